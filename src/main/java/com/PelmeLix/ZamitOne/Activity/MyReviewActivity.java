/*
 * Shows the user's own reviews split into seven tabs, each backed by its own fragment and paged by
 * a ViewPager that a TabLayout labels. onCreate inflates the layout and loads the medium Roboto
 * font. It then calls addTabs to fill and attach the pager adapter, links the TabLayout to the
 * pager, and walks the generated tab views to apply the font to their text. The header's back
 * control simply finishes the activity.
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
import com.PelmeLix.ZamitOne.Fragment.MyReview.ExtraActivityMyReviewFragment;
import com.PelmeLix.ZamitOne.Fragment.MyReview.MyCentreReviewFragment;
import com.PelmeLix.ZamitOne.Fragment.MyReview.MyProductReview;
import com.PelmeLix.ZamitOne.Fragment.MyReview.MySchoolReviewFragment;
import com.PelmeLix.ZamitOne.Fragment.MyReview.MyServiceProviderReview;
import com.PelmeLix.ZamitOne.Fragment.MyReview.MyTeacherReviewFragment;
import com.PelmeLix.ZamitOne.Fragment.MyReview.MyTutorReviewFragment;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class MyReviewActivity extends FragmentActivity {
    LinearLayout back_layout;
    TextView title;
    Typeface roboto_mediumbold;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myrate);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        Utilities.checkApiLevel(this);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // Keeps two pages on each side of the visible one alive, so neighbouring review fragments
        // are not rebuilt on every swipe.
        viewPager.setOffscreenPageLimit(2);
        // The adapter must be attached before setupWithViewPager below, because the TabLayout
        // builds its tabs from the pager's adapter at that moment.
        addTabs();
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Child 0 of the TabLayout is its internal strip, which holds one view per tab; each tab
        // view is then scanned for its label.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                // Only TextView children get the font, so any other child views of a tab stay
                // unchanged.
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(roboto_mediumbold);
                }
            }
        }
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title.setText("My Reviews");
        title.setTypeface(roboto_mediumbold);
    }

    private void addTabs() {
        // The order of this list alone sets the tab order, so Products comes before Services even
        // though the branch chain below tests Services first.
        ArrayList<String> mTabTitles = new ArrayList<String>();
        mTabTitles.add("Schools");
        mTabTitles.add("Centres");
        mTabTitles.add("Tutors");
        mTabTitles.add("Co-Curricular");
        mTabTitles.add("Teachers");
        mTabTitles.add("Products");
        mTabTitles.add("Services");
        final TabLayoutPagerAdapter adapter = new TabLayoutPagerAdapter(getSupportFragmentManager());
        // Titles are matched case-insensitively against fixed strings, so a title added to the
        // list without a matching branch gets no fragment and no tab.
        for (int i = 0; i < mTabTitles.size(); i++) {
            if (mTabTitles.get(i).equalsIgnoreCase("Schools")) {
                adapter.addFrag(new MySchoolReviewFragment(), mTabTitles.get(i));
            } else if (mTabTitles.get(i).equalsIgnoreCase("Centres")) {
                adapter.addFrag(new MyCentreReviewFragment(), mTabTitles.get(i));
            } else if (mTabTitles.get(i).equalsIgnoreCase("Tutors")) {
                adapter.addFrag(new MyTutorReviewFragment(), mTabTitles.get(i));
            } else if (mTabTitles.get(i).equalsIgnoreCase("Co-Curricular")) {
                adapter.addFrag(new ExtraActivityMyReviewFragment(), mTabTitles.get(i));
            } else if (mTabTitles.get(i).equalsIgnoreCase("Teachers")) {
                adapter.addFrag(new MyTeacherReviewFragment(), mTabTitles.get(i));
            } else if (mTabTitles.get(i).equalsIgnoreCase("Services")) {
                adapter.addFrag(new MyServiceProviderReview(), mTabTitles.get(i));
            } else if (mTabTitles.get(i).equalsIgnoreCase("Products")) {
                adapter.addFrag(new MyProductReview(), mTabTitles.get(i));
            }
        }
        viewPager.setAdapter(adapter);
    }
}
