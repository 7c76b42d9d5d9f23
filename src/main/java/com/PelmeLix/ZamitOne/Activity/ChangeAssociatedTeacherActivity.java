/*
 * Lets the user find a teacher by typed keyword, voice input or a saved recent keyword, then open
 * that teacher's profile or start adding a new one. Each keystroke restarts a one-second MyCount
 * timer, and when it finishes a GetSearchKeywords request fetches suggestions. The Search key, a
 * keyword suggestion or a keyword from the recent list instead runs a paged GlobalSearch, and
 * parseData appends those rows to mSchoolListItem, which is shown through
 * SearchAssociatedTeacherAdapter. Both kinds of reply come back through notifySuccess or
 * notifyError, which route on the request-type string. Scrolling to the end raises current_page
 * and sets loading, so the scroll listener asks for no further page while one is pending; a failed
 * page request rolls current_page back. Recent keywords live in a local table, and one
 * AppAnalyticData object is filled on each resume and written out on pause and on several user
 * actions.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Profile.SearchTeacherProfileActivity;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.Recent_Adapter;
import com.PelmeLix.ZamitOne.Adapter.SearchAssociatedTeacherAdapter;
import com.PelmeLix.ZamitOne.Adapter.Suggetion_Adapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.SuggestionListener;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.SearchSchoolModel;
import com.PelmeLix.ZamitOne.Model.TeacherModel;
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
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_RECENTSEARCH;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IResult to receive the network replies and SuggestionListener to receive taps from
 * the suggestion and recent-keyword adapters.
 */
public class ChangeAssociatedTeacherActivity extends Activity implements IResult, SuggestionListener {
    /**
     * Assigned to the current instance in onCreate.
     */
    public static ChangeAssociatedTeacherActivity ChangeAssociatedTeacherActivity_2;
    /**
     * Static, so each new instance of this screen overwrites it in onCreate with its own search
     * box.
     */
    public static EditText edt_search_text;
    /**
     * Number of teacher rows loaded so far: reset to 0 for a new search and set to the list size
     * after each page is parsed.
     */
    public static int totalSchool;
    AppAnalyticData appAnalyticData;
    LinearLayout back_layout;
    /**
     * Debounce timer between typing and the suggestion request; it is cancelled on every
     * keystroke, on clear, on back and before a full search.
     */
    MyCount counter;
    ImageView clearsearchtext, micsearch;
    TextView norecordtext, addschool, search_count, norecord_performsearch, tv_addSchool_performsearch, clearText, suggetionrecentText, line;
    RecyclerView recentlist, suggetionlist, recyclerView;
    ProgressBar progressBar, progress_bar;
    LinearLayoutManager mLayoutManager;
    /**
     * userInstituteID, teacherID and cameFrom come from the launching intent and are passed to the
     * adapter and to the profile screen; mStringSearchText holds the trimmed box text that
     * MyCount.onFinish sends for suggestions.
     */
    String userInstituteID, teacherID, locationfromadapter, cityfromadapter, mStringSearchText, cameFrom;
    RelativeLayout placeholderlayout;
    Typeface roboto_regular, roboto_mediumbold, roboto_thin;
    CRUD_RECENTSEARCH crud_recentsearch;
    /**
     * True while a scroll-triggered page request is pending, which stops the scroll listener from
     * firing again; a text change, a fresh search, a parsed later page or a failed GlobalSearch
     * sets it back to false.
     */
    public boolean loading = false;
    /**
     * Scroll metrics that onScrolled fills on every call to decide whether the end of the list is
     * visible.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * Teacher rows for the current search, handed to the adapter; the activity clears and appends
     * to this list, then calls notifyDataSetChanged.
     */
    ArrayList<TeacherModel> mSchoolListItem = new ArrayList<>();
    /**
     * Set when a teacher profile is opened from a suggestion, so that onResume clears the search
     * when the user comes back.
     */
    boolean callingschool_profile = false;
    /**
     * Current keyword suggestions; each suggestion reply replaces it, and the clear button and
     * getRecentSearch empty it.
     */
    ArrayList<SearchSchoolModel> mainlist = new ArrayList<>();
    ArrayList<SearchSchoolModel> list;
    /**
     * Recent keywords read from the local table and bound to recentlist.
     */
    ArrayList<SearchSchoolModel> mainlist_recent = new ArrayList<>();
    SearchAssociatedTeacherAdapter searchAssociatedTeacherAdapter;
    /**
     * Set by a full search so that a debounce timer finishing afterwards skips the suggestion
     * request; MyCount.onFinish and a successful parseData clear it.
     */
    boolean isPerformingSearch = false;
    /**
     * Page number sent as pageNo; it starts at 1 for each new search and rises by one per
     * scroll-triggered request.
     */
    private int current_page = 1;

