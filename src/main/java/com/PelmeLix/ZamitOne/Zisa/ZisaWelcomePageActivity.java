/*
 * Shows a greeting with the user's stored name and two review buttons, each opening
 * SchoolTeacherVoteListingActivity with the ZisaSelectType extra set to Schools or Teachers.
 */
package com.PelmeLix.ZamitOne.Zisa;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.PelmeLix.ZamitOne.Activity.ActivityLandingPage;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;

public class ZisaWelcomePageActivity extends Activity  implements View.OnClickListener {
    TextView tv_reviewSchool, tv_reviewTeacher, tvTextHeading;
    CardView cardView;
    Typeface roboto_regular, roboto_mediumbold;

    /**
     * Only the two review buttons get the click listener and the medium font here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zisa_welcome_page);
        Utilities.checkApiLevel(this);
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        tv_reviewSchool = findViewById(R.id.tv_reviewSchool);
        tv_reviewTeacher = findViewById(R.id.tv_reviewTeacher);
        tvTextHeading = findViewById(R.id.tvTextHeading);
        cardView = findViewById(R.id.cardView);
        tv_reviewSchool.setOnClickListener(this);
        tv_reviewTeacher.setOnClickListener(this);
        tv_reviewSchool.setTypeface(roboto_mediumbold);
        tv_reviewTeacher.setTypeface(roboto_mediumbold);
        // The name is read from ZamitSharedPref once, at creation, so a later change to the stored
        // name shows only after the screen is recreated.
        tvTextHeading.setText("Welcome " + ZamitSharedPref.getInstance(this).getName());
    }

    /**
     * Unlike the awards screen, both buttons go straight to the vote listing with no association
     * check and no isVoting extra.
     */
    @Override
    public void onClick(View v) {
        Intent i;
        switch (v.getId()) {

            // The Teachers and Schools cases differ only in the ZisaSelectType value the listing
            // screen receives.
            case R.id.tv_reviewTeacher:
                i = new Intent(ZisaWelcomePageActivity.this, SchoolTeacherVoteListingActivity.class);
                i.putExtra(URL_Constant.ZisaSelectType, "Teachers");

                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                startActivity(i);
                break;
            case R.id.skipLayout:
                i = new Intent(ZisaWelcomePageActivity.this, ActivityLandingPage.class);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                startActivity(i);
                finish();
                break;
            case R.id.tv_reviewSchool:
                i = new Intent(ZisaWelcomePageActivity.this, SchoolTeacherVoteListingActivity.class);
                i.putExtra(URL_Constant.ZisaSelectType, "Schools");

                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                startActivity(i);
                break;
        }
    }
}
