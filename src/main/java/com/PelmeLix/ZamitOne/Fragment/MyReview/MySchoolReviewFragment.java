/*
 * Shows the signed-in user's own school reviews in a swipe-to-refresh list and records how long
 * the page was on screen. onResume and the pull-down gesture both call getMyReview, which sends a
 * GET request that carries the session token. This fragment is the IResult callback, so
 * notifySuccess or notifyError then clears the loading indicators. On success the list is rebuilt
 * from the response's "data" array and a new adapter is attached, or an empty-state message is
 * shown instead. Deletions come back from the adapter through refreshlistdata. Screen timing pairs
 * setAnalyticData, which stamps the in-time, with insertAnalyticRecord, which stamps the out-time
 * and stores the record.
 */
package com.PelmeLix.ZamitOne.Fragment.MyReview;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.UserSchoolReviewListingAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.ListRefreshListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.MyReviewsData;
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
 * The same instance receives both network results (IResult) and list-change notices from its
 * adapter (ListRefreshListener).
 */
public class MySchoolReviewFragment extends Fragment implements IResult, ListRefreshListener {

    /**
     * Written only by setMenuVisibility; onResume and onPause consult it so that only the page
     * currently marked visible opens and closes a timing record.
     */
    private boolean isVisible;
    /**
     * A single record object is reused for every visit: setAnalyticData overwrites its in-time and
     * network fields, and insertAnalyticRecord adds an out-time and writes it out.
     */
    AppAnalyticData appAnalyticData;
    Context mContext;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout back_layout;
    /**
     * True until the first request shows the full loader; later requests from resume or
     * pull-to-refresh rely on the swipe spinner alone.
     */
    boolean showloder = true;
    boolean ispulltorefresh = false;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    TextView review_Status;
    RecyclerView recyclerView;
    LoaderControl loaderControl;
    /**
     * Replaced by a new list on each successful response and handed to the new adapter;
     * refreshlistdata removes entries from this same list object.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData;
    LinearLayoutManager mLayoutManager;
    UserSchoolReviewListingAdapter userSchoolReviewListingAdapter;
    RelativeLayout mainreiewlayout;


    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_centre_review, container, false);

        // The hosting activity is cached once the view exists and is then used for fonts, the
        // loader, requests and analytics.
        mContext = getActivity();

        appAnalyticData = new AppAnalyticData();

        roboto_mediumbold = Typeface.createFromAsset( mContext.getAssets(),  "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset( mContext.getAssets(),  "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset( mContext.getAssets(),  "fonts/Roboto-Thin.ttf");

        recyclerView = (RecyclerView) v.findViewById( R.id.recyclerview_myReview);
        review_Status = (TextView)v.findViewById( R.id.review_Status);
        back_layout = (LinearLayout)v.findViewById( R.id.back_layout);
        mainreiewlayout = (RelativeLayout)v.findViewById( R.id.mainreiewlayout);

        // The loader is attached to the root layout of this screen, so start and stop show and
        // hide it over the whole list area.
        loaderControl = new LoaderControl( mContext, mainreiewlayout);

        review_Status.setTypeface(roboto_mediumbold);

        mLayoutManager = new LinearLayoutManager( mContext);
        recyclerView.setLayoutManager(mLayoutManager);

        swipeRefreshLayout = (SwipeRefreshLayout)v. findViewById(R.id. swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        try {
                            // Any exception in this block is swallowed.
                            ispulltorefresh = true;
                            swipeRefreshLayout.setRefreshing(true);
                            // Clearing the recycled view pool keeps row views built for the
                            // previous adapter from being reused by the new adapter that
                            // notifySuccess attaches.
                            recyclerView.getRecycledViewPool().clear();
                            getMyReview();
                        } catch (Exception e) {
                        }

                    }
                }
        );

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a fresh timing record when the page returns while marked visible; onPause has
        // already closed the previous one.
        if (isVisible){
            setAnalyticData();
        }
        // Runs on every resume, not just the first one, so the list is reloaded each time the
        // fragment comes back to the foreground.
        getMyReview();
    }

    private void getMyReview() {
        if (showloder) {
            loaderControl.start();
            showloder = false;
        }

        HashMap<String, String> params = new HashMap<String, String>();

        // No parameters are sent, only the token. "GetMyReviews" comes back as requestType in the
        // callbacks.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyReviews, params, this, "GetMyReviews", ZamitSharedPref.getInstance( mContext).getToken()).getUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Both indicators are cleared before parsing, so they stop even when success is false or
        // parsing throws.
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);

        try {
            Boolean status = response.getBoolean("success");
            // When success is false nothing on screen changes and the previous list stays.
            if (status){

                arrayMyReviewsData = new ArrayList<>();

                JSONArray jsonArray = response.getJSONArray("data");
                if (jsonArray.length() > 0) {
                    review_Status.setVisibility( View.GONE);
                    recyclerView.setVisibility( View.VISIBLE);
                    for (int position = 0; position < jsonArray.length(); position++) {
                        JSONObject jsonObjectSchool = jsonArray.getJSONObject(position);
                        MyReviewsData myReviewsData = new MyReviewsData();

                        // Every key is read with a strict getter, so a missing key or a wrong type
                        // throws JSONException and ends the loop before any adapter is set. The
                        // old adapter then stays on screen, while arrayMyReviewsData already
                        // points at the partial new list.
                        myReviewsData.setReviewID(jsonObjectSchool.getInt("reviewID"));
                        myReviewsData.setReviewDate(jsonObjectSchool.getString("reviewDate"));
                        myReviewsData.setReviewComment(jsonObjectSchool.getString("reviewComment"));
                        myReviewsData.setReviewBy(jsonObjectSchool.getString("reviewBy"));
                        myReviewsData.setUserPhoto(jsonObjectSchool.getString("userPhoto"));
                        myReviewsData.setInstituteID(jsonObjectSchool.getInt("instituteID"));
                        myReviewsData.setInstituteName(jsonObjectSchool.getString("instituteName"));
                        myReviewsData.setLocationName(jsonObjectSchool.getString("locationName"));
                        myReviewsData.setCityName(jsonObjectSchool.getString("cityName"));
                        myReviewsData.setSchoolLogo(jsonObjectSchool.getString("schoolLogo"));
                        myReviewsData.setApproved(jsonObjectSchool.getBoolean("isApproved"));
                        myReviewsData.setRejected(jsonObjectSchool.getBoolean("isRejected"));
                        myReviewsData.setMine(jsonObjectSchool.getBoolean("isMyReview"));
                        arrayMyReviewsData.add(myReviewsData);
                    }

                    // A new adapter is built for each response rather than updating the old one.
                    // This fragment is passed as its refresh listener.
                    userSchoolReviewListingAdapter = new UserSchoolReviewListingAdapter( mContext, arrayMyReviewsData, this, true);
                    recyclerView.setAdapter(userSchoolReviewListingAdapter);
                }else{
                    recyclerView.setVisibility( View.GONE);
                    review_Status.setVisibility( View.VISIBLE);
                    review_Status.setText("No Review Found");
                }

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        Logger.e("Volly", "Volley requester " + requestType);

        // A null networkResponse means no HTTP response arrived at all, for example on a timeout
        // or with no connection; the else branch covers that case with a toast.
        if (error.networkResponse != null) {
            String errorString = null;
            if (error.networkResponse.data != null) {
                try {

                    // The error body is decoded as UTF-8; errorString stays null when the response
                    // has no body.
                    errorString = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // If the body is not JSON or has no "message" key, the JSONException is only
                // logged and no dialog appears.
                JSONObject errObj = new JSONObject(errorString);
                String msg = errObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");

                // If "isLogout" is present and not null, a logout dialog with the same message is
                // shown after the general alert.
                if (!errObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // getString needs the fragment to be attached, and the response can arrive after the
            // user has left, so the toast is skipped in that case.
            if (getActivity()!=null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }
    }

    @Override
    public void refreshlistdata(int position, int reviewtype) {
        // ArrayList.remove(int) removes by index, and here the index passed is reviewtype. For
        // example, with three reviews and reviewtype 1, the second entry is removed and two
        // remain, so the status text is hidden. The adapter shares this list.
        arrayMyReviewsData.remove(reviewtype);
        if( arrayMyReviewsData.size() == 0){
            review_Status.setVisibility( View.VISIBLE);
            review_Status.setText("No Review Found");
        }else {
            review_Status.setVisibility( View.INVISIBLE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the timing record only if this page was the visible one when it paused.
        if (isVisible) {
            insertAnalyticRecord();
        }
        // Dismisses the popup that the adapter holds statically, if one exists and is showing, so
        // it does not stay over the paused screen.
        if (UserSchoolReviewListingAdapter.popupWindow != null) {
            if(UserSchoolReviewListingAdapter.popupWindow.isShowing()) {
                UserSchoolReviewListingAdapter.popupWindow.dismiss();
            }
        }
    }

    /**
     * Stamps the in-time, version and network label. The label is "WIFI", the network class
     * reported by Utilities for mobile data, or "NOT CONNECTED" for any other status.
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {

            appAnalyticData.setModulename(URL_Constant.myReviewPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeSchools);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

            String status = Utilities.getNetworkType(mContext);

            if (status.equalsIgnoreCase("WIFI")) {

                appAnalyticData.setNetwork("WIFI");
            } else if (status.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic data school review set  === >  ", "" + Utilities.getCurrentDataTime());
        }
    }

    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            // Each call writes a new database row with the current in-time and out-time.
            new CRUD_AnalyticData( mContext).insertData(appAnalyticData);
            Logger.e("analytic data school review inserted  === >  ", "" + Utilities.getCurrentDataTime());
        }
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            isVisible = true;
            setAnalyticData();
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.myReviewPage, URL_Constant.PageTypeSchools, "", "", mContext);
        } else {
            isVisible = false;
            insertAnalyticRecord();
        }
    }
}
