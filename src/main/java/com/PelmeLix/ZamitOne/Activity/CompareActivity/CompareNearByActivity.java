/*
 * Hosts five comparison fragments (schools, centres, tutors, co-curricular, teachers) in a
 * ViewPager linked to a TabLayout. It opens on the tab index passed as the "TabValue" intent
 * extra. onCreate fills the pager through addTabs before linking the tab strip, so the tabs take
 * their titles from the adapter. The toolbar share icon captures the screen layout as a bitmap and
 * hands it to ScreenshotUtils to store and share. It does this only when the fragment on the
 * current tab reports at least one item to compare. The latest instance is kept in a static field
 * returned by getInstance.
 */
package com.PelmeLix.ZamitOne.Activity.CompareActivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.PelmeLix.ZamitOne.Adapter.TabLayoutPagerAdapter;
import com.PelmeLix.ZamitOne.Fragment.Compare.CentreCompareFragment;
import com.PelmeLix.ZamitOne.Fragment.Compare.CoCurricularCompareFragment;
import com.PelmeLix.ZamitOne.Fragment.Compare.SchoolCompareFragment;
import com.PelmeLix.ZamitOne.Fragment.Compare.TeacherCompareFragment;
import com.PelmeLix.ZamitOne.Fragment.Compare.TutorCompareFragment;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.ScreenShot.ScreenshotUtils;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;

public class CompareNearByActivity extends FragmentActivity {

    TabLayoutPagerAdapter adapter;
    private ViewPager viewPager;

    /**
     * Assigned in onCreate and never cleared here, so getInstance returns the most recently
     * created instance, or null if none was created yet.
     */
    public static CompareNearByActivity compareMainActivity;

    Toolbar toolbar;
    private TabLayout tabLayout;
    LinearLayout back_layout;
    CoordinatorLayout mainleaderboardlayout;
    TextView title;
    Context mContext;
    Typeface roboto_mediumbold;
    ImageView share;
    int tabValue;
    /**
     * Elapsed-realtime of the last accepted share tap. It starts at 0, so the first tap is
     * accepted.
     */
    float mLastClickTime;

    public static CompareNearByActivity getInstance() {
        return compareMainActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compare_toolbar_tabs);

        compareMainActivity = this;

        mContext = this;

        // Defaults to 0, the Schools page. Indexes follow the order in addTabs: 0 Schools, 1
        // Centres, 2 Tutors, 3 Co-Curricular, 4 Teacher.
        tabValue = getIntent().getIntExtra("TabValue", 0);

        Utilities.checkApiLevel(this);

        roboto_mediumbold = Typeface.createFromAsset(CompareNearByActivity.this.getAssets(), "fonts/Roboto-Medium.ttf");

        // Sets a global flag that other screens can read. It is not reset when this activity
        // closes.
        AppData.isComeFromCompare = true;
        Utilities.checkApiLevel(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // With five pages, a limit of 4 on each side keeps every compare fragment alive from any
        // position. Switching tabs therefore does not recreate them.
        viewPager.setOffscreenPageLimit(4);

        // Must run before setupWithViewPager below, because the tab strip builds its tabs from the
        // adapter present at that moment.
        addTabs();
        mainleaderboardlayout = (CoordinatorLayout) findViewById(R.id.mainCoordinatorLayout);


        share = (ImageView) toolbar.findViewById(R.id.share);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // apply the font to the text views inside each tab
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        // Child 0 of the TabLayout is taken as the strip holding one view group per tab. Only
        // direct TextView children of each tab get the font; deeper ones are skipped.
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

        back_layout = (LinearLayout) toolbar.findViewById(R.id.back_layout);
        title = (TextView) toolbar.findViewById(R.id.title);

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated taps within 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }
                // Updated only for accepted taps. Taps at 1000, 1300 and 1600 ms: 1300 is rejected
                // (300 < 500), and 1600 is accepted (600 since 1000).
                mLastClickTime = SystemClock.elapsedRealtime();

