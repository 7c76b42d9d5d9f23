/*
 * Shows a job filter screen with five horizontal option lists (job type, posted date, board, class
 * and subject) and applies, cancels or clears the user's choices. On creation it attaches each
 * list to its adapter while the list is still empty, then requests the filter options from the
 * server. The reply comes back through the IResult callbacks, which parse it into the lists and
 * mark entries that were already chosen. Choices are shared with the rest of the app through
 * static AppData fields and persisted with ZamitSharedPref. Apply, cancel and clear each leave a
 * different combination of these flags and stored lists behind.
 */
package com.PelmeLix.ZamitOne.Activity.Filter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.JobFilterBoardAdapter;
import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.JobFilterClassAdapter;
import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.JobFilterSubjectAdapter;
import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.JobTypeAdapter;
import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.PostedDateAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.JobFilterModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the click listener for its own views and as the IResult callback passed to the request
 * in getJobFilterData, so server replies arrive in notifySuccess or notifyError.
 */
public class JobFilter extends Activity implements View.OnClickListener, IResult
{


    Context mContext;
    /**
     * Container that the LoaderControl overlay is attached to.
     */
    RelativeLayout mainScroll;
    TextView textCancel,textApply,title,tvFilter,tvClearAllFilters,tvType,tvPosted,tvSubject,tvClass,tvBoard,
    tv_type_all,tv_fullTime,tv_partTime,tv_post_all,tv_last,tv_week,tv_month;
    Typeface roboto_mediumbold,roboto_regular,roboto_light;
    LoaderControl loaderControl;
    /**
     * Pixel padding for the type and posted-date chips, computed once in onCreate and reapplied on
     * every chip tap in onClick.
     */
    int paddingTop,paddingLeft;
    RecyclerView recyclerViewClass,recyclerViewSubject,recyclerViewBoard, recyclerViewType, recyclerViewPosted;
    String RatingOrder = "";
    /**
     * Option lists filled from the server reply in notifySuccess and emptied by clearJobApplied.
     * Each one is handed to its adapter in onCreate, and the fields are only cleared and appended
     * to, never reassigned.
     */
    private List<JobFilterModel> typeList = new ArrayList<>();
    private List<JobFilterModel> postedDateList = new ArrayList<>();
    private List<JobFilterModel> boardList = new ArrayList<>();
    private List<JobFilterModel> classList = new ArrayList<>();
    private List<JobFilterModel> subjectList = new ArrayList<>();
    private JobFilterBoardAdapter studentBoardAdapter;
    private JobTypeAdapter jobTypeAdapter;
    private PostedDateAdapter postedDateAdapter;
    private JobFilterSubjectAdapter subjectAdapter;
    private JobFilterClassAdapter studentClassAdapter;

