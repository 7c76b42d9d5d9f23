/*
 * Shows the leaderboard for one activity and lets the user start a new attempt from it. onCreate
 * reads the ActivityID, ActivityShortName and ActivityType extras, wires the views and listeners,
 * then calls prepareLeaderBoardData. That method posts a request through UploadDocumentTest with
 * this activity as the IResult callback. notifySuccess routes each reply by its requester tag:
 * "GetLeaderBoardData" builds the list and the own-rank bar, and "CreateUserActivity" opens the
 * test screen; notifyError reports failures. The scroll listener and the own-rank bar click share
 * the scrolled and selfPosition fields, while onResume and onPause fill and then store one
 * analytic record per visit.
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

import com.PelmeLix.ZamitOne.Activity.engagementactivities.DragDropActivity;
import com.PelmeLix.ZamitOne.Activity.engagementactivities.MainMCQTestActivity;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.Leaderboard;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.ScreenShot.ScreenshotUtils;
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
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeaderBoardActivity extends Activity implements IResult {

    /**
     * Only one of mAdapter and mFTTAdapter is created per response: MEMORYGAME uses the
     * FindTheTwins adapter and every other activity uses this one.
     */
    private LeaderboardAdapter mAdapter;
    private RecyclerView recyclerView;
    Context mContext;
    /**
     * Filled from the launching intent in onCreate; ActivityID is sent with both server requests
     * and passed on to the adapters and the next screen.
     */
    String ActivityID = "",ActivityShortName = "";
    ArrayList<Leaderboard> mArrayList;
    LinearLayout back_layout,layoutselfPosition,layoutBeFirst,layoutdata;
    RelativeLayout mainleaderboardlayout;
    private FindTheTwinsLeaderboardAdapter mFTTAdapter;
    TextView tv_my_moves,textViewTimeTakenlb,textViewScoreLb,tvBeTheFirst,tvViewPlay,textViewMovesLbl,textViewSrNo,textViewName,tv_rank,tv_user_name,tv_my_time,tv_my_score,tv_replay,title;
    Typeface nexa_Bold,roboto_mediumbold,roboto_regular;
    LoaderControl loaderControl;
    String ActivityType = "";
    AppAnalyticData appAnalyticData;
    boolean myPosLesThanTen;

    CircleImageView user_image;

    /**
     * selfPosition is the zero-based index of the first entry flagged isMyScore, or -1 if there is
     * none. selfPositionToSend is the same index, but it is set only when that index is below 10.
     * scrolled is 1 after a downward scroll, 2 after an upward scroll and 0 otherwise; it is
     * written by the scroll listener and read by the own-rank bar click.
     */
    int selfPosition = -1, selfPositionToSend = -1,scrolled = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.leader_board_activity);
        ActivityID = getIntent().getStringExtra("ActivityID");
        ActivityShortName = getIntent().getStringExtra("ActivityShortName");
        ActivityType = getIntent().getStringExtra("ActivityType");
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        Utilities.checkApiLevel(this);
        roboto_mediumbold = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Regular.ttf");
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");
        back_layout = (LinearLayout)findViewById(R.id.back_layout);
        layoutselfPosition = (LinearLayout)findViewById(R.id.layoutselfPosition);
        layoutBeFirst = (LinearLayout)findViewById(R.id.layoutBeFirst);
        layoutdata = (LinearLayout)findViewById(R.id.layoutdata);
        mainleaderboardlayout = (RelativeLayout)findViewById(R.id.mainleaderboardlayout);
        // The loader covers the main layout: prepareLeaderBoardData starts it, and notifySuccess
        // and notifyError stop it.
        loaderControl = new LoaderControl(mContext,mainleaderboardlayout);
        // The own-rank bar stays hidden until a response shows that the list contains the user's
        // entry.
        layoutselfPosition.setVisibility(View.GONE);

        title = (TextView)findViewById(R.id.title);
        textViewMovesLbl = (TextView)findViewById(R.id.textViewMovesLbl);
        tv_rank = (TextView)findViewById(R.id.tv_rank);
        tv_user_name = (TextView)findViewById(R.id.tv_user_name);
        tv_my_time = (TextView)findViewById(R.id.tv_my_time);
        tv_my_moves = (TextView)findViewById(R.id.tv_my_moves);
        tv_my_score = (TextView)findViewById(R.id.tv_my_score);
        textViewSrNo = (TextView)findViewById(R.id.textViewSrNo);
        textViewName = (TextView)findViewById(R.id.textViewName);
        textViewTimeTakenlb = (TextView)findViewById(R.id.textViewTimeTakenlb);
        textViewScoreLb = (TextView)findViewById(R.id.textViewScoreLb);
        tvBeTheFirst = (TextView)findViewById(R.id.tvBeTheFirst);
        tvViewPlay = (TextView)findViewById(R.id.tvViewPlay);

        user_image = (CircleImageView) findViewById(R.id.user_image);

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


        // Loads the stored user photo from ZamitSharedPref into the round avatar of the own-rank
        // bar.
        Glide.with(LeaderBoardActivity.this).load(ZamitSharedPref.getInstance(LeaderBoardActivity.this).getUserPhoto()).into(user_image);

        title.setText("Leaderboard");
        title.setTextColor(getResources().getColor(R.color.heading));
        tv_replay = (TextView)findViewById(R.id.tv_replay);
        tv_replay.setText("Share");
        tv_replay.setVisibility(View.GONE);

        // Tapping the own-rank bar scrolls the list near the user's entry, alternating direction
        layoutselfPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked cases: with selfPosition 20 and scrolled 1, a tap scrolls to 15 and sets
                // 2, and the next tap scrolls to 25 and sets 1. With scrolled 0, index 20 falls
                // through to the last branch and goes to 25, index 7 goes to 2, and index 10
                // (neither above nor below 10) goes to 15. The smooth scroll itself fires
                // onScrolled, which rewrites scrolled to match the direction actually moved.
                if (scrolled == 1 && selfPosition > 10) {
                    recyclerView.smoothScrollToPosition(selfPosition - 5);
                    scrolled = 2;
                } else if (scrolled == 2 && selfPosition > 10) {
                    recyclerView.smoothScrollToPosition(selfPosition + 5);
                    scrolled = 1;
                } else
                    if (selfPosition < 10 && selfPosition > 5){
                        recyclerView.smoothScrollToPosition(selfPosition - 5);
                    } else {
                        recyclerView.smoothScrollToPosition(selfPosition + 5);
                    }
            }
        });

        title.setTypeface(nexa_Bold);
        tv_replay.setTypeface(nexa_Bold);
        tv_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Share button was hidden above, so this handler only runs if the view is made
                // visible.
                takeScreenshot();
            }
        });
        tvViewPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the server to create a new user attempt for this ActivityID. The reply
                // comes back to notifySuccess under the tag "CreateUserActivity", and no loader is
                // started for it.
                Map<String, String> params = new HashMap<>();
                params.put("ActivityID", ActivityID);
                new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateUserMainActivity, params, LeaderBoardActivity.this, "CreateUserActivity", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
            }
        });

        recyclerView = findViewById(R.id.recyclerAttemptsList);
        // Nested scrolling is turned off so the list does not pass its scroll to an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        // Records only the direction of the most recent scroll event; a zero dy resets the state
        // to 0, so the own-rank click falls back to its plain branches.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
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

        // The request is asynchronous: the adapter, the layout manager and the own-rank bar are
        // only set once notifySuccess handles the reply.
        prepareLeaderBoardData(ActivityID);

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The moves column appears only for MEMORYGAME. INVISIBLE, unlike GONE, keeps the column's
        // space, so the other header cells stay aligned.
        if(ActivityShortName.equalsIgnoreCase("MEMORYGAME")){
            textViewMovesLbl.setVisibility(View.VISIBLE);
            tv_my_moves.setVisibility(View.VISIBLE);
        }else{
            textViewMovesLbl.setVisibility(View.INVISIBLE);
            tv_my_moves.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Captures mainleaderboardlayout as a bitmap, stores it as screenshot.jpg in the directory
     * ScreenshotUtils chooses, and shares it. A null capture only shows a toast.
     */
    private void takeScreenshot() {
        Bitmap bitmap = ScreenshotUtils.getScreenShot(mainleaderboardlayout);
        if (bitmap != null) {
            File file = ScreenshotUtils.store(bitmap, "screenshot.jpg", ScreenshotUtils.getMainDirectoryName(this));
            shareScreenshot(file);
        } else {
            Toast.makeText(this,"Something went wrong !!",Toast.LENGTH_SHORT).show();
        }
    }

    private void shareScreenshot(File file) {
        // The authority string must match a FileProvider declared in the manifest, otherwise
        // getUriForFile throws IllegalArgumentException. The read-permission flag lets the
        // receiving app open the content URI.
        Uri uri = FileProvider.getUriForFile(
                mContext, "com.PelmeLix.ZamitOne.provider",
                file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "Your Text");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    private void prepareLeaderBoardData(String ActivityID) {
        // Starts the loader, then posts the ActivityID with the stored token; the tag
        // "GetLeaderBoardData" routes the reply in notifySuccess.
        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        params.put("ActivityID", ActivityID);

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetLeaderBoardData, params, this, "GetLeaderBoardData", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

    }

    @Override
    public void notifySuccess(String requester, JSONObject response) {
        // The loader is stopped for every reply, including "CreateUserActivity", for which it was
        // never started.
        loaderControl.stop();

        try {
            if (requester.equalsIgnoreCase("GetLeaderBoardData")) {
                // A reply with success false changes nothing on screen except the loader.
                if (response.getBoolean("success")) {
                    JSONObject objData = response.getJSONObject("data");
                    JSONArray userScores = objData.getJSONArray("userScore");

                    // An empty userScore array shows the "be the first" panel instead of the
                    // table.
                    if (userScores.length()>0){
                        layoutBeFirst.setVisibility(View.GONE);
                        layoutdata.setVisibility(View.VISIBLE);

                    }else {
                        layoutBeFirst.setVisibility(View.VISIBLE);
                        layoutdata.setVisibility(View.GONE);
                    }

                    // Header labels follow the activityShortName sent by the server, not the
                    // intent extra. Names not listed here keep the layout's default headers.
                    String activityShortName = objData.getString("activityShortName");
                    Log.e("kdfkd", activityShortName);
                    if(activityShortName.equalsIgnoreCase("RuneRunner")||activityShortName.equalsIgnoreCase("ColorJump")){
                        textViewSrNo.setText("S. no");
                        textViewTimeTakenlb.setVisibility(View.GONE);
                        tv_my_time.setVisibility(View.GONE);
                    }else if(activityShortName.equalsIgnoreCase("ColorMatch")){
                        textViewSrNo.setText("S. no");
                        textViewTimeTakenlb.setText(getString(R.string.time_taken));
                        textViewScoreLb.setText(getString(R.string.moves));
                    }else if(activityShortName.equalsIgnoreCase("ChainReaction")){
                        textViewSrNo.setText("S. no");
                        textViewTimeTakenlb.setVisibility(View.GONE);
                        tv_my_time.setVisibility(View.GONE);
                        textViewScoreLb.setText(getString(R.string.total_wins));
                    }
                    // Each reply builds a fresh list. A missing key makes getString, getBoolean or
                    // getInt throw JSONException, which the outer catch only prints, so nothing
                    // after the failing line runs.
                    mArrayList = new ArrayList<>();

                    for (int i = 0; i < userScores.length(); i++) {
                        Leaderboard leaderboardModel = new Leaderboard();
                        JSONObject object = userScores.getJSONObject(i);
                        leaderboardModel.setActivityTimeTaken(object.getString("activityTimeTaken"));
                        leaderboardModel.setFirstName(object.getString("firstName"));
                        leaderboardModel.setFullName(object.getString("fullName"));
                        leaderboardModel.setLastName(object.getString("lastName"));
                        leaderboardModel.setMyScore(object.getBoolean("isMyScore"));
                        leaderboardModel.setTimeTaken(object.getString("timeTaken"));
                        leaderboardModel.setUserActivityID(object.getString("userActivityID"));
                        leaderboardModel.setUserId(object.getString("userId"));
                        leaderboardModel.setTotalWin(object.getString("totalWin"));
                        leaderboardModel.setTotalMove(object.getString("totalMove"));
                        leaderboardModel.setScore(object.getInt("score"));
                        mArrayList.add(leaderboardModel);
                    }

                    // Both loops stop at the first own entry, so selfPositionToSend equals
                    // selfPosition whenever that entry is in the top ten. Example: an entry at
                    // index 3 gives both 3; an entry at index 14 leaves selfPositionToSend at -1
                    // and selfPosition at 14. Either adapter branch below therefore receives the
                    // same index.
                    for (int i = 0; i < mArrayList.size(); i++) {
                        if (mArrayList.get(i).getMyScore() && i < 10) {
                            myPosLesThanTen = true;
                            selfPositionToSend = i;
                            break;
                        }
                    }
                    for (int i = 0; i < mArrayList.size(); i++) {
                        if (mArrayList.get(i).getMyScore()) {
                            selfPosition = i;
                            break;
                        }
                    }

                    // The adapter choice follows the intent's ActivityShortName, while the header
                    // text above follows the server's name. A one-column GridLayoutManager lays
                    // the rows out as a vertical list.
                    if(ActivityShortName.equalsIgnoreCase("MEMORYGAME")){
                        if (selfPositionToSend != -1 && selfPositionToSend < 10) {
                            mFTTAdapter = new FindTheTwinsLeaderboardAdapter(mContext, ActivityID, mArrayList, selfPositionToSend);
                            recyclerView.setAdapter(mFTTAdapter);
                            recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                        } else {
                            mFTTAdapter = new FindTheTwinsLeaderboardAdapter(mContext, ActivityID, mArrayList, selfPosition);
                            recyclerView.setAdapter(mFTTAdapter);
                            recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                        }
                    }else{
                        if(selfPositionToSend != -1 && selfPositionToSend < 10) {
                            mAdapter = new LeaderboardAdapter(mContext, ActivityID, mArrayList, selfPositionToSend,activityShortName);
                            recyclerView.setAdapter(mAdapter);
                            recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                        }else{
                            mAdapter = new LeaderboardAdapter(mContext, ActivityID, mArrayList, selfPosition,activityShortName);
                            recyclerView.setAdapter(mAdapter);
                            recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                        }
                    }

                    // The rank shown is one-based, so index 4 displays "5". ChainReaction shows
                    // total wins where the other activities show the score.
                    if (selfPosition == -1) {
                        layoutselfPosition.setVisibility(View.GONE);
                    } else {
                        layoutselfPosition.setVisibility(View.VISIBLE);
                        tv_rank.setText(""+(selfPosition + 1));
                        tv_user_name.setText(mArrayList.get(selfPosition).getFullName());
                        tv_my_time.setText(mArrayList.get(selfPosition).getTimeTaken());
                        tv_my_moves.setText(mArrayList.get(selfPosition).getTotalMove());
                        if(activityShortName.equalsIgnoreCase("ChainReaction")) {
                            tv_my_score.setText(String.valueOf(mArrayList.get(selfPosition).getTotalWin()));
                        }else
                            tv_my_score.setText(String.valueOf(mArrayList.get(selfPosition).getScore()));

                    }
                }

            } else if (requester.equalsIgnoreCase("CreateUserActivity")) {
                // ActivityType "13" opens DragDropActivity and any other type opens
                // MainMCQTestActivity. Both receive the new userActivityID with ActivityType "2",
                // and this screen finishes so Back does not return to it.
                if (response.getBoolean("success")) {
                    String userActivityID = response.getString("userActivityID");
                    if (ActivityType.equalsIgnoreCase("13")) {
                        Intent intent = new Intent(mContext, DragDropActivity.class);
                        intent.putExtra("userActivityID", userActivityID);
                        intent.putExtra("ActivityID", ActivityID);
                        intent.putExtra("ActivityType", "2");
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, MainMCQTestActivity.class);
                        intent.putExtra("userActivityID", userActivityID);
                        intent.putExtra("ActivityID", ActivityID);
                        intent.putExtra("ActivityType", "2");
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        startActivity(intent);
                    }
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requester, VolleyError error) {

        // A null networkResponse means no HTTP reply arrived, and only a network toast is shown.
        // Otherwise the body is decoded as UTF-8, its "message" is shown in an alert, and a
        // non-null "isLogout" adds a second, session-logout alert. A body that is not JSON or has
        // no "message" only prints the exception.
        loaderControl.stop();
        Logger.d("Volly", "Volley requester " + requester);

        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject dataError = null;

            try {
                dataError = new JSONObject(json);
                String errorStr = dataError.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorStr, "OK");
                if (!dataError.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorStr, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Called from onResume: it records the module, the ActivityID, the entry time, the app version
     * and the network. Wi-Fi is stored as "WIFI", mobile data as the class from getNetworkClass,
     * and anything else as "NOT CONNECTED".
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.leaderboardPage );
        appAnalyticData.setMasterid(ActivityID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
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
        // super.onBackPressed already finishes the activity.
        super.onBackPressed();
        finish();
    }

    /**
     * Stamps the out time and inserts the current analytic object. Called from onPause.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(this);
        crudAnalyticData.insertData(appAnalyticData);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same appAnalyticData object is reused, so each resume overwrites the entry time and
        // other fields before the next pause stores them.
        setAnalyticData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stamps the exit time and inserts the record filled in onResume, giving one stored record
        // per resume and pause pair.
        insertAnalyticRecord();
    }
}
