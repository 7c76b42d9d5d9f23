/*
 * Lists the drop rows of a drag-and-drop question and relays the adapter's drop events to the
 * parent fragment. newInstance puts the rows on the instance and the draggable labels in the
 * shared static list. onCreate binds the parent as UpdateDragOption, and onCreateView hands the
 * rows to QuizAdapterDrag with this fragment as its callback. onAnswerSelectData forwards each
 * callback unchanged.
 */
package com.PelmeLix.ZamitOne.Fragment.ActivityFragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.ActivityAdapter.QuizAdapterDrag;
import com.PelmeLix.ZamitOne.GameActivity.MCQ.QuizOptionsMcq;
import com.PelmeLix.ZamitOne.Interface.QuestionInterface.UpdateDragOption;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the drop rows of a drag-and-drop question through QuizAdapterDrag. The options are
 * dragged from the parent fragment's option row; each drop or cancel is passed to the parent
 * through UpdateDragOption, which rebuilds that row.
 */
public class DragDropFragment extends Fragment implements QuizAdapterDrag.SelectAnswer {

    /**
     * The options of the question shown last. Static, because QuizAdapterDrag reads it to accept
     * only these labels as drops.
     */
    public static ArrayList<String> listDragOption = new ArrayList<>();

    Context mContext;
    RecyclerView recyclerQuestion;
    /**
     * Starts empty; only newInstance fills it.
     */
    List<QuizOptionsMcq> qdata = new ArrayList<>();
    UpdateDragOption updateDragOption;

    public DragDropFragment() {
        // Required empty public constructor
    }

    /**
     * qdata holds one drop row per option line; dragOptions the labels that can be dropped.
     */
    public static DragDropFragment newInstance(List<QuizOptionsMcq> qdata, ArrayList<String> dragOptions) {
        DragDropFragment fragment = new DragDropFragment();
        // The rows are set on the instance, not put in an arguments Bundle, so an instance made
        // through the empty constructor shows no rows.
        fragment.qdata = qdata;
        // Copied, so later changes to the caller's list do not reach the adapter; each new
        // instance replaces the labels for every instance.
        listDragOption = new ArrayList<>(dragOptions);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A parent that does not implement UpdateDragOption makes onCreate throw
        // ClassCastException.
        onAttachToParentFragment(getParentFragment());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContext = getActivity();
        View view = inflater.inflate(R.layout.fragment_drag_drop, container, false);
        recyclerQuestion = view.findViewById(R.id.myRecyclerView);
        // This fragment is the adapter's SelectAnswer, so drops come back through
        // onAnswerSelectData.
        QuizAdapterDrag mAdapter = new QuizAdapterDrag(mContext, qdata, this);
        recyclerQuestion.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerQuestion.setItemAnimator(new DefaultItemAnimator());
        recyclerQuestion.setAdapter(mAdapter);
        return view;
    }

    public void onAttachToParentFragment(Fragment fragment) {
        try {
            // A null parent casts to null without an exception, which leaves updateDragOption
            // null.
            updateDragOption = (UpdateDragOption) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    fragment.toString() + " must implement UpdateDragOption"
            );
        }
    }

    @Override
    public void onAnswerSelectData(String answerText, int position) {
        // The null check covers the case of having no parent fragment.
        if (updateDragOption != null)
            updateDragOption.onupdateDrag(answerText, position);
    }
}
