/*
 * Shows one event from the news feed and lets the user like it, bookmark it, comment on it, add it
 * to the device calendar and act on the school that hosts it. Each resume and each pull-to-refresh
 * calls getEventInfo, and the NewsFeedInfo response comes back through notifySuccess. That handler
 * fills the shared homePageItemModel and the comment list, then calls setDataToView to bind the
 * views. Like, bookmark, comment and school actions send their own requests, and their replies
 * come back through notifySuccess or actionResponce by request-type tag. Static AppData flags are
 * set along the way so that list screens can refresh later. onResume opens an analytics record and
 * onPause closes and stores it.
 */
package com.PelmeLix.ZamitOne.Activity.FeedComment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.OverAllSchoolRatingActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.SchoolProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewActivity;
import com.PelmeLix.ZamitOne.Adapter.HomePageReviewAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.EditListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.ListRefreshListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.EventDateModel;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.MyReviewsData;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ActionClass;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ShareOptions;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives network results through IResult (notifySuccess and notifyError). ListRefreshListener
 * and EditListener are handed to HomePageReviewAdapter, and it reports comment removal and edit
 * requests through them. ActionResponseListener is handed to ActionClass, and the school sheet's
 * results arrive in actionResponce.
 */
public class EventComment extends Activity implements IResult, ListRefreshListener, EditListener, ActionResponseListener {
    RecyclerView recycler_view;
    LinearLayoutManager mLayoutManager;
    Context mContext;

    SwipeRefreshLayout swipeRefreshLayout;
    TextView title;
    TextView actionText;
    LinearLayout back_layout;
    LoaderControl loaderControl;
    RelativeLayout maineventlayout;
    LinearLayout linear_add;
    ImageView likedimage;
    LinearLayout eventdatalayout;

    TextView eventText, schoolName, schooladdress, eventpostdate, eventHost, eventVenue, eventDescripton, addeventText, eventDuration, tv_number_rate,
            tv_number_fri, tv_ratingText, tv_number_review, tv_reviewText, tv_connect, tv_add, btn_post, lblCount, tv_bookmark_number;
    TextView aboutheading, hostinfo_textcontact, hostinfo_text, hostText, startText, venueText, contactText, enquiryText, websiteText, contact, enquiry, website,
            tvNoRateHead, tvNoRateDescOne, tvNoRateDescTwo;
    TextView tv_like_number, tv_comment_number;
    LinearLayout linear_rateSchool, viewComment, view_like, viewBookmark, layoutFirstRate, linear_ReviewSchool, linear_callSchool;
    EditText edit_my_review;
    ImageView img_rate, img_share, bookmarkimage;
    RelativeLayout event_ImageVideoLayout;
    ImageView eventImage;
    ScrollView scrollviewmain;

    JZVideoPlayerStandard eventVideo;


    CardView schooltype, notaschooltype, hostDescCard;

    /**
     * Sent as NewsFeedID in every request this screen makes. readPushNotification also matches it
     * against notification ids. onCreate overwrites the empty default with the intent extra.
     */
    String newsFeedId = "";

    /**
     * One instance for the life of the activity. Each successful NewsFeedInfo response writes its
     * fields in place, so a host school stored by an earlier load stays if a later response has a
     * null "school".
     */
    HomePageItemModel homePageItemModel = new HomePageItemModel();
    boolean iseventalreadyadded = false;

    Typeface roboto_regular, roboto_mediumbold;
    /**
     * Holds the parsed comments passed to the adapter. A fresh list is built on each successful
     * NewsFeedInfo load, and refreshlistdata removes entries by adapter position.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();
    /**
     * Id of the comment being edited, kept as text. editReview sets it, editComment sends it as
     * NewsReviewID, and refreshlistdata parses it to compare with a removed review id.
     */
    String newsreviewID;
    /**
     * Decides whether the post button edits or adds. It becomes true in editReview and false after
     * a successful add or edit, or when the comment being edited is removed.
     */
    boolean iseditingyourcomment = false;

    /**
     * Copied from the model in setDataToView. The calendar button passes the title, description
     * and venue to the calendar helper, and the title is also what the already-added check looks
     * up.
     */
    String addevent_title, addevent_desc, addevent_venue, addevent_startdate, addevent_enddate, addevent_starttime;

    PopupWindow popupWindow;
    /**
     * Read only by the delayed auto-scroll in notifySuccess; while it is true the scroll to the
     * comments is skipped.
     */
    boolean iseditClick;
    LinearLayout addeventCalender;

    LinearLayout schoolprofileview, linearSchoolLocation;
    /**
     * Start point of the directions link built when the host location row is tapped; parsed in
     * onCreate from the stored user location.
     */
    double lattitude;
    double longitude;

    /**
     * When this equals "Comment" and comments exist, a successful load scrolls to the comment list
     * after one second. Any other value is replaced with "Comment", so the first load does not
     * scroll but later loads, such as after returning to the screen, do.
     */
    String ScrollTo = "none";
    /**
     * Set to true on pull-to-refresh and never set back in this class, so after the first pull no
     * later load auto-scrolls to the comments.
     */
    boolean ispulltorefresh = false;
    /**
     * Counts from the last load, compared with the displayed count to set AppData.isupdateliked /
     * isupdatebookmarked. For example, if 5 likes are loaded and the user likes, the display shows
     * 6 and the flag is true; if the user then unlikes, the display returns to 5 and the flag is
     * false.
     */
    String initial_likecount;
    String initial_bookmarkcount;
    /**
     * isLiked changes only after the server confirms a LikeNewsFeed request. isbookmarked changes
     * at the moment of the tap, before its request is sent.
     */
    boolean isLiked;
    boolean isbookmarked;
    AppAnalyticData appAnalyticData;
    /**
     * Used by the text watcher to show the characters left: 200 minus the text length, so a
     * 35-character comment shows 165.
     */
    static int MAX_COUNT = 200;
    boolean commentmode = false;

    RelativeLayout contactrow, enquiryrow, websiterow;
    LinearLayout hostrow, timerow;
    /**
     * Intent extra "clickNotification", false when absent. When it is true and notifications are
     * pending, onCreate marks this feed's notifications as read.
     */
    boolean notificationClick;


