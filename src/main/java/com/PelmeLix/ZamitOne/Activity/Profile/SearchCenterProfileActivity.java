/*
 * Shows one coaching centre's profile and lets the user change its compare, bookmark and "my
 * centre" state. onCreate binds the views and wires the listeners, then posts the profile request
 * when mobile or Wi-Fi is connected. Every request names this activity as its IResult, so
 * notifySuccess and notifyError get each reply keyed by the request tag. The success branches fill
 * the sections or flip the matching flags. A floating compare button is animated by one MyCount
 * timer and the scroll listener, which share fabIconPosition, isScrolled and counter. Leaving the
 * screen copies the flags into static AppData fields, and analytics rows are stamped in onResume
 * and inserted in onPause.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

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

import com.PelmeLix.ZamitOne.Activity.ChangeAssociatedCentreActivity;
import com.PelmeLix.ZamitOne.Activity.ChangeCentreSubmitReviewActivity;
import com.PelmeLix.ZamitOne.Activity.CompareActivity.CompareNearByActivity;
import com.PelmeLix.ZamitOne.Activity.GraphLocation.GraphLocationActivity;
import com.PelmeLix.ZamitOne.Activity.OverAllCenterRatingActivity;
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
import com.android.volley.NetworkResponse;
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
 * Every network call passes a tag as the sixth UploadDocumentTest argument, and notifySuccess
 * branches on that tag. Most tags are the URL constant itself. The compare and bookmark calls use
 * their own words instead ("AddToFavourite", "RemoveCentreToBookMark" and so on), because adding
 * and removing post to one shared URL and the replies must still be told apart.
 */
