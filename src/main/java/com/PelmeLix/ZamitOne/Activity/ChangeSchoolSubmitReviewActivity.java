/*
 * Shows one school's reviews and lets the user post a new review or edit one of their own. Each
 * onResume sends a GetInstituteReview request. notifySuccess then rebuilds the review list and its
 * adapter, and setSchooldata fills the school header and wires its action rows. The post button
 * sends either a create or an edit request, depending on iseditingyourreview. MyReviewAdapter and
 * ActionClass report back through the callback methods, and those callbacks update the shared
 * fields schoolData, arrayMyReviewsData, reviewID and the editing flag.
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
import com.PelmeLix.ZamitOne.Activity.Profile.SearchSchoolProfileActivity;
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
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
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
 * Every UploadDocumentTest request in this class is given this activity as its callback, as are
 * MyReviewAdapter (twice) and ActionClass. Replies and list events therefore come back through
 * notifySuccess, notifyError, refreshlistdata, editReview(int, String), clickEdit and
 * actionResponce.
 */
public class ChangeSchoolSubmitReviewActivity extends Activity implements IResult, ListRefreshListener, EditListener, ActionResponseListener {

    MyReviewAdapter myReviewAdapter;
    /**
     * Holds the rows parsed from the "data" array of a GetInstituteReview reply. Each successful
     * reply builds a new MyReviewAdapter over whatever list object this field holds at that
     * moment. So when the refresh listener swaps in a new list, the swap takes effect on the next
     * reply.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();
    RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;

    TextView tvSchoolLocation, tvSchoolBoard, tv_schoolAddress, title, btn_post, tvNoRateHead, tvNoRateDescOne, tvNoRateDescTwo, lblCount, tv_number_fri;
    LinearLayout layoutFirstRate;
    EditText edit_my_review;
    LinearLayout linear_ReviewSchool, back_layout;

    /**
     * Set to the instance in onCreate, so this static field points at the most recently created
     * instance of the screen.
     */
    public static ChangeSchoolSubmitReviewActivity changeSchoolSubmitReviewActivity;

    LoaderControl loaderControl;
    Context mContext;
    /**
     * reviewDone and rateDone start from intent extras and are forwarded to ReviewDoneActivity.
     * iseditClick turns true once the text box gains focus, and from then on it stops the
     * automatic scroll to the list top.
     */
    boolean reviewDone, rateDone, iseditClick;
    /**
     * Filled from a CheckSchoolVoting reply. It decides whether the rating screen opens or a
     * waiting dialog is shown instead.
     */
    private boolean canVote;

    boolean comeFromMyReviewFragment;
    /**
     * Holds the text passed in as "reviewcomment"; when the screen is opened from the my-reviews
     * list it prefills the text box.
     */
    String myreviewcomment = "";
    /**
     * The "nextVoteTime" value from a CheckSchoolVoting reply. It is handed to
     * MessageAlert.jobApplyProgressDialog when voting is not allowed yet.
     */
    private long nextvotetime;

    RelativeLayout mainsubmitreviewlayout;
    String forRateReview;
    String fromAdd;
    /**
     * Starts from the "reviewID" extra and defaults to 0. It is sent with GetInstituteReview and
     * EditInsReview. editReview(int, String) replaces it when the user picks a review from the
     * list, and refreshlistdata compares against it.
     */
    int reviewID;

    Activity mactivity;

    TextView tv_school_name;
    TextView tv_school_address1;
    TextView tv_add;
    TextView tv_number_rate;
    TextView tv_ratingText;
    TextView tv_friText;
    TextView tv_number_review;
    TextView tv_reviewText;
    RelativeLayout relative_pin;
    LinearLayout linearSchoolLocation;
    ImageView imageView_school;
    ImageView image_add;
    ImageView img_number_review1;
    ImageView img_contact;
    ImageView img_review;
    ImageView img_rate;

    LinearLayout linear_add;
    LinearLayout linear_map;
    LinearLayout linear_friSchool;
    RelativeLayout linear_main;
    LinearLayout linear_rateSchool;


