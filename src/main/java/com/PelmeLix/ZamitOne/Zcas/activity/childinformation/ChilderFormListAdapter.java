/*
 * Runs a child-information form that sits in a single RecyclerView row. The one holder binds every
 * field, fills the spinners and restores values in two passes: first from the server model, then
 * from a JSON snapshot kept in preferences. Each user choice is stored in an adapter field. The
 * Next step button and saveExit send those fields and the live views to
 * ChildInformationPresenter.checkValidation, which reports back through the
 * ChildInformationInterface methods implemented here. The holder constructor must run first,
 * because it sets GlobalAccessView and mPresenter, which every callback uses. setStoreValue writes
 * the snapshot back to preferences and then leaves the screen.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.childinformation;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.DashboardActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.ChildInfoModel;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.ChildOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.CitizenshipListModel;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.ClassListModel;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.CountryListModel;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.SchoolData;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.SearchSelectModel;
import com.PelmeLix.ZamitOne.Zcas.activity.citizenshipselect.SelectYourCitizenshipActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.kidselection.KidSelectionActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderlocation.CityListModel;
import com.PelmeLix.ZamitOne.Zcas.activity.selectyourcityactivity.SelectYourCityActivity;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.CustomAutoCompleteTextView;
import com.PelmeLix.ZamitOne.Zcas.utils.UserOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ChildInformationInterface so the presenter it creates can report straight back to it.
 * OnCreateChildSuccess and OnSaveExit are relayed to returnView. The error, selection and dropdown
 * callbacks act directly on the one bound row.
 */
public class ChilderFormListAdapter extends RecyclerView.Adapter<ChilderFormListAdapter.MyViewHolder> implements ChildInformationInterface {

    /**
     * Text of the chosen gender from arrGender, empty until a real item is picked. Picking the
     * prompt at position 0 later does not clear it, so the earlier choice stays.
     */
    private String gender = "";
    /**
     * The birth-date parts and the home-school from/to parts hold spinner text such as "07" or a
     * four-digit year, with "" meaning not chosen. onNothingSelected resets a part to "", but
     * selecting the prompt at position 0 leaves the earlier value in place.
     */
    private String DOB_DD = "";
    private String DOB_MM = "";
    private String DOB_YYYY = "";
    private String FROM_DT_DD = "";
    private String FROM_DT_MM = "";
    private String FROM_DT_YYYY = "";
    private String TO_DT_DD = "";
    private String TO_DT_MM = "";
    private String TO_DT_YYYY = "";

    /**
     * Month and year of the attended-school range, plus the academic year. These have no day part,
     * so validation receives "" for the day of the attended dates.
     */
    private String FROM_ATTENDED_DT_MM = "";
    private String FROM_ATTENDED_DT_YYYY = "";
    private String TO_ATTENDED_DT_MM = "";
    private String TO_ATTENDED_DT_YYYY = "";
    private String ACADEMIC_YYYY = "";

    /**
     * Results of the latest previous-school search. The previous-school item-click handler reads
     * this list by dropdown position to copy location, country and city into the other fields.
     */
    ArrayList<SchoolData> suggestion = new ArrayList<>();


    /**
     * Option lists for the plain spinners. setViewData replaces them from string resources or from
     * the model, and their listeners treat position 0 as the prompt.
     */
    List<String> arrGender = new ArrayList<>();
    List<String> arrAttPlaySchool = new ArrayList<>();
    List<String> arrHomeSchool = new ArrayList<>();
    List<String> arrPreferredChildLiveWith = new ArrayList<>();

    /**
     * Receives the success and save-and-exit callbacks, which this adapter passes on rather than
     * handles.
     */
    ChildInformationInterface returnView;
    private String PreferredChildLiveWith = "";
    /**
     * Sent to validation and to the offline snapshot; every real admission-type choice resets it
     * to "".
     */
    private String isAttendSchool = "";
    /**
     * Kept as fields so the birth-year listener can notify them after it rebuilds arrFromYears and
     * arrToYears in place.
     */
    DropdownDateAdapter customFromDtYearAdapter;
    DropdownDateAdapter customToDtYearAdapter;
    /**
     * Text of the chosen admission type. "K-12" (any case) switches the form to the class
     * sections, and any other real value switches it to the attended-school dates.
     */
    private String seekingAdmissionIn = "";
    private String iWas = "";
    /**
     * Created anew in each holder constructor, with child_view as its view. Every validation call
     * and every lookup goes through it.
     */
    ChildInformationPresenter mPresenter;
    /**
     * Ethnicity and citizenShip hold the selected ids as text. The initial "-1" is the not-chosen
     * marker that keeps their labels gray.
     */
    private String Ethnicity = "-1";
    private String citizenShip = "-1";
    /**
     * Child id sent as an extra to the selection screens, passed to validation and used as the key
     * for offline snapshots. reFreshChildId can replace it later.
     */
    public String zcaschildid = "0";
    public String zcasparentchild = "0";
    /**
     * classID of the chosen admission class as text. Selecting the prompt sets it to "".
     */
    public String seekingAdimissionTo = "0";
    /**
     * countryID of the chosen play-school or previous-school country as text, or "" for the
     * prompt. countryName and prevcountryName keep the names: countryName decides the city lookup
     * flag, and both are saved with the snapshot.
     */
    public String playSchoolCountry = "1";
    public String previousSchoolCountry = "1";
    public String countryName = "";
    public String prevcountryName = "";

    /**
     * classIDs of the studied-in range as text, or "" when the prompt is selected.
     */
    public String studiedInClassFrom = "0";
    public String studiedInClassTo = "0";

    Context mContext;
    /**
     * Server data for the form. setViewData inserts prompt items at index 0 of its class, country
     * and live-with lists, so it must run only once per model.
     */
    ChildInfoModel childInfoModel;
    /**
     * Static reference to the most recently built adapter. It is handed to each presenter as its
     * view, and every construction overwrites it.
     */
    public static ChildInformationInterface child_view;
    /**
     * Display text for the ethnicity label, starting as the lbl_ethnicity prompt; citizenShipName
     * plays the same role for citizenship. onBindViewHolder redraws both labels from these fields.
     */
    private String cityName = "";
    private String citizenShipName = "";

    /**
     * Filled from the model in setViewData. Because they are static, they keep the last loaded
     * model's lists even across adapter instances.
     */
    public static List<CitizenshipListModel> arrEthnicity = new ArrayList<>();
    public static List<CitizenshipListModel> arrCitizenShip = new ArrayList<>();
    /**
     * The single holder, set in its constructor. All interface callbacks, dropdown methods,
     * saveExit and setStoreValue reach the views through it.
     */
    MyViewHolder GlobalAccessView;
    /**
     * The "DD" prompt sits at index 0, followed by zero-padded days, so each day sits at the index
     * equal to its number: "07" is at 7. Restores find entries with indexOf on this text.
     */
    private List<String> arrDays = new ArrayList<>(Arrays.asList("DD", "01", "02", "03", "04", "05", "06",
            "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21",
            "22", "23", "24", "25", "26", "27", "28", "29", "30", "31"));
    /**
     * Same layout for months: "MM" at index 0, then "01" at 1 through "12" at 12.
     */
    private List<String> arrMonths = new ArrayList<>(Arrays.asList("MM", "01", "02", "03",
            "04", "05", "06", "07", "08", "09", "10", "11", "12"));
    /**
     * Each year list starts with just its "YYYY" prompt; the constructor appends the actual years.
     */
    private List<String> arrYears = new ArrayList<>(Arrays.asList("YYYY"));
    private List<String> arrFromYears = new ArrayList<>(Arrays.asList("YYYY"));
    private List<String> arrToYears = new ArrayList<>(Arrays.asList("YYYY"));

    /**
     * In setViewData all three become the same object as childInfoModel.classList, so they share
     * one "Select Class" prompt at index 0.
     */
    private List<ClassListModel> listClassSeeking = new ArrayList<>();
    private List<ClassListModel> listClassFrom = new ArrayList<>();
    private List<ClassListModel> listClassTo = new ArrayList<>();

    /**
     * Both become childInfoModel.countryList, sharing the "Select Country" prompt at index 0.
     */
    private List<CountryListModel> listCountry = new ArrayList<>();
    private List<CountryListModel> listPreCountry = new ArrayList<>();

    /**
     * When true, the next dropdown refresh skips showDropDown once and then resets the flag.
     */
    boolean isItemsSelected = false;

    /**
     * Gate for autocomplete lookups. It is set true when the user touches a search field and false
     * after an item is picked, so text set by code during prefill does not start a search.
     */
    private boolean isSearch = false;
    RecyclerView rvChildViewDataList;

    /**
     * Stores its collaborators, registers itself as child_view and fills the year lists relative
     * to the current year Y. arrYears gets Y-20 up to Y-3 in ascending order (18 years).
     * arrFromYears and arrToYears each get Y down to Y-20 (21 years), after their prompts.
     */
    public ChilderFormListAdapter(Context context, ChildInfoModel childInfoModel, String zcaschild, ChildInformationInterface returnView, RecyclerView rvChildViewDataList) {
        this.mContext = context;
        this.childInfoModel = childInfoModel;
        this.zcaschildid = zcaschild;
        child_view = this;
        this.returnView = returnView;
        // cityName holds the ethnicity label text, not a city; it starts as the ethnicity prompt.
        this.cityName = mContext.getResources().getString(R.string.lbl_ethnicity);
        this.citizenShipName = mContext.getResources().getString(R.string.lbl_citizenship);
        this.rvChildViewDataList=rvChildViewDataList;
        this.isSearch = false;
        // With Y as the current year, birth years run from Y-20 to Y-3. The latest selectable
        // birth year is therefore three years before the current one.
        int currentYear = Utils.getCalendar(new Date()).get(Calendar.YEAR);
        int startYear = currentYear - 20;
        int endYear = currentYear - 3;
        for (int i = startYear; i <= endYear; i++) {
            this.arrYears.add(String.valueOf(i));
        }
        // arrFromYears and arrToYears receive identical values in the same descending order. Later
        // restores rely on this: an index taken from one list is used to select in a spinner
        // backed by the other.
        int startCurrentYear=currentYear;
        for (int i = startCurrentYear; i >= startYear; i--) {
            this.arrFromYears.add(String.valueOf(i));
        }
        for (int i = currentYear; i >= startYear; i--) {
            this.arrToYears.add(String.valueOf(i));
        }
    }

    /**
     * Inflates the row with attachToRoot false so RecyclerView can attach it itself. All field
     * wiring happens in the holder constructor, not here.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.row_child_scroll, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvEthnicity.setText(cityName);
        holder.tvCitizenShip.setText(citizenShipName);
        // Gray while the field still holds the initial "-1" marker, black once an id has replaced
        // it.
        if (Ethnicity == "-1") {
            holder.tvEthnicity.setTextColor(mContext.getResources().getColor(R.color.colorGray));
        } else {
            holder.tvEthnicity.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }

        if (citizenShip == "-1") {
            holder.tvCitizenShip.setTextColor(mContext.getResources().getColor(R.color.colorGray));
        } else {
            holder.tvCitizenShip.setTextColor(mContext.getResources().getColor(R.color.colorBlack));

        }

    }


    /**
     * Holds every view of the form and serves as the shared TextWatcher for ten text fields. Its
     * constructor binds the views, wires all listeners and finally triggers the prefill.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements TextWatcher {

        @BindView(R.id.btn_next_step)
        AppCompatButton btnNextStep;
        @BindView(R.id.et_fname)
        AppCompatEditText etFname;
        @BindView(R.id.et_last_name)
        AppCompatEditText etLastName;
        @BindView(R.id.et_play_school_address)
        AppCompatEditText etPlaySchoolAddress;
        @BindView(R.id.et_play_school_city)
        CustomAutoCompleteTextView etPlaySchoolCity;
        @BindView(R.id.et_play_school_country)
        AppCompatEditText etPlaySchoolCountry;
        @BindView(R.id.et_play_school_name)
        CustomAutoCompleteTextView etPlaySchoolName;
        @BindView(R.id.et_previous_school_address)
        AppCompatEditText et_previous_school_address;
        @BindView(R.id.et_previous_school_city)
        CustomAutoCompleteTextView et_previous_school_city;
        @BindView(R.id.et_previous_school_country)
        AppCompatEditText et_previous_school_country;
        @BindView(R.id.et_previous_school_name)
        CustomAutoCompleteTextView et_previous_school_name;

        @BindView(R.id.ivChildArrow)
        AppCompatImageView ivChildArrow;
        @BindView(R.id.ivCitizenArrow)
        AppCompatImageView ivCitizenArrow;
        @BindView(R.id.ivCitizenShip)
        AppCompatImageView ivCitizenShip;
        @BindView(R.id.ivCityArrow)
        AppCompatImageView ivCityArrow;
        @BindView(R.id.ivCountryArrow)
        AppCompatImageView ivCountryArrow;
        @BindView(R.id.ivGenderArrow)
        AppCompatImageView ivGenderArrow;
        @BindView(R.id.ivattendArrow)
        AppCompatImageView ivattendArrow;
        @BindView(R.id.lin_attendedPlaySchool)
        LinearLayoutCompat lin_attendedPlaySchool;
        @BindView(R.id.llContent)
        LinearLayoutCompat llContent;
        @BindView(R.id.llPlaySchool)
        LinearLayoutCompat llPlaySchool;
        /**
         * Only its visibility is changed: the admission-type listener shows it for non-K-12 types
         * and hides it for K-12.
         */
        @BindView(R.id.llSchoolAttendedLayout)
        View llSchoolAttendedLayout;

