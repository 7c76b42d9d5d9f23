/*
 * Shows the user's event bookmarks as a paged list, fetched from the GetMyBookmarks endpoint with
 * BookmarkType "Event". onCreateView builds the list over homePageData, asks for page 1 and
 * registers a local receiver that patches like and bookmark state on rows. Scrolling to the end
 * raises current_page and calls globalsearchwithtype, whose reply reaches notifySuccess and then
 * parseData, which appends rows. The scroll listener, refresh, success and error paths all share
 * the loading flag and current_page. onResume also applies one like or bookmark change left in
 * AppData fields, and visibility changes open and close an analytics record.
 */
package com.PelmeLix.ZamitOne.Fragment.BookMarkTabFragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter.BookamarkEventAdapter;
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
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the network callback through notifySuccess and notifyError, and is handed twice to the
 * adapter, which can call back into add and insertdata.
 */
public class BookmarkEventFragment extends Fragment implements IResult, AddEventListener, DataInsertListener {
    /**
     * One-based page number sent as pageNo. The scroll listener raises it before a request, and
     * notifyError lowers it again when a later page fails.
     */
    private int current_page = 1;
    /**
     * This field and the next two are written on every scroll event and read only in the
     * end-of-list test there.
     */
    private int totalItemCount;
    private int pastVisiblesItems;
    private int visibleItemCount;
    /**
     * True while a later page is being fetched. It blocks further scroll requests and makes
     * globalsearchwithtype show the bottom bar rather than the full loader.
     */
    public boolean loading = false;
    Typeface roboto_regular;
    Typeface roboto_mediumbold;
    Context mContext;
    /**
     * noeventfoundlayout is shown only when page 1 comes back with an empty data array and is
     * hidden as soon as any page has rows.
     */
    RelativeLayout noeventfoundlayout, mainsearchlayout;
    TextView tv_no_result;
    ProgressBar progressBar;
    Typeface roboto_light;
    Typeface roboto_bold;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;
    BookamarkEventAdapter eventsAdapter;
    /**
     * Full-screen loader laid over mainsearchlayout. It is started at most once, guarded by
     * showloder, and stopped by both network callbacks.
     */
    LoaderControl loaderControl;
    boolean iseventalreadyadded = false;
    /**
     * Set to false the first time the full loader starts, and no shown code sets it back to true.
     * Later first-page fetches, pull-to-refresh included, therefore show no full loader.
     */
    boolean showloder = true;
    /**
     * Set by onRefresh so that whichever callback arrives first stops the swipe spinner and clears
     * it again.
     */
    boolean ispulltorefresh = false;
    /**
     * Written by the background progress thread and read by the posted UI runnables. It is reset
     * to 0 only when a later page is being loaded.
     */
    private int progressStatus = 0;
    /**
     * Backing list for the adapter, shared with it by reference, so every change here must be
     * followed by notifyDataSetChanged for the rows to redraw.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<HomePageItemModel>();
    /**
     * Created with the no-argument constructor during field setup, so it posts to the Looper of
     * the thread that builds the fragment. The progress thread uses it to reach the view.
     */
    private Handler handler = new Handler();
    /**
     * Copied from the arguments of add. addeventtocalender reads these fields later, so add must
     * have run before it.
     */
    String addevent_title, addevent_desc, addevent_venue, addevent_startdate, addevent_enddate, addevent_starttime;
    /**
     * Created in onCreateView. Until then setAnalyticData and insertAnalyticRecord do nothing,
     * because both check it for null.
     */
    AppAnalyticData appAnalyticData;

    /**
     * Mirrors the last setUserVisibleHint value and gates the analytics calls in onResume and
     * onPause.
     */
    private boolean isVisible;

