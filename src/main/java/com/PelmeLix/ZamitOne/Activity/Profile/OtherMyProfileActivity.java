/*
 * Shows the current user's own profile screen. onResume records the analytics in-time and requests
 * the profile detail. notifySuccess parses that reply into the header, contact rows, a composed
 * address and several single-column lists, and only then requests the parent ZQ value; that second
 * reply stops the loader and reveals the top section. Every request goes through
 * UploadDocumentTest with this activity as the IResult callback, and each reply is routed by the
 * request-type string it was sent with. Resume upload runs from a choice dialog through a picker
 * activity, base64 encoding and a timed progress dialog. Rating taps return through item_clicked,
 * which stores the position that the voting-check reply later reads.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Html;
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
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ChangeRoleActivity;
import com.PelmeLix.ZamitOne.Activity.MainPdfActivity;
import com.PelmeLix.ZamitOne.Activity.OverAllSchoolRatingActivity;
import com.PelmeLix.ZamitOne.Activity.OverAllTeacherRatingActivity;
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
 * Implements IResult so it receives every network reply, View.OnClickListener for the action row
 * and ZQ cards wired in getResourcesId, and ClickRating so the teacher list adapter can report
 * rating taps straight to item_clicked.
 */
public class OtherMyProfileActivity extends Activity implements IResult, View.OnClickListener, ClickRating {

    /**
     * Each recycler is given a GridLayoutManager with span 1 when it is filled, so every list
     * shows one column. Seven recyclers, six declared here plus recycler_employment_teach, have
     * nested scrolling turned off in getResourcesId.
     */
    RecyclerView item_recycler_teacherListing, item_recycler_schoolListing, item_recycler_mySchool, item_recycler_myCenter, item_recycler_childListing, item_recycler_parentListing, item_recycler_myTutor, item_recycler_mycoc, item_recycler_myteacher;
    RecyclerView recycler_employment_teach;

    /**
     * Centre, tutor and co-curricular rows from the latest profile reply. Each list is replaced by
     * a new one when its key is non-null, and it is handed to a new adapter only when the array
     * has entries.
     */
    ArrayList<CentreModel> centreModelArrayList = new ArrayList<>();
    ArrayList<TutorModel> tutorModelArrayList = new ArrayList<>();
    ArrayList<CocurricularModel> cocurricularModelArrayList = new ArrayList<>();

    /**
     * Teacher rows from userTeacherList. item_clicked and the CheckTeacherVoting reply both index
     * this list with item_position, so it must still hold the rows that the tapped adapter shows.
     */
    ArrayList<TeacherModel> teacherModelArrayList = new ArrayList<>();

    /**
     * Rebuilt from childList on each profile reply where that key is non-null; it is shown through
     * ChildListAdapter with isMyProfile.
     */
    ArrayList<Child> mArrayChildList;
    MyTeacherListingAdapter myTeacherListingAdapter;
    MyTutorListingAdapter myTutorListingAdapter;
    MyCenterListingAdapter myCenterListingAdapter;
    MyCoCAdapter myCoCAdapter;
    /**
     * Rebuilt from parentList on each profile reply where that key is non-null; every parent's
     * lastName falls back to an empty string when it is JSON null.
     */
    ArrayList<Parent> mArrayParentList;
    CardView linear_teacher_employment_listing, linear_school_listing, linear_parent_listing, linear_children_listing, linear_myTeacherheader;
    CardView linear_mySchoolHeader, linear_myCenterHeader, linear_myTutorHeader, linear_myCoCheader, linear_future_ready;
    ChildListAdapter childListAdapter;
    ParentListAdapter parentListAdapter;
    /**
     * Role flags read from the top level of the profile reply, not from its data object.
     * getBoolean throws if any of them is missing, and that ends the parsing of the whole reply.
     */
    boolean isTeacher, isNonTeachingStaff, isNotInList, isStudent, isParent, isSchool;
    EmploymentAdapter employmentAdapter;
    EmploymentTeacheAdapter employmentTeacheAdapter;

    /**
     * Identity values filled from the profile data object and reused by the share action and
     * callshare. They stay null until the first successful reply, and string concatenation then
     * prints them as "null".
     */
    String firstName, lastName, fullName, emailID, mobileNo, isdcode, userPhoto;
    /**
     * Overlay loader bound to profilelayout. It is started only on the first getUserDetails call
     * and is stopped by the GetFRIValue reply or by notifyError.
     */
    LoaderControl loaderControl;
    /**
     * selectDocDialog holds the upload-or-send-anyway choice. uploadDialog holds the timed
     * progress dialog, which the ApplyJob reply or an encoding failure dismisses.
     */
    Dialog selectDocDialog, uploadDialog;
    RelativeLayout profilelayout;
    LinearLayout back_layout;
    TextView title;
    LinearLayout linear_editProfile, linear_changerole, linear_shareProfile;
    LinearLayout linear_topView;
    LinearLayout friLayoutParent;
    LinearLayout changeRemovelayout;
    LinearLayout friLayoutTeacher;
    TextView tv_fri_parent;
    TextView fri_description;
    TextView tv_fri_teacher_number, tv_fri_teacher;
    CardView linear_about_layout, linear_contact_school;
    LinearLayout linear_call_school, linear_mail_school, linear_website_school, linear_location_school;
    Bitmap imageBitmap;
    ImageView img_myProfile;
    TextView tv_user_name, tv_future_ready_header, tv_teacher, tv_user_address, tv_fri_parent_number;
    TextView tv_about_header, tv_contact_header, tv_employment_header, tv_school_header, tv_mySchool, tv_myCenter, tv_myTutor, tv_teachHeader, tv_curricular;
    TextView tv_parent_header, tv_children_header, tv_school_details, tv_school_mobileNumber, tv_school_location, tv_school_mail, tv_school_website;
    TextView tv_description_header, tv_detail_UserDescriprtion;

    TextView tv_share_myProfile, tv_FRI_myprofile, tv_edit_myProfile, tv_setting_myProfile;
    /**
     * School rows that item_clicked's School branch and the CheckSchoolVoting reply read by
     * position.
     */
    ArrayList<School> mArraySchoolList;
    /**
     * Subject and class pairs of one employment entry; a new list is built for each school that
     * carries employmentTeaches.
     */
    ArrayList<EmploymentTeaches> mArrayEmploymentTeach;
    MySchoollListingAdapter mySchoollListingAdapter;
    /**
     * Base64 text of the picked resume, sent as ResumeBase64String. The send-anyway path empties
     * it before uploading.
     */
    private String base64;
    Activity mactivity;
    CardView resume_upload_card;
    /**
     * fileName first holds the resume name from the profile reply. It is overwritten with the
     * picked file's last path segment, and the progress dialog and the ApplyJob reply display it.
     * resumePath is the value handed to the viewer when the file icon is tapped.
     */
    private String fileName, resumePath;
    /**
     * Set on each profile reply; it alone decides whether the resume card is shown or hidden.
     */
    private boolean isResumeUploaded;
    /**
     * REQUEST_CODE_DOC tags the picker launch, so onActivityResult handles only that result.
     * item_position and institueID are written by item_clicked and read when the matching
     * voting-check reply arrives.
     */
    private int REQUEST_CODE_DOC = 234, item_position, institueID;
    TextView tv_remove_cv, tvfile_name, tv_change_cv, tv_resume;
    ImageView iv_pdfView;
    /**
     * Only ever true; it is passed to the child and parent list adapters.
     */
    boolean isMyProfile = true;
    /**
     * Cleared after the first getUserDetails call, so later onResume reloads happen without the
     * loader overlay.
     */
    boolean showloder = true;
    /**
     * Copied from the latest voting-check reply. When voting is not allowed, nextvotetime is
     * passed to MessageAlert's dialog.
     */
    private boolean canVote;
    long nextvotetime;
    Typeface roboto_mediumbold, roboto_regular;
    /**
     * One analytics record reused across visits. setAnalyticData fills its in-time on every
     * resume, and insertAnalyticRecord stamps the out-time and stores it on every pause.
     */
    AppAnalyticData appAnalyticData;
    Context mContext;

