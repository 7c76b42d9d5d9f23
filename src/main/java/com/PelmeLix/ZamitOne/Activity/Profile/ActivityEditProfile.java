package com.PelmeLix.ZamitOne.Activity.Profile;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ChangePasswordActivity;
import com.PelmeLix.ZamitOne.Adapter.ChildListAdapter;
import com.PelmeLix.ZamitOne.Adapter.EditCenterListingAdapter;
import com.PelmeLix.ZamitOne.Adapter.EditMyCocurricularListAdapter;
import com.PelmeLix.ZamitOne.Adapter.EditRoleListingAdapter;
import com.PelmeLix.ZamitOne.Adapter.EditSchoolListingAdapter;
import com.PelmeLix.ZamitOne.Adapter.EditTeacherListingAdapter;
import com.PelmeLix.ZamitOne.Adapter.EditTutorListingAdapter;
import com.PelmeLix.ZamitOne.Adapter.EmploymentAdapter;
import com.PelmeLix.ZamitOne.Adapter.EmploymentTeacheAdapter;
import com.PelmeLix.ZamitOne.Adapter.MySchoollListingAdapter;
import com.PelmeLix.ZamitOne.Adapter.ParentListAdapter;
import com.PelmeLix.ZamitOne.Adapter.SpinnerAdapter;
import com.PelmeLix.ZamitOne.CropImage.CropImage;
import com.PelmeLix.ZamitOne.Fragment.JobFragment;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.EditProfileListRefreshListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.Spinner_ItemSelectionListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.CentreModel;
import com.PelmeLix.ZamitOne.Model.Child;
import com.PelmeLix.ZamitOne.Model.City;
import com.PelmeLix.ZamitOne.Model.CocurricularModel;
import com.PelmeLix.ZamitOne.Model.Country;
import com.PelmeLix.ZamitOne.Model.EmploymentTeaches;
import com.PelmeLix.ZamitOne.Model.Location;
import com.PelmeLix.ZamitOne.Model.Parent;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.Model.State;
import com.PelmeLix.ZamitOne.Model.TeacherModel;
import com.PelmeLix.ZamitOne.Model.TutorModel;
import com.PelmeLix.ZamitOne.Model.UserRole;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.FilePath;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.LogoutController;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Edit Profile Screen
 */

public class ActivityEditProfile extends Activity implements IResult, View.OnClickListener, Spinner_ItemSelectionListener, DataInsertListener, EditProfileListRefreshListener
{
    /**
     * The name, contact, address and about fields are read with trim() whenever an update map is
     * built; editText_user_mail is filled from the profile reply and then disabled, so the address
     * sent back is the one that was loaded.
     */
    EditText ediText_userFirstName, ediText_userLastName, editText_user_mail,
            editText_user_address1, editText_user_address2, editText_user_postalCode,
            editText_user_mobileNumber, edit_about;
    /**
     * Declared as a TextView rather than an EditText, yet it is validated and sent as middleName
     * in updateProfile like the other name fields.
     */
    TextView ediText_userMiddleName;
    RelativeLayout mainScroll;
    /**
     * Started before the first profile load and before an OTP request; notifySuccess and
     * notifyError both stop it as their first step, whatever the reply.
     */
    LoaderControl loaderControl;
    EditRoleListingAdapter roleListingAdapter;
    MySchoollListingAdapter mySchoollListingAdapter;
    /**
     * Static, and reassigned by showOtpDialog each time an OTP dialog is built, so it refers to
     * the input of the most recent dialog.
     */
    public static EditText edit_Otp;
    TextView tv_mySchool, tv_myCenter, tv_myTutor, tv_curricular;
    /**
     * Request code for the gallery image picker; onActivityResult tells it apart from
     * CAMERA_CAPTURE_IMAGE_REQUEST_CODE, REQUEST_CODE_DOC and code 1, which is used for the crop
     * screen.
     */
    private static final int SELECT_FILE = 200;

