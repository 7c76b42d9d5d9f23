/*
 * Lets the user write a new review or edit one of their own for a single tutor, and shows the
 * tutor's existing reviews and header details on the same scrolling screen. Each time the screen
 * resumes, getReviewList asks for the review list and tutor data through UploadDocumentTest, and
 * every reply comes back to notifySuccess or notifyError tagged with a request-type string.
 * notifySuccess uses that tag to fill the RecyclerView, build tutorModel and bind the header, or,
 * for a posted review, open ReviewDoneActivity. Compare, associate and bookmark toggles from the
 * popup or the ActionClass sheet flip flags on tutorModel and set AppData refresh fields. The
 * shared appAnalyticData record is started in onResume and written in onPause and after a
 * successful post.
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
import com.PelmeLix.ZamitOne.Activity.Profile.TutorProfileActivity;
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
 * The activity passes itself as the callback to UploadDocumentTest for network replies, to
 * MyReviewTutorAdapter (twice) for list and edit events, and to ActionClass for action-sheet
 * replies. Because of this, every reply handler below runs on this one object and shares its
 * fields.
 */
public class SubmitReviewTutorActivity extends Activity implements IResult, ListRefreshListener, EditListener, ActionResponseListener {

    //    Defining Int Variables
    static int MAX_COUNT = 200;

    //    Defining Linear Layout Variables
    LinearLayout back_layout;

    //    Defining Relative Layout Variables
    RelativeLayout linear_main;
    /**
     * Root layout that LoaderControl covers while a request is in flight.
     */
    RelativeLayout mainsubmitreviewlayout;
    RelativeLayout relative_pin;
    //    Defining Analytics Variables
    AppAnalyticData appAnalyticData;
    //    Defining ImageView Variables
    ImageView image_add;
    ImageView imageView_school;
    //    Defining TextView Variables
    TextView tv_add;
    TextView tv_number_rate;
    TextView tv_number_review;
    TextView tv_school_name;
    TextView btn_post;
    TextView title;
    TextView lblCount;
    //    Defining Swipe Refresh Layout Variables
    SwipeRefreshLayout swipeRefreshLayout;
    //    Defining Loader Variables
    LoaderControl loaderControl;
    //    Defining Recycler View Variables
    RecyclerView recyclerView;
    //    Defining Linear Layout Manager Variables
    LinearLayoutManager mLayoutManager;
    //    Defining ArrayList Variables
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();
    /**
     * Declared here but never assigned or read in this class.
     */
    ArrayList<UserRole> userRoleArrayList;
    //    Defining double Variables
    double lattitude;
    /**
     * These hold the user's stored position, parsed in onCreate. They become the start point of
     * the directions links built in setSchooldata.
     */
    double longitude;

    //    Defining MyReviewAdapter Variables
    MyReviewTutorAdapter myReviewAdapter;
    //    Defining EditText Variables
    EditText edit_my_review;
    /**
     * Stays null until the first successful GetTutorReview reply builds it. The back handlers
     * check it for null, but the popup, toggle and maps handlers use it directly, so they rely on
     * that reply having arrived first.
     */
    TutorModel tutorModel;
    //    Defining String Variables
    String newsFeedID;
    /**
     * Review text passed in by the caller. It prefills the editor only when
     * comeFromMyReviewFragment is true.
     */
    String myreviewcomment = "";
    //    Defining Handler Variables
    Handler handler;
    //    Defining Activity Variables
    Activity mactivity;
    //    Defining Context Variables
    Context mContext;
    //    Defining PopUp Window Variables
    PopupWindow popupWindow;
    //    Defining Typeface Variables
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    //    Defining int Variables
    int reviewID, tutorID;
    //    Defining boolean Variables
    boolean active = false;
    /**
     * True when the screen opens to edit an existing review. onCreate then prefills the text and
     * switches the post button into edit mode.
     */
    boolean comeFromMyReviewFragment;
    /**
     * Chooses the request sent by the post button: true calls editReview with reviewID, false
     * calls AddReview. A successful post, or deleting the review being edited, sets it back to
     * false.
     */
    boolean iseditingyourreview = false;
    /**
     * Set by pull-to-refresh and never cleared. After the first refresh, later list loads no
     * longer auto-scroll to the list.
     */
    boolean ispulltorefresh = false;
    boolean notificationClick;
    /**
     * Limits the delayed auto-scroll after a list load to the first time it fires.
     */
    boolean firstTimeScroll = true;
    TextView tvNoRateDescOne, tvNoRateDescTwo, tvNoRateHead;
    LinearLayout layoutFirstRate;

