/*
 * Shows an about screen with a short description fetched from the server and a three-way rating
 * (down, neutral, up). After a one-second gif, the chosen value is posted and the server's
 * response ID is passed to an opinion screen. Each onResume clears any pending rating, records
 * analytic entry data and requests the about text, and each onPause stamps the out time and
 * inserts the analytic record. Network replies come back through notifySuccess or notifyError,
 * told apart by the URL constant given as the request type. The three rating handlers share the
 * gif drawable fields and a single MyCount timer, so a new tap cancels the previous countdown
 * before starting its own.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AboutAPPQuestionModel;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * The activity is its own IResult callback, so every request it starts reports back to
 * notifySuccess or notifyError on this instance.
 */
@SuppressWarnings("Duplicates")
public class AboutActivity extends Activity implements IResult {
    /**
     * Created once per onCreate and refilled by each onResume, so one object carries the data of
     * each resume and pause pair up to its insert in onPause.
     */
    AppAnalyticData appAnalyticData;
    LinearLayout back_layout;
    LinearLayout layoutLikeDislike;
    LinearLayout layoutRatePlayStore;
    /**
     * The single pending rating countdown; each tap cancels it before replacing it, so only the
     * latest tap's onFinish ever submits.
     */
    MyCount counter;
    Typeface roboto_mediumbold,roboto_regular;
    TextView tv_About,tv_About_ShortDesc,tvAboutText,title,messagetext,tvRatePlayStoreText;
    GifImageView rateDown,rateNeutral,rateUp;
    /**
     * One drawable per rating; each tap stops and recycles any non-null ones before building the
     * drawable for the tapped rating, and MyCount.onFinish stops and recycles the one for its own
     * rating.
     */
    private GifDrawable gifFromResourceUp,gifFromResourceNatural,gifFromResourceDown;
    /**
     * Set when the matching rating is tapped and cleared again by that rating's branch in
     * MyCount.onFinish.
     */
    private boolean flagG, flagN, flagB;
    /**
     * Label sent as RateValue and later compared, ignoring case, with each question's value;
     * onResume resets it to empty.
     */
    String  rateValueText = "";
    RelativeLayout mainaboutlayout;
    LoaderControl loaderControl;
    /**
     * Filled from the aboutQuestion array of the about-text reply; it is cleared only when a
     * non-empty array arrives, so an absent or empty array keeps the earlier entries.
     */
    ArrayList<AboutAPPQuestionModel> aboutAPPQuestionModelArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        appAnalyticData = new AppAnalyticData();

        Utilities.checkApiLevel(this);
        new Utilities(this).setFirebaseAnalytics("About"
                ,"", "", "",AboutActivity.this);

        roboto_mediumbold = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Regular.ttf");

        tv_About = findViewById(R.id.tv_About);
        tv_About_ShortDesc = findViewById(R.id.tv_About_ShortDesc);
        tvAboutText = findViewById(R.id.tvAboutText);
        messagetext = findViewById(R.id.messagetext);
        rateDown = findViewById(R.id.rateDown);
        rateNeutral = findViewById(R.id.rateNeutral);
        rateUp = findViewById(R.id.rateUp);

        tv_About.setTypeface(roboto_mediumbold);
        tv_About_ShortDesc.setTypeface(roboto_regular);
        tvAboutText.setTypeface(roboto_mediumbold);
        messagetext.setTypeface(roboto_mediumbold);
        back_layout = findViewById(R.id.back_layout);
        layoutLikeDislike = findViewById(R.id.layoutLikeDislike);
        layoutRatePlayStore = findViewById(R.id.layoutRatePlayStore);

        title = findViewById(R.id.title);
        tvRatePlayStoreText = findViewById(R.id.tvRatePlayStoreText);

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("About");
        title.setTypeface(roboto_mediumbold);
        tvRatePlayStoreText.setTypeface(roboto_mediumbold);

        mainaboutlayout = findViewById(R.id.mainaboutlayout);
        // Started before each request and stopped at the top of both callbacks.
        loaderControl = new LoaderControl(this, mainaboutlayout);

        layoutRatePlayStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.playstore_url))));
            }
        });

        rateDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops every gif left from earlier taps before switching images; the fields still
                // hold the recycled drawables until one is replaced below.
                if(gifFromResourceUp != null)
                {
                    gifFromResourceUp.stop();
                    gifFromResourceUp.recycle();
                }
                if (gifFromResourceNatural != null)
                {
                    gifFromResourceNatural.stop();
                    gifFromResourceNatural.recycle();
                }
                if (gifFromResourceDown != null)
                {
                    gifFromResourceDown.stop();
                    gifFromResourceDown.recycle();
                }
                try {
                    // The tapped button shows its gif while the other two get their enabled still
                    // icons.
                    rateDown.setImageResource(R.mipmap.gif_down);
                    rateNeutral.setImageResource(R.mipmap.v_thumbs_neutral_enable_test);
                    rateUp.setImageResource(R.mipmap.v_thumbs_up_enable);
                    gifFromResourceDown = new GifDrawable(getResources(), R.mipmap.gif_down);
                    flagB = true;
                    rateValueText = "Not good";

                    if (flagB) {
                        if(counter != null) {
                            counter.cancel();
                        }
                        // MyCount(1000, 1000, true, false, false) marks a down rating, so after
                        // one second onFinish restores the icons and calls Submitopinion with "Not
                        // good".
                        counter = new MyCount(1000, 1000, true, false, false);
                        counter.start();
                    }
                }
                catch (Exception e) {

                }
            }
        });

        rateNeutral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gifFromResourceUp != null)
                {
                    gifFromResourceUp.stop();
                    gifFromResourceUp.recycle();
                }
                if (gifFromResourceNatural != null)
                {
                    gifFromResourceNatural.stop();
                    gifFromResourceNatural.recycle();
                }
                if (gifFromResourceDown != null)
                {
                    gifFromResourceDown.stop();
                    gifFromResourceDown.recycle();
                }
                try {
                    rateNeutral.setImageResource(R.mipmap.gif_neutral);
                    rateDown.setImageResource(R.mipmap.v_thumbs_down_enable);
                    rateUp.setImageResource(R.mipmap.v_thumbs_up_enable);
                    gifFromResourceNatural = new GifDrawable(getResources(), R.mipmap.gif_neutral);
                    flagN = true;
                    rateValueText = "Ok";
                    if (flagN)
                    {
                        if(counter != null) {
                            counter.cancel();
                        }

                        // The fourth argument is the neutral flag, so (false, true, false) routes
                        // onFinish to its neutral branch, which submits "Ok".
                        counter = new MyCount(1000, 1000, false, true, false);
                        counter.start();
                    }
                }
                catch (Exception e) {

                }
            }
        });

        rateUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gifFromResourceUp != null)
                {
                    gifFromResourceUp.stop();
                    gifFromResourceUp.recycle();
                }
                if (gifFromResourceNatural != null)
                {
                    gifFromResourceNatural.stop();
                    gifFromResourceNatural.recycle();
                }
                if (gifFromResourceDown != null)
                {
                    gifFromResourceDown.stop();
                    gifFromResourceDown.recycle();
                }
                try {
                    rateUp.setImageResource(R.mipmap.gif_thumsup);
                    rateDown.setImageResource(R.mipmap.v_thumbs_down_enable);
                    rateNeutral.setImageResource(R.mipmap.v_thumbs_neutral_enable_test);
                    gifFromResourceUp = new GifDrawable(getResources(), R.mipmap.gif_thumsup);
                    flagG = true;
                    rateValueText = "Good";
                    if (flagG)
                    {
                        if(counter != null) {
                            counter.cancel();
                        }

                        // (false, false, true) sets isRateUp. If the user taps up and then down
                        // within a second, this timer is cancelled and only "Not good" is sent.
                        counter = new MyCount(1000, 1000, false, false, true);
                        counter.start();
                    }
                }
                catch (Exception e)
                {

                }
            }
        });

    }

    /**
     * Requests the about text through getUserRequest with an empty parameter map and the saved
     * token; GetAboutText is passed twice, and notifySuccess compares requestType against it.
     */
    private void getResponse() {
        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(this, roboto_regular,URL_Constant.GetAboutText,params,this,ZamitSharedPref.getInstance(this).getToken(),URL_Constant.GetAboutText, false);
        uploadDocumentTest.getUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Stops the loader before parsing, so it is hidden even when a key is missing and the
        // catch below swallows the exception.
        loaderControl.stop();
        try{
            if(requestType.equalsIgnoreCase(URL_Constant.GetAboutText)) {
                // The screen is updated only when success is true; otherwise nothing on it
                // changes.
                if(response.getBoolean("success"))
                {
                    JSONObject jobjData = response.getJSONObject("data");
                    tv_About_ShortDesc.setText(Html.fromHtml(jobjData.getString("shortDesc")));

                    // When isExist is true, the rating row is hidden and the server message is
                    // shown if present; when false, the message is hidden and the row is shown
                    // after the questions load.
                    if (response.getBoolean("isExist")) {
                        messagetext.setVisibility(View.VISIBLE);
                        layoutLikeDislike.setVisibility(View.GONE);
                        if(response.has("message")) {
                            messagetext.setText(response.getString("message"));
                        }
                    } else {
                        messagetext.setVisibility(View.GONE);

                        if (response.has("aboutQuestion")) {
                            JSONArray jsonArrayFeedback = response.getJSONArray("aboutQuestion");
                            if (jsonArrayFeedback != null && jsonArrayFeedback.length() > 0) {
                                aboutAPPQuestionModelArrayList.clear();
                                for (int i = 0; i < jsonArrayFeedback.length(); i++) {
                                    JSONObject jobjFeedbackObj = jsonArrayFeedback.getJSONObject(i);
                                    AboutAPPQuestionModel aboutAPPQuestionModel = new AboutAPPQuestionModel();

                                    // Each entry needs aQuestionID, aQuestion and aqValue. A
                                    // missing key throws, stops the loop and skips the
                                    // setVisibility below, so the rating row keeps its earlier
                                    // visibility.
                                    aboutAPPQuestionModel.setQuestionID(jobjFeedbackObj.getString("aQuestionID"));
                                    aboutAPPQuestionModel.setQuestion(jobjFeedbackObj.getString("aQuestion"));
                                    aboutAPPQuestionModel.setQuestionValue(jobjFeedbackObj.getString("aqValue"));

                                    aboutAPPQuestionModelArrayList.add(aboutAPPQuestionModel);
                                }
                            }
                        }
                        layoutLikeDislike.setVisibility(View.VISIBLE);
                    }
                }

            }
            else if(requestType.equalsIgnoreCase(URL_Constant.CreateAboutRate)) {
                // Takes the first question whose value equals the submitted rating, ignoring case;
                // for example, rating "Good" matches an aqValue of "good". With no match, the
                // opinion screen gets an empty question text.
                String strQuestion = "";
                for (int i = 0; i < aboutAPPQuestionModelArrayList.size(); i++) {

                    if(rateValueText.equalsIgnoreCase(aboutAPPQuestionModelArrayList.get(i).getQuestionValue())) {
                        strQuestion = aboutAPPQuestionModelArrayList.get(i).getQuestion();
                        break;
                    }
                }
                // A reply without responseID throws here, so no opinion screen opens.
                String strResponceID = response.getString("responseID");

                Intent opinionIntent = new Intent(this, AboutApp_OpinionActivity.class);
                // The opinion screen reads these two extras under the keys "responceID" and
                // "questionText".
                opinionIntent.putExtra("responceID", strResponceID);
                opinionIntent.putExtra("questionText", strQuestion);
                startActivity(opinionIntent);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestType);
        // When Volley delivers no network response, only the network toast is shown; otherwise the
        // error body is read for a server message.
        if (error.networkResponse != null) {
            String responseBody = null;

            if(error.networkResponse.data!=null) {
                try {
                    // Decodes the raw error body as UTF-8 so it can be parsed as JSON.
                    responseBody = new String(error.networkResponse.data, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // A body that is not JSON or lacks a message key ends in the JSONException catch
                // and shows no dialog.
                JSONObject jsonobject = new JSONObject(responseBody);
                String message;

                message = jsonobject.getString("message");
                MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, message, "OK");
                // Any present, non-null isLogout value, true or false alike, adds the session
                // logout dialog after the plain alert.
                if (!jsonobject.isNull("isLogout"))
                    SessionLogoutAlert.ShowAlertDialog(this,"Alert",roboto_regular,message,"OK");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else {
            ToastMessage.showToast(this, getString(R.string.network_msg));
        }
    }

    void setAnalyticData(){
        // Fill in module name, in time, app version and network type
        appAnalyticData.setModulename(URL_Constant.aboutPage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        // A WIFI connection stores "WIFI" and a MOBILE one stores the network class from
        // Utilities; any other type, compared ignoring case, stores "NOT CONNECTED".
        String connectionType = Utilities.getNetworkType(this);
        if(connectionType.equalsIgnoreCase("WIFI"))
            appAnalyticData.setNetwork("WIFI");
        else if(connectionType.equalsIgnoreCase("MOBILE")) {
            String connectionClass = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(connectionClass);
        }
        else
            appAnalyticData.setNetwork("NOT CONNECTED");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Called from onPause, so every pause adds one row that pairs this out time with the in time
     * set by the onResume before it.
     */
    private void insertAnalyticRecord()
    {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        // Set the out time and insert the record into the database
        CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(this);
        crudAnalyticData.insertData(appAnalyticData);
    }

    /**
     * Disables all three rating buttons before posting, so no further tap can start another
     * countdown; nothing in this activity enables them again, and the reply opens the opinion
     * screen.
     */
    private void Submitopinion() {
        loaderControl.start();
        rateDown.setEnabled(false);
        rateNeutral.setEnabled(false);
        rateUp.setEnabled(false);
        Map<String, String> params = new HashMap<>();
        // The only parameter is the rating label chosen by the last tap, for example "Ok" for
        // neutral.
        params.put("RateValue", rateValueText);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(this, roboto_regular,URL_Constant.CreateAboutRate,params,this,ZamitSharedPref.getInstance(this).getToken(),URL_Constant.CreateAboutRate, false);
        uploadDocumentTest.postUserRequest();
    }

    @Override
    protected void onResume() {
        // Runs on first show and on every return, such as coming back from the opinion screen, so
        // the about text is fetched again and any old rating value is cleared before a new tap.
        super.onResume();
        setAnalyticData();
        rateValueText="";
        getResponse();
    }

    @Override
    protected void onPause() {
        // Pairs with onResume: each pause inserts the analytic record that the resume before it
        // started.
        super.onPause();
        insertAnalyticRecord();
    }

    /**
     * One-shot timer of 1000 ms total with a 1000 ms interval that remembers which rating was
     * tapped; it touches the activity's views and gif fields directly and ends by submitting.
     */
    public class MyCount extends CountDownTimer {

        boolean isRateDown, isRateUp, isRateNeutral;

        /**
         * Parameters come in the order down, neutral, up, while the fields are set by name, so
         * callers must pass the flags in that order.
         */
        public MyCount(long millisInFuture, long countDownInterval, boolean rateDown, boolean rateNutral, boolean rateUp) {
            super(millisInFuture, countDownInterval);
            this.isRateDown = rateDown;
            this.isRateUp = rateUp;
            this.isRateNeutral = rateNutral;
        }

        @Override
        public void onFinish() {

            // The branches are checked in the order down, neutral, up; each tap handler sets
            // exactly one flag to true, so exactly one branch runs.
            if (isRateDown)
            {
                // Depends on the down tap handler having created gifFromResourceDown before it
                // started this timer.
                gifFromResourceDown.stop();
                gifFromResourceDown.recycle();
                rateDown.setImageResource(R.mipmap.v_thumbs_down_enable);
                flagB = false;
                rateNeutral.setImageResource(R.mipmap.v_thumbs_neutral_enable_test);
                rateUp.setImageResource(R.mipmap.v_thumbs_up_enable);
                Submitopinion();

            }
            else if (isRateNeutral)
            {
                gifFromResourceNatural.stop();
                gifFromResourceNatural.recycle();
                rateNeutral.setImageResource(R.mipmap.v_thumbs_neutral_enable_test);
                flagN = false;
                rateDown.setImageResource(R.mipmap.v_thumbs_down_enable);
                rateUp.setImageResource(R.mipmap.v_thumbs_up_enable);
                Submitopinion();

            }
            else if (isRateUp)
            {
                gifFromResourceUp.stop();
                gifFromResourceUp.recycle();
                rateUp.setImageResource(R.mipmap.v_thumbs_up_enable);
                flagG = false;
                rateDown.setImageResource(R.mipmap.v_thumbs_down_enable);
                rateNeutral.setImageResource(R.mipmap.v_thumbs_neutral_enable_test);
                Submitopinion();

            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long i = millisUntilFinished/1000;
        }
    }
}
