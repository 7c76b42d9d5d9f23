/*
 * Runs the app's main screen: a header with back, search, navigation and notification controls, a
 * bottom tab bar whose taps swap fragments into framelayoutmainpage, and background network
 * chores. Each tab method sets selectedOptionPosition, resets the per-tab flags, recolours every
 * label and icon, and replaces the shown fragment; the feed and nearby methods instead scroll the
 * visible list to the top when their tab is already showing. onCreate reads the intent extras,
 * stores location, registers the push token and picks the starting tab, while onResume flushes
 * analytics and refreshes the country code and notification badge. Requests go through
 * UploadDocumentTest with this activity as the callback, and notifySuccess and notifyError branch
 * on the URL constant passed as the request type.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.PelmeLix.ZamitOne.App.MarshMallowPermission;
import com.PelmeLix.ZamitOne.Fragment.EngagementTabFragment.EngagementParentFragment;
import com.PelmeLix.ZamitOne.Fragment.EngagementTabFragment.StoriesAudioFragment;
import com.PelmeLix.ZamitOne.Fragment.Feeds.EventsFragment;
import com.PelmeLix.ZamitOne.Fragment.Feeds.FeedParentFragment;
import com.PelmeLix.ZamitOne.Fragment.Feeds.HomePageFragment;
import com.PelmeLix.ZamitOne.Fragment.Feeds.NewsFragment;
import com.PelmeLix.ZamitOne.Fragment.Feeds.PodcastFragment;
import com.PelmeLix.ZamitOne.Fragment.Feeds.VideosFragment;
import com.PelmeLix.ZamitOne.Fragment.Feeds.WebinarFragment;
import com.PelmeLix.ZamitOne.Fragment.JobFragment;
import com.PelmeLix.ZamitOne.Fragment.NearByFragment.CenterListFragment;
import com.PelmeLix.ZamitOne.Fragment.NearByFragment.NearByMainFragment;
import com.PelmeLix.ZamitOne.Fragment.NearByFragment.SchoolListFragment;
import com.PelmeLix.ZamitOne.Fragment.NearByFragment.TutorListFragment;
import com.PelmeLix.ZamitOne.Fragment.ShopTabFragment.StoreParentFragment;
import com.PelmeLix.ZamitOne.Fragment.ZQ.Parent_ZQ_Fragment;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.WSCallerVersionListener;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Services.NewsCountService;
import com.PelmeLix.ZamitOne.Services.SongService;
import com.PelmeLix.ZamitOne.Util.GPSTracker;
import com.PelmeLix.ZamitOne.Util.GooglePlayStoreAppVersionNameLoader;
import com.PelmeLix.ZamitOne.Util.InsertMediaPlayAnalytics;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.SearchHomeActivity;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener for header and tab clicks, IResult to receive the replies to the
 * requests this class sends, and WSCallerVersionListener so the store-version check started in
 * onCreate reports back through onGetResponse.
 */
public class MainPageActivity extends FragmentActivity implements View.OnClickListener, IResult, WSCallerVersionListener {
    TextView home, schools, compares, activities, tvHeading, zq_text;
    RelativeLayout homePage_layout, school_layout, compare_layout, activities_layout, job_layout, zq_layout, course_layout;
    ImageView homeImage, nearbyImage, shopImage, activitiesImage, searchImage, navigation, zqimage, jobimage;
    TextView course_text, job_text, searchText;
    ImageView course_image;
    /**
     * Per-tab flags. Each tab method sets its own flag true and the others false. The shop,
     * engagement, job and ZQ handlers skip the call while their flag is true, so repeated taps do
     * not rebuild the fragment. The feed and nearby methods read their flag themselves to choose
     * between scrolling to the top and placing a new fragment.
     */
    boolean homeclicked, schoolclicked, compareclicked, activitiesclicked, courseclicked, jobclicked, zqclicked;
    /**
     * Set by the tab methods to 0 feed, 1 nearby, 2 engagement, 3 ZQ, 4 jobs and 5 shop. Static,
     * so it can be read without a reference to this activity.
     */
    public static int selectedOptionPosition;//HomePage Options
    /**
     * Set true when search is launched and reset to false in onPause, so search opens at most once
     * per stay on this screen.
     */
    public static boolean searchclicked;
    LinearLayout searchlayout, backLayout;
    Context mContext;
    List<Address> addresses;
    boolean doubleBackToExitPressedOnce = false;
    Geocoder geocoder;
    double myCurrentLat, myCurrentLng;
    String newaddress, refreshedToken;
    Typeface roboto_regular, roboto_mediumbold;
    String countrycode = "";
    /**
     * While true, a back press or the back layout passes control to JZVideoPlayer.backPress and
     * clears the flag instead of leaving to the landing page.
     */
    public static boolean isvideoonFullscreen;
    /**
     * True from onCreate, onRestart or onResume until onPause. onGetResponse checks it so the
     * update dialog is only built while the screen is in the foreground.
     */
    private boolean activityIsActive;
    /**
     * Tab requested by the "SelectedNavTab" extra: 1 feed, 2 nearby, 3 engagement, 4 ZQ, 5 shop; 0
     * when the extra is absent.
     */
    int selectedTab;


