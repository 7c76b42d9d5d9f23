/*
 * Shows a centre's overall rating and per-criterion ratings, and leads the user to
 * CenterRateNowActivity to rate it. onResume stamps an analytics in-time, closes any open alert
 * and calls getOverAllRate, so the list reloads every time the screen comes back to the front,
 * including after the rating screen closes. notifySuccess handles two kinds of reply. An
 * "IsMySchool" reply opens the rating screen with IsGuest set from the reply's data flag. Any
 * other reply is parsed into static AppData fields and the recycler list, and the screen switches
 * between a first-rating prompt and the rate-now bar. The shared appAnalyticData record gets its
 * in-time in onResume and is written with an out-time on pause or whenever the rating screen is
 * opened.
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
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.OverAllCenterRatingAdapter;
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
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OverAllCenterRatingActivity extends Activity implements IResult {


    RecyclerView recyclerView;
    /**
     * The list is reused across reloads and cleared at the start of each parse, so repeated
     * onResume fetches don't stack duplicate rows.
     */
    ArrayList<OverAllRate> overAllRateArrayList = new ArrayList<>();
    OverAllCenterRatingAdapter overAllCenterRatingAdapter;
    int InstituteID;

    /**
     * Holds the most recent alert from ShowAlertDialog so that onResume can close it.
     */
    Dialog dialog;
    TextView title, tv_rate_now, tvRateNowFirst, tvNoRateHead, tvNoRateDescOne, tvNoRateDescTwo;
    LinearLayout layoutFirstRate, rate_now_layout, back_layout;
    Context mContext;
    LinearLayoutManager mLayoutManager;
    Typeface roboto_regular, roboto_thin, roboto_mediumbold;
    String mStringSchoolName;
    boolean rateDone, reviewDone;
    String IamAID;
    /**
     * Set to the newest instance in onCreate and never cleared here, so getInstance returns null
     * until an instance has been created.
     */
    public static OverAllCenterRatingActivity overAllCenterRatingActivity;
    RelativeLayout mainoverallrate;
    LoaderControl loaderControl;
    /**
     * Lets the loader overlay appear on the first fetch only. Later refreshes from onResume load
     * without it, although each response still calls stop().
     */
    boolean showloder = true;

    public static OverAllCenterRatingActivity getInstance() {
        return overAllCenterRatingActivity;
    }

    /**
     * One record is reused for the screen's lifetime, and setAnalyticData overwrites its fields on
     * each resume.
     */
    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appAnalyticData = new AppAnalyticData();
        setContentView(R.layout.activity_over_all_school_rating);
        Utilities.checkApiLevel(this);
        mContext = this;
        // Empties the static AppData.myRatetoSend list each time this screen is created.
        AppData.myRatetoSend.clear();
        overAllCenterRatingActivity = this;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
        tvRateNowFirst = findViewById(R.id.tvRateNowFirst);
        tvNoRateHead = findViewById(R.id.tvNoRateHead);
        tvNoRateDescTwo = findViewById(R.id.tvNoRateDescTwo);
        tvNoRateDescOne = findViewById(R.id.tvNoRateDescOne);
        rate_now_layout = findViewById(R.id.rate_now_layout);
        layoutFirstRate = findViewById(R.id.layoutFirstRate);
        back_layout = findViewById(R.id.back_layout);
        title = findViewById(R.id.title);
        tv_rate_now = findViewById(R.id.tv_rate_now);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_overAllrate);
        // Nested scrolling is turned off, so the list does not scroll on its own inside the
        // enclosing layout.
        recyclerView.setNestedScrollingEnabled(false);
        mainoverallrate = findViewById(R.id.mainoverallrate);
        loaderControl = new LoaderControl(OverAllCenterRatingActivity.this, mainoverallrate);

        mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        title.setText(getString(R.string.headder_zq));
        tv_rate_now.setTypeface(roboto_regular);
        tvRateNowFirst.setTypeface(roboto_regular);
        title.setTypeface(roboto_mediumbold);
        tvNoRateHead.setTypeface(roboto_mediumbold);
        tvNoRateDescOne.setTypeface(roboto_regular);
        tvNoRateDescTwo.setTypeface(roboto_regular);
        // Defaults to 0 when the extra is missing, and that 0 is then sent as CentreID "0".
        InstituteID = getIntent().getIntExtra("instituteID", 0);
        IamAID = getIntent().getStringExtra("IamAID");
        rateDone = getIntent().getBooleanExtra("rateDone", false);
        reviewDone = getIntent().getBooleanExtra("reviewDone", false);

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });

        // Writes the analytics record first, then opens the rating screen as a non-guest with an
        // empty ratingID. InstituteID is passed as text, so 42 becomes "42".
        tvRateNowFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                insertAnalyticRecord();

                Intent i = new Intent(mContext, CenterRateNowActivity.class);
                i.putExtra("schoolName", mStringSchoolName);
                i.putExtra("InstituteID", InstituteID + "");
                i.putExtra("rateDone", rateDone);
                i.putExtra("IamAID", IamAID);
                i.putExtra("reviewDone", reviewDone);
                i.putExtra("IsGuest", "false");
                i.putExtra("ratingID", "");
                startActivity(i);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);


            }
        });
        // Performs the same launch as the first-rating button above, for the rate-now bar.
        tv_rate_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                insertAnalyticRecord();
                Intent i = new Intent(mContext, CenterRateNowActivity.class);
                i.putExtra("schoolName", mStringSchoolName);
                i.putExtra("InstituteID", InstituteID + "");
                i.putExtra("rateDone", rateDone);
                i.putExtra("IamAID", IamAID);
                i.putExtra("reviewDone", reviewDone);
                i.putExtra("IsGuest", "false");
                i.putExtra("ratingID", "");
                startActivity(i);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);


            }
        });
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    private void getOverAllRate() {
        // The flag is cleared right after the first start(), which is why only the initial load
        // shows the overlay.
        if (showloder) {
            loaderControl.start();
            showloder = false;
        }

        Map<String, String> param = new HashMap<>();
        param.put("CentreID", InstituteID + "");
        Logger.e("parameters", param + "");
        // Posts the centre ID with the stored token, with this activity as the IResult callback
        // that receives the reply.
        UploadDocumentTest volleyRequester = new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.GetCentreRating, param, OverAllCenterRatingActivity.this, "GetCentreRating", ZamitSharedPref.getInstance(mContext).getToken());
        volleyRequester.postUserRequest();
    }


    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
        // A dialog left open from an earlier error is closed before reloading, so it does not sit
        // over the fresh data.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        getOverAllRate();


    }

    private void insertAnalyticRecord() {
        // Only the out-time is set here; the in-time, page and network fields come from the last
        // setAnalyticData call in onResume.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(OverAllCenterRatingActivity.this);
        crud_analyticData.insertData(appAnalyticData);
    }


    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.overAllratingPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeCentres);
        appAnalyticData.setMasterid(String.valueOf(InstituteID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(OverAllCenterRatingActivity.this));
        String networkType = Utilities.getNetworkType(OverAllCenterRatingActivity.this);
        // "WIFI" is stored as is, "MOBILE" is replaced by the finer class from getNetworkClass,
        // and any other type is recorded as "NOT CONNECTED".
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(OverAllCenterRatingActivity.this));
        } else
            appAnalyticData.setNetwork("NOT CONNECTED");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The record is written with the pause time as its out-time, then a Firebase event names
        // this page with the centre ID as text.
        insertAnalyticRecord();
        new Utilities(OverAllCenterRatingActivity.this).
                setFirebaseAnalytics(URL_Constant.overAllratingPage,
                        URL_Constant.PageTypeCentres, InstituteID + "", "", this);


    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        try {


            // For "IsMySchool" replies, both branches open the rating screen with the same extras
            // except IsGuest: "false" when data is true and "true" when it is false. A false
            // "success" does nothing.
            if (requestType.equalsIgnoreCase("IsMySchool")) {
                if (response.getBoolean("success")) {
                    if (response.getBoolean("data")) {
                        insertAnalyticRecord();
                        Intent i = new Intent(mContext, CenterRateNowActivity.class);
                        i.putExtra("schoolName", mStringSchoolName);
                        i.putExtra("InstituteID", InstituteID + "");
                        i.putExtra("rateDone", rateDone);
                        i.putExtra("IamAID", IamAID);
                        i.putExtra("reviewDone", reviewDone);
                        i.putExtra("IsGuest", "false");
                        i.putExtra("ratingID", "");
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    } else {
                        insertAnalyticRecord();
                        Intent i = new Intent(mContext, CenterRateNowActivity.class);
                        i.putExtra("schoolName", mStringSchoolName);
                        i.putExtra("InstituteID", InstituteID + "");
                        i.putExtra("rateDone", rateDone);
                        i.putExtra("IamAID", IamAID);
                        i.putExtra("reviewDone", reviewDone);
                        i.putExtra("IsGuest", "true");
                        i.putExtra("ratingID", "");
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }


                }

            } else {
                overAllRateArrayList.clear();
                JSONObject object = new JSONObject(response.getString("data"));
                // The totals are kept as strings in static AppData fields, so they outlive this
                // activity instance.
                AppData.noOfRate = object.getString("totalNoOfRating");
                AppData.overAllRateValue = object.getString("overAllRateValue");
                AppData.overAllRateImgValue = object.getString("overAllRateImgValue");


                JSONArray centreRatingCriteria = object.optJSONArray("centreRatingCriteria");
                // A missing or empty "centreRatingCriteria" array shows the first-rating prompt in
                // place of the rate-now bar. Otherwise one OverAllRate row is added per criterion
                // and the bar is shown.
                if (centreRatingCriteria == null || centreRatingCriteria.length() <= 0) {
                    // fromHtml renders "&amp;" as "&" and shows "Your" in bold.
                    tvNoRateDescOne.setText(Html.fromHtml("This will help other parents &amp; teachers to better understand <b>Your</b> Centre"));
                    tvRateNowFirst.setText(getResources().getString(R.string.taptobegin_text));
                    rate_now_layout.setVisibility(View.GONE);
                    layoutFirstRate.setVisibility(View.VISIBLE);

                } else {
                    // Each field is read with getString, so one criterion missing a key aborts the
                    // whole parse into the catch. The rows read so far stay in the list, but no
                    // new adapter is set.
                    for (int i = 0; i < centreRatingCriteria.length(); i++) {
                        JSONObject jsonObject = centreRatingCriteria.getJSONObject(i);
                        OverAllRate overAllRate = new OverAllRate();
                        overAllRate.setCriteriaID(jsonObject.getString("criteriaID"));
                        overAllRate.setcTitle(jsonObject.getString("cTitle"));
                        overAllRate.setOverAllCriteriaRateValue(jsonObject.getString("overAllCriteriaRateValue"));
                        overAllRate.setOverAllCriteriaRateImgValue(jsonObject.getString("overAllCriteriaRateImgValue"));
                        overAllRateArrayList.add(overAllRate);
                    }




            rate_now_layout.setVisibility(View.VISIBLE);
            layoutFirstRate.setVisibility(View.GONE);

        }

                // A new adapter is attached on every successful rating reply, even when the list
                // is empty, so the recycler reflects the latest parse.
                overAllCenterRatingAdapter = new OverAllCenterRatingAdapter(mContext, overAllRateArrayList);

                recyclerView.setAdapter(overAllCenterRatingAdapter);


    }
} catch(
    JSONException e)

    {

    }
}

