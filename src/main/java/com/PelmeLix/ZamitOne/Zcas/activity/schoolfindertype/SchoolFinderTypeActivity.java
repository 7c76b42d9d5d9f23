/*
 * Second step of the school finder: it loads school-type options through the presenter, lists them
 * with checkboxes and moves on to the fee step. The presenter answers through OnSuccess, which
 * builds the list, or through OnNetworkError, which shows the empty view with a refresh button.
 * The selection lives in Constants.ARRAYTYPESELECTED, which this activity and the adapter share: a
 * tap toggles a value there, and the adapter reads it when it redraws. Each visit is also logged,
 * with onResume stamping the start time and network and onPause storing the record.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfindertype;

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
import com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderfee.SchoolFinderFeeActivity;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;

import java.util.ArrayList;
import java.util.List;

public class SchoolFinderTypeActivity extends AppCompatActivity implements SchoolFinderTypeInterface {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.pb_toolbar_step)
    ProgressBar pbToolbarStep;
    @BindView(R.id.txt_toolbar_step)
    TextView txtToolbarStep;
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
    @BindView(R.id.button)
    AppCompatButton button;

    SchoolFinderTypePresenter mPresenter;
    Context mContext;
    SchTpyeAdapter adapter;
    ArrayList<String> arrayTypeSelected = new ArrayList<>();
    AppAnalyticData appAnalyticData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_finder_type);
        ButterKnife.bind(this);
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        mPresenter = new SchoolFinderTypePresenter(this, this);
        setAdapter();
        setProgressGreenColor();
        mPresenter.getSFOptionData();
        Utils.firebaseEvent(this, "activity", Constants.SCHOOLFINDERTYPEACTIVITY, Constants.ZCASCHILDID);


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stores one analytic record per pause, using the in time and network set by the latest
        // onResume.
        insertAnalyticRecord();
    }

    private void insertAnalyticRecord() {

        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);

    }

    void setAnalyticData() {
        appAnalyticData.setModulename(Constants.SCHOOLFINDERTYPEACTIVITY);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String networkType = Utilities.getNetworkType(this);
        // "WIFI" is stored as is, a mobile link as the class that Utilities.getNetworkClass
        // reports, and anything else as "NOT CONNECTED".
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            networkType = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(networkType);
        } else
            appAnalyticData.setNetwork("NOT CONNECTED");

    }

    void setAdapter() {
        txt_toolbar_save_exit.setVisibility(View.GONE);
        // The activity's list becomes the same object as the shared Constants list, so later
        // toggles change the shared selection directly. The adapter is created only when data
        // arrives in OnSuccess.
        arrayTypeSelected = Constants.ARRAYTYPESELECTED;


    }


    private void setProgressGreenColor() {
        pbToolbarStep.getProgressDrawable().setColorFilter(mContext.getResources().getColor(R.color.colorGreen), PorterDuff.Mode.SRC_IN);
        com.PelmeLix.ZamitOne.Zcas.utils.Utils.setAnimatedProgress(pbToolbarStep, 50, 600);

        String pageCount = "Step 2 of 4";
        txtToolbarStep.setText(pageCount);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
        // The next-step button is disabled when tapped, so it is enabled again each time the
        // activity returns to the front.
        button.setEnabled(true);
        // With an empty selection, existing rows are redrawn so they show unchecked and in the
        // regular face.
        if (Constants.ARRAYTYPESELECTED.size() == 0) {
            if (adapter != null) adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void OnSuccess(final List<SchoolTypeList> schoolTypeLists) {
        lyEmptyView.setVisibility(View.GONE);
        clRoot.setVisibility(View.VISIBLE);

        // A new adapter is made for each successful load, so a refresh replaces the rows instead
        // of adding to the old list. This also keeps adapter positions equal to indexes in
        // schoolTypeLists.
        adapter = new SchTpyeAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.addData(schoolTypeLists);
        adapter.setEventListener(new BoardAdapter.EventListener() {
            @Override
            public void onClick(int index, int position) {
                // Toggles the tapped option's value: with value 3 and "3" already selected it is
                // removed, otherwise it is added. Passing a String makes remove resolve to
                // remove(Object), not remove(int index).
                if (arrayTypeSelected.contains(String.valueOf(schoolTypeLists.get(index).value)))
                    arrayTypeSelected.remove(String.valueOf(schoolTypeLists.get(index).value));
                else
                    arrayTypeSelected.add(String.valueOf(schoolTypeLists.get(index).value));

                // The adapter reads Constants.ARRAYTYPESELECTED when it redraws right after this
                // callback returns.
                Constants.ARRAYTYPESELECTED = arrayTypeSelected;
            }
        });

    }

    @Override
    public void OnNetworkError() {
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
                // The button stays disabled until onResume, so repeated taps cannot start the fee
                // step twice.
                button.setEnabled(false);
                com.PelmeLix.ZamitOne.Zcas.utils.Utils.firebaseEvent(this, "SchoolFinderTypeActivity_Button", Constants.SCHOOLFINDERTYPEACTIVITY_BUTTON, Constants.ZCASCHILDID);

                Intent intent = new Intent(this, SchoolFinderFeeActivity.class);
                // The filter flag is only turned on here, and only when at least one type is
                // chosen; with no selection it keeps its previous value.
                if (Constants.ARRAYTYPESELECTED.size() > 0) {
                    Constants.ISFILTERAPPLY = true;

                }
                startActivity(intent);


                break;
            case R.id.iv_toolbar_back:
                onBackPressed();
                break;
        }
    }
}
