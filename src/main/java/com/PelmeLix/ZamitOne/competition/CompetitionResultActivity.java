/*
 * Shows the competition results list from the server and sends each row action to a test, detail,
 * PDF or leaderboard screen. onResume posts the GetResultActivitiy request, and notifySuccess or
 * notifyError receive the reply, matched on the request-type string that was passed when posting.
 * notifySuccess rebuilds activityArrayList and refreshes the adapter. The adapter's callbacks
 * (OnItemClickData, onClick, add) look rows up by position in that same list, so positions must
 * match what is on screen. The clickitem flag lets one row tap launch per successful list load,
 * and poll votes are written to the list only after the server confirms them.
 */
package com.PelmeLix.ZamitOne.competition;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jzvd.Jzvd;

import com.PelmeLix.ZamitOne.Activity.engagementactivities.EssayDetailActivity;
import com.PelmeLix.ZamitOne.Activity.engagementactivities.MainTestActivity;
import com.PelmeLix.ZamitOne.Activity.engagementactivities.WritingTestActivity;
import com.PelmeLix.ZamitOne.Adapter.ActivityAdapter.CompetitionResultAdapter;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.GameActivity.CompetitioinLeaderBoardActivity;
import com.PelmeLix.ZamitOne.Interface.AddEventListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.EventDateModel;
import com.PelmeLix.ZamitOne.Model.GameActivityModal;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IResult for the network replies, plus the three listener interfaces whose callbacks
 * are handed to the adapter and its rows.
 */
public class CompetitionResultActivity extends AppCompatActivity implements IResult, OnItemClick, AddEventListener, View.OnClickListener {

