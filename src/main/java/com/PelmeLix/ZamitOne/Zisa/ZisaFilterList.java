/*
 * Shows a paged list of schools or teachers returned by a filtered nearby search, and lets the
 * user start a vote for one of them. onCreate reads the type and filters from the launching
 * intent, binds one adapter, and asks for page 1 through getSearchResult; scrolling to the end
 * asks for the next page and pull-to-refresh starts again from page 1. Every response arrives in
 * notifySuccess or notifyError, keyed by request type, and those callbacks update the shared
 * lists, the page counter and the loading flag. Tapping a row posts a nomination check, whose
 * reply either opens the rating screen or shows a dialog with a countdown or a nomination code.
 */
package com.PelmeLix.ZamitOne.Zisa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Interface.EpisodeClick;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zisa.Adapter.VotingSchoolAdapter;
import com.PelmeLix.ZamitOne.Zisa.Adapter.VotingTeacherAdapter;
import com.PelmeLix.ZamitOne.Zisa.model.VotingSchool;
import com.PelmeLix.ZamitOne.Zisa.model.VotingTeacher;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own network callback (IResult) for every request it sends, and as the row-tap
 * listener (EpisodeClick) passed to both adapters.
 */
public class ZisaFilterList extends Activity implements IResult, EpisodeClick {

    /**
     * Holds the most recently created instance, assigned in onCreate; getInstance returns null
     * until the first onCreate has run.
     */
    public static ZisaFilterList zisaFilterSearch;
    VotingSchoolAdapter schoollistingadapter;
    RecyclerView searchRecycler;
    Context mContext;
    /**
     * True while a next-page request is pending; it gates the scroll listener so only one page is
     * requested at a time.
     */
    public boolean loading = false;
    ArrayList<VotingSchool> mSchoolListItem = new ArrayList<>();
    ArrayList<VotingTeacher> mTeacherListItem = new ArrayList<>();
    TextView title, textAddNew, tv_zisa, tv_no_record;
    boolean ispulltorefresh = false, doScroll = false;
    Typeface roboto_mediumbold, roboto_regular, roboto_light;
    LinearLayout back_layout;
    String selectType, messageVote;
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    RelativeLayout relative_no_result, mainschoollayout;
    /**
     * Page number sent as PageNo; it starts at 1, rises by one per scroll-triggered load, and
     * falls back by one when that load fails.
     */
    private int current_page = 1;
    private String cityName;
    private Dialog uploadDialog;
    LoaderControl loaderControl;
    TextView cityState;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * canVote and nextvotetime come from the last nomination reply and are read later by the
     * dialog and its button.
     */
    boolean isVoting, canVote;
    float mLastClickTime;
    VotingTeacherAdapter searchTutorAdapter;
    AppAnalyticData appAnalyticData;
    /**
     * Seconds until the next allowed vote; the dialog multiplies it by 1000 before starting the
     * countdown.
     */
    long nextvotetime;
    /**
     * The countdown shown in the dialog, kept in a field so onDestroy can cancel it.
     */
    MyCount counter;
    String nominationmessage, zamitpointmessage;

    public static ZisaFilterList getInstance() {
        return zisaFilterSearch;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zisa_search);
        Utilities.checkApiLevel(this);
        mContext = this;
        zisaFilterSearch = this;

        mainschoollayout = findViewById(R.id.mainschoollayout);
        appAnalyticData = new AppAnalyticData();

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        searchRecycler = findViewById(R.id.searchRecycler);
        title = findViewById(R.id.title);
        back_layout = findViewById(R.id.back_layout);
        relative_no_result = findViewById(R.id.relative_no_result);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        loaderControl = new LoaderControl(mContext, mainschoollayout);
        // The ZisaSelectType extra must be present: every branch below calls equalsIgnoreCase on
        // it, so a missing extra makes onCreate throw.
        selectType = getIntent().getStringExtra(URL_Constant.ZisaSelectType);
        isVoting = getIntent().getBooleanExtra("isVoting", false);
        cityState = findViewById(R.id.cityState);
        cityName = getIntent().getStringExtra("cityName");
        // A city name of a single character after trimming is treated as no city: the label is
        // blanked and hidden. The request reads the cityName extra again from the intent, so this
        // only changes what is shown.
        if (cityName != null && cityName.trim().length() == 1) {
            cityName = "";
            cityState.setVisibility(View.GONE);
        }

