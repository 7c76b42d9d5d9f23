/*
 * Shows one coaching centre's reviews, with an editor for writing a new review or changing an
 * existing one, under a header card built from the centre data the server returns. onResume calls
 * getReviewList, and notifySuccess, branching on the requester tag given to UploadDocumentTest,
 * rebuilds the review list and the CentreModel; setSchooldata then fills the card and wires its
 * buttons. The post button sends AddReview or editReview depending on iseditingyourreview, and a
 * successful post clears the editor and opens ReviewDoneActivity. Compare, associate and bookmark
 * toggles flip flags on centreModel and set AppData.refreshCenterData. Analytics get an in-time on
 * resume and an out-time when a row is written on pause.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.CompareActivity.CompareNearByActivity;
import com.PelmeLix.ZamitOne.Activity.GraphLocation.GraphLocationActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.CenterProfileActivity;
import com.PelmeLix.ZamitOne.Adapter.MyReviewCenterAdapter;
import com.PelmeLix.ZamitOne.Adapter.UserSchoolReviewListingAdapter;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.EditListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.ListRefreshListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.CentreModel;
import com.PelmeLix.ZamitOne.Model.MyReviewsData;
import com.PelmeLix.ZamitOne.Model.UserRole;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ActionClass;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every server reply comes back through the IResult callbacks notifySuccess and notifyError, and
 * actionResponce handles the ActionResponseListener replies. The list adapter reports deleted rows
 * through refreshlistdata and edit requests through editReview(int, String), so all network
 * results and list events meet in this one activity's fields.
 */
public class SubmitReviewCenterActivity extends Activity implements IResult, ActionResponseListener, ListRefreshListener, EditListener {
    /**
     * Covers mainsubmitreviewlayout. It is started before the add, edit and list requests, and
     * both notifySuccess and notifyError stop it whatever the requester was.
     */
    LoaderControl loaderControl;

    Context mContext;
    EditText edit_my_review;
    TextView btn_post, tvSchoolLocation;
    LinearLayout back_layout, layoutFirstRate, linearSchoolLocation;
    TextView title, tvNoRateHead, tvNoRateDescOne, tvNoRateDescTwo, tv_schoolAddress, tvSchoolBoard;
    RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;
    MyReviewCenterAdapter myReviewAdapter;
    /**
     * Backing list handed to each new MyReviewCenterAdapter. Pull-to-refresh swaps it for a fresh
     * list, and refreshlistdata removes rows from it by position.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();
    String myreviewcomment = "";
    RelativeLayout linear_main, mainsubmitreviewlayout;
    ImageView img_contact;

    Typeface roboto_thin, roboto_regular, roboto_mediumbold;
    /**
     * Set true in onStart and false in onStop; being static, it is shared by every instance of
     * this activity.
     */
    static boolean active = false;
    /**
     * Base for the remaining-characters counter. The post button checks the literal 200
     * separately, so the two must change together or the counter and the length check will
     * disagree.
     */
    static int MAX_COUNT = 200;
    /**
     * Chooses the request on post: true sends editReview with reviewID, false sends AddReview. It
     * is set when the screen opens from the review fragment or when the adapter asks to edit a
     * row. It is cleared after a successful post, or when the review being edited is deleted.
     */
    boolean iseditingyourreview = false;
    TextView lblCount;
    float mLastClickTime, mLastClickTimeFirst, mScrollTimeFirst;

    Activity mactivity;
    boolean comeFromMyReviewFragment;
    boolean notificationClick;
    boolean reviewDone, rateDone;
    CentreModel centreModel;
    Handler handler;
    /**
     * The user's stored position from ZamitSharedPref, used only as the start point of the maps
     * directions link built in setSchooldata.
     */
    double lattitude;
    double longitude;
    /**
     * When true, the delayed auto-scroll after a list load is skipped, so a pull-to-refresh does
     * not jump the page.
     */
    boolean ispulltorefresh = false;
    /**
     * Lets the first list load scroll to the top of the list once; after that scroll it stays
     * false.
     */
    boolean firstTimeScroll = true;

    SwipeRefreshLayout swipeRefreshLayout;
    NestedScrollView nestedScrollView;
    PopupWindow popupWindow;
    /**
     * reviewID is sent with every list request and with edits, and is replaced by editReview(int,
     * String). centreID identifies the centre in every request and in analytics.
     */
    int reviewID, centreID;
    String NewsFeedID, forRateReview, IamAID, fromAdd;
    UserSchoolReviewListingAdapter userSchoolReviewListingAdapter;
    LinearLayout linear_rateSchool, linear_ReviewSchool, linear_friSchool, linear_add, linear_map;

    ImageView imageView_school, image_add, img_rate, img_number_review1, img_review;
    TextView tv_school_name, tv_number_rate, tv_number_review, tv_reviewText, tv_ratingText, tv_school_address1, tv_add;
    AppAnalyticData appAnalyticData;
    RelativeLayout relative_pin;
    /**
     * Set once the editor gains focus; it then stops the one-second auto-scroll in notifySuccess
     * from pulling the view away from the editor.
     */
    boolean iseditClick;
    ArrayList<UserRole> userRoleArrayList;


