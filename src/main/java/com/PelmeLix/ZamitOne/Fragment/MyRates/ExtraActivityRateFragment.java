/*
 * Shows the signed-in user's co-curricular ratings as a refreshable list and times how long the
 * page is viewed. getMyRate sends the GetMyRatings request with the token from ZamitSharedPref.
 * The reply comes back through the IResult callbacks: notifySuccess turns the "data" array into
 * RateParent entries holding RateChild criteria for MyRateGroupListingAdapter, and notifyError
 * reports failures. setMenuVisibility, onResume and onPause share isVisible and appAnalyticData,
 * and each visit runs from setAnalyticData to insertAnalyticRecord.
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

import com.PelmeLix.ZamitOne.Activity.ExtraRateNowActivity;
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

public class ExtraActivityRateFragment extends Fragment implements IResult {
    /**
     * One record reused for every visit. It is created in onCreateView, so before that the null
     * checks in setAnalyticData and insertAnalyticRecord make both do nothing.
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
     * Read only in notifySuccess, where it, mInstituteID, mStringSchoolName and mStringRateID
     * become extras of the ExtraRateNowActivity intent.
     */
    String IamAID;
    String mInstituteID;
    Context mContext;
    String mStringSchoolName;
    /**
     * Rebuilt on each successful GetMyRatings reply and handed to the adapter created with it.
     */
    ArrayList<RateParent> rateList;
    String mStringRateID;
    /**
     * True between setMenuVisibility(true) and setMenuVisibility(false); onResume and onPause
     * check it so only the visible page opens and closes visits.
     */
    private boolean isVisible;
    /**
     * Cleared by the first getMyRate call, so later loads from onResume or a pull-down skip the
     * loader.
     */
    boolean showloder = true;
    boolean ispulltorefresh = false;

    /**
     * Sets up what the callbacks rely on: mContext is the host activity, both fonts load from
     * assets, and the loader is bound to mainmyratelayout. No request is sent here; onResume does
     * the first load.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_my_school_rate, viewGroup, false);
        this.mContext = getActivity();
        this.appAnalyticData = new AppAnalyticData();
        this.roboto_mediumbold = Typeface.createFromAsset(this.mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        this.roboto_regular = Typeface.createFromAsset(this.mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        this.mainmyratelayout = rootView.findViewById(R.id.mainmyratelayout);
        this.rate_Status = rootView.findViewById(R.id.rate_Status);
       
        this.loaderControl = new LoaderControl(this.mContext, this.mainmyratelayout);
        this.rate_Status.setTypeface(this.roboto_mediumbold);
        this.recyclerlist_myrate = rootView.findViewById(R.id.recyclerlist_myrate);
        this.swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        this.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // A pull-down keeps the spinner on, drops cached item views so none from the old adapter
        // are reused, and resends the request; the callbacks turn the spinner off.
        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    ExtraActivityRateFragment.this.ispulltorefresh = true;
                    ExtraActivityRateFragment.this.swipeRefreshLayout.setRefreshing(true);
                    ExtraActivityRateFragment.this.recyclerlist_myrate.getRecycledViewPool().clear();
                    ExtraActivityRateFragment.this.getMyRate();
                } catch (Exception e) {
                }
            }
        });
        return rootView;
    }

    /**
     * Reloads on every resume so returning to the page shows fresh data; a visit is reopened only
     * on the visible page, pairing with the insert in onPause.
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
     * On show, starts a visit and sends a Firebase event for the co-curricular rate page. On hide,
     * stores the current record without checking the earlier isVisible value.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            isVisible = true;
            setAnalyticData();
            new Utilities(this.mContext).setFirebaseAnalytics(URL_Constant.myRatePage, URL_Constant.PageTypeCoCurricular, "", "", this.mContext);
            return;
        }
        isVisible = false;
        insertAnalyticRecord();
    }

    /**
     * The tag "GetMyRatings" is what notifySuccess branches on; the result arrives later through
     * notifySuccess or notifyError, not as a return value.
     */
    private void getMyRate() {
        // The loader is shown only for the first load
        if (this.showloder) {
            this.loaderControl.start();
            this.showloder = false;
        }
        new UploadDocumentTest(this.mContext, this.roboto_regular, URL_Constant.GetMyRatingsCC, new HashMap<String, String>(), this, ZamitSharedPref.getInstance(this.mContext).getToken(), "GetMyRatings", false).getUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Stopped before parsing so the loader and spinner end even when the catch below is taken.
        this.loaderControl.stop();
        this.swipeRefreshLayout.setRefreshing(false);
        try {
            if (requestType.equalsIgnoreCase("GetMyRatings")) {
                // The value is unused; a missing "success" key throws JSONException and jumps to
                // the catch.
                response.getString("success");
                if (response.getBoolean("success")) {
                    JSONArray ratingsJson = response.getJSONArray("data");
                    this.rateList = new ArrayList<>();
                    if (ratingsJson.length() > 0) {
                        // Example: two ratings whose criteria arrays hold three and one entries
                        // give two RateParent objects with three and one RateChild. Any missing
                        // key aborts the whole parse, leaving the adapter on screen unchanged.
                        for (int i = 0; i < ratingsJson.length(); i++) {
                            JSONObject ratingJson = ratingsJson.getJSONObject(i);
                            RateParent rateParent = new RateParent();
                            rateParent.setRateId(ratingJson.getString("ratingID"));
                            rateParent.setCocurricularID(ratingJson.getString("cocurricularID"));
                            rateParent.setSchoolName(ratingJson.getString("cocurricularName"));
                            rateParent.setLocationName(ratingJson.getString("locationName"));
                            rateParent.setCityName(ratingJson.getString("cityName"));
                            rateParent.setRateAs(ratingJson.getString("rateAs"));
                            rateParent.setRateDate(ratingJson.getString("ratedDate"));
                            rateParent.setOverAllRateValue(ratingJson.getString("overAllRateValue"));
                            rateParent.setOverAllRateImageValue(ratingJson.getString("overAllRateImgValue"));
                            // Co-curricular entries keep their criteria under "myCCCriteriaRating"
                            // and name the institute by "cocurricularID".
                            JSONArray criteriaJson = ratingJson.getJSONArray("myCCCriteriaRating");
                            ArrayList<RateChild> criteria = new ArrayList<>();
                            for (int j = 0; j < criteriaJson.length(); j++) {
                                JSONObject criterionJson = criteriaJson.getJSONObject(j);
                                RateChild rateChild = new RateChild();
                                rateChild.setRateID(criterionJson.getString("ratingId"));
                                rateChild.setInstituteID(criterionJson.getString("cocurricularID"));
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
                        this.recyclerlist_myrate.setAdapter(new MyRateGroupListingAdapter(this.rateList, this.mContext, "Co-Cocurricular"));
                        return;
                    }
                    // An empty array detaches the adapter so old rows disappear, and shows the
                    // empty-state text.
                    this.recyclerlist_myrate.setAdapter(null);
                    this.rate_Status.setText("No Rate Found");
                    return;
                }
                return;
            }
            // Reached for any tag other than GetMyRatings. The boolean "data" picks the IsGuest
            // extra: true sends "false", false sends "true"; the other extras match.
            if (response.getBoolean("success")) {
                if (response.getBoolean("data")) {
                    Intent intent = new Intent(this.mContext, ExtraRateNowActivity.class);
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
                Intent guestIntent = new Intent(this.mContext, ExtraRateNowActivity.class);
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
     * With an HTTP response, the body is decoded as UTF-8 and read as JSON for its "message";
     * without one, a network toast appears only while the fragment is attached.
     */
    @Override
    public void notifyError(String requestType, VolleyError volleyError) {
        this.loaderControl.stop();
        this.swipeRefreshLayout.setRefreshing(false);
        Logger.e("Volly", "Volley requester " + requestType);
        if (volleyError.networkResponse != null) {
            String responseBody = null;
            if (volleyError.networkResponse.data != null) {
                try {
                    responseBody = new String(volleyError.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // A body that is not JSON or lacks "message" throws here, so the user sees no
                // alert.
                JSONObject errorJson = new JSONObject(responseBody);
                String message = errorJson.getString("message");
                if (getActivity() != null && isAdded()) {
                    MessageAlert.ShowAlertDialog(this.mContext, "Alert", this.roboto_regular, message, "OK");
                }
                // isNull is false only when "isLogout" is present with a non-null value, and any
                // such value also raises the session-logout dialog.
                if (!errorJson.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(this.mContext, "Alert", this.roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (getActivity() != null && isAdded()) {
            ToastMessage.showToast(this.mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Opens a visit with the co-curricular page names, in-time and app version. Network is "WIFI",
     * the mobile network class for "MOBILE", or "NOT CONNECTED" for anything else.
     */
    void setAnalyticData() {
        AppAnalyticData appAnalyticData = this.appAnalyticData;
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.myRatePage);
            this.appAnalyticData.setPageTypeName(URL_Constant.PageTypeCoCurricular);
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
            Logger.e("analytic\u00a0data Rate Co-Cu set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Stamps the out-time and inserts the record via CRUD_AnalyticData; the next setAnalyticData
     * overwrites the same object before the next insert.
     */
    private void insertAnalyticRecord() {
        AppAnalyticData appAnalyticData = this.appAnalyticData;
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            new CRUD_AnalyticData(this.mContext).insertData(this.appAnalyticData);
            Logger.e("analytic\u00a0data Rate Co-Cu inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Closes the visit when leaving while visible, balancing the setAnalyticData call in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isVisible) {
            insertAnalyticRecord();
        }
    }
}
