/*
 * Runs the add-listing screen. It inflates the layout, binds the toolbar and list views, and fills
 * the list with an AddNewSchoolAdapter whose single row is the entry form. The toolbar back icon
 * closes the screen, and the reset label asks the adapter to empty the form. The adapter calls
 * back into onSuccess once its required fields pass, which shows a confirmation toast and opens
 * SchoolListActivity.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.addnewschool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.activity.addnewschool.adapter.AddNewSchoolAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.schoollist.SchoolListActivity;
import com.PelmeLix.ZamitOne.zamitsearch.utils.Utils;

public class AddNewSchoolActivity extends AppCompatActivity implements AddNewSchoolInterface {

    @BindView(R.id.tvToolBarTitle)
    AppCompatTextView tvToolBarTitle;
    @BindView(R.id.tvToolBarReset)
    AppCompatTextView tvToolBarReset;
    @BindView(R.id.rvAddNewSchool)
    RecyclerView rvAddNewSchool;
    @BindView(R.id.clContainer)
    ConstraintLayout clContainer;
    Context mContext;
    AddNewSchoolAdapter addNewSchoolAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up each annotated view in it
        // and fails on a missing one; initView then relies on those bound fields.
        setContentView(R.layout.activity_add_new_school_2);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    @OnClick({R.id.ivToolBarBack, R.id.tvToolBarReset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivToolBarBack:
                finish();
                break;
            case R.id.tvToolBarReset:
                // Reset goes through the adapter because the form fields live in its row holder,
                // not in the activity.
                if (addNewSchoolAdapter !=null){
                    addNewSchoolAdapter.clearTextItems();
                }

                break;
        }
    }

    void initView() {
        tvToolBarReset.setVisibility(View.VISIBLE);
        tvToolBarTitle.setText(getResources().getString(R.string.lbl_add_co_curricular));
        addNewSchoolAdapter = new AddNewSchoolAdapter(this, this);
        rvAddNewSchool.setAdapter(addNewSchoolAdapter);

    }

    @Override
    public void onSuccess() {
        Utils.showCustomToast(this, "Your request of adding a new listing has been submitted and will be live after moderation.", 2000);
        // Only the list screen is started here; finish is not called, so this activity is not
        // closed by this step.
        startActivity(new Intent(this, SchoolListActivity.class));
    }
}
