/*
 * Builds a fixed list of five activity titles and hands it to the view callback; nothing is
 * fetched, so every call gives the same result.
 */
package com.PelmeLix.ZamitOne.zamitsearch.fragment.cocuricullar;

import android.content.Context;

import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;

import java.util.ArrayList;
import java.util.List;

public class CoCuricullarPresenter {

    Context mContext;
    CoCuricullerInterface view;

    public CoCuricullarPresenter(Context mContext, CoCuricullerInterface view) {
        this.mContext = mContext;
        this.view = view;
    }


    /**
     * Calls onBoardSuccess synchronously, before returning, with a new list of five entries in
     * insertion order.
     */
    public void getBoardItem() {
        List<PreferredBoardModel> board = new ArrayList<>();
        {
            board.add(new PreferredBoardModel("Art & Craft"));
            board.add(new PreferredBoardModel("Fine Art"));
            board.add(new PreferredBoardModel("Martial Arts"));
            board.add(new PreferredBoardModel("Lorem Ipsum"));
            board.add(new PreferredBoardModel("Lorem Ipsum"));
        }
        view.onBoardSuccess(board);
    }

}
