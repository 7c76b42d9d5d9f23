/*
 * Runs a centre search screen with four views: recent searches from a local table, keyword
 * suggestions, paged search results, and a no-record prompt with an "Add New" link. Each edit to
 * the search box resets the result state and, for non-blank text, restarts a one-second MyCount
 * timer. If no full search has started when the timer finishes, it requests suggestions. A full
 * search comes from the keyboard search key, from a suggestion or recent entry with id 0, or from
 * scrolling to the end of the list. Replies from both endpoints come back through notifySuccess
 * and notifyError, which tell them apart by request type. Paging state (current_page, loading,
 * isScrollForPaging) and the mSchoolListItem list are shared by the text watcher, performSearch,
 * the scroll listener and parseData. One AppAnalyticData record gets its in-time in onResume and
 * its out-time each time insertAnalyticRecord writes it.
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

import com.PelmeLix.ZamitOne.Activity.Profile.SearchCenterProfileActivity;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.Recent_Adapter;
import com.PelmeLix.ZamitOne.Adapter.SearchAssociatedCentreAdapter;
import com.PelmeLix.ZamitOne.Adapter.Suggetion_Adapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.SuggestionListener;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.CentreModel;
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
import com.android.volley.NetworkResponse;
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
 * Implements IResult so the network requester can deliver replies here, and SuggestionListener so
 * the suggestion and recent adapters, which get this activity as their listener, can hand picks
 * back.
 */
public class ChangeAssociatedCentreActivity extends Activity implements IResult, SuggestionListener {

    // request code for the speech recognizer activity
    private static final int MY_PERMISSIONS_REQUEST_SPEECH = 100;

