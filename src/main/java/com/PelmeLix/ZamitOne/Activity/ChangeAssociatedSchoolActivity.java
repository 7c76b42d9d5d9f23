/*
 * Lets the user find a school by typing or speaking, shows stored recent searches and server
 * keyword suggestions, lists paged search results, and opens a school's profile when one is
 * chosen. Each edit resets the paging state and restarts a one-second MyCount timer. When the
 * timer finishes and no search is running, it requests suggestions. A search key, a chosen
 * suggestion, a chosen recent item or scrolling to the list's end calls performSearch. Both kinds
 * of request reply through notifySuccess or notifyError, which branch on the request type.
 * current_page, loading, isScrollForPaging and isPerformingSearch tie these paths together. One
 * analytics record is stamped on resume and written on pause and after some actions.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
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

import com.PelmeLix.ZamitOne.Activity.Profile.SearchSchoolProfileActivity;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.Recent_Adapter;
import com.PelmeLix.ZamitOne.Adapter.SearchAssociatedSchoolAdapter;
import com.PelmeLix.ZamitOne.Adapter.Suggetion_Adapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.SuggestionListener;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.Model.SearchSchoolModel;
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
 * Implements IResult to receive replies from UploadDocumentTest, and SuggestionListener to receive
 * taps from the suggestion and recent adapters. It passes itself to both adapters.
 */
public class ChangeAssociatedSchoolActivity extends Activity implements IResult, SuggestionListener {

    /**
     * Static handle to the most recently created instance, assigned in onCreate, so other code can
     * reach the live screen.
     */
    public static ChangeAssociatedSchoolActivity changeAssociatedSchoolActivity;

    /**
     * Holds the id passed to setName when a suggestion is tapped.
     */
    int suggetionID_fromsuggetionlist;
    TextView norecordtext, norecord_performsearch;
    TextView clearText, search_count, suggetionrecentText;
    /**
     * Static, so the search box is shared across instances and stays reachable from outside the
     * activity. The last onCreate to run sets it.
     */
    public static EditText edt_search_text;
    LinearLayout back_layout;
    ProgressBar progress_bar;

    ImageView clearsearchtext;

    RecyclerView recentlist, suggetionlist;

    /**
     * Rebuilt for each suggestions reply and then assigned to mainlist.
     */
    ArrayList<SearchSchoolModel> list;

    Typeface roboto_regular, roboto_thin, roboto_mediumbold;

    RelativeLayout placeholderlayout;
    CRUD_RECENTSEARCH crud_recentsearch;
    /**
     * Number of schools currently loaded. Edits and new searches reset it to 0, and parseData sets
     * it to the list size.
     */
    public  static int  totalSchool=0;

    TextView line, addschool;


    /**
     * InstituteID and userInstituteID come from the launching intent, and either can be null if
     * the caller left it out. Both are passed to the result adapter and to the profile screen.
     */
    String InstituteID;
    String userInstituteID;

    ProgressBar progressBar;

    RecyclerView recyclerView;
    SearchAssociatedSchoolAdapter searchAssociatedSchoolAdapter;
    LinearLayoutManager mLayoutManager;

    /**
     * Scroll metrics are recomputed on every onScrolled call and only feed the end-of-list test.
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    /**
     * True while a page request is outstanding, which stops scrolling from sending a second one.
     * notifyError clears it on a failed page, and parseData clears it on a non-empty page.
     */
    public boolean loading = false;
    /**
     * One-based page number sent as pageNo. Scrolling to the end raises it, notifyError lowers it
     * again for a failed page, and edits or new searches reset it to 1.
     */
    private int current_page = 1;

    /**
     * Rows shown by the result list. It is passed to the adapter at construction. parseData
     * appends to it and then calls notifyDataSetChanged, and edits and new searches clear it.
     */
    ArrayList<School> mSchoolListItem = new ArrayList<>();
    ImageView micsearch;
    /**
     * Set when a profile is opened from perform_searchwithName, so that onResume clears the search
     * box once on return.
     */
    boolean callingschool_profile=false;
    /**
     * mainlist holds the suggestion rows and mainlist_recent the stored recent rows.
     */
    ArrayList<SearchSchoolModel> mainlist=new ArrayList<>(), mainlist_recent=new ArrayList<>();

