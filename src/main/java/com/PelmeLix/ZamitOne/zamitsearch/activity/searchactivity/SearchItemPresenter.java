/*
 * Builds fixed option lists in memory and passes each one straight to its view callback. None of
 * the methods here loads data or has a failure path. getSearchItem makes four categories from
 * string and drawable resources. The other three methods build board, student-mix and school-type
 * lists from literal labels. Each call creates a new list, and the callback runs before the method
 * returns.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity;

import android.content.Context;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.SearchItemModel;

import java.util.ArrayList;
import java.util.List;

public class SearchItemPresenter {
    Context mContext;
    /**
     * Receiver of every list built here. Each method calls exactly one of its callbacks.
     */
    SearchIeamInterface view;

    public SearchItemPresenter(Context mContext, SearchIeamInterface view) {
        this.mContext = mContext;
        this.view = view;
    }

    public void getSearchItem() {
        List<SearchItemModel> data = new ArrayList<>();
        // Each category carries its label plus an active and an inactive icon. The order here
        // fixes positions 0 to 3, which SearchHomeActivity.selectLookingFor maps to its panels.
        data.add(new SearchItemModel(mContext.getResources().getString(R.string.lbl_schools), R.drawable.ic_icon_school, R.drawable.ic_icon_inactive_school));
        data.add(new SearchItemModel(mContext.getResources().getString(R.string.lbl_teachers), R.drawable.ic_icon_teacher_tutor, R.drawable.ic_icon_inactive_teacher_tutor));
        data.add(new SearchItemModel(mContext.getResources().getString(R.string.lbl_co_curricular), R.drawable.ic_icon_co_curricular, R.drawable.ic_icon_inactive_co_curricular));
        data.add(new SearchItemModel(mContext.getResources().getString(R.string.lbl_study_centers), R.drawable.ic_icon_study_centers, R.drawable.ic_icon_inactive_study_centers));
        view.onSuccess(data);
    }

    /**
     * Labels are literal English text rather than string resources, so they do not change with the
     * device language. The nine entries end with All Boards.
     */
    public void getBoardItem() {
        List<PreferredBoardModel> data = new ArrayList<>();
        data.add(new PreferredBoardModel("A Level"));
        data.add(new PreferredBoardModel("CBSE"));
        data.add(new PreferredBoardModel("IB"));
        data.add(new PreferredBoardModel("ICSE"));
        data.add(new PreferredBoardModel("IGCSE"));
        data.add(new PreferredBoardModel("Indian Boards"));
        data.add(new PreferredBoardModel("International Boards"));
        data.add(new PreferredBoardModel("State Boards"));
        data.add(new PreferredBoardModel("All Boards"));
        view.onBoardSuccess(data);
    }

    /**
     * Three student-mix options, passed to onStudentMixSuccess.
     */
    public void studentMix() {
        List<PreferredBoardModel> data = new ArrayList<>();
        data.add(new PreferredBoardModel("Co Educational"));
        data.add(new PreferredBoardModel("All Boys"));
        data.add(new PreferredBoardModel("All Girls"));
        view.onStudentMixSuccess(data);
    }

    /**
     * Five school types, with Show All as the last entry.
     */
    public void preferredSchoolType() {
        List<PreferredBoardModel> data = new ArrayList<>();
        data.add(new PreferredBoardModel("Day Schools"));
        data.add(new PreferredBoardModel("Boarding Schools"));
        data.add(new PreferredBoardModel("Day Boarding"));
        data.add(new PreferredBoardModel("Day Cum Boarding"));
        data.add(new PreferredBoardModel("Show All"));
        view.onPreferredSchoolTypeSuccess(data);

    }
}
