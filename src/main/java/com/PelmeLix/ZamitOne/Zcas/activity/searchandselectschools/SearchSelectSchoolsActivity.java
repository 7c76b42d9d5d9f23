/*
 * Runs the third step of a four-step school application. It loads school lists from
 * SearchSelectPresenter in one of three modes: full search, nearby or bookmarked. Users can search
 * with a suggestion dropdown, filter, page by scrolling and tick schools, and the screen shows the
 * ticked count times the application fee. Saved per-child preferences or an intent model decide
 * the first request, and presenter callbacks such as onMakeFinalSuccess, onBookMarkSuccess and
 * onMakeLoadMoreSuccess then fill arraySchools and the adapter. The ticked schools live in the
 * static SearchSelectAdapter.selectedPostion, which the adapter shares and which is carried on to
 * the final-selection, apply and payment screens.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.DashboardActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.applicationprocess.ApplicationProcessActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection.MakeFinalApplyInterface;
import com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection.MakeFinalSectionActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection.model.MakeFinalSelectionOfflineModel;
import com.PelmeLix.ZamitOne.Zcas.activity.paymentconformation.PaymentConformationActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.Data;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.SearchSelectModel;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.SearchSelectOfflineModel;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.Optiondata;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.SortAndFilterActivity;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.SortFilterModel;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.model.SortFilterOfflineModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.CustomAutoCompleteTextView;
import com.PelmeLix.ZamitOne.Zcas.utils.UserOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The presenter is built with this activity as its listener, and the overridden interface methods
 * below handle its list, dropdown, bookmark, rating and apply results. OnEditorActionListener
 * catches the keyboard's search action.
 */
