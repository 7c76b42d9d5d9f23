/*
 * Callback the student-mix presenter uses to deliver its finished list of entries back to the
 * view.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderstudentmix;

import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;

import java.util.List;

public interface SchoolFinderStudentMixInterface {
    void onStudentMixSuccess(List<PreferredBoardModel> studentMixModelList);
}
