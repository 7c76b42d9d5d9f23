/*
 * Second of four steps in a school finder flow, where the user picks boards from a list. onCreate
 * binds views, creates the presenter and asks it for board data. The presenter answers through
 * OnSuccess, which builds the list, or OnNetworkError, which shows the empty view with a refresh
 * button. Selected board IDs are kept as strings in the static Constants.ARRAYBORADSELECTED, which
 * the adapter and later screens share. Each visit records analytics: onResume stamps the in time
 * and network, and onPause stamps the out time and stores the record.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderboard;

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
import com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderstudentmix.SchoolFinderStudentMixActivity;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;

import java.util.ArrayList;
import java.util.List;

public class SchoolFinderBoardActivity extends AppCompatActivity implements SchoolFinderBoardInterface {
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
    BoardAdapter adapter;
    AppAnalyticData appAnalyticData;
    SchoolFinderBoardPresenter mPresenter;
    /**
     * initView points this at the shared static list, so the add and remove calls below change
     * that list directly.
     */
    ArrayList<String> arrayBoradSelected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_finder_board);
        // Views must be bound before initView and setProgressGreenColor touch them, and mContext
        // must be set before the latter reads a color through it.
        ButterKnife.bind(this);
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        mPresenter = new SchoolFinderBoardPresenter(this, this);
        initView();
        mPresenter.getSFOptionData();
        setProgressGreenColor();
        Utils.firebaseEvent(this,"activity",Constants.SCHOOLFINDERBOARDACTIVITY,Constants.ZCASCHILDID);
    }



    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
    }

    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(SchoolFinderBoardActivity.this);
        crud_analyticData.insertData(appAnalyticData);
    }

    private void initView() {
        txt_toolbar_save_exit.setVisibility(View.GONE);
        // Aliases the same list object instead of copying it, so the adapter's UpdateUi and the
        // next step see every toggle at once.
        arrayBoradSelected = Constants.ARRAYBORADSELECTED;
    }

    private void setProgressGreenColor() {
        pbToolbarStep.getProgressDrawable().setColorFilter(mContext.getResources().getColor(R.color.colorGreen), PorterDuff.Mode.SRC_IN);
        Utils.setAnimatedProgress(pbToolbarStep, 50, 600);
        txtToolbarStep.setText("Step 2 of 4");
    }

    void setAnalyticData() {
        appAnalyticData.setModulename(Constants.SCHOOLFINDERBOARDACTIVITY);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType = Utilities.getNetworkType(this);
        // WIFI and MOBILE match in any letter case. A mobile link is recorded by its network
        // class, and any other type is recorded as NOT CONNECTED.
        if(networkType.equalsIgnoreCase("WIFI")){
            appAnalyticData.setNetwork("WIFI");
        }else if(networkType.equalsIgnoreCase("MOBILE")){
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        }else{
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    @Override
    public void OnSuccess(final List<BoardList> boardLists) {
        this.lyEmptyView.setVisibility(View.GONE);
        this.clRoot.setVisibility(View.VISIBLE);
        // A fresh adapter on each success keeps a refresh from appending the boards to rows
        // already shown, since addData only appends.
        adapter = new BoardAdapter(this);
        recyclerView.setAdapter(adapter);
        this.adapter.addData(boardLists);
        adapter.setEventListener(new BoardAdapter.EventListener() {
            @Override
            public void onClick(int position, int isChecked) {
                // The adapter passes a position into this same boardLists, so it indexes the right
                // board. Board 3 toggles the string "3" in or out, and remove takes that String as
                // an object, not as an index.
                if (arrayBoradSelected.contains(String.valueOf(boardLists.get(position).boardID))) {
                    arrayBoradSelected.remove(String.valueOf(boardLists.get(position).boardID));
                } else {
                    arrayBoradSelected.add(String.valueOf(boardLists.get(position).boardID));
                }
                Constants.ARRAYBORADSELECTED = arrayBoradSelected;
            }
        });
    }

    @Override
    public void OnNetworkError() {
        this.lyEmptyView.setVisibility(View.VISIBLE);
        this.clRoot.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
        // Rows are rebound only when the shared selection is empty on return, so checks drawn
        // earlier clear to match it; a non-empty list is left as drawn.
        if (Constants.ARRAYBORADSELECTED.size() == 0) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.button, R.id.btEmptyRefresh, R.id.iv_toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                Utils.firebaseEvent(this,"SchoolFinderBoardActivity_Button",Constants.SCHOOLFINDERBOARDACTIVITY_BUTTON,Constants.ZCASCHILDID);
                Intent intent = new Intent(SchoolFinderBoardActivity.this, SchoolFinderStudentMixActivity.class);
                // The filter flag is set only when at least one board is chosen; with none chosen,
                // it keeps whatever value it already had.
                if(Constants.ARRAYBORADSELECTED.size()>0){
                    Constants.ISFILTERAPPLY = true;
                }
                startActivity(intent);
                break;
            case R.id.btEmptyRefresh:
                // A successful retry runs OnSuccess again, which replaces the adapter.
                mPresenter.getSFOptionData();
                break;
            case R.id.iv_toolbar_back:
                onBackPressed();
                break;
        }
    }
}