                if (viewPager != null) {
                    int pos = viewPager.getCurrentItem();
                    if (adapter != null) {
                        Fragment fragment = adapter.getItem(pos);
                        // The instanceof chain finds the fragment type on the current page. Each
                        // branch shares only when getCompareSize is above zero, so a tap on an
                        // empty comparison does nothing.
                        if (fragment instanceof SchoolCompareFragment) {
                            int total = ((SchoolCompareFragment) fragment).getCompareSize();
                            if (total > 0) {
                                takeScreenshot();
                            }
                        } else if (fragment instanceof CentreCompareFragment) {
                            int total = ((CentreCompareFragment) fragment).getCompareSize();
                            if (total > 0) {
                                takeScreenshot();
                            }
                        } else if (fragment instanceof TutorCompareFragment) {
                            int total = ((TutorCompareFragment) fragment).getCompareSize();
                            if (total > 0) {
                                takeScreenshot();
                            }
                        } else if (fragment instanceof CoCurricularCompareFragment) {
                            int total = ((CoCurricularCompareFragment) fragment).getCompareSize();
                            if (total > 0) {
                                takeScreenshot();
                            }
                        } else if (fragment instanceof TeacherCompareFragment) {
                            int total = ((TeacherCompareFragment) fragment).getCompareSize();
                            if (total > 0) {
                                takeScreenshot();
                            }
                        }
                    }
                }
            }

        });

        // Set after the toolbar views are looked up; the same font is used as on the tabs.
        title.setText("Compare");
        title.setTypeface(roboto_mediumbold);

        // Runs after the adapter is attached. ViewPager clamps an out-of-range index to the
        // nearest valid page, so 7 selects page 4.
        viewPager.setCurrentItem(tabValue);

        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }


    private void addTabs() {
        // Each label is both the tab title and the key that picks the fragment class in the loop
        // below. List order sets the page index, and a label matching no branch adds no page.
        ArrayList<String> arraTabValues = new ArrayList<>();

        arraTabValues.add("Schools");
        arraTabValues.add("Centres");
        arraTabValues.add("Tutors");
        arraTabValues.add("Co-Curricular");
        arraTabValues.add("Teacher");



        adapter = new TabLayoutPagerAdapter(getSupportFragmentManager());

        for (int i = 0; i < arraTabValues.size(); i++) {
            if (arraTabValues.get(i).equalsIgnoreCase("Schools")) {
                adapter.addFrag(new SchoolCompareFragment(), arraTabValues.get(i));
            } else if (arraTabValues.get(i).equalsIgnoreCase("Centres")) {
                adapter.addFrag(new CentreCompareFragment(), arraTabValues.get(i));
            } else if (arraTabValues.get(i).equalsIgnoreCase("Tutors")) {
                adapter.addFrag(new TutorCompareFragment(), arraTabValues.get(i));
            } else if (arraTabValues.get(i).equalsIgnoreCase("Co-Curricular")) {
                adapter.addFrag(new CoCurricularCompareFragment(), arraTabValues.get(i));
            } else if (arraTabValues.get(i).equalsIgnoreCase("Teacher")) {
                adapter.addFrag(new TeacherCompareFragment(), arraTabValues.get(i));
            }
        }

        // Attached once, after all pages are added, so the adapter's page count is final when the
        // tabs are linked.
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void takeScreenshot() {

        // Captures the view with id mainCoordinatorLayout. A null result falls through to the
        // toast below.
        Bitmap bitmap = ScreenshotUtils.getScreenShot(mainleaderboardlayout);

        if (bitmap != null) {
            // Uses the same file name on every share, in the directory given by
            // getMainDirectoryName.
            File file = ScreenshotUtils.store(bitmap, "screenshot.jpg", ScreenshotUtils.getMainDirectoryName(this));

            ScreenshotUtils.shareScreenshot(mContext, file);
        } else {
            // Shown only when the capture returned null. No file is written or shared in that
            // case.
            Toast.makeText(this, "Your Toast", Toast.LENGTH_SHORT).show();
        }
    }
}
