/*
 * Shows one tutor's profile, fetched from the server, and lets the user compare, bookmark,
 * associate with, share, call, mail, locate or open the website of that tutor. onCreate binds the
 * views and listeners and, when a mobile or Wi-Fi connection is up, sends the profile request.
 * Every server reply comes back through notifySuccess or notifyError, which branch on the request
 * tag given to UploadDocumentTest and update the views and the shared flags isadded, isaddTutor
 * and isbookmarked. Those flags are copied into AppData when the user leaves with the back button
 * or the back layout. A floating compare button is driven by MyCount countdowns, the click handler
 * and the scroll listener, which share fabIconPosition, isScrolled, showFirstTime and
 * isFabClickable. onResume stamps an analytic in-time, and an out-time record is written before
 * the screen is left through back or several navigation taps.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

import com.PelmeLix.ZamitOne.Activity.ChangeAssociatedTutorActivity;
import com.PelmeLix.ZamitOne.Activity.ChangeTutorSubmitReviewActivity;
import com.PelmeLix.ZamitOne.Activity.CompareActivity.CompareNearByActivity;
import com.PelmeLix.ZamitOne.Activity.GraphLocation.GraphLocationActivity;
import com.PelmeLix.ZamitOne.Activity.OverAllTutorRatingActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewCenterActivity;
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

/**
 * Serves as the IResult callback for every UploadDocumentTest request it starts, and as the shared
 * click listener for the first five media thumbnails.
 */
public class SearchTutorProfileActivity extends Activity implements IResult, View.OnClickListener {

    /**
     * Public static reference assigned in onCreate to the instance being created, so it points at
     * the most recently created screen.
     */
    public static SearchTutorProfileActivity searchTutorProfileActivity;
    Context mContext;
    Activity mactivity;

    TextView tv_myschool, tv_share, tv_add, tv_compare;
    LinearLayout linear_addcompare, linear_add, linear_addNew, linear_shareNew, linear_qualityPerception, linear_school_Review, linear_bookmark,
            linear_call_school, linear_mail_school, linear_website_school, linear_location_school, linear_photo_view, linear_friSchool, linearGrades;

    CardView linear_about_layout, linear_social_layout, linear_media_layout, linear_contact_school, headquarterview,
            academia_layout, criticalinformation_layout, timings_layout, sportsfacillities_layout, otherfacillities_layout, additional_layout;
    PopupWindow popupWindow;

    ImageView img_compare, img_add, bookmarkimage,
            img_school, school_image1, school_image2, school_image3, school_image4, school_image5, school_image6;
    LinearLayout more_image, back_layout;
    TextView tv_school_address, tv_school_location, tv_school_mobileNumber, tv_school_mail, tv_school_website,
            tv_more_count, tv_school_details, tv_number_review, head_mobileNumber, tv_gradeExperience,
            tv_reviewText, tv_viewAll, tv_subject, tv_grades, tv_exp_tutor, tv_additional_header,
            tv_facebook, tv_twitter, tv_youtube, tv_photos, tv_videos, headquatertext,
            receptonistname, tv_school_name, title, tv_number_futureReadiness, tv_futureReadiness_text, tv_overall_perception_text;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;

    /**
     * instituteID starts as the "instituteID" intent extra (0 when absent) and is replaced by the
     * server's "tutorID" after a successful load. numberofcoloumn is the span count of both
     * facilities grids. count is the next page index for the auto-advancing review pager.
     * compareCount is the server's count of compared tutors.
     */
    int instituteID, numberofcoloumn = 2, count, compareCount;
    /**
     * isMyActivityActive is set true in onCreate and false in onStop and onDestroy; delayed Glide
     * loads into the compare button check it before running. showCompareIcon must be true for a
     * compare tap to fetch the compare list.
     */
    boolean statusMyCentre = false, isMyActivityActive = false, showCompareIcon;
    double lattitude, longitude, tutorlattitude, tutorlongitude;
    /**
     * calling_number starts empty and is filled from the profile's mobile number, or else its
     * phone number. The call listener dials only the part before the first comma.
     */
    String calling_number = "", fromAdd, forRateReview, overAllRateValue,
            qpOverAllRateValue, frOverAllRateValue, mStringImageUrl, mStringIamAID, overAllRateImgValue, qpOverAllRateImgValue, frOverAllRateImgValue;
    ArrayList<Role> roleArrayList;
    ArrayList<UserRole> mArrayChildList, userRoleArrayList;
    RoleAddRemoveAdapter roleAddRemoveAdapter;
    LoaderControl loaderControl;
    /**
     * cameFrom comes from the "CameFrom" extra; the value "ChangeAssociatedSchool" turns the
     * associate actions into a change-association request. fabIconPosition holds "left" or
     * "right"; "right" is set when a MyCount of type right finishes and the button settles into
     * its idle animation.
     */
    String iamAId, tutorIDForRefresh, updateBoth, cameFrom = "", fabIconPosition = "left";
    /**
     * isFabClickable gates the second tap of the compare button. isScrolled marks that the first
     * scroll event after a reset has been handled. showFirstTime, set by checkCompareCount, makes
     * the next button tap fetch the compare list at once.
     */
    boolean isadded, isaddTutor, isCompareCalled, isFabClickable, isbookmarked, isScrolled, isNOtAssociateSchool, isRoleUpdated, isDefaultFaverate,
            stopAnimOnScroll, showFirstTime;
    RelativeLayout mainschoolprofileactivity;

    ImageView image_fabButton;
    TextView tv_social_header, tv_otherfacilities_header, tv_media_header;
    TextView tv_timings_header, tv_facilities_header, tv_criticalinformation_header;
    TextView tv_about_header, tv_academia_header, tv_contact_header, tv_evaluation_header, headquarterheader, moretextmedia,
            tv_overall_perceptrion_rate;


    FrameLayout frame_fab;
    RelativeLayout clickLayout;

    int mposition;
    String instituteName, locationName, email, webSite, webSiteDisplay, contactperson, telephone, telephone2, cityName;
    NestedScrollView scrollViewSchoolProfile;
    ViewPager viewPager;

    Timer timer;
    LinearLayout parent_layout, ownerlayout, establishedlayout;
    RelativeLayout relative_institute_review;

    TextView ownertext, establisheddate, establishedheading, ownername;
    LayoutInflater inflater;
    /**
     * Backing list of the review pager. MyPagesAdapter reads it live for its page count and items,
     * and the auto-advance timer reads its size.
     */
    ArrayList<MyReviewsData> mArrayReviewSchool = new ArrayList<>();
    MyPagesAdapter adapter;
    boolean isOwnerName, isyearOfEstablishment, iscentreDesc;
    /**
     * Timestamps from SystemClock.elapsedRealtime in milliseconds. mLastClickTime drives the 200
     * ms scroll guard and the 3 s click gate, and mLastClickTimeFirst drives the 600 ms double-tap
     * guard.
     */
    float mScrollTimeFirst = 0, mLastClickTime, mLastClickTimeFirst;
    /**
     * The single pending compare-button countdown. Every place that starts a new MyCount cancels
     * this one first, so only one finish action is ever queued.
     */
    MyCount counter;

    ImageView imageViewAddCenter, imageViewAddSchool;
    ArrayList<String> iamAIDList;
    ArrayList<SchoolMedia> mediaArrayList;
    ImageView img_number_futureReadiness, img_overall_perceptrion_rate;

    /**
     * Static value filled from the intent only when CameFrom is "ChangeAssociatedSchool". It is
     * sent as "UserTutorID" in the change-association request.
     */
    public static String UserInstituteId = "";

