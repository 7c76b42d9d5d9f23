/*
 * Runs the screen where a user rates a tutor on several criteria and submits the result. On
 * creation it requests the criteria list; notifySuccess fills the parallel lists
 * mArrayRateCriteria, mArrayRateData and mArrayRate, and the adapter reports each choice back
 * through buttonPressed. The finish button stays disabled until at least one criterion has a
 * non-zero value. The finish button then posts the ratings. On a successful reply the screen
 * either closes or moves on to the review screen, depending on whether a review was already done.
 * An analytics record is started in onResume and completed before the screen is left after a
 * successful submit.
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

public class TutorRateNowActivity extends Activity implements IResult, OnRateItemClick {
    Context mContext;
    /**
     * Criteria in server order; the finish handler pairs entry i with mArrayRate entry i, so both
     * lists must keep the same order.
     */
    ArrayList<RateCriteria> mArrayRateCriteria = new ArrayList<>();
    Typeface roboto_regular;
    RecyclerView recyclerViewRate;
    Typeface roboto_mediumbold,roboto_thin;
    RateNowAdapter adapter;
    RelativeLayout mainschoolratingactivity;
    LinearLayout mainratingview;
    TextView title, text_finish;
    int position;
    /**
     * One value per criterion: 0 means not rated yet, and 1, 2 or 3 mean down, neutral or up,
     * matching the server's image values.
     */
    ArrayList<Integer> mArrayRate;
    LinearLayout back_layout;
    View animView;
    LoaderControl loaderControl;
    /**
     * The JSON body of the last submit: the TutorID taken from the params map, plus the
     * CriteriaAns array.
     */
    JSONObject paramSend = null;
    Activity mactivity;
    String mStringRateID, mStringInstituteID;

    /**
     * rateDone and reviewDone arrive as intent extras and decide where the screen goes after a
     * successful submit.
     */
    boolean isRateUpdate, rateDone, reviewDone;
    String IsGuest,IamAID;

    ArrayList<RatingNow> mArrayRateData = new ArrayList<>();
    AppAnalyticData appAnalyticData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);

        appAnalyticData = new AppAnalyticData();

        Utilities.checkApiLevel(TutorRateNowActivity.this);
        mContext = TutorRateNowActivity.this;
        mactivity = TutorRateNowActivity.this;

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");

        mArrayRate = new ArrayList<>();
        recyclerViewRate = findViewById(R.id.recyclerViewRate);
        text_finish = findViewById(R.id.text_finish);

        mainschoolratingactivity = findViewById(R.id.mainschoolratingactivity);
        mainratingview = findViewById(R.id.mainratingview);
        // The rating content stays hidden until the criteria response arrives.
        mainratingview.setVisibility(View.GONE);
        loaderControl = new LoaderControl(TutorRateNowActivity.this, mainschoolratingactivity); ///Loader Control

        back_layout = findViewById(R.id.back_layout);
        title = findViewById(R.id.title);
        // Starts disabled; checkratingstatus enables it once any criterion has a value.
        text_finish.setEnabled(false);
        title.setText(getString(R.string.headder_zq));
        title.setTypeface(roboto_mediumbold);
        text_finish.setTypeface(roboto_mediumbold);


        mStringRateID = getIntent().getStringExtra("ratingID");
        mStringInstituteID = getIntent().getStringExtra("InstituteID");

        IamAID=getIntent().getStringExtra("IamAID");

        rateDone = getIntent().getBooleanExtra("rateDone", false);
        reviewDone = getIntent().getBooleanExtra("reviewDone", false);

        // An empty ratingID means this is a new rating; any other value is treated as an update of
        // an existing one.
        if (mStringRateID.equalsIgnoreCase("")){
            isRateUpdate=false;
        } else {
            isRateUpdate = true;
        }
        GetTutorRatingCriteria();
        // Returning false leaves the touch event unconsumed; the dialog asks the user to confirm
        // leaving without rating.
        back_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MessageAlert.showBackDialog(mactivity, mContext, getString(R.string.leaveRating), "FromRating");
                return false;
            }
        });

        text_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks repeated taps while the request is being sent; the handler below turns
                // clicking back on after 200 ms.
                text_finish.setClickable(false);

                ArrayList<String> mStringRatingData = new ArrayList<>();
                // Each entry becomes "criteriaId,value". For example, criterion "7" rated up gives
                // "7,3", and an unrated criterion is still sent with 0.
                for (int i = 0; i<mArrayRate.size(); i++) {
                    mStringRatingData.add(mArrayRateCriteria.get(i).getCriretiaId()
                            + "," + mArrayRate.get(i));
                }

                Map<String, String> params = new HashMap<>();

                params.put("TutorID", mStringInstituteID);

                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < mStringRatingData.size(); i++) {
                    jsonArray.put(mStringRatingData.get(i));
                }

                // The params map holds only TutorID here, so the criteria answers are added to the
                // JSON object directly.
                paramSend = new JSONObject(params);

                try {
                    paramSend.put("CriteriaAns", jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Logger.e("parameters", paramSend + "");

                // The request type "CreateTutorRating" sends the reply down the else branch of
                // notifySuccess.
                UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular,
                        URL_Constant.CreateTutorRating, params, TutorRateNowActivity.this,
                        "CreateTutorRating", ZamitSharedPref.getInstance(mContext).getToken());
                uploadDocument.postUserRequestActivity(paramSend);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        text_finish.setClickable(true);
                    }
                }, 200);
            }
        });
    }

    /**
     * Asks for the tutor's criteria. A new rating sends RatingID "0" so that no existing answers
     * are loaded. The reply is handled in notifySuccess under "GetTutorRatingCriteria".
     */
    private void GetTutorRatingCriteria() {
        loaderControl.start();
        Map<String, String> params = new HashMap<>();

        if (isRateUpdate) {
            params.put("RatingID", mStringRateID);
        } else {
            params.put("RatingID", "0");
        }
        params.put("TutorID", mStringInstituteID);
        Logger.e("parameters", params + "");
        UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetTutorRatingCriteria,
                params, TutorRateNowActivity.this, "GetTutorRatingCriteria",
                ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocument.postUserRequest();
    }

    /**
     * Enables the finish button and turns it active orange if any criterion is non-zero, stopping
     * at the first one found. If every value is zero, the last pass leaves it disabled and
     * inactive orange. With an empty list, the button keeps its current state.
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
            if (requestType.equalsIgnoreCase("GetTutorRatingCriteria")) {
                if (response.getBoolean("success")) {
                    JSONArray jsonArray = response.getJSONArray("data");

                    // Fills the list with zeros first, so the set(i, …) calls below can overwrite
                    // the slots of criteria that already have a value.
                    mArrayRate.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        mArrayRate.add(0);
                    }

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        RateCriteria rateCriteria = new RateCriteria();
                        RatingNow ratingNow = new RatingNow();

                        rateCriteria.setCriretiaId(jsonObject.getString("criteriaID"));
                        rateCriteria.setCriretiaTital(jsonObject.getString("cTitle"));
                        rateCriteria.setOverAllCriteriaRateValue(jsonObject.getString("overAllCriteriaRateValue"));

                        ratingNow.setRateOptionID(jsonObject.getString("criteriaID"));
                        ratingNow.setRateOptionName(jsonObject.getString("cTitle"));

                        // Server image value "1", "2" or "3" preselects down, neutral or up and
                        // records 1, 2 or 3. Any other value leaves the criterion unselected at 0.
                        if (jsonObject.getString("overAllCriteriaRateImgValue").equalsIgnoreCase("1")) {
                            ratingNow.setRateDown(true);
                            ratingNow.setRateNatural(false);
                            ratingNow.setRateUp(false);
                            mArrayRate.set(i, 1);
                        } else if (jsonObject.getString("overAllCriteriaRateImgValue").equalsIgnoreCase("2")) {
                            ratingNow.setRateDown(false);
                            ratingNow.setRateNatural(true);
                            ratingNow.setRateUp(false);
                            mArrayRate.set(i, 2);
                        } else if (jsonObject.getString("overAllCriteriaRateImgValue").equalsIgnoreCase("3")) {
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
                    adapter.setHasStableIds(true);
                    recyclerViewRate.setAdapter(adapter);
                    // A zero change duration stops the row from flickering when the adapter
                    // redraws a row after a choice.
                    recyclerViewRate.getItemAnimator().setChangeDuration(0);
                    checkratingstatus();
                }
                // Shown even when success is false, so the user sees an empty list rather than a
                // hidden view.
                mainratingview.setVisibility(View.VISIBLE);
            } else {
                try {
                    // Clears the shared rating-position state in AppData whether or not the submit
                    // succeeded.
                    AppData.myRatePosition.clear();
                    AppData.myRatePositionCheck.clear();

                    if (response.getBoolean("success")) {
                        // Flags other screens to reload their data, and closes the overall rating
                        // screen if it is still open, so the user does not return to stale
                        // figures.
                        AppData.refreshschooldata = true;
                        AppData.refreshschoolprofiledata = true;

                        if (OverAllTutorRatingActivity.overAllTutorRatingActivity!=null) {
                            OverAllTutorRatingActivity.overAllTutorRatingActivity.finish();
                        }

                        // rateDone is forced true here, so the check below depends only on
                        // reviewDone.
                        rateDone = true;
                        String mStringMessage = response.getString("message");
                        ToastMessage.showToast(mContext,mStringMessage);

                        // Both branches store the analytics record before leaving. If a review is
                        // still missing, the user is sent on to the review screen with the current
                        // flags.
                        if (rateDone && reviewDone) {
                            insertAnalyticRecord();
                            finish();
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        } else {
                            insertAnalyticRecord();
                            Intent intent = new Intent(TutorRateNowActivity.this, AskTutorReviewActivity.class);
                            intent.putExtra("rateDone", rateDone);
                            intent.putExtra("reviewDone", reviewDone);
                            intent.putExtra("IamAID", IamAID);
                            intent.putExtra("instituteId", mStringInstituteID);

                            startActivity(intent);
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
        String json = null;
        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                try {
                    // The error body bytes are decoded as UTF-8 before being parsed as JSON.
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject object = new JSONObject(json);
                String mStringMessage = object.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, mStringMessage, "OK");
                if (!object.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert",
                            roboto_regular, mStringMessage, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(getApplicationContext(), getString(R.string.network_msg));
        }
    }

    @Override
    protected void onResume() {
        // Sets the analytics in-time each time the screen comes to the front; insertAnalyticRecord
        // later adds the out-time.
        super.onResume();
        setAnalyticData();
    }

    /**
     * Stamps the out-time on the record that setAnalyticData filled in, then stores it in the
     * local analytics table.
     */
    private void insertAnalyticRecord(){

        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(TutorRateNowActivity.this);
        crud_analyticData.insertData(appAnalyticData);


    }
    void setAnalyticData(){

        appAnalyticData.setModulename(URL_Constant.ratingPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeTutor);
        appAnalyticData.setMasterid(mStringInstituteID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(TutorRateNowActivity.this));

        String network = Utilities.getNetworkType(TutorRateNowActivity.this);

        // WIFI is stored as is, and mobile is stored as the class reported by
        // Utilities.getNetworkClass. Any other state is stored as "NOT CONNECTED".
        if (network.equalsIgnoreCase("WIFI")){
            appAnalyticData.setNetwork("WIFI");
        }
        else if (network.equalsIgnoreCase("MOBILE")){
            appAnalyticData.setNetwork(Utilities.getNetworkClass(TutorRateNowActivity.this));
        }
        else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        Utilities utilities = new Utilities(TutorRateNowActivity.this);
        // Logs a rating-page view of type tutor for this tutor ID each time the screen is paused.
        utilities.setFirebaseAnalytics(URL_Constant.ratingPage, URL_Constant.PageTypeTutor, ""+mStringInstituteID, "",TutorRateNowActivity.this);

    }

    @Override
    public void buttonPressed(int position, int valueId) {
        mArrayRate.set(position, valueId);
        checkratingstatus();
    }
}