    /**
     * Binds views and listeners only; no data is requested here. Android calls onResume after
     * onCreate, and that sends the first profile request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otherroleprofile);
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        mactivity = OtherMyProfileActivity.this;
        Utilities.checkApiLevel((Activity) this);
        // Both typefaces are loaded once and reused by getResourcesId and by every request object,
        // which takes roboto_regular. This is why getResourcesId must be called after these lines.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        linear_teacher_employment_listing = findViewById(R.id.linear_teacher_employment_listing);
        linear_school_listing = findViewById(R.id.linear_school_listing);
        linear_mySchoolHeader = findViewById(R.id.linear_mySchoolHeader);
        linear_myCenterHeader = findViewById(R.id.linear_myCenterHeader);
        linear_myTutorHeader = findViewById(R.id.linear_myTutorHeader);
        linear_myCoCheader = findViewById(R.id.linear_myCoCheader);
        linear_myTeacherheader = findViewById(R.id.linear_myTeacherheader);
        linear_children_listing = findViewById(R.id.linear_children_listing);
        linear_parent_listing = findViewById(R.id.linear_parent_listing);
        resume_upload_card = findViewById(R.id.resume_upload_card);
        back_layout = findViewById(R.id.back_layout);
        changeRemovelayout = findViewById(R.id.changeRemovelayout);
        iv_pdfView = findViewById(R.id.pdfView);
        profilelayout = findViewById(R.id.profilelayout);
        // The loader needs profilelayout, so it is created only after that view has been found.
        loaderControl = new LoaderControl(mContext, profilelayout);
        changeRemovelayout.setVisibility(View.GONE);
        title = findViewById(R.id.title);
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The slide animation is set before finish, so the screen leaves to the right; the
                // system back path in onBackPressed sets no animation.
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                finish();
            }
        });
        title.setText("My Profile");
        title.setTypeface(roboto_mediumbold);
        // Must run before the listeners below, because it assigns img_myProfile, tv_change_cv and
        // tv_remove_cv. Calling setOnClickListener on them any earlier would throw a
        // NullPointerException.
        getResourcesId();
        img_myProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // userPhoto is null until the first profile reply, so a tap made before then
                // passes null to the dialog.
                SwipImageDialog.openDialog(mContext, userPhoto);
            }
        });
        tv_change_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the choice dialog only; the upload itself starts from that dialog's
                // buttons or from onActivityResult.
                jobApplyDialog(mContext, "");
            }
        });
        tv_remove_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*CV removed from server*/
                removeAttachFile();
            }
        });
        iv_pdfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Launched even when resumePath is null, as it is before the first profile reply;
                // the path travels under the CoCurricularPdfUrl key.
                Intent intent = new Intent(OtherMyProfileActivity.this, ShowCoCurricularPdf.class);
                Bundle bundle = new Bundle();
                bundle.putString("CoCurricularPdfUrl", resumePath);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Runs on first show and on every return, including from edit profile, change role and the
     * file picker, so the whole screen is rebuilt from a fresh reply each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The in-time is stamped before the request is sent, so it marks when the screen became
        // visible, not when the data arrived.
        setAnalyticData();
        getUserDetails();
    }

    /**
     * Sends an empty-parameter GET tagged GetFRIValue. Its only caller is the profile-detail
     * branch of notifySuccess, so it always follows that reply. This constructor overload takes
     * the token before the tag and adds a trailing false, unlike the other requests here.
     */
    private void getFRIdata() {
        Map<String, String> params = new HashMap<String, String>();
        Logger.e("parameters", params + "");
        UploadDocumentTest jsonObjectRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetFRIValue, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "GetFRIValue", false);
        jsonObjectRequest.getUserRequest();
    }

    /**
     * Sends the profile-detail GET. The reply comes back to notifySuccess under the
     * GetUserProfileDetail tag, so this string and the branch test there must stay identical.
     */
    private void getUserDetails() {
        // Example: on the first call showloder is true, so the loader starts and the flag is
        // cleared. Later resumes skip the start, but the GetFRIValue reply still calls stop.
        if (showloder) {
            loaderControl.start();
            showloder = false;
        }
        HashMap<String, String> params = new HashMap<>();
        UploadDocumentTest jsonObjectRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetUserProfileDetail, params, this, "GetUserProfileDetail", ZamitSharedPref.getInstance(mContext).getToken());
        jsonObjectRequest.getUserRequest();
    }

    /**
     * Looks up the remaining views, wires the five click targets handled in onClick, and sets the
     * starting state. Sections that depend on the profile reply start GONE and notifySuccess shows
     * them; linear_topView stays hidden until the GetFRIValue reply.
     */
    private void getResourcesId() {
        linear_topView = findViewById(R.id.linear_topView);
        linear_editProfile = findViewById(R.id.linear_editProfile);
        linear_changerole = findViewById(R.id.linear_changerole);
        linear_shareProfile = findViewById(R.id.linear_shareProfile);
        img_myProfile = findViewById(R.id.img_myProfile);
        tv_share_myProfile = findViewById(R.id.tv_share_myProfile);
        tv_FRI_myprofile = findViewById(R.id.tv_FRI_myprofile);
        tv_edit_myProfile = findViewById(R.id.tv_edit_myProfile);
        tv_setting_myProfile = findViewById(R.id.tv_setting_myProfile);
        tv_user_name = findViewById(R.id.tv_user_name);
        tv_user_address = findViewById(R.id.tv_user_address);
        linear_future_ready = findViewById(R.id.linear_future_ready);
        friLayoutParent = findViewById(R.id.friLayoutParent);
        friLayoutTeacher = findViewById(R.id.friLayoutTeacher);
        tv_future_ready_header = findViewById(R.id.tv_future_ready_header);
        tv_fri_parent_number = findViewById(R.id.tv_fri_parent_number);
        tv_fri_parent = findViewById(R.id.tv_fri_parent);
        fri_description = findViewById(R.id.fri_description);
        tv_fri_teacher_number = findViewById(R.id.tv_fri_teacher_number);
        tv_fri_teacher = findViewById(R.id.tv_fri_teacher);
        linear_about_layout = findViewById(R.id.linear_about_layout);
        tv_about_header = findViewById(R.id.tv_about_header);
        tv_school_details = findViewById(R.id.tv_school_details);
        tv_school_details = findViewById(R.id.tv_school_details);
        tv_teacher = findViewById(R.id.tv_teacher);
        linear_contact_school = findViewById(R.id.linear_contact_school);
        linear_call_school = findViewById(R.id.linear_call_school);
        linear_mail_school = findViewById(R.id.linear_mail_school);
        linear_website_school = findViewById(R.id.linear_website_school);
        linear_location_school = findViewById(R.id.linear_location_school);
        tv_contact_header = findViewById(R.id.tv_contact_header);
        tv_school_mobileNumber = findViewById(R.id.tv_school_mobileNumber);
        tv_school_mail = findViewById(R.id.tv_school_mail);
        tv_school_website = findViewById(R.id.tv_school_website);
        tv_school_location = findViewById(R.id.tv_school_location);
        tv_employment_header = findViewById(R.id.tv_employment_header);
        tv_teachHeader = findViewById(R.id.tv_teachHeader);
        tv_school_header = findViewById(R.id.tv_school_header);
        tv_mySchool = findViewById(R.id.tv_mySchool);
        tv_myCenter = findViewById(R.id.tv_myCenter);
        tv_children_header = findViewById(R.id.tv_children_header);
        tv_parent_header = findViewById(R.id.tv_parent_header);
        tv_myTutor = findViewById(R.id.tv_myTutor);
        tv_curricular = findViewById(R.id.tv_curricular);
        item_recycler_teacherListing = findViewById(R.id.item_recycler_teacherListing);
        recycler_employment_teach = findViewById(R.id.recycler_employment_teach);
        item_recycler_schoolListing = findViewById(R.id.item_recycler_schoolListing);
        item_recycler_mySchool = findViewById(R.id.item_recycler_mySchool);
        item_recycler_myCenter = findViewById(R.id.item_recycler_myCenter);
        item_recycler_childListing = findViewById(R.id.item_recycler_childListing);
        item_recycler_parentListing = findViewById(R.id.item_recycler_parentListing);
        item_recycler_myTutor = findViewById(R.id.item_recycler_myTutor);
        item_recycler_mycoc = findViewById(R.id.item_recycler_mycoc);
        item_recycler_myteacher = findViewById(R.id.item_recycler_myteacher);
        tv_resume = findViewById(R.id.tv_resume);
        tv_remove_cv = findViewById(R.id.tv_remove_cv);
        tv_change_cv = findViewById(R.id.tv_change_cv);
        tvfile_name = findViewById(R.id.tvfile_name);
        item_recycler_teacherListing.setNestedScrollingEnabled(false);
        recycler_employment_teach.setNestedScrollingEnabled(false);
        item_recycler_schoolListing.setNestedScrollingEnabled(false);
        item_recycler_mySchool.setNestedScrollingEnabled(false);
        item_recycler_myCenter.setNestedScrollingEnabled(false);
        item_recycler_childListing.setNestedScrollingEnabled(false);
        item_recycler_parentListing.setNestedScrollingEnabled(false);
        // These five views route to onClick, which switches on their IDs, so any view added here
        // needs a matching case there.
        linear_editProfile.setOnClickListener(this);
        linear_changerole.setOnClickListener(this);
        linear_shareProfile.setOnClickListener(this);
        friLayoutParent.setOnClickListener(this);
        friLayoutTeacher.setOnClickListener(this);
        // Website and location rows start hidden. The location row is shown only when the composed
        // address in notifySuccess is non-empty.
        linear_website_school.setVisibility(View.GONE);
        linear_location_school.setVisibility(View.GONE);
        linear_teacher_employment_listing.setVisibility(View.GONE);
        linear_school_listing.setVisibility(View.GONE);
        linear_mySchoolHeader.setVisibility(View.GONE);
        linear_myCenterHeader.setVisibility(View.GONE);
        linear_children_listing.setVisibility(View.GONE);
        linear_parent_listing.setVisibility(View.GONE);
        // Kept hidden until the GetFRIValue reply arrives, so the top section appears only after
        // both requests have completed.
        linear_topView.setVisibility(View.GONE);
        tv_user_name.setTypeface(roboto_mediumbold);
        tv_future_ready_header.setTypeface(roboto_mediumbold);
        tv_about_header.setTypeface(roboto_mediumbold);
        tv_contact_header.setTypeface(roboto_mediumbold);
        tv_employment_header.setTypeface(roboto_mediumbold);
        tv_school_header.setTypeface(roboto_mediumbold);
        tv_mySchool.setTypeface(roboto_mediumbold);
        tv_myCenter.setTypeface(roboto_mediumbold);
        tv_teacher.setTypeface(roboto_mediumbold);
        tv_children_header.setTypeface(roboto_mediumbold);
        tv_parent_header.setTypeface(roboto_mediumbold);
        tv_fri_parent_number.setTypeface(roboto_mediumbold);
        tv_fri_parent.setTypeface(roboto_regular);
        fri_description.setTypeface(roboto_regular);
        tv_share_myProfile.setTypeface(roboto_regular);
        tv_edit_myProfile.setTypeface(roboto_regular);
        tv_user_address.setTypeface(roboto_regular);
        tv_school_details.setTypeface(roboto_regular);
        tv_school_mobileNumber.setTypeface(roboto_regular);
        tv_school_mail.setTypeface(roboto_regular);
        tv_school_website.setTypeface(roboto_regular);
        tv_school_location.setTypeface(roboto_regular);
        tv_myTutor.setTypeface(roboto_mediumbold);
        tv_curricular.setTypeface(roboto_mediumbold);
        tv_change_cv.setTypeface(roboto_mediumbold);
        tv_remove_cv.setTypeface(roboto_mediumbold);
        tv_resume.setTypeface(roboto_mediumbold);
        tv_change_cv.setVisibility(View.GONE);
        tv_remove_cv.setVisibility(View.GONE);
    }

    /**
     * Handles the five views wired in getResourcesId by ID. Edit and change-role use a slide-in
     * animation; both ZQ cards open the same screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_editProfile:
                startActivity(new Intent(mContext, ActivityEditProfile.class));
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                break;

            case R.id.linear_changerole:
                startActivity(new Intent(mContext, ChangeRoleActivity.class));
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                break;
            case R.id.linear_shareProfile:
                // Shares the values from the latest profile reply, which are null before it
                // arrives; the second argument is passed as an empty string.
                ShareOptions.profileShare(mContext, fullName, "", mobileNo, emailID);
                break;

            case R.id.friLayoutParent:
                Intent intents = new Intent(OtherMyProfileActivity.this, ZQMainActivity.class);
                startActivity(intents);
                break;

            case R.id.friLayoutTeacher:
                Intent intent = new Intent(OtherMyProfileActivity.this, ZQMainActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * Single entry point for every successful reply. requestType is the tag given when the request
     * was built, compared case-insensitively, and each branch parses its own payload and updates
     * views. Any exception in any branch is caught by the empty catch at the end, which stops that
     * branch at the failing step.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("GetUserProfileDetail")) {
                String responseTemp = response.getString("success");
                boolean status = response.getBoolean("success");
                // When success is false nothing is parsed and the views keep their previous
                // content, but getFRIdata below is still called.
                if (status) {
                    isStudent = response.getBoolean("isStudent");
                    isTeacher = response.getBoolean("isTeacher");
                    isParent = response.getBoolean("isParent");
                    isSchool = response.getBoolean("isSchool");
                    isNonTeachingStaff = response.getBoolean("isNonTeachingStaff");
                    isNotInList = response.getBoolean("isNotInList");
                    isResumeUploaded = response.getBoolean("isResumeUploaded");
                    // data may be JSON null; then only the flags above change, and the lists,
                    // texts and resume card keep what the previous reply set.
                    if (!response.isNull("data")) {
                        JSONObject data = response.getJSONObject("data");
                        // On Android's org.json, getString returns the text "null" for a JSON null
                        // and throws for a missing key. Because of this, the display logic below
                        // tests data.isNull instead of checking these strings.
                        firstName = data.getString("firstName");
                        lastName = data.getString("lastName");
                        fullName = data.getString("fullName");
                        emailID = data.getString("emailID");
                        mobileNo = data.getString("mobileNo");
                        isdcode = data.getString("isdCode");
                        userPhoto = data.getString("userPhoto");
                        String address1 = data.getString("address1");
                        String address2 = data.getString("address2");
                        String postCode = data.getString("postCode");
                        String locationName = data.getString("locationName");
                        String cityName = data.getString("cityName");
                        String stateName = data.getString("stateName");
                        String countryName = data.getString("countryName");
                        String userDescription = data.getString("userDesc");
                        fileName = data.getString("resumeFileName");
                        resumePath = data.getString("resumePath");
                        // When resumeFileName is JSON null, the card is still shown but the name
                        // and icon are left unchanged, while fileName holds the text "null".
                        if (isResumeUploaded) {
                            resume_upload_card.setVisibility(View.VISIBLE);
                            if (!data.isNull("resumeFileName")) {
                                tvfile_name.setText(fileName);
                                // Only a lowercase ".pdf" suffix picks the PDF icon. For example,
                                // cv.pdf gets it, while cv.PDF and cv.docx both get the document
                                // icon.
                                if (fileName.endsWith(".pdf")) {
                                    iv_pdfView.setImageResource(R.mipmap.v_pdffile);
                                } else {
                                    iv_pdfView.setImageResource(R.mipmap.v_docfile);
                                }
                            }
                        } else {
                            resume_upload_card.setVisibility(View.GONE);
                        }
                        // Writes the latest name, first name, number, ISD code and photo to
                        // ZamitSharedPref on every reply that has data.
                        ZamitSharedPref.getInstance(OtherMyProfileActivity.this).saveName(fullName);
                        ZamitSharedPref.getInstance(OtherMyProfileActivity.this).saveUser_FirstName(firstName);
                        ZamitSharedPref.getInstance(OtherMyProfileActivity.this).saveMobileNumber(mobileNo);
                        ZamitSharedPref.getInstance(OtherMyProfileActivity.this).savePhoneCountryCode(isdcode);
                        ZamitSharedPref.getInstance(OtherMyProfileActivity.this).saveUserPhoto(userPhoto);
                        Glide.with(mContext).load(userPhoto).into(img_myProfile);
                        tv_user_name.setText(fullName);
                        // Header location: cityName and stateName joined by ", ". For example, "C"
                        // and "S" give "C, S", a null city gives just "S", and both null leaves
                        // the text empty so the line is hidden.
                        String city = "";
                        if (!data.isNull("cityName")) {
                            city = cityName;
                        }
                        if (!data.isNull("stateName")) {
                            if (city.trim().equalsIgnoreCase("")) {
                                city = stateName;
                            } else {
                                city = city + ", " + stateName;
                            }
                        }

                        if (!city.trim().equalsIgnoreCase("")) {
                            tv_user_address.setText(city);
                            tv_user_address.setVisibility(View.VISIBLE);
                        } else {
                            tv_user_address.setText("");
                            tv_user_address.setVisibility(View.GONE);
                        }
                        // The about card is shown only when userDesc is non-null and non-empty,
                        // and its text goes into tv_school_details.
                        if (!data.isNull("userDesc")) {
                            if (data.getString("userDesc").length() > 0) {
                                linear_about_layout.setVisibility(View.VISIBLE);
                                tv_school_details.setText(userDescription);
                            } else linear_about_layout.setVisibility(View.GONE);
                        } else
                            linear_about_layout.setVisibility(View.GONE);

                        // Shown as "+", the ISD code, a space and the number; for example, isdCode
                        // 44 and mobileNo 12345 give "+44 12345". A null or blank number hides the
                        // row.
                        if (!data.isNull("mobileNo")) {
                            if (mobileNo != null && mobileNo.trim().length() > 0) {
                                linear_call_school.setVisibility(View.VISIBLE);
                                tv_school_mobileNumber.setText("+" + isdcode + " " + mobileNo);
                            } else linear_call_school.setVisibility(View.GONE);
                        } else
                            linear_call_school.setVisibility(View.GONE);

                        // The mail row follows the same rule as the phone row: it is hidden when
                        // emailID is JSON null or blank.
                        if (!data.isNull("emailID")) {
                            if (emailID != null && emailID.trim().length() > 0) {
                                linear_mail_school.setVisibility(View.VISIBLE);
                                tv_school_mail.setText(emailID);
                            } else linear_mail_school.setVisibility(View.GONE);
                        } else linear_mail_school.setVisibility(View.GONE);

                        // Full address: each non-null, non-empty part is appended, joined by ", "
                        // except postCode, which is joined by "- ". For example, address1 A,
                        // cityName C, postCode P and countryName N give "A, C- P, N". A part whose
                        // key is JSON null is skipped, since its string would read "null".
                        String newAddress = "";
                        if (!data.isNull("address1")) {
                            if (address1.length() > 0)
                                newAddress = newAddress + address1;
                        }
                        if (!data.isNull("address2")) {
                            if (address2.length() > 0) {
                                if (newAddress.trim().equalsIgnoreCase(""))
                                    newAddress = newAddress + address2;
                                else
                                    newAddress = newAddress + ", " + address2;
                            }
                        }

                        if (!data.isNull("locationName")) {
                            if (locationName.length() > 0) {
                                if (newAddress.trim().equalsIgnoreCase(""))
                                    newAddress = newAddress + locationName;
                                else
                                    newAddress = newAddress + ", " + locationName;
                            }
                        }

                        if (!data.isNull("cityName")) {
                            if (cityName.length() > 0) {
                                if (newAddress.trim().equalsIgnoreCase(""))
                                    newAddress = newAddress + cityName;
                                else
                                    newAddress = newAddress + ", " + cityName;
                            }
                        }
                        if (!data.isNull("stateName")) {
                            if (stateName.length() > 0) {
                                if (newAddress.trim().equalsIgnoreCase(""))
                                    newAddress = newAddress + stateName;
                                else
                                    newAddress = newAddress + ", " + stateName;
                            }
                        }
                        if (!data.isNull("postCode")) {
                            if (postCode.length() > 0) {
                                if (newAddress.trim().equalsIgnoreCase(""))
                                    newAddress = newAddress + postCode;
                                else
                                    newAddress = newAddress + "- " + postCode;
                            }
                        }
                        if (!data.isNull("countryName")) {
                            if (countryName.length() > 0) {
                                if (newAddress.trim().equalsIgnoreCase(""))
                                    newAddress = newAddress + countryName;
                                else
                                    newAddress = newAddress + ", " + countryName;
                            }
                        }
                        // CleanCommas runs only on non-empty text; an empty result hides the
                        // location row instead.
                        if (!newAddress.trim().equalsIgnoreCase("")) {
                            linear_location_school.setVisibility(View.VISIBLE);
                            CleanCommas cleanCommas = new CleanCommas();
                            newAddress = cleanCommas.cleanUpCommas(newAddress);
                            tv_school_location.setText(newAddress);
                        } else linear_location_school.setVisibility(View.GONE);
                        // A non-null childList shows the section, and an empty array hides it
                        // again, so only a populated list keeps it visible. Each reply builds a
                        // new list and adapter.
                        if (data.isNull("childList")) {
                            linear_children_listing.setVisibility(View.GONE);
                        } else {
                            linear_children_listing.setVisibility(View.VISIBLE);
                            JSONArray childJSonarray = data.getJSONArray("childList");
                            mArrayChildList = new ArrayList<>();
                            if (childJSonarray.length() > 0) {
                                for (int i = 0; i < childJSonarray.length(); i++) {
                                    Child child = new Child();
                                    JSONObject jsonChild = childJSonarray.getJSONObject(i);
                                    child.setChild_userId(jsonChild.getString("userId"));
                                    child.setChildprimaryInfoID(jsonChild.getString("primaryInfoID"));
                                    child.setChildfirstName(jsonChild.getString("firstName"));
                                    child.setChildlastName(jsonChild.getString("lastName"));
                                    // Because getString yields "null" for a JSON null, className
                                    // and schoolName are blanked when they read as that text; trim
                                    // means " null" is blanked as well.
                                    if (jsonChild.getString("className").trim().equalsIgnoreCase("null"))
                                        child.setClassName("");
                                    else
                                        child.setClassName(jsonChild.getString("className"));
                                    if (jsonChild.getString("schoolName").trim().equalsIgnoreCase("null"))
                                        child.setSchoolName("");
                                    else child.setSchoolName(jsonChild.getString("schoolName"));
                                    child.setChildPhoto(jsonChild.getString("childPhoto"));
                                    mArrayChildList.add(child);
                                }
                                childListAdapter = new ChildListAdapter(mContext, isMyProfile, mArrayChildList);
                                item_recycler_childListing.setAdapter(childListAdapter);
                                // A span count of 1 gives a single-column list; the same manager
                                // is used for every list on this screen.
                                item_recycler_childListing.setLayoutManager(new GridLayoutManager(OtherMyProfileActivity.this, 1));
                            } else {
                                linear_children_listing.setVisibility(View.GONE);
                            }
                        }
                        // Follows the same visibility rule as the children section. Only lastName
                        // is treated as optional; every other key read here must exist, or parsing
                        // stops for the whole reply.
                        if (data.isNull("parentList")) {
                            linear_parent_listing.setVisibility(View.GONE);
                        } else {
                            linear_parent_listing.setVisibility(View.VISIBLE);
                            JSONArray parentJSonarray = data.getJSONArray("parentList");
                            mArrayParentList = new ArrayList<>();
                            if (parentJSonarray.length() > 0) {
                                for (int i = 0; i < parentJSonarray.length(); i++) {
                                    Parent parent = new Parent();
                                    JSONObject jsonParent = parentJSonarray.getJSONObject(i);
                                    parent.setParentUserId(jsonParent.getString("userId"));
                                    parent.setParentPrimaryInfoID(jsonParent.getString("primaryInfoID"));
                                    parent.setParentTitle(jsonParent.getString("pTitle"));
                                    parent.setParentfirstName(jsonParent.getString("firstName"));
                                    if (!jsonParent.isNull("lastName"))
                                        parent.setParentlastName(jsonParent.getString("lastName"));
                                    else parent.setParentlastName("");
                                    parent.setParentrelationName(jsonParent.getString("relationName"));
                                    parent.setParentPhoto(jsonParent.getString("parentPhoto"));
                                    mArrayParentList.add(parent);
                                }
                                parentListAdapter = new ParentListAdapter(mContext, isMyProfile, mArrayParentList);
                                item_recycler_parentListing.setAdapter(parentListAdapter);
                                item_recycler_parentListing.setLayoutManager(new GridLayoutManager(OtherMyProfileActivity.this, 1));
                            } else {
                                linear_parent_listing.setVisibility(View.GONE);
                            }
                        }
                        // A non-null employment array shows the section even when the array is
                        // empty; unlike the children and parent lists, an empty array does not
                        // hide it.
                        if (data.isNull("employment")) {
                            linear_teacher_employment_listing.setVisibility(View.GONE);
                        } else {
                            linear_teacher_employment_listing.setVisibility(View.VISIBLE);
                            JSONArray schoolJSonarray = data.getJSONArray("employment");
                            // mArraySchoolList is reassigned here and again for studentSchoolList
                            // and userSchoolList, and a rate tap in either school list points it
                            // at that list again. item_clicked and the CheckSchoolVoting
                            // branch index it by position, so a "School" position must come from
                            // that same list.
                            mArraySchoolList = new ArrayList<>();
                            if (schoolJSonarray.length() > 0) {
                                for (int i = 0; i < schoolJSonarray.length(); i++) {
                                    School school = new School();
                                    JSONObject jsonChild = schoolJSonarray.getJSONObject(i);
                                    // Every school field here is required: a missing key or a
                                    // non-numeric instituteID throws and ends parsing of the whole
                                    // reply.
                                    school.setInstituteID(jsonChild.getInt("instituteID"));
                                    school.setInstituteName(jsonChild.getString("instituteName"));
                                    school.setAddress1(jsonChild.getString("address1"));
                                    school.setAddress2(jsonChild.getString("address2"));
                                    school.setLocationName(jsonChild.getString("locationName"));
                                    school.setCityName(jsonChild.getString("cityName"));
                                    school.setPostCode(jsonChild.getString("postCode"));
                                    school.setSchoolLogo(jsonChild.getString("schoolLogo"));
                                    school.setAssociatedSince(jsonChild.getString("associatedSince"));
                                    school.setReviewCount(jsonChild.getString("reviewCount"));
                                    school.setOverAllRateValue(jsonChild.getString("overAllRateValue"));
                                    school.setOverAllRateImgValue(jsonChild.getString("overAllRateImgValue"));
                                    school.setOverAllMaxRateValue(jsonChild.getString("overAllMaxRateValue"));
                                    school.setIsFavourite(jsonChild.getBoolean("isFavourite"));
                                    school.setOverAllFRIImgValue(jsonChild.getString("overAllFRIImgValue"));
                                    school.setTemp(jsonChild.getBoolean("isTemp"));

                                    // Each school that has employmentTeaches gets a new list and a
                                    // new adapter on the single recycler_employment_teach view.
                                    // After the loop, that view shows the entries of the last such
                                    // school in the array.
                                    if (!jsonChild.isNull("employmentTeaches")) {
                                        JSONArray employmentJsonarray = jsonChild.getJSONArray("employmentTeaches");
                                        mArrayEmploymentTeach = new ArrayList<>();
                                        for (int j = 0; j < employmentJsonarray.length(); j++) {
                                            JSONObject jsonObject = employmentJsonarray.getJSONObject(j);
                                            EmploymentTeaches employmentTeaches = new EmploymentTeaches();
                                            employmentTeaches.setSubject(jsonObject.getString("subjectTaught"));
                                            employmentTeaches.setClassteach(jsonObject.getString("classesTeached"));
                                            mArrayEmploymentTeach.add(employmentTeaches);
                                        }
                                        employmentTeacheAdapter = new EmploymentTeacheAdapter(mContext, mArrayEmploymentTeach);
                                        recycler_employment_teach.setAdapter(employmentTeacheAdapter);
                                        recycler_employment_teach.setLayoutManager(new GridLayoutManager(OtherMyProfileActivity.this, 1));
                                    }
                                    mArraySchoolList.add(school);
                                }
                                // EmploymentAdapter is built with no ClickRating listener, unlike
                                // the student and user school adapters below.
                                employmentAdapter = new EmploymentAdapter(mContext, mactivity, mArraySchoolList);
                                item_recycler_teacherListing.setAdapter(employmentAdapter);
                                item_recycler_teacherListing.setLayoutManager(new GridLayoutManager(OtherMyProfileActivity.this, 1));
                            }
                        }
                        // A non-null studentSchoolList shows its card. An empty array hides only
                        // the recycler, so the card stays visible with no rows.
                        if (data.isNull("studentSchoolList")) {
                            linear_school_listing.setVisibility(View.GONE);
                        } else {
                            linear_school_listing.setVisibility(View.VISIBLE);
                            JSONArray studentSchoolJSonarray = data.getJSONArray("studentSchoolList");
                            mArraySchoolList = new ArrayList<>();
                            if (studentSchoolJSonarray.length() > 0) {
                                for (int i = 0; i < studentSchoolJSonarray.length(); i++) {
                                    School school = new School();
                                    JSONObject jsonChild = studentSchoolJSonarray.getJSONObject(i);
                                    // setInstituteID is called twice for each student school; the
                                    // later instituteID value replaces userInstituteID, so the
                                    // stored ID is instituteID.
                                    school.setInstituteID(jsonChild.getInt("userInstituteID"));
                                    school.setInstituteName(jsonChild.getString("instituteName"));
                                    school.setAddress1(jsonChild.getString("address1"));
                                    school.setAddress2(jsonChild.getString("address2"));
                                    school.setLocationName(jsonChild.getString("locationName"));
                                    school.setCityName(jsonChild.getString("cityName"));
                                    school.setPostCode(jsonChild.getString("postCode"));
                                    school.setInstituteID(jsonChild.getInt("instituteID"));
                                    school.setAssociatedSince(jsonChild.getString("associatedSince"));
                                    // The logo goes to setPhotoUrl here, while the employment and
                                    // user school lists store it with setSchoolLogo.
                                    school.setPhotoUrl(jsonChild.getString("schoolLogo"));
                                    school.setOverAllRateImgValue(jsonChild.getString("overAllRateImgValue"));
                                    school.setOverAllRateValue(jsonChild.getString("overAllRateValue"));
                                    school.setIsFavourite(jsonChild.getBoolean("isFavourite"));
                                    school.setReviewCount(jsonChild.getString("reviewCount"));
                                    school.setOverAllFRIImgValue(jsonChild.getString("overAllFRIImgValue"));
                                    school.setTemp(jsonChild.getBoolean("isTemp"));
                                    mArraySchoolList.add(school);
                                }
                                // The final local is what the listener below restores into the
                                // field before delegating to item_clicked.
                                final ArrayList<School> studentSchools = mArraySchoolList;
                                mySchoollListingAdapter = new MySchoollListingAdapter(mContext, mactivity, studentSchools, new ClickRating() {
                                    @Override
                                    public void item_clicked(int position, String type) {
                                        mArraySchoolList = studentSchools;
                                        OtherMyProfileActivity.this.item_clicked(position, type);
                                    }
                                });
                                item_recycler_schoolListing.setAdapter(mySchoollListingAdapter);
                                item_recycler_schoolListing.setLayoutManager(new GridLayoutManager(OtherMyProfileActivity.this, 1));
                            } else {
                                item_recycler_schoolListing.setVisibility(View.GONE);
                            }
                        }
                        // A non-null userSchoolList shows its header even for an empty array. With
                        // entries, it gets its own adapter and a restoring listener, like the
                        // student list.
                        if (data.isNull("userSchoolList")) {
                            linear_mySchoolHeader.setVisibility(View.GONE);
                        } else {
                            linear_mySchoolHeader.setVisibility(View.VISIBLE);
                            JSONArray userSchoolJSonarray = data.getJSONArray("userSchoolList");
                            mArraySchoolList = new ArrayList<>();
                            if (userSchoolJSonarray.length() > 0) {
                                for (int i = 0; i < userSchoolJSonarray.length(); i++) {
                                    School school = new School();
                                    JSONObject jsonChild = userSchoolJSonarray.getJSONObject(i);
                                    school.setInstituteID(jsonChild.getInt("instituteID"));
                                    school.setInstituteName(jsonChild.getString("instituteName"));
                                    school.setAddress1(jsonChild.getString("address1"));
                                    school.setAddress2(jsonChild.getString("address2"));
                                    school.setLocationName(jsonChild.getString("locationName"));
                                    school.setCityName(jsonChild.getString("cityName"));
                                    school.setPostCode(jsonChild.getString("postCode"));
                                    school.setSchoolLogo(jsonChild.getString("schoolLogo"));
                                    school.setAssociatedSince(jsonChild.getString("associatedSince"));
                                    school.setReviewCount(jsonChild.getString("reviewCount"));
                                    school.setOverAllRateValue(jsonChild.getString("overAllRateValue"));
                                    school.setOverAllRateImgValue(jsonChild.getString("overAllRateImgValue"));
                                    school.setOverAllMaxRateValue(jsonChild.getString("overAllMaxRateValue"));
                                    school.setIsFavourite(jsonChild.getBoolean("isFavourite"));
                                    school.setOverAllFRIImgValue(jsonChild.getString("overAllFRIImgValue"));
                                    school.setTemp(jsonChild.getBoolean("isTemp"));
                                    mArraySchoolList.add(school);
                                }
                                final ArrayList<School> userSchools = mArraySchoolList;
                                mySchoollListingAdapter = new MySchoollListingAdapter(mContext, mactivity, userSchools, new ClickRating() {
                                    @Override
                                    public void item_clicked(int position, String type) {
                                        mArraySchoolList = userSchools;
                                        OtherMyProfileActivity.this.item_clicked(position, type);
                                    }
                                });
                                item_recycler_mySchool.setAdapter(mySchoollListingAdapter);
                                item_recycler_mySchool.setLayoutManager(new GridLayoutManager(OtherMyProfileActivity.this, 1));
                            }
                        }
                        // The centre, tutor, co-curricular and teacher sections share one rule: a
                        // non-null key shows the header, and only a non-empty array gets an
                        // adapter, so an empty array leaves a header with no rows.
                        if (data.isNull("userCentreList")) {
                            linear_myCenterHeader.setVisibility(View.GONE);
                        } else {
                            linear_myCenterHeader.setVisibility(View.VISIBLE);
                            JSONArray centreJSonarray = data.getJSONArray("userCentreList");
                            centreModelArrayList = new ArrayList<>();
                            if (centreJSonarray.length() > 0) {
                                for (int i = 0; i < centreJSonarray.length(); i++) {
                                    JSONObject jsonChild = centreJSonarray.getJSONObject(i);
                                    CentreModel centreModel = new CentreModel();
                                    centreModel.setUserCentreID(jsonChild.getInt("userCentreID"));
                                    centreModel.setCentreID(jsonChild.getInt("centreID"));
                                    centreModel.setCentreName(jsonChild.getString("centreName"));
                                    centreModel.setLocationName(jsonChild.getString("locationName"));
                                    centreModel.setCityName(jsonChild.getString("cityName"));
                                    centreModel.setPhotoUrl(jsonChild.getString("centreLogo"));
                                    centreModel.setReviewCount(jsonChild.getString("reviewCount"));
                                    centreModel.setOverAllRateValue(jsonChild.getString("overAllRateValue"));
                                    centreModel.setOverAllMaxRateValue(jsonChild.getString("overAllMaxRateValue"));
                                    centreModel.setOverAllRateImgValue(jsonChild.getString("overAllRateImgValue"));
                                    // A centre's isFavourite flag is stored through
                                    // setAddToCompare; the tutor, co-curricular and teacher models
                                    // below do the same.
                                    centreModel.setAddToCompare(jsonChild.getBoolean("isFavourite"));
                                    centreModel.setTemp(jsonChild.getBoolean("isTemp"));
                                    centreModelArrayList.add(centreModel);
                                }
                                myCenterListingAdapter = new MyCenterListingAdapter(mContext, mactivity, centreModelArrayList);
                                item_recycler_myCenter.setAdapter(myCenterListingAdapter);
                                item_recycler_myCenter.setLayoutManager(new GridLayoutManager(OtherMyProfileActivity.this, 1));
                            }

                        }
                        if (data.isNull("userTutorList")) {
                            linear_myTutorHeader.setVisibility(View.GONE);
                        } else {
                            linear_myTutorHeader.setVisibility(View.VISIBLE);
                            JSONArray tutorJSonarray = data.getJSONArray("userTutorList");
                            tutorModelArrayList = new ArrayList<>();
                            if (tutorJSonarray.length() > 0) {
                                for (int i = 0; i < tutorJSonarray.length(); i++) {
                                    JSONObject jsonChild = tutorJSonarray.getJSONObject(i);
                                    TutorModel tutorModel = new TutorModel();
                                    tutorModel.setUserTutorID(jsonChild.getInt("userTutorID"));
                                    tutorModel.setTutorID(jsonChild.getInt("tutorID"));
                                    tutorModel.setTutorName(jsonChild.getString("tutorName"));
                                    tutorModel.setLocationName(jsonChild.getString("locationName"));
                                    tutorModel.setCityName(jsonChild.getString("cityName"));
                                    tutorModel.setPhotoUrl(jsonChild.getString("tutorLogo"));
                                    tutorModel.setReviewCount(jsonChild.getString("reviewCount"));
                                    tutorModel.setOverAllRateValue(jsonChild.getString("overAllRateValue"));
                                    tutorModel.setOverAllMaxRateValue(jsonChild.getString("overAllMaxRateValue"));
                                    tutorModel.setOverAllRateImgValue(jsonChild.getString("overAllRateImgValue"));
                                    tutorModel.setAddToCompare(jsonChild.getBoolean("isFavourite"));
                                    tutorModel.setOverAllFRIImgValue(jsonChild.getString("overAllFRIImgValue"));
                                    tutorModel.setTemp(jsonChild.getBoolean("isTemp"));
                                    tutorModelArrayList.add(tutorModel);
                                }
                                myTutorListingAdapter = new MyTutorListingAdapter(mContext, mactivity, tutorModelArrayList);
                                item_recycler_myTutor.setAdapter(myTutorListingAdapter);
                                item_recycler_myTutor.setLayoutManager(new GridLayoutManager(OtherMyProfileActivity.this, 1));
                            }
                        }
                        if (data.isNull("userCocurricularList")) {
                            linear_myCoCheader.setVisibility(View.GONE);
                        } else {
                            linear_myCoCheader.setVisibility(View.VISIBLE);
                            JSONArray cocJSonarray = data.getJSONArray("userCocurricularList");
                            cocurricularModelArrayList = new ArrayList<>();
                            if (cocJSonarray.length() > 0) {
                                for (int i = 0; i < cocJSonarray.length(); i++) {
                                    JSONObject jsonChild = cocJSonarray.getJSONObject(i);
                                    CocurricularModel cocurricularModel = new CocurricularModel();
                                    cocurricularModel.setUserCocurricularID(jsonChild.getInt("userCocurricularID"));
                                    cocurricularModel.setCocurricularID(jsonChild.getInt("cocurricularID"));
                                    cocurricularModel.setCocurricularName(jsonChild.getString("cocurricularName"));
                                    cocurricularModel.setLocationName(jsonChild.getString("locationName"));
                                    cocurricularModel.setCityName(jsonChild.getString("cityName"));
                                    cocurricularModel.setPhotoUrl(jsonChild.getString("logo"));
                                    cocurricularModel.setReviewCount(jsonChild.getString("reviewCount"));
                                    cocurricularModel.setAverageRating(jsonChild.getString("averageRating"));
                                    cocurricularModel.setOverAllRateValue(jsonChild.getString("overAllRateValue"));
                                    cocurricularModel.setAddToCompare(jsonChild.getBoolean("isFavourite"));
                                    cocurricularModel.setOverAllRateImgValue(jsonChild.getString("overAllRateImgValue"));
                                    cocurricularModel.setTemp(jsonChild.getBoolean("isTemp"));
                                    cocurricularModelArrayList.add(cocurricularModel);
                                }
                                myCoCAdapter = new MyCoCAdapter(mContext, mactivity, cocurricularModelArrayList);
                                item_recycler_mycoc.setAdapter(myCoCAdapter);
                                item_recycler_mycoc.setLayoutManager(new GridLayoutManager(OtherMyProfileActivity.this, 1));
                            }
                        }
                        if (data.isNull("userTeacherList")) {
                            linear_myTeacherheader.setVisibility(View.GONE);
                        } else {
                            linear_myTeacherheader.setVisibility(View.VISIBLE);
                            JSONArray myTeacherJSonarray = data.getJSONArray("userTeacherList");
                            teacherModelArrayList = new ArrayList<>();
                            if (myTeacherJSonarray.length() > 0) {
                                for (int i = 0; i < myTeacherJSonarray.length(); i++) {
                                    JSONObject jsonChild = myTeacherJSonarray.getJSONObject(i);
                                    TeacherModel teacherModel = new TeacherModel();
                                    teacherModel.setUserTeacherID(jsonChild.getInt("userTeacherID"));
                                    teacherModel.setTeacherID(jsonChild.getInt("teacherID"));
                                    teacherModel.setTeacherName(jsonChild.getString("teacherName"));
                                    teacherModel.setLocationName(jsonChild.getString("locationName"));
                                    teacherModel.setCityName(jsonChild.getString("cityName"));
                                    teacherModel.setPhotoUrl(jsonChild.getString("teacherLogo"));
                                    teacherModel.setReviewCount(jsonChild.getString("reviewCount"));
                                    teacherModel.setAverageRateValue(jsonChild.getString("averageRating"));
                                    teacherModel.setOverAllRateValue(jsonChild.getString("overAllRateValue"));
                                    teacherModel.setAddToCompare(jsonChild.getBoolean("isFavourite"));
                                    teacherModel.setOverAllRateImgValue(jsonChild.getString("overAllRateImgValue"));
                                    teacherModel.setTemp(jsonChild.getBoolean("isTemp"));
                                    teacherModelArrayList.add(teacherModel);
                                }
                                // this is the activity here, not an anonymous class, so teacher
                                // taps call the activity's item_clicked directly, and its Teacher
                                // branch reads teacherModelArrayList.
                                myTeacherListingAdapter = new MyTeacherListingAdapter(mContext, mactivity, teacherModelArrayList, this);
                                item_recycler_myteacher.setAdapter(myTeacherListingAdapter);
                                item_recycler_myteacher.setLayoutManager(new GridLayoutManager(OtherMyProfileActivity.this, 1));
                            }
                        }
                        // Runs after every list has been built. When userSchoolList and employment
                        // are both non-null, the user school header made visible above is hidden
                        // again, so this check must stay after that branch.
                        if (!data.isNull("userSchoolList") && !data.isNull("employment")) {
                            linear_mySchoolHeader.setVisibility(View.GONE);
                        }

                    }
                }
                // Sent after every profile reply that parses without an exception, whether or not
                // success was true; its reply is what stops the loader.
                getFRIdata();
            } else if (requestType.equalsIgnoreCase("GetFRIValue")) {
                // The loader is stopped here rather than after the profile reply, so it stays up
                // through both requests.
                loaderControl.stop();
                if (response.getBoolean("success")) {
                    // Defaults for JSON null values are level "-", title "Parent ZQ - " and
                    // description "NA". A reply with success false shows "-", an empty description
                    // and the default title.
                    if (response.isNull("friLevelParent"))
                        tv_fri_parent_number.setText("-");
                    else {
                        String friLebel = response.getString("friLevelParent");
                        tv_fri_parent_number.setText(friLebel);
                    }
                    if (response.isNull("indexTitleParent"))
                        tv_fri_parent.setText("Parent ZQ - ");
                    else {
                        String friTile = response.getString("indexTitleParent");
                        // The title gets " - " appended; for example, a title T is shown as "T -
                        // ".
                        tv_fri_parent.setText(friTile + " - ");
                    }
                    if (response.isNull("friLevelDescParent"))
                        fri_description.setText("NA");
                    else {
                        String description = response.getString("friLevelDescParent");
                        fri_description.setText(description);
                    }
                } else {
                    tv_fri_parent_number.setText("-");
                    fri_description.setText("");
                    tv_fri_parent.setText("Parent ZQ - ");
                }
                // The top section is shown whether success was true or false.
                linear_topView.setVisibility(View.VISIBLE);
            } else if (requestType.equalsIgnoreCase("ApplyJob")) {
                try {
                    if (response.getBoolean("success")) {
                        String message = response.getString("message");
                        // Shows the fileName field, which onActivityResult sets to the picked
                        // file's name. On the send-anyway path an empty FileName is sent, but this
                        // line still shows the field's earlier value.
                        tvfile_name.setText(fileName);
                        if (fileName.endsWith(".pdf")) {
                            iv_pdfView.setImageResource(R.mipmap.v_pdffile);
                        } else {
                            iv_pdfView.setImageResource(R.mipmap.v_docfile);
                        }
                        // Dismissal waits 2000 ms after the reply. The progress animation takes
                        // about 1.6 s (100 steps of 16 ms) from the moment the dialog opens, so
                        // the bar normally reaches 100% before the dialog closes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // uploadDialog is null if the progress dialog was never opened, as
                                // on the send-anyway path when no file was ever picked.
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
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastMessage.showToast(mContext, message);
                            resume_upload_card.setVisibility(View.GONE);
                        }
                    }, 1000);
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.CheckTeacherVoting)) {
                if (response.getBoolean("success")) {
                    if (response.has("canVote")) {
                        canVote = response.getBoolean("canVote");
                        // nextVoteTime is read only when canVote is present; getLong throws if it
                        // is missing, which ends the branch before any screen opens.
                        nextvotetime = response.getLong("nextVoteTime");
                        if (canVote) {
                            Intent intent = new Intent(this, OverAllTeacherRatingActivity.class);
                            // item_position was stored by item_clicked when the request was sent,
                            // and the teacher ID goes under the instituteID extra.
                            intent.putExtra("instituteID", teacherModelArrayList.get(item_position).getTeacherID());
                            startActivity(intent);
                            OtherMyProfileActivity.this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        } else {
                            // This is MessageAlert's dialog, not this activity's method of the
                            // same name; it receives nextvotetime.
                            MessageAlert.jobApplyProgressDialog(mactivity, nextvotetime);
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CheckSchoolVoting)) {
                if (response.getBoolean("success")) {
                    if (response.has("canVote")) {
                        canVote = response.getBoolean("canVote");
                        nextvotetime = response.getLong("nextVoteTime");
                        if (canVote) {
                            Intent intent = new Intent(this, OverAllSchoolRatingActivity.class);
                            // Reads the list that the school listener restored, taking the name
                            // and ID from the same position; reviewDone and rateDone are passed as
                            // the string "false".
                            intent.putExtra("schoolName", mArraySchoolList.get(item_position).getInstituteName());
                            intent.putExtra("instituteID", mArraySchoolList.get(item_position).getInstituteID());
                            intent.putExtra("reviewDone", "false");
                            intent.putExtra("rateDone", "false");
                            startActivity(intent);
                            OtherMyProfileActivity.this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        } else {
                            MessageAlert.jobApplyProgressDialog(mactivity, nextvotetime);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Called for every failed request; the loader is stopped for all request types, including
     * those that never started it.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        VolleyError networkError = error;
        String errorMessage = null;
        Logger.d("Volly", "Volley requester " + requestType);
        // Volley Error.......
        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                try {
                    errorMessage = new String(networkError.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // Show Error Message................
            try {
                JSONObject errorJson = new JSONObject(errorMessage);
                String msg = errorJson.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");

                // isNull is true when isLogout is absent or JSON null. So the session logout
                // alert, shown in addition to the plain alert, appears only when the key carries a
                // value, whatever that value is.
                boolean isLogout = errorJson.isNull("isLogout");
                if (!isLogout) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Builds a chooser with one targeted intent for each installed share-capable app whose package
     * name matches one of several substrings. Every intent carries the same name, number and email
     * text, taken from the latest profile reply.
     */
    private void callshare() {
        //Here are some targets to share to.
        List<Intent> targetedShareIntents = new ArrayList<Intent>();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Lists the activities that accept plain-text ACTION_SEND; when there are none, the method
        // does nothing.
        List<ResolveInfo> resInfos = OtherMyProfileActivity.this.getPackageManager().queryIntentActivities(shareIntent, 0);
        if (!resInfos.isEmpty()) {
            for (ResolveInfo resInfo : resInfos) {
                String packageName = resInfo.activityInfo.packageName;
                //////////////////////////////////////GMAIL//////////////////////////////
                if (packageName.contains("com.google.android.gm")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO); // it's not ACTION_SEND
                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<p style='font-family:calibri'><br>Profile Share:<br><br> <B> Name:</B> " + firstName + " " + lastName + "<br> <B> Mobile Number: </B> " + mobileNo + "<br> <B> Email ID: </B> " + emailID + "<br> </p>"));
                    intent.setPackage(packageName);
                    targetedShareIntents.add(intent);
                }
                //////////////////////////////////////WHATSAPP/////////////////////////////
                if (packageName.contains("com.whatsapp")) {// Check if package name Contains whatsApp Package name.
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, "Profile Share:" + "\nName: " + firstName + " " + lastName + "\nMobile Number:  " + mobileNo + "\nEmail ID:  " + emailID);
                    intent.setPackage(packageName);
                    targetedShareIntents.add(intent);
                }
                //////////////////////////////////////FACEBOOK//////////////////////////
                if (packageName.contains("com.facebook.katana")) { // Check if package name Contains Facebook Package name.
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, "Profile Share:" + "\nName: " + firstName + " " + lastName + "\nMobile Number:  " + mobileNo + "\nEmail ID:  " + emailID);
                    intent.setPackage(packageName);
                    targetedShareIntents.add(intent);
                }
                //////////////////////////////////Android Native Mail App//////////////////////////////
                if (packageName.contains("android.email")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO); // it's not ACTION_SEND
                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<p style='font-family:calibri'><br>Profile Share:<br><br> <B> Name:</B> " + firstName + " " + lastName + "<br> <B> Mobile Number: </B> " + mobileNo + "<br> <B> Email ID: </B> " + emailID + "<br> </p>"));
                    intent.setPackage(packageName);
                    targetedShareIntents.add(intent);
                }
                /////****************SMS**********************/////
                if (packageName.contains("messaging") || packageName.contains("mms") || packageName.contains("sms")) {
                    Intent intentsms = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
                    intentsms.putExtra("sms_body", "Profile Share:" + "\nName: " + firstName + " " + lastName + "\nMobile Number:  " + mobileNo + "\nEmail ID:  " + emailID);
                    intentsms.setPackage(packageName);
                    targetedShareIntents.add(intentsms);
                }
            }
            if (!targetedShareIntents.isEmpty()) {
                System.out.println("Have Intent");
                // The first collected intent becomes the chooser's main target and the rest are
                // added as EXTRA_INITIAL_INTENTS; removing it from the list first keeps it from
                // appearing twice.
                Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Choose app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
                startActivity(chooserIntent);
            } else {
                System.out.println("Do not Have Intent");
            }
        }
    }

    /**
     * Fills the reused analytics record on each resume. The network label is "WIFI" for Wi-Fi, the
     * network class from Utilities when the type is "MOBILE", and "NOT CONNECTED" for any other
     * result.
     */
    void setAnalyticData() {
        /*Set Analytic data & Insert Time*/
        appAnalyticData.setModulename(URL_Constant.myProfilePage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(OtherMyProfileActivity.this));
        String typeWifi = Utilities.getNetworkType(OtherMyProfileActivity.this);
        if (typeWifi.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (typeWifi.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(OtherMyProfileActivity.this));
        } else {
            //No network
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }


    /**
     * Stamps the out-time and hands the record to CRUD_AnalyticData for insertion; paired with
     * setAnalyticData, this stores one record per resume-to-pause visit.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(OtherMyProfileActivity.this);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    protected void onPause() {
        // Runs before super.onPause, so the record is written on every pause, including when the
        // picker or another screen opens on top.
        insertAnalyticRecord();
        super.onPause();
        Utilities utilities = new Utilities(mContext);
        utilities.setFirebaseAnalytics(URL_Constant.myProfilePage, "", "", "", mContext);
    }

    @Override
    public void onBackPressed() {
        // Unlike the toolbar back button, this path sets no slide animation before finishing.
        super.onBackPressed();
        finish();
    }

    /*Job Apply Dialog*/
    public void jobApplyDialog(Context context, String comeFrom) {
        selectDocDialog = new Dialog(context);
        Typeface roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        selectDocDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        selectDocDialog.setContentView(R.layout.job_apply_dialog);
        // Touching outside closes the dialog without uploading anything.
        selectDocDialog.setCanceledOnTouchOutside(true);
        selectDocDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView text_message = (TextView) selectDocDialog.findViewById(R.id.text_message);
        TextView dialogUploadSend = (TextView) selectDocDialog.findViewById(R.id.dialogUploadSend);
        TextView dialogSendAnyway = (TextView) selectDocDialog.findViewById(R.id.dialogSendAnyway);
        TextView heading = (TextView) selectDocDialog.findViewById(R.id.heading);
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
            public void onClick(View view) {
                // base64 is cleared so that a file encoded earlier is not sent again with the
                // empty name.
                base64 = "";
                uploadAttachFile("");
                selectDocDialog.dismiss();
            }
        });

        dialogUploadSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (comeFrom.equalsIgnoreCase("JobFragment")) {
                } else {
                }
                // The choice dialog is dismissed before the picker launches, so it is gone when
                // the result comes back.
                selectDocDialog.dismiss();
                Intent intent = new Intent(mContext, MainPdfActivity.class);
                // The result arrives in onActivityResult, which encodes and uploads the picked
                // file.
                startActivityForResult(intent, REQUEST_CODE_DOC);
            }
        });
    }

    /*Resume UpLoad Progress Dialog*/
    public void jobApplyProgressDialog(Context context, String comeFrom) {
        uploadDialog = new Dialog(context);
        Typeface roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        uploadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        uploadDialog.setContentView(R.layout.resume_upload_progress_dialog);
        uploadDialog.setCanceledOnTouchOutside(false);
        uploadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView text_message = (TextView) uploadDialog.findViewById(R.id.text_message);
        TextView heading = (TextView) uploadDialog.findViewById(R.id.heading);
        final ProgressBar mProgress = uploadDialog.findViewById(R.id.circularProgressbar);
        final TextView tvNo = (TextView) uploadDialog.findViewById(R.id.tvNo);
        final TextView text_file_Name = (TextView) uploadDialog.findViewById(R.id.text_file_Name);
        // fileName must already hold the picked name; onActivityResult sets it before calling this
        // method.
        text_file_Name.setText(fileName);
        Drawable myDrawable = getResources().getDrawable(R.drawable.circular);
        // Secondary progress is full and the maximum is 100, so pStatus maps directly to a
        // percentage; for example, pStatus 40 fills 40% and shows "40%".
        mProgress.setProgress(0);   // Main Progress
        mProgress.setSecondaryProgress(100); // Secondary Progress
        mProgress.setMax(100); // Maximum Progress
        mProgress.setProgressDrawable(myDrawable);
        text_message.setTypeface(roboto_regular);
        heading.setTypeface(roboto_mediumbold);
        text_file_Name.setTypeface(roboto_mediumbold);
        if (comeFrom.equalsIgnoreCase("JobFragment")) {
        } else {
        }
        uploadDialog.show();
        new Thread(new Runnable() {
            int pStatus = 0;

            @Override
            public void run() {
                while (pStatus < 100) {
                    pStatus += 1;
                    // Views may only be changed on the main thread, so each step posts its update
                    // to the main looper instead of touching mProgress or tvNo from the worker
                    // thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            mProgress.setProgress(pStatus);
                            tvNo.setText(pStatus + "%");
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

    /**
     * Posts the base64 field and the given name as ResumeBase64String and FileName, tagged
     * ApplyJob. The parameter hides the fileName field, so the name sent is the argument, while
     * the ApplyJob reply displays the field.
     */
    private void uploadAttachFile(String fileName) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ResumeBase64String", base64);
        params.put("FileName", fileName);
        UploadDocumentTest jsonObjectRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.UploadResume, params, this, "ApplyJob", ZamitSharedPref.getInstance(mContext).getToken());
        jsonObjectRequest.postUserRequest();
    }

    /**
     * Sends the ID as TeacherID; item_clicked passes a teacher ID here. The reply is routed by the
     * URL constant used as the tag.
     */
    private void getCheckTeacherVoting(int instituteId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("TeacherID", instituteId + "");
        UploadDocumentTest jsonObjectRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CheckTeacherVoting, params, this, URL_Constant.CheckTeacherVoting, ZamitSharedPref.getInstance(mContext).getToken());
        jsonObjectRequest.postUserRequest();
    }

    /**
     * Sends the ID as InstituteID, and the reply comes back under the CheckSchoolVoting tag for
     * the school branch of notifySuccess.
     */
    private void getCheckSchoolVoting(int instituteId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("InstituteID", instituteId + "");
        UploadDocumentTest jsonObjectRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CheckSchoolVoting, params, this, URL_Constant.CheckSchoolVoting, ZamitSharedPref.getInstance(mContext).getToken());
        jsonObjectRequest.postUserRequest();
    }

    /*Remove CV*/
    private void removeAttachFile() {
        HashMap<String, String> params = new HashMap<>();
        UploadDocumentTest jsonObjectRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveResume, params, this, "RemoveResume", ZamitSharedPref.getInstance(mContext).getToken());
        jsonObjectRequest.postUserRequest();
    }

    /*Encode to base64*/
    private String encodeFileToBase64Binary(String fileName)
            throws IOException, OutOfMemoryError {
        File file = new File(fileName);
        byte[] bytes = loadFile(file);
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Reads exactly file.length() bytes into one array. The loop keeps reading until the array is
     * full or read returns -1, because a single read may return fewer bytes than asked for.
     */
    private static byte[] loadFile(File file) throws IOException {
        InputStream is = new FileInputStream(file);
        long length = file.length();
        // The long length is cast to int, so the method relies on the file fitting in a single
        // int-sized array.
        byte[] bytes = new byte[(int) length];
        int offset = 0;
        int numRead = 0;
        while (offset < bytes.length
                && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
            offset += numRead;
        }
        // A stream that ends early leaves offset below the length, and that raises an IOException
        // naming the file instead of returning a partly filled array.
        if (offset < bytes.length) {
            throw new IOException("Could not completely read file "
                    + file.getName());
        }
        is.close();
        return bytes;
    }

    /**
     * Handles only the picker launched under REQUEST_CODE_DOC with RESULT_OK. Android delivers
     * this before onResume, so the profile reload in onResume is sent right after the upload
     * request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_DOC && resultCode == RESULT_OK) {
            try {
                String resFilePath = data.getStringExtra("filepath");
                // The name is the text after the last "/"; for example, "/x/y/cv.pdf" gives
                // "cv.pdf". A path without "/" gives lastIndexOf -1, so the whole path is used.
                fileName = resFilePath.substring(resFilePath.lastIndexOf("/") + 1);
                // The progress dialog opens before encoding, because it reads fileName, which is
                // set on the line above.
                jobApplyProgressDialog(mContext, "JobFragment");
                base64 = encodeFileToBase64Binary(resFilePath);
                uploadAttachFile(fileName);
            } catch (IOException e) {
                // If the file cannot be fully read, the progress dialog is closed and no upload
                // request is sent.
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
     * Stores the tapped position and sends the voting check for it; the matching reply in
     * notifySuccess reads item_position again. "Teacher" reads teacherModelArrayList and "School"
     * reads mArraySchoolList, compared case-insensitively, and any other type only stores the
     * position. For example, position 2 with type School sends the institute ID of the third row
     * in the list the listener restored.
     */
    @Override
    public void item_clicked(int position, String type) {
        item_position = position;
        if (type.equalsIgnoreCase("Teacher")) {
            institueID = teacherModelArrayList.get(position).getTeacherID();
            getCheckTeacherVoting(institueID);
        } else if (type.equalsIgnoreCase("School")) {
            institueID = mArraySchoolList.get(position).getInstituteID();
            getCheckSchoolVoting(institueID);
        }
    }
}
