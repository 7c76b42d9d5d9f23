/*
 * Shows the school-type step of the school finder. On creation it binds views with ButterKnife,
 * sets the toolbar title and asks a presenter for the school types. The presenter answers
 * synchronously through onPreferredSchoolTypeSuccess, which lays the titles out as horizontally
 * wrapping chips in a RecyclerView. The toolbar back icon closes the screen, and the continue
 * button opens the budget step.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderschooltype;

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
import com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderbudget.SchoolFinderBudgetActivity;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter.PreferredSchoolTypeAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SchoolFinderSchoolTypeActivity extends AppCompatActivity implements SchoolFinderSchoolTypeInterface {
    //region Widgets
    /*
    initialize all the widget used in the activity.*/

    //region binding for toolbar
    @BindView(R.id.tvToolBarTitle)
    AppCompatTextView tvToolBarTitle;
    //endregion

    //region RvPreferredSchoolTYpe
    /*
     * {@link rvPreferredSchoolTYpe} contains all the school types under the "School Type" section
     * */
    @BindView(R.id.rvPreferredSchoolTYpe)
    RecyclerView rvPreferredSchoolTYpe;
    //endregion
    //endregion

    //region Global Variables
    Context mContext;
    /**
     * Created only when a non-empty school type list arrives, so it stays null if the list is
     * empty.
     */
    PreferredSchoolTypeAdapter preferredSchoolTypeAdapter;
    /**
     * Produces the school type list; it receives this activity both as its Context and as the
     * callback target.
     */
    SchoolFinderSchoolTypePresenter presenter;
    //endregion

    //onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_finder_school_type);
        // Binding must follow setContentView so the annotated fields can be found in the inflated
        // layout. It must also come before initView, which uses tvToolBarTitle and the
        // RecyclerView.
        ButterKnife.bind(this);
        initView();
    }

    //listener
    @OnClick({R.id.ivToolBarBack, R.id.btnContinue})
    public void onViewClicked(View view) {
        // Both ids share one handler, so the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.btnContinue:
                // Starts the budget step on top of this one without finishing it, so pressing back
                // returns here.
                startActivity(new Intent(this, SchoolFinderBudgetActivity.class));

                break;
            case R.id.ivToolBarBack:
                finish();

                break;
        }
    }

    //View Creation
    void initView() {
        tvToolBarTitle.setText(getResources().getString(R.string.lbl_school_finder));
        // mContext must be set before the presenter is asked for data. The presenter calls back
        // before getPreferredSchoolType returns, and that callback reads mContext for dimensions
        // and the layout manager.
        mContext = this;
        presenter = new SchoolFinderSchoolTypePresenter(this, this);
        presenter.getPreferredSchoolType();
    }

    //Overriding implemented methods from SchoolFinderSchoolTypeInterface
    @Override
    public void onPreferredSchoolTypeSuccess(List<PreferredBoardModel> schoolTypes) {
        // An empty list leaves the RecyclerView with no layout manager or adapter, so nothing is
        // drawn.
        if (schoolTypes.size() > 0) {
            rvPreferredSchoolTYpe.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@androidx.annotation.NonNull Rect outRect, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each chip gets a dp_10 gap above it and to its right, which spaces both
                    // wrapped rows and neighbouring chips; the left and bottom offsets stay zero.
                    outRect.top = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                    outRect.right = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                }
            });
            ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(mContext).setOrientation(ChipsLayoutManager.HORIZONTAL).build();
            rvPreferredSchoolTYpe.setLayoutManager(chipsLayoutManager);
            // The adapter takes plain strings, so only mTitle is copied, keeping the presenter's
            // order. With the presenter's five entries this gives five chips, the last being "Show
            // All".
            List<String> schoolType = new ArrayList<>();
            for (PreferredBoardModel model : schoolTypes) {
                schoolType.add(model.mTitle);
            }
            preferredSchoolTypeAdapter = new PreferredSchoolTypeAdapter(mContext, schoolType);
            rvPreferredSchoolTYpe.setAdapter(preferredSchoolTypeAdapter);
        }
    }
}
