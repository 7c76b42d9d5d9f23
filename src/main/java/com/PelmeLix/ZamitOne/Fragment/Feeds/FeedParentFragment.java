/*
 * Builds a tabbed feed screen. It inflates the layout, loads fonts from assets, fills a pager with
 * one child fragment per tab label, and then links a tab bar to that pager. A shared value in
 * AppData can open the third page once and is then reset. The tab bar is set up only after the
 * pager has its adapter, because the tabs and their titles are read from that adapter.
 */
package com.PelmeLix.ZamitOne.Fragment.Feeds;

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
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class FeedParentFragment extends Fragment {

    private TabLayout tabLayout;
    private CustomViewPager viewPager;
    Context mContext;
    Typeface roboto_mediumbold,roboto_regular;

    /**
     * Android re-creates fragments through this no-argument constructor, so any state must come
     * from arguments or shared data, not constructor parameters.
     */
    public FeedParentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tablayout_parent, container, false);
        // The activity context is needed because font files are read through its asset manager.
        mContext = getActivity();
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");

        viewPager = (CustomViewPager) view.findViewById(R.id.viewPager);
        // With six pages, a limit of five lets every page stay created while the user swipes.
        viewPager.setOffscreenPageLimit(5);
        addTabs(viewPager);

        // Index 2 is the Originals page. The flag is reset so that later creations start on the
        // first page. This check runs after addTabs, because setCurrentItem needs the adapter.
        if(AppData.feedSelectedTabItem==2)
        {
            AppData.feedSelectedTabItem=0;
            viewPager.setCurrentItem(2);
        }

        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        // This builds one tab per adapter page, using the page titles as tab text.
        tabLayout.setupWithViewPager(viewPager);

        //tab strip
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        // Child 0 of the TabLayout is its tab strip. Each child of the strip is one tab view, and
        // any TextView inside it gets the medium font.
        int tabsCount = vg.getChildCount();
        for (int e = 0; e < tabsCount; e++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(e);
            int tabChildCount = vgTab.getChildCount();
            for (int f = 0; f < tabChildCount; f++) {
                View tabViewChild = vgTab.getChildAt(f);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(roboto_mediumbold);
                }
            }
        }

        return view;
    }

    private void addTabs(ViewPager viewpager) {
        ArrayList tabList = new ArrayList();
        tabList.add("All");
        tabList.add("News");
        tabList.add("Originals");
        tabList.add("Videos");
        tabList.add("Podcasts");
        tabList.add("Events");

        TabLayoutPagerAdapter adapter = new TabLayoutPagerAdapter(getChildFragmentManager());
        // Labels are matched case-insensitively to fragments. A label that matches no branch adds
        // no page, so list order sets page order: All is 0, News is 1, Originals is 2.
        for (int i = 0; i < tabList.size(); i++) {
            if(tabList.get(i).toString().equalsIgnoreCase("All"))
                adapter.addFrag(new HomePageFragment(), tabList.get(i).toString());
            else if(tabList.get(i).toString().equalsIgnoreCase("News"))
                adapter.addFrag(new NewsFragment(), tabList.get(i).toString());
            else if(tabList.get(i).toString().equalsIgnoreCase("Originals"))
                adapter.addFrag(new WebinarFragment(), tabList.get(i).toString());
            else if(tabList.get(i).toString().equalsIgnoreCase("Podcasts"))
                adapter.addFrag(new PodcastFragment(), tabList.get(i).toString());
            else if(tabList.get(i).toString().equalsIgnoreCase("Videos"))
                adapter.addFrag(new VideosFragment(), tabList.get(i).toString());
            else if(tabList.get(i).toString().equalsIgnoreCase("Events"))
                adapter.addFrag(new EventsFragment(), tabList.get(i).toString());
            else if(tabList.get(i).toString().equalsIgnoreCase("Trends"))
                adapter.addFrag(new TrendsFragment(), tabList.get(i).toString());
            else if(tabList.get(i).toString().equalsIgnoreCase("Tips"))
                adapter.addFrag(new TipsFragment(), tabList.get(i).toString());
            else if(tabList.get(i).toString().equalsIgnoreCase("DidYouKnow"))
                adapter.addFrag(new DidYouKnowFragment(), tabList.get(i).toString());
        }

        // The adapter is complete before it is attached, so the pager sees all six pages at once.
        viewpager.setAdapter(adapter);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
