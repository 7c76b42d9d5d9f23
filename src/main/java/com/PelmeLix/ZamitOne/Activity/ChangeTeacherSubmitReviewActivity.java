/*
 * Shows one teacher's review list with a header card and a text box where the user writes a new
 * review or edits an existing one. onResume sends GetTeacherReview, and notifySuccess uses that
 * reply to rebuild the review list and teacherModel, then calls setSchooldata to fill the header
 * and wire its click targets. Every network call passes a tag string that comes back as
 * requestType, so notifySuccess and actionResponce branch on that tag. The post button sends
 * either AddReview or editReview depending on iseditingyourreview; a successful reply clears the
 * box and opens ReviewDoneActivity. Analytics start in onResume and are written in onPause and
 * after a successful post.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.CompareActivity.CompareNearByActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.SearchTeacherProfileActivity;
import com.PelmeLix.ZamitOne.Adapter.MyReviewTeacherAdapter;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.EditListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.ListRefreshListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.MyReviewsData;
import com.PelmeLix.ZamitOne.Model.TeacherModel;
import com.PelmeLix.ZamitOne.Model.UserRole;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ActionClass;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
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
 * Receives network replies through IResult, review-row delete and edit callbacks through
 * ListRefreshListener and EditListener, and results of action calls through
 * ActionResponseListener. teacherModel stays null until the first successful GetTeacherReview
 * reply, and the header, popup and action handlers read it.
 */
public class ChangeTeacherSubmitReviewActivity extends Activity implements IResult, ListRefreshListener, EditListener, ActionResponseListener {
    /**
     * Drives the remaining-characters counter. The post button checks the same limit with a
     * literal 200, so changing one without the other makes the counter and the validation
     * disagree.
     */
    static int MAX_COUNT = 200;

    Context mContext;
    Activity mactivity;
    Typeface roboto_regular, roboto_mediumbold, roboto_thin;
    EditText edit_my_review;
    TextView btn_post, title, tvNoRateHead, tvNoRateDescOne, tvNoRateDescTwo;
    /**
     * Holds the text of the "reviewcomment" extra and is loaded into the box only when the screen
     * is opened from the my-review fragment.
     */
    String myreviewcomment = "";
    /**
     * Chooses editReview over AddReview when posting. It becomes true on entry from the my-review
     * fragment or through the editReview(int, String) callback. It is cleared after a successful
     * post, or when refreshlistdata removes the review being edited.
     */
    boolean iseditingyourreview = false;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView lblCount;
    LinearLayout back_layout, layoutFirstRate;
    Handler handler;
    TeacherModel teacherModel;
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();
    MyReviewTeacherAdapter myReviewAdapter;
    LinearLayoutManager mLayoutManager;
    RecyclerView recyclerView;
    /**
     * canVote and nextvotetime are filled from a CheckTeacherVoting reply. nextvotetime goes to
     * the wait dialog when voting is not yet allowed.
     */
    private boolean canVote;
    private long nextvotetime;
    RelativeLayout mainsubmitreviewlayout;
    /**
     * reviewDone and rateDone come from the launching intent and are forwarded to
     * ReviewDoneActivity. reviewDone is set to true after a successful post.
     */
    boolean reviewDone, rateDone, comeFromMyReviewFragment;

    ArrayList<UserRole> userRoleArrayList;


    RelativeLayout linear_main;
    NestedScrollView nestedScrollView;
    /**
     * Teacher id as a string from the intent, used only in the first broadcast after a
     * ChangeAssociateTeacher success.
     */
    String teacherIDForRefresh = "";
    /**
     * Set by popupWindowAddRemove. The delayed scroll runnables dismiss it if it is still showing,
     * so it does not float over the scrolled content.
     */
    PopupWindow popupWindow;
    /**
     * iseditClick turns true once the review box gains focus and then blocks the automatic scroll
     * to the list top. ispulltorefresh turns true on the first swipe and stays true, so later
     * loads skip that scroll as well.
     */
    boolean iseditClick, ispulltorefresh = false;
    /**
     * Limits the automatic scroll to the list top to a single time for the life of the activity.
     */
    boolean firstTimeScroll = true;
    LoaderControl loaderControl;


    LinearLayout linearSchoolLocation;
    LinearLayout linear_add, linear_map, linear_friSchool, linear_rateSchool, linear_ReviewSchool;
    TextView tv_school_name, tv_schoolAddress, tv_add, tv_school_address1, tv_ratingText,
            tv_number_rate, tv_reviewText, tv_number_review, tvSchoolBoard;
    ImageView image_add, img_rate, imageView_school, img_review, img_number_review1,
            img_contact;
    RelativeLayout relative_pin;
    /**
     * The user's own position from shared preferences, used as the start point of the map links
     * built in setSchooldata.
     */
    double lattitude, longitude;
    /**
     * Both are read from the intent and default to 0 when absent. reviewID is replaced whenever a
     * row's edit callback selects another review.
     */
    int reviewID, teacherID;
    /**
     * True between onStart or onResume and onStop or onDestroy. notifyError shows its
     * server-message dialog only while this is true, so no dialog is opened on a screen that is
     * not visible.
     */
    boolean active = false;
    /**
     * calling_number is chosen by popupWindowAddRemove and read when the call row is tapped.
     */
    String calling_number = "", forRateReview, fromAdd, IamAID;

