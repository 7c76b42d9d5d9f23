/*
 * Builds fixed, in-memory lists of grade ranges and education boards and passes each one
 * synchronously to the TeachTutorInterface supplied at construction. Every call makes a fresh
 * list, so the receiver can keep or change it without affecting later calls.
 */
package com.PelmeLix.ZamitOne.zamitsearch.fragment.teacherntutor;

import android.content.Context;

import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.teacherntutor.model.GradeModel;

import java.util.ArrayList;
import java.util.List;

public class TeacherTutorPresenter {
    Context mContext;
    TeachTutorInterface view;

    public TeacherTutorPresenter(Context context, TeachTutorInterface teachTutorInterface) {
        mContext = context;
        view = teachTutorInterface;
    }

    /**
     * Builds five grade entries, from "Pre School" to "11th - 12th", and calls onGradeSuccess on
     * the caller's thread before returning. A null view supplied at construction causes a
     * NullPointerException here.
     */
    public void getDate() {
        List<GradeModel> gradeModels = new ArrayList<>();
        gradeModels.add(new GradeModel("Pre School"));
        gradeModels.add(new GradeModel("1st - 5th"));
        gradeModels.add(new GradeModel("6th - 8th"));
        gradeModels.add(new GradeModel("9th - 10th"));
        gradeModels.add(new GradeModel("11th - 12th"));
        view.onGradeSuccess(gradeModels);
    }

    /**
     * Builds nine board entries, with eight specific boards in alphabetical order followed by "All
     * Boards" last. The list is delivered through onBoardSuccess, and its order is the order the
     * receiver gets.
     */
    public void getBoardItem() {
        List<PreferredBoardModel> boardModels = new ArrayList<>();
        boardModels.add(new PreferredBoardModel("A Level"));
        boardModels.add(new PreferredBoardModel("CBSE"));
        boardModels.add(new PreferredBoardModel("IB"));
        boardModels.add(new PreferredBoardModel("ICSE"));
        boardModels.add(new PreferredBoardModel("IGCSE"));
        boardModels.add(new PreferredBoardModel("Indian Boards"));
        boardModels.add(new PreferredBoardModel("International Boards"));
        boardModels.add(new PreferredBoardModel("State Boards"));
        boardModels.add(new PreferredBoardModel("All Boards"));
        view.onBoardSuccess(boardModels);
    }
}