    /**
     * True when the next performSearch call should fetch another page into the existing list
     * instead of starting over from page 1.
     */
    boolean isScrollForPaging;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_schoolcentre);
        appAnalyticData = new AppAnalyticData();
        // Resets a static flag held by MainPageActivity as this screen opens.
        MainPageActivity.searchclicked = false;
        ChangeAssociatedTeacherActivity_2 = this;
        // Asks for the soft keyboard to be shown when the window first gets focus, so typing can
        // start at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);


        Utilities.checkApiLevel(this);

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");

        crud_recentsearch = new CRUD_RECENTSEARCH(this);

        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        placeholderlayout = (RelativeLayout) findViewById(R.id.placeholderlayout);

        // Back in the toolbar first empties a non-empty search box and returns to the recent list;
        // only a second press with an empty box closes the screen.
        back_layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Stops a pending debounce so no suggestion request fires after the user has
                // backed out of the search.
                if (counter != null) {
                    counter.cancel();
                }

                if (edt_search_text.getText().toString().length() > 0) {
                    recentlist.setVisibility(View.VISIBLE);
                    tv_addSchool_performsearch.setVisibility(View.GONE);
                    norecord_performsearch.setVisibility(View.GONE);
                    suggetionlist.setVisibility(View.GONE);
                    norecordtext.setVisibility(View.GONE);
                    addschool.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    // Emptying the text fires onTextChanged with blank text, which cancels the
                    // timer again and reloads the recent list.
                    edt_search_text.setText("");
                    // Analytics are written here with the keyword last searched, before the box is
                    // reset.
                    insertAnalyticRecord();
                } else {
                    finish();
                }
            }
        });

        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        progress_bar.setVisibility(View.INVISIBLE);
        clearText = (TextView) findViewById(R.id.clear_text);
        search_count = (TextView) findViewById(R.id.search_count);
        suggetionrecentText = (TextView) findViewById(R.id.suggetionrecent_text);
        recentlist = (RecyclerView) findViewById(R.id.recentlist);
        suggetionlist = (RecyclerView) findViewById(R.id.suggestionlist);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_school_list);
        edt_search_text = (EditText) findViewById(R.id.edt_search_text);
        clearsearchtext = (ImageView) findViewById(R.id.clearsearchtext);
        micsearch = (ImageView) findViewById(R.id.micsearch);
        norecordtext = (TextView) findViewById(R.id.norecord);
        norecord_performsearch = (TextView) findViewById(R.id.norecord_performsearch);
        addschool = (TextView) findViewById(R.id.tv_addSchool);
        tv_addSchool_performsearch = (TextView) findViewById(R.id.tv_addSchool_performsearch);

        addschool.setTypeface(roboto_regular);
        tv_addSchool_performsearch.setTypeface(roboto_regular);
        addschool.setText("Add New");
        tv_addSchool_performsearch.setText("Add New");

        // The three intent extras are null when the caller did not supply them, and they are
        // passed on as they are.
        userInstituteID = getIntent().getStringExtra("UserInstituteId");
        teacherID = getIntent().getStringExtra("teacherId");
        cameFrom = getIntent().getStringExtra("CameFrom");

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        // The adapter is built once here on mSchoolListItem; parseData builds a fresh one on the
        // same list when a page returns no rows.
        searchAssociatedTeacherAdapter = new SearchAssociatedTeacherAdapter(ChangeAssociatedTeacherActivity.this, ChangeAssociatedTeacherActivity.this, mSchoolListItem, userInstituteID, cameFrom, teacherID);
        recyclerView.setAdapter(searchAssociatedTeacherAdapter);
        searchAssociatedTeacherAdapter.notifyDataSetChanged();
        edt_search_text.setCursorVisible(true);
        // Clear resets the whole search: text, result rows, recycled views, suggestions and paging
        // mode, then shows the recent list.
        clearsearchtext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                insertAnalyticRecord();
                // Like the back button, this setText fires the watcher, which also calls
                // getRecentSearch; the explicit call below runs after the rows and suggestions
                // have been cleared.
                edt_search_text.setText("");
                mSchoolListItem.clear();
                recyclerView.getRecycledViewPool().clear();
                searchAssociatedTeacherAdapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.GONE);
                mainlist.clear();
                suggetionlist.setVisibility(View.GONE);
                tv_addSchool_performsearch.setVisibility(View.GONE);
                norecord_performsearch.setVisibility(View.GONE);
                search_count.setVisibility(View.GONE);
                placeholderlayout.setVisibility(View.GONE);
                // Turns paging mode off so the next search starts from page 1 with an empty list.
                isScrollForPaging = false;
                getRecentSearch();
                if (counter != null) {
                    counter.cancel();
                }
            }
        });

        // Deletes every stored recent teacher keyword and hides the recent panel.
        clearText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                crud_recentsearch.deleteallRecent_searchteacher();
                placeholderlayout.setVisibility(View.GONE);
                recentlist.setVisibility(View.GONE);
            }
        });

        // Both Add New buttons open ChangeTeacherActivity with Type "teachers" and the user's
        // institute id; one shows under the suggestion empty state and the other under an empty
        // search result.
        addschool.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent addnewschool = new Intent(ChangeAssociatedTeacherActivity.this, ChangeTeacherActivity.class).putExtra("Type", "teachers").putExtra("userInstituteID", userInstituteID);
                startActivity(addnewschool);
            }
        });

        tv_addSchool_performsearch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent addnewschool = new Intent(ChangeAssociatedTeacherActivity.this, ChangeTeacherActivity.class).putExtra("Type", "teachers").putExtra("userInstituteID", userInstituteID);
                startActivity(addnewschool);
            }
        });

        clearText.setTypeface(roboto_mediumbold);
        search_count.setTypeface(roboto_mediumbold);
        suggetionrecentText.setTypeface(roboto_mediumbold);
        edt_search_text.setTypeface(roboto_regular);
        norecordtext.setTypeface(roboto_mediumbold);
        norecord_performsearch.setTypeface(roboto_mediumbold);
        addschool.setTypeface(roboto_regular);
        tv_addSchool_performsearch.setTypeface(roboto_regular);

        edt_search_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edt_search_text.setCursorVisible(true);
            }
        });


        // Voice search hides the results first and asks for RECORD_AUDIO with request code 0,
        // which onRequestPermissionsResult checks before starting recognition.
        micsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.setVisibility(View.GONE);
                tv_addSchool_performsearch.setVisibility(View.GONE);
                norecord_performsearch.setVisibility(View.GONE);
                search_count.setVisibility(View.GONE);
                isScrollForPaging = false;
                if (ActivityCompat.checkSelfPermission(ChangeAssociatedTeacherActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(ChangeAssociatedTeacherActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
                else
                    startRecording();
            }
        });

        // Every edit, including the setText calls elsewhere in this class, passes through this
        // watcher.
        edt_search_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change drops the current result view and paging state, because earlier pages
                // belong to the old text.
                norecordtext.setVisibility(View.GONE);
                addschool.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                tv_addSchool_performsearch.setVisibility(View.GONE);
                norecord_performsearch.setVisibility(View.GONE);
                totalSchool = 0;
                current_page = 1;
                loading = false;

                // The list is emptied but the adapter is not notified here; the recycler view is
                // hidden until the next search fills the list and calls notifyDataSetChanged.
                mSchoolListItem.clear();

                // The clear icon shows only while the trimmed text is non-empty.
                if (s.toString().trim().length() > 0) {
                    clearsearchtext.setVisibility(View.VISIBLE);
                } else {
                    clearsearchtext.setVisibility(View.INVISIBLE);
                    suggetionlist.setVisibility(View.GONE);
                    placeholderlayout.setVisibility(View.GONE);
                }
                // Example: typing "ma" then "mat" within one second cancels the first timer, so
                // only "mat" is sent for suggestions one second after the last keystroke.
                mStringSearchText = s.toString().trim();
                if (mStringSearchText.length() > 0) {
                    if (counter != null) {
                        counter.cancel();
                    }
                    recyclerView.setVisibility(View.GONE);
                    search_count.setVisibility(View.GONE);
                    tv_addSchool_performsearch.setVisibility(View.GONE);
                    norecord_performsearch.setVisibility(View.GONE);
                    // Runs onFinish after 1000 ms; the 500 ms tick does nothing because onTick is
                    // empty.
                    counter = new MyCount(1000, 500);
                    counter.start();
                } else {
                    if (counter != null) {
                        counter.cancel();
                    }
                    search_count.setVisibility(View.GONE);
                    // Blank text brings back the recent keywords instead of searching.
                    getRecentSearch();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //Search on Enter----------------------------------------
        edt_search_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME Search action is handled; returning true consumes it, and a blank
                // box just hides the keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (edt_search_text.getText().toString().trim().length() > 0) {
                        // true marks a fresh search, so performSearch resets to page 1 and clears
                        // the list before sending.
                        performSearch(edt_search_text.getText().toString(), true);
                    } else {
                        hideKeyboard(ChangeAssociatedTeacherActivity.this);
                    }
                    return true;
                }
                return false;
            }
        });

        // Kept as a field because parseData switches setStackFromEnd on this manager between the
        // first page and later pages.
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setAdapter(searchAssociatedTeacherAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        // Requests the next page when the last row comes into view.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: 20 rows loaded, 6 rows on screen and row 14 first visible gives 6 + 14
                // = 20 >= 20, so page 2 is requested.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // With an empty list findFirstVisibleItemPosition returns -1, so 0 + -1 >= 0 is
                // false and nothing is requested.
                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // loading stays true until parseData or notifyError clears it, so further
                        // scrolling does not repeat the request; after a page that comes back
                        // empty it stays true until the next new search.
                        loading = true;
                        current_page = current_page + 1;
                        isScrollForPaging = true;
                        // Re-reads the current box text and passes false, so performSearch keeps
                        // the loaded rows and shows the bottom progress bar.
                        performSearch(edt_search_text.getText().toString(), false);
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });
        // The screen opens on the stored recent keywords, or on the empty prompt when there are
        // none.
        getRecentSearch();
    }

    /**
     * Sends one GlobalSearch page request; notifySuccess then passes the reply to parseData, and
     * notifyError handles failures.
     */
    private void performSearch(String searchText, boolean fromsearchfirsttime) {
        hideKeyboard(this);
        // Tells a debounce timer that finishes later to skip the suggestion request, since full
        // results are on their way.
        isPerformingSearch = true;
        norecordtext.setVisibility(View.GONE);
        progress_bar.setVisibility(View.INVISIBLE);
        clearsearchtext.setVisibility(View.VISIBLE);
        addschool.setVisibility(View.GONE);
        if (searchText.trim().length() > 0) {
            // A scroll-triggered call keeps the list and the current page; any other call, or a
            // call marked as the first, restarts at page 1 with an empty list.
            if (isScrollForPaging && !fromsearchfirsttime)
                progressBar.setVisibility(View.VISIBLE);
            else {
                isScrollForPaging = false;
                totalSchool = 0;
                current_page = 1;
                loading = false;
                mSchoolListItem.clear();
                recyclerView.setVisibility(View.GONE);
                tv_addSchool_performsearch.setVisibility(View.GONE);
                norecord_performsearch.setVisibility(View.GONE);
            }
            // The setText calls in the suggestion and voice paths start a new debounce timer
            // through the watcher; cancelling it here stops suggestions from replacing the
            // results.
            if (counter != null)
                counter.cancel();
            Map<String, String> params = new HashMap<>();
            // Location comes from the values saved in shared preferences, with the session token
            // sent alongside.
            params.put("pageNo", String.valueOf(current_page));
            params.put("SearchKeyword", searchText.trim());
            params.put("SearchType", "Teacher");
            params.put("Latitude", ZamitSharedPref.getInstance(this).getUserLattitude());
            params.put("Longitude", ZamitSharedPref.getInstance(this).getUserLongitude());
            Logger.e("para", params.toString());
            // URL_Constant.GlobalSearch is the value notifySuccess and notifyError compare
            // requestType against to route this reply.
            UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(this, roboto_regular, URL_Constant.GlobalSearch, params, this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.GlobalSearch,fromsearchfirsttime);
            uploadDocumentTest.postUserRequest();
        }
    }

    /**
     * Asks the server for keyword suggestions for the typed text, with no page or location; null
     * or empty text only hides the result views.
     */
    private void search_suggetion(String searchText) {
        search_count.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        tv_addSchool_performsearch.setVisibility(View.GONE);
        norecord_performsearch.setVisibility(View.GONE);
        if (searchText != null && searchText.length() > 0) {
            Map<String, String> params = new HashMap<>();
            params.put("SearchKeyword", searchText);
            params.put("SearchType", "Teacher");

            Logger.e("para", params.toString());
            UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(this, roboto_regular, URL_Constant.GetSearchKeywords, params, this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.GetSearchKeywords,false);
            uploadDocumentTest.postUserRequest();
        }
    }

    /**
     * Routes on requestType, ignoring case: suggestion replies fill the suggestion panel, and
     * search replies show the results area and hand the body to parseData.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject result) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GetSearchKeywords)) {
                // progress_bar, shown when the timer finished, is hidden only when success is
                // true.
                if (result.getBoolean("success")) {
                    progress_bar.setVisibility(View.INVISIBLE);
                    if (result.has("data")) {
                        JSONArray array = result.getJSONArray("data");

                        // A non-empty suggestion list replaces the recent panel under the
                        // "Suggestions" heading; an empty one shows the no-record text with Add
                        // New.
                        if (array.length() > 0) {
                            placeholderlayout.setVisibility(View.VISIBLE);
                            suggetionrecentText.setText("Suggestions");
                            clearText.setVisibility(View.GONE);
                            suggetionlist.setVisibility(View.VISIBLE);
                            norecordtext.setVisibility(View.GONE);
                            addschool.setVisibility(View.GONE);
                            recentlist.setVisibility(View.GONE);
                            list = new ArrayList<>();

                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.getJSONObject(i);
                                SearchSchoolModel model = new SearchSchoolModel();
                                // Each suggestion needs an int "id" and a string "keywords"; a
                                // missing key throws and the outer catch ends handling at that
                                // item.
                                model.setId(obj.getInt("id"));
                                model.setName(obj.getString("keywords"));
                                list.add(model);
                            }
                            // mainlist now points to the new list, and a new Suggetion_Adapter is
                            // bound to it on every reply.
                            mainlist = list;

                            Suggetion_Adapter recent_adapter = new Suggetion_Adapter(ChangeAssociatedTeacherActivity.this, mainlist, this, "Teacher");
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
                            suggetionlist.setLayoutManager(mLayoutManager);
                            suggetionlist.setAdapter(recent_adapter);
                        } else {
                            norecordtext.setVisibility(View.VISIBLE);
                            addschool.setVisibility(View.VISIBLE);
                            placeholderlayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            tv_addSchool_performsearch.setVisibility(View.GONE);
                            norecord_performsearch.setVisibility(View.GONE);
                            recentlist.setVisibility(View.GONE);
                            suggetionlist.setVisibility(View.GONE);
                            search_count.setVisibility(View.GONE);
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GlobalSearch)) {
                placeholderlayout.setVisibility(View.GONE);
                suggetionlist.setVisibility(View.GONE);
                norecordtext.setVisibility(View.GONE);
                addschool.setVisibility(View.GONE);
                recentlist.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                search_count.setVisibility(View.VISIBLE);
                parseData(result.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides both spinners, undoes a failed page request, and then reports either the server's
     * message or a network toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        progressBar.setVisibility(View.GONE);
        progress_bar.setVisibility(View.INVISIBLE);
        // loading is true only for a scroll-triggered request, so only a failed page is rolled
        // back. Example: a failed request for page 3 sets current_page back to 2, and the next
        // scroll asks for page 3 again.
        if (requestType.equalsIgnoreCase(URL_Constant.GlobalSearch) && loading) {
            current_page = current_page - 1;
            loading = false;
        }
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String json = null;
            String Message;

            // The error body is decoded as UTF-8 and read as JSON holding a "message" field.
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject errorobj = new JSONObject(json);
                Message = errorobj.getString("message");
                MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular,
                        Message, "OK");

                // A non-null "isLogout" shows a session-logout alert on top of the message alert.
                if (!errorobj.isNull("isLogout"))
                    SessionLogoutAlert.ShowAlertDialog(this, "Alert", roboto_regular,
                            Message, "OK");
            } catch (JSONException e) {
                // returned data is not JSONObject?
                e.printStackTrace();
            }
        } else {
            // No network response at all (for example a timeout or no connection) produces only a
            // toast.
            ToastMessage.showToast(this, getString(R.string.network_msg));
        }
    }

    /**
     * Puts the tapped suggestion in the box; the watcher then starts a new debounce, so
     * suggestions for that text are fetched. instituteID is not used here.
     */
    @Override
    public void setName(String name, int instituteID) {
        edt_search_text.setText(name);
        edt_search_text.setSelection(edt_search_text.getText().length());
        edt_search_text.setCursorVisible(true);
    }

    /**
     * An id of 0 marks a plain keyword, which runs a full search; any other id opens that
     * teacher's profile.
     */
    @Override
    public void perform_searchwithName(int instituteID, String name, String detail) {
        hideKeyboard(this);

        if(instituteID == 0) {
            edt_search_text.setText(name);
            edt_search_text.setSelection(edt_search_text.getText().length());
            performSearch(name,true);
        }else{
            // Makes onResume clear the search when the user returns from the profile.
            callingschool_profile = true;

            if (name != null && name.trim().length() > 0)
            {
                // Stores the id with the name, so the recent entry reopens the profile later
                // instead of searching.
                crud_recentsearch.insert_keyteacher(String.valueOf(instituteID), name);
            }
            appAnalyticData.setSearchKeyword(name);
            insertAnalyticRecord();
            Intent mIntent = new Intent(ChangeAssociatedTeacherActivity.this, SearchTeacherProfileActivity.class).putExtra("teacherIDForRefresh", teacherID).putExtra("instituteID", instituteID)
                    .putExtra("CameFrom", "ChangeAssociatedSchool").putExtra("UserInstituteId", userInstituteID);
            startActivity(mIntent);
        }
    }

    /**
     * Handles a tap in the recent list: id 0 runs a keyword search, and any other id opens the
     * profile directly.
     */
    @Override
    public void performSearchfromrecent(int instituteID, String name, String detail) {
        hideKeyboard(this);
        if(instituteID == 0) {
            hideKeyboard(this);
            isPerformingSearch = true;
            // This setText fires the watcher first, which already sets page 1, clears the list and
            // starts a timer; the timer is cancelled further down.
            edt_search_text.setText(name);
            edt_search_text.setSelection(edt_search_text.getText().length());
            progress_bar.setVisibility(View.INVISIBLE);
            norecordtext.setVisibility(View.GONE);
            addschool.setVisibility(View.GONE);
            if(name.trim().length() > 0) {
                // getRecentSearch sets isScrollForPaging to false whenever it shows the recent
                // list, so this normally takes the reset branch.
                if (isScrollForPaging) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    totalSchool = 0;
                    current_page = 1;
                    loading = false;
                    mSchoolListItem.clear();
                    recyclerView.setVisibility(View.GONE);
                    tv_addSchool_performsearch.setVisibility(View.GONE);
                    norecord_performsearch.setVisibility(View.GONE);
                }
                if (counter != null)
                    counter.cancel();
                Map<String, String> params = new HashMap<>();
                params.put("pageNo", String.valueOf(current_page));
                params.put("SearchKeyword", name.trim());
                params.put("SearchType", "Teacher");
                params.put("Latitude", ZamitSharedPref.getInstance(this).getUserLattitude());
                params.put("Longitude", ZamitSharedPref.getInstance(this).getUserLongitude());
                Logger.e("para", params.toString());
                // Passes false as the last argument, unlike the Search-key path, which passes
                // true.
                UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(this, roboto_regular, URL_Constant.GlobalSearch, params, this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.GlobalSearch,false);
                uploadDocumentTest.postUserRequest();
            }
        }else{
            // Unlike perform_searchwithName, this path stores no recent entry, writes no analytics
            // and does not set callingschool_profile, so the search is kept when the user returns.
            Intent mIntent = new Intent(ChangeAssociatedTeacherActivity.this, SearchTeacherProfileActivity.class)
                    .putExtra("teacherIDForRefresh", teacherID).putExtra("instituteID",instituteID)
                    .putExtra("CameFrom", "ChangeAssociatedSchool").putExtra("UserInstituteId", userInstituteID);
            startActivity(mIntent);
        }
    }

    /**
     * Parses one GlobalSearch page, appends its rows to mSchoolListItem, and sets the scroll
     * position and empty state.
     */
    private void parseData(String response) {
        progressBar.setVisibility(View.GONE);
        try {
            JSONObject res_object = new JSONObject(response);
            // A reply whose success is false leaves the list and isPerformingSearch unchanged.
            if (res_object.getBoolean("success")) {
                if (!edt_search_text.getText().toString().equalsIgnoreCase("")) {
                    if (edt_search_text.getText().toString().trim().length() > 0) {
                        // Saved with id "0" so that a later tap on it in the recent list runs a
                        // keyword search; each successful page saves the current text again.
                        crud_recentsearch.insert_keyteacher("0", edt_search_text.getText().toString().trim());
                    }
                }
                JSONArray array = res_object.getJSONArray("data");
                Logger.e("array size is : ", "************" + array.length());

                // Index of the first new row, used below to keep the view on where the new page
                // begins.
                int previousLength = mSchoolListItem.size();

                if (array.length() > 0) {

                    // Writes an analytic record for every non-empty page, tagged with the current
                    // box text.
                    appAnalyticData.setSearchKeyword(edt_search_text.getText().toString());
                    insertAnalyticRecord();

                    tv_addSchool_performsearch.setVisibility(View.GONE);
                    norecord_performsearch.setVisibility(View.GONE);

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject row_Obj = array.getJSONObject(i);
                        TeacherModel model = new TeacherModel();

                        model.setTeacherID(row_Obj.getInt("teacherID"));
                        model.setTeacherName(row_Obj.getString("teacherName"));
                        // instituteName and cityName may be null or absent; every other field is
                        // read as required, and a missing key throws JSONException, which ends
                        // parsing at that row.
                        if (!row_Obj.isNull("instituteName"))
                            model.setInstituteName(row_Obj.getString("instituteName"));
                        if (!row_Obj.isNull("cityName"))
                            model.setCityName(row_Obj.getString("cityName"));
                        model.setEmailID(row_Obj.getString("emailID"));
                        model.setLongitude(row_Obj.getString("longitude"));
                        model.setLatitude(row_Obj.getString("latitude"));
                        model.setCountryCode(row_Obj.getString("countryCode"));
                        model.setContactPhoneNo(row_Obj.getString("contactPhoneNo"));
                        model.setContactMobileNo(row_Obj.getString("contactMobileNo"));
                        model.setDistance(row_Obj.getString("distance"));
                        model.setDistanceUnit(row_Obj.getString("distanceUnit"));
                        model.setLocationID(row_Obj.getString("locationID"));
                        model.setLocationName(row_Obj.getString("locationName"));
                        model.setSubjectOffered(row_Obj.getString("subjectOffered"));
                        model.setCityID(row_Obj.getString("cityID"));
                        model.setPhotoUrl(row_Obj.getString("photoUrl"));
                        model.setOverAllRateValue(row_Obj.getString("overAllRateValue"));
                        model.setOverAllMaxRateValue(row_Obj.getString("overAllMaxRateValue"));
                        model.setOverAllRateImgValue(row_Obj.getString("overAllRateImgValue"));
                        model.setReviewCount(row_Obj.getString("reviewCount"));
                        model.setMyAssociated(row_Obj.getBoolean("isMyAssociated"));
                        model.setAddToCompare(row_Obj.getBoolean("isAddToCompare"));
                        model.setBookmarked(row_Obj.getBoolean("isBookmarked"));



                        mSchoolListItem.add(model);

                    }

                    // totalSchool counts all rows loaded so far, not only the rows in this page.
                    totalSchool = mSchoolListItem.size();
                    searchAssociatedTeacherAdapter.notifyDataSetChanged();

                    // Example: 20 rows on page 1 and 20 more on page 2 give previousLength 20, so
                    // the view scrolls to row 20.
                    if (current_page > 1) {
                        Logger.e("Check Check inside  : ", "**** Page Number ********    " + current_page + "  Total Number of School " + mSchoolListItem.size());
                        loading = false;
                        recyclerView.scrollToPosition(previousLength);
                        mLayoutManager.setStackFromEnd(true);
                        // loading is cleared at once and again after one second on the main
                        // thread; both set the same false value.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loading = false;
                            }
                        }, 1000);
                    } else {
                        // A first page resets the layout to stack from the top and scrolls to row
                        // 0.
                        mLayoutManager.setStackFromEnd(false);
                        recyclerView.scrollToPosition(0);
                    }
                } else {
                    // An empty page binds a fresh adapter to the same list rather than notifying
                    // the old one.
                    searchAssociatedTeacherAdapter = new SearchAssociatedTeacherAdapter(ChangeAssociatedTeacherActivity.this, ChangeAssociatedTeacherActivity.this, mSchoolListItem, userInstituteID, cameFrom, teacherID);
                    recyclerView.setAdapter(searchAssociatedTeacherAdapter);
                }

                // The no-record view and Add New are based on the whole list, so an empty later
                // page keeps the rows already loaded on screen.
                if (mSchoolListItem.size() == 0) {
                    tv_addSchool_performsearch.setVisibility(View.VISIBLE);
                    norecord_performsearch.setVisibility(View.VISIBLE);
                } else {
                    tv_addSchool_performsearch.setVisibility(View.GONE);
                    norecord_performsearch.setVisibility(View.GONE);
                }
                isPerformingSearch = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Debounce timer started by the text watcher; only its finish matters.
     */
    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Shows the small spinner and requests suggestions for mStringSearchText unless a full
         * search has started since the timer began; either way the flag is reset for the next
         * round.
         */
        @Override
        public void onFinish() {
            suggetionlist.setVisibility(View.GONE);
            progress_bar.setVisibility(View.VISIBLE);
            if (!isPerformingSearch) {
                search_suggetion(mStringSearchText);
            } else
                progress_bar.setVisibility(View.INVISIBLE);

            isPerformingSearch = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    /**
     * Reads the stored recent teacher keywords; a non-empty set replaces the other panels with a
     * "Recent" list and its clear button, and an empty set shows the "Search Your Teacher" prompt.
     */
    public void getRecentSearch() {
        try {
            ArrayList<SearchSchoolModel> recent = new ArrayList<>();
            recent = crud_recentsearch.getAllRecentSearch_teacher();

            // A failing read is caught and printed, which leaves the current panels as they are.
            if (recent.size() > 0) {
                mainlist.clear();
                mainlist_recent = recent;
                suggetionlist.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                tv_addSchool_performsearch.setVisibility(View.GONE);
                norecord_performsearch.setVisibility(View.GONE);
                search_count.setVisibility(View.GONE);
                isScrollForPaging = false;
                recentlist.setVisibility(View.VISIBLE);
                placeholderlayout.setVisibility(View.VISIBLE);
                clearText.setVisibility(View.VISIBLE);
                suggetionrecentText.setText("Recent");
                Recent_Adapter recent_adapter = new Recent_Adapter(ChangeAssociatedTeacherActivity.this, mainlist_recent, this);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
                recentlist.setLayoutManager(mLayoutManager);
                recentlist.setAdapter(recent_adapter);
            } else {
                norecordtext.setVisibility(View.VISIBLE);
                norecordtext.setText("Search Your Teacher");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On API 23 and above, without RECORD_AUDIO granted, opens this app's system settings page and
     * closes the screen.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                this.finish();
            }
        }
    }

    /**
     * Code 0 matches the microphone request; a denied permission does nothing, so the user taps
     * again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startRecording();
            }
        }
    }

    /**
     * Starts free-form speech recognition in the device locale with request code 100; with no
     * recognizer installed the ActivityNotFoundException is caught and nothing happens.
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


    /**
     * Puts the first recognition result into the box; the watcher then debounces it into a
     * suggestion request just as if it had been typed.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100: {
                if (resultCode == RESULT_OK && null != data) {
                    try {
                        // A null or empty result list throws inside the try and is only printed.
                        ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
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

    /**
     * Closes the screen and then stops any pending debounce.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first; the timer cancel still runs after that.
        super.onBackPressed();
        if (counter != null) {
            counter.cancel();
        }
    }

    /**
     * Sets up the analytic record for this visit, then either resets the search after a profile
     * opened from a suggestion or re-runs the current search from page 1 when
     * AppData.refreshschoolprofiledata is set.
     */
    @Override
    protected void onResume() {
        setAnalyticData();
        if (callingschool_profile) {
            callingschool_profile = false;
            // Uses the clear button's own handler, so this also writes an analytic record and
            // reloads the recent list.
            clearsearchtext.performClick();
        } else if (AppData.refreshschoolprofiledata) {
            AppData.refreshschoolprofiledata = false;
            // With a blank box, performSearch sends no request.
            performSearch(edt_search_text.getText().toString().trim(),true);
        }
        super.onResume();
    }

    /**
     * Part of SuggestionListener and left empty on this screen.
     */
    @Override
    public void globalsearchwithtype(String searchType) {

    }

    /**
     * Hides the soft keyboard using the window token of the focused view, or of a new unattached
     * view when nothing has focus.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Fills the module name, in-time, app version and network type; mobile connections record the
     * class that Utilities.getNetworkClass returns, and anything other than WIFI or MOBILE is
     * recorded as "NOT CONNECTED".
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.ChangeTeacherSearchpage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(ChangeAssociatedTeacherActivity.this));
        String networkInfo = Utilities.getNetworkType(ChangeAssociatedTeacherActivity.this);
        if (networkInfo.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkInfo.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(ChangeAssociatedTeacherActivity.this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Each call adds a new analytic row with the current out-time. Back with text in the box, clear
     * and profile opening all call it, on top of every pause.
     */
    private void insertAnalyticRecord() {
        // parseData also calls this for each non-empty page; the in-time stays as set on the last
        // resume, so the rows from one visit share it and differ in out-time and keyword.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    /**
     * Writes the analytic row for this visit, then logs a Firebase page event tagged with the
     * teacher page type.
     */
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        Utilities utilities = new Utilities(this);
        utilities.setFirebaseAnalytics(URL_Constant.ChangeSchoolSearchpage, URL_Constant.PageTypeTeacher,"", "",  this);
    }
}