public class SearchCenterProfileActivity extends Activity
        implements IResult, View.OnClickListener {
    public static SearchCenterProfileActivity searchCenterProfileActivity;
    /**
     * Filled from the intent only when CameFrom is "ChangeAssociatedSchool", and then sent as
     * "UserCentreID" in change-association requests. Because the field is static, a launch from
     * anywhere else keeps whatever value an earlier launch stored.
     */
    public static String UserInstituteId = "";
    /**
     * Shared by startHandler and emptied by removeCallbacksAndMessages(null) when compare data
     * arrives. The other delayed posts in this class each build a local Handler, so that clear
     * does not reach them.
     */
    public Handler handler = new Handler();
    RoleAddRemoveAdapter roleAddRemoveAdapter;
    TextView tv_facilities_header, tv_otherfacilities_header, tv_media_header, tv_school_address,
            tv_school_name, tv_evaluation_header, headquarterheader, tv_overall_perceptrion_rate,
            tv_overall_perception_text, tv_number_futureReadiness, tv_futureReadiness_text, tv_myschool,
            tv_contact_header, tv_school_mobileNumber, tv_school_mail, tv_school_website,
            tv_school_location, tv_about_header, tv_academia_header, tv_criticalinformation_header,
            tv_timings_header, tv_school_details, tv_number_review, tv_reviewText, tv_add, tv_share,
            tv_social_header, tv_facebook, tv_youtube, tv_twitter, tv_photos, tv_videos, tv_more_count, title,
            headquatertext, ownertext, ownername, establishedheading,
            establisheddate, head_mobileNumber, receptonistname, moretextmedia,
            tv_subjects, tv_subject_header, tv_viewAll, tv_compare;
    RelativeLayout mainschoolprofileactivity, relative_institute_review, clickLayout;
    CardView linear_about_layout, card_subject_layout, linear_contact_school, headquarterview,
            linear_media_layout, linear_social_layout, academia_layout, criticalinformation_layout,
            timings_layout, sportsfacillities_layout, otherfacillities_layout;
    LinearLayout establishedlayout, more_image, parent_layout, linear_addNew, linear_shareNew, linear_qualityPerception,
            linear_school_Review, linear_friSchool, linear_call_school, linear_mail_school,
            linear_website_school, linear_location_school, linear_addcompare,
            linear_bookmark, back_layout, linear_add, linear_photo_view, ownerlayout;
    ImageView bookmarkimage, school_image1, school_image2, school_image3, school_image4, school_image5, school_image6,
            img_overall_perceptrion_rate, img_number_futureReadiness, img_school, img_add, img_compare, imageViewAddCenter;
    ViewPager viewPager;
    /**
     * Only one MyCount is meant to be pending at a time. Each place that starts a new one cancels
     * the old one first, so a stale onFinish cannot flip fabIconPosition after a newer timer was
     * set. onDestroy cancels the last one.
     */
    MyCount counter;
    LoaderControl loaderControl;
    NestedScrollView scrollViewSchoolProfile;
    PopupWindow popupWindow;
    ImageView image_fabButton;
    FrameLayout frame_fab;
    /**
     * isadded means the centre is in the compare list, isaddCentre means it is the user's own
     * centre, and isbookmarked mirrors the bookmark icon. isFabClickable opens the second stage of
     * the two-tap compare button. The three "is...Desc/year/Owner" flags record which About rows
     * got content.
     */
    boolean isadded, isaddCentre, isbookmarked, iscentreDesc, isyearOfEstablishment, isOwnerName, isDefaultFaverate, isFabClickable;
    /**
     * showCompareIcon and showFirstTime are both set by checkCompareCount. showFirstTime is
     * cleared by the first button tap or when a "right" timer finishes, so only the first tap
     * after the shake opens the comparison directly.
     */
    boolean showCompareIcon = false;
    /**
     * Index of the next review page. The repeating timer built in notifySuccess advances it and
     * wraps it back to zero.
     */
    int count;
    boolean showFirstTime = false;
    /**
     * Backing list for MyPagesAdapter and the bound for the auto-advance timer. The adapter reads
     * it live, so its size at call time is the page count.
     */
    ArrayList<MyReviewsData> mArrayReviewSchool = new ArrayList<>();
    MyPagesAdapter adapter;
    Timer timer;
    ArrayList<SchoolMedia> mediaArrayList;
    String fromAdd;
    LayoutInflater inflater;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    String iamAId, overAllRateValue, qpOverAllRateValue, frOverAllRateValue, overAllRateImgValue, qpOverAllRateImgValue, frOverAllRateImgValue;
    Context mContext;
    Activity mactivity;
    boolean isRoleUpdated;
    int numberofcoloumn = 2;
    String calling_number = "", forRateReview;
    /**
     * Timestamps from SystemClock.elapsedRealtime, in milliseconds, used for debouncing.
     * mLastClickTime comes from the compare tap and is read by the scroll listener.
     * mScrollTimeFirst marks the first scroll event of a gesture. mLastClickTimeFirst drives the
     * 600 ms tap filter.
     */
    float mLastClickTime, mScrollTimeFirst, mLastClickTimeFirst;
    boolean isScrolled;
    /**
     * Either "left" (resting, shaken to the left, static icon) or "right" (after a "right" timer
     * finished, idle shake, blinking icon). The scroll listener picks which image to show from
     * this value.
     */
    String fabIconPosition = "left";
    String cameFrom = "";
    String contactperson, telephone, updateBoth, coachingOffered, subjectOffered;
    String address1 = "", address2 = "", locationName, email, webSite, webSiteDisplay;
    AppAnalyticData appAnalyticData;
    String instituteName, distance = "", distanceUnit = "";
    ArrayList<UserRole> mArrayChildList;
    ArrayList<String> iamAIDList;
    ArrayList<Role> roleArrayList;
    ArrayList<UserRole> userRoleArrayList;
    int instituteID, mposition;
    String mStringIamAID, mStringImageUrl;
    String centreIDForRefresh;
    long milliSecond = 3000;
    String cityName;
    int compareCount;
    double lattitude, longitude, centrelattitude, centrelongitude;
    boolean statusMyCentre, isMyActivityActive, isCompareCalled, isNOtAssociateSchool, stopAnimOnScroll;


    /**
     * Precondition: the intent must carry a non-null "CameFrom" string, because it is dereferenced
     * directly here and again in the review listener. The shared preferences must also hold
     * coordinates that Double.parseDouble accepts, or NumberFormatException ends onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_profile);
        hideKeyboard(this);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        mContext = this;
        mactivity = SearchCenterProfileActivity.this;
        searchCenterProfileActivity = SearchCenterProfileActivity.this;
        isMyActivityActive = true;

        // The three faces are loaded once and reused for every label. roboto_regular is also
        // handed to each UploadDocumentTest and alert dialog.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");

        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(SearchCenterProfileActivity.this).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(SearchCenterProfileActivity.this).getUserLongitude());
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A first Timer exists so that notifySuccess can always cancel it before building a new
        // one.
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
        img_overall_perceptrion_rate = findViewById(R.id.img_overall_perceptrion_rate);
        tv_overall_perceptrion_rate = findViewById(R.id.tv_overall_perceptrion_rate);
        tv_overall_perceptrion_rate.setTypeface(roboto_mediumbold);
        tv_overall_perception_text = findViewById(R.id.tv_overall_perception_text);
        tv_subject_header = findViewById(R.id.tv_subject_header);
        tv_subjects = findViewById(R.id.tv_subjects);
        tv_overall_perception_text.setTypeface(roboto_regular);
        img_number_futureReadiness = findViewById(R.id.img_number_futureReadiness);
        tv_number_futureReadiness = findViewById(R.id.tv_number_futureReadiness);
        tv_futureReadiness_text = findViewById(R.id.tv_futureReadiness_text);


        tv_contact_header = findViewById(R.id.tv_contact_header);
        tv_school_mobileNumber = findViewById(R.id.tv_school_mobileNumber);
        tv_school_mail = findViewById(R.id.tv_school_mail);
        tv_school_website = findViewById(R.id.tv_school_website);
        tv_school_location = findViewById(R.id.tv_school_location);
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

        back_layout = findViewById(R.id.back_layout);
        linear_social_layout = findViewById(R.id.linear_social_layout);

        card_subject_layout = findViewById(R.id.card_subject_layout);
        title = findViewById(R.id.title);
        // These header texts override whatever the shared layout shows, so the same layout can
        // serve centres.
        title.setText("Centre Profile");
        tv_criticalinformation_header.setText("Additional Information");
        title.setTypeface(roboto_mediumbold);
        tv_viewAll.setTypeface(roboto_mediumbold);
        tv_subjects.setTypeface(roboto_regular);
        parent_layout = findViewById(R.id.parent_layout);
        linear_addNew = findViewById(R.id.linear_addNew);
        linear_shareNew = findViewById(R.id.linear_shareNew);
        linear_qualityPerception = findViewById(R.id.linear_qualityPerception);
        linear_school_Review = findViewById(R.id.linear_school_Review);
        linear_friSchool = findViewById(R.id.linear_friSchool);

        relative_institute_review = (RelativeLayout) findViewById(R.id.relative_institute_review);
        linear_about_layout = findViewById(R.id.linear_about_layout);
        linear_contact_school = findViewById(R.id.linear_contact_school);
        headquarterview = findViewById(R.id.headquarterview);
        linear_call_school = findViewById(R.id.linear_call_school);
        linear_mail_school = findViewById(R.id.linear_mail_school);
        linear_website_school = findViewById(R.id.linear_website_school);
        linear_location_school = findViewById(R.id.linear_location_school);
        ownerlayout = findViewById(R.id.ownerlayout);
        linear_bookmark = findViewById(R.id.linear_bookmark);
        linear_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add_removebookmark();
            }
        });
        linear_photo_view = findViewById(R.id.linear_photo_view);
        mainschoolprofileactivity = findViewById(R.id.mainschoolprofileactivity);
        clickLayout = findViewById(R.id.clickLayout);
        // Covers the root layout. getSchoolDetail starts it, and both IResult callbacks stop it on
        // any reply, so compare or bookmark replies also hide a loader still shown for the
        // profile.
        loaderControl = new LoaderControl(SearchCenterProfileActivity.this, mainschoolprofileactivity);
        more_image = findViewById(R.id.more_image);
        school_image1 = findViewById(R.id.school_image1);
        school_image2 = findViewById(R.id.school_image2);
        school_image3 = findViewById(R.id.school_image3);
        school_image4 = findViewById(R.id.school_image4);
        school_image5 = findViewById(R.id.school_image5);
        school_image6 = findViewById(R.id.school_image6);
        bookmarkimage = findViewById(R.id.bookmarkimage);
        establishedlayout = findViewById(R.id.establishedlayout);
        establishedheading = findViewById(R.id.tv_established);
        establisheddate = findViewById(R.id.tv_established_date);
        ownertext = findViewById(R.id.ownertext);
        ownername = findViewById(R.id.ownername);


        establishedheading.setTypeface(roboto_regular);
        establisheddate.setTypeface(roboto_mediumbold);
        ownertext.setTypeface(roboto_regular);
        ownername.setTypeface(roboto_mediumbold);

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
        tv_subject_header.setTypeface(roboto_mediumbold);


        tv_add.setTypeface(roboto_regular);
        tv_share.setTypeface(roboto_regular);
        receptonistname = (TextView) findViewById(R.id.receptonistname);
        receptonistname.setTypeface(roboto_regular);

        linear_addcompare = (LinearLayout) findViewById(R.id.linear_addcompare);
        tv_compare = (TextView) findViewById(R.id.tv_compare);
        tv_compare.setTypeface(roboto_regular);

        linear_add = (LinearLayout) findViewById(R.id.linear_add);
        tv_myschool = findViewById(R.id.tv_myschool);
        tv_myschool.setTypeface(roboto_regular);
        // Default label until the profile reply says whether this is the user's centre.
        tv_myschool.setText("Switch Centre");
        // The compare button stays hidden until a reply reports a compareCount above zero.
        frame_fab.setVisibility(View.GONE);
        academia_layout = findViewById(R.id.academia_layout);
        criticalinformation_layout = findViewById(R.id.criticalinformation_layout);
        timings_layout = findViewById(R.id.timings_layout);
        sportsfacillities_layout = findViewById(R.id.sportsfacillities_layout);
        otherfacillities_layout = findViewById(R.id.otherfacillities_layout);
        linear_media_layout = findViewById(R.id.linear_media_layout);
        // Slots one to five are routed to onClick(View), which opens the slide dialog at that
        // slot's index. Slot six has its own listener that opens the full media list.
        school_image1.setOnClickListener(this);
        school_image2.setOnClickListener(this);
        school_image3.setOnClickListener(this);
        school_image4.setOnClickListener(this);
        school_image5.setOnClickListener(this);
        // Hidden until a successful profile reply, so an offline start or a failed request leaves
        // an empty screen.
        parent_layout.setVisibility(View.GONE);

        viewPager = findViewById(R.id.view_pager);
        // Starts with the empty review list. notifySuccess installs a fresh adapter once data is
        // loaded.
        viewPager.setAdapter(new MyPagesAdapter(SearchCenterProfileActivity.this));

        // Defaults to 0 when the extra is missing. The profile reply later replaces it with the
        // server's centreID, and every later request uses that value.
        instituteID = getIntent().getIntExtra("instituteID", 0);
        cameFrom = getIntent().getStringExtra("CameFrom");
        // centreIDForRefresh stays null in every other launch, so the review screen and the
        // change-association broadcast receive null then.
        if (cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")) {
            centreIDForRefresh = getIntent().getStringExtra("centreIDForRefresh");
            UserInstituteId = getIntent().getStringExtra("UserInstituteId");
        }
        // Only the legacy per-type NetworkInfo entries for mobile and Wi-Fi are checked. Any other
        // transport counts as offline here.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without mobile or Wi-Fi connected only a toast is shown: no request is sent and
        // parent_layout stays hidden.
        if ((cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) ||
                (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED)) {
            getSchoolDetail();

        } else {
            ToastMessage.showToast(SearchCenterProfileActivity.this, getString(R.string.network_msg));
        }

        // Same exit as onBackPressed, but reached by touching the back area. It publishes compare,
        // my-centre and bookmark state to AppData for the previous screen and slides out. It does
        // not set changesInCntreProfile.
        back_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppData.refreshCenterData = true;
                AppData.refreshCompare = isadded;
                AppData.refreshMyCentre = isaddCentre;
                AppData.refreshBookmark = isbookmarked;
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                // Returning false leaves the touch unconsumed, but finish() has already run on the
                // first event delivered, normally the touch-down. The exit therefore happens on
                // press, not on release.
                return false;
            }
        });

        // Two-phase handling per gesture. The first event after isScrolled was reset records the
        // time and settles the timer. Events in the next 500 ms are ignored. Later events swap the
        // button image by direction and restart a short blink timer.
        scrollViewSchoolProfile.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scroll events within 200 ms of the last recorded compare tap are dropped, so the
                // page movement a tap can cause does not restart the animation.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }
                Logger.e("isScrolled", isScrolled + "");
                // isScrolled is cleared by checkCompareCount, by a first-stage tap and in
                // onResume. Only the first event after one of those takes this branch.
                if (!isScrolled) {
                    mScrollTimeFirst = SystemClock.elapsedRealtime();
                    Logger.e("threadStopp SCROLL_STATE_DRAGGING", "SCROLL_STATE_DRAGGING");
                    isScrolled = true;
                    Logger.e("counter", "counter");
                    if (counter != null) {
                        counter.cancel();
                    }
                    Logger.e("fabIconPosition", fabIconPosition + "");
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        fabIconPosition = "right";

                        Handler handler = new Handler();
                        // Checks isMyActivityActive because onStop and onDestroy clear it, and
                        // Glide rejects a load started for a destroyed activity.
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
                        // In the "left" state this schedules a 100 ms "right" timer, so the button
                        // moves to its idle blinking state soon after scrolling begins.
                        stopHandler();
                    }

                } else {
                    // Ignores events for 500 ms after the first one, so the direction icons do not
                    // flicker at the start of a fling.
                    if ((SystemClock.elapsedRealtime() - mScrollTimeFirst) < 500) {
                        return;
                    }

                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        // Direction comes from comparing the two offsets. For example, oldScrollY
                        // 120 and scrollY 180 pick the scroll-up image, and a drop back to 90
                        // picks the scroll-down image. Equal offsets count as downward movement.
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
                        // Restarted on every event, so the blinking image only returns one second
                        // after the last scroll event. Events at 0.6, 0.8 and 1.0 s make it fire
                        // at about 2.0 s. The 500 ms interval has no effect because onTick is
                        // empty.
                        counter = new MyCount(1000, 500, "right_blink");
                        counter.start();

                    } else {
                        // In the "left" state the static compare icon stays, whatever the
                        // direction.
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    }
                }
            }
        });

        // Right after checkCompareCount (showFirstTime) one tap opens the comparison. Otherwise
        // the first tap shakes the button and arms isFabClickable after 200 ms. A second tap at
        // least 600 ms later, while showCompareIcon is set, fetches the compare data.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches directly and clears the flag, so later taps go through the two-tap path.
                if (showFirstTime) {

                    showFirstTime = false;
                    getCentreCompareData();
                } else {
                    isCompareCalled = false;
                    Logger.e("ButtonListener Time    ", "  return ");
                    // Drops taps within 600 ms of the last accepted one. For example, a first tap
                    // at 0 ms and another at 400 ms leave the second ignored, while a tap at 1000
                    // ms reaches the isFabClickable branch.
                    if ((SystemClock.elapsedRealtime() - mLastClickTimeFirst) < 600) {
                        Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                        return;
                    }
                    mLastClickTimeFirst = SystemClock.elapsedRealtime();

                    stopAnimOnScroll = true;
                    Logger.e("isFabClickable  =============>    ", isFabClickable + "");
                    // The flag is set through a 200 ms delayed post rather than directly. If it
                    // were set directly, the check just below would run in this same call and one
                    // tap would both shake and fetch.
                    if (!isFabClickable) {
                        isScrolled = false;
                        Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);

                        Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.shake_left);
                        anim.setFillAfter(true);
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                        frame_fab.startAnimation(anim);
                        fabIconPosition = "left";
                        if (counter != null) {
                            counter.cancel();
                        }
                        // If no second tap arrives, this timer finishes after five seconds and
                        // moves the button to its "right" idle state.
                        counter = new MyCount(5000, 1000, "right");
                        counter.start();
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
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
                            // A one-second "right" timer replaces the five-second one, so the
                            // button settles soon after the comparison opens.
                            counter = new MyCount(1000, 1000, "right");
                            counter.start();
                            isCompareCalled = true;
                            getCentreCompareData();
                        }
                        // Cleared even when showCompareIcon is false, so each later tap starts
                        // again at the shake stage.
                        isFabClickable = false;
                    }
                    // Nothing follows this check, so its only effect is that mLastClickTime moves
                    // at most once every three seconds. The scroll listener reads that stamp for
                    // its 200 ms filter.
                    if ((SystemClock.elapsedRealtime() - mLastClickTime) < 3000) {
                        Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();


                }
            }
        });


        linear_school_Review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ss = getIntent().getStringExtra("CameFrom");

                // When this screen was opened from the review screen, finishing returns to it
                // instead of stacking a second review screen.
                if (ss.equalsIgnoreCase("SubmitReviewActivity")) {

                    finish();
                } else {
                    // Disabled for 200 ms so a fast double tap cannot start the review screen
                    // twice. The same pattern guards the rating link.
                    linear_school_Review.setClickable(false);
                    // Writes an analytics row before leaving. onPause then writes another one for
                    // the same visit.
                    insertAnalyticRecord();
                    Intent intent = new Intent(view.getContext(), ChangeCentreSubmitReviewActivity.class);
                    intent.putExtra("CentreID", instituteID);
                    // Null unless the screen was opened with CameFrom "ChangeAssociatedSchool".
                    intent.putExtra("centreIDForRefresh", centreIDForRefresh);
                    view.getContext().startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    Handler handler = new Handler();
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
            public void onClick(View view) {
                String number = calling_number;
                // Without CALL_PHONE, the tap only asks for it, together with fine location, under
                // request code 123, and no call is placed. The user has to tap again after
                // granting.
                if (ContextCompat.checkSelfPermission(mContext,
                        android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{android.Manifest.permission.CALL_PHONE,
                            android.Manifest.permission.ACCESS_FINE_LOCATION}, 123);
                } else {


                    // calling_number is "" until a reply picks a number, and it holds the literal
                    // "null" when a number field was JSON null. The dial uses only the part before
                    // the first comma, so "111,222" dials 111.
                    if (number.equalsIgnoreCase("null")) {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");
                    } else {
                        String numbers[] = number.split("\\,");
                        mContext.startActivity(new Intent(Intent.ACTION_CALL)
                                .setData(Uri.parse("tel: " + numbers[0] + "  ")));
                    }

                }

            }
        });


        linear_mail_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is read back from the label, so it is whatever notifySuccess last
                // displayed.
                String to = tv_school_mail.getText().toString();
                if (!to.contains("not")) {
                    Intent email = new Intent(Intent.ACTION_SENDTO);
                    email.setData(Uri.parse("mailto:")); // only email apps should handle this
                    email.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
                    email.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    email.putExtra(Intent.EXTRA_TEXT, "Mail text");
                    v.getContext().startActivity(Intent.createChooser(email, "Send your email in:"));

                }
            }
        });
        linear_website_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens the link only when the value has an http: or https: scheme. Before the
                    // profile reply, webSite is null and the resulting exception is caught here,
                    // as is a missing browser.
                    if (webSite.contains("http:") || webSite.contains("https:")) {
                        Uri uri = Uri.parse(webSite);
                        Intent web = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(web);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        linear_location_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SearchCenterProfileActivity.this, GraphLocationActivity.class);
                // The id is passed as a String and the type as "Centre", so the location screen
                // can serve other kinds of institutes.
                intent.putExtra("Id", "" + instituteID);
                intent.putExtra("type", "Centre");
                startActivity(intent);
            }
        });

        img_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mStringImageUrl is null until the profile reply arrives.
                SwipImageDialog.openDialog(mContext, mStringImageUrl);
            }
        });
        school_image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchCenterProfileActivity.this, SchoolMoreImagesActivity.class);
                // mediaArrayList is null until a reply with centreMedia arrives, and it is
                // replaced on every refresh.
                intent.putExtra("mediaList", mediaArrayList);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });

        linear_shareNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields come from the last profile reply, and the contact name is read from
                // the receptionist label's text. Before the reply these values are null.
                ShareOptions.callSchoolShare(mContext, telephone, email, receptonistname.getText().toString(),
                        instituteName, telephone, cityName, contactperson, overAllRateValue, "Centre");

            }
        });

        linear_addNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromAdd = "addSchoolSkip";
                // The returned window is stored so the popup's own buttons can dismiss it.
                popupWindow = popupWindowAddRemove(v);
            }
        });

        linear_qualityPerception.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_qualityPerception.setClickable(false);
                insertAnalyticRecord();
                Intent intent = new Intent(v.getContext(), OverAllCenterRatingActivity.class);
                intent.putExtra("instituteID", instituteID);
                v.getContext().startActivity(intent);


                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        linear_qualityPerception.setClickable(true);
                    }
                }, 200);

            }
        });

        // Both flags go as the strings "false", not as booleans.
        tv_viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchCenterProfileActivity.this, SubmitReviewCenterActivity.class);
                intent.putExtra("CentreID", instituteID);
                intent.putExtra("reviewDone", "false");
                intent.putExtra("rateDone", "false");
                startActivity(intent);
            }
        });
        linear_addcompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isadded flips only in notifySuccess after the server confirms, so the label and
                // the request chosen here follow the last confirmed state.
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
                // The three cases: when launched to switch centres, the current centre
                // (UserInstituteId) is replaced with this one. When this is already the user's
                // centre, the association is removed with UserCentreID "0". Otherwise the centre
                // is added with IsAdd "true". These calls use the "CentreID" key, while the
                // profile and compare calls send "centreID".
                if (cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")) {
                    Map<String, String> request = new HashMap<>();
                    request.put("CentreID", String.valueOf(instituteID));
                    request.put("UserCentreID", UserInstituteId);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ChangeAssociateCentre, request, SearchCenterProfileActivity.this,
                            URL_Constant.ChangeAssociateCentre, (ZamitSharedPref.getInstance(mContext).getToken())).postUserRequest();
                } else {
                    if (isaddCentre) {
                        Map<String, String> request = new HashMap<>();
                        request.put("CentreID", String.valueOf(instituteID));
                        request.put("UserCentreID", "0");
                        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveAssociateCentreProfile, request,
                                SearchCenterProfileActivity.this,
                                URL_Constant.RemoveAssociateCentreProfile, (ZamitSharedPref.getInstance(mContext).getToken())).postUserRequest();
                    } else {
                        Map<String, String> request = new HashMap<>();
                        request.put("CentreID", String.valueOf(instituteID));
                        request.put("IsAdd", "true");

                        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateCentre, request, SearchCenterProfileActivity.this,
                                URL_Constant.AddAssociateCentre, (ZamitSharedPref.getInstance(mContext).getToken())).postUserRequest();
                    }
                }
            }
        });
        SearchCenterProfileActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Acts only in the "left" state. A 100 ms lifetime is shorter than the 1000 ms interval, so
     * onFinish runs after about 100 ms with no tick.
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
     * Uses the shared handler, so anything posted here is dropped when compare data arrives.
     */
    public void startHandler(Runnable runnable, long time) {
        Logger.e("threadStart", "threadStart");
        handler.postDelayed(runnable, time);
    }

    private void getCentreCompareData() {
        // A GET with no parameters. The token alone identifies the user's compare list, and the
        // reply comes back under the URL constant as its tag.
        HashMap<String, String> requestParams = new HashMap<>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareCentres
                , requestParams, SearchCenterProfileActivity.this, URL_Constant.GetCompareCentres,
                (ZamitSharedPref.getInstance(mContext).getToken())).getUserRequest();


    }


    /**
     * Publishes this screen's compare, my-centre and bookmark state through AppData before
     * closing.
     */
    @Override
    public void onBackPressed() {
        AppData.refreshCenterData = true;
        AppData.changesInCntreProfile = true;
        AppData.refreshCompare = isadded;
        AppData.refreshMyCentre = isaddCentre;
        AppData.refreshBookmark = isbookmarked;
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    private void getUserIamAListForRate() {
        Map<String, Object> request = new HashMap<>();


    }

    /**
     * Called from onCreate, from onResume (twice when both refresh flags are set) and from update.
     * Each reply re-renders every section and replaces the review timer.
     */
    private void getSchoolDetail() {
        loaderControl.start();
        Map<String, String> request = new HashMap<>();
        request.put("centreID", String.valueOf(instituteID));
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CentreProfile, request, SearchCenterProfileActivity.this,
                URL_Constant.CentreProfile, (ZamitSharedPref.getInstance(mContext).getToken())).postUserRequest();

    }

    /**
     * The tag "AddToFavourite" differs from the URL, so notifySuccess can tell this reply from a
     * removal sent to the same endpoint.
     */
    private void addSchool() {
        Map<String, String> request = new HashMap<>();
        request.put("centreID", String.valueOf(instituteID));
        request.put("IsAdd", "true");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveCentreToCompare, request, SearchCenterProfileActivity.this,
                "AddToFavourite", (ZamitSharedPref.getInstance(mContext).getToken())).postUserRequest();

    }

    private void removeSchool() {
        Map<String, String> request = new HashMap<>();
        request.put("centreID", String.valueOf(instituteID));
        request.put("IsAdd", "false");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveCentreToCompare, request, SearchCenterProfileActivity.this,
                "RemoveFavourite", (ZamitSharedPref.getInstance(mContext).getToken())).postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Stopped before dispatch, so any reply, including a JSON failure, hides the loader.
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CentreProfile)) {
                // Each branch acts only when "success" is true, and a false result is ignored
                // without a message. A JSONException, such as a missing key, is caught at the end
                // and leaves the sections filled up to that point.
                if (response.getBoolean("success")) {
                    parent_layout.setVisibility(View.VISIBLE);
                    JSONObject dataResponse = response.getJSONObject("data");
                    // statusMyCentre is only ever set true here. A later reply saying otherwise
                    // leaves it true.
                    if (dataResponse.getBoolean("isMyCentre")) {
                        isaddCentre = true;
                        tv_myschool.setText("My Centre");
                        imageViewAddCenter.setImageResource(R.mipmap.addicon_filled);
                        statusMyCentre = true;
                    } else {
                        isaddCentre = false;
                        tv_myschool.setText("Switch Centre");
                        imageViewAddCenter.setImageResource(R.mipmap.switch_school);
                    }
                    if (dataResponse.getBoolean("isAddToCompare")) {
                        isadded = true;
                        tv_compare.setText("Remove");
                        img_compare.setBackgroundResource(R.mipmap.compare_filled);

                    } else {
                        isadded = false;
                        tv_compare.setText("Compare");
                        img_compare.setBackgroundResource(R.mipmap.v_adaptercompare);

                    }
                    // AppData.showCompareCentreIcon passes the button state on to other screens.
                    // With a non-zero count, checkCompareCount also starts the shake and the
                    // five-second timer.
                    compareCount = dataResponse.getInt("compareCount");
                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareCentreIcon = false;
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareCentreIcon = true;
                        checkCompareCount();
                    }

                    // Overwrites the id from the intent, so later requests and analytics use the
                    // server's value.
                    instituteID = dataResponse.getInt("centreID");
                    instituteName = dataResponse.getString("centreName");
                    mStringImageUrl = dataResponse.getString("profilePic");
                    address1 = dataResponse.getString("centreAddress1");
                    address2 = dataResponse.getString("centreAddress2");

                    locationName = dataResponse.getString("locationName");
                    cityName = dataResponse.getString("cityName");
                    String stateName = dataResponse.getString("stateName");
                    String countryName = dataResponse.getString("countryName");
                    String pinCode = dataResponse.getString("pinCode");
                    String headQuarter = dataResponse.getString("headOffice");
                    email = dataResponse.getString("emailID");
                    webSite = dataResponse.getString("website");
                    webSiteDisplay = dataResponse.getString("webSiteDisplay");
                    String countryCode = dataResponse.getString("countryCode");
                    // With the Android org.json library, getString on a JSON null returns the text
                    // "null". That is why the code below compares against "null" as well as
                    // checking isNull.
                    telephone = dataResponse.getString("contactPhoneNo");
                    String mobileNo = dataResponse.getString("contactMobileNo");
                    coachingOffered = dataResponse.getString("coachingOffered");
                    subjectOffered = dataResponse.getString("subjectOffered");
                    centrelattitude = dataResponse.getDouble("latitude");
                    centrelongitude = dataResponse.getDouble("longitude");

                    String reviewCount = dataResponse.getString("reviewCount");
                    String centreDesc = dataResponse.getString("centreDesc");
                    overAllRateValue = dataResponse.getString("overAllRateValue");
                    overAllRateImgValue = dataResponse.getString("overAllRateImgValue");
                    isDefaultFaverate = dataResponse.getBoolean("isAddToCompare");
                    isbookmarked = dataResponse.getBoolean("isBookmarked");
                    if (isbookmarked) {
                        bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                    } else {
                        bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                    }

                    if (dataResponse.getBoolean("isAddToCompare")) {
                        isadded = true;
                        tv_compare.setText("Remove");
                    } else {
                        isadded = false;
                        tv_compare.setText("Compare");
                    }
                    // The visibility set here is overwritten by the number selection further down,
                    // which decides the final state of the call row.
                    if (!dataResponse.isNull("contactPhoneNo")) {
                        if (telephone.trim().length() > 0) {
                            linear_call_school.setVisibility(View.VISIBLE);
                        } else {
                            linear_call_school.setVisibility(View.GONE);
                        }
                    } else {
                        linear_call_school.setVisibility(View.GONE);
                    }

                    if (!dataResponse.isNull("contactName")) {
                        String contactName = dataResponse.getString("contactName");
                        // contactperson feeds the share text. The label gets the name even while
                        // hidden, because the share action reads the label's text.
                        contactperson = contactName;
                        if (contactName.trim().length() > 0) {
                            receptonistname.setVisibility(View.GONE);
                            receptonistname.setText(contactName);
                        } else {
                            receptonistname.setVisibility(View.GONE);
                        }
                    } else {
                        receptonistname.setVisibility(View.GONE);
                    }

                    if (!dataResponse.isNull("headOffice")) {
                        if (dataResponse.getString("headOffice").equalsIgnoreCase("")) {
                            headquarterview.setVisibility(View.GONE);
                        } else {
                            headquarterview.setVisibility(View.GONE);
                            headquatertext.setText(headQuarter);
                        }
                        // The mobile number goes into the head-office row whenever headOffice is
                        // not null.
                        if (!dataResponse.getString("contactMobileNo").equalsIgnoreCase("")) {

                            head_mobileNumber.setText(mobileNo);
                        }
                    } else {
                        headquarterview.setVisibility(View.GONE);
                    }

                    // isOwnerName, isyearOfEstablishment and iscentreDesc record whether each
                    // About row got content.
                    if (!dataResponse.isNull("ownerName")) {
                        String ownerName = dataResponse.getString("ownerName");
                        if (ownerName.trim().length() > 0) {
                            ownerlayout.setVisibility(View.VISIBLE);
                            ownername.setText(ownerName);
                            isOwnerName = true;
                        } else {
                            ownerlayout.setVisibility(View.GONE);
                            isOwnerName = false;
                        }
                    } else {
                        ownerlayout.setVisibility(View.GONE);
                        isOwnerName = false;
                    }

                    if (!dataResponse.isNull("yearOfEstablishment")) {
                        String yearOfEstablishment = dataResponse.getString("yearOfEstablishment");
                        if (yearOfEstablishment.trim().length() > 0) {
                            establishedlayout.setVisibility(View.VISIBLE);
                            establisheddate.setText(yearOfEstablishment);
                            isyearOfEstablishment = true;
                        } else {
                            establishedlayout.setVisibility(View.GONE);
                            isyearOfEstablishment = false;
                        }
                    } else {
                        establishedlayout.setVisibility(View.GONE);
                        isyearOfEstablishment = false;
                    }

                    if (!dataResponse.isNull("centreDesc")) {
                        String centredesc = dataResponse.getString("centreDesc");
                        if (centredesc.trim().length() > 0) {
                            tv_school_details.setVisibility(View.VISIBLE);
                            tv_school_details.setText(centredesc);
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

                    // Only switches to "More" and is never switched back in this method, so a
                    // later reply with isAddToCompare false keeps the earlier text.
                    if (dataResponse.getBoolean("isAddToCompare")) {
                        tv_add.setText("More");
                        img_add.setImageResource(R.mipmap.v_more);
                    }
                    tv_school_name.setText(instituteName);
                    String studentFirstNumber = dataResponse.getString("contactPhoneNo");
                    String studentSecondNumber = dataResponse.getString("contactMobileNo");

                    // The mobile number is preferred over the landline for calling. For example,
                    // mobile "null" and phone "222" make calling_number "222" and show the row.
                    // When neither is usable, the row is hidden.
                    if (studentSecondNumber != null && !studentSecondNumber.trim().equalsIgnoreCase("")
                            && !studentSecondNumber.equalsIgnoreCase("null")) {
                        calling_number = studentSecondNumber;

                        linear_call_school.setVisibility(View.VISIBLE);
                    } else if (studentFirstNumber != null && !studentFirstNumber.trim().equalsIgnoreCase("") &&
                            !studentFirstNumber.equalsIgnoreCase("null")) {
                        calling_number = studentFirstNumber;
                        linear_call_school.setVisibility(View.VISIBLE);
                    } else {
                        linear_call_school.setVisibility(View.GONE);
                    }

                    // Both usable numbers are displayed as "mobile,phone", for example "111,222".
                    // The call button then dials only the part before the comma.
                    if (studentFirstNumber.length() > 0 && !studentFirstNumber.equalsIgnoreCase("null") &&
                            studentSecondNumber.length() > 0 && !studentSecondNumber.equalsIgnoreCase("null")) {
                        tv_school_mobileNumber.setText(studentSecondNumber + "," + studentFirstNumber);
                    } else if (studentFirstNumber.length() > 0 && !studentFirstNumber.equalsIgnoreCase("null")) {
                        tv_school_mobileNumber.setText(studentFirstNumber);
                    } else if (studentSecondNumber.length() > 0 && !studentSecondNumber.equalsIgnoreCase("null")) {
                        tv_school_mobileNumber.setText(studentSecondNumber);
                    }

                    // A missing, blank or "null" address shows the not-available string instead.
                    if (email != null && email.trim().length() > 0 && !email.equalsIgnoreCase("null")) {
                        tv_school_mail.setText(email);
                    } else {
                        tv_school_mail.setText(getString(R.string.notavailable));
                    }

                    tv_school_website.setText(webSiteDisplay);
                    tv_number_review.setText(reviewCount);
                    new LoadImage().execute(mStringImageUrl);
                    Glide.with(mContext)
                            .load(mStringImageUrl)
                            .into(img_school);

                    // Built from the JSON null checks, not from the "null" text. A null city with
                    // state "Goa" gives ", Goa". A city with a null state gives just the city.
                    String schooladdress = "";
                    if (!dataResponse.isNull("cityName")) {
                        schooladdress = cityName;
                    }
                    if (!dataResponse.isNull("stateName")) {
                        schooladdress = schooladdress + ", " + stateName;
                    }

                    if (!schooladdress.trim().equalsIgnoreCase("")) {
                        tv_school_address.setText(schooladdress);
                    } else {
                        // A single space instead of empty text, so the label keeps its line
                        // height.
                        tv_school_address.setText(" ");
                    }

                    // Each part is skipped only when it is the text "null", and it is followed by
                    // ", ". For example, address1 "12 Road", address2 null, location "Park", city
                    // "Pune", pin "411001", state "MH", country "India" give "12 Road, Park, Pune,
                    // 411001, MH, India". An empty part still adds its separator, which is why the
                    // result goes through CleanCommas.
                    String address = "";
                    if (!address1.trim().equalsIgnoreCase("null")) {
                        address = address1 + ", ";
                    }
                    if (!address2.trim().equalsIgnoreCase("null")) {
                        address = address + address2 + ", ";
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

                    address = new CleanCommas().cleanUpCommas(address);
                    tv_school_location.setText(address);
                    if (!address.trim().equalsIgnoreCase("")) {
                        tv_school_location.setText(address);
                        linear_location_school.setVisibility(View.VISIBLE);
                    } else {
                        linear_location_school.setVisibility(View.GONE);
                    }

                    // The card depends on the "offerings" key being non-null, but it shows
                    // subjectOffered, which was read earlier whether or not offerings exists.
                    if (!dataResponse.isNull("offerings")) {
                        if (subjectOffered.trim().length() > 0) {
                            card_subject_layout.setVisibility(View.VISIBLE);
                            tv_subjects.setText(subjectOffered);
                        } else {
                            card_subject_layout.setVisibility(View.GONE);
                        }
                    } else {
                        card_subject_layout.setVisibility(View.GONE);
                    }

                    if (!dataResponse.isNull("centreMedia")) {
                        linear_media_layout.setVisibility(View.VISIBLE);
                        JSONArray mediaArray = dataResponse.getJSONArray("centreMedia");
                        mediaArrayList = new ArrayList<SchoolMedia>();

                        // Up to five thumbnails are filled in order, and the unused slots are
                        // hidden. An empty array hides the whole media card.
                        if (mediaArray.length() > 0) {
                            for (int i = 0; i < mediaArray.length(); i++) {
                                SchoolMedia mediaDetail = new SchoolMedia();
                                JSONObject mediaDetails = mediaArray.getJSONObject(i);

                                mediaDetail.setMediaID(mediaDetails.getString("cenMediaID"));
                                mediaDetail.setMediaType(mediaDetails.getString("mediaType"));
                                mediaDetail.setMediaURL(mediaDetails.getString("mediaURL"));

                                mediaArrayList.add(mediaDetail);
                            }
                            if (mediaArrayList.size() == 1) {
                                Glide.with(mContext)
                                        .load(mediaArrayList.get(0).getMediaURL())
                                        .into(school_image1);
                                school_image2.setVisibility(View.GONE);
                                school_image3.setVisibility(View.GONE);
                                school_image4.setVisibility(View.GONE);
                                school_image5.setVisibility(View.GONE);
                            } else if (mediaArrayList.size() == 2) {
                                Glide.with(mContext)
                                        .load(mediaArrayList.get(0).getMediaURL())
                                        .into(school_image1);

                                Glide.with(mContext)
                                        .load(mediaArrayList.get(1).getMediaURL())
                                        .into(school_image2);

                                school_image3.setVisibility(View.GONE);
                                school_image4.setVisibility(View.GONE);
                                school_image5.setVisibility(View.GONE);
                            } else if (mediaArrayList.size() == 3) {
                                Glide.with(mContext)
                                        .load(mediaArrayList.get(0).getMediaURL())
                                        .into(school_image1);

                                Glide.with(mContext)
                                        .load(mediaArrayList.get(1).getMediaURL())
                                        .into(school_image2);

                                Glide.with(mContext)
                                        .load(mediaArrayList.get(2).getMediaURL())
                                        .into(school_image3);

                                school_image4.setVisibility(View.GONE);
                                school_image5.setVisibility(View.GONE);
                            } else if (mediaArrayList.size() == 4) {
                                Glide.with(mContext)
                                        .load(mediaArrayList.get(0).getMediaURL())
                                        .into(school_image1);

                                Glide.with(mContext)
                                        .load(mediaArrayList.get(1).getMediaURL())
                                        .into(school_image2);

                                Glide.with(mContext)
                                        .load(mediaArrayList.get(2).getMediaURL())
                                        .into(school_image3);

                                Glide.with(mContext)
                                        .load(mediaArrayList.get(3).getMediaURL())
                                        .into(school_image4);
                                school_image5.setVisibility(View.GONE);
                            } else if (mediaArrayList.size() == 5) {
                                Glide.with(mContext)
                                        .load(mediaArrayList.get(0).getMediaURL())
                                        .into(school_image1);

                                Glide.with(mContext)
                                        .load(mediaArrayList.get(1).getMediaURL())
                                        .into(school_image2);

                                Glide.with(mContext)
                                        .load(mediaArrayList.get(2).getMediaURL())
                                        .into(school_image3);


                                Glide.with(mContext)
                                        .load(mediaArrayList.get(3).getMediaURL())
                                        .into(school_image4);


                                Glide.with(mContext)
                                        .load(mediaArrayList.get(4).getMediaURL())
                                        .into(school_image5);
                            } else {
                                Glide.with(mContext)
                                        .load(mediaArrayList.get(0).getMediaURL())
                                        .into(school_image1);

                                Glide.with(mContext)
                                        .load(mediaArrayList.get(1).getMediaURL())
                                        .into(school_image2);

                                Glide.with(mContext)
                                        .load(mediaArrayList.get(2).getMediaURL())
                                        .into(school_image3);


                                Glide.with(mContext)
                                        .load(mediaArrayList.get(3).getMediaURL())
                                        .into(school_image4);


                                Glide.with(mContext)
                                        .load(mediaArrayList.get(4).getMediaURL())
                                        .into(school_image5);
                            }
                            // Slot six and the counter appear from four items on, and the counter
                            // shows size minus four. Four items show "0", seven show "3".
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
                    } else {
                        linear_media_layout.setVisibility(View.GONE);
                    }
                    if (!dataResponse.isNull("socialMedias")) {
                        JSONArray socialmediaarray = dataResponse.getJSONArray("socialMedias");
                        if (socialmediaarray.length() > 0) {
                            ArrayList<KeyValueData> socialList = new ArrayList<>();
                            for (int i = 0; i < socialmediaarray.length(); i++) {
                                KeyValueData keyvalue = new KeyValueData();
                                JSONObject socialmediaObject = socialmediaarray.getJSONObject(i);

                                keyvalue.setKey(socialmediaObject.getString("socialMediaName"));
                                keyvalue.setValue(socialmediaObject.getString("socialMediaUrl"));

                                socialList.add(keyvalue);
                            }
                            // A four-column grid of name and URL pairs.
                            RecyclerView sociallist = (RecyclerView) findViewById(R.id.sociallist);
                            SocialMediaAdapter adapter = new SocialMediaAdapter(socialList, SearchCenterProfileActivity.this);
                            GridLayoutManager mgrLayout_Module_list = new GridLayoutManager(SearchCenterProfileActivity.this, 4);
                            sociallist.setLayoutManager(mgrLayout_Module_list);
                            sociallist.setAdapter(adapter);
                            linear_social_layout.setVisibility(View.GONE);
                        } else {
                            linear_social_layout.setVisibility(View.GONE);
                        }
                    } else {
                        linear_social_layout.setVisibility(View.GONE);
                    }

                    if (!dataResponse.isNull("academia")) {
                        JSONArray academia = dataResponse.getJSONArray("academia");
                        if (academia.length() > 0) {
                            ArrayList<KeyValueData> academicList = new ArrayList<>();
                            for (int i = 0; i < academia.length(); i++) {
                                KeyValueData keyvalue = new KeyValueData();
                                JSONObject academicObject = academia.getJSONObject(i);

                                keyvalue.setKey(academicObject.getString("keyText"));
                                keyvalue.setValue(academicObject.getString("keyValue"));

                                academicList.add(keyvalue);
                            }
                            RecyclerView academialist = (RecyclerView) findViewById(R.id.academialist);
                            // The third argument names the section, which lets the shared
                            // KeyValueAdapter tell the lists apart.
                            KeyValueAdapter adapter = new KeyValueAdapter(academicList, SearchCenterProfileActivity.this, "academia");
                            LinearLayoutManager mgrLayout_Module_list = new LinearLayoutManager(SearchCenterProfileActivity.this);
                            academialist.setLayoutManager(mgrLayout_Module_list);
                            academialist.setAdapter(adapter);
                            academia_layout.setVisibility(View.GONE);
                        } else {
                            academia_layout.setVisibility(View.GONE);
                        }
                    } else {
                        academia_layout.setVisibility(View.GONE);
                    }

                    if (!dataResponse.isNull("additionalInfo")) {
                        JSONArray criticalinformation = dataResponse.getJSONArray("additionalInfo");
                        if (criticalinformation.length() > 0) {
                            ArrayList<KeyValueData> otherinformationList = new ArrayList<>();
                            for (int i = 0; i < criticalinformation.length(); i++) {
                                KeyValueData keyvalue = new KeyValueData();
                                JSONObject criticalInformationObject = criticalinformation.getJSONObject(i);

                                keyvalue.setKey(criticalInformationObject.getString("keyText"));
                                keyvalue.setValue(criticalInformationObject.getString("keyValue"));

                                otherinformationList.add(keyvalue);
                            }
                            RecyclerView criticalinformationlist = (RecyclerView) findViewById(R.id.criticalinformationlist);
                            KeyValueAdapter adapter = new KeyValueAdapter(otherinformationList, SearchCenterProfileActivity.this, "additionalInfo");
                            LinearLayoutManager mgrLayout_Module_list = new LinearLayoutManager(SearchCenterProfileActivity.this);
                            criticalinformationlist.setLayoutManager(mgrLayout_Module_list);
                            criticalinformationlist.setAdapter(adapter);
                            // The only key/value section here that is made visible when it has
                            // rows.
                            criticalinformation_layout.setVisibility(View.VISIBLE);
                        } else {
                            criticalinformation_layout.setVisibility(View.GONE);
                        }
                    } else {
                        criticalinformation_layout.setVisibility(View.GONE);
                    }

                    if (!dataResponse.isNull("timing")) {
                        JSONArray timings = dataResponse.getJSONArray("timing");
                        if (timings.length() > 0) {
                            ArrayList<KeyValueData> timingList = new ArrayList<>();
                            for (int i = 0; i < timings.length(); i++) {
                                KeyValueData keyvalue = new KeyValueData();
                                JSONObject timingObject = timings.getJSONObject(i);

                                keyvalue.setKey(timingObject.getString("keyText"));
                                keyvalue.setValue(timingObject.getString("keyValue"));

                                timingList.add(keyvalue);
                            }
                            RecyclerView timingslist = (RecyclerView) findViewById(R.id.timingslist);
                            KeyValueAdapter adapter = new KeyValueAdapter(timingList, SearchCenterProfileActivity.this, "timing");
                            LinearLayoutManager mgrLayout_Module_list = new LinearLayoutManager(SearchCenterProfileActivity.this);
                            timingslist.setLayoutManager(mgrLayout_Module_list);
                            timingslist.setAdapter(adapter);
                            timings_layout.setVisibility(View.GONE);
                        } else {
                            timings_layout.setVisibility(View.GONE);
                        }
                    } else {
                        timings_layout.setVisibility(View.GONE);
                    }

                    if (!dataResponse.isNull("sportFacility")) {
                        JSONArray sportsfacility = dataResponse.getJSONArray("sportFacility");
                        if (sportsfacility.length() > 0) {
                            ArrayList<String> sportfacilityList = new ArrayList<>();
                            for (int i = 0; i < sportsfacility.length(); i++) {
                                // Each array element is shown through toString, so plain strings
                                // and other JSON values both work.
                                sportfacilityList.add(sportsfacility.get(i).toString());
                            }

                            RecyclerView sportfacililitieslist = (RecyclerView) findViewById(R.id.sportfacililitieslist);
                            FacilitiesAdapter adapter = new FacilitiesAdapter(sportfacilityList, SearchCenterProfileActivity.this);
                            // numberofcoloumn fixes both facility grids at two columns.
                            GridLayoutManager mgrLayout = new GridLayoutManager(SearchCenterProfileActivity.this, numberofcoloumn);
                            sportfacililitieslist.setLayoutManager(mgrLayout);
                            sportfacililitieslist.setAdapter(adapter);
                            if (sportfacilityList.size() > 0) {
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


                    if (!dataResponse.isNull("otherFacility")) {
                        JSONArray otherfacility = dataResponse.getJSONArray("otherFacility");
                        if (otherfacility.length() > 0) {
                            ArrayList<String> otherfacilityList = new ArrayList<>();
                            for (int i = 0; i < otherfacility.length(); i++) {
                                otherfacilityList.add(otherfacility.get(i).toString());
                            }

                            RecyclerView otherfacililitieslist = (RecyclerView) findViewById(R.id.otherfacililitieslist);
                            FacilitiesAdapter adapter = new FacilitiesAdapter(otherfacilityList, SearchCenterProfileActivity.this);
                            GridLayoutManager mgrLayout = new GridLayoutManager(SearchCenterProfileActivity.this, numberofcoloumn);
                            otherfacililitieslist.setLayoutManager(mgrLayout);
                            otherfacililitieslist.setAdapter(adapter);

                            if (otherfacilityList.size() > 0) {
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

                    // A null or "0" rate clears the label. "72" is shown as " 72%".
                    if (overAllRateValue != null && !overAllRateValue.equalsIgnoreCase("0")) {
                        tv_overall_perceptrion_rate.setText(" " + overAllRateValue + "%");
                    } else {

                        tv_overall_perceptrion_rate.setText("");
                    }

                    tv_number_futureReadiness.setText(" " + frOverAllRateValue);
                    // A fresh adapter is set so the pager rereads mArrayReviewSchool's current
                    // size.
                    adapter = new MyPagesAdapter(SearchCenterProfileActivity.this);
                    viewPager.setAdapter(adapter);
                    // A cancelled java.util.Timer cannot schedule again, so each reply cancels the
                    // old one and builds a new one. This also keeps repeated refreshes from
                    // stacking tickers.
                    timer.cancel();
                    timer = new Timer();
                    // The first tick comes after one second, then one every ten seconds. Timer
                    // runs on its own thread, so the page change is posted to the UI thread.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Logger.e("Count Pager ", "");
                                    // The bound is inclusive. With three reviews the ticks set 0,
                                    // 1, 2, 3, and then the reset sets 0 again.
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
                        AppData.showCompareCentreIcon = false;
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareCentreIcon = true;
                        // Resetting isScrolled and fabIconPosition before checkCompareCount lets
                        // the next scroll start a fresh gesture from the "left" state.
                        isScrolled = false;
                        fabIconPosition = "left";
                        checkCompareCount();
                    }

                    String message = response.getString("message");
                    isadded = true;
                    // The AppData flags tell the screens behind this one to reload. onResume here
                    // also refetches while refreshCenterData stays set.
                    AppData.refreshCenterData = true;
                    AppData.changesInCntreProfile = true;
                    tv_compare.setText("Remove");
                    ToastMessage.showToast(SearchCenterProfileActivity.this, message);


                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                if (response.getBoolean("success")) {
                    img_compare.setBackgroundResource(R.mipmap.v_adaptercompare);
                    compareCount = response.getInt("compareCount");
                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareCentreIcon = false;
                        // With no centres left to compare, the button is hidden and its state goes
                        // back to "left", so no "right" state is left over.
                        fabIconPosition = "left";

                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareCentreIcon = true;
                        isScrolled = false;
                        fabIconPosition = "left";
                        checkCompareCount();
                    }
                    String message = response.getString("message");
                    isadded = false;
                    tv_compare.setText("Compare");
                    AppData.refreshCenterData = true;
                    AppData.changesInCntreProfile = true;

                    // mSchoolName, mSchoolListID and mSchoolListItemURL are parallel lists, so the
                    // same index is removed from all three. The IDs must parse as integers.
                    if (AppData.mSchoolListID.size() > 0) {
                        for (int i = 0; i < AppData.mSchoolListID.size(); i++) {
                            if (instituteID == Integer.parseInt(AppData.mSchoolListID.get(i))) {
                                AppData.mSchoolName.remove(i);
                                AppData.mSchoolListID.remove(i);
                                AppData.mSchoolListItemURL.remove(i);
                            }
                        }
                    }

                    ToastMessage.showToast(SearchCenterProfileActivity.this, message);

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateCentre)) {
                if (response.getBoolean("success")) {
                    // Only the icon and flag change here. The label set by the profile reply stays
                    // as it was.
                    imageViewAddCenter.setImageResource(R.mipmap.addicon_filled);
                    AppData.refreshCenterData = true;
                    AppData.changesInCntreProfile = true;
                    String message = response.getString("message");

                    ToastMessage.showToast(mContext, message);
                    isaddCentre = true;
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateCentreProfile)) {
                if (response.getBoolean("success")) {
                    imageViewAddCenter.setImageResource(R.mipmap.v_addschool);
                    AppData.refreshCenterData = true;
                    AppData.changesInCntreProfile = true;
                    String message = response.getString("message");

                    ToastMessage.showToast(mContext, message);
                    isaddCentre = false;
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.ChangeAssociateCentre)) {
                if (response.getBoolean("success")) {
                    AppData.refreshCenterData = true;
                    AppData.changesInCntreProfile = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    // Closes this screen and the centre-picker screen behind it through its static
                    // reference, which must be set. Then a broadcast is sent for the old centre,
                    // and 100 ms later one for the new centre, in that order.
                    finish();
                    ChangeAssociatedCentreActivity.ChangeAssociatedCentreActivity_2.finish();
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.centreAction, centreIDForRefresh,
                            false, false, false, false, true, false);
                    Handler h = new Handler();
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.centreAction, String.valueOf(instituteID),
                                    false, true, false, false, true, false);
                        }
                    }, 100);

                }
            } else if (requestType.equalsIgnoreCase("AddCentreToBookMark")) {
                if (response.getBoolean("success")) {
                    // The icon and isbookmarked were already flipped in add_removebookmark before
                    // sending. This reply only sets the refresh flags and shows the server
                    // message.
                    String message = response.getString("message");
                    AppData.refreshCenterData = true;
                    AppData.changesInCntreProfile = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveCentreToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshCenterData = true;
                    AppData.changesInCntreProfile = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetCompareCentres)) {
                if (response.getBoolean("success")) {

                    // Drops anything posted through startHandler before moving to the comparison
                    // screen.
                    handler.removeCallbacksAndMessages(null);
                    JSONArray compareDataArray = response.getJSONArray("data");
                    // Opens the comparison on tab 1 when the list has entries. Otherwise the
                    // server's message is shown.
                    if (compareDataArray.length() > 0) {
                        Intent intent = new Intent(mContext, CompareNearByActivity.class);
                        intent.putExtra("TabValue", 1);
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
     * Puts the button in its "left" attention state: a fast shake, the static icon, and the flags
     * that let the next tap open the comparison at once. A five-second "right" timer then settles
     * it. onResume calls this on every resume, even while the button is hidden.
     */
    private void checkCompareCount() {

        Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.shake_left_fast);
        anim.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(anim);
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
        loaderControl.stop();
        Logger.d("Volly", "Volley requester " + requestType);
        String json = null;
        // A null networkResponse means no HTTP reply arrived, which gets the generic network
        // toast. Otherwise the body is decoded as UTF-8 and its "message" is shown.
        NetworkResponse response = error.networkResponse;
        if (response != null) {
            if (response.data != null) {
                try {
                    json = new String(response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                // A non-null "isLogout" key adds a session-logout dialog with the same message on
                // top of the plain alert.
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
        // The slot index matches the position in mediaArrayList. Hidden slots cannot be tapped, so
        // an index is only used when that many items were loaded.
        int i = v.getId();
        switch (i) {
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

    private void showImagePreview(String imageUrl) {
        SwipImageDialog.openDialog(mContext, imageUrl);

    }

    public void update() {
        // Re-requests the profile. The reply re-renders every section and restarts the review
        // timer.
        getSchoolDetail();
    }

    /**
     * Popup with two actions. "one" toggles compare by the current isadded. "two" changes or adds
     * the association using the "CentreID" keys, as linear_add does.
     */
    private PopupWindow popupWindowAddRemove(View v) {
        // inflate the popup content
        LayoutInflater layoutInflater
                = (LayoutInflater) mContext
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the popup takes its size from the WRAP_CONTENT window
        // created below.
        View popupView = layoutInflater.inflate(R.layout.popup_addremove, null);

        TextView tv_add_compare = (TextView) popupView.findViewById(R.id.one);
        TextView tv_add_myschool = (TextView) popupView.findViewById(R.id.two);
        // set the text of the text view
        if (!isadded) {
            // The label follows isadded at the moment the popup opens. It is not updated while the
            // popup is showing.
            tv_add_compare.setText("Add to Compare     ");
        } else {
            tv_add_compare.setText("Remove from Compare     ");
        }

        tv_add_compare.setTypeface(roboto_regular);
        tv_add_myschool.setTypeface(roboto_regular);
        tv_add_compare.setOnClickListener(new View.OnClickListener() {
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

        tv_add_myschool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")) {
                    Map<String, String> request = new HashMap<>();
                    request.put("CentreID", String.valueOf(instituteID));
                    request.put("UserCentreID", UserInstituteId);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ChangeAssociateCentre, request, SearchCenterProfileActivity.this,
                            URL_Constant.ChangeAssociateCentre, (ZamitSharedPref.getInstance(mContext).getToken())).postUserRequest();
                } else {
                    // Unlike linear_add, this branch sends no IsAdd key and always adds, even when
                    // this is already the user's centre.
                    Map<String, String> request = new HashMap<>();
                    request.put("CentreID", String.valueOf(instituteID));

                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateCentre, request, SearchCenterProfileActivity.this,
                            URL_Constant.AddAssociateCentre, (ZamitSharedPref.getInstance(mContext).getToken())).postUserRequest();
                }
                popupWindow.dismiss();
            }
        });


        // initialize a pop up window type
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, together with setOutsideTouchable, a touch outside
        // the popup dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        // set the focusable to true
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // Elevation only exists from Lollipop onward. Older devices show the popup without a
        // shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            popupWindow.setElevation(40);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Shown just below the anchor, shifted 5 px left. The content view was already given to
        // the constructor.
        popupWindow.showAsDropDown(v, -5, 0);
        popupWindow.setContentView(popupView);
        return popupWindow;
    }

    /**
     * An inner class so it can use the activity's inflater, fonts and review list. Each page shows
     * one review, and tapping it opens the reviewer's public profile.
     */
    public class MyPagesAdapter extends PagerAdapter {
        private Context mContext;

        public MyPagesAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getCount() {
            // Read live from the outer list, so the count changes only after the pager is given a
            // new adapter.
            return mArrayReviewSchool.size();
        }

        @Override
        public Object instantiateItem(ViewGroup collection, final int position) {
            View layout = inflater.inflate(R.layout.review_pager_items, null);
            ImageView userImage = layout.findViewById(R.id.imageView_user);
            TextView tv_username = layout.findViewById(R.id.tv_review_user_name);
            TextView reviewdate = layout.findViewById(R.id.tv_reviewDate);
            TextView review_comment = layout.findViewById(R.id.tv_review_comment);

            tv_username.setTypeface(roboto_regular);
            reviewdate.setTypeface(roboto_regular);
            review_comment.setTypeface(roboto_regular);

            tv_username.setText(mArrayReviewSchool.get(position).getReviewBy());
            reviewdate.setText(mArrayReviewSchool.get(position).getReviewDate());
            review_comment.setText(mArrayReviewSchool.get(position).getReviewComment());

            Glide.with(mContext)
                    .load(mArrayReviewSchool.get(position).getUserPhoto())
                    .into(userImage);

            // Each page is added at index 0 of the container. isViewFromObject relies on the page
            // view itself being returned as the key.
            collection.addView(layout, 0);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), OtherPublicProfileActivity.class);
                    intent.putExtra("otherRoleUserID", mArrayReviewSchool.get(position).getUserId());
                    intent.putExtra("otherRolePrimaryInfoID", mArrayReviewSchool.get(position).getPrimaryInfoId());
                    view.getContext().startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            });
            return layout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are matched by identity, because instantiateItem returns the inflated view as
            // the key.
            return view == ((View) object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            (container).removeView((View) object);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again because onStop clears it, and the delayed Glide loads check it.
        isMyActivityActive = true;
        setAnalyticData();
        // refreshschoolprofiledata is consumed here. refreshCenterData is not cleared in this
        // class, so once a change sets it, each resume refetches. When both flags are set, two
        // profile requests go out.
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
        if (AppData.refreshCenterData) {
            getSchoolDetail();
        }
    }

    void setAnalyticData() {
        // The in-time is stamped on every resume, so each resume-to-pause span becomes its own
        // analytics row.
        appAnalyticData.setModulename(URL_Constant.schoolProfilePage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeCentres);
        appAnalyticData.setMasterid(String.valueOf(instituteID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String network = Utilities.getNetworkType(this);
        // Wi-Fi is recorded as "WIFI", mobile as the class that Utilities.getNetworkClass reports,
        // and anything else as "NOT CONNECTED".
        if (network.equalsIgnoreCase("WIFI"))
            appAnalyticData.setNetwork("WIFI");
        else if (network.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else
            appAnalyticData.setNetwork("NOT CONNECTED");

    }

    /**
     * Stamps the out-time and inserts a row. It runs on pause and also before leaving by the
     * review and rating links, so one visit can produce more than one row.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData db = new CRUD_AnalyticData(this);
        db.insertData(appAnalyticData);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including when this screen opens another one, so each visit can
        // write more than one row.
        insertAnalyticRecord();
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.schoolProfilePage, URL_Constant.PageTypeCentres, instituteID + "", "", mContext);
    }


    private void add_removebookmark() {
        // The flag and icon flip before the request goes out. The reply only refreshes AppData and
        // shows a toast, and the tag tells add from remove because both use the same URL.
        if (isbookmarked) {
            isbookmarked = false;
            bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            Map<String, String> request = new HashMap<>();
            request.put("CentreID", String.valueOf(instituteID));
            request.put("IsAdd", "false");
            Logger.e("RemoveCentre", "nnnnn=====>" + request);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveCentreToBookMark, request, SearchCenterProfileActivity.this,
                    "RemoveCentreToBookMark", (ZamitSharedPref.getInstance(mContext).getToken())).postUserRequest();

        } else {
            isbookmarked = true;
            bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            Map<String, String> request = new HashMap<>();
            request.put("CentreID", String.valueOf(instituteID));
            request.put("IsAdd", "true");
            Logger.e("AddCentre", "nnnnn=====>" + request);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveCentreToBookMark, request, SearchCenterProfileActivity.this,
                    "AddCentreToBookMark", (ZamitSharedPref.getInstance(mContext).getToken())).postUserRequest();

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the counter and the review timer keeps their callbacks from touching views of
        // a finished activity.
        isMyActivityActive = false;
        if (counter != null) {
            counter.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Makes the one-second delayed Glide loads skip while the screen is stopped.
        isMyActivityActive = false;
    }

    /***
     * Hide KeyBoard
     **/

    void hideKeyboard(Activity activity) {
        // When nothing has focus, a new View stands in so that getWindowToken has a view to call.
        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // check if no view has focus:
        View currentFocusedView = activity.getCurrentFocus();
        if (currentFocusedView == null) {
            currentFocusedView = new View(activity);
        }
        inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }


    /**
     * A CountDownTimer used only as a cancellable delay: the work is all in onFinish and onTick is
     * empty. Type selects the action. "right" moves the button to its idle blinking state,
     * "right_blink" only restores the blinking image, and "left" resets to the static shaken
     * state.
     */
    public class MyCount extends CountDownTimer {
        String Type;

        public MyCount(long millisInFuture, long countDownInterval, String Type) {
            super(millisInFuture, countDownInterval);
            this.Type = Type;
        }

        @Override
        public void onFinish() {
            if (Type.equalsIgnoreCase("left")) {
                fabIconPosition = "left";
                Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.shake_left);
                anim.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(anim);
            } else if (Type.equalsIgnoreCase("right")) {
                // Marks the "right" state for the scroll listener and clears showFirstTime, so the
                // next tap uses the two-tap path. The blinking image loads one second later, if
                // the screen is still active.
                fabIconPosition = "right";
                Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.shake_ideal);
                anim.setFillAfter(true);
                frame_fab.startAnimation(anim);
                showFirstTime = false;
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isMyActivityActive) {
                            Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                        }
                    }
                }, 1000);


            } else if (Type.equalsIgnoreCase("right_blink")) {
                // Used after scrolling ends in the "right" state. It only swaps the image and
                // leaves fabIconPosition as it is.
                Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
            }
        }

        /**
         * Nothing is done per tick. The interval only has to be positive, and some constructor
         * calls pass a lifetime shorter than it, so no tick happens at all.
         */
        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}
