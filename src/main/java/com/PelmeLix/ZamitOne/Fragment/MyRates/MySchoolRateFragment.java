/*
 * Fetches the signed-in user's school ratings from the server and shows them as a list of rating
 * groups, each with its per-criterion child rows. getMyRate sends a GET through
 * UploadDocumentTest, which calls back into notifySuccess or notifyError; both stop the loader and
 * the swipe spinner before using the result. A reload happens on every onResume and on each
 * pull-to-refresh. A single reused AppAnalyticData record measures time on screen: it is opened by
 * setMenuVisibility or onResume with an in-time and closed by hiding the page or onPause, which
 * adds an out-time and stores it.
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
 * Implements IResult so the request object, built with this fragment as its listener, can return
 * parsed JSON or a Volley error tagged with the request type.
 */
public class MySchoolRateFragment extends Fragment implements IResult {

    Context mContext;
    /**
     * Kept alongside mContext because the school adapter constructor takes the activity as an
     * extra argument.
     */
    Activity mActivity;
    LoaderControl loaderControl;
    RelativeLayout mainmyratelayout;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerlist_myrate;
    Typeface roboto_regular, roboto_mediumbold, roboto_thin;
    /**
     * True only until the first fetch, so the full-screen loader appears once per fragment
     * instance and later reloads run without it.
     */
    boolean showloder = true;
    boolean ispulltorefresh = false;
    /**
     * Rebuilt from scratch on each successful GetMyRatings reply and wrapped in a new adapter, so
     * earlier rows never linger.
     */
    ArrayList<RateParent> rateList;
    TextView rate_Status;
    /**
     * Passed as extras to SchoolRateNowActivity when notifySuccess handles a reply under a request
     * type other than GetMyRatings.
     */
    String IamAID, mInstituteID, mStringSchoolName, mStringRateID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager places the returned view in the
        // container.
        View rootView = inflater.inflate(R.layout.fragment_my_school_rate, container, false);
        // Both fields hold the host activity, so this method and every later network or analytics
        // call need the fragment to be attached.
        mContext = getActivity();
        mActivity = getActivity();

        // Made before any fetch so the analytics methods have a record; their null checks cover a
        // visibility call that comes earlier.
        appAnalyticData = new AppAnalyticData();

        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");


        mainmyratelayout = (RelativeLayout) rootView.findViewById(R.id.mainmyratelayout);
        rate_Status = (TextView) rootView.findViewById(R.id.rate_Status);
        // The loader covers the main layout; getMyRate starts it on the first fetch and both
        // callbacks stop it.
        loaderControl = new LoaderControl(mContext, mainmyratelayout);
        rate_Status.setTypeface(roboto_mediumbold);

        recyclerlist_myrate = rootView.findViewById(R.id.recyclerlist_myrate);


