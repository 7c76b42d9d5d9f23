/*
 * Shows a searchable single-choice list whose entries come from static lists on
 * ChilderFormListAdapter. It preselects the entry whose countryID matches the "Ethnicity" intent
 * extra. On the next step it hands the chosen id and name back through that adapter's shared
 * ChildInformationInterface and finishes. Typing in the search box filters the list into temp, and
 * the next-step button checks the current id against temp and foundResult. Each resume stamps an
 * in-time on one analytic record and each pause writes it with an out-time; a Firebase event is
 * logged on creation.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.selectyourcityactivity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.ChildInformationInterface;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.ChilderFormListAdapter;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.ChildInfoModel;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.CitizenshipListModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own TextWatcher and editor-action listener for the search box, and receives
 * SelectYourCityInterface callbacks.
 */
public class SelectYourCityActivity extends AppCompatActivity implements SelectYourCityInterface, TextWatcher, TextView.OnEditorActionListener {

    @BindView(R.id.rvCityList)
    RecyclerView rvCityList;
    @BindView(R.id.btn_next_step)
    AppCompatButton btnNextStep;
    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.tvEmptyMessage)
    AppCompatTextView tvEmptyMessage;
    @BindView(R.id.btEmptyRefresh)
    AppCompatButton btEmptyRefresh;
    @BindView(R.id.lyEmptyView)
    ConstraintLayout lyEmptyView;
    @BindView(R.id.et_search)
    AppCompatEditText etSearch;
    @BindView(R.id.ivclose)
    AppCompatImageView ivclose;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.ivSearchIcon)
    ImageView ivSearchIcon;
    @BindView(R.id.tv_error_fname)
    AppCompatTextView tvErrorFname;
    @BindView(R.id.tvNodata)
    TextView tvNodata;

    Context mContext;
    SelectCityAdapter selectCityAdapter;
    SelectYourCityPresenter mPresenter;
    /**
     * Set to true when the search box is empty or cleared, and false while it holds text.
     */
    private boolean isValid = true;
    /**
     * False only when the last non-empty search matched nothing; the next-step button refuses to
     * continue while it is false.
     */
    private boolean foundResult = true;
    /**
     * Receiver of the final selection, read in onCreate from a static field on
     * ChilderFormListAdapter, so that field must be set before this activity starts.
     */
    ChildInformationInterface chilfview;
    List<CitizenshipListModel> arrEthnicity = new ArrayList<>();
    AppAnalyticData appAnalyticData;
    /**
     * Selected entry id as a string; stays "-1" unless an intent extra or setData replaces it, and
     * it is parsed with Integer.parseInt wherever the adapter needs it.
     */
    String id = "-1";
    String cityName = "";
    String zcaschildid = "0";

    /**
     * The back key does nothing here; the screen closes only through ivclose or a successful next
     * step.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ethnicity);
        ButterKnife.bind(this);
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        // Both values are shared static state assigned by reference, so arrEthnicity is the same
        // list object the child form adapter holds, not a copy.
        chilfview = ChilderFormListAdapter.child_view;
        arrEthnicity = ChilderFormListAdapter.arrEthnicity;
        // Extras are read only when a bundle exists; without one, id stays "-1" and zcaschildid
        // stays "0".
        if (getIntent().getExtras() != null) {
            zcaschildid = getIntent().getStringExtra(Constants.PREFZCASCHILDID);
            id = getIntent().getStringExtra("Ethnicity");
        }
        etSearch.addTextChangedListener(this);
        etSearch.setOnEditorActionListener(this);
        // setData builds selectCityAdapter, which onTextChanged and the clear button use, so it
        // has to run before any search text arrives.
        setData();
        Utils.firebaseEvent(this, "activity", Constants.SELECTYOURETHNICITYACTIVITY, zcaschildid);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The in-time is stamped here and the out-time in onPause, so each visible span becomes
        // one inserted record; the same appAnalyticData object is reused across spans.
        setAnalyticData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
    }

    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }


    /**
     * Fills module name, in-time, app version and network label: "WIFI" is stored as is, a mobile
     * connection is replaced by Utilities.getNetworkClass, and anything else becomes "NOT
     * CONNECTED".
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(Constants.SELECTYOURETHNICITYACTIVITY);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkConditionStr = Utilities.getNetworkType(this);
        if (networkConditionStr.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkConditionStr.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));

        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Finds the list index whose countryID equals id, stores that entry's id and name, builds the
     * adapter with the index preselected, and installs the click listener that updates id and
     * cityName. Example: id "12" matching index 3 gives pos 3, while no match leaves pos at 0.
     */
    private void setData() {
        int pos = 0;
        for (int i = 0; i < arrEthnicity.size(); i++) {
            if (arrEthnicity.get(i).countryID == Integer.parseInt(id)) {
                id = String.valueOf(arrEthnicity.get(i).countryID);
                cityName = arrEthnicity.get(i).countryName;
                pos = i;
                break;
            }

        }
        // Not found (or first entry): fall back to the first item
        if (pos == 0) {
            id = String.valueOf(arrEthnicity.get(pos).countryID);
            cityName = arrEthnicity.get(pos).countryName;
        }
        selectCityAdapter = new SelectCityAdapter(mContext, pos);
        rvCityList.setAdapter(selectCityAdapter);
        // The adapter also receives the numeric id, so after the fallback it gets the first
        // entry's id.
        selectCityAdapter.addData(arrEthnicity, Integer.parseInt(id));
        selectCityAdapter.setEventListener(new SelectCityAdapter.EventListener() {
            @Override
            public void onClick(int positon, String cmID) {

                Log.d("TAG", "onClick: " + positon + " " + cmID);
                // The callback's first argument is stored as id and the second as cityName; the
                // next-step check compares this id with countryID values in temp.
                id = String.valueOf(positon);
                cityName = cmID;
            }
        });
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    /**
     * Filters on every keystroke, collecting into temp and showing each entry whose countryName
     * contains the typed text regardless of case; typing "RA" keeps any name containing "ra". An
     * empty box restores the full list, clears temp and shows tvErrorFname.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (etSearch.getText().toString().length() > 0) {
            ivClear.setVisibility(View.VISIBLE);
            ivSearchIcon.setVisibility(View.GONE);
            tvErrorFname.setVisibility(View.GONE);
            // temp is reused between keystrokes, so it is emptied before each new filter pass.
            if (temp.size() > 0) {
                temp.clear();
            }
            for (int i = 0; i < arrEthnicity.size(); i++) {
                if (arrEthnicity.get(i).countryName.toLowerCase().contains(etSearch.getText().toString().toLowerCase())) {
                    temp.add(arrEthnicity.get(i));
                }
            }
            if (temp.size() > 0) {
                isValid = false;
                foundResult = true;
                selectCityAdapter.addData(temp, Integer.parseInt(id));
                tvNodata.setVisibility(View.GONE);
                rvCityList.setVisibility(View.VISIBLE);
            } else {
                isValid = false;
                // With no matches the list is hidden and tvNodata shown; foundResult false later
                // blocks the next step.
                foundResult = false;
                rvCityList.setVisibility(View.GONE);
                tvNodata.setVisibility(View.VISIBLE);
            }
            Log.d("TAG", "success get size: " + temp.size());
        } else {
            isValid = true;
            // Emptying temp here makes the next-step loop skip its filter check.
            temp.clear();
            foundResult = true;
            tvNodata.setVisibility(View.GONE);
            rvCityList.setVisibility(View.VISIBLE);
            ivClear.setVisibility(View.GONE);
            ivSearchIcon.setVisibility(View.VISIBLE);
            selectCityAdapter.addData(arrEthnicity, Integer.parseInt(id));
            tvErrorFname.setVisibility(View.VISIBLE);
            Log.d("TAG", "error for get size");
        }
    }

    /**
     * Current search results; empty whenever the search box is empty.
     */
    List<CitizenshipListModel> temp = new ArrayList<>();

    /**
     * One handler for all four bound click targets; btEmptyRefresh has no case, so its click does
     * nothing.
     */
    @OnClick({R.id.btEmptyRefresh, R.id.btn_next_step, R.id.ivclose, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next_step:
                Log.d("TAG", "onViewClicked: "+id+"  "+cityName);
                // The "-1" value means nothing has been chosen, so an alert asks for a selection.
                if (id.equals("-1")) {
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name)
                            , mContext.getResources().getString(R.string.lbl_select_ethnicity)
                            , mContext.getString(R.string.okLabel)
                            , new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }
                            , null, null);


                } else {
                    // With an active search, the selection must be among the filtered results
                    int counter = 0;
                    // Walks temp until an entry's countryID equals id; reaching the last entry
                    // without a match shows an alert and returns. Example: temp IDs [5, 7] and id
                    // "9": counter 1 misses, counter 2 misses and equals the size 2, so the alert
                    // fires. With an empty temp the loop does nothing.
                    for (int i = 0; i < temp.size(); i++) {
                        counter++;
                        if (id.equalsIgnoreCase(String.valueOf(temp.get(counter-1).countryID))) {
                            break;
                        } else {
                            if (counter == temp.size()) {
                                Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas)
                                        , mContext.getResources().getString(R.string.lbl_select_ethnicity)
                                        , mContext.getString(R.string.okLabel)
                                        , new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }
                                        , null, null);
                                return;
                            }
                        }
                    }
                    // Also refuses when the last search found nothing, even if id was set before
                    // that search.
                    if (!foundResult) {
                        Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas)
                                , mContext.getResources().getString(R.string.lbl_select_ethnicity)
                                , mContext.getString(R.string.okLabel)
                                , new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }
                                , null, null);
                    } else {
                        // Delivers the choice to the shared interface, then closes the screen.
                        chilfview.OnEthnicitySelect(id, cityName);
                        Utils.firebaseEvent(this, "SelectYourCityActivity_Button", Constants.SELECTYOURCITYACTIVITY_BUTTON, Constants.ZCASCHILDID);
                        finish();

                    }
                }
                break;
            case R.id.ivclose:
                finish();
                break;
            // Clearing the text also fires onTextChanged with an empty box; the lines after it
            // reset the icons and reload the full list.
            case R.id.ivClear:
                isValid = true;
                etSearch.getText().clear();
                ivClear.setVisibility(View.GONE);
                ivSearchIcon.setVisibility(View.VISIBLE);
                selectCityAdapter.addData(arrEthnicity, Integer.parseInt(id));
                tvNodata.setVisibility(View.GONE);
                rvCityList.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void OnSuccessChildInfo(ChildInfoModel model) {

    }

    /**
     * Replaces the whole content with the empty-state layout.
     */
    @Override
    public void OnNetworkError() {
        lyEmptyView.setVisibility(View.VISIBLE);
        clRoot.setVisibility(View.GONE);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }


}
