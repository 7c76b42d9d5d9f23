/*
 * Drives a search screen in which typed text is debounced by a one-second countdown and then
 * posted as a keyword-suggestion request, while an explicit search posts a global search request
 * whose per-category counts become ViewPager tabs of result fragments. Network replies come back
 * through notifySuccess and notifyError, which branch on the request URL constant and switch
 * visibility between the recent list, suggestion list, placeholder grid, no-record view and the
 * tabs. Recent searches live in a local table: it is read when the query is empty and written when
 * a search or an item is chosen. Analytic rows get an in-time on resume and an out-time at several
 * user actions. Audio or video playing in the visible result fragment is stopped before the query
 * changes.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.PelmeLix.ZamitOne.Activity.ActivityComment.ResourceComment;
import com.PelmeLix.ZamitOne.Activity.ActivityComment.StoriesAudioComment;
import com.PelmeLix.ZamitOne.Activity.ActivityComment.StoriesVideoComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.DidYouKnowComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.NewEventComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.NewNewsComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.NewPodcastComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.NewVideoComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.TipsComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.TrendsComment;
import com.PelmeLix.ZamitOne.Activity.Profile.CenterProfileActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.ExtraActivityProfile;
import com.PelmeLix.ZamitOne.Activity.Profile.JobProfileActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.ProductProfileActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.SchoolProfileActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.ServiceProviderProfile;
import com.PelmeLix.ZamitOne.Activity.Profile.TutorProfileActivity;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.PlaceHolderListAdapter;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.Recent_Adapter;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchSchoolAdapter;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchSuggetionDataAdapter;
import com.PelmeLix.ZamitOne.Adapter.TabLayoutPagerAdapter;
import com.PelmeLix.ZamitOne.Fragment.SearchTabFragment.SearchCentreFragment;
import com.PelmeLix.ZamitOne.Fragment.SearchTabFragment.SearchEventFragment;
import com.PelmeLix.ZamitOne.Fragment.SearchTabFragment.SearchExtraCurricularFragment;
import com.PelmeLix.ZamitOne.Fragment.SearchTabFragment.SearchJobFragment;
import com.PelmeLix.ZamitOne.Fragment.SearchTabFragment.SearchNewsFragment;
import com.PelmeLix.ZamitOne.Fragment.SearchTabFragment.SearchPodcastFragment;
import com.PelmeLix.ZamitOne.Fragment.SearchTabFragment.SearchProductFragment;
import com.PelmeLix.ZamitOne.Fragment.SearchTabFragment.SearchResourceFragment;
import com.PelmeLix.ZamitOne.Fragment.SearchTabFragment.SearchSchoolFragment;
import com.PelmeLix.ZamitOne.Fragment.SearchTabFragment.SearchStoriesAudioFragment;
import com.PelmeLix.ZamitOne.Fragment.SearchTabFragment.SearchStoriesVideoFragment;
import com.PelmeLix.ZamitOne.Fragment.SearchTabFragment.SearchTutorFragment;
import com.PelmeLix.ZamitOne.Fragment.SearchTabFragment.SearchVendorFragment;
import com.PelmeLix.ZamitOne.Fragment.SearchTabFragment.SearchVideoFragment;
import com.PelmeLix.ZamitOne.Interface.ClickRating;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.SuggestionListener;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.KeyValueData;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.Model.SearchDataCountModel;
import com.PelmeLix.ZamitOne.Model.SearchKeywordModel;
import com.PelmeLix.ZamitOne.Model.SearchSchoolModel;
import com.PelmeLix.ZamitOne.Model.SearchSuggestionModelData;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.ScreenShot.ScreenshotUtils;
import com.PelmeLix.ZamitOne.Util.CustomViewPager;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_RECENTSEARCH;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the callback for its own network requests (IResult) and for its adapters'
 * suggestion, recent and rating events. These callbacks set panel visibility themselves rather
 * than through one shared helper, so a new panel has to be added to each path that shows or hides
 * the others.
 */
public class SearchActivity extends FragmentActivity implements IResult, SuggestionListener, HideShowFabButton, ClickRating {

    private TabLayout tabLayout;
    ImageView clearsearchtext, micsearch, share;
    /**
     * Being static, it can be reached from any class as SearchActivity.edt_search_text, and each
     * onCreate overwrites it with the newest instance's view.
     */
    public static EditText edt_search_text;
    /**
     * Paging flag that is put back to false whenever a new query starts in onTextChanged or
     * performSearch.
     */
    public boolean loading = false;
    LinearLayout back_layout;
    TextView norecordtext, clearText, suggetionrecentText, line, addschool;
    ProgressBar progress_bar, progressBar;
    RecyclerView recentlist, suggetionlist;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    RelativeLayout mainleaderboardlayout, placeholderlayout, searchplaceholderlayout;
    CustomViewPager viewPager;
    Context mContext;
    LinearLayout sharelayout;
    /**
     * Per-category totals kept as text. They come from the latest dataCount object and feed both
     * the tab titles and the all-zero check in notifySuccess; the clear button sets every one of
     * them back to "0".
     */
    String schoolcount, centrecount, tutorcount, newscount, eventcount, podcastcount, videocount, serviceCount, productCount,
            cocurricularCount, storyAudioCount, storyVideoCount, teacherResourcesCount;
    /**
     * Static flag. It is set true in onResume and onRestart and false in onPause and onStop, so
     * other classes can read whether this screen is in the foreground.
     */
    public static boolean isActiveSearchActivity;
    /**
     * mStringSearchText holds the trimmed query that the debounce timer sends.
     * searchtype_selectedfromadapter holds the category picked in the suggestion list and decides
     * the initial tab in addTabs.
     */
    String mStringSearchText, searchtype_selectedfromadapter = "";
    /**
     * Elapsed-realtime stamp of the last accepted share tap, used by the 500 ms double-tap guard.
     */
    float mLastClickTime;
    ArrayList<School> mSchoolListItem = new ArrayList<>();
    LinearLayoutManager mLayoutManager;
    SearchSchoolAdapter schoollistingadapter;
    /**
     * Static count that is reset to 0 whenever a new keyword search starts.
     */
    public static int totalSchool;
    /**
     * Debounce timer for suggestion requests. Only onTextChanged creates one, and it cancels the
     * previous timer first, so at most one countdown is live.
     */
    MyCount counter;
    CRUD_RECENTSEARCH crud_recentsearch;
    /**
     * comingfromrecent makes the text watcher skip its reset-and-countdown branch for one change,
     * when a recent keyword is written into the box. callingschool_profile marks that a detail
     * screen was opened from the suggestions, so onResume clears the search on return.
     */
    boolean comingfromrecent, callingschool_profile = false;
    AppAnalyticData appAnalyticData;
    /**
     * When true, performSearch shows the bottom progress bar and keeps the current page and list
     * instead of resetting them; every reset path in this class sets it false.
     */
    boolean isScrollForPaging;

    /**
     * Rows read from the local recent-search table and handed to Recent_Adapter.
     */
    ArrayList<SearchSchoolModel> mainlist_recent = new ArrayList<>();

    /**
     * Runs parallel to the tabs in tpa: entry i names the category of tab i and is searched to
     * pick which tab to select.
     */
    ArrayList<String> tabname = new ArrayList<>();
    TabLayoutPagerAdapter tpa;
    /**
     * Index of the tab to select. Tab building sets it and then puts it back to -1, so no value
     * carries over into the next build.
     */
    int tabselectedposition = -1;

    /**
     * Set true while a full search is running, so a pending countdown's onFinish does not send a
     * suggestion request on top of it. onFinish and the suggestion reply clear it again.
     */
    boolean isPerformingSearch = false;
    /**
     * Suggestion categories from the last keyword reply, sorted by priority; addTabs builds tabs
     * from this list when a category is chosen.
     */
    ArrayList<SearchSuggestionModelData> searchSuggestionModelDatalisttablist = new ArrayList<>();
    /**
     * Category counts from the last global search reply, sorted by count in descending order;
     * addtabsonPerformsearch orders its tabs by this list.
     */
    ArrayList<SearchDataCountModel> searchDataCountModels = new ArrayList<>();