        @BindView(R.id.ll_seeking_admission_to)
        LinearLayoutCompat ll_seeking_admission_to;
        @BindView(R.id.ll_studied_in)
        LinearLayoutCompat ll_studied_in;

        @BindView(R.id.lin_i_was)
        LinearLayoutCompat lin_i_was;

        @BindView(R.id.llhomeLayout)
        View llhomeLayout;
        @BindView(R.id.rlAttendPlaySchool)
        RelativeLayout rlAttendPlaySchool;
        @BindView(R.id.rlChildLiveWidth)
        RelativeLayout rlChildLiveWidth;
        @BindView(R.id.rlCitizenShip)
        RelativeLayout rlCitizenShip;
        @BindView(R.id.rlCountry)
        RelativeLayout rlCountry;
        @BindView(R.id.rlGender)
        RelativeLayout rlGender;
        @BindView(R.id.rlPreviousCountry)
        RelativeLayout rlPreviousCountry;
        @BindView(R.id.rlSelectCitizenShip)
        RelativeLayout rlSelectCitizenShip;
        @BindView(R.id.rlSelectEthnicity)
        RelativeLayout rlSelectEthnicity;
        @BindView(R.id.rlTransferPlaySchool)
        RelativeLayout rlTransferPlaySchool;

        @BindView(R.id.rl_seeking_admission)
        RelativeLayout rl_seeking_admission;
        @BindView(R.id.rl_study_in_class_from)
        RelativeLayout rl_study_in_class_from;
        @BindView(R.id.rl_study_in_class_to)
        RelativeLayout rl_study_in_class_to;


        @BindView(R.id.sp_birth_dd)
        AppCompatSpinner spBirthDD;
        @BindView(R.id.sp_birth_mm)
        AppCompatSpinner spBirthMM;
        @BindView(R.id.sp_birth_yyyy)
        AppCompatSpinner spBirthYYYY;
        @BindView(R.id.sp_citizenship)
        AppCompatSpinner spCitizenship;
        @BindView(R.id.sp_ethnicity)
        AppCompatSpinner spEthnicity;
        @BindView(R.id.sp_from_dd)
        AppCompatSpinner spFromDtDD;
        @BindView(R.id.sp_from_mm)
        AppCompatSpinner spFromDtMM;
        @BindView(R.id.sp_from_yyyy)
        AppCompatSpinner spFromDtYYYY;
        @BindView(R.id.sp_i_was)
        AppCompatSpinner sp_i_was;
        @BindView(R.id.sp_preferred_att_play_school)
        AppCompatSpinner spPreferredAttPlaySchool;
        @BindView(R.id.sp_preferred_child_live_with)
        AppCompatSpinner spPreferredChildLiveWith;
        @BindView(R.id.sp_preferred_gender)
        AppCompatSpinner spPreferredGender;
        @BindView(R.id.sp_to_dd)
        AppCompatSpinner spToDtDD;
        @BindView(R.id.sp_to_mm)
        AppCompatSpinner spToDtMM;
        @BindView(R.id.sp_to_yyyy)
        AppCompatSpinner spToDtYYYY;
        @BindView(R.id.sp_seeking_admission_to)
        AppCompatSpinner sp_seeking_admission_to;
        @BindView(R.id.sp_study_in_class_from)
        AppCompatSpinner sp_study_in_class_from;
        @BindView(R.id.sp_study_in_class_to)
        AppCompatSpinner sp_study_in_class_to;
        @BindView(R.id.sp_from_mm_school_attend)
        AppCompatSpinner sp_from_mm_school_attend;
        @BindView(R.id.sp_from_yyyy_school_attend)
        AppCompatSpinner sp_from_yyyy_school_attend;
        @BindView(R.id.sp_to_mm_school_attend)
        AppCompatSpinner sp_to_mm_school_attend;
        @BindView(R.id.sp_to_yyyy_school_attend)
        AppCompatSpinner sp_to_yyyy_school_attend;
        @BindView(R.id.sp_academic_year)
        AppCompatSpinner sp_academic_year;


        @BindView(R.id.sp_country)
        AppCompatSpinner sp_country;
        @BindView(R.id.sp_prev_country)
        AppCompatSpinner sp_prev_country;
        @BindView(R.id.sp_transfer_student)
        AppCompatSpinner sp_transfer_student;
        @BindView(R.id.tvCitizenShip)
        AppCompatTextView tvCitizenShip;

        @BindView(R.id.tv_error_birthdate)
        AppCompatTextView tvErrorBirthdate;
        @BindView(R.id.tv_error_fname)
        AppCompatTextView tvErrorFname;

        @BindView(R.id.tv_error_from_date)
        AppCompatTextView tvErrorFromDate;
        @BindView(R.id.tv_error_lname)
        AppCompatTextView tvErrorLname;
        @BindView(R.id.tv_error_play_school_address)
        AppCompatTextView tvErrorPlaySchoolAddress;
        @BindView(R.id.tv_error_play_school_city)
        AppCompatTextView tvErrorPlaySchoolCity;
        @BindView(R.id.tv_error_play_school_country)
        AppCompatTextView tvErrorPlaySchoolCountry;
        @BindView(R.id.tv_error_play_school_name)
        AppCompatTextView tvErrorPlaySchoolName;
        @BindView(R.id.tv_error_to_date)
        TextView tvErrorToDate;
        @BindView(R.id.tvEthnicity)
        AppCompatTextView tvEthnicity;
        @BindView(R.id.tvHead)
        AppCompatTextView tvHead;

        @BindView(R.id.tv_error_attended_play_school)
        AppCompatTextView tv_error_attended_play_school;
        @BindView(R.id.tv_error_attended_from_date)
        TextView tv_error_attended_from_date;
        @BindView(R.id.tv_error_attended_to_date)
        TextView tv_error_attended_to_date;

        @BindView(R.id.tv_error_ethnicity)
        AppCompatTextView tv_error_ethnicity;
        @BindView(R.id.tv_error_citizenship)
        AppCompatTextView tv_error_citizenship;
        @BindView(R.id.tv_error_gender)
        AppCompatTextView tv_error_gender;
        @BindView(R.id.tv_error_childlivewith)
        AppCompatTextView tv_error_childlivewith;
        @BindView(R.id.tv_error_transfer_student)
        AppCompatTextView tv_error_transfer_student;
        @BindView(R.id.tv_error_sp_school_country)
        AppCompatTextView tv_error_sp_school_country;
        @BindView(R.id.tv_error_pre_sp_school_country)
        AppCompatTextView tv_error_pre_sp_school_country;

        @BindView(R.id.tv_error_previous_school_name)
        AppCompatTextView tv_error_previous_school_name;
        @BindView(R.id.tv_error_previous_school_address)
        AppCompatTextView tv_error_previous_school_address;
        @BindView(R.id.tv_error_previous_school_city)
        AppCompatTextView tv_error_previous_school_city;
        @BindView(R.id.tv_error_previous_school_country)
        AppCompatTextView tv_error_previous_school_country;
        @BindView(R.id.tv_error_seeking_admission_to)
        AppCompatTextView tv_error_seeking_admission_to;

        @BindView(R.id.tv_error_i_was)
        AppCompatTextView tv_error_i_was;

        @BindView(R.id.tv_error_seeking_admission_to_academic_year)
        AppCompatTextView tv_error_seeking_admission_to_academic_year;

        @BindView(R.id.tv_error_studied_class_from)
        AppCompatTextView tv_error_studied_class_from;
        @BindView(R.id.tv_error_studied_class_to)
        AppCompatTextView tv_error_studied_class_to;
        @BindView(R.id.transfer_student_View)
        View transfer_student_View;
        boolean iWasCheck = false;


