/*
 * Shows a player's statistics for one game activity and lets them replay it. On creation it posts
 * the activity ID to the statistics endpoint, and the IResult callbacks fill in the high score,
 * the last score and a one-column list of past attempts. Replay posts a create request; on success
 * the returned userActivityID is passed to a game screen chosen by ActivityShortName, an analytic
 * record is stored and this screen finishes. Analytic timing starts in onResume and is stored in
 * onPause. Both requests share the loaderControl overlay, which is started before each post and
 * stopped at the top of either callback.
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

import com.PelmeLix.ZamitOne.GameActivity.CrossWord.CrossWordGameActivity;
import com.PelmeLix.ZamitOne.GameActivity.DotAndBox.DotsAndBoxActivity;
import com.PelmeLix.ZamitOne.GameActivity.MCQ.McqActivity;
import com.PelmeLix.ZamitOne.GameActivity.MemoryGame.MemoryManagerActivity;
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

public class StatisticsActivity extends Activity implements IResult {
    private RecyclerView recyclerView;
    private StatistcsAdapter mAdapter;
    private List<StatisticsModel> statisticsModelList = new ArrayList<>();
    /**
     * Rebuilt from scratch on each successful statistics reply whose scoreList is non-empty, then
     * handed to a new adapter.
     */
    ArrayList<StatisticsModel> mArrayList;
    /**
     * Filled from the launching intent; ActivityShortName must be present, since onCreate calls
     * equalsIgnoreCase on it before any request is made.
     */
    String ActivityID,ATypeID,ActivityShortName;
    TextView title;
    TextView tv_last_score,tv_last_score_date,tv_last_score_time;

    LinearLayout back_layout;
    RelativeLayout mainstatisticslayout;
    LoaderControl loaderControl;
    Context mContext;
    TextView tv_replay;
    TextView tv_highScore;
    TextView tv_date;
    TextView tv_time;
    TextView text_highScore,text_lastScore,text_Score;
    Typeface roboto_mediumbold,roboto_regular,nexa_Bold;

    /**
     * One instance reused for the screen's lifetime; setAnalyticData overwrites its in-time and
     * network on each resume, and insertAnalyticRecord adds the out-time before storing it.
     */
    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statastic);
        ActivityID= getIntent().getStringExtra("ActivityID");
        ATypeID= getIntent().getStringExtra("ATypeID");
        ActivityShortName= getIntent().getStringExtra("ActivityShortName");
        appAnalyticData= new AppAnalyticData();
        mContext=this;
        Utilities.checkApiLevel(this);

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");
        back_layout=(LinearLayout)findViewById(R.id.back_layout);
        mainstatisticslayout=(RelativeLayout)findViewById(R.id.mainstatisticslayout);
        // The loader overlays mainstatisticslayout while a request is in flight.
        loaderControl = new LoaderControl(this, mainstatisticslayout);

         title=findViewById(R.id.title);
         text_highScore=(TextView)findViewById(R.id.text_highScore);
         text_lastScore=(TextView)findViewById(R.id.text_lastScore);
         text_Score=(TextView)findViewById(R.id.text_Score);
         title.setText("Statistics");

         tv_replay=(TextView)findViewById(R.id.tv_replay);
         tv_highScore=(TextView)findViewById(R.id.tv_highScore);
         tv_date=(TextView)findViewById(R.id.tv_date);
         tv_time=(TextView)findViewById(R.id.tv_time);
         tv_last_score=(TextView)findViewById(R.id.tv_last_score);
         tv_last_score_date=(TextView)findViewById(R.id.tv_last_score_date);
         tv_last_score_time=(TextView)findViewById(R.id.tv_last_score_time);


        title.setTypeface(nexa_Bold);
        title.setTextColor(getResources().getColor(R.color.heading));
        text_highScore.setTypeface(nexa_Bold);
        text_lastScore.setTypeface(nexa_Bold);
        text_Score.setTypeface(nexa_Bold);
        tv_replay.setTypeface(nexa_Bold);
        tv_highScore.setTypeface(nexa_Bold);
        tv_date.setTypeface(nexa_Bold);
        tv_time.setTypeface(nexa_Bold);
        tv_last_score.setTypeface(nexa_Bold);
        tv_last_score_date.setTypeface(nexa_Bold);
        tv_last_score_time.setTypeface(nexa_Bold);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerAttemptsList);
        // Turns off nested scrolling so the attempts list does not pass its scroll events to an
        // enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        // For the memory game the number shown is a move count (totalMove) rather than a score, so
        // the headings are relabelled to match what notifySuccess writes.
        if(ActivityShortName.equalsIgnoreCase("MEMORYGAME")){
            text_highScore.setText("Quickest Game");
            text_lastScore.setText("Last Game");
            text_Score.setText("All Games");
        }

        // The reply arrives in notifySuccess or notifyError tagged "ActivityStatistics".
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

                // Stopped again in whichever callback answers the request.
                loaderControl.start();

                Map<String, String> params = new HashMap<String, String>();
                params.put("ActivityID", ActivityID);
                params.put("ActivityShortName", ActivityShortName);
                params.put("ATypeID", ATypeID);
                // The "CreateUserActivity" tag routes the reply to the replay branch of
                // notifySuccess, which opens the game screen.
                UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateUserActivity, params, StatisticsActivity.this, "CreateUserActivity", ZamitSharedPref.getInstance(mContext).getToken());
                uploadDocumentTest.postUserRequest();
            }
        });
    }

    /**
     * Starts the loader and posts only the activity ID with the stored session token; the caller
     * gets no result here, because the response is delivered through the IResult callbacks.
     */
    private void prepareStatisticsData(String activityID) {
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActivityID", activityID);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ActivityStatistics, params, StatisticsActivity.this, "ActivityStatistics",ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Dispatches on the tag given to UploadDocumentTest. Every field is read with getString,
     * getInt or getJSONObject, which throw on a missing key; the throw jumps to the catch at the
     * end. For example, a reply with no "lastScore" leaves all six score labels unchanged, because
     * the labels are set only after both objects have been read.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        String userActivityID;
        loaderControl.stop();
        try {
            if(requestType.equalsIgnoreCase("ActivityStatistics")){
                if(response.getBoolean("success")){
                    JSONObject data = response.getJSONObject("data");
                   JSONObject highScore = data.getJSONObject("highScore");
                     userActivityID = highScore.getString("userActivityID");
                     String HighTimeTaken=highScore.getString("timeTaken");
                     String Highdate=highScore.getString("date");
                     String HighScore="";
                    // The same switch is used for the high score, the last score and each list
                    // row, so a memory game reply with totalMove 18 shows "18" wherever a score
                    // would appear.
                    if(ActivityShortName.equalsIgnoreCase("MEMORYGAME")) {
                         HighScore=String.valueOf(highScore.getInt("totalMove")) ;
                    }else {
                         HighScore= String.valueOf(highScore.getInt("score")) ;
                    }


                    JSONObject lastScore = data.getJSONObject("lastScore");
                    userActivityID = lastScore.getString("userActivityID");
                    String lastTimeTaken=lastScore.getString("timeTaken");
                    String lastdate=lastScore.getString("date");
                    String lastlastScore="";
                    if(ActivityShortName.equalsIgnoreCase("MEMORYGAME")) {
                        lastlastScore= String.valueOf(lastScore.getInt("totalMove"));
                    }else {
                        lastlastScore= String.valueOf(lastScore.getInt("score"));
                    }


                    tv_highScore.setText(HighScore);
                    tv_date.setText(Highdate);
                    tv_time.setText(HighTimeTaken);

                    tv_last_score.setText(lastlastScore);
                    tv_last_score_date.setText(lastdate);
                    tv_last_score_time.setText(lastTimeTaken);


                    JSONArray scoreList=data.getJSONArray("scoreList");
                    // With an empty scoreList no adapter is created or replaced, so the list keeps
                    // whatever it showed before.
                    if(scoreList.length()>0){

                        mArrayList = new ArrayList<>();

                        for(int i=0;i<scoreList.length();i++){
                            StatisticsModel statisticsModel = new StatisticsModel();

                            JSONObject jsonObject = scoreList.getJSONObject(i);
                            statisticsModel.setUserActivityID(jsonObject.getString("userActivityID"));
                            statisticsModel.setDate(jsonObject.getString("date"));
                            statisticsModel.setTime(jsonObject.getString("timeTaken"));
                            if(ActivityShortName.equalsIgnoreCase("MEMORYGAME")) {
                                statisticsModel.setScore(String.valueOf(jsonObject.getInt("totalMove")));
                            }else {
                                statisticsModel.setScore(String.valueOf(jsonObject.getInt("score")));
                            }

                            mArrayList.add(statisticsModel);

                        }
                        mAdapter = new StatistcsAdapter(mContext,ActivityID,mArrayList,ActivityShortName);

                        recyclerView.setAdapter(mAdapter);
                        // A grid with a span count of 1 lays the attempts out as a single column.
                        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));

                    }

                }

            }else if(requestType.equalsIgnoreCase("CreateUserActivity")){

                // When success is false nothing further happens; the loader has already been
                // stopped and the user stays on this screen.
                if(response.getBoolean("success")){
                    // Read from the top level of the reply, not from a "data" object as in the
                    // statistics branch.
                    userActivityID=response.getString("userActivityID");
                    // Names are compared ignoring case, so "MEMORYGAME" here and "MemoryGame"
                    // elsewhere both select the memory game. Each game screen receives the type
                    // under the key "AtypeID", spelled differently from the "ATypeID" extra this
                    // screen reads, so receivers must use that spelling.
                    if (ActivityShortName.equalsIgnoreCase("MemoryGame")) {
                        Intent intent= new Intent(mContext, MemoryManagerActivity.class);
                        intent.putExtra("ActivityID",ActivityID);
                        intent.putExtra("userActivityID",userActivityID);
                        intent.putExtra("AtypeID", ATypeID);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        startActivity(intent);

                    } else if (ActivityShortName.equalsIgnoreCase("ConnectTheDots")) {
                        Intent intent= new Intent(mContext, DotsAndBoxActivity.class);
                        intent.putExtra("ActivityID",ActivityID);
                        intent.putExtra("userActivityID",userActivityID);
                        intent.putExtra("AtypeID", ATypeID);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        startActivity(intent);
                    }else if (ActivityShortName.equalsIgnoreCase("CrossWords")){
                        Intent intent= new Intent(mContext, CrossWordGameActivity.class);
                        intent.putExtra("ActivityID",ActivityID);
                        intent.putExtra("userActivityID",userActivityID);
                        intent.putExtra("AtypeID", ATypeID);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        startActivity(intent);
                    }else if(ActivityShortName.equalsIgnoreCase("MCQ")){
                        Intent intent= new Intent(mContext, McqActivity.class);
                        intent.putExtra("ActivityID",ActivityID);
                        intent.putExtra("userActivityID",userActivityID);
                        intent.putExtra("AtypeID", ATypeID);
                        // Only the MCQ screen is also given a short name, fixed to "MCQ".
                        intent.putExtra("ActivityShortName", "MCQ");
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        startActivity(intent);
                    }

                    // Runs even when no short name matched, in which case the screen finishes
                    // without launching any game.
                    insertAnalyticRecord();
                    finish();

                }

            }

        } catch (Exception e) {
            // Any parse or view error is only printed; the loader was already stopped at the top
            // of the method.
            e.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        Logger.d("Volly", "Volley requester " + requestType);

        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    // Decodes the raw error body as UTF-8 so it can be parsed as JSON.
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            JSONObject response = null;
            try {
                response = new JSONObject(responseBody);
                String msg = response.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                // isNull is true both for a missing key and for a JSON null, so any other value
                // under "isLogout", even false, also shows the session logout dialog after the
                // message dialog.
                if(!response.isNull("isLogout")){
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }


            } catch (JSONException e) {
                // Invalid JSON format
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext,getString(R.string.network_msg));
        }


    }

    private void prepareMovieData() {
        for(int i=0;i<20;i++){
            StatisticsModel statisticsModel = new StatisticsModel("3500", "02:20 11/06/18", "2015");
            statisticsModelList.add(statisticsModel);
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Called on every resume, so each visible period gets a fresh in-time. The network label is
     * "WIFI" for Wi-Fi, the class string from Utilities.getNetworkClass for mobile data, and "NOT
     * CONNECTED" for anything else Utilities.getNetworkType reports.
     */
    void setAnalyticData(){
        appAnalyticData.setModulename(URL_Constant.statisticsPage);
        appAnalyticData.setMasterid(ActivityID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType=Utilities.getNetworkType(this);
        if(networkType.equalsIgnoreCase("WIFI")){
            appAnalyticData.setNetwork("WIFI");
        }else if(networkType.equalsIgnoreCase("MOBILE")){
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        }else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Stamps the out-time on the shared record and stores it through CRUD_AnalyticData; together
     * with setAnalyticData it brackets the time this page was shown.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(StatisticsActivity.this);
        crud_analyticData.insertData(appAnalyticData);
    }
    @Override
    protected void onResume() {
        // Opens an analytic period that onPause closes, so the pair must stay matched across
        // lifecycle changes.
        super.onResume();
        setAnalyticData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stores the period opened in onResume; leaving for a game, going back or moving to the
        // background all pass through here.
        insertAnalyticRecord();
    }
}
