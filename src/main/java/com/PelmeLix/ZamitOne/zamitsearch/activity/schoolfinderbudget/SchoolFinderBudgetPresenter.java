/*
 * Supplies a fixed set of budget choices to a view callback. The screen creates the presenter with
 * a context and itself, then calls getSchoolBudgets. That method builds six entries and passes
 * them back in a single call on the same thread.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderbudget;

import android.content.Context;

import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;

import java.util.ArrayList;
import java.util.List;

public class SchoolFinderBudgetPresenter {

    SchoolFinderBudgetInterface view;
    Context mContext;

    public SchoolFinderBudgetPresenter(Context mContext, SchoolFinderBudgetInterface view) {
        this.mContext = mContext;
        this.view = view;
    }

    public void getSchoolBudgets() {
        // Entries appear in the order they are added: five rising monthly limits first, then Show
        // All as the last row.
        List<PreferredBoardModel> list = new ArrayList<>();
        list.add(new PreferredBoardModel("Upto 5,000 / Month"));
        list.add(new PreferredBoardModel("Upto 10,000 / Month"));
        list.add(new PreferredBoardModel("Upto 15,000 / Month"));
        list.add(new PreferredBoardModel("Upto 20,000 / Month"));
        list.add(new PreferredBoardModel("Upto 25,000 / Month"));
        list.add(new PreferredBoardModel("Show All"));
        // Each call hands over a new list, and the adapter keeps that list as its data.
        view.onGetSchoolBudgetSuccess(list);
    }

}
