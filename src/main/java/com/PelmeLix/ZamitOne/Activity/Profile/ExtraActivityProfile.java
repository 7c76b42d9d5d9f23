/*
 * Shows the profile of one co-curricular centre, identified by the "instituteID" intent extra, and
 * lets the user compare, bookmark, associate, call, mail, share and review it. onCreate binds the
 * views and listeners and, when mobile or Wi-Fi is connected, posts the profile request. Every
 * request goes through UploadDocumentTest with this activity as the IResult callback, and
 * notifySuccess routes each reply by its request tag to fill the screen or update the compare,
 * association and bookmark state. A floating compare button moves between "left" and "right"
 * states, driven by MyCount countdowns, the scroll listener and taps, and a Timer pages through
 * reviews. On back, the flags are copied into static AppData fields, and an analytics record is
 * stamped on resume and stored on pause.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import android.Manifest;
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
import com.PelmeLix.ZamitOne.Activity.CompareActivity.CompareNearByActivity;
import com.PelmeLix.ZamitOne.Activity.GraphLocation.GraphLocationActivity;
import com.PelmeLix.ZamitOne.Activity.OverAllExtraRatingActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewExtraActivity;
import com.PelmeLix.ZamitOne.Adapter.FacilitiesAdapter;
import com.PelmeLix.ZamitOne.Adapter.KeyValueAdapter;
import com.PelmeLix.ZamitOne.Adapter.KeyValueAdapterClasses;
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
 * Implements IResult so that notifySuccess and notifyError receive the replies to the
 * UploadDocumentTest requests it starts, matched by request tag. It is also the click listener for
 * the first five gallery thumbnails, which the onClick switch maps to a start index.
 */
public class ExtraActivityProfile extends Activity implements IResult ,View.OnClickListener{
    RelativeLayout mainschoolprofileactivity, clickLayout;
    NestedScrollView scrollViewSchoolProfile;
    LoaderControl loaderControl;
    /**
     * Index of the next review page for the Timer auto-advance. It climbs from 0 and resets to 0
     * once it passes the review count.
     */
    int count;
    Context mContext;
    Activity mactivity;
    ViewPager viewPager;
    MyPagesAdapter adapter;
    LayoutInflater inflater;
    String telephone, cityName, contactperson, mStringImageUrl, telephone2;
    /**
     * Pages the review ViewPager. notifySuccess cancels and replaces it on each profile load, and
     * onDestroy cancels it so the task no longer runs after the activity is gone.
     */
    Timer timer;
    /**
     * Backs MyPagesAdapter. Its size is both the pager's page count and the bound used by the
     * auto-advance task.
     */
    ArrayList<MyReviewsData> mArrayReviewSchool = new ArrayList<>();
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    LinearLayout linear_qualityPerception, back_layout, more_image,
            linear_addNew, linear_shareNew, linear_photo_view;
    PopupWindow popupWindow;
    TextView tv_overall_perceptrion_rate,
            tv_overall_perception_text, tv_facebook, tv_subject, tv_twitter, tv_photos, tv_gradeExperience,
            tv_videos, tv_more_count, tv_reviewText, tv_youtube, tv_academia_header, tv_criticalinformation_header, tv_media_header,
            tv_timings_header, tv_classes_header, tv_facilities_header, tv_otherfacilities_header,
            tv_number_futureReadiness, tv_futureReadiness_text, moretextmedia, ownertext, ownername, receptonistname, headquarterheader, headquatertext,
            establisheddate, establishedheading;
    LinearLayout linear_school_Review, linear_friSchool, linearGrades, parent_layout;
    RelativeLayout relative_institute_review;
    LinearLayout linear_call_school, linear_mail_school, linear_website_school,
            linear_location_school, ownerlayout, linear_bookmark, linear_addcompare;
    CardView headquarterview,
            otherfacillities_layout, sportsfacillities_layout, academia_layout, criticalinformation_layout,
            timings_layout, classes_layout, linear_about_layout, linear_contact_school, linear_social_layout, additional_layout, linear_media_layout;
    ImageView school_image1, school_image2, school_image3, school_image4, school_image5, school_image6, bookmarkimage, img_add, img_compare, img_school,
            imageViewAddCenter, img_overall_perceptrion_rate, img_number_futureReadiness;
    TextView tv_gradesTutor, tv_myschool, tv_about_header, tv_contact_header, tv_social_header,
            tv_school_details, tv_viewAll, head_mobileNumber,
            tv_additional_header, tv_grades, tv_exp_tutor, title, tv_compare, tv_school_location, tv_number_review, tv_evaluation_header,
            tv_school_name, tv_school_mobileNumber, tv_school_mail, tv_add, tv_share,
            tv_school_website, tv_school_address;
    /**
     * isadded means the centre is in the compare list, and isbookmarked means it is bookmarked.
     * The profile reply and the success branches set them, except isbookmarked, which
     * add_removebookmark flips before its request returns. Back navigation publishes them to
     * AppData together with isaddTutor.
     */
    boolean isadded, isRoleUpdated, isOwnerName, isaboutDesc, isbookmarked;
    LinearLayout linear_add;

    /**
     * The user's own position, parsed from shared preferences in onCreate. It is separate from
     * coclattitude and coclongitude, which hold the centre's position from the server.
     */
    double lattitude;
    double longitude;
    /**
     * cameFrom comes from the "CameFrom" extra and selects the flow used by the add, review and
     * popup handlers. UserInstituteId is read only when cameFrom is "ChangeAssociatedSchool".
     */
    String cameFrom = "", UserInstituteId = "";
    boolean statusMyCentre = false;
    ArrayList<UserRole> mArrayChildList;
    ArrayList<Role> roleArrayList;
    ImageView image_fabButton;
    FrameLayout frame_fab;
    /**
     * instituteID starts as the intent extra (0 when absent) and is replaced by "cocurricularID"
     * from the profile reply. Every request and analytics record uses its current value.
     */
    int mposition
            , instituteID;
    String instituteName;
    /**
     * Timestamps from SystemClock.elapsedRealtime, used as debounce marks. mLastClickTimeFirst
     * gives the 600 ms fab guard, mLastClickTime gives the 200 ms scroll guard and the 1000 ms add
     * guard, and mScrollTimeFirst gives the 500 ms wait after the first scroll event.
     */
    float mLastClickTimeFirst, mLastClickTime, mScrollTimeFirst;
    /**
     * isScrolled is false until the first scroll event after a reset. isFabClickable becomes true
     * 200 ms after a first fab tap, so only a second tap fetches compare data. showCompareIcon is
     * armed by checkCompareCount.
     */
    boolean isScrolled, isFabClickable, isCompareCalled, showCompareIcon, isDefaultFaverate;
    /**
     * fabIconPosition holds either "left" or "right", and the scroll and tap handlers branch on
     * it. calling_number is the number the call button dials, chosen in notifySuccess and empty
     * until then.
     */
    String fabIconPosition = "left", overAllRateValue, overAllRateImgValue, calling_number = "";
    /**
     * The one live MyCount. Every place that starts a new countdown first cancels this one, so two
     * fab transitions never finish against each other.
     */
    MyCount counter;
    /**
     * showFirstTime is set by checkCompareCount and cleared by the first fab tap or by a "right"
     * countdown finishing. isMyActivityActive is true from onCreate until onStop or onDestroy, and
     * delayed Glide loads check it before touching the button.
     */
    boolean showFirstTime, isMyActivityActive = false, isyearOfEstablishment, isaddTutor, stopAnimOnScroll;
    ArrayList<String> iamAIDList;
    String webSite, webSiteDisplay, email, locationName, address1 = "", address2 = "", distance = "", distanceUnit = "", fromAdd;
    ArrayList<SchoolMedia> mediaArrayList;
    String qpOverAllRateValue;
    String qpOverAllRateImgValue;
    String frOverAllRateValue;
    String frOverAllRateImgValue;
    /**
     * Span count for the two facility grids built in notifySuccess.
     */
    int numberofcoloumn = 2;
    /**
     * Number of items in the user's compare list, as the server reports it. Zero hides the
     * floating compare button.
     */
    int compareCount;
    double coclattitude;
    double coclongitude;
    AppAnalyticData appAnalyticData;

