/*
 * Shows one co-curricular centre's review thread with a box for writing a review of up to 200
 * characters, and lets the user post a new review or edit an existing one. onResume stamps the
 * analytics entry time and requests GetCCReview. notifySuccess then routes each network reply by
 * its request-type string: it fills the review list, builds cocurricularModel and draws the centre
 * header through setCCdata. The post button calls AddReview or editReview depending on
 * iseditingyourreview. A successful post reply opens ReviewDoneActivity. actionResponce handles
 * replies from the action sheet opened in setCCdata; it updates the same cocurricularModel and the
 * shared AppData refresh flags, which the back handlers copy out when leaving.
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
import com.PelmeLix.ZamitOne.Activity.Profile.SearchCoCurricularProfileActivity;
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
 * Receives network replies through notifySuccess and notifyError (IResult), and list removals
 * through refreshlistdata. Adapter edit requests arrive through editReview(int, String) and
 * clickEdit, and action-sheet replies through actionResponce.
 */
public class ChangeCurricularSubmitReviewActivity extends Activity implements IResult, ListRefreshListener, EditListener, ActionResponseListener {
    /**
     * Character budget shown by lblCount. The post check in btn_post's listener compares against
     * the literal 200, so a new limit has to be set in both places.
     */
    static int MAX_COUNT = 200;
    /**
     * Static, so every instance of this activity shares it. onStart sets it and onStop clears it,
     * and notifyError only shows its alert dialog while it is true.
     */
    static boolean active;
    Handler handler;
    /**
     * Rebuilt from each GetCCReview reply that has data and handed to a new MyReviewCCAdapter.
     * refreshlistdata removes entries from it by position.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();
    RelativeLayout linear_main;
    RelativeLayout mainsubmitreviewlayout;
    LoaderControl loaderControl;
    TextView title, lblCount, btn_post, tvNoRateHead, tvNoRateDescOne, tvNoRateDescTwo, tv_number_fri;
    EditText edit_my_review;
    /**
     * instituteIDForRefresh is used only in the first broadcast after a
     * ChangeAssociateCocurricular reply. myreviewcomment prefills the box when the screen is
     * opened from the review fragment.
     */
    String forRateReview, instituteIDForRefresh = "", IamAID, fromAdd, myreviewcomment = "";
    /**
     * instituteID is sent as CocurricularID in every request. reviewID is sent with GetCCReview
     * and edits, and editReview(int, String) replaces it when the user picks a review to edit.
     * Both default to 0 when the extra is absent.
     */
    int instituteID, reviewID;
    LinearLayout back_layout, layoutFirstRate;
    RelativeLayout relative_pin;
    /**
     * iseditingyourreview chooses between the edit and create requests on post. iseditClick
     * becomes true once the box gains focus, and from then on it suppresses the automatic scroll
     * after a load.
     */
    boolean iseditingyourreview = false, iseditClick;
    /**
     * firstTimeScroll limits the scroll-to-list-top to the first load. Once a swipe sets
     * ispulltorefresh, later loads skip that scroll entirely.
     */
    boolean rateDone, ispulltorefresh = false, reviewDone, comeFromMyReviewFragment, firstTimeScroll = true;
    Activity mactivity;
    Context mContext;
    UserSchoolReviewListingAdapter userSchoolReviewListingAdapter;
    MyReviewCCAdapter myReviewAdapter;
    RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;
    Typeface roboto_regular, roboto_mediumbold, roboto_thin;
    SwipeRefreshLayout swipeRefreshLayout;
    AppAnalyticData appAnalyticData;

    // school details

