/*
 * Shows a tabbed screen of liked-and-commented content. onCreateView inflates the layout, loads
 * two Roboto fonts from app assets, and calls addTabs to fill a CustomViewPager with one child
 * fragment per tab title. The TabLayout is then bound to the pager, so its tabs take their titles
 * from the adapter. Last, each tab's title TextView gets the medium font. The adapter must be set
 * before setupWithViewPager, and the font loop only works once the tabs exist.
 */
package com.PelmeLix.ZamitOne.Fragment.MyLikeComment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.PelmeLix.ZamitOne.Adapter.TabLayoutPagerAdapter;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyLikeCommentParentFragment extends Fragment {

    private TabLayout tabLayout;
    private CustomViewPager viewPager;
    Context mContext;
    Typeface roboto_mediumbold, roboto_regular;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tablayout_parent, container,false);
        // The host activity supplies the asset manager used by both font loads below.
        mContext = getActivity();
        roboto_mediumbold=Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular=Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        viewPager = (CustomViewPager) view.findViewById(R.id.viewPager);
        // With eight pages, a limit of five keeps up to five pages on each side of the current one
        // alive. From the first tab, pages one to five are kept, and only the last two are built
        // when the user moves toward them.
        viewPager.setOffscreenPageLimit(5);
        addTabs(viewPager);



        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // Apply the medium font to the title text of every tab
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        // The first child of the TabLayout is its internal strip of tab views. Each tab's direct
        // children are scanned, and only TextViews change, so other child views keep their look.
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

    /**
     * The titles list alone decides which pages exist and in what order. Each title is matched
     * case-insensitively against the branches below, and a title matching none adds no page, so
     * the pager can end up with fewer pages than the list has titles.
     */
    private void addTabs(ViewPager viewPager) {
        List<String> titles = new ArrayList<>();
        titles.add("All");
        titles.add("News");
        titles.add("Videos");
        titles.add("Podcasts");
        titles.add("Events");
        titles.add("Video Stories");
        titles.add("Audio Stories");
        titles.add("Teacher Resources");

        TabLayoutPagerAdapter adapter;
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        adapter = new TabLayoutPagerAdapter(getChildFragmentManager());
        for (int i = 0; i < titles.size(); i++) {
            if (titles.get(i).equalsIgnoreCase("All"))
                adapter.addFrag(new MyLikesCommentHomeFragment(), titles.get(i));
            else if (titles.get(i).equalsIgnoreCase("News"))
                adapter.addFrag(new MyLikeCommentNewsFragment(), titles.get(i));
            else if (titles.get(i).equalsIgnoreCase("Videos"))
                adapter.addFrag(new MyLikeCommentVideoFragment(), titles.get(i));
            else if (titles.get(i).equalsIgnoreCase("Podcasts"))
                adapter.addFrag(new MyLikeCommentPodcastFragment(), titles.get(i));
            else if (titles.get(i).equalsIgnoreCase("Events"))
                adapter.addFrag(new MyLikeCommentEventFragment(), titles.get(i));
            else if (titles.get(i).equalsIgnoreCase("Trends"))
                adapter.addFrag(new MyLikeCommentTrendsFragment(), titles.get(i));
            else if (titles.get(i).equalsIgnoreCase("Tips"))
                adapter.addFrag(new MyLikeCommentTipsFragment(), titles.get(i));
            else if (titles.get(i).equalsIgnoreCase("DidYouKnow"))
                adapter.addFrag(new MyLikeCommentDidYouKnowFragment(), titles.get(i));
            else if (titles.get(i).equalsIgnoreCase("Video Stories"))
                adapter.addFrag(new MyLikeCommentStoriesVideoFragment(), titles.get(i));
            else if (titles.get(i).equalsIgnoreCase("Audio Stories"))
                adapter.addFrag(new MyLikeCommentStoriesAudioFragment(), titles.get(i));
            else if (titles.get(i).equalsIgnoreCase("Teacher Resources"))
                adapter.addFrag(new MyLikeCommentResourceFragment(), titles.get(i));
        }
        // The adapter is set only after every page is added, so the pager and the tabs bound to it
        // later see the full page count.
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
