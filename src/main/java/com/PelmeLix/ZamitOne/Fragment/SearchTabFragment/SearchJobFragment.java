/*
 * Shows paged job search results for the keyword typed in SearchActivity's search box, and lets
 * the user apply to a job with or without an attached resume file. onCreateView fetches page 1
 * through globalsearchwithtype. Scrolling to the end fetches the next page, and pull-to-refresh
 * clears the list and starts again at page 1. Replies arrive in notifySuccess and notifyError,
 * which tell search results from apply results by request type; parseData appends each page to
 * jobModelArrayList, the list JobAdapter draws from. Applying runs applyJob, then optional dialogs
 * and the file picker, then onActivityResult, then uploadAttachFile, with appliedPosition and
 * base64 carrying the chosen job and file between those steps.
 */
package com.PelmeLix.ZamitOne.Fragment.SearchTabFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.SearchActivity;
import com.PelmeLix.ZamitOne.Adapter.JobAdapter;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Fragment.JobFragment;
import com.PelmeLix.ZamitOne.Interface.ApplyJob;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.JobModel;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.FilePath;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SearchGeneration;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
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
 * The fragment receives request callbacks as an IResult and is handed to JobAdapter twice as its
 * listener arguments, so adapter rows can call applyJob and insertdata.
 */
public class SearchJobFragment extends Fragment implements IResult, DataInsertListener, ApplyJob {

    Context mContext;
    Typeface roboto_regular;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    LoaderControl loaderControl;
    AppAnalyticData appAnalyticData;
    ProgressBar progressBar;
    private boolean firstcheck;
    JobAdapter jobAdapter;
    /**
     * Keeps page fetches from overlapping. The scroll listener sets it before a next-page request,
     * and it is cleared by a later page's success, by a refresh, or by a failed search.
     */
    public boolean loading = false;
    /**
     * Lets the full-screen loader start at most once in the fragment's life, since nothing in this
     * class sets it back to true.
     */
    boolean showloder = true;
    /**
     * Set by pull-to-refresh so the reply handlers know to stop the swipe spinner; parseData and
     * notifyError each clear it after doing so.
     */
    boolean ispulltorefresh = false;
    /**
     * A refresh calls next() on this before issuing its request, and each search request takes its
     * callback from result(this) rather than from the fragment directly.
     */
    private final SearchGeneration searchGeneration = new SearchGeneration();
    /**
     * Shared with JobAdapter, so each change here is followed by notifyDataSetChanged to redraw
     * the rows.
     */
    private ArrayList<JobModel> jobModelArrayList = new ArrayList<>();
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * 1-based page number sent as pageNo. It is raised before a next-page request and lowered
     * again by notifyError if that request fails.
     */
    private int current_page = 1;
    LinearLayoutManager mLayoutManager;
    /**
     * Progress value of the bottom bar, written by a background thread and read by runnables
     * posted to handler.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();
    /**
     * Holds only the upload progress dialog made in jobApplyProgressDialog. jobApplyDialog and
     * userpermissionDialog use local variables of the same name, so they never touch this field.
     */
    Dialog dialog;
    /**
     * Tags picker results so onActivityResult handles only documents picked for a job application.
     */
    private int REQUEST_CODE_DOC = 234;
    /**
     * Resume content sent as ResumeBase64String. It is set to the empty string when the user
     * applies without attaching a file.
     */
    private String base64;
    private String fileName;
    /**
     * Row index of the job being applied to, stored by applyJob and read later by uploadAttachFile
     * and notifySuccess.
     */
    int appliedPosition;
    /**
     * Taken from the search reply. When true, applyJob sends the application at once, with no file
     * and no dialog.
     */
    boolean isResumeUploaded = false;
    /**
     * Upload size limit taken from the search reply as text. It stays null until a successful
     * reply carries it.
     */
    private String resumeSizeLimit;
    RelativeLayout mainsearchlayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Logger.e("onCreateView", "SearchSchoolFragment call...***********************");
        View rootView = inflater.inflate(R.layout.fragment_search_list, container, false);

