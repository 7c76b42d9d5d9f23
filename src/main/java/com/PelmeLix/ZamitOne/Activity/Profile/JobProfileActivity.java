/*
 * Shows one job posting loaded from the server and lets the user apply to it, either with an
 * attached resume file or without one. Each onResume starts an analytics visit and requests the
 * job profile. notifySuccess picks its branch by request tag: the profile branch rebuilds jobModel
 * and fills the screen, and the apply branch marks the job as applied. The apply path depends on
 * the server's isResumeUploaded flag. When that flag is false, the user goes through a choice
 * dialog and then either a file picker, onActivityResult, Base64 encoding and the upload, or a
 * confirmation dialog. Click handlers read jobModel, so they rely on at least one successful
 * profile response having arrived.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.GraphLocation.GraphLocationActivity;
import com.PelmeLix.ZamitOne.Activity.OverAllSchoolRatingActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewActivity;
import com.PelmeLix.ZamitOne.Adapter.JobOtherInfoAdapter;
import com.PelmeLix.ZamitOne.Fragment.JobFragment;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.JobModel;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ActionClass;
import com.PelmeLix.ZamitOne.Util.FilePath;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passing this to UploadDocumentTest makes server replies come back through the IResult callbacks
 * notifySuccess and notifyError. actionResponce comes from ActionResponseListener and applies the
 * same favourite, bookmark and associated-school flag updates without touching the loader.
 */
