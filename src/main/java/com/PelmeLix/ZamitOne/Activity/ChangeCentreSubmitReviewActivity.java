/*
 * Shows one centre's reviews and lets the user write a new review or edit their own. onResume
 * sends a GetCentreReview request, and notifySuccess turns the reply into the review list, an
 * empty-state block and a CentreModel that fills the centre header. The post button sends either a
 * create or an edit request depending on iseditingyourreview, and a successful reply opens
 * ReviewDoneActivity. Compare, associate and bookmark toggles from the action sheet come back
 * through actionResponce (and notifySuccess), updating centreModel and AppData flags that the back
 * paths hand to the previous screen. Every request and its result are matched up by a request-code
 * string.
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
import com.PelmeLix.ZamitOne.Activity.Profile.SearchCenterProfileActivity;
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
 * Network results arrive through notifySuccess and notifyError, keyed by the request-code string
 * passed to each UploadDocumentTest call. The review adapter calls back into refreshlistdata and
 * editReview, and the centre action sheet calls back into actionResponce.
 */
public class ChangeCentreSubmitReviewActivity extends Activity implements IResult, ActionResponseListener, ListRefreshListener, EditListener {
    Context mContext;
    Typeface roboto_regular, roboto_mediumbold, roboto_thin;
    LinearLayout linear_add, linear_friSchool, back_layout, linear_rateSchool, linear_ReviewSchool, linear_map, linearSchoolLocation, layoutFirstRate;
    RelativeLayout linear_main, relative_pin, mainsubmitreviewlayout;
    TextView tv_school_name, tv_schoolAddress, tv_add, btn_post, tv_reviewText, tv_school_address1, tv_number_rate, tv_number_review, tv_ratingText, lblCount, tvNoRateHead,
            tvNoRateDescOne, tvNoRateDescTwo, tvSchoolLocation, tvSchoolBoard, title;
    ImageView imageView_school, img_rate, img_number_review1, img_review, image_add, img_contact;
    EditText edit_my_review;
    CentreModel centreModel;
    double lattitude, longitude;
    RecyclerView recyclerView;
    ArrayList<UserRole> userRoleArrayList;
    /**
     * The field is static, so one value is shared by every instance of this activity; it is true
     * only between onStart and onStop.
     */
    static boolean active = false;
    UserSchoolReviewListingAdapter userSchoolReviewListingAdapter;
    MyReviewCenterAdapter myReviewAdapter;
    /**
     * Backs the review adapter. Pull-to-refresh swaps in a new list, and the next successful load
     * builds a new adapter over whichever list is current.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<MyReviewsData>();
    LinearLayoutManager mLayoutManager;
    /**
     * Starts from the "reviewID" extra (0 if absent) and is sent with both GetCentreReview and
     * EditCentreReview. Picking a review to edit in the adapter replaces it, so the next edit
     * targets that review.
     */
    int reviewID;
    String IamAID, fromAdd,forRateReview;
    int centreID;
    String centreIDForRefresh = "";
    boolean reviewDone, rateDone, comeFromMyReviewFragment;
    String myreviewcomment = "";
    Activity mactivity;
    /**
     * Picks the request the post button sends: true sends editReview(), false sends AddReview().
     * It is set when the screen opens from the my-review screen or from the adapter's edit
     * callback, and cleared after a successful post or when the review being edited is deleted.
     */
    boolean iseditingyourreview = false;
    Handler handler;
    /**
     * Once a pull-to-refresh has happened, notifySuccess skips its delayed auto-scroll to the
     * list.
     */
    boolean ispulltorefresh = false;
    /**
     * Makes the auto-scroll to the top of the list in notifySuccess happen at most once per
     * activity instance.
     */
    boolean firstTimeScroll = true;
    NestedScrollView nestedScrollView;
    PopupWindow popupWindow;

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

