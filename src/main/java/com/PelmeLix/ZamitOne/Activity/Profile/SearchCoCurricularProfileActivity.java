/*
 * Shows the profile of one co-curricular centre and lets the user compare, bookmark, associate,
 * share, call, mail or review it. onCreate binds the views, wires every click handler and, when a
 * mobile or Wi-Fi network is connected, asks the server for the profile named by the "instituteID"
 * intent extra. Each request is built with UploadDocumentTest, with this activity as the IResult
 * callback, and notifySuccess branches on the request tag to fill the page or update the compare,
 * association and bookmark flags. On back navigation those flags are copied into static AppData
 * fields for earlier screens to read. A floating compare button is moved between a plain "left"
 * state and a blinking "right" state by MyCount countdowns, scroll events and taps, while a Timer
 * steps the review pager. The analytic in-time is set in onResume and the visit row is written in
 * onPause.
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

import com.PelmeLix.ZamitOne.Activity.ChangeAssociatedCoCActivity;
import com.PelmeLix.ZamitOne.Activity.ChangeCurricularSubmitReviewActivity;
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

public class SearchCoCurricularProfileActivity extends Activity implements IResult, View.OnClickListener {
    LinearLayout more_image, linear_call_school, linear_addcompare,linear_bookmark,back_layout,
            linear_add, linear_mail_school, linear_website_school, linear_location_school,linear_qualityPerception,
            linear_friSchool, linear_photo_view,linear_addNew,linear_shareNew,linear_school_Review,ownerlayout,linearGrades,parent_layout;
    LayoutInflater inflater;
    ViewPager viewPager;
    MyPagesAdapter adapter;
    TextView tv_school_details, tv_number_review, moretextmedia, tv_subject,
            tv_additional_header, tv_grades, tv_exp_tutor, tv_gradesTutor, tv_gradeExperience,tv_timings_header,tv_classes_header,
            tv_facilities_header,tv_otherfacilities_header, tv_school_location, tv_overall_perceptrion_rate,tv_overall_perception_text,
            tv_number_futureReadiness,tv_futureReadiness_text, title,headquatertext,tv_evaluation_header,tv_school_address,
            tv_contact_header, tv_school_website,tv_social_header,tv_reviewText,tv_viewAll,headquarterheader,tv_about_header,
            tv_school_mobileNumber,tv_academia_header,tv_criticalinformation_header,head_mobileNumber,tv_media_header,
            tv_school_mail, tv_school_name,tv_add,tv_share,tv_compare,ownername,ownertext,establisheddate,establishedheading,tv_facebook,
            tv_twitter,receptonistname,tv_youtube,tv_photos,tv_videos,tv_more_count;
    ImageView school_image1, school_image2, school_image3, school_image4, school_image5, school_image6,img_add,
            img_number_futureReadiness,img_overall_perceptrion_rate,img_compare,img_school,imageViewAddCenter,bookmarkimage,image_fabButton;
    RelativeLayout mainschoolprofileactivity,clickLayout;
    ArrayList<SchoolMedia> mediaArrayList;
    FrameLayout frame_fab;
    NestedScrollView scrollViewSchoolProfile;
    CardView linear_about_layout,linear_media_layout,linear_social_layout,academia_layout,criticalinformation_layout,timings_layout,classes_layout,
            sportsfacillities_layout,otherfacillities_layout;
    CardView headquarterview;
    CardView additional_layout;
    CardView linear_contact_school;
    /**
     * Text fields filled from the CocurricularProfile response and read later by the share, mail
     * and website handlers; instituteName is also the title shown in tv_school_name.
     */
    String  instituteName, webSite, mStringImageUrl, locationName, cityName, email, telephone, telephone2,webSiteDisplay;
    /**
     * overAllRateValue is shown as a percentage in tv_overall_perceptrion_rate and passed to the
     * share sheet; the other rate strings are declared alongside it.
     */
    String overAllRateValue,overAllRateImgValue,qpOverAllRateValue,qpOverAllRateImgValue,frOverAllRateValue,frOverAllRateImgValue;
    /**
     * True from onCreate until onStop or onDestroy. The delayed Glide loads into the compare
     * button check it, so a runnable that fires after the activity has stopped leaves the button
     * alone.
     */
    boolean isMyActivityActive=false;
    TextView tv_myschool;
    /**
     * Starts as the "instituteID" intent extra (0 when absent) and is overwritten by
     * "cocurricularID" from the profile response; it is the CocurricularID parameter of every add,
     * remove, bookmark and association request.
     */
    int instituteID;
    /**
     * The user's own position is parsed from shared preferences in onCreate; coclattitude and
     * coclongitude hold the centre's position from the profile response.
     */
    double longitude, lattitude,coclattitude,coclongitude;
    RelativeLayout relative_institute_review;
    String contactperson;
    ArrayList<Role> roleArrayList;
    /**
     * Whether the centre is in the user's compare list. It is set from "isAddToCompare" in the
     * profile and flipped by the AddToFavourite and RemoveFavourite responses, and it picks
     * addSchool or removeSchool in both the compare button and the popup.
     */
    boolean isadded;
    int numberofcoloumn = 2;
    /**
     * isaddTutor mirrors "isMyAssociated" and is flipped by the association responses; linear_add
     * uses it to choose RemoveAssociateCC or AddAssociateCocurricular. isbookmarked is flipped by
     * add_removebookmark before its request is sent.
     */
    boolean isOwnerName, isaddTutor,isDefaultFaverate,isbookmarked,isyearOfEstablishment,isaboutDesc;
    /**
     * count is the next review-pager position the timer task moves to; compareCount is the
     * server's count of centres in the compare list and decides whether the floating button is
     * shown.
     */
    int count, compareCount, mposition;
    Context mContext;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    /**
     * Backs MyPagesAdapter: getCount returns its size and the pager timer wraps count against it.
     */
    ArrayList<MyReviewsData> mArrayReviewSchool = new ArrayList<>();
    ArrayList<UserRole> mArrayChildList;
    /**
     * Set to this in onCreate, so the most recently created instance can be reached statically.
     */
    public static SearchCoCurricularProfileActivity searchCoCurricularProfileActivity;
    Timer timer;
    /**
     * Debounce stamp written by clickLayout and linear_add and read by the scroll listener as
     * well, so a tap on either also makes scroll events within the next 200 ms return early.
     */
    float mLastClickTime;
    LoaderControl loaderControl;
    /**
     * The single pending compare-button countdown. Every place in this class that creates a
     * MyCount cancels the previous one first, so at most one onFinish is pending at a time.
     */
    MyCount counter;
    PopupWindow popupWindow;
    /**
     * cameFrom is the "CameFrom" extra; "ChangeAssociatedSchool" switches linear_add to the
     * change-association request and "ChangeAssociatedTutor" switches the popup's second item to
     * the remove request.
     */
    String fromAdd,cameFrom="";
    ArrayList<String> iamAIDList;
    /**
     * Static, so it keeps its last value across instances; it is written only in the
     * ChangeAssociatedSchool flow and is sent as UserCocurricularID.
     */
    public static String UserInstituteId="";
    /**
     * Read from the intent only in the ChangeAssociatedSchool flow, otherwise it stays ""; it is
     * forwarded to the review screen and carried in the first broadcast after a successful
     * association change.
     */
    String instituteIDForRefresh="";
    Activity mactivity;
    boolean statusMyCentre=false,isCompareCalled;
    /**
     * The number the call button dials: the contact mobile number when present, otherwise the
     * contact phone number; it stays "" when the response has neither.
     */
    String calling_number="";
    /**
     * showFirstTime is set by checkCompareCount and cleared by the first tap or by a "right"
     * countdown finishing; while it is true a tap requests the compare list at once.
     * showCompareIcon, also set by checkCompareCount, lets the second tap of the two-tap sequence
     * request the list.
     */
    boolean showFirstTime,showCompareIcon;
    /**
     * Either "left" (plain compare icon) or "right" (blinking state reached when a "right" MyCount
     * finishes); the scroll listener and stopHandler branch on it.
     */
    String fabIconPosition= "left";
    String address1="",address2="",distance="",distanceUnit="";
    /**
     * isFabClickable becomes true 200 ms after a tap that shook the button back to the left and
     * makes the next tap request the compare list. isScrolled separates the first scroll event of
     * a gesture from the ones after it.
     */
    boolean isRoleUpdated,isFabClickable,isScrolled,stopAnimOnScroll;
    /**
     * mLastClickTimeFirst gives clickLayout a 600 ms debounce; mScrollTimeFirst is the time of the
     * first scroll event, and scroll events in the 500 ms after it are ignored.
     */
    float  mLastClickTimeFirst,mScrollTimeFirst;

    /**
     * One object reused for the whole visit: setAnalyticData sets the in-time on each resume and
     * insertAnalyticRecord sets the out-time and stores a row.
     */
    AppAnalyticData appAnalyticData;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isMyActivityActive=false;
        // counter stays null until some path starts a MyCount, so it is checked before cancelling.
        if(counter!=null){
            counter.cancel();
        }
        // timer is created in onCreate, so it is non-null here; cancelling it stops the
        // review-pager task from posting to a destroyed activity.
        timer.cancel();
    }

    @Override
    protected void onStop() {
        // The flag is cleared before super.onStop so any delayed Glide runnable that fires from
        // now on sees the activity as inactive.
        isMyActivityActive=false;
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or each lookup returns null.
        setContentView(R.layout.activity_extra_profile);
        hideKeyboard(SearchCoCurricularProfileActivity.this);
        // Created before onResume runs, since setAnalyticData writes into this object on every
        // resume.
        appAnalyticData=new AppAnalyticData();
        Utilities.checkApiLevel(this);
        mContext = this;
        mactivity = this;
        searchCoCurricularProfileActivity=this;
        isMyActivityActive=true;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
        // Double.parseDouble throws NumberFormatException if the stored coordinate text is not a
        // number, and onCreate would fail at this line.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLongitude());
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Created here so onDestroy can always cancel it; the profile response cancels it and
        // replaces it with a fresh Timer.
        timer = new Timer();
        scrollViewSchoolProfile = findViewById(R.id.scrollViewSchoolProfile);
        image_fabButton =  findViewById(R.id.image_fabButton);
        image_fabButton =  findViewById(R.id.image_fabButton);
        frame_fab =  findViewById(R.id.frame_fab);
        tv_add =  findViewById(R.id.tv_add);
        img_add =  findViewById(R.id.img_add);
        img_compare =  findViewById(R.id.img_compare);
        img_school =  findViewById(R.id.img_school);
        imageViewAddCenter =  findViewById(R.id.imageViewAddCenter);
        tv_share =  findViewById(R.id.tv_share);
        tv_school_name =  findViewById(R.id.tv_school_name);
        tv_school_address =  findViewById(R.id.tv_school_address);
        tv_evaluation_header =  findViewById(R.id.tv_evaluation_header);
        moretextmedia =  findViewById(R.id.moretextmedia);
        headquarterheader =  findViewById(R.id.headquarterheader);
        img_overall_perceptrion_rate =  findViewById(R.id.img_overall_perceptrion_rate);
        tv_overall_perceptrion_rate =  findViewById(R.id.tv_overall_perceptrion_rate);
        tv_overall_perceptrion_rate.setTypeface(roboto_mediumbold);

        tv_overall_perception_text =  findViewById(R.id.tv_overall_perception_text);
        tv_overall_perception_text.setTypeface(roboto_regular);

        img_number_futureReadiness =  findViewById(R.id.img_number_futureReadiness);
        tv_number_futureReadiness =  findViewById(R.id.tv_number_futureReadiness);
        tv_futureReadiness_text =  findViewById(R.id.tv_futureReadiness_text);
        tv_contact_header =  findViewById(R.id.tv_contact_header);
        tv_school_mobileNumber =  findViewById(R.id.tv_school_mobileNumber);
        tv_school_mail =  findViewById(R.id.tv_school_mail);
        tv_school_website =  findViewById(R.id.tv_school_website);
        tv_school_location =  findViewById(R.id.tv_school_location);
        tv_about_header =  findViewById(R.id.tv_about_header);
        tv_academia_header =  findViewById(R.id.tv_academia_header);
        tv_criticalinformation_header =  findViewById(R.id.tv_criticalinformation_header);
        tv_timings_header =  findViewById(R.id.tv_timings_header);
        tv_classes_header =  findViewById(R.id.tv_classes_header);
        tv_facilities_header =  findViewById(R.id.tv_facilities_header);
        tv_otherfacilities_header =  findViewById(R.id.tv_otherfacilities_header);
        tv_media_header =  findViewById(R.id.tv_media_header);
        tv_school_details =  findViewById(R.id.tv_school_details);
        tv_subject =  findViewById(R.id.tv_subject);
        tv_viewAll =  findViewById(R.id.tv_viewAll);
        tv_number_review =  findViewById(R.id.tv_number_review);
        tv_reviewText =  findViewById(R.id.tv_reviewText);
        tv_social_header =  findViewById(R.id.tv_social_header);
        tv_facebook =  findViewById(R.id.tv_facebook);
        tv_twitter =  findViewById(R.id.tv_twitter);
        tv_youtube =  findViewById(R.id.tv_youtube);
        tv_photos =  findViewById(R.id.tv_photos);
        tv_videos =  findViewById(R.id.tv_videos);
        tv_more_count =  findViewById(R.id.tv_more_count);
        headquatertext =  findViewById(R.id.headquatertext);
        head_mobileNumber =  findViewById(R.id.head_mobileNumber);
        back_layout =  findViewById(R.id.back_layout);
        linear_social_layout =  findViewById(R.id.linear_social_layout);
        tv_additional_header =  findViewById(R.id.tv_additional_header);
        tv_grades =  findViewById(R.id.tv_grades);
        tv_exp_tutor =  findViewById(R.id.tv_exp_tutor);
        title =  findViewById(R.id.title);
        tv_gradeExperience =  findViewById(R.id.tv_gradeExperience);
        tv_gradesTutor =  findViewById(R.id.tv_gradesTutor);
        // The header title is fixed text set in code, not taken from the response.
        title.setText("Co-Curricular Profile");
        title.setTypeface(roboto_mediumbold);

        tv_viewAll.setTypeface(roboto_mediumbold);
        parent_layout =  findViewById(R.id.parent_layout);

        linear_addNew =  findViewById(R.id.linear_addNew);
        linear_shareNew =  findViewById(R.id.linear_shareNew);
        linear_qualityPerception =  findViewById(R.id.linear_qualityPerception);
        linear_school_Review =  findViewById(R.id.linear_school_Review);
        linear_friSchool =  findViewById(R.id.linear_friSchool);
        linearGrades =  findViewById(R.id.linearGrades);

        relative_institute_review =  findViewById(R.id.relative_institute_review);
        linear_about_layout =  findViewById(R.id.linear_about_layout);
        linear_contact_school =  findViewById(R.id.linear_contact_school);
        headquarterview =  findViewById(R.id.headquarterview);
        additional_layout =  findViewById(R.id.additional_layout);
        linear_call_school =  findViewById(R.id.linear_call_school);
        linear_mail_school =  findViewById(R.id.linear_mail_school);
        linear_website_school =  findViewById(R.id.linear_website_school);
        linear_location_school =  findViewById(R.id.linear_location_school);

        ownerlayout =  findViewById(R.id.ownerlayout);
        linear_bookmark =  findViewById(R.id.linear_bookmark);
        // Bookmark taps go straight to add_removebookmark, which flips the icon and isbookmarked
        // before sending its request.
        linear_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add_removebookmark();
            }
        });
        linear_photo_view =  findViewById(R.id.linear_photo_view);
        mainschoolprofileactivity =  findViewById(R.id.mainschoolprofileactivity);
        clickLayout = findViewById(R.id.clickLayout);
        // Wraps the root layout. getCurricularDetail starts it, and notifySuccess and notifyError
        // stop it on every reply.
        loaderControl =  new LoaderControl(SearchCoCurricularProfileActivity.this,mainschoolprofileactivity);
        more_image =  findViewById(R.id.more_image);

        school_image1 =  findViewById(R.id.school_image1);
        school_image2 =  findViewById(R.id.school_image2);
        school_image3 =  findViewById(R.id.school_image3);
        school_image4 =  findViewById(R.id.school_image4);
        school_image5 =  findViewById(R.id.school_image5);
        school_image6 =  findViewById(R.id.school_image6);
        bookmarkimage =  findViewById(R.id.bookmarkimage);
        ownertext =  findViewById(R.id.ownertext);
        ownername =  findViewById(R.id.ownername);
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
        receptonistname =  findViewById(R.id.receptonistname);
        receptonistname.setTypeface(roboto_regular);

        linear_addcompare =  findViewById(R.id.linear_addcompare);
        tv_compare =  findViewById(R.id.tv_compare);
        tv_compare.setTypeface(roboto_regular);

        linear_add =  findViewById(R.id.linear_add);
        tv_myschool =  findViewById(R.id.tv_myschool);
        tv_myschool.setTypeface(roboto_regular);
        tv_myschool.setText("Switch School");
        // The floating compare button starts hidden and is shown only when a response reports a
        // compareCount above zero.
        frame_fab.setVisibility(View.GONE);
        academia_layout =  findViewById(R.id.academia_layout);
        criticalinformation_layout =  findViewById(R.id.criticalinformation_layout);
        timings_layout =  findViewById(R.id.timings_layout);
        classes_layout =  findViewById(R.id.classes_layout);
        sportsfacillities_layout =  findViewById(R.id.sportsfacillities_layout);
        otherfacillities_layout =  findViewById(R.id.otherfacillities_layout);
        linear_media_layout =  findViewById(R.id.linear_media_layout);

        // Gallery slots one to five share the activity's onClick, which opens the slide dialog at
        // index 0 to 4; slot six has its own listener that opens the full image list.
        school_image1.setOnClickListener(this);
        school_image2.setOnClickListener(this);
        school_image3.setOnClickListener(this);
        school_image4.setOnClickListener(this);
        school_image5.setOnClickListener(this);
        // The main content stays hidden until a successful profile response makes it visible; the
        // about card is hidden here as well.
        parent_layout.setVisibility(View.GONE);
        linear_about_layout.setVisibility(View.GONE);
        viewPager =  findViewById(R.id.view_pager);
        // This first adapter sees an empty review list; the profile branch of notifySuccess
        // installs a fresh one.
        viewPager.setAdapter(new MyPagesAdapter(this));

        Intent mIntent = getIntent();
        instituteID = mIntent.getIntExtra("instituteID", 0);
        // Callers must pass "CameFrom": a missing extra leaves cameFrom null and the
        // equalsIgnoreCase call below throws NullPointerException.
        cameFrom= mIntent.getStringExtra("CameFrom");
        // Only the change-association flow reads the refresh ID and UserInstituteId; for any other
        // source instituteIDForRefresh stays "" and UserInstituteId keeps its earlier static
        // value.
        if (cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")){
            instituteIDForRefresh = mIntent.getStringExtra("instituteIDForRefresh");
            UserInstituteId = mIntent.getStringExtra("UserInstituteId");
        }

        ConnectivityManager connManager = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);

        NetworkInfo mobileInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Only the mobile and Wi-Fi network types are checked. A connection over any other
        // transport falls to the toast branch, and no profile request is made in that case.
        if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
            getCurricularDetail();
        } else {
            ToastMessage.showToast(SearchCoCurricularProfileActivity.this, getString(R.string.network_msg));

        }


        // A touch listener fires on every touch event, so the first event (normally ACTION_DOWN)
        // already publishes the flags and finishes. The flags are copied the same way as in
        // onBackPressed, so earlier screens can tell whether compare, association or bookmark
        // state changed.
        back_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppData.isComeFromCurricularCompare = true;
                AppData.refreshCompareCurricular = isadded;
                AppData.refreshMyCurricular = isaddTutor;
                AppData.refreshBookmarkCurricular = isbookmarked;
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return false;
            }
        });

        // Moves the floating compare button through its states while the page scrolls; it does
        // nothing for 200 ms after a click stamp.
        scrollViewSchoolProfile.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if(SystemClock.elapsedRealtime() - mLastClickTime < 200 ){
                    Logger.e("ButtonListener Time    ","  return ");
                    return;
                }

                // First event of a scroll: stamp the time and cancel the pending countdown. If the
                // button is in the right state, the blinking image is restored after 1 s; if it is
                // on the left, stopHandler starts a 100 ms "right" countdown so the button moves
                // right almost at once.
                if(!isScrolled){
                    mScrollTimeFirst = SystemClock.elapsedRealtime();
                    Logger.e("threadStopp SCROLL_STATE_DRAGGING","SCROLL_STATE_DRAGGING");
                    isScrolled = true;
                    Logger.e("counter","counter");
                    if(counter != null){
                        counter.cancel();
                    }
                    Logger.e("fabIconPosition",""+fabIconPosition);

                    if(fabIconPosition.equalsIgnoreCase("right")){
                        fabIconPosition = "right";
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(isMyActivityActive){
                                    Glide
                                            .with(mContext)
                                            .load((R.mipmap.v_blinking_compare))
                                            .into(image_fabButton);
                                }

                            }
                        }, 1000);
                    }else if(fabIconPosition.equalsIgnoreCase("left")){
                        fabIconPosition = "left";
                        stopHandler();
                    }

                }else if(isScrolled){

                    // Later events within 500 ms of the first are ignored, which keeps the first
                    // event's image change visible briefly.
                    if(SystemClock.elapsedRealtime() - mScrollTimeFirst < 500 ){
                        return;
                    }

                    // In the right state the image follows the direction: scrollY at or above
                    // oldScrollY shows the scroll-up image, anything else the scroll-down image.
                    // Each event then restarts a 1 s "right_blink" countdown, so with events every
                    // 100 ms the blinking image returns about 1 s after the last one.
                    if(fabIconPosition.equalsIgnoreCase("right")){

                        if (scrollY >= oldScrollY) {
                            System.out.println("dwwn");
                            image_fabButton.setImageResource(R.mipmap.v_compare_scrollup_full);
                        } else {
                            System.out.println("upppp");
                            image_fabButton.setImageResource(R.mipmap.v_compare_scrolldown_full);
                        }

                        if(counter != null){
                            counter.cancel();
                        }
                        counter = new MyCount(1000, 500, "right_blink");
                        counter.start();
                    }else {
                        // Any state other than "right" keeps the plain compare icon while
                        // scrolling.
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    }

                }

            }
        });

        // Taps on the floating compare button. The first tap after checkCompareCount opens the
        // compare list at once; after that, one tap shakes the button back left and a second tap
        // at least 600 ms later opens the list.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting the margins puts the button back in its base position before the
                // compare list is requested.
                if(showFirstTime){
                    showFirstTime = false;
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 0, 0);
                    image_fabButton.setLayoutParams(params);
                    getCurricularCompareData();
                }else {

                    isCompareCalled = false;

                    Logger.e("ButtonListener Time    ","  return ");

                    // 600 ms debounce. A second tap at 400 ms is dropped; one at 700 ms passes.
                    if(SystemClock.elapsedRealtime() - mLastClickTimeFirst < 600 ){
                        Logger.e("elapsedRealtime  Time    ","  return "+(SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                        return;
                    }

                    mLastClickTimeFirst = SystemClock.elapsedRealtime();
                    stopAnimOnScroll = true;
                    // Trace: a tap at t=0 with isFabClickable false shakes the button left, shows
                    // the plain icon and starts a 5 s "right" countdown; at t=200 the flag turns
                    // true; a tap at t=700 then reaches the branch below and requests the compare
                    // list. The check below still sees false on the first tap, because the flag
                    // changes only after 200 ms.
                    if(!isFabClickable){
                        isScrolled = false;
                        Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", fabIconPosition+"   ===  "+isCompareCalled);
                        Animation slideRightTwo = AnimationUtils.loadAnimation(SearchCoCurricularProfileActivity.this, R.anim.shake_left);
                        slideRightTwo.setFillAfter(true);
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                        frame_fab.startAnimation(slideRightTwo);

                        fabIconPosition = "left";
                        if(counter != null){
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

                    // The request also needs showCompareIcon, which only checkCompareCount sets. A
                    // 1 s "right" countdown returns the button to the blinking state after the
                    // request.
                    if(isFabClickable){
                        if(showCompareIcon){
                            Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition+"   ===  "+isCompareCalled);
                            if(counter != null){
                                counter.cancel();
                            }
                            counter = new MyCount(1000, 1000, "right");
                            counter.start();
                            isCompareCalled = true;
                            getCurricularCompareData();
                        }
                        // Cleared so the tap after this one starts the shake-left sequence again.
                        isFabClickable = false;

                    }


                    // mLastClickTime is refreshed only when more than 3 s have passed since the
                    // last refresh; the stamp is what makes the scroll listener pause for 200 ms.
                    if(SystemClock.elapsedRealtime() - mLastClickTime < 3000 ){
                        Logger.e("elapsedRealtime  Time 222    ","  return "+ (SystemClock.elapsedRealtime() - mLastClickTime));
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                }

            }
        });

        linear_school_Review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the extra again from getIntent. When this screen was opened from
                // SubmitReviewActivity, finishing returns there instead of stacking another review
                // screen.
                if ((getIntent().getStringExtra("CameFrom")).equalsIgnoreCase("SubmitReviewActivity")){
                    finish();
                } else {

                    // Disabled for 200 ms so a double tap cannot open two review screens; the
                    // analytic row is written before the next screen opens.
                    linear_school_Review.setClickable(false);
                    insertAnalyticRecord();
                    Intent mIntent = new Intent(view.getContext(), ChangeCurricularSubmitReviewActivity.class);
                    mIntent.putExtra("instituteID", instituteID);
                    mIntent.putExtra("instituteIDForRefresh", instituteIDForRefresh);
                    view.getContext().startActivity(mIntent);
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
            public void onClick(View view) {
                String number = calling_number;

                // Without CALL_PHONE, both it and fine location are requested with code 123 and no
                // call is placed on this tap; once permission is granted, a later tap reaches the
                // dial branch.
                int resultForCallPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE);
                if (resultForCallPermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE,
                            Manifest.permission.ACCESS_FINE_LOCATION}, 123);
                } else {
                    // Only the literal text "null" shows the alert. A comma-separated value dials
                    // its first part: "111,222" dials "111".
                    if (number.equalsIgnoreCase("null")) {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular,
                                "Number not available", "OK");
                    } else {
                        String[] splitNumber = number.split("\\,");
                        mContext.startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel: " + splitNumber[0] + "  ")));
                    }
                }


            }
        });

        linear_mail_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mailAddress = tv_school_mail.getText().toString();
                // tv_school_mail holds either the address or the R.string.notavailable text; the
                // mail chooser opens only when the shown text does not contain "not".
                if (!mailAddress.contains("not")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mailAddress});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    intent.putExtra(Intent.EXTRA_TEXT, "Mail text");
                    view.getContext().startActivity(Intent.createChooser(intent, "Send your email in:"));

                }

            }
        });

        linear_website_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Only values with an explicit http: or https: scheme are opened. The catch
                    // also absorbs the NullPointerException raised if webSite has not been set
                    // yet, and ActivityNotFoundException when no app can view the link.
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
                // The map screen gets the ID as a string together with the type "Coc".
                Intent mIntent = new Intent(SearchCoCurricularProfileActivity.this, GraphLocationActivity.class);
                mIntent.putExtra("Id", instituteID + "");
                mIntent.putExtra("type", "Coc");
                startActivity(mIntent);
            }
        });

        img_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mStringImageUrl is set only by the profile response, so a tap before that passes
                // null to the dialog.
                SwipImageDialog.openDialog(mContext, mStringImageUrl);
            }
        });

        school_image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The whole mediaArrayList goes to the more-images screen as an intent extra.
                Intent mIntent = new Intent(SearchCoCurricularProfileActivity.this, SchoolMoreImagesActivity.class);
                mIntent.putExtra("mediaList", mediaArrayList);
                startActivity(mIntent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });

        linear_shareNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share payload mixes fields from the profile response with the receptionist
                // view's text.
                ShareOptions.callSchoolShare(mContext,calling_number,email,
                        receptonistname.getText().toString(),instituteName,telephone,cityName,contactperson,overAllRateValue,"Co-Curricular");
            }
        });


        linear_addNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fromAdd is set before the popup opens; popupWindowAddRemove also stores the
                // window in the popupWindow field.
                fromAdd = "addSchoolSkip";
                popupWindow = popupWindowAddRemove(view);

            }
        });
        linear_qualityPerception.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same 200 ms double-tap guard and analytic write as the review button, here for
                // the overall-rating screen.
                linear_qualityPerception.setClickable(false);
                insertAnalyticRecord();
                Intent mIntent = new Intent(view.getContext(), OverAllExtraRatingActivity.class);
                mIntent.putExtra("instituteID", instituteID);
                view.getContext().startActivity(mIntent);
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
                // The review list opens as if neither a review nor a rating had just been
                // submitted.
                Intent mIntent = new Intent(SearchCoCurricularProfileActivity.this, SubmitReviewExtraActivity.class);
                mIntent.putExtra("CameFrom", "CoCProfile");
                mIntent.putExtra("instituteID", instituteID);
                mIntent.putExtra("reviewDone", "false");
                mIntent.putExtra("rateDone", "false");
                startActivity(mIntent);
            }
        });

        linear_addcompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // isadded decides the request; it changes only when a success response arrives, so
                // a tap made before the reply sends the same request again.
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
                // In the change-association flow the centre replaces the user's current one
                // (UserCocurricularID). This branch has no debounce, and its success response
                // finishes this screen.
                if (cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")){
                    Map<String, String> params = new HashMap<>();
                    params.put("CocurricularID", String.valueOf(instituteID));
                    params.put("UserCocurricularID", UserInstituteId);
                    UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ChangeAssociateCocurricular,
                            params, SearchCoCurricularProfileActivity.this, URL_Constant.ChangeAssociateCocurricular,
                            ZamitSharedPref.getInstance(mContext).getToken());
                    uploadDocumentTest.postUserRequest();
                }else {
                    // 1 s debounce that shares mLastClickTime with clickLayout; a second tap
                    // within 1000 ms is dropped.
                    if(SystemClock.elapsedRealtime() - mLastClickTime < 1000 ){
                        Logger.e("ButtonListener Time    ","  return ");
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // The current association state picks removal or addition; the matching
                    // notifySuccess branch flips isaddTutor and the icon.
                    if (isaddTutor) {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("CocurricularID", String.valueOf(instituteID));
                        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveAssociateCC,
                                params, SearchCoCurricularProfileActivity.this, URL_Constant.RemoveAssociateCC, ZamitSharedPref.getInstance(mContext).getToken());
                        uploadDocumentTest.postUserRequest();

                    }
                    else {

                        Map<String, String> params = new HashMap<String, String>();
                        params.put("CocurricularID", String.valueOf(instituteID));
                        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateCocurricular,
                                params, SearchCoCurricularProfileActivity.this, URL_Constant.AddAssociateCocurricular, ZamitSharedPref.getInstance(mContext).getToken());
                        uploadDocumentTest.postUserRequest();

                    }
                }

            }

        });
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The in-time is set on every resume, so each resume and pause pair becomes its own
        // analytic visit.
        setAnalyticData();
        // The flag is consumed once: with it set, the button state is reset and the profile
        // reloaded; otherwise only the compare button animation is replayed.
        if(AppData.refreshschoolprofiledata){
            AppData.refreshschoolprofiledata = false;
            isScrolled = false;
            fabIconPosition = "left";
            getCurricularDetail();
            Logger.e("onResume","onResume api call");
        }else {
             Logger.e("onResume","onResume update");
            isScrolled = false;
            fabIconPosition = "left";
            checkCompareCount();

        }

        // This flag is set by the add, remove, association and bookmark responses and is not
        // cleared in this class, so while it stays true every resume reloads the profile; when the
        // branch above also reloaded, two profile requests go out.
        if (AppData.refreshCurricularData){
            getCurricularDetail();
        }
    }

    private void checkCompareCount() {
        // Resets the button to the plain icon with a fast shake and arms showFirstTime and
        // showCompareIcon, so the next tap opens the compare list. The 5 s "right" countdown then
        // moves the button to the blinking state.
        Animation slideRightTwo = AnimationUtils.loadAnimation(mContext, R.anim.shake_left_fast);
        slideRightTwo.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(slideRightTwo);
        showCompareIcon = true;
        showFirstTime = true;
        if(counter != null){
            counter.cancel();
        }
        counter = new MyCount(5000, 1000, "right");
        counter.start();
        isScrolled = false;
    }


    public void stopHandler() {
        Logger.e("threadStop","threadStop");
        Logger.e("threadStart44444  stopHandler =====          ====> ", fabIconPosition+"   ===  "+isCompareCalled);
        // Acts only in the left state. The 100 ms countdown ends almost at once (its 1000 ms tick
        // interval never elapses), so the first scroll moves the button right.
        if(fabIconPosition.equalsIgnoreCase("left")){
            Logger.e("calledOnScrollFirst","threadStop");
            if(counter != null){
                counter.cancel();
            }
            counter = new MyCount(100, 1000, "right");
            counter.start();
        }
    }

    // API call - getCurricularCompareData ---------------
    private void getCurricularCompareData(){

        // Sends no parameters and uses a GET request. The reply is handled in the
        // GetCompareCoCurriculars branch of notifySuccess, which opens the compare screen only
        // when the returned list is non-empty.
        Map<String, String> params = new HashMap<String, String>();
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareCoCurriculars,
                params,this,URL_Constant.GetCompareCoCurriculars,ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.getUserRequest();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. The activity copies its flags to AppData, finishes
        // itself and plays the reverse slide, the same as the back button in the header.
        AppData.isComeFromCurricularCompare = true;
        AppData.refreshCompareCurricular = isadded;
        AppData.refreshMyCurricular = isaddTutor;
        AppData.refreshBookmarkCurricular = isbookmarked;
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    // API call - getCurricularDetail ---------------
    private void getCurricularDetail() {
        // The loader is stopped by whichever callback the reply reaches. The tag
        // "CocurricularProfile" is the string the profile branch of notifySuccess matches, and the
        // ID goes as the lower-case "cocurricularID" key.
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        params.put("cocurricularID", String.valueOf(instituteID));
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CocurricularProfile,
                params, this, "CocurricularProfile", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();

    }

    // API call - AddToFavourite ---------------
    private void addSchool() {
        // Add and remove share one endpoint and differ only in IsAdd; the tags "AddToFavourite"
        // and "RemoveFavourite" route the replies to different branches.
        Map<String, String> params = new HashMap<String, String>();
        params.put("CocurricularID", String.valueOf(instituteID));
        params.put("IsAdd", "true");
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveCocurricularToCompare,
                params, this, "AddToFavourite", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();

    }

    // API call - RemoveFavourite ---------------
    private void removeSchool() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("CocurricularID", String.valueOf(instituteID));
        params.put("IsAdd", "false");
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveCocurricularToCompare,
                params, this, "RemoveFavourite", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();

    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        // The loader is stopped for every reply, including ones from requests that never started
        // it.
        loaderControl.stop();
        // A JSONException anywhere below, such as a missing key, ends the whole branch; views and
        // fields set before the failing key keep their new values.
        try {
            if (requestType.equalsIgnoreCase("CocurricularProfile")) {
                // When success is false nothing is shown and the content area stays hidden.
                if (response.getBoolean("success")) {
                    parent_layout.setVisibility(View.VISIBLE);
                    JSONObject schoolObj = response.getJSONObject("data");
                    isbookmarked = schoolObj.getBoolean("isBookmarked");
                    if (isbookmarked) {
                        bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                    } else {
                        bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                    }

                    // Association state drives both the label and icon of the centre button and
                    // isaddTutor, which linear_add reads.
                    if (schoolObj.getBoolean("isMyAssociated")) {
                        isaddTutor=true;
                        tv_myschool.setText("My Co-Curricular");
                        imageViewAddCenter.setImageResource(R.mipmap.addicon_filled);
                        statusMyCentre=true;
                    } else {
                        isaddTutor=false;
                        tv_myschool.setText("Switch\n Co-Curricular");
                        imageViewAddCenter.setImageResource(R.mipmap.switch_school);
                    }

                    if(schoolObj.getBoolean("isAddToCompare")){
                        isadded = true;
                        tv_compare.setText("Remove");
                        img_compare.setBackgroundResource(R.mipmap.compare_filled);

                    }else {
                        isadded = false;
                        tv_compare.setText("Compare");
                        img_compare.setBackgroundResource(R.mipmap.v_adaptercompare);
                    }

                    // Zero hides the floating button and publishes false to AppData; any positive
                    // count shows it and restarts its animation through checkCompareCount.
                    compareCount = schoolObj.getInt("compareCount");
                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareCurricularIcon = false;
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareCurricularIcon = true;
                        checkCompareCount();
                    }


                    // The server's ID replaces the intent value, so later requests use what the
                    // server returned.
                    instituteID = schoolObj.getInt("cocurricularID");
                    instituteName = schoolObj.getString("cocurricularName");
                    mStringImageUrl=schoolObj.getString("profilePic");
                    address1 = schoolObj.getString("cocurricularAddress1");
                    address2 = schoolObj.getString("cocurricularAddress2");
                    locationName = schoolObj.getString("locationName");
                    cityName = schoolObj.getString("cityName");
                    String stateName = schoolObj.getString("stateName");
                    String countryName = schoolObj.getString("countryName");
                    String pinCode = schoolObj.getString("pinCode");
                    // This value and the one read by countryCode are discarded, but getString
                    // still throws if the key is missing, so both act as required keys.
                    schoolObj.getString("headOffice");
                    email = schoolObj.getString("emailID");
                    webSite = schoolObj.getString("website");
                    webSiteDisplay=schoolObj.getString("webSiteDisplay");
                    coclattitude = schoolObj.getDouble("latitude");
                    coclongitude = schoolObj.getDouble("longitude");
                    schoolObj.getString("countryCode");
                    String phoneNo = schoolObj.getString("contactPhoneNo");
                    String mobileNo = schoolObj.getString("contactMobileNo");
                    // The mobile number wins over the phone number, and empty, blank or "null"
                    // text counts as absent. Example: mobile "null" and phone "222" give
                    // calling_number "222"; if both are absent the call row is hidden.
                    if (mobileNo != null && !mobileNo.trim().equalsIgnoreCase("") && !mobileNo.equalsIgnoreCase("null")) {
                        calling_number=mobileNo;
                        linear_call_school.setVisibility(View.VISIBLE);
                    } else {
                        if (phoneNo != null && !phoneNo.trim().equalsIgnoreCase("") && !phoneNo.equalsIgnoreCase("null")) {
                            calling_number=phoneNo;
                            linear_call_school.setVisibility(View.VISIBLE);
                        } else {
                            linear_call_school.setVisibility(View.GONE);
                        }
                    }

                    String reviewCount = schoolObj.getString("reviewCount");
                    overAllRateValue = schoolObj.getString("overAllRateValue");
                    overAllRateImgValue = schoolObj.getString("overAllRateImgValue");
                    isDefaultFaverate = schoolObj.getBoolean("isAddToCompare");
                    // contactName is kept for the share sheet and copied into receptonistname, but
                    // that view is set GONE in every branch.
                    if(!schoolObj.isNull("contactName")) {
                        String contactPerson = schoolObj.getString("contactName");
                        contactperson=contactPerson;
                        if (contactPerson.trim().length() > 0) {
                            receptonistname.setVisibility(View.GONE );
                            receptonistname.setText(contactPerson);
                        }else {
                            receptonistname.setVisibility(View.GONE );

                        }
                    }else {
                        receptonistname.setVisibility(View.GONE );
                    }

                    // Any non-null experience value shows the additional card with that text; a
                    // JSON null hides the card.
                    if(!schoolObj.isNull("experience")) {
                        String exp = schoolObj.getString("experience");
                        additional_layout.setVisibility(View.VISIBLE);
                        tv_exp_tutor.setText(exp);
                    }else {
                        additional_layout.setVisibility(View.GONE);
                    }

                    // isyearOfEstablishment is true only for a non-null value with non-blank text.
                    if(!schoolObj.isNull("yearOfEstablishment")) {
                        String yearOfEstablishment = schoolObj.getString("yearOfEstablishment");
                        if (yearOfEstablishment.trim().length() > 0) {
                            isyearOfEstablishment=true;
                        }else {
                            isyearOfEstablishment=false;
                        }
                    }else {
                        isyearOfEstablishment=false;
                    }

                    // isaboutDesc records whether a non-blank description arrived;
                    // tv_school_details is set GONE in every branch, even when its text is set.
                    if(!schoolObj.isNull("aboutDesc")) {
                        String aboutDesc = schoolObj.getString("aboutDesc");
                        if (aboutDesc.trim().length() > 0) {
                            tv_school_details.setVisibility(View.GONE);
                            tv_school_details.setText(aboutDesc);
                            isaboutDesc=true;
                        }else {
                            tv_school_details.setVisibility(View.GONE);
                            isaboutDesc=false;
                        }
                    }else {
                        tv_school_details.setVisibility(View.GONE);
                        isaboutDesc=false;
                    }

                    // Both outcomes hide the about card, so it keeps the hidden state set in
                    // onCreate.
                    if(isOwnerName || isaboutDesc ){
                        linear_about_layout.setVisibility(View.GONE);
                    }else {
                        linear_about_layout.setVisibility(View.GONE);
                    }

                    // There is no else branch, so the add label becomes "More" when the centre is
                    // in the compare list and otherwise keeps its earlier text.
                    if (schoolObj.getBoolean("isAddToCompare")) {
                        tv_add.setText("More");
                        img_add.setImageResource(R.mipmap.v_more);
                    }
                    tv_school_name.setText(instituteName);


                    // A JSON null reaches here as the text "null". With both numbers present the
                    // view shows "mobile,phone" (mobile "111" and phone "222" give "111,222");
                    // with neither, the view keeps its earlier text.
                    if (phoneNo.length() > 0 && !phoneNo.equalsIgnoreCase("null") &&
                            mobileNo.length() > 0 && !mobileNo.equalsIgnoreCase("null")) {

                        tv_school_mobileNumber.setText(mobileNo + "," + phoneNo);

                    } else if (phoneNo.length() > 0 && !phoneNo.equalsIgnoreCase("null")) {

                        tv_school_mobileNumber.setText(phoneNo);

                    } else if (mobileNo.length() > 0 && !mobileNo.equalsIgnoreCase("null")) {

                        tv_school_mobileNumber.setText(mobileNo);
                    }


                    // A null, blank or "null" email shows the not-available string, which is also
                    // what makes the mail tap skip the intent.
                    if (email != null && email.trim().length() > 0 && !email.equalsIgnoreCase("null")) {
                        tv_school_mail.setText(email);
                    } else {
                        tv_school_mail.setText(getString(R.string.notavailable));
                    }
                    tv_school_website.setText(webSiteDisplay);
                    tv_number_review.setText(reviewCount);
                    new LoadImage().execute(mStringImageUrl);
                    // Glide loads the profile picture into the header image; the same URL is what
                    // the header tap opens in the image dialog.
                    Glide
                            .with(mContext)
                            .load(mStringImageUrl)
                            .into(img_school);
                    String cityStateText = "";
                    String fullAddressText = "";
                    // Uses isNull on the keys, not the string values, because getString gave
                    // "null" text for JSON null. City "A" and state "B" give "A, B"; the parts are
                    // then passed through CleanCommas, and an empty result becomes a single space.
                    if (!schoolObj.isNull("cityName")) {
                        cityStateText = cityStateText + cityName;
                    }

                    if (!schoolObj.isNull("stateName")) {
                        cityStateText = cityStateText + ", " + stateName;
                    }
                    cityStateText = new CleanCommas().cleanUpCommas(cityStateText);
                    if (!cityStateText.trim().equalsIgnoreCase("")) {
                        tv_school_address.setText(cityStateText);
                    } else {
                        tv_school_address.setText(" ");
                    }

                    // Each present part is added with a trailing ", " and the state and country
                    // with a leading ", ". Example: address1 "X", address2 null, location "L",
                    // city "C", pin "P", state "S", country "K" give "X, L, C, P, S, K". With pin
                    // null the text would read "X, L, C, , S, K", which is why CleanCommas runs
                    // next.
                    if (!address1.trim().equalsIgnoreCase("null")) {
                        fullAddressText = fullAddressText + address1 + ", ";
                    }
                    if (!address2.trim().equalsIgnoreCase("null")) {
                        fullAddressText = fullAddressText + address2 + ", ";
                    }
                    if (!locationName.trim().equalsIgnoreCase("null")) {
                        fullAddressText = fullAddressText + locationName + ", ";
                    }
                    if (!cityName.equalsIgnoreCase("null")) {
                        fullAddressText = fullAddressText + cityName + ", ";
                    }
                    if (!pinCode.equalsIgnoreCase("null")) {
                        fullAddressText = fullAddressText + pinCode;
                    }
                    if (!stateName.equalsIgnoreCase("null")) {
                        fullAddressText = fullAddressText + ", " + stateName;
                    }
                    if (!countryName.equalsIgnoreCase("null")) {
                        fullAddressText = fullAddressText + ", " + countryName;
                    }
                    fullAddressText = new CleanCommas().cleanUpCommas(fullAddressText);
                    tv_school_location.setText(fullAddressText);
                    // The location row is shown only when some address text remains after cleanup,
                    // and then tapping it opens the map screen.
                    if (!fullAddressText.trim().equalsIgnoreCase("")) {
                        tv_school_location.setText(fullAddressText);
                        linear_location_school.setVisibility(View.VISIBLE);
                    } else {
                        linear_location_school.setVisibility(View.GONE);
                    }

                   //Academia Start
                    if(schoolObj.isNull("academia")){
                        academia_layout.setVisibility(View.GONE);
                    }else {
                        // Only the entries whose keyText is "Subject:" or "Grades:" are used; if a
                        // key repeats, the last entry wins, and other keys are ignored.
                        JSONArray academiaArray = schoolObj.getJSONArray("academia");
                        if (academiaArray.length() > 0) {
                            String key="";
                            String Subject="";
                            String Grades="";
                            for (int i = 0; i < academiaArray.length(); i++) {
                                JSONObject jsonObject = academiaArray.getJSONObject(i);
                                key = jsonObject.getString("keyText");
                                if (key.equalsIgnoreCase("Subject:")){
                                    Subject = jsonObject.getString("keyValue");
                                }else if (key.equalsIgnoreCase("Grades:")){
                                    Grades = jsonObject.getString("keyValue");
                                }
                            }
                            // tv_subject is hidden only when Subject is still "" because no
                            // "Subject:" entry was found; any other value, including the text
                            // "null", is shown.
                            if (Subject != null && !Subject.equalsIgnoreCase("null") && Subject.equalsIgnoreCase("")) {
                                tv_subject.setVisibility(View.GONE);
                            } else {
                                tv_subject.setText(Subject);
                                tv_subject.setVisibility(View.VISIBLE);
                            }
                            if(Grades.equalsIgnoreCase("")){
                                linearGrades.setVisibility(View.GONE);
                            }else {
                                tv_grades.setText(Grades);
                                linearGrades.setVisibility(View.VISIBLE);
                            }
                            // The academia card is shown whenever the array is non-empty, even if
                            // neither key matched.
                            academia_layout.setVisibility(View.VISIBLE);
                        }else {
                            academia_layout.setVisibility(View.GONE);
                        }
                    }
                   //Academia Stop

                    //CriticaalInfo Start
                    if(schoolObj.isNull("criticaalInfo")){
                        criticalinformation_layout.setVisibility(View.GONE);
                    }else {
                        // The rows are parsed and bound to a KeyValueAdapter, but the card is set
                        // GONE in both branches.
                        JSONArray criticaalInfoArray = schoolObj.getJSONArray("criticaalInfo");
                        if (criticaalInfoArray.length() > 0) {

                            ArrayList<KeyValueData> criticaalinfoList = new ArrayList<KeyValueData>();
                            for (int i = 0; i < criticaalInfoArray.length(); i++) {
                                KeyValueData keyvaluedata = new KeyValueData();
                                JSONObject jsonObject = criticaalInfoArray.getJSONObject(i);
                                keyvaluedata.setKey(jsonObject.getString("keyText"));
                                keyvaluedata.setValue(jsonObject.getString("keyValue"));
                                criticaalinfoList.add(keyvaluedata);
                            }

                            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.criticalinformationlist);
                            KeyValueAdapter adapter = new KeyValueAdapter(criticaalinfoList, SearchCoCurricularProfileActivity.this, "criticaalInfo");
                            recyclerView.setLayoutManager(new LinearLayoutManager(SearchCoCurricularProfileActivity.this));
                            recyclerView.setAdapter(adapter);
                            criticalinformation_layout.setVisibility(View.GONE);
                        }else {
                            criticalinformation_layout.setVisibility(View.GONE);
                        }
                    }
                   //CriticaalInfo Stop

                   //Timings Start
                   if(schoolObj.isNull("timing")){
                       timings_layout.setVisibility(View.GONE);
                   }else {
                       // Same parsing as the critical-information list, using the "timing" adapter
                       // type; this card is also set GONE in both branches.
                       JSONArray TimingsArray = schoolObj.getJSONArray("timing");
                       if (TimingsArray.length() > 0) {

                           ArrayList<KeyValueData> timingsList = new ArrayList<KeyValueData>();
                           for (int i = 0; i < TimingsArray.length(); i++) {
                               KeyValueData keyvaluedata = new KeyValueData();
                               JSONObject jsonObject = TimingsArray.getJSONObject(i);
                               keyvaluedata.setKey(jsonObject.getString("keyText"));
                               keyvaluedata.setValue(jsonObject.getString("keyValue"));
                               timingsList.add(keyvaluedata);
                           }

                           RecyclerView recyclerView = (RecyclerView) findViewById(R.id.timingslist);
                           KeyValueAdapter adapter = new KeyValueAdapter(timingsList, SearchCoCurricularProfileActivity.this, "timing");
                           recyclerView.setLayoutManager(new LinearLayoutManager(SearchCoCurricularProfileActivity.this));
                           recyclerView.setAdapter(adapter);
                           timings_layout.setVisibility(View.GONE);
                       }else {
                           timings_layout.setVisibility(View.GONE);
                       }
                   }
                   //Timings Stop

                   //Classes Start
                    if(schoolObj.isNull("classes")){
                        classes_layout.setVisibility(View.GONE);
                    }else {
                        // Classes use KeyValueAdapterClasses. When rows arrive no visibility is
                        // set, so the card keeps whatever state the layout gives it; an empty
                        // array hides it.
                        JSONArray classesArray = schoolObj.getJSONArray("classes");
                        if (classesArray.length() > 0) {

                            ArrayList<KeyValueData> classesList = new ArrayList<KeyValueData>();
                            for (int i = 0; i < classesArray.length(); i++) {
                                KeyValueData keyvaluedata = new KeyValueData();
                                JSONObject jsonObject = classesArray.getJSONObject(i);
                                keyvaluedata.setKey(jsonObject.getString("keyText"));
                                keyvaluedata.setValue(jsonObject.getString("keyValue"));
                                classesList.add(keyvaluedata);
                            }

                            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.classeslist);
                            KeyValueAdapterClasses adapter = new KeyValueAdapterClasses(classesList, SearchCoCurricularProfileActivity.this);
                            recyclerView.setLayoutManager(new LinearLayoutManager(SearchCoCurricularProfileActivity.this));
                            recyclerView.setAdapter(adapter);
                        }else {
                            classes_layout.setVisibility(View.GONE);
                        }
                    }
                   //Classes Stop

                   //Sports Facilities Start
                    if(schoolObj.isNull("sportFacility")){
                        sportsfacillities_layout.setVisibility(View.GONE);
                    }else {

                        // Each array element is turned into text with toString and laid out in a
                        // grid of numberofcoloumn (2) columns, so 5 entries fill 3 rows; the card
                        // is set GONE whatever the count.
                        JSONArray sportfacilityArray = schoolObj.getJSONArray("sportFacility");
                        if (sportfacilityArray.length() > 0) {
                            ArrayList<String> teampsFacilities = new ArrayList<String>();
                            for (int i = 0; i < sportfacilityArray.length(); i++) {
                                teampsFacilities.add(sportfacilityArray.get(i).toString());
                            }

                            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.sportfacililitieslist);
                            FacilitiesAdapter adapter = new FacilitiesAdapter(teampsFacilities, SearchCoCurricularProfileActivity.this);
                            recyclerView.setLayoutManager(new GridLayoutManager(SearchCoCurricularProfileActivity.this, numberofcoloumn));
                            recyclerView.setAdapter(adapter);

                            if (teampsFacilities.size() > 0) {
                                sportsfacillities_layout.setVisibility(View.GONE);
                            } else {
                                sportsfacillities_layout.setVisibility(View.GONE);
                            }

                        }else {
                            sportsfacillities_layout.setVisibility(View.GONE);
                        }

                    }
                   //Sports Facilities Stop

                   //Other Facilities Start

                    if(schoolObj.isNull("otherFacility")){
                        otherfacillities_layout.setVisibility(View.GONE);
                    }else {

                        // Same grid build as the sports facilities; the other-facilities card is
                        // also set GONE in every branch.
                        JSONArray otherfacilityArray = schoolObj.getJSONArray("otherFacility");
                        if (otherfacilityArray.length() > 0) {
                            ArrayList<String> otherFacilities = new ArrayList<String>();
                            for (int i = 0; i < otherfacilityArray.length(); i++) {
                                otherFacilities.add(otherfacilityArray.get(i).toString());
                            }

                            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.otherfacililitieslist);
                            FacilitiesAdapter adapter = new FacilitiesAdapter(otherFacilities, SearchCoCurricularProfileActivity.this);
                            recyclerView.setLayoutManager(new GridLayoutManager(SearchCoCurricularProfileActivity.this, numberofcoloumn));
                            recyclerView.setAdapter(adapter);

                            if (otherFacilities.size() > 0) {
                                otherfacillities_layout.setVisibility(View.GONE);

                            } else {
                                otherfacillities_layout.setVisibility(View.GONE);
                            }
                        }else {
                            otherfacillities_layout.setVisibility(View.GONE);
                        }
                    }
                   //Other Facilities Stop
                    String overAllRateValuev = overAllRateValue;
                    // A rate of "85" shows " 85%"; "0" or null clears the text, so a zero rate is
                    // shown as blank.
                    if (overAllRateValuev != null && !overAllRateValuev.equalsIgnoreCase("0")) {
                        tv_overall_perceptrion_rate.setText(" "+overAllRateValue + "%");
                    } else {
                        tv_overall_perceptrion_rate.setText("");
                    }
                    tv_number_futureReadiness.setText(" "+frOverAllRateValue);

                    // A fresh adapter is installed, since getCount is read from the list and no
                    // data-change notification is sent.
                    adapter = new MyPagesAdapter(this);
                    viewPager.setAdapter(adapter);
                    // A cancelled java.util.Timer cannot take new tasks, so the old one is
                    // cancelled and replaced; reloading the profile therefore never leaves two
                    // pager tasks running.
                    timer.cancel();
                    timer = new Timer();
                    // Cycles the review pager every 10 seconds
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The TimerTask runs on the timer's own thread, so the pager is moved
                            // inside runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Logger.e("Count Pager ", "");
                                    // First run 1 s after scheduling, then every 10 s. With 3
                                    // reviews count goes 0, 1, 2, 3, then 4 is greater than 3 and
                                    // resets to 0; with no reviews it alternates between setting 0
                                    // and resetting to 0.
                                    if (count <= mArrayReviewSchool.size()){
                                        viewPager.setCurrentItem(count);
                                        count = count + 1;
                                    }else {
                                        count = 0;
                                        viewPager.setCurrentItem(count);
                                    }
                                }
                            });
                        }
                    }, 1000, 10000);
                }
            }

            else if (requestType.equalsIgnoreCase("AddToFavourite")) {
                if (response.getBoolean("success")) {

                    // The compare count comes from the top level of this reply, not from a "data"
                    // object as in the profile reply.
                    img_compare.setBackgroundResource(R.mipmap.compare_filled);

                    compareCount = response.getInt("compareCount");
                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareCurricularIcon = false;
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareCurricularIcon = true;
                        isScrolled = false;
                        fabIconPosition = "left";
                        checkCompareCount();
                    }

                    String message = response.getString("message");
                    isadded = true;
                    // Marks the list screens for a reload; onResume also reloads while this flag
                    // stays true.
                    AppData.refreshCurricularData = true;
                    tv_compare.setText("Remove");
                    ToastMessage.showToast(mContext, message);
                }

            }

            else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                if (response.getBoolean("success")) {

                    img_compare.setBackgroundResource(R.mipmap.v_adaptercompare);

                    compareCount = response.getInt("compareCount");
                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareCurricularIcon = false;
                        fabIconPosition= "left";
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareCurricularIcon = true;
                        isScrolled = false;
                        fabIconPosition= "left";
                        checkCompareCount();
                    }

                    String message = response.getString("message");
                    isadded = false;
                    tv_compare.setText("Compare");
                    AppData.refreshCurricularData = true;
                    // The three AppData lists are index-aligned, so the matching index is removed
                    // from each; IDs are stored as strings and parsed for the comparison.
                    if(AppData.mSchoolListID.size() > 0){
                        for (int i=0;i<AppData.mSchoolListID.size();i++) {
                            if(instituteID == Integer.parseInt(AppData.mSchoolListID.get(i))){
                                AppData.mSchoolName.remove(i);
                                AppData.mSchoolListID.remove(i);
                                AppData.mSchoolListItemURL.remove(i);
                            }
                        }
                    }
                    ToastMessage.showToast(mContext, message);

                }
            }

            else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateCocurricular)) {
                // The centre becomes the user's association: filled icon, "My Co-Curricular" label
                // and isaddTutor true.
                if(response.getBoolean("success")){
                    AppData.refreshCurricularData = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    imageViewAddCenter.setImageResource(R.mipmap.addicon_filled);
                    isaddTutor=true;
                    tv_myschool.setText("My Co-Curricular");
                }
            }

            else if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateCC)){
                // Reverts the association state; the icon used here differs from the one the
                // profile branch shows for a non-associated centre.
                if(response.getBoolean("success")){
                    AppData.refreshCurricularData = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    imageViewAddCenter.setImageResource(R.mipmap.v_addschool);
                    isaddTutor=false;
                    tv_myschool.setText("Switch Co-Curricular");
                }
            }
            else if (requestType.equalsIgnoreCase(URL_Constant.ChangeAssociateCocurricular)){
                // A successful change closes this screen and the change-association screen, which
                // is reached through its static instance. Two broadcasts follow: the first at once
                // with instituteIDForRefresh, the second 100 ms later with this centre's ID and a
                // different flag set.
                if(response.getBoolean("success")){
                    AppData.refreshCurricularData = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    finish();
                    ChangeAssociatedCoCActivity.instance.finish();
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.curricularAction, instituteIDForRefresh,
                            false, false, false, false,
                            true, false);

                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.curricularAction,
                                    String.valueOf(instituteID), false, true,
                                    false, false, true, false);

                        }
                    }, 100);
                }
            }

            else if (requestType.equalsIgnoreCase("AddTutorToBookMark")) {
                // The icon and isbookmarked were already changed in add_removebookmark; the
                // bookmark branches only set the refresh flag and show the server message.
                if(response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshCurricularData = true;
                    ToastMessage.showToast(mContext, message);
                }
            }
            else if (requestType.equalsIgnoreCase("RemoveTutorToBookMark")){
                if(response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshCurricularData = true;
                    ToastMessage.showToast(mContext, message);
                }
            }

            else if (requestType.equalsIgnoreCase(URL_Constant.GetCompareCoCurriculars)){
                // The compare screen opens on tab 3 only when the server lists at least one
                // centre; an empty list shows the server message.
                if(response.getBoolean("success")) {
                    JSONArray schoolObj = response.getJSONArray("data");
                    if(schoolObj.length() > 0){
                        Intent mIntent = new Intent(mContext, CompareNearByActivity.class);
                        mIntent.putExtra("TabValue", 3);
                        startActivity(mIntent);
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    }else {
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext, message);
                    }

                }
            }

        } catch (JSONException e) {
            // Only JSONException is caught here; any other exception from the handlers above
            // propagates to the caller.
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // The loader is stopped first so it never stays on after a failed request.
        loaderControl.stop();
        Logger.d("Volly", "Volley requester " + requestType);
        // When the server answered, the body is decoded as UTF-8 JSON and its "message" is shown
        // in an alert. A non-null "isLogout" key also opens the session-logout alert with the same
        // text, so two dialogs appear.
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject jObj = null;
            try {
                jObj = new JSONObject(json);
                String serverMessage = jObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, serverMessage, "OK");

                if (!jObj.isNull("isLogout")){
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, serverMessage, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // With no network response (no connection or a timeout) only the network toast is
            // shown.
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }

    }

    @Override
    public void onClick(View view) {
        // Maps gallery slots one to five to indexes 0 to 4 of mediaArrayList for the slide dialog.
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

    private void showImagePreview(String imgUrl) {
        SwipImageDialog.openDialog(mContext, imgUrl);
    }

    /**
     * Public entry point that reloads the profile through the same request used by onCreate and
     * onResume.
     */
    public void update() {
        getCurricularDetail();
    }

    // Page adapter----------------------------------------------
    public class MyPagesAdapter extends PagerAdapter {
        private Context mContext;

        public MyPagesAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getCount() {
            // The count is read from the live review list each time; this class installs a new
            // adapter after loading rather than notifying the old one.
            return mArrayReviewSchool.size();
        }

        @Override
        public Object instantiateItem(ViewGroup viewgroup, final int position) {
            // Each page is inflated without a parent, added at index 0 and returned as its own
            // key, so isViewFromObject can compare by identity and destroyItem can remove the same
            // view.
            View layout = inflater.inflate(R.layout.review_pager_items, null);
            ImageView imageView_user = (ImageView) layout.findViewById(R.id.imageView_user);
            TextView tv_review_user_name =  layout.findViewById(R.id.tv_review_user_name);
            TextView tv_reviewDate =  layout.findViewById(R.id.tv_reviewDate);
            TextView tv_review_comment =  layout.findViewById(R.id.tv_review_comment);

            tv_review_user_name.setTypeface(roboto_regular);
            tv_reviewDate.setTypeface(roboto_regular);
            tv_review_comment.setTypeface(roboto_regular);

            tv_review_user_name.setText(mArrayReviewSchool.get(position).getReviewBy());
            tv_reviewDate.setText(mArrayReviewSchool.get(position).getReviewDate());
            tv_review_comment.setText(mArrayReviewSchool.get(position).getReviewComment());
            Glide.with(mContext).load(mArrayReviewSchool.get(position).getUserPhoto()).into(imageView_user);
            ViewPager vp = (ViewPager) viewgroup;
            vp.addView(layout, 0);
            // The position is captured, so a tap opens the public profile of the reviewer shown on
            // that page, using their user ID and primary-info ID.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent mIntent = new Intent(view.getContext(), OtherPublicProfileActivity.class);
                    mIntent.putExtra("otherRoleUserID", mArrayReviewSchool.get(position).getUserId());
                    mIntent.putExtra("otherRolePrimaryInfoID", mArrayReviewSchool.get(position).getPrimaryInfoId());
                    view.getContext().startActivity(mIntent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            });
            return layout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((View) object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Item "one" toggles compare membership. Item "two" sends the co-curricular association
     * endpoints, which remove when CameFrom is "ChangeAssociatedTutor" and add otherwise.
     */
    private PopupWindow popupWindowAddRemove(View view) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_addremove, null);
        TextView one = (TextView) popupView
                .findViewById(R.id.one);
        TextView two = (TextView)popupView
                .findViewById(R.id.two);

            // The first item's label follows isadded at the moment the popup opens.
            if (!isadded){
                one.setText("Add to Compare     ");
            } else {
                one.setText("Remove from Compare     ");
            }

            one.setTypeface(roboto_regular);
        two.setTypeface(roboto_regular);

            one.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!isadded) {

                        addSchool();
                        // These listeners read the popupWindow field, which is assigned further
                        // down before the popup is shown, so it is set before any tap.
                        popupWindow.dismiss();
                    } else {
                        removeSchool();
                        popupWindow.dismiss();
                    }

                }
            });


        two.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // Only the removal request carries UserCocurricularID; the add request sends
                    // just the centre ID.
                    if (cameFrom.equalsIgnoreCase("ChangeAssociatedTutor")){
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("CocurricularID", String.valueOf(instituteID));
                        params.put("UserCocurricularID", UserInstituteId);
                        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveAssociateCC,
                                params, SearchCoCurricularProfileActivity.this, URL_Constant.RemoveAssociateCC, ZamitSharedPref.getInstance(mContext).getToken());
                        uploadDocumentTest.postUserRequest();
                    }else {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("CocurricularID", String.valueOf(instituteID));
                        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateCocurricular,
                                params, SearchCoCurricularProfileActivity.this, URL_Constant.AddAssociateCocurricular, ZamitSharedPref.getInstance(mContext).getToken());
                        uploadDocumentTest.postUserRequest();
                    }
                    popupWindow.dismiss();
                }
            });



        popupWindow = new PopupWindow(
                popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Setting a background together with outside touch and focus lets a tap outside close the
        // popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // setElevation exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(40.0f);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

            }
        });

        // Anchored under the tapped view and shifted 5 px left.
        popupWindow.showAsDropDown(view, -5, 0);

        popupWindow.setContentView(popupView);
        return popupWindow;
    }


    void setAnalyticData() {

        // The master ID is the current instituteID, so the first resume records the intent value
        // and later resumes the ID returned by the server.
        appAnalyticData.setModulename(URL_Constant.schoolProfilePage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeCoCurricular);
        appAnalyticData.setMasterid(String.valueOf(instituteID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String newtwork = Utilities.getNetworkType(this);

        // WIFI is stored as-is, MOBILE is replaced by the network class from Utilities, and any
        // other result is stored as "NOT CONNECTED".
        if (newtwork.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (newtwork.equalsIgnoreCase("MOBILE")) {
            String netwrokType = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(netwrokType);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }

    /**
     * Stamps the out-time and stores the visit row. It runs from onPause as well as from
     * navigation handlers, so one visit can be written more than once.
     */
    private void insertAnalyticRecord() {

        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        // A new CRUD_AnalyticData is created for each write and inserts the current state of the
        // shared analytic object.
        CRUD_AnalyticData crud_appAnalyticData = new CRUD_AnalyticData(this);
        crud_appAnalyticData.insertData(appAnalyticData);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause writes the visit row and then calls Utilities.setFirebaseAnalytics with the
        // same page constants and ID.
        insertAnalyticRecord();
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.schoolProfilePage,URL_Constant.PageTypeCoCurricular,instituteID+"","",mContext);
    }

    private void add_removebookmark() {

        // The icon and flag flip at once, before the reply; the tags "RemoveTutorToBookMark" and
        // "AddTutorToBookMark" route the replies in notifySuccess.
        if (isbookmarked) {

            isbookmarked = false;
            bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            Map<String, String> params = new HashMap<String, String>();
            params.put("CocurricularID", String.valueOf(instituteID));
            params.put("IsAdd", "false");
            Logger.e("RemoveCentre", "nnnnn=====>" + params);

            UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveCCToBookMark,
                    params, this, "RemoveTutorToBookMark", ZamitSharedPref.getInstance(mContext).getToken());
            uploadDocumentTest.postUserRequest();
        } else {
            isbookmarked = true;
            bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            Map<String, String> params = new HashMap<String, String>();
            params.put("CocurricularID", String.valueOf(instituteID));
            params.put("IsAdd", "true");
            Logger.e("AddCentre", "nnnnn=====>" + params);

            UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveCCToBookMark,
                    params, this, "AddTutorToBookMark", ZamitSharedPref.getInstance(mContext).getToken());
            uploadDocumentTest.postUserRequest();
        }
    }

    void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // When nothing has focus, a throwaway View is created so getWindowToken can still be
        // called.
        if (view == null) view = new View(activity);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    // Countdown that animates the compare button when it finishes, depending on its type
    public  class  MyCount extends CountDownTimer {
        String Type;
        /**
         * Type is the finish action: "left", "right" or "right_blink". Callers in this class pass
         * durations from 100 ms to 5 s.
         */
        public MyCount(long millisInFuture, long countDownInterval, String type) {
            super(millisInFuture, countDownInterval);
            Type = type;
        }

        @Override
        public void onFinish() {

            // "left" restores the plain icon with a shake and marks the button as left.
            if(Type.equalsIgnoreCase("left")){
                fabIconPosition = "left";
                Animation slideRightTwo = AnimationUtils.loadAnimation(mContext, R.anim.shake_left);
                slideRightTwo.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(slideRightTwo);
            }else if(Type.equalsIgnoreCase("right")){
                // "right" marks the button as right, plays the idle shake, resets the margins and
                // clears showFirstTime. After 1 s the blinking image is loaded, but only while the
                // activity is still active.
                fabIconPosition = "right";
                Animation blink_anim = AnimationUtils.loadAnimation(mContext,R.anim.shake_ideal);
                blink_anim.setFillAfter(true);

                frame_fab.startAnimation(blink_anim);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                image_fabButton.setLayoutParams(params);
                showFirstTime = false;

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(isMyActivityActive){
                            Glide
                                    .with(mContext)
                                    .load((R.mipmap.v_blinking_compare))
                                    .into(image_fabButton);
                        }

                    }
                }, 1000);
            }else if(Type.equalsIgnoreCase("right_blink")){
                // "right_blink" swaps the blinking image in straight away; this is what the scroll
                // listener's restarts end in once scrolling stops.
                Glide
                        .with(mContext)
                        .load((R.mipmap.v_blinking_compare))
                        .into(image_fabButton);

            }
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }
}
