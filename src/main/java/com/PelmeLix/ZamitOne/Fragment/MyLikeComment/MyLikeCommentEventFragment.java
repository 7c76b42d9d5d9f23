/*
 * Shows the event posts the user has liked or commented on, chosen by
 * MyLikeCommentMainActivity.listMode, in a refreshable RecyclerView. prepareHomePageData posts the
 * request, and notifySuccess or notifyError receive the reply; a list reply rebuilds homePageData,
 * which the adapter shares, and then notifies the adapter. Like and bookmark changes reach the
 * list three ways: the local AllFeed broadcast, the static AppData flags read in onResume, and the
 * fragment's own bookmark requests. A bookmark request starts in onClick, goes through
 * markunmarkbookmark, and on success notifySuccess rebroadcasts it. Separately, setMenuVisibility,
 * onResume and onPause open and close one analytics time span, which is saved to the local
 * database.
 */
package com.PelmeLix.ZamitOne.Fragment.MyLikeComment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.MyLikeCommentMainActivity;
import com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter.EventsCommentsAdapter;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Dialog.PostOptionDialog;
import com.PelmeLix.ZamitOne.Interface.AddEventListener;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.EventDateModel;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.MyReviewsData;
import com.PelmeLix.ZamitOne.Model.PollData;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZMediaManager;
import com.PelmeLix.ZamitOne.VideoContoler.JZUtils;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerManager;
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

public class MyLikeCommentEventFragment extends Fragment implements IResult, AddEventListener, DataInsertListener, PostOptionDialog.FeedEventListener
{

    /**
     * Static, so every instance shares this field and it holds the view created most recently.
     */
    public static RecyclerView recyclerView;
    public boolean loading = false;
    /**
     * Set only by pull-to-refresh and cleared by whichever of notifySuccess or notifyError runs
     * first, so only that reply stops the swipe spinner.
     */
    boolean ispulltorefresh = false;

    Context mContext;
    Activity mActivity;
    EventsCommentsAdapter eventsAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    ProgressBar progressBar;
    RelativeLayout mainhomepagelayout;
    LinearLayout main_nointernetconnection;
    RelativeLayout noeventfoundlayout;
    TextView retry,tv_no_result;
    Typeface roboto_regular,roboto_mediumbold,roboto_bold,roboto_light;
    /**
     * Whether this page is the one the user sees, as reported by setMenuVisibility; onResume and
     * onPause use it so that only the visible page opens or closes an analytics span.
     */
    private boolean isVisible;
    private int current_page = 1;
    /**
     * The adapter holds this same list instance, so it is only ever cleared and refilled in place
     * and each change is followed by a notify call.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();

    private int progressStatus = 0;
    private Handler handler = new Handler();

    LoaderControl loaderControl;

    AppAnalyticData appAnalyticData;

    boolean iseventalreadyadded=false;
    /**
     * True only until the first request, so the full-page loader appears once; later reloads show
     * the swipe spinner or nothing.
     */
    boolean showloder=true;


