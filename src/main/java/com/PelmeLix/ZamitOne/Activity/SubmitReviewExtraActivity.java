/*
 * Shows the existing reviews and the details of one co-curricular centre, and lets the user post a
 * new review or edit one of their own. onCreate reads the intent extras and wires the views; every
 * onResume calls getReviewList, and its reply in notifySuccess rebuilds the review list, a fresh
 * cocurricularModel and the header through setCCdata. Each request goes out through
 * UploadDocumentTest with this activity as the callback, and notifySuccess and notifyError choose
 * what to do by the request-name string passed with it. The review adapter calls back to start an
 * edit or drop a review, and ActionClass replies come back through actionResponce; both kinds of
 * callback update cocurricularModel, whose compare, bookmark and associate flags are copied into
 * AppData when the screen is left.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.annotation.SuppressLint;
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
import com.PelmeLix.ZamitOne.Activity.Profile.ExtraActivityProfile;
import com.PelmeLix.ZamitOne.Adapter.MyReviewAdapter;
import com.PelmeLix.ZamitOne.Adapter.MyReviewCCAdapter;
import com.PelmeLix.ZamitOne.Adapter.UserSchoolReviewListingAdapter;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.EditListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.ListRefreshListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.CocurricularModel;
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
 * Serves as the reply target for every request it starts, for the review adapter it builds (passed
 * as both listener arguments), and for the bottom sheet opened from linear_add. Its screen state
 * is spread over the fields below and is changed only on the main thread by these callbacks and
 * listeners.
 */
public class SubmitReviewExtraActivity extends Activity implements IResult, ListRefreshListener, EditListener, ActionResponseListener {

    /**
     * Reviews parsed from the latest GetCCReview reply. The adapter is built over this same list
     * object, so clear and remove calls change what the adapter shows. Pull-to-refresh gives the
     * field a new list, which the old adapter no longer sees until the next reply builds a new
     * adapter.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();

    /**
     * Character limit behind the countdown label; for 50 typed characters the label shows 150. The
     * post button checks against a literal 200 rather than this field, so both have to change
     * together to keep them in step.
     */
    static int MAX_COUNT = 200;
    TextView title;
    TextView tv_number_review;
    TextView tv_number_rate;
    TextView tv_number_fri;

    TextView tv_ratingText;
    TextView tv_friText;

    NestedScrollView nestedScrollView;
    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    Typeface roboto_thin;
    Context mContext;
    LinearLayout back_layout;

    TextView tv_add;

    /**
     * Review text passed in by the caller when the screen is opened from the user's own review
     * list; used only to prefill the edit box in onCreate.
     */
    String myreviewcomment = "";
    /**
     * Decides what the post button does: true sends editReview with reviewID, false sends
     * AddReview. It is set by the prefill path and by the adapter's edit callback, and cleared
     * after a successful post or when the edited review is removed.
     */
    boolean iseditingyourreview = false;
    /**
     * Defaults to 0 when the extra is absent. It is sent with GetCCReview and EditCCReview, and
     * the adapter's edit callback replaces it with the review being edited.
     */
    int reviewID;
    EditText edit_my_review;

    TextView tv_school_address1;
    TextView tvSchoolLocation;

    PopupWindow popupWindow;

    /**
     * Sent as CocurricularID on every review request. When NewsFeedID is present it is replaced by
     * that value parsed as an int.
     */
    int instituteID;
    String IamAID;
    boolean comeFromMyReviewFragment;
    Handler handler;
    TextView tv_reviewText;
    ImageView imageView_school;
    ImageView image_add;
    LinearLayout linear_add;
    RelativeLayout linear_main;
    RelativeLayout mainsubmitreviewlayout;
    LoaderControl loaderControl;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * reviewDone and rateDone come from the intent and are forwarded unchanged to
     * ReviewDoneActivity, except that reviewDone becomes true after a successful post.
     */
    boolean reviewDone;
    boolean notificationClick;
    boolean rateDone;

    LinearLayout linearSchoolLocation;
    LinearLayoutManager mLayoutManager;
    MyReviewCCAdapter myReviewAdapter;
    TextView btn_post;

    /**
     * Becomes true on the first pull-to-refresh and is not reset anywhere, so after one refresh
     * the delayed auto-scroll in notifySuccess is skipped for the rest of this activity's life.
     */
    boolean ispulltorefresh = false;
    RecyclerView recyclerView;
    TextView lblCount;

