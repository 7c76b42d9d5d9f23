/*
 * Lists the user's bookmarked quotes as a paged list with pull-to-refresh. globalsearchwithtype
 * sends the bookmark type and the current page number, with the stored token, to the bookmarks
 * endpoint, and the reply comes back through IResult to notifySuccess or notifyError.
 * notifySuccess hides the loaders and passes the JSON to parseData, which appends items to
 * homePageData, the list shown by the adapter. The loading flag and current_page tie these steps
 * together: reaching the end of the list sets loading and advances the page, and a successful or
 * failed response clears it again. onResume applies like and bookmark changes that other screens
 * record in AppData to a single item.
 */
package com.PelmeLix.ZamitOne.Fragment.BookMarkTabFragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchQuoteAdapter;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.PollData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookmarkQuoteFragment extends Fragment implements IResult, DataInsertListener {
    Context mContext;
    /**
     * Items shown by the adapter. parseData appends to this list and a refresh clears it, and each
     * change is followed by notifyDataSetChanged.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    RecyclerView recyclerView;
    RelativeLayout mainsearchlayout,noeventfoundlayout;
    LinearLayoutManager mLayoutManager;
    Typeface roboto_regular, roboto_mediumbold;
    SearchQuoteAdapter searchQuoteAdapter;
    /**
     * True while a next-page request is pending. It stops the scroll listener from sending more
     * requests, and it makes globalsearchwithtype show the small progress bar instead of the
     * full-screen loader.
     */
    public boolean loading = false;
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    LoaderControl loaderControl;
    /**
     * One-based page number sent as pageNo. It is raised before each scroll-triggered request and
     * lowered back if that request fails.
     */
    private int current_page = 1;
    /**
     * Lets the full-screen loader start only on the first non-paging request of this instance.
     * Later refreshes show only the swipe spinner.
     */
    boolean showloder = true;
    ProgressBar progressBar;
    /**
     * Marks a request started by a swipe, so that the callbacks know to stop the refresh spinner.
     */
    boolean ispulltorefresh = false;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tv_no_result;

    public BookmarkQuoteFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_list, container, false);
        mContext = getActivity();

        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        mainsearchlayout = (RelativeLayout) view.findViewById(R.id.mainsearchlayout);
        noeventfoundlayout = (RelativeLayout) view.findViewById(R.id.noeventfoundlayout);
        loaderControl = new LoaderControl(mContext, mainsearchlayout);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBarSearch);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        tv_no_result = view.findViewById(R.id.tv_no_result);
        tv_no_result.setTypeface(roboto_mediumbold);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_school_list);
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // The adapter receives this fragment as its DataInsertListener, along with the shared item
        // list.
        searchQuoteAdapter = new SearchQuoteAdapter(mContext, getActivity(), homePageData,this);
        recyclerView.setAdapter(searchQuoteAdapter);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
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
                // Example: with 10 items loaded, first visible position 6 and 4 visible children,
                // 6 + 4 >= 10, so page 2 is requested. loading then stays true until a response
                // arrives, so further scroll events send nothing.
                if (!loading) {
                    // Load the next page once the end of the list is reached
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;

                        // The page is advanced before the call so that the request carries the new
                        // pageNo.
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
                try {
                    ispulltorefresh = true;
                    // Going back to page 1 with loading cleared sends the new request down the
                    // first-page path, so the list is rebuilt from scratch. The recycled view pool
                    // and all playing videos are dropped so that no old row or video is left over.
                    homePageData.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    searchQuoteAdapter.notifyDataSetChanged();
                    globalsearchwithtype();

                } catch (Exception ex) {

                }
            }
        });

        globalsearchwithtype();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // AppData holds static flags that other screens set after a like or bookmark change on
        // item updated_listposition. They are read here only when this list has items; otherwise
        // refreshparentlist_all stays set and is checked again on a later resume.
        if (AppData.refreshparentlist_all)
        {



                if (homePageData.size() > 0) {
                    AppData.refreshparentlist_all = false;

                    if (AppData.isupdatebookmarked) {
                        AppData.isupdatebookmarked = false;
                        // Counts are stored as strings, so each one is parsed, moved by one and
                        // written back. For example, a bookmark count of "5" becomes "6" when the
                        // action is true and "4" when it is false.
                        int bkcount=Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                        if(AppData.listbookemarked_action)
                        {
                            bkcount=bkcount+1;
                        }
                        else
                        {
                            bkcount=bkcount-1;
                        }
                        try {
                            homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                            homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bkcount));
                            searchQuoteAdapter.notifyDataSetChanged();
                            // The action flag is reset after use, so the next change starts from
                            // false.
                            AppData.listbookemarked_action = false;
                        } catch (Exception ex) {

                        }
                    }
                    if (AppData.isupdateliked) {
                        AppData.isupdateliked = false;
                        // The like count is handled the same way as the bookmark count, using
                        // listlike_action to decide whether to add or remove one.
                        int lkcount=Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                        if(AppData.listlike_action)
                        {
                            lkcount=lkcount+1;
                        }
                        else
                        {
                            lkcount=lkcount-1;
                        }
                        try {
                            homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                            homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(lkcount));
                            searchQuoteAdapter.notifyDataSetChanged();
                            AppData.listlike_action = false;
                        } catch (Exception ex) {

                        }
                    }

                }

        }
    }


    /**
     * Shows either the small bottom progress bar for paging or, on the first call, the full-screen
     * loader, then sends the request. The answer arrives later in notifySuccess or notifyError.
     */
    public void globalsearchwithtype() {
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            // Resetting progressStatus makes the bar animation start again from zero for each page
            // request.
            progressStatus = 0;
        } else {
            progressBar.setVisibility(View.GONE);
            if (showloder) {
                loaderControl.start();
                showloder = false;
            }
        }
        // To keep track of progress:
        new Thread(new Runnable() {
            public void run() {

                // The background thread adds 10 every 200 ms and posts each value to handler.
                // Starting from 0, the bar reaches 100 in ten steps, about two seconds, whether or
                // not the request has finished.
                while (progressStatus < 100) {
                    progressStatus += 10;

                    // Update the progress bar

                    handler.post(new Runnable() {

                        @Override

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
        try {
            // The request names the bookmark type Quotes and the page to fetch, and the token
            // stored in ZamitSharedPref is sent along with it.
            Map<String, String> para = new HashMap<String, String>();
            para.put("BookmarkType", "Quotes");
            para.put("pageNo",String.valueOf(current_page));
            Logger.e("para", para.toString());
            UploadDocumentTest postfile = new UploadDocumentTest(
                    mContext, roboto_regular, URL_Constant.GetMyBookmarks, para, (IResult) this, ZamitSharedPref.getInstance(mContext).getToken(),
                    URL_Constant.GetMyBookmarks, true);
            postfile.postUserRequest();

        } catch (Exception e) {
            e.printStackTrace();

        }
    }
    private int progressStatus = 0;

    /**
     * Created on the thread that builds the fragment, so progress values posted from the animation
     * thread run on that thread's looper.
     */
    private Handler handler = new Handler();

    /**
     * A response with success false changes nothing. An empty data array on page 1 shows the
     * no-result view. On a later page it leaves
     * loading true, so scrolling requests no more pages.
     */
    private void parseData(String result) {
        try {

            JSONObject jobject = new JSONObject(result);
            boolean success = jobject.getBoolean("success");
            if (success) {



                JSONArray jarray = jobject.getJSONArray("data");
                if (jarray.length() > 0) {
                    noeventfoundlayout.setVisibility(View.GONE);
                    for (int i = 0; i < jarray.length(); i++) {


                        HomePageItemModel homePageItemModel = new HomePageItemModel();
                        // Each field is read with getString or getBoolean, which throw if the key
                        // is missing. The catch at the end then stops parsing, and items added
                        // before the failing one stay in the list.
                        JSONObject item = jarray.getJSONObject(i);
                        homePageItemModel.setNewsFeedID(item.getString("newsFeedID"));
                        homePageItemModel.setTypeName(item.getString("typeName"));
                        homePageItemModel.setTypeShortName(item.getString("typeShortName"));
                        homePageItemModel.setNewsTitle(item.getString("newsTitle"));
                        homePageItemModel.setNewsDesc(item.getString("newsDesc"));
                        homePageItemModel.setNewsThumb(item.getString("newsThumb"));
                        homePageItemModel.setNewsImage(item.getString("newsImage"));
                        homePageItemModel.setNewsVideo(item.getString("newsVideo"));
                        homePageItemModel.setFeedDate(item.getString("feedDate"));
                        homePageItemModel.setFeedTime(item.getString("feedTime"));
                        homePageItemModel.setLikeCount(item.getString("likeCount"));
                        homePageItemModel.setReviewCount(item.getString("reviewCount"));
                        homePageItemModel.setIsLiked(item.getBoolean("isLiked"));
                        homePageItemModel.setIsCommented(item.getBoolean("isCommented"));
                        homePageItemModel.setIsbookmarked(item.getBoolean("isBookmarked"));
                        homePageItemModel.setBookmarkCount(item.getString("bookmarkCount"));
                        homePageItemModel.setQuoteBy(item.getString("quoteBy"));
                        homePageItemModel.setStartDate(item.getString("startDate"));
                        homePageItemModel.setEndDate(item.getString("endDate"));
                        homePageItemModel.setStartDisplayDate(item.getString("startDisplayDate"));
                        homePageItemModel.setEndDisplayDate(item.getString("endDisplayDate"));
                        homePageItemModel.setStartTime(item.getString("startTime"));
                        homePageItemModel.setStartDisplayTime(item.getString("startDisplayTime"));
                        homePageItemModel.setHostName(item.getString("hostName"));
                        homePageItemModel.setVenueName(item.getString("venueName"));
                        homePageItemModel.setNewsPoll(item.getBoolean("isNewsPoll"));
                        // poll is optional. If the key is absent the poll flag is left unset, if
                        // it is null the flag is set to false, and if it is an object the flag is
                        // set to true and its ID and name are stored.
                        if (item.has("poll")) {

                            if (!item.isNull("poll")) {
                                homePageItemModel.setispolltogive(true);
                                JSONObject obj = item.getJSONObject("poll");
                                PollData pollData = new PollData();
                                pollData.setPollID(obj.getString("newsPollID"));
                                pollData.setPollName(obj.getString("pollName"));
                                homePageItemModel.setPollData(pollData);
                            } else {
                                homePageItemModel.setispolltogive(false);

                            }


                        }



                        homePageData.add(homePageItemModel);
                    }


                    searchQuoteAdapter.notifyDataSetChanged();
                    // For later pages, loading is cleared so that scrolling can fetch the next
                    // page, and the delayed task clears it again one second later. Page 1 instead
                    // scrolls back to the top, so after a refresh the rebuilt list is shown from
                    // its start.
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
                else {
                    if(current_page==1) {
                        noeventfoundlayout.setVisibility(View.VISIBLE);
                        tv_no_result.setText("No Quote Bookmarked Yet");
                    }
                }

            }

        } catch (Exception eee) {
            eee.printStackTrace();
        }
    }
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Both loaders are hidden without checking requestType, since this fragment sends only the
        // bookmarks request.
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            // The response object is turned back into text, which parseData parses again.
            parseData(String.valueOf(response));

        } catch (Exception e) {
            e.printStackTrace();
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
        // A failed page request undoes its page increment and clears loading, so the next scroll
        // to the end asks for the same page again. For example, a failure on page 3 sets
        // current_page back to 2, and the next scroll requests 3 again.
        if (loading && current_page > 1) {
            current_page = current_page - 1;
            loading = false;
        }
        Logger.e("Volly", "Volley requester " + requestType);
        // When the server replied, its body is read as UTF-8 JSON and its message is shown. An
        // isLogout key that is present and not null also opens the session-logout dialog. When
        // there is no response at all, a network toast is shown instead.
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
                // A body that is not valid JSON, or that has no message, raises a JSONException,
                // which is caught, so no dialog appears.
                JSONObject obj = new JSONObject(body);
                String message = obj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!obj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }

    }


    @Override
    public void insertdata() {

    }
}
