/*
 * Runs a sort-and-filter screen with a menu of seven categories and a pane of options for the
 * chosen one; Location gets a separate search pane instead. getMenuData loads earlier choices from
 * static fields in Constants, builds the parallel arrMenu and arrOption lists, wires three
 * adapters and their click listeners, and then replays the loaded choices into the adapters. Each
 * option click goes through setMenuItems, which stores the choice here and in Constants at once
 * and refreshes that menu row's description. Apply and close only set a result code and finish, so
 * callers read the choices from Constants.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.sortnfilter;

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
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.model.MenuModel;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.model.Optiondata;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.model.Optionlist;
import com.PelmeLix.ZamitOne.zamitsearch.activity.sortnfilter.adapter.SearchLocationAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.sortnfilter.adapter.SortFilterMenuAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.sortnfilter.adapter.SortFilterOptionsAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class SortAndFilterActivity extends AppCompatActivity {

    @BindView(R.id.ivFilterClose)
    ImageView ivFilterClose;
    @BindView(R.id.textFilterTitle)
    TextView textFilterTitle;
    @BindView(R.id.vwHlineTop)
    View vwHlineTop;
    @BindView(R.id.rvFilterMenu)
    RecyclerView rvFilterMenu;
    @BindView(R.id.vwCenter)
    View vwCenter;
    @BindView(R.id.rvFilterOptions)
    RecyclerView rvFilterOptions;
    @BindView(R.id.vwHlineBottom)
    View vwHlineBottom;
    @BindView(R.id.btnClearFilter)
    AppCompatButton btnClearFilter;
    @BindView(R.id.btnApplyFilter)
    AppCompatButton btnApplyFilter;
    @BindView(R.id.clBottomBtn)
    ConstraintLayout clBottomBtn;
    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.loader)
    ProgressBar loader;

    @BindView(R.id.etSchoolName)
    AppCompatEditText etSchoolName;
    @BindView(R.id.rvFilterOptionsSearch)
    RecyclerView rvFilterOptionsSearch;
    @BindView(R.id.llFilterOptionsSearch)
    LinearLayoutCompat llFilterOptionsSearch;

    Context mContext;
    SortFilterMenuAdapter sortFilterMenuAdapter;
    SortFilterOptionsAdapter optionsAdapter;
    SearchLocationAdapter locationAdapter;
    /**
     * Menu rows in a fixed order: index i here matches index i in arrOption, and
     * setDefaultSelected relies on the hard-coded positions 0 to 6 of this order.
     */
    List<MenuModel> arrMenu = new ArrayList<>();

    List<Optionlist> arrOption = new ArrayList<>();

    /**
     * Title of the menu whose options are on screen; setMenuItems routes every option click by it.
     * It starts as "Sort By" because getMenuData first shows arrOption.get(0).
     */
    public String selectedMenu = "Sort By";
    /**
     * Current single-value picks, one per menu. They are filled from Constants in getMenuData and
     * written back to Constants on each change.
     */
    public String SortSlected = "";
    public String zqSlected = "";
    public String feeSlected = "";
    public String locationSlected = "";
    /**
     * Current multi-value picks for Board, Student Mix and Type. Once getMenuData assigns them,
     * they are the same list objects that Constants holds.
     */
    public List<String> BordSelectedValue = new ArrayList<>();
    public List<String> MixSelectedValue = new ArrayList<>();
    public List<String> TypeSelectedValue = new ArrayList<>();

    /**
     * Index of the menu row whose options are shown; setMenuItems passes it to upDateMenu so the
     * matching row gets the new description.
     */
    private int menuSelectedPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sort_and_filter);
        // Binding has to come before initView, because getMenuData sets adapters on the bound
        // RecyclerViews.
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        getMenuData();
    }

    /**
     * Meant to run once: it appends to arrMenu and arrOption without clearing them, so a second
     * call would duplicate all seven rows and options.
     */
    private void getMenuData() {
        // Restores the last choices from Constants. The three list fields now point at the very
        // lists Constants holds, so the clear and addAll in setMenuItems change those lists in
        // place.
        SortSlected = Constants.SHORTBY;
        zqSlected = Constants.ZQ;
        feeSlected = Constants.FEES;
        locationSlected = Constants.CITYNAME;
        BordSelectedValue = Constants.boardArray;
        MixSelectedValue = Constants.studentMixArray;
        TypeSelectedValue = Constants.schoolTypeArray;


        // Seven rows, each starting as "Not Selected" until setDefaultSelected writes in the
        // stored choices.
        arrMenu.add(new MenuModel("Sort By", "Not Selected"));
        arrMenu.add(new MenuModel("ZQ Score", "Not Selected"));
        arrMenu.add(new MenuModel("Board", "Not Selected"));
        arrMenu.add(new MenuModel("Student Mix", "Not Selected"));
        arrMenu.add(new MenuModel("Type", "Not Selected"));
        arrMenu.add(new MenuModel("Fee", "Not Selected"));
        arrMenu.add(new MenuModel("Location", "Not Selected"));


        // Option lists in the same order as arrMenu, so arrOption.get(pos) belongs to
        // arrMenu.get(pos); type repeats the title that the switch statements compare against.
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

        // Shows the Sort By options first, which agrees with the initial selectedMenu of "Sort By"
        // and menuSelectedPos of 0.
        optionsAdapter.setOptions(arrOption.get(0), false, arrOption.get(0).type);
        // A menu click records which menu is active, so later option clicks are routed to it, and
        // then fills the right pane. Both panes are reset to the plain options list first, and
        // only Location swaps in the search pane.
        sortFilterMenuAdapter.setEventListener(new SortFilterMenuAdapter.EventListener() {
            @Override
            public void onItemclick(int pos) {
                rvFilterOptions.setVisibility(View.VISIBLE);
                llFilterOptionsSearch.setVisibility(View.GONE);
                selectedMenu = arrMenu.get(pos).mTitle;
                menuSelectedPos = pos;
                // The second argument is true only for Board, Student Mix and Type, the menus
                // whose picks setMenuItems casts to List<String>. Sort By, ZQ Score and Fee pass
                // false, and their picks are stored as strings.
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
                        // Location uses its own adapter, given the full city list and the current
                        // city, rather than optionsAdapter.
                        locationAdapter.setMenuData(arrOption.get(pos).optiondata, locationSlected);
                        break;

                }
            }
        });

        // Both option adapters report a click as an Object, which setMenuItems interprets
        // according to selectedMenu.
        optionsAdapter.setEventListener(new SortFilterOptionsAdapter.EventOptionListener() {
            @Override
            public void onItemclick(Object object) {
                setMenuItems(object, selectedMenu);
            }
        });


        locationAdapter.setEventListener(new SearchLocationAdapter.EventListener() {
            @Override
            public void onItemclick(Object object) {
                setMenuItems(object, selectedMenu);
            }
        });
        // Runs last, so the menu adapter and both option adapters already exist when the stored
        // choices are pushed into them.
        setDefaultSelected();
    }

    /**
     * Pushes the choices loaded from Constants into the adapters and menu rows. The positions
     * passed to upDateMenu (0 Sort By, 1 ZQ Score, 2 Board, 3 Student Mix, 4 Type, 5 Fee, 6
     * Location) must track the order in which arrMenu was filled; reordering that list without
     * changing these numbers would label the wrong rows.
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
        // A list with entries is summarized by getTitle; for example, two boards show as the first
        // one followed by " +1".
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
     * Stores an option click for the given menu, mirrors it into the matching Constants field and
     * rewrites the description of the row at menuSelectedPos. Sort By, ZQ Score, Fee and Location
     * take String.valueOf(data). Board, Student Mix and Type expect data to be a List<String> and
     * replace the whole current list with it. A menuType that matches none of the seven titles
     * changes nothing.
     */
    public void setMenuItems(Object data, String menuType) {
        switch (menuType) {
            case "Sort By":
                SortSlected = String.valueOf(data);
                Constants.SHORTBY = SortSlected;
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, SortSlected);
                break;

            case "ZQ Score":
                zqSlected = String.valueOf(data);
                Constants.ZQ = zqSlected;
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, zqSlected);
                break;

            case "Board":
                // Clearing and then adding keeps the same list object, so anything else holding
                // it, such as Constants.boardArray, sees the new contents.
                BordSelectedValue.clear();
                BordSelectedValue.addAll((List<String>) data);
                Constants.boardArray = BordSelectedValue;
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(BordSelectedValue));
                break;

            case "Student Mix":
                MixSelectedValue.clear();
                MixSelectedValue.addAll((List<String>) data);
                Constants.studentMixArray = MixSelectedValue;
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(MixSelectedValue));
                break;

            case "Type":
                TypeSelectedValue.clear();
                TypeSelectedValue.addAll((List<String>) data);
                Constants.schoolTypeArray = TypeSelectedValue;
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(TypeSelectedValue));
                break;

            case "Fee":
                feeSlected = String.valueOf(data);
                Constants.FEES = feeSlected;
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, feeSlected);
                break;

            case "Location":
                locationSlected = String.valueOf(data);
                Constants.CITYNAME = locationSlected;
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, locationSlected);
                break;

        }

    }


    /**
     * Builds a fresh list of fixed option labels for one menu title; the numeric fields of each
     * entry stay zero, and an unknown title gives an empty list. The Location entries are the
     * cities offered in the search pane.
     */
    private List<Optiondata> getOptionData(String type) {
        List<Optiondata> List = new ArrayList<>();
        switch (type) {
            case "Sort By":
                List.add(new Optiondata("Popularity"));
                List.add(new Optiondata("ZQ: High to Low"));
                List.add(new Optiondata("Fee: High to Low"));
                List.add(new Optiondata("Fee: Low to High"));
                List.add(new Optiondata("Distance: Nearest to Longest"));
                break;

            case "ZQ Score":
                List.add(new Optiondata("100%"));
                List.add(new Optiondata("Above 75%"));
                List.add(new Optiondata("Above 50%"));
                List.add(new Optiondata("Above 25%"));
                List.add(new Optiondata("Show All"));
                break;

            case "Board":
                List.add(new Optiondata("A Level"));
                List.add(new Optiondata("CBSE"));
                List.add(new Optiondata("IB"));
                List.add(new Optiondata("ICSE"));
                List.add(new Optiondata("IGCSE"));
                List.add(new Optiondata("Indian Boards"));
                List.add(new Optiondata("International Boards"));
                List.add(new Optiondata("State Boards"));
                List.add(new Optiondata("Show All"));
                break;

            case "Student Mix":
                List.add(new Optiondata("All Boy"));
                List.add(new Optiondata("All Girls"));
                List.add(new Optiondata("Co Education"));
                break;

            case "Type":
                List.add(new Optiondata("Day School"));
                List.add(new Optiondata("Boarding school"));
                List.add(new Optiondata("Day Boarding"));
                List.add(new Optiondata("Show All"));
                break;

            case "Fee":
                List.add(new Optiondata("Upto 5000/Month"));
                List.add(new Optiondata("Upto 10000/Month"));
                List.add(new Optiondata("Upto 15000/Month"));
                List.add(new Optiondata("Upto 20000/Month"));
                List.add(new Optiondata("Upto 25000/Month"));
                List.add(new Optiondata("Show All"));
                break;

            case "Location":
                List.add(new Optiondata("Adilabad"));
                List.add(new Optiondata("Agra"));
                List.add(new Optiondata("Ahmedabad"));
                List.add(new Optiondata("Aizawl"));
                List.add(new Optiondata("Ajitgarh (Mohali)"));
                List.add(new Optiondata("Ajmer"));
                List.add(new Optiondata("Akola"));
                break;

        }
        return List;
    }

    /**
     * Summarizes a multi-choice list for a menu row. An empty list gives "Not Selected", one entry
     * gives that entry, and more give the first entry plus the count of the rest, so ["CBSE",
     * "IB", "ICSE"] becomes "CBSE +2".
     */
    private String getTitle(List<String> list) {
        if (list.size() > 0) {
            if (list.size() > 1) {
                return list.get(0) + " +" + (list.size() - 1);
            } else {
                return list.get(0);
            }
        } else {
            return "Not Selected";
        }
    }

    /**
     * Handles the close, clear and apply views; the binding class routes their clicks here.
     */
    @OnClick({R.id.ivFilterClose, R.id.btnClearFilter, R.id.btnApplyFilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnApplyFilter:
                // Returns RESULT_OK with an empty Intent. The choices reach the caller through
                // Constants, which setMenuItems has already updated.
                Intent data = new Intent();
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.btnClearFilter:
                // Clearing assigns fresh empty lists instead of emptying the old ones, then points
                // Constants at the same new objects, so this activity and Constants share the
                // lists again.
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

                // Resets every adapter, returns the screen to the Sort By menu and its options as
                // right after getMenuData, and empties the search box.
                optionsAdapter.clearSelection();
                sortFilterMenuAdapter.clearSelection();
                locationAdapter.clearSelection();
                rvFilterMenu.smoothScrollToPosition(0);
                rvFilterOptionsSearch.smoothScrollToPosition(0);
                optionsAdapter.setOptions(arrOption.get(0), false, "Sort By");
                selectedMenu = arrMenu.get(0).mTitle;
                menuSelectedPos = 0;
                etSchoolName.getText().clear();
                rvFilterOptions.setVisibility(View.VISIBLE);
                llFilterOptionsSearch.setVisibility(View.GONE);
                break;
            case R.id.ivFilterClose:
                // Closing sets RESULT_CANCELED, but choices made before it are already in
                // Constants and stay there.
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
        }
    }

}
