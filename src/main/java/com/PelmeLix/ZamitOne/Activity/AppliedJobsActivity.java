/*
 * Shows a paged list of the jobs the signed-in user has applied to, and lets the user apply to a
 * listed job with or without an attached document sent as Base64. Both the page fetch and the
 * apply call go through UploadDocumentTest with the stored token. Their results come back through
 * notifySuccess and notifyError, which tell the apply call apart from the list by its request type
 * string. Scrolling to the end raises current_page and sets loading, so the next response is
 * appended; pull-to-refresh starts again at page 1. Applying runs from applyJob to jobApplyDialog
 * and then either straight to uploadAttachFile or through a document pick handled in
 * onActivityResult, with appliedPosition and base64 carrying state between those steps.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.JobAdapter;
import com.PelmeLix.ZamitOne.Interface.ApplyJob;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.JobModel;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives network results as IResult, analytics write requests as DataInsertListener, and apply
 * taps from the adapter rows as ApplyJob.
 */
public class AppliedJobsActivity extends Activity implements IResult, DataInsertListener, ApplyJob {
    /**
     * Static, so the list view of the most recently created instance can be reached through the
     * class rather than through an instance.
     */
    public static RecyclerView recyclerView;
    /**
     * True while a next-page request is in flight. It blocks further scroll-triggered requests and
     * makes prepareHomePageData show the small progress bar instead of the full-screen loader.
     */
    public boolean loading = false;
    Activity mActivity;
    RelativeLayout mainhomepagelayout;
    LinearLayoutManager mLayoutManager;
    JobAdapter jobAdapter;
    LoaderControl loaderControl;
    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefreshLayout;
    AppAnalyticData appAnalyticData;
    /**
     * Set only by the refresh listener and cleared in notifySuccess or notifyError, after the
     * swipe spinner is stopped.
     */
    boolean ispulltorefresh = false;
    boolean iseventalreadyadded = false;
    RelativeLayout noJobFound;
    Typeface roboto_mediumbold, roboto_regular;
    boolean showloder = true;
    private int totalItemCount;
    private int visibleItemCount;
    private int pastVisiblesItems;
    /**
     * The same list instance is handed to JobAdapter, so every add or clear here must be followed
     * by notifyDataSetChanged for the rows to match. Its indexes are what appliedPosition refers
     * to.
     */
    private ArrayList<JobModel> jobModelArrayList = new ArrayList<>();
    /**
     * One-based page sent as PageNo. The scroll listener increments it and the refresh listener
     * resets it to 1.
     */
    private int current_page = 1;
    LinearLayout back_layout;
    TextView title;
    JSONObject paramSend;

    TextView tv_no_result;

