/*
 * Lets the user write a free-text review of a teacher and post it to the server, then closes once
 * the server confirms. The teacher id comes in through the launching Intent. A text watcher keeps
 * a remaining-character counter and the Post button state in step with the field. Post sends the
 * trimmed text through UploadDocumentTest, and the reply comes back to this activity's
 * notifySuccess or notifyError. onResume and onPause bracket each visible period in an
 * AppAnalyticData record with in and out times, which is stored in the local database.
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

public class AskTeacherReviewActivity extends Activity implements IResult {

    Context mContext;
    Typeface roboto_mediumbold, roboto_regular;

    LinearLayout back_layout;
    TextView title, reviewText, lblCount, tvPost, tv_Later;
    EditText edit_review;
    RelativeLayout mainaskreviewlayout;
    LoaderControl loaderControl;

    /**
     * The counter shows this value minus the current text length. For example, 37 typed characters
     * display "163". The field's length limit itself is not enforced here.
     */
    static int MAX_COUNT = 200;

    /**
     * TeacherID is the value sent with the review and used as the analytics master id. IamAID is
     * read from the Intent but not used in this class.
     */
    String TeacherID, IamAID;
    boolean rateDone, reviewDone;

    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the screen opens, until the user taps the field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_ask_review);

        Utilities.checkApiLevel(AskTeacherReviewActivity.this);

        appAnalyticData = new AppAnalyticData();

        mContext = this;

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        back_layout = findViewById(R.id.back_layout);
        title = findViewById(R.id.title);
        // The back control is hidden. onBackPressed is also empty, so the only ways out are Later
        // or a successful post.
        back_layout.setVisibility(View.INVISIBLE);

        reviewText = findViewById(R.id.reviewText);
        lblCount = findViewById(R.id.lblCount);
        tvPost = findViewById(R.id.tvPost);
        tv_Later = findViewById(R.id.tv_Later);
        edit_review = findViewById(R.id.edit_review);

        mainaskreviewlayout = findViewById(R.id.mainaskreviewlayout);
        // The loader overlays mainaskreviewlayout. It is started just before a post and stopped at
        // the top of both network callbacks.
        loaderControl = new LoaderControl(AskTeacherReviewActivity.this, mainaskreviewlayout);

        title.setText("Review");
        title.setTypeface(roboto_mediumbold);
        reviewText.setTypeface(roboto_regular);
        lblCount.setTypeface(roboto_mediumbold);
        tvPost.setTypeface(roboto_regular);
        tv_Later.setTypeface(roboto_mediumbold);
        edit_review.setTypeface(roboto_regular);

        Intent intent = getIntent();
        // The teacher id is read from the "instituteId" extra. If the extra is absent, TeacherID
        // is null.
        TeacherID = intent.getStringExtra("instituteId");
        IamAID = intent.getStringExtra("IamAID");

        rateDone = intent.getBooleanExtra("rateDone", false);
        reviewDone = intent.getBooleanExtra("reviewDone", false);

        edit_review.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // An empty field gives 200 - 0 = 200, so Post is disabled. One character gives 199
                // and enables it. Text made only of spaces also enables Post, which is why the
                // click handler checks the trimmed text again.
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

        // Later closes without posting. overridePendingTransition is called after finish() so it
        // sets the exit animation.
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
                // Hides the keyboard before an alert or the loader covers the screen.
                imm.hideSoftInputFromWindow(tvPost.getWindowToken(), 0);
                final Map<String, String> postParam = new HashMap<>();
                // If the text is only whitespace, an alert is shown and the field is cleared.
                // Clearing it runs the watcher with length 0, which disables Post again.
                if (edit_review.getText().toString().trim().length() > 0) {
                    loaderControl.start();
                    postParam.put("TeacherID", TeacherID);
                    postParam.put("ReviewComment", edit_review.getText().toString().trim());
                    // The request carries the session token from ZamitSharedPref. The
                    // "CreateInsReview" tag is passed back to both callbacks, but neither of them
                    // reads it.
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateTeacherReview, postParam, AskTeacherReviewActivity.this, "CreateInsReview", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                } else {
                    MessageAlert.ShowAlertDialog(AskTeacherReviewActivity.this, "Alert", roboto_regular, "Please enter your Review", "OK");
                    edit_review.setText("");
                }
            }
        });


    }


    @Override
    protected void onResume() {
        super.onResume();
        // A fresh InTime is stamped on every resume, so each visible period ends up as its own
        // analytics record when onPause saves it.
        setAnalyticData();
    }

    private void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.reviewSubmit);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeTeacher);
        appAnalyticData.setMasterid(String.valueOf(TeacherID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

        // Wi-Fi and no-connection are stored as fixed labels. For mobile data, the value stored is
        // the finer class returned by Utilities.getNetworkClass.
        String networkcheck = Utilities.getNetworkType(mContext);
        if (networkcheck.equalsIgnoreCase("WIFI"))
            appAnalyticData.setNetwork("WIFI");
        else if (networkcheck.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else
            appAnalyticData.setNetwork("NOT CONNECTED");
    }

    private void insertAnalyticRecord() {
        // The out time closes the period that onResume opened. The filled record is then written
        // to the local analytics table.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    protected void onPause() {
        // The local record is saved before super.onPause(). The Firebase event is sent after it,
        // with an empty fourth argument.
        insertAnalyticRecord();
        super.onPause();
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.reviewSubmit, URL_Constant.PageTypeTeacher, TeacherID, "", mContext);
    }

    @Override
    public void onBackPressed() {
        // Back is disabled; the screen is left via Later or a posted review.
    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        try {
            // If "success" is missing or not a boolean, getBoolean throws. The catch below then
            // leaves the screen open. A false value also leaves the screen open, with no message
            // shown.
            boolean strResponse = response.getBoolean("success");
            if (strResponse) {
                // The flag is set just before finish(), and this class does not read it anywhere.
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
        // With no HTTP response, for example when there is no connectivity, the user sees only the
        // generic network toast.
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 and then parsed as JSON that should
                    // contain a "message".
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                String errorMessage = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMessage, "OK");

                // When "isLogout" is present and non-null, a session-logout dialog with the same
                // message is opened as well as the plain alert.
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
