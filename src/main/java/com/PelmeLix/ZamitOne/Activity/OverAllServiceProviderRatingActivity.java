/*
 * Shows a service provider's overall rating and per-criterion ratings, and opens
 * ServiceProviderRateNowActivity so the user can add a rating. onCreate binds the views and reads
 * the provider ID and the rate/review flags from the launching intent. Each onResume stamps the
 * analytics in-time and posts a GetSPRating request; notifySuccess then fills the list or shows a
 * first-rating prompt, and writes the totals into static AppData fields. onPause and each rate-now
 * path write an analytics row with the out-time, and notifyError turns a failed request into an
 * alert dialog or a toast.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.OverAllServiceProviderRatingAdapter;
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
 * Implements IResult so the request helper can call back notifySuccess or notifyError with the tag
 * it was given, such as "GetSPRating".
 */
public class OverAllServiceProviderRatingActivity extends Activity implements IResult {

    LinearLayoutManager mLayoutManager;
    Context mContext;
    RecyclerView recyclerView;
    /**
     * Reused across responses: notifySuccess clears it before parsing, so a refetch replaces the
     * rows rather than adding to them.
     */
    ArrayList<OverAllRate> overAllRateArrayList = new ArrayList<OverAllRate>();
    OverAllServiceProviderRatingAdapter overAllServiceRatingAdapter;
    LinearLayout rate_now_layout, layoutFirstRate;
    TextView tvRateNowFirst, tvNoRateHead, tvNoRateDescOne, tvNoRateDescTwo;
    /**
     * Read from the "instituteID" extra, defaulting to 0 when absent; sent as serviceProviderID
     * and forwarded to the rate screen as a String.
     */
    int InstituteID;
    TextView tv_rate_now, title;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    /**
     * Kept in a field so onResume can dismiss an alert still open when the user comes back.
     */
    Dialog dialog;
    String mStringSchoolName;
    LoaderControl loaderControl;
    RelativeLayout mainoverallrate;
    LinearLayout back_layout;
    /**
     * Starts true, so the loader shows only on the first fetch; later resumes refetch without it.
     */
    boolean showloder = true;
    /**
     * Taken from the intent and passed on unchanged to the rate screen.
     */
    boolean rateDone, reviewDone;
    String IamAID;
    AppAnalyticData appAnalyticData;
    /**
     * Set in onCreate, so it holds the most recently created instance and is null before any has
     * been created.
     */
    public static OverAllServiceProviderRatingActivity overAllServiceProviderRatingActivity;