    /**
     * Binds views and installs listeners only. The first data load happens in onResume, which runs
     * right after, so the views stay hidden until NewsFeedInfo succeeds and makes eventdatalayout
     * visible.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_activity);
        mContext = this;
        newsFeedId = getIntent().getStringExtra("NewsFeedID");
        notificationClick = getIntent().getBooleanExtra("clickNotification", false);
        ScrollTo = getIntent().getStringExtra("ScrollTo");
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);

        ScrollTo = getIntent().getStringExtra("ScrollTo");

        //Initialize Font

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        // The stored user latitude and longitude must be numeric text, because Double.parseDouble
        // throws on anything else and onCreate would fail.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(EventComment.this).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(EventComment.this).getUserLongitude());

        //----------------------------------------Define variables--------------------------------------------------------------------------//
        title = (TextView) findViewById(R.id.title);
        actionText = (TextView) findViewById(R.id.text_finish);
        tv_bookmark_number = (TextView) findViewById(R.id.tv_bookmark_number);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        eventdatalayout = (LinearLayout) findViewById(R.id.eventdatalayout);
        schooltype = (CardView) findViewById(R.id.hosttype_school);
        notaschooltype = (CardView) findViewById(R.id.hosttype_notschool);
        schoolprofileview = (LinearLayout) findViewById(R.id.schoolprofileview);
        viewBookmark = (LinearLayout) findViewById(R.id.viewBookmark);
        scrollviewmain = (ScrollView) findViewById(R.id.scrollviewmain);
        linearSchoolLocation = (LinearLayout) findViewById(R.id.linearSchoolLocation);
        hostrow = (LinearLayout) findViewById(R.id.hostrow);
        timerow = (LinearLayout) findViewById(R.id.timerow);
        hostDescCard = (CardView) findViewById(R.id.hostDescCard);
        contactrow = (RelativeLayout) findViewById(R.id.contactrow);
        enquiryrow = (RelativeLayout) findViewById(R.id.enquiryrow);
        websiterow = (RelativeLayout) findViewById(R.id.websiterow);
        title.setTypeface(roboto_mediumbold);
        actionText.setTypeface(roboto_mediumbold);
        actionText.setText("");
        title.setText("Event");
        // Hides the keyboard before finishing so the input method is not left open over the
        // previous screen.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(EventComment.this);
                finish();
            }
        });
        maineventlayout = (RelativeLayout) findViewById(R.id.maineventlayout);
        // The loader overlays maineventlayout. getEventInfo, postComment and editComment start it,
        // and both notifySuccess and notifyError stop it.
        loaderControl = new LoaderControl(EventComment.this, maineventlayout);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // Pull-to-refresh stops any playing video and clears the recycled review rows before
        // reloading, because the reload sets up the player again and installs a new adapter. Any
        // exception here is swallowed.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    ispulltorefresh = true;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();

                    recycler_view.getRecycledViewPool().clear();
                    getEventInfo();
                } catch (Exception ex) {
                }
            }
        });
        recycler_view = (RecyclerView) findViewById(R.id.my_recycler_reviews_post);
        mLayoutManager = new LinearLayoutManager(EventComment.this);
        recycler_view.setLayoutManager(mLayoutManager);
        // The list sits inside scrollviewmain, which does the scrolling; the smoothScrollTo calls
        // elsewhere in this class move that outer view to the list's top or bottom.
        recycler_view.setNestedScrollingEnabled(false);
        likedimage = (ImageView) findViewById(R.id.likedimage);
        eventText = (TextView) findViewById(R.id.event_text);
        eventpostdate = (TextView) findViewById(R.id.eventpostdate);
        eventHost = (TextView) findViewById(R.id.host);
        eventVenue = (TextView) findViewById(R.id.venue);
        eventDescripton = (TextView) findViewById(R.id.event_descriptiontext);
        addeventText = (TextView) findViewById(R.id.text_addevent);

        eventDuration = (TextView) findViewById(R.id.time);
        schoolName = (TextView) findViewById(R.id.schoolname);
        schooladdress = (TextView) findViewById(R.id.schooladdress);
        tv_number_rate = (TextView) findViewById(R.id.tv_number_rate);
        tv_number_fri = (TextView) findViewById(R.id.tv_number_fri);
        tv_ratingText = (TextView) findViewById(R.id.tv_ratingText);
        tv_number_review = (TextView) findViewById(R.id.tv_number_review);
        tv_reviewText = (TextView) findViewById(R.id.tv_reviewText);
        tv_connect = (TextView) findViewById(R.id.tv_connect);
        tv_add = (TextView) findViewById(R.id.tv_add);
        img_rate = (ImageView) findViewById(R.id.img_rate);
        hostinfo_text = (TextView) findViewById(R.id.hostinfo_text);
        aboutheading = (TextView) findViewById(R.id.aboutheading);
        hostinfo_textcontact = (TextView) findViewById(R.id.hostinfo_textcontact);
        hostText = (TextView) findViewById(R.id.hosttext);
        startText = (TextView) findViewById(R.id.timetext);
        venueText = (TextView) findViewById(R.id.venuetext);
        contactText = (TextView) findViewById(R.id.contacttext);
        enquiryText = (TextView) findViewById(R.id.enquirytext);
        websiteText = (TextView) findViewById(R.id.websitetext);

        tvNoRateDescTwo = (TextView) findViewById(R.id.tvNoRateDescTwo);
        tvNoRateDescOne = (TextView) findViewById(R.id.tvNoRateDescOne);
        tvNoRateHead = (TextView) findViewById(R.id.tvNoRateHead);

        contact = (TextView) findViewById(R.id.contact);
        enquiry = (TextView) findViewById(R.id.enquiry);
        website = (TextView) findViewById(R.id.website);
        linear_rateSchool = (LinearLayout) findViewById(R.id.linear_rateSchool);
        linear_add = (LinearLayout) findViewById(R.id.linear_add);
        linear_ReviewSchool = (LinearLayout) findViewById(R.id.linear_ReviewSchool);
        linear_callSchool = (LinearLayout) findViewById(R.id.linear_callSchool);

        view_like = (LinearLayout) findViewById(R.id.view_like);

        viewComment = (LinearLayout) findViewById(R.id.viewComment);
        tv_like_number = (TextView) findViewById(R.id.tv_like_number);
        tv_comment_number = (TextView) findViewById(R.id.tv_comment_number);

        img_share = (ImageView) findViewById(R.id.img_share);
        layoutFirstRate = (LinearLayout) findViewById(R.id.layoutFirstRate);

        edit_my_review = (EditText) findViewById(R.id.edit_my_review);
        // The cursor stays hidden until the field is tapped, focused or opened for editing; the
        // listeners below and editReview turn it back on.
        edit_my_review.setCursorVisible(false);
        btn_post = (TextView) findViewById(R.id.btn_post);
        lblCount = (TextView) findViewById(R.id.lblCount);

        aboutheading.setTypeface(roboto_mediumbold);
        hostinfo_textcontact.setTypeface(roboto_mediumbold);
        hostText.setTypeface(roboto_mediumbold);
        startText.setTypeface(roboto_mediumbold);
        venueText.setTypeface(roboto_mediumbold);
        contactText.setTypeface(roboto_mediumbold);
        enquiryText.setTypeface(roboto_mediumbold);
        websiteText.setTypeface(roboto_mediumbold);
        contact.setTypeface(roboto_mediumbold);
        enquiry.setTypeface(roboto_mediumbold);
        website.setTypeface(roboto_mediumbold);
        schoolName.setTypeface(roboto_mediumbold);
        hostinfo_text.setTypeface(roboto_mediumbold);
        schooladdress.setTypeface(roboto_regular);

        tvNoRateHead.setTypeface(roboto_mediumbold);
        tv_number_rate.setTypeface(roboto_mediumbold);
        tv_number_fri.setTypeface(roboto_mediumbold);

        tv_ratingText.setTypeface(roboto_regular);
        tv_number_review.setTypeface(roboto_regular);
        tv_reviewText.setTypeface(roboto_regular);
        tv_connect.setTypeface(roboto_regular);
        tv_add.setTypeface(roboto_regular);
        btn_post.setTypeface(roboto_mediumbold);
        lblCount.setTypeface(roboto_mediumbold);
        eventImage = (ImageView) findViewById(R.id.event_image);
        bookmarkimage = (ImageView) findViewById(R.id.bookmarkimage);
        eventVideo = (JZVideoPlayerStandard) findViewById(R.id.event_video);
        event_ImageVideoLayout = (RelativeLayout) findViewById(R.id.relative_event_imagevideolayout);
        addeventCalender = (LinearLayout) findViewById(R.id.addevent_calender);

        // The button is disabled for 200 ms after each tap so that a double tap cannot send two
        // add or edit requests. iseditingyourcomment picks which request is sent.
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btn_post.setClickable(false);

                if (iseditingyourcomment) {
                    editComment();
                } else {
                    postComment();
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btn_post.setClickable(true);
                    }
                }, 200);
            }
        });


        website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (website.getText().toString().contains("http") || website.getText().toString().contains("https")) {
                    Uri uri = Uri.parse(website.getText().toString());
                    Intent goToWebsite = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToWebsite);
                } else {
                    Uri uri = Uri.parse("http://" + website.getText().toString().trim());
                    Intent goToWebsite = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToWebsite);
                }
            }
        });


        // Needs the host school from the last load, since it reads the instituteID from
        // hostdetails. Clicks are blocked for 20 ms while the profile screen starts.
        schoolprofileview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                schoolprofileview.setClickable(false);
                Intent profileIntent = new Intent(EventComment.this, SchoolProfileActivity.class);
                profileIntent.putExtra("instituteID", homePageItemModel.getHostdetails().getInstituteID());
                profileIntent.putExtra("CameFrom", "EventActivitiy");
                startActivity(profileIntent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        schoolprofileview.setClickable(true);
                    }
                }, 20);

            }
        });


        // Sends the opposite of the current isLiked. The icon and count change only in the
        // LikeNewsFeed branch of notifySuccess, once the server replies.
        view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isLiked) {
                    postLikeDislike(false);

                } else {
                    postLikeDislike(true);
                }

            }
        });


        viewBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add_removebookmark();
            }
        });

        // Focuses the comment field and asks for the keyboard, then after 200 ms scrolls the outer
        // view to the bottom of the comment list so the field is in view.
        viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);
                edit_my_review.setCursorVisible(true);
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int bottom = recycler_view.getBottom();
                        scrollviewmain.smoothScrollTo(0, bottom);
                    }
                }, 200);

            }
        });

        edit_my_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                edit_my_review.setCursorVisible(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int bottom = recycler_view.getBottom();
                        scrollviewmain.smoothScrollTo(0, bottom);
                    }
                }, 200);

            }
        });


        edit_my_review.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    edit_my_review.setCursorVisible(true);
                }
            }
        });




        edit_my_review.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the characters left, measured against MAX_COUNT. For example, 190 typed
                // characters show 10, and 201 show -1.
                int count = MAX_COUNT - s.length();
                lblCount.setText(Integer.toString(count));
                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                if (count < 10) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }

                if (count == 0) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
            }
        });


        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hideKeyboard(EventComment.this);
                img_share.setClickable(false);

                // Sharing uses the model filled by the last load with the deep-link base URL;
                // before any load it shares a model whose fields are still unset.
                if (homePageItemModel != null) {
                    ShareOptions.commentShare(mContext, homePageItemModel, URL_Constant.Deeplinking_URL);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        img_share.setClickable(true);
                    }
                }, 200);

            }
        });


        linearSchoolLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a directions link from the user's stored coordinates (saddr) to the host
                // school's coordinates (daddr), so it needs hostdetails from a load.
                String uri = "http://maps.google.com/maps?saddr=" + lattitude + "," + longitude + "&daddr=" + homePageItemModel.getHostdetails().getLatitude() + "," + homePageItemModel.getHostdetails().getLongitude();
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                mContext.startActivity(intent);
            }
        });

        // Keeps the keyboard closed when the screen opens, even though the comment field is in the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Runs only when the screen was opened from a notification and the shared notification
        // list has entries.
        if (notificationClick && AppData.arrayListNotification != null && AppData.arrayListNotification.size() > 0) {
            readPushNotification();
        }

    }

    /**
     * First pass: collects the trimmed push ids of entries that belong to this feed, keeping only
     * ids that are not blank and parse to a number above zero. Second pass: removes every entry
     * for this feed from the shared list; i-- makes the loop check again the element that slid
     * into the freed index. For example, with entries [feed 7, feed 7, feed 9] and newsFeedId "7",
     * both 7s are removed and the 9 stays. A push id that is not numeric makes parseInt throw.
     */
    private void readPushNotification() {

        Map<String, String> params = new HashMap<String, String>();
        JSONArray jsonArray = new JSONArray();

        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            if (!AppData.arrayListNotification.get(i).getPushNotificationID().trim().equalsIgnoreCase("") &&
                    AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(newsFeedId) &&
                    Integer.parseInt(AppData.arrayListNotification.get(i).getPushNotificationID().trim()) > 0) {
                jsonArray.put(AppData.arrayListNotification.get(i).getPushNotificationID().trim());
            }
        }

        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(newsFeedId)) {
                AppData.arrayListNotification.remove(i);
                i--;
            }
        }
        // A request is sent only if at least one id was collected; it posts {"PushNotificationID":
        // [...]}. Its success reply is only logged in notifySuccess.
        if (jsonArray.length() > 0) {


            JSONObject json = new JSONObject(params);
            try {
                json.put("PushNotificationID", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.e("createPushNotification", "==dddd=> " + json);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.createPushNotification, params, EventComment.this, URL_Constant.createPushNotification, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequestActivity(json);


        }

    }

    /**
     * IsLiked is sent as the text "true" or "false". The reply is tagged "LikeNewsFeed", and
     * notifySuccess uses that tag to flip the UI.
     */
    private void postLikeDislike(boolean newstatus) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", newsFeedId);
        params.put("IsLiked", newstatus + "");

        new UploadDocumentTest(
                EventComment.this,
                roboto_regular,
                URL_Constant.LikeNewsFeed,
                params,
                EventComment.this, ZamitSharedPref.getInstance(this).getToken(),
                "LikeNewsFeed", false
        ).postUserRequest();

    }


    //----------------------------------------API------------------------------------------------------------------------//


    private void getEventInfo() {
        // Called from onResume, from pull-to-refresh and after a comment is added or edited
        // successfully. Each call rebuilds the whole screen from the server copy.
        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", newsFeedId);

        new UploadDocumentTest(
                EventComment.this,
                roboto_regular,
                URL_Constant.NewsFeedInfo,
                params,
                EventComment.this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.NewsFeedInfo, false
        ).postUserRequest();

    }

    //----------------------------------------Response Listner-----------------------------------------------------------//

    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        // Both loading indicators are stopped first, for every request type, including replies
        // that only log.
        swipeRefreshLayout.setRefreshing(false);
        loaderControl.stop();

        // Any missing key or wrong type in the JSON is caught at the end and only printed, so
        // whatever was applied before the failure stays on screen.
        try {

            if (requestType.equalsIgnoreCase(URL_Constant.NewsFeedInfo)) {

                // Nothing changes when "success" is false. The comment list is reset before
                // parsing so that reloads replace the comments rather than adding to them.
                if (response.getBoolean("success")) {
                    arrayMyReviewsData = new ArrayList<>();
                    JSONObject jsonObject = response.getJSONObject("data");

                    homePageItemModel.setNewsFeedID(jsonObject.getString("newsFeedID"));
                    homePageItemModel.setTypeName(jsonObject.getString("typeName"));
                    homePageItemModel.setTypeShortName(jsonObject.getString("typeShortName"));
                    homePageItemModel.setNewsTitle(jsonObject.getString("newsTitle"));
                    homePageItemModel.setNewsDesc(jsonObject.getString("newsDesc"));
                    homePageItemModel.setNewsThumb(jsonObject.getString("newsThumb"));
                    homePageItemModel.setNewsImage(jsonObject.getString("newsImage"));
                    homePageItemModel.setNewsVideo(jsonObject.getString("newsVideo"));
                    homePageItemModel.setFeedDate(jsonObject.getString("feedDate"));
                    homePageItemModel.setFeedTime(jsonObject.getString("feedTime"));
                    homePageItemModel.setLikeCount(jsonObject.getString("likeCount"));
                    // Saves the server counts next to the model so later toggles can tell whether
                    // the shown count still matches what was loaded.
                    initial_likecount = jsonObject.getString("likeCount");
                    homePageItemModel.setReviewCount(jsonObject.getString("reviewCount"));
                    homePageItemModel.setIsLiked(jsonObject.getBoolean("isLiked"));
                    isLiked = jsonObject.getBoolean("isLiked");
                    homePageItemModel.setIsCommented(jsonObject.getBoolean("isCommented"));
                    homePageItemModel.setQuoteBy(jsonObject.getString("quoteBy"));
                    homePageItemModel.setStartDate(jsonObject.getString("startDate"));
                    homePageItemModel.setEndDate(jsonObject.getString("endDate"));
                    homePageItemModel.setStartDisplayDate(jsonObject.getString("startDisplayDate"));
                    homePageItemModel.setEndDisplayDate(jsonObject.getString("endDisplayDate"));
                    homePageItemModel.setStartTime(jsonObject.getString("startTime"));
                    homePageItemModel.setStartDisplayTime(jsonObject.getString("startDisplayTime"));
                    homePageItemModel.setHostName(jsonObject.getString("hostName"));
                    homePageItemModel.setVenueName(jsonObject.getString("venueName"));
                    homePageItemModel.setHosttype(jsonObject.getString("hostType"));
                    homePageItemModel.setContact(jsonObject.getString("mobileNo"));
                    homePageItemModel.setEnquiry(jsonObject.getString("emailId"));
                    homePageItemModel.setWebsite(jsonObject.getString("website"));
                    homePageItemModel.setIsbookmarked(jsonObject.getBoolean("isBookmarked"));
                    isbookmarked = jsonObject.getBoolean("isBookmarked");
                    homePageItemModel.setBookmarkCount(jsonObject.getString("bookmarkCount"));
                    initial_bookmarkcount = jsonObject.getString("bookmarkCount");
                    homePageItemModel.setHostInfo(jsonObject.getBoolean("isHostInfo"));


                    // The school block is optional; it is parsed only when present and not JSON
                    // null. It is needed by the host-type "2" views and by the profile, rating,
                    // review, location and school-sheet actions.
                    if (!jsonObject.isNull("school")) {
                        JSONObject school = jsonObject.getJSONObject("school");

                        School mSchool = new School();
                        mSchool.setInstituteID(school.getInt("instituteID"));
                        mSchool.setInstituteName(school.getString("instituteName"));
                        mSchool.setAddress1(school.getString("address1"));
                        mSchool.setAddress2(school.getString("address2"));
                        mSchool.setCityName(school.getString("cityName"));
                        mSchool.setLocationName(school.getString("locationName"));
                        mSchool.setStateName(school.getString("stateName"));
                        mSchool.setCountryName(school.getString("countryName"));
                        mSchool.setPostCode(school.getString("postCode"));
                        mSchool.setEmail(school.getString("email"));
                        mSchool.setLongitude(school.getString("longitude"));
                        mSchool.setLatitude(school.getString("latitude"));
                        mSchool.setDistance(school.getString("distance"));
                        mSchool.setDistanceUnit(school.getString("distanceUnit"));
                        mSchool.setPhotoUrl(school.getString("photoUrl"));
                        mSchool.setWebsite(school.getString("webSite"));
                        mSchool.setTelephone(school.getString("telephone"));
                        mSchool.setReviewCount(school.getString("reviewCount"));
                        mSchool.setOverAllRateValue(school.getString("overAllRateValue"));
                        mSchool.setOverAllRateImgValue(school.getString("overAllRateImgValue"));
                        mSchool.setIsFavourite(school.getBoolean("isFavourite"));
                        mSchool.setMySchool(school.getBoolean("isMyAssociatedSchool"));
                        mSchool.setfLevel(school.getString("fLevel"));
                        mSchool.setBookMarked(school.getBoolean("isBookmarked"));

                        homePageItemModel.setHostdetails(mSchool);

                    }

                    // Dates are stored only when the list exists and is not empty. The calendar
                    // button refuses to add the event when no dates were stored.
                    if (jsonObject.has("eventDateList") && !jsonObject.isNull("eventDateList")) {
                        JSONArray ja = jsonObject.getJSONArray("eventDateList");
                        if (ja.length() > 0) {
                            ArrayList<EventDateModel> arrayList = new ArrayList<>();
                            for (int i = 0; i < ja.length(); i++) {
                                JSONObject object = ja.getJSONObject(i);

                                EventDateModel eventDateModel = new EventDateModel();
                                eventDateModel.setEventDate(object.getString("eventDate"));
                                eventDateModel.setEventStartTime(object.getString("eventStartTime"));
                                eventDateModel.setEventEndTime(object.getString("eventEndTime"));
                                arrayList.add(eventDateModel);
                            }
                            homePageItemModel.setEventDateModels(arrayList);
                        }
                    }

                    // The event views are bound before the comments are parsed, so a fault in
                    // "feedcomments" still leaves the event details visible.
                    setDataToView(homePageItemModel);
                    eventdatalayout.setVisibility(View.VISIBLE);

                    JSONArray feedComments = response.getJSONArray("feedcomments");
                    if (feedComments.length() > 0) {

                        for (int i = 0; i < feedComments.length(); i++) {
                            JSONObject obj = feedComments.getJSONObject(i);

                            MyReviewsData model = new MyReviewsData();
                            model.setReviewID(obj.getInt("newsReviewID"));
                            model.setReviewComment(obj.getString("comment"));
                            model.setReviewBy(obj.getString("commentby"));
                            model.setReviewDate(obj.getString("commentDate"));
                            model.setUserPhoto(obj.getString("userPhoto"));
                            model.setApproved(obj.getBoolean("isApproved"));
                            model.setMine(obj.getBoolean("isMyComment"));
                            model.setRejected(obj.getBoolean("isRejected"));

                            arrayMyReviewsData.add(model);

                        }
                        // Hides the first-comment prompt whenever at least one comment came back.
                        layoutFirstRate.setVisibility(View.GONE);

                        if (ScrollTo.equalsIgnoreCase("Comment")) {

                            // The one-second delay runs after the new adapter is set below, so the
                            // list has been laid out before its top is read for the scroll.
                            if (arrayMyReviewsData.size() > 0 && !ispulltorefresh) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (iseditClick) {

                                        } else {
                                            int top = recycler_view.getTop();
                                            scrollviewmain.smoothScrollTo(0, top);
                                        }
                                    }
                                }, 1000);
                            }
                        } else {
                            ScrollTo = "Comment";
                        }

                    } else {
                        // With no comments, the prompt shows the response's own "heading" and
                        // "message".
                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));
                    }

                    // A new adapter is built on every load. This activity is passed as both the
                    // list-refresh and the edit listener.
                    HomePageReviewAdapter reviewAdapter = new HomePageReviewAdapter(EventComment.this, arrayMyReviewsData, this, this);
                    recycler_view.setAdapter(reviewAdapter);
                    reviewAdapter.notifyDataSetChanged();


                }
            } else if (requestType.equalsIgnoreCase("AddToFavourite")) {
                if (response.getBoolean("success")) {

                    String message = response.getString("message");
                    homePageItemModel.getHostdetails().setIsFavourite(true);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(EventComment.this, message);

                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    homePageItemModel.getHostdetails().setIsFavourite(false);
                    AppData.refreshschooldata = true;

                    // Removes this school's entry from the three parallel AppData school lists at
                    // the same index, so they stay in step.
                    if (AppData.mSchoolListID.size() > 0) {
                        for (int i = 0; i < AppData.mSchoolListID.size(); i++) {
                            if (homePageItemModel.getHostdetails().getInstituteID() == Integer.parseInt(AppData.mSchoolListID.get(i))) {
                                AppData.mSchoolName.remove(i);
                                AppData.mSchoolListID.remove(i);
                                AppData.mSchoolListItemURL.remove(i);
                            }
                        }
                    }

                    ToastMessage.showToast(EventComment.this, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateSchool)) {
                if (response.getBoolean("success")) {

                    AppData.refreshschooldata = true;
                    homePageItemModel.getHostdetails().setMySchool(true);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveSchool)) {
                if (response.getBoolean("success")) {

                    AppData.refreshschooldata = true;
                    homePageItemModel.getHostdetails().setMySchool(false);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                if (response.getBoolean("success")) {

                    String message = response.getString("message");
                    if (isLiked) {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_event = true;
                        }
                        AppData.listlike_action = false;

                        isLiked = false;
                        likedimage.setImageResource(R.mipmap.v_unlike);

                        // Works from the displayed text rather than the model, so repeated toggles
                        // add up. For example, 5 becomes 4 on an unlike and goes back to 5 on the
                        // next like.
                        int presentlikes = Integer.parseInt(tv_like_number.getText().toString()) - 1;

                        tv_like_number.setText(presentlikes + "");


                        if (initial_likecount.equalsIgnoreCase(tv_like_number.getText().toString())) {
                            AppData.isupdateliked = false;
                        } else {
                            AppData.isupdateliked = true;
                        }


                    } else {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_event = true;
                        }
                        AppData.listlike_action = true;

                        isLiked = true;
                        likedimage.setImageResource(R.mipmap.v_like);

                        int presentlikes = Integer.parseInt(tv_like_number.getText().toString()) + 1;

                        tv_like_number.setText(presentlikes + "");


                        if (initial_likecount.equalsIgnoreCase(tv_like_number.getText().toString())) {
                            AppData.isupdateliked = false;
                        } else {
                            AppData.isupdateliked = true;
                        }

                    }
                }
            } else if (requestType.equalsIgnoreCase("AddNewsComment")) {
                if (response.getBoolean("success")) {

                    iseditingyourcomment = false;
                    String message = response.getString("message");
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, message);
                    getEventInfo();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.EditComment)) {
                if (response.getBoolean("success")) {

                    String message = response.getString("message");
                    iseditingyourcomment = false;
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, message);
                    getEventInfo();
                }
            } else if (requestType.equalsIgnoreCase("AddInstituteToBookMark")) {
                if (response.getBoolean("success")) {

                    String message = response.getString("message");
                    homePageItemModel.getHostdetails().setBookMarked(true);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveInstituteToBookMark")) {
                if (response.getBoolean("success")) {

                    String message = response.getString("message");
                    homePageItemModel.getHostdetails().setBookMarked(false);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.createPushNotification)) {
                if (response.getBoolean("success")) {
                    Logger.e("createPushNotification", "===> " + response);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stops both indicators. A server reply with a body has its JSON "message" shown in an alert,
     * and if "isLogout" is present and not null a logout alert is shown too. With no network
     * response, a generic network toast is shown. A body that is not JSON is only printed.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        Log.d("Volly", "Volley requester " + requestType);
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
                JSONObject errorObj = new JSONObject(responseBody);
                String message = errorObj.getString("message");

                MessageAlert.ShowAlertDialog(EventComment.this, "Alert", roboto_regular, message, "OK");

                if (!errorObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(EventComment.this, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(EventComment.this, getString(R.string.network_msg));
        }
    }


    /**
     * Binds the loaded model to every event view. The parameter is the same object as the field,
     * and host-type "2" views and listeners read its hostdetails.
     */
    private void setDataToView(final HomePageItemModel homePageItemModel) {


        addevent_title = homePageItemModel.getNewsTitle();
        addevent_desc = homePageItemModel.getNewsDesc();
        addevent_venue = homePageItemModel.getVenueName();
        addevent_startdate = homePageItemModel.getStartDate();
        addevent_enddate = homePageItemModel.getEndDate();
        addevent_starttime = homePageItemModel.getStartTime();


        // The like and bookmark icons follow the booleans saved by notifySuccess, so a reload
        // restores the server state after local toggles.
        if (isLiked) {
            likedimage.setImageResource(R.mipmap.v_like);
        } else {
            likedimage.setImageResource(R.mipmap.v_unlike);
        }

        if (isbookmarked) {
            bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
        } else {
            bookmarkimage.setImageResource(R.mipmap.v_bookmark);
        }


        tv_like_number.setText(homePageItemModel.getLikeCount());
        tv_comment_number.setText(homePageItemModel.getReviewCount());
        tv_bookmark_number.setText(homePageItemModel.getBookmarkCount());

        tv_like_number.setTypeface(roboto_regular);
        tv_comment_number.setTypeface(roboto_regular);


        // Picks one of two dimension resources depending on Constant.DeviceName. The pixel value
        // is divided by the screen density to get dp, then Utilities.dpToPx converts it back and
        // the result is rounded to set the media height.
        if (Constant.DeviceName.equalsIgnoreCase("google")) {
            float pixels = Utilities.dpToPx(EventComment.this, (getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / getResources().getDisplayMetrics().density));
            int height = Math.round(pixels);
            event_ImageVideoLayout.getLayoutParams().height = height;

        } else {
            float pixels = Utilities.dpToPx(EventComment.this, (getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / getResources().getDisplayMetrics().density));
            int height = Math.round(pixels);
            event_ImageVideoLayout.getLayoutParams().height = height;
        }

        eventText.setText(homePageItemModel.getNewsTitle().trim());
        eventpostdate.setText("Posted : " + homePageItemModel.getFeedDate().trim());

        // The host row is hidden when the host name is empty.
        if (homePageItemModel.getHostName().length() > 0) {
            hostrow.setVisibility(View.VISIBLE);
            eventHost.setText(homePageItemModel.getHostName());
        } else {
            hostrow.setVisibility(View.GONE);
        }

        CleanCommas cleanCommas = new CleanCommas();
        String newValue = cleanCommas.cleanUpCommas(homePageItemModel.getVenueName());
        eventVenue.setText(newValue);
        eventDescripton.setText(homePageItemModel.getNewsDesc());

        // The description card is shown only when the description is not empty.
        if (homePageItemModel.getNewsDesc().length() > 0) {
            hostDescCard.setVisibility(View.VISIBLE);
        } else {
            hostDescCard.setVisibility(View.GONE);
        }


        // Splits the display date on spaces; the first token is the day number and gets an English
        // ordinal suffix wrapped in superscript-small HTML, followed by the second token. For
        // example, a first token of 22 gives "22" with a superscript "nd". Days 11, 12 and 13 fall
        // to "th". A value that is not empty needs at least two tokens, or DisplayDate[1] throws.
        String startdate = "";
        if (!homePageItemModel.getStartDisplayDate().equalsIgnoreCase("")) {
            String DisplayDate[] = homePageItemModel.getStartDisplayDate().split(" ");
            switch (DisplayDate[0]) {
                case "1":
                case "21":
                case "31":
                case "01":
                    startdate = DisplayDate[0] + "<sup>" + "<small>st</small>" + "</sup> " + DisplayDate[1];
                    break;
                case "2":
                case "22":
                case "02":
                    startdate = DisplayDate[0] + "<sup>" + "<small>nd</small>" + "</sup> " + DisplayDate[1];
                    break;
                case "3":
                case "03":
                case "23":
                    startdate = DisplayDate[0] + "<sup>" + "<small>rd</small>" + "</sup> " + DisplayDate[1];
                    break;
                default:
                    startdate = DisplayDate[0] + "<sup>" + "<small>th</small>" + "</sup> " + DisplayDate[1];
                    break;
            }
        }

        // Same ordinal formatting as for the start date, applied to the end date.
        String enddate = "";
        if (!homePageItemModel.getEndDisplayDate().equalsIgnoreCase("")) {
            String DisplayDate[] = homePageItemModel.getEndDisplayDate().split(" ");
            switch (DisplayDate[0]) {
                case "1":
                case "21":
                case "31":
                case "01":
                    enddate = DisplayDate[0] + "<sup>" + "<small>st</small>" + "</sup> " + DisplayDate[1];
                    break;
                case "2":
                case "22":
                case "02":
                    enddate = DisplayDate[0] + "<sup>" + "<small>nd</small>" + "</sup> " + DisplayDate[1];
                    break;
                case "3":
                case "03":
                case "23":
                    enddate = DisplayDate[0] + "<sup>" + "<small>rd</small>" + "</sup> " + DisplayDate[1];
                    break;
                default:
                    enddate = DisplayDate[0] + "<sup>" + "<small>th</small>" + "</sup> " + DisplayDate[1];
                    break;
            }
        }

        // When the end matches the start, only one date is shown. Otherwise the text is "start -
        // end". The start display time, if any, follows a comma. The time row is hidden only when
        // there is no end date and no start time either.
        if (enddate.length() > 0) {
            if (enddate.equalsIgnoreCase(startdate)) {
                if (homePageItemModel.getStartDisplayTime().equalsIgnoreCase("") || homePageItemModel.getStartDisplayTime() == null) {
                    eventDuration.setText(Html.fromHtml(startdate));
                } else {
                    eventDuration.setText(Html.fromHtml(startdate + "," + homePageItemModel.getStartDisplayTime()));
                }

            } else {
                if (homePageItemModel.getStartDisplayTime().equalsIgnoreCase("") || homePageItemModel.getStartDisplayTime() == null) {
                    eventDuration.setText(Html.fromHtml(startdate + " - " + enddate));
                } else {
                    eventDuration.setText(Html.fromHtml(startdate + " - " + enddate + "," + homePageItemModel.getStartDisplayTime()));
                }
            }
        } else {
            if (homePageItemModel.getStartDisplayTime().equalsIgnoreCase("") || homePageItemModel.getStartDisplayTime() == null) {
                eventDuration.setText(Html.fromHtml(startdate));
                timerow.setVisibility(View.GONE);
            } else {
                eventDuration.setText(Html.fromHtml(startdate + "," + homePageItemModel.getStartDisplayTime()));
            }

        }


        eventText.setTypeface(roboto_mediumbold);
        eventpostdate.setTypeface(roboto_mediumbold);
        eventHost.setTypeface(roboto_mediumbold);
        eventVenue.setTypeface(roboto_mediumbold);
        eventDescripton.setTypeface(roboto_regular);
        addeventText.setTypeface(roboto_regular);
        eventDuration.setTypeface(roboto_mediumbold);


        // Host type "1" shows the non-school card, filled from contact, email and website, and
        // hides each row that is empty. Host type "2" shows the school card. Either card is shown
        // only when isHostInfo is true. Other host types leave both cards as they were.
        if (homePageItemModel.getHosttype().equalsIgnoreCase("1")) {
            schooltype.setVisibility(View.GONE);
            if (homePageItemModel.isHostInfo()) {
                notaschooltype.setVisibility(View.VISIBLE);

                if (homePageItemModel.getContact() == null || homePageItemModel.getContact().equalsIgnoreCase("")) {
                    contactrow.setVisibility(View.GONE);
                } else {
                    contact.setText(homePageItemModel.getContact());
                }

                if (homePageItemModel.getEnquiry() == null || homePageItemModel.getEnquiry().equalsIgnoreCase("")) {
                    enquiryrow.setVisibility(View.GONE);
                } else {
                    enquiry.setText(homePageItemModel.getEnquiry());
                }

                if (homePageItemModel.getWebsite() == null || homePageItemModel.getWebsite().equalsIgnoreCase("")) {
                    websiterow.setVisibility(View.GONE);
                } else {
                    website.setText(homePageItemModel.getWebsite());
                }

            } else {
                notaschooltype.setVisibility(View.GONE);
            }

        } else if (homePageItemModel.getHosttype().equalsIgnoreCase("2")) {
            notaschooltype.setVisibility(View.GONE);
            if (homePageItemModel.isHostInfo()) {
                schooltype.setVisibility(View.VISIBLE);

                // The heading is "institute name, location name"; the second line is built by
                // getSchoolDetailAddress.
                schoolName.setText(homePageItemModel.getHostdetails().getInstituteName() + ", " + homePageItemModel.getHostdetails().getLocationName());


                String SchoolAddress = getSchoolDetailAddress(homePageItemModel);
                schooladdress.setText(SchoolAddress);

                tv_number_rate.setText(homePageItemModel.getHostdetails().getOverAllRateValue() + "%");
                tv_number_review.setText(homePageItemModel.getHostdetails().getReviewCount());
                tv_number_fri.setText(homePageItemModel.getHostdetails().getfLevel() + "%");


            } else {
                schooltype.setVisibility(View.GONE);
            }


            // These school action listeners are attached only for host type "2", because they read
            // the instituteID from hostdetails.
            linear_rateSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(v.getContext(), OverAllSchoolRatingActivity.class);
                    i.putExtra("instituteID", homePageItemModel.getHostdetails().getInstituteID());
                    v.getContext().startActivity(i);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            });

            linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(v.getContext(), SubmitReviewActivity.class);
                    i.putExtra("instituteID", homePageItemModel.getHostdetails().getInstituteID());
                    i.putExtra("CameFrom", "EventComment");
                    v.getContext().startActivity(i);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                }
            });

            linear_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    hideKeyboard(EventComment.this);

                    // Opens the school action sheet with this activity as the listener; the
                    // sheet's favourite, associate and bookmark results arrive in actionResponce.
                    new ActionClass(mContext, URL_Constant.SchoolModule, homePageItemModel.getHostdetails(), EventComment.this, false).showSchoolSheet(v);
                }
            });

        }


        // A video URL that is not empty shows the player with the thumbnail loaded into it.
        // Otherwise the image view is shown, and tapping an image stops any video playback.
        if (homePageItemModel.getNewsVideo().length() > 0) {

            eventVideo.setVisibility(View.VISIBLE);
            eventImage.setVisibility(View.GONE);
            eventVideo.setUp(homePageItemModel.getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
            Glide.with(eventVideo.getContext()).load(homePageItemModel.getNewsThumb()).into(eventVideo.thumbImageView);

        } else {

            eventVideo.setVisibility(View.GONE);
            eventImage.setVisibility(View.VISIBLE);
            Glide.with(eventImage.getContext()).load(homePageItemModel.getNewsImage()).into(eventImage);

            if (homePageItemModel.getNewsImage().length() > 0) {
                eventImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                });
            }
        }

        // Only READ_CALENDAR is checked, but both calendar permissions are requested with request
        // code 0. After permission is granted the user must tap again to add. The "already added"
        // check looks up the event by its title.
        addeventCalender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ActivityCompat.checkSelfPermission(EventComment.this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(EventComment.this, new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 0);
                } else {

                    if (new Utilities(mContext).isEventAlreadyAdded(addevent_title, mContext)) {
                        ToastMessage.showToast(mContext, "Event already added");
                    } else {

                        if (homePageItemModel.getEventDateModels() != null && homePageItemModel.getEventDateModels().size() > 0) {
                            new Utilities(mContext).addeventtocalender(addevent_title, addevent_desc, addevent_venue,
                                    homePageItemModel.getEventDateModels(), mContext, EventComment.this);
                            ToastMessage.showToast(mContext, "Event Added Successfully");
                        } else {
                            ToastMessage.showToast(mContext, "Event date not available");
                        }


                    }
                }

            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Both grants are read only when request code 0 returns at least one result.
        if (requestCode == 0 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                int writeCalendarResult = grantResults[1];
            }
        }
    }

    /**
     * When JZVideoPlayer.backPress() returns true the player has handled the press and the
     * activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
        hideKeyboard(this);
    }


    /**
     * Closes the analytics record opened in onResume by setting its out-time and saving it. It
     * also logs the page view and stops video playback whenever the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.commentPage, URL_Constant.PageTypeEvent, newsFeedId, "", mContext);
        JZVideoPlayer.releaseAllVideos();

    }

    /**
     * Joins the location, city and state names that are not blank with ", ". For example, a blank
     * location with city "C" and state "S" gives "C, S", and all three blank gives an empty
     * string.
     */
    private String getSchoolDetailAddress(HomePageItemModel homePageItemModel) {

        String SchoolAddress = "";

        if (!homePageItemModel.getHostdetails().getLocationName().trim().equalsIgnoreCase(""))
            SchoolAddress = SchoolAddress + homePageItemModel.getHostdetails().getLocationName();
        if (!homePageItemModel.getHostdetails().getCityName().trim().equalsIgnoreCase("")) {
            if (SchoolAddress.trim().equalsIgnoreCase("")) {
                SchoolAddress = SchoolAddress + homePageItemModel.getHostdetails().getCityName();
            } else {
                SchoolAddress = SchoolAddress + ", " + homePageItemModel.getHostdetails().getCityName();
            }

        }
        if (!homePageItemModel.getHostdetails().getStateName().trim().equalsIgnoreCase("")) {
            if (SchoolAddress.trim().equalsIgnoreCase("")) {
                SchoolAddress = SchoolAddress + homePageItemModel.getHostdetails().getStateName();
            } else {
                SchoolAddress = SchoolAddress + ", " + homePageItemModel.getHostdetails().getStateName();
            }
        }

        return SchoolAddress;
    }


    //----------------------------------------------------Analytics-------------------------------------------------------------------------------//

    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.commentPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeEvent);
        appAnalyticData.setMasterid(newsFeedId);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networktype = Utilities.getNetworkType(this);
        if (networktype.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networktype.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Writes the record to the local database with the current time as out-time; each pause writes
     * one row.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    /**
     * Updates the icon, count, model and AppData flags before sending the request, without waiting
     * for a reply. A count that is null, "null" or empty is treated as 0. For example, a
     * bookmarked event with count 3 shows 2 and sends IsBookmark "false".
     */
    private void add_removebookmark() {

        int presentBookmark = 0;
        if (homePageItemModel.getBookmarkCount() == null ||
                homePageItemModel.getBookmarkCount().equalsIgnoreCase("null") ||
                homePageItemModel.getBookmarkCount().equalsIgnoreCase("")) {
            presentBookmark = 0;
        } else {
            presentBookmark = Integer.parseInt(homePageItemModel.getBookmarkCount());
        }


        Map<String, String> param = new HashMap<>();

        if (isbookmarked) {
            if (AppData.isHomepage) {
                AppData.refresh_homepageadapter = true;
            } else {
                AppData.refreshparentlist_event = true;
            }
            AppData.listbookemarked_action = false;

            isbookmarked = false;
            bookmarkimage.setImageResource(R.mipmap.v_bookmark);


            int presntremoveBookmark = presentBookmark - 1;
            tv_bookmark_number.setText(String.valueOf(presntremoveBookmark));


            // isupdatebookmarked is true only when the new count differs from the count loaded at
            // the last refresh.
            if (initial_bookmarkcount.equalsIgnoreCase(tv_bookmark_number.getText().toString())) {
                AppData.isupdatebookmarked = false;
            } else {
                AppData.isupdatebookmarked = true;
            }


            homePageItemModel.setBookmarkCount(String.valueOf(presntremoveBookmark));
            homePageItemModel.setIsbookmarked(false);


            param.put("NewsFeedID", newsFeedId);
            param.put("IsBookmark", "false");

            new UploadDocumentTest(EventComment.this, roboto_regular, URL_Constant.CreateFeedBookmark, param, EventComment.this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.CreateFeedBookmark, false).postUserRequest();

        } else {
            if (AppData.isHomepage) {
                AppData.refresh_homepageadapter = true;
            } else {
                AppData.refreshparentlist_event = true;
            }
            AppData.listbookemarked_action = true;

            isbookmarked = true;
            bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);


            int presntAddBookmark = presentBookmark + 1;
            tv_bookmark_number.setText(String.valueOf(presntAddBookmark));


            if (initial_bookmarkcount.equalsIgnoreCase(tv_bookmark_number.getText().toString())) {
                AppData.isupdatebookmarked = false;
            } else {
                AppData.isupdatebookmarked = true;
            }


            homePageItemModel.setBookmarkCount(String.valueOf(presntAddBookmark));
            homePageItemModel.setIsbookmarked(true);

            param.put("NewsFeedID", newsFeedId);
            param.put("IsBookmark", "true");
            new UploadDocumentTest(EventComment.this, roboto_regular, URL_Constant.CreateFeedBookmark, param, EventComment.this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.CreateFeedBookmark, false).postUserRequest();
        }
    }

    //--------------------------------------------------List Section----------------------------------------------------------------------//

    @Override
    public void refreshlistdata(int reviewID, int adapterPosition) {
        arrayMyReviewsData.remove(adapterPosition);

        if (iseditingyourcomment) {
            if (Integer.parseInt(newsreviewID) == reviewID) {
                edit_my_review.setText("");
                iseditingyourcomment = false;
                hideKeyboard(this);
            }
        }
    }

    @Override
    public void clickEdit(int noofclick) {

    }

    /**
     * Enters edit mode: remembers the review id, puts the comment text in the field and places the
     * cursor at the end. After one second it shows the keyboard and scrolls to the bottom of the
     * list, where the field sits.
     */
    @Override
    public void editReview(int reviewID, String reviewComment) {


        iseditingyourcomment = true;
        newsreviewID = String.valueOf(reviewID);
        edit_my_review.setText(reviewComment);
        edit_my_review.setSelection(edit_my_review.getText().length());


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Utilities utilities = new Utilities(mContext);
                utilities.showSoftKeyboard(edit_my_review);

                edit_my_review.setFocusable(true);
                edit_my_review.setCursorVisible(true);

                int bottom = recycler_view.getBottom();
                scrollviewmain.smoothScrollTo(0, bottom);
            }
        }, 1000);
    }


    //------------------------------------------------------------------------------------------------------------------------//

    @Override
    protected void onResume() {
        // The analytics in-time is stamped before the reload, and the reload happens on every
        // return to this screen, so changes made elsewhere appear here.
        super.onResume();
        setAnalyticData();
        getEventInfo();

    }


    /**
     * Trims the text and shows an alert if nothing is left. Otherwise it sends the text with
     * NewsFeedID and the stored NewsReviewID; the success branch tagged EditComment reloads the
     * event.
     */
    private void editComment() {

        hideKeyboard(this);
        String comment = edit_my_review.getText().toString().trim();

        if (comment.length() > 0) {
            loaderControl.start();
            Map<String, String> param = new HashMap<>();
            param.put("NewsFeedID", newsFeedId);
            param.put("ReviewText", edit_my_review.getText().toString().trim());
            param.put("NewsReviewID", newsreviewID);

            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditComment, param, EventComment.this, URL_Constant.EditComment, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }


    /**
     * Same empty-text check as editComment. It sends NewsFeedID and the text under the tag
     * "AddNewsComment", which notifySuccess uses to clear the field and reload.
     */
    private void postComment() {

        hideKeyboard(this);
        String comment = edit_my_review.getText().toString().trim();

        if (comment.length() > 0) {
            loaderControl.start();
            Map<String, String> param = new HashMap<>();
            param.put("NewsFeedID", newsFeedId);
            param.put("ReviewText", edit_my_review.getText().toString().trim());

            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddNewsComment, param, EventComment.this, "AddNewsComment", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }


    /**
     * Uses the window token of the focused view; when nothing has focus it falls back to a new
     * View so the hide call still gets a view.
     */
    void hideKeyboard(Activity ctx) {

        InputMethodManager inputManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        // check if no view has focus:
        View v = ctx.getCurrentFocus();
        if (v == null)
            v = new View(ctx);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Handles replies from the school action sheet with the same branches as notifySuccess:
     * favourite, associate and institute bookmark flags on hostdetails, then sets
     * AppData.refreshschooldata and shows the server message. Exceptions are swallowed with no
     * log.
     */
    @Override
    public void actionResponce(String requestType, JSONObject response) {

        try {

            if (requestType.equalsIgnoreCase("AddToFavourite")) {
                if (response.getBoolean("success")) {

                    String message = response.getString("message");
                    homePageItemModel.getHostdetails().setIsFavourite(true);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(EventComment.this, message);

                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    homePageItemModel.getHostdetails().setIsFavourite(false);
                    AppData.refreshschooldata = true;

                    if (AppData.mSchoolListID.size() > 0) {
                        for (int i = 0; i < AppData.mSchoolListID.size(); i++) {
                            if (homePageItemModel.getHostdetails().getInstituteID() == Integer.parseInt(AppData.mSchoolListID.get(i))) {
                                AppData.mSchoolName.remove(i);
                                AppData.mSchoolListID.remove(i);
                                AppData.mSchoolListItemURL.remove(i);
                            }
                        }
                    }
                    ToastMessage.showToast(EventComment.this, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateSchool)) {
                if (response.getBoolean("success")) {

                    AppData.refreshschooldata = true;
                    homePageItemModel.getHostdetails().setMySchool(true);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveSchool)) {
                if (response.getBoolean("success")) {

                    AppData.refreshschooldata = true;
                    homePageItemModel.getHostdetails().setMySchool(false);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("AddInstituteToBookMark")) {
                if (response.getBoolean("success")) {

                    String message = response.getString("message");
                    homePageItemModel.getHostdetails().setBookMarked(true);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveInstituteToBookMark")) {
                if (response.getBoolean("success")) {

                    String message = response.getString("message");
                    homePageItemModel.getHostdetails().setBookMarked(false);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(mContext, message);
                }
            }
        } catch (Exception ex) {

        }
    }


    /**
     * Clears AppData.isHomepage, which like and bookmark toggles read to choose between refreshing
     * the home page adapter and the event list.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppData.isHomepage = false;
    }
}
