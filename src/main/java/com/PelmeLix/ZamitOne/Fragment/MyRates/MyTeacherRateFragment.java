/*
 * Lists the teacher ratings the server returns for the stored session token, and fetches them
 * again on every resume and on pull-to-refresh. getMyRate sends a GET with this fragment as the
 * IResult callback. notifySuccess maps each rating and its myTeacherCriteriaRating entries into
 * RateParent and RateChild objects for MyRateGroupListingAdapter. notifyError reports the server
 * message, a logout dialog or a network toast. Both callbacks first stop the loader and the
 * refresh spinner. The isVisible flag set in setMenuVisibility decides whether onResume and
 * onPause open and close the analytics record that is stored in the local database.
 */
package com.PelmeLix.ZamitOne.Fragment.MyRates;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.SchoolRateNowActivity;
import com.PelmeLix.ZamitOne.Activity.TeacherRateNowActivity;
import com.PelmeLix.ZamitOne.Adapter.MyRateGroupListingAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.RateChild;
import com.PelmeLix.ZamitOne.Model.RateParent;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives UploadDocumentTest results as IResult; the request-type string chosen in getMyRate
 * picks the branch in notifySuccess.
 */
public class MyTeacherRateFragment extends Fragment implements IResult {
    RecyclerView recyclerlist_myrate;
    LoaderControl loaderControl;
    RelativeLayout mainmyratelayout;
    Context mContext;
    /**
     * Kept apart from mContext because the teacher adapter also takes the Activity.
     */
    Activity mActivity;
    Typeface roboto_regular, roboto_mediumbold, roboto_thin;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Shows the blocking loader only for the first fetch; resumes and pulls after that rely on the
     * swipe spinner alone.
     */
    boolean showloder = true;
    boolean ispulltorefresh = false;
    TextView rate_Status;
    /**
     * Rebuilt from scratch on every successful GetMyRatings response.
     */
    ArrayList<RateParent> rateList;
    /**
     * Used only to fill the rate-now intent extras in notifySuccess's non-GetMyRatings branch.
     */
    String mStringSchoolName, mStringRateID, IamAID, mInstituteID;

