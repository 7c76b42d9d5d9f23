/*
 * Runs the filter screen for the nearby listings and adapts it to the selectedTab extra (Schools,
 * Centres, Tutors or Cocurricular). For that tab it hides the sections that do not apply and
 * restores the last display order, search radius and minimum rating. It then posts a
 * GetNearByFilters request; notifySuccess turns the reply into chip lists and marks again the ids
 * chosen earlier. While the screen is open, the order buttons, seek bars and emoji change the
 * fields RatingOrder, DistanceOrder, distance and ratingValue. Search runs applyForFilter, which
 * writes those values and the AppData selection lists to ZamitSharedPref or AppData, empties the
 * in-memory selections, raises refresh flags and closes the screen. The two clear actions only
 * reset the UI and set flags, and applyForFilter acts on those flags.
 */
package com.PelmeLix.ZamitOne.Activity.Filter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.Adapter.CurricularClassAdapter;
import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.ExaminationAdapter;
import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.StudentBoardAdapter;
import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.StudentClassAdapter;
import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.SubjectAdapter;
import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.TutorClassAdapter;
import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.TutorGradeAdpater;
import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.TutorSubjectAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.Board;
import com.PelmeLix.ZamitOne.Model.CentreExaminationModel;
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
 * This activity is its own click listener for every view wired in gerResourcesView. It is also the
 * IResult callback for the filter request, so notifySuccess and notifyError get the reply with the
 * requestType tag that was passed to UploadDocumentTest, and that tag picks the parsing branch.
 */
public class SchoolFilter extends Activity implements View.OnClickListener, IResult {
    Context mContext;
    TextView textCancel, textApply, title, tvFilter, tvClearAllFilters, tvDisplayOrder, tvClearAllDisplayOrder;
    TextView tvSeekBarTextShow;
    TextView tvRating, tvRatingHighToLow, tvRatingLowToHigh, tvDistance, tvNearToFar, tvFarToNear;
    TextView tvSubject, tvExamination, tvSearchRadius,tvMinimumRating, tvClass, tvBoard, tutorsubject, tutorclass, tutorgrade,curricularClass;

    TextView seekProgressCount, seekRateProgressCount;
    SeekBar seekBar1, seekBarRate;
    int marginTop;
    LinearLayout rowItemLayout, rowItemLayoutItem;
    Typeface roboto_mediumbold, roboto_regular, roboto_light;
    /**
     * There is one adapter per chip list. onCreate binds each to the matching List<Board> below,
     * and it is refreshed with notifyDataSetChanged when notifySuccess adds items or
     * clearAllFilter changes their selected state.
     */
    private SubjectAdapter subjectAdapter;
    private ExaminationAdapter examinationAdapter;
    private StudentClassAdapter studentClassAdapter;
    private StudentBoardAdapter studentBoardAdapter;
    private TutorSubjectAdapter tutorSubjectAdapter;
    private TutorClassAdapter tutorClassAdapter;
    private TutorGradeAdpater tutorGradeAdpater;
    private  CurricularClassAdapter curricularClassAdapter;
    /**
     * The display order is held as two strings, and every assignment in this class leaves at most
     * one of them non-empty. RatingOrder "1" goes with the high-to-low button and "2" with
     * low-to-high; DistanceOrder "1" goes with near-to-far and "2" with far-to-near. With these
     * defaults, near-to-far is what gets saved when nothing else is chosen. ratingValue takes the
     * rate seek bar value or an emoji code, whichever was set last.
     */
    String RatingOrder = "", DistanceOrder = "1", ratingValue = "";
    /**
     * distance is the radius as seek bar progress, shown with a Km suffix. seekProgress and
     * seekProgressForRate only hold the parsed stored values while onCreate restores the seek
     * bars.
     */
    int seekProgress, seekProgressForRate, distance;
    /**
     * These lists back the adapters and start empty for each instance of the screen. notifySuccess
     * appends parsed Board items to them, each filled through different setters per list;
     * clearAllFilter only flips their selected state and never removes items.
     */
    private List<Board> subjectList = new ArrayList<>();
    private List<Board> examList = new ArrayList<>();
    private List<Board> boardList = new ArrayList<>();
    private List<Board> classList = new ArrayList<>();
    private List<Board> tutorclassList = new ArrayList<>();
    private List<Board> tutorsubjectList = new ArrayList<>();
    private List<Board> tutorgradeList = new ArrayList<>();
    private List<Board> curricularclassList = new ArrayList<>();
    /**
     * These flags are public static, so their values outlive this screen. In this class,
     * clearAllFilter sets isfilters_clearallclicked and some of the per-section flags, and
     * applyForFilter reads them to decide whether to reset the radius and rating and whether to
     * empty the shared selection lists itself.
     */
    public static boolean isfilters_clearallclicked = false;
    public static boolean isfilters_centresubjectclear = false;
    public static boolean isfilters_centreexaminationclear = false;
    public static boolean isfilters_schoolboardclear = false;
    public static boolean isfilters_schoolclassclear = false;
    public static boolean isfilters_tutorclassclear = false;
    public static boolean isfilters_tutorsubjectclear = false;
    public static boolean isfilters_tutorgradeclear = false;
    public static boolean isfilters_cocclassclear = false;
    /**
     * The root layout is handed to LoaderControl, which getResponseFor* starts and notifySuccess
     * or notifyError stops.
     */
    RelativeLayout mainScroll;
    RecyclerView recyclerViewSubject, recyclerViewExamination, recyclerViewClass, recyclerViewBoard,recyclerViewtutorclass,recyclerViewtutorgrade,recyclerViewtutorsubject,recyclerViewCurricular;

    ImageView emoji_one, emoji_two, emoji_three;
    LoaderControl loaderControl;
    TextView tv_rate1, tv_rate2, tv_radius1, tv_radius2;

