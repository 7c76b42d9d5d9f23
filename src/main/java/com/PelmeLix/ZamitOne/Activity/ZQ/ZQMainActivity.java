/*
 * Shows the "My ZQ" screen and fills its frameLayoutZQ container with one of two fragments, chosen
 * by the user role saved in ZamitSharedPref. Students get the single-student fragment; every other
 * role gets the multiple-student one. The back row finishes the activity with a slide animation.
 */
package com.PelmeLix.ZamitOne.Activity.ZQ;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.PelmeLix.ZamitOne.Fragment.FRI.MultipleFutureReadyFragment;
import com.PelmeLix.ZamitOne.Fragment.FRI.StudentFutureReadyFragment;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;

public class ZQMainActivity extends FragmentActivity {


    LinearLayout back_layout;
    TextView title;
    Typeface roboto_mediumbold,roboto_regular,roboto_thin;
    FragmentManager myFragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zqmain);

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        Utilities.checkApiLevel(ZQMainActivity.this);
        back_layout = (LinearLayout)findViewById(R.id.back_layout);
        title = (TextView)findViewById(R.id.title);
        title.setText("My ZQ");
        title.setTypeface(roboto_mediumbold);
        // Keeps the soft keyboard hidden whenever this window gains focus, even if a fragment view
        // would otherwise request it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        myFragmentManager = getSupportFragmentManager();
        String user_role = ZamitSharedPref.getInstance(ZQMainActivity.this).getUserRole();
        // The comparison ignores case, so "student" or "STUDENT" also pick the student fragment;
        // any other role falls through to the else branch.
        if (user_role.equalsIgnoreCase("Student")) {
            FragmentTransaction myFragmentTransaction = myFragmentManager.beginTransaction();
            // replace removes whatever fragment the container held before adding this one, and the
            // tag lets the fragment be found later with findFragmentByTag.
            myFragmentTransaction.replace(R.id.frameLayoutZQ, new StudentFutureReadyFragment(), "StudentFutureReadyFragment");
            myFragmentTransaction.commit();
        } else {
            FragmentTransaction myFragmentTransaction = myFragmentManager.beginTransaction();
            myFragmentTransaction.replace(R.id.frameLayoutZQ, new MultipleFutureReadyFragment(), "MultipleFutureReadyFragment");
            myFragmentTransaction.commit();
        }

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slide animations for leaving the screen: the next screen slides in from the left
                // while this one slides out to the right.
                ZQMainActivity.this.overridePendingTransition(R.anim.slide_from_left,R.anim.slide_to_right);
                finish();
            }
        });

    }


}
