/*
 * Callback through which CoCuricullarPresenter delivers its built list of board items to the
 * implementer.
 */
package com.PelmeLix.ZamitOne.zamitsearch.fragment.cocuricullar;

import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;

import java.util.List;

public interface CoCuricullerInterface {
    public void onBoardSuccess(List<PreferredBoardModel> arrSearchItem);
}