    /**
     * Keeps like and bookmark state in step with changes made elsewhere, including this fragment's
     * own AllFeed broadcast from notifySuccess.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Like and bookmark changes are applied independently, so one intent can update both.
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed))
            {
                // Get extra data included in the Intent
                String removeItemId = intent.getStringExtra("newsFeedID");
                boolean isLiked = intent.getBooleanExtra("isLiked",false);
                boolean isBookmark = intent.getBooleanExtra("isBookmark",false);
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike",false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark",false);
                int likeCount = intent.getIntExtra("likeCount",0);
                int bookmerkCount = intent.getIntExtra("bookmerkCount",0);

                Logger.e("removeItemId  =======>", removeItemId);
                // The extras carry the new absolute count, not a delta: an intent with
                // isChangeInLike true, isLiked false and likeCount 4 sets isLiked false and the
                // like count "4" on the item.
                if (isChangeInLike)
                {
                    if (isLiked)
                    {
                        // Matching is by feed id ignoring case, and the loop does not stop at the
                        // first hit, so every row with that id is updated.
                        for (int i=0;i<homePageData.size();i++)
                        {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID()))
                            {
                                homePageData.get(i).setIsLiked(true);
                                homePageData.get(i).setLikeCount(String.valueOf(likeCount));
                            }
                        }
                    }else
                        {
                            for (int i=0;i<homePageData.size();i++)
                            {
                                if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID()))
                                {
                                    homePageData.get(i).setIsLiked(false);
                                    homePageData.get(i).setLikeCount(String.valueOf(likeCount));
                                }
                            }
                        }
                }
                if (isChangeInBookmark)
                {
                    if (isBookmark)
                    {
                        for (int i=0;i<homePageData.size();i++)
                        {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID()))
                            {
                                homePageData.get(i).setIsbookmarked(true);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmerkCount));
                            }
                        }
                    }else
                    {
                        for (int i=0;i<homePageData.size();i++)
                        {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID()))
                            {
                                homePageData.get(i).setIsbookmarked(false);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmerkCount));
                            }
                        }
                    }
                }
                // The adapter may not exist yet if a broadcast arrives before onCreateView has
                // built it.
                if (eventsAdapter!=null)
                {
                    eventsAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Visibility changes are reported through this call before the view may exist; both analytics
     * helpers check appAnalyticData for null, so they do nothing until onCreateView has created
     * it.
     */
    @Override
    public void setMenuVisibility(final boolean visible)
    {
        super.setMenuVisibility(visible);
        if (visible)
        {
            isVisible = true;
            // Becoming visible stamps the span's in-time.
            setAnalyticData();

        }else
           {
            isVisible = false;
            // Becoming hidden stamps the out-time and stores the span.
            insertAnalyticRecord();
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_homepage, container, false);

        mContext = getActivity();
        mActivity = getActivity();

        // Created here, so analytics calls made before the view exists are skipped by the null
        // checks in the helpers.
        appAnalyticData=new AppAnalyticData();

        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular=Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light=Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Light.ttf");
        roboto_bold=Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Bold.ttf");

        recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        mainhomepagelayout = (RelativeLayout) v.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = (LinearLayout) v.findViewById(R.id.main_nointernetconnection);
        noeventfoundlayout=(RelativeLayout)v.findViewById(R.id.noeventfoundlayout);
        tv_no_result=(TextView)v.findViewById(R.id.tv_no_result);
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);
         // The fragment is passed twice because it implements several of the callback interfaces
         // the adapter calls back through, such as add and onClick.
         eventsAdapter = new EventsCommentsAdapter(mContext, homePageData, this,this);
        recyclerView.setAdapter(eventsAdapter);
        // The list scrolls vertically and is not reversed.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        tv_no_result.setTypeface(roboto_mediumbold);

