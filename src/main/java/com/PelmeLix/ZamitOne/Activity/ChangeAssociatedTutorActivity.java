/*
 * Provides a tutor search screen with recent searches, debounced keyword suggestions and a paged
 * result list. Typing restarts a one-second MyCount timer; when it finishes it requests
 * suggestions. Submitting from the keyboard, choosing a suggestion or recent entry with id 0, or
 * scrolling to the end of the list runs a GlobalSearch request, and parseData appends the results
 * to mSchoolListItem for SearchAssociatedTutorAdapter. Entries with a nonzero id open
 * SearchTutorProfileActivity. Both request kinds are sent through UploadDocumentTest with this
 * activity as the IResult callback, and the responses are routed by the URL constant passed as the
 * request type. Analytics get an in-time in onResume and an out-time written in onPause and after
 * clears and non-empty result pages.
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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Profile.SearchTutorProfileActivity;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.Recent_Adapter;
import com.PelmeLix.ZamitOne.Adapter.SearchAssociatedTutorAdapter;
import com.PelmeLix.ZamitOne.Adapter.Suggetion_Adapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.SuggestionListener;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.SearchSchoolModel;
import com.PelmeLix.ZamitOne.Model.TutorModel;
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
 * Acts as the IResult callback for both network request kinds and as the SuggestionListener for
 * the suggestion and recent-search adapters.
 */
public class ChangeAssociatedTutorActivity extends Activity implements IResult, SuggestionListener {

    TextView tv_addSchool_performsearch;

    AppAnalyticData appAnalyticData;

    /**
     * The pending debounce timer. Every new keystroke cancels it before replacing it, and every
     * full search cancels it, so a stale suggestion request does not fire over the results.
     */
    MyCount counter;

    /**
     * The trimmed search text, captured on each edit and read later by MyCount.onFinish when the
     * timer fires.
     */
    String mStringSearchText;

    String cityfromadapter, locationfromadapter;

    RelativeLayout placeholderlayout;
    LinearLayout back_layout;

    RecyclerView recentlist;
    RecyclerView suggetionlist;
    TextView clearText;
    TextView suggetionrecentText;
    TextView search_count;
    ProgressBar progress_bar;
    Typeface roboto_mediumbold, roboto_thin, roboto_regular;

    /**
     * Because this field is static, it holds the view of the most recently created instance of
     * this activity.
     */
    public static EditText edt_search_text;
    ImageView clearsearchtext, micsearch;

