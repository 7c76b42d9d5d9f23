/*
 * Shows the Shop tab's two pages in a ViewPager, with a TabLayout linked to it, then sets the font
 * of the tab titles. The pages are added in order, so Products is page 0 and Services is page 1.
 * The child fragment manager owns the pages, which ties their lifecycle to this fragment.
 */
package com.PelmeLix.ZamitOne.Fragment.ShopTabFragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.PelmeLix.ZamitOne.Adapter.TabLayoutPagerAdapter;
import com.PelmeLix.ZamitOne.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The Shop tab of the main page: two pages, "Products" (nearby product providers) and "Services"
 * (nearby service providers).
 */
public class StoreParentFragment extends Fragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    Context mContext;
    Typeface roboto_mediumbold;

    public StoreParentFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tablayout_parent_store, container, false);
        mContext = getActivity();
        // Loaded from assets each time the view is created; createFromAsset throws if the font
        // file is missing from assets.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");

        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        // The child fragment manager is used because the pages are nested inside this fragment.
        TabLayoutPagerAdapter adapter = new TabLayoutPagerAdapter(getChildFragmentManager());
        adapter.addFrag(new ProductsFragment(), "Products");
        adapter.addFrag(new ServiceProviderFragment(), "Services");
        viewPager.setAdapter(adapter);

        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        // One tab per adapter page is created here from the page titles, so the loop below must
        // run after this call.
        tabLayout.setupWithViewPager(viewPager);

        // The tab titles get the medium font once the tabs exist.
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        // Walks the tab strip, child 0 of the TabLayout, and each tab's children, giving every
        // TextView the font; this depends on TabLayout's internal view structure.
        for (int j = 0; j < tabStrip.getChildCount(); j++) {
            ViewGroup tab = (ViewGroup) tabStrip.getChildAt(j);
            for (int i = 0; i < tab.getChildCount(); i++) {
                View tabChild = tab.getChildAt(i);
                if (tabChild instanceof TextView) {
                    ((TextView) tabChild).setTypeface(roboto_mediumbold);
                }
            }
        }
        return view;
    }
}
