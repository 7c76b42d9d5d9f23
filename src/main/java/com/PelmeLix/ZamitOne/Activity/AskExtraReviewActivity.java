/*
 * Lets a user write a text review of a co-curricular activity and post it, closing the screen once
 * the server confirms success. The activity id comes in through the intent. A text watcher updates
 * a remaining-characters label and toggles the Post button. Post sends the id and trimmed text
 * through UploadDocumentTest, whose reply arrives in notifySuccess or notifyError here, with a
 * loader overlay shown in between. Independently, onResume fills one shared analytics record with
 * entry time and network, and onPause adds the exit time, saves it locally and logs the same
 * screen to Firebase.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Context;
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
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AskExtraReviewActivity extends Activity implements IResult {

    LinearLayout back_layout;
    TextView title, reviewText, lblCount, tvPost, tv_Later;
    Typeface roboto_regular, roboto_mediumbold;
    Context mContext;
    EditText edit_review;
    /**
     * Feeds the remaining-characters label only; the watcher's enable check uses the literal 200,
     * so changing one means changing the other.
     */
    static int MAX_COUNT = 200;
    String instituteId, IamAID;
    boolean rateDone, reviewDone;
    RelativeLayout mainaskreviewlayout;
    LoaderControl loaderControl;
    /**
     * One record per activity instance: onResume rewrites its fields and onPause inserts it, once
     * per resume/pause cycle.
     */
    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard stays closed when the screen first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_ask_review);
        Utilities.checkApiLevel(this);
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        // With the back arrow hidden and onBackPressed empty, Later and a successful post are the
        // only exits.
        back_layout.setVisibility(View.INVISIBLE);
        reviewText = (TextView) findViewById(R.id.reviewText);
        lblCount = (TextView) findViewById(R.id.lblCount);
        tvPost = (TextView) findViewById(R.id.tvPost);
        tv_Later = (TextView) findViewById(R.id.tv_Later);
        edit_review = (EditText) findViewById(R.id.edit_review);
        mainaskreviewlayout = (RelativeLayout) findViewById(R.id.mainaskreviewlayout);
        loaderControl = new LoaderControl(AskExtraReviewActivity.this, mainaskreviewlayout);
        title.setText("Review");
        title.setTypeface(roboto_mediumbold);
        reviewText.setTypeface(roboto_regular);
        lblCount.setTypeface(roboto_mediumbold);
        tvPost.setTypeface(roboto_regular);
        tv_Later.setTypeface(roboto_mediumbold);
        edit_review.setTypeface(roboto_regular);
        // Read from the "instituteId" extra, but sent to the server as CocurricularID and logged
        // as the analytics master id.
        instituteId = getIntent().getStringExtra("instituteId");
        IamAID = getIntent().getStringExtra("IamAID");
        rateDone = getIntent().getBooleanExtra("rateDone", false);
        reviewDone = getIntent().getBooleanExtra("reviewDone", false);
        edit_review.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // e.g. 12 typed characters show 200 - 12 = 188; an empty field shows 200, which
                // the check below reads as empty.
                int count = MAX_COUNT - charSequence.length();
                lblCount.setText(Integer.toString(count));
                // Post stays disabled while the review is empty
                if (count >= 200) {
                    tvPost.setEnabled(false);
                    tvPost.setBackgroundResource(R.drawable.buttondiabled);
                    tvPost.setTextColor(Color.parseColor("#80ffffff"));
                } else {
                    tvPost.setBackgroundResource(R.drawable.buttonenabled);
                    tvPost.setEnabled(true);
                    tvPost.setTextColor(Color.parseColor("#ffffff"));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tv_Later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
            }
        });

        tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the keyboard first keeps it from covering the loader or the alert.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tvPost.getWindowToken(), 0);
                Map<String, String> params = new HashMap<>();
                // Whitespace-only text has length above zero, so Post was enabled; after trimming
                // it falls to the else branch, and the setText("") there triggers onTextChanged
                // with length 0, disabling Post again.
                if (edit_review.getText().toString().trim().length() > 0) {
                    // Both callbacks stop this loader, so any reply removes the overlay.
                    loaderControl.start();
                    params.put("CocurricularID", instituteId);
                    params.put("ReviewComment", edit_review.getText().toString().trim());
                    // Sent with the stored token and the request type "CreateInsReview"; the reply
                    // comes back to this activity through IResult.
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateCCReview, params, AskExtraReviewActivity.this, "CreateInsReview", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                } else {
                    MessageAlert.ShowAlertDialog(AskExtraReviewActivity.this, "Alert", roboto_regular, "Please enter your Review", "OK");
                    edit_review.setText("");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen resets the entry time.
        setAnalyticData();
    }

    private void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.reviewSubmit);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeCoCurricular);
        // A missing intent extra becomes the text "null" here.
        appAnalyticData.setMasterid(String.valueOf(instituteId));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType = Utilities.getNetworkType(AskExtraReviewActivity.this);
        // Network label: "WIFI" for Wi-Fi, the mobile class from getNetworkClass, and "NOT
        // CONNECTED" for any other type.
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(AskExtraReviewActivity.this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    private void insertAnalyticRecord() {
        // The out-time closes the span opened by the in-time from the last onResume.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(AskExtraReviewActivity.this).insertData(appAnalyticData);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Runs after setAnalyticData from onResume has filled the record, so what is stored covers
        // this visit.
        insertAnalyticRecord();
        Utilities utilities = new Utilities(mContext);
        utilities.setFirebaseAnalytics(URL_Constant.reviewSubmit, URL_Constant.PageTypeCoCurricular, instituteId, "", mContext);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        try {
            boolean success = response.getBoolean("success");
            // A false success leaves the user on the screen with the loader gone and no message.
            // Missing keys throw and are only printed.
            if (success) {
                reviewDone = true;
                String msg = response.getString("message");
                ToastMessage.showToast(getApplicationContext(), msg);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        NetworkResponse networkResponse = error.networkResponse;
        // No networkResponse means no HTTP reply arrived, so only the generic network toast is
        // shown.
        if (networkResponse != null) {
            String responseBody = null;
            if (networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // The error body should be JSON with a "message"; when it cannot be parsed the
                // exception is printed and no dialog appears.
                JSONObject jsonObject = new JSONObject(responseBody);
                String msg = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                // isNull treats a missing key and JSON null alike, so the session logout dialog
                // appears only for a real isLogout value, on top of the message dialog.
                if (!(jsonObject.isNull("isLogout"))) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }
}
