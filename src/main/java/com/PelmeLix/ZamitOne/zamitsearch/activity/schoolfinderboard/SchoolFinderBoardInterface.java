/*
 * Callback through which SchoolFinderBoardPresenter hands the board list to the screen that shows
 * it.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderboard;

import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;

import java.util.List;

public interface SchoolFinderBoardInterface {
    void onBoardSuccess(List<PreferredBoardModel> modelList);
}