    String selectedTab;
    int paddingLeft, paddingTop;
    /**
     * clearDisplayOrder sets this flag and any display order button clears it. Only while it is
     * true does applyForFilter overwrite the chosen order with near-to-far.
     */
    boolean isDisplayorder_clearallclicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.school_filter);
        mContext = this;
        Utilities.checkApiLevel(this);
        MainPageActivity.searchclicked = false;

        // Drops a clear-all request that may be left in this static flag by an earlier instance.
        // Without this, applyForFilter would reset radius and rating even though clear all was not
        // tapped on this screen.
        isfilters_clearallclicked = false;
        // The fonts must be created before gerResourcesView, because that method applies
        // roboto_mediumbold to every header and button. If they were created later, those calls
        // would receive null.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Light.ttf");

        // The launching intent must carry a selectedTab extra. A null value would throw at the
        // first equalsIgnoreCase below, and a value other than the four tab names shows the full
        // layout without any request.
        selectedTab = getIntent().getStringExtra("selectedTab");

        // Hide keyboard
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // gerResourcesView has to run before any view field is used below. It also registers the
        // seek bar listeners, so each setProgress in the tab branches updates distance,
        // ratingValue and the labels through setSeekProgress and setSeekProgressForRate whenever
        // the progress actually changes.
        gerResourcesView();

        Utilities u = new Utilities(this.mContext);
        // The padding is computed once here and set again after every background change on the
        // order buttons. Setting a background drawable can replace a view's padding with the
        // drawable's own padding.
        paddingTop = Math.round(u.dpToPx(mContext, 7));
        Utilities uLeft = new Utilities(this.mContext);
        paddingLeft = Math.round(uLeft.dpToPx(mContext, 15));

        mainScroll = findViewById(R.id.mainScroll);
        // LoaderControl must exist before any getResponseFor* call, because each of those starts
        // it at once.
        loaderControl = new LoaderControl(SchoolFilter.this, mainScroll);

        // Textview title
        title.setText("Filter");

        // check selectedTab, show filters according to the selected tab
        if (selectedTab.equalsIgnoreCase("Schools")) {
            // Schools keeps only the board and class sections. Subject, examination and every
            // tutor section are hidden, and the co-curricular section keeps whatever visibility
            // the layout gives it.
            tvSubject.setVisibility(View.GONE);
            tvExamination.setVisibility(View.GONE);
            recyclerViewSubject.setVisibility(View.GONE);
            recyclerViewExamination.setVisibility(View.GONE);

            tutorclass.setVisibility(View.GONE);
            tutorgrade.setVisibility(View.GONE);
            recyclerViewtutorclass.setVisibility(View.GONE);
            recyclerViewtutorgrade.setVisibility(View.GONE);

            tutorsubject.setVisibility(View.GONE);
            recyclerViewtutorsubject.setVisibility(View.GONE);


            // check for previous selected value of Display Order
            if (ZamitSharedPref.getInstance(SchoolFilter.this).getRatingOrder().equalsIgnoreCase("1")) {
                // The stored rating order is checked before the stored distance order, so it wins.
                // For example, rating order "" with distance order "2" fails the first three tests
                // and reaches the fourth, which gives DistanceOrder "2" and highlights
                // far-to-near. If none of the four match, RatingOrder stays "" and DistanceOrder
                // keeps "1", and no button is styled here.
                RatingOrder = "1";
                DistanceOrder = "";
                // The chosen button gets boardenabled and the other three get
                // filter_text_background, so exactly one button looks selected.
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

            } else if (ZamitSharedPref.getInstance(SchoolFilter.this).getRatingOrder().equalsIgnoreCase("2")) {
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

            } else if (ZamitSharedPref.getInstance(SchoolFilter.this).getDistanceOrder().equalsIgnoreCase("1")) {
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


            } else if (ZamitSharedPref.getInstance(SchoolFilter.this).getDistanceOrder().equalsIgnoreCase("2")) {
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

            // check for previous selected value of Radious
            if (ZamitSharedPref.getInstance(SchoolFilter.this).getDistance().equalsIgnoreCase("")) {
                // An empty stored radius means none was applied yet, so 10 is used. This is the
                // same value that clearAllFilter and the clear branch of applyForFilter fall back
                // to.
                distance = 10;
                seekBar1.setProgress(distance);
            } else {
                // Integer.parseInt throws NumberFormatException on a value that is not a whole
                // number, which would end onCreate. In this class, applyForFilter stores the
                // radius only as String.valueOf of an int.
                seekProgress = Integer.parseInt(ZamitSharedPref.getInstance(SchoolFilter.this).getDistance());
                Logger.e("seekProgress for radious", "" + seekProgress);
                distance = seekProgress;
                seekBar1.setProgress(distance);
            }

            // check for previous selected value of rating
            if (ZamitSharedPref.getInstance(SchoolFilter.this).getRating().equalsIgnoreCase("")) {
                // With no stored rating, ratingValue starts at "0" and the rate bar at 0. If the
                // bar was already at 0, no change event fires, so the percentage label keeps its
                // layout text.
                ratingValue = "0";
                seekBarRate.setProgress(0);
            } else {
                seekProgressForRate = Integer.parseInt(ZamitSharedPref.getInstance(SchoolFilter.this).getRating());
                Logger.e("seekProgress for ra", "" + seekProgressForRate);
                ratingValue = String.valueOf(seekProgressForRate);
                seekBarRate.setProgress(seekProgressForRate);
            }
            // Asks for the board and class lists. notifySuccess recognises the reply by the tag
            // GetNearBySchoolFilters.
            getResponseForSchool();
        }
        else if (selectedTab.equalsIgnoreCase("Centres")) {

            // setMargins takes pixels, so the 50 top margin is not scaled for screen density. The
            // new params replace whatever layout params tvSearchRadius had before.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(0, 50, 0, 0);
            tvSearchRadius.setLayoutParams(params);

            // Centres keeps only the subject and examination sections.
            tvClass.setVisibility(View.GONE);
            tvBoard.setVisibility(View.GONE);
            recyclerViewClass.setVisibility(View.GONE);
            recyclerViewBoard.setVisibility(View.GONE);

            tutorclass.setVisibility(View.GONE);
            tutorgrade.setVisibility(View.GONE);
            recyclerViewtutorclass.setVisibility(View.GONE);
            recyclerViewtutorgrade.setVisibility(View.GONE);

            tutorsubject.setVisibility(View.GONE);
            recyclerViewtutorsubject.setVisibility(View.GONE);


            // check for previous selected value of Display Order
            if (ZamitSharedPref.getInstance(SchoolFilter.this).getRatingOrderCenter().equalsIgnoreCase("1")) {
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

            } else if (ZamitSharedPref.getInstance(SchoolFilter.this).getRatingOrderCenter().equalsIgnoreCase("2")) {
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

            } else if (ZamitSharedPref.getInstance(SchoolFilter.this).getDistanceOrderCenter().equalsIgnoreCase("1")) {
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


            } else if (ZamitSharedPref.getInstance(SchoolFilter.this).getDistanceOrderCenter().equalsIgnoreCase("2")) {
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


            // check for previous selected value of radious for centers
            if (ZamitSharedPref.getInstance(SchoolFilter.this).getDistanceCenter().equalsIgnoreCase("")) {
                // Same default and parsing rules as the school radius, but read from the centre
                // key.
                distance = 10;
                seekBar1.setProgress(distance);
            } else {
                seekProgress = Integer.parseInt(ZamitSharedPref.getInstance(SchoolFilter.this).getDistanceCenter());
                Logger.e("seekProgress for radious", "" + seekProgress);
                distance = seekProgress;
                seekBar1.setProgress(distance);
            }

            // check for previous selected value of rating for centers
            if (ZamitSharedPref.getInstance(SchoolFilter.this).getRatingCenter().equalsIgnoreCase("")) {
                ratingValue = "0";
                seekBarRate.setProgress(0);
            } else {
                seekProgressForRate = Integer.parseInt(ZamitSharedPref.getInstance(SchoolFilter.this).getRatingCenter());
                Logger.e("seekProgress for ra", "" + seekProgressForRate);
                ratingValue = String.valueOf(seekProgressForRate);
                seekBarRate.setProgress(seekProgressForRate);
            }


            // Asks for the subject and examination lists, tagged GetNearByCenterFilters.
            getResponseForCenter();
        }
        else if (selectedTab.equalsIgnoreCase("Tutors")) {

            // Tutors hides the school and centre sections and sets its own three sections to
            // VISIBLE, so it does not depend on their layout visibility.
            tvExamination.setVisibility(View.GONE);
            recyclerViewExamination.setVisibility(View.GONE);
            tvBoard.setVisibility(View.GONE);
            recyclerViewBoard.setVisibility(View.GONE);
            tvSubject.setVisibility(View.GONE);
            recyclerViewSubject.setVisibility(View.GONE);
            tvClass.setVisibility(View.GONE);
            recyclerViewClass.setVisibility(View.GONE);

            tutorclass.setVisibility(View.VISIBLE);
            tutorgrade.setVisibility(View.VISIBLE);
            recyclerViewtutorclass.setVisibility(View.VISIBLE);
            recyclerViewtutorgrade.setVisibility(View.VISIBLE);

            tutorsubject.setVisibility(View.VISIBLE);
            recyclerViewtutorsubject.setVisibility(View.VISIBLE);


            // check for previous selected value of Display Order
            if (AppData.tutorRatingOrder.equalsIgnoreCase("1")) {
                // For tutors, the display order, radius and rating are read from static AppData
                // fields rather than from shared preferences. Only the tutor chip selections are
                // kept in ZamitSharedPref.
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

            } else if (AppData.tutorRatingOrder.equalsIgnoreCase("2")) {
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

            } else if (AppData.tutorStoreDistanceOrder.equalsIgnoreCase("1")) {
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


            } else if (AppData.tutorStoreDistanceOrder.equalsIgnoreCase("2")) {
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

            // check for previous selected value of Radious
            if (AppData.tutorStoreDistance.equalsIgnoreCase("")) {
                distance = 10;
                seekBar1.setProgress(distance);
            } else {
                // As with the other tabs, a value that is not numeric would throw here. In this
                // class, applyForFilter fills this field with String.valueOf(distance).
                seekProgress = Integer.parseInt(AppData.tutorStoreDistance);
                Logger.e("seekProgress for radious", "" + seekProgress);
                distance = seekProgress;
                seekBar1.setProgress(distance);
            }

            // check for previous selected value of rating
            if (AppData.tutorStoreRatingValue.equalsIgnoreCase("")) {
                ratingValue = "0";
                seekBarRate.setProgress(0);
            } else {
                seekProgressForRate = Integer.parseInt(AppData.tutorStoreRatingValue);
                Logger.e("seekProgress for ra", "" + seekProgressForRate);
                ratingValue = String.valueOf(seekProgressForRate);
                seekBarRate.setProgress(seekProgressForRate);
            }

            // Asks for the tutor subject, class and grade lists, tagged GetNearByTutorFilters.
            getResponseForTutor();
        }
        else if (selectedTab.equalsIgnoreCase("Cocurricular"))
        {
            // Cocurricular hides every other section and shows only the activity list.
            tvExamination.setVisibility(View.GONE);
            recyclerViewExamination.setVisibility(View.GONE);
            tvBoard.setVisibility(View.GONE);
            recyclerViewBoard.setVisibility(View.GONE);
            tvSubject.setVisibility(View.GONE);
            recyclerViewSubject.setVisibility(View.GONE);
            tvClass.setVisibility(View.GONE);
            recyclerViewClass.setVisibility(View.GONE);

            tutorclass.setVisibility(View.GONE);
            tutorgrade.setVisibility(View.GONE);
            recyclerViewtutorclass.setVisibility(View.GONE);
            recyclerViewtutorgrade.setVisibility(View.GONE);

            tutorsubject.setVisibility(View.GONE);
            recyclerViewtutorsubject.setVisibility(View.GONE);

            curricularClass.setVisibility(View.VISIBLE);
            recyclerViewCurricular.setVisibility(View.VISIBLE);


            // check for previous selected value of Display Order
            if (AppData.curricularRatingOrder.equalsIgnoreCase("1"))
            {
                // The co-curricular order, radius and rating also come from static AppData fields,
                // using the same precedence as the other tabs: rating order first, then distance
                // order.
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

            }
            else if (AppData.curricularRatingOrder.equalsIgnoreCase("2"))
            {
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

            }
            else if (AppData.curricularDistanceOrder.equalsIgnoreCase("1"))
            {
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


            }
            else if (AppData.curricularDistanceOrder.equalsIgnoreCase("2"))
            {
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

            // check for previous selected value of Radious
            if (AppData.curricularStoreDistance.equalsIgnoreCase("")) {
                distance = 10;
                seekBar1.setProgress(distance);
            } else {
                seekProgress = Integer.parseInt(AppData.curricularStoreDistance);
                Logger.e("seekProgress for radious", "" + seekProgress);
                distance = seekProgress;
                seekBar1.setProgress(distance);
            }

            // check for previous selected value of rating
            if (AppData.curricularRatingValue.equalsIgnoreCase("")) {
                ratingValue = "0";
                seekBarRate.setProgress(0);
            } else {
                seekProgressForRate = Integer.parseInt(AppData.curricularRatingValue);
                Logger.e("seekProgress for ra", "" + seekProgressForRate);
                ratingValue = String.valueOf(seekProgressForRate);
                seekBarRate.setProgress(seekProgressForRate);
            }

            // Asks for the activity list, tagged GetNearByCurricularFilters.
            getResponseForCurricular();
        }

        // The adapters are built for every tab, including hidden sections. They hold the same list
        // objects that notifySuccess fills and clearAllFilter updates, so items added after this
        // point show up once notifyDataSetChanged is called.
        subjectAdapter = new SubjectAdapter(mContext, subjectList);
        recyclerViewSubject.setAdapter(subjectAdapter);
        recyclerViewSubject.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        examinationAdapter = new ExaminationAdapter(mContext, examList);
        recyclerViewExamination.setAdapter(examinationAdapter);
        recyclerViewExamination.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        studentClassAdapter = new StudentClassAdapter(mContext, classList);
        recyclerViewClass.setAdapter(studentClassAdapter);
        recyclerViewClass.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        studentBoardAdapter = new StudentBoardAdapter(mContext, boardList);
        recyclerViewBoard.setAdapter(studentBoardAdapter);
        recyclerViewBoard.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));


        tutorSubjectAdapter = new TutorSubjectAdapter(mContext, tutorsubjectList);
        recyclerViewtutorsubject.setAdapter(tutorSubjectAdapter);
        recyclerViewtutorsubject.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        tutorClassAdapter = new TutorClassAdapter(mContext, tutorclassList);
        recyclerViewtutorclass.setAdapter(tutorClassAdapter);
        recyclerViewtutorclass.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        curricularClassAdapter = new CurricularClassAdapter(mContext, curricularclassList);
        recyclerViewCurricular.setAdapter(curricularClassAdapter);
        recyclerViewCurricular.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));



        // The grade list uses the same horizontal layout as the other chip lists.
        tutorGradeAdpater = new TutorGradeAdpater(mContext, tutorgradeList);
        recyclerViewtutorgrade.setAdapter(tutorGradeAdpater);
        recyclerViewtutorgrade.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    }

    /**
     * Starts the loader and posts the school filter request. NearByType comes from
     * AppData.selectedNearByTab, while the reply tag fixes the parsing branch in notifySuccess.
     */
    private void getResponseForSchool() {

        loaderControl.start();

        Map<String, String> dataPairs = new HashMap<String, String>();
        // NearByType comes from the selected nearby tab
        dataPairs.put("NearByType", AppData.selectedNearByTab);
        // The arguments are the activity, a font, the GetNearByFilters URL, the form data, this
        // activity as result callback, the stored token, the tag that notifySuccess and
        // notifyError receive, and a false flag.
        new UploadDocumentTest(SchoolFilter.this, roboto_regular, URL_Constant.GetNearByFilters, dataPairs, this, ZamitSharedPref.getInstance(SchoolFilter.this).getToken(), "GetNearBySchoolFilters", false).postUserRequest();
    }

    private void getResponseForCenter() {

        loaderControl.start();

        Map<String, String> dataPairs = new HashMap<String, String>();
        // NearByType comes from the selected nearby tab
        dataPairs.put("NearByType", AppData.selectedNearByTab);
        new UploadDocumentTest(SchoolFilter.this, roboto_regular, URL_Constant.GetNearByFilters, dataPairs, this, ZamitSharedPref.getInstance(SchoolFilter.this).getToken(), "GetNearByCenterFilters", false).postUserRequest();
    }

    /**
     * Unlike the other three requests, tutors send the literal NearByType "Tutor" instead of the
     * selected nearby tab.
     */
    private void getResponseForTutor() {

        loaderControl.start();

        Map<String, String> dataPairs = new HashMap<String, String>();
        dataPairs.put("NearByType", "Tutor");
        new UploadDocumentTest(SchoolFilter.this, roboto_regular, URL_Constant.GetNearByFilters, dataPairs, this, ZamitSharedPref.getInstance(SchoolFilter.this).getToken(), "GetNearByTutorFilters", false).postUserRequest();
    }

    /**
     * Uses the same endpoint and NearByType source as schools and centres; only the reply tag
     * differs.
     */
    private void getResponseForCurricular() {

        loaderControl.start();

        Map<String, String> dataPairs = new HashMap<String, String>();
        // NearByType comes from the selected nearby tab
        dataPairs.put("NearByType", AppData.selectedNearByTab);
        new UploadDocumentTest(SchoolFilter.this, roboto_regular, URL_Constant.GetNearByFilters, dataPairs, this, ZamitSharedPref.getInstance(SchoolFilter.this).getToken(), "GetNearByCurricularFilters", false).postUserRequest();
    }

    /**
     * Looks up every view, applies the medium font and registers the click and seek bar listeners.
     * It must run after the typefaces are loaded and before onCreate touches any view field.
     */
    private void gerResourcesView() {


        textCancel = findViewById(R.id.textCancel);
        textApply = findViewById(R.id.textApply);

        title = findViewById(R.id.title);
        tvFilter = findViewById(R.id.tvFilter);
        tvClearAllFilters = findViewById(R.id.tvClearAllFilters);
        tvSubject = findViewById(R.id.tvSubject);
        tvExamination = findViewById(R.id.tvExamination);
        tvSearchRadius = findViewById(R.id.tvSearchRadius);
        tvMinimumRating = findViewById(R.id.tvMinimumRating);
        tvClass = findViewById(R.id.tvClass);
        tvBoard = findViewById(R.id.tvBoard);
        tutorsubject = findViewById(R.id.tutorsubject);
        tutorclass = findViewById(R.id.tutorclass);
        tutorgrade = findViewById(R.id.tutorgrade);
        curricularClass = findViewById(R.id.curricularClass);
        // The apply button is relabelled "Search" in code, so this text overrides the text set in
        // the layout.
        textApply.setText("Search");
        tvSeekBarTextShow = findViewById(R.id.tvSeekBarTextShow);
        seekBar1 = findViewById(R.id.seekBar1);
        seekProgressCount = findViewById(R.id.seekProgressCount);
        seekBarRate = findViewById(R.id.seekBarRate);
        seekRateProgressCount = findViewById(R.id.seekRateProgressCount);
        rowItemLayout = findViewById(R.id.rowItemLayout);
        rowItemLayoutItem = findViewById(R.id.rowItemLayoutItem);
        tvDisplayOrder = findViewById(R.id.tvDisplayOrder);
        tvClearAllDisplayOrder = findViewById(R.id.tvClearAllDisplayOrder);
        tvRating = findViewById(R.id.tvRating);
        tvRatingHighToLow = findViewById(R.id.tvRatingHighToLow);
        tvRatingLowToHigh = findViewById(R.id.tvRatingLowToHigh);
        tvDistance = findViewById(R.id.tvDistance);
        tvNearToFar = findViewById(R.id.tvNearToFar);
        tvFarToNear = findViewById(R.id.tvFarToNear);

        recyclerViewSubject = findViewById(R.id.recyclerViewSubject);
        recyclerViewExamination = findViewById(R.id.recyclerViewExamination);
        recyclerViewClass = findViewById(R.id.recyclerViewClass);
        recyclerViewBoard = findViewById(R.id.recyclerViewBoard);
        recyclerViewtutorclass = findViewById(R.id.recyclerViewtutorclass);
        recyclerViewtutorgrade = findViewById(R.id.recyclerViewtutorgrade);
        recyclerViewtutorsubject = findViewById(R.id.recyclerViewtutorsubject);
        recyclerViewCurricular=findViewById(R.id.recyclerViewCurricular);


        emoji_one = findViewById(R.id.emoji_one);
        emoji_two = findViewById(R.id.emoji_two);
        emoji_three = findViewById(R.id.emoji_three);

        tv_rate1 = findViewById(R.id.tv_rate1);
        tv_rate2 = findViewById(R.id.tv_rate2);
        tv_radius1 = findViewById(R.id.tv_radius1);
        tv_radius2 = findViewById(R.id.tv_radius2);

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
        tutorsubject.setTypeface(roboto_mediumbold);
        tutorclass.setTypeface(roboto_mediumbold);
        tutorgrade.setTypeface(roboto_mediumbold);
        curricularClass.setTypeface(roboto_mediumbold);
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


        // The radius listener runs both for user drags and for setProgress calls from onCreate and
        // clearAllFilter, whenever the value changes. Each run clears isfilters_clearallclicked
        // before copying the progress into distance.
        seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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

        // The rating listener works the same way. Any change to the rate bar clears
        // isfilters_clearallclicked and overwrites ratingValue with the bar's progress.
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
     * Keeps ratingValue as the progress string and labels it as a percentage. For example,
     * progress 40 gives ratingValue "40" and the label "40%". The thumb position is only logged.
     */
    private void setSeekProgressForRate(int progress, SeekBar seekBar) {

        ratingValue = String.valueOf(progress);
        String seekBarText = String.valueOf(progress);
        seekRateProgressCount.setText(seekBarText + "%");
        Logger.e("value of x", seekBar.getThumb().getBounds().left + "    " + ratingValue);

    }

    /**
     * Copies the progress into distance and labels it in km. For example, progress 25 gives
     * distance 25 and the label "25Km". Whatever distance holds when Search is tapped is what
     * applyForFilter saves.
     */
    private void setSeekProgress(int progress, SeekBar seekBar) {
        distance = progress;
        String seekBarText = String.valueOf(progress);
        seekProgressCount.setText(seekBarText + "Km");
        Logger.e("value of x", seekBar.getThumb().getBounds().left + "     " + distance);
    }

    /**
     * Dispatches on the view id. Cancel closes the screen without saving. Search saves and closes.
     * The clear actions reset the UI only. The emoji set ratingValue. The four order buttons each
     * make their own choice the only active one.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textCancel:

                noFilterApply();

                // finish is followed by the slide animation, so Cancel leaves with the same
                // transition as Search.
                finish();
                overridePendingTransition(R.anim.slide_from_left,
                        R.anim.slide_to_right);

                break;
            case R.id.textApply:
                // applyForFilter calls finish, which only schedules the close, so the line after
                // it still sets AppData.schoolFilterApply whichever tab is open.
                applyForFilter();
                AppData.schoolFilterApply = true;

                break;
            case R.id.tvClearAllFilters:
                // Clear all resets seek bars, chips and the AppData selections now. The radius and
                // rating are written to storage only if Search is tapped afterwards.
                clearAllFilter();

                break;
            case R.id.emoji_one:

                // Each emoji stores its code, 1 to 3, as ratingValue and lights up only that
                // emoji.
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
            case R.id.tvClearAllDisplayOrder:

                // Clearing the display order restyles the buttons and sets a flag. Whether
                // near-to-far is applied is decided in applyForFilter.
                clearDisplayOrder();

                break;

            case R.id.tvRatingHighToLow:
                // Choosing an order clears the pending display order reset and empties the other
                // order string, so only the tapped button's value reaches applyForFilter.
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


            // The distance buttons mirror the rating ones. DistanceOrder takes "1" or "2",
            // RatingOrder is emptied, and only the tapped button gets the boardenabled background.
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
            default:
                break;
        }
    }

    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Commits the on-screen choices for the current tab, then sets the global refresh flags and
     * closes the screen. Schools and Centres write order, radius and rating to ZamitSharedPref;
     * Tutors and Cocurricular keep them in AppData fields. Every tab saves its chip selections to
     * ZamitSharedPref and then empties the matching AppData lists.
     */
    private void applyForFilter() {

        if (selectedTab.equalsIgnoreCase("Schools")) {

            // A pending display order reset turns into near-to-far ordering. The values are saved
            // here and saved again below from the same fields.
            if (isDisplayorder_clearallclicked) {
                isDisplayorder_clearallclicked = false;
                RatingOrder = "";
                DistanceOrder = "1";
                ZamitSharedPref.getInstance(SchoolFilter.this).saveRatingOrder(RatingOrder);
                ZamitSharedPref.getInstance(SchoolFilter.this).saveDistanceOrder(DistanceOrder);
            }

            // A pending clear all resets the radius to 10 and the rating to "0" before the common
            // saves below, so those saves write the defaults as well.
            if (isfilters_clearallclicked) {
                isfilters_clearallclicked = false;

                // clear Board and class data unless a partial clear flag is set
                if (!isfilters_schoolboardclear && !isfilters_schoolclassclear) {
                    // The board and class lists are emptied here only when neither partial flag is
                    // set. clearAllFilter sets isfilters_schoolboardclear for schools, so this
                    // step is skipped for them, but clearAllFilter has already emptied both lists.
                    AppData.selectedBoard.clear();
                    AppData.selectedClass.clear();
                }

                distance = 10;
                ratingValue = "0";
                ZamitSharedPref.getInstance(SchoolFilter.this).saveSelectedClass(AppData.selectedClass);
                ZamitSharedPref.getInstance(SchoolFilter.this).saveSelectedBoard(AppData.selectedBoard);
                ZamitSharedPref.getInstance(SchoolFilter.this).saveDistance(String.valueOf(distance));
                ZamitSharedPref.getInstance(SchoolFilter.this).saveRating(ratingValue);
                ZamitSharedPref.getInstance(SchoolFilter.this).setIsSchoolFilterApplied(true);

            }
            // The selections are saved again outside the clear branch, so Search without clear all
            // also stores what is currently selected.
            AppData.showloder = true;
            ZamitSharedPref.getInstance(SchoolFilter.this).saveSelectedClass(AppData.selectedClass);
            ZamitSharedPref.getInstance(SchoolFilter.this).saveSelectedBoard(AppData.selectedBoard);

            // Save RatingOrder,DistanceOrder,Distance and rating value in Shared prefrence
            ZamitSharedPref.getInstance(SchoolFilter.this).saveRatingOrder(RatingOrder);
            ZamitSharedPref.getInstance(SchoolFilter.this).saveDistanceOrder(DistanceOrder);

            ZamitSharedPref.getInstance(SchoolFilter.this).saveDistance(String.valueOf(distance));
            ZamitSharedPref.getInstance(SchoolFilter.this).saveRating(ratingValue);
            ZamitSharedPref.getInstance(SchoolFilter.this).setIsSchoolFilterApplied(true);

            // These flags tell other screens that a school filter was just applied and that the
            // school data needs reloading.
            AppData.isSchoolFilterApplied = true;
            AppData.isComeFromSchoolFilter = true;

            // The shared lists are emptied only after they are saved. notifySuccess rebuilds them
            // from storage on the next open, so without this clear it would add the same ids
            // again.
            AppData.selectedClass.clear();
            AppData.selectedBoard.clear();
            AppData.refreshschooldata = true;


        }
        else if (selectedTab.equalsIgnoreCase("Centres")) {
            // Centres follow the same steps as schools but write to the ...Center keys and set the
            // centre flags.
            if (isDisplayorder_clearallclicked) {
                isDisplayorder_clearallclicked = false;
                RatingOrder = "";
                DistanceOrder = "1";
                ZamitSharedPref.getInstance(SchoolFilter.this).saveRatingOrder(RatingOrder);
                ZamitSharedPref.getInstance(SchoolFilter.this).saveDistanceOrder(DistanceOrder);
            }

            // If clear all was clicked
            if (isfilters_clearallclicked) {
                isfilters_clearallclicked = false;
                distance = 10;
                ratingValue = "0";

                // clearAllFilter sets both centre partial flags to false, so after a clear all
                // this branch empties the subject and examination lists again before saving them.
                if (!isfilters_centreexaminationclear && !isfilters_centresubjectclear) {
                    AppData.selectedExamination.clear();
                    AppData.selectedSubject.clear();
                }

                ZamitSharedPref.getInstance(SchoolFilter.this).saveSelectedSubject(AppData.selectedSubject);
                ZamitSharedPref.getInstance(SchoolFilter.this).saveSelectedExamination(AppData.selectedExamination);
                ZamitSharedPref.getInstance(SchoolFilter.this).saveDistanceCenter(String.valueOf(distance));
                ZamitSharedPref.getInstance(SchoolFilter.this).saveRatingCenter(String.valueOf(ratingValue));
                ZamitSharedPref.getInstance(SchoolFilter.this).setIsCenterFilterApplied(true);

            }
            // Outside the clear branch, the current subject and examination selections are saved
            // the same way.
            AppData.showloderCentreList = true;
            ZamitSharedPref.getInstance(SchoolFilter.this).saveSelectedSubject(AppData.selectedSubject);
            ZamitSharedPref.getInstance(SchoolFilter.this).saveSelectedExamination(AppData.selectedExamination);

            // Save RatingOrder,DistanceOrder,Distance and rating value in Shared preference
            ZamitSharedPref.getInstance(SchoolFilter.this).saveRatingOrderCenter(RatingOrder);
            ZamitSharedPref.getInstance(SchoolFilter.this).saveDistanceOrderCenter(DistanceOrder);

            ZamitSharedPref.getInstance(SchoolFilter.this).saveDistanceCenter(String.valueOf(distance));
            ZamitSharedPref.getInstance(SchoolFilter.this).saveRatingCenter(String.valueOf(ratingValue));
            ZamitSharedPref.getInstance(SchoolFilter.this).setIsCenterFilterApplied(true);


            AppData.isCentreFilterApplied = true;
            AppData.isComeFromCentreFilter = true;

            // Reset the in-memory selections
            AppData.selectedSubject.clear();
            AppData.selectedExamination.clear();
            AppData.refreshCenterData = true;
        }
        else if (selectedTab.equalsIgnoreCase("Tutors")) {


            if (isDisplayorder_clearallclicked) {
                isDisplayorder_clearallclicked = false;
                RatingOrder = "";
                DistanceOrder = "1";
                ZamitSharedPref.getInstance(SchoolFilter.this).saveRatingOrder(RatingOrder);
                ZamitSharedPref.getInstance(SchoolFilter.this).saveDistanceOrder(DistanceOrder);
            }

            // If clear all was clicked
            if (isfilters_clearallclicked) {
                isfilters_clearallclicked = false;
                distance = 10;
                ratingValue = "0";

                // The three tutor lists are emptied only when none of the tutor partial flags is
                // set. clearAllFilter sets all three to false for tutors.
                if (!isfilters_tutorclassclear && !isfilters_tutorsubjectclear && !isfilters_tutorgradeclear) {
                    AppData.tutorSelectedSubject.clear();
                    AppData.tutorSelectedClass.clear();
                    AppData.tutorSelectedGrade.clear();

                }

                ZamitSharedPref.getInstance(SchoolFilter.this).saveTutorSelectedSubject(AppData.tutorSelectedSubject);
                ZamitSharedPref.getInstance(SchoolFilter.this).saveTutorSelectedClass(AppData.tutorSelectedClass);
                ZamitSharedPref.getInstance(SchoolFilter.this).saveTutorSelectedgrade(AppData.tutorSelectedGrade);

                // For tutors, the cleared radius and rating go into AppData rather than into
                // preferences, and the common assignments below write the same values again.
                AppData.tutorStoreDistance = String.valueOf(distance);
                AppData.tutorStoreRatingValue = ratingValue;

            }
            // The tutor chip selections are saved to preferences, while order, radius and rating
            // are kept only in static AppData fields.
            AppData.showloderTitorList = true;
            ZamitSharedPref.getInstance(SchoolFilter.this).saveTutorSelectedSubject(AppData.tutorSelectedSubject);
            ZamitSharedPref.getInstance(SchoolFilter.this).saveTutorSelectedClass(AppData.tutorSelectedClass);
            ZamitSharedPref.getInstance(SchoolFilter.this).saveTutorSelectedgrade(AppData.tutorSelectedGrade);

            // Store RatingOrder,DistanceOrder,Distance and rating value in AppData
            AppData.tutorRatingOrder = RatingOrder;
            AppData.tutorStoreDistanceOrder = DistanceOrder;

            // With no clear all, the current seek bar or emoji values are stored. For example, a
            // radius bar at 30 stores "30".
            AppData.tutorStoreDistance = String.valueOf(distance);
            AppData.tutorStoreRatingValue = ratingValue;

            AppData.isTutorFilterApplied = true;
            AppData.isComeFromTutorFilter = true;

            // Reset the in-memory selections
            AppData.tutorSelectedSubject.clear();
            AppData.tutorSelectedClass.clear();
            AppData.tutorSelectedGrade.clear();
            AppData.refreshTutorData = true;

        }
        else if (selectedTab.equalsIgnoreCase("Cocurricular"))
        {
            if (isDisplayorder_clearallclicked) {
                isDisplayorder_clearallclicked = false;
                RatingOrder = "";
                DistanceOrder = "1";
                ZamitSharedPref.getInstance(SchoolFilter.this).saveRatingOrder(RatingOrder);
                ZamitSharedPref.getInstance(SchoolFilter.this).saveDistanceOrder(DistanceOrder);
            }
            // Co-curricular has one chip list, so a single partial flag decides whether the
            // activity selection is emptied.
            if (isfilters_clearallclicked)
            {
                isfilters_clearallclicked = false;
                distance = 10;
                ratingValue = "0";

                // clearAllFilter sets isfilters_cocclassclear to false, so after a clear all this
                // branch runs and empties the activity list before it is saved.
                if (!isfilters_cocclassclear) {
                    AppData.curricularSelectedClass.clear();
                }
                ZamitSharedPref.getInstance(SchoolFilter.this).saveCurricularSelectedClass(AppData.curricularSelectedClass);
                AppData.curricularStoreDistance = String.valueOf(distance);
                AppData.curricularRatingValue = ratingValue;
            }

            // As in the tutor branch, the selections are saved to preferences and the remaining
            // values go to AppData before the in-memory list is emptied.
            AppData.showloderCurricularList = true;
            ZamitSharedPref.getInstance(SchoolFilter.this).saveCurricularSelectedClass(AppData.curricularSelectedClass);
            AppData.curricularRatingOrder = RatingOrder;
            AppData.curricularDistanceOrder = DistanceOrder;
            AppData.curricularStoreDistance = String.valueOf(distance);
            AppData.curricularRatingValue = ratingValue;
            AppData.isCurricularFilterApplied = true;
            AppData.isComeFromCoCFilter = true;
            AppData.curricularSelectedClass.clear();
            AppData.refreshCurricularData = true;

        }



        // These shared flags are set for every tab, including when selectedTab matches none of the
        // branches.
        AppData.filterFound = true;
        AppData.isComeFromFilter = true;

        // The screen closes right after saving, with the same slide animation as Cancel.
        finish();
        overridePendingTransition(R.anim.slide_from_left,
                R.anim.slide_to_right);

    }

    /**
     * Puts the current tab's filters back to defaults on screen and empties the shared selection
     * lists. It sets isfilters_clearallclicked so that applyForFilter also writes the radius 10
     * and rating "0". Nothing is saved here, so Cancel after clear all leaves the stored filters
     * as they were.
     */
    private void clearAllFilter() {

        // The flag is raised before the setProgress calls below. Those calls fire the seek bar
        // listeners, which reset this flag whenever the progress changes.
        isfilters_clearallclicked = true;
        if (selectedTab.equalsIgnoreCase("Schools")) {
            // Only the school board flag is raised. applyForFilter then skips its own list
            // clearing for schools, because the lists are already emptied at the end of this
            // branch.
            isfilters_schoolboardclear = true;
            isfilters_schoolboardclear = true;

            // The emoji go back to their disabled images. ratingValue itself is set by the rate
            // bar change or by applyForFilter's clear branch.
            emoji_one.setImageResource(R.mipmap.v_thumbs_down_disable);
            emoji_two.setImageResource(R.mipmap.v_thumbs_neutral_disable);
            emoji_three.setImageResource(R.mipmap.v_thumbs_up_disable);

            // The label is set directly after setProgress, so it also updates when the bar was
            // already at 10 and no change event fires.
            seekBar1.setProgress(10);
            seekProgressCount.setText(seekBar1.getProgress() + "Km");


            seekBarRate.setProgress(0);
            seekRateProgressCount.setText(seekBarRate.getProgress() + "%");


            // Deselects every chip. The size check just skips the loop for an empty list, and the
            // adapter is told after each item.
            if (classList.size() > 0) {
                for (int i = 0; i < classList.size(); i++) {
                    classList.get(i).setSelected(false);
                    studentClassAdapter.notifyDataSetChanged();
                }
            }
            if (boardList.size() > 0) {
                for (int i = 0; i < boardList.size(); i++) {
                    boardList.get(i).setSelected(false);
                    studentBoardAdapter.notifyDataSetChanged();
                }
            }

            // The shared school selections are emptied now, so nothing chosen before clear all
            // survives into applyForFilter.
            AppData.selectedClass.clear();
            AppData.selectedBoard.clear();
        }
        else if (selectedTab.equalsIgnoreCase("Centres")) {


            // For centres, the partial flags are set to false, which lets applyForFilter empty the
            // subject and examination lists again on Search.
            isfilters_centresubjectclear = false;
            isfilters_centreexaminationclear = false;

            emoji_one.setImageResource(R.mipmap.v_thumbs_down_disable);
            emoji_two.setImageResource(R.mipmap.v_thumbs_neutral_disable);
            emoji_three.setImageResource(R.mipmap.v_thumbs_up_disable);

            seekBar1.setProgress(10);
            seekProgressCount.setText(seekBar1.getProgress() + "Km");


            seekBarRate.setProgress(0);
            seekRateProgressCount.setText(seekBarRate.getProgress() + "%");


            if (subjectList.size() > 0) {
                for (int i = 0; i < subjectList.size(); i++) {
                    subjectList.get(i).setSelected(false);
                    subjectAdapter.notifyDataSetChanged();
                }
            }
            // An examination can carry child examinations. When isSubchild is true, its children
            // are unchecked as well as the parent being deselected.
            if (examList.size() > 0) {
                for (int i = 0; i < examList.size(); i++) {
                    examList.get(i).setSelected(false);

                    // Also uncheck the child examinations
                    if (examList.get(i).isSubchild()) {
                        // A null or empty child list is skipped, so parents flagged isSubchild
                        // without children do not throw here.
                        if (examList.get(i).getChildexamlist() != null) {
                            if (examList.get(i).getChildexamlist().size() > 0) {
                                for (int j = 0; j < examList.get(i).getChildexamlist().size(); j++) {
                                    (examList.get(i).getChildexamlist().get(j)).setChecked(false);
                                }
                            }
                        }
                    }


                    examinationAdapter.notifyDataSetChanged();
                }
            }

            AppData.selectedSubject.clear();
            AppData.selectedExamination.clear();

            Logger.e("ZamitSharedPref       ", ZamitSharedPref.getInstance(SchoolFilter.this).getRatingOrder() + "");
        }
        else if (selectedTab.equalsIgnoreCase("Tutors")) {
            // The tutor tab shows no emoji, so only the partial flags, seek bars and the three
            // tutor chip lists are reset.
            isfilters_tutorsubjectclear = false;
            isfilters_tutorclassclear = false;
            isfilters_tutorgradeclear = false;

            seekBar1.setProgress(10);
            seekProgressCount.setText(seekBar1.getProgress() + "Km");

            seekBarRate.setProgress(0);
            seekRateProgressCount.setText(seekBarRate.getProgress() + "%");

            if (tutorsubjectList.size() > 0) {
                for (int i = 0; i < tutorsubjectList.size(); i++) {
                    tutorsubjectList.get(i).setSelected(false);
                    tutorSubjectAdapter.notifyDataSetChanged();
                }
            }

            if (tutorclassList.size() > 0) {
                for (int i = 0; i < tutorclassList.size(); i++) {
                    tutorclassList.get(i).setSelected(false);
                    tutorClassAdapter.notifyDataSetChanged();
                }
            }

            if (tutorgradeList.size() > 0) {
                for (int i = 0; i < tutorgradeList.size(); i++) {
                    tutorgradeList.get(i).setSelected(false);
                    tutorGradeAdpater.notifyDataSetChanged();
                }
            }


            AppData.tutorSelectedSubject.clear();
            AppData.tutorSelectedClass.clear();
            AppData.tutorSelectedGrade.clear();
        }
        else if(selectedTab.equalsIgnoreCase("Cocurricular"))
        {
            // Co-curricular resets its single flag, the seek bars and the activity chips, then
            // empties the shared activity selection.
            isfilters_cocclassclear = false;


            seekBar1.setProgress(10);
            seekProgressCount.setText(seekBar1.getProgress() + "Km");

            seekBarRate.setProgress(0);
            seekRateProgressCount.setText(seekBarRate.getProgress() + "%");

            if (curricularclassList.size() > 0) {
                for (int i = 0; i < curricularclassList.size(); i++) {
                    curricularclassList.get(i).setSelected(false);
                    curricularClassAdapter.notifyDataSetChanged();
                }
            }



        // Emptying AppData.curricularSelectedClass here matches what the other tabs do with their
        // own shared lists.
        AppData.curricularSelectedClass.clear();

        }
    }

    // Reset the display order to the default near-to-far selection
    private void clearDisplayOrder() {
        // Only the flag and the button styles change here. RatingOrder and DistanceOrder keep
        // their values until applyForFilter sees the flag and writes "" and "1". Tapping any order
        // button afterwards clears the flag, so that button's choice is applied instead.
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

    private void noFilterApply() {
    }

    /**
     * Maps an emoji tap to ratingValue "1", "2" or "3" and enables only that emoji's image. Any
     * other code changes nothing. A later move of the rate bar overwrites this value with a
     * percentage.
     */
    private void getEmojiData(int code) {

        if (code == 1) {
            ratingValue = "1";

            emoji_one.setImageResource(R.mipmap.v_thumbs_down_enable);
            emoji_two.setImageResource(R.mipmap.v_thumbs_neutral_disable);
            emoji_three.setImageResource(R.mipmap.v_thumbs_up_disable);


        } else if (code == 2) {
            ratingValue = "2";
            emoji_one.setImageResource(R.mipmap.v_thumbs_down_disable);
            emoji_two.setImageResource(R.mipmap.v_thumbs_neutral_enable);
            emoji_three.setImageResource(R.mipmap.v_thumbs_up_disable);


        } else if (code == 3) {
            ratingValue = "3";
            emoji_one.setImageResource(R.mipmap.v_thumbs_down_disable);
            emoji_two.setImageResource(R.mipmap.v_thumbs_neutral_disable);
            emoji_three.setImageResource(R.mipmap.v_thumbs_up_enable);


        }
    }

    /**
     * Handles the reply to the filter request that matches the tag. For each array it builds Board
     * items, marks those whose id is in the selection stored in ZamitSharedPref, and adds those
     * ids back into the matching AppData list, so the shared lists agree with the chips shown. A
     * reply whose success is false leaves every list empty.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // The loader is stopped before parsing, so it also stops when parsing fails or the tag
        // matches no branch.
        loaderControl.stop();
        Logger.e("response", "response" + response);

        try {
            if (requestType.equalsIgnoreCase("GetNearBySchoolFilters")) {

                if (response.getBoolean("success")) {

                    // getJSONArray throws when the key is missing. That would skip levelList too,
                    // since both are read inside the same try.
                    JSONArray jsonArrayBoard = response.getJSONArray("boardList");

                    if (jsonArrayBoard.length() > 0) {
                        // This is the selection saved by an earlier Search. For example, with
                        // stored ids ["3"] and a reply holding boardID "3" and "5", board 3 is
                        // selected, board 5 is not, and AppData.selectedBoard becomes ["3"].
                        ArrayList<String> sList = ZamitSharedPref.getInstance(mContext).getSelectedBoard();
                        for (int i = 0; i < jsonArrayBoard.length(); i++) {
                            Board board = new Board();
                            JSONObject json = jsonArrayBoard.getJSONObject(i);
                            board.setBoardId(json.getString("boardID"));
                            board.setBoardName(json.getString("boardName"));

                            // When nothing was stored, setSelected is not called, so each Board
                            // keeps its default selection state.
                            if (sList != null) {
                                if (sList.contains(json.getString("boardID"))) {
                                    board.setSelected(true);
                                    AppData.selectedBoard.add(board.getBoardId());
                                } else {
                                    board.setSelected(false);
                                }
                            }

                            // Items are appended in reply order, and the adapter is notified once
                            // after the loop.
                            boardList.add(board);
                        }
                        studentBoardAdapter.notifyDataSetChanged();
                    }


                    // The class chips come from levelList and use the class id and name setters of
                    // Board, checked against the stored class selection.
                    JSONArray jsonArrayClass = response.getJSONArray("levelList");
                    if (jsonArrayClass.length() > 0) {
                        ArrayList<String> sList = ZamitSharedPref.getInstance(mContext).getSelectedClass();
                        for (int i = 0; i < jsonArrayClass.length(); i++) {
                            Board level = new Board();
                            JSONObject json = jsonArrayClass.getJSONObject(i);
                            level.setClassId(json.getString("levelID"));
                            level.setClassName(json.getString("levelName"));

                            if (sList != null) {
                                if (sList.contains(json.getString("levelID"))) {
                                    level.setSelected(true);
                                    AppData.selectedClass.add(level.getClassId());
                                } else {
                                    level.setSelected(false);
                                }
                            }

                            classList.add(level);
                        }
                        studentClassAdapter.notifyDataSetChanged();
                    }

                }
            }
            else if (requestType.equalsIgnoreCase("GetNearByCenterFilters")) {

                if (response.getBoolean("success")) {

                    // The centre subjects come from subjectModel and are matched on subjectId
                    // against the stored subject selection.
                    JSONArray jsonArraySubject = response.getJSONArray("subjectModel");
                    if (jsonArraySubject.length() > 0) {
                        ArrayList<String> sList = ZamitSharedPref.getInstance(mContext).getSelectedSubject();
                        for (int i = 0; i < jsonArraySubject.length(); i++) {
                            Board subject = new Board();
                            JSONObject json = jsonArraySubject.getJSONObject(i);
                            subject.setSubjectId(json.getString("subjectId"));
                            subject.setSubjectName(json.getString("subjectName"));

                            if (sList != null) {
                                if (sList.contains(json.getString("subjectId"))) {
                                    subject.setSelected(true);
                                    AppData.selectedSubject.add(subject.getSubjectId());
                                } else {
                                    subject.setSelected(false);
                                }
                            }

                            subjectList.add(subject);
                        }
                        subjectAdapter.notifyDataSetChanged();
                    }

                    // The centre examinations come from examModel. Only id, name and selection are
                    // set here; the child examination data read in clearAllFilter is not filled by
                    // this parser.
                    JSONArray jsonArrayExamination = response.getJSONArray("examModel");
                    if (jsonArrayExamination.length() > 0) {
                        ArrayList<String> sList = ZamitSharedPref.getInstance(mContext).getSelectedExamination();
                        for (int i = 0; i < jsonArrayExamination.length(); i++) {
                            Board exam = new Board();
                            JSONObject json = jsonArrayExamination.getJSONObject(i);
                            exam.setExamId(json.getString("examId"));
                            exam.setExamName(json.getString("examName"));

                            if (sList != null) {
                                if (sList.contains(json.getString("examId"))) {
                                    exam.setSelected(true);
                                    AppData.selectedExamination.add(exam.getExamId());
                                } else {
                                    exam.setSelected(false);
                                }
                            }

                            examList.add(exam);
                        }
                        examinationAdapter.notifyDataSetChanged();
                    }

                }

            }
            else if (requestType.equalsIgnoreCase("GetNearByTutorFilters"))
            {


                if (response.getBoolean("success")) {
                    // Tutor subjects are parsed from subjectModel with the tutor-specific setters
                    // and checked against the stored tutor subject selection.
                    JSONArray jsonArraySubject = response.getJSONArray("subjectModel");
                    if (jsonArraySubject.length() > 0) {
                        ArrayList<String> sList = ZamitSharedPref.getInstance(mContext).getTutorSelectedSubject();
                        for (int i = 0; i < jsonArraySubject.length(); i++) {
                            Board tutorSubject = new Board();
                            JSONObject json = jsonArraySubject.getJSONObject(i);
                            tutorSubject.setTutorsubjectId(json.getString("subjectId"));
                            tutorSubject.setTutorsubjectName(json.getString("subjectName"));

                            if (sList != null) {
                                if (sList.contains(json.getString("subjectId"))) {
                                    tutorSubject.setSelected(true);
                                    AppData.tutorSelectedSubject.add(tutorSubject.getTutorsubjectId());
                                } else {
                                    tutorSubject.setSelected(false);
                                }
                            }

                            tutorsubjectList.add(tutorSubject);
                        }
                        tutorSubjectAdapter.notifyDataSetChanged();
                    }

                    // The tutor class chips are read from the examModel array, using examId and
                    // examName as the class id and name.
                    JSONArray jsonArrayExamination = response.getJSONArray("examModel");
                    if (jsonArrayExamination.length() > 0) {
                        ArrayList<String> sList = ZamitSharedPref.getInstance(mContext).getTutorSelectedClass();
                        for (int i = 0; i < jsonArrayExamination.length(); i++) {
                            Board tutorClass = new Board();
                            JSONObject json = jsonArrayExamination.getJSONObject(i);
                            tutorClass.setTutorclassId(json.getString("examId"));
                            tutorClass.setTutorclassName(json.getString("examName"));

                            if (sList != null) {
                                if (sList.contains(json.getString("examId"))) {
                                    tutorClass.setSelected(true);
                                    AppData.tutorSelectedClass.add(tutorClass.getTutorclassId());
                                } else {
                                    tutorClass.setSelected(false);
                                }
                            }

                            tutorclassList.add(tutorClass);
                        }
                        tutorClassAdapter.notifyDataSetChanged();
                    }

                    // gradeList is optional, checked with has, so a reply without grades still
                    // parses the subjects and classes and leaves the grade list empty.
                    if(response.has("gradeList")) {
                        JSONArray jsonArrayGrade = response.getJSONArray("gradeList");
                        if (jsonArrayGrade.length() > 0) {
                            ArrayList<String> sList = ZamitSharedPref.getInstance(mContext).getTutorSelectedgrade();
                            for (int i = 0; i < jsonArrayGrade.length(); i++) {
                                Board tutorGrade = new Board();
                                JSONObject json = jsonArrayGrade.getJSONObject(i);
                                tutorGrade.setTutorgradeId(json.getString("gradeId"));
                                tutorGrade.setTutorgradeName(json.getString("gradeName"));

                                if (sList != null) {
                                    if (sList.contains(json.getString("gradeId"))) {
                                        tutorGrade.setSelected(true);
                                        AppData.tutorSelectedGrade.add(tutorGrade.getTutorgradeId());
                                    } else {
                                        tutorGrade.setSelected(false);
                                    }
                                }

                                tutorgradeList.add(tutorGrade);
                            }


                            tutorGradeAdpater.notifyDataSetChanged();
                        }
                    }

                }

            }
            else if (requestType.equalsIgnoreCase("GetNearByCurricularFilters"))
            {


                if (response.getBoolean("success"))
                {
                    // Co-curricular activities come from activityList and are matched on
                    // cocurricularActivityID against the stored activity selection.
                    JSONArray jsonArraySubject = response.getJSONArray("activityList");
                    if (jsonArraySubject.length() > 0)
                    {
                        ArrayList<String> sList = ZamitSharedPref.getInstance(mContext).getCurricularSelectedClass();
                        for (int i = 0; i < jsonArraySubject.length(); i++)
                        {
                            Board activity = new Board();
                            JSONObject json = jsonArraySubject.getJSONObject(i);
                            activity.setCocurricularActivityID(json.getString("cocurricularActivityID"));
                            activity.setActivityName(json.getString("activityName"));

                            if (sList != null)
                            {
                                if (sList.contains(json.getString("cocurricularActivityID")))
                                {
                                    activity.setSelected(true);
                                    AppData.curricularSelectedClass.add(activity.getCocurricularActivityID());
                                }
                                else
                                    {
                                    activity.setSelected(false);
                                }
                            }

                            curricularclassList.add(activity);
                        }
                        curricularClassAdapter.notifyDataSetChanged();
                    }

                }

            }

        } catch (JSONException e) {
            // A JSONException ends parsing at that point. Items already appended stay in their
            // lists, but the notify for a partly parsed array is skipped.
            e.printStackTrace();
        }

    }

    /**
     * Stops the loader and reports the failure. With an HTTP response it shows the body's message
     * in an alert and, if isLogout is set, a logout dialog; with no response at all it shows the
     * network toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestType);
        // networkResponse is null when no HTTP response arrived, as with connection failures or
        // timeouts, and that case goes to the toast branch.
        if (error.networkResponse != null) {
            String responseInString = null;

            if (error.networkResponse.data != null) {

                try {
                    // Every Java platform must support UTF-8, so this decode does not hit the
                    // UnsupportedEncodingException catch.
                    responseInString = new String(error.networkResponse.data, "UTF-8");


                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                // The error body is expected to be a JSON object with a message string. If message
                // is missing, getString throws and no dialog is shown.
                JSONObject json_ResponseErr = new JSONObject(responseInString);

                String strerrMsg = json_ResponseErr.getString("message");
                MessageAlert.ShowAlertDialog(SchoolFilter.this, "Alert", roboto_regular, strerrMsg, "OK");

                // isNull is true both when isLogout is absent and when it is JSON null. So the
                // logout dialog appears only for a present, non-null value, and it comes on top of
                // the message alert shown above.
                if (!json_ResponseErr.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(SchoolFilter.this, "Alert", roboto_regular, strerrMsg, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        } else {

            // The toast text comes from the network_msg string resource.
            ToastMessage.showToast(SchoolFilter.this,getString(R.string.network_msg));

        }
    }


}
