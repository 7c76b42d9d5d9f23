/*
 * Collects a written review of a tutor and submits it to the tutor-review endpoint, closing the
 * screen when the server reports success. The tutor id arrives as an Intent extra. Typing updates
 * a countdown label and enables or disables Post. Post hides the keyboard, shows a loader and
 * sends the trimmed comment, and the response is handled in notifySuccess or notifyError. Between
 * onResume and onPause, an AppAnalyticData record is timed and then saved locally, alongside a
 * Firebase event.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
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
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AskTutorReviewActivity extends Activity implements IResult {

    Context mContext;
    Typeface roboto_mediumbold, roboto_regular;

    LinearLayout back_layout;
    TextView title, reviewText, lblCount, tvPost, tv_Later;
    EditText edit_review;
    RelativeLayout mainaskreviewlayout;
    LoaderControl loaderControl;

    /**
     * Used only for the countdown label: the label shows 200 minus the text length, so 150
     * characters display "50".
     */
    static int MAX_COUNT = 200;

    /**
     * TutorID feeds the post body, the analytics master id and the Firebase call. IamAID and
     * rateDone are read but never used afterwards.
     */
    String TutorID, IamAID;
    boolean rateDone, reviewDone;

    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard stays hidden on entry. It appears only when the review field is focused.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_ask_review);
        Utilities.checkApiLevel(AskTutorReviewActivity.this);

        appAnalyticData = new AppAnalyticData();

        mContext = this;

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        // The toolbar back area is made invisible. Together with the empty onBackPressed, this
        // leaves Later and a confirmed post as the only exits.
        back_layout.setVisibility(View.INVISIBLE);

        reviewText = (TextView) findViewById(R.id.reviewText);
        lblCount = (TextView) findViewById(R.id.lblCount);
        tvPost = (TextView) findViewById(R.id.tvPost);
        tv_Later = (TextView) findViewById(R.id.tv_Later);
        edit_review = (EditText) findViewById(R.id.edit_review);

        mainaskreviewlayout = (RelativeLayout) findViewById(R.id.mainaskreviewlayout);
        // Attached to the root layout. It is started before a post and stopped as the first step
        // of both callbacks.
        loaderControl = new LoaderControl(AskTutorReviewActivity.this, mainaskreviewlayout);

        title.setText("Review");
        title.setTypeface(roboto_mediumbold);
        reviewText.setTypeface(roboto_regular);
        lblCount.setTypeface(roboto_mediumbold);
        tvPost.setTypeface(roboto_regular);
        tv_Later.setTypeface(roboto_mediumbold);
        edit_review.setTypeface(roboto_regular);

        Intent intent = getIntent();
        // The tutor id is taken from the "instituteId" extra, so launchers must put it under that
        // key.
        TutorID = intent.getStringExtra("instituteId");
        IamAID = intent.getStringExtra("IamAID");
        rateDone = intent.getBooleanExtra("rateDone", false);
        reviewDone = intent.getBooleanExtra("reviewDone", false);

        edit_review.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // An empty text gives 200 and keeps Post disabled. Any character, even a space,
                // gives 199 or less and enables Post. Blank input is therefore caught again on
                // click.
                int remaining_value = MAX_COUNT - s.length();
                lblCount.setText(Integer.toString(remaining_value));
                if (remaining_value >= 200) {

                    tvPost.setEnabled(false);
                    tvPost.setBackgroundResource(R.drawable.buttondiabled);
                    tvPost.setTextColor(Color.parseColor("#80ffffff"));
                } else {

                    tvPost.setBackgroundResource(R.drawable.buttonenabled);
                    tvPost.setEnabled(true);
                    tvPost.setTextColor(Color.parseColor("#ffffff"));
                }


            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        // Closes without sending. The slide-to-top animation is applied after finish() so it
        // governs the exit transition.
        tv_Later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
            }
        });


        tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Dismisses the keyboard so it does not stay over the alert or the loader.
                imm.hideSoftInputFromWindow(tvPost.getWindowToken(), 0);
                final Map<String, String> postParam = new HashMap<>();
                // Whitespace-only input raises an alert, and the field is then emptied. The
                // watcher sees length 0 and disables Post again.
                if (edit_review.getText().toString().trim().length() > 0) {
                    loaderControl.start();
                    postParam.put("TutorID", TutorID);
                    postParam.put("ReviewComment", edit_review.getText().toString().trim());
                    // The request is sent with the stored session token to CreateTutorReview. The
                    // "CreateInsReview" tag returns in both callbacks, where it is ignored.
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateTutorReview, postParam, AskTutorReviewActivity.this, "CreateInsReview", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                } else {
                    MessageAlert.ShowAlertDialog(AskTutorReviewActivity.this, "Alert", roboto_regular, "Please enter your Review", "OK");
                    edit_review.setText("");
                }
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each resume restarts the analytics record with a new in time, so a pause and resume
        // yields a separate entry.
        setAnalyticData();
    }

    private void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.reviewSubmit);
        // The page type is the tutor one. This keeps these records apart from teacher-review
        // records that share the same module name.
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeTutor);
        appAnalyticData.setMasterid(String.valueOf(TutorID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

        String networkcheck = Utilities.getNetworkType(mContext);
        // Wi-Fi is stored as "WIFI". Mobile data stores the detailed class from
        // Utilities.getNetworkClass, and anything else stores "NOT CONNECTED".
        if (networkcheck.equalsIgnoreCase("WIFI"))
            appAnalyticData.setNetwork("WIFI");
        else if (networkcheck.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else
            appAnalyticData.setNetwork("NOT CONNECTED");
    }

    private void insertAnalyticRecord() {
        // The out time is stamped when the screen pauses. The complete record is then inserted
        // through CRUD_AnalyticData.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    protected void onPause() {
        // Here super.onPause() runs first, and the analytics record and Firebase event follow.
        super.onPause();
        insertAnalyticRecord();
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.reviewSubmit, URL_Constant.PageTypeTutor, TutorID, "", mContext);
    }

    @Override
    public void onBackPressed() {
        // Back is disabled; the screen is left via Later or a posted review.
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        try {
            // getBoolean throws when "success" is absent or not boolean. The exception is printed
            // and the user stays on the screen. A false result also keeps the screen open, with no
            // feedback.
            boolean strResponse = response.getBoolean("success");
            if (strResponse) {
                // Set just before the activity finishes, and not read by anything in this class.
                reviewDone = true;
                String message = response.getString("message");
                ToastMessage.showToast(getApplicationContext(), message);
                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        // A null networkResponse means no server reply arrived, so the generic network_msg toast
        // is shown instead of a server message.
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    // The raw error bytes are turned into text as UTF-8 before being parsed as a
                    // JSON object.
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                String errorMessage = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMessage, "OK");

                // A non-null "isLogout" field triggers the session-logout dialog on top of the
                // message alert, with the same text.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMessage, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }

    }
}
