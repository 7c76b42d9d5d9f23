/*
 * Shows the school finder's score options as a list. After binding its views, the screen sets the
 * toolbar title, creates the presenter and asks it for the options. The presenter calls back
 * onGetZqScoreSuccess, which installs a new adapter with no option selected. The Continue button
 * opens NoListingFoundActivity, and the back icon closes the screen.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderzqscore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.activity.nolistingfound.NoListingFoundActivity;
import com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderzqscore.adapter.SchoolFinderZqScoreAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;

import java.util.List;

public class SchoolFinderZqScoreActivity extends AppCompatActivity implements SchoolFinderZqScoreInterface {

    Context mContext;
    SchoolFinderZqScorePresenter presenter;
    SchoolFinderZqScoreAdapter schoolFinderZqScoreAdapter;
    @BindView(R.id.rvZqScores)
    RecyclerView rvZqScores;
    @BindView(R.id.tvToolBarTitle)
    AppCompatTextView tvToolBarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schoolfinder_zq_score_two);
        // Binding must come after setContentView and before initView, because initView writes to
        // tvToolBarTitle.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onGetZqScoreSuccess(List<PreferredBoardModel> listPreferedBoard) {
        // An empty list leaves the RecyclerView without an adapter, so nothing is shown; a null
        // list would throw here.
        if (listPreferedBoard.size() > 0) {
            schoolFinderZqScoreAdapter = new SchoolFinderZqScoreAdapter(mContext);
            rvZqScores.setAdapter(schoolFinderZqScoreAdapter);
            // The empty string matches no option title, so every row starts with the inactive
            // bullet.
            schoolFinderZqScoreAdapter.setMenuData(listPreferedBoard, "");
        }
    }

    @OnClick({R.id.ivToolBarBack, R.id.btnContinue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnContinue:
                startActivity(new Intent(this, NoListingFoundActivity.class));
                break;
            case R.id.ivToolBarBack:
                finish();
                break;
        }
    }

    void initView() {
        tvToolBarTitle.setText(getResources().getString(R.string.lbl_school_finder));

        // mContext has to be set before getZqScores, because the presenter calls back
        // onGetZqScoreSuccess inside that call and the callback passes mContext to the adapter.
        mContext = this;
        presenter=new SchoolFinderZqScorePresenter(mContext,this);
        presenter.getZqScores();
    }
}
