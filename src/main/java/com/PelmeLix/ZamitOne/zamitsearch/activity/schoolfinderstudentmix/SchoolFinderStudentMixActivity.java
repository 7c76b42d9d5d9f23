/*
 * Shows the student-mix step of the school finder. On creation it binds views with ButterKnife,
 * titles the toolbar and asks a presenter for the student mix options. The presenter returns them
 * synchronously through onStudentMixSuccess, which renders the titles as horizontally wrapping
 * chips. Back closes this screen, and continue moves on to the school-type step.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderstudentmix;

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
import com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderschooltype.SchoolFinderSchoolTypeActivity;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter.StudentMixAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SchoolFinderStudentMixActivity extends AppCompatActivity implements SchoolFinderStudentMixInterface {
    //region Widgets
    /*
    initialize all the widget used in the activity.*/

    //region binding for toolbar
    @BindView(R.id.tvToolBarTitle)
    AppCompatTextView tvToolBarTitle;
    //endregion

   //region RvStudentMix
    /*
     * {@link rvStudentMix} contains all the list of student mix
     * */
    @BindView(R.id.rvStudentMix)
    RecyclerView rvStudentMix;
    //endregion
    //endregion

    //region Global Variables
    Context mContext;
    /**
     * Assigned only when a non-empty list arrives; it remains null otherwise.
     */
    StudentMixAdapter studentMixAdapter;
    /**
     * Holds the presenter, which gets this activity as both Context and callback.
     */
    SchoolFinderStudentMixPresenter presenter;
    //endregion

    //onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_finder_student_mix2);
        // Must run between setContentView and initView, because initView reads the bound toolbar
        // title and RecyclerView.
        ButterKnife.bind(this);
        initView();
    }

    //listener
    @OnClick({R.id.ivToolBarBack, R.id.btnContinue})
    public void onViewClicked(View view) {
        // One handler serves both clickable ids, and the id of the clicked view decides between
        // closing and advancing.
        switch (view.getId()) {
            case R.id.ivToolBarBack:
                finish();
                break;
            case R.id.btnContinue:
                // This screen stays on the back stack, so returning from the school-type step
                // lands here.
                startActivity(new Intent(SchoolFinderStudentMixActivity.this, SchoolFinderSchoolTypeActivity.class));
                break;
        }
    }

    //View Creation
    void initView() {
        tvToolBarTitle.setText(getResources().getString(R.string.lbl_school_finder));
        // Set before getStudentMix, because the callback fires during that call and uses mContext
        // for dimensions and the layout manager.
        mContext = this;
        presenter = new SchoolFinderStudentMixPresenter(this, this);
        presenter.getStudentMix();
    }

    //Overriding implemented methods from SchoolFinderStudentMixInterface
    @Override
    public void onStudentMixSuccess(List<PreferredBoardModel> studentMixTYpeModelList) {
        // With no entries the RecyclerView is left without a layout manager or adapter.
        if (studentMixTYpeModelList.size() > 0) {
            rvStudentMix.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@androidx.annotation.NonNull Rect outRect, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Adds dp_10 of space above and to the right of every chip, separating rows
                    // and neighbours.
                    outRect.top = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                    outRect.right = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                }
            });
            ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(mContext).setOrientation(ChipsLayoutManager.HORIZONTAL).build();
            rvStudentMix.setLayoutManager(chipsLayoutManager);
            // Only titles reach the adapter, in list order; the presenter's three entries become
            // three chips.
            List<String> studentMix = new ArrayList<>();
            for (PreferredBoardModel model : studentMixTYpeModelList) {
                studentMix.add(model.mTitle);
            }
            studentMixAdapter = new StudentMixAdapter(mContext, studentMix, null);
            rvStudentMix.setAdapter(studentMixAdapter);
        }
    }
}
