/*
 * Shows a riddle game's leaderboard. onCreate reads the activity id from the launching intent,
 * binds and styles the views, and asks the Rest helper for leaderboard rows while a loader covers
 * the layout. The activity is itself the Retrofit callback, so onResponse receives every reply and
 * routes it by the body's runtime type; for leaderboard data it finds the user's own row, fills
 * the self-position strip and builds the list adapter. onResume and onPause bracket each visit
 * with analytic in and out times, stored when the screen pauses. A share path captures the layout
 * as an image and sends it through a chooser, but its button is set GONE in onCreate.
 */
package com.PelmeLix.ZamitOne.GameActivity.RiddleGame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.ActivityAdapter.RiddleLeaderboardAdapter;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.ScreenShot.ScreenshotUtils;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.PelmeLix.ZamitOne.models.CreateUserActivityModel;
import com.PelmeLix.ZamitOne.models.RiddleLeaderBoardModel;
import com.PelmeLix.ZamitOne.rest.Rest;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both the leaderboard request and the create-activity request report back to this one callback,
 * so onResponse must tell them apart by body type rather than by call.
 */
public class RiddleLeaderBoardActivity extends Activity implements Callback<Object> {

    Context mContext;
    LinearLayout back_layout,layoutdata;

    AppAnalyticData appAnalyticData;
    TextView title;Typeface  roboto_mediumbold,nexa_Bold,roboto_regular;    private RecyclerView recyclerView;
    private RiddleLeaderboardAdapter mAdapter;

    TextView  tv_replay,textViewMovesLbl, tv_rank, tv_user_name, tv_my_time, tv_my_moves,tv_my_score, textViewSrNo,textViewName,textViewTimeTakenlb,textViewScoreLb,tvBeTheFirst,tvViewPlay;

    CircleImageView user_image;
    /**
     * selfPosition is the index of the user's own row in the list, -1 until a response marks one;
     * scrolled holds the last scroll direction seen by the listener below: 1 down, 2 up, 0 none.
     */
    int selfPosition = -1,selfPositionToSend = -1,scrolled=0;
    boolean myPosLesThanTen;
    String ActivityID,ActivityShortName,ActivityType;
    LoaderControl loaderControl;
    LinearLayout layoutselfPosition,layoutBeFirst;

    RelativeLayout mainleaderboardlayout;