    /**
     * Number chosen when the popup is built: the mobile number if usable, else the landline. The
     * call option reads it later.
     */
    String calling_number = "";
    LinearLayout linear_add, linear_map, linear_friSchool, linear_rateSchool, linear_ReviewSchool, linearSchoolLocation;
    ImageView img_rate, img_number_review1, img_review, img_contact;
    TextView tv_schoolAddress, tvSchoolBoard, tv_school_address1, tv_ratingText, tv_reviewText;
    NestedScrollView nestedScrollView;
    /**
     * Values passed in by the caller and forwarded unchanged to ReviewDoneActivity after a
     * successful post.
     */
    String forRateReview, fromAdd, IamAID;
    /**
     * rateDone comes from the intent. reviewDone becomes true once a post succeeds, and both are
     * forwarded to ReviewDoneActivity.
     */
    boolean rateDone, reviewDone;
    /**
     * Becomes true the first time the editor gains focus. From then on the delayed post-load
     * scroll no longer moves the view away from the editor.
     */
    boolean iseditClick;

    /**
     * Clearing active here, as in onStop, stops notifyError from opening alert dialogs for a
     * screen that is going away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        active = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the UI, reads the intent, and wires all listeners. No data is fetched here; the
        // first request is made in onResume.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sumit_review_tutor);

        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);

//     Initialise the content value for the variables
        mContext = this;
        mactivity = this;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
        // The stored position strings must parse as doubles. They are read once, so a location
        // change made while this screen is open is not picked up.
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

        // start() is called before each review request, and stop() is called at the top of both
        // notifySuccess and notifyError, so one reply of any kind hides the loader.
        loaderControl = new LoaderControl(SubmitReviewTutorActivity.this, mainsubmitreviewlayout);
        nestedScrollView = (NestedScrollView) findViewById(R.id.scrollViewReview);

        title.setTypeface(roboto_mediumbold);
        lblCount.setTypeface(roboto_mediumbold);
        edit_my_review.setTypeface(roboto_regular);
        tvNoRateDescOne.setTypeface(roboto_regular);
        tvNoRateDescTwo.setTypeface(roboto_regular);
        btn_post.setTypeface(roboto_mediumbold);
        tvNoRateHead.setTypeface(roboto_mediumbold);

        title.setText("Review");

//        Initialise the content value for the recycler view and Layout Manager
        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_reviews_post);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // The list sits inside a NestedScrollView, so its own nested scrolling is turned off and
        // the outer view scrolls everything. Scroll targets are then taken from the list's top or
        // bottom edge.
        recyclerView.setNestedScrollingEnabled(false);

//     Get the content value for the variables

        reviewID = getIntent().getIntExtra("reviewID", 0);
        tutorID = getIntent().getIntExtra("TutorID", 0);
        IamAID = getIntent().getStringExtra("IamAID");
        rateDone = getIntent().getBooleanExtra("rateDone", false);
        reviewDone = getIntent().getBooleanExtra("reviewDone", false);
        comeFromMyReviewFragment = getIntent().getBooleanExtra("comeFromMyReviewFragment", false);
        myreviewcomment = getIntent().getStringExtra("reviewcomment");
        notificationClick = getIntent().getBooleanExtra("clickNotification", false);

        // When opened from a notification, NewsFeedID replaces TutorID and must be a numeric
        // string. readPushNotification also uses the raw string to match notification entries.
        newsFeedID = getIntent().getStringExtra("NewsFeedID");
        if (newsFeedID != null) {
            tutorID = Integer.parseInt(newsFeedID);
        }

        // Edit mode: the counter is computed from the prefilled text (a 40-character review shows
        // 160), the cursor goes to the end and the keyboard is forced open. Then, 200 ms later,
        // any open popup is dismissed and the scroll view moves to the list's bottom edge.
        if (comeFromMyReviewFragment) {
            edit_my_review.setText(myreviewcomment);
            iseditingyourreview = true;
            int count = MAX_COUNT - edit_my_review.length();
            lblCount.setText(Integer.toString(count));
            edit_my_review.setSelection(edit_my_review.getText().length());
            edit_my_review.setCursorVisible(true);
            edit_my_review.requestFocus();
            edit_my_review.setFocusableInTouchMode(true);
            title.setText("Review");
            edit_my_review.requestFocus();
            edit_my_review.setFocusableInTouchMode(true);
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (popupWindow != null && popupWindow.isShowing())
                        popupWindow.dismiss();
                    int top = recyclerView.getBottom();
                    nestedScrollView.smoothScrollTo(0, top);
                }
            }, 200);
        }

        //          Header click: close or open the tutor profile
        linear_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CameFrom extra must be present. When it is TutorProfile, the header simply
                // finishes this screen instead of opening another profile.
                if (getIntent().getStringExtra("CameFrom").equalsIgnoreCase("TutorProfile")) {
                    hideKeyboard(SubmitReviewTutorActivity.this);
                    finish();
                } else {
                    // The header stays disabled for 500 ms so a quick second tap cannot start two
                    // profile activities.
                    linear_main.setClickable(false);
                    Intent i = new Intent(SubmitReviewTutorActivity.this, TutorProfileActivity.class);
                    i.putExtra("instituteID", tutorID);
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

//        Initialise the content value for the Swipe Refresh Layout
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // Pull-to-refresh clears the current list and notifies the existing adapter so the rows
        // disappear at once. It then swaps in a new list object, drops recycled views and reloads;
        // notifySuccess builds a fresh adapter on the new list.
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
                } catch (Exception ex) {
                }
            }
        });

//        Click event
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before closing, copies the tutor's bookmark, association and compare flags into
                // AppData. This includes any toggles made on this screen. Nothing is copied if the
                // tutor data never loaded.
                if (tutorModel != null) {
                    AppData.refreshBookmarkTutor = tutorModel.getBookmarked();
                    AppData.refreshMyTutor = tutorModel.getMyAssociated();
                    AppData.refreshCompareTutor = tutorModel.getAddToCompare();
                }
                hideKeyboard(SubmitReviewTutorActivity.this);
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
//        Click event
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled for 200 ms against double taps. Text that is blank after
                // trimming (for example three spaces) triggers an alert and the field is cleared.
                // More than 200 untrimmed characters triggers a different alert. Only otherwise is
                // editReview or AddReview called.
                btn_post.setClickable(false);
                if (edit_my_review.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(SubmitReviewTutorActivity.this, "Alert", roboto_regular, "Please enter your Review", "OK");
                    edit_my_review.setText("");

                } else if (edit_my_review.getText().toString().length() > 200) {
                    MessageAlert.ShowAlertDialog(SubmitReviewTutorActivity.this, "Alert", roboto_regular, "Review text exceeded the maximum limit 200 characters", "OK");
                } else {
                    if (iseditingyourreview) {
                        editReview();
                    } else {
                        AddReview();
                    }
                }

                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                btn_post.setClickable(true);
                            }
                        },
                        200);
            }
        });

        // Gaining focus marks the editor as touched, which suppresses the post-load auto-scroll,
        // and then runs the click listener so the same delayed scroll happens on focus as on a
        // tap.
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
                // Each tap replaces the shared handler field and scrolls to the list's bottom edge
                // 200 ms later.
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        int top = recyclerView.getBottom();
                        nestedScrollView.smoothScrollTo(0, top);
                    }
                }, 200);
            }
        });

        edit_my_review.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Remaining characters are 200 minus the current length. This goes negative past
                // the limit, for example 210 characters shows -10; the post button then refuses
                // the text.
                int count = MAX_COUNT - s.length();
                lblCount.setText(Integer.toString(count));
                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));

                if (count < 10)
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));

                if (count == 0)
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });


        // These header views are only looked up here. They get their values and listeners in
        // setSchooldata once tutorModel exists.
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

        // Tapping the review tile focuses the editor, forces the keyboard open and, one second
        // later, scrolls to the list's bottom edge.
        linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                im.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int top = recyclerView.getBottom();
                        nestedScrollView.smoothScrollTo(0, top);
                    }
                }, 1000);
            }
        });
        // Unread-notification cleanup runs only when the screen came from a notification tap and
        // the shared notification list has entries.
        if (notificationClick) {
            if (AppData.arrayListNotification != null && AppData.arrayListNotification.size() > 0) {
                readPushNotification();
            }
        }
    }

    /**
     * Collects the push ids of every shared notification whose id equals newsFeedID and whose push
     * id is non-blank and above zero; for example "12", "0" and "" give just ["12"]. It then
     * removes every matching entry from AppData.arrayListNotification, and if any ids were
     * collected, posts them as a JSON array.
     */
    private void readPushNotification() {
        HashMap<String, String> params = new HashMap<String, String>();
        JSONArray jsonArray = new JSONArray();

        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            // The blank check comes before Integer.parseInt so an empty push id is skipped instead
            // of being parsed.
            if (!AppData.arrayListNotification.get(i).getPushNotificationID().trim().equalsIgnoreCase("") && AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(newsFeedID) && Integer.parseInt(AppData.arrayListNotification.get(i).getPushNotificationID().trim()) > 0) {
                jsonArray.put(AppData.arrayListNotification.get(i).getPushNotificationID().trim());
            }
        }
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(newsFeedID)) {
                // Removing by index shifts later entries down, so i is decremented to recheck the
                // same index. Without this, two adjacent matches would leave the second one in
                // place.
                AppData.arrayListNotification.remove(i);
                i--;
            }
        }

        if (jsonArray.length() > 0) {
            // params is empty, so the posted body holds only the PushNotificationID array. Its
            // reply reaches the createPushNotification branch of notifySuccess, which does
            // nothing.
            JSONObject jsonObject = new JSONObject(params);
            try {
                jsonObject.put("PushNotificationID", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.e("createPushNotification", "==dddd=> " + jsonObject);
            UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.createPushNotification, params, SubmitReviewTutorActivity.this, URL_Constant.createPushNotification, ZamitSharedPref.getInstance(mContext).getToken());
            // This request sends a JSON body through postUserRequestActivity, while the other
            // requests here send form-style params through postUserRequest.
            uploadDocumentTest.postUserRequestActivity(jsonObject);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // active is true between onStart and onStop, and onResume also sets it. notifyError shows
        // its message dialog only while this is true.
        active = true;
    }


    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }


    @Override
    public void clickEdit(int position) {
    }


    /**
     * Mirrors the back_layout handler: copies the tutor flags into AppData, hides the keyboard,
     * finishes and plays the reverse slide.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (tutorModel != null) {
            AppData.refreshBookmarkTutor = tutorModel.getBookmarked();
            AppData.refreshMyTutor = tutorModel.getMyAssociated();
            AppData.refreshCompareTutor = tutorModel.getAddToCompare();
        }
        hideKeyboard(SubmitReviewTutorActivity.this);
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * Sends a GET with no parameters, tagged with the GetCompareTutors constant. In notifySuccess,
     * a non-empty data array opens CompareNearByActivity on tab value 2; otherwise the server's
     * message is shown as a toast.
     */
    private void getTutorCompareData() {
        HashMap<String, String> params = new HashMap<String, String>();

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareTutors, params, SubmitReviewTutorActivity.this, URL_Constant.GetCompareTutors, ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.getUserRequest();

    }

    @Override
    protected void onResume() {
        // The analytics record is restarted and the review list reloaded on every resume.
        // Returning from the profile, rating or done screens therefore shows fresh data.
        super.onResume();
        setAnalyticData();
        active = true;
//          CALL METHOD FOR GET DATA FROM SERVER
        getReviewList();
    }


    //    CALL METHOD FOR ADD REVIEW
    private void AddReview() {
        // The keyboard is hidden first so the loader overlay is visible. The tag
        // "CreateTutorReview" has no branch of its own in notifySuccess, so its reply reaches the
        // final else branch, which handles a successful post.
        hideKeyboard(this);
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        params.put("TutorID", "" + tutorID);
        params.put("ReviewComment", edit_my_review.getText().toString());

        Logger.e("parameters", "" + params);

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateTutorReview, params, SubmitReviewTutorActivity.this, "CreateTutorReview", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();
    }

    //    CALL METHOD FOR EDIT REVIEW
    private void editReview() {
        // Sends the current reviewID with the new text. Its reply is also handled by the closing
        // else branch of notifySuccess, provided the EditTutorReview tag matches none of the
        // earlier names.
        hideKeyboard(this);
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        params.put("TutorID", "" + tutorID);
        params.put("ReviewComment", edit_my_review.getText().toString());
        params.put("ReviewID", String.valueOf(reviewID));

        Logger.e("parameters", "" + params);

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditTutorReview, params, SubmitReviewTutorActivity.this, URL_Constant.EditTutorReview, ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();
    }

    //    CALL METHOD FOR GET REVIEW LIST
    private void getReviewList() {
        // Sends both TutorID and ReviewID. The tag "GetTutorReview" selects the branch that
        // rebuilds the list and tutorModel.
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        params.put("TutorID", "" + tutorID);
        params.put("ReviewID", "" + reviewID);

        Logger.e("parameters", "" + params);

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetTutorReview, params, SubmitReviewTutorActivity.this, "GetTutorReview", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();
    }


    //    Success Response from the server
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // The loader and refresh spinner stop before the tag is examined. A JSONException part way
        // through parsing is only printed, so any fields and views already updated keep their new
        // state.
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        try {
            if (requestType.equalsIgnoreCase("GetTutorReview")) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    // An empty "review" value sets the window's soft-input mode to hidden.
                    if (response.getString("review") == null || response.getString("review").equalsIgnoreCase("")) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    }

                    JSONArray jsonarray = response.getJSONArray("data");
                    // A non-empty data array rebuilds the list from scratch, and backslashes are
                    // removed from each photo URL. An empty array shows the first-review prompt
                    // with the server's heading and message instead.
                    if (jsonarray.length() > 0) {

                        arrayMyReviewsData.clear();
                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jsonObj = jsonarray.getJSONObject(i);
                            MyReviewsData myreviewsData = new MyReviewsData();
                            myreviewsData.setReviewID(jsonObj.getInt("reviewID"));
                            myreviewsData.setReviewDate(jsonObj.getString("reviewDateString"));
                            myreviewsData.setReviewComment(jsonObj.getString("reviewComment"));
                            myreviewsData.setReviewBy(jsonObj.getString("reviewBy"));
                            myreviewsData.setApproved(jsonObj.getBoolean("isApproved"));
                            myreviewsData.setRejected(jsonObj.getBoolean("isRejected"));
                            myreviewsData.setMine(jsonObj.getBoolean("isMyReview"));
                            myreviewsData.setUserPhoto(jsonObj.getString("userPhoto").replace("\\", ""));
                            arrayMyReviewsData.add(myreviewsData);
                        }
                        layoutFirstRate.setVisibility(View.GONE);

                        if (arrayMyReviewsData.size() > 0) {
                            // The auto-scroll to the list's top edge runs one second later, and
                            // only when the list has rows, no pull-to-refresh has happened, the
                            // editor was never focused, and it has not run before.
                            if (!ispulltorefresh) {
                                layoutFirstRate.setVisibility(View.GONE);
                                handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        if (popupWindow != null && popupWindow.isShowing())
                                            popupWindow.dismiss();

                                        if (!iseditClick) {
                                            int top = recyclerView.getTop();
                                            Logger.e("scrollTo", "" + top);

                                            if (firstTimeScroll) {
                                                firstTimeScroll = false;
                                                nestedScrollView.smoothScrollTo(0, top);
                                            }
                                        }
                                    }
                                }, 1000);
                            }
                        }
                        layoutFirstRate.setVisibility(View.GONE);
                    } else {
                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));
                    }

                    // A new adapter is created on every successful load, bound to the current
                    // arrayMyReviewsData.
                    myReviewAdapter = new MyReviewTutorAdapter(mContext, arrayMyReviewsData, this, this);
                    recyclerView.setAdapter(myReviewAdapter);
                    myReviewAdapter.notifyDataSetChanged();

                    JSONObject jsonObject = response.getJSONObject("tutorData");

                    // A fresh TutorModel replaces the old one, so compare, association and
                    // bookmark flags always reflect the latest reply before the header is bound.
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
                    setSchooldata();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetCompareTutors)) {
                boolean success = response.getBoolean("success");
                if (success) {
                    JSONArray jsonArray = response.getJSONArray("data");
                    if (jsonArray.length() > 0) {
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
                // A successful toggle flips the matching flag on tutorModel, so the next popup or
                // sheet shows the opposite label, and sets AppData.refreshTutorData. The same six
                // toggle branches also appear in actionResponce.
                Boolean success = response.getBoolean("success");

                if (success) {
                    String message = response.getString("message");
                    Logger.e("getAddToCompare add1", "nnnnn=====>" + tutorModel.getAddToCompare());

                    tutorModel.setAddToCompare(true);
                    Logger.e("getAddToCompare add2", "nnnnn=====>" + tutorModel.getAddToCompare());
                    AppData.refreshTutorData = true;


                    ToastMessage.showToast(mContext, message);
                }

            } else if (requestType.equalsIgnoreCase("RemoveTutorToCompare")) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    Logger.e("getAddToCompare remv1", "nnnnn=====>" + tutorModel.getAddToCompare());
                    tutorModel.setAddToCompare(false);
                    Logger.e("getAddToCompare remv2", "nnnnn=====>" + tutorModel.getAddToCompare());
                    AppData.refreshTutorData = true;


                    ToastMessage.showToast(mContext, message);
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateTutor)) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    AppData.refreshTutorData = true;
                    tutorModel.setMyAssociated(true);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateTutor)) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    AppData.refreshTutorData = true;
                    tutorModel.setMyAssociated(false);

                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("AddTutorToBookMark")) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    tutorModel.setBookmarked(true);
                    AppData.refreshTutorData = true;


                    ToastMessage.showToast(mContext, message);
                }

            } else if (requestType.equalsIgnoreCase("RemoveTutorToBookMark")) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    tutorModel.setBookmarked(false);
                    AppData.refreshTutorData = true;


                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.createPushNotification)) {
                // Notification read reply: nothing to update on this screen.
            } else {
                // The closing branch receives every tag not named above, in practice the create
                // and edit review replies. On success it leaves edit mode, empties the editor,
                // writes the analytics record and opens ReviewDoneActivity with the rate and
                // review flags and the tutor id.
                Boolean success = response.getBoolean("success");
                if (success) {
                    iseditingyourreview = false;
                    edit_my_review.setText("");

                    reviewDone = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);


                    insertAnalyticRecord();
                    Intent i = new Intent(this, ReviewDoneActivity.class);
                    i.putExtra("reviewDone", reviewDone);
                    i.putExtra("rateDone", rateDone);
                    i.putExtra("instituteID", tutorID);
                    i.putExtra("IamAID", IamAID);
                    i.putExtra("ComeFrom", "SubmitReviewTutorActivity");
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //    Response for the action sheet requests
    @Override
    public void actionResponce(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("AddTutorToCompare")) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    Logger.e("getAddToCompare add1", "nnnnn=====>" + tutorModel.getAddToCompare());

                    tutorModel.setAddToCompare(true);
                    Logger.e("getAddToCompare add2", "nnnnn=====>" + tutorModel.getAddToCompare());
                    AppData.refreshTutorData = true;


                    ToastMessage.showToast(mContext, message);
                }

            } else if (requestType.equalsIgnoreCase("RemoveTutorToCompare")) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    Logger.e("getAddToCompare remv1", "nnnnn=====>" + tutorModel.getAddToCompare());
                    tutorModel.setAddToCompare(false);
                    Logger.e("getAddToCompare remv2", "nnnnn=====>" + tutorModel.getAddToCompare());
                    AppData.refreshTutorData = true;


                    ToastMessage.showToast(mContext, message);
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateTutor)) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    AppData.refreshTutorData = true;
                    tutorModel.setMyAssociated(true);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateTutor)) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    AppData.refreshTutorData = true;
                    tutorModel.setMyAssociated(false);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("AddTutorToBookMark")) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    tutorModel.setBookmarked(true);
                    AppData.refreshTutorData = true;


                    ToastMessage.showToast(mContext, message);
                }

            } else if (requestType.equalsIgnoreCase("RemoveTutorToBookMark")) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    tutorModel.setBookmarked(false);
                    AppData.refreshTutorData = true;


                    ToastMessage.showToast(mContext, message);
                }
            }


        } catch (Exception e) {

        }
    }

    //    Error Response from the server
    @Override
    public void notifyError(String requestType, VolleyError error) {
        // Any failure stops the loader and spinner first. With a server response, the body is read
        // as UTF-8 JSON and its message is shown while the screen is active. A non-null isLogout
        // key also opens the session-logout dialog. With no response at all, a network toast is
        // shown.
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
                JSONObject jsonObject = new JSONObject(body);
                String message = jsonObject.getString("message");


                if (active) {
                    MessageAlert.ShowAlertDialog(SubmitReviewTutorActivity.this, "Alert", roboto_regular, message, "OK");
                }


                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(SubmitReviewTutorActivity.this, "Alert", roboto_regular, message, "OK");
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    void hideKeyboard(Activity activity) {
        // When nothing has focus, a throwaway View supplies a window token so the hide call still
        // has a non-null view to work with.
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // check if no view has focus:
        View v = activity.getCurrentFocus();
        if (v == null)
            v = new View(activity);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    void showSoftKeyboard(Activity activity) {
        // Always targets edit_my_review, whatever activity is passed. It uses an implicit request,
        // where the other keyboard calls here force the keyboard.
        InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        im.showSoftInput(edit_my_review, InputMethodManager.SHOW_IMPLICIT);
    }

    //    Refresh List
    @Override
    public void refreshlistdata(int reviewID, int position) {
        // Drops the row at position from the backing list. If the removed review is the one being
        // edited, the editor is cleared and edit mode ends, so the next post creates a new review.
        arrayMyReviewsData.remove(position);
        if (iseditingyourreview == true && this.reviewID == reviewID) {
            edit_my_review.setText("");
            iseditingyourreview = false;
            hideKeyboard(this);
        }
    }

    @Override
    public void editReview(int reviewId, String toString) {
        // Puts the chosen review's text in the editor, switches the post button to edit mode for
        // reviewId, and toggles the keyboard after 200 ms.
        edit_my_review.setText(toString);
        iseditingyourreview = true;
        reviewID = reviewId;

        edit_my_review.setSelection(edit_my_review.getText().length());
        edit_my_review.setFocusable(true);
        edit_my_review.setCursorVisible(true);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imgr.toggleSoftInputFromWindow(edit_my_review.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            }
        }, 200);
    }

    /**
     * Joins location, city and state with ", ", skipping blank parts and leaving no leading comma.
     * For example, a blank location, city "A" and state "B" give "A, B". The result is also
     * written to tv_school_address1.
     */
    private String getSchoolDetailAddress() {
        String Address = "";

        if (!tutorModel.getLocationName().trim().equalsIgnoreCase("")) {

            Address += tutorModel.getLocationName();
        }
        if (!tutorModel.getCityName().trim().equalsIgnoreCase("")) {
            if (Address.trim().equalsIgnoreCase("")) {
                Address += tutorModel.getCityName();
            } else {
                Address += ", " + tutorModel.getCityName();
            }
        }
        if (!tutorModel.getStateName().trim().equalsIgnoreCase("")) {
            if (Address.trim().equalsIgnoreCase("")) {
                Address += tutorModel.getStateName();
            } else {
                Address += ", " + tutorModel.getStateName();
            }
        }
        tv_school_address1.setText(Address);

        return Address;
    }

    /**
     * Builds the contact and toggle popup from tutorModel and keeps it in popupWindow, which the
     * delayed scroll callbacks also dismiss.
     */
    private PopupWindow popupWindowAddRemove(View anchorView) {

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

// Inflate the popup_addremovecentre.xml
        View layout = inflater.inflate(R.layout.popup_addremovecentre, null);
        TextView mail = (TextView) layout.findViewById(R.id.mail);
        TextView call = (TextView) layout.findViewById(R.id.call);
        TextView one = (TextView) layout.findViewById(R.id.one);
        TextView two = (TextView) layout.findViewById(R.id.two);
        TextView addbookMark = (TextView) layout.findViewById(R.id.addbookMark);


        Logger.e("getAddToCompare First", "nnnnn=====>" + tutorModel.getAddToCompare());
        String contactPhoneNo = tutorModel.getContactPhoneNo();
        String contactMobileNo = tutorModel.getContactMobileNo();


        // The mobile number is preferred over the landline. A number that is null, blank or the
        // literal text "null" is skipped, and when both are skipped the call option is hidden.
        if (contactMobileNo != null && !contactMobileNo.trim().equalsIgnoreCase("") && !contactMobileNo.equalsIgnoreCase("null")) {

            calling_number = contactMobileNo;
            call.setVisibility(View.VISIBLE);
        } else if (contactPhoneNo != null && !contactPhoneNo.trim().equalsIgnoreCase("") && !contactPhoneNo.equalsIgnoreCase("null")) {

            calling_number = contactPhoneNo;
            call.setVisibility(View.VISIBLE);
        } else {
            call.setVisibility(View.GONE);
        }

        // Email is hidden only when the stored value is the literal text "null".
        if ((tutorModel.getEmailID()).equalsIgnoreCase("null")) {
            mail.setVisibility(View.GONE);
        } else {
            mail.setVisibility(View.VISIBLE);
        }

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
                // Sends IsAdd false or true to the same compare endpoint. The tag
                // "RemoveTutorToCompare" or "AddTutorToCompare" picks the notifySuccess branch
                // that flips the flag.
                if (tutorModel.getAddToCompare()) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("TutorID", String.valueOf(tutorID));
                    params.put("IsAdd", "false");
                    Logger.e("RemoveSchool", "nnnnn=====>" + params);
                    UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToCompare, params, SubmitReviewTutorActivity.this, "RemoveTutorToCompare", ZamitSharedPref.getInstance(mContext).getToken());

                    uploadDocumentTest.postUserRequest();
                    popupWindow.dismiss();
                } else {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("IsAdd", "true");
                    params.put("TutorID", String.valueOf(tutorID));
                    Logger.e("AddSchool", "nnnnn=====>" + params);
                    UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToCompare, params, SubmitReviewTutorActivity.this, "AddTutorToCompare", ZamitSharedPref.getInstance(mContext).getToken());
                    uploadDocumentTest.postUserRequest();
                }
                popupWindow.dismiss();
            }
        });

        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Adding sends IsAdd true to AddAssociateTutor. Removing sends only TutorID to
                // RemoveAssociateTutor, and each endpoint constant doubles as the reply tag.
                if (!tutorModel.getMyAssociated()) {

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("TutorID", String.valueOf(tutorID));
                    params.put("IsAdd", "true");

                    UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateTutor, params, SubmitReviewTutorActivity.this, URL_Constant.AddAssociateTutor, ZamitSharedPref.getInstance(mContext).getToken());
                    uploadDocumentTest.postUserRequest();
                    popupWindow.dismiss();
                } else {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("TutorID", String.valueOf(tutorID));
                    UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveAssociateTutor, params, SubmitReviewTutorActivity.this, URL_Constant.RemoveAssociateTutor, ZamitSharedPref.getInstance(mContext).getToken());
                    uploadDocumentTest.postUserRequest();
                    popupWindow.dismiss();
                }
            }
        });

        addbookMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with compare, one bookmark endpoint serves both directions. IsAdd and the tag
                // select the direction.
                if (tutorModel.getBookmarked()) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("TutorID", String.valueOf(tutorID));
                    params.put("IsAdd", "false");
                    Logger.e("RemoveCentre", "nnnnn=====>" + params);
                    UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToBookMark, params, SubmitReviewTutorActivity.this, "RemoveTutorToBookMark", ZamitSharedPref.getInstance(mContext).getToken());

                    uploadDocumentTest.postUserRequest();
                    popupWindow.dismiss();
                } else {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("TutorID", String.valueOf(tutorID));
                    params.put("IsAdd", "true");
                    Logger.e("AddCentre", "nnnnn=====>" + params);
                    UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToBookMark, params, SubmitReviewTutorActivity.this, "AddTutorToBookMark", ZamitSharedPref.getInstance(mContext).getToken());

                    uploadDocumentTest.postUserRequest();
                    popupWindow.dismiss();

                }
            }
        });

        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String recipientList = calling_number;


                // Without CALL_PHONE, this tap only requests it, together with fine location,
                // under request code 123. Dialing happens on a later tap once the permission is
                // granted.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION}, 123);
                } else {
                    if (recipientList.equalsIgnoreCase("null")) {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");
                    } else {
                        // only the first of several comma separated numbers is dialled
                        String[] mobileNO = recipientList.split("\\,");
                        mContext.startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel: " + mobileNO[0] + "  ")));
                    }
                }
                popupWindow.dismiss();
            }
        });


        mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String recipientList = tutorModel.getEmailID();

                // ACTION_SENDTO with a mailto URI limits the chooser to email apps. The recipient
                // is passed in EXTRA_EMAIL with a fixed subject and body.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipientList});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Mail text");
                v.getContext().startActivity(Intent.createChooser(emailIntent, "Send your email in:"));
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