    /**
     * Cancels the countdown and the review Timer so that neither callback fires against views of a
     * destroyed activity. Clearing isMyActivityActive also stops the pending delayed Glide loads.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        isMyActivityActive = false;

        if (counter != null) counter.cancel();
        if (timer != null) timer.cancel();
    }


    /**
     * Clearing the flag before super.onStop makes any Handler runnable still queued skip its Glide
     * load while the activity is stopped. onCreate is the only place that sets it back to true.
     */
    @Override
    protected void onStop() {
        isMyActivityActive = false;
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra_profile);

        hideKeyboard(this);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        mContext = this;
        mactivity = this;
        isMyActivityActive = true;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
        // Double.parseDouble throws on a missing or non-numeric stored value, so shared
        // preferences must already hold a numeric latitude and longitude when this screen opens.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLongitude());
        inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Created here so that notifySuccess can cancel the current Timer unconditionally before
        // scheduling a new one.
        timer = new Timer();
        scrollViewSchoolProfile = (NestedScrollView) findViewById(R.id.scrollViewSchoolProfile);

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
        img_overall_perceptrion_rate = (ImageView) findViewById(R.id.img_overall_perceptrion_rate);
        tv_overall_perceptrion_rate = (TextView) findViewById(R.id.tv_overall_perceptrion_rate);
        tv_overall_perceptrion_rate.setTypeface(roboto_mediumbold);
        tv_overall_perception_text = (TextView) findViewById(R.id.tv_overall_perception_text);
        tv_overall_perception_text.setTypeface(roboto_regular);

        img_number_futureReadiness = (ImageView) findViewById(R.id.img_number_futureReadiness);
        tv_number_futureReadiness = (TextView) findViewById(R.id.tv_number_futureReadiness);
        tv_futureReadiness_text = (TextView) findViewById(R.id.tv_futureReadiness_text);

        tv_contact_header = (TextView) findViewById(R.id.tv_contact_header);
        tv_school_mobileNumber = (TextView) findViewById(R.id.tv_school_mobileNumber);
        tv_school_mail = (TextView) findViewById(R.id.tv_school_mail);
        tv_school_website = (TextView) findViewById(R.id.tv_school_website);
        tv_school_location = (TextView) findViewById(R.id.tv_school_location);
        tv_about_header = (TextView) findViewById(R.id.tv_about_header);
        tv_academia_header = (TextView) findViewById(R.id.tv_academia_header);
        tv_criticalinformation_header = (TextView) findViewById(R.id.tv_criticalinformation_header);
        tv_timings_header = (TextView) findViewById(R.id.tv_timings_header);
        tv_classes_header = (TextView) findViewById(R.id.tv_classes_header);
        tv_facilities_header = (TextView) findViewById(R.id.tv_facilities_header);
        tv_otherfacilities_header = (TextView) findViewById(R.id.tv_otherfacilities_header);
        tv_media_header = (TextView) findViewById(R.id.tv_media_header);
        tv_school_details = (TextView) findViewById(R.id.tv_school_details);
        tv_subject = (TextView) findViewById(R.id.tv_subject);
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
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        linear_social_layout = (CardView) findViewById(R.id.linear_social_layout);
        tv_additional_header = (TextView) findViewById(R.id.tv_additional_header);
        tv_grades = (TextView) findViewById(R.id.tv_grades);
        tv_exp_tutor = (TextView) findViewById(R.id.tv_exp_tutor);
        title = (TextView) findViewById(R.id.title);
        tv_gradeExperience = (TextView) findViewById(R.id.tv_gradeExperience);
        tv_gradesTutor = (TextView) findViewById(R.id.tv_gradesTutor);

        title.setText("Co-Curricular Profile");
        title.setTypeface(roboto_mediumbold);
        tv_viewAll.setTypeface(roboto_mediumbold);

