/*
 * Lists the reviews the signed-in user has written, fetched from the server, and records how long
 * the screen was in view. onCreate only wires up the views. Each onResume starts an analytics
 * entry and sends the request, and the IResult callbacks fill the RecyclerView or report the
 * error. onPause stamps the out time and stores the analytics record, closes the adapter's shared
 * popup, and logs the page to Firebase. refreshlistdata is the ListRefreshListener hook through
 * which a removed review is dropped from the backing list.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class MyReviewTempActivity extends Activity implements IResult, ListRefreshListener {
    LinearLayout back_layout;
    TextView title, review_Status;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    RecyclerView recyclerView;
    LoaderControl loaderControl;
    RelativeLayout mainreiewlayout;
    /**
     * Set to false after the first request, so the loader shows only on the first fetch; later
     * refreshes from onResume run without it.
     */
    boolean showloder = true;
    /**
     * Rebuilt from scratch on each successful response and shared with the adapter, which is also
     * recreated at that point.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData;
    LinearLayoutManager mLayoutManager;
    UserSchoolReviewListingAdapter userSchoolReviewListingAdapter;
    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myreview);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_myReview);
        review_Status = (TextView) findViewById(R.id.review_Status);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        mainreiewlayout = (RelativeLayout) findViewById(R.id.mainreiewlayout);
        loaderControl = new LoaderControl(this, mainreiewlayout);
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("My Review");
        title.setTypeface(roboto_mediumbold);

        review_Status.setTypeface(roboto_mediumbold);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
    }
    private void getMyReview() {
        // The loader is started at most once for the activity's life, yet both callbacks stop it
        // on every reply.
        if (showloder) {
            loaderControl.start();
            showloder = false;
        }
        String url = URL_Constant.GetMyReviews;

        HashMap<String, String> hmap = new HashMap<String, String>();
        // The request sends an empty parameter map plus the stored token, and the callbacks here
        // never branch on the request tag.
        UploadDocumentTest obreq = new UploadDocumentTest(MyReviewTempActivity.this, roboto_regular, url, hmap, this, "GetMyReviews", ZamitSharedPref.getInstance(MyReviewTempActivity.this).getToken());

        obreq.getUserRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        setAnalyticData();
        // Fetching on every resume reloads the list after the user returns from another screen.
        getMyReview();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        try {

            // When success is false nothing is updated, so whatever list or status text was shown
            // before stays on screen.
            if (response.getBoolean("success")) {
                arrayMyReviewsData = new ArrayList<>();

                JSONArray data = response.getJSONArray("data");
                // An empty array hides the list and shows the status text instead.
                if (data.length() > 0) {
                    review_Status.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < data.length(); i++) {
                        // Every field is read with a get method that throws JSONException when it
                        // is missing. That jumps to the catch before the adapter is set, so one
                        // bad item leaves the previous list shown.
                        JSONObject itemArray = data.getJSONObject(i);
                        MyReviewsData myReviewsData = new MyReviewsData();
                        myReviewsData.setReviewID(itemArray.getInt("reviewID"));
                        myReviewsData.setReviewDate(itemArray.getString("reviewDate"));
                        myReviewsData.setReviewComment(itemArray.getString("reviewComment"));
                        myReviewsData.setReviewBy(itemArray.getString("reviewBy"));
                        myReviewsData.setUserPhoto(itemArray.getString("userPhoto"));
                        myReviewsData.setInstituteID(itemArray.getInt("instituteID"));
                        myReviewsData.setInstituteName(itemArray.getString("instituteName"));
                        myReviewsData.setLocationName(itemArray.getString("locationName"));
                        myReviewsData.setCityName(itemArray.getString("cityName"));
                        myReviewsData.setSchoolLogo(itemArray.getString("schoolLogo"));
                        myReviewsData.setApproved(itemArray.getBoolean("isApproved"));
                        myReviewsData.setRejected(itemArray.getBoolean("isRejected"));
                        myReviewsData.setMine(itemArray.getBoolean("isMyReview"));
                        arrayMyReviewsData.add(myReviewsData);
                    }
                    // Built only after the loop finishes, so the RecyclerView never shows a partly
                    // parsed list.
                    userSchoolReviewListingAdapter = new UserSchoolReviewListingAdapter(MyReviewTempActivity.this,arrayMyReviewsData,this,true);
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
        Logger.e("Volly", "Volley requester " + requestType);
        String resp = null;
        // No network response means the request never got an HTTP reply, so a generic network
        // toast replaces the server message.
        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 and expected to be a JSON object carrying
                    // a message field.
                    resp = new String(error.networkResponse.data, "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject jsonObject = null;
            try {

                jsonObject = new JSONObject(resp);

                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, message, "OK");

                // Any non-null isLogout value opens a second, session-logout dialog with the same
                // message on top of the first alert.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(this, "Alert", roboto_regular, message, "OK");
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(this, getString(R.string.network_msg));
        }

    }

    @Override
    public void refreshlistdata(int pos, int parentpos) {
        // Only parentpos is used: it is removed from the list the adapter was given, and pos is
        // ignored here.
        arrayMyReviewsData.remove(parentpos);
        // Once the last review is removed, the status text is set to the empty-list message.
        if(arrayMyReviewsData.size()==0){
            review_Status.setText("No Review Found");
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        Logger.e("start","start");
    }
    /**
     * Called on each resume, so the in time marks the start of the current visit, not the first
     * creation.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.myReviewPage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String netStatus = Utilities.getNetworkType(this);
        // The network label is WIFI, the mobile class that Utilities.getNetworkClass reports, or
        // NOT CONNECTED for any other status.
        if (netStatus.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (netStatus.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Paired with setAnalyticData, so each resume and pause produces one stored record spanning
     * that visit.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        // The popup is a static field on the adapter class, so it is closed here so it does not
        // stay open after the screen is left.
        if (UserSchoolReviewListingAdapter.popupWindow != null) {
            if (UserSchoolReviewListingAdapter.popupWindow.isShowing()) {
                UserSchoolReviewListingAdapter.popupWindow.dismiss();
            }
        }
        Utilities utilities = new Utilities(this);
        utilities.setFirebaseAnalytics(URL_Constant.myReviewPage, "", "", "", this);
    }
}
