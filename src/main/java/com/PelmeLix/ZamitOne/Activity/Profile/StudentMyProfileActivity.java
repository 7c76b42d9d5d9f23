/*
 * Shows the signed-in user's own profile and lets them manage an uploaded resume and start teacher
 * or school ratings. Each onResume calls getUserDetails; its reply lands in the last branch of
 * notifySuccess, fills the header, contact, address and list cards, and then calls getFRIdata,
 * whose reply stops the loader and reveals the top view. Every request reports back through
 * notifySuccess or notifyError, which choose a branch by the request-type string given when the
 * request was built. A rate tap stores item_position in item_clicked, and the voting reply later
 * reads that index from teacherModelArrayList or mArraySchoolList.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ChangeRoleActivity;
import com.PelmeLix.ZamitOne.Activity.MainPdfActivity;
import com.PelmeLix.ZamitOne.Activity.OverAllSchoolRatingActivity;
import com.PelmeLix.ZamitOne.Activity.OverAllTeacherRatingActivity;
import com.PelmeLix.ZamitOne.Activity.SettingsActivity;
import com.PelmeLix.ZamitOne.Activity.ShowCoCurricularPdf;
import com.PelmeLix.ZamitOne.Activity.ZQ.ZQMainActivity;
import com.PelmeLix.ZamitOne.Adapter.ChildListAdapter;
import com.PelmeLix.ZamitOne.Adapter.EmploymentAdapter;
import com.PelmeLix.ZamitOne.Adapter.EmploymentTeacheAdapter;
import com.PelmeLix.ZamitOne.Adapter.MyCenterListingAdapter;
import com.PelmeLix.ZamitOne.Adapter.MyCoCAdapter;
import com.PelmeLix.ZamitOne.Adapter.MySchoollListingAdapter;
import com.PelmeLix.ZamitOne.Adapter.MyTeacherListingAdapter;
import com.PelmeLix.ZamitOne.Adapter.MyTutorListingAdapter;
import com.PelmeLix.ZamitOne.Adapter.ParentListAdapter;
import com.PelmeLix.ZamitOne.Interface.ClickRating;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.CentreModel;
import com.PelmeLix.ZamitOne.Model.Child;
import com.PelmeLix.ZamitOne.Model.CocurricularModel;
import com.PelmeLix.ZamitOne.Model.EmploymentTeaches;
import com.PelmeLix.ZamitOne.Model.Parent;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.Model.TeacherModel;
import com.PelmeLix.ZamitOne.Model.TutorModel;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
import com.PelmeLix.ZamitOne.Util.LoadImage;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ShareOptions;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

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
 * Implements IResult so that UploadDocumentTest requests report to notifySuccess and notifyError,
 * View.OnClickListener for the header buttons routed through onClick, and ClickRating so the
 * teacher and student-school adapters can hand rate taps to item_clicked.
 */
public class StudentMyProfileActivity extends Activity implements IResult, View.OnClickListener, ClickRating {
    TextView tv_user_name, tv_user_address, tv_contact_header, tv_school_details, tv_school_header, tv_mySchool;
    TextView tv_school_mobileNumber, tv_school_mail, tv_school_website, tv_school_location;
    TextView tv_share_myProfile, tv_edit_myProfile, tv_FRI_myprofile, tv_setting_myProfile, tv_myTutor, tv_curricular, tv_myCenter;
    TextView tv_number_FRI, fri_description, tv_about_header;
    TextView tv_future_ready_header, tv_fri_parent_number, tv_fri_parent, tv_children_header, tv_parent_header, tv_teacher;
    TextView tv_change_cv, tv_remove_cv, tv_resume, tvfile_name;
    TextView tv_employment_header, tv_description_header, tv_detail_UserDescriprtion;