    /**
     * Setup runs in a fixed order: layout, fonts, views, loader, padding and adapters, and finally
     * the options request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_filter);
        mContext = this;
        Utilities.checkApiLevel(this);
        // The fonts must be loaded before gerResourcesView runs, because that method applies them
        // to every label. If they were loaded later, the views would be given null typefaces.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        mainScroll = (RelativeLayout) findViewById(R.id.mainScroll);
        // The loader has to exist before getJobFilterData starts it at the end of onCreate.
        loaderControl = new LoaderControl(this,mainScroll);
        recyclerViewType = findViewById(R.id.recyclerViewType);
        recyclerViewPosted = findViewById(R.id.recyclerViewPosted);
        recyclerViewSubject = findViewById(R.id.recyclerViewSubject);
        recyclerViewClass = findViewById(R.id.recyclerViewClass);
        recyclerViewBoard = findViewById(R.id.recyclerViewBoard);
        gerResourcesView();

        // Rounded to whole pixels because setPadding takes ints. Only the chip cases in onClick
        // use these two values.
        paddingTop = Math.round(new Utilities(mContext).dpToPx(mContext, 7));
        paddingLeft = Math.round(new Utilities(mContext).dpToPx(mContext, 15));

        // The adapter gets the list while it is still empty. notifySuccess later appends the
        // parsed items and calls notifyDataSetChanged on this adapter.
        jobTypeAdapter = new JobTypeAdapter(mContext, typeList);
        recyclerViewType.setAdapter(jobTypeAdapter);
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager instance
        // cannot be attached to two RecyclerViews.
        LinearLayoutManager jobTypelayoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
        recyclerViewType.setLayoutManager(jobTypelayoutManager);

        postedDateAdapter = new PostedDateAdapter(mContext, postedDateList);
        recyclerViewPosted.setAdapter(postedDateAdapter);
        LinearLayoutManager postedDateLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
        recyclerViewPosted.setLayoutManager(postedDateLayoutManager);

        subjectAdapter = new JobFilterSubjectAdapter(mContext,subjectList);
        recyclerViewSubject.setAdapter(subjectAdapter);
        LinearLayoutManager subjectLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
        recyclerViewSubject.setLayoutManager(subjectLayoutManager);

        studentClassAdapter = new JobFilterClassAdapter(mContext,classList);
        recyclerViewClass.setAdapter(studentClassAdapter);
        LinearLayoutManager classLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
        recyclerViewClass.setLayoutManager(classLayoutManager);

        studentBoardAdapter = new JobFilterBoardAdapter(mContext,boardList);
        recyclerViewBoard.setAdapter(studentBoardAdapter);
        LinearLayoutManager boardLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
        recyclerViewBoard.setLayoutManager(boardLayoutManager);

        // The request starts only after every adapter is set, since the reply writes into the
        // lists and notifies the adapters.
        getJobFilterData();
    }

    /**
     * Sends the filter-options request with this activity as the result callback. The loader stays
     * visible until notifySuccess or notifyError stops it.
     */
    private void getJobFilterData() {
        loaderControl.start();
        // No parameters are sent; the request is identified by the GetJobFilters URL constant, the
        // saved user token and the "GetJobFilters" tag.
        HashMap<String,String> params = new HashMap<>();
        new UploadDocumentTest(JobFilter.this,roboto_regular, URL_Constant.GetJobFilters,params,JobFilter.this,
                ZamitSharedPref.getInstance(JobFilter.this).getToken(),"GetJobFilters",false).getUserRequest();
    }

    /**
     * Looks up the header and chip views and gives all of them the medium font. It registers this
     * activity as the click listener only for the action and chip views.
     */
    private void gerResourcesView() {
        textCancel = (TextView) findViewById(R.id.textCancel);
        textApply = (TextView) findViewById(R.id.textApply);
        title = (TextView) findViewById(R.id.title);
        tvFilter = findViewById(R.id.tvFilter);
        tvClearAllFilters = findViewById(R.id.tvClearAllFilters);
        tvType = findViewById(R.id.tvType);
        tv_type_all = findViewById(R.id.tv_type_all);
        tv_fullTime = findViewById(R.id.tv_fullTime);
        tv_partTime = findViewById(R.id.tv_partTime);
        tvPosted = findViewById(R.id.tvPosted);
        tv_post_all = findViewById(R.id.tv_post_all);
        tv_last = findViewById(R.id.tv_last);
        tv_week = findViewById(R.id.tv_week);
        tv_month = findViewById(R.id.tv_month);
        tvSubject = findViewById(R.id.tvSubject);
        tvClass = findViewById(R.id.tvClass);
        tvBoard = findViewById(R.id.tvBoard);

        title.setText("Job Filter");
        textCancel.setTypeface(roboto_mediumbold);
        textApply.setTypeface(roboto_mediumbold);
        title.setTypeface(roboto_mediumbold);
        tvFilter.setTypeface(roboto_mediumbold);
        tvClearAllFilters.setTypeface(roboto_mediumbold);
        tvType.setTypeface(roboto_mediumbold);
        tv_type_all.setTypeface(roboto_mediumbold);
        tv_fullTime.setTypeface(roboto_mediumbold);
        tv_partTime.setTypeface(roboto_mediumbold);
        tvPosted.setTypeface(roboto_mediumbold);
        tv_post_all.setTypeface(roboto_mediumbold);
        tv_last.setTypeface(roboto_mediumbold);
        tv_week.setTypeface(roboto_mediumbold);
        tv_month.setTypeface(roboto_mediumbold);
        tvSubject.setTypeface(roboto_mediumbold);
        tvClass.setTypeface(roboto_mediumbold);
        tvBoard.setTypeface(roboto_mediumbold);

        // Only these ten views are routed into onClick; the title and section headers get no
        // listener.
        textCancel.setOnClickListener(this);
        textApply.setOnClickListener(this);
        tvClearAllFilters.setOnClickListener(this);
        tv_type_all.setOnClickListener(this);
        tv_fullTime.setOnClickListener(this);
        tv_partTime.setOnClickListener(this);
        tv_post_all.setOnClickListener(this);
        tv_last.setOnClickListener(this);
        tv_week.setOnClickListener(this);
        tv_month.setOnClickListener(this);
    }

