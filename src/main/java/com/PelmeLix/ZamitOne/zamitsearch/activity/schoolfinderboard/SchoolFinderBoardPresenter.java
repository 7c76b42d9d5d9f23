/*
 * Builds a fixed in-memory list of nine board names and passes it straight to the view callback.
 * Nothing is fetched, so the view has already handled the list when getBoardItem returns.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderboard;

import android.content.Context;

import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;

import java.util.ArrayList;
import java.util.List;

public class SchoolFinderBoardPresenter {
    SchoolFinderBoardInterface view;
    Context mContext;

    public SchoolFinderBoardPresenter(Context mContext, SchoolFinderBoardInterface view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * Each call makes a fresh list of nine entries in this order, with "All Boards" last, and
     * keeps no reference to it.
     */
    public void getBoardItem() {
        List<PreferredBoardModel> modelList = new ArrayList<>();
        modelList.add(new PreferredBoardModel("A Level"));
        modelList.add(new PreferredBoardModel("CBSE"));
        modelList.add(new PreferredBoardModel("IB"));
        modelList.add(new PreferredBoardModel("ICSE"));
        modelList.add(new PreferredBoardModel("IGCSE"));
        modelList.add(new PreferredBoardModel("Indian Boards"));
        modelList.add(new PreferredBoardModel("International Boards"));
        modelList.add(new PreferredBoardModel("State Boards"));
        modelList.add(new PreferredBoardModel("All Boards"));

        // Runs on the caller's thread, so in SchoolFinderBoardActivity the chips are set up while
        // initView is still running.
        view.onBoardSuccess(modelList);
    }
}