public class SearchSelectSchoolsActivity extends AppCompatActivity implements MakeFinalApplyInterface, TextView.OnEditorActionListener {
    /**
     * A single analytics record is reused for every visit. onResume stamps the module, in-time,
     * version and network into it, and onPause stamps the out-time and inserts it, so each pause
     * stores one row.
     */
    AppAnalyticData appAnalyticData;
    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.txt_toolbar_step)
    TextView txtToolbarStep;
    @BindView(R.id.pb_toolbar_step)
    ProgressBar pbToolbarStep;
    @BindView(R.id.txt_toolbar_save_exit)
    TextView txtToolbarSaveExit;
    @BindView(R.id.textNearBy)
    TextView textNearBy;
    @BindView(R.id.textBookMark)
    TextView textBookMark;
    @BindView(R.id.textFilter)
    TextView textFilter;
    @BindView(R.id.autoCompleteSearchSchool)
    CustomAutoCompleteTextView autoCompleteSearchSchool;
    @BindView(R.id.ivSearchIcon)
    ImageView ivSearchIcon;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.rvSearchScools)
    RecyclerView rvSearchScools;
    @BindView(R.id.textSchoolSelected)
    TextView textSchoolSelected;
    @BindView(R.id.textSchoolFee)
    TextView textSchoolFee;
    @BindView(R.id.textSchoolFeeTitle)
    TextView textSchoolFeeTitle;
    @BindView(R.id.btn_next_step)
    Button btnApplyNow;
    @BindView(R.id.clFeeAndSelect)
    ConstraintLayout clFeeAndSelect;
    @BindView(R.id.tvNodata)
    AppCompatTextView tvNodata;
    @BindView(R.id.btEmptyRefresh)
    AppCompatButton btEmptyRefresh;
    @BindView(R.id.tvEmptyMessage)
    AppCompatTextView tvEmptyMessage;
    @BindView(R.id.nsNoDataFound)
    NestedScrollView nsNoDataFound;
    @BindView(R.id.clRoot)
    CoordinatorLayout clRoot;
    @BindView(R.id.lyEmptyView)
    ConstraintLayout lyEmptyView;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    Context mContext;
    /**
     * Static handle that onCreate points at the most recently created instance, so other classes
     * can reach the screen without holding a reference.
     */
    public static SearchSelectSchoolsActivity searchSelectSchoolsActivity;
    SearchSelectPresenter mPresenter;
    /**
     * The current search text. Besides typing, it is filled from the offline or intent model,
     * emptied by the clear icon and sent as the keyword argument of most list requests.
     */
    String searchKeywork = "";
    /**
     * Coordinates sent with every request. They stay 0.0 when neither the offline model nor the
     * global Constants supply a value.
     */
    double latitue = 0.0, longitute = 0.0;
    int selectedCount = 0;
    /**
     * One-based page number for the main and nearby lists. It is reset to 1 before each fresh
     * request and raised by one on each load-more trigger.
     */
    int page = 1;
    private String shortBy = "";
    private String zq = "";
    String cityName = "";
    /**
     * Paging gate, set true when a page with rows arrives. It is cleared the moment a load-more
     * request is fired or an empty or filtered result arrives, so one scroll to the end fires at
     * most one request.
     */
    private boolean isLoading = false;
    private List<String> studentMix = new ArrayList<>();
    private List<String> boardID = new ArrayList<>();
    private List<String> schoolType = new ArrayList<>();
    private List<String> zamitPartner = new ArrayList<>();
    /**
     * Single-value filter fields. gradeLevel is sent to the presenter, while grade only feeds
     * toggleFilterView and the filter screen.
     */
    private String fee = "", grade = "", gradeLevel = "";
    SearchSelectAdapter mAdapter;
    /**
     * Last list reported by the adapter's click callback, or the institute list from the intent
     * model when the screen opens on one preselected institute.
     */
    private List<Data> selectedCheckedIntitute;
    SearchSelectModel searchSelectModel;
    private boolean clearAllFilter;
    /**
     * Rows currently given to the adapter. Fresh results replace it and load-more results are
     * appended to it, and row indices from adapter callbacks index into it.
     */
    private ArrayList<Data> arraySchools = new ArrayList<>();
    private ArrayList<String> selectedSchools;
    private int applicationFee = 0;
    SearchSelectOfflineModel offlineModel;
    /**
     * isItemsSelected makes setDropdownData skip showing the dropdown once after a suggestion
     * pick, and a touch on the field resets it. isDropDownItemsSelected makes the next
     * onMakeFinalSuccess narrow its rows to the picked suggestion.
     */
    boolean isItemsSelected = false, isDropDownItemsSelected = false;
    /**
     * Row index shared by the bookmark-removal and rating flows. It is written when the row event
     * fires and read again when the presenter answers, so a second event in between retargets the
     * answer.
     */
    private int itemPosition = 0;
    /**
     * Dropdown rows, cut down to at most four entries by getSchoolDropdownData.
     */
    ArrayList<Data> suggestion = new ArrayList<>();
    /**
     * Holds 3 between a tap on the fourth dropdown row and the delayed text-change run. That run
     * then only moves the cursor and closes the dropdown, and it resets the value to 0.
     */
    private int adapterPostion = 0;
    /**
     * isTouch turns false after a dropdown pick, so programmatic setText calls do not start
     * suggestion requests; the next touch on the field turns it true again. isSearck is only
     * written here.
     */
    private boolean isSearck = false, isTouch = true;
    /**
     * searchIconClick is set by the keyboard search action, and the next text-change run then
     * closes the dropdown instead of asking for suggestions. suggestionTap makes buttonNotifClick
     * fetch a single institute instead of a list.
     */
    private boolean searchIconClick = false, suggestionTap = false;
    private String typeShortName = "";
    /**
     * When false, the next load-more trigger in main mode only sets it back to true and sends no
     * request. It is set false when the screen opens on exactly one preselected institute.
     */
    private boolean loadmore = true;
    /**
     * Set when opening on one preselected institute. The next onMakeFinalSuccess then replaces the
     * whole selection with the rows it received and clears the flag.
     */
    private boolean comeFromEdit = false;
    int firstVisibleItem;
    SortFilterModel sfmodel = null;
    private SearchSelectOfflineModel passDatModel = null;
    /**
     * True while the first main-list request, which sent FILTERCITYNAME as its keyword, is still
     * the basis for paging. Load-more then sends FILTERCITYNAME too, and the first dropdown
     * response clears the flag.
     */
    private boolean isFirstTime = false;
    boolean startCall = false;
    int selecedPosition;
    /**
     * Institute id of the picked school-type suggestion. onMakeFinalSuccess keeps this row plus
     * rows already flagged selected.
     */
    int selectedInstituteID;

    @OnClick({R.id.iv_toolbar_back, R.id.textNearBy, R.id.textBookMark, R.id.textFilter, R.id.ivClear, R.id.btn_next_step, R.id.txt_toolbar_save_exit, R.id.btEmptyRefresh})
    public void onViewClicked(View view) {
        // The mode chips are stateful: a chip counts as active when its text colour equals
        // colorWhite, and most branches read the mode from those colours instead of from
        // dataLoaNum.
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                onBackPressed();
                break;
            case R.id.txt_toolbar_save_exit:
                // Request code 109 pairs with onActivityResult, which on RESULT_OK applies the
                // ticked schools or returns to the dashboard.
                startActivityForResult(new Intent(mContext, ApplicationProcessActivity.class), 109);
                break;
            case R.id.textNearBy:
                // The field is written before buttonNotifClick, which may overwrite it again to
                // name whichever chip remains active after a toggle.
                dataLoaNum = 2;
                buttonNotifClick(dataLoaNum);
                break;
            case R.id.textBookMark:
                dataLoaNum = 3;
                buttonNotifClick(dataLoaNum);
                break;
            case R.id.textFilter:
                Intent intent = new Intent(this, SortAndFilterActivity.class);
                // The current filters are handed to the filter screen only once a filter has been
                // applied. That screen is not started for a result; new filter values reach this
                // activity through ApplyFilter.
                if (Constants.ISFILTERAPPLY) {
                    SortFilterOfflineModel sortFilterOfflineModel = new SortFilterOfflineModel();
                    sortFilterOfflineModel.setShortBy(shortBy);
                    sortFilterOfflineModel.setZq(zq);
                    sortFilterOfflineModel.setFee(fee);
                    sortFilterOfflineModel.setGrade(grade);
                    sortFilterOfflineModel.setCityName(cityName);
                    sortFilterOfflineModel.setBoardID(boardID);
                    sortFilterOfflineModel.setStudentMix(studentMix);
                    sortFilterOfflineModel.setSchoolType(schoolType);
                    sortFilterOfflineModel.setZamitPartner(zamitPartner);
                    intent.putExtra("passbysortfilter", sortFilterOfflineModel);
                }
                startActivity(intent);
                break;
            case R.id.ivClear:
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(autoCompleteSearchSchool.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // The list is reloaded without a keyword only if one was set, using whichever chip
                // is active. With no chip active, the main list sends cityName in the keyword
                // position, or FILTERCITYNAME when cityName is empty.
                if (searchKeywork != "") {
                    searchKeywork = "";
                    if (textNearBy.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite)) {
                        page = 1;
                        mPresenter.GetNearBySchoolList(latitue, longitute, String.valueOf(1), "5", cityName, searchKeywork, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);
                    } else if (textBookMark.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite)) {
                        page = 1;
                        mPresenter.GetMyBookmarkSchool(latitue, longitute, cityName, searchKeywork, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);
                    } else {
                        page = 1;
                        if (cityName != null && !(cityName.equals(""))) {
                            mPresenter.getSchool(latitue, longitute, String.valueOf(page), cityName, cityName, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);
                        } else {
                            mPresenter.getSchool(latitue, longitute, String.valueOf(page), cityName, Constants.FILTERCITYNAME, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);

                        }
                    }
                }
                searchKeywork = "";
                // Clearing the text also fires the TextWatcher. Its delayed runs then handle the
                // now-empty field and may request suggestions again.
                autoCompleteSearchSchool.getText().clear();
                ivClear.setVisibility(View.GONE);
                ivSearchIcon.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_next_step:
                // This child's saved search state is removed from the "childprefence" JSON before
                // moving on, so getOfflineData finds nothing to restore on a later visit.
                String childPrefJson = Utils.getPref(mContext, "childprefence", "");
                UserOfflineDataModel userOfflineData = new Gson().fromJson(childPrefJson, UserOfflineDataModel.class);
                if (userOfflineData == null) {
                    userOfflineData = new UserOfflineDataModel();
                }
                if (userOfflineData.getSearchselectofflinemodel().size() > 0) {
                    for (SearchSelectOfflineModel searchSelectOfflineModel : userOfflineData.getSearchselectofflinemodel()) {
                        if (searchSelectOfflineModel.getZcasChildId().equals(Constants.ZCASCHILDID)) {
                            // Breaking right after the remove ends the for-each before it can step
                            // over the changed list.
                            userOfflineData.getSearchselectofflinemodel().remove(searchSelectOfflineModel);
                            break;
                        }
                    }
                }
                Utils.setPref(mContext, "childprefence", new Gson().toJson(userOfflineData));
                MakeFinalSelectionOfflineModel finalSelectionModel = new MakeFinalSelectionOfflineModel();
                if (searchSelectModel == null) {
                    searchSelectModel = new SearchSelectModel();
                }
                // The final-selection model carries the ticked rows, the fee per school, the
                // keyword and the ticked institute ids as strings, all taken from the shared
                // static selection.
                finalSelectionModel.getSchoolData().addAll(SearchSelectAdapter.selectedPostion);
                finalSelectionModel.setApplicationFee(applicationFee);
                finalSelectionModel.setSearchKeyword(searchKeywork);
                selectedSchools = new ArrayList<>(SearchSelectAdapter.selectedPostion.size());
                for (Data offlinePreference : SearchSelectAdapter.selectedPostion) {
                    selectedSchools.add(String.valueOf(offlinePreference.instituteID));
                }
                finalSelectionModel.setSelectedInstitute(selectedSchools);
                startActivity(new Intent(mContext, MakeFinalSectionActivity.class).putExtra("passbysearchselect", finalSelectionModel));
                break;
            case R.id.btEmptyRefresh:
                // Retry after a network error. It repeats a main-list request with the current
                // page and keyword whatever mode was active.
                mPresenter.getSchool(latitue, longitute, String.valueOf(page), cityName, searchKeywork, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_select_schools);
        // Views must be bound before setProgressGreenColor and InitView touch them.
        ButterKnife.bind(this);
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        searchSelectSchoolsActivity = this;
        Utils.firebaseEvent(SearchSelectSchoolsActivity.this, "activity", Constants.SEARCHSELECTSCHOOLSACTIVITY, Constants.ZCASCHILDID);
        setProgressGreenColor();
        // getOfflineData must run before InitView: it creates mAdapter and offlineModel, and
        // InitView reads both.
        getOfflineData();
        InitView();
        // Any touch marks the next text changes as user input and lets the dropdown show again.
        // Returning false keeps normal touch handling.
        autoCompleteSearchSchool.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isTouch = true;
                searchIconClick = false;
                isItemsSelected = false;
                return false;
            }
        });
        autoCompleteSearchSchool.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change posts its own run 180 ms later, and earlier runs are not cancelled,
                // so every change is handled in turn with whatever text it captured.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A change caused by the fourth-row pick only moves the cursor to the end
                        // and closes the dropdown; no request is sent.
                        if (adapterPostion == 3) {
                            autoCompleteSearchSchool.setSelection(autoCompleteSearchSchool.getText().length());
                            autoCompleteSearchSchool.dismissDropDown();
                        } else {
                            if (isTouch) {
                                searchKeywork = s.toString().trim();
                                if (searchKeywork.length() > 0) {
                                    ivClear.setVisibility(View.VISIBLE);
                                    ivSearchIcon.setVisibility(View.GONE);
                                    Logger.e("TAG", "on text Changed called");
                                    // After the keyboard search action, the dropdown is closed
                                    // instead of requesting suggestions. The flag is consumed so
                                    // later typing requests suggestions again.
                                    if (searchIconClick) {
                                        searchIconClick = false;
                                        autoCompleteSearchSchool.dismissDropDown();
                                    } else {
                                        mPresenter.getSchoolDropdown(latitue, longitute, cityName, searchKeywork, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);
                                    }


                                    isSearck = true;
                                } else {
                                    ivClear.setVisibility(View.GONE);
                                    ivSearchIcon.setVisibility(View.VISIBLE);
                                    // On an empty field the suggestions are cleared and an empty
                                    // adapter is installed. setDropdownData may reopen the
                                    // dropdown, which is why it is dismissed again right after.
                                    suggestion.clear();
                                    setDropdownData(0);
                                    isSearck = false;
                                    autoCompleteSearchSchool.dismissDropDown();

                                }

                            }
                        }
                        adapterPostion = 0;

                    }
                }, 180);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This runs 200 ms after the change, after the 180 ms run for the same change, so
                // on an empty field searchKeywork has already been set to "" and suggestions are
                // requested with an empty keyword.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        Logger.e("TAG", "afterTextChanged called");
                        if (editable.toString().length() > 0) {
                            Logger.e("TAG", "afterTextChanged called" + editable.toString().length());
                        } else {
                            Logger.e("TAG", "afterTextChanged else called" + "" + editable.toString().length());
                            if (isTouch) {
                                mPresenter.getSchoolDropdown(latitue, longitute, cityName, searchKeywork, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);
                            }
                        }
                    }
                }, 200);
            }
        });
        autoCompleteSearchSchool.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The keyboard is hidden first so the list is visible when the results arrive.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(autoCompleteSearchSchool.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                Log.e("TAG", "Text Changed setOnitemCalled");
                // Blocking the watcher here keeps the setText below, and the text the pick puts in
                // the field, from starting another suggestion request.
                isTouch = false;
                // The fourth row (index 3) is not a suggestion pick: it restores the typed keyword
                // and runs a full search in the current mode. adapterPostion tells the delayed
                // watcher run to stay quiet.
                if (position == 3) {
                    adapterPostion = position;
                    page = 1;
                    autoCompleteSearchSchool.setText(searchKeywork);
                    buttonNotifClick(1);
                    Utils.hideKeyboard(SearchSelectSchoolsActivity.this);
                    if (autoCompleteSearchSchool.getText().length() > 0) {
                        ivSearchIcon.setVisibility(View.GONE);
                        ivClear.setVisibility(View.VISIBLE);

                    } else {
                        ivClear.setVisibility(View.GONE);
                        ivSearchIcon.setVisibility(View.VISIBLE);
                    }
                    autoCompleteSearchSchool.dismissDropDown();

                } else {
                    isItemsSelected = true;
                    isDropDownItemsSelected = true;
                    // For a real suggestion, the keyword becomes whatever the field holds after
                    // the pick.
                    searchKeywork = autoCompleteSearchSchool.getText().toString();
                    page = 1;
                    selecedPosition = position;
                    // For a school-type suggestion the institute id is kept and the suggestion's
                    // city is used, or an empty city when it has none. For any other type the
                    // suggestion's name becomes cityName.
                    if (suggestion.get(position).typeShortName != null && suggestion.get(position).typeShortName.equalsIgnoreCase("Schools")) {
                        if (suggestion.get(position).cityName != null) {
                            cityName = suggestion.get(position).cityName;
                        } else {
                            cityName = "";
                        }
                        suggestionTap = true;
                        selectedInstituteID = suggestion.get(position).id;
                    } else {
                        cityName = suggestion.get(position).name;
                    }
                    typeShortName = suggestion.get(position).typeShortName;
                    // Mode 1 reloads the active chip's list. With no chip active and suggestionTap
                    // set, it fetches just the picked institute.
                    buttonNotifClick(1);
                }

            }
        });
    }

    /**
     * Active list mode: 1 main search, 2 nearby, 3 bookmarks. It is restored from the offline or
     * intent model and decides which list onStart and InitView load.
     */
    int dataLoaNum = 1;
    /**
     * Institute id of the last rating tap. onStart uses it to fetch the updated rating.
     */
    String instId = "";

    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
    }

    private void insertAnalyticRecord() {
        // The out-time is stamped just before insert, pairing with the in-time set in onResume.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    void setAnalyticData() {
        appAnalyticData.setModulename(Constants.SEARCHSELECTSCHOOLSACTIVITY);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType = Utilities.getNetworkType(this);
        // WIFI and not-connected are stored as fixed labels. A mobile connection stores the class
        // string returned by Utilities.getNetworkClass.
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            String networkClass = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(networkClass);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * A new adapter is built on every call from the current suggestion list, keyword and leftover
     * count.
     */
    void setDropdownData(int suggestionStartCount) {
        if (autoCompleteSearchSchool != null) {
            Log.e("TAG", "suggestion" + suggestion.size());
            // Zero suggestions or a zero leftover count closes any open dropdown before the new
            // adapter is set.
            if (suggestion.size() == 0 || suggestionStartCount == 0) {
                autoCompleteSearchSchool.dismissDropDown();
            }
            AutocompleteCustomSearchSelectAdapter adapter = new AutocompleteCustomSearchSelectAdapter(
                    SearchSelectSchoolsActivity.this,
                    suggestion, searchKeywork, suggestionStartCount);
            autoCompleteSearchSchool.setAdapter(adapter);
            DisplayMetrics dm = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int height = dm.heightPixels;
            // When the adapter reports more than six rows, the dropdown is capped at 35% of the
            // screen height; for example, a 2000 px display gives (2000 * 35) / 100 = 700 px.
            // Otherwise it wraps its content.
            if (adapter.getCount() > 6) {
                int h = (height * 35) / 100;
                autoCompleteSearchSchool.setDropDownHeight(h);
            } else {
                autoCompleteSearchSchool.setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Right after a suggestion pick the dropdown stays closed once, and the flag is
            // consumed.
            if (isItemsSelected) {
                isItemsSelected = false;
            } else {
                autoCompleteSearchSchool.showDropDown();
            }

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Nothing reloads here unless a flag was raised. InitView clears both flags, so the first
        // onStart after creation does not duplicate InitView's request.
        if (Constant.isRatedCheck) {
            Constant.isRatedCheck = false;
            Log.e("dataLoaNum", " Ha" + dataLoaNum);
            // The list for the saved mode is reloaded. Nearby calls the presenter directly,
            // because buttonNotifClick(2) would toggle the active nearby chip off.
            if (dataLoaNum == 2) {
                page = 1;
                mPresenter.GetNearBySchoolList(latitue, longitute, String.valueOf(1), "5", cityName, searchKeywork, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);
            } else if (dataLoaNum == 3) {
                // Going through buttonNotifClick(3) toggles the bookmark chip and reloads
                // bookmarks in one step.
                buttonNotifClick(3);
            } else {
                if (passDatModel != null) {
                    // Opening on exactly one institute refetches the filter options, and
                    // onOptionSuccess then loads that institute.
                    if (passDatModel.getSelectedIntitute().size() == 1) {
                        selectedCheckedIntitute = passDatModel.SelectedIntitute;
                        loadmore = false;
                        mPresenter.getSFOptionData();
                    } else {
                        page = 1;
                        if (searchKeywork.length() > 0) {
                            mPresenter.getSchool(latitue, longitute, String.valueOf(page), cityName, searchKeywork, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);
                        } else {
                            mPresenter.getSchool(latitue, longitute, String.valueOf(page), cityName, Constants.FILTERCITYNAME, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);
                        }
                    }
                } else {
                    page = 1;
                    if (searchKeywork.length() > 0) {
                        mPresenter.getSchool(latitue, longitute, String.valueOf(page), cityName, searchKeywork, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);
                    } else {
                        mPresenter.getSchool(latitue, longitute, String.valueOf(page), cityName, Constants.FILTERCITYNAME, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);
                    }
                }
            }
        } else if (Constant.isRatingDoneFromSearchSelectSchool) {
            Constant.isRatingDoneFromSearchSelectSchool = false;
            mPresenter.GetZcasSchoolRateValue(instId);
        }
    }

    /**
     * Restores the saved filters, mode and selection of the child whose id matches
     * Constants.ZCASCHILDID from the "childprefence" JSON preference. The adapter and an empty
     * offline model are created first, so InitView has both even when nothing is saved.
     */
    private void getOfflineData() {
        mAdapter = new SearchSelectAdapter(mContext, this);
        offlineModel = new SearchSelectOfflineModel();
        String childPrefJson = Utils.getPref(mContext, "childprefence", "");
        UserOfflineDataModel userOfflineData = new Gson().fromJson(childPrefJson, UserOfflineDataModel.class);
        Log.d("TAG", "onActivityResult: " + new Gson().toJson(userOfflineData));
        if (userOfflineData != null)
            if (userOfflineData.getSearchselectofflinemodel().size() > 0) {
                boolean found = false;
                for (SearchSelectOfflineModel searchSelectOfflineModel : userOfflineData.getSearchselectofflinemodel()) {
                    Log.d("TAG", "getOfflineData: " + searchSelectOfflineModel.getZcasChildId() + "  " + Constants.ZCASCHILDID);
                    // The first saved entry for the current child wins.
                    if (searchSelectOfflineModel.getZcasChildId().equals(Constants.ZCASCHILDID)) {
                        offlineModel = searchSelectOfflineModel;
                        found = true;
                        break;
                    }
                }
                // Nothing is restored when no saved state belongs to the current child
                if (!found) {
                    return;
                }
                dataLoaNum = offlineModel.getLadtDataLoadNum();
                zq = offlineModel.getZq();
                shortBy = offlineModel.getShortBy();
                boardID = offlineModel.getBoardID();
                studentMix = offlineModel.getStudentMix();
                zamitPartner = offlineModel.getZamitPartner();
                schoolType = offlineModel.getSchoolType();
                grade = offlineModel.getGrade();
                cityName = offlineModel.getCityName();
                // Saved ticks replace the static selection list, which the adapter shares, so they
                // show as ticked once rows load.
                SearchSelectAdapter.selectedPostion = offlineModel.getSelectedIntitute();
                // Restoring the filter-applied flag decides whether the filter screen is opened
                // with the current values.
                Constants.ISFILTERAPPLY = offlineModel.isFilterApply;
            }
    }

    private void setProgressGreenColor() {
        pbToolbarStep.getProgressDrawable().setColorFilter(mContext.getResources().getColor(R.color.colorGreen), android.graphics.PorterDuff.Mode.SRC_IN);
        // The bar animates to 75, matching step 3 of 4 in the label.
        Utils.setAnimatedProgress(pbToolbarStep, 75, 600);
        txtToolbarStep.setText("Step 3 of 4 (Search & Shortlist)");
    }

    List<Data> dataTemp = new ArrayList<>();

    private void InitView() {
        // Both reload flags are cleared so the onStart that follows creation does nothing; the
        // first list request comes from the end of this method.
        Constant.isRatedCheck = false;
        Constant.isRatingDoneFromSearchSelectSchool = false;
        autoCompleteSearchSchool.setOnEditorActionListener(this);
        mPresenter = new SearchSelectPresenter(mContext, this);
        // Any failure reading the intent model leaves passDatModel null, and the saved offline
        // state is used instead.
        try {
            if (getIntent().getExtras() != null) {
                passDatModel = (SearchSelectOfflineModel) getIntent().getSerializableExtra("passbysearchselect");
            }
        } catch (Exception e) {

        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvSearchScools.setLayoutManager(layoutManager);
        rvSearchScools.setAdapter(mAdapter);
        // An intent model takes precedence over the saved filters for mode, filters and keyword.
        // gradeLevel is forced to "Show All" here.
        if (passDatModel != null) {
            Log.d("TAG", "InitView: **** " + passDatModel.getCityName());
            dataLoaNum = passDatModel.getLadtDataLoadNum();
            zq = passDatModel.getZq();
            shortBy = passDatModel.getShortBy();
            boardID = passDatModel.getBoardID();
            studentMix = passDatModel.getStudentMix();
            schoolType = passDatModel.getSchoolType();
            zamitPartner = passDatModel.getZamitPartner();
            grade = passDatModel.getGrade();
            gradeLevel = "Show All";
            // The school finder's location step hands its city over in the model.
            if (passDatModel.getCityName() != null && !passDatModel.getCityName().isEmpty()) {
                Constants.FILTERCITYNAME = passDatModel.getCityName();
            }
            // cityName follows the global city after the model may have updated it, so both stay
            // in step.
            cityName = Constants.FILTERCITYNAME;
            searchKeywork = passDatModel.getSearchKeywork();
            // With an intent model the coordinates come only from the global Constants; 0.0 is
            // kept when they are unset.
            if (Constants.LATITUDE != 0.0) {
                latitue = Constants.LATITUDE;
            } else {
                latitue = 0.0;
            }
            if (Constants.LONGITUDE != 0.0) {
                longitute = Constants.LONGITUDE;
            } else {
                longitute = 0.0;
            }
        } else {
            try {
                // Saved coordinates are used only when both are non-zero; otherwise both come from
                // the global Constants.
                if (offlineModel.getLatitue() != 0.0 && offlineModel.getLongitute() != 0.0) {
                    latitue = offlineModel.getLatitue();
                    longitute = offlineModel.getLongitute();
                } else {
                    if (Constants.LATITUDE != 0.0) {
                        latitue = Constants.LATITUDE;
                    } else {
                        latitue = 0.0;
                    }
                    if (Constants.LONGITUDE != 0.0) {
                        longitute = Constants.LONGITUDE;
                    } else {
                        longitute = 0.0;
                    }
                }
            } catch (Exception e) {

            }
        }

        // Nearby and bookmark modes start by toggling their chip on, and that toggle sends the
        // request.
        if (dataLoaNum == 2) {
            buttonNotifClick(2);
        } else if (dataLoaNum == 3) {
            buttonNotifClick(3);
        } else {
            // In main mode the saved offline keyword replaces any keyword taken from the intent
            // model. A non-empty keyword is put back into the field with the clear icon shown.
            searchKeywork = offlineModel.getSearchKeywork().isEmpty() ? "" : offlineModel.getSearchKeywork();
            if (!(searchKeywork.equalsIgnoreCase("") || searchKeywork.isEmpty())) {
                autoCompleteSearchSchool.setText(searchKeywork);
                ivClear.setVisibility(View.VISIBLE);
                ivSearchIcon.setVisibility(View.GONE);
            }
            // An empty global city falls back to "New Delhi" before the first main-list request
            // uses it as its keyword.
            if (Constants.FILTERCITYNAME == null || Constants.FILTERCITYNAME.equals("")) {
                Constants.FILTERCITYNAME = "New Delhi";
            }
            if (passDatModel != null) {
                Log.e("kdkd", passDatModel.getSelectedIntitute().size() + " ff");
            }
            // Exactly one preselected institute takes the edit path: paging is skipped once, the
            // filter options are fetched, and onOptionSuccess loads that institute.
            if (passDatModel != null && passDatModel.getSelectedIntitute().size() == 1) {
                selectedCheckedIntitute = passDatModel.SelectedIntitute;
                loadmore = false;
                comeFromEdit = true;
                mPresenter.getSFOptionData();
            } else {
                toggleFilterView();
                isFirstTime = true;
                // The first main-list request sends FILTERCITYNAME as its keyword, and isFirstTime
                // makes load-more do the same.
                mPresenter.getSchool(latitue, longitute, String.valueOf(page), cityName, Constants.FILTERCITYNAME, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);
            }

        }
        mAdapter.setEventListener(new SearchSelectAdapter.EventListener() {
            @Override
            public void onClick(int position, List<Data> selectedIntitute) {
                // Apply Now is enabled and fully opaque only while at least one school is ticked.
                if (selectedIntitute.size() > 0) {
                    btnApplyNow.setAlpha(1);
                    btnApplyNow.setEnabled(true);
                } else {
                    btnApplyNow.setAlpha((float) 0.5);
                    btnApplyNow.setEnabled(false);
                }
                selectedCheckedIntitute = selectedIntitute;
                selectedCount = selectedIntitute.size();
                textSchoolSelected.setText(selectedIntitute.size() + " Selected ");
                // The fee is ticked count times fee per school. For example, 3 ticked at 1500
                // gives 4500, which this pattern formats as "4,500" after the rupee symbol.
                NumberFormat numberFormat = new DecimalFormat("##,##,##,##,###");
                textSchoolFee.setText(mContext.getResources().getString(R.string.rupee_symbol) + " " + numberFormat.format(selectedIntitute.size() * applicationFee));
            }

            @Override
            public void onRemive(int position, boolean isSelected) {
                itemPosition = position;
                mPresenter.RemoveInstituteBookmark(arraySchools.get(position).instituteID, isSelected);
            }

            // Only flags are set here. onStart notices the flag when this screen returns to the
            // foreground and fetches the rating for instId.
            @Override
            public void onRatingClick(String instituteId, int position) {
                Constant.isRatingDoneFromSearchSelectSchool = true;
                instId = instituteId;
                itemPosition = position;
            }
        });
        rvSearchScools.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mAdapter != null) {
                    // Animations are enabled once the user scrolls.
                    mAdapter.isAllowAnimation = true;
                }
                // Despite its name, the field holds the last completely visible position.
                firstVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                if (isLoading) {
                    // The next page is fetched when the last row is fully visible. For example,
                    // with 10 rows that is position 9; isLoading is cleared first so further
                    // scroll events send nothing until the page arrives.
                    if (firstVisibleItem == layoutManager.getItemCount() - 1) {
                        isLoading = false;
                        page = page + 1;
                        if (textNearBy.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite)) {
                            mPresenter.GetNearByLoadMore(latitue, longitute, String.valueOf(page), "5", cityName, searchKeywork, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);
                        } else if (textBookMark.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite)) {
                            // The bookmark load-more call carries no page number, although page is
                            // still incremented.
                            mPresenter.GetBookMarkLoadMore(latitue, longitute, cityName, searchKeywork, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);
                        } else {
                            // In main mode one trigger is swallowed after the single-institute
                            // edit path; page has still been raised.
                            if (!loadmore) {
                                loadmore = true;
                            } else {
                                // Load-more repeats the keyword the first page used:
                                // FILTERCITYNAME for the initial load, otherwise the current
                                // search text.
                                if (isFirstTime) {
                                    mPresenter.getLoadMoreSchool(latitue, longitute, String.valueOf(page), cityName, Constants.FILTERCITYNAME, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);
                                } else {
                                    mPresenter.getLoadMoreSchool(latitue, longitute, String.valueOf(page), cityName, searchKeywork, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);
                                }
                            }
                        }
                    }
                }
            }
        });

    }

    void toggleFilterView() {

        // The filter chip looks active when any sort, score, fee or grade value is non-empty or
        // any list filter has entries; otherwise it is drawn inactive.
        if (!shortBy.equals("")||!zq.equals("")||boardID.size() > 0 ||
                studentMix.size() > 0 ||
                schoolType.size() > 0 ||
                !fee.equals("")||!grade.equals("")||
                zamitPartner.size() > 0) {
            textFilter.setBackground(mContext.getResources().getDrawable(R.drawable.dark_gray_background_corner));
            textFilter.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            textFilter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_white_filter, 0, 0, 0);
        }else{
            textFilter.setBackground(mContext.getResources().getDrawable(R.drawable.light_gray_background_corner));
            textFilter.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            textFilter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_black_filter, 0, 0, 0);
        }
    }


    /**
     * The parameter shadows the field, so this.dataLoaNum is used where the field must change.
     * Mode 1 reloads the active chip's list, and modes 2 and 3 toggle their chip on or off.
     */
    private void buttonNotifClick(int dataLoaNum) {
        if (dataLoaNum == 1) {
            toggleFilterView();

            // The active mode is read from chip text colours, so the chip styling itself is the
            // state.
            if (textNearBy.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite)) {
                page = 1;
                mPresenter.GetNearBySchoolList(latitue, longitute, String.valueOf(1), "5", cityName, searchKeywork, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);
            } else if (textBookMark.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite)) {
                page = 1;
                mPresenter.GetMyBookmarkSchool(latitue, longitute, cityName, searchKeywork, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);
            } else {
                if (suggestionTap) {
                    mPresenter.getSchoolItem(latitue, longitute, selectedInstituteID);
                } else {
                    mPresenter.getSchool(latitue, longitute, String.valueOf(page), cityName, searchKeywork, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);
                }
                // The single-institute flag is consumed by one main-mode request.
                suggestionTap = false;
            }
        } else if (dataLoaNum == 2) {
            // Tapping the active nearby chip turns it off and records bookmarks or main as the
            // remaining mode. Turning it on resets the bookmark chip, so at most one chip is
            // active.
            if (textNearBy.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite)) {
                textNearBy.setBackground(mContext.getResources().getDrawable(R.drawable.light_gray_roundshap));
                textNearBy.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                textNearBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                if (textBookMark.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite)) {
                    this.dataLoaNum = 3;
                } else {
                    this.dataLoaNum = 1;
                }
            } else {
                toggleFilterView();
                textNearBy.setBackground(mContext.getResources().getDrawable(R.drawable.dark_black_roundshap));
                textNearBy.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                textNearBy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_white_right_arrow, 0, 0, 0);

                textBookMark.setBackground(mContext.getResources().getDrawable(R.drawable.light_gray_roundshap));
                textBookMark.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                textBookMark.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                page = 1;
                mPresenter.GetNearBySchoolList(latitue, longitute, String.valueOf(1), "5", cityName, searchKeywork, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);
            }
        } else if (dataLoaNum == 3) {
            // Mirror of the nearby branch: turning bookmarks on resets the nearby chip and loads
            // bookmarks from the start.
            if (textBookMark.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite)) {
                textBookMark.setBackground(mContext.getResources().getDrawable(R.drawable.light_gray_roundshap));
                textBookMark.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                textBookMark.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                if (textNearBy.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite)) {
                    this.dataLoaNum = 2;
                } else {
                    this.dataLoaNum = 1;
                }
            } else {
                toggleFilterView();
                textBookMark.setBackground(mContext.getResources().getDrawable(R.drawable.dark_black_roundshap));
                textBookMark.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                textBookMark.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_white_right_arrow, 0, 0, 0);
                textNearBy.setBackground(mContext.getResources().getDrawable(R.drawable.light_gray_roundshap));
                textNearBy.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                textNearBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                page = 1;
                mPresenter.GetMyBookmarkSchool(latitue, longitute, cityName, searchKeywork, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);

            }
        }
        // When a chip was just turned off and none is active, the main list is reloaded. For
        // example, tapping an active nearby chip leaves both chips non-white, so this sends a
        // main-list request for page 1. Mode 1 never reaches it.
        if (!(dataLoaNum == 1 || textNearBy.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite)
                || textBookMark.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite))) {

            page = 1;
            // Keyword first; then cityName, then the global city, in the keyword position.
            if (searchKeywork.length() > 0) {
                mPresenter.getSchool(latitue, longitute, String.valueOf(page), cityName, searchKeywork, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);
            } else {
                if (cityName != null && !(cityName.equals(""))) {
                    mPresenter.getSchool(latitue, longitute, String.valueOf(page), cityName, cityName, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);
                } else {
                    mPresenter.getSchool(latitue, longitute, String.valueOf(page), cityName, Constants.FILTERCITYNAME, shortBy, zq, boardID, studentMix, schoolType, gradeLevel, fee, zamitPartner);
                }

            }
        }
    }

    @Override
    public void bookmarkAllSuccess(List<String> successList) {

    }

    @Override
    public void onSuccessApplySchool(String msg) {
        // After the user confirms, the edit and bookmark-apply flags are cleared and the dashboard
        // starts in a cleared task, with the document-not-uploaded marker set to "yes".
        Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name), msg, mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Constants.ISCHILDEDIT = false;
                Constants.ISCHILDBOOKMARAPPLY = false;
                Intent intent = new Intent(mContext, DashboardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra(Constants.DOCNOTUPLOAD, "yes");
                mContext.startActivity(intent);

            }
        }, null, null);
    }

    /**
     * Reached after getSFOptionData. The defaults are applied from the returned options, the
     * filter chip is restyled, and the one institute in passDatModel is fetched. Both callers
     * guard that passDatModel holds exactly one institute.
     */
    @Override
    public void onOptionSuccess(SortFilterModel sfmodel) {
        this.sfmodel = sfmodel;
        performAction();
        toggleFilterView();
        mPresenter.getSchoolItem(latitue, longitute, passDatModel.getSelectedIntitute().get(0).instituteID);
    }

    @Override
    public void getSchoolDropdownData(SearchSelectModel searchSelectModel) {
        // The raw response is copied to dataTemp and suggestion, and isFirstTime is cleared
        // because the user is now searching.
        int remainingSize = 0;
        dataTemp.clear();
        dataTemp.addAll(searchSelectModel.data);
        isFirstTime = false;
        suggestion.clear();
        suggestion.addAll(searchSelectModel.data);
        // More than three results keep only the first four entries and pass the number beyond
        // three. For example, 10 results give remainingSize 7 with four suggestion rows; three or
        // fewer results pass 0, which closes the dropdown.
        if (suggestion.size() > 3) {
            remainingSize = suggestion.size() - 3;
            suggestion.subList(4, (suggestion.size())).clear();
        }
        setDropdownData(remainingSize);
    }

    /**
     * Sets default filters from the option groups: "ZQ: High to Low" for sort, "Show All" priority
     * for the score and grade filters, and every option value of the groups at indices 2, 3, 4 and
     * 6 for the board, student-mix, school-type and partner lists.
     */
    private void performAction() {
        SearchSelectOfflineModel offlineModel = new SearchSelectOfflineModel();
        if (sfmodel != null) {
            for (int j = 0; j < sfmodel.optionlist.size(); j++) {
                // The option groups are matched by their type text, case-insensitively, and the
                // first matching option in each group wins.
                if (sfmodel.optionlist.get(j).type.equalsIgnoreCase("Short By")) {
                    for (int i = 0; i < sfmodel.optionlist.get(j).optiondata.size(); i++) {
                        if (sfmodel.optionlist.get(j).optiondata.get(i).text.equalsIgnoreCase("ZQ: High to Low")) {
                            shortBy = String.valueOf(sfmodel.optionlist.get(j).optiondata.get(i).value);
                            break;
                        }
                    }
                }
            }
            for (int j = 0; j < sfmodel.optionlist.size(); j++) {
                if (sfmodel.optionlist.get(j).type.equalsIgnoreCase("ZQ Score")) {
                    for (int i = 0; i < sfmodel.optionlist.get(j).optiondata.size(); i++) {
                        if (sfmodel.optionlist.get(j).optiondata.get(i).text.equalsIgnoreCase("Show All")) {
                            zq = String.valueOf(sfmodel.optionlist.get(j).optiondata.get(i).priority);
                            break;
                        }
                    }
                }
            }
            for (int j = 0; j < sfmodel.optionlist.size(); j++) {
                if (sfmodel.optionlist.get(j).type.equalsIgnoreCase("Grade")) {
                    for (int i = 0; i < sfmodel.optionlist.get(j).optiondata.size(); i++) {
                        Log.e("TAG", "zq score value" + sfmodel.optionlist.get(j).optiondata.get(i).text);
                        if (sfmodel.optionlist.get(j).optiondata.get(i).text.equalsIgnoreCase("Show All")) {
                            grade = String.valueOf(sfmodel.optionlist.get(j).optiondata.get(i).priority);
                            break;
                        }
                    }
                }
            }
            // shortBy is then set again to the value of the second-to-last option of the first
            // group, so that value is what requests send.
            shortBy = String.valueOf(sfmodel.optionlist.get(0).optiondata.get(sfmodel.optionlist.get(0).optiondata.size() - 2).value);
            // These groups are read by fixed position. Their values are appended to whatever the
            // lists already hold.
            List<Optiondata> studentMixDataList = sfmodel.optionlist.get(3).optiondata;
            for (Optiondata studentMixData : studentMixDataList) {
                studentMix.add(String.valueOf(studentMixData.value));
            }
            //schoolType
            List<Optiondata> schoolTypeDataList = sfmodel.optionlist.get(4).optiondata;
            for (Optiondata schoolTypeData : schoolTypeDataList) {
                schoolType.add(String.valueOf(schoolTypeData.value));
            }
            //boardID
            List<Optiondata> boardDataList = sfmodel.optionlist.get(2).optiondata;
            for (Optiondata data : boardDataList) {
                boardID.add(String.valueOf(data.value));
            }
            List<Optiondata> partnerDataList = sfmodel.optionlist.get(6).optiondata;
            for (Optiondata partnerData : partnerDataList) {
                zamitPartner.add(String.valueOf(partnerData.value));
            }
        }
        // The defaults count as an applied filter, so the filter screen opens with them.
        Constants.ISFILTERAPPLY = true;
        gradeLevel = "Show All";
        if (Constants.LATITUDE != 0.0) {
            latitue = Constants.LATITUDE;
        } else {
            latitue = 0.0;
        }
        if (Constants.LONGITUDE != 0.0) {
            longitute = Constants.LONGITUDE;
        } else {
            longitute = 0.0;
        }
    }

    @Override
    public void onSuccessDocumentUpload(JSONObject jsonObject) {

    }

    @Override
    public void getAppliedSchool(SearchSelectModel searchSelectModel) {

    }

    /**
     * Handles a main-list or single-institute result. It stores the fee, reconciles the shared
     * selection, fills arraySchools and updates the count, fee and button, or switches to the
     * no-data view when the result is empty.
     */
    @Override
    public void onMakeFinalSuccess(SearchSelectModel searchSelectModel, String applicationFee) {
        this.searchSelectModel = searchSelectModel;
        lyEmptyView.setVisibility(View.GONE);
        clRoot.setVisibility(View.VISIBLE);
        // Any parse failure, whether from a null, empty or non-numeric fee, leaves the fee at 0.
        try {
            if (applicationFee.equals("") && applicationFee.isEmpty() && applicationFee == null) {
                this.applicationFee = 0;
            } else {
                this.applicationFee = Integer.parseInt(applicationFee);
            }
        } catch (Exception e) {
            this.applicationFee = 0;
        }
        // The button state is set from the shared selection before the rows are handled, so it is
        // right even when the result is empty.
        if (SearchSelectAdapter.selectedPostion.size() > 0) {
            btnApplyNow.setAlpha(1);
            btnApplyNow.setEnabled(true);
        } else {
            btnApplyNow.setAlpha((float) 0.5);
            btnApplyNow.setEnabled(false);
        }
        selectedCount = SearchSelectAdapter.selectedPostion.size();
        textSchoolSelected.setText(SearchSelectAdapter.selectedPostion.size() + " Selected ");
        if (searchSelectModel.data.size() > 0) {
            isLoading = true;
            clFeeAndSelect.setVisibility(View.VISIBLE);
            arraySchools.clear();
            // After a dropdown pick, a school-type suggestion keeps its own row plus rows already
            // flagged selected; other types keep every row. Paging is disabled for these narrowed
            // lists.
            if (isDropDownItemsSelected) {
                if (typeShortName.equalsIgnoreCase("Schools")) {

                    for (int i = 0; i < searchSelectModel.data.size(); i++) {
                        if (selectedInstituteID == searchSelectModel.data.get(i).instituteID) {
                            arraySchools.add(searchSelectModel.data.get(i));
                        }else {
                            if (searchSelectModel.data.get(i).isSelected) {
                                arraySchools.add(searchSelectModel.data.get(i));
                            }
                        }
                    }
                } else {
                    arraySchools.addAll(searchSelectModel.data);

                }
                isLoading = false;
            } else {
                arraySchools.addAll(searchSelectModel.data);
            }
            isDropDownItemsSelected = false;



            mAdapter.setData(arraySchools);
            // On the single-institute edit path, the selection becomes exactly the rows received
            // and the flag is consumed.
            if (comeFromEdit) {
                SearchSelectAdapter.selectedPostion.clear();
                SearchSelectAdapter.selectedPostion.addAll(arraySchools);
                comeFromEdit = false;
            }
            // The shared selection is given back to the adapter after setData so ticks survive the
            // new rows.
            mAdapter.setPrefData(SearchSelectAdapter.selectedPostion);
            selectedCount = SearchSelectAdapter.selectedPostion.size();
            textSchoolSelected.setText(SearchSelectAdapter.selectedPostion.size() + " Selected ");
            if (SearchSelectAdapter.selectedPostion.size() > 0) {
                btnApplyNow.setAlpha(1);
                btnApplyNow.setEnabled(true);
            } else {
                btnApplyNow.setAlpha((float) 0.5);
                btnApplyNow.setEnabled(false);
            }
            rvSearchScools.setVisibility(View.VISIBLE);
            nsNoDataFound.setVisibility(View.GONE);
            NumberFormat numberFormat = new DecimalFormat("##,##,##,##,###");
            // The total is ticked count times the fee from this response, formatted as in the
            // click callback.
            int calculateFFee = SearchSelectAdapter.selectedPostion.size() * this.applicationFee;
            textSchoolFee.setText(mContext.getResources().getString(R.string.rupee_symbol) + " " + numberFormat.format(calculateFFee));

        } else {
            // An empty result resets the fee and count and hides the fee bar. The shared selection
            // list itself is left unchanged.
            this.applicationFee = 0;
            textSchoolFee.setText(mContext.getResources().getString(R.string.rupee_symbol) + " 0");
            rvSearchScools.setVisibility(View.GONE);
            nsNoDataFound.setVisibility(View.VISIBLE);
            tvNodata.setText(mContext.getResources().getString(R.string.lbl_no_data_found));
            selectedCount = 0;
            textSchoolSelected.setText(" 0 Selected ");
            btnApplyNow.setAlpha((float) 0.5);
            btnApplyNow.setEnabled(false);
            clFeeAndSelect.setVisibility(View.GONE);

        }
    }

    /**
     * Same flow as onMakeFinalSuccess for bookmarks, except the rows come from schoolList and
     * there is no dropdown narrowing or edit handling.
     */
    @Override
    public void onBookMarkSuccess(SearchSelectModel searchSelectModel, String applicationFee) {
        this.searchSelectModel = searchSelectModel;
        lyEmptyView.setVisibility(View.GONE);
        clRoot.setVisibility(View.VISIBLE);
        if (SearchSelectAdapter.selectedPostion.size() > 0) {
            btnApplyNow.setAlpha(1);
            btnApplyNow.setEnabled(true);
        } else {
            btnApplyNow.setAlpha((float) 0.5);
            btnApplyNow.setEnabled(false);
        }
        selectedCount = SearchSelectAdapter.selectedPostion.size();
        textSchoolSelected.setText(SearchSelectAdapter.selectedPostion.size() + " Selected ");
        if (searchSelectModel.schoolList.size() > 0) {

            isLoading = true;
            clFeeAndSelect.setVisibility(View.VISIBLE);
            arraySchools.clear();
            arraySchools.addAll(searchSelectModel.schoolList);
            mAdapter.setData(arraySchools);
            mAdapter.setPrefData(SearchSelectAdapter.selectedPostion);
            selectedCount = SearchSelectAdapter.selectedPostion.size();
            textSchoolSelected.setText(SearchSelectAdapter.selectedPostion.size() + " Selected ");
            if (SearchSelectAdapter.selectedPostion.size() > 0) {
                btnApplyNow.setAlpha(1);
                btnApplyNow.setEnabled(true);
            } else {
                btnApplyNow.setAlpha((float) 0.5);
                btnApplyNow.setEnabled(false);
            }
            rvSearchScools.setVisibility(View.VISIBLE);
            nsNoDataFound.setVisibility(View.GONE);
            NumberFormat numberFormat = new DecimalFormat("##,##,##,##,###");
            try {
                // A null fee gives 0, and a non-numeric fee is caught and gives 0.
                if (applicationFee != null) {
                    this.applicationFee = Integer.parseInt(applicationFee);
                } else {
                    this.applicationFee = 0;
                }
            } catch (Exception e) {
                this.applicationFee = 0;
            }
            // Computed with the fee from this response.
            int calculateFFee = SearchSelectAdapter.selectedPostion.size() * this.applicationFee;
            textSchoolFee.setText(mContext.getResources().getString(R.string.rupee_symbol) + " " + numberFormat.format(calculateFFee));

        } else {
            this.applicationFee = 0;
            textSchoolFee.setText(mContext.getResources().getString(R.string.rupee_symbol) + " 0");
            rvSearchScools.setVisibility(View.GONE);
            nsNoDataFound.setVisibility(View.VISIBLE);
            tvNodata.setText(mContext.getResources().getString(R.string.lbl_no_data_found));
            selectedCount = 0;
            textSchoolSelected.setText("0 Selected ");
            btnApplyNow.setAlpha((float) 0.5);
            btnApplyNow.setEnabled(false);
            clFeeAndSelect.setVisibility(View.GONE);

        }
    }

    /**
     * Appends a further page to arraySchools and rebinds the adapter with the shared selection. An
     * empty page clears isLoading, which stops paging until a fresh list arrives.
     */
    @Override
    public void onMakeLoadMoreSuccess(SearchSelectModel searchSelectModel) {
        this.searchSelectModel = searchSelectModel;

        if (SearchSelectAdapter.selectedPostion.size() > 0) {
            btnApplyNow.setAlpha(1);
            btnApplyNow.setEnabled(true);
        } else {
            btnApplyNow.setAlpha((float) 0.5);
            btnApplyNow.setEnabled(false);
        }
        selectedCount = SearchSelectAdapter.selectedPostion.size();
        textSchoolSelected.setText(SearchSelectAdapter.selectedPostion.size() + " Selected ");
        if (searchSelectModel.data.size() > 0) {
            // The existing rows are copied out and back before appending, so order is preserved
            // with the new page at the end.
            List<Data> dataList = new ArrayList<>();
            dataList.addAll(arraySchools);
            arraySchools.clear();
            arraySchools.addAll(dataList);
            arraySchools.addAll(searchSelectModel.data);
            isLoading = true;
            mAdapter.setData(arraySchools);
            mAdapter.setPrefData(SearchSelectAdapter.selectedPostion);
            selectedCount = SearchSelectAdapter.selectedPostion.size();
            textSchoolSelected.setText(SearchSelectAdapter.selectedPostion.size() + " Selected ");
            if (SearchSelectAdapter.selectedPostion.size() > 0) {
                btnApplyNow.setAlpha(1);
                btnApplyNow.setEnabled(true);
            } else {
                btnApplyNow.setAlpha((float) 0.5);
                btnApplyNow.setEnabled(false);
            }
        } else {
            isLoading = false;
        }
    }


    @Override
    public void onBackPressed() {
        // When Constants.ISAPPLY is set the screen is simply finished; otherwise the default back
        // handling runs.
        if (Constants.ISAPPLY) {
            finish();
        } else {
            super.onBackPressed();
        }


    }

    /**
     * After a successful apply, this child's saved search state is dropped from preferences and
     * the payment confirmation screen opens.
     */
    @Override
    public void OnApplySuccess(JSONObject jsonObject) {
        lyEmptyView.setVisibility(View.GONE);
        clRoot.setVisibility(View.VISIBLE);
        llBottom.setVisibility(View.VISIBLE);
        String childPrefJson = Utils.getPref(mContext, "childprefence", "");
        UserOfflineDataModel userOfflineData = new Gson().fromJson(childPrefJson, UserOfflineDataModel.class);
        if (userOfflineData == null) {
            userOfflineData = new UserOfflineDataModel();
        }
        if (userOfflineData.getSearchselectofflinemodel().size() > 0) {
            for (SearchSelectOfflineModel searchSelectOfflineModel : userOfflineData.getSearchselectofflinemodel()) {
                if (searchSelectOfflineModel.getZcasChildId().equals(Constants.ZCASCHILDID)) {
                    // Breaking right after the remove ends the for-each before it can step over
                    // the changed list.
                    userOfflineData.getSearchselectofflinemodel().remove(searchSelectOfflineModel);
                    break;
                }
            }
        }
        Utils.setPref(mContext, "childprefence", new Gson().toJson(userOfflineData));
        startActivity(new Intent(mContext, PaymentConformationActivity.class));
    }

    @Override
    public void onError() {

    }

    @Override
    public void OnBookmarkRemove(boolean isSelected) {
        // The adapter updates the row recorded in onRemive.
        mAdapter.bookMarkPosition(isSelected, itemPosition);
    }

    @Override
    public void OnNetworkError() {
        // The network-error view replaces the list and bottom bar. btEmptyRefresh retries from
        // there.
        lyEmptyView.setVisibility(View.VISIBLE);
        clRoot.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
    }

    /**
     * Receives new filter values, replaces the filter fields, restyles the filter chip and reloads
     * the main list from page 1 whatever mode is active.
     */
    @Override
    public void ApplyFilter(String shortBy, String zq, List<String> boardID,
                            List<String> studentMix, List<String> schoolType,
                            String fee, String grade, String gradeLevel,
                            String cityName, boolean clearFilter, List<String> zamitPartner) {
        this.shortBy = shortBy;
        this.zq = zq;
        this.boardID = boardID;
        this.studentMix = studentMix;
        this.schoolType = schoolType;
        this.zamitPartner = zamitPartner;
        this.fee = fee;
        this.grade = grade;
        this.gradeLevel = gradeLevel;
        this.cityName = cityName;
        page = 1;
        clearAllFilter = clearFilter;
        toggleFilterView();
        // When all filters are cleared, the current keyword is sent as is, even if empty.
        // Otherwise the keyword, the new cityName or FILTERCITYNAME is sent in the keyword
        // position, in that order of preference.
        if (clearAllFilter) {
            mPresenter.getSchool(latitue, longitute, String.valueOf(page), cityName, searchKeywork, shortBy, zq, boardID, studentMix, schoolType, this.gradeLevel, fee, zamitPartner);
        } else {
            if (searchKeywork.length() > 0) {
                mPresenter.getSchool(latitue, longitute, String.valueOf(page), cityName, searchKeywork, shortBy, zq, boardID, studentMix, schoolType, this.gradeLevel, fee, zamitPartner);
            } else {
                if (cityName != null && !(cityName.equals(""))) {
                    mPresenter.getSchool(latitue, longitute, String.valueOf(page), cityName, cityName, shortBy, zq, boardID, studentMix, schoolType, this.gradeLevel, fee, zamitPartner);
                } else {
                    mPresenter.getSchool(latitue, longitute, String.valueOf(page), cityName, Constants.FILTERCITYNAME, shortBy, zq, boardID, studentMix, schoolType, this.gradeLevel, fee, zamitPartner);
                }

            }
        }
    }

    @Override
    public void getSchoolRating(String rateVal, boolean islevelUp) {
        // The adapter and the cached row are both updated, so a later rebind from arraySchools
        // keeps the new rating and level flag.
        mAdapter.setRating(itemPosition, rateVal, islevelUp);
        Data school = arraySchools.get(itemPosition);
        school.overAllRateValue = rateVal;
        school.isZqFilled = islevelUp;
        arraySchools.set(itemPosition, school);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled: a non-empty field runs a page-1 search in the active
        // mode and closes the dropdown. The keyboard is hidden and the event consumed even for an
        // empty field.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (autoCompleteSearchSchool.getText().toString().length() > 0) {
                searchKeywork = v.getText().toString();
                page = 1;
                searchIconClick = true;
                buttonNotifClick(1);
                autoCompleteSearchSchool.dismissDropDown();
            }
            Utils.hideKeyboard(this);
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This result comes from the screen started by the save-and-exit action. A non-empty
        // selection is sent to ApplySchool as institute id strings, and OnApplySuccess follows; an
        // empty one goes straight to the dashboard.
        if (requestCode == 109) {
            if (resultCode == RESULT_OK) {
                if (SearchSelectAdapter.selectedPostion != null && SearchSelectAdapter.selectedPostion.size() > 0) {
                    selectedSchools = new ArrayList<>(SearchSelectAdapter.selectedPostion.size());
                    for (Data offlinePreference : SearchSelectAdapter.selectedPostion) {
                        selectedSchools.add(String.valueOf(offlinePreference.instituteID));
                    }
                    mPresenter.ApplySchool(selectedSchools);
                } else {
                    Constants.ISCHILDEDIT = false;
                    Constants.ISCHILDBOOKMARAPPLY = false;
                    Intent intent = new Intent(mContext, DashboardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra(Constants.DOCNOTUPLOAD, "yes");
                    startActivity(intent);
                }
            }
        }
    }
}
