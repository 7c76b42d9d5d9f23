/*
 * Shows a paged list of job posts from the server, with pull-to-refresh, loading of more pages on
 * scroll, and applying to a job with or without a resume file. prepareHomePageData builds a
 * request from the page number, the filter values in AppData and the class, board and subject
 * lists in shared preferences. The reply comes back to notifySuccess, which turns each item into a
 * JobModel appended to jobModelArrayList, the list the adapter shows. The fields loading,
 * current_page and ispulltorefresh are shared by the scroll listener, the refresh handler and both
 * reply handlers, and they decide whether a request appends a page or starts over. Applying runs
 * from applyJob through a choice dialog, the system file picker, onActivityResult and
 * uploadAttachFile, and the "ApplyJob" reply marks the item applied and broadcasts the change,
 * which this fragment's own receiver also hears.
 */
package com.PelmeLix.ZamitOne.Fragment;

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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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
import com.PelmeLix.ZamitOne.Util.FilePath;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZMediaManager;
import com.PelmeLix.ZamitOne.VideoContoler.JZUtils;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerManager;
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
 * Serves three roles: callback for network replies (IResult), hook for analytic inserts
 * (DataInsertListener), and apply callback for list items (ApplyJob). The adapter is given this
 * fragment twice for those callbacks.
 */
public class JobFragment extends Fragment implements IResult, DataInsertListener, ApplyJob {


    Context mContext;
    Typeface roboto_mediumbold, roboto_regular;
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressBar progressBar;
    RelativeLayout mainhomepagelayout, noJobFoundLayout;
    LinearLayout main_nointernetconnection;
    /**
     * True while a next-page request is in flight, and the scroll listener asks for more only
     * while it is false. Only a non-empty page after the first, or an error on the list request,
     * sets it back to false. An empty later page leaves it true, so scrolling requests nothing
     * more until a refresh or a filter return resets it.
     */
    public boolean loading;
    /**
     * Read from the list reply's "isResumeUploaded" key. When true, applyJob skips the file dialog
     * and sends the application with an empty resume. It is static, so its value is shared by
     * every instance of this fragment.
     */
    public static boolean isResumeUploaded;
    LoaderControl loaderControl;
    /**
     * Set only by the swipe handler. Whichever reply or error arrives next stops the spinner and
     * clears it, so a normal page load never touches the spinner.
     */
    boolean ispulltorefresh;
    JobAdapter jobAdapter;
    JSONObject paramSend;
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    /**
     * Starts at 1. The scroll listener raises it before each next-page request, refresh and filter
     * returns set it back to 1, and notifyError lowers it again when a next-page request fails.
     */
    private int current_page = 1;
    private ArrayList<JobModel> jobModelArrayList = new ArrayList<>();
    /**
     * Written by the main thread and by the progress thread. prepareHomePageData resets it to 0
     * only when a next page is loading. The thread then adds 10 every 200 ms, which fills the bar
     * in about 2 seconds.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();
    /**
     * onActivityResult matches this code to recognise results from the document picker opened in
     * jobApplyDialog.
     */
    private int REQUEST_CODE_DOC = 234;
    /**
     * fileName is the last path segment of the picked file and is shown in the upload dialog.
     * base64 holds the encoded file, or an empty string when the application is sent without a
     * resume.
     */
    private String fileName, base64;
    Dialog uploadDialog, selectDocDialog;
    /**
     * Static, so each onCreateView overwrites it with the list of the most recently created view.
     */
    public static RecyclerView recyclerView;
    TextView tv_no_result;
    AppAnalyticData appAnalyticData;
    /**
     * List index of the job being applied to. applyJob sets it, and uploadAttachFile and the
     * ApplyJob reply read it to find the job and mark it applied.
     */
    int appliedPosition;
    /**
     * Size limit from the list reply, used in megabytes by onActivityResult. Until a reply
     * supplies it, it is null, and Integer.parseInt then throws a NumberFormatException.
     */
    private String resumeSizeLimit;