    /**
     * Keeps rows in step with like and bookmark changes made elsewhere. It is registered in
     * onCreateView and unregistered in onDestroy.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                boolean isLiked, isBookmark, isChangeInLike, isChangeInBookmark;
                String newsFeedID;
                int likeCount, bookmerkCount;
                // When the list has rows this extra must be present, because it is the object
                // equalsIgnoreCase is called on.
                newsFeedID = intent.getStringExtra("newsFeedID");
                isLiked = intent.getBooleanExtra("isLiked", false);
                isBookmark = intent.getBooleanExtra("isBookmark", false);
                isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                likeCount = intent.getIntExtra("likeCount", 0);
                bookmerkCount = intent.getIntExtra("bookmerkCount", 0);

                // Like and bookmark changes are handled independently, so one broadcast can carry
                // both. Every row whose id matches, ignoring case, gets the flag and the count.
                // The count is replaced with the broadcast value, not adjusted, and becomes 0 when
                // the extra is missing.
                if (isChangeInLike) {
                    if (isLiked) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (newsFeedID.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(true);
                                homePageData.get(i).setLikeCount(String.valueOf(likeCount));
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (newsFeedID.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(false);
                                homePageData.get(i).setLikeCount(String.valueOf(likeCount));
                            }
                        }
                    }
                }
                if (isChangeInBookmark) {
                    if (isBookmark) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (newsFeedID.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(true);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmerkCount));
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (newsFeedID.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(false);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmerkCount));
                            }
                        }
                    }
                }

                if (eventsAdapter != null)
                    eventsAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisible)
            setAnalyticData();
        // The AppData flags are consumed only when rows exist. If the list is still empty,
        // refreshparentlist_event stays set and is tried again on a later resume.
        if (AppData.refreshparentlist_event) {
            if (homePageData.size() > 0) {
                AppData.refreshparentlist_event = false;
                if (AppData.isupdatebookmarked) {
                    AppData.isupdatebookmarked = false;
                    // updated_listposition indexes homePageData. The lookup and parse sit outside
                    // the try, so they need a valid position and a numeric count string. Example:
                    // a count of "4" with the action true becomes "5"; with the action false it
                    // becomes "3".
                    int count = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                    if (AppData.listbookemarked_action) {
                        count++;
                    } else {
                        count--;
                    }
                    try {
                        // The bookmark flag is cleared before this block, so if a write here
                        // throws, the same change is not applied again on the next resume.
                        homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                        homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(count));
                        eventsAdapter.notifyDataSetChanged();
                        AppData.listbookemarked_action = false;
                    } catch (Exception e) {
                    }
                }
                if (AppData.isupdateliked) {
                    AppData.isupdateliked = false;
                    // Same steps as the bookmark case, using the like flag and like count. Both
                    // blocks use the single updated_listposition, so both changes refer to the
                    // same row.
                    int count = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                    if (AppData.listlike_action) {
                        count++;
                    } else {
                        count--;
                    }
                    try {
                        homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                        homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(count));
                        eventsAdapter.notifyDataSetChanged();
                        AppData.listlike_action = false;
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view;
        view = inflater.inflate(R.layout.fragment_search_list, container, false);
        // The activity is kept as the context for fonts, the loader, the network request, calendar
        // access and the broadcast manager. Anything that uses mContext before this view is built
        // sees null.
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();

        // roboto_regular is also passed to UploadDocumentTest with every request, so it must be
        // loaded before globalsearchwithtype runs.
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");

        mainsearchlayout = (RelativeLayout) view.findViewById(R.id.mainsearchlayout);
        loaderControl = new LoaderControl(mContext, mainsearchlayout);
        noeventfoundlayout = (RelativeLayout) view.findViewById(R.id.noeventfoundlayout);
        tv_no_result = (TextView) view.findViewById(R.id.tv_no_result);
        tv_no_result.setTypeface(roboto_mediumbold);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBarSearch);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_school_list);
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // The adapter receives homePageData itself, not a copy, which is why rows appended in
        // parseData appear after notifyDataSetChanged.
        eventsAdapter = new BookamarkEventAdapter(mContext, homePageData, this, this);
        recyclerView.setAdapter(eventsAdapter);
        // onScrolled casts the current layout manager to LinearLayoutManager, so the manager set
        // here must remain one.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // loading is set before the call so that globalsearchwithtype shows the
                        // bottom bar, and so that further scroll events do nothing until a
                        // callback clears it.
                        loading = true;
                        current_page++;
                        globalsearchwithtype();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });

        // The order matters. Rows are cleared and paging is reset to page 1 with loading false
        // before the fetch. That way globalsearchwithtype hides the bottom bar and the response
        // fills an empty list. The swipe spinner is stopped when the response or the error
        // arrives.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    ispulltorefresh = true;
                    homePageData.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    // Playing videos are stopped and recycled row views are dropped before the
                    // list is emptied, so no old holder keeps showing content from a removed row.
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    eventsAdapter.notifyDataSetChanged();
                    globalsearchwithtype();
                } catch (Exception e) {
                }
            }
        });


        // The first page is loaded with the view when no rows are kept. loading is false here, so
        // the full loader shows.
        if (homePageData.isEmpty())
            globalsearchwithtype();

        // Registered against mContext, the same context onDestroy uses to unregister.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.AllFeed));

        return view;
    }

    /**
     * Shows an indicator that depends on the mode and then posts a request for current_page. With
     * loading true the bottom bar appears and its progress restarts. With loading false the bar is
     * hidden and the full loader starts only while showloder is still true.
     */
    public void globalsearchwithtype() {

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
        // Advances the bar by 10 every 200 ms until it reaches 100, about two seconds over ten
        // steps, whatever the request is doing. progressStatus is not reset when loading is false,
        // so after a first run reaches 100, a later first-page call ends this thread at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (progressStatus < 100) {
                    progressStatus += 10;
                    // Update the progress bar with the current value
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setProgress(progressStatus);
                        }
                    });
                    try {
                        // Sleep for 200 milliseconds.
                        //Just to display the progress slowly
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

        try {
            // Example: while the third page is being fetched the parameters are BookmarkType=Event
            // and pageNo=3, sent as strings.
            Map<String, String> map = new HashMap<String, String>();
            map.put("BookmarkType", "Event");
            map.put("pageNo", String.valueOf(current_page));

            Logger.e("para", map.toString());
            // The fragment passes itself as the callback, so the reply arrives in notifySuccess or
            // notifyError. If building or sending the request throws, neither callback runs and
            // loading and the indicators stay as they are.
            UploadDocumentTest documentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyBookmarks, map, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GetMyBookmarks, true);
            documentTest.postUserRequest();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one model per element of data, in server order. Every listed key is read with a
     * strict getter, so a missing key throws JSONException into the final catch. Rows added before
     * that point stay in homePageData, but notifyDataSetChanged has not run for them yet.
     */
    private void parseData(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // With success false nothing changes, neither the rows, nor the empty view, nor
            // loading.
            boolean success = jsonObject.getBoolean("success");
            if (success) {
                JSONArray data = jsonObject.getJSONArray("data");
                if (data.length() > 0) {
                    noeventfoundlayout.setVisibility(View.GONE);
                    for (int i = 0; i < data.length(); i++) {
                        HomePageItemModel homeitemdata = new HomePageItemModel();

                        JSONObject obj = data.getJSONObject(i);
                        String newsFeedID = obj.getString("newsFeedID");
                        homeitemdata.setNewsFeedID(newsFeedID);
                        String typeName = obj.getString("typeName");
                        homeitemdata.setTypeName(typeName);
                        String typeShortName = obj.getString("typeShortName");
                        homeitemdata.setTypeShortName(typeShortName);
                        String newsTitle = obj.getString("newsTitle");
                        homeitemdata.setNewsTitle(newsTitle);
                        String newsDesc = obj.getString("newsDesc");
                        homeitemdata.setNewsDesc(newsDesc);
                        String newsThumb = obj.getString("newsThumb");
                        homeitemdata.setNewsThumb(newsThumb);
                        String newsImage = obj.getString("newsImage");
                        homeitemdata.setNewsImage(newsImage);
                        String newsVideo = obj.getString("newsVideo");
                        homeitemdata.setNewsVideo(newsVideo);
                        String feedDate = obj.getString("feedDate");
                        homeitemdata.setFeedDate(feedDate);
                        String feedTime = obj.getString("feedTime");
                        homeitemdata.setFeedTime(feedTime);
                        String likeCount = obj.getString("likeCount");
                        homeitemdata.setLikeCount(likeCount);
                        String comentCount = obj.getString("reviewCount");
                        homeitemdata.setReviewCount(comentCount);
                        boolean isLiked = obj.getBoolean("isLiked");
                        homeitemdata.setIsLiked(isLiked);
                        boolean isCommented = obj.getBoolean("isCommented");
                        homeitemdata.setIsCommented(isCommented);
                        boolean isBookamarked = obj.getBoolean("isBookmarked");
                        homeitemdata.setIsbookmarked(isBookamarked);
                        String bookmarkCount = obj.getString("bookmarkCount");
                        homeitemdata.setBookmarkCount(bookmarkCount);

                        String quoteBy = obj.getString("quoteBy");
                        homeitemdata.setQuoteBy(quoteBy);
                        String startDate = obj.getString("startDate");
                        homeitemdata.setStartDate(startDate);
                        String endDate = obj.getString("endDate");
                        homeitemdata.setEndDate(endDate);
                        String startDisplayDate = obj.getString("startDisplayDate");
                        homeitemdata.setStartDisplayDate(startDisplayDate);
                        String endDisplayDate = obj.getString("endDisplayDate");
                        homeitemdata.setEndDisplayDate(endDisplayDate);
                        String startTime = obj.getString("startTime");
                        homeitemdata.setStartTime(startTime);
                        String startDisplayTime = obj.getString("startDisplayTime");
                        homeitemdata.setStartDisplayTime(startDisplayTime);
                        String hostName = obj.getString("hostName");
                        homeitemdata.setHostName(hostName);
                        String venueName = obj.getString("venueName");
                        homeitemdata.setVenueName(venueName);
                        boolean isNewsPoll = obj.getBoolean("isNewsPoll");
                        homeitemdata.setNewsPoll(isNewsPoll);
                        // ispolltogive is set only when a poll key exists. It becomes true for an
                        // object and false for an explicit null, and with no key the model keeps
                        // its own default.
                        if (obj.has("poll")) {
                            if (!obj.isNull("poll")) {
                                homeitemdata.setispolltogive(true);
                                JSONObject polldata = obj.getJSONObject("poll");
                                PollData pollData = new PollData();
                                pollData.setPollID(polldata.getString("newsPollID"));
                                String pollName = polldata.getString("pollName");
                                pollData.setPollName(pollName);
                                homeitemdata.setPollData(pollData);
                            } else
                                homeitemdata.setispolltogive(false);
                        }
                        // The date list is stored only when the array has elements. A null, absent
                        // or empty array leaves the model's list unset, and add reports "Event
                        // date not available" when it receives a null or empty list.
                        if (obj.has("eventDateList") && !obj.isNull("eventDateList")) {
                            JSONArray eventarray = obj.getJSONArray("eventDateList");
                            ArrayList<EventDateModel> modelArrayList = new ArrayList<>();
                            if (eventarray.length() > 0) {
                                for (int j = 0; j < eventarray.length(); j++) {
                                    JSONObject eventobj = eventarray.getJSONObject(j);
                                    EventDateModel eventDateModel = new EventDateModel();
                                    eventDateModel.setEventDate(eventobj.getString("eventDate"));
                                    eventDateModel.setEventStartTime(eventobj.getString("eventStartTime"));
                                    eventDateModel.setEventEndTime(eventobj.getString("eventEndTime"));
                                    modelArrayList.add(eventDateModel);
                                }

                                homeitemdata.setEventDateModels(modelArrayList);
                            }


                        }
                        homePageData.add(homeitemdata);
                    }
                    eventsAdapter.notifyDataSetChanged();
                    // Only later pages clear loading here. A first page leaves it as it was, which
                    // is false on both the first load and a refresh. An empty page or a success of
                    // false never clear it, so scrolling asks for nothing more until a
                    // pull-to-refresh resets it. A failed request clears it in notifyError.
                    if (current_page > 1) {
                        loading = false;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loading = false;
                            }
                        }, 1000);
                    } else {
                        // A first page, whether from the first load or a refresh, brings the view
                        // back to the top.
                        recyclerView.scrollToPosition(0);
                    }

                } else {
                    // An empty later page simply leaves the existing rows and the empty view
                    // unchanged.
                    if (current_page == 1) {
                        noeventfoundlayout.setVisibility(View.VISIBLE);
                        tv_no_result.setText("No Event Bookmarked Yet");
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Both indicators are stopped before parsing, so they are cleared even when parseData
        // finds nothing or fails.
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            // A null response becomes the text "null", which the JSONObject constructor in
            // parseData rejects. That exception is caught there and no rows change.
            String jsondata = String.valueOf(response);
            parseData(jsondata);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void notifyError(String requestType, VolleyError error) {
        // The indicators are reset here, and a failed later page is rolled back so it can be
        // requested again. The list is left as it was.
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        // Example: a failed request for page 3 sets current_page back to 2 and clears loading, so
        // the next end-of-list scroll asks for page 3 again. A failed first page changes neither
        // value.
        if (loading && current_page > 1) {
            current_page = current_page - 1;
            loading = false;
        }
    }


    @Override
    public void add(String title, String desc, String venue, String startdate, String enddate, String starttime, ArrayList<EventDateModel> modelArrayList) {
        // Stored first because addeventtocalender reads these fields, not arguments.
        addevent_title = title;
        addevent_desc = desc;
        addevent_venue = venue;
        addevent_startdate = startdate;
        addevent_enddate = enddate;
        addevent_starttime = starttime;
        // Without READ_CALENDAR permission this call requests both calendar permissions with
        // request code 0 and adds nothing.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 0);
        } else {
            // The duplicate check is by title only, so another event with the same title also
            // blocks the add.
            if (new Utilities(mContext).isEventAlreadyAdded(addevent_title, mContext)) {
                ToastMessage.showToast(mContext, "Event already added");
            } else {
                // Adding needs at least one date entry. The calendar work is passed to Utilities
                // with the whole list, and the success toast is shown right after that call
                // returns.
                if (modelArrayList != null && modelArrayList.size() > 0) {
                    new Utilities(mContext).addeventtocalender(addevent_title, addevent_desc, addevent_venue, modelArrayList, mContext, getActivity());
                    ToastMessage.showToast(mContext, "Event Added Successfully");
                } else {
                    ToastMessage.showToast(mContext, "Event date not available");


                }
            }
        }
    }

    /**
     * Reads the addevent_* fields, so add() must have run first and addevent_startdate must be
     * non-null. Dates are day/month/year split on "/", and a month of "3" becomes 2 because
     * Calendar months start at 0. Times are UTC midnight, the end being the day after the end
     * date. Fewer than three parts throws ArrayIndexOutOfBoundsException.
     */
    public void addeventtocalender() {
        ContentResolver cr = mContext.getContentResolver();
        ContentValues values = new ContentValues();

        String[] dateSplit = addevent_startdate.split("/");
        String startDay = dateSplit[0];
        String startMonth = dateSplit[1];
        String startYear = dateSplit[2];

        GregorianCalendar eventDate = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        eventDate.clear();
        eventDate.set(Integer.parseInt(startYear), Integer.parseInt(startMonth) - 1, Integer.parseInt(startDay));
        GregorianCalendar enndDate = null;
        if (addevent_enddate != null && addevent_enddate.length() > 0) {
            String[] eventndDateSplit = addevent_enddate.split("/");
            String endDay = eventndDateSplit[0];
            String endMonth = eventndDateSplit[1];
            String endYear = eventndDateSplit[2];
            enndDate = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
            enndDate.clear();
            enndDate.set(Integer.parseInt(endYear), Integer.parseInt(endMonth) - 1, Integer.parseInt(endDay));
            // Adding one day makes the end exclusive, as all-day events expect. Example: when the
            // end date equals the start date, DTEND is DTSTART plus 86,400,000 ms, one full day.
            enndDate.add(GregorianCalendar.DATE, 1);
        }

        values.put(CalendarContract.Events.DTSTART, eventDate.getTimeInMillis()); // long (starting date time in unix time)
        if (enndDate != null)
            values.put(CalendarContract.Events.DTEND, enndDate.getTimeInMillis()); // long (ending date time in unix time)
        else
            values.put(CalendarContract.Events.DTEND, 0); // long (ending date time in unix time)

        // All-day events are stored against UTC midnight, which matches the UTC calendars built
        // above.
        values.put(CalendarContract.Events.ALL_DAY, true); // boolean (day or hourly?)
        values.put(CalendarContract.Events.TITLE, addevent_title); // title
        values.put(CalendarContract.Events.DESCRIPTION, addevent_desc); // description
        values.put(CalendarContract.Events.EVENT_LOCATION, addevent_venue); // event location

        //get desired calendar
        int CAL_ID = 1;
        values.put(CalendarContract.Events.CALENDAR_ID, CAL_ID); // calendar object id
        values.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC"); // timezone

        //request permission
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            // When permission is missing, the prepared values are dropped and nothing is inserted.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CALENDAR}, 0);
        } else {
            cr.insert(CalendarContract.Events.CONTENT_URI, values);
            ToastMessage.showToast(mContext, "Event Added Successfully");
        }


    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Starts an analytics interval. The in-time, app version and network are written into the
     * single shared appAnalyticData, so each call overwrites the previous in-time. The network is
     * "WIFI", the mobile class from getNetworkClass, or "NOT CONNECTED".
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.Bookmark);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeEvent);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String networkstatus = Utilities.getNetworkType(mContext);
            if (networkstatus.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (networkstatus.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data bookmarkEvent set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Closes the interval by setting the out-time on the same object and inserting it through
     * CRUD_AnalyticData. Repeated calls insert the shared object again, each time with a new
     * out-time.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData data = new CRUD_AnalyticData(mContext);
            data.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data bookmarkEvent inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Becoming visible opens an interval and logs a Firebase page view; becoming hidden writes the
     * record. When this runs before onCreateView, appAnalyticData is still null and
     * setAnalyticData does nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
            this.setAnalyticData();
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.Bookmark, URL_Constant.PageTypeEvent, "", "", mContext);
        } else {
            isVisible = false;
            this.insertAnalyticRecord();
        }
    }

    /**
     * Lets a caller force the current analytics record to be written, with the in-time from the
     * last setAnalyticData call.
     */
    @Override
    public void insertdata() {
        this.insertAnalyticRecord();
    }

    @Override
    public void onDestroy() {
        // Uses the mContext that onCreateView set when it registered the receiver.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Together with onResume, this closes the interval when the app leaves the screen and
        // reopens it on return, but only while this tab is the visible one.
        if (isVisible)
            this.insertAnalyticRecord();
    }
}