// Set a transparent background and an elevation for the popup window
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(40.0f);
        }
// Set a dismiss listener for the popup window
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });


// Finally, show the popup window on app
        popupWindow.showAsDropDown(anchorView, -5, 0);
        popupWindow.setContentView(layout);
        return popupWindow;

    }

    private void setSchooldata() {

        // Binds the header from tutorModel. A null or "0" rating shows blank; otherwise a percent
        // sign is appended, so "85" shows "85%". Subjects and coaching types are joined and passed
        // through CleanCommas.
        tv_school_name.setText(tutorModel.getTutorName());

        if (tutorModel.getOverAllRateValue() != null && !tutorModel.getOverAllRateValue().equalsIgnoreCase("0")) {
            tv_number_rate.setText(tutorModel.getOverAllRateValue() + "%");
        } else {
            tv_number_rate.setText("");
        }
        tv_number_review.setText(tutorModel.getReviewCount());
        String Address = tutorModel.getSubjectOffered() + ", " + tutorModel.getCoachingOffered();

        Address = new CleanCommas().cleanUpCommas(Address);

        tvSchoolBoard.setText(Address);

        tv_schoolAddress.setText(tutorModel.getCityName());
        Glide.with(mContext).load(tutorModel.getPhotoUrl())
                .into(imageView_school);

        tv_school_name.setTypeface(roboto_mediumbold);
        tv_schoolAddress.setTypeface(roboto_regular);
        tvSchoolBoard.setTypeface(roboto_regular);
        tv_add.setTypeface(roboto_mediumbold);
        tv_number_rate.setTypeface(roboto_mediumbold);
        tv_number_review.setTypeface(roboto_mediumbold);
        tv_reviewText.setTypeface(roboto_mediumbold);
        tv_ratingText.setTypeface(roboto_mediumbold);


        // Called for its side effect of filling tv_school_address1; the returned string is not
        // used.
        getSchoolDetailAddress();


        linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the ActionClass tutor sheet with this activity as listener, so its toggle
                // replies reach actionResponce.
                hideKeyboard(SubmitReviewTutorActivity.this);
                ActionClass ac = new ActionClass(mContext, URL_Constant.TutorModule, tutorModel, SubmitReviewTutorActivity.this, false);
                ac.showTutorSheet(view);

            }
        });

        img_number_review1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a directions URL from the user's stored coordinates to the tutor's
                // latitude and longitude, and opens it with ACTION_VIEW.
                String uri = "http://maps.google.com/maps?saddr=" + lattitude + "," + longitude + "&daddr=" + tutorModel.getLatitude() + "," + tutorModel.getLongitude();
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                mContext.startActivity(intent);
            }
        });

        linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rating tile is disabled for 200 ms so a double tap cannot open two rating
                // screens.
                linear_rateSchool.setClickable(false);
                Intent i = new Intent(view.getContext(), OverAllTutorRatingActivity.class);
                i.putExtra("instituteID", tutorModel.getTutorID());
                view.getContext().startActivity(i);
                mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {

                                linear_rateSchool.setClickable(true);
                            }
                        },
                        200);
            }
        });

        linearSchoolLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uri = "http://maps.google.com/maps?saddr=" + lattitude + "," + longitude + "&daddr=" + tutorModel.getLatitude() + "," + tutorModel.getLongitude();
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Starts the analytics record: module, tutor page type, tutor id, entry time and app version.
     * Network is WIFI, the mobile network class from Utilities, or NOT CONNECTED when neither
     * matches.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.reviewSubmit);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeTutor);
        appAnalyticData.setMasterid(String.valueOf(tutorID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());

        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String networkValue = Utilities.getNetworkType(this);
        if (networkValue.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkValue.equalsIgnoreCase("MOBILE")) {
            String networkClass = Utilities.getNetworkClass(this);

            appAnalyticData.setNetwork(networkClass);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    private void insertAnalyticRecord() {
        // Stamps the exit time and inserts the shared appAnalyticData object. Each call stores its
        // current state, whether from onPause or from a successful post.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(this);
        crudAnalyticData.insertData(appAnalyticData);
    }

    @Override
    protected void onPause() {
        // Saves analytics on every pause and closes the adapter's static popup so it is not left
        // open over another screen. It then sends the review-submit screen event with the tutor id
        // through Utilities.
        super.onPause();
        insertAnalyticRecord();

        if (MyReviewTutorAdapter.popupWindow != null && MyReviewTutorAdapter.popupWindow.isShowing()) {
            MyReviewTutorAdapter.popupWindow.dismiss();
        }

        Utilities utilities = new Utilities(this);
        utilities.setFirebaseAnalytics(URL_Constant.reviewSubmit, URL_Constant.PageTypeTutor, "" + tutorID, "", this);
    }
}
