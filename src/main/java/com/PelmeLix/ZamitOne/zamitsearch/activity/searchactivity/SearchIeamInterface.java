/*
 * Callbacks a SearchItemPresenter uses to hand lists back to its view. onSuccess receives the
 * search categories, and one callback each receives the board, student-mix and school-type option
 * lists.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity;

import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.SearchItemModel;

import java.util.List;

public interface SearchIeamInterface {
    void onSuccess(List<SearchItemModel> data);
    void onBoardSuccess(List<PreferredBoardModel> boardModels);
    void onStudentMixSuccess(List<PreferredBoardModel> mixModels);
    void onPreferredSchoolTypeSuccess(List<PreferredBoardModel> schoolModels);
    void onError();

}
