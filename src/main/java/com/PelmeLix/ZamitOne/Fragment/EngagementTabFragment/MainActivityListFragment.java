/*
 * Shows a one-column list of activities of type "2" fetched from the server, and opens a test
 * screen when the user picks one. onResume calls getAllActivities, which posts through
 * UploadDocumentTest; the result comes back through notifySuccess or notifyError, keyed by a
 * request tag. A click in the adapter reaches OnItemClickData, which stores the chosen activity in
 * fields and posts CreateUserMainActivity. Its success response reads those fields to build the
 * Intent, so a click must come before that response is handled. Visibility and lifecycle callbacks
 * also time each visit to the page and save it as an analytics record in the local database.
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

import com.PelmeLix.ZamitOne.Activity.engagementactivities.MainTestActivity;
import com.PelmeLix.ZamitOne.Activity.engagementactivities.WritingTestActivity;
import com.PelmeLix.ZamitOne.Adapter.ActivityAdapter.MainActivityAdapter;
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

public class MainActivityListFragment extends Fragment implements IResult, OnItemClick {

    LinearLayout main_nointernetconnection;
    private String mParam1;
    private String mParam2;
    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    TextView tv_no_data;
    RecyclerView recycler_view_game;

    /**
     * Backing list handed to the adapter by reference. It is cleared and refilled in place, and
     * the adapter only shows changes after notifyDataSetChanged.
     */
    ArrayList<GameActivityModal> activityArrayList = new ArrayList<>();
    LoaderControl loaderControl;
    RelativeLayout maingamelayout;
    Context mContext;
    Typeface roboto_mediumbold, roboto_regular;

    SwipeRefreshLayout swipeRefreshLayout;
    MainActivityAdapter gameActivityAdapter;
    /**
     * The loader overlay is started only on the first fetch of this instance. Later fetches from
     * resume or pull-to-refresh run without it, though every response still calls
     * loaderControl.stop().
     */
    boolean showloder = true;
    /**
     * Set by the swipe listener so the next response or error knows to stop the refresh spinner;
     * cleared there.
     */
    boolean ispulltorefresh = false;

    /**
     * Filled from the clicked row in OnItemClickData. ActivityID is later passed as an extra to
     * the launched screen.
     */
    String ActivityID, UserActivityID, GameType, AtypeID;
    /**
     * The typeID string delivered by the adapter's click event. notifySuccess uses it to choose
     * the target screen.
     */
    String onlyTypeId;

    public MainActivityListFragment() {
    }

    public static MainActivityListFragment newInstance(String param1, String param2) {
        MainActivityListFragment fragment = new MainActivityListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created here, so the analytics methods, which skip when this is null, only act once the
        // view has been built.
        appAnalyticData = new AppAnalyticData();
        View view = inflater.inflate(R.layout.fragment_game_activity, container, false);
        // The hosting activity. It serves as the context for the loader, requests, preferences and
        // the analytics database.
        mContext = getActivity();
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        tv_no_data = view.findViewById(R.id.tv_no_data);
        tv_no_data.setTypeface(roboto_regular);
        recycler_view_game = view.findViewById(R.id.recycler_view_game);
        maingamelayout = (RelativeLayout) view.findViewById(R.id.maingamelayout);
        // The loader is drawn inside maingamelayout.
        loaderControl = new LoaderControl(mContext, maingamelayout);
        main_nointernetconnection = (LinearLayout) view.findViewById(R.id.main_nointernetconnection);

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayoutActivity);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // Passing this as the listener routes row clicks to OnItemClickData.
        gameActivityAdapter = new MainActivityAdapter(mContext, activityArrayList, this);
        recycler_view_game.setAdapter(gameActivityAdapter);
        // A grid with a span count of 1 lays the rows out as a single column.
        recycler_view_game.setLayoutManager(new GridLayoutManager(getContext(), 1));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // Set before the request is sent so the callback can turn the spinner off
                    // again.
                    ispulltorefresh = true;
                    // Clearing the list and the recycled view pool, then notifying, empties the
                    // screen at once while the new data loads.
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
     * Posts ActivityType=2 with the stored session token. The tag "GetAllActivities" routes the
     * reply to the list-parsing branch of notifySuccess.
     */
    private void getAllActivities() {
        if (showloder == true) {
            loaderControl.start();
            showloder = false;
        }
        Map<String, String> params = new HashMap<>();
        params.put("ActivityType", "2");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetAllActivitiesbyCateory, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "GetAllActivities", false).postUserRequest();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The analytics in-time is restarted only while the pager marks this page visible. The
        // list is refetched on every resume, so coming back from a test screen reloads it.
        if (isVisible) {
            setAnalyticData();
        }
        getAllActivities();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        main_nointernetconnection.setVisibility(View.GONE);
        try {
            // Tags are compared case-insensitively. When success is false, no screen is opened.
            if (requestType.equalsIgnoreCase("CreateUserMainActivity")) {
                if (response.getBoolean("success")) {
                    String userActivityID = response.getString("userActivityID");

                    // The typeID "14" opens WritingTestActivity; "13" and any other value open
                    // MainTestActivity. Every branch passes userActivityID, ActivityID and
                    // ActivityType "2".
                    if (onlyTypeId.equalsIgnoreCase("13")) {
                        Intent intent = new Intent(mContext, MainTestActivity.class);
                        intent.putExtra("userActivityID", userActivityID);
                        intent.putExtra("ActivityID", ActivityID);
                        intent.putExtra("ActivityType", "2");
                        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        startActivity(intent);
                    } else if (onlyTypeId.equalsIgnoreCase("14")) {
                        Intent intent = new Intent(mContext, WritingTestActivity.class);
                        intent.putExtra("userActivityID", userActivityID);
                        intent.putExtra("ActivityID", ActivityID);
                        intent.putExtra("ActivityType", "2");
                        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, MainTestActivity.class);
                        intent.putExtra("userActivityID", userActivityID);
                        intent.putExtra("ActivityID", ActivityID);
                        intent.putExtra("ActivityType", "2");
                        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        startActivity(intent);
                    }
                }
            } else if (requestType.equalsIgnoreCase("GetAllActivities")) {
                // The spinner is stopped before the success flag is checked, so it also stops on a
                // failed fetch.
                if (ispulltorefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }
                // A false success flag leaves the current rows and message unchanged.
                if (response.getBoolean("success")) {
                    JSONArray jsonArray = response.getJSONArray("data");
                    if (jsonArray.length() > 0) {
                        tv_no_data.setText("");
                        tv_no_data.setVisibility(View.GONE);
                        // Clearing before the refill stops repeated resume fetches from stacking
                        // up. Fetching 3 items twice still leaves 3 rows.
                        activityArrayList.clear();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            GameActivityModal gameActivityModal = new GameActivityModal();
                            // A missing required key throws JSONException into the outer catch.
                            // That ends the loop at that item, and the notify below is skipped.
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            gameActivityModal.setActivityID(jsonObject.getString("activityID"));
                            gameActivityModal.setActivityShortName(jsonObject.getString("activityShortName"));
                            gameActivityModal.setActivityName(jsonObject.getString("activityName"));
                            // A null or absent activityDesc is stored as an empty string, so the
                            // adapter never gets a null description.
                            if (jsonObject.isNull("activityDesc")) {
                                gameActivityModal.setActivityDesc("");
                            } else {
                                gameActivityModal.setActivityDesc(jsonObject.getString("activityDesc"));
                            }
                            gameActivityModal.setBanner_URL(jsonObject.getString("activityBanner"));
                            gameActivityModal.setActivityTime(jsonObject.getString("activityTime"));
                            gameActivityModal.setActivityLikeCount(jsonObject.getInt("likeCount"));
                            gameActivityModal.setaTypeID(jsonObject.getString("aTypeID"));
                            gameActivityModal.setLike(jsonObject.getBoolean("isLiked"));
                            gameActivityModal.setAnyAttempted(jsonObject.getBoolean("isAnyAttempted"));
                            gameActivityModal.setOnlyTypeID(jsonObject.getString("typeID"));
                            // isPreview is optional. When it is absent, the model keeps its own
                            // default.
                            if (jsonObject.has("isPreview")) {
                                gameActivityModal.setPreview(jsonObject.getBoolean("isPreview"));
                            }
                            activityArrayList.add(gameActivityModal);
                        }
                        gameActivityAdapter.notifyDataSetChanged();
                    } else {
                        // An empty data array shows this message in place of rows.
                        tv_no_data.setVisibility(View.VISIBLE);
                        tv_no_data.setText("No activity available");
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Always stops the loader and any pull-to-refresh spinner first, whatever the request tag.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        Logger.e("Volly", "Volley requester " + requestType);
        // A networkResponse means the server replied with an error status. Its body is decoded as
        // UTF-8 and parsed for "message", which is shown in an alert.
        if (error.networkResponse != null) {
            String body = null;
            //get response body and parse with appropriate encoding
            if (error.networkResponse.data != null) {
                try {
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(body);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // A non-null isLogout key shows a second, session-logout dialog with the same
                // message on top of the first alert.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // With no networkResponse, for example when there is no connection, a toast is shown
            // instead. The checks matter because getString needs the fragment to be attached.
            main_nointernetconnection.setVisibility(View.GONE);
            if (getActivity() != null) {
                if (isAdded()) {
                    ToastMessage.showToast(mContext, getString(R.string.network_msg));
                }
            }
        }

    }

    /**
     * The position indexes activityArrayList, so it must match the adapter's current rows. The
     * post uses the tag "CreateUserMainActivity", which notifySuccess answers by launching the
     * chosen screen.
     */
    @Override
    public void OnItemClickData(String event, int position) {
        onlyTypeId = event;
        GameType = activityArrayList.get(position).getActivityShortName();
        ActivityID = activityArrayList.get(position).getActivityID();
        AtypeID = activityArrayList.get(position).getaTypeID();
        Map<String, String> params = new HashMap<>();
        params.put("ActivityID", activityArrayList.get(position).getActivityID());
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateUserMainActivity, params, this, "CreateUserMainActivity", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Holds one visit to the page: the in-time is set when the page is shown and the out-time when
     * it is hidden. The same object is reused, so each visit overwrites the previous values.
     */
    AppAnalyticData appAnalyticData;
    /**
     * Mirrors the last value from setUserVisibleHint. onResume and onPause check it so they only
     * time a page the user can see.
     */
    private boolean isVisible;

    /**
     * Calling this again overwrites the in-time, so a visit is timed from the latest show or
     * resume.
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.activityListingPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeActivity);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String networkType = Utilities.getNetworkType(mContext);
            // "WIFI" is stored as-is. A mobile connection is stored as the class from
            // Utilities.getNetworkClass, and anything else as "NOT CONNECTED".
            if (networkType.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (networkType.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data mainActivitylist set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Stamps the out-time and writes the visit through CRUD_AnalyticData. Each call inserts the
     * record again, so one in-time can be saved by both a hide and a pause.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data mainActivitylist inserted ", "" + Utilities.getCurrentDataTime());
        }

    }

    /**
     * When the page is shown, this starts a visit and logs the screen to Firebase Analytics. When
     * it is hidden, the visit is saved.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
            setAnalyticData();
            Utilities utilities = new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.activityListingPage, URL_Constant.PageTypeActivity, "", "", mContext);
        } else {
            isVisible = false;
            insertAnalyticRecord();
        }
    }

    /**
     * Saves the visit only while the page is visible, pairing with the in-time reset in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isVisible) {
            insertAnalyticRecord();
        }
    }

    /**
     * Adds nothing beyond the default detach handling.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }
}
