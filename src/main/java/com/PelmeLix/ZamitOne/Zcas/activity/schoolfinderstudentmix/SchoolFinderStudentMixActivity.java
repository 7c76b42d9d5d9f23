/*
 * Second of four school-finder steps, where the user picks student-mix options. onCreate binds the
 * views, creates the presenter and asks it for the options. The presenter answers through
 * OnSuccess, which builds a MixAdapter and a listener that toggles each tapped value in the
 * selection list shared with Constants.ARRAYMIXSELECTED, or through OnNetworkError, which swaps in
 * the empty view. The continue button opens SchoolFinderTypeActivity and marks a filter as applied
 * when anything is selected. onResume and onPause fill in and store one analytics record per
 * visit.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderstudentmix;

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
import com.PelmeLix.ZamitOne.Zcas.activity.schoolfindertype.SchoolFinderTypeActivity;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;

import java.util.ArrayList;
import java.util.List;

public class SchoolFinderStudentMixActivity extends AppCompatActivity
        implements SchoolFinderStudentMixInterface {

    Context mContext;
    SchoolFinderStudentMixPresenter mPresenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txt_toolbar_save_exit)
    TextView txt_toolbar_save_exit;
    //empty screen
    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.tvEmptyMessage)
    AppCompatTextView tvEmptyMessage;
    @BindView(R.id.btEmptyRefresh)
    AppCompatButton btEmptyRefresh;
    @BindView(R.id.lyEmptyView)
    ConstraintLayout lyEmptyView;

    // toolbar step indicator
    @BindView(R.id.txt_toolbar_step)
    TextView txtToolbarStep;
    @BindView(R.id.pb_toolbar_step)
    ProgressBar pbToolbarStep;

    MixAdapter adapter;
    AppAnalyticData appAnalyticData;
    ArrayList<String> arrayMixSelected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_finder_student_mix);
        ButterKnife.bind(this);
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        mPresenter = new SchoolFinderStudentMixPresenter(this, this);
        // setAdapter runs before the fetch, so arrayMixSelected already refers to the global
        // selection by the time OnSuccess's listener toggles it.
        setAdapter();
        mPresenter.getSFOptionData();
        setProgressGreenColor();
     //------------------------------   FireBase -----------------------------------
        Utils.firebaseEvent(this, "activity", Constants.SCHOOLFINDERSTUDENTMIXACTIVITY, Constants.ZCASCHILDID);
    }

    private void setProgressGreenColor() {
        pbToolbarStep.getProgressDrawable().setColorFilter(mContext.getResources().getColor(R.color.colorGreen), PorterDuff.Mode.SRC_IN);
        // Fills the toolbar step bar to 50 to match the "Step 2 of 4" label, with a duration
        // argument of 600.
        Utils.setAnimatedProgress(pbToolbarStep, 50, 600);
        txtToolbarStep.setText("Step 2 of 4");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stamps the out time and writes the record that setAnalyticData filled in during
        // onResume.
        insertAnalyticRecord();
    }

    //  insert time when will go to next screen
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData data = new CRUD_AnalyticData(this);
        data.insertData(appAnalyticData);
    }

    //===============analytics==============
    void setAnalyticData() {
        appAnalyticData.setModulename(Constants.SCHOOLFINDERSTUDENTMIXACTIVITY);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());

        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType = Utilities.getNetworkType(this);
        // Wi-Fi is stored as "WIFI", mobile data as the finer class from
        // Utilities.getNetworkClass, and anything else as "NOT CONNECTED".
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else
            appAnalyticData.setNetwork("NOT CONNECTED");
    }

    // hides save-and-exit and shares the global selection list
    void setAdapter() {
        txt_toolbar_save_exit.setVisibility(View.GONE);
        // Shares the reference rather than copying it, so adds and removes made here change the
        // global selection directly and earlier picks show as checked.
        arrayMixSelected = Constants.ARRAYMIXSELECTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
        // An empty global selection may mean it was cleared elsewhere, so the rows are redrawn
        // unchecked; adapter stays null until the first successful load.
        if (Constants.ARRAYMIXSELECTED.size() == 0) {
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnSuccess(final List<MixList> mixLists) {
        lyEmptyView.setVisibility(View.GONE);
        clRoot.setVisibility(View.VISIBLE);
        // A new adapter is built on every success, so a retry from the empty view does not append
        // to the old rows.
        adapter = new MixAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.addData(mixLists);
        adapter.setEventListener(new BoardAdapter.EventListener() {
            @Override
            public void onClick(int pos, int subPos) {
                // Toggles by string value: tapping an item with value 4 removes "4" if it is
                // present, and otherwise adds it.
                if (arrayMixSelected.contains(String.valueOf(mixLists.get(pos).value))) {
                    arrayMixSelected.remove(String.valueOf(mixLists.get(pos).value));
                } else
                    arrayMixSelected.add(String.valueOf(mixLists.get(pos).value));

                // Writes the list back, so the global field refers to this list even if it had
                // been replaced meanwhile.
                Constants.ARRAYMIXSELECTED = arrayMixSelected;
            }
        });
    }

    @Override
    public void OnNetworkError() {
        lyEmptyView.setVisibility(View.VISIBLE);
        clRoot.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_toolbar_back, R.id.button, R.id.btEmptyRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                onBackPressed();
                break;
            // Moving on always opens the type step; ISFILTERAPPLY is set to true here only when at
            // least one mix is chosen.
            case R.id.button:
                Utils.firebaseEvent(this, "SchoolFinderStudentMixActivity_Button", Constants.SCHOOLFINDERSTUDENTMIXACTIVITY_BUTTON, Constants.ZCASCHILDID);
                Intent intent = new Intent(this, SchoolFinderTypeActivity.class);
                if (Constants.ARRAYMIXSELECTED.size() > 0) {
                    Constants.ISFILTERAPPLY = true;
                }
                startActivity(intent);
                break;
            case R.id.btEmptyRefresh:
                // Retries the same fetch; a success hides the empty view again through OnSuccess.
                mPresenter.getSFOptionData();
                break;
        }
    }
}
