/*
 * Shows one institute's overall rating and its per-criterion ratings, and opens the rating screen
 * from either of two "rate now" buttons. onCreate binds the views and reads the institute and
 * rating-state extras. Each onResume stamps an analytics in-time, closes any open alert and posts
 * a GetInstituteRating request. The answer comes back through notifySuccess or notifyError.
 * notifySuccess fills shared AppData totals and the criteria list, then shows either the list
 * layout or a first-rating prompt. onPause and each navigation store the analytics record with an
 * out-time.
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

import com.PelmeLix.ZamitOne.Adapter.OverAllSchoolRatingAdapter;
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

public class OverAllSchoolRatingActivity extends Activity implements IResult {
    /**
     * rate_now_layout wraps the rated view and layoutFirstRate the empty-state prompt; after a
     * parsed response exactly one of them is visible.
     */
    LinearLayout back_layout,rate_now_layout,layoutFirstRate;
    TextView title,tv_rate_now,tvRateNowFirst,tvNoRateHead,tvNoRateDescTwo,tvNoRateDescOne;
    Context mContext;
    Typeface roboto_mediumbold,roboto_regular,roboto_thin;
    Dialog dialog;
    RecyclerView recyclerView;
    OverAllSchoolRatingAdapter overAllSchoolRatingAdapter;
    LinearLayoutManager mLayoutManager;

    /**
     * Set in onCreate and never cleared here, so getInstance returns the most recently created
     * screen, or null before any was created.
     */
    public static OverAllSchoolRatingActivity overAllSchoolRatingActivity;
    ArrayList<OverAllRate> overAllRateArrayList = new ArrayList<>();
    /**
     * Only the first fetch shows the loader; later refreshes from onResume load silently, though
     * every response still calls stop.
     */
    boolean showloder = true;
    LoaderControl loaderControl;
    RelativeLayout mainoverallrate;
    String mStringSchoolName;

    /**
     * Read from the lowercase "instituteID" extra, defaulting to 0, and sent onward as text.
     */
    int InstituteID;
    public static OverAllSchoolRatingActivity getInstance(){
        return overAllSchoolRatingActivity;
    }
    /**
     * These values and the two flags below are not used here except to be passed unchanged to the
     * rating screen.
     */
    String IamAID;
    boolean rateDone;
    boolean reviewDone;
    /**
     * A single record reused for every visit; onResume overwrites its fields and each insert
     * stores its current state.
     */
    AppAnalyticData appAnalyticData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appAnalyticData = new AppAnalyticData();
        setContentView(R.layout.activity_over_all_school_rating);
        Utilities.checkApiLevel(this);
        mContext=OverAllSchoolRatingActivity.this;
        // Empties the shared buffer of ratings to send, so a new screen starts without picks left
        // over from an earlier one.
        AppData.myRatetoSend.clear();
        overAllSchoolRatingActivity = OverAllSchoolRatingActivity.this;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
        tvRateNowFirst=(TextView)findViewById(R.id.tvRateNowFirst);
        tvNoRateHead=(TextView)findViewById(R.id.tvNoRateHead);
        tvNoRateDescTwo=(TextView)findViewById(R.id.tvNoRateDescTwo);
        tvNoRateDescOne=(TextView)findViewById(R.id.tvNoRateDescOne);
        rate_now_layout=(LinearLayout) findViewById(R.id.rate_now_layout);
        layoutFirstRate=(LinearLayout) findViewById(R.id.layoutFirstRate);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        tv_rate_now = (TextView) findViewById(R.id.tv_rate_now);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_overAllrate);
        // With nested scrolling off, the list does not scroll on its own and scroll gestures pass
        // to the enclosing scroll parent.
        recyclerView.setNestedScrollingEnabled(false);
        mainoverallrate=(RelativeLayout)findViewById(R.id.mainoverallrate);
        loaderControl = new LoaderControl(this,mainoverallrate);
        mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        title.setText(getString(R.string.headder_zq));
        tv_rate_now.setTypeface(roboto_regular);
        tvRateNowFirst.setTypeface(roboto_regular);
        title.setTypeface(roboto_mediumbold);
        tvNoRateHead.setTypeface(roboto_mediumbold);
        tvNoRateDescOne.setTypeface(roboto_regular);
        tvNoRateDescTwo.setTypeface(roboto_regular);
        InstituteID = getIntent().getIntExtra("instituteID",0);
        IamAID = getIntent().getStringExtra("IamAID");
        rateDone = getIntent().getBooleanExtra("rateDone",false);
        reviewDone = getIntent().getBooleanExtra("reviewDone",false);
        // Uses the reverse slide so closing mirrors the slide used when opening the rating screen.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
        // Both buttons behave the same. The analytics record is stored before leaving, because the
        // pause that follows stores it again with a later out-time.
        tvRateNowFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertAnalyticRecord();
                Intent intent = new Intent(mContext, SchoolRateNowActivity.class);
                intent.putExtra("schoolName", mStringSchoolName);
                // The id is sent as a string, for example 0 becomes "0", and the guest flag is the
                // string "false", not a boolean.
                intent.putExtra("InstituteID", "" + InstituteID);
                intent.putExtra("rateDone", rateDone);
                intent.putExtra("IamAID", IamAID);
                intent.putExtra("reviewDone", reviewDone);
                intent.putExtra("IsGuest","false");
                intent.putExtra("ratingID","");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });
        tv_rate_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertAnalyticRecord();
                Intent intent = new Intent(mContext, SchoolRateNowActivity.class);
                intent.putExtra("schoolName", mStringSchoolName);
                intent.putExtra("InstituteID", "" + InstituteID);
                intent.putExtra("rateDone", rateDone);
                intent.putExtra("IamAID", IamAID);
                intent.putExtra("reviewDone", reviewDone);
                intent.putExtra("IsGuest","false");
                intent.putExtra("ratingID","");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    /**
     * Posts the institute id with the session token. The response is matched by the
     * "GetInstituteRating" tag, and any tag other than "IsMySchool" goes to the list branch of
     * notifySuccess.
     */
    private void getOverAllRate(){
        if (showloder) {
            loaderControl.start();
            showloder = false;
        }
        Map<String, String> params = new HashMap<>();
        params.put("InstituteID","" +  InstituteID);
        Logger.e("parameters", "" + params);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext,roboto_regular, URL_Constant.GetInstituteRating,params, this, "GetInstituteRating", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
        // A leftover error alert from an earlier request is closed before the new request starts.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        getOverAllRate();
    }

    /**
     * Stamps the out time and stores the visit record. It runs on pause and before each
     * navigation, so one visit can be stored more than once.
     */
    private void insertAnalyticRecord(){
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }
    /**
     * Called from onResume, so each visit gets a fresh in-time while the record object stays the
     * same.
     */
    void setAnalyticData(){
        appAnalyticData.setModulename(URL_Constant.overAllratingPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeSchools);
        appAnalyticData.setMasterid(String.valueOf(InstituteID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String mNetworkType = Utilities.getNetworkType(OverAllSchoolRatingActivity.this);
        // Compared without regard to case. "MOBILE" is refined to a network class by another
        // helper, and any other value is recorded as "NOT CONNECTED".
        if (mNetworkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (mNetworkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        new Utilities(this).setFirebaseAnalytics(URL_Constant.overAllratingPage, URL_Constant.PageTypeSchools, ""+InstituteID, "", this);
    }
    @Override
    public void notifySuccess(String requester, JSONObject response) {
        loaderControl.stop();
        try {
            if (requester.equalsIgnoreCase("IsMySchool")) {
                Boolean mBoolSchool = response.getBoolean("success");
                if (mBoolSchool) {
                    // A true "data" opens the rating screen with IsGuest "false", and false opens
                    // it with IsGuest "true"; if "success" is false nothing happens.
                    if (response.getBoolean("data")) {
                        insertAnalyticRecord();
                        Intent intent = new Intent(mContext, SchoolRateNowActivity.class);
                        intent.putExtra("schoolName", mStringSchoolName);
                        intent.putExtra("InstituteID", "" + InstituteID);
                        intent.putExtra("rateDone", rateDone);
                        intent.putExtra("IamAID", IamAID);
                        intent.putExtra("reviewDone", reviewDone);
                        intent.putExtra("IsGuest","false");
                        intent.putExtra("ratingID","");
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    } else {
                        insertAnalyticRecord();
                        Intent intent = new Intent(mContext, SchoolRateNowActivity.class);
                        intent.putExtra("schoolName", mStringSchoolName);
                        intent.putExtra("InstituteID", "" + InstituteID);
                        intent.putExtra("rateDone", rateDone);
                        intent.putExtra("IamAID", IamAID);
                        intent.putExtra("reviewDone", reviewDone);
                        intent.putExtra("IsGuest","true");
                        intent.putExtra("ratingID","");
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                }
            }else {
                // Cleared before parsing so a refresh replaces the old criteria instead of
                // appending to them.
                overAllRateArrayList.clear();
                // getString returns a nested object as its text, so this parse works whether
                // "data" arrives as an object or as an encoded string.
                JSONObject jsonObject = new JSONObject(response.getString("data"));
                // The totals go to shared static fields as strings and are not written to this
                // screen's views.
                AppData.noOfRate = jsonObject.getString("totalNoOfRating");
                AppData.overAllRateValue = jsonObject.getString("overAllRateValue");
                AppData.overAllRateImgValue = jsonObject.getString("overAllRateImgValue");
                JSONArray jsonArray = jsonObject.optJSONArray("insRatingCriteria");
                // The list layout needs the key to be present, non-null, an array and non-empty.
                // For example "insRatingCriteria": [] or null shows the first-rating prompt
                // instead.
                if(!jsonObject.isNull("insRatingCriteria")&&jsonArray!=null&&jsonArray.length()>0){
                    for(int i=0; i<jsonArray.length();i++){
                        JSONObject job = jsonArray.getJSONObject(i);
                        OverAllRate overAllRate = new OverAllRate();
                        overAllRate.setCriteriaID(job.getString("criteriaID"));
                        overAllRate.setcTitle(job.getString("cTitle"));
                        overAllRate.setOverAllCriteriaRateValue(job.getString("overAllCriteriaRateValue"));
                        overAllRate.setOverAllCriteriaRateImgValue(job.getString("overAllCriteriaRateImgValue"));
                        overAllRateArrayList.add(overAllRate);
                    }
                    rate_now_layout.setVisibility(View.VISIBLE);
                    layoutFirstRate.setVisibility(View.GONE);
                }else{
                    // Html.fromHtml renders &amp; as "&" and makes "Your" bold.
                    tvNoRateDescOne.setText(Html.fromHtml("This will help other parents &amp; teachers to better understand <b>Your</b> School"));
                    tvRateNowFirst.setText(getResources().getString(R.string.taptobegin_text));
                    rate_now_layout.setVisibility(View.GONE);
                    layoutFirstRate.setVisibility(View.VISIBLE);
                }
                // A new adapter is built on every response, including an empty list in the
                // first-rating case.
                overAllSchoolRatingAdapter = new OverAllSchoolRatingAdapter(mContext, overAllRateArrayList);
                recyclerView.setAdapter(overAllSchoolRatingAdapter);
            }
        } catch (JSONException e) {
        }
    }

    @Override
    public void notifyError(String requester, VolleyError error) {
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requester);
        String json = null;
        if (error.networkResponse != null) {
            NetworkResponse response = error.networkResponse;
            if (response.data != null) {

                try {
                    json = new String(response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // The server message becomes the alert body. A body without "message" throws and
                // is only logged.
                JSONObject obj = new JSONObject(json);
                String statu_code = obj.getString("message");
                // A screen the user has already left can no longer host a dialog, so neither
                // alert is shown once it is finishing.
                if (!isFinishing()) {
                    ShowAlertDialog(mContext, "Alert", roboto_regular, statu_code, "OK");
                }
                // When the body also carries a non-null "isLogout", the session-logout alert opens
                // in addition to the generic alert, so both dialogs show.
                if (!obj.isNull("isLogout") && !isFinishing()) {
                 SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, statu_code, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(getApplicationContext(), getString(R.string.network_msg));
        }
    }

    /**
     * Stores the dialog in the field so onResume can dismiss it. The fonts applied are loaded from
     * assets here.
     */
    public void ShowAlertDialog(Context context, String title, Typeface tf, String str_body, String btn_txt) {
        dialog = new Dialog(context);
        Typeface roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        dialog.setTitle(title);
        // requestWindowFeature has to come before setContentView, or the framework throws. With
        // the title bar removed, the title appears only in the layout's own text view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert);
        // The transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A touch outside the dialog does not close it; the OK view dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        TextView title_text = (TextView) dialog.findViewById(R.id.text_messag);
        TextView text = (TextView) dialog.findViewById(R.id.text_message);
        TextView text1 = (TextView) dialog.findViewById(R.id.dialogButtonChange);
        title_text.setText(title);
        text.setText(str_body);
        text1.setText(btn_txt);
        text1.setTypeface(roboto_regular);
        text.setTypeface(roboto_regular);
        title_text.setTypeface(roboto_regular);
        text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
