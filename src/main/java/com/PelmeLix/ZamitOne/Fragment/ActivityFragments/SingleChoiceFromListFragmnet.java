/*
 * Shows one single-choice question as a vertical list of answer options, built from the answer
 * entries carried by a serialized QuestionListModel. newInstance stores the model in the
 * arguments, and onCreate binds the parent fragment as an OnAnswerSelectionSetListener and then
 * reads the arguments back. onCreateView copies each complete entry into a QuizOptionsMcq row for
 * QuizAdapterMcq. Row taps return through the two onAnswerSelectData callbacks: the one-argument
 * form keeps the chosen text in the static answerText, and the two-argument form tells the parent
 * that an answer was picked.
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
import com.PelmeLix.ZamitOne.GameActivity.MCQ.QuizAdapterMcq;
import com.PelmeLix.ZamitOne.GameActivity.MCQ.QuizOptionsMcq;
import com.PelmeLix.ZamitOne.Interface.OnAnswerSelectionSetListener;
import com.PelmeLix.ZamitOne.Model.GetActivityQuestion;
import com.PelmeLix.ZamitOne.Model.QuestionListModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;

import java.util.ArrayList;
import java.util.List;

public class SingleChoiceFromListFragmnet extends Fragment implements QuizAdapter.SelectAnswer, QuizAdapterMcq.SelectAnswer {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    Context mContext;
    ArrayList<GetActivityQuestion> getActivityQuestion;
    QuestionListModel questionListModel;

    private String mParam1;
    private String mParam2;

    RecyclerView recyclerQuestion;

    private OnFragmentInteractionListener mListener;

    private QuizAdapterMcq mAdapter;
    List<QuizOptionsMcq> qdata;
    OnAnswerSelectionSetListener onAnswerSelectionSetListener;

    /**
     * Static, so one value is shared by every instance of this class; onCreateView resets it to an
     * empty string and fills it from a preselected entry, and the one-argument callback overwrites
     * it on each selection.
     */
    public static String answerText;
    Typeface typefaceOSansRegular;

    public SingleChoiceFromListFragmnet() {
        // Required empty public constructor
    }

    /**
     * The model travels as a Serializable argument because onCreateView reads questionListModel,
     * which is only set from these arguments in onCreate.
     */
    public static SingleChoiceFromListFragmnet newInstance(QuestionListModel param1, String param2) {
        SingleChoiceFromListFragmnet fragment = new SingleChoiceFromListFragmnet();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the arguments are read; a parent that is not an OnAnswerSelectionSetListener
        // makes onCreate throw.
        onAttachToParentFragment(getParentFragment());

        if (getArguments() != null) {
            questionListModel = (QuestionListModel) getArguments().getSerializable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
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

        qdata = new ArrayList<>();

        if (getActivityQuestion != null) {
            for (int i = 0; i < getActivityQuestion.size(); i++) {
                QuizOptionsMcq quizQuestion = new QuizOptionsMcq();
                // An entry becomes a row only when answer ID, serial number and answer text are
                // all non-null and none equals the text "null" in any letter case, so an entry
                // whose ID is "NULL" is dropped and there may be fewer rows than entries.
                if (getActivityQuestion.get(i).getAnswerID() != null && getActivityQuestion.get(i).getSerialNo() != null && getActivityQuestion.get(i).getAnswerText() != null &&
                        !getActivityQuestion.get(i).getAnswerID().equalsIgnoreCase("null") && !getActivityQuestion.get(i).getSerialNo().equalsIgnoreCase("null") && !getActivityQuestion.get(i).getAnswerText().equalsIgnoreCase("null")) {
                    quizQuestion.setAnswerID(getActivityQuestion.get(i).getAnswerID());
                    quizQuestion.setSerialNo(getActivityQuestion.get(i).getSerialNo());
                    quizQuestion.setAnswerText(getActivityQuestion.get(i).getAnswerText());
                    quizQuestion.setSelected(getActivityQuestion.get(i).isSelected());
                    Logger.e("getActivityQuestionIsSelected", getActivityQuestion.get(i).getRightWromg() + "=== =555 ===>" + getActivityQuestion.get(i).isSelected());

                    // If several entries are marked selected, the last one in list order wins;
                    // with entries 1 and 3 selected, answerText ends as entry 3's text.
                    if (getActivityQuestion.get(i).isSelected()) {
                        answerText = getActivityQuestion.get(i).getAnswerText();
                    }

                    qdata.add(quizQuestion);
                }
            }
        }

        // After copying, the list the model returned is emptied and the model is given null in its
        // place, so the rows now exist only in qdata.
        if (getActivityQuestion != null) {
            getActivityQuestion.clear();
        }
        questionListModel.setGetActivityQuestion(null);
        mAdapter = new QuizAdapterMcq(mContext, qdata, this);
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
     * Casting null succeeds in Java, so with no parent fragment the listener stays null, which the
     * two-argument callback checks before use.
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
     * Callback from QuizAdapter.SelectAnswer; it writes the static field, so the chosen text is
     * visible to anything reading answerText of this class.
     */
    @Override
    public void onAnswerSelectData(String answerText) {
        Logger.e("answerText", "====>" + answerText);
        this.answerText = answerText;
    }

    /**
     * Callback from QuizAdapterMcq.SelectAnswer; the position is not passed on, and the parent
     * receives the text with the flag true.
     */
    @Override
    public void onAnswerSelectData(String answerText, int position) {
        if (onAnswerSelectionSetListener != null)
            onAnswerSelectionSetListener.onAnswerSelectData(answerText, true);
    }

    public void childData() {
        Logger.e("childData", "===childData");
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
