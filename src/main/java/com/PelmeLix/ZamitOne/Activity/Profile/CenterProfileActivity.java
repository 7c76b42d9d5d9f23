/*
 * Shows one coaching centre's profile and lets the user bookmark it, add it to or remove it from a
 * compare list, or mark it as their own centre. onCreate binds the views and listeners, then, if a
 * mobile or Wi-Fi network is connected, posts the CentreProfile request through UploadDocumentTest
 * with this activity as the IResult callback. Every reply comes back to notifySuccess or
 * notifyError, which branch on the requestType tag passed with the request. A floating compare
 * button (frame_fab) is animated by MyCount countdowns, the scroll listener and clickLayout taps,
 * which share fabIconPosition, isScrolled, isFabClickable and showFirstTime. Leaving the screen
 * copies the state flags into static AppData fields, and an analytic record carries in and out
 * times between onResume and onPause.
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

public class CenterProfileActivity extends Activity implements IResult, View.OnClickListener {
    TextView tv_school_name, tv_school_address, tv_number_review, tv_reviewText, tv_subject_header, tv_viewAll,
            tv_school_mobileNumber, tv_school_mail, tv_school_website,
            tv_subjects, tv_evaluation_header,
            tv_school_location, tv_school_details, head_mobileNumber, tv_contact_header, tv_criticalinformation_header,
            tv_about_header, tv_academia_header, tv_timings_header, tv_facilities_header, tv_media_header,
            tv_otherfacilities_header, tv_social_header,
            tv_facebook, tv_twitter, tv_youtube, tv_photos, tv_videos, tv_more_count, headquatertext, tv_myschool, receptonistname, tv_compare, tv_add,tv_share;
    CardView academia_layout, criticalinformation_layout, timings_layout, sportsfacillities_layout,
            otherfacillities_layout, linear_media_layout, linear_social_layout, headquarterview, card_subject_layout,linear_about_layout, card_coaching_layout;
    CardView linear_contact_school;
    LinearLayout more_image, linear_call_school,
            linear_mail_school, linear_website_school, linear_location_school, parent_layout, ownerlayout,
            linear_photo_view, linear_add, linear_bookmark, linear_addcompare, linear_addNew, linear_shareNew, linear_qualityPerception, linear_school_Review, linear_friSchool, establishedlayout;
    FrameLayout frame_fab;
    RelativeLayout relative_institute_review, clickLayout, mainschoolprofileactivity;
    ImageView school_image1, school_image2, school_image3, school_image4, school_image5, school_image6, img_school, bookmarkimage, img_add,
            img_compare, imageViewAddCenter,imageViewAddSchool;
    TextView moretextmedia, ownertext, establishedheading, establisheddate, ownername, tv_overall_perception_text, tv_overall_perceptrion_rate, tv_futureReadiness_text, tv_number_futureReadiness,headquarterheader;
    Typeface roboto_regular, roboto_mediumbold, roboto_thin;
    LayoutInflater inflater;
    Context mContext;
    /**
     * Profile strings filled from the CentreProfile response. calling_number holds the single
     * number dialled by the call row, and cameFrom and UserInstituteId come from the launching
     * intent.
     */
    String mStringImageUrl, cityName, email, webSite, contactperson, telephone, offerings, instituteName, mStringIamAID, address1 = "", address2 = "", fromAdd, iamAId, locationName,
            UserInstituteId = "", cameFrom = "", forRateReview, updateBoth, calling_number = "", distance = "", distanceUnit = "", webSiteDisplay;
    MyPagesAdapter adapter;
    /**
     * isRoleUpdated, statusMyCentre and isNOtAssociateSchool are only written here; the other
     * three record whether owner name, founding year and description were present in the last
     * response.
     */
    boolean isRoleUpdated, statusMyCentre,iscentreDesc,isOwnerName,isyearOfEstablishment,isNOtAssociateSchool;
    ArrayList<MyReviewsData> mArrayReviewSchool;
    /**
     * instituteID starts as the intent's "instituteID" extra and is replaced by the server's
     * centreID on each successful profile load. numberofcoloumn is the span count of the facility
     * grids.
     */
    int instituteID, numberofcoloumn = 2, compareCount;
    ImageView image_fabButton, img_overall_perceptrion_rate, img_number_futureReadiness;
    double lattitude, longitude, centrelattitude, centrelongitude;
    Timer timer;
    ArrayList<Role> roleArrayList;
    ArrayList<UserRole> userRoleArrayList, mArrayChildList;
    ArrayList<SchoolMedia> mediaArrayList;
    ArrayList<String> iamAIDList;
    ViewPager viewPager;
    /**
     * Index of the next review page shown by the auto-advance timer; it wraps back to 0 once it
     * passes the review count.
     */
    int count;
    LinearLayout back_layout;
    /**
     * Timestamps from SystemClock.elapsedRealtime(), used to debounce the fab and the scroll
     * listener: mLastClickTime for the 3 s and 200 ms windows, mLastClickTimeFirst for the 600 ms
     * tap window, mScrollTimeFirst for the 500 ms scroll window.
     */
    float mScrollTimeFirst, mLastClickTime, mLastClickTimeFirst;
    /**
     * The one live fab countdown. Each place that starts a new MyCount cancels the previous one
     * first, so only one onFinish can be pending.
     */
    MyCount counter;
    /**
     * Either "left" (the fab is shown with the plain compare icon) or "right" (it has shaken into
     * its idle place and shows the blinking icon); MyCount.onFinish, checkCompareCount and the tap
     * handler switch it.
     */
    String fabIconPosition = "left";
    /**
     * isbookmarked, isadded and isaddCentre mirror the server's bookmark, compare and my-centre
     * state and are copied to AppData on exit. isFabClickable marks that the fab is already
     * expanded and the next tap opens the compare screen.
     */
    boolean isFabClickable, stopAnimOnScroll, isbookmarked, isadded, isaddCentre,isCompareCalled;
    LoaderControl loaderControl;
    PopupWindow popupWindow;
    RoleAddRemoveAdapter roleAddRemoveAdapter;
    Activity mactivity;
    int mposition;
    String qpOverAllRateImgValue, qpOverAllRateValue, overAllRateImgValue, overAllRateValue, frOverAllRateImgValue, frOverAllRateValue;
    /**
     * isMyActivityActive is checked by delayed Handler runnables before they touch Glide.
     * showCompareIcon and showFirstTime are set by checkCompareCount, and showFirstTime is cleared
     * when a "right" MyCount finishes.
     */
    boolean isMyActivityActive = false, isDefaultFaverate, isScrolled, showCompareIcon, showFirstTime;
    AppAnalyticData appAnalyticData;
    TextView title;
    NestedScrollView scrollViewSchoolProfile;

    @Override
    protected void onDestroy() {
        // Cancelling the countdown stops a pending onFinish from animating views of a destroyed
        // activity. Cancelling the Timer stops the review pager task from posting to it.
        super.onDestroy();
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
        // Cleared before super.onStop so the 1 s delayed Glide loads skip once the screen is no
        // longer visible; onResume sets it back.
        isMyActivityActive = false;

        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_profile);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        mContext = this;
        mactivity = this;
        isMyActivityActive = true;
        mArrayReviewSchool = new ArrayList<>();
        // The three Roboto faces are loaded once from the assets fonts folder and reused for every
        // view, the pager items and the dialogs.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
        // The stored user coordinates are parsed eagerly; Double.parseDouble throws
        // NumberFormatException if the stored text is not a number, which would end onCreate.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLongitude());
        inflater = (LayoutInflater)
                this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Created here so that notifySuccess can always call timer.cancel() before it replaces the
        // timer.
        timer = new Timer();
        scrollViewSchoolProfile=(NestedScrollView)findViewById(R.id.scrollViewSchoolProfile);
        image_fabButton = findViewById(R.id.image_fabButton);
        image_fabButton = findViewById(R.id.image_fabButton);
        frame_fab = findViewById(R.id.frame_fab);
        tv_add = findViewById(R.id.tv_add);
        img_add = findViewById(R.id.img_add);
        img_compare = findViewById(R.id.img_compare);
        img_school = (ImageView) findViewById(R.id.img_school);
        imageViewAddCenter=findViewById(R.id.imageViewAddCenter);
        tv_share = findViewById(R.id.tv_share);
        tv_school_name = findViewById(R.id.tv_school_name);
        tv_school_address = findViewById(R.id.tv_school_address);
        tv_evaluation_header = findViewById(R.id.tv_evaluation_header);
        moretextmedia = findViewById(R.id.moretextmedia);
        headquarterheader = findViewById(R.id.headquarterheader);
        img_overall_perceptrion_rate = (ImageView) findViewById(R.id.img_overall_perceptrion_rate);
        tv_overall_perceptrion_rate = (TextView) findViewById(R.id.tv_overall_perceptrion_rate);
        tv_overall_perceptrion_rate.setTypeface(roboto_mediumbold);
        tv_overall_perception_text = (TextView) findViewById(R.id.tv_overall_perception_text);
        tv_overall_perception_text.setTypeface(roboto_regular);
        img_number_futureReadiness = (ImageView) findViewById(R.id.img_number_futureReadiness);
        tv_number_futureReadiness = (TextView) findViewById(R.id.tv_number_futureReadiness);
        tv_futureReadiness_text = (TextView) findViewById(R.id.tv_futureReadiness_text);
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
        tv_social_header=findViewById(R.id.tv_social_header);
        tv_facebook=findViewById(R.id.tv_facebook);
        tv_twitter=findViewById(R.id.tv_twitter);
        tv_youtube=findViewById(R.id.tv_youtube);
        tv_photos=findViewById(R.id.tv_photos);
        tv_videos=findViewById(R.id.tv_videos);

        tv_more_count = findViewById(R.id.tv_more_count);
        headquatertext = findViewById(R.id.headquatertext);
        head_mobileNumber = findViewById(R.id.head_mobileNumber);
        tv_subject_header = (TextView) findViewById(R.id.tv_subject_header);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        linear_social_layout = (CardView) findViewById(R.id.linear_social_layout);
        card_subject_layout = (CardView) findViewById(R.id.card_subject_layout);
        title = (TextView) findViewById(R.id.title);
        tv_subjects = findViewById(R.id.tv_subjects);
        title.setText("Centre Profile");
        title.setTypeface(roboto_mediumbold);
        tv_subjects.setTypeface(roboto_regular);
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
        // Bookmark taps go straight to add_removebookmark, which flips the icon before the server
        // replies.
        linear_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add_removebookmark();
            }
        });
        linear_photo_view = (LinearLayout) findViewById(R.id.linear_photo_view);
        mainschoolprofileactivity = (RelativeLayout) findViewById(R.id.mainschoolprofileactivity);
        clickLayout = (RelativeLayout) findViewById(R.id.clickLayout);
        // The loader overlays the root layout; getSchoolDetail starts it and both notifySuccess
        // and notifyError stop it.
        loaderControl = new LoaderControl(this, mainschoolprofileactivity);
        more_image = (LinearLayout) findViewById(R.id.more_image);
        school_image1 = (ImageView) findViewById(R.id.school_image1);
        school_image2 = (ImageView) findViewById(R.id.school_image2);
        school_image3 = (ImageView) findViewById(R.id.school_image3);
        school_image4 = (ImageView) findViewById(R.id.school_image4);
        school_image5 = (ImageView) findViewById(R.id.school_image5);
        school_image6 = (ImageView) findViewById(R.id.school_image6);
        bookmarkimage = (ImageView) findViewById(R.id.bookmarkimage);
        establishedlayout =  findViewById(R.id.establishedlayout);
        establishedheading = (TextView) findViewById(R.id.tv_established);
        establisheddate = (TextView) findViewById(R.id.tv_established_date);
        ownertext = findViewById(R.id.ownertext);
        ownername = (TextView) findViewById(R.id.ownername);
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
        tv_criticalinformation_header.setText("Additional Information");
        receptonistname = (TextView) findViewById(R.id.receptonistname);
        receptonistname.setTypeface(roboto_regular);
        linear_addcompare = (LinearLayout) findViewById(R.id.linear_addcompare);
        tv_compare = findViewById(R.id.tv_compare);
        tv_compare.setTypeface(roboto_regular);
        linear_add = (LinearLayout) findViewById(R.id.linear_add);
        tv_myschool = findViewById(R.id.tv_myschool);
        tv_myschool.setTypeface(roboto_regular);
        // The compare fab stays hidden until a profile or compare reply reports a compareCount
        // above zero.
        frame_fab.setVisibility(View.GONE);
        academia_layout = (CardView) findViewById(R.id.academia_layout);
        criticalinformation_layout = (CardView) findViewById(R.id.criticalinformation_layout);
        timings_layout = (CardView) findViewById(R.id.timings_layout);
        sportsfacillities_layout = (CardView) findViewById(R.id.sportsfacillities_layout);
        otherfacillities_layout = (CardView) findViewById(R.id.otherfacillities_layout);
        linear_media_layout = (CardView) findViewById(R.id.linear_media_layout);
        // Only images 1 to 5 go to this activity's onClick switch; image 6 is the "more" tile and
        // gets its own listener below.
        school_image1.setOnClickListener(this);
        school_image2.setOnClickListener(this);
        school_image3.setOnClickListener(this);
        school_image4.setOnClickListener(this);
        school_image5.setOnClickListener(this);
        // The content stays hidden until a successful CentreProfile reply, so an empty layout is
        // never shown.
        parent_layout.setVisibility(View.GONE);
        viewPager = findViewById(R.id.view_pager);
        // This local adapter, not the field, is what the pager uses until the profile reply sets
        // the field adapter.
        MyPagesAdapter adapter = new MyPagesAdapter(this);
        viewPager.setAdapter(adapter);
        instituteID = getIntent().getIntExtra("instituteID", 0);
        // Every launch must carry a "CameFrom" extra, since it is dereferenced here without a null
        // check; the "ChangeAssociatedSchool" value also needs "UserInstituteId".
        cameFrom = getIntent().getStringExtra("CameFrom");
        if (cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")) {
            UserInstituteId = getIntent().getStringExtra("UserInstituteId");
        }
        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Network types 0 and 1 are ConnectivityManager.TYPE_MOBILE and TYPE_WIFI. If neither is
        // connected, the profile is never requested and only a toast is shown, so the layout stays
        // hidden.
        NetworkInfo mobileInfo = conMgr.getNetworkInfo(0);
        NetworkInfo wifiInfo = conMgr.getNetworkInfo(1);
        if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
            getSchoolDetail();
        } else {
            ToastMessage.showToast(this, getString(R.string.network_msg));
        }
        // Fires on the first touch event (the press, not the release), copies the compare,
        // my-centre and bookmark states into AppData for the previous screen, then finishes.
        // Unlike onBackPressed it does not set AppData.refreshCenterData.
        back_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppData.isComeFromCentreCompare = true;
                AppData.refreshCompare = isadded;
                AppData.refreshMyCentre = isaddCentre;
                AppData.refreshBookmark = isbookmarked;
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return false;
            }
        });
        // Drives the fab during scrolling. The first event after a reset stops any countdown and
        // settles the icon; later events, once 500 ms have passed, show a direction arrow and
        // restart a 1 s countdown that brings back the blinking icon when scrolling stops.
        scrollViewSchoolProfile.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scroll events within 200 ms of the last recorded fab tap are ignored, so a tap
                // that nudges the scroll view does not restart the animation.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }
                Logger.e("isScrolled", "" + isScrolled);
                // isScrolled is false after onResume, checkCompareCount, compare replies and a fab
                // tap, so only the first scroll event after one of those takes this branch.
                if (!isScrolled) {
                    mScrollTimeFirst = SystemClock.elapsedRealtime();
                    Logger.e("threadStopp SCROLL_STATE_DRAGGING", "SCROLL_STATE_DRAGGING");
                    isScrolled = true;
                    Logger.e("counter", "counter");

                    if (counter != null) {
                        counter.cancel();
                    }

                    Logger.e("fabIconPosition", "" + fabIconPosition);

                    // In the right place the blinking icon is restored after 1 s. In the left
                    // place stopHandler schedules a 100 ms "right" countdown that moves the fab
                    // into its idle place.
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        fabIconPosition = "right";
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
                    // For 500 ms after the first scroll event the icon is left alone, so a short
                    // fling does not flicker between icons.
                    if (SystemClock.elapsedRealtime() - mScrollTimeFirst < 500) {
                        return;
                    }

                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        // scrollY at or above oldScrollY means the content moved down, which shows
                        // the scroll-up arrow; the reverse shows the scroll-down arrow.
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
                        // Restarted on every scroll event, so the blinking icon returns about 1 s
                        // after the last event. The 500 ms interval has no effect because onTick
                        // is empty.
                        counter = new MyCount(1000, 500, "right_blink");
                        counter.start();

                    } else {
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    }

                }

            }
        });

        // Fab taps. A tap inside the showFirstTime window fetches the compare list at once.
        // Otherwise the first tap shakes the fab out and arms isFabClickable after 200 ms, and a
        // later tap, at least 600 ms on, requests the compare list.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showFirstTime is true from checkCompareCount until its 5 s "right" countdown
                // finishes, so a tap during the opening animation acts on its own and skips the
                // expand step.
                if (showFirstTime) {
                    showFirstTime = false;
                    getCentreCompareData();
                    return;
                }
                isCompareCalled = false;
                Logger.e("ButtonListener Time    ", "  return ");

                // Taps within 600 ms of the previous accepted tap are dropped. The time is
                // recorded only after this check, so a rapid second tap does not extend the
                // window.
                if (SystemClock.elapsedRealtime() - mLastClickTimeFirst < 600) {
                    Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                    return;
                }


                mLastClickTimeFirst = SystemClock.elapsedRealtime();

                stopAnimOnScroll = true;
                Logger.e("isFabClickable  =============>    ", "" + isFabClickable);
                // Expand step: the fab shakes left with the plain icon, a 5 s "right" countdown
                // returns it to idle if no second tap comes, and isFabClickable is set only after
                // 200 ms. Because of that delay the check just below still sees false on this same
                // tap.
                if (!isFabClickable) {
                    isScrolled = false;
                    Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);

                    Animation animation_shakeLeft = AnimationUtils.loadAnimation(mContext, R.anim.shake_left);
                    animation_shakeLeft.setFillAfter(true);
                    image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    frame_fab.startAnimation(animation_shakeLeft);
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

                // Second tap while expanded: a 1 s countdown brings back the idle animation and
                // the compare list is requested; its reply opens the compare screen or toasts the
                // server message. isFabClickable is then cleared, so the next tap expands again.
                if (isFabClickable) {
                    if (showCompareIcon) {
                        Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                        if (counter != null) {
                            counter.cancel();
                        }
                        counter = new MyCount(1000, 1000, "right");
                        counter.start();
                        isCompareCalled = true;
                        getCentreCompareData();
                    }
                    isFabClickable = false;
                }
                // mLastClickTime advances at most once every 3 s; the scroll listener's 200 ms
                // guard reads it.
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

                // When this profile was opened from the review screen, finishing goes back to it
                // instead of stacking another review screen.
                if (getIntent() != null && getIntent().getStringExtra("CameFrom") != null && getIntent().getStringExtra("CameFrom").equalsIgnoreCase("SubmitReviewActivity")) {
                    finish();
                } else {
                    // The row is disabled for 200 ms to absorb a double tap. The analytic record
                    // is saved here with the current out-time before leaving, and onPause saves it
                    // again.
                    linear_school_Review.setClickable(false);
                    insertAnalyticRecord();

                    Intent intent_RatingSummary = new Intent(view.getContext(), SubmitReviewCenterActivity.class);
                    intent_RatingSummary.putExtra("CentreID", instituteID);
                    intent_RatingSummary.putExtra("CameFrom", "CentreProfile");
                    view.getContext().startActivity(intent_RatingSummary);
                    CenterProfileActivity.this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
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

                // calling_number is the contact mobile, or else the landline, from the last
                // profile reply, and stays "" until one arrives.
                String testMobile_number = calling_number;

                // Without CALL_PHONE this tap only asks for it, together with fine location, under
                // request code 123. The call is placed on a later tap once the permission is
                // granted.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION}, 123);
                } else {
                    // The literal "null" is what org.json getString returns for a JSON null; a
                    // number stored that way gets an alert instead of a call.
                    if (testMobile_number.equalsIgnoreCase("null")) {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");
                    } else {
                        // Only the part before the first comma is dialled; for example "111,222"
                        // dials "tel: 111  ". ACTION_CALL starts the call directly, which is why
                        // CALL_PHONE is needed.
                        String[] arg = testMobile_number.split("\\,");
                        mContext.startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel: " + arg[0] + "  ")));

                    }
                }

            }
        });

        linear_mail_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the shown text rather than the email field. When no address exists the
                // text is the notavailable placeholder, and any text containing "not" skips the
                // mail intent.
                String mailTo = tv_school_mail.getText().toString();
                if (!mailTo.contains("not")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mailTo});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    intent.putExtra(Intent.EXTRA_TEXT, "Mail text");
                    v.getContext().startActivity(Intent.createChooser(intent, "Send your email in:"));
                }
            }
        });

        linear_website_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only URLs with an http: or https: scheme are opened. Before the profile
                    // loads, webSite is null, and the resulting exception is caught and printed.
                    if (webSite.contains("http:") || webSite.contains("https:")) {
                        Uri uri = Uri.parse(webSite);
                        Intent mWebIntent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(mWebIntent);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        linear_location_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(CenterProfileActivity.this, GraphLocationActivity.class);
                // The id goes as a String extra, together with type "Centre".
                mIntent.putExtra("Id", "" + instituteID);
                mIntent.putExtra("type", "Centre");
                startActivity(mIntent);

            }
        });
        img_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header picture tap hands the profile picture URL to SwipImageDialog.
                SwipImageDialog.openDialog(mContext, mStringImageUrl);
            }
        });
        school_image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "more" tile passes the whole media list as an extra, not just the images
                // left out of the five slots.
                Intent intent = new Intent(CenterProfileActivity.this, SchoolMoreImagesActivity.class);
                intent.putExtra("mediaList", mediaArrayList);
                startActivity(intent);
                CenterProfileActivity.this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

            }
        });
        linear_shareNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareOptions.callSchoolShare(mContext, telephone, email, receptonistname.getText().toString(), instituteName, telephone, cityName, contactperson, overAllRateValue, "Centre");

            }
        });
        linear_addNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fromAdd is only set here; the popup anchors under the tapped view.
                fromAdd = "addSchoolSkip";
                popupWindow = popupWindowAddRemove(v);
            }
        });
        linear_qualityPerception.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as the review row: disabled for 200 ms, analytic record saved, then
                // the rating screen opens with the centre id.
                linear_qualityPerception.setClickable(false);
                insertAnalyticRecord();
                Intent intent_overall = new Intent(v.getContext(), OverAllCenterRatingActivity.class);
                intent_overall.putExtra("instituteID", instituteID);
                v.getContext().startActivity(intent_overall);
                CenterProfileActivity.this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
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
            public void onClick(View v) {
                // Opens the review screen with reviewDone and rateDone set to "false", without the
                // CameFrom check or the analytic record used by the review row.
                Intent intent = new Intent(CenterProfileActivity.this, SubmitReviewCenterActivity.class);
                intent.putExtra("CentreID", instituteID);
                intent.putExtra("CameFrom", "CentreProfile");
                intent.putExtra("reviewDone", "false");
                intent.putExtra("rateDone", "false");
                startActivity(intent);
            }
        });
        linear_addcompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isadded comes from the last profile or compare reply and picks between the add
                // and remove requests.
                if (!isadded) {
                    addSchool();
                } else {
                    removeSchool();
                }
            }
        });
        linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Three cases. A screen opened to change the associated centre sends
                // ChangeAssociateCentre with the user's old link id. Otherwise the centre is
                // unlinked when isaddCentre is set, with UserCentreID "0", or linked with IsAdd
                // "true". The reply handlers update isaddCentre and the icon.
                if (cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("CentreID", String.valueOf(instituteID));
                    params.put("UserCentreID", UserInstituteId);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ChangeAssociateCentre, params, CenterProfileActivity.this, URL_Constant.ChangeAssociateCentre, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                } else {
                    if(isaddCentre){

                        Map<String, String> params = new HashMap<String, String>();
                        params.put("CentreID", String.valueOf(instituteID));
                        params.put("UserCentreID", "0");
                        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveAssociateCentreProfile, params, CenterProfileActivity.this, URL_Constant.RemoveAssociateCentreProfile, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                    }else {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("CentreID", String.valueOf(instituteID));
                        params.put("IsAdd", "true");
                        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateCentre, params, CenterProfileActivity.this, URL_Constant.AddAssociateCentre, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    }

                }

            }
        });
        // Keeps the soft keyboard closed on entry; onResume repeats this.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void onPause() {
        // The record is stored before super.onPause, with the out-time stamped now and the in-time
        // from the last onResume, then a screen event named "CentreProfile" is sent through
        // Utilities.setFirebaseAnalytics.
        insertAnalyticRecord();
        super.onPause();
        new Utilities(mContext).setFirebaseAnalytics("CentreProfile", "", "", "", mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-armed here because onStop clears it; the delayed Glide runnables depend on it.
        isMyActivityActive = true;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Stamps a fresh in-time, so each onResume/onPause pair yields one record.
        setAnalyticData();
        // A pending AppData.refreshschoolprofiledata reloads the whole profile, and the reply
        // re-runs checkCompareCount when compareCount is above zero. Otherwise only the fab
        // animation restarts.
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
        // refreshCenterData is not cleared here, and onBackPressed and the compare and bookmark
        // replies set it. With both flags set, two profile requests go out.
        if (AppData.refreshCenterData) {
            getSchoolDetail();
        }
    }

    /**
     * Restarts the fab cycle: a fast left shake with the plain icon, then a 5 s "right" countdown
     * that shakes it into its idle place. showFirstTime stays true for those 5 s, and isScrolled
     * is reset so the next scroll counts as a first scroll.
     */
    private void checkCompareCount() {
        Animation animation_shakeLeft = AnimationUtils.loadAnimation(mContext, R.anim.shake_left_fast);
        animation_shakeLeft.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(animation_shakeLeft);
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
     * Only acts in the left place: it replaces any countdown with a 100 ms "right" one, so
     * scrolling moves the fab into its idle place almost at once. The 1000 ms interval is longer
     * than the countdown and has no effect.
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
     * A GET with no parameters that lists the user's compare centres. Its reply, tagged with the
     * same URL constant, opens CompareNearByActivity on tab 1 or toasts the server message.
     */
    private void getCentreCompareData() {
        HashMap<String, String> pairs = new HashMap<>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareCentres, pairs, this,
                URL_Constant.GetCompareCentres, ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    @Override
    public void onBackPressed() {
        // Unlike the back arrow, this also sets refreshCenterData, so the screen being returned to
        // sees that centre data may have changed.
        AppData.refreshCenterData = true;
        AppData.isComeFromCentreCompare = true;
        AppData.refreshCompare = isadded;
        AppData.refreshMyCentre = isaddCentre;
        AppData.refreshBookmark = isbookmarked;
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * The loader is started only here, and stopped at the top of both notifySuccess and
     * notifyError. The id key is lowercase "centreID", whereas the associate and bookmark requests
     * send "CentreID".
     */
    private void getSchoolDetail() {
        loaderControl.start();

        Map<String, String> params = new HashMap<String, String>();

        params.put("centreID", String.valueOf(instituteID));

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CentreProfile,
                params, this, URL_Constant.CentreProfile, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }


    /**
     * Add and remove share one endpoint. The requestType tags "AddToFavourite" and
     * "RemoveFavourite" are what let notifySuccess tell the two replies apart.
     */
    private void addSchool() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("centreID", String.valueOf(instituteID));
        params.put("IsAdd", "true");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveCentreToCompare, params, this, "AddToFavourite", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    private void removeSchool() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("centreID", String.valueOf(instituteID));
        params.put("IsAdd", "false");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveCentreToCompare, params, this, "RemoveFavourite", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

    }


    // Volly Response
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Every reply stops the loader, including ones whose request never started it.
        loaderControl.stop();
        try {
            // Any JSONException ends the whole branch. Views set before the failing key keep their
            // new values; the rest keep the old ones.
            if (requestType.equalsIgnoreCase(URL_Constant.CentreProfile)) {
                // A reply with success false changes nothing and shows no message.
                if (response.getBoolean("success")) {
                    parent_layout.setVisibility(View.VISIBLE);
                    JSONObject jData = response.getJSONObject("data");
                    // The my-centre and compare flags are refreshed first, so the popup and toggle
                    // listeners act on server state rather than on earlier taps.
                    if (jData.getBoolean("isMyCentre")) {
                        isaddCentre = true;
                        tv_myschool.setText("My Centre");
                        imageViewAddCenter.setImageResource(R.mipmap.addicon_filled);
                        statusMyCentre = true;
                    } else {
                        isaddCentre = false;
                        tv_myschool.setText("My Centre");
                        imageViewAddCenter.setImageResource(R.mipmap.v_addschool);
                    }
                    if (jData.getBoolean("isAddToCompare")) {
                        isadded = true;
                        tv_compare.setText("Remove");
                        img_compare.setBackgroundResource(R.mipmap.compare_filled);
                    } else {
                        isadded = false;
                        tv_compare.setText("Compare");
                        img_compare.setBackgroundResource(R.mipmap.v_adaptercompare);
                    }
                    // compareCount is the user's total of centres in the compare list, not just
                    // this one. Zero hides the fab; any other value shows it and restarts its
                    // animation.
                    compareCount = jData.getInt("compareCount");
                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareCentreIcon = false;

                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareCentreIcon = true;
                        checkCompareCount();
                    }

                    // The server id replaces the intent id, so later requests use it.
                    // setAnalyticData ran earlier in onResume and keeps the intent id.
                    instituteID = jData.getInt("centreID");
                    instituteName = jData.getString("centreName");
                    mStringImageUrl = jData.getString("profilePic");
                    address1 = jData.getString("centreAddress1");
                    address2 = jData.getString("centreAddress2");
                    locationName = jData.getString("locationName");
                    cityName = jData.getString("cityName");
                    String stateName = jData.getString("stateName");
                    String countryName = jData.getString("countryName");
                    String pinCode = jData.getString("pinCode");
                    // org.json getString returns the text "null" for a JSON null, which is why the
                    // code below checks for "null" as well as for empty strings.
                    String headOffice = jData.getString("headOffice");

                    email = jData.getString("emailID");
                    webSite = jData.getString("website");
                    webSiteDisplay = jData.getString("webSiteDisplay");
                    String countryCode = jData.getString("countryCode");
                    telephone = jData.getString("contactPhoneNo");
                    String contactmobileNo = jData.getString("contactMobileNo");
                    offerings = jData.getString("offerings");
                    centrelattitude = jData.getDouble("latitude");
                    centrelongitude = jData.getDouble("longitude");
                    String reviewCount = jData.getString("reviewCount");
                    String centreDesc = jData.getString("centreDesc");
                    overAllRateValue = jData.getString("overAllRateValue");
                    overAllRateImgValue = jData.getString("overAllRateImgValue");
                    isDefaultFaverate = jData.getBoolean("isAddToCompare");
                    isbookmarked = jData.getBoolean("isBookmarked");


                    // Bookmark state from the server resets the optimistic toggle made by
                    // add_removebookmark.
                    if (isbookmarked) {
                        bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                    } else {
                        bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                    }


                    if (jData.getBoolean("isAddToCompare")) {
                        isadded = true;
                        tv_compare.setText("Remove");
                    } else {
                        isadded = false;
                        tv_compare.setText("Compare");

                    }

                    String contactphone = jData.getString("contactPhoneNo");
                    String contactmobile = jData.getString("contactMobileNo");

                    // The mobile number wins over the landline for dialling. With neither usable
                    // the call row is hidden, and calling_number keeps whatever value it had
                    // before.
                    if (contactmobile != null && !contactmobile.trim().equalsIgnoreCase("") && !contactmobile.equalsIgnoreCase("null")) {
                        calling_number = contactmobile;
                        linear_call_school.setVisibility(View.VISIBLE);
                    } else if (contactphone != null && !contactphone.trim().equalsIgnoreCase("") && !contactphone.equalsIgnoreCase("null")) {
                        calling_number = contactphone;
                        linear_call_school.setVisibility(View.VISIBLE);
                    } else {
                        linear_call_school.setVisibility(View.GONE);
                    }

                    // The contact name is stored for sharing even though the receptionist label
                    // stays hidden.
                    if (!jData.isNull("contactName")) {
                        String receptionistname = jData.getString("contactName");
                        contactperson = jData.getString("contactName");
                        if (receptionistname.trim().length() > 0) {
                            receptonistname.setVisibility(View.GONE);
                            receptonistname.setText(receptionistname);
                        } else {
                            receptonistname.setVisibility(View.GONE);
                        }
                    } else {
                        receptonistname.setVisibility(View.GONE);
                    }

                    if (!jData.isNull("headOffice")) {
                        if (jData.getString("headOffice").equalsIgnoreCase("")) {
                            headquarterview.setVisibility(View.GONE);
                        } else {
                            headquarterview.setVisibility(View.GONE);
                            headquatertext.setText(headOffice);
                        }
                        if (!jData.getString("contactMobileNo").equalsIgnoreCase("")) {
                            head_mobileNumber.setText(contactmobileNo);
                        }


                    } else {
                        headquarterview.setVisibility(View.GONE);
                    }

                    // Owner, founding year and description each set a flag recording whether the
                    // server supplied a non-blank value.
                    if (!jData.isNull("ownerName")) {
                        String ownerName = jData.getString("ownerName");
                        if (ownerName.trim().length() > 0) {
                            ownerlayout.setVisibility(View.VISIBLE);
                            ownername.setText(ownerName);
                            isOwnerName=true;
                        } else {
                            ownerlayout.setVisibility(View.GONE);
                            isOwnerName=false;
                        }
                    } else {
                        ownerlayout.setVisibility(View.GONE);
                        isOwnerName=false;
                    }


                    if (!jData.isNull("yearOfEstablishment")) {
                        String establish = jData.getString("yearOfEstablishment");
                        if (establish.trim().length() > 0) {
                            establishedlayout.setVisibility(View.VISIBLE);
                            establisheddate.setText(establish);
                            isyearOfEstablishment=true;
                        } else {
                            establishedlayout.setVisibility(View.GONE);
                            isyearOfEstablishment=false;
                        }
                    } else {
                        establishedlayout.setVisibility(View.GONE);
                        isyearOfEstablishment=false;
                    }

                    if (!jData.isNull("centreDesc")) {
                        String schoolDetails = jData.getString("centreDesc");
                        if (schoolDetails.trim().length() > 0) {
                            tv_school_details.setVisibility(View.VISIBLE);
                            tv_school_details.setText(centreDesc);
                            iscentreDesc=true;
                        } else {
                            tv_school_details.setVisibility(View.GONE);
                            iscentreDesc=false;
                        }
                    } else {
                        tv_school_details.setVisibility(View.GONE);
                        iscentreDesc=false;
                    }

                    if( !isOwnerName &&  !isyearOfEstablishment && !iscentreDesc){
                        linear_about_layout.setVisibility(View.GONE);
                    }else {
                        linear_about_layout.setVisibility(View.GONE);
                    }
                    // Only switches to "More" when the centre is in the compare list; nothing here
                    // switches the label back.
                    if (jData.getBoolean("isAddToCompare")) {
                        tv_add.setText("More");
                        img_add.setImageResource(R.mipmap.v_more);
                    }

                    tv_school_name.setText(instituteName);

                    // Both numbers usable gives "mobile,phone", for example "111,222"; otherwise
                    // whichever one is usable is shown. With neither, the text keeps its previous
                    // value.
                    if (contactphone.length() > 0 && !contactphone.equalsIgnoreCase("null") && contactmobile.length() > 0 && !contactmobile.equalsIgnoreCase("null")) {
                        String mobilephone = contactmobile + "," + contactphone;
                        tv_school_mobileNumber.setText(mobilephone);
                    } else if (contactphone.length() > 0 && !contactphone.equalsIgnoreCase("null")) {
                        tv_school_mobileNumber.setText(contactphone);
                    } else if (contactmobile.length() > 0 && !contactmobile.equalsIgnoreCase("null")) {
                        tv_school_mobileNumber.setText(contactmobile);
                    }

                    // Missing, blank or "null" email shows the notavailable string, which the mail
                    // row's "not" test then skips.
                    if (email != null && !email.trim().isEmpty() && !email.equalsIgnoreCase("null")) {
                        tv_school_mail.setText(email);

                    } else {
                        tv_school_mail.setText(getString(R.string.notavailable));
                    }
                    tv_school_website.setText(webSiteDisplay);
                    tv_number_review.setText(reviewCount);
                    LoadImage loadPhoto = new LoadImage();
                    loadPhoto.execute(mStringImageUrl);

                    Glide.with(mContext).load(mStringImageUrl).into(img_school);

                    // City and state joined with ", ": city "Pune" and state "Goa" give "Pune,
                    // Goa". A blank result shows a single space so the line keeps its height.
                    String result = "";

                    if (!jData.isNull("cityName")) {
                        result = cityName;
                    }

                    if (!jData.isNull("stateName")) {
                        result = result + ", " + stateName;
                    }

                    if (!result.trim().equalsIgnoreCase("")) {
                        tv_school_address.setText(result);

                    } else {
                        tv_school_address.setText(" ");
                    }

                    // Builds the full address, leaving out parts equal to "null". For example
                    // address1 "1 Rd", address2 "null", location "Ar", city "Tn", pin "400001",
                    // state "St" and country "Co" give "1 Rd, Ar, Tn -400001, St, Co" before
                    // CleanCommas.cleanUpCommas processes it.
                    String address = "";
                    if (!address1.trim().equalsIgnoreCase("null"))
                        address = address1 + ", ";

                    if (!address2.trim().equalsIgnoreCase("null"))
                        address = address + address2 + ", ";

                    if (!locationName.trim().equalsIgnoreCase("null"))
                        address = address + locationName + ", ";

                    if (!cityName.equalsIgnoreCase("null"))
                        address = address + cityName + " ";

                    if (!pinCode.equalsIgnoreCase("null"))
                        address = address + "-" + pinCode;

                    if (!stateName.equalsIgnoreCase("null"))
                        address = address + ", " + stateName;

                    if (!countryName.equalsIgnoreCase("null"))
                        address = address + ", " + countryName;


                    CleanCommas cleanCommas = new CleanCommas();
                    String myAddress = cleanCommas.cleanUpCommas(address);

                    tv_school_location.setText(myAddress);
                    // The location row, which opens the map screen, is shown only when the cleaned
                    // address is not blank.
                    if(!myAddress.trim().equalsIgnoreCase("")){
                        tv_school_location.setText(myAddress);
                        linear_location_school.setVisibility(View.VISIBLE);
                    }else {
                        linear_location_school.setVisibility(View.GONE);
                    }


                    if (!jData.isNull("offerings")) {
                        String subject = jData.getString("offerings");
                        if (subject.trim().length() > 0) {
                            card_subject_layout.setVisibility(View.VISIBLE);
                            tv_subjects.setText(offerings);
                        } else {
                            card_subject_layout.setVisibility(View.GONE);

                        }
                    } else {
                        card_subject_layout.setVisibility(View.GONE);

                    }


                    // A null centreMedia hides the media card. Otherwise each item's cenMediaID,
                    // mediaType and mediaURL are read into mediaArrayList, which the thumbnail
                    // taps and the "more" tile later pass on.
                    if (jData.isNull("centreMedia")) {
                        linear_media_layout.setVisibility(View.GONE);
                    } else {
                        linear_media_layout.setVisibility(View.VISIBLE);
                        JSONArray mArray = jData.getJSONArray("centreMedia");
                        mediaArrayList = new ArrayList<>();
                        if (mArray.length() > 0) {
                            SchoolMedia mMedia;
                            for (int i = 0; i < mArray.length(); i++) {
                                mMedia = new SchoolMedia();
                                JSONObject mObject = mArray.getJSONObject(i);
                                mMedia.setMediaID(mObject.getString("cenMediaID"));
                                mMedia.setMediaType(mObject.getString("mediaType"));
                                mMedia.setMediaURL(mObject.getString("mediaURL"));
                                mediaArrayList.add(mMedia);
                            }
                            // Up to five URLs fill slots 1 to 5 in order and the unused slots are
                            // hidden; six or more fill all five. onClick relies on slot k holding
                            // list index k-1.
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
                            // With four or more items the sixth tile shows the count of items
                            // beyond the first four. Seven items give "3", and four give "0".
                            if (mediaArrayList.size() < 4) {
                                more_image.setVisibility(View.GONE);
                                school_image6.setVisibility(View.GONE);
                            } else {
                                more_image.setVisibility(View.VISIBLE);
                                school_image6.setVisibility(View.VISIBLE);
                                // This local count shadows the pager count field, so the review
                                // pager's position is not affected.
                                int count = mediaArrayList.size() - 4;
                                tv_more_count.setText(String.valueOf(count));
                            }
                        } else {
                            linear_media_layout.setVisibility(View.GONE);
                        }
                    }
                    if (jData.isNull("socialMedias")) {
                        linear_social_layout.setVisibility(View.GONE);
                    } else {
                        // Each entry's socialMediaName and socialMediaUrl become a key/value pair
                        // shown in a four-column grid.
                        JSONArray jsonArray = jData.getJSONArray("socialMedias");
                        if (jsonArray.length() > 0) {
                            ArrayList<KeyValueData> keyValueData = new ArrayList();
                            KeyValueData data;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                data = new KeyValueData();
                                JSONObject jobject = jsonArray.getJSONObject(i);
                                data.setKey(jobject.getString("socialMediaName"));
                                data.setValue(jobject.getString("socialMediaUrl"));
                                keyValueData.add(data);
                            }
                            RecyclerView socialMediaRecyclerView = (RecyclerView) findViewById(R.id.sociallist);
                            SocialMediaAdapter keyValueAdapter = new SocialMediaAdapter(keyValueData, this);
                            socialMediaRecyclerView.setLayoutManager(new GridLayoutManager(CenterProfileActivity.this, 4));
                            socialMediaRecyclerView.setAdapter(keyValueAdapter);
                            linear_social_layout.setVisibility(View.GONE);
                        } else {
                            linear_social_layout.setVisibility(View.GONE);
                        }
                    }
                    if (jData.isNull("academia")) {
                        academia_layout.setVisibility(View.GONE);
                    } else {
                        // academia, additionalInfo and timing share one shape: objects with
                        // keyText and keyValue turned into KeyValueData rows. The last
                        // KeyValueAdapter argument names the section.
                        JSONArray jsonArray = jData.getJSONArray("academia");
                        if (jsonArray.length() > 0) {
                            ArrayList<KeyValueData> keyValueData = new ArrayList();
                            KeyValueData data;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                data = new KeyValueData();
                                JSONObject jobject = jsonArray.getJSONObject(i);
                                data.setKey(jobject.getString("keyText"));
                                data.setValue(jobject.getString("keyValue"));
                                keyValueData.add(data);
                            }
                            RecyclerView academiaRecyclerView = (RecyclerView) findViewById(R.id.academialist);
                            KeyValueAdapter keyValueAdapter = new KeyValueAdapter(keyValueData, this, "academia");
                            academiaRecyclerView.setLayoutManager(new LinearLayoutManager(CenterProfileActivity.this));
                            academiaRecyclerView.setAdapter(keyValueAdapter);
                            academia_layout.setVisibility(View.GONE);
                        } else {
                            academia_layout.setVisibility(View.GONE);
                        }
                    }
                    if (jData.isNull("additionalInfo")) {
                        criticalinformation_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray jsonArray = jData.getJSONArray("additionalInfo");
                        if (jsonArray.length() > 0) {
                            ArrayList<KeyValueData> keyValueData = new ArrayList();
                            KeyValueData data;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                data = new KeyValueData();
                                JSONObject jobject = jsonArray.getJSONObject(i);
                                data.setKey(jobject.getString("keyText"));
                                data.setValue(jobject.getString("keyValue"));
                                keyValueData.add(data);
                            }
                            RecyclerView additionalRecyclerView = (RecyclerView) findViewById(R.id.criticalinformationlist);
                            KeyValueAdapter keyValueAdapter = new KeyValueAdapter(keyValueData, this, "additionalInfo");
                            additionalRecyclerView.setLayoutManager(new LinearLayoutManager(CenterProfileActivity.this));
                            additionalRecyclerView.setAdapter(keyValueAdapter);
                            criticalinformation_layout.setVisibility(View.VISIBLE);
                        } else {
                            criticalinformation_layout.setVisibility(View.GONE);
                        }
                    }

                    if (jData.isNull("timing")) {
                        timings_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray jsonArray = jData.getJSONArray("timing");
                        if (jsonArray.length() > 0) {
                            ArrayList<KeyValueData> keyValueData = new ArrayList();
                            KeyValueData data;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                data = new KeyValueData();
                                JSONObject jobject = jsonArray.getJSONObject(i);
                                data.setKey(jobject.getString("keyText"));
                                data.setValue(jobject.getString("keyValue"));
                                keyValueData.add(data);
                            }
                            RecyclerView timingsRecyclerView = (RecyclerView) findViewById(R.id.timingslist);
                            KeyValueAdapter keyValueAdapter = new KeyValueAdapter(keyValueData, this, "timing");
                            timingsRecyclerView.setLayoutManager(new LinearLayoutManager(CenterProfileActivity.this));
                            timingsRecyclerView.setAdapter(keyValueAdapter);
                            timings_layout.setVisibility(View.GONE);
                        } else {
                            timings_layout.setVisibility(View.GONE);
                        }
                    }
                    if (jData.isNull("sportFacility")) {
                        sportsfacillities_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray jsonArray = jData.getJSONArray("sportFacility");
                        // Facility entries are plain JSON values; toString() turns each into its
                        // text form for the two-column grid.
                        if (jsonArray.length() > 0) {
                            ArrayList<String> arrayList = new ArrayList();
                            for (int i = 0; i < jsonArray.length(); i++) {

                                arrayList.add(jsonArray.get(i).toString());
                            }
                            RecyclerView sportRecyclerView = (RecyclerView) findViewById(R.id.sportfacililitieslist);
                            FacilitiesAdapter adaptersportFacilities = new FacilitiesAdapter(arrayList, this);
                            sportRecyclerView.setLayoutManager(new GridLayoutManager(CenterProfileActivity.this, numberofcoloumn));
                            sportRecyclerView.setAdapter(adaptersportFacilities);

                            if (arrayList.size() > 0) {
                                sportsfacillities_layout.setVisibility(View.GONE);
                            } else {
                                sportsfacillities_layout.setVisibility(View.GONE);
                            }
                        } else {
                            sportsfacillities_layout.setVisibility(View.GONE);
                        }
                    }

                    if (jData.isNull("otherFacility")) {
                        otherfacillities_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray jsonArray = jData.getJSONArray("otherFacility");
                        if (jsonArray.length() > 0) {
                            ArrayList<String> arrayList = new ArrayList();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                arrayList.add(jsonArray.get(i).toString());
                            }

                            RecyclerView othersRecyclerView = (RecyclerView) findViewById(R.id.otherfacililitieslist);
                            FacilitiesAdapter otherFacilities = new FacilitiesAdapter(arrayList, this);
                            othersRecyclerView.setLayoutManager(new GridLayoutManager(CenterProfileActivity.this, numberofcoloumn));
                            othersRecyclerView.setAdapter(otherFacilities);
                            if (arrayList.size() > 0) {
                                otherfacillities_layout.setVisibility(View.GONE);
                            } else {
                                otherfacillities_layout.setVisibility(View.GONE);
                            }
                        } else {
                            otherfacillities_layout.setVisibility(View.GONE);
                        }
                    }


                    // A missing rate or "0" blanks the label; "85" shows as " 85%".
                    if (overAllRateValue != null && !overAllRateValue.equalsIgnoreCase("0")) {
                        tv_overall_perceptrion_rate.setText(" " + overAllRateValue + "%");
                    } else {
                        tv_overall_perceptrion_rate.setText("");
                    }
                    tv_number_futureReadiness.setText(" " + frOverAllRateValue);

                    // A fresh adapter is set after each load so the pager reads the current review
                    // list size.
                    adapter = new MyPagesAdapter(this);
                    viewPager.setAdapter(adapter);
                    // A cancelled java.util.Timer cannot schedule again, so a new one is made on
                    // each load; cancelling first stops the rotation from the previous load.
                    timer.cancel();
                    timer = new Timer();
                    TimerTask timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask runs on the Timer's background thread, and ViewPager must
                            // be changed on the UI thread.
                            CenterProfileActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Logger.e("Count Pager " , "");
                                    // With 3 reviews, count goes 0, 1, 2, 3 on successive ticks.
                                    // At 4 the else branch resets it to 0 and shows page 0.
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
                    // The first page change comes after 1 s, then one every 10 s until the next
                    // load or onDestroy cancels the timer.
                    timer.schedule(timerTask, 1000, 10000);
                }
            } else if (requestType.equalsIgnoreCase("AddToFavourite")) {
                if (response.getBoolean("success")) {
                    img_compare.setBackgroundResource(R.mipmap.compare_filled);
                    // Here compareCount is read from the top level of the reply, not from a data
                    // object as in the profile reply.
                    compareCount = response.getInt("compareCount");
                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareCentreIcon = false;
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareCentreIcon = true;
                        isScrolled = false;
                        fabIconPosition = "left";
                        checkCompareCount();
                    }
                    String net_Status = response.getString("message");
                    isadded = true;
                    // These AppData flags tell other screens that compare state changed.
                    // refreshCenterData also makes this screen reload on its next onResume.
                    AppData.refreshCenterData = true;
                    AppData.changesInCntreProfile = true;
                    tv_compare.setText("Remove");
                    ToastMessage.showToast(mContext, net_Status);

                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                if (response.getBoolean("success")) {
                    img_compare.setBackgroundResource(R.mipmap.v_adaptercompare);
                    compareCount = response.getInt("compareCount");
                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareCentreIcon = false;
                         fabIconPosition = "left";
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareCentreIcon = true;
                        isScrolled = false;
                        fabIconPosition = "left";
                        checkCompareCount();
                    }
                    String net_Status = response.getString("message");
                    isadded = false;
                    tv_compare.setText("Compare");
                    AppData.refreshCenterData = true;
                    AppData.changesInCntreProfile = true;
                    // AppData keeps three parallel lists indexed together, so each match removes
                    // the same index from the name, ID and URL lists. IDs are parsed with
                    // Integer.parseInt, which throws NumberFormatException, not caught here, for
                    // non-numeric entries.
                    if (AppData.mSchoolListID.size() > 0) {
                        for (int i = 0; i < AppData.mSchoolListID.size(); i++) {
                            if (instituteID == Integer.parseInt(AppData.mSchoolListID.get(i))) {
                                AppData.mSchoolName.remove(i);
                                AppData.mSchoolListID.remove(i);
                                AppData.mSchoolListItemURL.remove(i);

                            }
                        }
                    }
                    ToastMessage.showToast(mContext, net_Status);

                }

            } else if( requestType.equalsIgnoreCase(URL_Constant.AddAssociateCentre)){
                // On success the filled icon and isaddCentre switch together, so the next tap on
                // the add row sends the remove request.
                if (response.getBoolean("success")) {
                    imageViewAddCenter.setImageResource(R.mipmap.addicon_filled);
                    AppData.refreshCenterData = true;
                    AppData.changesInCntreProfile = true;
                    String net_Status = response.getString("message");
                    ToastMessage.showToast(mContext, net_Status);
                    isaddCentre=true;
                }

            }else if( requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateCentreProfile)){
                if (response.getBoolean("success")) {
                    imageViewAddCenter.setImageResource(R.mipmap.v_addschool);
                    AppData.refreshCenterData = true;
                    AppData.changesInCntreProfile = true;
                    String net_Status = response.getString("message");
                    ToastMessage.showToast(mContext, net_Status);
                    isaddCentre=false;
                }
            }

            else if (requestType.equalsIgnoreCase(URL_Constant.ChangeAssociateCentre)) {
                if (response.getBoolean("success")) {
                    AppData.refreshCenterData = true;
                    AppData.changesInCntreProfile = true;
                    String net_Status = response.getString("message");
                    ToastMessage.showToast(mContext, net_Status);
                    // Closes this screen and also the change-associated-centre screen through its
                    // static ChangeAssociatedCentreActivity_2 reference, which must still hold an
                    // activity.
                    finish();
                    ChangeAssociatedCentreActivity.ChangeAssociatedCentreActivity_2.finish();
                }

            } else if (requestType.equalsIgnoreCase("AddCentreToBookMark")) {
                // The bookmark icon and flag were already flipped when the request was sent;
                // success only toasts and sets refresh flags.
                if (response.getBoolean("success")) {
                    String net_Status = response.getString("message");
                    AppData.refreshCenterData = true;
                    AppData.changesInCntreProfile = true;
                    ToastMessage.showToast(mContext, net_Status);
                }

            } else if (requestType.equalsIgnoreCase("RemoveCentreToBookMark")) {
                if (response.getBoolean("success")) {
                    String net_Status = response.getString("message");
                    AppData.refreshCenterData = true;
                    AppData.changesInCntreProfile = true;
                    ToastMessage.showToast(mContext, net_Status);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetCompareCentres)) {
                if (response.getBoolean("success")) {
                    // An empty data array keeps the user here and shows the server message instead
                    // of opening an empty compare screen.
                    if (response.getJSONArray("data").length() > 0) {
                        Intent intent = new Intent(mContext, CompareNearByActivity.class);
                        intent.putExtra("TabValue", 1);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        String net_Status = response.getString("message");
                        ToastMessage.showToast(mContext, net_Status);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // The loader is stopped first so an error never leaves the overlay up.
        loaderControl.stop();
        Logger.d("Volly", "Volley requester " + requestType);

        // No networkResponse, as with a timeout or no connection, gives the generic network toast.
        // Otherwise the body is decoded as UTF-8 JSON.
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }


            try {
                // The body must be JSON with a "message" key. A body that is not JSON, or has no
                // "message", is caught and only printed, so the user sees nothing.
                JSONObject errorBody = new JSONObject(json);
                String errorMessage = errorBody.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMessage, "OK");

                // A non-null isLogout key shows the session-logout dialog on top of the plain
                // alert, with the same message.
                if (!errorBody.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMessage, "OK");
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

        // Passes the tapped slot's list index, 0 to 4, matching the order in which notifySuccess
        // filled the slots.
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

            default:
                break;
        }
    }

    private void showImagePreview(String mStringImageUrls) {
        SwipImageDialog.openDialog(mContext, mStringImageUrls);
    }

    /**
     * Public hook that reloads the profile from the server.
     */
    public void update() {
        getSchoolDetail();
    }

    /**
     * Builds and shows the add/remove popup under the tapped view. Option one toggles compare
     * membership; option two links this centre, or swaps the associated centre when the screen was
     * opened for that. The field popupWindow is assigned here before either listener can run, so
     * their dismiss calls reach this popup.
     */
    private PopupWindow popupWindowAddRemove(View v) {

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate the custom layout/view
        View customView = inflater.inflate(R.layout.popup_addremove, null);
        TextView one = (TextView) customView.findViewById(R.id.one);
        TextView two = (TextView) customView.findViewById(R.id.two);
        // The label follows isadded at the moment the popup opens.
        if (!isadded)
            one.setText("Add to Compare     ");
        else
            one.setText("Remove from Compare     ");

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

        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("CentreID", String.valueOf(instituteID));
                    params.put("UserCentreID", UserInstituteId);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ChangeAssociateCentre, params, CenterProfileActivity.this, URL_Constant.ChangeAssociateCentre, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                } else {
                    // This link request sends only CentreID, without the IsAdd key that the add
                    // row sends.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("CentreID", String.valueOf(instituteID));
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateCentre, params, CenterProfileActivity.this, URL_Constant.AddAssociateCentre, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                }

                popupWindow.dismiss();
            }
        });

        // Initialize a new instance of popup window
        popupWindow = new PopupWindow(
                customView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // The transparent background together with outside touch lets a tap outside the popup
        // dismiss it.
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
        // Drops the popup 5 px left of the anchor's left edge, directly below it.
        popupWindow.showAsDropDown(v, -5, 0);


        popupWindow.setContentView(customView);
        return popupWindow;
    }

    /**
     * Fills the analytic record for this visit: the page type for centres, the centre id as
     * masterid, the in-time, the app version and the network kind ("WIFI", the mobile class from
     * Utilities.getNetworkClass, or "NOT CONNECTED").
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.schoolProfilePage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeCentres);
        appAnalyticData.setMasterid(String.valueOf(instituteID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String internetType = Utilities.getNetworkType(this);
        if (internetType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (internetType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Stamps the out-time and stores the record. The same appAnalyticData object is reused, so
     * every insert carries the in-time from the last onResume.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData analyticData = new CRUD_AnalyticData(this);
        analyticData.insertData(appAnalyticData);
    }

    /**
     * Optimistic toggle: the flag and icon flip before the request is sent, and the tags
     * "AddCentreToBookMark" and "RemoveCentreToBookMark" route the reply. A failed request leaves
     * the flipped state until the next profile load.
     */
    private void add_removebookmark() {

        if (isbookmarked) {
            isbookmarked = false;
            bookmarkimage.setImageResource(R.mipmap.v_bookmark);

            Map<String, String> params = new HashMap<String, String>();
            params.put("CentreID", String.valueOf(instituteID));
            params.put("IsAdd", "false");
            Logger.e("RemoveCentre", "nnnnn=====>" + params);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveCentreToBookMark, params, CenterProfileActivity.this, "RemoveCentreToBookMark", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else {
            isbookmarked = true;
            bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            Map<String, String> params = new HashMap<String, String>();
            params.put("CentreID", String.valueOf(instituteID));
            params.put("IsAdd", "true");
            Logger.e("AddCentre", "nnnnn=====>" + params);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveCentreToBookMark, params, CenterProfileActivity.this, "AddCentreToBookMark", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        }

    }


    /**
     * Review carousel adapter. Its page count is the size of mArrayReviewSchool, and each page
     * shows one review's author, date, comment and photo.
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
            // Uses the activity's inflater field, so it works only after onCreate has set it.
            View view = inflater.inflate(R.layout.review_pager_items, null);
            ImageView img_user;
            TextView tv_review_user_name, tv_reviewDate, tv_review_comment;

            img_user = (ImageView) view.findViewById(R.id.imageView_user);
            tv_review_user_name = (TextView) view.findViewById(R.id.tv_review_user_name);
            tv_reviewDate = (TextView) view.findViewById(R.id.tv_reviewDate);
            tv_review_comment = (TextView) view.findViewById(R.id.tv_review_comment);

            tv_review_user_name.setTypeface(roboto_regular);
            tv_reviewDate.setTypeface(roboto_regular);
            tv_review_comment.setTypeface(roboto_regular);
            tv_review_user_name.setText(mArrayReviewSchool.get(position).getReviewBy());
            tv_reviewDate.setText(mArrayReviewSchool.get(position).getReviewDate());
            tv_review_comment.setText(mArrayReviewSchool.get(position).getReviewComment());
            Glide.with(mContext).load(mArrayReviewSchool.get(position).getUserPhoto()).into(img_user);

            ((ViewPager) container).addView(view, 0);

            // Tapping a review opens the reviewer's public profile with their user id and
            // primary-info id. position is captured final, so each page keeps its own index.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent_OtherPublicProfileActivity = new Intent(v.getContext(), OtherPublicProfileActivity.class);
                    intent_OtherPublicProfileActivity.putExtra("otherRoleUserID", mArrayReviewSchool.get(position).getUserId());
                    intent_OtherPublicProfileActivity.putExtra("otherRolePrimaryInfoID", mArrayReviewSchool.get(position).getPrimaryInfoId());
                    v.getContext().startActivity(intent_OtherPublicProfileActivity);
                    CenterProfileActivity.this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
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
     * One-shot fab timer. Only onFinish acts, so the tick interval has no effect. The type picks
     * the end state: "left" shakes back with the plain icon, "right" shakes into the idle place
     * and starts the blinking icon after 1 s, and "right_blink" only restores the blinking icon.
     */
    public class MyCount extends CountDownTimer {
        String type;

        public MyCount(long millisInFuture, long countDownInterval, String type) {
            super(millisInFuture, countDownInterval);
            this.type = type;
        }

        @Override
        public void onFinish() {
            // No code in this class creates a "left" countdown; the left animation is started
            // directly by the tap handler and checkCompareCount.
            if (type.equalsIgnoreCase("left")) {
                fabIconPosition = "left";
                Animation animation_shakeLeft = AnimationUtils.loadAnimation(mContext, R.anim.shake_left);
                animation_shakeLeft.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(animation_shakeLeft);

            } else if (type.equalsIgnoreCase("right")) {

                fabIconPosition = "right";
                Animation animation_shakeRight = AnimationUtils.loadAnimation(mContext, R.anim.shake_ideal);
                animation_shakeRight.setFillAfter(true);
                frame_fab.startAnimation(animation_shakeRight);
                // Ends the window in which a single tap opens the compare list; later taps go
                // through the expand-then-open sequence.
                showFirstTime = false;

                // The blinking icon loads 1 s after the shake starts so the two animations do not
                // overlap. The active check skips the load once onStop or onDestroy has run.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isMyActivityActive)
                            Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);


                    }
                }, 1000);
            } else if (type.equalsIgnoreCase("right_blink")) {
                // Scroll-driven countdowns end here, so there is no shake and no active check.
                Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
            }
        }

        @Override
        public void onTick(long l) {

        }
    }

}
