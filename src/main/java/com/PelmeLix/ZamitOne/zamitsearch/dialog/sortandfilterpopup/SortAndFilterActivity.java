/*
 * Runs the sort-and-filter screen for the school search. It shows a menu of filter groups, an
 * options list for the chosen group, and a city search panel for the location group. Choices saved
 * earlier are read from a serializable intent extra. The presenter is then asked for option data,
 * and onOptionSuccess fills the adapters and re-selects those choices. Each option tap goes
 * through setMenuItems, which turns the pick into stored values and refreshes the menu subtitle.
 * Apply sends the values to NewFilterSearch's static instance and closes; Clear resets them here
 * and in the shared Constants fields; typing a city queries the presenter, and its answer arrives
 * in getCityData.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup;

import android.content.Context;
import android.os.Build;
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

import com.PelmeLix.ZamitOne.Activity.NewFilterSearch;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderlocation.CityListModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup.model.SortFilterOfflineModel;
import com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup.model.SortFilterOptionsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TextWatcher itself, so onCreate can register this activity on etCityName, and each
 * edit of the city field reaches afterTextChanged below.
 */
public class SortAndFilterActivity extends AppCompatActivity implements SortAndFilteInterface, TextWatcher {


    Context mContext;
    SortAndFilterPresenter sortAndFilterPresenter;

    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;

    @BindView(R.id.lyEmptyView)
    ConstraintLayout lyEmptyView;

    @BindView(R.id.tvEmptyMessage)
    AppCompatTextView tvEmptyMessage;

    @BindView(R.id.btEmptyRefresh)
    AppCompatButton btEmptyRefresh;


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

    @BindView(R.id.llFilterOptionsSearch)
    LinearLayoutCompat llFilterOptionsSearch;


    @BindView(R.id.rvFilterOptionsSearch)
    RecyclerView rvFilterOptionsSearch;


    @BindView(R.id.etCityName)
    AppCompatEditText etCityName;

    SortFilterMenuAdapter sortFilterMenuAdapter;
    SortFilterOptionsAdapter sortFilterOptionsAdapter;
    List<SortFilterMenuModel> arrSfMenu = new ArrayList<>();
    List<SortFilterOptionsModel> arrSfOptions = new ArrayList<>();

    /**
     * Index of the menu row being edited. setMenuItems and the city click write their subtitle
     * into this row, and it also picks the optionlist group for option taps, so it must match the
     * row whose options are showing.
     */
    private int menuSelectedPos = 0;
    /**
     * Null until onOptionSuccess delivers the option data; every option lookup in this class
     * indexes into its optionlist by fixed position.
     */
    private SortFilterModel sfmodel = null;


    //SelectedValue
    public String ShortBy = "", Zq = "", Fee = "", CityName = "", Grade = "", GradeLevel = "";
    /**
     * Board, student mix and type picks are kept as option value strings, not display labels;
     * setMenuItems builds them from labels and prepareDefaultMenuItems turns them back into
     * labels.
     */
    public List<String> BordSelectedValue = new ArrayList<>();
    public List<String> MixSelectedValue = new ArrayList<>();
    public List<String> TypeSelectedValue = new ArrayList<>();
    /**
     * Nothing in this class adds to this list; it is passed unchanged to both ApplyFilter calls.
     */
    public List<String> ZamitPartnerValue = new ArrayList<>();


    SearchLocationAdapter locationAdapter;

    @BindView(R.id.loader)
    ProgressBar loader;

