/*
 * Screen that loads the know-about content through KnowAboutPresenter and either fills its lists
 * with it or shows an empty view with a refresh button. onCreate binds the views and starts an
 * analytics record with entry time, app version and network type, then asks the presenter to
 * fetch. The presenter answers through OnSuccess or OnNetworkIssue, which swap visibility between
 * the scroll content and the empty layout. Closing the screen stamps the exit time and writes the
 * analytics record to the local database before finishing.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.knowabout;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;

public class KnowAboutActivity extends AppCompatActivity implements KnowAboutInterface {
    KnowAboutPresenter mPresenter;
    Context mcontext;
    @BindView(R.id.rvSimpleStep)
    RecyclerView rvSimpleStep;
    @BindView(R.id.rvFees_charges)
    RecyclerView rvFeesCharges;
    @BindView(R.id.rvAboutDesc)
    RecyclerView rvAboutDesc;
    @BindView(R.id.tvEmptyMessage)
    AppCompatTextView tvEmptyMessage;
    @BindView(R.id.btEmptyRefresh)
    AppCompatButton btEmptyRefresh;
    @BindView(R.id.lyEmptyView)
    ConstraintLayout lyEmptyView;
    @BindView(R.id.clRoot)
    NestedScrollView nsRoot;

    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_know_about);
        // Binding must follow setContentView so the annotated views exist; every later method
        // relies on these fields.
        ButterKnife.bind(this);

        mcontext = KnowAboutActivity.this;

        appAnalyticData = new AppAnalyticData();
        // mcontext is assigned first because setAnalyticData reads it for the app version and
        // network type.
        setAnalyticData();

        mPresenter = new KnowAboutPresenter(this, mcontext);
        mPresenter.getKnowAbout();


        Utils.firebaseEvent(mcontext, "activity", Constants.KNOWABOUTACTIVITY, Constants.ZCASCHILDID);
    }

    @Override
    public void OnSuccess(KnowAboutModel knowAboutModel) {
        lyEmptyView.setVisibility(View.GONE);
        nsRoot.setVisibility(View.VISIBLE);

        rvAboutDesc.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false));
        // The description strings reuse the one-text-row FeesChargesAdapter; the steps list below
        // uses KnowAboutAdapter for title and description pairs.
        rvAboutDesc.setAdapter(new FeesChargesAdapter(KnowAboutActivity.this, knowAboutModel.aboutDesc));

        rvSimpleStep.setLayoutManager(new LinearLayoutManager(KnowAboutActivity.this));
        rvSimpleStep.setAdapter(new KnowAboutAdapter(KnowAboutActivity.this, knowAboutModel.stepData));
    }

    @Override
    public void OnNetworkIssue() {
        lyEmptyView.setVisibility(View.VISIBLE);
        nsRoot.setVisibility(View.GONE);
    }

    @OnClick({R.id.imgClose, R.id.btEmptyRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only this path writes the analytics record before the screen finishes.
            case R.id.imgClose:
                insertAnalyticRecord();
                finish();
                break;
            case R.id.btEmptyRefresh:
                // Retry reruns the whole fetch, including the connectivity check, so the empty
                // view stays shown if the device is still offline.
                mPresenter.getKnowAbout();
                break;
        }
    }

    void setAnalyticData(){
        appAnalyticData.setModulename(Constants.KNOWABOUTACTIVITY);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mcontext));

        String networkType = Utilities.getNetworkType(mcontext);
        // Network label: WIFI is kept as is, MOBILE is replaced by the finer class from
        // getNetworkClass, and any other result is recorded as NOT CONNECTED.
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mcontext));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    private void insertAnalyticRecord(){
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());

        CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(mcontext);
        crudAnalyticData.insertData(appAnalyticData);
    }
}