    /**
     * Written by the background progress thread and read by runnables posted to the main thread.
     * It reaches 100 after one full run and stays there unless a paging call resets it.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();
    /**
     * Keeps the first data load to a single call, even though onResume runs on every return to
     * this screen.
     */
    private boolean initialDataRequested = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appliedjobsactivity);
        Utilities.checkApiLevel(this);

        roboto_mediumbold =
                Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");

        appAnalyticData = new AppAnalyticData();

        recyclerView = findViewById(R.id.recycler_view);
        // Arms the first prepareHomePageData call to clear the list and show the full-screen
        // loader. That call then clears the flag.
        AppData.showloder = true;
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar = findViewById(R.id.progressBar);
        mainhomepagelayout = findViewById(R.id.mainhomepagelayout);
        noJobFound = findViewById(R.id.noeventfoundlayout);

        back_layout = findViewById(R.id.back_layout);
        title = findViewById(R.id.title);
        tv_no_result =  findViewById(R.id.tv_no_result);
        title.setText("Applied Jobs");
        title.setTypeface(roboto_mediumbold);
        tv_no_result.setTypeface(roboto_mediumbold);

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Started in prepareHomePageData and stopped in both notifySuccess and notifyError, so it
        // disappears whether or not the request succeeds.
        loaderControl = new LoaderControl(AppliedJobsActivity.this, mainhomepagelayout);
        // The activity is passed both as the context and as the listener arguments, which is how
        // apply taps reach applyJob and analytics requests reach insertdata.
        jobAdapter = new JobAdapter(this, jobModelArrayList, this, this);
        recyclerView.setAdapter(jobAdapter);
        // A span count of 1 gives a single column. GridLayoutManager extends LinearLayoutManager,
        // so the casts in the scroll listener succeed.
        recyclerView.setLayoutManager(new GridLayoutManager(AppliedJobsActivity.this, 1));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    ispulltorefresh = true;
                    jobModelArrayList.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    // Dropping the pooled view holders means rows for the refreshed page are
                    // created again instead of reused from the old list.
                    recyclerView.getRecycledViewPool().clear();
                    jobAdapter.notifyDataSetChanged();
                    // The order matters here. The list, the page number and loading are reset
                    // first, so the request fetches page 1 through the non-loading branch. The
                    // swipe spinner stands in for the full-screen loader, and it is stopped when
                    // the response or the error arrives.
                    prepareHomePageData();
                } catch (Exception e) {
                }

            }
        });

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll event reads three values. visibleItemCount is the number of rows
                // laid out, totalItemCount is the adapter size, and pastVisiblesItems is the
                // position of the first visible row.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (!loading) {
                    // This fires when the last row is on screen. For example, with 10 items, the
                    // first visible at 6 and 4 rows laid out, 6 + 4 = 10 >= 10, so page 2 is
                    // requested.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {

                        // Setting loading before the request stops the next scroll events from
                        // requesting the same page again while this one is pending.
                        loading = true;
                        current_page = current_page + 1;
                        prepareHomePageData();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });

    }

    /**
     * Requests the page in current_page. When loading is true this is a next-page call and only
     * the bottom progress bar shows. When it is false this is a first or refresh call, and the
     * full-screen loader may show. The response is handled in notifySuccess under the "GetJobList"
     * request type.
     */
    private void prepareHomePageData() {

        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            // Resetting to 0 here restarts the bar animation for every next-page request. Other
            // calls leave the value alone, so after the first run the thread's loop ends at once.
            progressStatus = 0;
        } else {
            progressBar.setVisibility(View.GONE);
            // The full-screen loader and the list clear run only while AppData.showloder is true.
            // That flag is set in onCreate and cleared here, so later calls, such as from
            // pull-to-refresh, keep the list and skip the loader.
            if (AppData.showloder) {
                jobModelArrayList.clear();
                jobAdapter.notifyDataSetChanged();
                loaderControl.start();
                AppData.showloder = false;
            }
        }


        // The animation only follows elapsed time, not the request. From 0 it climbs in steps of
        // 10 every 200 ms and reaches 100 after about 2 seconds.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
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
                        // Sleep for 200 milliseconds.
                        //Just to display the progress slowly
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        thread.start();

        Map<String, String> params = new HashMap<String, String>();
        // PageNo is the only parameter. The token is passed to UploadDocumentTest separately.
        params.put("PageNo", String.valueOf(current_page));

        Logger.e("param data ", " " + params);

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(
                AppliedJobsActivity.this, roboto_regular, URL_Constant.GetAppliedJobs, params, this, ZamitSharedPref.getInstance(this).getToken(), "GetJobList", false);
        uploadDocumentTest.postUserRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        setAnalyticData();
        // Data is loaded on the first resume rather than in onCreate. The analytics in-time is set
        // first, so each visit is timed from here.
        if (!initialDataRequested) {
            initialDataRequested = true;
            prepareHomePageData();
        }

    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        // Dispatches on the request type. "ApplyJob" marks one row as applied, and any other type
        // is treated as a page of jobs.
        if (requestType.equalsIgnoreCase("ApplyJob")){
            try {
                if (response.getBoolean("success")){
                    ToastMessage.showToast(this, response.getString("message"));
                    // appliedPosition was stored by applyJob before the apply request was sent, so
                    // this marks the row whose button was tapped.
                    jobModelArrayList.get(appliedPosition).setApplied(true);
                    jobAdapter.notifyDataSetChanged();

                    // The progress dialog exists only if a document was picked, hence the null
                    // check. It is closed two seconds after success so its animation can finish.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (uploadDialog != null) {
                                uploadDialog.dismiss();
                            }

                        }
                    }, 2000);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
        // Both indicators are stopped before parsing, so they go away even if the response reports
        // failure or fails to parse.
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            if (response.getBoolean("success")) {


                int totaleventcount = jobModelArrayList.size();
                JSONArray jobsJson = response.getJSONArray("data");
                if (jobsJson.length() > 0) {
                    noJobFound.setVisibility(View.GONE);
                    // Each job is copied field by field. A missing key makes getString or
                    // getBoolean throw, and the outer catch then stops parsing: jobs added before
                    // it stay in the list, but the adapter is not notified.
                    for (int i = 0; i < jobsJson.length(); i++) {
                        JobModel m = new JobModel();
                        JSONObject jobJson = jobsJson.getJSONObject(i);

                        m.setJobPostID(jobJson.getString("jobPostID"));
                        m.setJobOwnerType(jobJson.getString("jobOwnerType"));
                        m.setJobOwnerID(jobJson.getString("jobOwnerID"));
                        m.setJobTitle(jobJson.getString("jobTitle"));
                        m.setExperience(jobJson.getString("experience"));
                        m.setJobOpening(jobJson.getString("jobOpening"));
                        m.setCityName(jobJson.getString("cityName"));
                        m.setStateName(jobJson.getString("stateName"));
                        m.setCountryName(jobJson.getString("countryName"));
                        m.setKeySkills(jobJson.getString("keySkills"));
                        m.setJobLongDesc(jobJson.getString("jobLongDesc"));
                        m.setJobDescription(jobJson.getString("jobDescription"));
                        m.setEducation(jobJson.getString("education"));
                        m.setDesignation(jobJson.getString("designation"));
                        m.setSalary(jobJson.getString("salary"));
                        m.setIndustry(jobJson.getString("industry"));
                        m.setFunctionalArea(jobJson.getString("functionalArea"));
                        m.setRoleCategory(jobJson.getString("roleCategory"));
                        m.setRole(jobJson.getString("role"));
                        m.setEmploymentType(jobJson.getString("employmentType"));
                        m.setEmail(jobJson.getString("email"));
                        m.setPostedDateTime(jobJson.getString("postedDateTime"));
                        m.setPostedDate(jobJson.getString("postedDate"));
                        m.setApplied(jobJson.getBoolean("isApplied"));
                        m.setStateID(jobJson.getString("stateID"));
                        m.setCityID(jobJson.getString("cityID"));
                        m.setBoardName(jobJson.getString("boardName"));
                        m.setClassName(jobJson.getString("className"));
                        m.setMainphotourl(jobJson.getString("photoUrl"));
                        m.setPostedBy(jobJson.getString("postedBy"));
                        m.setLocationName(jobJson.getString("locationName"));

                        // The school object is optional. isNull is true both for a missing key and
                        // for an explicit JSON null, and in either case the job is added without
                        // school data.
                        if (!jobJson.isNull("school")) {
                            JSONObject schoolJson = jobJson.getJSONObject("school");
                            School school = new School();
                            school.setInstituteID(schoolJson.getInt("instituteID"));
                            school.setInstituteName(schoolJson.getString("instituteName"));
                            school.setAddress1(schoolJson.getString("address1"));
                            school.setAddress2(schoolJson.getString("address2"));
                            school.setCityName(schoolJson.getString("cityName"));
                            school.setBoardName(schoolJson.getString("board"));
                            school.setLocationName(schoolJson.getString("locationName"));

                            school.setStateName(schoolJson.getString("stateName"));
                            school.setCountryName(schoolJson.getString("countryName"));
                            school.setPostCode(schoolJson.getString("postCode"));
                            school.setEmail(schoolJson.getString("email"));
                            school.setLongitude(schoolJson.getString("longitude"));
                            school.setLatitude(schoolJson.getString("latitude"));
                            school.setDistance(schoolJson.getString("distance"));
                            school.setDistanceUnit(schoolJson.getString("distanceUnit"));
                            school.setPhotoUrl(schoolJson.getString("photoUrl"));
                            school.setWebsite(schoolJson.getString("webSite"));
                            school.setTelephone(schoolJson.getString("telephone"));
                            school.setReviewCount(schoolJson.getString("reviewCount"));
                            school.setOverAllRateValue(schoolJson.getString("overAllRateValue"));
                            school.setOverAllRateImgValue(schoolJson.getString("overAllRateImgValue"));
                            school.setIsFavourite(schoolJson.getBoolean("isFavourite"));
                            school.setBookMarked(schoolJson.getBoolean("isBookmarked"));
                            school.setMySchool(schoolJson.getBoolean("isMyAssociatedSchool"));
                            school.setfLevel(schoolJson.getString("fLevel"));

                            m.setSchooldata(school);
                        }
                        jobModelArrayList.add(m);
                    }
                    jobAdapter.notifyDataSetChanged();

                    // For later pages, loading is cleared so scrolling can ask for the next page,
                    // and it is cleared again after one second. A first page scrolls back to the
                    // top, for example after a refresh.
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
                } else {
                    // An empty page after the first means the end of the list has been reached.
                    // loading is left true here, so scrolling asks for nothing more until a
                    // refresh resets it. An empty first page shows the no-result message instead.
                    if (current_page > 1)
                        noJobFound.setVisibility(View.GONE);
                    else{
                        noJobFound.setVisibility(View.VISIBLE);
                        tv_no_result.setText("No Job Applied Yet");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    }

    /**
     * Stops the same indicators as notifySuccess for either request type, then reports the error.
     * A null networkResponse means no HTTP response came back, and that case gets the generic
     * network toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        progressBar.setVisibility(View.GONE);
        Logger.e("Volly", "Volley requester " + requestType);

        if (error.networkResponse != null) {
            String jsonError = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 and parsed as JSON. A body that is not
                    // JSON ends in the JSONException catch, and no alert is shown.
                    jsonError = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            JSONObject errorJson;
            try {
                errorJson = new JSONObject(jsonError);

                String errorMessage = errorJson.getString("message");

                MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, errorMessage, "OK");
                // Any non-null isLogout value adds a session logout alert on top of the message
                // alert. Its content is never read.
                if (!errorJson.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(AppliedJobsActivity.this, "Alert", roboto_regular, errorMessage, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(this, getString(R.string.network_msg));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Only request code 0 is handled. Both the granted and the refused branches are empty.
            case 0: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                } else {

                }
                return;
            }
        }
    }


    /**
     * Closes the visit that setAnalyticData opened on the last resume.
     */
    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Fills the shared appAnalyticData with the module name, the current time as in-time, the app
     * version and the network. WIFI is stored as is, mobile connections store the class from
     * getNetworkClass, and anything else stores NOT CONNECTED.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.homePage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType = Utilities.getNetworkType(this);
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            String mobileType = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(mobileType);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }

    /**
     * Stamps the out-time and saves the whole record through CRUD_AnalyticData. The same object is
     * reused, so the next resume overwrites its fields.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_newsAridFarmer = new CRUD_AnalyticData(AppliedJobsActivity.this);
        crud_newsAridFarmer.insertData(appAnalyticData);
    }

    /**
     * Adapter index of the job being applied to. uploadAttachFile reads it for JobPostID, and the
     * ApplyJob success branch reads it to mark the row.
     */
    int appliedPosition;
    Dialog selectDocDialog, uploadDialog;


    /**
     * Tags the document-pick request so onActivityResult can recognise its result.
     */
    private int REQUEST_CODE_DOC = 234;

    /**
     * Called from the adapter row, through the ApplyJob interface, when the user chooses to apply.
     * It stores the position before opening the dialog, which both later steps rely on.
     */
    @Override
    public void applyJob(int pos) {
        appliedPosition = pos;
        jobApplyDialog(this, "JobFragment");
    }

    /**
     * Offers two ways to apply. "Send anyway" posts the apply request at once with no document,
     * while "upload" opens MainPdfActivity for a result. Touching outside does not dismiss the
     * dialog, so the user must pick one button. The typefaces are locals that hide the fields of
     * the same names.
     */
    public void jobApplyDialog(Context mContext, final String comeFrom) {
        selectDocDialog = new Dialog(mContext);
        Typeface roboto_mediumbold;
        Typeface roboto_regular;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");

        selectDocDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        selectDocDialog.setContentView(R.layout.job_apply_dialog);
        selectDocDialog.setCanceledOnTouchOutside(false);
        selectDocDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView text_message = selectDocDialog.findViewById(R.id.text_message);

        TextView dialogUploadSend = selectDocDialog.findViewById(R.id.dialogUploadSend);
        TextView dialogSendAnyway = selectDocDialog.findViewById(R.id.dialogSendAnyway);
        TextView heading = selectDocDialog.findViewById(R.id.heading);

        dialogUploadSend.setTypeface(roboto_regular);
        dialogSendAnyway.setTypeface(roboto_regular);
        text_message.setTypeface(roboto_regular);
        heading.setTypeface(roboto_mediumbold);

        if (comeFrom.equalsIgnoreCase("JobFragment")) {

        } else {
        }
        selectDocDialog.show();


        dialogSendAnyway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing base64 makes sure that content from an earlier pick is not sent with
                // this job.
                base64 = "";
                uploadAttachFile("");
                selectDocDialog.dismiss();
            }
        });


        dialogUploadSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (comeFrom.equalsIgnoreCase("JobFragment")) {
                } else {
                }
                selectDocDialog.dismiss();
                // The picked file comes back in onActivityResult under REQUEST_CODE_DOC.
                startActivityForResult(new Intent(AppliedJobsActivity.this, MainPdfActivity.class), REQUEST_CODE_DOC);

            }
        });
    }

    /**
     * Shows the upload dialog with a circular bar that climbs from 0 to 100 in steps of 1 every 16
     * ms, about 1.6 seconds in all. It is timed, not tied to bytes sent. notifySuccess dismisses
     * it two seconds after a successful apply.
     */
    public void jobApplyProgressDialog(Context mContext, final String comeFrom) {
        uploadDialog = new Dialog(mContext);
        Typeface roboto_mediumbold;
        Typeface roboto_regular;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");

        uploadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        uploadDialog.setContentView(R.layout.resume_upload_progress_dialog);
        uploadDialog.setCanceledOnTouchOutside(false);
        uploadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView text_message = uploadDialog.findViewById(R.id.text_message);
        TextView heading = uploadDialog.findViewById(R.id.heading);
        final ProgressBar mProgress = uploadDialog.findViewById(R.id.circularProgressbar);// initiate the progress bar
        TextView mProgressText = uploadDialog.findViewById(R.id.tvNo);// initiate the progress text
        TextView text_file_Name = uploadDialog.findViewById(R.id.text_file_Name);

        final TextView tvNo = mProgressText;

        Drawable draw = getResources().getDrawable(R.drawable.circular);
        mProgress.setProgress(0);// set the progress
        // Secondary progress at 100 fills the background track, and a max of 100 lets pStatus be
        // shown directly as a percentage.
        mProgress.setSecondaryProgress(100);
        mProgress.setMax(100); // 100 maximum value for the progress value
        mProgress.setProgressDrawable(draw);

        text_message.setTypeface(roboto_regular);
        heading.setTypeface(roboto_mediumbold);

        if (comeFrom.equalsIgnoreCase("JobFragment")) {

        } else {
        }
        uploadDialog.show();

        // Start long running operation in a background thread
        new Thread(new Runnable() {
            // A counter kept as a field of the runnable, so that the posted UI runnables can read
            // it. They read it when they run, so the shown percentage may skip values.
            int pStatus = 0;

            public void run() {
                while (pStatus < 100) {
                    pStatus += 1;

                    // Views may only be touched on the main thread, so each update is posted
                    // through a handler bound to the main looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            mProgress.setProgress(pStatus);
                            tvNo.setText(pStatus + "%");
                            if (pStatus == 100) {

                            }
                        }
                    });
                    try {
                        // Just to display the progress slowly
                        Thread.sleep(16);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }


    /**
     * Holds either the Base64 of the last picked document or an empty string for "send anyway". It
     * is sent as ResumeBase64String.
     */
    private String base64;


    /**
     * Handles only a successful return from the document picker. The progress dialog opens first,
     * then the file is read and the apply request is sent. If the read throws, the exception is
     * only printed and no request is sent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_DOC && resultCode == RESULT_OK) {
            jobApplyProgressDialog(AppliedJobsActivity.this, "JobFragment");
            try {
                String path = data.getStringExtra("filepath");
                // The file name is the text after the last slash, so "/docs/cv.pdf" gives
                // "cv.pdf". A path with no slash gives index -1 + 1 = 0, which keeps the whole
                // path.
                String filename = path.substring(path.lastIndexOf("/") + 1);

                base64 = encodeFileToBase64Binary(path);

                uploadAttachFile(filename);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Builds the apply request for the job at appliedPosition from the current base64 and the
     * given file name. Tagging it "ApplyJob" sends the reply to the first branch of notifySuccess.
     */
    private void uploadAttachFile(String fileName) {

        Map<String, String> params = new HashMap<String, String>();

        params.put("JobPostID", jobModelArrayList.get(appliedPosition).getJobPostID());
        params.put("ResumeBase64String", base64);
        params.put("FileName", fileName);


        UploadDocumentTest instance = new UploadDocumentTest(
                AppliedJobsActivity.this, roboto_regular, URL_Constant.ApplyJob, params, this, "ApplyJob", ZamitSharedPref.getInstance(this).getToken());
        instance.postUserRequest();
    }


    /**
     * Reads the whole file into memory before encoding, so the string is about 4/3 of the file's
     * size: a 3 MB file gives roughly 4 MB of text. Base64.DEFAULT breaks the output into lines
     * with newline characters.
     */
    private String encodeFileToBase64Binary(String fileName)
            throws IOException, OutOfMemoryError {

        File file = new File(fileName);
        byte[] bytes = loadFile(file);
        String encodedString = Base64.encodeToString(bytes, Base64.DEFAULT);

        return encodedString;
    }

    /**
     * Sizes the buffer from the file length, which is cast to int, so files of 2 GB or more are
     * not supported. The method throws IOException if end of stream comes before the buffer is
     * full.
     */
    private static byte[] loadFile(File file) throws IOException {
        InputStream is = new FileInputStream(file);

        long length = file.length();
        byte[] bytes = new byte[(int) length];

        int offset = 0;
        int numRead = 0;
        // read may return fewer bytes than asked, so the loop keeps reading until the buffer is
        // full or read returns -1. For example, a 10-byte file read as 6 and then 4 bytes moves
        // offset from 0 to 6 to 10.
        while (offset < bytes.length
                && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
            offset += numRead;
        }

        if (offset < bytes.length) {
            throw new IOException("Could not completely read file "
                    + file.getName());
        }

        is.close();
        return bytes;
    }
}
