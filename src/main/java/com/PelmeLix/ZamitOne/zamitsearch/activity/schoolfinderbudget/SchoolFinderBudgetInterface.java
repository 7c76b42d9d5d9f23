/*
 * Callback through which SchoolFinderBudgetPresenter hands the list of budget choices back to the
 * screen that created it.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderbudget;

import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;

import java.util.List;

public interface SchoolFinderBudgetInterface {
    void onGetSchoolBudgetSuccess(List<PreferredBoardModel> mlst);
}
