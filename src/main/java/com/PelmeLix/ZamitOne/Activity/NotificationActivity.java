/*
 * Lists the user's notifications. Each resume shows the loader, requests GetUserNotification
 * through UploadDocumentTest with this activity as the IResult callback, and stamps an analytics
 * in-time. notifySuccess and notifyError both stop the loader. On success, each element of the
 * "data" array becomes a NotificationModel, and a fresh NotificationAdapter is set on the
 * RecyclerView. An empty array shows the text_notify message instead. onPause logs a Firebase
 * event and stores the analytics record with its out-time through CRUD_AnalyticData.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.NotificationAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.NotificationModel;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationActivity extends Activity implements IResult {
    Activity activity;
    TextView title,text_notify;
    LinearLayout back_button;
    Typeface roboto_mediumbold,roboto_regular,roboto_thin;
    RelativeLayout mainnotificationlayout;
    private AppAnalyticData appAnalyticData;
    /**
     * Static, so it is reachable through the class, and each new instance's onCreate replaces it
     * with a loader bound to its own layout.
     */
    public static LoaderControl loaderControl;
    RecyclerView notificationlist;
    /**
     * Rebuilt from scratch on every non-empty response, so a reload does not duplicate entries.
     */
    ArrayList<NotificationModel> notificationModelsArray ;
    Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        mContext = this;
        activity = this;
        appAnalyticData=new AppAnalyticData();

        Utilities.checkApiLevel(NotificationActivity.this);
         roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
         roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
         roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");

        back_button = (LinearLayout) findViewById(R.id.back_layout);
        title= (TextView) findViewById(R.id.title);
        text_notify= (TextView) findViewById(R.id.text_notify);
        notificationlist = (RecyclerView) findViewById(R.id.notificationlist);

        title.setText("Notification");
        title.setTypeface(roboto_mediumbold);

        text_notify.setTypeface(roboto_thin);
        // The later call wins, so the empty-state text uses Roboto Medium.
        text_notify.setTypeface(roboto_mediumbold);
        mainnotificationlayout=(RelativeLayout) findViewById(R.id.mainnotificationlayout);
        // The loader is attached to the main layout, and prepareData starts it before each
        // request.
        loaderControl = new LoaderControl(NotificationActivity.this, mainnotificationlayout);

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
    }

    @Override
    protected void onResume() {
        // Loading in onResume refetches the list each time the screen comes back into view, for
        // example after returning from an opened notification.
        super.onResume();
        prepareData();
        setAnalyticData();
    }

    private void prepareData() {
        loaderControl.start();
        HashMap<String, String> params = new HashMap<String, String>();

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetUserNotification, params, this, URL_Constant.GetUserNotification,  ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Stopped first, so the loader ends even if parsing below fails.
        loaderControl.stop();
        Logger.e("response",""+response);
        // Any exception ends handling with no output, and the list and empty-state text keep their
        // earlier state.
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GetUserNotification)) {
                if (response.getBoolean("success")) {

                    if (response.has("data")) {

                        JSONArray jsonArray = response.getJSONArray("data");

                        // A non-empty array hides the empty-state text and builds the list. An
                        // empty array shows the text and leaves any earlier adapter in place.
                        if (jsonArray.length()>0){
                            text_notify.setVisibility(View.GONE);

                            notificationModelsArray = new ArrayList<>();
                            for (int i=0;i<jsonArray.length();i++){

                                // All sixteen keys are read with strict getters, so one item with
                                // a missing or mistyped field throws and abandons the whole reply
                                // before any adapter is set.
                                JSONObject itemObject = jsonArray.getJSONObject(i);

                                NotificationModel notificationModel = new NotificationModel();
                                notificationModel.setCentreID(itemObject.getInt("centreID"));
                                notificationModel.setTutorID(itemObject.getInt("tutorID"));
                                notificationModel.setTeacherID(itemObject.getInt("teacherID"));
                                notificationModel.setServiceProviderId(itemObject.getString("serviceProviderID"));
                                notificationModel.setCocId(itemObject.getInt("cocurricularID"));
                                notificationModel.setDate(itemObject.getString("date"));
                                notificationModel.setIconPath(itemObject.getString("iconPath"));
                                notificationModel.setInstituteID(itemObject.getInt("instituteID"));
                                notificationModel.setRead(itemObject.getBoolean("isRead"));
                                notificationModel.setReviewID(itemObject.getInt("reviewID"));
                                notificationModel.setNewsFeedID(itemObject.getString("newsFeedID"));
                                notificationModel.setUserPointID(itemObject.getString("userPointID"));
                                notificationModel.setPointMasID(itemObject.getString("pointMasID"));
                                notificationModel.setType(itemObject.getString("type"));
                                notificationModel.setMessage(itemObject.getString("message"));
                                notificationModel.setId(itemObject.getInt("id"));
                                notificationModelsArray.add(notificationModel);
                            }
                            // After a non-empty array, this size check always passes, so a new
                            // adapter and layout manager replace any earlier ones.
                            if(notificationModelsArray.size()>0){
                                NotificationAdapter notificationAdapter = new NotificationAdapter(activity,notificationModelsArray,this);
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
                                notificationlist.setLayoutManager(mLayoutManager);
                                notificationlist.setAdapter(notificationAdapter);
                            }

                        }else{
                            text_notify.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }


        } catch (Exception e) {

        }
    }

    /**
     * Same network mapping as on the account screen: "WIFI" is kept, "MOBILE" becomes the class
     * from getNetworkClass, and anything else becomes "NOT CONNECTED".
     */
    void setAnalyticData() {
        appAnalyticData.setModulename("NotificationPage");
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(NotificationActivity.this));
        String network = Utilities.getNetworkType(NotificationActivity.this);
        if (network.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (network.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(NotificationActivity.this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }
    /**
     * Inserts the shared record through a new CRUD_AnalyticData, with the current time as its
     * out-time.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(NotificationActivity.this);
        crud_analyticData.insertData(appAnalyticData);
    }

    /**
     * Only the loader is stopped, so a failed request shows no message and leaves the list as it
     * was.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
    }

    @Override
    protected void onPause() {
        // The Firebase event is logged first, then the analytics record is closed and stored.
        super.onPause();
        new Utilities(NotificationActivity.this).setFirebaseAnalytics("NotificationPage", "", "", "", NotificationActivity.this);
        insertAnalyticRecord();

    }
}
