/*
 * Shows a horizontal, wrapping list of boards with back and continue actions. onCreate binds the
 * views, and initView then creates a presenter that uses this activity as both its context and its
 * callback. The presenter calls onBoardSuccess synchronously from getBoardItem, and that callback
 * configures the RecyclerView. Continue opens SchoolFinderStudentMixActivity, and back finishes
 * the screen.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderstudentmix.SchoolFinderStudentMixActivity;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.teacherntutor.adapter.BoardAdapter;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import java.util.List;

public class SchoolFinderBoardActivity extends AppCompatActivity implements SchoolFinderBoardInterface {
    @BindView(R.id.tvToolBarTitle)
    AppCompatTextView tvToolBarTitle;
    @BindView(R.id.rvPreferredBoard)
    RecyclerView rvPreferredBoard;
    /**
     * Set in initView before the presenter is created, so it is non-null when onBoardSuccess reads
     * it.
     */
    Context mContext;
    SchoolFinderBoardPresenter presenter;
    BoardAdapter boardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_finder_board2);
        ButterKnife.bind(this);

        initView();
    }

    void initView() {
        tvToolBarTitle.setText(getResources().getString(R.string.lbl_school_finder));
        mContext = this;
        // Any field that onBoardSuccess uses must be ready before this point, because the
        // presenter calls back into this activity during getBoardItem.
        presenter = new SchoolFinderBoardPresenter(this, this);
        //get Board
        presenter.getBoardItem();
    }

    @OnClick({R.id.ivToolBarBack, R.id.btnContinue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivToolBarBack:
                finish();
                break;
            case R.id.btnContinue:
                startActivity(new Intent(this, SchoolFinderStudentMixActivity.class));
                break;
        }
    }

    @Override
    public void onBoardSuccess(List<PreferredBoardModel> modelList) {

        // With an empty list, no layout manager or adapter is set, so the RecyclerView shows
        // nothing.
        if (modelList.size() > 0) {
            // Gives every chip a gap of dp_10 above and to its right, converted to pixels on each
            // layout pass.
            rvPreferredBoard.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                    outRect.right = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                }
            });
            // The horizontal chips layout places items left to right and wraps them onto new rows
            // when a row is full.
            ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager
                    .newBuilder(mContext).setOrientation(ChipsLayoutManager.HORIZONTAL).build();
            rvPreferredBoard.setLayoutManager(chipsLayoutManager);

            // A new adapter is created on each successful callback and then filled with the list
            // it received.
            boardAdapter = new BoardAdapter(mContext);
            rvPreferredBoard.setAdapter(boardAdapter);
            boardAdapter.setData(modelList);
        }

    }
}
