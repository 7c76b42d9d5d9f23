/*
 * Shows the signed-in user's centre ratings as a refreshable list and times how long the page is
 * viewed. Each resume and each pull-down call getMyRate, which posts GetMyRatingsCentre under the
 * tag "GetMyRatings". The reply arrives through the IResult callbacks: notifySuccess builds
 * RateParent entries with RateChild criteria for MyRateGroupListingAdapter, and notifyError shows
 * the server message or a network toast. isVisible and appAnalyticData, shared by
 * setMenuVisibility, onResume and onPause, bound each visit from setAnalyticData to
 * insertAnalyticRecord.
 */
package com.PelmeLix.ZamitOne.Fragment.MyRates;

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

public class MyCentreRateFragment extends Fragment implements IResult {
    /**
     * Created in onCreateView; until then the analytics methods find it null and skip their work.
     */
    AppAnalyticData appAnalyticData;

    LoaderControl loaderControl;
    RecyclerView recyclerlist_myrate;
    TextView rate_Status;
    RelativeLayout mainmyratelayout;
    SwipeRefreshLayout swipeRefreshLayout;
    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    Typeface roboto_thin;

    /**
     * Used only as an extra of the SchoolRateNowActivity intent in notifySuccess, like
     * mInstituteID, mStringSchoolName and mStringRateID.
     */
    String IamAID;
    String mInstituteID;
    Context mContext;
    String mStringSchoolName;
    /**
     * Replaced by a new list on each successful reply and passed to the new adapter.
     */
    ArrayList<RateParent> rateList;
    String mStringRateID;
    /**
     * Set and cleared by setMenuVisibility; onResume and onPause read it so only the visible page
     * records visits.
     */
    private boolean isVisible;
    /**
     * Turned off after the first getMyRate, so the loader shows once per fragment instance.
     */
    boolean showloder = true;
    boolean ispulltorefresh = false;

    /**
     * The view must exist before onResume calls getMyRate, because the callbacks use the loader,
     * list, status text and swipe layout found here.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_my_school_rate, viewGroup, false);
        this.mContext = getActivity();
        this.appAnalyticData = new AppAnalyticData();
        this.roboto_mediumbold = Typeface.createFromAsset(this.mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        this.roboto_regular = Typeface.createFromAsset(this.mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.mainmyratelayout);
        this.mainmyratelayout = relativeLayout;
        this.loaderControl = new LoaderControl(this.mContext, relativeLayout);
        this.recyclerlist_myrate = (RecyclerView) rootView.findViewById(R.id.recyclerlist_myrate);
        this.rate_Status = (TextView) rootView.findViewById(R.id.rate_Status);
        this.rate_Status.setTypeface(this.roboto_mediumbold);
        this.swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        this.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // Drops cached item views before reloading so rows from the old adapter are not reused;
        // the spinner stays on until a callback stops it.
        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    MyCentreRateFragment.this.ispulltorefresh = true;
                    MyCentreRateFragment.this.swipeRefreshLayout.setRefreshing(true);
                    MyCentreRateFragment.this.recyclerlist_myrate.getRecycledViewPool().clear();
                    MyCentreRateFragment.this.getMyRate();
                } catch (Exception e) {
                }
            }
        });
        return rootView;
    }

    /**
     * Every resume fetches the list again; the in-time is reset only when this page is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) {
            setAnalyticData();
        }
        getMyRate();
    }

    /**
     * Passes an empty parameter map and the saved token; nothing is returned, as the outcome is
     * delivered to notifySuccess or notifyError with this tag.
     */
    private void getMyRate() {
        // The loader is shown only for the first load
        if (this.showloder) {
            this.loaderControl.start();
            this.showloder = false;
        }
        new UploadDocumentTest(this.mContext, this.roboto_regular, URL_Constant.GetMyRatingsCentre, new HashMap<String, String>(), this, ZamitSharedPref.getInstance(this.mContext).getToken(), "GetMyRatings", false).getUserRequest();
    }