    LinearLayout layoutFirstRate;

    CocurricularModel cocurricularModel;

    Activity mactivity;
    /**
     * Set once the review box gains focus; after that the delayed scroll to the top of the list is
     * skipped, so the view doesn't move away from the text the user is typing.
     */
    boolean iseditClick;

    /**
     * The user's saved coordinates, parsed in onCreate and used as the start point of the
     * directions link built in setCCdata.
     */
    double lattitude;
    double longitude;

    LinearLayout linear_ReviewSchool;
    LinearLayout linear_rateSchool;
    LinearLayout linear_friSchool;
    TextView tvSchoolBoard;
    TextView tv_school_name;
    ImageView img_contact;
    ImageView img_number_review1;
    LinearLayout linear_map;
    RelativeLayout relative_pin;
    ImageView img_rate;
    ImageView img_review;

    TextView tv_schoolAddress;
    TextView tvNoRateHead;
    TextView tvNoRateDescOne;
    TextView tvNoRateDescTwo;
    String fromAdd;
    /**
     * Limits the scroll to the top of the list to one time per activity instance, even though
     * every onResume fetches the list again.
     */
    boolean firstTimeScroll = true;
    AppAnalyticData appAnalyticData;
    ArrayList<UserRole> userRoleArrayList;
    /**
     * The centre ID carried by a notification. It overrides instituteID and picks which
     * notification entries readPushNotification marks as read.
     */
    String newsFeedID;
    UserSchoolReviewListingAdapter userSchoolReviewListingAdapter;
    String forRateReview;

