/*
 * Lets the user pick a display order, a search radius and a minimum rating for either the product
 * list or the store list, then copies the choice into static AppData fields and closes. onCreate
 * reads the current values for the tab named by the selectedTab extra ("Products" versus any other
 * value), highlights the matching order button and positions both seek bars, whose listeners keep
 * distance, ratingValue and their labels in step. Order taps and the two clear-all links change
 * only local fields and flags; nothing reaches AppData until Apply runs applyForFilter, while
 * Cancel just finishes. The activity is also the IResult callback for filter-list requests:
 * notifySuccess fills four horizontal Board lists from the response and records previously saved
 * selections in AppData.
 */
package com.PelmeLix.ZamitOne.Activity.Filter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.ExaminationAdapter;
import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.StudentBoardAdapter;
import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.StudentClassAdapter;
import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.SubjectAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.Board;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so one onClick switch serves every tappable view, and IResult so
 * request results come back through notifySuccess and notifyError carrying the tag string that was
 * handed to UploadDocumentTest.
 */
public class StoreFilter extends Activity implements View.OnClickListener, IResult {

    /**
     * Four horizontal lists filled from a filter response: boards and levels for the school tag,
     * subjects and exams for any other tag.
     */
    RecyclerView recyclerViewSubject, recyclerViewExamination, recyclerViewClass, recyclerViewBoard;
    Context mContext;

    TextView textCancel, textApply;

    Typeface roboto_regular, roboto_mediumbold, roboto_light;


    /**
     * Tab name from the launching intent; "Products" (case-insensitive) selects the AppData
     * product fields, and any other value selects the store fields. It is read once in onCreate
     * and used again in applyForFilter and clearAllFilter, so the intent must carry it.
     */
    String selectedTab;
    TextView tv_radius1, tv_radius2, tv_rate1, tv_rate2;
    SeekBar seekBarRadius, seekBarRate;
    TextView seekProgressCount, seekRateProgressCount;
    /**
     * Order codes written to AppData on apply. RatingOrder "1" means high to low and "2" low to
     * high; DistanceOrder "1" means near to far and "2" far to near. Every order tap sets one of
     * the two and empties the other. The starting values make near to far the default.
     */
    String RatingOrder = "";
    String DistanceOrder = "1";
    /**
     * Progress of the rating bar as a string, such as "40" for progress 40, which is shown as
     * "40%" and copied into the productRatingValue or storeRatingValue field.
     */
    String ratingValue = "";
    ImageView emoji_one, emoji_two, emoji_three;
    LinearLayout rowItemLayout, rowItemLayoutItem;
    TextView tvRatingHighToLow, tvRatingLowToHigh, tvNearToFar, tvFarToNear;
    TextView tvClearAllDisplayOrder, tvFilter, title, tvClearAllFilters;
    TextView tvSubject, tvExamination, tvSearchRadius, tvMinimumRating, tvClass, tvBoard, tvRating, tvDisplayOrder, tvDistance, tvSeekBarTextShow;

    /**
     * Pixel paddings computed from 7dp and 15dp in onCreate and reapplied after every background
     * change on the order buttons.
     */
    int marginTop, paddingTop, paddingLeft;
    /**
     * Radius in km taken from the radius bar. It defaults to 10 when nothing is stored or after a
     * clear-all.
     */
    int distance;
    /**
     * Set by the display-order clear link and cleared by any order tap; applyForFilter reads it to
     * store the near-to-far default and persist it to shared preferences.
     */
    boolean isDisplayorder_clearallclicked = false;
    /**
     * Set by the filters clear link. Any progress change on either seek bar resets it, and
     * applyForFilter reads it to store radius 10 and rating "0".
     */
    boolean isfilters_clearallclicked = false;

    LoaderControl loaderControl;
    RelativeLayout mainScroll;

    private SubjectAdapter subjectAdapter;
    private StudentClassAdapter studentClassAdapter;
    private ExaminationAdapter examinationAdapter;
    private StudentBoardAdapter studentBoardAdapter;

