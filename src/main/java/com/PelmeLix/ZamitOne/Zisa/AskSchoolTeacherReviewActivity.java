/*
 * Shows one text box where the user writes a review, then posts it to a teacher or an institute
 * review endpoint, chosen by the select-type extra. The ids and the select type arrive as intent
 * extras in onCreate. Post shows the loader and sends the request with this activity as the
 * callback, and notifySuccess or notifyError stop the loader. A successful reply, like the Later
 * button, opens VoteInviteActivity with the same select type and closes this screen. Analytic
 * fields are filled on each resume, and a Firebase event is sent on each pause.
 */
package com.PelmeLix.ZamitOne.Zisa;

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
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AskSchoolTeacherReviewActivity extends Activity implements IResult {
    RelativeLayout mainaskreviewlayout;
    LinearLayout back_layout;
    LoaderControl loaderControl;
    Context mContext;
    TextView title, reviewText, lblCount, tvPost,tv_Later;
    EditText edit_review;
    /**
     * Base for the remaining-character counter: lblCount shows MAX_COUNT minus the text length,
     * and the Post button is enabled whenever that difference is below 200, that is, once any
     * character is typed.
     */
    static int MAX_COUNT = 200;
    AppAnalyticData appAnalyticData;
    String selectType = "";
    String instituteId = "";
    String teacherID = "";
    String IamAID = "";
    /**
     * Copied from the intent extras; reviewDone is also set to true when a post succeeds, just
     * before the screen finishes.
     */
    boolean rateDone = false;
    boolean reviewDone = false;
    Typeface roboto_mediumbold, roboto_regular;

    @Override


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the screen opens, so it appears only when the user taps
        // the review box.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_ask_review);
        Utilities.checkApiLevel(this);
        appAnalyticData=new AppAnalyticData();
        mContext = this;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        back_layout = findViewById(R.id.back_layout);
        title = findViewById(R.id.title);
        // Hidden because this screen has no back navigation; see onBackPressed.
        back_layout.setVisibility(View.INVISIBLE);
        reviewText = (TextView) findViewById(R.id.reviewText);
        lblCount = (TextView) findViewById(R.id.lblCount);
        tvPost = (TextView) findViewById(R.id.tvPost);
        tv_Later = (TextView) findViewById(R.id.tv_Later);
        edit_review = (EditText) findViewById(R.id.edit_review);
        mainaskreviewlayout = findViewById(R.id.mainaskreviewlayout);
        loaderControl = new LoaderControl(this, mainaskreviewlayout);
        title.setText("Review");
        title.setTypeface(roboto_mediumbold);
        reviewText.setTypeface(roboto_regular);
        lblCount.setTypeface(roboto_mediumbold);
        tvPost.setTypeface(roboto_regular);
        tv_Later.setTypeface(roboto_mediumbold);
        edit_review.setTypeface(roboto_regular);

        // getStringExtra gives null for any extra the caller did not put; instituteId also feeds
        // setAnalyticData and the Firebase event in onPause.
        instituteId = getIntent().getStringExtra("instituteId");
        teacherID = getIntent().getStringExtra("teacherID");
        IamAID = getIntent().getStringExtra("IamAID");
        rateDone = getIntent().getBooleanExtra("rateDone", false);
        reviewDone = getIntent().getBooleanExtra("reviewDone", false);
        selectType = getIntent().getStringExtra(URL_Constant.ZisaSelectType);


        edit_review.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, 15 characters shows 185 in lblCount, and an empty box shows 200,
                // which disables Post below.
                int count1 = MAX_COUNT - s.length();
                lblCount.setText(Integer.toString(count1));
                // Any non-empty text enables Post, even text that is only spaces; the click
                // handler then rejects blank text after trimming.
                if (count1 < 200) {
                    tvPost.setEnabled(true);
                    tvPost.setBackgroundResource(R.drawable.buttonenabled);
                    tvPost.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    tvPost.setBackgroundResource(R.drawable.buttondiabled);
                    tvPost.setEnabled(false);
                    tvPost.setTextColor(Color.parseColor("#80ffffff"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tv_Later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AskSchoolTeacherReviewActivity.this, VoteInviteActivity.class);
                i.putExtra(URL_Constant.ZisaSelectType,selectType);

                startActivity(i);
                finish();
            }
        });

        tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard before the loader or the alert appears.
                imm.hideSoftInputFromWindow(tvPost.getWindowToken(), 0);
                Map<String, String> params = new HashMap<String, String>();
                // The trimmed length rejects whitespace-only input: for "   " the alert is shown
                // and the box is cleared, which fires onTextChanged with length 0 and disables
                // Post again.
                if (edit_review.getText().toString().trim().length() > 0) {
                    // Started only when a request is actually sent; notifySuccess and notifyError
                    // each stop it.
                    loaderControl.start();
                    // The trimmed text is sent, so leading and trailing spaces never reach the
                    // server.
                    params.put("ReviewComment", edit_review.getText().toString().trim());
                    // "Teachers" or "Teacher", in any case, sends TeacherID to the teacher endpoint.
                    // Any other type sends InstituteID. Both requests use the tag "CreateInsReview",
                    // so the callbacks cannot tell them apart.
                    if (selectType.equalsIgnoreCase("Teachers") || selectType.equalsIgnoreCase("Teacher")) {
                        params.put("TeacherID", teacherID);
                        // Passes the token stored in ZamitSharedPref; the reply comes back through
                        // notifySuccess or notifyError of this activity.
                        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateTeacherReview, params, AskSchoolTeacherReviewActivity.this, "CreateInsReview", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    } else {
                        params.put("InstituteID", instituteId);
                        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateInsReview, params, AskSchoolTeacherReviewActivity.this, "CreateInsReview", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    }
                } else {
                    MessageAlert.ShowAlertDialog(AskSchoolTeacherReviewActivity.this, "Alert", roboto_regular, "Please enter your Review", "OK");
                    edit_review.setText("");
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the in-time reflects the latest return to the screen.
        setAnalyticData();
    }

    private void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.zisaReview);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeTeacher);
        // String.valueOf turns a missing extra into the text "null" rather than a null field.
        appAnalyticData.setMasterid(String.valueOf(instituteId));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType = Utilities.getNetworkType(this);
        // WIFI is recorded as is, a mobile connection is replaced by its class from
        // Utilities.getNetworkClass, and anything else is recorded as NOT CONNECTED.
        if (networkType.equalsIgnoreCase("WIFI"))
            appAnalyticData.setNetwork("WIFI");
        else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Sent on every pause with instituteId as the id, including the pause caused by leaving
        // through Post or Later.
        new Utilities(this).setFirebaseAnalytics(URL_Constant.zisaReview,URL_Constant.PageTypeTeacher,instituteId,"",this);
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Stopped before parsing, so the loader closes even when the reply is malformed.
        loaderControl.stop();
        try {
            // requestType is not checked here. A reply whose success is false leaves the user on
            // this screen with no message, and a missing key throws into the catch below.
            if (response.getBoolean("success")) {
                reviewDone = true;
                String message = response.getString("message");
                ToastMessage.showToast(getApplicationContext(), message);
                // Same destination and extra as the Later button, so a posted review and a skipped
                // one continue the same way.
                Intent intent = new Intent(AskSchoolTeacherReviewActivity.this, VoteInviteActivity.class);
                intent.putExtra(URL_Constant.ZisaSelectType,selectType);
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        // A network response means the server answered; its body is expected to be JSON with a
        // message and, optionally, isLogout.
        if (error.networkResponse != null) {
            String refreshError = null;
            if (error.networkResponse.data != null) {
                try {
                    // The body is decoded as UTF-8; if it is not valid JSON, the JSONException
                    // below is only printed and no dialog is shown.
                    refreshError = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject errorMessage = new JSONObject(refreshError);
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMessage.getString("message"), "OK");
                // isNull is true both when the key is absent and when it holds JSON null, so only
                // a real isLogout value adds the session logout dialog on top of the message
                // dialog.
                if (!errorMessage.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMessage.getString("message"), "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // With no network response at all, for example when there is no connection, only the
            // generic network toast is shown.
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    @Override
    public void onBackPressed() {
        // Back is disabled here; the screen is left through Post or Later.
    }
}
