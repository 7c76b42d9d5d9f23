/*
 * Supplies a fixed set of score options to the screen. getZqScores builds five options in display
 * order and passes them straight to the view callback, synchronously and on the caller's thread,
 * so the screen is filled before getZqScores returns.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderzqscore;

import android.content.Context;

import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;

import java.util.ArrayList;
import java.util.List;

public class SchoolFinderZqScorePresenter {
    Context mContext;
    SchoolFinderZqScoreInterface view;
    public SchoolFinderZqScorePresenter(Context mContext,SchoolFinderZqScoreInterface view){
        this.mContext=mContext;
        this.view=view;
    }

    public void getZqScores() {
        // A new list is built on each call, so repeated calls hand over separate lists.
        List<PreferredBoardModel> listPreferedBoard = new ArrayList<>();
        listPreferedBoard.add(new PreferredBoardModel("100%"));
        listPreferedBoard.add(new PreferredBoardModel("Above 75%"));
        listPreferedBoard.add(new PreferredBoardModel("Above 50%"));
        listPreferedBoard.add(new PreferredBoardModel("Above 25%"));
        listPreferedBoard.add(new PreferredBoardModel("Show All"));

        view.onGetZqScoreSuccess(listPreferedBoard);
    }
}