        parent_layout = (LinearLayout) findViewById(R.id.parent_layout);
        linear_addNew = (LinearLayout) findViewById(R.id.linear_addNew);
        linear_shareNew = (LinearLayout) findViewById(R.id.linear_shareNew);
        linear_qualityPerception = (LinearLayout) findViewById(R.id.linear_qualityPerception);
        linear_school_Review = (LinearLayout) findViewById(R.id.linear_school_Review);
        linear_friSchool = (LinearLayout) findViewById(R.id.linear_friSchool);
        linearGrades = (LinearLayout) findViewById(R.id.linearGrades);
        relative_institute_review = (RelativeLayout) findViewById(R.id.relative_institute_review);
        linear_about_layout = (CardView) findViewById(R.id.linear_about_layout);
        linear_contact_school = (CardView) findViewById(R.id.linear_contact_school);
        headquarterview = (CardView) findViewById(R.id.headquarterview);
        additional_layout = (CardView) findViewById(R.id.additional_layout);
        linear_call_school = (LinearLayout) findViewById(R.id.linear_call_school);
        linear_mail_school = (LinearLayout) findViewById(R.id.linear_mail_school);
        linear_website_school = (LinearLayout) findViewById(R.id.linear_website_school);
        linear_location_school = (LinearLayout) findViewById(R.id.linear_location_school);
        ownerlayout = (LinearLayout) findViewById(R.id.ownerlayout);
        linear_bookmark = (LinearLayout) findViewById(R.id.linear_bookmark);
        linear_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add_removebookmark();
            }
        });
        linear_photo_view = (LinearLayout) findViewById(R.id.linear_photo_view);
        mainschoolprofileactivity = (RelativeLayout) findViewById(R.id.mainschoolprofileactivity);
        clickLayout = (RelativeLayout) findViewById(R.id.clickLayout);
        // The loader overlays the main layout. getCurricularDetail starts it, and both
        // notifySuccess and notifyError stop it, whatever the request tag.
        loaderControl = new LoaderControl(this, mainschoolprofileactivity);
        more_image = (LinearLayout) findViewById(R.id.more_image);
        school_image1 = (ImageView) findViewById(R.id.school_image1);
        school_image2 = (ImageView) findViewById(R.id.school_image2);
        school_image3 = (ImageView) findViewById(R.id.school_image3);
        school_image4 = (ImageView) findViewById(R.id.school_image4);
        school_image5 = (ImageView) findViewById(R.id.school_image5);
        school_image6 = (ImageView) findViewById(R.id.school_image6);
        bookmarkimage = (ImageView) findViewById(R.id.bookmarkimage);
        ownertext = (TextView) findViewById(R.id.ownertext);
        ownername = (TextView) findViewById(R.id.ownername);
        ownername.setTypeface(roboto_mediumbold);
        tv_school_name.setTypeface(roboto_mediumbold);
        tv_additional_header.setTypeface(roboto_mediumbold);
        tv_evaluation_header.setTypeface(roboto_mediumbold);
        tv_contact_header.setTypeface(roboto_mediumbold);
        headquarterheader.setTypeface(roboto_mediumbold);
        tv_social_header.setTypeface(roboto_mediumbold);
        tv_about_header.setTypeface(roboto_mediumbold);
        tv_academia_header.setTypeface(roboto_mediumbold);
        tv_criticalinformation_header.setTypeface(roboto_mediumbold);
        tv_timings_header.setTypeface(roboto_mediumbold);
        tv_classes_header.setTypeface(roboto_mediumbold);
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
        tv_gradeExperience.setTypeface(roboto_regular);
        tv_grades.setTypeface(roboto_mediumbold);
        moretextmedia.setTypeface(roboto_mediumbold);
        tv_gradesTutor.setTypeface(roboto_regular);
        tv_exp_tutor.setTypeface(roboto_mediumbold);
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
        frame_fab.setVisibility(View.GONE);

        academia_layout = (CardView) findViewById(R.id.academia_layout);
        criticalinformation_layout = (CardView) findViewById(R.id.criticalinformation_layout);
        timings_layout = (CardView) findViewById(R.id.timings_layout);
        classes_layout = (CardView) findViewById(R.id.classes_layout);
        sportsfacillities_layout = (CardView) findViewById(R.id.sportsfacillities_layout);
        otherfacillities_layout = (CardView) findViewById(R.id.otherfacillities_layout);
        linear_media_layout=(CardView)findViewById(R.id.linear_media_layout);
        // Thumbnails one to five route through onClick with start indexes 0 to 4. The sixth
        // thumbnail has its own listener below, which opens the full media list instead.
        school_image1.setOnClickListener(this);
        school_image2.setOnClickListener(this);
        school_image3.setOnClickListener(this);
        school_image4.setOnClickListener(this);
        school_image5.setOnClickListener(this);
        // Content stays hidden until a successful profile reply makes parent_layout visible. With
        // no network, or on a failed reply, the screen shows only its fixed parts.
        parent_layout.setVisibility(View.GONE);
        linear_about_layout.setVisibility(View.GONE);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // A local adapter is attached here, while the review list is still empty. notifySuccess
        // later assigns a fresh MyPagesAdapter to the field and reattaches it.
        MyPagesAdapter adapter = new MyPagesAdapter(this);
        viewPager.setAdapter(adapter);

        instituteID = getIntent().getIntExtra("instituteID", 0);

        cameFrom = getIntent().getStringExtra("CameFrom");
        // The launching intent must carry "CameFrom", because equalsIgnoreCase is called on it
        // directly and a missing extra would throw here.
        if (cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")) {
            UserInstituteId = getIntent().getStringExtra("UserInstituteId");
        }

        // Without mobile or Wi-Fi connected no request is sent and the content stays hidden.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
            getCurricularDetail();
        } else {
            ToastMessage.showToast(this, getString(R.string.network_msg));
        }

        // Acts on the first touch event it receives rather than on a completed click. Like
        // onBackPressed, it publishes the compare, association and bookmark flags to AppData
        // before finishing with the slide-back animation.
        back_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                AppData.isComeFromCurricularCompare = true;
                AppData.refreshCompareCurricular = isadded;
                AppData.refreshMyCurricular = isaddTutor;
                AppData.refreshBookmarkCurricular = isbookmarked;
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return false;
            }
        });

        // The first scroll event after a reset records its time and cancels the countdown. From
        // the "right" state it reloads the blinking image after 1 s, and from the "left" state
        // stopHandler schedules a quick move to "right". Events within 500 ms of that first one
        // are ignored. After that, the "right" state swaps in a direction arrow and restarts a
        // 1000 ms "right_blink" countdown, so blinking resumes 1 s after scrolling stops.
        scrollViewSchoolProfile.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Suppresses scroll handling for 200 ms after mLastClickTime is stamped by the fab
                // tap or the add button.
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 200) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }
                if (!isScrolled) {
                    mScrollTimeFirst = SystemClock.elapsedRealtime();
                    Logger.e("threadStopp SCROLL_STATE_DRAGGING", "SCROLL_STATE_DRAGGING");
                    isScrolled = true;
                    Logger.e("counter", "counter");
                    if (counter != null) counter.cancel();
                    Logger.e("fabIconPosition", fabIconPosition + "");
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        fabIconPosition = "right";
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isMyActivityActive)
                                    Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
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

                        // A downward or unchanged scroll shows the scroll-up arrow image, and an
                        // upward scroll shows the scroll-down one.
                        if (scrollY >= oldScrollY) {
                            System.out.println("dwwn");
                            image_fabButton.setImageResource(R.mipmap.v_compare_scrollup_full);
                        } else {
                            System.out.println("upppp");
                            image_fabButton.setImageResource(R.mipmap.v_compare_scrolldown_full);
                        }

                        if (counter != null) counter.cancel();
                        counter = new MyCount(1000, 500, "right_blink");
                        counter.start();
                    } else {
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    }

                }
            }

        });


        // The first tap after checkCompareCount resets the button's margins and fetches compare
        // data at once. Later taps act in pairs. One tap shakes the button left, starts a 5 s
        // "right" countdown and makes it clickable 200 ms later. The next tap, if showCompareIcon
        // is set, fetches compare data and clears the clickable flag. For example, taps at 0 ms
        // and 700 ms get past the 600 ms guard and the 200 ms delay, so the second one fetches.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showFirstTime) {
                    showFirstTime = false;
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 0, 0);
                    image_fabButton.setLayoutParams(params);
                    getCurricularCompareData();
                } else {
                    isCompareCalled = false;
                    Logger.e("ButtonListener Time    ", "  return ");
                    if ((SystemClock.elapsedRealtime() - mLastClickTimeFirst) < 600) {
                        Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                        return;
                    }

                    mLastClickTimeFirst = SystemClock.elapsedRealtime();

                    stopAnimOnScroll = true;
                    // isFabClickable is set only by the posted runnable, so the check below still
                    // sees false on the same tap that started the shake.
                    if (!isFabClickable) {
                        isScrolled = false;
                        Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                        final Animation animShake = AnimationUtils.loadAnimation(mContext, R.anim.shake_left);
                        animShake.setFillAfter(true);
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                        frame_fab.startAnimation(animShake);
                        fabIconPosition = "left";
                        if (counter != null) counter.cancel();
                        counter = new MyCount(5000, 1000, "right");
                        counter.start();
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isFabClickable = true;
                            }
                        }, 200);
                    }
                    if (isFabClickable) {
                        if (showCompareIcon) {
                            Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);

                            if (counter != null) counter.cancel();
                            counter = new MyCount(1000, 1000, "right");
                            counter.start();
                            isCompareCalled = true;
                            getCurricularCompareData();

                        }
                        isFabClickable = false;

                    }
                    // Stamps mLastClickTime at most once every 3 s. This is the timestamp the
                    // scroll listener reads for its 200 ms guard.
                    if ((SystemClock.elapsedRealtime() - mLastClickTime) < 3000) {
                        Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                }
            }
        });

        // When this profile was opened from SubmitReviewActivity, finishing returns to that screen
        // instead of stacking another one. Otherwise the analytics record is stored and the review
        // screen opens, with the row disabled for 200 ms against double taps.
        linear_school_Review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getIntent().getStringExtra("CameFrom").equalsIgnoreCase("SubmitReviewActivity")) {
                    finish();
                } else {
                    linear_school_Review.setClickable(false);
                    insertAnalyticRecord();
                    Intent intent = new Intent(view.getContext(), SubmitReviewExtraActivity.class);
                    intent.putExtra("instituteID", instituteID);
                    intent.putExtra("CameFrom", "CoCProfile");
                    view.getContext().startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            linear_school_Review.setClickable(true);
                        }
                    }, 200);
                }
            }
        });

        // Without CALL_PHONE it requests that permission and fine location with request code 123,
        // and no call is placed on this tap. Once the permission is held, the first
        // comma-separated part of calling_number is dialled. For example, "A,B" dials A.
        linear_call_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String number = calling_number;
                if (ContextCompat.checkSelfPermission(mContext,
                        android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions((Activity) mContext,
                            new String[]{Manifest.permission.CALL_PHONE,
                                    Manifest.permission.ACCESS_FINE_LOCATION}, 123);
                } else {
                    // Before a profile reply, calling_number is an empty string rather than
                    // "null", so it reaches the split and dial branch.
                    if (number.equalsIgnoreCase("null")) {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");
                    } else {
                        String parts[] = number.split("\\,");
                        mContext.startActivity(new Intent(
                                Intent.ACTION_CALL,
                                Uri.parse("tel: " + parts[0] + "  ")));
                    }

                }
            }
        });

        // The shown mail text doubles as the recipient. Text containing the substring "not" opens
        // nothing. ACTION_SENDTO with a bare "mailto:" URI limits the chooser to mail apps.
        linear_mail_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = tv_school_mail.getText().toString();

                if (!s.contains("not")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{s});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    intent.putExtra(Intent.EXTRA_TEXT, "Mail text");
                    view.getContext().startActivity(Intent.createChooser(intent, "Send your email in:"));
                }
            }
        });

        // Opens the website only when the text contains an "http:" or "https:" scheme, and any
        // other value does nothing. Before a profile reply webSite is null, and the resulting
        // exception is caught and printed.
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

        // The map screen receives the id as a string and the type "Coc", and loads the location
        // itself from those.
        linear_location_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ExtraActivityProfile.this, GraphLocationActivity.class);
                i.putExtra("Id", "" + instituteID);
                i.putExtra("type","Coc");
                startActivity(i);
            }
        });

        // Opens the profile picture URL from the last profile reply. Before any reply it passes
        // null.
        img_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipImageDialog.openDialog(mContext, mStringImageUrl);
            }
        });

        // putExtra chooses the Serializable overload for the ArrayList, so every SchoolMedia
        // element must be serializable when the intent is parcelled.
        school_image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent i = new Intent(ExtraActivityProfile.this, SchoolMoreImagesActivity.class);
                i.putExtra("mediaList", mediaArrayList);
                startActivity(i);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });


        // Shares fields filled by notifySuccess, together with the contact name in
        // receptonistname. Before a reply most of them are still null.
        linear_shareNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    ShareOptions.callSchoolShare(mContext, calling_number,
                            email, receptonistname.getText().toString(), instituteName,
                            telephone, cityName, contactperson, overAllRateValue, "Co-Curricular");

            }
        });


        // A new popup anchored to the tapped view is built on each tap, and the field keeps the
        // latest one so that its item listeners can dismiss it.
        linear_addNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    fromAdd = "addSchoolSkip";
                    popupWindow = popupWindowAddRemove(view);
            }
        });

        // Stores the analytics record before leaving and disables the row for 200 ms so that a
        // double tap cannot start the rating screen twice.
        linear_qualityPerception.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    linear_qualityPerception.setClickable(false);
                    insertAnalyticRecord();
                    Intent intent = new Intent(view.getContext(), OverAllExtraRatingActivity.class);
                    intent.putExtra("instituteID", instituteID);
                    view.getContext().startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            linear_qualityPerception.setClickable(true);
                        }
                    }, 200);
            }
        });

        // The review and rating flags are passed as the strings "false" rather than as booleans.
        tv_viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ExtraActivityProfile.this, SubmitReviewExtraActivity.class);
                intent.putExtra("instituteID", instituteID);
                intent.putExtra("CameFrom", "CoCProfile");
                intent.putExtra("reviewDone", "false");
                intent.putExtra("rateDone", "false");
                startActivity(intent);
            }
        });


        // isadded changes only when the add or remove reply succeeds, so a second tap before the
        // reply arrives sends the same request again.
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


        // In "ChangeAssociateCentre" mode it posts a change of association. Otherwise a 1000 ms
        // debounce applies, and isaddTutor chooses between removing and adding the association.
        // The request tags reuse the tutor constants, so the tutor branches of notifySuccess
        // handle these replies.
        linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cameFrom.equalsIgnoreCase("ChangeAssociateCentre")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("TutorID", String.valueOf(instituteID));
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ChangeAssociateCentre, map,
                            ExtraActivityProfile.this, URL_Constant.ChangeAssociateCentre,
                            ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                } else {
                    if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                        Logger.e("ButtonListener Time    ", "  return ");
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    if (isaddTutor) {
                        Map<String, String> map = new HashMap<>();
                        map.put("CocurricularID", String.valueOf(instituteID));
                        // The endpoint is the co-curricular one, but the tag is
                        // RemoveAssociateTutor. The tag alone decides which notifySuccess branch
                        // runs.
                        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveAssociateCC, map,
                                ExtraActivityProfile.this, URL_Constant.RemoveAssociateTutor,
                                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    } else {
                        Map<String, String> map = new HashMap<>();
                        map.put("CocurricularID", String.valueOf(instituteID));
                        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateCocurricular, map,
                                ExtraActivityProfile.this, URL_Constant.AddAssociateTutor,
                                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    }
                }
            }
        });

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Each resume stamps a fresh in-time for analytics. A pending AppData.refreshschoolprofiledata
     * is consumed and triggers a full reload. Otherwise only the fab animation restarts through
     * checkCompareCount, and the fab position resets to "left" on both paths.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setAnalyticData();
        if (AppData.refreshschoolprofiledata) {
            AppData.refreshschoolprofiledata = false;
            isScrolled = false;
            fabIconPosition = "left";
            getCurricularDetail();
            Logger.e("onResume", "onResume api call");

        } else {
            Logger.e("onResume", "onResume update");
            isScrolled = false;
            fabIconPosition = "left";
            checkCompareCount();
        }

        // AppData.refreshCurricularData is set by this activity's own success branches and is not
        // cleared here. After any compare, association or bookmark change, each resume reloads the
        // profile while it stays true, in addition to the reload above when both flags are set.
        if(AppData.refreshCurricularData){
            getCurricularDetail();
        }

    }

    /**
     * Resets the floating button to its static icon with a fast shake and arms showCompareIcon and
     * showFirstTime. It then starts a 5 s "right" countdown, whose onFinish moves the button to
     * "right" and starts the blinking image.
     */
    private void checkCompareCount() {
        final Animation animShake = AnimationUtils.loadAnimation(mContext, R.anim.shake_left_fast);
        animShake.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(animShake);
        showCompareIcon = true;
        showFirstTime = true;
        if (counter != null) counter.cancel();
        counter = new MyCount(5000, 1000, "right");
        counter.start();
        isScrolled = false;
    }

    /**
     * Acts only in the "left" state. The 100 ms countdown has a 1000 ms interval, so no tick runs,
     * and the "right" onFinish fires almost at once.
     */
    public void stopHandler() {
        Logger.e("threadStop", "threadStop");
        Logger.e("threadStart44444  stopHandler =====          ====> ", fabIconPosition + "   ===  " + isCompareCalled);

        if (fabIconPosition.equalsIgnoreCase("left")) {
            Logger.e("calledOnScrollFirst", "threadStop");
            if (counter != null) counter.cancel();
            counter = new MyCount(100, 1000, "right");
            counter.start();
        }

    }


    /*Get compare data of the co-curriculars.*/
    private void getCurricularCompareData() {
        HashMap<String, String> map = new HashMap<String, String>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareCoCurriculars, map,
                ExtraActivityProfile.this, URL_Constant.GetCompareCoCurriculars,
                ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    @Override
    public void onBackPressed() {
        // Publishes the compare, association and bookmark state through AppData, then finishes
        // with the slide-back animation. overridePendingTransition must follow finish to take
        // effect.
        AppData.isComeFromCurricularCompare = true;
        AppData.refreshCompareCurricular = isadded;
        AppData.refreshMyCurricular = isaddTutor;
        AppData.refreshBookmarkCurricular = isbookmarked;
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * Shows the loader and posts the profile request tagged "CocurricularProfile". onCreate,
     * onResume and update all reload through this method.
     */
    private void getCurricularDetail() {
        loaderControl.start();
        Map<String, String> map = new HashMap<>();
        map.put("cocurricularID", String.valueOf(instituteID));
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CocurricularProfile, map, ExtraActivityProfile.this, "CocurricularProfile",
                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Adds the centre to the compare list with IsAdd sent as the string "true". The
     * "AddToFavourite" tag routes the reply to the branch that updates the icon, the count and the
     * button.
     */
    private void addSchool() {
        Map<String, String> map = new HashMap<>();
        map.put("CocurricularID", String.valueOf(instituteID));
        map.put("IsAdd", "true");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveCocurricularToCompare, map, this, "AddToFavourite",
                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Same endpoint as addSchool, with IsAdd "false". The reply goes to the "RemoveFavourite"
     * branch, which also removes the centre from the AppData name, id and URL lists.
     */
    private void removeSchool() {
        Map<String, String> map = new HashMap<>();
        map.put("CocurricularID", String.valueOf(instituteID));
        map.put("IsAdd", "false");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveCocurricularToCompare, map, this, "RemoveFavourite",
                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }


    /**
     * Stops the loader for every tag, then picks one branch by requestTag. Each branch acts only
     * when "success" is true. A JSONException from a missing key ends the method, so views already
     * set in that branch keep their new values and later ones keep their old ones.
     */
    @Override
    public void notifySuccess(String requestTag, JSONObject response) {
        loaderControl.stop();
        try {
            if (requestTag.equalsIgnoreCase("CocurricularProfile")) {

                // org.json getString returns the text "null" for a JSON null. That is why many
                // fields below are compared against "null" as well as against empty.
                if (response.getBoolean("success")) {
                    parent_layout.setVisibility(View.VISIBLE);
                    JSONObject data = response.getJSONObject("data");

                    // Both branches use the same label. Only the icon and statusMyCentre tell an
                    // associated centre from an unassociated one.
                    if(data.getBoolean("isMyAssociated")){
                        isaddTutor=true;
                        tv_myschool.setText("My Co-Curricular");
                        imageViewAddCenter.setImageResource(R.mipmap.addicon_filled);
                        statusMyCentre = true;
                    }else {
                        isaddTutor=false;
                        tv_myschool.setText("My Co-Curricular");
                        imageViewAddCenter.setImageResource(R.mipmap.v_addschool);
                    }


                    if(data.getBoolean("isAddToCompare")){
                        isadded=true;
                        tv_compare.setText("Remove");
                        img_compare.setBackgroundResource(R.mipmap.compare_filled);
                    }else {
                        isadded=false;
                        tv_compare.setText("Compare");
                        img_compare.setBackgroundResource(R.mipmap.v_adaptercompare);
                    }

                    // The count also sets AppData.showCompareCurricularIcon for other screens. A
                    // non-zero count shows the button and restarts its animation cycle.
                    compareCount = data.getInt("compareCount");
                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareCurricularIcon=false;
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareCurricularIcon=true;
                        checkCompareCount();
                    }

                    /*For Basic Details*/
                    instituteID = data.getInt("cocurricularID");
                    instituteName = data.getString("cocurricularName");
                    mStringImageUrl = data.getString("profilePic");
                    address1 = data.getString("cocurricularAddress1");
                    address2 = data.getString("cocurricularAddress2");
                    locationName = data.getString("locationName");
                    cityName = data.getString("cityName");
                    String stateName = data.getString("stateName");
                    String countryName = data.getString("countryName");
                    String pinCode = data.getString("pinCode");
                    // The value is unused, but the call still throws JSONException when the key is
                    // absent, which ends this branch.
                    data.getString("headOffice");
                     email = data.getString("emailID");
                    webSite = data.getString("website");
                    webSiteDisplay = data.getString("webSiteDisplay");
                    coclattitude = data.getDouble("latitude");
                    coclongitude = data.getDouble("longitude");

                    data.getString("countryCode");
                    String phoneNo = data.getString("contactPhoneNo");
                    String mobileNo = data.getString("contactMobileNo");

                    // Dial preference goes to the mobile number and falls back to the landline.
                    // For example, mobile "null" with phone "X" dials X. When neither is usable,
                    // the call row is hidden.
                    if (mobileNo != null && !mobileNo.trim().equalsIgnoreCase("") && !mobileNo.equalsIgnoreCase("null")) {
                        calling_number = mobileNo;
                        linear_call_school.setVisibility(View.VISIBLE);
                    } else if (phoneNo != null && !phoneNo.trim().equalsIgnoreCase("") && !phoneNo.equalsIgnoreCase("null")) {
                        calling_number = phoneNo;
                        linear_call_school.setVisibility(View.VISIBLE);
                    } else {
                        linear_call_school.setVisibility(View.GONE);
                    }

                    String reviewCount = data.getString("reviewCount");
                    overAllRateValue = data.getString("overAllRateValue");
                    overAllRateImgValue = data.getString("overAllRateImgValue");
                    isDefaultFaverate= data.getBoolean("isAddToCompare");
                    isbookmarked = data.getBoolean("isBookmarked");

                    if(isbookmarked){
                        bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                    }else {
                        bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                    }


                    /*Contact Name*/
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

                    /*Experience*/
                    if (!data.isNull("experience")) {
                        String experience=data.getString("experience");
                         additional_layout.setVisibility(View.VISIBLE);
                        tv_exp_tutor.setText(experience);
                    } else {
                        additional_layout.setVisibility(View.GONE);
                    }

                    /*EstablishmentYear*/
                    if (!data.isNull("yearOfEstablishment")) {
                        String establish = data.getString("yearOfEstablishment");
                        if (establish.trim().length() > 0) {
                            isyearOfEstablishment = true;
                        } else {
                            isyearOfEstablishment = false;
                        }
                    } else {
                        isyearOfEstablishment = false;
                    }

                    /*About*/
                    if (!data.isNull("aboutDesc")) {

                        String aboutDescText = data.getString("aboutDesc");

                        if (aboutDescText.trim().length() > 0) {
                            tv_school_details.setVisibility(View.GONE);
                            tv_school_details.setText(aboutDescText);
                            isaboutDesc = true;
                        } else {
                            tv_school_details.setVisibility(View.GONE);
                            isaboutDesc = false;
                        }
                    } else {
                        tv_school_details.setVisibility(View.GONE);
                        isaboutDesc = false;
                    }

                    if ((isOwnerName == false) && (isaboutDesc == false)) {
                        linear_about_layout.setVisibility(View.GONE);
                    } else {
                        linear_about_layout.setVisibility(View.GONE);
                    }

                    if(data.getBoolean("isAddToCompare")){
                        tv_add.setText("More");
                        img_add.setImageResource(R.mipmap.v_more);
                    }

                    tv_school_name.setText(instituteName);
                    // Display only: with both numbers present it shows "mobile,phone". The call
                    // button dials calling_number, not this text.
                    if (phoneNo.length() > 0 && !phoneNo.equalsIgnoreCase("null") && mobileNo.length() > 0 && !mobileNo.equalsIgnoreCase("null")) {
                        tv_school_mobileNumber.setText(mobileNo + "," + phoneNo);
                    } else if (phoneNo.length() > 0 && !phoneNo.equalsIgnoreCase("null")) {
                        tv_school_mobileNumber.setText(phoneNo);
                    } else if (mobileNo.length() > 0 && !mobileNo.equalsIgnoreCase("null")) {
                        tv_school_mobileNumber.setText(mobileNo);
                    }
                    if (email != null && email.trim().length() > 0 && !email.equalsIgnoreCase("null")) {
                        tv_school_mail.setText(email);
                    } else {
                        tv_school_mail.setText(getString(R.string.notavailable));
                    }
                    tv_school_website.setText(webSiteDisplay);
                    tv_number_review.setText(reviewCount);
                    // Glide loads the profile picture into the header image from the same URL that
                    // was passed to LoadImage.
                    new LoadImage().execute(mStringImageUrl);
                    Glide.with(mContext).load(mStringImageUrl).into(img_school);
                    /*City and State*/
                    String cityAndState = "";
                    if (!data.isNull("cityName")) {
                        cityAndState = cityName;
                    }
                    if (!data.isNull("stateName")) cityAndState += ", " + stateName;
                    cityAndState = new CleanCommas().cleanUpCommas(cityAndState);
                    if (!cityAndState.trim().equalsIgnoreCase(""))
                        tv_school_address.setText(cityAndState);
                    else
                        tv_school_address.setText(" ");
                    // Parts are joined in the order address1, address2, location, city, pin,
                    // state, country, and any part equal to "null" is skipped. For example, "A",
                    // "null", "L", "C", "P", "S", "N" builds "A, L, C, P, S, N". Only the first
                    // three parts are trimmed before the check.
                    String completeAddress = "";
                    if (!address1.trim().equalsIgnoreCase("null")) {
                        completeAddress = completeAddress + address1 + ", ";
                    }
                    if (!address2.trim().equalsIgnoreCase("null")) {
                        completeAddress = completeAddress + address2 + ", ";
                    }
                    if (!locationName.trim().equalsIgnoreCase("null")) {
                        completeAddress = completeAddress + locationName + ", ";
                    }
                    if (!cityName.equalsIgnoreCase("null")) {
                        completeAddress = completeAddress + cityName + ", ";
                    }
                    if (!pinCode.equalsIgnoreCase("null")) {
                        completeAddress = completeAddress + pinCode;
                    }
                    if (!stateName.equalsIgnoreCase("null")) {
                        completeAddress = completeAddress + ", " + stateName;
                    }
                    if (!countryName.equalsIgnoreCase("null")) {
                        completeAddress = completeAddress + ", " + countryName;
                    }

                    CleanCommas cleanCommas = new CleanCommas();
                    completeAddress = cleanCommas.cleanUpCommas(completeAddress);
                    tv_school_location.setText(completeAddress);
                    // A blank address hides the location row, which also removes the way into the
                    // map screen.
                    if (!completeAddress.trim().equalsIgnoreCase("")) {
                        tv_school_location.setText(completeAddress);
                        linear_location_school.setVisibility(View.VISIBLE);
                    } else {
                        linear_location_school.setVisibility(View.GONE);
                    }

/*Academia*/

                    if (data.isNull("academia")) {
                        academia_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray academic = data.getJSONArray("academia");
                        if (academic.length() > 0) {

                            String grade = "";
                            String subject = "";
                            for (int b = 0; b < academic.length(); b++) {
                                JSONObject ac_data = academic.getJSONObject(b);
                                String keyText = ac_data.getString("keyText");
                                if (keyText.equalsIgnoreCase("Subject:")) {
                                    subject = ac_data.getString("keyValue");
                                } else if (keyText.equalsIgnoreCase("Grades:")) {
                                    grade = ac_data.getString("keyValue");
                                }
                            }

                            if (!(subject == null) && (!subject.equalsIgnoreCase("null")) && subject.equalsIgnoreCase("")) {
                                tv_subject.setVisibility(View.GONE);
                            } else {
                                tv_subject.setText(subject);
                                tv_subject.setVisibility(View.VISIBLE);
                            }

                            if (grade.equalsIgnoreCase("")) {
                                linearGrades.setVisibility(View.GONE);
                            } else {
                                tv_grades.setText(grade);
                                linearGrades.setVisibility(View.VISIBLE);
                            }


                            academia_layout.setVisibility(View.VISIBLE);

                        } else {
                            academia_layout.setVisibility(View.GONE);
                        }
                    }


/*Critical Information*/

                    if (data.isNull("criticaalInfo")) {
                        criticalinformation_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray criticalInfoArray = data.getJSONArray("criticaalInfo");
                        if (criticalInfoArray.length() > 0) {

                            ArrayList<KeyValueData> mKeyValueList = new ArrayList<KeyValueData>();
                            for (int j = 0; j < criticalInfoArray.length(); j++) {
                                KeyValueData keyValueData = new KeyValueData();
                                JSONObject keyObject = criticalInfoArray.getJSONObject(j);
                                keyValueData.setKey(keyObject.getString("keyText"));
                                keyValueData.setValue(keyObject.getString("keyValue"));
                                mKeyValueList.add(keyValueData);
                            }
                            RecyclerView recyclerView =findViewById(R.id.criticalinformationlist);
                            KeyValueAdapter adapter = new KeyValueAdapter(mKeyValueList, this,"criticaalInfo");
                            recyclerView.setLayoutManager(new LinearLayoutManager(this));
                            recyclerView.setAdapter(adapter);
                            criticalinformation_layout.setVisibility(View.GONE);
                        } else
                            criticalinformation_layout.setVisibility(View.GONE);
                    }
/*Timings*/

                    if (data.isNull("timing")) {
                        timings_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray timingArray = data.getJSONArray("timing");

                        if (timingArray.length() > 0) {
                            ArrayList<KeyValueData> mKeyValueList = new ArrayList<KeyValueData>();
                            for (int j = 0; j < timingArray.length(); j++) {
                                KeyValueData keyValueData = new KeyValueData();

                                JSONObject keyObject = timingArray.getJSONObject(j);
                                keyValueData.setKey(keyObject.getString("keyText"));
                                keyValueData.setValue(keyObject.getString("keyValue"));

                                mKeyValueList.add(keyValueData);
                            }
                            RecyclerView recyclerView =findViewById(R.id.timingslist);
                            KeyValueAdapter adapter = new KeyValueAdapter(mKeyValueList, this,"timing");
                            recyclerView.setLayoutManager(new LinearLayoutManager(this));
                            recyclerView.setAdapter(adapter);
                            timings_layout.setVisibility(View.GONE);
                        } else
                            timings_layout.setVisibility(View.GONE);
                    }





                    /*Classes*/

                    if (data.isNull("classes")) {
                        classes_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray classesArray = data.getJSONArray("classes");
                        if (classesArray.length() > 0) {

                            ArrayList<KeyValueData> mKeyValueList = new ArrayList<KeyValueData>();
                            for (int j = 0; j < classesArray.length(); j++) {
                                KeyValueData keyValueData = new KeyValueData();

                                JSONObject keyObject = classesArray.getJSONObject(j);
                                keyValueData.setKey(keyObject.getString("keyText"));
                                keyValueData.setValue(keyObject.getString("keyValue"));

                                mKeyValueList.add(keyValueData);
                            }
                            RecyclerView recyclerView =findViewById(R.id.classeslist);
                            KeyValueAdapterClasses adapter = new KeyValueAdapterClasses(mKeyValueList, this);
                            recyclerView.setLayoutManager(new LinearLayoutManager(this));
                            recyclerView.setAdapter(adapter);
                        } else
                            classes_layout.setVisibility(View.GONE);
                    }

/*Sports Facilities*/

                    if (data.isNull("sportFacility")) {
                        sportsfacillities_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray sportFacility = data.getJSONArray("sportFacility");

                        if (sportFacility.length() > 0) {
                            ArrayList<String> tempLanguage = new ArrayList<String>();
                            for (int j = 0; j < sportFacility.length(); j++) {
                                tempLanguage.add(sportFacility.get(j).toString());
                            }
                            RecyclerView recyclerView =findViewById(R.id.sportfacililitieslist);
                            FacilitiesAdapter Adapter = new FacilitiesAdapter(tempLanguage, this);
                            recyclerView.setLayoutManager(new GridLayoutManager(this, numberofcoloumn));
                            recyclerView.setAdapter(Adapter);
                            if (tempLanguage.size() > 0) {

                                sportsfacillities_layout.setVisibility(View.GONE);
                            } else {
                                sportsfacillities_layout.setVisibility(View.GONE);
                            }
                        } else {
                            sportsfacillities_layout.setVisibility(View.GONE);
                        }
                    }
/*Other Facilities*/

                    if (data.isNull("otherFacility")) {
                        otherfacillities_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray otherFacility = data.getJSONArray("otherFacility");

                        if (otherFacility.length() > 0) {
                            ArrayList<String> tempLanguage = new ArrayList<String>();
                            for (int j = 0; j < otherFacility.length(); j++) {
                                tempLanguage.add(otherFacility.get(j).toString());
                            }
                            RecyclerView recyclerView =findViewById(R.id.otherfacililitieslist);
                            FacilitiesAdapter Adapter = new FacilitiesAdapter(tempLanguage, this);
                            recyclerView.setLayoutManager(new GridLayoutManager(this, numberofcoloumn));
                            recyclerView.setAdapter(Adapter);
                            if (tempLanguage.size() > 0) {

                                otherfacillities_layout.setVisibility(View.GONE);
                            } else {
                                otherfacillities_layout.setVisibility(View.GONE);
                            }
                        } else {
                            otherfacillities_layout.setVisibility(View.GONE);
                        }
                    }

                    // A rate of "0", or no rate, shows blank. Any other value shows with a leading
                    // space and a percent sign, so "85" becomes " 85%".
                    if (overAllRateValue != null && !overAllRateValue.equalsIgnoreCase("0")) {
                        tv_overall_perceptrion_rate.setText(" " + overAllRateValue + "%");
                    } else {
                        tv_overall_perceptrion_rate.setText("");
                    }

                    tv_number_futureReadiness.setText(" " + frOverAllRateValue);

                    adapter = new MyPagesAdapter(this);
                    viewPager.setAdapter(adapter);

                    // A cancelled java.util.Timer cannot schedule again, so a new one replaces it.
                    // The task first runs after 1 s and then every 10 s, and it posts to the UI
                    // thread because TimerTask runs on the timer's own thread. With 2 reviews,
                    // count goes 0, 1, 2, reaches 3 and then resets to page 0.
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        public void run() {
                            runOnUiThread(new Runnable() {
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

            } else if (requestTag.equalsIgnoreCase("AddToFavourite")) {
                if (response.getBoolean("success")) {
                    img_compare.setBackgroundResource(R.mipmap.compare_filled);
                    compareCount = response.getInt("compareCount");
                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareCurricularIcon=false;
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareCurricularIcon=true;
                       isScrolled = false;
                        fabIconPosition = "left";
                        checkCompareCount();
                    }

                    String message = response.getString("message");
                    isadded = true;
                    AppData.refreshCurricularData = true;
                   tv_compare.setText("Remove");
                    ToastMessage.showToast(mContext, message);
                }

            } else if (requestTag.equalsIgnoreCase("RemoveFavourite")) {
                if (response.getBoolean("success")) {
                    img_compare.setBackgroundResource(R.mipmap.v_adaptercompare);
                    compareCount = response.getInt("compareCount");
                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareCurricularIcon=false;
                        fabIconPosition = "left";
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareCurricularIcon=true;
                        isScrolled = false;
                        fabIconPosition = "left";
                        checkCompareCount();
                    }
                    String message = response.getString("message");
                    isadded = false;
                    tv_compare.setText("Compare");
                    AppData.refreshCurricularData = true;
                    // AppData keeps the names, ids and URLs as parallel lists, so the same index m
                    // is removed from all three together. Each id must parse as an integer,
                    // because a NumberFormatException is not caught by the JSONException handler.
                    if (AppData.mSchoolListID.size() > 0) {
                        for (int m = 0; m < AppData.mSchoolListID.size(); m++) {
                            if (instituteID == Integer.parseInt(AppData.mSchoolListID.get(m))) {
                                AppData.mSchoolName.remove(m);
                                AppData.mSchoolListID.remove(m);
                                AppData.mSchoolListItemURL.remove(m);
                            }
                        }
                    }
                    ToastMessage.showToast(mContext, message);

                }

            } else if (requestTag.equalsIgnoreCase(URL_Constant.AddAssociateTutor)) {
                if (response.getBoolean("success")) {
                    imageViewAddCenter.setImageResource(R.mipmap.addicon_filled);
                    AppData.refreshCurricularData = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    isaddTutor=true;

                }

            } else if (requestTag.equalsIgnoreCase(URL_Constant.RemoveAssociateTutor)) {
                if (response.getBoolean("success")) {
                    imageViewAddCenter.setImageResource(R.mipmap.v_addschool);
                    AppData.refreshCurricularData = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    isaddTutor=false;
                }
            } else if (requestTag.equalsIgnoreCase(URL_Constant.ChangeAssociateTutor)) {
                if (response.getBoolean("success")) {
                    AppData.refreshCurricularData = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    finish();
                    ChangeAssociatedTutorActivity.ChangeAssociatedTutorActivity_2.finish();
                }
            } else if (requestTag.equalsIgnoreCase("AddTutorToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshCurricularData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestTag.equalsIgnoreCase("RemoveTutorToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshCurricularData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestTag.equalsIgnoreCase(URL_Constant.GetCompareCoCurriculars)) {
                if (response.getBoolean("success")) {
                    JSONArray jArray = response.getJSONArray("data");
                    if (jArray.length() > 0) {

                        Intent i = new Intent(mContext, CompareNearByActivity.class);
                        i.putExtra("TabValue", 3);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_bottom,
                                R.anim.slide_out_bottom);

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
     * With an HTTP response, the body is decoded as UTF-8 and its "message" is shown in an alert.
     * A non-null "isLogout" also opens the session logout dialog with the same message. Without a
     * response, as on a timeout or with no connectivity, only the network toast appears.
     */
    @Override
    public void notifyError(String requestTag, VolleyError error) {
        loaderControl.stop();
        Logger.d("Volly", "Volley requester " + requestTag);
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(
                            error.networkResponse.data,
                            "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // Couldn't properly decode data to string
                    e.printStackTrace();
                }
            }
            JSONObject errorObj;
            try {
                errorObj = new JSONObject(json);
                String message = errorObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if(!errorObj.isNull("isLogout")){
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
     * Maps each of the first five thumbnails to its start index in mediaArrayList for the swipe
     * dialog.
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

    /**
     * Opens the single-image dialog for the given URL, the same dialog the header image uses.
     */
    private void showImagePreview(String url) {
        SwipImageDialog.openDialog(mContext, url);
    }


    /**
     * Public entry point that reloads the whole profile through getCurricularDetail.
     */
    public void update() {
        getCurricularDetail();
    }

    /**
     * Pages are built from mArrayReviewSchool through the activity's inflater and typefaces, so
     * the adapter reads the list live instead of keeping its own copy.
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

            // Inflates with no parent and adds the view to the pager at index 0. The view itself
            // is returned as the page key, which isViewFromObject compares by identity.
            View view = inflater.inflate(R.layout.review_pager_items, null);
            final ImageView imageUser = (ImageView) view.findViewById(R.id.imageView_user);
            TextView user_name = (TextView) view.findViewById(R.id.tv_review_user_name);
            TextView tvReviewDate = (TextView) view.findViewById(R.id.tv_reviewDate);
            TextView tvReviewComment = (TextView) view.findViewById(R.id.tv_review_comment);

            user_name.setTypeface(roboto_regular);
            tvReviewDate.setTypeface(roboto_regular);
            tvReviewComment.setTypeface(roboto_regular);
            user_name.setText(mArrayReviewSchool.get(position).getReviewBy());
            tvReviewDate.setText(mArrayReviewSchool.get(position).getReviewDate());
            tvReviewComment.setText(mArrayReviewSchool.get(position).getReviewComment());
            Glide.with(mContext).load(mArrayReviewSchool.get(position).getUserPhoto()).into(imageUser);

            ((ViewPager) container).addView(view, 0);
            // Tapping a review page opens the reviewer's public profile, identified by the user id
            // and primary-info id of that review.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), OtherPublicProfileActivity.class);
                    intent.putExtra("otherRoleUserID", mArrayReviewSchool.get(position).getUserId());
                    intent.putExtra("otherRolePrimaryInfoID", mArrayReviewSchool.get(position).getPrimaryInfoId());
                    v.getContext().startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                }
            });
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((View) object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }
    }

    /**
     * Builds and shows a two-item popup below the anchor. The first item toggles the compare
     * state, labelled from isadded. The second removes the association in "ChangeAssociatedTutor"
     * mode, sending UserInstituteId as UserCocurricularID, and adds it otherwise. Being focusable
     * and outside-touchable, the popup closes on an outside tap.
     */
    private PopupWindow popupWindowAddRemove(View v) {

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_addremove, null);
        TextView tv_add = (TextView) popupView.findViewById(R.id.one);
        TextView tv_remove = (TextView) popupView.findViewById(R.id.two);

        if (!isadded) {
            tv_add.setText("Add to Compare     ");
        } else {
            tv_add.setText("Remove from Compare     ");
        }
        tv_add.setTypeface(roboto_regular);
        tv_remove.setTypeface(roboto_regular);
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isadded) {
                    addSchool();
                    popupWindow.dismiss();
                } else {
                    removeSchool();
                    popupWindow.dismiss();
                }
            }
        });

        tv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameFrom.equalsIgnoreCase("ChangeAssociatedTutor")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("CocurricularID", String.valueOf(instituteID));
                    map.put("UserCocurricularID", UserInstituteId);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveAssociateCC, map, ExtraActivityProfile.this, URL_Constant.RemoveAssociateTutor, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("CocurricularID", String.valueOf(instituteID));
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateCocurricular, map, ExtraActivityProfile.this, URL_Constant.AddAssociateTutor, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                }
                popupWindow.dismiss();
            }
        });

        // Creating the PopupWindow
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams
                .WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Some offset to align the popup a bit to the left, relative to button's position.
        final int OFFSET_X = -5;
        final int OFFSET_Y = 0;
        // Elevation exists only from API 21, so older devices show the popup flat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) popupWindow.setElevation(40.0f);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        popupWindow.showAsDropDown(v, OFFSET_X, OFFSET_Y);
        popupWindow.setContentView(popupView);

        return popupWindow;
    }


    /**
     * Runs on every resume, so the masterid is the intent id on the first resume and the server id
     * after a reload. The network is stored as "WIFI", as the mobile network class from Utilities,
     * or as "NOT CONNECTED".
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.schoolProfilePage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeCoCurricular);
        appAnalyticData.setMasterid(String.valueOf(instituteID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String constatus = Utilities.getNetworkType(this);
        if (constatus.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (constatus.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Stamps the out-time and stores the record. The review and rating paths call this
     * before leaving, and onPause then stores the same record again with a later out-time.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(this);
        crudAnalyticData.insertData(appAnalyticData);
    }

    /**
     * Stores the record with a new out-time, then sends the page event through Utilities with the
     * current institute id.
     */
    @Override
    protected void onPause() {
        insertAnalyticRecord();
        super.onPause();
        Utilities utilities = new Utilities(mContext);
        utilities.setFirebaseAnalytics(URL_Constant.schoolProfilePage,URL_Constant.PageTypeCoCurricular,instituteID + "","",mContext);
    }

    /**
     * Flips the state and the icon before sending, so the screen responds at once. The tags
     * "AddTutorToBookMark" and "RemoveTutorToBookMark" route the replies, and IsAdd carries the
     * new state as a string.
     */
    private void add_removebookmark() {
        if (isbookmarked) {
            isbookmarked = false;
            bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            Map map = new HashMap<>();
            map.put("CocurricularID", String.valueOf(instituteID));
            map.put("IsAdd", "false");
            Logger.e("RemoveCentre", "nnnnn=====>" + map);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveCCToBookMark, map,
                    this, "RemoveTutorToBookMark", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else {
            isbookmarked = true;
            bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            Map map = new HashMap<>();
            map.put("CocurricularID", String.valueOf(instituteID));
            map.put("IsAdd", "true");
            Logger.e("AddCentre", "nnnnn=====>" + map);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveCCToBookMark, map,
                    this, "AddTutorToBookMark", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        }
    }
    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // A flags value of 0 hides the keyboard whether it was shown implicitly or explicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A CountDownTimer used only for its onFinish, since onTick is empty. Type chooses which
     * floating-button state applies once the countdown runs out.
     */
    public class MyCount extends CountDownTimer {
        String Type;

        public MyCount(long millisInFuture, long countDownInterval, String type) {
            super(millisInFuture, countDownInterval);
            Type = type;
        }

        @Override
        public void onFinish() {


            if (Type.equalsIgnoreCase("left")) {
                fabIconPosition = "left";
                final Animation animShake = AnimationUtils.loadAnimation(mContext, R.anim.shake_left);
                animShake.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(animShake);

            } else if (Type.equalsIgnoreCase("right")) {
                // Enters the "right" state with an idle shake and reset margins, and clears
                // showFirstTime so that taps take the two-step path. One second later it loads the
                // blinking image, if the activity is still active.
                fabIconPosition = "right";
                final Animation animShake = AnimationUtils.loadAnimation(mContext, R.anim.shake_ideal);
                animShake.setFillAfter(true);
                frame_fab.startAnimation(animShake);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                image_fabButton.setLayoutParams(params);
                showFirstTime = false;
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isMyActivityActive)
                            Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                    }
                }, 1000);
            } else if (Type.equalsIgnoreCase("right_blink")) {
                // Ends a scroll pause. Each scroll event restarts this countdown, so the blinking
                // image comes back 1 s after the last one.
                Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}
