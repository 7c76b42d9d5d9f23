/*
 * Shows one activity's score history and relaunches its game. onCreate reads the activity's ids
 * from the launching Intent, binds the views and posts an "ActivityStatistics" request. The result
 * comes back through the IResult callbacks, which branch on the request tag, fill the high-score
 * and last-score rows, and build the attempts list. The replay button posts a "CreateUserActivity"
 * request, whose success opens the matching game screen and closes this one. onResume fills an
 * analytics record and onPause stamps its out-time and stores it, so the record always spans one
 * visible period.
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
import com.PelmeLix.ZamitOne.GameActivity.DropinzWebViewGame.WebViewGameActivity;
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
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the IResult target for both network requests, so one pair of callbacks handles both.
 * The requestType string passed to UploadDocumentTest is the only thing that tells the responses
 * apart.
 */
public class FindTheTwinStatisticsActivity extends Activity implements IResult {

    private List<StatisticsModel> statisticsModelList = new ArrayList<>();
    private RecyclerView recyclerView;
    private StatistcsAdapter mAdapter;
    ArrayList<StatisticsModel> mArrayList;
    Context mContext;
    /**
     * Copied from the launching Intent in onCreate. They are read again in the callbacks to pick
     * the view layout and the game screen, and they are sent back to the server when a new attempt
     * is created.
     */
    String ActivityID, ActivityShortName, ATypeID,ActivityUrl;
    TextView text_highScore, text_Score, title, textLastScore;
    Typeface roboto_mediumbold, roboto_regular, nexa_Bold;
    LinearLayout back_layout;
    RelativeLayout mainstatisticslayout;
    TextView tv_replay;

    /**
     * Cells of the two summary rows (high score and last score) and their column labels. Each row
     * has score, moves, time taken and date.
     */
    TextView textViewScoreLbl,textViewMovesLbl,textViewTimeTakenLbl,textViewDateLbl,textViewHighScore,
            textViewMoveHigh,textViewTimeHigh,textViewDateHigh,textViewLastScore,textViewMoveLast,
            textViewTimeLast,textViewDateLbLast;

    /**
     * Built over mainstatisticslayout. It is started before each request and stopped first in both
     * notifySuccess and notifyError, so it is dismissed whichever way the request ends.
     */
    LoaderControl loaderControl;