    /**
     * Reads the whole file into an array sized from file.length(). A single read may return fewer
     * bytes than asked for, so the loop keeps advancing the offset until the array is full or the
     * stream reports end of file with -1.
     */
    private static byte[] loadFile(File file) throws IOException {
        InputStream is = new FileInputStream(file);

        long length = file.length();
        byte[] bytes = new byte[(int) length];

        int offset = 0;
        int numRead = 0;
        while (offset < bytes.length
                && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
            offset += numRead;
        }

        // When the file ends before its reported length, the array would be partly empty, so the
        // read fails with an IOException instead of returning it.
        if (offset < bytes.length) {
            throw new IOException("Could not completely read file " + file.getName());
        }

        is.close();
        return bytes;
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them. Both flags
     * start false, so the first load is treated as an initial load and not as a refresh.
     */
    public JobFragment() {
        loading = false;
        ispulltorefresh = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_homepage, container, false);
        // The hosting activity becomes the context for every request, dialog, broadcast and
        // analytic insert below.
        mContext = getActivity();

        appAnalyticData = new AppAnalyticData();
        recyclerView = rootView.findViewById(R.id.recycler_view);
        // Makes the first prepareHomePageData call clear the list and start the full-screen
        // loader. That call then sets the flag back to false.
        AppData.showloder = true;
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar = rootView.findViewById(R.id.progressBar);
        mainhomepagelayout = rootView.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = rootView.findViewById(R.id.main_nointernetconnection);
        noJobFoundLayout = rootView.findViewById(R.id.noeventfoundlayout);
        tv_no_result = rootView.findViewById(R.id.tv_no_result);
        tv_no_result.setTypeface(roboto_mediumbold);

        // Covers the main layout while the first page loads. Both the reply and the error handler
        // stop it.
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);
        jobAdapter = new JobAdapter(mContext, jobModelArrayList, JobFragment.this, JobFragment.this);
        recyclerView.setAdapter(jobAdapter);

        // A grid with one column behaves like a vertical list. GridLayoutManager extends
        // LinearLayoutManager, which is why the casts in the scroll listener succeed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);