    /**
     * Each list object is passed to its adapter in onCreate, so items that notifySuccess appends
     * here appear once the matching notifyDataSetChanged runs.
     */
    private List<Board> subjectList = new ArrayList<>();
    private List<Board> examList = new ArrayList<>();
    private List<Board> boardList = new ArrayList<>();
    private List<Board> classList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_filter);
        mContext = this;
        Utilities.checkApiLevel(StoreFilter.this);

        roboto_mediumbold = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Light.ttf");

        // The tab name must be read before the branch below, which calls equalsIgnoreCase on it.
        selectedTab = getIntent().getStringExtra("selectedTab");

        // Looks up and styles every view and attaches both seek-bar listeners. It has to run
        // first, because the branches below highlight buttons and call setProgress, and that
        // progress reaches distance, ratingValue and the labels through those listeners.
        gerResourcesView();

        new Utilities(mContext);
        // Converts 7dp and 15dp through Utilities.dpToPx, then rounds the result, because
        // setPadding takes whole pixels.
        paddingTop = Math.round(Utilities.dpToPx(mContext, 7));
        new Utilities(mContext);
        paddingLeft = Math.round(Utilities.dpToPx(mContext, 15));
        mainScroll = (RelativeLayout) findViewById(R.id.mainScroll);
        // The loader overlays mainScroll. The request methods start it, and notifySuccess and
        // notifyError stop it.
        loaderControl = new LoaderControl(StoreFilter.this, mainScroll);
        title.setText("Filters");
        tvMinimumRating.setText("Minimum Rating");

        // Products and stores keep separate saved state in AppData, so the same buttons and bars
        // are restored from different fields depending on the tab.
        if (selectedTab.equalsIgnoreCase("Products")) {
            // Rating order is tested before distance order, so if both product fields held a code
            // the rating one would win. If no branch matches, the field defaults stay (RatingOrder
            // "", DistanceOrder "1") and no button is highlighted.
            if (AppData.productRatingOrder.equalsIgnoreCase("1")) {
                RatingOrder = "1";
                DistanceOrder = "";
                // boardenabled marks the selected button and filter_text_background marks the
                // others. The text stays white in both states. Padding is set again after each
                // background change because a background drawable can replace the view's padding.
                tvRatingHighToLow.setBackgroundResource(R.drawable.boardenabled);
                tvRatingHighToLow.setTextColor(Color.parseColor("#ffffff"));
                tvRatingHighToLow.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvRatingLowToHigh.setBackgroundResource(R.drawable.filter_text_background);
                tvRatingLowToHigh.setTextColor(Color.parseColor("#ffffff"));
                tvRatingLowToHigh.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvFarToNear.setBackgroundResource(R.drawable.filter_text_background);
                tvFarToNear.setTextColor(Color.parseColor("#ffffff"));
                tvFarToNear.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvNearToFar.setBackgroundResource(R.drawable.filter_text_background);
                tvNearToFar.setTextColor(Color.parseColor("#ffffff"));
                tvNearToFar.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
            } else if (AppData.productRatingOrder.equalsIgnoreCase("2")) {
                RatingOrder = "2";
                DistanceOrder = "";
                tvRatingLowToHigh.setBackgroundResource(R.drawable.boardenabled);
                tvRatingLowToHigh.setTextColor(Color.parseColor("#ffffff"));
                tvRatingLowToHigh.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvRatingHighToLow.setBackgroundResource(R.drawable.filter_text_background);
                tvRatingHighToLow.setTextColor(Color.parseColor("#ffffff"));
                tvRatingHighToLow.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvFarToNear.setBackgroundResource(R.drawable.filter_text_background);
                tvFarToNear.setTextColor(Color.parseColor("#ffffff"));
                tvFarToNear.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvNearToFar.setBackgroundResource(R.drawable.filter_text_background);
                tvNearToFar.setTextColor(Color.parseColor("#ffffff"));
                tvNearToFar.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
            } else if (AppData.productDistanceOrder.equalsIgnoreCase("1")) {
                DistanceOrder = "1";
                RatingOrder = "";
                tvNearToFar.setBackgroundResource(R.drawable.boardenabled);
                tvNearToFar.setTextColor(Color.parseColor("#ffffff"));
                tvNearToFar.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvRatingLowToHigh.setBackgroundResource(R.drawable.filter_text_background);
                tvRatingLowToHigh.setTextColor(Color.parseColor("#ffffff"));
                tvRatingLowToHigh.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvRatingHighToLow.setBackgroundResource(R.drawable.filter_text_background);
                tvRatingHighToLow.setTextColor(Color.parseColor("#ffffff"));
                tvRatingHighToLow.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvFarToNear.setBackgroundResource(R.drawable.filter_text_background);
                tvFarToNear.setTextColor(Color.parseColor("#ffffff"));
                tvFarToNear.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
            } else if (AppData.productDistanceOrder.equalsIgnoreCase("2")) {
                DistanceOrder = "2";
                RatingOrder = "";
                tvFarToNear.setBackgroundResource(R.drawable.boardenabled);
                tvFarToNear.setTextColor(Color.parseColor("#ffffff"));
                tvFarToNear.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvNearToFar.setBackgroundResource(R.drawable.filter_text_background);
                tvNearToFar.setTextColor(Color.parseColor("#ffffff"));
                tvNearToFar.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvRatingLowToHigh.setBackgroundResource(R.drawable.filter_text_background);
                tvRatingLowToHigh.setTextColor(Color.parseColor("#ffffff"));
                tvRatingLowToHigh.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvRatingHighToLow.setBackgroundResource(R.drawable.filter_text_background);
                tvRatingHighToLow.setTextColor(Color.parseColor("#ffffff"));
                tvRatingHighToLow.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
            }

            // An empty stored radius means the default of 10 km. setProgress reports a changed
            // value to the radius listener, which copies it into distance and the "Km" label as
            // well.
            if (AppData.productDistance.equalsIgnoreCase("")) {
                distance = 10;
                seekBarRadius.setProgress(10);
            } else {
                // The stored radius must be an integer string. For example "25" becomes 25, which
                // moves the bar and sets distance to 25.
                seekProgress = Integer.parseInt(AppData.productDistance);
                Logger.e("seekProgress for radious", "" + seekProgress);
                distance = seekProgress;
                seekBarRadius.setProgress(seekProgress);
            }

            // An empty stored rating means 0, which is held as the string "0" so applyForFilter
            // writes the same form back.
            if (AppData.productRatingValue.equalsIgnoreCase("")) {
                ratingValue = "0";
                seekBarRate.setProgress(0);

            } else {
                // The stored rating must also be an integer string. For example "40" becomes
                // progress 40 and ratingValue "40".
                seekProgressForRate = Integer.parseInt(AppData.productRatingValue);
                Logger.e("seekProgress for ra", "" + seekProgressForRate);
                ratingValue = String.valueOf(seekProgressForRate);
                seekBarRate.setProgress(seekProgressForRate);
            }
        } else {
            // The store branch is the same as the product branch but reads the store fields of
            // AppData.
            if (AppData.storeRatingOrder.equalsIgnoreCase("1")) {
                RatingOrder = "1";
                DistanceOrder = "";
                tvRatingHighToLow.setBackgroundResource(R.drawable.boardenabled);
                tvRatingHighToLow.setTextColor(Color.parseColor("#ffffff"));
                tvRatingHighToLow.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvRatingLowToHigh.setBackgroundResource(R.drawable.filter_text_background);
                tvRatingLowToHigh.setTextColor(Color.parseColor("#ffffff"));
                tvRatingLowToHigh.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvFarToNear.setBackgroundResource(R.drawable.filter_text_background);
                tvFarToNear.setTextColor(Color.parseColor("#ffffff"));
                tvFarToNear.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvNearToFar.setBackgroundResource(R.drawable.filter_text_background);
                tvNearToFar.setTextColor(Color.parseColor("#ffffff"));
                tvNearToFar.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
            } else if (AppData.storeRatingOrder.equalsIgnoreCase("2")) {
                RatingOrder = "2";
                DistanceOrder = "";
                tvRatingLowToHigh.setBackgroundResource(R.drawable.boardenabled);
                tvRatingLowToHigh.setTextColor(Color.parseColor("#ffffff"));
                tvRatingLowToHigh.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvRatingHighToLow.setBackgroundResource(R.drawable.filter_text_background);
                tvRatingHighToLow.setTextColor(Color.parseColor("#ffffff"));
                tvRatingHighToLow.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvFarToNear.setBackgroundResource(R.drawable.filter_text_background);
                tvFarToNear.setTextColor(Color.parseColor("#ffffff"));
                tvFarToNear.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvNearToFar.setBackgroundResource(R.drawable.filter_text_background);
                tvNearToFar.setTextColor(Color.parseColor("#ffffff"));
                tvNearToFar.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
            } else if (AppData.storeDistanceOrder.equalsIgnoreCase("1")) {
                DistanceOrder = "1";
                RatingOrder = "";
                tvNearToFar.setBackgroundResource(R.drawable.boardenabled);
                tvNearToFar.setTextColor(Color.parseColor("#ffffff"));
                tvNearToFar.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvRatingLowToHigh.setBackgroundResource(R.drawable.filter_text_background);
                tvRatingLowToHigh.setTextColor(Color.parseColor("#ffffff"));
                tvRatingLowToHigh.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvRatingHighToLow.setBackgroundResource(R.drawable.filter_text_background);
                tvRatingHighToLow.setTextColor(Color.parseColor("#ffffff"));
                tvRatingHighToLow.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvFarToNear.setBackgroundResource(R.drawable.filter_text_background);
                tvFarToNear.setTextColor(Color.parseColor("#ffffff"));
                tvFarToNear.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
            } else if (AppData.storeDistanceOrder.equalsIgnoreCase("2")) {
                DistanceOrder = "2";
                RatingOrder = "";
                tvFarToNear.setBackgroundResource(R.drawable.boardenabled);
                tvFarToNear.setTextColor(Color.parseColor("#ffffff"));
                tvFarToNear.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvNearToFar.setBackgroundResource(R.drawable.filter_text_background);
                tvNearToFar.setTextColor(Color.parseColor("#ffffff"));
                tvNearToFar.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvRatingLowToHigh.setBackgroundResource(R.drawable.filter_text_background);
                tvRatingLowToHigh.setTextColor(Color.parseColor("#ffffff"));
                tvRatingLowToHigh.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvRatingHighToLow.setBackgroundResource(R.drawable.filter_text_background);
                tvRatingHighToLow.setTextColor(Color.parseColor("#ffffff"));
                tvRatingHighToLow.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
            }

            // The radius default of 10 km and the integer parse mirror the product branch.
            if (AppData.storeDistance.equalsIgnoreCase("")) {
                distance = 10;
                seekBarRadius.setProgress(10);
            } else {
                seekProgress = Integer.parseInt(AppData.storeDistance);
                Logger.e("seekProgress for radious", "" + seekProgress);
                distance = seekProgress;

                seekBarRadius.setProgress(seekProgress);
            }

            // A missing store rating falls back to "0" and progress 0, as for products.
            if (AppData.storeRatingValue.equalsIgnoreCase("")) {
                ratingValue = "0";
                seekBarRate.setProgress(0);
            } else {
                seekProgressForRate = Integer.parseInt(AppData.storeRatingValue);
                Logger.e("seekProgress for ra", "" + seekProgressForRate);
                ratingValue = String.valueOf(seekProgressForRate);
                seekBarRate.setProgress(seekProgressForRate);
            }
        }

        // Adapters are bound to the lists while they are still empty; data only arrives later
        // through notifySuccess. Each list scrolls horizontally.
        subjectAdapter = new SubjectAdapter(mContext, subjectList);
        recyclerViewSubject.setAdapter(subjectAdapter);
        recyclerViewSubject.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        examinationAdapter = new ExaminationAdapter(mContext, examList);
        recyclerViewExamination.setAdapter(examinationAdapter);
        recyclerViewExamination.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        studentClassAdapter = new StudentClassAdapter(mContext, classList);
        recyclerViewClass.setAdapter(studentClassAdapter);
        recyclerViewClass.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        studentBoardAdapter = new StudentBoardAdapter(mContext, boardList);
        recyclerViewBoard.setAdapter(studentBoardAdapter);
        recyclerViewBoard.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

    }

    /**
     * Starts the loader and posts NearByType from AppData.selectedNearByTab, with the saved token,
     * to the filters URL. The tag "GetNearByCenterFilters" is not the school tag, so its reply is
     * parsed as subjects and exams in notifySuccess.
     */
    private void getResponseForCenter() {
        loaderControl.start();
        Map<String, String> map = new HashMap<>();
        map.put("NearByType", AppData.selectedNearByTab);
        new UploadDocumentTest(this,
                roboto_regular, URL_Constant.GetNearByFilters,
                map, this, ZamitSharedPref.getInstance(this).getToken(), "GetNearByCenterFilters", false).postUserRequest();
    }

    /**
     * Binds every view by id, applies the medium font, routes taps to onClick and installs the two
     * seek-bar listeners. onCreate expects all of these fields to be set once this returns.
     */
    private void gerResourcesView() {
        textCancel = (TextView) findViewById(R.id.textCancel);
        textApply = (TextView) findViewById(R.id.textApply);
        title = (TextView) findViewById(R.id.title);
        tvFilter = (TextView) findViewById(R.id.tvFilter);
        tvClearAllFilters = (TextView) findViewById(R.id.tvClearAllFilters);

        tvSubject = (TextView) findViewById(R.id.tvSubject);
        // The subject heading is hidden, but it is still bound and styled below, so later code can
        // show it without further setup.
        tvSubject.setVisibility(View.GONE);
        tvExamination = (TextView) findViewById(R.id.tvExamination);
        tvSearchRadius = (TextView) findViewById(R.id.tvSearchRadius);
        tvMinimumRating = (TextView) findViewById(R.id.tvMinimumRating);
        tvClass = (TextView) findViewById(R.id.tvClass);
        tvBoard = (TextView) findViewById(R.id.tvBoard);

        tvSeekBarTextShow = (TextView) findViewById(R.id.tvSeekBarTextShow);
        seekBarRadius = (SeekBar) findViewById(R.id.seekBar1);
        seekProgressCount = (TextView) findViewById(R.id.seekProgressCount);
        seekBarRate = (SeekBar) findViewById(R.id.seekBarRate);
        seekRateProgressCount = (TextView) findViewById(R.id.seekRateProgressCount);

        rowItemLayout = (LinearLayout) findViewById(R.id.rowItemLayout);
        rowItemLayoutItem = (LinearLayout) findViewById(R.id.rowItemLayoutItem);
        tvDisplayOrder = (TextView) findViewById(R.id.tvDisplayOrder);
        tvClearAllDisplayOrder = (TextView) findViewById(R.id.tvClearAllDisplayOrder);
        tvRating = (TextView) findViewById(R.id.tvRating);
        tvRatingHighToLow = (TextView) findViewById(R.id.tvRatingHighToLow);
        tvRatingLowToHigh = (TextView) findViewById(R.id.tvRatingLowToHigh);

        tvDistance = (TextView) findViewById(R.id.tvDistance);
        tvNearToFar = (TextView) findViewById(R.id.tvNearToFar);
        tvFarToNear = (TextView) findViewById(R.id.tvFarToNear);

        recyclerViewSubject = (RecyclerView) findViewById(R.id.recyclerViewSubject);
        recyclerViewExamination = (RecyclerView) findViewById(R.id.recyclerViewExamination);
        recyclerViewClass = (RecyclerView) findViewById(R.id.recyclerViewClass);
        recyclerViewBoard = (RecyclerView) findViewById(R.id.recyclerViewBoard);

        emoji_one = (ImageView) findViewById(R.id.emoji_one);
        emoji_two = (ImageView) findViewById(R.id.emoji_two);
        emoji_three = (ImageView) findViewById(R.id.emoji_three);
        tv_rate1 = (TextView) findViewById(R.id.tv_rate1);
        tv_rate2 = (TextView) findViewById(R.id.tv_rate2);

        tv_radius1 = (TextView) findViewById(R.id.tv_radius1);
        tv_radius2 = (TextView) findViewById(R.id.tv_radius2);

        tv_rate1.setTypeface(roboto_mediumbold);
        tv_rate2.setTypeface(roboto_mediumbold);

        tv_radius1.setTypeface(roboto_mediumbold);
        tv_radius2.setTypeface(roboto_mediumbold);

        seekProgressCount.setTypeface(roboto_mediumbold);
        seekRateProgressCount.setTypeface(roboto_mediumbold);

        textCancel.setTypeface(roboto_mediumbold);
        textApply.setTypeface(roboto_mediumbold);
        title.setTypeface(roboto_mediumbold);
        tvFilter.setTypeface(roboto_mediumbold);
        tvClearAllFilters.setTypeface(roboto_mediumbold);

        tvDisplayOrder.setTypeface(roboto_mediumbold);
        tvClearAllDisplayOrder.setTypeface(roboto_mediumbold);
        tvRating.setTypeface(roboto_mediumbold);
        tvRatingHighToLow.setTypeface(roboto_mediumbold);
        tvRatingLowToHigh.setTypeface(roboto_mediumbold);

        tvDistance.setTypeface(roboto_mediumbold);
        tvNearToFar.setTypeface(roboto_mediumbold);
        tvFarToNear.setTypeface(roboto_mediumbold);

        tvSubject.setTypeface(roboto_mediumbold);
        tvExamination.setTypeface(roboto_mediumbold);
        tvSearchRadius.setTypeface(roboto_mediumbold);
        tvMinimumRating.setTypeface(roboto_mediumbold);
        tvClass.setTypeface(roboto_mediumbold);
        tvBoard.setTypeface(roboto_mediumbold);

        // Apply, Cancel, the four order buttons, the first three emoji views and both clear links
        // all go to the single onClick switch.
        textCancel.setOnClickListener(this);
        textApply.setOnClickListener(this);
        tvClearAllFilters.setOnClickListener(this);

        tvRatingHighToLow.setOnClickListener(this);
        tvRatingLowToHigh.setOnClickListener(this);
        tvNearToFar.setOnClickListener(this);
        tvFarToNear.setOnClickListener(this);
        emoji_one.setOnClickListener(this);
        emoji_two.setOnClickListener(this);
        emoji_three.setOnClickListener(this);
        tvClearAllFilters.setOnClickListener(this);
        tvClearAllDisplayOrder.setOnClickListener(this);

        // Fires for user drags and for programmatic setProgress calls that change the value.
        // Either way it marks the filters as no longer cleared and updates distance and the radius
        // label.
        seekBarRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                isfilters_clearallclicked = false;
                setSeekProgress(progress, seekBar);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The rating listener mirrors the radius one but updates ratingValue and the percent
        // label.
        seekBarRate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                isfilters_clearallclicked = false;
                setSeekProgressForRate(progress, seekBar);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

    }

    /**
     * These hold the parsed stored radius and rating only while onCreate restores the bars.
     */
    int seekProgress, seekProgressForRate;

    /**
     * Turns progress into ratingValue and the label text. For example, progress 40 gives
     * ratingValue "40" and the label "40%". The thumb's left bound is logged next to the value.
     */
    private void setSeekProgressForRate(int progress, SeekBar seekBar) {

        ratingValue = String.valueOf(progress);
        seekRateProgressCount.setText(ratingValue.toString() + "%");
        Logger.e("value of x", seekBar.getThumb().getBounds().left + "    " + ratingValue);
    }

    /**
     * Stores progress as the radius in km and shows it with a "Km" suffix. For example, progress
     * 25 gives distance 25 and the label "25Km".
     */
    private void setSeekProgress(int progress, SeekBar seekBar) {
        distance = progress;
        String strValue = String.valueOf(distance);
        seekProgressCount.setText(strValue + "Km");
        Logger.e("value of x", seekBar.getThumb().getBounds().left + "     " + distance);
    }

    /**
     * Same request as getResponseForCenter, but the tag "GetNearBySchoolFilters" makes
     * notifySuccess read boardList and levelList instead.
     */
    private void getResponseForSchool() {
        loaderControl.start();
        Map<String, String> map = new HashMap<>();
        map.put("NearByType", AppData.selectedNearByTab);
        new UploadDocumentTest(this,
                roboto_regular, URL_Constant.GetNearByFilters,
                map, this, ZamitSharedPref.getInstance(this).getToken(), "GetNearBySchoolFilters", false).postUserRequest();
    }

    @Override
    public void onClick(View v) {
        // Dispatch by view id. Ids with no case fall through to default and do nothing.
        switch (v.getId()) {
            case R.id.textApply:

                // Apply is the only path that writes the chosen values to AppData.
                applyForFilter();

                break;
            case R.id.textCancel:
                // Cancel closes without touching AppData, so taps and bar changes made here are
                // dropped. It uses the same slide animation as Apply.
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                break;

            // Selecting an order cancels a pending display-order clear, sets its code and empties
            // the other order, then highlights only this button.
            case R.id.tvRatingHighToLow:
                isDisplayorder_clearallclicked = false;
                RatingOrder = "1";
                DistanceOrder = "";
                tvRatingHighToLow.setBackgroundResource(R.drawable.boardenabled);
                tvRatingHighToLow.setTextColor(Color.parseColor("#ffffff"));
                tvRatingHighToLow.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvRatingLowToHigh.setBackgroundResource(R.drawable.filter_text_background);
                tvRatingLowToHigh.setTextColor(Color.parseColor("#ffffff"));
                tvRatingLowToHigh.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvNearToFar.setBackgroundResource(R.drawable.filter_text_background);
                tvNearToFar.setTextColor(Color.parseColor("#ffffff"));
                tvNearToFar.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvFarToNear.setBackgroundResource(R.drawable.filter_text_background);
                tvFarToNear.setTextColor(Color.parseColor("#ffffff"));
                tvFarToNear.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                break;
            // Low to high sets rating code "2" and clears the distance order.
            case R.id.tvRatingLowToHigh:
                isDisplayorder_clearallclicked = false;
                RatingOrder = "2";
                DistanceOrder = "";
                tvRatingLowToHigh.setBackgroundResource(R.drawable.boardenabled);
                tvRatingLowToHigh.setTextColor(Color.parseColor("#ffffff"));
                tvRatingLowToHigh.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvRatingHighToLow.setBackgroundResource(R.drawable.filter_text_background);
                tvRatingHighToLow.setTextColor(Color.parseColor("#ffffff"));
                tvRatingHighToLow.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvNearToFar.setBackgroundResource(R.drawable.filter_text_background);
                tvNearToFar.setTextColor(Color.parseColor("#ffffff"));
                tvNearToFar.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvFarToNear.setBackgroundResource(R.drawable.filter_text_background);
                tvFarToNear.setTextColor(Color.parseColor("#ffffff"));
                tvFarToNear.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                break;
            // Near to far sets distance code "1", the same value the display-order clear falls
            // back to.
            case R.id.tvNearToFar:
                isDisplayorder_clearallclicked = false;
                DistanceOrder = "1";
                RatingOrder = "";
                tvRatingLowToHigh.setBackgroundResource(R.drawable.filter_text_background);
                tvRatingLowToHigh.setTextColor(Color.parseColor("#ffffff"));
                tvRatingLowToHigh.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvRatingHighToLow.setBackgroundResource(R.drawable.filter_text_background);
                tvRatingHighToLow.setTextColor(Color.parseColor("#ffffff"));
                tvRatingHighToLow.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvNearToFar.setBackgroundResource(R.drawable.boardenabled);
                tvNearToFar.setTextColor(Color.parseColor("#ffffff"));
                tvNearToFar.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvFarToNear.setBackgroundResource(R.drawable.filter_text_background);
                tvFarToNear.setTextColor(Color.parseColor("#ffffff"));
                tvFarToNear.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                break;
            // Far to near sets distance code "2" and clears the rating order.
            case R.id.tvFarToNear:
                isDisplayorder_clearallclicked = false;
                DistanceOrder = "2";
                RatingOrder = "";
                tvRatingLowToHigh.setBackgroundResource(R.drawable.filter_text_background);
                tvRatingLowToHigh.setTextColor(Color.parseColor("#ffffff"));
                tvRatingLowToHigh.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvRatingHighToLow.setBackgroundResource(R.drawable.filter_text_background);
                tvRatingHighToLow.setTextColor(Color.parseColor("#ffffff"));
                tvRatingHighToLow.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvFarToNear.setBackgroundResource(R.drawable.boardenabled);
                tvFarToNear.setTextColor(Color.parseColor("#ffffff"));
                tvFarToNear.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tvNearToFar.setBackgroundResource(R.drawable.filter_text_background);
                tvNearToFar.setTextColor(Color.parseColor("#ffffff"));
                tvNearToFar.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                break;
            // Each emoji id maps to a level from 1 to 5 passed to getEmojiData.
            case R.id.emoji_one:
                getEmojiData(1);
                break;
            case R.id.emoji_two:
                getEmojiData(2);
                break;
            case R.id.emoji_three:
                getEmojiData(3);
                break;
            case R.id.emoji_four:
                getEmojiData(4);
                break;
            case R.id.emoji_five:
                getEmojiData(5);
                break;
            // The filters clear only resets the bars and marks a flag. It is committed on Apply.
            case R.id.tvClearAllFilters:
                clearAllFilter();
                break;
            // The display-order clear only changes the highlight and marks a flag. It is committed
            // on Apply.
            case R.id.tvClearAllDisplayOrder:
                clearDisplayOrder();
                break;
            default:
                break;
        }
    }

    /**
     * Writes the local selections into the product or store fields of AppData, sets the flags the
     * calling screens check, then finishes. The two clear flags are handled first so that their
     * reset values are the ones written by the assignments that follow.
     */
    private void applyForFilter() {
        if (selectedTab.equalsIgnoreCase("Products")) {
            // After a display-order clear, the order becomes near to far with no rating order.
            // Only this path also saves both codes through ZamitSharedPref; normal applies change
            // AppData alone.
            if (isDisplayorder_clearallclicked) {
                isDisplayorder_clearallclicked = false;
                RatingOrder = "";
                DistanceOrder = "1";

                AppData.productRatingOrder = "";
                AppData.productDistanceOrder = DistanceOrder;

                ZamitSharedPref.getInstance(StoreFilter.this).saveRatingOrder(RatingOrder);
                ZamitSharedPref.getInstance(StoreFilter.this).saveDistanceOrder(DistanceOrder);
            }
            // After a filters clear, the radius becomes 10 and the rating "0". These equal what
            // the seek-bar listeners would already hold after clearAllFilter, so the stored values
            // match either way.
            if (isfilters_clearallclicked) {
                isfilters_clearallclicked = false;
                distance = 10;
                ratingValue = "0";

                AppData.productDistance = String.valueOf(10);
                AppData.productRatingValue = ratingValue;
            }
            // These writes run on every apply. The product path sets showLoaderForProduct,
            // isProductFilterApplied and isComeFromProductFilter, and both paths set
            // refreshhomedata, filterFound and isComeFromFilter.
            AppData.showLoaderForProduct = true;
            AppData.productRatingOrder = RatingOrder;
            AppData.productDistanceOrder = DistanceOrder;
            // The integer radius is stored as a string. For example, 25 becomes "25", which
            // onCreate parses back on the next visit.
            AppData.productDistance = String.valueOf(distance);
            AppData.productRatingValue = ratingValue;
            AppData.isProductFilterApplied = true;
            AppData.refreshhomedata= true;
            AppData.filterFound=true;
            AppData.isComeFromFilter = true;
            AppData.isComeFromProductFilter = true;
            // Finishing returns to the previous screen, which picks up the new values from
            // AppData.
            finish();
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

        } else {
            // The store path mirrors the product clear handling on the store fields, including
            // saving both order codes to shared preferences.
            if (isDisplayorder_clearallclicked) {
                isDisplayorder_clearallclicked = false;
                RatingOrder = "";
                DistanceOrder = "1";

                AppData.storeRatingOrder = "";
                AppData.storeDistanceOrder = DistanceOrder;

                ZamitSharedPref.getInstance(StoreFilter.this).saveRatingOrder(RatingOrder);
                ZamitSharedPref.getInstance(StoreFilter.this).saveDistanceOrder(DistanceOrder);
            }

            if (isfilters_clearallclicked) {
                isfilters_clearallclicked = false;
                distance = 10;
                ratingValue = "0";

                AppData.storeDistance = String.valueOf(10);
                AppData.storeRatingValue = ratingValue;
            }

            // The store path sets showloder, isStoreFilterApplied and isComeFromServiceFilter in
            // place of the product flags, plus the three shared flags.
            AppData.showloder = true;
            AppData.storeRatingOrder = RatingOrder;
            AppData.storeDistanceOrder = DistanceOrder;
            AppData.storeDistance = String.valueOf(distance);
            AppData.storeRatingValue = ratingValue;
            AppData.isStoreFilterApplied = true;
            AppData.isComeFromServiceFilter = true;
            AppData.refreshhomedata= true;
            AppData.filterFound=true;
            AppData.isComeFromFilter = true;

            finish();
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
    }

    /**
     * Both tab branches do the same thing: the radius goes to 10 and the rating to 0. The flag is
     * set first. Any setProgress call that changes a value fires the listener, which clears the
     * flag again but also sets distance and ratingValue to the reset values. The labels are
     * written directly, so they read "10Km" and "0%" even when the progress was already there and
     * no listener fired.
     */
    private void clearAllFilter() {
        isfilters_clearallclicked = true;
        if (selectedTab.equalsIgnoreCase("Products")) {
            seekBarRadius.setProgress(10);
            seekProgressCount.setText(seekBarRadius.getProgress() + "Km");
            seekBarRate.setProgress(0);
            seekRateProgressCount.setText(seekBarRate.getProgress() + "%");
        } else {
            seekBarRadius.setProgress(10);
            seekProgressCount.setText(seekBarRadius.getProgress() + "Km");
            seekBarRate.setProgress(0);
            seekRateProgressCount.setText(seekBarRate.getProgress() + "%");
        }
    }

    /**
     * Only the visuals and the flag change here: near to far is highlighted and the rest are
     * plain. RatingOrder and DistanceOrder keep their values until applyForFilter sees the flag,
     * and an order tap before Apply cancels the clear.
     */
    private void clearDisplayOrder() {
        isDisplayorder_clearallclicked = true;
        tvRatingLowToHigh.setBackgroundResource(R.drawable.filter_text_background);
        tvRatingLowToHigh.setTextColor(Color.parseColor("#ffffff"));
        tvRatingLowToHigh.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

        tvRatingHighToLow.setBackgroundResource(R.drawable.filter_text_background);
        tvRatingHighToLow.setTextColor(Color.parseColor("#ffffff"));
        tvRatingHighToLow.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);


        tvNearToFar.setBackgroundResource(R.drawable.boardenabled);
        tvNearToFar.setTextColor(Color.parseColor("#ffffff"));
        tvNearToFar.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

        tvFarToNear.setBackgroundResource(R.drawable.filter_text_background);
        tvFarToNear.setTextColor(Color.parseColor("#ffffff"));
        tvFarToNear.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

    }

    /**
     * Builds Board items from a filter response. The tag chooses which pair of arrays is read, and
     * each item is marked selected when its id appears in the matching saved selection from
     * ZamitSharedPref.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        // The loader stops before parsing, so it also stops when the response is unsuccessful or
        // malformed.
        loaderControl.stop();
        Logger.e("response", "response" + response);
        try {
            // Only the school tag reads boards and levels; every other tag is parsed as subjects
            // and exams.
            if (requestType.equalsIgnoreCase("GetNearBySchoolFilters")) {
                // A false "success" leaves all lists and adapters untouched.
                if (response.getBoolean("success")) {
                    JSONArray arr = response.getJSONArray("boardList");
                    if (arr.length() > 0) {

                        // The saved board ids are compared as strings with each boardID from the
                        // response.
                        ArrayList<String> selectedBoard = ZamitSharedPref.getInstance(mContext).getSelectedBoard();

                        for (int i = 0; i < arr.length(); i++) {
                            Board item = new Board();
                            JSONObject inside = arr.getJSONObject(i);
                            item.setBoardId(inside.getString("boardID"));
                            item.setBoardName(inside.getString("boardName"));

                            // With no saved selection, setSelected is not called, so the item
                            // keeps the Board default.
                            if (selectedBoard != null) {
                                if (selectedBoard.contains(inside.getString("boardID"))) {
                                    item.setSelected(true);

                                    // Matching ids are appended to AppData.selectedBoard, which
                                    // this method does not clear beforehand.
                                    AppData.selectedBoard.add(item.getBoardId());
                                } else {
                                    item.setSelected(false);
                                }
                            }

                            boardList.add(item);
                        }

                        // The adapter is only notified when the array had items. An empty array
                        // leaves the list as it was.
                        studentBoardAdapter.notifyDataSetChanged();
                    }

                    // The level array is read even when boardList was empty. Each level's id and
                    // name go into the class fields of a Board item.
                    arr = response.getJSONArray("levelList");
                    if (arr.length() > 0) {

                        ArrayList<String> selectedClass = ZamitSharedPref.getInstance(mContext).getSelectedClass();

                        for (int i = 0; i < arr.length(); i++) {
                            Board item = new Board();
                            JSONObject inside = arr.getJSONObject(i);
                            item.setClassId(inside.getString("levelID"));
                            item.setClassName(inside.getString("levelName"));

                            if (selectedClass != null) {
                                if (selectedClass.contains(inside.getString("levelID"))) {
                                    item.setSelected(true);
                                    // Saved level matches are appended to AppData.selectedClass in
                                    // the same way.
                                    AppData.selectedClass.add(item.getClassId());
                                } else {
                                    item.setSelected(false);
                                }
                            }

                            classList.add(item);
                        }

                        studentClassAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                if (response.getBoolean("success")) {
                    // Non-school tags read subjectModel first. Saved subject ids mark matching
                    // items and are appended to AppData.selectedSubject.
                    JSONArray arr = response.getJSONArray("subjectModel");
                    if (arr.length() > 0) {

                        ArrayList<String> selectedSubject = ZamitSharedPref.getInstance(mContext).getSelectedSubject();

                        for (int i = 0; i < arr.length(); i++) {
                            Board item = new Board();
                            JSONObject inside = arr.getJSONObject(i);
                            item.setSubjectId(inside.getString("subjectId"));
                            item.setSubjectName(inside.getString("subjectName"));

                            if (selectedSubject != null) {
                                if (selectedSubject.contains(inside.getString("subjectId"))) {
                                    item.setSelected(true);
                                    AppData.selectedSubject.add(item.getSubjectId());
                                } else {
                                    item.setSelected(false);
                                }
                            }

                            subjectList.add(item);
                        }

                        subjectAdapter.notifyDataSetChanged();
                    }

                    // examModel is parsed the same way, with exam ids matched against the saved
                    // examination selection.
                    arr = response.getJSONArray("examModel");
                    if (arr.length() > 0) {

                        ArrayList<String> selectedExamination = ZamitSharedPref.getInstance(mContext).getSelectedExamination();

                        for (int i = 0; i < arr.length(); i++) {
                            Board item = new Board();
                            JSONObject inside = arr.getJSONObject(i);
                            item.setExamId(inside.getString("examId"));
                            item.setExamName(inside.getString("examName"));

                            if (selectedExamination != null) {
                                if (selectedExamination.contains(inside.getString("examId"))) {
                                    item.setSelected(true);
                                    AppData.selectedExamination.add(item.getExamId());
                                } else {
                                    item.setSelected(false);
                                }
                            }

                            examList.add(item);
                        }

                        examinationAdapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Turns a failed request into user feedback: a server body becomes an alert dialog, and no
     * response at all becomes a network toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestType);

        // A networkResponse means the server answered, so its body is expected to be JSON with a
        // message.
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    // The raw body bytes are decoded as UTF-8 before JSON parsing.
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject jsonObject = new JSONObject(responseBody);
                // A body without "message", or one that is not JSON, throws JSONException; that is
                // caught and logged, and no dialog appears.
                String message = jsonObject.getString("message");

                MessageAlert.ShowAlertDialog(StoreFilter.this, "Alert", roboto_regular, message, "OK");

                // A present, non-null isLogout adds the session-logout dialog on top of the plain
                // alert, with the same message.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(StoreFilter.this, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // With no network response, only the generic network string from resources is shown.
            ToastMessage.showToast(StoreFilter.this, getString(R.string.network_msg));
        }
    }

    // Emoji taps are wired up but currently have no effect.
    private void getEmojiData(int curtain) {
    }
}
