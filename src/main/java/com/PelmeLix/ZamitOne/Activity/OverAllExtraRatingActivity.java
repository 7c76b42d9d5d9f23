/*
 * Shows the overall rating of one co-curricular centre, reloading it from the server on every
 * resume and either listing one row per rating criterion or showing a first-rating prompt when
 * there are none. Intent extras give the centre id and two flags, which are passed on unchanged to
 * ExtraRateNowActivity from the rate buttons or the "IsMySchool" response. As the IResult callback
 * for UploadDocumentTest, the activity gets results in notifySuccess or notifyError, and both stop
 * the loader started in getOverAllRate. Analytics state is shared: setAnalyticData stamps the
 * in-time on resume, and insertAnalyticRecord stamps the out-time and stores a record on pause and
 * before each navigation.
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
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OverAllExtraRatingActivity extends Activity implements IResult {
    /**
     * Set to the most recently created instance in onCreate and returned by getInstance; nothing
     * in this class clears it.
     */
    public static OverAllExtraRatingActivity overAllExtraRatingActivity;


    AppAnalyticData appAnalyticData;
    LinearLayout back_layout,rate_now_layout,layoutFirstRate;
    RelativeLayout mainoverallrate;
    TextView title,tvNoRateDescOne,tvNoRateHead,tvNoRateDescTwo,tvRateNowFirst;
    LoaderControl loaderControl;
    LinearLayoutManager mLayoutManager;
    /**
     * Reused across responses and cleared at the start of each rating response, so repeated
     * onResume fetches replace the rows instead of appending to them.
     */
    ArrayList<OverAllRate> overAllRateArrayList = new ArrayList<OverAllRate>();
    RecyclerView recyclerView;
    /**
     * Read from the "instituteID" extra with a default of 0, sent to the server as
     * "CocurricularID" and passed on as the string extra "InstituteID".
     */
    int InstituteID;
    String IamAID;
     TextView tv_rate_now;
    OverAllSchoolRatingAdapter overAllSchoolRatingAdapter;
    Context mContext;

    Dialog dialog;
