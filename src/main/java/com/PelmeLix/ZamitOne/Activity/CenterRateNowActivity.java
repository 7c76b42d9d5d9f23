/*
 * Lets a user rate a centre by giving each criterion a three-level rating, and shows any earlier
 * rating already filled in. On create it asks the server for the criteria, sending the existing
 * rating ID or "0". The response fills three lists in the same order: criteria for submission, row
 * models for the adapter, and the chosen value for each row, where 0 means unrated. Taps come back
 * through buttonPressed, which updates the chosen value and turns the finish button on or off.
 * Finishing posts the answers, then either closes the screen or opens the review screen; an
 * analytics record is opened on resume and written on pause and on a successful submit.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.RateNowAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnRateItemClick;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.RateCriteria;
import com.PelmeLix.ZamitOne.Model.RatingNow;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CenterRateNowActivity extends Activity implements IResult, OnRateItemClick {

    /**
     * Holds criteria in server order; the submit loop reads it by the same index as mArrayRate, so
     * both lists must stay aligned.
     */
    ArrayList<RateCriteria> mArrayRateCriteria = new ArrayList<>();
    /**
     * One entry per criterion: 0 when unrated, or 1 to 3 from the server response or from
     * buttonPressed.
     */
    ArrayList<Integer> mArrayRate;
    Typeface roboto_thin, roboto_regular, roboto_mediumbold;
    RecyclerView recyclerViewRate;
    RateNowAdapter adapter;
    /**
     * Row models handed to RateNowAdapter, in the same order as mArrayRateCriteria.
     */
    ArrayList<RatingNow> mArrayRateData = new ArrayList<>();
    LoaderControl loaderControl;
    RelativeLayout mainschoolratingactivity;
    Context mContext;
    Activity mactivity;
    LinearLayout back_layout, mainratingview;
    TextView title, text_finish;
    View animView;
    int position;
    /**
     * mStringRateID is empty for a new rating; IamAID is only forwarded to the review screen.
     */
    String mStringRateID, mStringInstituteID, IsGuest, IamAID;
    /**
     * True when an existing rating ID was passed, so the criteria request sends that ID instead of
     * "0".
     */
    boolean isRateUpdate;
    JSONObject paramSend = null;

    /**
     * Both come from the intent; after a successful submit, reviewDone alone decides whether the
     * review screen opens next.
     */
    boolean rateDone, reviewDone;
    /**
     * Gets its in time in onResume and its out time each time insertAnalyticRecord stores it.
     */
    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        mContext = this;
        mactivity = this;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
        mArrayRate = new ArrayList<>();

        recyclerViewRate = (RecyclerView) findViewById(R.id.recyclerViewRate);
        text_finish = (TextView) findViewById(R.id.text_finish);
        mainschoolratingactivity = (RelativeLayout) findViewById(R.id.mainschoolratingactivity);
        mainratingview = (LinearLayout) findViewById(R.id.mainratingview);
        // Kept hidden until the criteria response arrives in notifySuccess.
        mainratingview.setVisibility(View.GONE);
        loaderControl = new LoaderControl(CenterRateNowActivity.this, mainschoolratingactivity);

        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        // Stays disabled until checkratingstatus finds at least one nonzero rating.
        text_finish.setEnabled(false);
        title.setText(getString(R.string.headder_zq));
        title.setTypeface(roboto_mediumbold);
        text_finish.setTypeface(roboto_mediumbold);

        mStringRateID = getIntent().getStringExtra("ratingID");
        mStringInstituteID = getIntent().getStringExtra("InstituteID");
        IamAID = getIntent().getStringExtra("IamAID");
        rateDone = getIntent().getBooleanExtra("rateDone", false);
        reviewDone = getIntent().getBooleanExtra("reviewDone", false);


        // An empty ratingID extra means there is no earlier rating to load.
        if (mStringRateID.equalsIgnoreCase(""))
            isRateUpdate = false;
        else
            isRateUpdate = true;
        GetCentreRatingCriteria();


        // Asks for confirmation before leaving; returning false leaves the touch event unconsumed.
        back_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                MessageAlert.showBackDialog(mactivity, mContext, getString(R.string.leaveRating), "FromRating");
                return false;
            }
        });

        text_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks repeated taps until the Handler below makes the button clickable again
                // 200 ms later.
                text_finish.setClickable(false);
                ArrayList<String> strRatings = new ArrayList<>();
                // Each answer is "criteriaId,value"; for example, criterion "7" rated 3 gives
                // "7,3", and unrated rows are sent with 0.
                for (int i = 0; i < mArrayRate.size(); i++) {
                    strRatings.add(mArrayRateCriteria.get(i).getCriretiaId() + "," + String.valueOf(mArrayRate.get(i)));
                }
                // Only CentreID goes in the map; the same map is also passed to UploadDocumentTest
                // along with the JSON body.
                Map<String, String> requestData = new HashMap<>();
                requestData.put("CentreID", mStringInstituteID);
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < strRatings.size(); i++) {
                    jsonArray.put(strRatings.get(i));
                }
                // The body becomes, for example, {"CentreID":"12","CriteriaAns":["7,3","8,0"]}; if
                // adding the array throws, the trace is printed and the body is sent without it.
                paramSend = new JSONObject(requestData);
                try {
                    paramSend.put("CriteriaAns", jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Logger.e("parameters", "" + paramSend);
                // The reply reaches notifySuccess or notifyError with request type
                // "CreateCentreRating".
                new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateCentreRating, requestData, CenterRateNowActivity.this, "CreateCentreRating", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequestActivity(paramSend);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        text_finish.setClickable(true);
                    }
                }, 200);
            }
        });
    }

    /**
     * Starts the loader, which notifySuccess or notifyError stops, then posts RatingID (the
     * existing ID, or "0" for a new rating) and CentreID.
     */
    private void GetCentreRatingCriteria() {
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();

        if (isRateUpdate)
            params.put("RatingID", mStringRateID);
        else
            params.put("RatingID", "0");

        params.put("CentreID", mStringInstituteID);
        Logger.e("parameters", "" + params);
        String token = ZamitSharedPref.getInstance(mContext).getToken();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCentreRatingCriteria, params, CenterRateNowActivity.this, "GetCentreRatingCriteria", token).postUserRequest();
    }


    /**
     * Stops at the first nonzero entry and enables finish; if every entry is 0, the last pass
     * leaves it disabled. For example, [0,2,0] disables at index 0, then enables and breaks at
     * index 1. An empty list leaves the button as it was.
     */
    private void checkratingstatus() {
        for (int i = 0; i < mArrayRate.size(); i++) {
            if (mArrayRate.get(i) > 0) {
                text_finish.setEnabled(true);
                text_finish.setTextColor(getResources().getColor(R.color.activeorange));
                break;
            } else {
                text_finish.setEnabled(false);
                text_finish.setTextColor(getResources().getColor(R.color.inactiveorange));
            }
        }
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        try {
            // Any request type other than the criteria request is handled as the submit reply.
            if (requestType.equalsIgnoreCase("GetCentreRatingCriteria")) {
                if (response.getBoolean("success")) {
                    JSONArray jsonArray = response.getJSONArray("data");
                    // Fills every slot with 0 first so that set(i, ...) below has an index to
                    // write to; image values other than "1", "2" or "3" leave the row at 0.
                    mArrayRate.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        mArrayRate.add(0);
                    }
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        RateCriteria rateCriteria = new RateCriteria();
                        RatingNow rateNow = new RatingNow();

                        rateCriteria.setCriretiaId(jsonObject.getString("criteriaID"));
                        rateCriteria.setCriretiaTital(jsonObject.getString("cTitle"));
                        rateCriteria.setOverAllCriteriaRateValue(jsonObject.getString("overAllCriteriaRateValue"));

                        rateNow.setRateOptionID(jsonObject.getString("criteriaID"));
                        rateNow.setRateOptionName(jsonObject.getString("cTitle"));

                        // "1" selects down, "2" natural and "3" up, and the number is stored in
                        // mArrayRate so an earlier answer appears selected and counts toward
                        // enabling finish.
                        if (jsonObject.getString("overAllCriteriaRateImgValue").equalsIgnoreCase("1")) {
                            rateNow.setRateDown(true);
                            rateNow.setRateNatural(false);
                            rateNow.setRateUp(false);
                            mArrayRate.set(i, 1);
                        } else if (jsonObject.getString("overAllCriteriaRateImgValue").equalsIgnoreCase("2")) {
                            rateNow.setRateDown(false);
                            rateNow.setRateNatural(true);
                            rateNow.setRateUp(false);
                            mArrayRate.set(i, 2);
                        } else if (jsonObject.getString("overAllCriteriaRateImgValue").equalsIgnoreCase("3")) {
                            rateNow.setRateDown(false);
                            rateNow.setRateNatural(false);
                            rateNow.setRateUp(true);
                            mArrayRate.set(i, 3);
                        }

                        mArrayRateCriteria.add(rateCriteria);
                        mArrayRateData.add(rateNow);
                    }
                    // Passing this activity as the click listener routes row taps to
                    // buttonPressed.
                    adapter = new RateNowAdapter(mArrayRateData, mContext, this);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    recyclerViewRate.setLayoutManager(linearLayoutManager);
                    adapter.setHasStableIds(true);
                    recyclerViewRate.setAdapter(adapter);
                    // A zero change duration redraws a changed row without the change animation.
                    recyclerViewRate.getItemAnimator().setChangeDuration(0);
                    // Enables finish at once when the server returned earlier answers.
                    checkratingstatus();
                }
                // Shown even when success is false, so the screen is never left hidden after a
                // reply.
                mainratingview.setVisibility(View.VISIBLE);
            } else {
                try {
                    // The shared position collections are cleared on every submit reply, whether
                    // or not it succeeded.
                    AppData.myRatePosition.clear();
                    AppData.myRatePositionCheck.clear();
                    if (response.getBoolean("success")) {
                        // Sets the shared AppData refresh flags after a successful rating.
                        AppData.refreshschooldata = true;
                        AppData.refreshschoolprofiledata = true;
                        // Closes the overall rating screen when its static reference is set.
                        if (OverAllCenterRatingActivity.overAllCenterRatingActivity != null)
                            OverAllCenterRatingActivity.overAllCenterRatingActivity.finish();

                        // Forcing rateDone to true makes the branch below depend only on
                        // reviewDone.
                        rateDone = true;
                        String toastmessage = response.getString("message");
                        ToastMessage.showToast(mContext, toastmessage);

                        if (rateDone && reviewDone) {
                            insertAnalyticRecord();
                            finish();
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        } else {
                            insertAnalyticRecord();
                            // Carries the updated flags and both IDs to the review screen, then
                            // finishes this one.
                            Intent myintent = new Intent(CenterRateNowActivity.this, AskCenterReviewActivity.class);
                            myintent.putExtra("rateDone", rateDone);
                            myintent.putExtra("reviewDone", reviewDone);
                            myintent.putExtra("IamAID", IamAID);
                            myintent.putExtra("instituteId", mStringInstituteID);
                            startActivity(myintent);
                            finish();
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestType);
        // A null networkResponse means no server reply arrived, so only the generic network toast
        // is shown.
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    // Decodes the error body as UTF-8 so its "message" field can be shown in an
                    // alert.
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                String toastmessage = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, toastmessage, "OK");
                // When "isLogout" is present and not null, a session logout alert is shown as well
                // as the first alert.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, toastmessage, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(getApplicationContext(), getString(R.string.network_msg));
        }
    }

    /**
     * Sets a fresh in time on every resume, so each visible period is recorded separately when
     * onPause stores it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
    }

    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    /**
     * Network is stored as "WIFI", the mobile network class from Utilities, or "NOT CONNECTED" for
     * any other type.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.ratingPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeCentres);
        appAnalyticData.setMasterid(mStringInstituteID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String currentType = Utilities.getNetworkType(this);
        if (currentType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (currentType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Stores the analytics record with its out time on every pause, then also logs the page to
     * Firebase through Utilities.
     */
    @Override
    protected void onPause() {
        insertAnalyticRecord();
        super.onPause();
        Utilities mUtilities = new Utilities(mContext);
        mUtilities.setFirebaseAnalytics(URL_Constant.ratingPage, URL_Constant.PageTypeCentres, mStringInstituteID, "", mContext);

    }

    /**
     * The position is the adapter row index, which matches mArrayRate; the value is stored and
     * then finish is checked again.
     */
    @Override
    public void buttonPressed(int position, int rateNumber) {
        mArrayRate.set(position, rateNumber);
        checkratingstatus();
    }
}
