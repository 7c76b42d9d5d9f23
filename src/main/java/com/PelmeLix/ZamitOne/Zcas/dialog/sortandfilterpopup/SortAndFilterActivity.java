/*
 * Lets the user pick sort and filter criteria for a school search and hands them back to the
 * search screen. Earlier picks come in through an intent extra and are stored in the public
 * fields. The presenter's option data arrives in onOptionSuccess, which fills both lists and
 * replays those picks through prepareDefaultMenuItems. Menu clicks choose which option group the
 * right-hand list shows, and option clicks go through setMenuItems, which turns shown texts or
 * indexes into value strings. Apply sends the fields to the static SearchSelectSchoolsActivity
 * instance and finishes. Clear resets the fields and the Constants statics, and closing after a
 * clear sends that empty filter.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderlocation.CityListModel;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.SearchSelectSchoolsActivity;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.model.SortFilterOfflineModel;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.model.SortFilterOptionsModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;

import java.util.ArrayList;
import java.util.List;

public class SortAndFilterActivity extends AppCompatActivity implements SortAndFilteInterface, TextWatcher {

    @BindView(R.id.ivFilterClose)
    ImageView ivFilterClose;
    @BindView(R.id.rvFilterMenu)
    RecyclerView rvFilterMenu;
    @BindView(R.id.rvFilterOptions)
    RecyclerView rvFilterOptions;
    @BindView(R.id.rvFilterOptionsSearch)
    RecyclerView rvFilterOptionsSearch;
    @BindView(R.id.btnApplyFilter)
    Button btnApplyFilter;
    @BindView(R.id.btnClearFilter)
    Button btnClearFilter;


    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.tvEmptyMessage)
    AppCompatTextView tvEmptyMessage;
    @BindView(R.id.btEmptyRefresh)
    AppCompatButton btEmptyRefresh;
    @BindView(R.id.lyEmptyView)
    ConstraintLayout lyEmptyView;
    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.etCityName)
    AppCompatEditText etCityName;
    @BindView(R.id.llFilterOptionsSearch)
    LinearLayoutCompat llFilterOptionsSearch;


    /**
     * Set to this activity in onCreate and passed to adapters, the presenter and the analytics
     * helpers.
     */
    Context mContext;

    SortFilterMenuAdapter sortFilterMenuAdapter;
    SortFilterOptionsAdapter sortFilterOptionsAdapter;
    SearchLocationAdapter locationAdapter;

    List<SortFilterMenuModel> arrSfMenu = new ArrayList<>();
    List<SortFilterOptionsModel> arrSfOptions = new ArrayList<>();
    /**
     * Index of the menu group whose options are on screen; setMenuItems and upDateMenu write the
     * label of this row, so it must point at the right group before either runs.
     */
    private int menuSelectedPos = 0;
    /**
     * Stays null until onOptionSuccess, so every handler that reads optionlist depends on the data
     * having arrived first.
     */
    private SortFilterModel sfmodel = null;

    /**
     * Selected option values kept as strings via String.valueOf of an option's value; an empty
     * string means nothing picked. GradeLevel alone holds the grade's display text.
     */
    public String ShortBy = "";
    public String Zq = "";
    public String Fee = "";
    public String CityName = "";
    public String Grade = "";
    public String GradeLevel = "";
    public List<String> BordSelectedValue = new ArrayList<>();
    public List<String> MixSelectedValue = new ArrayList<>();
    public List<String> TypeSelectedValue = new ArrayList<>();
    public List<String> ZamitPartnerValue = new ArrayList<>();
    SortAndFilterPresenter sortAndFilterPresenter;


    AppAnalyticData appAnalyticData;
    /**
     * Set by Clear and reset by Apply or close; while true, closing sends the cleared filter even
     * if options were picked after the clear.
     */
    boolean isClearAll = false;
    /**
     * True from onCreate until onOptionSuccess; Clear is ignored meanwhile because it reads
     * sfmodel.
     */
    boolean isLoaderVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sort_and_filter);
        // Binding must come before initViews, which uses the bound views.
        ButterKnife.bind(this);
        mContext = this;
        appAnalyticData = new AppAnalyticData();
        // initViews runs first so the stored picks from the intent are in the fields before the
        // presenter's data triggers prepareDefaultMenuItems.
        initViews();
        sortAndFilterPresenter = new SortAndFilterPresenter(mContext, this);
        // The loader stays up until onOptionSuccess; OnNetworkIssue does not hide it, so Clear
        // stays disabled after a failed load until a refresh succeeds.
        loader.setVisibility(View.VISIBLE);
        isLoaderVisible = true;
        sortAndFilterPresenter.getSFOptionData();
        Utils.firebaseEvent(mContext, "dialog", Constants.SORTANDFILTERPOPOP, Constants.ZCASCHILDID);

        etCityName.addTextChangedListener(SortAndFilterActivity.this);
    }

    private void initViews() {

        SortFilterOfflineModel model = null;
        try {
            // Any failure while reading the extra is swallowed, leaving model null and every field
            // at its empty default.
            if (getIntent().getExtras() != null) {
                model = (SortFilterOfflineModel) getIntent().getSerializableExtra("passbysortfilter");
            }
        } catch (Exception ex) {

        }

        if (model != null) {
            ShortBy = model.shortBy;
            Zq = model.zq;
            Fee = model.fee;
            Grade = model.grade;
            CityName = model.CityName;
            // GradeLevel is not restored here; prepareDefaultMenuItems recovers it from Grade by
            // going through setMenuItems.
            BordSelectedValue = model.getBoardID();
            MixSelectedValue = model.getStudentMix();
            TypeSelectedValue = model.getSchoolType();
            ZamitPartnerValue = model.getZamitPartner();
        }

        rvFilterMenu.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvFilterOptions.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        sortFilterMenuAdapter = new SortFilterMenuAdapter(mContext);
        sortFilterOptionsAdapter = new SortFilterOptionsAdapter(mContext);
        rvFilterMenu.setAdapter(sortFilterMenuAdapter);
        rvFilterOptions.setAdapter(sortFilterOptionsAdapter);

        locationAdapter = new SearchLocationAdapter(mContext);
        rvFilterOptionsSearch.setAdapter(locationAdapter);
        locationAdapter.setEventListener(new SearchLocationAdapter.EventListener() {
            @Override
            public void onItemclick(String postion) {
                CityName = postion;
                etCityName.setFocusable(false);
                etCityName.setFocusableInTouchMode(true);
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(etCityName.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, postion);

            }
        });

        sortFilterMenuAdapter.setEventListener(new SortFilterMenuAdapter.EventListener() {
            @Override
            public void onClick(int id, int selectedPos) {
                // The menu row index is used directly as an index into optionlist, so the menu and
                // option groups must be in the same order.
                menuSelectedPos = id;
                rvFilterOptions.setVisibility(View.VISIBLE);
                llFilterOptionsSearch.setVisibility(View.GONE);


                // The boolean picks multi-select for Partner School, Student Mix, Type and Board
                // and single-select for Sort By, Grade and ZQ Score. Any other type leaves the
                // previous options on screen while menuSelectedPos already points at the new row.
                switch (sfmodel.optionlist.get(id).type) {
                    case "Partner School":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(id), true, sfmodel.optionlist.get(id).type);
                        break;
                    case "Sort By":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(id), false, sfmodel.optionlist.get(id).type);
                        break;

                    case "Student Mix":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(id), true, sfmodel.optionlist.get(id).type);
                        break;

                    case "Type":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(id), true, sfmodel.optionlist.get(id).type);
                        break;
                    case "Board":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(id), true, sfmodel.optionlist.get(id).type);
                        break;
                    case "Grade":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(id), false, sfmodel.optionlist.get(id).type);
                        break;
                    case "ZQ Score":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(id), false, sfmodel.optionlist.get(id).type);
                        break;
                }

            }

            @Override
            public void onItemclick(int postion) {

            }
        });

        sortFilterOptionsAdapter.setEventListener(new SortFilterOptionsAdapter.EventOptionListener() {
            @Override
            public void onItemclick(Object pos) {
                // The group's type decides how setMenuItems reads pos: a list of selected texts or
                // a single index.
                setMenuItems(sfmodel.optionlist.get(menuSelectedPos).type, pos);
            }
        });

    }

    // Multi-select types pass a list of selected texts, single-select types pass the selected index
    public void setMenuItems(String optionItem, Object pos) {
        // The switch relies on fixed optionlist positions: Sort By 0, ZQ Score 1, Partner School
        // 2, Board 3, Student Mix 4, Type 5, Grade 6. Reordering the server groups breaks every
        // case below.
        SortFilterMenuModel menuModel = new SortFilterMenuModel();
        switch (optionItem) {
            case "Partner School":
                List<String> selectedArr = (List<String>) pos;
                menuModel.Description = getTitle(selectedArr);
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(selectedArr));
                // The value list is rebuilt from scratch. Each option in group 2 whose text is
                // among the selected texts adds its value. With selected texts "A" and "B", both
                // matching values are added in option order, not in the order they were tapped.
                ZamitPartnerValue.clear();

                for (Optiondata item : sfmodel.optionlist.get(2).optiondata) {
                    if (selectedArr.contains(item.text)) {
                        ZamitPartnerValue.add(String.valueOf(item.value));
                    }
                }
                break;
            case "Sort By":
                // Single-select example: pos 2 stores the value of option 2 as ShortBy and shows
                // its text as the Sort By row label.
                ShortBy = String.valueOf(sfmodel.optionlist.get(0).optiondata.get((int) pos).value);
                menuModel.Description = sfmodel.optionlist.get(0).optiondata.get((int) pos).text;
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, sfmodel.optionlist.get(0).optiondata.get((int) pos).text);

                break;
            case "Student Mix":
                List<String> typeValue = (List<String>) pos;
                menuModel.Description = getTitle(typeValue);
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(typeValue));

                // Rebuilt from option group 4 by matching display texts, the same way as the
                // Partner School case.
                MixSelectedValue.clear();

                for (Optiondata item : sfmodel.optionlist.get(4).optiondata) {
                    if (typeValue.contains(item.text)) {
                        MixSelectedValue.add(String.valueOf(item.value));
                    }
                }
                break;
            case "Type":
                List<String> mixValue = (List<String>) pos;
                menuModel.Description = getTitle(mixValue);
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(mixValue));

                // Rebuilt from option group 5 by matching display texts.
                TypeSelectedValue.clear();

                for (Optiondata item : sfmodel.optionlist.get(5).optiondata) {
                    if (mixValue.contains(item.text)) {
                        TypeSelectedValue.add(String.valueOf(item.value));
                    }
                }
                break;
            case "Board":
                List<String> boardValue = (List<String>) pos;
                menuModel.Description = getTitle(boardValue);
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(boardValue));

                // Rebuilt from option group 3 by matching display texts.
                BordSelectedValue.clear();

                for (Optiondata item : sfmodel.optionlist.get(3).optiondata) {
                    if (boardValue.contains(item.text)) {
                        BordSelectedValue.add(String.valueOf(item.value));
                    }
                }

                break;
            case "Grade":
                // Grade keeps both forms: the text goes to GradeLevel and the value to Grade, and
                // both are sent on Apply.
                GradeLevel = String.valueOf(sfmodel.optionlist.get(6).optiondata.get((int) pos).text);
                Grade = String.valueOf(sfmodel.optionlist.get(6).optiondata.get((int) pos).value);
                menuModel.Description = sfmodel.optionlist.get(6).optiondata.get((int) pos).text;
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, sfmodel.optionlist.get(6).optiondata.get((int) pos).text);
                break;
            case "ZQ Score":
                Zq = String.valueOf(sfmodel.optionlist.get(1).optiondata.get((int) pos).value);
                menuModel.Description = sfmodel.optionlist.get(1).optiondata.get((int) pos).text;
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, sfmodel.optionlist.get(1).optiondata.get((int) pos).text);
                break;

        }
    }

    /**
     * Empties every selection both here and in the static fields on Constants, which outlive this
     * activity.
     */
    void clearSelectedData() {
        CityName = "";
        ShortBy = "";
        Zq = "";
        Fee = "";
        Grade = "";
        GradeLevel = "";

        // Fresh lists are assigned instead of clearing in place, so any list already handed to
        // ApplyFilter keeps its contents.
        BordSelectedValue = new ArrayList<>();
        MixSelectedValue = new ArrayList<>();
        TypeSelectedValue = new ArrayList<>();
        ZamitPartnerValue = new ArrayList<>();


        Constants.ZQSELECTED = "";
        Constants.SHORTBYSELECTED = "";
        Constants.ARRAYBORADSELECTED = new ArrayList<>();
        Constants.ARRAYMIXSELECTED = new ArrayList<>();
        Constants.ARRAYTYPESELECTED = new ArrayList<>();
        Constants.ZAMITPARTNERSELECTED = new ArrayList<>();

        Constants.FEESELECTED = "";
        Constants.GRADESELECTED = "";
        Constants.FILTERCITYNAME = "";


    }

    @OnClick({R.id.btEmptyRefresh, R.id.btnApplyFilter, R.id.btnClearFilter, R.id.ivFilterClose})
    public void onViewClicked(View view) {
        // Refresh only refetches the options; on success onOptionSuccess swaps the empty view back
        // for the content.
        switch (view.getId()) {
            case R.id.btEmptyRefresh:
                sortAndFilterPresenter.getSFOptionData();
                break;
            case R.id.btnApplyFilter:
                // Applying cancels a pending clear so the later close does not resend an empty
                // filter.
                isClearAll = false;
                Constants.ISFILTERAPPLY = true;
                // If the search screen instance is null the picks are dropped, but the dialog
                // still closes.
                if (SearchSelectSchoolsActivity.searchSelectSchoolsActivity != null)
                    SearchSelectSchoolsActivity.searchSelectSchoolsActivity.ApplyFilter(ShortBy, Zq, BordSelectedValue, MixSelectedValue, TypeSelectedValue, Fee, Grade, GradeLevel, CityName, false, ZamitPartnerValue);
                finish();
                break;
            case R.id.btnClearFilter:
                if (!isLoaderVisible) {
                    isClearAll = true;
                    Constants.ISFILTERAPPLY = false;
                    // Resets the selections and returns the view to the Sort By group. The
                    // adapters drop their marks, the options list shows group 0, and the city text
                    // is emptied. An empty city text does not start a lookup in afterTextChanged.
                    clearSelectedData();
                    menuSelectedPos = 0;
                    sortFilterOptionsAdapter.clearSelection();
                    sortFilterMenuAdapter.clearSelection();
                    locationAdapter.clearSelection();
                    sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(0), false, sfmodel.optionlist.get(0).type);
                    etCityName.getText().clear();
                    rvFilterOptions.setVisibility(View.VISIBLE);
                    llFilterOptionsSearch.setVisibility(View.GONE);

                }
                break;
            case R.id.ivFilterClose:


                // Only a Clear without a later Apply reaches this branch. Fields are cleared
                // again, dropping picks made after the clear, and the empty filter is sent with
                // the flag set to true.
                if (isClearAll) {
                    isClearAll = false;
                    clearSelectedData();
                    if (SearchSelectSchoolsActivity.searchSelectSchoolsActivity != null)
                        SearchSelectSchoolsActivity.searchSelectSchoolsActivity.ApplyFilter(ShortBy, Zq, BordSelectedValue, MixSelectedValue, TypeSelectedValue, Fee, Grade, GradeLevel, CityName, true, ZamitPartnerValue);
                }
                finish();

                break;
        }
    }


    @Override
    public void onMenuSuccess(List<SortFilterMenuModel> data) {
        // Stored only; the menu shown comes from sfmodel.menulist in onOptionSuccess.
        arrSfMenu = data;

    }

    @Override
    public void onOptionSuccess(SortFilterModel data) {
        sfmodel = data;
        clRoot.setVisibility(View.VISIBLE);
        lyEmptyView.setVisibility(View.GONE);
        sortFilterMenuAdapter.setMenuData(sfmodel.menulist);
        // The options list opens on group 0, which matches menuSelectedPos being reset to 0 at the
        // end of prepareDefaultMenuItems.
        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(0), false, sfmodel.optionlist.get(0).type);

        loader.setVisibility(View.GONE);
        isLoaderVisible = false;

        // Must run after both adapters have their data, because it writes labels and selection
        // marks into them.
        prepareDefaultMenuItems();


    }

    /**
     * Replays stored picks into the menu labels and adapter marks. Each block sets menuSelectedPos
     * first because the label goes to that row.
     */
    private void prepareDefaultMenuItems() {
        // Single-select restore: the first option whose value string equals ShortBy gives the
        // index. For ShortBy "3" found at position 1, index is 1, the Sort By label becomes that
        // option's text and the adapter marks 1. If no value matches, index stays 0 and the first
        // option is shown as selected.
        if (!ShortBy.isEmpty()) {
            int index = 0;
            for (int i = 0; i < sfmodel.optionlist.get(0).optiondata.size(); i++) {
                if (String.valueOf(sfmodel.optionlist.get(0).optiondata.get(i).value).equals(ShortBy)) {
                    index = i;
                    break;
                }
            }
            menuSelectedPos = 0;
            setMenuItems("Sort By", index);
            sortFilterOptionsAdapter.SortSlected = index;

        }

        if (!Zq.isEmpty()) {
            int index = 0;
            for (int i = 0; i < sfmodel.optionlist.get(1).optiondata.size(); i++) {
                if (String.valueOf(sfmodel.optionlist.get(1).optiondata.get(i).value).equals(Zq)) {
                    index = i;
                    break;
                }
            }
            menuSelectedPos = 1;
            setMenuItems("ZQ Score", index);
            sortFilterOptionsAdapter.zqSlected = index;

        }

        // Multi-select restore runs the other way from setMenuItems: stored values are turned back
        // into display texts. These drive the row label and the adapter's checked set, while
        // ZamitPartnerValue itself is left untouched.
        if (ZamitPartnerValue.size() > 0) {
            menuSelectedPos = 2;
            List<String> tempPartnerSelectedValue = new ArrayList<>();
            for (Optiondata item : sfmodel.optionlist.get(2).optiondata) {
                if (ZamitPartnerValue.contains(String.valueOf(item.value))) {
                    tempPartnerSelectedValue.add(String.valueOf(item.text));
                }
            }
            sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(tempPartnerSelectedValue));
            sortFilterOptionsAdapter.ZamitPartnerValue = tempPartnerSelectedValue;

        }

        // Going through setMenuItems also fills GradeLevel from the matched option's text, which
        // the intent extra does not carry.
        if (!Grade.isEmpty()) {
            int index = 0;
            for (int i = 0; i < sfmodel.optionlist.get(6).optiondata.size(); i++) {
                if (String.valueOf(sfmodel.optionlist.get(6).optiondata.get(i).value).equals(Grade)) {
                    index = i;
                    break;
                }
            }
            menuSelectedPos = 6;
            setMenuItems("Grade", index);
            sortFilterOptionsAdapter.gradeSlected = index;

        }

        if (BordSelectedValue.size() > 0) {
            menuSelectedPos = 3;
            List<String> tempBordSelectedValue = new ArrayList<>();
            for (Optiondata item : sfmodel.optionlist.get(3).optiondata) {
                if (BordSelectedValue.contains(String.valueOf(item.value))) {
                    tempBordSelectedValue.add(String.valueOf(item.text));
                }
            }
            sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(tempBordSelectedValue));
            sortFilterOptionsAdapter.BordSelectedValue = tempBordSelectedValue;

        }

        if (MixSelectedValue.size() > 0) {
            menuSelectedPos = 4;
            List<String> tempMixSelectedValue = new ArrayList<>();
            for (Optiondata item : sfmodel.optionlist.get(4).optiondata) {
                if (MixSelectedValue.contains(String.valueOf(item.value))) {
                    tempMixSelectedValue.add(String.valueOf(item.text));
                }
            }
            sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(tempMixSelectedValue));
            sortFilterOptionsAdapter.MixSelectedValue = tempMixSelectedValue;

        }

        if (TypeSelectedValue.size() > 0) {
            menuSelectedPos = 5;
            List<String> tempTypeSelectedValue = new ArrayList<>();
            for (Optiondata item : sfmodel.optionlist.get(5).optiondata) {
                if (TypeSelectedValue.contains(String.valueOf(item.value))) {
                    tempTypeSelectedValue.add(String.valueOf(item.text));
                }
            }
            sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(tempTypeSelectedValue));
            sortFilterOptionsAdapter.TypeSelectedValue = tempTypeSelectedValue;

        }

        // Leaves the current group at Sort By, matching the options list shown by onOptionSuccess.
        menuSelectedPos = 0;
    }

    @Override
    public void OnNetworkIssue() {
        // Hides the content and shows the empty view, whose refresh button calls the presenter
        // again.
        clRoot.setVisibility(View.GONE);
        lyEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getCityData(CityListModel data) {
        // Passes the current city so the adapter can mark it among the search results.
        locationAdapter.setMenuData(data.data, CityName);
    }

    /**
     * Builds a row label from the selected texts. "CBSE", "ICSE" and "IB" give "CBSE +2", one text
     * is shown alone, and none gives "Not Selected".
     */
    private String getTitle(List<String> selectedTexts) {
        if (selectedTexts.size() > 0) {
            if (selectedTexts.size() > 1)
                return selectedTexts.get(0) + " +" + (selectedTexts.size() - 1);
            else
                return selectedTexts.get(0);
        } else {
            return "Not Selected";
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only non-empty text asks the presenter for cities, and results come back through
        // getCityData. A lookup runs on every change, not only when typing ends.
        if (s.toString().length() > 0) {
            sortAndFilterPresenter.getCity(s.toString());
        }
    }

    /**
     * Starts an analytics record: module, entry time, app version and a network label. The label
     * is WIFI, the mobile network class from Utilities, or NOT CONNECTED for anything else.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(Constants.SORTANDFILTERPOPOP);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String net = Utilities.getNetworkType(mContext);
        if (net.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (net.equalsIgnoreCase("MOBILE")) {
            String info = Utilities.getNetworkClass(mContext);
            appAnalyticData.setNetwork(info);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    private void insertAnalyticRecord() {
        // Adds the exit time and writes the record. The same object is reused, so each resume and
        // pause pair stores one row with a new entry time.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, so a record covers each stretch the screen is in the foreground.
        setAnalyticData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
    }
}