String mStringSchoolName;




    Typeface roboto_mediumbold, roboto_regular,roboto_thin;

    /**
     * Both flags come from the launching intent, default to false and are only forwarded, never
     * changed here.
     */
    boolean rateDone ;
    boolean reviewDone;

    public static OverAllExtraRatingActivity getInstance() {
        return overAllExtraRatingActivity;
    }
    /**
     * Makes sure the loader overlay appears only for the first fetch; later fetches from onResume
     * refresh without it.
     */
    boolean showloder=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appAnalyticData = new AppAnalyticData();
        setContentView(R.layout.activity_over_all_school_rating);

        Utilities.checkApiLevel(this);
        mContext = this;

        // Empties the shared AppData.myRatetoSend collection so each visit to this screen starts
        // with it empty.
        AppData.myRatetoSend.clear();

        overAllExtraRatingActivity = this;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
        tvRateNowFirst=(TextView)findViewById(R.id.tvRateNowFirst);

        tvNoRateHead=(TextView)findViewById(R.id.tvNoRateHead);
        tvNoRateDescTwo=(TextView)findViewById(R.id.tvNoRateDescTwo);
        tvNoRateDescOne=(TextView)findViewById(R.id.tvNoRateDescOne);
        rate_now_layout=(LinearLayout)findViewById(R.id.rate_now_layout);
        layoutFirstRate=(LinearLayout)findViewById(R.id.layoutFirstRate);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        tv_rate_now = (TextView) findViewById(R.id.tv_rate_now);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_overAllrate);
        recyclerView.setNestedScrollingEnabled(false);
        mainoverallrate = (RelativeLayout) findViewById(R.id.mainoverallrate);
        // The loader draws over the root layout, so it covers the whole screen while the first
        // request runs.
        loaderControl = new LoaderControl(OverAllExtraRatingActivity.this, mainoverallrate);
        mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        title.setText(getString(R.string.headder_zq));
        tv_rate_now.setTypeface(roboto_regular);
        tvRateNowFirst.setTypeface(roboto_regular);
        title.setTypeface(roboto_mediumbold);
        tvNoRateHead.setTypeface(roboto_mediumbold);
        tvNoRateDescOne.setTypeface(roboto_regular);
        tvNoRateDescTwo.setTypeface(roboto_regular);

        InstituteID = getIntent().getIntExtra("instituteID", 0);
        IamAID = getIntent().getStringExtra("IamAID");
        rateDone = getIntent().getBooleanExtra("rateDone", false);
        reviewDone = getIntent().getBooleanExtra("reviewDone", false);
        // Closing slides the screen out to the right, the reverse of the animation used when
        // opening ExtraRateNowActivity.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OverAllExtraRatingActivity.this.finish();
                OverAllExtraRatingActivity.this.overridePendingTransition(R.anim.slide_from_left
                        , R.anim.slide_to_right);
            }
        });

        // Shown only in the empty state; it starts ExtraRateNowActivity with the same extras as
        // tv_rate_now, as a non-guest and with an empty rating id.
        tvRateNowFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertAnalyticRecord();
                Intent intent = new Intent(mContext, ExtraRateNowActivity.class);
                intent.putExtra("schoolName",mStringSchoolName);
                intent.putExtra("InstituteID", ""+InstituteID);
                intent.putExtra("rateDone", rateDone);
                intent.putExtra("IamAID", IamAID);
                intent.putExtra("reviewDone", reviewDone);
                intent.putExtra("IsGuest", "false");
                intent.putExtra("ratingID", "");
                startActivity(intent);
                OverAllExtraRatingActivity.this.overridePendingTransition(R.anim.slide_from_right
                        , R.anim.slide_to_left);
            }
        });

        // Shown when criteria exist; it records the analytics visit before leaving, then opens the
        // rating screen with the forwarded flags.
        tv_rate_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertAnalyticRecord();
                Intent intent = new Intent(mContext, ExtraRateNowActivity.class);
                intent.putExtra("schoolName",mStringSchoolName);
                intent.putExtra("InstituteID", ""+InstituteID);
                intent.putExtra("rateDone", rateDone);
                intent.putExtra("IamAID", IamAID);
                intent.putExtra("reviewDone", reviewDone);
                intent.putExtra("IsGuest", "false");
                intent.putExtra("ratingID", "");
                startActivity(intent);
                OverAllExtraRatingActivity.this.overridePendingTransition(R.anim.slide_from_right
                        , R.anim.slide_to_left);
            }
        });


            // Keeps the soft keyboard hidden when the screen opens.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

}

    /**
     * Posts the centre id with the saved session token; the request is tagged "RatingId", and
     * notifySuccess treats any tag other than "IsMySchool" as this rating response.
     */
    private void getOverAllRate(){

        if(showloder == true) {
            loaderControl.start();
            showloder = false;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("CocurricularID", ""+InstituteID);

        Logger.e("parameters", "" + params);
        UploadDocumentTest ur = new UploadDocumentTest(mContext, (roboto_regular),
                URL_Constant.GetCCRating, params, OverAllExtraRatingActivity.this, "RatingId",
                ZamitSharedPref.getInstance(mContext).getToken());
        ur.postUserRequest();
    }

    /**
     * Runs on first display and on every return, for example after ExtraRateNowActivity closes, so
     * the ratings shown are fetched again; an error dialog left open from an earlier failure is
     * dismissed first.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
        if(dialog!=null){
            if(dialog.isShowing()){
                dialog.dismiss();
            }
        }

        getOverAllRate();
    }

    /**
     * Writes the out-time into the same appAnalyticData object and stores it; the in-time is
     * whatever the last onResume set, so a tap on a rate button followed by onPause stores two
     * records with that same in-time.
     */
    private void insertAnalyticRecord(){
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    /**
     * Labels the network case-insensitively: "WIFI" is kept, "MOBILE" is replaced by the finer
     * class from getNetworkClass, and any other value becomes "NOT CONNECTED".
     */
    void setAnalyticData(){

        appAnalyticData.setModulename(URL_Constant.overAllratingPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeCoCurricular);
        appAnalyticData.setMasterid(String.valueOf(InstituteID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String network = Utilities.getNetworkType(this);
        if(network.equalsIgnoreCase("WIFI")){
            appAnalyticData.setNetwork("WIFI");
        }
        else if(network.equalsIgnoreCase("MOBILE")){
            network = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(network);
        }
        else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }
    /**
     * Each time the screen is left, one analytics record is stored and the page view is reported
     * to Firebase Analytics with the page name, the co-curricular page type, the centre id as a
     * string and an empty fourth value.
     */
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        Utilities utilities = new Utilities(this);
        utilities.setFirebaseAnalytics(URL_Constant.overAllratingPage,
                URL_Constant.PageTypeCoCurricular, InstituteID+"","",this);


    }

    /**
     * The loader is stopped before any branch runs. A failed JSON read is caught and ignored, so
     * the screen stays as it was before the response.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        try {
            // If "success" is true, a true "data" opens the rating screen as a non-guest and false
            // opens it with "IsGuest" set to "true"; if "success" is false nothing happens beyond
            // stopping the loader.
            if (requestType.equalsIgnoreCase("IsMySchool")) {

                if (response.getBoolean("success") == true) {
                    if (response.getBoolean("data") == true) {

                        insertAnalyticRecord();
                        Intent intent = new Intent(mContext, ExtraRateNowActivity.class);
                        intent.putExtra("schoolName", mStringSchoolName);
                        intent.putExtra("InstituteID", "" + InstituteID);
                        intent.putExtra("rateDone", rateDone);
                        intent.putExtra("IamAID", IamAID);
                        intent.putExtra("reviewDone", reviewDone);
                        intent.putExtra("IsGuest", "false");
                        intent.putExtra("ratingID", "");
                        startActivity(intent);
                        OverAllExtraRatingActivity.this.overridePendingTransition(R.anim.slide_from_right
                                , R.anim.slide_to_left);


                    } else {


                        insertAnalyticRecord();
                        Intent intent = new Intent(mContext, ExtraRateNowActivity.class);
                        intent.putExtra("schoolName",mStringSchoolName);
                        intent.putExtra("InstituteID", ""+InstituteID);
                        intent.putExtra("rateDone", rateDone);
                        intent.putExtra("IamAID", IamAID);
                        intent.putExtra("reviewDone", reviewDone);
                        intent.putExtra("IsGuest", "true");
                        intent.putExtra("ratingID", "");
                        startActivity(intent);
                        OverAllExtraRatingActivity.this.overridePendingTransition(R.anim.slide_from_right
                                , R.anim.slide_to_left);
                    }


                }

            }
            else {
                overAllRateArrayList.clear();

                // "data" is read as a string and parsed again, so the server must send the object
                // as text or as a nested object that getString turns into text.
                JSONObject jsonObject = new JSONObject(response.getString("data"));
                // The three totals are stored in static AppData fields rather than in this
                // activity, where other classes can read them.
                AppData.noOfRate = jsonObject.getString("totalNoOfRating");
                AppData.overAllRateValue = jsonObject.getString("overAllRateValue");
                AppData.overAllRateImgValue = jsonObject.getString("overAllRateImgValue");
                // optJSONArray gives null when the key is missing or is not an array, and the
                // check below treats that like an empty list.
                JSONArray jsonArray = jsonObject.optJSONArray("ccRatingCriteriaModel");

                // With no criteria, the first-rating prompt replaces the rate-now bar. The HTML
                // renders "&amp;" as "&" and shows "Your" in bold.
                if (jsonArray == null || jsonArray.length() <= 0) {
                    tvNoRateDescOne.setText(Html.fromHtml("This will help other parents &amp; teachers to better understand <b>Your</b> Activity Centre"));
                    tvRateNowFirst.setText(getResources().getString(R.string.taptobegin_text));
                    rate_now_layout.setVisibility(View.GONE);
                    layoutFirstRate.setVisibility(View.VISIBLE);

                } else {
                    // Each entry needs all four keys; a missing one makes getString throw, which
                    // skips the adapter reset below and leaves the list holding the entries read
                    // before it.
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObjectInner = jsonArray.getJSONObject(i);

                        OverAllRate overAllRate = new OverAllRate();
                        overAllRate.setCriteriaID(jsonObjectInner.getString("criteriaID"));
                        overAllRate.setcTitle(jsonObjectInner.getString("cTitle"));
                        overAllRate.setOverAllCriteriaRateValue(jsonObjectInner.getString("overAllCriteriaRateValue"));
                        overAllRate.setOverAllCriteriaRateImgValue(jsonObjectInner.getString("overAllCriteriaRateImgValue"));

                        overAllRateArrayList.add(overAllRate);


                    }
                    // With at least one criterion, the rate-now bar replaces the first-rating
                    // prompt.
                    rate_now_layout.setVisibility(View.VISIBLE);
                    layoutFirstRate.setVisibility(View.GONE);

                }
                // A new adapter is built over the refilled list on each response, which redraws
                // every row.
                overAllSchoolRatingAdapter = new OverAllSchoolRatingAdapter(mContext, overAllRateArrayList);
                recyclerView.setAdapter(overAllSchoolRatingAdapter);
            }
        } catch (JSONException e) {

        }

    }

    /**
     * With a server response, the body is decoded as UTF-8 and its "message" is shown in a dialog;
     * with no response at all, such as no connection or a timeout, only a toast appears.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestType);

        if (error.networkResponse != null) {

            String errorRespone = null;
            if (error.networkResponse.data != null) {

                try {
                    errorRespone = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {

                JSONObject json = new JSONObject(errorRespone);
                String message = json.getString("message");
                // A screen the user has already left can no longer host a dialog, so neither
                // alert is shown once it is finishing.
                if (!isFinishing()) {
                    ShowAlertDialog(mContext,"Alert",roboto_regular,message,"OK");
                }
                // isNull is false for any present, non-null value, so an "isLogout" of false still
                // opens the session alert, on top of the general alert already shown.
                if(!json.isNull("isLogout") && !isFinishing()) {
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
     * The dialog is kept in a field so onResume can dismiss it; the font is loaded again from
     * assets and used for all three texts.
     */
    public void ShowAlertDialog(Context currentContext, String headerTxt, Typeface face, String descrtn, String buttonTxt) {
        dialog=new Dialog(currentContext);
        Typeface roboto_regular_new = Typeface.createFromAsset(currentContext.getAssets(), "fonts/Roboto-Regular.ttf");
        dialog.setTitle(headerTxt);
        // requestWindowFeature has to run before setContentView, or Android throws; the title set
        // above is hidden by this call.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert);
        // The transparent window background lets the alert layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Touches outside do not close the dialog, so it stays until the button is pressed, the
        // back key cancels it or onResume dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        TextView message_Header = (TextView)dialog.findViewById(R.id.text_messag);
        TextView message_Desicriptn = (TextView)dialog.findViewById(R.id.text_message);
        TextView buttonText = (TextView)dialog.findViewById(R.id.dialogButtonChange);

        message_Header.setText(headerTxt);
        message_Desicriptn.setText(descrtn);
        buttonText.setText(buttonTxt);
        buttonText.setTypeface(roboto_regular_new);
        message_Desicriptn.setTypeface(roboto_regular_new);
        message_Header.setTypeface(roboto_regular_new);




        buttonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dialog.dismiss();

            }
        });
        dialog.show();
    }

}
