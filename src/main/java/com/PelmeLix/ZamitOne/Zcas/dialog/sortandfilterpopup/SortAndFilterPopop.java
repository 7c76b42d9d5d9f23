/*
 * Shows a full-screen sort-and-filter dialog and hands the user's choices back through
 * MakeFinalApplyInterface. onCreate builds the views and asks SortAndFilterPresenter for the
 * option data; the presenter answers through onOptionSuccess or OnNetworkIssue, and later through
 * getCityData for city searches. Clicking a left-hand menu row picks an option group and fills the
 * right-hand list. Clicking an option runs setMenuItems, which saves the chosen option values in
 * the public fields and updates the row's summary. Apply passes those fields to the caller; Clear
 * resets them together with the shared Constants selections.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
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

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection.MakeFinalApplyInterface;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderlocation.CityListModel;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.model.SortFilterOptionsModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SortAndFilterPopop extends Dialog implements SortAndFilteInterface, TextWatcher {

    /**
     * Each single-choice field holds the chosen option's value as a string. An empty string means
     * nothing is chosen, which prepareDefaultMenuItems checks.
     */
    public String ShortBy = "";
    public String Zq = "";
    public String Fee = "";
    public String Grade = "";
    public String CityName = "";
    /**
     * The multi-choice lists hold option values, not display texts. setMenuItems and
     * prepareDefaultMenuItems convert between the two using the matching optionlist group.
     */
    public List<String> BordSelectedValue = new ArrayList<>();
    public List<String> MixSelectedValue = new ArrayList<>();
    public List<String> TypeSelectedValue = new ArrayList<>();
    public List<String> ZamitPartnerValue = new ArrayList<>();
    @BindView(R.id.ivFilterClose)
    ImageView ivFilterClose;
    @BindView(R.id.rvFilterMenu)
    RecyclerView rvFilterMenu;
    @BindView(R.id.rvFilterOptions)
    RecyclerView rvFilterOptions;
    @BindView(R.id.btnClearFilter)
    Button btnClearFilter;
    @BindView(R.id.btnApplyFilter)
    Button btnApplyFilter;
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
    @BindView(R.id.rvFilterOptionsSearch)
    RecyclerView rvFilterOptionsSearch;
    @BindView(R.id.loader)
    ProgressBar loader;
    Context mContext;
    MakeFinalApplyInterface applyInterface;
    SortFilterMenuAdapter sortFilterMenuAdapter;
    SortFilterOptionsAdapter sortFilterOptionsAdapter;
    SearchLocationAdapter locationAdapter;
    List<SortFilterMenuModel> arrSfMenu = new ArrayList<>();
    List<SortFilterOptionsModel> arrSfOptions = new ArrayList<>();
    SortAndFilterPresenter sortAndFilterPresenter;
    /**
     * Index of the menu row whose options are on screen. The option listener uses it to find the
     * group type, and setMenuItems uses it to pick the row to relabel.
     */
    private int menuSelectedPos = 0;
    /**
     * Stays null until onOptionSuccess runs. Menu rows only get data there, so menu clicks cannot
     * happen before it is set.
     */
    private SortFilterModel sfmodel = null;

    public SortAndFilterPopop(@NonNull Context context, MakeFinalApplyInterface applyInterface) {
        super(context);
        mContext = context;
        this.applyInterface = applyInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog cannot be closed with back or an outside tap, so it only closes through Apply
        // or the close icon.
        setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With ADJUST_NOTHING, the layout does not resize when the keyboard opens for the city
        // search field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setContentView(R.layout.dialog_sort_and_filter);

        // The attributes are copied and then widened to MATCH_PARENT after setContentView, so the
        // dialog fills the screen instead of using its default wrapped size.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        ButterKnife.bind(this);
        initViews();
        sortAndFilterPresenter = new SortAndFilterPresenter(mContext, this);
        // The loader stays visible until onOptionSuccess hides it. On a network issue it is not
        // hidden here; only the empty view is swapped in.
        loader.setVisibility(View.VISIBLE);
        sortAndFilterPresenter.getSFOptionData();
        Utils.firebaseEvent(mContext, "dialog", Constants.SORTANDFILTERPOPOP, Constants.ZCASCHILDID);
        // The text watcher is attached after the presenter exists, because afterTextChanged calls
        // the presenter.
        etCityName.addTextChangedListener(this);


    }

    private void initViews() {

        rvFilterMenu.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvFilterOptions.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        sortFilterMenuAdapter = new SortFilterMenuAdapter(mContext);
        sortFilterOptionsAdapter = new SortFilterOptionsAdapter(mContext);
        rvFilterMenu.setAdapter(sortFilterMenuAdapter);
        rvFilterOptions.setAdapter(sortFilterOptionsAdapter);
        locationAdapter = new SearchLocationAdapter(mContext);
        // No layout manager is set for rvFilterOptionsSearch here, unlike the other two lists.
        rvFilterOptionsSearch.setAdapter(locationAdapter);
        locationAdapter.setEventListener(new SearchLocationAdapter.EventListener() {
            @Override
            public void onItemclick(String cityName) {
                // The city is stored as the display name and shown on the row at menuSelectedPos.
                // The search panel only appears when the Location row is selected, so that index
                // is the Location row.
                CityName = cityName;
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, cityName);
            }
        });

        sortFilterMenuAdapter.setEventListener(new SortFilterMenuAdapter.EventListener() {
            @Override
            public void onClick(int SelectedPos, int lastSelectedPos) {
                menuSelectedPos = SelectedPos;
                rvFilterOptions.setVisibility(View.VISIBLE);
                llFilterOptionsSearch.setVisibility(View.GONE);
                switch (sfmodel.optionlist.get(SelectedPos).type) {
                    case "Student Mix":
                        // The boolean passed to setOptions marks multi-choice groups (Student Mix,
                        // Type, Board, Partner School) as true and single-choice groups as false.
                        // This decides whether the option click later delivers a list or an index.
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(SelectedPos), true, sfmodel.optionlist.get(SelectedPos).type);
                        break;
                    case "Type":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(SelectedPos), true, sfmodel.optionlist.get(SelectedPos).type);
                        break;
                    case "Sort By":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(SelectedPos), false, sfmodel.optionlist.get(SelectedPos).type);
                        break;
                    case "ZQ Score":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(SelectedPos), false, sfmodel.optionlist.get(SelectedPos).type);
                        break;
                    case "Location":
                        // Location has no fixed options; the list is replaced by the city search
                        // panel, which is filled through getCityData.
                        rvFilterOptions.setVisibility(View.GONE);
                        llFilterOptionsSearch.setVisibility(View.VISIBLE);
                        break;
                    case "Board":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(SelectedPos), true, sfmodel.optionlist.get(SelectedPos).type);
                        break;
                    case "Grade":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(SelectedPos), false, sfmodel.optionlist.get(SelectedPos).type);
                        break;
                    case "Partner School":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(SelectedPos), true, sfmodel.optionlist.get(SelectedPos).type);
                        break;
                    case "Fee":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(SelectedPos), false, sfmodel.optionlist.get(SelectedPos).type);
                        break;

                }
            }

            @Override
            public void onItemclick(int SelectedPos) {

            }
        });

        sortFilterOptionsAdapter.setEventListener(new SortFilterOptionsAdapter.EventOptionListener() {
            @Override
            public void onItemclick(Object value) {
                // The value's shape depends on the group. Single-choice groups deliver an Integer
                // index and multi-choice groups deliver a List of option texts, matching the casts
                // in setMenuItems.
                setMenuItems(sfmodel.optionlist.get(menuSelectedPos).type, value);
            }
        });


    }

    /**
     * Records one group's choice and updates that group's menu row label. For multi-choice groups,
     * each option whose text is in the list has its value copied in option order. For example,
     * choosing texts A and C from options A/1, B/2, C/3 gives values 1 and 3 and the label "A +1".
     * An unknown type falls through the switch and does nothing.
     */
    public void setMenuItems(String type, Object value) {
        SortFilterMenuModel model = new SortFilterMenuModel();
        // Group data is read by fixed optionlist position, in the order SortAndFilterPresenter
        // builds it: 0 Sort By, 1 ZQ Score, 2 Partner School, 3 Board, 4 Student Mix, 5 Type, 6
        // Grade. Reordering that list breaks this mapping.
        switch (type) {
            case "Student Mix":
                List<String> mix = (List<String>) value;
                model.Description = getTitle(mix);
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(mix));
                // The list is cleared before refilling, so it always mirrors the latest full
                // selection rather than growing with every click.
                MixSelectedValue.clear();
                for (Optiondata option : sfmodel.optionlist.get(4).optiondata
                ) {
                    if (mix.contains(option.text)) {
                        MixSelectedValue.add(String.valueOf(option.value));
                    }
                }
                break;
            case "Type":
                List<String> selectedTypes = (List<String>) value;
                model.Description = getTitle(selectedTypes);
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(selectedTypes));
                TypeSelectedValue.clear();
                for (Optiondata option : sfmodel.optionlist.get(5).optiondata
                ) {
                    if (selectedTypes.contains(option.text)) {
                        TypeSelectedValue.add(String.valueOf(option.value));
                    }
                }
                break;
            case "Sort By":
                // The value is cast to int as an index into the group. The stored field gets the
                // option's value, while the row shows the option's text.
                ShortBy = String.valueOf(sfmodel.optionlist.get(0).optiondata.get((int) value).value);
                model.Description = sfmodel.optionlist.get(0).optiondata.get((int) value).text;
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, sfmodel.optionlist.get(0).optiondata.get((int) value).text);
                break;
            case "ZQ Score":
                Zq = String.valueOf(sfmodel.optionlist.get(1).optiondata.get((int) value).value);
                model.Description = sfmodel.optionlist.get(1).optiondata.get((int) value).text;
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, sfmodel.optionlist.get(1).optiondata.get((int) value).text);
                break;
            case "Board":
                List<String> board = (List<String>) value;
                model.Description = getTitle(board);
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(board));
                BordSelectedValue.clear();
                for (Optiondata option : sfmodel.optionlist.get(3).optiondata
                ) {
                    if (board.contains(option.text)) {
                        BordSelectedValue.add(String.valueOf(option.value));
                    }
                }
                break;
            case "Partner School":
                List<String> partner = (List<String>) value;
                model.Description = getTitle(partner);
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(partner));
                ZamitPartnerValue.clear();
                for (Optiondata option : sfmodel.optionlist.get(2).optiondata
                ) {
                    if (partner.contains(option.text)) {
                        ZamitPartnerValue.add(String.valueOf(option.value));
                    }
                }
                break;
            case "Grade":
                Grade = String.valueOf(sfmodel.optionlist.get(6).optiondata.get((int) value).value);
                model.Description = sfmodel.optionlist.get(6).optiondata.get((int) value).text;
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, sfmodel.optionlist.get(6).optiondata.get((int) value).text);
                break;
        }
    }

    @OnClick({R.id.btEmptyRefresh, R.id.btnApplyFilter, R.id.btnClearFilter, R.id.ivFilterClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Re-requests the option data after a failed load; success or failure arrives again
            // through the presenter callbacks.
            case R.id.btEmptyRefresh:
                sortAndFilterPresenter.getSFOptionData();
                break;
            case R.id.btnApplyFilter:
                // The global flag and the analytics event are set before the callback, and the
                // dialog is dismissed right after handing the selections over.
                Constants.ISFILTERAPPLY = true;
                Utils.firebaseEvent(mContext, "SortAndFilterPopop_Buttton_", Constants.SORTANDFILTERPOPOP_BUTTON_APPLY, Constants.ZCASCHILDID);
                // The current list objects are passed as they are. Because Clear assigns new lists
                // instead of clearing these, lists already given to the caller keep their
                // contents.
                applyInterface.ApplyFilter(ShortBy, Zq, BordSelectedValue, MixSelectedValue, TypeSelectedValue, Fee, Grade, "", CityName, false, ZamitPartnerValue);
                dismiss();
                break;

            case R.id.btnClearFilter:
                Constants.ISFILTERAPPLY = false;
                Utils.firebaseEvent(mContext, "SortAndFilterPopop_Buttton_", Constants.SORTANDFILTERPOPOP_BUTTON_CLEAR, Constants.ZCASCHILDID);
                // Clear resets the state but leaves the dialog open, showing group 0 (Sort By) as
                // a single-choice list again.
                CityName = "";
                ShortBy = "";
                Zq = "";
                Grade = "";
                BordSelectedValue = new ArrayList<>();
                MixSelectedValue = new ArrayList<>();
                TypeSelectedValue = new ArrayList<>();
                ZamitPartnerValue = new ArrayList<>();
                sortFilterOptionsAdapter.clearSelection();
                sortFilterMenuAdapter.clearSelection();
                menuSelectedPos = 0;
                sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(0), false, sfmodel.optionlist.get(0).type);
                // The shared selection values in Constants are reset too, so other screens that
                // read them no longer see the old filters.
                Constants.ZQSELECTED = "";
                Constants.ARRAYBORADSELECTED = new ArrayList<>();
                Constants.ARRAYMIXSELECTED = new ArrayList<>();
                Constants.ARRAYTYPESELECTED = new ArrayList<>();
                Constants.FEESELECTED = "";
                break;
            case R.id.ivFilterClose:
                dismiss();
                break;

        }
    }

    @Override
    public void onMenuSuccess(List<SortFilterMenuModel> arrData) {
        arrSfMenu = arrData;
    }

    @Override
    public void onOptionSuccess(SortFilterModel arrData) {
        // Order matters. The menu and group 0 options are set first, and only then does
        // prepareDefaultMenuItems relabel rows and mark selections from fields assigned before the
        // data arrived.
        sfmodel = arrData;
        clRoot.setVisibility(View.VISIBLE);
        lyEmptyView.setVisibility(View.GONE);
        sortFilterMenuAdapter.setMenuData(sfmodel.menulist);
        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(0), false, sfmodel.optionlist.get(0).type);
        loader.setVisibility(View.GONE);
        prepareDefaultMenuItems();
    }

    /**
     * Restores previously chosen values into the UI after options load. For single-choice groups
     * it finds the option whose value string equals the stored field. If nothing matches, pos
     * stays 0, and setMenuItems then overwrites the field with option 0's value. For example, Zq
     * "x" with no match becomes option 0's value.
     */
    private void prepareDefaultMenuItems() {
        if (!CityName.isEmpty()) {
            // Row 6 gets the stored city name as its label.
            sortFilterMenuAdapter.upDateMenu(6, CityName);

        }
        if (!ShortBy.isEmpty()) {
            int pos = 0;
            for (int i = 0; i < sfmodel.optionlist.get(0).optiondata.size(); i++) {
                if (String.valueOf(sfmodel.optionlist.get(0).optiondata.get(i).value).equals(ShortBy)) {
                    pos = i;
                    break;
                }
            }
            // menuSelectedPos is set before each setMenuItems call because setMenuItems relabels
            // the row at that index.
            menuSelectedPos = 0;
            setMenuItems("Sort By", pos);
            // The adapter's own selection index is set here too, so the option list highlights the
            // same choice when the group is opened.
            sortFilterOptionsAdapter.SortSlected = pos;
        }
        if (!Zq.isEmpty()) {
            int pos = 0;
            for (int i = 0; i < sfmodel.optionlist.get(1).optiondata.size(); i++) {
                if (String.valueOf(sfmodel.optionlist.get(1).optiondata.get(i).value).equals(Zq)) {
                    pos = i;
                    break;
                }
            }
            menuSelectedPos = 1;
            setMenuItems("ZQ Score", pos);
            sortFilterOptionsAdapter.zqSlected = pos;
        }

        if (!Grade.isEmpty()) {
            int pos = 0;
            for (int i = 0; i < sfmodel.optionlist.get(6).optiondata.size(); i++) {
                if (String.valueOf(sfmodel.optionlist.get(6).optiondata.get(i).value).equals(Grade)) {
                    pos = i;
                    break;
                }
            }
            menuSelectedPos = 6;
            setMenuItems("Grade", pos);
            sortFilterOptionsAdapter.gradeSlected = pos;
        }


        // For multi-choice groups, the stored values are mapped back to display texts. The adapter
        // receives the texts because its clicks report texts, which setMenuItems turns into values
        // again.
        if (BordSelectedValue.size() > 0) {
            menuSelectedPos = 3;
            List<String> list = new ArrayList<>();
            for (Optiondata option : sfmodel.optionlist.get(3).optiondata
            ) {
                if (BordSelectedValue.contains(String.valueOf(option.value))) {
                    list.add(String.valueOf(option.text));
                }
            }
            sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(list));
            sortFilterOptionsAdapter.BordSelectedValue = list;
        }

        if (MixSelectedValue.size() > 0) {
            menuSelectedPos = 4;
            List<String> list = new ArrayList<>();
            for (Optiondata option : sfmodel.optionlist.get(4).optiondata
            ) {
                if (MixSelectedValue.contains(String.valueOf(option.value))) {
                    list.add(String.valueOf(option.text));
                }
            }
            sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(list));
            sortFilterOptionsAdapter.MixSelectedValue = list;
        }
        if (TypeSelectedValue.size() > 0) {
            menuSelectedPos = 5;
            List<String> list = new ArrayList<>();
            for (Optiondata option : sfmodel.optionlist.get(5).optiondata
            ) {
                if (TypeSelectedValue.contains(String.valueOf(option.value))) {
                    list.add(String.valueOf(option.text));
                }
            }
            sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(list));
            sortFilterOptionsAdapter.TypeSelectedValue = list;
        }
        // Reset to 0 so the selected row matches the Sort By options that onOptionSuccess put on
        // screen.
        menuSelectedPos = 0;
    }

    @Override
    public void OnNetworkIssue() {
        // The content is hidden and the empty view with its refresh button is shown. The refresh
        // button calls getSFOptionData again.
        clRoot.setVisibility(View.GONE);
        lyEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getCityData(CityListModel model) {
        // The current CityName is passed along with the results, together with the city list.
        locationAdapter.setMenuData(model.data, CityName);
    }

    /**
     * Builds a row label from selected texts: ["A","B","C"] gives "A +2", ["A"] gives "A", and an
     * empty list gives "Not Selected".
     */
    private String getTitle(List<String> title) {
        String text = "";
        if (title.size() > 0) {
            if (title.size() > 1) {
                text = title.get(0) + " +" + (title.size() - 1);
            } else {
                text = title.get(0);
            }
        } else {
            text = "Not Selected";
        }
        return text;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A lookup only runs for non-empty text, so clearing the field sends no request and leaves
        // the last results in the list.
        if (s.toString().length() > 0)
            sortAndFilterPresenter.getCity(s.toString());
    }
}