    AppAnalyticData appAnalyticData;
    LoaderControl loaderControl;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Counter base for the remaining-characters label; for example, 185 typed characters shows 15.
     * The post button's length check uses its own literal 200.
     */
    static int MAX_COUNT = 200;
    /**
     * Set once the review input gains focus. It stops the delayed auto-scroll in notifySuccess
     * from pulling the page away from the input.
     */
    boolean iseditClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sumit_review_center);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(ChangeCentreSubmitReviewActivity.this);
        mContext = this;
        mactivity = ChangeCentreSubmitReviewActivity.this;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
        // The stored coordinates are strings. A value that is not numeric makes parseDouble throw
        // and onCreate fail. They become the start point of the directions link in setSchooldata.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(ChangeCentreSubmitReviewActivity.this).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(ChangeCentreSubmitReviewActivity.this).getUserLongitude());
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
        tvSchoolLocation = findViewById(R.id.tvSchoolLocation);
        linear_main = findViewById(R.id.linear_main);
        mainsubmitreviewlayout = findViewById(R.id.mainsubmitreviewlayout);
        // The overlay sits on the root layout. Each request method calls start() and both result
        // callbacks call stop(), so every request ends with the loader hidden.
        loaderControl = new LoaderControl(ChangeCentreSubmitReviewActivity.this, mainsubmitreviewlayout);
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
        // With nested scrolling off, the outer NestedScrollView scrolls the list and the input
        // together. That is why later code scrolls nestedScrollView rather than the list.
        recyclerView.setNestedScrollingEnabled(false);

        // Extras read here: missing ints default to 0, missing booleans to false, and missing
        // strings stay null. A null "reviewcomment" only matters in the branch below, where it is
        // put into the input.
        reviewID = getIntent().getIntExtra("reviewID", 0);
        centreID = getIntent().getIntExtra("CentreID", 0);
        IamAID = getIntent().getStringExtra("IamAID");
        centreIDForRefresh = getIntent().getStringExtra("centreIDForRefresh");
        rateDone = getIntent().getBooleanExtra("rateDone", false);
        reviewDone = getIntent().getBooleanExtra("reviewDone", false);
        comeFromMyReviewFragment = getIntent().getBooleanExtra("comeFromMyReviewFragment", false);
        myreviewcomment = getIntent().getStringExtra("reviewcomment");

        // Opening from the my-review screen pre-fills the stored comment, switches posting to edit
        // mode, shows the remaining count (a 40-character comment shows 160), puts the cursor at
        // the end and forces the keyboard up.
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
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);
            // Runs 200 ms later on the main thread, after onCreate has returned. During onCreate
            // the views are not yet laid out and recyclerView.getBottom() would still be 0.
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
        // Tapping the outer layout closes the screen. Turning off clickability first stops
        // repeated taps from calling finish again while the close is in progress.
        linear_main.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                linear_main.setClickable(false);
                finish();
            }
        });
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // Pull-to-refresh empties the shown list and notifies the adapter so the rows vanish at
        // once. It then gives the field a new list that the next load's new adapter will use, and
        // reloads.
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
                    // Clears cached row views so stale views from the emptied list are not reused.
                    recyclerView.getRecycledViewPool().clear();
                    getReviewList();
                } catch (Exception ex) {
                }
            }
        });
        // centreModel stays null until the first successful load; until then no flags are handed
        // back. Otherwise the compare, associated and bookmark states are copied into AppData so
        // the previous screen can refresh from them.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (centreModel != null) {
                    AppData.refreshCompare = centreModel.getAddToCompare();
                    AppData.refreshMyCentre = centreModel.getMyAssociated();
                    AppData.refreshBookmark = centreModel.getBookmarked();
                }
                hideKeyboard(ChangeCentreSubmitReviewActivity.this);
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });


        // Post validation. Text that is empty after trimming (for example "   ") raises an alert
        // and clears the field. Text longer than 200 characters, counted before trimming, raises a
        // different alert. Anything else is sent as an edit or a new review.
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled for 200 ms to absorb a double tap. It is re-enabled below
                // whatever the validation outcome.
                btn_post.setClickable(false);
                if (edit_my_review.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(ChangeCentreSubmitReviewActivity.this, "Alert", roboto_regular, "Please enter your Review", "OK");
                    edit_my_review.setText("");
                } else if (edit_my_review.getText().toString().length() > 200) {
                    MessageAlert.ShowAlertDialog(ChangeCentreSubmitReviewActivity.this, "Alert", roboto_regular, "Review text exceeded the maximum limit 200 characters", "OK");
                } else {
                    if (iseditingyourreview) {
                        editReview();
                    } else {
                        AddReview();
                    }
                }
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        btn_post.setClickable(true);
                    }
                }, 200);
            }
        });
        // When the input gains focus, the click handler is run as well, so both tapping and
        // focusing scroll the page. iseditClick is set here so the first-load auto-scroll does not
        // fight the user.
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
                handler = new Handler();
                // The 200 ms delay lets the keyboard open before the scroll target is read. The
                // handler field is replaced on every click.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        int scrollTo = recyclerView.getBottom();
                        nestedScrollView.smoothScrollTo(0, scrollTo);
                    }
                }, 200);
            }
        });
        edit_my_review.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Updates the remaining-characters count on every edit; for example, 195
                // characters shows 5.
                int count = MAX_COUNT - editable.length();
                lblCount.setText(Integer.toString(count));
                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                if (count < 10) lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                if (count == 0) lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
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
        // Tapping the review count tile jumps to the input: it focuses it, forces the keyboard up
        // and, after 1000 ms, scrolls to the bottom of the list.
        linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        int scrollTo = recyclerView.getBottom();
                        nestedScrollView.smoothScrollTo(0, scrollTo);
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The superclass call already finishes the activity. The flag hand-off and keyboard hide
        // below still run afterwards.
        super.onBackPressed();
        // Same flag hand-off as the back button. centreModel is null if no load has succeeded yet.
        if (centreModel != null) {
            AppData.refreshCompare = centreModel.getAddToCompare();
            AppData.refreshMyCentre = centreModel.getMyAssociated();
            AppData.refreshBookmark = centreModel.getBookmarked();
        }
        hideKeyboard(ChangeCentreSubmitReviewActivity.this);
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * Sends a request with no parameters for the user's compare list. The endpoint constant
     * doubles as the request code, and notifySuccess opens the compare screen only when the
     * returned list is not empty.
     */
    private void getCentreCompareData() {
        HashMap<String, String> stringHashMap = new HashMap<>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareCentres, stringHashMap,
                ChangeCentreSubmitReviewActivity.this, URL_Constant.GetCompareCentres, ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    /**
     * The analytic in-time is reset and the reviews are reloaded every time the screen resumes,
     * including when the user comes back from ReviewDoneActivity or a toggle screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
        getReviewList();
    }

    /**
     * Sends the input text unchanged, not trimmed, with the centre ID. No branch of notifySuccess
     * tests the "CreateCentreReview" code by name, so its success is handled by the final else
     * branch.
     */
    private void AddReview() {
        hideKeyboard(ChangeCentreSubmitReviewActivity.this);
        loaderControl.start();
        Map<String, String> msg = new HashMap<>();
        msg.put("CentreID", centreID + "");
        msg.put("ReviewComment", edit_my_review.getText().toString());

        Logger.e("parameters", "" + msg);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateCentreReview, msg,
                ChangeCentreSubmitReviewActivity.this, "CreateCentreReview", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Same payload as AddReview plus the ReviewID being edited, which came from the intent or the
     * adapter's edit callback. The endpoint constant is used as the request code.
     */
    private void editReview() {
        hideKeyboard(ChangeCentreSubmitReviewActivity.this);
        loaderControl.start();
        Map<String, String> msg = new HashMap<>();
        msg.put("CentreID", centreID + "");
        msg.put("ReviewComment", edit_my_review.getText().toString());
        msg.put("ReviewID", String.valueOf(reviewID));

        Logger.e("parameters", "" + msg);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditCentreReview, msg,
                ChangeCentreSubmitReviewActivity.this, URL_Constant.EditCentreReview, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Fetches the centre's reviews, together with the centre's details and the empty-state heading
     * and message. Both the CentreID and ReviewID extras are sent, with 0 when either extra was
     * missing.
     */
    private void getReviewList() {
        loaderControl.start();
        Map<String, String> msg = new HashMap<>();
        msg.put("CentreID", centreID + "");
        msg.put("ReviewID", reviewID + "");
        Logger.e("parameters", "" + msg);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCentreReview, msg,
                ChangeCentreSubmitReviewActivity.this, "GetCentreReview", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The loader and refresh spinner are cleared before dispatching, so they stop even when no
     * branch matches. A JSONException only prints its stack trace, so fields already set before
     * the failing key keep their new values.
     */
    @Override
    public void notifySuccess(String requestCode, JSONObject response) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        try {
            if (requestCode.equalsIgnoreCase("GetCentreReview")) {
                if (response.getBoolean("success")) {
                    // getString throws if "review" is absent. An empty value asks the window to
                    // keep the soft keyboard hidden.
                    if (response.getString("review") != null && !response.getString("review").equalsIgnoreCase("")) {

                    } else {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    }

                    JSONArray jsonArray = response.getJSONArray("data");
                    // A non-empty "data" array replaces the list contents. An empty one shows the
                    // first-review placeholder with the server's heading and message instead.
                    if (jsonArray.length() > 0) {
                        arrayMyReviewsData.clear();
                        recyclerView.setVisibility(View.VISIBLE);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            MyReviewsData myReviewsData = new MyReviewsData();
                            myReviewsData.setReviewID(jsonObject.getInt("reviewID"));
                            myReviewsData.setReviewDate(jsonObject.getString("reviewDateString"));
                            myReviewsData.setReviewComment(jsonObject.getString("reviewComment"));
                            myReviewsData.setReviewBy(jsonObject.getString("reviewBy"));
                            myReviewsData.setApproved(jsonObject.getBoolean("isApproved"));
                            myReviewsData.setRejected(jsonObject.getBoolean("isRejected"));
                            myReviewsData.setMine(jsonObject.getBoolean("isMyReview"));
                            // Backslashes are removed from the photo URL before it is stored.
                            myReviewsData.setUserPhoto(jsonObject.getString("userPhoto").replace("\\", ""));
                            arrayMyReviewsData.add(myReviewsData);
                        }

                        // On a normal load with reviews, this waits 1000 ms and then scrolls once
                        // to the top of the list. The scroll is skipped when the input has already
                        // had focus.
                        if (arrayMyReviewsData.size() > 0 && !ispulltorefresh) {
                            layoutFirstRate.setVisibility(View.GONE);
                            handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    if (popupWindow != null) {
                                        if (popupWindow.isShowing()) {
                                            popupWindow.dismiss();
                                        }
                                    }
                                    if(!iseditClick) {
                                        int onTop = recyclerView.getTop();
                                        if (firstTimeScroll) {
                                            firstTimeScroll = false;
                                            nestedScrollView.smoothScrollTo(0, onTop);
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

                    // A fresh CentreModel is built on every successful load. This replaces any
                    // compare, associate or bookmark state set locally since the last load with
                    // the server's values.
                    JSONObject centreDataObject = response.getJSONObject("centreData");
                    centreModel = new CentreModel();
                    centreModel.setCentreID(centreDataObject.getInt("centreID"));
                    centreModel.setCentreName(centreDataObject.getString("centreName"));
                    centreModel.setAddress1(centreDataObject.getString("centreAddress1"));
                    centreModel.setAddress2(centreDataObject.getString("centreAddress2"));
                    centreModel.setCityName(centreDataObject.getString("cityName"));
                    centreModel.setStateName(centreDataObject.getString("stateName"));
                    centreModel.setEmailID(centreDataObject.getString("emailID"));
                    centreModel.setLongitude(centreDataObject.getString("longitude"));
                    centreModel.setLatitude(centreDataObject.getString("latitude"));
                    centreModel.setCountryCode(centreDataObject.getString("countryCode"));
                    centreModel.setContactPhoneNo(centreDataObject.getString("contactPhoneNo"));
                    centreModel.setContactMobileNo(centreDataObject.getString("contactMobileNo"));
                    centreModel.setLocationName(centreDataObject.getString("locationName"));
                    centreModel.setCoachingOffered(centreDataObject.getString("coachingOffered"));
                    centreModel.setCityID(centreDataObject.getString("cityID"));
                    centreModel.setPhotoUrl(centreDataObject.getString("photoUrl"));
                    centreModel.setOverAllRateValue(centreDataObject.getString("overAllRateValue"));
                    centreModel.setOverAllMaxRateValue(centreDataObject.getString("overAllMaxRateValue"));
                    centreModel.setOverAllRateImgValue(centreDataObject.getString("overAllRateImgValue"));
                    centreModel.setReviewCount(centreDataObject.getString("reviewCount"));
                    centreModel.setMyAssociated(centreDataObject.getBoolean("isMyAssociated"));
                    centreModel.setAddToCompare(centreDataObject.getBoolean("isAddToCompare"));
                    centreModel.setBookmarked(centreDataObject.getBoolean("isBookmarked"));
                    // A new adapter is created on every load over the current list, so a list
                    // swapped in by pull-to-refresh is always the one shown.
                    myReviewAdapter = new MyReviewCenterAdapter(mContext, arrayMyReviewsData, this, this);
                    recyclerView.setAdapter(myReviewAdapter);
                    myReviewAdapter.notifyDataSetChanged();
                    setSchooldata();
                }
            } else if (requestCode.equalsIgnoreCase(URL_Constant.GetCompareCentres)) {
                if (response.getBoolean("success")) {
                    final JSONArray CenterAray = response.getJSONArray("data");

                    if (CenterAray.length() > 0) {
                        Intent intent = new Intent(mContext, CompareNearByActivity.class);
                        intent.putExtra("TabValue", 1);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext, message);
                    }
                }
            } else if (requestCode.equalsIgnoreCase("AddCentreToCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    Logger.e("getAddToCompare add1", "nnnnn=====>" + centreModel.getAddToCompare());
                    centreModel.setAddToCompare(true);
                    Logger.e("getAddToCompare add2", "nnnnn=====>" + centreModel.getAddToCompare());
                    AppData.refreshCenterData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestCode.equalsIgnoreCase("RemoveCentreToCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    Logger.e("getAddToCompare remv1", "nnnnn=====>" + centreModel.getAddToCompare());
                    centreModel.setAddToCompare(false);
                    Logger.e("getAddToCompare remv2", "nnnnn=====>" + centreModel.getAddToCompare());
                    AppData.refreshCenterData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestCode.equalsIgnoreCase(URL_Constant.AddAssociateCentre)) {
                if (response.getBoolean("success")) {
                    AppData.refreshCenterData = true;
                    centreModel.setMyAssociated(true);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestCode.equalsIgnoreCase(URL_Constant.RemoveAssociateCentreProfile)) {
                if (response.getBoolean("success")) {
                    AppData.refreshCenterData = true;
                    centreModel.setMyAssociated(false);
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestCode.equalsIgnoreCase("AddCentreToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    centreModel.setBookmarked(true);
                    AppData.refreshCenterData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestCode.equalsIgnoreCase("RemoveCentreToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    centreModel.setBookmarked(false);
                    AppData.refreshCenterData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else {
                // review created or edited
                if (response.getBoolean("success")) {
                    // Create and edit successes end here: the input and edit mode are reset, the
                    // analytic record is written, and ReviewDoneActivity opens with the rate and
                    // review flags, the centre ID and the role ID. This activity is not finished.
                    iseditingyourreview = false;
                    edit_my_review.setText("");
                    reviewDone = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    // Writes an analytic row with the current out-time. onPause, which follows
                    // when ReviewDoneActivity starts, writes another.
                    insertAnalyticRecord();
                    Intent intent = new Intent(ChangeCentreSubmitReviewActivity.this, ReviewDoneActivity.class);
                    intent.putExtra("reviewDone", reviewDone);
                    intent.putExtra("rateDone", rateDone);
                    intent.putExtra("instituteID", centreID);
                    intent.putExtra("IamAID", IamAID);
                    intent.putExtra("ComeFrom", "SubmitReviewCentreActivity");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * If the server replied, its body is decoded as UTF-8 and its "message" is shown in an alert.
     * A non-null "isLogout" key also raises the session-logout alert with the same message. With
     * no response at all, such as a timeout or no connection, a generic network toast is shown.
     */
    @Override
    public void notifyError(String requestCode, VolleyError error) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        Logger.e("Volly", "Volley requester " + requestCode);
        if (error.networkResponse != null) {
            JSONObject jsonObject = null;
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                jsonObject = new JSONObject(responseBody);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(ChangeCentreSubmitReviewActivity.this, "Alert", roboto_regular, message, "OK");
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(ChangeCentreSubmitReviewActivity.this, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Called by the adapter after a review is deleted. The row is removed from the backing list;
     * position must be a valid index. If the deleted review is the one being edited, the input is
     * cleared and edit mode ends, so the next post creates a new review.
     */
    @Override
    public void refreshlistdata(int reviewID, int position) {
        arrayMyReviewsData.remove(position);
        if (iseditingyourreview && this.reviewID == reviewID) {
            edit_my_review.setText("");
            iseditingyourreview = false;
            hideKeyboard(ChangeCentreSubmitReviewActivity.this);
        }
    }

    /**
     * Adapter callback for editing one of the user's reviews. It fills the input, switches posting
     * to edit mode and stores the ID so editReview() targets that review. After 200 ms it toggles
     * the keyboard; because it is a toggle, a keyboard that is already open is closed.
     */
    @Override
    public void editReview(int reviewID, String comment) {
        edit_my_review.setText(comment);
        iseditingyourreview = true;
        this.reviewID = reviewID;
        edit_my_review.setSelection(edit_my_review.getText().length());
        edit_my_review.setFocusable(true);
        edit_my_review.setCursorVisible(true);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager lManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                lManager.toggleSoftInputFromWindow(edit_my_review.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            }
        }, 200);
    }

    /**
     * Hides the keyboard using the token of whichever view has focus. When nothing has focus, a
     * new detached View stands in so getWindowToken() is not called on null.
     */
    void hideKeyboard(Activity ctx) {
        InputMethodManager inputManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        // check if no view has focus:
        View v = ctx.getCurrentFocus();
        if (v == null)
            v = new View(ctx);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Asks for the keyboard with SHOW_IMPLICIT, which the system may ignore, unlike the
     * SHOW_FORCED calls elsewhere.
     */
    void showSoftKeyboard(Activity ctx) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Joins location, city and state with ", ", skipping any that are blank. For example, "", "A",
     * "B" gives "A, B", and "L", "", "S" gives "L, S". It also writes the result into the address
     * view. A null field throws.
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
                address = address + (", " + centreModel.getCityName());
            }
        }
        if (!centreModel.getStateName().trim().equalsIgnoreCase("")) {
            if (address.trim().equalsIgnoreCase("")) {
                address = address + centreModel.getStateName();
            } else {
                address = address + (", " + centreModel.getStateName());
            }
        }
        tv_school_address1.setText(address);
        return address;
    }

    private void setSchooldata() {
        // Unlike getSchoolDetailAddress, this joins name, location and city without skipping
        // blanks, so a blank location gives "Name, , City".
        tv_school_name.setText(centreModel.getCentreName() + ", " + centreModel.getLocationName() + ", " + centreModel.getCityName());
        tv_number_rate.setText(centreModel.getOverAllRateValue() + "%");
        tv_number_review.setText(centreModel.getReviewCount());
        tvSchoolBoard.setText(centreModel.getCoachingOffered());
        tv_schoolAddress.setText(centreModel.getCityName());

        // Distance is shown only when it is non-empty and not the literal text "null"; otherwise
        // the label keeps its previous text.
        if (centreModel.getDistance() != null && !centreModel.getDistance().trim().equalsIgnoreCase("")
                && !centreModel.getDistance().trim().equalsIgnoreCase("null")) {
            String distance = centreModel.getDistance() + " " + centreModel.getDistanceUnit();
            tvSchoolLocation.setText(distance);
        }
        Glide.with(mContext)
                .load(centreModel.getPhotoUrl())
                .into(imageView_school);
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
        // The listeners are attached again on every load. Each one reads centreModel when it is
        // tapped, so it uses the latest loaded centre.
        linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fromAdd = "addSchoolSkip";
                hideKeyboard(ChangeCentreSubmitReviewActivity.this);
                // Opens the centre action sheet with this activity as its listener. The sheet's
                // toggle results come back through actionResponce.
                new ActionClass(mContext, URL_Constant.CentreModule, centreModel, ChangeCentreSubmitReviewActivity.this, true).showCentreSheet(view);
            }
        });

        img_number_review1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds a Google Maps directions link from the user's stored coordinates to the
                // centre's, and opens it with an ACTION_VIEW intent.
                String url = "http://maps.google.com/maps?saddr=" + lattitude + "," + longitude + "&daddr=" + centreModel.getLatitude() + "," + centreModel.getLongitude();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                mContext.startActivity(intent);
            }
        });

        linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tile is disabled for 200 ms so a double tap does not open two rating
                // screens.
                linear_rateSchool.setClickable(false);
                Intent intent = new Intent(v.getContext(), OverAllCenterRatingActivity.class);
                intent.putExtra("instituteID", centreModel.getCentreID());
                v.getContext().startActivity(intent);
                mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        linear_rateSchool.setClickable(true);
                    }
                }, 200);
            }
        });
        linearSchoolLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the centre ID as a string with type "Centre" to the location graph
                // screen.
                Intent intent = new Intent(ChangeCentreSubmitReviewActivity.this, GraphLocationActivity.class);
                intent.putExtra("Id", centreModel.getCentreID() + "");
                intent.putExtra("type", "Centre");
                startActivity(intent);
            }
        });
    }

    /**
     * Called on every resume. It sets the module, page, centre ID, in-time and app version. For
     * the network it records "WIFI", a finer mobile network class from getNetworkClass when the
     * type is "MOBILE", and "NOT CONNECTED" otherwise.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.reviewSubmit);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeCentres);
        appAnalyticData.setMasterid(String.valueOf(centreID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String network = Utilities.getNetworkType(this);
        if (network.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (network.equalsIgnoreCase("MOBILE")) {
            network = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(network);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Stamps the out-time and stores the record through CRUD_AnalyticData. The same object is
     * reused, so each insert carries the in-time from the latest setAnalyticData.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData analyticData = new CRUD_AnalyticData(ChangeCentreSubmitReviewActivity.this);
        analyticData.insertData(appAnalyticData);
    }

    /**
     * Every pause writes an analytic row and logs the same page to Firebase. It also dismisses the
     * adapter's shared static popup so it does not stay on screen after this window pauses.
     */
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        new Utilities(this).setFirebaseAnalytics(URL_Constant.reviewSubmit, URL_Constant.PageTypeCentres, String.valueOf(centreID),
                "", ChangeCentreSubmitReviewActivity.this);
        if (MyReviewCenterAdapter.popupWindow != null) {
            if (MyReviewCenterAdapter.popupWindow.isShowing()) {
                MyReviewCenterAdapter.popupWindow.dismiss();
            }
        }
    }
    /**
     * Handles results from the centre action sheet. Each successful toggle updates one centreModel
     * flag and sets AppData.refreshCenterData, so the back paths hand current values to the
     * previous screen. Any exception, including a null centreModel, is swallowed and the remaining
     * steps are skipped.
     */
    @Override
    public void actionResponce(String requestCode, JSONObject object) {

        try {
            if (requestCode.equalsIgnoreCase("AddCentreToCompare")) {
                if (object.getBoolean("success")) {
                    String message = object.getString("message");
                    Logger.e("getAddToCompare add1", "nnnnn=====>" + centreModel.getAddToCompare());
                    centreModel.setAddToCompare(true);
                    Logger.e("getAddToCompare add2", "nnnnn=====>" + centreModel.getAddToCompare());
                    AppData.refreshCenterData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestCode.equalsIgnoreCase("RemoveCentreToCompare")) {
                if (object.getBoolean("success")) {
                    String message = object.getString("message");
                    Logger.e("getAddToCompare remv1", "nnnnn=====>" + centreModel.getAddToCompare());
                    centreModel.setAddToCompare(false);
                    Logger.e("getAddToCompare remv2", "nnnnn=====>" + centreModel.getAddToCompare());
                    AppData.refreshCenterData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestCode.equalsIgnoreCase(URL_Constant.AddAssociateCentre)) {
                if (object.getBoolean("success")) {
                    AppData.refreshCenterData = true;
                    centreModel.setMyAssociated(true);
                    String message = object.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestCode.equalsIgnoreCase(URL_Constant.RemoveAssociateCentreProfile)) {
                if (object.getBoolean("success")) {
                    AppData.refreshCenterData = true;
                    centreModel.setMyAssociated(false);
                    String message = object.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestCode.equalsIgnoreCase("AddCentreToBookMark")) {
                if (object.getBoolean("success")) {
                    String message = object.getString("message");
                    centreModel.setBookmarked(true);
                    AppData.refreshCenterData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestCode.equalsIgnoreCase("RemoveCentreToBookMark")) {
                if (object.getBoolean("success")) {
                    String message = object.getString("message");
                    centreModel.setBookmarked(false);
                    AppData.refreshCenterData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestCode.equalsIgnoreCase(URL_Constant.ChangeAssociateCentre)) {
                if (object.getBoolean("success")) {
                    AppData.refreshCenterData = true;
                    AppData.changesInCntreProfile = true;

                    String message = object.getString("message");
                    ToastMessage.showToast(mContext, message);
                    finish();
                    // If either static reference is null, the exception is caught below and both
                    // broadcasts are skipped.
                    SearchCenterProfileActivity.searchCenterProfileActivity.finish();
                    ChangeAssociatedCentreActivity.ChangeAssociatedCentreActivity_2.finish();
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.centreAction, centreIDForRefresh, false,
                            false, false, false, true, false);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.centreAction, String.valueOf(centreID),
                                    false, true, false, false, true, false);
                        }
                    }, 100);
                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Required by EditListener but does nothing here; editing arrives through editReview(int,
     * String) instead.
     */
    @Override
    public void clickEdit(int position) {

    }
}
