/*
 * Lists the signed-in user's own service-provider reviews, filtered to the services type, with
 * pull-to-refresh and on-screen time tracking. getMyReview POSTs the service-provider type and the
 * session token, and this fragment receives the outcome through notifySuccess or notifyError. Each
 * provider entry is stored in the shared review model, reusing its institute, name and logo
 * fields, and the list goes to the service-provider adapter. onResume and the pull-down gesture
 * both reload the list. Visibility flags set by setMenuVisibility decide when onResume and onPause
 * start and end an analytics record.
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
import com.PelmeLix.ZamitOne.Adapter.UserServiceProviderReviewListingAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.ListRefreshListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts both as the network callback for its review request and as the listener the adapter calls
 * after a review is removed.
 */
public class MyServiceProviderReview extends Fragment implements IResult, ListRefreshListener {

    /**
     * Toggled only in setMenuVisibility; it ensures that resume and pause open and close timing
     * records only for the page the host marks visible.
     */
    private boolean isVisible;
    /**
     * Reused across visits; each setAnalyticData call overwrites the in-time of this same object
     * before the next insert.
     */
    AppAnalyticData appAnalyticData;
    Context mContext;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout back_layout;
    /**
     * Cleared after the first request so the full loader appears once; later reloads show only the
     * swipe spinner.
     */
    boolean showloder = true;
    boolean ispulltorefresh = false;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    TextView review_Status;
    RecyclerView recyclerView;
    LoaderControl loaderControl;
    /**
     * Rebuilt from each successful response; refreshlistdata later removes items from this same
     * list.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData;
    LinearLayoutManager mLayoutManager;
    /**
     * Despite its name, this field holds the service-provider adapter created in notifySuccess.
     */
    UserServiceProviderReviewListingAdapter userSchoolReviewListingAdapter;
    RelativeLayout mainreiewlayout;


    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_centre_review, container, false);

        // Cached host activity, needed by the font, loader, request and analytics calls below.
        mContext = getActivity();

        appAnalyticData = new AppAnalyticData();


        roboto_mediumbold = Typeface.createFromAsset( mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset( mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset( mContext.getAssets(), "fonts/Roboto-Thin.ttf");

        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerview_myReview);
        review_Status = (TextView)v.findViewById( R.id.review_Status);
        back_layout = (LinearLayout)v.findViewById( R.id.back_layout);
        mainreiewlayout = (RelativeLayout)v.findViewById( R.id.mainreiewlayout);

        loaderControl = new LoaderControl(mContext, mainreiewlayout);

        review_Status.setTypeface(roboto_mediumbold);

        mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);

        swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        try {
                            ispulltorefresh = true;
                            // The spinner is switched on before the request so it stays visible
                            // until a callback turns it off. Any exception in this block is
                            // swallowed.
                            swipeRefreshLayout.setRefreshing(true);
                            // Drops recycled rows so that rows from the previous adapter are not
                            // reused by the one attached on the next success.
                            recyclerView.getRecycledViewPool().clear();
                            getMyReview();
                        } catch (Exception e) {
                        }

                    }
                }
        );
        // Written on every view creation, so the shared selectedStoreTab holds "Services" while
        // this screen exists.
        AppData.selectedStoreTab = "Services";
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Begins a new timing record when the visible page comes back from the background.
        if (isVisible){
            setAnalyticData();
        }
        // Reloads on every resume, not just the first one.
        getMyReview();

    }

    private void getMyReview() {
        if (showloder) {
            loaderControl.start();
            showloder = false;
        }

        Map<String, String> params = new HashMap<String, String>();
        // Unlike the school request, this one is a POST and sends the service-provider type. The
        // tag "GetMyReviews" is echoed back as requestType.
        params.put("SPType", URL_Constant.SP_TYPE_Services);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMySPReviews, params, this, "GetMyReviews", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // The indicators are stopped first so they clear even when success is false or a key is
        // missing.
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);

        try {
            Boolean status = response.getBoolean("success");
            // A false success flag leaves the previous list and visibility unchanged.
            if (status) {

                arrayMyReviewsData = new ArrayList<>();

                JSONArray jsonArray = response.getJSONArray("data");
                if (jsonArray.length() > 0) {

                    review_Status.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    for (int position = 0; position < jsonArray.length(); position++) {
                        JSONObject jsonObjectSchool = jsonArray.getJSONObject(position);
                        MyReviewsData myReviewsData = new MyReviewsData();

                        // Strict getters throw on a missing or mistyped key, which ends parsing
                        // and skips the adapter swap.
                        myReviewsData.setReviewID(jsonObjectSchool.getInt("reviewID"));
                        myReviewsData.setReviewDate(jsonObjectSchool.getString("reviewDate"));
                        myReviewsData.setReviewComment(jsonObjectSchool.getString("reviewComment"));
                        myReviewsData.setReviewBy(jsonObjectSchool.getString("reviewBy"));
                        myReviewsData.setUserPhoto(jsonObjectSchool.getString("userPhoto"));
                        // The provider id, name and logo go into the institute and school fields
                        // of the shared model, so the adapter reads them from there.
                        myReviewsData.setInstituteID(jsonObjectSchool.getInt("serviceProviderID"));
                        myReviewsData.setInstituteName(jsonObjectSchool.getString("spName"));
                        myReviewsData.setLocationName(jsonObjectSchool.getString("locationName"));
                        myReviewsData.setCityName(jsonObjectSchool.getString("cityName"));
                        myReviewsData.setSchoolLogo(jsonObjectSchool.getString("spLogo"));
                        myReviewsData.setApproved(jsonObjectSchool.getBoolean("isApproved"));
                        myReviewsData.setRejected(jsonObjectSchool.getBoolean("isRejected"));
                        myReviewsData.setMine(jsonObjectSchool.getBoolean("isMyReview"));
                        arrayMyReviewsData.add(myReviewsData);
                    }

                    // A new adapter is created on each load with the "Service" label and this
                    // fragment as its refresh listener.
                    userSchoolReviewListingAdapter = new UserServiceProviderReviewListingAdapter(mContext, arrayMyReviewsData, this, true,"Service" );
                    recyclerView.setAdapter(userSchoolReviewListingAdapter);
                } else {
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

        // Without a networkResponse no HTTP reply was received, and the user sees only the generic
        // network toast below.
        if (error.networkResponse != null) {
            String errorString = null;
            if (error.networkResponse.data != null) {
                try {

                    // UTF-8 decode of the error body; errorString stays null if there is no body.
                    errorString = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // A body that is not JSON, or that lacks "message", throws here; the exception is
                // only logged and no dialog is shown.
                JSONObject errObj = new JSONObject(errorString);
                String msg = errObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                // A non-null "isLogout" field adds a session-logout dialog after the normal alert,
                // with the same message.
                if (!errObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // getString requires an attached fragment; a late response after the user leaves skips
            // the toast.
            if (getActivity()!=null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void refreshlistdata(int position, int reviewtype) {
        // remove(int) deletes by index, and the index passed is reviewtype. For example, two
        // reviews with reviewtype 0 leave one, so the status text is hidden; removing the last one
        // shows "No Review Found".
        arrayMyReviewsData.remove(reviewtype);
        if (arrayMyReviewsData.size() == 0) {
            review_Status.setVisibility(View.VISIBLE);
            review_Status.setText("No Review Found");
        } else {
            review_Status.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Writes the out-time record only if this page was the visible one when pausing.
        if (isVisible  ) {
            insertAnalyticRecord();
        }
        // Closes the popup held statically by UserSchoolReviewListingAdapter, the same field the
        // school fragment dismisses, if it exists and is showing.
        if (UserSchoolReviewListingAdapter.popupWindow != null) {
            if (UserSchoolReviewListingAdapter.popupWindow.isShowing()) {
                UserSchoolReviewListingAdapter.popupWindow.dismiss();
            }
        }
    }

    /**
     * Fills the in-time, app version and a network label: "WIFI", the mobile network class from
     * Utilities, or "NOT CONNECTED" otherwise.
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {

            appAnalyticData.setModulename(URL_Constant.myReviewPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeSpService);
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
            Logger.e("analytic data service review set  === >  ", "" + Utilities.getCurrentDataTime());
        }
    }

    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            // Every call stamps the out-time and inserts a new database row.
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            new CRUD_AnalyticData( mContext).insertData(appAnalyticData);
            Logger.e("analytic data service review inserted  === >  ", "" + Utilities.getCurrentDataTime());
        }
    }


    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            isVisible = true;

            setAnalyticData();
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.myReviewPage, URL_Constant.PageTypeSpService,"", "",  mContext);
        } else {
            isVisible = false;
            insertAnalyticRecord();
        }

    }
}
