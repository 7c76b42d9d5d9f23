/*
 * Shows the user's ratings in two swipeable tabs, Products and Services, each backed by its own
 * fragment. onCreate has addTabs fill the pager adapter, links the TabLayout to the ViewPager so
 * the tabs take their titles from the adapter, then sets the tab labels' font. Tapping back
 * finishes the activity.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.PelmeLix.ZamitOne.Adapter.TabLayoutPagerAdapter;
import com.PelmeLix.ZamitOne.Fragment.MyRates.MyProductRateFragment;
import com.PelmeLix.ZamitOne.Fragment.MyRates.MyServiceProviderRateFragment;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class MyRateActivity extends FragmentActivity {

    LinearLayout back_layout;
    TextView title;
    Typeface roboto_mediumbold;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myrate);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");

        Utilities.checkApiLevel(this);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // A limit of 2 covers both pages, so neither fragment's view is destroyed when the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(2);
        // The adapter must be set before setupWithViewPager below, so the tab views exist when the
        // font loop walks them.
        addTabs();

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // TabLayout's first child is the strip holding one view per tab; each TextView inside a
        // tab view gets the medium font, since TabLayout offers no direct font setter.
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

        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyRateActivity.this.finish();
            }
        });

        title.setText("My Ratings");
        title.setTypeface(roboto_mediumbold);
    }

    /**
     * The name list decides both the tab order and which fragment each tab gets: "Products" is
     * first and "Services" second. A name matching neither branch would add no tab. The names are
     * passed to addFrag as the tab titles.
     */
    private void addTabs() {
        ArrayList<String> TabName_Array = new ArrayList<>();

        TabName_Array.add("Products");
        TabName_Array.add("Services");

        TabLayoutPagerAdapter adapter = new TabLayoutPagerAdapter(getSupportFragmentManager());

        for (int i = 0; i < TabName_Array.size(); i++) {
            if (TabName_Array.get(i).equalsIgnoreCase("Products")) {
                adapter.addFrag(new MyProductRateFragment(), TabName_Array.get(i));
            } else if (TabName_Array.get(i).equalsIgnoreCase("Services")) {
                adapter.addFrag(new MyServiceProviderRateFragment(), TabName_Array.get(i));
            }
        }
        viewPager.setAdapter(adapter);
    }
}
