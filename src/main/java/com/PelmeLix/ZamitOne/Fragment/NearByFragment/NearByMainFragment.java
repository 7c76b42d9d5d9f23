/*
 * Shows a tabbed pager of five nearby-listing screens (schools, centres, tutors, co-curricular
 * activities, teachers), each a child fragment behind its own tab. onCreateView inflates the
 * layout, fills the ViewPager through addTabs, binds the TabLayout to it, and then sets the medium
 * font on each tab label. The order matters: the adapter must be set before setupWithViewPager so
 * the tabs take its titles, and the font loop must run after it, because the tab views only exist
 * once the binding has built them.
 */
package com.PelmeLix.ZamitOne.Fragment.NearByFragment;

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

import java.util.ArrayList;

public class NearByMainFragment extends Fragment  {

    Context mContext;
    Typeface roboto_mediumbold, roboto_regular;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tablayout_parent, container, false);
        mContext = getActivity();

        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");

        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        // The current page plus 4 offscreen pages covers all five tabs, so none of the child
        // fragments is torn down while the user switches tabs.
        viewPager.setOffscreenPageLimit(4);
        addTabs();

        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);


        // The TabLayout's first child is the strip that holds one view per tab; each tab view's
        // direct TextView children are its labels, and they get the medium font.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(roboto_mediumbold);
                }
            }
        }

        return view;
    }

    private void addTabs() {
        // The list order sets the tab order, and each title is also the tab label; a title that
        // matches no branch below would add no page at all.
        ArrayList<String> fragmentList = new ArrayList<>();
        fragmentList.add("Schools");
        fragmentList.add("Centres");
        fragmentList.add("Tutors");
        fragmentList.add("Co-Curricular");
        fragmentList.add("Teachers");

        TabLayoutPagerAdapter adapter = new TabLayoutPagerAdapter(getChildFragmentManager());
        for (int i = 0; i < fragmentList.size(); i++) {
            if (fragmentList.get(i).equalsIgnoreCase("Schools")) {
                adapter.addFrag(new SchoolListFragment(), fragmentList.get(i));
            } else if (fragmentList.get(i).equalsIgnoreCase("Centres")) {
                adapter.addFrag(new CenterListFragment(), fragmentList.get(i));
            } else if (fragmentList.get(i).equalsIgnoreCase("Tutors")) {
                adapter.addFrag(new TutorListFragment(), fragmentList.get(i));
            } else if (fragmentList.get(i).equalsIgnoreCase("Co-Curricular")) {
                adapter.addFrag(new ExtraActivityListFragment(), fragmentList.get(i));
            } else if (fragmentList.get(i).equalsIgnoreCase("Teachers")) {
                adapter.addFrag(new TeacherListFragment(), fragmentList.get(i));
            }

         }
        viewPager.setAdapter(adapter);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

}
