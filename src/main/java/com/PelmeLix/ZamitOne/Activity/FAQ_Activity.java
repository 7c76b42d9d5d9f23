/*
 * Shows a list of FAQ entries fetched from the server and records how long the screen was open.
 * onCreate only sets up fonts, views and the back button. Each onResume clears the list and sends
 * the request. The response arrives through the IResult callback notifySuccess, which turns the
 * JSON into FAQData objects and attaches them to the RecyclerView. onPause closes the analytics
 * period that setAnalyticData opened and stores it locally.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.FAQ_GroupAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.FAQData;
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

public class FAQ_Activity extends Activity implements IResult {
    Context mContext;
    LinearLayout back_button;
    Typeface roboto_regular, roboto_thin, roboto_mediumbold;
    TextView title, tv_no_data;

    /**
     * Filled only by notifySuccess and emptied in onResume before each request, so the adapter
     * shows one server response rather than an accumulation of them.
     */
    ArrayList<FAQData> faqDataList = new ArrayList<FAQData>();
    private FAQ_GroupAdapter faqAdapter;

    RecyclerView recyclerView;

    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        mContext = this;
        // Created once and reused for every record. setAnalyticData fills it here and again in
        // each onResume, and insertAnalyticRecord stamps the out-time on pause, so each visible
        // period becomes one stored record.
        appAnalyticData = new AppAnalyticData();
        setAnalyticData();
        Utilities.checkApiLevel(this);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
        back_button = (LinearLayout) findViewById(R.id.back_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_download_list);
        tv_no_data = (TextView) findViewById(R.id.tv_no_data);
        title = (TextView) findViewById(R.id.title);
        tv_no_data.setTypeface(roboto_mediumbold);
        title.setText("FAQs");
        title.setTypeface(roboto_mediumbold);

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });

    }

    /**
     * Issues the request through getUserRequest with an empty parameter map and the stored token.
     * The result comes back later through notifySuccess or notifyError under the tag
     * "GetAllFAQQuestion", which notifySuccess matches case-insensitively.
     */
    public void loadData() {
        HashMap<String, String> map = new HashMap<String, String>();
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_mediumbold, URL_Constant.GetAllFAQQuestion,
                map, this, "GetAllFAQQuestion",ZamitSharedPref.getInstance(this).getToken());
        uploadDocumentTest.getUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        Logger.e("response", "=======>" + response);
        try {
            if (requestType.equalsIgnoreCase("GetAllFAQQuestion")) {
                if (response.getBoolean("success")) {
                    if (!response.isNull("questionList")) {
                        JSONArray faqQuestionList_array = response.getJSONArray("questionList");
                        if (faqQuestionList_array.length() > 0) {
                            // Every element must carry all ten keys with the expected types. A
                            // missing key throws, the catch below takes it, and items parsed
                            // before the failure stay in faqDataList while no adapter is attached.
                            for (int i = 0; i < faqQuestionList_array.length(); i++) {
                                FAQData faqData = new FAQData();
                                JSONObject json_news = faqQuestionList_array.getJSONObject(i);
                                faqData.setFaqCategoryId(json_news.getString("faqCategoryId"));
                                faqData.setCategoryName(json_news.getString("categoryName"));
                                faqData.setFaqQuestionId(json_news.getString("faqQuestionId"));
                                faqData.setQuestionText(json_news.getString("questionText"));
                                faqData.setResponseText(json_news.getString("responseText"));
                                faqData.setPostDate(json_news.getString("postDate"));
                                faqData.setPostTime(json_news.getString("postTime"));
                                faqData.setViewCount(json_news.getInt("viewCount"));
                                faqData.setLikeCount(json_news.getInt("likeCount"));
                                faqData.setLiked(json_news.getBoolean("isLiked"));
                                faqDataList.add(faqData);
                            }
                            // A new adapter and layout manager are attached on every successful
                            // load, because onResume can trigger several loads during the
                            // activity's life.
                            faqAdapter = new FAQ_GroupAdapter(this, faqDataList);
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                            recyclerView.setLayoutManager(mLayoutManager);
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setAdapter(faqAdapter);
                            if (faqDataList != null && faqDataList.size() == 0) {
                                tv_no_data.setVisibility(View.VISIBLE);
                            }
                            faqAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failed requests are ignored, so the list keeps what it held, which after onResume is
     * nothing.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {}

    void setAnalyticData(){
        appAnalyticData.setModulename(URL_Constant.faqPage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        // The network label keeps "WIFI" as is. A mobile connection is replaced by the class from
        // getNetworkClass, and any other value from getNetworkType is stored as "NOT CONNECTED".
        String internetOn= Utilities.getNetworkType(this);
        if (internetOn.equalsIgnoreCase("WIFI")){
            appAnalyticData.setNetwork("WIFI");
        }else if (internetOn.equalsIgnoreCase("MOBILE")){
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        }else {appAnalyticData.setNetwork("NOT CONNECTED");}
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the period opened in onResume. Pairing pause with resume keeps the in-time and
        // out-time of one visit in the same record.
        insertAnalyticRecord();
        new Utilities(this).setFirebaseAnalytics(URL_Constant.faqPage, "", "","",this);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void insertAnalyticRecord(){
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first start and on every return. Clearing before loadData keeps a second
        // response from appending duplicate FAQs.
        setAnalyticData();
        faqDataList.clear();
        loadData();
    }

}