    AppAnalyticData appAnalyticData;


    /**
     * Clears active so that late error replies do not try to show dialogs on a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        active = false;
    }

    /**
     * Binds views, reads the intent extras and registers every listener. No network call is made
     * here; the first review load comes from onResume, which runs after onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sumit_review_tutor);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        mContext = this;
        mactivity = this;

        roboto_mediumbold = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Thin.ttf");
        // Both stored values must be numeric text. A null value or non-numeric text makes
        // parseDouble throw and onCreate fail.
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


        linear_main = (RelativeLayout) findViewById(R.id.linear_main);
        mainsubmitreviewlayout = (RelativeLayout) findViewById(R.id.mainsubmitreviewlayout);
        // The loader overlay is attached to the main layout. Each request start calls start(), and
        // notifySuccess or notifyError calls stop().
        loaderControl = new LoaderControl(ChangeTeacherSubmitReviewActivity.this, mainsubmitreviewlayout);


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
        mLayoutManager = new LinearLayoutManager(ChangeTeacherSubmitReviewActivity.this);
        recyclerView.setLayoutManager(mLayoutManager);
        // Disabling the list's own nested scrolling lets the enclosing NestedScrollView scroll the
        // list and the review box as a single surface.
        recyclerView.setNestedScrollingEnabled(false);

        reviewID = getIntent().getIntExtra("reviewID", 0);
        teacherID = getIntent().getIntExtra("TeacherID", 0);
        IamAID = getIntent().getStringExtra("IamAID");
        teacherIDForRefresh = getIntent().getStringExtra("teacherIDForRefresh");
        rateDone = getIntent().getBooleanExtra("rateDone", false);
        reviewDone = getIntent().getBooleanExtra("reviewDone", false);
        comeFromMyReviewFragment = getIntent().getBooleanExtra("comeFromMyReviewFragment", false);


        // This value is null when the extra is missing. It is used only inside the branch below.
        myreviewcomment = getIntent().getStringExtra("reviewcomment");

        // Coming from the my-review fragment means the user is changing an existing review. The
        // box is prefilled, edit mode is set, the cursor is placed at the end and the keyboard is
        // forced open. For example, a 150-character comment shows 50 on the counter.
        if (comeFromMyReviewFragment) {
            edit_my_review.setText(myreviewcomment);
            iseditingyourreview = true;

            int remaining_characters = MAX_COUNT - edit_my_review.length();
            lblCount.setText(Integer.toString(remaining_characters));
            edit_my_review.setSelection(edit_my_review.getText().length());
            edit_my_review.setCursorVisible(true);

            edit_my_review.requestFocus();
            edit_my_review.setFocusableInTouchMode(true);

            title.setText("Review");
            edit_my_review.requestFocus();
            edit_my_review.setFocusableInTouchMode(true);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);

            // The 200 ms delay gives the list time to be laid out, so getBottom returns a real
            // offset. Scrolling to the list's bottom edge then brings the content below the list
            // into view.
            new Handler().postDelayed(new Runnable() {
                public void run() {

                    if (popupWindow != null) {
                        if (popupWindow.isShowing()) {

                            popupWindow.dismiss();
                        }
                    }

                    int lastposition = recyclerView.getBottom();

                    nestedScrollView.smoothScrollTo(0, lastposition);

                }
            }, 200);


        }

        // A tap on the outer layout closes the screen without copying any flags back to AppData,
        // unlike the back button.
        linear_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeTeacherSubmitReviewActivity.this.finish();
            }
        });


        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));


        // A pull-to-refresh empties the list and tells the current adapter before swapping in a
        // new list object, so the adapter does not bind rows that are gone. A new adapter over the
        // new list is built when the reply arrives. Any exception here is swallowed, so a failed
        // refresh only leaves the spinner running until a reply or error stops it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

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


        // Copies the bookmark, associate and compare flags into AppData for the previous screen to
        // read. teacherModel is only set after a successful GetTeacherReview response, so the
        // flags are copied only once the header data has loaded.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (teacherModel != null) {
                    AppData.refreshBookmarkTeacher = teacherModel.getBookmarked();

                    AppData.refreshMyTeacher = teacherModel.getMyAssociated();

                    AppData.refreshCompareTeacher = teacherModel.getAddToCompare();
                }
                hideKeyboard(ChangeTeacherSubmitReviewActivity.this);
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });

        // The button is disabled for 200 ms to absorb double taps. Text that is empty or only
        // whitespace triggers an alert and clears the box. More than 200 characters triggers an
        // alert, and with 205 characters the counter already shows -5. Otherwise edit mode decides
        // between editReview and AddReview.
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_post.setClickable(false);


                if (edit_my_review.getText().toString().trim().equalsIgnoreCase("")) {

                    MessageAlert.ShowAlertDialog(ChangeTeacherSubmitReviewActivity.this, "Alert", roboto_regular, "Please enter your Review", "OK");

                    edit_my_review.setText("");
                } else if (edit_my_review.getText().toString().length() > 200) {

                    MessageAlert.ShowAlertDialog(ChangeTeacherSubmitReviewActivity.this, "Alert", roboto_regular, "Review text exceeded the maximum limit 200 characters", "OK");

                } else if (iseditingyourreview) {

                    editReview();

                } else {
                    AddReview();
                }

                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        btn_post.setClickable(true);

                    }
                }, 200);

            }
        });


        // Gaining focus counts as a user edit, so it suppresses the automatic scroll to the list
        // top. It also reuses the click listener's delayed scroll so the box is brought into view.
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
            public void onClick(View v) {

                // Each tap replaces the shared handler and schedules a new scroll. Rapid taps can
                // therefore queue several scrolls, each to the list bottom.
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {


                        int lastposition = recyclerView.getBottom();
                        nestedScrollView.smoothScrollTo(0, lastposition);

                    }
                }, 200);


            }
        });


        // Recomputes the counter after every change as MAX_COUNT minus the current length. For
        // example, 190 characters shows 10. The value goes negative past the limit, and at that
        // point the post button refuses to send.
        edit_my_review.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            public void afterTextChanged(Editable s) {

                int remaining_characters = MAX_COUNT - s.length();
                lblCount.setText(Integer.toString(remaining_characters));

                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));

                if (remaining_characters < 10)
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));

                if (remaining_characters == 0)
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));

            }
        });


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
        img_contact = (ImageView) findViewById(R.id.img_contact);


        // Tapping the review count in the header jumps to the review box. It focuses the box,
        // forces the keyboard open, and scrolls after 1000 ms, which is longer than elsewhere
        // because the keyboard resizes the window first.
        linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);

                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        int lastposition = recyclerView.getBottom();
                        nestedScrollView.smoothScrollTo(0, lastposition);

                    }
                }, 1000);

            }
        });



    }

    /**
     * Sets active to true so that error dialogs can be shown again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        active = true;
    }

    /**
     * Clears active so notifyError shows no dialog while the screen is hidden.
     */
    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }


    /**
     * Behaves like the header back button: it copies the bookmark, associate and compare flags to
     * AppData when teacherModel has loaded, hides the keyboard and finishes with the slide-out
     * animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (teacherModel != null) {
            AppData.refreshBookmarkTeacher = teacherModel.getBookmarked();

            AppData.refreshMyTeacher = teacherModel.getMyAssociated();

            AppData.refreshCompareTeacher = teacherModel.getAddToCompare();
        }
        hideKeyboard(ChangeTeacherSubmitReviewActivity.this);
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    //**********************************     For Tutor Comparision   (STARTED)  *************************************
    private void getTutorCompareData() {

        Map<String, String> params = new HashMap<String, String>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareTeachers, params, ChangeTeacherSubmitReviewActivity.this, URL_Constant.GetCompareTeachers, ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }
//**********************************  For Tutor Comparision   (Ended)  *************************************


    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
        active = true;
        getReviewList();


    }


    /**
     * Posts a new review under the tag "CreateTeacherReview". No branch in notifySuccess names
     * that tag, so its reply is handled by the final catch-all branch. The loader started here is
     * stopped by whichever of notifySuccess or notifyError runs.
     */
    private void AddReview() {
        hideKeyboard(ChangeTeacherSubmitReviewActivity.this);
        loaderControl.start();

        Map<String, String> params = new HashMap<String, String>();
        params.put("TeacherID", "" + teacherID);
        params.put("ReviewComment", edit_my_review.getText().toString());
        Logger.e("parameters", "" + params);
        String token = ZamitSharedPref.getInstance(mContext).getToken();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateTeacherReview, params, ChangeTeacherSubmitReviewActivity.this, "CreateTeacherReview", token).postUserRequest();


    }

    /**
     * Same as AddReview but adds ReviewID, taken from the intent or from the latest row edit
     * callback. The reply is tagged with the EditTeacherReview constant and also ends in
     * notifySuccess's final branch.
     */
    private void editReview() {
        hideKeyboard(ChangeTeacherSubmitReviewActivity.this);
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        params.put("TeacherID", "" + teacherID);
        params.put("ReviewComment", edit_my_review.getText().toString());
        params.put("ReviewID", String.valueOf(reviewID));
        Logger.e("parameters", "" + params);
        String token = ZamitSharedPref.getInstance(mContext).getToken();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditTeacherReview, params, ChangeTeacherSubmitReviewActivity.this, URL_Constant.EditTeacherReview, token).postUserRequest();


    }

    /**
     * Asks for the reviews of teacherID together with the teacher header data. The ReviewID
     * parameter carries the review currently targeted for editing, or 0.
     */
    private void getReviewList() {
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        params.put("TeacherID", "" + teacherID);
        params.put("ReviewID", "" + reviewID);
        String token = ZamitSharedPref.getInstance(mContext).getToken();
        Logger.e("parameters", "" + params);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetTeacherReview, params, ChangeTeacherSubmitReviewActivity.this, "GetTeacherReview", token).postUserRequest();

    }


    /**
     * Routes each reply by its tag, compared without regard to case. A JSONException from a
     * missing or mistyped key is only printed, and it abandons whatever steps of that branch had
     * not yet run.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);

        try {
            if (requestType.equalsIgnoreCase("GetTeacherReview")) {
                if (response.getBoolean("success")) {
                    // getString throws rather than returning null when "review" is absent. An
                    // empty "review" value keeps the soft keyboard hidden when the window gains
                    // focus.
                    if(response.getString("review")!=null){
                        if(response.getString("review").equalsIgnoreCase("")){
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                        }

                    }
                    // A non-empty "data" array rebuilds the review list in place. An empty array
                    // instead shows the first-rate panel, with its heading and message taken from
                    // the reply.
                    JSONArray data = response.getJSONArray("data");
                    if (data.length() > 0) {

                        MyReviewsData myReviewsData;
                        arrayMyReviewsData.clear();
                        recyclerView.setVisibility(View.VISIBLE);

                        for (int i = 0; i < data.length(); i++) {
                            JSONObject reviewJsonObject = data.getJSONObject(i);
                            myReviewsData = new MyReviewsData();
                            myReviewsData.setReviewID(reviewJsonObject.getInt("reviewID"));
                            myReviewsData.setReviewDate(reviewJsonObject.getString("reviewDateString"));
                            myReviewsData.setReviewComment(reviewJsonObject.getString("reviewComment"));
                            myReviewsData.setReviewBy(reviewJsonObject.getString("reviewBy"));
                            myReviewsData.setApproved(reviewJsonObject.getBoolean("isApproved"));
                            myReviewsData.setRejected(reviewJsonObject.getBoolean("isRejected"));
                            myReviewsData.setMine(reviewJsonObject.getBoolean("isMyReview"));
                            // Backslashes are stripped from the photo address, so an escaped value
                            // such as "a\/b.jpg" becomes "a/b.jpg".
                            myReviewsData.setUserPhoto(reviewJsonObject.getString("userPhoto").replace("\\", ""));
                            arrayMyReviewsData.add(myReviewsData);
                        }
                        if (arrayMyReviewsData.size() > 0) {
                            // On a normal load (not a swipe refresh), after 1000 ms any open popup
                            // is dismissed. Then, unless the user has already focused the review
                            // box, the view scrolls to the list's top edge, and only on the first
                            // such load.
                            if (!ispulltorefresh) {

                                layoutFirstRate.setVisibility(View.GONE);
                                handler = new Handler();

                                handler.postDelayed(new Runnable() {
                                    public void run() {


                                        if (popupWindow != null) {
                                            if (popupWindow.isShowing()) {
                                                popupWindow.dismiss();
                                            }
                                        }

                                        if (!iseditClick) {
                                            int position = recyclerView.getTop();
                                            Logger.e("scrollTo", "" + position);

                                            if (firstTimeScroll) {
                                                firstTimeScroll = false;
                                                nestedScrollView.smoothScrollTo(0, position);
                                            }
                                        }


                                    }
                                }, 1000);


                            }


                        }
                        // The first-rate panel is hidden whenever reviews exist, whether or not
                        // the refresh branch above ran.
                        layoutFirstRate.setVisibility(View.GONE);


                    } else {
                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));

                    }


                    // teacherModel is rebuilt from "teacherData" on every successful load. Any
                    // compare, bookmark or associate flag set locally since then is replaced by
                    // the server's values.
                    JSONObject schoolJsonObject = response.getJSONObject("teacherData");
                    teacherModel = new TeacherModel();
                    teacherModel.setTeacherID(schoolJsonObject.getInt("teacherID"));
                    teacherModel.setTeacherName(schoolJsonObject.getString("teacherName"));
                    teacherModel.setAddress1(schoolJsonObject.getString("teacherAddress1"));
                    teacherModel.setAddress2(schoolJsonObject.getString("teacherAddress2"));
                    teacherModel.setCityName(schoolJsonObject.getString("cityName"));
                    teacherModel.setStateName(schoolJsonObject.getString("stateName"));
                    teacherModel.setEmailID(schoolJsonObject.getString("emailID"));
                    teacherModel.setLongitude(schoolJsonObject.getString("longitude"));
                    teacherModel.setLatitude(schoolJsonObject.getString("latitude"));
                    teacherModel.setCountryCode(schoolJsonObject.getString("countryCode"));
                    teacherModel.setContactPhoneNo(schoolJsonObject.getString("contactPhoneNo"));
                    teacherModel.setContactMobileNo(schoolJsonObject.getString("contactMobileNo"));
                    teacherModel.setLocationName(schoolJsonObject.getString("locationName"));
                    teacherModel.setClassOffered(schoolJsonObject.getString("classOffered"));
                    teacherModel.setCityID(schoolJsonObject.getString("cityID"));
                    teacherModel.setPhotoUrl(schoolJsonObject.getString("photoUrl"));
                    teacherModel.setOverAllRateValue(schoolJsonObject.getString("overAllRateValue"));
                    teacherModel.setOverAllMaxRateValue(schoolJsonObject.getString("overAllMaxRateValue"));
                    teacherModel.setOverAllRateImgValue(schoolJsonObject.getString("overAllRateImgValue"));
                    teacherModel.setReviewCount(schoolJsonObject.getString("reviewCount"));
                    teacherModel.setMyAssociated(schoolJsonObject.getBoolean("isMyAssociated"));
                    teacherModel.setAddToCompare(schoolJsonObject.getBoolean("isAddToCompare"));
                    teacherModel.setBookmarked(schoolJsonObject.getBoolean("isBookmarked"));
                    teacherModel.setSubjectOffered(schoolJsonObject.getString("subjectOffered"));
                    // A new adapter is created for each load and bound to the current list object.
                    // This is what picks up the fresh list that onRefresh created.
                    myReviewAdapter = new MyReviewTeacherAdapter(mContext, arrayMyReviewsData, ChangeTeacherSubmitReviewActivity.this, ChangeTeacherSubmitReviewActivity.this);
                    recyclerView.setAdapter(myReviewAdapter);
                    myReviewAdapter.notifyDataSetChanged();

                    setSchooldata();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetCompareTeachers)) {
                if (response.getBoolean("success")) {
                    if (response.getJSONArray("data").length() > 0) {
                        Intent i = new Intent(mContext, CompareNearByActivity.class);
                        i.putExtra("TabValue", 2);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext, message);
                    }
                }


            } else if (requestType.equalsIgnoreCase("AddTeacherToCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    Boolean compareBefore = teacherModel.getAddToCompare();
                    Logger.e("getAddToCompare add1", "nnnnn=====>" + compareBefore);


                    teacherModel.setAddToCompare(true);


                    Boolean compareAfter = teacherModel.getAddToCompare();

                    Logger.e("getAddToCompare add2", "nnnnn=====>" + compareAfter);


                    AppData.refreshTeacherData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveTeacherToCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    Boolean compareBefore = teacherModel.getAddToCompare();
                    Logger.e("getAddToCompare remv1", "nnnnn=====>" + compareBefore);

                    teacherModel.setAddToCompare(false);

                    Boolean compareAfter = teacherModel.getAddToCompare();
                    Logger.e("getAddToCompare remv2", "nnnnn=====>" + compareAfter);


                    AppData.refreshTeacherData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateTeacher)) {
                if (response.getBoolean("success")) {


                    AppData.refreshTeacherData = true;
                    teacherModel.setMyAssociated(true);

                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateTeacher)) {
                if (response.getBoolean("success")) {
                    AppData.refreshTeacherData = true;
                    teacherModel.setMyAssociated(false);

                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("AddTeacherToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    teacherModel.setBookmarked(true);
                    AppData.refreshTeacherData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveTeacherToBookMark")) {
                if (response.getBoolean("success")) {

                    String message = response.getString("message");
                    teacherModel.setBookmarked(false);
                    AppData.refreshTeacherData = true;


                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CheckTeacherVoting)) {
                try {
                    if (response.getBoolean("success")) {
                        if (response.has("canVote")) {
                            canVote = response.getBoolean("canVote");
                            nextvotetime = response.getLong("nextVoteTime");
                            if (canVote) {
                                Intent schoolIntent = new Intent(ChangeTeacherSubmitReviewActivity.this, OverAllTeacherRatingActivity.class);
                                schoolIntent.putExtra("instituteID", teacherModel.getTeacherID());
                                startActivity(schoolIntent);
                                mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            } else {
                                MessageAlert.jobApplyProgressDialog(mactivity, nextvotetime);
                            }

                        }
                    }

                } catch (Exception e) {

                }
            } else {
                if (response.getBoolean("success")) {
                    iseditingyourreview = false;
                    edit_my_review.setText("");
                    reviewDone = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    insertAnalyticRecord();
                    Intent in = new Intent(this, ReviewDoneActivity.class);
                    in.putExtra("reviewDone", reviewDone);
                    in.putExtra("rateDone", rateDone);
                    in.putExtra("instituteID", teacherID);
                    in.putExtra("IamAID", IamAID);
                    in.putExtra("ComeFrom", "ChangeTeacherSubmitReviewActivity");
                    startActivity(in);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles replies delivered through ActionResponseListener. The compare, associate and
     * bookmark branches update teacherModel exactly as notifySuccess does. Every exception,
     * including a null teacherModel, is swallowed, so failures leave no message.
     */
    @Override
    public void actionResponce(String requestType, JSONObject response) {
        try {


            if (requestType.equalsIgnoreCase("AddTeacherToCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    Boolean compareBefore = teacherModel.getAddToCompare();
                    Logger.e("getAddToCompare add1", "nnnnn=====>" + compareBefore);


                    teacherModel.setAddToCompare(true);


                    Boolean compareAfter = teacherModel.getAddToCompare();

                    Logger.e("getAddToCompare add2", "nnnnn=====>" + compareAfter);


                    AppData.refreshTeacherData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveTeacherToCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    Boolean compareBefore = teacherModel.getAddToCompare();
                    Logger.e("getAddToCompare remv1", "nnnnn=====>" + compareBefore);

                    teacherModel.setAddToCompare(false);

                    Boolean compareAfter = teacherModel.getAddToCompare();
                    Logger.e("getAddToCompare remv2", "nnnnn=====>" + compareAfter);


                    AppData.refreshTeacherData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateTeacher)) {
                if (response.getBoolean("success")) {


                    AppData.refreshTeacherData = true;
                    teacherModel.setMyAssociated(true);

                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateTeacher)) {
                if (response.getBoolean("success")) {
                    AppData.refreshTeacherData = true;
                    teacherModel.setMyAssociated(false);

                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("AddTeacherToBookMark")) {
                if (response.getBoolean("success")) {

                    String message = response.getString("message");
                    teacherModel.setBookmarked(true);
                    AppData.refreshTeacherData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveTeacherToBookMark")) {
                if (response.getBoolean("success")) {

                    String message = response.getString("message");
                    teacherModel.setBookmarked(false);
                    AppData.refreshTeacherData = true;
                    ToastMessage.showToast(mContext, message);
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.ChangeAssociateTeacher)) {
                if (response.getBoolean("success")) {

                    AppData.refreshTeacherData = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    finish();
                    SearchTeacherProfileActivity.searchTeacherProfileActivity.finish();
                    ChangeAssociatedTeacherActivity.ChangeAssociatedTeacherActivity_2.finish();
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.teacherAction, teacherIDForRefresh, false, false, false, false, true, false);

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            SendBroadCastForUpdate.sendBroadCast(ChangeTeacherSubmitReviewActivity.this.mContext,
                                    SendBroadCastForUpdate.teacherAction,
                                    String.valueOf(teacherID)
                                    , false, true,
                                    false, false, true, false);
                        }
                    }, 100);


                }

            }


        } catch (Exception e) {

        }

    }

    /**
     * Stops the loader and the refresh spinner first, so the screen never stays blocked after a
     * failure. When the server sent a body, its "message" is shown, but only while active. A
     * non-null "isLogout" key additionally opens the session-logout dialog. No response at all
     * gives the network toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {


        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        Logger.e("Volly", "Volley requester " + requestType);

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
                JSONObject errorJson = new JSONObject(json);
                String msg = errorJson.getString("message");
                if (active) {
                    MessageAlert.ShowAlertDialog(ChangeTeacherSubmitReviewActivity.this, "Alert", roboto_regular, msg, "OK");
                }

                if (!errorJson.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(ChangeTeacherSubmitReviewActivity.this, "Alert", roboto_regular, msg, "OK");
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Called after a review row is removed. The row at position is dropped from the shared list.
     * If the removed review is the one being edited, the box is cleared and edit mode ends, so a
     * later post cannot target a deleted review.
     */
    @Override
    public void refreshlistdata(int reviewID, int position) {


        arrayMyReviewsData.remove(position);
        if (iseditingyourreview) {

            if (this.reviewID == reviewID) {
                edit_my_review.setText("");
                iseditingyourreview = false;
                hideKeyboard(ChangeTeacherSubmitReviewActivity.this);

            }
        }

    }

    /**
     * Callback overload of editReview, distinct from the private method that sends the request. It
     * loads the chosen review into the box, records its id for the next post and toggles the
     * keyboard after 200 ms so the box is ready to accept input.
     */
    @Override
    public void editReview(int reviewID, String reviewComment) {
        edit_my_review.setText(reviewComment);
        iseditingyourreview = true;
        this.reviewID = reviewID;
        edit_my_review.setSelection(edit_my_review.getText().length());
        edit_my_review.setFocusable(true);
        edit_my_review.setCursorVisible(true);


        new Handler().postDelayed(new Runnable() {
            public void run() {

                InputMethodManager lManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                lManager.toggleSoftInputFromWindow(edit_my_review.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);


            }
        }, 200);

    }

    @Override
    public void clickEdit(int positon) {

    }


    /**
     * Hides the soft keyboard using the window token of the focused view, or of a throwaway view
     * when nothing has focus.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The flag value 1 is InputMethodManager.SHOW_IMPLICIT. The keyboard is requested for the
     * review box rather than for any view passed in.
     */
    void showSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(edit_my_review, 1);
    }


    /**
     * Joins the non-blank location, city and state with ", " and writes the result to the second
     * address line. For example, an empty location with city "Pune" and state "MH" gives "Pune,
     * MH".
     */
    private String getSchoolDetailAddress() {
        String add = "";
        if (!teacherModel.getLocationName().trim().equalsIgnoreCase("")) {
            add = add + teacherModel.getLocationName();
        }
        if (!teacherModel.getCityName().trim().equalsIgnoreCase("")) {
            if (add.trim().equalsIgnoreCase("")) {
                add = add + teacherModel.getCityName();
            } else {
                add = add + ", " + teacherModel.getCityName();
            }
        }
        if (!teacherModel.getStateName().trim().equalsIgnoreCase("")) {
            if (add.trim().equalsIgnoreCase("")) {
                add = add + teacherModel.getStateName();
            } else {
                add = add + ", " + teacherModel.getStateName();
            }
        }
        tv_school_address1.setText(add);
        return add;
    }


    /**
     * Builds and shows a drop-down menu under anchorView with call, mail, compare, associate and
     * bookmark rows. The labels reflect the current teacherModel flags. Each action sends a tagged
     * request whose reply updates those flags in notifySuccess.
     */
    private PopupWindow popupWindowAddRemove(View anchorView) {
        final String phoneNo, mobileNo;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View popupView = inflater.inflate(R.layout.popup_addremovecentre, null);

        TextView mail = (TextView) popupView.findViewById(R.id.mail);
        TextView call = (TextView) popupView.findViewById(R.id.call);
        TextView compareView = (TextView) popupView.findViewById(R.id.one);
        TextView associateView = (TextView) popupView.findViewById(R.id.two);
        TextView addbookMark = (TextView) popupView.findViewById(R.id.addbookMark);

        Boolean nn = teacherModel.getAddToCompare();
        Logger.e("getAddToCompare First", "nnnnn=====>" + nn);


        phoneNo = teacherModel.getContactPhoneNo();
        mobileNo = teacherModel.getContactMobileNo();

        // Prefers the mobile number, falls back to the phone number, and hides the call row when
        // both are null, blank or the text "null".
        if (mobileNo == null || mobileNo.trim().equalsIgnoreCase("") || mobileNo.equalsIgnoreCase("null")) {


            if (phoneNo == null || phoneNo.trim().equalsIgnoreCase("") || phoneNo.equalsIgnoreCase("null")) {
                call.setVisibility(View.GONE);
            } else {
                calling_number = phoneNo;
                call.setVisibility(View.VISIBLE);
            }
        } else {
            calling_number = mobileNo;
            call.setVisibility(View.VISIBLE);
        }


        // The mail row is hidden only when the stored address is the literal text "null".
        if (teacherModel.getEmailID().equalsIgnoreCase("null")) {
            mail.setVisibility(View.GONE);
        } else {
            mail.setVisibility(View.VISIBLE);
        }

        if (teacherModel.getAddToCompare()) {
            compareView.setText("Remove from Compare     ");
        } else {
            compareView.setText("Add to Compare     ");
        }

        if (teacherModel.getMyAssociated()) {
            associateView.setText("Remove My Teacher     ");
        } else {
            associateView.setText("Add as My Teacher     ");
        }
        if (teacherModel.getBookmarked()) {
            addbookMark.setText("Remove from Bookmark     ");
        } else {
            addbookMark.setText("Add to Bookmark     ");
        }

        mail.setTypeface(roboto_regular);
        call.setTypeface(roboto_regular);
        compareView.setTypeface(roboto_regular);
        associateView.setTypeface(roboto_regular);
        addbookMark.setTypeface(roboto_regular);

        // Chooses remove or add from the current compare flag. The tag "RemoveTeacherToCompare" or
        // "AddTeacherToCompare" tells notifySuccess which value to store on success.
        compareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Boolean nn = teacherModel.getAddToCompare();
                Logger.e("getAddToCompare click", "nnnnn=====>" + nn);


                if (teacherModel.getAddToCompare()) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("TeacherID", String.valueOf(teacherID));
                    params.put("IsAdd", "false");
                    Logger.e("RemoveSchool", "nnnnn=====>" + params);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTeacherToCompare, params, ChangeTeacherSubmitReviewActivity.this, "RemoveTeacherToCompare", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();


                    popupWindow.dismiss();
                } else {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("IsAdd", "true");
                    params.put("TeacherID", String.valueOf(teacherID));
                    Logger.e("AddSchool", "nnnnn=====>" + params);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTeacherToCompare, params, ChangeTeacherSubmitReviewActivity.this, "AddTeacherToCompare", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                }
                popupWindow.dismiss();
            }
        });


        // Adds when the teacher is not yet associated and removes otherwise. Only the add request
        // carries IsAdd, and the two actions use different endpoints.
        associateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!teacherModel.getMyAssociated()) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("TeacherID", String.valueOf(teacherID));
                    params.put("IsAdd", "true");
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateTeacher, params, ChangeTeacherSubmitReviewActivity.this, URL_Constant.AddAssociateTeacher, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    popupWindow.dismiss();
                } else {

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("TeacherID", String.valueOf(teacherID));
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveAssociateTeacher, params, ChangeTeacherSubmitReviewActivity.this, URL_Constant.RemoveAssociateTeacher, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    popupWindow.dismiss();
                }


            }
        });

        // Mirrors the compare row, using the bookmark endpoint with IsAdd set to "false" or "true"
        // and a matching tag.
        addbookMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (teacherModel.getBookmarked()) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("TeacherID", String.valueOf(teacherID));
                    params.put("IsAdd", "false");
                    Logger.e("RemoveCentre", "nnnnn=====>" + params);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTeacherToBookMark, params, ChangeTeacherSubmitReviewActivity.this, "RemoveTeacherToBookMark", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();


                    popupWindow.dismiss();
                } else {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("TeacherID", String.valueOf(teacherID));
                    params.put("IsAdd", "true");
                    Logger.e("AddCentre", "nnnnn=====>" + params);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTeacherToBookMark, params, ChangeTeacherSubmitReviewActivity.this, "AddTeacherToBookMark", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    popupWindow.dismiss();
                }


            }
        });

        // Without the CALL_PHONE permission, this tap only requests it together with fine location
        // under request code 123, and no call is placed. With permission, only the first
        // comma-separated number is dialled, so "12345,67890" dials 12345.
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String number = calling_number;


                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION}, 123);
                } else {
                    if (!number.equalsIgnoreCase("null")) {
                        String num[] = number.split("\\,");
                        mContext.startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel: " + num[0] + "  ")));
                    } else {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");
                    }
                }
                popupWindow.dismiss();
            }
        });
        // Opens an email chooser with the teacher's address and a fixed subject and body.
        mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mailto = teacherModel.getEmailID();

                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this

                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{mailto});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Mail text");

                v.getContext().startActivity(Intent.createChooser(emailIntent, "Send your email in:"));
                popupWindow.dismiss();
            }
        });


        // The transparent background together with outside-touchable lets a tap outside the popup
        // dismiss it. Making it focusable lets it take the back key.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(40.0f);
        }

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {


            }
        });

        // Shows the popup under the anchor, shifted 5 px to the left.
        popupWindow.showAsDropDown(anchorView, -5, 0);
        popupWindow.setContentView(popupView);

        return popupWindow;


    }


    /**
     * Fills the header from teacherModel and attaches its click listeners. Because it runs after
     * every successful load, the listeners are replaced each time and always read the latest
     * teacherModel.
     */
    private void setSchooldata() {

        tv_school_name.setText(teacherModel.getTeacherName());
        tv_ratingText.setText("ZQ");
        // The rating value is shown as a percentage, so "78" displays as "78%".
        tv_number_rate.setText(teacherModel.getOverAllRateValue() + "%");
        tv_number_review.setText(teacherModel.getReviewCount());


        // Subjects and classes are joined with ", " and then passed through CleanCommas before
        // display.
        String getsubjectoffer = teacherModel.getSubjectOffered() + ", " + teacherModel.getClassOffered();


        getsubjectoffer = new CleanCommas().cleanUpCommas(getsubjectoffer);

        tvSchoolBoard.setText(getsubjectoffer);
        tv_schoolAddress.setText(teacherModel.getCityName());
        Glide.with(mContext).load(teacherModel.getPhotoUrl()).into(imageView_school);


        tv_school_name.setTypeface(roboto_mediumbold);
        tv_schoolAddress.setTypeface(roboto_regular);
        tvSchoolBoard.setTypeface(roboto_regular);
        tv_add.setTypeface(roboto_mediumbold);
        tv_number_rate.setTypeface(roboto_mediumbold);
        tv_number_review.setTypeface(roboto_mediumbold);
        tv_reviewText.setTypeface(roboto_mediumbold);
        tv_ratingText.setTypeface(roboto_mediumbold);


        getSchoolDetailAddress();

        // Hands the whole teacherModel to ActionClass to show the teacher action sheet. This
        // activity is passed as the listener for the sheet's results.
        linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(ChangeTeacherSubmitReviewActivity.this);

                new ActionClass(mContext, URL_Constant.TeacherModule, teacherModel, ChangeTeacherSubmitReviewActivity.this, true)
                        .showTeacherSheet(view);
            }
        });

        // Builds a directions link from the user's stored position to the teacher's. For a user at
        // 18.5, 73.8 and a teacher at "18.6", "73.9", the link is
        // ...saddr=18.5,73.8&daddr=18.6,73.9.
        img_number_review1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://maps.google.com/maps?saddr=" + lattitude + "," + longitude + "&daddr=" + teacherModel.getLatitude() + "," + teacherModel.getLongitude();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                mContext.startActivity(intent);


            }
        });

        // Asks the server whether the user may vote now. The reply, handled in notifySuccess,
        // opens the rating screen or the wait dialog. The row is locked for 500 ms to absorb
        // double taps.
        linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_rateSchool.setClickable(false);


                Map<String, String> params = new HashMap<String, String>();
                params.put("TeacherID", "" + teacherModel.getTeacherID());
                new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CheckTeacherVoting, params, ChangeTeacherSubmitReviewActivity.this, URL_Constant.CheckTeacherVoting, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();


                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        linear_rateSchool.setClickable(true);

                    }
                }, 500);


            }
        });

        // Opens the same directions link as the review-count icon.
        linearSchoolLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String url = "http://maps.google.com/maps?saddr=" + lattitude + "," + longitude + "&daddr=" + teacherModel.getLatitude() + "," + teacherModel.getLongitude();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                mContext.startActivity(intent);


            }
        });

    }

    /**
     * Resets the page-view record with the module, page type, teacher id, entry time and app
     * version. The network is stored as "WIFI", the mobile network class from Utilities, or "NOT
     * CONNECTED" for any other type.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.reviewSubmit);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeTeacher);
        appAnalyticData.setMasterid(String.valueOf(teacherID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType = Utilities.getNetworkType(this);
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            String networkClass = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(networkClass);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }


    }


    /**
     * Stamps the exit time on the current record and stores it in the local analytics table. It
     * runs in onPause and after each successful post.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    // FirebaseAnalytics
    @Override
    protected void onPause() {
        super.onPause();

        insertAnalyticRecord();
        Utilities utilities = new Utilities(this);
        utilities.setFirebaseAnalytics(URL_Constant.reviewSubmit, URL_Constant.PageTypeTeacher, teacherID + "", "", this);

        if (MyReviewTeacherAdapter.popupWindow != null) {
            if (MyReviewTeacherAdapter.popupWindow.isShowing()) {
                MyReviewTeacherAdapter.popupWindow.dismiss();
            }
        }


    }

}