    /**
     * Comes from the "instituteID" extra and defaults to 0. Every request here sends it as the
     * InstituteID string, and analytics uses it as the master id.
     */
    int instituteID;
    String IamAID;

    /**
     * The remaining-characters counter counts down from this value. The post handler checks the
     * same limit of 200 as a literal.
     */
    static int MAX_COUNT = 200;
    /**
     * True between onStart and onStop. Because it is static, every instance of this screen shares
     * it. notifyError shows its message dialog only while it is true.
     */
    static boolean active;
    /**
     * Chooses between editReview() and AddReview() when Post is pressed. It turns true on entry
     * from the my-reviews list or through the adapter's edit callback. It turns false after a
     * successful post, or when the review being edited is deleted.
     */
    boolean iseditingyourreview = false;
    PopupWindow popupWindow;

    Typeface roboto_mediumbold, roboto_regular, roboto_thin;

    School schoolData;

    AppAnalyticData appAnalyticData;
    Handler handler;
    NestedScrollView nestedScrollView;

    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set by the pull-to-refresh listener, and nothing in this class sets it back to false. After
     * the first pull, every later reply skips the delayed popup dismissal and scroll-to-top block.
     */
    boolean ispulltorefresh = false;

    /**
     * Makes the automatic scroll to the review list happen at most once for the life of the
     * activity.
     */
    boolean firstTimeScroll = true;
    ArrayList<UserRole> userRoleArrayList;
    /**
     * Comes from the "instituteIDForRefresh" extra. After a successful ChangeAssociateSchool reply
     * it goes into the first update broadcast.
     */
    String instituteIDForRefresh;
    UserSchoolReviewListingAdapter userSchoolReviewListingAdapter;

    /**
     * The user's saved coordinates, read in onCreate. They are used as the start point of the maps
     * directions link.
     */
    double lattitude, longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be set before any findViewById call below, or the lookups return null.
        setContentView(R.layout.activity_submit_review);

        // onResume fills this record and onPause (and also a successful post) writes it to the
        // local database.
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        mContext = this;
        mactivity = this;
        changeSchoolSubmitReviewActivity = this;

        //font
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");


