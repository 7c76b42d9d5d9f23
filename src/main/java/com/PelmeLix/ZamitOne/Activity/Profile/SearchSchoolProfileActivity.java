/*
 * Shows one institute's profile. onCreate binds views and listeners and, when mobile data or Wi-Fi
 * is connected, posts a profile request. notifySuccess spreads the reply over the header,
 * contacts, address, media, ambassadors, key-value sections and a review pager. Every request goes
 * through UploadDocumentTest with this activity as callback, and both callbacks branch on the
 * request tag. Compare, bookmark and my-school flags follow the replies and are copied into
 * AppData when leaving, while AppData refresh flags make onResume reload. A floating compare
 * button is driven by the scroll listener, the tap listener, checkCompareCount and MyCount
 * countdowns through shared state fields.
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

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Activity.ChangeAssociatedSchoolActivity;
import com.PelmeLix.ZamitOne.Activity.ChangeSchoolSubmitReviewActivity;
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

/**
 * Receives the result of every request it starts, so both network callbacks dispatch on the
 * request tag string. It is also the shared click listener, but only for the first five gallery
 * thumbnails; every other view gets its own anonymous listener in onCreate.
 */
public class SearchSchoolProfileActivity extends Activity implements IResult, View.OnClickListener {

    /**
     * Static, so the value outlives this instance. It is read from the intent only when CameFrom
     * is ChangeAssociatedSchool, and is then sent as UserInstituteID with each
     * ChangeAssociateSchool request, whether from linear_add or from the popup's second entry.
     * Otherwise it keeps whatever an earlier instance stored.
     */
    public static String UserInstituteId = "";
    /**
     * Points at the most recently created instance. onCreate assigns it and nothing in this class
     * clears it, so it can still refer to a screen that has finished.
     */
    public static SearchSchoolProfileActivity searchSchoolProfileActivity;
    /**
     * Shared handler used by startHandler. A successful GetCompareSchools reply clears all of its
     * pending callbacks before opening the compare screen. The other delayed steps in this class
     * post to their own new Handler instances, so that clearing does not reach them.
     */
    public Handler handler = new Handler();
    Context mContext;
    Activity mactivity;
    TextView tv_school_name, tv_school_address, tv_evaluation_header, moretextmedia, tv_admission_mobileNumber,
            tv_overall_perceptrion_rate, tv_overall_perception_text,
            tv_number_futureReadiness, tv_futureReadiness_text, tv_contact_header, tv_school_mobileNumber,
            tv_additionalInfo_header, tv_school_mail, tv_school_website, tv_school_location,
            tv_admission_header, tv_admission_include_header,
            tv_about_header, tv_academia_header, tv_criticalinformation_header, tv_timings_header, tv_facilities_header, tv_otherfacilities_header,
            tv_media_header, title, establishedheading, establisheddate;
    /**
     * Reviews parsed from the profile reply. MyPagesAdapter reads this field directly for its
     * count and pages, and the pager timer compares its index against the size. Replacing the list
     * therefore has to be followed by a new adapter, as notifySuccess does.
     */
    ArrayList<MyReviewsData> mArrayReviewSchool = new ArrayList<MyReviewsData>();
    /**
     * Gallery items from instituteMedia, in reply order. The thumbnail positions 0 to 4 in onClick
     * and the more-images screen both read this list. It starts empty, so taps before the reply
     * pass an empty list.
     */
    ArrayList<SchoolMedia> mediaArrayList = new ArrayList<SchoolMedia>();
    LinearLayout back_layout, linear_addNew, linear_shareNew, linear_qualityPerception, linear_school_Review, linear_photo_view,
            linear_add, linear_addcompare, linear_call_school, linear_bookmark,
            linear_mail_school, linear_website_school, linear_location_school, linear_friSchool,
            linear_admission_call_school, linear_admission_mail_school;
    LinearLayout more_image;
    RelativeLayout relative_institute_review, clickLayout;
    CardView linear_social_layout, linear_about_layout, linear_contact_school,
            card_admission_school, additionalInfo_layout, academia_layout, criticalinformation_layout, timings_layout,
            otherfacillities_layout, sportsfacillities_layout, studentAmbesdorCard, teacherAmbesdorCard,
            linear_media_layout, admissions_layout;
    TextView tv_school_details, tv_viewAll, tv_number_review, tv_reviewText, tv_admission_school_mail,
            tv_photos, tv_videos, tv_more_count,
            tv_social_header, tv_facebook, tv_twitter, tv_youtube, tv_share;
    TextView tv_add, tv_compare, tv_myschool;
    ImageView img_number_futureReadiness, img_overall_perceptrion_rate, img_school, bookmarkimage;
    ImageView img_compare, img_add;
    LinearLayout parent_layout;
    FrameLayout frame_fab;
    ImageView image_fabButton, imageViewAddSchool;
    Typeface roboto_thin, roboto_regular, roboto_mediumbold;
    LinearLayout establishedlayout;
    ImageView school_image1, school_image2, school_image3, school_image4, school_image5, school_image6;
    TextView receptonistname;
    LoaderControl loaderControl;
    RelativeLayout mainschoolprofileactivity;
    /**
     * The user's coordinates come from shared preferences in onCreate; the school's coordinates
     * come from the profile reply.
     */
    double lattitude, longitude, schoollattitude, schoollongitude;
    String mStringIamAID;
    ArrayList<UserRole> userRoleArrayList, mArrayChildList;
    /**
     * Profile strings kept after the reply for the address block and the share texts. org.json
     * getString turns a JSON null into the text "null", which is why the address code compares
     * against that word instead of testing for null.
     */
    String address1 = "", address2 = "", locationName, cityName, contactperson, overAllRateImgValue, frOverAllRateImgValue, qpOverAllRateImgValue,
            overAllRateValue, frOverAllRateValue, qpOverAllRateValue;
    /**
     * flevel holds the fLevel value shown as a percentage. admission_mobileNumber and
     * admission_email fill the admission contact rows and, together with their null checks, decide
     * whether each row is shown.
     */
    String flevel, admission_mobileNumber, admission_email, iamAId, forRateReview;
    /**
     * Column count for both facilities grids.
     */
    int numberofcoloumn = 2;
    /**
     * compareCount is the size of the user's compare list, as returned by the profile reply and by
     * the add and remove compare replies; zero hides the floating button and clears
     * AppData.showCompareSchoolIcon. instituteID starts from the intent extra, default 0, and is
     * overwritten by the profile reply.
     */
    int instituteID, compareCount, mposition;
    ArrayList<String> iamAIDList;
    RoleAddRemoveAdapter roleAddRemoveAdapter;
    ArrayList<Role> roleArrayList;
    LayoutInflater inflater;
    /**
     * The add and remove popup. Listeners inside it dismiss through this field, which
     * popupWindowAddRemove assigns before showing the window.
     */
    PopupWindow popupWindow;
    /**
     * mStringImageUrl is the profile picture used for the header image and its full-screen
     * preview. cameFrom starts empty, but onCreate replaces it with the raw CameFrom extra.
     * instituteIDForRefresh goes to the review screen and into the first broadcast after a school
     * change.
     */
    String mStringImageUrl, instituteName, cameFrom = "", instituteIDForRefresh, fromAdd;
    /**
     * webSite must contain an http: or https: scheme for the website row to open it;
     * webSiteDisplay is only the text shown. email and telephone feed the contact rows and every
     * share text.
     */
    String webSite, webSiteDisplay, email, telephone;
    RecyclerView item_recycler_media;
    String updateBoth;
    /**
     * One analytics record per visible period. onResume fills the module, page type, id, in time
     * and network, and insertAnalyticRecord adds the out time and stores the record.
     */
    AppAnalyticData appAnalyticData;
    MediaAdapter mediaAdapter;
    /**
     * Review pager. Its adapter is rebuilt after every profile reply, and the timer moves it from
     * page to page.
     */
    ViewPager viewPager;
    NestedScrollView scrollViewSchoolProfile;
    /**
     * Next pager index for the review timer. It climbs from 0 up to the review count and then
     * wraps back to 0.
     */
    int count;
    /**
     * Drives automatic paging of the reviews. notifySuccess cancels it and builds a new one each
     * time, because a cancelled java.util.Timer cannot take new tasks. onDestroy cancels the last
     * one.
     */
    Timer timer;
    MyPagesAdapter adapter;
    /**
     * Filled from the CheckSchoolVoting reply. canVote chooses between opening the rating screen
     * and showing the wait dialog, which receives nextvotetime.
     */
    private boolean canVote;
    private long nextvotetime;
    /**
     * fabIconPosition is the compare button's side, "left" or "right", compared ignoring case.
     * MyCount's "right" finish and the click listener move it between the two, and every branch of
     * the scroll listener reads it.
     */
    String fabIconPosition = "left", distance = "", distanceUnit = "";
    /**
     * isbookedmarked, isadded and isaddSchool mirror the server state for bookmark, compare and
     * my-school, and are copied into AppData refresh flags when leaving. isScrolled marks that the
     * first scroll event of a gesture has been handled. showFirstTime lets the next button tap
     * open comparison at once. isFabClickable becomes true 200 ms after a tap that slid the button
     * back, arming the following tap.
     */
    boolean isbookedmarked, isMyActivityActive = false, isNOtAssociateSchool, isaddSchool, isadded, isDefaultFaverate, isScrolled, isIdealStateForBlink, isCompareCalled, showFirstTime, isFabClickable;
    /**
     * Hold SystemClock.elapsedRealtime readings, in milliseconds, for the debounce windows: 600 ms
     * between accepted button taps, 200 ms after the last recorded tap for scroll events, and 500
     * ms after the first scroll event of a gesture.
     */
    float mLastClickTimeFirst, mLastClickTime, mScrollTimeFirst;
    /**
     * The one live countdown for the compare button. Every place that starts a new MyCount cancels
     * this one first, so two countdowns never finish onto the same button.
     */
    MyCount counter;
    long milliSecond = 3000;
    /**
     * stopAnimOnScroll is set by a button tap. showCompareIcon is set by checkCompareCount and
     * must be true for an armed tap to fetch the compare list.
     */
    boolean stopAnimOnScroll, isRoleUpdated, showCompareIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_profile);

        // Closes any soft keyboard left open by the previous screen; the soft-input mode set at
        // the end of onCreate keeps it hidden afterwards.
        hideKeyboard(SearchSchoolProfileActivity.this);

        appAnalyticData = new AppAnalyticData();

        Utilities.checkApiLevel(SearchSchoolProfileActivity.this);
        // The static reference and the context fields are set before any request is sent, because
        // the callbacks and the delayed runnables read mContext.
        searchSchoolProfileActivity = this;
        mContext = this;
        mactivity = this;
        // Delayed image loads check this flag. onStop clears it and onResume sets it again.
        isMyActivityActive = true;
        // The three typefaces are created once from assets and reused for every header, body text,
        // popup and alert dialog on this screen.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");

        // Double.parseDouble throws if the stored preference text is null or not a number, which
        // would stop onCreate at this point.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLongitude());
        // Kept for MyPagesAdapter, which inflates each review page with it.
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Created here so that onDestroy and the first profile reply always have a timer to
        // cancel.
        timer = new Timer();

        image_fabButton = findViewById(R.id.image_fabButton);
        frame_fab = findViewById(R.id.frame_fab);
        item_recycler_media = (RecyclerView) findViewById(R.id.item_recycler_media);
        studentAmbesdorCard = findViewById(R.id.studentAmbesdorCard);
        teacherAmbesdorCard = findViewById(R.id.teacherAmbesdorCard);
        scrollViewSchoolProfile = findViewById(R.id.scrollViewSchoolProfile);
        tv_add = findViewById(R.id.tv_add);
        img_add = findViewById(R.id.img_add);
        img_school = findViewById(R.id.img_school);
        img_compare = findViewById(R.id.img_compare);
        imageViewAddSchool = findViewById(R.id.imageViewAddSchool);
        tv_share = findViewById(R.id.tv_share);
        tv_school_name = findViewById(R.id.tv_school_name);
        tv_school_address = findViewById(R.id.tv_school_address);
        tv_evaluation_header = findViewById(R.id.tv_evaluation_header);
        moretextmedia = findViewById(R.id.moretextmedia);
        tv_admission_mobileNumber = findViewById(R.id.tv_admission_mobileNumber);

        img_overall_perceptrion_rate = findViewById(R.id.img_overall_perceptrion_rate);
        tv_overall_perceptrion_rate = findViewById(R.id.tv_overall_perceptrion_rate);
        tv_overall_perceptrion_rate.setTypeface(roboto_mediumbold);

        tv_overall_perception_text = findViewById(R.id.tv_overall_perception_text);
        tv_overall_perception_text.setTypeface(roboto_regular);

        img_number_futureReadiness = findViewById(R.id.img_number_futureReadiness);
        tv_number_futureReadiness = findViewById(R.id.tv_number_futureReadiness);
        tv_number_futureReadiness.setTypeface(roboto_mediumbold);

        tv_futureReadiness_text = findViewById(R.id.tv_futureReadiness_text);

        tv_contact_header = findViewById(R.id.tv_contact_header);
        tv_school_mobileNumber = findViewById(R.id.tv_school_mobileNumber);
        tv_additionalInfo_header = findViewById(R.id.tv_additionalInfo_header);
        tv_school_mail = findViewById(R.id.tv_school_mail);
        tv_school_website = findViewById(R.id.tv_school_website);
        tv_school_location = findViewById(R.id.tv_school_location);

        admissions_layout = findViewById(R.id.admissions_layout);
        tv_admission_header = findViewById(R.id.tv_admission_header);
        tv_admission_include_header = findViewById(R.id.tv_admission_include_header);

        tv_about_header = findViewById(R.id.tv_about_header);
        tv_academia_header = findViewById(R.id.tv_academia_header);
        tv_criticalinformation_header = findViewById(R.id.tv_criticalinformation_header);
        tv_timings_header = findViewById(R.id.tv_timings_header);
        tv_facilities_header = findViewById(R.id.tv_facilities_header);
        tv_otherfacilities_header = findViewById(R.id.tv_otherfacilities_header);
        tv_media_header = findViewById(R.id.tv_media_header);

        tv_school_details = findViewById(R.id.tv_school_details);
        additionalInfo_layout = (CardView) findViewById(R.id.additionalInfo_layout);
        tv_viewAll = findViewById(R.id.tv_viewAll);
        tv_number_review = findViewById(R.id.tv_number_review);
        tv_reviewText = findViewById(R.id.tv_reviewText);
        tv_admission_school_mail = findViewById(R.id.tv_admission_school_mail);

        tv_social_header = findViewById(R.id.tv_social_header);
        tv_facebook = findViewById(R.id.tv_facebook);
        tv_twitter = findViewById(R.id.tv_twitter);
        tv_youtube = findViewById(R.id.tv_youtube);
        tv_photos = findViewById(R.id.tv_photos);
        tv_videos = findViewById(R.id.tv_videos);
        tv_more_count = findViewById(R.id.tv_more_count);

        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        linear_social_layout = (CardView) findViewById(R.id.linear_social_layout);

        title = (TextView) findViewById(R.id.title);
        title.setText("School Profile");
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
        card_admission_school = (CardView) findViewById(R.id.linear_admission_school);

        linear_call_school = (LinearLayout) findViewById(R.id.linear_call_school);
        linear_mail_school = (LinearLayout) findViewById(R.id.linear_mail_school);
        linear_website_school = (LinearLayout) findViewById(R.id.linear_website_school);
        linear_admission_call_school = (LinearLayout) findViewById(R.id.linear_admission_call_school);
        linear_location_school = (LinearLayout) findViewById(R.id.linear_location_school);
        linear_admission_mail_school = (LinearLayout) findViewById(R.id.linear_admission_mail_school);

        linear_bookmark = (LinearLayout) findViewById(R.id.linear_bookmark);
        linear_photo_view = (LinearLayout) findViewById(R.id.linear_photo_view);
        mainschoolprofileactivity = (RelativeLayout) findViewById(R.id.mainschoolprofileactivity);
        clickLayout = (RelativeLayout) findViewById(R.id.clickLayout);

        // The loader covers the root layout. getSchoolDetail starts it, and notifySuccess and
        // notifyError both stop it first, whatever the request tag.
        loaderControl = new LoaderControl(SearchSchoolProfileActivity.this, mainschoolprofileactivity);

        more_image = (LinearLayout) findViewById(R.id.more_image);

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

        establishedheading.setTypeface(roboto_regular);
        establisheddate.setTypeface(roboto_mediumbold);

        tv_school_name.setTypeface(roboto_mediumbold);

        tv_evaluation_header.setTypeface(roboto_mediumbold);

        tv_contact_header.setTypeface(roboto_mediumbold);
        tv_social_header.setTypeface(roboto_mediumbold);

        tv_about_header.setTypeface(roboto_mediumbold);
        tv_academia_header.setTypeface(roboto_mediumbold);
        tv_criticalinformation_header.setTypeface(roboto_mediumbold);
        tv_timings_header.setTypeface(roboto_mediumbold);
        tv_facilities_header.setTypeface(roboto_mediumbold);
        tv_otherfacilities_header.setTypeface(roboto_mediumbold);
        tv_media_header.setTypeface(roboto_mediumbold);

        tv_school_mobileNumber.setTypeface(roboto_regular);
        tv_school_mail.setTypeface(roboto_regular);
        tv_school_website.setTypeface(roboto_regular);
        tv_school_location.setTypeface(roboto_regular);
        tv_school_address.setTypeface(roboto_regular);
        tv_more_count.setTypeface(roboto_mediumbold);
        tv_number_review.setTypeface(roboto_regular);
        tv_reviewText.setTypeface(roboto_regular);
        moretextmedia.setTypeface(roboto_mediumbold);

        tv_admission_header.setTypeface(roboto_mediumbold);
        tv_admission_include_header.setTypeface(roboto_mediumbold);
        tv_additionalInfo_header.setTypeface(roboto_mediumbold);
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

        tv_myschool.setText("Switch Co-Curricular");
        tv_contact_header.setText("School Contact");

        academia_layout = (CardView) findViewById(R.id.academia_layout);
        criticalinformation_layout = (CardView) findViewById(R.id.criticalinformation_layout);
        timings_layout = (CardView) findViewById(R.id.timings_layout);

        sportsfacillities_layout = (CardView) findViewById(R.id.sportsfacillities_layout);
        otherfacillities_layout = (CardView) findViewById(R.id.otherfacillities_layout);
        linear_media_layout = (CardView) findViewById(R.id.linear_media_layout);

        // Only the first five thumbnails route to onClick; the sixth has its own listener that
        // opens the full media list.
        school_image1.setOnClickListener(this);
        school_image2.setOnClickListener(this);
        school_image3.setOnClickListener(this);
        school_image4.setOnClickListener(this);
        school_image5.setOnClickListener(this);

        // The whole profile body and the compare button stay hidden until a successful profile
        // reply reveals them.
        parent_layout.setVisibility(View.GONE);
        frame_fab.setVisibility(View.GONE);

        viewPager = findViewById(R.id.view_pager);
        // An adapter over the still empty review list, so the pager shows no pages until the reply
        // arrives.
        viewPager.setAdapter(new MyPagesAdapter(SearchSchoolProfileActivity.this));

        // A missing instituteID extra gives 0, and that value is sent as it is in the profile
        // request.
        instituteID = getIntent().getIntExtra("instituteID", 0);
        cameFrom = getIntent().getStringExtra("CameFrom");
        // The refresh id and the user-institute id are read only when the screen was opened from
        // the change-school flow. That origin also makes linear_add and the popup's second entry
        // send ChangeAssociateSchool instead of adding.
        if (cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")) {
            instituteIDForRefresh = getIntent().getStringExtra("instituteIDForRefresh");
            UserInstituteId = getIntent().getStringExtra("UserInstituteId");
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // With neither mobile nor Wi-Fi connected, only a toast shows and the profile is not
        // requested, so the screen stays empty.
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
            // Starts the loader and posts the profile request; all further filling of the screen
            // happens in notifySuccess.
            getSchoolDetail();
        } else {
            ToastMessage.showToast(this, getString(R.string.network_msg));
        }

        // A touch listener rather than a click listener, so it acts on the first touch event it
        // receives. It repeats onBackPressed: copy the compare, my-school and bookmark flags into
        // AppData, store the analytics record, finish and slide out.
        back_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppData.refreshCompareSchool = isadded;
                AppData.refreshMySchool = isaddSchool;
                AppData.refreshBookmarkSchool = isbookedmarked;
                insertAnalyticRecord();
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

                // Returning false leaves the event unconsumed, but the activity is already
                // finishing.
                return false;
            }
        });

        // Toggles the bookmark locally and on the server in one step; see add_removeBookmark.
        linear_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add_removeBookmark();
            }
        });

        // First half of the compare button state machine. The first scroll event of a gesture
        // reacts to the button's side, and later events pick arrow images by direction and keep
        // restarting a short blink countdown.
        scrollViewSchoolProfile.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // mLastClickTime is written by the compare button handler. Scroll events within
                // 200 ms of the last recorded tap are dropped, so they cannot undo the tap's
                // animation.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }

                // First event of a scroll gesture: record its time and stop the running countdown,
                // then act on the button's side. On the right side the blinking image returns
                // after one second; on the left side stopHandler starts a 100 ms countdown that
                // moves the button right.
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
                    // Events during the first 500 ms after the gesture started are ignored, so a
                    // short flick does not swap images.
                    if (SystemClock.elapsedRealtime() - mScrollTimeFirst < 500) {
                        return;
                    }

                    // On the right side the arrow image follows the scroll direction, and each
                    // event starts a fresh one-second right_blink countdown. The blinking image
                    // therefore returns only after a full second without scroll events. Example:
                    // events every 100 ms for 3 s keep restarting it, and blinking resumes about 1
                    // s after the last one.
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
                        // On the left side the plain compare image is kept and no countdown is
                        // started.
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    }
                }
            }
        });

        // Second half of the state machine: taps on the floating compare button, which either open
        // comparison or slide the button and arm it.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Right after checkCompareCount, and until a "right" countdown finishes, a single
                // tap opens comparison straight away.
                if (showFirstTime) {
                    showFirstTime = false;
                    getSchoolCompareData();
                } else {
                    isCompareCalled = false;

                    Logger.e("ButtonListener Time    ", "  return ");
                    // Taps within 600 ms of the last accepted tap are ignored. The time is updated
                    // only when a tap gets past this gate.
                    if (SystemClock.elapsedRealtime() - mLastClickTimeFirst < 600) {
                        Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                        return;
                    } else {
                        mLastClickTimeFirst = SystemClock.elapsedRealtime();
                    }
                    stopAnimOnScroll = true;

                    // An unarmed tap slides the button back to the left with the plain image,
                    // starts a 5 s countdown that moves it right again, and arms the button after
                    // 200 ms. Because arming is delayed, the same tap never reaches the block
                    // below, so a second tap is needed. Example: a tap at 0 ms slides it left; a
                    // tap at 700 ms passes the 600 ms gate, finds the button armed and fetches the
                    // compare list.
                    if (!isFabClickable) {
                        isScrolled = false;
                        Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                        Animation shake_left = AnimationUtils.loadAnimation(mContext, R.anim.shake_left);
                        shake_left.setFillAfter(true);
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                        frame_fab.startAnimation(shake_left);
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

                    // An armed tap restarts a one-second countdown to the right side and fetches
                    // the compare list when checkCompareCount has enabled the icon. It disarms the
                    // button either way.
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

                    // mLastClickTime is refreshed at most once every 3 s; it only feeds the 200 ms
                    // gate in the scroll listener.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                        Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                        return;
                    } else {
                        mLastClickTime = SystemClock.elapsedRealtime();
                    }
                }
            }
        });

        // When this screen was opened from the change-school review screen, finishing returns to
        // that screen instead of stacking a new one on top.
        linear_school_Review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().getStringExtra("CameFrom").equalsIgnoreCase("ChangeSchoolSubmitReviewActivity")) {
                    finish();
                } else {
                    // The row is disabled while the next screen starts and enabled again 200 ms
                    // later, so a quick second tap does not open it twice. The analytics record is
                    // stored before leaving.
                    linear_school_Review.setClickable(false);
                    insertAnalyticRecord();
                    Intent intent = new Intent(v.getContext(), ChangeSchoolSubmitReviewActivity.class);
                    intent.putExtra("instituteID", instituteID);
                    intent.putExtra("instituteIDForRefresh", instituteIDForRefresh);
                    v.getContext().startActivity(intent);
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
                // Without CALL_PHONE the tap asks for that permission together with fine location
                // and dials nothing this time.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION}, 123);
                } else {
                    String tv = tv_school_mobileNumber.getText().toString();
                    // The shown number reads "null" when the reply's telephone was JSON null,
                    // because getString yields that text and it was set on the view unchanged.
                    if (tv.equalsIgnoreCase("null")) {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");
                    } else {
                        // Only the first of several comma separated numbers is dialled
                        String temp = tv_school_mobileNumber.getText().toString();
                        String[] tempArr = temp.split("\\,");
                        mContext.startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel: " + tempArr[0] + "  ")));
                    }
                }
            }
        });

        linear_mail_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mail row shows either the school address or the not-available string. Only
                // text without the substring "not" opens the chooser, which uses a fixed subject
                // and body.
                String emailId = tv_school_mail.getText().toString();
                if (!emailId.contains("not")) {
                    Intent i = new Intent(Intent.ACTION_SENDTO);
                    i.setData(Uri.parse("mailto:"));
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{emailId});
                    i.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    i.putExtra(Intent.EXTRA_TEXT, "Mail text");
                    v.getContext().startActivity(Intent.createChooser(i, "Send your email in:"));
                }
            }
        });

        linear_website_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a webSite containing http: or https: is opened, and any other value does
                // nothing. A null webSite before the reply throws inside the try and is only
                // logged.
                try {
                    String url = "";
                    if (webSite.contains("http:") || webSite.contains("https:")) {

                        url = webSite;

                        Uri uri = Uri.parse(url);
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(browserIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        linear_location_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map screen takes the id as a string and a type of School.
                Intent intent = new Intent(SearchSchoolProfileActivity.this, GraphLocationActivity.class);
                intent.putExtra("Id", instituteID + "");
                intent.putExtra("type", "School");
                startActivity(intent);
            }
        });

        img_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full-size view of the profile picture; before the reply the URL is
                // still null.
                SwipImageDialog.openDialog(mContext, mStringImageUrl);
            }
        });

        school_image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole media list goes to the more-images screen, not only the items past the
                // fifth thumbnail.
                Intent intent = new Intent(SearchSchoolProfileActivity.this, SchoolMoreImagesActivity.class);
                intent.putExtra("mediaList", mediaArrayList);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });

        linear_shareNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share helper receives the values kept from the profile reply; before the
                // reply they are still null.
                ShareOptions.callSchoolShare(mContext, telephone, email, receptonistname.getText().toString(), instituteName, telephone, cityName, contactperson, overAllRateImgValue, "School");
            }
        });

        linear_addNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fromAdd records where the popup was opened from. The popup itself chooses
                // between compare add and remove by isadded.
                fromAdd = "addSchoolSkip";
                popupWindow = popupWindowAddRemove(view);
            }
        });

        linear_qualityPerception.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the server whether this user may vote now. The reply branch either opens
                // the rating screen or shows when the next vote is allowed.
                Map<String, String> params = new HashMap<>();
                params.put("InstituteID", "" + instituteID);
                new UploadDocumentTest(mContext, roboto_regular,
                        URL_Constant.CheckSchoolVoting, params, SearchSchoolProfileActivity.this, URL_Constant.CheckSchoolVoting,
                        ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
            }
        });

        tv_viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the review list with both done flags passed as the string false.
                Intent intent = new Intent(SearchSchoolProfileActivity.this, SubmitReviewActivity.class);
                intent.putExtra("instituteID", instituteID);
                intent.putExtra("reviewDone", "false");
                intent.putExtra("rateDone", "false");
                startActivity(intent);
            }
        });

        linear_addcompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isadded flips only in the AddToFavourite and RemoveFavourite reply branches, so
                // the toggle follows the server. The remove icon is reset at tap time, while the
                // add icon changes on a successful reply.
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
                // Closes the change-school review screen, if one is alive, before any request is
                // sent.
                if (ChangeSchoolSubmitReviewActivity.changeSchoolSubmitReviewActivity != null) {
                    ChangeSchoolSubmitReviewActivity.changeSchoolSubmitReviewActivity.finish();
                }

                // Three outcomes. In the change-school flow the association is changed using the
                // static UserInstituteId. Otherwise a school already marked as mine is removed
                // with UserInstituteID 0, and any other school is added.
                if (cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")) {
                    Map<String, String> params = new HashMap<>();
                    params.put("InstituteID", String.valueOf(instituteID));
                    params.put("UserInstituteID", SearchSchoolProfileActivity.UserInstituteId);
                    new UploadDocumentTest(mContext, roboto_regular,
                            URL_Constant.ChangeAssociateSchool, params, SearchSchoolProfileActivity.this, URL_Constant.ChangeAssociateSchool,
                            ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                } else {
                    if (isaddSchool) {

                        Logger.e("Remove", "===>Remove");

                        Map<String, String> params = new HashMap<>();
                        params.put("InstituteID", String.valueOf(instituteID));
                        params.put("UserInstituteID", "0");
                        Logger.e("params", "===>Remove" + params);
                        new UploadDocumentTest(mContext, roboto_regular,
                                URL_Constant.RemoveSchool, params, SearchSchoolProfileActivity.this, URL_Constant.RemoveSchool,
                                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    } else {
                        Map<String, String> params = new HashMap<>();
                        params.put("InstituteID", String.valueOf(instituteID));
                        new UploadDocumentTest(mContext, roboto_regular,
                                URL_Constant.AddAssociateSchool, params, SearchSchoolProfileActivity.this, URL_Constant.AddAssociateSchool,
                                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    }
                }
            }
        });

        // Keeps the soft keyboard hidden when the window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void onDestroy() {
        // Stops the button countdown and the review timer so neither touches the destroyed screen.
        // Clearing the flag makes pending delayed image loads skip.
        super.onDestroy();
        isMyActivityActive = false;
        if (counter != null) {
            counter.cancel();
        }
        timer.cancel();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Delayed Glide loads check this flag, so none start while the screen is not visible;
        // onResume sets it back.
        isMyActivityActive = false;
    }

    /**
     * Used on the first scroll event. When the button sits on the left, a 100 ms countdown moves
     * it to the right side; on the right side nothing happens.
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
     * Posts on the shared handler, whose callbacks are removed by a successful compare-list reply.
     */
    public void startHandler(Runnable runnable, long milliSecond) {
        Logger.e("threadStart", "threadStart");
        handler.postDelayed(runnable, milliSecond);
    }

    /**
     * A GET with no parameters. The reply arrives in the GetCompareSchools branch, which opens the
     * compare screen only when the list is non-empty.
     */
    private void getSchoolCompareData() {
        HashMap<String, String> params = new HashMap<>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareSchools, params, SearchSchoolProfileActivity.this, URL_Constant.GetCompareSchools, ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    @Override
    public void onBackPressed() {
        // Hands this screen's final compare, my-school and bookmark states to AppData so earlier
        // screens can refresh. It then closes the analytics record and slides out, the same steps
        // as the back button.
        AppData.refreshCompareSchool = isadded;
        AppData.refreshMySchool = isaddSchool;
        AppData.refreshBookmarkSchool = isbookedmarked;
        insertAnalyticRecord();
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    private void getUserIamAListForRate() {
        HashMap<String, String> params = new HashMap<>();
    }

    /**
     * The tag is the literal InstituteProfile, not a URL constant, and it must match the first
     * branch of notifySuccess. Called from onCreate, onResume and update().
     */
    private void getSchoolDetail() {
        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        params.put("InstituteID", String.valueOf(instituteID));
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.InstituteProfile, params, SearchSchoolProfileActivity.this, "InstituteProfile", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Sends IsAdd true. On success the AddToFavourite branch updates the label, icon, count and
     * isadded.
     */
    private void addSchool() {
        Map<String, String> params = new HashMap<>();
        params.put("InstituteID", String.valueOf(instituteID));
        params.put("IsAdd", "true");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveInsToCompare, params, SearchSchoolProfileActivity.this, "AddToFavourite", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    // Removes this institute from the compare list
    private void removeSchool() {
        Map<String, String> params = new HashMap<>();
        params.put("InstituteID", String.valueOf(instituteID));
        params.put("IsAdd", "false");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveInsToCompare, params, this, "RemoveFavourite", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Runs for every tag: the loader is stopped first, even for requests that never started
        // it, and then the tag picks a branch, compared ignoring case.
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase("InstituteProfile")) {
                // Without success true nothing changes and the body stays hidden.
                if (response.getBoolean("success")) {
                    parent_layout.setVisibility(View.VISIBLE);
                    JSONObject res = response.getJSONObject("data");
                    boolean isMySchool = res.getBoolean("isMySchool");

                    // A non-zero compare count shows the button and restarts its animation cycle
                    // through checkCompareCount.
                    compareCount = res.getInt("compareCount");
                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);

                        AppData.showCompareSchoolIcon = false;
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareSchoolIcon = true;
                        checkCompareCount();
                    }

                    // The id from the reply replaces the intent value and is used by every later
                    // request and by the analytics record.
                    instituteID = res.getInt("instituteID");
                    instituteName = res.getString("instituteName");
                    address1 = res.getString("address1");
                    address2 = res.getString("address2");
                    locationName = res.getString("locationName");
                    cityName = res.getString("cityName");
                    String stateName = res.getString("stateName");
                    String postCode = res.getString("postCode");
                    String countryName = res.getString("countryName");
                    email = res.getString("email");
                    telephone = res.getString("telephone");
                    webSite = res.getString("webSite");
                    webSiteDisplay = res.getString("webSiteDisplay");

                    mStringImageUrl = res.getString("profilePic");
                    schoollattitude = res.getDouble("latitude");
                    schoollongitude = res.getDouble("longitude");

                    String reviewCount = res.getString("reviewCount");
                    String instituteDesc = res.getString("instituteDesc");

                    overAllRateValue = res.getString("overAllRateValue");

                    overAllRateImgValue = res.getString("overAllRateImgValue");
                    qpOverAllRateValue = res.getString("qpOverAllRateValue");

                    qpOverAllRateImgValue = res.getString("qpOverAllRateImgValue");
                    frOverAllRateValue = res.getString("frOverAllRateValue");

                    frOverAllRateImgValue = res.getString("frOverAllRateImgValue");
                    admission_mobileNumber = res.getString("admissionContactNo");
                    admission_email = res.getString("admissionEmailId");

                    isDefaultFaverate = res.getBoolean("isFavourite");
                    isbookedmarked = res.getBoolean("isBookmarked");

                    flevel = res.getString("fLevel");

                    // The bookmark icon follows the server flag on every reload, overriding any
                    // change made locally by a tap.
                    if (isbookedmarked) {
                        bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                    } else {
                        bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                    }

                    // Ambassador lists are read from the top-level response, not from data. A
                    // missing key, a null value or a Gson failure drops into the catch and hides
                    // the card, and so does an empty list.
                    try {
                        JSONArray studentAmbassdorList = response.getJSONArray("studentAmbassdorList");
                        Type listType = new TypeToken<List<SchoolProfileStudentAmbassdorModel>>() {
                        }.getType();

                        // Gson fills a list of the model type through the TypeToken's reflected
                        // Type.
                        ArrayList<SchoolProfileStudentAmbassdorModel> StudentList = new Gson().fromJson(String.valueOf(studentAmbassdorList), listType);
                        if (StudentList.size() > 0) {
                            SchoolProfileStudentAmbassdorAdapter studentAmbassdorAdapter = new SchoolProfileStudentAmbassdorAdapter(this, StudentList);
                            RecyclerView studentRecycleView = findViewById(R.id.studentRecycleView);
                            studentRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
                            studentRecycleView.setAdapter(studentAmbassdorAdapter);
                        } else {
                            studentAmbesdorCard.setVisibility(View.GONE);
                        }
                    } catch (Exception E) {
                        E.printStackTrace();
                        studentAmbesdorCard.setVisibility(View.GONE);
                    }

                    try {
                        JSONArray teacherAmbassdorList = response.getJSONArray("teacherAmbassdorList");
                        Type listType = new TypeToken<List<SchoolProfileTeacherAmbassdor>>() {
                        }.getType();

                        ArrayList<SchoolProfileTeacherAmbassdor> teacherList = new Gson().fromJson(String.valueOf(teacherAmbassdorList), listType);
                        if (teacherList.size() > 0) {
                            SchoolProfileTeacherAmbassdorAdapter teacherAmbassdorAdapter = new SchoolProfileTeacherAmbassdorAdapter(this, teacherList);
                            RecyclerView teacherRecycleView = findViewById(R.id.teacherRecycleView);
                            teacherRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
                            teacherRecycleView.setAdapter(teacherAmbassdorAdapter);
                        } else {
                            teacherAmbesdorCard.setVisibility(View.GONE);
                        }
                    } catch (Exception E) {
                        E.printStackTrace();
                        teacherAmbesdorCard.setVisibility(View.GONE);
                    }

                    // isFavourite sets isadded together with the compare label and icon, so the
                    // compare toggle starts in the server's state.
                    if (res.getBoolean("isFavourite")) {
                        isadded = true;
                        tv_compare.setText("Remove");
                        img_compare.setBackgroundResource(R.mipmap.compare_filled);
                    } else {
                        isadded = false;
                        tv_compare.setText("Compare");
                        img_compare.setBackgroundResource(R.mipmap.v_adaptercompare);
                    }

                    // isMySchool picks between My School with the filled icon and Switch School
                    // with the switch icon, and sets isaddSchool for linear_add.
                    if (isMySchool) {
                        isaddSchool = true;
                        tv_myschool.setText("My School");
                        imageViewAddSchool.setImageResource(R.mipmap.addicon_filled);
                    } else {
                        isaddSchool = false;
                        tv_myschool.setText("Switch School");
                        imageViewAddSchool.setImageResource(R.mipmap.switch_school);
                    }

                    // Each contact row is shown only when its key is not JSON null and its trimmed
                    // text is non-empty. Checking isNull first matters, because getString would
                    // give the non-empty text "null".
                    boolean newInstitute = res.isNull("telephone");
                    if (!newInstitute) {
                        if (telephone.trim().length() > 0) {
                            linear_call_school.setVisibility(View.VISIBLE);
                        } else {
                            linear_call_school.setVisibility(View.GONE);
                        }
                    } else {
                        linear_call_school.setVisibility(View.GONE);
                    }

                    boolean receptionCheck = res.isNull("contactName");
                    if (!receptionCheck) {
                        // contactperson is assigned only when contactName is not null; otherwise
                        // it keeps its earlier value for the share texts.
                        contactperson = res.getString("contactName");
                        if (contactperson.trim().length() > 0) {
                            receptonistname.setVisibility(View.VISIBLE);
                            receptonistname.setText("Reception-" + contactperson);
                        } else {
                            receptonistname.setVisibility(View.GONE);
                        }
                    } else {
                        receptonistname.setVisibility(View.GONE);
                    }

                    boolean about_check = res.isNull("instituteDesc");
                    if (!about_check) {
                        // The about card shows whenever instituteDesc is not null, even when it is
                        // empty.
                        linear_about_layout.setVisibility(View.VISIBLE);
                        tv_school_details.setText(instituteDesc);
                    } else {
                        linear_about_layout.setVisibility(View.GONE);
                    }

                    boolean adtl_info_AdmissionContactNo = res.isNull("admissionContactNo");
                    if (!adtl_info_AdmissionContactNo) {
                        if (admission_mobileNumber.trim().length() > 0) {
                            linear_admission_call_school.setVisibility(View.VISIBLE);
                        } else {
                            linear_admission_call_school.setVisibility(View.GONE);
                        }
                    } else {
                        linear_admission_call_school.setVisibility(View.GONE);
                    }

                    boolean AdmissionEmailId = res.isNull("admissionEmailId");
                    if (!AdmissionEmailId) {
                        if (admission_email.trim().length() > 0) {
                            linear_admission_mail_school.setVisibility(View.VISIBLE);
                        } else {
                            linear_admission_mail_school.setVisibility(View.GONE);
                        }
                    } else {
                        linear_admission_mail_school.setVisibility(View.GONE);
                    }

                    // The admission card is hidden only when both keys are JSON null. Example:
                    // both present but empty hides both rows and leaves the card visible.
                    if (AdmissionEmailId && adtl_info_AdmissionContactNo) {
                        card_admission_school.setVisibility(View.GONE);
                    }

                    boolean established_check = res.isNull("yearOfEstablishment");
                    if (!established_check) {
                        // yearOfEstablishment is shown as plain text; an empty value hides the
                        // row.
                        String date = res.getString("yearOfEstablishment");
                        if (date.trim().length() > 0) {
                            establishedlayout.setVisibility(View.VISIBLE);
                            establisheddate.setText(date);
                        } else {
                            establishedlayout.setVisibility(View.GONE);
                        }
                    } else {
                        establishedlayout.setVisibility(View.GONE);
                    }
                    // There is no else branch: for a school not in compare, the add button keeps
                    // its layout label and icon.
                    if (res.getBoolean("isFavourite")) {
                        tv_add.setText("More");
                        img_add.setImageResource(R.mipmap.v_more);
                    }
                    tv_school_name.setText(instituteName);
                    tv_school_mobileNumber.setText(telephone);
                    // A null, blank or "null" email shows the not-available string, which the mail
                    // row then does not open.
                    if (this.email != null && this.email.trim().length() > 0 && !this.email.equalsIgnoreCase("null")) {
                        tv_school_mail.setText(this.email);
                    } else {
                        tv_school_mail.setText(getString(R.string.notavailable));
                    }
                    tv_school_website.setText(webSiteDisplay);
                    tv_number_review.setText(reviewCount);
                    tv_admission_mobileNumber.setText(admission_mobileNumber);
                    tv_admission_school_mail.setText(admission_email);
                    new LoadImage().execute(new String[]{mStringImageUrl});
                    Glide.with(mContext).load(mStringImageUrl).into(img_school);
                    // Header line: the city, then ", " and the state when present. Example:
                    // cityName Pune and stateName Maharashtra give "Pune, Maharashtra". When
                    // neither is present, a single space is set.
                    String inst_address = "";

                    if (!res.isNull("cityName")) {
                        inst_address = cityName;
                    }

                    if (!res.isNull("stateName")) {
                        inst_address = inst_address + ", " + stateName;
                    }

                    if (!inst_address.trim().equalsIgnoreCase("")) {
                        tv_school_address.setText(inst_address);
                    } else {
                        tv_school_address.setText(" ");
                    }

                    // The full address joins address1, address2, locationName and cityName, each
                    // followed by ", ", then postCode, then ", state" and ", country", skipping
                    // any part equal to "null". CleanCommas then tidies the separators. Example:
                    // "12 Main Rd", "null", "Kothrud", "Pune", "411001", "Maharashtra" and "India"
                    // give "12 Main Rd, Kothrud, Pune, 411001, Maharashtra, India" before cleanup.
                    inst_address = "";

                    if (!address1.trim().equalsIgnoreCase("null")) {
                        inst_address = inst_address + address1 + ", ";
                    }

                    if (!address2.trim().equalsIgnoreCase("null")) {
                        inst_address = inst_address + address2 + ", ";
                    }

                    if (!locationName.trim().equalsIgnoreCase("null")) {
                        inst_address = inst_address + locationName + ", ";
                    }

                    if (!cityName.equalsIgnoreCase("null")) {
                        inst_address = inst_address + cityName + ", ";
                    }

                    if (!postCode.equalsIgnoreCase("null")) {
                        inst_address = inst_address + postCode;
                    }

                    if (!stateName.equalsIgnoreCase("null")) {
                        inst_address = inst_address + ", " + stateName;
                    }

                    if (!countryName.equalsIgnoreCase("null")) {
                        inst_address = inst_address + ", " + countryName;
                    }

                    CleanCommas cleanCommas = new CleanCommas();
                    inst_address = cleanCommas.cleanUpCommas(inst_address);


                    tv_school_location.setText(inst_address);

                    // The location row, which opens the map, is shown only for a non-blank
                    // address.
                    if (!inst_address.trim().equalsIgnoreCase("")) {
                        tv_school_location.setText(inst_address);
                        linear_location_school.setVisibility(View.VISIBLE);
                    } else {
                        linear_location_school.setVisibility(View.GONE);
                    }


                    // Each review object must carry every key read below; a missing one throws
                    // JSONException and stops the rest of the profile setup. The new list replaces
                    // the old one and feeds the pager built at the end.
                    boolean instituteReviewCheck = res.isNull("instituteReview");
                    if (!instituteReviewCheck) {
                        JSONArray instituteReview = res.getJSONArray("instituteReview");
                        mArrayReviewSchool = new ArrayList<>();


                        for (int i = 0; i < instituteReview.length(); i++) {
                            JSONObject comReviewObj = instituteReview.getJSONObject(i);
                            MyReviewsData myReviewsData = new MyReviewsData();
                            myReviewsData.setReviewID(comReviewObj.getInt("reviewID"));
                            myReviewsData.setReviewDate(comReviewObj.getString("reviewDateString"));
                            myReviewsData.setReviewComment(comReviewObj.getString("reviewComment"));
                            myReviewsData.setReviewBy(comReviewObj.getString("reviewBy"));
                            myReviewsData.setUserPhoto(comReviewObj.getString("userPhoto"));
                            myReviewsData.setUserId(comReviewObj.getString("reviewerUserId"));
                            myReviewsData.setPrimaryInfoId(comReviewObj.getString("reviewerPrimaryInfoID"));
                            mArrayReviewSchool.add(myReviewsData);
                        }

                        if (instituteReview.length() > 0) {
                            relative_institute_review.setVisibility(View.GONE);
                        } else {
                            relative_institute_review.setVisibility(View.GONE);
                        }
                    }

                    // instituteMedia fills up to five thumbnails in order. For one to four items
                    // the unused slots among two to five are hidden, and an empty array hides the
                    // media card.
                    boolean MediaCheck = res.isNull("instituteMedia");
                    if (MediaCheck) {
                        linear_media_layout.setVisibility(View.GONE);
                    } else {
                        linear_media_layout.setVisibility(View.VISIBLE);

                        JSONArray InstitutemediaArrayList = res.getJSONArray("instituteMedia");
                        mediaArrayList = new ArrayList<>();
                        if (InstitutemediaArrayList.length() > 0) {

                            for (int i = 0; i < InstitutemediaArrayList.length(); i++) {
                                SchoolMedia schoolMedia = new SchoolMedia();
                                JSONObject InstituteMediaObj = InstitutemediaArrayList.getJSONObject(i);
                                schoolMedia.setMediaID(InstituteMediaObj.getString("mediaID"));
                                schoolMedia.setMediaType(InstituteMediaObj.getString("mediaType"));
                                schoolMedia.setMediaURL(InstituteMediaObj.getString("mediaURL"));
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
                            } else if (mediaArrayList.size() > 5) {
                                Glide.with(mContext).load(mediaArrayList.get(0).getMediaURL()).into(school_image1);
                                Glide.with(mContext).load(mediaArrayList.get(1).getMediaURL()).into(school_image2);
                                Glide.with(mContext).load(mediaArrayList.get(2).getMediaURL()).into(school_image3);
                                Glide.with(mContext).load(mediaArrayList.get(3).getMediaURL()).into(school_image4);
                                Glide.with(mContext).load(mediaArrayList.get(4).getMediaURL()).into(school_image5);
                            }

                            // The more tile appears from four items on and shows the size minus 4.
                            // Example: seven items fill five thumbnails and the tile reads 3.
                            if (mediaArrayList.size() < 4) {
                                more_image.setVisibility(View.GONE);
                                school_image6.setVisibility(View.GONE);
                            } else {
                                more_image.setVisibility(View.VISIBLE);
                                school_image6.setVisibility(View.VISIBLE);

                                int total = mediaArrayList.size() - 4;

                                String s = String.valueOf(total);
                                tv_more_count.setText(s);
                            }
                        } else {
                            linear_media_layout.setVisibility(View.GONE);
                        }
                    }

                    // Social links become name and URL pairs shown in a four-column grid.
                    boolean socialMediasCheck = res.isNull("socialMedias");
                    if (socialMediasCheck) {
                        linear_social_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray socialMedias = res.getJSONArray("socialMedias");
                        if (socialMedias.length() > 0) {

                            ArrayList<KeyValueData> socialmediaList = new ArrayList<>();

                            for (int i = 0; i < socialMedias.length(); i++) {
                                KeyValueData hobbyArrayList = new KeyValueData();
                                JSONObject hobby = socialMedias.getJSONObject(i);
                                hobbyArrayList.setKey(hobby.getString("socialMediaName"));
                                hobbyArrayList.setValue(hobby.getString("socialMediaUrl"));
                                socialmediaList.add(hobbyArrayList);
                            }
                            RecyclerView recyclerView = findViewById(R.id.sociallist);
                            SocialMediaAdapter anemibAdapter = new SocialMediaAdapter(socialmediaList, this);
                            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                            recyclerView.setAdapter(anemibAdapter);
                            linear_social_layout.setVisibility(View.GONE);
                        } else {
                            linear_social_layout.setVisibility(View.GONE);
                        }
                    }

                    // Academia, admission info, additional info, critical info and timing follow
                    // one pattern. JSON null hides the section. Otherwise each object's keyText
                    // and keyValue become a KeyValueData, and the list goes to a KeyValueAdapter
                    // tagged with the section name.
                    boolean academia = res.isNull("academia");
                    if (academia) {
                        academia_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray additionalinfoArray = res.getJSONArray("academia");
                        // An empty array hides the card; a non-empty one shows it after the
                        // adapter is set.
                        if (additionalinfoArray.length() > 0) {

                            ArrayList<KeyValueData> academiaList = new ArrayList<>();

                            for (int i = 0; i < additionalinfoArray.length(); i++) {
                                KeyValueData additionalInfoData = new KeyValueData();


                                JSONObject additionalinfo = additionalinfoArray.getJSONObject(i);
                                additionalInfoData.setKey(additionalinfo.getString("keyText"));
                                additionalInfoData.setValue(additionalinfo.getString("keyValue"));
                                academiaList.add(additionalInfoData);
                            }
                            RecyclerView additionalInfoListrecyclerView = findViewById(R.id.academialist);
                            KeyValueAdapter additionalInfoListAdapter = new KeyValueAdapter(academiaList, this, "academia");
                            additionalInfoListrecyclerView.setLayoutManager(new LinearLayoutManager(this));
                            additionalInfoListrecyclerView.setAdapter(additionalInfoListAdapter);
                            academia_layout.setVisibility(View.VISIBLE);
                        } else {
                            academia_layout.setVisibility(View.GONE);
                        }
                    }

                    // Admission details use rv_admissionlist and the admissionInfo tag.
                    boolean admissionInfo = res.isNull("admissionInfo");
                    if (admissionInfo) {
                        admissions_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray additionalinfoArray = res.getJSONArray("admissionInfo");
                        if (additionalinfoArray.length() > 0) {

                            ArrayList<KeyValueData> admissionInfoList = new ArrayList<>();

                            for (int i = 0; i < additionalinfoArray.length(); i++) {
                                KeyValueData additionalInfoData = new KeyValueData();


                                JSONObject additionalinfo = additionalinfoArray.getJSONObject(i);
                                additionalInfoData.setKey(additionalinfo.getString("keyText"));
                                additionalInfoData.setValue(additionalinfo.getString("keyValue"));
                                admissionInfoList.add(additionalInfoData);
                            }
                            RecyclerView rv_admissionlist = findViewById(R.id.rv_admissionlist);
                            KeyValueAdapter admissionInfoListAdapter = new KeyValueAdapter(admissionInfoList, this, "admissionInfo");
                            rv_admissionlist.setLayoutManager(new LinearLayoutManager(this));
                            rv_admissionlist.setAdapter(admissionInfoListAdapter);
                            admissions_layout.setVisibility(View.VISIBLE);
                        } else {
                            admissions_layout.setVisibility(View.GONE);
                        }
                    }

                    boolean additionalInfo = res.isNull("additionalInfo");
                    if (additionalInfo) {
                        additionalInfo_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray additionalinfoArray = res.getJSONArray("additionalInfo");
                        if (additionalinfoArray.length() > 0) {

                            ArrayList<KeyValueData> additionalInfoArrayList = new ArrayList<>();

                            for (int i = 0; i < additionalinfoArray.length(); i++) {
                                KeyValueData additionalInfoData = new KeyValueData();


                                JSONObject additionalinfo = additionalinfoArray.getJSONObject(i);
                                additionalInfoData.setKey(additionalinfo.getString("keyText"));
                                additionalInfoData.setValue(additionalinfo.getString("keyValue"));
                                additionalInfoArrayList.add(additionalInfoData);
                            }
                            RecyclerView additionalInfoListrecyclerView = findViewById(R.id.additionalInfolist);
                            KeyValueAdapter additionalInfoListAdapter = new KeyValueAdapter(additionalInfoArrayList, this, "additionalInfo");
                            additionalInfoListrecyclerView.setLayoutManager(new LinearLayoutManager(this));
                            additionalInfoListrecyclerView.setAdapter(additionalInfoListAdapter);
                            additionalInfo_layout.setVisibility(View.VISIBLE);
                        } else {
                            additionalInfo_layout.setVisibility(View.GONE);
                        }
                    }

                    // The key is read as criticaalInfo, spelled that way, and its adapter gets the
                    // same tag.
                    boolean criticaalInfo = res.isNull("criticaalInfo");
                    if (criticaalInfo) {
                        criticalinformation_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray criticaalInfoArray = res.getJSONArray("criticaalInfo");
                        if (criticaalInfoArray.length() > 0) {

                            ArrayList<KeyValueData> criticaalinfoArrayList = new ArrayList<>();

                            for (int i = 0; i < criticaalInfoArray.length(); i++) {
                                KeyValueData criticaalInfoData = new KeyValueData();


                                JSONObject criticaalinfo = criticaalInfoArray.getJSONObject(i);
                                criticaalInfoData.setKey(criticaalinfo.getString("keyText"));
                                criticaalInfoData.setValue(criticaalinfo.getString("keyValue"));
                                criticaalinfoArrayList.add(criticaalInfoData);
                            }
                            RecyclerView criticalinformationlistrrecyclerView = findViewById(R.id.criticalinformationlist);
                            KeyValueAdapter criticalinformationlisAdapter = new KeyValueAdapter(criticaalinfoArrayList, this, "criticaalInfo");
                            criticalinformationlistrrecyclerView.setLayoutManager(new LinearLayoutManager(this));
                            criticalinformationlistrrecyclerView.setAdapter(criticalinformationlisAdapter);
                            criticalinformation_layout.setVisibility(View.VISIBLE);
                        } else {
                            criticalinformation_layout.setVisibility(View.GONE);
                        }
                    }

                    boolean timing = res.isNull("timing");
                    if (timing) {
                        timings_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray timingArray = res.getJSONArray("timing");
                        if (timingArray.length() > 0) {

                            ArrayList<KeyValueData> timingArrayList = new ArrayList<>();

                            for (int i = 0; i < timingArray.length(); i++) {
                                KeyValueData timingData = new KeyValueData();


                                JSONObject timingInfo = timingArray.getJSONObject(i);
                                timingData.setKey(timingInfo.getString("keyText"));
                                timingData.setValue(timingInfo.getString("keyValue"));
                                timingArrayList.add(timingData);
                            }
                            RecyclerView timingslistlistrrecyclerView = findViewById(R.id.timingslist);
                            KeyValueAdapter timingslistAdapter = new KeyValueAdapter(timingArrayList,this, "timing");
                            timingslistlistrrecyclerView.setLayoutManager(new LinearLayoutManager(this));
                            timingslistlistrrecyclerView.setAdapter(timingslistAdapter);
                            timings_layout.setVisibility(View.GONE);
                        } else {
                            timings_layout.setVisibility(View.GONE);
                        }
                    }

                    // Facilities arrive as a plain array. Each element's toString becomes a grid
                    // cell, laid out in numberofcoloumn columns.
                    boolean sportFacility = res.isNull("sportFacility");
                    if (sportFacility) {
                        sportsfacillities_layout.setVisibility(View.GONE);

                    } else {
                        JSONArray sportFacilityLlist = res.getJSONArray("sportFacility");
                        if (sportFacilityLlist.length() > 0) {
                            ArrayList<String> sportfacilities = new ArrayList<>();
                            for (int i = 0; i < sportFacilityLlist.length(); i++) {
                                sportfacilities.add(sportFacilityLlist.get(i).toString());
                            }
                            RecyclerView rv_garaga_shere_deatail = findViewById(R.id.sportfacililitieslist);
                            FacilitiesAdapter sharegarage_detailadapter = new FacilitiesAdapter(sportfacilities, this);
                            rv_garaga_shere_deatail.setLayoutManager(new GridLayoutManager(this, numberofcoloumn));
                            rv_garaga_shere_deatail.setAdapter(sharegarage_detailadapter);
                            if (sportfacilities.size() > 0)
                                sportsfacillities_layout.setVisibility(View.GONE);
                            else
                                sportsfacillities_layout.setVisibility(View.GONE);
                        } else {
                            sportsfacillities_layout.setVisibility(View.GONE);
                        }
                    }

                    boolean otherFacility = res.isNull("otherFacility");
                    if (otherFacility) {
                        otherfacillities_layout.setVisibility(View.GONE);
                    } else {
                        JSONArray otherFacilitylisst = res.getJSONArray("otherFacility");
                        if (otherFacilitylisst.length() > 0) {
                            ArrayList<String> otherfacilities = new ArrayList<>();
                            for (int i = 0; i < otherFacilitylisst.length(); i++) {
                                otherfacilities.add(otherFacilitylisst.get(i).toString());
                            }
                            RecyclerView rv_garaga_space_deatail = findViewById(R.id.otherfacililitieslist);
                            FacilitiesAdapter sharegarage_prodetailadapter = new FacilitiesAdapter(otherfacilities, this);
                            rv_garaga_space_deatail.setLayoutManager(new GridLayoutManager(this, numberofcoloumn));
                            rv_garaga_space_deatail.setAdapter(sharegarage_prodetailadapter);
                            if (otherfacilities.size() > 0)
                                otherfacillities_layout.setVisibility(View.GONE);
                            else
                                otherfacillities_layout.setVisibility(View.GONE);
                        } else {
                            otherfacillities_layout.setVisibility(View.GONE);
                        }
                    }
                    // Rates are shown as received from the reply, with a leading space and a
                    // percent sign.
                    tv_overall_perceptrion_rate.setText(" " + overAllRateValue + "%");

                    // The perception caption is the fixed text ZQ, and fLevel is shown like a
                    // percentage.
                    tv_overall_perception_text.setText("ZQ");
                    tv_number_futureReadiness.setText(" " + flevel + "%");

                    // A fresh adapter makes the pager read the new review count.
                    adapter = new MyPagesAdapter(SearchSchoolProfileActivity.this);
                    viewPager.setAdapter(adapter);
                    // The first tick comes 1 s after scheduling and then every 10 s. The task runs
                    // on the timer thread and switches to the UI thread for the pager calls.
                    timer.cancel();
                    timer = new Timer();
                    // Cycles through the reviews in the pager
                    timer.schedule(new TimerTask() {

                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Logger.e("Count Pager ", "");
                                    // Example with three reviews: ticks show items 0, 1, 2 and 3
                                    // while count rises to 4, then the next tick resets count to 0
                                    // and shows item 0.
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
            } else if (requestType.equalsIgnoreCase(URL_Constant.CheckSchoolVoting)) {
                // Failures in this branch, including a missing nextVoteTime, are caught and
                // ignored, so the tap then shows nothing.
                try {
                    if (response.getBoolean("success")) {
                        if (response.has("canVote")) {
                            this.canVote = response.getBoolean("canVote");
                            this.nextvotetime = response.getLong("nextVoteTime");
                            // When voting is allowed, the row is disabled for 200 ms while the
                            // rating screen opens, and the analytics record is stored. Otherwise a
                            // dialog receives nextvotetime.
                            if (this.canVote) {
                                linear_qualityPerception.setClickable(false);
                                insertAnalyticRecord();
                                Intent ratingIntent = new Intent(SearchSchoolProfileActivity.this, OverAllSchoolRatingActivity.class);
                                ratingIntent.putExtra("instituteID", instituteID);
                                startActivity(ratingIntent);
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
                } catch (Exception e) {

                }
            } else if (requestType.equalsIgnoreCase("AddToFavourite")) {
                // On success the compare icon is filled. With a non-zero count, the button state
                // is reset to left and unscrolled before checkCompareCount restarts the cycle.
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

                    // Both refresh flags are set: refreshschoolprofiledata makes the next onResume
                    // reload, and isadded moves the toggle to Remove.
                    String instituteDesc = response.getString("message");
                    isadded = true;
                    AppData.refreshschooldata = true;
                    AppData.refreshschoolprofiledata = true;
                    tv_compare.setText("Remove");
                    ToastMessage.showToast(mContext, instituteDesc);
                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                // Mirrors AddToFavourite; with a zero count the button hides and its side resets
                // to left.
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

                    String instituteDesc = response.getString("message");
                    isadded = false;

                    tv_compare.setText("Compare");
                    AppData.refreshschooldata = true;
                    AppData.refreshschoolprofiledata = true;
                    // AppData keeps three parallel lists of compare entries. The entry whose id
                    // matches is removed at the same index from each, so the three lists stay
                    // aligned.
                    if (AppData.mSchoolListID.size() > 0) {
                        for (int i = 0; i < AppData.mSchoolListID.size(); i++) {
                            if (instituteID == Integer.parseInt(AppData.mSchoolListID.get(i))) {
                                AppData.mSchoolName.remove(i);
                                AppData.mSchoolListID.remove(i);
                                AppData.mSchoolListItemURL.remove(i);
                            }
                        }
                    }
                    ToastMessage.showToast(mContext, instituteDesc);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateSchool)) {
                // Marks the school as mine, with the filled icon and the My School label.
                if (response.getBoolean("success")) {
                    AppData.refreshschooldata = true;
                    AppData.refreshschoolprofiledata = true;
                    String messsage = response.getString("message");
                    ToastMessage.showToast(mContext, messsage);
                    imageViewAddSchool.setImageResource(R.mipmap.addicon_filled);
                    isaddSchool = true;
                    tv_myschool.setText("My School");
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.ChangeAssociateSchool)) {
                // A successful change closes this screen, the change-school list screen and any
                // change-school review screen. It then broadcasts an update for the refresh id
                // and, 100 ms later, one for this institute with the second flag set.
                if (response.getBoolean("success")) {
                    AppData.refreshschooldata = true;
                    AppData.refreshschoolprofiledata = true;

                    String messsage = response.getString("message");
                    ToastMessage.showToast(mContext, messsage);
                    finish();
                    ChangeAssociatedSchoolActivity.changeAssociatedSchoolActivity.finish();
                    if (ChangeSchoolSubmitReviewActivity.changeSchoolSubmitReviewActivity != null) {
                        ChangeSchoolSubmitReviewActivity.changeSchoolSubmitReviewActivity.finish();
                    }
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.schoolAction, instituteIDForRefresh,
                            false, false, false, false,true,false);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.schoolAction, String.valueOf(instituteID),
                                    false, true, false, false,true,false);
                        }
                    }, 100);
                }
            } else if (requestType.equalsIgnoreCase("AddInstituteToBookMark")) {
                // The bookmark icon and flag were already flipped in add_removeBookmark; a success
                // reply only shows the message and sets the refresh flags.
                if (response.getBoolean("success")) {
                    String messsage = response.getString("message");
                    AppData.refreshschooldata = true;
                    AppData.refreshschoolprofiledata = true;
                    ToastMessage.showToast(mContext, messsage);
                }
            } else if (requestType.equalsIgnoreCase("RemoveInstituteToBookMark")) {
                if (response.getBoolean("success")) {
                    String messsage = response.getString("message");
                    AppData.refreshschooldata = true;
                    AppData.refreshschoolprofiledata = true;
                    ToastMessage.showToast(mContext, messsage);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveSchool)) {
                Logger.e("Remove", "===>School Remove");
                // Unmarks the school: the add-school icon and the Switch School label, and
                // isaddSchool becomes false for the next linear_add tap.
                if (response.getBoolean("success")) {
                    AppData.refreshschooldata = true;
                    AppData.refreshschoolprofiledata = true;
                    String messsage = response.getString("message");
                    ToastMessage.showToast(mContext, messsage);
                    imageViewAddSchool.setImageResource(R.mipmap.v_addschool);
                    isaddSchool = false;
                    tv_myschool.setText("Switch School");
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetCompareSchools)) {
                if (response.getBoolean("success")) {
                    // Pending callbacks on the shared handler are dropped before leaving. The
                    // compare screen opens on tab 0 only when data is non-empty; otherwise the
                    // server message is shown.
                    handler.removeCallbacksAndMessages(null);

                    if (response.getJSONArray("data").length() > 0) {
                        Intent intent = new Intent(mContext, CompareNearByActivity.class);
                        intent.putExtra("TabValue", 0);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        String instituteDesc = response.getString("message");
                        ToastMessage.showToast(mContext, instituteDesc);
                    }
                }
            }
        } catch (JSONException e) {
            // A missing or mistyped key stops the current branch at that point. Views already
            // updated keep their new state and the rest keep their old one.
            e.printStackTrace();
        }
    }

    /**
     * Restarts the button cycle. It plays a quick shake with the plain image, enables the icon and
     * the one-tap shortcut, and starts a 5 s countdown that moves the button right. Called after
     * any reply with a non-zero compare count and on every resume without a pending reload.
     */
    private void checkCompareCount() {
        Animation shake_left = AnimationUtils.loadAnimation(mContext, R.anim.shake_left_fast);
        shake_left.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(shake_left);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        showCompareIcon = true;
        showFirstTime = true;

        if (counter != null) {
            counter.cancel();
        }
        counter = new MyCount(5000, 1000, "right");
        counter.start();

        // Cleared so the next scroll event is treated as the first of a gesture.
        isScrolled = false;
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // Stops the loader, then shows the server's message from the error body. A second session
        // alert follows when isLogout is present and not null. Without a network response, only
        // the network toast appears.
        loaderControl.stop();
        Logger.d("Volly", "Volley requester " + requestType);
        NetworkResponse response = error.networkResponse;
        if (response != null) {
            String json = null;
            if (response.data != null) {
                try {
                    // The body is decoded as UTF-8 before it is parsed as JSON.
                    json = new String(response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject object = new JSONObject(json);
                String Message = object.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, Message, "OK");
                boolean isLogout = object.isNull("isLogout");
                if (!isLogout) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, Message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    @Override
    public void onClick(View view) {
        // Maps the five thumbnails to start positions 0 to 4 of the swipe dialog over the whole
        // media list.
        switch (view.getId()) {
            case R.id.school_image1: {
                SwipeSlide_Dialog.openDialog(mContext, 0, mediaArrayList);
                break;
            }
            case R.id.school_image2: {
                SwipeSlide_Dialog.openDialog(mContext, 1, mediaArrayList);
                break;
            }
            case R.id.school_image3: {
                SwipeSlide_Dialog.openDialog(mContext, 2, mediaArrayList);
                break;
            }
            case R.id.school_image4: {
                SwipeSlide_Dialog.openDialog(mContext, 3, mediaArrayList);
                break;
            }
            case R.id.school_image5: {
                SwipeSlide_Dialog.openDialog(mContext, 4, mediaArrayList);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Performs the same action as the header image listener.
     */
    private void showImagePreview(String mStringImageUrl) {
        SwipImageDialog.openDialog(mContext, mStringImageUrl);
    }

    /**
     * Public entry point for a fresh profile fetch with the current instituteID.
     */
    public void update() {
        getSchoolDetail();
    }

    /**
     * Review pager reading straight from mArrayReviewSchool. Its count and pages follow that
     * field, so the list should only change together with a new adapter.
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
            // Each page is inflated from review_pager_items without a parent and added to the
            // pager here.
            View rootview = inflater.inflate(R.layout.review_pager_items, null);

            ImageView imageView_user = (ImageView) rootview.findViewById(R.id.imageView_user);
            TextView tv_review_user_name = (TextView) rootview.findViewById(R.id.tv_review_user_name);
            TextView tv_reviewDate = (TextView) rootview.findViewById(R.id.tv_reviewDate);
            TextView tv_review_comment = (TextView) rootview.findViewById(R.id.tv_review_comment);

            tv_review_user_name.setTypeface(roboto_regular);
            tv_reviewDate.setTypeface(roboto_regular);
            tv_review_comment.setTypeface(roboto_regular);

            tv_review_user_name.setText(mArrayReviewSchool.get(position).getReviewBy());
            tv_reviewDate.setText(mArrayReviewSchool.get(position).getReviewDate());
            tv_review_comment.setText(mArrayReviewSchool.get(position).getReviewComment());
            Glide.with(mContext).load(mArrayReviewSchool.get(position).getUserPhoto()).into(imageView_user);

            ((ViewPager) collection).addView(rootview, 0);

            // Tapping a page opens the reviewer's public profile with their user id and primary
            // info id.
            rootview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent publicUserIntent = new Intent(v.getContext(), OtherPublicProfileActivity.class);
                    publicUserIntent.putExtra("otherRoleUserID", mArrayReviewSchool.get(position).getUserId());
                    publicUserIntent.putExtra("otherRolePrimaryInfoID", mArrayReviewSchool.get(position).getPrimaryInfoId());
                    v.getContext().startActivity(publicUserIntent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);


                }
            });

            return rootview;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {


            // instantiateItem returns the page view itself, so reference identity identifies the
            // page.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

    }

    /**
     * Popup under the add button with two entries. The first adds the school to compare or removes
     * it, depending on isadded. The second sends the same association request as linear_add: a
     * change in the change-school flow, an add otherwise. Both dismiss the popup.
     */
    private PopupWindow popupWindowAddRemove(View view) {

        LayoutInflater layoutInflater
                = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_addremove, null);
        final TextView txt_popup_remove, txt_cancel;
        txt_popup_remove = popupView.findViewById(R.id.one);
        txt_cancel = popupView.findViewById(R.id.two);

        // The label follows isadded at the moment the popup opens.
        if (!isadded) {
            txt_popup_remove.setText("Add to Compare     ");
        } else {
            txt_popup_remove.setText("Remove from Compare     ");
        }
        txt_popup_remove.setTypeface(roboto_regular);
        txt_cancel.setTypeface(roboto_regular);
        txt_popup_remove.setOnClickListener(new View.OnClickListener() {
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

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")) {
                    Map<String, String> params = new HashMap<>();
                    params.put("InstituteID", String.valueOf(instituteID));
                    params.put("UserInstituteID", SearchSchoolProfileActivity.UserInstituteId);
                    new UploadDocumentTest(mContext, roboto_regular,
                            URL_Constant.ChangeAssociateSchool, params, SearchSchoolProfileActivity.this, URL_Constant.ChangeAssociateSchool,
                            ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("InstituteID", String.valueOf(instituteID));
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateSchool, params, SearchSchoolProfileActivity.this, URL_Constant.AddAssociateSchool, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                }
                popupWindow.dismiss();
            }
        });

        // A transparent background together with outside touch and focus lets a tap outside close
        // the popup. Elevation is applied from Lollipop on.
        popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(40.0f);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        // Shown as a dropdown under the anchor, shifted 5 pixels left. The same window is stored
        // in the field and returned.
        popupWindow.showAsDropDown(view, -5, 0);
        popupWindow.setContentView(popupView);
        return popupWindow;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts a new analytics period and resets the button to the left, unscrolled
        // state.
        isMyActivityActive = true;

        //Analytics Data
        setAnalyticData();

        // The profile flag is consumed here and triggers a reload; otherwise the button cycle
        // restarts from the current count.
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
        // refreshschooldata is read but not cleared in this class. While it stays set, every
        // resume fetches, and with both flags set two profile requests go out.
        if (AppData.refreshschooldata) {
            getSchoolDetail();
        }
    }

    /**
     * Builds a share chooser from the installed text/plain targets. Packages matching one of the
     * tested name parts get a prepared intent: mail-style targets with HTML, messaging targets
     * with plain text, and SMS-like targets with an sms: view intent.
     */
    private void callshare() {
        final List<Intent> targetedShareIntents = new ArrayList<Intent>();
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");
        PackageManager pm = getPackageManager();
        List<ResolveInfo> resInfo = pm.queryIntentActivities(share, 0);
        if (!resInfo.isEmpty()) {
            for (ResolveInfo resolveInfo : resInfo) {
                String packageName = resolveInfo.activityInfo.packageName;

                if (packageName.contains("com.google.android.gm")) {
                    Intent target = new Intent(Intent.ACTION_SENDTO);
                    target.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    target.setData(Uri.parse("mailto:"));
                    target.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                    target.putExtra(Intent.EXTRA_SUBJECT, "Zamit");


                    String bodyText = "";

                    // The contact number and email join the body only when telephone is neither
                    // null nor "null" and email is not null. The reception line is added when the
                    // receptionist view has text.
                    if (telephone != null && !telephone.equalsIgnoreCase("null") && email != null) {
                        if (receptonistname.getText().toString() != null && receptonistname.getText().toString().trim().length() > 0) {
                            bodyText = "<p style='font-family:calibri'><br>School Details:<br><br>" +
                                    " <B>Name:</B> " + instituteName + "<br>" +
                                    " <B>Contact Number: </B> " + telephone + "<br> " +
                                    " <B>Reception: </B> " + contactperson + "<br>" +
                                    " <B> Email ID: </B> " + email + "<br> " +
                                    " <B> City:  </B> " + cityName + "<br>" +
                                    " <B> Rating : </B> " + qpOverAllRateValue + "</p>";
                        } else {
                            bodyText = "<p style='font-family:calibri'><br>School Details:<br><br>" +
                                    " <B>Name:</B> " + instituteName + "<br>" +
                                    " <B>Contact Number: </B> " + telephone + "<br>" +
                                    " <B> Email ID: </B> " + email + "<br> " +
                                    " <B> City:  </B> " + cityName + "<br>" +
                                    " <B> Rating : </B> " + qpOverAllRateValue + "</p>";
                        }
                    } else {
                        bodyText = "<p style='font-family:calibri'><br>School Details:<br><br>" +
                                " <B>Name:</B> " + instituteName + "<br> " +
                                "  <B> City:  </B> " + cityName + "<br> " +
                                "<B>Rating : </B> " + qpOverAllRateValue + "</p>";
                    }

                    // Html.fromHtml turns the markup into styled text for mail targets.
                    target.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(bodyText));
                    target.setPackage(packageName);
                    targetedShareIntents.add(target);
                }


                // Plain-text targets get the same facts as lines separated by newlines.
                if (packageName.contains("com.whatsapp")) {

                    Intent targetShareIntent = new Intent();
                    targetShareIntent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    targetShareIntent.setAction(Intent.ACTION_SEND);
                    targetShareIntent.setType("text/plain");

                    String bodyText = "";

                    if (telephone != null && !telephone.equalsIgnoreCase("null") && email != null) {
                        if (receptonistname.getText().toString() != null && receptonistname.getText().toString().trim().length() > 0) {
                            bodyText = "School Details:\n" +
                                    "Name: " + instituteName + "\n" +
                                    "Contact Number: " + telephone + "\n" +
                                    "Reception: " + contactperson + "\n" +
                                    "Email ID: " + email + "\n " +
                                    " City: " + cityName + "\n" +
                                    " Rating : " + qpOverAllRateValue;
                        } else {
                            bodyText = "School Details:\n" +
                                    "Name: " + instituteName + "\n" +
                                    "Contact Number: " + telephone + "\n" +
                                    " Email ID: " + " " + email + "\n" +
                                    "City: " + " " + cityName + "\n " +
                                    "Rating : " + " " + qpOverAllRateValue;
                        }
                    } else {
                        bodyText = "School Details:\n" +
                                "Name: " + instituteName + "\n" +
                                " City: " + cityName + "\n" +
                                "Rating :" + qpOverAllRateValue;
                    }

                    targetShareIntent.putExtra(Intent.EXTRA_TEXT, bodyText);
                    targetShareIntent.setPackage(packageName);
                    targetedShareIntents.add(targetShareIntent);
                }


                if (packageName.contains("com.facebook.katana")) {

                    Intent targetShareIntent = new Intent();
                    targetShareIntent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    targetShareIntent.setAction(Intent.ACTION_SEND);
                    targetShareIntent.setType("text/plain");


                    String bodyText = "";

                    if (telephone != null && !telephone.equalsIgnoreCase("null") && email != null) {
                        if (receptonistname.getText().toString() != null && receptonistname.getText().toString().trim().length() > 0) {
                            bodyText = "School Details:\n" +
                                    "Name: " + instituteName + "\n" +
                                    "Contact Number: " + telephone + "\n" +
                                    "Reception: " + contactperson + "\n" +
                                    "Email ID: " + email + "\n " +
                                    " City: " + cityName + "\n" +
                                    " Rating : " + qpOverAllRateValue;
                        } else {
                            bodyText = "School Details:\n" +
                                    "Name: " + instituteName + "\n" +
                                    "Contact Number: " + telephone + "\n" +
                                    " Email ID: " + " " + email + "\n" +
                                    "City: " + " " + cityName + "\n " +
                                    "Rating : " + " " + qpOverAllRateValue;
                        }
                    } else {
                        bodyText = "School Details:\n" +
                                "Name: " + instituteName + "\n" +
                                " City: " + cityName + "\n" +
                                "Rating :" + qpOverAllRateValue;
                    }
                    targetShareIntent.putExtra(Intent.EXTRA_TEXT, bodyText);

                    targetShareIntent.setPackage(packageName);
                    targetedShareIntents.add(targetShareIntent);
                }

                if (packageName.contains("android.email")) {

                    Intent target = new Intent(Intent.ACTION_SENDTO);
                    target.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    target.setData(Uri.parse("mailto:"));
                    target.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                    target.putExtra(Intent.EXTRA_SUBJECT, "Zamit");


                    String bodyText = "";

                    if (telephone != null && !telephone.equalsIgnoreCase("null") && email != null) {
                        if (receptonistname.getText().toString() != null && receptonistname.getText().toString().trim().length() > 0) {
                            bodyText = "<p style='font-family:calibri'><br>School Details:<br><br>" +
                                    " <B>Name:</B> " + instituteName + "<br>" +
                                    " <B>Contact Number: </B> " + telephone + "<br> " +
                                    " <B>Reception: </B> " + contactperson + "<br>" +
                                    " <B> Email ID: </B> " + email + "<br> " +
                                    " <B> City:  </B> " + cityName + "<br>" +
                                    " <B> Rating : </B> " + qpOverAllRateValue + "</p>";
                        } else {
                            bodyText = "<p style='font-family:calibri'><br>School Details:<br><br>" +
                                    " <B>Name:</B> " + instituteName + "<br>" +
                                    " <B>Contact Number: </B> " + telephone + "<br>" +
                                    " <B> Email ID: </B> " + email + "<br> " +
                                    " <B> City:  </B> " + cityName + "<br>" +
                                    " <B> Rating : </B> " + qpOverAllRateValue + "</p>";
                        }
                    } else {
                        bodyText = "<p style='font-family:calibri'><br>School Details:<br><br>" +
                                " <B>Name:</B> " + instituteName + "<br> " +
                                "  <B> City:  </B> " + cityName + "<br> " +
                                "<B>Rating : </B> " + qpOverAllRateValue + "</p>";
                    }

                    target.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(bodyText));
                    target.setPackage(packageName);
                    targetedShareIntents.add(target);
                }

                // Any package whose name contains messaging, mms or sms gets an sms: view intent
                // with an sms_body extra instead of ACTION_SEND.
                if (packageName.contains("messaging") ||
                        packageName.contains("mms") ||
                        packageName.contains("sms")) {
                    Intent target = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));

                    if (telephone != null && !telephone.equalsIgnoreCase("null") && email != null) {
                        if (receptonistname.getText().toString() != null && receptonistname.getText().toString().trim().length() > 0) {
                            target.putExtra("sms_body", "School Details:\n" +
                                    "Name: " + instituteName + "\n" +
                                    "Contact Number: " + telephone + "\n" +
                                    "Reception: " + contactperson + "\n" +
                                    "Email ID: " + email + "\n " +
                                    " City: " + cityName + "\n" +
                                    " Rating : " + qpOverAllRateValue);
                        } else {
                            target.putExtra("sms_body", "School Details:\n" +
                                    "Name: " + instituteName + "\n" +
                                    "Contact Number: " + telephone + "\n" +
                                    " Email ID: " + " " + email + "\n" +
                                    "City: " + " " + cityName + "\n " +
                                    "Rating : " + " " + qpOverAllRateValue);
                        }
                    } else {
                        target.putExtra("sms_body", "School Details:\n" +
                                "Name: " + instituteName + "\n" +
                                " City: " + cityName + "\n" +
                                "Rating :" + qpOverAllRateValue);
                    }

                    target.setPackage(packageName);
                    targetedShareIntents.add(target);
                }
            }

            // The first prepared intent becomes the chooser target and the rest are offered as
            // initial intents. With none prepared, nothing is shown.
            if (!targetedShareIntents.isEmpty()) {
                System.out.println("Have Intent");
                Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Choose app to share");
                chooserIntent.putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        targetedShareIntents.toArray(new Parcelable[]{}));

                startActivity(chooserIntent);
            } else {
                System.out.println("Do not Have Intent");
            }
        }
    }

    // Moves the compare button once the countdown ends
    public class MyCount extends CountDownTimer {
        /**
         * The action this countdown performs on finish: left, right or right_blink, compared
         * ignoring case.
         */
        String Type;

        public MyCount(long millisInFuture, long countDownInterval, String Type) {
            super(millisInFuture, countDownInterval);
            this.Type = Type;
        }

        @Override
        public void onFinish() {
            // left shakes the button to the left with the plain image.
            if (Type.equalsIgnoreCase("left")) {
                fabIconPosition = "left";
                Animation shake_left = AnimationUtils.loadAnimation(mContext, R.anim.shake_left);
                shake_left.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(shake_left);
            } else if (Type.equalsIgnoreCase("right")) {
                // right marks the side, plays the idle shake, clears the margins and ends the
                // one-tap shortcut. After one second it swaps in the blinking image if the screen
                // is still visible.
                fabIconPosition = "right";

                Animation shake_ideal = AnimationUtils.loadAnimation(mContext, R.anim.shake_ideal);
                shake_ideal.setFillAfter(true);
                frame_fab.startAnimation(shake_ideal);

                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 0, 0);
                image_fabButton.setLayoutParams(lp);

                showFirstTime = false;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (isMyActivityActive) {
                            Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                        }
                    }
                }, 1000);
            } else if (Type.equalsIgnoreCase("right_blink")) {
                // right_blink swaps in the blinking image at once; it is started after scrolling
                // stops.
                Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
            }
        }

        /**
         * Ticks do nothing and only the finish matters, so the interval argument has no visible
         * effect.
         */
        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    //Analytics Data
    void setAnalyticData() {

        appAnalyticData.setModulename(URL_Constant.schoolProfilePage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeSchools);
        // On the first resume this is still the intent value, since the reply that replaces it
        // arrives later.
        appAnalyticData.setMasterid(String.valueOf(instituteID));

        appAnalyticData.setInTime(Utilities.getCurrentDataTime());

        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        // Network label: WIFI is kept as it is, MOBILE becomes a mobile class from Utilities, and
        // anything else becomes NOT CONNECTED.
        String networkType = Utilities.getNetworkType(this);

        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Closes the period opened in onResume with the out time and stores the record locally. It is
     * called when leaving by back, review or rating; leaving by other paths stores nothing.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Send analytic data to Firebase
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.schoolProfilePage, URL_Constant.PageTypeSchools, instituteID + "", "", mContext);

    }

    private void add_removeBookmark() {
        // Local toggle: the flag and icon change before the request is sent, and the reply tag
        // follows the new direction. The next profile reload sets both back to the server's value.
        if (isbookedmarked) {
            // bookmarked
            isbookedmarked = false;


            bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            Map<String, String> params = new HashMap<>();
            params.put("InstituteID", String.valueOf(instituteID));
            params.put("IsAdd", "false");

            Logger.e("RemoveSchool", "nnnnn=====>" + params);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveInstituteToBookMark, params, SearchSchoolProfileActivity.this, "RemoveInstituteToBookMark", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

        } else {
            // not bookmarked
            isbookedmarked = true;

            bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);

            Map<String, String> params = new HashMap<>();
            params.put("InstituteID", String.valueOf(instituteID));
            params.put("IsAdd", "true");

            Logger.e("AddSchool", "nnnnn=====>" + params);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveInstituteToBookMark, params, SearchSchoolProfileActivity.this, "AddInstituteToBookMark", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        }
    }

    void hideKeyboard(Activity activity) {
        // Falls back to a new unattached View when nothing has focus, so the call still has a view
        // to take a window token from.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
