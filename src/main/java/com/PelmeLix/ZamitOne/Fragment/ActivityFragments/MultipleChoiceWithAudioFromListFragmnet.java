/*
 * Builds the option rows of a multiple-selection question that has audio, and plays that audio on
 * demand. onCreate binds the parent as listener and reads the model and question text from the
 * arguments. onCreateView renders the question, turns each well-formed GetActivityQuestion into a
 * QuizQuestion, takes the audio path and the answers-given count from the first option, and gives
 * the rows to MultiQuizAdapter. At most one MediaPlayer is held: audioPlay releases the old one
 * first, onPause and onResume pause and restart it, and onDestroyView releases it.
 */
package com.PelmeLix.ZamitOne.Fragment.ActivityFragments;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.ActivityAdapter.MultiQuizAdapter;
import com.PelmeLix.ZamitOne.Interface.OnAnswerSelectionSetListener;
import com.PelmeLix.ZamitOne.Model.GetActivityQuestion;
import com.PelmeLix.ZamitOne.Model.QuestionListModel;
import com.PelmeLix.ZamitOne.Model.QuizQuestion;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a question's options as a multiple-selection list through MultiQuizAdapter, with a play
 * button for the question's audio file. Works on the flat option list of QuestionListModel, where
 * every option carries the file path, the number of answers allowed (correctAns) and the number
 * already given.
 */
public class MultipleChoiceWithAudioFromListFragmnet extends Fragment implements MultiQuizAdapter.SelectAnswer {

    /**
     * Keys for the model and the question text in the arguments Bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    Context mContext;
    QuestionListModel questionListModel;
    ArrayList<GetActivityQuestion> getActivityQuestion;
    String question;

    RecyclerView recyclerQuestion;
    Button btn_play;
    TextView textViewquestion;

    private MultiQuizAdapter mAdapter;
    List<QuizQuestion> qdata;
    /**
     * Read from the first option; it stays 0 when the list is empty or null.
     */
    int numberofAnsGiven;
    OnAnswerSelectionSetListener onAnswerSelectionSetListener;

    /**
     * Null whenever no player is held; releasePlayer resets it.
     */
    MediaPlayer mediaplayer;
    String filePath;
    /**
     * True only while onPause has paused audio that was playing.
     */
    boolean isPause;

    public MultipleChoiceWithAudioFromListFragmnet() {
        // Required empty public constructor
    }

