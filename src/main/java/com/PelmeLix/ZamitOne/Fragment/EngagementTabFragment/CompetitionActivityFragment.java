/*
 * Shows a pull-to-refresh list of competitions fetched from the server and sends each tap on a row
 * to a screen that plays, describes or shows the result of that competition. onResume and
 * pull-to-refresh both call getAllActivities. Its reply arrives in notifySuccess under the tag
 * "GetAllActivitiesCompetition" and is rebuilt into activityArrayList, which the adapter shares,
 * with a "Banner" placeholder row put first. The adapter reports taps through OnItemClickData,
 * onClick and add, and these either open screens or send further requests
 * ("CreateUserMainActivity", "CreatePoll") whose replies also land in notifySuccess or
 * notifyError. setAnalyticData and insertAnalyticRecord open and close one analytics record around
 * each visible period, and row videos are released when a row detaches, on pause and when the page
 * is hidden.
 */
package com.PelmeLix.ZamitOne.Fragment.EngagementTabFragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jzvd.Jzvd;

import com.PelmeLix.ZamitOne.Activity.engagementactivities.EssayDetailActivity;
import com.PelmeLix.ZamitOne.Activity.engagementactivities.MainTestActivity;
import com.PelmeLix.ZamitOne.Activity.engagementactivities.WritingTestActivity;
import com.PelmeLix.ZamitOne.Adapter.ActivityAdapter.CompetitionActivityAdapter;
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
import com.PelmeLix.ZamitOne.competition.CompetitionResultActivity;
import com.PelmeLix.ZamitOne.competition.CompetitionUserDetailActivity;
import com.PelmeLix.ZamitOne.competition.CompititionDetail_PdfActivity;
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
 * The fragment is the callback target for its own network replies (IResult), row taps
 * (OnItemClick), reminder requests (AddEventListener) and clicks on views inside rows
 * (View.OnClickListener); the adapter is handed this fragment three times in onCreateView.
 */
public class CompetitionActivityFragment extends Fragment implements IResult , OnItemClick, AddEventListener, View.OnClickListener {

    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    RecyclerView recycler_view_game;
    CompetitionActivityAdapter comActivityAdapter;
    /**
     * The adapter holds this same list instance, so every clear or add here has to be followed by
     * a notify call to keep the RecyclerView in step. After a successful load, index 0 is the
     * banner placeholder and server rows start at index 1.
     */
    ArrayList<GameActivityModal> activityArrayList = new ArrayList<>();
    Context mContext;
    Activity mActivity;
    /**
     * These are set by OnItemClickData for the tapped row. notifySuccess reads onlyTypeId and
     * ActivityID when the "CreateUserMainActivity" reply arrives, so they must be assigned before
     * that request is sent.
     */
    String onlyTypeId, AtypeID, ActivityID,userActivityID;
    Typeface roboto_regular, roboto_mediumbold;
    LoaderControl loaderControl;
    RelativeLayout maingamelayout;
    LinearLayout main_nointernetconnection;
    /**
     * Request code used when add asks for calendar permissions.
     */
    public static final int REMINDER_REQUESTCODE = 0;
    /**
     * Last position reported by the adapter; pull-to-refresh resets it to 0.
     */
    int myPosition;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Lets the full-screen loader appear only on the first load; later loads from resume, refresh
     * or a "refresh" tap run without it.
     */
    boolean showloder = true;
    /**
     * True while a swipe refresh is waiting for its reply, so both reply handlers know to stop the
     * spinner and clear the flag.
     */
    boolean ispulltorefresh = false;
    AppAnalyticData appAnalyticData;
    /**
     * Request code for every screen opened from a row tap.
     */
    private int PLAY_BUTTON_RESPONSE = 202;
    /**
     * Mirrors the last value given to setUserVisibleHint, so onResume and onPause open or close an
     * analytics record only while the page is shown.
     */
    private boolean isVisible;

    /**
     * Allows one row tap per successful list load. It is set true when the list arrives and
     * cleared after a tap is handled, so further taps are ignored until the next successful load.
     */
    private boolean clickitem;

    /**
     * Last reminder details passed to add.
     */
    String remindertitle,reminderdescription,remindervenue,reminderstartdate,reminderendDate,reminderstartTime;
    TextView tv_no_data;