    FragmentManager myFragmentManager;
    /**
     * True when the "clickNotification" extra is set; onCreate then reports the notification IDs
     * held in AppData.
     */
    boolean notificationClick;
    LinearLayout notificationLayout;
    TextView badge_notification;
    /**
     * Static foreground marker: set true in onCreate and onRestart, cleared in onPause and onStop.
     */
    public static boolean isMainPageActivityActive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainpage);
        mContext = MainPageActivity.this;
        isMainPageActivityActive = true;
        activityIsActive = true;

        // activityIsActive is already true at this point, so a positive version result that
        // arrives before onPause can show the update dialog.
        new GooglePlayStoreAppVersionNameLoader(getApplicationContext(), this).execute();

        notificationClick = getIntent().getBooleanExtra("clickNotification", false);
        selectedTab = getIntent().getIntExtra("SelectedNavTab",0);
        // Keeps the soft keyboard hidden when the screen opens, even if a fragment's view takes
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        myFragmentManager = getSupportFragmentManager();

        Utilities.checkApiLevel(this);

        // Both typefaces are loaded once here and reused for the heading, tab labels, badge and
        // dialogs, and passed on to UploadDocumentTest and the alert helpers.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        navigation = (ImageView) findViewById(R.id.navigation);
        searchlayout = (LinearLayout) findViewById(R.id.searchIcon);
        tvHeading = (TextView) findViewById(R.id.tv_heading);
        tvHeading.setTypeface(roboto_mediumbold);

        // Search tap: closes any open audio controls, then opens SearchHomeActivity with the
        // current nearby tab name so search can start in the matching section.
        searchlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three music controls are static fields on separate fragments and each may be
                // null, so each is checked before it is closed; nothing is closed when no audio
                // player exists.
                if (SongService.audioPlayer != null) {
                    if (HomePageFragment.music_control != null) HomePageFragment.music_control.close();
                    if (PodcastFragment.music_control != null)  PodcastFragment.music_control.close();
                    if (StoriesAudioFragment.music_control != null) StoriesAudioFragment.music_control.close();
                }

                // searchclicked blocks a second launch until onPause resets it. The view is also
                // made unclickable for 200 ms to absorb a fast double tap.
                if (!searchclicked) {
                    searchclicked = true;
                    searchlayout.setClickable(false);
                    Intent i = new Intent(MainPageActivity.this, SearchHomeActivity.class);
                    i.putExtra("selectedTab", AppData.selectedNearByTab);
                    startActivity(i);

                    // Re-enables the view after 200 ms. searchclicked stays true, so while this
                    // screen stays in front a tap still does not launch search again.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            searchlayout.setClickable(true);
                        }
                    }, 200);

                }
            }
        });

        // Navigation tap: closes audio controls the same way, opens NavigationActivity with a
        // slide-in animation and disables the button for 200 ms so a double tap does not open it
        // twice.
        navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SongService.audioPlayer != null) {
                    if (HomePageFragment.music_control != null) HomePageFragment.music_control.close();
                    if (PodcastFragment.music_control != null)  PodcastFragment.music_control.close();
                    if (StoriesAudioFragment.music_control != null) StoriesAudioFragment.music_control.close();
                }
                navigation.setClickable(false);
                startActivity(new Intent(MainPageActivity.this, NavigationActivity.class));
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        navigation.setClickable(true);
                    }
                }, 200);

            }
        });
        Logger.e("token", ZamitSharedPref.getInstance(MainPageActivity.this).getToken());

        homePage_layout = (RelativeLayout) findViewById(R.id.home_layout);
        school_layout = (RelativeLayout) findViewById(R.id.school_layout);
        compare_layout = (RelativeLayout) findViewById(R.id.shop_layout);
        activities_layout = (RelativeLayout) findViewById(R.id.activity_layout);
        course_layout = (RelativeLayout) findViewById(R.id.course_layout);
        job_layout = (RelativeLayout) findViewById(R.id.job_layout);
        zq_layout = (RelativeLayout) findViewById(R.id.zq_layout);
        notificationLayout = (LinearLayout) findViewById(R.id.notificationlayout);
        home = (TextView) findViewById(R.id.home_text);
        schools = (TextView) findViewById(R.id.school_text);
        compares = (TextView) findViewById(R.id.shop_text);
        activities = (TextView) findViewById(R.id.activities_text);
        course_text = (TextView) findViewById(R.id.course_text);
        job_text = (TextView) findViewById(R.id.job_text);
        zq_text = (TextView) findViewById(R.id.zq_text);

        homeImage = (ImageView) findViewById(R.id.homeimage);
        nearbyImage = (ImageView) findViewById(R.id.schoolimage);
        shopImage = (ImageView) findViewById(R.id.shopimage);
        activitiesImage = (ImageView) findViewById(R.id.activityimage);
        course_image = (ImageView) findViewById(R.id.course_image);
        jobimage = (ImageView) findViewById(R.id.jobimage);
        zqimage = (ImageView) findViewById(R.id.zqimage);
        badge_notification = findViewById(R.id.badge_notification);
        backLayout = findViewById(R.id.back_layout);

        badge_notification.setTypeface(roboto_mediumbold);
        // Location is read only when MarshMallowPermission.isConnected() returns true. The
        // GPSTracker coordinates are saved as strings in both branches, so 0.0 and 0.0 are stored
        // when no fix is available.
        MarshMallowPermission mashMallowPermission = new MarshMallowPermission(MainPageActivity.this);
        if (mashMallowPermission.isConnected()) {
            GPSTracker gpsTracker = new GPSTracker(mContext);
            geocoder = new Geocoder(mContext, Locale.getDefault());
            myCurrentLat = gpsTracker.getLatitude();
            myCurrentLng = gpsTracker.getLongitude();

            if (myCurrentLat == 0 && myCurrentLng == 0) {
                ZamitSharedPref.getInstance(MainPageActivity.this).saveUserLattitude(String.valueOf(myCurrentLat));
                ZamitSharedPref.getInstance(MainPageActivity.this).saveUserLongitude(String.valueOf(myCurrentLng));
            } else {
                ZamitSharedPref.getInstance(MainPageActivity.this).saveUserLattitude(String.valueOf(myCurrentLat));
                ZamitSharedPref.getInstance(MainPageActivity.this).saveUserLongitude(String.valueOf(myCurrentLng));
            }


            // Reverse-geocodes to at most one address; its locality becomes
            // AppData.mStringSearchCityName. A null or empty result, or an IOException from the
            // geocoder, leaves the previous city name as it was.
            try {
                addresses = geocoder.getFromLocation(myCurrentLat, myCurrentLng, 1);
                if (addresses != null && addresses.size() > 0) {
                    newaddress = addresses.get(0).getLocality();
                    AppData.mStringSearchCityName = newaddress;
                }

            } catch (IOException e) {
            }
        }

        notificationLayout.setOnClickListener(this);
        // Mirrors onBackPressed: it leaves fullscreen video first, otherwise returns to
        // ActivityLandingPage and finishes this activity.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isvideoonFullscreen) {
                    isvideoonFullscreen = false;
                    JZVideoPlayer.backPress();
                } else {
                    Intent i = new Intent(MainPageActivity.this, ActivityLandingPage.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                    finish();
                }
            }
        });

        // A touch listener runs on every MotionEvent of a gesture, so this tab method can run
        // several times per tap. Returning false leaves the event to the view's normal handling.
        // The feed method has no guard: the first event places the fragment and sets homeclicked,
        // so later events in the same tap take the scroll-to-top branch.
        homePage_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                callhomefragment();
                return false;
            }
        });

        // Same as the feed handler: the first event places NearByMainFragment and later events of
        // the same tap only scroll the active nearby list.
        school_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                callschoolfragment();
                return false;
            }
        });

        // The compareclicked guard stops the repeated touch events of one tap from replacing the
        // store fragment again.
        compare_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (!compareclicked) {
                    callShopFragment();
                }

                return false;
            }
        });
        // activitiesclicked is set by callactivityfragment itself, so only the first event of a
        // tap replaces the fragment.
        activities_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (!activitiesclicked) {
                    callactivityfragment();
                }

                return false;
            }
        });
        course_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (!courseclicked) {
                }
                return false;
            }
        });

        // jobclicked is set by callJobFragment, so later events of the same tap skip the call.
        job_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (!jobclicked)
                    callJobFragment();
                return false;
            }
        });
        // zqclicked is set by callZQFragment, so only the first touch event of a tap rebuilds the
        // ZQ fragment.
        zq_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (!zqclicked)
                    callZQFragment();
                return false;
            }
        });

        home.setTypeface(roboto_regular);
        schools.setTypeface(roboto_regular);
        compares.setTypeface(roboto_regular);
        activities.setTypeface(roboto_regular);
        course_text.setTypeface(roboto_regular);
        zq_text.setTypeface(roboto_regular);


        // The callingfri_myprofile flag is consumed here and the first feed call skipped. The tab
        // switch below still calls a tab method in every case.
        if (AppData.callingfri_myprofile) {
            AppData.callingfri_myprofile = false;
        } else {
            callhomefragment();
        }

        // Registers the device only when a push token is already stored; the reply is matched by
        // request type in notifySuccess.
        if (ZamitSharedPref.getInstance(mContext).getFCMToken().length() > 0) {
            sendTokentoserver();
        }

        Logger.e("AppZamitToken TOKEN ", ZamitSharedPref.getInstance(MainPageActivity.this).getToken());
        Logger.e("notificationClick ", "=====>" + notificationClick);


        // Reports the received push notification IDs only when the screen was opened from a
        // notification and AppData holds at least one entry.
        if (notificationClick) {
            if (AppData.arrayListNotification != null && AppData.arrayListNotification.size() > 0) {
                createPushNotification();
            }
        }

        // Maps the extra to a tab; any other value, including the default 0, opens the feed. For
        // example, with SelectedNavTab 2 the feed fragment placed just above is replaced by
        // NearByMainFragment. With 1 or 0, homeclicked is already true, so the second feed call
        // only tries to scroll the feed list.
        if(selectedTab==1){
            callhomefragment();
        }else if(selectedTab==2){
            callschoolfragment();
        }else if(selectedTab==3){
            callactivityfragment();
        }else if(selectedTab==4){
            callZQFragment();
        }else if(selectedTab==5){
            callShopFragment();
        }else{
            callhomefragment();
        }


        // Starts NewsCountService. Any exception is swallowed so onCreate still completes.
        try {
            sendReadVisibleFeedData();
        }catch (Exception e){

        }


    }

    /**
     * In onCreate only notificationLayout is registered with this listener; the tab cases use the
     * same guards as the touch listeners.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_layout:
            case R.id.home_text:
                callhomefragment();
                break;

            case R.id.school_layout:
            case R.id.school_text:
                callschoolfragment();
                break;

            case R.id.shop_layout:
            case R.id.shop_text:
                if (!compareclicked) {
                    callShopFragment();
                }
                break;

            case R.id.activity_layout:
            case R.id.activities_text:
                if (!activitiesclicked) {
                    callactivityfragment();
                }
                break;
            case R.id.course_layout:
            case R.id.course_text:
                if (!courseclicked) {
                }
                break;

            case R.id.job_layout:
                if (!jobclicked)
                    callJobFragment();
                break;

            case R.id.job_text:
                if (!jobclicked) {
                }
                break;


            case R.id.zq_layout:
            case R.id.zq_text:
                if (!zqclicked)
                    callZQFragment();
                break;

            // Notification tap: closes audio controls, then asks the server to mark all
            // notifications read. NotificationActivity opens only when that reply reaches
            // notifySuccess.
            case R.id.notificationlayout:

                if (SongService.audioPlayer != null) {
                    if (HomePageFragment.music_control != null) HomePageFragment.music_control.close();
                    if (PodcastFragment.music_control != null)  PodcastFragment.music_control.close();
                    if (StoriesAudioFragment.music_control != null) StoriesAudioFragment.music_control.close();
                }
                readAllNotification();

                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        activityIsActive = true;
        isMainPageActivityActive = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isMainPageActivityActive = false;
    }

    /**
     * Resetting searchclicked lets search be opened again after returning. Releasing all videos
     * stops playback that would otherwise continue off screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        activityIsActive = false;
        searchclicked = false;
        JZVideoPlayer.releaseAllVideos();
        isMainPageActivityActive = false;
    }

    /**
     * Leaves fullscreen video first if it is showing. Otherwise it opens the landing page with a
     * reverse slide and finishes, so this activity does not stay under it.
     */
    @Override
    public void onBackPressed() {
        if (isvideoonFullscreen) {
            isvideoonFullscreen = false;
            JZVideoPlayer.backPress();
        } else {
            startActivity(new Intent(MainPageActivity.this, ActivityLandingPage.class));
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            finish();
        }
    }

    /**
     * The first call, or any call after another tab has cleared homeclicked, places a new
     * FeedParentFragment tagged "homepage". While homeclicked stays true, later calls only scroll
     * the list of the feed sub-tab named in AppData.feedSelectedTabName back to the top.
     */
    private void callhomefragment() {
        selectedOptionPosition = 0;
        tvHeading.setText("Feed");
        schoolclicked = false;
        compareclicked = false;
        activitiesclicked = false;
        courseclicked = false;
        jobclicked = false;
        zqclicked = false;


        home.setTextColor(getResources().getColor(R.color.activeorange));
        schools.setTextColor(getResources().getColor(R.color.placeholder));
        compares.setTextColor(getResources().getColor(R.color.placeholder));
        activities.setTextColor(getResources().getColor(R.color.placeholder));
        course_text.setTextColor(getResources().getColor(R.color.placeholder));
        job_text.setTextColor(getResources().getColor(R.color.placeholder));
        zq_text.setTextColor(getResources().getColor(R.color.placeholder));

        homeImage.setImageResource(R.mipmap.v_homeselected);
        nearbyImage.setImageResource(R.mipmap.v_nearby_unselected);
        shopImage.setImageResource(R.mipmap.store_unselected);
        activitiesImage.setImageResource(R.mipmap.v_activityunselected);
        course_image.setImageResource(R.mipmap.v_course_unselected);
        jobimage.setImageResource(R.mipmap.v_job_unselected);
        zqimage.setImageResource(R.mipmap.v_friunselected);
        // Names are matched without regard to case against All, News, Video, Event and Webinar. A
        // null or other name does nothing, and each list is read from a static field that is null
        // until its fragment has created it.
        if (homeclicked) {
            if (AppData.feedSelectedTabName != null && AppData.feedSelectedTabName.equalsIgnoreCase("All")) {
                if (HomePageFragment.recyclerView != null) {
                    HomePageFragment.recyclerView.smoothScrollToPosition(0);
                }
            } else if (AppData.feedSelectedTabName != null && AppData.feedSelectedTabName.equalsIgnoreCase("News")) {
                if (NewsFragment.recyclerView != null) {
                   NewsFragment.recyclerView.smoothScrollToPosition(0);
                }
            } else if (AppData.feedSelectedTabName != null && AppData.feedSelectedTabName.equalsIgnoreCase("Video")) {
                if (VideosFragment.recyclerView != null) {
                   VideosFragment.recyclerView.smoothScrollToPosition(0);
                }
            } else if (AppData.feedSelectedTabName != null && AppData.feedSelectedTabName.equalsIgnoreCase("Event")) {
                if (EventsFragment.recyclerView != null) {
                    EventsFragment.recyclerView.smoothScrollToPosition(0);
                }
            } else if (AppData.feedSelectedTabName != null && AppData.feedSelectedTabName.equalsIgnoreCase("Webinar")) {
                if (WebinarFragment.recyclerView != null) {
                    WebinarFragment.recyclerView.smoothScrollToPosition(0);
                }
            }
        } else {
            homeclicked = true;
            FragmentTransaction transaction = myFragmentManager.beginTransaction();
            transaction.replace(R.id.framelayoutmainpage, new FeedParentFragment(), "homepage");
            transaction.commit();
        }

    }

    /**
     * Works like callhomefragment for the nearby tab: a new NearByMainFragment the first time,
     * then scroll-to-top of the Schools, Centres or Tutors list named in
     * AppData.selectedNearByTab, matched without regard to case.
     */
    private void callschoolfragment() {
        selectedOptionPosition = 1;
        homeclicked = false;
        tvHeading.setText("Nearby");
        compareclicked = false;
        activitiesclicked = false;
        courseclicked = false;
        jobclicked = false;
        zqclicked = false;

        home.setTextColor(getResources().getColor(R.color.placeholder));
        schools.setTextColor(getResources().getColor(R.color.activeorange));
        compares.setTextColor(getResources().getColor(R.color.placeholder));
        activities.setTextColor(getResources().getColor(R.color.placeholder));
        course_text.setTextColor(getResources().getColor(R.color.placeholder));
        job_text.setTextColor(getResources().getColor(R.color.placeholder));
        zq_text.setTextColor(getResources().getColor(R.color.placeholder));

        homeImage.setImageResource(R.mipmap.v_homeunselected);
        nearbyImage.setImageResource(R.mipmap.v_nearby_selected);
        shopImage.setImageResource(R.mipmap.store_unselected);
        activitiesImage.setImageResource(R.mipmap.v_activityunselected);
        course_image.setImageResource(R.mipmap.v_course_unselected);
        jobimage.setImageResource(R.mipmap.v_job_unselected);
        zqimage.setImageResource(R.mipmap.v_friunselected);

        if (schoolclicked) {

            if (AppData.selectedNearByTab != null && AppData.selectedNearByTab.equalsIgnoreCase("Schools")) {
                if (SchoolListFragment.recyclerView_school_list != null) {
                    SchoolListFragment.recyclerView_school_list.smoothScrollToPosition(0);
                }
            } else if (AppData.selectedNearByTab != null && AppData.selectedNearByTab.equalsIgnoreCase("Centres")) {
                if (CenterListFragment.recyclerView != null) {
                    CenterListFragment.recyclerView.smoothScrollToPosition(0);
                }
            } else if (AppData.selectedNearByTab != null && AppData.selectedNearByTab.equalsIgnoreCase("Tutors")) {
                if (TutorListFragment.recyclerView != null) {
                    TutorListFragment.recyclerView.smoothScrollToPosition(0);
                }
            }


        } else {
            schoolclicked = true;
            FragmentTransaction transaction = myFragmentManager.beginTransaction();
            transaction.replace(R.id.framelayoutmainpage, new NearByMainFragment(), "schoolListFragment");
            transaction.commit();
        }


    }


    /**
     * Always replaces the content with a new EngagementParentFragment. The callers check
     * activitiesclicked first, so repeated taps on this tab do not rebuild it.
     */
    private void callactivityfragment() {
        selectedOptionPosition = 2;

        homeclicked = false;
        schoolclicked = false;
        compareclicked = false;
        activitiesclicked = true;
        courseclicked = false;
        jobclicked = false;
        zqclicked = false;
        tvHeading.setText("Engagement");

        home.setTextColor(getResources().getColor(R.color.placeholder));
        schools.setTextColor(getResources().getColor(R.color.placeholder));
        compares.setTextColor(getResources().getColor(R.color.placeholder));
        activities.setTextColor(getResources().getColor(R.color.activeorange));
        course_text.setTextColor(getResources().getColor(R.color.placeholder));
        job_text.setTextColor(getResources().getColor(R.color.placeholder));
        zq_text.setTextColor(getResources().getColor(R.color.placeholder));

        homeImage.setImageResource(R.mipmap.v_homeunselected);
        nearbyImage.setImageResource(R.mipmap.v_nearby_unselected);
        shopImage.setImageResource(R.mipmap.store_unselected);
        activitiesImage.setImageResource(R.mipmap.v_activityselected);
        course_image.setImageResource(R.mipmap.v_course_unselected);
        jobimage.setImageResource(R.mipmap.v_job_unselected);
        zqimage.setImageResource(R.mipmap.v_friunselected);

        FragmentTransaction transaction = myFragmentManager.beginTransaction();
        transaction.replace(R.id.framelayoutmainpage, new EngagementParentFragment(), "Activity");
        transaction.commit();

    }

    /**
     * Shows the store tab and records position 5. compareclicked, set here, is the flag the shop
     * handlers check before calling again.
     */
    private void callShopFragment() {
        selectedOptionPosition = 5;
        homeclicked = false;
        schoolclicked = false;
        compareclicked = true;
        activitiesclicked = false;
        courseclicked = false;
        jobclicked = false;
        zqclicked = false;
        tvHeading.setText("Vendor");

        home.setTextColor(getResources().getColor(R.color.placeholder));
        schools.setTextColor(getResources().getColor(R.color.placeholder));
        compares.setTextColor(getResources().getColor(R.color.activeorange));
        activities.setTextColor(getResources().getColor(R.color.placeholder));
        course_text.setTextColor(getResources().getColor(R.color.placeholder));
        job_text.setTextColor(getResources().getColor(R.color.placeholder));
        zq_text.setTextColor(getResources().getColor(R.color.placeholder));

        homeImage.setImageResource(R.mipmap.v_homeunselected);
        nearbyImage.setImageResource(R.mipmap.v_nearby_unselected);
        shopImage.setImageResource(R.mipmap.store_selected);
        activitiesImage.setImageResource(R.mipmap.v_activityunselected);
        course_image.setImageResource(R.mipmap.v_course_unselected);
        jobimage.setImageResource(R.mipmap.v_job_unselected);
        zqimage.setImageResource(R.mipmap.v_friunselected);
        FragmentTransaction transaction = myFragmentManager.beginTransaction();
        transaction.replace(R.id.framelayoutmainpage, new StoreParentFragment(), "Store");

        transaction.commit();

    }

    /**
     * Shows the jobs tab and records position 4. In onClick only the job_layout case calls this;
     * the job_text case does nothing.
     */
    private void callJobFragment() {
        selectedOptionPosition = 4;
        homeclicked = false;
        schoolclicked = false;
        compareclicked = false;
        activitiesclicked = false;
        courseclicked = false;
        jobclicked = true;
        zqclicked = false;
        tvHeading.setText("Jobs");

        home.setTextColor(getResources().getColor(R.color.placeholder));
        schools.setTextColor(getResources().getColor(R.color.placeholder));
        compares.setTextColor(getResources().getColor(R.color.placeholder));
        job_text.setTextColor(getResources().getColor(R.color.activeorange));
        activities.setTextColor(getResources().getColor(R.color.placeholder));
        course_text.setTextColor(getResources().getColor(R.color.placeholder));
        zq_text.setTextColor(getResources().getColor(R.color.placeholder));

        homeImage.setImageResource(R.mipmap.v_homeunselected);
        nearbyImage.setImageResource(R.mipmap.v_nearby_unselected);
        shopImage.setImageResource(R.mipmap.store_unselected);
        activitiesImage.setImageResource(R.mipmap.v_activityunselected);
        course_image.setImageResource(R.mipmap.v_course_unselected);
        jobimage.setImageResource(R.mipmap.v_job_selected);
        zqimage.setImageResource(R.mipmap.v_friunselected);
        FragmentTransaction transaction = myFragmentManager.beginTransaction();
        transaction.replace(R.id.framelayoutmainpage, new JobFragment(), "jobs");
        transaction.commit();

    }

    /**
     * Shows the ZQ tab and records position 3; zqclicked, set here, stops repeated taps from
     * replacing the fragment again.
     */
    private void callZQFragment() {
        selectedOptionPosition = 3;
        homeclicked = false;
        schoolclicked = false;
        compareclicked = false;
        activitiesclicked = false;
        courseclicked = false;
        jobclicked = false;
        zqclicked = true;
        tvHeading.setText("Zamit Quotient");

        home.setTextColor(getResources().getColor(R.color.placeholder));
        schools.setTextColor(getResources().getColor(R.color.placeholder));
        compares.setTextColor(getResources().getColor(R.color.placeholder));
        job_text.setTextColor(getResources().getColor(R.color.placeholder));
        activities.setTextColor(getResources().getColor(R.color.placeholder));
        course_text.setTextColor(getResources().getColor(R.color.placeholder));
        zq_text.setTextColor(getResources().getColor(R.color.activeorange));

        homeImage.setImageResource(R.mipmap.v_homeunselected);
        nearbyImage.setImageResource(R.mipmap.v_nearby_unselected);
        shopImage.setImageResource(R.mipmap.store_unselected);
        activitiesImage.setImageResource(R.mipmap.v_activityunselected);
        course_image.setImageResource(R.mipmap.v_course_unselected);
        jobimage.setImageResource(R.mipmap.v_job_unselected);
        zqimage.setImageResource(R.mipmap.v_friselected);
        FragmentTransaction transaction = myFragmentManager.beginTransaction();
        transaction.replace(R.id.framelayoutmainpage, new Parent_ZQ_Fragment(), "ZQ");
        transaction.commit();

    }

    /**
     * Runs each time the screen returns: it uploads stored analytics if enough rows are waiting,
     * sends media-play analytics, refreshes the SIM country code and requests the notification
     * badge count.
     */
    @Override
    protected void onResume() {
        super.onResume();
        activityIsActive = true;
        sendAnalyticData();
        new InsertMediaPlayAnalytics(mContext).sendAnalyticDataToServer();
        getCurrentCountryCode(MainPageActivity.this);

        getNotificationCount();
    }

    /**
     * Starts NewsCountService with no extras; it is started only from onCreate.
     */
    private void sendReadVisibleFeedData(){
        Intent i = new Intent(this, NewsCountService.class);
        startService(i);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * Uploads stored page-visit rows only when more than 10 are waiting: 10 rows send nothing, 11
     * rows send all 11. The rows are deleted only when notifySuccess receives a successful
     * AnalyticData reply, so after a failure they are kept and sent again on a later resume.
     */
    private void sendAnalyticData() {
        int count = 0;

        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        ArrayList<AppAnalyticData> mList = crud_analyticData.getAllAnalyticData();
        count = mList.size();
        if (count > 10) {
            sendAnalyticDataToServer(mList);
        }
    }

    /**
     * Builds one JSON record per stored row, combining the row's own fields with the user ID,
     * device model, OS release and the latitude and longitude last saved in preferences. Any
     * exception while building or sending is swallowed, and the rows stay stored.
     */
    private void sendAnalyticDataToServer(ArrayList<AppAnalyticData> mList) {

        try {

            String userId = ZamitSharedPref.getInstance(mContext).getUserId();
            String devicename = Build.MODEL;
            String APIVersion = Build.VERSION.RELEASE;

            Map<String, String> params = new HashMap<String, String>();
            params.put("AppName", "ZamitApp");

            JSONArray mJSONArray = new JSONArray();
            for (int i = 0; i < mList.size(); i++) {
                JSONObject mJSonObject = new JSONObject();
                mJSonObject.put("UserID", userId);
                mJSonObject.put("id", mList.get(i).getMasterid());
                mJSonObject.put("Keywords", mList.get(i).getSearchKeyword());
                mJSonObject.put("PageName", mList.get(i).getModulename());
                mJSonObject.put("PageTypeName", mList.get(i).getPageTypeName());
                mJSonObject.put("VisitInTime", mList.get(i).getInTime());
                mJSonObject.put("VisitOutTime", mList.get(i).getOutTime());
                mJSonObject.put("DeviceName", devicename);
                mJSonObject.put("DeviceOS", "Android");
                mJSonObject.put("DeviceVersion", APIVersion);
                mJSonObject.put("AppVersion",mList.get(i).getAppVersion());
                mJSonObject.put("Network",mList.get(i).getNetwork());
                mJSonObject.put("Latitude",ZamitSharedPref.getInstance(MainPageActivity.this).getUserLattitude());
                mJSonObject.put("Longitude",ZamitSharedPref.getInstance(MainPageActivity.this).getUserLongitude());

                mJSONArray.put(mJSonObject);
            }
            // The request object is built from params, so the body carries both AppName and the
            // UserPageHistory array. The params map is also passed to UploadDocumentTest on its
            // own.
            JSONObject requestObject = new JSONObject(params);
            try {
                requestObject.put("UserPageHistory", mJSONArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.e("Analytic object", requestObject.toString());

            new UploadDocumentTest(MainPageActivity.this, roboto_regular, URL_Constant.AnalyticData, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.AnalyticData, false).postUserRequestActivity(requestObject);


        } catch (Exception e) {

        }

    }

    /**
     * Sends the push token with the ANDROID_ID, model, OS release and app version. notifySuccess
     * takes no action on a successful reply, and exceptions here are only printed.
     */
    private void sendTokentoserver() {
        try {
            String devicename = Build.MODEL;
            String APIVersion = Build.VERSION.RELEASE;
            String versionName = Utilities.getAppVersion(this);
            String androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

            Map<String, String> params = new HashMap<String, String>();
            params.put("DeviceToken", ZamitSharedPref.getInstance(MainPageActivity.this).getFCMToken());
            params.put("DeviceOS", "android");
            params.put("DeviceId", androidId);
            params.put("DeviceName", devicename);
            params.put("DeviceVersion", APIVersion);
            params.put("AppVersion", versionName);
            Logger.e("FCM TOKEN ", params.toString());
            Logger.e("params", "======>" + params);
            new UploadDocumentTest(MainPageActivity.this, roboto_regular, URL_Constant.CreateDeviceInfo, params, this, ZamitSharedPref.getInstance(MainPageActivity.this).getToken(), URL_Constant.CreateDeviceInfo, false).postUserRequest();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores the SIM's country ISO code in upper case, for example "IN". When the code is empty,
     * the stored country code is left unchanged.
     */
    public void getCurrentCountryCode(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simCountryCode = telephonyManager.getSimCountryIso().toUpperCase();
        if (simCountryCode != null && simCountryCode.length() > 0) {
            ZamitSharedPref.getInstance(MainPageActivity.this).saveCountryCode(simCountryCode);
        }
    }


    /**
     * Refreshes the saved coordinates only when GPSTracker returns a non-zero position, then
     * stores the country code of the first geocoded address. Any failure, including a null address
     * list, is swallowed and leaves the earlier values.
     */
    private void getcountryname() {

        GPSTracker gpsTracker = new GPSTracker(MainPageActivity.this);
        geocoder = new Geocoder(MainPageActivity.this, Locale.getDefault());
        myCurrentLat = gpsTracker.getLatitude();
        myCurrentLng = gpsTracker.getLongitude();
        if (myCurrentLat == 0 && myCurrentLng == 0) {
        } else {
            ZamitSharedPref.getInstance(MainPageActivity.this).saveUserLattitude(String.valueOf(myCurrentLat));
            ZamitSharedPref.getInstance(MainPageActivity.this).saveUserLongitude(String.valueOf(myCurrentLng));

        }

        try {
            addresses = geocoder.getFromLocation(myCurrentLat, myCurrentLng, 1);
            if (addresses.size() > 0) {
                String countryCode = addresses.get(0).getCountryCode();
                ZamitSharedPref.getInstance(MainPageActivity.this).saveCountryCode(countryCode);
            }

        } catch (Exception e) {
        }
    }


    /**
     * Branches on the request type each sender passed. A successful AnalyticData reply clears the
     * stored analytics, and a GetNotificationCount reply sets the badge. CreateAllNotificationRead
     * opens the notification list. Any exception, such as a missing "success" key, is swallowed
     * and leaves the screen as it was.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.AnalyticData)) {
                if (response.getBoolean("success")) {
                    CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(MainPageActivity.this);
                    crud_analyticData.delete_AllAnalyticData();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateDeviceInfo)) {
                if (response.getBoolean("success")) {

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetNotificationCount)) {
                if (response.getBoolean("success")) {

                    // The count arrives as a string. For example, "12" shows "9+", "3" shows "3",
                    // and "0" or a negative value hides the badge. A non-numeric value throws, the
                    // outer catch ignores it, and the badge stays as it was.
                    String notificationCount = response.getString("notificationCount");
                    if(Integer.parseInt(notificationCount)>0){
                        if(Integer.parseInt(notificationCount)>9){
                            badge_notification.setText("9+");
                        }else {
                            badge_notification.setText(notificationCount);
                        }
                        badge_notification.setVisibility(View.VISIBLE);
                    }else {
                        badge_notification.setVisibility(View.GONE);
                    }

                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateAllNotificationRead)) {
                    // Opens the notification list whenever this reply type arrives, without
                    // checking its success flag.
                    startActivity(new Intent(MainPageActivity.this, NotificationActivity.class));

            } else if (requestType.equalsIgnoreCase(URL_Constant.createPushNotification)) {
                if (response.getBoolean("success")) {
                    Logger.e("createPushNotification",  "===> " + response);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        Logger.e("TAG", "has focus" + hasFocus);
    }

    /**
     * When the server returned a response, its body is decoded as UTF-8 and parsed as JSON, and
     * its "message" is shown in an alert unless the activity is finishing. With no network
     * response at all, only the generic network toast is shown.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Logger.e("Volly", "Volley requester " + requestType);

        if (error.networkResponse != null) {
            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject jObjErrorResponse = null;
            try {
                jObjErrorResponse = new JSONObject(body);
                String message = jObjErrorResponse.getString("message");
                if (!((Activity) mContext).isFinishing()) {
                    try {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                    } catch (WindowManager.BadTokenException e) {
                        Log.e("WindowManagerBad ", e.toString());
                    }
                }
                // isNull is true when "isLogout" is absent or JSON null, so the session-logout
                // alert appears only when the key holds a value. It can then appear on top of the
                // message alert above.
                if (!jObjErrorResponse.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(MainPageActivity.this, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(MainPageActivity.this, getString(R.string.network_msg));
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /**
     * Shows the update dialog only when the version check reports true and the activity is still
     * in the foreground; otherwise the result is only logged.
     */
    @Override
    public void onGetResponse(boolean status) {
        Logger.e("ResultAPPMAIN", String.valueOf(status));
        if (status) {
            if (activityIsActive) {
                showdialog();
            }
        }
    }

    /**
     * Builds the update prompt in a new Dialog each time it is called. The tvNo button, labelled
     * with update_message_updatenow, opens the store URL from resources and finishes this
     * activity. tvOk, labelled with update_message_later, only dismisses the dialog.
     */
    private void showdialog() {
        Dialog customDialog = new Dialog(mContext);
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.setContentView(R.layout.update_app_dialog);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(customDialog.getWindow().getAttributes());

        // 95 percent of the screen width, truncated to whole pixels: 1080 px gives 1026 and 720 px
        // gives 684.
        int dialogWindowWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        layoutParams.width = dialogWindowWidth;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;

        customDialog.getWindow().setLayout(android.R.attr.width, R.attr.height);
        customDialog.getWindow().setAttributes(layoutParams);
        // A transparent window background lets only the dialog layout's own drawn shape show
        // around the content.
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvTitle = customDialog.findViewById(R.id.tvTitle);
        TextView tvDesc = customDialog.findViewById(R.id.tvDesc);
        TextView tvOk = customDialog.findViewById(R.id.tvOk);
        TextView tvNo = customDialog.findViewById(R.id.tvNo);

        tvNo.setText(getString(R.string.update_message_updatenow));
        tvOk.setText(getString(R.string.update_message_later));
        tvTitle.setText(getString(R.string.update_message_title));
        tvDesc.setText(getString(R.string.update_message));
        tvTitle.setTypeface(roboto_mediumbold);
        tvDesc.setTypeface(roboto_regular);
        tvOk.setTypeface(roboto_mediumbold);
        tvNo.setTypeface(roboto_mediumbold);


        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });

        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.playstore_url)));
                startActivity(i);
                finish();
            }
        });
        customDialog.show();
    }


    /**
     * Collects the trimmed push notification IDs that are non-empty and parse to a number above 0,
     * and posts them as {"PushNotificationID": [...]} only when at least one qualifies.
     */
    private void createPushNotification() {

        Map<String, String> params = new HashMap<String, String>();
        JSONArray mJSONArray = new JSONArray();
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {

            // The empty check comes first, so the && short-circuits and parseInt never sees an
            // empty string. For example, " 12", "" and "0" yield ["12"].
            if (!AppData.arrayListNotification.get(i).getPushNotificationID().trim().equalsIgnoreCase("")
            && Integer.parseInt(AppData.arrayListNotification.get(i).getPushNotificationID().trim()) > 0) {
                mJSONArray.put(AppData.arrayListNotification.get(i).getPushNotificationID().trim());
            }
        }
        if(mJSONArray.length() > 0) {
            JSONObject requestObject = new JSONObject(params);
            try {
                requestObject.put("PushNotificationID", mJSONArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.e("createPushNotification", "==dddd=> " + requestObject);


            new UploadDocumentTest(MainPageActivity.this, roboto_regular, URL_Constant.createPushNotification, params, this, URL_Constant.createPushNotification, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequestActivity(requestObject);
        }
    }

    /**
     * Posts device details and the push token. Because onResume calls this, the badge is refreshed
     * each time the screen returns, through the GetNotificationCount branch of notifySuccess.
     */
    private void getNotificationCount() {
        Map<String, String> params = new HashMap<String, String>();
        String devicename = Build.MODEL;
        String APIVersion = Build.VERSION.RELEASE;
        String versionName = Utilities.getAppVersion(this);
        String androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        params.put("DeviceOS", "android");
        params.put("DeviceId", androidId);
        params.put("DeviceName", devicename);
        params.put("DeviceVersion", APIVersion);
        params.put("AppVersion", versionName);
        params.put("DeviceToken", ZamitSharedPref.getInstance(mContext).getFCMToken());
        Logger.e("paramss", params.toString());
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetNotificationCount, params, this, URL_Constant.GetNotificationCount, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();


    }

    /**
     * Sends an empty-parameter request to mark all notifications read. Its reply, handled in
     * notifySuccess, is what opens NotificationActivity.
     */
    private void readAllNotification(){
        HashMap<String, String> params = new HashMap<>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateAllNotificationRead, params, this, URL_Constant.CreateAllNotificationRead, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();


    }
}
