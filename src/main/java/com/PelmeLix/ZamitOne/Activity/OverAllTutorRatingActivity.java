/*
 * Shows a tutor's overall rating and per-criterion ratings, and sends the user on to the rating
 * screen. On each resume it stamps an analytics in-time and posts a GetTutorRating request for the
 * tutor ID from the intent. The reply comes back through notifySuccess, which fills the list, or
 * through notifyError, which shows an alert. Each way into TutorRateNowActivity first writes the
 * analytics record, and onPause writes it again, stamping a new out-time each time. Parsed totals
 * go into static AppData fields, and the newest instance is kept in a static field for
 * getInstance.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.OverAllTutorRatingAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.OverAllRate;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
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

/**
 * Implements IResult, whose two callbacks receive the request-type string that getOverAllRate
 * passes to UploadDocumentTest along with this activity.
 */
public class OverAllTutorRatingActivity extends Activity implements IResult {

    LinearLayoutManager mLayoutManager;
    TextView title, tvNoRateDescOne, tvNoRateDescTwo, tvNoRateHead, tvRateNowFirst;
    RelativeLayout mainoverallrate;
    LinearLayout back_layout, rate_now_layout, layoutFirstRate;
    RecyclerView recyclerView;
    LoaderControl loaderControl;
    Typeface roboto_regular, roboto_mediumbold, roboto_thin;
    /**
     * Rows for the criteria list; cleared before each parse so a refreshed reply replaces the
     * previous rows instead of appending to them.
     */
    ArrayList<OverAllRate> overAllRateArrayList = new ArrayList<>();
    /**
     * Set in onCreate to the most recently created instance and not cleared anywhere in this
     * class.
     */
    public static OverAllTutorRatingActivity overAllTutorRatingActivity;
    OverAllTutorRatingAdapter overAllTutorRatingAdapter;
    Context mContext;
    /**
     * Holds the last alert built by ShowAlertDialog so onResume can dismiss it if it is still on
     * screen.
     */
    Dialog dialog;
    /**
     * True until the first fetch, so the loader overlay appears only once; later refreshes on
     * resume run without it.
     */
    boolean showloder = true;
    String mStringSchoolName;
    TextView tv_rate_now;
    /**
     * Tutor ID from the 'instituteID' extra, 0 when the extra is absent; sent as TutorID and
     * forwarded as a string to the rating screen.
     */
    int InstituteID;
    String IamAID;
    /**
     * Passed through unchanged from this screen's intent to TutorRateNowActivity.
     */
    boolean rateDone, reviewDone;
    AppAnalyticData appAnalyticData;

