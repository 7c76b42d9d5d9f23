/*
 * Hosts the bookmarks screen: a header with a back control and a container that onCreate fills
 * with BookmarkParentFragment. A static reference and a static flag let other code reach this
 * activity and ask whether it is in the foreground. The flag is set true in onCreate, onRestart
 * and onResume and false in onPause and onStop. The reference is set only in onCreate and cleared
 * in onStop.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.PelmeLix.ZamitOne.Fragment.BookMarkTabFragment.BookmarkParentFragment;
import com.PelmeLix.ZamitOne.Model.MyBookmarkTabData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class MybookmarkActivity extends FragmentActivity {
    LinearLayout back_layout;
    TextView title;
    Typeface roboto_regular, roboto_mediumbold;
    /**
     * Not restored by onRestart, so after the activity has once been stopped getInstance returns
     * null until a new instance is created; callers must check for null.
     */
    public static MybookmarkActivity mybookmarkActivity;
    FragmentManager myFragmentManager;

    /**
     * True from onCreate or onResume until onPause, so it reports whether the screen is in the
     * foreground.
     */
    public static boolean isActiveMybookmarkActivity = false;

    public static MybookmarkActivity getInstance() {
        return mybookmarkActivity;
    }

    ArrayList<MyBookmarkTabData> myBookmarkTabDataArray;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void onStop() {
        super.onStop();
        mybookmarkActivity = null;
        isActiveMybookmarkActivity = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActiveMybookmarkActivity = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isActiveMybookmarkActivity = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActiveMybookmarkActivity = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybookmark);
        myFragmentManager = getSupportFragmentManager();
        Utilities.checkApiLevel(this);
        isActiveMybookmarkActivity = true;
        mybookmarkActivity = MybookmarkActivity.this;
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        title = (TextView) findViewById(R.id.title);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("Bookmarks");
        title.setTypeface(roboto_mediumbold);
        FragmentTransaction fragmentTransaction = myFragmentManager.beginTransaction();
        // Replaces whatever is in the container and tags the fragment as bookmark, so it can be
        // found later by that tag.
        fragmentTransaction.replace(R.id.framelayoutmainpage, new BookmarkParentFragment(), "bookmark");
        fragmentTransaction.commit();
    }

}
