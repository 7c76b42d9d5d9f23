/*
 * Supplies the student mix options for the school finder. getStudentMix builds a fixed three-entry
 * list in memory and hands it to the view callback at once on the calling thread. Each call
 * produces a new list, and no data is loaded or stored.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderstudentmix;

import android.content.Context;

import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;

import java.util.ArrayList;
import java.util.List;

public class SchoolFinderStudentMixPresenter {
    Context mContext;
    SchoolFinderStudentMixInterface view;

    public SchoolFinderStudentMixPresenter(Context mContext, SchoolFinderStudentMixInterface view) {
        this.mContext = mContext;
        this.view = view;
    }

    public void getStudentMix() {
        List<PreferredBoardModel> studentMix = new ArrayList<>();
        studentMix.add(new PreferredBoardModel("Co Educational"));
        studentMix.add(new PreferredBoardModel("All Boys"));
        studentMix.add(new PreferredBoardModel("All Girls"));
        // The callback runs before getStudentMix returns.
        view.onStudentMixSuccess(studentMix);
    }
}
