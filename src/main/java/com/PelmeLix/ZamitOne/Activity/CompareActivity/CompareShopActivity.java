/*
 * Shows two comparison fragments, products and services, in a ViewPager linked to a fixed,
 * full-width TabLayout. It opens on the page given by the "TabValue" intent extra. addTabs fills
 * the pager before the tab strip is linked, so tab titles come from the adapter. The toolbar share
 * icon saves and shares a capture of the screen layout through ScreenshotUtils. This happens only
 * when the current fragment has at least one item to compare.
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
import com.PelmeLix.ZamitOne.Fragment.Compare.ProductCompareFragment;
import com.PelmeLix.ZamitOne.Fragment.Compare.ServiceCompareFragment;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.ScreenShot.ScreenshotUtils;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;

public class CompareShopActivity extends FragmentActivity {

    TabLayoutPagerAdapter adapter;
    private ViewPager viewPager;
    Toolbar toolbar;
    private TabLayout tabLayout;
    LinearLayout back_layout;
    CoordinatorLayout mainleaderboardlayout;
    TextView title;
    Context mContext;
    Typeface roboto_mediumbold;
    /**
     * Overwritten by each onCreate and not cleared; getInstance hands out the last created
     * instance, or null before the first.
     */
    public static CompareShopActivity compareMainActivity;
    ImageView share;
    int tabValue;

    /**
     * Holds the time of the last share tap that got through. Its initial 0 lets the first tap
     * pass.
     */
    float mLastClickTime;

    public static CompareShopActivity getInstance() {
        return compareMainActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compare_toolbar_tabs);

        compareMainActivity = this;

        mContext = this;

        // Missing extra means page 0, Products; 1 is Services.
        tabValue = getIntent().getIntExtra("TabValue", 0);

        Utilities.checkApiLevel(this);

        roboto_mediumbold = Typeface.createFromAsset(CompareShopActivity.this.getAssets(), "fonts/Roboto-Medium.ttf");

        // Global flag left set after this screen closes.
        AppData.isComeFromCompare = true;
        Utilities.checkApiLevel(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // Two pages need only a limit of 1 to stay loaded, so 2 keeps both fragments alive on
        // either tab.
        viewPager.setOffscreenPageLimit(2);

        // Must precede setupWithViewPager, which reads the adapter's pages and titles when it is
        // called.
        addTabs();
        mainleaderboardlayout = (CoordinatorLayout) findViewById(R.id.mainCoordinatorLayout);


        share = (ImageView) toolbar.findViewById(R.id.share);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // Fill gravity with fixed mode splits the width evenly between the two tabs instead of
        // letting them scroll.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // apply the font to the text views inside each tab
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        // Walks one level into each tab view under the strip at child 0. Only direct TextView
        // children are restyled.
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
                // Stamped only when a tap passes. Taps at 2000 and 2400 ms: the second is dropped
                // (400 < 500), and one at 2600 passes.
                mLastClickTime = SystemClock.elapsedRealtime();

                if (viewPager != null) {
                    int pos = viewPager.getCurrentItem();
                    if (adapter != null) {
                        Fragment fragment = adapter.getItem(pos);
                        // Picks the fragment on the current page by type; a size of 0 means the
                        // tap does nothing.
                        if (fragment instanceof ProductCompareFragment) {
                            int total = ((ProductCompareFragment) fragment).getCompareSize();
                            if (total > 0) {
                                takeScreenshot();
                            }
                        } else if (fragment instanceof ServiceCompareFragment) {
                            int total = ((ServiceCompareFragment) fragment).getCompareSize();
                            if (total > 0) {
                                takeScreenshot();
                            }
                        }
                    }
                }
            }

        });

        title.setText("Compare");
        title.setTypeface(roboto_mediumbold);

        // ViewPager clamps the index, so any value of 2 or above opens Services.
        viewPager.setCurrentItem(tabValue);

        // The keyboard starts hidden on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void addTabs() {
        // Labels double as tab titles and as keys for the fragment chosen in the loop; list order
        // fixes page positions.
        ArrayList<String> arraTabValues = new ArrayList<>();

        arraTabValues.add("Products");
        arraTabValues.add("Services");

        adapter = new TabLayoutPagerAdapter(getSupportFragmentManager());

        for (int i = 0; i < arraTabValues.size(); i++) {
            if (arraTabValues.get(i).equalsIgnoreCase("Products")) {
                adapter.addFrag(new ProductCompareFragment(), arraTabValues.get(i));
            } else if (arraTabValues.get(i).equalsIgnoreCase("Services")) {
                adapter.addFrag(new ServiceCompareFragment(), arraTabValues.get(i));
            }
        }

        // Set only after both pages are added.
        viewPager.setAdapter(adapter);
    }

    private void takeScreenshot() {

        // Capture of the mainCoordinatorLayout view; null leads to the toast branch.
        Bitmap bitmap = ScreenshotUtils.getScreenShot(mainleaderboardlayout);

        if (bitmap != null) {
            // The file name is the same on every share, in the directory from
            // getMainDirectoryName.
            File file = ScreenshotUtils.store(bitmap, "screenshot.jpg", ScreenshotUtils.getMainDirectoryName(this));

            ScreenshotUtils.shareScreenshot(mContext, file);
        } else {
            // Reached only when the capture failed. Nothing is stored or shared then.
            Toast.makeText(this, "Your Toast", Toast.LENGTH_SHORT).show();
        }
    }
}