    public static OverAllTutorRatingActivity getInstance() {
        return overAllTutorRatingActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appAnalyticData = new AppAnalyticData();
        setContentView(R.layout.activity_over_all_school_rating);
        Utilities.checkApiLevel(this);
        mContext = this;
        // Empties the shared AppData list each time this screen is created, so nothing left from
        // an earlier visit carries over.
        AppData.myRatetoSend.clear();
        overAllTutorRatingActivity = this;

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
        tvRateNowFirst = (TextView) findViewById(R.id.tvRateNowFirst);
        tvNoRateHead = (TextView) findViewById(R.id.tvNoRateHead);
        tvNoRateDescTwo = (TextView) findViewById(R.id.tvNoRateDescTwo);
        tvNoRateDescOne = (TextView) findViewById(R.id.tvNoRateDescOne);

        rate_now_layout = (LinearLayout) findViewById(R.id.rate_now_layout);
        layoutFirstRate = (LinearLayout) findViewById(R.id.layoutFirstRate);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        tv_rate_now = (TextView) findViewById(R.id.tv_rate_now);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_overAllrate);
        // With nested scrolling off, the list scrolls with its parent rather than on its own.
        recyclerView.setNestedScrollingEnabled(false);
        mainoverallrate = (RelativeLayout) findViewById(R.id.mainoverallrate);
        // The loader overlays mainoverallrate; it is started in getOverAllRate and stopped in both
        // response callbacks.
        loaderControl = new LoaderControl(this, mainoverallrate);
        mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        title.setText(getString(R.string.headder_zq));
        tv_rate_now.setTypeface(roboto_regular);
        tvRateNowFirst.setTypeface(roboto_regular);
        title.setTypeface(roboto_mediumbold);
        tvNoRateHead.setTypeface(roboto_mediumbold);
        tvNoRateDescOne.setTypeface(roboto_regular);
        tvNoRateDescTwo.setTypeface(roboto_regular);
        // The incoming and outgoing keys differ in case ('instituteID' here, 'InstituteID' on the
        // next screen), and the ID is sent on as a String, not an int.
        InstituteID = getIntent().getIntExtra("instituteID", 0);
        IamAID = getIntent().getStringExtra("IamAID");
        rateDone = getIntent().getBooleanExtra("rateDone", false);
        reviewDone = getIntent().getBooleanExtra("reviewDone", false);
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
        // Both rate-now buttons open the same screen with IsGuest 'false' and an empty ratingID;
        // tvRateNowFirst gets its label only in the no-ratings branch of notifySuccess.
        tvRateNowFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                insertAnalyticRecord();
                Intent intent = new Intent(mContext, TutorRateNowActivity.class);
                intent.putExtra("schoolName", mStringSchoolName);
                intent.putExtra("InstituteID", "" + InstituteID);
                intent.putExtra("rateDone", rateDone);
                intent.putExtra("IamAID", IamAID);
                intent.putExtra("reviewDone", reviewDone);
                intent.putExtra("IsGuest", "false");
                intent.putExtra("ratingID", "");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });
        tv_rate_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertAnalyticRecord();
                Intent intent = new Intent(mContext, TutorRateNowActivity.class);
                intent.putExtra("schoolName", mStringSchoolName);
                intent.putExtra("InstituteID", "" + InstituteID);
                intent.putExtra("rateDone", rateDone);
                intent.putExtra("IamAID", IamAID);
                intent.putExtra("reviewDone", reviewDone);
                intent.putExtra("IsGuest", "false");
                intent.putExtra("ratingID", "");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });
    }

    /**
     * Posts the ratings request for this tutor with the session token from ZamitSharedPref; its
     * type 'GetTutorRating' is not 'IsMySchool', so notifySuccess parses the reply as rating data.
     */
    private void getOverAllRate() {
        if (showloder) {
            loaderControl.start();
            showloder = false;
        }
        Map<String, String> params = new HashMap<String, String>();
        // Example: InstituteID 42 is sent as TutorID '42'; a missing extra sends '0'.
        params.put("TutorID", "" + InstituteID);
        Logger.e("parameters", "" + params);

        UploadDocumentTest upoloadtest = new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.GetTutorRating, params, this, "GetTutorRating", ZamitSharedPref.getInstance(mContext).getToken());
        upoloadtest.postUserRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stamps a fresh in-time on the record that the next insertAnalyticRecord call will write.
        setAnalyticData();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        getOverAllRate();
    }

    /**
     * Stamps the out-time and writes the current record. Both rate-now buttons and onPause call
     * this, so one visit can write several rows with the same in-time.
     */
    private void insertAnalyticRecord() {
        CRUD_AnalyticData crud_analyticData;
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    /**
     * Fills the record's page fields and in-time; because it runs on every resume, the in-time
     * restarts after each pause.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.overAllratingPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeTutor);
        appAnalyticData.setMasterid(String.valueOf(InstituteID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networktype = Utilities.getNetworkType(this);
        // Example: 'wifi' is stored as 'WIFI', 'MOBILE' is replaced by the value from
        // getNetworkClass, and any other type is stored as 'NOT CONNECTED'.
        if (networktype.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networktype.equalsIgnoreCase("MOBILE")) {
            networktype = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(networktype);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Writes this visit's record with its out-time before the Firebase page event is logged.
        insertAnalyticRecord();
        new Utilities(this).setFirebaseAnalytics(URL_Constant.overAllratingPage, URL_Constant.PageTypeTutor, "" + InstituteID, "", this);

    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Stopped before any parsing, so a JSON error, which the catch below swallows, still
        // leaves the overlay hidden.
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase("IsMySchool")) {
                boolean success = response.getBoolean("success");
                if (success) {
                    // Both outcomes open TutorRateNowActivity with the same extras and differ only
                    // in IsGuest: 'false' when data is true, 'true' when it is false. When success
                    // is false, nothing happens.
                    if (response.getBoolean("data")) {
                        {
                            insertAnalyticRecord();
                            Intent intent = new Intent(mContext, TutorRateNowActivity.class);
                            intent.putExtra("schoolName", mStringSchoolName);
                            intent.putExtra("InstituteID", "" + InstituteID);
                            intent.putExtra("rateDone", rateDone);
                            intent.putExtra("IamAID", IamAID);
                            intent.putExtra("reviewDone", reviewDone);
                            intent.putExtra("IsGuest", "false");
                            intent.putExtra("ratingID", "");
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        }
                    } else {
                        insertAnalyticRecord();
                        Intent intent = new Intent(mContext, TutorRateNowActivity.class);
                        intent.putExtra("schoolName", mStringSchoolName);
                        intent.putExtra("InstituteID", "" + InstituteID);
                        intent.putExtra("rateDone", rateDone);
                        intent.putExtra("IamAID", IamAID);
                        intent.putExtra("reviewDone", reviewDone);
                        intent.putExtra("IsGuest", "true");
                        intent.putExtra("ratingID", "");
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                }
            } else {
                overAllRateArrayList.clear();
                // 'data' is read as a string and parsed again, which works whether the server
                // sends JSON text or a nested object.
                JSONObject jsonObject = new JSONObject(response.getString("data"));
                // The three overall values are kept as strings in static AppData fields rather
                // than on this activity, so they outlive it.
                AppData.noOfRate = jsonObject.getString("totalNoOfRating");
                AppData.overAllRateValue = jsonObject.getString("overAllRateValue");
                AppData.overAllRateImgValue = jsonObject.getString("overAllRateImgValue");
                JSONArray jsonarray = jsonObject.optJSONArray("tutorRatingCriteria");
                // isNull is checked first so a missing or null key never calls length() on the
                // null that optJSONArray returns. Example: three criteria give three rows and show
                // rate_now_layout; an empty array shows the first-rating prompt instead.
                if (!jsonObject.isNull("tutorRatingCriteria") && jsonarray.length() > 0) {
                    for (int cri = 0; cri < jsonarray.length(); cri++) {
                        JSONObject overallObj = jsonarray.getJSONObject(cri);
                        OverAllRate overAllRate = new OverAllRate();
                        overAllRate.setCriteriaID(overallObj.getString("criteriaID"));
                        overAllRate.setcTitle(overallObj.getString("cTitle"));
                        overAllRate.setOverAllCriteriaRateValue(overallObj.getString("overAllCriteriaRateValue"));
                        overAllRate.setOverAllCriteriaRateImgValue(overallObj.getString("overAllCriteriaRateImgValue"));
                        overAllRateArrayList.add(overAllRate);
                    }
                    rate_now_layout.setVisibility(View.VISIBLE);
                    layoutFirstRate.setVisibility(View.GONE);
                } else {
                    tvNoRateDescOne.setText(Html.fromHtml("This will help other parents &amp; teachers to better understand <b>Your</b> Tutor"));
                    tvRateNowFirst.setText(getResources().getString(R.string.taptobegin_text));
                    rate_now_layout.setVisibility(View.GONE);
                    layoutFirstRate.setVisibility(View.VISIBLE);
                }
                // A new adapter is set on every reply, including the empty case, so the list is
                // cleared when no criteria come back.
                overAllTutorRatingAdapter = new OverAllTutorRatingAdapter(mContext,
                        overAllRateArrayList);
                recyclerView.setAdapter(overAllTutorRatingAdapter);
            }
        } catch (JSONException e) {
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject errorJson = new JSONObject(json);
                String message = errorJson.getString("message");
                // A screen the user has already left can no longer host a dialog, so neither
                // alert is shown once it is finishing.
                if (!isFinishing()) {
                    ShowAlertDialog(mContext, "Alert", roboto_regular, message,
                            "OK");
                }
                // If the body has a non-null isLogout, the session-logout alert is shown as well,
                // so the user can see two alerts with the same message.
                if (!errorJson.isNull("isLogout") && !isFinishing()) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message,
                            "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Uses the application context, so the toast does not depend on this activity still
            // being shown.
            ToastMessage.showToast(getApplicationContext(), getString(R.string.network_msg));
        }
    }

    /**
     * Builds and shows a one-button alert with the given title, message and button label, and
     * stores it in dialog so onResume can dismiss it.
     */
    public void ShowAlertDialog(final Context context, String title,
                                Typeface roboto_regular, String message, String buttonText) {
        dialog = new Dialog(context);
        Typeface tf = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Regular.ttf");
        dialog.setTitle(title);
        // requestWindowFeature must come before setContentView or Android throws; the no-title
        // feature also hides the title set just above.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        // text_messag receives the title and text_message the message; the two IDs differ by one
        // letter.
        TextView text_message = (TextView) dialog
                .findViewById(R.id.text_messag);
        TextView t = (TextView) dialog
                .findViewById(R.id.text_message);
        TextView dialogButtonChange = (TextView) dialog
                .findViewById(R.id.dialogButtonChange);

        text_message.setText(title);
        t.setText(message);
        dialogButtonChange.setText(buttonText);
        dialogButtonChange.setTypeface(tf);
        t.setTypeface(tf);
        text_message.setTypeface(tf);

        dialogButtonChange.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
