/*
 * Shows event results of the app's global search in a paged list, fetching each page from the
 * server and appending it to a list that the adapter displays. Pages are requested by
 * globalsearchwithtype, which sends a form with the keyword taken from SearchActivity; the
 * response comes back through notifySuccess or notifyError and is parsed into HomePageItemModel
 * objects. Scroll, pull-to-refresh and the response callbacks share the current_page and loading
 * fields, which together stop duplicate page requests. The adapter calls back into add to put an
 * event into the device calendar and into insertdata to log analytics. onResume applies like and
 * bookmark changes made on another screen, which are passed in through static AppData flags.
 */
package com.PelmeLix.ZamitOne.Fragment.SearchTabFragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.SearchActivity;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchEventAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Interface.AddEventListener;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.EventDateModel;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.PollData;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.SearchGeneration;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchEventFragment extends Fragment implements IResult, AddEventListener, DataInsertListener {
    Context mContext;
    RecyclerView recyclerView;
    SearchEventAdapter eventsAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayoutManager mLayoutManager;
    /**
     * True while a later page is in flight; the scroll listener starts no new page while it is
     * set.
     */
    public boolean loading = false;
    /**
     * Backing list given to the adapter; every change made to it here is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * One-based page number sent as pageNo; page 1 means a fresh load, and higher pages are
     * appended.
     */
    private int current_page = 1;
    /**
     * Lets the full-screen loader start at most once for the life of this fragment instance, since
     * nothing here sets it back to true.
     */
    boolean showloder = true;
    RelativeLayout mainsearchlayout;
    LoaderControl loaderControl;
    ProgressBar progressBar;
    /**
     * Shared between the animation thread and the posts it makes to the main thread;
     * globalsearchwithtype resets it to 0 before a later page.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();
    /**
     * Set only by pull-to-refresh, so that the response or error knows to hide the refresh
     * spinner.
     */
    boolean ispulltorefresh = false;
    private final SearchGeneration searchGeneration = new SearchGeneration();
    String addevent_title, addevent_desc, addevent_venue, addevent_startdate, addevent_enddate, addevent_starttime;
    boolean iseventalreadyadded = false;
    Typeface roboto_regular;
    AppAnalyticData appAnalyticData;
    private boolean firstcheck;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Logger.e("onCreateView", "SearchSchoolFragment call...***********************");
        View rootView = inflater.inflate(R.layout.fragment_search_list, container, false);
        this.mContext = getActivity();
        firstcheck = true;
        appAnalyticData = new AppAnalyticData();
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        mainsearchlayout = rootView.findViewById(R.id.mainsearchlayout);
        loaderControl = new LoaderControl(mContext, mainsearchlayout);
        progressBar = rootView.findViewById(R.id.progressBarSearch);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        recyclerView = rootView.findViewById(R.id.recyclerView_school_list);
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        eventsAdapter = new SearchEventAdapter(mContext, homePageData, this, this);
        recyclerView.setAdapter(eventsAdapter);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // These casts need the WrapContentLinearLayoutManager set above to be a
                // LinearLayoutManager.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (!loading) {
                    // The end is reached when the visible rows reach the last item: with 5 rows
                    // visible, the first at position 15 and 20 items in all, 5 + 15 >= 20 starts
                    // the next page.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Set before the request so the scroll callbacks that follow do not start
                        // the same page again. A non-empty later page clears it in parseData, and
                        // a failed request in notifyError. An empty page leaves it set, and paging
                        // then stays stopped until pull-to-refresh resets it.
                        loading = true;
                        current_page++;
                        globalsearchwithtype();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging to a fresh page 1 and empties the list before the request, so the
                // response fills an empty list; any exception in these steps is dropped.
                try {
                    ispulltorefresh = true;
                    homePageData.clear();
                    // Moves searchGeneration on before the new request, and each request takes its
                    // callback from searchGeneration.result(this) rather than from this directly.
                    searchGeneration.next();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    // Clearing the view pool and releasing players keeps old rows and videos from
                    // being reused after the list is emptied.
                    recyclerView.getRecycledViewPool().clear();
                    eventsAdapter.notifyDataSetChanged();
                    globalsearchwithtype();
                } catch (Exception e) {
                }
            }
        });
        // The list lives on the fragment, not the view, so a recreated view that still holds
        // results does not fetch page 1 again.
        if (homePageData.isEmpty()) {
            globalsearchwithtype();
        }
        return rootView;
    }

    /**
     * Requests page current_page from the global search endpoint and returns before the answer
     * arrives. Callers set current_page and loading first, because both the indicators and the
     * form depend on them.
     */
    public void globalsearchwithtype() {
        // Page 1 (first load or refresh) shows no progress indicators here; the refresh spinner
        // covers that case.
        if (current_page > 1) {
            // A scroll-triggered page shows the bottom bar from 0; otherwise the full-screen
            // loader is started, but only the first time.
            if (loading) {
                progressBar.setVisibility(View.VISIBLE);
                progressStatus = 0;
            } else {
                progressBar.setVisibility(View.GONE);
                if (showloder) {
                    loaderControl.start();
                    showloder = false;
                }
            }
            // Animates the bar from 0 to 100 in steps of 10, one every 200 ms, so it fills in
            // about two seconds whatever the network does; each value reaches the bar through
            // handler on the main thread.
            new Thread(new Runnable() {
                public void run() {
                    while (progressStatus < 100) {
                        progressStatus += 10;
                        handler.post(new Runnable() {
                            public void run() {
                                progressBar.setProgress(progressStatus);
                            }
                        });
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }).start();
        }
        try {
            Map<String, String> params = new HashMap<>();
            params.put("SearchType", "Event");
            params.put("pageNo", String.valueOf(current_page));
            // The keyword is read at send time from SearchActivity's static edit text, so a later
            // page uses whatever text is in the box at that moment.
            params.put("SearchKeyword", SearchActivity.edt_search_text.getText().toString());
            params.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
            params.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());
            Logger.e("para", params.toString());
            // The request URL is also passed as the request type; failures to build or send are
            // only printed.
            UploadDocumentTest uploadTask = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GlobalSearch, params, searchGeneration.result(this),
                    ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GlobalSearch, true);
            uploadTask.postUserRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a response into list items and appends them; the refresh spinner is cleared whatever
     * the success flag says.
     */
    private void parseData(String json) {
        try {
            JSONObject jsonobj = new JSONObject(json);
            // getBoolean throws if success is missing, and the catch below then drops the whole
            // response.
            boolean status = jsonobj.getBoolean("success");
            if (ispulltorefresh) {
                swipeRefreshLayout.setRefreshing(false);
                ispulltorefresh = false;
            }
            if (status) {
                JSONArray data = jsonobj.getJSONArray("data");
                if (data.length() > 0) {
                    HomePageItemModel newsListModel = null;
                    // Every field read with getString or getBoolean is required; a missing key
                    // throws, and items already added from this page stay in the list while the
                    // rest of the page is skipped.
                    for (int i = 0; i < data.length(); i++) {
                        newsListModel = new HomePageItemModel();
                        JSONObject dt = data.getJSONObject(i);
                        newsListModel.setNewsFeedID(dt.getString("newsFeedID"));
                        newsListModel.setTypeName(dt.getString("typeName"));
                        newsListModel.setTypeShortName(dt.getString("typeShortName"));
                        newsListModel.setNewsTitle(dt.getString("newsTitle"));
                        newsListModel.setNewsDesc(dt.getString("newsDesc"));
                        newsListModel.setNewsThumb(dt.getString("newsThumb"));
                        newsListModel.setNewsImage(dt.getString("newsImage"));
                        newsListModel.setNewsVideo(dt.getString("newsVideo"));
                        newsListModel.setFeedDate(dt.getString("feedDate"));
                        newsListModel.setFeedTime(dt.getString("feedTime"));
                        newsListModel.setLikeCount(dt.getString("likeCount"));
                        newsListModel.setReviewCount(dt.getString("reviewCount"));
                        newsListModel.setIsLiked(dt.getBoolean("isLiked"));
                        newsListModel.setIsCommented(dt.getBoolean("isCommented"));
                        newsListModel.setIsbookmarked(dt.getBoolean("isBookmarked"));
                        newsListModel.setBookmarkCount(dt.getString("bookmarkCount"));
                        newsListModel.setQuoteBy(dt.getString("quoteBy"));
                        newsListModel.setStartDate(dt.getString("startDate"));
                        newsListModel.setEndDate(dt.getString("endDate"));
                        newsListModel.setStartDisplayDate(dt.getString("startDisplayDate"));
                        newsListModel.setEndDisplayDate(dt.getString("endDisplayDate"));
                        newsListModel.setStartTime(dt.getString("startTime"));
                        newsListModel.setStartDisplayTime(dt.getString("startDisplayTime"));
                        newsListModel.setHostName(dt.getString("hostName"));
                        newsListModel.setVenueName(dt.getString("venueName"));
                        newsListModel.setNewsPoll(dt.getBoolean("isNewsPoll"));
                        // A poll that is present and non-null sets the give-poll flag with its id
                        // and name; an explicit null clears it; a missing key leaves the model's
                        // default alone.
                        if (dt.has("poll")) {
                            if (!dt.isNull("poll")) {
                                newsListModel.setispolltogive(true);
                                JSONObject jsonObject = dt.getJSONObject("poll");
                                PollData pollData = new PollData();
                                pollData.setPollID(jsonObject.getString("newsPollID"));
                                pollData.setPollName(jsonObject.getString("pollName"));
                                newsListModel.setPollData(pollData);
                            } else {
                                newsListModel.setispolltogive(false);
                            }
                        }
                        // Event dates are attached only when the array has at least one entry, so
                        // an empty or null list leaves the model without dates, and add then
                        // reports that no date is available.
                        if (dt.has("eventDateList")) {
                            if (!dt.isNull("eventDateList")) {
                                JSONArray eventDateListarray = dt.getJSONArray("eventDateList");
                                if (eventDateListarray.length() > 0) {
                                    ArrayList<EventDateModel> eventDateModels = new ArrayList<>();
                                    EventDateModel eventDateModel = null;
                                    for (int j = 0; j < eventDateListarray.length(); j++) {
                                        eventDateModel = new EventDateModel();
                                        JSONObject eventDateobj = eventDateListarray.getJSONObject(j);
                                        eventDateModel.setEventDate(eventDateobj.getString("eventDate"));
                                        eventDateModel.setEventStartTime(eventDateobj.getString("eventStartTime"));
                                        eventDateModel.setEventEndTime(eventDateobj.getString("eventEndTime"));
                                        eventDateModels.add(eventDateModel);
                                    }
                                    newsListModel.setEventDateModels(eventDateModels);
                                }
                            }
                        }
                        homePageData.add(newsListModel);
                    }
                    eventsAdapter.notifyDataSetChanged();
                    // Appended pages free the scroll guard at once and again after one second;
                    // page 1 instead jumps to the top so a refreshed list starts at its first row.
                    if (current_page > 1) {
                        loading = false;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loading = false;
                            }
                        }, 1000);
                    } else {
                        recyclerView.scrollToPosition(0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Both indicators are hidden before parsing, so they disappear even when the body cannot
        // be parsed.
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        try {
            parseData(String.valueOf(response));
        } catch (Exception e) {
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        // Undo the page step of a failed scroll load so the next scroll asks for the same page:
        // page 2 → 3 on scroll, error → 2, next scroll → 3 again.
        if (loading && current_page > 1) {
            current_page = current_page - 1;
        }
        loading = false;
    }

    @Override
    public void add(String title, String desc, String venuename, String startdate, String enddate, String starttime, ArrayList<EventDateModel> eventDateModels) {
        addevent_title = title;
        addevent_desc = desc;
        addevent_venue = venuename;
        addevent_startdate = startdate;
        addevent_enddate = enddate;
        addevent_starttime = starttime;
        // Only read access is checked, but both calendar permissions are requested with code 0.
        // When they are missing, nothing is added on this call, and the user has to tap again once
        // they are granted.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 0);
        } else {
            // Duplicates are matched on title only, through Utilities.
            boolean isalreadyadded = new Utilities(mContext).isEventAlreadyAdded(addevent_title, mContext);
            if (isalreadyadded) {
                ToastMessage.showToast(mContext, "Event already added");
            } else {
                if (eventDateModels != null && eventDateModels.size() > 0) {
                    new Utilities(mContext).addeventtocalender(addevent_title, addevent_desc, addevent_venue, eventDateModels, mContext, getActivity());
                    ToastMessage.showToast(mContext, "Event Added Successfully");
                } else {
                    ToastMessage.showToast(mContext, "Event date not available");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Code 0 matches the request made in add; no calendar write is started from here.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                boolean camera = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            }
        }
    }

    @Override
    public void insertdata() {
        // Adapter callback; it writes the same analytic record that onDetach writes.
        insertAnalyticRecord();
    }


    /**
     * Stamps the out time on the record whose in time and page fields setAnalyticData filled in,
     * then stores it; setAnalyticData has to have run first for the record to be complete.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData CRUD_AnalyticData = new CRUD_AnalyticData(mContext);
        CRUD_AnalyticData.insertData(appAnalyticData);
    }

    /**
     * Hides the soft keyboard using the window token of whatever view has focus; any exception is
     * dropped.
     */
    void hideKeyboard(Activity act) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) act.getSystemService(Activity.INPUT_METHOD_SERVICE);

            // Find the currently focused view, so we can grab the correct window token from it.
            View view = act.getCurrentFocus();

            // If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = new View(act);
            }

            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        insertAnalyticRecord();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            JZVideoPlayer.releaseAllVideos();
            if (firstcheck) {
                hideKeyboard(getActivity());
            }
            Constant.seriesId = "-1";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setAnalyticData();
        // The flag stays set while the list is empty, so the pending change is applied on a later
        // resume once results exist.
        if (AppData.refreshparentlist_event) {
            if (homePageData.size() > 0) {
                AppData.refreshparentlist_event = false;

                if (AppData.isupdatebookmarked) {
                    AppData.isupdatebookmarked = false;
                    // updated_listposition must be a valid index into this list, and the stored
                    // count must be a decimal string, or parseInt throws. For example, "4" becomes
                    // "5" when the item is bookmarked and "3" when it is unbookmarked.
                    int bookmarkcount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                    if (AppData.listbookemarked_action) {
                        bookmarkcount++;
                    } else {
                        bookmarkcount--;
                    }
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bookmarkcount));
                    eventsAdapter.notifyDataSetChanged();
                    AppData.listbookemarked_action = false;
                }

                if (AppData.isupdateliked) {
                    AppData.isupdateliked = false;
                    // Same rule as bookmarks: a stored "10" becomes "11" on like and "9" on
                    // unlike, at the shared updated_listposition.
                    int likecount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                    if (AppData.listlike_action) {
                        likecount++;
                    } else {
                        likecount--;
                    }
                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(likecount));
                    eventsAdapter.notifyDataSetChanged();
                    AppData.listlike_action = false;
                }
            }
        }
    }

    /**
     * Fills in the page fields and in time of the record that insertAnalyticRecord later
     * completes.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.Search);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeEvent);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String networktype = Utilities.getNetworkType(mContext);
        // WIFI is stored as is, MOBILE is replaced by the class that Utilities reports, and any
        // other value is stored as NOT CONNECTED.
        if (networktype.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networktype.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Scans the calendar provider's events for a title equal to alarm_title, ignoring case, and
     * sets iseventalreadyadded on the first match. Nothing here sets the flag back to false.
     */
    public void getDataFromCalendarTable(String alarm_title, Context con) {
        // Projection index 0 is calendar_id and index 1 is title, and the loop below reads those
        // indexes.
        Cursor cursor = con.getContentResolver().query(Uri.parse("content://com.android.calendar/events"), new String[]{"calendar_id", "title", "description", "dtstart", "dtend", "eventLocation"}, null, null, null);
        cursor.moveToFirst();
        // event titles
        String CNames[] = new String[cursor.getCount()];

        // calendar ids of the events
        int[] calId = new int[cursor.getCount()];

        // One pass per row, moving the cursor after each; events without a title are skipped.
        for (int i = 0; i < CNames.length; i++) {
            calId[i] = cursor.getInt(0);
            CNames[i] = cursor.getString(1);
            if (CNames[i] != null) {
                if (CNames[i].equalsIgnoreCase(alarm_title)) {
                    iseventalreadyadded = true;
                    break;
                }
            }
            cursor.moveToNext();
        }
        cursor.close();
    }
}