    @Override
    protected void onStop() {
        super.onStop();
        isActiveSearchActivity = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause as well as on stop, so the flag is false whenever another screen covers
        // this one.
        isActiveSearchActivity = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isActiveSearchActivity = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All setup runs inside one try, so a failure is only logged; views found after the
        // failing step stay null and their listeners are never attached.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_search);
            mContext = this;
            appAnalyticData = new AppAnalyticData();
            // Clears the searchclicked flag on MainPageActivity once the search screen exists.
            MainPageActivity.searchclicked = false;
            Utilities.checkApiLevel(this);
            // These fonts are loaded once from assets and reused for the labels, the search box
            // and the tab titles.
            roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
            roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
            roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
            // Local table of recent searches, written on searches and item opens and read by
            // getRecentSearch.
            crud_recentsearch = new CRUD_RECENTSEARCH(this);
            share = findViewById(R.id.shareSearch);
            back_layout = findViewById(R.id.back_layout);
            sharelayout = findViewById(R.id.sharelayout);
            placeholderlayout = findViewById(R.id.placeholderlayout);
            mainleaderboardlayout = findViewById(R.id.mainleaderboardlayout);
            searchplaceholderlayout = findViewById(R.id.searchplaceholderlayout);
            // The back arrow works in two steps. With text in the box it resets the panels and
            // empties the box; with the box already empty it closes the activity.
            back_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stops a pending countdown so that no suggestion request fires after leaving.
                    if (counter != null) {
                        counter.cancel();
                    }
                    AppData.isSearchPodcastShowing = false;
                    // Closes the audio controls held statically by the podcast and audio-story
                    // fragments.
                    if (SearchPodcastFragment.music_control != null) {
                        SearchPodcastFragment.music_control.close();
                    }
                    if (SearchStoriesAudioFragment.music_control != null) {
                        SearchStoriesAudioFragment.music_control.close();
                    }
                    // The length is checked untrimmed, so a box holding only spaces is reset
                    // rather than closing the screen.
                    if (edt_search_text.getText().toString().length() > 0) {
                        recentlist.setVisibility(View.VISIBLE);
                        suggetionlist.setVisibility(View.GONE);
                        norecordtext.setVisibility(View.GONE);
                        addschool.setVisibility(View.GONE);
                        recentlist.setVisibility(View.VISIBLE);
                        tabLayout.setVisibility(View.GONE);
                        viewPager.setVisibility(View.GONE);
                        sharelayout.setVisibility(View.GONE);
                        // Setting empty text triggers onTextChanged, whose empty branch cancels
                        // the timer and calls getRecentSearch to show recent rows or the
                        // placeholder grid.
                        edt_search_text.setText("");
                    } else {
                        finish();
                    }
                    // Writes an analytic row with the current out-time on every back tap, whether
                    // the screen resets or closes.
                    insertAnalyticRecord();
                }
            });
            progress_bar = findViewById(R.id.progress_bar);
            progressBar = findViewById(R.id.progressBar);
            // The top progress bar is visible only while a debounced suggestion request is
            // pending.
            progress_bar.setVisibility(View.INVISIBLE);
            clearText = findViewById(R.id.clear_text);
            suggetionrecentText = findViewById(R.id.suggetionrecent_text);
            recentlist = findViewById(R.id.recentlist);
            suggetionlist = findViewById(R.id.suggestionlist);
            edt_search_text = findViewById(R.id.edt_search_text);
            clearsearchtext = findViewById(R.id.clearsearchtext);
            micsearch = findViewById(R.id.micsearch);
            norecordtext = findViewById(R.id.norecord);
            addschool = findViewById(R.id.tv_addSchool);
            addschool.setTypeface(roboto_regular);
            viewPager = findViewById(R.id.viewpager);
            viewPager.setVisibility(View.GONE);
            tabLayout = findViewById(R.id.tabs);
            // Built over mSchoolListItem, so the clear handler can empty that list and notify the
            // adapter in one place.
            schoollistingadapter = new SearchSchoolAdapter(this, this, mSchoolListItem, this, this);
            schoollistingadapter.notifyDataSetChanged();

            // The clear button resets the whole screen. It stops media in the visible tab, logs
            // analytics, empties the box, zeroes every count, hides the results and then shows
            // recent searches or the placeholder grid.
            clearsearchtext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stops audio or releases video for the fragment on the visible page, but only
                    // while AppData.isSearchPodcastShowing is set; tpa.getItem(index) returns the
                    // adapter's fragment for that page index.
                    if (viewPager != null) {
                        int index = viewPager.getCurrentItem();
                        if (tpa != null) {
                            Fragment fragmentObj = tpa.getItem(index);
                            if (AppData.isSearchPodcastShowing) {
                                if (fragmentObj instanceof SearchPodcastFragment) {
                                    ((SearchPodcastFragment) fragmentObj).stopPlayAudio();
                                }
                                if (fragmentObj instanceof SearchVideoFragment) {
                                    ((SearchVideoFragment) fragmentObj).releaseVideo();
                                }
                                if (fragmentObj instanceof SearchStoriesAudioFragment) {
                                    ((SearchStoriesAudioFragment) fragmentObj).stopPlayAudio();
                                }
                                if (fragmentObj instanceof SearchStoriesVideoFragment) {
                                    ((SearchStoriesVideoFragment) fragmentObj).releaseVideo();
                                }
                            }
                        }
                    }
                    insertAnalyticRecord();
                    // This also triggers the watcher's empty branch, so recent searches are loaded
                    // once there and again by the explicit getRecentSearch below.
                    edt_search_text.setText("");
                    // The zero strings keep the all-zero check in notifySuccess working until a
                    // reply brings a new dataCount object.
                    schoolcount = "0";
                    centrecount = "0";
                    tutorcount = "0";
                    newscount = "0";
                    eventcount = "0";
                    podcastcount = "0";
                    videocount = "0";
                    serviceCount = "0";
                    productCount = "0";
                    cocurricularCount = "0";
                    storyAudioCount = "0";
                    storyVideoCount = "0";
                    teacherResourcesCount = "0";
                    sharelayout.setVisibility(View.GONE);
                    mSchoolListItem.clear();
                    schoollistingadapter.notifyDataSetChanged();
                    tabLayout.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    sharelayout.setVisibility(View.GONE);
                    suggetionlist.setVisibility(View.GONE);
                    placeholderlayout.setVisibility(View.GONE);
                    // Makes the next performSearch start from page 1 with an empty list.
                    isScrollForPaging = false;
                    // Clearing this disables the media-stop blocks in the touch listener and text
                    // watcher until the flag is set again.
                    AppData.isSearchPodcastShowing = false;

                    if (SearchPodcastFragment.music_control != null) {
                        SearchPodcastFragment.music_control.close();
                    }

                    // Shows the stored recent rows when there are any; with none it requests the
                    // placeholder categories.
                    getRecentSearch();

                    // Cancelled last, after setText has already cancelled it through the watcher,
                    // so no countdown survives the clear.
                    if (counter != null) {
                        counter.cancel();
                    }
                }
            });

            sharelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignores a second tap within 500 ms of the last accepted one. For example,
                    // taps at 1000 ms and 1300 ms give a 300 ms gap, so the second tap returns
                    // without a screenshot.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        Logger.e("ButtonListener Time    ", "  return ");
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    takeScreenshot();
                }
            });

            // Deletes every stored recent search, hides the recent panel and asks the server for
            // placeholder categories to fill the empty area.
            clearText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    crud_recentsearch.deleteallRecent_search();
                    placeholderlayout.setVisibility(View.GONE);
                    recentlist.setVisibility(View.GONE);
                    getPlaceholdertext();
                }
            });
            // Opens the screen for adding a new school; it is reachable from the no-record view,
            // where this link is shown.
            addschool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent addschool = new Intent(SearchActivity.this, AddNewSchoolActivity.class);
                    startActivity(addschool);
                }
            });

            clearText.setTypeface(roboto_mediumbold);
            suggetionrecentText.setTypeface(roboto_mediumbold);
            edt_search_text.setTypeface(roboto_regular);
            norecordtext.setTypeface(roboto_mediumbold);
            addschool.setTypeface(roboto_regular);

            // The cursor is later toggled by the keyboard-height listener and by hideKeyboard;
            // these calls make it visible from the start.
            edt_search_text.setCursorVisible(true);
            edt_search_text.setFocusable(true);
            edt_search_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    edt_search_text.setCursorVisible(true);
                }
            });
            // Shows the keyboard 200 ms after creation, in addition to the immediate request near
            // the end of onCreate.
            edt_search_text.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The service is looked up inside the delayed runnable, so it is fetched only
                    // when the runnable runs.
                    InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.showSoftInput(edt_search_text, 0);
                }
            }, 200);
            // Returning false leaves the touch to the EditText's own handling, so the tap still
            // places the cursor and opens the keyboard; this listener only shows the cursor and
            // stops media in the visible tab first.
            edt_search_text.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    edt_search_text.setCursorVisible(true);
                    if (viewPager != null) {
                        int index = viewPager.getCurrentItem();
                        if (tpa != null) {
                            Fragment fragmentObj = tpa.getItem(index);
                            if (AppData.isSearchPodcastShowing) {
                                if (fragmentObj instanceof SearchPodcastFragment) {
                                    ((SearchPodcastFragment) fragmentObj).stopPlayAudio();
                                }
                                if (fragmentObj instanceof SearchVideoFragment) {
                                    ((SearchVideoFragment) fragmentObj).releaseVideo();
                                }
                                if (fragmentObj instanceof SearchStoriesAudioFragment) {
                                    ((SearchStoriesAudioFragment) fragmentObj).stopPlayAudio();
                                }
                                if (fragmentObj instanceof SearchStoriesVideoFragment) {
                                    ((SearchStoriesVideoFragment) fragmentObj).releaseVideo();
                                }
                            }
                        }
                    }
                    return false;
                }
            });
            // Clears the paging flag, then starts voice input directly or after the permission
            // prompt.
            micsearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isScrollForPaging = false;
                    // Asks for RECORD_AUDIO with request code 0 when it is not granted, and
                    // onRequestPermissionsResult starts recognition once the user grants it. When
                    // the permission is already held, recognition starts at once.
                    if (ActivityCompat.checkSelfPermission(SearchActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(SearchActivity.this,
                                new String[]{Manifest.permission.RECORD_AUDIO}, 0);
                    } else {
                        startRecording();
                    }
                }
            });

            // Every text change, whether typed, set by the clear button, by voice input or by an
            // adapter, passes through this watcher.
            edt_search_text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Stops audio or video in the visible tab before the query changes, with the
                    // same gate on isSearchPodcastShowing as the touch listener.
                    if (viewPager != null) {
                        int index = viewPager.getCurrentItem();
                        if (tpa != null) {
                            Fragment fragmentObj = tpa.getItem(index);
                            if (AppData.isSearchPodcastShowing) {
                                if (fragmentObj instanceof SearchPodcastFragment) {
                                    ((SearchPodcastFragment) fragmentObj).stopPlayAudio();
                                }
                                if (fragmentObj instanceof SearchVideoFragment) {
                                    ((SearchVideoFragment) fragmentObj).releaseVideo();
                                }
                                if (fragmentObj instanceof SearchStoriesAudioFragment) {
                                    ((SearchStoriesAudioFragment) fragmentObj).stopPlayAudio();
                                }
                                if (fragmentObj instanceof SearchStoriesVideoFragment) {
                                    ((SearchStoriesVideoFragment) fragmentObj).releaseVideo();
                                }
                            }
                        }
                    }
                    // Skipped once when performSearchfromrecent writes a keyword, so that write
                    // neither resets paging nor starts a countdown; comingfromrecent is cleared at
                    // the end either way.
                    if (!comingfromrecent) {
                        norecordtext.setVisibility(View.GONE);
                        addschool.setVisibility(View.GONE);
                        // Each edit starts a fresh result set: the total is zeroed, the page goes
                        // back to 1 and the stored list is emptied.
                        totalSchool = 0;
                        current_page = 1;
                        loading = false;
                        mSchoolListItem.clear();
                        // The clear icon shows only for text with non-space characters; blank text
                        // also hides the tab strip.
                        if (charSequence.toString().trim().length() > 0) {
                            clearsearchtext.setVisibility(View.VISIBLE);
                        } else {
                            tabLayout.setVisibility(View.GONE);
                            clearsearchtext.setVisibility(View.INVISIBLE);
                        }
                        // Stored trimmed, so "  math " becomes "math", and onFinish later sends
                        // exactly that.
                        mStringSearchText = charSequence.toString().trim();
                        // Each keystroke cancels the running countdown and starts a new one-second
                        // one, so the request goes out only after typing pauses for a full second.
                        // For example, keys at 0, 400 and 900 ms send a single request near 1900
                        // ms.
                        if (mStringSearchText.length() > 0) {
                            if (counter != null) {
                                counter.cancel();
                            }
                            // Cleared so that the new countdown's onFinish is allowed to request
                            // suggestions.
                            isPerformingSearch = false;
                            // One second in total, with ticks every 500 ms that onTick ignores.
                            counter = new MyCount(1000, 500);
                            counter.start();
                        } else {
                            // Text that is empty or only spaces cancels any pending countdown and
                            // shows recent searches instead of suggestions.
                            if (counter != null) {
                                counter.cancel();
                            }
                            getRecentSearch();
                        }
                    }
                    comingfromrecent = false;
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // Handles the keyboard's search key as an explicit search, bypassing the countdown.
            edt_search_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // Asks the window to keep the soft keyboard hidden; performSearch also
                        // hides it through hideKeyboard.
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                        // A blank query shows an alert instead of searching. The untrimmed text is
                        // passed on because performSearch trims it itself.
                        if (edt_search_text.getText().toString().trim().length() > 0) {
                            // Records the trimmed keyword on the analytic record before the search
                            // reply writes a row.
                            appAnalyticData.setSearchKeyword(edt_search_text.getText().toString().trim());
                            performSearch(edt_search_text.getText().toString(), true);
                        } else {
                            MessageAlert.ShowAlertDialog(SearchActivity.this, "Alert", roboto_regular, "Please Enter Keyword", "OK");
                        }
                        // Returning true consumes the search action so the keyboard does not
                        // handle it further.
                        return true;
                    }
                    // Other editor actions fall through to default handling.
                    return false;
                }
            });
            mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            // The initial state shows recent searches or, with none stored, requests the
            // placeholder grid.
            getRecentSearch();
            // requestFocus returns true only when the box actually took focus, and only then is
            // the keyboard requested.
            if (edt_search_text.requestFocus()) {
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edt_search_text, InputMethodManager.SHOW_IMPLICIT);
            }
            // Watches every layout pass to guess whether the soft keyboard is open and shows the
            // cursor only while it is.
            final View activityRootView = findViewById(R.id.mainleaderboardlayout);
            activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // This is the height the activity root has lost against the window's root
                    // view. For example, a root of 2000 px and an activity height of 1200 px give
                    // 800 px, which is compared with 200 dp (400 px at density 2.0).
                    int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                    if (heightDiff > dpToPx(SearchActivity.this, 200)) { // if more than 200 dp, it's probably a keyboard...

                        edt_search_text.setCursorVisible(true);
                    } else {
                        // Below the threshold the keyboard is taken as closed, so the cursor is
                        // hidden.
                        edt_search_text.setCursorVisible(false);
                    }
                }
            });
        } catch (Exception e) {
            // Errors are only printed; the activity stays open with whatever was set up before the
            // failure.
            e.printStackTrace();
        }

    }

    /**
     * Captures mainleaderboardlayout as a bitmap, saves it as screenshot.jpg in the directory that
     * ScreenshotUtils names, and opens a share for that file. When the capture returns null,
     * nothing is saved or shared.
     */
    private void takeScreenshot() {
        Bitmap bitmap = ScreenshotUtils.getScreenShot(mainleaderboardlayout);
        File imagePath;

        if (bitmap != null) {
            imagePath = ScreenshotUtils.store(bitmap, "screenshot.jpg", ScreenshotUtils.getMainDirectoryName(this));

            ScreenshotUtils.shareScreenshot(mContext, imagePath);
        }

    }

    /**
     * Debounce timer for suggestions. All its work happens in onFinish after the full duration;
     * ticks are ignored.
     */
    public class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Hides the old suggestions and shows the top spinner until the reply arrives or
            // onFinish hides it again.
            suggetionlist.setVisibility(View.GONE);
            progress_bar.setVisibility(View.VISIBLE);


            // A search started during the countdown (performSearch or performSearchfromrecent set
            // isPerformingSearch) suppresses the suggestion request, and the spinner is simply
            // hidden.
            if (!isPerformingSearch) {
                search_suggetion(mStringSearchText);
            } else {
                progress_bar.setVisibility(View.INVISIBLE);
            }

            // Stops media in the visible tab whether or not AppData.isSearchPodcastShowing is set;
            // podcast and video are exclusive cases, and the story checks run separately.
            if (viewPager != null) {
                int index = viewPager.getCurrentItem();
                if (tpa != null) {
                    Fragment fragmentObj = tpa.getItem(index);
                    if (fragmentObj instanceof SearchPodcastFragment) {
                        ((SearchPodcastFragment) fragmentObj).stopPlayAudio();
                    } else if (fragmentObj instanceof SearchVideoFragment) {
                        ((SearchVideoFragment) fragmentObj).releaseVideo();
                    }
                    if (fragmentObj instanceof SearchStoriesAudioFragment) {
                        ((SearchStoriesAudioFragment) fragmentObj).stopPlayAudio();
                    }
                    if (fragmentObj instanceof SearchStoriesVideoFragment) {
                        ((SearchStoriesVideoFragment) fragmentObj).releaseVideo();
                    }
                }
            }

            // Cleared so that the next countdown may request suggestions.
            isPerformingSearch = false;
        }

    }

    /**
     * Page number sent as pageNo; each new query sets it back to 1.
     */
    private int current_page = 1;

    /**
     * Builds the result tabs from the last suggestion reply rather than from a global search
     * reply. Categories whose totalRecords is "0" are skipped, and the rest become fragments in
     * list order, which is already sorted by priority. Each tab is titled with its count and
     * display name, so count "12" with name "Schools" gives "  12-Schools".
     */
    private void addTabs(ViewPager viewPager) {
        tabname.clear();
        // A fresh adapter on each call replaces the previous set of tab fragments.
        tpa = new TabLayoutPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < searchSuggestionModelDatalisttablist.size(); i++) {
            // An unrecognised searchType adds neither a tab nor a tabname entry, which keeps
            // tabname aligned index for index with tpa.
            if (!searchSuggestionModelDatalisttablist.get(i).getTotalRrecords().equalsIgnoreCase("0")) {

                if (searchSuggestionModelDatalisttablist.get(i).getSearchType().equalsIgnoreCase("Schools")) {
                    tpa.addFrag(new SearchSchoolFragment(), "  " + searchSuggestionModelDatalisttablist.get(i).getTotalRrecords() + "-" + searchSuggestionModelDatalisttablist.get(i).getSearchTypeName());
                    tabname.add(searchSuggestionModelDatalisttablist.get(i).getSearchType());
                } else if (searchSuggestionModelDatalisttablist.get(i).getSearchType().equalsIgnoreCase("Centres")) {
                    tpa.addFrag(new SearchCentreFragment(), "  " + searchSuggestionModelDatalisttablist.get(i).getTotalRrecords() + "-" + searchSuggestionModelDatalisttablist.get(i).getSearchTypeName());
                    tabname.add(searchSuggestionModelDatalisttablist.get(i).getSearchType());
                } else if (searchSuggestionModelDatalisttablist.get(i).getSearchType().equalsIgnoreCase("News")) {
                    tpa.addFrag(new SearchNewsFragment(), "  " + searchSuggestionModelDatalisttablist.get(i).getTotalRrecords() + "-" + searchSuggestionModelDatalisttablist.get(i).getSearchTypeName());
                    tabname.add(searchSuggestionModelDatalisttablist.get(i).getSearchType());
                } else if (searchSuggestionModelDatalisttablist.get(i).getSearchType().equalsIgnoreCase("Event")) {
                    tpa.addFrag(new SearchEventFragment(), "  " + searchSuggestionModelDatalisttablist.get(i).getTotalRrecords() + "-" + searchSuggestionModelDatalisttablist.get(i).getSearchTypeName());
                    tabname.add(searchSuggestionModelDatalisttablist.get(i).getSearchType());
                } else if (searchSuggestionModelDatalisttablist.get(i).getSearchType().equalsIgnoreCase("Podcast")) {
                    tpa.addFrag(new SearchPodcastFragment(), "  " + searchSuggestionModelDatalisttablist.get(i).getTotalRrecords() + "-" + searchSuggestionModelDatalisttablist.get(i).getSearchTypeName());
                    tabname.add(searchSuggestionModelDatalisttablist.get(i).getSearchType());
                } else if (searchSuggestionModelDatalisttablist.get(i).getSearchType().equalsIgnoreCase("Videos")) {
                    tpa.addFrag(new SearchVideoFragment(), "  " + searchSuggestionModelDatalisttablist.get(i).getTotalRrecords() + "-" + searchSuggestionModelDatalisttablist.get(i).getSearchTypeName());
                    tabname.add(searchSuggestionModelDatalisttablist.get(i).getSearchType());
                } else if (searchSuggestionModelDatalisttablist.get(i).getSearchType().equalsIgnoreCase("Tutor")) {
                    tpa.addFrag(new SearchTutorFragment(), "  " + searchSuggestionModelDatalisttablist.get(i).getTotalRrecords() + "-" + searchSuggestionModelDatalisttablist.get(i).getSearchTypeName());
                    tabname.add(searchSuggestionModelDatalisttablist.get(i).getSearchType());
                } else if (searchSuggestionModelDatalisttablist.get(i).getSearchType().equalsIgnoreCase("SpService")) {
                    tpa.addFrag(new SearchVendorFragment(), "  " + searchSuggestionModelDatalisttablist.get(i).getTotalRrecords() + "-" + searchSuggestionModelDatalisttablist.get(i).getSearchTypeName());
                    tabname.add(searchSuggestionModelDatalisttablist.get(i).getSearchType());
                } else if (searchSuggestionModelDatalisttablist.get(i).getSearchType().equalsIgnoreCase("SpProduct")) {
                    tpa.addFrag(new SearchProductFragment(), "  " + searchSuggestionModelDatalisttablist.get(i).getTotalRrecords() + "-" + searchSuggestionModelDatalisttablist.get(i).getSearchTypeName());
                    tabname.add(searchSuggestionModelDatalisttablist.get(i).getSearchType());
                } else if (searchSuggestionModelDatalisttablist.get(i).getSearchType().equalsIgnoreCase("Job")) {
                    tpa.addFrag(new SearchJobFragment(), "  " + searchSuggestionModelDatalisttablist.get(i).getTotalRrecords() + "-" + searchSuggestionModelDatalisttablist.get(i).getSearchTypeName());
                    tabname.add(searchSuggestionModelDatalisttablist.get(i).getSearchType());
                } else if (searchSuggestionModelDatalisttablist.get(i).getSearchType().equalsIgnoreCase("Cocurricular")) {
                    tpa.addFrag(new SearchExtraCurricularFragment(), "  " + searchSuggestionModelDatalisttablist.get(i).getTotalRrecords() + "-" + searchSuggestionModelDatalisttablist.get(i).getSearchTypeName());
                    tabname.add(searchSuggestionModelDatalisttablist.get(i).getSearchType());
                } else if (searchSuggestionModelDatalisttablist.get(i).getSearchType().equalsIgnoreCase("StoryVideo")) {
                    tpa.addFrag(new SearchStoriesVideoFragment(), "  " + searchSuggestionModelDatalisttablist.get(i).getTotalRrecords() + "-" + searchSuggestionModelDatalisttablist.get(i).getSearchTypeName());
                    tabname.add(searchSuggestionModelDatalisttablist.get(i).getSearchType());
                } else if (searchSuggestionModelDatalisttablist.get(i).getSearchType().equalsIgnoreCase("StoryAudio")) {
                    tpa.addFrag(new SearchStoriesAudioFragment(), "  " + searchSuggestionModelDatalisttablist.get(i).getTotalRrecords() + "-" + searchSuggestionModelDatalisttablist.get(i).getSearchTypeName());
                    tabname.add(searchSuggestionModelDatalisttablist.get(i).getSearchType());
                } else if (searchSuggestionModelDatalisttablist.get(i).getSearchType().equalsIgnoreCase("TeacherResources")) {
                    tpa.addFrag(new SearchResourceFragment(), "  " + searchSuggestionModelDatalisttablist.get(i).getTotalRrecords() + "-" + searchSuggestionModelDatalisttablist.get(i).getSearchTypeName());
                    tabname.add(searchSuggestionModelDatalisttablist.get(i).getSearchType());
                }
            }
        }
        // The pager gets the new adapter before its tabs are styled and linked.
        viewPager.setAdapter(tpa);

        // Sets the medium font on the tab label views that exist under the TabLayout at this
        // point.
        designTab();

        // Picks the first tab whose searchType contains the chosen category. With tabs [News,
        // Schools] and the choice "Schools", position 1 is selected.
        for (int i = 0; i < tabname.size(); i++) {

            if (tabname.get(i).contains(searchtype_selectedfromadapter)) {
                tabselectedposition = i;
                break;
            }
        }
        viewPager.setCurrentItem(tabselectedposition);
        // Links the TabLayout to the pager so its tabs are rebuilt from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        // Put back to -1 so that the next tab build starts without a selection.
        tabselectedposition = -1;
    }


    /**
     * Runs a full global search for key. It hides every list panel, sets isPerformingSearch so a
     * pending countdown won't request suggestions, resets paging unless isScrollForPaging is set,
     * stores key as a recent keyword row, and posts CheckGlobalSearch, whose reply lands in
     * notifySuccess. searchClicked is handed to the request object unchanged.
     */
    private void performSearch(String key, boolean searchClicked) {
        try {

            // Hides the keyboard and cursor first, so the result panels get the full screen.
            hideKeyboard(this);
            isPerformingSearch = true;
            // The top spinner belongs to suggestions, and a full search replaces them.
            progress_bar.setVisibility(View.INVISIBLE);
            clearsearchtext.setVisibility(View.VISIBLE);
            searchplaceholderlayout.setVisibility(View.GONE);
            norecordtext.setVisibility(View.GONE);
            addschool.setVisibility(View.GONE);

            placeholderlayout.setVisibility(View.GONE);
            suggetionlist.setVisibility(View.GONE);
            norecordtext.setVisibility(View.GONE);
            addschool.setVisibility(View.GONE);
            recentlist.setVisibility(View.GONE);

            // A blank key changes only the panel visibility above and sends nothing.
            if (key.trim().length() > 0) {
                // Paging keeps the list and page and only shows the bottom progress bar; otherwise
                // the result state is reset to page 1.
                if (isScrollForPaging) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    totalSchool = 0;
                    current_page = 1;
                    loading = false;
                    mSchoolListItem.clear();
                }

                // Cancels any pending countdown so no suggestion reply arrives after the search.
                if (counter != null) {
                    counter.cancel();
                }
                Map<String, String> jsonParams = new HashMap<String, String>();
                // The parameters are the page, the trimmed keyword, an empty SearchType and the
                // user's stored coordinates.
                jsonParams.put("pageNo", String.valueOf(current_page));
                jsonParams.put("SearchKeyword", key.trim());
                jsonParams.put("SearchType", "");
                jsonParams.put("Latitude", ZamitSharedPref.getInstance(this).getUserLattitude());
                jsonParams.put("Longitude", ZamitSharedPref.getInstance(this).getUserLongitude());
                Logger.e("para tttttt   ", jsonParams + " ");
                // Id "0" with an empty type marks a keyword entry; performSearchfromrecent and
                // perform_searchwithName treat id 0 as "run a search" rather than "open an item".
                crud_recentsearch.insert_key("0", "", key.trim());
                // The request reports back through this activity's IResult methods, with
                // CheckGlobalSearch as the request type that notifySuccess branches on.
                new UploadDocumentTest(this, roboto_regular, URL_Constant.CheckGlobalSearch, jsonParams, this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.CheckGlobalSearch, searchClicked).postUserRequest();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts the keyword with the stored coordinates to GetGlobalSearchKeywords, and the reply
     * fills the suggestion list and counts in notifySuccess. A null or empty key sends nothing,
     * but it still records the keyword for analytics and hides the placeholder grid.
     */
    private void search_suggetion(String key) {
        try {
            appAnalyticData.setSearchKeyword(key);
            searchplaceholderlayout.setVisibility(View.GONE);
            if (key != null && key.length() > 0) {

                Map<String, String> jsonParams = new HashMap<String, String>();
                jsonParams.put("keyword", key);
                jsonParams.put("Latitude", ZamitSharedPref.getInstance(this).getUserLattitude());
                jsonParams.put("Longitude", ZamitSharedPref.getInstance(this).getUserLongitude());
                Logger.e("para GGGG ", jsonParams.toString());
                // The false flag separates this request from an explicit keyboard search, which
                // passes true.
                new UploadDocumentTest(this, roboto_regular, URL_Constant.GetGlobalSearchKeywords, jsonParams, this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.GetGlobalSearchKeywords, false).postUserRequest();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GetGlobalSearchKeywords)) {
                // Clears the flag and writes an analytic row for each suggestion reply, even when
                // success is false.
                isPerformingSearch = false;
                insertAnalyticRecord();
                // A reply with success false leaves the spinner showing and the panels unchanged.
                if (response.getBoolean("success")) {
                    progress_bar.setVisibility(View.INVISIBLE);
                    if (response.has("data")) {
                        // The data object holds one optional entry per category; a missing or
                        // JSON-null entry is skipped.
                        JSONObject jsonobject = response.getJSONObject("data");
                        ArrayList<SearchSuggestionModelData> tablist = new ArrayList<>();
                        tablist.clear();
                        // The field is cleared here and later replaced by tablist, so a parse
                        // failure partway through leaves it empty for addTabs.
                        searchSuggestionModelDatalisttablist.clear();
                        // Each of the thirteen category blocks reads the same fields: searchType,
                        // searchTypeName, totalRecords (kept as text, which getString also yields
                        // for a JSON number), priority, and a keywordList of id and keywords
                        // pairs. An entry that is present but lacks one of these throws and ends
                        // the whole branch in the outer catch.
                        if (jsonobject.has("school") && !jsonobject.isNull("school")) {
                            JSONObject schoolobject = jsonobject.getJSONObject("school");
                            SearchSuggestionModelData searchSuggestionModelDatas = new SearchSuggestionModelData();
                            searchSuggestionModelDatas.setSearchType(schoolobject.getString("searchType"));
                            searchSuggestionModelDatas.setSearchTypeName(schoolobject.getString("searchTypeName"));
                            searchSuggestionModelDatas.setTotalRrecords(schoolobject.getString("totalRecords"));
                            searchSuggestionModelDatas.setPriority(schoolobject.getInt("priority"));
                            JSONArray keyarray = schoolobject.getJSONArray("keywordList");
                            // An empty keywordList leaves the model's keyword list unset rather
                            // than set to an empty list.
                            if (keyarray.length() > 0) {
                                ArrayList<SearchKeywordModel> des = new ArrayList<>();
                                for (int i = 0; i < keyarray.length(); i++) {
                                    JSONObject key = keyarray.getJSONObject(i);
                                    SearchKeywordModel searchmodel = new SearchKeywordModel();
                                    searchmodel.setId(key.getInt("id"));
                                    searchmodel.setKeword(key.getString("keywords"));
                                    des.add(searchmodel);
                                }
                                searchSuggestionModelDatas.setKeywords(des);
                            }
                            // A category whose total is exactly "0" is dropped from the list.
                            if (!searchSuggestionModelDatas.getTotalRrecords().equalsIgnoreCase("0")) {
                                tablist.add(searchSuggestionModelDatas);
                            }
                        }
                        if (jsonobject.has("news") && !jsonobject.isNull("news")) {
                            JSONObject newsobject = jsonobject.getJSONObject("news");
                            SearchSuggestionModelData searchSuggestionModelDatass = new SearchSuggestionModelData();
                            searchSuggestionModelDatass.setSearchType(newsobject.getString("searchType"));
                            searchSuggestionModelDatass.setSearchTypeName(newsobject.getString("searchTypeName"));
                            searchSuggestionModelDatass.setTotalRrecords(newsobject.getString("totalRecords"));
                            searchSuggestionModelDatass.setPriority(newsobject.getInt("priority"));
                            JSONArray keyarraynews = newsobject.getJSONArray("keywordList");
                            if (keyarraynews.length() > 0) {
                                ArrayList<SearchKeywordModel> des = new ArrayList<>();
                                for (int i = 0; i < keyarraynews.length(); i++) {
                                    JSONObject key = keyarraynews.getJSONObject(i);
                                    SearchKeywordModel searchmodel = new SearchKeywordModel();
                                    searchmodel.setId(key.getInt("id"));
                                    searchmodel.setKeword(key.getString("keywords"));
                                    des.add(searchmodel);
                                }
                                searchSuggestionModelDatass.setKeywords(des);
                            }
                            tablist.add(searchSuggestionModelDatass);
                        }
                        if (jsonobject.has("event") && !jsonobject.isNull("event")) {
                            JSONObject eventobject = jsonobject.getJSONObject("event");
                            SearchSuggestionModelData eventsuggestionlist = new SearchSuggestionModelData();
                            eventsuggestionlist.setSearchType(eventobject.getString("searchType"));
                            eventsuggestionlist.setTotalRrecords(eventobject.getString("totalRecords"));
                            eventsuggestionlist.setSearchTypeName(eventobject.getString("searchTypeName"));
                            eventsuggestionlist.setPriority(eventobject.getInt("priority"));
                            JSONArray keyarrayevent = eventobject.getJSONArray("keywordList");
                            if (keyarrayevent.length() > 0) {
                                ArrayList<SearchKeywordModel> des = new ArrayList<>();
                                for (int i = 0; i < keyarrayevent.length(); i++) {
                                    JSONObject key = keyarrayevent.getJSONObject(i);
                                    SearchKeywordModel searchmodel = new SearchKeywordModel();
                                    searchmodel.setId(key.getInt("id"));
                                    searchmodel.setKeword(key.getString("keywords"));
                                    des.add(searchmodel);
                                }
                                eventsuggestionlist.setKeywords(des);
                            }
                            if (!eventsuggestionlist.getTotalRrecords().equalsIgnoreCase("0")) {
                                tablist.add(eventsuggestionlist);
                            }
                        }
                        if (jsonobject.has("podcast") && !jsonobject.isNull("podcast")) {
                            JSONObject podcastobject = jsonobject.getJSONObject("podcast");
                            SearchSuggestionModelData podcastsuggetionlist = new SearchSuggestionModelData();
                            podcastsuggetionlist.setSearchType(podcastobject.getString("searchType"));
                            podcastsuggetionlist.setTotalRrecords(podcastobject.getString("totalRecords"));
                            podcastsuggetionlist.setSearchTypeName(podcastobject.getString("searchTypeName"));
                            podcastsuggetionlist.setPriority(podcastobject.getInt("priority"));
                            JSONArray keyarraypodcast = podcastobject.getJSONArray("keywordList");
                            if (keyarraypodcast.length() > 0) {
                                ArrayList<SearchKeywordModel> des = new ArrayList<>();
                                for (int i = 0; i < keyarraypodcast.length(); i++) {
                                    JSONObject key = keyarraypodcast.getJSONObject(i);
                                    SearchKeywordModel searchmodel = new SearchKeywordModel();
                                    searchmodel.setId(key.getInt("id"));
                                    searchmodel.setKeword(key.getString("keywords"));
                                    des.add(searchmodel);
                                }
                                podcastsuggetionlist.setKeywords(des);
                            }
                            if (!podcastsuggetionlist.getTotalRrecords().equalsIgnoreCase("0")) {
                                tablist.add(podcastsuggetionlist);
                            }
                        }
                        if (jsonobject.has("videos") && !jsonobject.isNull("videos")) {
                            JSONObject videosobject = jsonobject.getJSONObject("videos");
                            SearchSuggestionModelData videossuggetionlist = new SearchSuggestionModelData();
                            videossuggetionlist.setSearchType(videosobject.getString("searchType"));
                            videossuggetionlist.setTotalRrecords(videosobject.getString("totalRecords"));
                            videossuggetionlist.setSearchTypeName(videosobject.getString("searchTypeName"));
                            videossuggetionlist.setPriority(videosobject.getInt("priority"));
                            JSONArray keyarrayvideos = videosobject.getJSONArray("keywordList");
                            if (keyarrayvideos.length() > 0) {
                                ArrayList<SearchKeywordModel> des = new ArrayList<>();
                                for (int i = 0; i < keyarrayvideos.length(); i++) {
                                    JSONObject key = keyarrayvideos.getJSONObject(i);
                                    SearchKeywordModel searchmodel = new SearchKeywordModel();
                                    searchmodel.setId(key.getInt("id"));
                                    searchmodel.setKeword(key.getString("keywords"));
                                    des.add(searchmodel);
                                }
                                videossuggetionlist.setKeywords(des);
                            }
                            if (!videossuggetionlist.getTotalRrecords().equalsIgnoreCase("0")) {
                                tablist.add(videossuggetionlist);
                            }
                        }
                        if (jsonobject.has("centre") && !jsonobject.isNull("centre")) {
                            JSONObject centrobject = jsonobject.getJSONObject("centre");
                            SearchSuggestionModelData centreesuggetionlist = new SearchSuggestionModelData();
                            centreesuggetionlist.setSearchType(centrobject.getString("searchType"));
                            centreesuggetionlist.setTotalRrecords(centrobject.getString("totalRecords"));
                            centreesuggetionlist.setSearchTypeName(centrobject.getString("searchTypeName"));
                            centreesuggetionlist.setPriority(centrobject.getInt("priority"));
                            JSONArray keyarraycentres = centrobject.getJSONArray("keywordList");
                            if (keyarraycentres.length() > 0) {
                                ArrayList<SearchKeywordModel> des = new ArrayList<>();
                                for (int i = 0; i < keyarraycentres.length(); i++) {
                                    JSONObject key = keyarraycentres.getJSONObject(i);
                                    SearchKeywordModel searchmodel = new SearchKeywordModel();
                                    searchmodel.setId(key.getInt("id"));
                                    searchmodel.setKeword(key.getString("keywords"));
                                    des.add(searchmodel);
                                }
                                centreesuggetionlist.setKeywords(des);
                            }
                            if (!centreesuggetionlist.getTotalRrecords().equalsIgnoreCase("0")) {
                                tablist.add(centreesuggetionlist);
                            }
                        }
                        if (jsonobject.has("tutor") && !jsonobject.isNull("tutor")) {
                            JSONObject tutorobject = jsonobject.getJSONObject("tutor");
                            SearchSuggestionModelData tutorsuggetionlist = new SearchSuggestionModelData();
                            tutorsuggetionlist.setSearchType(tutorobject.getString("searchType"));
                            tutorsuggetionlist.setTotalRrecords(tutorobject.getString("totalRecords"));
                            tutorsuggetionlist.setSearchTypeName(tutorobject.getString("searchTypeName"));
                            tutorsuggetionlist.setPriority(tutorobject.getInt("priority"));
                            JSONArray keyarraytutor = tutorobject.getJSONArray("keywordList");
                            if (keyarraytutor.length() > 0) {
                                ArrayList<SearchKeywordModel> des = new ArrayList<>();
                                for (int i = 0; i < keyarraytutor.length(); i++) {
                                    JSONObject key = keyarraytutor.getJSONObject(i);
                                    SearchKeywordModel searchmodel = new SearchKeywordModel();
                                    searchmodel.setId(key.getInt("id"));
                                    searchmodel.setKeword(key.getString("keywords"));
                                    des.add(searchmodel);
                                }
                                tutorsuggetionlist.setKeywords(des);
                            }
                            if (!tutorsuggetionlist.getTotalRrecords().equalsIgnoreCase("0")) {
                                tablist.add(tutorsuggetionlist);
                            }
                        }
                        if (jsonobject.has("spService") && !jsonobject.isNull("spService")) {
                            JSONObject spserviceobject = jsonobject.getJSONObject("spService");
                            SearchSuggestionModelData serviceinfo = new SearchSuggestionModelData();
                            serviceinfo.setSearchType(spserviceobject.getString("searchType"));
                            serviceinfo.setTotalRrecords(spserviceobject.getString("totalRecords"));
                            serviceinfo.setSearchTypeName(spserviceobject.getString("searchTypeName"));
                            serviceinfo.setPriority(spserviceobject.getInt("priority"));
                            JSONArray keyarrayservice = spserviceobject.getJSONArray("keywordList");
                            if (keyarrayservice.length() > 0) {
                                ArrayList<SearchKeywordModel> des = new ArrayList<>();
                                for (int i = 0; i < keyarrayservice.length(); i++) {
                                    JSONObject key = keyarrayservice.getJSONObject(i);
                                    SearchKeywordModel searchmodel = new SearchKeywordModel();
                                    searchmodel.setId(key.getInt("id"));
                                    searchmodel.setKeword(key.getString("keywords"));
                                    des.add(searchmodel);
                                }
                                serviceinfo.setKeywords(des);
                            }
                            if (!serviceinfo.getTotalRrecords().equalsIgnoreCase("0")) {
                                tablist.add(serviceinfo);
                            }
                        }

                        if (jsonobject.has("spProduct") && !jsonobject.isNull("spProduct")) {
                            JSONObject spproductobject = jsonobject.getJSONObject("spProduct");
                            SearchSuggestionModelData productinfo = new SearchSuggestionModelData();
                            productinfo.setSearchType(spproductobject.getString("searchType"));
                            productinfo.setTotalRrecords(spproductobject.getString("totalRecords"));
                            productinfo.setSearchTypeName(spproductobject.getString("searchTypeName"));
                            productinfo.setPriority(spproductobject.getInt("priority"));
                            JSONArray keyarrayproduct = spproductobject.getJSONArray("keywordList");
                            if (keyarrayproduct.length() > 0) {
                                ArrayList<SearchKeywordModel> des = new ArrayList<>();
                                for (int i = 0; i < keyarrayproduct.length(); i++) {
                                    JSONObject key = keyarrayproduct.getJSONObject(i);
                                    SearchKeywordModel searchmodel = new SearchKeywordModel();
                                    searchmodel.setId(key.getInt("id"));
                                    searchmodel.setKeword(key.getString("keywords"));
                                    des.add(searchmodel);
                                }
                                productinfo.setKeywords(des);
                            }
                            if (!productinfo.getTotalRrecords().equalsIgnoreCase("0")) {
                                tablist.add(productinfo);
                            }
                        }
                        if (jsonobject.has("cocurricular") && !jsonobject.isNull("cocurricular")) {
                            JSONObject cocurriularobject = jsonobject.getJSONObject("cocurricular");
                            SearchSuggestionModelData cocurriularobjectinfo = new SearchSuggestionModelData();
                            cocurriularobjectinfo.setSearchType(cocurriularobject.getString("searchType"));
                            cocurriularobjectinfo.setTotalRrecords(cocurriularobject.getString("totalRecords"));
                            cocurriularobjectinfo.setSearchTypeName(cocurriularobject.getString("searchTypeName"));
                            cocurriularobjectinfo.setPriority(cocurriularobject.getInt("priority"));
                            JSONArray keyarraycocurriular = cocurriularobject.getJSONArray("keywordList");
                            if (keyarraycocurriular.length() > 0) {
                                ArrayList<SearchKeywordModel> des = new ArrayList<>();
                                for (int i = 0; i < keyarraycocurriular.length(); i++) {
                                    JSONObject key = keyarraycocurriular.getJSONObject(i);
                                    SearchKeywordModel searchmodel = new SearchKeywordModel();
                                    searchmodel.setId(key.getInt("id"));
                                    searchmodel.setKeword(key.getString("keywords"));
                                    des.add(searchmodel);
                                }
                                cocurriularobjectinfo.setKeywords(des);
                            }
                            if (!cocurriularobjectinfo.getTotalRrecords().equalsIgnoreCase("0")) {
                                tablist.add(cocurriularobjectinfo);
                            }
                        }
                        if (jsonobject.has("storyAudio") && !jsonobject.isNull("storyAudio")) {
                            JSONObject audiostories = jsonobject.getJSONObject("storyAudio");
                            SearchSuggestionModelData audiostoryObj = new SearchSuggestionModelData();
                            audiostoryObj.setSearchType(audiostories.getString("searchType"));
                            audiostoryObj.setTotalRrecords(audiostories.getString("totalRecords"));
                            audiostoryObj.setSearchTypeName(audiostories.getString("searchTypeName"));
                            audiostoryObj.setPriority(audiostories.getInt("priority"));
                            JSONArray keyarrayaudiostory = audiostories.getJSONArray("keywordList");
                            if (keyarrayaudiostory.length() > 0) {
                                ArrayList<SearchKeywordModel> des = new ArrayList<>();
                                for (int i = 0; i < keyarrayaudiostory.length(); i++) {
                                    JSONObject key = keyarrayaudiostory.getJSONObject(i);
                                    SearchKeywordModel searchmodel = new SearchKeywordModel();
                                    searchmodel.setId(key.getInt("id"));
                                    searchmodel.setKeword(key.getString("keywords"));
                                    des.add(searchmodel);
                                }
                                audiostoryObj.setKeywords(des);
                            }
                            if (!audiostoryObj.getTotalRrecords().equalsIgnoreCase("0")) {
                                tablist.add(audiostoryObj);
                            }
                        }
                        if (jsonobject.has("storyVideo") && !jsonobject.isNull("storyVideo")) {
                            JSONObject videostories = jsonobject.getJSONObject("storyVideo");
                            SearchSuggestionModelData videostoryobject = new SearchSuggestionModelData();
                            videostoryobject.setSearchType(videostories.getString("searchType"));
                            videostoryobject.setTotalRrecords(videostories.getString("totalRecords"));
                            videostoryobject.setSearchTypeName(videostories.getString("searchTypeName"));
                            videostoryobject.setPriority(videostories.getInt("priority"));
                            JSONArray keyarrayvideostory = videostories.getJSONArray("keywordList");
                            if (keyarrayvideostory.length() > 0) {
                                ArrayList<SearchKeywordModel> des = new ArrayList<>();
                                for (int i = 0; i < keyarrayvideostory.length(); i++) {
                                    JSONObject key = keyarrayvideostory.getJSONObject(i);
                                    SearchKeywordModel searchmodel = new SearchKeywordModel();
                                    searchmodel.setId(key.getInt("id"));
                                    searchmodel.setKeword(key.getString("keywords"));
                                    des.add(searchmodel);
                                }
                                videostoryobject.setKeywords(des);
                            }
                            if (!videostoryobject.getTotalRrecords().equalsIgnoreCase("0")) {
                                tablist.add(videostoryobject);
                            }
                        }
                        if (jsonobject.has("teacherResources") && !jsonobject.isNull("teacherResources")) {
                            JSONObject teacherresources = jsonobject.getJSONObject("teacherResources");
                            SearchSuggestionModelData teacherresourcesobject = new SearchSuggestionModelData();
                            teacherresourcesobject.setSearchType(teacherresources.getString("searchType"));
                            teacherresourcesobject.setSearchTypeName(teacherresources.getString("searchTypeName"));
                            teacherresourcesobject.setTotalRrecords(teacherresources.getString("totalRecords"));
                            teacherresourcesobject.setPriority(teacherresources.getInt("priority"));
                            JSONArray keyarrayvideostory = teacherresources.getJSONArray("keywordList");
                            if (keyarrayvideostory.length() > 0) {
                                ArrayList<SearchKeywordModel> des = new ArrayList<>();
                                for (int i = 0; i < keyarrayvideostory.length(); i++) {
                                    JSONObject key = keyarrayvideostory.getJSONObject(i);
                                    SearchKeywordModel searchmodel = new SearchKeywordModel();
                                    searchmodel.setId(key.getInt("id"));
                                    searchmodel.setKeword(key.getString("keywords"));
                                    des.add(searchmodel);
                                }
                                teacherresourcesobject.setKeywords(des);
                            }
                            if (!teacherresourcesobject.getTotalRrecords().equalsIgnoreCase("0")) {
                                tablist.add(teacherresourcesobject);
                            }
                        }

                        try {
                            // Sorted by priority in ascending order, so priorities 3, 1, 2 become
                            // 1, 2, 3. The sorted list then replaces the field and feeds a new
                            // suggestion adapter.
                            Collections.sort(tablist, new SearchSuggestionModelDataComparetor());
                            searchSuggestionModelDatalisttablist = tablist;

                            // The adapter calls back into this activity through setName,
                            // perform_searchwithName and globalsearchwithtype.
                            SearchSuggetionDataAdapter suggetionDataAdapter = new SearchSuggetionDataAdapter(this, tablist, this);
                            suggetionlist.setLayoutManager(new LinearLayoutManager(this));
                            suggetionlist.setAdapter(suggetionDataAdapter);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // On failure the method returns before the count check, so panel
                            // visibility stays as it was.
                            return;
                        }
                    }
                    // The counts arrive as a separate object; each is read as text and used here
                    // only for the all-zero test below.
                    if (response.has("dataCount")) {
                        JSONObject jsonObject = response.getJSONObject("dataCount");
                        schoolcount = jsonObject.getString("schoolCount");
                        eventcount = jsonObject.getString("eventCount");
                        centrecount = jsonObject.getString("centreCount");
                        tutorcount = jsonObject.getString("tutorCount");
                        newscount = jsonObject.getString("newsCount");
                        podcastcount = jsonObject.getString("podcastCount");
                        videocount = jsonObject.getString("videosCount");
                        serviceCount = jsonObject.getString("spServiceCount");
                        productCount = jsonObject.getString("spProductCount");
                        cocurricularCount = jsonObject.getString("cocurricularCount");
                        storyAudioCount = jsonObject.getString("storyAudioCount");
                        storyVideoCount = jsonObject.getString("storyVideoCount");
                        teacherResourcesCount = jsonObject.getString("teacherResourcesCount");
                    }
                    // When all thirteen counts are "0", the no-record text and the add-school link
                    // are shown; otherwise the suggestion list is shown. A count that neither a
                    // reply nor the clear button has set is still null here, and the outer catch
                    // ends the handling.
                    if (schoolcount.equalsIgnoreCase("0") && eventcount.equalsIgnoreCase("0") && centrecount.equalsIgnoreCase("0") &&
                            tutorcount.equalsIgnoreCase("0") && newscount.equalsIgnoreCase("0") && podcastcount.equalsIgnoreCase("0") &&
                            videocount.equalsIgnoreCase("0") && serviceCount.equalsIgnoreCase("0") && productCount.equalsIgnoreCase("0") &&
                            cocurricularCount.equalsIgnoreCase("0") && storyAudioCount.equalsIgnoreCase("0") && storyVideoCount.equalsIgnoreCase("0") &&
                            teacherResourcesCount.equalsIgnoreCase("0")) {

                        placeholderlayout.setVisibility(View.GONE);
                        suggetionrecentText.setText("Suggestions");
                        clearText.setVisibility(View.GONE);
                        suggetionlist.setVisibility(View.GONE);
                        norecordtext.setVisibility(View.VISIBLE);
                        searchplaceholderlayout.setVisibility(View.GONE);
                        addschool.setVisibility(View.VISIBLE);
                        recentlist.setVisibility(View.GONE);
                        tabLayout.setVisibility(View.GONE);
                        sharelayout.setVisibility(View.GONE);
                        viewPager.setVisibility(View.GONE);

                    } else {
                        // At least one category has results, so the suggestion list is shown and
                        // every other panel is hidden.
                        placeholderlayout.setVisibility(View.GONE);
                        suggetionrecentText.setText("Suggestions");
                        clearText.setVisibility(View.GONE);
                        suggetionlist.setVisibility(View.VISIBLE);
                        searchplaceholderlayout.setVisibility(View.GONE);
                        norecordtext.setVisibility(View.GONE);
                        addschool.setVisibility(View.GONE);
                        recentlist.setVisibility(View.GONE);
                        tabLayout.setVisibility(View.GONE);
                        sharelayout.setVisibility(View.GONE);
                        viewPager.setVisibility(View.GONE);
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CheckGlobalSearch)) {
                insertAnalyticRecord();
                // A reply without isData changes nothing on screen beyond the analytic row written
                // above.
                if (response.has("isData")) {
                    if (response.getBoolean("isData")) {
                        if (response.has("dataCount")) {
                            // Each count is kept twice: as text for tab titles and as an int model
                            // for ordering. The model names here must match the names
                            // addtabsonPerformsearch compares against, for example "New" for news.
                            searchDataCountModels.clear();
                            JSONObject dataCount = response.getJSONObject("dataCount");
                            schoolcount = dataCount.getString("schoolCount");

                            // getInt also accepts a numeric string, so "5" and 5 both produce 5;
                            // any other text throws and ends the branch.
                            searchDataCountModels.add(new SearchDataCountModel("School", dataCount.getInt("schoolCount")));

                            eventcount = dataCount.getString("eventCount");
                            searchDataCountModels.add(new SearchDataCountModel("Event", dataCount.getInt("eventCount")));

                            centrecount = dataCount.getString("centreCount");
                            searchDataCountModels.add(new SearchDataCountModel("Centre", dataCount.getInt("centreCount")));

                            tutorcount = dataCount.getString("tutorCount");
                            searchDataCountModels.add(new SearchDataCountModel("Tutor", dataCount.getInt("tutorCount")));

                            newscount = dataCount.getString("newsCount");
                            searchDataCountModels.add(new SearchDataCountModel("New", dataCount.getInt("newsCount")));

                            podcastcount = dataCount.getString("podcastCount");
                            searchDataCountModels.add(new SearchDataCountModel("Podcast", dataCount.getInt("podcastCount")));

                            videocount = dataCount.getString("videosCount");
                            searchDataCountModels.add(new SearchDataCountModel("Video", dataCount.getInt("videosCount")));

                            serviceCount = dataCount.getString("spServiceCount");
                            searchDataCountModels.add(new SearchDataCountModel("Service", dataCount.getInt("spServiceCount")));

                            productCount = dataCount.getString("spProductCount");
                            searchDataCountModels.add(new SearchDataCountModel("Product", dataCount.getInt("spProductCount")));

                            cocurricularCount = dataCount.getString("cocurricularCount");
                            searchDataCountModels.add(new SearchDataCountModel("Cocurricular", dataCount.getInt("cocurricularCount")));

                            storyAudioCount = dataCount.getString("storyAudioCount");
                            searchDataCountModels.add(new SearchDataCountModel("Audio Stories", dataCount.getInt("storyAudioCount")));

                            storyVideoCount = dataCount.getString("storyVideoCount");
                            searchDataCountModels.add(new SearchDataCountModel("Video Stories", dataCount.getInt("storyVideoCount")));

                            teacherResourcesCount = dataCount.getString("teacherResourcesCount");
                            searchDataCountModels.add(new SearchDataCountModel("Teacher Resources", dataCount.getInt("teacherResourcesCount")));

                            // Sorts by count in descending order, and Collections.sort is stable,
                            // so equal counts keep this insertion order. For example, School 5,
                            // Event 5, News 12 becomes News, School, Event.
                            Collections.sort(searchDataCountModels, new SearchDatacountComparetor());

                        }

                        // Without searchType no tabs are built, and panel visibility stays
                        // unchanged.
                        if (response.has("searchType")) {
                            addtabsonPerformsearch(response.getString("searchType"));
                            // After the tabs are rebuilt, only the tab strip, the pager and the
                            // share button remain visible.
                            placeholderlayout.setVisibility(View.GONE);
                            suggetionlist.setVisibility(View.GONE);
                            norecordtext.setVisibility(View.GONE);
                            searchplaceholderlayout.setVisibility(View.GONE);
                            addschool.setVisibility(View.GONE);
                            recentlist.setVisibility(View.GONE);
                            tabLayout.setVisibility(View.VISIBLE);
                            viewPager.setVisibility(View.VISIBLE);
                            sharelayout.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // No data for this keyword: shows the no-record text with the add-school
                        // link.
                        placeholderlayout.setVisibility(View.GONE);
                        suggetionlist.setVisibility(View.GONE);
                        norecordtext.setVisibility(View.VISIBLE);
                        addschool.setVisibility(View.VISIBLE);
                        searchplaceholderlayout.setVisibility(View.GONE);
                        recentlist.setVisibility(View.GONE);
                        tabLayout.setVisibility(View.GONE);
                        viewPager.setVisibility(View.GONE);
                        sharelayout.setVisibility(View.GONE);
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetSearchPlaceHolder)) {
                JSONArray jsonArray = response.getJSONArray("data");
                if (jsonArray.length() > 0) {
                    ArrayList<KeyValueData> keyValueData = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        KeyValueData data = new KeyValueData();
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        data.setKey(jsonObject.getString("name"));
                        data.setValue(jsonObject.getString("recordCount"));
                        keyValueData.add(data);
                    }
                    // The grid view is looked up on each reply; a new adapter replaces the old one
                    // every time.
                    RecyclerView recyclerView = findViewById(R.id.placeholderlist);
                    PlaceHolderListAdapter placeHolderListAdapter = new PlaceHolderListAdapter(keyValueData, this);
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                    recyclerView.setAdapter(placeHolderListAdapter);
                    searchplaceholderlayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Orders by priority in ascending order. With obj1 at priority 1 and obj2 at 3 the result is
     * -2, so priority 1 comes first.
     */
    public class SearchSuggestionModelDataComparetor implements Comparator<SearchSuggestionModelData> {
        public int compare(SearchSuggestionModelData obj1, SearchSuggestionModelData obj2) {
            return obj1.getPriority() - obj2.getPriority();
        }
    }

    /**
     * Orders by count in descending order. With obj1 at 4 and obj2 at 9 the result is 5, so 9
     * comes first.
     */
    public class SearchDatacountComparetor implements Comparator<SearchDataCountModel> {
        public int compare(SearchDataCountModel obj1, SearchDataCountModel obj2) {
            return obj2.getDataCount() - obj1.getDataCount();
        }
    }

    /**
     * Rebuilds the tabs from the last global search counts. It walks searchDataCountModels in
     * count order, adds a fragment for each non-zero category titled with its count text
     * (newscount "12" gives "  12-News  "), and records a space-padded label in tabname.
     */
    private void addtabsonPerformsearch(String tabtype) {
        tabname.clear();
        tpa = new TabLayoutPagerAdapter(getSupportFragmentManager());
        if (searchDataCountModels.size() > 0) {
            for (int i = 0; i < searchDataCountModels.size(); i++) {
                // A zero-count category adds neither a tab nor a tabname entry, so tab i and
                // tabname i stay aligned.
                if (searchDataCountModels.get(i).getDataCount() != 0) {
                    if (searchDataCountModels.get(i).getDataName().equalsIgnoreCase("School")) {
                        tpa.addFrag(new SearchSchoolFragment(), "   " + schoolcount + "-Schools   ");
                        tabname.add((" Schools "));
                    } else if (searchDataCountModels.get(i).getDataName().equalsIgnoreCase("Centre")) {
                        tpa.addFrag(new SearchCentreFragment(), "  " + centrecount + "-Centres  ");
                        tabname.add((" Centres "));
                    } else if (searchDataCountModels.get(i).getDataName().equalsIgnoreCase("Tutor")) {
                        tpa.addFrag(new SearchTutorFragment(), "  " + tutorcount + "-Tutors  ");
                        tabname.add((" Tutor "));
                    } else if (searchDataCountModels.get(i).getDataName().equalsIgnoreCase("Cocurricular")) {
                        tpa.addFrag(new SearchExtraCurricularFragment(), "  " + cocurricularCount + "-Cocurricular  ");
                        tabname.add((" Cocurricular "));

                    } else if (searchDataCountModels.get(i).getDataName().equalsIgnoreCase("New")) {
                        tpa.addFrag(new SearchNewsFragment(), "  " + newscount + "-News  ");
                        tabname.add((" News "));

                    } else if (searchDataCountModels.get(i).getDataName().equalsIgnoreCase("Event")) {
                        tpa.addFrag(new SearchEventFragment(), "  " + eventcount + "-Events  ");
                        tabname.add((" Event "));
                    } else if (searchDataCountModels.get(i).getDataName().equalsIgnoreCase("Podcast")) {
                        tpa.addFrag(new SearchPodcastFragment(), "  " + podcastcount + "-Podcasts  ");
                        tabname.add((" Podcast "));
                    } else if (searchDataCountModels.get(i).getDataName().equalsIgnoreCase("Video")) {
                        tpa.addFrag(new SearchVideoFragment(), "  " + videocount + "-Videos  ");
                        tabname.add((" Videos "));
                    } else if (searchDataCountModels.get(i).getDataName().equalsIgnoreCase("Service")) {
                        tpa.addFrag(new SearchVendorFragment(), "  " + serviceCount + "-Services  ");
                        tabname.add((" SpService "));
                    } else if (searchDataCountModels.get(i).getDataName().equalsIgnoreCase("Product")) {
                        tpa.addFrag(new SearchProductFragment(), "  " + productCount + "-Products  ");
                        tabname.add((" SpProduct "));
                    } else if (searchDataCountModels.get(i).getDataName().equalsIgnoreCase("Audio Stories")) {
                        tpa.addFrag(new SearchStoriesAudioFragment(), "  " + storyAudioCount + "-Audio Stories  ");
                        tabname.add((" Audio Stories "));
                    } else if (searchDataCountModels.get(i).getDataName().equalsIgnoreCase("Video Stories")) {
                        tpa.addFrag(new SearchStoriesVideoFragment(), "  " + storyVideoCount + "-Video Stories  ");
                        tabname.add((" Video Stories "));
                    } else if (searchDataCountModels.get(i).getDataName().equalsIgnoreCase("Teacher Resources")) {
                        tpa.addFrag(new SearchResourceFragment(), "  " + teacherResourcesCount + "-Teacher Resources  ");
                        tabname.add((" Teacher Resources "));
                    }
                }
            }
        }
        // Select the first category that has results
        String calledTab = "";
        // Finds the first non-zero category. Tabs are added in that same order, so it names the
        // first tab.
        if (searchDataCountModels.size() > 0) {
            for (int i = 0; i < searchDataCountModels.size(); i++) {
                if (searchDataCountModels.get(i).getDataCount() != 0) {
                    calledTab = searchDataCountModels.get(i).getDataName();
                    break;
                }
            }
        }
        // A fresh adapter on the pager replaces every tab from the previous search before styling
        // and selection.
        viewPager.setAdapter(tpa);
        designTab();

        // Each label contains its model name, for example " SpService " contains "Service" and "
        // News " contains "New", so the first non-zero category resolves to tab 0.
        for (int i = 0; i < tabname.size(); i++) {

            if (tabname.get(i).contains(calledTab)) {
                tabselectedposition = i;
                break;
            }
        }
        viewPager.setCurrentItem(tabselectedposition);
        // Links the tab strip to the pager so the titles set in addFrag appear as tabs.
        tabLayout.setupWithViewPager(viewPager);
        tabselectedposition = -1;
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        progressBar.setVisibility(View.GONE);
        hideKeyboard(this);
        Logger.e("Volly", "Volley requester " + requestType);


        if (error.networkResponse != null) {

            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body bytes are decoded as UTF-8 before being parsed as JSON.
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject jsonObj ;
            try {
                // A body that is not JSON or lacks a message is caught and only logged, so no
                // alert appears.
                jsonObj = new JSONObject(responseBody);
                String message = jsonObj.getString("message");
                MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, message, "OK");
                // isNull is true both for a missing key and for a JSON null, so the logout alert
                // shows only when isLogout holds a value, and it appears on top of the message
                // alert.
                if (!jsonObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(this, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // No HTTP response at all, for example no connection or a timeout, gives only the
            // generic network toast.
            ToastMessage.showToast(this, getString(R.string.network_msg));
        }

    }

    @Override
    public void setName(String name, int bit) {
        edt_search_text.setText(name);
        edt_search_text.setSelection(edt_search_text.getText().length());
        edt_search_text.setCursorVisible(true);
    }

    @Override

    public void perform_searchwithName(int id, String keword, String searchType) {
        try {
            hideKeyboard(this);
            if (id == 0) {
                // Setting the text starts a countdown through the watcher, and the performSearch
                // call right after cancels it and marks the search as running.
                edt_search_text.setText(keword);
                edt_search_text.setSelection(edt_search_text.getText().length());
                performSearch(keword, true);
            } else {

                callingschool_profile = true;
                // Unlike keyword rows, this row keeps the item id and type, so tapping it later in
                // the recent list reopens the item directly.
                crud_recentsearch.insert_key(String.valueOf(id), searchType, keword);
                appAnalyticData.setSearchKeyword(keword);
                insertAnalyticRecord();
                // Institution-type screens get the id as an int extra named instituteID; feed-type
                // screens get it as a string NewsFeedID, and some also get ScrollTo "Comment". A
                // type not listed here opens nothing, although the recent row and analytics are
                // still written.
                if (searchType.equalsIgnoreCase("Schools")) {
                    Intent intent = new Intent(this, SchoolProfileActivity.class);
                    intent.putExtra("instituteID", id);
                    intent.putExtra("CameFrom", "SearchOldActivity");


                    startActivity(intent);
                } else if (searchType.equalsIgnoreCase("news")) {
                    Intent intent = new Intent(this, NewNewsComment.class);
                    intent.putExtra("NewsFeedID", String.valueOf(id));
                    startActivity(intent);
                } else if (searchType.equalsIgnoreCase("videos")) {
                    Intent intent = new Intent(this, NewVideoComment.class);
                    intent.putExtra("ScrollTo", "Comment");
                    intent.putExtra("NewsFeedID", String.valueOf(id));
                    startActivity(intent);
                } else if (searchType.equalsIgnoreCase("storyvideo")) {
                    Intent intent = new Intent(this, StoriesVideoComment.class);
                    intent.putExtra("ScrollTo", "Comment");
                    intent.putExtra("NewsFeedID", String.valueOf(id));
                    startActivity(intent);
                } else if (searchType.equalsIgnoreCase("event")) {
                    Intent intent = new Intent(this, NewEventComment.class);
                    intent.putExtra("ScrollTo", "Comment");
                    intent.putExtra("NewsFeedID", String.valueOf(id));
                    startActivity(intent);
                } else if (searchType.equalsIgnoreCase("podcast")) {
                    Intent intent = new Intent(this, NewPodcastComment.class);
                    intent.putExtra("ScrollTo", "Comment");
                    intent.putExtra("NewsFeedID", String.valueOf(id));
                    startActivity(intent);
                } else if (searchType.equalsIgnoreCase("storyaudio")) {
                    Intent intent = new Intent(this, StoriesAudioComment.class);
                    intent.putExtra("ScrollTo", "Comment");
                    intent.putExtra("NewsFeedID", String.valueOf(id));
                    startActivity(intent);
                } else if (searchType.equalsIgnoreCase("centres")) {
                    Intent intent = new Intent(this, CenterProfileActivity.class);
                    intent.putExtra("instituteID", id);
                    intent.putExtra("CameFrom", "SearchOldActivity");
                    startActivity(intent);
                } else if (searchType.equalsIgnoreCase("Job")) {
                    Intent intent = new Intent(this, JobProfileActivity.class);
                    intent.putExtra("JobPostID", String.valueOf(id));
                    startActivity(intent);
                } else if (searchType.equalsIgnoreCase("SpService")) {
                    Intent vpro = new Intent(this, ServiceProviderProfile.class);
                    vpro.putExtra("ServiceProviderID", String.valueOf(id));
                    vpro.putExtra("CameFrom", "SearchActivity");
                    startActivity(vpro);
                } else if (searchType.equalsIgnoreCase("SpProduct")) {
                    Intent vpro = new Intent(this, ProductProfileActivity.class);
                    vpro.putExtra("ServiceProviderID", String.valueOf(id));
                    vpro.putExtra("CameFrom", "SearchActivity");
                    startActivity(vpro);
                } else if (searchType.equalsIgnoreCase("Tutor")) {
                    Intent intent = new Intent(this, TutorProfileActivity.class);
                    intent.putExtra("instituteID", id);
                    intent.putExtra("CameFrom", "SearchOldActivity");
                    startActivity(intent);
                } else if (searchType.equalsIgnoreCase("Cocurricular")) {
                    Intent intent = new Intent(this, ExtraActivityProfile.class);
                    intent.putExtra("instituteID", id);
                    intent.putExtra("CameFrom", "SearchOldActivity");
                    startActivity(intent);
                } else if (searchType.equalsIgnoreCase("Trends")) {
                    Intent intent = new Intent(this, TrendsComment.class);
                    intent.putExtra("NewsFeedID", String.valueOf(id));
                    startActivity(intent);
                } else if (searchType.equalsIgnoreCase("Tips")) {
                    Intent intent = new Intent(this, TipsComment.class);
                    intent.putExtra("NewsFeedID", String.valueOf(id));
                    startActivity(intent);
                } else if (searchType.equalsIgnoreCase("DidYouKnow")) {
                    Intent intent = new Intent(this, DidYouKnowComment.class);
                    intent.putExtra("NewsFeedID", String.valueOf(id));
                    startActivity(intent);
                } else if (searchType.equalsIgnoreCase("Teacher Resources")) {
                    Intent intent = new Intent(this, ResourceComment.class);
                    intent.putExtra("NewsFeedID", String.valueOf(id));
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void globalsearchwithtype(String searchtype) {
        hideKeyboard(this);
        if (edt_search_text.getText().toString().trim().length() > 0) {
            // The text is stored untrimmed here, unlike in performSearch, which trims before
            // inserting.
            crud_recentsearch.insert_key("0", "", edt_search_text.getText().toString());
        }
        searchtype_selectedfromadapter = searchtype;
        // Tabs come from searchSuggestionModelDatalisttablist, so they reflect the last suggestion
        // reply for this text.
        addTabs(viewPager);
        placeholderlayout.setVisibility(View.GONE);
        suggetionlist.setVisibility(View.GONE);
        norecordtext.setVisibility(View.GONE);
        addschool.setVisibility(View.GONE);
        recentlist.setVisibility(View.GONE);
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        sharelayout.setVisibility(View.VISIBLE);

    }

    /**
     * Required by an implemented interface; it does nothing on this screen.
     */
    @Override
    public void compareCount(int check) {

    }

    /**
     * Reads all stored recent searches. With at least one row it shows them under the Recent
     * heading with the clear link and hides the result panels; with none it requests the
     * placeholder categories instead.
     */
    public void getRecentSearch() {
        try {
            ArrayList<SearchSchoolModel> searchSchoolModels = new ArrayList<>();
            searchSchoolModels.clear();
            // The returned list replaces the empty one created above and becomes mainlist_recent
            // only when it has rows.
            searchSchoolModels = crud_recentsearch.getAllRecentSearch();
            if (searchSchoolModels.size() > 0) {
                mainlist_recent = searchSchoolModels;
                suggetionlist.setVisibility(View.GONE);
                tabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                sharelayout.setVisibility(View.GONE);
                isScrollForPaging = false;
                recentlist.setVisibility(View.VISIBLE);
                placeholderlayout.setVisibility(View.VISIBLE);
                clearText.setVisibility(View.VISIBLE);
                suggetionrecentText.setText("Recent");
                // Taps in the recent list come back through performSearchfromrecent.
                Recent_Adapter recent_adapter = new Recent_Adapter(this, mainlist_recent, this);
                recentlist.setLayoutManager(new LinearLayoutManager(this));
                recentlist.setAdapter(recent_adapter);

            } else {
                getPlaceholdertext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                // Open settings
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + getPackageName())));
                finish();
            }
        }
    }

    /**
     * Request code 0 matches the mic button's permission request. A denial or an empty result
     * array does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode == 0) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startRecording();
            }
        }
    }

    /**
     * Launches speech recognition in free-form mode with the device locale, under request code
     * 100. If no recognizer is installed, the ActivityNotFoundException is swallowed and nothing
     * happens.
     */
    private void startRecording() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Hi speak to search");
        try {
            startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException a) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100: {
                if (resultCode == RESULT_OK && null != data) {

                    try {
                        ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        // An empty result list throws here and is caught, so the box stays
                        // unchanged.
                        edt_search_text.setText(result.get(0));
                        edt_search_text.setSelection(edt_search_text.getText().length());
                        edt_search_text.setCursorVisible(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        insertAnalyticRecord();
        if (counter != null) {
            counter.cancel();
        }
        AppData.isSearchPodcastShowing = false;
        if (SearchPodcastFragment.music_control != null) {
            SearchPodcastFragment.music_control.close();
        }
        if (SearchStoriesAudioFragment.music_control != null) {
            SearchStoriesAudioFragment.music_control.close();
        }
    }

    @Override
    protected void onResume() {
        isActiveSearchActivity = true;
        try {
            setAnalyticData();
            if (callingschool_profile) {
                callingschool_profile = false;
                // performClick runs the clear listener synchronously, so the reset is finished
                // before super.onResume.
                clearsearchtext.performClick();
            } else if (AppData.refreshschoolprofiledata) {
                AppData.refreshschoolprofiledata = false;

            }
            super.onResume();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Hides the cursor, then hides the soft keyboard using the window token of the focused view,
     * or of a throwaway view when nothing has focus.
     */
    void hideKeyboard(Activity activity) {
        edt_search_text.setCursorVisible(false);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Fills the analytic record's module, in-time, app version and network type: WIFI, the mobile
     * network class from Utilities, or NOT CONNECTED for anything else. It runs on each resume, so
     * every later insertAnalyticRecord in that visit shares this in-time.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.SearchSchoolResultpage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networktype = Utilities.getNetworkType(this);
        if (networktype.equalsIgnoreCase("WIFI"))
            appAnalyticData.setNetwork("WIFI");
        else if (networktype.equalsIgnoreCase("MOBILE")) {
            String networkclass = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(networkclass);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Stamps the out-time and inserts the shared analytic record as a row. It is called on back,
     * on clear, on search and suggestion replies and when an item is opened, so one visit can
     * produce several rows.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(this);
        crudAnalyticData.insertData(appAnalyticData);
    }

    @Override
    public void performSearchfromrecent(int id, String keword, String searchType) {

        hideKeyboard(this);
        clearsearchtext.setVisibility(View.VISIBLE);
        // Keeps a countdown that is already pending from requesting suggestions over this search.
        isPerformingSearch = true;
        progress_bar.setVisibility(View.INVISIBLE);
        if (counter != null) {
            counter.cancel();
        }
        if (id == 0) {
            try {
                if (counter != null) {
                    counter.cancel();
                }
                // This must be set before setText, because the watcher reads and clears it within
                // that call.
                comingfromrecent = true;
                edt_search_text.setText(keword);
                edt_search_text.setSelection(edt_search_text.getText().length());
                Map<String, String> jsonParams = new HashMap<String, String>();
                jsonParams.put("pageNo", String.valueOf(current_page));
                jsonParams.put("SearchKeyword", keword);
                jsonParams.put("SearchType", "");
                jsonParams.put("Latitude", ZamitSharedPref.getInstance(this).getUserLattitude());
                jsonParams.put("Longitude", ZamitSharedPref.getInstance(this).getUserLongitude());
                Logger.e("para PPPP   ", jsonParams.toString());
                // The keyword is sent as stored, without trimming, with the false flag.
                new UploadDocumentTest(this, roboto_regular, URL_Constant.CheckGlobalSearch, jsonParams, this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.CheckGlobalSearch, false).postUserRequest();
            } catch (Exception et) {
                et.printStackTrace();
            }
        } else {
            // Type names are matched case-insensitively, and an unknown type opens nothing.
            if (searchType.equalsIgnoreCase("schools")) {
                Intent intent = new Intent(this, SchoolProfileActivity.class);
                intent.putExtra("instituteID", id);
                intent.putExtra("CameFrom", "SearchOldActivity");
                startActivity(intent);
            } else if (searchType.equalsIgnoreCase("news")) {
                Intent intent = new Intent(this, NewNewsComment.class);
                intent.putExtra("NewsFeedID", String.valueOf(id));
                startActivity(intent);
            } else if (searchType.equalsIgnoreCase("videos")) {
                Intent intent = new Intent(this, NewVideoComment.class);
                intent.putExtra("ScrollTo", "Comment");
                intent.putExtra("NewsFeedID", String.valueOf(id));
                startActivity(intent);
            } else if (searchType.equalsIgnoreCase("storyvideo")) {
                Intent intent = new Intent(this, StoriesVideoComment.class);
                intent.putExtra("ScrollTo", "Comment");
                intent.putExtra("NewsFeedID", String.valueOf(id));
                startActivity(intent);
            } else if (searchType.equalsIgnoreCase("event")) {
                Intent intent = new Intent(this, NewEventComment.class);
                intent.putExtra("ScrollTo", "Comment");
                intent.putExtra("NewsFeedID", String.valueOf(id));
                startActivity(intent);
            } else if (searchType.equalsIgnoreCase("podcast")) {
                Intent intent = new Intent(this, NewPodcastComment.class);
                intent.putExtra("ScrollTo", "Comment");
                intent.putExtra("NewsFeedID", String.valueOf(id));
                startActivity(intent);
            } else if (searchType.equalsIgnoreCase("storyaudio")) {
                Intent intent = new Intent(this, StoriesAudioComment.class);
                intent.putExtra("ScrollTo", "Comment");
                intent.putExtra("NewsFeedID", String.valueOf(id));
                startActivity(intent);
            } else if (searchType.equalsIgnoreCase("centres")) {
                Intent intent = new Intent(this, CenterProfileActivity.class);
                intent.putExtra("instituteID", id);
                intent.putExtra("CameFrom", "SearchOldActivity");
                startActivity(intent);
            } else if (searchType.equalsIgnoreCase("Job")) {
                Intent intent = new Intent(this, JobProfileActivity.class);
                intent.putExtra("JobPostID", String.valueOf(id));
                startActivity(intent);
            } else if (searchType.equalsIgnoreCase("SpService")) {
                Intent vpro = new Intent(this, ServiceProviderProfile.class);
                vpro.putExtra("ServiceProviderID", String.valueOf(id));
                vpro.putExtra("CameFrom", "SearchActivity");
                startActivity(vpro);
            } else if (searchType.equalsIgnoreCase("SpProduct")) {
                Intent vpro = new Intent(this, ProductProfileActivity.class);
                vpro.putExtra("ServiceProviderID", String.valueOf(id));
                vpro.putExtra("CameFrom", "SearchActivity");
                startActivity(vpro);
            } else if (searchType.equalsIgnoreCase("Tutor")) {
                Intent intent = new Intent(this, TutorProfileActivity.class);
                intent.putExtra("instituteID", id);
                intent.putExtra("CameFrom", "SearchOldActivity");
                startActivity(intent);
            } else if (searchType.equalsIgnoreCase("Cocurricular")) {
                Intent intent = new Intent(this, ExtraActivityProfile.class);
                intent.putExtra("instituteID", id);
                intent.putExtra("CameFrom", "SearchOldActivity");
                startActivity(intent);
            } else if (searchType.equalsIgnoreCase("Trends")) {
                Intent intent = new Intent(this, TrendsComment.class);
                intent.putExtra("NewsFeedID", String.valueOf(id));
                startActivity(intent);
            } else if (searchType.equalsIgnoreCase("Tips")) {
                Intent intent = new Intent(this, TipsComment.class);
                intent.putExtra("NewsFeedID", String.valueOf(id));
                startActivity(intent);
            } else if (searchType.equalsIgnoreCase("DidYouKnow")) {
                Intent intent = new Intent(this, DidYouKnowComment.class);
                intent.putExtra("NewsFeedID", String.valueOf(id));
                startActivity(intent);
            } else if (searchType.equalsIgnoreCase("Teacher Resources")) {
                Intent intent = new Intent(this, ResourceComment.class);
                intent.putExtra("NewsFeedID", String.valueOf(id));
                startActivity(intent);
            }
        }
    }

    /**
     * Applies the medium font to the tab labels. It walks the TabLayout's first child (the strip
     * holding one view per tab) and every TextView directly inside each tab view.
     */
    public void designTab() {
        ViewGroup vg = (ViewGroup) (tabLayout.getChildAt(0));

        int tabsCount = vg.getChildCount();

        for (int j = 0; j < tabsCount; j++) {

            // Each child of the strip is cast to ViewGroup so that its label views can be visited.
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);

            int tabChildsCount = vgTab.getChildCount();

            for (int i = 0; i < tabChildsCount; i++) {

                View tabViewChild = vgTab.getChildAt(i);

                if (tabViewChild instanceof TextView) {

                    ((TextView) tabViewChild).setTypeface(roboto_mediumbold);
                }
            }
        }
    }

    /**
     * Sends a GET with no parameters to GetSearchPlaceHolder; the reply fills the placeholder grid
     * in notifySuccess.
     */
    private void getPlaceholdertext() {
        try {
            Map<String, String> jsonParams = new HashMap<String, String>();
            new UploadDocumentTest(this, roboto_regular, URL_Constant.GetSearchPlaceHolder, jsonParams, this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.GetSearchPlaceHolder, false).getUserRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Converts density-independent pixels to pixels for the current display, so 200 dp at density
     * 2.0 gives 400 px.
     */
    public static float dpToPx(Context context, float valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    /**
     * Required by an implemented interface; it does nothing on this screen.
     */
    @Override
    public void item_clicked(int position, String searchType) {

    }
}
