/*
 * Shows the rating criteria for one institute, lets the user pick a value for each one, and posts
 * the chosen values to the server. onCreate reads the ids and flags passed in the launching
 * intent, then requests the criteria. The reply comes back through notifySuccess, which fills
 * index-aligned lists and binds them to a RateNowAdapter. The adapter reports each choice through
 * buttonPressed, which updates the stored value and decides whether the finish button is enabled.
 * Pressing finish posts the values; on success the screen either closes or moves on to the review
 * screen, and visit timing is recorded for analytics.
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

public class SchoolRateNowActivity extends Activity implements IResult, OnRateItemClick {
    RecyclerView recyclerViewRate;
    RateNowAdapter adapter;
    LoaderControl loaderControl;
    ArrayList<RatingNow> mArrayRateData;
    /**
     * Chosen value per criterion row: 0 means unrated, and 1, 2 or 3 match the down, natural and
     * up options. It is index-aligned with mArrayRateCriteria and mArrayRateData, so position i in
     * the adapter maps to the same i here.
     */
    ArrayList<Integer> mArrayRate;
    ArrayList<RateCriteria> mArrayRateCriteria;
    LinearLayout mainratingview, back_layout;
    Typeface roboto_regular, roboto_mediumbold, roboto_thin;
    String mStringInstituteID, mStringRateID, IamAID, IsGuest;
    TextView title, text_finish;
    int position;
    boolean isRateUpdate, rateDone, reviewDone;
    Activity mactivity;
    Context mContext;
    /**
     * Holds the last submit payload, built each time finish is pressed so that it can be logged
     * and posted.
     */
    JSONObject paramSend = null;
    /**
     * Set only when the criteria reply is successful but holds an empty data array. It lets the
     * back area close the screen without asking for confirmation.
     */
    boolean nodata = false;
    AppAnalyticData appAnalyticData;


    /**
     * The criteria and adapter lists exist from construction, but mArrayRate is only created in
     * onCreate, before the first request is sent.
     */
    public SchoolRateNowActivity() {
        mArrayRateData = new ArrayList<>();
        mArrayRateCriteria = new ArrayList<>();
    }

    RelativeLayout mainschoolratingactivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        mContext = SchoolRateNowActivity.this;
        mactivity = SchoolRateNowActivity.this;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
        recyclerViewRate = (RecyclerView) findViewById(R.id.recyclerViewRate);
        mArrayRate = new ArrayList<>();
        text_finish = (TextView) findViewById(R.id.text_finish);
        mainschoolratingactivity = (RelativeLayout) findViewById(R.id.mainschoolratingactivity);
        mainratingview = (LinearLayout) findViewById(R.id.mainratingview);
        mainratingview.setVisibility(View.GONE);
        loaderControl = new LoaderControl(SchoolRateNowActivity.this, mainschoolratingactivity);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        // The finish button starts out disabled. checkratingstatus enables it once any criterion
        // holds a value above 0.
        text_finish.setEnabled(false);
        title.setText(getString(R.string.headder_zq));
        title.setTypeface(roboto_mediumbold);
        text_finish.setTypeface(roboto_mediumbold);
        mStringRateID = getIntent().getStringExtra("ratingID");
        mStringInstituteID = getIntent().getStringExtra("InstituteID");
        IamAID = getIntent().getStringExtra("IamAID");
        rateDone = getIntent().getBooleanExtra("rateDone", false);
        reviewDone = getIntent().getBooleanExtra("reviewDone", false);

        // Only a non-null empty ratingID counts as a new rating. Any other value, including a
        // missing extra (null), sets isRateUpdate to true and is sent as the RatingID.
        if (mStringRateID != null && mStringRateID.equalsIgnoreCase("")) {
            isRateUpdate = false;
        } else {
            isRateUpdate = true;
        }
        getSchoolRate();


        // When no criteria were returned the screen simply closes. Otherwise a dialog asks before
        // the user leaves a rating unfinished. Returning false leaves the touch event unconsumed.
        back_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (nodata) {
                    finish();
                } else {
                    MessageAlert.showBackDialog(mactivity, mContext, getString(R.string.leaveRating), "FromRating");
                }
                return false;
            }
        });


        text_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clickability is turned off right away and turned back on 200 ms later by the
                // Handler below, so a quick double tap does not post the rating twice.
                text_finish.setClickable(false);
                ArrayList<String> mArrayFinalrate = new ArrayList<>();
                // Pairs each row's criterion id with its chosen value as a "criteriaId,value"
                // string. For example, a criterion "12" rated up becomes "12,3", and an untouched
                // row sends its 0.
                for (int i = 0; i < mArrayRate.size(); i++) {
                    mArrayFinalrate.add(mArrayRateCriteria.get(i).getCriretiaId() + "," + String.valueOf(mArrayRate.get(i)));
                }
                Map<String, String> parmes = new HashMap<>();
                parmes.put("InstituteID", mStringInstituteID);
                JSONArray CriteriaAns = new JSONArray();
                for (int i = 0; i < mArrayFinalrate.size(); i++) {
                    CriteriaAns.put(mArrayFinalrate.get(i));
                }
                // The JSON body starts from the map, so it carries InstituteID, and CriteriaAns is
                // added as an array. The map is also passed to the request on its own.
                paramSend = new JSONObject(parmes);
                try {
                    paramSend.put("CriteriaAns", CriteriaAns);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Logger.e("parameters School", "" + paramSend);
                // The tag "CreateInstituteRating" does not match the criteria tag, so its reply is
                // handled by the else branch of notifySuccess.
                new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateInstituteRating, parmes, SchoolRateNowActivity.this, "CreateInstituteRating", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequestActivity(paramSend);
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
     * Shows the loader, then asks for the criteria. RatingID is "0" for a new rating and the
     * existing id for an update. The reply is routed to notifySuccess under the tag
     * "GetInsUserRatingCriteria", or to notifyError.
     */
    private void getSchoolRate() {
        loaderControl.start();
        Map<String, String> parmes = new HashMap<>();
        if (isRateUpdate) {
            parmes.put("RatingID", mStringRateID);
        } else {
            parmes.put("RatingID", "0");
        }
        parmes.put("InstituteID", mStringInstituteID);
        Logger.e("parameters", "" + parmes);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetInsUserRatingCriteriaNew, parmes, SchoolRateNowActivity.this, "GetInsUserRatingCriteria", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }


    /**
     * Walks the values until it finds the first one above 0, which enables the button and stops
     * the loop. Each zero before it disables the button again. For [0, 0, 2] the button ends up
     * enabled, and for [0, 0, 0] it ends up disabled. With an empty list the button keeps its
     * current state.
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


    /**
     * Stops the loader, then branches on the request tag. The criteria tag builds the list, and
     * any other tag is treated as the submit reply. JSON errors are printed and the screen is left
     * as it is.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase("GetInsUserRatingCriteria")) {
                if (response.getBoolean("success")) {
                    // Only mArrayRate is cleared here. The criteria and row lists keep appending
                    // across calls.
                    mArrayRate.clear();
                    String responsestring = response.getString("message");
                    JSONArray jsonArraycat = response.getJSONArray("data");
                    // Each slot is filled with 0 first so that the set(i, ...) calls below have an
                    // index to write to. set on a shorter list would throw.
                    if (jsonArraycat.length() > 0) {
                        for (int i = 0; i < jsonArraycat.length(); i++) {
                            mArrayRate.add(0);
                        }
                        for (int i = 0; i < jsonArraycat.length(); i++) {
                            JSONObject jsonObjectitem = jsonArraycat.getJSONObject(i);
                            RateCriteria rateCriteria = new RateCriteria();
                            RatingNow ratingNow = new RatingNow();
                            rateCriteria.setCriretiaId(jsonObjectitem.getString("criteriaID"));
                            rateCriteria.setCriretiaTital(jsonObjectitem.getString("cTitle"));
                            rateCriteria.setOverAllCriteriaRateValue(jsonObjectitem.getString("overAllCriteriaRateValue"));
                            ratingNow.setRateOptionID(jsonObjectitem.getString("criteriaID"));
                            ratingNow.setRateOptionName(jsonObjectitem.getString("cTitle"));
                            // A previous answer of "1", "2" or "3" preselects down, natural or up
                            // and records that value. Any other string leaves the row at 0 with
                            // the flags at their defaults.
                            if (jsonObjectitem.getString("overAllCriteriaRateImgValue").equalsIgnoreCase("1")) {
                                ratingNow.setRateDown(true);
                                ratingNow.setRateNatural(false);
                                ratingNow.setRateUp(false);
                                mArrayRate.set(i, 1);
                            } else if (jsonObjectitem.getString("overAllCriteriaRateImgValue").equalsIgnoreCase("2")) {
                                ratingNow.setRateDown(false);
                                ratingNow.setRateNatural(true);
                                ratingNow.setRateUp(false);
                                mArrayRate.set(i, 2);
                            } else if (jsonObjectitem.getString("overAllCriteriaRateImgValue").equalsIgnoreCase("3")) {
                                ratingNow.setRateDown(false);
                                ratingNow.setRateNatural(false);
                                ratingNow.setRateUp(true);
                                mArrayRate.set(i, 3);
                            }
                            mArrayRateCriteria.add(rateCriteria);
                            mArrayRateData.add(ratingNow);
                        }
                        adapter = new RateNowAdapter(mArrayRateData, mContext, this);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                        recyclerViewRate.setLayoutManager(layoutManager);
                        // Stable ids, together with a zero change duration, keep rows from
                        // flashing when an option is changed and the row is redrawn.
                        adapter.setHasStableIds(true);
                        recyclerViewRate.setAdapter(adapter);
                        recyclerViewRate.getItemAnimator().setChangeDuration(0);
                        // A preselected value from an earlier rating can enable the finish button
                        // as soon as the list is shown.
                        checkratingstatus();
                    } else {
                        nodata = true;
                        // The server message is shown in place of an empty list. The back area
                        // will then close the screen without asking.
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, responsestring, "OK");
                    }
                }
            } else {
                try {
                    // The shared position lists in AppData are cleared for every submit reply,
                    // whether or not it reports success.
                    AppData.myRatePosition.clear();
                    AppData.myRatePositionCheck.clear();
                    boolean success = response.getBoolean("success");
                    if (success) {
                        // Raises the refresh flags and closes the overall rating screen if one is
                        // still open, so the school data is loaded again.
                        AppData.refreshschooldata = true;
                        AppData.refreshschoolprofiledata = true;
                        if (OverAllSchoolRatingActivity.overAllSchoolRatingActivity != null) {
                            OverAllSchoolRatingActivity.overAllSchoolRatingActivity.finish();
                        }
                        rateDone = true;
                        boolean status = response.getBoolean("status");
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext, message);
                        // rateDone was just set to true, so the choice rests on the reviewDone
                        // flag from the intent. If a review also exists the screen closes;
                        // otherwise the review screen opens with both flags, IamAID and the
                        // institute id.
                        if (rateDone && reviewDone) {
                            insertAnalyticRecord();
                            finish();
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        } else {
                            insertAnalyticRecord();
                            Intent intentRate = new Intent(SchoolRateNowActivity.this, AskSchoolReviewActivity.class);
                            intentRate.putExtra("rateDone", rateDone);
                            intentRate.putExtra("reviewDone", reviewDone);
                            intentRate.putExtra("IamAID", IamAID);
                            intentRate.putExtra("instituteId", mStringInstituteID);
                            startActivity(intentRate);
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
                // A body that is missing or is not JSON ends in the catch below, so no dialog
                // appears.
                JSONObject jsonObject = new JSONObject(json);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(getApplicationContext(), getString(R.string.network_msg));
        }

    }

    @Override
    public void buttonPressed(int head, int option) {
        mArrayRate.set(head, option);
        checkratingstatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
    }


    /**************
     * Save Analytic Data into local DB
     **************/
    private void insertAnalyticRecord() {
        // Stamps the exit time onto the data gathered in setAnalyticData and writes it to the
        // local database. It runs on every pause and after a successful submit.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(SchoolRateNowActivity.this);
        crud_analyticData.insertData(appAnalyticData);
    }

    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.ratingPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeSchools);
        appAnalyticData.setMasterid(mStringInstituteID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String NetworkType = Utilities.getNetworkType(this);
        // Wi-Fi is stored as "WIFI". A mobile connection is stored as the class reported by
        // Utilities.getNetworkClass. Anything else is stored as "NOT CONNECTED".
        if (NetworkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (NetworkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stores the analytic record for this visit on every pause, then logs the rating page view
        // with Firebase using the institute id.
        insertAnalyticRecord();
        Utilities util = new Utilities(this);
        util.setFirebaseAnalytics(URL_Constant.ratingPage, URL_Constant.PageTypeSchools, mStringInstituteID + "", "", this);
    }
}