    ImageView img_myProfile, iv_pdfView;
    RecyclerView item_recycler_teacherListing, item_recycler_myCenter, item_recycler_myTutor, item_recycler_parentListing, item_recycler_childListing, item_recycler_schoolListing, item_recycler_mySchool, item_recycler_mycoc, item_recycler_myteacher;
    EmploymentAdapter employmentAdapter;
    MySchoollListingAdapter mySchoollListingAdapter;
    ParentListAdapter parentListAdapter;
    ChildListAdapter childListAdapter;
    EmploymentTeacheAdapter employmentTeacheAdapter;
    MyCenterListingAdapter myCenterListingAdapter;
    MyTutorListingAdapter myTutorListingAdapter;
    MyCoCAdapter myCoCAdapter;
    MyTeacherListingAdapter myTeacherListingAdapter;
    RecyclerView recycler_employment_teach;
    LinearLayoutManager mLayoutManager;
    /**
     * Resume file name. It is set from resumeFileName in the profile reply, or from the picked
     * path in onActivityResult. The ApplyJob reply and the progress dialog both read it, so it
     * must be set before either runs.
     */
    private String fileName;
    /**
     * Base64 text of the picked resume, sent as ResumeBase64String by uploadAttachFile. The
     * send-anyway choice sets it to "" before uploading.
     */
    private String base64;
    /**
     * Resume URL from the profile reply. Tapping the file icon passes it to ShowCoCurricularPdf
     * under the CoCurricularPdfUrl key.
     */
    private String resumePath;
    private boolean isResumeUploaded;
    LinearLayout linear_call_school, linear_changerole, linear_mail_school, linear_website_school, linear_location_school, linear_topView, changeRemovelayout;
    LinearLayout linear_editProfile, linear_shareProfile, linear_fri, linear_settingProfile;
    String fullName, firstName, lastName, emailID, mobileNo, isdcode, userPhoto;
    CardView linear_about_layout, linear_teacher_employment_listing, linear_school_listing, linear_children_listing, linear_parent_listing, linear_mySchoolHeader, linear_future_ready;
    CardView linear_myCoCheader, resume_upload_card, linear_contact_school;
    CardView linear_myCenterHeader, linear_myTutorHeader, linear_myTeacherheader;
    LinearLayout back_layout;
    TextView title;
    LoaderControl loaderControl;
    Activity mactivity;
    Typeface roboto_mediumbold, roboto_regular;
    Context mContext;
    AppAnalyticData appAnalyticData;
    RelativeLayout mainstudentprofile;
    ArrayList<Child> mArrayChildList;
    ArrayList<Parent> mArrayParentList;
    ArrayList<EmploymentTeaches> mArrayEmploymentTeach;
    ArrayList<School> mArraySchoolList;
    /**
     * Never changed in this class. It is passed as true to the child and parent adapters.
     */
    boolean isMyProfile = true;
    boolean isStudent, isTeacher, isSchool, isParent, isNonTeachingStaff, isNotInList;
    /**
     * Lets only the first getUserDetails call start the loader. Later onResume refreshes reload
     * silently, because the flag stays false from then on.
     */
    boolean showloder = true;
    Dialog selectDocDialog;
    /**
     * Time until the next allowed vote, read from a voting reply. It is passed to MessageAlert
     * when canVote is false.
     */
    long nextvotetime;
    private boolean canVote;
    /**
     * Holds the teacher ID or the institute ID of the last tapped row, depending on the type that
     * item_clicked received.
     */
    private int institueID;
    ArrayList<CentreModel> centreModelArrayList = new ArrayList<CentreModel>();
    ArrayList<TutorModel> tutorModelArrayList = new ArrayList<TutorModel>();
    ArrayList<CocurricularModel> cocurricularModelArrayList = new ArrayList<CocurricularModel>();
    ArrayList<TeacherModel> teacherModelArrayList = new ArrayList<TeacherModel>();
    /**
     * Row index saved by item_clicked and read again when the voting reply arrives. If a profile
     * reload rebuilds the lists in between, the index points into the new list.
     */
    private int item_position;
    /**
     * Request code for the MainPdfActivity picker. onActivityResult only acts on a result that
     * carries this code together with RESULT_OK.
     */
    private int REQUEST_CODE_DOC = 234;
    /**
     * Created in jobApplyProgressDialog. It is dismissed two seconds after a successful ApplyJob
     * reply, or at once if encoding the file fails.
     */
    Dialog uploadDialog;
    Bitmap imageBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studentprofile);
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        mactivity = this;
        Utilities.checkApiLevel(this);
        // Both typefaces must be loaded before getResourcesId runs, because that method applies
        // them to the header and section text views.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        linear_teacher_employment_listing = findViewById(R.id.linear_teacher_employment_listing);
        linear_school_listing = findViewById(R.id.linear_school_listing);
        linear_mySchoolHeader = findViewById(R.id.linear_mySchoolHeader);
        linear_children_listing = findViewById(R.id.linear_children_listing);
        linear_parent_listing = findViewById(R.id.linear_parent_listing);
        linear_future_ready = findViewById(R.id.linear_future_ready);
        resume_upload_card = findViewById(R.id.resume_upload_card);
        linear_myCoCheader = findViewById(R.id.linear_myCoCheader);
        linear_myTeacherheader = findViewById(R.id.linear_myTeacherheader);
        linear_future_ready.setOnClickListener(this);
        back_layout = findViewById(R.id.back_layout);
        title = findViewById(R.id.title);
        mainstudentprofile = findViewById(R.id.mainstudentprofile);
        changeRemovelayout = findViewById(R.id.changeRemovelayout);
        iv_pdfView = findViewById(R.id.pdfView);
        // The loader overlays mainstudentprofile. getUserDetails starts it, and the GetFRIValue
        // reply or notifyError stops it.
        loaderControl = new LoaderControl(mContext, mainstudentprofile);
        changeRemovelayout.setVisibility(View.GONE);

        back_layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only this toolbar back button sets the left slide animation. The system back key
                // goes through onBackPressed, which sets none.
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                finish();
            }
        });

        // Must run before the listeners below, because it assigns img_myProfile, tv_change_cv and
        // tv_remove_cv; without it those calls would hit null fields.
        getResourcesId();
        // These run after getResourcesId, which hid all sections. The net effect is that only
        // linear_school_listing ends up visible before the profile reply arrives.
        linear_teacher_employment_listing.setVisibility(View.GONE);
        linear_school_listing.setVisibility(View.VISIBLE);
        linear_mySchoolHeader.setVisibility(View.GONE);
        linear_children_listing.setVisibility(View.GONE);
        linear_parent_listing.setVisibility(View.GONE);
        mLayoutManager = new LinearLayoutManager(mContext);
        title.setText("My Profile");
        title.setTypeface(roboto_mediumbold);
        // Connectivity is checked only to show a toast. Requests are still sent from onResume when
        // both mobile and Wi-Fi are down, and their failures reach notifyError.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if ((mobileInfo == null || mobileInfo.getState() != NetworkInfo.State.CONNECTED)
                && (wifiInfo == null || wifiInfo.getState() != NetworkInfo.State.CONNECTED)) {
            ToastMessage.showToast(this, getString(R.string.network_msg));
        }
        img_myProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userPhoto is set only by the profile reply. A tap before that reply arrives
                // passes the field's initial null.
                SwipImageDialog.openDialog(mContext, userPhoto);
            }
        });
        tv_change_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the choice dialog with an empty origin. The JobFragment checks inside
                // jobApplyDialog therefore never match from here.
                jobApplyDialog(mContext, "");
            }
        });
        tv_remove_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeAttachFile();
            }
        });

        iv_pdfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // resumePath is read at tap time, so the viewer gets the URL from the most recent
                // profile reply.
                Intent i = new Intent(StudentMyProfileActivity.this, ShowCoCurricularPdf.class);
                Bundle b = new Bundle();
                b.putString("CoCurricularPdfUrl", resumePath);
                i.putExtras(b);
                startActivity(i);
            }
        });
    }

    /**
     * Binds the remaining views, wires the five header buttons to onClick, and hides each optional
     * card until notifySuccess decides what to show. It uses the typeface fields, so it depends on
     * onCreate loading them first.
     */
    private void getResourcesId() {
        tv_number_FRI = findViewById(R.id.tv_number_FRI);
        linear_topView = findViewById(R.id.linear_topView);
        linear_editProfile = findViewById(R.id.linear_editProfile);
        linear_changerole = findViewById(R.id.linear_changerole);
        linear_shareProfile = findViewById(R.id.linear_shareProfile);
        linear_fri = findViewById(R.id.linear_fri);
        linear_settingProfile = findViewById(R.id.linear_settingProfile);
        img_myProfile = findViewById(R.id.img_myProfile);

        tv_share_myProfile = findViewById(R.id.tv_share_myProfile);
        tv_FRI_myprofile = findViewById(R.id.tv_FRI_myprofile);
        tv_edit_myProfile = findViewById(R.id.tv_edit_myProfile);
        tv_setting_myProfile = findViewById(R.id.tv_setting_myProfile);
        tv_user_name = findViewById(R.id.tv_user_name);
        tv_user_address = findViewById(R.id.tv_user_address);
        linear_about_layout = findViewById(R.id.linear_about_layout);
        tv_about_header = findViewById(R.id.tv_about_header);
        tv_school_details = findViewById(R.id.tv_school_details);
        tvfile_name = findViewById(R.id.tvfile_name);
        linear_contact_school = findViewById(R.id.linear_contact_school);

        linear_call_school = findViewById(R.id.linear_call_school);
        linear_mail_school = findViewById(R.id.linear_mail_school);
        linear_website_school = findViewById(R.id.linear_website_school);
        linear_location_school = findViewById(R.id.linear_location_school);

        linear_myCenterHeader = findViewById(R.id.linear_myCenterHeader);
        linear_myTutorHeader = findViewById(R.id.linear_myTutorHeader);
        tv_contact_header = findViewById(R.id.tv_contact_header);
        tv_school_mobileNumber = findViewById(R.id.tv_school_mobileNumber);
        tv_school_mail = findViewById(R.id.tv_school_mail);
        tv_school_website = findViewById(R.id.tv_school_website);
        tv_school_location = findViewById(R.id.tv_school_location);
        tv_future_ready_header = findViewById(R.id.tv_future_ready_header);
        tv_fri_parent_number = findViewById(R.id.tv_fri_parent_number);
        tv_fri_parent = findViewById(R.id.tv_fri_parent);
        fri_description = findViewById(R.id.fri_description);
        tv_employment_header = findViewById(R.id.tv_employment_header);
        tv_school_header = findViewById(R.id.tv_school_header);
        tv_mySchool = findViewById(R.id.tv_mySchool);
        tv_children_header = findViewById(R.id.tv_children_header);
        tv_parent_header = findViewById(R.id.tv_parent_header);
        tv_myTutor = findViewById(R.id.tv_myTutor);
        tv_curricular = findViewById(R.id.tv_curricular);
        tv_teacher = findViewById(R.id.tv_teacher);
        tv_myCenter = findViewById(R.id.tv_myCenter);
        tv_change_cv = findViewById(R.id.tv_change_cv);
        tv_remove_cv = findViewById(R.id.tv_remove_cv);
        tv_resume = findViewById(R.id.tv_resume);
        item_recycler_teacherListing = findViewById(R.id.item_recycler_teacherListing);
        recycler_employment_teach = findViewById(R.id.recycler_employment_teach);

        item_recycler_schoolListing = findViewById(R.id.item_recycler_schoolListing);
        item_recycler_mySchool = findViewById(R.id.item_recycler_mySchool);
        item_recycler_childListing = findViewById(R.id.item_recycler_childListing);
        item_recycler_parentListing = findViewById(R.id.item_recycler_parentListing);
        item_recycler_myCenter = findViewById(R.id.item_recycler_myCenter);
        item_recycler_myTutor = findViewById(R.id.item_recycler_myTutor);

        item_recycler_mycoc = findViewById(R.id.item_recycler_mycoc);
        item_recycler_myteacher = findViewById(R.id.item_recycler_myteacher);
        // Turning off nested scrolling lets these lists move with the surrounding page instead of
        // scrolling inside their own bounds.
        item_recycler_schoolListing.setNestedScrollingEnabled(false);
        item_recycler_mySchool.setNestedScrollingEnabled(false);
        item_recycler_myTutor.setNestedScrollingEnabled(false);
        item_recycler_mycoc.setNestedScrollingEnabled(false);
        item_recycler_myteacher.setNestedScrollingEnabled(false);
        item_recycler_myCenter.setNestedScrollingEnabled(false);

        // These listeners all point at this activity, so each tap goes through the id switch in
        // onClick. linear_future_ready is registered in onCreate instead.
        linear_editProfile.setOnClickListener(this);
        linear_changerole.setOnClickListener(this);
        linear_shareProfile.setOnClickListener(this);
        linear_fri.setOnClickListener(this);
        linear_settingProfile.setOnClickListener(this);

        //hide initially
        linear_topView.setVisibility(View.GONE);
        linear_website_school.setVisibility(View.GONE);
        linear_location_school.setVisibility(View.GONE);
        linear_teacher_employment_listing.setVisibility(View.GONE);
        linear_school_listing.setVisibility(View.GONE);
        linear_mySchoolHeader.setVisibility(View.GONE);
        linear_children_listing.setVisibility(View.GONE);
        linear_parent_listing.setVisibility(View.GONE);
        linear_myCenterHeader.setVisibility(View.GONE);
        linear_myTutorHeader.setVisibility(View.GONE);
        linear_myCoCheader.setVisibility(View.GONE);
        linear_myTeacherheader.setVisibility(View.GONE);
        tv_about_header.setTypeface(roboto_mediumbold);
        tv_user_name.setTypeface(roboto_mediumbold);
        tv_contact_header.setTypeface(roboto_mediumbold);
        tv_employment_header.setTypeface(roboto_mediumbold);
        tv_school_header.setTypeface(roboto_mediumbold);
        tv_mySchool.setTypeface(roboto_mediumbold);
        tv_children_header.setTypeface(roboto_mediumbold);
        tv_parent_header.setTypeface(roboto_mediumbold);
        tv_fri_parent_number.setTypeface(roboto_mediumbold);
        tv_fri_parent.setTypeface(roboto_regular);
        fri_description.setTypeface(roboto_regular);
        tv_future_ready_header.setTypeface(roboto_mediumbold);
        tv_myTutor.setTypeface(roboto_mediumbold);
        tv_curricular.setTypeface(roboto_mediumbold);
        tv_teacher.setTypeface(roboto_mediumbold);
        tv_myCenter.setTypeface(roboto_mediumbold);
        tv_change_cv.setTypeface(roboto_mediumbold);
        tv_remove_cv.setTypeface(roboto_mediumbold);
        tv_resume.setTypeface(roboto_mediumbold);

        tv_share_myProfile.setTypeface(roboto_regular);
        tv_edit_myProfile.setTypeface(roboto_regular);
        tv_user_address.setTypeface(roboto_regular);
        tv_school_details.setTypeface(roboto_regular);
        tv_school_mobileNumber.setTypeface(roboto_regular);
        tv_school_mail.setTypeface(roboto_regular);
        tv_school_website.setTypeface(roboto_regular);
        tv_school_location.setTypeface(roboto_regular);
        tv_FRI_myprofile.setTypeface(roboto_regular);
        tv_setting_myProfile.setTypeface(roboto_regular);
        tv_number_FRI.setTypeface(roboto_regular);
        // Both resume actions start hidden. The profile reply changes only resume_upload_card, not
        // these two labels.
        tv_change_cv.setVisibility(View.GONE);
        tv_remove_cv.setVisibility(View.GONE);
    }

    /**
     * Sends a GET with no parameters. It uses the UploadDocumentTest overload that takes the token
     * before the request type, plus a trailing false. GetFRIValue is the type that routes the
     * reply to the first branch of notifySuccess.
     */
    private void getFRIdata() {
        String METHOD_NAME = "GetFRIValue";
        Map<String, String> params = new HashMap<>();
        Logger.e("parameters", "" + params);
        UploadDocumentTest requester = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetFRIValue, params, this, ZamitSharedPref.getInstance(mContext).getToken(), METHOD_NAME, false);
        requester.getUserRequest();
    }

    /**
     * Posts TeacherID. The URL constant itself serves as the request type, so notifySuccess
     * matches the reply against URL_Constant.CheckTeacherVoting rather than a method name.
     */
    private void getCheckTeacherVoting(int teacherID) {
        Map<String, String> params = new HashMap<>();
        params.put("TeacherID", "" + teacherID);
        UploadDocumentTest requester = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CheckTeacherVoting, params, this, URL_Constant.CheckTeacherVoting, ZamitSharedPref.getInstance(mContext).getToken());
        requester.postUserRequest();
    }

    /**
     * Same pattern as the teacher check, but it posts InstituteID and its reply is matched against
     * URL_Constant.CheckSchoolVoting.
     */
    private void getCheckSchoolVoting(int instituteID) {
        Map<String, String> params = new HashMap<>();
        params.put("InstituteID", "" + instituteID);
        UploadDocumentTest requester = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CheckSchoolVoting, params, this, URL_Constant.CheckSchoolVoting, ZamitSharedPref.getInstance(mContext).getToken());
        requester.postUserRequest();
    }

    /**
     * Starts the load chain. The GetUserProfileDetail type matches none of the named branches in
     * notifySuccess, so its reply falls through to the final else branch.
     */
    private void getUserDetails() {
        if (showloder) {
            loaderControl.start();
            showloder = false;
        }
        String METHOD_NAME = "GetUserProfileDetail";
        Map<String, String> params = new HashMap<>();
        Logger.e("parameters", "" + params);
        UploadDocumentTest requester = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetUserProfileDetail, params, this, METHOD_NAME, ZamitSharedPref.getInstance(mContext).getToken());
        requester.getUserRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        setAnalyticData();
        getUserDetails();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_changerole: {
                Intent i = new Intent(mContext, ChangeRoleActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
            break;

            case R.id.linear_editProfile: {
                Intent i = new Intent(mContext, ActivityEditProfile.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
            break;

            case R.id.linear_shareProfile: {
                // fullName, mobileNo and emailID come from the last profile reply, so they are
                // null if the user shares before that reply arrives.
                ShareOptions.profileShare(mContext, fullName, "", mobileNo, emailID);
            }
            break;
            case R.id.linear_future_ready: {
                Intent in = new Intent(StudentMyProfileActivity.this, ZQMainActivity.class);
                startActivity(in);
            }
            break;
            case R.id.linear_settingProfile: {
                Intent i = new Intent(StudentMyProfileActivity.this, SettingsActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
            break;
        }
    }

    // Notify the success response.
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("GetFRIValue")) {
                // This ends the chain started in getUserDetails, so the loader stays up until both
                // the profile and FRI replies have arrived.
                loaderControl.stop();
                boolean success = response.getBoolean("success");
                if (success) {
                    String friLevelStudent;
                    // isNull is true both for a missing key and for a JSON null, so either case
                    // shows "-". A value of "3" would show as "3".
                    if (response.isNull("friLevelStudent")) {
                        tv_fri_parent_number.setText("-");
                    } else {
                        friLevelStudent = response.getString("friLevelStudent");
                        tv_fri_parent_number.setText(friLevelStudent);
                    }
                    String indexTitleStudent;
                    if (response.isNull("indexTitleStudent")) {
                        String title = "Student ZQ" + " - ";
                        tv_fri_parent.setText(title);
                    } else {
                        indexTitleStudent = response.getString("indexTitleStudent");
                        tv_fri_parent.setText(indexTitleStudent + " - ");
                    }
                    String friLevelDescStudent;
                    if (response.isNull("friLevelDescStudent")) {
                        fri_description.setText("NA");
                    } else {
                        friLevelDescStudent = response.getString("friLevelDescStudent");
                        fri_description.setText(friLevelDescStudent);
                    }

                } else {
                    tv_fri_parent_number.setText("-");
                    fri_description.setText("");
                    String indexTitleStudent = "Student ZQ" + " - ";
                    tv_fri_parent.setText(indexTitleStudent);
                }
                // Reached on both success and failure. The top view therefore appears only after
                // the FRI reply, never on the profile reply alone.
                linear_topView.setVisibility(View.VISIBLE);
            } else if (requestType.equalsIgnoreCase("ApplyJob")) {
                try {
                    boolean success = response.getBoolean("success");
                    if (success) {
                        final String message = response.getString("message");
                        tvfile_name.setText(fileName);
                        // endsWith is case-sensitive. "cv.pdf" gets the PDF icon, while "CV.PDF"
                        // or "cv.docx" gets the document icon.
                        if (fileName.endsWith(".pdf")) {
                            iv_pdfView.setImageResource(R.mipmap.v_pdffile);
                        } else {
                            iv_pdfView.setImageResource(R.mipmap.v_docfile);
                        }
                        // The two-second delay is longer than the progress animation, which runs
                        // 100 steps at 16 ms, or about 1.6 s, so the bar reaches 100% before the
                        // dialog closes. The null check covers the send-anyway path before any
                        // file was picked, when no progress dialog exists yet.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                if (uploadDialog != null) {
                                    uploadDialog.dismiss();
                                }
                                ToastMessage.showToast(mContext, message);
                            }
                        }, 2000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (requestType.equalsIgnoreCase("RemoveResume")) {
                boolean success = response.getBoolean("success");
                if (success) {
                    final String message = response.getString("message");
                    // The card is hidden only after the one-second delay, together with the toast.
                    // A reply with success false leaves it visible and shows nothing.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            ToastMessage.showToast(mContext, message);
                            resume_upload_card.setVisibility(View.GONE);
                        }
                    }, 1000);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CheckTeacherVoting)) {
                try {
                    boolean success = response.getBoolean("success");
                    if (success) {
                        // A reply without canVote does nothing. The nested catch swallows every
                        // exception in this branch without logging.
                        if (response.has("canVote")) {
                            canVote = response.getBoolean("canVote");
                            nextvotetime = response.getLong("nextVoteTime");
                            if (canVote) {
                                Intent i = new Intent(this, OverAllTeacherRatingActivity.class);
                                // The teacher ID is sent under the extra key "instituteID". It is
                                // read from the row saved by item_clicked, not from institueID.
                                i.putExtra("instituteID", teacherModelArrayList.get(item_position).getTeacherID());
                                startActivity(i);
                                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            } else {
                                MessageAlert.jobApplyProgressDialog(mactivity, nextvotetime);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CheckSchoolVoting)) {
                try {
                    boolean success = response.getBoolean("success");
                    if (success) {
                        if (response.has("canVote")) {
                            canVote = response.getBoolean("canVote");
                            nextvotetime = response.getLong("nextVoteTime");
                            if (canVote) {
                                Intent i = new Intent(mContext, OverAllSchoolRatingActivity.class);
                                // This row comes from mArraySchoolList, which the rate tap
                                // pointed at the list that was tapped.
                                i.putExtra("schoolName", mArraySchoolList.get(item_position).getInstituteName());
                                i.putExtra("instituteID", mArraySchoolList.get(item_position).getInstituteID());
                                // Both flags are passed as the strings "false", not as booleans.
                                i.putExtra("reviewDone", "false");
                                i.putExtra("rateDone", "false");
                                startActivity(i);
                                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            } else {
                                MessageAlert.jobApplyProgressDialog(mactivity, nextvotetime);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            } else {
                String success = response.getString("success");
                if (response.getBoolean("success")) {
                    // Each role flag is read with getBoolean, so if any of these keys is missing
                    // the whole profile update stops here.
                    isStudent = response.getBoolean("isStudent");
                    isTeacher = response.getBoolean("isTeacher");
                    isParent = response.getBoolean("isParent");
                    isSchool = response.getBoolean("isSchool");
                    isNonTeachingStaff = response.getBoolean("isNonTeachingStaff");
                    isNotInList = response.getBoolean("isNotInList");
                    isResumeUploaded = response.getBoolean("isResumeUploaded");
                    JSONObject dataObject = response.getJSONObject("data");

                    if (!response.isNull("data")) {
                        // On Android, getString on a JSON null returns the text "null". This is
                        // why later checks use dataObject.isNull, or compare against "null",
                        // instead of testing these strings for Java null.
                        firstName = dataObject.getString("firstName");
                        lastName = dataObject.getString("lastName");
                        fullName = dataObject.getString("fullName");
                        emailID = dataObject.getString("emailID");
                        mobileNo = dataObject.getString("mobileNo");
                        isdcode = dataObject.getString("isdCode");
                        userPhoto = dataObject.getString("userPhoto");
                        String address1 = dataObject.getString("address1");
                        String address2 = dataObject.getString("address2");
                        String postCode = dataObject.getString("postCode");
                        String locationName = dataObject.getString("locationName");
                        String cityname = dataObject.getString("cityName");
                        String stateName = dataObject.getString("stateName");
                        String countryName = dataObject.getString("countryName");
                        String userDesc = dataObject.getString("userDesc");
                        fileName = dataObject.getString("resumeFileName");
                        resumePath = dataObject.getString("resumePath");
                        // The card's visibility follows isResumeUploaded. The file name and icon
                        // are updated only when resumeFileName is also non-null, otherwise the
                        // previous text stays.
                        if (isResumeUploaded) {
                            resume_upload_card.setVisibility(View.VISIBLE);
                            if (!dataObject.isNull("resumeFileName")) {
                                tvfile_name.setText(fileName);
                                if (fileName.endsWith(".pdf")) {
                                    iv_pdfView.setImageResource(R.mipmap.v_pdffile);
                                } else {
                                    iv_pdfView.setImageResource(R.mipmap.v_docfile);
                                }
                            }
                        } else {
                            resume_upload_card.setVisibility(View.GONE);
                        }

                        // The name, first name, mobile number, country code and photo are saved to
                        // ZamitSharedPref on every successful profile load.
                        ZamitSharedPref.getInstance(this).saveName(fullName);
                        ZamitSharedPref.getInstance(this).saveUser_FirstName(firstName);
                        ZamitSharedPref.getInstance(this).saveMobileNumber(mobileNo);
                        ZamitSharedPref.getInstance(this).savePhoneCountryCode(isdcode);
                        ZamitSharedPref.getInstance(this).saveUserPhoto(userPhoto);
                        new LoadImage().execute(userPhoto);
                        Glide.with(mContext).load(userPhoto).into(img_myProfile);

                        tv_user_name.setText(fullName);
                        // Builds the short line under the name from city and state. For example,
                        // cityName "Springfield" and stateName "Ohio" give "Springfield, Ohio". A
                        // null city gives just "Ohio", and if both are null the line is hidden.
                        String address = "";
                        if (!dataObject.isNull("cityName")) {
                            address = cityname;
                        }
                        if (!dataObject.isNull("stateName")) {
                            if (address.trim().equalsIgnoreCase("")) {
                                address = stateName;
                            } else {
                                address = address + ", " + stateName;
                            }
                        }
                        if (!address.trim().equalsIgnoreCase("")) {
                            tv_user_address.setText(address);
                            tv_user_address.setVisibility(View.VISIBLE);
                        } else {
                            tv_user_address.setText("");
                            tv_user_address.setVisibility(View.GONE);
                        }

                        // The about card shows only when userDesc is present and not blank; both
                        // missing and whitespace-only hide it.
                        if (!dataObject.isNull("userDesc")) {
                            if (userDesc.trim().equalsIgnoreCase("")) {
                                linear_about_layout.setVisibility(View.GONE);
                            } else {
                                linear_about_layout.setVisibility(View.VISIBLE);
                                tv_school_details.setText(userDesc);
                            }
                        } else {
                            linear_about_layout.setVisibility(View.GONE);
                        }

                        if (!dataObject.isNull("mobileNo")) {
                            if (mobileNo != null && mobileNo.trim().length() > 0) {
                                linear_call_school.setVisibility(View.VISIBLE);
                                // Joins the code and number with a plus sign and a space. For
                                // example, isdCode "44" and mobileNo "12345" show as "+44 12345".
                                tv_school_mobileNumber.setText("+" + isdcode + " " + mobileNo);
                            } else {
                                linear_call_school.setVisibility(View.GONE);
                            }
                        } else {
                            linear_call_school.setVisibility(View.GONE);
                        }

                        if (!dataObject.isNull("emailID")) {
                            if (emailID != null && emailID.trim().length() > 0) {
                                linear_mail_school.setVisibility(View.VISIBLE);
                                tv_school_mail.setText(emailID);
                            } else {
                                linear_mail_school.setVisibility(View.GONE);
                            }
                        } else {
                            linear_mail_school.setVisibility(View.GONE);
                        }

                        // Joins address1, address2, locationName, cityName, stateName, postCode
                        // and countryName in that order, with ", " between them, skipping parts
                        // that are null or empty. For example, "12 Main St", "Springfield" and
                        // "12345" become "12 Main St, Springfield, 12345". The check is length() >
                        // 0, so a part made only of spaces is still added.
                        String completAddress = "";
                        if (!dataObject.isNull("address1") && address1.length() > 0) {
                            completAddress = completAddress + address1;

                        }
                        if ((!dataObject.isNull("address2") && address2.length() > 0)) {
                            if (completAddress.trim().equalsIgnoreCase("")) {
                                completAddress = completAddress + address2;
                            } else {
                                completAddress = completAddress + ", " + address2;
                            }

                        }
                        if ((!dataObject.isNull("locationName") && locationName.length() > 0)) {
                            if (completAddress.trim().equalsIgnoreCase("")) {
                                completAddress = completAddress + locationName;
                            } else {
                                completAddress = completAddress + ", " + locationName;
                            }

                        }
                        if (!dataObject.isNull("cityName") && cityname.length() > 0) {
                            if (completAddress.trim().equalsIgnoreCase("")) {
                                completAddress = completAddress + cityname;
                            } else {
                                completAddress = completAddress + ", " + cityname;
                            }

                        }
                        if (!dataObject.isNull("stateName") && stateName.length() > 0) {
                            if (completAddress.trim().equalsIgnoreCase("")) {
                                completAddress = completAddress + stateName;
                            } else {
                                completAddress = completAddress + ", " + stateName;
                            }
                        }
                        if (!dataObject.isNull("postCode") && postCode.length() > 0) {
                            if (completAddress.trim().equalsIgnoreCase("")) {
                                completAddress = completAddress + postCode;
                            } else {
                                completAddress = completAddress + ", " + postCode;
                            }
                        }
                        if (!dataObject.isNull("countryName") && countryName.length() > 0) {
                            if (completAddress.trim().equalsIgnoreCase("")) {
                                completAddress = completAddress + countryName;
                            } else {
                                completAddress = completAddress + ", " + countryName;
                            }
                        }
                        if (!completAddress.trim().equalsIgnoreCase("")) {
                            linear_location_school.setVisibility(View.VISIBLE);
                            // CleanCommas tidies the separators before display. The emptiness
                            // check before it trims, so an address made only of spaces hides the
                            // row.
                            String cleanCompletAddress = new CleanCommas().cleanUpCommas(completAddress);
                            tv_school_location.setText(cleanCompletAddress);

                        } else {
                            linear_location_school.setVisibility(View.GONE);
                        }
                        // The card is shown whenever childList is present, even if the array is
                        // empty; in that case no adapter is set. The parent list below hides its
                        // card on an empty array instead.
                        if (dataObject.isNull("childList")) {
                            linear_children_listing.setVisibility(View.GONE);
                        } else {
                            linear_children_listing.setVisibility(View.VISIBLE);
                            JSONArray jsonArray = dataObject.getJSONArray("childList");
                            mArrayChildList = new ArrayList<Child>();
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    Child itemchild = new Child();
                                    JSONObject jsonobjchild = jsonArray.getJSONObject(i);
                                    itemchild.setChild_userId(jsonobjchild.getString("userId"));
                                    itemchild.setChildprimaryInfoID(jsonobjchild.getString("primaryInfoID"));
                                    itemchild.setChildfirstName(jsonobjchild.getString("firstName"));
                                    itemchild.setChildlastName(jsonobjchild.getString("lastName"));

                                    // Compares against the text "null", because getString turns a
                                    // JSON null into that word. Such values are stored as an empty
                                    // class or school name.
                                    if (jsonobjchild.getString("className").trim().equalsIgnoreCase("null")) {
                                        itemchild.setClassName("");
                                    } else {
                                        itemchild.setClassName(jsonobjchild.getString("className"));
                                    }
                                    if (jsonobjchild.getString("schoolName").trim().equalsIgnoreCase("null")) {
                                        itemchild.setSchoolName("");
                                    } else {
                                        itemchild.setSchoolName(jsonobjchild.getString("schoolName"));
                                    }
                                    itemchild.setChildPhoto(jsonobjchild.getString("childPhoto"));
                                    mArrayChildList.add(itemchild);
                                }
                                // A GridLayoutManager with one span lays the children out in a
                                // single column, one per row.
                                childListAdapter = new ChildListAdapter(mContext, isMyProfile, mArrayChildList);
                                item_recycler_childListing.setAdapter(childListAdapter);
                                item_recycler_childListing.setLayoutManager(new GridLayoutManager(this, 1));
                            }

                        }
                        if (dataObject.isNull("parentList")) {
                            linear_parent_listing.setVisibility(View.GONE);
                        } else {
                            linear_parent_listing.setVisibility(View.VISIBLE);
                            JSONArray jsonArray = dataObject.getJSONArray("parentList");
                            mArrayParentList = new ArrayList<Parent>();
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    Parent itemParent = new Parent();
                                    JSONObject jsonParentObj = jsonArray.getJSONObject(i);

                                    itemParent.setParentUserId(jsonParentObj.getString("userId"));
                                    itemParent.setParentPrimaryInfoID(jsonParentObj.getString("primaryInfoID"));
                                    itemParent.setParentTitle(jsonParentObj.getString("pTitle"));
                                    itemParent.setParentfirstName(jsonParentObj.getString("firstName"));
                                    // A null lastName becomes "" rather than the text "null",
                                    // which is what getString would return.
                                    if (!jsonParentObj.isNull("lastName")) {
                                        itemParent.setParentlastName(jsonParentObj.getString("lastName"));
                                    } else {
                                        itemParent.setParentlastName("");
                                    }
                                    itemParent.setParentrelationName(jsonParentObj.getString("relationName"));
                                    itemParent.setParentPhoto(jsonParentObj.getString("parentPhoto"));
                                    mArrayParentList.add(itemParent);
                                }
                                parentListAdapter = new ParentListAdapter(mContext, isMyProfile, mArrayParentList);
                                item_recycler_parentListing.setAdapter(parentListAdapter);
                                item_recycler_parentListing.setLayoutManager(new GridLayoutManager(this, 1));
                            } else {
                                linear_parent_listing.setVisibility(View.GONE);
                            }

                        }
                        // Builds one School per employing institute and shows them through
                        // EmploymentAdapter. All institutes share the single
                        // recycler_employment_teach for subjects and classes.
                        if (dataObject.isNull("employment")) {
                            linear_teacher_employment_listing.setVisibility(View.GONE);
                        } else {
                            linear_teacher_employment_listing.setVisibility(View.VISIBLE);
                            JSONArray jsonArray = dataObject.getJSONArray("employment");
                            // mArraySchoolList is reassigned here, and again for studentSchoolList
                            // and userSchoolList. A rate tap in the student school list points it
                            // at that list again, which item_clicked and the school-voting reply
                            // index into.
                            mArraySchoolList = new ArrayList<School>();
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    School itemTeacher = new School();
                                    JSONObject jsonEmployeObj = jsonArray.getJSONObject(i);
                                    itemTeacher.setInstituteID(jsonEmployeObj.getInt("instituteID"));
                                    itemTeacher.setInstituteName(jsonEmployeObj.getString("instituteName"));
                                    itemTeacher.setAddress1(jsonEmployeObj.getString("address1"));
                                    itemTeacher.setAddress2(jsonEmployeObj.getString("address2"));
                                    itemTeacher.setLocationName(jsonEmployeObj.getString("locationName"));
                                    itemTeacher.setCityName(jsonEmployeObj.getString("cityName"));
                                    itemTeacher.setPostCode(jsonEmployeObj.getString("postCode"));
                                    itemTeacher.setSchoolLogo(jsonEmployeObj.getString("schoolLogo"));
                                    itemTeacher.setAssociatedSince(jsonEmployeObj.getString("associatedSince"));
                                    itemTeacher.setReviewCount(jsonEmployeObj.getString("reviewCount"));
                                    itemTeacher.setOverAllRateValue(jsonEmployeObj.getString("overAllRateValue"));
                                    itemTeacher.setOverAllRateImgValue(jsonEmployeObj.getString("overAllRateImgValue"));
                                    itemTeacher.setOverAllMaxRateValue(jsonEmployeObj.getString("overAllMaxRateValue"));
                                    itemTeacher.setIsFavourite(jsonEmployeObj.getBoolean("isFavourite"));
                                    itemTeacher.setOverAllFRIImgValue(jsonEmployeObj.getString("overAllFRIImgValue"));
                                    itemTeacher.setTemp(jsonEmployeObj.getBoolean("isTemp"));

                                    // Each institute that carries employmentTeaches replaces
                                    // mArrayEmploymentTeach and the adapter on the one
                                    // recycler_employment_teach. The recycler ends up holding the
                                    // rows of the last such institute in the array.
                                    if (!jsonEmployeObj.isNull("employmentTeaches")) {

                                        JSONArray employeTeachJsonArray = jsonEmployeObj.getJSONArray("employmentTeaches");

                                        mArrayEmploymentTeach = new ArrayList<>();
                                        for (int j = 0; j < employeTeachJsonArray.length(); j++) {

                                            JSONObject object = employeTeachJsonArray.getJSONObject(j);
                                            EmploymentTeaches modle = new EmploymentTeaches();
                                            modle.setSubject(object.getString("subjectTaught"));
                                            modle.setClassteach(object.getString("classesTeached"));
                                            mArrayEmploymentTeach.add(modle);
                                        }
                                        employmentTeacheAdapter = new EmploymentTeacheAdapter(mContext, mArrayEmploymentTeach);
                                        recycler_employment_teach.setAdapter(employmentTeacheAdapter);
                                        recycler_employment_teach.setLayoutManager(new GridLayoutManager(this, 1));
                                    }
                                    mArraySchoolList.add(itemTeacher);
                                }
                                employmentAdapter = new EmploymentAdapter(mContext, mactivity, mArraySchoolList);
                                item_recycler_teacherListing.setAdapter(employmentAdapter);
                                item_recycler_teacherListing.setLayoutManager(new GridLayoutManager(this, 1));
                            }

                        }
                    }

                    // This check runs outside the non-null data block above, so it reads
                    // dataObject directly.
                    if (dataObject.isNull("studentSchoolList")) {
                        linear_school_listing.setVisibility(View.GONE);
                    } else {
                        linear_school_listing.setVisibility(View.VISIBLE);
                        JSONArray jsonArray = dataObject.getJSONArray("studentSchoolList");
                        mArraySchoolList = new ArrayList<School>();
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                School item = new School();
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                item.setInstituteID(jsonObject.getInt("userInstituteID"));
                                item.setInstituteName(jsonObject.getString("instituteName"));
                                item.setAddress1(jsonObject.getString("address1"));
                                item.setAddress2(jsonObject.getString("address2"));
                                item.setLocationName(jsonObject.getString("locationName"));
                                item.setCityName(jsonObject.getString("cityName"));
                                item.setPostCode(jsonObject.getString("postCode"));
                                item.setInstituteID(jsonObject.getInt("instituteID"));
                                item.setAssociatedSince(jsonObject.getString("associatedSince"));
                                item.setSchoolLogo(jsonObject.getString("schoolLogo"));
                                item.setOverAllRateImgValue(jsonObject.getString("overAllRateImgValue"));
                                item.setOverAllRateValue(jsonObject.getString("overAllRateValue"));
                                item.setIsFavourite(jsonObject.getBoolean("isFavourite"));
                                item.setReviewCount(jsonObject.getString("reviewCount"));
                                item.setOverAllFRIImgValue(jsonObject.getString("overAllFRIImgValue"));
                                item.setTemp(jsonObject.getBoolean("isTemp"));
                                mArraySchoolList.add(item);
                            }
                            // Captures this list before userSchoolList replaces mArraySchoolList.
                            // The wrapper puts it back before delegating. For example, with 3
                            // student schools and 2 user schools, a tap on row 2 would otherwise
                            // index a 2-element list and throw IndexOutOfBoundsException.
                            final ArrayList<School> studentSchools = mArraySchoolList;
                            mySchoollListingAdapter = new MySchoollListingAdapter(mContext, mactivity, studentSchools, new ClickRating() {
                                @Override
                                public void item_clicked(int position, String type) {
                                    mArraySchoolList = studentSchools;
                                    StudentMyProfileActivity.this.item_clicked(position, type);
                                }
                            });
                            item_recycler_schoolListing.setAdapter(mySchoollListingAdapter);
                            item_recycler_schoolListing.setLayoutManager(new GridLayoutManager(this, 1));
                        } else {
                            // An empty array hides only the recycler, so the card and its header
                            // stay visible.
                            item_recycler_schoolListing.setVisibility(View.GONE);
                        }
                    }

                    if (dataObject.isNull("userSchoolList")) {
                        linear_mySchoolHeader.setVisibility(View.GONE);
                    } else {
                        linear_mySchoolHeader.setVisibility(View.VISIBLE);
                        JSONArray jsonArray = dataObject.getJSONArray("userSchoolList");
                        // No adapter is attached for this list here.
                        mArraySchoolList = new ArrayList<School>();
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                School item = new School();
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                item.setInstituteID(jsonObject.getInt("instituteID"));
                                item.setInstituteName(jsonObject.getString("instituteName"));
                                item.setAddress1(jsonObject.getString("address1"));
                                item.setAddress2(jsonObject.getString("address2"));
                                item.setLocationName(jsonObject.getString("locationName"));
                                item.setCityName(jsonObject.getString("cityName"));
                                item.setPostCode(jsonObject.getString("postCode"));
                                item.setSchoolLogo(jsonObject.getString("schoolLogo"));
                                item.setAssociatedSince(jsonObject.getString("associatedSince"));
                                item.setReviewCount(jsonObject.getString("reviewCount"));
                                item.setOverAllRateValue(jsonObject.getString("overAllRateValue"));
                                item.setOverAllRateImgValue(jsonObject.getString("overAllRateImgValue"));
                                item.setOverAllMaxRateValue(jsonObject.getString("overAllMaxRateValue"));
                                item.setIsFavourite(jsonObject.getBoolean("isFavourite"));
                                item.setOverAllFRIImgValue(jsonObject.getString("overAllFRIImgValue"));
                                item.setTemp(jsonObject.getBoolean("isTemp"));
                                mArraySchoolList.add(item);
                            }
                        }
                    }

                    // Centres, tutors, co-curricular items and teachers follow the same pattern.
                    // The card is shown when the key is present, the list is rebuilt, and an
                    // adapter is attached only for a non-empty array. isFavourite is stored
                    // through setAddToCompare for centres.
                    if (dataObject.isNull("userCentreList")) {
                        linear_myCenterHeader.setVisibility(View.GONE);
                    } else {
                        linear_myCenterHeader.setVisibility(View.VISIBLE);
                        JSONArray jsonArray = dataObject.getJSONArray("userCentreList");
                        centreModelArrayList = new ArrayList<>();
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonobj = jsonArray.getJSONObject(i);
                                CentreModel itemchild = new CentreModel();
                                itemchild.setUserCentreID(jsonobj.getInt("userCentreID"));
                                itemchild.setCentreID(jsonobj.getInt("centreID"));
                                itemchild.setCentreName(jsonobj.getString("centreName"));
                                itemchild.setLocationName(jsonobj.getString("locationName"));
                                itemchild.setCityName(jsonobj.getString("cityName"));
                                itemchild.setPhotoUrl(jsonobj.getString("centreLogo"));
                                itemchild.setReviewCount(jsonobj.getString("reviewCount"));
                                itemchild.setOverAllRateValue(jsonobj.getString("overAllRateValue"));
                                itemchild.setOverAllMaxRateValue(jsonobj.getString("overAllMaxRateValue"));
                                itemchild.setOverAllRateImgValue(jsonobj.getString("overAllRateImgValue"));
                                itemchild.setAddToCompare(jsonobj.getBoolean("isFavourite"));
                                itemchild.setOverAllFRIImgValue(jsonobj.getString("overAllFRIImgValue"));
                                itemchild.setTemp(jsonobj.getBoolean("isTemp"));
                                centreModelArrayList.add(itemchild);
                            }
                            myCenterListingAdapter = new MyCenterListingAdapter(mContext, mactivity, centreModelArrayList);
                            item_recycler_myCenter.setAdapter(myCenterListingAdapter);
                            item_recycler_myCenter.setLayoutManager(new GridLayoutManager(this, 1));
                        }
                    }

                    if (dataObject.isNull("userTutorList")) {
                        linear_myTutorHeader.setVisibility(View.GONE);
                    } else {
                        linear_myTutorHeader.setVisibility(View.VISIBLE);
                        JSONArray jsonArray = dataObject.getJSONArray("userTutorList");
                        tutorModelArrayList = new ArrayList<>();
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonobj = jsonArray.getJSONObject(i);
                                TutorModel itemTutor = new TutorModel();
                                itemTutor.setUserTutorID(jsonobj.getInt("userTutorID"));
                                itemTutor.setTutorID(jsonobj.getInt("tutorID"));
                                itemTutor.setTutorName(jsonobj.getString("tutorName"));
                                itemTutor.setLocationName(jsonobj.getString("locationName"));
                                itemTutor.setCityName(jsonobj.getString("cityName"));
                                itemTutor.setPhotoUrl(jsonobj.getString("tutorLogo"));
                                itemTutor.setReviewCount(jsonobj.getString("reviewCount"));
                                itemTutor.setOverAllRateValue(jsonobj.getString("overAllRateValue"));
                                itemTutor.setOverAllMaxRateValue(jsonobj.getString("overAllMaxRateValue"));
                                itemTutor.setOverAllRateImgValue(jsonobj.getString("overAllRateImgValue"));
                                itemTutor.setAddToCompare(jsonobj.getBoolean("isFavourite"));
                                itemTutor.setOverAllFRIImgValue(jsonobj.getString("overAllFRIImgValue"));
                                itemTutor.setTemp(jsonobj.getBoolean("isTemp"));
                                tutorModelArrayList.add(itemTutor);
                            }
                            myTutorListingAdapter = new MyTutorListingAdapter(mContext, mactivity, tutorModelArrayList);
                            item_recycler_myTutor.setAdapter(myTutorListingAdapter);
                            item_recycler_myTutor.setLayoutManager(new GridLayoutManager(this, 1));
                        }
                    }

                    if (dataObject.isNull("userCocurricularList")) {
                        linear_myCoCheader.setVisibility(View.GONE);
                    } else {
                        linear_myCoCheader.setVisibility(View.VISIBLE);
                        JSONArray jsonArray = dataObject.getJSONArray("userCocurricularList");
                        cocurricularModelArrayList = new ArrayList<>();
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonobj = jsonArray.getJSONObject(i);
                                CocurricularModel itemchild = new CocurricularModel();
                                itemchild.setUserCocurricularID(jsonobj.getInt("userCocurricularID"));
                                itemchild.setCocurricularID(jsonobj.getInt("cocurricularID"));
                                itemchild.setCocurricularName(jsonobj.getString("cocurricularName"));
                                itemchild.setLocationName(jsonobj.getString("locationName"));
                                itemchild.setCityName(jsonobj.getString("cityName"));
                                itemchild.setPhotoUrl(jsonobj.getString("logo"));
                                itemchild.setReviewCount(jsonobj.getString("reviewCount"));
                                itemchild.setAverageRating(jsonobj.getString("averageRating"));
                                itemchild.setOverAllRateValue(jsonobj.getString("overAllRateValue"));
                                itemchild.setAddToCompare(jsonobj.getBoolean("isFavourite"));
                                itemchild.setOverAllRateImgValue(jsonobj.getString("overAllRateImgValue"));
                                itemchild.setTemp(jsonobj.getBoolean("isTemp"));
                                cocurricularModelArrayList.add(itemchild);
                            }
                            myCoCAdapter = new MyCoCAdapter(mContext, mactivity, cocurricularModelArrayList);
                            item_recycler_mycoc.setAdapter(myCoCAdapter);
                            item_recycler_mycoc.setLayoutManager(new GridLayoutManager(this, 1));
                        }

                    }

                    // Unlike the other listing adapters, the teacher adapter gets this activity as
                    // its ClickRating. Its rate taps therefore reach item_clicked, which reads
                    // teacherModelArrayList.
                    if (dataObject.isNull("userTeacherList")) {
                        linear_myTeacherheader.setVisibility(View.GONE);
                    } else {
                        linear_myTeacherheader.setVisibility(View.VISIBLE);
                        JSONArray jsonArray = dataObject.getJSONArray("userTeacherList");
                        teacherModelArrayList = new ArrayList<>();
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonobj = jsonArray.getJSONObject(i);
                                TeacherModel itemTutor = new TeacherModel();
                                itemTutor.setUserTeacherID(jsonobj.getInt("userTeacherID"));
                                itemTutor.setTeacherID(jsonobj.getInt("teacherID"));
                                itemTutor.setTeacherName(jsonobj.getString("teacherName"));
                                itemTutor.setLocationName(jsonobj.getString("locationName"));
                                itemTutor.setCityName(jsonobj.getString("cityName"));
                                itemTutor.setPhotoUrl(jsonobj.getString("teacherLogo"));
                                itemTutor.setReviewCount(jsonobj.getString("reviewCount"));
                                itemTutor.setAverageRateValue(jsonobj.getString("averageRating"));
                                itemTutor.setOverAllRateValue(jsonobj.getString("overAllRateValue"));
                                itemTutor.setAddToCompare(jsonobj.getBoolean("isFavourite"));
                                itemTutor.setOverAllRateImgValue(jsonobj.getString("overAllRateImgValue"));

                                itemTutor.setTemp(jsonobj.getBoolean("isTemp"));
                                teacherModelArrayList.add(itemTutor);
                            }
                            myTeacherListingAdapter = new MyTeacherListingAdapter(mContext, mactivity, teacherModelArrayList, this);
                            item_recycler_myteacher.setAdapter(myTeacherListingAdapter);
                            item_recycler_myteacher.setLayoutManager(new GridLayoutManager(this, 1));
                        }
                    }
                }
                // Called whether or not the profile reply reported success. Its reply is the one
                // that stops the loader and shows the top view.
                getFRIdata();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        Logger.d("Volly", "Volley requester " + requestType);
        String json = null;
        NetworkResponse response = error.networkResponse;
        if (response != null) {
            if (response.data != null) {
                try {
                    // The error body is decoded as UTF-8 and parsed as JSON. A body that is not
                    // JSON, or has no message key, ends in the printed JSONException with no
                    // alert.
                    json = new String(response.data, "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObj = new JSONObject(json);
                String message = jsonObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!jsonObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    // Fills the analytic record for this screen.
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.myProfilePage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        // Records "WIFI" as is. For mobile data it records the finer class from getNetworkClass,
        // and for any other network type it records "NOT CONNECTED".
        String network = Utilities.getNetworkType(this);
        if (network.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (network.equalsIgnoreCase("MOBILE")) {
            network = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(network);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    // Method to call insert method.
    private void insertAnalyticRecord() {
        // The same appAnalyticData object is reused. Each pause therefore stores the in-time of
        // the latest onResume together with this out-time.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());

        CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(this);            //  CALL INSERT METHOD TO STORE IN DATABASE.
        crudAnalyticData.insertData(appAnalyticData);
    }

    // On pause method, called when user move to next activity.
    @Override
    protected void onPause() {
        // Saves the analytic row and logs the page to Firebase on every pause, including when
        // another screen opens on top of this one.
        super.onPause();
        insertAnalyticRecord();
        Utilities util = new Utilities(mContext);
        util.setFirebaseAnalytics(URL_Constant.myProfilePage, "", "", "", mContext);
    }

    // On back pressed method, called when user go to previous screen.
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Offers two choices. Send anyway uploads an empty base64 string and an empty file name
     * straight away. Upload closes the dialog and opens MainPdfActivity for a result with
     * REQUEST_CODE_DOC, which onActivityResult then encodes and uploads.
     */
    public void jobApplyDialog(final Context context, final String comeFrom) {
        selectDocDialog = new Dialog(context);
        // These local typefaces hide the fields of the same name, so the dialog loads its own
        // copies from the context's assets.
        Typeface roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        selectDocDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        selectDocDialog.setContentView(R.layout.job_apply_dialog);
        selectDocDialog.setCanceledOnTouchOutside(true);
        selectDocDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tv_message = selectDocDialog.findViewById(R.id.text_message);
        TextView text_yes = selectDocDialog.findViewById(R.id.dialogUploadSend);
        TextView text_no = selectDocDialog.findViewById(R.id.dialogSendAnyway);
        TextView text_heading = selectDocDialog.findViewById(R.id.heading);
        text_yes.setTypeface(roboto_regular);
        text_no.setTypeface(roboto_regular);
        tv_message.setTypeface(roboto_regular);
        text_heading.setTypeface(roboto_mediumbold);

        if (comeFrom.equalsIgnoreCase("JobFragment")) {

        }
        selectDocDialog.show();
        text_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                base64 = "";
                uploadAttachFile("");
                selectDocDialog.dismiss();
            }
        });

        text_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (comeFrom.equalsIgnoreCase("JobFragment")) {

                }
                selectDocDialog.dismiss();

                Intent mIntent = new Intent(mContext, MainPdfActivity.class);
                startActivityForResult(mIntent, REQUEST_CODE_DOC);
            }
        });
    }

    /**
     * Shows a dialog that cannot be closed by touching outside it, with the file name and a
     * circular bar. The bar is driven by time, not by upload bytes, so it reaches 100% after about
     * 1.6 s whatever the upload does.
     */
    public void jobApplyProgressDialog(final Context context, final String comeFrom) {
        uploadDialog = new Dialog(context);
        Typeface roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        uploadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        uploadDialog.setContentView(R.layout.resume_upload_progress_dialog);
        uploadDialog.setCanceledOnTouchOutside(false);
        uploadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tv_message = uploadDialog.findViewById(R.id.text_message);
        TextView text_heading = uploadDialog.findViewById(R.id.heading);
        ProgressBar mProgress = uploadDialog.findViewById(R.id.circularProgressbar);
        TextView tvProgress = uploadDialog.findViewById(R.id.tvNo);
        TextView tv_file = uploadDialog.findViewById(R.id.text_file_Name);
        tv_file.setText(fileName);
        Drawable draw = getResources().getDrawable(R.drawable.circular);
        mProgress.setProgress(0);   // Main Progress
        mProgress.setSecondaryProgress(100); // Secondary Progress
        mProgress.setMax(100); // Maximum Progress
        mProgress.setProgressDrawable(draw);
        tv_message.setTypeface(roboto_regular);
        text_heading.setTypeface(roboto_mediumbold);
        tv_file.setTypeface(roboto_mediumbold);

        if (comeFrom.equalsIgnoreCase("JobFragment")) {

        }
        uploadDialog.show();

        // A background thread counts from 1 to 100, sleeping 16 ms per step. It posts each update
        // to the main looper, because views may only be changed on the UI thread. Each posted
        // Runnable reads pStatus when it runs, so a shown value can be ahead of the step that
        // posted it.
        new Thread(new Runnable() {
            int pStatus = 0;

            public void run() {
                while (pStatus < 100) {
                    pStatus += 1;
                    // Update the progress bar and display the
                    //current value
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            mProgress.setProgress(pStatus);
                            tvProgress.setText(pStatus + "%");
                        }
                    });

                    try {
                        // Sleep for 16 milliseconds.
                        //Just to display the progress slowly
                        Thread.sleep(16);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }){}.start();
    }

    /**
     * The parameter hides the field of the same name, so send anyway can pass "" while the field
     * keeps its old value. base64 must be set before this call. The ApplyJob type routes the reply
     * to its branch in notifySuccess.
     */
    private void uploadAttachFile(String fileName) {
        String METHOD_NAME = "ApplyJob";
        Map<String, String> params;
        params = new HashMap<>();
        params.put("ResumeBase64String", base64);
        params.put("FileName", fileName);
        UploadDocumentTest requester = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.UploadResume, params, this, METHOD_NAME, ZamitSharedPref.getInstance(mContext).getToken());
        requester.postUserRequest();
    }

    /**
     * Posts no parameters; the RemoveResume type routes the reply to the branch that hides the
     * resume card.
     */
    private void removeAttachFile() {
        String METHOD_NAME = "RemoveResume";
        HashMap<String, String> params = new HashMap<>();
        UploadDocumentTest requester = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveResume, params, this, METHOD_NAME, ZamitSharedPref.getInstance(mContext).getToken());
        requester.postUserRequest();
    }

    /**
     * Sizes the array from file.length() and loops, because a single read may return fewer bytes
     * than asked for. read returns -1 at end of file, which ends the loop. If the file then holds
     * fewer bytes than its reported length, an IOException is thrown.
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
        if (offset < bytes.length) {
            throw new IOException("Could not completely read file "
                    + file.getName());
        }
        is.close();
        return bytes;
    }

    /**
     * The whole file is held in memory as bytes and again as text. OutOfMemoryError is declared,
     * but the caller catches only IOException and IllegalArgumentException.
     */
    private String encodeFileToBase64Binary(String fileName)
            throws IOException, OutOfMemoryError {
        File file = new File(fileName);
        byte[] bytes = loadFile(file);
        // Base64.DEFAULT wraps output lines at 76 characters. Size grows by 4/3: a 3000-byte file
        // becomes 4000 characters before line breaks.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if ((requestCode == REQUEST_CODE_DOC) && (resultCode == Activity.RESULT_OK)) {
            try {
                String path = data.getStringExtra("filepath");
                fileName = path.substring(path.lastIndexOf("/") + 1);
                jobApplyProgressDialog(mContext, "JobFragment");
                base64 = encodeFileToBase64Binary(path);
                uploadAttachFile(fileName);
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

    @Override
    public void item_clicked(int item_position, String type) {
        this.item_position = item_position;
        if (type.equalsIgnoreCase("Teacher")) {
            institueID = teacherModelArrayList.get(item_position).getTeacherID();
            getCheckTeacherVoting(institueID);
        } else if (type.equalsIgnoreCase("School")) {
            institueID = mArraySchoolList.get(item_position).getInstituteID();
            getCheckSchoolVoting(institueID);
        }
    }
}