        //Pull to refresh initialize
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().
                getColor(R.color.activeorange));

        //Pull to refresh code start
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        try {
                            ispulltorefresh = true;
                            swipeRefreshLayout.setRefreshing(true);
                            // Cached row views belong to the old adapter and are dropped so the
                            // adapter built from the new reply starts clean.
                            recyclerlist_myrate.getRecycledViewPool().clear();
                            getMyRate();
                        } catch (Exception e) {

                        }

                    }
                }
        );

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The in-time is reset only when this page is the one on screen, as tracked by
        // setMenuVisibility.
        if (isVisible){
            setAnalyticData();
        }

        // Every resume reloads the list, so the screen matches the server after the user returns
        // from another screen.
        getMyRate();
    }


    /**
     * Sends the request with the saved session token and the tag "GetMyRatings"; replies arrive
     * later in notifySuccess or notifyError.
     */
    private void getMyRate() {

        if (showloder) {
            loaderControl.start();
            showloder = false;
        }
        // No parameters are sent because this endpoint is called with a GET; the provider screen
        // instead posts an SPType field.
        HashMap<String, String> params = new HashMap<String, String>();

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.GetMyRatings, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "GetMyRatings", false);

        uploadDocumentTest.getUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Stopping both indicators first means a parsing failure below still leaves the screen
        // idle.
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        try {
            // The tag decides the branch; getMyRate always uses "GetMyRatings", and any other tag
            // is handled by the else branch.
            if (requestType.equalsIgnoreCase("GetMyRatings")){
                String msg = response.getString("success");
                // A false success flag changes nothing on screen, so the old list and status text
                // remain.
                if (response.getBoolean("success")) {
                    JSONArray jsonProfileArray = response.getJSONArray("data");
                    rateList = new ArrayList<>();
                    // Example: a reply with an empty data array skips the loop, removes the
                    // adapter and shows "No Rate Found".
                    if (jsonProfileArray.length() > 0) {
                        // Each entry becomes a RateParent; a missing key makes getString throw,
                        // which ends the loop and keeps the previous adapter showing.
                        for (int i = 0; i < jsonProfileArray.length(); i++) {
                            JSONObject count_ServiceObj = jsonProfileArray.getJSONObject(i);
                            RateParent rateParent = new RateParent();
                            rateParent.setRateId(count_ServiceObj.getString("ratingID"));
                            // The school name comes from "schoolName", where the provider screen
                            // reads "spName" into the same field.
                            rateParent.setSchoolName(count_ServiceObj.getString("schoolName"));
                            rateParent.setLocationName(count_ServiceObj.getString("locationName"));
                            rateParent.setCityName(count_ServiceObj.getString("cityName"));
                            rateParent.setRateAs(count_ServiceObj.getString("rateAs"));
                            rateParent.setRateDate(count_ServiceObj.getString("ratedDate"));
                            rateParent.setOverAllRateValue(count_ServiceObj.getString("overAllRateValue"));
                            rateParent.setOverAllRateImageValue(count_ServiceObj.getString("overAllRateImgValue"));
                            // Criteria for a school arrive under their own key; each becomes a
                            // RateChild, and an empty array yields a group with no children.
                            JSONArray jsonRateArray = count_ServiceObj.getJSONArray("mySchoolCriteriaRating");
                            ArrayList<RateChild> rateChildArrayList = new ArrayList<>();
                            for (int count = 0; count < jsonRateArray.length(); count++) {
                                JSONObject rateObj = jsonRateArray.getJSONObject(count);
                                RateChild rateChild = new RateChild();
                                rateChild.setRateID(rateObj.getString("ratingId"));
                                rateChild.setInstituteID(rateObj.getString("instituteID"));
                                rateChild.setCriteriaID(rateObj.getString("criteriaID"));
                                rateChild.setRateTitle(rateObj.getString("cTitle"));
                                rateChild.setOverAllCriteriaRateValue(rateObj.getString("overAllCriteriaRateValue"));
                                rateChild.setOverAllCriteriaRateImgValue(rateObj.getString("overAllCriteriaRateImgValue"));
                                rateChildArrayList.add(rateChild);
                            }
                            rateParent.setRateList(rateChildArrayList);
                            rateList.add(rateParent);
                        }
                        // A new vertical layout manager is set with every new adapter.
                        LinearLayoutManager mAdvertisingLayoutManager = new LinearLayoutManager(mContext);
                        recyclerlist_myrate.setLayoutManager(mAdvertisingLayoutManager);
                        // The "School" string and the activity tell the shared adapter which kind
                        // of ratings it renders.
                        MyRateGroupListingAdapter myRateGroupListingAdapter = new MyRateGroupListingAdapter(rateList, mContext , "School", mActivity);
                        recyclerlist_myrate.setAdapter(myRateGroupListingAdapter);
                        // Removes a "No Rate Found" left by an earlier empty reply.
                        rate_Status.setText("");
                    } else {
                        // Clearing the adapter removes rows from an earlier reply when the server
                        // now has none.
                        recyclerlist_myrate.setAdapter(null);
                        rate_Status.setText("No Rate Found");
                    }
                }
            }else{
                if (response.getBoolean("success")) {
                    // The boolean "data" value only decides IsGuest: true sends "false" and false
                    // sends "true"; every other extra SchoolRateNowActivity gets is the same in
                    // both branches.
                    if (response.getBoolean("data")) {
                        Intent intent = new Intent(mContext, SchoolRateNowActivity.class);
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
            // A malformed reply is only logged and leaves the current screen unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        // Null unless the error carries body bytes, which are decoded as UTF-8 and then parsed for
        // the server's message.
        String responseBody = null;
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject response = new JSONObject(responseBody);
                String message = response.getString("message");
                // isAdded guards against opening a dialog after the fragment was detached while
                // the request was in flight.
                if (getActivity() != null && isAdded()) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
                // isNull treats a missing key and a JSON null alike, so any other isLogout value,
                // even false, also opens the logout dialog with the same message.
                if (!response.isNull("isLogout") && getActivity() != null && isAdded()) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Without a network response there is no server message to show, so a generic network
            // toast is used, again only while attached.
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }
    }




   /**********
    * Implementation of the screen entry and exit
    *********/
    private boolean isVisible;
    /**
     * One object carries every session; each opening overwrites its fields and in-time, and each
     * closing adds an out-time and stores it again.
     */
    AppAnalyticData appAnalyticData;

    /**
     * Starts a screen-time session with module, the schools page type, in-time, app version and a
     * network label.
     */
    void setAnalyticData() {
        if (appAnalyticData != null)
        {
            appAnalyticData.setModulename(URL_Constant.myRatePage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeSchools);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());

            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

            String networkStatus = Utilities.getNetworkType(mContext);
            // A "WIFI" status is stored as is, "MOBILE" is replaced by the label from
            // Utilities.getNetworkClass, and anything else is recorded as "NOT CONNECTED".
            if (networkStatus.equalsIgnoreCase("WIFI")){
                appAnalyticData.setNetwork("WIFI");
            }else if (networkStatus.equalsIgnoreCase("MOBILE")){
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            }else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }

            Logger.e("analytic\u00a0data Rate school set " , "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Adds the out-time and stores the record through CRUD_AnalyticData, closing the session that
     * setAnalyticData opened.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null)
        {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data Rate school inserted " , "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Called by the host as the page gains or loses the current position; showing opens a session
     * and reports the screen, hiding closes the session.
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            isVisible = true;
            setAnalyticData();
            Utilities utilities = new Utilities(mContext);
            // Reports the screen view with the same module and page-type names used for the local
            // record.
            utilities.setFirebaseAnalytics(URL_Constant.myRatePage, URL_Constant.PageTypeSchools, "", "", mContext);
        } else {
            isVisible = false;
            insertAnalyticRecord();
        }
    }

    /**
     * Only calls the base class; the view fields keep their references.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // The base call comes first, then the session is closed only if this page was the one
        // showing, mirroring the check in onResume.
        super.onPause();

        if (isVisible){
            insertAnalyticRecord();
        }
    }
}
