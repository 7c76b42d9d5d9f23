/*
 * Shows the overall rating of one teacher and a per-criterion breakdown, and offers a way into
 * TeacherRateNowActivity to add a rating. Each onResume sends a GetTeacherRating request through
 * UploadDocumentTest with this activity as the IResult callback. notifySuccess puts the totals
 * into static AppData fields and the criteria into OverAllRate rows for the RecyclerView; when no
 * criteria come back, a first-rating prompt is shown instead. Analytics follow the screen's life:
 * setAnalyticData stamps the in-time on resume, and insertAnalyticRecord stamps the out-time and
 * stores the record on pause and before each navigation. Server errors are turned into an alert
 * dialog built by ShowAlertDialog.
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
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OverAllTeacherRatingActivity extends Activity implements IResult {

    Context mContext;
    Typeface roboto_regular, roboto_thin, roboto_mediumbold;
    RecyclerView recyclerView;
    ArrayList<OverAllRate> overAllRateArrayList = new ArrayList<>();
    LinearLayoutManager mLayoutManager;
    OverAllTutorRatingAdapter overAllTutorRatingAdapter;
    /**
     * Starts true, so the loader appears only on the first fetch; later resumes refresh the list
     * without showing it.
     */
    boolean showloder = true;
    LoaderControl loaderControl;
    RelativeLayout mainoverallrate;
    Dialog dialog;
    TextView tvRateNowFirst, tvNoRateHead, tvNoRateDescTwo, tvNoRateDescOne;
    LinearLayout layoutFirstRate;
    /**
     * Set in onCreate, so it points at the most recently created instance of this screen.
     */
    public static OverAllTeacherRatingActivity overAllTeacherRatingActivity;
    int InstituteID;
    LinearLayout back_layout, rate_now_layout;
    TextView title, tv_rate_now;
    String mStringSchoolName;
    boolean rateDone, reviewDone;
    String IamAID;

    /**
     * Returns null until onCreate has run at least once.
     */
    public static OverAllTeacherRatingActivity getInstance() {
        return overAllTeacherRatingActivity;
    }

    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appAnalyticData = new AppAnalyticData();
        setContentView(R.layout.activity_over_all_school_rating);
        Utilities.checkApiLevel(OverAllTeacherRatingActivity.this);
        mContext = OverAllTeacherRatingActivity.this;
        // Empties the shared static rating collection each time this screen is created, before
        // either rate-now button can be tapped.
        AppData.myRatetoSend.clear();
        overAllTeacherRatingActivity = this;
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
        // Leaves scroll handling to any scrolling parent in the layout instead of the list itself.
        recyclerView.setNestedScrollingEnabled(false);
        mainoverallrate = (RelativeLayout) findViewById(R.id.mainoverallrate);
        // The loader overlays the root layout and is started and stopped by getOverAllRate,
        // notifySuccess and notifyError.
        loaderControl = new LoaderControl(OverAllTeacherRatingActivity.this, mainoverallrate);
        mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);

        title.setText(getString(R.string.headder_zq));

        tv_rate_now.setTypeface(roboto_regular);
        tvRateNowFirst.setTypeface(roboto_regular);

        title.setTypeface(roboto_mediumbold);
        tvNoRateHead.setTypeface(roboto_mediumbold);
        tvNoRateDescOne.setTypeface(roboto_regular);
        tvNoRateDescTwo.setTypeface(roboto_regular);
        // Defaults to 0 when the extra is absent; the value is then sent to the server as "0".
        InstituteID = getIntent().getIntExtra("instituteID", 0);
        IamAID = getIntent().getStringExtra("IamAID");

        // Neither flag is changed here; both are handed on unchanged to TeacherRateNowActivity.
        rateDone = getIntent().getBooleanExtra("rateDone", false);
        reviewDone = getIntent().getBooleanExtra("reviewDone", false);

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OverAllTeacherRatingActivity.this.finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
        // Both rate-now views launch the same screen with the same extras; IsGuest is always
        // "false" on these paths.
        tvRateNowFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Writes the analytics record with the current out-time before this screen is
                // left.
                insertAnalyticRecord();
                Intent intent = new Intent(mContext, TeacherRateNowActivity.class);
                intent.putExtra("schoolName", mStringSchoolName);
                // The id travels as a String under "InstituteID" (capital I), unlike the int
                // "instituteID" extra read above; for example 42 becomes "42".
                intent.putExtra("InstituteID", "" + InstituteID);
                intent.putExtra("rateDone", rateDone);
                intent.putExtra("IamAID", IamAID);
                intent.putExtra("reviewDone", reviewDone);
                // Passed as the text "false" or "true" rather than a boolean, and ratingID as an
                // empty string.
                intent.putExtra("IsGuest", "false");
                intent.putExtra("ratingID", "");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);


            }
        });
        tv_rate_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                insertAnalyticRecord();

                Intent intent = new Intent(mContext, TeacherRateNowActivity.class);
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
     * Sends the teacher id with the stored session token; the reply arrives in notifySuccess with
     * type "GetTeacherRating", or in notifyError.
     */
    private void getOverAllRate() {
        if (showloder) {
            loaderControl.start();
            showloder = false;
        }
        Map<String, String> params = new HashMap<String, String>();
        // The server field is named TeacherID even though the value comes from the "instituteID"
        // extra.
        params.put("TeacherID", InstituteID + "");
        Logger.e("parameters", "" + params);
        UploadDocumentTest dummy = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetTeacherRating, params, this, "GetTeacherRating", ZamitSharedPref.getInstance(mContext).getToken());
        dummy.postUserRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();

        // The dialog field stays null until ShowAlertDialog has run once.
        if (dialog != null) {
            if (dialog.isShowing())
                dialog.dismiss();
        }
        getOverAllRate();
    }

    private void insertAnalyticRecord() {
        // Stamps the out-time and writes the record. This runs from onPause as well as from the
        // navigation paths.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    /**
     * Resets the shared analytics object for a new visit; only the in-time changes between visits,
     * since the page values and the id stay the same.
     */
    void setAnalyticData() {

        appAnalyticData.setModulename(URL_Constant.overAllratingPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeTeacher);
        appAnalyticData.setMasterid(String.valueOf(InstituteID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(OverAllTeacherRatingActivity.this));
        String network = Utilities.getNetworkType(this);
        // Both checks ignore case: WIFI is stored as "WIFI", MOBILE is replaced by the finer class
        // from Utilities.getNetworkClass, and any other value is stored as "NOT CONNECTED".
        if (network.equalsIgnoreCase("WIFI"))
            appAnalyticData.setNetwork("WIFI");
        else if (network.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else
            appAnalyticData.setNetwork("NOT CONNECTED");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing also happens when a rate-now path has already written a record, so a navigation
        // can produce two inserts for the same visit.
        insertAnalyticRecord();
        Utilities utilities = new Utilities(this);
        // Logs the same module and page type to Firebase, with the teacher id as text and an empty
        // fourth field.
        utilities.setFirebaseAnalytics(URL_Constant.overAllratingPage, URL_Constant.PageTypeTeacher, "" + InstituteID, "", this);
    }


    @Override
    public void notifySuccess(String type, JSONObject response) {
        loaderControl.stop();
        try {

            if (type.equalsIgnoreCase("IsMySchool")) {
                Boolean status = response.getBoolean("success");
                // When success is false, nothing further happens: no navigation and no message.
                if (status) {
                    Boolean isTeacher = response.getBoolean("data");
                    // Both branches open TeacherRateNowActivity; the only difference is IsGuest,
                    // "false" when data is true and "true" otherwise.
                    if (isTeacher) {
                        insertAnalyticRecord();

                        Intent intent = new Intent(mContext, TeacherRateNowActivity.class);
                        intent.putExtra("schoolName", mStringSchoolName);
                        intent.putExtra("InstituteID", "" + InstituteID);
                        intent.putExtra("rateDone", rateDone);
                        intent.putExtra("IamAID", IamAID);
                        intent.putExtra("reviewDone", reviewDone);
                        intent.putExtra("IsGuest", "false");
                        intent.putExtra("ratingID", "");
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    } else {
                        insertAnalyticRecord();
                        Intent intent = new Intent(mContext, TeacherRateNowActivity.class);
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
                // Cleared before parsing so that a reload on resume does not add the same criteria
                // twice.
                overAllRateArrayList.clear();

                // "data" is read as a string and parsed again, so it can arrive as a nested object
                // or as a JSON-encoded string.
                JSONObject data = new JSONObject(response.getString("data"));
                // getString throws when a key is missing, which skips the rest of this block into
                // the empty catch and leaves the visible layouts unchanged.
                AppData.noOfRate = (data.getString("totalNoOfRating"));
                AppData.overAllRateValue = (data.getString("overAllRateValue"));
                AppData.overAllRateImgValue = (data.getString("overAllRateImgValue"));
                // optJSONArray returns null when the key is absent or is not an array; null and an
                // empty array both count as having no ratings yet.
                JSONArray reviewDataArray = data.optJSONArray("teacherRatingCriteria");
                if (reviewDataArray != null && reviewDataArray.length() > 0) {

                    for (int i = 0; i < reviewDataArray.length(); i++) {

                        JSONObject jsonObject = reviewDataArray.getJSONObject(i);
                        OverAllRate overAllRate = new OverAllRate();
                        overAllRate.setCriteriaID(jsonObject.getString("criteriaID"));
                        overAllRate.setcTitle(jsonObject.getString("cTitle"));
                        overAllRate.setOverAllCriteriaRateValue(jsonObject.getString("overAllCriteriaRateValue"));
                        overAllRate.setOverAllCriteriaRateImgValue(jsonObject.getString("overAllCriteriaRateImgValue"));
                        overAllRateArrayList.add(overAllRate);
                    }

                    // With at least one criterion, the rate-now bar is shown and the first-rating
                    // prompt is hidden; the else branch swaps the two.
                    rate_now_layout.setVisibility(View.VISIBLE);
                    layoutFirstRate.setVisibility(View.GONE);
                } else {
                    // fromHtml renders &amp; as "&" and shows "Your" in bold.
                    tvNoRateDescOne.setText(Html.fromHtml("This will help other parents &amp; teachers to better understand <b>Your</b> Teacher"));
                    tvRateNowFirst.setText(getResources().getString(R.string.taptobegin_text));
                    rate_now_layout.setVisibility(View.GONE);
                    layoutFirstRate.setVisibility(View.VISIBLE);
                }
                // A new adapter is made on each successful response; it shares the same list
                // object that was just refilled.
                overAllTutorRatingAdapter = new OverAllTutorRatingAdapter(mContext, overAllRateArrayList);
                recyclerView.setAdapter(overAllTutorRatingAdapter);

            }

        } catch (JSONException e) {

        }
    }

    @Override
    public void notifyError(String requestId, VolleyError error) {
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestId);
        if (error.networkResponse != null) {
            String json = null;

            NetworkResponse response = error.networkResponse;
            if (response.data != null) {
                try {
                    // The error body is decoded as UTF-8 and must be a JSON object with a
                    // "message" field, or the catch below swallows it.
                    json = new String(
                            response.data,
                            "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject obj = null;
            try {
                obj = new JSONObject(json);
                String message = obj.getString("message");

                // A screen the user has already left can no longer host a dialog, so neither
                // alert is shown once it is finishing.
                if (!isFinishing()) {
                    ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
                // isNull is true only for a missing key or JSON null, so any other value, even
                // false, also shows the logout alert. For example {"message":"Session
                // expired","isLogout":true} shows both dialogs.
                if (!obj.isNull("isLogout") && !isFinishing())
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(getApplicationContext(), getString(R.string.network_msg));
        }

    }

    //////alert dialog
    public void ShowAlertDialog(Context context, String title, Typeface roboto_regular, String message, String text) {
        // Saved in the field so that onResume can dismiss it if it is still showing.
        dialog = new Dialog(context);
        // All three texts use Roboto-Regular loaded from the assets at this point.
        Typeface roboto_semibold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        dialog.setTitle(title);
        // requestWindowFeature must be called before setContentView, or Android throws at runtime.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert);
        // A transparent window background lets the alert layout's own background set the visible
        // shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A tap outside does not close it; the OK button does.
        dialog.setCanceledOnTouchOutside(false);
        TextView Title = (TextView) dialog.findViewById(R.id.text_messag);
        TextView Message = (TextView) dialog.findViewById(R.id.text_message);
        TextView button = (TextView) dialog.findViewById(R.id.dialogButtonChange);
        Title.setText(title);
        Message.setText(message);
        button.setText(text);
        button.setTypeface(roboto_semibold);
        Message.setTypeface(roboto_semibold);
        Title.setTypeface(roboto_semibold);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
