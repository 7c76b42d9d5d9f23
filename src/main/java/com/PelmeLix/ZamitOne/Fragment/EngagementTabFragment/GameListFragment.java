/*
 * Shows the server's list of games in a single-column list and starts the matching game screen
 * when one is tapped. onResume and pull-to-refresh call getAllActivities, which posts a request
 * through UploadDocumentTest with this fragment as the IResult callback. Replies come back to
 * notifySuccess or notifyError, told apart by a request tag. A tap stores the chosen row's fields
 * in this fragment and posts CreateUserActivity; the reply supplies a userActivityID, and together
 * with the stored fields it picks and starts the game activity. setUserVisibleHint and onPause
 * frame each visit in one AppAnalyticData record, which is written to the local database when the
 * tab is hidden or paused.
 */
package com.PelmeLix.ZamitOne.Fragment.EngagementTabFragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.ActivityAdapter.GameActivityAdapter;
import com.PelmeLix.ZamitOne.GameActivity.CrossWord.CrossWordGameActivity;
import com.PelmeLix.ZamitOne.GameActivity.DotAndBox.DotsAndBoxActivity;
import com.PelmeLix.ZamitOne.GameActivity.DropinzWebViewGame.WebViewGameActivity;
import com.PelmeLix.ZamitOne.GameActivity.MCQ.McqActivity;
import com.PelmeLix.ZamitOne.GameActivity.MemoryGame.MemoryManagerActivity;
import com.PelmeLix.ZamitOne.GameActivity.RiddleGame.MultipleWebViewGameActivity;
import com.PelmeLix.ZamitOne.GameActivity.RiddleGame.RiddleWebViewGameActivity;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.GameActivityModal;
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameListFragment extends Fragment implements IResult, OnItemClick {
    Context mContext;

    RecyclerView recycler_view_game;
    Typeface roboto_regular;

    ArrayList<GameActivityModal> activityArrayList = new ArrayList<>();
    GameActivityAdapter gameActivityAdapter;
    /**
     * These are filled from the tapped row in OnItemClickData and read in notifySuccess when
     * CreateUserActivity answers. A second tap before that reply replaces them.
     */
    String GameType, ActivityID, AtypeID, ActivityUrl, UserActivityID;
    RelativeLayout maingamelayout;
    LoaderControl loaderControl;
    /**
     * This mirrors the last setUserVisibleHint value, so onResume and onPause only open or close
     * an analytics record for the tab on screen.
     */
    private boolean isVisible;
    AppAnalyticData appAnalyticData;
    /**
     * This chooses between the built-in game activities and the web-view game activities when
     * CreateUserActivity succeeds.
     */
    boolean isNative;
    /**
     * Only the first fetch shows the loader. Later fetches from onResume run without it, but every
     * reply still calls loaderControl.stop.
     */
    boolean showloder = true;
    LinearLayout main_nointernetconnection;
    private TextView tv_no_data;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * This is set by the refresh listener, so the reply handlers stop the spinner only for a
     * refresh the user started.
     */
    boolean ispulltorefresh = false;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    public GameListFragment() {
    }

    /**
     * The two strings go into the argument bundle so they survive re-creation of the fragment, and
     * onCreate reads them back.
     */
    public static GameListFragment newInstance(String param1, String param2) {
        GameListFragment fragment = new GameListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the plain constructor, as
        // EngagementParentFragment does, and then both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A new record object is made for each view creation. If setUserVisibleHint runs before
        // this line, setAnalyticData skips its work because of its null check.
        appAnalyticData = new AppAnalyticData();
        View view = inflater.inflate(R.layout.fragment_game_activity, container, false);
        mContext = getActivity();
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/" + "Roboto-Regular.ttf");
        recycler_view_game = view.findViewById(R.id.recycler_view_game);
        maingamelayout = view.findViewById(R.id.maingamelayout);
        tv_no_data = view.findViewById(R.id.tv_no_data);
        loaderControl = new LoaderControl(mContext, maingamelayout);
        main_nointernetconnection = view.findViewById(R.id.main_nointernetconnection);

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayoutActivity);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        //creating the adapter instance and specifying the list and passing the list to the adapter
        gameActivityAdapter = new GameActivityAdapter(mContext, activityArrayList, this);
        //finally settings the adapter to our recyclerview
        recycler_view_game.setAdapter(gameActivityAdapter);
        // A span count of 1 makes the grid a single column.
        recycler_view_game.setLayoutManager(new GridLayoutManager(getContext(), 1));

        // The refresh empties the list and the recycled view pool at once, so old rows vanish
        // before the new reply arrives. Any exception here is dropped without notice.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    ispulltorefresh = true;
                    activityArrayList.clear();
                    swipeRefreshLayout.setRefreshing(true);
                    recycler_view_game.getRecycledViewPool().clear();
                    gameActivityAdapter.notifyDataSetChanged();
                    getAllActivities();
                } catch (Exception e) {

                }

            }
        });

        return view;
    }

    /**
     * The "GetAllActivities" tag passed below is the one notifySuccess and notifyError get back.
     * ActivityType "3" is sent with the stored session token.
     */
    private void getAllActivities() {
        if (showloder) {
            loaderControl.start();
            showloder = false;
        }

        Map<String, String> params = new HashMap<>();
        params.put("ActivityType", "3");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetAllActivitiesbyCateory, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "GetAllActivities", false).postUserRequest();
    }

    /**
     * The list is fetched again on every resume, so it reloads after returning from a game.
     * Analytics reopen only when this tab is the visible one.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisible){
            setAnalyticData();
        }
        getAllActivities();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        main_nointernetconnection.setVisibility(View.GONE);

        try {
            if (requestType.equalsIgnoreCase("CreateUserActivity")) {
                boolean success = response.getBoolean("success");
                // When success is false nothing else happens and no game starts.
                if (success) {
                    String userActivityID = response.getString("userActivityID");
                    // Four native short names map to activities, and any other native name starts
                    // nothing. Each gets the activity ID, the new userActivityID and the type ID,
                    // and MCQ also gets a fixed short name.
                    if (isNative)
                    {
                        if (GameType.equalsIgnoreCase("MemoryGame"))
                        {
                            Intent i = new Intent(mContext, MemoryManagerActivity.class);
                            i.putExtra("ActivityID", ActivityID);
                            i.putExtra("userActivityID", userActivityID);
                            i.putExtra("AtypeID", AtypeID);
                            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(i);
                        }
                        else if (GameType.equalsIgnoreCase("ConnectTheDots"))
                        {
                            Intent i = new Intent(mContext, DotsAndBoxActivity.class);
                            i.putExtra("ActivityID", ActivityID);
                            i.putExtra("userActivityID", userActivityID);
                            i.putExtra("AtypeID", AtypeID);
                            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(i);
                        }
                        else if (GameType.equalsIgnoreCase("CrossWords"))
                        {
                            Intent i = new Intent(mContext, CrossWordGameActivity.class);
                            i.putExtra("ActivityID", ActivityID);
                            i.putExtra("userActivityID", userActivityID);
                            i.putExtra("AtypeID", AtypeID);
                            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(i);
                        }
                        else if (GameType.equalsIgnoreCase("MCQ"))
                        {
                            Intent i = new Intent(mContext, McqActivity.class);
                            i.putExtra("ActivityID", ActivityID);
                            i.putExtra("userActivityID", userActivityID);
                            i.putExtra("AtypeID", AtypeID);
                            i.putExtra("ActivityShortName", "MCQ");
                            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            startActivity(i);
                        }
                    }
                    else
                    {
                        Intent i;
                        // For example, GameType "Flappy" opens MultipleWebViewGameActivity, and
                        // any name not listed falls through to RiddleWebViewGameActivity. All web
                        // games also get the navigation URL and the short name.
                        if (GameType.equalsIgnoreCase("Droppinz")) {
                            i = new Intent(mContext, WebViewGameActivity.class);
                        } else if (GameType.equalsIgnoreCase("RuneRunner") || GameType.equalsIgnoreCase("Flappy")) {
                            i = new Intent(mContext, MultipleWebViewGameActivity.class);
                        } else {
                            i = new Intent(mContext, RiddleWebViewGameActivity.class);
                        }

                        i.putExtra("ActivityID", ActivityID);
                        i.putExtra("ActivityUrl", ActivityUrl);
                        i.putExtra("userActivityID", userActivityID);
                        i.putExtra("AtypeID", AtypeID);
                        i.putExtra("ActivityShortName", GameType);
                        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        startActivity(i);
                    }

                }
            } else if (requestType.equalsIgnoreCase("GetAllActivities")) {
                // The spinner is stopped only when a pull-to-refresh started this fetch, and the
                // flag is cleared for the next one.
                if (ispulltorefresh){
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }
                boolean success = response.getBoolean("success");

                if (success) {
                    JSONArray array = response.getJSONArray("data");
                    // An empty array shows the no-data text but leaves the list as it was. After a
                    // pull-to-refresh the list is already empty, while after onResume the earlier
                    // rows stay.
                    if (array.length() > 0) {
                        tv_no_data.setVisibility(View.GONE);
                        // Clearing before adding stops repeated resume fetches from duplicating
                        // rows.
                        activityArrayList.clear();
                        for (int i = 0; i < array.length(); i++) {
                            GameActivityModal modal = new GameActivityModal();
                            JSONObject jsonObject = array.getJSONObject(i);
                            // Each getString, getInt or getBoolean throws if its key is missing,
                            // which ends the parsing in the catch below. isPreview is the only
                            // optional key.
                            modal.setActivityID(jsonObject.getString("activityID"));
                            modal.setActivityShortName(jsonObject.getString("activityShortName"));
                            modal.setActivityName(jsonObject.getString("activityName"));
                            modal.setActivityDesc(jsonObject.getString("activityDesc"));
                            modal.setBanner_URL(jsonObject.getString("activityBanner"));
                            modal.setActivityTime(jsonObject.getString("activityTime"));
                            modal.setActivityLikeCount(jsonObject.getInt("likeCount"));
                            modal.setaTypeID(jsonObject.getString("aTypeID"));
                            modal.setLike(jsonObject.getBoolean("isLiked"));
                            modal.setAnyAttempted(jsonObject.getBoolean("isAnyAttempted"));
                            modal.setNative(jsonObject.getBoolean("isNative"));
                            modal.setNavigationUrl(jsonObject.getString("navigationUrl"));
                            // When isPreview is absent, the model keeps its own default for it.
                            if (jsonObject.has("isPreview"))
                            {
                                modal.setPreview(jsonObject.getBoolean("isPreview"));
                            }
                            activityArrayList.add(modal);
                        }
                        gameActivityAdapter.notifyDataSetChanged();
                    } else {
                        tv_no_data.setText("No game available");
                        tv_no_data.setVisibility(View.VISIBLE);
                    }


                }
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        if (ispulltorefresh){
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        Logger.e("Volly", "Volley requester " + requestType);
        // A network response means the server answered. Its body is read as JSON with a message
        // key, and a body that is not JSON ends in the JSONException catch with no dialog.
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }
            try {
                JSONObject jsonObject = new JSONObject(responseBody);

                String message = jsonObject.getString("message");

                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // isNull is true both for a missing key and for a JSON null, so the logout dialog
                // appears only when isLogout holds some non-null value. It then appears on top of
                // the plain message dialog.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
                
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            main_nointernetconnection.setVisibility(View.GONE);
            // getString needs the fragment to be attached, so the toast is skipped once it has
            // left its activity.
            if (getActivity() != null && isAdded())
                ToastMessage.showToast(mContext, getString(R.string.network_msg));

        }

    }

    @Override
    public void OnItemClickData(String title, int position) {

        GameType = activityArrayList.get(position).getActivityShortName();
        ActivityID = activityArrayList.get(position).getActivityID();
        AtypeID = activityArrayList.get(position).getaTypeID();
        ActivityUrl = activityArrayList.get(position).getNavigationUrl();
        isNative = activityArrayList.get(position).isNative();



        Map<String, String> params = new HashMap<>();
        params.put("ActivityID", activityArrayList.get(position).getActivityID());
        params.put("ActivityShortName", activityArrayList.get(position).getActivityShortName());
        params.put("ATypeID", activityArrayList.get(position).getaTypeID());
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateUserActivity, params, this, "CreateUserActivity", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }




    /**
     * This opens a visit record with the page names, in-time and app version. The network label is
     * "WIFI", the mobile network class from Utilities for "MOBILE", and "NOT CONNECTED" otherwise.
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {

            appAnalyticData.setModulename(URL_Constant.activityListingPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeGame);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String networkType = Utilities.getNetworkType(mContext);
            if (networkType.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (networkType.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data gamelist set ", "" + Utilities.getCurrentDataTime());

        }
    }

    /**
     * This stamps the out-time and stores the record with CRUD_AnalyticData. The same object is
     * reused, so the next setAnalyticData overwrites its in-time for the next visit.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data gamelist inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
            setAnalyticData();
            Utilities utilities = new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.activityListingPage, URL_Constant.PageTypeGame, "", "", mContext);

        } else {
            isVisible = false;
            insertAnalyticRecord();
        }

    }

    @Override
    public void onPause() {
        // This pairs with onResume: a visible tab's record is closed here and reopened when the
        // fragment resumes.
        super.onPause();
        if (isVisible) {
            insertAnalyticRecord();
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }
}
