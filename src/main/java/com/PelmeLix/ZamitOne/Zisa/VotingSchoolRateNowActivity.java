/*
 * Shows a list of rating criteria for one institute or teacher, lets the user pick a rating per
 * criterion, and posts the picks back to the server. onCreate reads the target id and type from
 * the intent and calls getSchoolRate, whose reply reaches notifySuccess under the
 * "GetInsUserRatingCriteria" code. That reply fills three index-aligned lists and builds the
 * adapter. The adapter reports taps through buttonPressed, and the finish tap posts the answers
 * under "CreateInstituteRating". A successful post either shows a vote-code dialog or opens
 * AskSchoolTeacherReviewActivity. One AppAnalyticData object gets its in-time in onResume and is
 * saved with its out-time in onDestroy.
 */
package com.PelmeLix.ZamitOne.Zisa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Server replies arrive through the IResult callbacks notifySuccess and notifyError, routed by the
 * request-code string given when each request is created. Rating taps from RateNowAdapter arrive
 * through OnRateItemClick.buttonPressed.
 */
public class VotingSchoolRateNowActivity extends Activity implements IResult, OnRateItemClick {
    private Dialog uploadDialog;
    Context mContext;
    RecyclerView recyclerViewRate;
    /**
     * mArrayRateCriteria, mArrayRateData and mArrayRate are kept index-aligned: entry i of each
     * describes the same criterion, in the order the server returned them.
     */
    ArrayList<RateCriteria> mArrayRateCriteria = new ArrayList<>();
    ArrayList<RatingNow> mArrayRateData = new ArrayList<>();
    RateNowAdapter adapter;
    /**
     * Chosen rating per criterion, where 0 means nothing chosen yet; it is created empty in
     * onCreate and sized in notifySuccess.
     */
    ArrayList<Integer> mArrayRate;
    Typeface roboto_regular, roboto_mediumbold, roboto_thin;
    TextView text_finish, title;
    RelativeLayout mainschoolratingactivity;
    LinearLayout mainratingview;
    /**
     * Holds the SystemClock.elapsedRealtime() value of the last finish tap that was accepted, and
     * is used to drop taps that come less than 1000 ms later.
     */
    float mLastClickTime;
    LoaderControl loaderControl;
    LinearLayout back_layout;
    /**
     * mStringInstituteID holds either an institute id or a teacher id, depending on selectType.
     */
    String mStringInstituteID, selectType, teacherID;
    Activity mactivity;
    String IamAID, IsGuest;
    /**
     * JSON body of the rating submission, rebuilt on each accepted finish tap.
     */
    JSONObject paramSend = null;
    /**
     * Set only when the criteria request succeeds with an empty data array; the back button then
     * closes the screen without asking.
     */
    boolean nodata = false;
    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);
        // Created here and filled by setAnalyticData on each resume; insertAnalyticRecord stores
        // it on destroy.
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        mContext = this;
        mactivity = this;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
        recyclerViewRate =  findViewById(R.id.recyclerViewRate);
        mArrayRate = new ArrayList<>();
        text_finish = findViewById(R.id.text_finish);
        mainschoolratingactivity = findViewById(R.id.mainschoolratingactivity);
        mainratingview = findViewById(R.id.mainratingview);
        mainratingview.setVisibility(View.GONE);
        loaderControl = new LoaderControl(this, mainschoolratingactivity);
        back_layout = findViewById(R.id.back_layout);
        title = findViewById(R.id.title);
        // The finish button starts disabled; checkratingstatus enables it once any criterion has a
        // rating above 0.
        text_finish.setEnabled(false);
        title.setText(getString(R.string.headder_zq));
        title.setTypeface(roboto_mediumbold);
        text_finish.setTypeface(roboto_mediumbold);
        mStringInstituteID = getIntent().getStringExtra("instituteID");
        // getSchoolRate calls equalsIgnoreCase on selectType right away, so the intent must carry
        // this extra or a NullPointerException is thrown.
        selectType = getIntent().getStringExtra(URL_Constant.ZisaSelectType);
        // Has to run after loaderControl and selectType are set, since it uses both.
        getSchoolRate();
        back_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent arg1) {
                // With no criteria there is nothing to lose, so the screen closes directly;
                // otherwise a confirmation dialog tagged "FromRating" is shown. The listener
                // returns false, so it does not consume the touch event.
                if (nodata == true) {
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
                // Debounce: if the last accepted tap was at 5000 ms and this one is at 5600 ms,
                // 600 < 1000 and the tap is ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Clickability is switched off here and switched back on by the Handler 200 ms
                // later.
                text_finish.setClickable(false);
                ArrayList<String> mTempValue = new ArrayList<>();
                String value;
                // Pairs each criterion id with its rating by index, so criterion "7" rated 3
                // becomes the string "7,3". This relies on mArrayRate and mArrayRateCriteria
                // having the same order, which notifySuccess sets up.
                for (int i = 0; i < mArrayRate.size(); i++) {
                    value = mArrayRateCriteria.get(i).getCriretiaId() + "," + mArrayRate.get(i);
                    mTempValue.add(value);
                }
                Map<String, String> requestParam = new HashMap<>();
                // "Teacher" or "Teachers", in any case, sends the id as TeacherID; every other
                // type sends it as InstituteID.
                if (selectType.equalsIgnoreCase("Teacher") || selectType.equalsIgnoreCase("Teachers")) {
                    requestParam.put("TeacherID", mStringInstituteID);
                } else {
                    requestParam.put("InstituteID", mStringInstituteID);
                }
                // Location comes from the values saved in ZamitSharedPref, not from a fresh
                // reading.
                requestParam.put("Latitude", ZamitSharedPref.getInstance(VotingSchoolRateNowActivity.this).getUserLattitude());
                requestParam.put("Longitude", ZamitSharedPref.getInstance(VotingSchoolRateNowActivity.this).getUserLongitude());
                JSONArray mJsonArray = new JSONArray();
                for (int i = 0; i < mTempValue.size(); i++) {
                    mJsonArray.put(mTempValue.get(i));
                }
                // The flat map fields are copied into a JSONObject first, and the CriteriaAns
                // array is added after that, because the map can hold only strings.
                paramSend = new JSONObject(requestParam);
                try {
                    paramSend.put("CriteriaAns", mJsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Logger.e("parameters School", "" + paramSend);
                loaderControl.start();
                // Both branches use the request code "CreateInstituteRating", so the reply always
                // goes to the non-criteria branch of notifySuccess, whatever the type.
                if (selectType.equalsIgnoreCase("Teacher") || selectType.equalsIgnoreCase("Teachers")) {
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateTeacherVoting, requestParam, VotingSchoolRateNowActivity.this, "CreateInstituteRating", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequestActivity(paramSend);
                } else {
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateInstituteVoting, requestParam, VotingSchoolRateNowActivity.this, "CreateInstituteRating", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequestActivity(paramSend);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        text_finish.setClickable(true);
                    }
                }, 200);
            }
        });
    }
    @Override
    public void buttonPressed(int position, int buttonPress) {
        // position indexes mArrayRate, so it must be below the number of criteria loaded in
        // notifySuccess. The button state is worked out again after every change.
        mArrayRate.set(position, buttonPress);
        checkratingstatus();
    }
    /**
     * Starts the loader and posts the criteria request; notifySuccess or notifyError stops the
     * loader when the reply comes.
     */
    private void getSchoolRate() {
        loaderControl.start();
        Map<String, String> parms = new HashMap<>();
        if (selectType.equalsIgnoreCase("Teachers") || selectType.equalsIgnoreCase("Teacher")) {
            parms.put("TeacherID", String.valueOf(mStringInstituteID));
            Logger.e("parameters", "" + parms);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetTeacherVotingCriteria, parms, VotingSchoolRateNowActivity.this, "GetInsUserRatingCriteria", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else {
            parms.put("InstituteID", String.valueOf(mStringInstituteID));
            Logger.e("parameters", "" + parms);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetSchoolVotingCriteria, parms, VotingSchoolRateNowActivity.this, "GetInsUserRatingCriteria", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        }
    }
    /**
     * Enabled exactly when some entry is above 0. For [0,0,2], the first two passes disable the
     * button and the third enables it and breaks. With an empty list the loop does nothing and the
     * button keeps its earlier state.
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
    public void notifySuccess(String requstCode, JSONObject response) {
        // The loader is stopped first for both request codes, whatever the reply holds.
        loaderControl.stop();
        try {
            if (requstCode.equalsIgnoreCase("GetInsUserRatingCriteria")) {
                if (response.getBoolean("success")) {
                    // Cleared and then padded with one 0 per criterion, so the set(i, …) calls
                    // below have a slot to write into.
                    mArrayRate.clear();
                    JSONArray mJsonArray = response.getJSONArray("data");
                    if (mJsonArray.length() > 0) {
                        for (int x = 0; x < mJsonArray.length(); x++) {
                            mArrayRate.add(0);
                        }
                        for (int i = 0; i < mJsonArray.length(); i++) {
                            JSONObject mJsonObject = mJsonArray.getJSONObject(i);
                            RateCriteria mDataRateCriteria = new RateCriteria();
                            RatingNow mRating = new RatingNow();
                            mDataRateCriteria.setCriretiaId(mJsonObject.getString("criteriaID"));
                            mDataRateCriteria.setCriretiaTital(mJsonObject.getString("cTitle"));
                            mDataRateCriteria.setOverAllCriteriaRateValue(mJsonObject.getString("overAllCriteriaRateValue"));
                            mRating.setRateOptionID(mJsonObject.getString("criteriaID"));
                            mRating.setRateOptionName(mJsonObject.getString("cTitle"));
                            // The server's "1", "2" and "3" preselect down, neutral and up, and
                            // store the same number in mArrayRate. Any other value leaves the
                            // RatingNow flags untouched and the rating at 0.
                            if (mJsonObject.getString("overAllCriteriaRateImgValue").equalsIgnoreCase("1")) {
                                mRating.setRateDown(true);
                                mRating.setRateNatural(false);
                                mRating.setRateUp(false);
                                mArrayRate.set(i, 1);
                            } else if (mJsonObject.getString("overAllCriteriaRateImgValue").equalsIgnoreCase("2")) {
                                mRating.setRateDown(false);
                                mRating.setRateNatural(true);
                                mRating.setRateUp(false);
                                mArrayRate.set(i, 2);
                            } else if (mJsonObject.getString("overAllCriteriaRateImgValue").equalsIgnoreCase("3")) {
                                mRating.setRateDown(false);
                                mRating.setRateNatural(false);
                                mRating.setRateUp(true);
                                mArrayRate.set(i, 3);
                            }
                            // Both lists are appended at position i, which keeps them aligned with
                            // mArrayRate.
                            mArrayRateCriteria.add(mDataRateCriteria);
                            mArrayRateData.add(mRating);
                        }
                        adapter = new RateNowAdapter(mArrayRateData, VotingSchoolRateNowActivity.this, this);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
                        recyclerViewRate.setLayoutManager(mLayoutManager);
                        recyclerViewRate.setAdapter(adapter);
                        // A change duration of 0 redraws an item at once when its rating changes,
                        // with no crossfade.
                        recyclerViewRate.getItemAnimator().setChangeDuration(0);
                        // Ratings preselected by the server can enable the finish button before
                        // the user taps anything.
                        checkratingstatus();
                    } else {
                        // A reply whose success is false changes nothing apart from stopping the
                        // loader.
                        nodata = true;
                    }
                }
            } else {
                try {
                    // The shared static rate lists in AppData are cleared whenever a submission
                    // reply arrives, before success is checked.
                    AppData.myRatePosition.clear();
                    AppData.myRatePositionCheck.clear();
                    if (response.getBoolean("success")) {
                        response.getString("message");
                        String votePopup = response.getString("popupmessage");
                        String code = "";
                        // voteId is optional; when it is missing or JSON null, code stays an empty
                        // string.
                        if (!response.isNull("voteId")) {
                            code = response.getString("voteId");
                        }
                        // A non-empty popup message delays navigation until the dialog's OK button
                        // is pressed; otherwise the review screen opens at once.
                        if (votePopup != null && !votePopup.equalsIgnoreCase("")) {
                            jobApplyProgressDialog(VotingSchoolRateNowActivity.this, votePopup, code);
                        } else {
                            // "Teachers" or "Teacher" (any case) passes the id as teacherID. Every
                            // other type passes it as instituteId.
                            if (selectType.equalsIgnoreCase("Teachers") || selectType.equalsIgnoreCase("Teacher")) {
                                Intent askReviewIntent = new Intent(VotingSchoolRateNowActivity.this, AskSchoolTeacherReviewActivity.class);
                                askReviewIntent.putExtra("teacherID", String.valueOf(mStringInstituteID));
                                askReviewIntent.putExtra(URL_Constant.ZisaSelectType, selectType);
                                VotingSchoolRateNowActivity.this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                startActivity(askReviewIntent);
                                finish();
                            } else {
                                Intent askReviewIntent = new Intent(VotingSchoolRateNowActivity.this, AskSchoolTeacherReviewActivity.class);
                                askReviewIntent.putExtra("instituteId", String.valueOf(mStringInstituteID));
                                askReviewIntent.putExtra(URL_Constant.ZisaSelectType, selectType);
                                VotingSchoolRateNowActivity.this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                startActivity(askReviewIntent);
                                finish();
                            }
                        }
                    }
                } catch (Exception c) {
                    c.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void notifyError(String requstCode, VolleyError error) {
        // The loader is stopped for both request codes before the error is examined.
        loaderControl.stop();
        String json = null;
        Logger.e("Volly", "Volley requester " + requstCode);
        NetworkResponse response = error.networkResponse;
        // A null networkResponse means no HTTP reply was received, so only a generic network toast
        // is shown.
        if (response != null) {
            if (response.data != null) {
                try {
                    // The body bytes are decoded as UTF-8 and parsed as JSON, and the server's
                    // "message" field is shown.
                    json = new String(response.data, 0, response.data.length, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject jsonObj = null;
            try {
                jsonObj = new JSONObject(json);
                String Message = jsonObj.getString("message");
                // Skips the dialog while the activity is finishing; BadTokenException is caught in
                // case the window is already gone.
                if (!((Activity) mContext).isFinishing()) {
                    try {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, Message, "OK");
                    } catch (WindowManager.BadTokenException e1) {
                        Log.e("WindowManagerBad ", e1.toString());
                    }
                }
                getApplicationContext();
                // A non-null "isLogout" key in the error body also shows the session logout alert,
                // with the same message.
                if (!jsonObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, Message, "OK");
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
        // The in-time is stamped again on every resume, so the stored record keeps the time of the
        // last resume before destroy.
        setAnalyticData();
    }
    private void insertAnalyticRecord() {
        // The out-time is set just before the row is inserted, so each activity instance saves one
        // record.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }
    void setAnalyticData() {
        String currentValue;
        appAnalyticData.setModulename(URL_Constant.ZisaVotingPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeSchools);
        appAnalyticData.setMasterid(mStringInstituteID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        currentValue = Utilities.getNetworkType(this);
        // "WIFI" is stored as it is, "MOBILE" is replaced by the finer class from getNetworkClass,
        // and anything else is stored as "NOT CONNECTED".
        if (currentValue.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (currentValue.equalsIgnoreCase("MOBILE")) {
            currentValue = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(currentValue);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Utilities mUtilities = new Utilities(VotingSchoolRateNowActivity.this);
        // Sends the page name, the selected type and the target id to Firebase on every pause.
        mUtilities.setFirebaseAnalytics(URL_Constant.ZisaVotingPage, selectType, mStringInstituteID, "",this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        insertAnalyticRecord();
    }
    /**
     * Shows the vote confirmation with the HTML message and the vote code. It has no title bar, a
     * transparent background, and does not close on an outside touch. OK closes the dialog and
     * opens the review screen using the same teacher and institute branching as notifySuccess.
     */
    public void jobApplyProgressDialog(Context context, String message, String code) {
        uploadDialog = new Dialog(context);
        Typeface roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        uploadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        uploadDialog.setContentView(R.layout.vote_nomination_dialog);
        uploadDialog.setCanceledOnTouchOutside(false);
        uploadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView text_message = uploadDialog.findViewById(R.id.text_message);
        TextView textHeading = uploadDialog.findViewById(R.id.heading);
        ImageView img_main_centre = uploadDialog.findViewById(R.id.img_main_centre);
        img_main_centre.setImageResource(R.mipmap.v_zisa_letter_rate);
        TextView tvCode = uploadDialog.findViewById(R.id.tvCode);
        TextView tvOk = uploadDialog.findViewById(R.id.tvOk);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadDialog.dismiss();
                if (selectType.equalsIgnoreCase("Teachers") || selectType.equalsIgnoreCase("Teacher")) {
                    Intent askReviewIntent = new Intent(VotingSchoolRateNowActivity.this, AskSchoolTeacherReviewActivity.class);
                    askReviewIntent.putExtra("teacherID", String.valueOf(mStringInstituteID));
                    askReviewIntent.putExtra(URL_Constant.ZisaSelectType, selectType);
                    VotingSchoolRateNowActivity.this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    startActivity(askReviewIntent);
                    finish();
                } else {
                    Intent askReviewIntent = new Intent(VotingSchoolRateNowActivity.this, AskSchoolTeacherReviewActivity.class);
                    askReviewIntent.putExtra("instituteId", String.valueOf(mStringInstituteID));
                    askReviewIntent.putExtra(URL_Constant.ZisaSelectType, selectType);
                    VotingSchoolRateNowActivity.this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    startActivity(askReviewIntent);
                    finish();
                }
            }
        });
        // Converts 2 dp to pixels for extra line spacing, giving 6 px on a screen with density
        // 3.0; the multiplier of 1 leaves normal spacing otherwise.
        float condensedHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        text_message.setLineSpacing(condensedHeight, 1);
        tvCode.setText(code);
        // API 24 and higher needs the flags overload of Html.fromHtml; older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text_message.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        } else {
            text_message.setText(Html.fromHtml(message));
        }
        text_message.setTypeface(roboto_regular);
        textHeading.setTypeface(roboto_mediumbold);
        tvOk.setTypeface(roboto_mediumbold);
        tvCode.setTypeface(roboto_regular);
        uploadDialog.show();
    }
}