    /**
     * Marks a school search in progress, so that a pending MyCount finish skips the suggestions
     * request. performSearch and performSearchfromrecent set it; MyCount.onFinish and a successful
     * parseData clear it.
     */
    boolean isPerformingSearch=false;
    /**
     * Trimmed box text, saved on each edit and read later by MyCount.onFinish.
     */
    String mStringSearchText;

    /**
     * Debounce timer for suggestions; only one is live, since each edit cancels the previous one.
     */
    MyCount counter;
    /**
     * True only while the last search was started by scrolling. performSearch then shows the
     * bottom spinner and keeps the current list.
     */
    boolean isScrollForPaging;

    String CameFrom;

    String cityfromadapter,locationfromadapter;
    /**
     * One analytics record per screen. setAnalyticData fills it on resume, and
     * insertAnalyticRecord stamps its out-time and stores it.
     */
    AppAnalyticData appAnalyticData;

    /**
     * Finds the views, reads the intent extras, wires every listener, and ends by showing the
     * stored recent searches.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_schoolcentre);
        appAnalyticData=new AppAnalyticData();
        MainPageActivity.searchclicked=false;

        changeAssociatedSchoolActivity=this;

        // Asks for the soft keyboard to be shown when the window opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        Utilities.checkApiLevel(this);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");

        crud_recentsearch=new CRUD_RECENTSEARCH(this);


        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        placeholderlayout = (RelativeLayout) findViewById(R.id.placeholderlayout);
        // With text in the box, back clears the search and returns to the recent view instead of
        // leaving. The length test is untrimmed, so whitespace-only text also counts as present.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(counter !=null)
                {
                    counter.cancel();
                }

                if(edt_search_text.getText().toString().length()>0)
                {
                    recentlist.setVisibility(View.VISIBLE);
                    tv_addSchool_performsearch.setVisibility(View.GONE);
                    norecord_performsearch.setVisibility(View.GONE);
                    suggetionlist.setVisibility(View.GONE);
                    norecordtext.setVisibility(View.GONE);
                    addschool.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    // Clearing the text runs the text watcher with an empty string, which cancels
                    // the timer and calls getRecentSearch to show the recent list.
                    edt_search_text.setText("");
                    insertAnalyticRecord();
                }
                else {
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


        // getStringExtra returns null when an extra is absent, and these values are passed on
        // unchanged.
        InstituteID = getIntent().getStringExtra("InstituteID");
        userInstituteID = getIntent().getStringExtra("userInstituteID");
        CameFrom = getIntent().getStringExtra("CameFrom");

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        // The adapter is created over the still-empty list, so the result rows only appear after
        // parseData fills it.
        searchAssociatedSchoolAdapter = new SearchAssociatedSchoolAdapter(ChangeAssociatedSchoolActivity.this, ChangeAssociatedSchoolActivity.this, mSchoolListItem, userInstituteID,CameFrom,InstituteID);

        recyclerView.setAdapter(searchAssociatedSchoolAdapter);

        searchAssociatedSchoolAdapter.notifyDataSetChanged();

        // Resets the screen to the recent view and writes an analytics record first. setText("")
        // runs the watcher, which already shows recents. The later lines then hide the
        // placeholder, and the closing getRecentSearch call makes the recent section visible again
        // when stored entries exist. The order of these steps matters.
        clearsearchtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                insertAnalyticRecord();

                edt_search_text.setText("");

                mSchoolListItem.clear();
                // Discards cached row views, so no row from the old results is reused.
                recyclerView.getRecycledViewPool().clear();
                searchAssociatedSchoolAdapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.GONE);
                mainlist.clear();
                suggetionlist.setVisibility(View.GONE);
                tv_addSchool_performsearch.setVisibility(View.GONE);
                norecord_performsearch.setVisibility(View.GONE);

                search_count.setVisibility(View.GONE);
                placeholderlayout.setVisibility(View.GONE);

                isScrollForPaging=false;
                getRecentSearch();

                if(counter!=null)
                {
                    counter.cancel();
                }
            }
        });

        // Deletes every stored recent school search and hides the recent section. Until a new
        // search is stored, the section stays hidden.
        clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                crud_recentsearch.deleteallRecent_searchschool();

                placeholderlayout.setVisibility(View.GONE);
                recentlist.setVisibility(View.GONE);
            }
        });


        // Both Add New buttons open ChangeSchoolCentreActivity with Type "schools" and the user's
        // institute id.
        addschool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ChangeAssociatedSchoolActivity.this, ChangeSchoolCentreActivity.class)
                        .putExtra("Type","schools")
                        .putExtra("userInstituteID", userInstituteID);
                startActivity(intent);
            }
        });


        tv_addSchool_performsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(ChangeAssociatedSchoolActivity.this, ChangeSchoolCentreActivity.class)
                        .putExtra("Type","schools")
                        .putExtra("userInstituteID", userInstituteID);
                startActivity(intent);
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

        // Hides the results and starts voice input. Without RECORD_AUDIO it first asks for that
        // permission with request code 0, and onRequestPermissionsResult then starts recording if
        // the user grants it.
        micsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.setVisibility(View.GONE);

                tv_addSchool_performsearch.setVisibility(View.GONE);
                norecord_performsearch.setVisibility(View.GONE);

                search_count.setVisibility(View.GONE);

                isScrollForPaging=false;

                if (ActivityCompat.checkSelfPermission(ChangeAssociatedSchoolActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ChangeAssociatedSchoolActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
                }else {
                    startRecording();
                }
            }
        });

        edt_search_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every edit hides the results and resets the paging state. It also empties
                // mSchoolListItem, so a reply to an older page cannot append onto a stale list.
                norecordtext.setVisibility(View.GONE);
                addschool.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                tv_addSchool_performsearch.setVisibility(View.GONE);
                norecord_performsearch.setVisibility(View.GONE);

                totalSchool = 0;
                current_page = 1;
                loading = false;
                mSchoolListItem.clear();

                // The clear icon shows only for non-blank text. Blank text also hides the
                // suggestion section.
                if (s.toString().trim().length() > 0) {

                    clearsearchtext.setVisibility(View.VISIBLE);
                } else {

                    clearsearchtext.setVisibility(View.INVISIBLE);
                    suggetionlist.setVisibility(View.GONE);
                    placeholderlayout.setVisibility(View.GONE);
                }
                mStringSearchText = s.toString().trim();

                if (mStringSearchText.length() > 0) {

                    if (counter != null) {
                        counter.cancel();
                    }

                    recyclerView.setVisibility(View.GONE);
                    search_count.setVisibility(View.GONE);
                    tv_addSchool_performsearch.setVisibility(View.GONE);
                    norecord_performsearch.setVisibility(View.GONE);
                    // Debounce: each edit cancels the old timer and starts a new one of 1000 ms.
                    // For example, typing "a" and then "b" 300 ms later cancels the first timer,
                    // and suggestions are requested once, at 1300 ms.
                    counter = new MyCount(1000, 500);
                    counter.start();
                }
                else {
                    // Empty text returns to the recent list, and no suggestions request is sent.
                    if (counter != null) {
                        counter.cancel();
                    }
                    search_count.setVisibility(View.GONE);
                    getRecentSearch();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Handles the keyboard's search action. Non-blank text starts a new search from page 1,
        // and blank text only hides the keyboard. Returning true marks the action as consumed.
        edt_search_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if(edt_search_text.getText().toString().trim().length()>0)
                    {
                        performSearch(edt_search_text.getText().toString(), true);
                    }
                    else{
                        hideKeyboard(ChangeAssociatedSchoolActivity.this);
                    }
                    return true;
                }
                return false;
            }

        });

        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setAdapter(searchAssociatedSchoolAdapter);
        // Fixed size tells RecyclerView that adapter changes do not alter the list's own
        // dimensions.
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
                // Example: with 6 rows visible, the first visible row at position 14 and 20 rows
                // loaded, 6 + 14 >= 20 triggers the next page.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (!loading) {
                    // Load the next page once the last item is on screen
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // loading is set before the request, so further scroll events cannot
                        // request the same page twice.
                        loading = true;
                        current_page++;
                        // Marks the request as a page load, so performSearch keeps the current
                        // list and shows the bottom spinner.
                        isScrollForPaging = true;

                        performSearch(edt_search_text.getText().toString(), false);

                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });


        getRecentSearch();

    }



    /**
     * Sends a school search for one page. When isScrollForPaging is set and this is not a new
     * search it appends to the existing list; otherwise it starts again from page 1. Blank text sends nothing, but the keyboard is
     * still hidden.
     */
    private void performSearch(String Searchtext, boolean isNewSearch) {

        // Set before anything else, so a MyCount finish that is already due will skip the
        // suggestions request.
        isPerformingSearch=true;

        hideKeyboard(ChangeAssociatedSchoolActivity.this);

        // progress_bar is the suggestion spinner, while progressBar is the paging spinner shown
        // below.
        progress_bar.setVisibility(View.INVISIBLE);

        norecordtext.setVisibility(View.GONE);
        clearsearchtext.setVisibility(View.VISIBLE);

        addschool.setVisibility(View.GONE);

        if (Searchtext.trim().length() > 0) {


            if (isScrollForPaging && !isNewSearch) {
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
            // Cancels any pending suggestions timer, so suggestions cannot replace the results
            // once the search has been sent.
            if (counter != null) {
                counter.cancel();
            }


            // Request parameters: the page number, the trimmed keyword, the fixed type "Schools"
            // and the user's stored location.
            Map<String, String> header = new HashMap<>();
            header.put("pageNo", String.valueOf(current_page));
            header.put("SearchKeyword", Searchtext.trim());
            header.put("SearchType", "Schools");
            header.put("Latitude", ZamitSharedPref.getInstance(ChangeAssociatedSchoolActivity.this).getUserLattitude());
            header.put("Longitude", ZamitSharedPref.getInstance(ChangeAssociatedSchoolActivity.this).getUserLongitude());
            Logger.e("para", header.toString());


            // The reply comes back to notifySuccess or notifyError tagged with GlobalSearch, which
            // routes it to parseData.
            new UploadDocumentTest(ChangeAssociatedSchoolActivity.this, roboto_regular, URL_Constant.GlobalSearch, header, this,ZamitSharedPref.getInstance(ChangeAssociatedSchoolActivity.this).getToken(), URL_Constant.GlobalSearch, isNewSearch).postUserRequest();
        }

    }


    /**
     * Requests keyword suggestions for the text; null or empty text sends nothing. In this file it
     * is only called from MyCount.onFinish.
     */
    private void search_suggetion(String Search) {

        search_count.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        tv_addSchool_performsearch.setVisibility(View.GONE);
        norecord_performsearch.setVisibility(View.GONE);
        if (Search != null && Search.length() > 0) {


            Map<String, String> header = new HashMap<>();
            header.put("SearchKeyword", Search);
            header.put("SearchType", "Schools");

            Logger.e("para", header.toString());


            new UploadDocumentTest(ChangeAssociatedSchoolActivity.this, roboto_regular, URL_Constant.GetSearchKeywords, header, this,ZamitSharedPref.getInstance(ChangeAssociatedSchoolActivity.this).getToken(), URL_Constant.GetSearchKeywords, false).postUserRequest();



        }

    }

    /**
     * The Add New button shown with the no-results text below an empty search result.
     */
    TextView tv_addSchool_performsearch;

    /**
     * Routes a reply by its request type, compared without regard to case. Any exception,
     * including a missing JSON key, is caught and printed, so a malformed reply leaves the views
     * as they were.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        try {

            if (requestType.equalsIgnoreCase(URL_Constant.GetSearchKeywords)) {


                // If success is false or data is absent, no view is changed here, so the
                // suggestion spinner set by MyCount stays visible.
                boolean success = response.getBoolean("success");

                if (success) {

                    progress_bar.setVisibility(View.INVISIBLE);

                    if (response.has("data")) {


                        JSONArray data = response.getJSONArray("data");
                        // With suggestions, the shared placeholder section gets the heading
                        // "Suggestions" and hides the recent list and the clear-all link.
                        if (data.length() > 0) {

                            placeholderlayout.setVisibility(View.VISIBLE);

                            suggetionrecentText.setText("Suggestions");

                            clearText.setVisibility(View.GONE);
                            suggetionlist.setVisibility(View.VISIBLE);
                            norecordtext.setVisibility(View.GONE);
                            addschool.setVisibility(View.GONE);
                            recentlist.setVisibility(View.GONE);

                            list = new ArrayList<SearchSchoolModel>();

                            for (int i = 0; i < data.length(); i++) {

                                JSONObject jsonObject = data.getJSONObject(i);

                                SearchSchoolModel model = new SearchSchoolModel();
                                model.setId(jsonObject.getInt("id"));
                                model.setName(jsonObject.getString("keywords"));


                                list.add(model);
                            }
                            mainlist = list;

                            // A new adapter is built for each reply over the fresh list, with
                            // "Schools" as its type.
                            Suggetion_Adapter adapter = new Suggetion_Adapter(ChangeAssociatedSchoolActivity.this, mainlist,ChangeAssociatedSchoolActivity.this,"Schools");
                            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                            suggetionlist.setLayoutManager(layoutManager);
                            suggetionlist.setAdapter(adapter);
                        }
                        else {

                            // With no suggestions, only the no-record text and the Add New button
                            // stay visible.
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
            }else if (requestType.equalsIgnoreCase(URL_Constant.GlobalSearch)) {

                // Shows the result list and the count before parsing. parseData then decides
                // whether the no-results text is shown.
                placeholderlayout.setVisibility(View.GONE);
                suggetionlist.setVisibility(View.GONE);
                norecordtext.setVisibility(View.GONE);
                addschool.setVisibility(View.GONE);
                recentlist.setVisibility(View.GONE);

                recyclerView.setVisibility(View.VISIBLE);
                search_count.setVisibility(View.VISIBLE);
                parseData(response.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void globalsearchwithtype(String SearchText)
    {

    }
    /**
     * Hides both spinners. For a failed page load, current_page is rolled back so the next scroll
     * asks for the same page again. For example, if page 3 fails, the page becomes 2 and loading
     * is cleared, and the next scroll raises it to 3 again.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

        progressBar.setVisibility(View.GONE);
        progress_bar.setVisibility(View.INVISIBLE);
        if (requestType.equalsIgnoreCase(URL_Constant.GlobalSearch) && loading) {
            current_page--;
            loading = false;
        }
        Logger.e("Volly", "Volley requester " + requestType);

        // With an HTTP response, the body is decoded as UTF-8 JSON and its message shown in a
        // dialog. A non-null isLogout value opens the session-logout dialog as well. Without an
        // HTTP response, a network toast is shown.
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject object = new JSONObject(json);
                String message = object.getString("message");

                MessageAlert.ShowAlertDialog(ChangeAssociatedSchoolActivity.this, "Alert",roboto_regular,  message, "OK");

                if(!object.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(ChangeAssociatedSchoolActivity.this, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else {

            ToastMessage.showToast(ChangeAssociatedSchoolActivity.this,getString(R.string.network_msg));
        }
    }

    /**
     * A tapped suggestion fills the box. setText runs the watcher, which starts a new timer, so a
     * new suggestions request follows one second later.
     */
    @Override
    public void setName(String text,int id) {

        suggetionID_fromsuggetionlist=id;

        edt_search_text.setText(text);
        edt_search_text.setSelection(edt_search_text.getText().length());
        edt_search_text.setCursorVisible(true);

    }

    /**
     * An id of 0 means a plain keyword. The box is filled, and performSearch cancels the timer
     * that setText started. A non-zero id opens that school's profile directly.
     */
    @Override
    public void perform_searchwithName(int InstitueID,String instituteName,String cityName) {

        hideKeyboard(ChangeAssociatedSchoolActivity.this);
        if(InstitueID==0)
        {

            edt_search_text.setText(instituteName);
            edt_search_text.setSelection(edt_search_text.getText().length());
            performSearch(instituteName, true);
        }
        else {
            // Makes onResume clear the search when the user returns from the profile.
            callingschool_profile=true;
            if (instituteName != null && instituteName.trim().length() > 0) {
                // Stores the chosen school in recents with its real id. Blank names are not
                // stored.
                crud_recentsearch.insert_keyschool(String.valueOf(InstitueID), instituteName);
            }
            appAnalyticData.setSearchKeyword(instituteName);

            insertAnalyticRecord();
            Intent intent = new Intent(ChangeAssociatedSchoolActivity.this, SearchSchoolProfileActivity.class);

            // instituteIDForRefresh is the string extra this screen received, and instituteID is
            // the chosen school's int id.
            intent.putExtra("instituteIDForRefresh",InstituteID);
            intent.putExtra("instituteID", InstitueID);
            intent.putExtra("CameFrom", "ChangeAssociatedSchool");
            intent.putExtra("UserInstituteId", userInstituteID);
            startActivity(intent);
        }
    }

    /**
     * Runs a tapped recent item. An id of 0 repeats performSearch's steps inline, and a non-zero
     * id opens the profile. Unlike perform_searchwithName, it sets no callingschool_profile and
     * writes no recent or analytics entry.
     */
    @Override
    public void performSearchfromrecent(int InstitueID,String instituteName, String cityName) {

        hideKeyboard(ChangeAssociatedSchoolActivity.this);
        if(InstitueID==0)
        {
            isPerformingSearch=true;

            // setText runs the watcher first, which resets current_page to 1, clears the list and
            // starts a timer. The timer is cancelled below before the request is sent.
            edt_search_text.setText(instituteName);
            edt_search_text.setSelection(edt_search_text.getText().length());

            hideKeyboard(ChangeAssociatedSchoolActivity.this);
            progress_bar.setVisibility(View.INVISIBLE);

            norecordtext.setVisibility(View.GONE);

            addschool.setVisibility(View.GONE);

            if (instituteName.trim().length() > 0) {


                // This checks isScrollForPaging alone. getRecentSearch sets it to false whenever
                // recents are shown, so the reset branch is the usual one.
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
                if (counter != null) {
                    counter.cancel();
                }


                Map<String, String> header = new HashMap<>();
                header.put("pageNo", String.valueOf(current_page));
                header.put("SearchKeyword", instituteName.trim());
                header.put("SearchType", "Schools");
                header.put("Latitude", ZamitSharedPref.getInstance(ChangeAssociatedSchoolActivity.this).getUserLattitude());
                header.put("Longitude", ZamitSharedPref.getInstance(ChangeAssociatedSchoolActivity.this).getUserLongitude());


                Logger.e("para", header.toString());


                new UploadDocumentTest(ChangeAssociatedSchoolActivity.this, roboto_regular, URL_Constant.GlobalSearch, header, this,ZamitSharedPref.getInstance(ChangeAssociatedSchoolActivity.this).getToken(), URL_Constant.GlobalSearch, false).postUserRequest();
            }
        }
        else {

            Intent intent = new Intent(ChangeAssociatedSchoolActivity.this, SearchSchoolProfileActivity.class);
            intent.putExtra("instituteIDForRefresh",InstituteID);
            intent.putExtra("instituteID", InstitueID);
            intent.putExtra("CameFrom", "ChangeAssociatedSchool");
            intent.putExtra("UserInstituteId", userInstituteID);
            startActivity(intent);
        }
    }

    /**
     * Handles a search reply. On success it appends one School per data entry, refreshes the list
     * and places the scroll position. It shows the no-results text when nothing is loaded. If a
     * key is missing, the JSONException is caught: entries parsed before it stay in the list, but
     * no refresh happens and isPerformingSearch stays set.
     */
    private void parseData(String arrayList) {

        // The paging spinner is hidden for every reply, including one whose success is false.
        progressBar.setVisibility(View.GONE);
        try {
            JSONObject response = new JSONObject(arrayList);
            boolean success = response.getBoolean("success");

            if (success) {

                // The current box text is stored as a keyword recent with id "0" on every
                // successful reply, including later pages.
                if(!edt_search_text.getText().toString().equalsIgnoreCase("") && edt_search_text.getText().toString().trim().length()>0) {
                    crud_recentsearch.insert_keyschool("0", edt_search_text.getText().toString().trim());
                }
                    JSONArray data = response.getJSONArray("data");
                    Logger.e("array size is : ", "************" + data.length());

                    // The size before appending, used as the scroll target for a later page.
                    int CurrentSchoolSize = mSchoolListItem.size();

                    if (data.length() > 0) {

                        // Analytics are recorded only for replies that contain schools.
                        appAnalyticData.setSearchKeyword(edt_search_text.getText().toString());
                        insertAnalyticRecord();

                        tv_addSchool_performsearch.setVisibility(View.GONE);
                        norecord_performsearch.setVisibility(View.GONE);

                        for (int i = 0; i < data.length(); i++) {

                            JSONObject jsonObject = data.getJSONObject(i);

                            School item = new School();

                            item.setInstituteID(jsonObject.getInt("instituteID"));
                            item.setInstituteName(jsonObject.getString("instituteName"));
                            item.setAddress1(jsonObject.getString("address1"));
                            item.setAddress2(jsonObject.getString("address2"));
                            item.setCityName(jsonObject.getString("cityName"));
                            item.setLocationName(jsonObject.getString("locationName"));
                            item.setStateName(jsonObject.getString("stateName"));
                            item.setCountryName(jsonObject.getString("countryName"));
                            item.setPostCode(jsonObject.getString("postCode"));
                            item.setEmail(jsonObject.getString("email"));
                            item.setLongitude(jsonObject.getString("longitude"));
                            item.setLatitude(jsonObject.getString("latitude"));
                            item.setDistance(jsonObject.getString("distance"));
                            item.setDistanceUnit(jsonObject.getString("distanceUnit"));
                            item.setPhotoUrl(jsonObject.getString("photoUrl"));
                            item.setWebsite(jsonObject.getString("webSite"));
                            item.setTelephone(jsonObject.getString("telephone"));
                            item.setReviewCount(jsonObject.getString("reviewCount"));
                            item.setOverAllRateValue(jsonObject.getString("overAllRateValue"));
                            item.setOverAllRateImgValue(jsonObject.getString("overAllRateImgValue"));
                            item.setIsFavourite(jsonObject.getBoolean("isFavourite"));
                            item.setMyAssociatedSchool(jsonObject.getBoolean("isMyAssociatedSchool"));

                            mSchoolListItem.add(item);
                        }

                        totalSchool = mSchoolListItem.size();

                        searchAssociatedSchoolAdapter.notifyDataSetChanged();

                        // For a later page, the view scrolls to the first new row. For example,
                        // with 20 rows loaded, page 2 adds 20 more and the view scrolls to
                        // position 20. loading is cleared at once and again after one second.
                        if (current_page > 1) {
                            Logger.e("Check Check inside  : ", "**** Page Number ********    " + current_page + "  Total Number of School " + mSchoolListItem.size());
                            loading = false;
                            recyclerView.scrollToPosition(CurrentSchoolSize);
                            mLayoutManager.setStackFromEnd(true);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loading = false;
                                }
                            }, 1000);
                        } else {
                            // Page 1 lays out from the top and scrolls back to the first row.
                            mLayoutManager.setStackFromEnd(false);
                            recyclerView.scrollToPosition(0);
                        }

                    } else {
                        // An empty page leaves loading set, so further scrolling sends no more
                        // page requests until an edit or a new search resets it. The adapter is
                        // rebuilt over the same list.
                        searchAssociatedSchoolAdapter = new SearchAssociatedSchoolAdapter(ChangeAssociatedSchoolActivity.this, ChangeAssociatedSchoolActivity.this, mSchoolListItem, userInstituteID,CameFrom,InstituteID);
                        recyclerView.setAdapter(searchAssociatedSchoolAdapter);
                    }

                    // The no-results text and Add New show only when nothing at all is loaded. An
                    // empty later page after earlier results keeps them hidden.
                    if (mSchoolListItem.size() == 0) {

                        tv_addSchool_performsearch.setVisibility(View.VISIBLE);
                        norecord_performsearch.setVisibility(View.VISIBLE);
                    }
                    else {

                        tv_addSchool_performsearch.setVisibility(View.GONE);
                        norecord_performsearch.setVisibility(View.GONE);
                    }
                // Cleared only on success, so a failed reply leaves isPerformingSearch set until
                // the next MyCount finish clears it.
                isPerformingSearch=false;
                }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows stored recent school searches in the shared placeholder section under the heading
     * "Recent". With none stored, it shows "Search Your School" instead. Any exception is caught
     * and printed.
     */
    public void getRecentSearch() {

        try {
            ArrayList<SearchSchoolModel> list = new ArrayList<SearchSchoolModel>();

            list = crud_recentsearch.getAllRecentSearch_school();

            if (list.size() > 0) {

                // Entering the recent view drops the suggestion rows and ends any paging state.
                mainlist.clear();
                mainlist_recent = list;

                suggetionlist.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);

                tv_addSchool_performsearch.setVisibility(View.GONE);
                norecord_performsearch.setVisibility(View.GONE);

                search_count.setVisibility(View.GONE);
                isScrollForPaging=false;
                recentlist.setVisibility(View.VISIBLE);
                placeholderlayout.setVisibility(View.VISIBLE);
                clearText.setVisibility(View.VISIBLE);
                suggetionrecentText.setText("Recent");

                Recent_Adapter adapter = new Recent_Adapter(ChangeAssociatedSchoolActivity.this, mainlist_recent,ChangeAssociatedSchoolActivity.this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                recentlist.setLayoutManager(layoutManager);
                recentlist.setAdapter(adapter);
            }
            else {
                norecordtext.setVisibility(View.VISIBLE);
                norecordtext.setText("Search Your School");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * On API 23 and later, if RECORD_AUDIO is not granted, it opens this app's system settings
     * page and closes the screen.
     */
    private void checkPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);

            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));
                finish();
            }
        }
    }

    /**
     * Request code 0 matches the mic button. If the user denies the permission, nothing further
     * happens.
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
     * Launches the system speech recognizer in free-form mode with the device's default language.
     * Request code 100 is matched in onActivityResult. If no recognizer is installed, the
     * exception is swallowed and the tap does nothing.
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
     * Puts the first recognized phrase into the box. setText runs the watcher, so speech leads to
     * suggestions after the timer rather than to a direct search. A missing or empty results list
     * ends in the catch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                try {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                    edt_search_text.setText(result.get(0));
                    edt_search_text.setSelection(edt_search_text.getText().length());
                    edt_search_text.setCursorVisible(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public void onBackPressed() {
        // The screen is already finishing here; the timer cancel still runs afterwards.
        super.onBackPressed();

        if(counter!=null)
        {
            counter.cancel();
        }

    }

    /**
     * One-shot debounce timer whose ticks do nothing. Only onFinish matters, so the tick interval
     * has no effect.
     */
    public class MyCount extends CountDownTimer {


        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Hides the old suggestions and shows the spinner. It requests suggestions for the last
         * saved text only when no search is in progress, and otherwise hides the spinner again.
         * isPerformingSearch is cleared either way, so only the next timer is affected.
         */
        @Override
        public void onFinish() {

            suggetionlist.setVisibility(View.GONE);

            progress_bar.setVisibility(View.VISIBLE);
            if(!isPerformingSearch) {
                search_suggetion(mStringSearchText);
            }
            else {
                progress_bar.setVisibility(View.INVISIBLE);
            }
            isPerformingSearch=false;
        }

        @Override
        public void onTick(long millisUntilFinished) {


        }


    }

    /**
     * Starts a new analytics visit, then handles at most one return case. Coming back from a
     * profile opened by perform_searchwithName clears the search through the clear icon's handler.
     * Either AppData refresh flag reruns the current text from page 1, and the flag is reset so it
     * fires once. Blank text sends nothing.
     */
    @Override
    protected void onResume() {

        setAnalyticData();

        if(callingschool_profile)
        {
            callingschool_profile=false;

            // performClick runs the full clear handler, including its analytics record and the
            // return to the recent view.
            clearsearchtext.performClick();
        }
        else if(AppData.refreshschoolprofiledata) {

            AppData.refreshschoolprofiledata = false;

            performSearch(edt_search_text.getText().toString().trim(), true);

        }
        else if(AppData.refreshschooldata)
        {
            AppData.refreshschooldata = false;

            current_page = 1;

            performSearch(edt_search_text.getText().toString().trim(), true);
        }



        super.onResume();
    }


    /**
     * Hides the soft keyboard using the focused view's window token. When nothing has focus, a new
     * unattached View is used in its place.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);

        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Stamps the in-time, module name and app version. Network is "WIFI" on Wi-Fi, the mobile
     * network class on mobile data, and "NOT CONNECTED" otherwise.
     */
    void setAnalyticData()
    {

        appAnalyticData.setModulename(URL_Constant.ChangeSchoolSearchpage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(ChangeAssociatedSchoolActivity.this));
        String connectiontype=Utilities.getNetworkType(ChangeAssociatedSchoolActivity.this);
        if(connectiontype.equalsIgnoreCase("WIFI"))
        {
            appAnalyticData.setNetwork("WIFI");
        }
        else  if(connectiontype.equalsIgnoreCase("MOBILE"))
        {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(ChangeAssociatedSchoolActivity.this));
        }
        else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }
    /**
     * Stamps the out-time and stores the record. The in-time is only set in onResume, so every row
     * written during one visit shares that in-time.
     */
    private void insertAnalyticRecord()
    {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData=new CRUD_AnalyticData(ChangeAssociatedSchoolActivity.this);
        crud_analyticData.insertData(appAnalyticData);
    }


    /**
     * Writes the visit's analytics record, then reports the page through
     * Utilities.setFirebaseAnalytics with the school search page and type constants.
     */
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        new Utilities(ChangeAssociatedSchoolActivity.this).setFirebaseAnalytics(URL_Constant.ChangeSchoolSearchpage, URL_Constant.PageTypeSchools,"","", ChangeAssociatedSchoolActivity.this);

    }
}
