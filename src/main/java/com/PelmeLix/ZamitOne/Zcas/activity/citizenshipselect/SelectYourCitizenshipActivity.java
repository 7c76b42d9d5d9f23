/*
 * Shows a searchable list of citizenship entries and returns the chosen one to the child
 * information screen. onCreate takes both the entry list and the callback from static fields of
 * ChilderFormListAdapter. It reads the child id and the preselected id from the intent, hooks up
 * the search box and builds the list through setData. Each text change rebuilds temp as a filtered
 * copy and refreshes the adapter. The next-step click checks the current id against that filter
 * before calling OnCitizenShipSelect and finishing, while onResume and onPause bracket one
 * analytics record that is stamped in and out and then stored.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.citizenshipselect;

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

public class SelectYourCitizenshipActivity extends AppCompatActivity implements SelectYourCitizenInterface, TextWatcher, TextView.OnEditorActionListener {
    @BindView(R.id.rvCityList)
    RecyclerView rvCityList;
    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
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

    SelectYourCitizenshipPresenter mPresenter;
    Context mContext;

    /**
     * Selected countryID kept as text. "-1" is the value onViewClicked treats as no selection. It
     * is first replaced from the intent extra "Ethnicity", then by setData with an entry's
     * countryID, and later by the adapter's click callback.
     */
    String id = "-1";
    String cityName = "";
    /**
     * Child id sent with the firebase event; the default "0" stays when the intent carries no
     * extras.
     */
    String zcaschildid = "0";
    SelectCitizenshipAdapter selectCityAdapter;
    ChildInformationInterface chilfview;

    /**
     * Replaced in onCreate by the list held in ChilderFormListAdapter.arrCitizenShip, so this
     * screen reads the same list object the other screen holds.
     */
    List<CitizenshipListModel> arrEthnicity = new ArrayList<>();
    /**
     * Search results: the entries of arrEthnicity whose name contains the typed text. It is empty
     * whenever the search box is empty, and onViewClicked reads that as no active filter.
     */
    List<CitizenshipListModel> temp = new ArrayList<>();
    private boolean isValid = true;
    /**
     * False only after the latest non-empty search matched nothing; onViewClicked refuses to
     * finish while it is false.
     */
    private boolean foundResult = true;
    AppAnalyticData appAnalyticData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_citizenship);
        ButterKnife.bind(this);
        appAnalyticData = new AppAnalyticData();
        mContext = SelectYourCitizenshipActivity.this;
        chilfview = ChilderFormListAdapter.child_view;
        arrEthnicity = ChilderFormListAdapter.arrCitizenShip;
        // Without extras, id stays "-1". Unless an entry has countryID -1, setData then finds no
        // match and falls back to the first entry.
        if (getIntent().getExtras() != null) {
            zcaschildid = getIntent().getStringExtra(Constants.PREFZCASCHILDID);
            id = getIntent().getStringExtra("Ethnicity");
        }
        // The activity itself is the text watcher and the editor-action listener for the search
        // box.
        etSearch.addTextChangedListener(this);
        etSearch.setOnEditorActionListener(this);

        setData();

        Utils.firebaseEvent(this, "activity", Constants.SELECTYOURCITYACTIVITY, zcaschildid);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stamps the out time and stores the record on every pause, pairing it with the in time
        // set in the preceding onResume.
        insertAnalyticRecord();
    }

    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    /**
     * Fills the shared appAnalyticData with the module name, in time, app version and network. The
     * same object is reused, so a later resume overwrites these fields before the next pause
     * stores it again.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(Constants.SELECTYOURCITYACTIVITY);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String networkType = Utilities.getNetworkType(this);
        // WIFI is stored as is, a mobile connection is narrowed to the class
        // Utilities.getNetworkClass reports, and any other type is recorded as "NOT CONNECTED".
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Finds the entry whose countryID equals id, keeping its position for the adapter and its name
     * in cityName. It then loads the full list with id as the selected value. Example: ids [5, 9,
     * 12] with id "9" give pos 1 and the name of entry 9. With id "7" nothing matches, pos stays
     * 0, and entry 5 becomes the selection. The fallback reads index 0, so the list needs at least
     * one entry.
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
        // no match (or match at the first entry): use the first entry
        if (pos == 0) {
            id = String.valueOf(arrEthnicity.get(0).countryID);
            cityName = arrEthnicity.get(0).countryName;
        }

        // The adapter gets the start position here and the selected id in addData below.
        selectCityAdapter = new SelectCitizenshipAdapter(mContext, pos);
        rvCityList.setAdapter(selectCityAdapter);

        selectCityAdapter.addData(arrEthnicity, Integer.parseInt(id));
        // The callback's first argument becomes id, which onViewClicked and addData treat as a
        // countryID. cityName is updated in the same call so the two stay paired.
        selectCityAdapter.setEventListener(new SelectCitizenshipAdapter.EventListener() {
            @Override
            public void onClick(int pos, String cityName) {
                Log.d("TAG", "onClick: " + pos + " " + cityName);
                id = String.valueOf(pos);
                SelectYourCitizenshipActivity.this.cityName = cityName;
            }
        });
    }


    /**
     * Back presses are consumed with no action, so the screen closes only through ivclose or a
     * successful next step.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void OnSuccessChildInfo(ChildInfoModel childInfoModel) {

    }

    /**
     * Swaps the list screen for the empty-state layout.
     */
    @Override
    public void OnNetworkError() {
        lyEmptyView.setVisibility(View.VISIBLE);
        clRoot.setVisibility(View.GONE);
    }

    /**
     * Returning false leaves the editor action to the default handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Rebuilds temp on every edit by case-insensitive substring match on countryName, then shows
     * either the filtered list or the no-data text. Example: typing "AN" is lowered to "an", so
     * "Canada" is kept and "Spain" is dropped. The current id is passed with each list given to
     * the adapter.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (etSearch.getText().toString().length() > 0) {
            ivClear.setVisibility(View.VISIBLE);
            ivSearchIcon.setVisibility(View.GONE);
            // The error label is hidden while text is present and shown again once the box is
            // emptied.
            tvErrorFname.setVisibility(View.GONE);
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
                foundResult = false;
                rvCityList.setVisibility(View.GONE);
                tvNodata.setVisibility(View.VISIBLE);
            }
            Log.d("TAG", "success get size: " + temp.size());
        } else {
            isValid = true;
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

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * btEmptyRefresh is routed to this handler but has no case, so its click does nothing.
     */
    @OnClick({R.id.ivclose, R.id.btn_next_step, R.id.btEmptyRefresh, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next_step:
                Log.d("TAG", "onViewClicked: " + id + "  " + cityName);
                if (id.equals("-1")) {
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), mContext.getResources().getString(R.string.lbl_select_your_citizenship), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }, null, null);
                } else {
                    // while filtering, the selection must be among the visible results
                    int cnt = 0;
                    // cnt counts the entries checked, and reaching temp.size() without a match
                    // means the selection is not among the results. Example: temp ids [10, 20]
                    // with id "30" fail at both, cnt reaches 2 and the alert is shown. An empty
                    // temp skips the loop entirely.
                    for (int i = 0; i < temp.size(); i++) {
                        cnt = cnt + 1;
                        if (id.equalsIgnoreCase(String.valueOf(temp.get(i).countryID))) {
                            break;
                        } else if (cnt == temp.size()) {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), mContext.getResources().getString(R.string.lbl_select_your_citizenship), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }, null, null);
                            return;
                        }
                    }

                    // Covers a search with no results: temp is empty then, so the loop above
                    // cannot catch it.
                    if(!foundResult){
                        Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), mContext.getResources().getString(R.string.lbl_select_your_citizenship), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }, null, null);
                    }else {
                        // Hands the selection back through the shared callback before closing.
                        chilfview.OnCitizenShipSelect(id, cityName);
                        finish();
                    }
                }
                break;
            // Clearing the Editable also fires onTextChanged with empty text, which resets the
            // same views; the lines after it repeat that reset.
            case R.id.ivClear:
                isValid = true;
                etSearch.getText().clear();
                ivClear.setVisibility(View.GONE);
                ivSearchIcon.setVisibility(View.VISIBLE);
                selectCityAdapter.addData(arrEthnicity, Integer.parseInt(id));
                tvNodata.setVisibility(View.GONE);
                rvCityList.setVisibility(View.VISIBLE);
                break;
            // Closes without reporting any selection.
            case R.id.ivclose:
                finish();
                break;
        }
    }

}
