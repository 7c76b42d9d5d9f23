package com.PelmeLix.ZamitOne.Fragment.ActivityFragments;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Activity.engagementactivities.MainTestActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.GameActivity.MCQ.QuizOptionsMcq;
import com.PelmeLix.ZamitOne.GameActivity.MCQ.QuizQuestionsMcq;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnAnswerSelectionSetListener;
import com.PelmeLix.ZamitOne.Interface.OnRedoCallSetListener;
import com.PelmeLix.ZamitOne.Interface.QuestionInterface.OnDialogOpen;
import com.PelmeLix.ZamitOne.Interface.QuestionInterface.UpdateDragOption;
import com.PelmeLix.ZamitOne.Loader.LoadingIndicatorView;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.GetActivityQuestion;
import com.PelmeLix.ZamitOne.Model.ListeningChild;
import com.PelmeLix.ZamitOne.Model.ListeningParent;
import com.PelmeLix.ZamitOne.Model.QuestionListModel;
import com.PelmeLix.ZamitOne.Model.QuestionModel.ChildQuestion;
import com.PelmeLix.ZamitOne.Model.QuestionModel.GetActivityQuestionNewType;
import com.PelmeLix.ZamitOne.Model.QuestionModel.QuestionListModelNewType;
import com.PelmeLix.ZamitOne.Model.QuestionModel.QuestionOption;
import com.PelmeLix.ZamitOne.Model.QuestionModel.UserActivityAnswers;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one placement test question per server response and hosts the child fragment that collects
 * its answer. It also receives answer, redo, dialog and drag-option callbacks from those children.
 */
public class PlacmentTestFragment extends Fragment implements OnAnswerSelectionSetListener, OnRedoCallSetListener, OnDialogOpen, UpdateDragOption {

    /**
     * Static, so it is shared by every instance and read inside delayed runnables after this
     * callback has returned.
     */
    public static boolean audioOrVideoFound;
    ArrayList<ListeningParent> listeningParentList;
    String parentID = "";
    String parentIDEleven = "";
    /**
     * The parentIDEleven of the last child group shown. It decides whether the next response
     * scrolls to the bottom or resets to the top.
     */
    String parentSavedIDEleven = "";
    String questionTypeID = "";
    String childQuestionId;
    String childQuestionTypeId;
    public static HashMap hashMapDropValue = new HashMap<>();
    LinearLayout linear_buttom;
    ArrayList<GetActivityQuestion> getActivityQuestion = new ArrayList<>();
    String question;
    List<Integer> questionTypeLoad;
    String questionImageUrl;
    ArrayList<GetActivityQuestionNewType> listActivityQuestionNewType;
    IResult mResultCallback;
    public static Context mContext;
    public LoadingIndicatorView loadingIndicator;
    FrameLayout Frame_Layout_child, Frame_Layout_child1, Frame_Layout_child2;
    FrameLayout framelayoutMedia, framLayoutImage;
    LinearLayout layoutShowQuestion, layoutSubQuestion, layoutVideoContainer;
    LinearLayout nextLayout, previusLayout, header;
    LinearLayout answerLayoutoption;
    FrameLayout lauoitContainer;
    Button playAudioButton;
    ImageView imageViewQuestion;
    TextView textViewquestion, textViewquestionNo, textviewCounter,
            textViewParentQuestion, textviewLestenAudio,
            textviewShowQuestion, textviewplay_status;
    String singleTypeAns;
    boolean clickShowQuestion;
    String questionOption;
    Typeface roboto_regular;

    List<QuizQuestionsMcq> qData;
    List<QuizOptionsMcq> qdata;
    public static boolean mediaFinish;
    boolean nextPreviousCalled;
    boolean activityPause;
    boolean ispause;
    boolean videoComplete;
    boolean saveActivityMark;
    String mQustionText;
    String filePathAudioVideo;
    boolean imagePathFound;
    Handler mHandler;
    String questionID;
    String activityType;
    /**
     * The first child's questionTypeID of a "4" group. "" means the current question is not a
     * group.
     */
    String questionTypeIDLocal = "";
    Handler handler;
    String activityID;
    String audioFilePathQuestionTypeEleven;
    String timeSpend;
    ScrollView scroolView;
    /**
     * Seconds as sent by the server, converted to milliseconds as soon as it is read.
     */
    int timeLimit;
    /**
     * Seconds, subtracted from timeLimit before the countdown. For example, a 30 s limit runs the
     * bar from 28000 ms.
     */
    int optionVisibleTime = 2;
    ArrayList<String> listDragOption = new ArrayList<>();
    QuestionListModel questionListModel;
    QuestionListModelNewType questionListModelNewType;
    String totalQues;
    boolean flagQ6andQ12InQtypeFour;
    boolean isFregmnetTransactionDone;
    public static boolean flagDragDrop;
    /**
     * Static and shared. Holds the countdown length in milliseconds of the current question, or 0
     * before its timer starts.
     */
    public static int maxValue = 0;
    ProgressBar progressBarDrag;
    public RelativeLayout progressLayoutImage;

