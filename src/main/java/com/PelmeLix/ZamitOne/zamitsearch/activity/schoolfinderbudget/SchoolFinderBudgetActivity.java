/*
 * Shows the school finder's list of monthly budget choices under a titled toolbar. onCreate
 * inflates the layout, binds the views and then runs initView, which sets the title and creates
 * the presenter with this activity as its callback. The presenter calls onGetSchoolBudgetSuccess
 * before getSchoolBudgets returns, and that callback builds the adapter and gives it the list with
 * no preselected entry. The back icon closes the screen.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderbudget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderbudget.adapter.SchoolFinderBudgetAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;

import java.util.List;

public class SchoolFinderBudgetActivity extends AppCompatActivity implements SchoolFinderBudgetInterface {

    Context mContext;
    SchoolFinderBudgetAdapter schoolFinderBudgetAdapter;
    SchoolFinderBudgetPresenter presenter;
    @BindView(R.id.rvSchoolBudgets)
    RecyclerView rvSchoolBudgets;
    @BindView(R.id.tvToolBarTitle)
    AppCompatTextView tvToolBarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_finder_budget);
        // Binding must come before initView, because initView writes tvToolBarTitle and the
        // callback uses rvSchoolBudgets; both fields stay null until bind fills them.
        ButterKnife.bind(this);
        initView();
    }


    @OnClick({R.id.ivToolBarBack, R.id.btnContinue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivToolBarBack:
                finish();
                break;
        }
    }

    void initView(){
        tvToolBarTitle.setText(getResources().getString(R.string.lbl_school_finder));
        // mContext is set before the presenter is built, because the presenter receives it and the
        // callback later passes it to the adapter.
        mContext = this;
        presenter = new SchoolFinderBudgetPresenter(mContext,this);
        // Because the presenter shown calls back on the same thread, the adapter is already
        // attached when onCreate finishes.
        presenter.getSchoolBudgets();
    }

    @Override
    public void onGetSchoolBudgetSuccess(List<PreferredBoardModel> mlst) {
        // An empty list leaves the RecyclerView without an adapter. The empty selection string
        // matches none of the titles the presenter supplies, so every row starts unselected.
        if (mlst.size() > 0){
            schoolFinderBudgetAdapter = new SchoolFinderBudgetAdapter(mContext);
            rvSchoolBudgets.setAdapter(schoolFinderBudgetAdapter);
            schoolFinderBudgetAdapter.setMenuData(mlst, "");
        }
    }
}
