/*
 * Lets the user rate a teacher against criteria supplied by the server. onCreate reads the intent
 * extras and requests the criteria. notifySuccess fills three lists kept in the same index order:
 * mArrayRate holds a score per criterion, with 0 meaning unrated. The adapter reports taps through
 * buttonPressed, which updates a score and re-checks whether the finish button is active. Finish
 * posts "criterionId,score" pairs. On success the activity sets shared refresh flags, closes the
 * overall rating screen, and either ends or opens the review screen, depending on reviewDone.
 * Analytic timing starts in onResume and is stored locally by insertAnalyticRecord.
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

public class TeacherRateNowActivity extends Activity implements IResult, OnRateItemClick {

    RecyclerView recyclerViewRate;
    RateNowAdapter adapter;
    /**
     * One entry per criterion, in the same order as mArrayRateCriteria and mArrayRateData: 0 when
     * unrated, otherwise 1, 2 or 3 for down, neutral or up.
     */
    ArrayList<Integer> mArrayRate;
    Context mContext;
    Activity mactivity;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    RelativeLayout mainschoolratingactivity;
    /**
     * mStringInstituteID holds the teacher id, sent as TeacherID in both requests and used as the
     * analytic master id.
     */
    String mStringInstituteID, mStringRateID, IamAID;
    JSONObject paramSend = null;
    ArrayList<RateCriteria> mArrayRateCriteria = new ArrayList<>();
    ArrayList<RatingNow> mArrayRateData = new ArrayList<>();
    LinearLayout mainratingview, back_layout;
    TextView text_finish, title;
    int position;
    LoaderControl loaderControl;
    /**
     * isRateUpdate is true when an existing rating id came in the intent. rateDone and reviewDone
     * decide where the screen goes after submitting.
     */
    boolean isRateUpdate, rateDone, reviewDone;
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
        mainratingview.setVisibility(View.GONE);
        loaderControl = new LoaderControl(this, mainschoolratingactivity);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);

        title = (TextView) findViewById(R.id.title);
        text_finish.setEnabled(false);
        title.setText(getString(R.string.headder_zq));
        title.setTypeface(roboto_mediumbold);
        text_finish.setTypeface(roboto_mediumbold);

        mStringRateID = getIntent().getStringExtra("ratingID");
        mStringInstituteID = getIntent().getStringExtra("InstituteID");
        IamAID = getIntent().getStringExtra("IamAID");
        rateDone = getIntent().getBooleanExtra("rateDone", false);
        reviewDone = getIntent().getBooleanExtra("reviewDone", false);
        // An empty ratingID means a new rating, in which case "0" is sent as RatingID.
        if (mStringRateID.equalsIgnoreCase(""))
            isRateUpdate = false;
        else {
            isRateUpdate = true;
        }

        GetTeacherRatingCriteria();

        // Fires on each touch event that reaches the layout. Returning false leaves the event
        // unconsumed.
        back_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                String msg = getString(R.string.leaveRating);
                MessageAlert.showBackDialog(mactivity, mContext, msg, "FromRating");
                return false;
            }
        });

        text_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks repeat taps while the request goes out. The button is made clickable
                // again 200 ms later, whether or not a reply has arrived.
                text_finish.setClickable(false);
                ArrayList<String> sendNow = new ArrayList<>();
                // Pairs each score with the criterion at the same index. For example, criterion
                // "7" rated 3 gives "7,3", and an unrated criterion is sent with 0.
                for (int i = 0; i < mArrayRate.size(); i++) {
                    sendNow.add(mArrayRateCriteria.get(i).getCriretiaId() + "," + mArrayRate.get(i));
                }
                Map<String, String> parm = new HashMap<>();
                parm.put("TeacherID", mStringInstituteID);
                JSONArray paramNow = new JSONArray();
                for (int i = 0; i < sendNow.size(); i++) {
                    paramNow.put(sendNow.get(i));
                }
                // The body is built from the map, so it holds TeacherID, and then gets the
                // CriteriaAns array added. postUserRequestActivity is given this JSON body.
                paramSend = new JSONObject(parm);
                try {
                    paramSend.put("CriteriaAns", paramNow);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Logger.e("parameters", "" + paramSend);
                // The reply is handled by the else branch of notifySuccess, which takes every tag
                // other than GetTeacherRatingCriteria.
                new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateTeacherRating, parm, TeacherRateNowActivity.this, "CreateTeacherRating", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequestActivity(paramSend);

                // This Handler is created inside the click callback on the UI thread, so the
                // re-enable runs on that thread.
                android.os.Handler handler = new android.os.Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // Re-enable the button shortly after sending
                        text_finish.setClickable(true);
                    }
                }, 200);
            }
        });
    }

    /**
     * The loader started here is stopped at the top of both callbacks, whatever the result.
     */
    private void GetTeacherRatingCriteria() {
        loaderControl.start();
        Map<String, String> parm = new HashMap<>();
        if (isRateUpdate)
            parm.put("RatingID", mStringRateID);
        else {
            parm.put("RatingID", "0");
        }
        parm.put("TeacherID", mStringInstituteID);
        Logger.e("parameters", "" + parm);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetTeacherRatingCriteria, parm, TeacherRateNowActivity.this, "GetTeacherRatingCriteria", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Enables finish as soon as any score is above zero. For scores [0,2,0], index 0 disables it,
     * then index 1 enables it and the loop stops. If every score is zero it stays disabled, and an
     * empty list leaves the button in the disabled state set in onCreate.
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
    public void notifySuccess(String method_name, JSONObject response) {
        loaderControl.stop();
        try {
            if (method_name.equalsIgnoreCase("GetTeacherRatingCriteria")) {
                boolean status = response.getBoolean("success");
                if (status) {
                    JSONArray array = response.getJSONArray("data");
                    // Pre-filling with zeros lets the next loop call set(i, ...) within bounds.
                    mArrayRate.clear();
                    for (int i = 0; i < array.length(); i++) {
                        mArrayRate.add(0);
                    }
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        RateCriteria rateCriteria = new RateCriteria();
                        RatingNow ratingNow = new RatingNow();
                        rateCriteria.setCriretiaId(obj.getString("criteriaID"));
                        rateCriteria.setCriretiaTital(obj.getString("cTitle"));
                        rateCriteria.setOverAllCriteriaRateValue(obj.getString("overAllCriteriaRateValue"));

                        ratingNow.setRateOptionID(obj.getString("criteriaID"));
                        ratingNow.setRateOptionName(obj.getString("cTitle"));
                        // The server's image value "1", "2" or "3" preselects down, neutral or up
                        // and stores that score. Any other value leaves the score at 0 and the
                        // RatingNow flags unset.
                        if (obj.getString("overAllCriteriaRateImgValue").equalsIgnoreCase("1")) {
                            ratingNow.setRateDown(true);
                            ratingNow.setRateNatural(false);
                            ratingNow.setRateUp(false);
                            mArrayRate.set(i, 1);
                        } else if (obj.getString("overAllCriteriaRateImgValue").equalsIgnoreCase("2")) {
                            ratingNow.setRateDown(false);
                            ratingNow.setRateNatural(true);
                            ratingNow.setRateUp(false);
                            mArrayRate.set(i, 2);
                        } else if (obj.getString("overAllCriteriaRateImgValue").equalsIgnoreCase("3")) {
                            ratingNow.setRateDown(false);
                            ratingNow.setRateNatural(false);
                            ratingNow.setRateUp(true);
                            mArrayRate.set(i, 3);
                        }
                        mArrayRateCriteria.add(rateCriteria);
                        mArrayRateData.add(ratingNow);
                    }
                    adapter = new RateNowAdapter(mArrayRateData, mContext, this);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
                    recyclerViewRate.setLayoutManager(mLayoutManager);
                    // Stable ids must be turned on before the adapter is attached, because
                    // RecyclerView rejects this call once the adapter has observers.
                    adapter.setHasStableIds(true);
                    recyclerViewRate.setAdapter(adapter);
                    // A zero change duration makes rows rebound after a tap redraw at once,
                    // without a cross-fade.
                    recyclerViewRate.getItemAnimator().setChangeDuration(0);
                    checkratingstatus();


                }
                // The content is revealed even when success is false. In that case the list stays
                // empty and finish stays disabled.
                mainratingview.setVisibility(View.VISIBLE);
            } else {
                try {
                    // The shared rating position state is cleared for every submission reply,
                    // before success is checked.
                    AppData.myRatePosition.clear();
                    AppData.myRatePositionCheck.clear();
                    boolean status = response.getBoolean("success");
                    if (status) {
                        // These shared flags tell other screens to reload their data when they are
                        // shown again.
                        AppData.refreshschooldata = true;
                        AppData.refreshschoolprofiledata = true;
                        // Finishing the overall rating screen through its static reference removes
                        // it from the back stack, so going back does not return to it.
                        if(OverAllTeacherRatingActivity.overAllTeacherRatingActivity != null) {
                            OverAllTeacherRatingActivity.overAllTeacherRatingActivity.finish();
                        }

                        rateDone = true;
                        String msg = response.getString("message");
                        ToastMessage.showToast(mContext, msg);
                        // rateDone was just set to true, so only reviewDone decides between ending
                        // here and moving on to the review screen.
                        if (rateDone && reviewDone) {
                            insertAnalyticRecord();
                            finish();
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        } else {
                            insertAnalyticRecord();
                            // Passes both flags, together with the role and teacher ids, so the
                            // review screen knows the rating step is done.
                            Intent i = new Intent(TeacherRateNowActivity.this, AskTeacherReviewActivity.class);
                            i.putExtra("rateDone", rateDone);
                            i.putExtra("reviewDone", reviewDone);
                            i.putExtra("IamAID", IamAID);
                            i.putExtra("instituteId", mStringInstituteID);
                            startActivity(i);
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
    public void notifyError(String requestId, VolleyError error) {
        loaderControl.stop();
        String ErrorBody = null;
        Logger.e("Volly", "Volley requester " + requestId);
        if (error.networkResponse != null) {
            if ((error.networkResponse != null) && (error.networkResponse.data != null)) {
                try {
                    ErrorBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jObjError = new JSONObject(ErrorBody);
                String msg = jObjError.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");

                boolean isLogout = jObjError.isNull("isLogout");
                if (!isLogout) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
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
        // The in time is reset on every resume, so each resume-to-pause span becomes its own
        // analytic record.
        setAnalyticData();
    }

    private void insertAnalyticRecord() {
        // The same appAnalyticData object is reused. Only the out time changes between inserts
        // until the next onResume sets new in-time data.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData analyticData = new CRUD_AnalyticData(this);
        analyticData.insertData(appAnalyticData);
    }

    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.ratingPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeTeacher);
        appAnalyticData.setMasterid(mStringInstituteID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        //Set analytic data network type wise //
        String type = Utilities.getNetworkType(this);
        // WIFI is recorded as is, MOBILE is replaced by the class from Utilities.getNetworkClass,
        // and any other type is recorded as "NOT CONNECTED".
        if (type.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (type.equalsIgnoreCase("MOBILE")) {

            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This also runs when the success path calls finish, so that path stores a second record
        // with a later out time.
        insertAnalyticRecord();
        new Utilities(this).setFirebaseAnalytics(URL_Constant.ratingPage, URL_Constant.PageTypeTeacher, "" + mStringInstituteID, "", this);
    }

    @Override
    public void buttonPressed(int position, int ans) {
        mArrayRate.set(position, ans);
        checkratingstatus();
    }
}