@Override
public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " +requestType);
        String json = null;
        NetworkResponse response = error.networkResponse;
        // With no HTTP reply the user sees the network toast. Otherwise the body is decoded as
        // UTF-8 and parsed for "message".
        if (response != null) {
        if (response.data != null) {
        try {
        json = new String(response.data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
        }
        }
        JSONObject jsonObject;
        try {
        jsonObject = new JSONObject(json);
        String message = jsonObject.getString("message");
            // Shows the server message. When "isLogout" is present and not null, a session logout
            // alert with the same message follows.
            // A screen the user has already left can no longer host a dialog, so neither
            // alert is shown once it is finishing.
            if (!isFinishing()) {
                // Uses this class's own ShowAlertDialog, so the dialog is stored in the field that
                // onResume dismisses.
                ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
            }
          if(!jsonObject.isNull("isLogout") && !isFinishing()){
            SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
        }
        } catch (JSONException e) {
        e.printStackTrace();
        }
        } else {
        // Uses the application context, so the toast does not depend on this activity's window.
        ToastMessage.showToast(getApplicationContext(), getString(R.string.network_msg));
        }


        }

    /**
     * Builds a custom alert from R.layout.alert, putting the title into the layout's own text view
     * because the window title is turned off. The font applied is Roboto-Regular, loaded from the
     * given context's assets.
     */
    public void ShowAlertDialog(Context context, String title, Typeface ft, String msg, String btn_txt_message) {
        // Each call replaces the dialog field, so only the latest alert can be closed from
        // onResume.
        dialog = new Dialog(context);
        Typeface roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        dialog.setTitle(title);
        // requestWindowFeature has to run before setContentView, which Android enforces.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A tap outside does not close the alert; the button below dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        TextView text_messag = dialog.findViewById(R.id.text_messag);
        TextView text_message = dialog.findViewById(R.id.text_message);
        TextView dialogButtonChange = dialog.findViewById(R.id.dialogButtonChange);
        text_messag.setText(title);
        text_message.setText(msg);
        dialogButtonChange.setText(btn_txt_message);
        dialogButtonChange.setTypeface(roboto_regular);
        text_message.setTypeface(roboto_regular);
        text_messag.setTypeface(roboto_regular);


        dialogButtonChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();


            }
        });


        dialog.show();

    }
}