    TextView tv_school_name, tvSchoolLocation;
    TextView tv_number_review, tv_number_rate, tv_school_address1;
    TextView tv_add, tvSchoolBoard, tv_schoolAddress, tv_reviewText, tv_ratingText, tv_friText;
    NestedScrollView nestedScrollView;
    ImageView imageView_school, image_add, img_review, img_rate, img_contact, img_number_review1;
    LinearLayout linear_add, linear_map, linear_friSchool, linear_ReviewSchool, linear_rateSchool, linearSchoolLocation;
    ArrayList<UserRole> userRoleArrayList;
    PopupWindow popupWindow;
    /**
     * Holds the centre returned by the latest successful GetCCReview. The toggle branches in
     * notifySuccess and actionResponce dereference it, so they rely on that reply having arrived
     * first.
     */
    CocurricularModel cocurricularModel;
    /**
     * The user's stored coordinates, parsed once in onCreate. They are used as the starting point
     * of the directions link.
     */
    double lattitude, longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_review);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(ChangeCurricularSubmitReviewActivity.this);
        mContext = this;
        mactivity = this;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Thin.ttf");
        // The stored strings must parse as doubles. A non-numeric value makes Double.parseDouble
        // throw, and onCreate stops there.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(ChangeCurricularSubmitReviewActivity.this).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(ChangeCurricularSubmitReviewActivity.this).getUserLongitude());
        // Must run before the typeface calls and listener setup below, because those dereference
        // the views it binds.
        getViewResources();
        mainsubmitreviewlayout = (RelativeLayout) findViewById(R.id.mainsubmitreviewlayout);
        // The loader is attached to mainsubmitreviewlayout. Every request method starts it, and
        // both reply callbacks stop it.
        loaderControl = new LoaderControl(ChangeCurricularSubmitReviewActivity.this, mainsubmitreviewlayout);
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

        // Missing extras fall back to 0 for the ids and false for the flags, while the string
        // extras stay null.
        reviewID = getIntent().getIntExtra("reviewID", 0);
        instituteID = getIntent().getIntExtra("instituteID", 0);
        IamAID = getIntent().getStringExtra("IamAID");
        instituteIDForRefresh = getIntent().getStringExtra("instituteIDForRefresh");
        rateDone = getIntent().getBooleanExtra("rateDone", false);
        reviewDone = getIntent().getBooleanExtra("reviewDone", false);
        comeFromMyReviewFragment = getIntent().getBooleanExtra("comeFromMyReviewFragment", false);
        myreviewcomment = getIntent().getStringExtra("reviewcomment");
        // When opened from the review fragment, the screen prefills the saved comment and enters
        // edit mode. The TextWatcher is not attached yet, so the counter is computed here by hand:
        // a 150-character comment gives 200 - 150 = 50.
        if (comeFromMyReviewFragment) {
            edit_my_review.setText(myreviewcomment);
            iseditingyourreview = true;
            int countLength = MAX_COUNT - edit_my_review.length();
            lblCount.setText(Integer.toString(countLength));
            edit_my_review.setSelection(edit_my_review.getText().length());
            edit_my_review.setCursorVisible(true);
            edit_my_review.requestFocus();
            edit_my_review.setFocusableInTouchMode(true);
            title.setText("Review");
            edit_my_review.requestFocus();
            edit_my_review.setFocusableInTouchMode(true);
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);

            // After 200 ms the page scrolls to the bottom of the list so the prefilled box is in
            // view, and any showing popupWindow is dismissed first.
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
        linear_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Made unclickable so a second tap cannot run finish again while the activity is
                // closing.
                linear_main.setClickable(false);
                finish();
            }
        });

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // Clears the list and notifies the current adapter before replacing the list,
                    // so the adapter, which still holds the old list, draws no stale rows. The
                    // reply to getReviewList then installs a new adapter anyway, and any exception
                    // thrown here is swallowed.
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

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cocurricularModel is assigned only after a successful GetCCReview response, so
                // the flags are copied only once that response has arrived.
                if (cocurricularModel != null) {
                    AppData.refreshCompareSchool = cocurricularModel.isAddToCompare();
                    AppData.refreshMySchool = cocurricularModel.isMyAssociated();
                    AppData.refreshBookmarkSchool = cocurricularModel.isBookmarked();
                }

                // The keyboard is hidden and the analytics row, stamped with its exit time, is
                // written before finish. The slide animation then replaces the default exit
                // transition.
                hideKeyboard(ChangeCurricularSubmitReviewActivity.this);
                insertAnalyticRecord();
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });

        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled for 200 ms on every tap to absorb double taps. It is
                // re-enabled by the delayed task whether or not a request was sent.
                btn_post.setClickable(false);
                // Text that trims to nothing is rejected and the box is cleared, so a review of
                // only spaces is never sent.
                if (edit_my_review.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(ChangeCurricularSubmitReviewActivity.this, "Alert", roboto_regular, "Please enter your Review", "OK");
                    edit_my_review.setText("");
                } else if (edit_my_review.getText().toString().length() > 200) {
                    MessageAlert.ShowAlertDialog(ChangeCurricularSubmitReviewActivity.this, "Alert", roboto_regular,
                            "Review text exceeded the maximum limit 200 characters", "OK");
                } else {
                    // Edit mode sends EditCCReview with the current reviewID; otherwise a new
                    // review is created.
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

        edit_my_review.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus marks iseditClick, which turns off the first-load scroll. It also
                // runs the click listener, so focusing by keyboard scrolls the page the same way a
                // tap does.
                if (hasFocus) {
                    iseditClick = true;
                    edit_my_review.callOnClick();
                }
            }
        });
        edit_my_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler field is replaced on each tap. The posted 200 ms delay runs the
                // scroll after the tap, and the scroll target is the list's bottom edge, just
                // above the box.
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

                // Remaining characters, for example 188 typed gives 12. If the text runs past 200,
                // the value goes negative, for example 210 characters shows -10.
                int countLength = MAX_COUNT - s.length();

                lblCount.setText(Integer.toString(countLength));
                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                if (countLength < 10) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
                if (countLength == 0) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the review tile focuses the box and asks for the keyboard. The scroll
                // waits 1000 ms, longer than the box's own 200 ms scroll.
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
        super.onBackPressed();

        // Same null check on cocurricularModel as the back arrow. super.onBackPressed() has
        // already finished the activity before these lines run.
        if (cocurricularModel != null) {
            AppData.refreshCompareSchool = cocurricularModel.isAddToCompare();
            AppData.refreshMySchool = cocurricularModel.isMyAssociated();
            AppData.refreshBookmarkSchool = cocurricularModel.isBookmarked();
        }
        // Writes the analytics row using the entry time from the latest onResume.
        insertAnalyticRecord();
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * Sends an empty-parameter GET and uses the URL constant as the request type. In
     * notifySuccess, a non-empty data array opens CompareNearByActivity on tab 3; an empty one
     * shows the server message as a toast.
     */
    private void getCurricularCompareData() {
        Map<String, String> parmas = new HashMap<>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareCoCurriculars,
                parmas, this, URL_Constant.GetCompareCoCurriculars, ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from ReviewDoneActivity or the rating screen.
        // Each visit therefore gets a fresh entry time and a fresh review list.
        setAnalyticData();
        getReviewList();
    }

    /**
     * Binds every view the activity uses. relative_pin is bound to the relative_map id.
     */
    private void getViewResources() {
        lblCount = (TextView) findViewById(R.id.lblCount);
        tvSchoolBoard = findViewById(R.id.tvSchoolBoard);
        tv_schoolAddress = findViewById(R.id.tv_schoolAddress);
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
        tv_school_name = findViewById(R.id.tv_school_name);
        tv_add = findViewById(R.id.tv_add);
        image_add = findViewById(R.id.image_add);
        linear_add = findViewById(R.id.linear_add);
        linear_map = findViewById(R.id.linear_map);
        linearSchoolLocation = findViewById(R.id.linearSchoolLocation);
        linear_friSchool = findViewById(R.id.linear_friSchool);
        imageView_school = findViewById(R.id.imageView_school);
        tv_school_address1 = findViewById(R.id.tv_school_address1);
        relative_pin = findViewById(R.id.relative_map);
        linear_rateSchool = findViewById(R.id.linear_rateSchool);
        img_rate = findViewById(R.id.img_rate);
        tv_number_rate = findViewById(R.id.tv_number_rate);
        tv_ratingText = findViewById(R.id.tv_ratingText);
        tv_friText = findViewById(R.id.tv_friText);
        linear_ReviewSchool = findViewById(R.id.linear_ReviewSchool);
        img_review = findViewById(R.id.img_review);
        img_number_review1 = findViewById(R.id.img_number_review1);
        tv_number_review = findViewById(R.id.tv_number_review);
        tv_reviewText = findViewById(R.id.tv_reviewText);
        tvSchoolLocation = findViewById(R.id.tvSchoolLocation);
        img_contact = findViewById(R.id.img_contact);
        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_reviews_post);
        mLayoutManager = new LinearLayoutManager(ChangeCurricularSubmitReviewActivity.this);
        recyclerView.setLayoutManager(mLayoutManager);
        // Nested scrolling is off so the outer NestedScrollView moves the list and the box
        // together. The scroll calls elsewhere rely on this, since they target the list's top and
        // bottom inside that scroll view.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Posts the box text as ReviewComment for instituteID under the request type CreateCCReview.
     * No branch of notifySuccess checks for that name, so the reply goes to its final branch,
     * which opens ReviewDoneActivity on success.
     */
    private void AddReview() {
        hideKeyboard(ChangeCurricularSubmitReviewActivity.this);
        loaderControl.start();
        Map<String, String> parmas = new HashMap<>();
        parmas.put("CocurricularID", "" + instituteID);
        parmas.put("ReviewComment", edit_my_review.getText().toString());
        Logger.e("parameters", "" + parmas);

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateCCReview,
                parmas, this, "CreateCCReview", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Same as AddReview, plus the ReviewID being edited. Its type is URL_Constant.EditCCReview,
     * and its success reply also leads to ReviewDoneActivity.
     */
    private void editReview() {
        hideKeyboard(ChangeCurricularSubmitReviewActivity.this);
        loaderControl.start();
        Map<String, String> parmas = new HashMap<>();
        parmas.put("CocurricularID", "" + instituteID);
        parmas.put("ReviewComment", edit_my_review.getText().toString());
        parmas.put("ReviewID", String.valueOf(reviewID));
        Logger.e("parameters", "" + parmas);

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditCCReview,
                parmas, this, URL_Constant.EditCCReview, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }


    /**
     * Requests the review list and centre details for instituteID and reviewID. The reply is
     * parsed in the GetCCReview branch of notifySuccess.
     */
    private void getReviewList() {
        loaderControl.start();
        Map<String, String> parmas = new HashMap<>();
        parmas.put("CocurricularID", "" + instituteID);
        parmas.put("ReviewID", "" + reviewID);
        Logger.e("parameters", "" + parmas);

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCCReview,
                parmas, this, "GetCCReview", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        try {
            if (requestType.equalsIgnoreCase("GetCCReview")) {
                boolean success = response.getBoolean("success");
                if (success) {
                    // An empty review value keeps the soft keyboard hidden when the window opens.
                    if (response.getString("review") == null ||
                            response.getString("review").equalsIgnoreCase("")) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.
                                SOFT_INPUT_STATE_HIDDEN);
                    }
                    // data
                    JSONArray jsonArray = response.getJSONArray("data");
                    // A non-empty array replaces the list contents. An empty array shows the
                    // first-review panel, filled with the reply's heading and message.
                    if (jsonArray.length() > 0) {
                        arrayMyReviewsData.clear();
                        for (int count = 0; count < jsonArray.length(); count++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(count);
                            MyReviewsData myReviewsData = new MyReviewsData();
                            myReviewsData.setReviewID(jsonObject.getInt("reviewID"));
                            myReviewsData.setReviewDate(jsonObject.getString("reviewDateString"));
                            myReviewsData.setReviewComment(jsonObject.getString("reviewComment"));
                            myReviewsData.setReviewBy(jsonObject.getString("reviewBy"));
                            myReviewsData.setApproved(jsonObject.getBoolean("isApproved"));
                            myReviewsData.setRejected(jsonObject.getBoolean("isRejected"));
                            myReviewsData.setMine(jsonObject.getBoolean("isMyReview"));
                            // Backslashes are stripped from the photo URL before storing it.
                            myReviewsData.setUserPhoto(jsonObject.getString("userPhoto").replace("\\", ""));
                            arrayMyReviewsData.add(myReviewsData);
                        }
                        layoutFirstRate.setVisibility(View.GONE);
                        // The automatic scroll to the list top is skipped after a pull-to-refresh.
                        // It runs 1000 ms later, and only if the box has not been focused and no
                        // earlier load has scrolled.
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
                    } else {
                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));

                    }
                    // A new adapter is created on every reply and given this activity twice as its
                    // listener arguments, so removals and edit requests come back here.
                    myReviewAdapter = new MyReviewCCAdapter(mContext, arrayMyReviewsData,
                            this, this);
                    recyclerView.setAdapter(myReviewAdapter);
                    JSONObject jsonObjectData = response.getJSONObject("ccData");
                    // Each reply replaces the previous model. Its compare, bookmark and
                    // association flags are what the back handlers copy into AppData.
                    cocurricularModel = new CocurricularModel();
                    cocurricularModel.setCocurricularID(jsonObjectData.getInt("cocurricularID"));
                    cocurricularModel.setCocurricularName(jsonObjectData.getString("cocurricularName"));
                    cocurricularModel.setCcAddress1(jsonObjectData.getString("cocurricularAddress1"));
                    cocurricularModel.setCcAddress2(jsonObjectData.getString("cocurricularAddress2"));
                    cocurricularModel.setCityName(jsonObjectData.getString("cityName"));
                    cocurricularModel.setLocationName(jsonObjectData.getString("locationName"));
                    cocurricularModel.setCountryName(jsonObjectData.getString("countryName"));
                    cocurricularModel.setPinCode(jsonObjectData.getString("pinCode"));
                    cocurricularModel.setEmailID(jsonObjectData.getString("emailID"));
                    cocurricularModel.setLongitude(jsonObjectData.getString("longitude"));
                    cocurricularModel.setLatitude(jsonObjectData.getString("latitude"));
                    cocurricularModel.setDistance(jsonObjectData.getString("distance"));
                    cocurricularModel.setDistanceUnit(jsonObjectData.getString("distanceUnit"));
                    cocurricularModel.setPhotoUrl(jsonObjectData.getString("photoUrl"));
                    cocurricularModel.setWebsite(jsonObjectData.getString("website"));
                    cocurricularModel.setReviewCount(jsonObjectData.getString("reviewCount"));
                    cocurricularModel.setOverAllRateValue(jsonObjectData.getString("overAllRateValue"));
                    cocurricularModel.setOverAllRateImgValue(jsonObjectData.getString("overAllRateImgValue"));
                    cocurricularModel.setAddToCompare(jsonObjectData.getBoolean("isAddToCompare"));
                    cocurricularModel.setBookmarked(jsonObjectData.getBoolean("isBookmarked"));
                    cocurricularModel.setMyAssociated(jsonObjectData.getBoolean("isMyAssociated"));
                    cocurricularModel.setContactName(jsonObjectData.getString("contactName"));
                    cocurricularModel.setOwnerName(jsonObjectData.getString("ownerName"));
                    cocurricularModel.setYearOfEstablishment(jsonObjectData.getString("yearOfEstablishment"));
                    cocurricularModel.setStudyTiming(jsonObjectData.getString("studyTiming"));
                    cocurricularModel.setModeOfPayment(jsonObjectData.getString("modeOfPayment"));
                    cocurricularModel.setHeadOffice(jsonObjectData.getString("headOffice"));
                    cocurricularModel.setCocurricularDesc(jsonObjectData.getString("cocurricularDesc"));
                    cocurricularModel.setContactMobileNo(jsonObjectData.getString("contactMobileNo"));
                    cocurricularModel.setContactPhoneNo(jsonObjectData.getString("contactPhoneNo"));
                    cocurricularModel.setCocurricularActivity(jsonObjectData.getString("cocurricularActivity"));
                    setCCdata();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetCompareCoCurriculars)) {
                boolean success = response.getBoolean("success");
                Intent intent;
                if (success) {
                    JSONArray jsonArrayCompare = response.getJSONArray("data");
                    if (jsonArrayCompare.length() > 0) {
                        intent = new Intent(mContext, CompareNearByActivity.class);
                        intent.putExtra("TabValue", 3);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext, message);
                    }
                }
            } else if (requestType.equalsIgnoreCase("AddToFavourite")) {
                boolean success = response.getBoolean("success");
                String message;
                if (success) {
                    message = response.getString("message");
                    cocurricularModel.setAddToCompare(true);
                    AppData.refreshCurricularData = true;
                    ToastMessage.showToast(mContext, message);
                }

            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                boolean success = response.getBoolean("success");
                String message;
                if (success) {
                    message = response.getString("message");
                    cocurricularModel.setAddToCompare(false);
                    AppData.refreshCurricularData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("AddCentreToBookMark")) {
                boolean success = response.getBoolean("success");
                String message;
                if (success) {
                    message = response.getString("message");
                    cocurricularModel.setBookmarked(true);
                    AppData.refreshCurricularData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveCentreToBookMark")) {
                boolean success = response.getBoolean("success");
                String message;
                if (success) {
                    message = response.getString("message");
                    cocurricularModel.setBookmarked(false);
                    AppData.refreshCurricularData = true;
                    ToastMessage.showToast(mContext, message);
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateSchool)) {
                boolean success = response.getBoolean("success");
                String message;
                if (success) {
                    AppData.refreshCurricularData = true;
                    cocurricularModel.setMyAssociated(true);
                    message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveSchool)) {
                boolean success = response.getBoolean("success");
                String message;
                if (success) {
                    AppData.refreshCurricularData = true;
                    cocurricularModel.setMyAssociated(false);
                    message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else {
                boolean success = response.getBoolean("success");
                if (success) {
                    iseditingyourreview = false;
                    edit_my_review.setText("");
                    reviewDone = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    insertAnalyticRecord();
                    Intent reviewDoneActivity = new Intent(ChangeCurricularSubmitReviewActivity.this, ReviewDoneActivity.class);
                    reviewDoneActivity.putExtra("reviewDone", reviewDone);
                    reviewDoneActivity.putExtra("rateDone", rateDone);
                    reviewDoneActivity.putExtra("instituteID", instituteID);
                    reviewDoneActivity.putExtra("IamAID", IamAID);
                    reviewDoneActivity.putExtra("ComeFrom", "SubmitReviewCCActivity");
                    startActivity(reviewDoneActivity);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }

        } catch (JSONException ex) {
            ex.printStackTrace();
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
        // A reply body is read as UTF-8 JSON, and its message is shown as an alert only while the
        // activity is started. A non-null isLogout key also raises the session-logout dialog. With
        // no network response at all, only the network toast appears.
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
                JSONObject jObj = new JSONObject(json);
                String message = jObj.getString("message");
                if (active) {
                    MessageAlert.ShowAlertDialog(ChangeCurricularSubmitReviewActivity.this, "Alert", roboto_regular, message, "OK");
                }
                if (!jObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(ChangeCurricularSubmitReviewActivity.this, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }


    @Override
    public void refreshlistdata(int approve, int rejcted) {
        // remove(int) removes by position, so rejcted is an index into the list, and an index
        // outside the list throws IndexOutOfBoundsException. If the review id approve is the one
        // being edited, the box is cleared and edit mode ends.
        arrayMyReviewsData.remove(rejcted);
        if (iseditingyourreview) {
            if (reviewID == approve) {
                edit_my_review.setText("");
                iseditingyourreview = false;
                hideKeyboard(ChangeCurricularSubmitReviewActivity.this);
            }
        }

    }

    @Override
    public void editReview(int review, String comment) {
        edit_my_review.setText(comment);
        iseditingyourreview = true;
        reviewID = review;
        edit_my_review.setSelection(edit_my_review.getText().length());
        edit_my_review.setFocusable(true);
        edit_my_review.setCursorVisible(true);
        edit_my_review.requestFocus();
        edit_my_review.setFocusableInTouchMode(true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInputFromWindow(edit_my_review.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            }
        }, 200);

    }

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

    void showSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(edit_my_review, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the static popup held by MyReviewAdapter if it is still showing when the
        // screen pauses.
        if (MyReviewAdapter.popupWindow != null) {
            if (MyReviewAdapter.popupWindow.isShowing()) {
                MyReviewAdapter.popupWindow.dismiss();
            }
        }
        // Logs a Firebase screen event for this centre on every pause.
        Utilities utilities = new Utilities(ChangeCurricularSubmitReviewActivity.this);
        // Firebase analytic manager
        utilities.setFirebaseAnalytics(URL_Constant.reviewSubmit, URL_Constant.PageTypeSchools,
                instituteID + "", "", ChangeCurricularSubmitReviewActivity.this);
    }

    /**
     * Joins location and city with ", " and skips blank parts. For example, Riverside and
     * Springfield give "Riverside, Springfield", and a blank location with Springfield gives
     * "Springfield". It writes the result to tv_school_address1 and returns it, and both names
     * must be non-null because they are trimmed.
     */
    private String getSchoolDetailAddress() {
        String schoolAddress = "";
        if (!cocurricularModel.getLocationName().trim().equalsIgnoreCase("")) {
            schoolAddress += cocurricularModel.getLocationName();
        }
        if (!cocurricularModel.getCityName().trim().equalsIgnoreCase("")) {
            if (schoolAddress.trim().equalsIgnoreCase("")) {
                schoolAddress += cocurricularModel.getCityName();
            } else {
                schoolAddress += ", " + cocurricularModel.getCityName();
            }
        }
        tv_school_address1.setText(schoolAddress);
        return schoolAddress;
    }

    /**
     * Draws the header from cocurricularModel and binds the listeners that need it. The title
     * joins name, location and city with ", " even when a part is blank, and a rate of 85 shows as
     * "85%".
     */
    private void setCCdata() {
        tv_school_name.setText(cocurricularModel.getCocurricularName() + ", "
                + cocurricularModel.getLocationName() + ", " + cocurricularModel.getCityName());
        tv_number_rate.setText(cocurricularModel.getOverAllRateValue() + "%");
        tv_number_review.setText(cocurricularModel.getReviewCount());
        tvSchoolBoard.setText(cocurricularModel.getCocurricularActivity());
        tv_schoolAddress.setText(cocurricularModel.getCityName());

        // Distance is shown only when it is non-blank and not the text "null", for example "2.4
        // km" from distance 2.4 and unit km.
        if (cocurricularModel.getDistance() != null) {
            if (!cocurricularModel.getDistance().trim().equalsIgnoreCase("") &&
                    !cocurricularModel.getDistance().trim().equalsIgnoreCase("null")) {
                String data = cocurricularModel.getDistance()
                        + " " + cocurricularModel.getDistanceUnit();
                tvSchoolLocation.setText(data);
            }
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
        // These listeners are rebound on every GetCCReview reply, and each new one replaces the
        // last. The action sheet receives this activity, so its replies return through
        // actionResponce.
        linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(ChangeCurricularSubmitReviewActivity.this);
                new ActionClass(mContext, URL_Constant.ExtraActivityModule,
                        cocurricularModel, ChangeCurricularSubmitReviewActivity.this,
                        true).showExtraActivitySheet(view);
            }
        });
        img_number_review1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The directions link goes from the user coordinates read in onCreate to the
                // centre's latitude and longitude. It opens with ACTION_VIEW in whichever app
                // handles the URL.
                String uriString = "http://maps.google.com/maps?saddr=" + lattitude + "," +
                        longitude + "&daddr=" + cocurricularModel.getLatitude() + "," +
                        cocurricularModel.getLongitude();
                Intent navigationIntent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(uriString));
                mContext.startActivity(navigationIntent);
            }
        });

        linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled for 200 ms so a double tap opens only one rating screen.
                linear_rateSchool.setClickable(false);
                Intent detailsIntent = new Intent(view.getContext(), OverAllExtraRatingActivity.class);
                detailsIntent.putExtra("instituteID", cocurricularModel.getCocurricularID());
                view.getContext().startActivity(detailsIntent);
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
                Intent intent = new Intent(ChangeCurricularSubmitReviewActivity.this,
                        GraphLocationActivity.class);
                // The centre id is passed as a string, together with the type "Coc".
                intent.putExtra("Id", "" + cocurricularModel.getCocurricularID());
                intent.putExtra("type", "Coc");
                startActivity(intent);
            }
        });
    }

    /**
     * Fills the analytics record's module, page type, centre id, entry time and app version.
     * Network is WIFI on Wi-Fi; on mobile it is the class that Utilities.getNetworkClass returns;
     * otherwise it is NOT CONNECTED, with the status compared case-insensitively.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.reviewSubmit);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeCoCurricular);
        appAnalyticData.setMasterid(String.valueOf(instituteID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(ChangeCurricularSubmitReviewActivity.this));
        String status = Utilities.getNetworkType(ChangeCurricularSubmitReviewActivity.this);
        if (status.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (status.equalsIgnoreCase("MOBILE")) {
            String networkStatus = Utilities.getNetworkClass(ChangeCurricularSubmitReviewActivity.this);
            appAnalyticData.setNetwork(networkStatus);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Stamps the exit time and inserts the record into the local analytics table. Each call adds a
     * row, using the entry time from the latest onResume.
     */
    private void insertAnalyticRecord
            () {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(ChangeCurricularSubmitReviewActivity.this);
        crudAnalyticData.insertData(appAnalyticData);
    }

    @Override
    public void actionResponce(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("AddCompare")) {
                boolean success = response.getBoolean("success");
                String message;
                if (success) {
                    message = response.getString("message");
                    cocurricularModel.setAddToCompare(true);
                    AppData.refreshCurricularData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveCompare")) {
                boolean success = response.getBoolean("success");
                String message;
                if (success) {
                    message = response.getString("message");
                    cocurricularModel.setAddToCompare(false);
                    AppData.refreshCurricularData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("AddBookmark")) {
                boolean success = response.getBoolean("success");
                String message;
                if (success) {
                    message = response.getString("message");
                    cocurricularModel.setBookmarked(true);
                    AppData.refreshCurricularData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveBookmark")) {
                boolean success = response.getBoolean("success");
                String message;
                if (success) {
                    message = response.getString("message");
                    cocurricularModel.setBookmarked(false);
                    AppData.refreshCurricularData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateCocurricular)) {
                boolean success = response.getBoolean("success");
                String message;
                if (success) {
                    AppData.refreshCurricularData = true;
                    cocurricularModel.setMyAssociated(true);
                    message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateCC)) {
                boolean success = response.getBoolean("success");
                String message;
                if (success) {
                    AppData.refreshCurricularData = true;
                    cocurricularModel.setMyAssociated(false);
                    message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.ChangeAssociateCocurricular)) {
                boolean success = response.getBoolean("success");
                String message;
                if (success) {
                    AppData.refreshCurricularData = true;
                    message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    finish();
                    SearchCoCurricularProfileActivity.searchCoCurricularProfileActivity.finish();
                    ChangeAssociatedCoCActivity.instance.finish();
                    // The first broadcast carries the previous centre's id right away. The second
                    // carries instituteID 100 ms later and differs in its second flag.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.curricularAction, instituteIDForRefresh, false,
                            false, false, false,
                            true, false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.curricularAction, String.valueOf(instituteID), false,
                                    true, false, false,
                                    true, false);
                        }
                    }, 100);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void clickEdit(int id) {

    }
}
