/*
 * Shows the signed-in user's reviews of teachers as a pull-to-refresh list, fetched again on every
 * resume and every swipe. getMyReview sends the stored token to the teacher-reviews URL through
 * UploadDocumentTest, with this fragment as the IResult listener. notifySuccess rebuilds the list
 * and its adapter, and notifyError shows alerts or a toast. The adapter reports removed rows
 * through refreshlistdata, which shrinks the same list. Alongside this, one AppAnalyticData record
 * gets an in-time when the page becomes visible or resumes, and an out-time plus a database insert
 * when it is hidden or paused.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.UserSchoolReviewListingAdapter;
import com.PelmeLix.ZamitOne.Adapter.UserTeacherReviewListingAdapter;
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

public class MyTeacherReviewFragment extends Fragment implements IResult, ListRefreshListener {

    RecyclerView recyclerView;
    TextView review_Status;
    ArrayList<MyReviewsData> arrayMyReviewsData;
    Context mContext;
    Typeface roboto_regular, roboto_thin, roboto_mediumbold;
    UserTeacherReviewListingAdapter userTeacherReviewListingAdapter;
    LinearLayoutManager mLayoutManager;
    SwipeRefreshLayout swipeRefreshLayout;
    LoaderControl loaderControl;
    RelativeLayout mainreiewlayout;
    LinearLayout back_layout;
    /**
     * True only until the first request, so the full-screen loader appears once; later reloads
     * show only the swipe indicator, if any.
     */
    boolean showloder = true;
    boolean ispulltorefresh = false;

    /**
     * Set by setMenuVisibility and read by onResume and onPause, so only the page that is
     * currently shown starts or saves analytic timing.
     */
    private boolean isVisible;
    /**
     * A single record that is reused: setAnalyticData overwrites its fields and in-time, and
     * insertAnalyticRecord adds the out-time and stores it.
     */
    AppAnalyticData appAnalyticData;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_centre_review, container, false);
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();

        // roboto_regular is passed to the request and to the alert dialogs, and roboto_mediumbold
        // styles the empty-state text.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_myReview);
        review_Status = (TextView) view.findViewById(R.id.review_Status);
        back_layout = (LinearLayout) view.findViewById(R.id.back_layout);
        mainreiewlayout = (RelativeLayout) view.findViewById(R.id.mainreiewlayout);
        // The loader is drawn over mainreiewlayout and is stopped by both result callbacks.
        loaderControl = new LoaderControl(mContext, mainreiewlayout);
        review_Status.setTypeface(roboto_mediumbold);
        mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    ispulltorefresh = true;
                    swipeRefreshLayout.setRefreshing(true);
                    // Drops row views cached for the current adapter before the reload, because
                    // notifySuccess installs a brand-new adapter.
                    recyclerView.getRecycledViewPool().clear();
                    getMyReview();
                } catch (Exception e) {
                }
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list request runs on every resume, so coming back to this screen always reloads the
        // reviews; analytics restart only when this page is the visible one.
        if (isVisible){
            setAnalyticData();
        }
        getMyReview();
    }


    private void getMyReview() {
        if (showloder) {
            loaderControl.start();
            showloder = false;
        }
        // Sent with no parameters; the token passed below is what identifies the user.
        HashMap<String, String> params = new HashMap<>();
        // "GetMyReviews" comes back as requestType in the callbacks, and notifyError logs it.
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyTeacherReviews, params, MyTeacherReviewFragment.this, "GetMyReviews", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.getUserRequest();
    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Both indicators are stopped, because either the first-load loader or a swipe may have
        // started this request.
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        try {
            // When success is false, nothing else changes, so the previous list and adapter stay
            // on screen.
            if (response.getBoolean("success")) {
                // A new list is built on each load, and refreshlistdata later removes rows from
                // this same list that the adapter receives.
                arrayMyReviewsData = new ArrayList<>();
                JSONArray jsonArray = response.getJSONArray("data");
                if(jsonArray.length()>0){
                    review_Status.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        MyReviewsData mrd = new MyReviewsData();
                        // Any missing or mistyped key throws JSONException and ends the parse; the
                        // partial list is never set on the RecyclerView, so the old rows remain.
                        mrd.setReviewID(jsonObject.getInt("reviewID"));
                        mrd.setReviewDate(jsonObject.getString("reviewDate"));
                        mrd.setReviewComment(jsonObject.getString("reviewComment"));
                        mrd.setReviewBy(jsonObject.getString("reviewBy"));
                        mrd.setUserPhoto(jsonObject.getString("userPhoto"));
                        // The teacher's ID, name and logo go into the institute and school-logo
                        // fields of the shared MyReviewsData model.
                        mrd.setInstituteID(jsonObject.getInt("teacherID"));
                        mrd.setInstituteName(jsonObject.getString("teacherName"));
                        mrd.setLocationName(jsonObject.getString("locationName"));
                        mrd.setCityName(jsonObject.getString("cityName"));
                        mrd.setSchoolLogo(jsonObject.getString("teacherLogo"));
                        mrd.setApproved(jsonObject.getBoolean("isApproved"));
                        mrd.setRejected(jsonObject.getBoolean("isRejected"));
                        mrd.setMine(jsonObject.getBoolean("isMyReview"));
                        arrayMyReviewsData.add(mrd);
                    }

                    // A new adapter is created for every load, with this fragment as its
                    // ListRefreshListener, so that deletions in the adapter reach refreshlistdata.
                    userTeacherReviewListingAdapter = new UserTeacherReviewListingAdapter(mContext, arrayMyReviewsData, MyTeacherReviewFragment.this,true);
                    recyclerView.setAdapter(userTeacherReviewListingAdapter);
                }else {
                    recyclerView.setVisibility(View.GONE);
                    review_Status.setVisibility(View.VISIBLE);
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
        // With no network response, meaning no HTTP reply arrived, only a generic network toast is
        // shown.
        if (error.networkResponse != null) {
            String errorMessage = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 and is expected to be a JSON object
                    // holding a "message" field.
                    errorMessage = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // If the body is not JSON or has no "message", a JSONException is caught and the
                // user sees no alert.
                JSONObject errorResponse = new JSONObject(errorMessage);
                String message = errorResponse.getString("message");
                if (getActivity() != null && isAdded()) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
                // Any non-null isLogout value, true or false, also opens the session-logout dialog
                // with the same message, after the plain alert.
                if (!(errorResponse.isNull("isLogout"))) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (getActivity() != null && isAdded()){
                ToastMessage.showToast(mContext,getString(R.string.network_msg));
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void refreshlistdata(int type, int pos) {
        arrayMyReviewsData.remove(pos);
        if (arrayMyReviewsData.size() == 0) {
            review_Status.setVisibility(View.VISIBLE);
            review_Status.setText("No Review Found");
        } else {
            // INVISIBLE hides the text but still keeps its space, unlike the GONE used in
            // notifySuccess.
            review_Status.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isVisible){
            insertAnalyticRecord();
        }
        // Closes the static popup held by UserSchoolReviewListingAdapter if it is showing, so it
        // does not stay open once this page pauses.
        if (UserSchoolReviewListingAdapter.popupWindow != null) {
            if (UserSchoolReviewListingAdapter.popupWindow.isShowing())
                UserSchoolReviewListingAdapter.popupWindow.dismiss();
        }

    }

    // set analytic data for teacher review page
    void setAnalyticData() {
        // The network is recorded as "WIFI", as the mobile class from getNetworkClass for
        // "MOBILE", and otherwise as "NOT CONNECTED". Each call overwrites the in-time, so the
        // stored interval starts at the latest show or resume.
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.myReviewPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeTeacher);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String networkType = Utilities.getNetworkType(mContext);
            if (networkType.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (networkType.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic data teacher review set  === >  ", Utilities.getCurrentDataTime() + "");
        }
    }

    // insert record to database
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            // Each pause or hide of a visible page inserts one row, reusing the same record object
            // with a fresh out-time.
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);
            Logger.e("analytic data teacher review inserted  === >  ", Utilities.getCurrentDataTime() + "");
        }
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            isVisible = true;
            setAnalyticData();
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.myReviewPage, URL_Constant.PageTypeTeacher,"","",mContext);
        } else {
            isVisible = false;
            insertAnalyticRecord();
        }
    }


}