    /**
     * The model travels in the arguments Bundle, so it must be Serializable. An empty question
     * leaves the question text hidden.
     */
    public static MultipleChoiceWithAudioFromListFragmnet newInstance(QuestionListModel questionListModel, String question) {
        MultipleChoiceWithAudioFromListFragmnet fragment = new MultipleChoiceWithAudioFromListFragmnet();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, questionListModel);
        args.putString(ARG_PARAM2, question);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the arguments are read, so a parent of the wrong type fails before any data
        // is used.
        onAttachToParentFragment(getParentFragment());
        if (getArguments() != null) {
            questionListModel = (QuestionListModel) getArguments().getSerializable(ARG_PARAM1);
            question = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContext = getActivity();
        View view = inflater.inflate(R.layout.multiple_choice_with_audio_from_list_fragmnet, container, false);

        btn_play = view.findViewById(R.id.btn_play);
        textViewquestion = view.findViewById(R.id.textViewquestion);
        recyclerQuestion = view.findViewById(R.id.recycler_question);

        // Three cases: an empty question hides the view; a question with both 6-character markers
        // needs at least 12 characters so they cannot overlap, and "//SB//Hi//BE//" becomes "Hi",
        // not parsed as HTML; any other question is parsed as HTML.
        if (question == null || question.equalsIgnoreCase("")) {
            textViewquestion.setVisibility(View.GONE);
        } else if (question.length() >= 12 && question.startsWith("//SB//") && question.endsWith("//BE//")) {
            // A question wrapped in //SB// and //BE// is shown as plain text without the markers.
            textViewquestion.setText(Utilities.replaceCustomTag(question.substring(6, question.length() - 6)));
            // A line-spacing multiplier of 1.5 with no extra fixed spacing.
            textViewquestion.setLineSpacing(0.0f, 1.5f);
        } else {
            // Each "//@//" becomes a ten-underscore blank first, then the custom tags are
            // replaced, and then the text is parsed as HTML.
            String text = Utilities.replaceCustomTag(question.replace("//@//", "__________"));
            textViewquestion.setText(Html.fromHtml(text));
            textViewquestion.setLineSpacing(0.0f, 1.5f);
        }

        // Relies on the arguments holding a model; a fragment without one fails here.
        getActivityQuestion = questionListModel.getGetActivityQuestion();
        qdata = new ArrayList<>();
        if (getActivityQuestion != null) {
            for (int i = 0; i < getActivityQuestion.size(); i++) {
                GetActivityQuestion option = getActivityQuestion.get(i);
                // As in the other option lists, an option is kept only when its ID, serial number
                // and text are present and none is the text "null".
                if (option.getAnswerID() != null && option.getSerialNo() != null && option.getAnswerText() != null
                        && !option.getAnswerID().equalsIgnoreCase("null") && !option.getSerialNo().equalsIgnoreCase("null")
                        && !option.getAnswerText().equalsIgnoreCase("null")) {
                    QuizQuestion quizQuestion = new QuizQuestion();
                    quizQuestion.setAnswerID(option.getAnswerID());
                    // Serial "3" is shown as "3.".
                    quizQuestion.setQuestionIndex(option.getSerialNo() + ".");
                    quizQuestion.setAnswerText(option.getAnswerText());
                    quizQuestion.setSelected(option.isSelected());
                    quizQuestion.setRightWromg(option.getRightWromg());
                    // The option's correctAns becomes the number of selections allowed.
                    quizQuestion.setNoOfSelection(option.getCorrectAns());
                    quizQuestion.setNoOfAnsGiven(option.getNoOfAnsGiven());
                    qdata.add(quizQuestion);
                }
            }
            // Every option carries the same file path and the same number of answers given.
            if (getActivityQuestion.size() > 0) {
                // Taken from element 0 of the unfiltered list, even when that option was skipped
                // above.
                numberofAnsGiven = getActivityQuestion.get(0).getNoOfAnsGiven();
                filePath = getActivityQuestion.get(0).getFilePath();
            }
        }

        // The text "null" counts as no file, just like null or an empty string.
        if (filePath == null || filePath.equalsIgnoreCase("") || filePath.equalsIgnoreCase("null")) {
            btn_play.setVisibility(View.GONE);
        } else {
            btn_play.setVisibility(View.VISIBLE);
            btn_play.setBackgroundResource(R.drawable.buttonenabled);
            btn_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button shows as disabled while the audio is starting or playing;
                    // completion or a failure to set the source turns it back.
                    btn_play.setBackgroundResource(R.drawable.buttondiabled);
                    audioPlay(filePath);
                }
            });
        }

        // The answers-given count goes in as read, 0 when there are no options.
        mAdapter = new MultiQuizAdapter(mContext, qdata, numberofAnsGiven, this);
        recyclerQuestion.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerQuestion.setItemAnimator(new DefaultItemAnimator());
        recyclerQuestion.setAdapter(mAdapter);

        return view;
    }

    /**
     * Streams the file from its URL and plays it once. The button is enabled again when it ends.
     */
    public void audioPlay(String filePath) {
        // Releasing first means a second tap restarts the audio instead of playing two copies at
        // once.
        releasePlayer();
        mediaplayer = new MediaPlayer();
        // The stream type is set before the data source, while the player is still idle.
        mediaplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaplayer.setDataSource(filePath);
            mediaplayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts only once the asynchronous prepare has finished.
                    mp.start();
                }
            });
            mediaplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    btn_play.setBackgroundResource(R.drawable.buttonenabled);
                }
            });
            // Preparing asynchronously keeps the main thread free while the URL is fetched.
            mediaplayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            // Failures here are logged and the button is enabled again, so the user can tap again.
            Logger.e("audioPlay", "" + e.getMessage());
            btn_play.setBackgroundResource(R.drawable.buttonenabled);
        }
    }

    private void releasePlayer() {
        if (mediaplayer != null) {
            try {
                // stop throws IllegalStateException in states such as idle or preparing; it is
                // ignored because release follows.
                mediaplayer.stop();
            } catch (IllegalStateException e) {
                // not started yet
            }
            mediaplayer.release();
            // Nulling the field lets onPause and onResume see that there is no player.
            mediaplayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A player that is still preparing is not playing, so it is not paused and isPause stays
        // false.
        if (mediaplayer != null && mediaplayer.isPlaying()) {
            mediaplayer.pause();
            isPause = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only if onPause paused it.
        if (isPause && mediaplayer != null) {
            mediaplayer.start();
            isPause = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player does not outlive the view whose button it updates.
        releasePlayer();
    }

    /**
     * The parent fragment must implement OnAnswerSelectionSetListener. A null parent leaves the
     * listener null.
     */
    public void onAttachToParentFragment(Fragment fragment) {
        try {
            // A null parent casts to null without an exception.
            onAnswerSelectionSetListener = (OnAnswerSelectionSetListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    fragment.toString() + " must implement OnAnswerSelectionSetListener"
            );
        }
    }

    /**
     * The adapter's selection callback. The picks themselves are kept in
     * AppData.arraylistMultiSelect by the adapter; the parent is told, as "type8", that an answer
     * was selected.
     */
    @Override
    public void onAnswerSelectData(String data) {
        // The adapter's data string is not passed on; the parent only gets the "type8" tag and
        // true.
        if (onAnswerSelectionSetListener != null)
            onAnswerSelectionSetListener.onAnswerSelectData("type8", true);
    }
}
