/*
 * Shows the leaderboard for one activity whose ID comes from the launching intent, and lets the
 * user start that activity or share a screenshot of the screen. The activity passes itself to Rest
 * as the Retrofit callback. onResponse tells replies apart by the runtime type of the body: a
 * leaderboard model fills the user's own row and builds the list, and a user-activity model is
 * only checked for success. The fields scrolled and selfPosition are shared by the scroll
 * listener, the response handler and the own-row click listener. An analytic record gets its start
 * fields on each resume and is written to the database on each pause.
 */
package com.PelmeLix.ZamitOne.GameActivity;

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

import com.PelmeLix.ZamitOne.Adapter.ActivityAdapter.WebViewGameLeaderboardAdapter;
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

public class WebViewGamesLeaderBoardActivity extends Activity implements Callback<Object> {
    LinearLayout back_layout,layoutselfPosition,layoutBeFirst,layoutdata;
    RelativeLayout mainleaderboardlayout;
    LoaderControl loaderControl;
    String ActivityID ,ActivityShortName,ActivityType;
    Context mContext;
    private Rest rest;
    private RecyclerView recyclerView;
    private WebViewGameLeaderboardAdapter mAdapter;
    /**
     * selfPosition is the index in the score list of the entry flagged as the user's own, and
     * stays -1 until a response flags one.
     */
    int selfPosition = -1, selfPositionToSend = -1;
    Typeface roboto_mediumbold,roboto_regular,nexa_Bold;
    /**
     * The scroll listener sets this to the last vertical direction, 1 for down, 2 for up and 0 for
     * none, and the own-row click listener reads it and flips it.
     */
    int scrolled=0;
    TextView title, tv_rank,tv_user_name,tv_my_time,tv_my_moves,tv_my_score,tv_replay,textViewSrNo,textViewName,textViewTimeTakenlb,
            textViewScoreLb,textViewMovesLbl,tvBeTheFirst,tvViewPlay;
    CircleImageView user_image;
    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_game_leader_board_activity);
        rest = new Rest(this,this);
        // Any of these extras may be absent. ActivityID is checked for null and empty before each
        // parse, but a non-numeric ID would make Integer.parseInt throw NumberFormatException.
        ActivityID=getIntent().getStringExtra("ActivityID");
        ActivityShortName=getIntent().getStringExtra("ActivityShortName");
        ActivityType=getIntent().getStringExtra("ActivityType");
        appAnalyticData = new AppAnalyticData();
        mContext=this;
        Utilities.checkApiLevel(this);
        roboto_mediumbold= Typeface.createFromAsset(getAssets(),"fonts/Roboto-Medium.ttf");
        roboto_regular=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Regular.ttf");
        nexa_Bold=Typeface.createFromAsset(mContext.getAssets(),"fonts/Nexa-Bold.otf");

        back_layout = findViewById(R.id.back_layout);
        layoutselfPosition = findViewById(R.id.layoutselfPosition);
        layoutBeFirst = findViewById(R.id.layoutBeFirst);
        layoutdata = findViewById(R.id.layoutdata);
        mainleaderboardlayout = findViewById(R.id.mainleaderboardlayout);
        // The loader overlays the root layout, and the network round trip runs between its start
        // and stop.
        loaderControl = new LoaderControl(mContext,mainleaderboardlayout);

        // The user's own row is shown before any data arrives, and onResponse fills its name and
        // level texts later.
        layoutselfPosition.setVisibility(View.VISIBLE);
        title = findViewById(R.id.title);
        textViewMovesLbl = findViewById(R.id.textViewMovesLbl);

        tv_rank = findViewById(R.id.tv_rank);
        tv_user_name = findViewById(R.id.tv_user_name);
        tv_my_time = findViewById(R.id.tv_my_time);
        tv_my_moves = findViewById(R.id.tv_my_moves);
        tv_my_score = findViewById(R.id.tv_my_score);
        textViewSrNo = findViewById(R.id.textViewSrNo);
        textViewName = findViewById(R.id.textViewName);
        textViewTimeTakenlb = findViewById(R.id.textViewTimeTakenlb);
        textViewScoreLb = findViewById(R.id.textViewScoreLb);
        tvBeTheFirst = findViewById(R.id.tvBeTheFirst);
        tvViewPlay = findViewById(R.id.tvViewPlay);
        user_image = findViewById(R.id.user_image);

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

        // The photo source is read from the shared preferences, and Glide loads it into the
        // circular view off the main thread.
        Glide.with(this).load(ZamitSharedPref.getInstance(this).getUserPhoto()).into(user_image);

        title.setText("Leaderboard");
        title.setTextColor(this.getResources().getColor(R.color.heading));
        tv_replay = findViewById(R.id.tv_replay);
        tv_replay.setText("Share");
        // The share button starts hidden, and its click handler below captures and shares the
        // screen.
        tv_replay.setVisibility(View.GONE);

        textViewSrNo.setText("S.No");
        textViewTimeTakenlb.setText("2'2");
        textViewMovesLbl.setText("Score");
        textViewScoreLb.setText("4'4");

        // Toggles scrolling around the user's own position in the list
        layoutselfPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View n_view) {
                // Trace with selfPosition 20: after a downward scroll (scrolled 1), a tap scrolls
                // to 15 and sets 2, and the next tap scrolls to 25 and sets 1. With selfPosition 7
                // a tap goes to 2, and with 10, 3 or -1 it goes to 15, 8 or 4. The scroll listener
                // also fires during these smooth scrolls, so scrolled may be overwritten by the
                // direction the animation actually moves.
                if (scrolled == 1 && selfPosition > 10) {
                    recyclerView.smoothScrollToPosition(selfPosition - 5);
                    scrolled = 2;
                } else if (scrolled == 2 && selfPosition > 10) {
                    recyclerView.smoothScrollToPosition(selfPosition + 5);
                    scrolled = 1;
                } else if (selfPosition < 10 && selfPosition > 5) {
                    recyclerView.smoothScrollToPosition(selfPosition - 5);
                } else
                    recyclerView.smoothScrollToPosition(selfPosition + 5);
            }
        });
        title.setTypeface(nexa_Bold);
        tv_replay.setTypeface(nexa_Bold);
        tv_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takeScreenshot();
            }
        });

        tvViewPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reply to this request reaches onResponse with a CreateUserActivityModel
                // body.
                if(ActivityID!=null && !ActivityID.equalsIgnoreCase(""))
                    rest.createUserMainActivity(Integer.parseInt(ActivityID));
            }
        });
        recyclerView = findViewById(R.id.recyclerAttemptsList);
        // Scrolls of the list are not passed up to a nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is positive when the user scrolls toward later items. Each call overwrites
                // scrolled, so it holds only the latest step. RecyclerView also reports 0, 0 after
                // a layout pass, which resets it to 0.
                if (dy > 0) {
                    System.out.println("Scrolled Downwards");
                    scrolled = 1;
                } else if (dy < 0) {
                    System.out.println("Scrolled Upwards");
                    scrolled = 2;
                } else {
                    System.out.println("No Vertical Scrolled");
                    scrolled = 0;
                }
            }
        });

        // The request is sent only after every view and listener is bound, so that onResponse can
        // fill them.
        prepareLeaderBoardData(ActivityID);

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void takeScreenshot() {
        // The root layout is captured. A null bitmap shows a toast and nothing is shared.
        Bitmap bitmap = ScreenshotUtils.getScreenShot(mainleaderboardlayout);
        if (bitmap != null) {
            // The file is stored under the fixed name screenshot.jpg in the directory that
            // ScreenshotUtils chooses.
            File file = ScreenshotUtils.store(bitmap, "screenshot.jpg", ScreenshotUtils.getMainDirectoryName(this));
            shareScreenshot(file);
        } else {
            Toast.makeText(this, "Something went wrong !!", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareScreenshot(File file) {
        // The authority string must match a FileProvider declared in the manifest, otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(mContext, "com.PelmeLix.ZamitOne.provider", file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "Your Text");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this flag the app the user picks could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    private void prepareLeaderBoardData(String activityID) {
        // The loader starts before the ID check.
        loaderControl.start();
        if(activityID!=null && !activityID.equalsIgnoreCase("")) {
            rest.getLeaderBoardData(Integer.parseInt(activityID));
        }
    }

    /**
     * Fills the entry fields of the analytic record: module, activity ID, entry time, app version
     * and network. The network is compared without regard to case, so "wifi" is stored as "WIFI",
     * a mobile connection is stored as the class that Utilities.getNetworkClass returns, and
     * anything else is stored as "NOT CONNECTED".
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.leaderboardPage);// module name specific to activity
        appAnalyticData.setMasterid(ActivityID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkConnection = Utilities.getNetworkType(this);

        if (networkConnection.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkConnection.equalsIgnoreCase("MOBILE")) {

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

    private void insertAnalyticRecord() {
        // The exit time is stamped just before insertion. The same appAnalyticData object is
        // reused, so each resume and pause pair writes a record holding the fields set by the
        // latest resume.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause: each visit to the foreground sets the entry time that the next
        // pause writes out.
        setAnalyticData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause writes a record.
        insertAnalyticRecord();
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        // The loader stops first, whatever the outcome, because this handler serves every request
        // made through rest.
        loaderControl.stop();
        if(response.isSuccessful())
        {
            Object object=response.body();
            // Both request types share this callback, so the body's class decides which branch
            // handles it.
            if(object instanceof RiddleLeaderBoardModel)
            {
                RiddleLeaderBoardModel dataModel= (RiddleLeaderBoardModel) object;
                if (dataModel.isSuccess()){
                    RiddleLeaderBoardModel.DataBean dataBean=dataModel.getData();
                    List<RiddleLeaderBoardModel.DataBean.UserScoreBean> userScores=dataBean.getUserScore();
                    for (int i=0;i<userScores.size();i++){
                        // Every entry is checked, and if more than one is flagged as the user's
                        // own, the last one wins. For example, flags at indexes 2 and 6 leave
                        // selfPosition at 6 and the own row showing entry 6's name and levels.
                        if(userScores.get(i).isIsMyScore()){
                            selfPosition = i;
                            List<RiddleLeaderBoardModel.DataBean.UserScoreBean.UserLevelBean> objUserLevels=userScores.get(i).getUserLevel();

                            // Only the first three level names are shown, in the time, moves and
                            // score fields in that order. Any extras are ignored, and with fewer
                            // than three the rest of the fields keep their earlier text.
                            for(int m=0;m<objUserLevels.size();m++){
                                if(m==0)
                                    tv_my_time.setText(""+objUserLevels.get(0).getLevelName());
                                else if(m==1)
                                    tv_my_moves.setText(""+objUserLevels.get(1).getLevelName());
                                else if(m==2)
                                    tv_my_score.setText(""+objUserLevels.get(2).getLevelName());
                            }
                            tv_user_name.setText(userScores.get(i).getFullName());
                        }
                    }
                    // The adapter is built with selfPosition as it stands at this moment. It stays
                    // at its initial -1 if no entry is flagged as the user's own.
                    mAdapter = new WebViewGameLeaderboardAdapter(mContext, dataBean, selfPosition);
                    recyclerView.setAdapter(mAdapter);
                    // A grid with a span count of 1 lays the scores out as a single column.
                    recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                }
            }else  if(object instanceof CreateUserActivityModel)
            {
                CreateUserActivityModel createUserActivityModel= (CreateUserActivityModel) object;
                if (createUserActivityModel.isSuccess()){
                }
            }
        }
        else {
            String TAG="error";
            // A non-2xx reply only logs the HTTP message, and the list and the own row stay as
            // they were.
            Log.e(TAG , response.message());
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        String TAG="error";
        // String.valueOf turns a null failure message into the text "null" before it is logged.
        Log.e(TAG , String.valueOf(t.getMessage()));
        loaderControl.stop();
    }
}