        textAddNew = findViewById(R.id.tv_addSchool);
        tv_no_record = findViewById(R.id.tv_no_record);
        tv_zisa = findViewById(R.id.tv_zisa);


        if (selectType.equalsIgnoreCase("Teacher")) {
            title.setText("Teachers");
        } else {
            title.setText(selectType);
        }

        title.setTypeface(roboto_mediumbold);

        textAddNew.setTypeface(roboto_mediumbold);
        tv_no_record.setTypeface(roboto_regular);
        tv_zisa.setTypeface(roboto_mediumbold);
        cityState.setTypeface(roboto_regular);
        cityState.setText(cityName);

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        textAddNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps within 1000 ms of the last accepted tap are ignored; mLastClickTime is
                // shared with onEpisodeClick, so a row tap also blocks this button for a second.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                } else {
                    mLastClickTime = SystemClock.elapsedRealtime();
                    if (selectType.equalsIgnoreCase("Teacher")) {
                        Intent intent = new Intent(ZisaFilterList.this, AddTeacherDetailActivity.class);
                        intent.putExtra("isVoting",isVoting);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(ZisaFilterList.this, AddNewSchoolActivity.class);
                        intent.putExtra("isVoting",isVoting);
                        startActivity(intent);
                    }

                }

            }
        });


        // Only "Schools" and "Teacher" get an adapter and a layout manager; any other type leaves
        // the list without an adapter, and the paging and response code below do nothing for it.
        if (selectType.equalsIgnoreCase("Schools")) {
            schoollistingadapter = new VotingSchoolAdapter(this, this, mSchoolListItem, this,isVoting);
            searchRecycler.setAdapter(schoollistingadapter);
            searchRecycler.setHasFixedSize(true);
            searchRecycler.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            searchRecycler.setItemAnimator(new DefaultItemAnimator());
        } else if (selectType.equalsIgnoreCase("Teacher")) {
            searchTutorAdapter = new VotingTeacherAdapter(this, this, mTeacherListItem, this,isVoting);
            searchRecycler.setAdapter(searchTutorAdapter);
            searchRecycler.setHasFixedSize(true);
            searchRecycler.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            searchRecycler.setItemAnimator(new DefaultItemAnimator());
            // Only the teacher list overrides the empty-state texts; the school list keeps
            // whatever the layout defines.
            tv_zisa.setText("No Matching Teacher Found");
            tv_no_record.setText("Please add your Teacher to vote");

        }

        // Refresh starts over at page 1: both lists are emptied, loading is cleared so paging
        // works again, and the recycled view pool is dropped so no view bound to old rows is
        // reused. ispulltorefresh tells the response handlers to stop the spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    ispulltorefresh = true;
                    mTeacherListItem.clear();
                    mSchoolListItem.clear();
                    current_page = 1;
                    loading=false;
                    swipeRefreshLayout.setRefreshing(true);
                    searchRecycler.getRecycledViewPool().clear();
                    if (selectType.equalsIgnoreCase("Schools")) {
                        schoollistingadapter.notifyDataSetChanged();
                    } else if (selectType.equalsIgnoreCase("Teacher")) {
                        searchTutorAdapter.notifyDataSetChanged();
                    }
                    getSearchResult();
                } catch (Exception ignored) {

                }
            }
        });

        searchRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast assumes a LinearLayoutManager; the WrapContentLinearLayoutManager set
                // above is used as one here.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (!loading) {
                    // The next page is requested once the last item is on screen. Example: 10
                    // items, first visible position 4 and 6 child views gives 10 >= 10, so page 2
                    // is requested. loading is set first because onScrolled fires many times
                    // during one fling.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        current_page = current_page + 1;
                        getSearchResult();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });


        // First load; current_page is still 1 here.
        getSearchResult();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep updating the dialog text after the activity is
        // gone.
        if (counter != null) {
            counter.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with setAnalyticData in onResume: each resume/pause cycle stores one analytic row
        // and logs one Firebase event for this page type.
        insertAnalyticRecord();
        new Utilities(this).setFirebaseAnalytics(URL_Constant.ZisaSearch, selectType, "", "", this);
    }

    /**
     * Builds one page request for the current type and posts it with request type
     * GetNearByFilterData; the result arrives later in notifySuccess or notifyError.
     * loaderControl.start here is matched by stop in both callbacks.
     */
    private void getSearchResult() {
        // The device's ANDROID_ID is sent as DeviceId with both school and teacher requests.
        String android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        loaderControl.start();
        if (selectType.equalsIgnoreCase("Schools")) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("Latitude", ZamitSharedPref.getInstance(ZisaFilterList.this).getUserLattitude());
            params.put("Longitude", ZamitSharedPref.getInstance(ZisaFilterList.this).getUserLongitude());
            params.put("PageNo", String.valueOf(current_page));
            params.put("NearByType", selectType);
            params.put("IsFilter", "true");
            params.put("Distance", "");
            params.put("Rating", "");
            params.put("RatingOrder", "");
            params.put("DistanceOrder", "");
            // Name, city and country come straight from the intent extras; StateName is always
            // sent empty for schools, unlike the teacher branch.
            params.put("Name", getIntent().getStringExtra("name"));
            params.put("CityName", getIntent().getStringExtra("cityName"));
            params.put("StateName", "");
            params.put("CountryName", getIntent().getStringExtra("countryName"));
            params.put("DeviceId", android_id);

            // Scalar filters go into the JSON body from the map; the multi-select filters from
            // AppData are then added as JSON arrays under their own keys.
            JSONObject jsonObject = new JSONObject(params);
            JSONArray array = new JSONArray();
            // Works on a copy, so removing "All" below leaves the shared
            // AppData.school_gradeLevelId list as it was.
            ArrayList<String> fullList = new ArrayList<>(AppData.school_gradeLevelId);
            // "All" is not a real level id, drop every occurrence
            while (fullList.remove("All")) {
            }
            for (int i = 0; i < fullList.size(); i++) {
                array.put(fullList.get(i));
            }
            try {
                jsonObject.put("Level", array);
            } catch (Exception e) {
            }

            // Board, school type and student-mix selections are sent exactly as stored in AppData;
            // unlike levels, no entry is removed from them.
            JSONArray arrayborad = new JSONArray();
            for (int i = 0; i < AppData.school_BoardlId.size(); i++) {
                arrayborad.put(AppData.school_BoardlId.get(i));
            }
            // If a put fails, that key is left out and the request is still sent with the rest of
            // the body.
            try {
                jsonObject.put("BoardID", arrayborad);
            } catch (Exception e) {

            }

            JSONArray arrayschooltype = new JSONArray();

            for (int i = 0; i < AppData.school_type.size(); i++) {
                arrayschooltype.put(AppData.school_type.get(i));
            }
            try {
                jsonObject.put("SchoolType", arrayschooltype);
            } catch (Exception e) {

            }

            JSONArray arrayschoolmix = new JSONArray();

            for (int i = 0; i < AppData.school_studentmix.size(); i++) {
                arrayschoolmix.put(AppData.school_studentmix.get(i));
            }

            try {
                jsonObject.put("StudentMix", arrayschoolmix);
            } catch (Exception e) {

            }

            Logger.e("data School ", jsonObject.toString());

            // The same request type is passed both as the endpoint and as the callback key, which
            // is how notifySuccess tells this reply apart from the nomination replies.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetNearByFilterData, params, ZisaFilterList.this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GetNearByFilterData, false).postUserRequestActivity(jsonObject);
        } else if (selectType.equalsIgnoreCase("Teacher")) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("Latitude", ZamitSharedPref.getInstance(ZisaFilterList.this).getUserLattitude());
            params.put("Longitude", ZamitSharedPref.getInstance(ZisaFilterList.this).getUserLongitude());
            params.put("PageNo", String.valueOf(current_page));
            params.put("NearByType", selectType);
            params.put("IsFilter", "true");
            params.put("Distance", "");
            params.put("Rating", "");
            params.put("RatingOrder", "");
            params.put("DistanceOrder", "");
            // Teachers are filtered by TeacherName, StateName and SubjectName as well as city and
            // country, and by subject, exam and class id lists from AppData.
            params.put("TeacherName", getIntent().getStringExtra("name"));
            params.put("CityName", getIntent().getStringExtra("cityName"));
            params.put("StateName", getIntent().getStringExtra("stateName"));
            params.put("CountryName", getIntent().getStringExtra("countryName"));
            params.put("SubjectName", getIntent().getStringExtra("subject"));
            params.put("DeviceId", android_id);

            JSONObject jsonObject = new JSONObject(params);
            JSONArray arraySubject = new JSONArray();

            for (int i = 0; i < AppData.tutor_subjectId.size(); i++) {
                arraySubject.put(AppData.tutor_subjectId.get(i));
            }
            try {
                jsonObject.put("SubjectId", arraySubject);
            } catch (Exception e) {

            }


            JSONArray arrayexam = new JSONArray();
            for (int i = 0; i < AppData.tutor_examId.size(); i++) {
                arrayexam.put(AppData.tutor_examId.get(i));
            }
            try {
                jsonObject.put("ExamId", arrayexam);
            } catch (Exception e) {

            }

            JSONArray arrayclass = new JSONArray();
            for (int i = 0; i < AppData.tutor_gradeId.size(); i++) {
                arrayclass.put(AppData.tutor_gradeId.get(i));
            }
            try {
                jsonObject.put("ClassId", arrayclass);
            } catch (Exception e) {

            }

            Logger.e("data Teacher ", jsonObject.toString());

            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetNearByFilterData, params, ZisaFilterList.this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GetNearByFilterData, false).postUserRequestActivity(jsonObject);
        }

    }

    /**
     * Routes each reply by request type: the search reply fills the list for the current type, and
     * the two nomination replies decide between the rating screen and the dialog. Any exception
     * while parsing is swallowed, so rows added before the failure stay in the list and the rest
     * of that page is lost.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // The spinner is stopped before parsing, so a reply that fails to parse still ends the
        // refresh animation.
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        loaderControl.stop();
        try {

            if (requestType.equalsIgnoreCase(URL_Constant.GetNearByFilterData)) {

                if (selectType.equalsIgnoreCase("Schools")) {
                    if (ispulltorefresh) {
                        swipeRefreshLayout.setRefreshing(false);
                        ispulltorefresh = false;
                    }
                    // A first-page reply replaces the school list rather than appending to it.
                    if (current_page == 1) {
                        mSchoolListItem.clear();
                    }

                    JSONArray array = response.getJSONArray("data");
                    if (array.length() > 0) {
                        relative_no_result.setVisibility(View.GONE);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            VotingSchool clsb = new VotingSchool();
                            // getInt and getString throw when a key is missing, so every school
                            // row must carry all eight fields; the teacher branch guards its
                            // optional fields with isNull instead.
                            clsb.setInstituteID(object.getInt("instituteID"));
                            clsb.setInstituteName(object.getString("instituteName"));
                            clsb.setAddress1(object.getString("address1"));
                            clsb.setAddress2(object.getString("address2"));
                            clsb.setCityName(object.getString("cityName"));
                            clsb.setLocationName(object.getString("locationName"));
                            clsb.setSchoolLogo(object.getString("photoUrl"));
                            clsb.setOverAllRateValue(object.getInt("overAllRateValue"));
                            mSchoolListItem.add(clsb);
                        }
                        Logger.e("wwwww ", mSchoolListItem.size() + "");
                        schoollistingadapter.notifyDataSetChanged();
                        // loading is cleared here, one second after a non-empty later page
                        // arrives, and by a failed request. An empty page or a parse failure
                        // leaves it true, so paging stops until pull-to-refresh sets it back to
                        // false.
                        if (current_page > 1) {
                            Logger.e("Check Check inside  : ", "**** Page Number ********    " + current_page + "  Total Number of School " + mSchoolListItem.size());
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loading = false;
                                }
                            }, 1000);
                        } else {
                            // A first page scrolls the list back to the top; later pages keep the
                            // current position.
                            searchRecycler.scrollToPosition(0);
                        }
                    } else {
                        // An empty page shows the no-result panel only when no rows are loaded at
                        // all; an empty later page keeps the rows already shown.
                        if (mSchoolListItem.size() > 0) {
                            relative_no_result.setVisibility(View.GONE);
                        } else {
                            relative_no_result.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (selectType.equalsIgnoreCase("Teacher")) {
                    JSONArray array = response.getJSONArray("data");
                    Logger.e("array size is : ", "************" + array.length());
                    if (array.length() > 0) {
                        relative_no_result.setVisibility(View.GONE);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            VotingTeacher clsb = new VotingTeacher();
                            clsb.setTeacherID(object.getInt("teacherID"));
                            // instituteName, cityName, locationName and subjectOffered may be JSON
                            // null; those setters are skipped and the model keeps its defaults.
                            if (!object.isNull("instituteName")) {
                                clsb.setInstituteName(object.getString("instituteName"));
                            }
                            clsb.setTeacherName(object.getString("teacherName"));
                            clsb.setAddress1(object.getString("address1"));
                            clsb.setAddress2(object.getString("address2"));
                            if (!object.isNull("cityName")) {
                                clsb.setCityName(object.getString("cityName"));
                            }
                            if (!object.isNull("locationName")) {
                                clsb.setLocationName(object.getString("locationName"));
                            }
                            clsb.setTeacherLogo(object.getString("photoUrl"));
                            // averageRating is read as an int, while overAllRateValue is read as a
                            // string for teachers and as an int for schools.
                            clsb.setAverageRating(object.getInt("averageRating"));
                            if (!object.isNull("subjectOffered")) {
                                clsb.setSubjectOffered(object.getString("subjectOffered"));
                            }
                            clsb.setOverallAverageRating(object.getString("overAllRateValue"));
                            mTeacherListItem.add(clsb);
                        }
                        searchTutorAdapter.notifyDataSetChanged();
                        // Same paging rule as the school branch: loading is released one second
                        // after a later page, and a first page scrolls to the top.
                        if (current_page > 1) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loading = false;
                                }
                            }, 1000);
                        } else {
                            searchRecycler.scrollToPosition(0);
                        }
                    } else {
                        if (mTeacherListItem.size() > 0) {
                            relative_no_result.setVisibility(View.GONE);
                        } else {
                            relative_no_result.setVisibility(View.VISIBLE);
                        }
                    }


                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CheckUserSchoolNomination)) {
                if (response.getBoolean("success")) {
                    int instituteID = response.getInt("instituteID");
                    if (response.has("canvote")) {
                        canVote = response.getBoolean("canvote");
                        // nextvotetime is kept in seconds; jobApplyProgressDialog converts it to
                        // milliseconds for the timer.
                        nextvotetime = response.getLong("nextvotetime");
                        if (canVote) {
                            messageVote = response.getString("message");
                            Intent intent = new Intent(ZisaFilterList.this, VotingSchoolRateNowActivity.class);
                            intent.putExtra("instituteID", String.valueOf(instituteID));
                            intent.putExtra(URL_Constant.ZisaSelectType, selectType);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        } else {
                            nominationmessage = response.getString("nominationmessage");
                            jobApplyProgressDialog(ZisaFilterList.this, nominationmessage, "", instituteID, true);

                        }

                    } else {
                        nominationmessage = response.getString("popupmessage");
                        String nominationId = "";
                        if (!response.isNull("nominationId")) {
                            nominationId = response.getString("nominationId");
                        }
                        jobApplyProgressDialog(ZisaFilterList.this, nominationmessage, nominationId, instituteID, false);
                    }

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.TeacherNomination)) {
                if (response.getBoolean("success")) {
                    // The teacher id is held in a variable named instituteID and sent under the
                    // "instituteID" extra, so the rating screen reads the id from the same key for
                    // both types.
                    int instituteID = response.getInt("teacherID");
                    if (response.has("canvote")) {
                        canVote = response.getBoolean("canvote");
                        nextvotetime = response.getLong("nextvotetime");
                        if (canVote) {
                            messageVote = response.getString("message");
                            Intent intent = new Intent(ZisaFilterList.this, VotingSchoolRateNowActivity.class);
                            intent.putExtra("instituteID", String.valueOf(instituteID));
                            intent.putExtra(URL_Constant.ZisaSelectType, selectType);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        } else {
                            nominationmessage = response.getString("nominationmessage");
                            jobApplyProgressDialog(ZisaFilterList.this, nominationmessage, "", instituteID, true);

                        }

                    } else {
                        nominationmessage = response.getString("popupmessage");
                        String nominationId = "";
                        if (!response.isNull("nominationId")) {
                            nominationId = response.getString("nominationId");
                        }
                        jobApplyProgressDialog(ZisaFilterList.this, nominationmessage, nominationId, instituteID, false);
                    }

                }
            }

        } catch (Exception ignored) {

        }
    }


    /**
     * A failed page after the first rolls current_page back and clears loading, so the next scroll
     * asks for the same page again. Example: page 3 fails, current_page returns to 2, and reaching
     * the end requests 3 once more. A failed first page leaves current_page at 1.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        if (URL_Constant.GetNearByFilterData.equalsIgnoreCase(requestType) && loading && current_page > 1) {
            current_page = current_page - 1;
            loading = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
    }

    /**
     * Fills the shared analytic record with the in time, app version and network;
     * insertAnalyticRecord later adds the out time to the same object.
     */
    void setAnalyticData() {

        appAnalyticData.setModulename(URL_Constant.ZisaSearch);
        appAnalyticData.setPageTypeName(selectType);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType = Utilities.getNetworkType(this);
        // Wi-Fi is stored as "WIFI", a mobile connection as the network class from Utilities, and
        // anything else as "NOT CONNECTED".
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }

    /**
     * Stamps the out time on the shared analytic record and stores it. It is called from onPause,
     * so leaving the screen stores one row. The in time is set only in onResume.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    /**
     * position indexes the list of the current type, as reported by its adapter; the one-second
     * debounce is shared with the add button.
     */
    @Override
    public void onEpisodeClick(int position) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            Logger.e("ButtonListener Time    ", "  return ");
            return;
        } else {
            mLastClickTime = SystemClock.elapsedRealtime();
            if (selectType.equalsIgnoreCase("Teacher")) {
                getTeacherNominationResult(String.valueOf(mTeacherListItem.get(position).getTeacherID()));
            } else {
                getSchoolNominationResult(String.valueOf(mSchoolListItem.get(position).getInstituteID()));
            }
        }

    }

    /**
     * Posts the institute id for a nomination check; the reply comes back to notifySuccess under
     * CheckUserSchoolNomination.
     */
    private void getSchoolNominationResult(String instituteID) {

        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("InstituteID", instituteID);
        Logger.e("parameters Institute ", "" + parameters);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest
                (mContext, roboto_regular, URL_Constant.CheckUserSchoolNomination, parameters, ZisaFilterList.this, (URL_Constant.CheckUserSchoolNomination), ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Teacher counterpart of getSchoolNominationResult; the reply is routed under
     * TeacherNomination.
     */
    private void getTeacherNominationResult(String TeacherID) {

        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("TeacherID", TeacherID);
        Logger.e("parameters Teacher ", "" + parameters);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest
                (mContext, roboto_regular, URL_Constant.TeacherNomination, parameters, ZisaFilterList.this, (URL_Constant.TeacherNomination), ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Builds and shows the vote dialog. value true means the user must wait: a clock image and a
     * countdown fill the message, and message is not shown. value false shows the HTML message,
     * the nomination code and a vote button.
     */
    public void jobApplyProgressDialog(Context context, String message, String nominationId, final int instituteID, final boolean value) {
        // Each call builds a new dialog and overwrites uploadDialog; the button listener below
        // dismisses whichever dialog the field holds when it is tapped.
        uploadDialog = new Dialog(context);
        Typeface roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        uploadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        uploadDialog.setContentView(R.layout.vote_nomination_dialog);
        uploadDialog.setCanceledOnTouchOutside(false);
        uploadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        TextView text_message = uploadDialog.findViewById(R.id.text_message);
        TextView heading = uploadDialog.findViewById(R.id.heading);
        TextView tvOk = uploadDialog.findViewById(R.id.tvOk);
        TextView tvCode = uploadDialog.findViewById(R.id.tvCode);
        if (value) {
            ImageView centerImage = uploadDialog.findViewById(R.id.img_main_centre);
            centerImage.setImageResource(R.mipmap.v_clock_zisa);
            // The timer counts down nextvotetime seconds and ticks once a second. Example:
            // nextvotetime 3600 gives 3,600,000 ms, and the first tick shows about 01:00:00.
            counter = new MyCount(nextvotetime * 1000, 1000, text_message);
            counter.start();

        } else {
            tvOk.setText("Vote Now and Claim your Gift");
            text_message.setLineSpacing(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()), 1);
            tvCode.setText(nominationId);

            // Html.fromHtml with a mode flag exists only from API 24 (N); older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                text_message.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
            } else {
                text_message.setText(Html.fromHtml(message));
            }
        }

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the waiting case the button only closes the dialog. Otherwise it opens the
                // rating screen with the id and type and finishes this list, so returning from
                // rating does not come back here.
                if (!canVote && value) {
                    uploadDialog.dismiss();
                } else {
                    uploadDialog.dismiss();
                    if (selectType.equalsIgnoreCase("Teacher")) {
                        Intent intent = new Intent(ZisaFilterList.this, VotingSchoolRateNowActivity.class);
                        intent.putExtra("instituteID", String.valueOf(instituteID));
                        intent.putExtra(URL_Constant.ZisaSelectType, selectType);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(ZisaFilterList.this, VotingSchoolRateNowActivity.class);
                        intent.putExtra("instituteID", String.valueOf(instituteID));
                        intent.putExtra(URL_Constant.ZisaSelectType, selectType);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        startActivity(intent);
                    }

                    finish();

                }
            }
        });
        text_message.setTypeface(roboto_regular);
        heading.setTypeface(roboto_mediumbold);
        tvOk.setTypeface(roboto_mediumbold);
        // This later call overrides the false set when the dialog was built, so tapping outside
        // closes the dialog.
        uploadDialog.setCanceledOnTouchOutside(true);
        uploadDialog.show();

    }


    /**
     * Formats a second count as zero-padded hours, minutes and seconds. Example: 3725 gives 1 h, 2
     * min, 5 s, so "01:02:05". Hours do not wrap at 24: 90000 gives "25:00:00", and 100 hours or
     * more print three digits.
     */
    public String HHMMSS(int secondPreset) {
        int sec = secondPreset % 60;
        int min = (secondPreset / 60) % 60;
        int hour = (secondPreset / 60) / 60;

        String strSec = sec < 10 ? "0" + sec : sec + "";
        String strMin = min < 10 ? "0" + min : min + "";
        String strHour = hour < 10 ? "0" + hour : hour + "";

        return strHour + ":" + strMin + ":" + strSec;
    }

    /**
     * Countdown bound to one TextView, which it overwrites on every tick and once more when the
     * time runs out.
     */
    public class MyCount extends CountDownTimer {
        TextView tvSetTime;

        public MyCount(long millisInFuture, long countDownInterval, TextView tvSetTime) {
            super(millisInFuture, countDownInterval);
            this.tvSetTime = tvSetTime;
        }

        @Override
        public void onFinish() {
            tvSetTime.setText("done!");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Milliseconds are truncated to whole seconds, so 5999 ms shows as 00:00:05.
            int secondPreset = (int) (millisUntilFinished / 1000);
            tvSetTime.setText("You can only vote once in 24 hrs. Please try again in " + HHMMSS(secondPreset) + " hrs.");
        }
    }

}
