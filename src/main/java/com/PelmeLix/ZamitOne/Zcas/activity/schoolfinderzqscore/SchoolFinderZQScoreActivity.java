/*
 * Shows step 2 of 4 of a school finder: a single-choice list of score options, loaded through the
 * presenter, then a button that moves on to the board screen. The chosen option is kept in the
 * shared static Constants.ZQSELECTED, which the adapter reads on every row bind, so the choice
 * stays in place across screens and reloads. onCreate binds the views, creates the presenter and
 * starts the load. The presenter answers through OnSuccess or OnNetworkError, which switch between
 * the list and the empty view. onResume stamps the analytic entry time and onPause stores the exit
 * time, writing one analytic record for each visible period.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderzqscore;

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
import com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderboard.SchoolFinderBoardActivity;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;

import java.util.List;

public class SchoolFinderZQScoreActivity extends AppCompatActivity implements SchoolFinderZQScoreInterface {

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
    Context mContext;

    /**
     * Local copy of the shared selection. It is seeded from Constants in setAdapter and updated on
     * every tap.
     */
    String ZqSelected = "";
    ZqAdapter adapter;
    SchoolFinderZQScorePresenter mPresenter;
    AppAnalyticData appAnalyticData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_finder_zq_score);
        ButterKnife.bind(this);
        // Created once for each activity instance and reused on every resume and pause, so its
        // fields are overwritten rather than accumulated.
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        mPresenter = new SchoolFinderZQScorePresenter(this, this);
        // Only hides save-and-exit and copies the selection; the real adapter is built later in
        // OnSuccess, once data arrives.
        setAdapter();
        // Asynchronous: the result comes back through OnSuccess or OnNetworkError. With no
        // connection, OnNetworkError runs at once, before the progress bar is styled.
        mPresenter.getSFOptionData();
        setProgressGreenColor();
        Utils.firebaseEvent(this, "activity", Constants.SCHOOLFINDERZQSCOREACTIVITY, Constants.ZCASCHILDID);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the period opened by setAnalyticData in onResume: the out-time set here pairs
        // with the in-time set there.
        insertAnalyticRecord();
    }
    private void insertAnalyticRecord() {

        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }
    void setAnalyticData() {
        appAnalyticData.setModulename(Constants.SCHOOLFINDERZQSCOREACTIVITY);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        // Compared without regard to case: "WIFI" is stored as is, "MOBILE" is replaced by the
        // finer class from getNetworkClass, and anything else becomes "NOT CONNECTED". networktype
        // must not be null, since equalsIgnoreCase is called on it.
        String networktype = Utilities.getNetworkType(this);
        if (networktype.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networktype.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }
    void setAdapter() {
        txt_toolbar_save_exit.setVisibility(View.GONE);
        ZqSelected = Constants.ZQSELECTED;
    }

    private void setProgressGreenColor() {
        // SRC_IN keeps the drawable's shape and alpha but replaces its colour with the green
        // resource.
        pbToolbarStep.getProgressDrawable().setColorFilter(mContext.getResources().getColor(R.color.colorGreen), PorterDuff.Mode.SRC_IN);
        // Progress 50 and duration 600 are handed to the animated helper together with the "Step 2
        // of 4" label below.
        int STARTUP_BLUEBAR_PROGRESS = 50;
        int STARTUP_BLUEBAR_DURATION = 600;
        Utils.setAnimatedProgress(pbToolbarStep, STARTUP_BLUEBAR_PROGRESS, STARTUP_BLUEBAR_DURATION);
        String st_progress = "Step 2 of 4";
        txtToolbarStep.setText(st_progress);

    }

    @Override
    public void OnSuccess(List<ZqScoreList> zqScoreLists) {
        lyEmptyView.setVisibility(View.GONE);
        clRoot.setVisibility(View.VISIBLE);
        // A new adapter and listener are created on each success, so a refresh replaces the
        // previous list entirely.
        adapter = new ZqAdapter(this, zqScoreLists);
        recyclerView.setAdapter(adapter);

        adapter.setEventListener(new BoardAdapter.EventListener() {
            @Override
            public void onClick(int position, int subPosition) {
                // Stores the tapped option's integer value as a string; for example, tapping a row
                // whose value is 3 sets ZQSELECTED to "3". The adapter then redraws itself and
                // checks that row. subPosition is not used.
                ZqSelected = String.valueOf(zqScoreLists.get(position).value);
                Constants.ZQSELECTED = ZqSelected;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
        // If the shared selection was cleared while this screen was away, rows are redrawn so none
        // stays checked. This is skipped when the list has not loaded yet and adapter is still
        // null.
        if (Constants.ZQSELECTED.equals("")) {
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnNetworkError() {
        lyEmptyView.setVisibility(View.VISIBLE);
        clRoot.setVisibility(View.GONE);
    }
    @OnClick({R.id.button, R.id.btEmptyRefresh, R.id.iv_toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                Utils.firebaseEvent(SchoolFinderZQScoreActivity.this, "SchoolFinderZQScoreActivity_Button", Constants.SCHOOLFINDERZQSCOREACTIVITY_BUTTON, Constants.ZCASCHILDID);
                Intent i = new Intent(this, SchoolFinderBoardActivity.class);
                // ISFILTERAPPLY is only ever set true here and never reset, so a true value left
                // by an earlier visit remains when nothing is selected.
                if(!Constants.ZQSELECTED.equals("")){
                    Constants.ISFILTERAPPLY = true;
                }
                startActivity(i);
                break;
            case R.id.btEmptyRefresh:
                // Retry reruns the same load, which toggles the list and empty views again through
                // the callbacks.
                llEmptyRefresh();
                break;
            case R.id.iv_toolbar_back:
                onBackPressed();
                break;
        }
    }
    private void llEmptyRefresh() {
        mPresenter.getSFOptionData();
    }
}
