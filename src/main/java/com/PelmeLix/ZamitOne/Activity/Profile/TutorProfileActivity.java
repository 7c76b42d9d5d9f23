/*
 * Shows one tutor's profile. onCreate wires the views and handlers and, if a mobile or Wi-Fi
 * network is connected, requests the profile for the id in the "instituteID" extra; notifySuccess
 * then fills the header, contact rows, address, academia, lists and rating. Every server call goes
 * through UploadDocumentTest with a request-type tag and this activity as listener, and
 * notifySuccess and notifyError branch on that tag to update the compare, my-tutor and bookmark
 * state. A floating compare button in frame_fab, shown only when the server reports a non-zero
 * compareCount, is driven by one shared MyCount countdown, the scroll listener and the clickLayout
 * handler through fields such as fabIconPosition, isScrolled, showFirstTime and isFabClickable. On
 * back, isadded, isaddTutor and isbookmarked are copied into AppData statics for the previous
 * screen, and onResume reads AppData refresh flags to decide whether to reload.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import android.Manifest;
import android.app.ActionBar;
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
import com.PelmeLix.ZamitOne.Activity.OverAllTutorRatingActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewTutorActivity;
import com.PelmeLix.ZamitOne.Adapter.FacilitiesAdapter;
import com.PelmeLix.ZamitOne.Adapter.KeyValueAdapter;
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

import static android.view.View.GONE;

/**
 * Implements IResult so UploadDocumentTest requests can report back to notifySuccess and
 * notifyError. The View.OnClickListener part serves only the five thumbnails school_image1 to
 * school_image5, which register this activity as their listener in onCreate; all other views get
 * their own anonymous listeners.
 */
public class TutorProfileActivity extends Activity implements IResult, View.OnClickListener {

    /**
     * Backs MyPagesAdapter.getCount and page contents, and sets the wrap-around bound the
     * autoscroll TimerTask checks before moving the pager.
     */
    ArrayList<MyReviewsData> mArrayReviewSchool = new ArrayList<>();
    /**
     * Filled with module, page type, tutor id, in time, app version and network in setAnalyticData
     * on every onResume; insertAnalyticRecord adds the out time and stores it as one row.
     */
    AppAnalyticData appAnalyticData;
    ImageView img_school, imageViewAddCenter, img_number_futureReadiness, img_add, img_compare;
    /**
     * Parsed from the stored user location strings in onCreate.
     */
    double lattitude, longitude;
    LinearLayout linear_photo_view, linear_bookmark, linear_call_school, linear_mail_school, linear_website_school, linear_location_school, more_image;
    ImageView img_overall_perceptrion_rate, school_image1, school_image2, school_image3, school_image4, school_image5, school_image6, bookmarkimage;
    TextView tv_overall_perceptrion_rate, tv_number_futureReadiness, tv_futureReadiness_text, tv_share, tv_overall_perception_text, tv_school_website, tv_school_mail, tv_school_mobileNumber, tv_school_name, tv_school_address, tv_school_location, tv_grades, tv_more_count, head_mobileNumber, tv_number_review, tv_reviewText, tv_gradeExperience;
    TextView tv_evaluation_header, ownername, moretextmedia, ownertext, headquatertext, headquarterheader, tv_contact_header, tv_about_header, tv_social_header, tv_viewAll, tv_facebook, tv_youtube, tv_school_details, tv_twitter, tv_videos, tv_photos, tv_subject, tv_additional_header, tv_gradesTutor, tv_exp_tutor, title, receptonistname;
    TextView tv_academia_header, tv_criticalinformation_header, tv_timings_header, tv_facilities_header, tv_otherfacilities_header, tv_media_header;
    ViewPager viewPager;
    /**
     * isadded mirrors whether the tutor is in the compare list, isaddTutor whether it is marked as
     * the user's tutor, and isbookmarked the bookmark state. The first two change only on a
     * successful server response, while isbookmarked is flipped before its request is sent; all
     * three are copied into AppData when the screen is left.
     */
    boolean isadded, isbookmarked, isDefaultFaverate, isOwnerName, isaboutDesc, isyearOfEstablishment, isaddTutor;
    NestedScrollView scrollViewSchoolProfile;
    MyPagesAdapter adapter;
    LoaderControl loaderControl;
    TextView tv_compare, tv_myschool, tv_add;
    CardView headquarterview;
    LinearLayout linear_addNew, linear_shareNew, linear_qualityPerception, linear_school_Review, linear_friSchool, linearGrades, parent_layout, linear_addcompare, linear_add;
    LayoutInflater inflater;
    LinearLayout ownerlayout;
    LinearLayout back_layout;
    RelativeLayout clickLayout;
    RelativeLayout mainschoolprofileactivity, relative_institute_review;
    CardView linear_contact_school, linear_about_layout, linear_media_layout, academia_layout, additional_layout, criticalinformation_layout, timings_layout, sportsfacillities_layout, otherfacillities_layout,
            linear_social_layout;

