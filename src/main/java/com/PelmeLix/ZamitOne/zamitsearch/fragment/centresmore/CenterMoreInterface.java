/*
 * Callback through which CenterMorePresenter delivers three lists of PreferredBoardModel to
 * whatever implements it.
 */
package com.PelmeLix.ZamitOne.zamitsearch.fragment.centresmore;

import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;

import java.util.List;

public interface CenterMoreInterface {
    void onSuccess(List<PreferredBoardModel> prepList, List<PreferredBoardModel> gradeList, List<PreferredBoardModel> boardList);
}