        //pull to Refresh
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {


                try {

                    // The order matters: the flag lets notifySuccess or notifyError stop the
                    // spinner, the list is emptied and the adapter notified before the new request,
                    // and playing videos are released before their views are dropped from the pool.
                    ispulltorefresh = true;
                    homePageData.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);

                    JZVideoPlayer.releaseAllVideos();

                    recyclerView.getRecycledViewPool().clear();
                    eventsAdapter.notifyDataSetChanged();

                    prepareHomePageData();
                }catch (Exception e)
                {
                }

            }
        });


        // Releases playback when a row holding the playing video scrolls off screen.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view)
            {
                try {

                    JZVideoPlayer jzVideoPlayer = (JZVideoPlayer) view.findViewById(R.id.video_view);
                    // Only a row whose player holds the data source now being played counts; other
                    // detached rows are ignored.
                    if (jzVideoPlayer != null && JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource()))
                    {
                        JZVideoPlayer player = JZVideoPlayerManager.getCurrentJzvd();
                        // A fullscreen player is kept, so playback survives while rows behind it
                        // are recycled.
                        if (player != null && player.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN)
                        {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The first load starts as soon as the view is built.
        prepareHomePageData();

        // Registered with mContext from this onCreateView; onDestroy unregisters it with the same
        // context, so the two calls must stay paired.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver,new IntentFilter(SendBroadCastForUpdate.AllFeed));

        return v;
    }


    @Override
    public void onDestroy()
    {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }

    //API_METHODS
    private void prepareHomePageData()
    {

        // The full-page loader is started only for the first request; notifySuccess and
        // notifyError stop it whatever the request type.
        if (showloder)
        {
            loaderControl.start();
            showloder=false;
        }
        Map<String, String> params = new HashMap<String, String>();
        // Both endpoints are asked only for the Event feed type.
        params.put("FeedType","Event");

        // Mode 1 requests likes and mode 2 requests comments; any other value sends no request.
        // The analytics module and page type are set before the request, so the record saved later
        // names the list that was shown.
        if(MyLikeCommentMainActivity.listMode==1)
        {
            appAnalyticData.setModulename(URL_Constant.myLikesPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeEvent);
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.myLikesPage,URL_Constant.PageTypeEvent,"","",mContext);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyLikesList, params, this, "GetmyLikes", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

        }else if(MyLikeCommentMainActivity.listMode==2)
        {
            appAnalyticData.setModulename(URL_Constant.myCommnetPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeEvent);
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.myCommnetPage,URL_Constant.PageTypeEvent,"","",mContext);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyCommentList, params, this, "GetmyLikes", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Restarts the analytics span after returning from another screen, as long as this page is
        // the one shown.
        if (isVisible)
        {
            setAnalyticData();
        }
        // Applies one like or bookmark change made on another screen, which reports the row
        // through AppData.updated_listposition; nothing is applied while the list is empty.
        if (AppData.refreshparentlist_event && homePageData.size() > 0)
        {
            // The flag is cleared first, so the change is applied at most once even if a later
            // step throws.
            AppData.refreshparentlist_event = false;
            if (AppData.isupdatebookmarked)
            {
                AppData.isupdatebookmarked = false;
                // Counts are stored as strings and moved by one: a bookmark count of "3" with
                // listbookemarked_action true becomes "4", and with false becomes "2".
                int currentbookmarkcount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                if (AppData.listbookemarked_action)
                {
                    currentbookmarkcount = currentbookmarkcount + 1;
                } else
                {
                    currentbookmarkcount = currentbookmarkcount - 1;
                }
                try
                {
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(currentbookmarkcount));
                    eventsAdapter.notifyDataSetChanged();
                    // The action flag is reset so the next screen starts from false.
                    AppData.listbookemarked_action = false;
                } catch (Exception e)
                {
                }
            }
            if (AppData.isupdateliked)
            {
                AppData.isupdateliked = false;
                // The like count follows the same rule as the bookmark count, read from the same
                // row position.
                int currentlikecount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                if (AppData.listlike_action)
                {
                    currentlikecount = currentlikecount + 1;
                } else
                {
                    currentlikecount = currentlikecount - 1;
                }
                try
                {
                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(currentlikecount));
                    eventsAdapter.notifyDataSetChanged();
                    AppData.listlike_action = false;
                } catch (Exception e)
                {

                }
            }
        }
        // A full reload requested elsewhere clears the list and fetches it again, as
        // pull-to-refresh does but without the spinner.
        if (AppData.refreshhomedata)
        {
            AppData.refreshhomedata = false;
            current_page = 1;
            homePageData.clear();
            loading = false;
            recyclerView.getRecycledViewPool().clear();
            eventsAdapter.notifyDataSetChanged();
            prepareHomePageData();
        }
    }




    @Override
    public void notifySuccess(String requestType, JSONObject response)
    {
        // Every reply hides the progress bar, the no-connection view and the loader before its
        // type is checked.
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();

        try {
            // A bookmark reply is told apart by its request type; every other type is handled as a
            // list reply.
            if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark))
            {
                if (response.getBoolean("success"))
                {
                    response.getString("message");

                    // The model's flag was already changed in onClick, so it gives the new state.
                    // The two broadcasts differ only in the flag that follows it, and both carry
                    // the counts that onClick stored.
                    if (homePageData.get(bookmarkedPosition).isIsbookmarked())
                    {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, SelectedFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }else
                        {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, SelectedFeedID, false, false, false, true, likeCount, bookmarkcount);

                    }

                }
            } else
               {
                // The spinner stops for any list reply, including one that fails.
                if (ispulltorefresh)
                {
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }
                if (response.getBoolean("success"))
                {

                    // The list is rebuilt from scratch on every non-empty reply, not appended.
                    int arraysize = homePageData.size();
                    JSONArray data = response.getJSONArray("data");
                    // An empty data array shows the no-result view and leaves any rows already in
                    // the list unchanged; a reply with success false changes nothing.
                    if (data.length() > 0)
                    {
                        noeventfoundlayout.setVisibility(View.GONE);
                        homePageData.clear();
                        for (int i = 0; i < data.length(); i++) {
                            HomePageItemModel homePageItemModel = new HomePageItemModel();
                            JSONObject jsonObject = data.getJSONObject(i);

                            // getString and getBoolean throw on a missing key, and the catch below
                            // then ends the whole loop, so one incomplete item stops parsing of
                            // all later items.
                            homePageItemModel.setNewsFeedID(jsonObject.getString("newsFeedID"));
                            homePageItemModel.setTypeName(jsonObject.getString("typeName"));
                            homePageItemModel.setTypeShortName(jsonObject.getString("typeShortName"));
                            homePageItemModel.setNewsTitle(jsonObject.getString("newsTitle"));
                            homePageItemModel.setNewsDesc(jsonObject.getString("newsDesc"));

                            homePageItemModel.setNewsThumb(jsonObject.getString("newsThumb"));
                            homePageItemModel.setNewsImage(jsonObject.getString("newsImage"));
                            homePageItemModel.setNewsVideo(jsonObject.getString("newsVideo"));

                            homePageItemModel.setFeedDate(jsonObject.getString("feedDate"));
                            homePageItemModel.setFeedTime(jsonObject.getString("feedTime"));

                            homePageItemModel.setLikeCount(jsonObject.getString("likeCount"));
                            homePageItemModel.setReviewCount(jsonObject.getString("reviewCount"));
                            homePageItemModel.setIsLiked(jsonObject.getBoolean("isLiked"));
                            homePageItemModel.setIsCommented(jsonObject.getBoolean("isCommented"));

                            homePageItemModel.setIsbookmarked(jsonObject.getBoolean("isBookmarked"));
                            homePageItemModel.setBookmarkCount(jsonObject.getString("bookmarkCount"));

                            homePageItemModel.setQuoteBy(jsonObject.getString("quoteBy"));
                            homePageItemModel.setStartDate(jsonObject.getString("startDate"));
                            homePageItemModel.setEndDate(jsonObject.getString("endDate"));

                            homePageItemModel.setStartDisplayDate(jsonObject.getString("startDisplayDate"));
                            homePageItemModel.setEndDisplayDate(jsonObject.getString("endDisplayDate"));
                            homePageItemModel.setStartTime(jsonObject.getString("startTime"));
                            homePageItemModel.setStartDisplayTime(jsonObject.getString("startDisplayTime"));
                            homePageItemModel.setHostName(jsonObject.getString("hostName"));
                            homePageItemModel.setVenueName(jsonObject.getString("venueName"));
                            homePageItemModel.setNewsPoll(jsonObject.getBoolean("isNewsPoll"));

                            // A poll is read only when the key is present: a null poll marks the
                            // item as having none, and a missing key leaves the model's default.
                            if(jsonObject.has("poll")){
                                if(!jsonObject.isNull("poll")){
                                    homePageItemModel.setispolltogive(true);
                                    JSONObject pollJson=jsonObject.getJSONObject("poll");
                                    PollData pollData=new PollData();
                                    pollData.setPollID(pollJson.getString("newsPollID"));
                                    pollData.setPollName(pollJson.getString("pollName"));
                                    homePageItemModel.setPollData(pollData);
                                }else{
                                    homePageItemModel.setispolltogive(false);
                                }
                            }

                            //event date
                            if(jsonObject.has("eventDateList") && !jsonObject.isNull("eventDateList")){

                                JSONArray eventarray = jsonObject.getJSONArray("eventDateList");
                                if (eventarray.length() > 0) {

                                    ArrayList<EventDateModel> eventmodel = new ArrayList<>();
                                    for (int j = 0; j < eventarray.length(); j++) {
                                        JSONObject eventobject = eventarray.getJSONObject(j);
                                        EventDateModel eventDateModel = new EventDateModel();
                                        eventDateModel.setEventDate(eventobject.getString("eventDate"));
                                        eventDateModel.setEventStartTime(eventobject.getString("eventStartTime"));
                                        eventDateModel.setEventEndTime(eventobject.getString("eventEndTime"));
                                        eventmodel.add(eventDateModel);
                                    }
                                    homePageItemModel.setEventDateModels(eventmodel);
                                }
                            }

                            // Comments follow the same rule: they are set only when the array is
                            // present and non-empty.
                            if(jsonObject.has("feedComments") && !jsonObject.isNull("feedComments"))
                            {
                                JSONArray reviewarray = jsonObject.getJSONArray("feedComments");
                                if (reviewarray.length() > 0)
                                {
                                    ArrayList<MyReviewsData> reviewsDatas = new ArrayList<>();

                                    for (int in = 0; in < reviewarray.length(); in++) {
                                        JSONObject reviewobject = reviewarray.getJSONObject(in);
                                        MyReviewsData myReviewsData = new MyReviewsData();

                                        myReviewsData.setReviewID(reviewobject.getInt("newsReviewID"));
                                        myReviewsData.setReviewComment(reviewobject.getString("comment"));
                                        myReviewsData.setReviewBy(reviewobject.getString("commentby"));
                                        myReviewsData.setReviewDate(reviewobject.getString("commentDate"));

                                        myReviewsData.setUserPhoto(reviewobject.getString("userPhoto"));
                                        myReviewsData.setApproved(reviewobject.getBoolean("isApproved"));
                                        myReviewsData.setMine(reviewobject.getBoolean("isMyComment"));

                                        reviewsDatas.add(myReviewsData);
                                    }
                                    homePageItemModel.setCommentsDataModels(reviewsDatas);
                                }
                            }

                            homePageData.add(homePageItemModel);
                        }
                        // The adapter is notified once, after all items are parsed.
                        eventsAdapter.notifyDataSetChanged();

                    }else
                    {
                        noeventfoundlayout.setVisibility(View.VISIBLE);

                        tv_no_result.setText("No Event Found");

                    }
                }
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    //API_METHODS_END

    @Override
    public void notifyError(String requestType, VolleyError error)
    {
        loaderControl.stop();
        // An error also stops the pull-to-refresh spinner, so a failed refresh does not spin
        // forever.
        if (ispulltorefresh)
        {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        progressBar.setVisibility(View.GONE);
        Logger.e("Volly", "Volley requester " + requestType);


        // A server reply with a body is shown as its message; without any response the request
        // never reached the server.
        if (error.networkResponse != null)
        {
            String responseBody = null;
            if (error.networkResponse.data != null)
            {
                try
                {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e)
                {
                    e.printStackTrace();
                }
            }

            try {
                // The body must be JSON with a message field; otherwise the JSONException is
                // caught and nothing is shown.
                JSONObject data = new JSONObject(responseBody);
                String message = data.getString("message");

                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                // A non-null isLogout field adds a session logout dialog on top of the message
                // dialog, with the same text.
                if (!data.isNull("isLogout"))
                {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else
           {
            main_nointernetconnection.setVisibility(View.GONE);
            // getString reads resources and throws while the fragment is detached, so the toast is
            // shown only while it is attached.
            if (getActivity() != null && isAdded())
            {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Playback is released on detach as well as on pause, so no video outlives the fragment.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the span only for the visible page, matching the in-time set in setMenuVisibility
        // or onResume.
        if(isVisible){
            insertAnalyticRecord();
        }
        JZVideoPlayer.releaseAllVideos();
    }


    /**
     * Hold the last event passed to add; they are overwritten by each call.
     */
    String addevent_title,addevent_desc,addevent_venue,addevent_startdate,addevent_enddate,addevent_starttime;

    /**
     * Adds an event to the device calendar, guarded by a calendar permission check and a duplicate
     * check.
     */
    @Override
    public void add(String title, String desc, String venue, String startdate, String enddate, String starttime, ArrayList<EventDateModel> eventDateModels)
    {
        addevent_title = title;
        addevent_desc = desc;
        addevent_venue = venue;
        addevent_startdate = startdate;
        addevent_enddate = enddate;
        addevent_starttime = starttime;

        // Only the read permission is checked, but both read and write are requested, with request
        // code 0. While the request is pending nothing is added, and onRequestPermissionsResult
        // does not retry the add, so the user has to start it again.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 0);
        }
        else
        {
            //check event already added or not
            if (new Utilities(mContext).isEventAlreadyAdded(addevent_title,mContext))
            {
                ToastMessage.showToast(mContext, "Event already added");


            }else
                {
                // A null or empty date list adds nothing and shows a toast instead.
                if(eventDateModels!=null && eventDateModels.size()>0)
                {
                    new Utilities(mContext).addeventtocalender(addevent_title, addevent_desc, addevent_venue,eventDateModels, mContext, mActivity);
                    ToastMessage.showToast(mContext, "Event Added Successfully");
                }else{
                    ToastMessage.showToast(mContext, "Event date not available");
                }
            }

        }


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Code 0 is the request code used in add.
        if (requestCode == 0)
        {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                int writeCalendarResult = grantResults[1];
            }
        }
    }

    @Override
    public void insertdata() {
        // Lets the adapter or a dialog save the current analytics span right away.
        insertAnalyticRecord();
    }



    /**
     * Stamps the in-time and records the network as WIFI, a mobile network class from Utilities,
     * or "NOT CONNECTED" for any other type.
     */
    void setAnalyticData()
    {
        if(appAnalyticData!=null){

            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String nettype=Utilities.getNetworkType(mContext);
            if(nettype.equalsIgnoreCase("WIFI")){
                appAnalyticData.setNetwork("WIFI");
            }else if(nettype.equalsIgnoreCase("MOBILE")){
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            }else{
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data LikeCommentEvent set ",""+Utilities.getCurrentDataTime());
        }
    }

    /**
     * Stamps the out-time and writes the span to the local database through CRUD_AnalyticData. The
     * same appAnalyticData object is reused, so each write saves the fields set most recently, and
     * the next setAnalyticData overwrites the in-time.
     */
    private void insertAnalyticRecord()
    {
        if (appAnalyticData!=null){
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crud_analyticData=new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data LikeCommentEvent inserted ",""+Utilities.getCurrentDataTime());

        }
    }


    /**
     * Set by onClick and read by notifySuccess when the bookmark reply arrives, so a second tap
     * before that reply replaces them.
     */
    String  SelectedFeedID;
    int likeCount,bookmarkcount,bookmarkedPosition;

    /**
     * Stores the feed id and the counts in fields that notifySuccess reads when the bookmark
     * request returns. The count moves with the new flag, for example 7 becomes 8 when
     * isbookmarked is true.
     */
    @Override
    public void onClick(String id, boolean isbookmarked, int position)
    {

        homePageData.get(bookmarkedPosition).setIsbookmarked(isbookmarked);
        SelectedFeedID = homePageData.get(bookmarkedPosition).getNewsFeedID();
        likeCount = Integer.parseInt(homePageData.get(bookmarkedPosition).getLikeCount());
        bookmarkcount = Integer.parseInt(homePageData.get(bookmarkedPosition).getBookmarkCount());

        // The stored count moves by one away from the model's current value; the model's own count
        // is not changed here.
        if (isbookmarked)
        {
            bookmarkcount = bookmarkcount + 1;
        }else
        {
            bookmarkcount = bookmarkcount - 1;

        }
        markunmarkbookmark(isbookmarked,bookmarkedPosition);
    }

    /**
     * Posts the feed id, and the flag as the text "true" or "false", to the bookmark endpoint; the
     * reply comes back to notifySuccess under the CreateFeedBookmark type.
     */
    private void markunmarkbookmark(final boolean isbookmark, int position)
    {

        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID",homePageData.get(position).getNewsFeedID());
        params.put("IsBookmark",""+isbookmark);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark,false).postUserRequest();
    }

}
