/*
 * Shows one webinar feed item with its comments and lets the user like, bookmark, share, comment,
 * add it to the calendar and register for it. Every request goes through UploadDocumentTest with
 * this activity as the callback, and notifySuccess or notifyError picks the branch by the
 * request-type string passed with the call. onResume reloads the item through getEventInfo, which
 * fills the shared homePageItemModel, draws it with setDataToView and rebuilds the comment
 * adapter. Registration runs as a chain of responses: getSchedule, then register, then
 * webinarRegistration, then the thank-you page. Like, bookmark and school actions also set static
 * AppData flags that other screens read to decide whether to refresh.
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
import com.PelmeLix.ZamitOne.Activity.PresenterDetailPageActivity;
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
import com.PelmeLix.ZamitOne.ZCampus.ZCampusWebViewActivity;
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
 * The callbacks overridden below come from the four implemented interfaces; network results arrive
 * in notifySuccess/notifyError, school-sheet results in actionResponce, and comment-row events
 * from the adapter in refreshlistdata and editReview.
 */
public class WebinarEventComment extends Activity implements IResult, ListRefreshListener, EditListener, ActionResponseListener {
    Context mContext;
    /**
     * Key sent with every feed request. It is replaced in onCreate by the "NewsFeedID" extra,
     * which is null if the launching intent did not carry it.
     */
    String newsFeedId = "";
    LinearLayout back_layout;
    LinearLayout view_like, viewComment, layoutFirstRate, linear_add, linear_ReviewSchool, linear_callSchool, viewBookmark, linear_rateSchool, linearSchoolLocation, timerow, venuerow, hostrow;
    RelativeLayout contactrow, enquiryrow, websiterow;
    ImageView likedimage, bookmarkimage, img_share, eventImage, img_rate;
    Typeface roboto_mediumbold, roboto_regular;
    JZVideoPlayerStandard eventVideo;
    TextView title, eventText, eventHost, eventVenue, eventDescripton, addeventText, contact, enquiry, website, eventDuration, schoolName, schooladdress,
            tv_number_rate, tv_number_fri, tv_number_review, tv_ratingText, tv_reviewText, tv_connect, tv_add, tv_like_number, tv_bookmark_number, tv_comment_number, lblCount, btn_post,
            tvNoRateHead, tvNoRateDescOne, tvNoRateDescTwo,hostinfo_text, aboutheading, hostinfo_textcontact, enquiryText, hostText,
            actionText, venueText, contactText, websiteText, startText, eventpostdate, tv_host_info, textRegister;
    /**
     * The two initial_ counts hold the values from the last load and serve as the baseline for the
     * AppData.isupdate* flags; newsreviewID holds the ID of the comment being edited, set in
     * editReview.
     */
    String initial_likecount, initial_bookmarkcount, newsreviewID, addevent_title, addevent_desc, addevent_venue, addevent_starttime, addevent_startdate, addevent_enddate;
    /**
     * Read only by the text watcher to show how many characters remain; for example, 185 typed
     * characters show 15.
     */
    static int MAX_COUNT = 200;
    EditText edit_my_review;
    LoaderControl loaderControl;
    RelativeLayout event_ImageVideoLayout, maineventlayout;
    /**
     * isLiked and isbookmarked mirror the server state after each load and are flipped locally
     * when the user toggles like or bookmark.
     */
    boolean isLiked, isbookmarked, iseventalreadyadded = false;
    //ArrayList for review
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();

    /**
     * iseditingyourcomment decides whether the post button edits an existing comment or adds a new
     * one; notificationClick comes from the launching intent.
     */
    boolean iseditClick, iseditingyourcomment = false, notificationClick;
    RecyclerView recycler_view;
    PopupWindow popupWindow;
    ScrollView scrollviewmain;
    LinearLayoutManager mLayoutManager;
    /**
     * Controls the automatic scroll to the comment list after a load: only the value "Comment"
     * triggers it. onCreate overwrites this default with the intent extra.
     */
    String ScrollTo = "none";
    LinearLayout eventdatalayout, schoolprofileview;
    LinearLayout addeventCalender;
    CardView schooltype, notaschooltype, hostDescCard;

