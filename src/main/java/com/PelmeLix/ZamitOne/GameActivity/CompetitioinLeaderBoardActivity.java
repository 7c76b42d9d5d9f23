/*
 * Shows the leaderboard for one activity, whose ID comes from the launching Intent. onCreate binds
 * the views and fonts, then prepareLeaderBoardData posts that ID with the saved token and passes
 * this activity as the callback, so the reply arrives in notifySuccess or notifyError.
 * notifySuccess fills the three podium slots from the first three entries, shows the user's own
 * rank in a pinned strip, and hands entries from the fourth onward to
 * CompetitionLeaderboardAdapter. onResume and onPause bracket each visible period with one
 * analytic record: onResume fills the in-time and network fields, and onPause stamps the out-time
 * and stores it.
 */
package com.PelmeLix.ZamitOne.GameActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

/**
 * Implements IResult so that the request started in prepareLeaderBoardData reports back through
 * notifySuccess and notifyError, both keyed by the request-type string given to
 * UploadDocumentTest.
 */
public class CompetitioinLeaderBoardActivity extends Activity implements IResult {

    Context mContext;
    private RecyclerView recyclerView;
    /**
     * Entries from index 3 onward of the last successful reply; filled in notifySuccess, but the
     * adapter receives a separately built list.
     */
    ArrayList<Leaderboard> mArrayList;
    /**
     * Every entry of the last reply in server order, podium three included; index i here is rank
     * i+1, which is how selfPosition and selfPositionToSend are found.
     */
    ArrayList<Leaderboard> mArrayListTemp;
    private CompetitionLeaderboardAdapter mAdapter;
    LinearLayout back_layout,layoutselfPosition;
    /**
     * Read from the launching Intent in onCreate; ActivityID is sent to the server and given to
     * the adapter, and ActivityShortName decides whether the moves column shows.
     */
    String ActivityID,ATypeID,ActivityShortName;
    Typeface roboto_mediumbold;
    Typeface roboto_regular,nexa_Bold;
    LoaderControl loaderControl;
    RelativeLayout mainleaderboardlayout;
    AppAnalyticData appAnalyticData;


    TextView textViewMovesLbl;

    TextView tv_rank;
    TextView tv_user_name;
    TextView tv_my_time;
    TextView tv_my_moves;
    TextView tv_my_score;


    TextView textViewSrNo;
    TextView textViewName;
    TextView textViewTimeTakenlb;
    TextView textViewScoreLb;

    CircleImageView profile_image_first,profile_image_second,profile_image_third;

    TextView score_first;
    TextView score_second;
    TextView score_third;
    TextView name_first;
    TextView name_second;
    TextView name_third;

    TextView score_time_first;
    TextView score_time_second;
    TextView score_time_third;

    TextView tv_replay;

    /**
     * Set true only when the user's entry is among the first ten; nothing in this class sets it
     * back to false.
     */
    boolean myPosLesThanTen;

    /**
     * Index in mArrayListTemp of the first entry flagged isMyScore, or -1 when there is none; the
     * shown rank is this plus one, e.g. index 5 gives rank 6.
     */
    int selfPosition=-1;
    /**
     * Same index as selfPosition, but kept only when it lies from 3 to 9; podium indices 0 to 2
     * and anything from 10 up leave it at -1. It reaches the adapter with 3 added.
     */
    int selfPositionToSend=-1;
    CircleImageView user_image;