    /**
     * Binds views, fonts and listeners, reads the intent extras, and sends the profile request
     * only when a mobile or Wi-Fi network reports CONNECTED; otherwise it shows a toast and the
     * profile content stays hidden.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_profile);
        hideKeyboard(SearchTutorProfileActivity.this);
        // Created here because onResume, which runs after onCreate, calls setAnalyticData on this
        // object before any out-time is recorded.
        appAnalyticData = new AppAnalyticData();


        Utilities.checkApiLevel(SearchTutorProfileActivity.this);

        mContext = SearchTutorProfileActivity.this;
        mactivity = SearchTutorProfileActivity.this;
        searchTutorProfileActivity = SearchTutorProfileActivity.this;
        isMyActivityActive = true;

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");

        // The stored user coordinates go through Double.parseDouble, so a stored value that is not
        // numeric throws NumberFormatException and a null one throws NullPointerException while
        // the screen is being created.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLongitude());
        inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        // A Timer is created here so that notifySuccess can cancel it before scheduling the review
        // auto-advance, and so that onDestroy always has one to cancel.
        timer = new Timer();

        scrollViewSchoolProfile = (NestedScrollView) findViewById(R.id.scrollViewSchoolProfile);

        /*fab button*/

        image_fabButton = (ImageView) findViewById(R.id.image_fabButton);


        image_fabButton = (ImageView) findViewById(R.id.image_fabButton);
        frame_fab = (FrameLayout) findViewById(R.id.frame_fab);

        tv_add = (TextView) findViewById(R.id.tv_add);
        img_add = (ImageView) findViewById(R.id.img_add);
        img_compare = (ImageView) findViewById(R.id.img_compare);
        img_school = (ImageView) findViewById(R.id.img_school);
        imageViewAddCenter = (ImageView) findViewById(R.id.imageViewAddCenter);
        tv_share = (TextView) findViewById(R.id.tv_share);
        tv_school_name = (TextView) findViewById(R.id.tv_school_name);
        tv_school_address = (TextView) findViewById(R.id.tv_school_address);
        tv_evaluation_header = (TextView) findViewById(R.id.tv_evaluation_header);
        moretextmedia = (TextView) findViewById(R.id.moretextmedia);
        headquarterheader = (TextView) findViewById(R.id.headquarterheader);
        tv_grades = (TextView) findViewById(R.id.tv_grades);
        img_overall_perceptrion_rate = (ImageView) findViewById(R.id.img_overall_perceptrion_rate);
        tv_overall_perceptrion_rate = (TextView) findViewById(R.id.tv_overall_perceptrion_rate);
        tv_overall_perceptrion_rate.setTypeface(roboto_mediumbold);
        tv_overall_perception_text = (TextView) findViewById(R.id.tv_overall_perception_text);
        tv_exp_tutor = (TextView) findViewById(R.id.tv_exp_tutor);
        tv_additional_header = (TextView) findViewById(R.id.tv_additional_header);

        tv_overall_perception_text.setTypeface(roboto_regular);
        img_number_futureReadiness = (ImageView) findViewById(R.id.img_number_futureReadiness);
        tv_number_futureReadiness = (TextView) findViewById(R.id.tv_number_futureReadiness);
        tv_futureReadiness_text = (TextView) findViewById(R.id.tv_futureReadiness_text);

        tv_contact_header = (TextView) findViewById(R.id.tv_contact_header);
        tv_school_mobileNumber = (TextView) findViewById(R.id.tv_school_mobileNumber);
        tv_school_mail = (TextView) findViewById(R.id.tv_school_mail);
        tv_school_website = (TextView) findViewById(R.id.tv_school_website);
        tv_school_location = (TextView) findViewById(R.id.tv_school_location);
        tv_subject = (TextView) findViewById(R.id.tv_subject);

        tv_about_header = (TextView) findViewById(R.id.tv_about_header);
        tv_academia_header = (TextView) findViewById(R.id.tv_academia_header);
        tv_criticalinformation_header = (TextView) findViewById(R.id.tv_criticalinformation_header);
        tv_timings_header = (TextView) findViewById(R.id.tv_timings_header);
        tv_facilities_header = (TextView) findViewById(R.id.tv_facilities_header);
        tv_otherfacilities_header = (TextView) findViewById(R.id.tv_otherfacilities_header);
        tv_media_header = (TextView) findViewById(R.id.tv_media_header);
        tv_school_details = (TextView) findViewById(R.id.tv_school_details);

        tv_viewAll = (TextView) findViewById(R.id.tv_viewAll);
        tv_number_review = (TextView) findViewById(R.id.tv_number_review);
        tv_reviewText = (TextView) findViewById(R.id.tv_reviewText);


        tv_social_header = (TextView) findViewById(R.id.tv_social_header);
        tv_facebook = (TextView) findViewById(R.id.tv_facebook);
        tv_twitter = (TextView) findViewById(R.id.tv_twitter);
        tv_youtube = (TextView) findViewById(R.id.tv_youtube);
        tv_photos = (TextView) findViewById(R.id.tv_photos);
        tv_videos = (TextView) findViewById(R.id.tv_videos);
        tv_more_count = (TextView) findViewById(R.id.tv_more_count);
        headquatertext = (TextView) findViewById(R.id.headquatertext);
        head_mobileNumber = (TextView) findViewById(R.id.head_mobileNumber);
        tv_gradeExperience = (TextView) findViewById(R.id.tv_gradeExperience);

        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        linear_social_layout = (CardView) findViewById(R.id.linear_social_layout);

        title = (TextView) findViewById(R.id.title);
        title.setText("Tutor Profile");
        title.setTypeface(roboto_mediumbold);

        tv_viewAll.setTypeface(roboto_mediumbold);

        parent_layout = (LinearLayout) findViewById(R.id.parent_layout);
        linear_addNew = (LinearLayout) findViewById(R.id.linear_addNew);
        linear_shareNew = (LinearLayout) findViewById(R.id.linear_shareNew);
        linear_qualityPerception = (LinearLayout) findViewById(R.id.linear_qualityPerception);
        linear_school_Review = (LinearLayout) findViewById(R.id.linear_school_Review);
        linear_friSchool = (LinearLayout) findViewById(R.id.linear_friSchool);
        relative_institute_review = (RelativeLayout) findViewById(R.id.relative_institute_review);

        linear_about_layout = (CardView) findViewById(R.id.linear_about_layout);

        linear_contact_school = (CardView) findViewById(R.id.linear_contact_school);

        headquarterview = (CardView) findViewById(R.id.headquarterview);

        linear_call_school = (LinearLayout) findViewById(R.id.linear_call_school);
        linear_mail_school = (LinearLayout) findViewById(R.id.linear_mail_school);
        linear_website_school = (LinearLayout) findViewById(R.id.linear_website_school);
        linear_location_school = (LinearLayout) findViewById(R.id.linear_location_school);

        ownerlayout = (LinearLayout) findViewById(R.id.ownerlayout);


        linear_bookmark = (LinearLayout) findViewById(R.id.linear_bookmark);
        linearGrades = (LinearLayout) findViewById(R.id.linearGrades);
        additional_layout = (CardView) findViewById(R.id.additional_layout);

