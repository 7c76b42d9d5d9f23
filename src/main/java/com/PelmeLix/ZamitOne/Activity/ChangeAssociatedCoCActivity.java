/*
 * Drives a search screen for co-curricular institutions that the user can use to change an
 * association, showing recent searches, keyword suggestions and paged results. Each edit of the
 * search field resets the result state and restarts a one-second MyCount timer, and when it
 * finishes it requests keyword suggestions unless a full search has just begun. A full search (the
 * keyboard search action, a suggestion or recent entry with id 0, or a refresh on resume) posts a
 * GlobalSearch request whose response parseData appends to cocurricularModelArrayList, the list
 * the result adapter shows, and scrolling to the end asks for the next page. Both request types
 * report back through notifySuccess and notifyError, told apart by request type, and current_page,
 * loading, isScrollForPaging and isPerformingSearch carry the state between these steps. A single
 * AppAnalyticData object gets its in-time on resume and is written with an out-time on pause, on
 * clearing and on selection.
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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Profile.SearchCoCurricularProfileActivity;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.Recent_Adapter;
import com.PelmeLix.ZamitOne.Adapter.SearchAssociatedCocAdapter;
import com.PelmeLix.ZamitOne.Adapter.Suggetion_Adapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.SuggestionListener;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.CocurricularModel;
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
 * Acts as the IResult callback for every network request it sends and as the SuggestionListener
 * for the suggestion and recent-search adapters, so list taps come back into
 * perform_searchwithName, performSearchfromrecent and setName.
 */
public class ChangeAssociatedCoCActivity extends Activity implements IResult, SuggestionListener
{

    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    LinearLayout back_layout;
    TextView clearText,line, suggetionrecentText, norecordtext, addschool, tv_addSchool_performsearch, norecord_performsearch, search_count;
    ImageView micsearch, clearsearchtext;
    RecyclerView recentlist, suggetionlist;
    RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;
    /**
     * Static, so each onCreate overwrites it with the newest screen's field, and the other static
     * fields below follow the same rule.
     */
    public static EditText edt_search_text;
    public static ChangeAssociatedCoCActivity instance;
    /**
     * Debounce timer for suggestions. It is cancelled before a replacement is made, before each
     * full search, on clear, on back, and when the text becomes empty.
     */
    MyCount counter;
    CRUD_RECENTSEARCH crud_recentsearch;

    /**
     * Suggestion rows built from the latest GetSearchKeywords response, rebuilt as a new list on
     * each non-empty reply.
     */
    ArrayList<SearchSchoolModel> list;

    /**
     * The same list object is handed to SearchAssociatedCocAdapter, so clearing or appending here
     * followed by notifyDataSetChanged is how the result rows change. A fresh search empties it,
     * and each page appends to it.
     */
    ArrayList<CocurricularModel> cocurricularModelArrayList = new ArrayList<>();

    RelativeLayout placeholderlayout;
    /**
     * Number of result rows held after the last parsed page, reset to 0 whenever a new query
     * starts.
     */
    public static int totalSchool = 0;


    SearchAssociatedCocAdapter searchAssociatedCocAdapter;

    String mStringSearchText;
    AppAnalyticData appAnalyticData;
    /**
     * Paging gate: set true by the scroll listener when a next-page request is sent, so later
     * scroll callbacks don't send duplicates. parseData clears it after a non-empty later page and
     * notifyError clears it after a failed page, while a new query also clears it.
     */
    public boolean loading = false;

    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * One-based page number sent as pageNo. It is raised before a page request and lowered again
     * if that request fails.
     */
    private int current_page = 1;
    String cityfromadapter, locationfromadapter;
    ProgressBar progressBar, progress_bar;
    /**
     * Tells the next performSearch call to append a page instead of starting over. performSearch
     * reads it and then clears it.
     */
    boolean isScrollForPaging;
    /**
     * Set when a profile is opened from a suggestion, so that onResume clears the search on
     * return.
     */
    boolean callingschool_profile = false;

    String InstituteID;
    String userInstituteID;
    String CameFrom;


