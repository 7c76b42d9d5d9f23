/*
 * Shows one product service provider's reviews and lets the signed-in user post a new review or
 * edit one of their own, up to 200 characters. Each onResume posts a "GetCentreReview" request;
 * notifySuccess rebuilds the review list from its "data" array, fills providerListModel from
 * "spData", and setserviceproviderdata then binds the header and its tap handlers. All network
 * calls go through UploadDocumentTest with this activity as the listener, and the tag string given
 * to each request selects the branch in notifySuccess. The iseditingyourreview flag and reviewID
 * decide whether Post sends an edit or a create request. They are set from the launching intent or
 * the adapter's edit callback, and cleared after a successful post or when the review being edited
 * is deleted. Analytics time each visit from onResume to onPause.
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

import com.PelmeLix.ZamitOne.Activity.CompareActivity.CompareShopActivity;
import com.PelmeLix.ZamitOne.Activity.GraphLocation.GraphLocationActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.ProductProfileActivity;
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
import com.android.volley.NetworkResponse;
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
 * Takes on four listener roles. IResult receives the request results, ListRefreshListener and
 * EditListener receive callbacks from the review adapter, and ActionResponseListener receives
 * results from the ActionClass sheet.
 */
public class SubmitReviewProductActivity extends Activity implements IResult, ListRefreshListener, EditListener, ActionResponseListener {

    Context mContext;
    Activity mactivity;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    LinearLayout back_layout;
    TextView title, btn_post;
    RelativeLayout linear_main, mainsubmitreviewlayout;
    RecyclerView recyclerView;
    /**
     * One list instance is filled in place by notifySuccess and handed to each new adapter, so the
     * adapter and this activity share it. Pull-to-refresh swaps in a fresh instance, which the
     * next adapter built in notifySuccess picks up. refreshlistdata removes entries from it by
     * position.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();
    LinearLayoutManager mLayoutManager;
    MyReviewServiceProviderAdapter myReviewAdapter;
    /**
     * Starts from the "reviewID" extra, which defaults to 0 when absent. It is sent with every
     * list request and edit request, and the adapter's edit callback overwrites it with the review
     * the user picked.
     */
    int reviewID;
    String ServiceProviderID;
    LoaderControl loaderControl;
    /**
     * Replaced in onCreate by the "reviewcomment" extra, so it is null when that extra is missing.
     */
    String myreviewcomment = "",forRateReview;
    TextView lblCount, tv_schoolAddress, tvSchoolLocation,tvNoRateHead, tvNoRateDescOne, tvNoRateDescTwo;
    EditText edit_my_review;
    /**
     * iseditingyourreview makes Post call the edit request instead of the create request.
     * reviewDone and rateDone are passed on to ReviewDoneActivity after a successful post.
     */
    boolean reviewDone, rateDone, iseditingyourreview = false,comeFromMyReviewFragment;
    LinearLayout linear_friSchool,linear_map,layoutFirstRate,linear_add,linear_rateSchool, linear_ReviewSchool, linearSchoolLocation;
    TextView tv_number_rate, tv_number_review, tv_ratingText,tv_reviewText, tv_item_name, tv_school_name, tv_school_address1, tv_add;
    ImageView img_rate, img_review, img_number_review1, img_contact, image_add;
    ImageView imageView_school;
    RelativeLayout relative_pin;
    /**
     * Only the refresh listener sets this, and no shown code resets it. After the first swipe it
     * stays true for this instance, so notifySuccess skips its delayed auto-scroll from then on.
     */
    boolean ispulltorefresh = false;
    /**
     * Static, so it is shared by every instance. It is true between onStart (and onResume) and
     * onStop.
     */
    static boolean active;
    /**
     * Stays null until the first successful "GetCentreReview" response, and is replaced on every
     * later one. The popup, header and action handlers all read it, so they need that response
     * first.
     */
    ServiceProviderListModel providerListModel;
    SwipeRefreshLayout swipeRefreshLayout;
    UserSchoolReviewListingAdapter userSchoolReviewListingAdapter;
    /**
     * Assigned only by popupWindowAddRemove. The delayed scroll tasks dismiss it if it is still
     * showing.
     */
    PopupWindow popupWindow;
    /**
     * firstTimeScroll limits the scroll to the list top after loading to once per instance.
     * iseditClick is set when the review box gains focus and cancels that scroll so it doesn't
     * pull the view away from the box.
     */
    boolean firstTimeScroll = true, iseditClick;
    NestedScrollView nestedScrollView;
    /**
     * The same 200 limit the Post handler checks. The counter label shows MAX_COUNT minus the text
     * length, so 150 typed characters shows 50.
     */
    static int MAX_COUNT = 200;
    int comeFrom;
    ArrayList<UserRole> userRoleArrayList;
    /**
     * Reassigned on every tap of the review box and on every list load, so it only points to the
     * most recent scroll task.
     */
    Handler handler;

    AppAnalyticData appAnalyticData;

