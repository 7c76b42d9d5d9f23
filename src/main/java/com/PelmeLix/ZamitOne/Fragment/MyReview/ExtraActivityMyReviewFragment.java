/*
 * Loads the signed-in user's reviews of co-curricular activities and lists them, and lets the list
 * adapter remove entries through the ListRefreshListener callback. onResume and pull-to-refresh
 * both call getMyReview, and the result arrives through notifySuccess or notifyError. Each of
 * these stops the loader and the spinner first. Analytic timing follows the page visibility
 * reported by setMenuVisibility, with in-time set when the page is shown and the record stored
 * when it is hidden or paused. On pause, the adapter's static popup is also closed.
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

import com.PelmeLix.ZamitOne.Adapter.UserCocurricullarReviewListingAdapter;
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

public class ExtraActivityMyReviewFragment extends Fragment implements IResult, ListRefreshListener {

    Context mContext;

    RecyclerView recyclerView;
    TextView review_Status;
    LoaderControl loaderControl;
    LinearLayoutManager mLayoutManager;
    UserCocurricullarReviewListingAdapter userSchoolReviewListingAdapter;
    RelativeLayout mainreiewlayout;

    ArrayList<MyReviewsData> arrayMyReviewsData;
    SwipeRefreshLayout swipeRefreshLayout;

    AppAnalyticData appAnalyticData;

    /**
     * Set only in setMenuVisibility; onResume and onPause check it so that analytics are timed
     * only while this page is on screen.
     */
    private boolean isVisible;

    Typeface roboto_regular, roboto_thin, roboto_mediumbold;

    /**
     * True until the first fetch, so the full-screen loader appears only once.
     */
    boolean showloder = true;

    boolean ispulltorefresh = false;
    LinearLayout back_layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_centre_review, container, false);

        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");

        recyclerView = view.findViewById(R.id.recyclerview_myReview);
        review_Status = view.findViewById(R.id.review_Status);
        back_layout = view.findViewById(R.id.back_layout);
        mainreiewlayout = view.findViewById(R.id.mainreiewlayout);
        loaderControl = new LoaderControl(mContext, mainreiewlayout);

        review_Status.setTypeface(roboto_mediumbold);
        // The layout manager is set once here, so each successful load only swaps in a new
        // adapter.
        mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // Pull-to-refresh clears cached item views and refetches; exceptions are swallowed so a
        // failed refresh does not crash the page.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    ispulltorefresh = true;
                    swipeRefreshLayout.setRefreshing(true);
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
        if (isVisible) {
            setAnalyticData();
        }
        // The fetch runs on every resume, so the list reloads whenever the page comes back into
        // view.
        getMyReview();
    }

    private void getMyReview() {
        if (showloder) {
            loaderControl.start();
            showloder = false;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        // Uses the constructor form where the request type comes before the token; notifySuccess
        // does not check that type.
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyCCReviews, params, this, "GetMyReviews", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.getUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        try {
            // When success is false, nothing is changed and the previous list stays on screen.
            if (response.getBoolean("success") == true) {
                // The list is rebuilt from scratch on each success; refreshlistdata later removes
                // items from this same list.
                arrayMyReviewsData = new ArrayList<>();
                JSONArray data = response.getJSONArray("data");

                // For a non-empty result the status text is hidden and the list shown, and the
                // reverse happens in the else branch.
                if (data.length() > 0) {
                    review_Status.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject obj = data.getJSONObject(i);
                        MyReviewsData myReviewData = new MyReviewsData();
                        // IDs are read as ints; a missing or non-numeric value throws and aborts
                        // the whole parse.
                        myReviewData.setReviewID(obj.getInt("reviewID"));
                        myReviewData.setReviewDate(obj.getString("reviewDate"));
                        myReviewData.setReviewComment(obj.getString("reviewComment"));
                        myReviewData.setReviewBy(obj.getString("reviewBy"));
                        myReviewData.setUserPhoto(obj.getString("userPhoto"));
                        // The co-curricular ID, name and logo fill the generic institute and
                        // school fields of MyReviewsData.
                        myReviewData.setInstituteID(obj.getInt("cocurricularID"));
                        myReviewData.setInstituteName(obj.getString("cocurricularName"));
                        myReviewData.setLocationName(obj.getString("locationName"));
                        myReviewData.setCityName(obj.getString("cityName"));
                        myReviewData.setSchoolLogo(obj.getString("ccLogo"));
                        myReviewData.setApproved(obj.getBoolean("isApproved"));
                        myReviewData.setRejected(obj.getBoolean("isRejected"));
                        myReviewData.setMine(obj.getBoolean("isMyReview"));
                        arrayMyReviewsData.add(myReviewData);
                    }
                    // The fragment passes itself as the ListRefreshListener so that the adapter
                    // can report removed items.
                    userSchoolReviewListingAdapter = new UserCocurricullarReviewListingAdapter(mContext, arrayMyReviewsData, this, true);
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

    /**
     * If the server sent a body, its JSON message is shown in an alert, and a logout alert follows
     * when isLogout is present. With no response, a network toast is shown. A body that is not
     * JSON or has no message ends in the catch, and nothing is shown.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        Logger.e("Volly", "Volley requester " + requestType);
        String errorMessage = null;

        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                try {
                    errorMessage = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {

                JSONObject Jobj = new JSONObject(errorMessage);
                String msg = Jobj.getString("message");


                if (getActivity() != null && isAdded()) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }

                if (!Jobj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }

        }
    }

    @Override
    public void refreshlistdata(int tab, int position) {
        arrayMyReviewsData.remove(position);
        if (arrayMyReviewsData.size() == 0) {
            review_Status.setVisibility(View.VISIBLE);
            review_Status.setText("No Review Found");
        } else {
            // While items remain, the status text is hidden with INVISIBLE, so it still keeps its
            // layout space.
            review_Status.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onDetach() {

        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isVisible) {
            insertAnalyticRecord();
        }
        // Closes the adapter's static popup if it is open, so it does not stay on screen after the
        // page pauses.
        if (UserCocurricullarReviewListingAdapter.popupWindow != null && UserCocurricullarReviewListingAdapter.popupWindow.isShowing()) {
            UserCocurricullarReviewListingAdapter.popupWindow.dismiss();
        }
    }

    /**
     * Stamps the in-time and records the network as WIFI, the mobile network class, or NOT
     * CONNECTED. A later call overwrites the in-time.
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.myReviewPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeCoCurricular);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String NetType = Utilities.getNetworkType(mContext);
            if (NetType.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (NetType.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic data cocurricular review set  === >  ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Stamps the out-time on the current record and stores it through a new CRUD_AnalyticData
     * instance.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);
            Logger.e("analytic data cocurricular review inserted  === >  ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Shown: sets the flag, starts analytic timing and logs a Firebase screen event. Hidden:
     * clears the flag and saves the record.
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            isVisible = true;
            setAnalyticData();
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.myReviewPage, URL_Constant.PageTypeCoCurricular, "", "", mContext);
        } else {
            isVisible = false;
            insertAnalyticRecord();
        }
    }
}
