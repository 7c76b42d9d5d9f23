/*
 * After a review has been submitted, this screen asks whether the user also wants to give a
 * rating, and on yes sends them to the matching rate screen. The "ComeFrom" extra chooses the
 * header, the message and where yes leads. For service provider, centre, tutor and CC the rate
 * screen opens at once. For teacher and school a voting check is posted through
 * UploadDocumentTest, and its outcome comes back through the IResult callbacks notifySuccess and
 * notifyError. Those callbacks either open the rate screen or show when the next vote is allowed.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ReviewDoneActivity extends FragmentActivity implements IResult {
    Context mContext;
    Typeface roboto_mediumbold, roboto_regular;
    LinearLayout back_layout;
    TextView title, text_yes, text_no, text_message, textView1;
    FragmentManager myFragmentManager;
    TextView textView2;
    private Activity mactivity;
    /**
     * Set from the server's nextVoteTime in notifySuccess and passed to
     * MessageAlert.jobApplyProgressDialog when voting is not yet allowed.
     */
    private long nextvotetime;
    private boolean canVote;
    /**
     * Read from the "instituteID" extra, defaulting to 0. It is forwarded as the string extra
     * "InstituteID", and as "TeacherID" or "InstituteID" in the voting checks.
     */
    int instituteID;
    String IamAID;
    boolean rateDone, reviewDone;
    /**
     * The "" start value is replaced in onCreate by getStringExtra, which gives null when the
     * extra is missing, so every comparison below tests for null first.
     */
    String comeFrom ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_done);

        mContext = this;
        Utilities.checkApiLevel(this);

        myFragmentManager = getSupportFragmentManager();
        mactivity=  ReviewDoneActivity.this;

        //typeface new fonts declare
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        textView1 = (TextView) findViewById(R.id.textView1);
        textView2 = (TextView) findViewById(R.id.textView2);
        text_message = (TextView) findViewById(R.id.text_message);
        text_no = (TextView) findViewById(R.id.text_no);
        text_yes = (TextView) findViewById(R.id.text_yes);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);

        // The back arrow is hidden, so the visible ways out are the no and yes buttons.
        back_layout.setVisibility(View.INVISIBLE);
        // This title is set again below once ComeFrom has been read.
        title.setText(getString(R.string.headder_zq));
        //typeFace

        title.setTypeface(roboto_mediumbold);
        textView1.setTypeface(roboto_regular);
        textView2.setTypeface(roboto_regular);
        text_message.setTypeface(roboto_regular);
        text_yes.setTypeface(roboto_regular);
        text_no.setTypeface(roboto_mediumbold);

        instituteID = getIntent().getIntExtra("instituteID",0);
        IamAID = getIntent().getStringExtra("IamAID");
        rateDone = getIntent().getBooleanExtra("rateDone",false);
        reviewDone = getIntent().getBooleanExtra("reviewDone",false);

        comeFrom = getIntent().getStringExtra("ComeFrom");

        text_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // close and return to the previous screen
                finish();
            }
        });

        // Only the service-provider flow gets the rating header and message; every other source,
        // including a missing extra, falls to the else branch.
        if(comeFrom != null && comeFrom.equalsIgnoreCase("SubmitReviewServiceProviderActivity")){
            title.setText(getString(R.string.headder_rating));
            text_message.setText(R.string.rate_asWell);
        } else {
            title.setText(getString(R.string.headder_zq));
            text_message.setText(R.string.zq_asWell);
        }

        text_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the button blocks a double tap from starting two screens or two
                // requests. Each matched branch posts a re-enable after 200 ms. If ComeFrom
                // matches no branch, nothing happens and the button stays unclickable.
                text_yes.setClickable(false);

                if(comeFrom != null && comeFrom.equalsIgnoreCase("SubmitReviewServiceProviderActivity")) {

                    Intent iBusSubmit = new Intent(mContext, ServiceProviderRateNowActivity.class);
                    // The id travels as a string, for example 42 becomes "42", and ratingID is
                    // sent empty.
                    iBusSubmit.putExtra("InstituteID", instituteID+"");
                    iBusSubmit.putExtra("rateDone", rateDone);
                    iBusSubmit.putExtra("IamAID", IamAID);
                    iBusSubmit.putExtra("reviewDone", reviewDone);
                    iBusSubmit.putExtra("ratingID", "");
                    startActivity(iBusSubmit);
                    // Finishing right after the start keeps this screen off the back stack, so
                    // back from the rate screen does not return here.
                    finish();
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            text_yes.setClickable(true);
                        }
                    }, 200);

                } else if(comeFrom != null && comeFrom.equalsIgnoreCase("SubmitReviewCentreActivity")){

                    Intent iBusSubmit = new Intent(mContext, CenterRateNowActivity.class);
                    iBusSubmit.putExtra("InstituteID", instituteID+"");
                    iBusSubmit.putExtra("rateDone", rateDone);
                    iBusSubmit.putExtra("IamAID", IamAID);
                    iBusSubmit.putExtra("reviewDone", reviewDone);
                    iBusSubmit.putExtra("ratingID", "");
                    startActivity(iBusSubmit);
                    finish();
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            text_yes.setClickable(true);
                        }
                    }, 200);
                } else if(comeFrom != null && comeFrom.equalsIgnoreCase("SubmitReviewTutorActivity")){

                    Intent iBusSubmit = new Intent(mContext, TutorRateNowActivity.class);
                    iBusSubmit.putExtra("InstituteID", instituteID+"");
                    iBusSubmit.putExtra("rateDone", rateDone);
                    iBusSubmit.putExtra("IamAID", IamAID);
                    iBusSubmit.putExtra("reviewDone", reviewDone);
                    iBusSubmit.putExtra("ratingID", "");
                    startActivity(iBusSubmit);
                    finish();
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            text_yes.setClickable(true);
                        }
                    }, 200);
                } else if(comeFrom != null && comeFrom.equalsIgnoreCase("SubmitReviewTeacherActivity")){

                    HashMap<String, String> map = new HashMap<String, String>();
                    // For teachers the id in instituteID is sent under the key "TeacherID".
                    map.put("TeacherID",instituteID+"");

                    // The CheckTeacherVoting constant is passed twice, and notifySuccess compares
                    // the returned request type with it to tell this reply apart from the school
                    // check.
                    new UploadDocumentTest(ReviewDoneActivity.this, roboto_regular, URL_Constant.CheckTeacherVoting, map, ReviewDoneActivity.this, URL_Constant.CheckTeacherVoting,ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                    // This screen stays open while the check runs, so once the button is
                    // re-enabled after 200 ms another tap can post a second check.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            text_yes.setClickable(true);
                        }
                    }, 200);

                } else if(comeFrom != null && comeFrom.equalsIgnoreCase("SubmitReviewActivity")){

                    HashMap<String, String> map = new HashMap<String, String>();
                    // The school check sends the same id under "InstituteID" and is told apart in
                    // notifySuccess by CheckSchoolVoting.
                    map.put("InstituteID",instituteID+"");

                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CheckSchoolVoting, map, ReviewDoneActivity.this, URL_Constant.CheckSchoolVoting,ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            text_yes.setClickable(true);
                        }
                    }, 200);

                } else if(comeFrom != null && comeFrom.equalsIgnoreCase("SubmitReviewCCActivity")){

                    Intent iBusSubmit = new Intent(mContext, ExtraRateNowActivity.class);
                    iBusSubmit.putExtra("InstituteID", instituteID+"");
                    iBusSubmit.putExtra("rateDone", rateDone);
                    iBusSubmit.putExtra("IamAID", IamAID);
                    iBusSubmit.putExtra("reviewDone", reviewDone);
                    iBusSubmit.putExtra("ratingID", "");
                    startActivity(iBusSubmit);
                    finish();
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            text_yes.setClickable(true);
                        }
                    }, 200);
                }
            }
        });
    }

    /**
     * Handles replies to the two voting checks. It acts only when "success" is true and the body
     * has a "canVote" key; any other reply, or a JSON error caught below, leaves the screen
     * unchanged.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CheckTeacherVoting)) {
                if (response.getBoolean("success")) {
                  if(response.has("canVote")){

                     // Both values are stored in the fields before branching. canVote true opens
                     // the teacher rate screen and closes this one; false shows a dialog built
                     // from nextvotetime.
                     canVote = response.getBoolean("canVote");
                     nextvotetime = response.getLong("nextVoteTime");

                     if(canVote){
                         Intent iBusSubmit = new Intent(mContext, TeacherRateNowActivity.class);
                         iBusSubmit.putExtra("InstituteID", instituteID+"");
                         iBusSubmit.putExtra("rateDone", rateDone);
                         iBusSubmit.putExtra("IamAID", IamAID);
                         iBusSubmit.putExtra("reviewDone", reviewDone);
                         iBusSubmit.putExtra("ratingID", "");
                         startActivity(iBusSubmit);
                         finish();
                         overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                     } else {
                         MessageAlert.jobApplyProgressDialog(mactivity, nextvotetime);
                     }
                  }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CheckSchoolVoting)) {
                if (response.getBoolean("success")) {
                    if(response.has("canVote")){

                        canVote = response.getBoolean("canVote");
                        nextvotetime = response.getLong("nextVoteTime");

                        // Same flow as the teacher branch, but a true canVote opens
                        // SchoolRateNowActivity.
                        if(canVote){
                            Intent iBusSubmit = new Intent(mContext, SchoolRateNowActivity.class);
                            iBusSubmit.putExtra("InstituteID", instituteID+"");
                            iBusSubmit.putExtra("rateDone", rateDone);
                            iBusSubmit.putExtra("IamAID", IamAID);
                            iBusSubmit.putExtra("reviewDone", reviewDone);
                            iBusSubmit.putExtra("ratingID", "");
                            startActivity(iBusSubmit);
                            finish();
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        } else {
                            MessageAlert.jobApplyProgressDialog(mactivity, nextvotetime);
                        }
                    }
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Reports a failed request. When the server sent a body, its "message" is shown in an alert.
     * When no HTTP response arrived at all, a network toast is shown instead.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {

            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    // The raw error bytes are decoded as UTF-8 before being parsed as JSON.
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(responseBody);

                String messageServer = jsonObject.getString("message");
                // Showing a dialog on an activity that is finishing can throw BadTokenException,
                // so the check skips it. The catch handles the case where the window is already
                // gone anyway.
                if (!((Activity) mContext).isFinishing()) {
                    try {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, messageServer, "OK");
                    } catch (WindowManager.BadTokenException e) {
                        Log.e("WindowManagerBad ", e.toString());
                    }
                }
                // Any non-null "isLogout" value opens the session-logout alert in addition to the
                // message alert above.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, messageServer, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }else {
            ToastMessage.showToast(mContext,getString(R.string.network_msg));
        }
    }

    /**
     * Records an analytics event tagged "Review" with the institute id on every pause, including
     * the one caused by finish().
     */
    @Override
    protected void onPause() {
        super.onPause();

        // store analytics
        Utilities utilities = new Utilities(ReviewDoneActivity.this);
        utilities.setFirebaseAnalytics("Review", "", instituteID+"", "", ReviewDoneActivity.this);

    }
}
