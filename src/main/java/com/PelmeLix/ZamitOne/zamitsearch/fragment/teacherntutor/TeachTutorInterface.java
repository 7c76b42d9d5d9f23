/*
 * Callback through which TeacherTutorPresenter hands the fragment's view its grade list and its
 * board list, each as a newly built List.
 */
package com.PelmeLix.ZamitOne.zamitsearch.fragment.teacherntutor;

import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.teacherntutor.model.GradeModel;

import java.util.List;

public interface TeachTutorInterface {
    void onGradeSuccess(List<GradeModel> gradeModels);

    void onBoardSuccess(List<PreferredBoardModel> modelList2);
}