    /**
     * Initialize the Volley Call Back Interface Method
     */
    void initVolleyCallback() {
        // Builds the Volley callback. Every reply, whichever request it answers, passes through
        // the same reset before it is handled by requester name.
        mResultCallback = new IResult() {
            @Override
            public void notifySuccess(String requester, JSONObject response) {
                // The same fragment is reused for every question and for the SaveActivityMarkTime
                // reply, so per-question flags, static shared state and visibilities are reset
                // before any parsing. A later branch relies on these defaults, for example
                // questionTypeIDLocal being "" and nextLayout being invisible.
                isFregmnetTransactionDone = false;
                if (mHandler != null) {
                    // Only runnables posted through mHandler are dropped here. The Handlers
                    // created with new Handler() further down are separate instances and keep
                    // their pending runnables.
                    mHandler.removeCallbacksAndMessages(null);
                }
                hidePausDialog();
                nextPreviousCalled = false;
                activityPause = false;
                audioOrVideoFound = false;
                // maxValue is static. It holds 0 until the option timer for this question is
                // started.
                maxValue = 0;
                listDragOption.clear();
                textviewShowQuestion.setEnabled(true);
                stopAudio();
                JZVideoPlayer.releaseAllVideos();
                singleTypeAns = "";
                questionTypeIDLocal = "";
                clickShowQuestion = false;
                JZVideoPlayer.UserClickPauseVideo = false;
                mediaFinish = false;
                // hashMapDropValue is static and shared with other classes, so the drop values of
                // the previous question would leak into this one if it were not cleared.
                hashMapDropValue.clear();
                saveActivityMark = false;
                videoComplete = false;
                // MainTestActivity.tvTimeShow is a static view on the host and is hidden for every
                // response, including failures.
                MainTestActivity.tvTimeShow.setVisibility(View.INVISIBLE);
                try {
                    textviewShowQuestion.setVisibility(View.GONE);
                    textviewLestenAudio.setVisibility(View.GONE);
                    layoutVideoContainer.setVisibility(View.GONE);
                    framLayoutImage.setVisibility(View.GONE);
                } catch (Exception ignored) {

                }

                AppData.UniqueFileName = "";
                nextLayout.setVisibility(View.INVISIBLE);
                previusLayout.setVisibility(View.INVISIBLE);
                flagDragDrop = false;
                flagQ6andQ12InQtypeFour = false;
                JZVideoPlayer.playFromActivity = false;
                Frame_Layout_child1.setVisibility(View.GONE);
                Frame_Layout_child2.setVisibility(View.GONE);
                framelayoutMedia.setVisibility(View.GONE);
                linear_buttom.setVisibility(View.GONE);
                imageViewQuestion.setVisibility(View.GONE);
                Frame_Layout_child.setVisibility(View.INVISIBLE);
                try {
                    lauoitContainer.setVisibility(View.VISIBLE);
                    loadingIndicator.stopAnimating();
                    // Requester names are compared ignoring case. Any other name only gets the
                    // reset above.
                    if (requester.equalsIgnoreCase("GetActivityQuestions")) {
                        textViewParentQuestion.setText("");
                        if (response != null) {

                            // When success is false, nothing is rebuilt. The screen stays in the
                            // reset state with the loader stopped.
                            if (response.getBoolean("success")) {
                                AppData.UniqueFileName = "";
                                AppData.timeSpend = 0;
                                boolean isActivityCompleted = response.getBoolean("isActivityCompleted");
                                // A completed activity skips question parsing and sends
                                // SaveActivityMarkTime. Its reply comes back through this same
                                // callback under that requester name.
                                if (!isActivityCompleted) {

                                    AppData.questionID = "";
                                    textviewplay_status.setVisibility(View.INVISIBLE);
                                    // getString on an object value returns its JSON text, so
                                    // re-parsing it gives an equivalent object. This form also
                                    // accepts "question" when the server sends it as a JSON
                                    // string.
                                    JSONObject jsonObject = new JSONObject(response.getString("question"));
                                    timeSpend = jsonObject.getString("timeSpend");
                                    // timeSpend must be a decimal integer string. Anything else
                                    // throws NumberFormatException, which the JSONException
                                    // handler below does not catch.
                                    AppData.timeSpend = Integer.parseInt(timeSpend);
                                    ((MainTestActivity) getActivity()).changeQuestion(Integer.parseInt(timeSpend));
                                    questionTypeID = jsonObject.getString("questionTypeID");
                                    questionImageUrl = jsonObject.getString("questionImage");
                                    AppData.audioPlayTime = jsonObject.getInt("audioPlayedTime");

                                    activityID = jsonObject.getString("activityID");
                                    questionID = jsonObject.getString("questionID");
                                    AppData.questionID = questionID;
                                    parentID = jsonObject.getString("parentID");
                                    String filePath = jsonObject.getString("filePath");
                                    // Only the part after the last "/" is kept, for example
                                    // "media/q/abc.mp3" becomes "abc.mp3". An empty path is left
                                    // empty.
                                    if (!filePath.equalsIgnoreCase(""))
                                        filePath = filePath.substring(filePath.lastIndexOf("/") + 1);
                                    AppData.UniqueFileName = questionID;
                                    // A questionTypeID of "4" carries its content in a
                                    // childQuestion array and is parsed in the else branch at the
                                    // end of this block. Every other type reads question,
                                    // parentQuestion and serialNo from the top-level object.
                                    if (!questionTypeID.equalsIgnoreCase("4")) {
                                        AppData.ActivityImageSetID = questionID;
                                        question = jsonObject.getString("question");
                                        question = jsonObject.getString("question");
                                        mQustionText = question;
                                        String parentQuestion = jsonObject.getString("parentQuestion");
                                        if (jsonObject.getString("question").equalsIgnoreCase(""))
                                            layoutSubQuestion.setVisibility(View.GONE);
                                        else
                                            layoutSubQuestion.setVisibility(View.VISIBLE);


                                        String serialNo = jsonObject.getString("serialNo");
                                        textViewquestionNo.setText(serialNo + ".");
                                        jsonObject.getString("parentImage");


                                        // A totalQues of "0" keeps the previous value. For
                                        // example, after a "20" and then a "0", the counter still
                                        // shows "n/20".
                                        if (!response.getString("totalQues").equalsIgnoreCase("0"))
                                            totalQues = response.getString("totalQues");

                                        textviewCounter.setVisibility(View.VISIBLE);
                                        textviewCounter.setText(serialNo + "/" + totalQues);


                                        // The previous button stays hidden on serial "1" or when
                                        // no answer has been given yet. Nothing in this callback
                                        // makes it visible.
                                        if (serialNo.equalsIgnoreCase("1") || !response.getBoolean("isAnyResponseGiven"))
                                            previusLayout.setVisibility(View.INVISIBLE);

                                        if (jsonObject.isNull("parentQuestion")) {
                                            header.setVisibility(View.VISIBLE);
                                            if (!jsonObject.isNull("parentImage")) {
                                                jsonObject.getString("parentImage");
                                                progressLayoutImage.setVisibility(View.VISIBLE);
                                                imageViewQuestion.setVisibility(View.VISIBLE);
                                                framLayoutImage.setVisibility(View.VISIBLE);
                                                imagePathFound = true;

                                            } else {
                                                imageViewQuestion.setVisibility(View.GONE);
                                                framLayoutImage.setVisibility(View.GONE);
                                                imagePathFound = false;


                                            }
                                            textViewParentQuestion.setVisibility(View.GONE);
                                        } else {
                                            // The Handler is bound to the looper of the calling
                                            // thread. With a 1 ms delay, setParentQuestion runs
                                            // after this callback has returned and the visibility
                                            // changes below have been applied.
                                            handler = new Handler();

                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    setParentQuestion(parentQuestion);
                                                }
                                            }, 1);
                                            imageViewQuestion.setVisibility(View.GONE);
                                            textViewParentQuestion.setVisibility(View.VISIBLE);
                                            header.setVisibility(View.VISIBLE);
                                            if (!jsonObject.isNull("parentImage")) {
                                                imageViewQuestion.setVisibility(View.VISIBLE);
                                                framLayoutImage.setVisibility(View.VISIBLE);
                                                imagePathFound = true;
                                            } else {
                                                imageViewQuestion.setVisibility(View.GONE);
                                                framLayoutImage.setVisibility(View.GONE);
                                                imagePathFound = false;
                                            }
                                        }


                                        ArrayList<String> newOptionList = new ArrayList<>();

                                        ArrayList<String> arrayList22222 = new ArrayList<>();

                                        if (questionTypeID.equalsIgnoreCase("1")) {


                                            // The question must be at least 12 characters long.
                                            // substring(0, 6) needs 6, and query.substring(0,
                                            // query.length() - 6) needs 6 more, otherwise a
                                            // StringIndexOutOfBoundsException is thrown. Example:
                                            // "//SB//word//BE//" gives subString1 "//SB//",
                                            // subString2 "//BE//", query "word//BE//" and
                                            // subString "word".
                                            String subString1 = question.substring(0, 6);
                                            String subString2 = question.substring(question.length() - 6);

                                            String query = question.substring(6);
                                            String subString = query.substring(0, (query.length() - 6));

                                            if (subString1.equalsIgnoreCase("//SB//") && subString2.equalsIgnoreCase("//BE//")) {
                                                String word = Utilities.replaceCustomTag(subString).trim();

                                                // The first word of the bracketed text decides the
                                                // indent: longer than 2 characters uses
                                                // createIndentedText(question, 10, 55), otherwise
                                                // (10, 75).
                                                String word1 = word.split(" ")[0];
                                                if (word1.length() > 2) {
                                                    question = createIndentedText(question, 10, 55).toString();
                                                    textViewquestion.setText(Html.fromHtml(question));
                                                } else {
                                                    question = createIndentedText(question, 10, 75).toString();
                                                    textViewquestion.setText(Html.fromHtml(question));
                                                }

                                            } else {

                                                // Each "//@//" placeholder becomes a 10-underscore
                                                // blank before the <p> wrappers are stripped.
                                                question = question.replace("//@//", "__________");
                                                question = question.replace("<p>", "");
                                                question = question.replace("</p>", "");


                                                if (question.contains("//SPI//")) {
                                                    String[] arrayList = question.trim().split(" ");
                                                    question = Utilities.replaceCustomTag(question);


                                                    // arrayList[2] needs at least three space-separated
                                                    // tokens in the trimmed question, otherwise an
                                                    // ArrayIndexOutOfBoundsException is thrown. The
                                                    // split runs before replaceCustomTag, so the tags
                                                    // still count as tokens.
                                                    if (arrayList[2].length() > 2) {
                                                        question = createIndentedText(question, 10, 55).toString();
                                                        textViewquestion.setText(Html.fromHtml(question));
                                                    } else {
                                                        question = createIndentedText(question, 10, 80).toString();
                                                        textViewquestion.setText(Html.fromHtml(question));

                                                    }

                                                } else {
                                                    question = Utilities.replaceCustomTag(question);
                                                    question = createIndentedText(question, 0, 0).toString();

                                                    textViewquestion.setText(Html.fromHtml(question));
                                                }


                                            }


                                            timeLimit = 0;

                                            timeLimit = jsonObject.getInt("timeLimit");
                                            // timeLimit arrives in seconds and is kept in
                                            // milliseconds from here on. Example: 30 s becomes
                                            // 30000 ms, and with optionVisibleTime 2 the bar's max
                                            // and start value are 30000 - 2000 = 28000.
                                            timeLimit = timeLimit * 1000;
                                            progressBarDrag.setMax(timeLimit - (optionVisibleTime * 1000));
                                            progressBarDrag.setProgress(timeLimit - (optionVisibleTime * 1000));
                                            ArrayList<String> newAnswerList = new ArrayList<>();
                                            if (!response.isNull("userActivityAnswers")) {
                                                nextLayout.setVisibility(View.VISIBLE);

                                                JSONObject optionObjact = new JSONObject(response.getString("userActivityAnswers"));

                                                JSONArray optionArray = optionObjact.getJSONArray("answerText");

                                                for (int i = 0; i < optionArray.length(); i++) {
                                                    newAnswerList.add(optionArray.getString(i));
                                                }
                                            } else {
                                                nextLayout.setVisibility(View.INVISIBLE);
                                            }

                                            if (!response.isNull("questionAnswer")) {
                                                JSONArray optionObjact = response.getJSONArray("questionAnswer");

                                                for (int i = 0; i < optionObjact.length(); i++) {
                                                    arrayList22222.add(optionObjact.getString(i));
                                                }

                                            }
                                            if (!response.isNull("questionOption")) {

                                                JSONArray optionArray = response.getJSONArray("questionOption");

                                                for (int i = 0; i < optionArray.length(); i++) {
                                                    JSONObject c = optionArray.getJSONObject(i);

                                                    GetActivityQuestion newMultiOption = new GetActivityQuestion();

                                                    newMultiOption.setAnswerID(c.getString("answerID"));
                                                    newMultiOption.setAnswerText(c.getString("answerText"));
                                                    newMultiOption.setPriority(c.getString("priority"));
                                                    newMultiOption.setSerialNo(c.getString("serialNo"));
                                                    newMultiOption.setSelected(false);
                                                    newMultiOption.setRightWromg("false");

                                                    // Only the first saved answer is compared, ignoring
                                                    // case, so at most one option per distinct text is
                                                    // marked selected.
                                                    if (newAnswerList.size() > 0) {
                                                        if (newAnswerList.get(0).equalsIgnoreCase(c.getString("answerText"))) {
                                                            newMultiOption.setSelected(true);
                                                        } else {
                                                            newMultiOption.setSelected(false);
                                                        }
                                                    }

                                                    if (!response.isNull("questionAnswer")) {


                                                        // A non-null questionAnswer array must hold at least
                                                        // one entry, because get(0) on an empty list throws.
                                                        // Only its first entry is compared with each
                                                        // option's text, ignoring case, and the result is
                                                        // stored as the string "true" or "false".
                                                        if (arrayList22222.get(0).equalsIgnoreCase(c.getString("answerText"))) {
                                                            newMultiOption.setRightWromg("true");

                                                        } else {
                                                            newMultiOption.setRightWromg("false");
                                                        }
                                                    }
                                                    newMultiOption.setAnswerList(newAnswerList);
                                                    getActivityQuestion.add(newMultiOption);

                                                }

                                            }


                                            questionListModel = new QuestionListModel();
                                            questionListModel.setGetActivityQuestion(getActivityQuestion);
                                            layoutSubQuestion.setVisibility(View.GONE);
                                            header.setVisibility(View.VISIBLE);
                                            playAudioButton.setVisibility(View.VISIBLE);
                                            textviewplay_status.setVisibility(View.VISIBLE);
                                            textviewLestenAudio.setVisibility(View.VISIBLE);
                                            if (!jsonObject.isNull("parentImage")) {

                                                imagePathFound = true;
                                            } else {
                                                imagePathFound = false;
                                            }

                                            filePathAudioVideo = jsonObject.getString("filePath");


                                            // With no media file, the options come either right
                                            // away (no image) or from the Glide listener below
                                            // once the image is ready. In this branch
                                            // questionTypeIDLocal is always "", because it is
                                            // reset at the top and set only in the "4" branch.
                                            if (filePathAudioVideo.equalsIgnoreCase("")) {

                                                audioOrVideoFound = false;

                                                layoutShowQuestion.setVisibility(View.GONE);
                                                clickShowQuestion = true;
                                                if (questionTypeIDLocal.equalsIgnoreCase("")) {


                                                    if (!imagePathFound) {
                                                        switchFragment(Integer.parseInt(questionTypeID));
                                                    }
                                                    textviewLestenAudio.setVisibility(View.GONE);

                                                } else {

                                                    switchFragment(Integer.parseInt(questionTypeIDLocal));
                                                    textviewLestenAudio.setVisibility(View.GONE);
                                                }
                                            } else if (filePathAudioVideo.contains(".mp3")) {
                                                audioOrVideoFound = true;


                                                textviewLestenAudio.setText(R.string.please_listen_the_audio);
                                                initAudioPlayer(filePathAudioVideo);
                                                layoutShowQuestion.setVisibility(View.VISIBLE);
                                                framelayoutMedia.setVisibility(View.VISIBLE);
                                                textviewLestenAudio.setVisibility(View.VISIBLE);
                                                textviewplay_status.setVisibility(View.VISIBLE);

                                            } else {

                                                audioOrVideoFound = true;
                                                textviewLestenAudio.setText(R.string.please_see_the_video);
                                                textviewLestenAudio.setVisibility(View.VISIBLE);
                                                layoutShowQuestion.setVisibility(View.VISIBLE);
                                                framelayoutMedia.setVisibility(View.GONE);
                                                textviewplay_status.setVisibility(View.INVISIBLE);
                                                playVideo(filePathAudioVideo, "");
                                                layoutVideoContainer.setVisibility(View.VISIBLE);

                                            }


                                            // The same delayed start is used whether or not there
                                            // is media; only the audioOrVideoFound check inside
                                            // decides whether the options appear.
                                            if (!jsonObject.isNull("parentImage")) {
                                                String parenImage = jsonObject.getString("parentImage");
                                                progressLayoutImage.setVisibility(View.VISIBLE);
                                                Glide.with(mContext).load(parenImage).listener(new RequestListener<Drawable>() {
                                                    @Override
                                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                                        // Returning false lets Glide apply its own failure
                                                        // handling. The options are not attached along this
                                                        // path when the image fails to load.
                                                        return false;
                                                    }

                                                    @Override
                                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                        Logger.e("onResourceReady", "====> onResourceReady");
                                                        progressLayoutImage.setVisibility(View.INVISIBLE);
                                                        answerLayoutoption.setVisibility(View.VISIBLE);
                                                        layoutSubQuestion.setVisibility(View.VISIBLE);
                                                        // Show the options once the image has been visible for a moment
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // audioOrVideoFound and ispause are read when the
                                                                // delay ends, not when it was posted. A question
                                                                // with audio or video, or a paused test, never gets
                                                                // its options attached from here.
                                                                if (!audioOrVideoFound && !ispause) {


                                                                    FragmentActivity activity = getActivity();
                                                                    // The fragment may have been detached during the
                                                                    // 2000 ms wait. Without this check,
                                                                    // getChildFragmentManager() and
                                                                    // getActivity().getResources() would fail on a
                                                                    // detached fragment.
                                                                    if (isAdded() && activity != null) {

                                                                        // maxValue matches the bar's max, that is the limit
                                                                        // minus optionVisibleTime seconds (28000 for a 30 s
                                                                        // limit). It is set before startTimer so both use
                                                                        // the same value.
                                                                        maxValue = timeLimit - (optionVisibleTime * 1000);
                                                                        startTimer(timeLimit - (optionVisibleTime * 1000));
                                                                        FragmentTransaction childFt = getChildFragmentManager().beginTransaction();
                                                                        Fragment childFragment = new SingleChoiceFromListFragmnet();
                                                                        // commitAllowingStateLoss lets this commit go
                                                                        // through even if the 2000 ms delay ends after the
                                                                        // host has saved its state; a plain commit() would
                                                                        // throw IllegalStateException then.
                                                                        childFt.replace(R.id.Frame_Layout_child, SingleChoiceFromListFragmnet.newInstance(questionListModel, "")).commitAllowingStateLoss();
                                                                        textViewParentQuestion.setTextColor(getActivity().getResources().getColor(R.color.placeholderbackground));
                                                                        isFregmnetTransactionDone = true;
                                                                        Frame_Layout_child.setVisibility(View.VISIBLE);
                                                                    }
                                                                }

                                                            }
                                                        }, 2000);
                                                        return false;
                                                    }
                                                }).into(imageViewQuestion);

                                                imageViewQuestion.setVisibility(View.VISIBLE);
                                                framLayoutImage.setVisibility(View.VISIBLE);
                                                imagePathFound = true;
                                            } else {
                                                imageViewQuestion.setVisibility(View.GONE);
                                                framLayoutImage.setVisibility(View.GONE);
                                                imagePathFound = false;
                                            }

                                        } else if (questionTypeID.equalsIgnoreCase("8")) {
                                            layoutSubQuestion.setVisibility(View.VISIBLE);

                                            String filePath1 = jsonObject.getString("filePath");

                                            String noCorrectAns = jsonObject.getString("noCorrectAns");
                                            // Same 12-character minimum as the first branch.
                                            // "//SB//word//BE//" leaves "word" between the tags,
                                            // and that branch sets the plain text without
                                            // Html.fromHtml.
                                            String subString1 = question.substring(0, 6);
                                            String subString2 = question.substring(question.length() - 6);

                                            String query = question.substring(6);
                                            String subString = query.substring(0, (query.length() - 6));

                                            if (subString1.equalsIgnoreCase("//SB//") && subString2.equalsIgnoreCase("//BE//")) {
                                                String sampleQuestion = Utilities.replaceCustomTag(subString);
                                                textViewquestion.setText(sampleQuestion);
                                            } else {


                                                question = question.replace("//@//", "__________");

                                                question = Utilities.replaceCustomTag(question);

                                                textViewquestion.setText(Html.fromHtml(question));
                                            }


                                            if (!response.isNull("userActivityAnswers")) {
                                                nextLayout.setVisibility(View.VISIBLE);
                                                JSONObject optionObjact = new JSONObject(response.getString("userActivityAnswers"));
                                                if (!optionObjact.isNull("answerText")) {
                                                    JSONArray optionArray = optionObjact.getJSONArray("answerText");

                                                    for (int i = 0; i < optionArray.length(); i++) {
                                                        newOptionList.add(optionArray.getString(i));
                                                    }
                                                }

                                            } else {
                                                nextLayout.setVisibility(View.INVISIBLE);
                                            }

                                            if (!response.isNull("questionAnswer")) {
                                                JSONArray optionObjact = response.getJSONArray("questionAnswer");

                                                for (int i = 0; i < optionObjact.length(); i++) {
                                                    arrayList22222.add(optionObjact.getString(i));
                                                }
                                            }

                                            if (!response.isNull("questionOption")) {
                                                JSONArray optionArray = response.getJSONArray("questionOption");
                                                for (int i = 0; i < optionArray.length(); i++) {
                                                    JSONObject c = optionArray.getJSONObject(i);

                                                    GetActivityQuestion newMultiOption = new GetActivityQuestion();
                                                    newMultiOption.setAnswerID(c.getString("answerID"));
                                                    newMultiOption.setAnswerText(c.getString("answerText"));
                                                    newMultiOption.setPriority(c.getString("priority"));
                                                    newMultiOption.setSerialNo(c.getString("serialNo"));
                                                    newMultiOption.setSelected(false);
                                                    // noCorrectAns and the file path are copied onto
                                                    // every option so each list item can read them
                                                    // without the parent object.
                                                    newMultiOption.setCorrectAns(noCorrectAns);
                                                    newMultiOption.setFilePath(filePath1);
                                                    newMultiOption.setRightWromg("false");
                                                    // Each option records how many answers were saved.
                                                    // The same newOptionList is shared by every option
                                                    // of this question.
                                                    newMultiOption.setNoOfAnsGiven(newOptionList.size());

                                                    // An option counts as selected if any saved answer
                                                    // equals its text, ignoring case; the loop stops at
                                                    // the first match.
                                                    for (int j = 0; j < newOptionList.size(); j++) {
                                                        if (newOptionList.get(j).equalsIgnoreCase(c.getString("answerText"))) {
                                                            newMultiOption.setSelected(true);
                                                            break;
                                                        } else {
                                                            newMultiOption.setSelected(false);
                                                        }
                                                    }

                                                    newMultiOption.setAnswerList(newOptionList);
                                                    getActivityQuestion.add(newMultiOption);


                                                }
                                            }

                                            questionListModel = new QuestionListModel();
                                            questionListModel.setGetActivityQuestion(getActivityQuestion);
                                            switchFragment(Integer.parseInt(questionTypeID));

                                        } else if (questionTypeID.equalsIgnoreCase("3")) {

                                            String fileFath = jsonObject.getString("filePath");

                                            layoutSubQuestion.setVisibility(View.GONE);
                                            if (!response.isNull("userActivityAnswers")) {
                                                nextLayout.setVisibility(View.VISIBLE);

                                                JSONObject optionObjact = new JSONObject(response.getString("userActivityAnswers"));

                                                JSONArray optionArray = optionObjact.getJSONArray("answerText");

                                                for (int i = 0; i < optionArray.length(); i++) {
                                                    newOptionList.add(optionArray.getString(i));
                                                }
                                            } else {
                                                nextLayout.setVisibility(View.INVISIBLE);
                                            }

                                            GetActivityQuestion imageSingleSelectionNew = new GetActivityQuestion();
                                            imageSingleSelectionNew.setFilePath(fileFath);
                                            imageSingleSelectionNew.setAnswerList(newOptionList);

                                        } else if (questionTypeID.equalsIgnoreCase("9")) {
                                            String fileFath = jsonObject.getString("filePath");

                                            layoutSubQuestion.setVisibility(View.GONE);
                                            if (!response.isNull("userActivityAnswers")) {
                                                nextLayout.setVisibility(View.VISIBLE);

                                                JSONObject optionObjact = new JSONObject(response.getString("userActivityAnswers"));

                                                JSONArray optionArray = optionObjact.getJSONArray("answerText");

                                                for (int i = 0; i < optionArray.length(); i++) {
                                                    newOptionList.add(optionArray.getString(i));
                                                }
                                            } else {
                                                nextLayout.setVisibility(View.INVISIBLE);
                                            }

                                            GetActivityQuestion imageSingleSelectionNew = new GetActivityQuestion();
                                            imageSingleSelectionNew.setFilePath(fileFath);
                                            imageSingleSelectionNew.setAnswerList(newOptionList);

                                        } else if (questionTypeID.equalsIgnoreCase("6")) {


                                            String fileFath = jsonObject.getString("filePath");


                                            layoutSubQuestion.setVisibility(View.GONE);
                                            if (!response.isNull("userActivityAnswers")) {
                                                nextLayout.setVisibility(View.VISIBLE);

                                                JSONObject optionObjact = new JSONObject(response.getString("userActivityAnswers"));

                                                if (!optionObjact.isNull("answerText")) {
                                                    JSONArray optionArray = optionObjact.getJSONArray("answerText");

                                                    for (int i = 0; i < optionArray.length(); i++) {
                                                        newOptionList.add(optionArray.getString(i));
                                                    }

                                                }


                                            } else {
                                                nextLayout.setVisibility(View.INVISIBLE);
                                            }


                                            if (!response.isNull("questionOption")) {
                                                JSONArray optionArray = response.getJSONArray("questionOption");

                                                for (int i = 0; i < optionArray.length(); i++) {
                                                    JSONObject c = optionArray.getJSONObject(i);

                                                    GetActivityQuestion multiImagesSingleSelectionNew = new GetActivityQuestion();

                                                    multiImagesSingleSelectionNew.setAnswerID(c.getString("answerID"));
                                                    multiImagesSingleSelectionNew.setAnswerText(c.getString("answerText"));
                                                    multiImagesSingleSelectionNew.setPriority(c.getString("priority"));
                                                    multiImagesSingleSelectionNew.setSerialNo(c.getString("serialNo"));
                                                    multiImagesSingleSelectionNew.setFilePath(fileFath);
                                                    multiImagesSingleSelectionNew.setSelected(false);


                                                    // nextLayout is set again for every option from the
                                                    // same saved-answer list, so the result is the same
                                                    // as for the first option.
                                                    if (newOptionList.size() > 0) {
                                                        nextLayout.setVisibility(View.VISIBLE);
                                                        if (newOptionList.get(0).equalsIgnoreCase(c.getString("answerText"))) {
                                                            multiImagesSingleSelectionNew.setSelected(true);
                                                        } else {
                                                            multiImagesSingleSelectionNew.setSelected(false);
                                                        }
                                                    } else {
                                                        nextLayout.setVisibility(View.INVISIBLE);
                                                    }


                                                    // In this branch questionTypeID is "6", so this test
                                                    // always passes and every option must carry an
                                                    // optionList, or a JSONException is thrown.
                                                    if (!questionTypeID.equalsIgnoreCase("1")) {
                                                        ArrayList<String> newOption = new ArrayList<>();
                                                        JSONArray opt = c.getJSONArray("optionList");

                                                        for (int j = 0; j < opt.length(); j++) {
                                                            newOption.add(opt.getString(j));
                                                        }
                                                        multiImagesSingleSelectionNew.setOptionList(newOption);

                                                    }

                                                    multiImagesSingleSelectionNew.setAnswerList(newOptionList);
                                                }

                                            }

                                        } else if (questionTypeID.equalsIgnoreCase("11")) {
                                            listActivityQuestionNewType = new ArrayList<>();
                                            audioFilePathQuestionTypeEleven = "";
                                            AppData.UniqueFileName = "";
                                            nextLayout.setVisibility(View.INVISIBLE);
                                            textviewplay_status.setVisibility(View.VISIBLE);
                                            framelayoutMedia.setVisibility(View.VISIBLE);
                                            textviewplay_status.setText("Play");
                                            Frame_Layout_child1.setVisibility(View.VISIBLE);
                                            Frame_Layout_child2.setVisibility(View.VISIBLE);

                                            GetActivityQuestionNewType noti = new GetActivityQuestionNewType();


                                            // Unlike the earlier parse, which wraps
                                            // getString("question") in a new JSONObject,
                                            // getJSONObject requires "question" to be a real JSON
                                            // object. A string holding JSON text fails here with a
                                            // JSONException.
                                            final JSONObject jsonObject1 = response.getJSONObject("question");

                                            JSONArray childQuestions = jsonObject1.getJSONArray("childQuestion");
                                            audioFilePathQuestionTypeEleven = jsonObject1.getString("filePath");
                                            AppData.UniqueFileName = jsonObject1.getString("questionID");
                                            AppData.audioPlayTime = jsonObject1.getInt("audioPlayedTime");
                                            parentIDEleven = jsonObject1.getString("parentID");
                                            try {
                                                if (!audioFilePathQuestionTypeEleven.equalsIgnoreCase("null")) {
                                                    audioFilePathQuestionTypeEleven.isEmpty();
                                                }
                                            } catch (Exception ignored) {
                                            }


                                            noti.setActivityID(jsonObject1.getString("activityID"));
                                            noti.setQuestionID(jsonObject1.getString("questionID"));
                                            noti.setQuestion(jsonObject1.getString("question"));
                                            noti.setSerialNo(jsonObject1.getString("serialNo"));
                                            noti.setTimeSpend(jsonObject1.getString("timeSpend"));
                                            noti.setQuestionTypeID(jsonObject1.getString("questionTypeID"));


                                            final String questionValue = jsonObject1.getString("question");
                                            if (jsonObject1.isNull("question")) {
                                                header.setVisibility(View.GONE);
                                                if (!jsonObject1.isNull("parentImage")) {
                                                    progressLayoutImage.setVisibility(View.VISIBLE);
                                                    // jsonObject and jsonObject1 are both built from the
                                                    // response's question object, so parentImage reads
                                                    // the same value from either.
                                                    Glide.with(mContext).load(jsonObject.getString("parentImage")).listener(new RequestListener<Drawable>() {
                                                        @Override
                                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                                            return false;
                                                        }

                                                        @Override
                                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                            Logger.e("onResourceReady", "====> onResourceReady");
                                                            progressLayoutImage.setVisibility(View.INVISIBLE);
                                                            return false;
                                                        }
                                                    }).into(imageViewQuestion);

                                                    imageViewQuestion.setVisibility(View.VISIBLE);
                                                    framLayoutImage.setVisibility(View.VISIBLE);
                                                    imagePathFound = true;

                                                } else {
                                                    imageViewQuestion.setVisibility(View.GONE);
                                                    framLayoutImage.setVisibility(View.GONE);
                                                    imagePathFound = false;

                                                }
                                                textViewParentQuestion.setVisibility(View.GONE);


                                            } else {


                                                // Same deferral as in the single-question path: the
                                                // parent text is set after this callback has
                                                // finished its layout changes.
                                                handler = new Handler();

                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        setParentQuestion(questionValue);
                                                    }
                                                }, 1);


                                                layoutSubQuestion.setVisibility(View.GONE);
                                                textViewParentQuestion.setVisibility(View.VISIBLE);
                                                header.setVisibility(View.VISIBLE);


                                            }


                                            ChildQuestion childQuestion;

                                            List<ChildQuestion> childQuestionList = new ArrayList<>();
                                            questionTypeLoad = new ArrayList<>();
                                            // value turns true as soon as any child has a
                                            // non-empty saved answer. An all-empty answer array
                                            // leaves it false.
                                            boolean value = false;
                                            int first = 0, second = 0, third = 0;
                                            for (int i = 0; i < childQuestions.length(); i++) {
                                                childQuestion = new ChildQuestion();
                                                List<QuestionOption> questionOptionList = new ArrayList<>();
                                                JSONObject c = childQuestions.getJSONObject(i);
                                                ArrayList<String> arrayList = new ArrayList<>();
                                                ArrayList<String> questionAnswerList = new ArrayList<>();

                                                questionTypeLoad.add(c.getInt("questionTypeID"));
                                                // Only the types of the first three children are
                                                // kept. Further children are parsed into
                                                // childQuestionList but get no fragment in the loop
                                                // below.
                                                if (i == 0)
                                                    first = c.getInt("questionTypeID");
                                                if (i == 1)
                                                    second = c.getInt("questionTypeID");
                                                if (i == 2)
                                                    third = c.getInt("questionTypeID");

                                                childQuestion.setQuestionID(c.getInt("questionID"));
                                                childQuestion.setQuestionTypeID(c.getInt("questionTypeID"));
                                                childQuestion.setQuestion(c.getString("question"));
                                                childQuestion.setAudioPlayedTime(c.getInt("audioPlayedTime"));

                                                // With no noCorrectAns, a child of this type allows
                                                // 2 answers. The listening path below defaults to
                                                // "1" instead.
                                                int noOfAnsAllowed = 2;
                                                if (!c.isNull("noCorrectAns"))
                                                    noOfAnsAllowed = c.getInt("noCorrectAns");


                                                if (!c.isNull("userActivityAnswers")) {
                                                    List<UserActivityAnswers> userActivityAnswers = new ArrayList<>();
                                                    JSONObject userActivityAnswersObjct = c.getJSONObject("userActivityAnswers");

                                                    if (!userActivityAnswersObjct.isNull("answerText")) {
                                                        JSONArray userActivityAnswersArray = userActivityAnswersObjct.getJSONArray("answerText");
                                                        UserActivityAnswers newMultiAns = new UserActivityAnswers();
                                                        newMultiAns.setQuestionID(userActivityAnswersObjct.getString("questionID"));
                                                        newMultiAns.setUserActivityAnswerID(userActivityAnswersObjct.getString("userActivityAnswerID"));
                                                        newMultiAns.setUserActivityID(userActivityAnswersObjct.getString("userActivityID"));
                                                        String answerString;
                                                        for (int j = 0; j < userActivityAnswersArray.length(); j++) {
                                                            answerString = userActivityAnswersArray.getString(j);

                                                            if (!answerString.equalsIgnoreCase("")) {
                                                                value = true;
                                                            }
                                                            arrayList.add(answerString);
                                                            Logger.e("AnswerString111111", "====>" + answerString);
                                                        }
                                                        newMultiAns.setAnswerText(arrayList);
                                                        userActivityAnswers.add(newMultiAns);
                                                    }
                                                    childQuestion.setUserActivityAnswers(userActivityAnswers);
                                                }


                                                if (!c.isNull("questionOption")) {
                                                    JSONArray optionArray = c.getJSONArray("questionOption");

                                                    for (int j = 0; j < optionArray.length(); j++) {
                                                        QuestionOption questionOption1 = new QuestionOption();
                                                        JSONObject optionObject = optionArray.getJSONObject(j);

                                                        if (!optionObject.isNull("answerID")) {
                                                            questionOption1.setAnswerID(optionObject.getInt("answerID"));
                                                        }

                                                        if (!optionObject.isNull("answerText")) {
                                                            questionOption1.setAnswerText(optionObject.getString("answerText"));
                                                        }

                                                        if (!optionObject.isNull("priority")) {
                                                            questionOption1.setPriority(optionObject.getInt("priority"));
                                                        }

                                                        if (!optionObject.isNull("serialNo")) {
                                                            questionOption1.setSerialNo(optionObject.getString("serialNo"));
                                                        }


                                                        // Every option of a child gets the same allowed
                                                        // count, the given-answer count and a reference to
                                                        // the same arrayList of saved answers.
                                                        questionOption1.setCorrectAns(String.valueOf(noOfAnsAllowed));
                                                        questionOption1.setNoOfAnsGiven(arrayList.size());

                                                        questionOption1.setAnswerList(arrayList);
                                                        // Selection matches the option text against every
                                                        // saved answer of this child, ignoring case, and
                                                        // stops at the first hit.
                                                        for (int k = 0; k < arrayList.size(); k++) {
                                                            if (arrayList.get(k).equalsIgnoreCase(optionObject.getString("answerText"))) {
                                                                questionOption1.setSelected(true);
                                                                break;
                                                            } else {
                                                                questionOption1.setSelected(false);
                                                            }
                                                        }


                                                        ArrayList<String> optionList = new ArrayList<>();
                                                        if (!optionObject.isNull("optionList")) {
                                                            JSONArray optionArray1 = optionObject.getJSONArray("optionList");

                                                            for (int k = 0; k < optionArray1.length(); k++) {
                                                                optionList.add(optionArray1.getString(k));

                                                                Logger.e("newOptionList       ", "" + optionArray1.getString(k));
                                                            }
                                                            questionOption1.setOptionList(optionList);


                                                        }


                                                        if (!c.isNull("questionAnswer")) {
                                                            JSONArray optionObjact = c.getJSONArray("questionAnswer");

                                                            for (int k = 0; k < optionObjact.length(); k++) {
                                                                questionAnswerList.add(optionObjact.getString(k));
                                                            }
                                                        }


                                                        questionOptionList.add(questionOption1);

                                                    }

                                                }

                                                childQuestion.setQuestionOption(questionOptionList);
                                                Logger.e("AnswerString111111", "==++++++++++++++++++++++===>    " + i);

                                                childQuestionList.add(childQuestion);

                                            }

                                            // Next is shown when any child has a saved answer.
                                            // Otherwise it depends on AppData.audioPlayTime being
                                            // non-zero, that is, on the audio having been played.
                                            if (value)
                                                nextLayout.setVisibility(View.VISIBLE);
                                            else {
                                                nextLayout.setVisibility(View.INVISIBLE);
                                                if (AppData.audioPlayTime == 0) {
                                                    nextLayout.setVisibility(View.INVISIBLE);
                                                } else {
                                                    nextLayout.setVisibility(View.VISIBLE);
                                                }
                                            }

                                            questionListModelNewType = new QuestionListModelNewType();
                                            noti.setChildQuestion(childQuestionList);

                                            listActivityQuestionNewType.add(noti);

                                            questionListModelNewType.setGetActivityQuestion(listActivityQuestionNewType);

                                            Logger.e("Test", "==>" + noti);

                                            // Children are switched in index order 0, 1, 2,
                                            // matching first, second and third collected above.
                                            // More than three children add no more fragments.
                                            for (int i = 0; i < childQuestions.length(); i++) {
                                                if (i == 0)
                                                    switchNewFragment(i, first);
                                                if (i == 1)
                                                    switchNewFragment(i, second);
                                                if (i == 2)
                                                    switchNewFragment(i, third);
                                            }
                                            // Coming back to the same parent, for example moving
                                            // between its children, scrolls to the bottom. A new
                                            // parent scrolls to the top and is remembered for the
                                            // next comparison.
                                            if (parentSavedIDEleven.equalsIgnoreCase(parentIDEleven)) {

                                                handler = new Handler();

                                                // The 100 ms delay gives the child fragments just
                                                // switched in time to lay out before the ScrollView
                                                // is moved.
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        scroolView.fullScroll(View.FOCUS_DOWN);
                                                    }
                                                }, 100);


                                            } else {

                                                handler = new Handler();

                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        scroolView.scrollTo(0, 0);
                                                    }
                                                }, 100);


                                                parentSavedIDEleven = parentIDEleven;


                                            }
                                        }
                                    } else {

                                        ArrayList<String> arrayList = new ArrayList<>();
                                        JSONObject jsonObject1 = response.getJSONObject("question");


                                        JSONArray childQuestions = jsonObject1.getJSONArray("childQuestion");


                                        // The group must have at least one child: getJSONObject(0)
                                        // on an empty array throws a JSONException. Only the first
                                        // child's questionTypeID chooses the branch below.
                                        JSONObject c = childQuestions.getJSONObject(0);
                                        questionTypeIDLocal = c.getString("questionTypeID");
                                        if (questionTypeIDLocal.equalsIgnoreCase("1") || questionTypeIDLocal.equalsIgnoreCase("8")) {

                                            String serialNo = jsonObject1.getString("serialNo");
                                            if (!response.getString("totalQues").equalsIgnoreCase("0"))
                                                totalQues = response.getString("totalQues");

                                            textviewCounter.setText(serialNo + "/" + totalQues);
                                            textviewCounter.setVisibility(View.VISIBLE);


                                            activityID = jsonObject1.getString("activityID");
                                            questionID = jsonObject1.getString("questionID");
                                            String questionContent = jsonObject1.getString("question");
                                            parentID = jsonObject1.getString("parentID");
                                            String text = Utilities.replaceCustomTag(questionContent);
                                            textViewquestion.setText(Html.fromHtml(text));

                                            if (serialNo.equalsIgnoreCase("1") || !response.getBoolean("isAnyResponseGiven"))
                                                previusLayout.setVisibility(View.INVISIBLE);

                                            // The header depends on the outer parsed object's
                                            // parentQuestion, not on the child group.
                                            if (jsonObject.isNull("parentQuestion")) {
                                                header.setVisibility(View.GONE);
                                            } else {
                                                header.setVisibility(View.VISIBLE);
                                            }

                                            String filePath1 = jsonObject1.getString("filePath");

                                            JSONArray listeningQuestions = jsonObject1.getJSONArray("childQuestion");
                                            listeningParentList = new ArrayList<>();

                                            for (int i = 0; i < listeningQuestions.length(); i++) {
                                                ListeningParent listenainglippy = new ListeningParent();
                                                JSONObject childObject = listeningQuestions.getJSONObject(i);
                                                listenainglippy.setParentQuestion(childObject.getString("question"));
                                                listenainglippy.setQuestionID(childObject.getString("questionID"));
                                                listenainglippy.setQuestionTypeID(childObject.getString("questionTypeID"));


                                                if (!childObject.isNull("noCorrectAns"))
                                                    listenainglippy.setCorrectAnswer(childObject.getString("noCorrectAns"));
                                                else
                                                    listenainglippy.setCorrectAnswer("1");

                                                listenainglippy.setFilePath(filePath1);

                                                JSONArray optionArray = childObject.getJSONArray("questionOption");

                                                ArrayList<ListeningChild> listAllOptionNew = new ArrayList<>();

                                                for (int j = 0; j < optionArray.length(); j++) {
                                                    JSONObject optionObject = optionArray.getJSONObject(j);

                                                    ListeningChild allOptionNew = new ListeningChild();

                                                    allOptionNew.setAnswerID(optionObject.getString("answerID"));
                                                    allOptionNew.setAnswerText(optionObject.getString("answerText"));
                                                    allOptionNew.setSerialNo(optionObject.getString("serialNo"));

                                                    allOptionNew.setSelected(false);


                                                    if (!childObject.isNull("userActivityAnswers")) {
                                                        JSONObject userActivityAnswers = childObject.getJSONObject("userActivityAnswers");
                                                        userActivityAnswers.getString("userActivityAnswerID");
                                                        userActivityAnswers.getString("userActivityID");
                                                        userActivityAnswers.getString("questionID");

                                                        JSONArray answerArray = userActivityAnswers.getJSONArray("answerText");


                                                        // arrayList is declared once for the whole response,
                                                        // so it gathers saved answers from every child and
                                                        // every option. An option is selected when any saved
                                                        // answer equals its text, ignoring case.
                                                        for (int k = 0; k < answerArray.length(); k++) {
                                                            if (answerArray.getString(k).equalsIgnoreCase(optionObject.getString("answerText")))
                                                                allOptionNew.setSelected(true);
                                                            arrayList.add(answerArray.getString(k));
                                                        }
                                                        // nextLayout reflects the last option processed. It
                                                        // is then overridden by the audio-played check after
                                                        // the loop.
                                                        nextLayout.setVisibility(View.VISIBLE);

                                                    } else {
                                                        nextLayout.setVisibility(View.INVISIBLE);

                                                    }


                                                    listenainglippy.setAnswerText(arrayList);
                                                    listAllOptionNew.add(allOptionNew);

                                                    listenainglippy.setListeningChild(listAllOptionNew);


                                                }


                                                listeningParentList.add(listenainglippy);
                                            }

                                            questionListModel = new QuestionListModel();
                                            questionListModel.setGetActivityQuestionParent(listeningParentList);

                                            // This decides the final state of next for this
                                            // branch: it is hidden until AppData.audioPlayTime is
                                            // non-zero.
                                            if (AppData.audioPlayTime == 0) {
                                                nextLayout.setVisibility(View.INVISIBLE);
                                            } else {
                                                nextLayout.setVisibility(View.VISIBLE);
                                            }

                                            switchFragment(Integer.parseInt(questionTypeID));

                                            switchFragment(Integer.parseInt(questionTypeID));


                                        } else if (questionTypeIDLocal.equalsIgnoreCase("6") || questionTypeIDLocal.equalsIgnoreCase("12")) {
                                            flagQ6andQ12InQtypeFour = true;
                                            if (questionTypeIDLocal.equalsIgnoreCase("12") || questionTypeIDLocal.equalsIgnoreCase("13")) {
                                                // flagDragDrop is static and is turned on only for a
                                                // "12" child. flagQ6andQ12InQtypeFour marks both "6"
                                                // and "12".
                                                flagDragDrop = true;
                                            }
                                            question = jsonObject.getString("question");
                                            imageViewQuestion.setVisibility(View.GONE);
                                            framLayoutImage.setVisibility(View.GONE);
                                            imagePathFound = false;
                                            textViewParentQuestion.setVisibility(View.GONE);
                                            header.setVisibility(View.GONE);

                                            String serialNo = jsonObject1.getString("serialNo");
                                            if (!response.getString("totalQues").equalsIgnoreCase("0"))
                                                totalQues = response.getString("totalQues");

                                            textviewCounter.setText(serialNo + "/" + totalQues);
                                            textviewCounter.setVisibility(View.VISIBLE);

                                            if (serialNo.equalsIgnoreCase("1") || !response.getBoolean("isAnyResponseGiven"))
                                                previusLayout.setVisibility(View.INVISIBLE);

                                            ArrayList<String> answerList = new ArrayList<>();
                                            String fileFath = jsonObject.getString("filePath");
                                            JSONObject childObject = childQuestions.getJSONObject(0);
                                            question = childObject.getString("question");
                                            // c and childObject are both the first child, so these
                                            // ids come from the same object the options are read
                                            // from.
                                            childQuestionId = c.getString("questionID");
                                            childQuestionTypeId = c.getString("questionTypeID");
                                            String text = Utilities.replaceCustomTag(jsonObject1.getString("question"));
                                            textViewquestion.setText(Html.fromHtml(text));

                                            if (text.equalsIgnoreCase("")) {
                                                layoutSubQuestion.setVisibility(View.GONE);
                                            } else {
                                                layoutSubQuestion.setVisibility(View.VISIBLE);
                                                // The sub-question panel gets a light grey
                                                // background only when there is text to show.
                                                layoutSubQuestion.setBackgroundColor(Color.parseColor("#e6e6e6"));
                                            }

                                            if (!childObject.isNull("userActivityAnswers")) {
                                                nextLayout.setVisibility(View.VISIBLE);

                                                JSONObject optionObjact = new JSONObject(childObject.getString("userActivityAnswers"));

                                                if (!optionObjact.isNull("answerText")) {
                                                    JSONArray optionArray = optionObjact.getJSONArray("answerText");

                                                    for (int i = 0; i < optionArray.length(); i++) {
                                                        answerList.add(optionArray.getString(i));
                                                    }
                                                }
                                            } else {
                                                nextLayout.setVisibility(View.INVISIBLE);
                                            }

                                            if (!childObject.isNull("questionOption")) {
                                                JSONArray optionArray = childObject.getJSONArray("questionOption");

                                                for (int i = 0; i < optionArray.length(); i++) {
                                                    JSONObject multiOption = optionArray.getJSONObject(i);

                                                    GetActivityQuestion multiImagesSingleSelectionNew = new GetActivityQuestion();

                                                    multiImagesSingleSelectionNew.setAnswerID(multiOption.getString("answerID"));
                                                    multiImagesSingleSelectionNew.setAnswerText(multiOption.getString("answerText"));
                                                    multiImagesSingleSelectionNew.setPriority(multiOption.getString("priority"));
                                                    multiImagesSingleSelectionNew.setSerialNo(multiOption.getString("serialNo"));
                                                    multiImagesSingleSelectionNew.setFilePath(fileFath);
                                                    multiImagesSingleSelectionNew.setSelected(false);

                                                    // Only the first saved answer is compared, so at
                                                    // most one option per distinct text is marked
                                                    // selected.
                                                    if (answerList.size() > 0) {
                                                        nextLayout.setVisibility(View.VISIBLE);
                                                        if (answerList.get(0).equalsIgnoreCase(multiOption.getString("answerText"))) {
                                                            multiImagesSingleSelectionNew.setSelected(true);
                                                        } else {
                                                            multiImagesSingleSelectionNew.setSelected(false);
                                                        }
                                                    } else {
                                                        nextLayout.setVisibility(View.INVISIBLE);
                                                    }

                                                    if (!questionTypeID.equalsIgnoreCase("1")) {
                                                        ArrayList<String> newOption = new ArrayList<>();
                                                        JSONArray opt = multiOption.getJSONArray("optionList");

                                                        for (int j = 0; j < opt.length(); j++) {
                                                            newOption.add(opt.getString(j));
                                                        }
                                                        multiImagesSingleSelectionNew.setOptionList(newOption);
                                                    }

                                                    multiImagesSingleSelectionNew.setAnswerList(answerList);
                                                    getActivityQuestion.add(multiImagesSingleSelectionNew);
                                                }
                                            }

                                            questionListModel = new QuestionListModel();
                                            questionListModel.setGetActivityQuestion(getActivityQuestion);

                                            // Without a file, the child is shown with fragment
                                            // type 6. With a file, type 10 is used and next waits
                                            // until the audio has been played.
                                            if (fileFath.equalsIgnoreCase("")) {
                                                switchFragment(Integer.parseInt("6"));
                                            } else {
                                                switchFragment(10);
                                                if (AppData.audioPlayTime == 0) {
                                                    nextLayout.setVisibility(View.INVISIBLE);
                                                } else {
                                                    nextLayout.setVisibility(View.VISIBLE);
                                                }
                                            }

                                        } else if (questionTypeIDLocal.equalsIgnoreCase("13")) {
                                            // Drag-and-drop state is reset before refilling. qdata
                                            // and qData are cleared rather than replaced, so they
                                            // must already exist.
                                            Constant.dragDropCount = 0;
                                            timeLimit = 0;
                                            qdata.clear();
                                            qData.clear();
                                            listDragOption.clear();
                                            // Unlike the other branches, totalQues is taken as
                                            // sent here, even when it is "0".
                                            totalQues = response.getString("totalQues");

                                            JSONObject dragQuestion = response.getJSONObject("question");
                                            JSONArray dragChildQuestions = dragQuestion.getJSONArray("childQuestion");

                                            // Seconds become milliseconds, for example 45 s gives
                                            // 45000 and a bar max of 45000 - 2000 = 43000.
                                            // timeLimit was cleared to 0 just above, so a failed
                                            // read leaves no value from the previous question.
                                            timeLimit = dragQuestion.getInt("timeLimit") * 1000;
                                            progressBarDrag.setMax(timeLimit - (optionVisibleTime * 1000));
                                            progressBarDrag.setProgress(timeLimit - (optionVisibleTime * 1000));
                                            mQustionText = dragQuestion.getString("question");
                                            String serialNo = dragQuestion.getString("serialNo");
                                            filePathAudioVideo = dragQuestion.getString("filePath");
                                            mQustionText = Utilities.replaceCustomTag(mQustionText);
                                            textViewquestion.setText(Html.fromHtml(mQustionText));
                                            textViewquestionNo.setText(serialNo);
                                            layoutSubQuestion.setVisibility(View.GONE);
                                            textviewCounter.setText(serialNo + "/" + totalQues);

                                            // questionOption and questionID are overwritten for
                                            // each child, so only the last child's values reach
                                            // the quiz question below. Drag options are gathered,
                                            // trimmed, from every child.
                                            for (int i = 0; i < dragChildQuestions.length(); i++) {
                                                JSONObject dragChild = dragChildQuestions.getJSONObject(i);
                                                questionOption = dragChild.getString("question");
                                                questionID = dragChild.getString("questionID");
                                                JSONArray optionArray = dragChild.getJSONArray("questionOption");

                                                for (int j = 0; j < optionArray.length(); j++) {
                                                    JSONArray dragOptions = optionArray.getJSONObject(j).getJSONArray("optionList");

                                                    for (int k = 0; k < dragOptions.length(); k++) {
                                                        String dragOption = dragOptions.getString(k);
                                                        Logger.e("str", "===>" + dragOption);
                                                        listDragOption.add(dragOption.trim());
                                                    }
                                                }
                                            }

                                            setOption(-1);

                                            QuizQuestionsMcq quizQuestion = new QuizQuestionsMcq();
                                            quizQuestion.setActivityID(activityID);
                                            quizQuestion.setaQuestionID(questionID);
                                            quizQuestion.setQuestion("");

                                            // Option lines are separated by the //N// tag
                                            String[] optionLines = questionOption.replaceAll("(\\r\\n|\\n|\\r)", "").split("//N//");
                                            List quizOptions = new ArrayList<>();

                                            // Example: "A) cat//N//B) dog" gives two options, "A)
                                            // cat" and "B) dog", with serials "A)" and "B)". A
                                            // trimmed line shorter than 2 characters is kept whole
                                            // as its serial.
                                            for (int i = 0; i < optionLines.length; i++) {
                                                QuizOptionsMcq quizOption = new QuizOptionsMcq();
                                                quizOption.setAnswerID("");
                                                quizOption.setAnswerText(optionLines[i]);
                                                String serial = optionLines[i].toString().trim();
                                                Logger.e("strrr", "===...>" + serial);
                                                if (serial.length() >= 2) {
                                                    serial = serial.substring(0, 2);
                                                }
                                                quizOption.setSerialNo(serial);
                                                quizOptions.add(quizOption);
                                            }

                                            quizQuestion.setQuizOptions(quizOptions);
                                            qData.add(quizQuestion);
                                            // qData was cleared at the start of this branch, so
                                            // index 0 is the question built just above.
                                            qdata.addAll(qData.get(0).getQuizOptions());

                                            header.setVisibility(View.VISIBLE);
                                            playAudioButton.setVisibility(View.VISIBLE);
                                            textviewplay_status.setVisibility(View.INVISIBLE);
                                            textviewLestenAudio.setVisibility(View.VISIBLE);

                                            if (dragQuestion.isNull("parentImage")) {
                                                imagePathFound = false;
                                            } else {
                                                imagePathFound = true;
                                            }

                                            if (filePathAudioVideo.equalsIgnoreCase("")) {
                                                clickShowQuestion = true;
                                                layoutShowQuestion.setVisibility(View.GONE);
                                                // questionTypeIDLocal is "13" in this branch, so the
                                                // else runs. With a parent image, the Glide listener
                                                // below attaches DragDropFragment instead.
                                                if (questionTypeIDLocal.equalsIgnoreCase("")) {
                                                    if (!imagePathFound) {
                                                        switchFragment(Integer.parseInt(questionTypeID));
                                                    }
                                                    textviewLestenAudio.setVisibility(View.GONE);
                                                } else {
                                                    if (!imagePathFound) {
                                                        switchFragment(Integer.parseInt(questionTypeIDLocal));
                                                    }
                                                    textviewLestenAudio.setVisibility(View.GONE);
                                                }
                                            } else if (filePathAudioVideo.contains(".mp3")) {
                                                audioOrVideoFound = true;
                                                textviewLestenAudio.setText(R.string.please_listen_the_audio);
                                                initAudioPlayer(filePathAudioVideo);
                                                layoutShowQuestion.setVisibility(View.VISIBLE);
                                                framelayoutMedia.setVisibility(View.VISIBLE);
                                                textviewLestenAudio.setVisibility(View.VISIBLE);
                                                textviewplay_status.setVisibility(View.VISIBLE);
                                            } else {
                                                audioOrVideoFound = true;
                                                textviewLestenAudio.setText(R.string.please_see_the_video);
                                                textviewLestenAudio.setVisibility(View.VISIBLE);
                                                layoutShowQuestion.setVisibility(View.VISIBLE);
                                                framelayoutMedia.setVisibility(View.GONE);
                                                textviewplay_status.setVisibility(View.INVISIBLE);
                                                playVideo(filePathAudioVideo, "");
                                                layoutVideoContainer.setVisibility(View.VISIBLE);
                                            }

                                            if (dragQuestion.isNull("parentImage")) {
                                                imageViewQuestion.setVisibility(View.GONE);
                                                framLayoutImage.setVisibility(View.GONE);
                                                imagePathFound = false;
                                            } else {
                                                imagePathFound = true;
                                                imageViewQuestion.setVisibility(View.VISIBLE);
                                                framLayoutImage.setVisibility(View.VISIBLE);
                                                String parenImage = dragQuestion.getString("parentImage");
                                                progressLayoutImage.setVisibility(View.VISIBLE);
                                                Glide.with(mContext).load(parenImage).listener(new RequestListener<Drawable>() {
                                                    @Override
                                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                                        return false;
                                                    }

                                                    @Override
                                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                        Logger.e("onResourceReady", "====> onResourceReady");
                                                        progressLayoutImage.setVisibility(View.INVISIBLE);
                                                        answerLayoutoption.setVisibility(View.VISIBLE);
                                                        layoutSubQuestion.setVisibility(View.VISIBLE);
                                                        // Show the drag options once the image has been visible for a moment
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // Same guards as the single-choice path: nothing is
                                                                // attached while audio or video is pending or the
                                                                // test is paused, or once the fragment is no longer
                                                                // added.
                                                                if (!audioOrVideoFound && !ispause) {
                                                                    FragmentActivity activity = getActivity();
                                                                    if (isAdded() && activity != null) {
                                                                        FragmentTransaction childFt = getChildFragmentManager().beginTransaction();
                                                                        Fragment childFragment = new DragDropFragment();
                                                                        // commit() throws IllegalStateException if the host
                                                                        // has already saved its state by the time this
                                                                        // delayed runnable runs. The single-choice path
                                                                        // above uses commitAllowingStateLoss instead.
                                                                        childFt.replace(R.id.Frame_Layout_child, DragDropFragment.newInstance(qdata, listDragOption)).commit();
                                                                        textViewParentQuestion.setTextColor(getActivity().getResources().getColor(R.color.placeholderbackground));
                                                                        isFregmnetTransactionDone = true;
                                                                        Frame_Layout_child.setVisibility(View.VISIBLE);
                                                                        // maxValue is set here before startTimer, using the
                                                                        // same limit-minus-2-seconds value as the progress
                                                                        // bar.
                                                                        maxValue = timeLimit - (optionVisibleTime * 1000);
                                                                        linear_buttom.setVisibility(View.VISIBLE);
                                                                        startTimer(timeLimit - (optionVisibleTime * 1000));
                                                                    }
                                                                }
                                                            }
                                                        }, 2000);
                                                        return false;
                                                    }
                                                }).into(imageViewQuestion);
                                            }
                                        }
                                    }
                                } else {
                                    // The reply is handled in the SaveActivityMarkTime branch of
                                    // notifySuccess, which shows the result dialog.
                                    SaveActivityMarkTime();
                                }

                            }
                        }


                    } else if (requester.equalsIgnoreCase("SaveActivityMarkTime")) {
                        if (response.getBoolean("success")) {
                            JZVideoPlayer.releaseAllVideos();
                            stopAudio();
                            Frame_Layout_child.setVisibility(View.VISIBLE);
                            String message = response.getString("message");
                            // This if has no braces, so the else below pairs with the ".mp3" test.
                            // When filePathAudioVideo is null or empty, neither media container is
                            // touched and both stay as the reset at the top of notifySuccess left
                            // them.
                            if (filePathAudioVideo != null && !filePathAudioVideo.equalsIgnoreCase(""))
                                if (!filePathAudioVideo.contains(".mp3")) {
                                    layoutVideoContainer.setVisibility(View.VISIBLE);
                                    framelayoutMedia.setVisibility(View.GONE);
                                } else {
                                    framelayoutMedia.setVisibility(View.VISIBLE);
                                    layoutVideoContainer.setVisibility(View.GONE);
                                }

                            if (imagePathFound) {
                                framLayoutImage.setVisibility(View.VISIBLE);
                                imageViewQuestion.setVisibility(View.VISIBLE);
                            } else {
                                imageViewQuestion.setVisibility(View.GONE);
                                framLayoutImage.setVisibility(View.GONE);
                            }

                            saveActivityMark = true;
                            ShowAlertDialog(mContext, message, activityType, response.getBoolean("isLeaderBoard"));
                            hidePausDialog();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void notifyError(String requester, VolleyError error) {
                Logger.d("Volly", "Volley requester " + requester);
                loadingIndicator.stopAnimating();
                if (error.networkResponse != null) {
                    String json = null;
                    if (error.networkResponse.data != null)
                        try {
                            // UTF-8 is a charset every Java platform must support, so this catch
                            // does not fire in practice. json stays null only when the response
                            // has no body.
                            json = new String(
                                    error.networkResponse.data, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    try {
                        JSONObject errorObj = new JSONObject(json);
                        // When isLogout is present, no alert is shown and hidePausDialog is not
                        // called from here.
                        if (errorObj.has("isLogout")) {
                            if (errorObj.getBoolean("isLogout")) {
                                errorObj.getString("message");
                            }
                        } else {
                            String message = (errorObj.getString("message"));
                            // The alert needs an attached fragment. hidePausDialog still runs when
                            // the fragment is detached.
                            if (getActivity() != null && isAdded()) {
                                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                            }
                            hidePausDialog();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else
                    Toast.makeText(mContext, "Something went wrong!  ", Toast.LENGTH_LONG).show();

            }
        };
    }


}
