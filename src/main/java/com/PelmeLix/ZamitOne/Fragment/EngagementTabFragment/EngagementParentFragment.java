/*
 * Builds the engagement screen: it inflates a layout holding a tab strip and a custom pager, fills
 * the pager with six child fragments picked by fixed tab titles, binds the tabs to the pager, and
 * then sets a bundled font on each tab title. A static value in AppData can ask for one creation
 * to open on the fifth page; the value is reset to 0 once used.
 */
package com.PelmeLix.ZamitOne.Fragment.EngagementTabFragment;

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
import java.util.Arrays;
import java.util.List;

public class EngagementParentFragment extends Fragment {

    String tabValue;
    private TabLayout tabLayout;
    private CustomViewPager viewPager;
    Context mContext;
    Typeface roboto_mediumbold, roboto_regular;

    public EngagementParentFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(
                R.layout.fragment_tablayout_parent_engagement, container, false);

        mContext = getActivity();
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/" + "Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/" + "Roboto-Regular.ttf");

        viewPager = (CustomViewPager) view.findViewById(R.id.viewPager);
        // With six pages, a limit of 5 keeps every page within range of the current one, so once
        // built the pages are kept alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(5);
        // The adapter must be attached before setCurrentItem and setupWithViewPager, because the
        // tab layout takes its titles and tab count from the pager's adapter.
        addTabs(viewPager);
        // This is a one-shot request: resetting it to 0 stops a later re-creation from jumping
        // again. Index 4 is "Teacher Resources" in the list built by addTabs.
        if (AppData.engageTabValue == 4) {
            AppData.engageTabValue = 0;
            viewPager.setCurrentItem(4);
        }
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);


        // Apply the medium font to every tab title
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        // The tab layout's first child holds one view per tab. Each tab's children are scanned and
        // only the TextView ones get the font, so this depends on TabLayout's own view nesting.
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

    private void addTabs(ViewPager viewPager) {


        // The list order sets the tab order, and each string is both the shown title and the key
        // used to pick the fragment below.
        List<String> myList = new ArrayList<>(
                Arrays.asList("Competitions", "Activities", "Audio Stories", "Games", "Teacher Resources", "Video Stories"));


        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        TabLayoutPagerAdapter adapter = new TabLayoutPagerAdapter(getChildFragmentManager());

        // Titles are matched case-insensitively. A title with no branch would add no page, which
        // would shift later indices such as the 4 used in onCreateView.
        for (int index = 0; index < myList.size(); index++) {
            if (myList.get(index).equalsIgnoreCase("Games")) {
                adapter.addFrag(new GameListFragment(), myList.get(index));
            } else if (myList.get(index).equalsIgnoreCase("Video Stories")) {
                adapter.addFrag(new StoriesVideosFragment(), myList.get(index));
            } else if (myList.get(index).equalsIgnoreCase("Audio Stories")) {
                adapter.addFrag(new StoriesAudioFragment(), myList.get(index));
            } else if (myList.get(index).equalsIgnoreCase("Activities")) {
                adapter.addFrag(new MainActivityListFragment(), myList.get(index));
            } else if (myList.get(index).equalsIgnoreCase("Competitions")) {
                adapter.addFrag(new CompetitionActivityFragment(), myList.get(index));
            } else if (myList.get(index).equalsIgnoreCase("Teacher Resources")) {
                adapter.addFrag(new ResourceFragment(), myList.get(index));
            }
        }
        viewPager.setAdapter(adapter);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


}