    public CompetitionActivityFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of CompetitionActivityFragment.
     */
    public static CompetitionActivityFragment newInstance(String param1, String param2) {
        CompetitionActivityFragment fragment = new CompetitionActivityFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance; with the bare
        // constructor both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
         // The analytics object exists only from here on. A visibility change before the view is
         // created finds it null, and setAnalyticData and insertAnalyticRecord then do nothing.
         appAnalyticData = new AppAnalyticData();
        View view = inflater.inflate(R.layout.fragment_game_activity, container, false);
        // Both fields point to the host activity and are null until the fragment is attached.
        mContext = getActivity();
        mActivity = getActivity();

        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");

        tv_no_data = view.findViewById(R.id.tv_no_data);
        tv_no_data.setTypeface(roboto_regular);

        recycler_view_game = view.findViewById(R.id.recycler_view_game);
        maingamelayout = view.findViewById(R.id.maingamelayout);
        // The loader is drawn over maingamelayout. getAllActivities starts it, and both reply
        // handlers stop it.
        loaderControl = new LoaderControl(mContext, maingamelayout);
        main_nointernetconnection = view.findViewById(R.id.main_nointernetconnection);
        swipeRefreshLayout =  view.findViewById(R.id.swipeRefreshLayoutActivity);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        recycler_view_game.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // The adapter gets the same list instance plus this fragment as its three listeners.
        comActivityAdapter  = new CompetitionActivityAdapter(mContext, activityArrayList,this,this, this);
        recycler_view_game.setAdapter(comActivityAdapter);

        recycler_view_game.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {

                // Release the playing video once its row scrolls away, unless it is shown fullscreen
                Jzvd jzvdCompetition = view.findViewById(R.id.videoplayer);
                // A row counts as the playing one only when its player's data source contains the
                // URL of the current player, so rows without that video detach without stopping
                // playback. The fullscreen check keeps an expanded video running after its row
                // leaves the screen.
                if (jzvdCompetition != null && Jzvd.CURRENT_JZVD != null &&
                        jzvdCompetition.jzDataSource != null && jzvdCompetition.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Both the list and the recycled view pool are emptied before reloading, so no
                // stale row or cached holder survives, and the notify keeps the adapter in step
                // with the empty list. Any exception here is swallowed, leaving the spinner in
                // whatever state it reached.
                try {
                    myPosition = 0;
                    ispulltorefresh = true;
                    activityArrayList.clear();
                    swipeRefreshLayout.setRefreshing(true);
                    recycler_view_game.getRecycledViewPool().clear();
                    comActivityAdapter.notifyDataSetChanged();
                    getAllActivities();
                } catch (Exception ignored) {

                }

            }
        });
        return view;
    }

    private void getAllActivities() {
        // The loader shows once, on the first call only; showloder is never set back to true in
        // this class.
        if (showloder) {
            loaderControl.start();
            showloder = false;
        }

        // Asks for activities of type "1". The reply is routed by the tag
        // "GetAllActivitiesCompetition" to notifySuccess or notifyError.
        Map<String, String> mapData = new HashMap<>();
        mapData.put("ActivityType",  "1");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetAllActivitiesbyCateory, mapData, this,
                ZamitSharedPref.getInstance(mContext).getToken(), "GetAllActivitiesCompetition", false).postUserRequest();

    }

    /**
     * Sends a thumbs up or down for one activity, with IsThumbsUp as the string "true" or "false".
     * The "CreatePoll" reply uses pollPos and pollValue, which onClick sets before calling here.
     */
    private void createPoll(String activityID, boolean isup) {

        Map<String, String> mapData = new HashMap<>();
        mapData.put("ActivityID",  activityID);
        mapData.put("IsThumbsUp",  ""+isup);

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.Create_poll, mapData, this,
                ZamitSharedPref.getInstance(mContext).getToken(), "CreatePoll", false).postUserRequest();

    }


    @Override
    public void onResume() {
        super.onResume();

        // An analytics record opens on resume only while the page is shown.
        if (isVisible) {
            setAnalyticData();
        }

        // The list is fetched on every resume, including on return from a screen opened by a row
        // tap.
        getAllActivities();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * This one handler serves all three request tags. The loader and the no-connection view are
     * reset first whatever the tag. Any exception, such as a missing key, is caught and logged,
     * and the rest of that branch is skipped.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject data) {
        loaderControl.stop();
        main_nointernetconnection.setVisibility(View.GONE);
        try {
            if (requestType.equalsIgnoreCase("CreateUserMainActivity")) {

                if (data.getBoolean("success")) {

                    String userActivityID = data.getString("userActivityID");

                    // Only typeID "13" opens MainTestActivity; for any other type this reply opens
                    // no screen.
                    if (onlyTypeId.equalsIgnoreCase("13")) {

                        Intent intent = new Intent(mContext, MainTestActivity.class);
                        intent.putExtra("userActivityID", userActivityID);
                        intent.putExtra("ActivityID", ActivityID);
                        intent.putExtra("ActivityType", "1");
                        intent.putExtra("ComeFrom", "Competition");
                        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        startActivity(intent);

                    }
                } else {

                    String message = data.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("GetAllActivitiesCompetition")) {
                // The swipe spinner stops whether or not the reply reports success.
                if (ispulltorefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }
                if (data.getBoolean("success")) {

                    // A successful load allows the next row tap again.
                    clickitem = true;
                    Log.e("TAG", "Responnse ClickItem is== " + clickitem);

                    JSONArray jsonArray = data.getJSONArray("data");
                    // An empty array leaves the list and adapter untouched and only shows the
                    // no-data text.
                    if (jsonArray.length() > 0) {
                        tv_no_data.setVisibility(View.GONE);
                        tv_no_data.setText("");
                        // The list is cleared before refilling, so repeated loads (one per resume)
                        // do not duplicate rows.
                        activityArrayList.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {

                            GameActivityModal p = new GameActivityModal();
                            JSONObject common = jsonArray.getJSONObject(i);
                            // Every field is read with a throwing getter, so a single row that
                            // lacks any of these keys ends the parse in the catch block. Note that
                            // aTypeID and typeID are separate keys stored in separate fields.
                            p.setActivityID(common.getString("activityID"));
                            p.setUserActivityID(common.getString("userActivityID"));
                            p.setActivityShortName(common.getString("activityShortName"));
                            p.setActivityName(common.getString("activityName"));
                            p.setActivityDesc(common.getString("activityDesc"));
                            p.setBanner_URL(common.getString("activityBanner"));
                            p.setActivityTime(common.getString("activityTime"));
                            p.setActivityLikeCount(common.getInt("likeCount"));
                            p.setaTypeID(common.getString("aTypeID"));
                            p.setLike(common.getBoolean("isLiked"));
                            p.setAnyAttempted(common.getBoolean("isAnyAttempted"));
                            p.setCompleted(common.getBoolean("isCompleted"));
                            p.setCompletedText(common.getString("completedText"));
                            p.setOnlyTypeID(common.getString("typeID"));
                            p.setStartIn(common.getInt("startsIn"));
                            p.setEndsIn(common.getInt("endsIn"));
                            p.setStartDate(common.getString("startDate"));
                            p.setEndDate(common.getString("endDate"));
                            p.setIsCurrentOrPast(common.getString("isCurrentOrPast"));
                            p.setPollValue(common.getString("pollValue"));
                            p.setLastPlayedDate(common.getString("lastPlayedDate"));
                            p.setStartDateString(common.getString("startDateString"));
                            p.setEndDateString(common.getString("endDateString"));

                            p.setVideoPath(common.getString("videoPath"));
                            p.setVideoThumbPath(common.getString("videoThumbPath"));
                            p.setAttempted(common.getBoolean("isAttempted"));

                            p.setAboutCompetition(common.getString("aboutCompetition"));
                            p.setDetailsDocPath(common.getString("detailsDocPath"));
                            p.setDetailsPdf(common.getBoolean("isDetailsPdf"));

                            p.setCompetitionType(common.getString("competitionType"));
                            p.setResultDocPath(common.getString("resultDocPath"));
                            p.setShowResult(common.getBoolean("isShowResult"));

                            // A non-zero startsIn wins: not started, label "Starts in", timer =
                            // startsIn. Otherwise a non-zero endsIn gives started, "Ends in",
                            // timer = endsIn. Otherwise there is no label and the timer is 0.
                            // Example: startsIn 0 and endsIn 3600 give started, "Ends in" and
                            // 3600.
                            if (common.getInt("startsIn") != 0) {
                                p.setStarted(false);
                                p.setStartText("Starts in");
                                int startsIntime = common.getInt("startsIn");
                                p.setShowTimer(startsIntime);
                            } else if (common.getInt("endsIn") != 0) {
                                p.setStarted(true);
                                p.setStartText("Ends in");
                                int endsInTime = common.getInt("endsIn");
                                p.setShowTimer(endsInTime);
                            } else {
                                p.setStartText("");
                                p.setStarted(false);
                                // In this branch endsIn is 0, so the timer is always set to 0.
                                p.setShowTimer(common.getInt("endsIn"));
                            }

                            activityArrayList.add(p);
                        }

                        // The placeholder carries only the name "Banner" and goes in after the
                        // loop, so server row i ends up at list position i + 1. Positions that the
                        // adapter reports back index this same shifted list.
                        GameActivityModal bannerModel=new GameActivityModal();
                        bannerModel.setActivityName("Banner");
                        activityArrayList.add(0, bannerModel);
                        // The whole list is notified, since its rows were replaced.
                        comActivityAdapter.notifyDataSetChanged();

                    } else {
                        tv_no_data.setVisibility(View.VISIBLE);
                        tv_no_data.setText("No competition available");
                    }
                }
            }

            else if (requestType.equalsIgnoreCase("CreatePoll")) {
                if (data.getBoolean("success")) {

                    // pollPos and pollValue come from the last thumbs click. The row's poll value
                    // becomes "1" for up or "2" for down only after the server confirms, and then
                    // the whole list is redrawn.
                    activityArrayList.get(pollPos).setPollValue(pollValue);

                    String msg = data.getString("message");
                    ToastMessage.showToast(mContext, msg);
                    comActivityAdapter.notifyDataSetChanged();

                }
            }

        } catch (Exception e) {
            Logger.e("Exception", "" + e.getMessage());
        }

    }

    /**
     * Stops the loader and the swipe spinner first. A server response body is parsed as JSON and
     * its message is shown; without a network response a generic network message is shown instead.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        Logger.e("Volly", "Volley requester " + requestType);

        if (error.networkResponse != null) {
            String resBody = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 before being parsed as JSON.
                    resBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject err = new JSONObject(resBody);
                String errorMsg = err.getString("message");
                ToastMessage.showToast(mContext, errorMsg);
                // isNull is true when the key is absent or JSON null, so the logout alert appears
                // whenever isLogout has any non-null value, false included.
                if (!(err.isNull("isLogout"))) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMsg, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // getString needs an attached fragment, so the generic message is skipped once the
            // fragment has left its activity.
            if (getActivity() != null && this.isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));

            }
            main_nointernetconnection.setVisibility(View.GONE);

        }
    }

    /**
     * The string "refresh" only triggers a reload; any other value is the row's typeID. Routing by
     * competitionType, compared case-insensitively: "Antakshari" or "VideoCompetition" opens
     * WritingTestActivity. "FastestFinger" sends "CreateUserMainActivity", whose reply opens
     * MainTestActivity for typeID "13". Any other type opens WritingTestActivity if already
     * attempted, otherwise CompetitionUserDetailActivity.
     */
    @Override
    public void OnItemClickData(String onlyTypeId, int position) {

        if (onlyTypeId.equalsIgnoreCase("refresh")) {
            myPosition = position;
            getAllActivities();
        } else {
            myPosition = position;
            this.onlyTypeId = onlyTypeId;
            // Stored in fields because the "CreateUserMainActivity" reply reads them later in
            // notifySuccess.
            ActivityID = activityArrayList.get(position).getActivityID();
            userActivityID = activityArrayList.get(position).getUserActivityID();
            AtypeID = activityArrayList.get(position).getaTypeID();
            Map<String, String> mapData = new HashMap<>();
            mapData.put("ActivityID",  activityArrayList.get(position).getActivityID());

            // The tap is ignored unless a list load has succeeded since the last handled tap.
            if (clickitem) {

                if (activityArrayList.get(position).getCompetitionType().equalsIgnoreCase("Antakshari")
                        || activityArrayList.get(position).getCompetitionType().equalsIgnoreCase("VideoCompetition"))
                {
                    Intent intent = new Intent(mContext, WritingTestActivity.class);
                    intent.putExtra("ActivityID", ActivityID );
                    intent.putExtra("userActivityID", userActivityID);
                    intent.putExtra("ActivityType", "1");
                    intent.putExtra("onlyTypeId", this.onlyTypeId);
                    getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    startActivityForResult(intent, PLAY_BUTTON_RESPONSE);
                }
                else if (activityArrayList.get(position).getCompetitionType().equalsIgnoreCase("FastestFinger"))
                {
                    // The reply comes back tagged "CreateUserMainActivity"; no screen opens until
                    // notifySuccess handles it.
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateUserMainActivity, mapData, this, "CreateUserMainActivity",
                            ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                }
                else
                {
                    if (activityArrayList.get(position).isAttempted()) {
                        Intent intent = new Intent(mContext, WritingTestActivity.class);
                        intent.putExtra("ActivityID", ActivityID );
                        intent.putExtra("userActivityID", userActivityID);
                        intent.putExtra("ActivityType", "1");
                        intent.putExtra("onlyTypeId", this.onlyTypeId);
                        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        startActivityForResult(intent, PLAY_BUTTON_RESPONSE);
                    }
                    else {
                        Intent intent = new Intent(mContext, CompetitionUserDetailActivity.class);
                        intent.putExtra("ActivityID", ActivityID);
                        intent.putExtra("ActivityType", "1");
                        intent.putExtra("onlyTypeId", this.onlyTypeId);
                        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        startActivityForResult(intent, PLAY_BUTTON_RESPONSE);
                    }
                }

                // Cleared after every branch, so exactly one tap is served per successful load.
                clickitem = false;
                Log.e("TAG", "ClickItem is== " + clickitem);
            }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Opens an analytics record with the module, the page type, the in-time and the app version.
     * The network label is "WIFI", the class from Utilities.getNetworkClass on mobile, and
     * otherwise "NOT CONNECTED". The same object is overwritten for each visible period.
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.activityListingPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeCompitition);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

            String nIntent = Utilities.getNetworkType(mContext);
            if (nIntent.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (nIntent.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }

            Logger.e("analytic\u00A0data compitition set ", "" + Utilities.getCurrentDataTime());
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The analytics record is closed only while the page is shown, but videos are released on
        // every pause.
        if (isVisible) {
            insertAnalyticRecord();
        }
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Recycling the rows cancels their countdowns, so none refreshes after the page is gone.
        recycler_view_game.setAdapter(null);
    }

    /**
     * Stamps the out-time that pairs with the in-time from setAnalyticData and stores the object
     * through CRUD_AnalyticData.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);
            Logger.e("analytic\u00A0data compitition inserted ", "" + Utilities.getCurrentDataTime());
        }
    }


    /**
     * Receives the page's visibility. Becoming visible opens an analytics record and logs a
     * Firebase screen event; becoming hidden closes and stores the record and stops any video.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
            setAnalyticData();
            Utilities utilities = new Utilities(getActivity());

            utilities.setFirebaseAnalytics(URL_Constant.compititionListingPage, URL_Constant.PageTypeCompitition, "", "", getContext());

        } else {
            isVisible = false;
            insertAnalyticRecord();
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Without READ_CALENDAR, this asks for both read and write calendar permissions through the
     * host activity and adds nothing in this call. With the permission, the event is checked for a
     * duplicate and then added only if a start date is present.
     */
    @Override
    public void add(String remindertitle, String reminderdescription, String remindervenue, String reminderstartdate, String reminderendDate, String reminderstartTime, ArrayList<EventDateModel> eventArrayList) {

        this.remindertitle=remindertitle;
        this.reminderdescription=reminderdescription;
        this.remindervenue=remindervenue;
        this.reminderstartdate=reminderstartdate;
        this.reminderendDate=reminderendDate;
        this.reminderstartTime=reminderstartTime;

        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, REMINDER_REQUESTCODE);
        } else {

            // The duplicate check is by title alone.
            boolean isEventAdded = new Utilities(mContext).isEventAlreadyAdded(remindertitle,mContext);
            // if any event is found
            if (isEventAdded) {
                ToastMessage.showToast(mContext, "Reminder Already Added");
            } else {
                // A null or empty start date adds no reminder.
                if (reminderstartdate != null && reminderstartdate.length() > 0) {
                    new Utilities(mContext).addremindertocalender(remindertitle,reminderdescription,reminderstartdate,reminderstartTime,mContext,mActivity);
                    ToastMessage.showToast(mContext, "Reminder Added Successfully");
                } else {
                    ToastMessage.showToast(mContext, "Reminder date not available");
                }
            }
        }
    }

    /**
     * Row index and value ("1" up, "2" down) of the last vote sent. The "CreatePoll" reply reads
     * them, so a second vote before the first reply overwrites them.
     */
    private int pollPos;
    private String pollValue;

    /**
     * Each handled view carries its list position as an Integer tag, which every case casts to
     * int.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.ivThumpsUp:

                // Up records "1" and down records "2" before the vote request goes out.
                pollPos=(int)view.getTag();
                pollValue="1";
                setPollValue((int)view.getTag(),true);

                break;

            case R.id.ivThumpsDown:

                pollPos=(int)view.getTag();
                pollValue="2";
                setPollValue((int)view.getTag(),false);

                break;

            case R.id.result_banner:

                // Opens the result screen with no extras.
                int bannerPosition = (int) view.getTag();
                Intent intentmonthlyresult = new Intent(mContext, CompetitionResultActivity.class);
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                startActivity(intentmonthlyresult);

                break;

            case R.id.tvViewDetail:

                int detailPosition = (int) view.getTag();
                // The PDF flag picks the screen: the PDF viewer with detailsDocPath, or a text
                // screen showing aboutCompetition.
                boolean isDetailsPdf = activityArrayList.get(detailPosition).isDetailsPdf();
                String detailsDocPath = activityArrayList.get(detailPosition).getDetailsDocPath();

                //check condition if PDF or not
                if (isDetailsPdf) {
                    Intent intent = new Intent(mContext, CompititionDetail_PdfActivity.class);
                    intent.putExtra("url", detailsDocPath);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(mContext, EssayDetailActivity.class);
                    intent.putExtra("ActivityText", activityArrayList.get(detailPosition).getAboutCompetition());
                    intent.putExtra("ComeFrom", "CompetitionActivity");
                    startActivity(intent);

                }

                break;

            case R.id.tvViewResultDetail:

                int resultPosition = (int) view.getTag();
                String resultDocPath = activityArrayList.get(resultPosition).getResultDocPath();

                // Fastest finger results open the leaderboard, others the result PDF
                if (activityArrayList.get(resultPosition).getCompetitionType().equalsIgnoreCase("FastestFinger"))
                {
                    Intent intentLeaderBoard = new Intent(mContext, CompetitioinLeaderBoardActivity.class);
                    intentLeaderBoard.putExtra("ActivityID", activityArrayList.get(resultPosition).getActivityID());
                    intentLeaderBoard.putExtra("ATypeID", activityArrayList.get(resultPosition).getaTypeID());
                    intentLeaderBoard.putExtra("ActivityShortName", activityArrayList.get(resultPosition).getActivityShortName());
                    startActivity(intentLeaderBoard);
                }
                else
                {
                    // For types other than FastestFinger, the result PDF opens only when
                    // isShowResult is true; otherwise the tap does nothing.
                    if (activityArrayList.get(resultPosition).isShowResult()) {
                        Intent intent = new Intent(mContext, CompititionDetail_PdfActivity.class);
                        intent.putExtra("url", resultDocPath);
                        startActivity(intent);

                    }
                }

                break;


            default:
                break;
        }
    }

    /**
     * Looks up the activity id at index poll and sends the vote. The row's local poll value
     * changes only when the "CreatePoll" reply succeeds.
     */
    private void setPollValue(int poll,boolean isup){
        createPoll(activityArrayList.get(poll).getActivityID(), isup);
    }
}
