/*
 * Shows a teacher's review thread, lets the signed-in user post a new review or edit their own,
 * and summarises the teacher's profile above the list. Every network call goes through
 * UploadDocumentTest with a string tag and comes back to notifySuccess or notifyError, which
 * branch on that tag. The list and the teacher summary are reloaded on each onResume through
 * getReviewList. The GetTeacherReview response rebuilds the adapter, then fills teacherModel and
 * the header views via setSchooldata. Compare, associate and bookmark actions update teacherModel
 * flags, and leaving the screen copies those flags into static AppData fields.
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
import com.PelmeLix.ZamitOne.Activity.Profile.TeacherProfileActivity;
import com.PelmeLix.ZamitOne.Adapter.MyReviewTeacherAdapter;
import com.PelmeLix.ZamitOne.Adapter.MyReviewTutorAdapter;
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
 * Acts as its own listener for four roles: network results (IResult), list removal
 * (ListRefreshListener), edit requests from the review adapter (EditListener) and action-sheet
 * results (ActionResponseListener).
 */
public class SubmitReviewTeacherActivity extends Activity implements IResult, ListRefreshListener, EditListener, ActionResponseListener {

    Context mContext;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    EditText edit_my_review;
    TextView btn_post, title, tvNoRateHead, tvNoRateDescOne, tvNoRateDescTwo;
    /**
     * Passed on to ReviewDoneActivity after a successful post; reviewDone is set to true at that
     * point, rateDone keeps its intent value.
     */
    boolean rateDone, reviewDone;
    RelativeLayout mainsubmitreviewlayout, linear_main;
    LinearLayout back_layout;