    /**
     * Set by Clear and reset by Apply and close; when it is true, the close button pushes the
     * cleared values to the search screen before finishing.
     */
    boolean isClearAll = false;
    /**
     * True from onCreate until onOptionSuccess; Clear does nothing while it is set, because Clear
     * reads sfmodel.optionlist, which is not loaded yet.
     */
    boolean isLoaderVisible = false;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sort_and_filter);
        // Binding must come before initViews, which sets adapters and listeners on the bound
        // views.
        ButterKnife.bind(this);

        this.mContext = this;

        // initViews restores the saved selections before the presenter is asked for data, so
        // prepareDefaultMenuItems can re-apply them when the options arrive.
        initViews();

        this.sortAndFilterPresenter = new SortAndFilterPresenter(this.mContext, this);

        // The loader stays visible until onOptionSuccess hides it and clears isLoaderVisible.
        loader.setVisibility(View.VISIBLE);
        isLoaderVisible = true;

        sortAndFilterPresenter.getSFOptionData();
        Utils.firebaseEvent(mContext,"dialog", Constants.SORTANDFILTERPOPOP,Constants.ZCASCHILDID);
        // Registered after initViews, so the setText calls in prepareDefaultMenuItems and in the
        // Location branch also fire afterTextChanged and send a city query.
        etCityName.addTextChangedListener(this);

    }

    /**
     * Restores earlier selections from the intent, then sets up the three lists and the listeners
     * that connect menu taps, option taps and city picks.
     */
    private void initViews() {

        SortFilterOfflineModel  sortFilterOfflineModel = null;

        // Any exception while reading or casting the extra is swallowed, leaving the model null,
        // so every selection keeps its empty default.
        try {
            if (getIntent().getExtras() != null) {
                sortFilterOfflineModel = (SortFilterOfflineModel) getIntent().getSerializableExtra("passbysortfilter");
        }
        }
        catch (Exception exception){ }

     // Only these fields are restored; GradeLevel stays empty until a grade is picked in
     // setMenuItems.
     if(sortFilterOfflineModel != null){

        this.ShortBy = sortFilterOfflineModel.shortBy;
        this.Zq = sortFilterOfflineModel.zq;
        this.Fee = sortFilterOfflineModel.fee;
        this.Grade = sortFilterOfflineModel.grade;
        this.CityName = sortFilterOfflineModel.CityName;

        this.BordSelectedValue = sortFilterOfflineModel.getBoardID();
        this.MixSelectedValue = sortFilterOfflineModel.getStudentMix();
        this.TypeSelectedValue = sortFilterOfflineModel.getSchoolType();

     }

        rvFilterMenu.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvFilterOptions.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        sortFilterMenuAdapter = new SortFilterMenuAdapter(mContext);
        sortFilterOptionsAdapter = new SortFilterOptionsAdapter(mContext);

        rvFilterMenu.setAdapter(sortFilterMenuAdapter);
        rvFilterOptions.setAdapter(sortFilterOptionsAdapter);

        locationAdapter = new SearchLocationAdapter(mContext);
        rvFilterOptionsSearch.setAdapter(locationAdapter);
        // A city picked from the search results is stored, the field loses focus and the keyboard
        // is hidden, and the name becomes the subtitle of the current menu row.
        locationAdapter.setEventListener(new SearchLocationAdapter.EventListener() {
            @Override
            public void onItemclick(String cityName) {
                CityName = cityName;
                // Turning focusable off drops the current focus; turning focusable-in-touch-mode
                // back on makes the field editable again on the next touch.
                etCityName.setFocusable(false);
                etCityName.setFocusableInTouchMode(true);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etCityName.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, cityName);

            }
        });

        sortFilterMenuAdapter.setEventListener(new SortFilterMenuAdapter.EventListener() {
            @Override
            public void onItemclick(int pos) {

            }

            // itemClick is the menu row index and is used directly as the optionlist index, so
            // menu rows and option groups must line up by position.
            @Override
            public void onClick(int itemClick, int option) {
                menuSelectedPos = itemClick;
                rvFilterOptions.setVisibility(View.VISIBLE);
                llFilterOptionsSearch.setVisibility(View.GONE);


                // The boolean is true for Board, Student Mix and Type, whose picks come back to
                // setMenuItems as a List of labels, and false for the groups that return a single
                // Integer index.
                switch (sfmodel.optionlist.get(itemClick).type) {

                    case "ZQ Score":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(itemClick), false,sfmodel.optionlist.get(itemClick).type);
                        break;
                    case "Sort By":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(itemClick), false,sfmodel.optionlist.get(itemClick).type);
                        break;
                    case "Board":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(itemClick), true,sfmodel.optionlist.get(itemClick).type);
                        break;
                    case "Student Mix":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(itemClick), true,sfmodel.optionlist.get(itemClick).type);
                        break;
                    case "Type":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(itemClick), true,sfmodel.optionlist.get(itemClick).type);
                        break;
                    case "Grade":
                        sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(itemClick), false,sfmodel.optionlist.get(itemClick).type);
                        break;
                    // Location swaps the options list for the search panel. On API 23 and above
                    // the field is filled from Constants.FILTERCITYNAME only if fine location
                    // permission is held and no city is chosen yet; below 23 an empty query is
                    // sent.
                    case "Location":

                        rvFilterOptions.setVisibility(View.GONE);
                        llFilterOptionsSearch.setVisibility(View.VISIBLE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                            String[] PERMISSION_LOCATION = {android.Manifest.permission.ACCESS_FINE_LOCATION,};


                            if (Utils.hasPermissions(mContext, PERMISSION_LOCATION)) {

                                if (CityName.equalsIgnoreCase("")) {
                                    etCityName.setText(Constants.FILTERCITYNAME);
                                    sortAndFilterPresenter.getCity(Constants.FILTERCITYNAME);
                                }

                            }

                        } else {
                            sortAndFilterPresenter.getCity("");

                        }
                        break;
                }
            }
        });

        // Each option pick is handed to setMenuItems with the type of the group currently selected
        // in the menu.
        sortFilterOptionsAdapter.setEventListener(new SortFilterOptionsAdapter.EventOptionListener() {
            @Override
            public void onItemclick(Object selectedObj) {
              setMenuItems(sfmodel.optionlist.get(menuSelectedPos).type, selectedObj);
            }
        });


    }

    /**
     * type selects a fixed optionlist index: Sort By 0, ZQ Score 1, Board 2, Student Mix 3, Type
     * 4, Grade 5. For single-choice groups obj is the Integer index of the picked option; for the
     * three multi-choice groups it is the List of picked labels.
     */
    public void setMenuItems(String type, Object obj) {
        SortFilterMenuModel model = new SortFilterMenuModel();

        switch (type) {

            case "ZQ Score":
                Integer option = (Integer) obj;

                // The stored filter uses the option's value, while the menu subtitle shows its
                // text.
                this.Zq = String.valueOf(sfmodel.optionlist.get(1).optiondata.get(option).value);
                model.Description = sfmodel.optionlist.get(1).optiondata.get(option).text;
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, sfmodel.optionlist.get(1).optiondata.get(option).text);

                break;
            case "Sort By":
                Integer selectedIndex = (Integer) obj;
                this.ShortBy = String.valueOf(sfmodel.optionlist.get(0).optiondata.get(selectedIndex).value);
                model.Description = sfmodel.optionlist.get(0).optiondata.get(selectedIndex).text;
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, sfmodel.optionlist.get(0).optiondata.get(selectedIndex).text);

                break;
            case "Board":
                // Picked labels are matched against option texts to find their values. For
                // example, two picked labels give a subtitle like "first +1" and two entries in
                // BordSelectedValue.
                List<String> boardlst = (List<String>) obj;
                model.Description = getTitle(boardlst);
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(boardlst));
                // The list is cleared and rebuilt so that deselected boards drop out; values
                // follow the optiondata order, not the order of picking.
                BordSelectedValue.clear();
                for (Optiondata optiondata : sfmodel.optionlist.get(2).optiondata) {
                    if (boardlst.contains(optiondata.text)) {
                        BordSelectedValue.add(String.valueOf(optiondata.value));
                    }
                }

                break;
            case "Student Mix":
                List<String> mixlst = (List<String>) obj;
                model.Description = getTitle(mixlst);
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(mixlst));

                MixSelectedValue.clear();
                for (Optiondata optiondata : sfmodel.optionlist.get(3).optiondata) {
                    if (mixlst.contains(optiondata.text)) {
                        MixSelectedValue.add(String.valueOf(optiondata.value));
                    }
                }

                break;
            case "Type":
                List<String> typelst = (List<String>) obj;
                model.Description = getTitle(typelst);
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(typelst));

                TypeSelectedValue.clear();
                for (Optiondata optiondata : sfmodel.optionlist.get(4).optiondata) {
                    if (typelst.contains(optiondata.text)) {
                        TypeSelectedValue.add(String.valueOf(optiondata.value));
                    }
                }
                break;


            case "Grade":
                // Grade keeps both the label, in GradeLevel, and the value, in Grade; ApplyFilter
                // receives both.
                Integer grade = (Integer) obj;
                this.GradeLevel = String.valueOf(sfmodel.optionlist.get(5).optiondata.get(grade).text);
                this.Grade = String.valueOf(sfmodel.optionlist.get(5).optiondata.get(grade).value);
                model.Description = sfmodel.optionlist.get(5).optiondata.get(grade).text;
                sortFilterMenuAdapter.upDateMenu(menuSelectedPos, sfmodel.optionlist.get(5).optiondata.get(grade).text);
                break;
        }

    }

    /**
     * Resets this screen's selections and also the shared selection fields in Constants, so the
     * cleared state is seen outside this activity too.
     */
    void clearSelectedData() {
        this.CityName = "";

        this.ShortBy = "";
        this.Zq = "";
        this.Fee = "";
        this.Grade = "";
        this.GradeLevel = "";
        this.BordSelectedValue = new ArrayList<>();
        this.MixSelectedValue = new ArrayList<>();
        this.TypeSelectedValue = new ArrayList<>();

        Constants.ZQSELECTED = "";
        Constants.SHORTBYSELECTED = "";
        Constants.ARRAYBORADSELECTED = new ArrayList<>();
        Constants.ARRAYMIXSELECTED = new ArrayList<>();
        Constants.ARRAYTYPESELECTED = new ArrayList<>();
        Constants.FEESELECTED ="";
        Constants.GRADESELECTED="";
        // Emptying this stops the Location branch from prefilling the city field on its next
        // visit.
        Constants.FILTERCITYNAME = "";

    }


    /**
     * Apply, Clear, close, and retry after a network error.
     */
    @OnClick({R.id.btEmptyRefresh, R.id.btnApplyFilter, R.id.btnClearFilter, R.id.ivFilterClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btEmptyRefresh:

                // Retry asks for the option data again; onOptionSuccess shows the content again if
                // it succeeds.
                sortAndFilterPresenter.getSFOptionData();
                break;

            case R.id.btnApplyFilter:

                isClearAll = false;
                // The global flag is set, and ApplyFilter receives false as its tenth argument;
                // the close-after-clear path passes true.
                Constants.ISFILTERAPPLY = true;
                Utils.firebaseEvent(mContext,"SortAndFilterPopop_Buttton_", Constants.SORTANDFILTERPOPOP_BUTTON_APPLY,Constants.ZCASCHILDID);

                // If the search screen's static reference is null, the values are not sent
                // anywhere and the screen just closes.
                if(NewFilterSearch.newFilterSearch!=null){
                    NewFilterSearch.newFilterSearch.ApplyFilter(ShortBy,Zq,BordSelectedValue,MixSelectedValue,TypeSelectedValue,Fee,Grade,GradeLevel,CityName
                                                                 ,false,ZamitPartnerValue);}
                finish();

                break;

            case R.id.btnClearFilter:
                if(!isLoaderVisible) {


                    isClearAll = true;
                    Constants.ISFILTERAPPLY = false;
                    Utils.firebaseEvent(mContext, "SortAndFilterPopop_Buttton_",
                            Constants.SORTANDFILTERPOPOP_BUTTON_CLEAR, Constants.ZCASCHILDID);

                    clearSelectedData();
                    // After the reset, the screen shows the first group (Sort By) with its options
                    // and hides the city panel.
                    menuSelectedPos = 0;
                    sortFilterOptionsAdapter.clearSelection();
                    sortFilterMenuAdapter.clearSelection();
                    locationAdapter.clearSelection();
                    sortFilterOptionsAdapter.setOptions(sfmodel.optionlist.get(0), false, sfmodel.optionlist.get(0).type);

                    // Clearing the text fires afterTextChanged, but with length 0 no city query is
                    // sent.
                    etCityName.getText().clear();
                    rvFilterOptions.setVisibility(View.VISIBLE);
                    llFilterOptionsSearch.setVisibility(View.GONE);
                }
                break;

            case R.id.ivFilterClose:

                // Closing without a prior Clear just finishes, leaving the search screen's filter
                // as it was; after Clear without Apply, the emptied values are sent with true as
                // the tenth argument.
                if(isClearAll) {
                    isClearAll = false;
                    clearSelectedData();

                    if(NewFilterSearch.newFilterSearch!=null) {
                        NewFilterSearch.newFilterSearch.ApplyFilter(ShortBy, Zq, BordSelectedValue, MixSelectedValue, TypeSelectedValue, Fee, Grade, GradeLevel, CityName,
                                                                    true, ZamitPartnerValue);
                    }
                }

                finish();


                break;


        }
    }


    @Override
    public void onMenuSuccess(List<SortFilterMenuModel> arrayList) {
        this.arrSfMenu = arrayList;
    }

    /**
     * Main setup after loading: shows the content, fills the menu from menulist, shows group 0's
     * options, hides the loader and re-applies restored choices.
     */
    @Override
    public void onOptionSuccess(SortFilterModel optionModel) {
        this.sfmodel = optionModel;

        clRoot.setVisibility(View.VISIBLE);
        lyEmptyView.setVisibility(View.GONE);

        sortFilterMenuAdapter.setMenuData(this.sfmodel.menulist);
        sortFilterOptionsAdapter.setOptions(this.sfmodel.optionlist.get(0), false,this.sfmodel.optionlist.get(0).type);

        loader.setVisibility(View.GONE);
        isLoaderVisible = false;

        // Must follow setMenuData, because it updates menu rows by position, and must follow
        // setting sfmodel, which it reads.
        prepareDefaultMenuItems();
    }

    /**
     * Maps each restored value back to an option index. For example, if ShortBy is "3" and the
     * third option's value prints as "3", index 2 goes to setMenuItems and to SortSlected. With no
     * match the index stays 0, so the first option is selected. The city goes to menu row 6.
     */
    private void prepareDefaultMenuItems() {

        if (!this.CityName.isEmpty()) {
            sortFilterMenuAdapter.upDateMenu(6, this.CityName);
            etCityName.setText(this.CityName);
        }

        if (!this.ShortBy.isEmpty()) {
            int selcetd = 0;
           for(int i=0;i<sfmodel.optionlist.get(0).optiondata.size();i++){
               if (String.valueOf(sfmodel.optionlist.get(0).optiondata.get(i).value).equals(this.ShortBy))
               {
                   selcetd = i;
                  break;
               }
           }

            // menuSelectedPos is set before each setMenuItems call because that call writes the
            // subtitle into this row.
            menuSelectedPos = 0;
            setMenuItems("Sort By", selcetd);
            sortFilterOptionsAdapter.SortSlected = selcetd;
        }

        if (!this.Zq.isEmpty()) {
            int selcetd = 0;
            for(int i=0;i<sfmodel.optionlist.get(1).optiondata.size();i++){
                if (String.valueOf(sfmodel.optionlist.get(1).optiondata.get(i).value).equals(this.Zq))
                {
                    selcetd = i;
                    break;
                }
            }
            menuSelectedPos = 1;
            setMenuItems("ZQ Score", selcetd);
            sortFilterOptionsAdapter.zqSlected = selcetd;
        }
        if (!this.Grade.isEmpty()) {


            int selcetd = 0;
            for(int i=0;i<sfmodel.optionlist.get(5).optiondata.size();i++){
                if (String.valueOf(sfmodel.optionlist.get(5).optiondata.get(i).value).equals(this.Grade))
                {
                    selcetd = i;
                    break;
                }
            }
            menuSelectedPos = 5;
            setMenuItems("Grade", selcetd);
            sortFilterOptionsAdapter.gradeSlected = selcetd;
        }


        // Multi-choice values are turned back into labels, in optiondata order, for the subtitle
        // and for the adapter's pre-selection.
        if (this.BordSelectedValue.size() > 0) {
            menuSelectedPos = 2;
            List<String> values = new ArrayList<>();
            for (Optiondata optiondata : sfmodel.optionlist.get(2).optiondata) {
                if (this.BordSelectedValue.contains(String.valueOf(optiondata.value))) {
                    values.add(String.valueOf(optiondata.text));
                }
            }
            sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(values));
            sortFilterOptionsAdapter.BordSelectedValue = values;
        }

        if (this.MixSelectedValue.size() > 0) {
            menuSelectedPos = 3;
            List<String> values = new ArrayList<>();
            for (Optiondata optiondata : sfmodel.optionlist.get(3).optiondata) {
                if (this.MixSelectedValue.contains(String.valueOf(optiondata.value))) {
                    values.add(String.valueOf(optiondata.text));
                }
            }
            sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(values));
            sortFilterOptionsAdapter.MixSelectedValue = values;
        }

        if (this.TypeSelectedValue.size() > 0) {
            menuSelectedPos = 4;
            List<String> values = new ArrayList<>();
            for (Optiondata optiondata : sfmodel.optionlist.get(4).optiondata) {
                if (this.TypeSelectedValue.contains(String.valueOf(optiondata.value))) {
                    values.add(String.valueOf(optiondata.text));
                }
            }
            sortFilterMenuAdapter.upDateMenu(menuSelectedPos, getTitle(values));
            sortFilterOptionsAdapter.TypeSelectedValue = values;
        }


        // Reset to 0 so the next option tap targets Sort By, the group whose options
        // onOptionSuccess displayed.
        menuSelectedPos = 0;


    }

    /**
     * Hides the content and shows the empty view, whose refresh button calls getSFOptionData
     * again.
     */
    @Override
    public void OnNetworkIssue() {
        clRoot.setVisibility(View.GONE);
        lyEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * City results go to the location adapter together with the current CityName.
     */
    @Override
    public void getCityData(CityListModel cityList) {
        locationAdapter.setMenuData
                (cityList.data, CityName);

    }

    /**
     * Builds a menu subtitle from picked labels: three labels "X", "Y", "Z" give "X +2", one gives
     * just "X", and none gives "Not Selected".
     */
    private String getTitle(List<String> arrayList) {
        if (arrayList.size() > 0) {
            if (arrayList.size() > 1) {
                return arrayList.get(0) + " +" + (arrayList.size() - 1);
            } else {
                return arrayList.get(0);
            }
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
        // Each non-empty edit sends the full text as a city query; an empty field sends nothing.
        if(s.toString().length()>0)
        {
            sortAndFilterPresenter.getCity(s.toString());
        }
    }

}
