/*
 * Shows the statistics screen for one activity: a high-score panel, a last-score panel and a list
 * of earlier attempts, plus a button to start a new attempt. onCreate reads ActivityID, ATypeID
 * and ActivityShortName from the launching Intent and posts an ActivityStatistics request.
 * UploadDocumentTest reports back through notifySuccess or notifyError, passing the tag string
 * given at construction, and that tag selects the branch that handles the reply. The replay button
 * posts a CreateUserMainActivity request; on success it opens MainTestActivity with the new
 * userActivityID and closes this screen. The questionTypeID field is filled by the statistics
 * reply and read by the replay reply, while onResume and onPause bracket each visible period in
 * one analytics record.
 */
package com.PelmeLix.ZamitOne.GameActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.engagementactivities.MainTestActivity;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.StatisticsModel;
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
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainTestStatisticsActivity extends Activity implements IResult {

    Context mContext;
    LinearLayout back_layout;
    TextView title;
    String ActivityID, ATypeID, ActivityShortName;

    TextView textViewScoreLbl, textViewMovesLbl, textViewTimeTakenLbl, textViewDateLbl, textViewHighScore,
            textViewMoveHigh, textViewTimeHigh,textViewDateHigh, textViewLastScore, textViewMoveLast, textViewTimeLast,
            textViewDateLbLast;

    Typeface nexa_Bold, roboto_mediumbold,roboto_regular;
    /**
     * Rebuilt on each successful statistics reply with a non-empty scoreList and handed to
     * StatistcsAdapter, which keeps this same list.
     */
    ArrayList<StatisticsModel> mArrayList;
    TextView text_highScore, textLastScore, text_Score;
    AppAnalyticData appAnalyticData;
    RelativeLayout mainstatisticslayout;
    LoaderControl loaderControl;
    /**
     * Null until a statistics reply carries "typeID"; it is read later when the replay reply
     * arrives.
     */
    String questionTypeID;
    private List<StatisticsModel> statisticsModelList = new ArrayList<>();
    private StatistcsAdapter mAdapter;
    private RecyclerView recyclerView;
    TextView tv_replay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statastic_ftt);

        ActivityID = getIntent().getStringExtra("ActivityID");
        ATypeID = getIntent().getStringExtra("ATypeID");
        ActivityShortName = getIntent().getStringExtra("ActivityShortName");
        appAnalyticData = new AppAnalyticData();
        mContext = MainTestStatisticsActivity.this;
        Utilities.checkApiLevel(this);

        /** ------ All custom typefaces */
        roboto_mediumbold    = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Medium.ttf");
        roboto_regular    = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Regular.ttf");
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");

        /** ------- Finding Resources */
        back_layout         = (LinearLayout)findViewById(R.id.back_layout);
        mainstatisticslayout = (RelativeLayout)findViewById(R.id.mainstatisticslayout);
        // The loader is tied to the root layout. It is started before each request and stopped on
        // the first line of both callbacks, so every reply, success or error, hides it.
        loaderControl = new LoaderControl(mContext,mainstatisticslayout);
        title = (TextView) findViewById(R.id.title);
        text_highScore = (TextView) findViewById(R.id.text_highScore);
        textLastScore = (TextView) findViewById(R.id.textLastScore);
        text_Score = (TextView) findViewById(R.id.text_Score);
        title.setText("Statistics");
        tv_replay = (TextView) findViewById(R.id.tv_replay);

        textViewScoreLbl = (TextView) findViewById(R.id.textViewScoreLbl);
        textViewMovesLbl = (TextView) findViewById(R.id.textViewMovesLbl);
        textViewTimeTakenLbl = (TextView) findViewById(R.id.textViewTimeTakenLbl);
        textViewDateLbl = (TextView) findViewById(R.id.textViewDateLbl);

        textViewHighScore = (TextView) findViewById(R.id.textViewHighScore);
        textViewMoveHigh = (TextView) findViewById(R.id.textViewMoveHigh);
        textViewTimeHigh = (TextView) findViewById(R.id.textViewTimeHigh);
        textViewDateHigh = (TextView) findViewById(R.id.textViewDateHigh);

        textViewLastScore = (TextView) findViewById(R.id.textViewLastScore);
        textViewMoveLast = (TextView) findViewById(R.id.textViewMoveLast);
        textViewTimeLast = (TextView) findViewById(R.id.textViewTimeLast);
        textViewDateLbLast = (TextView) findViewById(R.id.textViewDateLbLast);

        /** -----  Set All typeFaces */
        textViewScoreLbl.setTypeface(nexa_Bold);
        textViewMovesLbl.setTypeface(nexa_Bold);
        textViewTimeTakenLbl.setTypeface(nexa_Bold);
        textViewDateLbl.setTypeface(nexa_Bold);

        textViewHighScore.setTypeface(nexa_Bold);
        textViewMoveHigh.setTypeface(nexa_Bold);
        textViewTimeHigh.setTypeface(nexa_Bold);
        textViewDateHigh.setTypeface(nexa_Bold);

        textViewLastScore.setTypeface(nexa_Bold);
        textViewMoveLast.setTypeface(nexa_Bold);
        textViewTimeLast.setTypeface(nexa_Bold);
        textViewDateLbLast.setTypeface(nexa_Bold);

        title.setTypeface(nexa_Bold);
        title.setTextColor(getResources().getColor(R.color.heading));
        text_highScore.setTypeface(nexa_Bold);
        textLastScore.setTypeface(nexa_Bold);
        text_Score.setTypeface(nexa_Bold);
        tv_replay.setTypeface(nexa_Bold);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerAttemptsList);
        // With nested scrolling turned off, the list does not hand its scroll deltas to a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        // The request is sent once per creation, and the panels keep their layout defaults until
        // the reply is handled.
        prepareStatisticsData(ActivityID);


        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a new request carrying the three Intent extras; the reply is
                // handled in the CreateUserMainActivity branch of notifySuccess.
                loaderControl.start();
                Map<String, String> params = new HashMap<>();
                params.put("ActivityID", ActivityID);
                params.put("ActivityShortName", ActivityShortName);
                params.put("ATypeID", ATypeID);
                // This activity is passed as the callback receiver, and the last argument is the
                // stored session token.
                UploadDocumentTest retrofitapi = new UploadDocumentTest(mContext,
                        roboto_regular, URL_Constant.CreateUserMainActivity, params, MainTestStatisticsActivity.this,
                        "CreateUserMainActivity",ZamitSharedPref.getInstance(mContext).getToken());
                retrofitapi.postUserRequest();
            }
        });
    }
    /**
     * Sends the request whose reply fills both score panels and the attempts list. The tag
     * "ActivityStatistics" must match the string compared in notifySuccess, or the reply is
     * ignored.
     */
    private void prepareStatisticsData(String ActivityID) {
        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        params.put("ActivityID", ActivityID);
        UploadDocumentTest retrofitapi = new UploadDocumentTest(mContext,
                roboto_regular, URL_Constant.ActivityStatistics, params, MainTestStatisticsActivity.this,
                "ActivityStatistics",ZamitSharedPref.getInstance(mContext).getToken());
        retrofitapi.postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // The loader is stopped before parsing, so it hides even if parsing throws. Any exception
        // in the body is caught at the end and only printed, so a reply with a missing key can
        // leave the panels partly filled.
        loaderControl.stop();
        JSONObject dataObject;
        JSONArray dataObjectarray;
        try {
            // Request tags are compared ignoring case, and a tag that matches neither branch is
            // dropped.
            if(requestType.equalsIgnoreCase("ActivityStatistics")) {
                // A reply with success false changes nothing on screen.
                if (response.getBoolean("success")) {
                    // typeID is optional; when it is absent, questionTypeID keeps its previous
                    // value.
                    if(response.has("typeID")) {
                     questionTypeID =  response.getString("typeID");
                    }
                    dataObject = response.getJSONObject("data");
                    /************ high score *************/
                    JSONObject highScore = dataObject.getJSONObject("highScore");

                    String highScore_userActivityID = highScore.getString("userActivityID");
                    String highScore_timeTaken = highScore.getString("timeTaken");
                    String highScore_date = highScore.getString("date");

                    // score and totalMove are read as ints, so a non-numeric value throws and
                    // skips the rest of the reply.
                    textViewHighScore.setText(String.valueOf(highScore.getInt("score")));
                    textViewMoveHigh.setText(String.valueOf(highScore.getInt("totalMove")));
                    textViewTimeHigh.setText(highScore_timeTaken);
                    textViewDateHigh.setText(highScore_date);

                    /************ Last score *************/
                    JSONObject lastScore = dataObject.getJSONObject("lastScore");

                    String userActivityID = lastScore.getString("userActivityID");
                    String timeTaken = lastScore.getString("timeTaken");
                    String date = lastScore.getString("date");

                    /** ---- hide moves because FTT game has no moves ------ */
                    textViewMoveLast.setVisibility(View.INVISIBLE);
                    textViewMoveHigh.setVisibility(View.INVISIBLE);
                    textViewMovesLbl.setVisibility(View.INVISIBLE);



                    // The moves texts are still filled although they are hidden above; INVISIBLE
                    // keeps the space they take in the layout.
                    String score = String.valueOf(lastScore.getInt("score"));
                    textViewLastScore.setText(score);
                    textViewMoveLast.setText(String.valueOf(lastScore.getInt("totalMove")));
                    textViewTimeLast.setText(timeTaken);
                    textViewDateLbLast.setText(date);

                    /******** attempted list *********/
                    dataObjectarray = dataObject.getJSONArray("scoreList");
                    // With an empty scoreList no adapter is attached and the list shows nothing;
                    // mArrayList keeps any earlier value.
                    if(dataObjectarray.length() >0) {
                        mArrayList = new ArrayList<>();
                        for (int i = 0; i < dataObjectarray.length(); i++) {
                            /** for FTT game*/
                                StatisticsModel model = new StatisticsModel();
                                JSONObject json = dataObjectarray.getJSONObject(i);
                                model.setUserActivityID(json.getString("userActivityID"));
                                model.setDate(json.getString("date"));
                                model.setTime(json.getString("timeTaken"));
                                model.setMove(json.getString("totalMove"));
                                // The score is read as an int and stored in its string form, so
                                // 3500 becomes "3500"; date, time and moves are stored as the
                                // server's strings.
                                model.setScore(String.valueOf(json.getInt("score")));
                                mArrayList.add(model);

                        }
                        // ActivityShortName is passed through so the row adapter can decide
                        // whether the move column shows.
                        mAdapter = new StatistcsAdapter(mContext, ActivityID, mArrayList,ActivityShortName);
                        recyclerView.setAdapter(mAdapter);
                        // A GridLayoutManager with span count 1 lays the rows out as a single
                        // vertical column.
                        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                    }
                }
            } else if(requestType.equalsIgnoreCase("CreateUserMainActivity")) {
                if(response.getBoolean("success")) {
                    // The new attempt's userActivityID from this reply is handed to
                    // MainTestActivity together with this ActivityID and ActivityType "2".
                    String userActivityID = response.getString("userActivityID");
                    // equalsIgnoreCase is called on the literal, so a null questionTypeID, left
                    // when no statistics reply carried typeID, takes the else branch without
                    // throwing.
                    if("13".equalsIgnoreCase(questionTypeID)){
                    Intent intent = new Intent(mContext, MainTestActivity.class);
                    intent.putExtra("userActivityID", userActivityID);
                    intent.putExtra("ActivityID", ActivityID);
                    intent.putExtra("ActivityType", "2");
                    startActivity(intent);
                    }else{
                        Intent intent = new Intent(mContext, MainTestActivity.class);
                        intent.putExtra("userActivityID", userActivityID);
                        intent.putExtra("ActivityID", ActivityID);
                        intent.putExtra("ActivityType", "2");
                        startActivity(intent);
                    }
                    // finish() removes this screen, so leaving MainTestActivity does not return to
                    // the old statistics.
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        JSONObject jsonObject;
        String msg;
        String responseBody = null;
        Logger.d("Volly", "Volley requester " + requestType);
        // Volley leaves networkResponse null when no HTTP reply arrived, for example with no
        // connection or on a timeout, and that case takes the toast branch below.
        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 and parsed as JSON whose "message" field
                    // is shown in an alert.
                    responseBody = new String(error.networkResponse.data, "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                jsonObject = new JSONObject(responseBody);
                msg = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                // isNull is true both when "isLogout" is absent and when it holds JSON null. The
                // logout alert therefore appears only for a present, non-null value, on top of the
                // message alert already shown.
                if(!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }
            } catch (JSONException e) {
                // A body that is not JSON or has no "message" field is only printed, and no alert
                // is shown.
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }

    }

    private void prepareMovieData() {
        StatisticsModel model;
        for (int i = 0; i < 20; i++) {
            model = new StatisticsModel("3500", "02:20 11/06/18", "2015");
            statisticsModelList.add(model);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Starts a fresh visit record with the module, ActivityID, entry time and app version. It
     * overwrites whatever the previous visit left in the shared appAnalyticData object.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.statisticsPage);
        appAnalyticData.setMasterid(ActivityID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        // The network is stored as "WIFI" for WIFI, as the mobile network class from Utilities for
        // "MOBILE", and as "NOT CONNECTED" for any other value.
        String network = Utilities.getNetworkType(this);
        if (network.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (network.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Completes the record begun in setAnalyticData with the exit time and writes it through
     * CRUD_AnalyticData, so one row is inserted per pause.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume always runs before the matching onPause, so each inserted record carries the
        // in-time of the resume that preceded it.
        setAnalyticData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
    }
}