    /**
     * One analytics record per visible period. setAnalyticData refills it in onResume and
     * insertAnalyticRecord stores it in onPause.
     */
    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statastic_ftt);




        // getStringExtra returns null for any missing extra. These fields are used later without a
        // null check.
        ActivityID = getIntent().getStringExtra("ActivityID");
        ATypeID = getIntent().getStringExtra("ATypeID");
        ActivityShortName = getIntent().getStringExtra("ActivityShortName");
        ActivityUrl = getIntent().getStringExtra("ActivityUrl");

        appAnalyticData = new AppAnalyticData();

        mContext = this;
        Utilities.checkApiLevel(this);
        roboto_mediumbold = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        mainstatisticslayout = (RelativeLayout) findViewById(R.id.mainstatisticslayout);
        loaderControl = new LoaderControl(mContext, mainstatisticslayout);

        title = (TextView) findViewById(R.id.title);


        text_highScore = (TextView) findViewById(R.id.text_highScore);
        textLastScore = (TextView) findViewById(R.id.textLastScore);
        text_Score = (TextView) findViewById(R.id.text_Score);
        title.setText("Statistics");
        tv_replay = (TextView) findViewById(R.id.tv_replay);


        textViewScoreLbl=(TextView)findViewById(R.id.textViewScoreLbl);
        textViewMovesLbl=(TextView)findViewById(R.id.textViewMovesLbl);
        textViewTimeTakenLbl=(TextView)findViewById(R.id.textViewTimeTakenLbl);
        textViewDateLbl=(TextView)findViewById(R.id.textViewDateLbl);
        textViewHighScore=(TextView)findViewById(R.id.textViewHighScore);
        textViewMoveHigh=(TextView)findViewById(R.id.textViewMoveHigh);
        textViewTimeHigh=(TextView)findViewById(R.id.textViewTimeHigh);
        textViewDateHigh=(TextView)findViewById(R.id.textViewDateHigh);
        textViewLastScore=(TextView)findViewById(R.id.textViewLastScore);
        textViewMoveLast=(TextView)findViewById(R.id.textViewMoveLast);
        textViewTimeLast=(TextView)findViewById(R.id.textViewTimeLast);
        textViewDateLbLast=(TextView)findViewById(R.id.textViewDateLbLast);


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
        // Nested scrolling is turned off, so the attempts list hands its scrolling to the
        // enclosing layout instead of scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        // Runs after every view it fills has been bound, because the response handler writes
        // straight into those TextViews.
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
                // Replay does not open the game straight away. It first asks the server for a new
                // attempt id, and notifySuccess starts the game once the "CreateUserActivity"
                // reply arrives.
                loaderControl.start();
                Map<String, String> params = new HashMap<>();
                params.put("ActivityID", ActivityID);
                params.put("ActivityShortName", ActivityShortName);
                params.put("ATypeID", ATypeID);

                // The session token from ZamitSharedPref goes with the request. The tag
                // "CreateUserActivity" must match the string notifySuccess compares against, or
                // the reply is ignored.
                UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateUserActivity, params, FindTheTwinStatisticsActivity.this, "CreateUserActivity", ZamitSharedPref.getInstance(mContext).getToken());
                uploadDocument.postUserRequest();
            }
        });
    }

    /**
     * Posts only the activity id. The reply is tagged "ActivityStatistics" and is handled in
     * notifySuccess.
     */
    private void prepareStatisticsData(String activityId) {
        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        params.put("ActivityID", activityId);
        UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext,roboto_regular, URL_Constant.ActivityStatistics,params, this, "ActivityStatistics", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocument.postUserRequest();

    }

    /**
     * Any missing key or wrong type in the JSON throws, and the catch at the end of the method
     * takes it. Views set before the failing key keep their new values, and the later ones keep
     * their old values.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        try {

            if (requestType.equalsIgnoreCase("ActivityStatistics")) {
                // When the server reports success as false, the screen is left as the layout drew
                // it and no message is shown.
                if (response.getBoolean("success")) {
                    JSONObject jsonData=response.getJSONObject("data");

                    JSONObject objHighScore=jsonData.getJSONObject("highScore");
                    String userActivityID=objHighScore.getString("userActivityID");
                    String timeTaken=objHighScore.getString("timeTaken");
                    String date=objHighScore.getString("date");
                    textViewHighScore.setText(String.valueOf(objHighScore.getInt("score")));
                    textViewMoveHigh.setText(String.valueOf(objHighScore.getInt("totalMove")));
                    textViewTimeHigh.setText(timeTaken);
                    textViewDateHigh.setText(date);


                     JSONObject objLastScore=jsonData.getJSONObject("lastScore");
                      userActivityID=objLastScore.getString("userActivityID");
                     timeTaken=objLastScore.getString("timeTaken");
                     date=objLastScore.getString("date");

                     // The moves column is shown only for the memory game; the match ignores case.
                     // INVISIBLE hides the cells but keeps their space, so the other columns stay
                     // aligned. The move values are still written below either way.
                     if(ActivityShortName.equalsIgnoreCase("MEMORYGAME")){
                         textViewMoveLast.setVisibility(View.VISIBLE);
                         textViewMoveHigh.setVisibility(View.VISIBLE);
                         textViewMovesLbl.setVisibility(View.VISIBLE);

                     }else{
                         textViewMoveLast.setVisibility(View.INVISIBLE);
                         textViewMoveHigh.setVisibility(View.INVISIBLE);
                         textViewMovesLbl.setVisibility(View.INVISIBLE);
                     }


                    String scorelast=String.valueOf(objLastScore.getInt("score"));
                    textViewLastScore.setText(scorelast);
                    textViewMoveLast.setText(String.valueOf(objLastScore.getInt("totalMove")));
                    textViewTimeLast.setText(timeTaken);
                    textViewDateLbLast.setText(date);



                    JSONArray jsonArr = jsonData.getJSONArray("scoreList");

                    // An empty scoreList leaves the RecyclerView with no adapter and no layout
                    // manager, so nothing is drawn. mArrayList is rebuilt on each successful
                    // reply, so earlier rows are not carried over.
                    if(jsonArr.length()>0){

                        mArrayList = new ArrayList<>();
                    for(int i=0;i<jsonArr.length();i++){

                        StatisticsModel statisticsModel=new StatisticsModel();

                         JSONObject obj = jsonArr.getJSONObject(i);
                         statisticsModel.setUserActivityID(obj.getString("userActivityID"));
                        statisticsModel.setDate(obj.getString("date"));
                        statisticsModel.setTime(obj.getString("timeTaken"));
                        statisticsModel.setMove(obj.getString("totalMove"));
                        // The score is read with getInt and turned into text. A score sent as a
                        // non-numeric string throws here and ends the loop through the outer
                        // catch.
                        statisticsModel.setScore(String.valueOf(obj.getInt("score")));


                        mArrayList.add(statisticsModel);
                    }
                    // A new adapter is created per reply rather than updating an old one. It gets
                    // the activity id and short name together with the rows.
                    mAdapter = new StatistcsAdapter(mContext,ActivityID,mArrayList,ActivityShortName);
                    recyclerView.setAdapter(mAdapter);
                        // A grid with a span count of 1 lays the rows out as a single vertical
                        // column.
                        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                    }



                }
            } else if (requestType.equalsIgnoreCase("CreateUserActivity")) {

                if(response.getBoolean("success")){
                    String UserActivityID=response.getString("userActivityID");
                    // Picks the game screen by short name, ignoring case. For example "crosswords"
                    // opens CrossWordGameActivity. Any name with no branch of its own falls
                    // through to the web-view game, which is the only branch that also gets
                    // ActivityUrl.
                    if (ActivityShortName.equalsIgnoreCase("MemoryGame")){
                        Intent gamepage = new Intent(mContext, MemoryManagerActivity.class);
                        gamepage.putExtra("ActivityID",ActivityID);
                        gamepage.putExtra("userActivityID",UserActivityID);
                        gamepage.putExtra("AtypeID",ATypeID);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        startActivity(gamepage);
                    }else if (ActivityShortName.equalsIgnoreCase("ConnectTheDots")){
                        Intent gamepage = new Intent(mContext, DotsAndBoxActivity.class);
                        gamepage.putExtra("ActivityID",ActivityID);
                        gamepage.putExtra("userActivityID",UserActivityID);
                        gamepage.putExtra("AtypeID",ATypeID);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        startActivity(gamepage);
                    }else if (ActivityShortName.equalsIgnoreCase("CrossWords")){
                        Intent gamepage = new Intent(mContext, CrossWordGameActivity.class);
                        gamepage.putExtra("ActivityID",ActivityID);
                        gamepage.putExtra("userActivityID",UserActivityID);
                        gamepage.putExtra("AtypeID",ATypeID);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        startActivity(gamepage);
                    }
                    else if (ActivityShortName.equalsIgnoreCase("MCQ")){
                        Intent gamepage = new Intent(mContext, McqActivity.class);
                        gamepage.putExtra("ActivityID",ActivityID);
                        gamepage.putExtra("userActivityID",UserActivityID);
                        gamepage.putExtra("AtypeID",ATypeID);
                        // The short name is passed as the fixed string "MCQ" rather than the
                        // received value, so the MCQ screen sees the same spelling whatever case
                        // came in.
                        gamepage.putExtra("ActivityShortName","MCQ");
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        startActivity(gamepage);
                    } else {
                        Intent gamepage = new Intent(mContext, WebViewGameActivity.class);
                        gamepage.putExtra("ActivityID",ActivityID);
                        gamepage.putExtra("userActivityID",UserActivityID);
                        gamepage.putExtra("AtypeID",ATypeID);
                        gamepage.putExtra("ActivityUrl",ActivityUrl);
                        gamepage.putExtra("ActivityShortName",ActivityShortName);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        startActivity(gamepage);
                    }
                    // Closes the statistics screen once a game screen has been launched, so it is
                    // not kept under the game in the back stack. When success is false, no screen
                    // starts and this screen stays.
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
        Logger.d("Volly", "Volley requester " + requestType);
        NetworkResponse networkResponse = error.networkResponse;

        // A null networkResponse means no HTTP reply was received, and the else branch shows the
        // generic network toast. Otherwise the error body is decoded as UTF-8 and read as JSON.
        if (networkResponse != null) {
            String data = null;
            if (networkResponse.data != null) {
                try {
                    data = new String(networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // The body must be a JSON object with a "message" field. If it is not, JSONException
            // is caught and no dialog appears.
            try {
                JSONObject errorJSON = new JSONObject(data);
                String message = errorJSON.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                // The logout dialog is shown in addition to the plain alert only when "isLogout"
                // is present and not JSON null. Its value itself is never read.
                if (!errorJSON.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }

    }

    private void prepareMovieData() {

        for (int i = 0; i < 20; i++) {
            StatisticsModel movie = new StatisticsModel("3500", "02:20 11/06/18", "2015");
            statisticsModelList.add(movie);
        }


        mAdapter.notifyDataSetChanged();
    }

    /**
     * Stamps the in-time, module name, activity id and app version, and sets the network label. A
     * Wi-Fi connection is stored as "WIFI", a mobile connection as the class returned by
     * Utilities.getNetworkClass, and anything else as "NOT CONNECTED".
     */
    void setAnalyticData(){
        appAnalyticData.setModulename(URL_Constant.statisticsPage);
        appAnalyticData.setMasterid(ActivityID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType= Utilities.getNetworkType(this);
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
     * Sets the out-time and writes the record through CRUD_AnalyticData. It relies on
     * setAnalyticData having filled the other fields in the matching onResume.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData=new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, so each resume/pause pair adds one analytics row, including when
        // this screen is finished to open a game.
        insertAnalyticRecord();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refilled on each resume, so a screen that comes back to the front starts a new in-time
        // rather than reusing the previous one.
        setAnalyticData();
    }
}
