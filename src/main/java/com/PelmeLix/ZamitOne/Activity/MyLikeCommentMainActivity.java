/*
 * Hosts the "My Likes" or "My Comments" list. It reads a mode from the intent, publishes it in a
 * static field, sets the heading to match, and places a MyLikeCommentParentFragment in the frame;
 * back finishes the activity.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.PelmeLix.ZamitOne.Fragment.MyLikeComment.MyLikeCommentParentFragment;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;

public class MyLikeCommentMainActivity extends FragmentActivity {

    Typeface roboto_mediumbold, roboto_regular;
    TextView tvHeading;
    LinearLayout back_layout;
    public static boolean isvideoonFullscreen =false;
    /**
     * Static, so other classes can read the mode; it is overwritten on every creation from the
     * "ListMode" extra, which defaults to 0.
     */
    public static int listMode = 0;  // for my like is 1 and my comment is 2

    FragmentManager myFragmentManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mylikeactivitynew);
        // The keyboard stays hidden when this screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        myFragmentManager = getSupportFragmentManager();
        Utilities.checkApiLevel(this);
        listMode = getIntent().getIntExtra("ListMode",0);
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        tvHeading = (TextView) findViewById(R.id.title);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        tvHeading.setTypeface(roboto_mediumbold);
        // For mode 0 or any other value, the heading keeps its layout text.
        if(listMode==1) {
            tvHeading.setText("My Likes");
        } else if(listMode==2){
            tvHeading.setText("My Comments");
        }
        Fragment reviewList = new MyLikeCommentParentFragment();
        FragmentTransaction transaction = myFragmentManager.beginTransaction();
        // Replaces whatever is in the frame and registers the fragment under the tag "homepage".
        transaction.replace(R.id.framelayoutmainpage, reviewList, "homepage");
        transaction.commit();

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
