/*
 * Screen where the user reads their reviews of one institute and writes a new review or edits an
 * existing one, under a header card about that institute. onCreate reads the intent extras and
 * wires the input, post, back and refresh handlers, and each onResume reloads the list through
 * getReviewList. Every server call goes through UploadDocumentTest with this activity as the
 * callback, so all results come back to notifySuccess or notifyError, which pick a branch by the
 * request type string. Whether a post edits or creates a review depends on iseditingyourreview and
 * reviewID, which the intent, the adapter's edit callback and a successful post all change.
 * schoolData is null until the first successful review-list response, and setSchooldata only binds
 * the header's click handlers at that point.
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
import com.PelmeLix.ZamitOne.Activity.Profile.SchoolProfileActivity;
import com.PelmeLix.ZamitOne.Adapter.MyReviewAdapter;
import com.PelmeLix.ZamitOne.Adapter.UserSchoolReviewListingAdapter;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.EditListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.ListRefreshListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.MyReviewsData;
import com.PelmeLix.ZamitOne.Model.School;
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
 * Acts as the network callback (IResult), the adapter's list and edit callbacks, and the receiver
 * of school-sheet action results, all on one activity instance.
 */
public class SubmitReviewActivity extends Activity implements IResult, ListRefreshListener, EditListener, ActionResponseListener {
    TextView tv_number_fri, tv_reviewText, tv_friText, tv_ratingText, tv_add, tv_number_review, tv_number_rate, tv_schoolAddress, tvSchoolBoard, tvNoRateHead, tvNoRateDescOne, tvNoRateDescTwo,
            tvSchoolLocation, tv_school_name, tv_school_address1;
    UserSchoolReviewListingAdapter userSchoolReviewListingAdapter;
    ImageView img_rate, img_number_review1, img_review, img_contact, imageView_school, image_add, image_fabButton;
    LinearLayout back_layout, linear_map, linear_add, linear_rateSchool, linear_ReviewSchool, layoutFirstRate;
    /**
     * Id of the review being edited, or 0 when the "reviewID" extra is absent; it is sent with
     * every list and edit request and is replaced by editReview(int, String).
     */
    int reviewID;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    Context mContext;
    Activity mactivity;
    boolean comeFromMyReviewFragment, iseditClick, notificationClick;
    RelativeLayout linear_main, relative_pin, mainsubmitreviewlayout;
    /**
     * Prefilled text for edit mode, read from the "reviewcomment" extra.
     */
    String myreviewcomment = "";
    /**
     * Chooses the post path in btn_post: true calls editReview(), false calls AddReview(). It
     * becomes true in the edit paths and false after a successful post or after the edited review
     * is removed.
     */
    boolean iseditingyourreview = false;
    /**
     * Backing list handed to MyReviewAdapter; a review-list response with at least one item
     * refills it.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();
    TextView btn_post, title, lblCount;
    EditText edit_my_review;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;
    MyReviewAdapter myReviewAdapter;
    Handler handler;
    /**
     * Institute the reviews belong to; a numeric NewsFeedID extra overrides the "instituteID"
     * extra.
     */
    int instituteID;
    LinearLayout linearSchoolLocation, linear_friSchool;
    /**
     * User coordinates from shared preferences, used as the start point of the map link in
     * setSchooldata.
     */
    double lattitude, longitude;
    PopupWindow popupWindow;
    boolean isadded, isScrolled, rateDone, reviewDone, showFirstTime, showCompareIcon, showCompareIconFirstTime;
    float mLastClickTime, mScrollTimeFirst, mLastClickTimeFirst;
    boolean ispulltorefresh = false;
    String IamAID, NewsFeedID, fromAdd, forRateReview;
    School schoolData;
    NestedScrollView nestedScrollView;
    /**
     * Starts true so that only the first list load scrolls the page to the list.
     */
    boolean stopAnimOnScroll, firstTimeScroll = true;
    LoaderControl loaderControl;
    /**
     * Counter base for the remaining-characters label, e.g. 185 typed characters show 15.
     */
    static int MAX_COUNT = 200;
    ArrayList<UserRole> userRoleArrayList;
    /**
     * canVote and nextvotetime hold the last CheckSchoolVoting answer; the wait time is passed to
     * the dialog when voting is not allowed.
     */
    private boolean canVote;
    private long nextvotetime;
    /**
     * One analytics record is reused for the activity's life: onResume sets its in-time and each
     * insert stamps a new out-time.
     */
    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_review);
        appAnalyticData = new AppAnalyticData();

        // Runs before any view is bound, right after the layout is set.
        Utilities.checkApiLevel(SubmitReviewActivity.this);
        mContext = this;
        mactivity = this;

        // When present, this id is both the institute to load and the key for the notifications
        // marked read in readPushNotification.
        NewsFeedID = getIntent().getStringExtra("NewsFeedID");

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
        // Double.parseDouble throws if the stored value is not a number, so the preferences must
        // hold parsable coordinates before this screen opens.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(SubmitReviewActivity.this).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(SubmitReviewActivity.this).getUserLongitude());


        // Must run before the typeface and text calls below, which use the fields it binds.
        getViewResources();

        mainsubmitreviewlayout = (RelativeLayout) findViewById(R.id.mainsubmitreviewlayout);
        // The loader must exist before onResume, because getReviewList starts it.
        loaderControl = new LoaderControl(mContext, mainsubmitreviewlayout);
        nestedScrollView = (NestedScrollView) findViewById(R.id.scrollViewReview);


        title.setTypeface(roboto_mediumbold);
        lblCount.setTypeface(roboto_mediumbold);
        edit_my_review.setTypeface(roboto_regular);
        tvNoRateDescOne.setTypeface(roboto_regular);
        tvNoRateDescTwo.setTypeface(roboto_regular);
        btn_post.setTypeface(roboto_mediumbold);
        tvNoRateHead.setTypeface(roboto_mediumbold);
        tv_number_fri.setTypeface(roboto_mediumbold);

        title.setText("Review");
        // Example: extras instituteID 12 and NewsFeedID "57" end with instituteID 57; a
        // non-numeric NewsFeedID makes Integer.parseInt throw.
        reviewID = getIntent().getIntExtra("reviewID", 0);
        instituteID = getIntent().getIntExtra("instituteID", 0);
        if (NewsFeedID != null) {
            instituteID = Integer.parseInt(NewsFeedID);
        }
        IamAID = getIntent().getStringExtra("IamAID");
        rateDone = getIntent().getBooleanExtra("rateDone", false);
        reviewDone = getIntent().getBooleanExtra("reviewDone", false);

        comeFromMyReviewFragment = getIntent().getBooleanExtra("comeFromMyReviewFragment", false);
        myreviewcomment = getIntent().getStringExtra("reviewcomment");
        notificationClick = getIntent().getBooleanExtra("clickNotification", false);


        // Edit mode opened from the user's review list: prefill the text, set the counter, place
        // the cursor at the end and raise the keyboard. Example: a 40-character comment shows 160.
        if (comeFromMyReviewFragment) {
            edit_my_review.setText(myreviewcomment);
            iseditingyourreview = true;
            int lblCntInt = MAX_COUNT - edit_my_review.length();
            lblCount.setText(Integer.toString(lblCntInt));
            edit_my_review.setSelection(edit_my_review.getText().length());
            edit_my_review.setCursorVisible(true);
            edit_my_review.requestFocus();
            edit_my_review.setFocusableInTouchMode(true);
            title.setText("Review");

            edit_my_review.requestFocus();
            edit_my_review.setFocusableInTouchMode(true);
            InputMethodManager imm = (InputMethodManager) SubmitReviewActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);
            // After 200 ms, closes any open popup and scrolls the page to the list's bottom edge.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (popupWindow != null) {
                        if (popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }

                    int scrollTo = recyclerView.getBottom();
                    nestedScrollView.smoothScrollTo(0, scrollTo);

                }
            }, 200);


        }


        // Tapping the header goes back when this screen was opened from the school profile and
        // otherwise opens the profile. The starting intent must carry a "CameFrom" extra, or the
        // string compare throws.
        linear_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (getIntent().getStringExtra("CameFrom").equalsIgnoreCase("SchoolProfile")) {
                    hideKeyboard(SubmitReviewActivity.this);
                    finish();
                } else {
                    // The header stays unclickable for 500 ms so a double tap cannot start the
                    // profile twice.
                    linear_main.setClickable(false);
                    Intent intent = new Intent(SubmitReviewActivity.this, SchoolProfileActivity.class);
                    intent.putExtra("instituteID", instituteID);
                    intent.putExtra("CameFrom", "SubmitReviewActivity");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            linear_main.setClickable(true);
                        }
                    }, 500);
                }

            }
        });


        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(R.color.activeorange));
        // Pull-to-refresh empties the list and tells the adapter before fetching, so no stale rows
        // stay visible during the request. The ispulltorefresh flag makes notifySuccess skip the
        // automatic scroll.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    ispulltorefresh = true;
                    arrayMyReviewsData.clear();
                    if (myReviewAdapter != null) {
                        myReviewAdapter.notifyDataSetChanged();
                    }
                    // The adapter keeps the old, now empty, list until notifySuccess builds a new
                    // adapter around the list filled from the response.
                    arrayMyReviewsData = new ArrayList<MyReviewsData>();
                    swipeRefreshLayout.setRefreshing(true);
                    recyclerView.getRecycledViewPool().clear();
                    getReviewList();


                } catch (Exception exs) {
                }
            }
        });

        // When the school has loaded, its favourite, my-school and bookmark flags are copied into
        // AppData before closing, for the screen underneath to read.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (schoolData != null) {
                    AppData.refreshCompareSchool = schoolData.getIsFavourite();
                    AppData.refreshMySchool = schoolData.isMySchool();
                    AppData.refreshBookmarkSchool = schoolData.isBookMarked();
                }

                hideKeyboard(SubmitReviewActivity.this);
                finish();

                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

            }
        });


        // Blank or whitespace-only text raises an alert and clears the field, and more than 200
        // characters raises an alert. Any other text is sent as an edit or a new review. The
        // button stays unclickable for 200 ms to absorb double taps.
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_post.setClickable(false);
                if (edit_my_review.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(SubmitReviewActivity.this, "Alert", roboto_regular, "" + "Please enter your Review", "OK");
                    edit_my_review.setText("");
                } else if (edit_my_review.getText().toString().length() > 200) {
                    MessageAlert.ShowAlertDialog(SubmitReviewActivity.this, "Alert", roboto_regular, "" + "Review text exceeded the maximum limit 200 characters", "OK");
                } else {
                    if (iseditingyourreview) {
                        editReview();
                    } else {
                        AddReview();
                    }
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btn_post.setClickable(true);
                    }
                }, 200);
            }
        });

        // Gaining focus sets iseditClick, which stops the first-load auto-scroll in notifySuccess
        // from pulling the page away, and reuses the click handler's scroll.
        edit_my_review.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    iseditClick = true;
                    edit_my_review.callOnClick();
                }
            }
        });

        edit_my_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new Handler goes into the shared field each time, and 200 ms later the page
                // scrolls to the list's bottom edge.
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int scrollTo = recyclerView.getBottom();
                        nestedScrollView.smoothScrollTo(0, scrollTo);
                    }
                }, 200);
            }
        });


        edit_my_review.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Recomputed after every change, so the label goes negative past the limit, e.g. 205
            // characters show -5.
            public void afterTextChanged(Editable s) {
                int lblCntInt = MAX_COUNT - s.length();
                lblCount.setText(Integer.toString(lblCntInt));
                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));

                if (lblCntInt < 10) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
                if (lblCntInt == 0) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
            }
        });


        // Tapping the review tile moves the focus to the input, forces the keyboard and, after one
        // second, scrolls to the list's bottom edge.
        linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);
                InputMethodManager imm = (InputMethodManager) SubmitReviewActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int scrollTo = recyclerView.getBottom();
                        nestedScrollView.smoothScrollTo(0, scrollTo);
                    }
                }, 1000);
            }
        });


        // Notifications are marked read only when the screen was opened from a notification and
        // the shared list holds at least one entry.
        if (notificationClick) {
            if (AppData.arrayListNotification != null) {
                if (AppData.arrayListNotification.size() > 0) {
                    readPushNotification();
                }
            }
        }
    }

    /**
     * Static and shared by every instance; true between onStart and onStop. notifyError shows its
     * message dialog only while it is true.
     */
    static boolean active;

    // Marks the push notifications of this feed item as read and drops them from the local list.
    private void readPushNotification() {
        // The map stays empty; it seeds the JSON body and is also handed to UploadDocumentTest.
        Map<String, String> params = new HashMap<String, String>();
        JSONArray jsonArray = new JSONArray();

        // Collects the trimmed push ids of entries whose id matches NewsFeedID and whose push id
        // is a positive number. A non-numeric, non-blank push id makes Integer.parseInt throw.
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            if (!AppData.arrayListNotification.get(i).getPushNotificationID().trim().equalsIgnoreCase("")) {
                if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID)) {
                    if (Integer.parseInt(AppData.arrayListNotification.get(i).getPushNotificationID().trim()) > 0) {
                        jsonArray.put(AppData.arrayListNotification.get(i).getPushNotificationID().trim());
                    }
                }
            }
        }

        // Removes every entry for this feed item. After a removal, j-- checks the shifted index
        // again: for ids 5, 5 and 7 with NewsFeedID "5", both 5s go and 7 stays.
        for (int j = 0; j < AppData.arrayListNotification.size(); j++) {
            if (AppData.arrayListNotification.get(j).getId().equalsIgnoreCase(NewsFeedID)) {
                AppData.arrayListNotification.remove(j);
                j--;
            }
        }

        // A request is sent only when at least one id was collected. Its body holds just the
        // PushNotificationID array, and the reply is only logged in notifySuccess.
        if (jsonArray.length() > 0) {
            JSONObject jsonObject = new JSONObject(params);
            try {
                jsonObject.put("PushNotificationID", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.e("createPushNotification", "==dddd=> " + jsonObject);
            UploadDocumentTest uploadDocumentTest;
            uploadDocumentTest =
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.createPushNotification, params, SubmitReviewActivity.this,
                            URL_Constant.createPushNotification, ZamitSharedPref.getInstance(mContext).getToken());
            uploadDocumentTest.postUserRequestActivity(jsonObject);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }
    /**
     * Same exit steps as the back button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (schoolData != null) {
            AppData.refreshCompareSchool = schoolData.getIsFavourite();
            AppData.refreshMySchool = schoolData.isMySchool();
            AppData.refreshBookmarkSchool = schoolData.isBookMarked();
        }

        finish();

        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * GET request for the compare list. In notifySuccess a non-empty result opens
     * CompareNearByActivity and an empty one shows the server message as a toast.
     */
    private void getSchoolCompareData() {
        Map<String, String> params = new HashMap<String, String>();
        UploadDocumentTest uploadDocumentTest;
        uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.GetCompareSchools, params, SubmitReviewActivity.this, URL_Constant.GetCompareSchools
                , ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.getUserRequest();
    }


    /**
     * Runs on every return to the screen, including back from ReviewDoneActivity, so the list and
     * header reload each time and the analytic in-time restarts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
        isScrolled = false;
        getReviewList();
    }

    /**
     * Binds every view field once. The list's own nested scrolling is off so the outer
     * NestedScrollView scrolls the whole page, which the scroll-to-list code relies on.
     */
    private void getViewResources() {

        lblCount = (TextView) findViewById(R.id.lblCount);
        tvSchoolBoard = (TextView) findViewById(R.id.tvSchoolBoard);
        tv_schoolAddress = (TextView) findViewById(R.id.tv_schoolAddress);
        edit_my_review = (EditText) findViewById(R.id.edit_my_review);
        btn_post = (TextView) findViewById(R.id.btn_post);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        layoutFirstRate = (LinearLayout) findViewById(R.id.layoutFirstRate);
        title = (TextView) findViewById(R.id.title);
        tvNoRateHead = (TextView) findViewById(R.id.tvNoRateHead);
        tvNoRateDescOne = (TextView) findViewById(R.id.tvNoRateDescOne);
        tvNoRateDescTwo = (TextView) findViewById(R.id.tvNoRateDescTwo);
        tv_number_fri = (TextView) findViewById(R.id.tv_number_fri);
        linear_main = (RelativeLayout) findViewById(R.id.linear_main);
        tv_school_name = (TextView) findViewById(R.id.tv_school_name);
        tv_add = (TextView) findViewById(R.id.tv_add);
        image_add = (ImageView) findViewById(R.id.image_add);
        linear_add = (LinearLayout) findViewById(R.id.linear_add);
        linear_map = (LinearLayout) findViewById(R.id.linear_map);
        linearSchoolLocation = (LinearLayout) findViewById(R.id.linearSchoolLocation);
        linear_friSchool = (LinearLayout) findViewById(R.id.linear_friSchool);
        imageView_school = (ImageView) findViewById(R.id.imageView_school);
        tv_school_address1 = (TextView) findViewById(R.id.tv_school_address1);
        relative_pin = (RelativeLayout) findViewById(R.id.relative_map);
        linear_rateSchool = (LinearLayout) findViewById(R.id.linear_rateSchool);
        img_rate = (ImageView) findViewById(R.id.img_rate);
        tv_number_rate = (TextView) findViewById(R.id.tv_number_rate);
        tv_ratingText = (TextView) findViewById(R.id.tv_ratingText);
        tv_friText = (TextView) findViewById(R.id.tv_friText);
        linear_ReviewSchool = (LinearLayout) findViewById(R.id.linear_ReviewSchool);
        img_review = (ImageView) findViewById(R.id.img_review);
        img_number_review1 = (ImageView) findViewById(R.id.img_number_review1);
        tv_number_review = (TextView) findViewById(R.id.tv_number_review);
        tv_reviewText = (TextView) findViewById(R.id.tv_reviewText);
        tvSchoolLocation = (TextView) findViewById(R.id.tvSchoolLocation);
        img_contact = (ImageView) findViewById(R.id.img_contact);

        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_reviews_post);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);

    }


    /**
     * Posts a new review under the tag "CreateInsReview". notifySuccess has no named branch for
     * that tag, so its reply is handled by the final fallback branch there.
     */
    private void AddReview() {
        hideKeyboard(this);
        loaderControl.start();
        UploadDocumentTest uploadDocumentTest;
        Map<String, String> params = new HashMap<String, String>();
        params.put("InstituteID", instituteID + "");
        params.put("ReviewComment", edit_my_review.getText().toString());
        Logger.e("parameters", "" + params);
        uploadDocumentTest =
                new UploadDocumentTest(mContext, roboto_regular,
                        URL_Constant.CreateInsReview, params, SubmitReviewActivity.this, "CreateInsReview"
                        , ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Same post as AddReview with the ReviewID added, sent under the EditInsReview tag. Unlike the
     * one-argument-free overload below, this one sends to the server.
     */
    private void editReview() {
        hideKeyboard(this);
        loaderControl.start();
        UploadDocumentTest uploadDocumentTest;
        Map<String, String> params = new HashMap<String, String>();
        params.put("InstituteID", instituteID + "");
        params.put("ReviewComment", edit_my_review.getText().toString());
        params.put("ReviewID", String.valueOf(reviewID));
        Logger.e("parameters", "" + params);


        uploadDocumentTest =
                new UploadDocumentTest(mContext, roboto_regular,
                        URL_Constant.EditInsReview, params, SubmitReviewActivity.this, URL_Constant.EditInsReview
                        , ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();
    }


    /**
     * The ReviewID parameter is 0 unless an edit is in progress or came in through the intent.
     */
    private void getReviewList() {
        loaderControl.start();
        UploadDocumentTest uploadDocumentTest;
        Map<String, String> params = new HashMap<String, String>();
        params.put("InstituteID", instituteID + "");
        params.put("ReviewID", reviewID + "");
        Logger.e("parameters", "" + params);
        uploadDocumentTest =
                new UploadDocumentTest(mContext, roboto_regular,
                        URL_Constant.GetInstituteReview, params, SubmitReviewActivity.this, "GetInstituteReview", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();
    }


    /**
     * The loader and the refresh spinner are stopped first for every reply. A missing key makes
     * the JSON getters throw, which skips the rest of that branch and only prints the stack trace.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        JSONObject jsonObject;
        JSONArray jsonArray;
        try {
            if (requestType.equalsIgnoreCase("GetInstituteReview")) {
                if (response.getBoolean("success")) {
                    // An empty "review" field keeps the soft keyboard hidden when the window
                    // opens.
                    if (response.getString("review")==null||response.getString("review").equalsIgnoreCase("")){
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    }
                    jsonArray = response.getJSONArray("data");
                    // A non-empty "data" array replaces the list contents. An empty one shows the
                    // first-review placeholder with the server's heading and message.
                    if (jsonArray.length() > 0) {
                        arrayMyReviewsData.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            MyReviewsData myReviewsData = new MyReviewsData();
                            myReviewsData.setReviewID(jsonObject.getInt("reviewID"));
                            myReviewsData.setReviewDate(jsonObject.getString("reviewDateString"));
                            myReviewsData.setReviewComment(jsonObject.getString("reviewComment"));
                            myReviewsData.setReviewBy(jsonObject.getString("reviewBy"));
                            myReviewsData.setApproved(jsonObject.getBoolean("isApproved"));
                            myReviewsData.setRejected(jsonObject.getBoolean("isRejected"));
                            myReviewsData.setMine(jsonObject.getBoolean("isMyReview"));
                            // Every backslash is dropped from the photo URL before it is stored.
                            myReviewsData.setUserPhoto(jsonObject.getString("userPhoto").replace("\\", ""));
                            arrayMyReviewsData.add(myReviewsData);
                        }
                        layoutFirstRate.setVisibility(View.GONE);
                        if (arrayMyReviewsData.size() > 0) {

                            // Scrolls the page to the top of the list once, one second after the
                            // first normal load, unless the user has already focused the input.
                            if (!ispulltorefresh) {
                                layoutFirstRate.setVisibility(View.GONE);

                                handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (popupWindow != null) {
                                            if (popupWindow.isShowing()) {
                                                popupWindow.dismiss();
                                            }
                                        }

                                        if (!iseditClick) {
                                            int scroll = recyclerView.getTop();
                                            Logger.e("scrollTo", "" + scroll);
                                            if (firstTimeScroll) {
                                                firstTimeScroll = false;
                                                nestedScrollView.smoothScrollTo(0, scroll);
                                                showCompareIconFirstTime = true;
                                            }
                                        }
                                    }
                                }, 1000);
                            }
                        }
                    } else {
                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));
                    }
                    // A new adapter is built on every successful load, even when the list is
                    // empty, with this activity passed for its callbacks.
                    myReviewAdapter = new MyReviewAdapter(mContext, arrayMyReviewsData, SubmitReviewActivity.this, SubmitReviewActivity.this);
                    recyclerView.setAdapter(myReviewAdapter);
                    // A fresh School replaces schoolData on each load, so the header and the exit
                    // flags follow the latest server state; a null board becomes "".
                    JSONObject jsonInstituteData = response.getJSONObject("instituteData");
                    schoolData = new School();
                    schoolData.setInstituteID(jsonInstituteData.getInt("instituteID"));
                    schoolData.setInstituteName(jsonInstituteData.getString("instituteName"));
                    schoolData.setAddress1(jsonInstituteData.getString("address1"));
                    schoolData.setAddress2(jsonInstituteData.getString("address2"));
                    schoolData.setCityName(jsonInstituteData.getString("cityName"));
                    if (jsonInstituteData.isNull("board")) {
                        schoolData.setBoardName("");
                    } else {
                        schoolData.setBoardName(jsonInstituteData.getString("board"));

                    }
                    schoolData.setLocationName(jsonInstituteData.getString("locationName"));
                    schoolData.setStateName(jsonInstituteData.getString("stateName"));
                    schoolData.setCountryName(jsonInstituteData.getString("countryName"));
                    schoolData.setPostCode(jsonInstituteData.getString("postCode"));
                    schoolData.setEmail(jsonInstituteData.getString("email"));
                    schoolData.setLongitude(jsonInstituteData.getString("longitude"));
                    schoolData.setLatitude(jsonInstituteData.getString("latitude"));
                    schoolData.setDistance(jsonInstituteData.getString("distance"));
                    schoolData.setDistanceUnit(jsonInstituteData.getString("distanceUnit"));
                    schoolData.setPhotoUrl(jsonInstituteData.getString("photoUrl"));
                    schoolData.setWebsite(jsonInstituteData.getString("webSite"));
                    schoolData.setTelephone(jsonInstituteData.getString("telephone"));
                    schoolData.setReviewCount(jsonInstituteData.getString("reviewCount"));
                    schoolData.setOverAllRateValue(jsonInstituteData.getString("overAllRateValue"));
                    schoolData.setOverAllRateImgValue(jsonInstituteData.getString("overAllRateImgValue"));
                    schoolData.setIsFavourite(jsonInstituteData.getBoolean("isFavourite"));
                    schoolData.setBookMarked(jsonInstituteData.getBoolean("isBookmarked"));
                    schoolData.setMySchool(jsonInstituteData.getBoolean("isMyAssociatedSchool"));
                    schoolData.setfLevel(jsonInstituteData.getString("fLevel"));
                    // Rebinds the header texts and click handlers from the new schoolData.
                    setSchooldata();


                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CheckSchoolVoting)) {
                try {
                    if (response.getBoolean("success") && response.has("canVote")) {
                        canVote = response.getBoolean("canVote");
                        nextvotetime = response.getLong("nextVoteTime");
                        if (canVote) {
                            linear_rateSchool.setClickable(false);
                            Intent intent_rate = new Intent(SubmitReviewActivity.this, OverAllSchoolRatingActivity.class);
                            intent_rate.putExtra("instituteID", schoolData.getInstituteID());
                            startActivity(intent_rate);
                            mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    linear_rateSchool.setClickable(true);
                                }
                            }, 200);

                        } else {
                            MessageAlert.jobApplyProgressDialog(mactivity, nextvotetime);
                        }
                    }
                } catch (Exception ex) {
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetCompareSchools)) {
                if (response.getBoolean("success")) {
                    jsonArray = response.getJSONArray("data");
                    if (jsonArray.length() > 0) {
                        Intent intent = new Intent(mContext, CompareNearByActivity.class);
                        intent.putExtra("TabValue", 0);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext, message);
                    }
                }
            } else if (requestType.equalsIgnoreCase("AddToFavourite")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    schoolData.setIsFavourite(true);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    schoolData.setIsFavourite(false);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("AddCentreToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    schoolData.setBookMarked(true);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveCentreToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    schoolData.setBookMarked(false);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateSchool)) {
                if (response.getBoolean("success")) {
                    AppData.refreshschooldata = true;
                    schoolData.setMySchool(true);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveSchool)) {
                if (response.getBoolean("success")) {
                    AppData.refreshschooldata = true;
                    schoolData.setMySchool(false);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.createPushNotification)) {
                if (response.getBoolean("success")) {
                    Logger.e("submitReviewReadPushNotification", "===> " + response);
                }
            } else {
                // Fallback for request types not matched above, such as CreateInsReview. Success
                // leaves edit mode, clears the input, writes an analytics row and opens
                // ReviewDoneActivity with the rate and review flags. This screen stays underneath.
                if (response.getBoolean("success")) {
                    iseditingyourreview = false;
                    edit_my_review.setText("");
                    reviewDone = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    insertAnalyticRecord();
                    Intent i = new Intent(SubmitReviewActivity.this, ReviewDoneActivity.class);
                    i.putExtra("reviewDone", reviewDone);
                    i.putExtra("rateDone", rateDone);
                    i.putExtra("instituteID", instituteID);
                    i.putExtra("IamAID", IamAID);
                    i.putExtra("ComeFrom", "SubmitReviewActivity");
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);


                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stops the loader like notifySuccess. A server reply body is decoded as UTF-8 JSON and its
     * "message" is shown while the screen is active. An "isLogout" key that is present and not
     * null also raises the logout dialog. Without a network response only a generic toast appears.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        Logger.e("Volly", "Volley requester " + requestType);
        JSONObject jsonObject;
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException errorr) {
                    errorr.printStackTrace();
                }
            }
            try {
                jsonObject = new JSONObject(responseBody);
                String message = jsonObject.getString("message");
                if (active) {
                    MessageAlert.ShowAlertDialog(SubmitReviewActivity.this, "Alert", roboto_regular, "" + message, "OK");
                }

                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(SubmitReviewActivity.this, "Alert", roboto_regular, "" + message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();

            }

        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }


    /**
     * Adapter callback after a review is deleted: drops it from the backing list, and if it was
     * the review being edited, clears the input and leaves edit mode.
     */
    @Override
    public void refreshlistdata(int reviewID, int position) {
        arrayMyReviewsData.remove(position);

        if (iseditingyourreview && this.reviewID == reviewID) {
            edit_my_review.setText("");
            iseditingyourreview = false;
            hideKeyboard(SubmitReviewActivity.this);
        }
    }

    /**
     * Adapter callback that switches the input to edit this review. The keyboard toggle waits 200
     * ms so it runs after the focus request has taken effect.
     */
    @Override
    public void editReview(int reviewID, String reviewmsg) {
        edit_my_review.setText(reviewmsg);
        iseditingyourreview = true;
        this.reviewID = reviewID;
        edit_my_review.setSelection(edit_my_review.getText().length());
        edit_my_review.setFocusable(true);
        edit_my_review.setCursorVisible(true);
        edit_my_review.requestFocus();
        edit_my_review.setFocusableInTouchMode(true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) SubmitReviewActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInputFromWindow(edit_my_review.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            }
        }, 200);


    }


    /**
     * Hides the keyboard for whichever view has focus, falling back to a new View when none does.
     */
    void hideKeyboard(Activity activityt) {
        InputMethodManager imm = (InputMethodManager) activityt.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activityt.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activityt);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    /**
     * Asks, without forcing, for the keyboard on the review input, whatever activity is passed in.
     */
    void showSoftKeyboard(Activity activityt) {
        InputMethodManager imm = (InputMethodManager) activityt.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Joins the non-blank location, city and state with ", ", e.g. "", "Pune", "MH" gives "Pune,
     * MH". It both sets the address label and returns the text, and it needs schoolData loaded
     * with non-null fields.
     */
    private String getSchoolDetailAddress() {
        String address = "";

        if (!schoolData.getLocationName().trim().equalsIgnoreCase("")) {
            address = address + schoolData.getLocationName();
        }
        if (!schoolData.getCityName().trim().equalsIgnoreCase("")) {
            if (address.trim().equalsIgnoreCase("")) {
                address = address + schoolData.getCityName();
            } else {
                address = address + ", " + schoolData.getCityName();
            }
        }
        if (!schoolData.getStateName().trim().equalsIgnoreCase("")) {
            if (address.trim().equalsIgnoreCase("")) {
                address = address + schoolData.getStateName();
            } else {
                address = address + ", " + schoolData.getStateName();
            }
        }
        tv_school_address1.setText(address);
        return address;
    }

    /**
     * The name line reads "name, location, city". A rate of "0" or null leaves the rate label
     * blank, and "82" shows "82%".
     */
    private void setSchooldata() {
        tv_school_name.setText(schoolData.getInstituteName() + ", " + schoolData.getLocationName() + ", " + schoolData.getCityName());
        if (schoolData.getOverAllRateValue() != null && !schoolData.getOverAllRateValue().equalsIgnoreCase("0")) {
            tv_number_rate.setText(schoolData.getOverAllRateValue() + "%");
        } else {
            tv_number_rate.setText("");
        }

        tv_ratingText.setText("ZQ");
        tv_number_review.setText(schoolData.getReviewCount());
        tvSchoolBoard.setText(schoolData.getBoardName());
        tv_schoolAddress.setText(schoolData.getCityName());
        tv_number_fri.setText(schoolData.getfLevel() + "%");

        // Distance is shown only when it is not null, blank or the text "null", e.g. "3.2" and
        // "km" give "3.2 km".
        if (schoolData.getDistance() != null && !schoolData.getDistance().trim().equalsIgnoreCase("") && !schoolData.getDistance().trim().equalsIgnoreCase("null")) {
            String location = schoolData.getDistance() + " " + schoolData.getDistanceUnit();
            tvSchoolLocation.setText(location);
        }
        Glide.with(mContext).load(schoolData.getPhotoUrl()).into(imageView_school);
        tv_school_name.setTypeface(roboto_mediumbold);
        tv_school_address1.setTypeface(roboto_regular);
        tv_schoolAddress.setTypeface(roboto_regular);
        tvSchoolBoard.setTypeface(roboto_regular);
        tv_add.setTypeface(roboto_mediumbold);
        tv_number_rate.setTypeface(roboto_mediumbold);
        tv_number_review.setTypeface(roboto_mediumbold);
        tv_reviewText.setTypeface(roboto_mediumbold);
        tv_ratingText.setTypeface(roboto_mediumbold);
        tv_friText.setTypeface(roboto_mediumbold);
        tvSchoolLocation.setTypeface(roboto_mediumbold);
        getSchoolDetailAddress();

        // Each load replaces the previous click handlers, so every handler sees the current
        // schoolData.
        linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(SubmitReviewActivity.this);
                new ActionClass(mContext, URL_Constant.SchoolModule, schoolData, SubmitReviewActivity.this, false).showSchoolSheet(view);
            }
        });


        img_number_review1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Builds a maps directions link from the user's stored coordinates to the
                // school's, then opens it with ACTION_VIEW.
                String URL = "http://maps.google.com/maps?saddr=" + lattitude + "," + longitude + "&daddr=" + schoolData.getLatitude() + "," + schoolData.getLongitude();
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(URL));
                mContext.startActivity(intent);
            }
        });


        // The rate tile asks the server whether voting is allowed; the CheckSchoolVoting branch of
        // notifySuccess decides what opens.
        linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> params = new HashMap<String, String>();
                params.put("InstituteID", schoolData.getInstituteID() + "");
                UploadDocumentTest uploadDocumentTest;
                uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular,
                        URL_Constant.CheckSchoolVoting, params, SubmitReviewActivity.this, URL_Constant.CheckSchoolVoting
                        , ZamitSharedPref.getInstance(mContext).getToken());
                uploadDocumentTest.postUserRequest();
            }
        });

        // Opens the location graph with the institute id as a string and type "School".
        linearSchoolLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubmitReviewActivity.this, GraphLocationActivity.class);
                intent.putExtra("Id", "" + schoolData.getInstituteID());
                intent.putExtra("type", "School");
                startActivity(intent);
            }
        });


    }






    /**
     * Fills the shared analytics record. The network is "WIFI", the cellular class for "MOBILE",
     * or "NOT CONNECTED" for any other type.
     */
    void setAnalyticData(){
        appAnalyticData.setModulename(URL_Constant.reviewSubmit);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeSchools);
        appAnalyticData.setMasterid(String.valueOf(instituteID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(SubmitReviewActivity.this));
        String networkType = Utilities.getNetworkType(SubmitReviewActivity.this);
        if( networkType.equalsIgnoreCase("WIFI")){
            appAnalyticData.setNetwork("WIFI");
        }else if( networkType.equalsIgnoreCase("MOBILE")){
            appAnalyticData.setNetwork(Utilities.getNetworkClass(SubmitReviewActivity.this));
        }else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }




    /**
     * Each pause writes an analytics row and closes the adapter's static popup if it is showing,
     * so it does not stay open over a paused screen. It also sends the same module, page type and
     * id to Firebase.
     */
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        if (MyReviewAdapter.popupWindow != null) {
            if (MyReviewAdapter.popupWindow.isShowing()) {
                MyReviewAdapter.popupWindow.dismiss();
            }
        }
        Utilities utilities = new Utilities(SubmitReviewActivity.this);
        utilities.setFirebaseAnalytics(URL_Constant.reviewSubmit,URL_Constant.PageTypeSchools,instituteID+"","",SubmitReviewActivity.this);

    }

    /**
     * Each call inserts a new row with the current out-time. It runs from onPause and after a
     * successful post.
     */
    private void insertAnalyticRecord(){
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData cruds = new CRUD_AnalyticData(SubmitReviewActivity.this);
        cruds.insertData(appAnalyticData);
    }

    /**
     * Index-based edit callback; it does nothing here, and edits arrive through editReview(int,
     * String).
     */
    @Override
    public void clickEdit(int index) {

    }
    /**
     * School-sheet action results arrive here. Each success flips the matching schoolData flag,
     * sets AppData.refreshschooldata and shows the server message. The bookmark tags here are the
     * Institute ones, unlike the Centre tags in notifySuccess. Any exception, including a null
     * schoolData, is only printed.
     */
    @Override
    public void actionResponce(String requestType, JSONObject response) {

        try {
            if (requestType.equalsIgnoreCase("AddToFavourite")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    schoolData.setIsFavourite(true);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    schoolData.setIsFavourite(false);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("AddInstituteToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    schoolData.setBookMarked(true);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveInstituteToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    schoolData.setBookMarked(false);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateSchool)) {
                if (response.getBoolean("success")) {
                    AppData.refreshschooldata = true;
                    schoolData.setMySchool(true);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveSchool)) {
                if (response.getBoolean("success")) {
                    AppData.refreshschooldata = true;
                    schoolData.setMySchool(false);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