    private Rest rest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.riddle_leader_board_activity);
        // The activity is passed as both context and callback, so every Rest reply lands in
        // onResponse or onFailure here.
        rest=new Rest(this,this);

        // The id may be absent; each use checks for null or empty before parsing it as an int.
        ActivityID=getIntent().getStringExtra("ActivityID");
        ActivityShortName=getIntent().getStringExtra("ActivityShortName");
        ActivityType=getIntent().getStringExtra("ActivityType");

        appAnalyticData = new AppAnalyticData();
        mContext = this;
        Utilities.checkApiLevel(this);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");

        back_layout = findViewById(R.id.back_layout);
        layoutselfPosition = findViewById(R.id.layoutselfPosition);
        layoutBeFirst = findViewById(R.id.layoutBeFirst);
        layoutdata = findViewById(R.id.layoutdata);
        mainleaderboardlayout=findViewById(R.id.mainleaderboardlayout);
        loaderControl=new LoaderControl(mContext,mainleaderboardlayout);

        layoutselfPosition.setVisibility(View.VISIBLE);

        title= findViewById(R.id.title);
        textViewMovesLbl= findViewById(R.id.textViewMovesLbl);
        tv_rank= findViewById(R.id.tv_rank);
        tv_user_name= findViewById(R.id.tv_user_name);
        tv_my_time= findViewById(R.id.tv_my_time);
        tv_my_moves= findViewById(R.id.tv_my_moves);
        tv_my_score= findViewById(R.id.tv_my_score);
        textViewSrNo= findViewById(R.id.textViewSrNo);
        textViewName= findViewById(R.id.textViewName);
        textViewTimeTakenlb= findViewById(R.id.textViewTimeTakenlb);
        textViewScoreLb= findViewById(R.id.textViewScoreLb);
        tvBeTheFirst= findViewById(R.id.tvBeTheFirst);
        tvViewPlay= findViewById(R.id.tvViewPlay);
        user_image=findViewById(R.id.user_image);
        title.setTypeface(nexa_Bold);
        tv_rank.setTypeface(nexa_Bold);
        tv_user_name.setTypeface(nexa_Bold);
        tv_my_time.setTypeface(nexa_Bold);
        tv_my_moves.setTypeface(nexa_Bold);
        tv_my_score.setTypeface(nexa_Bold);
        textViewSrNo.setTypeface(nexa_Bold);
        textViewName.setTypeface(nexa_Bold);
        textViewTimeTakenlb.setTypeface(nexa_Bold);
        textViewScoreLb.setTypeface(nexa_Bold);
        textViewMovesLbl.setTypeface(nexa_Bold);
        tvBeTheFirst.setTypeface(roboto_regular);
        tvViewPlay.setTypeface(roboto_regular);
        // The avatar comes from the photo stored in shared preferences, loaded asynchronously by
        // Glide into the circular view.
        Glide.with(this).load(ZamitSharedPref.getInstance(this).getUserPhoto()).into(user_image);

        title.setText("Leaderboard");
        title.setTextColor(getResources().getColor(R.color.heading));

        tv_replay = findViewById(R.id.tv_replay);
        tv_replay.setText("Share");tv_replay.setVisibility(View.GONE);

        textViewSrNo.setText("S.No");
        textViewTimeTakenlb.setText("2'2");
        textViewMovesLbl.setText("3'3");
        textViewScoreLb.setText("4'4");



        // Tapping the user's own strip scrolls the list near their row. recyclerView is only
        // assigned further down, but this runs on a click after onCreate has finished.
        layoutselfPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Above index 10 the direction toggles. With selfPosition 20 and a last scroll
                // downward, a tap goes to 15 and sets state 2; the next tap goes to 25 and sets
                // state 1 again.
                if(scrolled==1 && selfPosition>10){
                    recyclerView.smoothScrollToPosition(selfPosition-5);
                    scrolled=2;
                }else if(scrolled==2 && selfPosition>10){
                    recyclerView.smoothScrollToPosition(selfPosition+5);
                    scrolled=1;
                }else if (selfPosition<10 && selfPosition>5) {
                    recyclerView.smoothScrollToPosition(selfPosition-5);
                }else{
                    recyclerView.smoothScrollToPosition(selfPosition+5);
                }
            }
        });
        title.setTypeface(nexa_Bold);
        tv_replay.setTypeface(nexa_Bold);
        tv_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeScreenshot();
            }
        });

        tvViewPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ActivityID!=null && !ActivityID.equalsIgnoreCase("")){
                    // The reply arrives in onResponse as a CreateUserActivityModel, whose success
                    // branch currently takes no action.
                    rest.createUserMainActivity(Integer.parseInt(ActivityID));
                }
            }
        });

        recyclerView = findViewById(R.id.recyclerAttemptsList);
        recyclerView.setNestedScrollingEnabled(false);

        // Every scroll callback overwrites the state, including scrolls started by the tap handler
        // above, so it always reflects the most recent movement.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    System.out.println("Scrolled Downwards");
                    scrolled=1;
                } else if (dy < 0) {
                    System.out.println("Scrolled Upwards");
                    scrolled=2;
                } else {
                    System.out.println("No Vertical Scrolled");
                    scrolled=0;
                }
            }
        });

        // The request is asynchronous; the list stays empty until onResponse installs the adapter.
        prepareLeaderBoardData(ActivityID);

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Captures the whole leaderboard layout as a bitmap, writes it under a fixed name in the app's
     * screenshot directory, and shares that file. A later capture reuses the same name.
     */
    private void takeScreenshot() {
        Bitmap bitmap = ScreenshotUtils.getScreenShot(mainleaderboardlayout);
        if (bitmap != null) {
            File savedFile = ScreenshotUtils.store(bitmap, "screenshot.jpg", ScreenshotUtils.getMainDirectoryName(this));
            shareScreenshot(savedFile);
        } else {
            // If bitmap is null, show toast message
            Toast.makeText(this, "Something went wrong !!", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareScreenshot(File file) {
        // The authority string has to match a FileProvider declared in the manifest; the
        // read-grant flag below lets the chosen app open the content URI.
        Uri uri = FileProvider.getUriForFile(mContext, "com.PelmeLix.ZamitOne.provider", file);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "Your Text");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share"));
    }



    /**
     * The loader starts before the id check; it is stopped only in onResponse or onFailure, which
     * run only when a request was actually sent.
     */
    private void prepareLeaderBoardData(String ActivityID) {
        loaderControl.start();
        if(ActivityID!=null && !ActivityID.equalsIgnoreCase("")){
            rest.getLeaderBoardData(Integer.parseInt(ActivityID));
        }
    }

    /**
     * Runs on every resume, so each visit gets a fresh in time on the same shared record object. A
     * WIFI connection is logged as-is, a mobile one by its network class, and anything else as NOT
     * CONNECTED.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.leaderboardPage);
        appAnalyticData.setMasterid(ActivityID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networtype = Utilities.getNetworkType(this);

        if (networtype.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networtype.equalsIgnoreCase("MOBILE")) {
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
     * Paired with setAnalyticData: each pause stamps the out time and inserts one row, so one
     * resume/pause cycle produces one analytic record.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }
    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
    }
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        // Stopped before anything else so the loader clears on success, an error status, or an
        // unrecognised body alike.
        loaderControl.stop();
        if(response.isSuccessful()) {
            Object commanModel=response.body();
            if(commanModel instanceof RiddleLeaderBoardModel){
                RiddleLeaderBoardModel riddleLeaderBoardModel=((RiddleLeaderBoardModel)commanModel);
                if(riddleLeaderBoardModel.isSuccess()){
                    RiddleLeaderBoardModel.DataBean dataBean=riddleLeaderBoardModel.getData();
                    List<RiddleLeaderBoardModel.DataBean.UserScoreBean> userScoreBeanList=dataBean.getUserScore();
                    // Scans every row. If several are flagged as the user's, the last one wins; if
                    // none is, selfPosition keeps its earlier value, -1 on first load.
                    for (int i = 0; i <userScoreBeanList.size() ; i++) {
                        if(userScoreBeanList.get(i).isIsMyScore()){
                            selfPosition = i;
                            List<RiddleLeaderBoardModel.DataBean.UserScoreBean.UserLevelBean> userLevelBeanList=userScoreBeanList.get(i).getUserLevel();
                            // Only the first three level entries are shown, filling time, moves
                            // and score by index. Extra entries are ignored, and fewer entries
                            // leave the remaining fields unchanged.
                            for (int j = 0; j <userLevelBeanList.size() ; j++) {
                                if(j==0){
                                    tv_my_time.setText(""+userLevelBeanList.get(0).getLevelName());
                                }else if(j==1){
                                    tv_my_moves.setText(""+userLevelBeanList.get(1).getLevelName());
                                }else if (j==2){
                                    tv_my_score.setText(""+userLevelBeanList.get(2).getLevelName());
                                }
                            }
                            tv_user_name.setText(userScoreBeanList.get(i).getFullName());
                        }
                    }
                    // The adapter gets the whole data bean plus the user's index; the single-span
                    // grid lays the rows out as one vertical column.
                    mAdapter = new RiddleLeaderboardAdapter(mContext,dataBean,selfPosition);
                    recyclerView.setAdapter(mAdapter);
                    recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                }
            }else if(commanModel instanceof CreateUserActivityModel){
                CreateUserActivityModel createUserActivityModel=((CreateUserActivityModel)commanModel);
                if(createUserActivityModel.isSuccess()){

                }
            }
        }else {
            // A non-2xx reply is only logged; the loader is already stopped and the screen stays
            // as it was.
            Log.e("error", response.message());
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        // String.valueOf keeps the log call from receiving a null message; the loader must still
        // be stopped here because onResponse never runs after a failure.
        Log.e("error", String.valueOf(t.getMessage()));
        loaderControl.stop();
    }

}
