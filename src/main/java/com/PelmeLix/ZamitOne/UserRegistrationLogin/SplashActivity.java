/*
 * Shows a splash screen that, while a four-second CountDownTimer runs, records the device model
 * and screen size, requests an FCM token if none is stored, and saves the GPS position and its
 * country name. When the timer finishes, a logged-out user goes to InfoActivity, while a logged-in
 * user triggers the CheckEmailVarification request through UploadDocumentTest. The reply arrives
 * in notifySuccess or notifyError, which pick the next screen. When offline, a dialog sends the
 * user to system settings, and returning from there with request code 0 retries the check.
 */
package com.PelmeLix.ZamitOne.UserRegistrationLogin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.Activity.ActivityLandingPage;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.GPSTracker;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zisa.GraphResultActivity;
import com.PelmeLix.ZamitOne.Zisa.VotingTypeActivity;
import com.PelmeLix.ZamitOne.Zisa.ZisaAwardActivity;
import com.PelmeLix.ZamitOne.Zisa.ZisaWelcomePageActivity;
import com.PelmeLix.ZamitOne.competition.Competition_LandingPage;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.databinding.ActivitySplashBinding;
import com.PelmeLix.ZamitOne.tournament.TournamentTypeActivity;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends Activity implements IResult {

    Context mContext;
    /**
     * True only between onStart and onStop; showAlertDialog checks it so the offline dialog is
     * shown only while this activity is visible.
     */
    boolean active = false;
    /**
     * Loaded once in onCreate; roboto_regular is also handed to UploadDocumentTest and used by the
     * offline dialog, so those paths rely on onCreate having run first.
     */
    Typeface roboto_regular, typefaceSinkinS7b, poppins_semibold;
    /**
     * Kept so onDestroy can cancel it; otherwise onFinish could still start another screen after
     * this activity is destroyed.
     */
    MyCount counter;
    ActivitySplashBinding splashBinding;
    /**
     * Filled from GPSTracker in onCreate and used only there, to save the coordinates and derive
     * the country.
     */
    double myCurrentLat, myCurrentLng;

    @Override
    protected void onStart() {
        super.onStart();
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    @Override
    protected void onDestroy() {
        if (counter != null) {
            counter.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(splashBinding.getRoot());

        mContext = SplashActivity.this;

        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        typefaceSinkinS7b = Typeface.createFromAsset(getAssets(), "fonts/SinkinSans-700Bold.otf");
        poppins_semibold = Typeface.createFromAsset(getAssets(), "fonts/Poppins-SemiBold.ttf");

        splashBinding.tvMashlogo.setTypeface(typefaceSinkinS7b);
        splashBinding.tvVirtualText.setTypeface(typefaceSinkinS7b);
        splashBinding.textConnecting.setTypeface(poppins_semibold);

        // A stored token of length zero means none has been saved yet, so only then is a token
        // requested from Firebase Messaging.
        String getFCMToken= ZamitSharedPref.getInstance(SplashActivity.this).getFCMToken();
        if(getFCMToken.length()<=0) {

            // The listener runs asynchronously and may finish after the timer; on failure it only
            // logs, so nothing is saved and the next launch requests a token again.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    if (!task.isSuccessful()) {
                        Log.w("SplashActivity", "Fetching FCM registration token failed", task.getException());
                        return;
                    }

                    // Get new FCM registration token
                    String token = task.getResult();
                    // The token goes to shared preferences for later launches and into AppData for
                    // use during this session.
                    ZamitSharedPref.getInstance(getApplicationContext()).saveFCMToken(token);
                    AppData.mStringNotificationToken = token;
                    Log.d("SplashActivity", "FCM registration token received");
                }
            });
        }
        // Any exception here is swallowed, so the Constant fields may keep earlier values while
        // startup continues.
        try {
            Constant.DeviceModel = Build.MODEL;
            Constant.DeviceName = Build.MANUFACTURER;
            Logger.e("DeviceModel and DeviceName", Constant.DeviceModel + " ,  " + Constant.DeviceName);

            Utilities mUtilities = new Utilities(mContext);
            // Rounds to one decimal by formatting and then parsing; Locale.US forces a dot
            // separator so parseDouble accepts the string, e.g. 5.4678 becomes "5.5" and then 5.5.
            double sizeInInches = Double.parseDouble(String.format(Locale.US, "%.1f", mUtilities.screenSize()));
            Constant.screensize = sizeInInches;
            Logger.e("size in inch from util", "" + sizeInInches);

        } catch (Exception e) {
        }

        // Whatever GPSTracker reports at this moment is used at once; the values are stored as
        // strings and also used to look up the country name.
        GPSTracker gpsTracker = new GPSTracker(mContext);
        myCurrentLat = gpsTracker.getLatitude();
        myCurrentLng = gpsTracker.getLongitude();

        //save the current lattitude and longitude into shared preference
        ZamitSharedPref.getInstance(SplashActivity.this).saveUserLattitude(String.valueOf(myCurrentLat));
        ZamitSharedPref.getInstance(SplashActivity.this).saveUserLongitude(String.valueOf(myCurrentLng));

        //get the user current country name based on lattitude and longitude
        AppData.currentCountry = Utilities.getCountryName(SplashActivity.this, myCurrentLat, myCurrentLng);

        // 4000 ms in total with 400 ms ticks; onTick is empty, so only onFinish has an effect and
        // the tick interval changes nothing visible.
        counter = new MyCount(4000, 400);
        counter.start();
    }

    public class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Check whether user Loggedin
            if (ZamitSharedPref.getInstance(SplashActivity.this).getISLoggedIN()) {
                // if Logged in then check whether the email is verified
                checkIsEmailVerified();
            } else {
                Intent landingPage = new Intent(SplashActivity.this, InfoActivity.class);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                startActivity(landingPage);
                finish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }


    /**
     * Acts only on the CheckEmailVarification reply with success true; any other reply leaves the
     * user on the splash. A missing JSON key throws, the catch swallows it, and again no screen is
     * opened.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CheckEmailVarification)) {
                if (response.getBoolean("success")) {
                    // Stored globally before branching so later screens can read whether voting is
                    // open.
                    AppData.isVoteOpened = response.getBoolean("isVoteOpened");

                    if (response.getBoolean("isEmailVerified")) {
                        // Read only for verified users; if the key is absent, getString throws and
                        // no navigation happens.
                        String  mStringpageName=response.getString("pageName");

                        // Open voting takes precedence over pageName: users who already voted see
                        // GraphResultActivity, others VotingTypeActivity. For example, with
                        // isVoteOpened true and pageName "WelcomePage", the welcome page is never
                        // reached.
                        if(response.getBoolean("isVoteOpened")) {
                            if(response.getBoolean("isUserVoted")) {
                                Intent emailVerificationActivitypage = new Intent(SplashActivity.this, GraphResultActivity.class);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                startActivity(emailVerificationActivitypage);
                            }else {

                                Intent emailVerificationActivitypage = new Intent(SplashActivity.this, VotingTypeActivity.class );
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                startActivity(emailVerificationActivitypage);
                            }
                        }else if(mStringpageName!=null && mStringpageName.equalsIgnoreCase("BBCompetition")){
                            Intent emailVerificationActivitypage = new Intent(SplashActivity.this, TournamentTypeActivity.class );
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(emailVerificationActivitypage);
                        }else if(mStringpageName!=null && mStringpageName.equalsIgnoreCase("ZisaCountDown")){
                            Intent emailVerificationActivitypage = new Intent(SplashActivity.this, ZisaAwardActivity.class );
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(emailVerificationActivitypage);
                        }else if(mStringpageName!=null && mStringpageName.equalsIgnoreCase("ZisaWinner")){
                            Intent emailVerificationActivitypage = new Intent(SplashActivity.this, ZisaAwardActivity.class );
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(emailVerificationActivitypage);
                        }else if(mStringpageName!=null && mStringpageName.equalsIgnoreCase("WelcomePage")){
                            Intent emailVerificationActivitypage = new Intent(SplashActivity.this, ZisaWelcomePageActivity.class );
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(emailVerificationActivitypage);
                        }else if(mStringpageName!=null && mStringpageName.equalsIgnoreCase("CompetitionLanding")){
                            Intent landingPage = new Intent(SplashActivity.this, Competition_LandingPage.class);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(landingPage);
                        }else {

                            Intent emailVerificationActivitypage = new Intent(SplashActivity.this, ActivityLandingPage.class );
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(emailVerificationActivitypage);
                        }

                        // Each verified branch starts exactly one activity, and the splash then
                        // closes so Back does not return to it.
                        finish();

                    } else {
                        // Unverified users go to email verification, with the lock-screen and
                        // voting flags forwarded as the extras islockscreen, isVoteOpened and
                        // isUserVoted.
                        boolean isLockScreen=response.getBoolean("isLockScreen");
                        Intent emailVerificationActivitypage = new Intent(SplashActivity.this, EmailVerficationActivity.class);
                        emailVerificationActivitypage.putExtra("islockscreen", isLockScreen);
                        emailVerificationActivitypage.putExtra("isVoteOpened", response.getBoolean("isVoteOpened"));
                        emailVerificationActivitypage.putExtra("isUserVoted", response.getBoolean("isUserVoted"));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        startActivity(emailVerificationActivitypage);
                        finish();
                    }
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * Error bodies are parsed as JSON. For CheckEmailVarification, the message "User not found."
     * sends the user to InfoActivity. A body that is not valid JSON also goes to InfoActivity,
     * whatever the request type. Any other message leaves the user on the splash.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        try {
            String json = null;
            // With no networkResponse there was no HTTP reply at all, which is reported to the
            // user as a network toast.
            if (error.networkResponse != null) {
                if (error.networkResponse.data != null) {
                    try {
                        json = new String(error.networkResponse.data, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        String mStringError = jsonObject.getString("message");
                        if (requestType.equalsIgnoreCase(URL_Constant.CheckEmailVarification) && mStringError.equalsIgnoreCase("User not found.")) {
                            Intent landingPage = new Intent(SplashActivity.this, InfoActivity.class);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(landingPage);
                            finish();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Intent landingPage = new Intent(SplashActivity.this, InfoActivity.class);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        startActivity(landingPage);
                        finish();
                    }
                }
            } else {
                ToastMessage.showToast(SplashActivity.this, getString(R.string.network_msg));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends the check with an empty parameter map; the only credential passed is the session token
     * from shared preferences, and the reply comes back through this activity's IResult callbacks.
     */
    private void checkIsEmailVerified() {

        //Only call the email verification service when the device is connected to internet
        new Utilities(this);
        if (Utilities.isConnectedtointernet()) {

            HashMap<String, String> params = new HashMap<String, String>();

            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CheckEmailVarification, params, this,
                    URL_Constant.CheckEmailVarification, ZamitSharedPref.getInstance(SplashActivity.this).getToken()).postUserRequest();
        } else {
            showAlertDialog();
        }
    }

    //Display alert dialog when the device is offline
    private void showAlertDialog() {
        final Dialog dialog = new Dialog(SplashActivity.this);
        dialog.setTitle("Alert");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        TextView mMessageTitleTV = (TextView) dialog.findViewById(R.id.text_messag);
        TextView mMessageTV = (TextView) dialog.findViewById(R.id.text_message);

        TextView btncCloseDialogBox = (TextView) dialog.findViewById(R.id.dialogButtonChange);

        mMessageTitleTV.setText("Alert");
        mMessageTV.setText("It seems you are offline. Please connect to internet.");


        btncCloseDialogBox.setTypeface(roboto_regular);
        mMessageTV.setTypeface(roboto_regular);
        mMessageTitleTV.setTypeface(roboto_regular);
        btncCloseDialogBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                startActivityForResult(new Intent(android.provider.Settings.ACTION_SETTINGS), 0);
                dialog.dismiss();
            }
        });

        if (active == true)
            dialog.show();
    }

    /**
     * Request code 0 comes only from the settings button, so returning from settings reruns the
     * check; if the device is still offline, a new dialog is built and shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                checkIsEmailVerified();
                break;
            default:
                break;

        }

    }
}
