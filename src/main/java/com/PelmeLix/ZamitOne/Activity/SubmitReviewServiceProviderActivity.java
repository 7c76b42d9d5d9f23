/*
 * Shows one service provider's header card and its review list, and lets the user write a new
 * review or edit an existing one. onResume posts the review-list request. Each request this screen
 * sends goes through UploadDocumentTest with the activity as callback, and notifySuccess picks a
 * branch by the request tag. Depending on the tag, it rebuilds the list and providerListModel,
 * flips the bookmark or compare flag, or, for any other tag, treats success as a posted review and
 * opens ReviewDoneActivity. providerListModel stays null until the first list response arrives.
 * The header, the popup and both result handlers read it, so they depend on that response.
 * Analytic data is stamped in onResume and written on pause and after each successful post.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.Manifest;
import android.app.ActionBar;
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

import com.PelmeLix.ZamitOne.Activity.CompareActivity.CompareShopActivity;
import com.PelmeLix.ZamitOne.Activity.GraphLocation.GraphLocationActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.ServiceProviderProfile;
import com.PelmeLix.ZamitOne.Adapter.MyReviewCenterAdapter;
import com.PelmeLix.ZamitOne.Adapter.MyReviewServiceProviderAdapter;
import com.PelmeLix.ZamitOne.Adapter.UserSchoolReviewListingAdapter;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.EditListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.ListRefreshListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.MyReviewsData;
import com.PelmeLix.ZamitOne.Model.ServiceProviderListModel;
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
 * One object handles four kinds of callback: results of its own requests (IResult), delete and
 * edit events from the review adapter (ListRefreshListener and EditListener, passed as this
 * twice), and bookmark or compare results from the ActionClass sheet (ActionResponseListener).
 */
public class SubmitReviewServiceProviderActivity extends Activity implements IResult, ListRefreshListener, EditListener, ActionResponseListener {
    LoaderControl loaderControl;
    Context mContext;
    Activity mactivity;
    int comeFrom;
    /**
     * Id of the review being edited, or 0 when the intent carries none. It is sent with both the
     * list request and the edit request. The adapter's editReview(int, String) callback replaces
     * it, so the next post edits that review instead.
     */
    int reviewID;
    LinearLayout layoutFirstRate, back_layout;
    TextView tvNoRateHead, tvNoRateDescOne, tvNoRateDescTwo, tv_ratingText;
    TextView title;
    RelativeLayout mainsubmitreviewlayout, linear_main;
    Handler handler;
SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Backing list shared with myReviewAdapter. notifySuccess clears and refills it in place, and
     * refreshlistdata removes entries by position. The pull-to-refresh handler swaps in a new
     * list, and the adapter is bound to that new list only when the next list response builds a
     * fresh adapter.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();
    RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;

    TextView btn_post, lblCount;

    EditText edit_my_review;
    /**
     * Comment text taken from the intent. It is copied into the editor only when
     * comeFromMyReviewFragment is true.
     */
    String myreviewcomment = "";
    /**
     * iseditClick becomes true once the editor gains focus and then blocks the delayed
     * scroll-to-top after a list load. reviewDone and rateDone are forwarded to ReviewDoneActivity
     * after a successful post.
     */
    boolean iseditClick, reviewDone, rateDone, comeFromMyReviewFragment;
    /**
     * Decides whether the post button calls editReview or AddReview. It is set when the screen
     * opens from My Reviews or when the adapter asks to edit a review. It is cleared after any
     * successful post and when the review under edit is deleted.
     */
    boolean iseditingyourreview = false;
    /**
     * Limit used by the character counter, which shows MAX_COUNT minus the text length: 150 typed
     * characters leave 50. The post button checks the literal 200 on its own, so changing this
     * value alone does not move the posting limit.
     */
    static int MAX_COUNT = 200;
    /**
     * ServiceProviderID comes from the intent as a string and is sent unchanged in every request.
     * It is parsed with Integer.parseInt only when ReviewDoneActivity is opened, so a non-numeric
     * id fails at that point.
     */
    String ServiceProviderID, forRateReview, fromAdd;
    Typeface roboto_regular, roboto_mediumbold, roboto_thin;

    NestedScrollView nestedScrollView;

    /*header*/
    ServiceProviderListModel providerListModel;
    TextView tv_school_name, tv_schoolAddress, tv_item_name, tv_add;
    TextView tv_number_rate, tv_number_review, tv_school_address1, tvSchoolLocation, tv_reviewText;
    ImageView imageView_school, image_add, img_rate, img_review, img_contact, img_number_review1;
    LinearLayout linear_add, linear_rateSchool, linear_friSchool, linear_ReviewSchool, linearSchoolLocation;
    LinearLayout linear_map;
    RelativeLayout relative_pin;
    /**
     * Recreated on every successful list response rather than updated, so it always wraps the list
     * as it stood at that moment.
     */
    MyReviewServiceProviderAdapter myReviewAdapter;

