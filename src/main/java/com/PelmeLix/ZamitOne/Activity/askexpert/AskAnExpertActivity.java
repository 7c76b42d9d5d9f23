/*
 * Lists the user's Ask-an-Expert question threads fetched from the server and opens either a
 * thread's detail screen or a new-question screen. Each onResume records an analytics start time
 * and requests the threads through UploadDocumentTest, passing this activity as the IResult
 * listener; notifySuccess rebuilds the list and adapter, and notifyError shows the server message
 * or a toast. An "ASK_EXPERT" broadcast triggers the same reload while the activity exists. One
 * shared AppAnalyticData object collects the in-time on resume; insertAnalyticRecord stamps the
 * out-time and writes it to the local database on pause, on item click, on a new question and on
 * insertdata.
 */
package com.PelmeLix.ZamitOne.Activity.askexpert;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.AskAnExpertAdapter;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnItemClickListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.AskAnExpert;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AskAnExpertActivity extends Activity implements IResult, OnItemClickListener, DataInsertListener {

    /**
     * Backing list shared with the adapter; onItemClick indexes into it by the adapter position,
     * so it must stay in the same order the adapter was built from.
     */
    private List<AskAnExpert> askAnExpertList = new ArrayList<>();

    RecyclerView recyclerView;
    AskAnExpertAdapter askAnExpertAdapter;

    LinearLayout back_layout;

    Context mContext;
    TextView newQuestion, tv_nodata, title, tv_message2;

    /**
     * Static flag readable from anywhere as AskAnExpertActivity.isActive; it is true from onCreate
     * and onStart until onStop.
     */
    public static boolean isActive;
    RelativeLayout relative_parent_layout;
    OnItemClickListener onItemClickListener;
    LoaderControl loaderControl;
    RelativeLayout mainlayout;
    Typeface roboto_mediumbold,typefaceOSansBold, typefaceOSansRegular, typefaceOSansSemibold, typefaceOSansLight;


    /**
     * Server message from the last successful response, forwarded as the "message" extra to the
     * new-question screen; it stays null until a response with success true arrives.
     */
    String message;
    /**
     * Reused for the whole activity: setAnalyticData overwrites the in-time on every resume and
     * insertAnalyticRecord overwrites the out-time, so a click followed by onPause writes two
     * records with the same in-time.
     */
    AppAnalyticData appAnalyticData;

    /**
     * Reloads the thread list on every "ASK_EXPERT" broadcast; it is registered in onCreate and
     * unregistered in onDestroy, so it also fires while the activity is stopped.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.e("receiverNotification", "Got message: " + intent.getStringExtra("message"));
            loadDataFromServer();
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        isActive = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActive = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_ask_an_expert);

        Utilities.checkApiLevel(AskAnExpertActivity.this);
        isActive = true;

        appAnalyticData = new AppAnalyticData();
        typefaceOSansLight = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Semibold.ttf");
        typefaceOSansBold = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf");
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");


        relative_parent_layout = (RelativeLayout) findViewById(R.id.relative_parent_layout);
        mainlayout = (RelativeLayout) findViewById(R.id.mainlayout);
        loaderControl = new LoaderControl(AskAnExpertActivity.this, relative_parent_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        tv_nodata = (TextView) findViewById(R.id.tv_nodata);
        tv_message2 = (TextView) findViewById(R.id.tv_message2);
        newQuestion = (TextView) findViewById(R.id.newQuestion);
        back_layout = (LinearLayout)findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        title.setTypeface(roboto_mediumbold);
        newQuestion.setTypeface(typefaceOSansRegular);
        title.setText("Ask an Expert");

        newQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AskAnExpertActivity.this, AskExpertNewQuestionActivity.class);
                intent.putExtra("message", message);
                // The analytic record is saved before leaving, closing this screen's time span at
                // the moment of navigation.
                insertAnalyticRecord();
                startActivity(intent);
            }
        });

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Register to receive messages.
        // We are registering an observer (mMessageReceiver) to receive Intents
        // with actions named "ASK_EXPERT".
        registerReceiver(mMessageReceiver, new IntentFilter("ASK_EXPERT"));

        // Collects the indexes of shared notifications whose ID is "0" (compared ignoring case) so
        // they can be removed from AppData.arrayListNotification.
        ArrayList<Integer> removeId = new ArrayList<Integer>();
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {

            if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase("0")) {
                removeId.add(i);
            }
        }
        // Indexes are removed from the highest down, because removing a lower one first shifts the
        // later ones; with indexes [1, 3], removing 1 first would move the item at 3 to 2, while
        // the reversed order [3, 1] removes both intended items.
        Collections.reverse(removeId);


        for (int i = 0; i < removeId.size(); i++) {
            // Unboxing to int makes list.remove pick the remove(int index) overload; passing the
            // Integer directly would call remove(Object) and look for an element equal to the
            // number.
            int remove = removeId.get(i);
            AppData.arrayListNotification.remove(remove);

        }
        Logger.e("", "" + AppData.arrayListNotification);
    }

    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(AskAnExpertActivity.this);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregister since the activity is about to be closed.
        unregisterReceiver(mMessageReceiver);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The in-time is reset on every resume, so each return to this screen starts a new
        // analytics span before the list is reloaded.
        setAnalyticData();
        loadDataFromServer();
    }

    private void loadDataFromServer() {
        // The loader is started before the token check, and it is stopped only in notifySuccess or
        // notifyError.
        loaderControl.start();
        HashMap<String, String> params = new HashMap<>();
        String tag_obj_req = URL_Constant.GetUserThreadbyID;
        // The request is sent only when a token is stored.
        if (ZamitSharedPref.getInstance(AskAnExpertActivity.this).getToken() != null) {
            UploadDocumentTest documentTest = new UploadDocumentTest(mContext, typefaceOSansRegular, tag_obj_req, params, AskAnExpertActivity.this, "GetUserThreadbyID", ZamitSharedPref.getInstance(AskAnExpertActivity.this).getToken());
            documentTest.getUserRequest();
        }
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // The loader is stopped first, so it is hidden even when parsing below throws or success
        // is false.
        loaderControl.stop();
        JSONArray jsonArray;
        try {
            // When success is false nothing on screen changes and message keeps its previous
            // value.
            boolean success = response.getBoolean("success");
            if (success) {
                message = response.getString("message");
                jsonArray = response.getJSONArray("data");
                // A non-empty array shows the list and hides both no-data texts; an empty array
                // shows the server message in tv_nodata instead.
                if (jsonArray != null && jsonArray.length() > 0) {
                    mainlayout.setVisibility(View.VISIBLE);
                    tv_nodata.setVisibility(View.GONE);
                    tv_message2.setVisibility(View.GONE);

                    // The list is cleared before refilling, because every onResume and every
                    // broadcast reloads it and would otherwise add duplicates.
                    askAnExpertList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        AskAnExpert askAnExpert = new AskAnExpert();
                        // getString and getBoolean throw JSONException when a key is missing; the
                        // exception is caught below, so the items parsed so far stay in the list
                        // but the adapter is not rebuilt.
                        askAnExpert.setExpertQID(jsonObject.getString("expertQID"));
                        askAnExpert.setCategoryTitle(jsonObject.getString("categoryTitle"));
                        askAnExpert.setQuestionTitle(jsonObject.getString("questionTitle"));
                        askAnExpert.setFeedbackBy(jsonObject.getString("feedbackBy"));
                        askAnExpert.setFeedbackDate(jsonObject.getString("feedbackDate"));
                        askAnExpert.setFeedbackDisplayDate(jsonObject.getString("feedbackDisplayDate"));
                        askAnExpert.setFeedbackTime(jsonObject.getString("feedbackTime"));
                        askAnExpert.setRead(jsonObject.getBoolean("isRead"));
                        askAnExpert.setAskFree(jsonObject.getBoolean("isAskFree"));
                        askAnExpert.setPaymentRequired(jsonObject.getBoolean("isPaymentRequired")); // is payment required

                        askAnExpertList.add(askAnExpert);
                    }

                    // A new adapter is built on every load with this activity as its click
                    // listener, so row clicks arrive in onItemClick.
                    askAnExpertAdapter = new AskAnExpertAdapter(this, askAnExpertList, this);
                    recyclerView.setHasFixedSize(true);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(askAnExpertAdapter);
                } else {
                    tv_nodata.setVisibility(View.VISIBLE);
                    tv_nodata.setText(message);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        Logger.e("error", "=====>" + error);

        // Without a network response, for example no connection or a timeout, only a generic toast
        // is shown; with one, its body is parsed as JSON.
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    // Response bytes are decoded as UTF-8 before being parsed as JSON.
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject data;
            String message;
            try {
                data = new JSONObject(responseBody);
                // A body containing isLogout only reads the message and shows nothing; any other
                // body shows its "message" in an alert dialog titled "Alert".
                if (data.has("isLogout")) {
                    boolean isLogout = data.getBoolean("isLogout");
                    if (isLogout) {
                        message = data.getString("message");
                    }
                } else {
                    String alertHeader = "Alert";
                    message = data.getString("message");
                    MessageAlert.ShowAlertDialog(this, alertHeader, typefaceOSansRegular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(this, "Something went wrong! ");
        }


    }

    /*
     * App screen and time and connection spent
     * through out the activity
     * */
    void setAnalyticData() {
        // Fills the module name, start time and app version; the network label is "WIFI" for
        // Wi-Fi, the class reported by getNetworkClass for mobile data, and "NOT CONNECTED"
        // otherwise.
        appAnalyticData.setModulename(URL_Constant.AskAnExpertPage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(AskAnExpertActivity.this));
        String networkType = Utilities.getNetworkType(AskAnExpertActivity.this);
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(AskAnExpertActivity.this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The thread ID is read from askAnExpertList at the clicked position and passed as the
        // "ExpertQID" extra to the detail screen.
        Intent intent = new Intent(AskAnExpertActivity.this, AskExpertDetailActivity.class);
        intent.putExtra("ExpertQID", askAnExpertList.get(position).getExpertQID());
        Logger.e("ExpertQID", askAnExpertList.get(position).getExpertQID());
        insertAnalyticRecord();
        startActivity(intent);
    }

    @Override
    public void insertdata() {
        // DataInsertListener callback; it saves the current analytic record with a fresh out-time.
        insertAnalyticRecord();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen in any way passes through onPause, so the record is written here and
        // the screen name is reported to Firebase.
        insertAnalyticRecord();
        Utilities utilities = new Utilities(this);
        utilities.setFirebaseAnalytics(URL_Constant.AskAnExpertPage, "", "", "", this);
    }


}