    @Override
    protected void onStart() {
        super.onStart();
        active = true;
    }

    public void onStop() {
        super.onStop();
        active = false;
    }

    /**
     * Reads the intent extras, binds views and fonts, and installs every listener. It issues no
     * list request itself, because onResume, which always follows, calls getReviewList. When the
     * screen was opened from a notification it also reports the matching push notifications as
     * read.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sumit_review_center);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        mContext = this;
        mactivity = this;
        // Read before the other extras because, when present, it replaces centreID below and is
        // the key that readPushNotification matches notifications against.
        NewsFeedID = getIntent().getStringExtra("NewsFeedID");

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");

        // Both stored values must be numeric strings, or Double.parseDouble throws here and
        // creation fails.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLongitude());

        lblCount = (TextView) findViewById(R.id.lblCount);
        tv_schoolAddress = (TextView) findViewById(R.id.tv_schoolAddress);
        tvSchoolBoard = (TextView) findViewById(R.id.tvSchoolBoard);
        edit_my_review = (EditText) findViewById(R.id.edit_my_review);
        btn_post = (TextView) findViewById(R.id.btn_post);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        layoutFirstRate = (LinearLayout) findViewById(R.id.layoutFirstRate);
        title = (TextView) findViewById(R.id.title);
        tvNoRateHead = (TextView) findViewById(R.id.tvNoRateHead);
        tvNoRateDescOne = (TextView) findViewById(R.id.tvNoRateDescOne);
        tvNoRateDescTwo = (TextView) findViewById(R.id.tvNoRateDescTwo);
        tvSchoolLocation = (TextView) findViewById(R.id.tvSchoolLocation);
        linear_main = (RelativeLayout) findViewById(R.id.linear_main);
        mainsubmitreviewlayout = (RelativeLayout) findViewById(R.id.mainsubmitreviewlayout);
        // Needs mainsubmitreviewlayout to be bound first, since the loader attaches to that
        // layout.
        loaderControl = new LoaderControl(this, mainsubmitreviewlayout);


        nestedScrollView = (NestedScrollView) findViewById(R.id.scrollViewReview);
        title.setTypeface(roboto_mediumbold);
        lblCount.setTypeface(roboto_mediumbold);
        edit_my_review.setTypeface(roboto_regular);
        tvNoRateDescOne.setTypeface(roboto_regular);
        tvNoRateDescTwo.setTypeface(roboto_regular);
        btn_post.setTypeface(roboto_mediumbold);
        tvNoRateHead.setTypeface(roboto_mediumbold);
        title.setText("Review");
        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_reviews_post);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // Turning off nested scrolling lets the outer NestedScrollView do all the scrolling. Every
        // scroll target in this class is measured from the RecyclerView's top or bottom inside
        // that outer view.
        recyclerView.setNestedScrollingEnabled(false);

        // Missing extras default to 0. A reviewID of 0 is still sent to GetCentreReview as "0".
        reviewID = getIntent().getIntExtra("reviewID", 0);
        centreID = getIntent().getIntExtra("CentreID", 0);
        // On the notification path the feed ID is the centre ID. Integer.parseInt throws
        // NumberFormatException if it is not a whole number.
        if (NewsFeedID != null) {
            centreID = Integer.parseInt(NewsFeedID);
        }
        IamAID = getIntent().getStringExtra("IamAID");
        rateDone = getIntent().getBooleanExtra("rateDone", false);
        reviewDone = getIntent().getBooleanExtra("reviewDone", false);
        comeFromMyReviewFragment = getIntent().getBooleanExtra("comeFromMyReviewFragment", false);
        myreviewcomment = getIntent().getStringExtra("reviewcomment");
        notificationClick = getIntent().getBooleanExtra("clickNotification", false);

        // Opened to edit the user's own review: the comment is preloaded, edit mode is set, and
        // the counter, cursor and keyboard are prepared before the user types.
        if (comeFromMyReviewFragment) {

            edit_my_review.setText(myreviewcomment);
            iseditingyourreview = true;
            // Example: a 45-character preloaded comment gives 200 - 45 = 155, so the counter shows
            // "155" before any typing fires the watcher.
            int charactersRemaining = MAX_COUNT - edit_my_review.length();
            lblCount.setText(Integer.toString(charactersRemaining));

            edit_my_review.setSelection(edit_my_review.getText().length());
            edit_my_review.setCursorVisible(true);
            edit_my_review.requestFocus();
            edit_my_review.setFocusableInTouchMode(true);
            title.setText("Review");
            edit_my_review.requestFocus();
            edit_my_review.setFocusableInTouchMode(true);
            InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.showSoftInput(edit_my_review, 2);
            final Handler handler = new Handler();
            // The 200 ms delay lets the list lay out first, so recyclerView.getBottom() is a real
            // position when the scroll runs; any popup still showing is closed first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    int reviewViewHeight = recyclerView.getBottom();
                    nestedScrollView.smoothScrollTo(0, reviewViewHeight);
                }
            }, 200);

        }
        // Tapping the header goes to the centre's profile. If this screen was opened from that
        // profile it just finishes, so a second copy of the profile is not stacked.
        linear_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getIntent().getStringExtra("CameFrom").equalsIgnoreCase("CentreProfile")) {
                    hideKeyboard(SubmitReviewCenterActivity.this);
                    finish();
                } else {
                    // The header stays unclickable for 500 ms after launching the profile, so a
                    // double tap cannot open it twice.
                    linear_main.setClickable(false);
                    SubmitReviewCenterActivity.this.startActivity(new Intent(SubmitReviewCenterActivity.this, CenterProfileActivity.class).putExtra("instituteID", centreID).putExtra("CameFrom", "SubmitReviewActivity"));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            linear_main.setClickable(true);
                        }
                    }, 500);
                }
            }
        });

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        // Pull-to-refresh empties the list and the adapter view, clears the recycled view pool so
        // no stale rows are reused, then reloads. Any exception is caught, so a failure leaves the
        // spinner as it was.
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        try {
                            ispulltorefresh = true;
                            arrayMyReviewsData.clear();
                            if (myReviewAdapter != null) {
                                myReviewAdapter.notifyDataSetChanged();
                            }
                            // The adapter keeps the cleared old list until notifySuccess builds a
                            // new adapter around this fresh one.
                            arrayMyReviewsData = new ArrayList<>();
                            swipeRefreshLayout.setRefreshing(true);
                            recyclerView.getRecycledViewPool().clear();
                            getReviewList();
                        } catch (Exception e){

                        }
                    }
                }
        );

        // Before leaving, the centre's compare, associated and bookmark flags are copied into
        // AppData's refresh fields, so later screens can pick up changes made here. Nothing is
        // copied if the centre data never loaded.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (centreModel != null) {

                    AppData.refreshCompare = centreModel.getAddToCompare();
                    AppData.refreshMyCentre = centreModel.getMyAssociated();
                    AppData.refreshBookmark = centreModel.getBookmarked();
                }
                hideKeyboard(SubmitReviewCenterActivity.this);
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
        // Validates the text, then posts as an edit or a new review. The button is disabled for
        // 200 ms so a quick double tap cannot send two requests.
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_post.setClickable(false);
                // Text is trimmed before the check, so "   " counts as empty; the alert shows and
                // the field is reset to "".
                if (edit_my_review.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(SubmitReviewCenterActivity.this, "Alert", roboto_regular, "Please enter your Review", "OK");
                    edit_my_review.setText("");
                } else if (edit_my_review.getText().toString().length() > 200) {
                    MessageAlert.ShowAlertDialog(SubmitReviewCenterActivity.this, "Alert", roboto_regular, "Review text exceeded the maximum limit 200 characters", "OK");
                } else if (iseditingyourreview) {
                    editReview();
                } else
                    AddReview();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btn_post.setClickable(true);
                    }
                }, 200);
            }
        });
        // Gaining focus marks that the user is in the editor and reuses the click handler below,
        // so focusing by tap or by requestFocus both scroll the editor area into view.
        edit_my_review.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    iseditClick = true;
                    edit_my_review.callOnClick();
                }
            }
        });
        // Each click makes a new Handler stored in the shared handler field and scrolls to the
        // list's bottom after 200 ms, once layout and keyboard have settled.
        edit_my_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int reviewViewHeight = recyclerView.getBottom();
                        nestedScrollView.smoothScrollTo(0, reviewViewHeight);
                    }
                }, 200);
            }
        });
        // Only afterTextChanged does work; it updates the remaining-characters counter on every
        // edit.
        final TextWatcher mTextEditorWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: after typing 190 characters the counter shows 200 - 190 = 10. Pasted
                // text past the limit gives a negative number, for example -5 at 205 characters.
                int charactersRemaining = MAX_COUNT - editable.length();
                lblCount.setText(Integer.toString(charactersRemaining));

                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                if (charactersRemaining < 10) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }

                if (charactersRemaining == 0) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
            }
        };

        edit_my_review.addTextChangedListener(mTextEditorWatcher);

        tv_school_name = (TextView) findViewById(R.id.tv_school_name);
        tv_add = (TextView) findViewById(R.id.tv_add);
        image_add = (ImageView) findViewById(R.id.image_add);
        linear_add = (LinearLayout) findViewById(R.id.linear_add);
        linear_map = (LinearLayout) findViewById(R.id.linear_map);
        linear_friSchool = (LinearLayout) findViewById(R.id.linear_friSchool);
        imageView_school = (ImageView) findViewById(R.id.imageView_school);
        tv_school_address1 = (TextView) findViewById(R.id.tv_school_address1);
        relative_pin = (RelativeLayout) findViewById(R.id.relative_map);


        linear_rateSchool = (LinearLayout) findViewById(R.id.linear_rateSchool);
        img_rate = (ImageView) findViewById(R.id.img_rate);
        tv_number_rate = (TextView) findViewById(R.id.tv_number_rate);
        tv_ratingText = (TextView) findViewById(R.id.tv_ratingText);
        linear_ReviewSchool = (LinearLayout) findViewById(R.id.linear_ReviewSchool);
        img_review = (ImageView) findViewById(R.id.img_review);
        img_number_review1 = (ImageView) findViewById(R.id.img_number_review1);
        tv_number_review = (TextView) findViewById(R.id.tv_number_review);
        tv_reviewText = (TextView) findViewById(R.id.tv_reviewText);
        linearSchoolLocation = (LinearLayout) findViewById(R.id.linearSchoolLocation);
        img_contact=(ImageView)findViewById(R.id.img_contact);

        // The review count area sends the user to the editor. It waits 1000 ms, longer than the
        // other scroll delays, before scrolling to the list's bottom, so the keyboard has time to
        // resize the window.
        linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);
                InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(edit_my_review, 2);
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int reviewViewHeight = recyclerView.getBottom();
                        nestedScrollView.smoothScrollTo(0, reviewViewHeight);
                    }
                }, 1000);
            }
        });

        // The read report is sent only when opened from a notification and the shared notification
        // list has entries; readPushNotification relies on NewsFeedID being set.
        if (notificationClick) {
            if (AppData.arrayListNotification != null && AppData.arrayListNotification.size() > 0) {
                readPushNotification();
            }
        }
    }

    /**
     * Reports as read every push notification tied to this feed item and drops those entries from
     * AppData.arrayListNotification. The request is tagged createPushNotification, and
     * notifySuccess only logs its reply.
     */
    private void readPushNotification() {
        Map<String, String> params = new HashMap<>();
        JSONArray jsonArray = new JSONArray();

        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            // An ID is sent only if it is non-blank, belongs to this NewsFeedID and parses to a
            // number above 0. A non-numeric ID makes Integer.parseInt throw, and nothing here
            // catches it.
            if (!AppData.arrayListNotification.get(i).getPushNotificationID().trim().equalsIgnoreCase("")) {
                if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID)) {
                    if (Integer.parseInt(AppData.arrayListNotification.get(i).getPushNotificationID().trim())>0){
                        jsonArray.put(AppData.arrayListNotification.get(i).getPushNotificationID().trim());
                    }
                }
            }
        }

        // Removes every entry for this feed item, including ones whose ID was blank or 0 and so
        // was never sent. Example: with entries for feeds 5, 5, 7 and NewsFeedID "5", both 5s go
        // and only the 7 is left.
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID)) {
                AppData.arrayListNotification.remove(i);
                // stay on this index, the next element has shifted into it
                i--;
            }
        }

        // Posts only when at least one ID was collected. The body is {"PushNotificationID":[...]},
        // built on the empty params map so no other keys appear.
        if (jsonArray.length() > 0) {
            JSONObject finalObject = new JSONObject(params);
            try {
                finalObject.put("PushNotificationID", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.e("createPushNotification", "==dddd=> " + finalObject);
            UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.createPushNotification, params, this, URL_Constant.createPushNotification, ZamitSharedPref.getInstance(mContext).getToken());
            uploadDocumentTest.postUserRequestActivity(finalObject);
        }
    }

    /**
     * Publishes the same AppData refresh flags as the back button, hides the keyboard and uses the
     * reverse slide animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (centreModel != null) {
            AppData.refreshCompare = centreModel.getAddToCompare();
            AppData.refreshMyCentre = centreModel.getMyAssociated();
            AppData.refreshBookmark = centreModel.getBookmarked();
        }
        hideKeyboard(this);
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * Sends a GET for the user's compare list. In notifySuccess, a non-empty reply opens
     * CompareNearByActivity on tab 1 and an empty one shows the server's message.
     */
    private void getCentreCompareData() {
        Map<String, String> params = new HashMap<>();
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareCentres, params, this, URL_Constant.GetCompareCentres, ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.getUserRequest();
    }

    /**
     * Runs on every return to this screen, including coming back from ReviewDoneActivity or the
     * profile. It restarts the analytics in-time and reloads the list and centre card each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
        getReviewList();

    }

    /**
     * Posts a new review with the editor text, tagged "CreateCentreReview". No branch in
     * notifySuccess tests that tag, so a successful reply reaches the final success branch.
     */
    private void AddReview() {
        hideKeyboard(this);
        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        params.put("CentreID", centreID + "");
        params.put("ReviewComment", edit_my_review.getText().toString());
        Logger.e("parameters", params + "");
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateCentreReview, params, this, "CreateCentreReview", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();


    }

    /**
     * Like AddReview but also sends ReviewID, which is the review loaded into the editor by the
     * fragment extra or by editReview(int, String).
     */
    private void editReview() {
        hideKeyboard(this);
        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        params.put("CentreID", centreID + "");
        params.put("ReviewComment", edit_my_review.getText().toString());
        params.put("ReviewID", String.valueOf(reviewID));
        Logger.e("parameters", params + "");
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditCentreReview, params, this, URL_Constant.EditCentreReview, ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();

    }

    /**
     * Requests this centre's reviews together with the centre's own data. The reply, tagged
     * "GetCentreReview", rebuilds both the list and the header card.
     */
    private void getReviewList() {
        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        params.put("CentreID", centreID + "");
        params.put("ReviewID", reviewID + "");
        Logger.e("parameters", params + "");
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCentreReview, params, this, "GetCentreReview", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Branches on the requester tag given when the request was built. Most branches act only when
     * "success" is true. A missing key throws JSONException, which the catch at the end swallows,
     * leaving the screen as it was.
     */
    @Override
    public void notifySuccess(String requester, JSONObject response) {
        // Both the loader and the refresh spinner stop for every reply, including replies to the
        // push-notification report and the compare query.
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        try {
            if (requester.equalsIgnoreCase("GetCentreReview")) {
                if (response.getBoolean("success")) {
                    // An empty "review" field keeps the soft keyboard hidden when the window
                    // opens. getString throws if the key is absent.
                    if (response.getString("review") == null || response.getString("review").equalsIgnoreCase("")) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    }
                    JSONArray dataarr = response.getJSONArray("data");
                    // A non-empty array replaces the list contents. An empty one shows the
                    // no-review panel with the server's heading and message and leaves the list as
                    // it was.
                    if (dataarr.length() > 0) {
                        arrayMyReviewsData.clear();
                        for (int i = 0; i < dataarr.length(); i++) {
                            JSONObject object = dataarr.getJSONObject(i);
                            MyReviewsData reviewsData = new MyReviewsData();
                            reviewsData.setReviewID(object.getInt("reviewID"));
                            reviewsData.setReviewDate(object.getString("reviewDateString"));
                            reviewsData.setReviewComment(object.getString("reviewComment"));
                            reviewsData.setReviewBy(object.getString("reviewBy"));
                            reviewsData.setApproved(object.getBoolean("isApproved"));
                            reviewsData.setRejected(object.getBoolean("isRejected"));
                            reviewsData.setMine(object.getBoolean("isMyReview"));
                            // Backslashes are stripped from the photo URL, so "img\/p.jpg" becomes
                            // "img/p.jpg".
                            reviewsData.setUserPhoto(object.getString("userPhoto").replace("\\", ""));

                            arrayMyReviewsData.add(reviewsData);
                        }
                        layoutFirstRate.setVisibility(View.GONE);

                        // Scrolls to the list's top only after a normal load, only the first time,
                        // and only if the user has not entered the editor. The one-second delay
                        // lets the rows lay out first.
                        if (arrayMyReviewsData.size() > 0 && !ispulltorefresh) {
                            layoutFirstRate.setVisibility(View.GONE);
                            handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (popupWindow != null && popupWindow.isShowing()) {
                                        popupWindow.dismiss();
                                    }
                                    if (!iseditClick) {
                                        int rectop = recyclerView.getTop();
                                        if (firstTimeScroll) {
                                            firstTimeScroll = false;
                                            nestedScrollView.smoothScrollTo(0, rectop);
                                        }
                                    }
                                }
                            }, 1000);
                        }
                    } else {
                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));
                    }

                    // A new adapter is built on every load, so rows removed through
                    // refreshlistdata reappear if the server still returns them.
                    myReviewAdapter = new MyReviewCenterAdapter(mContext, arrayMyReviewsData, this, this);
                    recyclerView.setAdapter(myReviewAdapter);
                    myReviewAdapter.notifyDataSetChanged();

                    // Every centre field is read with getString or getBoolean, so one missing key
                    // throws. The catch then skips setSchooldata, and the header card keeps its
                    // old contents.
                    JSONObject centreObj = response.getJSONObject("centreData");
                    centreModel = new CentreModel();
                    centreModel.setCentreID(centreObj.getInt("centreID"));
                    centreModel.setCentreName(centreObj.getString("centreName"));
                    centreModel.setAddress1(centreObj.getString("centreAddress1"));
                    centreModel.setAddress2(centreObj.getString("centreAddress2"));
                    centreModel.setCityName(centreObj.getString("cityName"));
                    centreModel.setStateName(centreObj.getString("stateName"));
                    centreModel.setEmailID(centreObj.getString("emailID"));
                    centreModel.setLongitude(centreObj.getString("longitude"));
                    centreModel.setLatitude(centreObj.getString("latitude"));
                    centreModel.setCountryCode(centreObj.getString("countryCode"));
                    centreModel.setContactPhoneNo(centreObj.getString("contactPhoneNo"));
                    centreModel.setContactMobileNo(centreObj.getString("contactMobileNo"));
                    centreModel.setLocationName(centreObj.getString("locationName"));
                    centreModel.setCoachingOffered(centreObj.getString("coachingOffered"));
                    centreModel.setCityID(centreObj.getString("cityID"));
                    centreModel.setPhotoUrl(centreObj.getString("photoUrl"));
                    centreModel.setOverAllRateValue(centreObj.getString("overAllRateValue"));
                    centreModel.setOverAllMaxRateValue(centreObj.getString("overAllMaxRateValue"));
                    centreModel.setOverAllRateImgValue(centreObj.getString("overAllRateImgValue"));
                    centreModel.setReviewCount(centreObj.getString("reviewCount"));
                    centreModel.setMyAssociated(centreObj.getBoolean("isMyAssociated"));
                    centreModel.setAddToCompare(centreObj.getBoolean("isAddToCompare"));
                    centreModel.setBookmarked(centreObj.getBoolean("isBookmarked"));
                    setSchooldata();
                }
            } else if (requester.equalsIgnoreCase(URL_Constant.GetCompareCentres)) {
                if (response.getBoolean("success")) {
                    JSONArray dataarr = response.getJSONArray("data");
                    if (dataarr.length() > 0) {

                        Intent intent = new Intent(mContext, CompareNearByActivity.class);
                        intent.putExtra("TabValue", 1);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        String statusMsg = response.getString("message");
                        ToastMessage.showToast(mContext, statusMsg);
                    }
                }
            } else if (requester.equalsIgnoreCase("AddCentreToCompare")) {
                if (response.getBoolean("success")) {
                    String statusMsg = response.getString("message");
                    Logger.e("getAddToCompare add1", "nnnnn=====>" + centreModel.getAddToCompare());
                    centreModel.setAddToCompare(true);
                    Logger.e("getAddToCompare add2", "nnnnn=====>" + centreModel.getAddToCompare());
                    AppData.refreshCenterData = true;
                    ToastMessage.showToast(mContext, statusMsg);
                }
            } else if (requester.equalsIgnoreCase("RemoveCentreToCompare")) {
                if (response.getBoolean("success")) {
                    String statusMsg = response.getString("message");
                    Logger.e("getAddToCompare remv1", "nnnnn=====>" + centreModel.getAddToCompare());
                    centreModel.setAddToCompare(false);
                    Logger.e("getAddToCompare remv2", "nnnnn=====>" + centreModel.getAddToCompare());
                    AppData.refreshCenterData = true;
                    ToastMessage.showToast(mContext, statusMsg);
                }
            } else if (requester.equalsIgnoreCase(URL_Constant.AddAssociateCentre)) {
                if (response.getBoolean("success")) {
                    AppData.refreshCenterData = true;
                    centreModel.setMyAssociated(true);
                    String statusMsg = response.getString("message");
                    ToastMessage.showToast(mContext, statusMsg);
                }
            } else if (requester.equalsIgnoreCase(URL_Constant.RemoveAssociateCentreProfile)) {
                if (response.getBoolean("success")) {
                    AppData.refreshCenterData = true;
                    centreModel.setMyAssociated(false);
                    String statusMsg = response.getString("message");
                    ToastMessage.showToast(mContext, statusMsg);
                }
            } else if (requester.equalsIgnoreCase("AddCentreToBookMark")) {
                if (response.getBoolean("success")) {
                    String statusMsg = response.getString("message");
                    centreModel.setBookmarked(true);
                    AppData.refreshCenterData = true;
                    ToastMessage.showToast(mContext, statusMsg);
                }
            } else if (requester.equalsIgnoreCase("RemoveCentreToBookMark")) {
                if (response.getBoolean("success")) {
                    String statusMsg = response.getString("message");
                    centreModel.setBookmarked(false);
                    AppData.refreshCenterData = true;
                    ToastMessage.showToast(mContext, statusMsg);
                }
            } else if (requester.equalsIgnoreCase(URL_Constant.createPushNotification)) {
                if (response.getBoolean("success")) {
                    Logger.e("SubmitReviewCenterReadPushNotification", "===> " + response);
                }
            } else if (response.getBoolean("success")) {
                iseditingyourreview = false;
                edit_my_review.setText("");
                reviewDone = true;
                String statusMsg = response.getString("message");
                ToastMessage.showToast(mContext, statusMsg);
                insertAnalyticRecord();
                Intent intent = new Intent(SubmitReviewCenterActivity.this, ReviewDoneActivity.class);
                intent.putExtra("reviewDone", reviewDone);
                intent.putExtra("rateDone", rateDone);
                intent.putExtra("instituteID", centreID);
                intent.putExtra("IamAID", IamAID);
                intent.putExtra("ComeFrom", "SubmitReviewCentreActivity");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the loader and spinner, then shows a message that depends on whether the server sent
     * an HTTP response.
     */
    @Override
    public void notifyError(String requester, VolleyError error) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        Logger.e("Volly", "Volley requester " + requester);
        // A null networkResponse means no HTTP reply came back, such as no connection or a
        // timeout, so a generic network toast is shown. Otherwise the body is decoded as UTF-8 and
        // read as JSON.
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
                JSONObject jsonObj = new JSONObject(json);
                String reason = jsonObj.getString("message");
                MessageAlert.ShowAlertDialog(SubmitReviewCenterActivity.this, "Alert", roboto_regular, reason, "OK");
                // A present, non-null "isLogout" key shows a session-logout alert on top of the
                // message alert, using the same reason text.
                if (!jsonObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(SubmitReviewCenterActivity.this, "Alert", roboto_regular, reason, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Called by the adapter after a review is deleted. It drops that row from the backing list,
     * and if the deleted review is the one being edited it clears the editor and leaves edit mode,
     * so the next post creates a new review.
     */
    @Override
    public void refreshlistdata(int reviewID, int pos) {
        arrayMyReviewsData.remove(pos);
        if (iseditingyourreview) {
            if (this.reviewID == reviewID) {
                edit_my_review.setText("");
                iseditingyourreview = false;
                hideKeyboard(this);
            }
        }
    }

    /**
     * Called by the adapter to edit a row. It loads the comment, sets edit mode and stores the
     * review's ID so the next post goes to the private editReview().
     */
    @Override
    public void editReview(int reviewID, String comment) {
        edit_my_review.setText(comment);
        iseditingyourreview = true;
        this.reviewID = reviewID;
        edit_my_review.setSelection(edit_my_review.getText().length());
        edit_my_review.setFocusable(true);
        edit_my_review.setCursorVisible(true);
        // The keyboard is toggled 200 ms later, after the editor has taken the text and focus.
        new Handler().postDelayed(new Runnable() {

            public void run() {
                InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.toggleSoftInputFromWindow(edit_my_review.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);

            }
        }, 200);


    }

    /**
     * Hides the soft keyboard for the activity.
     */
    void hideKeyboard(Activity activity) {
        // Check if no view has focus:
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // If nothing has focus, a new unattached View stands in so there is a View to pass a
        // window token from.
        View currentFocusedView = activity.getCurrentFocus();
        if (currentFocusedView == null) {
            currentFocusedView = new View(activity);
        }
        inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }

    void showSoftKeyboard(Activity activity) {

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Each pause writes an analytics row with the out-time, closes the adapter's shared popup so
     * it does not outlive the window, and logs a Firebase review-submit event for this centre.
     */
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        if (MyReviewCenterAdapter.popupWindow != null && MyReviewCenterAdapter.popupWindow.isShowing()) {
            MyReviewCenterAdapter.popupWindow.dismiss();
        }
        Utilities utilities = new Utilities(this);
        utilities.setFirebaseAnalytics(URL_Constant.reviewSubmit, URL_Constant.PageTypeCentres, centreID + "", "", this);
    }

    /**
     * Joins the non-blank location, city and state with ", ", writes the result to
     * tv_school_address1 and returns it. Example: location "", city "Pune", state "MH" gives
     * "Pune, MH", and all three blank gives "".
     */
    private String getSchoolDetailAddress() {
        String address = "";

        if (!centreModel.getLocationName().trim().equalsIgnoreCase("")) {
            address = address + centreModel.getLocationName();
        }
        if (!centreModel.getCityName().trim().equalsIgnoreCase("")) {
            if (address.trim().equalsIgnoreCase("")) {
                address = address + centreModel.getCityName();
            } else {
                address = address + ", " + centreModel.getCityName();
            }
        }
        if (!centreModel.getStateName().trim().equalsIgnoreCase("")) {
            if (address.trim().equalsIgnoreCase("")) {
                address = address + centreModel.getStateName();
            } else {
                address = address + ", " + centreModel.getStateName();
            }
        }

        tv_school_address1.setText(address);
        return address;
    }

    /**
     * Fills the header card from centreModel and attaches the card's click handlers. It must run
     * after centreModel is parsed, and it runs again after each list reload, replacing the earlier
     * listeners.
     */
    private void setSchooldata() {
        tv_school_name.setText(centreModel.getCentreName() + ", " + centreModel.getLocationName() + ", " + centreModel.getCityName());
        // A null rate or "0" leaves the rate blank; otherwise a "%" is added, so "82" shows as
        // "82%".
        if (centreModel.getOverAllRateValue() != null && !centreModel.getOverAllRateValue().equalsIgnoreCase("0")) {
            tv_number_rate.setText(centreModel.getOverAllRateValue() + "%");
        } else {
            tv_number_rate.setText("");
        }
        tv_number_review.setText(centreModel.getReviewCount());
        tvSchoolBoard.setText(centreModel.getCoachingOffered());
        tv_schoolAddress.setText(centreModel.getCityName());
        // The distance line is set only when the distance is non-null, non-blank and not the text
        // "null". Otherwise the previous text stays.
        if (centreModel.getDistance() != null && !centreModel.getDistance().trim().equalsIgnoreCase("") && !centreModel.getDistance().trim().equalsIgnoreCase("null")) {
            String distanceAwayFrom = centreModel.getDistance() + " " + centreModel.getDistanceUnit();
            tvSchoolLocation.setText(distanceAwayFrom);
        }

        Glide.with(mContext).load(centreModel.getPhotoUrl()).into(imageView_school);

        tv_school_name.setTypeface(roboto_mediumbold);
        tv_schoolAddress.setTypeface(roboto_regular);
        tvSchoolBoard.setTypeface(roboto_regular);
        tv_add.setTypeface(roboto_mediumbold);
        tv_number_rate.setTypeface(roboto_mediumbold);
        tv_number_review.setTypeface(roboto_mediumbold);
        tv_reviewText.setTypeface(roboto_mediumbold);
        tv_ratingText.setTypeface(roboto_mediumbold);
        tvSchoolLocation.setTypeface(roboto_mediumbold);

        getSchoolDetailAddress();

        // Opens the ActionClass centre action sheet for this centre. Its compare, associate and
        // bookmark results come back to this activity.
        linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fromAdd = "addSchoolSkip";
                hideKeyboard(SubmitReviewCenterActivity.this);
                new ActionClass(mContext, URL_Constant.CentreModule, centreModel, SubmitReviewCenterActivity.this, false).showCentreSheet(view);
            }
        });

        // Opens a Google Maps directions link from the user's stored position to the centre's
        // latitude and longitude. These are the prefs values read in onCreate, not a fresh
        // location fix.
        img_number_review1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String uri = "http://maps.google.com/maps?saddr=" + lattitude + "," + longitude + "&daddr=" + centreModel.getLatitude() + "," + centreModel.getLongitude();
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                mContext.startActivity(intent);
            }
        });


        // Opens the overall rating screen for the centre. The tile is unclickable for 200 ms so a
        // double tap cannot open it twice.
        linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linear_rateSchool.setClickable(false);
                Intent intent = new Intent(view.getContext(), OverAllCenterRatingActivity.class);
                intent.putExtra("instituteID", centreModel.getCentreID());
                view.getContext().startActivity(intent);
                mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        linear_rateSchool.setClickable(true);
                    }
                }, 200);

            }

        });
        // Opens GraphLocationActivity for this centre, passing the ID as a string and the type
        // "Centre".
        linearSchoolLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubmitReviewCenterActivity.this, GraphLocationActivity.class);
                intent.putExtra("Id", "" + centreModel.getCentreID());
                intent.putExtra("type", "Centre");
                startActivity(intent);
            }

        });


    }

    /**
     * Starts the analytics record for this visit with module, page type, centre ID, in-time and
     * app version. insertAnalyticRecord later adds the out-time and saves it.
     */
    void setAnalyticData() {

        appAnalyticData.setModulename(URL_Constant.reviewSubmit);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeCentres);
        appAnalyticData.setMasterid(String.valueOf(centreID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String networkName = Utilities.getNetworkType(this);
        // Wi-Fi is recorded as "WIFI" and mobile data by its network class from
        // Utilities.getNetworkClass; anything else is recorded as "NOT CONNECTED".
        if (networkName.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkName.equalsIgnoreCase("MOBILE")) {
            String networkType = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(networkType);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * The out-time is stamped and one analytics row is inserted per call. This is called from
     * pause and a successful post.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    /**
     * Handles the action sheet's replies with the same flag updates as the matching notifySuccess
     * branches. Any exception is caught and dropped with no message to the user, and unknown tags
     * are ignored.
     */
    @Override
    public void actionResponce(String requester, JSONObject response) {
        try {
            if (requester.equalsIgnoreCase("AddCentreToCompare")) {
                if (response.getBoolean("success")) {
                    String statusMsg = response.getString("message");
                    Logger.e("getAddToCompare add1", "nnnnn=====>" + centreModel.getAddToCompare());
                    centreModel.setAddToCompare(true);
                    Logger.e("getAddToCompare add2", "nnnnn=====>" + centreModel.getAddToCompare());
                    AppData.refreshCenterData = true;
                    ToastMessage.showToast(mContext, statusMsg);
                }
            } else if (requester.equalsIgnoreCase("RemoveCentreToCompare")) {
                if (response.getBoolean("success")) {
                    String statusMsg = response.getString("message");
                    Logger.e("getAddToCompare remv1", "nnnnn=====>" + centreModel.getAddToCompare());
                    centreModel.setAddToCompare(false);
                    Logger.e("getAddToCompare remv2", "nnnnn=====>" + centreModel.getAddToCompare());
                    AppData.refreshCenterData = true;
                    ToastMessage.showToast(mContext, statusMsg);
                }
            } else if (requester.equalsIgnoreCase(URL_Constant.AddAssociateCentre)) {
                if (response.getBoolean("success")) {
                    AppData.refreshCenterData = true;
                    centreModel.setMyAssociated(true);
                    String statusMsg = response.getString("message");
                    ToastMessage.showToast(mContext, statusMsg);
                }
            } else if (requester.equalsIgnoreCase(URL_Constant.RemoveAssociateCentreProfile)) {
                if (response.getBoolean("success")) {
                    AppData.refreshCenterData = true;
                    centreModel.setMyAssociated(false);
                    String statusMsg = response.getString("message");
                    ToastMessage.showToast(mContext, statusMsg);
                }
            } else if (requester.equalsIgnoreCase("AddCentreToBookMark")) {
                if (response.getBoolean("success")) {
                    String statusMsg = response.getString("message");
                    centreModel.setBookmarked(true);
                    AppData.refreshCenterData = true;
                    ToastMessage.showToast(mContext, statusMsg);
                }
            } else if (requester.equalsIgnoreCase("RemoveCentreToBookMark")) {
                if (response.getBoolean("success")) {
                    String statusMsg = response.getString("message");
                    centreModel.setBookmarked(false);
                    AppData.refreshCenterData = true;
                    ToastMessage.showToast(mContext, statusMsg);
                }
            }

        } catch (Exception e) {

        }

    }

    /**
     * The adapter's edit-click callback does nothing on this screen.
     */
    @Override
    public void clickEdit(int pos) {

    }

}
