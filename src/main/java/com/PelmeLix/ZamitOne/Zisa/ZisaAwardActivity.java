/*
 * Drives the ZISA awards screen, whose layout and targets come from two server calls made in
 * sequence. onCreate binds the views and fonts and sends the CheckEmailVarification request. Its
 * success reply, routed through notifySuccess by request type, chooses between the results panel,
 * the live icon and the countdown card, starts the countdown when time remains, and then sends the
 * GetVotingMaster request. That second reply fills isSchoolAssociated, isTeacherAssociated and
 * youTubeUrl, which onClick reads later to pick the review screen and the stream link. Failed
 * calls of either kind land in notifyError, which shows the server's message or a network toast,
 * and onDestroy cancels any running timer.
 */
package com.PelmeLix.ZamitOne.Zisa;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.PelmeLix.ZamitOne.Activity.ActivityLandingPage;
import com.PelmeLix.ZamitOne.Interface.IResult;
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
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ZisaAwardActivity extends Activity implements IResult, View.OnClickListener {
    CardView timerCard;
    RelativeLayout relativeResultLayout;
    Context mContext;
    private CountDownTimer countDownTimer;
    private enum TimerStatus {
        STARTED,
        STOPPED
    }
    TextView tvReviewSchool, tvReviewTeacher, tvK12School, tvPreSchool, tvTeacher, tv_Appreciation;
    LinearLayout skipLayout;
    /**
     * Forwarded unchanged as the isVoting extra by both review buttons, whichever screen they
     * open.
     */
    boolean isVoting = false;
    TextView d1, d2, h1, h2, m1, m2, title, textWinner;
    ImageView tvlive;
    /**
     * Both stay false until a successful GetVotingMaster reply sets them, so a review tap before
     * that reply opens ZisaFilter rather than the vote listing.
     */
    boolean isSchoolAssociated, isTeacherAssociated;
    /**
     * Starts empty, so tapping tvlive does nothing until the GetVotingMaster reply supplies a
     * link.
     */
    String youTubeUrl = "";

    Typeface roboto_regular, roboto_mediumbold;
    /**
     * Countdown length in milliseconds, derived from the server's seconds value; a value of 0
     * means no timer is started.
     */
    private long timeCountInMilliSeconds = 0;
    private TimerStatus timerStatus = TimerStatus.STOPPED;

    /**
     * Every view registered in onCreate shares this handler, which builds one Intent per view id.
     * The zone buttons and the appreciation button pass a WinnerType extra for the target screen.
     * Only skipLayout finishes this activity, so back from any other target returns here.
     */
    @Override
    public void onClick(View v) {
        Intent i;
        switch (v.getId()) {
            // Finishing after the landing page starts removes this screen from the back stack.
            case R.id.skipLayout:
                i = new Intent(ZisaAwardActivity.this, ActivityLandingPage.class);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                startActivity(i);
                finish();
                break;

            case R.id.tvK12School:
                i = new Intent(ZisaAwardActivity.this, ZisaZoneActivity.class);
                i.putExtra("WinnerType", "K12School");
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                startActivity(i);
                break;
            case R.id.tvPreSchool:
                i = new Intent(ZisaAwardActivity.this, ZisaZoneActivity.class);
                i.putExtra("WinnerType", "PreSchool");
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                startActivity(i);
                break;
            // A user already associated with a school goes to the vote listing with ZisaSelectType
            // Schools; otherwise ZisaFilter opens with selectedTab Schools. Both routes carry
            // isVoting.
            case R.id.tvReviewSchool:
                if (isSchoolAssociated) {
                    i = new Intent(ZisaAwardActivity.this, SchoolTeacherVoteListingActivity.class);
                    i.putExtra(URL_Constant.ZisaSelectType, "Schools");
                    i.putExtra("isVoting", isVoting);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    startActivity(i);
                }else {
                    i = new Intent(ZisaAwardActivity.this, ZisaFilter.class);
                    i.putExtra("selectedTab", "Schools");
                    i.putExtra("isVoting", isVoting);
                    startActivity(i);

                }

                break;
            // Same choice as the school button, keyed on isTeacherAssociated and using Teachers
            // for the type and the tab.
            case R.id.tvReviewTeacher:
                if (isTeacherAssociated){
                    i = new Intent(ZisaAwardActivity.this, SchoolTeacherVoteListingActivity.class);
                    i.putExtra(URL_Constant.ZisaSelectType, "Teachers");
                    i.putExtra("isVoting", isVoting);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    startActivity(i);
                }else {
                    i = new Intent(ZisaAwardActivity.this, ZisaFilter.class);
                    i.putExtra("selectedTab", "Teachers");
                    i.putExtra("isVoting", isVoting);
                    startActivity(i);

                }

                break;

            case R.id.tvTeacher:
                i = new Intent(ZisaAwardActivity.this, ZisaZoneActivity.class);
                i.putExtra("WinnerType", "Teacher");
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                startActivity(i);
                break;
            // Appreciation skips the zone screen and opens the winner list directly with no zone
            // extra; ZisaWinnersActivity then leaves ZoneName out of its request for this type.
            case R.id.tv_Appreciation:
                i = new Intent(ZisaAwardActivity.this, ZisaWinnersActivity.class);
                i.putExtra("WinnerType", "Appreciation");
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                startActivity(i);
                break;
            // The null and empty checks stop an unset link from reaching Uri.parse. A non-empty
            // link is handed to ACTION_VIEW, so the system chooses the app that opens it.
            case R.id.tvlive:
                if (youTubeUrl != null && !youTubeUrl.equalsIgnoreCase("")) {
                    Uri uri = Uri.parse(youTubeUrl);
                    i = new Intent(Intent.ACTION_VIEW, uri);
                    mContext.startActivity(i);
                }
                break;
        }

    }


    /**
     * Fonts are loaded before the views are styled and before the first request, since the request
     * and its error dialogs take roboto_regular. Until the CheckEmailVarification reply sets
     * visibilities, the screen shows whatever the layout declares.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zisa_award);
        Utilities.checkApiLevel(this);
        mContext = ZisaAwardActivity.this;
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        title = findViewById(R.id.title);
        textWinner = findViewById(R.id.textWinner);
        tvlive = findViewById(R.id.tvlive);
        d1 = findViewById(R.id.d1);
        d2 = findViewById(R.id.d2);
        h1 = findViewById(R.id.h1);
        h2 = findViewById(R.id.h2);
        m1 = findViewById(R.id.m1);
        m2 = findViewById(R.id.m2);
        tvReviewSchool = findViewById(R.id.tvReviewSchool);
        tvReviewTeacher = findViewById(R.id.tvReviewTeacher);
        tvK12School = findViewById(R.id.tvK12School);
        tvPreSchool = findViewById(R.id.tvPreSchool);
        tvTeacher = findViewById(R.id.tvTeacher);
        tv_Appreciation = findViewById(R.id.tv_Appreciation);
        timerCard = findViewById(R.id.timerCard);
        relativeResultLayout = findViewById(R.id.relativeResultLayout);
        skipLayout = findViewById(R.id.skipLayout);
        tvReviewSchool.setOnClickListener(this);
        tvReviewTeacher.setOnClickListener(this);
        tvK12School.setOnClickListener(this);
        tvTeacher.setOnClickListener(this);
        tv_Appreciation.setOnClickListener(this);
        tvPreSchool.setOnClickListener(this);
        skipLayout.setOnClickListener(this);
        tvlive.setOnClickListener(this);
        title.setText("ZISA Awards");
        title.setTypeface(roboto_mediumbold);
        textWinner.setTypeface(roboto_mediumbold);
        tvReviewSchool.setTypeface(roboto_mediumbold);
        tvReviewTeacher.setTypeface(roboto_mediumbold);
        tv_Appreciation.setTypeface(roboto_mediumbold);
        tvPreSchool.setTypeface(roboto_mediumbold);
        tvK12School.setTypeface(roboto_mediumbold);
        tvTeacher.setTypeface(roboto_mediumbold);
        d1.setTypeface(roboto_mediumbold);
        d2.setTypeface(roboto_mediumbold);
        h1.setTypeface(roboto_mediumbold);
        h2.setTypeface(roboto_mediumbold);
        m1.setTypeface(roboto_mediumbold);
        m2.setTypeface(roboto_mediumbold);

        if (mContext != null) {
            // Glide loads the live_streaming drawable into tvlive using the application context,
            // so the load is not tied to this activity's lifecycle.
            Glide.with(getApplicationContext()).load(R.drawable.live_streaming).into(tvlive);

        }
        // Starts the request chain; the voting data request is sent only from this call's success
        // reply.
        checkIsEmailVerified();
    }

    // method to start count down timer
    private void startCountDownTimer() {
        // create a CountDownTimer object
        // with total time and tick
        // (1000 milliseconds countdown interval)
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {
            // Called about once a second with the time left, which is reformatted and split digit
            // by digit across the six counter views.
            public void onTick(long millisUntilFinished) {
                // call method hmsTimeFormatter
                // for convert milliseconds to time format
                String hmsTimeFormatter = hmsTimeFormatter(millisUntilFinished);
                Log.e("TAG", "Total Remaining Time" + hmsTimeFormatter);
                // The indexes count from the end: the last two characters are the seconds, the two
                // before the last colon the minutes, and everything before that the hours. For
                // example, 90061000 ms formats as "25:01:01". From 100 hours on, d1 takes all hour
                // digits but the last, so "100:00:00" shows "10" and "0" under Hours.
                int end = hmsTimeFormatter.length();
                // d1 and d2 receive the hour digits, h1 and h2 the minute digits, and m1 and m2
                // the second digits.
                d1.setText(hmsTimeFormatter.substring(0, end - 7));
                d2.setText("" + hmsTimeFormatter.charAt(end - 7));
                h1.setText("" + hmsTimeFormatter.charAt(end - 5));
                h2.setText("" + hmsTimeFormatter.charAt(end - 4));
                m1.setText("" + hmsTimeFormatter.charAt(end - 2));
                m2.setText("" + hmsTimeFormatter.charAt(end - 1));
            }
            // When time runs out, the countdown card is swapped for the live icon, which opens
            // youTubeUrl when tapped.
            public void onFinish() {
                timerCard.setVisibility(View.GONE);
                tvlive.setVisibility(View.VISIBLE);
                timerStatus = TimerStatus.STOPPED;
            }
        }.start();
        countDownTimer.start();
    }

    // method to get time
    // in hh:mm:ss time formatter
    @SuppressLint("DefaultLocale")
    private String hmsTimeFormatter(long milliSeconds) {

        // Minutes and seconds are the remainders after removing whole hours and whole minutes,
        // while hours are not wrapped at 24. For 3723000 ms, toHours gives 1, toMinutes gives 62
        // minus 60 = 2 and toSeconds gives 3723 minus 3720 = 3, so the result is "01:02:03".
        String hms = String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(milliSeconds),
                TimeUnit.MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS
                        .toMinutes(TimeUnit.MILLISECONDS.toHours(milliSeconds)),
                TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES
                        .toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds)));
        return hms;
    }

    /**
     * Cancelling stops onTick and onFinish from touching the views of a destroyed activity.
     * countDownTimer stays null when no successful reply carried a positive countdown.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Sends a POST with no parameters, authenticated by the stored token. The URL constant is also
     * passed as the request type, which notifySuccess and notifyError compare against to route the
     * reply.
     */
    private void checkIsEmailVerified() {
        HashMap<String, String> params = new HashMap<String, String>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CheckEmailVarification, params, this,
                URL_Constant.CheckEmailVarification, ZamitSharedPref.getInstance(this).getToken()).postUserRequest();
    }
    /**
     * Sends a GET for the voting data and is called only after a successful CheckEmailVarification
     * reply. The constructor used here takes the token before the request type plus a trailing
     * false, unlike the one in checkIsEmailVerified.
     */
    private void getResponse() {
        HashMap<String, String> params = new HashMap<>();
        new UploadDocumentTest(ZisaAwardActivity.this, roboto_regular,
                URL_Constant.GetVotingMaster, params, this,
                ZamitSharedPref.getInstance(ZisaAwardActivity.this).getToken(), URL_Constant.GetVotingMaster, false).getUserRequest();
    }

    /**
     * Both requests report here and are told apart by the request type string; a reply whose
     * success flag is false changes nothing.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CheckEmailVarification)) {
                if (response.getBoolean("success")){
                    String pageName = response.getString("pageName");
                    // The server value is taken as seconds left and scaled to milliseconds, so
                    // 3600 becomes 3600000, a one-hour countdown.
                    timeCountInMilliSeconds = response.getLong("zisaCountDownEndTime")*1000;
                    // The page name wins over the time: ZisaWinner shows the results panel even
                    // when time remains, exactly 0 shows the live icon, and any other value shows
                    // the countdown card.
                    if(pageName.equalsIgnoreCase("ZisaWinner")){
                        tvlive.setVisibility(View.GONE);
                        timerCard.setVisibility(View.GONE);
                        relativeResultLayout.setVisibility(View.VISIBLE);
                    }else if(timeCountInMilliSeconds==0){
                        tvlive.setVisibility(View.VISIBLE);
                        timerCard.setVisibility(View.GONE);
                        relativeResultLayout.setVisibility(View.GONE);
                    }else{
                        tvlive.setVisibility(View.GONE);
                        timerCard.setVisibility(View.VISIBLE);
                        relativeResultLayout.setVisibility(View.GONE);
                    }
                    // The timer starts only for a positive length, whichever layout was chosen
                    // above.
                    if(timeCountInMilliSeconds > 0) {
                        startCountDownTimer();
                    }
                    // Sent only after the first reply succeeded and parsed this far, so the
                    // association flags and stream link keep their defaults otherwise.
                    getResponse();
                    // Reports an analytics event named ZisaWinner or ZisaCountDown, using the same
                    // pageName test as the layout choice.
                    if(pageName!=null && pageName.equalsIgnoreCase("ZisaWinner")){
                        new Utilities(mContext).setFirebaseAnalytics("ZisaWinner", "", "", "", mContext);

                    }else {
                        new Utilities(mContext).setFirebaseAnalytics("ZisaCountDown", "", "", "", mContext);

                    }
                }

            }else if (requestType.equalsIgnoreCase(URL_Constant.GetVotingMaster)) {
                if (response.getBoolean("success")) {
                    // getBoolean and getString throw when a key is missing, so a missing key stops
                    // the later assignments and leaves those fields at their earlier values.
                    isSchoolAssociated = response.getBoolean("isSchoolAssociated");
                    isTeacherAssociated = response.getBoolean("isTeacherAssociated");
                    youTubeUrl = response.getString("youTubeUrl");
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * An HTTP error with a body is decoded as UTF-8 JSON and its message is shown in a dialog. A
     * failure with no network response, as when there is no connectivity, shows a network toast
     * instead.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jObj = new JSONObject(body);
                String errorMessage = jObj.getString("message");
                // The finishing check and the BadTokenException catch stop a late error from
                // showing a dialog over a window that is gone.
                if (!((Activity) mContext).isFinishing()) {
                    try {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMessage, "OK");

                    } catch (WindowManager.BadTokenException e) {
                        //use a log message
                        Log.e("WindowManagerBad ", e.toString());
                    }
                }

                // isNull is true only for a missing key or JSON null, so any other isLogout value,
                // false included, also opens the session-logout dialog with the same message.
                if (!jObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(this, "Alert", roboto_regular, errorMessage, "OK");
                }


            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        } else {
            ToastMessage.showToast((Activity) this, this.getString(R.string.network_msg));

        }
    }

}