    /**
     * One model instance reused across every load; the response parser writes into it and
     * setDataToView, the share, register, calendar and school handlers all read from it.
     */
    HomePageItemModel homePageItemModel = new HomePageItemModel();
    /**
     * The user's stored position, used as the starting point of the directions link.
     */
    double lattitude, longitude;
    /**
     * ispulltorefresh is set by the swipe gesture so that a manual reload does not jump to the
     * comments.
     */
    boolean ispulltorefresh = false, commentmode = false;
    SwipeRefreshLayout swipeRefreshLayout;
    AppAnalyticData appAnalyticData;
    /**
     * Thank-you page returned by the external registration step and opened once the app's own
     * registration call succeeds.
     */
    String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webinar_event_activity);
        mContext = WebinarEventComment.this;
        // The three extras decide what is loaded, whether pending notifications are marked read,
        // and whether the view scrolls to comments.
        newsFeedId = getIntent().getStringExtra("NewsFeedID");
        notificationClick = getIntent().getBooleanExtra("clickNotification", false);
        ScrollTo = getIntent().getStringExtra("ScrollTo");
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(WebinarEventComment.this);
        ScrollTo = getIntent().getStringExtra("ScrollTo");
        roboto_mediumbold = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Regular.ttf");
        // Both stored coordinates must be numeric text, because Double.parseDouble throws on
        // anything else and onCreate would then fail.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(WebinarEventComment.this).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(WebinarEventComment.this).getUserLongitude());
        title = (TextView) findViewById(R.id.title);
        textRegister = (TextView) findViewById(R.id.textRegister);
        tv_host_info = (TextView) findViewById(R.id.tv_host_info);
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
        venuerow = (LinearLayout) findViewById(R.id.venuerow);
        hostDescCard = (CardView) findViewById(R.id.hostDescCard);
        contactrow = (RelativeLayout) findViewById(R.id.contactrow);
        enquiryrow = (RelativeLayout) findViewById(R.id.enquiryrow);
        websiterow = (RelativeLayout) findViewById(R.id.websiterow);
        // The venue row stays hidden on this screen, although setDataToView still fills the venue
        // text.
        venuerow.setVisibility(View.GONE);
        //Typeface
        title.setTypeface(roboto_mediumbold);
        actionText.setTypeface(roboto_mediumbold);
        actionText.setText("");
        title.setText("Webinar");
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(WebinarEventComment.this);
                finish();
            }
        });
        maineventlayout = (RelativeLayout) findViewById(R.id.maineventlayout);
        // The loader overlays maineventlayout; requests start it, and both notifySuccess and
        // notifyError stop it.
        loaderControl = new LoaderControl(WebinarEventComment.this, maineventlayout);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // The pull-to-refresh listener is registered before recycler_view is assigned, but it can
        // only fire after onCreate returns, so the field is set by then.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // Marking the reload as pull-to-refresh keeps the comment auto-scroll from
                    // firing. Releasing videos and clearing the recycled pool drops the old player
                    // and old rows before the new adapter is built.
                    ispulltorefresh = true;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    recycler_view.getRecycledViewPool().clear();
                    getEventInfo();
                } catch (Exception e) {

                }
            }
        });
        //For ListRecyclerView
        recycler_view = (RecyclerView) findViewById(R.id.my_recycler_reviews_post);
        // Nested scrolling is off, so the list scrolls with the outer ScrollView; that is why
        // scrolling to comments uses the list's top or bottom as an offset in scrollviewmain.
        mLayoutManager = new LinearLayoutManager(WebinarEventComment.this);
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setNestedScrollingEnabled(false);
        //other View
        likedimage = (ImageView) findViewById(R.id.likedimage);
        eventText = (TextView) findViewById(R.id.event_text);
        eventpostdate = (TextView) findViewById(R.id.eventpostdate);
        eventHost = (TextView) findViewById(R.id.host);
        eventVenue = (TextView) findViewById(R.id.venue);
        eventDescripton = (TextView) findViewById(R.id.event_descriptiontext);
        addeventText = (TextView) findViewById(R.id.text_addevent);
        eventDuration = (TextView) findViewById(R.id.time);
        schoolName = (TextView) findViewById(R.id.schoolname);
        hostinfo_text = (TextView) findViewById(R.id.hostinfo_text);
        schooladdress = (TextView) findViewById(R.id.schooladdress);
        tv_ratingText = (TextView) findViewById(R.id.tv_ratingText);
        tv_number_review = (TextView) findViewById(R.id.tv_number_review);
        tv_reviewText = (TextView) findViewById(R.id.tv_reviewText);
        tvNoRateHead = (TextView) findViewById(R.id.tvNoRateHead);
        tvNoRateDescOne = (TextView) findViewById(R.id.tvNoRateDescOne);
        tvNoRateDescTwo = (TextView) findViewById(R.id.tvNoRateDescTwo);
        img_rate = (ImageView) findViewById(R.id.img_rate);
        tv_number_fri = (TextView) findViewById(R.id.tv_number_fri);
        tv_number_rate = (TextView) findViewById(R.id.tv_number_rate);
        tv_connect = (TextView) findViewById(R.id.tv_connect);
        tv_add = (TextView) findViewById(R.id.tv_add);
        aboutheading = (TextView) findViewById(R.id.aboutheading);
        hostinfo_textcontact = (TextView) findViewById(R.id.hostinfo_textcontact);
        hostText = (TextView) findViewById(R.id.hosttext);
        startText = (TextView) findViewById(R.id.timetext);
        venueText = (TextView) findViewById(R.id.venuetext);
        contactText = (TextView) findViewById(R.id.contacttext);
        enquiryText = (TextView) findViewById(R.id.enquirytext);
        websiteText = (TextView) findViewById(R.id.websitetext);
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
        // The cursor stays hidden until the user taps the field or it gains focus.
        edit_my_review.setCursorVisible(false);
        btn_post = (TextView) findViewById(R.id.btn_post);
        lblCount = (TextView) findViewById(R.id.lblCount);
        //Typeface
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
        hostinfo_text .setTypeface(roboto_mediumbold);
        schooladdress.setTypeface(roboto_regular);
        tvNoRateHead.setTypeface(roboto_mediumbold);
        textRegister.setTypeface(roboto_mediumbold);
        tv_host_info.setTypeface(roboto_mediumbold);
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

        // Fixed labels for the presenter row and the date-and-time row.
        hostText.setText("Presenter :");
        startText.setText("Date & Time :");
        //Action

        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Starts the registration chain. The button stays disabled until a later step re-enables
        // it: an error, a non-success status, an exception while parsing, or two seconds after the
        // final success.
        textRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textRegister.setEnabled(false);
                getSchedule(false, homePageItemModel.getZamApiKey(), homePageItemModel.getZamWebinarId());
            }
        });

        // Opens the presenter page for the same feed item, passing the same NewsFeedID key.
        tv_host_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PresenterDetailPageActivity.class);
                intent.putExtra("NewsFeedID", newsFeedId);
                ((Activity) mContext).startActivity(intent);
                ((Activity) mContext).overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
            }
        });

        //Action
        website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (!website.getText().toString().contains("http") && !website.getText().toString().contains("https")) {
                    Uri uri = Uri.parse("http://" + website.getText().toString().trim());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {
                    Uri uri = Uri.parse(website.getText().toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });

        // The click is blocked for 20 ms to absorb a repeat tap. It reads the institute ID from
        // hostdetails, which is filled only when a load returned a "school" object.
        schoolprofileview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                schoolprofileview.setClickable(false);
                Intent intent = new Intent(WebinarEventComment.this, SchoolProfileActivity.class);
                intent.putExtra("instituteID", homePageItemModel.getHostdetails().getInstituteID());
                intent.putExtra("CameFrom", "EventActivitiy");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        schoolprofileview.setClickable(true);
                    }
                }, 20);
            }
        });

        // Requests the opposite of the current state. The icon and count change only when the
        // server answers, in the "LikeNewsFeed" branch of notifySuccess.
        view_like.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isLiked) {
                    postLikeDislike(false);
                } else {
                    postLikeDislike(true);
                }
            }
        });

        viewBookmark.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Unlike likes, bookmarks update the icon and count before the request is sent.
                add_removebookmark();
            }
        });

        // Focuses the comment field and forces the keyboard open. The scroll waits 200 ms so the
        // layout has resized for the keyboard before scrolling to the bottom of the comment list.
        viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);
                edit_my_review.setCursorVisible(true);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int location = recycler_view.getBottom();
                        scrollviewmain.smoothScrollTo(0, location);
                    }
                }, 200);
            }
        });

        edit_my_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_my_review.setCursorVisible(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int location = recycler_view.getBottom();
                        scrollviewmain.smoothScrollTo(0, location);
                    }
                }, 200);
            }
        });

        edit_my_review.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isfocused) {
                if (isfocused) {
                    edit_my_review.setCursorVisible(true);
                }
            }
        });

        edit_my_review.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2,
                                      int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Remaining characters are MAX_COUNT minus the current length; 200 minus 185 typed
                // characters shows 15.
                int countText = MAX_COUNT - arg0.length();
                lblCount.setText(Integer.toString(countText));
                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));

                if (countText < 10) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
                if (countText == 0) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
            }
        });


        img_share.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before the share sheet opens. Clicks are then blocked for 200
                // ms to absorb a repeat tap.
                hideKeyboard(WebinarEventComment.this);
                img_share.setClickable(false);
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
                // Builds a maps directions link from the user's stored position to the host
                // school's coordinates, so it depends on hostdetails having been loaded.
                String url = "http://maps.google.com/maps?saddr=" + lattitude + "," + longitude + "&daddr=" + homePageItemModel.getHostdetails().getLatitude() + "," + homePageItemModel.getHostdetails().getLongitude();
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
                mContext.startActivity(intent);
            }
        });
        // Keeps the keyboard closed when the screen opens, even though the comment field is on
        // screen.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Marks notifications as read only when the screen was opened from a notification and
        // there are pending notifications to check.
        if (notificationClick && AppData.arrayListNotification != null && AppData.arrayListNotification.size() > 0) {
            readPushNotification();
        }
    }


    /**
     * First step of registration: asks for the webinar's schedules using the key and webinar ID
     * from the loaded feed. The reply returns under the "getSchedule" tag.
     */
    private void getSchedule(boolean showLoading, String api_key, String webinarID) {
        Map<String, String> body = new HashMap<String, String>();
        body.put("api_key", api_key);
        body.put("webinar_id", webinarID);
        loaderControl.start();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.webinarGetSchedule, body, this, ZamitSharedPref
                .getInstance(mContext).getToken(), "getSchedule", showLoading).postUserRequest();
    }

    /**
     * Last step: tells the app's own backend that the user registered for this feed item. The
     * reply returns under the "webinar" tag.
     */
    private void webinarRegistration(boolean showloading, String newsFeedId) {
        Map<String, String> body = new HashMap<String, String>();
        body.put("NewsFeedID", newsFeedId);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.WebinarRegistration, body, this, ZamitSharedPref
                .getInstance(mContext).getToken(), "webinar", showloading).postUserRequest();
    }

    /**
     * Second step: sends the user's details together with the chosen schedule ID. The reply
     * returns under the "webinarRegistration" tag and carries the thank-you URL.
     */
    private void register(boolean showLoading, String apiID, String webinarID, String firstName, String lastName, String emailID,
                          String scedule, String phoneCountryCode, String phoneNo) {
        Map<String, String> body = new HashMap<String, String>();
        body.put("api_key", apiID);
        body.put("webinar_id", webinarID);
        body.put("first_name", firstName);
        body.put("last_name", lastName);
        body.put("email", emailID);
        body.put("schedule", scedule);
        body.put("phone_country_code", phoneCountryCode);
        body.put("phone", phoneNo);

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.webinarRegistrationURL, body, this, ZamitSharedPref
                .getInstance(mContext).getToken(), "webinarRegistration", showLoading).postUserRequest();
    }

    private void readPushNotification() {
        Map<String, String> body = new HashMap<String, String>();
        JSONArray arrPushNotificationID = new JSONArray();
        // Collects the push IDs of pending notifications for this feed item that are non-blank and
        // positive; for IDs "12", "0" and "", only "12" is sent. The blank check comes first, so
        // Integer.parseInt never sees a blank string.
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            if (!AppData.arrayListNotification.get(i).getPushNotificationID().trim().equalsIgnoreCase("") && AppData.arrayListNotification.get(i).
                    getId().equalsIgnoreCase(newsFeedId) && Integer.parseInt(AppData.arrayListNotification.get(i).
                    getPushNotificationID().trim()) > 0) {
                arrPushNotificationID.put(AppData.arrayListNotification.get(i).getPushNotificationID().trim());
            }
        }
        // Removes every pending entry for this feed item, whether or not its ID was sent. The i--
        // re-checks the index after a removal so the next element is not skipped.
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(newsFeedId)) {
                AppData.arrayListNotification.remove(i);
                i--;
            }
        }
        // The request goes out only when at least one ID was collected. The request type passed is
        // the endpoint constant, which notifySuccess matches to log the reply.
        if (arrPushNotificationID.length() > 0) {
            JSONObject postJson = null;
            postJson = new JSONObject(body);
            try {
                postJson.put("PushNotificationID", arrPushNotificationID);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.e("createPushNotification", "==dddd=> " + postJson);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.createPushNotification, body, this, URL_Constant.createPushNotification, ZamitSharedPref
                    .getInstance(mContext).getToken()).postUserRequestActivity(postJson);
        }
    }

    //postLikeDislike
    private void postLikeDislike(boolean isLike) {
        Map<String, String> body = new HashMap<String, String>();
        body.put("NewsFeedID", newsFeedId);
        body.put("IsLiked", "" + isLike);
        new UploadDocumentTest(WebinarEventComment.this, roboto_regular,
                URL_Constant.LikeNewsFeed, body, this,
                ZamitSharedPref.getInstance(WebinarEventComment.this).getToken(), "LikeNewsFeed", false).postUserRequest();
    }

    //getEventForWebinar
    private void getEventInfo() {
        loaderControl.start();
        Map<String, String> body = new HashMap<String, String>();
        body.put("NewsFeedID", newsFeedId);
        new UploadDocumentTest(WebinarEventComment.this, roboto_regular, URL_Constant.NewsFeedInfo, body, this, ZamitSharedPref
                .getInstance(WebinarEventComment.this).getToken(), URL_Constant.NewsFeedInfo, false).postUserRequest();
    }

    //notifysucess
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Both progress indicators stop before dispatching, whatever the request type.
        swipeRefreshLayout.setRefreshing(false);
        loaderControl.stop();
        try {
            // Request types are compared case-insensitively. A missing key or a wrong JSON type
            // anywhere below throws into the shared catch at the end, which re-enables the
            // register button.
            if (requestType.equalsIgnoreCase(URL_Constant.NewsFeedInfo)) {
                if (response.getBoolean("success")) {
                    // A fresh list is built on each load and handed to a new adapter, so
                    // refreshlistdata always removes from the list the adapter currently shows.
                    arrayMyReviewsData = new ArrayList<MyReviewsData>();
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
                    // Keeps the loaded like count as the baseline for the AppData.isupdateliked
                    // flag.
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
                    // The loaded bookmark state and count become the baseline for
                    // add_removebookmark.
                    isbookmarked = jsonObject.getBoolean("isBookmarked");
                    homePageItemModel.setBookmarkCount(jsonObject.getString("bookmarkCount"));
                    initial_bookmarkcount = jsonObject.getString("bookmarkCount");
                    homePageItemModel.setHostInfo(jsonObject.getBoolean("isHostInfo"));
                    homePageItemModel.setZamWebinarId(jsonObject.getString("zamWebinarId"));
                    homePageItemModel.setZamApiKey(jsonObject.getString("zamApiKey"));
                    homePageItemModel.setRegistered(jsonObject.getBoolean("isRegistered"));
                    // The register button shows the "view" label once the server reports the user
                    // as registered.
                    if (homePageItemModel.isRegistered()) {
                        textRegister.setText(mContext.getResources().getString(R.string.view_));
                    }
                    else {
                        textRegister.setText(mContext.getResources().getString(R.string.register));
                    }

                    // Host school details are parsed only when "school" is present and not null;
                    // otherwise hostdetails keeps whatever the reused model already held.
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
                    //Event data
                    if (jsonObject.has("eventDateList")) {
                        if (!jsonObject.isNull("eventDateList")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("eventDateList");
                            if (jsonArray.length() > 0) {
                                ArrayList<EventDateModel> arrEvent = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject eventDetail = jsonArray.getJSONObject(i);
                                    EventDateModel schedule = new EventDateModel();
                                    schedule.setEventDate(eventDetail.getString("eventDate"));
                                    schedule.setEventStartTime(eventDetail.getString("eventStartTime"));
                                    schedule.setEventEndTime(eventDetail.getString("eventEndTime"));
                                    arrEvent.add(schedule);
                                }
                                homePageItemModel.setEventDateModels(arrEvent);
                            }
                        }
                    }
                    // The item is drawn before comments are parsed, so the item details still show
                    // if the comment part of the response later throws.
                    setDataToView(homePageItemModel);
                    eventdatalayout.setVisibility(View.VISIBLE);
                    // "feedcomments" must be present; if it is missing, getJSONArray throws, the
                    // catch runs and the adapter is not rebuilt.
                    JSONArray jsonComment = response.getJSONArray("feedcomments");
                    if (jsonComment.length() > 0) {
                        for (int i = 0; i < jsonComment.length(); i++) {
                            JSONObject review = jsonComment.getJSONObject(i);
                            MyReviewsData getSetReviewsData = new MyReviewsData();
                            getSetReviewsData.setReviewID(review.getInt("newsReviewID"));
                            getSetReviewsData.setReviewComment(review.getString("comment"));
                            getSetReviewsData.setReviewBy(review.getString("commentby"));
                            getSetReviewsData.setReviewDate(review.getString("commentDate"));
                            getSetReviewsData.setUserPhoto(review.getString("userPhoto"));
                            getSetReviewsData.setApproved(review.getBoolean("isApproved"));
                            getSetReviewsData.setMine(review.getBoolean("isMyComment"));
                            getSetReviewsData.setRejected(review.getBoolean("isRejected"));
                            arrayMyReviewsData.add(getSetReviewsData);
                        }
                        // With comments, the "first comment" prompt is hidden. On a normal load
                        // with ScrollTo "Comment", the view scrolls to the list after one second
                        // unless an edit click is pending.
                        layoutFirstRate.setVisibility(View.GONE);
                        if (ScrollTo.equalsIgnoreCase("Comment")) {
                            if (arrayMyReviewsData.size() > 0) {
                                if (!ispulltorefresh) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!iseditClick) {
                                                int location = recycler_view.getTop();
                                                scrollviewmain.smoothScrollTo(0, location);
                                            }
                                        }
                                    }, 1000);
                                }
                            }
                        }
                        else {
                            // Any other ScrollTo value turns into "Comment" after the first load
                            // that has comments. Later reloads, such as the one in onResume, then
                            // do scroll.
                            ScrollTo = "Comment";
                        }
                    } else {
                        //No comments yet
                        layoutFirstRate.setVisibility(View.VISIBLE);
                        // With no comments, the prompt's heading and message come from the
                        // response.
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));
                    }
                    //Set adapter
                    final HomePageReviewAdapter adapter = new HomePageReviewAdapter(WebinarEventComment.this, arrayMyReviewsData, WebinarEventComment.this, WebinarEventComment.this);
                    recycler_view.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                }
            } else if (requestType.equalsIgnoreCase("AddToFavourite")) {
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    homePageItemModel.getHostdetails().setIsFavourite(true);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(WebinarEventComment.this, msg);
                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    homePageItemModel.getHostdetails().setIsFavourite(false);
                    AppData.refreshschooldata = true;
                    // Removes the same index from the three parallel AppData lists to keep them
                    // aligned for the removed institute.
                    if (AppData.mSchoolListID.size() > 0) {
                        for (int i = 0; i < AppData.mSchoolListID.size(); i++) {
                            if (homePageItemModel.getHostdetails().getInstituteID() == Integer.parseInt(AppData.mSchoolListID.get(i))) {
                                AppData.mSchoolName.remove(i);
                                AppData.mSchoolListID.remove(i);
                                AppData.mSchoolListItemURL.remove(i);
                            }
                        }
                    }
                    ToastMessage.showToast(WebinarEventComment.this, msg);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateSchool)) {
                if (response.getBoolean("success")) {
                    AppData.refreshschooldata = true;
                    homePageItemModel.getHostdetails().setMySchool(true);
                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveSchool)) {
                if (response.getBoolean("success")) {
                    AppData.refreshschooldata = true;
                    homePageItemModel.getHostdetails().setMySchool(false);
                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);
                }
            }
            //like
            else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    //Already Liked
                    if (isLiked) {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_event = true;
                        }
                        AppData.listlike_action = false;
                        isLiked = false;
                        likedimage.setImageResource(R.mipmap.v_unlike);
                        // The new count is derived from the displayed number, not the model. From
                        // a baseline of 5, a like shows 6 and sets isupdateliked; unliking again
                        // shows 5, which matches the baseline and clears the flag.
                        int like = Integer.parseInt(tv_like_number.getText().toString()) - 1;
                        tv_like_number.setText(String.valueOf(like));
                        if (initial_likecount.equalsIgnoreCase(tv_like_number.getText().toString())) {
                            AppData.isupdateliked = false;
                        } else {
                            AppData.isupdateliked = true;
                        }

                    }
                    else {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_event = true;
                        }
                        AppData.listlike_action = true;
                        isLiked = true;
                        likedimage.setImageResource(R.mipmap.v_like);
                        int like = Integer.parseInt(tv_like_number.getText().toString()) + 1;
                        tv_like_number.setText(String.valueOf(like));
                        if (initial_likecount.equalsIgnoreCase(tv_like_number.getText().toString())) {
                            AppData.isupdateliked = false;
                        } else {
                            AppData.isupdateliked = true;
                        }
                    }
                }
            }
            //Add comment
            else if (requestType.equalsIgnoreCase("AddNewsComment")) {
                // After a new comment is saved, the field is cleared and the whole item is
                // reloaded, so the list and the comment count come from the server.
                if (response.getBoolean("success")) {
                    iseditingyourcomment = false;
                    String message =
                            response.getString("message");
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, message);
                    getEventInfo();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.EditComment)) {
                // An edit success also ends edit mode before the reload, so the next post adds a
                // new comment.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    iseditingyourcomment = false;
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, message);
                    getEventInfo();
                }
            }
            //bookmark
            else if (requestType.equalsIgnoreCase("AddInstituteToBookMark")) {
                // Institute bookmark replies change only the host school's state, not the feed
                // bookmark count.
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    homePageItemModel.getHostdetails().setBookMarked(true);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase("RemoveInstituteToBookMark")) {
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    homePageItemModel.getHostdetails().setBookMarked(false);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(mContext, msg);
                }
            }

            else if (requestType.equalsIgnoreCase(URL_Constant.createPushNotification)) {
                if (response.getBoolean("success")) {
                    Logger.e("createPushNotification", "===> " + response);
                }
            }
            else if (requestType.equalsIgnoreCase("getSchedule")) {
                if (response.getString("status").equalsIgnoreCase("success")) {
                    JSONObject webinar = response.getJSONObject("webinar");
                    JSONArray arraySchedules = webinar.getJSONArray("schedules");
                    JSONObject schedule = arraySchedules.getJSONObject(0);
                    String scheduleID = schedule.getString("schedule");

                    String name = ZamitSharedPref.getInstance(mContext).getUser_FirstName();
                    String firstName = "";
                    String lastName = "";
                    // The stored full name is split at its last space: a three-word name "W1 W2
                    // W3" gives first name "W1 W2" and last name "W3". A single word, or a name
                    // whose only space is at index 0, goes entirely into the first name.
                    if (name.split("\\w+").length > 1 && name.lastIndexOf(' ') > 0) {

                        lastName = name.substring(name.lastIndexOf(" ") + 1);
                        firstName = name.substring(0, name.lastIndexOf(' '));
                    }
                    else {
                        firstName = name;
                    }
                    register(true, homePageItemModel.getZamApiKey(),homePageItemModel.getZamWebinarId(),firstName, lastName,
                            ZamitSharedPref.getInstance(mContext).getEmailID(), scheduleID, ZamitSharedPref.getInstance(mContext).getPhoneCountryCode(),
                            ZamitSharedPref.getInstance(mContext).getMobileNumber());

                } else {
                    textRegister.setEnabled(true);
                }
            }
            else if (requestType.equalsIgnoreCase("webinarRegistration")) {
                if (response.getString("status").equalsIgnoreCase("success")) {
                    JSONObject user = response.getJSONObject("user");
                    url = user.getString("thank_you_url");
                    webinarRegistration(true, newsFeedId);

                } else {
                    textRegister.setEnabled(true);
                }
            }
            else if (requestType.equalsIgnoreCase("webinar")) {
                if (response.getBoolean("success")) {
                        try {
                            loaderControl.stop();
                        } catch (Exception e) {
                        }
                    homePageItemModel.setRegistered(true);
                    // The button comes back after two seconds to absorb repeat taps while the
                    // thank-you page opens.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                           textRegister.setEnabled(true);
                        }
                    }, 2000);
                    // Resetting ScrollTo to "none" keeps the reload in onResume, which runs when
                    // the user returns from the web page, from jumping to the comments.
                    if (url != null && url.contains("http")) {
                        ScrollTo = "none";
                        Intent intent = new Intent(mContext, ZCampusWebViewActivity.class);
                        intent.putExtra("webUrl", url);
                        intent.putExtra("title","Webinar");
                        mContext.startActivity(intent);
                    }
                } else {
                    textRegister.setEnabled(true);
                }
            }
        } catch (Exception e) {
            textRegister.setEnabled(true);
            e.printStackTrace();
        }

    }

    //Notify Error
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        textRegister.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        Log.d("Volly", "Volley requester " + requestType);
        // With a server response, its body is decoded as UTF-8 JSON and its "message" is shown. A
        // non-null "isLogout" key also opens the session-logout alert on top of it. Without a
        // response, a generic network toast is shown.
        if (null != error.networkResponse) {
            String responseBody = null;
            JSONObject jo = null;
            if (error.networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                jo = new JSONObject(responseBody);
                String message = jo.getString("message");
                MessageAlert.ShowAlertDialog(WebinarEventComment.this, "Alert",
                        roboto_regular, message, "OK");
                if (!jo.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(WebinarEventComment.this, "Alert",
                            roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(WebinarEventComment.this,
                    getString(R.string.network_msg));
        }
    }

    //setdata
    private void setDataToView(HomePageItemModel homePageItemModel) {
        //Add Event


        addevent_title = homePageItemModel.getNewsTitle();
        addevent_desc = homePageItemModel.getNewsDesc();
        addevent_venue = homePageItemModel.getVenueName();
        addevent_startdate = homePageItemModel.getStartDate();
        addevent_enddate = homePageItemModel.getEndDate();
        addevent_starttime = homePageItemModel.getStartTime();

        // The addevent_ fields copied above are what the calendar handler reads, and the title is
        // also the key for the already-added check.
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

        // The media area height comes from one of two dimensions, chosen by the device name. The
        // pixel dimension is divided by the density to get a dp value before it is passed to
        // Utilities.dpToPx.
        if (Constant.DeviceName.equalsIgnoreCase("google")) {
            int heightofimagedp = Math.round(Utilities.dpToPx(this, getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / getResources().getDisplayMetrics().density));
            event_ImageVideoLayout.getLayoutParams().height = heightofimagedp;
        } else {
            int heightofimagedp = Math.round(Utilities.dpToPx(this, getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / getResources().getDisplayMetrics().density));
            event_ImageVideoLayout.getLayoutParams().height = heightofimagedp;
        }
        eventText.setText(homePageItemModel.getNewsTitle().trim());

        eventpostdate.setText("Posted : " + homePageItemModel.getFeedDate().trim());

        // An empty host name hides both the presenter row and the presenter-info link.
        if (homePageItemModel.getHostName().length() > 0) {
            hostrow.setVisibility(View.VISIBLE);
            tv_host_info.setVisibility(View.VISIBLE);
            eventHost.setText(homePageItemModel.getHostName());
        } else {
            hostrow.setVisibility(View.GONE);
            tv_host_info.setVisibility(View.GONE);
        }
        CleanCommas cleanCommas = new CleanCommas();
        // The venue text passes through CleanCommas before display.
        String venueWithOutCommas = cleanCommas.cleanUpCommas(homePageItemModel.getVenueName());
        eventVenue.setText(venueWithOutCommas);
        eventDescripton.setText(homePageItemModel.getNewsDesc());

        if (homePageItemModel.getNewsDesc().length() > 0) {
            hostDescCard.setVisibility(View.VISIBLE);
        } else {
            hostDescCard.setVisibility(View.GONE);
        }

        String startDate = "";
        // The first space-separated token of the display date gets an English ordinal suffix as
        // HTML. First token "22" gives "22<sup><small>nd</small></sup>" followed by the second
        // token; "11", "12" and "13" fall to the default "th". The date needs at least two tokens,
        // or separated[1] throws.
        if (!homePageItemModel.getStartDisplayDate().equalsIgnoreCase("")) {
            String dateString = homePageItemModel.getStartDisplayDate();
            String[] separated = dateString.split(" ");
            switch (separated[0]) {
                case "1":
                case "01":
                case "21":
                case "31":
                    startDate = separated[0] + "<sup><small>st</small></sup>" + " " + separated[1];
                    break;


                case "2":
                case "02":
                case "22":
                    startDate = separated[0] + "<sup><small>nd</small></sup>" + " " + separated[1];
                    break;


                case "3":
                case "03":
                case "23":
                    startDate = separated[0] + "<sup><small>rd</small></sup>" + " " + separated[1];
                    break;


                default:
                    startDate = separated[0] + "<sup><small>th</small></sup>" + " " + separated[1];
                    break;

            }
        }

        String endDate = "";
        // The end date is formatted the same way, so the two strings can be compared for a one-day
        // event.
        if (!homePageItemModel.getEndDisplayDate().equalsIgnoreCase("")) {
            String dateString = homePageItemModel.getEndDisplayDate();
            String[] separated = dateString.split(" ");
            switch (separated[0]) {
                case "1":
                case "01":
                case "21":
                case "31":
                    endDate = separated[0] + "<sup><small>st</small></sup>" + " " + separated[1];
                    break;


                case "2":
                case "02":
                case "22":
                    endDate = separated[0] + "<sup><small>nd</small></sup>" + " " + separated[1];
                    break;


                case "3":
                case "03":
                case "23":
                    endDate = separated[0] + "<sup><small>rd</small></sup>" + " " + separated[1];
                    break;


                default:
                    endDate = separated[0] + "<sup><small>th</small></sup>" + " " + separated[1];
                    break;

            }
        }
        // When start and end format to the same text, only the start is shown; otherwise a "start
        // - end" range is shown. The start time is appended after a comma when it is not empty.
        if (endDate.length() > 0) {
           if (endDate.equalsIgnoreCase(startDate)) {
               if (!homePageItemModel.getStartDisplayTime().equalsIgnoreCase("") && homePageItemModel.getStartDisplayTime() != null) {
                   eventDuration.setText(Html.fromHtml(startDate + ", " + homePageItemModel.getStartDisplayTime()));
               }
               else {
                   eventDuration.setText(Html.fromHtml(startDate));
               }
            }
            else {
               if (!homePageItemModel.getStartDisplayTime().equalsIgnoreCase("") && homePageItemModel.getStartDisplayTime() != null) {
                   eventDuration.setText(Html.fromHtml(startDate + " - " + endDate + ", " + homePageItemModel.getStartDisplayTime()));
               }
               else {
                   eventDuration.setText(Html.fromHtml(startDate + " - " + endDate));
               }
           }

        }
        else {
            if (!homePageItemModel.getStartDisplayTime().equalsIgnoreCase("") && homePageItemModel.getStartDisplayTime() != null) {
                eventDuration.setText(Html.fromHtml(startDate + ", " + homePageItemModel.getStartDisplayTime()));
            }
            else {
                eventDuration.setText(Html.fromHtml(startDate));
                // The time row is hidden only when there is neither an end date nor a start time.
                timerow.setVisibility(View.GONE);
            }

        }




        eventText.setTypeface(roboto_mediumbold);
        eventpostdate.setTypeface(roboto_mediumbold);
        eventHost.setTypeface(roboto_mediumbold);
        eventVenue.setTypeface(roboto_mediumbold);
        eventDescripton.setTypeface(roboto_regular);
        addeventText.setTypeface(roboto_regular);
        eventDuration.setTypeface(roboto_mediumbold);
        // Host type "1" shows the contact card, with each empty contact, enquiry or website row
        // hidden. Type "2" shows the school card with its rating and review figures. Either card
        // is shown only when isHostInfo is true.
        if (homePageItemModel.getHosttype().equalsIgnoreCase("1")) {
            schooltype.setVisibility(View.GONE);
            if (homePageItemModel.isHostInfo()) {
                notaschooltype.setVisibility(View.VISIBLE);
                if (homePageItemModel.getContact() != null && !homePageItemModel.getContact().equalsIgnoreCase("")) {
                    contact.setText(homePageItemModel.getContact());
                } else {
                    contactrow.setVisibility(View.GONE);
                }
                if (homePageItemModel.getEnquiry() != null && !homePageItemModel.getEnquiry().equalsIgnoreCase("")) {
                    enquiry.setText(homePageItemModel.getEnquiry());
                } else {
                    enquiryrow.setVisibility(View.GONE);
                }
                if (homePageItemModel.getWebsite() != null && !homePageItemModel.getWebsite().equalsIgnoreCase("")) {
                    website.setText(homePageItemModel.getWebsite());
                } else {
                    websiterow.setVisibility(View.GONE);
                }
            } else {
                notaschooltype.setVisibility(View.GONE);
            }
        } else if (homePageItemModel.getHosttype().equalsIgnoreCase("2")) {
            notaschooltype.setVisibility(View.GONE);
            if (homePageItemModel.isHostInfo()) {
                schooltype.setVisibility(View.VISIBLE);
                // The school name is shown with its location. The rating and fLevel values are
                // shown as percentages.
                schoolName.setText(homePageItemModel.getHostdetails().getInstituteName() + ", " + homePageItemModel.getHostdetails().getLocationName());
                String schlAddress = getSchoolDetailAddress(homePageItemModel);
                schooladdress.setText(schlAddress);
                tv_number_rate.setText(homePageItemModel.getHostdetails().getOverAllRateValue() + "%");
                tv_number_review.setText(homePageItemModel.getHostdetails().getReviewCount());
                tv_number_fri.setText(homePageItemModel.getHostdetails().getfLevel() + "%");
            } else {
                schooltype.setVisibility(View.GONE);
            }
            // The rating, review and school-action handlers are set up only for host type "2",
            // where hostdetails was loaded.
            linear_rateSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), OverAllSchoolRatingActivity.class);
                    intent.putExtra("instituteID", homePageItemModel.getHostdetails().getInstituteID());
                    v.getContext().startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                }
            });

            linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), SubmitReviewActivity.class);
                    intent.putExtra("instituteID", homePageItemModel.getHostdetails().getInstituteID());
                    intent.putExtra("CameFrom", "WebinarEventComment");
                    v.getContext().startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            });

            linear_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard(WebinarEventComment.this);
                    // Opens the school action sheet. Its results come back through actionResponce
                    // because this activity is passed as the listener.
                    new ActionClass(mContext, URL_Constant.SchoolModule,
                            homePageItemModel.getHostdetails(), WebinarEventComment.this, false).showSchoolSheet(v);
                }
            });


        }
        // A non-empty video URL shows the player with the thumbnail image; otherwise the still
        // image is shown, and tapping it releases any playing video.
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
                    public void onClick(View v) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                });

            }
        }
        addeventCalender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without calendar read permission, the handler only requests both calendar
                // permissions with request code 0. The event is not added until the user taps
                // again after granting.
                if (ActivityCompat.checkSelfPermission(WebinarEventComment.this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(WebinarEventComment.this,
                            new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                            0);
                } else {
                    // A webinar whose title is already in the calendar is not added a second time.
                    if (new Utilities(mContext).isEventAlreadyAdded(addevent_title, mContext)) {
                        ToastMessage.showToast(mContext, "Webinar already added");
                    } else {
                        // Adding needs at least one parsed event date. The success toast is shown
                        // right after the add call returns.
                        if (homePageItemModel.getEventDateModels() != null && homePageItemModel.getEventDateModels().size() > 0) {
                            new Utilities(mContext).addeventtocalender(addevent_title, addevent_desc, addevent_venue,
                                    homePageItemModel.getEventDateModels(), mContext,WebinarEventComment.this);
                            ToastMessage.showToast(mContext, "Webinar Added Successfully");
                        }
                        else {
                            ToastMessage.showToast(mContext, "Webinar date not available");
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Request code 0 is the calendar permission request made by the add-to-calendar
            // handler; nothing is added from here.
            case 0: {
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    int n = grantResults[1];
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The video player gets the back press first, for example to leave full screen; only if it
        // does not consume it does the activity close.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
        hideKeyboard(WebinarEventComment.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the analytics record opened in onResume by stamping the out time and storing it.
        // Video is released so playback stops off screen.
        insertAnalyticRecord();
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.commentPage,URL_Constant.PageTypeEvent,newsFeedId,"",mContext);
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Joins the non-blank location, city and state with ", "; an empty location, city "C" and
     * state "S" give "C, S".
     */
    private String getSchoolDetailAddress(HomePageItemModel homePageItemModel) {
        String address = "";
        if (!homePageItemModel.getHostdetails().getLocationName().trim().equalsIgnoreCase("")) {
            address = address + homePageItemModel.getHostdetails().getLocationName();
        }
        if (!homePageItemModel.getHostdetails().getCityName().trim().equalsIgnoreCase("")) {
            if (address.trim().equalsIgnoreCase("")) {
                address = address + homePageItemModel.getHostdetails().getCityName();
            } else {
                address = address + ", " + homePageItemModel.getHostdetails().getCityName();
            }
        }
        if (!homePageItemModel.getHostdetails().getStateName().trim().equalsIgnoreCase("")) {
            if (address.trim().equalsIgnoreCase("")) {
                address = address + homePageItemModel.getHostdetails().getStateName();
            } else {
                address = address + ", " + homePageItemModel.getHostdetails().getStateName();
            }
        }
        return address;
    }

    /**
     * Starts the analytics record on each resume with the in-time, app version and a network
     * label. Mobile connections are labelled by network class; anything that is neither Wi-Fi nor
     * mobile is recorded as not connected.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.commentPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeWebinarEvent);
        appAnalyticData.setMasterid(newsFeedId);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(WebinarEventComment.this));
        String networkType = Utilities.getNetworkType(WebinarEventComment.this);
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(WebinarEventComment.this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Must follow setAnalyticData, since it only adds the out-time to the record opened on resume
     * before inserting it into the local database.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(WebinarEventComment.this).insertData(appAnalyticData);
    }

    private void add_removebookmark() {


        int bookmark = 0;

        // A null, "null" or empty count is treated as 0 before the change of one.
        if (homePageItemModel.getBookmarkCount() == null || homePageItemModel.getBookmarkCount().equalsIgnoreCase("null") || homePageItemModel.getBookmarkCount().equalsIgnoreCase("")) {
            bookmark = 0;
        } else {
            bookmark = Integer.parseInt(homePageItemModel.getBookmarkCount());
        }

        //Already bookmarked
        if (isbookmarked) {
            if (AppData.isHomepage) {
                AppData.refresh_homepageadapter = true;
            } else {
                AppData.refreshparentlist_event = true;
            }
            AppData.listbookemarked_action = false;
            isbookmarked = false;
            bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            int bookmark_count = bookmark - 1;
            tv_bookmark_number.setText(String.valueOf(bookmark_count));
            if (initial_bookmarkcount.equalsIgnoreCase(tv_bookmark_number.getText().toString())) {
                AppData.isupdatebookmarked = false;
            } else {
                AppData.isupdatebookmarked = true;
            }
            homePageItemModel.setBookmarkCount(String.valueOf(bookmark_count));
            homePageItemModel.setIsbookmarked(false);
            // The request sends the new state, and the endpoint constant is used as its request
            // tag.
            Map<String, String> body = new HashMap<String, String>();
            body.put("NewsFeedID", newsFeedId);
            body.put("IsBookmark", "false");
            new UploadDocumentTest(WebinarEventComment.this, roboto_regular, URL_Constant.CreateFeedBookmark, body, WebinarEventComment.this, ZamitSharedPref
                    .getInstance(WebinarEventComment.this).getToken(), URL_Constant.CreateFeedBookmark, false).postUserRequest();

        }

        //If not bookmark already
        else {
            if (AppData.isHomepage) {
                AppData.refresh_homepageadapter = true;
            } else {
                AppData.refreshparentlist_event = true;
            }
            AppData.listbookemarked_action = true;
            isbookmarked = true;
            bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);

            int append = bookmark + 1;
            tv_bookmark_number.setText(String.valueOf(append));
            if (initial_bookmarkcount.equalsIgnoreCase(tv_bookmark_number.getText().toString())) {
                AppData.isupdatebookmarked = false;
            } else {
                AppData.isupdatebookmarked = true;
            }

            homePageItemModel.setBookmarkCount(String.valueOf(append));
            homePageItemModel.setIsbookmarked(true);

            Map<String, String> body = new HashMap<String, String>();
            body.put("NewsFeedID", newsFeedId);
            body.put("IsBookmark", "true");
            new UploadDocumentTest(WebinarEventComment.this, roboto_regular, URL_Constant.CreateFeedBookmark, body, WebinarEventComment.this, ZamitSharedPref
                    .getInstance(WebinarEventComment.this).getToken(), URL_Constant.CreateFeedBookmark, false).postUserRequest();

        }
    }

    @Override
    public void refreshlistdata(int newsReviewID, int pos) {
        // Removes the deleted row from the list the adapter shows. If that row was the comment
        // being edited, the editor is cleared and edit mode ends, so the post button no longer
        // targets it.
        arrayMyReviewsData.remove(pos);
        if (iseditingyourcomment) {
            if (Integer.parseInt(newsreviewID) == newsReviewID) {
                edit_my_review.setText("");
                iseditingyourcomment = false;
                hideKeyboard(WebinarEventComment.this);
            }
        }
    }

    @Override
    public void editReview(int position, String comment) {
        // The int received is stored as newsreviewID, which editComment sends as NewsReviewID and
        // refreshlistdata compares against deleted IDs.
        iseditingyourcomment = true;
        newsreviewID = String.valueOf(position);
        edit_my_review.setText(comment);
        edit_my_review.setSelection(edit_my_review.getText().length());
        // The keyboard and scroll wait one second so the field holds the comment text and the
        // layout is settled before scrolling to the editor.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Utilities utilities = new Utilities(mContext);
                utilities.showSoftKeyboard(edit_my_review);
                edit_my_review.setFocusable(true);
                edit_my_review.setCursorVisible(true);
                int location = recycler_view.getBottom();
                scrollviewmain.smoothScrollTo(0, location);
            }
        }, 1000);
    }

    @Override
    protected void onResume() {
        // Every resume reloads the item, including returning from the presenter, school, review or
        // web pages, so counts and registration state are fresh.
        super.onResume();
        setAnalyticData();
        getEventInfo();
    }

    //editComment
    private void editComment() {
        hideKeyboard(WebinarEventComment.this);
        // Blank or whitespace-only text shows an alert and sends nothing. The text is trimmed
        // before sending.
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> body = new HashMap<String, String>();
            body.put("NewsFeedID", newsFeedId);
            body.put("ReviewText", edit_my_review.getText().toString().trim());
            body.put("NewsReviewID", newsreviewID);

            // This constructor takes the request tag before the token, and the endpoint constant
            // is used as the tag matched in notifySuccess.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditComment, body, this, URL_Constant.EditComment, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    //postComment
    private void postComment() {
        hideKeyboard(WebinarEventComment.this);
        // Same blank check as for an edit. The reply is tagged "AddNewsComment", whose success
        // branch clears the field and reloads.
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> body = new HashMap<String, String>();
            body.put("NewsFeedID", newsFeedId);
            body.put("ReviewText", edit_my_review.getText().toString().trim());
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddNewsComment,
                    body, this, "AddNewsComment", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    void hideKeyboard(Activity ctx) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = ctx.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // With nothing focused, a throwaway view supplies the token passed to
            // hideSoftInputFromWindow.
            view = new View(ctx);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //actionResponce
    @Override
    public void actionResponce(String requestType, JSONObject response) {
        // Results from the school action sheet. They update hostdetails and the AppData school
        // lists as notifySuccess does, but any exception here is ignored.
        try {
            if (requestType.equalsIgnoreCase("AddToFavourite")) {
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    homePageItemModel.getHostdetails().setIsFavourite(true);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(WebinarEventComment.this, msg);
                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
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
                    ToastMessage.showToast(WebinarEventComment.this, msg);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateSchool)) {
                if (response.getBoolean("success")) {
                    AppData.refreshschooldata = true;
                    homePageItemModel.getHostdetails().setMySchool(true);
                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveSchool)) {
                if (response.getBoolean("success")) {
                    AppData.refreshschooldata = true;
                    homePageItemModel.getHostdetails().setMySchool(false);
                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);
                }
            }

            //bookmark
            else if (requestType.equalsIgnoreCase("AddInstituteToBookMark")) {
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    homePageItemModel.getHostdetails().setBookMarked(true);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase("RemoveInstituteToBookMark")) {
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    homePageItemModel.getHostdetails().setBookMarked(false);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(mContext, msg);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the home-page flag that the like and bookmark code reads to decide which list
        // AppData marks for refresh.
        AppData.isHomepage = false;
    }

    @Override
    public void clickEdit(int position) {

    }
}