        jobAdapter.notifyDataSetChanged();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // Marks the request as a refresh so its reply or error stops the spinner. Page,
                    // list and loading flag are reset before fetching so page 1 replaces rather
                    // than appends.
                    ispulltorefresh = true;
                    jobModelArrayList.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    // Stops any playing video before the items that hold the players are removed
                    // from the list.
                    JZVideoPlayer.releaseAllVideos();
                    // Drops cached item views so that none built for the old list are reused for
                    // the new one.
                    recyclerView.getRecycledViewPool().clear();
                    jobAdapter.notifyDataSetChanged();
                    prepareHomePageData();

                } catch (Exception e) {

                }
            }
        });


        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                try {
                /*
                Release the video when the item that is playing scrolls away,
                unless the current player is in full screen (screen 2).
                 */
                    JZVideoPlayer jzVideoPlayer = (JZVideoPlayer) view.findViewById(R.id.video_view);
                    // Only a detached item whose player holds the current media source stops
                    // playback. A full-screen player keeps playing.
                    if (jzVideoPlayer != null && JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer cjzVideoPlayer = JZVideoPlayerManager.getCurrentJzvd();
                        if (cjzVideoPlayer != null && cjzVideoPlayer.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When the list is empty, getChildCount is 0 and findFirstVisibleItemPosition
                // returns -1, so the sum of -1 never reaches the total of 0 and no page is
                // requested.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();//visible items
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();//all items in the adapter
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();//position of the first visible item
                // Load the next page once the end of the loaded items is reached and no page is loading

                if ((!loading) && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                    // Setting the flag before the request stops the scroll events that follow from
                    // sending duplicate requests for the same page.
                    loading = true;
                    current_page = current_page + 1;
                    prepareHomePageData();

                    Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                }
            }
        });
        // Listens for applied-state changes for the life of the fragment. onDestroy unregisters
        // the receiver.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.jobAction));
        prepareHomePageData();
        return rootView;
    }



    /**
     * Keeps the applied flag in step with broadcasts, including the one notifySuccess sends after
     * applying. Each item whose job post ID equals removeItemId, ignoring case, is set to applied
     * when isJobApplyChange is true and to not applied otherwise.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.jobAction)) {
                String removeItemId = intent.getStringExtra("removeItemId");
                boolean isJobApplyChange = intent.getBooleanExtra("isJobApplyChange", false);
                Logger.e("removeItemId  =======>", removeItemId);
                if (isJobApplyChange) {
                    for (int i = 0; i < jobModelArrayList.size(); i++) {
                        if (removeItemId.equalsIgnoreCase(String.valueOf(jobModelArrayList.get(i).getJobPostID()))) {
                            jobModelArrayList.get(i).setApplied(true);
                        }
                    }
                } else {
                    for (int i = 0; i < jobModelArrayList.size(); i++) {
                        if (removeItemId.equalsIgnoreCase(String.valueOf(jobModelArrayList.get(i).getJobPostID()))) {
                            jobModelArrayList.get(i).setApplied(false);
                        }
                    }
                }
                jobAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Sends one job-list request with the request type "GetJobList". When a next page is loading,
     * it shows the bottom progress bar. Otherwise it hides that bar and, only while
     * AppData.showloder is set, clears the list and starts the loader. The reply arrives in
     * notifySuccess or notifyError.
     */
    private void prepareHomePageData() {
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            progressStatus = 0;
        } else {
            progressBar.setVisibility(View.GONE);
            if (AppData.showloder) {
                jobModelArrayList.clear();
                jobAdapter.notifyDataSetChanged();
                loaderControl.start();
                AppData.showloder = false;
            }
        }
        // Runs the progress bar on a timer, not from real download progress. Each step is posted
        // through the handler, and the posted runnable reads progressStatus when it runs, so the
        // value shown may be a step ahead.
        new Thread(new Runnable() {
            public void run() {
                while (progressStatus < 100) {
                    progressStatus += 10;
                    handler.post(new Runnable() {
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


        // The map is also passed to UploadDocumentTest. The request body is paramSend, which gets
        // the list arrays on top of these keys.
        Map<String, String> parms = new HashMap<>();

        // After a return from the filter screen, the flag is cleared and the request is forced
        // back to page 1, so only the first request after filtering is reset.
        if (AppData.isComeFromFilter) {
            AppData.isComeFromFilter = false;
            current_page = 1;
            parms.put("PageNo", String.valueOf(current_page));
        } else {
            parms.put("PageNo", String.valueOf(current_page));
        }

        // String concatenation sends the flag as the text "true" or "false".
        parms.put("IsFilter", "" + AppData.isJobFilterApplied);
        parms.put("JobType", AppData.JobFilterType);
        parms.put("PostedDate", AppData.JobFilterPosted);

        JSONArray classArray = new JSONArray();
        // JSONObject copies the map's entries when it is built, so the arrays added below appear
        // only in paramSend and never in parms.
        paramSend = new JSONObject(parms);
        // Each list is added only when the preference returns non-null. A null list leaves its key
        // out entirely, while an empty list sends an empty array.
        if (ZamitSharedPref.getInstance(mContext).getSelectedClassForJob() != null) {
            for (String classlist : ZamitSharedPref.getInstance(mContext).getSelectedClassForJob()) {
                classArray.put(classlist);
            }

            try {
                paramSend.put("LevelList", classArray);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (ZamitSharedPref.getInstance(mContext).getSelectedBoardForJob() != null) {
            JSONArray boardArray = new JSONArray();
            for (String boardlist : ZamitSharedPref.getInstance(mContext).getSelectedBoardForJob()) {
                boardArray.put(boardlist);
            }

            try {
                paramSend.put("BoardList", boardArray);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (ZamitSharedPref.getInstance(mContext).getSelectedSubjectForJob() != null) {
            JSONArray subjectArray = new JSONArray();
            for (String subjectlist : ZamitSharedPref.getInstance(mContext).getSelectedSubjectForJob()) {
                subjectArray.put(subjectlist);
            }

            try {
                paramSend.put("SubjectList", subjectArray);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Logger.e("param data ", " " + paramSend);
        // The request type "GetJobList" comes back unchanged in notifySuccess and notifyError,
        // which use it to tell this request from an application.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetJobList, parms, this, ZamitSharedPref.getInstance(mContext).getToken()
                , "GetJobList", false).postUserRequestActivity(paramSend);
    }

    /**
     * Restarts the analytic in-time on each resume. While AppData.refreshhomedata is set, it
     * applies changes made on other screens: it marks the job at AppData.jobListPosition applied,
     * and an index error there is caught and logged. When a filter was applied and the user
     * returns from the filter screen, it reloads page 1 from an empty list.
     */
    @Override
    public void onResume() {
        super.onResume();
        setAnalyticData();

        if (AppData.refreshhomedata) {
            AppData.refreshhomedata = false;
            if (AppData.refreshJobListening) {
                try {
                    jobModelArrayList.get(AppData.jobListPosition).setApplied(AppData.refreshJobListening);
                    jobAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                AppData.refreshJobListening = false;
            }
            // Both flags must be set. Clearing isComeFromFilter here means prepareHomePageData's
            // own filter branch does not run again. current_page is already 1, so the request
            // still asks for page 1.
            if (AppData.isJobFilterApplied && AppData.isComeFromFilter) {
                AppData.isComeFromFilter = false;
                current_page = 1;
                jobModelArrayList.clear();
                loading = false;
                recyclerView.getRecycledViewPool().clear();
                jobAdapter.notifyDataSetChanged();
                prepareHomePageData();

            }
        }
    }


    /**
     * Replies tagged "ApplyJob" update one item. Every other request type is handled as a job-list
     * page.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        if (requestType.equalsIgnoreCase("ApplyJob")) {
            try {

                boolean success = response.getBoolean("success");
                if (success) {
                    // Both branches mark the job applied and broadcast the change. Without an
                    // earlier resume, the upload dialog is open, so it is closed 2 seconds later.
                    // By then its progress animation of 100 steps of 16 ms, about 1.6 s, has
                    // finished.
                    if (isResumeUploaded) {
                        final String message = response.getString("message");
                        jobModelArrayList.get(appliedPosition).setApplied(true);
                        // This fragment's own receiver also gets the broadcast and sets the same
                        // applied value again, which changes nothing.
                        SendBroadCastForUpdate.sendBroadCast(mContext, jobModelArrayList.get(appliedPosition).getJobPostID(), jobModelArrayList.get(appliedPosition).isApplied());
                        jobAdapter.notifyDataSetChanged();
                        ToastMessage.showToast(mContext, message);
                    } else {
                        final String message = response.getString("message");
                        jobModelArrayList.get(appliedPosition).setApplied(true);
                        SendBroadCastForUpdate.sendBroadCast(mContext, jobModelArrayList.get(appliedPosition).getJobPostID(), jobModelArrayList.get(appliedPosition).isApplied());
                        jobAdapter.notifyDataSetChanged();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (uploadDialog != null) {
                                    uploadDialog.dismiss();
                                }

                                ToastMessage.showToast(mContext, message);
                            }
                        }, 2000);

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {

            // Any list reply ends every loading indicator, whether the call succeeded or not.
            progressBar.setVisibility(View.GONE);
            main_nointernetconnection.setVisibility(View.GONE);
            loaderControl.stop();
            if (ispulltorefresh) {
                swipeRefreshLayout.setRefreshing(false);
                ispulltorefresh = false;
            }

            try {
                boolean success = response.getBoolean("success");
                if (success) {
                    int un = jobModelArrayList.size();
                    // These keys are optional, so a reply without them keeps the values from an
                    // earlier page.
                    if (response.has("isResumeUploaded")) {
                        isResumeUploaded = response.getBoolean("isResumeUploaded");
                    }if (response.has("resumeSizeLimit")) {
                         resumeSizeLimit= response.getString("resumeSizeLimit");
                    }

                    // Each key is read with a getter that throws when the key is missing. An item
                    // without one of these keys ends parsing of this page at that item, and the
                    // catch at the end logs the exception.
                    JSONArray jsonArray = response.getJSONArray("data");

                    if (jsonArray.length() > 0) {
                        noJobFoundLayout.setVisibility(View.GONE);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JobModel jobModel = new JobModel();
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            jobModel.setJobPostID(jsonObject.getString("jobPostID"));
                            jobModel.setJobOwnerType(jsonObject.getString("jobOwnerType"));
                            jobModel.setJobOwnerID(jsonObject.getString("jobOwnerID"));

                            jobModel.setJobTitle(jsonObject.getString("jobTitle"));
                            jobModel.setExperience(jsonObject.getString("experience"));
                            jobModel.setJobOpening(jsonObject.getString("jobOpening"));
                            jobModel.setCityName(jsonObject.getString("cityName"));
                            jobModel.setStateName(jsonObject.getString("stateName"));
                            jobModel.setCountryName(jsonObject.getString("countryName"));
                            jobModel.setKeySkills(jsonObject.getString("keySkills"));
                            jobModel.setJobLongDesc(jsonObject.getString("jobLongDesc"));
                            jobModel.setJobDescription(jsonObject.getString("jobDescription"));
                            jobModel.setEducation(jsonObject.getString("education"));
                            jobModel.setDesignation(jsonObject.getString("designation"));
                            jobModel.setSalary(jsonObject.getString("salary"));
                            jobModel.setIndustry(jsonObject.getString("industry"));
                            jobModel.setFunctionalArea(jsonObject.getString("functionalArea"));
                            jobModel.setRoleCategory(jsonObject.getString("roleCategory"));
                            jobModel.setRole(jsonObject.getString("role"));
                            jobModel.setEmploymentType(jsonObject.getString("employmentType"));
                            jobModel.setEmail(jsonObject.getString("email"));
                            jobModel.setPostedDateTime(jsonObject.getString("postedDateTime"));
                            jobModel.setPostedDate(jsonObject.getString("postedDate"));
                            jobModel.setApplied(jsonObject.getBoolean("isApplied"));
                            jobModel.setStateID(jsonObject.getString("stateID"));
                            jobModel.setCityID(jsonObject.getString("cityID"));
                            jobModel.setBoardName(jsonObject.getString("boardName"));
                            jobModel.setClassName(jsonObject.getString("className"));
                            jobModel.setMainphotourl(jsonObject.getString("photoUrl"));
                            jobModel.setPostedBy(jsonObject.getString("postedBy"));
                            jobModel.setLocationName(jsonObject.getString("locationName"));
                            jobModel.setStatus(jsonObject.getString("status"));


                            //here set School Data in Job Model
                            if (!jsonObject.isNull("school")) {
                                JSONObject schoolObj = jsonObject.getJSONObject("school");
                                School schoolModel = new School();
                                schoolModel.setInstituteID(schoolObj.getInt("instituteID"));
                                schoolModel.setInstituteName(schoolObj.getString("instituteName"));
                                schoolModel.setAddress1(schoolObj.getString("address1"));
                                schoolModel.setAddress2(schoolObj.getString("address2"));
                                schoolModel.setCityName(schoolObj.getString("cityName"));
                                schoolModel.setBoardName(schoolObj.getString("board"));
                                schoolModel.setLocationName(schoolObj.getString("locationName"));
                                schoolModel.setStateName(schoolObj.getString("stateName"));
                                schoolModel.setCountryName(schoolObj.getString("countryName"));
                                schoolModel.setPostCode(schoolObj.getString("postCode"));
                                schoolModel.setEmail(schoolObj.getString("email"));
                                schoolModel.setLongitude(schoolObj.getString("longitude"));
                                schoolModel.setLatitude(schoolObj.getString("latitude"));
                                schoolModel.setDistance(schoolObj.getString("distance"));
                                schoolModel.setDistanceUnit(schoolObj.getString("distanceUnit"));
                                schoolModel.setPhotoUrl(schoolObj.getString("photoUrl"));
                                schoolModel.setWebsite(schoolObj.getString("webSite"));
                                schoolModel.setTelephone(schoolObj.getString("telephone"));
                                schoolModel.setReviewCount(schoolObj.getString("reviewCount"));
                                schoolModel.setOverAllRateValue(schoolObj.getString("overAllRateValue"));
                                schoolModel.setOverAllRateImgValue(schoolObj.getString("overAllRateImgValue"));
                                schoolModel.setIsFavourite(schoolObj.getBoolean("isFavourite"));
                                schoolModel.setBookMarked(schoolObj.getBoolean("isBookmarked"));
                                schoolModel.setMySchool(schoolObj.getBoolean("isMyAssociatedSchool"));
                                schoolModel.setfLevel(schoolObj.getString("fLevel"));
                                jobModel.setSchooldata(schoolModel);
                            }

                            jobModelArrayList.add(jobModel);
                        }
                        jobAdapter.notifyDataSetChanged();
                        // For a later page, clearing loading lets the scroll listener request the
                        // page after it, and the delayed clear sets it false again after 1 second.
                        // For page 1 the list jumps to the top, so a refresh or filter result
                        // starts at its first item.
                        if (current_page > 1) {
                            loading = false;
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loading = false;
                                }
                            }, 1000);
                        } else {
                            recyclerView.scrollToPosition(0);
                        }
                    } else {
                        // "No Job Found" is shown only when nothing at all is loaded. An empty
                        // later page leaves the items already shown in place.
                        if (jobModelArrayList.size() == 0) {
                            noJobFoundLayout.setVisibility(View.VISIBLE);
                            tv_no_result.setText("No Job Found");
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Every error stops the loader and any refresh spinner. For a failed next-page request, the
     * page number is rolled back: if scrolling raised it to 3, it returns to 2, so the next scroll
     * asks for page 3 again.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        if (requestType.equalsIgnoreCase("GetJobList")) {
            if (loading && current_page > 1) {
                current_page = current_page - 1;
            }
            loading = false;
        }
        progressBar.setVisibility(View.GONE);
        Logger.e("Volly", "Volley requester " + requestType);
        // A null networkResponse means no server reply came back, so only a network message is
        // shown. Otherwise the error body is read as JSON, and its "message" is shown in an alert.
        if (error.networkResponse != null) {
            String errorres = null;
            if (error.networkResponse.data != null) {
                try {
                    errorres = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jobjerror = new JSONObject(errorres);
                String msgerror = jobjerror.getString("message");
                // The alert needs an attached fragment. The logout alert appears whenever
                // "isLogout" is present and not null.
                if (getActivity() != null && isAdded()) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msgerror, "OK");
                }
                if (!jobjerror.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msgerror, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            main_nointernetconnection.setVisibility(View.GONE);
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Matches the registration in onCreateView, so broadcasts stop reaching a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Leaving the activity stops video and saves the analytic record with its out-time.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        JZVideoPlayer.releaseAllVideos();
        insertAnalyticRecord();

    }

    /**
     * Stops every video whenever the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Lets other code save the current analytic record on demand, with the same record and in-time
     * that onDetach uses.
     */
    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Fills the shared analytic record at each resume. The network is stored as "WIFI", as the
     * mobile network class from Utilities for "MOBILE", or as "NOT CONNECTED" for anything else.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.JobList);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeJob);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String networkMode = Utilities.getNetworkType(mContext);
        if (networkMode.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkMode.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Adds the out-time to the record started in setAnalyticData and writes it to the local
     * database. The same object is reused, so its in-time is the one from the last resume.
     */
    private void insertAnalyticRecord() {

        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
    }

    public void jobApplyDialog(final Context mContext, final String comeFrom) {

        selectDocDialog = new Dialog(mContext);
        Typeface roboto_medium = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Medium.ttf");
        Typeface roboto_regular = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Regular.ttf");
        selectDocDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        selectDocDialog.setContentView(R.layout.job_apply_dialog);
        selectDocDialog.setCanceledOnTouchOutside(true);
        selectDocDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView text = selectDocDialog.findViewById(R.id.text_message);
        TextView dialogUploadSend = selectDocDialog.findViewById(R.id.dialogUploadSend);
        TextView dialogSendAnyway = selectDocDialog.findViewById(R.id.dialogSendAnyway);
        TextView heading = selectDocDialog.findViewById(R.id.heading);
        dialogUploadSend.setTypeface(roboto_regular);
        dialogSendAnyway.setTypeface(roboto_regular);

        text.setTypeface(roboto_regular);
        heading.setTypeface(roboto_medium);
        if (comeFrom.equalsIgnoreCase("JobFragment")) {

        }
        selectDocDialog.show();

        dialogSendAnyway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDocDialog.dismiss();
                userpermissionDialog(getResources().getString(R.string.jobconfirmationpopuptext));

            }
        });

        dialogUploadSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (comeFrom.equalsIgnoreCase("JobFragment")) {

                }
                selectDocDialog.dismiss();
                Intent intent = new Intent();
                intent.setType("application/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // Starting the picker from the fragment, not the activity, sends its result to
                // this fragment's onActivityResult.
                startActivityForResult(Intent.createChooser(intent, "Select PDF"), REQUEST_CODE_DOC);

            }
        });


    }

    /**
     * Shows the picked file's name and a circular progress animation while the resume is encoded
     * and sent. fileName must already be set, as onActivityResult does. Touching outside does not
     * close it. The ApplyJob reply, a size rejection or an exception in onActivityResult dismisses
     * it.
     */
    public void jobApplyProgressDialog(final Context mContext, final String comeFrom) {
        final ProgressBar mProgress;
        uploadDialog = new Dialog(mContext);
        Typeface roboto_medium = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Medium.ttf");
        Typeface roboto_regular = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Regular.ttf");
        uploadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        uploadDialog.setContentView(R.layout.resume_upload_progress_dialog);
        uploadDialog.setCanceledOnTouchOutside(false);
        uploadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView text = uploadDialog.findViewById(R.id.text_message);
        TextView heading = uploadDialog.findViewById(R.id.heading);
        mProgress = uploadDialog.findViewById(R.id.circularProgressbar);
        TextView tvNo = uploadDialog.findViewById(R.id.tvNo);
        TextView tvFileName = uploadDialog.findViewById(R.id.text_file_Name);
        tvFileName.setText(fileName);
        Drawable drawable = getResources().getDrawable(R.drawable.circular);
        mProgress.setProgress(0);   // Main Progress
        mProgress.setSecondaryProgress(100); // Secondary Progress
        mProgress.setMax(100); // Maximum Progress
        mProgress.setProgressDrawable(drawable);
        text.setTypeface(roboto_regular);
        heading.setTypeface(roboto_medium);
        tvFileName.setTypeface(roboto_medium);
        if (comeFrom.equalsIgnoreCase("JobFragment")) {

        }



        uploadDialog.show();

        new Thread(new Runnable() {

            // Belongs to the anonymous Runnable. The posted updates read it when they run on the
            // main thread, so the bar follows the counter's 100 steps of 16 ms.
            int pStatus = 0;

            @Override
            public void run() {
                while (pStatus < 100) {
                    pStatus += 1;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            mProgress.setProgress(pStatus);
                        }
                    });
                    try {    // Sleep for 16 milliseconds.
                        //Just to display the progress slowly
                        Thread.sleep(16);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).

                start();

    }


    /**
     * Here i is the request code and i1 the result code. A null path from FilePath.getPath ends
     * the method without any message. A path that passes the type check opens the upload dialog
     * before the size check, so a rejection or exception must dismiss it.
     */
    @Override
    public void onActivityResult(int i, int i1, @Nullable Intent intent) {
        super.onActivityResult(i, i1, intent);
        if (i == REQUEST_CODE_DOC && i1 == Activity.RESULT_OK) {
            try {
                Uri uri = intent.getData();
                String uriPath = FilePath.getPath(getContext(), uri);
                if (uriPath != null) {
                    String fileImagePath = uriPath;
                    fileName = fileImagePath.substring(fileImagePath.lastIndexOf("/") + 1);
                    // The check looks for the substrings anywhere in the full path, not only in
                    // the extension. A path containing "docx" already contains "doc".
                    if (fileImagePath.contains("pdf") || fileImagePath.contains("doc") || fileImagePath.contains("docx")) {
                        jobApplyProgressDialog(mContext, "JobFragment");
                        long fileSizeInBytes = new File(fileImagePath).length();
                        // Convert the bytes to Kilobytes (1 KB = 1024 Bytes)
                        long fileSizeInKB = fileSizeInBytes / 1024;

                        int resumeSizeLimitInt = Integer.parseInt(resumeSizeLimit);

                        // The limit is converted from megabytes to kilobytes. Example: a limit of
                        // "2" gives 2048 KB. A 3,145,728-byte file is 3072 KB and is refused with
                        // "File should not greater than 2mb". A 2,098,000-byte file truncates to
                        // 2048 KB and is accepted.
                        int afterConvertSizeLimitInt = resumeSizeLimitInt * 1024;
                        if (fileSizeInKB <= afterConvertSizeLimitInt) {
                            // Encoding runs on the main thread and holds the whole file in memory
                            // twice, as raw bytes and as text. An OutOfMemoryError is declared by
                            // the helper but not caught here.
                            base64 = encodeFileToBase64Binary(fileImagePath);
                            uploadAttachFile(fileName);
                        } else {
                            if (uploadDialog != null) {
                                uploadDialog.dismiss();
                            }

                            ToastMessage.showToast(mContext, "File should not greater than "+resumeSizeLimitInt+"mb");
                        }
                    } else {
                        ToastMessage.showToast(mContext, "PDF/DOC/DOCX only");
                        return;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (uploadDialog != null) {
                    uploadDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                if (uploadDialog != null) {
                    uploadDialog.dismiss();
                }
            }
        }
    }


    /**
     * Sends the application for the job at appliedPosition. When called with an empty name and
     * base64 set to "", the application goes without a resume. The reply returns to notifySuccess
     * under "ApplyJob". Unlike the list request, this call sends the map through postUserRequest.
     */
    private void uploadAttachFile(String fileName) {

        Map<String, String> param = new HashMap<>();
        param.put("JobPostID", jobModelArrayList.get(appliedPosition).getJobPostID());
        param.put("ResumeBase64String", base64);
        param.put("FileName", fileName);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ApplyJob, param, this, "ApplyJob"
                , ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Base64.DEFAULT inserts a line break every 76 output characters and after the last line, so
     * the string sent contains newlines.
     */
    private String encodeFileToBase64Binary(String urbaPath) throws IOException, OutOfMemoryError {
        return Base64.encodeToString(loadFile(new File(urbaPath)), Base64.DEFAULT);
    }

    /**
     * Called by the adapter with the tapped item's position. When a resume is already on file, it
     * sends the application straight away with no file. Otherwise it lets the user choose between
     * uploading a file and sending without one.
     */
    @Override
    public void applyJob(int position) {
        this.appliedPosition = position;
        if (isResumeUploaded) {
            base64 = "";
            uploadAttachFile("");
        } else {
            jobApplyDialog(mContext, "JobFragment");

        }
    }

    /**
     * Asks before sending an application without a resume. "Yes" sends it with an empty name and
     * empty base64, and "No" only closes the dialog. The dialog is 95% of the screen width, for
     * example 1026 px on a 1080 px screen, and touching outside does not close it.
     */
    public void userpermissionDialog(String title) {
        final Dialog assignpackagePeriodDailog = new Dialog(mContext);
        Typeface roboto_medium = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Medium.ttf");
        Typeface roboto_regular = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Regular.ttf");
        assignpackagePeriodDailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        assignpackagePeriodDailog.setContentView(R.layout.yes_no_dialog);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(assignpackagePeriodDailog.getWindow().getAttributes());

        double deviceWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = (int) (deviceWidth * 0.95);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        assignpackagePeriodDailog.getWindow().setAttributes(layoutParams);
        assignpackagePeriodDailog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        assignpackagePeriodDailog.setCanceledOnTouchOutside(false);
        assignpackagePeriodDailog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView text = assignpackagePeriodDailog.findViewById(R.id.text_message);
        final TextView tvYes = assignpackagePeriodDailog.findViewById(R.id.dialogButtonChange);
        final TextView tvNo = assignpackagePeriodDailog.findViewById(R.id.dialogButtonCancel);
        TextView heading = assignpackagePeriodDailog.findViewById(R.id.heading);
        text.setText(title);
        heading.setText("Need Confirmation");
        tvYes.setTypeface(roboto_medium);
        tvNo.setTypeface(roboto_medium);
        text.setTypeface(roboto_regular);
        heading.setTypeface(roboto_medium);
        assignpackagePeriodDailog.show();
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assignpackagePeriodDailog.dismiss();

            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                base64 = "";
                uploadAttachFile("");
                assignpackagePeriodDailog.dismiss();
            }
        });
    }
}
