/*
 * Lists the user's point-earning tasks and their total. onCreate sends a GET to the points
 * endpoint, and notifySuccess turns each "pointMaster" entry into a GetMyPoints in list, then
 * rebuilds the adapter. Tapping a row opens MyPointDescriptionActivity with that row's name and
 * id. When the activity is opened from a notification and the shared AppData.arrayListNotification
 * has entries, it collects matching push-notification ids, removes those entries from the shared
 * list and posts the ids to the create-push-notification endpoint. Both requests report back
 * through the same IResult callbacks, which tell them apart by request type.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.MyPointsAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.GetMyPoints;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyPointsActivity extends Activity implements IResult, OnItemClick {
    LinearLayout back_layout;
    RelativeLayout mainLayout;
    LoaderControl loaderControl;
    Context mContext;
    Typeface roboto_mediumbold, roboto_regular, Poppins_Bold;
    RecyclerView pointRecyclerView;
    TextView title, tv_total_points, text_redeem;
    MyPointsAdapter adapter;
    /**
     * Only ever appended to, never cleared; OnItemClickData indexes it by the adapter position, so
     * it must stay in the same order as the adapter's rows.
     */
    ArrayList<GetMyPoints> list = new ArrayList<>();
    private String points;
    LinearLayout pointsLayout;
    /**
     * Read from the "clickNotification" extra; only when true are pending notifications for
     * NewsFeedID marked read.
     */
    boolean notificationClick = false;
    String NewsFeedID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_points);
        mContext = this;

        Utilities.checkApiLevel(MyPointsActivity.this);

        NewsFeedID = getIntent().getStringExtra("NewsFeedID");
        mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        Poppins_Bold = Typeface.createFromAsset(getAssets(), "fonts/Poppins-Bold.ttf");
        pointRecyclerView = (RecyclerView) findViewById(R.id.pointslist);
        pointRecyclerView.setNestedScrollingEnabled(false);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        tv_total_points = (TextView) findViewById(R.id.tv_total_points);
        text_redeem = (TextView) findViewById(R.id.text_redeem);
        title = (TextView) findViewById(R.id.title);
        pointsLayout = (LinearLayout) findViewById(R.id.pointsLayout);
        loaderControl = new LoaderControl(MyPointsActivity.this, mainLayout);

        notificationClick = getIntent().getBooleanExtra("clickNotification", false);

        title.setText("My Points");
        title.setTypeface(roboto_mediumbold);
        text_redeem.setTypeface(roboto_mediumbold);
        tv_total_points.setTypeface(Poppins_Bold);
        text_redeem.setVisibility(View.GONE);

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so the white status bar
        // with dark icons is applied only there. Older devices keep the theme's bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            // setSystemUiVisibility replaces every UI visibility flag with this single one.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        }

        title.setTypeface(roboto_mediumbold);
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                MyPointsActivity.this.finish();
            }
        });

        // The points request starts first, and the loader runs only for it; the notification
        // request below can be in flight at the same time.
        prepareData();

        if (notificationClick) {
            // The list lives in shared AppData and can be null or empty when nothing is pending.
            if (AppData.arrayListNotification != null && AppData.arrayListNotification.size() > 0) {
                readPushNotification();
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        new Utilities(MyPointsActivity.this).setFirebaseAnalytics("MyPoints", "", "", "", MyPointsActivity.this);
    }

    // Marks the pending push notifications for this news feed as read and drops them from the local list
    private void readPushNotification() {
        HashMap<String, String> dataMap = new HashMap<>();
        JSONArray array = new JSONArray();
        // Collects trimmed push ids that are non-blank, belong to NewsFeedID and parse as a
        // positive integer. For example, with NewsFeedID "12" and entries (12, " 7 "), (12, ""),
        // (3, "9"), the array becomes ["7"]. Non-blank ids must be numeric, because
        // Integer.parseInt throws otherwise.
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            if (!AppData.arrayListNotification.get(i).getPushNotificationID().trim().equalsIgnoreCase("")) {
                if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID) && Integer.parseInt(AppData.arrayListNotification.get(i).getPushNotificationID().trim()) > 0) {
                    array.put(AppData.arrayListNotification.get(i).getPushNotificationID().trim());
                }
            }
        }
        // Removes entries for this feed and those with id "0". The i-- re-checks the element that
        // shifts into the freed slot: with ids [12, 12, 3], the first removal leaves [12, 3], and
        // index 0 is tested again, so both 12s go.
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID) || AppData.arrayListNotification.get(i).getId().equalsIgnoreCase("0")) {
                AppData.arrayListNotification.remove(i);
                i--;
            }
        }
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID) || AppData.arrayListNotification.get(i).getId().equalsIgnoreCase("0")) {
                AppData.arrayListNotification.remove(i);
            }
        }

        // The request is sent only when at least one id was collected. dataMap is empty, so the
        // JSON body carries only the PushNotificationID array, sent through
        // postUserRequestActivity.
        if (array.length() > 0) {
            JSONObject jsonObject = new JSONObject(dataMap);
            try {
                jsonObject.put("PushNotificationID", array);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.e("createPushNotification", "==dddd=> " + jsonObject);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.createPushNotification, dataMap, MyPointsActivity.this,
                    URL_Constant.createPushNotification, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequestActivity(jsonObject);
        }
    }

    /**
     * A GET with no parameters; the token identifies the user, and the reply arrives in
     * notifySuccess under GetMyPoints.
     */
    private void prepareData() {
        loaderControl.start();
        HashMap<String, String> dataMap = new HashMap<>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyPoints, dataMap, MyPointsActivity.this, URL_Constant.GetMyPoints,
                ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            loaderControl.stop();
            if (requestType.equalsIgnoreCase(URL_Constant.GetMyPoints)) {

                // Each successful reply appends its pointMaster rows to list without clearing it.
                // The total points string is kept in points and shown as is.
                if (response.getBoolean("success")) {
                    if (response.has("data")) {
                        JSONObject data = response.getJSONObject("data");
                        points = data.getString("totalPoints");
                        tv_total_points.setText(points);
                        JSONArray pointMasterArray = data.getJSONArray("pointMaster");
                        for (int i = 0; i < pointMasterArray.length(); i++) {
                            JSONObject jsonObject = pointMasterArray.getJSONObject(i);
                            GetMyPoints my = new GetMyPoints();
                            my.setPointMasID(jsonObject.getString("pointMasID"));
                            my.setName(jsonObject.getString("name"));
                            my.setPoints(jsonObject.getString("points"));
                            list.add(my);
                        }
                        pointsLayout.setVisibility(View.VISIBLE);
                    }

                } else {
                    // The points section is hidden only on success=false; a success reply without
                    // "data" leaves its visibility unchanged.
                    pointsLayout.setVisibility(View.GONE);
                }

                // A new adapter is built and attached in every GetMyPoints case, including on
                // failure, where it shows whatever list already holds.
                adapter = new MyPointsAdapter(list, MyPointsActivity.this, MyPointsActivity.this);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(MyPointsActivity.this);
                pointRecyclerView.setLayoutManager(layoutManager);
                pointRecyclerView.setAdapter(adapter);
            } else if (requestType.equalsIgnoreCase(URL_Constant.createPushNotification)) {
                if (response.getBoolean("success")) {
                    Logger.e("MyPointReadPushNotification", "===> " + response);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                String message = jsonObject.getString("message");
                // The dialog is skipped when the activity is finishing. BadTokenException, thrown
                // when the window is no longer attached, is caught so a late error reply cannot
                // crash the screen.
                if (!((Activity) mContext).isFinishing()) {
                    try {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                    } catch (WindowManager.BadTokenException e) {
                        Logger.e("WindowManagerBad ", e.toString());
                    }
                }

                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext,"Alert",roboto_regular,message,"OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    @Override
    public void OnItemClickData(String pointName, int pos) {
        Intent intent = new Intent(mContext, MyPointDescriptionActivity.class);
        intent.putExtra("PointType", pointName);
        intent.putExtra("PointMasID", list.get(pos).getPointMasID());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