    int suggetionID_fromsuggetionlist;
    /**
     * Holds the last suggestion list. getRecentSearch empties it when recents are shown.
     */
    ArrayList<SearchSchoolModel> mainlist = new ArrayList<>();
    ArrayList<SearchSchoolModel> mainlist_recent = new ArrayList<>();

    /**
     * Set when a full search starts, so that a debounce timer finishing afterwards skips its
     * suggestion request. MyCount.onFinish resets it, and parseData resets it after a successful
     * response.
     */
    boolean isPerformingSearch = false;




    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_schoolcentre);
        appAnalyticData = new AppAnalyticData();
        MainPageActivity.searchclicked=false;
        instance = this;
        // Opens the screen with the soft keyboard shown, ready for typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        Utilities.checkApiLevel(ChangeAssociatedCoCActivity.this);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");

        // Must exist before getRecentSearch runs at the end of onCreate and before any click
        // handler uses it.
        crud_recentsearch= new CRUD_RECENTSEARCH(this);



        back_layout = findViewById(R.id.back_layout);
        placeholderlayout = findViewById(R.id.placeholderlayout);

       // With text present, back clears the field and returns to the recent list instead of
       // leaving. Setting empty text also fires the TextWatcher, which loads recents again. Only
       // with an empty field does back finish the screen.
       back_layout.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Stops a pending suggestion request so it can't redraw suggestions after the field
               // is cleared.
               if (counter != null) {
                   counter.cancel();
               }

               if(edt_search_text.getText().toString().length()>0){
                   recentlist.setVisibility(View.VISIBLE);
                   tv_addSchool_performsearch.setVisibility(View.GONE);
                   norecord_performsearch.setVisibility(View.GONE);
                   suggetionlist.setVisibility(View.GONE);
                   norecordtext.setVisibility(View.GONE);
                   addschool.setVisibility(View.GONE);
                   recyclerView.setVisibility(View.GONE);
                   edt_search_text.setText("");
                   // Closes the current analytics record when the query is abandoned.
                   insertAnalyticRecord();
               }
               else{
                   finish();
               }
           }
       });

        // progress_bar is the spinner for suggestion loading that MyCount shows, while progressBar
        // below is the spinner for paging that appears while the next result page loads.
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

        // These extras go unchanged to the result adapter and to the profile screen opened from a
        // selection.
        Intent intent = getIntent();
        InstituteID = intent.getStringExtra("InstituteID");
        userInstituteID = intent.getStringExtra("userInstituteID");

        CameFrom = intent.getStringExtra("CameFrom");


        progressBar = findViewById(R.id.progressBar);

        // Built on the shared result list, which starts empty.
        searchAssociatedCocAdapter = new SearchAssociatedCocAdapter(this, this, cocurricularModelArrayList, userInstituteID, CameFrom, InstituteID);
        recyclerView.setAdapter(searchAssociatedCocAdapter);
        searchAssociatedCocAdapter.notifyDataSetChanged();


        // Full reset to the recent-search view: empties the text, the result rows, the suggestion
        // list and the cached row views, and turns paging off. onResume also triggers this through
        // performClick after a return from a profile.
        clearsearchtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertAnalyticRecord();
                edt_search_text.setText("");
                cocurricularModelArrayList.clear();
                // Drops recycled view holders so rows from the old query aren't reused for the
                // next one.
                recyclerView.getRecycledViewPool().clear();
                searchAssociatedCocAdapter.notifyDataSetChanged();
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

        // Deletes every stored co-curricular recent search and hides the recent section. The list
        // isn't reloaded here.
        clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crud_recentsearch.deleteallRecent_searchCOC();
                placeholderlayout.setVisibility(View.GONE);
                recentlist.setVisibility(View.GONE);
            }
        });

        // Both Add New links open the same screen with Type set to cocurricular and the user's
        // institute id.
        addschool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChangeAssociatedCoCActivity.this, ChangeSchoolCentreActivity.class).putExtra("Type", "cocurricular").putExtra("userInstituteID", userInstituteID);
                startActivity(intent);
            }
        });

        tv_addSchool_performsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChangeAssociatedCoCActivity.this, ChangeSchoolCentreActivity.class).putExtra("Type", "cocurricular").putExtra("userInstituteID", userInstituteID);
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



        // Hides any results, then starts voice input if RECORD_AUDIO is granted. Otherwise it asks
        // for the permission with request code 0, and onRequestPermissionsResult picks up the
        // answer.
        micsearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                recyclerView.setVisibility(View.GONE);
                tv_addSchool_performsearch.setVisibility(View.GONE);
                norecord_performsearch.setVisibility(View.GONE);
                search_count.setVisibility(View.GONE);

                // Voice input starts a new query, so the next search must not append to the old
                // pages.
                isScrollForPaging = false;

                if (ActivityCompat.checkSelfPermission(ChangeAssociatedCoCActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ChangeAssociatedCoCActivity.this,
                            new String[]{Manifest.permission.RECORD_AUDIO},
                            0);
                } else {
                    startRecording();
                }
            }
        });


        // Runs on every change to the field, including setText calls made by this class, so any
        // programmatic text also restarts the state below.
        edt_search_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                norecordtext.setVisibility(View.GONE);
                addschool.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                tv_addSchool_performsearch.setVisibility(View.GONE);
                norecord_performsearch.setVisibility(View.GONE);
                // A changed query always starts over from page 1 with an empty list and paging
                // open. The rows are removed here while the list is hidden.
                totalSchool = 0;
                current_page = 1;
                loading = false;
                cocurricularModelArrayList.clear();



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
                    // Fires onFinish after 1000 ms, and onTick at 500 ms does nothing. Typing
                    // "art" quickly creates three timers, and the first two are cancelled, so only
                    // one suggestion request goes out, for "art", one second after the last key.
                    counter = new MyCount(1000, 500);
                    counter.start();
                } else {
                    if (counter != null) {
                        counter.cancel();
                    }
                    search_count.setVisibility(View.GONE);
                    //Recent search
                    getRecentSearch();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The keyboard's search key runs a full search with the progress indicator shown and
        // consumes the action. With blank text it only hides the keyboard.
        edt_search_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (edt_search_text.getText().toString().trim().length() > 0) {
                        performSearch(edt_search_text.getText().toString(), true);
                    } else {
                        hideKeyboard(ChangeAssociatedCoCActivity.this);
                    }
                    return true;
                }
                return false;
            }
        });

        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setAdapter(searchAssociatedCocAdapter);
        // The adapter is set again here along with the layout manager that the scroll listener
        // casts to LinearLayoutManager.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // Requests the next page when the last row is visible. Example: 20 rows, first visible
            // position 12 and 8 visible children gives 12 + 8 >= 20, so page 2 is requested once,
            // because loading blocks later callbacks until a response or an error arrives.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Set before the request so the next scroll callback doesn't fire a second
                        // request for the same page.
                        loading = true;
                        current_page = current_page + 1;
                        isScrollForPaging = true;
                        performSearch(edt_search_text.getText().toString(), false);
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });


        // The screen first shows stored recent searches, or the prompt text if there are none.
        getRecentSearch();
    }

    /**
     * Sends a GlobalSearch request for searchkey at current_page. With isScrollForPaging set, it
     * keeps the existing rows and shows the spinner for paging. Otherwise it resets to page 1 with
     * an empty list. Blank searchkey changes only the visible state and sends no request.
     */
    private void performSearch(String searchkey, boolean _isShowProgressBar) {

        // Tells a debounce timer that is still pending or about to finish not to replace results
        // with suggestions.
        isPerformingSearch = true;
        hideKeyboard(ChangeAssociatedCoCActivity.this);
        progress_bar.setVisibility(View.INVISIBLE);
        norecordtext.setVisibility(View.GONE);
        clearsearchtext.setVisibility(View.VISIBLE);
        addschool.setVisibility(View.GONE);

        if (searchkey.trim().length() > 0) {
            if (isScrollForPaging) {
                progressBar.setVisibility(View.VISIBLE);
                // Cleared now so that a fresh search started later doesn't append by mistake.
                isScrollForPaging = false;
            } else {
                totalSchool = 0;
                current_page = 1;
                loading = false;
                cocurricularModelArrayList.clear();
                recyclerView.setVisibility(View.GONE);
                tv_addSchool_performsearch.setVisibility(View.GONE);
                norecord_performsearch.setVisibility(View.GONE);

            }
            // A typed change may have queued a suggestion request, so it is dropped in favour of
            // the full search.
            if (counter != null) {
                counter.cancel();
            }

            Map<String, String> param = new HashMap<>();
            // The request carries the page number, the trimmed keyword, the fixed search type and
            // the stored user coordinates.
            param.put("pageNo", String.valueOf(current_page));
            param.put("SearchKeyword", searchkey.trim());
            param.put("SearchType", "Cocurricular");
            param.put("Latitude", ZamitSharedPref.getInstance(ChangeAssociatedCoCActivity.this).getUserLattitude());
            param.put("Longitude", ZamitSharedPref.getInstance(ChangeAssociatedCoCActivity.this).getUserLongitude());
            Logger.e("para", param.toString());
            // GlobalSearch is passed both as the address and as the request type that
            // notifySuccess and notifyError compare against. _isShowProgressBar is handed straight
            // to the request object.
            UploadDocumentTest documentTest = new UploadDocumentTest(ChangeAssociatedCoCActivity.this,roboto_regular, URL_Constant.GlobalSearch, param, this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.GlobalSearch, _isShowProgressBar);
            documentTest.postUserRequest();
        }
    }

    /**
     * Asks for keyword suggestions for the debounced text after hiding any result views. The reply
     * is handled by the GetSearchKeywords branch of notifySuccess.
     */
    private void search_suggetion(String searchkey) {

        search_count.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        tv_addSchool_performsearch.setVisibility(View.GONE);
        norecord_performsearch.setVisibility(View.GONE);

        // A null or empty key sends nothing, leaving the result views hidden.
        if (searchkey == null || searchkey.length() <= 0) {
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("SearchKeyword", searchkey);
        param.put("SearchType", "Cocurricular");
        Logger.e("para", param.toString());
        UploadDocumentTest documentTest = new UploadDocumentTest(ChangeAssociatedCoCActivity.this,roboto_regular, URL_Constant.GetSearchKeywords, param, this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.GetSearchKeywords, false);
        documentTest.postUserRequest();
    }

    /**
     * Sends each reply to its handler by request type. Any parsing exception is printed and
     * ignored, leaving the views as they were when it was thrown.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        try {
            // Only a reply with success true and a data array changes the suggestion views.
            if (requestType.equalsIgnoreCase(URL_Constant.GetSearchKeywords)) {
                boolean success = response.getBoolean("success");
                if (success) {
                    progress_bar.setVisibility(View.INVISIBLE);

                    JSONArray jsonArray = null;
                    if (response.has("data")) {
                        jsonArray = response.getJSONArray("data");
                        // A non-empty array replaces the recent list with a Suggestions section.
                        // Each entry needs an id and a keywords field, or the JSON exception ends
                        // the branch.
                        if (jsonArray.length() > 0) {
                            placeholderlayout.setVisibility(View.VISIBLE);
                            suggetionrecentText.setText("Suggestions");
                            clearText.setVisibility(View.GONE);
                            suggetionlist.setVisibility(View.VISIBLE);
                            norecordtext.setVisibility(View.GONE);
                            addschool.setVisibility(View.GONE);
                            recentlist.setVisibility(View.GONE);


                            list = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                SearchSchoolModel model = new SearchSchoolModel();
                                model.setId(jsonObject.getInt("id"));
                                model.setName(jsonObject.getString("keywords"));
                                list.add(model);
                            }
                            // mainlist and list refer to the same new list.
                            mainlist = list;
                            Suggetion_Adapter suggetion_adapter = new Suggetion_Adapter(this, list, this, "Schools");
                            suggetionlist.setLayoutManager(new LinearLayoutManager(this));
                            suggetionlist.setAdapter(suggetion_adapter);
                        } else {
                            // No suggestions for the typed text: shows the no-record message with
                            // Add New instead of any list.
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
                // Search results replace the suggestion and recent views, and parseData then fills
                // the list.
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
     * Clears both spinners. For a failed page request, it moves current_page back and reopens
     * paging so the next scroll retries the same page. Example: page 3 fails, current_page goes
     * from 3 to 2, and the next scroll to the end requests 3 again.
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
        // With a response body, it reads the message from the body's JSON and shows it in an
        // alert. A non-null isLogout field also brings up the session logout alert with the same
        // message. With no network response at all, it shows the network toast instead.
        if (error.networkResponse != null) {

            if (error.networkResponse.data != null) {
                String jsonError = null;

                try {
                    jsonError = new String(error.networkResponse.data, "UTF-8");
                    org.json.JSONObject errorObj = new org.json.JSONObject(jsonError);
                    String strMsg = errorObj.getString("message");
                    MessageAlert.ShowAlertDialog(ChangeAssociatedCoCActivity.this, "Alert", roboto_regular, strMsg, "OK");
                    if (!errorObj.isNull("isLogout")) {
                        SessionLogoutAlert.ShowAlertDialog(ChangeAssociatedCoCActivity.this, "Alert", roboto_regular, strMsg, "OK");
                    }

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            ToastMessage.showToast(ChangeAssociatedCoCActivity.this, getString(R.string.network_msg));
        }
    }

    /**
     * Called from the suggestion list. The name goes into the field, which through the TextWatcher
     * resets the results and restarts the debounce timer for that text. The cursor then goes to
     * the end.
     */
    @Override
    public void setName(String name, int position) {
        // Stores the position passed in by the suggestion list.
        suggetionID_fromsuggetionlist = position;
        edt_search_text.setText(name);
        edt_search_text.setSelection(edt_search_text.getText().length());
        edt_search_text.setCursorVisible(true);
    }


    @Override
    public void globalsearchwithtype(String searchtype) {

    }

    /**
     * An id of 0 marks a keyword entry, which is run as a full search in the field. Any other id
     * is a specific institution: it is stored as a recent search with that id, recorded for
     * analytics and opened in the profile screen.
     */
    @Override
    public void perform_searchwithName(int id, String name, String location) {
        hideKeyboard(ChangeAssociatedCoCActivity.this);

        if (id == 0) {
            // setText starts a debounce timer through the TextWatcher, and performSearch then
            // cancels it.
            edt_search_text.setText(name);
            edt_search_text.setSelection(edt_search_text.getText().length());
            performSearch(name, true);
        } else {

            // Makes onResume clear the search after the profile screen closes.
            callingschool_profile = true;

            if (name != null && name.trim().length() > 0) {
                crud_recentsearch.insert_keyCOC(String.valueOf(id), name);
            }

            appAnalyticData.setSearchKeyword(name);
            insertAnalyticRecord();

            startActivity(new Intent(ChangeAssociatedCoCActivity.this, SearchCoCurricularProfileActivity.class).putExtra("instituteIDForRefresh", InstituteID).putExtra("instituteID", id).putExtra("CameFrom", "ChangeAssociatedSchool").putExtra("UserInstituteId", userInstituteID));
        }
    }

    /**
     * The same split on id as perform_searchwithName, but for recent entries. With id 0 it runs
     * the GlobalSearch request inline without the progress indicator. A non-zero id opens the
     * profile without recording a recent search or setting callingschool_profile, so the search
     * stays in place on return.
     */
    @Override
    public void performSearchfromrecent(int id, String name, String location) {
        hideKeyboard(ChangeAssociatedCoCActivity.this);

        if (id == 0) {
            // Set before setText, so the timer that setText starts can't send a suggestion request
            // even if it finishes.
            isPerformingSearch = true;

            edt_search_text.setText(name);
            edt_search_text.setSelection(edt_search_text.getText().length());
            hideKeyboard(ChangeAssociatedCoCActivity.this);
            progress_bar.setVisibility(View.INVISIBLE);
            norecordtext.setVisibility(View.GONE);
            addschool.setVisibility(View.GONE);
            if (name.trim().length() > 0) {
                // isScrollForPaging is normally false here because getRecentSearch clears it
                // before recents appear, so this is usually a fresh page-1 search.
                if (isScrollForPaging) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    totalSchool = 0;
                    current_page = 1;
                    loading = false;
                    cocurricularModelArrayList.clear();
                    recyclerView.setVisibility(View.GONE);
                    tv_addSchool_performsearch.setVisibility(View.GONE);
                    norecord_performsearch.setVisibility(View.GONE);

                }
                if (counter != null) {
                    counter.cancel();
                }

                Map<String, String> param = new HashMap<>();
                param.put("pageNo", String.valueOf(current_page));
                param.put("SearchKeyword", name.trim());
                param.put("SearchType", "Cocurricular");
                param.put("Latitude", ZamitSharedPref.getInstance(ChangeAssociatedCoCActivity.this).getUserLattitude());
                param.put("Longitude", ZamitSharedPref.getInstance(ChangeAssociatedCoCActivity.this).getUserLongitude());
                Logger.e("para", param.toString());
                UploadDocumentTest documentTest = new UploadDocumentTest(ChangeAssociatedCoCActivity.this,roboto_regular, URL_Constant.GlobalSearch, param, this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.GlobalSearch, false);
                documentTest.postUserRequest();
            }


        } else {
            Intent eventCom = new Intent(ChangeAssociatedCoCActivity.this, SearchCoCurricularProfileActivity.class);
            eventCom.putExtra("instituteIDForRefresh", InstituteID);
            eventCom.putExtra("instituteID", id);
            eventCom.putExtra("CameFrom", "ChangeAssociatedSchool");
            eventCom.putExtra("UserInstituteId", userInstituteID);
            startActivity(eventCom);
        }
    }

    /**
     * Turns a GlobalSearch reply into rows appended to the shared list and updates the no-record
     * state. Only success true is acted on, and a JSON error while reading a row stops there,
     * keeping rows already added.
     */
    private void parseData(String data) {
        progressBar.setVisibility(View.GONE);
        JSONArray jsonArray = null;

        try {
            JSONObject jsonObject = new JSONObject(data);
            boolean isSuccess = jsonObject.getBoolean("success");
            if (isSuccess) {
                // On every successful reply, the current field text is stored as a keyword recent
                // search with id "0", even when it returns no rows.
                if (!edt_search_text.getText().toString().equalsIgnoreCase("") && edt_search_text.getText().toString().trim().length() > 0) {
                    crud_recentsearch.insert_keyCOC("0", edt_search_text.getText().toString().trim());
                }
                jsonArray = jsonObject.getJSONArray("data");
                Logger.e("array size is : ", "************" + jsonArray.length());


                // Size before appending, so a later page can scroll to its first new row.
                int currentSize = cocurricularModelArrayList.size();
                if (jsonArray.length() > 0) {
                    // Only a non-empty reply records the keyword in analytics.
                    appAnalyticData.setSearchKeyword(edt_search_text.getText().toString());
                    insertAnalyticRecord();

                    tv_addSchool_performsearch.setVisibility(View.GONE);
                    norecord_performsearch.setVisibility(View.GONE);


                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject cocurricularJson = jsonArray.getJSONObject(i);


                        CocurricularModel cocurricularModel = new CocurricularModel();
                        cocurricularModel.setCocurricularID(cocurricularJson.getInt("cocurricularID"));
                        cocurricularModel.setCocurricularName(cocurricularJson.getString("cocurricularName"));
                        cocurricularModel.setCityName(cocurricularJson.getString("cityName"));
                        cocurricularModel.setLocationName(cocurricularJson.getString("locationName"));
                        cocurricularModel.setEmailID(cocurricularJson.getString("emailID"));
                        cocurricularModel.setLongitude(cocurricularJson.getString("longitude"));
                        cocurricularModel.setLatitude(cocurricularJson.getString("latitude"));
                        cocurricularModel.setCountryCode(cocurricularJson.getString("countryCode"));
                        cocurricularModel.setContactPhoneNo(cocurricularJson.getString("contactPhoneNo"));
                        cocurricularModel.setContactMobileNo(cocurricularJson.getString("contactMobileNo"));
                        cocurricularModel.setDistance(cocurricularJson.getString("distance"));
                        cocurricularModel.setDistanceUnit(cocurricularJson.getString("distanceUnit"));
                        cocurricularModel.setLocationID(cocurricularJson.getString("locationID"));
                        cocurricularModel.setCityID(cocurricularJson.getString("cityID"));
                        cocurricularModel.setPhotoFolderUrl(cocurricularJson.getString("photoFolderUrl"));
                        cocurricularModel.setPhotoUrl(cocurricularJson.getString("photoUrl"));

                        cocurricularModel.setOverAllRateValue(cocurricularJson.getString("overAllRateValue"));
                        cocurricularModel.setOverAllMaxRateValue(cocurricularJson.getString("overAllMaxRateValue"));
                        cocurricularModel.setOverAllRateImgValue(cocurricularJson.getString("overAllRateImgValue"));
                        cocurricularModel.setReviewCount(cocurricularJson.getString("reviewCount"));
                        cocurricularModel.setMyAssociated(cocurricularJson.getBoolean("isMyAssociated"));
                        cocurricularModel.setAddToCompare(cocurricularJson.getBoolean("isAddToCompare"));
                        cocurricularModel.setBookmarked(cocurricularJson.getBoolean("isBookmarked"));

                        cocurricularModel.setOrderByDate(cocurricularJson.getString("orderByDate"));

                        cocurricularModelArrayList.add(cocurricularModel);
                    }
                    // Counts all rows so far across pages, not just this page.
                    totalSchool = cocurricularModelArrayList.size();

                    searchAssociatedCocAdapter.notifyDataSetChanged();

                    // Example: page 1 held 10 rows and page 2 brings 10 more, so currentSize is
                    // 10, the list now has 20, and the view scrolls to position 10. Page 1 instead
                    // scrolls back to the top with normal stacking.
                    if (current_page > 1) {

                        Logger.e("Check Check inside  : ", "**** Page Number ********    " + current_page + "  Total Number of School " + cocurricularModelArrayList.size());

                        loading = false;
                        recyclerView.scrollToPosition(currentSize);
                        mLayoutManager.setStackFromEnd(true);

                        // Clears loading again a second later, after the scroll above has settled.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loading = false;
                            }
                        }, 1000);
                    } else {
                        mLayoutManager.setStackFromEnd(false);
                        recyclerView.scrollToPosition(0);
                    }
                } else {
                    searchAssociatedCocAdapter = new SearchAssociatedCocAdapter(this, this, cocurricularModelArrayList, userInstituteID, CameFrom, InstituteID);
                    recyclerView.setAdapter(searchAssociatedCocAdapter);
                }

                // The no-record message and Add New show only when no rows exist across all pages.
                if (cocurricularModelArrayList.size() == 0) {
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
     * Loads stored co-curricular recent searches into the recent list under the Recent heading,
     * with Clear shown. If none exist, it shows the prompt text. Errors from the store are printed
     * and ignored.
     */
    public void getRecentSearch()
    {
        try {
            ArrayList<SearchSchoolModel> list_recentsearch = new ArrayList<>();
            list_recentsearch = crud_recentsearch.getAllRecentSearch_COC();
            if (list_recentsearch.size() > 0) {
                mainlist.clear();
                mainlist_recent = list_recentsearch;
                suggetionlist.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                tv_addSchool_performsearch.setVisibility(View.GONE);
                norecord_performsearch.setVisibility(View.GONE);
                search_count.setVisibility(View.GONE);
                // Results are hidden while recents show, so the next search must start from page
                // 1.
                isScrollForPaging = false;
                recentlist.setVisibility(View.VISIBLE);
                placeholderlayout.setVisibility(View.VISIBLE);
                clearText.setVisibility(View.VISIBLE);
                suggetionrecentText.setText("Recent");

                Recent_Adapter recent_adapter = new Recent_Adapter(this, mainlist_recent, this);
                recentlist.setLayoutManager(new LinearLayoutManager(this));
                recentlist.setAdapter(recent_adapter);

            } else {
                norecordtext.setVisibility(View.VISIBLE);
                norecordtext.setText("Search Your Co-Curricular");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    // Debounce timer: asks for suggestions once typing has paused
    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Runs one second after the last text change: shows the suggestion spinner and requests
         * suggestions for mStringSearchText. If a full search has started since, it hides the
         * spinner again instead. The flag is cleared either way, so it suppresses at most one
         * request.
         */
        @Override
        public void onFinish() {
            suggetionlist.setVisibility(View.GONE);
            progress_bar.setVisibility(View.VISIBLE);

            if(!isPerformingSearch) {
                search_suggetion(mStringSearchText);
            }
            else{
                progress_bar.setVisibility(View.INVISIBLE);
            }
            isPerformingSearch = false;


        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }


    /**
     * On Android M and later without RECORD_AUDIO, it opens this app's system settings page and
     * closes the screen.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(ChangeAssociatedCoCActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            finish();
        }
    }

    /**
     * Request code 0 matches the mic button's permission request. Recording starts only if the
     * first result is a grant, and a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 0: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startRecording();
                }
            }
        }
    }

    /**
     * Launches system speech recognition in free-form mode for the device locale. The result
     * returns to onActivityResult under request code 100.
     */
    private void startRecording() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Hi speak to search");
        try {
            startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            // no speech recognizer available; ignored
        }
    }


    /**
     * For request code 100, the first recognised phrase goes into the field. Through the
     * TextWatcher, this starts the same debounced suggestion flow as typing. A missing or empty
     * result list is caught and ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100: {
                if (resultCode == RESULT_OK && data != null) {

                    try {
                        ArrayList<String> result = data
                                .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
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
     * super finishes the screen first. The pending suggestion timer is still cancelled.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (counter != null) {
            counter.cancel();
        }

    }

    /**
     * Each resume starts a fresh analytics in-time. After a profile opened from a suggestion, the
     * search is cleared through the clear button, which also writes an analytics record.
     * Otherwise, if AppData.refreshschoolprofiledata has been set, the current query is searched
     * again and the flag is consumed, while a blank query sends nothing.
     */
    @Override
    protected void onResume() {
        setAnalyticData();
        if(callingschool_profile){
            callingschool_profile = false;

            clearsearchtext.performClick();

        }else{
            if(AppData.refreshschoolprofiledata){
                AppData.refreshschoolprofiledata = false;
                performSearch(edt_search_text.getText().toString().trim(),true);
            }
        }
        super.onResume();
    }

    /**
     * Hides the keyboard using the focused view's window token. If nothing has focus, a new View
     * stands in so there is still a view to read a token from.
     */
    void hideKeyboard(Activity _activity) {
        InputMethodManager inputManager = (InputMethodManager) _activity.getSystemService(INPUT_METHOD_SERVICE);
        View view = _activity.getCurrentFocus();
        if (view == null) view = new View(_activity);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Fills the start of an analytics record: module name, in-time, app version and network. The
     * network is WIFI, the class string from getNetworkClass for mobile data, or NOT CONNECTED for
     * anything else.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.ChangeAssociateCocurricular);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String networkType = Utilities.getNetworkType(this);

        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            String networkStrength = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(networkStrength);

        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Closes the analytics record before pausing, then reports this page's name and type through
     * Utilities.setFirebaseAnalytics.
     */
    @Override
    protected void onPause() {
        insertAnalyticRecord();
        super.onPause();

        Utilities utilities = new Utilities(ChangeAssociatedCoCActivity.this);
        utilities.setFirebaseAnalytics(URL_Constant.ChangeSchoolSearchpage, URL_Constant.PageTypeCoCurricular,"","",ChangeAssociatedCoCActivity.this);

    }

    /**
     * Stamps the out-time on the one shared AppAnalyticData object and stores it. The in-time
     * comes from the last onResume, so several inserts in one visit (clear, selection, results,
     * pause) all share that in-time with growing out-times.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

}