    LoaderControl loaderControl;
    TextView lblCount;
    /**
     * Upper bound used for the remaining-characters counter; the post button separately checks the
     * literal 200.
     */
    static int MAX_COUNT = 200;
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Backing list for the review adapter; the adapter is recreated over this field on every
     * successful list load.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();
    MyReviewTeacherAdapter myReviewAdapter;
    LinearLayoutManager mLayoutManager;
    RecyclerView recyclerView;
    PopupWindow popupWindow;
    Handler handler;
    NestedScrollView nestedScrollView;
    /**
     * reviewID starts from the "reviewID" extra and is overwritten by editReview(int, String); it
     * is sent with both the list request and the edit request.
     */
    int reviewID, teacherID;
    String IamAID;
    Activity mactivity;
    String myreviewcomment = "";
    /**
     * iseditingyourreview selects editReview over AddReview when posting; ispulltorefresh and
     * firstTimeScroll both gate the automatic scroll after a list load.
     */
    boolean iseditingyourreview = false, ispulltorefresh = false, firstTimeScroll = true;
    LinearLayout linear_add, linear_map, linear_ReviewSchool, layoutFirstRate, linear_rateSchool, linearSchoolLocation, linear_friSchool;
    TextView tv_schoolAddress, tvSchoolBoard, tv_school_name, tv_add, tv_school_address1, tv_number_rate, tv_number_review, tv_reviewText, tv_ratingText;
    ImageView imageView_school, img_contact, image_add, img_review, img_number_review1, img_rate;
    RelativeLayout relative_pin;
    /**
     * Filled from the CheckTeacherVoting response and shown in the wait dialog when voting is not
     * yet allowed.
     */
    private long nextvotetime;
    private boolean canVote;
    double lattitude, longitude;
    String calling_number = "";
    /**
     * Null until the first successful GetTeacherReview response; the compare, associate, bookmark
     * and rating handlers dereference it.
     */
    TeacherModel teacherModel;
    String forRateReview;
    boolean comeFromMyReviewFragment;
    /**
     * Set once the review field gains focus, after which list loads no longer scroll to the top of
     * the list.
     */
    boolean iseditClick;
    ArrayList<UserRole> userRoleArrayList;
    String fromAdd,newsFeedID;
    boolean notificationClick;
    AppAnalyticData appAnalyticData;
    /**
     * True from onStart or onResume until onStop or onDestroy; notifyError uses it to decide
     * whether the message dialog may be shown.
     */
    boolean active = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clear the flag so late network errors do not try to show a dialog on a destroyed
        // activity.
        active = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sumit_review_tutor);

        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);

        mContext = this;
        mactivity = this;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");

        // The stored user coordinates must parse as doubles or onCreate throws; they become the
        // start point of the maps links built in setSchooldata.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLongitude());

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
        loaderControl = new LoaderControl(this, mainsubmitreviewlayout);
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
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        // Both ids default to 0 when the extras are absent, and that 0 is what gets sent to the
        // server.
        reviewID = getIntent().getIntExtra("reviewID", 0);
        teacherID = getIntent().getIntExtra("TeacherID", 0);
        IamAID = getIntent().getStringExtra("IamAID");
        rateDone = getIntent().getBooleanExtra("rateDone", false);
        reviewDone = getIntent().getBooleanExtra("reviewDone", false);
        comeFromMyReviewFragment = getIntent().getBooleanExtra("comeFromMyReviewFragment", false);
        myreviewcomment = getIntent().getStringExtra("reviewcomment");
        notificationClick = getIntent().getBooleanExtra("clickNotification", false);

        newsFeedID = getIntent().getStringExtra("NewsFeedID");
        // A notification launch carries the teacher id as the NewsFeedID string, which replaces
        // any TeacherID extra; the same string later selects which notifications
        // readPushNotification marks as read.
        if (newsFeedID != null) {
            teacherID = Integer.parseInt(newsFeedID);
        }

        // Coming from the user's own review list starts in edit mode with the old comment loaded,
        // so the first post goes to editReview with the reviewID extra.
        if (comeFromMyReviewFragment) {
            edit_my_review.setText(myreviewcomment);
            iseditingyourreview = true;
            // Remaining count is MAX_COUNT minus current length, e.g. a 150-character comment
            // shows 50.
            int textLength = MAX_COUNT - edit_my_review.length();
            lblCount.setText(Integer.toString(textLength));
            edit_my_review.setSelection(edit_my_review.getText().length());
            edit_my_review.setCursorVisible(true);
            edit_my_review.requestFocus();
            edit_my_review.setFocusableInTouchMode(true);
            title.setText("Review");
            edit_my_review.requestFocus();
            edit_my_review.setFocusableInTouchMode(true);

            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);

            // After 200 ms, scroll so the bottom of the review list, and with it the editor, is in
            // view once the layout and keyboard have settled.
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

        // Tapping the teacher header either returns to an existing profile screen or opens a new
        // one, depending on the CameFrom extra.
        linear_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getIntent().getStringExtra("CameFrom").equalsIgnoreCase("TeacherProfile")) {
                    hideKeyboard(SubmitReviewTeacherActivity.this);
                    finish();
                } else {
                    // Disable the header for 500 ms so a double tap does not start two profile
                    // activities.
                    linear_main.setClickable(false);
                    Intent i = new Intent(SubmitReviewTeacherActivity.this, TeacherProfileActivity.class);
                    i.putExtra("instituteID", teacherID);
                    i.putExtra("CameFrom", "SubmitReviewActivity");
                    startActivity(i);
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

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // Pull-to-refresh empties the list and reloads from the server; setting ispulltorefresh
        // suppresses the auto-scroll in notifySuccess, and nothing in this class clears it again.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    ispulltorefresh = true;
                    // The current adapter still holds this emptied list until notifySuccess builds
                    // a new adapter over the fresh list assigned next.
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

        // Publishes the latest bookmark, associate and compare flags through AppData before
        // closing, so the calling screen can pick up changes made here.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (teacherModel != null) {
                    AppData.refreshBookmarkTeacher = teacherModel.getBookmarked();
                    AppData.refreshMyTeacher = teacherModel.getMyAssociated();
                    AppData.refreshCompareTeacher = teacherModel.getAddToCompare();
                }
                hideKeyboard(SubmitReviewTeacherActivity.this);
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);


            }
        });

        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Block further taps while this one is handled; the button is enabled again 200 ms
                // later whatever the outcome.
                btn_post.setClickable(false);

                // Whitespace-only input counts as empty: the alert is shown and the field is
                // cleared.
                if (edit_my_review.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(SubmitReviewTeacherActivity.this, "Alert", roboto_regular, "Please enter your Review", "OK");
                    edit_my_review.setText("");
                } else {
                    // Length is checked on the untrimmed text, so 200 characters pass and 201 are
                    // rejected.
                    if (edit_my_review.getText().toString().length() > 200) {
                        MessageAlert.ShowAlertDialog(SubmitReviewTeacherActivity.this, "Alert", roboto_regular, "Review text exceeded the maximum limit 200 characters", "OK");
                    } else {
                        // Edit mode is on when the screen opened from the user's review list or
                        // after the adapter called editReview(int, String).
                        if (iseditingyourreview) {
                            editReview();
                        } else {
                            AddReview();
                        }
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

        edit_my_review.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                // Gaining focus marks that the user has started typing, which stops list loads
                // from scrolling away, and reuses the click handler to scroll the editor into
                // view.
                if (hasFocus) {
                    iseditClick = true;
                    edit_my_review.callOnClick();
                }
            }
        });
        edit_my_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each click replaces the shared handler field; the scroll runs 200 ms later to
                // the bottom of the list, where the editor sits.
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
                // Shows characters left, e.g. 185 typed characters display 15.
                int textLength = MAX_COUNT - s.length();
                lblCount.setText(Integer.toString(textLength));
                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                if (textLength < 10) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
                if (textLength == 0) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // For School Data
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

        // Tapping the review counter in the header moves focus to the editor, raises the keyboard
        // and scrolls to it after one second.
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


        // Mark-as-read only runs for notification launches and only when the shared notification
        // list is non-empty.
        if (notificationClick) {

            if(AppData.arrayListNotification != null){
                if(AppData.arrayListNotification.size()>0) {
                    readPushNotification();
                }
            }

        }

    }

    /**
     * Collects push-notification ids belonging to this teacher's feed item, removes every matching
     * entry from the shared notification list, then reports the collected ids to the server in one
     * post.
     */
    private void readPushNotification() {
        Map parms = new HashMap();
        JSONArray jsonArrayPushNotification = new JSONArray();
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            // Entries with a blank push id are skipped, and only ids that parse to a number above
            // zero are sent.
            if(!AppData.arrayListNotification.get(i).getPushNotificationID().trim().equalsIgnoreCase("")) {
                if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(newsFeedID)) {
                    if (Integer.parseInt(AppData.arrayListNotification.get(i).getPushNotificationID().trim()) > 0) {
                        jsonArrayPushNotification.put(AppData.arrayListNotification.get(i).getPushNotificationID().trim());
                    }
                }
            }
        }
        for (int j = 0; j < AppData.arrayListNotification.size(); j++) {
            if (AppData.arrayListNotification.get(j).getId().equalsIgnoreCase(newsFeedID)) {
                AppData.arrayListNotification.remove(j);
                // stay on this index, the next item has shifted into it
                j--;
            }
        }
        // Nothing is posted when no id qualified; the body has the form {"PushNotificationID":
        // [ids]}, and its success response is ignored in notifySuccess.
        if(jsonArrayPushNotification.length()>0) {
            JSONObject jsonObjectRes = new JSONObject(parms);
            try {
                jsonObjectRes.put("PushNotificationID", jsonArrayPushNotification);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.e("createPushNotification", "==dddd=> " + jsonObjectRes);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.createPushNotification,parms, this, URL_Constant.createPushNotification, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequestActivity(jsonObjectRes);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Marks the screen visible so notifyError may show dialogs.
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // From here until the next onStart or onResume, error dialogs are not shown.
        active = false;
    }

    /**
     * Mirrors the back button: flag publishing and keyboard hide before leaving.
     */
    @Override
    public void onBackPressed() {
        // The parent call already ends the activity; the lines below still run on the finishing
        // activity, so the AppData flags are published on back-press as well.
        super.onBackPressed();
        if (teacherModel != null) {
            AppData.refreshBookmarkTeacher = teacherModel.getBookmarked();
            AppData.refreshMyTeacher = teacherModel.getMyAssociated();
            AppData.refreshCompareTeacher = teacherModel.getAddToCompare();
        }
        hideKeyboard(SubmitReviewTeacherActivity.this);
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume restarts the analytics in-time and reloads the list and teacher data, so
        // returning from ReviewDoneActivity or the rating screen shows fresh values.
        setAnalyticData();
        active = true;
        getReviewList();
    }

    /**
     * Posts a new review for teacherID under the tag "CreateTeacherReview"; the result is handled
     * by the catch-all branch of notifySuccess.
     */
    private void AddReview() {

        hideKeyboard(SubmitReviewTeacherActivity.this);
        // The loader is stopped in notifySuccess or notifyError when the response arrives.
        loaderControl.start();
        Map parms = new HashMap();
        parms.put("TeacherID", "" + teacherID);
        parms.put("ReviewComment", edit_my_review.getText().toString());
        Logger.e("parameters", "" + parms);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateTeacherReview, parms, this, "CreateTeacherReview", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Same as AddReview but also sends ReviewID and uses the EditTeacherReview constant as tag.
     */
    private void editReview() {
        hideKeyboard(SubmitReviewTeacherActivity.this);
        loaderControl.start();
        Map parms = new HashMap();
        parms.put("TeacherID", "" + teacherID);
        parms.put("ReviewComment", edit_my_review.getText().toString());
        parms.put("ReviewID", String.valueOf(reviewID));
        Logger.e("parameters", "" + parms);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditTeacherReview, parms, this, URL_Constant.EditTeacherReview, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Requests the reviews and teacher summary; the response drives both the list and the header.
     */
    private void getReviewList() {

        loaderControl.start();
        Map parms = new HashMap();
        parms.put("TeacherID", "" + teacherID);
        parms.put("ReviewID", "" + reviewID);
        Logger.e("parameters", "" + parms);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetTeacherReview, parms, this, "GetTeacherReview", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        try {
            if (requestType.equalsIgnoreCase("GetTeacherReview")) {
                Boolean IsSuccess = response.getBoolean("success");
                if (IsSuccess) {
                    // An empty "review" field keeps the keyboard hidden on entry.
                    String review = response.getString("review");
                    if (review == null || review.equalsIgnoreCase("")) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    }
                    JSONArray jsonArray = response.getJSONArray("data");
                    // A non-empty data array replaces the list contents; an empty one leaves the
                    // list as it was and shows the no-review layout with the server's heading and
                    // message instead.
                    if (!(jsonArray.length() <= 0)) {
                        arrayMyReviewsData.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonMyReviewObj = jsonArray.getJSONObject(i);
                            MyReviewsData myReviewsData = new MyReviewsData();
                            myReviewsData.setReviewID(jsonMyReviewObj.getInt("reviewID"));
                            myReviewsData.setReviewDate(jsonMyReviewObj.getString("reviewDateString"));
                            myReviewsData.setReviewComment(jsonMyReviewObj.getString("reviewComment"));
                            myReviewsData.setReviewBy(jsonMyReviewObj.getString("reviewBy"));
                            myReviewsData.setApproved(jsonMyReviewObj.getBoolean("isApproved"));
                            myReviewsData.setRejected(jsonMyReviewObj.getBoolean("isRejected"));
                            myReviewsData.setMine(jsonMyReviewObj.getBoolean("isMyReview"));
                            myReviewsData.setUserPhoto(jsonMyReviewObj.getString("userPhoto").replace("\\", ""));
                            arrayMyReviewsData.add(myReviewsData);
                        }
                        layoutFirstRate.setVisibility(View.GONE);

                        // The scroll to the top of the list runs one second later, only on the
                        // first load, only if the user has not focused the editor and not after a
                        // pull-to-refresh.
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

                    // A new adapter is attached on every successful load, with this activity
                    // passed in as both of the two listener arguments.
                    myReviewAdapter = new MyReviewTeacherAdapter(mContext, arrayMyReviewsData, SubmitReviewTeacherActivity.this, SubmitReviewTeacherActivity.this);
                    recyclerView.setAdapter(myReviewAdapter);
                    myReviewAdapter.notifyDataSetChanged();

                    // The teacher summary is parsed into a fresh TeacherModel on each load,
                    // dropping any flag changes made locally since the previous load.
                    JSONObject jsonSchool = response.getJSONObject("teacherData");
                    teacherModel = new TeacherModel();
                    teacherModel.setTeacherID(jsonSchool.getInt("teacherID"));
                    teacherModel.setTeacherName(jsonSchool.getString("teacherName"));
                    teacherModel.setAddress1(jsonSchool.getString("teacherAddress1"));
                    teacherModel.setAddress2(jsonSchool.getString("teacherAddress2"));
                    teacherModel.setCityName(jsonSchool.getString("cityName"));
                    teacherModel.setStateName(jsonSchool.getString("stateName"));
                    teacherModel.setEmailID(jsonSchool.getString("emailID"));
                    teacherModel.setLongitude(jsonSchool.getString("longitude"));
                    teacherModel.setLatitude(jsonSchool.getString("latitude"));
                    teacherModel.setCountryCode(jsonSchool.getString("countryCode"));
                    teacherModel.setContactPhoneNo(jsonSchool.getString("contactPhoneNo"));
                    teacherModel.setContactMobileNo(jsonSchool.getString("contactMobileNo"));
                    teacherModel.setLocationName(jsonSchool.getString("locationName"));
                    teacherModel.setClassOffered(jsonSchool.getString("classOffered"));
                    teacherModel.setSubjectOffered(jsonSchool.getString("subjectOffered"));
                    teacherModel.setCityID(jsonSchool.getString("cityID"));
                    teacherModel.setPhotoUrl(jsonSchool.getString("photoUrl"));
                    teacherModel.setOverAllRateValue(jsonSchool.getString("overAllRateValue"));
                    teacherModel.setOverAllMaxRateValue(jsonSchool.getString("overAllMaxRateValue"));
                    teacherModel.setOverAllRateImgValue(jsonSchool.getString("overAllRateImgValue"));
                    teacherModel.setReviewCount(jsonSchool.getString("reviewCount"));
                    teacherModel.setMyAssociated(jsonSchool.getBoolean("isMyAssociated"));
                    teacherModel.setAddToCompare(jsonSchool.getBoolean("isAddToCompare"));
                    teacherModel.setBookmarked(jsonSchool.getBoolean("isBookmarked"));

                    setSchooldata();

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetCompareTeachers)) {
                boolean IsSuccess = response.getBoolean("success");
                if (IsSuccess) {

                    JSONArray jsonArray = response.getJSONArray("data");
                    if (jsonArray.length() > 0) {
                        Intent intent = new Intent(mContext, CompareNearByActivity.class);
                        intent.putExtra("TabValue", 4);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);

                    } else {
                        String msg = response.getString("message");
                        ToastMessage.showToast(mContext, msg);
                    }

                }
            } else if (requestType.equalsIgnoreCase("AddTeacherToCompare")) {
                boolean IsSuccess = response.getBoolean("success");
                if (IsSuccess) {
                    String msg = response.getString("message");

                    Logger.e("getAddToCompare add1", "nnnnn=====>" + teacherModel.getAddToCompare());
                    teacherModel.setAddToCompare(true);
                    Logger.e("getAddToCompare add2", "nnnnn=====>" + teacherModel.getAddToCompare());
                    AppData.refreshTeacherData = true;
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase("RemoveTeacherToCompare")) {
                boolean IsSuccess = response.getBoolean("success");
                if (IsSuccess) {
                    String msg = response.getString("message");
                    Logger.e("getAddToCompare remv1", "nnnnn=====>" + teacherModel.getAddToCompare());
                    teacherModel.setAddToCompare(false);
                    Logger.e("getAddToCompare remv2", "nnnnn=====>" + teacherModel.getAddToCompare());
                    AppData.refreshTeacherData = true;
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateTeacher)) {
                boolean IsSuccess = response.getBoolean("success");
                if (IsSuccess) {
                    AppData.refreshTeacherData = true;
                    teacherModel.setMyAssociated(true);
                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateTeacher)) {
                boolean IsSuccess = response.getBoolean("success");
                if (IsSuccess) {
                    AppData.refreshTeacherData = true;
                    teacherModel.setMyAssociated(false);
                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase("AddTeacherToBookMark")) {
                boolean IsSuccess = response.getBoolean("success");
                if (IsSuccess) {
                    String msg = response.getString("message");
                    teacherModel.setBookmarked(true);
                    AppData.refreshTeacherData = true;
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase("RemoveTeacherToBookMark")) {
                boolean IsSuccess = response.getBoolean("success");
                if (IsSuccess) {
                    String msg = response.getString("message");
                    teacherModel.setBookmarked(false);
                    AppData.refreshTeacherData = true;
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CheckTeacherVoting)) {
                try {
                    if (response.getBoolean("success")) {

                        if (response.has("canVote")) {
                            canVote = response.getBoolean("canVote");
                            nextvotetime = response.getLong("nextVoteTime");
                            if (canVote) {
                                // The rate tile is disabled for 200 ms while the rating screen
                                // starts, against double launches.
                                linear_rateSchool.setClickable(false);
                                Intent intent = new Intent(this, OverAllTeacherRatingActivity.class);
                                intent.putExtra("instituteID", teacherModel.getTeacherID());
                                startActivity(intent);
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
                    }
                } catch (Exception e) {

                }
            }
            else if (!requestType.equalsIgnoreCase(URL_Constant.createPushNotification)) {
                boolean IsSuccess = response.getBoolean("success");
                if (IsSuccess) {
                    iseditingyourreview = false;
                    edit_my_review.setText("");
                    reviewDone = true;
                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);
                    insertAnalyticRecord();
                    Intent intent;
                    intent = new Intent(this, ReviewDoneActivity.class);
                    intent.putExtra("reviewDone", reviewDone);
                    intent.putExtra("rateDone", rateDone);
                    intent.putExtra("instituteID", teacherID);
                    intent.putExtra("IamAID", IamAID);
                    intent.putExtra("ComeFrom", "SubmitReviewTeacherActivity");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void actionResponce(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("AddTeacherToCompare")) {
                boolean IsSuccess = response.getBoolean("success");
                if (IsSuccess) {
                    String msg = response.getString("message");

                    Logger.e("getAddToCompare add1", "nnnnn=====>" + teacherModel.getAddToCompare());
                    teacherModel.setAddToCompare(true);
                    Logger.e("getAddToCompare add2", "nnnnn=====>" + teacherModel.getAddToCompare());
                    AppData.refreshTeacherData = true;
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase("RemoveTeacherToCompare")) {
                boolean IsSuccess = response.getBoolean("success");
                if (IsSuccess) {
                    String msg = response.getString("message");
                    Logger.e("getAddToCompare remv1", "nnnnn=====>" + teacherModel.getAddToCompare());
                    teacherModel.setAddToCompare(false);
                    Logger.e("getAddToCompare remv2", "nnnnn=====>" + teacherModel.getAddToCompare());
                    AppData.refreshTeacherData = true;
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateTeacher)) {
                boolean IsSuccess = response.getBoolean("success");
                if (IsSuccess) {
                    AppData.refreshTeacherData = true;
                    teacherModel.setMyAssociated(true);
                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateTeacher)) {
                boolean IsSuccess = response.getBoolean("success");
                if (IsSuccess) {
                    AppData.refreshTeacherData = true;
                    teacherModel.setMyAssociated(false);
                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase("AddTeacherToBookMark")) {
                boolean IsSuccess = response.getBoolean("success");
                if (IsSuccess) {
                    String msg = response.getString("message");
                    teacherModel.setBookmarked(true);
                    AppData.refreshTeacherData = true;
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase("RemoveTeacherToBookMark")) {
                boolean IsSuccess = response.getBoolean("success");
                if (IsSuccess) {
                    String msg = response.getString("message");
                    teacherModel.setBookmarked(false);
                    AppData.refreshTeacherData = true;
                    ToastMessage.showToast(mContext, msg);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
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
            try {
                JSONObject object = new JSONObject(body);

                String message = object.getString("message");
                if (active) {
                    MessageAlert.ShowAlertDialog(SubmitReviewTeacherActivity.this, "Alert", roboto_regular, message, "OK");
                }
                if (!object.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(SubmitReviewTeacherActivity.this, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }

    }

    @Override
    public void refreshlistdata(int position, int reviewID) {

        arrayMyReviewsData.remove(reviewID);
        if (iseditingyourreview && this.reviewID == position) {
            edit_my_review.setText("");
            iseditingyourreview = false;
            hideKeyboard(SubmitReviewTeacherActivity.this);
        }
    }

    @Override
    public void clickEdit(int position) {

    }

    @Override
    public void editReview(int position, String comment) {
        edit_my_review.setText(comment);
        iseditingyourreview = true;
        reviewID = position;
        edit_my_review.setSelection(edit_my_review.getText().length());
        edit_my_review.setFocusable(true);
        edit_my_review.setCursorVisible(true);
        // The keyboard is toggled 200 ms later, after the text and cursor changes have been
        // applied.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInputFromWindow(edit_my_review.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            }
        }, 200);
    }

    /**
     * Falls back to a new unattached View when nothing has focus, so there is always a view to
     * take a window token from.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Asks for the keyboard on the review field with SHOW_IMPLICIT; the activity argument only
     * supplies the system service.
     */
    void showSoftKeyboard(Activity activity) {

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_IMPLICIT);

    }

    /**
     * Joins the non-blank location, city and state names with ", " and shows the result, e.g. "",
     * "Pune", "MH" gives "Pune, MH".
     */
    private String getSchoolDetailAddress() {
        String address = "";
        if (!teacherModel.getLocationName().trim().equalsIgnoreCase("")) {
            address = teacherModel.getLocationName();
        }
        if (!teacherModel.getCityName().trim().equalsIgnoreCase("")) {
            if (address.trim().equalsIgnoreCase("")) {
                address = address + teacherModel.getCityName();
            } else {
                address = address + ", " + teacherModel.getCityName();
            }
        }
        if (!teacherModel.getStateName().trim().equalsIgnoreCase("")) {
            if (address.trim().equalsIgnoreCase("")) {
                address = address + teacherModel.getStateName();
            } else {
                address = address + ", " + teacherModel.getStateName();
            }
        }
        tv_school_address1.setText(address);
        return address;
    }

    /**
     * Fills the header from teacherModel and registers its tap handlers; it runs after every list
     * load, and each setOnClickListener replaces the previous handler.
     */
    private void setSchooldata() {

        tv_school_name.setText(teacherModel.getTeacherName().trim());
        // A null or "0" rating shows no value; any other value gets a percent sign, e.g. "72"
        // shows "72%".
        if (teacherModel.getOverAllRateValue() == null || teacherModel.getOverAllRateValue().equalsIgnoreCase("0")) {
            tv_number_rate.setText("");
        } else {
            tv_number_rate.setText(teacherModel.getOverAllRateValue() + "%");
        }

        tv_ratingText.setText("ZQ");
        tv_number_review.setText(teacherModel.getReviewCount());
        // Subjects and classes are joined with ", " and passed through CleanCommas before display,
        // e.g. an empty class list first gives "Maths, ".
        String joined = teacherModel.getSubjectOffered() + ", " + teacherModel.getClassOffered();

        CleanCommas cleanCommas = new CleanCommas();
        joined = cleanCommas.cleanUpCommas(joined);

        tvSchoolBoard.setText(joined);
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

        // Opens the teacher action sheet with this activity as listener, so its results arrive in
        // actionResponce.
        linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                hideKeyboard(SubmitReviewTeacherActivity.this);
                new ActionClass(mContext, URL_Constant.TeacherModule, teacherModel, SubmitReviewTeacherActivity.this, false).showTeacherSheet(view);

            }
        });

        img_number_review1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a maps directions link from the user's stored coordinates to the
                // teacher's coordinates and hands it to any app that can view it.
                String uri = "http://maps.google.com/maps?saddr=" + lattitude + "," + longitude + "&daddr=" + teacherModel.getLatitude() + "," + teacherModel.getLongitude();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                mContext.startActivity(intent);
            }
        });

        // Rating first asks the server whether the user may vote; the CheckTeacherVoting branch of
        // notifySuccess decides what opens.
        linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map params = new HashMap();
                params.put("TeacherID", "" + teacherModel.getTeacherID());
                UploadDocumentTest checkVoting = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CheckTeacherVoting, params, SubmitReviewTeacherActivity.this, URL_Constant.CheckTeacherVoting, ZamitSharedPref.getInstance(mContext).getToken());
                checkVoting.postUserRequest();
            }
        });

        linearSchoolLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String uri = "http://maps.google.com/maps?saddr=" + lattitude + "," + longitude + "&daddr=" + teacherModel.getLatitude() + "," + teacherModel.getLongitude();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Prepares the analytics record for this visit: module, page type, teacher id, in-time, app
     * version and network kind.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.reviewSubmit);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeTeacher);
        appAnalyticData.setMasterid(String.valueOf(teacherID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String networkTypeStr = Utilities.getNetworkType(this);

        // Wi-Fi is stored as "WIFI", mobile data as the network class from Utilities, and anything
        // else as "NOT CONNECTED".
        if (networkTypeStr.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkTypeStr.equalsIgnoreCase("MOBILE")) {
            String networkClass = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(networkClass);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Stamps the out-time and stores a row. This is called from onPause and after a successful
     * post, so one visit can write more than one row.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Writes the analytics row, closes the static popup from MyReviewTutorAdapter if it is
        // showing, and logs the screen to Firebase Analytics with the teacher id.
        insertAnalyticRecord();
        if (MyReviewTutorAdapter.popupWindow != null) {
            if (MyReviewTutorAdapter.popupWindow.isShowing()) {
                MyReviewTutorAdapter.popupWindow.dismiss();
            }
        }
        Utilities u = new Utilities(this);
        u.setFirebaseAnalytics(URL_Constant.reviewSubmit, URL_Constant.PageTypeTeacher, "" + teacherID, "", this);
    }
}
