/*
 * Shows one teacher's profile screen and lets the user call, mail, share, bookmark, vote on,
 * compare or link the teacher. onCreate binds the views and listeners and, when a mobile or Wi-Fi
 * network reports connected, posts the teacher ID to the profile endpoint. Every network request
 * goes through UploadDocumentTest with this activity as the IResult callback, and notifySuccess
 * branches on the request-type string to fill the screen or update the compare, my-teacher and
 * bookmark state. A floating compare button is animated by the scroll listener, the tap handler
 * and MyCount countdowns, which share the fabIconPosition string and the single counter slot. Back
 * navigation copies the three toggle flags into AppData, and onResume and onPause bracket an
 * analytics record.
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
import com.PelmeLix.ZamitOne.Activity.OverAllTeacherRatingActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewTeacherActivity;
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

public class TeacherProfileActivity extends Activity implements IResult, View.OnClickListener {

    /**
     * Drives the automatic paging of the review ViewPager; notifySuccess cancels it and builds a
     * new one for each profile response, and onDestroy cancels it.
     */
    Timer timer;
    ImageView imageViewAddCenter;
    LinearLayout parent_layout;
    CardView linear_about_layout;
    CardView additional_layout;
    CardView linear_contact_school;
    CardView headquarterview;
    CardView linear_media_layout;
    CardView academia_layout;
    CardView criticalinformation_layout;
    CardView timings_layout;
    CardView sportsfacillities_layout;
    CardView otherfacillities_layout;
    /**
     * Caller tag from the "CameFrom" extra; onCreate compares it with "ChangeAssociatedSchool",
     * the my-teacher button with "ChangeAssociateCentre" and the popup with
     * "ChangeAssociatedTutor".
     */
    String cameFrom = "";
    LinearLayout linear_bookmark;
    /**
     * Holds the teacher ID despite its name: first the "instituteID" extra (0 when absent), then
     * overwritten by "teacherID" from the profile response, and sent as TeacherID in every
     * request.
     */
    int instituteID;
    /**
     * Profile picture URL from "profilePic"; loaded into the header image and handed to the
     * full-screen image dialog when the header is tapped.
     */
    String mStringImageUrl;

    Activity mactivity;
    LoaderControl loaderControl;
    LayoutInflater inflater;
    RelativeLayout mainschoolprofileactivity;
    /**
     * Vote state from the CheckTeacherVoting response; when voting is not allowed, nextvotetime
     * goes to the wait dialog.
     */
    private boolean canVote;
    private long nextvotetime;
    /**
     * Reviews shown by MyPagesAdapter; its size also bounds the auto-advance index count in the
     * pager timer.
     */
    ArrayList<MyReviewsData> mArrayReviewSchool = new ArrayList<MyReviewsData>();
    MyPagesAdapter adapter;
    ViewPager viewPager;
    /**
     * Next page index for the pager timer task; it wraps back to 0 once it passes the review list
     * size.
     */
    int count;

    /**
     * Tap area of the floating compare button; its listener runs the arm-then-open logic described
     * there.
     */
    RelativeLayout clickLayout;
    String frOverAllRateImgValue;
    String frOverAllRateValue;
    String overAllRateImgValue;
    String qpOverAllRateImgValue;
    String qpOverAllRateValue;
    String overAllRateValue;
    /**
     * Set in onCreate and cleared in onStop and onDestroy; the delayed Glide loads of the blinking
     * image check it so they do not run once the screen has stopped.
     */
    boolean isMyActivityActive = false;
    /**
     * Column count of the two facility grids built in the profile response.
     */
    int numberofcoloumn = 2;
    ArrayList<UserRole> mArrayChildList;
    ArrayList<SchoolMedia> mediaArrayList;
    ArrayList<Role> roleArrayList;
    /**
     * Mirror the server state for the compare list, bookmark and My Teacher link; the back
     * handlers copy them into AppData so other screens know what to refresh.
     */
    boolean isadded, isbookmarked, isaddTeacher, isRoleUpdated;
    LinearLayout linear_photo_view;
    ArrayList<String> iamAIDList;
    /**
     * Only read from the intent when cameFrom is "ChangeAssociatedSchool"; the popup sends it as
     * UserTeacherID on the remove path.
     */
    String UserInstituteId = "";
    /**
     * elapsedRealtime stamps used as debounce gates: mLastClickTime by the scroll listener (200
     * ms), the my-teacher button (1000 ms) and the fab tap (3000 ms), mLastClickTimeFirst by the
     * fab's 600 ms gate, and mScrollTimeFirst by the 500 ms scroll hold-off.
     */
    float mLastClickTime, mLastClickTimeFirst, mScrollTimeFirst;
    /**
     * False until the scroll listener handles its first event; checkCompareCount, onResume, the
     * compare responses and an unarmed fab tap reset it so the next scroll restarts that
     * first-event handling.
     */
    boolean isScrolled = false;
    boolean statusMyCentre = false;
    /**
     * Number of teachers in the compare list as reported by the server; 0 hides the floating
     * compare button, any other value shows it and restarts its animation.
     */
    int compareCount;
    /**
     * Set by checkCompareCount; while true, the next fab tap goes straight to the compare-list
     * request. A tap or a "right" MyCount finish clears it.
     */
    boolean showFirstTime = false;

    /**
     * One analytics row per visit: setAnalyticData fills it on each resume and
     * insertAnalyticRecord stamps the out time and stores it.
     */
    AppAnalyticData appAnalyticData;


    /**
     * Starts the fab's attention sequence: a fast left shake with the compare icon, then a 5 s
     * "right" countdown whose finish plays the idle shake and, a second later, the blinking image.
     * Runs from onResume and from the profile and compare responses whenever compareCount is not
     * 0.
     */
    private void checkCompareCount() {
        Animation shakeAnimation = AnimationUtils.loadAnimation(mContext, R.anim.shake_left_fast);
        shakeAnimation.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(shakeAnimation);
        showCompareIcon = true;
        showFirstTime = true;

        // Only one countdown may be live; cancelling the previous one keeps a stale "right" or
        // "right_blink" finish from landing in the middle of the new sequence.
        if (counter != null) {
            counter.cancel();
        }
        // 5000 ms total with 1000 ms ticks; onTick is empty, so only the finish at about 5 s has
        // any effect.
        counter = new MyCount(5000, 1000, "right");
        counter.start();

        // Clearing the flag lets the next scroll event take the first-event path again, cancelling
        // this countdown and switching to the scroll images.
        isScrolled = false;

    }

    /**
     * Binds every view, sets typefaces, reads the intent, starts the profile request when online
     * and attaches all click, touch and scroll listeners. The profile content stays hidden until
     * notifySuccess handles the TeacherProfile response.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_profile);
        // Dismisses any soft keyboard carried over from the previous screen; the soft input mode
        // set at the end of onCreate and in onResume keeps it hidden.
        hideKeyboard(this);
        appAnalyticData = new AppAnalyticData();


        Utilities.checkApiLevel(this);
        // mContext and mactivity both point at this activity; listeners, MyCount and the popup use
        // mContext for animations, Glide, dialogs and requests.
        mContext = this;
        mactivity = this;
        isMyActivityActive = true;

        // The three fonts come from the assets folder; roboto_regular is also handed to every
        // UploadDocumentTest and MessageAlert call.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");

        // The stored coordinates are strings that must parse as doubles; parseDouble throws on
        // null or non-numeric text and onCreate would stop here.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLongitude());

        // Kept as a field because MyPagesAdapter.instantiateItem inflates each review page with
        // it.
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Created now so notifySuccess can always cancel an existing Timer before scheduling the
        // pager task.
        timer = new Timer();

        scrollViewSchoolProfile = (NestedScrollView) findViewById(R.id.scrollViewSchoolProfile);

        img_overall_perceptrion_rate = (ImageView) findViewById(R.id.img_overall_perceptrion_rate);
        img_number_futureReadiness = (ImageView) findViewById(R.id.img_number_futureReadiness);
        image_fabButton = (ImageView) findViewById(R.id.image_fabButton);
        image_fabButton = (ImageView) findViewById(R.id.image_fabButton);
        imageViewAddCenter = (ImageView) findViewById(R.id.imageViewAddCenter);
        frame_fab = (FrameLayout) findViewById(R.id.frame_fab);
        img_school = (ImageView) findViewById(R.id.img_school);
        img_compare = (ImageView) findViewById(R.id.img_compare);
        img_add = (ImageView) findViewById(R.id.img_add);
        img_school = (ImageView) findViewById(R.id.img_school);
        tv_viewAll = (TextView) findViewById(R.id.tv_viewAll);
        tv_number_review = (TextView) findViewById(R.id.tv_number_review);
        moretextmedia = (TextView) findViewById(R.id.moretextmedia);
        tv_overall_perceptrion_rate = (TextView) findViewById(R.id.tv_overall_perceptrion_rate);
        tv_overall_perceptrion_rate.setTypeface(roboto_mediumbold);
        tv_overall_perception_text = (TextView) findViewById(R.id.tv_overall_perception_text);
        tv_overall_perception_text.setTypeface(roboto_regular);
        tv_number_futureReadiness = (TextView) findViewById(R.id.tv_number_futureReadiness);
        tv_futureReadiness_text = (TextView) findViewById(R.id.tv_futureReadiness_text);
        tv_viewAll = (TextView) findViewById(R.id.tv_viewAll);
        tv_number_review = (TextView) findViewById(R.id.tv_number_review);
        tv_reviewText = (TextView) findViewById(R.id.tv_reviewText);
        tv_school_name = (TextView) findViewById(R.id.tv_school_name);
        headquatertext = (TextView) findViewById(R.id.headquatertext);
        headquarterheader = (TextView) findViewById(R.id.headquarterheader);
        head_mobileNumber = (TextView) findViewById(R.id.head_mobileNumber);
        tv_school_address = (TextView) findViewById(R.id.tv_school_address);
        tv_evaluation_header = (TextView) findViewById(R.id.tv_evaluation_header);
        tv_contact_header = (TextView) findViewById(R.id.tv_contact_header);
        tv_additional_header = (TextView) findViewById(R.id.tv_additional_header);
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
        tv_social_header = (TextView) findViewById(R.id.tv_social_header);
        tv_facebook = (TextView) findViewById(R.id.tv_facebook);
        tv_twitter = (TextView) findViewById(R.id.tv_twitter);
        tv_youtube = (TextView) findViewById(R.id.tv_youtube);
        tv_photos = (TextView) findViewById(R.id.tv_photos);
        tv_videos = (TextView) findViewById(R.id.tv_videos);
        tv_more_count = (TextView) findViewById(R.id.tv_more_count);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        tv_additional_header = (TextView) findViewById(R.id.tv_additional_header);
        tv_grades = (TextView) findViewById(R.id.tv_grades);
        tv_exp_tutor = (TextView) findViewById(R.id.tv_exp_tutor);
        title = (TextView) findViewById(R.id.title);
        tv_gradeExperience = (TextView) findViewById(R.id.tv_gradeExperience);
        tv_gradesTutor = (TextView) findViewById(R.id.tv_gradesTutor);
        // The toolbar title is fixed text, independent of the response.
        title.setText("Teacher Profile");
        title.setTypeface(roboto_mediumbold);
        tv_viewAll.setTypeface(roboto_mediumbold);
        linear_social_layout = (CardView) findViewById(R.id.linear_social_layout);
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
        ownername = (TextView) findViewById(R.id.ownername);
        ownertext = (TextView) findViewById(R.id.ownertext);
        linear_call_school = (LinearLayout) findViewById(R.id.linear_call_school);
        linear_mail_school = (LinearLayout) findViewById(R.id.linear_mail_school);
        linear_website_school = (LinearLayout) findViewById(R.id.linear_website_school);
        linear_location_school = (LinearLayout) findViewById(R.id.linear_location_school);
        ownerlayout = (LinearLayout) findViewById(R.id.ownerlayout);
        linear_bookmark = (LinearLayout) findViewById(R.id.linear_bookmark);
        // Bookmark taps go to add_removebookmark, which flips the icon before the request is sent.
        linear_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add_removebookmark();
            }
        });
        linear_photo_view = (LinearLayout) findViewById(R.id.linear_photo_view);
        mainschoolprofileactivity = (RelativeLayout) findViewById(R.id.mainschoolprofileactivity);

        clickLayout = (RelativeLayout) findViewById(R.id.clickLayout);

        // The loader overlays the root layout; getSchoolDetail starts it, and notifySuccess and
        // notifyError stop it as their first step.
        loaderControl = new LoaderControl(this, mainschoolprofileactivity);
        more_image = (LinearLayout) findViewById(R.id.more_image);
        school_image1 = (ImageView) findViewById(R.id.school_image1);
        school_image2 = (ImageView) findViewById(R.id.school_image2);
        school_image3 = (ImageView) findViewById(R.id.school_image3);
        school_image4 = (ImageView) findViewById(R.id.school_image4);
        school_image5 = (ImageView) findViewById(R.id.school_image5);
        school_image6 = (ImageView) findViewById(R.id.school_image6);
        bookmarkimage = (ImageView) findViewById(R.id.bookmarkimage);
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
        tv_subject.setTypeface(roboto_regular);
        tv_add = (TextView) findViewById(R.id.tv_add);
        tv_share = (TextView) findViewById(R.id.tv_share);
        tv_add.setTypeface(roboto_regular);
        tv_share.setTypeface(roboto_regular);
        receptonistname = (TextView) findViewById(R.id.receptonistname);
        receptonistname.setTypeface(roboto_regular);


        linear_addcompare = (LinearLayout) findViewById(R.id.linear_addcompare);
        tv_compare = (TextView) findViewById(R.id.tv_compare);
        tv_compare.setTypeface(roboto_regular);

        linear_add = (LinearLayout) findViewById(R.id.linear_add);
        tv_myschool = (TextView) findViewById(R.id.tv_myschool);
        tv_bookmark = (TextView) findViewById(R.id.tv_bookmark);
        tv_myschool.setTypeface(roboto_regular);
        tv_bookmark.setTypeface(roboto_regular);

        // Hidden until a profile or compare response reports a compareCount other than 0.
        frame_fab.setVisibility(View.GONE);

        academia_layout = (CardView) findViewById(R.id.academia_layout);


        criticalinformation_layout = (CardView) findViewById(R.id.criticalinformation_layout);


        timings_layout = (CardView) findViewById(R.id.timings_layout);


        sportsfacillities_layout = (CardView) findViewById(R.id.sportsfacillities_layout);


        otherfacillities_layout = (CardView) findViewById(R.id.otherfacillities_layout);


        linear_media_layout = (CardView) findViewById(R.id.linear_media_layout);


        // The first five thumbnails share this activity's onClick, which opens the slide dialog at
        // index 0 to 4; the sixth has its own listener that opens the full media list.
        school_image1.setOnClickListener(this);
        school_image2.setOnClickListener(this);
        school_image3.setOnClickListener(this);
        school_image4.setOnClickListener(this);
        school_image5.setOnClickListener(this);

        // Both stay hidden until data arrives; a successful profile response makes parent_layout
        // visible.
        parent_layout.setVisibility(View.GONE);
        linear_about_layout.setVisibility(View.GONE);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // An adapter over the still empty review list, so the pager has something to draw;
        // notifySuccess swaps in a fresh one after loading.
        viewPager.setAdapter(new MyPagesAdapter(this));


        // A missing "instituteID" extra gives 0, which is what the profile request would then
        // send.
        instituteID = getIntent().getIntExtra("instituteID", 0);
        cameFrom = getIntent().getStringExtra("CameFrom");
        // Requires a "CameFrom" extra: getStringExtra returns null when it is absent, and calling
        // equalsIgnoreCase on null throws.
        if (cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")) {
            UserInstituteId = getIntent().getStringExtra("UserInstituteId");
        }

        // Network types 0 and 1 are the platform's mobile and Wi-Fi types; either one in the
        // CONNECTED state counts as online.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(0);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(1);
        // Online: request the profile now. Offline: only a toast is shown, no request is made, and
        // the content stays hidden until a later resume refetches.
        if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
            //we are connected to a network
            getSchoolDetail();
        } else {
            // Uses the same network message that notifyError shows when a request gets no HTTP
            // response.
            ToastMessage.showToast(this, getString(R.string.network_msg));
        }


        // Touch rather than click: the first touch event, normally the finger going down, already
        // stores the flags and finishes. The flags match onBackPressed so both exits leave AppData
        // in the same state.
        back_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppData.isComeFromTeacherCompare = true;
                AppData.refreshCompareTeacher = isadded;
                AppData.refreshMyTeacher = isaddTeacher;
                AppData.refreshBookmarkTeacher = isbookmarked;
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return false;
            }
        });

        // Drives the fab images from scrolling in two phases. The first event after isScrolled is
        // reset cancels the countdown and either loads the blinking image a second later (position
        // right) or calls stopHandler (position left). Later events are ignored for 500 ms, then
        // in the right position each one shows a scroll-direction image and restarts a 1 s
        // "right_blink" countdown.
        scrollViewSchoolProfile.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scroll events within 200 ms of the last my-teacher press or fab gate stamp are
                // dropped, so a scroll caused by a tap does not restart the animation.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }
                if (!isScrolled) {
                    mScrollTimeFirst = SystemClock.elapsedRealtime();
                    Logger.e("threadStopp SCROLL_STATE_DRAGGING", "SCROLL_STATE_DRAGGING");
                    isScrolled = true;

                    Logger.e("counter", "counter");
                    // Any pending "right" finish from checkCompareCount or a tap is dropped; the
                    // branches below decide what comes next.
                    if (counter != null)
                        counter.cancel();

                    Logger.e("fabIconPosition", "" + fabIconPosition);
                    if (fabIconPosition.equalsIgnoreCase("right")) {

                        fabIconPosition = "right";
                        // The Handler is created on the main thread here, so the delayed image
                        // load runs on the UI thread.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // after a second, show the blinking full fab image

                                if (isMyActivityActive) {

                                    Glide.with(mContext)
                                            .load(R.mipmap.v_blinking_compare).into(image_fabButton);

                                }

                            }
                        }, 1000L);

                    } else if (fabIconPosition.equalsIgnoreCase("left")) {
                        fabIconPosition = "left";
                        // stopHandler starts a 100 ms "right" countdown, so the button settles
                        // into the right position almost at once.
                        stopHandler();
                    }
                } else {
                    // Example: the first event at t = 10000 ms sets mScrollTimeFirst, so events up
                    // to t = 10499 return here and only those from t = 10500 reach the direction
                    // images.
                    if (SystemClock.elapsedRealtime() - mScrollTimeFirst < 500) {
                        return;
                    }


                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        // scrollY not smaller than oldScrollY counts as scrolling down, so an
                        // event with no vertical change takes this branch.
                        if (scrollY >= oldScrollY) {
                            //scrolle down
                            System.out.println("dwwn");

                            image_fabButton.setImageResource(R.mipmap.v_compare_scrollup_full);


                        } else {
                            //scrolle up
                            System.out.println("upppp");

                            image_fabButton.setImageResource(R.mipmap.v_compare_scrolldown_full);
                        }


                        if (counter != null)
                            counter.cancel();
                        // Each scroll event replaces the 1 s countdown, so the blinking image
                        // comes back about one second after the last scroll event.
                        counter = new MyCount(1000, 500, "right_blink");
                        counter.start();

                    } else {
                        // In the left position scrolling only shows the plain compare icon; no
                        // countdown is started.
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    }


                }
            }
        });

        // Handles fab taps with an arm-then-open scheme. A tap right after checkCompareCount opens
        // the compare list directly. Otherwise an unarmed tap shakes the button to the left and
        // arms it after 200 ms, and the next tap at least 600 ms later opens the compare list when
        // showCompareIcon is set.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // First tap after the attention sequence: margins are reset to the idle layout and
                // the compare list is fetched without arming; the rest of the handler is skipped.
                if (showFirstTime) {
                    showFirstTime = false;

                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 0, 0);
                    image_fabButton.setLayoutParams(params);

                    getTeacherCompareData();

                    return;
                }


                isCompareCalled = false;
                Logger.e("ButtonListener Time    ", "  return ");
                // Taps less than 600 ms after the previous one that got this far are ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTimeFirst < 600) {
                    Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                    return;
                }
                mLastClickTimeFirst = SystemClock.elapsedRealtime();

                stopAnimOnScroll = true;


                // isFabClickable is still false for the rest of this call, because it is only set
                // by the delayed runnable, so the open branch below cannot run on the same tap
                // that arms it.
                if (!isFabClickable) {
                    isScrolled = false;
                    Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);

                    Animation shakeAnimation = AnimationUtils.loadAnimation(mContext, R.anim.shake_left);
                    shakeAnimation.setFillAfter(true);
                    image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    frame_fab.startAnimation(shakeAnimation);
                    fabIconPosition = "left";

                    if (counter != null)
                        counter.cancel();
                    // If no second tap comes, this 5 s "right" countdown returns the button to its
                    // idle animation.
                    counter = new MyCount(5000, 1000, "right");
                    counter.start();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            isFabClickable = true;

                        }
                    }, 200L);
                }

                // Armed tap: with showCompareIcon set, a 1 s "right" countdown restores the idle
                // look while the compare list is requested. The button is disarmed either way, so
                // the following tap arms it again.
                if (isFabClickable) {
                    if (showCompareIcon) {
                        Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                        if (counter != null) {
                            counter.cancel();
                        }
                        counter = new MyCount(1000, 1000, "right");
                        counter.start();
                        isCompareCalled = true;
                        getTeacherCompareData();
                    }
                    isFabClickable = false;
                }


                // Sits after every action, so it never blocks one; it only refreshes
                // mLastClickTime, which the scroll listener's 200 ms gate and the my-teacher
                // button's 1000 ms gate also read.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                    Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
            }
        });


        linear_school_Review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this screen was opened from SubmitReviewActivity, finishing returns to that
                // screen instead of stacking another review screen on top.
                if (getIntent() != null && getIntent().getStringExtra("CameFrom") != null && getIntent().getStringExtra("CameFrom").equalsIgnoreCase("SubmitReviewActivity")) {
                    finish();
                } else {
                    // Disabling the row for 200 ms keeps a quick double tap from launching the
                    // review screen twice.
                    linear_school_Review.setClickable(false);
                    // Writes the visit record before leaving; onPause writes it again as this
                    // activity goes to the background.
                    insertAnalyticRecord();
                    Intent intent = new Intent(v.getContext(), SubmitReviewTeacherActivity.class);
                    intent.putExtra("TeacherID", instituteID);
                    intent.putExtra("CameFrom", "TeacherProfile");
                    v.getContext().startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            linear_school_Review.setClickable(true);
                        }
                    }, 200L);

                }
            }
        });

        linear_call_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Phone = calling_number;
                // Without CALL_PHONE this tap only requests permissions (call and fine location,
                // request code 123); the call itself happens on a later tap once granted.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION}, 123);
                else {
                    // calling_number starts as "" and the profile response fills it from the
                    // mobile or landline field; the literal text "null" shows a "Number not
                    // available" alert.
                    if (Phone.equalsIgnoreCase("null")) {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");
                    } else {
                        // Only the first comma-separated number is dialled; for example "111,222"
                        // splits to ["111", "222"] and "tel: 111  " is called.
                        String[] separated = Phone.split("\\,");

                        mContext.startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel: " + separated[0] + "  ")));
                    }
                }
            }
        });

        linear_mail_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address comes from the displayed text, so after a profile without an email
                // it holds the notavailable string.
                String mail = tv_school_mail.getText().toString();
                // Text containing "not" skips the chooser; any other text opens an ACTION_SENDTO
                // mailto: chooser with that address and a fixed subject and body.
                if (!mail.contains("not")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{mail});
                    intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Zamit");
                    intent.putExtra(android.content.Intent.EXTRA_TEXT, "Mail text");
                    v.getContext().startActivity(Intent.createChooser(intent, "Send your email in:"));
                }
            }
        });

        linear_website_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only URLs with an http: or https: scheme are opened. Any exception here is
                // caught and printed, including a null webSite before the profile has loaded and a
                // device with no browser.
                try {
                    if (webSite.contains("http:") || webSite.contains("https:")) {
                        Uri webpage = Uri.parse(webSite);
                        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                        startActivity(myIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        linear_location_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // Shows the profile picture full screen; before the profile loads the URL is still null.
        img_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipImageDialog.openDialog(mContext, mStringImageUrl);
            }
        });

        school_image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sixth thumbnail opens a screen with the whole media list, passed as a
                // Serializable extra.
                Intent intent = new Intent(TeacherProfileActivity.this, SchoolMoreImagesActivity.class);
                intent.putExtra("mediaList", mediaArrayList);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });

        linear_shareNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the contact details from the last profile response; fields stay null
                // until it arrives, and the receptionist name is taken from its TextView.
                ShareOptions.callSchoolShare(mContext,
                        calling_number, email,
                        receptonistname.getText().toString(), instituteName,
                        telephone, cityName, contactperson, overAllRateValue, "Teacher");
            }
        });

        linear_qualityPerception.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the rating row only asks the server whether this user may vote; the
                // CheckTeacherVoting branch of notifySuccess opens the rating screen or the wait
                // dialog.
                Map<String, String> dashBoardMap = new HashMap<>();
                dashBoardMap.put("TeacherID", "" + instituteID);

                new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CheckTeacherVoting,
                        dashBoardMap, TeacherProfileActivity.this, URL_Constant.CheckTeacherVoting,
                        ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

            }
        });

        tv_viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This path sends the ID as "CentreID" with the review and rate flags set to
                // "false", while the review row sends it as "TeacherID".
                Intent intent = new Intent(TeacherProfileActivity.this, SubmitReviewTeacherActivity.class);
                intent.putExtra("CameFrom", "TeacherProfile");
                intent.putExtra("CentreID", instituteID);
                intent.putExtra("reviewDone", "false");
                intent.putExtra("rateDone", "false");
                startActivity(intent);
            }
        });

        linear_addcompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same endpoint serves add and remove; the request type passed by addSchool
                // and removeSchool ("AddToFavourite" or "RemoveFavourite") tells notifySuccess
                // which one finished.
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
                // In the ChangeAssociateCentre flow the tap posts the teacher to the
                // ChangeAssociateCentre endpoint without debounce or add/remove choice.
                if (cameFrom.equalsIgnoreCase("ChangeAssociateCentre")) {
                    Map<String, String> dashBoardMap = new HashMap<>();
                    dashBoardMap.put("TeacherID", String.valueOf(instituteID));
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ChangeAssociateCentre,
                            dashBoardMap, TeacherProfileActivity.this, URL_Constant.ChangeAssociateCentre,
                            ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                } else {
                    // One-second debounce that shares mLastClickTime with the fab tap and the
                    // scroll gate.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        Logger.e("ButtonListener Time    ", "  return ");
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // isaddTeacher only flips when a success response arrives, so the label choice
                    // here always follows the last server-confirmed state.
                    if (isaddTeacher) {
                        Map<String, String> dashBoardMap = new HashMap<>();
                        dashBoardMap.put("TeacherID", String.valueOf(instituteID));
                        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveAssociateTeacher,
                                dashBoardMap, TeacherProfileActivity.this, URL_Constant.RemoveAssociateTeacher,
                                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    } else {
                        Map<String, String> dashBoardMap = new HashMap<>();
                        dashBoardMap.put("TeacherID", String.valueOf(instituteID));

                        dashBoardMap.put("IsAdd", "true");
                        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateTeacher,
                                dashBoardMap, TeacherProfileActivity.this, URL_Constant.AddAssociateTeacher,
                                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    }
                }
            }
        });

        //--make edit text hide hide automatically
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    /**
     * Views bound in onCreate; most are filled or shown by the TeacherProfile branch of
     * notifySuccess.
     */
    LinearLayout back_layout;
    TextView tv_myschool;
    TextView tv_compare;
    TextView tv_bookmark;
    LinearLayout linear_call_school;
    LinearLayout linear_mail_school;
    LinearLayout linear_addNew;
    LinearLayout linear_shareNew;
    LinearLayout linear_location_school;
    LinearLayout linear_website_school;
    LinearLayout linear_qualityPerception;
    LinearLayout more_image;
    LinearLayout linear_school_Review;
    LinearLayout ownerlayout;
    ImageView img_add, bookmarkimage;
    ImageView img_overall_perceptrion_rate;
    ImageView img_compare, image_fabButton, img_school;
    ImageView img_number_futureReadiness;
    ImageView school_image1, school_image2, school_image3, school_image4, school_image5, school_image6;
    TextView tv_add, tv_share, tv_exp_tutor;
    TextView tv_gradesTutor, tv_gradeExperience;
    TextView tv_school_name, headquatertext, moretextmedia;
    TextView tv_school_address;
    TextView tv_evaluation_header;
    TextView tv_number_review;
    TextView tv_reviewText;
    TextView tv_overall_perceptrion_rate;
    TextView tv_overall_perception_text;
    TextView ownertext;
    TextView ownername;
    TextView tv_futureReadiness_text;
    TextView receptonistname;
    TextView tv_number_futureReadiness;
    TextView tv_contact_header;
    TextView tv_school_mobileNumber;
    TextView tv_school_mail;
    TextView tv_school_website;
    TextView tv_school_location;
    TextView tv_about_header;
    TextView tv_school_details;
    TextView tv_academia_header;
    TextView tv_otherfacilities_header;
    TextView tv_criticalinformation_header;
    TextView tv_timings_header;
    TextView headquarterheader;
    TextView tv_facilities_header;
    TextView title;
    TextView establisheddate;
    TextView establishedheading;
    CardView linear_social_layout;

    TextView tv_subject;
    LinearLayout linearGrades;
    TextView tv_grades;
    TextView tv_media_header;
    TextView tv_more_count;
    TextView tv_photos;
    TextView tv_videos;
    LinearLayout linear_friSchool;
    TextView tv_social_header;
    TextView tv_youtube, head_mobileNumber;
    TextView tv_viewAll;
    TextView tv_additional_header;

    TextView tv_facebook;
    TextView tv_twitter;
    RelativeLayout relative_institute_review;
    LinearLayout linear_add;
    LinearLayout linear_addcompare;
    int mposition;
    /**
     * The popup created by popupWindowAddRemove; its option listeners dismiss it through this
     * field.
     */
    PopupWindow popupWindow;

    /**
     * webSite is the raw URL that the website row opens; webSiteDisplay is only the text shown on
     * the row.
     */
    String webSite, webSiteDisplay;
    String telephone;
    String telephone2;
    String email;
    String fromAdd;
    String instituteName;
    String contactperson;
    Context mContext;
    Typeface roboto_thin, roboto_regular, roboto_mediumbold;
    double lattitude, longitude;
    /**
     * The teacher's coordinates from the profile response; lattitude and longitude are the user's
     * own, parsed in onCreate.
     */
    double tutorlattitude, tutorlongitude;
    String locationName;
    String cityName;
    /**
     * isDefaultFaverate copies isAddToCompare from the profile. showCompareIcon is set by
     * checkCompareCount and gates the armed fab tap that opens the compare list.
     */
    boolean isDefaultFaverate, showCompareIcon;
    boolean stopAnimOnScroll;
    /**
     * Number used by the call row: the mobile number when present, else the landline; "" until the
     * profile loads.
     */
    String calling_number = "";
    /**
     * Set while parsing the profile; isaboutDesc and isOwnerName are tested together when deciding
     * the about card.
     */
    boolean isaboutDesc, isyearOfEstablishment;
    boolean isOwnerName;

    /**
     * Stops both timers: without this the pager TimerTask would keep posting to the UI thread
     * every 10 s and a pending countdown could animate a destroyed view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isMyActivityActive = false;
        if (counter != null)
            counter.cancel();
        if (timer != null)
            timer.cancel();
    }

    @Override
    protected void onStop() {
        // Cleared before super.onStop so delayed image loads that fire after this point skip their
        // Glide call.
        isMyActivityActive = false;
        super.onStop();
    }

    /**
     * Called from the first scroll event. Only in the left position does it replace the countdown
     * with a 100 ms "right" countdown, which moves the button to its idle state almost at once; in
     * the right position it does nothing.
     */
    public void stopHandler() {
        Logger.e("threadStop", "threadStop");

        Logger.e("threadStart44444  stopHandler =====          ====> ", fabIconPosition + "   ===  " + isCompareCalled);

        if (fabIconPosition.equalsIgnoreCase("left")) {

            Logger.e("calledOnScrollFirst", "threadStop");
            if (counter != null)
                counter.cancel();
            // Example: 100 ms total with a 1000 ms interval, so the finish arrives after about 100
            // ms with no meaningful tick.
            counter = new MyCount(100, 1000, "right");
            counter.start();
        }

    }

    /**
     * Countdown whose only work is in onFinish, chosen by Type ignoring case: "left" shows the
     * compare icon with a left shake, "right" plays the idle shake and then the blinking image,
     * "right_blink" shows the blinking image at once. Any other Type does nothing when it
     * finishes.
     */
    public class MyCount extends CountDownTimer {

        String Type;

        public MyCount(long millisInFuture, long countDownInterval, String Ttype) {
            super(millisInFuture, countDownInterval);
            Type = Ttype;
        }

        @Override
        public void onFinish() {
            if (Type.equalsIgnoreCase("left")) {
                fabIconPosition = "left";

                Animation shakeAnimation = AnimationUtils.loadAnimation(mContext, R.anim.shake_left);
                shakeAnimation.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(shakeAnimation);


            } else if (Type.equalsIgnoreCase("right")) {
                // Resetting the margins and showFirstTime here means the next fab tap takes the
                // normal arm-then-open path.
                fabIconPosition = "right";

                Animation shakeAnimation = AnimationUtils.loadAnimation(mContext, R.anim.shake_ideal);
                shakeAnimation.setFillAfter(true);
                frame_fab.startAnimation(shakeAnimation);


                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                image_fabButton.setLayoutParams(params);
                showFirstTime = false;

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // after a second, show the blinking full fab image

                        if (isMyActivityActive) {
                            Glide.with(mContext)
                                    .load(R.mipmap.v_blinking_compare).into(image_fabButton);

                        }

                    }
                }, 1000L);


            } else if (Type.equalsIgnoreCase("right_blink")) {
                // Unlike the delayed load above, this one does not check isMyActivityActive.
                Glide.with(mContext)
                        .load(R.mipmap.v_blinking_compare).into(image_fabButton);
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    /**
     * Either "left" or "right"; starts as "left" and is reset to "left" by onResume and the
     * compare responses. The scroll listener and stopHandler branch on it.
     */
    String fabIconPosition = "left";
    /**
     * isFabClickable marks the fab as armed for its next tap; isCompareCalled records that a tap
     * fetched the compare list and is only logged.
     */
    boolean isFabClickable, isCompareCalled;
    FrameLayout frame_fab;
    /**
     * The single live countdown; each new MyCount replaces it after cancelling the old one.
     */
    MyCount counter;
    NestedScrollView scrollViewSchoolProfile;


    /**
     * Stamps a new analytics in time, resets the fab to the left position, and either refetches
     * the profile (when refreshschoolprofiledata is set, clearing it) or restarts the fab
     * animation. refreshTeacherData triggers another fetch; this class sets it after each compare,
     * my-teacher and bookmark change and does not reset it, so once set every later resume
     * refetches.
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
            getSchoolDetail();
            Logger.e("onResume", "onResume api call");

        } else {
            Logger.e("onResume", "onResume update");
            isScrolled = false;
            fabIconPosition = "left";

            // Runs even while the button is hidden, because compareCount is only known after the
            // profile response.
            checkCompareCount();
        }

        if (AppData.refreshTeacherData) {
            getSchoolDetail();
        }
    }


    /**
     * A GET with no parameters for the user's compare list; the GetCompareTeachers branch of
     * notifySuccess opens the comparison screen when the list is not empty, otherwise it toasts
     * the server message.
     */
    private void getTeacherCompareData() {
        HashMap<String, String> dashBoardMap = new HashMap<>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareTeachers,
                dashBoardMap, this, URL_Constant.GetCompareTeachers,
                ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();

    }

    /**
     * Mirrors the back_layout touch handler: the refresh flags, then finish with the slide-out
     * animation.
     */
    @Override
    public void onBackPressed() {
        AppData.isComeFromTeacherCompare = true;
        AppData.refreshCompareTeacher = isadded;
        AppData.refreshMyTeacher = isaddTeacher;
        AppData.refreshBookmarkTeacher = isbookmarked;
        this.finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * Shows the loader and posts the teacher ID; onCreate, onResume and update call it, and
     * notifySuccess or notifyError stop the loader.
     */
    private void getSchoolDetail() {
        loaderControl.start();
        Map<String, String> dashBoardMap = new HashMap<>();
        dashBoardMap.put("TeacherID", String.valueOf(instituteID));
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.TeacherProfile,
                dashBoardMap, TeacherProfileActivity.this, URL_Constant.TeacherProfile,
                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Adds to the compare list with IsAdd "true"; the custom request type "AddToFavourite" lets
     * notifySuccess tell this apart from removeSchool, which uses the same endpoint.
     */
    private void addSchool() {
        Map<String, String> dashBoardMap = new HashMap<>();
        dashBoardMap.put("TeacherID", String.valueOf(instituteID));
        dashBoardMap.put("IsAdd", "true");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTeacherToCompare,
                dashBoardMap, TeacherProfileActivity.this, "AddToFavourite",
                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }




    /**
     * Removes from the compare list with IsAdd "false"; handled by the "RemoveFavourite" branch.
     */
    private void removeSchool() {
        Map<String, String> dashBoardMap = new HashMap<>();
        dashBoardMap.put("TeacherID", String.valueOf(instituteID));
        dashBoardMap.put("IsAdd", "false");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTeacherToCompare,
                dashBoardMap, TeacherProfileActivity.this, "RemoveFavourite",
                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Single callback for every request started here. It stops the loader, then compares
     * requestType ignoring case against the endpoint constants and the custom types
     * "AddToFavourite", "RemoveFavourite", "AddTeacherToBookMark" and "RemoveTeacherToBookMark". A
     * response whose "success" is false changes nothing. A JSONException ends the current branch
     * and is printed, so a profile with a missing key leaves the views filled up to that key.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        try {

            if (requestType.equalsIgnoreCase(URL_Constant.TeacherProfile)) {
                if (response.getBoolean("success")) {
                    // Content becomes visible before parsing, so a parse failure further down
                    // leaves a partly filled profile on screen.
                    parent_layout.setVisibility(View.VISIBLE);

                    JSONObject jsonObject = response.getJSONObject("data");

                    // getBoolean throws when the key is missing, ending the branch through the
                    // JSONException catch.
                    if (jsonObject.getBoolean("isMyTeacher")) {
                        isaddTeacher = true;
                        tv_myschool.setText("My Teacher");
                        imageViewAddCenter.setImageResource(R.mipmap.addicon_filled);

                        statusMyCentre = true;
                    } else {
                        isaddTeacher = false;
                        tv_myschool.setText("My Teacher");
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
                    // compareCount 0 hides the button and tells other screens through AppData; any
                    // other value shows it and restarts its animation.
                    compareCount = jsonObject.getInt("compareCount");
                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareTeacherIcon = false;
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareTeacherIcon = true;
                        checkCompareCount();
                    }


                    // From here on every request uses the server's teacherID, not the intent
                    // extra.
                    instituteID = jsonObject.getInt("teacherID");
                    instituteName = jsonObject.getString("teacherName");
                    // Android's org.json getString turns a JSON null into the text "null", which
                    // is why the fields below are checked against "null" as well as for emptiness.
                    mStringImageUrl = jsonObject.getString("profilePic");
                    String teacherAddress1 = jsonObject.getString("teacherAddress1");
                    String teacherAddress2 = jsonObject.getString("teacherAddress2");
                    locationName = jsonObject.getString("locationName");
                    cityName = jsonObject.getString("cityName");
                    String state = jsonObject.getString("stateName");
                    String country = jsonObject.getString("countryName");
                    String pinCode = jsonObject.getString("pinCode");
                    String headQuarter = jsonObject.getString("headOffice");
                    email = jsonObject.getString("emailID");
                    webSite = jsonObject.getString("website");
                    webSiteDisplay = jsonObject.getString("webSiteDisplay");
                    tutorlattitude = jsonObject.getDouble("latitude");
                    tutorlongitude = jsonObject.getDouble("longitude");
                    String countryCode = jsonObject.getString("countryCode");
                    String classOffered = jsonObject.getString("classOffered");
                    String subjectOffered = jsonObject.getString("subjectOffered");
                    String phoneNo = jsonObject.getString("contactPhoneNo");
                    String mobilePhone = jsonObject.getString("contactMobileNo");
                    // Mobile wins over landline for calling. Example: mobile "null" and phone
                    // "222" gives calling_number "222" with the call row visible; both empty or
                    // "null" hides the row and leaves calling_number as it was.
                    if (mobilePhone != null && !mobilePhone.trim().equalsIgnoreCase("") && !mobilePhone.equalsIgnoreCase("null")) {
                        calling_number = mobilePhone;
                        linear_call_school.setVisibility(View.VISIBLE);
                    } else {
                        if (phoneNo != null && !phoneNo.trim().equalsIgnoreCase("") && !phoneNo.equalsIgnoreCase("null")) {
                            calling_number = phoneNo;
                            linear_call_school.setVisibility(View.VISIBLE);
                        } else {
                            linear_call_school.setVisibility(View.GONE);
                        }
                    }
                    String reviewCount = jsonObject.getString("reviewCount");
                    String aboutDesc = jsonObject.getString("aboutDesc");

                    overAllRateValue = jsonObject.getString("overAllRateValue");
                    overAllRateImgValue = jsonObject.getString("overAllRateImgValue");


                    // Kept separately from isadded; both come from isAddToCompare.
                    isDefaultFaverate = jsonObject.getBoolean("isAddToCompare");


                    isbookmarked = jsonObject.getBoolean("isBookmarked");
                    if (isbookmarked) {
                        bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                    } else {
                        bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                    }


                    if (jsonObject.getBoolean("isAddToCompare")) {
                        isadded = true;
                        tv_compare.setText("Remove");
                    } else {
                        isadded = false;
                        tv_compare.setText("Compare");
                    }


                    // isNull is true both for a missing key and a JSON null, so either skips the
                    // contact name.
                    if (!jsonObject.isNull("contactName")) {
                        String contactPersonName = jsonObject.getString("contactName");
                        contactperson = contactPersonName;

                        if (contactPersonName.trim().length() > 0) {
                            receptonistname.setVisibility(View.GONE);
                            receptonistname.setText(contactPersonName);
                        } else {
                            receptonistname.setVisibility(View.GONE);
                        }

                    } else {
                        receptonistname.setVisibility(View.GONE);
                    }


                    // The experience card is shown whenever the key holds a non-null value, even
                    // an empty one.
                    if (!jsonObject.isNull("experience")) {
                        String experience = jsonObject.getString("experience");
                        additional_layout.setVisibility(View.VISIBLE);
                        tv_exp_tutor.setText(experience);

                    } else {
                        additional_layout.setVisibility(View.GONE);
                    }


                    // Only a non-blank year sets the flag; a missing, null or blank value clears
                    // it.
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


                    // A non-blank description is still written into the hidden TextView and sets
                    // isaboutDesc.
                    if (!jsonObject.isNull("aboutDesc")) {
                        String aboutschool = jsonObject.getString("aboutDesc");
                        if (aboutschool.trim().length() > 0) {
                            tv_school_details.setVisibility(View.GONE);
                            tv_school_details.setText(aboutschool);
                            isaboutDesc = true;
                        } else {
                            tv_school_details.setVisibility(View.GONE);
                            isaboutDesc = false;
                        }

                    } else {
                        tv_school_details.setVisibility(View.GONE);
                        isaboutDesc = false;
                    }


                    if (isOwnerName || isaboutDesc) {
                        linear_about_layout.setVisibility(View.GONE);
                    } else {
                        linear_about_layout.setVisibility(View.GONE);
                    }


                    // When the teacher is already in the compare list, the add button relabels
                    // itself "More"; nothing here switches it back.
                    if (jsonObject.getBoolean("isAddToCompare")) {
                        tv_add.setText("More");
                        img_add.setImageResource(R.mipmap.v_more);
                    }


                    tv_school_name.setText(instituteName);


                    // Both numbers present show "mobile,landline", for example "111,222"; the call
                    // row dials only the part before the comma. With neither number the text is
                    // left unchanged.
                    if (phoneNo.length() > 0 && !phoneNo.equalsIgnoreCase("null")) {
                        if (mobilePhone.length() > 0 && !mobilePhone.equalsIgnoreCase("null")) {
                            tv_school_mobileNumber.setText(mobilePhone + "," + phoneNo);
                        } else {
                            tv_school_mobileNumber.setText(phoneNo);
                        }
                    } else if (mobilePhone.length() > 0 && !mobilePhone.equalsIgnoreCase("null")) {
                        tv_school_mobileNumber.setText(mobilePhone);
                    }

                    // A blank or "null" email shows the notavailable string, which the mail row
                    // then recognises and skips.
                    if (email != null && email.trim().length() > 0 && !email.equalsIgnoreCase("null")) {
                        tv_school_mail.setText(email);
                    } else {
                        tv_school_mail.setText(getString(R.string.notavailable));
                    }

                    tv_school_website.setText(webSiteDisplay);
                    tv_number_review.setText(reviewCount);

                    // LoadImage gets the picture URL in the background while Glide loads the same
                    // URL into the header image.
                    new LoadImage().execute(mStringImageUrl);

                    Glide.with(mContext).load(mStringImageUrl)
                            .into(img_school);

                    // Short address of city then ", state". Example: city "CityA" and state
                    // "StateB" give "CityA, StateB"; with a null city the text starts with ",
                    // StateB" and goes through CleanCommas.cleanUpCommas before display.
                    String adress = "";

                    if (!jsonObject.isNull("cityName")) {
                        adress = cityName + "";
                    }
                    if (!jsonObject.isNull("stateName")) {
                        adress = adress + ", " + state;
                    }

                    String finalAddress = new CleanCommas().cleanUpCommas(adress);

                    if (!finalAddress.trim().equalsIgnoreCase("")) {
                        tv_school_address.setText(finalAddress);
                    } else {
                        // A single space rather than empty text is shown when the short address is
                        // blank.
                        tv_school_address.setText(" ");
                    }

                    // Full address in the order address1, address2, location, city, pin, state,
                    // country, skipping any field whose text is "null". Example: address2 "null"
                    // gives "A1, Loc, City, 123, St, Ct". The pin is appended with no trailing
                    // comma, and state and country bring their own leading ", ".
                    String adressFull = "";

                    if (!teacherAddress1.trim().equalsIgnoreCase("null"))
                        adressFull = adressFull + teacherAddress1 + ", ";

                    if (!teacherAddress2.trim().equalsIgnoreCase("null"))
                        adressFull = adressFull + teacherAddress2 + ", ";

                    if (!locationName.trim().equalsIgnoreCase("null"))
                        adressFull = adressFull + locationName + ", ";

                    if (!cityName.equalsIgnoreCase("null"))
                        adressFull = adressFull + cityName + ", ";

                    if (!pinCode.equalsIgnoreCase("null"))
                        adressFull = adressFull + pinCode;

                    if (!state.equalsIgnoreCase("null"))
                        adressFull = adressFull + ", " + state;

                    if (!country.equalsIgnoreCase("null"))
                        adressFull = adressFull + ", " + country;

                    String finalLocation = new CleanCommas().cleanUpCommas(adressFull);

                    tv_school_location.setText(finalLocation);
                    // A blank full address hides the location row.
                    if (!finalLocation.trim().equalsIgnoreCase("")) {
                        tv_school_location.setText(finalLocation);
                        linear_location_school.setVisibility(View.VISIBLE);
                    } else {
                        linear_location_school.setVisibility(View.GONE);
                    }

                    if (jsonObject.isNull("academia")) {
                        academia_layout.setVisibility(View.GONE);
                    } else {

                        // Only the entries whose keyText is "Subject:" or "Grades:" (ignoring
                        // case) are used; a later entry with the same key overwrites an earlier
                        // one, and all other keys are dropped.
                        JSONArray academia = jsonObject.getJSONArray("academia");
                        if (academia.length() > 0) {
                            String subject = "";
                            String grades = "";
                            for (int i = 0; i < academia.length(); i++) {
                                JSONObject jo_list = academia.getJSONObject(i);
                                String KeyText = jo_list.getString("keyText");
                                if (KeyText.equalsIgnoreCase("Subject:")) {
                                    subject = jo_list.getString("keyValue");
                                } else if (KeyText.equalsIgnoreCase("Grades:")) {
                                    grades = jo_list.getString("keyValue");
                                }

                            }

                            if (subject == null || (subject.equalsIgnoreCase("null"))||
                               !(subject.equalsIgnoreCase("")))
                                 {
                                tv_subject.setText(subject);
                                tv_subject.setVisibility(View.VISIBLE);
                            } else {
                                tv_subject.setVisibility(View.GONE);
                            }
                            // An empty grades value, including no "Grades:" entry at all, hides
                            // the grades row.
                            if (grades.equalsIgnoreCase("")) {
                                linearGrades.setVisibility(View.GONE);
                            } else {
                                tv_grades.setText(grades);
                                linearGrades.setVisibility(View.VISIBLE);
                            }

                            // The academia card is shown for any non-empty array, even if it held
                            // neither key.
                            academia_layout.setVisibility(View.VISIBLE);
                        } else {
                            academia_layout.setVisibility(View.GONE);
                        }
                    }
                    if (jsonObject.isNull("criticaalInfo")) {
                        criticalinformation_layout.setVisibility(View.GONE);
                    } else {

                        JSONArray criticaalInfo = jsonObject.getJSONArray("criticaalInfo");
                        if (criticaalInfo.length() > 0) {
                            // Each element becomes a key/value pair for KeyValueAdapter;
                            // "criticaalInfo" is the exact key the server sends and is also passed
                            // to the adapter as its type tag.
                            ArrayList<KeyValueData> cInfo = new ArrayList();
                            for (int i = 0; i < criticaalInfo.length(); i++) {
                                KeyValueData cInfoBean = new KeyValueData();
                                JSONObject jo_list = criticaalInfo.getJSONObject(i);
                                cInfoBean.setKey(jo_list.getString("keyText"));
                                cInfoBean.setValue(jo_list.getString("keyValue"));
                                cInfo.add(cInfoBean);
                            }
                            RecyclerView criticalinformationlist = (RecyclerView) findViewById(R.id.criticalinformationlist);
                            KeyValueAdapter critialInformationadpter = new KeyValueAdapter(cInfo, TeacherProfileActivity.this, "criticaalInfo");
                            criticalinformationlist.setLayoutManager(new LinearLayoutManager(TeacherProfileActivity.this));
                            criticalinformationlist.setAdapter(critialInformationadpter);
                            criticalinformation_layout.setVisibility(View.GONE);
                        } else {
                            criticalinformation_layout.setVisibility(View.GONE);
                        }

                    }
                    if (jsonObject.isNull("timing")) {
                        timings_layout.setVisibility(View.GONE);
                    } else {

                        JSONArray timing = jsonObject.getJSONArray("timing");
                        if (timing.length() > 0) {
                            // Same key/value mapping as the critical-info list, tagged "timing"
                            // for the adapter.
                            ArrayList<KeyValueData> cInfo = new ArrayList();
                            for (int i = 0; i < timing.length(); i++) {
                                KeyValueData cInfoBean = new KeyValueData();
                                JSONObject jo_list = timing.getJSONObject(i);
                                cInfoBean.setKey(jo_list.getString("keyText"));
                                cInfoBean.setValue(jo_list.getString("keyValue"));
                                cInfo.add(cInfoBean);
                            }
                            RecyclerView timingslist = (RecyclerView) findViewById(R.id.timingslist);
                            KeyValueAdapter timinglistadapter = new KeyValueAdapter(cInfo, TeacherProfileActivity.this, "timing");
                            timingslist.setLayoutManager(new LinearLayoutManager(TeacherProfileActivity.this));
                            timingslist.setAdapter(timinglistadapter);
                            timings_layout.setVisibility(View.GONE);
                        } else {
                            timings_layout.setVisibility(View.GONE);
                        }

                    }
                    if (jsonObject.isNull("sportFacility")) {
                        sportsfacillities_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray sportfacilitylist = jsonObject.getJSONArray("sportFacility");
                        if (sportfacilitylist.length() > 0) {
                            // Facility entries are plain values; toString on each element turns
                            // them into labels for a grid of numberofcoloumn columns.
                            ArrayList<String> sportsFacilities = new ArrayList<>();
                            for (int i = 0; i < sportfacilitylist.length(); i++) {
                                sportsFacilities.add(sportfacilitylist.get(i).toString());
                            }
                            RecyclerView sportfacilitylistt = (RecyclerView) findViewById(R.id.sportfacililitieslist);
                            FacilitiesAdapter facilitiesAdapter = new FacilitiesAdapter(sportsFacilities, TeacherProfileActivity.this);
                            sportfacilitylistt.setLayoutManager(new GridLayoutManager(TeacherProfileActivity.this, numberofcoloumn));
                            sportfacilitylistt.setAdapter(facilitiesAdapter);

                            if (sportsFacilities.size() > 0) {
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
                        JSONArray otherFacility = jsonObject.getJSONArray("otherFacility");
                        if (otherFacility.length() > 0) {
                            // Same string mapping and grid layout as the sports facilities.
                            ArrayList<String> otherFacilityList = new ArrayList<>();
                            for (int i = 0; i < otherFacility.length(); i++) {
                                otherFacilityList.add(otherFacility.get(i).toString());
                            }
                            RecyclerView otherfacililitieslist = (RecyclerView) findViewById(R.id.otherfacililitieslist);
                            FacilitiesAdapter facilitiesAdapter = new FacilitiesAdapter(otherFacilityList, TeacherProfileActivity.this);
                            otherfacililitieslist.setLayoutManager(new GridLayoutManager(TeacherProfileActivity.this, numberofcoloumn));
                            otherfacililitieslist.setAdapter(facilitiesAdapter);


                            if (otherFacilityList.size() > 0) {
                                otherfacillities_layout.setVisibility(View.GONE);
                            } else {
                                otherfacillities_layout.setVisibility(View.GONE);
                            }
                        } else {
                            otherfacillities_layout.setVisibility(View.GONE);
                        }


                    }


                    // A rating of "0" shows nothing; for example "72" shows " 72%".
                    if (overAllRateValue != null && !overAllRateValue.equalsIgnoreCase("0")) {
                        tv_overall_perceptrion_rate.setText(" " + overAllRateValue + "%");
                    } else {
                        tv_overall_perceptrion_rate.setText("");
                    }
                    tv_overall_perception_text.setText("ZQ");

                    tv_number_futureReadiness.setText(" " + frOverAllRateValue);

                    // A fresh adapter picks up the current review list; the pager index count is
                    // not reset.
                    adapter = new MyPagesAdapter(this);
                    viewPager.setAdapter(adapter);
                    // A cancelled Timer cannot be scheduled again, so a new one is created;
                    // cancelling first keeps repeated profile loads from stacking several paging
                    // tasks.
                    timer.cancel();
                    timer = new Timer();
                    final long DELAY_MS = 1000;//delay in milliseconds before task is to be executed
                    final long PERIOD_MS = 10000;
                    // The first page change comes 1 s after scheduling and then every 10 s; the
                    // task runs on the Timer's own thread, so the pager is only touched inside
                    // runOnUiThread.
                    timer.schedule(new TimerTask() {
                                       @Override
                                       public void run() {
                                           runOnUiThread(new Runnable() {
                                               public void run() {
                                                   Logger.e("Count Pager ", "");
                                                   // Example with 3 reviews: pages 0, 1, 2 and then 3
                                                   // are requested (ViewPager clamps 3 to the last
                                                   // page), count reaches 4, and the next tick resets
                                                   // it to 0.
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
                                   },
                            DELAY_MS, PERIOD_MS);


                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CheckTeacherVoting)) {
                // Every exception inside this branch is swallowed, so a malformed vote response
                // does nothing visible.
                try {
                    if (response.getBoolean("success")) {
                        if (response.has("canVote")) {
                            canVote = response.getBoolean("canVote");
                            nextvotetime = response.getLong("nextVoteTime");

                            // Allowed to vote: record the visit and open the rating screen with
                            // the teacher ID, disabling the row for 200 ms against double taps.
                            // Not allowed: the dialog receives nextVoteTime.
                            if (canVote) {

                                linear_qualityPerception.setClickable(false);
                                insertAnalyticRecord();
                                Intent intent = new Intent(TeacherProfileActivity.this, OverAllTeacherRatingActivity.class);
                                intent.putExtra("instituteID", instituteID);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        linear_qualityPerception.setClickable(true);
                                    }
                                }, 200L);

                            } else {
                                MessageAlert.jobApplyProgressDialog(mactivity, nextvotetime);
                            }
                        }

                    }
                } catch (Exception e) {

                }

            } else if (requestType.equalsIgnoreCase("AddToFavourite")) {

                // Updates icon, count, button and flags only after the server confirms;
                // refreshTeacherData and changesInteacherProfile tell other screens and the next
                // onResume to reload.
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
                    AppData.changesInteacherProfile = true;
                    tv_compare.setText("Remove");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                // Mirrors the add branch; when the count drops to 0 the button is hidden and its
                // position reset.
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
                    AppData.changesInteacherProfile = true;

                    // AppData's name, ID and URL lists are parallel: position i describes the same
                    // entry in all three, so an entry is removed from all of them at the same
                    // index.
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


            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateTeacher)) {

                // The add icon switches and isaddTeacher flips only after the server confirms,
                // which is what the my-teacher button reads next time.
                if (response.getBoolean("success")) {
                    imageViewAddCenter.setImageResource(R.mipmap.addicon_filled);
                    AppData.refreshTeacherData = true;
                    AppData.changesInteacherProfile = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    isaddTeacher = true;
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateTeacher)) {
                if (response.getBoolean("success")) {
                    imageViewAddCenter.setImageResource(R.mipmap.v_addschool);
                    AppData.refreshTeacherData = true;
                    AppData.changesInteacherProfile = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    isaddTeacher = false;
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.ChangeAssociateTutor)) {
                // Ends both this screen and the change-tutor screen through its static instance,
                // returning past both, and tells the school list to refresh.
                if (response.getBoolean("success")) {
                    AppData.refreshschooldata = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    finish();
                    ChangeAssociatedTutorActivity.ChangeAssociatedTutorActivity_2.finish();
                }
            } else if (requestType.equalsIgnoreCase("AddTeacherToBookMark")) {
                // The bookmark icon and isbookmarked were already flipped in add_removebookmark
                // before the request; this branch only sets the refresh flags and shows the
                // message.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshTeacherData = true;
                    AppData.changesInteacherProfile = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveTeacherToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshTeacherData = true;
                    AppData.changesInteacherProfile = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetCompareTeachers)) {
                // A non-empty list opens the comparison screen on tab 4; an empty one only toasts
                // the server message.
                if (response.getBoolean("success")) {
                    JSONArray jsonArray = response.getJSONArray("data");
                    if (jsonArray.length() > 0) {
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
     * Handles failures of every request. With an HTTP response, the body is decoded as UTF-8 and
     * its "message" shown in an alert, plus a session-logout alert when "isLogout" is present and
     * not null. Without one it shows the network toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        Logger.d("Volly", "Volley requester " + requestType);

        if (error.networkResponse != null) {
            // Print Error!
            String responseBody = null;

            if (error.networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // The body must be a JSON object with "message"; otherwise the JSONException is
                // printed and no alert appears.
                JSONObject jsonObject = new JSONObject(responseBody);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                if (!jsonObject.isNull("isLogout"))
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }

    }

    @Override
    public void onClick(View v) {
        // Maps the five thumbnails to start indexes 0 to 4 in the slide dialog over
        // mediaArrayList; other ids fall through.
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


    /**
     * Opens the single-image dialog for a given URL, the same dialog the header image uses.
     */
    private void showImagePreview(String mImageUrl) {

        SwipImageDialog.openDialog(mContext, mImageUrl);
    }

    /**
     * Public hook that reloads the profile with the loader.
     */
    public void update() {
        getSchoolDetail();
    }

    /**
     * The first row toggles compare using isadded. The second row sends TeacherID to the
     * associate endpoints: remove, with UserTeacherID, when cameFrom is "ChangeAssociatedTutor",
     * otherwise add. Each row dismisses the popup after sending.
     */
    private PopupWindow popupWindowAddRemove(View v) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        // InflaterView the custom_popup_layout
        View viewPopup = inflater.inflate(R.layout.popup_addremove, null);

        TextView compareOption = viewPopup.findViewById(R.id.one);
        TextView associateOption = viewPopup.findViewById(R.id.two);
        // The label follows isadded at the moment the popup is built; the listener checks isadded
        // again when tapped.
        if (!isadded) {
            compareOption.setText("Add to Compare     ");
        } else {
            compareOption.setText("Remove from Compare     ");
        }
        compareOption.setTypeface(roboto_regular);
        associateOption.setTypeface(roboto_regular);
        compareOption.setOnClickListener(new View.OnClickListener() {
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
        associateOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameFrom.equalsIgnoreCase("ChangeAssociatedTutor")) {
                    Map<String, String> dashBoardMap = new HashMap<>();
                    dashBoardMap.put("TeacherID", String.valueOf(instituteID));
                    dashBoardMap.put("UserTeacherID", UserInstituteId);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveAssociateTeacher,
                            dashBoardMap, TeacherProfileActivity.this, URL_Constant.RemoveAssociateTeacher,
                            ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                } else {

                    Map<String, String> dashBoardMap = new HashMap<>();
                    dashBoardMap.put("TeacherID", String.valueOf(instituteID));
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateTeacher,
                            dashBoardMap, TeacherProfileActivity.this, URL_Constant.AddAssociateTeacher,
                            ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                }
                popupWindow.dismiss();
            }
        });
        // A transparent background with outside touch enabled lets a tap outside close the popup,
        // and focusable lets the back key close it first.
        popupWindow = new PopupWindow(viewPopup, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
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

        // Anchored below the tapped view, shifted 5 px to the left.
        popupWindow.showAsDropDown(v, -5, 0);


        popupWindow.setContentView(viewPopup);

        return popupWindow;

    }

    /**
     * Builds one page per review from mArrayReviewSchool. getCount reads the live list, so
     * changing the list needs a new adapter or notifyDataSetChanged, which notifySuccess covers by
     * creating a new one.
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
        public Object instantiateItem(ViewGroup collection, int position) {
            // Inflated without a parent and then added at index 0 of the pager, so the returned
            // view is the object the pager tracks.
            View layout = inflater.inflate(R.layout.review_pager_items, null);

            ImageView imageView_user = (ImageView) layout.findViewById(R.id.imageView_user);
            TextView tv_review_user_name = (TextView) layout.findViewById(R.id.tv_review_user_name);
            TextView tv_reviewDate = (TextView) layout.findViewById(R.id.tv_reviewDate);
            TextView tv_review_comment = (TextView) layout.findViewById(R.id.tv_review_comment);
            tv_review_user_name.setTypeface(roboto_regular);
            tv_reviewDate.setTypeface(roboto_regular);
            tv_review_comment.setTypeface(roboto_regular);

            tv_review_user_name.setText(mArrayReviewSchool.get(position).getReviewBy());
            tv_reviewDate.setText(mArrayReviewSchool.get(position).getReviewDate());
            tv_review_comment.setText(mArrayReviewSchool.get(position).getReviewComment());
            Glide.with(mContext).load(mArrayReviewSchool.get(position).getUserPhoto())
                    .into(imageView_user);

            collection.addView(layout, 0);
            // Tapping a review opens the reviewer's public profile using that review's user and
            // primary-info IDs.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), OtherPublicProfileActivity.class);
                    intent.putExtra("otherRoleUserID", mArrayReviewSchool.get(position).getUserId());
                    intent.putExtra("otherRolePrimaryInfoID", mArrayReviewSchool.get(position).getPrimaryInfoId());
                    v.getContext().startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            });


            return layout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity is enough.
            return view == (View) object;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }
    }

    /**
     * Fills the analytics row on each resume: module and page type, the current teacher ID (the
     * intent value until a profile has loaded), the in time, app version and a network label of
     * "WIFI", the mobile network class, or "NOT CONNECTED".
     */
    void setAnalyticData() {
        String pageType = URL_Constant.PageTypeTeacher;
        appAnalyticData.setModulename(URL_Constant.schoolProfilePage);
        appAnalyticData.setPageTypeName(pageType);
        appAnalyticData.setMasterid(String.valueOf(instituteID));

        String startTime = Utilities.getCurrentDataTime();
        appAnalyticData.setInTime(startTime);
        String appVersionNAme = Utilities.getAppVersion(this);
        appAnalyticData.setAppVersion(appVersionNAme);

        String networkType = Utilities.getNetworkType(this);
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            String networkClass = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(networkClass);

        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");

        }
    }

    /**
     * Stamps the out time and writes the record to the local analytics table. onPause also calls
     * this, so leaving through the review or vote paths writes here and again on pause, with the
     * same in time.
     */
    private void insertAnalyticRecord() {
        // Named startTime but used as the out time of the record.
        String startTime = Utilities.getCurrentDataTime();
        appAnalyticData.setOutTime(startTime);
        CRUD_AnalyticData crud_AnalyticData = new CRUD_AnalyticData(this);
        crud_AnalyticData.insertData(appAnalyticData);
    }

    /**
     * Every pause stores the analytics row and sends a "TeacherProfile" event with the teacher ID
     * through Utilities.
     */
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        Utilities utilities = new Utilities(mContext);
        utilities.setFirebaseAnalytics("TeacherProfile", "", "" + instituteID, "", mContext);
    }

    /**
     * Flips the icon and isbookmarked before the request and sends IsAdd "false" or "true" under
     * the matching request type, so the screen changes at once and the response only shows a
     * message.
     */
    private void add_removebookmark() {
        if (isbookmarked) {
            isbookmarked = false;
            bookmarkimage.setImageResource(R.mipmap.v_bookmark);

            Map<String, String> dashBoardMap = new HashMap<>();
            dashBoardMap.put("TeacherID", String.valueOf(instituteID));
            dashBoardMap.put("IsAdd", "false");
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTeacherToBookMark,
                    dashBoardMap, this, "RemoveTeacherToBookMark",
                    ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else {
            isbookmarked = true;
            bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);

            Map<String, String> dashBoardMap = new HashMap<>();
            dashBoardMap.put("TeacherID", String.valueOf(instituteID));
            dashBoardMap.put("IsAdd", "true");
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTeacherToBookMark,
                    dashBoardMap, this, "AddTeacherToBookMark",
                    ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        }
    }

    /**
     * Hides the soft keyboard for the focused view; with nothing focused a new View stands in so
     * getWindowToken has an object to call.
     */
    void hideKeyboard(Activity context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // hide also soft keyboard if is visible
        View v = context.getCurrentFocus();
        if (v == null)
            v = new View(context);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

}
