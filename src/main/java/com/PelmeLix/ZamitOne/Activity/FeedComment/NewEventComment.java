/*
 * Shows one event feed item and its comment thread, loaded by the NewsFeedID passed in the
 * launching intent. onResume records the analytic in-time and calls getEventInfo, which posts a
 * NewsFeedInfo request. notifySuccess fills the shared homePageItemModel, renders it through
 * setDataToView and rebuilds the comment adapter over arrayMyReviewsData. Likes, comment posts and
 * edits, bookmarks and school actions send further requests whose replies return through
 * notifySuccess or actionResponce, keyed by request type; the handlers then update local flags,
 * counters and static AppData refresh flags read by other screens. onPause stores the analytic
 * record and releases video players.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.OverAllSchoolRatingActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.SchoolProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewActivity;
import com.PelmeLix.ZamitOne.Adapter.HomePageReviewAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Dialog.PostOptionDialog;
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
import com.bumptech.glide.request.RequestOptions;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own callback for several sources: IResult receives network replies,
 * ListRefreshListener and EditListener receive comment removals and edit requests from
 * HomePageReviewAdapter, ActionResponseListener receives results of the school action sheet, and
 * FeedEventListener receives the options dialog choice.
 */
public class NewEventComment extends AppCompatActivity implements IResult, ListRefreshListener, EditListener,
        ActionResponseListener, PostOptionDialog.FeedEventListener {
    /**
     * Character budget for the comment box; the text watcher shows MAX_COUNT minus the current
     * length, so 37 typed characters display 163.
     */
    static int MAX_COUNT = 200;
    /**
     * Filled in two steps: setAnalyticData sets module, page type, id, in-time, app version and
     * network in onResume, and insertAnalyticRecord adds the out-time and saves it in onPause, so
     * each visible period yields one record.
     */
    AppAnalyticData appAnalyticData;
    Context mContext;
    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    LinearLayout back_layout, linearSchoolLocation;
    TextView actionText;
    RecyclerView recycler_view;
    ScrollView scrollviewmain;
    SwipeRefreshLayout swipeRefreshLayout;
    RelativeLayout view_like, markbookmark_layout, viewComment;
    LoaderControl loaderControl;
    LinearLayoutManager mLayoutManager;
    ImageView likedimage, ivMoreEvent;
    RelativeLayout maineventlayout;
    RelativeLayout event_ImageVideoLayout;
    JZVideoPlayerStandard eventVideo;
    CardView schooltype, notaschooltype;
    TextView schoolName, schooladdress, tv_number_rate, tv_number_fri, tv_ratingText, tv_number_review, tv_reviewText, tv_connect, tv_add, enquiry, website;
    TextView hostinfo_text, hostinfo_textcontact, contactText, enquiryText, websiteText, contact, tv_like_number, tv_comment_number;
    TextView eventText, eventpostdate, eventdesc, addeventText, tvNoRateDescOne, tvNoRateDescTwo, tvNoRateHead, tv_bookmark_number;
    /**
     * Key of the feed item; sent with every like, bookmark, comment and info request and compared
     * with notification ids in readPushNotification.
     */
    String newsFeedId = "";
    LinearLayout layoutFirstRate, linear_rateSchool, linear_add, linear_ReviewSchool, linear_callSchool;
    EditText edit_my_review;
    TextView btn_post, lblCount;
    LinearLayout schoolprofileview;
    LinearLayout eventdatalayout;
    TextView title;
    TextView tvCalendar, tvDate, tvHostTime, tvHost, tvLocation, tvLikeCount, tvCommentCount, tvShareCount;
    RelativeLayout websiterow, contactrow, enquiryrow;
    LinearLayout viewBookmark;
    ImageView img_rate, img_share, eventImage, bookmarkimage;
    /**
     * True when the screen was opened from a push notification; only then are matching pending
     * notifications marked as read.
     */
    boolean notificationClick;
    TextView lblImageView;
    ConstraintLayout llHost;
    View likeLineView;
    LinearLayout layoutLikeCount;
    /**
     * The user's stored position, parsed once in onCreate, used as the route start when the venue
     * is opened in a maps view.
     */
    double lattitude, longitude;
    /**
     * Copies of the event title, description, venue and start values taken in setDataToView; the
     * calendar button uses the title, description and venue.
     */
    String addevent_title, addevent_desc, addevent_venue, addevent_startdate, addevent_enddate, addevent_starttime;
    /**
     * One instance reused across loads: each successful NewsFeedInfo overwrites its fields, but
     * host details and event dates are replaced only when the response carries them.
     */
    HomePageItemModel homePageItemModel = new HomePageItemModel();
    boolean iseventalreadyadded = false;
    /**
     * Comment rows shown by the adapter; replaced by a new list on each successful info load, and
     * refreshlistdata removes entries by position.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();
    PopupWindow popupWindow;
    /**
     * Id, as a string, of the comment being edited; set by editReview and sent by editComment as
     * NewsReviewID.
     */
    String newsreviewID;
    /**
     * Like counter on screen; seeded from likeCount on load and moved by one on each successful
     * LikeNewsFeed reply.
     */
    int initial_likecount;
    /**
     * Like and bookmark state from the last load; the like and bookmark actions read these to
     * decide which way to toggle.
     */
    boolean isLiked, isbookmarked;
    String initial_bookmarkcount;
    /**
     * iseditingyourcomment makes the post button edit instead of add; iseditClick records that the
     * user tapped the input, which suppresses the delayed auto-scroll after a load.
     */
    boolean iseditingyourcomment = false, iseditClick;
    /**
     * Intent extra; the value "Comment" asks for an automatic scroll to the comment list after the
     * first load.
     */
    String ScrollTo = "none";
    /**
     * Set by the first pull-to-refresh and not cleared afterwards, so the automatic scroll only
     * happens on loads before the user pulls to refresh.
     */
    boolean ispulltorefresh = false;
    boolean commentmode = false;

    /**
     * Binds views and listeners only; the data request is sent from onResume, which runs after
     * onCreate, so each return to the screen reloads the event.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_event_activity);
        mContext = this;
        // The id, the notification flag and the scroll target all come from the launching intent;
        // a missing NewsFeedID leaves the field null.
        newsFeedId = getIntent().getStringExtra("NewsFeedID");
        notificationClick = getIntent().getBooleanExtra("clickNotification", false);
        ScrollTo = getIntent().getStringExtra("ScrollTo");
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(NewEventComment.this);
        ScrollTo = getIntent().getStringExtra("ScrollTo");
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        // Stored coordinates must be numeric strings; parseDouble throws NumberFormatException
        // otherwise, and onCreate would fail.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLongitude());
        llHost = (ConstraintLayout) findViewById(R.id.llHost);

        likeLineView = findViewById(R.id.likeLineView);
        layoutLikeCount = (LinearLayout) findViewById(R.id.layoutLikeCount);

        title = (TextView) findViewById(R.id.title);
        tvCalendar = (TextView) findViewById(R.id.tvCalendar);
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

        tvDate = (TextView) findViewById(R.id.tvDate);
        tvHostTime = (TextView) findViewById(R.id.tvHostTime);

        tvHost = (TextView) findViewById(R.id.tvHost);

        tvLocation = (TextView) findViewById(R.id.tvLocation);

        tvLikeCount = (TextView) findViewById(R.id.tvLikeCount);
        tvCommentCount = (TextView) findViewById(R.id.tvCommentCount);
        tvShareCount = (TextView) findViewById(R.id.tvShareCount);

        lblImageView = (TextView) findViewById(R.id.lblImageView);
        new Utilities(mContext);

        // Avatar letter for the comment box: the first letter from the stored name, or "U" when
        // that yields null or an empty string.
        String nameAlpha = Utilities.firstLetterWord(ZamitSharedPref.getInstance(NewEventComment.this).getName());

        if (nameAlpha != null && !nameAlpha.equalsIgnoreCase("")) {
            lblImageView.setText(nameAlpha);
        } else {
            lblImageView.setText("U");
        }

        contactrow = (RelativeLayout) findViewById(R.id.contactrow);
        enquiryrow = (RelativeLayout) findViewById(R.id.enquiryrow);
        websiterow = (RelativeLayout) findViewById(R.id.websiterow);

        title.setTypeface(roboto_mediumbold);
        actionText.setTypeface(roboto_mediumbold);
        actionText.setText("");

        title.setText("Event");

        // Hides the soft keyboard before finishing so the input method does not stay open over the
        // previous screen.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(NewEventComment.this);
                finish();
            }
        });


        maineventlayout = (RelativeLayout) findViewById(R.id.maineventlayout);
        // Loader overlay tied to the main layout; started by getEventInfo, postComment and
        // editComment, and stopped in both notifySuccess and notifyError.
        loaderControl = new LoaderControl(this, maineventlayout);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        // Pull-to-refresh marks the load as a refresh, stops every video player and clears the
        // recycled view pool so rows are rebuilt for the new adapter, then reloads; any exception
        // here is swallowed.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    ispulltorefresh = true;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    recycler_view.getRecycledViewPool().clear();
                    getEventInfo();
                } catch (Exception e) {

                }
            }
        });

        recycler_view = (RecyclerView) findViewById(R.id.my_recycler_reviews_post);
        mLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(mLayoutManager);
        // Nested scrolling is off so the outer ScrollView moves the whole page and the comment
        // list scrolls with it rather than on its own.
        recycler_view.setNestedScrollingEnabled(false);
        likedimage = (ImageView) findViewById(R.id.likedimage);
        eventText = (TextView) findViewById(R.id.event_text);
        eventpostdate = (TextView) findViewById(R.id.eventpostdate);
        eventdesc = (TextView) findViewById(R.id.eventdesc);
        addeventText = (TextView) findViewById(R.id.text_addevent);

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
        hostinfo_textcontact = (TextView) findViewById(R.id.hostinfo_textcontact);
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
        view_like = (RelativeLayout) findViewById(R.id.view_like);
        markbookmark_layout = (RelativeLayout) findViewById(R.id.markbookmark_layout);
        viewComment = (RelativeLayout) findViewById(R.id.viewComment);
        tv_like_number = (TextView) findViewById(R.id.tv_like_number);
        tv_comment_number = (TextView) findViewById(R.id.tv_comment_number);
        img_share = (ImageView) findViewById(R.id.img_share);

        layoutFirstRate = (LinearLayout) findViewById(R.id.layoutFirstRate);
        edit_my_review = (EditText) findViewById(R.id.edit_my_review);
        // The cursor stays hidden until the input gains focus or is tapped, so the box does not
        // look active when the page opens.
        edit_my_review.setCursorVisible(false);
        btn_post = (TextView) findViewById(R.id.btn_post);
        lblCount = (TextView) findViewById(R.id.lblCount);

        hostinfo_textcontact.setTypeface(roboto_mediumbold);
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
        ivMoreEvent = (ImageView) findViewById(R.id.ivMoreEvent);
        bookmarkimage = (ImageView) findViewById(R.id.bookmarkimage);
        eventVideo = (JZVideoPlayerStandard) findViewById(R.id.event_video);
        event_ImageVideoLayout = (RelativeLayout) findViewById(R.id.relative_event_imagevideolayout);

        // Disables the button for 200 ms to absorb double taps, then sends either an edit or a new
        // comment depending on iseditingyourcomment; the button is enabled again on the timer, not
        // when the request ends.
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_post.setClickable(false);
                if (iseditingyourcomment) {
                    editComment();
                } else {
                    postComment();
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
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

                // Any text containing "http", which includes "https", is opened as typed; other
                // text is trimmed and gets the http scheme prefixed, so a bare host name still
                // forms a viewable URI.
                if (website.getText().toString().contains("http") ||
                        website.getText().toString().contains("https")) {
                    Uri uri = Uri.parse(website.getText().toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {
                    Uri uri = Uri.parse("http://" + website.getText().toString().trim());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });


        // Opens the options dialog with the current bookmark state; its choice returns through
        // onClick(String, boolean, int), which toggles the bookmark.
        ivMoreEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PostOptionDialog eventDialog =
                        new PostOptionDialog(mContext, NewEventComment.this, isbookmarked);
                eventDialog.show(getSupportFragmentManager(), "");
            }
        });

        // Opens the host school's profile by instituteID; this needs host details from a load that
        // included a school object. The view is made clickable again after 20 ms.
        schoolprofileview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                schoolprofileview.setClickable(false);
                Intent intent = new Intent(NewEventComment.this, SchoolProfileActivity.class);
                intent.putExtra("instituteID", homePageItemModel.getHostdetails().getInstituteID());
                intent.putExtra("CameFrom", "EventActivitiy");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        schoolprofileview.setClickable(true);
                    }
                }, 20);
            }
        });

        // Sends the opposite of the current like state; isLiked, the counter and the icon only
        // change when the LikeNewsFeed reply reports success.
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

        // Tapping this layout opens the share flow with the feed item and the deep-link base, with
        // the same 200 ms click lock used elsewhere.
        markbookmark_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(NewEventComment.this);

                markbookmark_layout.setClickable(false);
                ShareOptions.commentShare(mContext, homePageItemModel, URL_Constant.Deeplinking_URL);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        markbookmark_layout.setClickable(true);
                    }
                }, 200);
            }
        });


        // Focuses the comment box, forces the keyboard up and, after 200 ms to let the layout
        // settle, scrolls to the bottom edge of the comment list where the input follows.
        viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);
                edit_my_review.setCursorVisible(true);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        int pos = recycler_view.getBottom();
                        scrollviewmain.smoothScrollTo(0, pos);
                    }
                }, 200);
            }
        });

        // Marks that the user has tapped the input, which cancels the pending auto-scroll to the
        // top of the comments, and scrolls to the input after 200 ms.
        edit_my_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iseditClick = true;
                edit_my_review.setCursorVisible(true);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        int pos = recycler_view.getBottom();
                        scrollviewmain.smoothScrollTo(0, pos);
                    }
                }, 200);


            }
        });

        // Shows the cursor whenever the box gains focus, however focus arrived.
        edit_my_review.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    edit_my_review.setCursorVisible(true);
                }

            }
        });

        // Recomputes the remaining count after each change: 200 minus the length, so pasting 210
        // characters shows -10; all three colour branches set the same colour.
        edit_my_review.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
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

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // Shares only when the model exists, with a 200 ms lock against repeated taps; the
        // keyboard is hidden first so the share sheet is not covered.
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(NewEventComment.this);

                img_share.setClickable(false);
                if (homePageItemModel != null) {
                    ShareOptions.commentShare(mContext, homePageItemModel, URL_Constant.Deeplinking_URL);
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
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
                // Builds a directions URI from the user's stored coordinates to the host school's
                // latitude and longitude; host details must be present or this click throws.
                String uri = "http://maps.google.com/maps?saddr=" + lattitude + "," + longitude + "&daddr=" +
                        homePageItemModel.getHostdetails().getLatitude() + "," +
                        homePageItemModel.getHostdetails().getLongitude();
                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                mContext.startActivity(i);
            }
        });


        // Keeps the keyboard hidden on entry even though the page contains an EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        // Marks notifications as read only for a notification launch with a non-empty pending list
        // in AppData.
        if (notificationClick && AppData.arrayListNotification != null && AppData.arrayListNotification.size() > 0) {
            readPushNotification();
        }
    }

    /**
     * Collects, from AppData.arrayListNotification, the positive push ids of entries whose id
     * equals newsFeedId, removes every matching entry, and posts the ids as a JSON array under
     * PushNotificationID. Example: entries (id 12, push "5"), (id 12, push ""), (id 9, push "7")
     * with newsFeedId "12" send ["5"] and leave only the id 9 entry.
     */
    private void readPushNotification() {

        Map<String, String> params = new HashMap<>();
        JSONObject jsonObject = null;
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {

            if (!AppData.arrayListNotification.get(i).getPushNotificationID().trim().equalsIgnoreCase("") &&
                    AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(newsFeedId)) {

                // A non-blank push id must be an integer string; parseInt throws
                // NumberFormatException otherwise.
                int notificationId = Integer.parseInt(AppData.arrayListNotification.get(i).getPushNotificationID().trim());
                if (notificationId > 0) {
                    jsonArray.put(AppData.arrayListNotification.get(i).getPushNotificationID().trim());
                }
            }
        }

        // Removes matches in place; the i-- keeps the index on the element that shifted into the
        // removed slot, so adjacent matches are not skipped.
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(newsFeedId)) {
                AppData.arrayListNotification.remove(i);
                i--;
            }
        }


        // The request is sent only when at least one id qualified; the JSON starts from the empty
        // params map and gets the id array added.
        if (jsonArray.length() > 0) {

            jsonObject = new JSONObject(params);
            try {
                jsonObject.put("PushNotificationID", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Logger.e("createPushNotification", "==dddd=> " + jsonObject);


            // The reply comes back as createPushNotification and is only logged in notifySuccess.
            UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.createPushNotification, params, this, URL_Constant.createPushNotification, ZamitSharedPref.getInstance(mContext).getToken());
            uploadDocument.postUserRequestActivity(jsonObject);

        }
    }

    /**
     * Posts IsLiked as the string "true" or "false"; the reply is routed under the LikeNewsFeed
     * type.
     */
    private void postLikeDislike(boolean flag) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", newsFeedId);
        params.put("IsLiked", "" + flag);
        new UploadDocumentTest(this, roboto_regular, URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(this).getToken(), "LikeNewsFeed", false).postUserRequest();
    }

    /**
     * Starts the loader and requests the full item and its comments; the request type NewsFeedInfo
     * routes the reply to the first branch of notifySuccess.
     */
    private void getEventInfo() {
        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", newsFeedId);
        new UploadDocumentTest(this, roboto_regular, URL_Constant.NewsFeedInfo, params, this, ZamitSharedPref.getInstance(NewEventComment.this).getToken(), URL_Constant.NewsFeedInfo, false).postUserRequest();
    }

    /**
     * Routes every network reply by request type. The refresh spinner and loader stop first for
     * every type, and a JSON error in any branch is printed and ends that branch early.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        swipeRefreshLayout.setRefreshing(false);

        loaderControl.stop();
        try {

            if (requestType.equalsIgnoreCase(URL_Constant.NewsFeedInfo)) {

                if (response.getBoolean("success")) {
                    // A fresh list per load, so comments from the previous load are not shown
                    // again.
                    arrayMyReviewsData = new ArrayList<>();

                    JSONObject dataJSONObject = response.getJSONObject("data");

                    // Every key read with getString, getInt or getBoolean must be present; a
                    // missing key throws JSONException, and the catch skips rendering and the
                    // comment list.
                    homePageItemModel.setNewsFeedID(dataJSONObject.getString("newsFeedID"));
                    homePageItemModel.setTypeName(dataJSONObject.getString("typeName"));
                    homePageItemModel.setTypeShortName(dataJSONObject.getString("typeShortName"));
                    homePageItemModel.setNewsTitle(dataJSONObject.getString("newsTitle"));
                    homePageItemModel.setNewsDesc(dataJSONObject.getString("newsDesc"));
                    homePageItemModel.setNewsThumb(dataJSONObject.getString("newsThumb"));
                    homePageItemModel.setNewsImage(dataJSONObject.getString("newsImage"));
                    homePageItemModel.setNewsVideo(dataJSONObject.getString("newsVideo"));
                    homePageItemModel.setFeedDate(dataJSONObject.getString("feedDate"));
                    homePageItemModel.setFeedTime(dataJSONObject.getString("feedTime"));
                    homePageItemModel.setLikeCount(dataJSONObject.getString("likeCount"));
                    // The counter and like state are kept in fields as well as the model, because
                    // the like handler changes the fields locally without reloading.
                    initial_likecount = dataJSONObject.getInt("likeCount");
                    homePageItemModel.setReviewCount(dataJSONObject.getString("reviewCount"));
                    homePageItemModel.setIsLiked(dataJSONObject.getBoolean("isLiked"));
                    isLiked = dataJSONObject.getBoolean("isLiked");
                    homePageItemModel.setIsCommented(dataJSONObject.getBoolean("isCommented"));
                    homePageItemModel.setQuoteBy(dataJSONObject.getString("quoteBy"));
                    homePageItemModel.setStartDate(dataJSONObject.getString("startDate"));
                    homePageItemModel.setEndDate(dataJSONObject.getString("endDate"));
                    homePageItemModel.setStartDisplayDate(dataJSONObject.getString("startDisplayDate"));
                    homePageItemModel.setEndDisplayDate(dataJSONObject.getString("endDisplayDate"));
                    homePageItemModel.setStartTime(dataJSONObject.getString("startTime"));
                    homePageItemModel.setStartDisplayTime(dataJSONObject.getString("startDisplayTime"));
                    homePageItemModel.setHostName(dataJSONObject.getString("hostName"));
                    homePageItemModel.setVenueName(dataJSONObject.getString("venueName"));
                    homePageItemModel.setHosttype(dataJSONObject.getString("hostType"));
                    homePageItemModel.setContact(dataJSONObject.getString("mobileNo"));
                    homePageItemModel.setEnquiry(dataJSONObject.getString("emailId"));
                    homePageItemModel.setWebsite(dataJSONObject.getString("website"));
                    homePageItemModel.setIsbookmarked(dataJSONObject.getBoolean("isBookmarked"));
                    isbookmarked = dataJSONObject.getBoolean("isBookmarked");
                    homePageItemModel.setBookmarkCount(dataJSONObject.getString("bookmarkCount"));
                    initial_bookmarkcount = dataJSONObject.getString("bookmarkCount");
                    homePageItemModel.setHostInfo(dataJSONObject.getBoolean("isHostInfo"));

                    // The school object is optional; only when it is present are host details
                    // replaced, otherwise they keep the earlier value.
                    if (!dataJSONObject.isNull("school")) {

                        JSONObject jsonObject = dataJSONObject.getJSONObject("school");

                        School school = new School();
                        school.setInstituteID(jsonObject.getInt("instituteID"));
                        school.setInstituteName(jsonObject.getString("instituteName"));
                        school.setAddress1(jsonObject.getString("address1"));
                        school.setAddress2(jsonObject.getString("address2"));
                        school.setCityName(jsonObject.getString("cityName"));
                        school.setLocationName(jsonObject.getString("locationName"));
                        school.setStateName(jsonObject.getString("stateName"));
                        school.setCountryName(jsonObject.getString("countryName"));
                        school.setPostCode(jsonObject.getString("postCode"));
                        school.setEmail(jsonObject.getString("email"));
                        school.setLongitude(jsonObject.getString("longitude"));
                        school.setLatitude(jsonObject.getString("latitude"));
                        school.setDistance(jsonObject.getString("distance"));
                        school.setDistanceUnit(jsonObject.getString("distanceUnit"));
                        school.setPhotoUrl(jsonObject.getString("photoUrl"));
                        school.setWebsite(jsonObject.getString("webSite"));
                        school.setTelephone(jsonObject.getString("telephone"));
                        school.setReviewCount(jsonObject.getString("reviewCount"));
                        school.setOverAllRateValue(jsonObject.getString("overAllRateValue"));
                        school.setOverAllRateImgValue(jsonObject.getString("overAllRateImgValue"));
                        school.setIsFavourite(jsonObject.getBoolean("isFavourite"));
                        school.setMySchool(jsonObject.getBoolean("isMyAssociatedSchool"));
                        school.setfLevel(jsonObject.getString("fLevel"));
                        school.setBookMarked(jsonObject.getBoolean("isBookmarked"));

                        homePageItemModel.setHostdetails(school);

                    }

                    // Event dates are read only when the array exists and is non-empty; the
                    // calendar button needs them and otherwise reports that no date is available.
                    if (dataJSONObject.has("eventDateList") && !dataJSONObject.isNull("eventDateList")) {
                        JSONArray jsonArray = dataJSONObject.getJSONArray("eventDateList");
                        if (jsonArray.length() > 0) {
                            ArrayList<EventDateModel> arrayListEventDate = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                EventDateModel eventDateModel = new EventDateModel();
                                eventDateModel.setEventDate(jsonObject.getString("eventDate"));
                                eventDateModel.setEventStartTime(jsonObject.getString("eventStartTime"));
                                eventDateModel.setEventEndTime(jsonObject.getString("eventEndTime"));
                                arrayListEventDate.add(eventDateModel);
                            }

                            homePageItemModel.setEventDateModels(arrayListEventDate);
                        }
                    }

                    // The event is rendered before comments are parsed, and the event block is
                    // revealed only after a successful load.
                    setDataToView(homePageItemModel);
                    eventdatalayout.setVisibility(View.VISIBLE);

                    // The feedcomments array is required even when empty; an empty array shows the
                    // server's heading and message instead of the list.
                    JSONArray jsonArray = response.getJSONArray("feedcomments");
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            MyReviewsData data = new MyReviewsData();
                            data.setReviewID(object.getInt("newsReviewID"));
                            data.setReviewComment((object.getString("comment")));
                            data.setReviewBy(object.getString("commentby"));
                            data.setReviewDate(object.getString("commentDate"));
                            data.setUserPhoto(object.getString("userPhoto"));
                            data.setApproved(object.getBoolean("isApproved"));
                            data.setMine(object.getBoolean("isMyComment"));
                            data.setRejected(object.getBoolean("isRejected"));
                            arrayMyReviewsData.add(data);
                        }
                        layoutFirstRate.setVisibility(View.GONE);

                        // Scrolls to the top of the comments one second after load, so the list
                        // has been laid out, only for a ScrollTo of "Comment", before any
                        // pull-to-refresh, and only if the user has not tapped the input.
                        if (ScrollTo.equalsIgnoreCase("Comment") && arrayMyReviewsData.size() > 0 && !ispulltorefresh) {
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    if (!iseditClick) {
                                        int pos = recycler_view.getTop();
                                        scrollviewmain.smoothScrollTo(0, pos);
                                    }

                                }
                            }, 1000);

                        }

                    } else {
                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));
                    }

                    // The activity is passed as both listener arguments, so removals reach
                    // refreshlistdata and edit requests reach editReview.
                    HomePageReviewAdapter adapter = new HomePageReviewAdapter(NewEventComment.this, arrayMyReviewsData, this,this);
                    recycler_view.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }


            } else if (requestType.equalsIgnoreCase("AddToFavourite")) {

                // These school branches match the ones in actionResponce, so the model and AppData
                // end in the same state whichever callback delivers the reply.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    homePageItemModel.getHostdetails().setIsFavourite(true);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(NewEventComment.this, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {

                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    homePageItemModel.getHostdetails().setIsFavourite(false);
                    AppData.refreshschooldata = true;
                    // AppData keeps school names, ids and item URLs in three parallel lists; the
                    // same index is removed from each to keep them aligned.
                    if (AppData.mSchoolListID.size() > 0) {
                        for (int i = 0; i < AppData.mSchoolListID.size(); i++) {
                            if (homePageItemModel.getHostdetails().getInstituteID() == Integer.parseInt(AppData.mSchoolListID.get(i))) {
                                AppData.mSchoolName.remove(i);
                                AppData.mSchoolListID.remove(i);
                                AppData.mSchoolListItemURL.remove(i);
                            }
                        }
                    }
                    ToastMessage.showToast(NewEventComment.this, message);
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

                // Flips the like state according to its value before the request: with 4 likes and
                // isLiked false, success gives 5 and the liked icon. The refresh flag set depends
                // on whether the home page is the parent, and listlike_action records the new
                // state for that list.
                if (response.getBoolean("success")) {

                    // The message is read but not shown for likes; only the counter and icon
                    // change.
                    response.getString("message");

                    if (isLiked) {
                        initial_likecount = initial_likecount - 1;
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_event = true;
                        }
                        AppData.listlike_action = false;
                        isLiked = false;
                        likedimage.setImageResource(R.drawable.ic_feed_unlike);
                    } else {
                        initial_likecount = initial_likecount + 1;
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_event = true;
                        }
                        AppData.listlike_action = true;
                        isLiked = true;
                        likedimage.setImageResource(R.drawable.ic_feed_like);
                    }

                    tvLikeCount.setText("" + initial_likecount);

                }
            } else if (requestType.equalsIgnoreCase("AddNewsComment")) {

                // After a successful add, edit mode is left, the input is cleared and the item is
                // reloaded so the new comment and counts appear.
                if (response.getBoolean("success")) {
                    iseditingyourcomment = false;
                    String message = response.getString("message");
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, message);
                    getEventInfo();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.EditComment)) {

                // Same follow-up as for a new comment: clear edit mode and the input, then reload.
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

                // The push read receipt is only logged.
                if (response.getBoolean("success")) {

                    Logger.e("createPushNotification", "===> " + response);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the loader and spinner, then shows the server's message when the error carries a
     * response body, plus a session logout alert when that body has a non-null isLogout; with no
     * network response only a connectivity toast is shown.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        Log.d("Volly", "Volley requester " + requestType);
        String json = null;
        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject jsonObjectError = new JSONObject(json);
                String msg = jsonObjectError.getString("message");
                MessageAlert.ShowAlertDialog(NewEventComment.this, "Alert", roboto_regular, msg, "OK");

                if (!jsonObjectError.isNull("isLogout")) {

                    SessionLogoutAlert.ShowAlertDialog(this, "Alert", roboto_regular, msg, "OK");

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(NewEventComment.this, getString(R.string.network_msg));
        }
    }

    /**
     * Renders the event, its counts, host card, media and calendar action from the model; isLiked
     * must already hold the loaded value because the like icon is chosen from the field.
     */
    @SuppressWarnings("deprecation")
    private void setDataToView(HomePageItemModel eventItem) {

        addevent_title = eventItem.getNewsTitle();
        addevent_desc = eventItem.getNewsDesc();
        addevent_venue = eventItem.getVenueName();
        addevent_startdate = eventItem.getStartDate();
        addevent_enddate = eventItem.getEndDate();
        addevent_starttime = eventItem.getStartTime();

        if (isLiked) {
            likedimage.setImageResource(R.drawable.ic_feed_like);
        } else {
            likedimage.setImageResource(R.drawable.ic_feed_unlike);
        }

        // The like and comment counts are the loaded strings; the share label is built from a
        // constant, not from the response.
        tvLikeCount.setText(eventItem.getLikeCount());
        tvCommentCount.setText(eventItem.getReviewCount() + " Comments");

        tvLikeCount.setText(eventItem.getLikeCount());
        tvCommentCount.setText(eventItem.getReviewCount() + " Comments");
        tvShareCount.setText(4 + " Shares");

        tv_like_number.setTypeface(roboto_regular);
        tv_comment_number.setTypeface(roboto_regular);

        // Reads the thumbnail height dimension in pixels, divides by display density to get its dp
        // value and hands that to Utilities.dpToPx; one device name uses a separate dimension
        // resource.
        if (Constant.DeviceName.equalsIgnoreCase("google")) {

            int heightPixel = Math.round(Utilities.dpToPx(NewEventComment.this, getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / getResources().getDisplayMetrics().density));

            event_ImageVideoLayout.getLayoutParams().height = heightPixel;

        } else {

            int heightPixel = Math.round(Utilities.dpToPx(NewEventComment.this, getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / getResources().getDisplayMetrics().density));

            event_ImageVideoLayout.getLayoutParams().height = heightPixel;
        }


        eventText.setText(eventItem.getNewsTitle().trim());
        eventpostdate.setText(eventItem.getFeedDate().trim());
        String startDateLabel = "", endDateLabel = "";
        String placeName = "";
        // The venue is passed through CleanCommas before it is shown as the location.
        CleanCommas cleancommausingString = new CleanCommas();
        placeName = cleancommausingString.cleanUpCommas(eventItem.getVenueName());

        //set date
        if (!eventItem.getStartDisplayDate().equalsIgnoreCase("")) {
            // The display date is split on spaces; the first token is the day and only the second
            // token is kept after it, so the value needs at least two tokens. Day 21 becomes 21
            // with a superscript "st", while 11, 12 and 13 fall to the default "th".
            String[] startSplit = eventItem.getStartDisplayDate().split(" ");

            switch (startSplit[0]) {

                case "1":
                case "21":
                case "31":
                case "01":
                    startDateLabel = startSplit[0] + "<sup><small>st</small></sup> " + startSplit[1];
                    break;

                case "2":
                case "22":
                case "02":
                    startDateLabel = startSplit[0] + "<sup><small>nd</small></sup> " + startSplit[1];
                    break;

                case "3":
                case "23":
                case "03":
                    startDateLabel = startSplit[0] + "<sup><small>rd</small></sup> " + startSplit[1];
                    break;

                default:
                    startDateLabel = startSplit[0] + "<sup><small>th</small></sup> " + startSplit[1];
                    break;
            }


        } else {
            startDateLabel = "";
        }

        if (!eventItem.getEndDisplayDate().equalsIgnoreCase("")) {
            // Builds the end label with the same ordinal rules as the start label.
            String[] endSplit = eventItem.getEndDisplayDate().split(" ");

            switch (endSplit[0]) {

                case "1":
                case "21":
                case "31":
                case "01":
                    endDateLabel = endSplit[0] + "<sup><small>st</small></sup> " + endSplit[1];
                    break;

                case "2":
                case "22":
                case "02":
                    endDateLabel = endSplit[0] + "<sup><small>nd</small></sup> " + endSplit[1];
                    break;

                case "3":
                case "23":
                case "03":
                    endDateLabel = endSplit[0] + "<sup><small>rd</small></sup> " + endSplit[1];
                    break;

                default:
                    endDateLabel = endSplit[0] + "<sup><small>th</small></sup> " + endSplit[1];
                    break;
            }

        } else {
            endDateLabel = "";
        }

        // Shows one label when the end is missing or equal to the start, otherwise a range joined
        // by " - "; Html.fromHtml turns the sup and small tags into styled text.
        if (endDateLabel.length() > 0) {
            if (endDateLabel.equalsIgnoreCase(startDateLabel)) {
                tvDate.setText(Html.fromHtml(startDateLabel));
            } else {
                tvDate.setText(Html.fromHtml(startDateLabel + " - " + endDateLabel));
            }
        } else {
            tvDate.setText(Html.fromHtml(startDateLabel));
        }


        //set time
        tvHostTime.setText(" | " + eventItem.getStartDisplayTime());
        // An absent or empty host name hides the whole host row instead of showing a blank.
        if (eventItem.getHostName() != null && !eventItem.getHostName().equalsIgnoreCase("")) {
            tvHost.setText(eventItem.getHostName());
        } else {
            llHost.setVisibility(View.GONE);
        }


        tvLocation.setText(placeName);
        eventItem.getHostName().length();
        eventdesc.setText(eventItem.getNewsDesc());

        eventText.setTypeface(roboto_mediumbold);
        eventpostdate.setTypeface(roboto_mediumbold);
        eventdesc.setTypeface(roboto_regular);
        tvCalendar.setTypeface(roboto_regular);


        // Host type "1" shows the non-school card, and only when the item has host info; each
        // contact, email and website row is hidden when its value is null or empty.
        if (homePageItemModel.getHosttype().equalsIgnoreCase("1")) { //Others


            schooltype.setVisibility(View.GONE);

            if (homePageItemModel.isHostInfo()) {


                notaschooltype.setVisibility(View.VISIBLE);

                if (homePageItemModel.getContact() != null &&
                        !homePageItemModel.getContact().equalsIgnoreCase("")) {
                    contact.setText(homePageItemModel.getContact());
                } else {
                    contactrow.setVisibility(View.GONE);
                }

                if (homePageItemModel.getEnquiry() != null &&
                        !homePageItemModel.getEnquiry().equalsIgnoreCase("")) {
                    enquiry.setText(homePageItemModel.getEnquiry());
                } else {
                    enquiryrow.setVisibility(View.GONE);
                }

                if (homePageItemModel.getWebsite() != null &&
                        !homePageItemModel.getWebsite().equalsIgnoreCase("")) {
                    website.setText(homePageItemModel.getWebsite());
                } else {
                    websiterow.setVisibility(View.GONE);
                }


            } else {

                notaschooltype.setVisibility(View.GONE);
            }

        } else if (homePageItemModel.getHosttype().equalsIgnoreCase("2")) { //School

            // Host type "2" shows the school card when host info is present, with name and area,
            // joined address, overall rating and fLevel as percentages, and review count.
            notaschooltype.setVisibility(View.GONE);

            if (homePageItemModel.isHostInfo()) {


                schooltype.setVisibility(View.VISIBLE);

                schoolName.setText(homePageItemModel.getHostdetails().getInstituteName()
                        + ", " + homePageItemModel.getHostdetails().getLocationName());

                String addesschool = getSchoolDetailAddress(homePageItemModel);

                schooladdress.setText(addesschool);
                tv_number_rate.setText(homePageItemModel.getHostdetails().getOverAllRateValue() + "%");
                tv_number_review.setText(homePageItemModel.getHostdetails().getReviewCount());
                tv_number_fri.setText(homePageItemModel.getHostdetails().getfLevel() + "%");

            } else {

                schooltype.setVisibility(View.GONE);
            }

            // The rating, review and action listeners are attached for every school-hosted item,
            // even when the card is hidden; each reads host details when clicked.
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
                    intent.putExtra("CameFrom", "NewEventComment");
                    v.getContext().startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                }
            });

            // Opens the school action sheet; favourite, association and bookmark results return
            // through actionResponce.
            linear_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    hideKeyboard(NewEventComment.this);

                    School school = homePageItemModel.getHostdetails();

                    ActionClass action = new ActionClass(mContext, URL_Constant.SchoolModule, school, NewEventComment.this, false);
                    action.showSchoolSheet(v);
                }
            });

        }

        // A non-empty video URL wins over the image: the player is shown, set up with the URL, and
        // its thumbnail is loaded with Glide.
        if (eventItem.getNewsVideo().length() > 0) {


            eventVideo.setVisibility(View.VISIBLE);
            eventImage.setVisibility(View.GONE);

            eventVideo.setUp(eventItem.getNewsVideo(), 1);

            Glide.with(eventVideo.getContext()).load(eventItem.getNewsThumb()).into(eventVideo.thumbImageView);

        } else {

            eventVideo.setVisibility(View.GONE);
            eventImage.setVisibility(View.VISIBLE);
            // Image load with the default image used both while loading and on failure, so an
            // empty URL still shows a picture.
            Glide.with(mContext).load(eventItem.getNewsImage()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).
                    error(R.mipmap.v_default_image)).into(eventImage);


            // With an image present, a tap stops every video player.
            if (eventItem.getNewsImage().length() > 0) {
                eventImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                });

            }


        }

        // Without READ_CALENDAR the click only requests read and write calendar access with
        // request code 0. With it, the click refuses titles already in the calendar and otherwise
        // adds every loaded event date, or reports that no date exists.
        tvCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityCompat.checkSelfPermission(NewEventComment.this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(NewEventComment.this,
                            new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                            0);

                } else {
                    Utilities utilities = new Utilities(mContext);
                    boolean isAlreadyAdded = utilities.isEventAlreadyAdded(addevent_title, mContext);
                    if (isAlreadyAdded) {
                        ToastMessage.showToast(mContext, "Event already added");
                    } else {
                        if (homePageItemModel.getEventDateModels() != null && homePageItemModel.getEventDateModels().size() > 0) {
                            Utilities utils = new Utilities(mContext);
                            utils.addeventtocalender(addevent_title, addevent_desc, addevent_venue, homePageItemModel.getEventDateModels(), mContext, NewEventComment.this);
                            ToastMessage.showToast(mContext, "Event Added Successfully");
                        } else {
                            ToastMessage.showToast(mContext, "Event date not available");
                        }
                    }
                }
            }
        });

    }

    /**
     * The granted branch takes no action, so after granting access the user has to tap the
     * calendar button again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            }
        }
    }

    /**
     * Lets the video player handle back first, for example to leave full screen; only otherwise
     * does the screen close.
     */
    @Override
    public void onBackPressed() {
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
        hideKeyboard(NewEventComment.this);
    }

    /**
     * Stores the analytic record with its out-time, sends the page view to Firebase Analytics with
     * the feed id, and stops all video players so playback does not continue off screen.
     */
    @Override
    protected void onPause() {
        super.onPause();

        insertAnalyticRecord();
        Utilities utilities = new Utilities(mContext);
        utilities.setFirebaseAnalytics(URL_Constant.commentPage, URL_Constant.PageTypeEvent, newsFeedId, "", mContext);

        JZVideoPlayer.releaseAllVideos();

    }




    /**
     * Joins the non-blank location, city and state names with ", ", skipping blanks without
     * leaving stray separators: location "", city "A", state "B" gives "A, B". Host details must
     * be present.
     */
    private String getSchoolDetailAddress(HomePageItemModel homePageItem) {
        String address = "";

        if (!homePageItem.getHostdetails().getLocationName().trim().equalsIgnoreCase("")) {
            address = address + homePageItem.getHostdetails().getLocationName();
        }

        if (!homePageItem.getHostdetails().getCityName().trim().equalsIgnoreCase("")) {

            if (address.trim().equalsIgnoreCase("")) {
                address = address + homePageItem.getHostdetails().getCityName();
            } else {
                address = address + ", " + homePageItem.getHostdetails().getCityName();
            }
        }

        if (!homePageItem.getHostdetails().getStateName().trim().equalsIgnoreCase("")) {

            if (address.trim().equalsIgnoreCase("")) {
                address = address + homePageItem.getHostdetails().getStateName();
            } else {
                address = address + ", " + homePageItem.getHostdetails().getStateName();
            }
        }

        return address;

    }

    /**
     * Called from onResume to start an analytic period; records WIFI, the mobile network class
     * from Utilities, or NOT CONNECTED.
     */
    void setAnalyticData() {

        appAnalyticData.setModulename(URL_Constant.commentPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeEvent);
        appAnalyticData.setMasterid(newsFeedId);

        appAnalyticData.setInTime(Utilities.getCurrentDataTime());

        appAnalyticData.setAppVersion(Utilities.getAppVersion(NewEventComment.this));

        String networkStatus = Utilities.getNetworkType(this);

        if (networkStatus.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");

        } else if (networkStatus.equalsIgnoreCase("MOBILE")) {

            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));

        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Completes the period opened by setAnalyticData by setting the out-time and inserting the
     * record into the local analytic table.
     */
    private void insertAnalyticRecord() {

        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());

        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(NewEventComment.this);

        crud_analyticData.insertData(appAnalyticData);

    }


    /**
     * Toggles the bookmark locally before sending CreateFeedBookmark: isbookmarked and the model
     * flip, AppData is told to refresh the home page or the parent event list, and
     * listbookemarked_action holds the new state. notifySuccess has no branch for this type, so
     * the reply does not change these values.
     */
    private void add_removebookmark() {

        if (isbookmarked) {

            if (AppData.isHomepage) {
                AppData.refresh_homepageadapter = true;
            } else {
                AppData.refreshparentlist_event = true;
            }
            AppData.listbookemarked_action = false;

            isbookmarked = false;
            AppData.isupdatebookmarked = true;
            homePageItemModel.setIsbookmarked(false);

            Map<String, String> params = new HashMap<>();
            params.put("NewsFeedID", newsFeedId);
            params.put("IsBookmark", "false");

            UploadDocumentTest uploadDocument = new UploadDocumentTest(this, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.CreateFeedBookmark, false);
            uploadDocument.postUserRequest();


        } else {


            if (AppData.isHomepage) {
                AppData.refresh_homepageadapter = true;
            } else {
                AppData.refreshparentlist_event = true;
            }

            AppData.listbookemarked_action = true;

            isbookmarked = true;
            AppData.isupdatebookmarked = true;
            homePageItemModel.setIsbookmarked(true);

            Map<String, String> params = new HashMap<>();
            params.put("NewsFeedID", newsFeedId);
            params.put("IsBookmark", "true");

            UploadDocumentTest uploadDocument = new UploadDocumentTest(this, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.CreateFeedBookmark, false);
            uploadDocument.postUserRequest();


        }
    }


    /**
     * Called by the adapter after a comment is deleted; removes that position from the activity's
     * list, and if it was the comment being edited, clears the input and leaves edit mode. The
     * parse of newsreviewID runs only in edit mode, where editReview has set it.
     */
    @Override
    public void refreshlistdata(int newsReviewID, int positiontoRemove) {
        arrayMyReviewsData.remove(positiontoRemove);

        if (iseditingyourcomment && Integer.parseInt(newsreviewID) == newsReviewID) {
            //the comment being edited was removed
            edit_my_review.setText("");
            iseditingyourcomment = false;
            hideKeyboard(this);
        }
    }

    /**
     * Enters edit mode for the chosen comment, fills the box with its text and puts the caret at
     * the end; after one second it shows the keyboard and scrolls to the input.
     */
    @Override
    public void editReview(int newsReviewID, String commentText) {
        iseditingyourcomment = true;
        newsreviewID = String.valueOf(newsReviewID);
        edit_my_review.setText(commentText);
        edit_my_review.setSelection(edit_my_review.getText().length());
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                Utilities util = new Utilities(mContext);
                util.showSoftKeyboard(edit_my_review);
                edit_my_review.setFocusable(true);
                edit_my_review.setCursorVisible(true);
                int pos = recycler_view.getBottom();
                scrollviewmain.smoothScrollTo(0, pos);

            }
        }, 1000);

    }

    @Override
    public void clickEdit(int commentID) {

    }

    /**
     * Starts a new analytic period and reloads, so returning from profile, rating or review
     * screens shows current data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
        getEventInfo();
    }

    /**
     * Hides the keyboard, rejects blank or whitespace-only text with an alert, and otherwise sends
     * the trimmed text with the feed id and the stored comment id; the reply arrives under the
     * EditComment type.
     */
    private void editComment() {

        hideKeyboard(this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> params = new HashMap<>();
            params.put("NewsFeedID", newsFeedId);
            params.put("ReviewText", edit_my_review.getText().toString().trim());
            params.put("NewsReviewID", newsreviewID);
            UploadDocumentTest uploadDocument = new UploadDocumentTest(NewEventComment.this, roboto_regular, URL_Constant.EditComment, params, NewEventComment.this, URL_Constant.EditComment, ZamitSharedPref.getInstance(NewEventComment.this).getToken());
            uploadDocument.postUserRequest();

        } else {
            MessageAlert.ShowAlertDialog(NewEventComment.this, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    /**
     * Same checks as editComment, without a comment id; the reply type "AddNewsComment" selects
     * the branch that clears the input and reloads.
     */
    private void postComment() {
        hideKeyboard(this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> params = new HashMap<>();
            params.put("NewsFeedID", newsFeedId);
            params.put("ReviewText", edit_my_review.getText().toString().trim());

            UploadDocumentTest uploadDocument = new UploadDocumentTest(NewEventComment.this, roboto_regular, URL_Constant.AddNewsComment, params, NewEventComment.this, "AddNewsComment", ZamitSharedPref.getInstance(mContext).getToken());
            uploadDocument.postUserRequest();

        } else {
            MessageAlert.ShowAlertDialog(NewEventComment.this, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    /**
     * Uses the focused view's window token, or a new unattached View when nothing has focus, so
     * the call never receives a null view.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) view = new View(activity);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    
    /**
     * Handles results sent back by the school action sheet with the same updates as notifySuccess;
     * exceptions are swallowed silently here.
     */
    @Override
    public void actionResponce(String requestType, JSONObject response) {

        try {
            if (requestType.equalsIgnoreCase("AddToFavourite")) {

                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    homePageItemModel.getHostdetails().setIsFavourite(true);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(NewEventComment.this, message);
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
                    ToastMessage.showToast(NewEventComment.this, message);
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
        } catch (Exception e) {

        }
    }

    /**
     * Clears AppData.isHomepage when the screen is destroyed; that flag decides which refresh flag
     * the like and bookmark handlers set.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppData.isHomepage = false;
    }

    /**
     * The options dialog's only handled choice is the bookmark toggle; the option name and the
     * other arguments are not read.
     */
    @Override
    public void onClick(String optionname, boolean isBookmarked, int vOneUserID) {
        add_removebookmark();
    }
}
