/*
 * Shows the rating criteria for the co-curricular entity named by the "InstituteID" extra, lets
 * the user pick a value for each criterion, and posts the choices to the server. onCreate reads
 * the extras and calls getSchoolRate, whose reply reaches notifySuccess under the requester tag
 * "GetCCRatingCriteria". That reply builds the criteria, the row models and the parallel
 * mArrayRate list of chosen values. The adapter reports each pick through buttonPressed, which
 * updates mArrayRate and rechecks whether finish is enabled. Finish sends a "CreateCCRating"
 * request, and on success the screen closes or moves to the review screen depending on reviewDone.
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
import android.view.WindowManager;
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
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExtraRateNowActivity extends Activity implements IResult, OnRateItemClick {

    Context mContext;
    Activity mactivity;
    LoaderControl loaderControl;
    RelativeLayout mainschoolratingactivity;
    LinearLayout mainratingview;
    LinearLayout back_layout;
    TextView title;
    TextView text_finish;
    RateNowAdapter adapter;

    Typeface roboto_regular, roboto_thin, roboto_mediumbold;
    RecyclerView recyclerViewRate;
    /**
     * Holds the chosen value for each criterion, with the same index as mArrayRateCriteria and
     * mArrayRateData; 0 means not yet rated, and 1 to 3 come from the server or the adapter.
     */
    ArrayList<Integer> mArrayRate;

    /**
     * Holds the existing rating's ID from the "ratingID" extra; an empty string means no earlier
     * rating exists.
     */
    String mStringRateID;
    String mStringInstituteID;
    String IamAID;
    AppAnalyticData appAnalyticData;


    int position;
    ArrayList<RateCriteria> mArrayRateCriteria = new ArrayList<>();
    ArrayList<RatingNow> mArrayRateData = new ArrayList<>();

    /**
     * Set in onCreate when mStringRateID is non-empty; getSchoolRate then asks for criteria
     * together with that rating's saved values.
     */
    boolean isRateUpdate;
    /**
     * Carried over from the calling screen and set to true after a successful submit; together
     * with reviewDone it decides whether to close or go on to AskExtraReviewActivity.
     */
    boolean rateDone;
    boolean reviewDone;
    /**
     * Holds the JSON body built on finish: the map's "CocurricularID" plus the "CriteriaAns"
     * array.
     */
    JSONObject paramSend = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);

        appAnalyticData = new AppAnalyticData();

        Utilities.checkApiLevel(this);
        mContext = ExtraRateNowActivity.this;
        mactivity = ExtraRateNowActivity.this;

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");


        recyclerViewRate = findViewById(R.id.recyclerViewRate);
        mArrayRate = new ArrayList<>();

        text_finish = findViewById(R.id.text_finish);
        mainschoolratingactivity = findViewById(R.id.mainschoolratingactivity);
        mainratingview = findViewById(R.id.mainratingview);
        // Kept hidden until the criteria reply arrives; notifySuccess makes it visible.
        mainratingview.setVisibility(View.GONE);

        loaderControl = new LoaderControl(this, mainschoolratingactivity);
        back_layout = findViewById(R.id.back_layout);
        title = findViewById(R.id.title);

        // Stays disabled until checkratingstatus finds at least one criterion with a value above
        // 0.
        text_finish.setEnabled(false);
        title.setText(getString(R.string.headder_zq));
        title.setTypeface(roboto_mediumbold);
        text_finish.setTypeface(roboto_mediumbold);

        mStringRateID = getIntent().getStringExtra("ratingID");
        mStringInstituteID = getIntent().getStringExtra("InstituteID");
        IamAID = getIntent().getStringExtra("IamAID");
        rateDone = getIntent().getBooleanExtra("rateDone", false);
        reviewDone = getIntent().getBooleanExtra("reviewDone", false);

        // For example, an intent with "ratingID" set to "" gives isRateUpdate false, and
        // getSchoolRate then sends RatingID "0".
        if (mStringRateID.equalsIgnoreCase("")) {
            isRateUpdate = false;
        } else {
            isRateUpdate = true;
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Starts the criteria request; the list and the loader state are only filled in when
        // notifySuccess or notifyError runs.
        getSchoolRate();

        // Any touch on the back area opens the leave-rating dialog tagged "FromRating"; returning
        // false leaves the event unconsumed.
        back_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                String headderTitle = getString(R.string.leaveRating);
                MessageAlert.showBackDialog(mactivity, mContext, headderTitle, "FromRating");
                return false;
            }
        });


        text_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks repeat taps until the handler below restores clickability 200 ms later.
                text_finish.setClickable(false);

                List<String> selectValueList = new ArrayList<>();
                // Pairs each criterion ID with its chosen value by index. For example, criterion
                // "7" rated 2 gives "7,2", and an unrated criterion is sent with value 0.
                for (int i = 0; i < mArrayRate.size(); i++) {
                    String AppendID = mArrayRateCriteria.get(i).getCriretiaId() + "," + mArrayRate.get(i);
                    selectValueList.add(AppendID);
                }

                /**
                 * parameters sent to the server to create the rating
                 * **/

                Map<String, String> paramsTest = new HashMap<>();
                paramsTest.put("CocurricularID", mStringInstituteID);
                JSONArray jArray = new JSONArray();

                for (int i = 0; i < selectValueList.size(); i++){
                    jArray.put(selectValueList.get(i));
                }

                // The JSON body starts from the same map passed to the request constructor, so
                // "CocurricularID" appears in both, and "CriteriaAns" is added only to the JSON.
                paramSend = new JSONObject(paramsTest);

                try {
                    paramSend.put("CriteriaAns", jArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Logger.e("parameters School", "" + paramSend);


                // The reply comes back through notifySuccess or notifyError with requester
                // "CreateCCRating".
                new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateCCRating, paramsTest, ExtraRateNowActivity.this, "CreateCCRating", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequestActivity(paramSend);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        text_finish.setClickable(true);

                    }
                }, 200);
            }
        });

    }

    /**
     * Requests the criteria list for the entity, sending either the existing rating ID or "0", and
     * starts the loader that notifySuccess and notifyError stop.
     */
    private void getSchoolRate() {
        loaderControl.start();

        Map<String, String> paramsTest = new HashMap<>();
        if (isRateUpdate) {
            paramsTest.put("RatingID", mStringRateID);
        } else {
            paramsTest.put("RatingID", "0");
        }
        paramsTest.put("CocurricularID", mStringInstituteID);
        Logger.e("parameters", "" + paramsTest);


        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCCRatingCriteria, paramsTest, ExtraRateNowActivity.this, "GetCCRatingCriteria", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Enables finish and colours it active as soon as any value is above 0, then stops scanning;
     * if every value is 0, the last pass leaves it disabled and inactive. With an empty list the
     * loop does not run and the button keeps its current state.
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
    public void notifySuccess(String requester, JSONObject response) {
        loaderControl.stop();
        try {
            JSONObject criteriaJson = null;
            if (requester.equalsIgnoreCase("GetCCRatingCriteria")) {
                JSONArray criteriaArray = null;
                if (response.getBoolean("success")) {
                    // Refills mArrayRate with one 0 per criterion before the loop below, so that
                    // set(i, ...) has a slot for each index.
                    mArrayRate.clear();
                    JSONObject jsonObject = response;
                    criteriaArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < criteriaArray.length(); i++) {
                        mArrayRate.add(0);
                    }
                    for (int i = 0; i < criteriaArray.length(); i++) {
                        criteriaJson = criteriaArray.getJSONObject(i);
                        RateCriteria rateCriteria = new RateCriteria();
                        RatingNow ratingNow = new RatingNow();
                        rateCriteria.setCriretiaId(criteriaJson .getString("criteriaID"));
                        rateCriteria.setCriretiaTital(criteriaJson .getString("cTitle"));
                        rateCriteria.setOverAllCriteriaRateValue(criteriaJson .getString("overAllCriteriaRateValue"));

                        ratingNow.setRateOptionID(criteriaJson .getString("criteriaID"));
                        ratingNow.setRateOptionName(criteriaJson .getString("cTitle"));
                        // Maps the server's "overAllCriteriaRateImgValue" to a row state: "1" is
                        // down, "2" is neutral and "3" is up, and the same number goes into
                        // mArrayRate. Any other value leaves the row flags at their defaults and
                        // the value at 0.
                        if (criteriaJson .getString("overAllCriteriaRateImgValue").equalsIgnoreCase("1")) {
                            ratingNow.setRateDown(true);
                            ratingNow.setRateNatural(false);
                            ratingNow.setRateUp(false);
                            mArrayRate.set(i, 1);
                        }
                        else if (criteriaJson .getString("overAllCriteriaRateImgValue").equalsIgnoreCase("2")) {
                            ratingNow.setRateDown(false);
                            ratingNow.setRateNatural(true);
                            ratingNow.setRateUp(false);
                            mArrayRate.set(i, 2);
                        }
                        else if (criteriaJson .getString("overAllCriteriaRateImgValue").equalsIgnoreCase("3")) {
                            ratingNow.setRateDown(false);
                            ratingNow.setRateNatural(false);
                            ratingNow.setRateUp(true);
                            mArrayRate.set(i, 3);
                        }
                        mArrayRateCriteria.add(rateCriteria);
                        mArrayRateData.add(ratingNow);
                    }

                    adapter = new RateNowAdapter(mArrayRateData, mContext, this);
                    recyclerViewRate.setLayoutManager(new LinearLayoutManager(this));
                    recyclerViewRate.setAdapter(adapter);
                    // A zero change duration stops the row from animating when the adapter
                    // refreshes it after a pick.
                    recyclerViewRate.getItemAnimator().setChangeDuration(0);
                    // Run after loading, so a previously saved rating enables finish straight
                    // away.
                    checkratingstatus();
                }
                // Shown whether or not "success" was true.
                mainratingview.setVisibility(View.VISIBLE);
            } else {
                try {
                    // Clears the shared rate-position lists in AppData before the reply is
                    // checked, so they are emptied even when the submit failed.
                    AppData.myRatePosition.clear();
                    AppData.myRatePositionCheck.clear();

                    if (response.getBoolean("success")) {
                        // Sets flags in AppData that other screens read to reload their data, and
                        // finishes the overall rating screen if its static reference is set.
                        AppData.refreshschooldata = true;
                        AppData.refreshschoolprofiledata = true;
                        if (OverAllExtraRatingActivity.overAllExtraRatingActivity != null)
                            OverAllExtraRatingActivity.overAllExtraRatingActivity.finish();
                        // Because rateDone is now true, the branch below depends only on
                        // reviewDone: if the review is also done the screen closes, otherwise it
                        // opens the review screen with the same flags and IDs.
                        rateDone = true;
                        boolean status = response.getBoolean("status");
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext, message);

                        if (rateDone && reviewDone) {
                            insertAnalyticRecord();
                            this.finish();
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        } else {
                            insertAnalyticRecord();
                            Intent intent = new Intent(this, AskExtraReviewActivity.class);
                            intent.putExtra("rateDone", rateDone);
                            intent.putExtra("reviewDone", reviewDone);
                            intent.putExtra("IamAID", IamAID);
                            intent.putExtra("instituteId",mStringInstituteID);
                            startActivity(intent);
                            this.finish();
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        }
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requester, VolleyError error) {
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requester);
        if(error.networkResponse != null) {
            String jsonError = null;
            if (error.networkResponse.data != null) {
                try {
                    jsonError = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(jsonError);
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
    protected void onResume() {
        super.onResume();
        setAnalyticData();
    }

    /**
     * Stamps the out-time and stores the current analytic record locally. It is called from
     * onPause and before the screen closes after a successful submit.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    /**
     * Fills the analytic record with the page, entity ID, in-time and app version. The network
     * field is "WIFI", the mobile network class, or "NOT CONNECTED" for any other type.
     */
    void setAnalyticData(){
        appAnalyticData.setModulename(URL_Constant.ratingPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeCoCurricular);
        appAnalyticData.setMasterid(mStringInstituteID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String networkType = Utilities.getNetworkType(this);
        if (networkType.equalsIgnoreCase("WIFI")){
            appAnalyticData.setNetwork("WIFI");
        }else {
            if (networkType.equalsIgnoreCase("MOBILE")){
                String networkClass = Utilities.getNetworkClass(this);
                appAnalyticData.setNetwork(networkClass);
            }else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
        }

    }

    @Override
    public void buttonPressed(int position, int value) {
        mArrayRate.set(position, value);
        checkratingstatus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        Utilities utilities = new Utilities(this);
        utilities.setFirebaseAnalytics(URL_Constant.ratingPage, URL_Constant.PageTypeCoCurricular,""+mStringInstituteID,"",this);
    }
}
