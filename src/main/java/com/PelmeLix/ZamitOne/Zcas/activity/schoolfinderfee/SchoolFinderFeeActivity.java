/*
 * Lets the user pick one fee range as step two of the school search, then opens the school list
 * with every chosen filter. onCreate binds the views, copies the current Constants.FEESELECTED and
 * asks the presenter for the options. The presenter calls back OnSuccess with the list, or
 * OnNetworkError when offline. The choice lives in the shared static Constants.FEESELECTED: the
 * adapter reads it to draw the checks and the tap listener writes it, so it survives leaving and
 * returning to this screen. onResume and onPause bracket one analytics record with in and out
 * times.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderfee;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderboard.BoardAdapter;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.SearchSelectSchoolsActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.SearchSelectOfflineModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;

import java.util.List;

public class SchoolFinderFeeActivity extends AppCompatActivity implements SchoolFinderFeeInterface {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txt_toolbar_save_exit)
    TextView txt_toolbar_save_exit;
    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.tvEmptyMessage)
    AppCompatTextView tvEmptyMessage;
    @BindView(R.id.btEmptyRefresh)
    AppCompatButton btEmptyRefresh;
    @BindView(R.id.lyEmptyView)
    ConstraintLayout lyEmptyView;
    @BindView(R.id.txt_toolbar_step)
    TextView txtToolbarStep;
    @BindView(R.id.pb_toolbar_step)
    ProgressBar pbToolbarStep;
    Context mContext;
    FeeAdapter adapter;
    /**
     * Local copy of the chosen fee value, kept in step with Constants.FEESELECTED, which is the
     * field the rest of the screen actually reads.
     */
    String FeeSelected = "";
    SchoolFinderFeePresenter mPresenter;
    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_finder_fee);
        ButterKnife.bind(this);
        appAnalyticData = new AppAnalyticData();
        mContext = SchoolFinderFeeActivity.this;
        mPresenter = new SchoolFinderFeePresenter(mContext, this);
        // Runs after ButterKnife.bind, because it uses a bound view.
        setAdapterData();
        mPresenter.getSFOptionData();
        setProgressGreenColor();

        Utils.firebaseEvent(SchoolFinderFeeActivity.this, "activity",
                Constants.SCHOOLFINDERFEEACTIVITY, Constants.ZCASCHILDID);
    }

    void setAdapterData() {
        txt_toolbar_save_exit.setVisibility(View.GONE);
        FeeSelected = Constants.FEESELECTED;

    }


    private void setProgressGreenColor() {
        pbToolbarStep.getProgressDrawable().setColorFilter(
                mContext.getResources().getColor(R.color.colorGreen), PorterDuff.Mode.SRC_IN);

        Utils.setAnimatedProgress(pbToolbarStep, 50, 600);
        txtToolbarStep.setText("Step 2 of 4");

    }

    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();

        // When the shared choice is empty, the list is redrawn so that no row stays drawn as
        // checked from an earlier choice.
        if (Constants.FEESELECTED.equals("")) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with setAnalyticData in onResume: the in-time set there and the out-time set here
        // are stored together as one record for each visible period.
        insertAnalyticRecord();
    }

    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData db = new CRUD_AnalyticData(SchoolFinderFeeActivity.this);
        db.insertData(appAnalyticData);

    }

    void setAnalyticData() {
        appAnalyticData.setModulename(Constants.SCHOOLFINDERFEEACTIVITY);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType = Utilities.getNetworkType(this);
        // Wi-Fi is recorded as "WIFI" and mobile data as the class Utilities.getNetworkClass
        // reports. Any other type, including no connection, is recorded as "NOT CONNECTED".
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    @Override
    public void OnSuccess(final List<FeeList> feeList) {

        lyEmptyView.setVisibility(View.GONE);
        clRoot.setVisibility(View.VISIBLE);

        // A new adapter is built for each successful load, so a refresh after a network error
        // replaces any earlier list.
        adapter = new FeeAdapter(this, feeList);
        recyclerView.setAdapter(adapter);

        adapter.setEventListener(new BoardAdapter.EventListener() {
            @Override
            public void onClick(int position, int childPos) {

                // Writes the chosen value into the shared constant before the adapter's
                // notifyDataSetChanged runs, which is what makes the tapped row draw as checked.
                // For example, tapping the row with value 2 sets FEESELECTED to "2".
                FeeSelected = String.valueOf(feeList.get(position).value);
                Constants.FEESELECTED = FeeSelected;

            }
        });

    }

    @Override
    public void OnNetworkError() {

        // Swaps the content for the empty view, whose refresh button repeats the request.
        lyEmptyView.setVisibility(View.VISIBLE);
        clRoot.setVisibility(View.GONE);
    }


    @OnClick({R.id.btEmptyRefresh, R.id.button, R.id.iv_toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btEmptyRefresh:
                mPresenter.getSFOptionData();
                break;
            case R.id.button:
                Utils.firebaseEvent(SchoolFinderFeeActivity.this, "SchoolFinderFeeActivity_Button",
                        Constants.SCHOOLFINDERFEEACTIVITY_BUTTON, Constants.ZCASCHILDID);
                // Gathers every filter chosen so far from the shared Constants, not only the fee,
                // so the choices from earlier steps are passed on as well.
                SearchSelectOfflineModel searchSelectModel = new SearchSelectOfflineModel();
                searchSelectModel.setLadtDataLoadNum(1);
                searchSelectModel.setZq(Constants.ZQSELECTED);
                searchSelectModel.setBoardID(Constants.ARRAYBORADSELECTED);
                searchSelectModel.setStudentMix(Constants.ARRAYMIXSELECTED);
                searchSelectModel.setSchoolType(Constants.ARRAYTYPESELECTED);
                searchSelectModel.setFee(Constants.FEESELECTED);
                searchSelectModel.setCityName(Constants.CITYNAME);

                // Sets the flag only when a fee is chosen. An empty fee leaves the flag as it was
                // rather than making it false.
                if (!Constants.FEESELECTED.equals("")) {
                    Constants.ISFILTERAPPLY = true;
                }
                startActivity(new Intent(mContext, SearchSelectSchoolsActivity.class)
                        .putExtra("passbysearchselect", searchSelectModel));
                break;
            case R.id.iv_toolbar_back:
                onBackPressed();
                break;
        }
    }
}
