/*
 * Runs a sort-and-filter screen: a menu of seven categories on one side and, on the other, the
 * options of the chosen category, or a searchable city list for Location. The screen loads the
 * current choices from static Constants fields when it opens. It writes each pick back to them and
 * empties them on Clear, so the outcome lives in Constants, not in the returned Intent. The menu
 * click listener decides which option set is shown and records selectedMenu and menuSelectedPos.
 * setMenuItems uses both to store each picked value and relabel that menu row.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.adapter.SearchLocationAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.adapter.SortFilterMenuAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.adapter.SortFilterOptionsAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.model.MenuModel;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.model.Optiondata;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.model.Optionlist;
import com.PelmeLix.ZamitOne.zamitsearch.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class SortAndFilterActivity extends AppCompatActivity {

    @BindView(R.id.ivFilterClose)
    ImageView ivFilterClose;
    @BindView(R.id.textFilterTitle)
    TextView textFilterTitle;
    @BindView(R.id.btnClearFilter)
    AppCompatButton btnClearFilter;
    @BindView(R.id.vwHlineTop)
    View vwHlineTop;
    @BindView(R.id.rvFilterMenu)
    RecyclerView rvFilterMenu;
    @BindView(R.id.rvFilterOptions)
    RecyclerView rvFilterOptions;
    @BindView(R.id.vwCenter)
    View vwCenter;
    @BindView(R.id.vwHlineBottom)
    View vwHlineBottom;
    @BindView(R.id.btnApplyFilter)
    AppCompatButton btnApplyFilter;
    @BindView(R.id.clBottomBtn)
    ConstraintLayout clBottomBtn;
    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.llFilterOptionsSearch)
    LinearLayoutCompat llFilterOptionsSearch;
    @BindView(R.id.etSchoolName)
    AppCompatEditText etSchoolName;
    @BindView(R.id.rvFilterOptionsSearch)
    RecyclerView rvFilterOptionsSearch;
    @BindView(R.id.loader)
    ProgressBar loader;

    Context mContext;
    SortFilterMenuAdapter sortFilterMenuAdapter;
    SortFilterOptionsAdapter optionsAdapter;
    SearchLocationAdapter locationAdapter;

    /**
     * arrMenu and arrOption are parallel: index i is the same category in both, from 0 Sort By to
     * 6 Location.
     */
    List<MenuModel> arrMenu = new ArrayList<>();
    List<Optionlist> arrOption = new ArrayList<>();

    /**
     * Title of the category whose options are on screen; setMenuItems switches on it to decide
     * which selection a picked value belongs to.
     */
    public String selectedMenu = "Sort By";
    /**
     * Single-choice picks are strings, with empty meaning none; the three multi-choice categories
     * keep string lists.
     */
    public String SortSlected = "";
    public String zqSlected = "";
    public String feeSlected = "";
    public String locationSlected = "";
    public List<String> BordSelectedValue = new ArrayList<>();
    public List<String> MixSelectedValue = new ArrayList<>();
    public List<String> TypeSelectedValue = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sort_and_filter);
        // bind has to follow setContentView because it looks the @BindView views up in the
        // inflated layout.
        ButterKnife.bind(this);
        mContext = this;

        initView();

    }

    private void initView() {
        getMenuData();
    }

    private void getMenuData() {

        // Seeds the working selection from Constants; afterwards the three list fields refer to
        // the same list objects that Constants holds.
        SortSlected = Constants.SHORTBY;
        zqSlected = Constants.ZQ;
        feeSlected = Constants.FEES;
        locationSlected = Constants.CITYNAME;
        BordSelectedValue = Constants.boardArray;
        MixSelectedValue = Constants.studentMixArray;
        TypeSelectedValue = Constants.schoolTypeArray;



        // Every row starts as Not Selected; setDefaultSelected later relabels the rows that
        // already have a value.
        arrMenu.add(new MenuModel("Sort By", "Not Selected"));
        arrMenu.add(new MenuModel("ZQ Score", "Not Selected"));
        arrMenu.add(new MenuModel("Board", "Not Selected"));
        arrMenu.add(new MenuModel("Student Mix", "Not Selected"));
        arrMenu.add(new MenuModel("Type", "Not Selected"));
        arrMenu.add(new MenuModel("Fee", "Not Selected"));
        arrMenu.add(new MenuModel("Location", "Not Selected"));

        // The title is passed twice: once to build the option entries and once as the set's type,
        // which setOptions receives as its third argument.
        arrOption.add(new Optionlist(getOptionData("Sort By"), "Sort By"));
        arrOption.add(new Optionlist(getOptionData("ZQ Score"), "ZQ Score"));
        arrOption.add(new Optionlist(getOptionData("Board"), "Board"));
        arrOption.add(new Optionlist(getOptionData("Student Mix"), "Student Mix"));
        arrOption.add(new Optionlist(getOptionData("Type"), "Type"));
        arrOption.add(new Optionlist(getOptionData("Fee"), "Fee"));
        arrOption.add(new Optionlist(getOptionData("Location"), "Location"));

        sortFilterMenuAdapter = new SortFilterMenuAdapter(mContext);
        rvFilterMenu.setAdapter(sortFilterMenuAdapter);

        optionsAdapter = new SortFilterOptionsAdapter(mContext);
        rvFilterOptions.setAdapter(optionsAdapter);

        locationAdapter = new SearchLocationAdapter(mContext);
        rvFilterOptionsSearch.setAdapter(locationAdapter);

        sortFilterMenuAdapter.setMenuData(arrMenu);
        // The options pane opens on Sort By, which matches the starting values of selectedMenu and
        // menuSelectedPos.
        optionsAdapter.setOptions(arrOption.get(0), false, arrOption.get(0).type);

        sortFilterMenuAdapter.setEventListener(new SortFilterMenuAdapter.EventListener() {
            @Override
            public void onItemclick(int pos) {
                rvFilterOptions.setVisibility(View.VISIBLE);
                llFilterOptionsSearch.setVisibility(View.GONE);
                selectedMenu = arrMenu.get(pos).mTitle;
                menuSelectedPos = pos;
                // Board, Student Mix and Type pass true to setOptions and the other option
                // categories pass false; these three are the ones setMenuItems stores as lists.
                // Location instead hides the options list, shows the search layout and hands it
                // the city entries and the current city.
                switch (arrMenu.get(pos).mTitle) {
                    case "Sort By":
                        optionsAdapter.setOptions(arrOption.get(pos), false, arrOption.get(pos).type);
                        break;
                    case "ZQ Score":
                        optionsAdapter.setOptions(arrOption.get(pos), false, arrOption.get(pos).type);
                        break;
                    case "Board":
                        optionsAdapter.setOptions(arrOption.get(pos), true, arrOption.get(pos).type);
                        break;
                    case "Student Mix":
                        optionsAdapter.setOptions(arrOption.get(pos), true, arrOption.get(pos).type);
                        break;
                    case "Type":
                        optionsAdapter.setOptions(arrOption.get(pos), true, arrOption.get(pos).type);
                        break;
                    case "Fee":
                        optionsAdapter.setOptions(arrOption.get(pos), false, arrOption.get(pos).type);
                        break;
                    case "Location":
                        rvFilterOptions.setVisibility(View.GONE);
                        llFilterOptionsSearch.setVisibility(View.VISIBLE);
                        locationAdapter.setMenuData(arrOption.get(pos).optiondata, locationSlected);
                        break;
                }
            }
        });

        // Both option listeners route to setMenuItems with selectedMenu, so a value is stored
        // under whichever category was last tapped in the menu.
        optionsAdapter.setEventListener(new SortFilterOptionsAdapter.EventOptionListener() {
            @Override
            public void onItemclick(Object value) {
                setMenuItems(value, selectedMenu);
            }
        });

        locationAdapter.setEventListener(new SearchLocationAdapter.EventListener() {
            @Override
            public void onItemclick(Object value) {
                setMenuItems(value,selectedMenu);
            }
        });

        // Runs last because it writes into the adapters and relabels menu rows by index, so both
        // must already exist and have their data.
        setDefaultSelected();

    }

    /**
     * Pushes each loaded selection that has a value into the adapter that draws it and labels its
     * fixed menu row: 0 Sort By, 1 ZQ Score, 5 Fee, 6 Location, and rows 2 to 4 for the lists
     * through getTitle. For example, a board list of CBSE and IB shows CBSE +1 in row 2.
     */
    void setDefaultSelected() {

        if (SortSlected != "") {
            optionsAdapter.SortSlected = SortSlected;
            sortFilterMenuAdapter.upDateMenu(0, SortSlected);
        }

        if (zqSlected != "") {
            optionsAdapter.zqSlected = zqSlected;
            sortFilterMenuAdapter.upDateMenu(1, zqSlected);
        }

        if (feeSlected != "") {
            optionsAdapter.feeSlected = feeSlected;
            sortFilterMenuAdapter.upDateMenu(5, feeSlected);
        }

        if (locationSlected != "") {
            locationAdapter.locationSlected = locationSlected;
            sortFilterMenuAdapter.upDateMenu(6, locationSlected);
        }

        if (BordSelectedValue.size() > 0) {
            optionsAdapter.BordSelectedValue = BordSelectedValue;
            sortFilterMenuAdapter.upDateMenu(2, getTitle(BordSelectedValue));
        }

        if (MixSelectedValue.size() > 0) {
            optionsAdapter.MixSelectedValue = MixSelectedValue;
            sortFilterMenuAdapter.upDateMenu(3, getTitle(MixSelectedValue));
        }

        if (TypeSelectedValue.size() > 0) {
            optionsAdapter.TypeSelectedValue = TypeSelectedValue;
            sortFilterMenuAdapter.upDateMenu(4, getTitle(TypeSelectedValue));
        }


    }

    /**
     * Menu row last tapped; it starts at 0 for the first Sort By page and is the row setMenuItems
     * relabels.
     */
    private int menuSelectedPos = 0;

    /**
     * Stores a picked value for the category named by title. The list categories cast value to
     * List<String> and refill their list, while the others take String.valueOf(value). Each branch
     * also sets the Constants field that getMenuData reads on the next opening and relabels the
     * menu row at menuSelectedPos. A title outside the seven names changes nothing.
     */
    public void setMenuItems(Object value, String title) {
        switch (title) {
            case "Board":
                BordSelectedValue.clear();
                BordSelectedValue.addAll((List<String>) value);
                Constants.boardArray = BordSelectedValue;
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(BordSelectedValue));
                break;
            case "ZQ Score":
                Constants.ZQ = zqSlected = String.valueOf(value);
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, zqSlected);
                break;
            case "Student Mix":
                MixSelectedValue.clear();
                MixSelectedValue.addAll((List<String>) value);
                Constants.studentMixArray = MixSelectedValue;
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(MixSelectedValue));
                break;
            case "Sort By":
                Constants.SHORTBY = SortSlected = String.valueOf(value);
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, SortSlected);
                break;
            case "Type":
                TypeSelectedValue.clear();
                TypeSelectedValue.addAll((List<String>) value);
                Constants.schoolTypeArray = TypeSelectedValue;
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(TypeSelectedValue));
                break;
            case "Fee":
                Constants.FEES = feeSlected = String.valueOf(value);
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, feeSlected);
                break;
            case "Location":
                Constants.CITYNAME = locationSlected = String.valueOf(value);
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, locationSlected);
                break;

        }
    }

    /**
     * Builds the fixed option list for a category title; an unknown title gives an empty list.
     * Several lists end with Show All as an ordinary entry.
     */
    private List<Optiondata> getOptionData(String title) {
        List<Optiondata> str = new ArrayList<>();
        switch (title) {
            case "Board":
                str.add(new Optiondata("A Level"));
                str.add(new Optiondata("CBSE"));
                str.add(new Optiondata("IB"));
                str.add(new Optiondata("ICSE"));
                str.add(new Optiondata("IGCSE"));
                str.add(new Optiondata("Indian Boards"));
                str.add(new Optiondata("International Boards"));
                str.add(new Optiondata("State Boards"));
                str.add(new Optiondata("Show All"));
                break;
            case "Fee":
                str.add(new Optiondata("Upto 5000/Month"));
                str.add(new Optiondata("Upto 10000/Month"));
                str.add(new Optiondata("Upto 15000/Month"));
                str.add(new Optiondata("Upto 20000/Month"));
                str.add(new Optiondata("Upto 25000/Month"));
                str.add(new Optiondata("Show All"));
                break;
            case "Location":
                str.add(new Optiondata("Adilabad"));
                str.add(new Optiondata("Agra"));
                str.add(new Optiondata("Ahmedabad"));
                str.add(new Optiondata("Aizawl"));
                str.add(new Optiondata("Ajitgarh (Mohali)"));
                str.add(new Optiondata("Ajmer"));
                str.add(new Optiondata("Akola"));
                break;
            case "Student Mix":
                str.add(new Optiondata("All Boy"));
                str.add(new Optiondata("All Girls"));
                str.add(new Optiondata("Co Education"));
                break;
            case "Sort By":
                str.add(new Optiondata("Popularity"));
                str.add(new Optiondata("ZQ: High to Low"));
                str.add(new Optiondata("Fee: High to Low"));
                str.add(new Optiondata("Fee: Low to High"));
                str.add(new Optiondata("Distance: Nearest to Longest"));
                break;
            case "Type":
                str.add(new Optiondata("Day School"));
                str.add(new Optiondata("Boarding school"));
                str.add(new Optiondata("Day Boarding"));
                str.add(new Optiondata("Show All"));
                break;
            case "ZQ Score":
                str.add(new Optiondata("100%"));
                str.add(new Optiondata("Above 75%"));
                str.add(new Optiondata("Above 50%"));
                str.add(new Optiondata("Above 25%"));
                str.add(new Optiondata("Show All"));
                break;
            default:
                break;
        }
        return str;
    }

    /**
     * Menu label for a multi-choice list. Empty gives Not Selected, one item gives that item, and
     * more items give the first plus the count of the rest: for example, CBSE, IB and ICSE give
     * CBSE +2.
     */
    private String getTitle(List<String> str) {
        String mTitle = "Not Selected";
        if (str.size() > 0)
            if (str.size() > 1)
                mTitle = str.get(0) + " +" + (str.size() - 1);
            else mTitle = str.get(0);
        return mTitle;
    }

    /**
     * Close and Apply both finish with an Intent that carries no extras, so a caller can tell them
     * apart only by result code and reads the chosen filters from Constants.
     */
    @OnClick({R.id.btnClearFilter, R.id.ivFilterClose, R.id.btnApplyFilter})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ivFilterClose:
                setResult(RESULT_CANCELED, intent);
                finish();
                break;
            case R.id.btnClearFilter:
                // Clear swaps in new empty lists rather than emptying the old ones, then points
                // Constants at the new lists, so the earlier list objects keep their contents.
                SortSlected = "";
                zqSlected = "";
                feeSlected = "";
                locationSlected = "";
                BordSelectedValue = new ArrayList<>();
                MixSelectedValue = new ArrayList<>();
                TypeSelectedValue = new ArrayList<>();

                Constants.SHORTBY = SortSlected;
                Constants.ZQ = zqSlected;
                Constants.FEES = feeSlected;
                Constants.CITYNAME = locationSlected;
                Constants.boardArray = BordSelectedValue;
                Constants.studentMixArray = MixSelectedValue;
                Constants.schoolTypeArray = TypeSelectedValue;

                // Resets all three adapters, then returns the screen to the Sort By page: it
                // empties the city search text and shows the options list in place of the search
                // layout.
                optionsAdapter.clearSelection();
                sortFilterMenuAdapter.clearSelection();
                locationAdapter.clearSelection();

                rvFilterMenu.smoothScrollToPosition(0);
                rvFilterOptionsSearch.smoothScrollToPosition(0);
                optionsAdapter.setOptions(arrOption.get(0), false, "Sort By");
                selectedMenu = "Sort By";
                menuSelectedPos = 0;
                etSchoolName.getText().clear();

                rvFilterOptions.setVisibility(View.VISIBLE);
                llFilterOptionsSearch.setVisibility(View.GONE);
                break;

            case R.id.btnApplyFilter:
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
