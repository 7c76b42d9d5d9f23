/*
 * Runs a screen where the user writes or edits a review of one tutor, reads the tutor's existing
 * reviews and header, and can act on that tutor by comparing, adding as My Tutor, bookmarking,
 * calling, mailing or opening a map. The intent extras seed the tutor and review ids, and every
 * onResume posts GetTutorReview through UploadDocumentTest with this activity as the IResult
 * listener. notifySuccess routes each response by its request tag: it fills the review list and
 * rebuilds tutorModel, then setSchooldata fills and wires the header. The post button sends either
 * a create or an edit request, chosen by iseditingyourreview and reviewID, and a successful reply
 * opens ReviewDoneActivity. tutorModel's compare, associate and bookmark flags change only on
 * server success, and are copied into AppData when the user leaves by the back paths.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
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
import com.PelmeLix.ZamitOne.Activity.Profile.SearchTutorProfileActivity;
import com.PelmeLix.ZamitOne.Adapter.MyReviewTutorAdapter;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.EditListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.ListRefreshListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.MyReviewsData;
import com.PelmeLix.ZamitOne.Model.TutorModel;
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

public class ChangeTutorSubmitReviewActivity extends Activity implements IResult, ListRefreshListener, EditListener, ActionResponseListener {
    /**
     * Assigned only by popupWindowAddRemove; the delayed tasks in onCreate and notifySuccess
     * null-check it before dismissing, because it stays null until that popup has been built.
     */
    PopupWindow popupWindow;
    SwipeRefreshLayout swipeRefreshLayout;
    EditText edit_my_review;
    /**
     * Character budget for the review; the counter label shows MAX_COUNT minus the current text
     * length, and the post button separately rejects text longer than 200 characters.
     */
    static int MAX_COUNT = 200;
    TextView lblCount, tvNoRateDescTwo, tvNoRateDescOne, tv_reviewText, btn_post, tv_add, tv_number_rate, tv_school_name, tvSchoolBoard, tv_ratingText, tv_number_review, tv_schoolAddress;
    ImageView img_number_review1, image_add, img_rate, img_contact, img_review, imageView_school;
    Handler handler;
    /**
     * Becomes true the first time the review field gains focus, and from then on stops the
     * one-time automatic scroll to the list that notifySuccess schedules.
     */
    boolean iseditClick;
    LinearLayout back_layout, linear_add, layoutFirstRate, linear_ReviewSchool, linear_rateSchool;
    /**
     * rateDone and reviewDone come from the intent and are forwarded to ReviewDoneActivity;
     * reviewDone is also forced to true after a successful post.
     */
    boolean reviewDone, rateDone, comeFromMyReviewFragment;
    RelativeLayout relative_pin;
    LinearLayout linear_friSchool, linear_map, linearSchoolLocation;
    /**
     * The list the adapter renders; notifySuccess refills it in place, and refreshlistdata removes
     * entries by adapter position, so positions must match this list's order.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();
    ArrayList<UserRole> userRoleArrayList;
    MyReviewTutorAdapter myReviewAdapter;
    RecyclerView recyclerView;
    TextView tvNoRateHead;
    Context mContext;
    Activity mactivity;
    /**
     * Both default to 0 when the extras are missing. reviewID is replaced by the editReview(int,
     * String) callback, so a later post edits whichever review was chosen last.
     */
    int reviewID, tutorID;
    String forRateReview;
    String IamAID;
    RelativeLayout mainsubmitreviewlayout;
    LoaderControl loaderControl;
    RelativeLayout linear_main;
    NestedScrollView nestedScrollView;
    TextView title;
    /**
     * Overwritten in onCreate by the intent extra, which becomes null if the caller omits it; it
     * is only used as the tutor id in the first ChangeAssociateTutor broadcast.
     */
    String tutorIDForRefresh = "";
    Typeface roboto_regular, roboto_mediumbold, roboto_thin;
    String myreviewcomment = "";
    /**
     * iseditingyourreview chooses between the edit and create requests on post. ispulltorefresh is
     * set by the swipe gesture and is not cleared anywhere in this class.
     */
    boolean iseditingyourreview = false, ispulltorefresh = false;
    /**
     * Null until the first successful GetTutorReview response. Back handling checks for null, but
     * the popup, the header listeners and the action branches read it directly.
     */
    TutorModel tutorModel;
    TextView tv_school_address1;
    /**
     * Makes the automatic scroll to the list top happen at most once per activity instance, even
     * though the list reloads on every resume.
     */
    boolean firstTimeScroll = true;
    /**
     * Chosen each time the popup is built, mobile number first and then landline, and read later
     * by the popup's call handler.
     */
    String calling_number = "";
    LinearLayoutManager mLayoutManager;
    AppAnalyticData appAnalyticData;
    /**
     * True from onStart (and again in onResume) until onStop or onDestroy; notifyError shows its
     * message dialog only while this is true.
     */
    boolean active = false;
    /**
     * The user's own position, read once from shared preferences in onCreate and used as the start
     * point of both map links.
     */
    double lattitude, longitude;

    /**
     * Clears active so that a late error response does not try to show a dialog on a destroyed
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        active = false;

    }

    /**
     * Reads the intent extras, binds the views and attaches all listeners. No data is loaded here;
     * the first review request is sent by onResume, which runs right after.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sumit_review_tutor);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(ChangeTutorSubmitReviewActivity.this);
        mContext = this;
        mactivity = this;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
        // The stored coordinates must be numeric strings, because Double.parseDouble throws on
        // null or non-numeric text, and that would abort onCreate.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(ChangeTutorSubmitReviewActivity.this).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(ChangeTutorSubmitReviewActivity.this).getUserLongitude());
        lblCount = findViewById(R.id.lblCount);
        tv_schoolAddress = findViewById(R.id.tv_schoolAddress);
        tvSchoolBoard = findViewById(R.id.tvSchoolBoard);
        edit_my_review = findViewById(R.id.edit_my_review);
        btn_post = findViewById(R.id.btn_post);
        back_layout = findViewById(R.id.back_layout);
        layoutFirstRate = findViewById(R.id.layoutFirstRate);
        title = findViewById(R.id.title);
        tvNoRateHead = findViewById(R.id.tvNoRateHead);
        tvNoRateDescOne = findViewById(R.id.tvNoRateDescOne);
        tvNoRateDescTwo = findViewById(R.id.tvNoRateDescTwo);
        linear_main = findViewById(R.id.linear_main);
        mainsubmitreviewlayout = findViewById(R.id.mainsubmitreviewlayout);
        loaderControl = new LoaderControl(ChangeTutorSubmitReviewActivity.this, mainsubmitreviewlayout);
        nestedScrollView = findViewById(R.id.scrollViewReview);
        title.setTypeface(roboto_mediumbold);
        lblCount.setTypeface(roboto_mediumbold);
        edit_my_review.setTypeface(roboto_regular);
        tvNoRateDescOne.setTypeface(roboto_regular);
        tvNoRateDescTwo.setTypeface(roboto_regular);
        btn_post.setTypeface(roboto_mediumbold);
        tvNoRateHead.setTypeface(roboto_mediumbold);
        title.setText("Review");
        recyclerView = findViewById(R.id.my_recycler_reviews_post);
        mLayoutManager = new LinearLayoutManager(ChangeTutorSubmitReviewActivity.this);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // Missing int extras give 0, which is then sent as TutorID "0" or ReviewID "0" in every
        // request.
        reviewID = getIntent().getIntExtra("reviewID", 0);
        tutorID = getIntent().getIntExtra("TutorID", 0);
        IamAID = getIntent().getStringExtra("IamAID");

        tutorIDForRefresh = getIntent().getStringExtra("tutorIDForRefresh");

        rateDone = getIntent().getBooleanExtra("rateDone", false);
        reviewDone = getIntent().getBooleanExtra("reviewDone", false);
        comeFromMyReviewFragment = getIntent().getBooleanExtra("comeFromMyReviewFragment", false);
        myreviewcomment = getIntent().getStringExtra("reviewcomment");

        // The caller opens this screen straight into edit mode: the field is pre-filled,
        // iseditingyourreview makes the post button call editReview(), and the reviewID extra
        // names the review to change.
        if (comeFromMyReviewFragment) {
            edit_my_review.setText(myreviewcomment);
            iseditingyourreview = true;
            // The TextWatcher is attached only further down, so it does not see this setText and
            // the counter has to be computed here. For example, a 50-character comment gives 200 −
            // 50 = 150.
            int CURR_COUNT = MAX_COUNT - edit_my_review.length();
            lblCount.setText(Integer.toString(CURR_COUNT));
            edit_my_review.setSelection(edit_my_review.getText().length());
            edit_my_review.setCursorVisible(true);
            edit_my_review.requestFocus();
            edit_my_review.setFocusableInTouchMode(true);
            title.setText("Review");
            edit_my_review.requestFocus();
            edit_my_review.setFocusableInTouchMode(true);
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);
            // After 200 ms, once the layout has settled, closes any open action popup and scrolls
            // the NestedScrollView to the recycler's bottom edge.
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
        // Tapping the outer layout closes the screen without copying flags to AppData, unlike the
        // back paths.
        linear_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // Pull-to-refresh discards the current rows and requests the list again; notifySuccess
        // stops the spinner through setRefreshing(false).
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                try {

                    // Setting this flag suppresses the first-load scroll in notifySuccess for this
                    // reload and for every later reload of this instance.
                    ispulltorefresh = true;
                    arrayMyReviewsData.clear();
                    if (myReviewAdapter != null) {
                        myReviewAdapter.notifyDataSetChanged();
                    }
                    // The old adapter keeps the cleared list, and the new response fills this
                    // fresh list. notifySuccess then builds a new adapter around it, so the view
                    // never shows a half-built list.
                    arrayMyReviewsData = new ArrayList<>();
                    swipeRefreshLayout.setRefreshing(true);
                    recyclerView.getRecycledViewPool().clear();
                    // Any exception thrown in this block is swallowed, so a failure leaves the
                    // spinner running until a response or error callback clears it.
                    getReviewList();

                } catch (Exception excep) {
                }
            }
        });


        // Copies the tutor's flags into AppData before leaving, once tutorModel has been set by a
        // successful GetTutorReview response.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tutorModel != null) {
                    AppData.refreshBookmarkTutor = tutorModel.getBookmarked();
                    AppData.refreshMyTutor = tutorModel.getMyAssociated();
                    AppData.refreshCompareTutor = tutorModel.getAddToCompare();
                }
                hideKeyboard(ChangeTutorSubmitReviewActivity.this);
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are disabled while the request is dispatched and re-enabled 200 ms later,
                // which blocks a quick double tap from sending two posts.
                btn_post.setClickable(false);
                // Blank or whitespace-only text is rejected. For example, "   " trims to "", the
                // alert is shown and the field is emptied.
                if (edit_my_review.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(ChangeTutorSubmitReviewActivity.this, "Alert", roboto_regular, "Please enter your Review", "OK");
                    edit_my_review.setText("");

                } else if (edit_my_review.getText().toString().length() > 200) {
                    // This limit counts the untrimmed length, so 195 letters plus 10 trailing
                    // spaces (205) are rejected even though the counter state looked close to the
                    // limit.
                    MessageAlert.ShowAlertDialog(ChangeTutorSubmitReviewActivity.this, "Alert", roboto_regular, "Review text exceeded the maximum limit 200 characters", "OK");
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
        // Gaining focus marks that the user engaged with the field and triggers the click handler,
        // so focus from touch or keyboard navigation also scrolls the form into view.
        edit_my_review.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    iseditClick = true;
                    edit_my_review.callOnClick();
                }
            }
        });
        // Each click posts a 200 ms delayed scroll to the recycler's bottom; the delay lets the
        // keyboard resize the window before the scroll target is measured.
        edit_my_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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

        // Keeps lblCount equal to remaining characters after each edit. For example, typing 185
        // characters shows 15, and pasting 210 shows −10.
        edit_my_review.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {
                int CURR_COUNT = MAX_COUNT - s.length();

                lblCount.setText(Integer.toString(CURR_COUNT));
                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));

                if (CURR_COUNT < 10) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
                if (CURR_COUNT == 0) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
            }
        });


        tv_school_name = findViewById(R.id.tv_school_name);
        tv_add = findViewById(R.id.tv_add);
        image_add = findViewById(R.id.image_add);
        linear_add = findViewById(R.id.linear_add);
        linear_map = findViewById(R.id.linear_map);
        linear_friSchool = findViewById(R.id.linear_friSchool);
        imageView_school = findViewById(R.id.imageView_school);
        tv_school_address1 = findViewById(R.id.tv_school_address1);
        relative_pin = findViewById(R.id.relative_map);
        linear_rateSchool = findViewById(R.id.linear_rateSchool);
        img_rate = findViewById(R.id.img_rate);
        tv_number_rate = findViewById(R.id.tv_number_rate);
        tv_ratingText = findViewById(R.id.tv_ratingText);
        linear_ReviewSchool = findViewById(R.id.linear_ReviewSchool);
        img_review = findViewById(R.id.img_review);
        img_number_review1 = findViewById(R.id.img_number_review1);
        tv_number_review = findViewById(R.id.tv_number_review);
        tv_reviewText = findViewById(R.id.tv_reviewText);
        linearSchoolLocation = findViewById(R.id.linearSchoolLocation);
        img_contact = findViewById(R.id.img_contact);
        // Tapping the review tile focuses the field and forces the keyboard open, then scrolls
        // after 1000 ms, a longer wait than the field's own 200 ms scroll.
        linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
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


    /**
     * Marks the screen visible so that error dialogs may be shown.
     */
    @Override
    protected void onStart() {
        super.onStart();
        active = true;
    }

    /**
     * From here on, notifyError only logs and stops the loader instead of opening a dialog.
     */
    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    /**
     * super.onBackPressed already finishes the activity. The steps after it still run, copying
     * the tutorModel flags only once it is set, as the back button does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (tutorModel != null) {
            AppData.refreshBookmarkTutor = tutorModel.getBookmarked();
            AppData.refreshMyTutor = tutorModel.getMyAssociated();
            AppData.refreshCompareTutor = tutorModel.getAddToCompare();
        }
        hideKeyboard(ChangeTutorSubmitReviewActivity.this);
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

    }

    /**
     * Sends a GET with no parameters, tagged with the GetCompareTutors constant; notifySuccess
     * opens the compare screen if the server returns any tutors, or shows its message otherwise.
     */
    private void getTutorCompareData() {
        Map<String, String> mapParams = new HashMap<>();

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareTutors, mapParams, this, URL_Constant.GetCompareTutors, ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    /**
     * Resetting the analytics in-time and reloading the list on every resume keeps the reviews
     * current after returning from ReviewDoneActivity, the rating screen or any other screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
        active = true;
        getReviewList();
    }

    /**
     * Posts a new review tagged CreateTutorReview. The loader started here is stopped by
     * notifySuccess or notifyError, which both handle this tag.
     */
    private void AddReview() {
        hideKeyboard(ChangeTutorSubmitReviewActivity.this);
        loaderControl.start();
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("TutorID", "" + tutorID);
        mapParams.put("ReviewComment", edit_my_review.getText().toString());
        Logger.e("parameters", "" + mapParams);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateTutorReview, mapParams, this, "CreateTutorReview", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

    }

    /**
     * Posts the edited text for reviewID. Its tag is the EditTutorReview constant, and like the
     * create tag it ends up in notifySuccess's final branch.
     */
    private void editReview() {
        hideKeyboard(ChangeTutorSubmitReviewActivity.this);
        loaderControl.start();
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("TutorID", "" + tutorID);
        mapParams.put("ReviewComment", edit_my_review.getText().toString());
        mapParams.put("ReviewID", String.valueOf(reviewID));
        Logger.e("parameters", "" + mapParams);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditTutorReview, mapParams, this, URL_Constant.EditTutorReview, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

    }


    /**
     * Requests the tutor's reviews together with the tutor header data; ReviewID is sent as well,
     * and is 0 when no review id was supplied.
     */
    private void getReviewList() {
        loaderControl.start();
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("TutorID", "" + tutorID);
        mapParams.put("ReviewID", "" + reviewID);
        Logger.e("parameters", "" + mapParams);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetTutorReview, mapParams, this, "GetTutorReview", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Every response ends up here, tagged with the string given to UploadDocumentTest. The loader
     * and the refresh spinner are stopped first, whatever the tag, so a response never leaves them
     * spinning.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        try {
            // Any missing key makes a getter throw JSONException, which is caught at the bottom of
            // this method, so the rest of the branch, including the header update, is skipped.
            if (requestType.equalsIgnoreCase("GetTutorReview")) {

                if (response.getBoolean("success")) {
                    // When the server reports no text under "review", the soft keyboard is kept
                    // hidden rather than popping up on arrival.
                    if (response.getString("review") == null || response.getString("review").equalsIgnoreCase("")) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    }
                    JSONArray jsonArray = response.getJSONArray("data");

                    // A non-empty array replaces the rows and hides the no-reviews panel. An empty
                    // array leaves the earlier rows in the list and shows the server's heading and
                    // message instead.
                    if (jsonArray.length() > 0) {
                        arrayMyReviewsData.clear();
                        recyclerView.setVisibility(View.VISIBLE);

                        for (int index = 0; index < jsonArray.length(); index++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(index);
                            MyReviewsData myReviewsData = new MyReviewsData();
                            myReviewsData.setReviewID(jsonObject.getInt("reviewID"));
                            myReviewsData.setReviewDate(jsonObject.getString("reviewDateString"));
                            myReviewsData.setReviewComment(jsonObject.getString("reviewComment"));
                            myReviewsData.setReviewBy(jsonObject.getString("reviewBy"));
                            myReviewsData.setApproved(jsonObject.getBoolean("isApproved"));
                            myReviewsData.setRejected(jsonObject.getBoolean("isRejected"));
                            myReviewsData.setMine(jsonObject.getBoolean("isMyReview"));
                            // Removes every backslash from the photo string before it is stored.
                            myReviewsData.setUserPhoto(jsonObject.getString("userPhoto").replace("\\", ""));

                            arrayMyReviewsData.add(myReviewsData);
                        }
                        // Schedules a single scroll, 1000 ms later, to the top of the review list.
                        // It runs only on a non-refresh load, only if the user has not focused the
                        // field yet, and only once per instance because firstTimeScroll is
                        // cleared.
                        if (arrayMyReviewsData.size() > 0 && !ispulltorefresh) {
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


                        layoutFirstRate.setVisibility(View.GONE);
                    } else {

                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));

                    }
                    // A new TutorModel replaces the old one on every successful load. Any flags
                    // flipped locally by earlier actions are therefore overwritten by the server's
                    // current values.
                    JSONObject jsonObject = response.getJSONObject("tutorData");
                    tutorModel = new TutorModel();
                    tutorModel.setTutorID(jsonObject.getInt("tutorID"));
                    tutorModel.setTutorName(jsonObject.getString("tutorName"));
                    tutorModel.setAddress1(jsonObject.getString("tutorAddress1"));
                    tutorModel.setAddress2(jsonObject.getString("tutorAddress2"));
                    tutorModel.setCityName(jsonObject.getString("cityName"));
                    tutorModel.setStateName(jsonObject.getString("stateName"));
                    tutorModel.setEmailID(jsonObject.getString("emailID"));
                    tutorModel.setLongitude(jsonObject.getString("longitude"));
                    tutorModel.setLatitude(jsonObject.getString("latitude"));
                    tutorModel.setCountryCode(jsonObject.getString("countryCode"));
                    tutorModel.setContactPhoneNo(jsonObject.getString("contactPhoneNo"));
                    tutorModel.setContactMobileNo(jsonObject.getString("contactMobileNo"));
                    tutorModel.setLocationName(jsonObject.getString("locationName"));
                    tutorModel.setCoachingOffered(jsonObject.getString("coachingOffered"));
                    tutorModel.setCityID(jsonObject.getString("cityID"));
                    tutorModel.setPhotoUrl(jsonObject.getString("photoUrl"));
                    tutorModel.setOverAllRateValue(jsonObject.getString("overAllRateValue"));
                    tutorModel.setOverAllMaxRateValue(jsonObject.getString("overAllMaxRateValue"));
                    tutorModel.setOverAllRateImgValue(jsonObject.getString("overAllRateImgValue"));
                    tutorModel.setReviewCount(jsonObject.getString("reviewCount"));
                    tutorModel.setMyAssociated(jsonObject.getBoolean("isMyAssociated"));
                    tutorModel.setAddToCompare(jsonObject.getBoolean("isAddToCompare"));
                    tutorModel.setBookmarked(jsonObject.getBoolean("isBookmarked"));
                    tutorModel.setSubjectOffered(jsonObject.getString("subjectOffered"));
                    // A fresh adapter is built around the list on each load, with this activity
                    // passed for its callbacks.
                    myReviewAdapter = new MyReviewTutorAdapter(mContext, arrayMyReviewsData, this, this);
                    recyclerView.setAdapter(myReviewAdapter);
                    myReviewAdapter.notifyDataSetChanged();


                    // Must run after tutorModel is set, because it reads the model and wires
                    // header listeners that dereference it.
                    setSchooldata();

                }


            } else if (requestType.equalsIgnoreCase(URL_Constant.GetCompareTutors)) {
                // Only reached through getTutorCompareData. An empty data array means there is
                // nothing to compare, so only the server message is toasted.
                if (response.getBoolean("success")) {

                    JSONArray jsonDataArray = response.getJSONArray("data");

                    if (jsonDataArray.length() > 0) {

                        Intent i = new Intent(mContext, CompareNearByActivity.class);
                        i.putExtra("TabValue", 2);

                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);

                    } else {
                        String message = response.getString("message");

                        ToastMessage.showToast(mContext, message);
                    }
                }

            } else if (requestType.equalsIgnoreCase("AddTutorToCompare")) {
                // The six action branches here match those in actionResponce. Each flips the
                // matching tutorModel flag only on success and sets AppData.refreshTutorData, so
                // the popup labels and the flags copied on back follow the server's answer.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");

                    Logger.e("getAddToCompare add1", "nnnnn=====>" + tutorModel.getAddToCompare());
                    tutorModel.setAddToCompare(true);
                    Logger.e("getAddToCompare add2", "nnnnn=====>" + tutorModel.getAddToCompare());
                    AppData.refreshTutorData = true;
                    ToastMessage.showToast(mContext, message);

                }
            } else if (requestType.equalsIgnoreCase("RemoveTutorToCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");

                    Logger.e("getAddToCompare remv1", "nnnnn=====>" + tutorModel.getAddToCompare());
                    tutorModel.setAddToCompare(false);
                    Logger.e("getAddToCompare remv2", "nnnnn=====>" + tutorModel.getAddToCompare());
                    AppData.refreshTutorData = true;
                    ToastMessage.showToast(mContext, message);

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateTutor)) {
                if (response.getBoolean("success")) {

                    AppData.refreshTutorData = true;
                    tutorModel.setMyAssociated(true);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateTutor)) {
                if (response.getBoolean("success")) {
                    AppData.refreshTutorData = true;
                    tutorModel.setMyAssociated(false);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);

                }
            } else if (requestType.equalsIgnoreCase("AddTutorToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");

                    tutorModel.setBookmarked(true);
                    AppData.refreshTutorData = true;
                    ToastMessage.showToast(mContext, message);

                }
            } else if (requestType.equalsIgnoreCase("RemoveTutorToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");

                    tutorModel.setBookmarked(false);
                    AppData.refreshTutorData = true;
                    ToastMessage.showToast(mContext, message);

                }
            } else {
                // Any other request type lands here, which is how the create and edit review
                // replies arrive. On success the form resets to create mode and an analytics row
                // is written.
                if (response.getBoolean("success")) {
                    iseditingyourreview = false;
                    edit_my_review.setText("");
                    reviewDone = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);

                    insertAnalyticRecord();
                    // ReviewDoneActivity receives the tutor id under the key "instituteID", both
                    // done flags, and a ComeFrom marker naming this screen.
                    Intent in = new Intent(this, ReviewDoneActivity.class);
                    in.putExtra("reviewDone", reviewDone);
                    in.putExtra("rateDone", rateDone);
                    in.putExtra("instituteID", tutorID);
                    in.putExtra("IamAID", IamAID);
                    in.putExtra("ComeFrom", "ChangeTutorSubmitReviewActivity");
                    startActivity(in);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                }

            }
        } catch (JSONException j) {
            j.printStackTrace();
        }
    }

    /**
     * Receives results for actions started from the ActionClass tutor sheet that linear_add opens.
     * It mirrors the flag updates in notifySuccess and adds the ChangeAssociateTutor case.
     */
    @Override
    public void actionResponce(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("AddTutorToCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");

                    Logger.e("getAddToCompare add1", "nnnnn=====>" + tutorModel.getAddToCompare());
                    tutorModel.setAddToCompare(true);
                    Logger.e("getAddToCompare add2", "nnnnn=====>" + tutorModel.getAddToCompare());
                    AppData.refreshTutorData = true;
                    ToastMessage.showToast(mContext, message);

                }
            } else if (requestType.equalsIgnoreCase("RemoveTutorToCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");

                    Logger.e("getAddToCompare remv1", "nnnnn=====>" + tutorModel.getAddToCompare());
                    tutorModel.setAddToCompare(false);
                    Logger.e("getAddToCompare remv2", "nnnnn=====>" + tutorModel.getAddToCompare());
                    AppData.refreshTutorData = true;
                    ToastMessage.showToast(mContext, message);

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateTutor)) {
                if (response.getBoolean("success")) {

                    AppData.refreshTutorData = true;
                    tutorModel.setMyAssociated(true);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateTutor)) {
                if (response.getBoolean("success")) {
                    AppData.refreshTutorData = true;
                    tutorModel.setMyAssociated(false);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);

                }
            } else if (requestType.equalsIgnoreCase("AddTutorToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");

                    tutorModel.setBookmarked(true);
                    AppData.refreshTutorData = true;
                    ToastMessage.showToast(mContext, message);

                }
            } else if (requestType.equalsIgnoreCase("RemoveTutorToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");

                    tutorModel.setBookmarked(false);
                    AppData.refreshTutorData = true;
                    ToastMessage.showToast(mContext, message);

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.ChangeAssociateTutor)) {
                // A successful change of associated tutor closes this screen and two others
                // through their static instance fields, then broadcasts a tutor update.
                if (response.getBoolean("success")) {

                    AppData.refreshTutorData = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    finish();
                    SearchTutorProfileActivity.searchTutorProfileActivity.finish();
                    ChangeAssociatedTutorActivity.ChangeAssociatedTutorActivity_2.finish();
                    // The first broadcast carries the id passed in as tutorIDForRefresh, and the
                    // second, sent 100 ms later, carries this screen's tutorID with different flag
                    // arguments.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.tutorAction, tutorIDForRefresh, false, false, false, false, true, false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.tutorAction, String.valueOf(tutorID), false, true, false, false, true, false);

                        }
                    }, 100);

                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Handles failed requests of every type. The loader and spinner are stopped first, then the
     * server's JSON message is shown if there is one.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        Logger.e("Volly", "Volley requester " + requestType);
        // A server reply (for example an HTTP 4xx or 5xx) carries a body to parse. Without one,
        // such as on a timeout or no connection, only the generic network toast is shown.
        if (error.networkResponse != null) {
            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    // If decoding fails, body stays null and the JSON parse below fails, so no
                    // dialog is shown.
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(body);
                String message = jsonObject.getString("message");
                // The plain alert needs the screen to be active, but the logout alert below is
                // shown whenever the body has a non-null isLogout field, whatever its value.
                if (active)
                    MessageAlert.ShowAlertDialog(ChangeTutorSubmitReviewActivity.this, "Alert", roboto_regular, message, "OK");
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(ChangeTutorSubmitReviewActivity.this, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }


    }


    /**
     * Callback after a review row is removed: the entry at pos is dropped from the shared list. If
     * that review was the one being edited, the field is cleared and the form returns to create
     * mode.
     */
    @Override
    public void refreshlistdata(int editreviewID, int pos) {


        arrayMyReviewsData.remove(pos);
        if (iseditingyourreview && reviewID == editreviewID) {
            edit_my_review.setText("");
            iseditingyourreview = false;
            hideKeyboard(ChangeTutorSubmitReviewActivity.this);

        }


    }

    /**
     * Callback form of editReview: it only loads the chosen review into the field and arms edit
     * mode. Sending is left to the post button, which then calls the no-argument editReview().
     */
    @Override
    public void editReview(int editReviewID, String reviewcomment) {
        edit_my_review.setText(reviewcomment);
        iseditingyourreview = true;
        // The next edit request targets this id instead of the one passed in the intent.
        reviewID = editReviewID;
        edit_my_review.setSelection(edit_my_review.getText().length());
        edit_my_review.setFocusable(true);
        edit_my_review.setCursorVisible(true);
        // The 200 ms delay gives the field time to become focusable before the keyboard is toggled
        // against its window token.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInputFromWindow(
                        edit_my_review.getApplicationWindowToken(),
                        InputMethodManager.SHOW_FORCED, 0);
            }
        }, 200);


    }

    //To hide the keyboard
    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null)
            view = new View(activity);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //  To show the Soft KeyBoard
    void showSoftKeyboard(Activity activity) {
        // The activity argument is used only to look up the service; the keyboard is always
        // requested for edit_my_review, and only as an implicit request.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Joins the non-blank location, city and state with ", ", writes the result to
     * tv_school_address1, and returns it. For example, a blank location, city "C" and state "S"
     * give "C, S".
     */
    private String getSchoolDetailAddress() {

        String addressValue = "";


        // The getters are called with no null check. A field that was JSON null arrives from
        // getString as the text "null", so it is non-blank and is included as is.
        if (!tutorModel.getLocationName().trim().equalsIgnoreCase("")) {
            addressValue += tutorModel.getLocationName();

        }

        if (!tutorModel.getCityName().trim().equalsIgnoreCase("")) {
            // The separator is added only when something was appended before, so the text never
            // starts with ", ".
            if (addressValue.trim().equalsIgnoreCase("")) {
                addressValue += tutorModel.getCityName();

            } else {
                addressValue += ", " + tutorModel.getCityName();

            }

        }


        if (!tutorModel.getStateName().trim().equalsIgnoreCase("")) {
            if (addressValue.trim().equalsIgnoreCase("")) {
                addressValue += tutorModel.getStateName();

            } else {
                addressValue += ", " + tutorModel.getStateName();

            }

        }


        tv_school_address1.setText(addressValue);
        return addressValue;

    }

    /**
     * Builds and shows the tutor action menu below parentView and returns it. Each label reflects
     * tutorModel's current flag, and each tap sends the opposite request, whose success reply
     * flips that flag.
     */
    private PopupWindow popupWindowAddRemove(View parentView) {

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_addremovecentre, null);
        TextView mail = popupView.findViewById(R.id.mail);
        TextView call = popupView.findViewById(R.id.call);
        TextView one = popupView.findViewById(R.id.one);
        TextView two = popupView.findViewById(R.id.two);
        TextView addbookMark = popupView.findViewById(R.id.addbookMark);

        Logger.e("getAddToCompare First", "nnnnn=====>" + tutorModel.getAddToCompare());

        String contactPhoneNo = tutorModel.getContactPhoneNo();
        String contactMobileNo = tutorModel.getContactMobileNo();

        // org.json returns a JSON null as the text "null", so that text is treated as missing. The
        // mobile number takes priority; the call entry is hidden only when both numbers are
        // missing.
        if (contactMobileNo != null && !contactMobileNo.trim().equalsIgnoreCase("") && !contactMobileNo.equalsIgnoreCase("null")) {
            calling_number = contactMobileNo;
            call.setVisibility(View.VISIBLE);
        } else if (contactPhoneNo != null && !contactPhoneNo.trim().equalsIgnoreCase("") && !contactPhoneNo.equalsIgnoreCase("null")) {
            calling_number = contactPhoneNo;
            call.setVisibility(View.VISIBLE);
        } else {
            call.setVisibility(View.GONE);
        }

        // The mail entry shows for any email value except the text "null", including an empty one.
        if (tutorModel.getEmailID().equalsIgnoreCase("null"))
            mail.setVisibility(View.GONE);
        else
            mail.setVisibility(View.VISIBLE);

        if (tutorModel.getAddToCompare()) {

            one.setText("Remove from Compare     ");

        } else {

            one.setText("Add to Compare     ");

        }


        if (tutorModel.getMyAssociated()) {

            two.setText("Remove My Tutor     ");

        } else {

            two.setText("Add as My Tutor     ");

        }

        if (tutorModel.getBookmarked()) {
            addbookMark.setText("Remove from Bookmark     ");

        } else {
            addbookMark.setText("Add to Bookmark     ");

        }


        mail.setTypeface(roboto_regular);
        call.setTypeface(roboto_regular);
        one.setTypeface(roboto_regular);
        two.setTypeface(roboto_regular);
        addbookMark.setTypeface(roboto_regular);


        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.e("getAddToCompare click", "nnnnn=====>" + tutorModel.getAddToCompare());
                Map<String, String> mapParams = new HashMap<>();
                // Compare, My Tutor and Bookmark each send IsAdd as the inverse of the current
                // flag. The different tags let the response handlers know which way to flip.
                if (tutorModel.getAddToCompare()) {
                    mapParams.put("TutorID", String.valueOf(tutorID));
                    mapParams.put("IsAdd", "false");
                    Logger.e("RemoveSchool", "nnnnn=====>" + mapParams);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToCompare, mapParams, ChangeTutorSubmitReviewActivity.this, "RemoveTutorToCompare", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                    popupWindow.dismiss();

                } else {

                    mapParams.put("IsAdd", "true");
                    mapParams.put("TutorID", String.valueOf(tutorID));

                    Logger.e("AddSchool", "nnnnn=====>" + mapParams);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToCompare, mapParams, ChangeTutorSubmitReviewActivity.this, "AddTutorToCompare", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                }


                popupWindow.dismiss();
            }
        });

        // Adding as My Tutor posts TutorID with IsAdd "true" to AddAssociateTutor, and removing
        // posts TutorID alone to a separate endpoint; each uses its URL constant as the tag.
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!tutorModel.getMyAssociated()) {
                    Map<String, String> mapParams = new HashMap<>();
                    mapParams.put("TutorID", String.valueOf(tutorID));
                    mapParams.put("IsAdd", "true");
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateTutor, mapParams, ChangeTutorSubmitReviewActivity.this, URL_Constant.AddAssociateTutor, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    popupWindow.dismiss();
                } else {
                    Map<String, String> mapParams = new HashMap<>();
                    mapParams.put("TutorID", String.valueOf(tutorID));
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveAssociateTutor, mapParams, ChangeTutorSubmitReviewActivity.this, URL_Constant.RemoveAssociateTutor, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    popupWindow.dismiss();
                }
            }
        });

        addbookMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (tutorModel.getBookmarked()) {

                    Map<String, String> mapParams = new HashMap<>();
                    mapParams.put("TutorID", String.valueOf(tutorID));
                    mapParams.put("IsAdd", "false");

                    Logger.e("RemoveCentre", "nnnnn=====>" + mapParams);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToBookMark, mapParams, ChangeTutorSubmitReviewActivity.this, "RemoveTutorToBookMark", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                    popupWindow.dismiss();
                } else {

                    Map<String, String> mapParams = new HashMap<>();
                    mapParams.put("TutorID", String.valueOf(tutorID));
                    mapParams.put("IsAdd", "true");
                    Logger.e("AddCentre", "nnnnn=====>" + mapParams);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToBookMark, mapParams, ChangeTutorSubmitReviewActivity.this, "AddTutorToBookMark", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                    popupWindow.dismiss();
                }

            }
        });

        // Without CALL_PHONE permission, this tap only requests CALL_PHONE and fine location with
        // request code 123 and dismisses the popup, so the user must tap again once permission is
        // granted.
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String temp_phone = calling_number;
                int permissionCheck = ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.CALL_PHONE);
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext,
                            new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION},
                            123);
                } else {
                    if (temp_phone.equalsIgnoreCase("null")) {

                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");
                    } else {
                        // Only the first comma-separated number is dialed. For example, "N1,N2"
                        // dials N1, with a space after "tel:" and two trailing spaces in the URI.
                        String[] contactphone = temp_phone.split("\\,");
                        mContext.startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel: " + contactphone[0] + "  ")));
                    }
                }
                popupWindow.dismiss();
            }
        });

        // Opens a mail chooser with the tutor's address and a fixed subject and body;
        // ACTION_SENDTO with a bare "mailto:" limits the choice to mail apps.
        mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String emailID = tutorModel.getEmailID();
                Intent Email = new Intent(Intent.ACTION_SENDTO);

                Email.setData(Uri.parse("mailto:"));
                Email.putExtra(Intent.EXTRA_EMAIL, new String[]{emailID});
                Email.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                Email.putExtra(Intent.EXTRA_TEXT, "Mail text");
                v.getContext().startActivity(Intent.createChooser(Email, "Send your email in:"));
                popupWindow.dismiss();
            }
        });
        // The menu is focusable and dismisses on outside touches; a transparent background
        // drawable is set alongside that behavior.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Dismiss popup when clicking outside popup
        popupWindow.setOutsideTouchable(true);

        // Make popup focusable
        popupWindow.setFocusable(true);

        // setElevation exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(40.0f);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Shown below the anchor and shifted 5 px left; the returned window is the same object
        // kept in the popupWindow field.
        popupWindow.showAsDropDown(parentView, -5, 0);
        popupWindow.setContentView(popupView);
        return popupWindow;
    }

    /**
     * Fills the tutor header from tutorModel and attaches its click listeners; each successful
     * load reattaches them, replacing the previous ones.
     */
    private void setSchooldata() {
        tv_school_name.setText(tutorModel.getTutorName());
        // The rate string is shown with a percent sign appended, for example "80" becomes "80%".
        tv_number_rate.setText(tutorModel.getOverAllRateValue() + "%");
        tv_number_review.setText(tutorModel.getReviewCount());
        // Subjects and coaching are joined with ", " before CleanCommas tidies the separators, so
        // an empty part can leave a stray comma for it to handle, as in "Maths, ".
        String subString = tutorModel.getSubjectOffered() + ", " + tutorModel.getCoachingOffered();
        CleanCommas cleanCommas = new CleanCommas();
        String subjectOffered = cleanCommas.cleanUpCommas(subString);
        tvSchoolBoard.setText(subjectOffered);
        tv_schoolAddress.setText(tutorModel.getCityName());
        Glide.with(mContext).load(tutorModel.getPhotoUrl()).into(imageView_school);

        tv_school_name.setTypeface(roboto_mediumbold);
        tv_schoolAddress.setTypeface(roboto_regular);
        tvSchoolBoard.setTypeface(roboto_regular);
        tv_add.setTypeface(roboto_mediumbold);
        tv_number_rate.setTypeface(roboto_mediumbold);
        tv_number_review.setTypeface(roboto_mediumbold);
        tv_reviewText.setTypeface(roboto_mediumbold);
        tv_ratingText.setTypeface(roboto_mediumbold);


        getSchoolDetailAddress();

        // Opens the shared tutor action sheet with this activity as the listener; replies from
        // that sheet are handled in actionResponce.
        linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(ChangeTutorSubmitReviewActivity.this);
                 new ActionClass(mContext, URL_Constant.TutorModule, tutorModel, ChangeTutorSubmitReviewActivity.this, true).showTutorSheet(v);
            }
        });

        img_number_review1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a directions link from the user's stored position to the tutor's latitude
                // and longitude strings, and hands it to whatever app handles ACTION_VIEW.
                String MAP_PATH = "http://maps.google.com/maps?saddr=" + lattitude + "," + longitude + "&daddr=" + tutorModel.getLatitude() + "," + tutorModel.getLongitude();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MAP_PATH));
                mContext.startActivity(intent);
            }
        });
        // Opens the overall rating screen for this tutor, sending its id under the key
        // "instituteID"; the tile is disabled for 200 ms to block a double launch.
        linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_rateSchool.setClickable(false);
                Intent intent = new Intent(v.getContext(), OverAllTutorRatingActivity.class);
                intent.putExtra("instituteID", tutorModel.getTutorID());
                v.getContext().startActivity(intent);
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
            public void onClick(View v) {

                String MAP_PATH = "http://maps.google.com/maps?saddr=" + lattitude + "," + longitude + "&daddr=" + tutorModel.getLatitude() + "," + tutorModel.getLongitude();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MAP_PATH));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void clickEdit(int pos) {


    }

    /**
     * Called on every resume to start a new analytics record. It stamps module, page type, tutor
     * id, in-time and app version, and sets the network label to WIFI, a mobile network class, or
     * NOT CONNECTED.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.reviewSubmit);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeTutor);
        appAnalyticData.setMasterid(String.valueOf(tutorID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType = Utilities.getNetworkType(this);
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            // For mobile data the stored label is the network class reported by Utilities rather
            // than the word MOBILE.
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Stamps the out-time and writes one row. Pause and submit each call this, and every row
     * shares the in-time set on the last resume.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    /**
     * Runs on every pause, including when the user leaves after a successful post. Writing the
     * record here closes each visit's time span, and the Firebase event is logged alongside it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        new Utilities(this).setFirebaseAnalytics(URL_Constant.reviewSubmit, URL_Constant.PageTypeTutor, "" + tutorID, "", this);
        // The adapter's row popup is held in a static field, so it is dismissed here to keep it
        // from staying open over other screens.
        if (MyReviewTutorAdapter.popupWindow != null && MyReviewTutorAdapter.popupWindow.isShowing()) {
            MyReviewTutorAdapter.popupWindow.dismiss();
        }

    }

}