    LinearLayout back_layout;
    LinearLayout main_nointernetconnection;
    TextView tv_no_data;
    Context mContext;
    LoaderControl loaderControl;
    Activity mActivity;
    Typeface roboto_regular;
    RecyclerView recycler_view_game;
    CompetitionResultAdapter comActivityAdapter;
    /**
     * The same list object is passed to the adapter, and every change made here is followed by a
     * notifyDataSetChanged call.
     */
    ArrayList<GameActivityModal> activityArrayList = new ArrayList<>();
    RelativeLayout maingamelayout;
    /**
     * Starts true and is set false after the first request, and nothing sets it back, so only the
     * first load shows the loader overlay. Later reloads from onResume, pull-to-refresh or the
     * adapter's "refresh" run without it, although every reply still calls loaderControl.stop().
     */
    boolean showloder = true;
    /**
     * Set by pull-to-refresh so that the list reply or an error stops the swipe spinner.
     */
    boolean ispulltorefresh = false;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Request code passed with every startActivityForResult launch from a row tap.
     */
    private int PLAY_BUTTON_RESPONSE = 202;
    Typeface roboto_mediumbold;
    AppAnalyticData appAnalyticData;
    /**
     * Filled from the tapped row in OnItemClickData and sent as an extra to WritingTestActivity.
     * The CreateUserMainActivity reply reads its own local variable of the same name instead.
     */
    String userActivityID;
    private String mParam1;
    private String mParam2;
    private TextView title;
    /**
     * Set from the tapped row before the FastestFinger request is posted, and read again when its
     * reply opens MainTestActivity.
     */
    String ActivityID;
    String AtypeID;
    /**
     * Arms row taps: each successful list reply sets it true, and the first handled tap sets it
     * false. Taps made before the next successful reply are ignored.
     */
    private boolean clickitem;
    /**
     * These six fields keep the values of the last add() call, stored before the calendar
     * permission is checked.
     */
    String remindertitle;
    String reminderdescription;
    String remindervenue;
    String reminderstartdate;
    String reminderendDate;
    String reminderstartTime;
    /**
     * Position of the row whose thumb was tapped. The CreatePoll reply writes pollValue into that
     * row, so a later tap made before the reply arrives changes which row is updated.
     */
    private int pollPos;
    /**
     * "1" for thumbs up and "2" for thumbs down, set in onClick. The boolean sent to the server is
     * chosen separately in setPollValue.
     */
    private String pollValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competition_result);
        Utilities.checkApiLevel(this);
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        mActivity = this;
        // The Utilities instance here is only used to record this screen view in Firebase
        // Analytics.
        Utilities utilities = new Utilities(CompetitionResultActivity.this);
        utilities.setFirebaseAnalytics("CompetitionResultPage", "CompetitionResultPage", "", "", mContext);

        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        tv_no_data = (TextView) findViewById(R.id.tv_no_data);
        title = (TextView) findViewById(R.id.title);
        tv_no_data.setTypeface(roboto_regular);
        recycler_view_game = (RecyclerView) findViewById(R.id.recycler_view_game);
        maingamelayout = (RelativeLayout) findViewById(R.id.maingamelayout);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        // The loader draws over maingamelayout, and getAllActivities starts it on the first load.
        loaderControl = new LoaderControl(mContext, maingamelayout);
        main_nointernetconnection = (LinearLayout) findViewById(R.id.main_nointernetconnection);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayoutActivity);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        title.setText("Competition");
        title.setTypeface(roboto_mediumbold);
        back_layout.setOnClickListener(this);
        recycler_view_game.setLayoutManager(new WrapContentLinearLayoutManager(CompetitionResultActivity.this, LinearLayoutManager.VERTICAL, false));
        // The activity passes itself three times, once for each callback interface the adapter
        // takes, together with the shared list.
        comActivityAdapter = new CompetitionResultAdapter(mContext, activityArrayList, this, this, this);
        recycler_view_game.setAdapter(comActivityAdapter);
        recycler_view_game.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            // Stops video playback from a row leaving the screen, so audio does not go on from a
            // view the user can no longer see.
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A row is matched to the active player by URL, so a row scrolling away stops
                // nothing unless its data source holds the URL that is playing now.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                // Release the playing video when its row scrolls away, unless it is in fullscreen
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource != null
                        && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null &&
                            Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Any exception during the reset is swallowed, and the spinner then stays on until
                // a reply or error turns it off.
                try {
                    ispulltorefresh = true;
                    // The list is cleared and the adapter told at once, so RecyclerView never
                    // binds positions past the end of an emptied list while the request is in
                    // flight.
                    activityArrayList.clear();
                    swipeRefreshLayout.setRefreshing(true);
                    // Drops the cached row views so the rows built after the reply do not reuse
                    // views left over from the old list.
                    recycler_view_game.getRecycledViewPool().clear();
                    comActivityAdapter.notifyDataSetChanged();
                    getAllActivities();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Posts the result list request, with ActivityType "1" and the saved session token. The
     * "GetResultActivitiy" tag must match the branch in notifySuccess, or the reply is ignored.
     */
    private void getAllActivities() {
        // The loader is shown only while showloder is still true, which is the first load only.
        if (showloder == true) {
            loaderControl.start();
            showloder = false;
        }
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("ActivityType", "1");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetResultActivitiy, hashMap, this, ZamitSharedPref.getInstance(mContext).getToken(), "GetResultActivitiy", false).postUserRequest();
    }

    /**
     * Sends a thumbs vote for one competition. The boolean becomes the string "true" or "false"
     * through String.valueOf.
     */
    private void createPoll(String id, boolean pollvalue) {

        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("ActivityID", id);
        hashMap.put("IsThumbsUp", String.valueOf(pollvalue));
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.Create_poll, hashMap, this, ZamitSharedPref.getInstance(mContext).getToken(), "CreatePoll", false).postUserRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the in-time and network details that each later insertAnalyticRecord call stores
        // along with a fresh out-time.
        setAnalyticData();
        // onCreate does not fetch, so this is the first load. It also reloads, and re-arms
        // clickitem, each time the user returns from a screen opened from a row.
        getAllActivities();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Type id of the last tapped row. It is read when the CreateUserMainActivity reply arrives,
     * and only "13" opens MainTestActivity.
     */
    String onlyTypeId;

    /**
     * Dispatches on the request tag, ignoring case. Any exception thrown inside, including a
     * JSONException for a missing key or wrong type, is caught at the end and logged, and the rest
     * of that branch is skipped.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        main_nointernetconnection.setVisibility(View.GONE);
        try {
            // Stores an analytic record on every reply, whatever its type or result. The
            // CreateUserMainActivity branch stores a second one.
            insertAnalyticRecord();
            if (requestType.equalsIgnoreCase("CreateUserMainActivity")) {
                if (response.getBoolean("success")) {
                    // This local shadows the field of the same name, so only the intent below
                    // receives the new user activity id.
                    String userActivityID = response.getString("userActivityID");
                    insertAnalyticRecord();
                    // Any other type id gives no navigation after a successful reply.
                    if (onlyTypeId.equalsIgnoreCase("13")) {
                        Intent intent = new Intent(mContext, MainTestActivity.class);
                        intent.putExtra("userActivityID", userActivityID);
                        intent.putExtra("ActivityID", ActivityID);
                        intent.putExtra("ActivityType", "1");
                        intent.putExtra("ComeFrom", "Competition");
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        startActivity(intent);
                    }
                } else {
                    // On failure the server's message is shown, and clickitem stays false until
                    // the list is loaded again.
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("GetResultActivitiy")) {
                {

                    // Runs before the success check, so the spinner stops even when the server
                    // reports failure.
                    if (ispulltorefresh) {
                        swipeRefreshLayout.setRefreshing(false);
                        ispulltorefresh = false;
                    }
                    // A reply with success false changes nothing.
                    if (response.getBoolean("success")) {
                        // Re-arms row taps now that the list matches the server again.
                        clickitem = true;
                        Log.e("TAG", "Responnse ClickItem is== " + clickitem);

                        JSONArray jsonArray = response.getJSONArray("data");
                        // An empty data array leaves activityArrayList as it was and only shows
                        // the no-data text. After pull-to-refresh the list was already cleared, so
                        // the screen shows just that text.
                        if (jsonArray.length() > 0) {
                            tv_no_data.setVisibility(View.GONE);
                            tv_no_data.setText("");
                            // Cleared only once the new data has arrived, so an onResume reload
                            // swaps the rows in one step.
                            activityArrayList.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                GameActivityModal gameActivityModal = new GameActivityModal();
                                // Each key is required: getString, getInt and getBoolean throw
                                // when a key is missing. Rows already added then stay in the list,
                                // and the exception ends the loop.
                                gameActivityModal.setActivityID(object.getString("activityID"));
                                gameActivityModal.setUserActivityID(object.getString("userActivityID"));
                                gameActivityModal.setActivityShortName(object.getString("activityShortName"));
                                gameActivityModal.setActivityName(object.getString("activityName"));
                                gameActivityModal.setActivityDesc(object.getString("activityDesc"));
                                gameActivityModal.setBanner_URL(object.getString("activityBanner"));
                                gameActivityModal.setActivityTime(object.getString("activityTime"));
                                gameActivityModal.setActivityLikeCount(object.getInt("likeCount"));
                                gameActivityModal.setaTypeID(object.getString("aTypeID"));
                                gameActivityModal.setLike(object.getBoolean("isLiked"));
                                gameActivityModal.setAnyAttempted(object.getBoolean("isAnyAttempted"));
                                gameActivityModal.setCompleted(object.getBoolean("isCompleted"));
                                gameActivityModal.setCompletedText(object.getString("completedText"));
                                gameActivityModal.setOnlyTypeID(object.getString("typeID"));
                                gameActivityModal.setStartIn(object.getInt("startsIn"));
                                gameActivityModal.setEndsIn(object.getInt("endsIn"));
                                gameActivityModal.setStartDate(object.getString("startDate"));
                                gameActivityModal.setEndDate(object.getString("endDate"));
                                gameActivityModal.setIsCurrentOrPast(object.getString("isCurrentOrPast"));
                                gameActivityModal.setPollValue(object.getString("pollValue"));

                                gameActivityModal.setLastPlayedDate(object.getString("lastPlayedDate"));
                                gameActivityModal.setStartDateString(object.getString("startDateString"));
                                gameActivityModal.setEndDateString(object.getString("endDateString"));
                                gameActivityModal.setVideoPath(object.getString("videoPath"));
                                gameActivityModal.setVideoThumbPath(object.getString("videoThumbPath"));
                                gameActivityModal.setAttempted(object.getBoolean("isAttempted"));
                                gameActivityModal.setAboutCompetition(object.getString("aboutCompetition"));
                                gameActivityModal.setDetailsDocPath(object.getString("detailsDocPath"));
                                gameActivityModal.setDetailsPdf(object.getBoolean("isDetailsPdf"));
                                gameActivityModal.setCompetitionType(object.getString("competitionType"));
                                gameActivityModal.setResultDocPath(object.getString("resultDocPath"));
                                gameActivityModal.setShowResult(object.getBoolean("isShowResult"));

                                // Picks the countdown label. For example, startsIn 120 and endsIn
                                // 3600 gives "Starts in" with timer 120 and not started; startsIn
                                // 0 and endsIn 3600 gives "Ends in" with 3600 and started; both 0
                                // gives an empty label, timer 0, not started.
                                if (object.getInt("startsIn") != 0) {
                                    gameActivityModal.setStarted(false);
                                    gameActivityModal.setStartText("Starts in");
                                    gameActivityModal.setShowTimer(object.getInt("startsIn"));
                                } else if (object.getInt("endsIn") != 0) {
                                    gameActivityModal.setStarted(true);
                                    gameActivityModal.setStartText("Ends in");
                                    gameActivityModal.setShowTimer(object.getInt("endsIn"));
                                } else {
                                    gameActivityModal.setStartText("");
                                    gameActivityModal.setStarted(false);
                                    gameActivityModal.setShowTimer(object.getInt("endsIn"));
                                }

                                // Rows are appended in server order, and later position lookups
                                // rely on that order.
                                activityArrayList.add(gameActivityModal);

                            }
                            // The whole list has been replaced, so the adapter is notified of all
                            // rows.
                            comActivityAdapter.notifyDataSetChanged();

                        } else {
                            tv_no_data.setVisibility(View.VISIBLE);
                            tv_no_data.setText("No Result available");
                        }

                    }
                }
            } else if (requestType.equalsIgnoreCase("CreatePoll")) {
                // A failed vote gives no message and leaves the row unchanged.
                if (response.getBoolean("success")) {
                    // Writes the vote value ("1" or "2") into the row tapped last, then refreshes
                    // every row.
                    activityArrayList.get(pollPos).setPollValue(pollValue);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    comActivityAdapter.notifyDataSetChanged();
                }

            }
        } catch (Exception e) {
            Logger.e("Exception", "" + e.getMessage());
        }

    }

    /**
     * Turns off both the loader and the swipe spinner, so no progress indicator stays on after a
     * failure.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        Logger.e("Volly", "Volley requester " + requestType);
        // A networkResponse means the server answered, so its body is read as UTF-8 JSON and its
        // "message" is shown.
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null)
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            JSONObject data = null;
            try {
                data = new JSONObject(responseBody);
                String message = data.getString("message");
                ToastMessage.showToast(mContext, message);
                // isNull is true when the key is absent or JSON null, so the logout dialog opens
                // whenever the body carries any non-null isLogout value, even false.
                if (!data.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // With no server response, only a generic network message is shown, and the
            // no-internet layout stays hidden.
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
            main_nointernetconnection.setVisibility(View.GONE);
        }


    }

    /**
     * Called by the adapter with a row's type id and position, or with "refresh" to reload the
     * list.
     */
    @Override
    public void OnItemClickData(String onlyTypeId, int lasPos) {
        // The adapter sends "refresh" in place of a type id to ask for a reload.
        if (onlyTypeId.equalsIgnoreCase("refresh")) {
            getAllActivities();
        } else {
            // These fields are set before the clickitem check, so a tap the check ignores still
            // replaces them. A pending FastestFinger reply then uses the newer values.
            this.onlyTypeId = onlyTypeId;
            ActivityID = activityArrayList.get(lasPos).getActivityID();
            userActivityID = activityArrayList.get(lasPos).getUserActivityID();
            AtypeID = activityArrayList.get(lasPos).getaTypeID();
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("ActivityID", activityArrayList.get(lasPos).getActivityID());
            // Routes by competition type, ignoring case: Antakshari goes straight to the writing
            // test. FastestFinger first registers a user activity on the server, and its reply
            // opens the test. Any other type opens the writing test if already attempted, or
            // otherwise the user detail screen.
            if (clickitem) {
                if (activityArrayList.get(lasPos).getCompetitionType().equalsIgnoreCase("Antakshari")) {
                    Intent intent = new Intent(mContext, WritingTestActivity.class);
                    intent.putExtra("ActivityID", ActivityID);
                    intent.putExtra("userActivityID", userActivityID);
                    intent.putExtra("ActivityType", "1");
                    intent.putExtra("onlyTypeId", this.onlyTypeId);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    startActivityForResult(intent, PLAY_BUTTON_RESPONSE);
                } else if (activityArrayList.get(lasPos).getCompetitionType().equalsIgnoreCase("FastestFinger")) 
                {
                    // Uses the constructor form that takes the tag before the token. Navigation
                    // waits for the reply in notifySuccess.
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateUserMainActivity, hashMap, this,
                            "CreateUserMainActivity",
                            ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                }
                else {
                    if (activityArrayList.get(lasPos).isAttempted()) {
                        Intent intent = new Intent(mContext, WritingTestActivity.class);
                        intent.putExtra("ActivityID", ActivityID);
                        intent.putExtra("userActivityID", userActivityID);
                        intent.putExtra("ActivityType", "1");
                        intent.putExtra("onlyTypeId", this.onlyTypeId);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        startActivityForResult(intent, PLAY_BUTTON_RESPONSE);
                    } else {
                        Intent intent = new Intent(mContext, CompetitionUserDetailActivity.class);
                        intent.putExtra("ActivityID", ActivityID);
                        intent.putExtra("ActivityType", "1");
                        intent.putExtra("onlyTypeId", this.onlyTypeId);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        startActivityForResult(intent, PLAY_BUTTON_RESPONSE);
                    }

                }
                // Disarms taps until the next successful list reply, so a double tap cannot open
                // two screens or post twice.
                clickitem = false;
                Log.e("TAG", "ClickItem is== " + clickitem);

            }


        }
    }


    /**
     * Nothing here reads the result. The list is refreshed by onResume when this screen comes
     * back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each call replaces the in-time, so the in-time and out-time of a record span from the latest
     * resume to the moment of insertion.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.activityListingPage);
        appAnalyticData.setPageTypeName("CompetitionResultPage");
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        // Network label: "WIFI" or "MOBILE" (any case) map to WIFI or the mobile class from
        // Utilities. Any other value is stored as "NOT CONNECTED".
        String netType = Utilities.getNetworkType(mContext);
        if (netType.equalsIgnoreCase("WIFI"))
            appAnalyticData.setNetwork("WIFI");
        else if (netType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else
            appAnalyticData.setNetwork("NOT CONNECTED");

    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the visit with an out-time record before the screen goes to the background.
        insertAnalyticRecord();
        // Stops any row video, including one in fullscreen, which the detach listener leaves
        // playing.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycling the rows cancels their countdowns, so none refreshes after the screen is gone.
        recycler_view_game.setAdapter(null);
    }

    /**
     * The same appAnalyticData object is updated and inserted on every call, so the records differ
     * only in out-time until onResume sets a new in-time.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
    }

    /**
     * Adds a calendar reminder for a competition after checking permission, duplicates and the
     * start date.
     */
    @Override
    public void add(String title, String descriptions, String venue, String startdates, String enddates, String startime, ArrayList<EventDateModel> mlist) {
        this.remindertitle = title;
        this.reminderdescription = descriptions;
        this.remindervenue = venue;
        this.reminderstartdate = startdates;
        this.reminderendDate = enddates;
        this.reminderstartTime = startime;
        // Only READ_CALENDAR is checked, but both read and write are requested. When permission is
        // missing, this call returns without adding the reminder.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 0);
        } else {
            Utilities utilities = new Utilities(mContext);
            // Duplicates are found by title only, so a second event with the same title counts as
            // already added.
            if (utilities.isEventAlreadyAdded(title, mContext)) {
                ToastMessage.showToast(mContext, "Reminder Already Added");
            } else {
                // A null or empty start date blocks the reminder. The end date, venue and date
                // list are not passed to the calendar helper.
                if (startdates != null && startdates.length() > 0) {
                    utilities.addremindertocalender(title, descriptions, startdates, startime, mContext, mActivity);
                    ToastMessage.showToast(mContext, "Reminder Added Successfully");
                } else {
                    ToastMessage.showToast(mContext, "Reminder date not available");
                }
            }
        }
    }


    /**
     * Row views carry their list position as an Integer tag, which is cast back here to index
     * activityArrayList.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back_layout:
                finish();
                break;
            // A thumbs-down tap sends false to the server and keeps "2" as the value to apply once
            // the reply confirms it.
            case R.id.ivThumpsDown:
                int pos = (int) view.getTag();
                pollPos = (int) view.getTag();
                pollValue = "2";
                setPollValue(pos, false);
                break;
            // A thumbs-up tap sends true and keeps "1" for the confirmed update.
            case R.id.ivThumpsUp:
                pollPos = (int) view.getTag();
                pollValue = "1";
                int position = (int) view.getTag();
                setPollValue(position, true);
                break;
            case R.id.tvViewDetail:
                int detailPosition = (int) view.getTag();
                boolean isPDF = activityArrayList.get(detailPosition).isDetailsPdf();
                String url = activityArrayList.get(detailPosition).getDetailsDocPath();
                // PDF details open in the PDF viewer using the stored document path. Otherwise the
                // aboutCompetition text is shown in the essay screen.
                if (isPDF) {
                    Intent pdfIntent = new Intent(mContext, CompititionDetail_PdfActivity.class);
                    pdfIntent.putExtra("url", url);
                    startActivity(pdfIntent);
                } else {
                    Intent essayIntent = new Intent(mContext, EssayDetailActivity.class);
                    essayIntent.putExtra("ActivityText", activityArrayList.get(detailPosition).getAboutCompetition());
                    essayIntent.putExtra("ComeFrom", "CompetitionActivity");
                    startActivity(essayIntent);
                }

                break;
            case R.id.tvViewResultDetail:
                int resultPosition = (int) view.getTag();
                String resulturl = activityArrayList.get(resultPosition).getResultDocPath();
                // FastestFinger results open the leaderboard for that activity. Other types open
                // the result PDF only when isShowResult is true, and otherwise the tap does
                // nothing.
                if (activityArrayList.get(resultPosition).getCompetitionType().equalsIgnoreCase("FastestFinger")) {
                    Intent leaderBoardIntent = new Intent(mContext, CompetitioinLeaderBoardActivity.class);
                    leaderBoardIntent.putExtra("ActivityID", activityArrayList.get(resultPosition).getActivityID());
                    leaderBoardIntent.putExtra("ATypeID", activityArrayList.get(resultPosition).getaTypeID());
                    leaderBoardIntent.putExtra("ActivityShortName", activityArrayList.get(resultPosition).getActivityShortName());
                    startActivity(leaderBoardIntent);
                } else {
                    if (activityArrayList.get(resultPosition).isShowResult()) {
                        Intent pdfIntent = new Intent(mContext, CompititionDetail_PdfActivity.class);
                        pdfIntent.putExtra("url", resulturl);
                        startActivity(pdfIntent);
                    }
                }
                break;
        }
    }

    /**
     * Maps a row position to its activity id. The position itself is kept in pollPos for the
     * reply.
     */
    private void setPollValue(int position, boolean isThumbsUPPressed) {
        String activityID = activityArrayList.get(position).getActivityID();
        createPoll(activityID, isThumbsUPPressed);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