public class JobProfileActivity extends Activity implements IResult,ActionResponseListener{
    TextView tvJobTitle,tvJobPostDate,tvJobExp,tvJobOpening,tvAddress,tvJobDisc,tvJobClosing,tvStatus,tvIndustry,tvFunctional_area,tvRole_category
            ,tvJob_role,tvEmp_type,tv_job_education,tv_job_ug,textSalary;
    PopupWindow popupWindow;
    CardView otherInfoJobCard,job_keyskillscard,desired_candidate;
    LinearLayout linearSchoolLocation;
    LoaderControl loaderControl;
    TextView tvSchoolLocation,tvjobaplied,text_apply,tv_otherInfo,tv_role_category;
    LinearLayout linear_rateSchool,linear_ReviewSchool,lay_job_applied,linear_add,back_layout;
    RelativeLayout mainschoolprofileactivity,parent_layout;
    TextView title,tv_ratingText,tv_number_fri,tv_friText,tv_number_review,tv_number_rate,textExperience,textExperienceYear,
            tv_reviewText,tv_school_info,tv_school_name,tv_school_address,tv_job_keyskills_desc,tv_job_keyskills,tv_desired_candidate
            ,tv_add,tv_other_info,tv_job_role,tv_emp_type,tv_salary,tv_industry,tv_functional_area,tv_job_doctorate,tv_job_pg;
    ImageView img_rate,img_fri,img_review,imageView_school,image_add;
    Typeface roboto_regular,roboto_mediumbold;
    Context mContext;
    double lattitude,longitude;
    JobModel jobModel;
    String JobPostID;
    String fullAddress="";
    CardView school_info_card;
    Activity mactivity;
    /**
     * Set from the profile response. When true, tapping Apply sends the application at once with
     * an empty resume string instead of opening the resume choice dialog.
     */
    boolean isResumeUploaded=false;
    /**
     * base64 holds the encoded resume, or an empty string for an application without a file.
     * resumeSizeLimit is the server's limit text, parsed as megabytes in onActivityResult.
     * fileName is the last path segment of the picked file.
     */
    private String base64,resumeSizeLimit,fileName;
    Dialog uploadDialog;
    private int REQUEST_CODE_DOC=234;
    Dialog selectDocDialog;
    AppAnalyticData appAnalyticData;
    private JobOtherInfoAdapter jobOtherInfoAdapter;
    /**
     * The adapter gets this same list instance, so the profile branch clears and refills it in
     * place and then calls notifyDataSetChanged. Assigning a new list here would disconnect it
     * from the adapter.
     */
    private List<JobModel> otherInfo = new ArrayList<>();
    RecyclerView recyclerViewOtherInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_profile);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        mContext = this;
        mactivity = this;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Regular.ttf");
        lattitude= Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLattitude());
        longitude= Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLongitude());
        title = (TextView) findViewById(R.id.title);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        title.setText("Job Profile");
        title.setTypeface(roboto_mediumbold);
        tvJobTitle =  findViewById(R.id.tvJobTitle);
        tvJobPostDate =  findViewById(R.id.tvJobPostDate);
        tvJobExp =  findViewById(R.id.tvJobExp);
        tvJobOpening =  findViewById(R.id.tvJobOpening);
        tvAddress =  findViewById(R.id.tvAddress);
        tvJobDisc =  findViewById(R.id.tvJobDisc);
        tvStatus =  findViewById(R.id.tvStatus);
        tvJobClosing =  findViewById(R.id.tvJobClosing);
        tv_job_keyskills =  findViewById(R.id.tv_job_keyskills);
        tv_job_keyskills_desc =  findViewById(R.id.tv_job_keyskills_desc);
        tv_desired_candidate =  findViewById(R.id.tv_desired_candidate);
        tv_job_education =  findViewById(R.id.tv_job_education);
        tv_job_ug =  findViewById(R.id.tv_job_ug);
        tv_job_pg =  findViewById(R.id.tv_job_pg);
        tv_job_doctorate =  findViewById(R.id.tv_job_doctorate);
        textExperience =  findViewById(R.id.textExperience);
        textExperienceYear =  findViewById(R.id.textExperienceYear);
        tv_role_category =  findViewById(R.id.tv_role_category);
        tv_functional_area =  findViewById(R.id.tv_functional_area);
        tv_industry =  findViewById(R.id.tv_industry);
        tv_salary =  findViewById(R.id.tv_salary);
        tv_other_info =  findViewById(R.id.tv_other_info);
        tv_job_role =  findViewById(R.id.tv_job_role);
        tv_emp_type =  findViewById(R.id.tv_emp_type);
        tvjobaplied =  findViewById(R.id.tvjobaplied);
        linear_rateSchool = (LinearLayout) findViewById(R.id.linear_rateSchool);
        linear_ReviewSchool = (LinearLayout) findViewById(R.id.linear_ReviewSchool);
        linearSchoolLocation = (LinearLayout) findViewById(R.id.linearSchoolLocation);
        lay_job_applied = (LinearLayout) findViewById(R.id.lay_job_applied);
        linear_add = (LinearLayout) findViewById(R.id.linear_add);
        recyclerViewOtherInfo = (RecyclerView) findViewById(R.id.recyclerViewOtherInfo);
        mainschoolprofileactivity = (RelativeLayout) findViewById(R.id.mainschoolprofileactivity);
        // The loader covers the root layout. getJobProfileData starts it, and both notifySuccess
        // and notifyError stop it.
        loaderControl = new LoaderControl(this,mainschoolprofileactivity);
        textSalary = (TextView)findViewById(R.id.textSalary);
        tvIndustry =  findViewById(R.id.tvIndustry);
        tvFunctional_area =  findViewById(R.id.tvFunctional_area);
        tvRole_category =  findViewById(R.id.tvRole_category);
        tvJob_role =  findViewById(R.id.tvJob_role);
        tvEmp_type =  findViewById(R.id.tvEmp_type);
        tv_school_info = (TextView)findViewById(R.id.tv_school_info);
        tv_school_name = (TextView)findViewById(R.id.tv_school_name);
        tv_school_address = (TextView)findViewById(R.id.tv_school_address);
        tv_ratingText = (TextView)findViewById(R.id.tv_ratingText);
        tv_number_fri = (TextView)findViewById(R.id.tv_number_fri);
        tv_friText = (TextView)findViewById(R.id.tv_friText);
        tv_number_review = (TextView)findViewById(R.id.tv_number_review);
        tv_number_rate = (TextView)findViewById(R.id.tv_number_rate);
        tv_reviewText = (TextView)findViewById(R.id.tv_reviewText);
        tvSchoolLocation = (TextView)findViewById(R.id.tvSchoolLocation);
        tv_add = (TextView)findViewById(R.id.tv_add);
        tv_otherInfo = (TextView)findViewById(R.id.tv_otherInfo);
        text_apply = (TextView)findViewById(R.id.text_apply);
        img_rate =  findViewById(R.id.img_rate);
        img_fri =  findViewById(R.id.img_fri);
        img_review =  findViewById(R.id.img_review);
        imageView_school =  findViewById(R.id.imageView_school);
        image_add =  findViewById(R.id.image_add);
        school_info_card =  findViewById(R.id.school_info_card);
        job_keyskillscard =  findViewById(R.id.job_keyskills);
        desired_candidate =  findViewById(R.id.desired_candidate);
        otherInfoJobCard =  findViewById(R.id.otherInfoJobCard);
        parent_layout =  findViewById(R.id.parent_layout);
        school_info_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks stay off until the delayed runnable below turns them back on 500 ms
                // later, so a quick double tap opens only one SchoolProfileActivity.
                school_info_card.setClickable(false);
                Intent in = new Intent(JobProfileActivity.this, SchoolProfileActivity.class);
                // The card is only made visible when the profile response contained a school
                // object, so getSchooldata is filled whenever this click can happen.
                in.putExtra("instituteID", jobModel.getSchooldata().getInstituteID());
                in.putExtra("CameFrom", "jobprofile");
                startActivity(in);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    public void run() {
                        school_info_card.setClickable(true);
                    }
                };
                handler.postDelayed(r, 500);
            }
        });
        linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                School schooldata = jobModel.getSchooldata();
                // Opens the school action sheet. Results of its add and remove requests come back
                // through actionResponce, which updates the flags on jobModel's School.
                new ActionClass(mContext, URL_Constant.SchoolModule, schooldata, JobProfileActivity.this, false).showSchoolSheet(v);
            }
        });
        text_apply.setTypeface(roboto_mediumbold);
        tvJobTitle.setTypeface(roboto_mediumbold);
        tvJobPostDate.setTypeface(roboto_regular);
        tvJobExp.setTypeface(roboto_mediumbold);
        tvJobOpening.setTypeface(roboto_mediumbold);
        tvStatus.setTypeface(roboto_mediumbold);
        tvJobClosing.setTypeface(roboto_mediumbold);
        tvAddress.setTypeface(roboto_mediumbold);
        tvJobDisc.setTypeface(roboto_regular);
        tvjobaplied.setTypeface(roboto_mediumbold);
        tv_school_info.setTypeface(roboto_mediumbold);
        tv_school_name.setTypeface(roboto_mediumbold);
        tv_school_address.setTypeface(roboto_regular);
        tv_number_rate.setTypeface(roboto_mediumbold);
        tv_job_keyskills.setTypeface(roboto_mediumbold);
        tv_job_keyskills_desc.setTypeface(roboto_regular);
        tv_desired_candidate.setTypeface(roboto_mediumbold);
        tv_job_education.setTypeface(roboto_mediumbold);
        tv_job_ug.setTypeface(roboto_regular);
        tv_job_pg.setTypeface(roboto_regular);
        tv_job_doctorate.setTypeface(roboto_regular);
        textExperience.setTypeface(roboto_mediumbold);
        textExperienceYear.setTypeface(roboto_regular);
        tv_other_info.setTypeface(roboto_mediumbold);
        tv_otherInfo.setTypeface(roboto_mediumbold);
        tv_salary.setTypeface(roboto_regular);
        tv_industry.setTypeface(roboto_regular);
        tv_functional_area.setTypeface(roboto_regular);
        tv_role_category.setTypeface(roboto_regular);
        tv_job_role.setTypeface(roboto_regular);
        tv_emp_type.setTypeface(roboto_regular);
        textSalary.setTypeface(roboto_regular);
        tvIndustry.setTypeface(roboto_regular);
        tvFunctional_area.setTypeface(roboto_regular);
        tvRole_category.setTypeface(roboto_regular);
        tvJob_role.setTypeface(roboto_regular);
        tvEmp_type.setTypeface(roboto_regular);
        // The content stays hidden until notifySuccess makes it visible. notifyError never shows
        // it, so a failed first load leaves only the loader area and an alert.
        parent_layout.setVisibility(View.GONE);
        // The id passed by the caller is used both as the profile request parameter and as the id
        // given to the location screen.
        JobPostID = getIntent().getStringExtra("JobPostID");
        Logger.e("JobPostID", JobPostID);
        jobOtherInfoAdapter = new JobOtherInfoAdapter(mContext, otherInfo);
        recyclerViewOtherInfo.setAdapter(jobOtherInfoAdapter);
        recyclerViewOtherInfo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        text_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the server reports a resume already on file, the application goes out
                // immediately with an empty Base64 string and an empty file name.
                if (isResumeUploaded) {
                    base64="";
                    uploadAttachFile("");
                } else {
                    // Otherwise the user picks between uploading a file and sending without one.
                    jobApplyDialog(mContext, "JobProfile");
                }
            }
        });
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tells the home screen to refresh before closing.
                AppData.refreshhomedata= true;
                JobProfileActivity.this.finish();
                JobProfileActivity.this.overridePendingTransition(R.anim.slide_from_left,R.anim.slide_to_right);
            }
        });
        linearSchoolLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JobProfileActivity.this, GraphLocationActivity.class);
                // The job post id, not the institute id, is sent with type "School". Concatenating
                // with an empty string turns a null id into the text "null" instead of passing
                // null.
                intent.putExtra("Id", ""+JobPostID);
                intent.putExtra("type","School");
                startActivity(intent);
            }
        });
        linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled for 200 ms after a tap so a double tap cannot start the rating screen
                // twice.
                linear_rateSchool.setClickable(false);
                // Records the analytics visit with the current out time before leaving. onPause
                // records again later with its own out time.
                insertAnalyticRecord();
                Intent in=new Intent(v.getContext(), OverAllSchoolRatingActivity.class);
                in.putExtra("instituteID", jobModel.getSchooldata().getInstituteID());
                v.getContext().startActivity(in);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    public void run() {
                        linear_rateSchool.setClickable(true);
                    }
                };
                handler.postDelayed(r, 200);
            }
        });
        linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same 200 ms click lock and analytics insert as the rate button, then
                // opens the review form for the job's institute.
                linear_ReviewSchool.setClickable(false);
                insertAnalyticRecord();
                Intent in=new Intent(v.getContext(), SubmitReviewActivity.class);
                in.putExtra("instituteID", jobModel.getSchooldata().getInstituteID());
                in.putExtra("CameFrom", "JobProfile");
                v.getContext().startActivity(in);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    public void run() {
                        linear_ReviewSchool.setClickable(true);
                    }
                };

                handler.postDelayed(r, 200);
            }
        });
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The in time is set on every resume, so each visible period becomes its own record when
        // onPause inserts it with an out time.
        setAnalyticData();
        // Reloads the job on every resume. Returning from the review, rating or school screens
        // therefore refreshes applied state and school counts.
        getJobProfileData();
    }

    private void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.JobProfile);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeJob);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String network = Utilities.getNetworkType(this);
        // The comparison ignores case. "WIFI" is stored as is, a mobile connection is stored as
        // whatever getNetworkClass returns, and any other value is stored as "NOT CONNECTED".
        if (network.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (network.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    private void insertAnalyticRecord() {
        // Uses the same AppAnalyticData object filled by setAnalyticData, so the stored record
        // pairs that in time with this out time.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    protected void onPause() {
        // The record is inserted before super.onPause so the out time marks the moment the screen
        // is left. The Firebase screen event follows.
        insertAnalyticRecord();
        super.onPause();
        Utilities utilities= new Utilities(mContext);
        utilities.setFirebaseAnalytics(URL_Constant.JobProfile,URL_Constant.PageTypeJob,"","",mContext);
    }

    private void getJobProfileData() {
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        params.put("JobPostID", JobPostID);
        // None of the named branches in notifySuccess matches the tag "GetJobProfile", so its
        // reply is handled by the final else branch that parses the job. The session token from
        // shared preferences goes with the request.
        UploadDocumentTest httpRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetJobProfile, params, this,"GetJobProfile",ZamitSharedPref.getInstance(mContext).getToken());
        httpRequest.postUserRequest();
    }

    public void jobApplyDialog(Context context, String comeFrom) {
        // Stored in a field so both button handlers can dismiss it before they continue.
        selectDocDialog = new Dialog(context);
        Typeface roboto_regular = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Medium.ttf");
        Typeface roboto_regular1 = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Regular.ttf");
        selectDocDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        selectDocDialog.setContentView(R.layout.job_apply_dialog);
        selectDocDialog.setCanceledOnTouchOutside(true);
        selectDocDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView textMessage = (TextView) selectDocDialog.findViewById(R.id.text_message);
        TextView dialogUploadSend = (TextView) selectDocDialog.findViewById(R.id.dialogUploadSend);
        TextView dialogSendAnyway = (TextView) selectDocDialog.findViewById(R.id.dialogSendAnyway);
        TextView heading = (TextView) selectDocDialog.findViewById(R.id.heading);
        dialogUploadSend.setTypeface(roboto_regular1);
        dialogSendAnyway.setTypeface(roboto_regular1);
        textMessage.setTypeface(roboto_regular1);
        heading.setTypeface(roboto_regular);
        if (comeFrom.equalsIgnoreCase("JobProfile")) {
        } else {
        }
        selectDocDialog.show();
        dialogSendAnyway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDocDialog.dismiss();
                // Sending without a file goes through a second confirmation dialog, and the
                // request is only made if the user confirms there.
                String data = getResources().getString(R.string.jobconfirmationpopuptext);
                userpermissionDialog(data);
            }
        });
        dialogUploadSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (comeFrom.equalsIgnoreCase("JobProfile")) {
                } else {
                }
                selectDocDialog.dismiss();
                Intent intent = new Intent();
                // The picker accepts any application MIME type. The actual PDF/DOC check happens
                // in onActivityResult on the resolved path text.
                intent.setType("application/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // The result comes back to onActivityResult with REQUEST_CODE_DOC, which is the
                // only request code that method handles.
                startActivityForResult(Intent.createChooser(intent, "Select PDF"), REQUEST_CODE_DOC);
            }
        });
    }

    public void jobApplyProgressDialog(Context context, String comeFrom) {
        // Kept in a field because onActivityResult and the ApplyJob success branch both dismiss
        // it.
        uploadDialog = new Dialog(context);
        Typeface roboto_regular = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Medium.ttf");
        Typeface roboto_regular1 = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Regular.ttf");
        uploadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        uploadDialog.setContentView(R.layout.resume_upload_progress_dialog);
        // Touches outside do not close the dialog. It closes only when onActivityResult hits an
        // error or the size limit, or 2 seconds after a successful ApplyJob reply.
        uploadDialog.setCanceledOnTouchOutside(false);
        uploadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView textMessage = (TextView) uploadDialog.findViewById(R.id.text_message);
        TextView heading = (TextView) uploadDialog.findViewById(R.id.heading);
        ProgressBar mProgress = (ProgressBar) uploadDialog.findViewById(R.id.circularProgressbar);
        TextView tvNo = (TextView) uploadDialog.findViewById(R.id.tvNo);
        TextView textFileName = (TextView) uploadDialog.findViewById(R.id.text_file_Name);
        // Shows the name taken from the picked path, so fileName must be set before this dialog is
        // built.
        textFileName.setText(fileName);
        Drawable draw = getResources().getDrawable(R.drawable.circular);
        mProgress.setProgress(0);
        // The secondary progress is full at 100 and the primary progress starts at 0, so the ring
        // starts empty over a full background track.
        mProgress.setSecondaryProgress(100);
        mProgress.setMax(100);
        mProgress.setProgressDrawable(draw);
        textMessage.setTypeface(roboto_regular1);
        heading.setTypeface(roboto_regular);
        textFileName.setTypeface(roboto_regular);
        if (comeFrom.equalsIgnoreCase("JobProfile")) {
        } else {
        }
        uploadDialog.show();
        // Fills the progress ring step by step on the main thread
        new Thread(new Runnable() {
            // Written by the worker thread and read by the posted runnables. A runnable may run
            // after further increments and then show a later value than the one current when it
            // was posted.
            int pStatus = 0;
            public void run() {
                // 100 steps with a 16 ms sleep each fill the ring in about 1.6 seconds. The
                // animation does not depend on the real encoding or upload progress.
                while (pStatus < 100) {
                    pStatus += 1;
                    // setProgress is posted to the main looper because views must be updated on
                    // the UI thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        public void run() {
                            mProgress.setProgress(pStatus);
                            if (pStatus == 100){
                            }
                        }
                    });
                    try {
                        Thread.sleep(16);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

    }

    private void getDocument() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/msword,application/pdf");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_CODE_DOC);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Any other request code, or a cancelled picker, is ignored.
        if (requestCode == REQUEST_CODE_DOC && resultCode == Activity.RESULT_OK) {
            try {
                final Uri uri = data.getData();
                // If the content Uri cannot be turned into a file path, the method returns without
                // a dialog or a message.
                String path = FilePath.getPath(this, uri);
                if (path == null) {
                    return;
                }
                // Takes the text after the last slash, for example "/storage/docs/cv.pdf" gives
                // "cv.pdf". It is shown in the progress dialog and sent as FileName.
                fileName = path.substring(path.lastIndexOf("/") + 1);
                // contains tests the whole path text, not just the extension, and any path that
                // contains "docx" also contains "doc".
                if (path.contains("pdf") || path.contains("doc") || path.contains("docx")) {
                    // Progress dialog goes up before the size check, so it is visible while a
                    // file within the limit is encoded on the main thread.
                    jobApplyProgressDialog(mContext, "JobFragment");
                    File file = new File(path);
                    long length = file.length();
                    // Integer division turns bytes into whole kilobytes, and limit * 1024 turns
                    // the megabyte limit into kilobytes. Example: 3,500,000 bytes gives 3417 KB.
                    // With a limit of "2" the bound is 2048, so the file is rejected with "File
                    // should not greater than 2mb".
                    length = length / 1024;
                    // If resumeSizeLimit was never set by a profile response, parseInt throws
                    // NumberFormatException. That is a subclass of IllegalArgumentException, so
                    // the second catch below closes the progress dialog.
                    int limit = Integer.parseInt(resumeSizeLimit);
                    if (length <= (limit * 1024)) {
                        // The file is read and encoded on the main thread, and base64 must be set
                        // before uploadAttachFile reads it.
                        base64 = encodeFileToBase64Binary(path);
                        uploadAttachFile(fileName);
                    } else {
                        if (uploadDialog != null) {
                            uploadDialog.dismiss();
                        }
                        ToastMessage.showToast(mContext, "File should not greater than " + limit + "mb");
                    }
                } else {
                    ToastMessage.showToast(mContext, "PDF/DOC/DOCX only");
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

    private void uploadAttachFile(String name) {
        Map<String, String> map = new HashMap<String, String>();
        // Uses the post id parsed from the server's profile data rather than the intent extra, so
        // jobModel must already be loaded.
        map.put("JobPostID", jobModel.getJobPostID());
        // An empty base64 together with an empty name means an application without a resume file.
        map.put("ResumeBase64String", base64);
        map.put("FileName", name);
        UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ApplyJob, map, this, "ApplyJob",ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocument.postUserRequest();
    }

    private static byte[] loadFile(File file) throws IOException {
        InputStream is = new FileInputStream(file);
        long length = file.length();
        // The buffer is sized to the whole file, so the full resume is held in memory before
        // encoding.
        byte[] bytes = new byte[(int) length];
        int offset = 0;
        int numRead = 0;
        // read may return fewer bytes than asked for, so the loop keeps reading at the new offset
        // until the buffer is full or read returns -1 at end of stream.
        while (offset < bytes.length
                && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
            offset += numRead;
        }
        // If the stream ended before the buffer filled, for example because the file shrank after
        // length was taken, the partial data is rejected with an IOException.
        if (offset < bytes.length) {
            throw new IOException("Could not completely read file " + file.getName());
        }
        is.close();
        return bytes;
    }

    private String encodeFileToBase64Binary(String yourFile) throws IOException, OutOfMemoryError {
        File file = new File(yourFile);
        // Reads the whole file and then encodes it. The Base64 text is about a third larger than
        // the file.
        byte[] bytes = loadFile(file);
        // Base64.DEFAULT puts a line break every 76 characters. The server receives it in that
        // form.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // These two steps run for every request tag, including the favourite and bookmark replies,
        // before the tag is examined.
        loaderControl.stop();
        parent_layout.setVisibility(View.VISIBLE);
        try {
            // Tags are compared ignoring case. The ApplyJob branch acts only when success is true.
            if (requestType.equalsIgnoreCase("ApplyJob")) {
                try {
                    if (response.getBoolean("success")) {
                        final String msg = response.getString("message");
                        // Besides the local model, two static flags are set so the job list
                        // elsewhere can refresh and skip the resume prompt.
                        jobModel.setApplied(true);
                        JobFragment.isResumeUploaded = true;
                        AppData.refreshJobListening = true;
                        // The button is disabled and the "applied" row is shown, matching the
                        // applied state that the profile branch renders on the next load.
                        text_apply.setEnabled(false);
                        text_apply.setText("Apply");
                        lay_job_applied.setVisibility(View.VISIBLE);
                        text_apply.setTextColor(mContext.getResources().getColor(R.color.inactiveorange));
                        // The progress dialog stays up 2 seconds past the reply, which lets its
                        // roughly 1.6-second fill animation finish. The server's message is then
                        // shown as a toast.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (uploadDialog != null) {
                                    uploadDialog.dismiss();
                                }
                                ToastMessage.showToast(mContext, msg);
                            }
                        }, 2000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (requestType.equalsIgnoreCase("AddToFavourite")) {
                // The compare, bookmark and associated-school branches only flip the matching flag
                // on the loaded School and show the server's message. They do not redraw any view.
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    jobModel.getSchooldata().setIsFavourite(true);
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    jobModel.getSchooldata().setIsFavourite(false);
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("AddInstituteToBookMark")) {
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    jobModel.getSchooldata().setBookMarked(true);
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveInstituteToBookMark")) {
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    jobModel.getSchooldata().setBookMarked(false);
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateSchool)){

                boolean success = response.getBoolean("success");
                if (success){
                    String message =response.getString("message");
                    ToastMessage.showToast(mContext,message);
                    jobModel.getSchooldata().setMySchool(true);
                }
            }else if (requestType.equalsIgnoreCase(URL_Constant.RemoveSchool)){
                boolean success = response.getBoolean("success");
                if (success){
                    // Removing the associated school also sets a static flag so the school data
                    // shown elsewhere is refreshed.
                    AppData.refreshschooldata=true;
                    jobModel.getSchooldata().setMySchool(false);
                    String message =response.getString("message");
                    ToastMessage.showToast(mContext,message);
                }
            } else {
                // Any tag not matched above reaches this branch and is parsed as a full job
                // profile. In practice that is the "GetJobProfile" request.
                boolean success = response.getBoolean("success");
                if (success) {
                    // Both keys are optional. When one is absent, the value from an earlier load
                    // stays in place.
                    if (response.has("isResumeUploaded")) {
                        isResumeUploaded = response.getBoolean("isResumeUploaded");
                    }
                    if (response.has("resumeSizeLimit")) {
                        resumeSizeLimit = response.getString("resumeSizeLimit");
                    }
                    // Cleared before parsing because onResume reloads the profile on each return,
                    // and the list would otherwise gain the same rows again.
                    otherInfo.clear();
                    JSONObject data = response.getJSONObject("data");
                    // A new model replaces the old one on every load. The click handlers read the
                    // field at click time, so they always see the latest data.
                    jobModel = new JobModel();
                    // getString throws JSONException for a missing key, which the outer catch
                    // swallows, leaving the rest of the screen unchanged. A JSON null comes back
                    // as the text "null", which is why the checks below compare against "null".
                    jobModel.setJobPostID(data.getString("jobPostID"));
                    jobModel.setJobOwnerType(data.getString("jobOwnerType"));
                    jobModel.setJobOwnerID(data.getString("jobOwnerID"));
                    jobModel.setJobTitle(data.getString("jobTitle"));
                    jobModel.setExperience(data.getString("experience"));
                    jobModel.setJobOpening(data.getString("jobOpening"));
                    jobModel.setCityName(data.getString("cityName"));
                    jobModel.setStateName(data.getString("stateName"));
                    jobModel.setCountryName(data.getString("countryName"));
                    jobModel.setKeySkills(data.getString("keySkills"));
                    jobModel.setJobLongDesc(data.getString("jobLongDesc"));
                    jobModel.setJobDescription(data.getString("jobDescription"));
                    jobModel.setEducation(data.getString("education"));
                    jobModel.setDesignation(data.getString("designation"));
                    jobModel.setSalary(data.getString("salary"));
                    jobModel.setIndustry(data.getString("industry"));
                    jobModel.setFunctionalArea(data.getString("functionalArea"));
                    jobModel.setRoleCategory(data.getString("roleCategory"));
                    jobModel.setRole(data.getString("role"));
                    jobModel.setEmploymentType(data.getString("employmentType"));
                    jobModel.setEmail(data.getString("email"));
                    jobModel.setPostedDateTime(data.getString("postedDateTime"));
                    jobModel.setPostedDate(data.getString("postedDate"));
                    jobModel.setApplied(data.getBoolean("isApplied"));
                    jobModel.setStateID(data.getString("stateID"));
                    jobModel.setCityID(data.getString("cityID"));
                    jobModel.setBoardName(data.getString("boardName"));
                    jobModel.setClassName(data.getString("className"));
                    // className and subjectName both go to setClassName, so after these two lines
                    // the model holds the subjectName value.
                    jobModel.setClassName(data.getString("subjectName"));
                    jobModel.setMainphotourl(data.getString("photoUrl"));
                    jobModel.setPostedBy(data.getString("postedBy"));
                    jobModel.setLocationName(data.getString("locationName"));
                    jobModel.setStatus(data.getString("status"));
                    jobModel.setCloseDate(data.getString("closeDate"));

                    JSONArray otherinfoArray = data.getJSONArray("otherInfo");
                    // With no rows, the card is hidden and the list keeps the empty state left by
                    // the earlier clear.
                    if (otherinfoArray.length() > 0) {
                        otherInfoJobCard.setVisibility(View.VISIBLE);
                        // Each entry becomes a JobModel that carries only keyText and keyValue,
                        // and the adapter shows these as label and value pairs.
                        for (int j=0;j<otherinfoArray.length();j++){
                            JobModel model = new JobModel();
                            JSONObject infoJson = otherinfoArray.getJSONObject(j);
                            model.setKeyText(infoJson.getString("keyText"));
                            model.setKeyValue(infoJson.getString("keyValue"));
                            otherInfo.add(model);
                        }
                        jobOtherInfoAdapter.notifyDataSetChanged();
                    }else {
                        otherInfoJobCard.setVisibility(View.GONE);
                    }
                    // isNull is true both when "school" is absent and when it is JSON null. In
                    // either case no School is attached and the card is hidden.
                    if (!data.isNull("school")) {
                        school_info_card.setVisibility(View.VISIBLE);
                        JSONObject school = data.getJSONObject("school");
                        School schoolModel = new School();
                        // instituteID is read as an int because the detail, rating and review
                        // intents pass it as an int extra.
                        schoolModel.setInstituteID(school.getInt("instituteID"));
                        schoolModel.setInstituteName(school.getString("instituteName"));
                        schoolModel.setAddress1(school.getString("address1"));
                        schoolModel.setAddress2(school.getString("address2"));
                        schoolModel.setCityName(school.getString("cityName"));
                        schoolModel.setBoardName(school.getString("board"));
                        schoolModel.setLocationName(school.getString("locationName"));
                        schoolModel.setStateName(school.getString("stateName"));
                        schoolModel.setCountryName(school.getString("countryName"));
                        schoolModel.setPostCode(school.getString("postCode"));
                        schoolModel.setEmail(school.getString("email"));
                        schoolModel.setLongitude(school.getString("longitude"));
                        schoolModel.setLatitude(school.getString("latitude"));
                        schoolModel.setDistance(school.getString("distance"));
                        schoolModel.setDistanceUnit(school.getString("distanceUnit"));
                        schoolModel.setPhotoUrl(school.getString("photoUrl"));
                        schoolModel.setWebsite(school.getString("webSite"));
                        schoolModel.setTelephone(school.getString("telephone"));
                        schoolModel.setReviewCount(school.getString("reviewCount"));
                        schoolModel.setOverAllRateValue(school.getString("overAllRateValue"));
                        schoolModel.setOverAllRateImgValue(school.getString("overAllRateImgValue"));
                        schoolModel.setIsFavourite(school.getBoolean("isFavourite"));
                        schoolModel.setBookMarked(school.getBoolean("isBookmarked"));
                        schoolModel.setMySchool(school.getBoolean("isMyAssociatedSchool"));
                        schoolModel.setfLevel(school.getString("fLevel"));
                        jobModel.setSchooldata(schoolModel);
                    } else {
                        school_info_card.setVisibility(View.GONE);
                    }
                    // Checks the raw JSON rather than the model, because getString would have
                    // stored the text "null" for a JSON null title.
                    if (data.isNull("jobTitle")) {
                        tvJobTitle.setText("");
                    } else {
                        tvJobTitle.setText(jobModel.getJobTitle());
                    }
                    // setText writes "Apply" in both states. Applied status shows through the
                    // disabled button, the inactive colour and the visible "applied" row.
                    if (jobModel.isApplied()) {
                        text_apply.setEnabled(false);
                        text_apply.setText("Apply");
                        lay_job_applied.setVisibility(View.VISIBLE);
                        text_apply.setTextColor(mContext.getResources().getColor(R.color.inactiveorange));
                    } else {
                        text_apply.setEnabled(true);
                        text_apply.setText("Apply");
                        lay_job_applied.setVisibility(View.GONE);
                        text_apply.setTextColor(mContext.getResources().getColor(R.color.activeorange));
                    }
                    tvJobPostDate.setText("Posted on: " + jobModel.getPostedDate());
                    // Glide loads the job's photo URL into the school image view asynchronously.
                    Glide.with(mContext).load(jobModel.getMainphotourl()).into(imageView_school);
                    // Each optional field follows the same rule: it is hidden when it is blank
                    // after trimming or holds the literal "null", and shown with its label
                    // otherwise.
                    if (jobModel.getExperience().trim().equalsIgnoreCase("") || jobModel.getExperience() == null || jobModel.getExperience().equalsIgnoreCase("null")) {
                        tvJobExp.setVisibility(View.GONE);
                    } else {
                        tvJobExp.setText("Experience: " + jobModel.getExperience());
                        tvJobExp.setVisibility(View.VISIBLE);
                    }
                    if (jobModel.getCityName().trim().equalsIgnoreCase("") || jobModel.getCityName() == null || jobModel.getCityName().equalsIgnoreCase("null")) {
                        tvAddress.setVisibility(View.GONE);
                    } else {
                        tvAddress.setText("Location: " + jobModel.getCityName());

                        tvAddress.setVisibility(View.VISIBLE);
                    }
                    if (jobModel.getJobLongDesc().trim().equalsIgnoreCase("") || jobModel.getJobLongDesc() == null || jobModel.getJobLongDesc().equalsIgnoreCase("null")) {
                        tvJobDisc.setVisibility(View.GONE);
                    } else {
                        tvJobDisc.setText(jobModel.getJobLongDesc());
                        tvJobDisc.setVisibility(View.VISIBLE);
                    }

                    // The school rows are filled only when a School was attached above. Otherwise
                    // the hidden card keeps its previous texts.
                    if (jobModel.getSchooldata() != null) {
                        tv_school_name.setText(jobModel.getSchooldata().getInstituteName());
                        // Location and city are joined with a comma and no space. For example
                        // "Central" and "Springfield" give "Central,Springfield", and a rate value
                        // of "82" is shown as "82%".
                        tv_school_address.setText(jobModel.getSchooldata().getLocationName() + "," + jobModel.getSchooldata().getCityName());
                        tv_number_rate.setText(jobModel.getSchooldata().getOverAllRateValue() + "%");
                        tv_number_review.setText(jobModel.getSchooldata().getReviewCount());
                    }

                    if (jobModel.getJobOpening().trim().equalsIgnoreCase("") || jobModel.getJobOpening() == null || jobModel.getJobOpening().equalsIgnoreCase("null")) {
                        tvJobOpening.setVisibility(View.GONE);
                    } else {
                        tvJobOpening.setText("Openings: " + jobModel.getJobOpening());
                        tvJobOpening.setVisibility(View.VISIBLE);
                    }

                    if (jobModel.getKeySkills().trim().equalsIgnoreCase("") || jobModel.getKeySkills() == null || jobModel.getKeySkills().equalsIgnoreCase("null")) {
                        job_keyskillscard.setVisibility(View.GONE);
                    } else {
                        tv_job_keyskills_desc.setText(jobModel.getKeySkills());
                        job_keyskillscard.setVisibility(View.VISIBLE);
                    }

                    String workex = jobModel.getExperience();
                    String education = jobModel.getEducation();

                    // The desired-candidate card is shown when at least one of education or
                    // experience has content. For example, education "B.Ed" with experience "null"
                    // still shows the card, with only the education rows visible below.
                    if (!((education.trim().equalsIgnoreCase("")) || (education == null) || (education.equalsIgnoreCase("null")))
                            || !(workex.trim().equalsIgnoreCase("") || (workex == null) || (workex.equalsIgnoreCase("null")))) {
                        desired_candidate.setVisibility(View.VISIBLE);
                    } else {
                        desired_candidate.setVisibility(View.GONE);
                    }

                    if (education.trim().equalsIgnoreCase("") || education == null || education.equalsIgnoreCase("null")) {
                        tv_job_education.setVisibility(View.GONE);
                        tv_job_ug.setVisibility(View.GONE);
                    } else {
                        tv_job_ug.setText(education);
                        tv_job_education.setVisibility(View.VISIBLE);
                        tv_job_ug.setVisibility(View.VISIBLE);
                    }

                    if (workex.trim().equalsIgnoreCase("") || workex == null || workex.equalsIgnoreCase("null")) {
                        textExperience.setVisibility(View.GONE);
                        textExperienceYear.setVisibility(View.GONE);
                    } else {
                        textExperienceYear.setText(jobModel.getExperience());
                        textExperience.setVisibility(View.VISIBLE);
                        textExperienceYear.setVisibility(View.VISIBLE);
                    }

                    // The closing date and status use the same rule, and each is shown with its
                    // own label prefix.
                    if (jobModel.getCloseDate().trim().equalsIgnoreCase("") || jobModel.getCloseDate() == null || jobModel.getCloseDate().equalsIgnoreCase("null")) {
                        tvJobClosing.setVisibility(View.GONE);
                    } else {
                        tvJobClosing.setText("Closing Date: " + jobModel.getCloseDate());
                        tvJobClosing.setVisibility(View.VISIBLE);
                    }

                    if (jobModel.getStatus().trim().equalsIgnoreCase("") || jobModel.getStatus() == null || jobModel.getStatus().equalsIgnoreCase("null")) {
                        tvStatus.setVisibility(View.GONE);
                    } else {
                        tvStatus.setText("Status: " + jobModel.getStatus());
                        tvStatus.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // The loader stops even when the error is for a background action such as a bookmark
        // request.
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestType);
        // A networkResponse exists only when the server replied with an error status. Timeouts and
        // lost connections fall to the toast at the end.
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 and then parsed as JSON to extract the
                    // server's message.
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject data = null;
            try {
                data = new JSONObject(responseBody);
                String jsonobject = data.getString("message");
                MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, jsonobject, "OK");
                // A non-null "isLogout" value in the error body also shows the session logout
                // alert, using the same message as the first alert.
                if (!data.isNull("isLogout")){
                    SessionLogoutAlert.ShowAlertDialog(this, "Alert", roboto_regular, jsonobject, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // With no server response at all, only the generic network message is shown.
            ToastMessage.showToast(this, getString(R.string.network_msg));
        }
    }

    private PopupWindow popupWindowAddRemove(View anchorView) {
        LayoutInflater layoutInflater
                = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_addremove, null);

        TextView tvMail = (TextView) popupView.findViewById(R.id.mail);
        TextView tvCall = (TextView) popupView.findViewById(R.id.call);
        TextView tvCompare = (TextView) popupView.findViewById(R.id.one);
        TextView tvMySchool = (TextView) popupView.findViewById(R.id.two);
        TextView tvBookmark = (TextView) popupView.findViewById(R.id.addbookMark);


        String phone = jobModel.getSchooldata().getTelephone();
        if (phone != null && phone.equalsIgnoreCase("")) {
            tvCall.setVisibility(View.GONE);
        } else {
            tvCall.setVisibility(View.VISIBLE);
        }
        String email = jobModel.getSchooldata().getEmail();
        if (email == null || email.equalsIgnoreCase("null") || email.equalsIgnoreCase("")) {
            tvMail.setVisibility(View.GONE);
        } else {
            tvMail.setVisibility(View.VISIBLE);
        }

        if (jobModel.getSchooldata().getIsFavourite()) {
            tvCompare.setText("Remove from Compare     ");
        } else {
            tvCompare.setText("Add to Compare     ");
        }

        if (jobModel.getSchooldata().isMySchool()) {
            tvMySchool.setText("Remove My School     ");
        } else {
            tvMySchool.setText("Add as My School     ");
        }
        if (jobModel.getSchooldata().isBookMarked()) {
            tvBookmark.setText("Remove from Bookmark     ");
        } else {
            tvBookmark.setText("Add to Bookmark     ");
        }
        tvCompare.setTypeface(roboto_regular);
        tvMySchool.setTypeface(roboto_regular);
        tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobileNo = jobModel.getSchooldata().getTelephone();

                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext,
                            new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION},
                            123);
                } else {
                    if (mobileNo.equalsIgnoreCase("null")) {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");
                    } else {
                        String volObj[] = mobileNo.split("\\,");
                        Intent intentcall = new Intent(Intent.ACTION_CALL).setData(Uri
                                .parse("tel: " + volObj[0] + "  "));
                        mContext.startActivity(intentcall);
                    }
                }


                popupWindow.dismiss();
            }
        });
        tvMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String em = jobModel.getSchooldata().getEmail();

                final Intent _Intent = new Intent(android.content.Intent.ACTION_SENDTO);
                _Intent.setData(Uri.parse("mailto:"));
                _Intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{em});

                _Intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Zamit");
                _Intent.putExtra(android.content.Intent.EXTRA_TEXT, "Mail text");
                v.getContext().startActivity(Intent.createChooser(_Intent, "Send your email in:"));


                popupWindow.dismiss();
            }
        });
        tvCompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final int instId = jobModel.getSchooldata().getInstituteID();

                if (jobModel.getSchooldata().getIsFavourite()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("InstituteID", String.valueOf(instId));
                    map.put("IsAdd", "false");
                    Logger.e("RemoveSchool", "nnnnn=====>" + map);
                    UploadDocumentTest httpRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveInsToCompare, map, JobProfileActivity.this, "RemoveFavourite",ZamitSharedPref.getInstance(mContext).getToken());
                    httpRequest.postUserRequest();
                    popupWindow.dismiss();
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("InstituteID", String.valueOf(instId));
                    map.put("IsAdd", "true");
                    Logger.e("AddSchool", "nnnnn=====>" + map);
                    UploadDocumentTest httpRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveInsToCompare, map, JobProfileActivity.this, "AddToFavourite",ZamitSharedPref.getInstance(mContext).getToken());
                    httpRequest.postUserRequest();
                    popupWindow.dismiss();
                }


            }
        });

        tvMySchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final int instId = jobModel.getSchooldata().getInstituteID();

                if (jobModel.getSchooldata().isMySchool()) {

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("InstituteID", String.valueOf(instId));
                    params.put("UserInstituteID", "0");
                    UploadDocumentTest httpRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveSchool, params, JobProfileActivity.this, URL_Constant.RemoveSchool,ZamitSharedPref.getInstance(mContext).getToken());
                    httpRequest.postUserRequest();
                    popupWindow.dismiss();

                } else {

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("InstituteID", String.valueOf(instId));
                    UploadDocumentTest httpRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateSchool, params, JobProfileActivity.this, URL_Constant.AddAssociateSchool,ZamitSharedPref.getInstance(mContext).getToken());
                    httpRequest.postUserRequest();
                    popupWindow.dismiss();

                }
            }
        });

        tvBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final int instId = jobModel.getSchooldata().getInstituteID();

                if (jobModel.getSchooldata().isBookMarked()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("InstituteID", String.valueOf(instId));
                    map.put("IsAdd", "false");
                    Logger.e("RemoveSchool", "nnnnn=====>" + map);
                    UploadDocumentTest httpRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveInstituteToBookMark, map, JobProfileActivity.this, "RemoveInstituteToBookMark",ZamitSharedPref.getInstance(mContext).getToken());
                    httpRequest.postUserRequest();
                    popupWindow.dismiss();
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("InstituteID", String.valueOf(instId));
                    map.put("IsAdd", "true");
                    Logger.e("AddSchool", "nnnnn=====>" + map);
                    UploadDocumentTest httpRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveInstituteToBookMark, map, JobProfileActivity.this, "AddInstituteToBookMark",ZamitSharedPref.getInstance(mContext).getToken());
                    httpRequest.postUserRequest();
                    popupWindow.dismiss();
                }
            }
        });


        popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(40.0f);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });
        popupWindow.showAsDropDown(anchorView, -5, 0);

        popupWindow.setContentView(popupView);

        return popupWindow;
    }

    @Override
    public void actionResponce(String requestType, JSONObject response) {
        try {
            // Handles replies to the actions started from the school sheet. On success, each
            // branch updates the School flag the sheet reads next time and shows the server's
            // message.
            if (requestType.equalsIgnoreCase("AddToFavourite")) {
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    jobModel.getSchooldata().setIsFavourite(true);
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    jobModel.getSchooldata().setIsFavourite(false);
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("AddInstituteToBookMark")) {
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    jobModel.getSchooldata().setBookMarked(true);
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveInstituteToBookMark")) {
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    jobModel.getSchooldata().setBookMarked(false);
                    ToastMessage.showToast(mContext, message);
                }
            }else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateSchool)){

                boolean success = response.getBoolean("success");
                if (success){
                    String message =response.getString("message");
                    ToastMessage.showToast(mContext,message);
                    jobModel.getSchooldata().setMySchool(true);
                }
            }else if (requestType.equalsIgnoreCase(URL_Constant.RemoveSchool)){
                boolean success = response.getBoolean("success");
                if (success){
                    // Like the matching notifySuccess branch, it sets the static school-refresh
                    // flag along with clearing the associated-school state.
                    AppData.refreshschooldata=true;
                    jobModel.getSchooldata().setMySchool(false);
                    String message =response.getString("message");
                    ToastMessage.showToast(mContext,message);
                }
            }
        } catch (Exception e) {
        }
    }



    /**
     * The confirmation step for applying without a resume. Only the confirm button sends the
     * request.
     */
    public void userpermissionDialog(String data) {

        final Dialog dialog = new Dialog(mContext);
        Typeface roboto_regular = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Medium.ttf");
        Typeface roboto_regular1 = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Regular.ttf");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.yes_no_dialog);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        // The dialog is 95% of the screen width with a height that fits its content. For example,
        // a 1080-pixel-wide screen gives (int) 1026.0 = 1026 pixels.
        wmlp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels*0.95);
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(wmlp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside do not close it, so the user must press one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView textMessage = (TextView) dialog.findViewById(R.id.text_message);
        TextView dialogButtonChange = (TextView) dialog.findViewById(R.id.dialogButtonChange);
        TextView dialogButtonCancel = (TextView) dialog.findViewById(R.id.dialogButtonCancel);
        TextView heading = dialog.findViewById(R.id.heading);
        textMessage.setText(data);
        heading.setText("Need Confirmation");
        dialogButtonChange.setTypeface(roboto_regular);
        dialogButtonCancel.setTypeface(roboto_regular);
        textMessage.setTypeface(roboto_regular1);
        heading.setTypeface(roboto_regular);
        dialog.show();
        dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogButtonChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing base64 makes sure an earlier encoded file is not sent with this
                // application. The empty name matches the empty resume.
                base64="";
                uploadAttachFile("");
                dialog.dismiss();
            }
        });
    }

}