        // Both stored preference strings must parse as numbers, because Double.parseDouble throws
        // on a null or non-numeric string.
        lattitude= Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLattitude());
        longitude= Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLongitude());

        // This must run before the typeface calls below, because those calls use the view fields
        // it assigns.
        getViewResources();
        // initialization
        mainsubmitreviewlayout = (RelativeLayout) findViewById(R.id.mainsubmitreviewlayout);
        // The loader overlays the root layout. Each request method calls start(), and both
        // notifySuccess and notifyError call stop().
        loaderControl = new LoaderControl(this, mainsubmitreviewlayout);
        nestedScrollView = (NestedScrollView) findViewById(R.id.scrollViewReview);

        //font
        title.setTypeface(roboto_mediumbold);
        lblCount.setTypeface(roboto_mediumbold);
        edit_my_review.setTypeface(roboto_regular);
        tvNoRateDescOne.setTypeface(roboto_regular);
        tvNoRateDescTwo.setTypeface(roboto_regular);
        btn_post.setTypeface(roboto_mediumbold);
        tvNoRateHead.setTypeface(roboto_mediumbold);
        tv_number_fri.setTypeface(roboto_mediumbold);

        title.setText("Review");
        // Int extras default to 0 when absent. String extras come back as null when absent.
        reviewID = getIntent().getIntExtra("reviewID", 0);
        instituteID = getIntent().getIntExtra("instituteID", 0);
        instituteIDForRefresh = getIntent().getStringExtra("instituteIDForRefresh");
        IamAID = getIntent().getStringExtra("IamAID");
        rateDone = getIntent().getBooleanExtra("rateDone", false);
        reviewDone = getIntent().getBooleanExtra("reviewDone", false);
        comeFromMyReviewFragment = getIntent().getBooleanExtra("comeFromMyReviewFragment", false);
        myreviewcomment = getIntent().getStringExtra("reviewcomment");
        // On entry from the my-reviews list, the screen prefills the existing comment and switches
        // to edit mode. For example, a 150-character comment leaves the counter at 200 - 150 = 50.
        if (comeFromMyReviewFragment) {
            edit_my_review.setText(myreviewcomment);
            iseditingyourreview = true;
            int count = MAX_COUNT - edit_my_review.length();
            lblCount.setText(Integer.toString(count));
            // Puts the cursor after the last character so that typing continues the existing text.
            edit_my_review.setSelection(edit_my_review.getText().length());
            edit_my_review.setCursorVisible(true);
            edit_my_review.requestFocus();
            edit_my_review.setFocusableInTouchMode(true);
            title.setText("Review");
            edit_my_review.requestFocus();
            edit_my_review.setFocusableInTouchMode(true);

            // Asks for the soft keyboard straight away, so the user can start editing without
            // tapping the box.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);

            // After 200 ms this dismisses any open popup and scrolls the NestedScrollView down to
            // the bottom edge of the review list.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    int scrollTo = recyclerView.getBottom();
                    nestedScrollView.smoothScrollTo(0, scrollTo);
                }
            }, 200);

        }

        // A tap on linear_main closes the screen without the back-button bookkeeping of the
        // AppData flags.
        linear_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //SwipeRefreshLayout

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        // Pull-to-refresh empties the list, clears the recycled view pool and asks the server
        // again. Any exception inside is swallowed, so a failure leaves the spinner running until
        // a reply stops it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                try {
                    ispulltorefresh = true;
                    // The list is cleared in place first, so the adapter still holding it redraws
                    // as empty. Only then is a fresh list object assigned, ready for the next
                    // reply's adapter.
                    arrayMyReviewsData.clear();
                    if (myReviewAdapter != null) {
                        myReviewAdapter.notifyDataSetChanged();
                    }
                    arrayMyReviewsData = new ArrayList<MyReviewsData>();
                    swipeRefreshLayout.setRefreshing(true);

                    recyclerView.getRecycledViewPool().clear();

                    getReviewList();
                } catch (Exception e) {
                }
            }
        });

        // Before closing, the back arrow copies the school's favourite, my-school and bookmark
        // flags into AppData statics for other screens to read, then hides the keyboard and slides
        // out.
        back_layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // schoolData is only assigned by a successful GetInstituteReview response. This
                // handler and onBackPressed read it only once that response has arrived.
                if (schoolData != null) {
                    AppData.refreshCompareSchool = schoolData.getIsFavourite();
                    AppData.refreshMySchool = schoolData.isMySchool();
                    AppData.refreshBookmarkSchool = schoolData.isBookMarked();
                }
                hideKeyboard(ChangeSchoolSubmitReviewActivity.this);
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });

        // Clicks are blocked for 200 ms to absorb double taps. Whitespace-only text, such as "
        // ", trims to "" and gets an alert. The length check uses the untrimmed text, so 201
        // characters including spaces are rejected.
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_post.setClickable(false);
                if (edit_my_review.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(ChangeSchoolSubmitReviewActivity.this, "Alert", roboto_regular, "Please enter your Review", "OK");
                    edit_my_review.setText("");

                } else if (edit_my_review.getText().toString().length() > 200) {
                    MessageAlert.ShowAlertDialog(ChangeSchoolSubmitReviewActivity.this, "Alert", roboto_regular, "Review text exceeded the maximum limit 200 characters", "OK");
                } else {
                    if (iseditingyourreview) {
                        editReview();
                    } else {
                        AddReview();
                    }
                }
                // The button is re-enabled after 200 ms whatever the outcome, even though the
                // request itself may still be in flight.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        btn_post.setClickable(true);
                    }
                }, 200);
            }
        });

        // Gaining focus in any way, not only by a tap, marks the box as being edited and fires the
        // click listener, so the delayed scroll runs as well.
        edit_my_review.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    iseditClick = true;
                    edit_my_review.callOnClick();
                }
            }
        });

        edit_my_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click replaces the handler field with a new Handler. After 200 ms it
                // scrolls to the bottom edge of the list.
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
            public void afterTextChanged(Editable s) {

                // The counter shows the characters left; for example, 185 typed characters show
                // 15. All three branches set the same colour resource.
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

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // Tapping the review section focuses the text box, asks for the keyboard and scrolls to
        // the list bottom after 1000 ms.
        linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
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

    @Override
    public void onBackPressed() {

        // After the framework's back handling, this copies the same three school flags into
        // AppData as the back arrow does, then finishes with the slide animation.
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
     * Sends a GET to GetCompareSchools with no parameters. In notifySuccess, a non-empty "data"
     * array opens CompareNearByActivity, and an empty one shows the server message as a toast.
     */
    private void getSchoolCompareData() {
        Map<String, String> params = new HashMap<String, String>();

        UploadDocumentTest requester = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareSchools, params, this, URL_Constant.GetCompareSchools,
                ZamitSharedPref.getInstance(mContext).getToken());
        requester.getUserRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts a fresh analytics record with a new in-time. It then reloads the
        // reviews, so returning from another screen refreshes the list.
        setAnalyticData();
        getReviewList();
    }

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


        // Nested scrolling is turned off so that the outer NestedScrollView scrolls the list
        // together with the rest of the page. The scroll-to calls rely on this.
        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_reviews_post);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);

    }


    /**
     * Hides the keyboard, shows the loader and POSTs InstituteID and the raw box text with the
     * request type "CreateInsReview". A successful reply that matches none of the named branches
     * in notifySuccess ends up in its final branch.
     */
    private void AddReview() {
        hideKeyboard(this);
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        params.put("InstituteID", "" + instituteID);
        params.put("ReviewComment", edit_my_review.getText().toString());

        Logger.e("parameters", params + "");

        UploadDocumentTest requester = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateInsReview, params, this, "CreateInsReview",
                ZamitSharedPref.getInstance(mContext).getToken());
        requester.postUserRequest();
    }

    /**
     * Like AddReview, but it also sends ReviewID, which holds the id of the review chosen for
     * editing, and it tags the request with URL_Constant.EditInsReview.
     */
    private void editReview() {
        hideKeyboard(this);
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        params.put("InstituteID", "" + instituteID);
        params.put("ReviewComment", edit_my_review.getText().toString());
        params.put("ReviewID", String.valueOf(reviewID));

        Logger.e("parameters", params + "");

        UploadDocumentTest requester = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditInsReview, params, this, URL_Constant.EditInsReview,
                ZamitSharedPref.getInstance(mContext).getToken());
        requester.postUserRequest();
    }

    /**
     * Called from onResume and from pull-to-refresh. It POSTs InstituteID and ReviewID, and the
     * "GetInstituteReview" reply fills both the list and the school header.
     */
    private void getReviewList() {
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        params.put("InstituteID", "" + instituteID);
        params.put("ReviewID", "" + reviewID);

        Logger.e("parameters", params + "");

        UploadDocumentTest requester = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetInstituteReview, params, this, "GetInstituteReview",
                ZamitSharedPref.getInstance(mContext).getToken());
        requester.postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        try {

            if (requestType.equalsIgnoreCase("GetInstituteReview")) {
                if (response.getBoolean("success")) {
                    // An empty "review" string hides the soft keyboard for this window.
                    if (response.getString("review") == null || response.getString("review").equalsIgnoreCase("")) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    }

                    JSONArray jsonArray = response.getJSONArray("data");
                    if (jsonArray.length() > 0) {

                        // The list is cleared again here so that rows from an earlier reply are
                        // not duplicated when the list was not replaced.
                        arrayMyReviewsData.clear();
                        recyclerView.setVisibility(View.VISIBLE);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject temp = jsonArray.getJSONObject(i);
                            MyReviewsData myReviewsData = new MyReviewsData();
                            myReviewsData.setReviewID(temp.getInt("reviewID"));
                            myReviewsData.setReviewDate(temp.getString("reviewDateString"));
                            myReviewsData.setReviewComment(temp.getString("reviewComment"));
                            myReviewsData.setReviewBy(temp.getString("reviewBy"));
                            myReviewsData.setApproved(temp.getBoolean("isApproved"));
                            myReviewsData.setRejected(temp.getBoolean("isRejected"));
                            myReviewsData.setMine(temp.getBoolean("isMyReview"));
                            // Removes every backslash from the photo path, so a value like
                            // img\/p.png becomes img/p.png.
                            myReviewsData.setUserPhoto(temp.getString("userPhoto").replace("\\", ""));
                            arrayMyReviewsData.add(myReviewsData);
                        }

                        if (arrayMyReviewsData.size() > 0) {
                            // Only on a normal load does this hide the empty-state layout and,
                            // after 1000 ms, dismiss any popup. It then scrolls to the list top
                            // once, and only if the user has not focused the text box.
                            if (!ispulltorefresh) {
                                layoutFirstRate.setVisibility(View.GONE);

                                handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (popupWindow != null && popupWindow.isShowing()) {
                                            popupWindow.dismiss();
                                        }

                                        // scroll to the review list only once, unless the user is typing
                                        if (!iseditClick) {
                                            int scrollTo = recyclerView.getTop();
                                            Logger.e("scrollTo", "" + scrollTo);
                                            if (firstTimeScroll) {
                                                firstTimeScroll = false;
                                                nestedScrollView.smoothScrollTo(0, scrollTo);
                                            }
                                        }


                                    }
                                }, 1000);
                            }

                        }
                        // The empty-state layout is hidden whenever the reply has rows, whether or
                        // not the refresh flag is set.
                        layoutFirstRate.setVisibility(View.GONE);

                    } else {
                        // With no rows, the empty-state layout shows the reply's "heading" and
                        // "message" texts.
                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));
                    }
                    // Builds a new School from "instituteData". A JSON null board becomes "". The
                    // later favourite, bookmark and associate replies, and the back handlers, read
                    // this object.
                    JSONObject temp = response.getJSONObject("instituteData");
                    schoolData = new School();
                    schoolData.setInstituteID(temp.getInt("instituteID"));
                    schoolData.setInstituteName(temp.getString("instituteName"));
                    schoolData.setAddress1(temp.getString("address1"));
                    schoolData.setAddress2(temp.getString("address2"));
                    schoolData.setCityName(temp.getString("cityName"));
                    if (temp.isNull("board")) {
                        schoolData.setBoardName("");
                    } else {
                        schoolData.setBoardName(temp.getString("board"));
                    }

                    schoolData.setLocationName(temp.getString("locationName"));
                    schoolData.setStateName(temp.getString("stateName"));
                    schoolData.setCountryName(temp.getString("countryName"));
                    schoolData.setPostCode(temp.getString("postCode"));
                    schoolData.setEmail(temp.getString("email"));
                    schoolData.setLongitude(temp.getString("longitude"));
                    schoolData.setLatitude(temp.getString("latitude"));
                    schoolData.setDistance(temp.getString("distance"));
                    schoolData.setDistanceUnit(temp.getString("distanceUnit"));
                    schoolData.setPhotoUrl(temp.getString("photoUrl"));
                    schoolData.setWebsite(temp.getString("webSite"));
                    schoolData.setTelephone(temp.getString("telephone"));
                    schoolData.setReviewCount(temp.getString("reviewCount"));
                    schoolData.setOverAllRateValue(temp.getString("overAllRateValue"));
                    schoolData.setOverAllRateImgValue(temp.getString("overAllRateImgValue"));
                    schoolData.setIsFavourite(temp.getBoolean("isFavourite"));
                    schoolData.setBookMarked(temp.getBoolean("isBookmarked"));
                    schoolData.setMySchool(temp.getBoolean("isMyAssociatedSchool"));
                    schoolData.setfLevel(temp.getString("fLevel"));

                    // Each reply gets a new adapter, with this activity passed as both listener
                    // arguments. setSchooldata then refreshes the header and re-attaches its click
                    // listeners.
                    myReviewAdapter = new MyReviewAdapter(mContext, arrayMyReviewsData, this, this);
                    recyclerView.setAdapter(myReviewAdapter);
                    myReviewAdapter.notifyDataSetChanged();
                    setSchooldata();
                }


            } else if (requestType.equalsIgnoreCase(URL_Constant.CheckSchoolVoting)) {
                // If "canVote" is true, the rating screen opens and the rate row stays unclickable
                // for 200 ms. Otherwise a dialog shows nextVoteTime. A reply without "canVote"
                // does nothing, and any exception is swallowed.
                try {
                    boolean success = response.getBoolean("success");
                    if (success) {
                        if (response.has("canVote")) {
                            canVote = response.getBoolean("canVote");
                            nextvotetime = response.getLong("nextVoteTime");
                            if (canVote) {
                                linear_rateSchool.setClickable(false);
                                Intent intent=new Intent(this,OverAllSchoolRatingActivity.class);
                                intent.putExtra("instituteID",schoolData.getInstituteID());
                                startActivity(intent);
                                mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        linear_rateSchool.setClickable(true);
                                    }
                                }, 200);
                            } else {
                                MessageAlert.jobApplyProgressDialog(mactivity,nextvotetime);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetCompareSchools)) {
                boolean sucess = response.getBoolean("success");
                if (sucess) {
                    JSONArray jsonArray = response.getJSONArray("data");
                    if (jsonArray.length() > 0) {
                        Intent compareSchoolActivity = new Intent(mContext, CompareNearByActivity.class);
                        compareSchoolActivity.putExtra("TabValue", 0);
                        startActivity(compareSchoolActivity);
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext, message);
                    }
                }
            } else if (requestType.equalsIgnoreCase("AddToFavourite")) {
                boolean sucess = response.getBoolean("success");
                if (sucess) {
                    String message = response.getString("message");
                    schoolData.setIsFavourite(true);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                boolean sucess = response.getBoolean("success");
                if (sucess) {
                    String message = response.getString("message");
                    schoolData.setIsFavourite(false);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("AddCentreToBookMark")) {
                boolean sucess = response.getBoolean("success");
                if (sucess) {
                    String message = response.getString("message");
                    schoolData.setBookMarked(true);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveCentreToBookMark")) {
                boolean sucess = response.getBoolean("success");
                if (sucess) {
                    String message = response.getString("message");
                    schoolData.setBookMarked(false);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateSchool)) {
                boolean sucess = response.getBoolean("success");
                if (sucess) {
                    AppData.refreshschooldata = true;
                    schoolData.setMySchool(true);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveSchool)) {
                boolean sucess = response.getBoolean("success");
                if (sucess) {
                    AppData.refreshschooldata = true;
                    schoolData.setMySchool(false);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            }else {
                boolean sucess = response.getBoolean("success");
                if (sucess) {
                    iseditingyourreview = false;
                    edit_my_review.setText("");
                    reviewDone = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    insertAnalyticRecord();
                    // This local Intent shadows the reviewDone field, which is why the next line
                    // reads the field through this.reviewDone.
                    Intent reviewDone = new Intent(ChangeSchoolSubmitReviewActivity.this, ReviewDoneActivity.class);
                    reviewDone.putExtra("reviewDone", this.reviewDone);
                    reviewDone.putExtra("rateDone", rateDone);
                    reviewDone.putExtra("instituteID", instituteID);
                    reviewDone.putExtra("IamAID", IamAID);
                    reviewDone.putExtra("ComeFrom", "ChangeSchoolSubmitReviewActivity");
                    startActivity(reviewDone);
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

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String body = null;
            //get response body and parse with appropriate encoding
            if (error.networkResponse.data != null) {
                try {
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }


            try {
                JSONObject temp = new JSONObject(body);
                String message = temp.getString("message");
                if (active) {
                    MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, message, "OK");
                }
                if (!temp.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(this, "Alert", roboto_regular, message, "OK");
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }


    @Override
    public void refreshlistdata(int reviewID, int position) {
        arrayMyReviewsData.remove(position);
        if (iseditingyourreview && this.reviewID == reviewID) {
            edit_my_review.setText("");
            iseditingyourreview = false;
            hideKeyboard(this);
        }
    }


    @Override
    public void editReview(int reviewID, String reviewcomment) {
        edit_my_review.setText(reviewcomment);
        iseditingyourreview = true;
        this.reviewID = reviewID;
        edit_my_review.setSelection(edit_my_review.getText().length());
        edit_my_review.setFocusable(true);
        edit_my_review.setCursorVisible(true);
        edit_my_review.requestFocus();
        edit_my_review.setFocusableInTouchMode(true);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInputFromWindow(edit_my_review.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            }
        }, 200);
    }

    /**
     * Uses the token of the view that has focus. When nothing has focus, it falls back to a new,
     * unattached View.
     */
    void hideKeyboard(Activity activity) {

        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(INPUT_METHOD_SERVICE);

        View view = activity.getCurrentFocus();
        View v = (view == null) ? new View(activity) : view;
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Makes an implicit show request for the review box. The activity argument is used only to
     * look up the input service.
     */
    void showSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected void onPause() {
        // Writes the analytics record opened in onResume, dismisses the adapter's static popup and
        // logs the page view to Firebase. A successful post also writes a record, so one visit can
        // store two rows that share an in-time.
        super.onPause();
        insertAnalyticRecord();
        if (MyReviewAdapter.popupWindow != null && MyReviewAdapter.popupWindow.isShowing()) {
            MyReviewAdapter.popupWindow.dismiss();
        }
        new Utilities(this).setFirebaseAnalytics(URL_Constant.reviewSubmit, URL_Constant.PageTypeSchools, "" + instituteID, "", this);

    }

    @Override
    public void clickEdit(int reviewID) {

    }

    /**
     * Joins the non-blank location, city and state with ", ", skipping blanks. For example, ""
     * plus "A" plus "B" gives "A, B". Each getter must return non-null, because trim() is called
     * on it. The result is written to tv_school_address1 as well as returned.
     */
    private String getSchoolDetailAddress() {
        String address = "";

        if (!schoolData.getLocationName().trim().equalsIgnoreCase("")) {
            address += schoolData.getLocationName();
        }

        if (!schoolData.getCityName().trim().equalsIgnoreCase("")) {
            if (address.trim().equalsIgnoreCase("")) {
                address += schoolData.getCityName();
            } else {
                address += ", " + schoolData.getCityName();
            }
        }
        if (!schoolData.getStateName().trim().equalsIgnoreCase("")) {
            if (address.trim().equalsIgnoreCase("")) {
                address += schoolData.getStateName();
            } else {
                address += ", " +schoolData.getStateName();
            }
        }

        tv_school_address1.setText(address);
        return address;
    }

    private void setSchooldata() {
        // The name line is built without checking for blanks. The rating and level values get a
        // "%" appended, so "82" shows as "82%".
        tv_school_name.setText(schoolData.getInstituteName() + ", " + schoolData.getLocationName() + ", " + schoolData.getCityName());
        tv_ratingText.setText("ZQ");
        tv_number_rate.setText(schoolData.getOverAllRateValue()+"%");
        tv_number_review.setText(schoolData.getReviewCount());
        tvSchoolBoard.setText(schoolData.getBoardName());
        tv_schoolAddress.setText(schoolData.getCityName());
        tv_number_fri.setText(schoolData.getfLevel() + "%");

        // Distance is shown only when it is non-null, non-blank and not the literal text "null".
        // For example, "2.5" and "km" become "2.5 km".
        if (schoolData.getDistance() != null && !schoolData.getDistance().trim().equalsIgnoreCase("") && !schoolData.getDistance().trim().equalsIgnoreCase("null")) {
            String location = schoolData.getDistance() + " " + schoolData.getDistanceUnit();
            tvSchoolLocation.setText(location);
        }


        Glide.with(mContext)
                .load(schoolData.getPhotoUrl())
                .into(imageView_school);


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

        // Opens the school action sheet. ActionClass reports the chosen action's reply back
        // through actionResponce.
        linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(ChangeSchoolSubmitReviewActivity.this);
                ActionClass actionClass = new ActionClass(mContext, URL_Constant.SchoolModule, schoolData,ChangeSchoolSubmitReviewActivity.this,true);
                actionClass.showSchoolSheet(view);
            }
        });


        img_number_review1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a maps directions URI from the user's saved coordinates to the school's
                // coordinates and opens it with an ACTION_VIEW intent.
                String uri = "http://maps.google.com/maps?saddr="+lattitude+","+longitude+"&daddr="+schoolData.getLatitude()+","+schoolData.getLongitude();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                mContext.startActivity(intent);
            }
        });


        // Rating first asks the server through CheckSchoolVoting. The reply branch in
        // notifySuccess decides whether the rating screen opens.
        linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> params = new HashMap<String, String>();
                params.put("InstituteID", String.valueOf(schoolData.getInstituteID()));

                UploadDocumentTest requester = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CheckSchoolVoting, params, ChangeSchoolSubmitReviewActivity.this, URL_Constant.CheckSchoolVoting,
                        ZamitSharedPref.getInstance(mContext).getToken());
                requester.postUserRequest();
            }
        });

        linearSchoolLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passes the institute id as a string extra, along with the fixed type "School".
                Intent intent=new Intent(ChangeSchoolSubmitReviewActivity.this,GraphLocationActivity.class);
                intent.putExtra("Id", ""+schoolData.getInstituteID());
                intent.putExtra("type", "School");
                startActivity(intent);

            }
        });

    }

    /**
     * Fills the analytics record that onResume opens. The network type becomes "WIFI", the class
     * name from getNetworkClass for "MOBILE", or "NOT CONNECTED" otherwise. The comparisons ignore
     * case.
     */
    void setAnalyticData()
    {
        appAnalyticData.setModulename(URL_Constant.reviewSubmit);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeSchools);
        appAnalyticData.setMasterid(String.valueOf(instituteID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String networkStatus = Utilities.getNetworkType(this);

        if (networkStatus.equalsIgnoreCase("WIFI"))
        {
            appAnalyticData.setNetwork("WIFI");
        }
        else if (networkStatus.equalsIgnoreCase("MOBILE"))
        {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        }
        else
            appAnalyticData.setNetwork("NOT CONNECTED");
    }

    /**
     * Stamps the out-time onto the current record and inserts it into the local database through
     * CRUD_AnalyticData.
     */
    private void insertAnalyticRecord()
    {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    public void actionResponce(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("AddToFavourite")) {
                boolean sucess = response.getBoolean("success");
                if (sucess) {
                    String message = response.getString("message");
                    schoolData.setIsFavourite(true);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                boolean sucess = response.getBoolean("success");
                if (sucess) {
                    String message = response.getString("message");
                    schoolData.setIsFavourite(false);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("AddInstituteToBookMark")) {
                boolean sucess = response.getBoolean("success");
                if (sucess) {
                    String message = response.getString("message");
                    schoolData.setBookMarked(true);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveInstituteToBookMark")) {
                boolean sucess = response.getBoolean("success");
                if (sucess) {
                    String message = response.getString("message");
                    schoolData.setBookMarked(false);
                    AppData.refreshschooldata = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateSchool)) {
                boolean sucess = response.getBoolean("success");
                if (sucess) {
                    AppData.refreshschooldata = true;
                    schoolData.setMySchool(true);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveSchool)) {
                boolean sucess = response.getBoolean("success");
                if (sucess) {
                    AppData.refreshschooldata = true;
                    schoolData.setMySchool(false);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.ChangeAssociateSchool)) {
                // Changing the associated school closes this screen and the two screens behind it
                // through their static references. It then broadcasts an update for the previous
                // institute, and 100 ms later one for this institute. Both static references must
                // be set; if one is null, the exception goes to the catch below and neither
                // broadcast is sent.
                boolean sucess = response.getBoolean("success");
                if (sucess) {
                    AppData.refreshschooldata = true;
                    AppData.refreshschoolprofiledata = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    finish();
                    SearchSchoolProfileActivity.searchSchoolProfileActivity.finish();
                    ChangeAssociatedSchoolActivity.changeAssociatedSchoolActivity.finish();
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.schoolAction, instituteIDForRefresh,false,false,false,false,true,false);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.schoolAction, String.valueOf(instituteID),false,true,false,false,true,false);

                        }
                    }, 100);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