    /**
     * Base64 text of the resume picked last, set in onActivityResult just before uploadAttachFile
     * reads it into the ResumeBase64String field.
     */
    private String base64;
    /**
     * Resume file name: first taken from resumeFileName in the profile reply, then replaced by the
     * last path segment of a newly picked file, which the progress dialog and the ApplyJob reply
     * show.
     */
    private String fileName;
    private String resumePath;
    /**
     * Resume limit in whole megabytes, kept as text; it is set only when the profile reply carries
     * resumeSizeLimit, and stays null otherwise, in which case Integer.parseInt in
     * onActivityResult throws.
     */
    private String resumeSizeLimit;
    /**
     * Section cards: each is shown or hidden by whether its list in the profile reply is null, and
     * refreshlistdata hides the school, centre, tutor, teacher and co-curricular cards by name.
     */
    CardView linear_teacher_employment_listing, linear_school_listing, linear_mySchoolHeader, linear_myCoCheader, resume_upload_card, linear_myCenterHeader, linear_myTutorHeader, linear_myTeacherheader,
            linear_children_listing, linear_parent_listing;
    LinearLayout back_layout, parent_layout, linear_changePassword, isdcodelayout;
    TextView title, tv_teacher, tv_children_header, tv_parent_header,
            text_cancle, text_finish, tv_employment_header, tv_teachHeader, tv_changePassword,
            text_add_button, tv_role_header, tv_addnewRole, tv_about, edit_count, tv_profile_detail_header,
            text_profile_country, text_profile_state, text_profile_city, text_profile_location, tv_school_header,
            tv_resume, tv_remove_cv, tv_change_cv, tvfile_name;
    ScrollView profileeditscroll;
    ProgressBar progressBar;
    View mobilenumberline;
    EmploymentAdapter employmentAdapter;
    EmploymentTeacheAdapter employmentTeacheAdapter;
    RecyclerView recyclerView_editRole, item_recycler_teacherListing, recycler_employment_teach, item_recycler_schoolListing, item_recycler_mySchool, item_recycler_myCenter, item_recycler_myTutor, item_recycler_mycoc;
    RecyclerView item_recycler_myteacher, item_recycler_childListing, item_recycler_parentListing;
    /**
     * Assigned for both the student school list and the user school list, so after a load it
     * refers to whichever of the two sections was built last.
     */
    EditSchoolListingAdapter editSchoolListingAdapter;
    EditCenterListingAdapter editCenterListingAdapter;
    EditTutorListingAdapter editTutorListingAdapter;
    EditTeacherListingAdapter editTeacherListingAdapter;
    EditMyCocurricularListAdapter editMyCocurricularListAdapter;
    ChildListAdapter childListAdapter;
    ParentListAdapter parentListAdapter;
    /**
     * Rebuilt on every open and kept in fields so onItemClick can dismiss the popup that produced
     * the selection; window_name decides which field it uses.
     */
    PopupWindow stateWindow, cityWindow, locationWindow, countryWindow, isd_Window;
    /**
     * Each popup drops down under its line; the state, city and location popups also take their
     * width from countryline, not from their own line.
     */
    View countryline, stateline, cityline, locationline;
    private ArrayAdapter<String> countryArrayAdapter, stateArrayAdapter, cityArrayAdapter, locationArrayAdapter;
    ImageView img_myProfile, image_change_profile, iv_pdfView;
    Activity mactivity;
    LinearLayoutManager mLayoutManager;
    /**
     * Loaded from assets once in onCreate and reused by the form and the OTP and photo dialogs;
     * jobApplyProgressDialog loads its own copies.
     */
    Typeface roboto_mediumbold, roboto_regular, roboto_light;
    AlertDialog alertDialog;
    /**
     * Character budget for the about text: mTextEditorWatcher shows MAX_COUNT minus the current
     * length, so 35 typed characters show 165.
     */
    static int MAX_COUNT = 200;
    /**
     * The single OTP countdown; showOtpDialog and the resend handler cancel the previous instance
     * before creating a new one, so only one timer writes to tv_timer at a time.
     */
    MyCount counter;
    /**
     * Static like edit_Otp and reassigned with each new OTP dialog; its clickable state is
     * switched off on tap and back on after a VerifyOtp error or an UpdateMobile success.
     */
    public static TextView verify_Otp;
    TextView tv_reSend, tv_timer, tv_not_received;
    LinearLayout resend_layout;
    Dialog otpdialog;
    TextView isdcode;
    /**
     * Request code for the camera intent started in captureImage and matched in onActivityResult.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    /**
     * Set in captureImage to the FileProvider content URI the camera writes into; the same URI is
     * granted to every camera app that can handle the intent.
     */
    Uri uri;
    public static String instituteaddress;
    /**
     * True between onStart and onStop; being static, it holds the state of whichever instance
     * started or stopped last.
     */
    public static boolean isActive;
    Context mContext;
    /**
     * mobileNo is the number loaded from the server and is what updateProfile compares the field
     * against to decide whether an OTP is needed; selectedISD stays "" until a code is loaded or
     * picked, and Save refuses a mobile number while it is empty.
     */
    String emailID, mobileNo, selectedISD = "";
    /**
     * Each location level is kept twice: an mArray list holds the records with IDs and a plain
     * list holds the names shown in the popup; onItemClick indexes the record list with the popup
     * position, so both lists of a level must always be rebuilt together from the same reply.
     */
    ArrayList<City> mArrayCity = new ArrayList<>();
    ArrayList<UserRole> mRoleList;
    ArrayList<Parent> mArrayParentList;
    ArrayList<State> mArraystate = new ArrayList<>();
    ArrayList<Child> mArrayChildList;
    ArrayList<EmploymentTeaches> mArrayEmploymentTeach;
    ArrayList<Country> mArrayCountry = new ArrayList<>();
    ArrayList<Location> mArrayLocation = new ArrayList<>();
    List<String> listCountry = new ArrayList<String>();
    List<String> listState = new ArrayList<String>();
    List<String> listCity = new ArrayList<String>();
    List<String> listLocation = new ArrayList<String>();
    ArrayList<School> mArraySchoolList;
    /**
     * ISD codes each prefixed with "+", rebuilt from countryCode in the profile reply; the ISD
     * popup opens only when this list is non-null and non-empty.
     */
    ArrayList<String> isdcodelist;
    /**
     * The four location IDs are filled from the profile reply, set to "" when a higher level
     * changes in onItemClick, and sent unchanged in the update maps; instituteId, institutename
     * and instituteurl end up holding the last entry of userSchoolList.
     */
    String cityID, stateID, locationID, countryID, iamAID, instituteId = "", institutename = "", instituteurl = "";
    Bitmap imageBitmap;
    /**
     * imagebase64 is the cropped photo as Base64 JPEG, read when the delayed upload runs;
     * window_name is "Country", "State", "City", "Location" or "isd", and any value other than the
     * first four lands in the ISD branch of onItemClick.
     */
    String imagebase64, window_name;
    /**
     * The role flags and isResumeUploaded come straight from the profile reply; isfirsttime is set
     * in onCreate and by getCityfirsttime and cleared when the first-time city reply or error
     * arrives; isSchoolAdded tells whether userSchoolList was non-null.
     */
    boolean getdata = true, isMyProfile = false, isfirsttime = false, isNonTeachingStaff, isParent, isTeacher, isSchool, isStudent, isNotInList, isResumeUploaded, isSchoolAdded;
    ArrayList<CentreModel> centreModelArrayList = new ArrayList<>();
    ArrayList<TutorModel> tutorModelArrayList = new ArrayList<>();
    ArrayList<TeacherModel> teacherModelArrayList = new ArrayList<>();
    ArrayList<CocurricularModel> cocurricularModelArrayList = new ArrayList<>();
    /**
     * ISD code from the profile reply, without "+"; when it is not blank it seeds selectedISD and
     * the label gets "+" in front, while popup picks store the "+" form, and both are stripped of
     * "+" before sending.
     */
    String userisdcode = "";
    /**
     * One record reused for the whole visit: setAnalyticData fills the in-time, app version and
     * network on each resume, and insertAnalyticRecord stamps the out-time and stores a row.
     */
    AppAnalyticData appAnalyticData;
    Dialog selectDocDialog;
    boolean savedata = false;
    /**
     * Request code for the resume chooser opened from tv_change_cv; onActivityResult handles it
     * before its image cases.
     */
    private int REQUEST_CODE_DOC = 234;
    /**
     * Resume upload progress dialog; it is null until the first resume is picked, which is why
     * every dismiss is guarded by a null check.
     */
    Dialog uploadDialog;
    /**
     * Lets only the first getEditProfileData call show the loader; onCreate and the first onResume
     * both load, and later reloads refresh the form without it.
     */
    boolean showloder = true;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_edit_profile);
        // Created before onResume runs, because setAnalyticData writes straight into this object.
        appAnalyticData = new AppAnalyticData();
        isfirsttime = true;
        Utilities.checkApiLevel(ActivityEditProfile.this);
        mContext = this;
        mactivity = this;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");

        // Asks for six permissions at once with request code 0, but only when the camera
        // permission is missing; the photo dialog later checks and requests its own
        // five-permission set with code 1.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(
                    this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_SMS}, 0);
        }

        mLayoutManager = new LinearLayoutManager(this);
        back_layout = findViewById(R.id.back_layout);
        title = findViewById(R.id.title);
        tv_teacher = findViewById(R.id.tv_teacher);
        text_cancle = findViewById(R.id.text_cancle);
        text_finish = findViewById(R.id.text_finish);
        ediText_userMiddleName = findViewById(R.id.edttext_middlename);
        text_finish.setText("Save");
        text_finish.setTextColor(getResources().getColor(R.color.activeorange));
        parent_layout = findViewById(R.id.parent_layout);
        title.setText("Edit Profile");
        tv_changePassword = findViewById(R.id.tv_changePassword);
        linear_changePassword = findViewById(R.id.linear_changePassword);
        // The change-password row is shown only when the stored login type is an empty string; any
        // other stored value hides it.
        if (ZamitSharedPref.getInstance(ActivityEditProfile.this).getLoginType().equalsIgnoreCase(""))
        {
            linear_changePassword.setVisibility(View.VISIBLE);
        }
        else
        {
            linear_changePassword.setVisibility(View.GONE);
        }
        text_add_button = findViewById(R.id.text_add_button);
        // The add button starts hidden; Save, wired further down, is the visible submit action.
        text_add_button.setVisibility(View.GONE);
        img_myProfile = findViewById(R.id.img_myProfile);
        image_change_profile = findViewById(R.id.image_change_profile);
        tv_role_header = findViewById(R.id.tv_role_header);
        tv_addnewRole = findViewById(R.id.tv_addnewRole);
        tv_about = findViewById(R.id.tv_about);
        edit_count = findViewById(R.id.edit_count);
        recyclerView_editRole = findViewById(R.id.recyclerView_editRole);
        tv_profile_detail_header = findViewById(R.id.tv_profile_detail_header);
        text_profile_country = findViewById(R.id.text_profile_country);
        text_profile_state = findViewById(R.id.text_profile_state);
        text_profile_city = findViewById(R.id.text_profile_city);
        text_profile_location = findViewById(R.id.text_profile_location);
        profileeditscroll = findViewById(R.id.profileeditscroll);
        tv_resume = findViewById(R.id.tv_resume);
        tv_remove_cv = findViewById(R.id.tv_remove_cv);
        tv_change_cv = findViewById(R.id.tv_change_cv);
        progressBar = findViewById(R.id.progressBar);
        ediText_userFirstName = findViewById(R.id.ediText_userFirstName);
        ediText_userLastName = findViewById(R.id.ediText_userLastName);
        editText_user_mobileNumber = findViewById(R.id.editText_user_mobileNumber);
        isdcode = findViewById(R.id.isdcode);
        mobilenumberline = findViewById(R.id.mobilenumberline);
        editText_user_mail = findViewById(R.id.editText_user_mail);
        editText_user_address1 = findViewById(R.id.editText_user_address1);
        editText_user_address2 = findViewById(R.id.editText_user_address2);
        editText_user_postalCode = findViewById(R.id.editText_user_postalCode);
        edit_about = findViewById(R.id.edit_about);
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
        isdcodelayout = findViewById(R.id.isdcodelayout);
        tv_employment_header = findViewById(R.id.tv_employment_header);
        tv_teachHeader = findViewById(R.id.tv_teachHeader);
        tv_school_header = findViewById(R.id.tv_school_header);
        tv_mySchool = findViewById(R.id.tv_mySchool);
        tv_myCenter = findViewById(R.id.tv_myCenter);
        tv_children_header = findViewById(R.id.tv_children_header);
        tv_parent_header = findViewById(R.id.tv_parent_header);
        tv_myTutor = findViewById(R.id.tv_myTutor);
        tv_curricular = findViewById(R.id.tv_curricular);
        tvfile_name = findViewById(R.id.tvfile_name);
        item_recycler_teacherListing = findViewById(R.id.item_recycler_teacherListing);
        recycler_employment_teach = findViewById(R.id.recycler_employment_teach);
        item_recycler_schoolListing = findViewById(R.id.item_recycler_schoolListing);
        item_recycler_mySchool = findViewById(R.id.item_recycler_mySchool);
        item_recycler_myCenter = findViewById(R.id.item_recycler_myCenter);
        item_recycler_myTutor = findViewById(R.id.item_recycler_myTutor);
        item_recycler_myteacher = findViewById(R.id.item_recycler_myteacher);
        item_recycler_childListing = findViewById(R.id.item_recycler_childListing);
        item_recycler_parentListing = findViewById(R.id.item_recycler_parentListing);
        item_recycler_mycoc = findViewById(R.id.item_recycler_mycoc);
        countryline = findViewById(R.id.countryline);
        stateline = findViewById(R.id.stateline);
        cityline = findViewById(R.id.cityline);
        locationline = findViewById(R.id.locationline);
        iv_pdfView = findViewById(R.id.pdfView);

        mainScroll = findViewById(R.id.mainScroll);
        // Built with mainScroll as the view it works over; start and stop are called around the
        // profile and OTP requests.
        loaderControl = new LoaderControl(ActivityEditProfile.this, mainScroll);
        // Nested scrolling is turned off so the lists move with the outer scroll view instead of
        // scrolling inside their own bounds.
        item_recycler_teacherListing.setNestedScrollingEnabled(false);
        recycler_employment_teach.setNestedScrollingEnabled(false);
        item_recycler_schoolListing.setNestedScrollingEnabled(false);
        item_recycler_mySchool.setNestedScrollingEnabled(false);
        item_recycler_myCenter.setNestedScrollingEnabled(false);
        item_recycler_myTutor.setNestedScrollingEnabled(false);
        item_recycler_mycoc.setNestedScrollingEnabled(false);
        item_recycler_childListing.setNestedScrollingEnabled(false);
        item_recycler_parentListing.setNestedScrollingEnabled(false);
        title.setTypeface(roboto_mediumbold);
        text_cancle.setTypeface(roboto_mediumbold);
        text_finish.setTypeface(roboto_mediumbold);
        tv_teacher.setTypeface(roboto_mediumbold);
        tv_resume.setTypeface(roboto_mediumbold);
        tv_changePassword.setTypeface(roboto_regular);
        text_add_button.setTypeface(roboto_regular);
        tv_role_header.setTypeface(roboto_regular);
        tv_addnewRole.setTypeface(roboto_regular);
        tv_about.setTypeface(roboto_mediumbold);
        edit_count.setTypeface(roboto_regular);
        tv_profile_detail_header.setTypeface(roboto_mediumbold);
        text_profile_country.setTypeface(roboto_regular);
        text_profile_city.setTypeface(roboto_regular);
        text_profile_location.setTypeface(roboto_regular);
        ediText_userFirstName.setTypeface(roboto_regular);
        ediText_userLastName.setTypeface(roboto_regular);
        editText_user_mobileNumber.setTypeface(roboto_regular);
        editText_user_mail.setTypeface(roboto_regular);
        editText_user_address1.setTypeface(roboto_regular);
        editText_user_address2.setTypeface(roboto_regular);
        editText_user_postalCode.setTypeface(roboto_regular);
        edit_about.setTypeface(roboto_regular);
        text_profile_state.setTypeface(roboto_regular);
        tv_myTutor.setTypeface(roboto_mediumbold);
        tv_curricular.setTypeface(roboto_mediumbold);
        tv_change_cv.setTypeface(roboto_mediumbold);
        tv_remove_cv.setTypeface(roboto_mediumbold);

        edit_about.setVerticalScrollBarEnabled(true);
        // Lets the multi-line about field scroll its own text while it sits inside the page's
        // scroll view.
        edit_about.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent)
            {
                if (view.getId() == R.id.edit_about)
                {
                    // On touch down and move the parent is told not to intercept, so a vertical
                    // drag scrolls the about text instead of the whole page.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (motionEvent.getAction() & MotionEvent.ACTION_MASK)
                    {
                        case MotionEvent.ACTION_UP:
                            // Lifting the finger hands touch handling back to the parent, so later
                            // drags outside the field scroll the page again.
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }

                }
                // Returning false leaves the event to the EditText, so cursor placement and its
                // own scrolling still work.
                return false;
            }
        });

        isdcodelayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The list is null before a profile reply with countryCode arrives and empty when
                // that array was empty; in either case no popup opens and the label falls back to
                // the grey "ISD" text, while selectedISD keeps its value.
                if (isdcodelist != null && isdcodelist.size() > 0)
                {
                    // Any window_name other than the four address names sends the next onItemClick
                    // to the ISD branch.
                    window_name = "isd";

                    isd_Window = popupWindowStd();
                    isd_Window.showAsDropDown(mobilenumberline, 0, 0);
                }
                else
                {
                    isdcode.setText("ISD");
                    isdcode.setTextColor(getResources().getColor(R.color.placeholder));
                }
            }
        });

        // Fires whenever the country label changes, both when the profile reply sets it and when a
        // country is picked from the popup.
        text_profile_country.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                // "India", in any letter case, switches the postal field to a number keyboard with
                // a 6-character cap; any other country text sets a text input type and a
                // 10-character cap.
                if (text_profile_country.getText().toString().equalsIgnoreCase("India"))
                {
                    editText_user_postalCode.setInputType(InputType.TYPE_CLASS_NUMBER);
                    InputFilter[] FilterArray = new InputFilter[1];
                    FilterArray[0] = new InputFilter.LengthFilter(6);
                    // setFilters replaces the whole filter array, so switching countries back and
                    // forth never stacks length limits.
                    editText_user_postalCode.setFilters(FilterArray);
                }
                else
                {
                    editText_user_postalCode.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    InputFilter[] FilterArray = new InputFilter[1];
                    FilterArray[0] = new InputFilter.LengthFilter(10);
                    editText_user_postalCode.setFilters(FilterArray);
                }
            }
        });

        // Opens a chooser for a new resume file; the result comes back to onActivityResult under
        // REQUEST_CODE_DOC.
        tv_change_cv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Set before leaving for the chooser so the onResume that follows does not reload
                // the profile and redraw the form; the ApplyJob success branch clears it again.
                AppData.resumechange = true;

                Intent intent = new Intent();
                // The wildcard type plus EXTRA_MIME_TYPES lets pickers that honour the extra
                // narrow the choice to Word and PDF files; onActivityResult still checks the
                // returned path, since a picker may return other files.
                String[] mimeTypes =
                        {"application/msword", // .doc
                                "application/pdf"}; // .pdf

                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_CODE_DOC);
            }
        });

        tv_remove_cv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The card is hidden one second after a successful RemoveResume reply, not when
                // this tap happens.
                removeAttachFile();
            }
        });

        tv_employment_header.setTypeface(roboto_mediumbold);
        tv_teachHeader.setTypeface(roboto_mediumbold);
        tv_school_header.setTypeface(roboto_mediumbold);
        tv_mySchool.setTypeface(roboto_mediumbold);
        tv_myCenter.setTypeface(roboto_mediumbold);
        tv_children_header.setTypeface(roboto_mediumbold);
        tv_parent_header.setTypeface(roboto_mediumbold);
        text_profile_country.setOnClickListener(this);
        text_profile_state.setOnClickListener(this);
        text_profile_city.setOnClickListener(this);
        text_profile_location.setOnClickListener(this);
        // The form and every list card start hidden; the profile reply shows the form on success
        // and each card only when its list is present.
        parent_layout.setVisibility(View.GONE);
        linear_teacher_employment_listing.setVisibility(View.GONE);
        linear_school_listing.setVisibility(View.GONE);
        linear_mySchoolHeader.setVisibility(View.GONE);
        linear_children_listing.setVisibility(View.GONE);
        linear_parent_listing.setVisibility(View.GONE);
        // Cancel shows the same leave dialog as onBackPressed, with the same "FromEditProfile"
        // source but with its message taken from a string resource.
        text_cancle.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String leaveMessage = getString(R.string.leaveProfile);
                MessageAlert.showBackDialog(mactivity, mContext, leaveMessage, "FromEditProfile");
            }
        });

        // Save stays disabled until the profile reply has been parsed, because setEnabled(true)
        // sits at the end of that branch, after the location IDs are filled.
        text_finish.setEnabled(false);
        text_finish.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // savedata is set on every tap, before validation runs.
                savedata = true;
                // Blocks repeat taps while the checks run; the handler posted at the end
                // re-enables the button 500 ms later, whether or not validation passed.
                text_finish.setClickable(false);
                hideKeyboard(ActivityEditProfile.this);

                // Checks run in order and stop at the first failure: first name must be non-blank,
                // pass Utilities.validatetName and have at most 50 characters; middle and last
                // names are checked only for characters and length here, not for being empty.
                if (ediText_userFirstName.getText().toString().trim().equalsIgnoreCase(""))
                {
                    MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Please enter First Name", "OK");
                    ediText_userFirstName.requestFocus();
                }
                else if (!(Utilities.validatetName(ediText_userFirstName.getText().toString().trim())))
                {
                    MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Your first name contains invalid characters", "OK");
                    ediText_userFirstName.requestFocus();
                }
                else if (ediText_userFirstName.getText().toString().trim().length() > 50)
                {
                    MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "First Name can contain up to 50 characters", "OK");
                    ediText_userFirstName.requestFocus();
                }
                else if (!(Utilities.validatetName(ediText_userMiddleName.getText().toString().trim())))
                {
                    MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Your middle name contains invalid characters", "OK");
                    ediText_userMiddleName.requestFocus();
                }
                else if (ediText_userMiddleName.getText().toString().trim().length() > 50)
                {
                    MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Middle Name can contain up to 50 characters", "OK");
                    ediText_userMiddleName.requestFocus();
                }
                else if (!(Utilities.validatetName(ediText_userLastName.getText().toString().trim())))
                {
                    MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Your last name contains invalid characters", "OK");
                    ediText_userLastName.requestFocus();
                }
                else if (ediText_userLastName.getText().toString().trim().length() > 50)
                {
                    MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Last Name can contain up to 50 characters", "OK");
                    ediText_userLastName.requestFocus();
                }
                else if (editText_user_mobileNumber.getText().toString().length() > 0)
                {
                    // A mobile number, when one is given, needs at least 10 characters after
                    // trimming; for example "98765" shows the mobile alert and nothing is sent.
                    if (editText_user_mobileNumber.getText().toString().trim().length() < 10)
                    {
                        MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Please enter valid Mobile Number", "OK");
                        editText_user_mobileNumber.requestFocus();
                    }
                    else if ((editText_user_mobileNumber.getText().toString().equalsIgnoreCase("0000000000")))
                    {
                        // Only exactly ten zeros is refused here; the add-button handler refuses
                        // any all-zero number through a regular expression instead.
                        MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Please enter valid Mobile Number", "OK");
                        editText_user_mobileNumber.requestFocus();
                    }
                    else if (selectedISD.equalsIgnoreCase(""))
                    {
                        // No focus is moved here, because the ISD code is picked from a popup, not
                        // typed.
                        MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Please select Country Code", "OK");
                    }
                    else if (editText_user_postalCode.getText().toString().length() > 0)
                    {
                        // The postal branch also requires the mobile field to be at most 10
                        // characters; for example mobile "9876543210" with postal "560001" passes,
                        // while postal "56001" shows the postal-code alert.
                        if (editText_user_postalCode.getText().toString().length() >= 6 && editText_user_mobileNumber.getText().toString().length() <= 10)
                        {
                            if (text_profile_country.getText().toString().equalsIgnoreCase("India"))
                            {
                                // For India the postal code must also be all digits, as reported
                                // by Utilities.checkInputtype returning "number"; for example
                                // "56A001" shows the not-valid-for-country alert.
                                if (new Utilities(ActivityEditProfile.this).checkInputtype(editText_user_postalCode.getText().toString()).equalsIgnoreCase("number"))
                                {
                                    // The input filter limits only what is typed later, so the
                                    // length is checked again here; only a code of exactly 6
                                    // digits reaches updateProfile.
                                    if (editText_user_postalCode.getText().toString().length() > 6)
                                    {
                                        MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Please enter valid Postal Code", "OK");
                                        editText_user_postalCode.requestFocus();
                                    }
                                    else
                                    {
                                        updateProfile();
                                    }

                                }
                                else
                                {
                                    MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Not a valid postal code of selected country", "OK");
                                    editText_user_postalCode.requestFocus();
                                }
                            }
                            else
                            {
                                // Outside India any postal code of 6 or more characters is
                                // accepted, up to the 10-character cap set by the country watcher.
                                updateProfile();
                            }
                        }
                        else
                        {
                            MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Please enter valid Postal Code", "OK");
                            editText_user_postalCode.requestFocus();
                        }
                    }
                    else
                    {
                        // A valid mobile number with an empty postal code goes straight to
                        // updateProfile.
                        updateProfile();
                    }

                }
                else if (editText_user_postalCode.getText().toString().length() > 0)
                {
                    // With no mobile number the same postal rules apply; the at-most-10 mobile
                    // test passes trivially on an empty field.
                    if (editText_user_postalCode.getText().toString().length() >= 6 && editText_user_mobileNumber.getText().toString().length() <= 10)
                    {
                        if (text_profile_country.getText().toString().equalsIgnoreCase("India"))
                        {
                            if (new Utilities(ActivityEditProfile.this).checkInputtype(editText_user_postalCode.getText().toString()).equalsIgnoreCase("number"))
                            {
                                if (editText_user_postalCode.getText().toString().length() > 6)
                                {
                                    MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Please enter valid Postal Code", "OK");
                                    editText_user_postalCode.requestFocus();
                                }
                                else
                                {
                                    updateProfile();
                                }

                            }
                            else
                            {
                                MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Not a valid postal code of selected country", "OK");
                                editText_user_postalCode.requestFocus();
                            }
                        }
                        else
                        {
                            updateProfile();
                        }
                    }
                    else
                    {
                        MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Please enter valid Postal Code", "OK");
                        editText_user_postalCode.requestFocus();
                    }
                }
                else
                {
                    // No mobile number and no postal code: only the name checks above have run
                    // before saving.
                    updateProfile();
                }

                // Runs on the main thread after 500 ms, so a second tap within that window is
                // ignored even when the first one failed validation.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        text_finish.setClickable(true);
                    }
                }, 500);
            }
        });

        img_myProfile.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getdata = false;
            }
        });

        // Opens the camera-or-gallery dialog; the chosen image flows through onActivityResult,
        // CropImage and the UpdateProfilePic upload.
        image_change_profile.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialogForSetImage();
            }
        });

        // Keeps the remaining-character counter under the about field up to date on every edit.
        edit_about.addTextChangedListener(mTextEditorWatcher);
        linear_changePassword.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Stores an analytics row before opening the change-password screen with a slide
                // transition.
                insertAnalyticRecord();
                Intent intent = new Intent(ActivityEditProfile.this, ChangePasswordActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });

        text_add_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Stricter than Save: last name, mobile number and e-mail are all required, and
                // the mobile check refuses any run of zeros, such as "0000000000" or
                // "000000000000".
                if (ediText_userFirstName.getText().toString().trim().equalsIgnoreCase(""))
                {
                    MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Please enter First Name", "OK");
                    ediText_userFirstName.requestFocus();
                }
                else if (!(Utilities.validatetName(ediText_userFirstName.getText().toString().trim())))
                {
                    MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Your first name contains invalid characters", "OK");
                    ediText_userFirstName.requestFocus();
                }
                else if (ediText_userFirstName.getText().toString().trim().length() > 50)
                {
                    MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "First Name can contain up to 50 characters", "OK");
                    ediText_userFirstName.requestFocus();
                }
                else if (!(Utilities.validatetName(ediText_userMiddleName.getText().toString().trim())))
                {
                    MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Your middele name contains invalid characters", "OK");
                    ediText_userMiddleName.requestFocus();
                }
                else if (ediText_userMiddleName.getText().toString().trim().length() > 50)
                {
                    MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Middle Name can contain up to 50 characters", "OK");
                    ediText_userMiddleName.requestFocus();
                }
                else if (ediText_userLastName.getText().toString().trim().equalsIgnoreCase(""))
                {
                    MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Please enter Last Name", "OK");
                    ediText_userLastName.requestFocus();
                }
                else if (!(Utilities.validatetName(ediText_userLastName.getText().toString().trim())))
                {
                    MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Your last name contains invalid characters", "OK");
                    ediText_userLastName.requestFocus();
                }
                else if (ediText_userLastName.getText().toString().trim().length() > 50)
                {
                    MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Last Name can contain up to 50 characters", "OK");
                    ediText_userLastName.requestFocus();
                }
                else if (editText_user_mobileNumber.getText().toString().trim().equalsIgnoreCase(""))
                {
                    MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Please enter your mobile number", "OK");
                    editText_user_mobileNumber.requestFocus();
                }
                else if (editText_user_mobileNumber.getText().toString().trim().length() < 10)
                {
                    MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Please enter valid Mobile Number", "OK");
                    editText_user_mobileNumber.requestFocus();
                }
                else if (editText_user_mobileNumber.getText().toString().trim().matches("[0]+"))
                {
                    // matches needs the whole trimmed text to be zeros, so "1000000000" passes
                    // while "0000000000" is refused.
                    MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Please enter valid Mobile Number", "OK");
                    editText_user_mobileNumber.requestFocus();
                }
                else if (editText_user_mail.getText().toString().trim().equalsIgnoreCase(""))
                {
                    MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Please enter Email Address", "OK");
                    recyclerView_editRole.requestFocus();
                    editText_user_mail.requestFocus();
                }
                else if (!Utilities.validateEmailId(editText_user_mail.getText().toString().trim()))
                {
                    MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Please enter valid Email Address", "OK");
                    recyclerView_editRole.requestFocus();
                    editText_user_mail.requestFocus();
                }
                else
                {
                    updateProfile();
                }
            }
        });
        // First profile load; the onResume that follows onCreate loads again, and showloder keeps
        // the loader to the first call.
        getEditProfileData();
    }

    /**
     * Restarts the analytics visit and reloads the profile unless a resume change is in progress.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        // The in-time is taken on every resume, so each visible span between onResume and onPause
        // gets its own analytics row.
        setAnalyticData();
        if (!(AppData.resumechange))
        {
            // Reloading here also picks up changes made on screens opened from this one, such as
            // the list cards.
            getEditProfileData();
        }
    }

    /**
     * Builds the full profile map and sends it tagged UpdateUserDetail; notifySuccess then saves
     * the name locally and finishes, or shows the server's message on failure; it is reached only
     * after the Save or add-button checks pass.
     */
    private void updateProfile()
    {
        // A changed mobile number is first verified: the "GenerateUserOtp" reply opens the OTP
        // dialog, and a verified OTP sends the profile tagged "UpdateMobile".
        String mobile = editText_user_mobileNumber.getText().toString().trim();
        // For example, with "9876543210" loaded from the server, typing "9876543211" starts the
        // OTP request, while leaving it unchanged or clearing the field sends the update directly.
        if (mobile.length() > 0 && !mobile.equals(mobileNo))
        {
            // Started here because the OTP reply handler opens the dialog and the loader has to be
            // stopped by that reply first.
            loaderControl.start();
            Map<String, String> otpMap = new HashMap<>();
            otpMap.put("MobileNo", mobile);
            // Codes are sent without "+", so a popup pick "+44" and a loaded "44" both go out as
            // "44".
            otpMap.put("ISDCode", selectedISD.replace("+", "").trim());
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GenerateOtp, otpMap, ActivityEditProfile.this, "GenerateUserOtp", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
            // Returning here means no profile data is sent until the OTP is verified;
            // updateMobileNumber sends it then.
            return;
        }
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("userid", ZamitSharedPref.getInstance(mContext).getUserId());
        objectMap.put("firstName", ediText_userFirstName.getText().toString().trim());
        objectMap.put("middleName", ediText_userMiddleName.getText().toString().trim());
        objectMap.put("lastName", ediText_userLastName.getText().toString().trim());
        objectMap.put("emailID", editText_user_mail.getText().toString().trim());
        objectMap.put("mobileNo", editText_user_mobileNumber.getText().toString().trim());
        objectMap.put("ISDCode", selectedISD.replace("+", "").trim());
        objectMap.put("address1", editText_user_address1.getText().toString().trim());
        objectMap.put("address2", editText_user_address2.getText().toString().trim());
        objectMap.put("postCode", editText_user_postalCode.getText().toString().trim());
        // After a country, state or city change without a new pick below it, the lower IDs are ""
        // and are sent as such.
        objectMap.put("locationID", locationID);
        objectMap.put("cityID", cityID);
        objectMap.put("stateID", stateID);
        objectMap.put("countryID", countryID);
        objectMap.put("userDesc", edit_about.getText().toString().trim());
        Logger.e("NewUpdateProfile", "nnnnn=====>" + objectMap);
        String url = URL_Constant.UpdateUserDetail;

        // The tag UpdateUserDetail is the name notifySuccess and notifyError match this reply by.
        new UploadDocumentTest(mContext, roboto_regular, url, objectMap, ActivityEditProfile.this, "UpdateUserDetail", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }
    //=========================for set profile image dialog ======================================================

    private void dialogForSetImage()
    {
        // Builds the photo source dialog: each option first checks all five permissions, starting
        // the camera or gallery and closing the dialog when granted, or else requesting them and
        // leaving the dialog open so the user can tap again once granted.
        AlertDialog.Builder bulider = new AlertDialog.Builder(mContext);
        View customLayout = getLayoutInflater().inflate(R.layout.select_image_dialog_view, null);
        bulider.setView(customLayout);
        TextView textheader = (TextView) customLayout.findViewById(R.id.textheader);
        textheader.setTypeface(roboto_mediumbold);
        TextView takepicture = (TextView) customLayout.findViewById(R.id.takepicture);
        takepicture.setTypeface(roboto_regular);
        takepicture.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // checkPermission needs camera, storage, phone and location all granted, so a
                // missing location grant also blocks taking a picture.
                if (checkPermission())
                {
                    captureImage();
                    alertDialog.dismiss();
                }
                else
                {
                    requestPermission();
                }
            }
        });

        TextView choosegallery = (TextView) customLayout.findViewById(R.id.choosegalery);
        choosegallery.setTypeface(roboto_regular);
        choosegallery.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (checkPermission())
                {
                    galleryIntent();
                    alertDialog.dismiss();
                }
                else
                {
                    requestPermission();
                }
            }
        });

        TextView cancel = (TextView) customLayout.findViewById(R.id.textcancel);
        cancel.setTypeface(roboto_regular);
        cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                alertDialog.dismiss();
            }
        });

        // Kept in a field so the option handlers, created before the dialog exists, can dismiss it
        // later.
        alertDialog = bulider.create();
        alertDialog.show();

        // Temp image goes to external storage when mounted, else to internal files
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
        {
            // The temp file is chosen before either option can be tapped, because the gallery
            // branch of onActivityResult copies the picked image into AppData.mFileTemp.
            AppData.mFileTemp = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        }
        else
        {
            AppData.mFileTemp = new File(mContext.getFilesDir(), "temp.jpg");
        }
    }

    /**
     * Asks for any image through a chooser; the result arrives in onActivityResult under
     * SELECT_FILE with the picked content URI.
     */
    private void galleryIntent()
    {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * Starts the camera with a FileProvider URI for temp.jpg in the external storage root;
     * onActivityResult later looks for that same file name in that directory.
     */
    private void captureImage()
    {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File outFile = new File(Environment.getExternalStorageDirectory(), "temp.jpg");

        Logger.e("captureImage 1  ==    ", "" + uri);
        // The authority string has to match a FileProvider declared by the app, or getUriForFile
        // throws IllegalArgumentException.
        uri = FileProvider.getUriForFile(mContext, "com.PelmeLix.ZamitOne.provider", outFile);
        Logger.e("captureImage 2 ==   ", "" + uri);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Let every camera app that can handle the intent access the output uri
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList)
        {
            String packageName = resolveInfo.activityInfo.packageName;
            // Without the read and write grants the camera app could not write into the app's
            // content URI.
            grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    /**
     * Handles three picks and one crop result: a resume under REQUEST_CODE_DOC, a camera photo, a
     * gallery image, and the crop screen under code 1; the resume branch does not return, so it
     * falls into the RESULT_OK block below, which has no case for 234.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_DOC)
        {
            // A cancelled chooser returns a code other than RESULT_OK and nothing happens.
            if (resultCode == RESULT_OK)
            {
                try
                {

                    Uri uri = data.getData();
                    // FilePath.getPath turns the content URI into a file system path, which the
                    // code below needs for File and FileInputStream.
                    String path = FilePath.getPath(this, uri);

                    // Takes the text after the last slash, so "/storage/docs/cv.pdf" gives
                    // "cv.pdf", which the progress dialog and the resume card show.
                    fileName = path.substring(path.lastIndexOf("/") + 1);

                    // The type test is a substring search over the whole path, not an extension
                    // test; "docx" already contains "doc", so that third check never adds a case.
                    if (path.contains("pdf") || path.contains("doc") || path.contains("docx"))
                    {
                        // The progress dialog opens before the file is read and encoded. It is
                        // dismissed below when the size is refused or reading fails, and two
                        // seconds after a successful ApplyJob reply.
                        jobApplyProgressDialog(mContext, "JobFragment");
                        // The whole file is read and Base64-encoded before the size limit is
                        // checked, so even a file that is then refused has been loaded into
                        // memory.
                        base64 = encodeFileToBase64Binary(path);

                        File f = new File(path);
                        // The size is in whole kilobytes, truncated; for example 2,098,175 bytes
                        // gives 2048 KB.
                        long size = f.length() / 1024;

                        // With resumeSizeLimit "2" the limit is 2 × 1024 = 2048 KB, so a
                        // 2,098,175-byte file passes while a 3 MB file, 3072 KB, is refused; a
                        // null limit makes parseInt throw NumberFormatException, a subclass of
                        // IllegalArgumentException, caught below.
                        int limitMb = Integer.parseInt(resumeSizeLimit);
                        if (size <= limitMb * 1024)
                        {
                            // The upload reply comes back tagged ApplyJob, whose success branch
                            // updates the card and closes the progress dialog two seconds later.
                            uploadAttachFile(fileName);
                        }
                        else
                        {
                            // The dialog was opened before the size check, so it has to be closed
                            // here when the file is refused.
                            if (uploadDialog != null)
                            {
                                uploadDialog.dismiss();
                            }
                            ToastMessage.showToast(mContext, "File should not greater than " + limitMb + "mb");
                        }

                    }
                    else
                    {
                        // No progress dialog was opened for a rejected type, so only the toast is
                        // shown.
                        ToastMessage.showToast(mContext, "PDF/DOC/DOCX only");
                    }

                }
                catch (IOException e)
                {
                    // A read failure, including a short read reported by loadFile, closes the
                    // progress dialog and sends nothing.
                    e.printStackTrace();
                    if (uploadDialog != null)
                    {
                        uploadDialog.dismiss();
                    }
                }
                catch (IllegalArgumentException e)
                {
                    // Also catches the NumberFormatException from a missing or non-numeric
                    // resumeSizeLimit.
                    e.printStackTrace();
                    if (uploadDialog != null)
                    {
                        uploadDialog.dismiss();
                    }
                }
            }

        }
        Logger.e("path of image from gallery......******************.........", resultCode + "   " + requestCode);
        // The image branches below share this check, so a cancelled camera, gallery or crop screen
        // does nothing.
        if (resultCode == RESULT_OK)
        {
            if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE)
            {
                try
                {

                    // Scans the external storage root for a file named temp.jpg, the one
                    // captureImage asked the camera to write; if none is found, f stays the
                    // directory itself.
                    File f = new File(Environment.getExternalStorageDirectory()
                            .toString());
                    for (File temp : f.listFiles())
                    {
                        if (temp.getName().equals("temp.jpg"))
                        {
                            f = temp;
                            break;
                        }

                    }
                    BitmapFactory.Options options = new BitmapFactory.Options();

                    Bitmap bitmap;
                    // Decoded with default options, so the full-size photo is loaded into memory.
                    bitmap = BitmapFactory.decodeFile(f.getAbsolutePath(),
                            options);
                    // The EXIF orientation tag says how the camera held the picture; the rotation
                    // below turns the bitmap upright for the cases 90, 180 and 270 degrees.
                    ExifInterface ei = new ExifInterface(f.getAbsolutePath());
                    int  orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                    switch (orientation)
                    {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            bitmap = Utilities.rotateImage(bitmap,90);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            bitmap = Utilities.rotateImage(bitmap,180);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            bitmap = Utilities.rotateImage(bitmap,270);
                            break;
                        case ExifInterface.ORIENTATION_NORMAL:
                        default:
                            break;
                    }
                    // The rotated bitmap is handed to Utilities.SaveImage before the crop screen
                    // opens.
                    Utilities.SaveImage(bitmap);
                }
                catch (Exception e)
                {
                    // Any failure in the decode, rotate or save steps is only printed, and the
                    // crop screen still opens.
                    e.printStackTrace();
                }
                startCropImage();

            }
            else if (requestCode == SELECT_FILE)
            {
                // Copies the picked image into AppData.mFileTemp, applies the same orientation
                // handling as the camera branch, then opens the crop screen; a failure to open or
                // copy the picked content is swallowed by the outer catch and the crop screen is
                // not opened.
                try
                {
                    InputStream inputStream;

                    inputStream = mContext.getContentResolver().openInputStream(data.getData());

                    // AppData.mFileTemp was chosen in the photo dialog, under the external storage
                    // root when it was mounted and under the app's files directory otherwise,
                    // while the scan below reads the external storage root only.
                    FileOutputStream fileOutputStream = new FileOutputStream(AppData.mFileTemp);

                    copyStream(inputStream, fileOutputStream);

                    // copyStream leaves closing to its caller, so both streams are closed here,
                    // output first.
                    fileOutputStream.close();

                    inputStream.close();

                    try
                    {

                        File f = new File(Environment.getExternalStorageDirectory()
                                .toString());
                        for (File temp : f.listFiles())
                        {
                            if (temp.getName().equals("temp.jpg"))
                            {
                                f = temp;
                                break;
                            }

                        }
                        BitmapFactory.Options options = new BitmapFactory.Options();

                        Bitmap bitmap;
                        bitmap = BitmapFactory.decodeFile(f.getAbsolutePath(),
                                options);
                        ExifInterface ei = new ExifInterface(f.getAbsolutePath());
                        int  orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                        switch (orientation)
                        {
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                bitmap = Utilities.rotateImage(bitmap,90);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                bitmap = Utilities.rotateImage(bitmap,180);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                bitmap = Utilities.rotateImage(bitmap,270);
                                break;
                            case ExifInterface.ORIENTATION_NORMAL:
                            default:
                                break;
                        }
                        Utilities.SaveImage(bitmap);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    uri = Uri.fromFile(AppData.mFileTemp);
                    startCropImage();

                }
                catch (Exception e)
                {
                }

            }
            else if (requestCode == 1)
            {
                // CropImage returns the path of its result under the same "image-path" key used to
                // start it; a missing path leaves the photo unchanged.
                String imagepath = data.getStringExtra("image-path");
                if (imagepath != null)
                {
                    imageBitmap = BitmapFactory.decodeFile(imagepath);
                    // The cropped bitmap is re-encoded as JPEG at quality 80 and then as Base64 by
                    // getStringImage.
                    imagebase64 = getStringImage(imageBitmap);
                    // The progress bar stays visible until a successful UpdateProfilePic reply
                    // hides it.
                    progressBar.setVisibility(View.VISIBLE);
                    final Handler handler = new Handler();
                    // The upload starts 5000 ms later on the main thread; the runnable reads the
                    // imagebase64 field at that moment.
                    handler.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            Map<String, String> objectMap = new HashMap<>();
                            objectMap.put("UserPhoto", imagebase64);

                            // The module name is switched to the profile-picture value before the
                            // analytics row is stored, and later rows keep it until
                            // setAnalyticData resets it on resume.
                            appAnalyticData.setModulename(URL_Constant.upadteProfilePicture);

                            insertAnalyticRecord();

                            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.UpdateProfilePic, objectMap, ActivityEditProfile.this, "UpdateProfilePic", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                        }
                    }, 5000);

                }
            }

        }
    }

    /**
     * Turns a bitmap into the text form sent as UserPhoto: JPEG compression into memory, then
     * Base64 of the bytes.
     */
    private String getStringImage(Bitmap bmp)
    {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 80 of 100 trades some detail for a smaller upload.
        bmp.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        byte[] imageBytes = bos.toByteArray();
        // Base64.DEFAULT breaks the output into lines of 76 characters, so the string contains
        // newlines.
        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return encodedImage;
    }

    /**
     * Opens CropImage with a square crop; its result comes back in onActivityResult under request
     * code 1.
     */
    private void startCropImage()
    {

        // The path passed is the external storage directory itself, the folder where temp.jpg was
        // written.
        File file = new File(Environment.getExternalStorageDirectory()
                .toString());

        Intent intent = new Intent(mContext, CropImage.class);
        intent.putExtra("image-path", file.getPath());
        intent.putExtra("scale", true);
        // aspectX and aspectY of 1 ask for a 1:1 crop, and scale is set to true.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        startActivityForResult(intent, 1);

    }

    /**
     * Copies a stream in 1 KB chunks until end of input; read errors are printed and end the copy
     * early, and the streams are left open for the caller to close.
     */
    private void copyStream(InputStream input, FileOutputStream output)
    {
        final int BUFFER_SIZE = 1024;

        byte[] buffer = new byte[BUFFER_SIZE];

        try
        {

            int bytesRead;
            // read returns -1 at end of input; a 2,500-byte image is written as chunks of 1024,
            // 1024 and 452 bytes.
            while ((bytesRead = input.read(buffer)) != -1)
            {
                output.write(buffer, 0, bytesRead);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }


    @Override
    protected void onStart()
    {
        super.onStart();
        // Static, so other code can check whether this screen is currently started.
        ActivityEditProfile.isActive = true;
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        ActivityEditProfile.isActive = false;
    }

    /**
     * One request fetches everything the screen shows: details, role flags, lookup lists, ISD
     * codes and all section lists, handled in the GetUserPrimaryInfo branch of notifySuccess.
     */
    private void getEditProfileData()
    {
        if (showloder)
        {
            loaderControl.start();
            // Cleared after the first start, so reloads from onResume and update() refresh the
            // form without the loader.
            showloder = false;
        }

        String url = URL_Constant.GetEditProfileDetails;
        HashMap<String, String> objectMap = new HashMap<>();
        // The request map is empty; getUserRequest gets the session token and the tag
        // GetUserPrimaryInfo, and notifySuccess stops the loader when any reply arrives.
        new UploadDocumentTest(mContext, roboto_regular, url, objectMap, this, "GetUserPrimaryInfo", ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    /**
     * Fetches the states of the chosen country; onItemClick calls it after clearing the state,
     * city and location lists.
     */
    private void getState()
    {
        String url = URL_Constant.GetStateList;
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("CountryID", countryID);
        // The URL constant doubles as the tag, so the reply branches in notifySuccess and
        // notifyError compare against URL_Constant.GetStateList.
        new UploadDocumentTest(mContext, roboto_regular, url, objectMap, ActivityEditProfile.this, URL_Constant.GetStateList, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Single entry point for every successful reply: it branches on the tag given at the call, and
     * the whole body sits in one try, so a missing key or wrong type in a reply skips the rest of
     * that branch and is only printed.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response)
    {
        // Stopped first for every reply, including the OTP, city and location replies that never
        // started it.
        loaderControl.stop();
        try
        {
            if (requestType.equalsIgnoreCase("GetUserPrimaryInfo"))
            {

                // A failed profile reply leaves the form hidden and Save disabled.
                if (response.getBoolean("success"))
                {
                    parent_layout.setVisibility(View.VISIBLE);
                    isParent = response.getBoolean("isParent");
                    isTeacher = response.getBoolean("isTeacher");
                    isSchool = response.getBoolean("isSchool");
                    isStudent = response.getBoolean("isStudent");
                    isNonTeachingStaff = response.getBoolean("isNonTeachingStaff");
                    isNotInList = response.getBoolean("isNotInList");
                    isResumeUploaded = response.getBoolean("isResumeUploaded");
                    // Optional key: older replies without it leave resumeSizeLimit null.
                    if (response.has("resumeSizeLimit"))
                    {
                        resumeSizeLimit = response.getString("resumeSizeLimit");
                    }
                    JSONObject jsonobj = response.getJSONObject("data");

                    String firsName = jsonobj.getString("firstName");
                    String midleName = jsonobj.getString("middleName");
                    String lastName = jsonobj.getString("lastName");
                    emailID = jsonobj.getString("emailID");
                    mobileNo = jsonobj.getString("mobileNo");
                    userisdcode = jsonobj.getString("isdCode");
                    // A blank code leaves selectedISD and the label as they were, so Save refuses
                    // a mobile number until a code is picked.
                    if (userisdcode != null && userisdcode.trim().length() > 0)
                    {
                        selectedISD = userisdcode;
                        isdcode.setText("+" + userisdcode);
                    }

                    String userPhoto = jsonobj.getString("userPhoto");
                    String Address1 = jsonobj.getString("address1");
                    String Address2 = jsonobj.getString("address2");
                    String postCode = jsonobj.getString("postCode");
                    // The four location IDs come back as text and are kept as text, so comparisons
                    // below, such as cityID against "0", are string comparisons.
                    locationID = jsonobj.getString("locationID");
                    cityID = jsonobj.getString("cityID");
                    countryID = jsonobj.getString("countryID");
                    stateID = jsonobj.getString("stateID");
                    String location = jsonobj.getString("locationName");
                    String city = jsonobj.getString("cityName");
                    String state = jsonobj.getString("stateName");
                    String country = jsonobj.getString("countryName");
                    String userDesc = jsonobj.getString("userDesc");
                    fileName = jsonobj.getString("resumeFileName");
                    resumePath = jsonobj.getString("resumePath");

                    if (isResumeUploaded)
                    {
                        resume_upload_card.setVisibility(View.VISIBLE);
                        // The card is shown whenever isResumeUploaded is true, but the file name
                        // and icon are set only when resumeFileName is not JSON null.
                        if (!jsonobj.isNull("resumeFileName"))
                        {
                            tvfile_name.setText(fileName);

                            // Only a ".pdf" ending gets the PDF icon; any other name, such as
                            // "cv.docx", gets the document icon.
                            if (fileName.endsWith(".pdf"))
                            {
                                iv_pdfView.setImageResource(R.mipmap.v_pdffile);
                            }
                            else
                            {
                                iv_pdfView.setImageResource(R.mipmap.v_docfile);
                            }
                        }

                    }
                    else
                    {
                        resume_upload_card.setVisibility(View.GONE);
                    }

                    // Records only whether the key is non-null; an empty array still counts as a
                    // school added.
                    if (jsonobj.isNull("userSchoolList"))
                    {
                        isSchoolAdded = false;
                    }
                    else
                    {
                        isSchoolAdded = true;
                    }

                    ediText_userFirstName.setText(firsName);
                    ediText_userMiddleName.setText(midleName);
                    ediText_userLastName.setText(lastName);
                    editText_user_mobileNumber.setText(mobileNo);
                    editText_user_mail.setText(emailID);
                    // The e-mail is shown but locked and greyed, so updates send the address that
                    // was loaded.
                    editText_user_mail.setEnabled(false);
                    editText_user_mail.setTextColor(getResources().getColor(R.color.placeholder));
                    // Optional fields are set only when not JSON null, because getString would
                    // turn a null into the text "null" and show it in the field.
                    if (!jsonobj.isNull("address1"))
                    {
                        editText_user_address1.setText(Address1);
                    }
                    if (!jsonobj.isNull("address2"))
                    {
                        editText_user_address2.setText(Address2);
                    }
                    if (!jsonobj.isNull("postCode"))
                    {
                        editText_user_postalCode.setText(postCode);
                    }
                    if (!jsonobj.isNull("countryName"))
                    {
                        text_profile_country.setText(country);
                    }
                    if (!jsonobj.isNull("cityName"))
                    {
                        text_profile_city.setText(city);
                    }
                    if (!jsonobj.isNull("locationName"))
                    {
                        text_profile_location.setText(location);
                    }
                    if (!jsonobj.isNull("stateName"))
                    {
                        text_profile_state.setText(state);
                    }
                    // Glide loads the photo from the URL the server gave; a failed load leaves the
                    // image view as it was.
                    Glide.with(mContext).load(userPhoto).into(img_myProfile);
                    if (!jsonobj.isNull("userDesc"))
                    {
                        edit_about.setText(userDesc);
                    }
                    if (response.isNull("stateList"))
                    {
                        Logger.e("listState", "No Any stateList in list");

                    }
                    else
                    {
                        // A non-empty stateList replaces both the state names and the state
                        // records; a null or empty one leaves the previous lists in place.
                        JSONArray jsArrayState = response.getJSONArray("stateList");
                        JSONObject mJsonObjectState = null;
                        if (jsArrayState.length() > 0)
                        {
                            mArraystate = new ArrayList<>();
                            listState = new ArrayList<String>();
                            for (int j = 0; j < jsArrayState.length(); j++)
                            {
                                mJsonObjectState = jsArrayState.getJSONObject(j);
                                final State objState = new State();
                                objState.setStateID(mJsonObjectState.getString("stateID"));
                                objState.setStateName(mJsonObjectState.getString("stateName"));
                                listState.add(mJsonObjectState.getString("stateName"));
                                mArraystate.add(objState);
                            }
                            Logger.e("listState", "" + listState);
                        }
                    }
                    //for City name set in arraylist
                    if (response.isNull("cityList"))
                    {
                        Logger.e("city", "No Any city in list");

                    }
                    else
                    {
                        // The city lists follow the same rule: replaced together only when
                        // cityList has entries, so popup positions keep matching their records.
                        JSONArray jsArrayCity = response.getJSONArray("cityList");
                        JSONObject mJsonObjectCity = null;
                        if (jsArrayCity.length() > 0)
                        {
                            mArrayCity = new ArrayList<>();
                            listCity = new ArrayList<String>();
                            for (int j = 0; j < jsArrayCity.length(); j++)
                            {
                                mJsonObjectCity = jsArrayCity.getJSONObject(j);
                                final City objCity = new City();
                                objCity.setCityID(mJsonObjectCity.getString("cityID"));
                                objCity.setCityName(mJsonObjectCity.getString("cityName"));
                                listCity.add(mJsonObjectCity.getString("cityName"));
                                mArrayCity.add(objCity);
                            }
                            Logger.e("city1", "" + listCity);
                        }
                    }
                    if (response.isNull("locationList"))
                    {
                        Logger.e("state", "No Any location in list");

                    }
                    else
                    {
                        // The location lists are handled the same way; the local variable name is
                        // reused from the state loop.
                        JSONArray jsArrayLocation = response.getJSONArray("locationList");
                        JSONObject mJsonObjectState = null;
                        if (jsArrayLocation.length() > 0)
                        {
                            mArrayLocation = new ArrayList<>();
                            listLocation = new ArrayList<String>();
                            for (int j = 0; j < jsArrayLocation.length(); j++)
                            {
                                mJsonObjectState = jsArrayLocation.getJSONObject(j);
                                final Location objCity = new Location();
                                objCity.setLocationID(mJsonObjectState.getString("locationID"));
                                objCity.setLocationName(mJsonObjectState.getString("locationName"));
                                listLocation.add(mJsonObjectState.getString("locationName"));
                                mArrayLocation.add(objCity);
                            }
                            Logger.e("location1", "" + listLocation);
                        }
                    }
                    if (response.isNull("countryList"))
                    {
                        Logger.e("country", "No Any country in list");

                    }
                    else
                    {
                        // Country names and records are rebuilt side by side, so the position the
                        // country popup reports indexes mArrayCountry directly.
                        JSONArray jsArrayCountry = response.getJSONArray("countryList");
                        JSONObject mJsonObjectCountry = null;
                        if (jsArrayCountry.length() > 0)
                        {
                            mArrayCountry = new ArrayList<>();
                            listCountry = new ArrayList<String>();
                            for (int j = 0; j < jsArrayCountry.length(); j++)
                            {
                                final Country objCountry = new Country();
                                mJsonObjectCountry = jsArrayCountry.getJSONObject(j);
                                objCountry.setCountryID(mJsonObjectCountry.getString("countryID"));
                                objCountry.setCountryName(mJsonObjectCountry.getString("countryName"));
                                listCountry.add(mJsonObjectCountry.getString("countryName"));
                                mArrayCountry.add(objCountry);
                            }
                            Logger.e("country1", "" + listCountry);
                        }
                    }
                    if (response.isNull("countryCode"))
                    {
                        Logger.e("country", "No Any country in list");

                    }
                    else
                    {
                        JSONArray jsArrayCountrycode = response.getJSONArray("countryCode");
                        JSONObject mJsonObjectCountrycode = null;
                        // The list is recreated whenever countryCode is present, even when its
                        // array is empty, in which case the ISD popup will not open.
                        isdcodelist = new ArrayList<>();
                        if (jsArrayCountrycode.length() > 0)
                        {
                            for (int j = 0; j < jsArrayCountrycode.length(); j++)
                            {
                                mJsonObjectCountrycode = jsArrayCountrycode.getJSONObject(j);

                                // Each code gets a leading "+" here, so the popup shows and
                                // returns "+44"-style values.
                                isdcodelist.add("+" + mJsonObjectCountrycode.getString("isdCode"));
                            }
                        }
                    }
                    // ========================Children Listing json data ============================
                    if (jsonobj.isNull("childList"))
                    {
                        // A null childList hides the card; an empty array shows it briefly and
                        // hides it again below.
                        linear_children_listing.setVisibility(View.GONE);
                    }
                    else
                    {
                        linear_children_listing.setVisibility(View.VISIBLE);
                        JSONArray jsArrayChildList = jsonobj.getJSONArray("childList");
                        mArrayChildList = new ArrayList<>();
                        if (jsArrayChildList.length() > 0)
                        {
                            for (int i = 0; i < jsArrayChildList.length(); i++)
                            {
                                JSONObject jsonObject = jsArrayChildList.getJSONObject(i);
                                Child mCRole = new Child();
                                mCRole.setChild_userId(jsonObject.getString("userId"));
                                mCRole.setChildprimaryInfoID(jsonObject.getString("primaryInfoID"));
                               mCRole.setChildfirstName(jsonObject.getString("firstName"));
                               mCRole.setChildlastName(jsonObject.getString("lastName"));
                                 // getString turns a JSON null into the text "null", which is why
                                 // these checks compare with "null" and store "" instead.
                                 if(jsonObject.getString("className").trim().equalsIgnoreCase("null"))
                                  {
                                   mCRole.setClassName("");
                                   }
                                  else
                                   {
                                   mCRole.setClassName(jsonObject.getString("className"));
                                   }
                                 if(jsonObject.getString("schoolName").trim().equalsIgnoreCase("null")){
                                     mCRole.setSchoolName("");
                                 }else{
                                     mCRole.setSchoolName(jsonObject.getString("schoolName"));
                                 }

                                mCRole.setChildPhoto(jsonObject.getString("childPhoto"));
                                mArrayChildList.add(mCRole);
                            }
                            // isMyProfile is false unless changed elsewhere, and is passed to the
                            // child and parent adapters.
                            childListAdapter = new ChildListAdapter(mContext, isMyProfile, mArrayChildList);
                            item_recycler_childListing.setAdapter(childListAdapter);
                            item_recycler_childListing.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                        }
                        else
                        {
                            linear_children_listing.setVisibility(View.GONE);
                        }
                    }
                    //======================Parent Listing json data=========================
                    if (jsonobj.isNull("parentList"))
                    {
                        linear_parent_listing.setVisibility(View.GONE);
                    }
                    else
                    {
                        linear_parent_listing.setVisibility(View.VISIBLE);
                        JSONArray jsArrayParentList = jsonobj.getJSONArray("parentList");
                        mArrayParentList = new ArrayList<>();
                        if (jsArrayParentList.length() > 0)
                        {
                            for (int i = 0; i < jsArrayParentList.length(); i++)
                            {
                                JSONObject jsonObject = jsArrayParentList.getJSONObject(i);
                                Parent mCRole = new Parent();
                                mCRole.setParentUserId(jsonObject.getString("userId"));
                                mCRole.setParentPrimaryInfoID(jsonObject.getString("primaryInfoID"));
                                mCRole.setParentTitle(jsonObject.getString("pTitle"));
                                mCRole.setParentfirstName(jsonObject.getString("firstName"));
                                // Only lastName is checked for JSON null; the other parent fields
                                // are read with getString as they are.
                                if (!jsonObject.isNull("lastName"))
                                {
                                    mCRole.setParentlastName(jsonObject.getString("lastName"));
                                }
                                else
                                {
                                    mCRole.setParentlastName("");
                                }

                                mCRole.setParentrelationName(jsonObject.getString("relationName"));
                                mCRole.setParentPhoto(jsonObject.getString("parentPhoto"));

                                mArrayParentList.add(mCRole);
                            }
                            parentListAdapter = new ParentListAdapter(mContext, isMyProfile, mArrayParentList);
                            item_recycler_parentListing.setAdapter(parentListAdapter);
                            item_recycler_parentListing.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                        }
                        else
                        {
                            linear_parent_listing.setVisibility(View.GONE);
                        }
                    }
                    //==================Teacher Listing data===============================
                    if (jsonobj.isNull("employment"))
                    {
                        // A null employment list hides the card; an empty array leaves it visible
                        // with no adapter set.
                        linear_teacher_employment_listing.setVisibility(View.GONE);
                    }
                    else
                    {
                        linear_teacher_employment_listing.setVisibility(View.VISIBLE);
                        JSONArray jsArrayEmployments = jsonobj.getJSONArray("employment");
                        // mArraySchoolList is rebuilt for each of the three school sections before
                        // its adapter is created, so each adapter holds its own list.
                        mArraySchoolList = new ArrayList<>();
                        if (jsArrayEmployments.length() > 0)
                        {
                            for (int i = 0; i < jsArrayEmployments.length(); i++)
                            {
                                School mSchool = new School();
                                JSONObject jsonObject = jsArrayEmployments.getJSONObject(i);
                                mSchool.setInstituteID(jsonObject.getInt("instituteID"));
                                mSchool.setInstituteName(jsonObject.getString("instituteName"));
                                mSchool.setAddress1(jsonObject.getString("address1"));
                                mSchool.setAddress2(jsonObject.getString("address2"));
                                mSchool.setLocationName(jsonObject.getString("locationName"));
                                mSchool.setCityName(jsonObject.getString("cityName"));
                                mSchool.setPostCode(jsonObject.getString("postCode"));
                                mSchool.setSchoolLogo(jsonObject.getString("schoolLogo"));
                                mSchool.setAssociatedSince(jsonObject.getString("associatedSince"));
                                mSchool.setReviewCount(jsonObject.getString("reviewCount"));
                                mSchool.setOverAllRateValue(jsonObject.getString("overAllRateValue"));
                                mSchool.setOverAllRateImgValue(jsonObject.getString("overAllRateImgValue"));
                                mSchool.setOverAllMaxRateValue(jsonObject.getString("overAllMaxRateValue"));
                                mSchool.setIsFavourite(jsonObject.getBoolean("isFavourite"));
                                mSchool.setOverAllFRIImgValue(jsonObject.getString("overAllFRIImgValue"));
                                mSchool.setTemp(jsonObject.getBoolean("isTemp"));

                                if (!jsonObject.isNull("employmentTeaches"))
                                {
                                    // Each school with employmentTeaches rebuilds this list and
                                    // rebinds recycler_employment_teach, so after the loop it
                                    // shows the entries of the last such school.
                                    JSONArray employmentTeacheArray = jsonObject.getJSONArray("employmentTeaches");
                                    mArrayEmploymentTeach = new ArrayList<>();

                                    for (int j = 0; j < employmentTeacheArray.length(); j++)
                                    {
                                        JSONObject employTeacheArrayObject = employmentTeacheArray.getJSONObject(j);
                                        EmploymentTeaches objTeacher = new EmploymentTeaches();
                                        objTeacher.setSubject(employTeacheArrayObject.getString("subjectTaught"));
                                        objTeacher.setClassteach(employTeacheArrayObject.getString("classesTeached"));

                                        mArrayEmploymentTeach.add(objTeacher);
                                    }
                                    employmentTeacheAdapter = new EmploymentTeacheAdapter(mContext, mArrayEmploymentTeach);
                                    recycler_employment_teach.setAdapter(employmentTeacheAdapter);
                                    recycler_employment_teach.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                                }

                                mArraySchoolList.add(mSchool);
                            }
                            employmentAdapter = new EmploymentAdapter(mContext, mactivity, mArraySchoolList);
                            item_recycler_teacherListing.setAdapter(employmentAdapter);
                            item_recycler_teacherListing.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                        }
                    }

                    //==================My School listing data===============================
                    if (jsonobj.isNull("studentSchoolList"))
                    {
                        // For this section an empty array hides only the recycler, while the card
                        // itself stays visible.
                        linear_school_listing.setVisibility(View.GONE);
                    }
                    else
                    {
                        linear_school_listing.setVisibility(View.VISIBLE);
                        JSONArray jsArrayStudentSchoolListing = jsonobj.getJSONArray("studentSchoolList");
                        mArraySchoolList = new ArrayList<>();
                        if (jsArrayStudentSchoolListing.length() > 0)
                        {
                            for (int i = 0; i < jsArrayStudentSchoolListing.length(); i++)
                            {
                                School mSchool = new School();
                                JSONObject jsonObject = jsArrayStudentSchoolListing.getJSONObject(i);
                                mSchool.setUserInstituteID(jsonObject.getString("userInstituteID"));
                                mSchool.setInstituteName(jsonObject.getString("instituteName"));
                                mSchool.setAddress1(jsonObject.getString("address1"));
                                mSchool.setAddress2(jsonObject.getString("address2"));
                                mSchool.setLocationName(jsonObject.getString("locationName"));
                                mSchool.setCityName(jsonObject.getString("cityName"));
                                mSchool.setPostCode(jsonObject.getString("postCode"));
                                mSchool.setInstituteID(jsonObject.getInt("instituteID"));
                                mSchool.setAssociatedSince(jsonObject.getString("associatedSince"));
                                mSchool.setPhotoUrl(jsonObject.getString("schoolLogo"));
                                mSchool.setOverAllRateImgValue(jsonObject.getString("overAllRateImgValue"));
                                mSchool.setOverAllRateValue(jsonObject.getString("overAllRateValue"));
                                mSchool.setIsFavourite(jsonObject.getBoolean("isFavourite"));
                                mSchool.setReviewCount(jsonObject.getString("reviewCount"));
                                mSchool.setOverAllFRIImgValue(jsonObject.getString("overAllFRIImgValue"));
                                mSchool.setTemp(jsonObject.getBoolean("isTemp"));

                                mArraySchoolList.add(mSchool);
                            }
                            // The activity is passed for the listener parameters; it implements
                            // DataInsertListener and EditProfileListRefreshListener, whose
                            // insertdata and refreshlistdata are defined further down.
                            editSchoolListingAdapter = new EditSchoolListingAdapter(mContext, mArraySchoolList, iamAID, this, this, this);
                            item_recycler_schoolListing.setAdapter(editSchoolListingAdapter);
                            item_recycler_schoolListing.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                        }
                        else
                        {
                            item_recycler_schoolListing.setVisibility(View.GONE);
                        }
                    }
                    //==================My School data===============================
                    if (jsonobj.isNull("userSchoolList"))
                    {
                        // The card is hidden only for a null list; an empty array leaves it
                        // visible with no adapter.
                        linear_mySchoolHeader.setVisibility(View.GONE);
                    }
                    else
                    {
                        linear_mySchoolHeader.setVisibility(View.VISIBLE);
                        JSONArray jsArrayMySchool = jsonobj.getJSONArray("userSchoolList");
                        mArraySchoolList = new ArrayList<>();
                        if (jsArrayMySchool.length() > 0)
                        {
                            for (int i = 0; i < jsArrayMySchool.length(); i++)
                            {
                                School mSchool = new School();
                                JSONObject jsonObject = jsArrayMySchool.getJSONObject(i);
                                // These three fields are overwritten on each pass, so they end up
                                // describing the last school in the list.
                                instituteId = jsonObject.getString("instituteID");
                                mSchool.setInstituteID(jsonObject.getInt("instituteID"));
                                mSchool.setUserInstituteID(jsonObject.getString("userInstituteID"));
                                mSchool.setInstituteName(jsonObject.getString("instituteName"));
                                institutename = jsonObject.getString("instituteName");
                                mSchool.setAddress1(jsonObject.getString("address1"));
                                mSchool.setAddress2(jsonObject.getString("address2"));
                                mSchool.setLocationName(jsonObject.getString("locationName"));
                                mSchool.setCityName(jsonObject.getString("cityName"));
                                mSchool.setPostCode(jsonObject.getString("postCode"));
                                mSchool.setSchoolLogo(jsonObject.getString("schoolLogo"));
                                instituteurl = jsonObject.getString("schoolLogo");
                                mSchool.setIamAID(jsonObject.getString("iamAID"));
                                mSchool.setAssociatedSince(jsonObject.getString("associatedSince"));
                                mSchool.setReviewCount(jsonObject.getString("reviewCount"));
                                mSchool.setOverAllRateValue(jsonObject.getString("overAllRateValue"));
                                mSchool.setOverAllRateImgValue(jsonObject.getString("overAllRateImgValue"));
                                mSchool.setOverAllMaxRateValue(jsonObject.getString("overAllMaxRateValue"));
                                mSchool.setIsFavourite(jsonObject.getBoolean("isFavourite"));
                                mSchool.setOverAllFRIImgValue(jsonObject.getString("overAllFRIImgValue"));
                                mSchool.setTemp(jsonObject.getBoolean("isTemp"));

                                mArraySchoolList.add(mSchool);
                            }
                            editSchoolListingAdapter = new EditSchoolListingAdapter(mContext, mArraySchoolList, iamAID, this, this, this);
                            item_recycler_mySchool.setAdapter(editSchoolListingAdapter);
                            item_recycler_mySchool.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                        }
                    }
                    //==================My Center data===============================
                    if (jsonobj.isNull("userCentreList"))
                    {
                        // The centre, tutor, teacher and co-curricular sections follow the same
                        // pattern: a null list hides the card, and a non-empty one gets a fresh
                        // model list and adapter.
                        linear_myCenterHeader.setVisibility(View.GONE);
                    }
                    else
                    {
                        linear_myCenterHeader.setVisibility(View.VISIBLE);
                        JSONArray jsArrayUserCenterList = jsonobj.getJSONArray("userCentreList");
                        centreModelArrayList = new ArrayList<>();
                        if (jsArrayUserCenterList.length() > 0)
                        {
                            for (int i = 0; i < jsArrayUserCenterList.length(); i++)
                            {
                                JSONObject jsonObject = jsArrayUserCenterList.getJSONObject(i);
                                CentreModel centre = new CentreModel();
                                centre.setUserCentreID(jsonObject.getInt("userCentreID"));
                                centre.setCentreID(jsonObject.getInt("centreID"));
                                centre.setCentreName(jsonObject.getString("centreName"));
                                centre.setLocationName(jsonObject.getString("locationName"));
                                centre.setCityName(jsonObject.getString("cityName"));
                                centre.setPhotoUrl(jsonObject.getString("centreLogo"));
                                centre.setReviewCount(jsonObject.getString("reviewCount"));
                                centre.setOverAllRateValue(jsonObject.getString("overAllRateValue"));
                                centre.setOverAllMaxRateValue(jsonObject.getString("overAllMaxRateValue"));
                                centre.setOverAllRateImgValue(jsonObject.getString("overAllRateImgValue"));
                                centre.setAddToCompare(jsonObject.getBoolean("isFavourite"));
                                centre.setOverAllFRIImgValue(jsonObject.getString("overAllFRIImgValue"));
                                centre.setTemp(jsonObject.getBoolean("isTemp"));


                                centreModelArrayList.add(centre);
                            }
                            editCenterListingAdapter = new EditCenterListingAdapter(mContext, centreModelArrayList, iamAID, this, this,this);
                            item_recycler_myCenter.setAdapter(editCenterListingAdapter);
                            item_recycler_myCenter.setLayoutManager(new GridLayoutManager(this,1));
                        }
                    }
                    //==================My Tutor data===============================
                    if (jsonobj.isNull("userTutorList"))
                    {
                        linear_myTutorHeader.setVisibility(View.GONE);
                    }
                    else
                    {
                        linear_myTutorHeader.setVisibility(View.VISIBLE);
                        JSONArray jsArrayUserTutorList = jsonobj.getJSONArray("userTutorList");
                        tutorModelArrayList = new ArrayList<>();
                        if (jsArrayUserTutorList.length() > 0)
                        {
                            for (int i = 0; i < jsArrayUserTutorList.length(); i++)
                            {
                                JSONObject jsonObject = jsArrayUserTutorList.getJSONObject(i);
                                TutorModel tutor = new TutorModel();
                                tutor.setUserTutorID(jsonObject.getInt("userTutorID"));
                                tutor.setTutorID(jsonObject.getInt("tutorID"));
                                tutor.setTutorName(jsonObject.getString("tutorName"));
                                tutor.setLocationName(jsonObject.getString("locationName"));
                                tutor.setCityName(jsonObject.getString("cityName"));
                                tutor.setPhotoUrl(jsonObject.getString("tutorLogo"));
                                tutor.setReviewCount(jsonObject.getString("reviewCount"));
                                tutor.setOverAllRateValue(jsonObject.getString("overAllRateValue"));
                                tutor.setOverAllMaxRateValue(jsonObject.getString("overAllMaxRateValue"));
                                tutor.setOverAllRateImgValue(jsonObject.getString("overAllRateImgValue"));
                                tutor.setAddToCompare(jsonObject.getBoolean("isFavourite"));
                                tutor.setOverAllFRIImgValue(jsonObject.getString("overAllFRIImgValue"));
                                tutor.setTemp(jsonObject.getBoolean("isTemp"));

                                tutorModelArrayList.add(tutor);

                            }
                            editTutorListingAdapter = new EditTutorListingAdapter(mContext, tutorModelArrayList, this, this, this);
                            item_recycler_myTutor.setAdapter(editTutorListingAdapter);
                            item_recycler_myTutor.setLayoutManager(new GridLayoutManager(this,1));
                        }
                    }
                    //==================My Teacher data===============================
                    if (jsonobj.isNull("userTeacherList"))
                    {
                        linear_myTeacherheader.setVisibility(View.GONE);
                    }
                    else
                    {
                        linear_myTeacherheader.setVisibility(View.VISIBLE);
                        JSONArray jsArrayUserTeacherList = jsonobj.getJSONArray("userTeacherList");
                        teacherModelArrayList = new ArrayList<>();
                        if (jsArrayUserTeacherList.length() > 0)
                        {
                            for (int i = 0; i < jsArrayUserTeacherList.length(); i++)
                            {
                                JSONObject jsonObject = jsArrayUserTeacherList.getJSONObject(i);
                                TeacherModel teacher = new TeacherModel();
                                teacher.setUserTeacherID(jsonObject.getInt("userTeacherID"));
                                teacher.setTeacherID(jsonObject.getInt("teacherID"));
                                teacher.setTeacherName(jsonObject.getString("teacherName"));
                                teacher.setLocationName(jsonObject.getString("locationName"));
                                teacher.setCityName(jsonObject.getString("cityName"));
                                teacher.setPhotoUrl(jsonObject.getString("teacherLogo"));
                                teacher.setReviewCount(jsonObject.getString("reviewCount"));
                                teacher.setOverAllRateValue(jsonObject.getString("overAllRateValue"));
                                teacher.setOverAllMaxRateValue(jsonObject.getString("overAllMaxRateValue"));
                                teacher.setOverAllRateImgValue(jsonObject.getString("overAllRateImgValue"));
                                teacher.setAddToCompare(jsonObject.getBoolean("isFavourite"));
                                teacher.setTemp(jsonObject.getBoolean("isTemp"));

                                teacherModelArrayList.add(teacher);
                            }
                            editTeacherListingAdapter = new EditTeacherListingAdapter(mContext, teacherModelArrayList, this, this, this);
                            item_recycler_myteacher.setAdapter(editTeacherListingAdapter);
                            item_recycler_myteacher.setLayoutManager(new GridLayoutManager(this,1));
                        }
                    }
                    //==================My Co-Curricular data===============================
                    if (jsonobj.isNull("userCocurricularList"))
                    {
                        linear_myCoCheader.setVisibility(View.GONE);
                    }
                    else
                    {
                        linear_myCoCheader.setVisibility(View.VISIBLE);
                        JSONArray jsArrayCUserCocurricularList = jsonobj.getJSONArray("userCocurricularList");
                        cocurricularModelArrayList = new ArrayList<>();
                        if (jsArrayCUserCocurricularList.length() > 0)
                        {
                            for (int i = 0; i < jsArrayCUserCocurricularList.length(); i++)
                            {
                                JSONObject jsonObject = jsArrayCUserCocurricularList.getJSONObject(i);
                                CocurricularModel cocurricular = new CocurricularModel();
                                cocurricular.setUserCocurricularID(jsonObject.getInt("userCocurricularID"));
                                cocurricular.setCocurricularID(jsonObject.getInt("cocurricularID"));
                                cocurricular.setCocurricularName(jsonObject.getString("cocurricularName"));
                                cocurricular.setLocationName(jsonObject.getString("locationName"));
                                cocurricular.setCityName(jsonObject.getString("cityName"));
                                cocurricular.setPhotoUrl(jsonObject.getString("logo"));
                                cocurricular.setReviewCount(jsonObject.getString("reviewCount"));
                                cocurricular.setAverageRating(jsonObject.getString("averageRating"));
                                cocurricular.setOverAllRateValue(jsonObject.getString("overAllRateValue"));
                                cocurricular.setAddToCompare(jsonObject.getBoolean("isFavourite"));
                                cocurricular.setOverAllRateImgValue(jsonObject.getString("overAllRateImgValue"));
                                cocurricular.setTemp(jsonObject.getBoolean("isTemp"));

                                cocurricularModelArrayList.add(cocurricular);
                            }
                            editMyCocurricularListAdapter = new EditMyCocurricularListAdapter(mContext, cocurricularModelArrayList, iamAID, this, this,this);
                            item_recycler_mycoc.setAdapter(editMyCocurricularListAdapter);
                            item_recycler_mycoc.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                        }
                    }

                    // Reached only after every section above parsed without an exception, which is
                    // what makes Save usable.
                    text_finish.setEnabled(true);
                }
                // Runs for the profile reply even when success was false; with stateID "12" and
                // cityID "0" the city list for that state is fetched under the first-time tag.
                if (cityID.equalsIgnoreCase("0"))
                {
                    if (!stateID.equalsIgnoreCase("0"))
                    {
                        getCityfirsttime();
                    }
                }
            }

            // City reply after a state was picked; onItemClick already cleared the city and
            // location lists, so an empty data array leaves the city popup with nothing to open.
            if (requestType.equalsIgnoreCase("GetCountryCities"))
            {
                if (response.getBoolean("success"))
                {
                    JSONArray array = response.getJSONArray("data");

                    if (array.length() > 0)
                    {
                        mArrayCity = new ArrayList<>();
                        listCity = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++)
                        {
                            JSONObject mJsonObject = array.getJSONObject(i);
                            City city = new City();
                            city.setCityID(mJsonObject.getString("cityID"));
                            city.setCityName(mJsonObject.getString("cityName"));
                            listCity.add(mJsonObject.getString("cityName"));
                            mArrayCity.add(city);
                        }
                        // The label goes back to the grey "City" placeholder, since any city shown
                        // before belonged to the previous state.
                        if (listCity.size() > 0)
                        {
                            text_profile_city.setText("City");
                            text_profile_city.setTextColor(getResources().getColor(R.color.placeholder));
                        }
                        else
                        {
                            text_profile_city.setText("No City");
                            text_profile_city.setTextColor(getResources().getColor(R.color.placeholder));
                        }
                    }
                }
            }
            if (requestType.equalsIgnoreCase("GetCountryCities_firsttime"))
            {
                // Cleared before the success check, so a failed first-time reply still ends the
                // first-time phase.
                isfirsttime = false;
                if (response.getBoolean("success"))
                {
                    JSONArray array = response.getJSONArray("data");

                    if (array.length() > 0)
                    {
                        mArrayCity = new ArrayList<>();
                        listCity = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++)
                        {
                            JSONObject mJsonObject = array.getJSONObject(i);
                            City city = new City();
                            city.setCityID(mJsonObject.getString("cityID"));
                            city.setCityName(mJsonObject.getString("cityName"));
                            listCity.add(mJsonObject.getString("cityName"));
                            mArrayCity.add(city);
                        }
                        if (listCity.size() > 0)
                        {
                            text_profile_city.setText("City");
                            text_profile_city.setTextColor(getResources().getColor(R.color.placeholder));
                        }
                        else
                        {
                            text_profile_city.setText("No City");
                            text_profile_city.setTextColor(getResources().getColor(R.color.placeholder));
                        }
                    }
                }
            }
            // A non-empty reply replaces both the state names and the state records, so their
            // positions match even when two replies arrive.
            if (requestType.equalsIgnoreCase(URL_Constant.GetStateList))
            {
                // A failed or empty state reply leaves the state lists as onItemClick cleared
                // them, so the state popup will not open.
                if (response.getBoolean("success"))
                {
                    JSONArray array = response.getJSONArray("data");

                    if (array.length() > 0)
                    {
                        mArraystate = new ArrayList<>();
                        listState = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++)
                        {
                            JSONObject mJsonObject = array.getJSONObject(i);
                            State state = new State();
                            state.setStateID(mJsonObject.getString("stateID"));
                            state.setStateName(mJsonObject.getString("stateName"));
                            listState.add(mJsonObject.getString("stateName"));
                            mArraystate.add(state);
                        }
                        if (listState.size() > 0)
                        {
                            // The label is reset to the placeholder so the user has to pick a
                            // state of the newly chosen country.
                            text_profile_state.setText("State");
                            text_profile_state.setTextColor(getResources().getColor(R.color.placeholder));
                        }
                        else
                        {
                            text_profile_state.setText("No State");
                            text_profile_state.setTextColor(getResources().getColor(R.color.placeholder));
                        }
                    }
                }
            }
            if (requestType.equalsIgnoreCase("GetCityLocation"))
            {
                if (response.getBoolean("success"))
                {
                    // data is read as text and parsed again; getString coerces a JSON array to its
                    // text, so this works whether the server sends an array or a string holding
                    // one.
                    String country = response.getString("data");
                    JSONArray array = new JSONArray(country);
                    mArrayLocation = new ArrayList<>();
                    listLocation = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++)
                    {
                        JSONObject mJsonObject = array.getJSONObject(i);
                        Location location = new Location();
                        location.setLocationID(mJsonObject.getString("locationID"));
                        location.setLocationName(mJsonObject.getString("locationName"));
                        listLocation.add(mJsonObject.getString("locationName"));
                        mArrayLocation.add(location);
                    }
                    // Unlike the city and state branches, an empty array here still replaces the
                    // lists, so the label shows "No Location".
                    if (listLocation.size() > 0)
                    {
                        text_profile_location.setText("Location");
                        text_profile_location.setTextColor(getResources().getColor(R.color.placeholder));
                    }
                    else
                    {
                        text_profile_location.setText("No Location");
                        text_profile_location.setTextColor(getResources().getColor(R.color.placeholder));
                    }

                }
            }
            else if (requestType.equalsIgnoreCase("UpdateProfilePic"))
            {
                // data holds the new photo URL; it is shown, saved in shared preferences, and
                // AppData.refreshprofile is set.
                if (response.getBoolean("success"))
                {
                    String response_array = response.getString("data");
                    String imageURl = response_array;
                    // Hides the progress bar shown when the crop result arrived; a failed upload
                    // leaves it visible.
                    progressBar.setVisibility(View.GONE);
                    Glide.with(this).load(imageURl).into(img_myProfile);
                    ZamitSharedPref.getInstance(this).saveUserPhoto(imageURl);

                    insertAnalyticRecord();

                    AppData.refreshprofile = true;

                    Logger.e("imageURl   ", "" + imageURl);
                }
            }
            else if (requestType.equalsIgnoreCase("GenerateUserOtp"))
            {
                // A failed OTP request shows nothing here; the loader was already stopped at the
                // top of this method.
                if (response.getBoolean("success"))
                {
                    loaderControl.stop();
                    showOtpDialog();
                }
            }
            else if (requestType.equalsIgnoreCase("ReGenerateUserOtp"))
            {
                // A regenerated OTP is only logged; the countdown was already restarted by the
                // resend tap.
                if (response.getBoolean("success"))
                {
                    Logger.e("ReGenerateUserOtp", "OTP regenerated");
                }
            }
            else if (requestType.equalsIgnoreCase("VerifyOtp"))
            {
                // Dismisses the dialog and sends the profile tagged UpdateMobile, with the number
                // that was just verified.
                if (response.getBoolean("success"))
                {
                    otpdialog.dismiss();
                    updateMobileNumber();
                }
            }
            else if (requestType.equalsIgnoreCase("UpdateMobile"))
            {
                // After the number change is accepted the screen is finished and
                // LogoutController.LogOut is called.
                if (response.getBoolean("success"))
                {
                    verify_Otp.setClickable(true);
                    insertAnalyticRecord();
                    finish();
                    new LogoutController(mContext).LogOut();
                }
                else
                {
                    String msg = response.getString("message");
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }
            }
            else if (requestType.equalsIgnoreCase("UpdateUserDetail"))
            {
                // Sets AppData.refresheditprofiledata and stores the display name and first name
                // in shared preferences before finishing, so the stored name matches what was just
                // saved.
                if (response.getBoolean("success"))
                {
                    AppData.refresheditprofiledata = true;
                    String msg = response.getString("message");
                    ZamitSharedPref.getInstance(ActivityEditProfile.this).saveName(ediText_userFirstName.getText().toString().trim() + " " + ediText_userMiddleName.getText().toString().trim() + ediText_userLastName.getText().toString().trim());
                    ZamitSharedPref.getInstance(ActivityEditProfile.this).saveUser_FirstName(ediText_userFirstName.getText().toString().trim());

                    ToastMessage.showToast(mContext, msg);
                    insertAnalyticRecord();
                    finish();
                }
                else
                {
                    String msg = response.getString("message");
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }
            }
            else if (requestType.equalsIgnoreCase("ApplyJob"))
            {
                // ApplyJob is the tag uploadAttachFile gives the resume upload; only a successful
                // reply updates the card.
                try
                {
                    if (response.getBoolean("success"))
                    {
                        final String responseMessage = response.getString("message");

                        tvfile_name.setText(fileName);
                        // Cleared so the next onResume reloads the profile again.
                        AppData.resumechange = false;

                        // The icon follows the name of the file just uploaded, with the same
                        // ".pdf" rule used when the profile loads.
                        if (fileName.endsWith(".pdf"))
                        {
                            iv_pdfView.setImageResource(R.mipmap.v_pdffile);
                        }
                        else
                        {
                            iv_pdfView.setImageResource(R.mipmap.v_docfile);
                        }

                        // Sets the static resume flag held by JobFragment to true.
                        JobFragment.isResumeUploaded = true;

                        // The progress dialog is closed and the server message shown two seconds
                        // after the reply, leaving the progress animation time to run.
                        new Handler().postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if (uploadDialog != null)
                                {
                                    uploadDialog.dismiss();
                                }
                                ToastMessage.showToast(mContext, responseMessage);
                            }
                        }, 2000);

                    }

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
            else if (requestType.equalsIgnoreCase("RemoveResume"))
            {
                // The card hides and JobFragment.isResumeUploaded is cleared one second after a
                // successful removal, together with the message.
                if (response.getBoolean("success"))
                {
                    final String responseMessage = response.getString("message");
                    new Handler().postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            ToastMessage.showToast(mContext, responseMessage);
                            resume_upload_card.setVisibility(View.GONE);
                            JobFragment.isResumeUploaded = false;
                        }
                    }, 1000);
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Sends the profile after a verified OTP, tagged UpdateMobile; unlike updateProfile, this map
     * has no middleName or stateID entry.
     */
    private void updateMobileNumber()
    {
        Map<String, String> map = new HashMap<>();
        map.put("userid", ZamitSharedPref.getInstance(mContext).getUserId());
        map.put("firstName", ediText_userFirstName.getText().toString().trim());
        map.put("lastName", ediText_userLastName.getText().toString().trim());
        map.put("emailID", editText_user_mail.getText().toString().trim());
        map.put("mobileNo", editText_user_mobileNumber.getText().toString().trim());
        map.put("ISDCode", selectedISD.replace("+", "").trim());
        map.put("address1", editText_user_address1.getText().toString().trim());
        map.put("address2", editText_user_address2.getText().toString().trim());
        map.put("postCode", editText_user_postalCode.getText().toString().trim());
        map.put("locationID", locationID);
        map.put("cityID", cityID);
        map.put("countryID", countryID);
        map.put("userDesc", edit_about.getText().toString().trim());
        Logger.e("NewUpdateProfile", "nnnnn=====>" + map);
        String url = URL_Constant.UpdateUserDetail;
        new UploadDocumentTest(mContext, roboto_regular, url, map, this, "UpdateMobile", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Builds a fresh OTP dialog on each call, reassigns the shared OTP view fields to it, wires
     * input, resend, verify and close, then starts a new five-minute countdown and shows it.
     */
    private void showOtpDialog()
    {
        otpdialog = new Dialog(this);
        otpdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpdialog.setCanceledOnTouchOutside(false);
        otpdialog.setContentView(R.layout.otp_dialog);
        otpdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(otpdialog.getWindow().getAttributes());
        // The dialog takes 97% of the screen width, truncated to whole pixels: a 1080-pixel screen
        // gives 1047.
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.97);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        otpdialog.getWindow().setAttributes(layoutParams);

        TextView text_message_title = otpdialog.findViewById(R.id.text_message_title);
        ImageView img_remove = otpdialog.findViewById(R.id.img_remove1);
        edit_Otp = otpdialog.findViewById(R.id.edit_Otp);
        verify_Otp = otpdialog.findViewById(R.id.verify_Otp);
        resend_layout = otpdialog.findViewById(R.id.resend_layout);
        tv_not_received = otpdialog.findViewById(R.id.tv_not_received);
        tv_reSend = otpdialog.findViewById(R.id.tv_reSend);
        tv_timer = otpdialog.findViewById(R.id.tv_timer);

        // Verify starts disabled; the watcher below enables it once the code has at least 6
        // characters.
        verify_Otp.setEnabled(false);
        verify_Otp.setTypeface(roboto_regular);
        text_message_title.setTypeface(roboto_regular);
        edit_Otp.setTypeface(roboto_regular);
        tv_timer.setTypeface(roboto_regular);
        tv_not_received.setTypeface(roboto_regular);
        tv_reSend.setTypeface(roboto_mediumbold);

        edit_Otp.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Enabled only above 5 characters: "12345" keeps it disabled, "123456" enables it
                // and switches to the enabled background.
                if (edit_Otp.getText().toString().length() > 5)
                {
                    verify_Otp.setEnabled(true);
                    verify_Otp.setBackgroundResource(R.drawable.buttonenabled);
                }
                else
                {
                    verify_Otp.setEnabled(false);
                    verify_Otp.setBackgroundResource(R.drawable.buttondiabled);
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }

        });

        // The resend row stays hidden until the countdown reaches 4 : 30, thirty seconds after the
        // start.
        resend_layout.setVisibility(View.INVISIBLE);
        img_remove.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Stops the countdown before closing, so it stops updating the dialog's views.
                counter.cancel();
                otpdialog.dismiss();
            }
        });
        tv_reSend.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Network types 0 and 1 are ConnectivityManager.TYPE_MOBILE and TYPE_WIFI; a
                // resend is sent only when one of them is connected.
                ConnectivityManager mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                if ((mgr.getNetworkInfo(0) != null && mgr.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED)
                        || (mgr.getNetworkInfo(1) != null && mgr.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED))
                {
                    resend_layout.setVisibility(View.INVISIBLE);
                    counter.cancel();
                    // 300,000 ms is five minutes, ticking every 1,000 ms; the previous counter is
                    // cancelled first so two timers never write the same views.
                    counter = new MyCount(300000, 1000);
                    counter.start();
                    // Resend stays unclickable until the new countdown reaches 4 : 30 or finishes.
                    tv_reSend.setClickable(false);
                    Map<String, String> objectMap = new HashMap<>();
                    objectMap.put("MobileNo", editText_user_mobileNumber.getText().toString());
                    objectMap.put("ISDCode", selectedISD.replace("+", "").trim());
                    Logger.e("Resend      ", "" + objectMap);
                    String url = URL_Constant.GenerateOtp;
                    // The reply, tagged ReGenerateUserOtp, is only logged on success.
                    new UploadDocumentTest(mContext, roboto_regular, url, objectMap, ActivityEditProfile.this, "ReGenerateUserOtp", "rrwrw").postUserRequest();


                }
                else
                {

                    ToastMessage.showToast(ActivityEditProfile.this, getString(R.string.network_msg));

                }

            }
        });
        verify_Otp.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Blocks repeat taps; a VerifyOtp error restores the button, and a successful
                // verification leads to UpdateMobile, whose success branch also restores it.
                verify_Otp.setClickable(false);
                // The button is enabled by untrimmed length, so six spaces enable it but trim to
                // nothing and show this alert.
                if (edit_Otp.getText().toString().trim().length() <= 0)
                {
                    MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Please Enter OTP", "OK");
                    edit_Otp.requestFocus();
                }
                else
                {
                    Map<String, String> objectMap = new HashMap<>();
                    objectMap.put("MobileNo", editText_user_mobileNumber.getText().toString().trim());
                    objectMap.put("ISDCode", selectedISD.replace("+", "").trim());
                    objectMap.put("Otp", edit_Otp.getText().toString());
                    String url = URL_Constant.VerifyOtp;
                    new UploadDocumentTest(mContext, roboto_regular, url, objectMap, ActivityEditProfile.this, "VerifyOtp", "nbbj").postUserRequest();
                }
            }
        });

        // A timer left from an earlier dialog is ended and stopped first; its onFinish writes into
        // the views just looked up for this dialog, and the new countdown's ticks then overwrite
        // the timer text.
        if (counter != null)
        {
            counter.onFinish();
            counter.cancel();
        }
        counter = new MyCount(300000, 1000);
        counter.start();
        otpdialog.show();
    }

    /**
     * Countdown tied to the current OTP dialog's views through the activity's fields; each tick
     * shows the time left and, thirty seconds in, reveals the resend option.
     */
    public class MyCount extends CountDownTimer
    {
        public MyCount(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        /**
         * At zero the timer reads "0:00", the note says the OTP has expired, and resend becomes
         * clickable.
         */
        @Override
        public void onFinish()
        {
            tv_timer.setText("0:00");
            tv_not_received.setText("Your OTP has expired.");
            tv_reSend.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            // Minutes, then the seconds left over: 269,500 ms gives 4 minutes and 269 − 240 = 29
            // seconds, shown as "4 : 29".
            tv_timer.setText(String.format("%01d : %02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            // The tick whose remaining time falls between 270,000 and 270,999 ms prints "4 : 30",
            // thirty seconds after the start, which reveals the resend row.
            if (tv_timer.getText().toString().equalsIgnoreCase("4 : 30"))
            {
                tv_not_received.setText("Didn't receive the OTP?");
                resend_layout.setVisibility(View.VISIBLE);
                tv_reSend.setClickable(true);
            }
        }
    }

    /**
     * Handles failed requests: with a server response it shows the server's message, resets
     * dependent address labels and may show a session-logout alert; without one it shows a network
     * toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error)
    {
        loaderControl.stop();
        Logger.d("Volly", "Volley requester " + requestType);
        // A null networkResponse means no HTTP response came back, which goes to the network toast
        // at the end.
        if (error.networkResponse != null)
        {
            String responseBody = null;
            if (error.networkResponse.data != null)
            {
                try
                {
                    // The error body is decoded as UTF-8 and parsed as JSON below to get its
                    // message.
                    responseBody = new String(error.networkResponse.data, "UTF-8");

                }
                catch (UnsupportedEncodingException e)
                {
                    e.printStackTrace();
                }
            }
            try
            {
                // A failed first-time city fetch shows no alert; it only marks city and location
                // as empty and ends the first-time phase.
                if (requestType.equalsIgnoreCase("GetCountryCities_firsttime"))
                {
                    isfirsttime = false;
                    text_profile_city.setText("No City");
                    text_profile_city.setTextColor(getResources().getColor(R.color.placeholder));
                    text_profile_location.setText("No Location");
                    text_profile_location.setTextColor(getResources().getColor(R.color.placeholder));

                }
                else
                {
                    // The error body must be JSON with a message key; otherwise the JSONException
                    // below ends the handling with no alert shown.
                    JSONObject jsonObject = new JSONObject(responseBody);

                    String msg = jsonObject.getString("message");
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                    // Restores the verify button so a corrected OTP can be sent.
                    if (requestType.equalsIgnoreCase("VerifyOtp"))
                    {
                        verify_Otp.setClickable(true);
                    }

                    // A failed state fetch leaves nothing to choose below it, so state, city and
                    // location all show their "No" placeholders.
                    if (requestType.equalsIgnoreCase(URL_Constant.GetStateList))
                    {
                        text_profile_state.setText("No State");
                        text_profile_state.setTextColor(getResources().getColor(R.color.placeholder));
                        text_profile_city.setText("No City");
                        text_profile_city.setTextColor(getResources().getColor(R.color.placeholder));
                        text_profile_location.setText("No Location");
                        text_profile_location.setTextColor(getResources().getColor(R.color.placeholder));
                    }

                    else if (requestType.equalsIgnoreCase("GetCountryCities"))
                    {
                        // A failed city fetch marks city and location as empty; the state label
                        // keeps its value.
                        text_profile_city.setText("No City");
                        text_profile_city.setTextColor(getResources().getColor(R.color.placeholder));
                        text_profile_location.setText("No Location");
                        text_profile_location.setTextColor(getResources().getColor(R.color.placeholder));
                    }
                    else if (requestType.equalsIgnoreCase("GetCityLocation"))
                    {
                        // A failed location fetch touches only the location label.
                        text_profile_location.setText("No Location");
                        text_profile_location.setTextColor(getResources().getColor(R.color.placeholder));
                    }
                    // When the error body carries a non-null isLogout, a second alert goes through
                    // SessionLogoutAlert after the message alert.
                    if(!jsonObject.isNull("isLogout")){
                        SessionLogoutAlert.ShowAlertDialog(mContext, "Alert",  roboto_regular, msg, "OK");

                    }

                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Opens the popup for a tapped address label; window_name is set before the popup so
     * onItemClick knows which list the selection came from.
     */
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.text_profile_country:
                hideKeyboard(this);
                window_name = "Country";
                // A level whose records are empty opens no popup; after a higher level changes,
                // the lower popups stay closed until their fetch returns entries.
                if (mArrayCountry.size() > 0)
                {
                    countryWindow = popupWindowCountry();
                    countryWindow.showAsDropDown(countryline, 0, 0);
                }
                break;
            case R.id.text_profile_state:
                hideKeyboard(this);
                window_name = "State";
                if (mArraystate.size() > 0)
                {
                    stateWindow = popupWindowState();
                    stateWindow.showAsDropDown(stateline, 0, 0);
                }


                break;
            case R.id.text_profile_city:
                hideKeyboard(this);
                window_name = "City";
                if (mArrayCity.size() > 0)
                {
                    cityWindow = popupWindowCity();
                    cityWindow.showAsDropDown(cityline, 0, 0);
                }
                break;
            case R.id.text_profile_location:
                hideKeyboard(this);
                window_name = "Location";
                if (mArrayLocation.size() > 0)
                {
                    locationWindow = popupWindowLocation();
                    locationWindow.showAsDropDown(locationline, 0, 0);
                }
                break;

        }

    }

    /**
     * Builds the country popup; the state, city, location and ISD builders below are the same
     * apart from the list, the current label and the width source.
     */
    private PopupWindow popupWindowCountry()
    {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int width = size.x;
        int height = size.y;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow pw = new PopupWindow(mContext);
        pw.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        RecyclerView div_popup_listView = layout.findViewById(R.id.popup_listView);
        // The adapter gets the country names, the activity as listener for onItemClick, and the
        // current label text.
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(listCountry, this, ActivityEditProfile.this, text_profile_country.getText().toString().trim());
        div_popup_listView.setLayoutManager(new LinearLayoutManager(this));
        div_popup_listView.setItemAnimator(new DefaultItemAnimator());
        div_popup_listView.setAdapter(spinnerAdapter);
        div_popup_listView.setNestedScrollingEnabled(false);
        div_popup_listView.setFocusable(false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        div_popup_listView.addItemDecoration(dividerItemDecoration);
        // Focusable with a background set, so an outside tap or the back key closes the popup
        // instead of reaching the form.
        pw.setFocusable(true);
        // The width is read from countryline when the popup is built, so the line must already be
        // laid out.
        pw.setWidth(countryline.getWidth());
        // setElevation exists only from API 21, Lollipop, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            pw.setElevation(8);
        }
        // Height wraps the list, so a long list grows as tall as the window allows.
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setContentView(layout);

        return pw;
    }

    /**
     * State popup; it reads listState, so it must only open after a state reply has filled it.
     */
    private PopupWindow popupWindowState()
    {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int width = size.x;
        int height = size.y;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow pw = new PopupWindow(mContext);
        pw.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        RecyclerView div_popup_listView = layout.findViewById(R.id.popup_listView);
        // The current state label is passed along with the names, in the same way as in the
        // country popup.
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(listState, this, ActivityEditProfile.this, text_profile_state.getText().toString().trim());
        div_popup_listView.setLayoutManager(new LinearLayoutManager(this));
        div_popup_listView.setItemAnimator(new DefaultItemAnimator());
        div_popup_listView.setAdapter(spinnerAdapter);
        div_popup_listView.setNestedScrollingEnabled(false);
        div_popup_listView.setFocusable(false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        div_popup_listView.addItemDecoration(dividerItemDecoration);
        pw.setFocusable(true);
        pw.setWidth(countryline.getWidth());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            pw.setElevation(8);
        }
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setContentView(layout);

        return pw;
    }

    /**
     * City popup, built from listCity, which a new state pick clears until GetCountryCities
     * returns.
     */
    private PopupWindow popupWindowCity()
    {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int width = size.x;
        int height = size.y;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow pw = new PopupWindow(mContext);
        pw.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        RecyclerView div_popup_listView = layout.findViewById(R.id.popup_listView);
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(listCity, this, ActivityEditProfile.this, text_profile_city.getText().toString().trim());
        div_popup_listView.setLayoutManager(new LinearLayoutManager(this));
        div_popup_listView.setItemAnimator(new DefaultItemAnimator());
        div_popup_listView.setAdapter(spinnerAdapter);
        div_popup_listView.setNestedScrollingEnabled(false);
        div_popup_listView.setFocusable(false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        div_popup_listView.addItemDecoration(dividerItemDecoration);
        pw.setFocusable(true);
        pw.setWidth(countryline.getWidth());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            pw.setElevation(8);
        }
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setContentView(layout);

        return pw;
    }

    /**
     * Location popup, built from listLocation, which a new city pick clears until GetCityLocation
     * returns.
     */
    private PopupWindow popupWindowLocation()
    {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int width = size.x;
        int height = size.y;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow pw = new PopupWindow(mContext);

        pw.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        RecyclerView div_popup_listView = layout.findViewById(R.id.popup_listView);
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(listLocation, this, ActivityEditProfile.this, text_profile_location.getText().toString().trim());
        div_popup_listView.setLayoutManager(new LinearLayoutManager(this));
        div_popup_listView.setItemAnimator(new DefaultItemAnimator());
        div_popup_listView.setAdapter(spinnerAdapter);
        div_popup_listView.setNestedScrollingEnabled(false);
        div_popup_listView.setFocusable(false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        div_popup_listView.addItemDecoration(dividerItemDecoration);
        pw.setFocusable(true);
        pw.setWidth(countryline.getWidth());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            pw.setElevation(8);
        }
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setContentView(layout);

        return pw;
    }

    /**
     * ISD popup, anchored under the mobile number line and as wide as it.
     */
    private PopupWindow popupWindowStd()
    {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int width = size.x;
        int height = size.y;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow pw = new PopupWindow(mContext);

        pw.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        RecyclerView div_popup_listView = layout.findViewById(R.id.popup_listView);
        // The ISD label is passed untrimmed, in its "+"-prefixed form.
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(isdcodelist, mContext, this, isdcode.getText().toString());
        div_popup_listView.setLayoutManager(new LinearLayoutManager(mContext));
        div_popup_listView.setItemAnimator(new DefaultItemAnimator());
        div_popup_listView.setAdapter(spinnerAdapter);
        div_popup_listView.setNestedScrollingEnabled(false);
        div_popup_listView.setFocusable(false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        div_popup_listView.addItemDecoration(dividerItemDecoration);
        pw.setFocusable(true);
        pw.setWidth(mobilenumberline.getWidth());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            pw.setElevation(8);
        }
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setContentView(layout);

        return pw;
    }

    /**
     * Fetches the cities of the chosen state tagged GetCountryCities; its reply resets the city
     * label to the placeholder.
     */
    private void getCity()
    {
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("StateID", stateID);
        String url = URL_Constant.GetCityList;

        new UploadDocumentTest(mContext, roboto_regular, url, objectMap, ActivityEditProfile.this, "GetCountryCities", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Used only after the profile load when a state is set but cityID is "0"; it marks the
     * first-time phase and uses the tag GetCountryCities_firsttime, whose error shows no alert.
     */
    private void getCityfirsttime()
    {
        isfirsttime = true;
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("StateID", stateID);
        String url = URL_Constant.GetCityList;

        // This call uses the UploadDocumentTest constructor that takes the token before the tag,
        // plus a boolean.
        new UploadDocumentTest(mContext, roboto_regular, url, objectMap, ActivityEditProfile.this, ZamitSharedPref.getInstance(mContext).getToken(), "GetCountryCities_firsttime",false).postUserRequest();

    }

    /**
     * Fetches the locations of the chosen city tagged GetCityLocation; the reply rebuilds
     * listLocation and mArrayLocation together.
     */
    private void getCityLocation()
    {
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("CityID", cityID);
        String url = URL_Constant.GetLocationList;

        new UploadDocumentTest(mContext, roboto_regular, url, objectMap, ActivityEditProfile.this, "GetCityLocation", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Public entry that hides the keyboard and reloads the whole profile, as onResume does.
     */
    public void update()
    {
        hideKeyboard(ActivityEditProfile.this);
        getEditProfileData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        if (requestCode == 0
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
                && grantResults[2] == PackageManager.PERMISSION_GRANTED
                && grantResults[3] == PackageManager.PERMISSION_GRANTED
                && grantResults[4] == PackageManager.PERMISSION_GRANTED)
        {

        }
    }

    /**
     * Shows how many characters remain for the about text after every change.
     */
    private TextWatcher mTextEditorWatcher = new TextWatcher()
    {

        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // The count is MAX_COUNT minus the current length; with 250 characters it shows -50,
            // since this watcher sets no limit itself.
            int iCount = MAX_COUNT - s.length();
            edit_count.setText(Integer.toString(iCount));
            edit_count.setTextColor(Color.parseColor("#707070"));
        }

        public void afterTextChanged(Editable s)
        {
        }
    };

    /**
     * Same checks as the add-button handler, but with a 25-character limit on first and last names
     * and no middle name check; it ends in updateProfile.
     */
    private void save_profileupdate()
    {
        hideKeyboard(ActivityEditProfile.this);

        if (ediText_userFirstName.getText().toString().trim().equalsIgnoreCase(""))
        {
            MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Please enter First Name", "OK");
            ediText_userFirstName.requestFocus();
        }
        else if (!(Utilities.validatetName(ediText_userFirstName.getText().toString().trim())))
        {
            MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Your first name contains invalid characters", "OK");
            ediText_userFirstName.requestFocus();
        }
        else if (ediText_userFirstName.getText().toString().trim().length() > 25)
        {
            MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "First Name can contain up to 25 characters", "OK");
            ediText_userFirstName.requestFocus();
        }
        else if (ediText_userLastName.getText().toString().trim().equalsIgnoreCase(""))
        {
            MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Please enter Last Name", "OK");
            ediText_userLastName.requestFocus();
        }
        else if (!(Utilities.validatetName(ediText_userLastName.getText().toString().trim())))
        {
            MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Your last name contains invalid characters", "OK");
            ediText_userLastName.requestFocus();
        }
        else if (ediText_userLastName.getText().toString().trim().length() > 25)
        {
            MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Last Name can contain up to 25 characters", "OK");
            ediText_userLastName.requestFocus();
        }
        else if (editText_user_mobileNumber.getText().toString().trim().equalsIgnoreCase(""))
        {
            MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Please enter your mobile number", "OK");
            editText_user_mobileNumber.requestFocus();
        }
        else if (editText_user_mobileNumber.getText().toString().trim().length() < 10)
        {
            MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Please enter valid Mobile Number", "OK");
            editText_user_mobileNumber.requestFocus();
        }
        else if (editText_user_mobileNumber.getText().toString().trim().matches("[0]+"))
        {
            MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Please enter valid Mobile Number", "OK");
            editText_user_mobileNumber.requestFocus();
        }
        else if (editText_user_mail.getText().toString().trim().equalsIgnoreCase(""))
        {
            MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Please enter Email Address", "OK");
            recyclerView_editRole.requestFocus();
            editText_user_mail.requestFocus();
        }
        else if (!Utilities.validateEmailId(editText_user_mail.getText().toString().trim()))
        {
            MessageAlert.ShowAlertDialog(ActivityEditProfile.this, "Alert", roboto_regular, "Please enter valid Email Address", "OK");
            recyclerView_editRole.requestFocus();
            editText_user_mail.requestFocus();
        }
        else
        {
            updateProfile();
        }
    }

    /**
     * The back key does not close the screen directly; it shows the leave dialog through
     * MessageAlert.showBackDialog, like Cancel.
     */
    @Override
    public void onBackPressed()
    {
        String leaveMessage = "Do you want to exit without saving changes to your profile?";
        MessageAlert.showBackDialog(mactivity, mContext, leaveMessage, "FromEditProfile");
    }

    /**
     * Applies a popup pick: window_name selects the level, the position indexes that level's
     * record list, and a changed value clears every lower level and starts the next fetch.
     */
    @Override
    public void onItemClick(String name, int position)
    {
        if (window_name.equalsIgnoreCase("Country"))
        {
            // Picking the same name again only re-sets the label and ID, so the lower levels and
            // their lists are kept.
            if (!text_profile_country.getText().toString().trim().equalsIgnoreCase(name))
            {
                text_profile_country.setText(name);
                text_profile_country.setTextColor(getResources().getColor(R.color.content_moduleheading));
                // position comes from the popup built on listCountry, which lines up with
                // mArrayCountry because both are filled in the same loop.
                countryID = mArrayCountry.get(position).getCountryID();
                text_profile_city.setText("");
                text_profile_state.setText("");
                text_profile_location.setText("");
                locationID = "";
                cityID = "";
                stateID = "";
                // Clearing the lower lists keeps their popups closed until the new replies arrive,
                // so no stale city or location can be picked for the new country.
                mArraystate.clear();
                listState.clear();
                mArrayCity.clear();
                listCity.clear();
                mArrayLocation.clear();
                listLocation.clear();
                // States of the newly chosen country; the state label stays empty until the reply
                // sets the placeholder.
                getState();
            }
            else
            {
                text_profile_country.setText(name);
                text_profile_country.setTextColor(getResources().getColor(R.color.content_moduleheading));
                countryID = mArrayCountry.get(position).getCountryID();
            }

            // Dismissed after the update so the next tap builds a fresh popup from the new lists.
            countryWindow.dismiss();
        }
        else if (window_name.equalsIgnoreCase("State"))
        {
            if (!text_profile_state.getText().toString().trim().equalsIgnoreCase(name))
            {
                text_profile_state.setText(name);
                text_profile_state.setTextColor(getResources().getColor(R.color.content_moduleheading));
                // The new state's ID replaces the old one before getCity reads it into the request
                // map.
                stateID = mArraystate.get(position).getStateID();
                text_profile_city.setText("");
                text_profile_location.setText("");
                locationID = "";
                cityID = "";
                mArrayCity.clear();
                listCity.clear();
                mArrayLocation.clear();
                listLocation.clear();
                // Cities of the new state; city and location stay cleared until the replies fill
                // them.
                getCity();
            }
            else
            {
                text_profile_state.setText(name);
                text_profile_state.setTextColor(getResources().getColor(R.color.content_moduleheading));
                stateID = mArraystate.get(position).getStateID();
            }
            stateWindow.dismiss();
        }
        else if (window_name.equalsIgnoreCase("City"))
        {
            if (!text_profile_city.getText().toString().trim().equalsIgnoreCase(name))
            {
                text_profile_city.setText(name);
                text_profile_city.setTextColor(getResources().getColor(R.color.content_moduleheading));
                // The new city's ID is stored before getCityLocation sends it as CityID.
                cityID = mArrayCity.get(position).getCityID();
                text_profile_location.setText("");
                locationID = "";
                mArrayLocation.clear();
                listLocation.clear();
                getCityLocation();
            }
            else
            {
                text_profile_city.setText(name);
                text_profile_city.setTextColor(getResources().getColor(R.color.content_moduleheading));
                cityID = mArrayCity.get(position).getCityID();
            }
            cityWindow.dismiss();
        }
        else if (window_name.equalsIgnoreCase("Location"))
        {
            // Location is the last level, so a pick only sets its label and ID.
            text_profile_location.setText(name);
            text_profile_location.setTextColor(getResources().getColor(R.color.content_moduleheading));
            locationID = mArrayLocation.get(position).getLocationID();
            locationWindow.dismiss();
        }

        else
        {
            // The ISD branch stores the "+"-prefixed pick; updateProfile and the OTP calls strip
            // the "+" before sending.
            selectedISD = name;
            isdcode.setText(name);
            isd_Window.dismiss();
        }
    }

    /**
     * Hides the on-screen keyboard for whichever view has focus in the given activity.
     */
    void hideKeyboard(Activity activity)
    {
        // Check if no view has focus:
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // With nothing focused a new unattached View is used, so the call still has a view to take
        // a window token from.
        View currentFocusedView = activity.getCurrentFocus();
        if (currentFocusedView == null)
        {
            currentFocusedView = new View(activity);
        }

        inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }

    /**
     * Starts an analytics visit on each resume: module name, in-time, app version and network
     * type.
     */
    void setAnalyticData()
    {

        appAnalyticData.setModulename(URL_Constant.editProfilePage);

        appAnalyticData.setInTime(Utilities.getCurrentDataTime());

        appAnalyticData.setAppVersion(Utilities.getAppVersion(ActivityEditProfile.this));

        String networkStatus = Utilities.getNetworkType(ActivityEditProfile.this);

        // WIFI is stored as is, a mobile connection is stored as the network class from
        // Utilities.getNetworkClass, and anything else as "NOT CONNECTED".
        if (networkStatus.equalsIgnoreCase("WIFI"))
        {
            appAnalyticData.setNetwork("WIFI");

        }
        else if (networkStatus.equalsIgnoreCase("MOBILE"))
        {
            String mobileType = Utilities.getNetworkClass(ActivityEditProfile.this);
            appAnalyticData.setNetwork(mobileType);

        }
        else
        {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Callback from the listing adapters; it stores an analytics row with the current out-time.
     */
    @Override
    public void insertdata()
    {
        insertAnalyticRecord();
    }

    /**
     * Stamps the out-time and stores the current record through CRUD_AnalyticData; it is called on
     * pause and around photo, password, profile and resume actions.
     */
    private void insertAnalyticRecord()
    {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);

    }

    /**
     * Hides the whole section card whose name is given; the names compared are "centre", "tutor",
     * "school", "cocurricular" and "teacher".
     */
    @Override
    public void refreshlistdata(String values, int positionremove)
    {
        if (values.equalsIgnoreCase("centre")){
            linear_myCenterHeader.setVisibility(View.GONE);
        }
        if (values.equalsIgnoreCase("tutor")){
            linear_myTutorHeader.setVisibility(View.GONE);
        }
        if (values.equalsIgnoreCase("school")){
            linear_mySchoolHeader.setVisibility(View.GONE);
        }
        if (values.equalsIgnoreCase("cocurricular")){
            linear_myCoCheader.setVisibility(View.GONE);
        }
        if (values.equalsIgnoreCase("teacher")){
            linear_myTeacherheader.setVisibility(View.GONE);
        }
    }

    /**
     * The analytics row is stored before super.onPause, then the page visit is also reported
     * through Utilities.setFirebaseAnalytics.
     */
    @Override
    protected void onPause()
    {
        insertAnalyticRecord();
        super.onPause();

        Utilities util=new Utilities(mContext);
        util.setFirebaseAnalytics(URL_Constant.editProfilePage,"","","",mContext);
    }
    /**
     * Shows the resume upload dialog with the current fileName and animates its progress bar on a
     * background thread; the bar is driven by time alone, not by upload progress.
     */
    public void jobApplyProgressDialog (final Context context, String mSource)
    {
        uploadDialog = new Dialog(context);
        Typeface tfMedium = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface tfRegular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        uploadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        uploadDialog.setContentView(R.layout.resume_upload_progress_dialog);
        uploadDialog.setCanceledOnTouchOutside(false);
        uploadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView mTextView = uploadDialog.findViewById(R.id.text_message);
        TextView mHeading = uploadDialog.findViewById(R.id.heading);
        final ProgressBar mProgress = uploadDialog.findViewById(R.id.circularProgressbar);
        TextView mStatus = uploadDialog.findViewById(R.id.tvNo);
        TextView mText_file_Name = uploadDialog.findViewById(R.id.text_file_Name);

        // fileName must already hold the picked file's name, which onActivityResult sets before
        // opening this dialog.
        mText_file_Name.setText(fileName);

        Drawable progressDrawable = getResources().getDrawable(R.drawable.circular);
        mProgress.setProgress(0);
        // Secondary progress is set to the full 100, so the circle shows a full track behind the
        // advancing bar.
        mProgress.setSecondaryProgress(100);
        mProgress.setMax(100);
        mProgress.setProgressDrawable(progressDrawable);

        mTextView.setTypeface(tfRegular);
        mHeading.setTypeface(tfMedium);
        mText_file_Name.setTypeface(tfMedium);

        mSource.equalsIgnoreCase("JobFragment");
        uploadDialog.show();

        // A plain thread counts from 1 to 100, one step every 16 ms, about 1.6 seconds in all.
        new Thread(new Runnable()
        {
            int pStatus = 0;

            public void run()
            {
                while (pStatus < 100)
                {
                    pStatus += 1;

                    // Each step posts to the main looper, since views may only be changed on the
                    // UI thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            mProgress.setProgress(pStatus);
                            int currentProgress = pStatus;
                        }
                    });

                    try
                    {
                        // An interrupted sleep is printed and the loop carries on with the next
                        // step.
                        Thread.sleep(16);

                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Sends the Base64 text from the base64 field with the given file name, tagged ApplyJob; the
     * progress dialog stays open until that reply's delayed dismiss.
     */
    private void uploadAttachFile(String name)
    {
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("ResumeBase64String", base64);
        objectMap.put("FileName", name);

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.UploadResume, objectMap, ActivityEditProfile.this, "ApplyJob", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Sends an empty map with only the session token, tagged RemoveResume.
     */
    private void removeAttachFile()
    {
        Map<String, String> o = new HashMap<>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveResume, o, this, "RemoveResume", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

    }

    /**
     * Reads the whole file into memory and returns it as Base64 text; the text is about a third
     * larger than the file, plus line breaks from Base64.DEFAULT.
     */
    private String encodeFileToBase64Binary(String fileName)
            throws IOException, OutOfMemoryError {

        File file = new File(fileName);
        byte[] bytes = loadFile(file);
        String encodedString = Base64.encodeToString(bytes,Base64.DEFAULT);
        return encodedString;
    }

    /**
     * Reads the file into an array sized from file.length(), looping because one read may return
     * fewer bytes than asked for.
     */
    private static byte[] loadFile(File file) throws IOException {
        InputStream is = new FileInputStream(file);
        long length = file.length();

        byte[] bytes = new byte[(int)length];
        int offset = 0;
        int numRead = 0;
        // For a 10,000-byte file the loop repeats until offset reaches 10,000, or until read
        // returns -1 first.
        while (offset < bytes.length
                && (numRead= is.read(bytes, offset, bytes.length-offset)) >= 0) {
            offset += numRead;
        }
        // A file that ended early is reported as an IOException, which onActivityResult catches to
        // close the progress dialog.
        if (offset < bytes.length) {
            throw new IOException("Could not completely read file "+file.getName());
        }
        is.close();
        return bytes;
    }

    /**
     * True only when all five permissions are granted: write and read storage, phone calls, camera
     * and fine location.
     */
    public boolean checkPermission() {
        int writeStorageCheck = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
        int callPhoneCheck = ContextCompat.checkSelfPermission(getApplicationContext(), CALL_PHONE);
        int readStorageCheck = ContextCompat.checkSelfPermission(getApplicationContext(), READ_EXTERNAL_STORAGE);
        int cameraCheck = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int locationCheck = ContextCompat.checkSelfPermission(getApplicationContext(), ACCESS_FINE_LOCATION);

        return writeStorageCheck == PackageManager.PERMISSION_GRANTED &&
                callPhoneCheck == PackageManager.PERMISSION_GRANTED &&
                readStorageCheck == PackageManager.PERMISSION_GRANTED &&
                cameraCheck == PackageManager.PERMISSION_GRANTED &&
                locationCheck == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Requests the same five permissions checked by checkPermission, with RequestPermissionCode as
     * the request code.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(ActivityEditProfile.this, new String[]{Manifest.permission.CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE,ACCESS_FINE_LOCATION,CALL_PHONE}, RequestPermissionCode);
    }

    /**
     * Request code 1 for the photo dialog's permission request, separate from code 0 used in
     * onCreate.
     */
    int RequestPermissionCode = 1;
}
