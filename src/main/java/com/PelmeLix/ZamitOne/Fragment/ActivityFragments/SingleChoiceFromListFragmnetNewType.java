/*
 * Shows one single-choice question as a list of answer rows through QuizAdapter, built from the
 * answer entries of a serialized QuestionListModel. newInstance packs the model and an int into
 * the arguments, and onCreate binds the parent fragment as OnAnswerSelectionSetListener before
 * reading them. onCreateView first signals the parent, then turns each complete entry into a
 * QuizQuestion that also carries its right/wrong value, and attaches the adapter. Each row
 * selection arrives in the one-argument onAnswerSelectData and replaces the static answerText.
 */
package com.PelmeLix.ZamitOne.Fragment.ActivityFragments;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.QuizAdapter;
import com.PelmeLix.ZamitOne.Interface.OnAnswerSelectionSetListener;
import com.PelmeLix.ZamitOne.Model.GetActivityQuestion;
import com.PelmeLix.ZamitOne.Model.QuestionListModel;
import com.PelmeLix.ZamitOne.Model.QuizQuestion;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;

import java.util.ArrayList;
import java.util.List;

public class SingleChoiceFromListFragmnetNewType extends Fragment implements QuizAdapter.SelectAnswer {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    Context mContext;
    ArrayList<GetActivityQuestion> getActivityQuestion;
    QuestionListModel questionListModel;

    private String mParam1;
    private int mParam2;

    RecyclerView recyclerQuestion;

    private OnFragmentInteractionListener mListener;

    private QuizAdapter mAdapter;
    List<QuizQuestion> qdata;
    OnAnswerSelectionSetListener onAnswerSelectionSetListener;

    /**
     * Static, so one value is shared by every instance of this class; it is reset to an empty
     * string on each view creation and then set from a preselected entry or a later selection.
     */
    public static String answerText;
    Typeface typefaceOSansRegular;

    public SingleChoiceFromListFragmnetNewType() {
        // Required empty public constructor
    }

    public static SingleChoiceFromListFragmnetNewType newInstance(QuestionListModel param1, final int param2) {
        SingleChoiceFromListFragmnetNewType fragment = new SingleChoiceFromListFragmnetNewType();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        // Stored as an int here and read back with getInt in onCreate into mParam2.
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the arguments are read; a parent that does not implement
        // OnAnswerSelectionSetListener makes onCreate throw.
        onAttachToParentFragment(getParentFragment());

        if (getArguments() != null) {
            questionListModel = (QuestionListModel) getArguments().getSerializable(ARG_PARAM1);
            mParam2 = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mContext = getActivity();
        answerText = "";

        View view = inflater.inflate(R.layout.single_choice_from_list_fragmnet, container, false);

        typefaceOSansRegular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Regular.ttf");

        getActivityQuestion = questionListModel.getGetActivityQuestion();

        recyclerQuestion = view.findViewById(R.id.recycler_question);

        // On every view creation the parent receives the literal string "answerText" with true,
        // before any row has been built or picked.
        if (onAnswerSelectionSetListener != null)
            onAnswerSelectionSetListener.onAnswerSelectData("answerText", true);

        qdata = new ArrayList<>();

        if (getActivityQuestion != null) {
            for (int i = 0; i < getActivityQuestion.size(); i++) {
                QuizQuestion quizQuestion = new QuizQuestion();
                // An entry becomes a row only when answer ID, serial number and answer text are
                // non-null and none equals "null" ignoring case, so an entry with answer text
                // "Null" is skipped.
                if (getActivityQuestion.get(i).getAnswerID() != null && getActivityQuestion.get(i).getSerialNo() != null && getActivityQuestion.get(i).getAnswerText() != null &&
                        !getActivityQuestion.get(i).getAnswerID().equalsIgnoreCase("null") && !getActivityQuestion.get(i).getSerialNo().equalsIgnoreCase("null") && !getActivityQuestion.get(i).getAnswerText().equalsIgnoreCase("null")) {
                    quizQuestion.setAnswerID(getActivityQuestion.get(i).getAnswerID());
                    quizQuestion.setQuestionIndex(getActivityQuestion.get(i).getSerialNo());
                    quizQuestion.setAnswerText(getActivityQuestion.get(i).getAnswerText());
                    quizQuestion.setSelected(getActivityQuestion.get(i).isSelected());
                    // Copied so each row carries the right/wrong marker alongside its selection
                    // state; the serial number goes into the question index.
                    quizQuestion.setRightWromg(getActivityQuestion.get(i).getRightWromg());
                    Logger.e("getActivityQuestionIsSelected", getActivityQuestion.get(i).getRightWromg() + "=== =555 ===>" + getActivityQuestion.get(i).isSelected());

                    // With several selected entries the last in list order wins; entries 2 and 4
                    // selected leave answerText as entry 4's text.
                    if (getActivityQuestion.get(i).isSelected()) {
                        answerText = getActivityQuestion.get(i).getAnswerText();
                    }

                    qdata.add(quizQuestion);
                }
            }
        }

        // The model's answer list is left as it was, so building the view again rebuilds the same
        // rows.
        mAdapter = new QuizAdapter(mContext, qdata, this);
        recyclerQuestion.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerQuestion.setItemAnimator(new DefaultItemAnimator());
        recyclerQuestion.setAdapter(mAdapter);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Forwards only while mListener is set; onDetach clears it.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    /**
     * Casting null succeeds in Java, so a missing parent leaves the listener null, which
     * onCreateView checks before signalling.
     */
    public void onAttachToParentFragment(Fragment fragment) {
        try {
            onAnswerSelectionSetListener = (OnAnswerSelectionSetListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    fragment.toString() + " must implement OnPlayerSelectionSetListener"
            );
        }
    }

    /**
     * Only selection callback here; it writes the static field, so the last chosen text is what
     * any reader of answerText sees.
     */
    @Override
    public void onAnswerSelectData(String answerText) {
        Logger.e("answerText", "====>" + answerText);
        this.answerText = answerText;
    }

    public void childData() {
        Logger.e("childData", "===childData");
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
