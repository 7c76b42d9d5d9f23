/*
 * Supplies the school-type options for the school finder screen. getPreferredSchoolType builds a
 * fixed list in memory and passes it to the view callback on the calling thread. Nothing is
 * fetched or cached, so each call delivers a fresh list with the same five entries in the same
 * order.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderschooltype;

import android.content.Context;

import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;

import java.util.ArrayList;
import java.util.List;

public class SchoolFinderSchoolTypePresenter {
    Context mContext;
    SchoolFinderSchoolTypeInterface view;

    public SchoolFinderSchoolTypePresenter(Context mContext, SchoolFinderSchoolTypeInterface view) {
        this.mContext = mContext;
        this.view = view;
    }

    public void getPreferredSchoolType() {
        List<PreferredBoardModel> schoolTypes = new ArrayList<PreferredBoardModel>();
        schoolTypes.add(new PreferredBoardModel("Day Schools"));
        schoolTypes.add(new PreferredBoardModel("Boarding Schools"));
        schoolTypes.add(new PreferredBoardModel("Day Boarding"));
        schoolTypes.add(new PreferredBoardModel("Day Cum Boarding"));
        schoolTypes.add(new PreferredBoardModel("Show All"));
        // The view receives the list before this method returns.
        view.onPreferredSchoolTypeSuccess(schoolTypes);
    }
}