    /**
     * Handles the three action buttons and two single-choice chip groups: type (all, full time,
     * part time) and posted (all, last, week, month). Each chip case gives the tapped chip the
     * boardenabled background and gives the other chips in its group filter_text_background. Text
     * stays white in both states, so the background alone shows the selection. These cases only
     * change appearance; no AppData value is written here.
     */
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.textCancel:
                cancelJobApplied();
                break;
            case R.id.textApply:
                applyForFilter();
                break;
            case R.id.tvClearAllFilters:
                clearJobApplied();
                break;
            case R.id.tv_type_all:
                tv_type_all.setBackgroundResource(R.drawable.boardenabled);
                tv_type_all.setTextColor(Color.parseColor("#ffffff"));
                // Padding is set again after every background change, because assigning a
                // background drawable can replace the view's padding with the drawable's own.
                tv_type_all.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_fullTime.setBackgroundResource(R.drawable.filter_text_background);
                tv_fullTime.setTextColor(Color.parseColor("#ffffff"));
                tv_fullTime.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_partTime.setBackgroundResource(R.drawable.filter_text_background);
                tv_partTime.setTextColor(Color.parseColor("#ffffff"));
                tv_partTime.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                break;
            case R.id.tv_fullTime:
                tv_type_all.setBackgroundResource(R.drawable.filter_text_background);
                tv_type_all.setTextColor(Color.parseColor("#ffffff"));
                tv_type_all.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_fullTime.setBackgroundResource(R.drawable.boardenabled);
                tv_fullTime.setTextColor(Color.parseColor("#ffffff"));
                tv_fullTime.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_partTime.setBackgroundResource(R.drawable.filter_text_background);
                tv_partTime.setTextColor(Color.parseColor("#ffffff"));
                tv_partTime.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                break;
            case R.id.tv_partTime:
                tv_type_all.setBackgroundResource(R.drawable.filter_text_background);
                tv_type_all.setTextColor(Color.parseColor("#ffffff"));
                tv_type_all.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_fullTime.setBackgroundResource(R.drawable.filter_text_background);
                tv_fullTime.setTextColor(Color.parseColor("#ffffff"));
                tv_fullTime.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_partTime.setBackgroundResource(R.drawable.boardenabled);
                tv_partTime.setTextColor(Color.parseColor("#ffffff"));
                tv_partTime.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                break;
            case R.id.tv_post_all:
                tv_post_all.setBackgroundResource(R.drawable.boardenabled);
                tv_post_all.setTextColor(Color.parseColor("#ffffff"));
                tv_post_all.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_last.setBackgroundResource(R.drawable.filter_text_background);
                tv_last.setTextColor(Color.parseColor("#ffffff"));
                tv_last.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_week.setBackgroundResource(R.drawable.filter_text_background);
                tv_week.setTextColor(Color.parseColor("#ffffff"));
                tv_week.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_month.setBackgroundResource(R.drawable.filter_text_background);
                tv_month.setTextColor(Color.parseColor("#ffffff"));
                tv_month.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                break;
            case R.id.tv_last:
                tv_post_all.setBackgroundResource(R.drawable.filter_text_background);
                tv_post_all.setTextColor(Color.parseColor("#ffffff"));
                tv_post_all.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_last.setBackgroundResource(R.drawable.boardenabled);
                tv_last.setTextColor(Color.parseColor("#ffffff"));
                tv_last.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_week.setBackgroundResource(R.drawable.filter_text_background);
                tv_week.setTextColor(Color.parseColor("#ffffff"));
                tv_week.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_month.setBackgroundResource(R.drawable.filter_text_background);
                tv_month.setTextColor(Color.parseColor("#ffffff"));
                tv_month.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                break;
            case R.id.tv_week:
                tv_post_all.setBackgroundResource(R.drawable.filter_text_background);
                tv_post_all.setTextColor(Color.parseColor("#ffffff"));
                tv_post_all.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_last.setBackgroundResource(R.drawable.filter_text_background);
                tv_last.setTextColor(Color.parseColor("#ffffff"));
                tv_last.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_week.setBackgroundResource(R.drawable.boardenabled);
                tv_week.setTextColor(Color.parseColor("#ffffff"));
                tv_week.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_month.setBackgroundResource(R.drawable.filter_text_background);
                tv_month.setTextColor(Color.parseColor("#ffffff"));
                tv_month.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                break;
            case R.id.tv_month:
                tv_post_all.setBackgroundResource(R.drawable.filter_text_background);
                tv_post_all.setTextColor(Color.parseColor("#ffffff"));
                tv_post_all.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_last.setBackgroundResource(R.drawable.filter_text_background);
                tv_last.setTextColor(Color.parseColor("#ffffff"));
                tv_last.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_week.setBackgroundResource(R.drawable.filter_text_background);
                tv_week.setTextColor(Color.parseColor("#ffffff"));
                tv_week.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_month.setBackgroundResource(R.drawable.boardenabled);
                tv_month.setTextColor(Color.parseColor("#ffffff"));
                tv_month.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                break;
        }
    }

    /**
     * Resets the filter in full. It drops the type and posted values, empties the shared selection
     * lists, writes those empty lists to preferences and reloads the options so they return
     * unselected. isJobFilterApplied becomes false while refreshhomedata is set, and the screen
     * stays open.
     */
    private void clearJobApplied()
    {
        AppData.isJobFilterApplied = false;
        AppData.isComeFromFilter = true;
        AppData.refreshhomedata = true;
        AppData.JobFilterType = "";
        AppData.JobFilterPosted = "";

        AppData.jobSelectedSubject.clear();
        AppData.jobSelectedClass.clear();
        AppData.jobSelectedBoard.clear();

        // Saving the emptied lists is what makes the reload mark nothing, because notifySuccess
        // reads the board, class and subject selections from these preferences.
        ZamitSharedPref.getInstance(JobFilter.this).saveSelectedSubjectForJob(AppData.jobSelectedSubject);
        ZamitSharedPref.getInstance(JobFilter.this).saveSelectedClassForJob(AppData.jobSelectedClass);
        ZamitSharedPref.getInstance(JobFilter.this).saveSelectedBoardForJob(AppData.jobSelectedBoard);

        // The lists are emptied before the refetch so the reply does not append a second copy of
        // every option.
        typeList.clear();
        postedDateList.clear();
        boardList.clear();
        classList.clear();
        subjectList.clear();

        getJobFilterData();
        // The adapters are notified at once so the emptied lists are displayed. They are filled
        // again when the reply reaches notifySuccess.
        jobTypeAdapter.notifyDataSetChanged();
        postedDateAdapter.notifyDataSetChanged();

        subjectAdapter.notifyDataSetChanged();
        studentClassAdapter.notifyDataSetChanged();
        studentBoardAdapter.notifyDataSetChanged();
    }

    /**
     * Closes without saving: the preferences and the AppData selection lists are left as they are,
     * and refreshhomedata is false. Type and posted values are kept only if a filter was applied
     * earlier; otherwise both are reset to empty.
     */
    private void cancelJobApplied()
    {
        AppData.isComeFromFilter = true;
        AppData.refreshhomedata = false;
        if (!AppData.isJobFilterApplied){
            AppData.JobFilterType = "";
            AppData.JobFilterPosted = "";
        }
        JobFilter.this.finish();
        // Sets the exit slide animation, called right after finish.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * Marks the filter as applied, sets the refresh and loader flags, stores the current board,
     * class and subject selections, then closes the screen.
     */
    private void applyForFilter()
    {
        AppData.isJobFilterApplied = true;
        AppData.isComeFromFilter = true;
        AppData.refreshhomedata = true;
        AppData.showloder = true;

        // Saving has to come before the clear below; in the reverse order, empty lists would be
        // stored.
        ZamitSharedPref.getInstance(JobFilter.this).saveSelectedSubjectForJob(AppData.jobSelectedSubject);
        ZamitSharedPref.getInstance(JobFilter.this).saveSelectedClassForJob(AppData.jobSelectedClass);
        ZamitSharedPref.getInstance(JobFilter.this).saveSelectedBoardForJob(AppData.jobSelectedBoard);

        // The lists are cleared after saving because notifySuccess rebuilds them from preferences
        // the next time the screen opens, by appending every match. If they were left filled,
        // those names would be added a second time.
        AppData.jobSelectedSubject.clear();
        AppData.jobSelectedClass.clear();
        AppData.jobSelectedBoard.clear();

        JobFilter.this.finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }


    /**
     * Parses five arrays in a fixed order: jobType, postedDate, boardList, classList and
     * subjectList. Each element becomes a JobFilterModel appended to its list, and then that
     * list's adapter is notified. The loader stops first whatever the outcome. If "success" is
     * false, nothing is added. getBoolean and getJSONArray throw when a key is missing; the catch
     * below handles it, so every section after the failing one stays empty.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response)
    {
        loaderControl.stop();
        try{
            if(response.getBoolean("success"))
            {
                JSONArray jobTypeArray = response.getJSONArray("jobType");
                // An empty array skips the whole block, so that adapter is not notified.
                if (jobTypeArray.length() > 0)
                {
                    for (int i = 0; i < jobTypeArray.length(); i++) {
                        JobFilterModel jobFilterModel = new JobFilterModel();
                        JSONObject innerObject = jobTypeArray.getJSONObject(i);
                        jobFilterModel.setJobType(innerObject.getString("jobType"));
                        jobFilterModel.setJobTypeShortName(innerObject.getString("jobTypeShortName"));
                        // Single selection: each short name is compared case-insensitively with
                        // AppData.JobFilterType. On a match the stored value is replaced by the
                        // server's spelling, so a stored "abc" that matches a server "ABC" becomes
                        // "ABC".
                        String JobFilterTypeId = AppData.JobFilterType;
                        if (jobFilterModel.getJobTypeShortName().equalsIgnoreCase(JobFilterTypeId))
                        {
                            jobFilterModel.setSelected(true);
                            AppData.JobFilterType = innerObject.getString("jobTypeShortName");
                        }else
                            jobFilterModel.setSelected(false);
                        typeList.add(jobFilterModel);
                    }
                    jobTypeAdapter.notifyDataSetChanged();
                }
                JSONArray postedDateArray = response.getJSONArray("postedDate");
                if (postedDateArray.length() > 0)
                {
                    for (int i = 0; i < postedDateArray.length(); i++) {
                        JobFilterModel jobFilterModel = new JobFilterModel();
                        JSONObject innerObject = postedDateArray.getJSONObject(i);
                        jobFilterModel.setDateName(innerObject.getString("dateName"));
                        jobFilterModel.setDateShortName(innerObject.getString("dateShortName"));
                        // Same single-selection rule as the job type, here applied to
                        // AppData.JobFilterPosted and the date short names.
                        String PostedFilterTypeId = AppData.JobFilterPosted;
                        if (jobFilterModel.getDateShortName().equalsIgnoreCase(PostedFilterTypeId))
                        {
                            jobFilterModel.setSelected(true);
                            AppData.JobFilterPosted = innerObject.getString("dateShortName");
                        }else
                            jobFilterModel.setSelected(false);
                        postedDateList.add(jobFilterModel);
                    }
                    postedDateAdapter.notifyDataSetChanged();
                }
                JSONArray boardArray = response.getJSONArray("boardList");
                if (boardArray.length() > 0)
                {
                    // Multi-selection: the board names saved by applyForFilter or clearJobApplied
                    // are matched exactly and case-sensitively by name, not by id. Each match is
                    // appended to AppData.jobSelectedBoard, so the shared list again holds the
                    // stored selection and a later apply can save it.
                    ArrayList<String> spBoardSelected = ZamitSharedPref.getInstance(mContext).getSelectedBoardForJob();
                    for (int i = 0; i < boardArray.length(); i++) {
                        JobFilterModel JobModel = new JobFilterModel();
                        JSONObject innerObject = boardArray.getJSONObject(i);
                        JobModel.setBoardId(innerObject.getString("boardID"));
                        JobModel.setBoardName(innerObject.getString("boardName"));
                        // When no saved list exists, setSelected is never called, so each model
                        // keeps whatever default JobFilterModel gives it.
                        if (spBoardSelected != null) {
                            if (spBoardSelected.contains(innerObject.getString("boardName"))) {
                                JobModel.setSelected(true);
                                AppData.jobSelectedBoard.add(JobModel.getBoardName());
                            } else {
                                JobModel.setSelected(false);
                            }
                        }
                        boardList.add(JobModel);
                    }
                    studentBoardAdapter.notifyDataSetChanged();
                }
                JSONArray classArray = response.getJSONArray("classList");
                if (classArray.length() > 0)
                {
                    // Class names follow the same exact, case-sensitive match against preferences,
                    // and matches are appended to AppData.jobSelectedClass.
                    ArrayList<String> spClassSelected = ZamitSharedPref.getInstance(mContext).getSelectedClassForJob();
                    for (int i = 0; i < classArray.length(); i++)
                    {
                        JobFilterModel jobFilterModel = new JobFilterModel();
                        JSONObject innerObject = classArray.getJSONObject(i);
                        jobFilterModel.setClassId(innerObject.getString("classID"));
                        jobFilterModel.setClassName(innerObject.getString("className"));
                        if (spClassSelected != null) {
                            if (spClassSelected.contains(innerObject.getString("className"))) {
                                jobFilterModel.setSelected(true);
                                AppData.jobSelectedClass.add(jobFilterModel.getClassName());
                            } else {
                                jobFilterModel.setSelected(false);
                            }
                        }
                        classList.add(jobFilterModel);
                    }
                    studentClassAdapter.notifyDataSetChanged();
                }
                JSONArray subjectArray = response.getJSONArray("subjectList");
                if (subjectArray.length() > 0)
                {
                    // Subject names follow the same rule, and matches are appended to
                    // AppData.jobSelectedSubject.
                    ArrayList<String> spSubjectSelected = ZamitSharedPref.getInstance(mContext).getSelectedSubjectForJob();
                    for (int i = 0; i < subjectArray.length(); i++) {
                        JobFilterModel jobFilterModel = new JobFilterModel();
                        JSONObject innerObject = subjectArray.getJSONObject(i);
                        jobFilterModel.setSubjectId(innerObject.getString("subjectId"));
                        jobFilterModel.setSubjectName(innerObject.getString("subjectName"));
                        if (spSubjectSelected != null) {
                            if (spSubjectSelected.contains(innerObject.getString("subjectName"))) {
                                jobFilterModel.setSelected(true);
                                AppData.jobSelectedSubject.add(jobFilterModel.getSubjectName());
                            } else {
                                jobFilterModel.setSelected(false);
                            }
                        }
                        subjectList.add(jobFilterModel);
                    }
                    subjectAdapter.notifyDataSetChanged();
                }
            }
        }catch (Exception e){
            // A parse error is only printed. Items appended before the error stay in their lists,
            // but adapters for the section that failed are not notified.
            e.printStackTrace();
        }
    }

    /**
     * On a failed request this method only stops the loader. The lists are left unchanged, so the
     * chips stay empty on first load.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
    }
}