    /**
     * Showing the page starts a visit and logs a Firebase event for the centres page; hiding it
     * stores the record whenever appAnalyticData exists.
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            isVisible = true;
            setAnalyticData();
            new Utilities(this.mContext).setFirebaseAnalytics(URL_Constant.myRatePage, URL_Constant.PageTypeCentres, "", "", this.mContext);
            return;
        }
        isVisible = false;
        insertAnalyticRecord();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Ended first so a JSONException during parsing cannot leave the loader or spinner
        // running.
        this.loaderControl.stop();
        this.swipeRefreshLayout.setRefreshing(false);
        try {
            if (requestType.equalsIgnoreCase("GetMyRatings")) {
                // Discards its value but throws when "success" is absent, sending control to the
                // catch.
                response.getString("success");
                if (response.getBoolean("success")) {
                    JSONArray ratingsJson = response.getJSONArray("data");
                    this.rateList = new ArrayList<>();
                    if (ratingsJson.length() > 0) {
                        // Example: a "data" array of one rating with two criteria yields one
                        // RateParent holding two RateChild objects. A missing key throws and stops
                        // the loop, and the adapter on screen keeps its old list.
                        for (int i = 0; i < ratingsJson.length(); i++) {
                            JSONObject ratingJson = ratingsJson.getJSONObject(i);
                            RateParent rateParent = new RateParent();
                            rateParent.setRateId(ratingJson.getString("ratingID"));
                            // Centre entries store the name under "centreName", carry no institute
                            // ID at this level, and list criteria under "myCentreCriteriaRating".
                            rateParent.setSchoolName(ratingJson.getString("centreName"));
                            rateParent.setLocationName(ratingJson.getString("locationName"));
                            rateParent.setCityName(ratingJson.getString("cityName"));
                            rateParent.setRateAs(ratingJson.getString("rateAs"));
                            rateParent.setRateDate(ratingJson.getString("ratedDate"));
                            rateParent.setOverAllRateValue(ratingJson.getString("overAllRateValue"));
                            rateParent.setOverAllRateImageValue(ratingJson.getString("overAllRateImgValue"));
                            JSONArray criteriaJson = ratingJson.getJSONArray("myCentreCriteriaRating");
                            ArrayList<RateChild> criteria = new ArrayList<>();
                            for (int j = 0; j < criteriaJson.length(); j++) {
                                JSONObject criterionJson = criteriaJson.getJSONObject(j);
                                RateChild rateChild = new RateChild();
                                rateChild.setRateID(criterionJson.getString("ratingId"));
                                rateChild.setInstituteID(criterionJson.getString("centreID"));
                                rateChild.setCriteriaID(criterionJson.getString("criteriaID"));
                                rateChild.setRateTitle(criterionJson.getString("cTitle"));
                                rateChild.setOverAllCriteriaRateValue(criterionJson.getString("overAllCriteriaRateValue"));
                                rateChild.setOverAllCriteriaRateImgValue(criterionJson.getString("overAllCriteriaRateImgValue"));
                                criteria.add(rateChild);
                            }
                            rateParent.setRateList(criteria);
                            this.rateList.add(rateParent);
                        }
                        this.rate_Status.setText("");
                        this.recyclerlist_myrate.setLayoutManager(new LinearLayoutManager(this.mContext));
                        this.recyclerlist_myrate.setAdapter(new MyRateGroupListingAdapter(this.rateList, this.mContext, "Centre"));
                        return;
                    }
                    // With no ratings the adapter is removed, clearing old rows, and the status
                    // text explains the empty list.
                    this.recyclerlist_myrate.setAdapter(null);
                    this.rate_Status.setText("No Rate Found");
                    return;
                }
                // A false "success" leaves the screen as it was.
                return;
            }
            // Any tag other than GetMyRatings lands here. "data" true sends IsGuest "false", false
            // sends IsGuest "true"; nothing opens when "success" is false.
            if (response.getBoolean("success")) {
                if (response.getBoolean("data")) {
                    Intent intent = new Intent(this.mContext, SchoolRateNowActivity.class);
                    intent.putExtra("schoolName", this.mStringSchoolName);
                    intent.putExtra("comeFrom", "MyRate");
                    intent.putExtra("IamAID", this.IamAID);
                    intent.putExtra("InstituteID", this.mInstituteID);
                    intent.putExtra("rateDone", "false");
                    intent.putExtra("reviewDone", "true");
                    intent.putExtra("IsGuest", "false");
                    intent.putExtra("ratingID", this.mStringRateID);
                    startActivity(intent);
                    return;
                }
                Intent guestIntent = new Intent(this.mContext, SchoolRateNowActivity.class);
                guestIntent.putExtra("schoolName", this.mStringSchoolName);
                guestIntent.putExtra("comeFrom", "MyRate");
                guestIntent.putExtra("IamAID", this.IamAID);
                guestIntent.putExtra("InstituteID", this.mInstituteID);
                guestIntent.putExtra("rateDone", "false");
                guestIntent.putExtra("reviewDone", "true");
                guestIntent.putExtra("IsGuest", "true");
                guestIntent.putExtra("ratingID", this.mStringRateID);
                startActivity(guestIntent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the loader and spinner, then reports an HTTP error from the body's "message" or, with
     * no response, a generic network toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        this.loaderControl.stop();
        this.swipeRefreshLayout.setRefreshing(false);
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String errorBody = null;
            if (error.networkResponse.data != null) {
                try {
                    errorBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // A missing or non-JSON body, or one without "message", throws and is only
                // printed.
                JSONObject errorJson = new JSONObject(errorBody);
                String message = errorJson.getString("message");
                // The alerts are shown only while an activity is attached.
                if (getActivity() != null && isAdded()) {
                    MessageAlert.ShowAlertDialog(this.mContext, "Alert", this.roboto_regular, message, "OK");
                    // Any non-null "isLogout" value adds the session-logout dialog after the
                    // alert.
                    if (!errorJson.isNull("isLogout")) {
                        SessionLogoutAlert.ShowAlertDialog(this.mContext, "Alert", this.roboto_regular, message, "OK");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (getActivity() != null && isAdded()) {
            ToastMessage.showToast(this.mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Opens a visit for the centres page type with in-time and app version; network is "WIFI", the
     * mobile class for "MOBILE", otherwise "NOT CONNECTED".
     */
    void setAnalyticData() {
        AppAnalyticData appAnalyticData = this.appAnalyticData;
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.myRatePage);
            this.appAnalyticData.setPageTypeName(URL_Constant.PageTypeCentres);
            this.appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            this.appAnalyticData.setAppVersion(Utilities.getAppVersion(this.mContext));
            String networkType = Utilities.getNetworkType(this.mContext);
            if (networkType.equalsIgnoreCase("WIFI")) {
                this.appAnalyticData.setNetwork("WIFI");
            } else if (networkType.equalsIgnoreCase("MOBILE")) {
                this.appAnalyticData.setNetwork(Utilities.getNetworkClass(this.mContext));
            } else {
                this.appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data Rate centre set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Adds the out-time and stores the record through CRUD_AnalyticData; the object is reused, so
     * each insert carries the latest in-time.
     */
    private void insertAnalyticRecord() {
        AppAnalyticData appAnalyticData = this.appAnalyticData;
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            new CRUD_AnalyticData(this.mContext).insertData(this.appAnalyticData);
            Logger.e("analytic\u00a0data Rate centre inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Records the visit on pause only when visible, pairing with onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isVisible) {
            insertAnalyticRecord();
        }
    }
}
