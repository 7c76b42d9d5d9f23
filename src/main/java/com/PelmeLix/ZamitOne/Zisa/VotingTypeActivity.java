/*
 * Lets the user choose whether to vote for schools or for teachers, then sends them to the
 * matching screen. Each time the screen resumes it asks the server for voting data.
 * UploadDocumentTest reports the result back through the IResult callbacks. A successful reply
 * sets the two association flags, and the vote button reads those flags together with selectType
 * to pick the next screen. Analytics start when the screen is created. An out time is stamped and
 * a row is stored when the filter screen opens, on back press and on destroy.
 */
package com.PelmeLix.ZamitOne.Zisa;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.Activity.ActivityLandingPage;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zisa.Filter.ZisaFilter;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VotingTypeActivity extends Activity implements IResult {

    TextView tv_shoool, tv_vote_teacher, tv_teacher, tv_skip, tv_school_awards_two, tv_school_awards, tv_vote_now;
    Typeface roboto_mediumbold, roboto_regular;
    RelativeLayout mainaboutlayout;
    /**
     * Holds "Schools" or "Teachers". Only the two tab listeners change it. The vote listener
     * compares it ignoring case, so any other value would make the vote tap do nothing.
     */
    String selectType = "Schools";
    LoaderControl loaderControl;
    AppAnalyticData appAnalyticData;
    /**
     * isVoting stays true and is passed on to the next screen. The association flags start as
     * Java's default false until notifySuccess sets them, so a vote tap before the server replies
     * always opens the filter screen.
     */
    boolean isVoting = true, isSchoolAssociated, isTeacherAssociated;
    /**
     * Holds the elapsedRealtime of the last vote tap that was accepted. Both the vote and skip
     * listeners read it as their one-second debounce reference.
     */
    float mLastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voting_type);

        // Must run before setAnalyticData, which fills this object with module name, in time, app
        // version and network.
        appAnalyticData = new AppAnalyticData();
        setAnalyticData();
        Utilities.setStatusBarActiveOrange(this);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        tv_shoool = (TextView) findViewById(R.id.tv_shoool);
        tv_vote_teacher = (TextView) findViewById(R.id.tv_vote_teacher);
        tv_teacher = (TextView) findViewById(R.id.tv_teacher);
        tv_vote_now = (TextView) findViewById(R.id.tv_vote_now);
        tv_skip = (TextView) findViewById(R.id.tv_skip);
        tv_school_awards_two = (TextView) findViewById(R.id.tv_school_awards_two);
        tv_school_awards = (TextView) findViewById(R.id.tv_school_awards);
        tv_school_awards_two.setTypeface(roboto_mediumbold);
        tv_school_awards.setTypeface(roboto_mediumbold);
        tv_shoool.setTypeface(roboto_mediumbold);
        tv_teacher.setTypeface(roboto_mediumbold);
        tv_skip.setTypeface(roboto_mediumbold);
        tv_vote_now.setTypeface(roboto_mediumbold);
        tv_vote_teacher.setTypeface(roboto_regular);

        // Starts the school tab as selected, to match the initial selectType of "Schools".
        tv_shoool.setSelected(true);

        mainaboutlayout = (RelativeLayout) findViewById(R.id.mainaboutlayout);
        // The loader is bound to the root layout. getResponse starts it and both IResult callbacks
        // stop it.
        loaderControl = new LoaderControl(this, mainaboutlayout);

        tv_vote_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();
                // Example: selectType "Teachers" with isTeacherAssociated true opens the listing
                // screen with ZisaSelectType "Teachers". If the flag is false, it opens ZisaFilter
                // with selectedTab "Teachers" and records analytics.
                if (selectType.equalsIgnoreCase("Schools")) {
                    if (isSchoolAssociated) {
                        Intent intent = new Intent(VotingTypeActivity.this, SchoolTeacherVoteListingActivity.class);
                        intent.putExtra(URL_Constant.ZisaSelectType, selectType);
                        intent.putExtra("isVoting", isVoting);
                        // The slide animation is applied before startActivity.
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(VotingTypeActivity.this, ZisaFilter.class);
                        intent.putExtra("selectedTab", selectType);
                        intent.putExtra("isVoting", isVoting);
                        startActivity(intent);
                        // Stamps the out time and stores the analytics row when leaving for the
                        // filter screen.
                        insertAnalyticRecord();
                    }
                } else if (selectType.equalsIgnoreCase("Teachers")) {
                    if (isTeacherAssociated) {
                        Intent intent = new Intent(VotingTypeActivity.this, SchoolTeacherVoteListingActivity.class);
                        intent.putExtra(URL_Constant.ZisaSelectType, selectType);
                        intent.putExtra("isVoting", isVoting);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(VotingTypeActivity.this, ZisaFilter.class);
                        intent.putExtra("selectedTab", selectType);
                        intent.putExtra("isVoting", isVoting);
                        startActivity(intent);
                        insertAnalyticRecord();
                    }
                }
            }
        });

        tv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the vote button updates mLastClickTime, so a skip tap within one second of
                // an accepted vote tap is ignored. Skip taps do not reset the timer.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }

                Intent intent = new Intent(VotingTypeActivity.this, ActivityLandingPage.class);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                startActivity(intent);
                // Finishes this screen so that back navigation from the landing page does not
                // return here.
                finish();
            }
        });


        tv_teacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the tab: the chosen button gets the enabled background and white text,
                // and the other gets the unselected circle and orange text.
                selectType = "Teachers";
                tv_teacher.setBackgroundResource(R.drawable.buttonenabled);
                tv_shoool.setBackgroundResource(R.drawable.zisa_unselected_button_circle);

                tv_teacher.setTextColor(getResources().getColor(R.color.white));
                tv_shoool.setTextColor(getResources().getColor(R.color.activeorange));
            }
        });

        tv_shoool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType = "Schools";
                tv_shoool.setBackgroundResource(R.drawable.buttonenabled);
                tv_teacher.setBackgroundResource(R.drawable.zisa_unselected_button_circle);

                tv_shoool.setTextColor(getResources().getColor(R.color.white));
                tv_teacher.setTextColor(getResources().getColor(R.color.activeorange));
            }
        });

    }

    /**
     * Shows the loader and sends an authenticated request with the session token from shared
     * preferences. GetVotingMaster is passed both as the URL and as the requester tag, and
     * notifySuccess matches on that tag.
     */
    private void getResponse() {
        loaderControl.start();
        HashMap<String, String> headers = new HashMap<>();
        String URL = URL_Constant.GetVotingMaster;
        new UploadDocumentTest(VotingTypeActivity.this, roboto_regular, URL, headers, VotingTypeActivity.this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.GetVotingMaster, false).getUserRequest();
    }

    @Override
    public void notifySuccess(String requester, JSONObject response) {
        loaderControl.stop();
        try {
            // Only the reply tagged GetVotingMaster is handled here. Replies with any other tag
            // are ignored.
            if (requester.equalsIgnoreCase(URL_Constant.GetVotingMaster)) {
                Logger.e("Volly", "Volley response   " + response);
                // The association flags are updated only when "success" is true. Otherwise they
                // keep their earlier values. A missing key throws, and the exception is swallowed
                // by the catch below.
                if (response.getBoolean("success")) {
                    isSchoolAssociated = response.getBoolean("isSchoolAssociated");
                    isTeacherAssociated = response.getBoolean("isTeacherAssociated");
                }


            }
        } catch (Exception e) {
        }

    }

    @Override
    public void notifyError(String requester, VolleyError error) {
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requester);


        // A null networkResponse means the server sent no HTTP reply, so a generic network message
        // is shown.
        if (error.networkResponse == null) {
            ToastMessage.showToast(VotingTypeActivity.this, getString(R.string.network_msg));

        } else {
            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    // Decodes the error body as UTF-8. If decoding fails, body stays null.
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                // The error body is expected to be JSON with a "message" field, which is shown in
                // an alert.
                JSONObject jObject = new JSONObject(body);
                String message = jObject.getString("message");
                MessageAlert.ShowAlertDialog(VotingTypeActivity.this, "Alert", roboto_regular, message, "OK");
                // If the error JSON has a non-null "isLogout" key, a second, logout alert is shown
                // with the same message.
                if (!jObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(VotingTypeActivity.this, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stamps the out time and stores the analytics row when the activity is torn down.
        insertAnalyticRecord();
    }

    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.ZisaLanding);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(VotingTypeActivity.this));
        // The network label is "WIFI", a mobile network class from Utilities, or "NOT CONNECTED"
        // for any other type.
        String networkType = Utilities.getNetworkType(VotingTypeActivity.this);

        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(VotingTypeActivity.this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Utilities utilities = new Utilities(VotingTypeActivity.this);
        // Sends a Firebase analytics event for this module each time the screen is paused.
        utilities.setFirebaseAnalytics(URL_Constant.ZisaLanding, "", "", "", VotingTypeActivity.this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stores an analytics record with the out time at the moment of the back press.
        insertAnalyticRecord();
        finish();

    }

    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData analyticData = new CRUD_AnalyticData(this);
        analyticData.insertData(appAnalyticData);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Requesting here, not in onCreate, refreshes the association flags every time the user
        // returns to this screen, for example after voting.
        getResponse();

    }


}