    /**
     * Static, so it always points at the box of the most recently created instance of this screen.
     */
    public static EditText edt_search_text ;
    ImageView clearsearchtext,micsearch;
    LinearLayout back_layout;
    TextView clearText, norecordtext,addschool,line,norecord_performsearch,tv_addSchool_performsearch,search_count,suggetionrecentText;
    RecyclerView recentlist,suggetionlist,recyclerView;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    RelativeLayout placeholderlayout;
    String mStringSearchText, centreID,userInstituteID,cameFrom;
    ProgressBar progressBar , progress_bar;
    /**
     * Debounce timer for suggestions. It is replaced on every non-blank edit and cancelled before
     * any full search, on back, and on clear.
     */
    MyCount counter;
    ArrayList<SearchSchoolModel> list;
    /**
     * Set when a full search starts. MyCount.onFinish reads it to skip the suggestion request,
     * then clears it; a successful parseData also clears it.
     */
    boolean isPerformingSearch = false;
    CRUD_RECENTSEARCH crud_recentsearch;
    /**
     * Paging guard. The scroll listener sets it before asking for the next page, so one page is
     * requested at a time. New queries and page results reset it, and notifyError undoes it.
     */
    public boolean loading = false;
    /**
     * Result list given to both adapter constructions. This activity only clears and appends to
     * it, never reassigns it, so the adapter must be told through notifyDataSetChanged.
     */
    ArrayList<CentreModel> mSchoolListItem = new ArrayList<>();
    /**
     * Page sent as pageNo. It starts at 1 for each new query, goes up by one per scroll trigger,
     * and goes back down by one when a paged request fails.
     */
    private int current_page = 1 ;
    SearchAssociatedCentreAdapter searchAssociatedCentreAdapter;
    private int visibleItemCount;
    LinearLayoutManager mLayoutManager;
    /**
     * True only from the scroll trigger until performSearch reads it. It tells performSearch to
     * keep the loaded items instead of resetting to page 1.
     */
    boolean isScrollForPaging ;
    /**
     * Set when a centre profile is opened from a suggestion, so that onResume clears the search
     * when the user comes back.
     */
    boolean callingschool_profile = false ;
    /**
     * Number of results loaded so far. It is reset to 0 for each new query and set to the list
     * size after each non-empty page.
     */
    public static int totalSchool;
    private int totalItemCount;
    private int pastVisiblesItems;
    String cityfromadapter,locationfromadapter ;
    /**
     * Keyword suggestions last shown. mainlist_recent holds the last recent-search rows.
     */
    ArrayList<SearchSchoolModel> mainlist = new ArrayList<>();
    ArrayList<SearchSchoolModel> mainlist_recent = new ArrayList<>();
    /**
     * Static reference to the latest instance, set in onCreate.
     */
    public static ChangeAssociatedCentreActivity ChangeAssociatedCentreActivity_2 ;
    /**
     * One record reused for the screen's whole life. Each insertAnalyticRecord call stamps a new
     * out-time and writes another row.
     */
    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.change_schoolcentre);

        appAnalyticData  = new AppAnalyticData();

        // Clears this MainPageActivity flag each time the screen is created.
        MainPageActivity.searchclicked = false ;
        ChangeAssociatedCentreActivity_2 = ChangeAssociatedCentreActivity.this;

        // Asks for the soft keyboard to be shown when the window opens, so the user can type at
        // once.
        ChangeAssociatedCentreActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        Utilities.checkApiLevel(ChangeAssociatedCentreActivity.this);

        roboto_mediumbold = Typeface.createFromAsset(ChangeAssociatedCentreActivity.this.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(ChangeAssociatedCentreActivity.this.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(ChangeAssociatedCentreActivity.this.getAssets(), "fonts/Roboto-Thin.ttf");
        crud_recentsearch = new CRUD_RECENTSEARCH(ChangeAssociatedCentreActivity.this);

        back_layout = findViewById(R.id.back_layout);
        placeholderlayout = findViewById(R.id.placeholderlayout);
        // Back first clears a non-empty query. Emptying the box fires the text watcher, which
        // cancels the timer and shows the recent list, so the user returns there instead of
        // leaving. Only a back press with an empty box finishes the activity.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    edt_search_text.setText("");
                    insertAnalyticRecord();
                } else {
                    finish();
                }
            }
        });

        progress_bar = findViewById(R.id.progress_bar);
        progress_bar.setVisibility(View.INVISIBLE);

        clearText = findViewById(R.id.clear_text);

        search_count = findViewById(R.id.search_count);
        suggetionrecentText = findViewById(R.id.suggetionrecent_text);

        recentlist = findViewById(R.id.recentlist);
        suggetionlist = findViewById(R.id.suggestionlist);
        recyclerView =  findViewById(R.id.recyclerView_school_list);
        edt_search_text = findViewById(R.id.edt_search_text);
        clearsearchtext = findViewById(R.id.clearsearchtext);
        micsearch = findViewById(R.id.micsearch);
        norecordtext = findViewById(R.id.norecord);
        norecord_performsearch = findViewById(R.id.norecord_performsearch);
        addschool = findViewById(R.id.tv_addSchool);
        tv_addSchool_performsearch = findViewById(R.id.tv_addSchool_performsearch);
        addschool.setTypeface(roboto_regular);
        tv_addSchool_performsearch.setTypeface(roboto_regular);
        addschool.setText("Add New");
        tv_addSchool_performsearch.setText("Add New");
        // These extras may be null if the caller did not set them. They are passed unchanged to
        // the adapter and to every profile intent.
        centreID = getIntent().getStringExtra("centreID");
        userInstituteID = getIntent().getStringExtra("UserInstituteId");
        cameFrom = getIntent().getStringExtra("CameFrom") ;

        progressBar = findViewById(R.id.progressBar);

        // The adapter gets the same list object that the watcher, performSearch and parseData
        // clear and fill.
        searchAssociatedCentreAdapter = new SearchAssociatedCentreAdapter(this, this,mSchoolListItem,userInstituteID,cameFrom,centreID);
        recyclerView.setAdapter(searchAssociatedCentreAdapter);
        searchAssociatedCentreAdapter.notifyDataSetChanged();

        edt_search_text.setCursorVisible(true);
        // Records analytics before the reset. Emptying the text already triggers the watcher's
        // recent-list path. The rest also hides the suggestion and result panes and drops the
        // paging flag, so no later scroll continues the old query.
        clearsearchtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertAnalyticRecord();
                edt_search_text.setText("");
                mSchoolListItem.clear();
                recyclerView.getRecycledViewPool().clear();
                searchAssociatedCentreAdapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.GONE);
                mainlist.clear();
                suggetionlist.setVisibility(View.GONE);
                tv_addSchool_performsearch.setVisibility(View.GONE);
                norecord_performsearch.setVisibility(View.GONE);
                search_count.setVisibility(View.GONE);
                placeholderlayout.setVisibility(View.GONE);
                isScrollForPaging = false;

                getRecentSearch();

                if (counter != null) {
                    counter.cancel();
                }

            }
        });
        // Deletes every stored recent centre search and hides the recent panel. The panel stays
        // hidden until getRecentSearch finds rows again.
        clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crud_recentsearch.deleteallRecent_searchcentre();
                placeholderlayout.setVisibility(View.GONE);
                recentlist.setVisibility(View.GONE);

            }
        });

        // Both "Add New" links open the same screen with Type "centres" and the user's institute
        // id.
        addschool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChangeAssociatedCentreActivity.this, ChangeSchoolCentreActivity.class).putExtra("Type","centres").putExtra("userInstituteID", userInstituteID);
                startActivity(intent);

            }
        });

        tv_addSchool_performsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChangeAssociatedCentreActivity.this, ChangeSchoolCentreActivity.class).putExtra("Type","centres").putExtra("userInstituteID", userInstituteID);;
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

        // Hides the result views, then asks for RECORD_AUDIO with request code 0, which
        // onRequestPermissionsResult checks. If the permission is already granted it goes straight
        // to the recognizer.
        micsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.setVisibility(View.GONE);
                tv_addSchool_performsearch.setVisibility(View.GONE);
                norecord_performsearch.setVisibility(View.GONE);
                search_count.setVisibility(View.GONE);
                isScrollForPaging = false;
                if (ActivityCompat.checkSelfPermission(ChangeAssociatedCentreActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ChangeAssociatedCentreActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
                } else {
                    startRecording();
                }
            }

        });


        // Each change, whether typed or set from code by setName, a recent pick, or voice input,
        // drops all loaded results and resets paging to page 1.
        edt_search_text.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                {

                    norecordtext.setVisibility(View.GONE);
                    addschool.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    tv_addSchool_performsearch.setVisibility(View.GONE);
                    norecord_performsearch.setVisibility(View.GONE);

                    totalSchool = 0;
                    current_page = 1;
                    loading = false;

                    mSchoolListItem.clear();
                    // Trimmed length decides whether the clear icon shows, so text made only of
                    // spaces counts as empty.
                    if (s.toString().trim().length() > 0) {
                        clearsearchtext.setVisibility(View.VISIBLE);
                    } else {
                        clearsearchtext.setVisibility(View.INVISIBLE);
                        suggetionlist.setVisibility(View.GONE);
                        placeholderlayout.setVisibility(View.GONE);

                    }
                }

                mStringSearchText = s.toString().trim();


                // Non-blank text restarts the debounce. Typing "a" then "b" within a second
                // cancels the first timer, so only "ab" is sent as a suggestion request, 1000 ms
                // after the last key.
                if (mStringSearchText.length() > 0) {

                    if (counter != null) {
                        counter.cancel();
                    }
                    recyclerView.setVisibility(View.GONE);
                    search_count.setVisibility(View.GONE);
                    tv_addSchool_performsearch.setVisibility(View.GONE);
                    norecord_performsearch.setVisibility(View.GONE);

                    // Counts down 1000 ms with 500 ms ticks. onTick does nothing, so only onFinish
                    // matters.
                    counter = new MyCount(1000, 500);

                    counter.start();
                } else {
                    if (counter != null) {
                        counter.cancel();
                    }
                    search_count.setVisibility(View.GONE);
                    getRecentSearch();

                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Handles only the keyboard's search action and consumes it. Other actions return false so
        // the system handles them. A blank box just hides the keyboard.
        edt_search_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean return_value = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (edt_search_text.getText().toString().trim().length() > 0) {

                        // Passes the untrimmed text; performSearch trims it before checking and
                        // sending.
                        performSearch(edt_search_text.getText().toString(),true);

                    } else {
                        hideKeyboard(ChangeAssociatedCentreActivity.this);
                    }
                    return_value = true;

                }

                return return_value;

            }
        });

        // Kept in a field so parseData can switch stackFromEnd between the first page and later
        // pages.
        mLayoutManager = new LinearLayoutManager(ChangeAssociatedCentreActivity.this, RecyclerView.VERTICAL, false);
        recyclerView.setAdapter(searchAssociatedCentreAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Loads the next page once the last item is on screen. For example, with 20 items, first
        // visible position 14 and 6 children, 14 + 6 >= 20, so page 2 is requested.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView mRecyclerView, int dx, int dy) {
                super.onScrolled(mRecyclerView, dx, dy);

                visibleItemCount = mRecyclerView.getLayoutManager().getChildCount();
                totalItemCount = mRecyclerView.getLayoutManager().getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // With an empty list the first visible position is -1, so the sum stays below zero
                // and nothing triggers. The loading check stops repeated scroll events from
                // sending the same page twice.
                if (!loading && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                    loading = true;
                    current_page = current_page + 1;
                    isScrollForPaging = true;
                    // The flag makes performSearch keep the current items and the raised
                    // current_page.
                    performSearch(edt_search_text.getText().toString(),false);

                    Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);

                }

            }
        });


        getRecentSearch();


    }

    /**
     * Starts a GlobalSearch request. It hides the keyboard and sets isPerformingSearch so a
     * pending timer will not fetch suggestions. On a paging call it shows the bottom progress bar
     * and keeps the list. Otherwise it resets to page 1 and clears the results. It then cancels
     * the debounce timer and posts page, trimmed keyword, type "Centres", the stored location and
     * the token. loadershow is passed to the requester. For blank text only the visibility changes
     * and the flag are applied; no request is sent.
     */
    private void performSearch(String StringToPerofrmSearch,boolean loadershow)
    {
        hideKeyboard(ChangeAssociatedCentreActivity.this);
        isPerformingSearch = true;
        norecordtext.setVisibility(View.GONE);
        progress_bar.setVisibility(View.INVISIBLE);
        clearsearchtext.setVisibility(View.VISIBLE);
        addschool.setVisibility(View.GONE);
        String searchString = StringToPerofrmSearch;
        if (searchString.trim().length() > 0) {

            // The flag is consumed here, so only the one call made by the scroll listener counts
            // as paging.
            if (isScrollForPaging) {
                progressBar.setVisibility(View.VISIBLE);
                isScrollForPaging = false;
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
            // pageNo comes from current_page, which the scroll listener has already raised for
            // paged calls.
            Map<String, String> param = new HashMap<>();
            param.put("pageNo",String.valueOf(current_page));
            param.put("SearchKeyword",searchString.trim());
            param.put("SearchType","Centres");
            param.put("Latitude", ZamitSharedPref.getInstance(ChangeAssociatedCentreActivity.this).getUserLattitude());
            param.put("Longitude", ZamitSharedPref.getInstance(ChangeAssociatedCentreActivity.this).getUserLongitude());
            Logger.e("para", param.toString());
            UploadDocumentTest requestor = new UploadDocumentTest(ChangeAssociatedCentreActivity.this, roboto_regular,URL_Constant.GlobalSearch, param, ChangeAssociatedCentreActivity.this, ZamitSharedPref.getInstance(ChangeAssociatedCentreActivity.this).getToken(), URL_Constant.GlobalSearch,loadershow);
            requestor.postUserRequest();

        }
    }

    /**
     * Requests keyword suggestions for the debounced text with the requester's loader off. Null or
     * empty text sends nothing. The reply comes back through notifySuccess under
     * GetSearchKeywords.
     */
    private void search_suggetion(String searchtext) {
        search_count.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        tv_addSchool_performsearch.setVisibility(View.GONE);
        norecord_performsearch.setVisibility(View.GONE);

        String searchString = searchtext;

        if (searchString != null) {
            if (searchString.length() > 0) {

                Map<String, String> param = new HashMap<>();
                param.put("SearchKeyword", searchString);
                param.put("SearchType","Centres");
                Logger.e("para", param.toString());
                UploadDocumentTest requestor = new UploadDocumentTest(ChangeAssociatedCentreActivity.this, roboto_regular,URL_Constant.GetSearchKeywords, param, ChangeAssociatedCentreActivity.this, ZamitSharedPref.getInstance(ChangeAssociatedCentreActivity.this).getToken(), URL_Constant.GetSearchKeywords,false);
                requestor.postUserRequest();
            }
        }
    }

    /**
     * Sends each reply to the suggestion branch or the result branch by comparing the request
     * type, ignoring case, with the two URL constants. Any parsing exception is only printed,
     * leaving the views as they were.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GetSearchKeywords)) {

                // Suggestion replies change the screen only when success is true and a data array
                // is present. Otherwise the top progress bar is left as set by MyCount.
                if (response.getBoolean("success")) {
                    progress_bar.setVisibility(View.INVISIBLE);
                    if (response.has("data")) {
                        JSONArray jsonArray = response.getJSONArray("data");
                        if (jsonArray.length() > 0) {

                            placeholderlayout.setVisibility(View.VISIBLE);
                            suggetionrecentText.setText("Suggestions");
                            clearText.setVisibility(View.GONE);
                            suggetionlist.setVisibility(View.VISIBLE);
                            norecordtext.setVisibility(View.GONE);
                            addschool.setVisibility(View.GONE);
                            recentlist.setVisibility(View.GONE);

                            // Each suggestion uses only the id and keywords fields. A new adapter
                            // and layout manager are attached for every reply.
                            list = new ArrayList<SearchSchoolModel>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                SearchSchoolModel model = new SearchSchoolModel();
                                model.setId(jsonObject.getInt("id"));
                                model.setName(jsonObject.getString("keywords"));
                                list.add(model);
                            }
                            mainlist = list;
                            Suggetion_Adapter mAdapter = new Suggetion_Adapter(ChangeAssociatedCentreActivity.this, mainlist, ChangeAssociatedCentreActivity.this,"Centres");
                            LinearLayoutManager mLayoutManagera = new LinearLayoutManager(ChangeAssociatedCentreActivity.this);
                            suggetionlist.setLayoutManager(mLayoutManagera);
                            suggetionlist.setAdapter(mAdapter);


                        } else {

                            // An empty suggestion array means nothing matches. The screen shows
                            // the no-record text with "Add New" and hides every list.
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

            }
            else {
                // Result panes are made visible before parsing, so they show even if parseData
                // later fails part-way.
                if (requestType.equalsIgnoreCase(URL_Constant.GlobalSearch)) {
                    placeholderlayout.setVisibility(View.GONE);
                    suggetionlist.setVisibility(View.GONE);
                    norecordtext.setVisibility(View.GONE);
                    addschool.setVisibility(View.GONE);
                    recentlist.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    search_count.setVisibility(View.VISIBLE);

                    parseData(response.toString());
                }
            }
        } catch (Exception w) {
            w.printStackTrace();
        }

    }

    /**
     * Hides both progress bars. If a paged GlobalSearch failed, it steps current_page back and
     * clears loading so the next scroll asks for the same page again. For example, page 3 fails,
     * the counter returns to 2, and the next trigger requests 3. Replies with a body show their
     * "message" field, plus a session-logout alert when isLogout is present and not null. Failures
     * with no network response show a toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

        progressBar.setVisibility(View.GONE);
        progress_bar.setVisibility(View.INVISIBLE);
        if (requestType.equalsIgnoreCase(URL_Constant.GlobalSearch) && loading) {
            current_page = current_page - 1;
            loading = false;
        }
        Logger.e("Volly", "Volley requester " + requestType);
        String datas = null;
        NetworkResponse response = error.networkResponse;
        if (response != null) {
            if (response.data != null) {
                try {
                    // The error body is decoded as UTF-8 before being parsed as JSON.
                    datas = new String(response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject respObj = new JSONObject(datas);
                String msg = respObj.getString("message");

                MessageAlert.ShowAlertDialog(ChangeAssociatedCentreActivity.this, "Alert", roboto_regular, msg, "OK");

                if (!respObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(ChangeAssociatedCentreActivity.this, "Alert", roboto_regular, msg, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(ChangeAssociatedCentreActivity.this, getString(R.string.network_msg));
        }

    }

    /**
     * Puts a picked suggestion into the box with the cursor at the end. This runs the text watcher
     * again, so a fresh debounce and suggestion request follow for that text.
     */
    @Override
    public void setName(String name, int centreid) {

        edt_search_text.setText(name);
        edt_search_text.setSelection(edt_search_text.getText().length());
        edt_search_text.setCursorVisible(true);
    }

    /**
     * An id of 0 marks a keyword entry: the text is filled in and a full search runs. Any other id
     * opens that centre's profile. Before that it stores the id and name as a recent search if the
     * name is not blank, logs an analytic row with the name, and sets callingschool_profile.
     */
    @Override
    public void perform_searchwithName(int centreid, String name,String cityname) {

        hideKeyboard(ChangeAssociatedCentreActivity.this);
        if(centreid == 0){


            // setText comes before performSearch on purpose. The watcher starts a timer on
            // setText, and performSearch then cancels it and sets isPerformingSearch, so no
            // suggestion request follows the full search.
            edt_search_text.setText(name);
            edt_search_text.setSelection(edt_search_text.getText().length());
            performSearch(name,true);

        }
        else {

            callingschool_profile = true ;
            if(name != null) {
                if (name.trim().length() > 0) {
                    crud_recentsearch.insert_keycentre(String.valueOf(centreid), name);

                }
            }
            appAnalyticData.setSearchKeyword(name);
            insertAnalyticRecord();
            Intent intent = new Intent(ChangeAssociatedCentreActivity.this, SearchCenterProfileActivity.class);
            // Sends the caller's centreID for refresh and the picked id as instituteID, marked as
            // coming from "ChangeAssociatedSchool".
            intent.putExtra("centreIDForRefresh", centreID);
            intent.putExtra("instituteID", centreid);
            intent.putExtra("CameFrom", "ChangeAssociatedSchool");
            intent.putExtra("UserInstituteId", userInstituteID);

            startActivity(intent);
        }

    }
    @Override
    public void globalsearchwithtype(String instituteIDisZero) {

    }

    /**
     * Same split on id 0 as perform_searchwithName. Keyword entries run a full page-1 search
     * inline with the loader off. Profile picks open the profile without storing a recent entry or
     * setting callingschool_profile, so the search stays as it was when the user returns.
     */
    @Override
    public void performSearchfromrecent(int centreid, String name,String cityname) {

        hideKeyboard(ChangeAssociatedCentreActivity.this);

        if(centreid == 0)
        {
            hideKeyboard(ChangeAssociatedCentreActivity.this);

            // Set before setText, so even if the timer the watcher starts were to finish, MyCount
            // would skip suggestions. The timer is also cancelled below.
            isPerformingSearch = true;
            edt_search_text.setText(name);
            edt_search_text.setSelection(edt_search_text.getText().length());
            progress_bar.setVisibility(View.INVISIBLE);
            norecordtext.setVisibility(View.GONE);
            addschool.setVisibility(View.GONE);
            String searchString = name;
            if (searchString.trim().length() > 0) {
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
                Map<String, String> param = new HashMap<>();
                param.put("pageNo",String.valueOf(current_page));
                param.put("SearchKeyword",searchString.trim());
                param.put("SearchType","Centres");
                param.put("Latitude", ZamitSharedPref.getInstance(ChangeAssociatedCentreActivity.this).getUserLattitude());
                param.put("Longitude", ZamitSharedPref.getInstance(ChangeAssociatedCentreActivity.this).getUserLongitude());
                Logger.e("para", param.toString());
                UploadDocumentTest requestor = new UploadDocumentTest(ChangeAssociatedCentreActivity.this, roboto_regular,URL_Constant.GlobalSearch, param, ChangeAssociatedCentreActivity.this, ZamitSharedPref.getInstance(ChangeAssociatedCentreActivity.this).getToken(), URL_Constant.GlobalSearch,false);
                requestor.postUserRequest();
            }



        }
        else
        {
            Intent intent = new Intent(ChangeAssociatedCentreActivity.this, SearchCenterProfileActivity.class);
            intent.putExtra("centreIDForRefresh", centreID);
            intent.putExtra("instituteID", centreid);
            intent.putExtra("CameFrom", "ChangeAssociatedSchool");
            intent.putExtra("UserInstituteId", userInstituteID);

            startActivity(intent);

        }
    }


    /**
     * Parses a GlobalSearch reply. On success it saves the trimmed query as a keyword recent with
     * id "0", on every page. Each returned item is mapped into a CentreModel and appended, then
     * the adapter is notified and the list is scrolled. Any missing field throws JSONException,
     * which stops parsing at that item. A reply whose success is false changes nothing beyond
     * hiding the bottom progress bar.
     */
    private void parseData(String data) {
        progressBar.setVisibility(View.GONE);
        try {
            JSONObject response = new JSONObject(data);
            if (response.getBoolean("success")) {

                if (!edt_search_text.getText().toString().equalsIgnoreCase("")) {
                    if (edt_search_text.getText().toString().trim().length() > 0) {
                        String substring = edt_search_text.getText().toString().trim();
                        crud_recentsearch.insert_keycentre("0",substring);
                    }
                }

                JSONArray jsonArray = response.getJSONArray("data");
                Logger.e("array size is : ", "************" + jsonArray.length());
                // The size before appending is where the first new item will sit. With 10 items
                // loaded and page 2 bringing 10 more, the list scrolls to position 10.
                int currenttotalsize = mSchoolListItem.size();

                if (jsonArray.length() > 0) {
                    // An analytic row is written only for non-empty pages, using the current box
                    // text as the keyword.
                    appAnalyticData.setSearchKeyword(edt_search_text.getText().toString());
                insertAnalyticRecord();
                    tv_addSchool_performsearch.setVisibility(View.GONE);
                    norecord_performsearch.setVisibility(View.GONE);

                    for (int m = 0; m < jsonArray.length(); m++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(m);

                        CentreModel centreModel = new CentreModel();
                        centreModel.setCentreID(jsonObject.getInt("centreID"));
                        centreModel.setCentreName(jsonObject.getString("centreName"));
                        centreModel.setCityName(jsonObject.getString("cityName"));
                        centreModel.setEmailID(jsonObject.getString("emailID"));
                        centreModel.setLongitude(jsonObject.getString("longitude"));
                        centreModel.setLatitude(jsonObject.getString("latitude"));
                        centreModel.setCountryCode(jsonObject.getString("countryCode"));
                        centreModel.setContactPhoneNo(jsonObject.getString("contactPhoneNo"));
                        centreModel.setContactMobileNo(jsonObject.getString("contactMobileNo"));
                        centreModel.setDistance(jsonObject.getString("distance"));
                        centreModel.setDistanceUnit(jsonObject.getString("distanceUnit"));
                        centreModel.setLocationID(jsonObject.getString("locationID"));
                        centreModel.setLocationName(jsonObject.getString("locationName"));
                        centreModel.setCoachingOffered(jsonObject.getString("coachingOffered"));
                        centreModel.setCityID(jsonObject.getString("cityID"));
                        centreModel.setPhotoUrl(jsonObject.getString("photoUrl"));
                        centreModel.setOverAllRateValue(jsonObject.getString("overAllRateValue"));
                        centreModel.setOverAllMaxRateValue(jsonObject.getString("overAllMaxRateValue"));
                        centreModel.setOverAllRateImgValue(jsonObject.getString("overAllRateImgValue"));
                        centreModel.setReviewCount(jsonObject.getString("reviewCount"));

                        centreModel.setMyAssociated(jsonObject.getBoolean("isMyAssociated"));

                        centreModel.setAddToCompare(jsonObject.getBoolean("isAddToCompare"));
                        centreModel.setBookmarked(jsonObject.getBoolean("isBookmarked"));

                        mSchoolListItem.add(centreModel);
                    }
                    totalSchool = mSchoolListItem.size();
                    searchAssociatedCentreAdapter.notifyDataSetChanged();
                    // Later pages clear loading at once and again after one second, and stack from
                    // the end. Page 1 stacks from the top and jumps to position 0.
                    if (current_page > 1) {
                        Logger.e("Check Check inside  : ", "**** Page Number ********    " + current_page + "  " +
                                "Total Number of School " + mSchoolListItem.size());
                        loading = false;
                        recyclerView.scrollToPosition(currenttotalsize);
                        mLayoutManager.setStackFromEnd(true);
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                loading = false;
                            }
                        }, 1000);
                    }
                    else {
                        mLayoutManager.setStackFromEnd(false);
                        recyclerView.scrollToPosition(0);
                    }

                }
                else {
                    // An empty page rebuilds the adapter on the same list. When a later page comes
                    // back empty, loading stays true because the scroll set it and nothing here
                    // clears it. So no further pages are requested until a new query resets it.
                    searchAssociatedCentreAdapter = new SearchAssociatedCentreAdapter(this, this,mSchoolListItem,userInstituteID,cameFrom,centreID);
                    recyclerView.setAdapter(searchAssociatedCentreAdapter);
                }

                // The no-record prompt depends on the whole list, not on this page. It appears
                // only when page 1 itself is empty.
                if (mSchoolListItem.size() == 0)
                {
                    tv_addSchool_performsearch.setVisibility(View.VISIBLE);
                    norecord_performsearch.setVisibility(View.VISIBLE);
                }
                else
                {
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
     * Reloads recent centre searches from the local table. If any exist, it hides the result and
     * suggestion panes, clears the shown suggestions, and attaches a new Recent_Adapter under a
     * "Recent" header. If none exist, it shows "Search Your Centre" in the no-record text. Any
     * exception is only printed.
     */
    public void getRecentSearch() {
        try
        {
            ArrayList<SearchSchoolModel> name = new ArrayList<SearchSchoolModel>();
            name = crud_recentsearch.getAllRecentSearch_centre();
            if(name.size() > 0)
            {
                mainlist.clear();
                mainlist_recent = name;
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


                Recent_Adapter mAdapter = new Recent_Adapter(ChangeAssociatedCentreActivity.this,mainlist_recent,ChangeAssociatedCentreActivity.this);
                LinearLayoutManager mLayoutManagerRecent = new LinearLayoutManager(ChangeAssociatedCentreActivity.this);
                recentlist.setLayoutManager(mLayoutManagerRecent);
                recentlist.setAdapter(mAdapter);
            }
            else
            {
                norecordtext.setVisibility(View.VISIBLE);
                norecordtext.setText("Search Your Centre");

            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(ChangeAssociatedCentreActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + getPackageName())));
                finish();
                return;
            }
        }

    }

    /**
     * Request code 0 matches the mic button's permission request. A grant opens the recognizer; a
     * denial does nothing.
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
     * Opens free-form speech recognition in the device's default locale. The result returns to
     * onActivityResult under request code 100. If no recognizer activity exists, the exception is
     * caught and nothing happens.
     */
    private void startRecording() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Hi speak to search");

        try {
            startActivityForResult(intent, MY_PERMISSIONS_REQUEST_SPEECH);
        } catch (ActivityNotFoundException a) {

        }
    }

    /**
     * Puts the first recognized phrase into the box. Like typing, this goes through the text
     * watcher and debounce, so it fetches suggestions rather than running a full search. An empty
     * or missing result list throws, and the exception is caught and printed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {

            case MY_PERMISSIONS_REQUEST_SPEECH: {
                if (resultCode == RESULT_OK && null != intent) {
                    try {
                        ArrayList<String> results = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        edt_search_text.setText(results.get(0));
                        edt_search_text.setSelection(edt_search_text.getText().length());
                        edt_search_text.setCursorVisible(true);
                    } catch (Exception r) {
                        r.printStackTrace();
                    }
                }
                break;
            }

        }
    }

    /**
     * Debounce timer started by the text watcher. When it finishes, it hides old suggestions and
     * requests new ones for mStringSearchText, unless a full search has begun. In every case it
     * clears isPerformingSearch, so the next pause in typing fetches suggestions again.
     */
    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            suggetionlist.setVisibility(View.GONE);
            progress_bar.setVisibility(View.VISIBLE);
            if (!isPerformingSearch) {
                search_suggetion(mStringSearchText);
            } else {
                progress_bar.setVisibility(View.INVISIBLE);

            }
            isPerformingSearch = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }
    /**
     * The timer cancel still runs after super, because finishing the activity
     * does not stop this method.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (counter != null) {
            counter.cancel();
        }
    }
    /**
     * Stamps the analytic in-time on each resume. After returning from a profile opened via a
     * suggestion, it clicks the clear button to reset the screen to the recent list. Otherwise, if
     * AppData.refreshschoolprofiledata is set, it clears that flag and reruns the current query
     * from page 1; an empty box sends nothing.
     */
    @Override
    protected void onResume() {
        setAnalyticData();
        if(callingschool_profile)
        {
            callingschool_profile = false;
            clearsearchtext.performClick();
        }
        else if(AppData.refreshschoolprofiledata)
        {
            AppData.refreshschoolprofiledata = false;
            performSearch(edt_search_text.getText().toString().trim(),true);
        }
        super.onResume();
    }

    /**
     * Hides the keyboard using the focused view's window token. If nothing has focus, it falls
     * back to a new view so the call still has a view to read a token from.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Fills the shared record with module name, in-time, app version and network. Wi-Fi is
     * labelled "WIFI", mobile data gets the class from Utilities.getNetworkClass, and anything
     * else is "NOT CONNECTED".
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.ChangeAssociateCentre);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(ChangeAssociatedCentreActivity.this));
        String networkType = Utilities.getNetworkType(ChangeAssociatedCentreActivity.this);
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(ChangeAssociatedCentreActivity.this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }
    /**
     * Each pause writes another analytic row with a fresh out-time and logs a page event through
     * the Utilities Firebase helper for the centre search page.
     */
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        new Utilities(ChangeAssociatedCentreActivity.this).setFirebaseAnalytics(URL_Constant.ChangeSchoolSearchpage
                , URL_Constant.PageTypeCentres, "", "", ChangeAssociatedCentreActivity.this);

    }


    /**
     * Stamps the out-time and inserts the shared record as a new row. It is called on pause,
     * clear, back with text, profile picks and non-empty result pages, so one visit can produce
     * several rows with the same in-time.
     */
    private void insertAnalyticRecord() {

        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(ChangeAssociatedCentreActivity.this);
        crudAnalyticData.insertData(appAnalyticData);
    }
}