    /**
     * Built by popupWindowAddRemove. The delayed scroll tasks dismiss it if it is still showing,
     * so a scroll never runs with the popup open.
     */
    PopupWindow popupWindow;
    /**
     * Number chosen for the call action, written each time the popup is built. The mobile number
     * wins over the landline.
     */
    String calling_number = "";


    /**
     * User's stored position, parsed in onCreate. It is used only as the start point of the maps
     * directions link.
     */
    double lattitude, longitude;
    UserSchoolReviewListingAdapter userSchoolReviewListingAdapter;
    ArrayList<UserRole> userRoleArrayList;
    /**
     * Set by pull-to-refresh to skip the automatic scroll-to-top that follows a list load. Nothing
     * in this file sets it back to false.
     */
    boolean ispulltorefresh = false;
    /**
     * Ensures the automatic scroll to the list's top happens at most once per activity instance.
     */
    boolean firstTimeScroll = true;
    /**
     * One record reused for the whole visit: setAnalyticData fills it on each resume, and
     * insertAnalyticRecord stamps its out-time and stores it.
     */
    AppAnalyticData appAnalyticData;

    @Override
    protected void onStart() {
        super.onStart();
        // Sets the static flag for the period between onStart and onStop. onResume sets it again.
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Static, so the flag is shared by every instance of this activity rather than held per
     * screen.
     */
    static boolean active;

    /**
     * Binds views, reads the intent extras and wires the listeners. The review list itself is
     * requested in onResume, which follows on every start.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.serviceprovidersubmitreviewlayout);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        mContext = this;
        mactivity = this;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
        // Double.parseDouble throws if the stored preference is not a numeric string, and a null
        // value also throws, so a valid stored location is required before this screen opens.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(SubmitReviewServiceProviderActivity.this).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(SubmitReviewServiceProviderActivity.this).getUserLongitude());
        lblCount = findViewById(R.id.lblCount);
        tv_schoolAddress = (TextView) findViewById(R.id.tv_Address);
        edit_my_review = (EditText) findViewById(R.id.edit_my_review);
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
        // The loader covers mainsubmitreviewlayout. Each request method starts it, and both
        // notifySuccess and notifyError stop it.
        loaderControl = new LoaderControl(SubmitReviewServiceProviderActivity.this, mainsubmitreviewlayout);
        nestedScrollView = findViewById(R.id.scrollViewReview);

        tv_ratingText = findViewById(R.id.tv_ratingText);


        title.setTypeface(roboto_mediumbold);
        lblCount.setTypeface(roboto_mediumbold);
        edit_my_review.setTypeface(roboto_regular);
        tvNoRateDescOne.setTypeface(roboto_regular);
        tvNoRateDescTwo.setTypeface(roboto_regular);
        btn_post.setTypeface(roboto_mediumbold);
        tvNoRateHead.setTypeface(roboto_mediumbold);
        title.setText("Review");
        tv_ratingText.setText(R.string.headder_rating);

        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_reviews_post);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // With nested scrolling off, the list scrolls as part of the NestedScrollView. For that
        // reason the code moves the outer scroll view to the list's top or bottom edge instead of
        // scrolling the list itself.
        recyclerView.setNestedScrollingEnabled(false);

        // Missing extras fall back to 0, null or false. A reviewID of 0 means no particular review
        // is targeted.
        reviewID = getIntent().getIntExtra("reviewID", 0);
        comeFrom = getIntent().getIntExtra("comeFrom", 0);
        ServiceProviderID = getIntent().getStringExtra("ServiceProviderID");
        rateDone = getIntent().getBooleanExtra("rateDone", false);
        reviewDone = getIntent().getBooleanExtra("reviewDone", false);
        comeFromMyReviewFragment = getIntent().getBooleanExtra("comeFromMyReviewFragment", false);

        // getStringExtra returns null when the extra is absent. The value is only used inside the
        // branch below.
        myreviewcomment = getIntent().getStringExtra("reviewcomment");
        // When opened from My Reviews, the editor is prefilled and switched to edit mode, so
        // pressing post sends the edit request with the reviewID from the intent.
        if (comeFromMyReviewFragment) {
            edit_my_review.setText(myreviewcomment);
            iseditingyourreview = true;
            // The counter starts at the remaining allowance: a 120-character comment shows 80.
            int count = MAX_COUNT - edit_my_review.length();
            lblCount.setText(Integer.toString(count));

            edit_my_review.setSelection(edit_my_review.getText().length());
            edit_my_review.setCursorVisible(true);
            edit_my_review.requestFocus();
            edit_my_review.setFocusableInTouchMode(true);

            title.setText("Review");

            edit_my_review.requestFocus();
            edit_my_review.setFocusableInTouchMode(true);

            // Show keyboard
            InputMethodManager mgr = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            // SHOW_FORCED asks for the keyboard even though the user has not touched the field.
            mgr.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);

            Handler handler = new Handler();
            // The 200 ms delay gives the layout time to settle, so recyclerView.getBottom() is
            // read after layout rather than before it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    int bottom = recyclerView.getBottom();
                    nestedScrollView.smoothScrollTo(0, bottom);
                }
            }, 200);

        }

        // Tapping the header returns to the profile when the screen came from it, and otherwise
        // opens the profile. The CameFrom extra must be present, because equalsIgnoreCase is
        // called on its value.
        linear_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getIntent().getStringExtra("CameFrom").equalsIgnoreCase("ServiceProfile")) {
                    hideKeyboard(SubmitReviewServiceProviderActivity.this);
                    finish();
                } else {
                    // The header is disabled for 500 ms so that a double tap cannot push two
                    // profile screens.
                    linear_main.setClickable(false);
                    Intent intent = new Intent(SubmitReviewServiceProviderActivity.this, ServiceProviderProfile.class);
                    intent.putExtra("ServiceProviderID", ServiceProviderID);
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

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // Pull-to-refresh empties the current list, tells the adapter, clears cached row views and
        // requests the list again. Both callbacks stop the spinner. Any exception thrown here is
        // swallowed.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    ispulltorefresh = true;
                    arrayMyReviewsData.clear();
                    if (myReviewAdapter != null) {
                        myReviewAdapter.notifyDataSetChanged();
                    }
                    // Replaces the reference after clearing the old list. The old adapter keeps
                    // the emptied old list until notifySuccess creates a new adapter.
                    arrayMyReviewsData = new ArrayList<>();
                    swipeRefreshLayout.setRefreshing(true);
                    recyclerView.getRecycledViewPool().clear();
                    getReviewList();
                } catch (Exception de) {
                }
            }
        });
        // Copies the current bookmark and compare flags into AppData so the previous screen can
        // reflect them. The copy is skipped when no list response has arrived yet.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (providerListModel != null) {
                    AppData.refreshStoreCompare=providerListModel.isAddToCompare();
                    AppData.refreshStoreBookmark=providerListModel.isBookmarked();
                }
                hideKeyboard(SubmitReviewServiceProviderActivity.this);
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
        // Checks run in order: blank text, then more than 200 characters, then edit versus add.
        // The button is disabled for 200 ms after every tap, including taps that fail validation.
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_post.setClickable(false);
                // Whitespace-only input counts as empty. It triggers the alert and the field is
                // cleared.
                if (edit_my_review.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(SubmitReviewServiceProviderActivity.this, "Alert", roboto_regular, "Please enter your Review", "OK");
                    edit_my_review.setText("");
                } else if (edit_my_review.getText().toString().length() > 200) {
                    MessageAlert.ShowAlertDialog(SubmitReviewServiceProviderActivity.this, "Alert", roboto_regular, "Review text exceeded the maximum limit 200 characters", "OK");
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


        // Gaining focus marks that the user is editing and runs the click handler, which scrolls
        // to the content below the list.
        edit_my_review.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    iseditClick = true;
                    edit_my_review.callOnClick();
                }
            }
        });
        edit_my_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler field is overwritten on each click, so every tap posts its own
                // delayed scroll and earlier ones are not cancelled.
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int bottom = recyclerView.getBottom();
                        nestedScrollView.smoothScrollTo(0, bottom);
                    }
                }, 200);


            }
        });

        edit_my_review.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The counter is MAX_COUNT minus the current length and goes negative past the limit:
            // 205 characters show -5.
            public void afterTextChanged(Editable s) {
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
        });


        tv_school_name = (TextView) findViewById(R.id.tv_shopList_name);
        tv_item_name = (TextView) findViewById(R.id.tv_item_name);
        tv_add = (TextView) findViewById(R.id.tv_add);
        image_add = (ImageView) findViewById(R.id.image_add);
        linear_add = (LinearLayout) findViewById(R.id.linear_add);
        linear_map = (LinearLayout) findViewById(R.id.linear_map);
        linear_friSchool = (LinearLayout) findViewById(R.id.linear_friSchool);
        imageView_school = (ImageView) findViewById(R.id.imageView_shop);
        tv_school_address1 = (TextView) findViewById(R.id.tv_school_address1);
        relative_pin = (RelativeLayout) findViewById(R.id.relative_map);

        linear_rateSchool = (LinearLayout) findViewById(R.id.linear_rateSchool);
        img_rate = (ImageView) findViewById(R.id.img_rate);
        tv_number_rate = (TextView) findViewById(R.id.tv_number_rate);
        linear_ReviewSchool = (LinearLayout) findViewById(R.id.linear_ReviewSchool);
        img_review = (ImageView) findViewById(R.id.img_review);
        img_number_review1 = (ImageView) findViewById(R.id.img_number_review1);
        tv_number_review = (TextView) findViewById(R.id.tv_number_review);
        tv_reviewText = (TextView) findViewById(R.id.tv_reviewText);
        linearSchoolLocation = (LinearLayout) findViewById(R.id.linearSchoolLocation);
        img_contact = (ImageView) findViewById(R.id.img_contact);
        // Tapping the review count focuses the editor, shows the keyboard and then scrolls after
        // 1000 ms. The longer delay leaves time for the keyboard to resize the window first.
        linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);
                InputMethodManager mgr = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                mgr.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int bottom = recyclerView.getBottom();
                        nestedScrollView.smoothScrollTo(0, bottom);
                    }
                }, 1000);
            }
        });


    }

    /**
     * Requests the compare list for the services type. The request tag is the URL constant itself,
     * and notifySuccess matches that tag to open CompareShopActivity when the list is non-empty,
     * or to show the server message when it is empty.
     */
    private void getServiceProviderCompareData() {
        Map<String, String> param = new HashMap<>();
        param.put("SPType", URL_Constant.SP_TYPE_Services);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareSP, param, this, URL_Constant.GetCompareSP, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * The analytic in-time is reset and the list is fetched again on every resume, including
     * returns from ReviewDoneActivity or the profile screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
        active = true;
        getReviewList();

    }


    //addReviewApi
    private void AddReview() {
        // The tag CreateCentreReview matches none of the named branches in notifySuccess, so a
        // successful add is handled by its final else branch.
        hideKeyboard(this);
        loaderControl.start();
        Map<String, String> param = new HashMap<>();
        param.put("ServiceProviderID", ServiceProviderID);
        param.put("ReviewComment", edit_my_review.getText().toString());
        Logger.e("parameters", "" + param);
        UploadDocumentTest volleyHelperCall = new UploadDocumentTest(mContext,
                roboto_regular, URL_Constant.CreateSPReview, param, this, "CreateCentreReview", ZamitSharedPref.getInstance(mContext).getToken());
        volleyHelperCall.postUserRequest();
    }

    /**
     * The response tag is URL_Constant.EditCentreReview. Unless that value equals one of the
     * earlier tags, a successful edit reaches the same final else branch as an add.
     */
    private void editReview() {
        hideKeyboard(this);
        loaderControl.start();
        Map<String, String> param = new HashMap<>();
        param.put("ServiceProviderID", ServiceProviderID);
        param.put("ReviewComment", edit_my_review.getText().toString());
        // Sends the id from the intent, or the id set by the adapter's last edit request.
        param.put("ReviewID", String.valueOf(reviewID));
        Logger.e("parameters", "" + param);
        UploadDocumentTest volleyHelperCall = new UploadDocumentTest(mContext,
                roboto_regular, URL_Constant.EditSPReview, param, this, URL_Constant.EditCentreReview, ZamitSharedPref.getInstance(mContext).getToken());
        volleyHelperCall.postUserRequest();
    }

    //getReviewListApi
    private void getReviewList() {
        loaderControl.start();
        Map<String, String> param = new HashMap<>();
        param.put("ServiceProviderID", ServiceProviderID);
        param.put("ReviewID", "" + reviewID);
        Logger.e("parameters", "" + param);
        UploadDocumentTest volleyHelperCall = new UploadDocumentTest(mContext,
                roboto_regular, URL_Constant.GetSPReview, param, this, "GetCentreReview", ZamitSharedPref.getInstance(mContext).getToken());
        volleyHelperCall.postUserRequest();
    }

    //notify api success
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        try {
            if (requestType.equalsIgnoreCase("GetCentreReview")) {
                if (response.getBoolean("success")) {
                    // When the response's review field is empty, the window's soft-input state is
                    // set to hidden.
                    if (response.getString("review") == null || response.getString("review").equalsIgnoreCase("")) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    }
                    JSONArray jsonArray = response.getJSONArray("data");
                    // A non-empty data array replaces the list contents. An empty one shows
                    // layoutFirstRate with the server's heading and message and leaves the list
                    // itself untouched.
                    if (jsonArray.length() > 0) {
                        arrayMyReviewsData.clear();
                        for (int k = 0; k < jsonArray.length(); k++) {
                            JSONObject review = jsonArray.getJSONObject(k);

                            MyReviewsData myReviewsData = new MyReviewsData();
                            myReviewsData.setReviewID(review.getInt("reviewID"));
                            myReviewsData.setReviewDate(review.getString("reviewDateString"));
                            myReviewsData.setReviewComment(review.getString("reviewComment"));
                            myReviewsData.setReviewBy(review.getString("reviewBy"));
                            myReviewsData.setApproved(review.getBoolean("isApproved"));
                            myReviewsData.setRejected(review.getBoolean("isRejected"));
                            myReviewsData.setMine(review.getBoolean("isMyReview"));
                            // Every backslash character is stripped from the photo URL before it
                            // is stored.
                            myReviewsData.setUserPhoto(review.getString("userPhoto").replace("\\", ""));
                            arrayMyReviewsData.add(myReviewsData);
                        }
                        if (arrayMyReviewsData.size() > 0) {
                            // Runs only for loads that did not come from pull-to-refresh. After
                            // 1000 ms it closes the popup and scrolls to the list's top once,
                            // unless the editor has already gained focus.
                            if (!ispulltorefresh) {
                                layoutFirstRate.setVisibility(View.GONE);
                                handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (popupWindow != null && popupWindow.isShowing()) {
                                            popupWindow.dismiss();
                                        }
                                        if (!iseditClick) {
                                            int top = recyclerView.getTop();
                                            if (firstTimeScroll) {
                                                firstTimeScroll = false;
                                                nestedScrollView.smoothScrollTo(0, top);
                                            }

                                        }
                                    }
                                }, 1000);

                            }
                        }
                        // Hidden whenever the data array is non-empty, whatever the branch above
                        // did.
                        layoutFirstRate.setVisibility(View.GONE);
                    } else {

                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));
                    }


                    // A fresh model is built on every success, so the local bookmark and compare
                    // flags are reset to the server's values on each reload.
                    JSONObject responceData = response.getJSONObject("spData");
                    providerListModel = new ServiceProviderListModel();
                    providerListModel.setServiceProviderID(responceData.getString("serviceProviderID"));
                    providerListModel.setSpName(responceData.getString("spName"));
                    providerListModel.setCityName(responceData.getString("cityName"));
                    providerListModel.setLocationName(responceData.getString("locationName"));
                    providerListModel.setEmailID(responceData.getString("emailID"));
                    providerListModel.setLatitude(responceData.getString("latitude"));
                    providerListModel.setLongitude(responceData.getString("longitude"));
                    providerListModel.setCountryCode(responceData.getString("countryCode"));
                    providerListModel.setContactPhoneNo(responceData.getString("contactPhoneNo"));
                    providerListModel.setContactMobileNo(responceData.getString("contactMobileNo"));
                    providerListModel.setDistance(responceData.getString("distance"));
                    providerListModel.setDistanceUnit(responceData.getString("distanceUnit"));
                    providerListModel.setLocationID(responceData.getString("locationID"));
                    providerListModel.setCityID(responceData.getString("cityID"));
                    providerListModel.setPhotoFolderUrl(responceData.getString("photoFolderUrl"));
                    providerListModel.setPhotoUrl(responceData.getString("photoUrl"));
                    providerListModel.setAverageRating(responceData.getString("averageRating"));
                    providerListModel.setOverAllRateValue(responceData.getString("overAllRateValue"));
                    providerListModel.setOverAllRateImgValue(responceData.getString("overAllRateImgValue"));
                    providerListModel.setOverAllMaxRateValue(responceData.getString("overAllMaxRateValue"));
                    providerListModel.setReviewCount(responceData.getString("reviewCount"));
                    providerListModel.setBookmarked(responceData.getBoolean("isBookmarked"));
                    providerListModel.setAddToCompare(responceData.getBoolean("isAddToCompare"));
                    providerListModel.setOrderByDate(responceData.getString("orderByDate"));
                    providerListModel.setAboutDesc(responceData.getString("aboutDesc"));
                    providerListModel.setAddress1(responceData.getString("address1"));
                    providerListModel.setAddress2(responceData.getString("address2"));
                    // A JSON null for serviceProvided is stored as an empty string, so
                    // setserviceproviderdata hides that line instead of showing the text null.
                    if (responceData.isNull("serviceProvided")) {
                        providerListModel.setServiceProvided("");
                    } else {
                        providerListModel.setServiceProvided(responceData.getString("serviceProvided"));
                    }

                    // The activity is passed as both the refresh listener and the edit listener,
                    // which routes the adapter's delete and edit events back to refreshlistdata
                    // and editReview(int, String).
                    myReviewAdapter = new MyReviewServiceProviderAdapter(mContext, arrayMyReviewsData, this, this);
                    recyclerView.setAdapter(myReviewAdapter);
                    myReviewAdapter.notifyDataSetChanged();
                    setserviceproviderdata();
                }
            } else if (requestType.equalsIgnoreCase("AddCentreToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    providerListModel.setBookmarked(true);
                    AppData.refreshServiceProviderData=true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveCentreToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    providerListModel.setBookmarked(false);
                    AppData.refreshServiceProviderData=true;
                    ToastMessage.showToast(mContext, message);
                }
            }else if (requestType.equalsIgnoreCase(URL_Constant.GetCompareSP)){
                if (response.getBoolean("success")) {
                    JSONArray jsonArrayCompare = response.getJSONArray("data");
                    if (jsonArrayCompare.length()>0){
                        Intent compareActivity = new Intent(mContext, CompareShopActivity.class);
                        compareActivity.putExtra("TabValue",1);
                        startActivity(compareActivity);
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    }else {
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext, message);
                    }
                }
            }
            else if (requestType.equalsIgnoreCase("AddCentreToCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                   AppData.refreshproviderlist=true;
                    providerListModel.setAddToCompare(true);
                    AppData.refreshServiceProviderData=true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveCentreToCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshproviderlist=true;
                    providerListModel.setAddToCompare(false);
                    AppData.refreshServiceProviderData=true;
                    ToastMessage.showToast(mContext, message);
                }
            } else {
                if (response.getBoolean("success")) {
                    iseditingyourreview = false;
                    edit_my_review.setText("");
                    reviewDone = true;
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    insertAnalyticRecord();
                    Intent intent = new Intent(SubmitReviewServiceProviderActivity.this, ReviewDoneActivity.class);
                    intent.putExtra("reviewDone", reviewDone);
                    intent.putExtra("rateDone", rateDone);
                    // Integer.parseInt requires ServiceProviderID to be a numeric string. A value
                    // such as "42" becomes 42, and any other value throws here.
                    intent.putExtra("instituteID", Integer.parseInt(ServiceProviderID));
                    intent.putExtra("ComeFrom", "SubmitReviewServiceProviderActivity");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        Logger.e("Volly", "Volley requester " + requestType);
        try {
            if (error.networkResponse != null) {
                String json = null;
                if (error.networkResponse.data != null) {
                    try {
                        json = new String(error.networkResponse.data, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                JSONObject jsonObject = new JSONObject(json);

                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(SubmitReviewServiceProviderActivity.this, "Alert", roboto_regular, message, "OK");
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(SubmitReviewServiceProviderActivity.this, "Alert", roboto_regular, message, "OK");
                }
            } else {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //removes a deleted review from the list and clears the editor if it was being edited
    @Override
    public void refreshlistdata(int reviewId, int id) {
        arrayMyReviewsData.remove(id);
        if (iseditingyourreview && reviewID == reviewId) {
            edit_my_review.setText("");
            iseditingyourreview = false;
            hideKeyboard(this);
        }

    }

    //loads the given review into the editor
    @Override
    public void editReview(int id, String comment) {
        edit_my_review.setText(comment);
        iseditingyourreview = true;
        // From this point, the next successful post edits the review with this id instead of
        // adding a new one.
        reviewID = id;
        edit_my_review.setSelection(edit_my_review.getText().length());
        edit_my_review.setFocusable(true);
        edit_my_review.setCursorVisible(true);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                // toggleSoftInputFromWindow flips the current keyboard state, so a keyboard that
                // is already showing would be hidden by this call.
                inputMethodManager.toggleSoftInputFromWindow(edit_my_review.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            }
        }, 200);
    }

    @Override
    public void clickEdit(int id) {

    }

    /**
     * hideSoftInputFromWindow needs a window token. With nothing focused, the fallback view is
     * never attached to a window.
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

    void showSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Joins the location and city names with a comma and skips blank parts: "Downtown" and
     * "Springfield" give "Downtown, Springfield", a city alone gives "Springfield", and two blanks
     * give "". The result is also written to tv_school_address1. Both names must be non-null,
     * because trim is called on them.
     */
    private String getSchoolDetailAddress() {
        String location = "";
        if (!providerListModel.getLocationName().trim().equalsIgnoreCase("")) {
            location = location + providerListModel.getLocationName();
        }
        if (!providerListModel.getCityName().trim().equalsIgnoreCase("")) {
            if (location.trim().equalsIgnoreCase("")) {
                location = location + providerListModel.getCityName();
            } else {
                location = location + ", " + providerListModel.getCityName();
            }
        }
        tv_school_address1.setText(location);
        return location;

    }

    //popup add to compare bookmark click
    private PopupWindow popupWindowAddRemove(View view) {
        // Each call inflates a new view and replaces popupWindow. The popup is anchored under the
        // given view, and every action dismisses it.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_serviceprovider, null);
        TextView mail = (TextView) popupView.findViewById(R.id.mail);
        TextView call = (TextView) popupView.findViewById(R.id.call);
        TextView compare = (TextView) popupView.findViewById(R.id.addtocompare);
        TextView bookmark = (TextView) popupView.findViewById(R.id.addtobookMark);

        String phoneNo = providerListModel.getContactPhoneNo();
        String mobileNo = providerListModel.getContactMobileNo();

        // The mobile number is preferred, and the literal text "null" counts as missing. With
        // mobile "null" and phone "0123", the call action uses "0123". With neither available, the
        // call entry is hidden.
        if (mobileNo != null && !mobileNo.trim().equalsIgnoreCase("") && !mobileNo.equalsIgnoreCase("null")) {
            calling_number = mobileNo;
            call.setVisibility(View.VISIBLE);
        } else if (phoneNo != null && !phoneNo.trim().equalsIgnoreCase("") && !phoneNo.equalsIgnoreCase("null")) {
            calling_number = phoneNo;
            call.setVisibility(View.VISIBLE);
        } else {
            call.setVisibility(View.GONE);
        }

        // The mail entry is hidden only when the email is literally "null". An empty email still
        // shows it.
        if (providerListModel.getEmailID().equalsIgnoreCase("null")) {
            mail.setVisibility(View.GONE);
        } else {
            mail.setVisibility(View.VISIBLE);
        }
        mail.setTypeface(roboto_regular);
        call.setTypeface(roboto_regular);
        compare.setTypeface(roboto_regular);
        bookmark.setTypeface(roboto_regular);

        // Labels reflect the current model flags. Those flags change only when a success response
        // arrives, not when the entry is tapped.
        if (providerListModel.isBookmarked()) {
            bookmark.setText("Remove from Bookmark     ");
        } else {
            bookmark.setText("Add to Bookmark     ");
        }
        if (providerListModel.isAddToCompare()) {
            compare.setText("Remove from Compare     ");
        } else {
            compare.setText("Add to Compare     ");
        }
        compare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The compare request sends SPType and the model's provider id. The result arrives
                // in notifySuccess under the RemoveCentreToCompare or AddCentreToCompare tag.
                if (providerListModel.isAddToCompare()) {
                    Map<String, String> param = new HashMap<>();
                    param.put("ServiceProviderID", providerListModel.getServiceProviderID());
                    param.put("IsAdd", "false");
                    param.put("SPType", URL_Constant.SP_TYPE_Services);
                    Logger.e("RemoveCentre", "nnnnn=====>" + param);
                    UploadDocumentTest volleyHelperCall = new UploadDocumentTest(mContext,
                            roboto_regular, URL_Constant.AddRemoveSPCompare, param, SubmitReviewServiceProviderActivity.this, "RemoveCentreToCompare", ZamitSharedPref.getInstance(mContext).getToken());
                    volleyHelperCall.postUserRequest();
                    popupWindow.dismiss();
                } else {
                    Map<String, String> param = new HashMap<>();
                    param.put("ServiceProviderID", providerListModel.getServiceProviderID());
                    param.put("IsAdd", "true");
                    param.put("SPType", URL_Constant.SP_TYPE_Services);
                    Logger.e("AddCentre", "nnnnn=====>" + param);
                    UploadDocumentTest volleyHelperCall = new UploadDocumentTest(mContext,
                            roboto_regular, URL_Constant.AddRemoveSPCompare, param, SubmitReviewServiceProviderActivity.this, "AddCentreToCompare", ZamitSharedPref.getInstance(mContext).getToken());
                    volleyHelperCall.postUserRequest();
                    popupWindow.dismiss();
                }
            }
        });
        bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bookmark requests send the intent's provider id without SPType, unlike the
                // compare requests.
                if (providerListModel.isBookmarked()) {
                    Map<String, String> param = new HashMap<>();
                    param.put("ServiceProviderID", ServiceProviderID);
                    param.put("IsAdd", "false");

                    Logger.e("RemoveCentre", "nnnnn=====>" + param);
                    UploadDocumentTest volleyHelperCall = new UploadDocumentTest(mContext,
                            roboto_regular, URL_Constant.AddRemoveServiceProviderToBookMark, param, SubmitReviewServiceProviderActivity.this, "RemoveCentreToBookMark", ZamitSharedPref.getInstance(mContext).getToken());
                    volleyHelperCall.postUserRequest();
                    popupWindow.dismiss();
                } else {
                    Map<String, String> param = new HashMap<>();
                    param.put("ServiceProviderID", ServiceProviderID);
                    param.put("IsAdd", "true");
                    Logger.e("AddCentre", "nnnnn=====>" + param);
                    UploadDocumentTest volleyHelperCall = new UploadDocumentTest(mContext,
                            roboto_regular, URL_Constant.AddRemoveServiceProviderToBookMark, param, SubmitReviewServiceProviderActivity.this, "AddCentreToBookMark", ZamitSharedPref.getInstance(mContext).getToken());
                    volleyHelperCall.postUserRequest();
                    popupWindow.dismiss();
                }
            }
        });
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phoneNo = calling_number;
                String number;
                // Without CALL_PHONE permission, the code requests CALL_PHONE and fine location
                // under request code 123. No call is placed on this tap, and the popup is still
                // dismissed.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)

                        != PackageManager.PERMISSION_GRANTED) {

                    //Requesting permission

                    ActivityCompat.requestPermissions(((Activity) mContext),

                            new String[]{

                                    Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION,
                            }

                            ,

                            123

                    );

                } else {
                    //Have permission, do the thing!
                    if (phoneNo.equalsIgnoreCase("null")) {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");

                    } else {
                        String[] splitvalue;
                        // Only the first of several comma-separated numbers is dialled: "111,222"
                        // becomes "tel: 111  ". ACTION_CALL places the call directly rather than
                        // opening the dialler.
                        splitvalue = phoneNo.split("\\,");
                        number = ("tel: " + splitvalue[0] + "  ");
                        mContext.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse(number)));
                    }
                }
                popupWindow.dismiss();
            }
        });
        mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = providerListModel.getEmailID();
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                // The mailto scheme limits the chooser to email apps. The recipient travels in
                // EXTRA_EMAIL, with a fixed subject and body.
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Mail text");
                v.getContext().startActivity(Intent.createChooser(emailIntent, "Send your email in:"));
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(popupView, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touch and focusability together let a tap outside the popup close it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(40);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Show anchored to button
        popupWindow.showAsDropDown(view, -5, 0);
        popupWindow.setContentView(popupView);

        return popupWindow;
    }

    /**
     * Fills the header from providerListModel and re-attaches every header listener. It runs after
     * each successful list load, so the listeners are replaced each time rather than added.
     */
    private void setserviceproviderdata() {
        tv_school_name.setText(providerListModel.getSpName());
        if (providerListModel.getServiceProvided().equalsIgnoreCase("")) {
            tv_item_name.setVisibility(View.GONE);
        } else {
            tv_item_name.setText(providerListModel.getServiceProvided());
        }

        // The overall rate value is shown as a percentage: "85" becomes "85%".
        tv_number_rate.setText(providerListModel.getOverAllRateValue() + "%");
        tv_number_review.setText(providerListModel.getReviewCount());


        tv_schoolAddress.setText(providerListModel.getCityName());
        // Distance is shown only when it is non-blank and not the text "null": "2.3" with unit
        // "km" becomes "2.3 km". Otherwise the label keeps its previous text.
        if (providerListModel.getDistance() != null && !providerListModel.getDistance().trim().equalsIgnoreCase("") && !providerListModel.getDistance().trim().equalsIgnoreCase("null")) {
            String distance = providerListModel.getDistance() + " " + providerListModel.getDistanceUnit();
            tvSchoolLocation.setText(distance);
        }

        Glide.with(mContext)
                .load(providerListModel.getPhotoUrl())
                .into(imageView_school);
        tv_school_name.setTypeface(roboto_mediumbold);
        tv_item_name.setTypeface(roboto_regular);
        tv_schoolAddress.setTypeface(roboto_regular);
        tv_add.setTypeface(roboto_mediumbold);
        tv_number_rate.setTypeface(roboto_mediumbold);
        tv_number_review.setTypeface(roboto_mediumbold);
        tv_reviewText.setTypeface(roboto_mediumbold);
        tv_ratingText.setTypeface(roboto_mediumbold);
        tvSchoolLocation.setTypeface(roboto_mediumbold);
        getSchoolDetailAddress();
        linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(SubmitReviewServiceProviderActivity.this);
                // Opens the ActionClass sheet with this activity as listener, so its bookmark and
                // compare results arrive in actionResponce.
                new ActionClass(mContext, URL_Constant.SP_Module, providerListModel,URL_Constant.SP_TYPE_Services, SubmitReviewServiceProviderActivity.this).showSPSheet(v);
            }
        });
        img_number_review1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(SubmitReviewServiceProviderActivity.this);
                // Builds a Google Maps directions link from the stored user position to the
                // provider's coordinates, for example saddr=12.9,77.6&daddr=13.0,77.5.
                String uri = "http://maps.google.com/maps?saddr=" + lattitude + "," + longitude + "&daddr=" + providerListModel.getLatitude() + "," + providerListModel.getLongitude();
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                mContext.startActivity(intent);
            }
        });

        linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled for 200 ms to block a double tap from opening two rating screens.
                linear_rateSchool.setClickable(false);
                hideKeyboard(SubmitReviewServiceProviderActivity.this);
                Intent intent = new Intent(view.getContext(), OverAllServiceProviderRatingActivity.class);
                // Integer.parseInt requires a numeric provider id from the server.
                intent.putExtra("instituteID", Integer.parseInt(providerListModel.getServiceProviderID()));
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
                Intent intent = new Intent(SubmitReviewServiceProviderActivity.this, GraphLocationActivity.class);
                intent.putExtra("Id", "" + providerListModel.getServiceProviderID());
                intent.putExtra("type", "SP");
                startActivity(intent);
            }
        });

    }


    /**
     * Fills the analytic record for this screen and stamps the in-time. The network label is WIFI
     * on Wi-Fi, the class from Utilities.getNetworkClass on mobile data, and NOT CONNECTED
     * otherwise.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.reviewSubmit);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeSpService);
        appAnalyticData.setMasterid(ServiceProviderID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String connectionType = Utilities.getNetworkType(this);
        if (connectionType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (connectionType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Stamps the out-time and writes a row. This is called from onPause and after a successful
     * post, and each call writes its own row.
     */
    private void insertAnalyticRecord() {
        // The record object is reused, so a successful post followed by leaving the screen writes
        // two rows that share the in-time set on the last resume.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        if (MyReviewCenterAdapter.popupWindow != null && MyReviewCenterAdapter.popupWindow.isShowing()) {
            MyReviewCenterAdapter.popupWindow.dismiss();
        }
        Utilities utilities = new Utilities(this);
        utilities.setFirebaseAnalytics(URL_Constant.reviewSubmit, URL_Constant.PageTypeSpService, "" + ServiceProviderID, "", this);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (providerListModel != null) {
            AppData.refreshStoreCompare=providerListModel.isAddToCompare();
            AppData.refreshStoreBookmark=providerListModel.isBookmarked();
        }
        hideKeyboard(SubmitReviewServiceProviderActivity.this);
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void actionResponce(String apiCallTag, JSONObject response) {
        try {
            if (apiCallTag.equalsIgnoreCase("AddBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    providerListModel.setBookmarked(true);
                    AppData.refreshServiceProviderData=true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (apiCallTag.equalsIgnoreCase("RemoveBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    providerListModel.setBookmarked(false);
                    AppData.refreshServiceProviderData=true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (apiCallTag.equalsIgnoreCase("AddCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshproviderlist=true;
                    providerListModel.setAddToCompare(true);
                    AppData.refreshServiceProviderData=true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (apiCallTag.equalsIgnoreCase("RemoveCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshproviderlist=true;
                    providerListModel.setAddToCompare(false);
                    AppData.refreshServiceProviderData=true;
                    ToastMessage.showToast(mContext, message);
                }
            }

        } catch (Exception e) {

        }
    }
}
