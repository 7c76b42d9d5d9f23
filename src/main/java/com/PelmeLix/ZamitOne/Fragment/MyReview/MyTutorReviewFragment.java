/*
 * Shows the signed-in user's reviews of tutors as a pull-to-refresh list that is reloaded on each
 * resume and swipe. getMyReview sends the stored token to the tutor-reviews URL through
 * UploadDocumentTest, with this fragment as the IResult listener. notifySuccess parses the reply
 * into a new list and adapter, and notifyError turns failures into dialogs or a toast. The adapter
 * reports removed rows through refreshlistdata, which edits the same list. One AppAnalyticData
 * record is timed from page show or resume until page hide or pause, and is then written to the
 * local database.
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
import com.PelmeLix.ZamitOne.Adapter.UserTutorReviewListingAdapter;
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

public class MyTutorReviewFragment extends Fragment implements IResult, ListRefreshListener {

    RecyclerView recyclerView;
    TextView review_Status;
    ArrayList<MyReviewsData> arrayMyReviewsData;
    Context mContext;
    Typeface roboto_regular, roboto_thin, roboto_mediumbold;
    UserTutorReviewListingAdapter userTutorReviewListingAdapter;
    LinearLayoutManager mLayoutManager;
    SwipeRefreshLayout swipeRefreshLayout;
    LoaderControl loaderControl;
    RelativeLayout mainreiewlayout;
    LinearLayout back_layout;
    /**
     * Starts true and is cleared on the first request, so the full-screen loader only covers the
     * initial load.
     */
    boolean showloder = true;
    boolean ispulltorefresh = false;

    /**
     * Written only by setMenuVisibility; onResume and onPause check it so only the shown page
     * starts or saves analytic timing.
     */
    private boolean isVisible;
    /**
     * Reused for every visit: setAnalyticData refills it with a new in-time, and
     * insertAnalyticRecord stamps an out-time and saves it.
     */
    AppAnalyticData appAnalyticData;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_centre_review, container, false);
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();

        // roboto_regular is handed to the request and the alert dialogs, and roboto_mediumbold to
        // the empty-state text.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_myReview);
        review_Status = (TextView) view.findViewById(R.id.review_Status);
        back_layout = (LinearLayout) view.findViewById(R.id.back_layout);
        mainreiewlayout = (RelativeLayout) view.findViewById(R.id.mainreiewlayout);
        // The loader overlays mainreiewlayout until notifySuccess or notifyError stops it.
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
                    // Cached row views are cleared before reloading, because a fresh adapter
                    // replaces the current one in notifySuccess.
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
        // Every resume triggers a new request, so the list is current after returning; analytic
        // timing restarts only if this page is visible.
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
        // No parameters are sent; the user is identified by the token argument.
        HashMap<String, String> params = new HashMap<>();
        // The "GetMyReviews" tag is handed back as requestType and appears in the error log.
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyTutorReviews, params, MyTutorReviewFragment.this, "GetMyReviews", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.getUserRequest();
    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Whichever indicator started the request, the loader or the swipe spinner, is stopped
        // here.
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        try {
            // A reply with success false leaves the current rows and adapter untouched.
            if (response.getBoolean("success")) {
                // A fresh list is made per load; refreshlistdata removes entries from this same
                // list after the adapter is set.
                arrayMyReviewsData = new ArrayList<>();
                JSONArray jsonArray = response.getJSONArray("data");
                if(jsonArray.length()>0){
                    review_Status.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        MyReviewsData mrd = new MyReviewsData();
                        // A missing key or wrong type raises JSONException, which abandons the
                        // parse before setAdapter, so the previous rows stay visible.
                        mrd.setReviewID(jsonObject.getInt("reviewID"));
                        mrd.setReviewDate(jsonObject.getString("reviewDate"));
                        mrd.setReviewComment(jsonObject.getString("reviewComment"));
                        mrd.setReviewBy(jsonObject.getString("reviewBy"));
                        mrd.setUserPhoto(jsonObject.getString("userPhoto"));
                        // Tutor ID, name and logo are stored in the institute and school-logo
                        // fields of MyReviewsData.
                        mrd.setInstituteID(jsonObject.getInt("tutorID"));
                        mrd.setInstituteName(jsonObject.getString("tutorName"));
                        mrd.setLocationName(jsonObject.getString("locationName"));
                        mrd.setCityName(jsonObject.getString("cityName"));
                        mrd.setSchoolLogo(jsonObject.getString("tutorLogo"));
                        mrd.setApproved(jsonObject.getBoolean("isApproved"));
                        mrd.setRejected(jsonObject.getBoolean("isRejected"));
                        mrd.setMine(jsonObject.getBoolean("isMyReview"));
                        arrayMyReviewsData.add(mrd);
                    }

                    // The new adapter gets this fragment as ListRefreshListener, so row removals
                    // call back into refreshlistdata.
                    userTutorReviewListingAdapter = new UserTutorReviewListingAdapter(mContext, arrayMyReviewsData, MyTutorReviewFragment.this,true);
                    recyclerView.setAdapter(userTutorReviewListingAdapter);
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
        // A null networkResponse means no HTTP reply arrived, and only the generic network toast
        // appears.
        if (error.networkResponse != null) {
            String errorMessage = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is read as UTF-8 text, expected to be a JSON object with
                    // "message".
                    errorMessage = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // A body that is not JSON or lacks "message" raises JSONException, so no dialog is
                // shown.
                JSONObject errorResponse = new JSONObject(errorMessage);
                String message = errorResponse.getString("message");
                if (getActivity() != null && isAdded()) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
                // The logout dialog opens for any non-null isLogout, even false, and follows the
                // message alert.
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
            // INVISIBLE keeps the text's layout space, whereas notifySuccess uses GONE.
            review_Status.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isVisible){
            insertAnalyticRecord();
        }
        // If the shared static popup of UserSchoolReviewListingAdapter is showing, it is dismissed
        // so it does not outlive the paused page.
        if (UserSchoolReviewListingAdapter.popupWindow != null) {
            if (UserSchoolReviewListingAdapter.popupWindow.isShowing())
                UserSchoolReviewListingAdapter.popupWindow.dismiss();
        }

    }

    // set analytic data for tutor review page
    void setAnalyticData() {
        // The network label is "WIFI", the mobile class for "MOBILE", or "NOT CONNECTED"
        // otherwise. Repeated calls move the in-time forward to the latest show or resume.
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.myReviewPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeTutor);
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
            Logger.e("analytic data tutor review set  === >  ", Utilities.getCurrentDataTime() + "");
        }
    }

    // insert record to database
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            // Each time a visible page pauses or is hidden, one database row is added from the
            // same reused record with a new out-time.
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);
            Logger.e("analytic data Tutor review inserted  === >  ", Utilities.getCurrentDataTime() + "");
        }
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            isVisible = true;
            setAnalyticData();
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.myReviewPage, URL_Constant.PageTypeTutor,"","",mContext);
        } else {
            isVisible = false;
            insertAnalyticRecord();
        }
    }
}