    /**
     * The user's own stored coordinates, used as the start point of the directions link built in
     * setserviceproviderdata.
     */
    double lattitude, longitude;

    @Override
    protected void onStart() {
        super.onStart();
        // Marks the screen visible for code that reads the static flag.
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared when the screen is no longer visible. Because the flag is static, a second
        // instance stopping would clear it for the first as well.
        active = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.serviceprovidersubmitreviewlayout);
        appAnalyticData = new AppAnalyticData();
        // Called before any view lookups, right after the layout is set.
        Utilities.checkApiLevel(this);
        mContext = this;
        mactivity = this;
        // The three typefaces are loaded once here and reused for every label, the alerts and the
        // requests.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
         // onCreate needs both stored values to be parseable numbers. Double.parseDouble throws on
         // a null or non-numeric string, and the activity would fail to start.
         lattitude = Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLattitude());
         longitude = Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLongitude());
        lblCount = findViewById(R.id.lblCount);
        tv_schoolAddress = findViewById(R.id.tv_Address);
        tvSchoolLocation = findViewById(R.id.tvSchoolLocation);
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
        // The loader covers the root layout. Each request method starts it, and both notifySuccess
        // and notifyError stop it first thing.
        loaderControl = new LoaderControl(this, mainsubmitreviewlayout);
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
        recyclerView = findViewById(R.id.my_recycler_reviews_post);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // With nested scrolling off, the list scrolls as part of the enclosing NestedScrollView.
        // That is why the scroll tasks can use recyclerView.getBottom() or getTop() as scroll
        // targets inside that view.
        recyclerView.setNestedScrollingEnabled(false);
        // Missing int extras default to 0 and missing booleans to false, while a missing
        // ServiceProviderID stays null. ServiceProviderID must be numeric, because the success
        // branch of notifySuccess parses it with Integer.parseInt.
        reviewID = getIntent().getIntExtra("reviewID", 0);
        comeFrom = getIntent().getIntExtra("comeFrom", 0);
        ServiceProviderID = getIntent().getStringExtra("ServiceProviderID");
        rateDone = getIntent().getBooleanExtra("rateDone",false);
        reviewDone = getIntent().getBooleanExtra("reviewDone",false);
        comeFromMyReviewFragment = getIntent().getBooleanExtra("comeFromMyReviewFragment",false);
        myreviewcomment = getIntent().getStringExtra("reviewcomment");

        // Opened from the user's own review list to edit. The box is prefilled and editing mode is
        // set, so Post sends an edit for the intent's reviewID.
        if (comeFromMyReviewFragment) {
            edit_my_review.setText(myreviewcomment);
            iseditingyourreview = true;
            // The TextWatcher is only attached further down, so the setText above did not update
            // the counter. It is seeded by hand here: a 40-character comment shows 160.
            lblCount.setText(Integer.toString(SubmitReviewProductActivity.MAX_COUNT - edit_my_review.length()));
            // Puts the cursor after the last character so typing appends to the existing comment.
            edit_my_review.setSelection(edit_my_review.getText().length());
            edit_my_review.setCursorVisible(true);
            edit_my_review.requestFocus();
            edit_my_review.setFocusableInTouchMode(true);
            title.setText("Review");
            edit_my_review.requestFocus();
            edit_my_review.setFocusableInTouchMode(true);
            InputMethodManager inputMethodManager = (InputMethodManager) SubmitReviewProductActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Forces the keyboard open so the user can edit right away.
            inputMethodManager.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);
            // Runs 200 ms later, after onCreate has returned. In a fresh instance popupWindow is
            // still null, so only the scroll to the list's bottom edge takes effect.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    int heights = recyclerView.getBottom();
                    nestedScrollView.smoothScrollTo(0, heights);

                }
            }, 200L);
        }
        linear_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launching intent must carry a "CameFrom" extra; a missing one gives null
                // here and the tap throws. When this screen was opened from the product profile,
                // it simply finishes back to it instead of stacking a new profile.
                if (getIntent().getStringExtra("CameFrom").equalsIgnoreCase("ProductProfile")) {
                    hideKeyboard(mactivity);
                    finish();
                }
                else {
                    // The row stays unclickable for 500 ms, so a quick second tap cannot start a
                    // second profile activity.
                    linear_main.setClickable(false);
                    startActivity(new Intent(mContext, ProductProfileActivity.class)
                            .putExtra("ServiceProviderID", ServiceProviderID)
                            .putExtra("CameFrom", "SubmitReviewActivity"));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            linear_main.setClickable(true);
                        }
                    }, 500L);
                }
            }
        });
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    ispulltorefresh = true;
                    // The old list is cleared and the adapter notified, so the rows disappear at
                    // once. A new list instance then replaces it, and the adapter keeps the
                    // cleared one until notifySuccess builds the next adapter.
                    arrayMyReviewsData.clear();
                    if (myReviewAdapter != null) {
                        myReviewAdapter.notifyDataSetChanged();
                    }
                    arrayMyReviewsData = new ArrayList<>();
                    swipeRefreshLayout.setRefreshing(true);
                    // Drops recycled row views so rows from before the refresh are not reused when
                    // the new adapter binds.
                    recyclerView.getRecycledViewPool().clear();
                    // Any exception during the refresh is swallowed. The spinner is turned off
                    // only by notifySuccess or notifyError.
                    getReviewList();
                } catch (Exception e) {

                }
            }
        });

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // providerListModel is assigned only when a "GetCentreReview" response succeeds,
                // so the current compare and bookmark state is copied into AppData before
                // leaving only once that response has arrived.
                if (providerListModel != null) {
                    AppData.refreshStoreCompare=providerListModel.isAddToCompare();
                    AppData.refreshStoreBookmark=providerListModel.isBookmarked();
                }
                // The keyboard is hidden before finishing so it doesn't stay on screen over the
                // previous activity.
                hideKeyboard(mactivity);
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });

        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Post is disabled for 200 ms whatever the outcome, to absorb double taps. The
                // request's result arrives later through notifySuccess.
                btn_post.setClickable(false);
                // Text made only of spaces counts as empty, and the box is cleared. The length
                // check uses the untrimmed text, so exactly 200 characters is accepted and 201 is
                // rejected.
                if (edit_my_review.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(mactivity, "Alert", roboto_regular, "Please enter your Review", "OK");
                    edit_my_review.setText("");
                } else if (edit_my_review.getText().toString().length() > 200) {
                    MessageAlert.ShowAlertDialog(mactivity, "Alert", roboto_regular, "Review text exceeded the maximum limit 200 characters", "OK");
                } else {
                    // The same Post button either sends an edit for reviewID or creates a new
                    // review, depending on the editing flag.
                    if (iseditingyourreview == true) {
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
                // Gaining focus counts as an edit click: it sets iseditClick, which cancels the
                // post-load scroll to the list top, and reuses the click handler to scroll the box
                // into view.
                if (hasFocus) {
                    iseditClick = true;
                    edit_my_review.callOnClick();
                }
            }
        });

        edit_my_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap schedules a scroll to the list's bottom edge 200 ms later.
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int heights = recyclerView.getBottom();
                        nestedScrollView.smoothScrollTo(0, heights);
                    }
                },200L);
            }
        });

        edit_my_review.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Recomputed after every change, including the setText calls in editReview and
                // after a successful post. For example, 180 characters shows 20, and clearing the
                // box shows 200.
                int addCount = SubmitReviewProductActivity.MAX_COUNT - s.length();
                lblCount.setText(Integer.toString(addCount));
                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                if (addCount < 10) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
                if (addCount == 0) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });


        tv_school_name = findViewById(R.id.tv_shopList_name);
        tv_item_name = findViewById(R.id.tv_item_name);
        tv_add = findViewById(R.id.tv_add);
        image_add = findViewById(R.id.image_add);
        linear_add = findViewById(R.id.linear_add);
        linear_map = findViewById(R.id.linear_map);
        linear_friSchool = findViewById(R.id.linear_friSchool);
        imageView_school = findViewById(R.id.imageView_shop);
        tv_school_address1 = findViewById(R.id.tv_school_address1);
        relative_pin = findViewById(R.id.relative_map);
        linear_rateSchool = findViewById(R.id.linear_rateSchool);
        img_rate = findViewById(R.id.img_rate);
        tv_number_rate = findViewById(R.id.tv_number_rate);
        linear_ReviewSchool = findViewById(R.id.linear_ReviewSchool);
        img_review = findViewById(R.id.img_review);
        img_number_review1 = findViewById(R.id.img_number_review1);
        tv_number_review = findViewById(R.id.tv_number_review);
        tv_reviewText = findViewById(R.id.tv_reviewText);
        linearSchoolLocation = findViewById(R.id.linearSchoolLocation);
        img_contact = findViewById(R.id.img_contact);

        // Tapping the review count area moves focus to the review box, forces the keyboard open,
        // and scrolls after a full second.
        linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);
                InputMethodManager inputMethodManager = (InputMethodManager) SubmitReviewProductActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int heights = recyclerView.getBottom();
                        nestedScrollView.smoothScrollTo(0, heights);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Asks for the user's product comparison list. Its tag equals the URL constant, which
     * notifySuccess matches to open the compare screen or show the server message.
     */
    private void getServiceProviderCompareData() {
        Map<String, String> params = new HashMap();
        params.put("SPType", URL_Constant.SP_TYPE_Product);
        UploadDocumentTest requester = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareSP, params, this, URL_Constant.GetCompareSP, ZamitSharedPref.getInstance(mContext).getToken());
        requester.postUserRequest();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The analytics in-time is reset on every resume, so each visible period gets its own
        // record start.
        setAnalyticData();
        active = true;
        // Reloads on every resume, including the return from ReviewDoneActivity, so the list and
        // header always reflect the server.
        getReviewList();
    }

    private void AddReview() {
        // The keyboard is hidden first so the loader and any result screen are not covered.
        hideKeyboard(mactivity);
        loaderControl.start();
        Map<String, String> params = new HashMap();
        params.put("ServiceProviderID", ServiceProviderID);
        params.put("ReviewComment", edit_my_review.getText().toString());
        Logger.e("parameters", "" + params);
        // No explicit branch in notifySuccess names "CreateCentreReview", so its success is
        // handled by the final else branch.
        UploadDocumentTest requester = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateSPReview, params, this, "CreateCentreReview", ZamitSharedPref.getInstance(mContext).getToken());
        requester.postUserRequest();
    }

    /**
     * Differs from AddReview only in the endpoint, the tag and the extra ReviewID parameter. It is
     * separate from the two-argument editReview callback, which only prefills the box.
     */
    private void editReview() {
        hideKeyboard(mactivity);
        loaderControl.start();
        Map<String, String> params = new HashMap();
        params.put("ServiceProviderID", ServiceProviderID);
        params.put("ReviewComment", edit_my_review.getText().toString());
        params.put("ReviewID", String.valueOf(reviewID));
        Logger.e("parameters", "" + params);
        UploadDocumentTest requester = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditSPReview, params, this, URL_Constant.EditCentreReview, ZamitSharedPref.getInstance(mContext).getToken());
        requester.postUserRequest();
    }

    private void getReviewList() {
        loaderControl.start();
        Map<String, String> params = new HashMap();
        params.put("ServiceProviderID", ServiceProviderID);
        // The review ID is sent as text and is "0" when no review was given in the intent.
        params.put("ReviewID", "" + reviewID);
        Logger.e("parameters", "" + params);
        UploadDocumentTest requester = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetSPReview, params, this, "GetCentreReview", ZamitSharedPref.getInstance(mContext).getToken());
        requester.postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // The loader and refresh spinner are stopped for every response before its tag is
        // examined.
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        try {
            if (requestType.equalsIgnoreCase("GetCentreReview")) {
                if (response.getBoolean("success")) {
                    // org.json's getString throws when "review" is missing, which ends the whole
                    // branch in the catch below. An empty value keeps the keyboard hidden when the
                    // screen opens.
                    if (response.getString("review") == null || response.getString("review").equalsIgnoreCase("")) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    }
                    JSONArray jsonArrayReview = response.getJSONArray("data");
                    // A non-empty array refills the shared list in place. An empty array leaves
                    // the list untouched and shows the empty-state block instead.
                    if (jsonArrayReview.length() > 0) {
                        arrayMyReviewsData.clear();
                        for (int i = 0; i < jsonArrayReview.length(); i++) {
                            JSONObject rec_data = jsonArrayReview.getJSONObject(i);
                            MyReviewsData review = new MyReviewsData();
                            review.setReviewID(rec_data.getInt("reviewID"));
                            review.setReviewDate(rec_data.getString("reviewDateString"));
                            review.setReviewComment(rec_data.getString("reviewComment"));
                            review.setReviewBy(rec_data.getString("reviewBy"));
                            review.setApproved(rec_data.getBoolean("isApproved"));
                            review.setRejected(rec_data.getBoolean("isRejected"));
                            review.setMine(rec_data.getBoolean("isMyReview"));
                            // Every backslash is removed from the photo URL before it is stored.
                            review.setUserPhoto(rec_data.getString("userPhoto").replace("\\",""));
                            arrayMyReviewsData.add(review);
                        }
                        // Only on a load that didn't come from pull-to-refresh: after 1 s, any
                        // popup is dismissed and the view scrolls once to the list top, unless the
                        // user has already focused the review box.
                        if (arrayMyReviewsData.size() > 0 && !ispulltorefresh) {
                            layoutFirstRate.setVisibility(View.GONE);
                            handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (popupWindow != null && popupWindow.isShowing()) {
                                        popupWindow.dismiss();
                                    }

                                    if (!iseditClick) {
                                        int heightsetom = recyclerView.getTop();
                                        if (firstTimeScroll) {
                                            firstTimeScroll = false;
                                            nestedScrollView.smoothScrollTo(0, heightsetom);
                                        }
                                    }
                                }
                            }, 1000L);
                        }
                        layoutFirstRate.setVisibility(View.GONE);
                    } else {
                        // The empty-state heading and text come from the response's "heading" and
                        // "message" fields.
                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));
                    }

                    // Every field is read with getString or getBoolean, which throw when a key is
                    // missing. One absent key skips the adapter and header binding below for this
                    // response.
                    JSONObject jsonObjectSPData = response.getJSONObject("spData");
                    providerListModel = new ServiceProviderListModel();
                    providerListModel.setServiceProviderID(jsonObjectSPData.getString("serviceProviderID"));
                    providerListModel.setSpName(jsonObjectSPData.getString("spName"));
                    providerListModel.setCityName(jsonObjectSPData.getString("cityName"));
                    providerListModel.setLocationName(jsonObjectSPData.getString("locationName"));
                    providerListModel.setEmailID(jsonObjectSPData.getString("emailID"));
                    providerListModel.setLatitude(jsonObjectSPData.getString("latitude"));
                    providerListModel.setLongitude(jsonObjectSPData.getString("longitude"));
                    providerListModel.setCountryCode(jsonObjectSPData.getString("countryCode"));
                    providerListModel.setContactPhoneNo(jsonObjectSPData.getString("contactPhoneNo"));
                    providerListModel.setContactMobileNo(jsonObjectSPData.getString("contactMobileNo"));
                    providerListModel.setDistance(jsonObjectSPData.getString("distance"));
                    providerListModel.setDistanceUnit(jsonObjectSPData.getString("distanceUnit"));
                    providerListModel.setLocationID(jsonObjectSPData.getString("locationID"));
                    providerListModel.setCityID(jsonObjectSPData.getString("cityID"));
                    providerListModel.setPhotoFolderUrl(jsonObjectSPData.getString("photoFolderUrl"));
                    providerListModel.setPhotoUrl(jsonObjectSPData.getString("photoUrl"));
                    providerListModel.setAverageRating(jsonObjectSPData.getString("averageRating"));
                    providerListModel.setOverAllRateValue(jsonObjectSPData.getString("overAllRateValue"));
                    providerListModel.setOverAllRateImgValue(jsonObjectSPData.getString("overAllRateImgValue"));
                    providerListModel.setOverAllMaxRateValue(jsonObjectSPData.getString("overAllMaxRateValue"));
                    providerListModel.setReviewCount(jsonObjectSPData.getString("reviewCount"));
                    providerListModel.setBookmarked(jsonObjectSPData.getBoolean("isBookmarked"));
                    providerListModel.setAddToCompare(jsonObjectSPData.getBoolean("isAddToCompare"));
                    providerListModel.setOrderByDate(jsonObjectSPData.getString("orderByDate"));
                    providerListModel.setAboutDesc(jsonObjectSPData.getString("aboutDesc"));
                    providerListModel.setAddress1(jsonObjectSPData.getString("address1"));
                    providerListModel.setAddress2(jsonObjectSPData.getString("address2"));
                    providerListModel.setServiceProvided(jsonObjectSPData.getString("productList"));

                    // A new adapter is built on every successful load, with this activity passed
                    // for two of its callback parameters.
                    myReviewAdapter = new MyReviewServiceProviderAdapter(mContext, arrayMyReviewsData, this, this);
                    recyclerView.setAdapter(myReviewAdapter);
                    myReviewAdapter.notifyDataSetChanged();
                    // The header is rebound from the new model, which also re-registers its tap
                    // handlers.
                    setserviceproviderdata();
                }
            } else if (requestType.equalsIgnoreCase("AddCentreToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    providerListModel.setBookmarked(true);
                    AppData.refreshProductData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveCentreToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    providerListModel.setBookmarked(false);
                    AppData.refreshProductData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetCompareSP)) {
                if (response.getBoolean("success")) {
                    JSONArray data = response.getJSONArray("data");
                    // The compare screen opens only when the user has at least one item to
                    // compare; otherwise the server's message is shown.
                    if (data.length() > 0) {
                        startActivity(new Intent(mContext, CompareShopActivity.class).putExtra("TabValue", 0));
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext, message);
                    }

                }
            } else if (requestType.equalsIgnoreCase("AddCentreToCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    providerListModel.setAddToCompare(true);
                    AppData.refreshProductData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveCentreToCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    providerListModel.setAddToCompare(false);
                    AppData.refreshProductData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else {
                // Any other tag lands here, which covers the create and edit review requests. On
                // success, editing mode ends and the box is cleared, which resets the counter to
                // 200. An analytics record is written, then ReviewDoneActivity opens.
                if (response.getBoolean("success")) {
                    iseditingyourreview=false;
                    edit_my_review.setText("");
                    reviewDone = true;
                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);
                    insertAnalyticRecord();
                    startActivity(new Intent(this, ReviewDoneActivity.class)
                            .putExtra("reviewDone", reviewDone)
                            .putExtra("rateDone", rateDone)
                            .putExtra("instituteID", Integer.parseInt(ServiceProviderID))
                            .putExtra("ComeFrom", "SubmitReviewServiceProviderActivity"));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // As in notifySuccess, the loader and spinner are stopped before anything else so a
        // failure never leaves them running.
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String json = null;
            NetworkResponse response = error.networkResponse;
            if (response.data != null) {
                try {
                    // The error body is decoded as UTF-8 and expected to be a JSON object with a
                    // "message".
                    json = new String(response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonRootObject = new JSONObject(json);
                String message = jsonRootObject.getString("message");
                // The server message is always shown. When "isLogout" is present and not JSON
                // null, the session logout alert is shown as well.
                MessageAlert.ShowAlertDialog(mactivity, "Alert", roboto_regular, message, "OK");
                if (!jsonRootObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mactivity, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                // A body that is not JSON, or has no "message", only logs the exception, and the
                // user sees nothing.
                e.printStackTrace();
            }
        } else {
            // With no HTTP response at all, such as no connection, a generic network message is
            // shown.
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    @Override
    public void refreshlistdata(int totalcount, int position) {
        // The adapter calls this after a delete, with the row's position. The first argument is
        // compared with reviewID; if the deleted review is the one in the box, for example both
        // are 42, the box is cleared and editing mode ends.
        arrayMyReviewsData.remove(position);
        if (iseditingyourreview && reviewID==totalcount) {
            edit_my_review.setText("");
            iseditingyourreview = false;
            hideKeyboard(mactivity);
        }
    }

    @Override
    public void editReview(int reviewID, String reviewComment) {
        edit_my_review.setText(reviewComment);
        iseditingyourreview = true;
        this.reviewID = reviewID;
        edit_my_review.setSelection(edit_my_review.getText().length());
        edit_my_review.setFocusable(true);
        edit_my_review.setCursorVisible(true);
        // The keyboard toggle waits 200 ms so it runs after the tap that started the edit has been
        // handled.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInputFromWindow(
                        edit_my_review.getApplicationWindowToken(),
                        InputMethodManager.SHOW_FORCED, 0);
            }
        }, 200);

    }

    /**
     * Works for any activity. When nothing has focus, a throwaway view is used to get a window
     * token to pass.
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
     * Asks politely (SHOW_IMPLICIT) for the keyboard on the review box, unlike the forced requests
     * elsewhere.
     */
    void showSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Filled by popupWindowAddRemove and read by its call handler. It keeps the value from the
     * last popup that was built.
     */
    String calling_number = "";

    /**
     * Joins the non-blank location and city names with ", ": "Area" and "Town" give "Area, Town",
     * a blank location gives "Town", and both blank give "". Both getters must return non-null
     * strings, because trim is called on them.
     */
    private String getSchoolDetailAddress() {
        String address = "";
        if (!providerListModel.getLocationName().trim().equalsIgnoreCase("")) {
            address = address + providerListModel.getLocationName();
        }
        if (!providerListModel.getCityName().trim().equalsIgnoreCase("")) {
            if (address.trim().equalsIgnoreCase("")) {
                address = address + providerListModel.getCityName();
            } else {
                address = address + ", " + providerListModel.getCityName();
            }
        }
        tv_school_address1.setText(address);

        return address;
    }

    /**
     * Builds the provider action menu anchored under v and stores it in popupWindow. It needs
     * providerListModel to be loaded.
     */
    private PopupWindow popupWindowAddRemove(View v) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_serviceprovider, null);
        TextView mail = popupView.findViewById(R.id.mail);
        TextView call = popupView.findViewById(R.id.call);
        TextView addtocompare = popupView.findViewById(R.id.addtocompare);
        TextView addtobookMark = popupView.findViewById(R.id.addtobookMark);

        String phone = providerListModel.getContactPhoneNo();
        String mobile = providerListModel.getContactMobileNo();

        // The mobile number is preferred, then the landline. Blank values and the literal text
        // "null" are skipped. For example, an empty mobile and phone "123" give calling_number
        // "123". With neither, the call entry is hidden.
        if (mobile != null && !mobile.trim().equalsIgnoreCase("") && !mobile.equalsIgnoreCase("null")) {
            calling_number = mobile;
            call.setVisibility(View.VISIBLE);
        } else if (phone != null && !phone.trim().equalsIgnoreCase("") && !phone.equalsIgnoreCase("null")) {
            calling_number = phone;
            call.setVisibility(View.VISIBLE);
        } else {
            call.setVisibility(View.GONE);
        }

        // Mail is hidden only when the email is the literal text "null".
        if (providerListModel.getEmailID().equalsIgnoreCase("null")) {
            mail.setVisibility(View.GONE);
        } else {
            mail.setVisibility(View.VISIBLE);
        }

        mail.setTypeface(roboto_regular);
        call.setTypeface(roboto_regular);
        addtocompare.setTypeface(roboto_regular);
        addtobookMark.setTypeface(roboto_regular);

        // The labels show the opposite of the current state, so they read as toggles.
        if(providerListModel.isBookmarked()){
            addtobookMark.setText("Remove from Bookmark"+"     ");
        }else{
            addtobookMark.setText("Add to Bookmark"+"     ");
        }

        if(providerListModel.isAddToCompare()){
            addtocompare.setText("Remove from Compare"+"     ");
        }else{
            addtocompare.setText("Add to Compare"+"     ");
        }

        // Sends the opposite of the current compare state. The model flips only when notifySuccess
        // sees a successful response, so a failed request leaves the labels as they were.
        addtocompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (providerListModel.isAddToCompare()) {

                    Map<String, String> params = new HashMap();
                    params.put("ServiceProviderID", providerListModel.getServiceProviderID());
                    params.put("IsAdd", "false");
                    params.put("SPType", URL_Constant.SP_TYPE_Product);
                    Logger.e("RemoveCentre", "nnnnn=====>" + params);

                    UploadDocumentTest requester = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveSPCompare, params, SubmitReviewProductActivity.this, "RemoveCentreToCompare", ZamitSharedPref.getInstance(mContext).getToken());
                    requester.postUserRequest();

                    popupWindow.dismiss();
                } else {

                    Map<String, String> params = new HashMap();
                    params.put("ServiceProviderID", providerListModel.getServiceProviderID());
                    params.put("IsAdd", "true");
                    params.put("SPType", URL_Constant.SP_TYPE_Product);
                    Logger.e("AddCentre", "nnnnn=====>" + params);

                    UploadDocumentTest requester = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveSPCompare, params, SubmitReviewProductActivity.this, "AddCentreToCompare", ZamitSharedPref.getInstance(mContext).getToken());
                    requester.postUserRequest();

                    popupWindow.dismiss();
                }
            }
        });

        addtobookMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (providerListModel.isBookmarked()) {
                    Map<String, String> params = new HashMap();
                    // Unlike the compare toggle, bookmarking uses the ServiceProviderID extra
                    // instead of the model's ID.
                    params.put("ServiceProviderID", ServiceProviderID);
                    params.put("IsAdd", "false");
                    Logger.e("RemoveCentre", "nnnnn=====>" + params);
                    UploadDocumentTest requester = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveServiceProviderToBookMark, params, SubmitReviewProductActivity.this, "RemoveCentreToBookMark", ZamitSharedPref.getInstance(mContext).getToken());
                    requester.postUserRequest();
                    popupWindow.dismiss();
                } else {
                    Map<String, String> params = new HashMap();
                    params.put("ServiceProviderID", ServiceProviderID);
                    params.put("IsAdd", "true");
                    Logger.e("AddCentre", "nnnnn=====>" + params);
                    UploadDocumentTest requester = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveServiceProviderToBookMark, params, SubmitReviewProductActivity.this, "AddCentreToBookMark", ZamitSharedPref.getInstance(mContext).getToken());
                    requester.postUserRequest();

                    popupWindow.dismiss();
                }
            }
        });

        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = calling_number;
                // Without CALL_PHONE permission, this tap only requests it (together with fine
                // location, request code 123) and doesn't dial. The user must tap again once it is
                // granted.
                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext,
                            new String[]{Manifest.permission.CALL_PHONE,
                                    Manifest.permission.ACCESS_FINE_LOCATION}, 123);
                } else {
                    if (num.equalsIgnoreCase("null")) {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");
                    } else {
                        // Only the first of several comma-separated numbers is dialled, so
                        // "111,222" dials "111".
                        String s[] = num.split("\\,");
                        mContext.startActivity(new Intent("android.intent.action.CALL").setData(Uri.parse("tel: " + s[0] + "  ")));
                    }
                }
                popupWindow.dismiss();
            }
        });

        mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String to = providerListModel.getEmailID();
                // ACTION_SENDTO with a mailto: URI limits the chooser to email apps, with the
                // address, subject and body filled in.
                Intent email = new Intent(Intent.ACTION_SENDTO);
                email.setData(Uri.parse("mailto:"));
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
                email.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                email.putExtra(Intent.EXTRA_TEXT, "Mail text");
                v.getContext().startActivity(Intent.createChooser(email, "Send your email in:"));
                popupWindow.dismiss();
            }
        });
        // The transparent background together with outside touch lets a tap outside the popup
        // dismiss it. Focusable lets it take the back key.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Elevation is only available from Lollipop, so older devices show the popup without a
        // shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(40.0f);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // show the popup window
        popupWindow.showAsDropDown(v, -5, 0);
        popupWindow.setContentView(popupView);
        // The same window is returned and kept in popupWindow, so callers and the scroll tasks can
        // dismiss it.
        return popupWindow;
    }

    /**
     * Binds the header from providerListModel after every successful load, and registers the
     * header's tap handlers each time.
     */
    private void setserviceproviderdata() {
        tv_school_name.setText(providerListModel.getSpName());
        tv_item_name.setText(providerListModel.getServiceProvided());
        // The overall rating gets a percent sign, so "85" shows "85%".
        tv_number_rate.setText("" + providerListModel.getOverAllRateValue() + "%");
        tv_number_review.setText(providerListModel.getReviewCount());
        tv_schoolAddress.setText(providerListModel.getCityName());
        // Distance is shown only when it is non-blank and not the text "null", for example "2.5"
        // and "km" give "2.5 km". Otherwise the label keeps whatever it showed before.
        if (providerListModel.getDistance() != null && !providerListModel.getDistance().trim().equalsIgnoreCase("") && !providerListModel.getDistance().trim().equalsIgnoreCase("null")) {
            tvSchoolLocation.setText(providerListModel.getDistance() + " " + providerListModel.getDistanceUnit());
        }
        Glide.with(mContext).load(providerListModel.getPhotoUrl()).into(imageView_school);

        tv_school_name.setTypeface(roboto_mediumbold);
        tv_item_name.setTypeface(roboto_regular);
        tv_schoolAddress.setTypeface(roboto_regular);
        tv_add.setTypeface(roboto_mediumbold);
        tv_number_rate.setTypeface(roboto_mediumbold);
        tv_number_review.setTypeface(roboto_mediumbold);
        tv_reviewText.setTypeface(roboto_mediumbold);
        tv_ratingText.setTypeface(roboto_mediumbold);
        tvSchoolLocation.setTypeface(roboto_mediumbold);

        // Called for its side effect of writing the address label; the returned string is ignored
        // here.
        getSchoolDetailAddress();

        linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(mactivity);
                // Opens the shared action sheet for this provider. Its bookmark and compare
                // results come back through actionResponce.
                new ActionClass(mContext, URL_Constant.SP_Module, providerListModel, URL_Constant.SP_TYPE_Product,SubmitReviewProductActivity.this).showSPSheet(v);
            }
        });

        img_number_review1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(mactivity);
                // Builds a maps directions link from the user's stored coordinates to the
                // provider's. For example, a user at 12.5,77.1 and a provider at 12.6,77.2 give
                // saddr=12.5,77.1&daddr=12.6,77.2.
                String strUri = "http://maps.google.com/maps?saddr=" + lattitude + "," + longitude +
                        "&daddr=" + providerListModel.getLatitude() + "," +
                        providerListModel.getLongitude();

                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(strUri));

                mContext.startActivity(intent);
            }
        });

        linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is locked for 200 ms so a double tap opens only one rating screen. The
                // provider ID must parse as an int.
                linear_rateSchool.setClickable(false);
                hideKeyboard(mactivity);
                v.getContext().startActivity(new Intent(v.getContext(), OverAllServiceProviderRatingActivity.class).putExtra("instituteID", Integer.parseInt(providerListModel.getServiceProviderID())));
                mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        linear_rateSchool.setClickable(true);
                    }
                }, 200L);
            }
        });

        linearSchoolLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the location graph for this provider, sending its ID as text with the type
                // "SP".
                startActivity(new Intent(SubmitReviewProductActivity.this, GraphLocationActivity.class)
                        .putExtra("Id", "" + providerListModel.getServiceProviderID()).putExtra("type", "SP"));
            }
        });
    }


    /**
     * Fills the analytics record for this visit: page, provider, in-time and app version. Wi-Fi is
     * logged as "WIFI", mobile data as the network class from Utilities, and anything else as "NOT
     * CONNECTED".
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.reviewSubmit);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeSpProduct);
        appAnalyticData.setMasterid(ServiceProviderID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType = Utilities.getNetworkType(this);
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }

    /**
     * Stamps the out-time and inserts a new row with the in-time from the last setAnalyticData. It
     * is called from onPause and also after a successful submit, which is followed by onPause, so
     * one visit can insert more than one row.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        //Inserting the data
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        // The adapter's popup is a static field, so it is dismissed here to avoid it outliving
        // this screen.
        if (MyReviewCenterAdapter.popupWindow != null && MyReviewCenterAdapter.popupWindow.isShowing()) {
            MyReviewCenterAdapter.popupWindow.dismiss();
        }
        // A Firebase event is logged with the same module and page names as the local analytics
        // record.
        new Utilities(this).setFirebaseAnalytics(URL_Constant.reviewSubmit, URL_Constant.PageTypeSpProduct, "" + ServiceProviderID, "", this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // As with the back button, the state is copied only when providerListModel is loaded.
        // super.onBackPressed has already started finishing, so the remaining steps run while the
        // activity closes.
        if (providerListModel != null) {
            AppData.refreshStoreCompare=providerListModel.isAddToCompare();
            AppData.refreshStoreBookmark=providerListModel.isBookmarked();
        }
        hideKeyboard(mactivity);
        finish();
        // Leaving uses the slide-back animation, the reverse of the forward transitions used when
        // opening screens.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void actionResponce(String tag, JSONObject response) {
        try {
            if (tag.equalsIgnoreCase("AddBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    providerListModel.setBookmarked(true);
                    AppData.refreshProductData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (tag.equalsIgnoreCase("RemoveBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    providerListModel.setBookmarked(false);
                    AppData.refreshProductData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (tag.equalsIgnoreCase("AddCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    providerListModel.setAddToCompare(true);
                    AppData.refreshProductData = true;
                    ToastMessage.showToast(mContext, message);
                }
            } else if (tag.equalsIgnoreCase("RemoveCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    providerListModel.setAddToCompare(false);
                    AppData.refreshProductData = true;
                    ToastMessage.showToast(mContext, message);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void clickEdit(int position) {

    }
}
