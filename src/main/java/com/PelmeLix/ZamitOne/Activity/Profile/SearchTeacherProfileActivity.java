/*
 * Shows one teacher's profile, loaded from the server, and lets the user call, mail, open the
 * website or map, bookmark, compare, associate, rate and review that teacher. onCreate binds the
 * views and listeners, and posts the TeacherProfile request when a mobile or wifi network is
 * connected. Every request passes this activity as the IResult callback together with a
 * request-type tag. notifySuccess branches on that tag to fill the views or to update the shared
 * flags isadded, isaddTeacher and isbookmarked. A floating compare button is animated by MyCount
 * timers, scroll events and taps, which all share fabIconPosition, isScrolled, showFirstTime and
 * isFabClickable. On leaving, the flags are copied into AppData, and an analytics record opened in
 * onResume is stored.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.PelmeLix.ZamitOne.Activity.ChangeAssociatedTeacherActivity;
import com.PelmeLix.ZamitOne.Activity.ChangeTeacherSubmitReviewActivity;
import com.PelmeLix.ZamitOne.Activity.CompareActivity.CompareNearByActivity;
import com.PelmeLix.ZamitOne.Activity.GraphLocation.GraphLocationActivity;
import com.PelmeLix.ZamitOne.Activity.OverAllTeacherRatingActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewTeacherActivity;
import com.PelmeLix.ZamitOne.Adapter.FacilitiesAdapter;
import com.PelmeLix.ZamitOne.Adapter.KeyValueAdapter;
import com.PelmeLix.ZamitOne.Adapter.RoleAddRemoveAdapter;
import com.PelmeLix.ZamitOne.Adapter.SocialMediaAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.KeyValueData;
import com.PelmeLix.ZamitOne.Model.MyReviewsData;
import com.PelmeLix.ZamitOne.Model.Role;
import com.PelmeLix.ZamitOne.Model.SchoolMedia;
import com.PelmeLix.ZamitOne.Model.UserRole;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
import com.PelmeLix.ZamitOne.Util.LoadImage;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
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

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchTeacherProfileActivity extends Activity implements IResult, View.OnClickListener {

    /**
     * Drives the automatic paging of the review pager. It is created in onCreate, replaced on
     * every successful profile response, and cancelled in onDestroy.
     */
    Timer timer;
    RelativeLayout relative_institute_review;
    /**
     * Backs MyPagesAdapter, and sets the upper bound that the review timer counts up to before
     * wrapping.
     */
    ArrayList<MyReviewsData> mArrayReviewSchool = new ArrayList<MyReviewsData>();
    TextView tv_compare;
    CardView linear_contact_school;
    /**
     * Tested together with isOwnerName and iscentreDesc when notifySuccess decides the about
     * card's visibility.
     */
    boolean isyearOfEstablishment;
    ImageView imageViewAddCenter;
    ImageView imageViewAddSchool;
    /**
     * Time value from the CheckTeacherVoting response. It is handed to the wait dialog when the
     * server says the user cannot vote yet.
     */
    private long nextvotetime;
    LoaderControl loaderControl;
    /**
     * Read from the intent only when CameFrom is ChangeAssociatedSchool. It is forwarded to the
     * review screen and used as the id in the first broadcast after a successful change.
     */
    String teacherIDForRefresh;
    /**
     * Profile picture URL from the response. It is loaded into img_school, and tapping img_school
     * opens it full size; before the profile loads it is null.
     */
    String mStringImageUrl;
    String mStringIamAID;
    String iamAId;
    /**
     * Set to true by checkCompareCount. A clickable floating-button tap fetches the compare list
     * only while this is true.
     */
    boolean showCompareIcon;
    /**
     * Armed by checkCompareCount and cleared either by the first tap on clickLayout or by a
     * "right" MyCount finishing. While it is set, a tap skips the two-tap animation path and
     * fetches the compare list at once.
     */
    boolean showFirstTime;
    /**
     * Mirrors the server bookmark state. add_removebookmark flips it before sending its request,
     * and the back handlers copy it into AppData.
     */
    boolean isbookmarked;
    ImageView bookmarkimage;
    ArrayList<String> iamAIDList;
    String forRateReview;
    LinearLayout linear_bookmark;
    CardView headquarterview;

    NestedScrollView scrollViewSchoolProfile;
    ImageView image_fabButton;

    String frOverAllRateImgValue;
    String frOverAllRateValue;

    /**
     * Cleared on each non-first floating-button tap and set when that tap triggers the compare
     * fetch. In this class it is read only for logging.
     */
    boolean isCompareCalled;

    /**
     * Elapsed-realtime stamp of the last accepted non-first floating-button tap. A tap within 600
     * ms of it is ignored.
     */
    float mLastClickTimeFirst;
    /**
     * Elapsed-realtime stamp updated at the end of an accepted floating-button tap. The scroll
     * listener ignores scroll events within 200 ms of it, so a tap's own layout change does not
     * count as a scroll.
     */
    float mLastClickTime;
    /**
     * Time of the first scroll event after isScrolled was reset. Later scroll events within 500 ms
     * of it are ignored.
     */
    float mScrollTimeFirst;

    LinearLayout ownerlayout;
    TextView ownername;
    TextView ownertext;
    LinearLayout more_image;

    LinearLayout establishedlayout;
    TextView establisheddate;
    TextView establishedheading;

    ImageView school_image1;
    ImageView school_image2;
    ImageView school_image3;
    ImageView school_image4;
    ImageView school_image5;
    ImageView school_image6;

    String cityName;
    /**
     * Static, and assigned only when CameFrom is "ChangeAssociatedSchool". It is sent as
     * UserTeacherID in the change requests.
     */
    public static String UserInstituteId = "";

    TextView title;

    ArrayList<UserRole> mArrayChildList;

    boolean statusMyCentre = false;

    private boolean canVote;


    /**
     * Either "left" or "right". It becomes "right" when a "right" MyCount finishes and returns to
     * "left" on taps, compare changes and onResume. The scroll listener shows direction arrows
     * only in the "right" state.
     */
    String fabIconPosition = "left";

    ArrayList<Role> roleArrayList;
    ArrayList<UserRole> userRoleArrayList;
    RoleAddRemoveAdapter roleAddRemoveAdapter;

    /**
     * Set in onCreate to the most recently created instance of this activity.
     */
    public static SearchTeacherProfileActivity searchTeacherProfileActivity;

    LinearLayout parent_layout;
    CardView linear_about_layout;
    CardView criticalinformation_layout;

    LinearLayout linear_qualityPerception;
    LinearLayout linear_shareNew;
    FrameLayout frame_fab;

    LinearLayout linear_school_Review;
    LinearLayout linear_friSchool;
    LinearLayout linear_location_school;

    TextView tv_school_name;
    TextView tv_school_location;
    TextView tv_reviewText;
    TextView tv_overall_perception_text;
    TextView tv_number_futureReadiness;
    TextView tv_futureReadiness_text;
    TextView tv_overall_perceptrion_rate;
    TextView tv_school_mobileNumber;
    TextView head_mobileNumber;
    TextView tv_school_mail;
    TextView tv_school_website;

    TextView tv_evaluation_header;
    TextView tv_contact_header;
    TextView headquarterheader;
    TextView tv_social_header;
    TextView tv_about_header;
    TextView tv_academia_header;
    TextView tv_criticalinformation_header;
    TextView tv_timings_header;
    TextView tv_facilities_header;
    TextView tv_otherfacilities_header;
    TextView tv_media_header;

    TextView tv_school_details;
    TextView tv_viewAll;
    TextView tv_number_review;
    TextView headquatertext;
    TextView tv_subject;
    TextView tv_grades;
    TextView tv_exp_tutor;
    TextView tv_additional_header;
    TextView tv_gradeExperience;

    TextView tv_school_address;
    TextView tv_share;

    LinearLayout linear_addNew;
    LinearLayout linear_addcompare;
    LinearLayout linear_add;

    LinearLayout linear_call_school;
    LinearLayout linear_mail_school;
    LinearLayout linear_website_school;


    RelativeLayout mainschoolprofileactivity;

    CardView linear_social_layout;
    CardView academia_layout;
    CardView timings_layout;
    CardView sportsfacillities_layout;
    CardView otherfacillities_layout;
    CardView linear_media_layout;
    CardView additional_layout;

    LinearLayout linear_photo_view;

    TextView tv_facebook;
    TextView tv_twitter;
    TextView tv_youtube;
    TextView tv_photos;
    TextView tv_videos;

    ImageView img_add;
    ImageView img_compare;
    ImageView img_school;
    ImageView img_number_futureReadiness;
    TextView tv_add;
    TextView tv_myschool;
    ImageView img_overall_perceptrion_rate;

    /**
     * Teacher id, first read from the "instituteID" intent extra (0 when the extra is absent). The
     * profile response then overwrites it with the server's teacherID. It is sent as TeacherID in
     * every request and used as the analytics master id.
     */
    int instituteID;
    String instituteName;

    String email;
    String telephone;
    String telephone2;
    String contactperson;
    /**
     * Overall rating, shown with a trailing percent sign and passed to the share sheet.
     */
    String overAllRateValue;
    String overAllRateImgValue;
    boolean iscentreDesc;
    boolean isOwnerName;
    boolean isNOtAssociateSchool;
    boolean isRoleUpdated;
    String qpOverAllRateValue;
    String qpOverAllRateImgValue;
    String fromAdd;
    String updateBoth;


    String locationName;

    String webSite;
    String webSiteDisplay;


    /**
     * The user's own coordinates, parsed in onCreate from shared preferences. A stored value that
     * is not a number makes Double.parseDouble throw during onCreate.
     */
    double lattitude;
    double longitude;
    /**
     * The teacher's coordinates from the profile response.
     */
    double tutorlattitude;
    double tutorlongitude;

    PopupWindow popupWindow;
    Activity mactivity;
    Context mContext;

    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    Typeface roboto_thin;

    MyPagesAdapter adapter;
    ViewPager viewPager;
    LayoutInflater inflater;
    AppAnalyticData appAnalyticData;
    boolean isaddTeacher;
    boolean isadded;
    /**
     * Number of teachers in the user's compare list, as reported by the server. Zero hides the
     * floating compare button; any other value shows and re-animates it.
     */
    int compareCount;

    /**
     * Page index for the review auto-pager. It runs from 0 up to the review list size and then
     * resets to 0.
     */
    int count;
    int mposition;

    /**
     * Column count for the sports and other facility grids.
     */
    int numberofcoloumn = 2;

    /**
     * Media built from centreMedia in the profile response. Thumbnails one to five open the swipe
     * dialog at indexes 0 to 4, and the sixth tile passes the whole list to the extra-images
     * screen.
     */
    ArrayList<SchoolMedia> mediaArrayList;
    LinearLayout back_layout;
    /**
     * The single live MyCount. Every place that starts a new one cancels this one first, so at
     * most one pending onFinish exists at a time.
     */
    MyCount counter;
    /**
     * Read from the "CameFrom" extra. It is compared with equalsIgnoreCase in onCreate and in the
     * click handlers, so callers must supply this extra.
     */
    String cameFrom = "";

    TextView tv_more_count;
    /**
     * Becomes true 200 ms after a tap plays the slide-in animation. The next accepted tap then
     * performs the compare fetch and clears it again, which makes opening the compare screen a
     * two-tap gesture.
     */
    boolean isFabClickable;
    boolean isDefaultFaverate;

    /**
     * Number dialled by the call row. A non-empty mobile number takes priority over the phone
     * number.
     */
    String calling_number = "";


    /**
     * False means the next scroll event is treated as the first in a gesture and records
     * mScrollTimeFirst. It is reset by checkCompareCount, onResume, taps and compare responses.
     */
    boolean isScrolled;
    boolean stopAnimOnScroll;

    /**
     * Binds the views, reads the intent extras, sends the profile request when connected, and
     * wires every click, touch and scroll listener. Required extras are CameFrom; instituteID is
     * optional and defaults to 0. ChangeAssociatedSchool callers also pass teacherIDForRefresh and
     * UserInstituteId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_profile);

        hideKeyboard(SearchTeacherProfileActivity.this);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        mContext = this;
        mactivity = this;
        // The static reference and the active flag are set before any request is sent. Delayed
        // Glide loads in the scroll listener and in MyCount check isMyActivityActive, which only
        // onStop and onDestroy clear.
        searchTeacherProfileActivity = this;
        isMyActivityActive = true;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
        // Double.parseDouble throws on a null or non-numeric preference value, which would end
        // onCreate here.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(SearchTeacherProfileActivity.this).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(SearchTeacherProfileActivity.this).getUserLongitude());

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Created here so that onDestroy and the profile response always find a Timer to cancel,
        // even if the profile never loads.
        timer = new Timer();

        scrollViewSchoolProfile = findViewById(R.id.scrollViewSchoolProfile);
        image_fabButton = findViewById(R.id.image_fabButton);
        image_fabButton = findViewById(R.id.image_fabButton);
        frame_fab = findViewById(R.id.frame_fab);
        tv_add = findViewById(R.id.tv_add);
        img_add = findViewById(R.id.img_add);
        img_compare = findViewById(R.id.img_compare);
        img_school = findViewById(R.id.img_school);

        imageViewAddCenter = findViewById(R.id.imageViewAddCenter);

        tv_share = findViewById(R.id.tv_share);
        tv_school_name = findViewById(R.id.tv_school_name);
        tv_school_address = findViewById(R.id.tv_school_address);
        tv_evaluation_header = findViewById(R.id.tv_evaluation_header);
        moretextmedia = findViewById(R.id.moretextmedia);
        headquarterheader = findViewById(R.id.headquarterheader);
        tv_grades = findViewById(R.id.tv_grades);
        img_overall_perceptrion_rate = findViewById(R.id.img_overall_perceptrion_rate);
        tv_overall_perceptrion_rate = findViewById(R.id.tv_overall_perceptrion_rate);
        tv_overall_perceptrion_rate.setTypeface(roboto_mediumbold);
        tv_overall_perception_text = findViewById(R.id.tv_overall_perception_text);
        tv_exp_tutor = findViewById(R.id.tv_exp_tutor);
        tv_additional_header = findViewById(R.id.tv_additional_header);
        tv_overall_perception_text.setTypeface(roboto_regular);
        img_number_futureReadiness = findViewById(R.id.img_number_futureReadiness);
        tv_number_futureReadiness = findViewById(R.id.tv_number_futureReadiness);
        tv_futureReadiness_text = findViewById(R.id.tv_futureReadiness_text);
        tv_contact_header = findViewById(R.id.tv_contact_header);
        tv_school_mobileNumber = findViewById(R.id.tv_school_mobileNumber);
        tv_school_mail = findViewById(R.id.tv_school_mail);
        tv_school_website = findViewById(R.id.tv_school_website);
        tv_school_location = findViewById(R.id.tv_school_location);
        tv_subject = findViewById(R.id.tv_subject);
        tv_about_header = findViewById(R.id.tv_about_header);
        tv_academia_header = findViewById(R.id.tv_academia_header);

        tv_criticalinformation_header = findViewById(R.id.tv_criticalinformation_header);
        tv_timings_header = findViewById(R.id.tv_timings_header);
        tv_facilities_header = findViewById(R.id.tv_facilities_header);
        tv_otherfacilities_header = findViewById(R.id.tv_otherfacilities_header);
        tv_media_header = findViewById(R.id.tv_media_header);

        tv_school_details = findViewById(R.id.tv_school_details);
        tv_viewAll = findViewById(R.id.tv_viewAll);
        tv_number_review = findViewById(R.id.tv_number_review);
        tv_reviewText = findViewById(R.id.tv_reviewText);
        tv_social_header = findViewById(R.id.tv_social_header);
        tv_facebook = findViewById(R.id.tv_facebook);
        tv_twitter = findViewById(R.id.tv_twitter);
        tv_youtube = findViewById(R.id.tv_youtube);
        tv_photos = findViewById(R.id.tv_photos);
        tv_videos = findViewById(R.id.tv_videos);

        tv_more_count = findViewById(R.id.tv_more_count);
        headquatertext = findViewById(R.id.headquatertext);
        head_mobileNumber = findViewById(R.id.head_mobileNumber);
        tv_gradeExperience = findViewById(R.id.tv_gradeExperience);

        back_layout = findViewById(R.id.back_layout);
        linear_social_layout = findViewById(R.id.linear_social_layout);

        title = findViewById(R.id.title);
        title.setText("Teacher Profile");
        title.setTypeface(roboto_mediumbold);

        tv_viewAll.setTypeface(roboto_mediumbold);
        parent_layout = findViewById(R.id.parent_layout);

        linear_addNew = findViewById(R.id.linear_addNew);
        linear_shareNew = findViewById(R.id.linear_shareNew);
        linear_qualityPerception = findViewById(R.id.linear_qualityPerception);
        linear_school_Review = findViewById(R.id.linear_school_Review);
        linear_friSchool = findViewById(R.id.linear_friSchool);
        relative_institute_review = findViewById(R.id.relative_institute_review);
        linear_about_layout = findViewById(R.id.linear_about_layout);
        linear_contact_school = findViewById(R.id.linear_contact_school);
        headquarterview = findViewById(R.id.headquarterview);
        linear_call_school = findViewById(R.id.linear_call_school);
        linear_mail_school = findViewById(R.id.linear_mail_school);
        linear_website_school = findViewById(R.id.linear_website_school);
        linear_location_school = findViewById(R.id.linear_location_school);
        ownerlayout = findViewById(R.id.ownerlayout);
        linear_bookmark = findViewById(R.id.linear_bookmark);
        // linearGrades, clickLayout, moretextmedia and receptonistname are fields declared near
        // the end of the class. Java allows a field to be used before its textual declaration
        // inside methods.
        linearGrades= findViewById(R.id.linearGrades);
        additional_layout= findViewById(R.id.additional_layout);
        linear_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add_removebookmark();
            }
        });
        linear_photo_view = findViewById(R.id.linear_photo_view);
        mainschoolprofileactivity = findViewById(R.id.mainschoolprofileactivity);
        clickLayout = findViewById(R.id.clickLayout);
        // The loader overlays the root layout. getSchoolDetail starts it, and both notifySuccess
        // and notifyError stop it first thing.
        loaderControl = new LoaderControl(this, mainschoolprofileactivity);
        more_image = findViewById(R.id.more_image);
        school_image1 = findViewById(R.id.school_image1);
        school_image2 = findViewById(R.id.school_image2);
        school_image3 = findViewById(R.id.school_image3);
        school_image4 = findViewById(R.id.school_image4);
        school_image5 = findViewById(R.id.school_image5);
        school_image6 = findViewById(R.id.school_image6);
        bookmarkimage = findViewById(R.id.bookmarkimage);


        tv_school_name.setTypeface(roboto_mediumbold);
        tv_evaluation_header.setTypeface(roboto_mediumbold);
        tv_contact_header.setTypeface(roboto_mediumbold);
        headquarterheader.setTypeface(roboto_mediumbold);
        tv_social_header.setTypeface(roboto_mediumbold);
        tv_about_header.setTypeface(roboto_mediumbold);
        tv_academia_header.setTypeface(roboto_mediumbold);
        tv_criticalinformation_header.setTypeface(roboto_mediumbold);
        tv_timings_header.setTypeface(roboto_mediumbold);
        tv_facilities_header.setTypeface(roboto_mediumbold);
        tv_otherfacilities_header.setTypeface(roboto_mediumbold);
        tv_media_header.setTypeface(roboto_mediumbold);


        tv_school_mobileNumber.setTypeface(roboto_regular);
        headquatertext.setTypeface(roboto_regular);
        head_mobileNumber.setTypeface(roboto_regular);
        tv_school_mail.setTypeface(roboto_regular);
        tv_school_website.setTypeface(roboto_regular);
        tv_school_location.setTypeface(roboto_regular);
        tv_school_address.setTypeface(roboto_regular);


        tv_more_count.setTypeface(roboto_mediumbold);
        tv_number_review.setTypeface(roboto_regular);
        tv_reviewText.setTypeface(roboto_regular);
        moretextmedia.setTypeface(roboto_mediumbold);
        tv_gradeExperience.setTypeface(roboto_regular);
        tv_grades.setTypeface(roboto_mediumbold);
        tv_exp_tutor.setTypeface(roboto_mediumbold);
        tv_additional_header.setTypeface(roboto_mediumbold);

        tv_add.setTypeface(roboto_regular);
        tv_share.setTypeface(roboto_regular);
        receptonistname = findViewById(R.id.receptonistname);
        receptonistname.setTypeface(roboto_regular);

        linear_addcompare = findViewById(R.id.linear_addcompare);
        tv_compare = findViewById(R.id.tv_compare);
        tv_compare.setTypeface(roboto_regular);

        linear_add = findViewById(R.id.linear_add);
        tv_myschool = findViewById(R.id.tv_myschool);
        tv_myschool.setTypeface(roboto_regular);
        // Default label until the profile response says whether this teacher is already the user's
        // teacher.
        tv_myschool.setText("Switch Teacher");

        // The floating compare button stays hidden until a response reports a non-zero
        // compareCount.
        frame_fab.setVisibility(View.GONE);
        additional_layout.setVisibility(View.GONE);

        academia_layout = findViewById(R.id.academia_layout);
        criticalinformation_layout = findViewById(R.id.criticalinformation_layout);
        timings_layout = findViewById(R.id.timings_layout);
        sportsfacillities_layout = findViewById(R.id.sportsfacillities_layout);
        otherfacillities_layout = findViewById(R.id.otherfacillities_layout);
        linear_media_layout = findViewById(R.id.linear_media_layout);

        // Thumbnails one to five route to this activity's onClick, which maps each one to a media
        // index. The sixth thumbnail has its own listener below.
        school_image1.setOnClickListener(this);
        school_image2.setOnClickListener(this);
        school_image3.setOnClickListener(this);
        school_image4.setOnClickListener(this);
        school_image5.setOnClickListener(this);

        // The main content stays hidden until a successful profile response makes it visible, so a
        // failed or offline load shows no half-filled profile.
        parent_layout.setVisibility(View.GONE);
        criticalinformation_layout.setVisibility(View.GONE);
        linear_about_layout.setVisibility(View.GONE);

        viewPager = findViewById(R.id.view_pager);

        // This local variable shadows the adapter field. The field is assigned only when the
        // profile response arrives, where a fresh adapter replaces this one.
        MyPagesAdapter adapter = new MyPagesAdapter(this);
        viewPager.setAdapter(adapter);


        // Defaults to 0 when the extra is missing; the profile request then sends TeacherID 0.
        instituteID = getIntent().getIntExtra("instituteID", 0);

        cameFrom = getIntent().getStringExtra("CameFrom");

        // A missing CameFrom extra makes this call throw, so every caller must pass it. Only
        // ChangeAssociatedSchool callers supply the two extra ids used by the change-association
        // requests.
        if (cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")) {

            teacherIDForRefresh = getIntent().getStringExtra("teacherIDForRefresh");
            UserInstituteId = getIntent().getStringExtra("UserInstituteId");
        }


        // Network types 0 and 1 are the platform's mobile and wifi constants. When neither is
        // connected, only a toast is shown, no request is sent, and the profile content stays
        // hidden.
        ConnectivityManager conMgr = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        if ((conMgr.getNetworkInfo(0) != null && conMgr.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED)
                || (conMgr.getNetworkInfo(1) != null && conMgr.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED)) { // connection shows that there is internet connection
            getSchoolDetail();

        } else {  // connection shows that there is no internet connection
            ToastMessage.showToast(SearchTeacherProfileActivity.this, getString(R.string.network_msg));
        }

        // The activity finishes on the first touch event, such as the finger going down, rather
        // than waiting for a click. The flags are copied into AppData so the previous screen can
        // decide what to refresh, and the analytics record is saved. This path also sets
        // isComeFromTeacherCompare, which onBackPressed does not.
        back_layout.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppData.isComeFromTeacherCompare = true;
                AppData.refreshCompareTeacher = isadded;
                AppData.refreshMyTeacher = isaddTeacher;
                AppData.refreshBookmarkTeacher = isbookmarked;
                insertAnalyticRecord();
                finish();

                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return false;
            }
        });


        // Animates the floating compare button while the page scrolls. The first event of a
        // gesture stamps mScrollTimeFirst and cancels the pending counter. In the right position
        // it reloads the blinking image after 1 s; in the left position it asks stopHandler to
        // slide right. Later events within 500 ms are dropped. After that, in the right position
        // the icon points by scroll direction, and a 1 s "right_blink" counter is restarted on
        // each event. For example, a first event at 10,000 ms is followed by one at 10,300 ms
        // (dropped) and one at 10,600 ms with scrollY 800 over 750, which shows the scroll-up
        // image.
        scrollViewSchoolProfile.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scroll events within 200 ms of an accepted floating-button tap are ignored, so
                // the tap's own layout change does not start the scroll animation.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }

                if (!isScrolled) {
                    mScrollTimeFirst = SystemClock.elapsedRealtime();
                    Logger.e("threadStopp SCROLL_STATE_DRAGGING", "SCROLL_STATE_DRAGGING");
                    isScrolled = true;
                    Logger.e("counter", "counter");
                    if (counter != null) {
                        counter.cancel();
                    }

                    Logger.e("fabIconPosition", "" + fabIconPosition);

                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        fabIconPosition = "right";
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The image load runs one second later, so it checks that the
                                // activity has not stopped in the meantime.
                                if (isMyActivityActive) {

                                    Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                                }

                            }
                        }, 1000);
                    } else if (fabIconPosition.equalsIgnoreCase("left")) {
                        fabIconPosition = "left";
                        stopHandler();
                    }
                } else {


                    if (SystemClock.elapsedRealtime() - mScrollTimeFirst < 500) {
                        return;
                    }


                    if (fabIconPosition.equalsIgnoreCase("right")) {

                        // A scrollY at or above oldScrollY selects the scroll-up image; a smaller
                        // scrollY selects the scroll-down image.
                        if (scrollY >= oldScrollY) {
                            // Scrolled down
                            System.out.println("dwwn");
                            image_fabButton.setImageResource(R.mipmap.v_compare_scrollup_full);

                        } else {
                            // Scrolled up
                            System.out.println("upppp");
                            image_fabButton.setImageResource(R.mipmap.v_compare_scrolldown_full);


                        }

                        if (counter != null) {
                            counter.cancel();
                        }

                        // Because every scroll event cancels and recreates this counter, the
                        // blinking image returns one second after the last scroll event.
                        counter = new MyCount(1000, 500, "right_blink");
                        counter.start();
                    } else {
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    }
                }
            }
        });
        // Handles taps on the floating compare button. The first tap after checkCompareCount
        // resets the button's margins and fetches the compare list at once. Later taps are
        // debounced at 600 ms. A tap while not clickable slides the button in, starts a 5 s
        // "right" counter and makes the button clickable after 200 ms. The next accepted tap
        // fetches the compare list when showCompareIcon is set. For example, a tap at 20,000 ms
        // slides the button in; a tap at 20,400 ms is dropped; a tap at 20,700 ms fetches.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (showFirstTime) {
                    showFirstTime = false;

                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 0, 0);
                    image_fabButton.setLayoutParams(params);
                    getTutorCompareData();
                } else {
                    isCompareCalled = false;
                    Logger.e("ButtonListener Time    ", "  return ");
                    if (SystemClock.elapsedRealtime() - mLastClickTimeFirst < 600) {
                        Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));

                        return;
                    } else {
                        mLastClickTimeFirst = SystemClock.elapsedRealtime();
                        stopAnimOnScroll = true;
                        if (!isFabClickable) {
                            isScrolled = false;
                            Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);


                            android.view.animation.Animation animShake_back = android.view.animation.AnimationUtils.loadAnimation(SearchTeacherProfileActivity.this, R.anim.shake_left);
                            animShake_back.setFillAfter(true);

                            image_fabButton.setImageResource(R.mipmap.v_school_compare);
                            frame_fab.startAnimation(animShake_back);
                            fabIconPosition = "left";

                            if (counter != null) {
                                counter.cancel();
                            }

                            counter = new MyCount(5000, 1000, "right");
                            counter.start();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    isFabClickable = true;
                                }
                            }, 200);

                        }

                        if (isFabClickable) {

                            if (showCompareIcon) {
                                Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                                if (counter != null) {
                                    counter.cancel();
                                }
                                // Replaces the 5 s counter with a 1 s one, so the button returns
                                // to the right position soon after the compare screen is opened.
                                counter = new MyCount(1000, 1000, "right");
                                counter.start();
                                isCompareCalled = true;
                                getTutorCompareData();
                            }

                            // Cleared whether or not the fetch ran, so the following tap goes back
                            // through the slide-in path.
                            isFabClickable = false;
                        }
                        // Both branches end the handler. The timestamp recorded here is what the
                        // scroll listener compares against for its 200 ms guard.
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                            Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                            return;
                        } else {
                            mLastClickTime = SystemClock.elapsedRealtime();
                        }

                    }
                }
            }
        });


        // If this profile was opened from SubmitReviewActivity, finishing returns there instead of
        // stacking a second review screen. Otherwise it records analytics and opens the review
        // screen with the teacher id and refresh id. The row is made unclickable for 200 ms to
        // block a double launch.
        linear_school_Review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String intentCameValue = getIntent().getStringExtra("CameFrom");
                if (intentCameValue.equalsIgnoreCase("SubmitReviewActivity")) {
                    finish();
                } else {
                    linear_school_Review.setClickable(false);
                    insertAnalyticRecord();
                    Intent intent = new Intent(view.getContext(), ChangeTeacherSubmitReviewActivity.class);
                    intent.putExtra("TeacherID", instituteID);
                    intent.putExtra("teacherIDForRefresh", teacherIDForRefresh);
                    view.getContext().startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            linear_school_Review.setClickable(true);
                        }
                    }, 200);
                }
            }
        });
        linear_call_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field copy is set from the last profile response; it is empty until then.
                String calling_number = SearchTeacherProfileActivity.this.calling_number;

                // When CALL_PHONE is not granted, this tap only requests permissions with request
                // code 123 and places no call. The user must tap again after granting.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext,
                            new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION},
                            123);
                } else {
                    // A literal "null" string, as produced for JSON nulls, is treated as no number
                    // and shows an alert instead of dialling.
                    if (calling_number.equalsIgnoreCase("null")) {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");
                    } else {
                        // Only the first of several comma-separated numbers is dialled
                        String[] number = calling_number.split("\\,");
                        mContext.startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel: " + number[0] + "  ")));
                    }
                }
            }
        });

        linear_mail_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String subject = tv_school_mail.getText().toString();
                // The mail text view holds either the address or the not-available string. The tap
                // does nothing while that text contains "not", so it relies on the not-available
                // string containing that word.
                if (!subject.contains("not")) {
                    Intent mailto = new Intent(Intent.ACTION_SENDTO);
                    mailto.setData(Uri.parse("mailto:"));

                    mailto.putExtra(Intent.EXTRA_EMAIL, new String[]{subject});
                    mailto.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    mailto.putExtra(Intent.EXTRA_TEXT, "Mail text");
                    // createChooser makes the user pick a mail app even when a default one is set.
                    v.getContext().startActivity(Intent.createChooser(mailto, "Send your email in:"));
                }
            }
        });
        linear_website_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only addresses that contain an http or https scheme are opened. Before the
                    // profile loads, webSite is null; the resulting exception is caught here and
                    // the tap does nothing.
                    if (webSite.contains("http:") || webSite.contains("https:")) {
                        Uri uri = Uri.parse(webSite);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        linear_location_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The map screen gets the teacher id as a string, with type "Teacher".
                Intent intent = new Intent(SearchTeacherProfileActivity.this, GraphLocationActivity.class);
                intent.putExtra("Id", instituteID + "");
                intent.putExtra("type", "Teacher");
                startActivity(intent);
            }
        });

        img_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shows the profile picture full size; the URL is null until the profile response
                // arrives.
                SwipImageDialog.openDialog(mContext, mStringImageUrl);


            }
        });

        school_image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchTeacherProfileActivity.this, SchoolMoreImagesActivity.class);
                // The whole media list is passed, so the extra-images screen can show items beyond
                // the five thumbnails.
                intent.putExtra("mediaList", mediaArrayList);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });
        linear_shareNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The share text is built from fields filled by the profile response; before that
                // response, they are null.
                ShareOptions.callSchoolShare(mContext, telephone, email, receptonistname.getText().toString(), instituteName, telephone, cityName, contactperson, overAllRateValue, "Teacher");
            }
        });
        linear_addNew.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                fromAdd = "addSchoolSkip";


                // popupWindowAddRemove also assigns the popupWindow field itself, because its item
                // listeners dismiss the popup through that field.
                popupWindow = popupWindowAddRemove(v);

            }
        });
        linear_qualityPerception.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the server whether the user may vote now. The CheckTeacherVoting branch of
                // notifySuccess either opens the rating screen or shows the wait dialog.
                Map<String, String> params = new HashMap<>();
                params.put("TeacherID", instituteID + "");

                UploadDocumentTest jobRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CheckTeacherVoting, params, SearchTeacherProfileActivity.this, URL_Constant.CheckTeacherVoting, ZamitSharedPref.getInstance(mContext).getToken());
                jobRequest.postUserRequest();

            }
        });
        tv_viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchTeacherProfileActivity.this, SubmitReviewTeacherActivity.class);
                intent.putExtra("TeacherID", instituteID);
                intent.putExtra("reviewDone", "false");
                intent.putExtra("rateDone", "false");
                startActivity(intent);
            }
        });
        // Toggles compare membership from the current isadded flag. The distinct tags
        // AddToFavourite and RemoveFavourite tell notifySuccess which result arrived.
        linear_addcompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isadded) {
                    addSchool();

                } else {
                    removeSchool();
                }
            }
        });

        // Chooses one of three association requests. ChangeAssociatedSchool callers send
        // ChangeAssociateTeacher with the stored UserTeacherID. If the teacher is already the
        // user's, RemoveAssociateTeacher is sent with UserTeacherID "0". Otherwise
        // AddAssociateTeacher is sent with IsAdd true. Each tag equals its URL constant, so
        // notifySuccess matches the branch of the same name.
        linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")) {
                    Map<String, String> params = new HashMap<>();
                    params.put("TeacherID", String.valueOf(instituteID));
                    params.put("UserTeacherID", UserInstituteId);
                    UploadDocumentTest addTeacher = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ChangeAssociateTeacher, params, SearchTeacherProfileActivity.this, URL_Constant.ChangeAssociateTeacher, ZamitSharedPref.getInstance(mContext).getToken());
                    addTeacher.postUserRequest();

                } else if (isaddTeacher) {
                    Map<String, String> params = new HashMap<>();
                    params.put("TeacherID", String.valueOf(instituteID));
                    params.put("UserTeacherID", "0");
                    UploadDocumentTest removeTeacher = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveAssociateTeacher, params, SearchTeacherProfileActivity.this, URL_Constant.RemoveAssociateTeacher, ZamitSharedPref.getInstance(mContext).getToken());
                    removeTeacher.postUserRequest();
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("TeacherID", String.valueOf(instituteID));
                    params.put("IsAdd", "true");
                    UploadDocumentTest addTeacher = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateTeacher, params, SearchTeacherProfileActivity.this, URL_Constant.AddAssociateTeacher, ZamitSharedPref.getInstance(mContext).getToken());
                    addTeacher.postUserRequest();
                }
            }
        });

        //Hide Keyboard ON start

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Used on the first scroll while the button is on the left. It replaces the counter with a 100
     * ms "right" counter whose 1000 ms interval exceeds its length, so no tick runs and onFinish
     * moves the button right after about 100 ms.
     */
    public void stopHandler() {
        if (fabIconPosition.equalsIgnoreCase("left")) {
            Logger.e("calledOnScrollFirst", "threadStop");
            if (counter != null) {
                counter.cancel();
            }
            counter = new MyCount(100, 1000, "right");
            counter.start();
        }
    }

    /**
     * Sends a GET with no parameters. The response opens the compare screen on tab 4 when the
     * returned list is non-empty, and otherwise shows the server message as a toast.
     */
    private void getTutorCompareData() {
        HashMap<String, String> hashMap = new HashMap<>();
        UploadDocumentTest mUploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareTeachers, hashMap, SearchTeacherProfileActivity.this, URL_Constant.GetCompareTeachers, ZamitSharedPref.getInstance(mContext).getToken());
        mUploadDocument.getUserRequest();

    }

    /**
     * Same exit steps as the back arrow: copy the flags to AppData, save the analytics record,
     * finish and slide out. Unlike the back arrow, it leaves isComeFromTeacherCompare unchanged.
     */
    @Override
    public void onBackPressed() {
        AppData.refreshCompareTeacher = isadded;
        AppData.refreshMyTeacher = isaddTeacher;
        AppData.refreshBookmarkTeacher = isbookmarked;
        insertAnalyticRecord();
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

    }

    private void getUserIamAListForRate() {
        HashMap<String, String> hashMap = new HashMap<>();
    }

    /**
     * Starts the loader and posts TeacherID to the profile endpoint. Called from onCreate, from
     * update, and from onResume when a refresh flag is set.
     */
    private void getSchoolDetail() {

        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        params.put("TeacherID", String.valueOf(instituteID));

        UploadDocumentTest profileRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.TeacherProfile, params, this, URL_Constant.TeacherProfile, ZamitSharedPref.getInstance(mContext).getToken());
        profileRequest.postUserRequest();

    }

    /**
     * addSchool and removeSchool hit the same compare endpoint and differ only in IsAdd. They use
     * their own tags instead of the URL so notifySuccess can tell an add from a remove.
     */
    private void addSchool() {
        Map<String, String> params = new HashMap<>();
        params.put("TeacherID", String.valueOf(instituteID));
        params.put("IsAdd", "true");
        UploadDocumentTest tutorDeatils = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTeacherToCompare, params, SearchTeacherProfileActivity.this, "AddToFavourite", ZamitSharedPref.getInstance(mContext).getToken());
        tutorDeatils.postUserRequest();
    }

    private void removeSchool() {
        Map<String, String> params = new HashMap<>();
        params.put("TeacherID", String.valueOf(instituteID));
        params.put("IsAdd", "false");
        UploadDocumentTest tutorDeatils = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTeacherToCompare, params, SearchTeacherProfileActivity.this, "RemoveFavourite", ZamitSharedPref.getInstance(mContext).getToken());
        tutorDeatils.postUserRequest();
    }

    /**
     * Handles every successful network reply, dispatching on the request tag. The loader is
     * stopped first for any tag. A JSONException from a missing key ends the current branch but
     * keeps any view changes made before it; those changes are not rolled back.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        try {

            if (requestType.equalsIgnoreCase(URL_Constant.TeacherProfile)) {
                // A reply with success false changes nothing, so the profile content stays hidden.
                if (response.getBoolean("success")) {
                    parent_layout.setVisibility(View.VISIBLE);

                    JSONObject data = response.getJSONObject("data");
                    // The "my teacher" label and icon reflect the server state; later add or
                    // remove replies update only the icon.
                    if (data.getBoolean("isMyTeacher")) {
                        isaddTeacher = true;
                        tv_myschool.setText("My Teacher");
                        imageViewAddCenter.setImageResource(R.mipmap.addicon_filled);
                    } else {
                        isaddTeacher = false;
                        tv_myschool.setText("Switch Teacher");
                        imageViewAddCenter.setImageResource(R.mipmap.switch_school);

                    }
                    if (data.getBoolean("isAddToCompare")) {
                        isadded = true;
                        tv_compare.setText("Remove");
                        img_compare.setBackgroundResource(R.mipmap.compare_filled);
                    } else {
                        isadded = false;
                        tv_compare.setText("Compare");
                        img_compare.setBackgroundResource(R.mipmap.v_adaptercompare);
                    }

                    // A non-zero count shows the floating button and restarts its animation cycle
                    // through checkCompareCount.
                    compareCount = data.getInt("compareCount");
                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareTeacherIcon = false;
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareTeacherIcon = true;
                        checkCompareCount();
                    }

                    // The server's teacherID replaces the intent value and is used by every later
                    // request.
                    instituteID = data.getInt("teacherID");
                    instituteName = data.getString("teacherName");

                    mStringImageUrl = data.getString("profilePic");
                    String teacherAddress1 = data.getString("teacherAddress1");
                    String teacherAddress2 = data.getString("teacherAddress2");
                    locationName = data.getString("locationName");
                    cityName = data.getString("cityName");
                    String stateName = data.getString("stateName");
                    String countryName = data.getString("countryName");
                    String pinCode = data.getString("pinCode");
                    // Values read here and not stored are still required keys: getString throws
                    // JSONException when a key is absent, which ends the profile branch.
                    data.getString("headOffice");
                    email = data.getString("emailID");
                    webSite = data.getString("website");
                    webSiteDisplay = data.getString("webSiteDisplay");

                    tutorlattitude = data.getDouble("latitude");
                    tutorlongitude = data.getDouble("longitude");

                    data.getString("countryCode");

                    telephone = data.getString("contactPhoneNo");
                    telephone2 = data.getString("contactMobileNo");

                    String reviewCount = data.getString("reviewCount");

                    data.getString("aboutDesc");
                    overAllRateValue = data.getString("overAllRateValue");
                    overAllRateImgValue = data.getString("overAllRateImgValue");
                    isDefaultFaverate = data.getBoolean("isAddToCompare");
                    isbookmarked = data.getBoolean("isBookmarked");
                    if (isbookmarked) {
                        bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                    } else {
                        bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                    }

                    if (data.getBoolean("isAddToCompare")) {
                        isadded = true;
                        tv_compare.setText("Remove");
                    } else {
                        isadded = false;
                        tv_compare.setText("Compare");
                    }

                    if (telephone == null && telephone2 == null) {
                        linear_call_school.setVisibility(View.GONE);
                    } else {
                        linear_call_school.setVisibility(View.VISIBLE);
                    }

                    // isNull is true both for a missing key and for a JSON null, so either case
                    // hides the contact name. A non-blank name is still stored, for use in the
                    // share text.
                    if (!data.isNull("contactName")) {
                        contactperson = data.getString("contactName");
                        if (contactperson.trim().length() > 0) {
                            receptonistname.setVisibility(View.GONE);
                            receptonistname.setText(contactperson);
                        } else {
                            receptonistname.setVisibility(View.GONE);
                        }
                    } else {
                        receptonistname.setVisibility(View.GONE);
                    }
                    // A non-blank description sets iscentreDesc, which feeds the about-card check
                    // below.
                    if (!data.isNull("aboutDesc")) {
                        String aboutDesc = data.getString("aboutDesc");
                        if (aboutDesc.trim().length() > 0) {
                            tv_school_details.setVisibility(View.GONE);
                            tv_school_details.setText(aboutDesc);
                            iscentreDesc = true;
                        } else {
                            tv_school_details.setVisibility(View.GONE);
                            iscentreDesc = false;
                        }
                    } else {
                        tv_school_details.setVisibility(View.GONE);
                        iscentreDesc = false;
                    }

                    if (isOwnerName == false && isyearOfEstablishment == false && iscentreDesc == false) {
                        linear_about_layout.setVisibility(View.GONE);
                    } else {
                        linear_about_layout.setVisibility(View.GONE);
                    }


                    // Relabels the add button as "More" when the teacher is already in the compare
                    // list.
                    if (data.getBoolean("isAddToCompare")) {
                        tv_add.setText("More");
                        img_add.setImageResource(R.mipmap.v_more);
                    }

                    tv_school_name.setText(instituteName);

                    // Picks the number to dial: a mobile number that is non-blank and not "null"
                    // wins over the phone number. If neither qualifies, the call row is hidden.
                    String contactphone = data.getString("contactPhoneNo");
                    String contactMobNo = data.getString("contactMobileNo");
                    if (contactMobNo != null && (!contactMobNo.trim().equalsIgnoreCase("")) && (!contactMobNo.equalsIgnoreCase("null"))) {
                        calling_number = contactMobNo;
                        linear_call_school.setVisibility(View.VISIBLE);

                    } else if (contactphone != null && (!contactphone.trim().equalsIgnoreCase("")) && (!contactphone.equalsIgnoreCase("null"))) {
                        calling_number = contactphone;
                        linear_call_school.setVisibility(View.VISIBLE);
                    } else {
                        linear_call_school.setVisibility(View.GONE);
                    }

                    // The displayed text joins both numbers. For example, mobile "111" and phone
                    // "222" show "111,222", while the call row dials "111". If only one number is
                    // valid, only that number is shown.
                    if (contactphone.length() > 0 && (!contactphone.equalsIgnoreCase("null")) && contactMobNo.length() > 0 && (!contactMobNo.equalsIgnoreCase("null"))) {

                        tv_school_mobileNumber.setText(contactMobNo + "," + contactphone);
                    } else if (contactphone.length() > 0 && (!contactphone.equalsIgnoreCase("null"))) {
                        tv_school_mobileNumber.setText(contactphone);
                    } else
                    if (contactMobNo.length() > 0 && (!contactMobNo.equalsIgnoreCase("null"))) {
                        tv_school_mobileNumber.setText(contactMobNo);
                    }

                    // A blank or "null" address shows the not-available string, which also
                    // disables the mail tap.
                    if (email != null && email.trim().length() > 0 && (!email.equalsIgnoreCase("null"))) {
                        tv_school_mail.setText(email);
                    } else {
                        tv_school_mail.setText(getString(R.string.notavailable));
                    }

                    tv_school_website.setText(webSiteDisplay);
                    tv_number_review.setText(reviewCount);
                    new LoadImage().execute(mStringImageUrl);
                    Glide.with(mContext).load(mStringImageUrl).into(img_school);
                    // Builds the short header address from the city and then the state. For
                    // example, city "A" and state "B" give "A, B". A blank result becomes a single
                    // space.
                    String cAddress = "";
                    if (!data.isNull("cityName")) {
                        cAddress = cityName;
                    }
                    if (!data.isNull("stateName")) {
                        cAddress = cAddress + ", " + stateName;
                    }


                    if (!cAddress.trim().equalsIgnoreCase("")) {
                        tv_school_address.setText(cAddress);
                    } else {
                        tv_school_address.setText(" ");
                    }
                    // Builds the full address from its parts, skipping any part that equals the
                    // string "null". Address lines, location and city get a trailing comma; pin
                    // code, state and country are joined after them. For example, "12 Road",
                    // "null", "Area", "City", "411001", "State", "null" give "12 Road, Area, City,
                    // 411001, State" before CleanCommas runs.
                    String address = "";
                    if (!teacherAddress1.trim().equalsIgnoreCase("null")) {
                        address = teacherAddress1 + ", ";
                    }

                    if (!teacherAddress2.trim().equalsIgnoreCase("null")) {
                        address = address + teacherAddress2 + ", ";
                    }
                    if (!locationName.trim().equalsIgnoreCase("null")) {
                        address = address + locationName + ", ";
                    }
                    if (!cityName.equalsIgnoreCase("null")) {
                        address = address + cityName + ", ";
                    }
                    if (!pinCode.equalsIgnoreCase("null")) {
                        address = address + pinCode;
                    }
                    if (!stateName.equalsIgnoreCase("null")) {
                        address = address + ", " + stateName;
                    }
                    if (!countryName.equalsIgnoreCase("null")) {
                        address = address + ", " + countryName;
                    }
                    CleanCommas addressClend = new CleanCommas();
                    address = addressClend.cleanUpCommas(address);
                    tv_school_location.setText(address);


                    // The location row, which opens the map screen, is shown only when the cleaned
                    // address is not blank.
                    if (!address.trim().equalsIgnoreCase("")) {
                        tv_school_location.setText(address);
                        linear_location_school.setVisibility(View.VISIBLE);
                    } else {
                        linear_location_school.setVisibility(View.GONE);
                    }

                    // Turns centreMedia into SchoolMedia items and fills up to five thumbnails in
                    // order. Thumbnails without an item are hidden. A list longer than five still
                    // fills only the first five.
                    if (data.isNull("centreMedia")) {
                        linear_media_layout.setVisibility(View.GONE);
                    } else {
                        linear_media_layout.setVisibility(View.GONE);
                        JSONArray media = data.getJSONArray("centreMedia");
                        mediaArrayList = new ArrayList<SchoolMedia>();
                        if (media.length() > 0) {
                            for (int i = 0; i < media.length(); i++) {
                                SchoolMedia schoolMedia = new SchoolMedia();
                                JSONObject mediaObject = media.getJSONObject(i);
                                schoolMedia.setMediaID(mediaObject.getString("cenMediaID"));
                                schoolMedia.setMediaType(mediaObject.getString("mediaType"));
                                schoolMedia.setMediaURL(mediaObject.getString("mediaURL"));
                                mediaArrayList.add(schoolMedia);
                            }
                            if (mediaArrayList.size() == 1) {
                                Glide.with(mContext).load(mediaArrayList.get(0).getMediaURL()).into(school_image1);
                                school_image2.setVisibility(View.GONE);
                                school_image3.setVisibility(View.GONE);
                                school_image4.setVisibility(View.GONE);
                                school_image5.setVisibility(View.GONE);

                            } else if (mediaArrayList.size() == 2) {
                                Glide.with(mContext).load(mediaArrayList.get(0).getMediaURL()).into(school_image1);
                                Glide.with(mContext).load(mediaArrayList.get(1).getMediaURL()).into(school_image2);
                                school_image3.setVisibility(View.GONE);
                                school_image4.setVisibility(View.GONE);
                                school_image5.setVisibility(View.GONE);
                            } else if (mediaArrayList.size() == 3) {
                                Glide.with(mContext).load(mediaArrayList.get(0).getMediaURL()).into(school_image1);
                                Glide.with(mContext).load(mediaArrayList.get(1).getMediaURL()).into(school_image2);
                                Glide.with(mContext).load(mediaArrayList.get(2).getMediaURL()).into(school_image3);
                                school_image4.setVisibility(View.GONE);
                                school_image5.setVisibility(View.GONE);
                            } else if (mediaArrayList.size() == 4) {
                                Glide.with(mContext).load(mediaArrayList.get(0).getMediaURL()).into(school_image1);
                                Glide.with(mContext).load(mediaArrayList.get(1).getMediaURL()).into(school_image2);
                                Glide.with(mContext).load(mediaArrayList.get(2).getMediaURL()).into(school_image3);
                                Glide.with(mContext).load(mediaArrayList.get(3).getMediaURL()).into(school_image4);
                                school_image5.setVisibility(View.GONE);
                            } else if (mediaArrayList.size() == 5) {
                                Glide.with(mContext).load(mediaArrayList.get(0).getMediaURL()).into(school_image1);
                                Glide.with(mContext).load(mediaArrayList.get(1).getMediaURL()).into(school_image2);
                                Glide.with(mContext).load(mediaArrayList.get(2).getMediaURL()).into(school_image3);
                                Glide.with(mContext).load(mediaArrayList.get(3).getMediaURL()).into(school_image4);
                                Glide.with(mContext).load(mediaArrayList.get(4).getMediaURL()).into(school_image5);
                            } else {
                                Glide.with(mContext).load(mediaArrayList.get(0).getMediaURL()).into(school_image1);
                                Glide.with(mContext).load(mediaArrayList.get(1).getMediaURL()).into(school_image2);
                                Glide.with(mContext).load(mediaArrayList.get(2).getMediaURL()).into(school_image3);
                                Glide.with(mContext).load(mediaArrayList.get(3).getMediaURL()).into(school_image4);
                                Glide.with(mContext).load(mediaArrayList.get(4).getMediaURL()).into(school_image5);
                            }


                            // From four items on, the extra-images tile shows the count beyond
                            // four. For example, seven items show "3".
                            if (mediaArrayList.size() < 4) {
                                more_image.setVisibility(View.GONE);
                                school_image6.setVisibility(View.GONE);

                            } else {
                                more_image.setVisibility(View.VISIBLE);
                                school_image6.setVisibility(View.VISIBLE);
                                int getTotalMedia = mediaArrayList.size() - 4;
                                tv_more_count.setText(String.valueOf(getTotalMedia));
                            }
                        } else {
                            linear_media_layout.setVisibility(View.GONE);
                        }
                    }

                    if (data.isNull("socialMedias")) {
                        linear_social_layout.setVisibility(View.GONE);
                    } else {
                        // Each social entry becomes a key-value pair of name and URL, shown in a
                        // four-column grid.
                        JSONArray class_data = data.getJSONArray("socialMedias");
                        if (class_data.length() > 0) {
                            ArrayList<KeyValueData> instList = new ArrayList<KeyValueData>();
                            for (int i = 0; i < class_data.length(); i++) {
                                KeyValueData keyValueData = new KeyValueData();
                                JSONObject ouputClassData = class_data.getJSONObject(i);
                                keyValueData.setKey(ouputClassData.getString("socialMediaName"));
                                keyValueData.setValue(ouputClassData.getString("socialMediaUrl"));
                                instList.add(keyValueData);
                            }
                            RecyclerView classList = (RecyclerView) findViewById(R.id.sociallist);
                            SocialMediaAdapter socialMediaAdapter = new SocialMediaAdapter(instList, this);
                            classList.setLayoutManager(new GridLayoutManager(this, 4));
                            classList.setAdapter(socialMediaAdapter);
                            linear_social_layout.setVisibility(View.GONE);
                        } else {
                            linear_social_layout.setVisibility(View.GONE);
                        }
                    }
                    // ----------------------------ACADEMIA___FOR_TEACHER-----------------------------------------
                    String subjectName = "";
                    String gradeAge = "";
                    if (data.isNull("academia")) {
                        academia_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray class_data = data.getJSONArray("academia");
                        if (class_data.length() > 0) {
                            for (int i = 0; i < class_data.length(); i++) {
                                JSONObject ouputClassData = class_data.getJSONObject(i);
                                String key_text = ouputClassData.getString("keyText");
                                if (key_text.equalsIgnoreCase("Subject:")) {
                                    subjectName = ouputClassData.getString("keyValue");
                                } else if (key_text.equalsIgnoreCase("Grades:")) {
                                    gradeAge = ouputClassData.getString("keyValue");
                                }
                            }
                            if (subjectName.equalsIgnoreCase("")) {
                                tv_subject.setVisibility(View.GONE);
                            } else {
                                tv_subject.setText(subjectName);
                                tv_subject.setVisibility(View.VISIBLE);
                            }
                            if (gradeAge.equalsIgnoreCase("")) {
                                linearGrades.setVisibility(View.GONE);
                            } else {
                                tv_grades.setText(gradeAge);
                                linearGrades.setVisibility(View.VISIBLE);
                            }
                            academia_layout.setVisibility(View.VISIBLE);
                        } else {
                            academia_layout.setVisibility(View.GONE);
                        }
                    }

                    if (data.isNull("timing")) {
                        timings_layout.setVisibility(View.GONE);
                    } else {
                        // Timing entries become key-value rows in a vertical list, with the
                        // adapter told it is showing "timing".
                        JSONArray class_data = data.getJSONArray("timing");
                        if (class_data.length() > 0) {
                            ArrayList<KeyValueData> instList = new ArrayList<KeyValueData>();
                            for (int i = 0; i < class_data.length(); i++) {
                                KeyValueData keyValueData = new KeyValueData();
                                JSONObject ouputClassData = class_data.getJSONObject(i);
                                keyValueData.setKey(ouputClassData.getString("keyText"));
                                keyValueData.setValue(ouputClassData.getString("keyValue"));
                                instList.add(keyValueData);
                            }
                            RecyclerView classList = (RecyclerView) findViewById(R.id.timingslist);
                            KeyValueAdapter timingListNewAdapter = new KeyValueAdapter(instList, this, "timing");
                            classList.setLayoutManager(new LinearLayoutManager(this));
                            classList.setAdapter(timingListNewAdapter);
                            timings_layout.setVisibility(View.GONE);
                        } else {
                            timings_layout.setVisibility(View.GONE);
                        }
                    }

                    if (data.isNull("sportFacility")) {
                        sportsfacillities_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray facilityArray = data.getJSONArray("sportFacility");
                        if (facilityArray.length() > 0) {
                            ArrayList<String> facilityList = new ArrayList<String>();
                            for (int i = 0; i < facilityArray.length(); i++) {
                                // Each facility array element is shown through its toString, so
                                // strings and numbers both become labels.
                                facilityList.add(facilityArray.get(i).toString());
                            }
                            RecyclerView sportList = findViewById(R.id.sportfacililitieslist);
                            FacilitiesAdapter timingListNewAdapter = new FacilitiesAdapter(facilityList, this);
                            sportList.setLayoutManager(new GridLayoutManager(this, numberofcoloumn));
                            sportList.setAdapter(timingListNewAdapter);
                            if (facilityList.size() > 0) {
                                sportsfacillities_layout.setVisibility(View.GONE);
                            } else {
                                sportsfacillities_layout.setVisibility(View.GONE);
                            }
                        } else {
                            sportsfacillities_layout.setVisibility(View.GONE);
                        }
                    }

                    if (data.isNull("otherFacility")) {
                        otherfacillities_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray otherfacilityArray = data.getJSONArray("otherFacility");
                        if (otherfacilityArray.length() > 0) {
                            ArrayList<String> otherfacilityList = new ArrayList<String>();
                            for (int i = 0; i < otherfacilityArray.length(); i++) {
                                otherfacilityList.add(otherfacilityArray.get(i).toString());
                            }
                            RecyclerView otherList = findViewById(R.id.otherfacililitieslist);
                            FacilitiesAdapter timingListNewAdapter = new FacilitiesAdapter(otherfacilityList, this);
                            otherList.setLayoutManager(new GridLayoutManager(this, numberofcoloumn));
                            otherList.setAdapter(timingListNewAdapter);
                            if (otherfacilityList.size() > 0) {
                                otherfacillities_layout.setVisibility(View.GONE);
                            } else {
                                otherfacillities_layout.setVisibility(View.GONE);
                            }
                        } else {
                            otherfacillities_layout.setVisibility(View.GONE);
                        }
                    }

                    // The rate is shown with a leading space and a percent sign. For example, "72"
                    // becomes " 72%".
                    tv_overall_perceptrion_rate.setText(" " + overAllRateValue + "%");
                    tv_overall_perception_text.setText("ZQ");


                    tv_number_futureReadiness.setText(" " + frOverAllRateValue);
                    // A new adapter is set because MyPagesAdapter reads the review list size only
                    // through getCount. The previous Timer is cancelled before a new one starts,
                    // so repeated profile loads do not stack pagers.
                    adapter = new MyPagesAdapter(this);
                    viewPager.setAdapter(adapter);
                    timer.cancel();
                    timer = new Timer();
                    // Fires after 1 s and then every 10 s on the Timer's thread, so page changes
                    // are posted to the UI thread. With three reviews, count moves through 0, 1, 2
                    // and 3, and is then reset to 0.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            SearchTeacherProfileActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Logger.e("Count Pager ", "");
                                    if (count <= mArrayReviewSchool.size()) {
                                        viewPager.setCurrentItem(count);
                                        count++;
                                    } else {
                                        count = 0;
                                        viewPager.setCurrentItem(count);
                                    }
                                }
                            });
                        }
                    }, 1000, 10000);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CheckTeacherVoting)) {


                // This inner try catches every exception and does nothing. For example, a reply
                // with canVote but no nextVoteTime silently ignores the tap.
                try {

                    if (response.getBoolean("success")) {

                        if (response.has("canVote")) {
                            boolean value = response.getBoolean("canVote");
                            canVote = value;
                            nextvotetime = response.getLong("nextVoteTime");

                            // When voting is allowed, the analytics record is saved and the rating
                            // screen opens; the row is disabled for 200 ms to stop a double
                            // launch. Otherwise the wait dialog gets nextVoteTime.
                            if (value) {
                                linear_qualityPerception.setClickable(false);
                                insertAnalyticRecord();
                                Intent dashbordIntent = new Intent(this, OverAllTeacherRatingActivity.class);
                                dashbordIntent.putExtra("instituteID", instituteID);
                                startActivity(dashbordIntent);
                                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        linear_qualityPerception.setClickable(true);
                                    }
                                }, 200);

                            } else {

                                MessageAlert.jobApplyProgressDialog(mactivity, nextvotetime);
                            }

                        }


                    }

                } catch (Exception ex) {

                }

            }
            else if (requestType.equalsIgnoreCase("AddToFavourite")) {
                // After an add, the compare icon and label switch to the remove state and the
                // floating button's state is reset. The new count decides whether the button is
                // shown. refreshTeacherData is raised so this activity's onResume and other
                // screens reload.
                if (response.getBoolean("success")) {
                    img_compare.setBackgroundResource(R.mipmap.compare_filled);

                    compareCount = response.getInt("compareCount");
                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareTeacherIcon = false;
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareTeacherIcon = true;
                        isScrolled = false;
                        fabIconPosition = "left";
                        checkCompareCount();
                    }
                    String message = response.getString("message");
                    isadded = true;
                    AppData.refreshTeacherData = true;
                    tv_compare.setText("Remove");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                if (response.getBoolean("success")) {
                    img_compare.setBackgroundResource(R.mipmap.v_adaptercompare);

                    compareCount = response.getInt("compareCount");
                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareTeacherIcon = false;
                        fabIconPosition = "left";
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareTeacherIcon = true;
                        isScrolled = false;
                        fabIconPosition = "left";
                        checkCompareCount();
                    }
                    String message = response.getString("message");
                    isadded = false;
                    tv_compare.setText("Compare");
                    AppData.refreshTeacherData = true;
                    // The three AppData lists are parallel, so the matching index is removed from
                    // each to keep them aligned. Ids are stored as strings and parsed for the
                    // comparison.
                    if (AppData.mSchoolListID.size() > 0) {
                        for (int i = 0; i < AppData.mSchoolListID.size(); i++) {
                            int currentInstitutID = Integer.parseInt(AppData.mSchoolListID.get(i));
                            if (instituteID == currentInstitutID) {
                                AppData.mSchoolName.remove(i);
                                AppData.mSchoolListID.remove(i);
                                AppData.mSchoolListItemURL.remove(i);
                            }
                        }
                    }
                    ToastMessage.showToast(mContext, message);
                }
            }
            else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateTeacher)) {
                // Only the icon and flag change; the "My Teacher" label is updated by the next
                // profile load. With isaddTeacher now true, the next tap on the add row sends a
                // remove.
                if (response.getBoolean("success")) {
                    imageViewAddCenter.setImageResource(R.mipmap.addicon_filled);
                    AppData.refreshTeacherData = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    isaddTeacher = true;
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateTeacher)) {
                if (response.getBoolean("success")) {
                    imageViewAddCenter.setImageResource(R.mipmap.v_addschool);
                    AppData.refreshTeacherData = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    isaddTeacher = false;
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.ChangeAssociateTeacher)) {
                // A successful change closes this screen and the teacher-change screen through its
                // static reference. It then broadcasts the refresh id at once and the new teacher
                // id 100 ms later, with a different second boolean argument.
                if (response.getBoolean("success")) {
                    AppData.refreshTeacherData = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);

                    finish();
                    ChangeAssociatedTeacherActivity.ChangeAssociatedTeacherActivity_2.finish();

                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.teacherAction, teacherIDForRefresh, false, false, false, false, true, false);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.teacherAction, String.valueOf(instituteID), false, true, false, false, true, false);
                        }
                    }, 100);

                }
            } else if (requestType.equalsIgnoreCase("AddTeacherToBookMark")) {
                // The bookmark flag and icon were already flipped before the request, so a success
                // only shows the message and raises the refresh flag.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshTeacherData = true;
                    ToastMessage.showToast(mContext, message);

                }
            } else if (requestType.equalsIgnoreCase("RemoveTeacherToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshTeacherData = true;
                    ToastMessage.showToast(mContext, message);

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetCompareTeachers)) {
                if (response.getBoolean("success")) {
                    JSONArray dataJsonArray = response.getJSONArray("data");
                    if (dataJsonArray.length() > 0) {
                        Intent intent = new Intent(mContext, CompareNearByActivity.class);
                        intent.putExtra("TabValue", 4);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext, message);
                    }
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the floating button to the left icon with a fast shake, arms showCompareIcon and
     * showFirstTime, and starts a 5 s "right" counter. isScrolled is cleared so the next scroll
     * event counts as the first.
     */
    private void checkCompareCount() {

        android.view.animation.Animation animShake_back = android.view.animation.AnimationUtils.loadAnimation(SearchTeacherProfileActivity.this, R.anim.shake_left_fast);
        animShake_back.setFillAfter(true);

        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(animShake_back);
        showCompareIcon = true;
        showFirstTime = true;
        if (counter != null) {
            counter.cancel();
        }

        counter = new MyCount(5000, 1000, "right");
        counter.start();

        isScrolled = false;
    }

    /**
     * When the server replied with a body, the body is read as UTF-8 JSON and its message is shown
     * in an alert. A non-null isLogout key adds the session-logout alert on top. A body that is
     * not JSON is only logged. With no network response at all, such as a timeout, the
     * connectivity toast is shown.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        Logger.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject errorObject = new JSONObject(responseBody);
                String message = errorObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!errorObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(SearchTeacherProfileActivity.this, getString(R.string.network_msg));
        }
    }


    /**
     * Tap target over the floating compare button; its listener in onCreate runs the two-tap
     * compare flow.
     */
    RelativeLayout clickLayout;

    @Override
    public void onClick(View v) {
        // Maps thumbnails one to five to media indexes 0 to 4 and opens the swipe dialog at that
        // item.
        switch (v.getId()) {
            case R.id.school_image1:
                SwipeSlide_Dialog.openDialog(mContext, 0, mediaArrayList);
                break;
            case R.id.school_image2:
                SwipeSlide_Dialog.openDialog(mContext, 1, mediaArrayList);
                break;
            case R.id.school_image3:
                SwipeSlide_Dialog.openDialog(mContext, 2, mediaArrayList);
                break;
            case R.id.school_image4:
                SwipeSlide_Dialog.openDialog(mContext, 3, mediaArrayList);
                break;
            case R.id.school_image5:
                SwipeSlide_Dialog.openDialog(mContext, 4, mediaArrayList);
                break;
        }
    }

    private void showImagePreview(String value) {

        SwipImageDialog.openDialog(mContext, value);
    }

    /**
     * Public entry that reloads the profile through the same request as onCreate.
     */
    public void update() {
        getSchoolDetail();
    }

    /*
     * Pager Adapter Class
     * */
    public class MyPagesAdapter extends PagerAdapter {
        private Context mContext;

        public MyPagesAdapter(Context context) {
            mContext = context;
        }

        /**
         * The page count is read from the shared review list. notifySuccess sets a fresh adapter
         * instead of notifying this one.
         */
        @Override
        public int getCount() {
            return mArrayReviewSchool.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflates one review card without a parent and adds it to the pager at index 0. The
            // view itself is returned as the page key, which is why isViewFromObject compares
            // identities. Tapping a card opens the reviewer's public profile with that reviewer's
            // user and primary-info ids.
            View itemView = inflater.inflate(R.layout.review_pager_items, null);

            ImageView imageViewUser = (ImageView) itemView.findViewById(R.id.imageView_user);
            TextView reviewUserName = (TextView) itemView.findViewById(R.id.tv_review_user_name);
            TextView reviewDate = (TextView) itemView.findViewById(R.id.tv_reviewDate);
            TextView reviewComent = (TextView) itemView.findViewById(R.id.tv_review_comment);

            reviewUserName.setTypeface(roboto_regular);
            reviewDate.setTypeface(roboto_regular);
            reviewComent.setTypeface(roboto_regular);

            reviewUserName.setText(mArrayReviewSchool.get(position).getReviewBy());
            reviewDate.setText(mArrayReviewSchool.get(position).getReviewDate());
            reviewComent.setText(mArrayReviewSchool.get(position).getReviewComment());

            Glide.with(mContext).load(mArrayReviewSchool.get(position).getUserPhoto()).into(imageViewUser);


            ((ViewPager) container).addView(itemView, 0);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(v.getContext(), OtherPublicProfileActivity.class);
                    i.putExtra("otherRoleUserID", mArrayReviewSchool.get(position).getUserId());
                    i.putExtra("otherRolePrimaryInfoID", mArrayReviewSchool.get(position).getPrimaryInfoId());
                    v.getContext().startActivity(i);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            });

            return itemView;

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }
    }

    /**
     * CountDownTimer that ignores its ticks and acts only in onFinish, by Type. "left" shakes the
     * button back to the left icon. "right" moves the button right, resets its margins and clears
     * showFirstTime. "right_blink" reloads the blinking image. The interval matters only to the
     * base class, so a countdown shorter than its interval simply finishes without ticking.
     */
    public class MyCount extends CountDownTimer {
        String Type;

        public MyCount(long millisInFuture, long countDownInterval, String Type1) {
            super(millisInFuture, countDownInterval);
            Type = Type1;
        }

        @Override
        public void onFinish() {
            if (Type.equalsIgnoreCase("left")) {
                fabIconPosition = "left";
                android.view.animation.Animation animShake_back = android.view.animation.AnimationUtils.loadAnimation(mContext, R.anim.shake_left);
                animShake_back.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(animShake_back);
            } else if (Type.equalsIgnoreCase("right")) {
                // After the right-side shake, showFirstTime is cleared so later taps use the
                // two-tap path. The blinking image is loaded one second later if the activity is
                // still active.
                fabIconPosition = "right";
                android.view.animation.Animation animShake_back = android.view.animation.AnimationUtils.loadAnimation(mContext, R.anim.shake_ideal);
                animShake_back.setFillAfter(true);
                frame_fab.startAnimation(animShake_back);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                image_fabButton.setLayoutParams(params);
                showFirstTime = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isMyActivityActive) {
                            Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                        }
                    }
                }, 1000);
            } else if (Type.equalsIgnoreCase("right_blink")) {
                Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    /**
     * Opens the analytics record with a fresh in-time on every resume. If the profile refresh flag
     * is set, the flag is cleared and the profile reloaded; otherwise the floating button's
     * animation cycle is restarted. A set refreshTeacherData flag also triggers a reload.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
        if (AppData.refreshschoolprofiledata) {
            AppData.refreshschoolprofiledata = false;
            isScrolled = false;
            fabIconPosition = "left";
            getSchoolDetail();
            Logger.e("onResume", "onResume api call");
        } else {
            Logger.e("onResume", "onResume update");
            isScrolled = false;
            fabIconPosition = "left";
            checkCompareCount();

        }
        if (AppData.refreshTeacherData) {
            getSchoolDetail();
        }

    }

    /**
     * Fills the reused analytics object with module, page type, teacher id, in-time and app
     * version. A "WIFI" network is stored as is, a "MOBILE" network is replaced by its network
     * class, and anything else is stored as "NOT CONNECTED". On the first resume, the id is still
     * the intent value.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.schoolProfilePage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeTeacher);
        appAnalyticData.setMasterid(String.valueOf(instituteID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType = Utilities.getNetworkType(this);
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            String result = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(result);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Stamps the out-time and stores the record. Because the same object is reused, each saved
     * record carries the in-time of the latest onResume.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }


    /**
     * Popup for the add button. The first item toggles compare, with its label chosen from isadded
     * when the popup opens. The second posts a teacher association, as a change when opened from
     * ChangeAssociatedSchool.
     */
    private PopupWindow popupWindowAddRemove(View v) {

        LayoutInflater layoutInflater
                = (LayoutInflater) mContext
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_addremove, null);
        TextView one = popupView
                .findViewById(R.id.one);

        TextView two = popupView.findViewById(R.id.two);
        // The label is chosen from isadded when the popup opens; the item's click reads isadded
        // again when tapped.
        if (!isadded) {
            one.setText("Add to Compare     ");
        } else {
            one.setText("Remove from Compare     ");
        }
        one.setTypeface(roboto_regular);
        two.setTypeface(roboto_regular);
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isadded) {
                    addSchool();
                    popupWindow.dismiss();
                } else {
                    removeSchool();
                    popupWindow.dismiss();

                }
            }
        });
        // Posts a change request for ChangeAssociatedSchool callers and an add request for all
        // others, then dismisses the popup.
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")) {
                    Map<String, String> params = new HashMap<>();
                    params.put("TeacherID", String.valueOf(instituteID));
                    params.put("UserTeacherID", UserInstituteId);
                    UploadDocumentTest addCentre = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ChangeAssociateTeacher, params, SearchTeacherProfileActivity.this, URL_Constant.ChangeAssociateTeacher, ZamitSharedPref.getInstance(mContext).getToken());
                    addCentre.postUserRequest();


                } else {

                    Map<String, String> params = new HashMap<>();
                    params.put("TeacherID", String.valueOf(instituteID));
                    params.put("IsAdd", "true");
                    UploadDocumentTest addCentre = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateTeacher, params, SearchTeacherProfileActivity.this, URL_Constant.AddAssociateTeacher, ZamitSharedPref.getInstance(mContext).getToken());
                    addCentre.postUserRequest();
                }

                popupWindow.dismiss();


            }
        });

        // The window is created after the listeners are attached. The listeners reach it through
        // the field, which is assigned here before any item can be tapped.
        popupWindow = new PopupWindow(
                popupView,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Focusable and touchable outside, so a touch outside or the back key dismisses the popup.
        popupWindow.setFocusable(true);
        // Elevation requires API level 21
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(40.0f);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        popupWindow.showAsDropDown(v, -5, 0);
        popupWindow.setContentView(popupView);
        return popupWindow;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Logs a page event with the profile page name, teacher page type and teacher id each time
        // the activity pauses.
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.schoolProfilePage, URL_Constant.PageTypeTeacher, instituteID + "", "", mContext);  // firebase code
    }

    /**
     * Flips the bookmark flag and icon first, then sends the matching add or remove request. The
     * distinct tags let notifySuccess show the right toast; the response handler does not reset
     * the icon.
     */
    private void add_removebookmark() {
        if (isbookmarked) {
            isbookmarked = false;

            bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            Map<String, String> param = new HashMap<String, String>();
            param.put("TeacherID", String.valueOf(instituteID));
            param.put("IsAdd", "false");
            Logger.e("RemoveCentre", "nnnnn=====>" + param);
            UploadDocumentTest Bookmark = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTeacherToBookMark, param, this, "RemoveTeacherToBookMark", ZamitSharedPref.getInstance(mContext).getToken());
            Bookmark.postUserRequest();

        } else {
            isbookmarked = true;
            bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            Map<String, String> param = new HashMap<String, String>();
            param.put("TeacherID", String.valueOf(instituteID));
            param.put("IsAdd", "true");
            Logger.e("AddCentre", "nnnnn=====>" + param);
            UploadDocumentTest Bookmark = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTeacherToBookMark, param, this, "AddTeacherToBookMark", ZamitSharedPref.getInstance(mContext).getToken());
            Bookmark.postUserRequest();

        }
    }


    /**
     * Grades row; shown only when an academia entry carries a "Grades:" value.
     */
    LinearLayout linearGrades;


    TextView moretextmedia;
    /**
     * Holds the contact name even while hidden, because its text is passed to the share sheet.
     */
    TextView receptonistname;

    /**
     * Set true only in onCreate and cleared in onStop and onDestroy. The delayed Glide loads check
     * it before touching the floating button.
     */
    boolean isMyActivityActive = false;

    @Override

    protected void onDestroy() {
        // Cancels the review timer and the pending MyCount, so neither calls back into the views
        // after the activity is gone.
        super.onDestroy();
        isMyActivityActive = false;
        timer.cancel();
        if (counter != null) {
            counter.cancel();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isMyActivityActive = false;
    }

    /**
     * Hides the soft keyboard using a window token, taken from the focused view or from a
     * throwaway view when nothing has focus. onCreate also sets SOFT_INPUT_STATE_HIDDEN on its
     * window at the end.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
