/*
 * Supplies fixed option lists: getBoardItem builds new prep, grade and board lists in code and
 * hands them to the CenterMoreInterface given at construction. Nothing is fetched, so the callback
 * runs at once on the calling thread, before getBoardItem returns.
 */
package com.PelmeLix.ZamitOne.zamitsearch.fragment.centresmore;

import android.content.Context;

import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;

import java.util.ArrayList;
import java.util.List;

public class CenterMorePresenter {

    Context mContext;
    CenterMoreInterface view;

    public CenterMorePresenter(Context mContext, CenterMoreInterface view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * Each call builds fresh lists, so the receiver may keep or change them without affecting a
     * later call; the add order is the order the receiver gets, 3 prep, 5 grade and 9 board
     * entries.
     */
    public void getBoardItem(){
        List<PreferredBoardModel> prepList = new ArrayList<>();
        prepList.add(new PreferredBoardModel("Entrance Test Prep"));
        prepList.add(new PreferredBoardModel("Language Test Prep"));
        prepList.add(new PreferredBoardModel("Computer Skills"));

        List<PreferredBoardModel> gradeList = new ArrayList<>();
        gradeList.add(new PreferredBoardModel("Pre School"));
        gradeList.add(new PreferredBoardModel("1st - 5th"));
        gradeList.add(new PreferredBoardModel("6th - 8th"));
        gradeList.add(new PreferredBoardModel("9th - 10th"));
        gradeList.add(new PreferredBoardModel("11th - 12th"));

        List<PreferredBoardModel> boardList = new ArrayList<>();
        boardList.add(new PreferredBoardModel("A Level"));
        boardList.add(new PreferredBoardModel("CBSE"));
        boardList.add(new PreferredBoardModel("IB"));
        boardList.add(new PreferredBoardModel("ICSE"));
        boardList.add(new PreferredBoardModel("IGCSE"));
        boardList.add(new PreferredBoardModel("Indian Boards"));
        boardList.add(new PreferredBoardModel("International Boards"));
        boardList.add(new PreferredBoardModel("State Boards"));
        boardList.add(new PreferredBoardModel("All Boards"));

        // Arguments follow the interface order prep, grade, board; a null view given to the
        // constructor fails here with a NullPointerException.
        view.onSuccess(prepList, gradeList, boardList);
    }
}