    public static OverAllServiceProviderRatingActivity getInstance() {
        return overAllServiceProviderRatingActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        appAnalyticData = new AppAnalyticData();
        setContentView(R.layout.activity_over_all_school_rating);
        Utilities.checkApiLevel(this);

        mContext = this;
        // Emptied on each creation so a new visit starts from an empty shared rating list.
        AppData.myRatetoSend.clear();
        overAllServiceProviderRatingActivity = this;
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
        // Disabling nested scrolling lets the list move with its scrolling parent instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        mainoverallrate = (RelativeLayout) findViewById(R.id.mainoverallrate);
        // The loader is attached to the root layout, so start and stop act on the whole screen.
        loaderControl = new LoaderControl(this, mainoverallrate);
        mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        title.setText(getString(R.string.overallrate));
        tv_rate_now.setTypeface(roboto_regular);
        tvRateNowFirst.setTypeface(roboto_regular);
        title.setTypeface(roboto_mediumbold);
        tvNoRateHead.setTypeface(roboto_mediumbold);
        tvNoRateDescOne.setTypeface(roboto_regular);
        tvNoRateDescTwo.setTypeface(roboto_regular);

        // Note the differing key case: read as "instituteID" here but forwarded as "InstituteID".
        InstituteID = getIntent().getIntExtra("instituteID", 0);
        IamAID = getIntent().getStringExtra("IamAID");
        rateDone = getIntent().getBooleanExtra("rateDone", false);
        reviewDone = getIntent().getBooleanExtra("reviewDone", false);

        tvRateNowFirst.setText(R.string.rateNow);
        tv_rate_now.setText(R.string.rateNow);

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

            }
        });


        // Shown in the first-rating prompt; like tv_rate_now it records analytics and opens the
        // rate screen as a non-guest with an empty ratingID.
        tvRateNowFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertAnalyticRecord();
                Intent intent = new Intent(mContext, ServiceProviderRateNowActivity.class);
                intent.putExtra("schoolName", mStringSchoolName);
                // Concatenation forwards the ID as a String, e.g. 42 becomes "42".
                intent.putExtra("InstituteID", InstituteID + "");
                intent.putExtra("rateDone", rateDone);
                intent.putExtra("IamAID", IamAID);
                intent.putExtra("reviewDone", reviewDone);
                intent.putExtra("IsGuest", "false");
                intent.putExtra("ratingID", "");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

            }
        });


        // Shown beside the filled list; it builds the same intent as tvRateNowFirst.
        tv_rate_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertAnalyticRecord();
                Intent intent = new Intent(mContext, ServiceProviderRateNowActivity.class);
                intent.putExtra("schoolName", mStringSchoolName);
                intent.putExtra("InstituteID", InstituteID + "");
                intent.putExtra("rateDone", rateDone);
                intent.putExtra("IamAID", IamAID);
                intent.putExtra("reviewDone", reviewDone);
                intent.putExtra("IsGuest", "false");
                intent.putExtra("ratingID", "");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });

        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    //get ratings based on the service provider ID
    private void getOverAllRate() {

        // The flag is cleared right after the first start, so only one fetch per activity instance
        // shows the loader.
        if (showloder) {
            loaderControl.start();
            showloder = false;
        }
        Map<String, String> mParameters = new HashMap<>();
        mParameters.put("serviceProviderID", InstituteID + "");

        Logger.e("parameters", mParameters + "");
        // The "GetSPRating" tag comes back in notifySuccess, where any tag other than "IsMySchool"
        // is parsed as rating data. The token is read from shared preferences on each call.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetSPRating, mParameters, this, "GetSPRating", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The in-time is reset on every resume, so each resume/pause pair is recorded as its own
        // visit.
        setAnalyticData();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Refetching on every resume lets a rating just made on the rate screen appear on return.
        getOverAllRate();
    }

    /**
     * Each call inserts a new analytics row stamped with the current out-time. It runs from the
     * rate-now paths and again from onPause, so one exit can write more than one row.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    /**
     * Fills the page fields and the in-time; insertAnalyticRecord later adds the out-time and
     * saves the row.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.overAllratingPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeSpService);
        appAnalyticData.setMasterid(String.valueOf(InstituteID));

        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String strNetworkInfo = Utilities.getNetworkType(this);

        // Matching ignores case, so "wifi" and "WIFI" are both stored as "WIFI". Mobile
        // connections store the network class string, and any other result stores "NOT CONNECTED".
        if (strNetworkInfo.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (strNetworkInfo.equalsIgnoreCase("MOBILE")) {
            String strMobileNetworkType = "";
            strMobileNetworkType = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(strMobileNetworkType);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen writes a row even if a rate-now path has just written one.
        insertAnalyticRecord();
        Utilities utilities = new Utilities(this);
        utilities.setFirebaseAnalytics(URL_Constant.overAllratingPage, URL_Constant.PageTypeSpService, InstituteID + "", "", this);
    }

    @Override
    public void notifySuccess(String requestType, JSONObject jobj) {
        // The loader is stopped before parsing, whatever the request type, so a parse failure
        // cannot leave it running.
        loaderControl.stop();
        try {

            // Nothing happens unless "success" is true. A "data" of true opens the rate screen
            // with IsGuest "false", and false opens it with IsGuest "true"; the other extras are
            // the same in both cases.
            if (requestType.equalsIgnoreCase("IsMySchool")) {
                if (jobj.getBoolean("success")) {
                    if (jobj.getBoolean("data")) {
                        insertAnalyticRecord();
                        Intent intent = new Intent(mContext, ServiceProviderRateNowActivity.class);
                        intent.putExtra("schoolName", mStringSchoolName);
                        intent.putExtra("InstituteID", InstituteID + "");
                        intent.putExtra("rateDone", rateDone);
                        intent.putExtra("IamAID", IamAID);
                        intent.putExtra("reviewDone", reviewDone);
                        intent.putExtra("IsGuest", "false");
                        intent.putExtra("ratingID", "");
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    } else {
                        insertAnalyticRecord();
                        Intent intent = new Intent(mContext, ServiceProviderRateNowActivity.class);
                        intent.putExtra("schoolName", mStringSchoolName);
                        intent.putExtra("InstituteID", InstituteID + "");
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
                // "data" is read as a string and parsed again into an object before its fields are
                // read.
                JSONObject data_Object = new JSONObject(jobj.getString("data"));
                // The totals are stored as strings in static AppData fields, not on this activity.
                AppData.noOfRate = data_Object.getString("totalNoOfRating");
                AppData.overAllRateValue = data_Object.getString("overAllRateValue");
                AppData.overAllRateImgValue = data_Object.getString("overAllRateImgValue");
                // optJSONArray gives null rather than throwing when the key is missing.
                JSONArray data = data_Object.optJSONArray("spRatingCriteria");
                // A missing, null or empty "spRatingCriteria" shows the first-rating prompt
                // instead of the list.
                if (data_Object.isNull("spRatingCriteria") || data.length() <= 0) {
                    String message = "";
                    // The wording depends on the store tab picked elsewhere. "&amp;" is rendered
                    // as "&" by Html.fromHtml.
                    if (AppData.selectedStoreTab.equalsIgnoreCase("Products")) {
                        message = "This will help other parents &amp; teachers to better understand the Product Provider";
                    } else {
                        message = "This will help other parents &amp; teachers to better understand the Service Provider";
                    }
                    tvNoRateDescOne.setText(Html.fromHtml(message));
                    tvRateNowFirst.setText(getResources().getString(R.string.taptobegin_text));
                    rate_now_layout.setVisibility(View.GONE);
                    layoutFirstRate.setVisibility(View.VISIBLE);
                } else {
                    // Each criterion object is copied into an OverAllRate; a missing key throws
                    // JSONException, which ends the parse with the rows read so far left in the
                    // list.
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jObj = data.getJSONObject(i);
                        OverAllRate overAllRate = new OverAllRate();
                        overAllRate.setCriteriaID(jObj.getString("criteriaID"));
                        overAllRate.setcTitle(jObj.getString("cTitle"));
                        overAllRate.setOverAllCriteriaRateValue(jObj.getString("overAllCriteriaRateValue"));
                        overAllRate.setOverAllCriteriaRateImgValue(jObj.getString("overAllCriteriaRateImgValue"));
                        overAllRateArrayList.add(overAllRate);
                    }
                    rate_now_layout.setVisibility(View.VISIBLE);
                    layoutFirstRate.setVisibility(View.GONE);
                }
                // A new adapter is attached even on the empty path, so an earlier list is replaced
                // by an empty one.
                overAllServiceRatingAdapter = new OverAllServiceProviderRatingAdapter(mContext, overAllRateArrayList);
                recyclerView.setAdapter(overAllServiceRatingAdapter);
            }
        } catch (JSONException e) {

        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // As in notifySuccess, the loader stops first so every outcome clears it.
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestType);
        // A null networkResponse means no HTTP response arrived at all, for example no connection,
        // so only a toast is shown.
        if (error.networkResponse != null) {
            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8; if decoding fails, body stays null and
                    // the JSONObject constructor below does not get a usable string.
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject mainObject = null;
            try {
                // The server is expected to send a JSON body with a "message" field; if either is
                // absent, the JSONException is caught and no alert is shown.
                mainObject = new JSONObject(body);
                String message = mainObject.getString("message");
                // The general alert is always shown. When "isLogout" is present and non-null, the
                // session logout alert is shown as well, with the same message.
                // A screen the user has already left can no longer host a dialog, so neither
                // alert is shown once it is finishing.
                if (!isFinishing()) {
                    ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
                if (!mainObject.isNull("isLogout") && !isFinishing()) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(getApplicationContext(), getString(R.string.network_msg));
        }
    }

    /**
     * Builds and shows a one-button alert, storing it in the dialog field so onResume can close
     * it. The font is loaded from the given context's assets.
     */
    public void ShowAlertDialog(Context context, String title, Typeface Roboto_Regular, String message_response, String buttontext) {
        dialog = new Dialog(context);
        Typeface roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        dialog.setTitle(title);
        // requestWindowFeature must come before setContentView, and removing the window title
        // leaves the title shown only by the layout's text view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert);
        // A transparent window background lets the alert layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Touches outside the dialog do not close it, so the user closes it with the button or the
        // back key.
        dialog.setCanceledOnTouchOutside(false);
        TextView title_text = (TextView) dialog.findViewById(R.id.text_messag);
        TextView text_body = (TextView) dialog.findViewById(R.id.text_message);
        TextView dialogButton = (TextView) dialog.findViewById(R.id.dialogButtonChange);
        title_text.setText(title);
        text_body.setText(message_response);
        dialogButton.setText(buttontext);
        dialogButton.setTypeface(roboto_regular);
        text_body.setTypeface(roboto_regular);
        title_text.setTypeface(roboto_regular);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses through the field, which refers to the dialog that was last created.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