    CRUD_RECENTSEARCH crud_recentsearch;
    TextView norecordtext, norecord_performsearch;
    ProgressBar progressBar;
    /**
     * These hold the last values measured in onScrolled and exist only to test whether the end of
     * the list has been reached.
     */
    private int totalItemCount, visibleItemCount, pastVisiblesItems;
    /**
     * Blocks further page requests while one is in flight. It is set when a scroll triggers paging
     * and cleared in parseData, in notifyError and whenever a new search resets paging.
     */
    public boolean loading = false;
    TextView addschool, line;
    RecyclerView recyclerView;
    ArrayList<SearchSchoolModel> list;
    /**
     * This list is handed to each SearchAssociatedTutorAdapter constructor. It is always cleared
     * or appended in place, and notifyDataSetChanged is called after appending.
     */
    ArrayList<TutorModel> mSchoolListItem = new ArrayList<>();
    /**
     * Set when a profile is opened from a suggestion, so that onResume resets the screen on
     * return.
     */
    boolean callingschool_profile = false;
    ArrayList<SearchSchoolModel> mainlist = new ArrayList<>();
    ArrayList<SearchSchoolModel> mainlist_recent = new ArrayList<>();
    /**
     * Set when a full search starts. MyCount.onFinish checks it to skip the suggestion request and
     * then clears it.
     */
    boolean isPerformingSearch = false;
    /**
     * True when the next performSearch call comes from scrolling and should append to the list
     * rather than restart it.
     */
    boolean isScrollForPaging;
    /**
     * The 1-based page number sent as pageNo. It is incremented by scrolling and rolled back in
     * notifyError when a paging request fails.
     */
    private int current_page = 1;
    LinearLayoutManager mLayoutManager;
    SearchAssociatedTutorAdapter searchAssociatedTutorAdapter;
    String userInstituteID;
    /**
     * The number of results loaded so far. It is reset to 0 whenever a search restarts and is
     * shared statically.
     */
    public static int totalSchool;
    public static ChangeAssociatedTutorActivity ChangeAssociatedTutorActivity_2;
    String tutorID, cameFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_schoolcentre);
        appAnalyticData = new AppAnalyticData();

        MainPageActivity.searchclicked = false;
        ChangeAssociatedTutorActivity_2 = this;
        // Keeps the soft keyboard open on entry, so the user can start typing into the search box
        // right away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        Utilities.checkApiLevel(this);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
        crud_recentsearch = new CRUD_RECENTSEARCH(this);

        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        placeholderlayout = (RelativeLayout) findViewById(R.id.placeholderlayout);


        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back first cancels any pending debounce. When the box has text, back only clears
                // it; setText("") then runs the watcher's empty branch, which calls
                // getRecentSearch. The screen finishes only when the box is already empty.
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

        // getStringExtra returns null for an absent key. These values are passed unchanged to the
        // adapter and to the profile screen.
        userInstituteID = getIntent().getStringExtra("UserInstituteId");
        tutorID = getIntent().getStringExtra("tutorID");
        cameFrom = getIntent().getStringExtra("CameFrom");


        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        // The adapter is built on the shared mSchoolListItem list, so later appends become visible
        // after notifyDataSetChanged.
        searchAssociatedTutorAdapter = new SearchAssociatedTutorAdapter(ChangeAssociatedTutorActivity.this, ChangeAssociatedTutorActivity.this, mSchoolListItem, userInstituteID, cameFrom, tutorID);

        recyclerView.setAdapter(searchAssociatedTutorAdapter);
        searchAssociatedTutorAdapter.notifyDataSetChanged();
        edt_search_text.setCursorVisible(true);

        // Clearing the box also fires the text watcher's empty branch. This handler then wipes the
        // results and suggestions, drops paging mode and shows the recent searches.
        clearsearchtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                insertAnalyticRecord();
                edt_search_text.setText("");
                mSchoolListItem.clear();
                // Clears the recycled view pool so that rows bound to the old results are not
                // reused after the list is emptied.
                recyclerView.getRecycledViewPool().clear();
                searchAssociatedTutorAdapter.notifyDataSetChanged();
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

        clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes every stored recent tutor search and hides the recent panel. Nothing is
                // reloaded, so the panel stays hidden until getRecentSearch runs again.
                crud_recentsearch.deleteallRecent_searchtutor();
                placeholderlayout.setVisibility(View.GONE);
                recentlist.setVisibility(View.GONE);
            }
        });

        addschool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both "Add New" labels, the one under suggestions and the one under results, open
                // ChangeTutorActivity with the same extras.
                Intent intent = new Intent(ChangeAssociatedTutorActivity.this, ChangeTutorActivity.class)
                        .putExtra("Type", "tutors")
                        .putExtra("userInstituteID", userInstituteID);
                startActivity(intent);
            }
        });

        tv_addSchool_performsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChangeAssociatedTutorActivity.this, ChangeTutorActivity.class)
                        .putExtra("Type", "tutors")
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
            public void onClick(View view) {
                edt_search_text.setCursorVisible(true);
            }
        });

        // Hides the result views before asking for the microphone. Request code 0 must match the
        // check in onRequestPermissionsResult, which starts recording only after the permission is
        // granted.
        micsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.setVisibility(View.GONE);
                tv_addSchool_performsearch.setVisibility(View.GONE);
                norecord_performsearch.setVisibility(View.GONE);
                search_count.setVisibility(View.GONE);
                isScrollForPaging = false;
                if (ActivityCompat.checkSelfPermission(ChangeAssociatedTutorActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ChangeAssociatedTutorActivity.this,
                            new String[]{Manifest.permission.RECORD_AUDIO}, 0);
                } else {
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
                // Any edit invalidates the current results: it hides the list, resets paging to
                // page 1 and empties mSchoolListItem before the new text is examined.
                norecordtext.setVisibility(View.GONE);
                addschool.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                tv_addSchool_performsearch.setVisibility(View.GONE);
                norecord_performsearch.setVisibility(View.GONE);
                totalSchool = 0;
                current_page = 1;
                loading = false;
                mSchoolListItem.clear();
                if (s.toString().trim().length() > 0) {
                    clearsearchtext.setVisibility(View.VISIBLE);
                } else {
                    clearsearchtext.setVisibility(View.INVISIBLE);
                    suggetionlist.setVisibility(View.GONE);
                    placeholderlayout.setVisibility(View.GONE);
                }

                mStringSearchText = s.toString().trim();
                // Non-blank text restarts the one-second debounce. For example, typing "mat"
                // quickly creates three timers, each cancelling the one before, and only the last
                // reaches onFinish, one second after the final keystroke. The 500 ms tick interval
                // has no effect because onTick is empty.
                if (mStringSearchText.length() > 0) {
                    if (counter != null) {
                        counter.cancel();
                    }
                    recyclerView.setVisibility(View.GONE);
                    search_count.setVisibility(View.GONE);
                    tv_addSchool_performsearch.setVisibility(View.GONE);
                    norecord_performsearch.setVisibility(View.GONE);
                    counter = (new MyCount(1000, 500));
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
            public void afterTextChanged(Editable s) {

            }
        });

        // The keyboard's search action runs a fresh search from page 1 when the text is not blank.
        // Otherwise it just hides the keyboard. Returning true consumes the action either way;
        // other actions return false.
        edt_search_text.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (edt_search_text.getText().toString().trim().length() > 0) {
                        performSearch(edt_search_text.getText().toString(), true);
                    } else {
                        hideKeyboard(ChangeAssociatedTutorActivity.this);
                    }
                    return true;
                }
                return false;
            }
        });

        // This same manager instance is later toggled with setStackFromEnd by parseData, depending
        // on the page number.
        mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setAdapter(searchAssociatedTutorAdapter);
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
                // The end of the list is reached when first visible position plus visible child
                // count covers the item count. For example, with 10 items, the first visible at 4
                // and 6 children shown, 4 + 6 >= 10 triggers page 2. For an empty list the first
                // position is -1, so -1 + 0 >= 0 is false and no request is made.
                visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                totalItemCount = recyclerView.getLayoutManager().getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // Load the next page once the end of the list is reached
                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        current_page += 1;
                        isScrollForPaging = true;
                        // Passes false, so performSearch keeps the loaded items and fetches the
                        // incremented current_page.
                        performSearch(edt_search_text.getText().toString(), false);
                        Logger.e("page number is  onViewCreated   ", "" + "  " + "" + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });
        // Starts on the recent-search view (or its placeholder text) before anything is typed.
        getRecentSearch();
    }

    /**
     * Runs the GlobalSearch request. With needReset_Previous_list true, or outside scroll paging,
     * it restarts from page 1 and clears the list. With false during scroll paging it fetches
     * current_page and shows the bottom progressBar. Blank text only adjusts visibility and sends
     * nothing.
     */
    private void performSearch(final String text, boolean needReset_Previous_list) {
        hideKeyboard(ChangeAssociatedTutorActivity.this);
        isPerformingSearch = true;
        norecordtext.setVisibility(View.GONE);
        progress_bar.setVisibility(View.INVISIBLE);
        clearsearchtext.setVisibility(View.VISIBLE);
        addschool.setVisibility(View.GONE);
        if (text.trim().length() > 0) {
            if (isScrollForPaging && !needReset_Previous_list) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                // A reset search leaves paging mode, so a later scroll starts counting again from
                // page 1.
                isScrollForPaging = false;
                totalSchool = 0;
                current_page = 1;
                loading = false;
                mSchoolListItem.clear();
                recyclerView.setVisibility(View.GONE);
                tv_addSchool_performsearch.setVisibility(View.GONE);
                norecord_performsearch.setVisibility(View.GONE);
            }
            // Cancels the debounce so a suggestion request cannot arrive after, and overwrite, the
            // search results.
            if (counter != null) {
                counter.cancel();
            }

            // The request carries the page, the trimmed keyword, the fixed type "Tutor" and the
            // coordinates stored in ZamitSharedPref.
            Map<String, String> para = new HashMap<>();

            para.put("pageNo", String.valueOf(current_page));
            para.put("SearchKeyword", text.trim());
            para.put("SearchType", "Tutor");
            para.put("Latitude", ZamitSharedPref.getInstance(ChangeAssociatedTutorActivity.this).getUserLattitude());
            para.put("Longitude", ZamitSharedPref.getInstance(ChangeAssociatedTutorActivity.this).getUserLongitude());
            Logger.e("para", para.toString());
            // The URL is passed twice: once as the endpoint and once as the request type that
            // notifySuccess and notifyError compare against to choose a branch.
            UploadDocumentTest requestor = new UploadDocumentTest(ChangeAssociatedTutorActivity.this, roboto_regular, URL_Constant.GlobalSearch,
                    para, this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.GlobalSearch, needReset_Previous_list);
            requestor.postUserRequest();
        }
    }

    /**
     * Requests keyword suggestions for the text after hiding the result views. Unlike a full
     * search it sends no page or location, and null or empty text sends nothing.
     */
    private void search_suggetion(String text) {
        search_count.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        tv_addSchool_performsearch.setVisibility(View.GONE);
        norecord_performsearch.setVisibility(View.GONE);
        if (text != null && text.length() > 0) {
            Map<String, String> para = new HashMap<>();
            para.put("SearchKeyword", text);
            para.put("SearchType", "Tutor");
            Logger.e("para", para.toString());
            UploadDocumentTest requestor = new UploadDocumentTest(
                    ChangeAssociatedTutorActivity.this,
                    roboto_regular,
                    URL_Constant.GetSearchKeywords,
                    para,
                    this, ZamitSharedPref.getInstance(this).getToken(),
                    URL_Constant.GetSearchKeywords,
                    false);
            requestor.postUserRequest();
        }
    }

    /**
     * Dispatches on the request type. Any exception while reading the JSON is printed and
     * swallowed, leaving the views as they were at the point of failure.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GetSearchKeywords)) {

                // A response with "success" false or without "data" changes no views in this
                // branch.
                if (response.getBoolean("success")) {
                    progress_bar.setVisibility(View.INVISIBLE);
                    JSONArray array = null;
                    if (response.has("data")) {
                        array = response.getJSONArray("data");
                        if (array.length() > 0) {
                            placeholderlayout.setVisibility(View.VISIBLE);
                            suggetionrecentText.setText("Suggestions");
                            clearText.setVisibility(View.GONE);
                            suggetionlist.setVisibility(View.VISIBLE);
                            norecordtext.setVisibility(View.GONE);
                            addschool.setVisibility(View.GONE);
                            recentlist.setVisibility(View.GONE);
                            list = new ArrayList<SearchSchoolModel>();
                            // Each suggestion needs an int "id" and a string "keywords". A missing
                            // key throws JSONException, which ends parsing and is caught below.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jobject = null;
                                jobject = array.getJSONObject(i);
                                SearchSchoolModel block = new SearchSchoolModel();
                                block.setId(jobject.getInt("id"));
                                block.setName(jobject.getString("keywords"));
                                list.add(block);
                            }
                            // mainlist now refers to the same list the new Suggetion_Adapter
                            // receives.
                            mainlist = list;


                            Suggetion_Adapter mAdapter = new Suggetion_Adapter(this, list, this, "Tutor");

                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
                            suggetionlist.setLayoutManager(mLayoutManager);
                            suggetionlist.setAdapter(mAdapter);
                        } else {
                            // An empty suggestion array shows the no-record text and the "Add New"
                            // label in place of every list.
                            search_count.setVisibility(View.GONE);
                            norecordtext.setVisibility(View.VISIBLE);
                            addschool.setVisibility(View.VISIBLE);
                            placeholderlayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            tv_addSchool_performsearch.setVisibility(View.GONE);
                            norecord_performsearch.setVisibility(View.GONE);
                            recentlist.setVisibility(View.GONE);
                            suggetionlist.setVisibility(View.GONE);
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GlobalSearch)) {
                // Switches to the result view before parsing, so the list and count are visible
                // even when parseData then finds no items.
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


    /**
     * A failed paging request undoes its page increment so the next bottom scroll retries it. For
     * example, page 3 fails, current_page goes back to 2, and the next scroll asks for 3 again. A
     * fresh search has loading false, so no rollback happens for it.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        progressBar.setVisibility(View.GONE);
        progress_bar.setVisibility(View.INVISIBLE);
        if (requestType.equalsIgnoreCase(URL_Constant.GlobalSearch) && loading) {
            current_page -= 1;
            loading = false;
        }
        Logger.e("Volly", "Volley requester " + requestType);
        // A null networkResponse means no HTTP reply arrived, so only the generic network toast is
        // shown.
        if (error.networkResponse != null) {
            String statusMessage = "";
            String bb = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 and read as JSON for its "message". When
                    // "isLogout" is present and not null, a second, session-logout dialog is shown
                    // with the same message.
                    bb = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsnobject = new JSONObject(bb);
                statusMessage = jsnobject.getString("message");
                MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, statusMessage, "OK");
                if (!jsnobject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(ChangeAssociatedTutorActivity.this, "Alert", roboto_regular, statusMessage, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(ChangeAssociatedTutorActivity.this, getString(R.string.network_msg));
        }
    }


    /**
     * Puts the chosen suggestion into the box with the cursor at its end. setText fires the text
     * watcher, which starts a new debounce for that text.
     */
    @Override
    public void setName(String name, int Id) {
        edt_search_text.setText(name);
        edt_search_text.setSelection(edt_search_text.getText().length());
        edt_search_text.setCursorVisible(true);

    }

    /**
     * Id 0 marks a plain keyword: it is written into the box and searched from page 1. Any other
     * id opens that profile after saving the name to recent searches and writing an analytics
     * record.
     */
    @Override
    public void perform_searchwithName(int instituteID, String instituteName, String city) {
        hideKeyboard(ChangeAssociatedTutorActivity.this);
        if (instituteID == 0) {
            // setText runs the watcher first, which starts a debounce; performSearch then cancels
            // that timer and sets isPerformingSearch, so no suggestion request follows the search.
            edt_search_text.setText(instituteName);
            edt_search_text.setSelection(edt_search_text.getText().length());
            performSearch(instituteName, true);
        } else {
            // Makes onResume clear the screen when the user returns from the profile.
            callingschool_profile = true;
            if (instituteName != null && instituteName.trim().length() > 0) {
                crud_recentsearch.insert_keytutor(String.valueOf(instituteID), instituteName);
            }
            appAnalyticData.setSearchKeyword(instituteName);
            insertAnalyticRecord();
            Intent intent = new Intent(ChangeAssociatedTutorActivity.this, SearchTutorProfileActivity.class);
            intent.putExtra("tutorIDForRefresh", tutorID);
            intent.putExtra("instituteID", instituteID);
            intent.putExtra("CameFrom", "ChangeAssociatedSchool");
            intent.putExtra("UserInstituteId", userInstituteID);
            startActivity(intent);

        }
    }

    /**
     * Required by SuggestionListener; this screen takes no action for it.
     */
    @Override
    public void globalsearchwithtype(String searchType) {

    }

    /**
     * Handles a tapped recent entry. Id 0 entries, which parseData stores for typed keywords, are
     * searched as text; others open the profile directly, without the recent insert or the reset
     * flag set by perform_searchwithName.
     */
    @Override
    public void performSearchfromrecent(int id, String textfrom_adapter, String city) {
        hideKeyboard(ChangeAssociatedTutorActivity.this);
        if (id == 0) {
            hideKeyboard(ChangeAssociatedTutorActivity.this);
            isPerformingSearch = true;
            // setText already triggers the watcher, which resets current_page to 1 and clears
            // mSchoolListItem before the request below is built.
            edt_search_text.setText(textfrom_adapter);
            edt_search_text.setSelection(edt_search_text.getText().length());
            progress_bar.setVisibility(View.INVISIBLE);
            norecordtext.setVisibility(View.GONE);
            addschool.setVisibility(View.GONE);
            if (textfrom_adapter.trim().length() > 0) {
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

                Map<String, String> para = new HashMap<>();

                para.put("pageNo", String.valueOf(current_page));
                para.put("SearchKeyword", textfrom_adapter.trim());
                para.put("SearchType", "Tutor");
                para.put("Latitude", ZamitSharedPref.getInstance(ChangeAssociatedTutorActivity.this).getUserLattitude());
                para.put("Longitude", ZamitSharedPref.getInstance(ChangeAssociatedTutorActivity.this).getUserLongitude());
                Logger.e("para", para.toString());
                // The last argument is always false here, whereas performSearch passes true for a
                // keyboard search.
                UploadDocumentTest requestor = new UploadDocumentTest(
                        ChangeAssociatedTutorActivity.this,
                        roboto_regular,
                        URL_Constant.GlobalSearch,
                        para,
                        this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.GlobalSearch, false
                );
                requestor.postUserRequest();
            }

        } else {
            Intent intent = new Intent(ChangeAssociatedTutorActivity.this, SearchTutorProfileActivity.class);
            intent.putExtra("tutorIDForRefresh", tutorID);
            intent.putExtra("instituteID", id);
            intent.putExtra("CameFrom", "ChangeAssociatedSchool");
            intent.putExtra("UserInstituteId", userInstituteID);
            startActivity(intent);
        }
    }

    /**
     * Takes the search response as a string and hides the paging spinner. On success it stores the
     * typed text as a recent search and appends the page to mSchoolListItem. It then adjusts
     * scrolling and shows the no-record views when the list is still empty.
     */
    private void parseData(String array) {
        progressBar.setVisibility(View.GONE);
        try {
            JSONObject response = new JSONObject(array);
            if (response.getBoolean("success")) {
                if (!edt_search_text.getText().toString().equalsIgnoreCase("") && edt_search_text.getText().toString().trim().length() > 0) {
                    // Recent entries saved here get id "0", which later routes them through the
                    // keyword branch of performSearchfromrecent.
                    crud_recentsearch.insert_keytutor(String.valueOf(0), edt_search_text.getText().toString().trim());
                }
                JSONArray dataarray = response.getJSONArray("data");
                Logger.e("array size is : ", "************" + dataarray.length());

                // Remembers where the new page begins. For example, 10 loaded plus 10 returned
                // gives 20 items, and the view scrolls to position 10.
                int beforeInsertedItem = mSchoolListItem.size();
                if (dataarray.length() > 0) {
                    appAnalyticData.setSearchKeyword(edt_search_text.getText().toString());
                    insertAnalyticRecord();

                    tv_addSchool_performsearch.setVisibility(View.GONE);
                    norecord_performsearch.setVisibility(View.GONE);
                    for (int i = 0; i < dataarray.length(); i++) {
                        JSONObject jour = dataarray.getJSONObject(i);
                        TutorModel noticeBoardItem = new TutorModel();
                        // Every field is required. A missing key throws JSONException and stops
                        // parsing; items already added remain in mSchoolListItem.
                        noticeBoardItem.setTutorID(jour.getInt("tutorID"));
                        noticeBoardItem.setTutorName(jour.getString("tutorName"));
                        noticeBoardItem.setCityName(jour.getString("cityName"));
                        noticeBoardItem.setEmailID(jour.getString("emailID"));
                        noticeBoardItem.setLongitude(jour.getString("longitude"));
                        noticeBoardItem.setLatitude(jour.getString("latitude"));
                        noticeBoardItem.setCountryCode(jour.getString("countryCode"));
                        noticeBoardItem.setContactPhoneNo(jour.getString("contactPhoneNo"));
                        noticeBoardItem.setContactMobileNo(jour.getString("contactMobileNo"));
                        noticeBoardItem.setDistance(jour.getString("distance"));
                        noticeBoardItem.setDistanceUnit(jour.getString("distanceUnit"));
                        noticeBoardItem.setLocationID(jour.getString("locationID"));
                        noticeBoardItem.setLocationName(jour.getString("locationName"));
                        noticeBoardItem.setCoachingOffered(jour.getString("coachingOffered"));
                        noticeBoardItem.setCityID(jour.getString("cityID"));
                        noticeBoardItem.setPhotoUrl(jour.getString("photoUrl"));
                        noticeBoardItem.setOverAllRateValue(jour.getString("overAllRateValue"));
                        noticeBoardItem.setOverAllMaxRateValue(jour.getString("overAllMaxRateValue"));
                        noticeBoardItem.setOverAllRateImgValue(jour.getString("overAllRateImgValue"));
                        noticeBoardItem.setReviewCount(jour.getString("reviewCount"));
                        noticeBoardItem.setMyAssociated(jour.getBoolean("isMyAssociated"));
                        noticeBoardItem.setAddToCompare(jour.getBoolean("isAddToCompare"));
                        noticeBoardItem.setBookmarked(jour.getBoolean("isBookmarked"));

                        mSchoolListItem.add(noticeBoardItem);
                    }
                    totalSchool = mSchoolListItem.size();
                    searchAssociatedTutorAdapter.notifyDataSetChanged();

                    if (current_page > 1) {
                        Logger.e("Check Check inside  : ", "**** Page Number ********    " + current_page + "  Total Number of School " + mSchoolListItem.size());
                        loading = false;
                        recyclerView.scrollToPosition(beforeInsertedItem);
                        mLayoutManager.setStackFromEnd(true);
                        // Clears loading again one second later, in addition to the immediate
                        // reset above.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loading = false;
                            }
                        }, 1000);
                    } else {
                        // Page 1 is laid out from the top and scrolled to its first item.
                        mLayoutManager.setStackFromEnd(false);
                        recyclerView.scrollToPosition(0);
                    }
                } else {
                    // An empty page installs a new adapter over the same list instead of notifying
                    // the old one.
                    searchAssociatedTutorAdapter = new SearchAssociatedTutorAdapter(ChangeAssociatedTutorActivity.this, ChangeAssociatedTutorActivity.this, mSchoolListItem, userInstituteID, cameFrom, tutorID);

                    recyclerView.setAdapter(searchAssociatedTutorAdapter);
                }

                // The no-record text and "Add New" appear only when nothing at all is loaded. An
                // empty later page keeps the earlier items on screen.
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
     * Reads the stored recent tutor searches. When there are any, it shows them under a "Recent"
     * header with a clear option. Otherwise only the "Search Your Tutor" prompt is shown.
     * Exceptions are printed and ignored.
     */
    public void getRecentSearch() {

        try {
            ArrayList<SearchSchoolModel> list = new ArrayList<>();

            list = crud_recentsearch.getAllRecentSearch_tutor();

            if (list.size() > 0) {
                // Switching to recents drops the suggestion list and leaves paging mode.
                mainlist.clear();
                mainlist_recent = list;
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
                Recent_Adapter mAdapter = new Recent_Adapter(ChangeAssociatedTutorActivity.this, mainlist_recent, this);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
                recentlist.setLayoutManager(mLayoutManager);
                recentlist.setAdapter(mAdapter);
            } else {
                norecordtext.setVisibility(View.VISIBLE);
                norecordtext.setText("Search Your Tutor");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On Android M and later, when microphone access is missing, opens this app's settings page
     * and finishes the screen.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                finish();
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 0 is the microphone request made by the mic button. Only a grant starts recording.
        if (requestCode == 0) {
            if (grantResults.length > 0) {
                // When the permission is denied, nothing happens.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) { // First block is for microphone
                    startRecording();
                }
            }
        }
    }

    /**
     * Starts free-form speech recognition in the device language with request code 100. When no
     * recognizer is installed the exception is swallowed and nothing happens.
     */
    private void startRecording() {
        Intent speechintent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechintent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechintent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        speechintent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Hi speak to search");
        try {
            startActivityForResult(speechintent, 100);
        } catch (ActivityNotFoundException activityNotFoundException) {
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent speechintent) {
        super.onActivityResult(requestCode, resultCode, speechintent);
        switch (requestCode) {
            case 100:
                // The first recognition result replaces the search text. That fires the watcher,
                // which debounces a suggestion request exactly as typing would.
                if (resultCode == RESULT_OK && null != speechintent) {
                    try {
                        ArrayList<String> result = speechintent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        edt_search_text.setText(result.get(0));
                        edt_search_text.setSelection(edt_search_text.getText().length());
                        edt_search_text.setCursorVisible(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
        }
    }

    /**
     * The screen is finished first, then any pending debounce is cancelled.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (counter != null) {
            counter.cancel();
        }
    }

    /**
     * Starts a new analytics session on every resume. Returning from a profile opened through a
     * suggestion resets the screen by clicking the clear button. Otherwise, when
     * AppData.refreshschoolprofiledata is set, the current text is searched again from page 1 and
     * the flag is cleared.
     */
    @Override
    protected void onResume() {
        setAnalyticData();
        if (callingschool_profile) {
            callingschool_profile = false;
            clearsearchtext.performClick();
        } else if (AppData.refreshschoolprofiledata) {
            AppData.refreshschoolprofiledata = false;
            performSearch(edt_search_text.getText().toString().trim(), true);
        }
        super.onResume();
    }

    /**
     * Falls back to a new, unattached View when nothing has focus, so there is always a view to
     * take a window token from.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View f = activity.getCurrentFocus();
        if (null == f) f = new View(activity);
        inputMethodManager.hideSoftInputFromWindow(f.getWindowToken(), 0);
    }

    /**
     * Fills the module name, in-time, app version and network label. Mobile connections record the
     * network class; anything other than Wi-Fi or mobile is recorded as "NOT CONNECTED".
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.ChangeAssociateTutor);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkState = Utilities.getNetworkType(this);
        if (networkState.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkState.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Stamps the out-time and stores one analytics row. Several calls between two resumes write
     * rows that share the same in-time.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stores the session's analytics row when the screen is paused, then reports the page view
        // to Firebase Analytics.
        insertAnalyticRecord();
        new Utilities(ChangeAssociatedTutorActivity.this).setFirebaseAnalytics(URL_Constant.ChangeSchoolSearchpage,
                URL_Constant.PageTypeTutor, "", "", this);
    }

    // Debounces typing: fetches keyword suggestions once input pauses
    public class MyCount extends CountDownTimer {
        /**
         * Built with a 1000 ms duration and a 500 ms interval; only the finish matters.
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * When a full search started during the wait, the suggestion request is skipped and the
         * spinner hidden. The flag is cleared either way, so the next debounce fetches suggestions
         * again.
         */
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
}
