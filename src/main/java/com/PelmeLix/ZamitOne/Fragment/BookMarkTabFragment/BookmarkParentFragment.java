/*
 * Builds a tabbed bookmarks screen. onCreateView inflates the layout, fills a pager with one child
 * fragment per bookmark category through addTabs, and binds the tab strip to that pager. It then
 * sets the medium Roboto font on each tab title. The categories list fixes both the order of the
 * tabs and their titles, and each title picks its fragment by a case-insensitive match. The pager
 * adapter is built on the child fragment manager, so the category fragments are managed as
 * children of this fragment.
 */
package com.PelmeLix.ZamitOne.Fragment.BookMarkTabFragment;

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
import com.PelmeLix.ZamitOne.Util.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class BookmarkParentFragment extends Fragment {
    private TabLayout tabLayout;
    private CustomViewPager viewPager;
    Typeface roboto_mediumbold, roboto_regular;
    Context mContext;

    public BookmarkParentFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tablayout_parent, container, false);
        mContext = getActivity();
        // Fonts are loaded from the app's assets each time the view is created, through the
        // activity taken just above, which must be attached at this point.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        viewPager = (CustomViewPager) view.findViewById(R.id.viewPager);
        // The adapter must be set before setupWithViewPager, since that call creates the tabs and
        // their titles from the pager's adapter.
        addTabs(viewPager);
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // Apply the medium font to every tab title
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        // The TabLayout's first child is the strip holding one view per tab. Only TextView
        // children of each tab view are restyled, so other children keep their look. This has to
        // run after setupWithViewPager, because the tab views exist only from then on.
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
        // The order of this list is the order of the tabs the user sees. Fourteen titles are added
        // here, and each one matches a branch below, so the pager gets fourteen pages.
        List<String> arrayList=new ArrayList<String>();
        arrayList.add("News");
        arrayList.add("Videos");
        arrayList.add("Podcasts");
        arrayList.add("Events");
        arrayList.add("Schools");
        arrayList.add("Centres");
        arrayList.add("Tutors");
        arrayList.add("Co-Curricular");
        arrayList.add("Teachers");
        arrayList.add("Products");
        arrayList.add("Services");
        arrayList.add("Video Stories");
        arrayList.add("Audio Stories");
        arrayList.add("Teacher Resources");
        TabLayoutPagerAdapter adapter = new TabLayoutPagerAdapter(getChildFragmentManager());

        for (int i = 0; i < arrayList.size(); i++) {

                // Each title is matched, ignoring case, to a category fragment, and the same
                // string becomes that page's tab title. A title that matches no branch adds no
                // page.
                if (arrayList.get(i).equalsIgnoreCase("News")) {
                    adapter.addFrag(new NewsBookMarkFragment(), arrayList.get(i));
                } else if (arrayList.get(i).equalsIgnoreCase("Videos")) {
                    adapter.addFrag(new VideosBookMarkFragment(), arrayList.get(i));
                } else if (arrayList.get(i).equalsIgnoreCase("Podcasts")) {
                    adapter.addFrag(new PodcastBookMarkFragment(), arrayList.get(i));
                } else if (arrayList.get(i).equalsIgnoreCase("Events")) {
                    adapter.addFrag(new EventsBookmarkFragment(), arrayList.get(i));

                } else if (arrayList.get(i).equalsIgnoreCase("Trends")) {
                    adapter.addFrag(new BookmarkTrendsFragment(), arrayList.get(i));
                } else if (arrayList.get(i).equalsIgnoreCase("Tips")) {
                    adapter.addFrag(new BookmarkTipsFragment(), arrayList.get(i));
                } else if (arrayList.get(i).equalsIgnoreCase("DidYouKnow")) {
                    adapter.addFrag(new BookmarkDidYouKnowFragment(), arrayList.get(i));
                } else if (arrayList.get(i).equalsIgnoreCase("Quotes")) {
                    adapter.addFrag(new BookmarkQuoteFragment(), arrayList.get(i));
                }else if (arrayList.get(i).equalsIgnoreCase("Schools")) {
                    adapter.addFrag(new BookmarkSchoolFragment(), arrayList.get(i));
                }
                else if (arrayList.get(i).equalsIgnoreCase("Centres")) {
                    adapter.addFrag(new BookmarkCentreFragment(), arrayList.get(i));
                }
                else if (arrayList.get(i).equalsIgnoreCase("Tutors")) {
                    adapter.addFrag(new BookmarkTutorFragment(), arrayList.get(i));
                }
                else if (arrayList.get(i).equalsIgnoreCase("Co-Curricular")) {
                    adapter.addFrag(new BookmarkExtraCurricularActivityFragment(), arrayList.get(i));
                }
                else if (arrayList.get(i).equalsIgnoreCase("Teachers")) {
                    adapter.addFrag(new BookmarkTeacherFragment(), arrayList.get(i));
                }
                else if (arrayList.get(i).equalsIgnoreCase("Services")) {
                    adapter.addFrag(new BookmarkServiceFragment(), arrayList.get(i));
                }
                else if (arrayList.get(i).equalsIgnoreCase("Products")) {
                    adapter.addFrag(new BookmarkProductFragment(), arrayList.get(i));
                }
                else if (arrayList.get(i).equalsIgnoreCase("Video Stories")) {
                    adapter.addFrag(new BookmarkStoriesVideoFragment(), arrayList.get(i));
                }
                else if (arrayList.get(i).equalsIgnoreCase("Audio Stories")) {
                    adapter.addFrag(new BookmarkStoriesAudiotFragment(), arrayList.get(i));
                }
                else if (arrayList.get(i).equalsIgnoreCase("Teacher Resources")) {
                    adapter.addFrag(new MyBookamarkResourceFragment(), arrayList.get(i));
                }


        }
        // Setting the adapter after the loop hands the pager the full list of pages at once.
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