        linear_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add_removebookmark();
            }
        });

        linear_photo_view = (LinearLayout) findViewById(R.id.linear_photo_view);

        mainschoolprofileactivity = (RelativeLayout) findViewById(R.id.mainschoolprofileactivity);

        clickLayout = (RelativeLayout) findViewById(R.id.clickLayout);

        // The loader overlays the root layout. It is started in getSchoolDetail and stopped at the
        // top of both result callbacks.
        loaderControl = new LoaderControl(mContext, mainschoolprofileactivity);

        more_image = (LinearLayout) findViewById(R.id.more_image);
        school_image1 = (ImageView) findViewById(R.id.school_image1);
        school_image2 = (ImageView) findViewById(R.id.school_image2);
        school_image3 = (ImageView) findViewById(R.id.school_image3);
        school_image4 = (ImageView) findViewById(R.id.school_image4);
        school_image5 = (ImageView) findViewById(R.id.school_image5);
        school_image6 = (ImageView) findViewById(R.id.school_image6);
        bookmarkimage = (ImageView) findViewById(R.id.bookmarkimage);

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

        receptonistname = (TextView) findViewById(R.id.receptonistname);
        receptonistname.setTypeface(roboto_regular);

        linear_addcompare = (LinearLayout) findViewById(R.id.linear_addcompare);
        tv_compare = (TextView) findViewById(R.id.tv_compare);
        tv_compare.setTypeface(roboto_regular);

        linear_add = (LinearLayout) findViewById(R.id.linear_add);
        tv_myschool = (TextView) findViewById(R.id.tv_myschool);
        tv_myschool.setTypeface(roboto_regular);
        tv_myschool.setText("Switch Tutor");

        // The compare button stays hidden until a profile or compare response reports a non-zero
        // compareCount.
        frame_fab.setVisibility(View.GONE); //gone

        academia_layout = (CardView) findViewById(R.id.academia_layout);
        criticalinformation_layout = (CardView) findViewById(R.id.criticalinformation_layout);
        timings_layout = (CardView) findViewById(R.id.timings_layout);
        sportsfacillities_layout = (CardView) findViewById(R.id.sportsfacillities_layout);
        otherfacillities_layout = (CardView) findViewById(R.id.otherfacillities_layout);
        linear_media_layout = (CardView) findViewById(R.id.linear_media_layout);

        // The first five thumbnails go through this activity's onClick, which opens the slider at
        // their index; the sixth has its own listener that opens the full media list.
        school_image1.setOnClickListener(this);
        school_image2.setOnClickListener(this);
        school_image3.setOnClickListener(this);
        school_image4.setOnClickListener(this);
        school_image5.setOnClickListener(this);

        // The main content stays hidden until a successful profile response makes it visible.
        parent_layout.setVisibility(View.GONE);

        criticalinformation_layout.setVisibility(View.GONE);
        linear_about_layout.setVisibility(View.GONE);

        // The first pager adapter covers the review list while it is still empty; notifySuccess
        // installs a fresh adapter once the profile has loaded.
        MyPagesAdapter myPagesAdapter = new MyPagesAdapter(this);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(myPagesAdapter);

        instituteID = getIntent().getIntExtra("instituteID", 0);
        // getStringExtra returns null when the extra is absent, and the equalsIgnoreCase call
        // below then throws, so every caller must supply "CameFrom".
        cameFrom = getIntent().getStringExtra("CameFrom");

        if (cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")) {
            tutorIDForRefresh = getIntent().getStringExtra("tutorIDForRefresh");
            UserInstituteId = getIntent().getStringExtra("UserInstituteId");
        }

        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
            getSchoolDetail();
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }

        // onTouch runs on the first touch event, normally the press itself. It copies the compare,
        // my-tutor and bookmark flags into AppData so the previous screen can refresh, writes the
        // analytic out-time and finishes. Unlike onBackPressed, it also sets
        // isComeFromTutorCompare.
        back_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                AppData.isComeFromTutorCompare = true;
                AppData.refreshCompareTutor = isadded;
                AppData.refreshMyTutor = isaddTutor;
                AppData.refreshBookmarkTutor = isbookmarked;
                insertAnalyticRecord();
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return false;
            }
        });

        // Drives the compare button during scrolling. The first event after a reset records the
        // time and cancels the pending countdown. In the "right" state it queues the blinking
        // image after 1 s; in the "left" state it calls stopHandler. Later events use the scroll
        // direction to pick the button image.
        scrollViewSchoolProfile.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Scroll events within 200 ms of the last recorded button tap are ignored, so the
                // layout change that a tap causes does not count as a user scroll.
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
                        // The delayed load checks isMyActivityActive because Glide would otherwise
                        // load into a screen that has already stopped or been destroyed.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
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

                    // After the first event, further events within 500 ms are dropped. For
                    // example, with the first event at t=1000, events up to t=1499 do nothing.
                    if (SystemClock.elapsedRealtime() - mScrollTimeFirst < 500) {
                        return;
                    }

                    if (fabIconPosition.equalsIgnoreCase("right")) {

                        // A scrollY of at least oldScrollY means the content moved down, for
                        // example 300 after 250. Each direction gets its own arrow image.
                        if (scrollY >= oldScrollY) {
                            //scroll down
                            System.out.println("dwwn");
                            image_fabButton.setImageResource(R.mipmap.v_compare_scrollup_full);
                        } else {
                            //scroll up
                            System.out.println("upppp");
                            image_fabButton.setImageResource(R.mipmap.v_compare_scrolldown_full);
                        }
                        if (counter != null) {
                            counter.cancel();
                        }
                        // A 1 s countdown with a 500 ms tick. When scrolling stops, no newer
                        // countdown replaces this one, and its finish reloads the blinking image.
                        counter = new MyCount(1000, 500, "right_blink");
                        counter.start();
                    } else {
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    }
                }


            }
        });

        /* ----------------Button Click Start-------------------*/

        clickLayout.setOnClickListener(new View.OnClickListener() {
            // The first tap after checkCompareCount (showFirstTime true) resets the button margins
            // and fetches the compare list at once. Otherwise, taps within 600 ms of the last one
            // are dropped. A tap while isFabClickable is false shakes the button, starts a 5 s
            // countdown to the idle state, and makes the button clickable 200 ms later. The next
            // accepted tap then fetches the compare list when showCompareIcon is set. Example: a
            // tap at t=0 animates, and a tap at t=700 opens the compare request.
            @Override
            public void onClick(View view) {

                if (showFirstTime) {
                    showFirstTime = false;

                    FrameLayout.LayoutParams fabParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    fabParams.setMargins(0, 0, 0, 0);
                    image_fabButton.setLayoutParams(fabParams);

                    getTutorCompareData();
                    return;
                }

                isCompareCalled = false;

                Logger.e("ButtonListener Time    ", "  return ");
                if (SystemClock.elapsedRealtime() - mLastClickTimeFirst < 600) {
                    Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                    return;
                }
                mLastClickTimeFirst = SystemClock.elapsedRealtime();

                stopAnimOnScroll = true;

                // The clickable flag turns true only in the 200 ms delayed runnable, so the if
                // block below is skipped in this same call.
                if (!isFabClickable) {
                    isScrolled = false;

                    Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                    Animation shakeAnimation = AnimationUtils.loadAnimation(mContext, R.anim.shake_left);
                    shakeAnimation.setFillAfter(true);

                    image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    frame_fab.startAnimation(shakeAnimation);
                    fabIconPosition = "left";

                    if (counter != null) {
                        counter.cancel();
                    }

                    counter = new MyCount(5000, 1000, "right");
                    counter.start();


                    //setting time delay to prevent fast pressing of same button
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isFabClickable = true;
                        }
                    }, 200);
                }

                if (isFabClickable) {
                    //call Compare screen
                    if (showCompareIcon) {
                        Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                        if (counter != null) {
                            counter.cancel();
                        }
                        counter = new MyCount(1000, 1000, "right");
                        counter.start();

                        isCompareCalled = true;

                        getTutorCompareData();
                    }
                    // Cleared after use, so each compare fetch needs a fresh animating tap first,
                    // unless showFirstTime has been set again.
                    isFabClickable = false;
                }

                // Nothing follows this check, so it only limits how often mLastClickTime is
                // refreshed: at most once every 3 s. That timestamp feeds the 200 ms scroll guard.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                    Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


            }
        });


        // When this screen was opened from SubmitReviewActivity, finishing returns to that screen
        // instead of stacking a new review screen. Otherwise the view is made unclickable for 200
        // ms so a double tap cannot launch the review screen twice.
        linear_school_Review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getIntent().getStringExtra("CameFrom").equalsIgnoreCase("SubmitReviewActivity")) {
                    finish();
                } else {
                    linear_school_Review.setClickable(false);
                    insertAnalyticRecord();
                    Intent i = new Intent(view.getContext(), ChangeTutorSubmitReviewActivity.class);
                    i.putExtra("TutorID", instituteID);
                    i.putExtra("tutorIDForRefresh", tutorIDForRefresh);
                    view.getContext().startActivity(i);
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

        // When CALL_PHONE is not granted, both permissions are requested with request code 123 and
        // no call is placed on this tap. When it is granted, the literal "null" shows an alert.
        // Otherwise the text before the first comma is dialled, for example "98765,12345" dials
        // 98765.
        linear_call_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = calling_number;
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION}, 123);
                } else {
                    if (phone.equalsIgnoreCase("null")) {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");
                    } else {
                        String[] parts = phone.split("\\,");
                        String pn = parts[0];
                        mContext.startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel: " + pn + "  ")));
                    }

                }
            }
        });

        // Skips sending when the shown text contains "not". notifySuccess puts
        // R.string.notavailable into this view when the email is missing. ACTION_SENDTO with a
        // bare mailto URI limits the chooser to email apps.
        linear_mail_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String mail = tv_school_mail.getText().toString();
                if (!mail.contains("not")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO); // it's not ACTION_SEND
                    intent.setData(Uri.parse("mailto:"));
                    String[] to = {mail};
                    intent.putExtra(Intent.EXTRA_EMAIL, to);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    intent.putExtra(Intent.EXTRA_TEXT, "Mail text");
                    view.getContext().startActivity(Intent.createChooser(intent, "Send your email in:"));
                }

            }
        });

        // Only URLs containing "http:" or "https:" are opened. Any exception, including a null
        // webSite before the profile loads or no app to handle the URL, is caught and printed.
        linear_website_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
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

        // Passes the tutor ID as a string together with the type "Tutor" so GraphLocationActivity
        // shows this tutor's position.
        linear_location_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent showMap;
                showMap = new Intent(SearchTutorProfileActivity.this, GraphLocationActivity.class);
                showMap.putExtra("Id", "" + instituteID);
                showMap.putExtra("type", "Tutor");
                startActivity(showMap);
            }
        });

        // Opens the profile picture URL saved by the profile response. Before the response
        // arrives, that URL is still null.
        img_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SwipImageDialog.openDialog(mContext, mStringImageUrl);
            }
        });

        // Opens the screen for all media, passing the list built from "centreMedia". The tile is
        // shown only when there are at least four media items.
        school_image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SearchTutorProfileActivity.this, SchoolMoreImagesActivity.class);
                intent.putExtra("mediaList", mediaArrayList);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });

        // Shares the name, contacts and overall rating read by notifySuccess. These fields stay
        // null until the profile has loaded.
        linear_shareNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareOptions.callSchoolShare(mContext, telephone, email, receptonistname.getText().toString(), instituteName, telephone, cityName, contactperson, overAllRateValue, "Tutor");

            }
        });

        // Shows the add/remove popup anchored under the tapped view. The returned window is also
        // stored in popupWindow, which the popup's own listeners dismiss.
        linear_addNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fromAdd = "addSchoolSkip";

                popupWindow = popupWindowAddRemove(view);

            }
        });

        // Disables the view for 200 ms around the launch so a double tap cannot open the rating
        // screen twice.
        linear_qualityPerception.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linear_qualityPerception.setClickable(false);
                insertAnalyticRecord();
                Intent i = new Intent(view.getContext(), OverAllTutorRatingActivity.class);
                i.putExtra("instituteID", instituteID);
                view.getContext().startActivity(i);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        linear_qualityPerception.setClickable(true);
                    }
                }, 200);
            }
        });

        tv_viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(SearchTutorProfileActivity.this, SubmitReviewCenterActivity.class);
                i.putExtra("TutorID", instituteID);
                i.putExtra("reviewDone", "false");
                i.putExtra("rateDone", "false");
                startActivity(i);


            }
        });

        // The choice follows isadded, which changes only when the server reports success. Taps
        // before the response arrives therefore send the same request again.
        linear_addcompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!isadded) {
                    addSchool();
                } else {
                    removeSchool();
                }
            }
        });

        // Three outcomes: change association when opened from the change flow, remove association
        // when this is already the user's tutor, otherwise add it. The remove request sends
        // "UserCentreID" set to "0".
        linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("TutorID", String.valueOf(instituteID));
                    params.put("UserTutorID", UserInstituteId);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ChangeAssociateTutor,
                            params, SearchTutorProfileActivity.this, URL_Constant.ChangeAssociateTutor, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                } else {
                    if (isaddTutor) {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("TutorID", String.valueOf(instituteID));
                        params.put("UserCentreID", "0");
                        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveAssociateTutor,
                                params, SearchTutorProfileActivity.this, URL_Constant.RemoveAssociateTutor, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    } else {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("TutorID", String.valueOf(instituteID));
                        params.put("IsAdd", "true");
                        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateTutor,
                                params, SearchTutorProfileActivity.this, URL_Constant.AddAssociateTutor, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    }
                }

            }
        });

        // Keeps the soft keyboard hidden when the window gets focus, matching the hideKeyboard
        // call at the start of onCreate.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    /**
     * Acts only in the "left" state. It starts a countdown with a 100 ms lifetime and a 1000 ms
     * tick, so onFinish runs after about 100 ms with no ticks, and the "right" branch moves the
     * button into its idle animation almost at once.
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
     * Sends a GET request with no parameters. The GetCompareTutors branch of notifySuccess opens
     * the compare screen only when the returned data array is non-empty.
     */
    private void getTutorCompareData() {

        final HashMap<String, String> params = new HashMap<String, String>();
        UploadDocumentTest req = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareTutors, params,
                SearchTutorProfileActivity.this, URL_Constant.GetCompareTutors, ZamitSharedPref.getInstance(mContext).getToken());
        req.getUserRequest();
    }

    /**
     * Same exit path as the back layout: copies the three flags for the previous screen to
     * refresh, writes the analytic out-time, then finishes with a slide-out animation.
     */
    @Override
    public void onBackPressed() {
        AppData.refreshCompareTutor = isadded;
        AppData.refreshMyTutor = isaddTutor;
        AppData.refreshBookmarkTutor = isbookmarked;
        insertAnalyticRecord();
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    private void getUserIamAListForRate() {
        new HashMap<String, String>();
    }

    /**
     * HTTP request to get the tutor profile.
     */
    private void getSchoolDetail() {
        // The loader started here is stopped by notifySuccess or notifyError. onResume and
        // update() also call this method to reload the profile.
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();

        params.put("TutorID", String.valueOf(instituteID));
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.TutorProfile,
                params, SearchTutorProfileActivity.this, URL_Constant.TutorProfile, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }


    /**
     * HTTP request to add this tutor to the compare list.
     */
    private void addSchool() {
        Map<String, String> params = new HashMap<String, String>();

        params.put("TutorID", String.valueOf(instituteID));
        params.put("IsAdd", "true");
        // The request tag is "AddToFavourite" rather than the URL constant, and notifySuccess
        // matches on that tag.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToCompare,
                params, SearchTutorProfileActivity.this, "AddToFavourite", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * HTTP request to remove this tutor from the compare list.
     */
    private void removeSchool() {
        Map<String, String> params = new HashMap<String, String>();

        params.put("TutorID", String.valueOf(instituteID));
        params.put("IsAdd", "false");
        // Same endpoint as addSchool with IsAdd "false". The "RemoveFavourite" tag selects the
        // matching branch in notifySuccess.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToCompare,
                params, SearchTutorProfileActivity.this, "RemoveFavourite", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }


    /**
     * Handles the response of each HTTP request.
     *
     * @param requestType name of the request the response belongs to.
     * @param response    response data.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Stops the loader for every reply, including replies to requests that did not start it.
        // Inside the try, a missing key or a wrong type throws JSONException, which skips the rest
        // of that branch and is only printed.
        loaderControl.stop();

        try {
            if (requestType.equalsIgnoreCase(URL_Constant.TutorProfile)) {
                if (response.getBoolean("success")) {
                    parent_layout.setVisibility(View.VISIBLE);

                    JSONObject jsonObj = response.getJSONObject("data");

                    // isaddTutor drives the remove-versus-add choice of the associate button and
                    // is copied to AppData.refreshMyTutor on exit.
                    if (jsonObj.getBoolean("isMyTutor")) {
                        isaddTutor = true;
                        tv_myschool.setText("My Tutor");
                        imageViewAddCenter.setImageResource(R.mipmap.addicon_filled);
                    } else {
                        isaddTutor = false;
                        tv_myschool.setText("Switch Tutor");
                        imageViewAddCenter.setImageResource(R.mipmap.switch_school);
                    }

                    if (jsonObj.getBoolean("isAddToCompare")) {
                        isadded = true;
                        tv_compare.setText("Remove");
                        img_compare.setBackgroundResource(R.mipmap.compare_filled);
                    } else {
                        isadded = false;
                        tv_compare.setText("Compare");
                        img_compare.setBackgroundResource(R.mipmap.v_adaptercompare);
                    }

                    // A count of zero hides the compare button. Otherwise the button is shown and
                    // checkCompareCount restarts its shake and countdown cycle.
                    compareCount = jsonObj.getInt("compareCount");

                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareTutorIcon = false;
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareTutorIcon = true;
                        checkCompareCount();
                    }


                    // The ID is replaced by the server's tutorID, so all later requests and
                    // analytics use the server's value.
                    instituteID = jsonObj.getInt("tutorID");
                    instituteName = jsonObj.getString("tutorName");
                    mStringImageUrl = jsonObj.getString("profilePic");
                    String tutorAddress1 = jsonObj.getString("tutorAddress1");
                    String tutorAddress2 = jsonObj.getString("tutorAddress2");
                    locationName = jsonObj.getString("locationName");
                    cityName = jsonObj.getString("cityName");
                    String stateName = jsonObj.getString("stateName");
                    String countryName = jsonObj.getString("countryName");
                    String pincode = jsonObj.getString("pinCode");
                    // The value is discarded, but getString still requires the key; without it the
                    // exception ends this branch before the screen is filled.
                    jsonObj.getString("headOffice");
                    email = jsonObj.getString("emailID");
                    webSite = jsonObj.getString("website");
                    webSiteDisplay = jsonObj.getString("webSiteDisplay");
                    tutorlattitude = jsonObj.getDouble("latitude");
                    tutorlongitude = jsonObj.getDouble("longitude");
                    jsonObj.getString("countryCode");
                    telephone = jsonObj.getString("contactPhoneNo");
                    telephone2 = jsonObj.getString("contactMobileNo");
                    String experience = jsonObj.getString("experience");
                    // On Android's org.json, getString on a JSON null returns the text "null".
                    // That is why the checks below compare against "null" as well as the empty
                    // string.
                    String reviewCount = jsonObj.getString("reviewCount");
                    String aboutDesc = jsonObj.getString("aboutDesc");
                    overAllRateValue = jsonObj.getString("overAllRateValue");


                    overAllRateImgValue = jsonObj.getString("overAllRateImgValue");
                    isDefaultFaverate = jsonObj.getBoolean("isAddToCompare");

                    if (jsonObj.getBoolean("isBookmarked")) {
                        isbookmarked = true;
                        bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                    } else {
                        isbookmarked = false;
                        bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                    }

                    if (jsonObj.getBoolean("isAddToCompare")) {
                        isadded = true;
                        tv_compare.setText("Remove");
                    } else {
                        isadded = false;
                        tv_compare.setText("Compare");
                    }

                    /*Contact*/
                    if (telephone == null && telephone2 == null) {
                        linear_call_school.setVisibility(View.GONE);
                    } else {
                        linear_call_school.setVisibility(View.VISIBLE);
                    }

                    // isNull is true both for a missing key and for JSON null, so getString here
                    // only runs when a real value exists.
                    if (!jsonObj.isNull("contactName")) {
                        contactperson = jsonObj.getString("contactName");

                        if (contactperson.trim().length() > 0) {
                            receptonistname.setVisibility(View.GONE);
                            receptonistname.setText(contactperson);
                        } else {
                            receptonistname.setVisibility(View.GONE);
                        }

                    } else {
                        receptonistname.setVisibility(View.GONE);
                    }

                    if (!jsonObj.isNull("aboutDesc")) {
                        aboutDesc = jsonObj.getString("aboutDesc");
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

                    if (isOwnerName || isyearOfEstablishment || iscentreDesc) {
                        linear_about_layout.setVisibility(View.GONE);
                    } else {
                        linear_about_layout.setVisibility(View.GONE);
                    }

                    if (jsonObj.getBoolean("isAddToCompare")) {
                        tv_add.setText("More");
                        img_add.setImageResource(R.mipmap.v_more);
                    }

                    tv_school_name.setText(instituteName);

                    // Prefers the mobile number for calls. For example, a mobile value of "null"
                    // and a phone value of "0221234" make calling_number "0221234" and show the
                    // call row.
                    String phone_no = jsonObj.getString("contactPhoneNo");
                    String mobile_no = jsonObj.getString("contactMobileNo");

                    if (mobile_no != null && !mobile_no.trim().equalsIgnoreCase("") && !mobile_no.equalsIgnoreCase("null")) {
                        calling_number = mobile_no;
                        linear_call_school.setVisibility(View.VISIBLE);
                    } else if (phone_no != null && !phone_no.trim().equalsIgnoreCase("") && !phone_no.equalsIgnoreCase("null")) {
                        calling_number = phone_no;
                        linear_call_school.setVisibility(View.VISIBLE);
                    } else {
                        linear_call_school.setVisibility(View.GONE);
                    }

                    // Shows both numbers joined by a comma, mobile first. For example, mobile "98"
                    // and phone "22" give "98,22", and the call listener then dials 98.
                    if (phone_no.length() > 0 && !phone_no.equalsIgnoreCase("null")) {
                        if (mobile_no.length() > 0 && !mobile_no.equalsIgnoreCase("null")) {
                            tv_school_mobileNumber.setText(mobile_no + "," + phone_no);
                        } else {
                            tv_school_mobileNumber.setText(phone_no);
                        }
                    } else {
                        if (mobile_no.length() > 0 && !mobile_no.equalsIgnoreCase("null")) {
                            tv_school_mobileNumber.setText(mobile_no);
                        }
                    }


                    if (experience.length() > 0 && !experience.equalsIgnoreCase("null") && experience != null) {
                        additional_layout.setVisibility(View.VISIBLE);
                        tv_exp_tutor.setText(experience);
                    } else {
                        additional_layout.setVisibility(View.GONE);
                    }

                    // A missing, blank or "null" email shows the not-available text. The mail
                    // listener tests the shown text to decide whether to send.
                    if (email != null && email.trim().length() > 0 && !email.equalsIgnoreCase("null")) {
                        tv_school_mail.setText(email);
                    } else {
                        tv_school_mail.setText(getString(R.string.notavailable));
                    }

                    tv_school_website.setText(webSiteDisplay);
                    tv_number_review.setText(reviewCount);

                    // The same URL goes both to the LoadImage task and to Glide for the header
                    // image.
                    new LoadImage().execute(mStringImageUrl);
                    Glide.with(mContext).load(mStringImageUrl).into(img_school);
                    String completeaddress = "";

                    // Builds "city, state". For example, "Pune" and "MH" give "Pune, MH". A null
                    // city with a state of "MH" gives ", MH".
                    if (!jsonObj.isNull("cityName")) {
                        completeaddress = completeaddress + cityName;
                    }
                    if (!jsonObj.isNull("stateName")) {
                        completeaddress = completeaddress + ", " + stateName;
                    }
                    if (!completeaddress.trim().equalsIgnoreCase("")) {
                        tv_school_address.setText(completeaddress);
                    } else {
                        tv_school_address.setText(" ");
                    }

                    /* Location */

                    String location = "";
                    // Each present address part, location and city is followed by ", ", then the
                    // pincode, then ", state" and ", country". For example, "12 Road", "null",
                    // "Baner", "Pune", "411045", "MH", "India" give "12 Road, Baner, Pune, 411045,
                    // MH, India". A "null" pincode leaves "Pune, , MH", which cleanUpCommas is
                    // applied to.
                    if (!tutorAddress1.trim().equalsIgnoreCase("null")) {
                        location = location + tutorAddress1 + ", ";
                    }
                    if (!tutorAddress2.trim().equalsIgnoreCase("null")) {
                        location = location + tutorAddress2 + ", ";
                    }
                    if (!locationName.trim().equalsIgnoreCase("null")) {
                        location = location + locationName + ", ";
                    }
                    if (!cityName.equalsIgnoreCase("null")) {
                        location = location + cityName + ", ";
                    }
                    if (!pincode.equalsIgnoreCase("null")) {
                        location = location + pincode;
                    }

                    if (!stateName.equalsIgnoreCase("null")) {
                        location = location + ", " + stateName;
                    }
                    if (!countryName.equalsIgnoreCase("null")) {
                        location = location + ", " + countryName;
                    }


                    // remove multiple commas
                    CleanCommas cc = new CleanCommas();
                    String SearchLocation = cc.cleanUpCommas(location);

                    tv_school_location.setText(SearchLocation);

                    if (!SearchLocation.trim().equalsIgnoreCase("")) {
                        tv_school_location.setText(SearchLocation);
                        linear_location_school.setVisibility(View.VISIBLE);
                    } else {
                        linear_location_school.setVisibility(View.GONE);
                    }

                    /* Media*/

                    if (!jsonObj.isNull("centreMedia")) {
                        linear_media_layout.setVisibility(View.GONE);
                        JSONArray jsonArrayMedia = jsonObj.getJSONArray("centreMedia");
                        // The list is rebuilt on every load. The click handlers and the
                        // more-images screen read this field, so it stays null until the first
                        // load that contains "centreMedia".
                        mediaArrayList = new ArrayList<SchoolMedia>();

                        if (jsonArrayMedia.length() > 0) {

                            for (int m = 0; m < jsonArrayMedia.length(); m++) {
                                SchoolMedia media = new SchoolMedia();
                                JSONObject jsonObjMedia = jsonArrayMedia.getJSONObject(m);
                                media.setMediaID(jsonObjMedia.getString("cenMediaID"));
                                media.setMediaType(jsonObjMedia.getString("mediaType"));
                                media.setMediaURL(jsonObjMedia.getString("mediaURL"));

                                mediaArrayList.add(media);

                            }

                            // One to five items fill that many thumbnails and hide the unused
                            // slots. More than five items fill all five, the same as five.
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

                            // The more tile appears from four items up, showing the size minus
                            // four. For example, seven items show "3".
                            if (mediaArrayList.size() < 4) {
                                more_image.setVisibility(View.GONE);
                                school_image6.setVisibility(View.GONE);
                            } else {
                                more_image.setVisibility(View.VISIBLE);
                                school_image6.setVisibility(View.VISIBLE);
                                int more = mediaArrayList.size() - 4;
                                tv_more_count.setText(String.valueOf(more));
                            }

                        } else {
                            linear_media_layout.setVisibility(View.GONE);
                        }
                    } else {
                        linear_media_layout.setVisibility(View.GONE);
                    }

                    /* Social Media */
                    if (!jsonObj.isNull("socialMedias")) {
                        JSONArray jsonArraySocialMedia = jsonObj.getJSONArray("socialMedias");

                        if (jsonArraySocialMedia.length() > 0) {

                            // Each social entry becomes a name/URL pair for SocialMediaAdapter,
                            // shown in a four-column grid.
                            ArrayList<KeyValueData> myAthleticList = new ArrayList<KeyValueData>();
                            for (int a = 0; a < jsonArraySocialMedia.length(); a++) {
                                KeyValueData data = new KeyValueData();
                                JSONObject jsonObject = jsonArraySocialMedia.getJSONObject(a);
                                data.setKey(jsonObject.getString("socialMediaName"));
                                data.setValue(jsonObject.getString("socialMediaUrl"));

                                myAthleticList.add(data);
                            }

                            RecyclerView sport = (RecyclerView) findViewById(R.id.sociallist);
                            SocialMediaAdapter recycleViewAdapter = new SocialMediaAdapter(myAthleticList, SearchTutorProfileActivity.this);
                            GridLayoutManager mLayoutManager = new GridLayoutManager(SearchTutorProfileActivity.this, 4);
                            sport.setLayoutManager(mLayoutManager);
                            sport.setAdapter(recycleViewAdapter);
                            linear_social_layout.setVisibility(View.GONE);
                        } else {
                            linear_social_layout.setVisibility(View.GONE);
                        }
                    } else {
                        linear_social_layout.setVisibility(View.GONE);
                    }


                    /* Academia */

                    if (!jsonObj.isNull("academia")) {
                        JSONArray jsonArrayAcademia = jsonObj.getJSONArray("academia");
                        if (jsonArrayAcademia.length() > 0) {

                            String subject = "", grades = "";
                            // Scans the key/value rows for "Subject:" and "Grades:", ignoring
                            // case. When a key repeats, the last row wins, and a key that never
                            // appears hides its view.
                            for (int m = 0; m < jsonArrayAcademia.length(); m++) {
                                JSONObject jsonObjMedia = jsonArrayAcademia.getJSONObject(m);
                                String keytext = jsonObjMedia.getString("keyText");

                                if (keytext.equalsIgnoreCase("Subject:")) {
                                    subject = jsonObjMedia.getString("keyValue");

                                } else if (keytext.equalsIgnoreCase("Grades:")) {
                                    grades = jsonObjMedia.getString("keyValue");

                                }
                            }

                            if (subject.equalsIgnoreCase("")) {
                                tv_subject.setVisibility(View.GONE);
                            } else {
                                tv_subject.setText(subject);
                                tv_subject.setVisibility(View.VISIBLE);
                            }

                            if (grades.equalsIgnoreCase("")) {
                                linearGrades.setVisibility(View.GONE);
                            } else {
                                tv_grades.setText(grades);
                                linearGrades.setVisibility(View.VISIBLE);
                            }

                            academia_layout.setVisibility(View.VISIBLE);

                        } else {
                            academia_layout.setVisibility(View.GONE);
                        }

                    } else {
                        academia_layout.setVisibility(View.GONE);

                    }

                    /* Timings*/

                    if (!jsonObj.isNull("timing")) {
                        JSONArray jsonArraySchoolTiming = jsonObj.getJSONArray("timing");

                        if (jsonArraySchoolTiming.length() > 0) {
                            ArrayList<KeyValueData> arrayList = new ArrayList<KeyValueData>();

                            // Each timing row becomes a key/value pair, and KeyValueAdapter
                            // receives the "timing" type for them.
                            for (int a = 0; a < jsonArraySchoolTiming.length(); a++) {

                                KeyValueData data = new KeyValueData();
                                JSONObject jsonObject = jsonArraySchoolTiming.getJSONObject(a);
                                data.setKey(jsonObject.getString("keyText"));
                                data.setValue(jsonObject.getString("keyValue"));

                                arrayList.add(data);
                            }

                            RecyclerView timingslist = (RecyclerView) findViewById(R.id.timingslist);
                            KeyValueAdapter recycleViewAdapter = new KeyValueAdapter(arrayList, this, "timing");
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SearchTutorProfileActivity.this);
                            timingslist.setLayoutManager(linearLayoutManager);
                            timingslist.setAdapter(recycleViewAdapter);
                            timings_layout.setVisibility(View.GONE);
                        } else {
                            timings_layout.setVisibility(View.GONE);
                        }
                    } else {
                        timings_layout.setVisibility(View.GONE);
                    }

                    /* Sports Facilities */

                    if (!jsonObj.isNull("sportFacility")) {
                        JSONArray jsonSportFacility = jsonObj.getJSONArray("sportFacility");

                        if (jsonSportFacility.length() > 0) {
                            ArrayList<String> sportFacilityList = new ArrayList<String>();

                            for (int s = 0; s < jsonSportFacility.length(); s++) {

                                // Elements may be any JSON value; toString turns each one into the
                                // text shown in the two-column grid.
                                sportFacilityList.add(jsonSportFacility.get(s).toString());

                            }

                            RecyclerView sportfacillities = (RecyclerView) findViewById(R.id.sportfacililitieslist);
                            FacilitiesAdapter recycleViewAdapter = new FacilitiesAdapter(sportFacilityList, this);
                            GridLayoutManager mLayoutManager = new GridLayoutManager(SearchTutorProfileActivity.this, numberofcoloumn);
                            sportfacillities.setLayoutManager(mLayoutManager);
                            sportfacillities.setAdapter(recycleViewAdapter);

                            if (sportFacilityList.size() > 0) {
                                sportsfacillities_layout.setVisibility(View.GONE);
                            } else {
                                sportsfacillities_layout.setVisibility(View.GONE);
                            }
                        } else {
                            sportsfacillities_layout.setVisibility(View.GONE);
                        }
                    } else {
                        sportsfacillities_layout.setVisibility(View.GONE);
                    }

                    if (!jsonObj.isNull("otherFacility")) {
                        JSONArray otherFacility = jsonObj.getJSONArray("otherFacility");
                        if (otherFacility.length() > 0) {
                            ArrayList<String> otherFacillitiesList = new ArrayList<String>();

                            for (int s = 0; s < otherFacility.length(); s++) {


                                // Built the same way as the sports list, using the same two-column
                                // span count.
                                otherFacillitiesList.add(otherFacility.get(s).toString());

                            }

                            RecyclerView otherfacillities = (RecyclerView) findViewById(R.id.otherfacililitieslist);
                            FacilitiesAdapter recycleViewAdapter = new FacilitiesAdapter(otherFacillitiesList, this);
                            GridLayoutManager mLayoutManager = new GridLayoutManager(SearchTutorProfileActivity.this, numberofcoloumn);
                            otherfacillities.setLayoutManager(mLayoutManager);
                            otherfacillities.setAdapter(recycleViewAdapter);
                            if (otherFacillitiesList.size() > 0) {
                                otherfacillities_layout.setVisibility(View.GONE);
                            } else {
                                otherfacillities_layout.setVisibility(View.GONE);
                            }
                        } else {
                            otherfacillities_layout.setVisibility(View.GONE);
                        }
                    } else {
                        otherfacillities_layout.setVisibility(View.GONE);
                    }

                    // The rate is shown with a leading space and a percent sign, for example "85"
                    // becomes " 85%".
                    tv_overall_perceptrion_rate.setText(" " + overAllRateValue + "%");
                    tv_number_futureReadiness.setText(" " + frOverAllRateValue);

                    // A fresh adapter makes the pager read the current review list size. The old
                    // Timer is cancelled and replaced because a cancelled java.util.Timer throws
                    // IllegalStateException when asked to schedule again.
                    adapter = new MyPagesAdapter(this);
                    viewPager.setAdapter(adapter);
                    timer.cancel();
                    timer = new Timer();
                    // The first run is after 1 s, then every 10 s. TimerTask runs on a background
                    // thread, so the page change is posted to the UI thread.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Logger.e("Count Pager ", "");
                                    // count goes up to the list size, one past the last index,
                                    // before resetting. With two reviews the requested pages are
                                    // 0, 1, 2, 0, 0, 1, 2, 0, because the reset call sets page 0
                                    // without advancing count.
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
            } else if (requestType.equalsIgnoreCase("AddToFavourite")) {
                if (response.getBoolean("success")) {
                    img_compare.setBackgroundResource(R.mipmap.compare_filled);

                    compareCount = response.getInt("compareCount");

                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareTutorIcon = false;
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareTutorIcon = true;
                        isScrolled = false;
                        fabIconPosition = "left";
                        checkCompareCount();
                    }

                    String message = response.getString("message");
                    isadded = true;
                    AppData.refreshTutorData = true;
                    tv_compare.setText("Remove");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                // Besides switching the state back, this removes this tutor from AppData's three
                // parallel compare lists at the same index, which keeps the name, ID and URL lists
                // aligned. Integer.parseInt throws NumberFormatException on an ID string that is
                // not numeric.
                if (response.getBoolean("success")) {
                    img_compare.setBackgroundResource(R.mipmap.v_adaptercompare);

                    compareCount = response.getInt("compareCount");

                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareTutorIcon = false;
                        fabIconPosition = "left";
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareTutorIcon = true;
                        isScrolled = false;
                        fabIconPosition = "left";
                        checkCompareCount();
                    }

                    String message = response.getString("message");
                    isadded = false;
                    tv_compare.setText("Compare");
                    AppData.refreshTutorData = true;
                    if (AppData.mSchoolListID.size() > 0) {
                        for (int i = 0; i < AppData.mSchoolListID.size(); i++) {
                            if (instituteID == Integer.parseInt(AppData.mSchoolListID.get(i))) {
                                AppData.mSchoolName.remove(i);
                                AppData.mSchoolListID.remove(i);
                                AppData.mSchoolListItemURL.remove(i);
                            }
                        }
                    }
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateTutor)) {
                // The icon and flag change only after the server confirms; the next tap of the
                // associate button then sends a remove request.
                if (response.getBoolean("success")) {
                    imageViewAddCenter.setImageResource(R.mipmap.addicon_filled);
                    AppData.refreshTutorData = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    isaddTutor = true;
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateTutor)) {
                if (response.getBoolean("success")) {
                    imageViewAddCenter.setImageResource(R.mipmap.v_addschool);
                    AppData.refreshTutorData = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    isaddTutor = false;
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.ChangeAssociateTutor)) {
                if (response.getBoolean("success")) {
                    AppData.refreshTutorData = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    finish();
                    ChangeAssociatedTutorActivity.ChangeAssociatedTutorActivity_2.finish();

                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.tutorAction, tutorIDForRefresh, false, false, false, false, true, false);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.tutorAction, String.valueOf(instituteID), false, true, false, false, true, false);
                        }
                    }, 100);
                }
            } else if (requestType.equalsIgnoreCase("AddTutorToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshTutorData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveTutorToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshTutorData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetCompareTutors)) {

                if (response.getBoolean("success")) {
                    JSONArray jsonObject = response.getJSONArray("data");

                    if (jsonObject.length() > 0) {
                        Intent intent = new Intent(mContext, CompareNearByActivity.class);

                        intent.putExtra("TabValue", 2);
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
     * Restarts the compare-button cycle: a fast shake, the static icon, then after a 5 s countdown
     * the "right" idle state. showFirstTime makes the next tap fetch the compare list directly.
     * onResume calls this whenever no reload is requested, and the compare responses call it when
     * the count is non-zero.
     */
    private void checkCompareCount() {

        Animation shakeAnimation = AnimationUtils.loadAnimation(mContext, R.anim.shake_left_fast);
        shakeAnimation.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(shakeAnimation);

        showCompareIcon = true;
        showFirstTime = true;

        if (counter != null) {
            counter.cancel();
        }
        counter = new MyCount(5000, 1000, "right");
        counter.start();

        isScrolled = false;
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // When the server sent a body, it is decoded as UTF-8 JSON and its "message" is shown in
        // an alert. A non-null "isLogout" key also shows the session alert with the same message.
        // Without a network response, only the network toast appears.
        loaderControl.stop();
        Logger.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String jsonError = null;
            try {
                if (error.networkResponse.data != null) {
                    jsonError = new String(error.networkResponse.data, "UTF-8");
                }

                JSONObject object = new JSONObject(
                        jsonError);

                String message = object.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");


                //Show Session Ending
                if (!object.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }

    }


    /**
     * Opens the media slider at the tapped image.
     *
     * @param view the tapped image.
     */
    @Override

    public void onClick(View view) {
        // Thumbnail n opens the slider at index n-1 of mediaArrayList. A thumbnail is visible only
        // when that index exists, because notifySuccess hides the unused slots.
        switch (view.getId()) {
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

    private void showImagePreview(String url) {
        SwipImageDialog.openDialog(mContext, url);
    }

    /**
     * Public entry point that reloads the profile through the same request as the initial load.
     */
    public void update() {
        getSchoolDetail();
    }


    /**
     * Builds the popup with two choices. The first adds to or removes from compare according to
     * isadded. The second changes the association in the change flow, or otherwise adds it. Each
     * choice sends its request and dismisses through the popupWindow field, which holds the window
     * created here.
     */
    private PopupWindow popupWindowAddRemove(View v) {
        //We need to get the instance of the LayoutInflater, use the context of this activity
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //Inflate the view from a predefined XML layout
        View popupView = inflater.inflate(R.layout.popup_addremove, null);
        TextView one = (TextView) popupView.findViewById(R.id.one);
        TextView two = (TextView) popupView.findViewById(R.id.two);
        if (isadded == false) {
            one.setText("Add to Compare     ");
        } else {
            one.setText("Remove from Compare     ");
        }
        one.setTypeface(roboto_regular);
        two.setTypeface(roboto_regular);
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isadded == false) {
                    addSchool();
                    popupWindow.dismiss();
                } else {
                    removeSchool();
                    popupWindow.dismiss();
                }
            }
        });

        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("TutorID", String.valueOf(instituteID));
                    params.put("UserTutorID", UserInstituteId);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ChangeAssociateTutor,
                            params, SearchTutorProfileActivity.this, URL_Constant.ChangeAssociateTutor, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                } else {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("TutorID", String.valueOf(instituteID));
                    params.put("IsAdd", "true");
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateTutor,
                            params, SearchTutorProfileActivity.this, URL_Constant.AddAssociateTutor, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                }
                popupWindow.dismiss();
            }
        });

        // Both dimensions wrap the inflated layout. A transparent background together with
        // outside-touchable and focusable lets a tap outside, or the back key, dismiss the popup.
        popupWindow = new PopupWindow(
                popupView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        //Make Inactive Items Outside Of PopupWindow
        popupWindow.setOutsideTouchable(true);

        //Make popup have focus
        popupWindow.setFocusable(true);

        // setElevation exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(40);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        // Drops the popup below the anchor view, shifted 5 pixels left.
        popupWindow.showAsDropDown(v, -5, 0);
        popupWindow.setContentView(popupView);

        return popupWindow;
    }

    /**
     * Stamps the analytic in-time on every resume. If AppData.refreshschoolprofiledata is set, it
     * clears the flag and reloads; otherwise it restarts the compare-button cycle. The success
     * branches of notifySuccess set refreshTutorData, and when it is true a reload also runs here,
     * possibly in addition to the one above.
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

        if (AppData.refreshTutorData) {
            getSchoolDetail();
        }
    }

    AppAnalyticData appAnalyticData;

    /**
     * Fills the reused analytic record with module, page type, tutor ID, in-time and app version.
     * The network is reported as "WIFI", the mobile class from getNetworkClass, or "NOT
     * CONNECTED".
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.schoolProfilePage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeTutor);
        appAnalyticData.setMasterid(String.valueOf(instituteID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String network = Utilities.getNetworkType(this);
        if (network.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (network.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Adds the out-time to the same record and writes it to the local analytics table. The in-time
     * in that record comes from the latest onResume.
     */
    private void insertAnalyticRecord() {
        String OutTime = Utilities.getCurrentDataTime();
        appAnalyticData.setOutTime(OutTime);
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    /**
     * Reports the page view through the Utilities analytics helper on every pause, using the
     * current tutor ID.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Utilities objUtilities = new Utilities(mContext);
        objUtilities.setFirebaseAnalytics(URL_Constant.schoolProfilePage, URL_Constant.PageTypeTutor, instituteID + "", "", mContext);
    }

    /**
     * Toggles the bookmark state of this tutor and sends it to the server.
     */
    private void add_removebookmark() {
        // The icon and flag switch before the request is sent. The tag, "AddTutorToBookMark" or
        // "RemoveTutorToBookMark", selects the notifySuccess branch, which only shows the server's
        // message.
        if (isbookmarked) {
            isbookmarked = false;
            bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            Map<String, String> params = new HashMap<String, String>();
            params.put("TutorID", String.valueOf(instituteID));
            params.put("IsAdd", "false");
            Logger.e("RemoveCentre", "nnnnn=====>" + params);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToBookMark,
                    params, SearchTutorProfileActivity.this, "RemoveTutorToBookMark", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else {
            isbookmarked = true;
            bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            Map<String, String> params = new HashMap<String, String>();
            params.put("TutorID", String.valueOf(instituteID));
            params.put("IsAdd", "true");
            Logger.e("AddCentre", "nnnnn=====>" + params);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToBookMark,
                    params, SearchTutorProfileActivity.this, "AddTutorToBookMark", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag makes the pending delayed Glide loads skip the compare button.
        // Cancelling the countdown and the review timer stops their callbacks from touching views
        // after destruction.
        isMyActivityActive = false;

        if (counter != null) {
            counter.cancel();
        }
        timer.cancel();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The delayed compare-button image loads check this flag, so those that run after the
        // screen stops do nothing.
        isMyActivityActive = false;
    }


    /**
     * Pager adapter over mArrayReviewSchool. Each page shows the reviewer's name, date, comment
     * and photo, and a tap on a page opens that reviewer's public profile.
     */
    public class MyPagesAdapter extends PagerAdapter {

        private Context mContext;

        public MyPagesAdapter(Context context) {
            mContext = context;

        }

        @Override
        public int getCount() {
            return mArrayReviewSchool.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            // Uses the activity's inflater field, which onCreate must set before the pager creates
            // any page.
            View view = inflater.inflate(R.layout.review_pager_items, null);

            ImageView imgView = (ImageView) view.findViewById(R.id.imageView_user);
            TextView tv_review_user_name = (TextView) view.findViewById(R.id.tv_review_user_name);
            TextView tv_reviewDate = (TextView) view.findViewById(R.id.tv_reviewDate);
            TextView tv_review_comment = (TextView) view.findViewById(R.id.tv_review_comment);
            tv_review_user_name.setTypeface(roboto_regular);
            tv_reviewDate.setTypeface(roboto_regular);
            tv_review_comment.setTypeface(roboto_regular);
            tv_review_user_name.setText(mArrayReviewSchool.get(position).getReviewBy());
            tv_reviewDate.setText(mArrayReviewSchool.get(position).getReviewDate());
            tv_review_comment.setText(mArrayReviewSchool.get(position).getReviewComment());

            Glide.with(mContext).load(mArrayReviewSchool.get(position).getUserPhoto()).into(imgView);

            ((ViewPager) container).addView(view, 0);

            // The captured position selects which review's user ID and primary-info ID are passed
            // to OtherPublicProfileActivity.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View viewList) {

                    Intent i = new Intent(viewList.getContext(), OtherPublicProfileActivity.class);
                    i.putExtra("otherRoleUserID", mArrayReviewSchool.get(position).getUserId());
                    i.putExtra("otherRolePrimaryInfoID", mArrayReviewSchool.get(position).getPrimaryInfoId());
                    viewList.getContext().startActivity(i);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                }
            });


            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page is identified by its own inflated view, which instantiateItem returns as the
            // key.
            return view == ((View) object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }
    }

    /**
     * CountDownTimer used as a delayed action: onTick does nothing and only onFinish acts, chosen
     * by Type. The constructed types are "right" and "right_blink".
     */
    public class MyCount extends CountDownTimer {
        String Type;

        public MyCount(long millisInFuture, long countDownInterval, String type) {
            super(millisInFuture, countDownInterval);
            Type = type;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {

            // "left" puts the static compare icon back with the left shake and records the "left"
            // state.
            if (Type.equalsIgnoreCase("left")) {
                fabIconPosition = "left";
                Animation shakeAnimation = AnimationUtils.loadAnimation(mContext, R.anim.shake_left);
                shakeAnimation.setFillAfter(true);

                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(shakeAnimation);
            } else if (Type.equalsIgnoreCase("right")) {
                // "right" records the idle state, plays the idle shake and resets the button
                // margins. Clearing showFirstTime sends the next tap through the double-tap path.
                // After 1 s, and only while the screen is active, the blinking image is loaded.
                fabIconPosition = "right";

                Animation shakeAnimation = AnimationUtils.loadAnimation(mContext, R.anim.shake_ideal);

                shakeAnimation.setFillAfter(true);
                frame_fab.startAnimation(shakeAnimation);

                FrameLayout.LayoutParams myLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                myLayoutParams.setMargins(0, 0, 0, 0);
                image_fabButton.setLayoutParams(myLayoutParams);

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
                // Loads the blinking image straight away. The scroll listener schedules this type
                // to restore blinking 1 s after the last scroll event in the idle state.
                Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
            }


        }

    }


    /**
     * Hides the soft keyboard using the focused view's window token. When no view has focus, a new
     * unattached View supplies a null token so the call still has a view to read from.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) view = new View(activity);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