    AppAnalyticData appAnalyticData;
    /**
     * Set by setMenuVisibility; onResume and onPause time analytics only while it is true.
     */
    private boolean isVisible;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_my_school_rate, container, false);
        mContext = getActivity();
        // Built in onCreateView, so analytics calls made before the view exists see null and are
        // skipped.
        appAnalyticData = new AppAnalyticData();
        mActivity = getActivity();
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        mainmyratelayout = root.findViewById(R.id.mainmyratelayout);

        // The loader overlays mainmyratelayout; getMyRate starts it and notifySuccess or
        // notifyError stops it.
        loaderControl = new LoaderControl(mContext, mainmyratelayout);
        recyclerlist_myrate = root.findViewById(R.id.recyclerlist_myrate);
        rate_Status = root.findViewById(R.id.rate_Status);
        rate_Status.setTypeface(roboto_mediumbold);
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    ispulltorefresh = true;
                    swipeRefreshLayout.setRefreshing(true);
                    // Clears cached item views, since the coming success replaces the adapter with
                    // a new one.
                    recyclerlist_myrate.getRecycledViewPool().clear();
                    // notifySuccess or notifyError ends the refresh spinner turned on above.
                    getMyRate();

                } catch (Exception e) {
                }
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page already visible gets a new in-time on resume, which onPause later closes.
        if (isVisible) {
            setAnalyticData();
        }
        // Fetches on every resume, so the list is reloaded after returning from any other screen.
        getMyRate();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a visible page has an open record to store; setMenuVisibility(false) already stored
        // a hidden page's record.
        if (isVisible) {
            insertAnalyticRecord();
        }
    }

    private void getMyRate() {
        if (showloder == true) {
            loaderControl.start();
            showloder = false;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        // Unlike the service-provider list, this is a GET to GetMyRatingsTeacher with an empty
        // parameter map; the GetMyRatings tag routes the reply to the parsing branch.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyRatingsTeacher, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "GetMyRatings", false).getUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Stopping both indicators first keeps the screen idle even if parsing throws below.
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        try {
            if (requestType.equalsIgnoreCase("GetMyRatings")) {
                // The result is ignored; an absent success key throws a JSONException here and
                // parsing stops.
                response.getString("success");
                // When success is false, nothing on screen changes.
                if (response.getBoolean("success")) {
                    JSONArray rateArray = response.getJSONArray("data");
                    rateList = new ArrayList<>();
                    // Example: data holding one rating with two myTeacherCriteriaRating entries
                    // gives a rateList of one RateParent with two RateChild rows; an empty array
                    // takes the No Rate Found branch.
                    if (rateArray.length() > 0) {
                        for (int i = 0; i < rateArray.length(); i++) {
                            JSONObject cObj = rateArray.getJSONObject(i);
                            RateParent allRate = new RateParent();
                            allRate.setRateId(cObj.getString("ratingID"));
                            // The teacher's name is stored through the school-name setter of
                            // RateParent.
                            allRate.setSchoolName(cObj.getString("teacherName"));
                            allRate.setLocationName(cObj.getString("locationName"));
                            allRate.setCityName(cObj.getString("cityName"));
                            allRate.setRateAs(cObj.getString("rateAs"));
                            allRate.setRateDate(cObj.getString("ratedDate"));
                            allRate.setOverAllRateValue(cObj.getString("overAllRateValue"));
                            allRate.setOverAllRateImageValue(cObj.getString("overAllRateImgValue"));
                            JSONArray rateChildArray = cObj.getJSONArray("myTeacherCriteriaRating");
                            ArrayList<RateChild> rateChildList = new ArrayList<>();
                            for (int j = 0; j < rateChildArray.length(); j++) {
                                JSONObject sObj = rateChildArray.getJSONObject(j);
                                RateChild rateChild = new RateChild();
                                rateChild.setRateID(sObj.getString("ratingId"));
                                // teacherID fills the child's institute id field.
                                rateChild.setInstituteID(sObj.getString("teacherID"));
                                rateChild.setCriteriaID(sObj.getString("criteriaID"));
                                rateChild.setRateTitle(sObj.getString("cTitle"));
                                rateChild.setOverAllCriteriaRateValue(sObj.getString("overAllCriteriaRateValue"));
                                rateChild.setOverAllCriteriaRateImgValue(sObj.getString("overAllCriteriaRateImgValue"));
                                rateChildList.add(rateChild);
                            }
                            allRate.setRateList(rateChildList);
                            rateList.add(allRate);
                        }
                        // Each success installs a fresh layout manager and adapter rather than
                        // updating the current one.
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                        recyclerlist_myrate.setLayoutManager(mLayoutManager);
                        // The Teacher mode string and the Activity both go to the adapter for this
                        // list.
                        MyRateGroupListingAdapter mRateListingAdapter = new MyRateGroupListingAdapter(rateList, mContext, "Teacher", mActivity);
                        recyclerlist_myrate.setAdapter(mRateListingAdapter);
                        rate_Status.setText("");
                    } else {
                        // An empty data array removes the adapter and shows the No Rate Found
                        // text.
                        recyclerlist_myrate.setAdapter(null);
                        rate_Status.setText("No Rate Found");
                    }
                }
            } else {
                // Handles any request type other than GetMyRatings: data true opens
                // TeacherRateNowActivity with IsGuest false, data false opens
                // SchoolRateNowActivity with IsGuest true, and the other extras are the same.
                if (response.getBoolean("success")) {
                    boolean dataObj = response.getBoolean("data");
                    if (dataObj) {
                        Intent intent = new Intent(mContext, TeacherRateNowActivity.class);
                        intent.putExtra("schoolName", mStringSchoolName);
                        intent.putExtra("comeFrom", "MyRate");
                        intent.putExtra("IamAID", IamAID);
                        intent.putExtra("InstituteID", mInstituteID);
                        intent.putExtra("rateDone", "false");
                        intent.putExtra("reviewDone", "true");
                        intent.putExtra("IsGuest", "false");
                        intent.putExtra("ratingID", mStringRateID);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, SchoolRateNowActivity.class);
                        intent.putExtra("schoolName", mStringSchoolName);
                        intent.putExtra("comeFrom", "MyRate");
                        intent.putExtra("IamAID", IamAID);
                        intent.putExtra("InstituteID", mInstituteID);
                        intent.putExtra("rateDone", "false");
                        intent.putExtra("reviewDone", "true");
                        intent.putExtra("IsGuest", "true");
                        intent.putExtra("ratingID", mStringRateID);
                        startActivity(intent);
                    }
                }
            }
        } catch (JSONException e) {
            // A JSON error is printed only; a partly built rateList is never handed to an adapter,
            // so the old list remains.
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        Logger.e("Volly", "Volley requester " + requestType);
        // A null networkResponse means Volley got no HTTP reply, which leads to the toast branch.
        if (error.networkResponse != null) {
            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // A body that is not JSON, or has no message, throws a JSONException; it is
                // printed and no dialog is shown.
                JSONObject errorJsonObj = new JSONObject(body);
                String errMessage = errorJsonObj.getString("message");
                // Shows the message dialog only while the fragment still has its activity.
                if (getActivity() != null && isAdded()) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errMessage, "OK");
                }
                // A non-null isLogout also raises the session-logout dialog, whether or not the
                // guard above passed.
                if (!errorJsonObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errMessage, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // With no server reply, the generic network message string is shown if the fragment is
            // attached.
            if (getActivity() != null && isAdded())
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Refills the one shared appAnalyticData, so a repeated call only moves the in-time rather
     * than starting a second record.
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.myRatePage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeTeacher);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String networkType = Utilities.getNetworkType(mContext);
            // WIFI is kept, MOBILE becomes the class from getNetworkClass, and any other type is
            // recorded as NOT CONNECTED.
            if (networkType.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (networkType.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data Rate Teacher set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Adds the out-time to the record opened by setAnalyticData and stores it in the local
     * database through CRUD_AnalyticData.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData appAnalyticDB = new CRUD_AnalyticData(mContext);
            appAnalyticDB.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data Rate Teacher inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Visibility changes drive the analytics: true flags the page visible, starts a record and
     * passes the teacher page names to Utilities.setFirebaseAnalytics; false clears the flag and
     * stores the record.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            isVisible = true;
            setAnalyticData();
            Utilities utilities = new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.myRatePage, URL_Constant.PageTypeTeacher, "", "", mContext);
        } else {
            isVisible = false;
            insertAnalyticRecord();
        }
    }
}