    TextView title;
    /**
     * Last vertical scroll direction: 1 for down, 2 for up, 0 for no vertical movement; updated by
     * the scroll listener set in onCreate.
     */
    int scrolled=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.competition_leader_board_activity);
        ActivityID=getIntent().getStringExtra("ActivityID");
        ATypeID=getIntent().getStringExtra("ATypeID");
        ActivityShortName=getIntent().getStringExtra("ActivityShortName");
        appAnalyticData = new AppAnalyticData();
        mContext=this;
        Utilities.checkApiLevel(this);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        layoutselfPosition = (LinearLayout) findViewById(R.id.layoutselfPosition);
        mainleaderboardlayout = (RelativeLayout) findViewById(R.id.mainleaderboardlayout);
        loaderControl = new LoaderControl(mContext, mainleaderboardlayout);

        // Hidden until notifySuccess finds the user's own entry.
        layoutselfPosition.setVisibility(View.GONE);


        title= (TextView) findViewById(R.id.title);

        textViewMovesLbl= (TextView) findViewById(R.id.textViewMovesLbl);

        tv_rank=(TextView)findViewById(R.id.tv_rank);
        tv_user_name=(TextView)findViewById(R.id.tv_user_name);
        tv_my_time=(TextView)findViewById(R.id.tv_my_time);
        tv_my_moves=(TextView)findViewById(R.id.tv_my_moves);
        tv_my_score=(TextView)findViewById(R.id.tv_my_score);


        textViewSrNo=(TextView)findViewById(R.id.textViewSrNo);
        textViewName=(TextView)findViewById(R.id.textViewName);
        textViewTimeTakenlb=(TextView)findViewById(R.id.textViewTimeTakenlb);
        textViewScoreLb=(TextView)findViewById(R.id.textViewScoreLb);

        score_first=(TextView)findViewById(R.id.score_first);
        score_second=(TextView)findViewById(R.id.score_second);
        score_third=(TextView)findViewById(R.id.score_third);

        name_first=(TextView)findViewById(R.id.name_first);
        name_second=(TextView)findViewById(R.id.name_second);
        name_third=(TextView)findViewById(R.id.name_third);

        profile_image_first=(CircleImageView)findViewById(R.id.profile_image_first);
        profile_image_second=(CircleImageView)findViewById(R.id.profile_image_second);
        profile_image_third=(CircleImageView)findViewById(R.id.profile_image_third);

        score_time_first=(TextView)findViewById(R.id.score_time_first);
        score_time_second=(TextView)findViewById(R.id.score_time_second);
        score_time_third=(TextView)findViewById(R.id.score_time_third);

        user_image=(CircleImageView)findViewById(R.id.user_image);

        // The user's time stays hidden in the pinned strip even though notifySuccess still sets
        // its text.
        tv_my_time.setVisibility(View.GONE);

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
        score_time_first.setTypeface(nexa_Bold);
        score_time_second.setTypeface(nexa_Bold);
        score_time_third.setTypeface(nexa_Bold);
        name_first.setTypeface(nexa_Bold);
        name_second.setTypeface(nexa_Bold);
        name_third.setTypeface(nexa_Bold);

        score_first.setTypeface(nexa_Bold);
        score_second.setTypeface(nexa_Bold);
        score_third.setTypeface(nexa_Bold);

        // The pinned strip shows the signed-in user's stored photo, loaded by Glide.
        Glide.with(this).
                load(ZamitSharedPref.getInstance(this).getUserPhoto()).into(user_image);

        title.setText("Leaderboard");

        title.setTextColor(getResources().getColor(R.color.heading));

        tv_replay = (TextView) findViewById(R.id.tv_replay);

        tv_replay.setText("Share");
        // The share button starts hidden and nothing here shows it, so takeScreenshot runs only if
        // that visibility is changed.
        tv_replay.setVisibility(View.GONE);

        layoutselfPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Brings the user's row into view. The list starts at the fourth entry, so the
                // recycler index is selfPosition minus 3: for selfPosition 5 it scrolls to index
                // 2. At 3 the row is already first, and 0 to 2 sit on the podium rather than in
                // the list.
                if(selfPosition>3) {
                    recyclerView.smoothScrollToPosition(selfPosition - 3);
                }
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

        recyclerView = (RecyclerView) findViewById(R.id.recyclerAttemptsList);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only the sign of dy is kept; its size is ignored.
                if (dy > 0) {
                    System.out.println("Scrolled Downwards");
                    scrolled=1;
                }
                else if (dy < 0) {
                    System.out.println("Scrolled Upwards");
                    scrolled=2;
                }
                else {
                    System.out.println("No Vertical Scrolled");
                    scrolled=0;
                }
            }
        });

        // Starts the request; results come back later through notifySuccess or notifyError on this
        // activity.
        prepareLeaderBoardData(ActivityID);

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Only the memory game shows a moves column; INVISIBLE rather than GONE keeps the space
        // the column takes in the layout.
        if(ActivityShortName.equalsIgnoreCase("MEMORYGAME")){
            textViewMovesLbl.setVisibility(View.VISIBLE);
            tv_my_moves.setVisibility(View.VISIBLE);
        }else {
            textViewMovesLbl.setVisibility(View.INVISIBLE);
            tv_my_moves.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Captures mainleaderboardlayout as a bitmap, writes it as screenshot.jpg in the app's main
     * directory and opens the share chooser; a null bitmap shows a toast instead. Every capture
     * uses the same file name.
     */
    private void takeScreenshot() {
        Bitmap bitmap = ScreenshotUtils.getScreenShot(mainleaderboardlayout);
        if (bitmap != null) {
            File savedFile = ScreenshotUtils.store(bitmap, "screenshot.jpg", ScreenshotUtils.getMainDirectoryName(mContext));
            shareScreenshot(savedFile);
        }
        else{
            Toast.makeText(this, "Something went wrong !!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The file is exposed through the FileProvider authority, and the read-permission flag lets
     * whichever app the user picks open the content URI.
     */
    private void shareScreenshot(File file) {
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
     * Shows the loader, then posts the ActivityID with the user's saved token; the tag
     * GetLeaderBoardData is what notifySuccess matches the reply on.
     */
    private void prepareLeaderBoardData(String activityId){
        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        params.put("ActivityID", activityId);
        UploadDocumentTest connect = new UploadDocumentTest(mContext,
                roboto_regular, URL_Constant.GetLeaderBoardData, params,this,"GetLeaderBoardData", ZamitSharedPref.getInstance(mContext).getToken());
        connect.postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase("GetLeaderBoardData")) {
                // When success is false nothing on screen changes.
                if (response.getBoolean("success")) {
                    JSONObject dataObjct=  response.getJSONObject("data");
                    // The header shows the maximum marks, e.g. totalMarks 50 gives Score(50).
                    textViewScoreLb.setText("Score("+dataObjct.getInt("totalMarks")+")");
                    JSONArray jsonArray=  dataObjct.getJSONArray("userScore");
                    mArrayList=new ArrayList<Leaderboard>();
                    mArrayListTemp=new ArrayList<Leaderboard>();
                    for(int i=0; i<jsonArray.length(); i++){
                        Leaderboard leaderboard=new Leaderboard();
                        JSONObject object=jsonArray.getJSONObject(i);
                        leaderboard.setFirstName(object.getString("firstName"));
                        leaderboard.setFullName(object.getString("fullName"));
                        leaderboard.setLastName(object.getString("lastName"));
                        leaderboard.setMyScore(object.getBoolean("isMyScore"));
                        leaderboard.setTimeTaken(object.getString("timeTaken"));
                        leaderboard.setUserActivityID(object.getString("userActivityID"));
                        leaderboard.setUserId(object.getString("userId"));
                        leaderboard.setPhotoUrl(object.getString("photoUrl"));
                        leaderboard.setTotalMove(object.getString("totalMove"));
                        leaderboard.setScore(object.getInt("score"));
                        // Indices 0, 1 and 2 fill the first, second and third podium slots; only
                        // later entries go into mArrayList, while every entry goes into
                        // mArrayListTemp.
                        if(i==0){
                            score_first.setText(String.valueOf(leaderboard.getScore()));
                            name_first.setText(leaderboard.getFullName());
                            score_time_first.setText(leaderboard.getTimeTaken());
                            Glide.with(mContext).
                                    load(leaderboard.getPhotoUrl()).
                                    into(profile_image_first);
                        }else if(i==1){
                            score_second.setText(String.valueOf(leaderboard.getScore()));
                            name_second.setText(leaderboard.getFullName());
                            score_time_second.setText(leaderboard.getTimeTaken());
                            Glide.with(mContext).
                                    load(leaderboard.getPhotoUrl()).
                                    into(profile_image_second);
                        }else if(i==2){
                            score_third.setText(String.valueOf(leaderboard.getScore()));
                            name_third.setText(leaderboard.getFullName());
                            score_time_third.setText(leaderboard.getTimeTaken());
                            Glide.with(mContext).
                                    load(leaderboard.getPhotoUrl()).
                                    into(profile_image_third);
                        }
                        else {
                            mArrayList.add(leaderboard);
                        }
                        mArrayListTemp.add(leaderboard);
                    }

                    // Finds the user's first flagged entry, keeping it only when it is in the top
                    // ten, indices 0 to 9.
                    for(int i=0;i<mArrayListTemp.size();i++){
                        if(mArrayListTemp.get(i).getMyScore()) {
                            if(i<10) {
                                myPosLesThanTen=true;
                                selfPositionToSend=i;
                                break;
                            }
                        }
                    }

                    // Finds the first flagged entry anywhere, with no top-ten limit, for the
                    // pinned strip and the scroll target.
                    for(int i=0;i<mArrayListTemp.size();i++){
                        if(mArrayListTemp.get(i).getMyScore()) {
                            selfPosition=i;
                            break;
                        }
                    }

                    if(selfPosition==-1) {
                        layoutselfPosition.setVisibility(View.GONE);
                    }
                    else
                    {
                        layoutselfPosition.setVisibility(View.VISIBLE);
                        // The index is zero-based, so the shown rank adds one.
                        tv_rank.setText((selfPosition+1)+"");
                        tv_user_name.setText(mArrayListTemp.get(selfPosition).getFullName());
                        tv_my_time.setText(mArrayListTemp.get(selfPosition).getTimeTaken());
                        tv_my_moves.setText(mArrayListTemp.get(selfPosition).getTotalMove());
                        tv_my_score.setText(String.valueOf(mArrayListTemp.get(selfPosition).getScore()));

                    }

                    // Podium positions 0 to 2 are not in the list, so they become -1; a value from
                    // 3 to 9 stays.
                    if(selfPositionToSend<3)
                    {
                        selfPositionToSend=-1;
                    }

                    // This local list hides the field of the same name, so the field keeps every
                    // entry while the adapter gets only entries from index 3. Entries built here
                    // carry no move count.
                    ArrayList<Leaderboard> mArrayListTemp=new ArrayList<Leaderboard>();

                        // With three or fewer entries no adapter is set, so the list stays empty
                        // and only the podium shows.
                        if(jsonArray.length()>3) {

                            for (int i = 3; i < jsonArray.length(); i++) {
                                Leaderboard leaderboard = new Leaderboard();
                                JSONObject object = jsonArray.getJSONObject(i);
                                leaderboard.setFirstName(object.getString("firstName"));
                                leaderboard.setFullName(object.getString("fullName"));
                                leaderboard.setLastName(object.getString("lastName"));
                                leaderboard.setMyScore(object.getBoolean("isMyScore"));
                                leaderboard.setTimeTaken(object.getString("timeTaken"));
                                leaderboard.setUserActivityID(object.getString("userActivityID"));
                                leaderboard.setUserId(object.getString("userId"));
                                leaderboard.setPhotoUrl(object.getString("photoUrl"));
                                leaderboard.setScore(object.getInt("score"));
                                mArrayListTemp.add(leaderboard);
                            }

                            // The adapter gets selfPositionToSend plus 3, e.g. index 5 gives 8 and
                            // -1 gives 2.
                            mAdapter = new CompetitionLeaderboardAdapter(mContext, ActivityID, mArrayListTemp,selfPositionToSend+3);
                            recyclerView.setAdapter(mAdapter);
                            // A one-column grid lays the rows out as a vertical list.
                            recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                        }

                }
            } else if (requestType.equalsIgnoreCase("CreateUserActivity")) {
                // A CreateUserActivity reply only has its success field read; nothing is shown.
                response.getBoolean("success");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        Logger.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject jsonobj;
            try {
                jsonobj = new JSONObject(json);
                String strMsg = jsonobj.getString("message");
                MessageAlert.ShowAlertDialog(
                        mContext,
                        "Alert",
                        roboto_regular,
                        strMsg, "OK");

                // When isLogout is present and not null, the same message also goes through
                // SessionLogoutAlert.
                if (!jsonobj.isNull("isLogout")){
                    SessionLogoutAlert.ShowAlertDialog(
                            mContext,
                            "Alert",
                            roboto_regular,
                            strMsg, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Fills the in-time, app version and network fields of the shared record; network is WIFI, the
     * mobile class from Utilities, or NOT CONNECTED. Runs from onResume, so the same object is
     * overwritten on every resume before onPause stores it.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.leaderboardPage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String intConnectionType = Utilities.getNetworkType(this);
        if (intConnectionType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (intConnectionType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        Utilities utilities = new Utilities(mContext);
        utilities.setFirebaseAnalytics(URL_Constant.leaderboardPage,
                "","", "", mContext);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Stamps the out-time and stores the record built in setAnalyticData. It runs from onPause.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    protected void onResume() {
        // Refreshes the in-time each time the activity returns to the foreground, pairing with the
        // out-time stamped in onPause.
        super.onResume();
        setAnalyticData();
    }
}