        mContext = getActivity();
        firstcheck = true;
        appAnalyticData = new AppAnalyticData();
        // The same typeface is passed to the request helper and to alert dialogs so their text
        // matches the fragment.
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");

        mainsearchlayout = rootView.findViewById(R.id.mainsearchlayout);

        // The loader covers mainsearchlayout. globalsearchwithtype starts it at most once, and
        // both reply handlers stop it.
        loaderControl = new LoaderControl(mContext, mainsearchlayout);
        progressBar = rootView.findViewById(R.id.progressBarSearch);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        recyclerView = rootView.findViewById(R.id.recyclerView_school_list);

        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        jobAdapter = new JobAdapter(mContext, jobModelArrayList, this, this);
        recyclerView.setAdapter(jobAdapter);
        recyclerView.setHasFixedSize(true);
        // The scroll listener below casts this manager to LinearLayoutManager, so
        // WrapContentLinearLayoutManager has to remain a subclass of it.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, WrapContentLinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A next page is requested when the last visible row reaches the end of the list.
                // For example, 5 visible children plus first visible position 15 is 20, and 20 >=
                // 20 items triggers page n+1. While loading is true, further scroll events are
                // ignored.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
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
                    // Order matters here. The list is cleared, the search generation is advanced
                    // and the page is reset to 1 before the request goes out, so page 1 replaces
                    // the old rows instead of being appended after them.
                    ispulltorefresh = true;
                    jobModelArrayList.clear();
                    searchGeneration.next();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    // Stops any video playing in a row that is about to be dropped, and clears the
                    // recycled views so old rows are not reused.
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    jobAdapter.notifyDataSetChanged();
                    globalsearchwithtype();
                } catch (Exception e) {

                }

            }
        });

        // Listens for applied-state changes broadcast elsewhere in the app. onDestroy unregisters
        // this receiver.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver,
                new IntentFilter(SendBroadCastForUpdate.jobAction));
        // The list lives on the fragment instance, so when the view is rebuilt with rows already
        // loaded, no new request is sent.
        if (jobModelArrayList.isEmpty()) {
            globalsearchwithtype();
        }

        return rootView;
    }

    /**
     * Each broadcast carries a job id in removeItemId and the new applied state in
     * isJobApplyChange, which defaults to false. Every row whose jobPostID matches the id,
     * ignoring case, gets that state, and the whole list is then redrawn.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(SendBroadCastForUpdate.jobAction)) {
                String itemId = intent.getStringExtra("removeItemId");
                boolean isJobApply = intent.getBooleanExtra("isJobApplyChange", false);
                Logger.e("removeItemId  =======>", itemId);
                if (isJobApply) {
                    for (int i = 0; i < jobModelArrayList.size(); i++) {
                        if (itemId.equalsIgnoreCase(String.valueOf(jobModelArrayList.get(i).getJobPostID()))) {
                            jobModelArrayList.get(i).setApplied(true);
                        }
                    }
                } else {
                    for (int i = 0; i < jobModelArrayList.size(); i++) {
                        if (itemId.equalsIgnoreCase(String.valueOf(jobModelArrayList.get(i).getJobPostID()))) {
                            jobModelArrayList.get(i).setApplied(false);
                        }
                    }
                }

                jobAdapter.notifyDataSetChanged();

            }
        }
    };

    /**
     * Sends one search request for current_page using the text in SearchActivity's static search
     * field and the user location stored in shared preferences. Page 1 shows no indicator here;
     * the swipe spinner, if any, comes from the refresh. Later pages show the bottom bar or the
     * one-time loader.
     */
    public void globalsearchwithtype() {

        // For page 2 onwards, the bottom progress bar shows while a scroll-triggered load runs.
        // Otherwise it is hidden, and the full-screen loader is shown if it has not been shown
        // before.
        if (current_page > 1) {

           if (loading) {
                progressBar.setVisibility(View.VISIBLE);
                progressStatus = 0;
            } else {
                progressBar.setVisibility(View.GONE);
                if (showloder) {
                    loaderControl.start();
                    showloder = false;
                }
            }
            // Moves the bar from its current value up to 100 in steps of 10 every 200 ms. Starting
            // from 0, that takes ten steps, about two seconds, no matter how long the request
            // takes.
            new Thread(new Runnable() {
                public void run() {
                    while (progressStatus < 100) {
                        progressStatus += 10;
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

        }


        try {
            Map<String, String> params = new HashMap<>();
            params.put("SearchType", "Job");
            params.put("pageNo", String.valueOf(current_page));
            params.put("SearchKeyword", SearchActivity.edt_search_text.getText().toString());
            params.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
            params.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());

            Logger.e("para", params.toString());

            // The search passes URL_Constant.GlobalSearch as both the URL and a later argument.
            // notifyError compares the request type against that same constant to undo a failed
            // page fetch.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GlobalSearch, params, searchGeneration.result(this), ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GlobalSearch, true).postUserRequest();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hides the soft keyboard. If nothing has focus, a new View is created so the call still has a
     * view to take a window token from. Any exception is swallowed.
     */
    void hideKeyboard(Activity mContext) {
        try {
            InputMethodManager inputManager = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            View v = mContext.getCurrentFocus();
            if (v == null)
                v = new View(mContext);
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching closes the analytic record opened in onResume by setting its out-time and
        // saving it.
        insertAnalyticRecord();
    }

    /**
     * Turns a search reply into JobModel rows appended to the shared list, keeping the resume
     * flags the reply carries. A missing key in any row throws JSONException, which the outer
     * catch logs. Rows parsed before that row stay in the list, but the adapter is not notified
     * for the batch.
     */
    private void parseData(String result) {
        try {
            JSONObject response = new JSONObject(result);
            boolean isSuccess = response.getBoolean("success");

            // The refresh spinner stops as soon as a reply is parsed, whether or not success is
            // true.
            if (ispulltorefresh) {
                swipeRefreshLayout.setRefreshing(false);
                ispulltorefresh = false;
            }
            if (isSuccess) {
                if (response.has("isResumeUploaded")) {
                    isResumeUploaded = response.getBoolean("isResumeUploaded");
                }
                if (response.has("resumeSizeLimit")) {
                    resumeSizeLimit = response.getString("resumeSizeLimit");
                }

                JSONArray data = response.getJSONArray("data");
                // An empty data array changes nothing. On page 2 or later, loading stays true, so
                // scrolling triggers no more pages until a refresh resets it.
                if (data.length() > 0) {
                    for (int i = 0; i < data.length(); i++) {
                        JobModel jobModel = new JobModel();
                        JSONObject jsondata = data.getJSONObject(i);
                        jobModel.setJobPostID(jsondata.getString("jobPostID"));
                        jobModel.setJobOwnerType(jsondata.getString("jobOwnerType"));
                        jobModel.setJobOwnerID(jsondata.getString("jobOwnerID"));
                        jobModel.setJobTitle(jsondata.getString("jobTitle"));
                        jobModel.setExperience(jsondata.getString("experience"));

                        jobModel.setJobOpening(jsondata.getString("jobOpening"));
                        jobModel.setCityName(jsondata.getString("cityName"));
                        jobModel.setStateName(jsondata.getString("stateName"));
                        jobModel.setCountryName(jsondata.getString("countryName"));
                        jobModel.setKeySkills(jsondata.getString("keySkills"));
                        jobModel.setJobLongDesc(jsondata.getString("jobLongDesc"));
                        jobModel.setJobDescription(jsondata.getString("jobDescription"));
                        jobModel.setEducation(jsondata.getString("education"));
                        jobModel.setDesignation(jsondata.getString("designation"));
                        jobModel.setSalary(jsondata.getString("salary"));
                        jobModel.setIndustry(jsondata.getString("industry"));
                        jobModel.setFunctionalArea(jsondata.getString("functionalArea"));
                        jobModel.setRoleCategory(jsondata.getString("roleCategory"));
                        jobModel.setRole(jsondata.getString("role"));
                        jobModel.setEmploymentType(jsondata.getString("employmentType"));
                        jobModel.setEmail(jsondata.getString("email"));
                        jobModel.setPostedDateTime(jsondata.getString("postedDateTime"));
                        jobModel.setPostedDate(jsondata.getString("postedDate"));
                        jobModel.setApplied(jsondata.getBoolean("isApplied"));
                        jobModel.setStateID(jsondata.getString("stateID"));
                        jobModel.setCityID(jsondata.getString("cityID"));
                        jobModel.setBoardName(jsondata.getString("boardName"));
                        jobModel.setClassName(jsondata.getString("className"));
                        jobModel.setMainphotourl(jsondata.getString("photoUrl"));
                        jobModel.setPostedBy(jsondata.getString("postedBy"));
                        jobModel.setLocationName(jsondata.getString("locationName"));
                        // The school object is optional. A null or missing school leaves the job's
                        // school data unset, while a present one must have every key read below.
                        if (!jsondata.isNull("school")) {
                            JSONObject schooljsondata = jsondata.getJSONObject("school");
                            School school = new School();
                            school.setInstituteID(schooljsondata.getInt("instituteID"));
                            school.setInstituteName(schooljsondata.getString("instituteName"));
                            school.setAddress1(schooljsondata.getString("address1"));
                            school.setAddress2(schooljsondata.getString("address2"));
                            school.setCityName(schooljsondata.getString("cityName"));
                            school.setBoardName(schooljsondata.getString("board"));
                            school.setLocationName(schooljsondata.getString("locationName"));
                            school.setStateName(schooljsondata.getString("stateName"));
                            school.setCountryName(schooljsondata.getString("countryName"));
                            school.setPostCode(schooljsondata.getString("postCode"));
                            school.setEmail(schooljsondata.getString("email"));
                            school.setLongitude(schooljsondata.getString("longitude"));
                            school.setLatitude(schooljsondata.getString("latitude"));
                            school.setDistance(schooljsondata.getString("distance"));
                            school.setDistanceUnit(schooljsondata.getString("distanceUnit"));
                            school.setPhotoUrl(schooljsondata.getString("photoUrl"));
                            school.setWebsite(schooljsondata.getString("webSite"));
                            school.setTelephone(schooljsondata.getString("telephone"));
                            school.setReviewCount(schooljsondata.getString("reviewCount"));
                            school.setOverAllRateValue(schooljsondata.getString("overAllRateValue"));
                            school.setOverAllRateImgValue(schooljsondata.getString("overAllRateImgValue"));
                            school.setIsFavourite(schooljsondata.getBoolean("isFavourite"));
                            school.setBookMarked(schooljsondata.getBoolean("isBookmarked"));
                            school.setMySchool(schooljsondata.getBoolean("isMyAssociatedSchool"));
                            school.setfLevel(schooljsondata.getString("fLevel"));

                            jobModel.setSchooldata(school);
                        }
                        jobModelArrayList.add(jobModel);
                    }

                    jobAdapter.notifyDataSetChanged();

                    // For later pages, loading is cleared at once and again after one second so
                    // scrolling can request the next page. Page 1 instead scrolls back to the top
                    // so a refreshed list starts at its first row.
                    if (current_page > 1) {
                        Logger.e("Check Check inside  : ", "**** Page Number ********    " + current_page + "  Total Number of School " + jobModelArrayList.size());
                        loading = false;

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                loading = false;

                            }
                        }, 1000);
                    } else {
                        recyclerView.scrollToPosition(0);
                    }
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase("ApplyJob")) {
                try {
                    final boolean isSuccess = response.getBoolean("success");
                    if (isSuccess) {
                        final String message = response.getString("message");

                        // On success, the row at appliedPosition is marked applied and the shared
                        // JobFragment flag is set. The change is broadcast with the job id and new
                        // state so other screens can update.
                        jobModelArrayList.get(appliedPosition).setApplied(true);
                        JobFragment.isResumeUploaded = true;
                        SendBroadCastForUpdate.sendBroadCast(mContext, jobModelArrayList.get(appliedPosition).getJobPostID(), jobModelArrayList.get(appliedPosition).isApplied());
                        jobAdapter.notifyDataSetChanged();
                        // Both the progress dialog and the server message wait two seconds, giving
                        // the progress animation time to finish.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {

                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                ToastMessage.showToast(mContext, message);

                            }
                        }, 2000);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                parseData(String.valueOf(response));
            }
        } catch (Exception e) {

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
        if (requestType.equalsIgnoreCase(URL_Constant.GlobalSearch)) {
            if (loading && current_page > 1) {
                current_page = current_page - 1;
            }
            loading = false;
        }
        Logger.e("Volly", "Volley requester " + requestType);
        String json = null;
        // When the server answered, its body is read as UTF-8 JSON and its message is shown in an
        // alert. With no network response, a generic network toast is shown instead.
        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject response = null;
            try {
                response = new JSONObject(json);
                String message = response.getString("message");
                // Alerts are shown only while the fragment is attached, since they need its
                // context.
                if ((getActivity() != null) && isAdded()) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

                // A non-null isLogout key in the error body also opens the session logout alert
                // with the same message.
                if (!response.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if ((getActivity() != null) && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }


    }

    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    @Override
    public void applyJob(int appliedPosition) {
        this.appliedPosition = appliedPosition;
        if (isResumeUploaded) {
            base64 = "";
            uploadAttachFile(base64);
        } else {
            jobApplyDialog(mContext, "JobFragment");

        }
    }

    /**
     * Offers two choices. dialogSendAnyway closes this dialog and asks for confirmation through
     * userpermissionDialog. dialogUploadSend closes it and opens a content chooser for any
     * application type, whose result comes back to onActivityResult under REQUEST_CODE_DOC.
     */
    public void jobApplyDialog(Context ctx, final String comeFrom) {
        final Dialog dialog = new Dialog(ctx);
        final Typeface font = Typeface.createFromAsset(ctx.getAssets(), "fonts/Roboto-Medium.ttf");
        final Typeface font1 = Typeface.createFromAsset(ctx.getAssets(), "fonts/Roboto-Regular.ttf");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.job_apply_dialog);

        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));


        TextView text_message = dialog.findViewById(R.id.text_message);
        TextView dialogButtonChange = dialog.findViewById(R.id.dialogUploadSend);
        TextView dialogButtonCancel = dialog.findViewById(R.id.dialogSendAnyway);
        TextView heading = dialog.findViewById(R.id.heading);
        dialogButtonChange.setTypeface(font1);
        dialogButtonCancel.setTypeface(font1);
        text_message.setTypeface(font1);
        heading.setTypeface(font);
        if (comeFrom.equalsIgnoreCase("JobFragment")) {

        }
        dialog.show();
        dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                userpermissionDialog(getResources().getString(R.string.jobconfirmationpopuptext));
            }
        });
        dialogButtonChange.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (comeFrom.equalsIgnoreCase("JobFragment")) {
                }
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setType("application/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select PDF"), REQUEST_CODE_DOC);
            }
        });


    }

    /**
     * Opens a picker for openable content under the same request code, so its result would also be
     * handled by onActivityResult.
     */
    private void getDocument() {
        final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/msword,application/pdf");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_CODE_DOC);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_DOC && resultCode == android.app.Activity.RESULT_OK) {
            try {
                final Uri uri = data.getData();
                // Get the file path from the URI
                String path = FilePath.getPath(getContext(), uri);
                if (path == null) {

                } else {
                    // The name is the text after the last slash. For example,
                    // /storage/Download/cv.docx gives cv.docx, which also passes the type check
                    // below because it contains doc.
                    fileName = path.substring(path.lastIndexOf("/") + 1);

                    if (path.contains("pdf") || path.contains("doc") || path.contains("docx")) {

                        // The progress dialog opens before the size check, so it is already
                        // showing while a file within the limit is loaded into memory.
                        jobApplyProgressDialog(mContext, "JobFragment");

                        File file = new File(path);
                        // Integer division rounds the size down to whole kilobytes. For example,
                        // 3,500,000 bytes gives 3417 KB. With a limit of 2 the cap is 2048 KB, so
                        // the file is rejected and the toast says 2mb.
                        long file_size = file.length() / 1024; // Size in kb

                        // resumeSizeLimit is given in MB
                        int sizelimit = Integer.parseInt(resumeSizeLimit);
                        // Integer.parseInt throws NumberFormatException when resumeSizeLimit is
                        // null or not a number. That exception is an IllegalArgumentException, so
                        // it is caught below and the progress dialog is dismissed.
                        if (file_size <= sizelimit * 1024) {
                            // The file's name goes in FileName, and its contents travel in the
                            // base64 field set here.
                            base64 = encodeFileToBase64Binary(path);
                            uploadAttachFile(fileName);
                        } else {
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                            ToastMessage.showToast(mContext, "File should not greater than " + sizelimit + "mb");
                        }

                    } else {
                        ToastMessage.showToast(mContext, "PDF/DOC/DOCX only");

                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * Builds the apply request for the job at appliedPosition. The content comes from the base64
     * field and only the name from the argument. The request type ApplyJob sends the reply to the
     * matching branch of notifySuccess.
     */
    private void uploadAttachFile(String fileName) {
        Map<String, String> params = new HashMap<>();
        params.put("JobPostID", jobModelArrayList.get(appliedPosition).getJobPostID());
        params.put("ResumeBase64String", base64);
        params.put("FileName", fileName);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ApplyJob, params, this, "ApplyJob", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Reads the whole file into memory and encodes it with Base64.DEFAULT, which adds line breaks
     * to the output.
     */
    private String encodeFileToBase64Binary(String fileName) throws IOException, OutOfMemoryError {
        File file = new File(fileName);
        byte[] bytes = loadFile(file);

        return Base64.encodeToString(bytes, Base64.DEFAULT);

    }

    private static byte[] loadFile(File file) throws IOException {
        InputStream is = new FileInputStream(file);

        long length = file.length();
        byte[] bytes = new byte[(int) length];

        int offset = 0;
        int numRead = 0;
        // read may return fewer bytes than asked, so the loop keeps reading until the buffer is
        // full or read returns -1 at end of stream.
        while (offset < bytes.length
                && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
            offset += numRead;
        }

        // Ending short of the length reported by the file is treated as a failed read, so a
        // truncated resume is never sent.
        if (offset < bytes.length) {
            throw new IOException("Could not completely read file " + file.getName());
        }

        is.close();

        return bytes;
    }

    /**
     * Shows the chosen file name with a circular bar and keeps the dialog in the dialog field so
     * notifySuccess and the error paths can close it. Touching outside does not close it.
     */
    public void jobApplyProgressDialog(Context ctx, final String comeFrom) {
        dialog = new Dialog(ctx);
        Typeface font = Typeface.createFromAsset(ctx.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface font1 = Typeface.createFromAsset(ctx.getAssets(), "fonts/Roboto-Regular.ttf");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.resume_upload_progress_dialog);

        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));


        TextView text_message = dialog.findViewById(R.id.text_message);
        TextView text_heading = dialog.findViewById(R.id.heading);
        final ProgressBar mProgress = dialog.findViewById(R.id.circularProgressbar);
        final TextView tvOne = dialog.findViewById(R.id.tvNo);
        final TextView text_file_Name = dialog.findViewById(R.id.text_file_Name);
        text_file_Name.setText(fileName);
        Drawable circle = getResources().getDrawable(R.drawable.circular);
        mProgress.setProgress(0);   // Main Progress
        mProgress.setSecondaryProgress(100); // Secondary Progress
        mProgress.setMax(100); // Maximum Progress
        mProgress.setProgressDrawable(circle);
        text_message.setTypeface(font1);
        text_heading.setTypeface(font);
        text_file_Name.setTypeface(font);

        if (comeFrom.equalsIgnoreCase("JobFragment")) {
        }
        dialog.show();
        // The bar animates from 0 to 100 in steps of 1 every 16 ms, about 1.6 seconds, whatever
        // the upload is doing. Updates are posted to the main looper because views may only change
        // on that thread.
        new Thread(new Runnable() {
            int pStatus = 0;

            public void run() {
                while (pStatus < 100) {
                    pStatus += 1;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        public void run() {
                            // Set the current progress to progress bar
                            mProgress.setProgress(pStatus);
                        }
                    });
                    try {
                        // Sleep briefly to display the progress slowly
                        Thread.sleep(16);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();


    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            JZVideoPlayer.releaseAllVideos();

            if (firstcheck) {
                hideKeyboard(getActivity());
            }

            hideKeyboard(getActivity());

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setAnalyticData();
        if (AppData.refreshhomedata) {
            AppData.refreshhomedata = false;
            if (AppData.refreshJobListening) {
                try {
                    // The row at AppData.jobListPosition is marked applied. An index outside the
                    // list throws, and the exception is logged. Both flags are cleared either way
                    // so the change is applied only once.
                    jobModelArrayList.get(AppData.jobListPosition).setApplied(AppData.refreshJobListening);
                    jobAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppData.refreshJobListening = false;
            }
        }
    }

    /**
     * Fills the module, page type, in-time and app version. The network field is WIFI, the mobile
     * network class, or NOT CONNECTED for any other type.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.Search);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeJob);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String type = Utilities.getNetworkType(mContext);
        if (type.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (type.equalsIgnoreCase("MOBILE")) {
            String networkClass = Utilities.getNetworkClass(mContext);
            appAnalyticData.setNetwork(networkClass);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Stamps the out-time and writes the record to the local database through CRUD_AnalyticData.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
    }

    /**
     * Asks for confirmation before applying without a file. The cancel button only closes the
     * dialog. The confirm button sends the application with empty content and an empty FileName.
     */
    public void userpermissionDialog(String msg) {
        final Dialog dialog = new Dialog(mContext);

        final Typeface bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        final Typeface regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.yes_no_dialog);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        //Setting dialog
        layoutParams.width = (int) ((mContext.getResources().getDisplayMetrics().widthPixels) * 0.95);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);


        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        TextView text_message = dialog.findViewById(R.id.text_message);
        TextView dialogButtonChange = dialog.findViewById(R.id.dialogButtonChange);
        TextView dialogButtonCancel = dialog.findViewById(R.id.dialogButtonCancel);
        TextView heading = dialog.findViewById(R.id.heading);

        text_message.setText(msg);

        heading.setText("Need Confirmation");

        dialogButtonChange.setTypeface(bold);
        dialogButtonCancel.setTypeface(bold);
        text_message.setTypeface(regular);
        heading.setTypeface(bold);

        dialog.show();

        dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });
        dialogButtonChange.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                base64 = "";
                uploadAttachFile(base64);
                dialog.dismiss();
            }
        });

    }
}