    /**
     * Static, so it is shared by all instances of this screen. It is true between onStart and
     * onStop, and notifyError shows its alert dialog only when it is true, which avoids opening a
     * dialog over a screen that is no longer visible.
     */
    static boolean active = false;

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
     * Copies the model's compare, associate and bookmark flags into AppData before leaving, so the
     * previous screen can pick up changes made here. The copy is skipped when no list reply has
     * produced a model yet.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (cocurricularModel != null) {
            AppData.refreshCompareCurricular=cocurricularModel.isAddToCompare();
            AppData.refreshMyCurricular=cocurricularModel.isMyAssociated();
            AppData.refreshBookmarkCurricular=cocurricularModel.isBookmarked();
        }

        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    private void getCurricularCompareData() {

        Map<String, String> params = new HashMap<String, String>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareCoCurriculars, params, this, URL_Constant.GetCompareCoCurriculars, ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_review);

        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);

        mContext = this;
        mactivity = this;
        newsFeedID = getIntent().getStringExtra("NewsFeedID");

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
        // The saved latitude and longitude strings must parse as doubles; otherwise parseDouble
        // throws NumberFormatException and onCreate stops here.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLongitude());

        // Must run before any setTypeface or listener call below, because it assigns the view
        // fields those calls use.
        getViewResources();

        mainsubmitreviewlayout = findViewById(R.id.mainsubmitreviewlayout);
        // The loader has to exist before onResume, because getReviewList starts it right away.
        loaderControl = new LoaderControl(this, mainsubmitreviewlayout);


        nestedScrollView = findViewById(R.id.scrollViewReview);


        title.setTypeface(roboto_mediumbold);
        lblCount.setTypeface(roboto_mediumbold);
        edit_my_review.setTypeface(roboto_regular);

        tvNoRateDescOne.setTypeface(roboto_regular);
        tvNoRateDescTwo.setTypeface(roboto_regular);

        btn_post.setTypeface(roboto_mediumbold);
        tvNoRateHead.setTypeface(roboto_mediumbold);
        tv_number_fri.setTypeface(roboto_mediumbold);

        title.setText("Review");

        // Absent int extras default to 0 and absent boolean extras to false; IamAID and
        // reviewcomment stay null when not supplied.
        reviewID = getIntent().getIntExtra("reviewID", 0);
        instituteID = getIntent().getIntExtra("instituteID", 0);
        IamAID = getIntent().getStringExtra("IamAID");
        rateDone = getIntent().getBooleanExtra("rateDone", false);
        reviewDone = getIntent().getBooleanExtra("reviewDone", false);
        comeFromMyReviewFragment = getIntent().getBooleanExtra("comeFromMyReviewFragment", false);
        myreviewcomment = getIntent().getStringExtra("reviewcomment");
        notificationClick = getIntent().getBooleanExtra("clickNotification", false);

        // A notification launch names the centre through NewsFeedID, so it takes precedence over
        // the instituteID extra. Integer.parseInt throws if the value isn't numeric.
        if (newsFeedID != null) {
            instituteID = Integer.parseInt(newsFeedID);
        }

        // Prefills the box with the user's existing review and switches to edit mode. The
        // TextWatcher is only attached further down, so setText here does not update the counter,
        // and the remaining count is worked out by hand.
        if (comeFromMyReviewFragment == true) {
            edit_my_review.setText(myreviewcomment);
            iseditingyourreview = true;
            // For example, a 120-character existing review leaves 200 - 120 = 80, and the label
            // shows 80.
            int countCharacteLeft = (MAX_COUNT - edit_my_review.length());
            lblCount.setText(Integer.toString(countCharacteLeft));
            edit_my_review.setSelection(edit_my_review.getText().length());
            edit_my_review.setCursorVisible(true);
            edit_my_review.requestFocus();
            edit_my_review.setFocusableInTouchMode(true);
            title.setText("Review");
            edit_my_review.requestFocus();
            edit_my_review.setFocusableInTouchMode(true);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);

            // Runs 200 ms later rather than at once: during onCreate the views have not been laid
            // out and getBottom would still be 0. Scrolling to the bottom edge of the list brings
            // the review box below it into view.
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
        // Tapping the header returns to the profile when this screen was opened from it; otherwise
        // it opens the profile. The CameFrom extra must be present, since equalsIgnoreCase is
        // called on it directly.
        linear_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getIntent().getStringExtra("CameFrom").equalsIgnoreCase("CoCProfile")) {
                    hideKeyboard(SubmitReviewExtraActivity.this);
                    finish();
                } else {

                    // Header clicks are turned off for 500 ms so a quick double tap can't open two
                    // profile screens.
                    linear_main.setClickable(false);
                    SubmitReviewExtraActivity.this.startActivity(new Intent(SubmitReviewExtraActivity.this, ExtraActivityProfile.class).putExtra("instituteID", instituteID).putExtra("CameFrom", "SubmitReviewActivity"));
                    SubmitReviewExtraActivity.this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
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
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // Pull-to-refresh empties the list and notifies the old adapter so stale rows disappear at
        // once. It then clears recycled views and fetches again; notifySuccess builds a new
        // adapter over the replacement list.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Any exception in this block is swallowed, so a failed refresh leaves the spinner
                // spinning until a reply or error stops it.
                try {
                    ispulltorefresh = true;
                    arrayMyReviewsData.clear();
                    if (myReviewAdapter != null) {
                        myReviewAdapter.notifyDataSetChanged();
                    }
                    arrayMyReviewsData = new ArrayList<>();
                    swipeRefreshLayout.setRefreshing(true);
                    recyclerView.getRecycledViewPool().clear();
                    getReviewList();
                } catch (Exception e) {

                }
            }
        });

        // Does the same as onBackPressed, and also hides the keyboard so it doesn't stay on screen
        // over the previous activity.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cocurricularModel != null) {
                    AppData.refreshCompareCurricular=cocurricularModel.isAddToCompare();
                    AppData.refreshMyCurricular=cocurricularModel.isMyAssociated();
                    AppData.refreshBookmarkCurricular=cocurricularModel.isBookmarked();
                }

                hideKeyboard(SubmitReviewExtraActivity.this);
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });

        // The button is turned off for 200 ms to absorb double taps, and is turned back on in
        // every branch whether or not a request went out. Checks run in order: blank text, then
        // length, then edit versus add.
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_post.setClickable(false);
                // Check the review comment, it should not be blank
                if ((edit_my_review.getText().toString().trim().equalsIgnoreCase(""))) {
                    MessageAlert.ShowAlertDialog(SubmitReviewExtraActivity.this, "Alert", roboto_regular, "Please enter your Review", "OK");
                    edit_my_review.setText("");
                } else if (edit_my_review.getText().toString().length() > 200) {
                    MessageAlert.ShowAlertDialog(SubmitReviewExtraActivity.this, "Alert", roboto_regular, "Review text exceeded the maximum limit 200 characters", "OK");


                } else if (iseditingyourreview) {

                    editReview();

                } else {
                    AddReview();
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        btn_post.setClickable(true);
                    }
                }, 200);
            }
        });

        // Gaining focus records iseditClick and reuses the click handler's delayed scroll, so
        // focus gained by keyboard navigation behaves the same as a tap.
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

                // Each click replaces the handler field. Earlier posted scrolls still run, because
                // they are queued on the main looper and not held by the field.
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


        // Keeps lblCount equal to MAX_COUNT minus the current length. For example, 195 characters
        // shows 5, and clearing the box after a post shows 200 again.
        edit_my_review.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                int countCharacteLeft = (MAX_COUNT - s.length());
                lblCount.setText(Integer.toString(countCharacteLeft));
                // Every branch applies content_moduleheading, so the label's colour stays the same
                // at any count, including below 10 and at 0.
                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                if (countCharacteLeft < 10) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }

                if (countCharacteLeft == 0) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s,

                                          int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,

                                      int before, int count) {
            }
        });

        // Tapping the review area focuses the box, asks for the keyboard and scrolls after a
        // longer 1000 ms delay, giving the keyboard time to appear before the bottom of the list
        // is measured.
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
        // Notifications are marked read only for a notification launch, and only when the shared
        // notification list has entries.
        if (notificationClick) {
            if (AppData.arrayListNotification != null && AppData.arrayListNotification.size() > 0) {
                readPushNotification();
            }
        }
    }
    /**
     * Collects the push IDs of every entry in AppData.arrayListNotification whose id equals
     * newsFeedID, removes all those entries from the shared list, and posts the collected IDs to
     * createPushNotification. If newsFeedID is null, equalsIgnoreCase(null) is false, so nothing
     * matches and no request is sent.
     */
    private void readPushNotification() {
        Map<String, String> mParamsJson = new HashMap<String, String>();
        JSONObject parameters = null;

        JSONArray jsonArray = new JSONArray();

        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            // An entry counts only if its trimmed push ID is non-blank and, once parsed, greater
            // than 0; "0" is skipped, and a non-numeric value makes parseInt throw.
            if (!AppData.arrayListNotification.get(i).getPushNotificationID().trim().equalsIgnoreCase("") &&
                    AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(newsFeedID)) {
                if (Integer.parseInt(AppData.arrayListNotification.get(i).getPushNotificationID().trim()) > 0) {
                    jsonArray.put(AppData.arrayListNotification.get(i).getPushNotificationID().trim());
                }
            }
        }
        // Removes entries while walking forwards. For example, with [A, B, C] where A and B match:
        // at i = 0, A is removed and B moves to index 0; i-- and the loop's ++ bring i back to 0,
        // so B is checked and removed too.
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(newsFeedID)) {
                AppData.arrayListNotification.remove(i);
                // stay on this index, the next item has shifted into it
                i--;
            }
        }
        // The body is built from an empty map plus a PushNotificationID array, so a request goes
        // out only when at least one ID was collected.
        if (jsonArray.length() > 0) {
            parameters = new JSONObject(mParamsJson);
            try {
                parameters.put("PushNotificationID", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.e("createPushNotification", "==dddd=> " + parameters);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.createPushNotification, mParamsJson, SubmitReviewExtraActivity.this, URL_Constant.createPushNotification, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequestActivity(parameters);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();

        setAnalyticData();
        getReviewList();

    }

    /**
     * Binds the view fields. The list has nested scrolling turned off so it scrolls as part of the
     * NestedScrollView and not on its own.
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
        linearSchoolLocation = findViewById(R.id.linearSchoolLocation);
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
        tvSchoolLocation = findViewById(R.id.tvSchoolLocation);

        img_contact = (ImageView) findViewById(R.id.img_contact);

        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_reviews_post);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);

    }


    /**
     * Posts a new review. Its request name, CreateCCReview, matches none of the named branches in
     * notifySuccess, so its reply lands in the final else branch.
     */
    private void AddReview() {

        hideKeyboard(SubmitReviewExtraActivity.this);
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        params.put("CocurricularID", "" + instituteID);
        params.put("ReviewComment", edit_my_review.getText().toString());
        Logger.e("parameters", "" + params);

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateCCReview, params, this, "CreateCCReview", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

    }

    /**
     * Posts the edited text for reviewID. Its reply also reaches the final else branch of
     * notifySuccess, as long as the EditCCReview constant differs from every request name compared
     * before it.
     */
    private void editReview() {
        hideKeyboard(this);
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        params.put("CocurricularID", "" + instituteID);
        params.put("ReviewComment", edit_my_review.getText().toString());
        params.put("ReviewID", String.valueOf(reviewID));
        Logger.e("parameters", "" + params);

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditCCReview, params, this, URL_Constant.EditCCReview, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    private void getReviewList() {

        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        params.put("CocurricularID", "" + instituteID);
        params.put("ReviewID", "" + reviewID);
        Logger.e("parameters", "" + ZamitSharedPref.getInstance(mContext).getToken());
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCCReview, params, this, "GetCCReview", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    @Override
    public void notifySuccess(String requestName, JSONObject response) {

        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);

        try {

            if (requestName.equalsIgnoreCase("GetCCReview")) {
                if (response.getBoolean("success")) {

                    // When the reply's review field is empty, the window's keyboard state is set
                    // to hidden.
                    if (response.getString("review") == null || response.getString("review").equalsIgnoreCase(""))
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    JSONArray jsonArray = response.getJSONArray("data");
                    // A non-empty data array replaces the list contents. An empty array leaves the
                    // list as it is and shows the no-reviews panel instead.
                    if (jsonArray.length() > 0) {
                        arrayMyReviewsData.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jobjUserAllData = jsonArray.getJSONObject(i);
                            MyReviewsData myReviewsData = new MyReviewsData();
                            myReviewsData.setReviewID(jobjUserAllData.getInt("reviewID"));
                            myReviewsData.setReviewDate(jobjUserAllData.getString("reviewDateString"));
                            myReviewsData.setReviewComment(jobjUserAllData.getString("reviewComment"));
                            myReviewsData.setReviewBy(jobjUserAllData.getString("reviewBy"));
                            myReviewsData.setApproved(jobjUserAllData.getBoolean("isApproved"));
                            myReviewsData.setRejected(jobjUserAllData.getBoolean("isRejected"));
                            myReviewsData.setMine(jobjUserAllData.getBoolean("isMyReview"));
                            myReviewsData.setUserPhoto(jobjUserAllData.getString("userPhoto").replace("\\", ""));
                            arrayMyReviewsData.add(myReviewsData);
                        }
                        layoutFirstRate.setVisibility(View.GONE);

                        // The scroll to the top of the list waits 1000 ms for the new rows to lay
                        // out. It is skipped after a pull-to-refresh, after the box has had focus,
                        // and after it has already run once.
                        if (arrayMyReviewsData.size() > 0 && ispulltorefresh == false) {

                            layoutFirstRate.setVisibility(View.GONE);
                            handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (popupWindow != null && popupWindow.isShowing()) {
                                        popupWindow.dismiss();
                                    }
                                    if (!iseditClick) {
                                        int scrollTo = recyclerView.getTop();
                                        Logger.e("scrollTo", "" + scrollTo);
                                        if (firstTimeScroll == true) {
                                            firstTimeScroll = false;
                                            nestedScrollView.smoothScrollTo(0, scrollTo);
                                        }

                                    }
                                }
                            }, 1000);
                        }

                    } else {

                        // The heading and message for the empty state come from the reply rather
                        // than fixed strings.
                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));

                    }

                    // A new adapter is built on every list reply, with this activity passed as
                    // both listener arguments, so removals and edit requests from its rows come
                    // back here.
                    myReviewAdapter = new MyReviewCCAdapter(mContext, arrayMyReviewsData, SubmitReviewExtraActivity.this, SubmitReviewExtraActivity.this);
                    recyclerView.setAdapter(myReviewAdapter);

                    // Builds a fresh model from ccData, replacing any earlier one. If a key is
                    // missing, getString throws partway through, leaving cocurricularModel as a
                    // partly filled new object and setCCdata is not called.
                    JSONObject cocurricularData = response.getJSONObject("ccData");

                    cocurricularModel = new CocurricularModel();
                    cocurricularModel.setCocurricularID(cocurricularData.getInt("cocurricularID"));
                    cocurricularModel.setCocurricularName(cocurricularData.getString("cocurricularName"));
                    cocurricularModel.setCcAddress1(cocurricularData.getString("cocurricularAddress1"));
                    cocurricularModel.setCcAddress2(cocurricularData.getString("cocurricularAddress2"));
                    cocurricularModel.setCityName(cocurricularData.getString("cityName"));
                    cocurricularModel.setLocationName(cocurricularData.getString("locationName"));
                    cocurricularModel.setCountryName(cocurricularData.getString("countryName"));
                    cocurricularModel.setPinCode(cocurricularData.getString("pinCode"));
                    cocurricularModel.setEmailID(cocurricularData.getString("emailID"));
                    cocurricularModel.setLongitude(cocurricularData.getString("longitude"));
                    cocurricularModel.setLatitude(cocurricularData.getString("latitude"));
                    cocurricularModel.setDistance(cocurricularData.getString("distance"));
                    cocurricularModel.setDistanceUnit(cocurricularData.getString("distanceUnit"));
                    cocurricularModel.setPhotoUrl(cocurricularData.getString("photoUrl"));
                    cocurricularModel.setWebsite(cocurricularData.getString("website"));
                    cocurricularModel.setReviewCount(cocurricularData.getString("reviewCount"));
                    cocurricularModel.setOverAllRateValue(cocurricularData.getString("overAllRateValue"));
                    cocurricularModel.setOverAllRateImgValue(cocurricularData.getString("overAllRateImgValue"));
                    cocurricularModel.setAddToCompare(cocurricularData.getBoolean("isAddToCompare"));
                    cocurricularModel.setBookmarked(cocurricularData.getBoolean("isBookmarked"));
                    cocurricularModel.setMyAssociated(cocurricularData.getBoolean("isMyAssociated"));
                    cocurricularModel.setContactName(cocurricularData.getString("contactName"));
                    cocurricularModel.setOwnerName(cocurricularData.getString("ownerName"));
                    cocurricularModel.setYearOfEstablishment(cocurricularData.getString("yearOfEstablishment"));
                    cocurricularModel.setStudyTiming(cocurricularData.getString("studyTiming"));
                    cocurricularModel.setModeOfPayment(cocurricularData.getString("modeOfPayment"));
                    cocurricularModel.setHeadOffice(cocurricularData.getString("headOffice"));
                    cocurricularModel.setCocurricularDesc(cocurricularData.getString("cocurricularDesc"));
                    cocurricularModel.setContactMobileNo(cocurricularData.getString("contactMobileNo"));
                    cocurricularModel.setContactPhoneNo(cocurricularData.getString("contactPhoneNo"));
                    cocurricularModel.setCocurricularActivity(cocurricularData.getString("cocurricularActivity"));

                    setCCdata();

                }
            } else if (requestName.equalsIgnoreCase(URL_Constant.GetCompareCoCurriculars)) {
                if (response.getBoolean("success")) {
                    JSONArray jsonArray = response.getJSONArray("data");
                    if (jsonArray.length() > 0) {
                        Intent i = new Intent(mContext, CompareNearByActivity.class);
                        i.putExtra("TabValue", 3);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext, message);
                    }
                }
            } else if (requestName.equalsIgnoreCase("AddToFavourite")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    cocurricularModel.setAddToCompare(true);
                    AppData.refreshCurricularData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestName.equalsIgnoreCase("RemoveFavourite")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    cocurricularModel.setAddToCompare(false);
                    AppData.refreshCurricularData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestName.equalsIgnoreCase("AddCentreToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    cocurricularModel.setBookmarked(true);
                    AppData.refreshCurricularData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestName.equalsIgnoreCase("RemoveCentreToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    cocurricularModel.setBookmarked(false);
                    AppData.refreshCurricularData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestName.equalsIgnoreCase(URL_Constant.AddAssociateSchool)) {
                if (response.getBoolean("success")) {
                    AppData.refreshCurricularData = true;
                    cocurricularModel.setMyAssociated(true);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestName.equalsIgnoreCase(URL_Constant.RemoveSchool)) {
                if (response.getBoolean("success")) {
                    AppData.refreshCurricularData = true;
                    cocurricularModel.setMyAssociated(false);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestName.equalsIgnoreCase(URL_Constant.createPushNotification)) {
                if (response.getBoolean("success")) {
                    Logger.e("CocurricularReadPushNotification", "===> " + response);
                }
            } else {
                // Reached by the add and edit review replies. Clearing the box resets the counter
                // to 200 through the TextWatcher, and the analytics record is stored before
                // ReviewDoneActivity opens with the current flags.
                if (response.getBoolean("success")) {

                    iseditingyourreview = false;
                    edit_my_review.setText("");
                    reviewDone = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);

                    insertAnalyticRecord();
                    Intent intent = new Intent(this, ReviewDoneActivity.class);
                    intent.putExtra("reviewDone", reviewDone);
                    intent.putExtra("rateDone", rateDone);
                    intent.putExtra("instituteID", instituteID);
                    intent.putExtra("IamAID", IamAID);
                    intent.putExtra("ComeFrom", "SubmitReviewCCActivity");
                    startActivity(intent);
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
    public void notifyError(String requestName, VolleyError error) {


        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);

        Logger.e("Volly", "Volley requester " + requestName);
        /*
         * Get response of error code
         * */
        if (error.networkResponse != null) {
            String data = null;
            if (error.networkResponse.data != null) {
                try {
                    data = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject jobject = new JSONObject(data);
                String message = jobject.getString("message");
                // The alert is shown only while the screen is visible, but the logout alert below
                // is shown whenever isLogout is present and not JSON null.
                if (active)
                    MessageAlert.ShowAlertDialog(SubmitReviewExtraActivity.this, "Alert", roboto_regular, message, "OK");
                if (!jobject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(SubmitReviewExtraActivity.this, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // No network response at all, such as when there is no connection, gets a generic
            // toast instead of a dialog.
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    @Override
    public void refreshlistdata(int position, int itemPosition) {

        arrayMyReviewsData.remove(itemPosition);
        if (iseditingyourreview && reviewID == position) {
            edit_my_review.setText("");
            iseditingyourreview = false;
            hideKeyboard(this);
        }

    }

    @Override
    public void editReview(int reviewID, String comment) {


        edit_my_review.setText(comment);
        iseditingyourreview = true;
        this.reviewID = reviewID;
        edit_my_review.setSelection(edit_my_review.getText().length());
        // set cursor visible true
        edit_my_review.setFocusable(true);
        edit_my_review.setCursorVisible(true);
        edit_my_review.requestFocus();
        edit_my_review.setFocusableInTouchMode(true);

        // Waits 200 ms before using the keyboard. toggleSoftInputFromWindow flips the keyboard's
        // current state, so it shows the keyboard only if the keyboard is hidden at that moment.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInputFromWindow(edit_my_review.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            }
        }, 200);

    }

    // hides the soft keypad
    void hideKeyboard(Activity context) {
        // Falls back to a new detached View when nothing has focus, which avoids a
        // NullPointerException on getWindowToken; that view's token is null, so in that case the
        // hide request has no window to act on.
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = context.getCurrentFocus();
        if (view == null) {
            view = new View(context);
        }
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    void showSoftKeyboard(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_IMPLICIT);

    }
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();

        if (MyReviewAdapter.popupWindow != null && MyReviewAdapter.popupWindow.isShowing()) {
            MyReviewAdapter.popupWindow.dismiss();
        }
        Utilities utilities = new Utilities(this);
        utilities.setFirebaseAnalytics(URL_Constant.reviewSubmit, URL_Constant.PageTypeCoCurricular, instituteID + "", "", this);

    }

    private String getSchoolDetailAddress() {

        String address = "";

        if (!cocurricularModel.getLocationName().trim().equalsIgnoreCase("")) {
            address = address + cocurricularModel.getLocationName();
        }

        if (!cocurricularModel.getCityName().trim().equalsIgnoreCase("")) {
            if (address.trim().equalsIgnoreCase("")) {
                address = address + cocurricularModel.getCityName();
            } else {
                address = address + ", " + cocurricularModel.getCityName();
            }
        }

        tv_school_address1.setText(address);

        return address;

    }


    @SuppressLint("SetTextI18n")
    private void setCCdata() {

        tv_school_name.setText(cocurricularModel.getCocurricularName() + ", " + cocurricularModel.getLocationName() + ", " + cocurricularModel.getCityName());
        // A rate of "0" or null shows nothing, while "85" shows "85%".
        if (cocurricularModel.getOverAllRateValue() != null && !cocurricularModel.getOverAllRateValue().equalsIgnoreCase("0")) {
            tv_number_rate.setText(cocurricularModel.getOverAllRateValue() + "%");
        } else {
            tv_number_rate.setText("");
        }

        tv_number_review.setText(cocurricularModel.getReviewCount());
        tvSchoolBoard.setText(cocurricularModel.getCocurricularActivity());
        tv_schoolAddress.setText(cocurricularModel.getCityName());

        // A distance that is null, blank or the text "null" is skipped, which leaves whatever
        // tvSchoolLocation already showed.
        if (cocurricularModel.getDistance() != null && !cocurricularModel.getDistance().trim().equalsIgnoreCase("") && !cocurricularModel.getDistance().trim().equalsIgnoreCase("null")) {
            String distance = cocurricularModel.getDistance() + " " + cocurricularModel.getDistanceUnit();
            tvSchoolLocation.setText(distance);
        }

        Glide.with(mContext).load(cocurricularModel.getPhotoUrl()).into(imageView_school);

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

        linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(SubmitReviewExtraActivity.this);
                new ActionClass(mContext, URL_Constant.ExtraActivityModule, cocurricularModel, SubmitReviewExtraActivity.this, false).showExtraActivitySheet(view);
            }
        });

        img_number_review1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds a directions link from the user's saved coordinates to the centre's
                // coordinates and opens it with ACTION_VIEW, leaving the choice of app to the
                // system.
                String asd = "http://maps.google.com/maps?saddr=" + lattitude + "," + longitude + "&daddr=" + cocurricularModel.getLatitude() + "," + cocurricularModel.getLongitude();
                Intent rta = new Intent(Intent.ACTION_VIEW, Uri.parse(asd));
                mContext.startActivity(rta);
            }
        });

        linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rating clicks are turned off for 200 ms so a double tap can't open the rating
                // screen twice.
                linear_rateSchool.setClickable(false);
                Intent intent = new Intent(view.getContext(), OverAllExtraRatingActivity.class);
                intent.putExtra("instituteID", cocurricularModel.getCocurricularID());
                view.getContext().startActivity(intent);
                mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        linear_rateSchool.setClickable(true);

                    }
                }, 200);
            }
        });

        linearSchoolLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the location graph for this centre, passing its ID as a string and type
                // "Coc".
                Intent i = new Intent(SubmitReviewExtraActivity.this, GraphLocationActivity.class);
                i.putExtra("Id", cocurricularModel.getCocurricularID() + "");
                i.putExtra("type", "Coc");
                startActivity(i);
            }
        });
    }


    void setAnalyticData() {

        appAnalyticData.setModulename(URL_Constant.reviewSubmit);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeCoCurricular);
        appAnalyticData.setMasterid(String.valueOf(instituteID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String network = Utilities.getNetworkType(this);
        if (network.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (network.equalsIgnoreCase("MOBILE")) {
            String networkclass = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(networkclass);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }


    }

    /**
     * Stamps the out-time on the record prepared by setAnalyticData and stores it. It is called on
     * pause and after a successful post.
     */
    private void insertAnalyticRecord() {
        // After a successful post this stores the record, and onPause stores it again as
        // ReviewDoneActivity opens, with a later out-time.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());

        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    public void actionResponce(String which, JSONObject response) {
        try {
            if (which.equalsIgnoreCase("AddCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    cocurricularModel.setAddToCompare(true);
                    AppData.refreshCurricularData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (which.equalsIgnoreCase("RemoveCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    cocurricularModel.setAddToCompare(false);
                    AppData.refreshCurricularData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (which.equalsIgnoreCase("AddBookmark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    cocurricularModel.setBookmarked(true);
                    AppData.refreshCurricularData = true;

                    ToastMessage.showToast(mContext, message);
                }
            } else if (which.equalsIgnoreCase("RemoveBookmark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    cocurricularModel.setBookmarked(false);
                    AppData.refreshCurricularData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (which.equalsIgnoreCase(URL_Constant.AddAssociateCocurricular)) {
                if (response.getBoolean("success")) {
                    AppData.refreshCurricularData = true;
                    cocurricularModel.setMyAssociated(true);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (which.equalsIgnoreCase(URL_Constant.RemoveAssociateCC)) {
                if (response.getBoolean("success")) {
                    AppData.refreshCurricularData = true;
                    cocurricularModel.setMyAssociated(false);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void clickEdit(int reviewID) {

    }
}
