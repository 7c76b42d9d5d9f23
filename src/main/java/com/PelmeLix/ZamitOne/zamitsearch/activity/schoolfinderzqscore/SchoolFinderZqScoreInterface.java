/*
 * The callback contract the presenter uses to hand the list of score options to the screen.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderzqscore;

import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;

import java.util.List;

public interface SchoolFinderZqScoreInterface {
    void onGetZqScoreSuccess(List<PreferredBoardModel> listPreferedBoard);
}
