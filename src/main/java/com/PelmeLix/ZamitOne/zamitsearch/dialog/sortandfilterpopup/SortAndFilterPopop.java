/*
 * Shows a full-screen dialog in which the user picks sort and filter criteria and passes them to a
 * MakeFinalApplyInterface. onCreate binds the views, wires three adapters and asks a presenter for
 * the option data. The presenter reports back through onOptionSuccess, OnNetworkIssue and
 * getCityData. A tap on a category in the left menu list fills the right panel with that
 * category's choices, or with a city search box for Location. Each choice is turned into stored
 * option values in the public selection fields and a caption on the menu row. Apply sends those
 * fields to the interface and dismisses the dialog; Clear resets them along with several global
 * Constants flags. A caller can preset the public fields before the dialog is shown, and
 * prepareDefaultMenuItems maps them back to captions and selections once the data has loaded.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup;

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
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup.model.SortFilterOptionsModel;

import java.util.ArrayList;
import java.util.List;

public class SortAndFilterPopop extends Dialog implements SortAndFilteInterface, TextWatcher {
    @BindView(R.id.ivFilterClose)
    ImageView ivFilterClose;
    @BindView(R.id.btnClearFilter)
    Button btnClearFilter;
    @BindView(R.id.btnApplyFilter)
    Button btnApplyFilter;
    @BindView(R.id.rvFilterMenu)
    RecyclerView rvFilterMenu;
    @BindView(R.id.rvFilterOptions)
    RecyclerView rvFilterOptions;
    /**
     * The context used for the adapters, the presenter and the analytics events.
     */
    Context mContext;

    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.tvEmptyMessage)
    AppCompatTextView tvEmptyMessage;
    @BindView(R.id.btEmptyRefresh)
    AppCompatButton btEmptyRefresh;
    @BindView(R.id.lyEmptyView)
    ConstraintLayout lyEmptyView;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.etCityName)
    AppCompatEditText etCityName;
    @BindView(R.id.rvFilterOptionsSearch)
    RecyclerView rvFilterOptionsSearch;
    @BindView(R.id.llFilterOptionsSearch)
    LinearLayoutCompat llFilterOptionsSearch;
    List<SortFilterMenuModel> arrSfMenu = new ArrayList<>();
    List<SortFilterOptionsModel> arrSfOptions = new ArrayList<>();
    SortAndFilterPresenter sortAndFilterPresenter;
    SearchLocationAdapter locationAdapter;
    SortFilterMenuAdapter sortFilterMenuAdapter;
    SortFilterOptionsAdapter sortFilterOptionsAdapter;
    MakeFinalApplyInterface applyInterface;
    /**
     * The index of the category being edited. It is used both as a row in the menu adapter and as
     * an index into sfmodel.optionlist. The option callbacks rely on it to know which category a
     * tap belongs to.
     */
    private int menuSelectedPos = 0;
    /**
     * Stays null until onOptionSuccess assigns it, and every menu, option and Clear handler reads
     * it.
     */
    private SortFilterModel sfmodel = null;

    /**
     * Each single-choice selection is held as the chosen option's value converted to a string. An
     * empty string means nothing is chosen, and prepareDefaultMenuItems skips that category.
     */
    public String ShortBy = "";
    public String Zq = "";
    public String Fee = "";
    public String Grade = "";
    public String CityName = "";
    /**
     * Multi-choice selections hold the string values of every checked option, in the order the
     * options appear in optiondata.
     */
    public List<String> BordSelectedValue = new ArrayList<>();
    public List<String> MixSelectedValue = new ArrayList<>();
    public List<String> TypeSelectedValue = new ArrayList<>();
    /**
     * Fee and ZamitPartnerValue are passed to ApplyFilter as the caller set them; nothing in this
     * dialog changes them.
     */
    public List<String> ZamitPartnerValue = new ArrayList<>();

    /**
     * Only stores its arguments. The views and the presenter are created later, in onCreate.
     */
    public SortAndFilterPopop(Context context, MakeFinalApplyInterface applyInterface) {
        super(context);
        mContext = context;
        this.applyInterface = applyInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and taps outside do not close the dialog, so it only closes through the
        // close icon or Apply.
        this.setCancelable(false);
        // Android requires window features to be requested before content is added, so this call
        // must come before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The keyboard opened by the city field overlays the layout instead of resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setContentView(R.layout.dialog_sort_and_filter);
        // Copies the current window attributes and then widens both dimensions to MATCH_PARENT, so
        // the dialog fills the screen without losing its other attributes.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(this.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(lp);
        // Binding must follow setContentView so the ids can be found, and initViews depends on the
        // bound fields.
        ButterKnife.bind(this);
        initViews();
        sortAndFilterPresenter = new SortAndFilterPresenter(mContext, this);
        // The loader stays visible until onOptionSuccess hides it.
        loader.setVisibility(View.VISIBLE);
        sortAndFilterPresenter.getSFOptionData();
        Utils.firebaseEvent(mContext, "dialog", Constants.SORTANDFILTERPOPOP, Constants.ZCASCHILDID);
        etCityName.addTextChangedListener(this);

    }

    private void initViews() {
        rvFilterMenu.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvFilterOptions.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        sortFilterMenuAdapter = new SortFilterMenuAdapter(mContext);
        sortFilterOptionsAdapter = new SortFilterOptionsAdapter(mContext);
        rvFilterMenu.setAdapter(sortFilterMenuAdapter);
        rvFilterOptions.setAdapter(sortFilterOptionsAdapter);
        locationAdapter = new SearchLocationAdapter(mContext);
        rvFilterOptionsSearch.setAdapter(locationAdapter);
        // The search panel is only shown after a Location menu tap, so menuSelectedPos is the
        // Location row when a city is picked here. The city name is stored and shown as that row's
        // caption.
        locationAdapter.setEventListener(new SearchLocationAdapter.EventListener() {
            @Override
            public void onItemclick(String name) {
                CityName = name;
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, name);
            }
        });

        sortFilterMenuAdapter.setEventListener(new SortFilterMenuAdapter.EventListener() {
            @Override
            public void onItemclick(int position) {

            }

            @Override
            public void onClick(int position, int subPos) {
                // The position is recorded first so that a later option tap is resolved against
                // this category.
                menuSelectedPos = position;
                rvFilterOptions.setVisibility(View.VISIBLE);
                llFilterOptionsSearch.setVisibility(View.GONE);

                // The boolean argument selects the panel's mode: false for single-choice
                // categories (Sort By, ZQ Score, Fee) and true for checkable ones (Board, Student
                // Mix, Type). Location swaps the options list for the search panel instead. Any
                // other type only updates menuSelectedPos and the visibility of the two panels.
                switch (sfmodel.optionlist.get(position).type) {
                    case "Sort By":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(position), false, sfmodel.optionlist.get(position).type);
                        break;
                    case "ZQ Score":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(position), false, sfmodel.optionlist.get(position).type);
                        break;
                    case "Fee":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(position), false, sfmodel.optionlist.get(position).type);
                        break;
                    case "Board":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(position), true, sfmodel.optionlist.get(position).type);
                        break;
                    case "Student Mix":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(position), true, sfmodel.optionlist.get(position).type);
                        break;
                    case "Type":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(position), true, sfmodel.optionlist.get(position).type);
                        break;
                    case "Location":
                        rvFilterOptions.setVisibility(View.GONE);
                        llFilterOptionsSearch.setVisibility(View.VISIBLE);
                        break;

                }
            }
        });


        sortFilterOptionsAdapter.setEventListener(new SortFilterOptionsAdapter.EventOptionListener() {
            @Override
            public void onItemclick(Object model) {

                // The model is an Integer index for single-choice categories or a List<String> of
                // checked option texts for multi-choice ones. setMenuItems casts it according to
                // the current category's type.
                setMenuItems(sfmodel.optionlist.get(menuSelectedPos).type, model);
            }
        });
    }

    /**
     * Turns a selection into a stored value and a menu caption for the named category. Each type
     * reads a fixed optionlist index (Sort By 0, ZQ Score 1, Board 2, Student Mix 3, Type 4, Grade
     * 5), while the caption goes to the row at menuSelectedPos. For example, Board with ["A","B"]
     * gives the caption "A +1" and the values of the options whose text is A or B.
     */
    public void setMenuItems(String type, Object model) {
        SortFilterMenuModel menuModel = new SortFilterMenuModel();

        switch (type) {
            case "Sort By":
                // An index into optiondata; it must be in range for that category's list.
                Integer position = (Integer) model;
                ShortBy = String.valueOf(sfmodel.optionlist.get(0).optiondata.get(position).value);
                menuModel.Description = sfmodel.optionlist.get(0).optiondata.get(position).text;
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, sfmodel.optionlist.get(0).optiondata.get(position).text);
                break;
            case "ZQ Score":
                position = (Integer) model;
                Zq = String.valueOf(sfmodel.optionlist.get(1).optiondata.get(position).value);
                menuModel.Description = sfmodel.optionlist.get(1).optiondata.get(position).text;
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, sfmodel.optionlist.get(1).optiondata.get(position).text);
                break;
            case "Grade":
                position = (Integer) model;
                Grade = String.valueOf(sfmodel.optionlist.get(5).optiondata.get(position).value);
                menuModel.Description = sfmodel.optionlist.get(5).optiondata.get(position).text;
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, sfmodel.optionlist.get(5).optiondata.get(position).text);
                break;
            case "Board":
                // This unchecked cast requires the model for this type to be a List<String> of
                // option texts.
                List<String> boardList = (List<String>) model;
                menuModel.Description = getTitle(boardList);
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(boardList));
                // The values are rebuilt from scratch on each call, so they match exactly the
                // current checked set. They follow optiondata order rather than tap order.
                BordSelectedValue.clear();
                for (Optiondata data : sfmodel.optionlist.get(2).optiondata
                ) {
                    if (boardList.contains(data.text)) {
                        BordSelectedValue.add(String.valueOf(data.value));
                    }
                }
                break;
            case "Student Mix":
                List<String> mixList = (List<String>) model;
                menuModel.Description = getTitle(mixList);
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(mixList));
                MixSelectedValue.clear();
                for (Optiondata data : sfmodel.optionlist.get(3).optiondata
                ) {
                    if (mixList.contains(data.text)) {
                        MixSelectedValue.add(String.valueOf(data.value));
                    }
                }
                break;
            case "Type":
                List<String> typeList = (List<String>) model;
                menuModel.Description = getTitle(typeList);
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(typeList));
                TypeSelectedValue.clear();
                for (Optiondata data : sfmodel.optionlist.get(4).optiondata
                ) {
                    if (typeList.contains(data.text)) {
                        TypeSelectedValue.add(String.valueOf(data.value));
                    }
                }
                break;

        }
    }

    /**
     * The bindings route clicks from all four ids to this one method, and the switch picks the
     * action by view id.
     */
    @OnClick({R.id.ivFilterClose, R.id.btnApplyFilter, R.id.btnClearFilter, R.id.btEmptyRefresh})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ivFilterClose:
                dismiss();
                break;
            case R.id.btnClearFilter:
                // A shared static flag, cleared here and set again on Apply.
                Constants.ISFILTERAPPLY = false;
                Utils.firebaseEvent(mContext, "SortAndFilterPopop_Buttton_", Constants.SORTANDFILTERPOPOP_BUTTON_CLEAR, Constants.ZCASCHILDID);

                CityName = "";
                ShortBy = "";
                Zq = "";
                Grade = "";
                // New lists are created instead of clearing the old ones, so any lists already
                // handed to ApplyFilter keep their contents.
                BordSelectedValue = new ArrayList<>();
                MixSelectedValue = new ArrayList<>();
                TypeSelectedValue = new ArrayList<>();

                // Returns to the same state as just after loading: the first category is current
                // and its options are shown.
                menuSelectedPos = 0;
                sortFilterOptionsAdapter.clearSelection();
                sortFilterMenuAdapter.clearSelection();
                sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(0), false, sfmodel.optionlist.get(0).type);


                // The matching global selections in Constants are reset too.
                Constants.ZQSELECTED = "";
                Constants.ARRAYBORADSELECTED = new ArrayList<>();
                Constants.ARRAYMIXSELECTED = new ArrayList<>();
                Constants.ARRAYTYPESELECTED = new ArrayList<>();
                Constants.FEESELECTED = "";

                break;
            case R.id.btnApplyFilter:
                Constants.ISFILTERAPPLY = true;

                Utils.firebaseEvent(mContext, "SortAndFilterPopop_Buttton_", Constants.SORTANDFILTERPOPOP_BUTTON_APPLY, Constants.ZCASCHILDID);

                // Unset single choices are sent as empty strings and unset multi choices as empty
                // lists. The "" and false arguments are always passed unchanged.
                applyInterface.ApplyFilter(ShortBy, Zq, BordSelectedValue, MixSelectedValue, TypeSelectedValue, Fee, Grade, "", CityName, false, ZamitPartnerValue);
                dismiss();
                break;

            case R.id.btEmptyRefresh:
                // Retries the load. The result arrives again through onOptionSuccess or
                // OnNetworkIssue.
                sortAndFilterPresenter.getSFOptionData();
                break;
        }
    }

    @Override
    public void onMenuSuccess(List<SortFilterMenuModel> arrSfMenu) {
        this.arrSfMenu = arrSfMenu;
    }

    @Override
    public void onOptionSuccess(SortFilterModel menulist) {
        // sfmodel must be assigned before the adapters are filled. prepareDefaultMenuItems runs
        // last because its upDateMenu calls need the menu data that setMenuData supplies.
        sfmodel = menulist;
        clRoot.setVisibility(View.VISIBLE);
        lyEmptyView.setVisibility(View.GONE);
        sortFilterMenuAdapter.setMenuData(sfmodel.menulist);
        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(0), false, sfmodel.optionlist.get(0).type);
        loader.setVisibility(View.GONE);
        prepareDefaultMenuItems();

    }

    /**
     * For each preset single choice, finds the option whose value string equals the stored one. If
     * no option matches, j stays 0 and the first option is used. For example, with stored ShortBy
     * "3" and values 1, 3, 5, j becomes 1 and the second option's text becomes the caption.
     */
    private void prepareDefaultMenuItems() {
        if (!CityName.isEmpty()) {
            // City captions are always written to menu row 6.
            sortFilterMenuAdapter.upDateMenu(6, CityName);
        }
        if (!ShortBy.isEmpty()) {
            int j = 0;
            for (int i = 0; i < sfmodel.optionlist.get(0).optiondata.size(); i++) {
                if (String.valueOf(sfmodel.optionlist.get(0).optiondata.get(i).value).equals(ShortBy)) {
                    j = i;
                    break;
                }
            }

            int position = j;
            // menuSelectedPos must be set before setMenuItems, which writes the caption to that
            // row. setMenuItems also rewrites ShortBy from the chosen option, so a value that did
            // not match becomes the first option's value.
            menuSelectedPos = 0;
            setMenuItems("Sort By", position);
            // Tells the options adapter which row to show as selected when this category is
            // opened.
            sortFilterOptionsAdapter.SortSlected = position;
        }

        if (!Zq.isEmpty()) {
            int j = 0;
            for (int i = 0; i < sfmodel.optionlist.get(1).optiondata.size(); i++) {
                if (String.valueOf(sfmodel.optionlist.get(1).optiondata.get(i).value).equals(Zq)) {
                    j = i;
                    break;
                }
            }

            int position = j;
            menuSelectedPos = 1;
            setMenuItems("ZQ Score", position);
            sortFilterOptionsAdapter.zqSlected = position;
        }

        if (!Grade.isEmpty()) {
            int j = 0;
            for (int i = 0; i < sfmodel.optionlist.get(5).optiondata.size(); i++) {
                if (String.valueOf(sfmodel.optionlist.get(5).optiondata.get(i).value).equals(Grade)) {
                    j = i;
                    break;
                }
            }

            int position = j;
            menuSelectedPos = 5;
            setMenuItems("Grade", position);
            sortFilterOptionsAdapter.gradeSlected = position;
        }


        // Stored values are mapped back to option texts, because the options adapter tracks
        // checked items by text.
        if (BordSelectedValue.size() > 0) {
            menuSelectedPos = 2;
            List<String> boardList = new ArrayList<>();
            for (Optiondata data : sfmodel.optionlist.get(2).optiondata
            ) {
                if (BordSelectedValue.contains(String.valueOf(data.value))) {
                    boardList.add(String.valueOf(data.text));
                }
            }

            sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(boardList));
            sortFilterOptionsAdapter.BordSelectedValue = boardList;
        }

        if (MixSelectedValue.size() > 0) {
            menuSelectedPos = 3;
            List<String> mixList = new ArrayList<>();
            for (Optiondata data : sfmodel.optionlist.get(3).optiondata
            ) {
                if (MixSelectedValue.contains(String.valueOf(data.value))) {
                    mixList.add(String.valueOf(data.text));
                }
            }

            sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(mixList));
            sortFilterOptionsAdapter.MixSelectedValue = mixList;
        }

        if (TypeSelectedValue.size() > 0) {
            menuSelectedPos = 4;
            List<String> typeList = new ArrayList<>();
            for (Optiondata data : sfmodel.optionlist.get(4).optiondata
            ) {
                if (TypeSelectedValue.contains(String.valueOf(data.value))) {
                    typeList.add(String.valueOf(data.text));
                }
            }

            sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(typeList));
            sortFilterOptionsAdapter.TypeSelectedValue = typeList;
        }


        // Reset so that menuSelectedPos again points at the first category, whose options the
        // right panel currently shows.
        menuSelectedPos = 0;
    }

    @Override
    public void OnNetworkIssue() {
        // Hides the filter content and shows the empty view, whose refresh button retries the
        // load.
        clRoot.setVisibility(View.GONE);
        lyEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getCityData(CityListModel cityData) {
        // The current CityName is passed along with the results.
        locationAdapter.setMenuData(cityData.data, CityName);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each non-empty edit starts a city lookup. Clearing the field sends no request and leaves
        // the earlier results in place.
        if (s.toString().length() > 0) {
            sortAndFilterPresenter.getCity(s.toString());
        }
    }

    /**
     * Builds a menu caption from a list of option texts. ["A","B","C"] gives "A +2", a single item
     * gives itself, and an empty list gives "Not Selected".
     */
    private String getTitle(List<String> list) {
        if (list.size() > 0) {
            if (list.size() > 1) {
                return list.get(0) + " +" + (list.size() - 1);
            } else {
                return list.get(0);
            }
        }
        return "Not Selected";
    }

}
