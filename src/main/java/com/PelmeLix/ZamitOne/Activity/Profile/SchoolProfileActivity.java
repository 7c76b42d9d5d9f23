/*
 * Shows one school's profile, fetched by the instituteID intent extra, and lets the user act on
 * it: call or mail the school, open its website or map, bookmark it, add it to the compare list,
 * set it as their own school, review it and rate it. Every server call goes through
 * UploadDocumentTest with this activity as the IResult callback, and notifySuccess picks its
 * branch by the request tag passed to that constructor, so each tag must match a branch. Outcomes
 * reach other screens through static AppData flags that onResume reads and the back handlers set.
 * A floating compare button is moved and animated by the MyCount one-shot timer, the scroll
 * listener and the click handler, all sharing fabIconPosition, isScrolled, showFirstTime and
 * isFabClickable. A java.util.Timer pages through reviews every ten seconds until onDestroy
 * cancels it along with the counter.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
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
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Activity.ChangeAssociatedSchoolActivity;
import com.PelmeLix.ZamitOne.Activity.CompareActivity.CompareNearByActivity;
import com.PelmeLix.ZamitOne.Activity.GraphLocation.GraphLocationActivity;
import com.PelmeLix.ZamitOne.Activity.OverAllSchoolRatingActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewActivity;
import com.PelmeLix.ZamitOne.Adapter.FacilitiesAdapter;
import com.PelmeLix.ZamitOne.Adapter.KeyValueAdapter;
import com.PelmeLix.ZamitOne.Adapter.MediaAdapter;
import com.PelmeLix.ZamitOne.Adapter.RoleAddRemoveAdapter;
import com.PelmeLix.ZamitOne.Adapter.SchoolProfileStudentAmbassdorAdapter;
import com.PelmeLix.ZamitOne.Adapter.SchoolProfileTeacherAmbassdorAdapter;
import com.PelmeLix.ZamitOne.Adapter.SocialMediaAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.KeyValueData;
import com.PelmeLix.ZamitOne.Model.MyReviewsData;
import com.PelmeLix.ZamitOne.Model.Role;
import com.PelmeLix.ZamitOne.Model.SchoolMedia;
import com.PelmeLix.ZamitOne.Model.SchoolProfileStudentAmbassdorModel;
import com.PelmeLix.ZamitOne.Model.SchoolProfileTeacherAmbassdor;
import com.PelmeLix.ZamitOne.Model.UserRole;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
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
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolProfileActivity extends Activity implements IResult, View.OnClickListener {
    LinearLayout back_layout, more_image, linear_addNew, linear_add, linear_shareNew, linear_qualityPerception, linear_school_Review;
    Context mContext;
    TextView tv_school_name, tv_school_address, tv_evaluation_header, tv_contact_header, moretextmedia, tv_overall_perception_text, tv_additionalInfo_header, tv_admission_include_header, tv_academia_header, tv_timings_header, tv_school_details, tv_school_location, tv_number_futureReadiness, tv_futureReadiness_text, tv_overall_perceptrion_rate,
            tv_about_header, tv_criticalinformation_header, tv_facilities_header, tv_otherfacilities_header, tv_school_mobileNumber, tv_school_mail, tv_admission_school_mail, tv_admission_school_location,
            tv_number_review, tv_reviewText, tv_add, studentAmbesdorTv, teacherAmbesdorTv, tv_share, tv_photos, tv_videos, tv_school_website, tv_admission_school_website, tv_admission_header, tv_admission_mobileNumber, admission_receptonistname,
            tv_viewAll, tv_compare, tv_myschool, tv_more_count, tv_social_header, tv_facebook, tv_media_header, tv_twitter, tv_youtube, receptonistname;
    Activity mactivity;
    /**
     * Profile strings filled from the InstituteProfile reply; most stay null until it arrives, so
     * handlers that read them before then see null. cameFrom holds the CameFrom extra, and
     * UserInstituteId is read from the intent only when that extra is ChangeAssociatedSchool,
     * otherwise it keeps its empty default.
     */
    String updateBoth, webSiteDisplay, instituteName, address1 = "", address2 = "", locationName, cityName, mStringImageUrl, UserInstituteId = "", contactperson,
            email, telephone, webSite, flevel, cameFrom = "", overAllRateValue, overAllRateImgValue, admission_mobileNumber, qpOverAllRateValue, qpOverAllRateImgValue, frOverAllRateImgValue, admission_email, frOverAllRateValue, forRateReview, fromAdd;
    String mStringIamAID, iamAId;
    /**
     * fabIconPosition records which side the compare button sits on, "left" or "right"; the scroll
     * listener, the click handler, stopHandler, onResume, the compare replies and MyCount.onFinish
     * all read or set it.
     */
    String fabIconPosition = "left", distance = "", distanceUnit = "";
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    ImageView img_school, img_overall_perceptrion_rate, img_number_futureReadiness;
    ViewPager viewPager;
    AppAnalyticData appAnalyticData;
    /**
     * Drives review auto-paging. Each profile load cancels it and creates a new Timer, because a
     * cancelled java.util.Timer throws IllegalStateException if asked to schedule again; onDestroy
     * cancels the current one.
     */
    Timer timer;
    LoaderControl loaderControl;
    MyPagesAdapter adapter;
    /**
     * Backs MyPagesAdapter. It starts empty, so the pager set up in onCreate has no pages, and it
     * is replaced by a freshly built list on each profile reply that carries an instituteReview
     * array.
     */
    ArrayList<MyReviewsData> mArrayReviewSchool = new ArrayList<>();
    ArrayList<UserRole> mArrayChildList;
    ArrayList<UserRole> userRoleArrayList;
    /**
     * The user's coordinates come from shared preferences in onCreate; the school's come from the
     * latitude and longitude fields of the profile reply.
     */
    double schoollattitude, schoollongitude, lattitude, longitude;
    LayoutInflater inflater;
    /**
     * count is the next index the review auto-pager will show; compareCount is the server's count
     * of schools in the compare list, where 0 hides the compare button and anything else shows it.
     */
    int count, instituteID, compareCount, mposition;
    RecyclerView item_recycler_media;
    MediaAdapter mediaAdapter;
    ImageView imageViewAddSchool, image_fabButton, img_add, img_compare,
            school_image1, school_image2, school_image3, school_image4, school_image5, school_image6, bookmarkimage;
    /**
     * isadded mirrors whether this school is in the compare list, isaddSchool whether it is the
     * user's own school, and isbookedmarked whether it is bookmarked. All three are set from the
     * profile reply, changed by the toggle handlers or replies, and copied into AppData when the
     * screen is left.
     */
    boolean isadded, isDefaultFaverate, isaddSchool, isNOtAssociateSchool, isbookedmarked, isRoleUpdated;
    /**
     * Compare-button state: isScrolled marks that the first scroll event of a gesture was handled,
     * showFirstTime lets a single tap open the compare list right after checkCompareCount,
     * isFabClickable arms the second of two taps, showCompareIcon gates the compare request, and
     * isCompareCalled records that a tap issued it.
     */
    boolean isCompareCalled, isScrolled, isIdealStateForBlink, stopAnimOnScroll, isFabClickable, showFirstTime, showCompareIcon;
    /**
     * Set true only in onCreate and cleared in onStop and onDestroy; the delayed blink load inside
     * MyCount.onFinish checks it before touching the button.
     */
    boolean isMyActivityActive = false;
    ArrayList<Role> roleArrayList;
    /**
     * Cleared and refilled on each profile reply that has instituteMedia. Thumbnail slot n shows
     * element n, the slide dialog opens at that index, and the more-images screen receives the
     * whole list.
     */
    ArrayList<SchoolMedia> mediaArrayList = new ArrayList<>();
    ArrayList<String> iamAIDList;
    /**
     * Column count for the two facility grids built in notifySuccess.
     */
    int numberofcoloumn = 2;
    TextView establisheddate, establishedheading;
    CardView studentAmbesdorCard, teacherAmbesdorCard, linear_about_layout, academia_layout, additionalInfo_layout, admissions_layout,
            criticalinformation_layout, timings_layout, sportsfacillities_layout, otherfacillities_layout, linear_social_layout, linear_media_layout, linear_contact_school, linear_admission_school;
    LinearLayout parent_layout, linear_admission_call_school, linear_admission_mail_school, establishedlayout;
    RelativeLayout relative_institute_review, mainschoolprofileactivity, clickLayout;
    LinearLayout linear_photo_view, linear_friSchool, linear_addcompare, linear_bookmark, linear_location_school, linear_website_school, linear_call_school, linear_mail_school, linear_admission_location_school, linear__admission_website_school;
    TextView title;
    /**
     * Timestamps in SystemClock.elapsedRealtime milliseconds: mLastClickTimeFirst debounces
     * compare taps, mLastClickTime makes the scroll listener ignore events within 200 ms of a
     * recorded tap, and mScrollTimeFirst marks the first scroll event of a gesture.
     */
    float mLastClickTime, mLastClickTimeFirst, mScrollTimeFirst;
    /**
     * Both come from the CheckSchoolVoting reply; nextvotetime is handed to the alert shown when
     * canVote is false.
     */
    private long nextvotetime;
    private boolean canVote;
    RoleAddRemoveAdapter roleAddRemoveAdapter;
    FrameLayout frame_fab;
    PopupWindow popupWindow;
    /**
     * The one MyCount in flight. Every place that creates a new one cancels this one first, so
     * only the latest timer's onFinish can run.
     */
    MyCount counter;
    NestedScrollView scrollViewSchoolProfile;
    long milliSecond = 3000;


    /**
     * Binds views and fonts, reads the intent extras, wires every handler and sends the profile
     * request only when a network is connected. The content stays hidden until notifySuccess
     * handles a successful InstituteProfile reply.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_profile);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        mContext = SchoolProfileActivity.this;
        mactivity = this;
        // The three typefaces are loaded once from assets and reused for every styled view, and
        // roboto_regular is also passed to each UploadDocumentTest and alert helper.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");

        // The stored coordinates must be numeric strings; a null or non-numeric value makes
        // parseDouble throw and onCreate stops here.
        lattitude=Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLattitude());
        longitude=Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLongitude());
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Created up front so the first profile reply can cancel it without a null check.
        timer = new Timer();
        isMyActivityActive=true;
        image_fabButton = (ImageView) findViewById(R.id.image_fabButton);
        frame_fab = (FrameLayout) findViewById(R.id.frame_fab);
        item_recycler_media = (RecyclerView) findViewById(R.id.item_recycler_media);
        scrollViewSchoolProfile= (NestedScrollView) findViewById(R.id.scrollViewSchoolProfile);
        tv_add = (TextView) findViewById(R.id.tv_add);
        img_add = (ImageView) findViewById(R.id.img_add);
        img_school = (ImageView) findViewById(R.id.img_school);
        img_compare = (ImageView) findViewById(R.id.img_compare);
        imageViewAddSchool = (ImageView) findViewById(R.id.imageViewAddSchool);
        tv_share = (TextView) findViewById(R.id.tv_share);
        tv_school_name = (TextView) findViewById(R.id.tv_school_name);
        tv_school_address = (TextView) findViewById(R.id.tv_school_address);
        tv_evaluation_header = (TextView) findViewById(R.id.tv_evaluation_header);
        moretextmedia = (TextView) findViewById(R.id.moretextmedia);

        img_overall_perceptrion_rate = (ImageView) findViewById(R.id.img_overall_perceptrion_rate);
        tv_overall_perceptrion_rate = (TextView) findViewById(R.id.tv_overall_perceptrion_rate);
        tv_overall_perceptrion_rate.setTypeface(roboto_mediumbold);

        tv_overall_perception_text = (TextView) findViewById(R.id.tv_overall_perception_text);
        tv_overall_perception_text.setTypeface(roboto_regular);

        img_number_futureReadiness = (ImageView) findViewById(R.id.img_number_futureReadiness);
        tv_number_futureReadiness = (TextView) findViewById(R.id.tv_number_futureReadiness);
        tv_number_futureReadiness.setTypeface(roboto_mediumbold);

        tv_futureReadiness_text = (TextView) findViewById(R.id.tv_futureReadiness_text);

        tv_contact_header = (TextView) findViewById(R.id.tv_contact_header);

        tv_school_mobileNumber = (TextView) findViewById(R.id.tv_school_mobileNumber);
        tv_school_mail = (TextView) findViewById(R.id.tv_school_mail);
        tv_school_website = (TextView) findViewById(R.id.tv_school_website);
        tv_school_location = (TextView) findViewById(R.id.tv_school_location);
        tv_about_header = (TextView) findViewById(R.id.tv_about_header);
        tv_academia_header = (TextView) findViewById(R.id.tv_academia_header);

        studentAmbesdorTv = (TextView) findViewById(R.id.studentAmbesdorTv);
        teacherAmbesdorTv = (TextView) findViewById(R.id.teacherAmbesdorTv);
        studentAmbesdorCard=(CardView)findViewById(R.id.studentAmbesdorCard);
        teacherAmbesdorCard=(CardView)findViewById(R.id.teacherAmbesdorCard);


        tv_additionalInfo_header = (TextView) findViewById(R.id.tv_additionalInfo_header);
        tv_admission_include_header = (TextView) findViewById(R.id.tv_admission_include_header);
        tv_criticalinformation_header = (TextView) findViewById(R.id.tv_criticalinformation_header);
        tv_timings_header = (TextView) findViewById(R.id.tv_timings_header);
        tv_facilities_header = (TextView) findViewById(R.id.tv_facilities_header);
        tv_otherfacilities_header = (TextView) findViewById(R.id.tv_otherfacilities_header);
        tv_media_header = (TextView) findViewById(R.id.tv_media_header);
        tv_school_details = (TextView) findViewById(R.id.tv_school_details);
        tv_admission_school_website = (TextView) findViewById(R.id.tv_admission_school_website);
        tv_admission_school_mail = (TextView) findViewById(R.id.tv_admission_school_mail);

        admission_receptonistname = (TextView) findViewById(R.id.admission_receptonistname);

        tv_admission_mobileNumber = (TextView) findViewById(R.id.tv_admission_mobileNumber);
        tv_admission_header = (TextView) findViewById(R.id.tv_admission_header);
        tv_admission_school_location = (TextView) findViewById(R.id.tv_admission_school_location);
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
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        linear_social_layout = (CardView) findViewById(R.id.linear_social_layout);
        additionalInfo_layout = (CardView) findViewById(R.id.additionalInfo_layout);
        admissions_layout = (CardView) findViewById(R.id.admissions_layout);
        linear_admission_school = (CardView) findViewById(R.id.linear_admission_school);
        title = (TextView) findViewById(R.id.title);
        title.setText("School Profile");
        title.setTypeface(roboto_mediumbold);

        tv_contact_header.setText("School Contact");

        tv_viewAll.setTypeface(roboto_mediumbold);

        parent_layout = (LinearLayout) findViewById(R.id.parent_layout);
        linear_admission_location_school = (LinearLayout) findViewById(R.id.linear_admission_location_school);
        linear_admission_call_school = (LinearLayout) findViewById(R.id.linear_admission_call_school);
        linear__admission_website_school = (LinearLayout) findViewById(R.id.linear__admission_website_school);
        linear_admission_mail_school = (LinearLayout) findViewById(R.id.linear_admission_mail_school);
        linear_addNew = (LinearLayout) findViewById(R.id.linear_addNew);
        linear_shareNew = (LinearLayout) findViewById(R.id.linear_shareNew);
        linear_qualityPerception = (LinearLayout) findViewById(R.id.linear_qualityPerception);
        linear_school_Review = (LinearLayout) findViewById(R.id.linear_school_Review);
        linear_friSchool = (LinearLayout) findViewById(R.id.linear_friSchool);
        relative_institute_review = (RelativeLayout) findViewById(R.id.relative_institute_review);
        linear_about_layout = (CardView) findViewById(R.id.linear_about_layout);
        linear_contact_school = (CardView) findViewById(R.id.linear_contact_school);
        linear_call_school = (LinearLayout) findViewById(R.id.linear_call_school);
        linear_mail_school = (LinearLayout) findViewById(R.id.linear_mail_school);
        linear_website_school = (LinearLayout) findViewById(R.id.linear_website_school);
        linear_location_school = (LinearLayout) findViewById(R.id.linear_location_school);
        linear_bookmark = (LinearLayout) findViewById(R.id.linear_bookmark);
        linear_photo_view = (LinearLayout) findViewById(R.id.linear_photo_view);
        mainschoolprofileactivity = (RelativeLayout) findViewById(R.id.mainschoolprofileactivity);
        clickLayout=(RelativeLayout) findViewById(R.id.clickLayout);
        // The loader overlays mainschoolprofileactivity; getSchoolDetail starts it, and both
        // notifySuccess and notifyError stop it for any reply.
        loaderControl = new LoaderControl(SchoolProfileActivity.this, mainschoolprofileactivity);
        more_image = (LinearLayout) findViewById(R.id.more_image);
        school_image1 = (ImageView) findViewById(R.id.school_image1);
        school_image2 = (ImageView) findViewById(R.id.school_image2);
        school_image3 = (ImageView) findViewById(R.id.school_image3);
        school_image4 = (ImageView) findViewById(R.id.school_image4);
        school_image5 = (ImageView) findViewById(R.id.school_image5);
        school_image6 = (ImageView) findViewById(R.id.school_image6);
        bookmarkimage = (ImageView) findViewById(R.id.bookmarkimage);
        establishedlayout = (LinearLayout) findViewById(R.id.establishedlayout);
        establishedheading = (TextView) findViewById(R.id.tv_established);
        establisheddate = (TextView) findViewById(R.id.tv_established_date);
        establishedheading.setTypeface(roboto_regular);
        establisheddate.setTypeface(roboto_mediumbold);

        tv_school_name.setTypeface(roboto_mediumbold);
        tv_evaluation_header.setTypeface(roboto_mediumbold);
        tv_contact_header.setTypeface(roboto_mediumbold);
        tv_social_header.setTypeface(roboto_mediumbold);
        tv_about_header.setTypeface(roboto_mediumbold);
        tv_academia_header.setTypeface(roboto_mediumbold);
        studentAmbesdorTv.setTypeface(roboto_mediumbold);
        teacherAmbesdorTv.setTypeface(roboto_mediumbold);
        tv_additionalInfo_header.setTypeface(roboto_mediumbold);
        tv_admission_include_header.setTypeface(roboto_mediumbold);
        tv_criticalinformation_header.setTypeface(roboto_mediumbold);
        tv_timings_header.setTypeface(roboto_mediumbold);
        tv_facilities_header.setTypeface(roboto_mediumbold);

        tv_otherfacilities_header.setTypeface(roboto_mediumbold);
        tv_media_header.setTypeface(roboto_mediumbold);
        tv_admission_header.setTypeface(roboto_mediumbold);
        tv_school_mobileNumber.setTypeface(roboto_regular);
        tv_school_mail.setTypeface(roboto_regular);
        tv_school_website.setTypeface(roboto_regular);
        tv_school_location.setTypeface(roboto_regular);
        tv_school_address.setTypeface(roboto_regular);
        tv_more_count.setTypeface(roboto_mediumbold);
        tv_number_review.setTypeface(roboto_regular);
        tv_reviewText.setTypeface(roboto_regular);
        moretextmedia.setTypeface(roboto_mediumbold);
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

        academia_layout = (CardView) findViewById(R.id.academia_layout);
        criticalinformation_layout = (CardView) findViewById(R.id.criticalinformation_layout);
        timings_layout = (CardView) findViewById(R.id.timings_layout);
        sportsfacillities_layout = (CardView) findViewById(R.id.sportsfacillities_layout);
        otherfacillities_layout = (CardView) findViewById(R.id.otherfacillities_layout);
        linear_media_layout = (CardView) findViewById(R.id.linear_media_layout);

        // Thumbnails 1 to 5 route through this activity's onClick, which opens the slide dialog at
        // index 0 to 4; thumbnail 6 gets its own listener further down.
        school_image1.setOnClickListener(this);
        school_image2.setOnClickListener(this);
        school_image3.setOnClickListener(this);
        school_image4.setOnClickListener(this);
        school_image5.setOnClickListener(this);

        // parent_layout is shown only by a successful profile reply, and frame_fab only when that
        // reply reports a non-zero compareCount.
        parent_layout.setVisibility(View.GONE);
        frame_fab.setVisibility(View.GONE);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // The adapter starts over the still-empty review list; notifySuccess installs a fresh one
        // after reviews arrive.
        viewPager.setAdapter(new MyPagesAdapter(SchoolProfileActivity.this));
        // When the extra is missing the id is 0, and the profile request is then sent with
        // InstituteID 0.
        instituteID = getIntent().getIntExtra("instituteID", 0);

        // May be null when the extra is absent, so every comparison against cameFrom checks for
        // null first.
        cameFrom = getIntent().getStringExtra("CameFrom");

        if (cameFrom != null) {
            if (cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")) {
                UserInstituteId = getIntent().getStringExtra("UserInstituteId");
            }
        }

        // The profile is fetched only when one of the two queried network types reports CONNECTED.
        // Otherwise a toast appears, the content stays hidden, and only a later getSchoolDetail
        // call from onResume or update() loads it.
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(0);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(1);
        if ((mobileNetworkInfo != null && mobileNetworkInfo.getState() == NetworkInfo.State.CONNECTED) ||
                (wifiNetworkInfo != null && wifiNetworkInfo.getState() == NetworkInfo.State.CONNECTED)) {
            getSchoolDetail();
        } else {
            ToastMessage.showToast(this, getString(R.string.network_msg));
        }

        // A touch listener rather than a click listener, so the first touch event of a press
        // already finishes the screen; returning false leaves the event unconsumed.
        back_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A touch on back publishes the same state as onBackPressed: compare, my-school
                // and bookmark flags go into AppData for the screen underneath. The counter is
                // cancelled before finishing.
                AppData.isComeFromCompare = true;
                AppData.refreshCompareSchool = isadded;
                AppData.refreshMySchool = isaddSchool;
                AppData.refreshBookmarkSchool = isbookedmarked;
                if (counter != null) {
                    counter.cancel();
                }

                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return false;
            }
        });

        // The bookmark icon and flag flip before the server answers; see add_removeBookmark.
        linear_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add_removeBookmark();

            }
        });




        // Moves the compare button between a static icon, direction arrows and a blinking image
        // while the page scrolls, working with MyCount and the click handler through
        // fabIconPosition, isScrolled and counter.
        scrollViewSchoolProfile.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                // Scroll events within 200 ms of the last tap recorded in mLastClickTime are
                // ignored entirely.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }

                // First event of a gesture: stamp its time, cancel any pending MyCount, then
                // either schedule the blinking image one second later if the button is already on
                // the right, or call stopHandler, which starts a 100 ms "right" timer to move it
                // there.
                if (!isScrolled) {
                    mScrollTimeFirst=SystemClock.elapsedRealtime();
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
                            public void run() {



                                Glide.with(getApplicationContext()).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                            }
                        }, 1000);


                    } else if (fabIconPosition.equalsIgnoreCase("left")) {
                        fabIconPosition = "left";

                        stopHandler();
                    }

                } else {

                    // Later events in the first 500 ms after the gesture's first event are
                    // dropped; with the first event at t=0, one at t=300 returns here and one at
                    // t=600 goes on.
                    if (SystemClock.elapsedRealtime() - mScrollTimeFirst < 500) {

                        return;
                    }
                    // On the right, the icon tracks direction: scrollY at or above oldScrollY
                    // shows the scroll-up image, below shows scroll-down. Each event restarts a
                    // 1000 ms "right_blink" timer, so blinking resumes one second after the last
                    // scroll event.
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if (scrollY >= oldScrollY) {
                            System.out.println("dwwn");

                            image_fabButton.setImageResource(R.mipmap.v_compare_scrollup_full);

                        } else {
                            System.out.println("upppp");
                            image_fabButton.setImageResource(R.mipmap.v_compare_scrolldown_full);
                        }
                        if (counter != null) {
                            counter.cancel();
                        }
                        counter = new MyCount(1000, 500, "right_blink");
                        counter.start();
                    } else {
                        // On the left the button keeps the static compare icon and no timer is
                        // started.
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    }


                    }


            }
        });


        // Handles taps on the compare button. A tap right after checkCompareCount opens the
        // compare list at once; otherwise the first tap pulls the button back left and arms
        // isFabClickable, and a second tap at least 600 ms later issues the compare request.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // showFirstTime is set by checkCompareCount and cleared by a "right" onFinish, so
                // this shortcut only works during the five seconds before the button slides right.
                // It returns before any timestamp is updated.
                if (showFirstTime) {
                    showFirstTime = false;
                    getSchoolCompareData();
                    return;
                }

                isCompareCalled = false;
                Logger.e("ButtonListener Time    ", "  return ");
                // Taps less than 600 ms after the previous accepted tap are ignored; with the last
                // accepted tap at t=1000, a tap at t=1400 returns and one at t=1700 is handled.
                if (SystemClock.elapsedRealtime() - mLastClickTimeFirst < 600) {
                    Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                    return;
                }
                mLastClickTimeFirst = SystemClock.elapsedRealtime();
                stopAnimOnScroll = true;

                // First tap: shake the button back to the left, show the static icon and restart
                // the five-second "right" timer. isFabClickable turns true only 200 ms later, so
                // the check below still sees false during this same call.
                if (!isFabClickable) {
                    isScrolled = false;
                    Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                    Animation shake = AnimationUtils.loadAnimation(mContext, R.anim.shake_left);
                    shake.setFillAfter(true);
                    image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    frame_fab.startAnimation(shake);
                    fabIconPosition = "left";
                    if (counter != null) {
                        counter.cancel();
                    }
                    counter = new MyCount(5000, 1000, "right");
                    counter.start();

                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            isFabClickable = true;
                        }
                    }, 200);
                }

                // Second tap: a one-second "right" timer takes the button back to the right while
                // the compare request goes out. isFabClickable drops to false afterwards, so the
                // next tap starts the cycle again.
                if (isFabClickable) {



                    if (showCompareIcon) {
                        Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                        if (counter != null) {
                            counter.cancel();
                        }
                        counter = new MyCount(1000, 1000, "right");
                        counter.start();
                        isCompareCalled = true;
                        getSchoolCompareData();
                    }
                    isFabClickable = false;


                }


                // mLastClickTime advances only when at least 3000 ms have passed since its last
                // value; a tap sooner than that leaves the older stamp, and the scroll listener's
                // 200 ms window is measured from it.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                    Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
            }
        });

        linear_school_Review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When this profile was opened from SubmitReviewActivity, finishing returns to
                // that screen instead of starting another one on top.
                if (getIntent() != null && getIntent().getStringExtra("CameFrom") != null && getIntent().getStringExtra("CameFrom").equalsIgnoreCase("SubmitReviewActivity")) {
                    finish();
                }
                else {
                    // The row is made unclickable and re-enabled 200 ms later, so a second tap
                    // inside that window does not start a second review screen. An analytics
                    // record is written before leaving.
                    linear_school_Review.setClickable(false);
                    insertAnalyticRecord();
                    Intent intent = new Intent(view.getContext(), SubmitReviewActivity.class);
                    intent.putExtra("instituteID", instituteID);
                    intent.putExtra("CameFrom", "SchoolProfile");
                    view.getContext().startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            linear_school_Review.setClickable(true);
                        }
                    }, 200);
                }
            }
        });

        linear_call_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without CALL_PHONE the permissions are requested with code 123 and this tap
                // places no call; the user has to tap again once permission is granted.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION}, 123);
                } else {
                    // The number TextView holds the raw telephone string, which is the text "null"
                    // when the reply had JSON null, so that text means no number.
                    if (tv_school_mobileNumber.getText().toString().equalsIgnoreCase("null")) {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");
                    } else {
                        // Several numbers may be stored comma-separated; only the first is
                        // dialled, so "111,222" dials 111. ACTION_CALL starts the call directly
                        // rather than opening the dialler.
                        String[] num = tv_school_mobileNumber.getText().toString().split("\\,");
                        mContext.startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel: " + num[0] + "  ")));
                    }
                }
            }
        });

        linear_mail_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mail = tv_school_mail.getText().toString();
                // Only text without the substring "not" opens the email chooser; otherwise the tap
                // does nothing.
                if (!mail.contains("not")) {
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{mail});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "Mail text");
                    view.getContext().startActivity(Intent.createChooser(emailIntent, "Send your email in:"));
                }
            }
        });

        linear_website_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // webSite stays null until the profile loads; the resulting exception is caught
                // and printed, as is any failure to start the browser. Only values containing
                // "http:" or "https:" are opened.
                try {
                    if (webSite.contains("http:") || webSite.contains("https:")) {
                        Uri webpage = Uri.parse(webSite);
                        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The map screen receives the id as a string and the type "School"; it does not use the
        // coordinates held here.
        linear_location_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SchoolProfileActivity.this, GraphLocationActivity.class);
                intent.putExtra("Id", instituteID + "");
                intent.putExtra("type", "School");
                startActivity(intent);
            }
        });

        // Unlike the school mail row, this one has no availability check, so it also opens the
        // chooser when the TextView shows the not-available text.
        linear_admission_mail_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mail = tv_admission_school_mail.getText().toString();
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{mail});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Mail text");
                view.getContext().startActivity(Intent.createChooser(emailIntent, "Send your email in:"));
            }
        });

        linear_admission_call_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same permission and first-number rules as the school call row, applied to the
                // admission number.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION}, 123);
                } else {
                    if (tv_admission_mobileNumber.getText().toString().equalsIgnoreCase("null")) {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");
                    } else {
                        String[] num = tv_admission_mobileNumber.getText().toString().split("\\,");
                        mContext.startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel: " + num[0] + "  ")));
                    }
                }

            }
        });


        // Opens the profile picture URL held from the last profile reply; before that reply the
        // URL is null.
        img_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SwipImageDialog.openDialog(mContext, mStringImageUrl);
            }
        });

        school_image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SchoolProfileActivity.this, SchoolMoreImagesActivity.class);
                // ArrayList is Serializable, so this picks the Serializable putExtra overload and
                // the receiving screen gets its own copy of the current media list.
                intent.putExtra("mediaList", mediaArrayList);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });

        linear_shareNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the loaded profile fields and the current receptionist label text to
                // ShareOptions; before the profile loads most of them are null.
                ShareOptions.callSchoolShare(mContext, telephone, email, receptonistname.getText().toString(), instituteName, telephone, cityName, contactperson, overAllRateImgValue, "School");
            }
        });

        linear_addNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fromAdd = "addSchoolSkip";
                // Keeps the returned window in popupWindow, which the popup's own option handlers
                // also use to dismiss it.
                popupWindow = popupWindowAddRemove(view);
            }
        });

        linear_qualityPerception.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the server whether the user may vote now; the CheckSchoolVoting branch of
                // notifySuccess opens the rating screen or shows the next allowed time.
                Map<String, String> params = new HashMap<>();
                params.put("InstituteID", "" + instituteID);
                new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CheckSchoolVoting, params, SchoolProfileActivity.this, URL_Constant.CheckSchoolVoting, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
            }
        });


        tv_viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SchoolProfileActivity.this, SubmitReviewActivity.class);
                intent.putExtra("CameFrom", "SchoolProfile");
                intent.putExtra("instituteID", instituteID);
                // Both flags go as the string "false", not a boolean extra.
                intent.putExtra("reviewDone","false");
                intent.putExtra("rateDone","false");
                startActivity(intent);
            }
        });


        linear_addcompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles compare membership. On removal the icon is reset here before the reply;
                // on adding, the filled icon is set only by the AddToFavourite reply.
                if (!isadded) {
                    addSchool();
                } else {
                    removeSchool();
                    img_compare.setBackgroundResource(R.mipmap.v_adaptercompare);

                }
            }
        });

        linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Three cases: in change-school mode the association moves to this school using
                // UserInstituteId; if it is already the user's school it is removed; otherwise it
                // is added as the user's school.
                if (cameFrom != null && cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")) {
                    Map<String, String> params = new HashMap<>();
                    params.put("InstituteID", String.valueOf(instituteID));
                    params.put("UserInstituteID", UserInstituteId);

                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ChangeAssociateSchool, params, SchoolProfileActivity.this, URL_Constant.ChangeAssociateSchool, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                } else if (isaddSchool) {
                    Logger.e("Remove","===>Remove");
                    Map<String, String> params = new HashMap<>();
                    params.put("InstituteID", String.valueOf(instituteID));
                    // The remove request sends UserInstituteID as "0" rather than an id.
                    params.put("UserInstituteID", "0");
                    Logger.e("params","===>Remove"+params);
                    Logger.e("tpken","===>Remove"+ZamitSharedPref.getInstance(mContext).getToken());
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveSchool, params, SchoolProfileActivity.this, URL_Constant.RemoveSchool, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("InstituteID", String.valueOf(instituteID));
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateSchool, params, SchoolProfileActivity.this, URL_Constant.AddAssociateSchool, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                }


            }
        });

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);



    }

    /**
     * Each resume restarts the analytics visit and either reloads the profile, when a reply
     * elsewhere set the profile refresh flag, or just restarts the compare-button intro.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setAnalyticData();
        // The flag is cleared before the reload so later resumes don't fetch again unless
        // something sets it anew.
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

        // This flag is read but not reset here, so every resume reloads the profile while it stays
        // true.
        if (AppData.refreshschooldata) {
            getSchoolDetail();
        }
    }

    /**
     * Restarts the compare-button intro: a fast shake with the static icon, showCompareIcon and
     * showFirstTime set, and a five-second "right" timer that moves the button to the right and
     * starts blinking.
     */
    private void checkCompareCount() {


        Animation shake = AnimationUtils.loadAnimation(mContext, R.anim.shake_left_fast);
        shake.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(shake);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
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
     * Only acts while the button is on the left: it replaces any pending timer with a 100 ms
     * "right" one, so the button slides right almost at once.
     */
    public void stopHandler() {
        Logger.e("threadStop", "threadStop");
        Logger.e("threadStart44444  stopHandler =====          ====> ", fabIconPosition + "   ===  " + isCompareCalled);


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
     * Sent with no parameters through getUserRequest; the GetCompareSchools branch of
     * notifySuccess opens the compare screen when the list is non-empty or shows the server
     * message.
     */
    private void getSchoolCompareData() {
        HashMap<String, String> params = new HashMap<>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareSchools, params, SchoolProfileActivity.this, URL_Constant.GetCompareSchools, ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    /**
     * Same hand-off as the back touch handler: the AppData flags tell the previous screen what
     * changed.
     */
    @Override
    public void onBackPressed() {
        // The flags are written before finish so they are in place when the previous screen
        // resumes; unlike the back touch handler, the counter is left for onDestroy to cancel.
        AppData.refreshCompareSchool = isadded;
        AppData.refreshMySchool = isaddSchool;
        AppData.refreshBookmarkSchool = isbookedmarked;
        AppData.isComeFromCompare = true;
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * Uses the tag "InstituteProfile" rather than the URL constant, and that tag is what
     * notifySuccess matches. Called from onCreate, onResume and update().
     */
    private void getSchoolDetail() {
        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        params.put("InstituteID", String.valueOf(instituteID));
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.InstituteProfile, params, SchoolProfileActivity.this, "InstituteProfile", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * IsAdd goes as the string "true"; the tag "AddToFavourite" routes the reply, and the server's
     * compareCount in it decides whether the compare button shows.
     */
    private void addSchool() {
        Map<String, String> params = new HashMap<>();
        params.put("InstituteID", String.valueOf(instituteID));
        params.put("IsAdd", String.valueOf(true));
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveInsToCompare, params, SchoolProfileActivity.this, "AddToFavourite", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Same endpoint as addSchool with IsAdd "false", routed to the "RemoveFavourite" branch.
     */
    private void removeSchool() {
        Map<String, String> params = new HashMap<>();
        params.put("InstituteID", String.valueOf(instituteID));
        params.put("IsAdd", String.valueOf(false));
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveInsToCompare, params, SchoolProfileActivity.this, "RemoveFavourite", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * One dispatcher for every reply. It first stops the loader, then branches on requestName; any
     * JSONException from a missing or mistyped field ends that branch at that point, leaving
     * whatever was already applied.
     */
    @Override
    public void notifySuccess(String requestName, JSONObject response) {
        loaderControl.stop();
        try {
            if (requestName.equalsIgnoreCase("InstituteProfile")) {
                // Nothing happens on an unsuccessful reply, so the content stays hidden after the
                // first load.
                if (response.getBoolean("success")) {
                    parent_layout.setVisibility(View.VISIBLE);
                    // Android's org.json getString turns a JSON null into the text "null", which
                    // is why many checks below compare against "null" as well as empty strings.
                    JSONObject jsonObject = response.getJSONObject("data");
                    boolean isMySchool = jsonObject.getBoolean("isMySchool");
                    compareCount = jsonObject.getInt("compareCount");
                    // A compare count of 0 hides the button and clears the shared AppData flag;
                    // any other count shows it and restarts the intro via checkCompareCount.
                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareSchoolIcon = false;
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareSchoolIcon = true;
                        checkCompareCount();
                    }
                    // The id is taken from the reply, replacing the intent value for every later
                    // request.
                    instituteID = jsonObject.getInt("instituteID");
                    instituteName = jsonObject.getString("instituteName");
                    address1 = jsonObject.getString("address1");
                    address2 = jsonObject.getString("address2");
                    locationName = jsonObject.getString("locationName");
                    cityName = jsonObject.getString("cityName");
                    String stateName = jsonObject.getString("stateName");
                    String postCode = jsonObject.getString("postCode");
                    String countryName = jsonObject.getString("countryName");
                    email = jsonObject.getString("email");
                    telephone = jsonObject.getString("telephone");
                    webSite = jsonObject.getString("webSite");
                    webSiteDisplay = jsonObject.getString("webSiteDisplay");
                    mStringImageUrl = jsonObject.getString("profilePic");
                    // Both must be numbers; a JSON null makes getDouble throw, and everything
                    // after this line is skipped for this reply.
                    schoollattitude = jsonObject.getDouble("latitude");
                    schoollongitude = jsonObject.getDouble("longitude");
                    String reviewCount = jsonObject.getString("reviewCount");
                    String instituteDesc = jsonObject.getString("instituteDesc");
                    overAllRateValue = jsonObject.getString("overAllRateValue");
                    overAllRateImgValue = jsonObject.getString("overAllRateImgValue");
                    qpOverAllRateValue = jsonObject.getString("qpOverAllRateValue");
                    qpOverAllRateImgValue = jsonObject.getString("qpOverAllRateImgValue");
                    frOverAllRateValue = jsonObject.getString("frOverAllRateValue");
                    frOverAllRateImgValue = jsonObject.getString("frOverAllRateImgValue");
                    admission_mobileNumber = jsonObject.getString("admissionContactNo");
                    admission_email = jsonObject.getString("admissionEmailId");
                    isDefaultFaverate = jsonObject.getBoolean("isFavourite");
                    isbookedmarked = jsonObject.getBoolean("isBookmarked");
                    flevel = jsonObject.getString("fLevel");
                    if (isbookedmarked) {
                        bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                    } else {
                        bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                    }

                    try {
                        // The ambassador arrays are read from the top level of the response, not
                        // from data. A missing array throws inside this try, and the card is
                        // hidden just as for an empty list.
                        JSONArray jsonArray_student_ambessdor = response.getJSONArray("studentAmbassdorList");
                        // This TypeToken comes from Guava's reflect package, not Gson; its getType
                        // still gives the List element type Gson needs. The cast holds because
                        // Gson builds an ArrayList for a List type.
                        Type listType = new TypeToken<List<SchoolProfileStudentAmbassdorModel>>() {
                        }.getType();
                        ArrayList<SchoolProfileStudentAmbassdorModel> school_profile_student_ambassdor_list = (ArrayList<SchoolProfileStudentAmbassdorModel>) new Gson().fromJson(String.valueOf(jsonArray_student_ambessdor), listType);
                        if (school_profile_student_ambassdor_list.size()>0) {
                            SchoolProfileStudentAmbassdorAdapter adapter = new SchoolProfileStudentAmbassdorAdapter(this, school_profile_student_ambassdor_list);
                            RecyclerView myrv = (RecyclerView) findViewById(R.id.studentRecycleView);
                            myrv.setLayoutManager(new LinearLayoutManager(this));

                            myrv.setAdapter(adapter);
                        } else {
                            studentAmbesdorCard.setVisibility(View.GONE);
                        }
                        }
                    catch (Exception e) {
                        e.printStackTrace();
                        studentAmbesdorCard.setVisibility(View.GONE);
    }


                    try {
                        // Same handling as the student list: missing or empty hides the teacher
                        // card, otherwise a vertical list is shown.
                        JSONArray jsonArray_teacher_ambessdor = response.getJSONArray("teacherAmbassdorList");
                        Type listTypeTeacher = new TypeToken<List<SchoolProfileTeacherAmbassdor>>() {
                        }.getType();
                        ArrayList<SchoolProfileTeacherAmbassdor> school_profile_teacher_ambassdor_list = (ArrayList<SchoolProfileTeacherAmbassdor>) new Gson().fromJson(String.valueOf(jsonArray_teacher_ambessdor), listTypeTeacher);
                        if (school_profile_teacher_ambassdor_list.size()>0)
                        {
                            SchoolProfileTeacherAmbassdorAdapter adapterTeacher = new SchoolProfileTeacherAmbassdorAdapter(this, school_profile_teacher_ambassdor_list);
                            RecyclerView myrv = (RecyclerView) findViewById(R.id.teacherRecycleView);
                            myrv.setLayoutManager(new LinearLayoutManager(this));

                            myrv.setAdapter(adapterTeacher);
                        }
                        else {
                            teacherAmbesdorCard.setVisibility(View.GONE);
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        teacherAmbesdorCard.setVisibility(View.GONE);
                    }


                    // isFavourite decides both the compare flag and its label and icon: "Remove"
                    // with the filled icon, or "Compare" with the outline icon.
                    if (jsonObject.getBoolean("isFavourite")) {
                        isadded = true;
                        tv_compare.setText("Remove");
                        img_compare.setBackgroundResource(R.mipmap.compare_filled);
                    } else {
                        isadded = false;
                        tv_compare.setText("Compare");

                        img_compare.setBackgroundResource(R.mipmap.v_adaptercompare);
                    }
                    // The label is "My School" either way; only the icon tells the two states
                    // apart.
                    if (isMySchool) {
                        isaddSchool = true;
                        tv_myschool.setText("My School");
                        imageViewAddSchool.setImageResource(R.mipmap.addicon_filled);
                    } else {
                        isaddSchool = false;
                        tv_myschool.setText("My School");
                        imageViewAddSchool.setImageResource(R.mipmap.v_addschool);

                    }

                    // The call row shows only when telephone is neither JSON null nor blank.
                    if (!jsonObject.isNull("telephone")) {
                        if (telephone.trim().length() > 0) {
                            linear_call_school.setVisibility(View.VISIBLE);
                        } else {
                            linear_call_school.setVisibility(View.GONE);
                        }
                    } else {
                        linear_call_school.setVisibility(View.GONE);
                    }


                    // The receptionist label reads "Reception-" plus the name, and is hidden when
                    // contactName is null or blank. callshare checks this label's text to decide
                    // whether to mention the receptionist.
                    if (!jsonObject.isNull("contactName")) {
                        contactperson = jsonObject.getString("contactName");
                        if (contactperson.trim().length() > 0) {
                            receptonistname.setVisibility(View.VISIBLE);
                            receptonistname.setText("Reception-" + contactperson);

                        } else {
                            receptonistname.setVisibility(View.GONE);
                        }
                    } else {
                        receptonistname.setVisibility(View.GONE);
                    }


                    // Same rule for the admission call row, driven by admissionContactNo.
                    if (!jsonObject.isNull("admissionContactNo")) {
                        if (admission_mobileNumber.trim().length() > 0) {
                            linear_admission_call_school.setVisibility(View.VISIBLE);
                        } else {
                            linear_admission_call_school.setVisibility(View.GONE);
                        }
                    } else {
                        linear_admission_call_school.setVisibility(View.GONE);
                    }



                    // The description is shown only when it is neither empty nor the text "null".
                    if (!(instituteDesc.equalsIgnoreCase("")) && instituteDesc != null && !(instituteDesc.equalsIgnoreCase("null"))) {
                        tv_school_details.setVisibility(View.VISIBLE);
                        tv_school_details.setText(instituteDesc);
                    } else {
                        tv_school_details.setVisibility(View.GONE);
                    }

                    // The established-year row follows the same empty-or-"null" rule as the
                    // description.
                    String yearOfEstablishment = jsonObject.getString("yearOfEstablishment");
                    if (!(yearOfEstablishment.equalsIgnoreCase("")) && yearOfEstablishment != null && !(yearOfEstablishment.equalsIgnoreCase("null"))) {
                        establishedlayout.setVisibility(View.VISIBLE);
                        establisheddate.setText(yearOfEstablishment);
                    } else {
                        establishedlayout.setVisibility(View.GONE);
                    }

                    // The About card is decided from what the two TextViews currently hold rather
                    // than from the reply fields.
                    if (establisheddate.getText().toString().length()>0 || tv_school_details.getText().toString().length()>0) {
                        linear_about_layout.setVisibility(View.VISIBLE);
                    } else {
                        linear_about_layout.setVisibility(View.GONE);
                    }

                    // Only the favourite case changes this label and icon; otherwise they keep
                    // whatever they already showed.
                    if(jsonObject.getBoolean("isFavourite"))
                    {
                        tv_add.setText("More");
                        img_add.setImageResource(R.mipmap.v_more);
                    }


                    tv_school_name.setText(instituteName);
                    tv_school_mobileNumber.setText(telephone);
                    // An empty, blank or "null" email shows the not-available string, which is
                    // what the school mail row's "not" check sees.
                    if (email != null) {
                        if (email.trim().length() > 0 && !email.equalsIgnoreCase("null")) {
                            tv_school_mail.setText(email);
                        } else {
                            tv_school_mail.setText(getString(R.string.notavailable));
                        }

                    } else {
                        tv_school_mail.setText(getString(R.string.notavailable));
                    }


                    tv_school_website.setText(webSiteDisplay);
                    tv_number_review.setText(reviewCount);
                    tv_admission_mobileNumber.setText(admission_mobileNumber);
                    if (admission_email != null) {
                        if (admission_email.trim().length() > 0 && !admission_email.equalsIgnoreCase("null")) {
                            tv_admission_school_mail.setText(admission_email);
                        } else {
                            tv_admission_school_mail.setText(getString(R.string.notavailable));
                        }
                    } else {
                        tv_admission_school_mail.setText(getString(R.string.notavailable));
                    }

                    LoadImage loadImage = new LoadImage();
                    loadImage.execute(mStringImageUrl);
                    // Glide shows the profile picture in the header; LoadImage is also run on the
                    // same URL.
                    Glide.with(mContext).load(mStringImageUrl).into(img_school);

                    // The short address joins city and state with ", ", e.g. city "C" and state
                    // "S" give "C, S". A null city leaves ", S", and when both are null a single
                    // space is shown.
                    String schooladdress = "";
                    if (!jsonObject.isNull("cityName")) {
                        schooladdress = cityName;
                    }
                    if (!jsonObject.isNull("stateName")) {
                        schooladdress = schooladdress + ", " + stateName;
                    }
                    if (!schooladdress.trim().equalsIgnoreCase("")) {
                        tv_school_address.setText(schooladdress);
                    } else {
                        tv_school_address.setText(" ");
                    }

                    // Each non-"null" part is added with a trailing ", ", but postCode gets none
                    // and state and country get a leading ", ". With only address2 and postCode
                    // "null", the parts A, L, C, S and N give "A, L, C, , S, N", which
                    // cleanUpCommas then processes.
                    String fullAddress = "";
                    if (!address1.trim().equalsIgnoreCase("null")) {
                        fullAddress = address1 + ", ";
                    }
                    if (!address2.trim().equalsIgnoreCase("null")) {
                        fullAddress = fullAddress + address2 + ", ";
                    }

                    if (!locationName.trim().equalsIgnoreCase("null")) {
                        fullAddress = fullAddress + locationName + ", ";
                    }
                    if (!cityName.equalsIgnoreCase("null")) {
                        fullAddress = fullAddress + cityName + ", ";
                    }

                    if (!postCode.equalsIgnoreCase("null")) {
                        fullAddress = fullAddress + postCode;
                    }
                    if (!stateName.equalsIgnoreCase("null")) {
                        fullAddress = fullAddress + ", " + stateName;
                    }
                    if (!countryName.equalsIgnoreCase("null")) {
                        fullAddress = fullAddress + ", " + countryName;
                    }
                    fullAddress = new CleanCommas().cleanUpCommas(fullAddress);
                    tv_school_location.setText(fullAddress);

                    // The location row shows only when the cleaned address is not blank.
                    if (!fullAddress.trim().equalsIgnoreCase("")) {

                        tv_school_location.setText(fullAddress);
                        linear_location_school.setVisibility(View.VISIBLE);
                    } else {
                        linear_location_school.setVisibility(View.GONE);
                    }


                    if (!jsonObject.isNull("instituteReview")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("instituteReview");
                        // A new list replaces the old one, so the pager sees only this reply's
                        // reviews; user id and primary info id are kept for the reviewer profile
                        // link.
                        mArrayReviewSchool = new ArrayList<MyReviewsData>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject reviewJson = jsonArray.getJSONObject(i);
                            MyReviewsData reviews = new MyReviewsData();
                            reviews.setReviewID(reviewJson.getInt("reviewID"));
                            reviews.setReviewDate(reviewJson.getString("reviewDateString"));
                            reviews.setReviewComment(reviewJson.getString("reviewComment"));
                            reviews.setReviewBy(reviewJson.getString("reviewBy"));
                            reviews.setUserPhoto(reviewJson.getString("userPhoto"));
                            reviews.setUserId(reviewJson.getString("reviewerUserId"));
                            reviews.setPrimaryInfoId(reviewJson.getString("reviewerPrimaryInfoID"));

                            mArrayReviewSchool.add(reviews);
                        }

                        if (jsonArray.length() > 0) {
                            relative_institute_review.setVisibility(View.GONE);
                        } else {
                            relative_institute_review.setVisibility(View.GONE);
                        }
                    }


                    if (jsonObject.isNull("instituteMedia")) {
                        linear_media_layout.setVisibility(View.GONE);
                    } else {
                        // The list is cleared before refilling so repeated loads don't duplicate
                        // media.
                        mediaArrayList.clear();
                        linear_media_layout.setVisibility(View.VISIBLE);
                        JSONArray jsonArrayMedia = jsonObject.getJSONArray("instituteMedia");
                        if (jsonArrayMedia.length() > 0) {
                            for (int i = 0; i < jsonArrayMedia.length(); i++) {
                                SchoolMedia media = new SchoolMedia();
                                JSONObject jsonObjectMedia = jsonArrayMedia.getJSONObject(i);
                                media.setMediaID(jsonObjectMedia.getString("mediaID"));
                                media.setMediaType(jsonObjectMedia.getString("mediaType"));
                                media.setMediaURL(jsonObjectMedia.getString("mediaURL"));

                                mediaArrayList.add(media);
                            }
                            // Slots 1 to 5 take the first up to five items in order; unused slots
                            // among 2 to 5 are hidden, and six or more items fill all five.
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

                            // With four or more items the more-images tile shows the count beyond
                            // four; e.g. 7 items show "3" and 4 items show "0". Fewer than four
                            // hide the tile and slot 6.
                            if (mediaArrayList.size() < 4) {
                                more_image.setVisibility(View.GONE);
                                school_image6.setVisibility(View.GONE);
                            } else {
                                more_image.setVisibility(View.VISIBLE);
                                school_image6.setVisibility(View.VISIBLE);
                                int count = mediaArrayList.size() - 4;
                                tv_more_count.setText(String.valueOf(count));
                            }

                        } else {
                            linear_media_layout.setVisibility(View.GONE);
                        }
                    }

                    if (jsonObject.isNull("socialMedias")) {
                        linear_social_layout.setVisibility(View.GONE);
                    } else {
                        // Each entry maps socialMediaName to the key and socialMediaUrl to the
                        // value, shown in a four-column grid.
                        JSONArray jsonArraySocialMedia = jsonObject.getJSONArray("socialMedias");
                        if (jsonArraySocialMedia.length() > 0) {
                            ArrayList<KeyValueData> social_media_list = new ArrayList<KeyValueData>();


                            for (int i = 0; i < jsonArraySocialMedia.length(); i++) {
                                KeyValueData mkeyvalueData = new KeyValueData();
                                JSONObject jsonObjectSocial = jsonArraySocialMedia.getJSONObject(i);
                                mkeyvalueData.setKey(jsonObjectSocial.getString("socialMediaName"));
                                mkeyvalueData.setValue(jsonObjectSocial.getString("socialMediaUrl"));

                                social_media_list.add(mkeyvalueData);
                            }

                            RecyclerView recyclerView_socialMedia = (RecyclerView) findViewById(R.id.sociallist);
                            SocialMediaAdapter adapter = new SocialMediaAdapter(social_media_list, SchoolProfileActivity.this);

                            recyclerView_socialMedia.setLayoutManager(new GridLayoutManager(SchoolProfileActivity.this, 4));
                            recyclerView_socialMedia.setAdapter(adapter);

                            linear_social_layout.setVisibility(View.GONE);


                        } else {
                            linear_social_layout.setVisibility(View.GONE);
                        }
                    }


                    if (jsonObject.isNull("academia")) {
                        academia_layout.setVisibility(View.GONE);
                    } else {
                        // Academia, admission, additional, critical and timing sections share one
                        // pattern: a JSON null hides the card, otherwise keyText and keyValue
                        // pairs feed a KeyValueAdapter, with a section string passed to the
                        // adapter.
                        JSONArray jsonArrayAcadamic = jsonObject.getJSONArray("academia");
                        if (jsonArrayAcadamic.length() > 0) {
                            ArrayList<KeyValueData> acadamic_list = new ArrayList<KeyValueData>();


                            for (int i = 0; i < jsonArrayAcadamic.length(); i++) {
                                KeyValueData mkeyvalueData = new KeyValueData();
                                JSONObject jsonObjectAcadamic = jsonArrayAcadamic.getJSONObject(i);
                                mkeyvalueData.setKey(jsonObjectAcadamic.getString("keyText"));
                                mkeyvalueData.setValue(jsonObjectAcadamic.getString("keyValue"));

                                acadamic_list.add(mkeyvalueData);
                            }

                            RecyclerView recyclerView_academia = (RecyclerView) findViewById(R.id.academialist);
                            KeyValueAdapter adapter = new KeyValueAdapter(acadamic_list,SchoolProfileActivity.this,"academia");
                            recyclerView_academia.setLayoutManager(new LinearLayoutManager(this));
                            recyclerView_academia.setAdapter(adapter);
                            academia_layout.setVisibility(View.VISIBLE);


                        } else {
                            academia_layout.setVisibility(View.GONE);
                        }
                    }

                    if (jsonObject.isNull("admissionInfo")) {
                        admissions_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray jsonArrayAdmission = jsonObject.getJSONArray("admissionInfo");
                        if (jsonArrayAdmission.length() > 0) {
                            ArrayList<KeyValueData> admission_list = new ArrayList<KeyValueData>();


                            for (int i = 0; i < jsonArrayAdmission.length(); i++) {
                                KeyValueData mkeyvalueData = new KeyValueData();
                                JSONObject jsonObjectAdmission = jsonArrayAdmission.getJSONObject(i);
                                mkeyvalueData.setKey(jsonObjectAdmission.getString("keyText"));
                                mkeyvalueData.setValue(jsonObjectAdmission.getString("keyValue"));

                                admission_list.add(mkeyvalueData);
                            }

                            RecyclerView recyclerView_admission = (RecyclerView) findViewById(R.id.rv_admissionlist);
                            KeyValueAdapter adapter = new KeyValueAdapter(admission_list, SchoolProfileActivity.this, "admissionInfo");

                            recyclerView_admission.setLayoutManager(new LinearLayoutManager(this));
                            recyclerView_admission.setAdapter(adapter);
                            admissions_layout.setVisibility(View.VISIBLE);


                        } else {
                            admissions_layout.setVisibility(View.GONE);
                        }
                    }

                    if (jsonObject.isNull("additionalInfo")) {
                        additionalInfo_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray jsonArrayAdditionalInfo = jsonObject.getJSONArray("additionalInfo");
                        if (jsonArrayAdditionalInfo.length() > 0) {
                            ArrayList<KeyValueData> additional_list = new ArrayList<KeyValueData>();


                            for (int i = 0; i < jsonArrayAdditionalInfo.length(); i++) {
                                KeyValueData mkeyvalueData = new KeyValueData();
                                JSONObject jsonObjectAdditional = jsonArrayAdditionalInfo.getJSONObject(i);
                                mkeyvalueData.setKey(jsonObjectAdditional.getString("keyText"));
                                mkeyvalueData.setValue(jsonObjectAdditional.getString("keyValue"));

                                additional_list.add(mkeyvalueData);
                            }

                            RecyclerView recyclerView_additional = (RecyclerView) findViewById(R.id.additionalInfolist);
                            KeyValueAdapter adapter = new KeyValueAdapter(additional_list, SchoolProfileActivity.this, "admissionInfo");

                            recyclerView_additional.setLayoutManager(new LinearLayoutManager(this));
                            recyclerView_additional.setAdapter(adapter);
                            additionalInfo_layout.setVisibility(View.VISIBLE);


                        } else {
                            additionalInfo_layout.setVisibility(View.GONE);
                        }
                    }

                    if (jsonObject.isNull("criticaalInfo")) {
                        criticalinformation_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray jsonArrayCriticaalInfo = jsonObject.getJSONArray("criticaalInfo");
                        if (jsonArrayCriticaalInfo.length() > 0) {
                            ArrayList<KeyValueData> critical_list = new ArrayList<KeyValueData>();


                            for (int i = 0; i < jsonArrayCriticaalInfo.length(); i++) {
                                KeyValueData mkeyvalueData = new KeyValueData();
                                JSONObject jsonObjectCriticaalInfo = jsonArrayCriticaalInfo.getJSONObject(i);
                                mkeyvalueData.setKey(jsonObjectCriticaalInfo.getString("keyText"));
                                mkeyvalueData.setValue(jsonObjectCriticaalInfo.getString("keyValue"));

                                critical_list.add(mkeyvalueData);
                            }

                            RecyclerView recyclerView_critical = (RecyclerView) findViewById(R.id.criticalinformationlist);
                            KeyValueAdapter adapter = new KeyValueAdapter(critical_list,SchoolProfileActivity.this,"criticaalInfo");

                            recyclerView_critical.setLayoutManager(new LinearLayoutManager(this));
                            recyclerView_critical.setAdapter(adapter);
                            criticalinformation_layout.setVisibility(View.GONE);


                        } else {
                            criticalinformation_layout.setVisibility(View.GONE);
                        }
                    }


                    if (jsonObject.isNull("timing")) {
                        timings_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray jsonArrayTiming = jsonObject.getJSONArray("timing");
                        if (jsonArrayTiming.length() > 0) {
                            ArrayList<KeyValueData> timings_list = new ArrayList<KeyValueData>();


                            for (int i = 0; i < jsonArrayTiming.length(); i++) {
                                KeyValueData mkeyvalueData = new KeyValueData();
                                JSONObject jsonObjectTiming = jsonArrayTiming.getJSONObject(i);
                                mkeyvalueData.setKey(jsonObjectTiming.getString("keyText"));
                                mkeyvalueData.setValue(jsonObjectTiming.getString("keyValue"));

                                timings_list.add(mkeyvalueData);
                            }

                            RecyclerView recyclerView_timings = (RecyclerView) findViewById(R.id.timingslist);
                            KeyValueAdapter adapter = new KeyValueAdapter(timings_list,SchoolProfileActivity.this,"timing");

                            recyclerView_timings.setLayoutManager(new LinearLayoutManager(this));
                            recyclerView_timings.setAdapter(adapter);
                            timings_layout.setVisibility(View.GONE);


                        } else {
                            timings_layout.setVisibility(View.GONE);
                        }
                    }


                    if (jsonObject.isNull("sportFacility")) {
                        sportsfacillities_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray jsonArraySportFacility = jsonObject.getJSONArray("sportFacility");
                        if (jsonArraySportFacility.length() > 0) {
                            ArrayList<String> sports_list = new ArrayList<String>();


                            // Each element is added through toString, so non-string entries appear
                            // as their JSON text.
                            for (int i = 0; i < jsonArraySportFacility.length(); i++) {
                                sports_list.add(jsonArraySportFacility.get(i).toString());

                            }

                            RecyclerView recyclerView_sports = (RecyclerView) findViewById(R.id.sportfacililitieslist);
                            FacilitiesAdapter adapter = new FacilitiesAdapter(sports_list, SchoolProfileActivity.this);

                            recyclerView_sports.setLayoutManager(new GridLayoutManager(SchoolProfileActivity.this, numberofcoloumn));
                            recyclerView_sports.setAdapter(adapter);

                            if (sports_list.size() > 0) {
                                sportsfacillities_layout.setVisibility(View.GONE);
                            } else {
                                sportsfacillities_layout.setVisibility(View.GONE);
                            }


                        } else {
                            sportsfacillities_layout.setVisibility(View.GONE);
                        }
                    }


                    if (jsonObject.isNull("otherFacility")) {
                        otherfacillities_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray jsonArrayOtherFacility = jsonObject.getJSONArray("otherFacility");
                        if (jsonArrayOtherFacility.length() > 0) {
                            ArrayList<String> other_list = new ArrayList<String>();


                            for (int i = 0; i < jsonArrayOtherFacility.length(); i++) {
                                other_list.add(jsonArrayOtherFacility.get(i).toString());

                            }

                            RecyclerView recyclerView_otherFacility = (RecyclerView) findViewById(R.id.otherfacililitieslist);
                            FacilitiesAdapter adapter = new FacilitiesAdapter(other_list, SchoolProfileActivity.this);

                            recyclerView_otherFacility.setLayoutManager(new GridLayoutManager(SchoolProfileActivity.this, numberofcoloumn));
                            recyclerView_otherFacility.setAdapter(adapter);

                            if (other_list.size() > 0) {
                                otherfacillities_layout.setVisibility(View.GONE);
                            } else {
                                otherfacillities_layout.setVisibility(View.GONE);
                            }


                        } else {
                            otherfacillities_layout.setVisibility(View.GONE);
                        }
                    }




                    // A rate of "0" or a null value shows an empty label; otherwise the value gets
                    // a leading space and a percent sign, so "85" shows " 85%".
                    if (overAllRateValue != null && !overAllRateValue.equalsIgnoreCase("0")) {
                        tv_overall_perceptrion_rate.setText(" " + overAllRateValue + "%");
                    } else {
                        tv_overall_perceptrion_rate.setText("");
                    }
                    tv_overall_perception_text.setText("ZQ");
                    // fLevel is shown as-is with a percent sign, so a JSON null appears as "
                    // null%".
                    tv_number_futureReadiness.setText(" " + flevel + "%");


                    // A fresh adapter makes the ViewPager read the new review count, because the
                    // one set in onCreate saw an empty list.
                    adapter = new MyPagesAdapter(SchoolProfileActivity.this);
                    viewPager.setAdapter(adapter);
                    timer.cancel();
                    timer = new Timer();
                    // The first page change comes after one second and then every ten seconds.
                    // TimerTask runs on the timer's thread, so the page change is posted to the UI
                    // thread.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Logger.e("Count Pager ", "");
                                    // count runs from 0 up to the list size before wrapping. With
                                    // 3 reviews the ticks show 0, 1, 2, then index 3, which the
                                    // ViewPager clamps to the last page, so that page stays for
                                    // two ticks before count resets to 0.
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
            }
           else if (requestName.equalsIgnoreCase(URL_Constant.CheckSchoolVoting)) {
                // Any exception in this branch is swallowed silently, and a successful reply
                // without canVote does nothing.
                try {
                    if(response.getBoolean("success")){

                        if(response.has("canVote"))
                        {

                            canVote=response.getBoolean("canVote");
                            nextvotetime=response.getLong("nextVoteTime");
                            // Allowed: the row is locked for 200 ms against double taps, the visit
                            // is recorded, and the rating screen opens for this institute.
                            if (canVote==true)
                            {
                                linear_qualityPerception.setClickable(false);
                                insertAnalyticRecord();
                                Intent intent =new Intent(SchoolProfileActivity.this,OverAllSchoolRatingActivity.class);
                                intent.putExtra("instituteID",instituteID);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        linear_qualityPerception.setClickable(true);
                                    }
                                }, 200);
                              }

                            else
                            {
                                // Not allowed: the user sees the dialog built from the server's
                                // nextVoteTime.
                                MessageAlert.jobApplyProgressDialog(mactivity, nextvotetime);
                            }


                        }
                    }

                } catch (Exception e) {

                }

            }
           
           
           else if (requestName.equalsIgnoreCase("AddToFavourite")) {
                String message;

                // On success the icon fills, the compare count from the reply shows or hides the
                // button, and the intro restarts with the button reset to the left.
                if (response.getBoolean("success")) {

                    img_compare.setBackgroundResource(R.mipmap.compare_filled);
                    compareCount = response.getInt("compareCount");
                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareSchoolIcon = false;
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareSchoolIcon = true;
                        isScrolled = false;
                        fabIconPosition = "left";
                        checkCompareCount();
                    }


                    message = response.getString("message");
                    isadded = true;
                    // Both refresh flags are set, so the next onResume reloads the profile and the
                    // flag-driven screens see the change.
                    AppData.refreshschooldata = true;
                    AppData.refreshschoolprofiledata = true;
                     tv_compare.setText("Remove");

                    ToastMessage.showToast(mContext, message);
                }
            } 
            
            else if (requestName.equalsIgnoreCase("RemoveFavourite")) {
                String message;
                // Mirrors the add reply: the count decides the button, the label returns to
                // "Compare", and both refresh flags are set.
                if (response.getBoolean("success")) {


                    compareCount = response.getInt("compareCount");
                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareSchoolIcon = false;
                        fabIconPosition = "left";
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareSchoolIcon = true;
                        isScrolled = false;
                        fabIconPosition = "left";
                        checkCompareCount();
                    }
                    message = response.getString("message");
                    isadded = false;
                    tv_compare.setText("Compare");
                    AppData.refreshschooldata = true;
                    AppData.refreshschoolprofiledata = true;

                    // AppData keeps three parallel lists, so the same index is removed from the
                    // name, id and URL lists to keep them aligned. Every id must parse as an int,
                    // or parseInt throws.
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
            } 

            else if (requestName.equalsIgnoreCase(URL_Constant.AddAssociateSchool)) {
                // On success the icon fills and isaddSchool turns true; the label text stays "My
                // School".
                if (response.getBoolean("success")) {

                    AppData.refreshschooldata = true;
                    AppData.refreshschoolprofiledata = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);

                    imageViewAddSchool.setImageResource(R.mipmap.addicon_filled);
                    isaddSchool = true;
                    tv_myschool.setText("My School");


                }
            } else if (requestName.equalsIgnoreCase(URL_Constant.ChangeAssociateSchool)) {

                // On success both this screen and the ChangeAssociatedSchoolActivity held in that
                // class's static field are finished, and the refresh flags make later screens
                // reload.
                if (response.getBoolean("success")) {
                    AppData.refreshschooldata = true;
                    AppData.refreshschoolprofiledata = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);

                    finish();
                    ChangeAssociatedSchoolActivity.changeAssociatedSchoolActivity.finish();

                }
            } 
            
            else if (requestName.equalsIgnoreCase("AddInstituteToBookMark")) {
                String message;
                // The bookmark icon was already switched in add_removeBookmark, so this branch
                // only sets the refresh flags and shows the server message; the remove branch
                // below does the same.
                if (response.getBoolean("success")) {
                    message = response.getString("message");
                    AppData.refreshschooldata = true;
                    AppData.refreshschoolprofiledata = true;
                    ToastMessage.showToast(mContext, message);
                }
            } 
            
            else if (requestName.equalsIgnoreCase("RemoveInstituteToBookMark")) {
                String message;
                if (response.getBoolean("success")) {
                    message = response.getString("message");
                    AppData.refreshschooldata = true;
                    AppData.refreshschoolprofiledata = true;
                    ToastMessage.showToast(mContext, message);
                }
            }

            else if (requestName.equalsIgnoreCase(URL_Constant.RemoveSchool)) {
                Logger.e("Remove","===>School Remove");
                // On success the add-school icon goes back to outline and isaddSchool turns false.
                if (response.getBoolean("success")) {
                    AppData.refreshschooldata = true;
                    AppData.refreshschoolprofiledata = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    imageViewAddSchool.setImageResource(R.mipmap.v_addschool);
                    isaddSchool = false;
                    tv_myschool.setText("My School");
                }
            }
            else if (requestName.equalsIgnoreCase(URL_Constant.GetCompareSchools)) {




                    // A non-empty data array opens the compare screen on its first tab; an empty
                    // one shows the server's message instead.
                    if (response.getBoolean("success")) {

                        JSONArray jsonArray = response.getJSONArray("data");
                        if (jsonArray.length() > 0) {
                            Intent intent = new Intent(mContext, CompareNearByActivity.class);
                            intent.putExtra("TabValue",0);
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
     * Stops the loader and shows the server's message from the error body when there is one. A
     * body with a non-null isLogout also opens the session logout dialog; no HTTP response at all
     * shows the network toast.
     */
    @Override
    public void notifyError(String requestName, VolleyError error) {
        loaderControl.stop();
        Logger.d("Volly", "Volley requester " + requestName);
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 before being parsed as JSON; a
                    // JSONException while parsing it is only printed.
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject jsonObject = new JSONObject(json);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Thumbnail slots 1 to 5 open the slide dialog at index 0 to 4 over the whole media list.
     */
    @Override
    public void onClick(View view) {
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

    private void showImagePreview(String ImageURL) {
        SwipImageDialog.openDialog(mContext, ImageURL);
    }

    /**
     * Public entry point for reloading the profile from outside this class.
     */
    public void update() {
        getSchoolDetail();
    }

    /**
     * Builds the add-or-remove popup under the given view. Option one toggles compare membership
     * according to isadded; option two associates the school, moving the association in
     * change-school mode and adding it otherwise.
     */
    private PopupWindow popupWindowAddRemove(View v) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.popup_addremove, null);
        TextView one = (TextView) customView.findViewById(R.id.one);
        TextView two = (TextView) customView.findViewById(R.id.two);

        // The first option's label reflects the current compare state when the popup opens; it
        // isn't updated while the popup is showing.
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
                // The option handlers dismiss through the popupWindow field, which is assigned
                // further down in this method before the popup can be shown.
                if (!isadded) {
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
            public void onClick(View v) {
                if (cameFrom != null && cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")) {
                    Map<String, String> params = new HashMap<>();
                    params.put("InstituteID", String.valueOf(instituteID));
                    params.put("UserInstituteID", UserInstituteId);

                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ChangeAssociateSchool, params, SchoolProfileActivity.this, URL_Constant.ChangeAssociateSchool, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();


                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("InstituteID", String.valueOf(instituteID));
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateSchool, params, SchoolProfileActivity.this, URL_Constant.AddAssociateSchool, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                }
                popupWindow.dismiss();
            }
        });


        // The window is sized to its content; the transparent background and focusable setting let
        // a touch outside dismiss it.
        popupWindow = new PopupWindow(
                customView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(40);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // Shown under the anchor view, shifted 5 px to the left.
        popupWindow.showAsDropDown(v, -5, 0);
        popupWindow.setContentView(customView);
        return popupWindow;
    }


    /**
     * Review pager whose pages come from mArrayReviewSchool in the outer activity; its page count
     * follows that list, so replacing the list needs a new adapter, as notifySuccess does.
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
        public Object instantiateItem(ViewGroup collection, final int position) {
            // Each page inflates review_pager_items with no parent and is added to the ViewPager
            // by hand; the page view itself is the object the pager tracks.
            View view = inflater.inflate(R.layout.review_pager_items, null);
            ImageView mProfileImage = (ImageView) view.findViewById(R.id.imageView_user);
            TextView mTvReviewUserName = (TextView) view.findViewById(R.id.tv_review_user_name);
            TextView mTvReviewDate = (TextView) view.findViewById(R.id.tv_reviewDate);
            TextView mTvReviewComment = (TextView) view.findViewById(R.id.tv_review_comment);

            mTvReviewUserName.setTypeface(roboto_regular);
            mTvReviewDate.setTypeface(roboto_regular);
            mTvReviewComment.setTypeface(roboto_regular);

            mTvReviewUserName.setText(mArrayReviewSchool.get(position).getReviewBy());
            mTvReviewDate.setText(mArrayReviewSchool.get(position).getReviewDate());
            mTvReviewComment.setText(mArrayReviewSchool.get(position).getReviewComment());
            Glide.with(mContext).load(mArrayReviewSchool.get(position).getUserPhoto()).into(mProfileImage);


            ((ViewPager) collection).addView(view, 0);
            // Tapping a review opens the reviewer's public profile using the user id and primary
            // info id stored with that review.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(view.getContext(), OtherPublicProfileActivity.class);
                    intent.putExtra("otherRoleUserID", mArrayReviewSchool.get(position).getUserId());
                    intent.putExtra("otherRolePrimaryInfoID", mArrayReviewSchool.get(position).getPrimaryInfoId());
                    view.getContext().startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            });

            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Pages are their own keys, so a page matches its object only when they are the same
            // view.
            return view == ((View) o);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }
    }

    /**
     * Stops both timers and clears isMyActivityActive so any blink load already posted by MyCount
     * skips the button.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isMyActivityActive=false;
        if (counter != null) {
            counter.cancel();
        }
        timer.cancel();
    }

    /**
     * Only the flag is cleared here; the timers keep running until onDestroy.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isMyActivityActive=false;
    }

    /**
     * Builds one share intent per installed text/plain handler whose package name contains one of
     * the listed substrings, then offers the first as the chooser target and the rest as extra
     * initial intents.
     */
    private void callshare() {
        List<Intent> targetedShareIntents = new ArrayList<Intent>();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        PackageManager pm = getPackageManager();
        List<ResolveInfo> resInfo = pm.queryIntentActivities(shareIntent, 0);
        if (!resInfo.isEmpty()) {
            for (ResolveInfo info : resInfo) {
                String packageName = info.activityInfo.packageName;

                // Mail targets get an HTML body converted with Html.fromHtml; other targets get
                // the same fields as plain text with newlines.
                if (packageName.contains("com.google.android.gm")) {
                    Intent shaEmailIntent = new Intent(Intent.ACTION_SENDTO);
                    shaEmailIntent.setComponent(new ComponentName(packageName, info.activityInfo.name));
                    shaEmailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
                    shaEmailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                    shaEmailIntent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    String body = "";
                    // Three body variants: with a usable telephone and an email, the body includes
                    // the receptionist only when its label has text; otherwise only name, city and
                    // rating are sent. The rating is qpOverAllRateValue.
                    if (telephone != null && !telephone.equalsIgnoreCase("null") && email != null) {
                        if (receptonistname.getText().toString() != null && receptonistname.getText().toString().trim().length() > 0) {
                            body = "<p style='font-family:calibri'><br>School Details:<br><br> <B>Name:</B> " + instituteName + "<br> <B>Contact Number: </B> " + telephone + "<br>  <B>Reception: </B> " + contactperson +
                                    "<br> <B> Email ID: </B> " + email + "<br>  <B> City:  </B> " + cityName + "<br> <B> Rating : </B> " + qpOverAllRateValue + "</p>";
                        }
                        else {
                            body = "<p style='font-family:calibri'><br>School Details:<br><br> <B>Name:</B> " + instituteName + "<br> <B>Contact Number: </B> " + telephone + "<br> <B> Email ID: </B> " + email + "<br>  <B> City:  </B> " + cityName + "<br> <B> Rating : </B> " + qpOverAllRateValue + "</p>";
                        }
                    } else {
                        body = "<p style='font-family:calibri'><br>School Details:<br><br> <B>Name:</B> " + instituteName + "<br>   <B> City:  </B> " + cityName + "<br> <B>Rating : </B> " + qpOverAllRateValue + "</p>";
                    }
                    shaEmailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body));
                    shaEmailIntent.setPackage(packageName);
                    targetedShareIntents.add(shaEmailIntent);
                }

                if (packageName.contains("com.whatsapp")) {
                    Intent shaWhatsIntent = new Intent();
                    shaWhatsIntent.setComponent(new ComponentName(packageName, info.activityInfo.name));
                    shaWhatsIntent.setAction(Intent.ACTION_SEND);
                    shaWhatsIntent.setType("text/plain");
                    String bodyWhats;
                    if (telephone != null && !telephone.equalsIgnoreCase("null") && email != null) {
                        if (receptonistname.getText().toString() != null && receptonistname.getText().toString().trim().length() > 0) {
                            bodyWhats = "School Details:\nName: " + instituteName + "\nContact Number: " + telephone + "\nReception: " + contactperson + "\nEmail ID: " + email + "\n  City: " + cityName + "\n Rating : " + qpOverAllRateValue;
                        } else {
                            bodyWhats = "School Details:\nName: " + instituteName + "\nContact Number: " + telephone + "\n Email ID:  " + email + "\nCity:  " + cityName + "\n Rating :  " + qpOverAllRateValue;
                        }
                    } else {
                        bodyWhats = "School Details:\nName: " + instituteName + "\n City: " + cityName + "\nRating :" + qpOverAllRateValue;
                    }
                    shaWhatsIntent.putExtra(Intent.EXTRA_TEXT, bodyWhats);
                    shaWhatsIntent.setPackage(packageName);
                    targetedShareIntents.add(shaWhatsIntent);
                }
                if (packageName.contains("com.facebook.katana")) {
                    Intent shaFbIntent = new Intent();
                    shaFbIntent.setComponent(new ComponentName(packageName, info.activityInfo.name));
                    shaFbIntent.setAction(Intent.ACTION_SEND);
                    shaFbIntent.setType("text/plain");
                    String bodyFb;
                    if (telephone != null && !telephone.equalsIgnoreCase("null") && email != null) {
                        if (receptonistname.getText().toString() != null && receptonistname.getText().toString().trim().length() > 0) {
                            bodyFb = "School Details:\nName: " + instituteName + "\nContact Number: " + telephone + "\nReception: " + contactperson + "\nEmail ID: " + email + "\n  City: " + cityName + "\n Rating : " + qpOverAllRateValue;
                        } else {
                            bodyFb = "School Details:\nName: " + instituteName + "\nContact Number: " + telephone + "\n Email ID:  " + email + "\nCity:  " + cityName + "\n Rating :  " + qpOverAllRateValue;
                        }
                    } else {
                        bodyFb = "School Details:\nName: " + instituteName + "\n City: " + cityName + "\nRating :" + qpOverAllRateValue;
                    }
                    shaFbIntent.putExtra(Intent.EXTRA_TEXT, bodyFb);
                    shaFbIntent.setPackage(packageName);
                    targetedShareIntents.add(shaFbIntent);
                }
                if (packageName.contains("android.email")) {
                    Intent shaGPmailIntent = new Intent(Intent.ACTION_SENDTO);
                    shaGPmailIntent.setComponent(new ComponentName(packageName, info.activityInfo.name));
                    shaGPmailIntent.setData(Uri.parse("mailto:"));
                    shaGPmailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                    shaGPmailIntent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    String body = "";
                    if (telephone != null && !telephone.equalsIgnoreCase("null") && email != null) {
                        if (receptonistname.getText().toString() != null && receptonistname.getText().toString().trim().length() > 0) {
                            body = "<p style='font-family:calibri'><br>School Details:<br><br> <B>Name:</B> " + instituteName + "<br> <B>Contact Number: </B> " + telephone + "<br>  <B>Reception: </B> " + contactperson +
                                    "<br> <B> Email ID: </B> " + email + "<br>  <B> City:  </B> " + cityName + "<br> <B> Rating : </B> " + qpOverAllRateValue + "</p>";
                        } else {
                            body = "<p style='font-family:calibri'><br>School Details:<br><br> <B>Name:</B> " + instituteName + "<br> <B>Contact Number: </B> " + telephone + "<br> <B> Email ID: </B> " + email + "<br>  <B> City:  </B> " + cityName + "<br> <B> Rating : </B> " + qpOverAllRateValue + "</p>";
                        }
                    } else {
                        body = "<p style='font-family:calibri'><br>School Details:<br><br> <B>Name:</B> " + instituteName + "<br>   <B> City:  </B> " + cityName + "<br> <B>Rating : </B> " + qpOverAllRateValue + "</p>";
                    }
                    shaGPmailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body));
                    shaGPmailIntent.setPackage(packageName);
                    targetedShareIntents.add(shaGPmailIntent);
                }
                // Messaging packages are matched by substring and receive an ACTION_VIEW intent
                // for an sms: URI with the text in sms_body.
                if (packageName.contains("messaging") || packageName.contains("mms") || packageName.contains("sms")) {
                    Intent msgIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
                    String SmsBody;
                    if (telephone != null && !telephone.equalsIgnoreCase("null") && email != null) {
                        if (receptonistname.getText().toString() != null && receptonistname.getText().toString().trim().length() > 0) {
                            SmsBody = "School Details:\nName: " + instituteName + "\nContact Number: " + telephone + "\nReception: " + contactperson + "\nEmail ID: " + email + "\n  City: " + cityName + "\n Rating : " + qpOverAllRateValue;
                        } else {
                            SmsBody = "School Details:\nName: " + instituteName + "\nContact Number: " + telephone + "\n Email ID:  " + email + "\nCity:  " + cityName + "\n Rating :  " + qpOverAllRateValue;
                        }
                    } else {
                        SmsBody = "School Details:\nName: " + instituteName + "\n City: " + cityName + "\nRating :" + qpOverAllRateValue;
                    }
                    msgIntent.putExtra("sms_body", SmsBody);
                    msgIntent.setPackage(packageName);
                    targetedShareIntents.add(msgIntent);
                }
            }
            // Intent.createChooser takes the first intent as its main target, so it is removed
            // from the list before the rest go in EXTRA_INITIAL_INTENTS; with no match nothing is
            // shown.
            if (!targetedShareIntents.isEmpty()) {
                System.out.println("Have Intent");
                Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Choose app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
                startActivity(chooserIntent);
            } else {
                System.out.println("Do not Have Intent");
            }

        }
    }

    /**
     * Starts a visit record with this page, the institute id, the current time as in-time, the app
     * version and the network label; it is called from onResume, so each resume stamps a new
     * in-time on the same object.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.schoolProfilePage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeSchools);
        appAnalyticData.setMasterid(String.valueOf(instituteID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType = Utilities.getNetworkType(this);
        // Wi-Fi is stored as "WIFI", mobile as the class returned by Utilities.getNetworkClass,
        // and anything else as "NOT CONNECTED".
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }

    /**
     * Stamps the out-time and writes the record. It is called on pause and again before launching
     * some screens, so one visit can write more than one record.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(this);
        crudAnalyticData.insertData(appAnalyticData);
    }

    /**
     * Every pause writes the visit record and also logs a SchoolProfile event with the institute
     * id through Utilities.setFirebaseAnalytics.
     */
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        new Utilities(mContext).setFirebaseAnalytics("SchoolProfile","",""+instituteID,"",mContext);
    }

    /**
     * Flips the bookmark flag and icon at once and then sends the request with IsAdd as the new
     * state. The reply branches only show the message, so the icon keeps the new state whether or
     * not the server accepts it.
     */
    private void add_removeBookmark()
    {
        if (isbookedmarked) {
            isbookedmarked=false;
            bookmarkimage.setImageResource(R.mipmap.v_bookmark);

            Map<String, String> params = new HashMap<>();
            params.put("InstituteID", String.valueOf(instituteID));
            params.put("IsAdd", String.valueOf(false));
            Logger.e("RemoveSchool","nnnnn=====>"+params);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveInstituteToBookMark, params, SchoolProfileActivity.this, "RemoveInstituteToBookMark", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

        }
        else
        {
            isbookedmarked=true;
            bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);

            Map<String, String> params = new HashMap<>();
            params.put("InstituteID", String.valueOf(instituteID));
            params.put("IsAdd", String.valueOf(true));
            Logger.e("AddSchool","nnnnn=====>"+params);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveInstituteToBookMark, params, SchoolProfileActivity.this, "AddInstituteToBookMark", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        }
    }
    /**
     * A CountDownTimer used as a one-shot delay: onTick does nothing, so only onFinish matters,
     * after millisInFuture milliseconds, and its Type picks what happens to the compare button.
     */
    public class MyCount extends CountDownTimer {
        /**
         * One of "left", "right" or "right_blink"; any other value makes onFinish do nothing.
         */
        String Type;

        public MyCount(long millisInFuture, long countDownInterval, String mtype) {
            super(millisInFuture, countDownInterval);
            Type = mtype;


        }

        @Override
        public void onFinish() {
            // "left" puts the button back on the left with the static icon and a shake animation.
            if (Type.equalsIgnoreCase("left")) {
                fabIconPosition = "left";
                Animation shake = AnimationUtils.loadAnimation(mContext, R.anim.shake_left);
                shake.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(shake);
            }
            else if (Type.equalsIgnoreCase("right")) {
                // "right" moves the button to the right with the idle shake, resets the image
                // margins to zero and ends the one-tap window. The blinking image follows one
                // second later, and only while the activity is marked active.
                fabIconPosition = "right";
                Animation shake = AnimationUtils.loadAnimation(mContext, R.anim.shake_ideal);
                shake.setFillAfter(true);
                frame_fab.startAnimation(shake);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(0, 0, 0, 0);
                image_fabButton.setLayoutParams(params);
                showFirstTime = false;
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        if (isMyActivityActive) {
                            Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                        }

                    }
                }, 1000);
            }

            else if (Type.equalsIgnoreCase("right_blink")) {
                // "right_blink" starts blinking at once; the scroll listener uses it to resume
                // blinking one second after scrolling stops.
                Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
            }
        }

        @Override
        public void onTick(long l) {

        }
    }
}
