/*
 * Shows the account settings screen: onCreate inflates the layout, binds the views with
 * ButterKnife, fills the RecyclerView with five fixed menu rows through SettingAdapter, sets the
 * toolbar texts and calls Utils.firebaseEvent with this screen's constant. Each visit is recorded
 * in one AppAnalyticData object. onResume stamps the module name, in-time, app version and network
 * label, and onPause stamps the out-time and inserts the record through CRUD_AnalyticData. Toolbar
 * icon clicks all go through onViewClicked, which leads to back, search, notifications or the
 * navigation drawer.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Activity.NavigationActivity;
import com.PelmeLix.ZamitOne.Activity.NotificationActivity;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.SearchHomeActivity;

import java.util.ArrayList;

public class SettingActivity extends AppCompatActivity implements SettingInterface {
    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.txt_toolbar_step)
    TextView txtToolbarStep;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.iv_toolbar_search)
    ImageView ivToolbarSearch;
    @BindView(R.id.iv_toolbar_notification)
    ImageView ivToolbarNotification;
    @BindView(R.id.iv_toolbar_drawer)
    ImageView ivToolbarDrawer;
    @BindView(R.id.ll_icon)
    LinearLayout llIcon;
    @BindView(R.id.rvSettingList)
    RecyclerView rvSettingList;
    @BindView(R.id.tvHomeToolBarTitle)
    TextView tvHomeToolBarTitle;
    Context mContext;
    SettingPresenter mPresenter;
    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myaccount_setting);
        // bind must run after setContentView so the annotated fields can be found in the inflated
        // layout, and before setdata and the setText calls, which dereference those fields.
        ButterKnife.bind(this);
        // appAnalyticData is created once and reused, so each onResume/onPause pair overwrites its
        // fields before the next insert instead of starting from a fresh object.
        appAnalyticData=new AppAnalyticData();
        mContext = this;
        // The presenter receives this activity twice, once as its Context and once as its
        // SettingInterface view.
        mPresenter = new SettingPresenter(this, this);
        setdata();
        tvHomeToolBarTitle.setText(mContext.getResources().getString(R.string.my_account));
        txtToolbarStep.setText(mContext.getResources().getString(R.string.app_name));
        Utils.firebaseEvent(this,"activity",Constants.SETTINGACTIVITY,Constants.ZCASCHILDID);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the timed visit each time the screen returns to the foreground; onPause closes it
        // by inserting the record.
        setAnalyticData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
    }

    /**
     * Closes the visit opened by setAnalyticData by stamping the out-time and writing the whole
     * record, so each pause adds one new row through a fresh CRUD_AnalyticData.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crudAnalyticData=new CRUD_AnalyticData(this);
        crudAnalyticData.insertData(appAnalyticData);
    }

    void setAnalyticData()
    {
        appAnalyticData.setModulename(Constants.SETTINGACTIVITY);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        // The comparisons ignore case, so "wifi" from getNetworkType is still stored as WIFI, and
        // any value other than WIFI or MOBILE is stored as NOT CONNECTED.
        String networkType=Utilities.getNetworkType(this);
        if(networkType.equalsIgnoreCase("WIFI"))
        {
            //network wifi
            appAnalyticData.setNetwork("WIFI");
        }
        else if(networkType.equalsIgnoreCase("MOBILE"))
        {
            //network moblie
            // On mobile, the stored label comes from getNetworkClass instead of the literal
            // MOBILE.
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        }
        else
        {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }
    /**
     * The menu is built from hard-coded title and subtitle pairs. The adapter keeps this list, so
     * the rows appear on screen in the order of these add calls.
     */
    void setdata() {
        ArrayList<SettingModel> arrSettingList = new ArrayList<>();
        arrSettingList.add(new SettingModel("My ZCAS Home", "View or edit your Applications"));
        arrSettingList.add(new SettingModel("My Children Profiles", "Add, edit or delete your children profiles"));
        arrSettingList.add(new SettingModel("Start a New ZCAS Application", "Apply to choice of your schools"));
        arrSettingList.add(new SettingModel("My ZCAS Applications Status", "Check the status of your ZCAS applications"));
        arrSettingList.add(new SettingModel("My Bookmarked Schools", "View or edit list your favorite schools"));
        SettingAdapter adapter = new SettingAdapter(mContext, arrSettingList);
        rvSettingList.setAdapter(adapter);
    }

    /**
     * One handler serves all four toolbar icons and picks the action by the clicked view's id.
     * Search, notification and drawer each start a new activity on top of this one, while back
     * goes through onBackPressed.
     */
    @OnClick({R.id.iv_toolbar_back, R.id.iv_toolbar_search, R.id.iv_toolbar_notification, R.id.iv_toolbar_drawer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                onBackPressed();
                break;
            case R.id.iv_toolbar_search:
                startActivity(new Intent(mContext, SearchHomeActivity.class));
                break;
            case R.id.iv_toolbar_notification:
                startActivity(new Intent(mContext, NotificationActivity.class));
                break;
            case R.id.iv_toolbar_drawer:
                startActivity(new Intent(mContext, NavigationActivity.class));
                break;
        }
    }
}