        public MyViewHolder(View view) {

            super(view);

            // Binding must come first, because every listener registered below dereferences the
            // bound fields.
            ButterKnife.bind(this, view);
            // Publishes this holder for the adapter-level callbacks. With getItemCount returning 1
            // there is normally only this one holder.
            GlobalAccessView = this;
            // Each holder gets its own presenter, which reports back through child_view, that is,
            // this adapter.
            mPresenter = new ChildInformationPresenter(mContext, child_view);


            // This holder is the TextWatcher for all ten fields. Its callbacks tell the fields
            // apart by comparing hash codes with each field's current text.
            etFname.addTextChangedListener(this);
            etLastName.addTextChangedListener(this);
            etPlaySchoolName.addTextChangedListener(this);
            etPlaySchoolAddress.addTextChangedListener(this);
            etPlaySchoolCity.addTextChangedListener(this);
            etPlaySchoolCountry.addTextChangedListener(this);
            et_previous_school_name.addTextChangedListener(this);
            et_previous_school_address.addTextChangedListener(this);
            et_previous_school_city.addTextChangedListener(this);
            et_previous_school_country.addTextChangedListener(this);

            tvEthnicity.setTextColor(mContext.getResources().getColor(R.color.colorGray));
            tvCitizenShip.setTextColor(mContext.getResources().getColor(R.color.colorGray));
            // Gives the address field a Next action and a plain-text keyboard. setRawInputType
            // changes only the input type, leaving the view's other text state untouched.
            etPlaySchoolAddress.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            etPlaySchoolAddress.setRawInputType(InputType.TYPE_CLASS_TEXT);
            // Clears the ethnicity error and opens the ethnicity picker with the child id and the
            // current id. OnEthnicitySelect is the method that stores a choice and redraws the
            // label.
            rlSelectEthnicity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tv_error_ethnicity.setVisibility(View.GONE);

                    mContext.startActivity(new Intent(mContext, SelectYourCityActivity.class)
                            .putExtra(Constants.PREFZCASCHILDID, zcaschildid).putExtra("Ethnicity", Ethnicity));
                }
            });

            rlSelectCitizenShip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tv_error_citizenship.setVisibility(View.GONE);
                    // The citizenship picker also receives its current id under the extra key
                    // "Ethnicity", but the value is citizenShip.
                    mContext.startActivity(new Intent(mContext, SelectYourCitizenshipActivity.class)
                            .putExtra(Constants.PREFZCASCHILDID, zcaschildid).putExtra("Ethnicity", citizenShip));
                }
            });

            btnNextStep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Validates with the second argument false, whereas saveExit passes true. All
                    // stored selections and the live text views go to the presenter. Its findings
                    // reach the onError methods and OnCreateChildSuccess implemented below.
                    mPresenter.checkValidation(childInfoModel, false, etFname, etLastName,
                            DOB_DD, DOB_MM, DOB_YYYY, etPlaySchoolName, etPlaySchoolAddress, etPlaySchoolCity
                            , etPlaySchoolCountry, FROM_DT_MM, FROM_DT_DD, FROM_DT_YYYY, TO_DT_MM, TO_DT_DD,
                            TO_DT_YYYY, isAttendSchool, citizenShip, Ethnicity, gender, PreferredChildLiveWith, zcaschildid,
                            "", seekingAdimissionTo, et_previous_school_name, et_previous_school_address, et_previous_school_city,
                            et_previous_school_country, studiedInClassFrom, studiedInClassTo, countryName, prevcountryName,
                            FROM_ATTENDED_DT_MM, FROM_ATTENDED_DT_YYYY, TO_ATTENDED_DT_MM, TO_ATTENDED_DT_YYYY, ACADEMIC_YYYY,
                            seekingAdmissionIn, iWas);
                }
            });
            // A second watcher on the city field, in addition to the holder's shared one; this one
            // only drives the city lookup.
            etPlaySchoolCity.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(final CharSequence s, int start, int before, int count) {
                    // Each text change posts its own lookup to run 200 ms later, and earlier posts
                    // are not removed. Typing three letters therefore schedules three lookups,
                    // each of which checks isSearch when it runs.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isSearch) {
                                if (s.toString().length() > 0) {
                                    // A chosen country named "other" (any case) sends "0" as the
                                    // second lookup argument, and any other name sends "1".
                                    // countryName is "" until a country is chosen, so that case
                                    // also sends "1".
                                    if (countryName.equalsIgnoreCase("other")) {
                                        mPresenter.getCityDropdown(s.toString(), "0");

                                    } else {
                                        mPresenter.getCityDropdown(s.toString(), "1");
                                    }

                                } else {
                                    // Empty text clears the suggestions by installing an adapter
                                    // over an empty list.
                                    setCityDropdownData(new ArrayList<>());
                                }
                            }
                        }
                    }, 200);

                }

                @Override
                public void afterTextChanged(Editable s) {


                }
            });
            etPlaySchoolCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                    // The widget writes the picked text before this runs, which posts another
                    // lookup. That lookup checks isSearch 200 ms later, finds it false and does
                    // nothing; the keyboard and popup are then closed.
                    isSearch = false;
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etPlaySchoolCity.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    etPlaySchoolCity.dismissDropDown();


                }
            });

            etPlaySchoolCity.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Marks a user edit; returning false lets the touch continue to normal focus
                    // and cursor handling.
                    isSearch = true;

                    return false;
                }
            });

            etPlaySchoolName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(final CharSequence s, int start, int before, int count) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The popup height is reset to wrap content before each lookup;
                            // setDropdownData may switch it to 35% of the screen height
                            // afterwards.
                            GlobalAccessView.etPlaySchoolName.setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                            if (isSearch) {
                                if (s.toString().length() > 0) {
                                    mPresenter.getSchoolDropdown(s.toString());
                                } else {
                                    // When the text is emptied, any pending play-school request is
                                    // cancelled before the suggestions are cleared.
                                    if (mPresenter.playSchoolcall != null) {
                                        mPresenter.playSchoolcall.cancel();
                                    }
                                    setDropdownData(new ArrayList<>());
                                }
                            }
                        }
                    }, 200);

                }

                @Override
                public void afterTextChanged(Editable s) {


                }
            });
            etPlaySchoolName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                    isSearch = false;

                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etPlaySchoolName.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    etPlaySchoolName.dismissDropDown();


                }
            });

            etPlaySchoolName.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    isSearch = true;

                    return false;
                }
            });
            et_previous_school_name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(final CharSequence s, int start, int before, int count) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GlobalAccessView.et_previous_school_name.setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                            // Unlike the other two watchers, emptying this field cancels the
                            // request and clears the list even when isSearch is false. Only
                            // non-empty text requires isSearch before a lookup.
                            if (s.toString().length() > 0) {
                                if (isSearch) {
                                    mPresenter.getPrevSchoolDropdown(s.toString());
                                }
                            } else {
                                if (mPresenter.previousSchoolcall != null) {
                                    mPresenter.previousSchoolcall.cancel();
                                }
                                setPrevDropdownData(new ArrayList<>());
                            }
                        }
                    }, 200);

                }

                @Override
                public void afterTextChanged(Editable s) {


                }
            });
            et_previous_school_name.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    isSearch = true;

                    return false;
                }
            });
            et_previous_school_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    isSearch = false;
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_previous_school_name.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    et_previous_school_name.dismissDropDown();
                    // Uses the clicked position to index suggestion, copying that school's
                    // location, country and city into the other previous-school fields.
                    et_previous_school_address.setText(suggestion.get(position).locationName);
                    et_previous_school_country.setText(suggestion.get(position).countryName);
                    et_previous_school_city.setText(suggestion.get(position).cityName);


                }
            });

            // Runs last, after every listener above exists, so prefilled text and selections pass
            // through those listeners.
            setViewData();
        }

        /**
         * Attaches adapters and listeners to every spinner and inserts prompt items into the
         * model's lists. It then restores values, first from childInfoModel.childData and then
         * from the offline snapshot for zcaschildid when one exists; the second pass overrides the
         * first.
         */
        private void setViewData() {

            String[] arr = mContext.getResources().getStringArray(R.array.arr_gender);
            arrGender = Arrays.asList(arr);

            DropdownAdapter genderAdapter = new DropdownAdapter(mContext, arrGender);
            spPreferredGender.setAdapter(genderAdapter);
            spPreferredGender.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Touching any spinner hides the soft keyboard; the cast requires mContext to
                    // be an Activity.
                    Utils.hideKeyboard((Activity) mContext);

                    return false;
                }
            });
            // Tapping the surrounding row opens the gender spinner's popup.
            rlGender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    spPreferredGender.performClick();

                }
            });

            DropdownDateAdapter birthMonthAdapter = new DropdownDateAdapter(mContext, arrMonths);
            spBirthMM.setAdapter(birthMonthAdapter);
            spBirthMM.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideKeyboard((Activity) mContext);

                    return false;
                }
            });
            spBirthMM.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the "MM" prompt. Only real months are stored, and storing one
                    // clears the birth-date error.
                    if (position != 0) {
                        DOB_MM = arrMonths.get(position);
                        tvErrorBirthdate.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    DOB_MM = "";
                }
            });

            // Birth day uses the same arrDays texts that the restores look up by indexOf.
            DropdownDateAdapter birthDayAdapter = new DropdownDateAdapter(mContext, arrDays);
            spBirthDD.setAdapter(birthDayAdapter);
            spBirthDD.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideKeyboard((Activity) mContext);

                    return false;
                }
            });
            spBirthDD.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0) {
                        DOB_DD = arrDays.get(position);
                        tvErrorBirthdate.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    DOB_DD = "";
                }
            });

            // Birth-year spinner. Besides storing the year, its listener narrows the home-school
            // year lists once the birth date is valid.
            DropdownDateAdapter birthYearAdapter = new DropdownDateAdapter(mContext, arrYears);
            spBirthYYYY.setAdapter(birthYearAdapter);
            spBirthYYYY.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideKeyboard((Activity) mContext);

                    return false;
                }
            });
            spBirthYYYY.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The DOB validity check runs with whatever day and month are stored at this
                    // moment. The year lists are narrowed only when both presenter checks pass.
                    if (position != 0) {
                        DOB_YYYY = arrYears.get(position);
                        tvErrorBirthdate.setVisibility(View.GONE);
                        if (mPresenter.checkForValidDOB(DOB_DD, DOB_MM, DOB_YYYY)) {
                            if (mPresenter.checkForValidDOBForFromAndToDate(DOB_YYYY, FROM_DT_YYYY)) {
                                // Limit the from/to year lists to the range between the birth year and now
                                int currentYear = Utils.getCalendar(new Date()).get(Calendar.YEAR);
                                // Example: for a birth year of Y-5, each list becomes the prompt
                                // plus Y, Y-1 … Y-5, seven entries in all.
                                int birthYear = Integer.parseInt(arrYears.get(position));
                                int endCurrentYear = currentYear;
                                // The lists are cleared and refilled in place, then only the two
                                // adapters kept in fields are notified. arrToYears also backs the
                                // attended-date and academic-year spinners created below.
                                arrFromYears.clear();
                                arrToYears.clear();
                                arrFromYears.add("YYYY");
                                arrToYears.add("YYYY");
                                for (int i = currentYear; i >= birthYear; i--) {
                                    arrFromYears.add(String.valueOf(i));
                                }

                                for (int i = endCurrentYear; i >= birthYear; i--) {
                                    arrToYears.add(String.valueOf(i));
                                }

                                if (customToDtYearAdapter != null) {
                                    customToDtYearAdapter.notifyDataSetChanged();
                                }
                                if (customFromDtYearAdapter != null) {
                                    customFromDtYearAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    DOB_YYYY = "";
                }
            });

            // Home-school from date: month, day and year spinners, with the year backed by
            // arrFromYears.
            DropdownDateAdapter fromMonthAdapter = new DropdownDateAdapter(mContext, arrMonths);
            spFromDtMM.setAdapter(fromMonthAdapter);
            spFromDtMM.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideKeyboard((Activity) mContext);

                    return false;
                }
            });
            spFromDtMM.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0) {
                        FROM_DT_MM = arrMonths.get(position);
                        tvErrorFromDate.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    FROM_DT_MM = "";
                }
            });

            DropdownDateAdapter fromDayAdapter = new DropdownDateAdapter(mContext, arrDays);
            spFromDtDD.setAdapter(fromDayAdapter);
            spFromDtDD.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideKeyboard((Activity) mContext);

                    return false;
                }
            });
            spFromDtDD.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0) {
                        FROM_DT_DD = arrDays.get(position);
                        tvErrorFromDate.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    FROM_DT_DD = "";
                }
            });
            // Stored in a field so the birth-year listener can notify it after rebuilding
            // arrFromYears.
            customFromDtYearAdapter = new DropdownDateAdapter(mContext, arrFromYears);
            spFromDtYYYY.setAdapter(customFromDtYearAdapter);
            spFromDtYYYY.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideKeyboard((Activity) mContext);

                    return false;
                }
            });

            spFromDtYYYY.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0) {
                        FROM_DT_YYYY = arrFromYears.get(position);
                        tvErrorFromDate.setVisibility(View.GONE);
                        // Once a year is chosen, the presenter checks the from date from the parts
                        // stored so far. Problems come back through onErrorFromdate.
                        mPresenter.checkForValidFromDt(FROM_DT_MM, FROM_DT_DD, FROM_DT_YYYY);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    FROM_DT_YYYY = "";
                }
            });
            // Home-school to date mirrors the from date, with the year backed by arrToYears.
            DropdownDateAdapter toMonthAdapter = new DropdownDateAdapter(mContext, arrMonths);
            spToDtMM.setAdapter(toMonthAdapter);
            spToDtMM.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideKeyboard((Activity) mContext);

                    return false;
                }
            });
            spToDtMM.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0) {
                        TO_DT_MM = arrMonths.get(position);
                        tvErrorToDate.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    TO_DT_MM = "";
                }
            });

            DropdownDateAdapter toDayAdapter = new DropdownDateAdapter(mContext, arrDays);
            spToDtDD.setAdapter(toDayAdapter);
            spToDtDD.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideKeyboard((Activity) mContext);

                    return false;
                }
            });
            spToDtDD.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0) {
                        TO_DT_DD = arrDays.get(position);
                        tvErrorToDate.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    TO_DT_DD = "";
                }
            });

            // Stored in a field for the same birth-year refresh as customFromDtYearAdapter.
            customToDtYearAdapter = new DropdownDateAdapter(mContext, arrToYears);
            spToDtYYYY.setAdapter(customToDtYearAdapter);
            spToDtYYYY.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideKeyboard((Activity) mContext);

                    return false;
                }
            });
            spToDtYYYY.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0) {
                        TO_DT_YYYY = arrToYears.get(position);
                        tvErrorToDate.setVisibility(View.GONE);
                        // The to date is checked once its year is chosen; failures come back
                        // through onErrorTOdate.
                        mPresenter.checkForValidToDt(TO_DT_MM, TO_DT_DD, TO_DT_YYYY);

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    TO_DT_YYYY = "";
                }
            });

            // Attended-school range: month and year only, with no day spinner.
            DropdownDateAdapter attendFromMonthAdapter = new DropdownDateAdapter(mContext, arrMonths);
            sp_from_mm_school_attend.setAdapter(attendFromMonthAdapter);
            sp_from_mm_school_attend.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideKeyboard((Activity) mContext);

                    return false;
                }
            });
            sp_from_mm_school_attend.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0) {
                        FROM_ATTENDED_DT_MM = arrMonths.get(position);
                        tv_error_attended_from_date.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    FROM_ATTENDED_DT_MM = "";
                }
            });

            // The attended from-year spinner wraps arrToYears. Restores select it with an index
            // from arrFromYears, which holds the same values in the same order.
            DropdownDateAdapter attendFromYearAdapter = new DropdownDateAdapter(mContext, arrToYears);
            sp_from_yyyy_school_attend.setAdapter(attendFromYearAdapter);
            sp_from_yyyy_school_attend.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideKeyboard((Activity) mContext);

                    return false;
                }
            });

            sp_from_yyyy_school_attend.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0) {
                        FROM_ATTENDED_DT_YYYY = arrToYears.get(position);
                        tv_error_attended_from_date.setVisibility(View.GONE);
                        // The day is passed as "" because the attended dates have only a month and
                        // a year.
                        mPresenter.checkForValidFromDtAttended(FROM_ATTENDED_DT_MM, "", FROM_ATTENDED_DT_YYYY);

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    FROM_ATTENDED_DT_YYYY = "";
                }
            });

            DropdownDateAdapter attendToMonthAdapter = new DropdownDateAdapter(mContext, arrMonths);
            sp_to_mm_school_attend.setAdapter(attendToMonthAdapter);
            sp_to_mm_school_attend.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideKeyboard((Activity) mContext);

                    return false;
                }
            });
            sp_to_mm_school_attend.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0) {
                        TO_ATTENDED_DT_MM = arrMonths.get(position);
                        tv_error_attended_to_date.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    TO_ATTENDED_DT_MM = "";
                }
            });

            DropdownDateAdapter attendToYearAdapter = new DropdownDateAdapter(mContext, arrToYears);
            sp_to_yyyy_school_attend.setAdapter(attendToYearAdapter);
            sp_to_yyyy_school_attend.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideKeyboard((Activity) mContext);

                    return false;
                }
            });

            sp_to_yyyy_school_attend.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0) {
                        TO_ATTENDED_DT_YYYY = arrToYears.get(position);
                        tv_error_attended_to_date.setVisibility(View.GONE);
                        // The to side of the attended range is checked the same way, also without
                        // a day.
                        mPresenter.checkForValidToDtAttended(TO_ATTENDED_DT_MM, "", TO_ATTENDED_DT_YYYY);

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    TO_ATTENDED_DT_YYYY = "";
                }
            });

            // The academic year reuses arrToYears, so it follows any narrowing done by the
            // birth-year listener.
            DropdownDateAdapter academicYearAdapter = new DropdownDateAdapter(mContext, arrToYears);
            sp_academic_year.setAdapter(academicYearAdapter);
            sp_academic_year.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideKeyboard((Activity) mContext);

                    return false;
                }
            });

            sp_academic_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0) {
                        ACADEMIC_YYYY = arrToYears.get(position);
                        tv_error_seeking_admission_to_academic_year.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    ACADEMIC_YYYY = "";
                }
            });

            // The next spinners need only keyboard hiding on touch; their selection listeners are
            // set further down.
            spPreferredAttPlaySchool.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideKeyboard((Activity) mContext);

                    return false;
                }
            });
            sp_transfer_student.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideKeyboard((Activity) mContext);

                    return false;
                }
            });
            spCitizenship.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideKeyboard((Activity) mContext);

                    return false;
                }
            });
            sp_seeking_admission_to.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideKeyboard((Activity) mContext);

                    return false;
                }
            });

            // Each surrounding row forwards taps to its spinner so the whole row opens the popup.
            rlCitizenShip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    spCitizenship.performClick();

                }
            });
            spPreferredChildLiveWith.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideKeyboard((Activity) mContext);

                    return false;
                }
            });

            sp_country.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideKeyboard((Activity) mContext);

                    return false;
                }
            });
            sp_prev_country.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideKeyboard((Activity) mContext);

                    return false;
                }
            });

            rlChildLiveWidth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    spPreferredChildLiveWith.performClick();

                }
            });
            rlCountry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sp_country.performClick();

                }
            });
            rlPreviousCountry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sp_prev_country.performClick();

                }
            });
            //Preferred Att school

            String[] attarr = mContext.getResources().getStringArray(R.array.spinner_preferred_school);
            // Admission-type options from resources. The restores select position 1 for K-12 and
            // position 2 for the other type.
            arrAttPlaySchool = Arrays.asList(attarr);
            DropdownAdapter playSchoolAdapter = new DropdownAdapter(mContext, arrAttPlaySchool);
            sp_transfer_student.setAdapter(playSchoolAdapter);
            sp_transfer_student.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // Every selection, including the prompt, clears the admission-type error.
                    tv_error_transfer_student.setVisibility(View.GONE);
                    if (position != 0) {

                        seekingAdmissionIn = arrAttPlaySchool.get(position);
                        // Every real admission-type choice resets isAttendSchool to "".
                        isAttendSchool = "";

                        if (iWasCheck) {
                            if (seekingAdmissionIn != null && seekingAdmissionIn.equalsIgnoreCase("K-12")) {
                                arrHomeSchool = Arrays.asList(mContext.getResources().getStringArray(R.array.spinner_i_was));
                            } else {
                                arrHomeSchool = Arrays.asList(mContext.getResources().getStringArray(R.array.spinner_i_was_play));
                            }
                            DropdownAdapter homeshcoolAdapter = new DropdownAdapter(mContext, arrHomeSchool);
                            sp_i_was.setAdapter(homeshcoolAdapter);
                        }


                        // The class and previous-school errors are cleared because the sections
                        // holding them are about to change visibility.
                        tv_error_seeking_admission_to.setVisibility(View.GONE);
                        tv_error_previous_school_name.setVisibility(View.GONE);
                        tv_error_previous_school_address.setVisibility(View.GONE);
                        tv_error_previous_school_city.setVisibility(View.GONE);
                        tv_error_previous_school_country.setVisibility(View.GONE);
                        tv_error_studied_class_from.setVisibility(View.GONE);
                        tv_error_studied_class_to.setVisibility(View.GONE);
                        if (seekingAdmissionIn.equalsIgnoreCase("K-12")) {

                            lin_i_was.setVisibility(View.VISIBLE);
                            ll_seeking_admission_to.setVisibility(View.VISIBLE);
                            ll_studied_in.setVisibility(View.VISIBLE);
                            llSchoolAttendedLayout.setVisibility(View.GONE);

                        } else {
                            lin_i_was.setVisibility(View.VISIBLE);
                            ll_studied_in.setVisibility(View.GONE);
                            llSchoolAttendedLayout.setVisibility(View.VISIBLE);
                            ll_seeking_admission_to.setVisibility(View.GONE);

                        }
                    } else {
                        // The prompt clears the type and hides the previous-school,
                        // attended-play-school and play-school sections.
                        seekingAdmissionIn = "";
                        transfer_student_View.setVisibility(View.GONE);
                        lin_attendedPlaySchool.setVisibility(View.GONE);
                        llPlaySchool.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // The initial options are the K-12 list. The admission-type listener and the restores
            // swap in the pre-school list when needed.
            String[] iwastr = mContext.getResources().getStringArray(R.array.spinner_i_was);
            arrHomeSchool = Arrays.asList(iwastr);
            DropdownAdapter homeshcoolAdapter = new DropdownAdapter(mContext, arrHomeSchool);
            sp_i_was.setAdapter(homeshcoolAdapter);
            sp_i_was.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    tv_error_i_was.setVisibility(View.GONE);
                    if (position != 0) {
                        iWas = arrHomeSchool.get(position);


                        // Any real choice first clears the play-school and home-date errors, since
                        // those sections are about to appear or disappear.
                        tvErrorPlaySchoolAddress.setVisibility(View.GONE);
                        tvErrorPlaySchoolCity.setVisibility(View.GONE);
                        tvErrorPlaySchoolCountry.setVisibility(View.GONE);
                        tvErrorPlaySchoolName.setVisibility(View.GONE);
                        tvErrorFromDate.setVisibility(View.GONE);
                        tvErrorToDate.setVisibility(View.GONE);
                        // "Home School" shows the home dates and hides the previous-school fields.
                        // Any other choice shows those fields, plus the seeking-admission row only
                        // when the type is K-12.
                        if (iWas.equalsIgnoreCase("Home School")) {
                            llhomeLayout.setVisibility(View.VISIBLE);
                            transfer_student_View.setVisibility(View.GONE);
                        } else {
                            if (seekingAdmissionIn.equalsIgnoreCase("K-12")) {
                                ll_seeking_admission_to.setVisibility(View.VISIBLE);
                            } else {
                                ll_seeking_admission_to.setVisibility(View.GONE);
                            }
                            transfer_student_View.setVisibility(View.VISIBLE);
                            llhomeLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // The prompt clears iWas and hides both the home-date and previous-school
                        // sections.
                        iWas = "";
                        transfer_student_View.setVisibility(View.GONE);
                        llhomeLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            // The prompt, with classID -1, is inserted into the model's own list. listClassFrom
            // and listClassTo reuse that list, so all three class spinners show it at position 0.
            listClassSeeking = childInfoModel.classList;
            ClassListModel selectClassItem = new ClassListModel();
            selectClassItem.classID = -1;
            selectClassItem.className = "Select Class";
            selectClassItem.isSelected = false;

            listClassSeeking.add(0, selectClassItem);
            DropdownClassAdapter adapter = new DropdownClassAdapter(mContext, listClassSeeking);
            sp_seeking_admission_to.setAdapter(adapter);
            sp_seeking_admission_to.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    tv_error_seeking_admission_to.setVisibility(View.GONE);
                    if (position != 0) {

                        // Position 0 gives "", and any other position gives the item's classID as
                        // text; for example, a class with id 5 stores "5".
                        seekingAdimissionTo = String.valueOf(listClassSeeking.get(position).classID);

                    } else {
                        seekingAdimissionTo = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            rl_seeking_admission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sp_seeking_admission_to.performClick();
                }
            });

            // Same list object as listClassSeeking, so the prompt is already at index 0 without
            // another insert.
            listClassFrom = childInfoModel.classList;
            DropdownClassAdapter fromClassadapter = new DropdownClassAdapter(mContext, listClassFrom);
            sp_study_in_class_from.setAdapter(fromClassadapter);
            sp_study_in_class_from.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    tv_error_studied_class_from.setVisibility(View.GONE);
                    if (position != 0) {
                        studiedInClassFrom = String.valueOf(listClassFrom.get(position).classID);
                    } else {
                        studiedInClassFrom = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            rl_study_in_class_from.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sp_study_in_class_from.performClick();
                }
            });


            listClassTo = childInfoModel.classList;
            DropdownClassAdapter toClassadapter = new DropdownClassAdapter(mContext, listClassTo);
            sp_study_in_class_to.setAdapter(toClassadapter);
            sp_study_in_class_to.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    tv_error_studied_class_to.setVisibility(View.GONE);
                    if (position != 0) {
                        studiedInClassTo = String.valueOf(listClassTo.get(position).classID);
                    } else {
                        studiedInClassTo = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            rl_study_in_class_to.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sp_study_in_class_to.performClick();
                }
            });


            // The play-school row and the admission-type row each open their own spinner when
            // tapped.
            rlAttendPlaySchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    spPreferredAttPlaySchool.performClick();

                }
            });

            rlTransferPlaySchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sp_transfer_student.performClick();

                }
            });

            // Stores a gender only for positions after the prompt, and always clears the gender
            // error.
            spPreferredGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    tv_error_gender.setVisibility(View.GONE);
                    if (position != 0) {
                        gender = arrGender.get(position);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            tvEthnicity.setText(mContext.getResources().getString(R.string.lbl_ethnicity));
            tvCitizenShip.setText(mContext.getResources().getString(R.string.lbl_citizenship));

            // The ethnicity and citizenship lists come straight from the model with no prompt.
            // Ethnicity is chosen in another screen; the restores below match both lists by id.
            arrEthnicity = childInfoModel.ethenicityList;

            arrCitizenShip = childInfoModel.citizenshipList;
            // The live-with prompt label is inserted at index 0 of the model's list, which
            // arrPreferredChildLiveWith then references.
            childInfoModel.liveWithList.add(0, mContext.getResources().getString(R.string.lbl_child_live_with));
            arrPreferredChildLiveWith = childInfoModel.liveWithList;
            DropdownAdapter preferredChildLiveWithAdapter = new DropdownAdapter(mContext, childInfoModel.liveWithList);
            spPreferredChildLiveWith.setAdapter(preferredChildLiveWithAdapter);

            // Country prompt with id -1 at index 0; listPreCountry below is the same list.
            listCountry = childInfoModel.countryList;
            CountryListModel selectCountryItem = new CountryListModel();
            selectCountryItem.countryID = -1;
            selectCountryItem.countryName = "Select Country";
            listCountry.add(0, selectCountryItem);
            DropdownCountryAdapter countryAdapterAdapter = new DropdownCountryAdapter(mContext, listCountry);
            sp_country.setAdapter(countryAdapterAdapter);
            // The saved country text "india" or "other" maps to the fixed positions 1 and 2, which
            // relies on the server order after the prompt. Anything else, including a null
            // childData, selects the prompt.
            if (childInfoModel.childData != null && childInfoModel.childData.playSchoolOtherCountry != null
                    && childInfoModel.childData.playSchoolOtherCountry.equalsIgnoreCase("india")) {
                sp_country.setSelection(1);
            } else if (childInfoModel.childData != null && childInfoModel.childData.playSchoolOtherCountry != null
                    && childInfoModel.childData.playSchoolOtherCountry.equalsIgnoreCase("other")) {
                sp_country.setSelection(2);
            } else {
                sp_country.setSelection(0);
            }
            // Stores the play-school country and shows the free-text country field only for an
            // entry named "other".
            sp_country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    tv_error_sp_school_country.setVisibility(View.GONE);
                    if (position != 0) {

                        playSchoolCountry = String.valueOf(listCountry.get(position).countryID);
                        countryName = listCountry.get(position).countryName;

                    } else {
                        playSchoolCountry = "";
                    }
                    // This check runs for every position, including the prompt named "Select
                    // Country", which hides the field. Position 0 clears the id but leaves
                    // countryName as it was.
                    if (listCountry.get(position).countryName != null && listCountry.get(position).countryName.equalsIgnoreCase("other")) {
                        etPlaySchoolCountry.setVisibility(View.VISIBLE);
                    } else {
                        tvErrorPlaySchoolCountry.setVisibility(View.GONE);
                        etPlaySchoolCountry.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // The previous-school country spinner shares the play-school country list and follows
            // the same position rules.
            listPreCountry = childInfoModel.countryList;

            DropdownCountryAdapter preCountryAdapterAdapter = new DropdownCountryAdapter(mContext, listPreCountry);
            sp_prev_country.setAdapter(preCountryAdapterAdapter);
            if (childInfoModel.childData != null && childInfoModel.childData.previousSchoolOtherCountry != null
                    && childInfoModel.childData.previousSchoolOtherCountry.equalsIgnoreCase("india")) {
                sp_prev_country.setSelection(1);
            } else if (childInfoModel.childData != null && childInfoModel.childData.previousSchoolOtherCountry != null
                    && childInfoModel.childData.previousSchoolOtherCountry.equalsIgnoreCase("other")) {
                sp_prev_country.setSelection(2);
            } else {
                sp_prev_country.setSelection(0);
            }
            sp_prev_country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    tv_error_pre_sp_school_country.setVisibility(View.GONE);
                    if (position != 0) {
                        previousSchoolCountry = String.valueOf(listPreCountry.get(position).countryID);
                        prevcountryName = listPreCountry.get(position).countryName;

                    } else {
                        previousSchoolCountry = "";
                    }
                    // An entry named "other" reveals the free-text previous-school country field;
                    // any other entry hides it and its error.
                    if (listPreCountry.get(position).countryName.equalsIgnoreCase("other")) {
                        et_previous_school_country.setVisibility(View.VISIBLE);
                    } else {
                        tv_error_previous_school_country.setVisibility(View.GONE);
                        et_previous_school_country.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            spCitizenship.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Maps the position straight into citizenshipList, which has no prompt, and
                    // stores that entry's countryID as text.
                    citizenShip = "" + childInfoModel.citizenshipList.get(position).countryID;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            spPreferredChildLiveWith.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    tv_error_childlivewith.setVisibility(View.GONE);
                    if (position != 0) {
                        PreferredChildLiveWith = childInfoModel.liveWithList.get(position);
                        // Also published in Constants.CHILDLIVEWITH, a static that other code can
                        // read.
                        Constants.CHILDLIVEWITH = PreferredChildLiveWith;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // First restore pass, from the server model; it is skipped entirely when childData is
            // null.
            if (childInfoModel.childData != null) {

                // Setting the names passes through the shared watcher, so the heading updates to
                // the restored first name.
                etFname.setText((childInfoModel.childData.firstName.isEmpty() && childInfoModel.childData.firstName == null) ? "" : childInfoModel.childData.firstName);
                etLastName.setText((childInfoModel.childData.lastName.isEmpty() && childInfoModel.childData.lastName == null) ? "" : childInfoModel.childData.lastName);

                if (!childInfoModel.childData.dobString.isEmpty()) {
                    // The JSON from Utils.getDMY is read under the keys dd, mm and yyyy, and each
                    // value is located in its list by indexOf. A year missing from arrYears gives
                    // index -1.
                    JSONObject ddmmyyyy = Utils.getDMY(childInfoModel.childData.dobString);
                    try {

                        spBirthDD.setSelection((arrDays.indexOf(ddmmyyyy.get("dd"))));
                        spBirthMM.setSelection(arrMonths.indexOf(ddmmyyyy.get("mm")));
                        spBirthYYYY.setSelection((arrYears.indexOf(ddmmyyyy.get("yyyy"))));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Selects the first exact gender match, but never the prompt at 0.
                for (int i = 0; i < arrGender.size(); i++) {

                    if (arrGender.get(i).equals(childInfoModel.childData.gender)) {
                        if (i != 0) {
                            spPreferredGender.setSelection(i);
                        }
                        break;
                    }
                }


                // K-12 selects admission type 1 and installs the K-12 option list directly,
                // because iWasCheck is still false and the listener will not do it.
                if (childInfoModel.childData.seekingAdimissionIn != null && childInfoModel.childData.seekingAdimissionIn.equalsIgnoreCase("K-12")) {
                    sp_transfer_student.setSelection(1);
                    arrHomeSchool = Arrays.asList(mContext.getResources().getStringArray(R.array.spinner_i_was));
                    DropdownAdapter homeshcoolAdapter_child = new DropdownAdapter(mContext, arrHomeSchool);
                    sp_i_was.setAdapter(homeshcoolAdapter_child);
                    // "Home School" restores option 1 and the home from/to month and year; the
                    // from year is found in arrFromYears.
                    if (childInfoModel.childData.iWas != null && childInfoModel.childData.iWas.equalsIgnoreCase("Home School")) {
                        sp_i_was.setSelection(1);
                        spFromDtMM.setSelection((arrMonths.indexOf(childInfoModel.childData.fromDateMonth)));
                        spFromDtYYYY.setSelection((arrFromYears.indexOf(childInfoModel.childData.fromDateYear)));
                        spToDtMM.setSelection((arrMonths.indexOf(childInfoModel.childData.toDateMonth)));
                        spToDtYYYY.setSelection((arrToYears.indexOf(childInfoModel.childData.toDateYear)));
                    }

                    // "Previous School" restores option 2, the previous-school texts and the three
                    // class selections.
                    if (childInfoModel.childData.iWas != null && childInfoModel.childData.iWas.equalsIgnoreCase("Previous School")) {
                        sp_i_was.setSelection(2);
                        et_previous_school_name.setText((childInfoModel.childData.previousSchoolName == null || childInfoModel.childData.previousSchoolName.isEmpty()) ? "" : childInfoModel.childData.previousSchoolName);
                        et_previous_school_address.setText((childInfoModel.childData.previousSchoolLocation == null || childInfoModel.childData.previousSchoolLocation.isEmpty()) ? "" : childInfoModel.childData.previousSchoolLocation);
                        et_previous_school_city.setText((childInfoModel.childData.previousSchoolCity == null || childInfoModel.childData.previousSchoolCity.isEmpty()) ? "" : childInfoModel.childData.previousSchoolCity);
                        et_previous_school_country.setText((childInfoModel.childData.previousSchoolCountry == null || childInfoModel.childData.previousSchoolCountry.isEmpty()) ? "" : childInfoModel.childData.previousSchoolCountry);
                        // These loops have no break, so if classIDs repeat, the last match is
                        // selected.
                        for (int j = 0; j < listClassSeeking.size(); j++) {

                            if (listClassSeeking.get(j).classID == childInfoModel.childData.seekingAdimissionTo) {
                                sp_seeking_admission_to.setSelection(j);

                            }
                        }

                        // The index comes from arrFromYears while the spinner wraps arrToYears;
                        // both hold identical values at this point.
                        sp_academic_year.setSelection((arrFromYears.indexOf(childInfoModel.childData.seekingAcademicYear)));
                        for (int k = 0; k < listClassFrom.size(); k++) {

                            if (listClassFrom.get(k).classID == childInfoModel.childData.studiedInClassFrom) {
                                sp_study_in_class_from.setSelection(k);

                            }
                        }
                        for (int k = 0; k < listClassTo.size(); k++) {

                            if (listClassTo.get(k).classID == childInfoModel.childData.studiedInClassTo) {
                                sp_study_in_class_to.setSelection(k);

                            }
                        }
                    }
                } else {
                    // Any type other than K-12, including null, restores position 2 with the
                    // pre-school options. It then matches "Previous Play School" rather than
                    // "Previous School".
                    sp_transfer_student.setSelection(2);
                    arrHomeSchool = Arrays.asList(mContext.getResources().getStringArray(R.array.spinner_i_was_play));
                    sp_i_was.setAdapter(new DropdownAdapter(mContext, arrHomeSchool));
                    if (childInfoModel.childData.iWas != null && childInfoModel.childData.iWas.equalsIgnoreCase("Home School")) {
                        sp_i_was.setSelection(1);
                        spFromDtMM.setSelection((arrMonths.indexOf(childInfoModel.childData.fromDateMonth)));
                        spFromDtYYYY.setSelection((arrFromYears.indexOf(childInfoModel.childData.fromDateYear)));
                        spToDtMM.setSelection((arrMonths.indexOf(childInfoModel.childData.toDateMonth)));
                        spToDtYYYY.setSelection((arrToYears.indexOf(childInfoModel.childData.toDateYear)));
                    }

                    if (childInfoModel.childData.iWas != null && childInfoModel.childData.iWas.equalsIgnoreCase("Previous Play School")) {
                        sp_i_was.setSelection(2);
                        et_previous_school_name.setText((childInfoModel.childData.previousSchoolName == null || childInfoModel.childData.previousSchoolName.isEmpty()) ? "" : childInfoModel.childData.previousSchoolName);
                        et_previous_school_address.setText((childInfoModel.childData.previousSchoolLocation == null || childInfoModel.childData.previousSchoolLocation.isEmpty()) ? "" : childInfoModel.childData.previousSchoolLocation);
                        et_previous_school_city.setText((childInfoModel.childData.previousSchoolCity == null || childInfoModel.childData.previousSchoolCity.isEmpty()) ? "" : childInfoModel.childData.previousSchoolCity);
                        et_previous_school_country.setText((childInfoModel.childData.previousSchoolCountry == null || childInfoModel.childData.previousSchoolCountry.isEmpty()) ? "" : childInfoModel.childData.previousSchoolCountry);

                        sp_academic_year.setSelection((arrFromYears.indexOf(childInfoModel.childData.seekingAcademicYear)));


                        for (int k = 0; k < listClassFrom.size(); k++) {

                            if (listClassFrom.get(k).classID == childInfoModel.childData.studiedInClassFrom) {
                                sp_study_in_class_from.setSelection(k);

                            }
                        }

                        for (int k = 0; k < listClassTo.size(); k++) {

                            if (listClassTo.get(k).classID == childInfoModel.childData.studiedInClassTo) {
                                sp_study_in_class_to.setSelection(k);

                            }
                        }

                    }

                    // On this path the attended month and year are restored regardless of iWas,
                    // from the same fromDate and toDate fields used for the home-school dates.
                    sp_from_mm_school_attend.setSelection((arrMonths.indexOf(childInfoModel.childData.fromDateMonth)));
                    sp_from_yyyy_school_attend.setSelection((arrFromYears.indexOf(childInfoModel.childData.fromDateYear)));
                    sp_to_mm_school_attend.setSelection((arrMonths.indexOf(childInfoModel.childData.toDateMonth)));
                    sp_to_yyyy_school_attend.setSelection((arrToYears.indexOf(childInfoModel.childData.toDateYear)));
                }


                // true selects option 1 and fills the play-school fields; false selects option 2.
                if (childInfoModel.childData.isAttendPlaySchool == true) {
                    spPreferredAttPlaySchool.setSelection(1);
                    etPlaySchoolCountry.setText((childInfoModel.childData.playSchoolCountry == null || childInfoModel.childData.playSchoolCountry.isEmpty()) ? "" : childInfoModel.childData.playSchoolCountry);
                    etPlaySchoolAddress.setText((childInfoModel.childData.playSchoolAdress == null || childInfoModel.childData.playSchoolAdress.isEmpty()) ? "" : childInfoModel.childData.playSchoolAdress);
                    etPlaySchoolCity.setText((childInfoModel.childData.playSchoolCity == null || childInfoModel.childData.playSchoolCity.isEmpty()) ? "" : childInfoModel.childData.playSchoolCity);
                    etPlaySchoolName.setText((childInfoModel.childData.playSchoolName == null || childInfoModel.childData.playSchoolName.isEmpty()) ? "" : childInfoModel.childData.playSchoolName);

                } else {
                    if (childInfoModel.childData.isAttendPlaySchool == false) {
                        spPreferredAttPlaySchool.setSelection(2);
                    }
                }

                // Citizenship is matched by id: this loop selects the spinner row, and the next
                // loop sets the label, name, id and black color.
                for (int i = 0; i < arrCitizenShip.size(); i++) {

                    if (arrCitizenShip.get(i).countryID == childInfoModel.childData.citizenshipID) {

                        spCitizenship.setSelection(i);

                        break;
                    }
                }

                for (int i = 0; i < arrCitizenShip.size(); i++) {

                    if (arrCitizenShip.get(i).countryID == childInfoModel.childData.citizenshipID) {

                        tvCitizenShip.setText(arrCitizenShip.get(i).countryName);
                        citizenShipName = arrCitizenShip.get(i).countryName;
                        citizenShip = String.valueOf(arrCitizenShip.get(i).countryID);
                        tvCitizenShip.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                        break;
                    }
                }
                // Ethnicity has no spinner here; a matching id sets the label text, cityName,
                // Ethnicity and the color.
                for (int i = 0; i < arrEthnicity.size(); i++) {

                    if (arrEthnicity.get(i).countryID == childInfoModel.childData.ethnicityID) {

                        tvEthnicity.setText(arrEthnicity.get(i).countryName);
                        cityName = arrEthnicity.get(i).countryName;
                        Ethnicity = String.valueOf(arrEthnicity.get(i).countryID);
                        tvEthnicity.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                        break;
                    }
                }
                // Case-insensitive match on the live-with text; the prompt at 0 is never selected.
                for (int i = 0; i < arrPreferredChildLiveWith.size(); i++) {

                    if (arrPreferredChildLiveWith.get(i).equalsIgnoreCase(childInfoModel.childData.childLiveWith)) {
                        if (i != 0) {
                            spPreferredChildLiveWith.setSelection(i);
                            Constants.CHILDLIVEWITH = arrPreferredChildLiveWith.get(i);
                        }
                        break;
                    }
                }

            }
            // Second restore pass, from the JSON that setStoreValue saves under "childprefence". A
            // missing or empty value parses to null, and an empty model is used instead.
            String json = Utils.getPref(mContext, "childprefence", "");
            UserOfflineDataModel offlineData = new Gson().fromJson(json, UserOfflineDataModel.class);
            if (offlineData == null) {
                offlineData = new UserOfflineDataModel();
            }
            json = new Gson().toJson(offlineData);

            if (offlineData.getChildofflinedatamodel().size() > 0) {
                for (ChildOfflineDataModel data : offlineData.getChildofflinedatamodel()) {
                    // Only the first snapshot whose id equals zcaschildid is applied;
                    // getStoreValue raises iWasCheck itself.
                    if (data.getZcasChildId().equals(zcaschildid)) {

                        getStoreValue(data);
                        break;
                    }
                }
            }else {
                // With no snapshots, iWasCheck is raised 200 ms later, after the prefill's
                // selection callbacks have run.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iWasCheck = true;
                    }
                }, 200);
            }

        }

        /**
         * Applies a stored snapshot over the form. K-12 selects type 1, "Pre School" selects type
         * 2 and anything else selects the prompt. Unlike the server pass, it restores attended
         * dates only under "Previous Play School".
         */
        private void getStoreValue(ChildOfflineDataModel storedChild) {

            if (storedChild != null) {

                etFname.setText((storedChild.getFname() != null) ? storedChild.getFname() : "");
                etLastName.setText((storedChild.getLastName() != null) ? storedChild.getLastName() : "");
                // Null parts become "", which is in none of the lists, so indexOf yields -1.
                spBirthDD.setSelection((arrDays.indexOf((storedChild.getBirthDd() != null) ? storedChild.getBirthDd() : "")));
                spBirthMM.setSelection(arrMonths.indexOf((storedChild.getBirthMm() != null) ? storedChild.getBirthMm() : ""));
                spBirthYYYY.setSelection((arrYears.indexOf((storedChild.getBirthYyyy() != null) ? storedChild.getBirthYyyy() : "")));

                for (int i = 0; i < arrGender.size(); i++) {

                    if (arrGender.get(i).equals(storedChild.getGender())) {
                        if (i != 0) {

                            spPreferredGender.setSelection(i);
                        }


                        break;
                    }
                }

                if (storedChild.getSeekingAdmissionIn() != null && storedChild.getSeekingAdmissionIn().equalsIgnoreCase("K-12")) {
                    sp_transfer_student.setSelection(1);
                    arrHomeSchool = Arrays.asList(mContext.getResources().getStringArray(R.array.spinner_i_was));
                    DropdownAdapter spina_adapter = new DropdownAdapter(mContext, arrHomeSchool);
                    sp_i_was.setAdapter(spina_adapter);
                    // Home dates are restored from the snapshot's from and to month and year; the
                    // day parts are not restored.
                    if (storedChild.getiWas() != null && storedChild.getiWas().equalsIgnoreCase("Home School")) {
                        sp_i_was.setSelection(1);
                        spToDtMM.setSelection((arrMonths.indexOf((storedChild.getToMm() != null) ? storedChild.getToMm() : "")));
                        spToDtYYYY.setSelection((arrToYears.indexOf((storedChild.getToYyyy() != null) ? storedChild.getToYyyy() : "")));
                        spFromDtMM.setSelection((arrMonths.indexOf((storedChild.getFromMm() != null) ? storedChild.getFromMm() : "")));
                        spFromDtYYYY.setSelection((arrFromYears.indexOf((storedChild.getFromYyyy() != null) ? storedChild.getFromYyyy() : "")));
                    } else if (storedChild.getiWas() != null && storedChild.getiWas().equalsIgnoreCase("Previous School")) {
                        sp_i_was.setSelection(2);
                        et_previous_school_name.setText((storedChild.getPreviousSchoolName() != null && !storedChild.getPreviousSchoolName().isEmpty()) ? storedChild.getPreviousSchoolName() : "");
                        et_previous_school_address.setText((storedChild.getPreviousSchoolLocation() != null && !storedChild.getPreviousSchoolLocation().isEmpty()) ? storedChild.getPreviousSchoolLocation() : "");
                        et_previous_school_city.setText((storedChild.getPreviousSchoolCity() != null && !storedChild.getPreviousSchoolCity().isEmpty()) ? storedChild.getPreviousSchoolCity() : "");
                        et_previous_school_country.setText((storedChild.getPreviousSchoolCountry() != null && !storedChild.getPreviousSchoolCountry().isEmpty()) ? storedChild.getPreviousSchoolCountry() : "");

                        // The academic year is looked up in arrFromYears and selected in the
                        // arrToYears-backed spinner; both hold the same order.
                        if (storedChild.getAcademicYear() != null) {
                            sp_academic_year.setSelection((arrFromYears.indexOf(storedChild.getAcademicYear())));
                        }


                        // Stored class ids are text. Empty text is skipped; any other text must be
                        // numeric, or parseInt throws.
                        if (storedChild.getSeekingAdimissionTo() != null && (!storedChild.getSeekingAdimissionTo().isEmpty())) {
                            for (int j = 0; j < listClassSeeking.size(); j++) {

                                if (listClassSeeking.get(j).classID == Integer.parseInt(storedChild.getSeekingAdimissionTo())) {
                                    sp_seeking_admission_to.setSelection(j);
                                }
                            }
                        }
                        if (storedChild.getStudiedInClassFrom() != null && (!storedChild.getStudiedInClassFrom().isEmpty())) {
                            for (int k = 0; k < listClassFrom.size(); k++) {

                                if (listClassFrom.get(k).classID == Integer.parseInt(storedChild.getStudiedInClassFrom())) {
                                    sp_study_in_class_from.setSelection(k);
                                }
                            }
                        }

                        if (storedChild.getStudiedInClassTo() != null && (!storedChild.getStudiedInClassTo().isEmpty())) {
                            for (int l = 0; l < listClassTo.size(); l++) {

                                if (listClassTo.get(l).classID == Integer.parseInt(storedChild.getStudiedInClassTo())) {
                                    sp_study_in_class_to.setSelection(l);
                                }
                            }
                        }
                    }
                } else if (storedChild.getSeekingAdmissionIn() != null && storedChild.getSeekingAdmissionIn().equalsIgnoreCase("Pre School")) {
                    // Only the exact type "Pre School" (any case) reaches this branch and installs
                    // the pre-school options.
                    sp_transfer_student.setSelection(2);
                    arrHomeSchool = Arrays.asList(mContext.getResources().getStringArray(R.array.spinner_i_was_play));
                    DropdownAdapter spina_adapter = new DropdownAdapter(mContext, arrHomeSchool);
                    sp_i_was.setAdapter(spina_adapter);
                    if (storedChild.getiWas() != null && storedChild.getiWas().equalsIgnoreCase("Home School")) {
                        sp_i_was.setSelection(1);
                        spToDtMM.setSelection((arrMonths.indexOf((storedChild.getToMm() != null) ? storedChild.getToMm() : "")));
                        spToDtYYYY.setSelection((arrToYears.indexOf((storedChild.getToYyyy() != null) ? storedChild.getToYyyy() : "")));
                        spFromDtMM.setSelection((arrMonths.indexOf((storedChild.getFromMm() != null) ? storedChild.getFromMm() : "")));
                        spFromDtYYYY.setSelection((arrFromYears.indexOf((storedChild.getFromYyyy() != null) ? storedChild.getFromYyyy() : "")));
                    } else if (storedChild.getiWas() != null && storedChild.getiWas().equalsIgnoreCase("Previous Play School")) {
                        sp_i_was.setSelection(2);
                        et_previous_school_name.setText((storedChild.getPreviousSchoolName() != null && !storedChild.getPreviousSchoolName().isEmpty()) ? storedChild.getPreviousSchoolName() : "");
                        et_previous_school_address.setText((storedChild.getPreviousSchoolLocation() != null && !storedChild.getPreviousSchoolLocation().isEmpty()) ? storedChild.getPreviousSchoolLocation() : "");
                        et_previous_school_city.setText((storedChild.getPreviousSchoolCity() != null && !storedChild.getPreviousSchoolCity().isEmpty()) ? storedChild.getPreviousSchoolCity() : "");
                        et_previous_school_country.setText((storedChild.getPreviousSchoolCountry() != null && !storedChild.getPreviousSchoolCountry().isEmpty()) ? storedChild.getPreviousSchoolCountry() : "");

                        if (storedChild.getAcademicYear() != null) {
                            sp_academic_year.setSelection((arrFromYears.indexOf(storedChild.getAcademicYear())));
                        }
                        // Each attended part is restored only when it was stored.
                        if (storedChild.getFromAttendedMm() != null) {
                            sp_from_mm_school_attend.setSelection(arrMonths.indexOf(storedChild.getFromAttendedMm()));
                        }
                        if (storedChild.getFromAttendedYyyy() != null) {
                            sp_from_yyyy_school_attend.setSelection(arrFromYears.indexOf(storedChild.getFromAttendedYyyy()));
                        }
                        if (storedChild.getToAttendedMm() != null) {
                            sp_to_mm_school_attend.setSelection(arrMonths.indexOf(storedChild.getToAttendedMm()));
                        }
                        if (storedChild.getToAttendedYyyy() != null) {
                            sp_to_yyyy_school_attend.setSelection(arrToYears.indexOf(storedChild.getToAttendedYyyy()));

                        }

                    }
                } else {
                    // An unknown or missing type resets the admission type to its prompt.
                    sp_transfer_student.setSelection(0);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iWasCheck = true;
                    }
                }, 200);

                for (int i = 0; i < arrCitizenShip.size(); i++) {

                    // Citizenship and ethnicity hold ids written by setStoreValue, "-1" by
                    // default. parseInt throws NumberFormatException for text that is not an
                    // integer.
                    if (arrCitizenShip.get(i).countryID == Integer.parseInt(storedChild.getCitizenship())) {

                        spCitizenship.setSelection(i);

                        break;
                    }
                }

                // A matching ethnicity id sets the label, cityName and Ethnicity; the color is set
                // just below.
                for (int i = 0; i < arrEthnicity.size(); i++) {

                    if (arrEthnicity.get(i).countryID == Integer.parseInt(storedChild.getEthnicity())) {
                        tvEthnicity.setText(arrEthnicity.get(i).countryName);
                        cityName = arrEthnicity.get(i).countryName;
                        Ethnicity = String.valueOf(arrEthnicity.get(i).countryID);
                        break;
                    }
                }

                for (int i = 0; i < arrCitizenShip.size(); i++) {

                    if (arrCitizenShip.get(i).countryID == Integer.parseInt(storedChild.getCitizenship())) {

                        tvCitizenShip.setText(arrCitizenShip.get(i).countryName);
                        citizenShipName = arrCitizenShip.get(i).countryName;
                        citizenShip = String.valueOf(arrCitizenShip.get(i).countryID);
                        break;
                    }
                }
                // Gray while the field still holds the initial "-1" marker, black once an id has
                // replaced it.
                if (Ethnicity == "-1") {
                    tvEthnicity.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                } else {
                    tvEthnicity.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                }

                if (citizenShip == "-1") {
                    tvCitizenShip.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                } else {
                    tvCitizenShip.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                }

                // Live-with is matched case-insensitively; unlike the server pass,
                // Constants.CHILDLIVEWITH is left to the spinner listener.
                for (int i = 0; i < arrPreferredChildLiveWith.size(); i++) {

                    if (arrPreferredChildLiveWith.get(i).equalsIgnoreCase(storedChild.getPreferredChildLiveWith())) {
                        if (i != 0) {

                            spPreferredChildLiveWith.setSelection(i);

                        }

                        break;
                    }
                }
            }

        }

        /**
         * Shared watcher. It finds the edited field by comparing hash codes with each field's
         * current text, in a fixed order, and hides that field's error. For the first name it also
         * rewrites the heading: "Sam" gives "Enter\nSam's Information!". Only the first six fields
         * are checked here.
         */
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (charSequence.hashCode() == (etFname.getText().hashCode())) {
                tvErrorFname.setVisibility(View.GONE);
                // An empty first name restores the default heading.
                if (Utils.isEmpty(etFname)) {
                    tvHead.setText(mContext.getResources().getString(R.string.lbl_add_child_info));
                } else {
                    tvHead.setText("Enter\n" + etFname.getText().toString() + "'s Information!");
                }
            } else {
                // Last-name edits only clear the error here; the empty check is done in
                // afterTextChanged.
                if (charSequence.hashCode() == (etLastName.getText().hashCode())) {
                    tvErrorLname.setVisibility(View.GONE);
                } else {
                    if (charSequence.hashCode() == (etPlaySchoolName.getText().hashCode())) {

                        tvErrorPlaySchoolName.setVisibility(View.GONE);

                    } else {
                        if (charSequence.hashCode() == (etPlaySchoolAddress.getText().hashCode())) {

                            tvErrorPlaySchoolAddress.setVisibility(View.GONE);

                        } else {
                            if (charSequence.hashCode() == (etPlaySchoolCity.getText().hashCode())) {

                                tvErrorPlaySchoolCity.setVisibility(View.GONE);

                            } else {
                                if (charSequence.hashCode() == (etPlaySchoolCountry.getText().hashCode())) {

                                    tvErrorPlaySchoolCountry.setVisibility(View.GONE);

                                }

                            }
                        }

                    }

                }
            }


        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Shows a field's error when its text becomes empty and hides it otherwise. It uses the
         * same hash-code chain as onTextChanged but covers all ten fields, including the four
         * previous-school ones.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.hashCode() == (etFname.getText().hashCode())) {
                if (editable.length() == 0) {
                    tvErrorFname.setVisibility(View.VISIBLE);
                } else {
                    tvErrorFname.setVisibility(View.GONE);
                }
            } else {
                if (editable.hashCode() == (etLastName.getText().hashCode())) {
                    if (editable.length() == 0) {
                        tvErrorLname.setVisibility(View.VISIBLE);
                    } else {
                        tvErrorLname.setVisibility(View.GONE);
                    }
                } else {
                    if (editable.hashCode() == (etPlaySchoolName.getText().hashCode())) {
                        if (editable.length() == 0) {
                            tvErrorPlaySchoolName.setVisibility(View.VISIBLE);
                        } else {
                            tvErrorPlaySchoolName.setVisibility(View.GONE);
                        }
                    } else {
                        if (editable.hashCode() == (etPlaySchoolAddress.getText().hashCode())) {
                            if (editable.length() == 0) {
                                tvErrorPlaySchoolAddress.setVisibility(View.VISIBLE);
                            } else {
                                tvErrorPlaySchoolAddress.setVisibility(View.GONE);
                            }
                        } else {
                            if (editable.hashCode() == (etPlaySchoolCity.getText().hashCode())) {
                                if (editable.length() == 0) {
                                    tvErrorPlaySchoolCity.setVisibility(View.VISIBLE);
                                } else {
                                    tvErrorPlaySchoolCity.setVisibility(View.GONE);
                                }
                            } else {
                                if (editable.hashCode() == (etPlaySchoolCountry.getText().hashCode())) {
                                    if (editable.length() == 0) {
                                        tvErrorPlaySchoolCountry.setVisibility(View.VISIBLE);
                                    } else {
                                        tvErrorPlaySchoolCountry.setVisibility(View.GONE);
                                    }
                                } else {

                                    // The previous-school fields are reached only when none of the
                                    // six play-school and name fields matched first.
                                    if (editable.hashCode() == (et_previous_school_name.getText().hashCode())) {
                                        if (editable.length() == 0) {
                                            tv_error_previous_school_name.setVisibility(View.VISIBLE);
                                        } else {
                                            tv_error_previous_school_name.setVisibility(View.GONE);
                                        }
                                    } else {
                                        if (editable.hashCode() == (et_previous_school_address.getText().hashCode())) {
                                            if (editable.length() == 0) {
                                                tv_error_previous_school_address.setVisibility(View.VISIBLE);
                                            } else {
                                                tv_error_previous_school_address.setVisibility(View.GONE);
                                            }
                                        } else {
                                            if (editable.hashCode() == (et_previous_school_city.getText().hashCode())) {
                                                if (editable.length() == 0) {
                                                    tv_error_previous_school_city.setVisibility(View.VISIBLE);
                                                } else {
                                                    tv_error_previous_school_city.setVisibility(View.GONE);
                                                }
                                            } else {
                                                if (editable.hashCode() == (et_previous_school_country.getText().hashCode())) {
                                                    if (editable.length() == 0) {
                                                        tv_error_previous_school_country.setVisibility(View.VISIBLE);
                                                    } else {
                                                        tv_error_previous_school_country.setVisibility(View.GONE);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the first-name error and moves focus to the field. Focus is cleared and then requested
     * so the field ends up focused after the error appears.
     */
    @Override
    public void onErrorFname() {
        GlobalAccessView.etFname.clearFocus();
        GlobalAccessView.tvErrorFname.setVisibility(View.VISIBLE);
        GlobalAccessView.etFname.requestFocus();
    }

    /**
     * Same pattern for the last name: show its error, then refocus the field.
     */
    @Override
    public void onErrorLname() {
        GlobalAccessView.etLastName.clearFocus();
        GlobalAccessView.tvErrorLname.setVisibility(View.VISIBLE);
        GlobalAccessView.etLastName.requestFocus();
    }

    /**
     * type selects the spinner to focus and the message. Any value ending in "d" focuses the day;
     * "m" focuses the month; "mdy" focuses the month with lbl_error_dob; "DOB_PREVIOUS" shows an
     * alert; anything else focuses the year.
     */
    @Override
    public void onErrorBirthdate(String type) {
        GlobalAccessView.tvErrorBirthdate.setVisibility(View.VISIBLE);
        if ((type.endsWith("d"))) {
            GlobalAccessView.spBirthDD.clearFocus();
            GlobalAccessView.spBirthDD.requestFocus();
            GlobalAccessView.tvErrorBirthdate.setText(mContext.getResources().getString(R.string.err_date_of_birth));
        } else if ((type.equals("m"))) {
            GlobalAccessView.spBirthMM.clearFocus();
            GlobalAccessView.spBirthMM.requestFocus();
            GlobalAccessView.tvErrorBirthdate.setText(mContext.getResources().getString(R.string.err_date_of_birth));
        } else if ((type.equals("mdy"))) {
            GlobalAccessView.spBirthMM.clearFocus();
            GlobalAccessView.spBirthMM.requestFocus();
            GlobalAccessView.tvErrorBirthdate.setText(mContext.getResources().getString(R.string.lbl_error_dob));
        } else if ((type.equals("DOB_PREVIOUS"))) {
            // The inline error made visible above is hidden again, because this case uses a dialog
            // whose single OK button only dismisses it.
            GlobalAccessView.tvErrorBirthdate.setVisibility(View.GONE);
            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), mContext.getResources().getString(R.string.lbl_error_dob_small_then_from_date), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, null, null);

        } else {
            GlobalAccessView.spBirthYYYY.clearFocus();
            GlobalAccessView.spBirthYYYY.requestFocus();
            GlobalAccessView.tvErrorBirthdate.setText(mContext.getResources().getString(R.string.err_date_of_birth));
        }
    }

    /**
     * Only shows the error; type is not used. The three date-range callbacks below work the same
     * way.
     */
    @Override
    public void onErrorFromdate(String type) {
        GlobalAccessView.tvErrorFromDate.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorTOdate(String type) {
        GlobalAccessView.tvErrorToDate.setVisibility(View.VISIBLE);
    }


    @Override
    public void onErrorFromdateAttended(String type) {
        GlobalAccessView.tv_error_attended_from_date.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorTOdateAttended(String type) {
        GlobalAccessView.tv_error_attended_to_date.setVisibility(View.VISIBLE);
    }

    /**
     * Play-school field errors show the matching message and refocus the field that failed.
     */
    @Override
    public void onErrorSchoolName() {
        GlobalAccessView.etPlaySchoolName.clearFocus();
        GlobalAccessView.tvErrorPlaySchoolName.setVisibility(View.VISIBLE);
        GlobalAccessView.etPlaySchoolName.requestFocus();

    }

    @Override
    public void onErrorSchoolAddress() {
        GlobalAccessView.etPlaySchoolAddress.clearFocus();
        GlobalAccessView.tvErrorPlaySchoolAddress.setVisibility(View.VISIBLE);
        GlobalAccessView.etPlaySchoolAddress.requestFocus();

    }

    @Override
    public void onErrorSchoolCity() {
        GlobalAccessView.etPlaySchoolCity.clearFocus();
        GlobalAccessView.tvErrorPlaySchoolCity.setVisibility(View.VISIBLE);
        GlobalAccessView.etPlaySchoolCity.requestFocus();
    }

    @Override
    public void onErrorSchoolCountry() {
        GlobalAccessView.etPlaySchoolCountry.clearFocus();
        GlobalAccessView.tvErrorPlaySchoolCountry.setVisibility(View.VISIBLE);
        GlobalAccessView.etPlaySchoolCountry.requestFocus();
    }

    /**
     * The country spinners receive focus along with their inline errors.
     */
    @Override
    public void onErrorSchoolCountrySp() {
        GlobalAccessView.sp_country.clearFocus();
        GlobalAccessView.tv_error_sp_school_country.setVisibility(View.VISIBLE);
        GlobalAccessView.sp_country.requestFocus();
    }

    @Override
    public void onErrorPrevSchoolCountrySp() {
        GlobalAccessView.sp_prev_country.clearFocus();
        GlobalAccessView.tv_error_pre_sp_school_country.setVisibility(View.VISIBLE);
        GlobalAccessView.sp_prev_country.requestFocus();
    }

    /**
     * Previous-school field errors follow the same show-and-refocus pattern as the play-school
     * ones.
     */
    @Override
    public void onErrorPreviousSchoolName() {
        GlobalAccessView.et_previous_school_name.clearFocus();
        GlobalAccessView.tv_error_previous_school_name.setVisibility(View.VISIBLE);
        GlobalAccessView.et_previous_school_name.requestFocus();
    }

    @Override
    public void onErrorPreviousSchoolAddress() {
        GlobalAccessView.et_previous_school_address.clearFocus();
        GlobalAccessView.tv_error_previous_school_address.setVisibility(View.VISIBLE);
        GlobalAccessView.et_previous_school_address.requestFocus();
    }

    @Override
    public void onErrorPreviousSchoolCity() {
        GlobalAccessView.et_previous_school_city.clearFocus();
        GlobalAccessView.tv_error_previous_school_city.setVisibility(View.VISIBLE);
        GlobalAccessView.et_previous_school_city.requestFocus();
    }

    @Override
    public void onErrorPreviousSchoolCountry() {
        GlobalAccessView.et_previous_school_country.clearFocus();
        GlobalAccessView.tv_error_previous_school_country.setVisibility(View.VISIBLE);
        GlobalAccessView.et_previous_school_country.requestFocus();
    }

    /**
     * Focus moves to the error text itself, since the class spinner is not targeted.
     */
    @Override
    public void onSeekingAdimissionTo() {
        GlobalAccessView.tv_error_seeking_admission_to.clearFocus();
        GlobalAccessView.tv_error_seeking_admission_to.setVisibility(View.VISIBLE);
        GlobalAccessView.tv_error_seeking_admission_to.requestFocus();
    }

    @Override
    public void onStudiedClassFrom() {
        GlobalAccessView.tv_error_studied_class_from.clearFocus();
        GlobalAccessView.tv_error_studied_class_from.setVisibility(View.VISIBLE);
        GlobalAccessView.tv_error_studied_class_from.requestFocus();
    }

    @Override
    public void onStudiedClassTo() {
        GlobalAccessView.tv_error_studied_class_to.clearFocus();
        GlobalAccessView.tv_error_studied_class_to.setVisibility(View.VISIBLE);
        GlobalAccessView.tv_error_studied_class_to.requestFocus();
    }

    /**
     * Creation success is passed through unchanged to returnView.
     */
    @Override
    public void OnCreateChildSuccess(String zcaschildId, String result) {
        returnView.OnCreateChildSuccess(zcaschildId, result);
    }

    @Override
    public void OnNetworkError() {

    }

    @Override
    public void OnSuccessChildInfo(ChildInfoModel childInfoModel) {

    }

    /**
     * Stores the chosen ethnicity id and title, then rebinds so onBindViewHolder draws the title
     * with its new color.
     */
    @Override
    public void OnEthnicitySelect(String ethenicityId, String title) {
        this.Ethnicity = ethenicityId;
        this.cityName = title;
        notifyDataSetChanged();
    }

    /**
     * Same flow for citizenship: store the id and title, then rebind to redraw the label.
     */
    @Override
    public void OnCitizenShipSelect(String citizenShipId, String title) {
        this.citizenShip = citizenShipId;
        this.citizenShipName = title;
        notifyDataSetChanged();
    }

    /**
     * Save-and-exit completion is relayed to returnView.
     */
    @Override
    public void OnSaveExit() {
        returnView.OnSaveExit();
    }

    /**
     * Gender, citizenship, ethnicity, live-with, admission-type and play-school errors show their
     * message and focus the error view itself.
     */
    @Override
    public void onErrorGender() {
        GlobalAccessView.tv_error_gender.clearFocus();
        GlobalAccessView.tv_error_gender.setVisibility(View.VISIBLE);
        GlobalAccessView.tv_error_gender.requestFocus();
    }

    @Override
    public void onErrorCitizenship() {
        GlobalAccessView.tv_error_citizenship.clearFocus();
        GlobalAccessView.tv_error_citizenship.setVisibility(View.VISIBLE);
        GlobalAccessView.tv_error_citizenship.requestFocus();
    }

    @Override
    public void onErrorEthnicity() {
        GlobalAccessView.tv_error_ethnicity.clearFocus();
        GlobalAccessView.tv_error_ethnicity.setVisibility(View.VISIBLE);
        GlobalAccessView.tv_error_ethnicity.requestFocus();
    }

    @Override
    public void onErrorChildLiveWith() {
        GlobalAccessView.tv_error_childlivewith.clearFocus();
        GlobalAccessView.tv_error_childlivewith.setVisibility(View.VISIBLE);
        GlobalAccessView.tv_error_childlivewith.requestFocus();
    }

    @Override
    public void onErrorTransferStudent() {
        GlobalAccessView.tv_error_transfer_student.clearFocus();
        GlobalAccessView.tv_error_transfer_student.setVisibility(View.VISIBLE);
        GlobalAccessView.tv_error_transfer_student.requestFocus();
    }

    @Override
    public void onErrorAttendedPlaySchool() {
        GlobalAccessView.tv_error_attended_play_school.clearFocus();
        GlobalAccessView.tv_error_attended_play_school.setVisibility(View.VISIBLE);
        GlobalAccessView.tv_error_attended_play_school.requestFocus();
    }

    /**
     * Presenter results go to the matching dropdown method. Previous-school results are also kept
     * in suggestion so that item clicks can read them by position.
     */
    @Override
    public void getSchoolDropdownData(CityListModel schools) {
        setDropdownData(schools.data);
    }

    @Override
    public void getCityDropdownData(CityListModel cities) {
        setCityDropdownData(cities.data);
    }

    /**
     * suggestion is cleared and refilled rather than replaced, and that same object becomes the
     * adapter's list.
     */
    @Override
    public void getPrevSchoolDropdownData(SearchSelectModel schools) {
        suggestion.clear();
        suggestion.addAll(schools.data);
        setPrevDropdownData(suggestion);
    }

    @Override
    public void getPrevCityDropdownData(CityListModel cities) {
        setPrevCityDropdownData(cities.data);
    }

    @Override
    public void onErrorIwas() {
        GlobalAccessView.tv_error_transfer_student.clearFocus();
        GlobalAccessView.tv_error_i_was.setVisibility(View.VISIBLE);
        GlobalAccessView.tv_error_transfer_student.requestFocus();
    }

    /**
     * Shows the academic-year error, with focus again moved around the admission-type error view.
     */
    @Override
    public void onErrorSeekingAcademicYear() {
        GlobalAccessView.tv_error_transfer_student.clearFocus();
        GlobalAccessView.tv_error_seeking_admission_to_academic_year.setVisibility(View.VISIBLE);
        GlobalAccessView.tv_error_transfer_student.requestFocus();
    }


    /**
     * The whole form is one item, so GlobalAccessView is that item's holder.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Installs a fresh adapter over list, sizes the popup and shows it. Four or fewer items wrap
     * content; more items use 35% of the screen height. For example, 1920 px gives 1920 * 35 / 100
     * = 672 px, multiplying first to limit integer truncation.
     */
    void setDropdownData(ArrayList<String> list) {
        if (GlobalAccessView.etPlaySchoolName != null) {
            ArrayAdapter arrayAdapter = new ArrayAdapter<>(mContext, R.layout.city_name_raw, R.id.tvCityTitle, list);
            GlobalAccessView.etPlaySchoolName.setAdapter(arrayAdapter);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            // Without a window service the metrics keep a height of 0, so a long list would get a
            // 0 px popup.
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            }
            int height = displayMetrics.heightPixels;

            if (arrayAdapter.getCount() <= 4) {
                GlobalAccessView.etPlaySchoolName.setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                GlobalAccessView.etPlaySchoolName.setDropDownHeight(height * 35 / 100);

            }

            // A raised isItemsSelected suppresses exactly one showDropDown and is then reset.
            if (isItemsSelected) {
                isItemsSelected = false;
            } else {
                GlobalAccessView.etPlaySchoolName.showDropDown();
            }
        }

    }

    /**
     * Same as setDropdownData, for the play-school city field, with a threshold of six items
     * instead of four.
     */
    void setCityDropdownData(ArrayList<String> list) {
        if (GlobalAccessView.etPlaySchoolCity != null) {
            ArrayAdapter arrayAdapter = new ArrayAdapter<>(mContext, R.layout.city_name_raw, R.id.tvCityTitle, list);
            GlobalAccessView.etPlaySchoolCity.setAdapter(arrayAdapter);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            }
            int height = displayMetrics.heightPixels;

            if (arrayAdapter.getCount() <= 6) {
                GlobalAccessView.etPlaySchoolCity.setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                GlobalAccessView.etPlaySchoolCity.setDropDownHeight(height * 35 / 100);
            }

            if (isItemsSelected) {
                isItemsSelected = false;
            } else {
                GlobalAccessView.etPlaySchoolCity.showDropDown();
            }
        }

    }

    /**
     * Uses AutocompleteCustomSearchAdapter over SchoolData. The list is the suggestion object when
     * called from getPrevSchoolDropdownData, or a new empty list when the field was cleared.
     */
    void setPrevDropdownData(ArrayList<SchoolData> list) {
        if (GlobalAccessView.et_previous_school_name != null) {
            AutocompleteCustomSearchAdapter arrayAdapter = new AutocompleteCustomSearchAdapter(mContext, list, "searchKeywork");
            GlobalAccessView.et_previous_school_name.setAdapter(arrayAdapter);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            }
            int height = displayMetrics.heightPixels;

            // Six or fewer suggestions wrap content; more are capped at 35% of the screen height.
            if (arrayAdapter.getCount() <= 6) {
                GlobalAccessView.et_previous_school_name.setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                GlobalAccessView.et_previous_school_name.setDropDownHeight(height * 35 / 100);
            }

            if (isItemsSelected) {
                isItemsSelected = false;
            } else {
                GlobalAccessView.et_previous_school_name.showDropDown();
            }
        }

    }

    /**
     * Same sizing and show logic for the previous-school city field.
     */
    void setPrevCityDropdownData(ArrayList<String> list) {
        if (GlobalAccessView.et_previous_school_city != null) {
            ArrayAdapter arrayAdapter = new ArrayAdapter<>(mContext, R.layout.city_name_raw, R.id.tvCityTitle, list);
            GlobalAccessView.et_previous_school_city.setAdapter(arrayAdapter);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            }
            int height = displayMetrics.heightPixels;

            if (arrayAdapter.getCount() <= 6) {
                GlobalAccessView.et_previous_school_city.setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                GlobalAccessView.et_previous_school_city.setDropDownHeight(height * 35 / 100);
            }

            if (isItemsSelected) {
                isItemsSelected = false;
            } else {
                GlobalAccessView.et_previous_school_city.showDropDown();
            }
        }

    }

    /**
     * Replaces the ids used by later validation calls, picker extras and offline snapshots.
     */
    public void reFreshChildId(String zcaschildId, String zcasparentchild) {
        this.zcaschildid = zcaschildId;
        this.zcasparentchild = zcasparentchild;
    }


    /**
     * Runs the same validation as the Next step button but with the second argument true. It reads
     * the views through GlobalAccessView, so callers need no holder reference.
     */
    public void saveExit() {


        mPresenter.checkValidation(childInfoModel, true, GlobalAccessView.etFname,
                GlobalAccessView.etLastName, DOB_DD, DOB_MM, DOB_YYYY, GlobalAccessView.etPlaySchoolName,
                GlobalAccessView.etPlaySchoolAddress, GlobalAccessView.etPlaySchoolCity, GlobalAccessView.etPlaySchoolCountry,
                FROM_DT_MM, FROM_DT_DD, FROM_DT_YYYY, TO_DT_MM, TO_DT_DD, TO_DT_YYYY,
                isAttendSchool, citizenShip, Ethnicity, gender, PreferredChildLiveWith, zcaschildid,
                "", seekingAdimissionTo, GlobalAccessView.et_previous_school_name, GlobalAccessView.et_previous_school_address,
                GlobalAccessView.et_previous_school_city, GlobalAccessView.et_previous_school_country,
                studiedInClassFrom, studiedInClassTo, countryName, prevcountryName, FROM_ATTENDED_DT_MM,
                FROM_ATTENDED_DT_YYYY, TO_ATTENDED_DT_MM, TO_ATTENDED_DT_YYYY, ACADEMIC_YYYY, seekingAdmissionIn, iWas);


    }

    /**
     * Snapshots the form into a ChildOfflineDataModel keyed by zcaschildid and hands it to the
     * stored UserOfflineDataModel. It writes the JSON back under "childprefence" and then leaves
     * the screen. setViewData reads this key on the next open and matches snapshots by child id.
     */
    public void setStoreValue() {


        ChildOfflineDataModel snapshot = new ChildOfflineDataModel();
        snapshot.setZcasChildId(zcaschildid);
        // Text fields are copied only when non-empty; for empty ones the setter is simply not
        // called.
        if (!Utils.isEmpty(GlobalAccessView.etFname)) {
            snapshot.setFname(GlobalAccessView.etFname.getText().toString());
        }
        if (!Utils.isEmpty(GlobalAccessView.etLastName)) {
            snapshot.setLastName(GlobalAccessView.etLastName.getText().toString());
        }
        if (!Utils.isEmpty(GlobalAccessView.etPlaySchoolName)) {
            snapshot.setPlaySchoolName(GlobalAccessView.etPlaySchoolName.getText().toString());
        }
        if (!Utils.isEmpty(GlobalAccessView.etPlaySchoolAddress)) {
            snapshot.setPlaySchoolAddress(GlobalAccessView.etPlaySchoolAddress.getText().toString());
        }
        if (!Utils.isEmpty(GlobalAccessView.etPlaySchoolCity)) {
            snapshot.setPlaySchoolCity(GlobalAccessView.etPlaySchoolCity.getText().toString());
        }
        if (!Utils.isEmpty(GlobalAccessView.etPlaySchoolCountry)) {
            snapshot.setPlaySchoolCountry(GlobalAccessView.etPlaySchoolCountry.getText().toString());
        }
        // Date parts are stored as their spinner text, for example "07" or a four-digit year.
        if (!DOB_DD.isEmpty() || DOB_DD != "") {
            snapshot.setBirthDd(DOB_DD);
        }
        if (!DOB_MM.isEmpty() || DOB_MM != "") {
            snapshot.setBirthMm(DOB_MM);
        }
        if (!DOB_YYYY.isEmpty() || DOB_YYYY != "") {
            snapshot.setBirthYyyy(DOB_YYYY);
        }
        if (!FROM_ATTENDED_DT_MM.isEmpty() || FROM_ATTENDED_DT_MM != "") {
            snapshot.setFromAttendedMm(FROM_ATTENDED_DT_MM);
        }
        if (!FROM_ATTENDED_DT_YYYY.isEmpty() || FROM_ATTENDED_DT_YYYY != "") {
            snapshot.setFromAttendedYyyy(FROM_ATTENDED_DT_YYYY);
        }
        if (!TO_ATTENDED_DT_MM.isEmpty() || TO_ATTENDED_DT_MM != "") {
            snapshot.setToAttendedMm(TO_ATTENDED_DT_MM);
        }
        if (!TO_ATTENDED_DT_YYYY.isEmpty() || TO_ATTENDED_DT_YYYY != "") {
            snapshot.setToAttendedYyyy(TO_ATTENDED_DT_YYYY);
        }
        if (!TO_DT_DD.isEmpty() || TO_DT_DD != "") {
            snapshot.setToDd(TO_DT_DD);
        }

        if (!TO_DT_MM.isEmpty() || TO_DT_MM != "") {
            snapshot.setToMm(TO_DT_MM);
        }
        if (!TO_DT_YYYY.isEmpty() || TO_DT_YYYY != "") {
            snapshot.setToYyyy(TO_DT_YYYY);
        }
        if (!FROM_DT_DD.isEmpty() || FROM_DT_DD != "") {
            snapshot.setFromDd(FROM_DT_DD);
        }
        if (!FROM_DT_MM.isEmpty() || FROM_DT_MM != "") {
            snapshot.setFromMm(FROM_DT_MM);
        }
        if (!FROM_DT_YYYY.isEmpty() || FROM_DT_YYYY != "") {
            snapshot.setFromYyyy(FROM_DT_YYYY);
        }
        // Choice fields are copied as they are, including "" and the "-1" markers, which
        // getStoreValue later parses or compares.
        snapshot.setiWas(iWas);
        snapshot.setAcademicYear(ACADEMIC_YYYY);
        snapshot.setSeekingAdmissionIn(seekingAdmissionIn);
        snapshot.setIsAttendSchool(isAttendSchool);
        snapshot.setEthnicity(Ethnicity);
        snapshot.setPreferredChildLiveWith(PreferredChildLiveWith);
        snapshot.setCitizenship(citizenShip);
        snapshot.setGender(gender);
        // The previous-school country is first set to the chosen country name, then replaced below
        // by the free-text field when that field has text.
        snapshot.setPreviousSchoolCountry(prevcountryName);
        snapshot.setSpPreCountryplaySchool(prevcountryName);
        snapshot.setSeekingAdimissionTo(seekingAdimissionTo);
        snapshot.setStudiedInClassFrom(studiedInClassFrom);
        snapshot.setStudiedInClassTo(studiedInClassTo);
        if (!Utils.isEmpty(GlobalAccessView.et_previous_school_name)) {
            snapshot.setPreviousSchoolName(GlobalAccessView.et_previous_school_name.getText().toString());
        }
        if (!Utils.isEmpty(GlobalAccessView.et_previous_school_address)) {
            snapshot.setPreviousSchoolLocation(GlobalAccessView.et_previous_school_address.getText().toString());
        }
        if (!Utils.isEmpty(GlobalAccessView.et_previous_school_city)) {
            snapshot.setPreviousSchoolCity(GlobalAccessView.et_previous_school_city.getText().toString());
        }
        if (!Utils.isEmpty(GlobalAccessView.et_previous_school_country)) {
            snapshot.setPreviousSchoolCountry(GlobalAccessView.et_previous_school_country.getText().toString());
        }


        // The existing store is read, or created when absent, and the new snapshot is set on it
        // before the JSON is written back.
        String json = Utils.getPref(mContext, "childprefence", "");
        UserOfflineDataModel journalfile = new Gson().fromJson(json, UserOfflineDataModel.class);
        if (journalfile == null) {
            journalfile = new UserOfflineDataModel();
        }
        journalfile.setChildofflinedatamodel(snapshot);
        json = new Gson().toJson(journalfile);
        Utils.setPref(mContext, "childprefence", json);

        // Constants.ISAPPLY chooses the destination. With it set, the app opens kid selection and
        // finishes this Activity, so mContext must be one. Otherwise it opens the dashboard as a
        // new task with the back stack cleared.
        if (Constants.ISAPPLY) {
            Intent intent = new Intent(mContext, KidSelectionActivity.class);
            mContext.startActivity(intent);
            ((Activity) mContext).finish();
        } else {
            Intent intent = new Intent(mContext, DashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mContext.startActivity(intent);
        }


    }
}