    /**
     * count is the pager page the autoscroll timer moves to next. compareCount is the number the
     * server reports for the compare list; zero hides frame_fab and clears
     * AppData.showCompareTutorIcon.
     */
    int count, compareCount;
    /**
     * Set true in onCreate and false in onStop and onDestroy; the delayed Glide loads of the
     * blinking compare image check it so they skip work once the activity has stopped.
     */
    boolean isMyActivityActive = false;
    /**
     * Starts as the "instituteID" intent extra, with 0 if absent, and is overwritten by "tutorID"
     * from the profile response. Every request map, the analytics master id and the extras passed
     * to other screens take it from here.
     */
    int instituteID;
    Context mContext;
    Activity mactivity;
    FrameLayout frame_fab;
    ImageView image_fabButton;
    String contactperson;
    /**
     * calling_number starts empty and is set to the mobile number or, failing that, the phone
     * number from the profile response; it may hold several numbers separated by commas, of which
     * the call handler dials the first.
     */
    String instituteName, mStringImageUrl, calling_number = "";
    double tutorlattitude, tutorlongitude;
    int numberofcoloumn = 2;
    Timer timer;
    PopupWindow popupWindow;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    /**
     * cameFrom is the "CameFrom" intent extra and may be null; the handlers compare against it
     * with the literal on the left or after a null check. UserInstituteId is read from the intent
     * only in one cameFrom case.
     */
    String cameFrom = "", UserInstituteId = "";
    boolean statusMyCentre = false;
    ArrayList<UserRole> mArrayChildList;
    ArrayList<Role> roleArrayList;
    ArrayList<String> iamAIDList;
    ArrayList<SchoolMedia> mediaArrayList;
    String locationName, cityName, email, telephone, telephone2, webSite, webSiteDisplay, overAllRateValue, overAllRateImgValue, qpOverAllRateValue, qpOverAllRateImgValue, frOverAllRateValue, frOverAllRateImgValue;
    boolean isRoleUpdated;
    TextView establishedheading, establisheddate;
    /**
     * fabIconPosition holds "left" or "right" and is always compared case-insensitively.
     * MyCount.onFinish and the clickLayout handler set it, and onResume and the compare responses
     * reset it to "left"; the scroll listener picks its icon from it.
     */
    String fromAdd, fabIconPosition = "left";
    /**
     * SystemClock.elapsedRealtime stamps in milliseconds used for debouncing. mLastClickTime is
     * shared by the scroll listener, the clickLayout handler and linear_add; mLastClickTimeFirst
     * gates clickLayout taps to one per 600 ms; mScrollTimeFirst marks the first scroll event of a
     * gesture.
     */
    float mLastClickTime,mLastClickTimeFirst,mScrollTimeFirst;
    int mposition;
    /**
     * State flags of the compare button: showCompareIcon lets a second tap fetch compare data,
     * showFirstTime marks the intro animation window after checkCompareCount, isFabClickable is
     * armed 200 ms after the first tap, and isScrolled splits the first scroll event from later
     * ones.
     */
    boolean isCompareCalled, stopAnimOnScroll,showCompareIcon,showFirstTime,isFabClickable,isScrolled;
    /**
     * The one live countdown for the compare button. Every place that starts a MyCount cancels the
     * previous one first, so at most one onFinish is pending.
     */
    MyCount counter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isMyActivityActive = false;
        // Cancelling the countdown and the autoscroll Timer stops their callbacks, which animate
        // views and post pager moves through runOnUiThread, from firing after the activity is
        // gone.
        if (counter != null) {
            counter.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }

    }

    @Override
    protected void onStop() {
        // Clearing the flag before the activity stops makes the delayed blinking-image loads skip
        // their Glide call.
        isMyActivityActive = false;
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_profile);
        hideKeyboard(this);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        mContext = this;
        mactivity = this;
        isMyActivityActive = true;
        // Loaded once and reused for every text view here and passed to the alert helpers and
        // UploadDocumentTest; the font files must exist under the assets fonts folder.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
        // Double.parseDouble throws if the stored location string is null or not a number, so both
        // preferences must hold numeric text before this screen opens.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(TutorProfileActivity.this).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(TutorProfileActivity.this).getUserLongitude());
        inflater = (LayoutInflater) TutorProfileActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Created here so notifySuccess can cancel and replace it without a null check; a
        // cancelled java.util.Timer cannot schedule again, which is why notifySuccess builds a new
        // one.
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
        title.setText("Tutor Profile");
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
        linear_contact_school = (CardView) findViewById(R.id.linear_contact_school);
        linear_about_layout = (CardView) findViewById(R.id.linear_about_layout);
        headquarterview = (CardView) findViewById(R.id.headquarterview);
        additional_layout = (CardView) findViewById(R.id.additional_layout);
        linear_call_school = (LinearLayout) findViewById(R.id.linear_call_school);
        linear_mail_school = (LinearLayout) findViewById(R.id.linear_mail_school);
        linear_website_school = (LinearLayout) findViewById(R.id.linear_website_school);
        linear_location_school = (LinearLayout) findViewById(R.id.linear_location_school);
        ownerlayout = (LinearLayout) findViewById(R.id.ownerlayout);
        linear_bookmark = (LinearLayout) findViewById(R.id.linear_bookmark);
        // The bookmark icon and isbookmarked change at once in add_removebookmark; the server
        // reply only raises refresh flags and shows a toast.
        linear_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add_removebookmark();
            }
        });
        linear_photo_view = (LinearLayout) findViewById(R.id.linear_photo_view);
        mainschoolprofileactivity = (RelativeLayout) findViewById(R.id.mainschoolprofileactivity);
        clickLayout = (RelativeLayout) findViewById(R.id.clickLayout);
        // The loader covers mainschoolprofileactivity; it is started only by getSchoolDetail and
        // stopped at the top of both result callbacks.
        loaderControl = new LoaderControl(TutorProfileActivity.this, mainschoolprofileactivity);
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
        // The compare button stays hidden until a profile or compare response reports a non-zero
        // compareCount.
        frame_fab.setVisibility(View.GONE);
        academia_layout = (CardView) findViewById(R.id.academia_layout);
        criticalinformation_layout = (CardView) findViewById(R.id.criticalinformation_layout);
        timings_layout = (CardView) findViewById(R.id.timings_layout);
        sportsfacillities_layout = (CardView) findViewById(R.id.sportsfacillities_layout);
        otherfacillities_layout = (CardView) findViewById(R.id.otherfacillities_layout);
        linear_media_layout = (CardView) findViewById(R.id.linear_media_layout);
        // Only the first five thumbnails go through onClick, each opening the slide dialog at its
        // own index; school_image6 has a separate listener for the full media list.
        school_image1.setOnClickListener(this);
        school_image2.setOnClickListener(this);
        school_image3.setOnClickListener(this);
        school_image4.setOnClickListener(this);
        school_image5.setOnClickListener(this);
        // The main content stays hidden until the profile request succeeds, so a failed or skipped
        // request leaves an empty screen.
        parent_layout.setVisibility(View.GONE);
        linear_about_layout.setVisibility(View.GONE);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // The pager gets an adapter over the review list here; notifySuccess installs a fresh
        // adapter once the profile arrives.
        viewPager.setAdapter(new MyPagesAdapter(this));
        instituteID = getIntent().getIntExtra("instituteID", 0);

        cameFrom = getIntent().getStringExtra("CameFrom");
        // Only when CameFrom equals ChangeAssociatedSchool, ignoring case, is UserInstituteId read
        // from the intent; otherwise it keeps its initial value.
        if (cameFrom != null && cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")) {
            UserInstituteId = getIntent().getStringExtra("UserInstituteId");
        }
        ConnectivityManager mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Types 0 and 1 are ConnectivityManager.TYPE_MOBILE and TYPE_WIFI. If neither is
        // connected, only a toast is shown and no profile request is sent here.
        if ((mgr.getNetworkInfo(0) != null && mgr.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED) || (mgr.getNetworkInfo(1) != null && mgr.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED)) {
            getSchoolDetail();
        } else {
            ToastMessage.showToast(TutorProfileActivity.this, getString(R.string.network_msg));
        }
        // This runs on the first touch event rather than on a click, and does the same hand-off as
        // onBackPressed: copy the three state flags into AppData, finish, and slide out to the
        // right.
        back_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppData.isComeFromTutorCompare = true;
                AppData.refreshCompareTutor = isadded;
                AppData.refreshMyTutor = isaddTutor;
                AppData.refreshBookmarkTutor = isbookmarked;
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return false;
            }
        });
        // Scroll listener drives the compare button icon
        scrollViewSchoolProfile.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Ignore scroll events shortly after a click
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }

                // isScrolled is reset by onResume, checkCompareCount, the compare responses and
                // the first clickLayout tap, so "first" means the first scroll event since one of
                // those.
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
                        final Handler handler = new Handler();
                        // The one-second delay lets the current icon stay before the animated
                        // image loads; the isMyActivityActive check skips the Glide load if the
                        // activity stopped in the meantime.
                        handler.postDelayed(new Runnable() {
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
                    // This 500 ms window after the first event keeps the arrow icons from
                    // flickering at the start of a gesture.
                    if (SystemClock.elapsedRealtime() - mScrollTimeFirst < 500) {
                        return;
                    }
                    if (fabIconPosition.equalsIgnoreCase("right")) {

                        // A scrollY equal to oldScrollY counts as moving down, so the "scrollup"
                        // image is chosen for it as well.
                        if (scrollY >= oldScrollY) {
                            System.out.println("dwwn");
                            image_fabButton.setImageResource(R.mipmap.v_compare_scrollup_full);
                        } else {
                            System.out.println("upppp");
                            image_fabButton.setImageResource(R.mipmap.v_compare_scrolldown_full);
                        }

                        // Restarting the 1000 ms countdown on every event means the blinking image
                        // comes back only one second after the last scroll event.
                        if (counter != null) {
                            counter.cancel();
                        }
                        counter = new MyCount(1000, 500,"right_blink");
                        counter.start();

                    } else {

                        // In the left position the static compare icon is shown no matter which
                        // way the view scrolls.
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    }
                }
            }
        });




        // Two taps are needed to open the compare screen unless the intro animation is still
        // running. Example: a tap at t=1000 passes the 600 ms gate, shakes the button left,
        // restarts a 5 s countdown and arms isFabClickable at t=1200; a tap at t=1400 is dropped
        // by the gate; a tap at t=1700 finds isFabClickable true and, with showCompareIcon set,
        // starts a 1 s countdown, fetches compare data and disarms the flag.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showFirstTime) { // first click while the compare animation is showing

                    showFirstTime = false;
                    // Zero margins put the button image where MyCount's "right" branch also places
                    // it, before the compare data request goes out.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, 0, 0);
                    image_fabButton.setLayoutParams(layoutParams);
                    getTutorCompareData();

                } else {

                    isCompareCalled = false;
                    Logger.e("ButtonListener Time    ", "  return ");

                    // mLastClickTimeFirst starts at zero, so the first tap after launch always
                    // passes this 600 ms gate.
                    if (SystemClock.elapsedRealtime() - mLastClickTimeFirst < 600) {
                        Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                        return;
                    }
                    mLastClickTimeFirst = SystemClock.elapsedRealtime();
                    stopAnimOnScroll = true;
                    if (!isFabClickable) {
                        isScrolled = false;
                        Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                        Animation a = AnimationUtils.loadAnimation(mContext, R.anim.shake_left);
                        a.setFillAfter(true);
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                        frame_fab.startAnimation(a);
                        fabIconPosition = "left";
                        if (counter != null) {
                            counter.cancel();
                        }
                        counter = new MyCount(5000, 1000,"right");
                        counter.start();
                        // The 200 ms delay arms isFabClickable after this handler returns, so the
                        // check below does not fire on the same tap that shook the button.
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
                            if (counter != null) {
                                counter.cancel();
                            }
                            counter = new MyCount(1000, 1000,"right");
                            counter.start();
                            isCompareCalled = true;
                            getTutorCompareData();
                        }
                        isFabClickable = false;
                    }

                    // Nothing follows this check, so it only decides whether mLastClickTime is
                    // refreshed; a refresh at most once per 3 s makes the scroll listener drop
                    // events for 200 ms.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {

                        Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                        return;

                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                }


            }
        });
        linear_school_Review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this screen was opened from SubmitReviewActivity, finishing returns to that
                // screen instead of stacking another review screen on top.
                if (getIntent() != null && getIntent().getStringExtra("CameFrom") != null && getIntent().getStringExtra("CameFrom").equalsIgnoreCase("SubmitReviewActivity")) {
                    finish();
                }
                else {
                    // The row is disabled for 200 ms to absorb a double tap, and an analytics
                    // record is stored before leaving because onPause will store another when the
                    // new screen covers this one.
                    linear_school_Review.setClickable(false);
                    insertAnalyticRecord();
                    Intent intent = new Intent(v.getContext(), SubmitReviewTutorActivity.class);
                    intent.putExtra("TutorID", instituteID);
                    intent.putExtra("CameFrom", "TutorProfile");
                    v.getContext().startActivity(intent);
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

        linear_call_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String telephone = calling_number;
                // ACTION_CALL needs CALL_PHONE. Without it, this tap asks for CALL_PHONE and
                // ACCESS_FINE_LOCATION with request code 123 and does not dial.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE,
                            Manifest.permission.ACCESS_FINE_LOCATION}, 123);
                } else {
                    // calling_number holds either its initial empty value or a number string from
                    // the response; the text null is caught here and shown as unavailable.
                    if (telephone.equalsIgnoreCase("null")) {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");
                    } else {
                        String contact = calling_number;
                        // Only the part before the first comma is dialed. Example: calling_number
                        // "111,222" splits into "111" and "222", and the intent dials tel: 111.
                        String[] separated = contact.split("\\,");
                        mContext.startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel: " + separated[0] + "  ")));
                    }
                }

            }
        });

        linear_mail_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mail = tv_school_mail.getText().toString();
                // The test reads the shown text, not the email field, so it relies on the wording
                // of the not-available string that notifySuccess shows when the email is blank or
                // null.
                if (!mail.contains("not")) {
                    Intent i = new Intent(Intent.ACTION_SENDTO);
                    i.setData(Uri.parse("mailto:"));
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{mail});
                    i.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    i.putExtra(Intent.EXTRA_TEXT, "Mail text");
                    v.getContext().startActivity(Intent.createChooser(i, "Send your email in:"));

                }

            }
        });

        linear_website_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The catch covers a tap before the profile arrives, when webSite is still null,
                // and a device with no app to open the link; addresses without http: or https: are
                // ignored.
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

        linear_location_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tutor id goes as a string extra under "Id", with "Tutor" as the type.
                Intent intent = new Intent(TutorProfileActivity.this, GraphLocationActivity.class);
                intent.putExtra("Id", "" + instituteID);
                intent.putExtra("type", "Tutor");
                startActivity(intent);
            }
        });


        img_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mStringImageUrl is null until the profile response sets it from "profilePic".
                SwipImageDialog.openDialog(mContext, mStringImageUrl);
            }
        });




        school_image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TutorProfileActivity.this, SchoolMoreImagesActivity.class);
                // The whole media list is passed as a serializable extra; the other thumbnails
                // open the slide dialog in place instead.
                intent.putExtra("mediaList", mediaArrayList);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });
        linear_shareNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every value passed here comes from the last profile response, so before it
                // arrives most of them are still null.
                ShareOptions.callSchoolShare(mContext, calling_number, email, receptonistname.getText().toString(), instituteName, telephone, cityName, contactperson, overAllRateValue,"Tutor");
            }
        });

        linear_addNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromAdd = "addSchoolSkip";
                // The returned window is kept in popupWindow because the row listeners inside it
                // call dismiss on that field.
                popupWindow = popupWindowAddRemove(v);
            }
        });

        linear_qualityPerception.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the review row: disable for 200 ms and store an analytics record
                // before opening the rating screen with the tutor id.
                linear_qualityPerception.setClickable(false);
                insertAnalyticRecord();
                Intent intent = new Intent(v.getContext(), OverAllTutorRatingActivity.class);
                intent.putExtra("instituteID", instituteID);
                v.getContext().startActivity(intent);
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

        tv_viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This path sends the id under "CentreID", with reviewDone and rateDone as the
                // text false, and stores no analytics record.
                Intent intent = new Intent(TutorProfileActivity.this, SubmitReviewTutorActivity.class);
                intent.putExtra("CameFrom", "TutorProfile");
                intent.putExtra("CentreID", instituteID);
                intent.putExtra("reviewDone", "false");
                intent.putExtra("rateDone", "false");
                startActivity(intent);

            }
        });

        linear_addcompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isadded flips only when the add or remove response succeeds, so until then the
                // next tap sends the same request again.
                if (!isadded) {
                    addSchool();
                } else {
                    removeSchool();
                }
            }
        });


        linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ChangeAssociateCentre call has no debounce; every other tap is limited to
                // one per second through mLastClickTime before choosing remove or add from
                // isaddTutor.
                if ("ChangeAssociateCentre".equalsIgnoreCase(cameFrom)) {
                    Map<String, String> mapauth = new HashMap<>();
                    mapauth.put("TutorID", String.valueOf(instituteID));
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ChangeAssociateCentre, mapauth, TutorProfileActivity.this, URL_Constant.ChangeAssociateCentre, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                } else {
                    // Ignore rapid double click
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        Logger.e("ButtonListener Time    ", "  return ");
                        return;
                    }

                    mLastClickTime = SystemClock.elapsedRealtime();
                    if (isaddTutor) {
                        Map<String, String> mapauth = new HashMap<>();
                        mapauth.put("TutorID", String.valueOf(instituteID));
                        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveAssociateTutor, mapauth, TutorProfileActivity.this, URL_Constant.RemoveAssociateTutor, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                    } else {
                        // Add requests carry IsAdd true; the remove request carries only the tutor
                        // id, and the endpoint itself selects the action.
                        Map<String, String> mapauth = new HashMap<>();
                        mapauth.put("TutorID", String.valueOf(instituteID));
                        mapauth.put("IsAdd", "true");
                        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateTutor, mapauth, TutorProfileActivity.this, URL_Constant.AddAssociateTutor, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    }
                }
            }
        });

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // A fresh in time is stamped on every resume, so each record stored in onPause covers one
        // foreground span.
        setAnalyticData();
        // A set refreshschoolprofiledata is cleared and the profile reloaded; otherwise only the
        // compare animation is replayed. On the first resume frame_fab is still hidden, so that
        // animation is not visible.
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

        // This check is separate from the one above, so with both flags set two profile requests
        // are sent.
        if (AppData.refreshTutorData) {
            getSchoolDetail();
        }


    }

    /**
     * Replays the compare button intro: a fast left shake with the static icon, then a 5 s "right"
     * countdown. Both showCompareIcon and showFirstTime are set, so clickLayout taps before the
     * countdown ends take the showFirstTime branch and fetch compare data directly. Example:
     * called at t=0, the button moves to the right position and clears showFirstTime at about
     * t=5000, and the blinking image loads at about t=6000 if the activity is still active.
     */
    private void checkCompareCount() {
        Animation a = AnimationUtils.loadAnimation(mContext, R.anim.shake_left_fast);
        a.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(a);
        showCompareIcon = true;
        showFirstTime = true;
        if (counter != null) {
            counter.cancel();
        }
        counter = new MyCount(5000, 1000,"right");
        counter.start();
        isScrolled = false;
    }

    /**
     * Acts only in the left position: a 100 ms "right" countdown moves the button to the right
     * soon after scrolling starts. The 1000 ms tick interval is longer than the total, so only
     * onFinish matters.
     */
    public void stopHandler() {
        Logger.e("threadStop", "threadStop");
        Logger.e("threadStart44444  stopHandler =====          ====> ", fabIconPosition + "   ===  " + isCompareCalled);
        if (fabIconPosition.equalsIgnoreCase("left")) {
            Logger.e("calledOnScrollFirst", "threadStop");
            if (counter != null) {
                counter.cancel();
            }
            counter = new MyCount(100, 1000,"right");
            counter.start();
        }
    }

    /**
     * Sends an empty parameter map as a GET. The GetCompareTutors branch of notifySuccess opens
     * the compare screen on tab 2 when the returned array is non-empty, otherwise it shows the
     * server message.
     */
    private void getTutorCompareData() {

        Map<String, String> mapauth = new HashMap<>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareTutors, mapauth, TutorProfileActivity.this, URL_Constant.GetCompareTutors, ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();

    }

    @Override
    public void onBackPressed() {
        // This does the same hand-off as the back_layout touch handler: the refresh flags for the
        // previous screen, then a slide-out exit.
        AppData.isComeFromTutorCompare = true;
        AppData.refreshCompareTutor = isadded;
        AppData.refreshMyTutor = isaddTutor;
        AppData.refreshBookmarkTutor = isbookmarked;
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * This is the only call that starts the loader. The key is spelled "tutorID" with a lowercase
     * t, while the my-tutor and bookmark requests use "TutorID"; each endpoint expects its own
     * spelling.
     */
    private void getSchoolDetail() {
        loaderControl.start();
        Map<String, String> mapauth = new HashMap<>();
        mapauth.put("tutorID", String.valueOf(instituteID));
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.TutorProfile, mapauth, TutorProfileActivity.this, URL_Constant.TutorProfile, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Add and remove use the same URL and differ only in IsAdd. The tags "AddToFavourite" and
     * "RemoveFavourite" are what notifySuccess uses to tell the two replies apart.
     */
    private void addSchool() {
        Map<String, String> mapauth = new HashMap<>();
        mapauth.put("tutorID", String.valueOf(instituteID));
        mapauth.put("IsAdd", "true");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToCompare, mapauth, TutorProfileActivity.this, "AddToFavourite", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

    }

    private void removeSchool() {

        Map<String, String> mapauth = new HashMap<>();
        mapauth.put("tutorID", String.valueOf(instituteID));
        mapauth.put("IsAdd", "false");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToCompare, mapauth, TutorProfileActivity.this, "RemoveFavourite", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // The loader is stopped on every reply, including replies to requests that never started
        // it.
        loaderControl.stop();
        JSONObject jsonObject;

        // One JSONException anywhere ends the whole fill, leaving the views set so far and
        // skipping the rest, including the pager timer.
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.TutorProfile)) {
                if (response.getBoolean("success")) {
                    parent_layout.setVisibility(View.VISIBLE);
                    jsonObject = response.getJSONObject("data");
                    // The label reads My Tutor in both branches; only the icon and isaddTutor show
                    // the state.
                    if (jsonObject.getBoolean("isMyTutor")) {
                        isaddTutor = true;
                        tv_myschool.setText("My Tutor");
                        imageViewAddCenter.setImageResource(R.mipmap.addicon_filled);
                        statusMyCentre = true;
                    } else {
                        isaddTutor = false;
                        tv_myschool.setText("My Tutor");
                        imageViewAddCenter.setImageResource(R.mipmap.v_addschool);
                    }
                    if (jsonObject.getBoolean("isAddToCompare")) {
                        isadded = true;
                        tv_compare.setText("Remove");
                        img_compare.setBackgroundResource(R.mipmap.compare_filled);
                    } else {
                        isadded = false;
                        tv_compare.setText("Compare");
                        img_compare.setBackgroundResource(R.mipmap.v_adaptercompare);
                    }
                    // Zero hides the compare button and tells other screens through AppData; any
                    // other count shows it and replays the intro animation.
                    compareCount = jsonObject.getInt("compareCount");
                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareTutorIcon = false;
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareTutorIcon = true;
                        checkCompareCount(); // call for check compare animation
                    }
                    // The server's tutorID replaces the intent value, so later requests and
                    // analytics use what the server returned.
                    instituteID = jsonObject.getInt("tutorID");
                    instituteName = jsonObject.getString("tutorName");
                    mStringImageUrl = jsonObject.getString("profilePic");
                    String address1 = jsonObject.getString("tutorAddress1");
                    String address2 = jsonObject.getString("tutorAddress2");
                    locationName = jsonObject.getString("locationName");
                    cityName = jsonObject.getString("cityName");
                    String stateName = jsonObject.getString("stateName");
                    String countryName = jsonObject.getString("countryName");
                    String pinCode = jsonObject.getString("pinCode");
                    // The results of headOffice, countryCode and coachingOffered are discarded,
                    // but getString still throws if a key is missing, so they must be present for
                    // the fill to go on.
                    jsonObject.getString("headOffice");
                    email = jsonObject.getString("emailID");
                    webSite = jsonObject.getString("website");
                    webSiteDisplay = jsonObject.getString("webSiteDisplay");
                    tutorlattitude = jsonObject.getDouble("latitude");
                    tutorlongitude = jsonObject.getDouble("longitude");
                    jsonObject.getString("countryCode");
                    jsonObject.getString("coachingOffered");
                    String contactPhoneNo = jsonObject.getString("contactPhoneNo");
                    String contactMobileNo = jsonObject.getString("contactMobileNo");
                    // The mobile number wins over the phone number; a value that is blank or the
                    // text null is skipped. Example: mobile "null" and phone "222" give
                    // calling_number "222"; if both are skipped the call row is hidden.
                    if (contactMobileNo != null && !contactMobileNo.trim().equalsIgnoreCase("") && !contactMobileNo.equalsIgnoreCase("null")) {
                        calling_number = contactMobileNo;
                        linear_call_school.setVisibility(View.VISIBLE);
                    } else if (contactPhoneNo != null && !contactPhoneNo.trim().equalsIgnoreCase("") && !contactPhoneNo.equalsIgnoreCase("null")) {
                        calling_number = contactPhoneNo;
                        linear_call_school.setVisibility(View.VISIBLE);
                    } else {
                        linear_call_school.setVisibility(View.GONE);
                    }
                    String reviewCount = jsonObject.getString("reviewCount");
                    jsonObject.getString("aboutDesc");
                    overAllRateValue = jsonObject.getString("overAllRateValue");
                    overAllRateImgValue = jsonObject.getString("overAllRateImgValue");
                    isDefaultFaverate = jsonObject.getBoolean("isAddToCompare");
                    // The bookmark icon reflects server state here; later taps change it locally
                    // in add_removebookmark.
                    isbookmarked = jsonObject.getBoolean("isBookmarked");
                    if (isbookmarked) {
                        bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                    } else {
                        bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                    }
                    //Compare
                    if (jsonObject.getBoolean("isAddToCompare")) {
                        isadded = true;
                        tv_compare.setText("Remove");
                    } else {
                        isadded = false;
                        tv_compare.setText("Compare");
                    }
                    // contactperson keeps its previous value when contactName is null; the share
                    // action reads both it and the receptionist text view.
                    if (!jsonObject.isNull("contactName")) {
                        contactperson = jsonObject.getString("contactName");
                        if (contactperson.trim().length() > 0) {
                            receptonistname.setVisibility(GONE);
                            receptonistname.setText(contactperson);
                        } else {
                            receptonistname.setVisibility(GONE);
                        }
                    } else {
                        receptonistname.setVisibility(GONE);
                    }
                    // A non-null experience shows the additional card with that text; a JSON null
                    // hides the whole card.
                    if (!jsonObject.isNull("experience")) {
                        String experience = jsonObject.getString("experience");
                        additional_layout.setVisibility(View.VISIBLE);
                        tv_exp_tutor.setText(experience);
                    } else {
                        additional_layout.setVisibility(GONE);
                    }
                    if (!jsonObject.isNull("yearOfEstablishment")) {
                        String yearOfEstablishment = jsonObject.getString("yearOfEstablishment");
                        if (yearOfEstablishment.trim().length() > 0) {
                            isyearOfEstablishment = true;
                        } else {
                            isyearOfEstablishment = false;
                        }
                    } else {
                        isyearOfEstablishment = false;
                    }
                    if (!jsonObject.isNull("aboutDesc")) {
                        String aboutDescription = jsonObject.getString("aboutDesc");
                        if (aboutDescription.trim().length() > 0) {
                            tv_school_details.setVisibility(GONE);
                            tv_school_details.setText(aboutDescription);
                            isaboutDesc = true;
                        } else {
                            tv_school_details.setVisibility(GONE);
                            isaboutDesc = false;
                        }
                    } else {
                        tv_school_details.setVisibility(GONE);
                        isaboutDesc = false;
                    }

                    if (!isOwnerName && !isaboutDesc) {
                        linear_about_layout.setVisibility(GONE);
                    } else {
                        linear_about_layout.setVisibility(GONE);
                    }
                    // When the tutor is already in the compare list, the add row is relabelled
                    // More with the more icon; nothing here switches it back.
                    if (jsonObject.getBoolean("isAddToCompare")) {
                        tv_add.setText("More");
                        img_add.setImageResource(R.mipmap.v_more);

                    }
                    tv_school_name.setText(instituteName);

                    // Both numbers present show as "mobile,phone", for example "111,222"; with
                    // only one it is shown alone, and with neither the text is left as it was.
                    if (contactPhoneNo.length() > 0 && !contactPhoneNo.equalsIgnoreCase("null") && contactMobileNo.length() > 0 && !contactMobileNo.equalsIgnoreCase("null")) {
                        tv_school_mobileNumber.setText(contactMobileNo + "," + contactPhoneNo);
                    } else if (contactPhoneNo.length() > 0 && !contactPhoneNo.equalsIgnoreCase("null")) {
                        tv_school_mobileNumber.setText(contactPhoneNo);
                    } else if (contactMobileNo.length() > 0 && !contactMobileNo.equalsIgnoreCase("null")) {
                        tv_school_mobileNumber.setText(contactMobileNo);
                    }
                    if (email == null || email.trim().length() <= 0 || email.equalsIgnoreCase("null")) {
                        tv_school_mail.setText(getString(R.string.notavailable));
                    } else {
                        tv_school_mail.setText(email);
                    }
                    tv_school_website.setText(webSiteDisplay);
                    tv_number_review.setText(reviewCount);
                    new LoadImage().execute(mStringImageUrl);
                    // Glide loads the profile picture into the header image from the same URL the
                    // image dialog uses.
                    Glide.with(mContext).load(mStringImageUrl).into(img_school);
                    String schoolAddress = "";
                    // Only city and state go into the short address, each added only if not JSON
                    // null. Example: city "Pune" and a null state give "Pune"; a null city and
                    // state "MH" give ", MH", which is what cleanUpCommas receives.
                    if (!jsonObject.isNull("cityName")) {
                        schoolAddress = cityName;
                    }
                    if (!jsonObject.isNull("stateName")) {
                        schoolAddress += ", " + stateName;
                    }
                    String cityname = new CleanCommas().cleanUpCommas(schoolAddress);
                    if (!cityname.trim().equalsIgnoreCase("")) {
                        tv_school_address.setText(cityname);
                    } else {
                        tv_school_address.setText(" ");
                    }
                    // Each part is appended only if its text is not null. Example: "12 Main Rd",
                    // null, "Kothrud", "Pune", "411038", "MH", "India" build "12 Main Rd, Kothrud,
                    // Pune, 411038, MH, India"; a null pin would leave "Pune, , MH", which is the
                    // text handed to cleanUpCommas.
                    String headquaterAddress = "";
                    if (!address1.trim().equalsIgnoreCase("null")) {
                        headquaterAddress += address1 + ", ";
                    }
                    if (!address2.trim().equalsIgnoreCase("null")) {
                        headquaterAddress += address2 + ", ";
                    }
                    if (!locationName.trim().equalsIgnoreCase("null")) {
                        headquaterAddress += locationName + ", ";
                    }
                    if (!cityName.equalsIgnoreCase("null")) {
                        headquaterAddress += cityName + ", ";
                    }
                    if (!pinCode.equalsIgnoreCase("null")) {
                        headquaterAddress += pinCode;
                    }
                    if (!stateName.equalsIgnoreCase("null"))
                        headquaterAddress += ", " + stateName;
                    if (!countryName.equalsIgnoreCase("null"))
                        headquaterAddress += ", " + countryName;
                    String cleanHeadQuater = new CleanCommas().cleanUpCommas(headquaterAddress);
                    tv_school_location.setText(cleanHeadQuater);
                    // A blank cleaned address hides the location row, so the map screen cannot be
                    // opened without one.
                    if (!cleanHeadQuater.trim().equalsIgnoreCase("")) {
                        tv_school_location.setText(cleanHeadQuater);
                        linear_location_school.setVisibility(View.VISIBLE);
                    } else {
                        linear_location_school.setVisibility(View.GONE);
                    }
                    if (!jsonObject.isNull("academia")) {
                        /************  Academia *****************/
                        JSONArray jsonArrayAcademia = jsonObject.getJSONArray("academia");
                        if (jsonArrayAcademia.length() > 0) {
                            String subject="";
                            String grades="";
                            for (int i = 0; i < jsonArrayAcademia.length(); i++) {
                                JSONObject object = jsonArrayAcademia.getJSONObject(i);
                                String keyText = object.getString("keyText");
                                // Keys are matched with their trailing colon and ignoring case; if
                                // a key repeats, the last value wins.
                                if (keyText.equalsIgnoreCase("Subject:")) {
                                    subject=object.getString("keyValue");
                                } else if (keyText.equalsIgnoreCase("Grades:")) {
                                    grades = object.getString("keyValue");
                                }
                            }

                            if (subject==null || subject.equalsIgnoreCase("null") || !subject.equalsIgnoreCase("")) {
                                tv_subject.setText(subject);
                                tv_subject.setVisibility(View.VISIBLE);
                            } else{
                                tv_subject.setVisibility(GONE);
                            }

                            // An empty grades value hides the grades row but still shows the
                            // academia card.
                            if(grades.equalsIgnoreCase("")){
                                linearGrades.setVisibility(View.GONE);
                            } else{
                                tv_grades.setText(grades);
                                linearGrades.setVisibility(View.VISIBLE);
                            }
                            academia_layout.setVisibility(View.VISIBLE);
                        } else {
                            academia_layout.setVisibility(GONE);
                        }
                    } else {
                        academia_layout.setVisibility(GONE);
                    }
                    /****************** Criticalinformation Information *******************/
                    if (!jsonObject.isNull("criticaalInfo")) {
                        // The key is spelled "criticaalInfo" on both the JSON side and the adapter
                        // tag, so both must keep that spelling.
                        JSONArray jsonArraycriticaalInfo = jsonObject.getJSONArray("criticaalInfo");
                        if (jsonArraycriticaalInfo.length() > 0) {
                            ArrayList<KeyValueData> criticaalInfoList = new ArrayList<KeyValueData>();
                            for (int i = 0; i < jsonArraycriticaalInfo.length(); i++) {
                                KeyValueData objKeyValueData = new KeyValueData();
                                JSONObject object = jsonArraycriticaalInfo.getJSONObject(i);
                                objKeyValueData.setKey(object.getString("keyText"));
                                objKeyValueData.setValue(object.getString("keyValue"));
                                criticaalInfoList.add(objKeyValueData);
                            }
                            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.criticalinformationlist);
                            // Each keyText and keyValue pair becomes one KeyValueData row in a
                            // vertical list.
                            KeyValueAdapter mAdapter = new KeyValueAdapter(criticaalInfoList, this, "criticaalInfo");
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
                            recyclerView.setLayoutManager(mLayoutManager);
                            recyclerView.setAdapter(mAdapter);
                            criticalinformation_layout.setVisibility(GONE);
                        } else {
                            criticalinformation_layout.setVisibility(GONE);
                        }
                    } else {
                        criticalinformation_layout.setVisibility(GONE);
                    }
                    /****************** Timings  *******************/
                    if (!jsonObject.isNull("timing")) {
                        JSONArray jsonArraytiming = jsonObject.getJSONArray("timing");
                        if (jsonArraytiming.length() > 0) {
                            ArrayList<KeyValueData> timingList = new ArrayList<KeyValueData>();
                            for (int i = 0; i < jsonArraytiming.length(); i++) {
                                KeyValueData objKeyValueData = new KeyValueData();
                                JSONObject object = jsonArraytiming.getJSONObject(i);
                                objKeyValueData.setKey(object.getString("keyText"));
                                objKeyValueData.setValue(object.getString("keyValue"));
                                timingList.add(objKeyValueData);
                            }
                            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.timingslist);
                            // Timing rows use the same key and value shape as the information
                            // list, with the adapter tag "timing".
                            KeyValueAdapter mAdapter = new KeyValueAdapter(timingList, this, "timing");
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
                            recyclerView.setLayoutManager(mLayoutManager);
                            recyclerView.setAdapter(mAdapter);
                            timings_layout.setVisibility(GONE);
                        } else {
                            timings_layout.setVisibility(GONE);
                        }
                    } else {
                        timings_layout.setVisibility(GONE);
                    }
                    /****************** Facilities - Sports *******************/
                    if (!jsonObject.isNull("sportFacility")) {
                        JSONArray jsonArraySportFacility = jsonObject.getJSONArray("sportFacility");
                        if (jsonArraySportFacility.length() > 0) {
                            ArrayList<String> sportFacilityList = new ArrayList<String>();
                            for (int i = 0; i < jsonArraySportFacility.length(); i++) {
                                // Each array element is stored through toString, so non-string
                                // entries show their JSON text.
                                sportFacilityList.add(jsonArraySportFacility.get(i).toString());
                            }
                            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.sportfacililitieslist);
                            FacilitiesAdapter mAdapter = new FacilitiesAdapter(sportFacilityList, this);
                            // numberofcoloumn sets a two-column grid for the facility names.
                            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, numberofcoloumn);
                            recyclerView.setLayoutManager(mLayoutManager);
                            recyclerView.setAdapter(mAdapter);
                            if (sportFacilityList.size() > 0) {
                                sportsfacillities_layout.setVisibility(GONE);
                            } else {
                                sportsfacillities_layout.setVisibility(GONE);
                            }
                        } else {
                            sportsfacillities_layout.setVisibility(GONE);
                        }
                    } else {
                        sportsfacillities_layout.setVisibility(GONE);
                    }
                    /****************** Facilities - Other's *******************/
                    if (!jsonObject.isNull("otherFacility")) {
                        JSONArray jsonArraySportFacility = jsonObject.getJSONArray("otherFacility");
                        if (jsonArraySportFacility.length() > 0) {
                            ArrayList<String> otherFacilityList = new ArrayList<String>();
                            for (int i = 0; i < jsonArraySportFacility.length(); i++) {
                                otherFacilityList.add(jsonArraySportFacility.get(i).toString());
                            }
                            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.otherfacililitieslist);
                            // Other facilities reuse the sports adapter and grid layout with their
                            // own list view.
                            FacilitiesAdapter mAdapter = new FacilitiesAdapter(otherFacilityList, this);
                            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, numberofcoloumn);
                            recyclerView.setLayoutManager(mLayoutManager);
                            recyclerView.setAdapter(mAdapter);
                            if (otherFacilityList.size() > 0) {
                                otherfacillities_layout.setVisibility(GONE);
                            } else {
                                otherfacillities_layout.setVisibility(GONE);
                            }
                        } else {
                            otherfacillities_layout.setVisibility(GONE);
                        }
                    } else {
                        otherfacillities_layout.setVisibility(GONE);
                    }
                    // A value of "0" or null leaves the rate blank; otherwise it gets a leading
                    // space and a percent sign, so "78" shows as " 78%".
                    if (overAllRateValue != null && !overAllRateValue.equalsIgnoreCase("0")) {
                        tv_overall_perceptrion_rate.setText(" " + overAllRateValue + "%");
                    } else {
                        tv_overall_perceptrion_rate.setText("");
                    }
                    tv_number_futureReadiness.setText(" " + frOverAllRateValue);
                    // A new adapter over the review list replaces the one from onCreate before the
                    // autoscroll timer restarts.
                    adapter = new MyPagesAdapter(this);
                    viewPager.setAdapter(adapter);
                    // The old Timer is cancelled and replaced because a cancelled Timer throws if
                    // asked to schedule; this also keeps repeat profile loads from stacking
                    // timers.
                    timer.cancel();
                    timer = new Timer();
                        // The task runs on the Timer thread, so the pager move is posted to the UI
                        // thread. The first run is after one second, then every ten seconds.
                        TimerTask TT = new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Logger.e("Count Pager ", "");
                                        // count walks up to the list size and then resets to 0.
                                        // Example: with an empty list the first tick shows page 0
                                        // and sets count to 1, and the next tick resets it to 0.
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
                        };
                        timer.schedule(TT, 1000, 10000); //autoscroll
                }

            } else if (requestType.equalsIgnoreCase("AddToFavourite")) {
                // On success the compare icon is filled, the button is shown or hidden by the new
                // count, and refreshTutorData and changesIntutorProfile tell other screens to
                // reload.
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
                        checkCompareCount(); // call for check compare animation
                    }
                    String message = response.getString("message");
                    isadded = true;
                    AppData.refreshTutorData = true;
                    AppData.changesIntutorProfile = true;
                    tv_compare.setText("Remove");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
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
                        checkCompareCount(); // call for check compare animation
                    }
                    String message = response.getString("message");
                    // Clearing isadded makes the next compare tap send an add request again.
                    isadded = false;
                    tv_compare.setText("Compare");
                    AppData.refreshTutorData = true;
                    AppData.changesIntutorProfile = true;
                    // AppData.mSchoolName, mSchoolListID and mSchoolListItemURL are parallel
                    // lists, so the same index is removed from all three to keep them aligned. The
                    // ids are stored as strings and parsed for the comparison, and a non-numeric
                    // id throws outside the JSONException catch.
                    if (AppData.mSchoolListID.size() > 0) {
                        for (int u = 0; u < AppData.mSchoolListID.size(); u++) {
                            if (instituteID == Integer.parseInt(AppData.mSchoolListID.get(u))) {
                                AppData.mSchoolName.remove(u);
                                AppData.mSchoolListID.remove(u);
                                AppData.mSchoolListItemURL.remove(u);
                            }
                        }
                    }
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateTutor)) {
                if (response.getBoolean("success")) {
                    // Only the icon and isaddTutor change; the label stays My Tutor.
                    imageViewAddCenter.setImageResource(R.mipmap.addicon_filled);
                    AppData.refreshTutorData = true;
                    AppData.changesIntutorProfile = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    isaddTutor = true;
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateTutor)) {
                if (response.getBoolean("success")) {
                    imageViewAddCenter.setImageResource(R.mipmap.v_addschool);
                    AppData.refreshTutorData = true;
                    AppData.changesIntutorProfile = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    isaddTutor = false;
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.ChangeAssociateTutor)) {
                if (response.getBoolean("success")) {
                    AppData.refreshschooldata = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    // Finishes this screen and also the ChangeAssociatedTutorActivity instance
                    // held in its static field, so the user lands on the screen below both.
                    finish();
                    ChangeAssociatedTutorActivity.ChangeAssociatedTutorActivity_2.finish();
                }
            } else if (requestType.equalsIgnoreCase("AddTutorToBookMark")) {
                // isbookmarked and the icon were already changed before the request, so this
                // branch only raises the refresh flags and shows the message.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshTutorData = true;
                    AppData.changesIntutorProfile = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveTutorToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshTutorData = true;
                    AppData.changesIntutorProfile = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetCompareTutors)) {
                if (response.getBoolean("success")) {
                    JSONArray jsonArray = response.getJSONArray("data");
                    // An empty array keeps the user here with the server message; any entries open
                    // the compare screen on tab 2 and slide it in from the bottom.
                    if (jsonArray.length() > 0) {
                        Intent intent = new Intent(mContext, CompareNearByActivity.class);
                        intent.putExtra("TabValue",2);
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

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // The loader is stopped first so an error never leaves it spinning.
        loaderControl.stop();
        Logger.d("Volly", "Volley requester " + requestType);
        // A missing networkResponse means no HTTP reply arrived, for example a timeout or no
        // connection, and only a network toast is shown.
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
                // The error body must be JSON with a "message" key for the alert to show. If
                // "isLogout" is present and not null, a session logout alert is shown on top of
                // the first alert.
                JSONObject jsonObject = new JSONObject(responseBody);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Thumbnail n opens the slide dialog at index n minus one in mediaArrayList.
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
     * A public way to reload the profile from outside; it starts the loader and posts the same
     * request as getSchoolDetail.
     */
    public void update() {
        getSchoolDetail();
    }

    /**
     * Pages are built from mArrayReviewSchool on demand, and the inflated view itself is the key
     * object, which is why isViewFromObject compares by identity. It uses the activity's inflater
     * and typefaces, so it must be created after onCreate assigns them.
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

            // Inflated without a parent and then added to the pager at index 0; destroyItem
            // removes the same view.
            View view = inflater.inflate(R.layout.review_pager_items, null);
            ImageView imageViewUser = (ImageView) view.findViewById(R.id.imageView_user);
            TextView txtReviewUsername = (TextView) view.findViewById(R.id.tv_review_user_name);
            TextView txtReviewTextDate = (TextView) view.findViewById(R.id.tv_reviewDate);
            TextView txtReviewComment = (TextView) view.findViewById(R.id.tv_review_comment);

            txtReviewUsername.setTypeface(roboto_regular);
            txtReviewTextDate.setTypeface(roboto_regular);
            txtReviewComment.setTypeface(roboto_regular);

            txtReviewUsername.setText(mArrayReviewSchool.get(position).getReviewBy());
            txtReviewTextDate.setText(mArrayReviewSchool.get(position).getReviewDate());
            txtReviewComment.setText(mArrayReviewSchool.get(position).getReviewComment());

            Glide.with(mContext).load(mArrayReviewSchool.get(position).getUserPhoto()).into(imageViewUser);

            ViewPager vp = (ViewPager) collection;
            vp.addView(view, 0);
            // Tapping a review page opens that reviewer's public profile with their user id and
            // primary info id.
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
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            ViewPager vp = (ViewPager) collection;
            vp.removeView((View) view);
        }
    }

    /**
     * The first row's label follows isadded and toggles compare. The second row sends an add or
     * remove tutor request keyed by TutorID. Both rows dismiss the popup after sending.
     */
    private PopupWindow popupWindowAddRemove(View anchorView) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_addremove, null);
        TextView textOne = (TextView) popupView.findViewById(R.id.one);
        TextView textTwo = (TextView) popupView.findViewById(R.id.two);
        // The first row's label is set once when the popup opens, from isadded at that moment.
        if (!isadded) {
            textOne.setText("Add to Compare     ");
        } else {
            textOne.setText("Remove from Compare     ");
        }
        textOne.setTypeface(roboto_regular);
        textTwo.setTypeface(roboto_regular);
        textOne.setOnClickListener(new View.OnClickListener() {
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
        textTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This path removes the association and also sends UserTutorID from
                // UserInstituteId; every other caller sends an add request keyed only by TutorID.
                if ("ChangeAssociatedTutor".equalsIgnoreCase(cameFrom)) {
                    Map<String, String> mapauth = new HashMap<>();
                    mapauth.put("TutorID", String.valueOf(instituteID));
                    mapauth.put("UserTutorID", UserInstituteId);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveAssociateTutor, mapauth, TutorProfileActivity.this, URL_Constant.RemoveAssociateTutor, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                } else {
                    Map<String, String> mapauth = new HashMap<>();
                    mapauth.put("TutorID", String.valueOf(instituteID));
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateTutor, mapauth, TutorProfileActivity.this, URL_Constant.AddAssociateTutor, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                }
                popupWindow.dismiss();
            }
        });

        // A transparent background with outside touch and focus enabled lets a tap outside or the
        // back key close the popup; setElevation exists only from Lollipop, hence the version
        // check. The popup drops down 5 pixels left of the anchor.
        popupWindow = new PopupWindow(popupView, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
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
        popupWindow.showAsDropDown(anchorView, -5, 0);
        popupWindow.setContentView(popupView);

        return popupWindow;
    }

    /**
     * Called on every resume; the master id comes from instituteID, which on the first resume is
     * still the intent value because the profile has not arrived.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.schoolProfilePage);     // module name
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeTutor);   //PAGE TYPE NAME
        appAnalyticData.setMasterid(String.valueOf(instituteID));    // Tutor Id
        appAnalyticData.setInTime(Utilities.getCurrentDataTime()); //in time
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this)); //APP VERSION
        String networkType = Utilities.getNetworkType(this);
        // getNetworkType must return a non-null string; WIFI is stored as is, MOBILE is replaced
        // by the finer class from getNetworkClass, and anything else is stored as NOT CONNECTED.
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * This stamps the out time and stores one row. It is called from onPause and also before
     * leaving for the review and rating paths, so one visit can store more than one row with
     * the same in time.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stores the visit record opened in onResume and then sends the page view with the tutor
        // id as a string.
        insertAnalyticRecord();
        Utilities utilities = new Utilities(mContext);
        utilities.setFirebaseAnalytics("TutorProfile","","" + instituteID,"",mContext); // Firebase analytics
    }

    /**
     * Toggles locally first, then sends the change with IsAdd and a tag notifySuccess matches.
     * Example: with isbookmarked false it becomes true, the filled icon shows, and the request
     * goes out with IsAdd "true" and tag AddTutorToBookMark.
     */
    private void add_removebookmark() {
        if (isbookmarked) {
            isbookmarked = false;
            bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            Map<String, String> mapauth = new HashMap<>();
            mapauth.put("TutorID", String.valueOf(instituteID));
            mapauth.put("IsAdd", "false");
            Logger.e("RemoveCentre", "nnnnn=====>" + mapauth);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToBookMark, mapauth, TutorProfileActivity.this, "RemoveTutorToBookMark", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else {
            isbookmarked = true;
            bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            Map<String, String> mapauth = new HashMap<>();
            mapauth.put("TutorID", String.valueOf(instituteID));
            mapauth.put("IsAdd", "true");
            Logger.e("AddCentre", "nnnnn=====>" + mapauth);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToBookMark, mapauth, TutorProfileActivity.this, "AddTutorToBookMark", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        }
    }


    /**
     * Hides the soft keyboard using the window token of the focused view, or of a new View when
     * nothing has focus; onCreate calls it before the layout has taken focus.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        // If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Only onFinish does work; onTick is empty, so the total time decides when the effect runs and
     * the interval does not matter. Type picks the effect: "left" shakes back with the static
     * icon, "right" moves to the right position and blinks a second later, and "right_blink"
     * starts the blinking image at once.
     */
    public class MyCount extends CountDownTimer {
        String Type;
        public MyCount(long millisInFuture, long countDownInterval, String mType) {
            super(millisInFuture, countDownInterval);
            Type=mType;
        }
        @Override
        public void onFinish() {

            if(Type.equalsIgnoreCase("left")){
                fabIconPosition = "left";
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.shake_left);
                animation.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(animation);
            }else   if(Type.equalsIgnoreCase("right")){
                // Clearing showFirstTime ends the intro window, so later clickLayout taps go
                // through the two-tap path instead of fetching compare data directly.
                fabIconPosition = "right";
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.shake_ideal);
                animation.setFillAfter(true);
                frame_fab.startAnimation(animation);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, 0);
                image_fabButton.setLayoutParams(layoutParams);
                showFirstTime = false;
                final Handler handler = new Handler();
                // The blinking image loads one second after the shake and only while
                // isMyActivityActive is true.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isMyActivityActive) {
                            Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                        }
                    }
                }, 1000);

            }else   if(Type.equalsIgnoreCase("right_blink")){
                Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
            }
        }
        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

}
