package com.PelmeLix.ZamitOne.Fragment.ActivityFragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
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
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.CircleProgressBar;
import com.PelmeLix.ZamitOne.Activity.engagementactivities.MainTestActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.GameActivity.LeaderBoardActivity;
import com.PelmeLix.ZamitOne.GameActivity.MCQ.QuizOptionsMcq;
import com.PelmeLix.ZamitOne.GameActivity.MCQ.QuizQuestionsMcq;
import com.PelmeLix.ZamitOne.GameActivity.MainTestStatisticsActivity;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnAnswerSelectionSetListener;
import com.PelmeLix.ZamitOne.Interface.OnRedoCallSetListener;
import com.PelmeLix.ZamitOne.Interface.QuestionInterface.OnDialogOpen;
import com.PelmeLix.ZamitOne.Interface.QuestionInterface.OnQuestionChange;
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
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.HorizontalFlowLayout;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZMediaManager;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandardQuestion;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This fragment runs the placement test. It receives answer selection, redo, dialog and
 * drag-option callbacks through the implemented listeners.
 * <p>
 * Fragment that presents placement test questions with audio, video, image and option areas, and
 * Previous/Next navigation.
 * <p>
 * Shows one placement test question per server response and hosts the child fragment that collects
 * its answer. It also receives answer, redo, dialog and drag-option callbacks from those children.
 * <p>
 * Class - PlacmentTestFragment
 * Desc : to attempt the placement test
 */
public class PlacmentTestFragment extends Fragment implements OnAnswerSelectionSetListener, OnRedoCallSetListener,OnDialogOpen,UpdateDragOption {
    /**
     * Recreated on every showPausedialog call. hidePausDialog dismisses it only when it is
     * non-null and showing, and the Continue and Home buttons dismiss it themselves after acting.
     */
    Dialog dialogPause;
    /**
     * Loaded from assets in onCreateView and used by every view and dialog this fragment builds,
     * so helpers that style text depend on onCreateView having run first.
     */
    Typeface roboto_mediumbold,roboto_regular,nexa_Bold;
    /**
     * Only cleared here, in onDetach; onButtonPressed forwards to it only while it is non-null.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * question holds the current question text. The type 1 and 8 branches rewrite it in place with
     * tag replacement and indentation, and cases 6 and 8 of switchFragment pass it to the child.
     * questionOption ends up holding the last drag child's text, which the drag branch splits on
     * the //N// tag into option lines.
     */
    String question,questionOption;
    // define view objects
    View view;
    TextView tvPrevious;
    TextView tvNext;
    TextView textViewquestion;
    TextView textViewParentQuestion;
    /**
     * qData receives exactly one QuizQuestionsMcq for a drag question, and qdata is that
     * question's flattened option list. onupdateDrag compares qdata.size() with
     * Constant.dragDropCount, and a non-empty qdata lets the timer's onFinish submit
     * automatically.
     */
    List<QuizQuestionsMcq> qData;
    List<QuizOptionsMcq> qdata;
    /**
     * Serves only as the source of a window token when the Next button hides the soft keyboard.
     */
    EditText etCheck;
    RecyclerView recyclerQuestion,recyclerPlacementQuestion;
    /**
     * initLayouts and addViews place the loading indicator in the centre of this layout.
     */
    public RelativeLayout mainLayout;
    /**
     * Hidden when the view is created and at the start of every response; shown only when a
     * drag-and-drop child fragment is placed.
     */
    LinearLayout linear_buttom;
    /**
     * Because this map is static, all instances share it. Its values outlive this fragment until
     * they are cleared or the process ends.
     * <p>
     * Static, so it is shared by every instance of this fragment. setOption compares its values
     * against trimmed option texts.
     */
    public static HashMap hashMapDropValue = new HashMap<>();
    static {
        // The static block replaces the empty map from the declaration with another empty map, so
        // the field starts empty either way. notifySuccess clears it for each question, and
        // setOption hides options whose text is a value here. The type 13 branch of
        // nextPreviousQuestionElevenType casts its keys to Integer and sends the values sorted by
        // key.
        hashMapDropValue = new HashMap();
    }
    /**
     * This flag is static, so it is shared by every instance of this fragment.
     * This is static, so it is shared by every instance of this fragment.
     * Static, so the value is shared by every instance of this fragment.
     */
    public static boolean isPauseDialogShow=false;
    /**
     * Static and shared. Holds the countdown length in milliseconds of the current question, or 0
     * before its timer starts.
     * Static remaining answer time in milliseconds, written on every tick and used to restart the
     * timer.
     */
    public static int maxValue = 0;
    /**
     * Static. Set true when the current question carries an audio or video file and reset on every
     * response. The delayed runnables that reveal options after an image loads run only while it
     * is false, and the pause dialog's Continue button checks it before placing the answer
     * fragment.
     */
    public static boolean audioOrVideoFound =false;

    /**
     * Model for the child fragments of types 1, 2, 4, 6 and 8 and for type 11 children of subtype
     * 1. Each response builds a new one, so a child already handed the old model keeps it.
     */
    QuestionListModel questionListModel;
    /**
     * Model for type 11 children of subtypes 3, 6 and 8. It holds one GetActivityQuestionNewType
     * whose childQuestion list is parsed from the response.
     */
    QuestionListModelNewType questionListModelNewType;
    /**
     * activityID comes from each response; userActivityID comes from the fragment arguments and is
     * sent with every request, including the first load.
     */
    String activityID;
    String userActivityID;
    /**
     * Question type of each type 11 child, in response order; nextPreviousQuestionElevenType walks
     * it to call the matching child fragment's static collector before reading the gathered
     * answers.
     */
    List<Integer> questionTypeLoad;

    /**
     * Milliseconds elapsed, recomputed on every tick as timeLimit minus the remaining time. With
     * timeLimit 30000 and 12000 ms remaining it is 18000, which the submit methods send as
     * TimeTaken "18", TimeTakenMiliSecond "16000" and AnswerTimeTaken "16".
     */
    int timeTaken;
    int getChildAt=0;
    /**
     * Seconds, subtracted from timeLimit before the countdown. For example, a 30 s limit runs the
     * bar from 28000 ms.
     * In seconds; it is multiplied by 1000 wherever it is subtracted from timeLimit.
     */
    int optionVisibleTime=2;
    /**
     * Milliseconds once parsed, since the response value in seconds is multiplied by 1000. The
     * drag branch resets it to 0 before reading its own value, and the submit methods send it back
     * divided by 1000.
     */
    int timeLimit;

    /**
     * For a drag question this is overwritten by each child in turn, so it ends as the last
     * child's questionID, which the type 13 answer then reports for the whole group.
     */
    String questionID;

    /**
     * When non-empty, this takes priority over questionTypeID when the show-question button is
     * tapped.
     * The first child's questionTypeID of a "4" group. "" means the current question is not a
     * group.
     */
    String questionTypeIDLocal="";

    /**
     * Static. Set true for grouped questions of type 12 and reset on every response. While true,
     * onDialogOpen hides options already used in other blanks, titles the panel for dragging,
     * removes the expand button and gives each option chip a drag touch listener.
     */
    public static boolean flagDragDrop=false;

    /**
     * Built once by initVolleyCallback and handed to every request. The requester string passed
     * with each request decides which branch of notifySuccess handles the reply, so
     * initVolleyCallback has to run before the first load.
     */
    IResult mResultCallback = null;
    /**
     * JSON body of the answer request. nextPrevious rebuilds it only for types 1 and 8, and
     * nextPreviousQuestionElevenType for types 11, 1 and 4. sendDataToServer resends whatever the
     * last build left, after the user confirms empty answers.
     */
    JSONObject paramSend=null;

    /**
     * The blank the option panel is filling; onDialogOpen sets it and the option click handlers
     * write the chosen text into it.
     */
    EditText editTextCome;

    LinearLayout nextLayout, previusLayout,layoutShowQuestion;

    /**
     * Because this is static, pauseMedia casts it to Activity, so it must hold an Activity.
     * Static reference set to the hosting activity on each onCreateView. The last created instance
     * wins.
     * This is static and shared by all instances. onPause casts it to Activity, so it must hold an
     * Activity before the first pause.
     */
    public static Context mContext=null;

    /**
     * Set once the completion dialog for activity type "1" is shown, after which onPause no longer
     * opens the pause dialog.
     */
    private boolean isFinished;
    /**
     * Static. True once audio completes with more than 10 percent buffered or a videoCompleted
     * broadcast arrives. While true, onpauseMedia and onresumeMedia leave the video alone and
     * onresumeMedia does not restart audio. Reset on each response, in playVideo and when the
     * answer timer finishes.
     */
    public static boolean mediaFinish=false;

    /**
     * ARG_PARAM1 carries the userActivityID and ARG_PARAM2 the activity type; onCreate reads both
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    ArrayList<GetActivityQuestionNewType> listActivityQuestionNewType;
    /**
     * switchNewFragment places the second child of a type 11 question in Frame_Layout_child1;
     * Frame_Layout_child2 is only shown and hidden in this class.
     */
    FrameLayout Frame_Layout_child1;
    FrameLayout Frame_Layout_child2;
    ProgressDialog pDialogUpload;

    JZVideoPlayerStandardQuestion mcq_video_view;
    LinearLayout layoutSubQuestion,layoutQuestionHeading,layoutVideoContainer;
    /**
     * One MediaPlayer at a time: initAudioPlayer builds a new one only while this is null, so
     * stopAudio, which releases and nulls it, must run before another file can load. notifySuccess
     * calls stopAudio at the start of every response for that reason.
     */
    MediaPlayer audioPlayer;
    ArrayList<ListeningParent> listeningParentList;
    String audioFilePathQuestionTypeEleven;
    public LoadingIndicatorView loadingIndicator;
    public RelativeLayout progressLayout,progressLayoutImage;
    String mQustionText;
    /**
     * True once the answer fragment for the current question has been committed; the pause
     * dialog's Continue button places the fragment only while this is still false.
     */
    boolean isFregmnetTransactionDone=false;
    boolean flagQ6andQ12InQtypeFour =false;

    ImageView arrowdown;

    ScrollView scroolView;
    /**
     * Screen height in pixels, read from the display metrics in onCreateView.
     */
    int height=0;
    int getHeight;
    int getScrollY,getScrollYplu,payaTime;
    /**
     * Shows "serial/total", for example "3/20" when serialNo is 3 and totalQues is 20.
     */
    TextView textviewCounter;

    TextView textviewLestenAudio=null;
    TextView textviewplay_status=null;
    LinearLayout header;
    TextView textviewShowQuestion;
    /**
     * Guards the videoCompleted broadcast so the show-question button is revealed only the first
     * time per question; reset on every response.
     */
    boolean videoComplete=false;
    ProgressBar audioProgress,imageProgress;
    /**
     * Latest buffering percentage reported by the player; a completion event is treated as the
     * real end of the audio only when this is above 10.
     */
    int bufferpos,dpHeightInPx,dpHeightInPxText;

    MyCount counter;
    /**
     * Reset to 0 by both submit methods before the request body is built.
     */
    long count;

    /**
     * True when the user paused the audio with the play button. onpauseMedia and onresumeMedia
     * then leave the player alone, so returning to the screen does not restart audio the user
     * stopped on purpose.
     */
    boolean pauseAudioOclick=false;

    CircleProgressBar circleProgressBar;

    FrameLayout framelayoutMedia;

    /**
     * filePathAudioVideo is the media path of the current question: empty means no media, a value
     * containing ".mp3" plays through initAudioPlayer and any other value through playVideo.
     * activityType is compared with "1" to pick the completion dialog's behaviour.
     */
    String childQuestionTypeId,filePathAudioVideo,childQuestionId,activityType,timeSpend;

    /**
     * Screen density used to turn dp into pixels for dpHeightInPx and dpHeightInPxText; at density
     * 2.0 they become 40 and 60 px.
     */
    float scale;
    /**
     * The answer countdown bar. Its maximum is timeLimit minus two seconds, and every 10 ms timer
     * tick sets its progress to the remaining milliseconds, so it empties from right to left.
     */
    ProgressBar progressBarDrag;



    /**
     * Both values travel in the argument Bundle, so they survive recreation of the fragment;
     * onCreate reads them back into userActivityID and activityType.
     */
    public static PlacmentTestFragment newInstance(String param1, String param2) {
        PlacmentTestFragment fragment = new PlacmentTestFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Static so it works with any activity; onDialogOpen calls it before opening the option panel
     * so the keyboard does not cover the options.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * These static lists are shared by every instance and keep TextView references across fragment
     * recreation.
     * Static, so option views from the last opened panel are shared across fragment instances
     * until the next clear.
     */
    private static List<TextView> textViewList = new ArrayList<>();
    /**
     * Filled by putTextInDialogDrag and cleared by setOption before each rebuild and again in
     * onDestroy.
     */
    private static List<TextView> textViewListDrag = new ArrayList<>();
    TextView textViewquestionNo;
    FrameLayout Frame_Layout_child;

    HorizontalFlowLayout horizontalFlowLayout;
    LinearLayout layoutHorizontalContainer,layoutHorizontalContainerDrag;

    /**
     * The answer timer. startTimer and onresumeMedia each cancel the previous one before creating
     * a new one; showPausedialog, onpauseMedia, onAnswerSelectData and the onPauseCall broadcast
     * cancel it without a replacement.
     */
    MyCountForProgress myCountForProgress;
    LinearLayout answerLayoutoption,layoutSpace;
    ImageView imageViewQuestion;

    /**
     * Reassigned for each delayed scroll or parent-question render, so only the latest posting is
     * reachable through this field.
     */
    Handler handler;

    FrameLayout framLayoutImage,lauoitContainer;
    /**
     * True when the question has a parent image. For types 1 and 13 without media, the answer
     * fragment is then placed from the image loader's callback instead of by switchFragment, and
     * the save reply uses it to restore the image view.
     */
    boolean imagePathFound=false;
    Button playAudioButton;
    String questionImageUrl;
    /**
     * Set after the completion save succeeds, which stops onresumeMedia from restarting the video
     * behind the completion dialog.
     */
    boolean saveActivityMark=false;
    boolean isPause=false;
    Handler handler1;
    /**
     * Private app directory under which FoundFileInFolder looks for a subfolder named by
     * AppData.UniqueFileName.
     */
    File folder;


    /**
     * Runs the seek bar loop; notifySuccess removes all its callbacks so the previous audio's
     * updates stop before the next question.
     */
    Handler mHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, userActivityID and activityType stay null and the first request is
        // sent with that null value.
        if (getArguments() != null) {
            userActivityID = getArguments().getString(ARG_PARAM1);
            activityType = getArguments().getString(ARG_PARAM2);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Binds every view, registers both receivers, sizes the media areas, installs click
        // handlers and ends by requesting the first question. The order matters: the request at
        // the end uses the callback built a few steps earlier.
        view = inflater.inflate(R.layout.fragment_test_your_english, container, false);
        // Static and overwritten by each new view. Later code casts it to Activity and to
        // MainTestActivity, so the hosting activity must be a MainTestActivity.
        mContext = getActivity();
        // Cleared again in onDestroyView.
        AppData.foractivityvideo = "Placement";
        // A parent that does not implement OnQuestionChange raises ClassCastException here; a null
        // parent casts without error and leaves onQuestionChange null.
        onAttachToParentFragment(getParentFragment());
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");
        etCheck = view.findViewById(R.id.etCheck);
        viewLine1 = view.findViewById(R.id.viewLine1);
        progressBarDrag = view.findViewById(R.id.pb);
        // The bar starts full, 100 out of 100, until a question sets its real range from
        // timeLimit.
        progressBarDrag.setMax(100);
        progressBarDrag.setProgress(100);
        circleProgressBar = view.findViewById(R.id.circleProgressBar);
        audioProgress = view.findViewById(R.id.audioProgress);
        progressLayout =  view.findViewById(R.id.progressLayout);
        progressLayoutImage =  view.findViewById(R.id.progressLayoutImage);
        imageProgress = view.findViewById(R.id.imageProgress);
        progressLayout.setVisibility(View.INVISIBLE);
        progressLayoutImage.setVisibility(View.INVISIBLE);
        mcq_video_view = view.findViewById(R.id.mcq_video_view);

        textviewShowQuestion = view.findViewById(R.id.textviewShowQuestion);

        textviewCounter =  view.findViewById(R.id.textviewCounter);
        tvPrevious =  view.findViewById(R.id.tvPrevious);
        tvNext =  view.findViewById(R.id.tvNext);

        textviewLestenAudio =  view.findViewById(R.id.textviewLestenAudio);

        optionLayout =  view.findViewById(R.id.optionLayout);

        Frame_Layout_child1 =  view.findViewById(R.id.Frame_Layout_child1);
        Frame_Layout_child2 =  view.findViewById(R.id.Frame_Layout_child2);
        framLayoutImage =  view.findViewById(R.id.framLayoutImage);

        layoutHorizontalContainer =  view.findViewById(R.id.layoutHorizontalContainer);
        framelayoutMedia =  view.findViewById(R.id.framelayoutMedia);

        optionLayout.setVisibility(View.GONE);

        pDialogUpload = new ProgressDialog(mContext);
        pDialogUpload.setMessage("Please wait...");
        pDialogUpload.setCancelable(false);
        scale = getResources().getDisplayMetrics().density;
        qData = new ArrayList<>();
        qdata = new ArrayList<>();

        // 20 dp and 30 dp in pixels, for example 40 and 60 at density 2.0; dpHeightInPxText
        // becomes the height of every option and question-word view built later.
        dpHeightInPx = (int) (20 * scale);
        dpHeightInPxText = (int) (30 * scale);

        textViewquestionNo =  view.findViewById(R.id.textViewquestionNo);
        textViewParentQuestion =  view.findViewById(R.id.textViewParentQuestion);
        textViewquestion =  view.findViewById(R.id.textViewquestion);
        imageViewQuestion =  view.findViewById(R.id.imageViewQuestion);
        header =  view.findViewById(R.id.header);
        layoutSubQuestion =  view.findViewById(R.id.layoutSubQuestion);
        layoutVideoContainer =  view.findViewById(R.id.layoutVideoContainer);
        answerLayoutoption =  view.findViewById(R.id.answerLayoutoption);
        previusLayout =  view.findViewById(R.id.previusLayout);
        nextLayout =  view.findViewById(R.id.nextLayout);
        layoutSelectOneFromlist =  view.findViewById(R.id.layoutSelectOneFromlist);
        qustionLayout =  view.findViewById(R.id.qustionLayout);
        layoutHorizontalContainerDrag =  view.findViewById(R.id.layoutHorizontalContainerDrag);
        layoutQuestionHeading =  view.findViewById(R.id.layoutQuestionHeading);
        layoutShowQuestion =  view.findViewById(R.id.layoutShowQuestion);
        horizontalFlowLayout = (HorizontalFlowLayout)view.findViewById(R.id.lay_edit_text1);
        Frame_Layout_child =  view.findViewById(R.id.Frame_Layout_child);
        recyclerQuestion = view.findViewById(R.id.recycler_question);
        recyclerPlacementQuestion = view.findViewById(R.id.recycler_palcement_question);
        layoutSpace = (LinearLayout) view.findViewById(R.id.layoutSpace);
        arrowdown = view.findViewById(R.id.arrowdown);
        lauoitContainer = view.findViewById(R.id.lauoitContainer);
        linear_buttom = view.findViewById(R.id.linear_buttom);
        linear_buttom.setVisibility(View.GONE);
        textviewShowQuestion.setVisibility(View.GONE);
        textviewLestenAudio.setVisibility(View.GONE);
        // Both receivers are unregistered in onDestroy. "sendfile" only blanks the play status
        // text, while "pause" carries the media state messages handled in broadcastReceiver1.
        getActivity().registerReceiver(broadcastReceiver, new IntentFilter("sendfile"));
        getActivity().registerReceiver(broadcastReceiver1, new IntentFilter("pause"));
        ContextWrapper contextWrapper = new ContextWrapper(getActivity().getApplicationContext());
        folder = contextWrapper.getDir("IELTSCureData", Context.MODE_PRIVATE);
        playAudioButton = view.findViewById(R.id.btn_play);
        textviewplay_status = view.findViewById(R.id.textviewplay_status);
        textviewplay_status.setTypeface(nexa_Bold);
        textviewLestenAudio.setTypeface(nexa_Bold);
        textviewShowQuestion.setTypeface(nexa_Bold);
        playAudioButton.setBackgroundResource(R.mipmap.pause_audio);
        textviewplay_status.setVisibility(View.GONE);
        // The device name picks one of two dimensions for the image and video container height.
        // getDimension returns pixels, and dividing by density turns them back into dp before
        // Utilities.dpToPx converts them again.
        if (Constant.DeviceName.equalsIgnoreCase("google"))
        {
            int dpFacun3 = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
            imageViewQuestion.getLayoutParams().height = dpFacun3;
            layoutVideoContainer.getLayoutParams().height = dpFacun3;
        }
        else
        {
            int dpFacun2 = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
            imageViewQuestion.getLayoutParams().height = dpFacun2;
            layoutVideoContainer.getLayoutParams().height = dpFacun2;
        }
        lauoitContainer.setVisibility(View.GONE);
        new Utilities(mContext);
        int dpFacun = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.pro_radious) / mContext.getResources().getDisplayMetrics().density));
        // Its diameter, twice the radius, becomes its fixed layout size in initLayouts.
        loadingIndicator = new LoadingIndicatorView(mContext, dpFacun);
        loadingIndicator.setAlpha(0);
        mainLayout = view.findViewById(R.id.layoutMain);
        // initLayouts and addViews need the indicator built just above. initVolleyCallback must
        // precede loadquestionType, which passes mResultCallback to the request; called earlier,
        // the request would carry a null callback.
        initLayouts();
        addViews();
        initVolleyCallback();
        onAttachFragment(getTargetFragment());
        recyclerPlacementQuestion.setVisibility(View.GONE);
        payaTime = AppData.audioPlayTime;
        // Shown after media ends. The tap marks that the user asked for the question, disables the
        // button so a second tap does nothing, and switches using the group child type when one is
        // set. The chosen ID must be numeric, because Integer.parseInt rejects anything else,
        // including "".
        textviewShowQuestion.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                clickShowQuestion = true;
                textviewShowQuestion.setEnabled(false);
                textviewShowQuestion.setVisibility(View.GONE);
                if (questionTypeIDLocal != null && !questionTypeIDLocal.equalsIgnoreCase(""))
                {
                    switchFragment(Integer.parseInt(questionTypeIDLocal));
                }
                else
                {
                    switchFragment(Integer.parseInt(questionTypeID));
                }
            }
        });
        // Toggles the current MediaPlayer and does nothing while none exists. Resuming clears
        // mediaFinish, so after a finished track the same tap replays it from the start, and
        // pauseAudioOclick records the user's choice for the lifecycle pause and resume logic.
        playAudioButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                circleProgressBar.setVisibility(View.VISIBLE);
                if (audioPlayer != null && audioPlayer.isPlaying())
                {
                    pauseAudioOclick = true;
                    audioPlayer.pause();
                    textviewplay_status.setText("Play");
                    textviewplay_status.setVisibility(View.VISIBLE);
                    playAudioButton.setBackgroundResource(R.mipmap.play_audio);
                }
                else if (audioPlayer != null)
                {
                    mediaFinish = false;
                    pauseAudioOclick = false;
                    textviewplay_status.setText("Pause");
                    textviewplay_status.setVisibility(View.VISIBLE);
                    playAudioButton.setBackgroundResource(R.mipmap.pause_audio);
                    audioPlayer.start();
                }
            }
        });
        // The scroll view starts at the top of the content.
        scroolView = (ScrollView) view.findViewById(R.id.scroolView);
        scroolView.smoothScrollTo(0,view.getTop());
        textViewquestion.setTypeface(nexa_Bold);
        textViewParentQuestion.setTypeface(nexa_Bold);
        textViewquestion.setTextColor(getActivity().getResources().getColor(R.color.black_color));
        answerLayoutoption.setVisibility(View.VISIBLE);
        header.setVisibility(View.VISIBLE);
        layoutSubQuestion.setVisibility(View.VISIBLE);
        recyclerQuestion.setVisibility(View.VISIBLE);
        horizontalFlowLayout.setVisibility(View.GONE);
        layoutQuestionHeading.setVisibility(View.GONE);
        layoutQuestionHeading.setVisibility(View.GONE);
        nextLayout.setVisibility(View.INVISIBLE);
        // Hides the keyboard and any open option panel before submitting the answer with
        // nextPreviousType "1".
        nextLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etCheck.getWindowToken(), 0);
                optionLayout.setVisibility(View.GONE);
                layoutSpace.setVisibility(View.GONE);
                // Type "11" and "4" questions use the routine that builds their child answers.
                // Every other type goes through nextPrevious, and both receive "1" from this button.
                if (questionTypeID.equalsIgnoreCase("11") || questionTypeID.equalsIgnoreCase("4"))
                {
                    nextPreviousQuestionElevenType("1");
                }
                else
                {
                    nextPrevious("1");
                }
            }
        });
        // The first request; its reply arrives in mResultCallback under the requester
        // "GetActivityQuestions", just like the replies to later submissions.
        loadquestionType();
        textViewquestionNo.setTypeface(nexa_Bold);
        textviewCounter.setTypeface(roboto_regular);
        textViewParentQuestion.setTypeface(roboto_regular);
        tvPrevious.setTypeface(roboto_regular);
        tvNext.setTypeface(roboto_regular);

        // Display metrics supply the screen height kept in the height field.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        height = dm.heightPixels;
        int width = dm.widthPixels;

        // The arrow returns the scroll view to the top.
        arrowdown.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                scroolView.scrollTo(0, 0);
            }
        });
        return view;
    }


    /**
     * Answer text delivered by onAnswerSelectData and sent by nextPrevious for type 1. It is reset
     * to "" on each response, so a timer expiry with no selection sends an array holding one empty
     * string.
     */
    String singleTypeAns;

    /**
     * Guard shared by onAnswerSelectData, the "Done" broadcast and the timer's onFinish, so each
     * question is submitted at most once from these paths. notifySuccess resets it when the next
     * question arrives.
     */
    boolean nextPreviousCalled=false;

    /**
     * The ungrouped and listening branches update it only when the response reports a total other
     * than "0", keeping the last known total otherwise; the drag branch assigns the reported value
     * without that check.
     */
    String totalQues;


    /**
     * A CountDownTimer whose tick and finish callbacks are empty, so running one has no visible
     * effect.
     */
    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
        }
    }

    /**
     * Blanks the play status text when the broadcast's message equals AppData.UniqueFileName,
     * which parsing sets to the current question's ID.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.e("received..", intent.getStringExtra("message"));
            if (intent.getStringExtra("message").equalsIgnoreCase(AppData.UniqueFileName)) {
                textviewplay_status.setText("");
            }
        }
    };

    // Reacts to media playback state messages (pause/resume, completion, done)
    private BroadcastReceiver broadcastReceiver1 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.e("received..", intent.getStringExtra("message"));
            // Only "onPauseCall", "Done" and "videoCompleted" change state; "pause", "resume" and
            // "onResumeCall" are logged and nothing more.
            String message = intent.getStringExtra("message");
            intent.getStringExtra("message2");
            if (message.equalsIgnoreCase("pause")) {
                Logger.e("pause", "======> pause");
            } else if (message.equalsIgnoreCase("resume")) {
                Logger.e("resume", "======> resume");
            } else if (message.equalsIgnoreCase("onPauseCall")) {
                Logger.e("onPauseResume", "======> onPauseCall");
                if (myCountForProgress != null) {
                    myCountForProgress.cancel();
                }
            } else if (message.equalsIgnoreCase("onResumeCall")) {
                Logger.e("onPauseResume", "======> onResumeCall");
            } else if (message.equalsIgnoreCase("Done")) {
                // "Done" submits through nextPreviousQuestionElevenType whatever the question
                // type, once per question thanks to nextPreviousCalled.
                if (!nextPreviousCalled) {
                    nextPreviousCalled = true;
                    nextPreviousQuestionElevenType("1");
                }
            } else if (!message.equalsIgnoreCase("onBackPress") && message.equalsIgnoreCase("videoCompleted")) {
                // videoCompleted reveals the question area and, once per question, the
                // show-question button, then sets mediaFinish so the lifecycle handlers stop
                // pausing and resuming the video.
                layoutShowQuestion.setVisibility(View.VISIBLE);
                textviewLestenAudio.setVisibility(View.GONE);
                if (!videoComplete) {
                    videoComplete = true;
                    textviewShowQuestion.setVisibility(View.VISIBLE);
                }
                mediaFinish = true;
            }
        }
    };



    /**
     * Whatever the audio state, it sets ispause, which makes the timer cancel itself on its next
     * tick and blocks the image-delayed option reveal. It then opens the pause dialog unless the
     * activity is finishing while MainTestActivity.mainTestActivityInstance is null. Any
     * exception, including a failed cast of mContext, is swallowed.
     */
    public void pauseMedia(){
        try {

            if (audioPlayer!=null && mediaFinish==false){
                ispause=true;
                if((((Activity)mContext).isFinishing()==true && MainTestActivity.mainTestActivityInstance==null)==false){
                    showPausedialog();
                }
            }
            else{
                ispause=true;
                if((((Activity)mContext).isFinishing()==true && MainTestActivity.mainTestActivityInstance==null)==false){
                    showPausedialog();
                }
            }
        }catch (Exception e){

        }


    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Type of the current question as sent by the server, "" until the first reply. "4" marks a
     * group whose real type sits in questionTypeIDLocal, "11" a multi-child question;
     * switchFragment, the Next button and the submit methods branch on it.
     */
    String questionTypeID="";

    LinearLayout qustionLayout;
    /**
     * Keys of hashMapDropValue sorted ascending so drag answers go out in blank order; keys
     * collected as 2, 0, 1 are sent in the order 0, 1, 2.
     */
    ArrayList<Integer> arrayListKey = new ArrayList<>();
    /**
     * Options listed in the pick panel, cleared and refilled on every onDialogOpen.
     */
    ArrayList<String> optionListPick = new ArrayList<>();
    LinearLayout optionLayout;

    /**
     * Replaced by a new list on each response rather than cleared, so a child fragment handed the
     * previous model keeps its own list intact.
     */
    ArrayList<GetActivityQuestion> getActivityQuestion = new ArrayList<>();

    View viewLine1;


    boolean ispause=false;

    boolean activityPause=false;
    boolean clickShowQuestion;
    LinearLayout layoutSelectOneFromlist;
    /**
     * The 2-second delay timer that reveals options for cases 1 and 13; switchFragment cancels the
     * previous one before starting another.
     */
    MyCountSwitchFregment myCountSwitchFregment;
    OnQuestionChange onQuestionChange;
    /**
     * parentSavedID remembers the parent of the last displayed question. When the new parentID
     * matches, switchFragment scrolls to the bottom; otherwise it scrolls to the top and stores
     * the new parent. The Eleven pair applies the same rule to type 11 questions.
     */
    String parentSavedID="";
    String parentID="";
    String parentSavedIDEleven="";
    String parentIDEleven="";
    /**
     * Trimmed drag options gathered from every child of a grouped type 13 question; cleared on
     * each response and again at the start of that branch.
     */
    ArrayList<String> listDragOption = new ArrayList<>();

    /**
     * Adds the indicator to mainLayout; called once from onCreateView, right after initLayouts has
     * sized it.
     */
    public void addViews() {
        mainLayout.addView(loadingIndicator);

    }

    /**
     * On API 17 and later both views get generated IDs. The indicator is sized to its diameter and
     * centred in its RelativeLayout parent, so a radius of 30 px gives a 60 by 60 px box.
     */
    public void initLayouts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mainLayout.setId(View.generateViewId());
            loadingIndicator.setId(View.generateViewId());

        }
        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams((loadingIndicator.radius * 2),
                (loadingIndicator.radius * 2));
        rp.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingIndicator.setLayoutParams(rp);
    }

    /**
     * Takes the parent fragment as the OnQuestionChange listener; a parent of another type fails
     * with a ClassCastException carrying the parent's description.
     */
    public void onAttachToParentFragment(Fragment fragment) {
        try {
            onQuestionChange = (OnQuestionChange) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString()
                    + " must implement OnPlayerSelectionSetListener");
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Also zeroes MainTestActivity.timeTosend when the fragment leaves its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        MainTestActivity.timeTosend = 0;

    }

    /**
     * Releases all video players and clears the two video markers, so a later screen does not
     * inherit this fragment's playback state.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        JZVideoPlayer.releaseAllVideos();
        JZVideoPlayer.playFromActivity = false;
        AppData.foractivityvideo = "";
    }

    /**
     * Clears the static drag list, then stops audio and unregisters both receivers. Failures in
     * those last steps are ignored, so a receiver that is already unregistered does not interrupt
     * the teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        textViewListDrag.clear();
        try {
            stopAudio();
            getActivity().unregisterReceiver(broadcastReceiver);
            getActivity().unregisterReceiver(broadcastReceiver1);
        } catch (Exception e) {
        }
    }

    /**
     * On a redo callback from a child, the counter text is cleared and the whole scroll area
     * hidden.
     */
    @Override
    public void onRedoCall(String status) {
        textviewCounter.setText("");
        scroolView.setVisibility(View.GONE);
    }

    /**
     * activityPause is true from onPause or onStop until onStart or the next response. While it is
     * set, the delayed option reveal is skipped and freshly prepared audio is paused at once.
     */
    @Override
    public void onStop() {
        super.onStop();
        this.activityPause = true;
        Logger.e("activityPause", "onStop====>" + activityPause);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.activityPause = false;
        Logger.e("activityPause", "onStart====>" + activityPause);
    }

    /**
     * Media is paused when audio is playing or when no player exists; a player that is already
     * paused is left as it is. The pause dialog then opens unless one is already up, the
     * completion dialog has set isFinished, or the activity is finishing with no MainTestActivity
     * instance.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.activityPause = true;
        Logger.e("activityPause", "onPause====>" + activityPause);
        Logger.e("PauseResume", "onPause");
        if (audioPlayer != null) {
            if (audioPlayer.isPlaying()) {
                onpauseMedia();
            }
        }else{
            onpauseMedia();
        }
        if (!isPauseDialogShow) {
            if (!((Activity) mContext).isFinishing() || MainTestActivity.mainTestActivityInstance != null) {
                if (!isFinished) {
                    showPausedialog();
                }
            }
        }
    }

    /**
     * onresumeMedia restarts the timer and media only when no pause dialog is showing, so resuming
     * underneath the dialog changes nothing until Continue is tapped.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.e("PauseResume", "onResume");
        onresumeMedia();


    }

    /**
     * Only the first selection per question counts. After 500 ms the answer is stored in
     * singleTypeAns, submitted with nextPreviousType "1", the bar emptied and the timer cancelled.
     */
    @Override
    public void onAnswerSelectData(final String answerText, boolean isRightAns) {



        if(!nextPreviousCalled) {
            nextPreviousCalled = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    singleTypeAns = answerText;
                    nextPrevious("1");
                    progressBarDrag.setProgress(0);
                    if (myCountForProgress != null) {
                        myCountForProgress.cancel();
                    }
                }
            }, 500);
        }

        Logger.e("PlacementTestanswerText","=====>"+answerText);

    }

    /**
     * Places the answer UI for a question type after hiding the option panel and the pause dialog
     * and scrolling. Cases 1 and 13 wait 2 s through MyCountSwitchFregment; 2 and 8 use the audio
     * multiple-choice child, 4 the listening child and 6 the fill-the-blank child. Other values,
     * such as the 10 passed for a grouped question with media, get only the shared setup.
     */
    public void  switchFragment(int queId ){
        optionLayout.setVisibility(View.GONE);
        layoutSpace.setVisibility(View.GONE);
        viewLine1.setVisibility(View.GONE);
        arrowdown.setVisibility(View.GONE);
        hidePausDialog();
        // mQustionText holds the text of the last ungrouped or drag question parsed; an empty one
        // hides the sub-question area.
        if (mQustionText.equalsIgnoreCase("")){
            layoutSubQuestion.setVisibility(View.GONE);
        }else{
            layoutSubQuestion.setVisibility(View.VISIBLE);
        }
        // Same parent as the last question scrolls to the bottom; a new parent scrolls to the top
        // and is remembered. Both scrolls are posted to run 100 ms later.
        if (parentSavedID.equalsIgnoreCase(parentID)) {
            handler = new Handler();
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
            parentSavedID = parentID;
        }
        // Cleared so the next type 11 question compares its parent against "" and scrolls to the
        // top unless its parentID is empty.
        parentSavedIDEleven = "";
        switch (queId) {
            case 1:
                answerLayoutoption.setVisibility(View.VISIBLE);
                layoutSubQuestion.setVisibility(View.VISIBLE);
                if (myCountSwitchFregment != null) {
                    myCountSwitchFregment.cancel();
                }
                // 2000 ms in total with 500 ms ticks; onFinish for fregType 1 places
                // SingleChoiceFromListFragmnet and starts the answer timer.
                myCountSwitchFregment = new MyCountSwitchFregment(2000, 500, 1);
                myCountSwitchFregment.start();
                break;
            case 2:
                FragmentTransaction fragmentTransac = getChildFragmentManager().beginTransaction();
                MultipleChoiceWithAudioFromListFragmnet fragment = new MultipleChoiceWithAudioFromListFragmnet();
                fragmentTransac.replace(R.id.Frame_Layout_child, fragment.newInstance(questionListModel,"")).commit();

                textViewParentQuestion.setTextColor(getActivity().getResources().getColor(R.color.black_color));
                answerLayoutoption.setVisibility(View.VISIBLE);
                Frame_Layout_child.setVisibility(View.VISIBLE);
                break;

            case 4:
                // Grey background marks the listening group's sub-question area.
                layoutSubQuestion.setBackgroundColor(Color.parseColor("#e6e6e6"));
                FragmentTransaction fragmentTransac4 = getChildFragmentManager().beginTransaction();
                ListiningTypeFragment fragment4 = new ListiningTypeFragment();
                fragmentTransac4.replace(R.id.Frame_Layout_child, fragment4.newInstance(questionListModel,"")).commit();
                textViewParentQuestion.setTextColor(getActivity().getResources().getColor(R.color.placeholderbackground));
                answerLayoutoption.setVisibility(View.VISIBLE);
                layoutSubQuestion.setVisibility(View.VISIBLE);
                Frame_Layout_child.setVisibility(View.VISIBLE);

                break;
            case 6:
                FragmentTransaction fragmentTransac6 = getChildFragmentManager().beginTransaction();
                FillingTheBlankParagraphFraagment fragment6 =  new FillingTheBlankParagraphFraagment();
                fragmentTransac6.replace(R.id.Frame_Layout_child, fragment6.newInstance(questionListModel,question,questionImageUrl)).commit();
                textViewParentQuestion.setTextColor(getActivity().getResources().getColor(R.color.placeholderbackground));
                answerLayoutoption.setVisibility(View.VISIBLE);
                Frame_Layout_child.setVisibility(View.VISIBLE);
                break;

            case 8:

                Frame_Layout_child.setVisibility(View.VISIBLE);
                FragmentTransaction fragmentTransac8 = getChildFragmentManager().beginTransaction();
                MultipleChoiceWithAudioFromListFragmnet  fragment8 =new MultipleChoiceWithAudioFromListFragmnet();
                fragmentTransac8.replace(R.id.Frame_Layout_child, fragment8.newInstance(questionListModel, question)).commit();
                textViewParentQuestion.setTextColor(getActivity().getResources().getColor(R.color.placeholderbackground));
                answerLayoutoption.setVisibility(View.VISIBLE);
                break;

            case 13:
                answerLayoutoption.setVisibility(View.VISIBLE);
                layoutSubQuestion.setVisibility(View.VISIBLE);
                if(myCountSwitchFregment!= null)
                    myCountSwitchFregment.cancel();
                // fregType 13 waits a further 2 s after this timer, so the drag child appears
                // about 4 s after the switch.
                myCountSwitchFregment = new MyCountSwitchFregment(2000, 500,13);
                myCountSwitchFregment.start();
                Logger.e("imagePathFound","==="+"==>"+imagePathFound);

                break;
        }

    }

    /**
     * queId is the child's index in a type 11 question: 0 goes to Frame_Layout_child and 1 to
     * Frame_Layout_child1. subType is the child's question type; 1, 3, 6 and 8 are handled and any
     * other places nothing. Subtype 1 receives questionListModel, the others
     * questionListModelNewType.
     */
    public void  switchNewFragment(int queId,int subType){
        optionLayout.setVisibility(View.GONE);
        layoutSpace.setVisibility(View.GONE);
        arrowdown.setVisibility(View.GONE);
        hidePausDialog();
        if (queId == 0) {
            Frame_Layout_child.setVisibility(View.VISIBLE);
            if (subType == 1) {
                FragmentTransaction fragmentTransac = getChildFragmentManager().beginTransaction();
                SingleChoiceFromListFragmnetNewType  fragment = new SingleChoiceFromListFragmnetNewType();
                fragmentTransac.replace(R.id.Frame_Layout_child, fragment.newInstance(questionListModel,subType)).commit();
                textViewParentQuestion.setTextColor(getActivity().getResources().getColor(R.color.content_moduleheading));
                answerLayoutoption.setVisibility(View.VISIBLE);
            } else if (subType == 6) {
                FragmentTransaction fragmentTransac6 = getChildFragmentManager().beginTransaction();
                FillingTheBlankParagraphFraagmentNewType  fragment6 =  new FillingTheBlankParagraphFraagmentNewType();
                fragmentTransac6.replace(R.id.Frame_Layout_child, fragment6.newInstance(questionListModelNewType,question,questionImageUrl, queId,subType)).commit();
                textViewParentQuestion.setTextColor(getActivity().getResources().getColor(R.color.content_moduleheading));
                answerLayoutoption.setVisibility(View.VISIBLE);

            } else if (subType == 8) {
                FragmentTransaction fragmentTransac8 = getChildFragmentManager().beginTransaction();
                MultipleChoiceWithAudioFromListFragmnetNewType fragment8 = new MultipleChoiceWithAudioFromListFragmnetNewType();
                fragmentTransac8.replace(R.id.Frame_Layout_child, fragment8.newInstance(questionListModelNewType,question, queId,subType)).commit();
                textViewParentQuestion.setTextColor(getActivity().getResources().getColor(R.color.content_moduleheading));
                answerLayoutoption.setVisibility(View.VISIBLE);
            }else if (subType == 3) {
                FragmentTransaction fragmentTransac3 = getChildFragmentManager().beginTransaction();
                FillingTheBlankThreeTypeParagraphFraagmentNewType fragment3 = new FillingTheBlankThreeTypeParagraphFraagmentNewType();
                fragmentTransac3.replace(R.id.Frame_Layout_child, fragment3.newInstance(questionListModelNewType, question, "", queId)).commit();
                textViewParentQuestion.setTextColor(getActivity().getResources().getColor(R.color.content_moduleheading));
                answerLayoutoption.setVisibility(View.VISIBLE);

            }
        } else if (queId == 1) {
            if (subType == 1  ) {
                FragmentTransaction fragmentTransac = getChildFragmentManager().beginTransaction();
                SingleChoiceFromListFragmnetNewType  fragment = new SingleChoiceFromListFragmnetNewType();
                fragmentTransac.replace(R.id.Frame_Layout_child1, fragment.newInstance(questionListModel,subType)).commit();
                textViewParentQuestion.setTextColor(getActivity().getResources().getColor(R.color.content_moduleheading));
                answerLayoutoption.setVisibility(View.VISIBLE);
            } else if (subType == 6) {
                FragmentTransaction fragmentTransac6 = getChildFragmentManager().beginTransaction();
                FillingTheBlankParagraphFraagmentNewType   fragment6 =  new FillingTheBlankParagraphFraagmentNewType();
                fragmentTransac6.replace(R.id.Frame_Layout_child1, fragment6.newInstance(questionListModelNewType,question,questionImageUrl, queId,subType)).commit();
                textViewParentQuestion.setTextColor(getActivity().getResources().getColor(R.color.content_moduleheading));
                answerLayoutoption.setVisibility(View.VISIBLE);

            } else if (subType == 8) {
                FragmentTransaction fragmentTransac8 = getChildFragmentManager().beginTransaction();
                MultipleChoiceWithAudioFromListFragmnetNewType fragment8 = new MultipleChoiceWithAudioFromListFragmnetNewType();
                fragmentTransac8.replace(R.id.Frame_Layout_child1, fragment8.newInstance(questionListModelNewType,question, queId,subType)).commit();
                textViewParentQuestion.setTextColor(getActivity().getResources().getColor(R.color.content_moduleheading));
                answerLayoutoption.setVisibility(View.VISIBLE);

            }else if (subType == 3) {
                FragmentTransaction fragmentTransac3 = getChildFragmentManager().beginTransaction();
                FillingTheBlankThreeTypeParagraphFraagmentNewType fragment3 = new FillingTheBlankThreeTypeParagraphFraagmentNewType();
                fragmentTransac3.replace(R.id.Frame_Layout_child1, fragment3.newInstance(questionListModelNewType, question, "", queId)).commit();
                textViewParentQuestion.setTextColor(getActivity().getResources().getColor(R.color.content_moduleheading));
                answerLayoutoption.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Initialize the Volley Call Back Interface Method
     */
    void initVolleyCallback() {
        // notifySuccess resets all per-question state before reading the reply, then shows the
        // next question, asks for SaveActivityMarkTime when the activity is complete, or opens the
        // completion dialog for the save reply. notifyError shows the server's message or a toast.
        mResultCallback = new IResult() {
            @Override
            public void notifySuccess(String requester, JSONObject response) {
                // The reset runs for every reply, including the save reply: the submit guard,
                // media, flags, drop map and visibility all return to their no-question state, so
                // each question starts from the same baseline.
                isFregmnetTransactionDone = false;
                if (mHandler != null) {
                    // Stops the seek bar loop of the previous audio before stopAudio releases that
                    // player.
                    mHandler.removeCallbacksAndMessages(null);
                }
                hidePausDialog();
                nextPreviousCalled = false;
                activityPause = false;
                audioOrVideoFound = false;
                maxValue = 0;
                listDragOption.clear();
                getActivityQuestion = new ArrayList<>();
                textviewShowQuestion.setEnabled(true);
                stopAudio();
                JZVideoPlayer.releaseAllVideos();
                singleTypeAns = "";
                questionTypeIDLocal = "";
                clickShowQuestion = false;
                JZVideoPlayer.UserClickPauseVideo = false;
                mediaFinish = false;
                hashMapDropValue.clear();
                saveActivityMark = false;
                videoComplete = false;
                // The static time view stays hidden until every drag option has been placed, as
                // checked in onupdateDrag.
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
                // INVISIBLE keeps the child area's layout space while the next answer fragment is
                // prepared.
                Frame_Layout_child.setVisibility(View.INVISIBLE);
                try {
                    lauoitContainer.setVisibility(View.VISIBLE);
                    loadingIndicator.stopAnimating();
                    // Replies to the load and to answer submissions both arrive as
                    // "GetActivityQuestions", since every submit reuses that requester name.
                    if (requester.equalsIgnoreCase("GetActivityQuestions")) {
                        textViewParentQuestion.setText("");
                        if (response != null) {

                            if (response.getBoolean("success")) {
                                AppData.UniqueFileName = "";
                                AppData.timeSpend = 0;
                                // When the server reports the activity complete, no question is
                                // parsed and SaveActivityMarkTime is requested instead.
                                boolean isActivityCompleted = response.getBoolean("isActivityCompleted");
                                if (!isActivityCompleted) {

                                    AppData.questionID = "";
                                    textviewplay_status.setVisibility(View.INVISIBLE);
                                    // The question object arrives in a string field and is parsed
                                    // again here; timeSpend must be numeric because it is passed
                                    // through Integer.parseInt.
                                    JSONObject jsonObject = new JSONObject(response.getString("question"));
                                    timeSpend = jsonObject.getString("timeSpend");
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
                                    // Reduces a path to its last segment, so "media/q1/a.mp3"
                                    // becomes "a.mp3".
                                    if (!filePath.equalsIgnoreCase(""))
                                        filePath = filePath.substring(filePath.lastIndexOf("/") + 1);
                                    AppData.UniqueFileName = questionID;
                                    // Everything down to the matching else handles an ungrouped
                                    // question; type "4" groups are parsed from their first child
                                    // further down.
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


                                        // A reported total of "0" leaves the previous total in
                                        // place.
                                        if (!response.getString("totalQues").equalsIgnoreCase("0"))
                                            totalQues = response.getString("totalQues");

                                        textviewCounter.setVisibility(View.VISIBLE);
                                        textviewCounter.setText(serialNo + "/" + totalQues);


                                        // Previous stays hidden on the first question or when no
                                        // answer has been given yet.
                                        if (serialNo.equalsIgnoreCase("1") || !response.getBoolean("isAnyResponseGiven"))
                                            previusLayout.setVisibility(View.INVISIBLE);

                                        // Without a parent question only the optional parent image
                                        // is shown. With one, the parent text is laid out by
                                        // setParentQuestion from a runnable posted 1 ms later,
                                        // which runs after this callback returns.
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

                                        ArrayList<String> questionAnswers = new ArrayList<>();

                                        // Type 1: formats the question, builds the options with
                                        // saved and right answers, then shows any media. The
                                        // options appear at once, 2 s after the parent image is
                                        // ready, or 2 s after the show-question button is tapped
                                        // following the media.
                                        if (questionTypeID.equalsIgnoreCase("1")) {


                                            // The tags are read only from a question of at least
                                            // 12 characters. A shorter one leaves the parts empty
                                            // and takes the else branch. Example:
                                            // "//SB//word//BE//" gives subString1 "//SB//",
                                            // subString2 "//BE//", query "word//BE//" and
                                            // subString "word".
                                            String subString1 = question.length() >= 12 ? question.substring(0, 6) : "";
                                            String subString2 = question.length() >= 12 ? question.substring(question.length() - 6) : "";

                                            String query = question.length() >= 12 ? question.substring(6) : "";
                                            String subString = question.length() >= 12 ? query.substring(0, (query.length() - 6)) : "";

                                            if (subString1.equalsIgnoreCase("//SB//") && subString2.equalsIgnoreCase("//BE//")) {
                                                String word = Utilities.replaceCustomTag(subString).trim();

                                                // The first word after tag replacement picks the
                                                // hanging indent: longer than two characters gives
                                                // 10 and 55 px, otherwise 10 and 75, so "ab cd"
                                                // takes 75.
                                                String word1 = word.split(" ")[0];
                                                if (word1.length() > 2) {
                                                    question = createIndentedText(question, 10, 55).toString();
                                                    textViewquestion.setText(Html.fromHtml(question));
                                                } else {
                                                    question = createIndentedText(question, 10, 75).toString();
                                                    textViewquestion.setText(Html.fromHtml(question));
                                                }

                                            } else {

                                                // Each //@// becomes a ten-underscore blank and
                                                // paragraph tags are dropped before the remaining
                                                // tags are replaced.
                                                question = question.replace("//@//", "__________");
                                                question = question.replace("<p>", "");
                                                question = question.replace("</p>", "");


                                                if (question.contains("//SPI//")) {
                                                    String[] arrayList = question.trim().split(" ");
                                                    question = Utilities.replaceCustomTag(question);


                                                    // With //SPI//, the third space-separated word sets
                                                    // the indent: longer than two characters gives 10
                                                    // and 55 px, otherwise 10 and 80. The question needs
                                                    // at least three words on this path.
                                                    if (arrayList[2].length() > 2) {
                                                        question = createIndentedText(question, 10, 55).toString();
                                                        textViewquestion.setText(Html.fromHtml(question));
                                                    } else {
                                                        question = createIndentedText(question, 10, 80).toString();
                                                        textViewquestion.setText(Html.fromHtml(question));

                                                    }

                                                } else {
                                                    question = Utilities.replaceCustomTag(question);
                                                    // Zero margins leave the span with no indent at all.
                                                    question = createIndentedText(question, 0, 0).toString();

                                                    textViewquestion.setText(Html.fromHtml(question));
                                                }


                                            }


                                            timeLimit = 0;

                                            timeLimit = jsonObject.getInt("timeLimit");
                                            timeLimit = timeLimit * 1000;
                                            // The bar covers only the answer window that follows
                                            // the option reveal, so both its maximum and its start
                                            // exclude the two seconds in optionVisibleTime.
                                            progressBarDrag.setMax(timeLimit - (optionVisibleTime * 1000));
                                            progressBarDrag.setProgress(timeLimit - (optionVisibleTime * 1000));
                                            ArrayList<String> newAnswerList = new ArrayList<>();
                                            // Saved answers mean the question was answered before,
                                            // so Next is shown and the first saved text marks the
                                            // matching option.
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
                                                    questionAnswers.add(optionObjact.getString(i));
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
                                                    // case.
                                                    if (newAnswerList.size() > 0) {
                                                        if (newAnswerList.get(0).equalsIgnoreCase(c.getString("answerText"))) {
                                                            newMultiOption.setSelected(true);
                                                        } else {
                                                            newMultiOption.setSelected(false);
                                                        }
                                                    }

                                                    if (!response.isNull("questionAnswer")) {


                                                        // The first entry of questionAnswer marks the right
                                                        // option, so that list must be non-empty whenever
                                                        // the key is present.
                                                        if (questionAnswers.get(0).equalsIgnoreCase(c.getString("answerText"))) {
                                                            newMultiOption.setRightWromg("true");

                                                        } else {
                                                            newMultiOption.setRightWromg("false");
                                                        }
                                                    }
                                                    newMultiOption.setAnswerList(newAnswerList);
                                                    getActivityQuestion.add(newMultiOption);

                                                }

                                            }


                                            // The options are wrapped in a fresh model for the
                                            // single-choice child; the sub-question area is hidden
                                            // and the media controls shown next.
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


                                            // With no media, the options are placed now unless a
                                            // parent image exists; in that case the Glide callback
                                            // below places them 2 s after the image is ready.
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

                                                // Video: playback starts at once, and the
                                                // videoCompleted broadcast later reveals the
                                                // show-question button.
                                                audioOrVideoFound = true;
                                                textviewLestenAudio.setText(R.string.please_see_the_video);
                                                textviewLestenAudio.setVisibility(View.VISIBLE);
                                                layoutShowQuestion.setVisibility(View.VISIBLE);
                                                framelayoutMedia.setVisibility(View.GONE);
                                                textviewplay_status.setVisibility(View.INVISIBLE);
                                                playVideo(filePathAudioVideo, "");
                                                layoutVideoContainer.setVisibility(View.VISIBLE);

                                            }


                                            // The image is loaded with a listener. When it is
                                            // ready, the options are revealed 2 s later, but only
                                            // for a question without media, while not paused and
                                            // while the fragment is still attached.
                                            if (!jsonObject.isNull("parentImage")) {
                                                String parenImage = jsonObject.getString("parentImage");
                                                progressLayoutImage.setVisibility(View.VISIBLE);
                                                Glide.with(mContext).load(parenImage).listener(new RequestListener<Drawable>() {
                                                    @Override
                                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                                        // Returning false lets Glide finish the failure its
                                                        // usual way; this listener places no options when
                                                        // the image fails.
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
                                                                if (!audioOrVideoFound && !ispause) {


                                                                    FragmentActivity activity = getActivity();
                                                                    if (isAdded() && activity != null) {

                                                                        // maxValue is stored before the timer starts, so
                                                                        // onresumeMedia can restart from the full answer
                                                                        // window if a pause arrives before the first tick.
                                                                        maxValue = timeLimit - (optionVisibleTime * 1000);
                                                                        startTimer(timeLimit - (optionVisibleTime * 1000));
                                                                        FragmentTransaction childFt = getChildFragmentManager().beginTransaction();
                                                                        Fragment childFragment = new SingleChoiceFromListFragmnet();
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
                                            // Same 12-character check as the first branch.
                                            // "//SB//word//BE//" leaves "word" between the tags,
                                            // and that branch sets the plain text without
                                            // Html.fromHtml.
                                            String subString1 = question.length() >= 12 ? question.substring(0, 6) : "";
                                            String subString2 = question.length() >= 12 ? question.substring(question.length() - 6) : "";

                                            String query = question.length() >= 12 ? question.substring(6) : "";
                                            String subString = question.length() >= 12 ? query.substring(0, (query.length() - 6)) : "";

                                            // Text wrapped in //SB// and //BE// shows only its
                                            // inner part with tags replaced, set as plain text
                                            // rather than HTML.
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
                                                    questionAnswers.add(optionObjact.getString(i));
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
                                                    newMultiOption.setCorrectAns(noCorrectAns);
                                                    newMultiOption.setFilePath(filePath1);
                                                    newMultiOption.setRightWromg("false");
                                                    // Each option records how many answers were saved,
                                                    // for example 2 when answerText held two entries.
                                                    newMultiOption.setNoOfAnsGiven(newOptionList.size());

                                                    // An option is selected when any saved answer
                                                    // matches its text, ignoring case; the loop stops at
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

                                            // Types 3 and 9 set only the sub-question area and the
                                            // Next button from saved answers here.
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


                                            // Type 6: fill-the-blank paragraph. Each option
                                            // carries its own optionList of choices, and the child
                                            // is placed at once.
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


                                                    // Next is re-evaluated for each option from whether
                                                    // any saved answer exists, so its final state
                                                    // follows that answer list.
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


                                                    if (!questionTypeID.equalsIgnoreCase("1")) {
                                                        ArrayList<String> newOption = new ArrayList<>();
                                                        JSONArray opt = c.getJSONArray("optionList");

                                                        for (int j = 0; j < opt.length(); j++) {
                                                            newOption.add(opt.getString(j));
                                                        }
                                                        multiImagesSingleSelectionNew.setOptionList(newOption);

                                                    }

                                                    multiImagesSingleSelectionNew.setAnswerList(newOptionList);
                                                    getActivityQuestion.add(multiImagesSingleSelectionNew);
                                                }

                                            }

                                            questionListModel = new QuestionListModel();
                                            questionListModel.setGetActivityQuestion(getActivityQuestion);
                                            switchFragment(Integer.parseInt(questionTypeID));

                                        } else if (questionTypeID.equalsIgnoreCase("11")) {
                                            // Type 11: a parent with child questions parsed into
                                            // ChildQuestion models. The children are placed
                                            // through switchNewFragment, and Next depends on saved
                                            // answers or on audio already played.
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


                                            final JSONObject questionJson = response.getJSONObject("question");

                                            JSONArray childQuestions = questionJson.getJSONArray("childQuestion");
                                            audioFilePathQuestionTypeEleven = questionJson.getString("filePath");
                                            // The unique file name is the parent question's ID,
                                            // matching what the "sendfile" receiver compares
                                            // against.
                                            AppData.UniqueFileName = questionJson.getString("questionID");
                                            AppData.audioPlayTime = questionJson.getInt("audioPlayedTime");
                                            parentIDEleven = questionJson.getString("parentID");
                                            try {
                                                if (!audioFilePathQuestionTypeEleven.equalsIgnoreCase("null")) {
                                                    audioFilePathQuestionTypeEleven.isEmpty();
                                                }
                                            } catch (Exception ignored) {
                                            }


                                            noti.setActivityID(questionJson.getString("activityID"));
                                            noti.setQuestionID(questionJson.getString("questionID"));
                                            noti.setQuestion(questionJson.getString("question"));
                                            noti.setSerialNo(questionJson.getString("serialNo"));
                                            noti.setTimeSpend(questionJson.getString("timeSpend"));
                                            noti.setQuestionTypeID(questionJson.getString("questionTypeID"));


                                            final String questionValue = questionJson.getString("question");
                                            // Without question text the header is hidden and only
                                            // the parent image, if any, is loaded; otherwise
                                            // setParentQuestion renders the text after a 1 ms
                                            // post.
                                            if (questionJson.isNull("question")) {
                                                header.setVisibility(View.GONE);
                                                if (!questionJson.isNull("parentImage")) {
                                                    progressLayoutImage.setVisibility(View.VISIBLE);
                                                    // jsonObject and questionJson are both built from the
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
                                            boolean value = false;
                                            // first, second and third keep the types of the first
                                            // three children, which are passed on to
                                            // switchNewFragment below.
                                            int first = 0, second = 0, third = 0;
                                            for (int i = 0; i < childQuestions.length(); i++) {
                                                childQuestion = new ChildQuestion();
                                                List<QuestionOption> questionOptionList = new ArrayList<>();
                                                JSONObject c = childQuestions.getJSONObject(i);
                                                ArrayList<String> arrayList = new ArrayList<>();
                                                ArrayList<String> questionAnswerList = new ArrayList<>();

                                                questionTypeLoad.add(c.getInt("questionTypeID"));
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

                                                // Defaults to 2 allowed answers when noCorrectAns is
                                                // null.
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

                                                            // value turns true once any child has a non-empty
                                                            // saved answer, and it decides Next below.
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


                                                        questionOption1.setCorrectAns(String.valueOf(noOfAnsAllowed));
                                                        // Each option shares its child's saved answers and
                                                        // is selected when one of them matches its text,
                                                        // ignoring case.
                                                        questionOption1.setNoOfAnsGiven(arrayList.size());

                                                        questionOption1.setAnswerList(arrayList);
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

                                            // Next is shown when any saved answer is non-empty;
                                            // otherwise only when the audioPlayedTime the server
                                            // reported is non-zero, so a question with 0 played
                                            // time and no answers keeps Next hidden.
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

                                            // Indices 0 and 1 map to Frame_Layout_child and
                                            // Frame_Layout_child1 inside switchNewFragment, each
                                            // with its own child type.
                                            for (int i = 0; i < childQuestions.length(); i++) {
                                                if (i == 0)
                                                    switchNewFragment(i, first);
                                                if (i == 1)
                                                    switchNewFragment(i, second);
                                                if (i == 2)
                                                    switchNewFragment(i, third);
                                            }
                                            // Same scroll rule as switchFragment, keyed on
                                            // parentIDEleven instead of parentID.
                                            if (parentSavedIDEleven.equalsIgnoreCase(parentIDEleven)) {

                                                handler = new Handler();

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

                                        // Grouped question "4": the first child's type, kept in
                                        // questionTypeIDLocal, chooses listening for 1 or 8,
                                        // fill-the-blank for 6 or 12, or drag-and-drop for 13.
                                        ArrayList<String> arrayList = new ArrayList<>();
                                        JSONObject questionJson = response.getJSONObject("question");


                                        JSONArray childQuestions = questionJson.getJSONArray("childQuestion");


                                        JSONObject c = childQuestions.getJSONObject(0);
                                        questionTypeIDLocal = c.getString("questionTypeID");
                                        if (questionTypeIDLocal.equalsIgnoreCase("1") || questionTypeIDLocal.equalsIgnoreCase("8")) {

                                            String serialNo = questionJson.getString("serialNo");
                                            if (!response.getString("totalQues").equalsIgnoreCase("0"))
                                                totalQues = response.getString("totalQues");

                                            textviewCounter.setText(serialNo + "/" + totalQues);
                                            textviewCounter.setVisibility(View.VISIBLE);


                                            activityID = questionJson.getString("activityID");
                                            questionID = questionJson.getString("questionID");
                                            String questionContent = questionJson.getString("question");
                                            parentID = questionJson.getString("parentID");
                                            String text = Utilities.replaceCustomTag(questionContent);
                                            textViewquestion.setText(Html.fromHtml(text));

                                            if (serialNo.equalsIgnoreCase("1") || !response.getBoolean("isAnyResponseGiven"))
                                                previusLayout.setVisibility(View.INVISIBLE);

                                            // jsonObject was parsed from the same question object
                                            // before this branch, so its parentQuestion is the
                                            // group's.
                                            if (jsonObject.isNull("parentQuestion")) {
                                                header.setVisibility(View.GONE);
                                            } else {
                                                header.setVisibility(View.VISIBLE);
                                            }

                                            String filePath1 = questionJson.getString("filePath");

                                            JSONArray listeningQuestions = questionJson.getJSONArray("childQuestion");
                                            listeningParentList = new ArrayList<>();

                                            // One ListeningParent per child with its own options;
                                            // noCorrectAns defaults to "1" when null.
                                            for (int i = 0; i < listeningQuestions.length(); i++) {
                                                ListeningParent listenainglippy = new ListeningParent();
                                                arrayList = new ArrayList<>();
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


                                                        // arrayList is renewed for each child and takes its
                                                        // saved answers once, on the first option. An option
                                                        // is selected when any saved answer equals its text,
                                                        // ignoring case.
                                                        for (int k = 0; k < answerArray.length(); k++) {
                                                            if (answerArray.getString(k).equalsIgnoreCase(optionObject.getString("answerText")))
                                                                allOptionNew.setSelected(true);
                                                            if (j == 0)
                                                                arrayList.add(answerArray.getString(k));
                                                        }
                                                        // Next visibility is set per option, so after the
                                                        // loops it follows the last child's saved answers
                                                        // until the audio check below overrides it.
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

                                            // Next depends only on whether the audio has been
                                            // played, overriding the per-option result above.
                                            if (AppData.audioPlayTime == 0) {
                                                nextLayout.setVisibility(View.INVISIBLE);
                                            } else {
                                                nextLayout.setVisibility(View.VISIBLE);
                                            }

                                            // Places the listening child through case 4 of
                                            // switchFragment.
                                            switchFragment(Integer.parseInt(questionTypeID));

                                            switchFragment(Integer.parseInt(questionTypeID));


                                        } else if (questionTypeIDLocal.equalsIgnoreCase("6") || questionTypeIDLocal.equalsIgnoreCase("12")) {
                                            // Type 12 turns on drag mode for the option panel.
                                            flagQ6andQ12InQtypeFour = true;
                                            if (questionTypeIDLocal.equalsIgnoreCase("12") || questionTypeIDLocal.equalsIgnoreCase("13")) {
                                                flagDragDrop = true;
                                            }
                                            question = jsonObject.getString("question");
                                            imageViewQuestion.setVisibility(View.GONE);
                                            framLayoutImage.setVisibility(View.GONE);
                                            imagePathFound = false;
                                            textViewParentQuestion.setVisibility(View.GONE);
                                            header.setVisibility(View.GONE);

                                            String serialNo = questionJson.getString("serialNo");
                                            if (!response.getString("totalQues").equalsIgnoreCase("0"))
                                                totalQues = response.getString("totalQues");

                                            textviewCounter.setText(serialNo + "/" + totalQues);
                                            textviewCounter.setVisibility(View.VISIBLE);

                                            if (serialNo.equalsIgnoreCase("1") || !response.getBoolean("isAnyResponseGiven"))
                                                previusLayout.setVisibility(View.INVISIBLE);

                                            ArrayList<String> answerList = new ArrayList<>();
                                            String fileFath = jsonObject.getString("filePath");
                                            JSONObject childObject = childQuestions.getJSONObject(0);
                                            // question ends as the first child's text, which case
                                            // 6 passes to the fill-the-blank child.
                                            question = childObject.getString("question");
                                            childQuestionId = c.getString("questionID");
                                            childQuestionTypeId = c.getString("questionTypeID");
                                            // The group text is shown above the blanks; when it is
                                            // empty the sub-question area is hidden, otherwise it
                                            // gets a grey background.
                                            String text = Utilities.replaceCustomTag(questionJson.getString("question"));
                                            textViewquestion.setText(Html.fromHtml(text));

                                            if (text.equalsIgnoreCase("")) {
                                                layoutSubQuestion.setVisibility(View.GONE);
                                            } else {
                                                layoutSubQuestion.setVisibility(View.VISIBLE);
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

                                                    if (answerList.size() > 0) {
                                                        nextLayout.setVisibility(View.VISIBLE);
                                                        // Only the first saved answer marks an option as
                                                        // selected.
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

                                            // Without a file the fill-the-blank child is placed
                                            // through case 6; with one, switchFragment receives
                                            // 10, which matches no case and places no child, and
                                            // Next follows AppData.audioPlayTime.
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
                                            // Drag-and-drop: resets the drag counters and lists,
                                            // reads the time limit and question text, gathers
                                            // every child's options, builds the option list for
                                            // the drop targets, then shows media or image before
                                            // the drag child appears.
                                            Constant.dragDropCount = 0;
                                            timeLimit = 0;
                                            qdata.clear();
                                            qData.clear();
                                            listDragOption.clear();
                                            totalQues = response.getString("totalQues");

                                            JSONObject dragQuestion = response.getJSONObject("question");
                                            JSONArray dragChildQuestions = dragQuestion.getJSONArray("childQuestion");

                                            // A limit of 45 s becomes 45000 ms, and the bar's
                                            // maximum and start become 43000.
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

                                            // Options from all children and all their option
                                            // entries go into listDragOption, trimmed;
                                            // questionOption and questionID end as the last
                                            // child's values.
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

                                            // -1 shows every option, since setOption ignores the
                                            // drop map for that value.
                                            setOption(-1);

                                            QuizQuestionsMcq quizQuestion = new QuizQuestionsMcq();
                                            quizQuestion.setActivityID(activityID);
                                            quizQuestion.setaQuestionID(questionID);
                                            quizQuestion.setQuestion("");

                                            // Option lines are separated by the //N// tag
                                            String[] optionLines = questionOption.replaceAll("(\\r\\n|\\n|\\r)", "").split("//N//");
                                            List quizOptions = new ArrayList<>();

                                            for (int i = 0; i < optionLines.length; i++) {
                                                QuizOptionsMcq quizOption = new QuizOptionsMcq();
                                                quizOption.setAnswerID("");
                                                quizOption.setAnswerText(optionLines[i]);
                                                String serial = optionLines[i].toString().trim();
                                                Logger.e("strrr", "===...>" + serial);
                                                // The serial is the first two characters of the
                                                // trimmed line, so "A. cat" gives "A."; a shorter
                                                // line keeps its whole text.
                                                if (serial.length() >= 2) {
                                                    serial = serial.substring(0, 2);
                                                }
                                                quizOption.setSerialNo(serial);
                                                quizOptions.add(quizOption);
                                            }

                                            quizQuestion.setQuizOptions(quizOptions);
                                            qData.add(quizQuestion);
                                            // qdata gets the options of the single question just
                                            // added, and its size is what onupdateDrag compares
                                            // with Constant.dragDropCount.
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

                                            // No media: questionTypeIDLocal is "13" on this path,
                                            // so without an image switchFragment(13) places the
                                            // drag child after its delays; with an image the Glide
                                            // callback below does it.
                                            if (filePathAudioVideo.equalsIgnoreCase("")) {
                                                clickShowQuestion = true;
                                                layoutShowQuestion.setVisibility(View.GONE);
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

                                            // The parent image reveals the drag child 2 s after it
                                            // is ready, setting maxValue and starting the timer,
                                            // but only when no media is pending and the test is
                                            // not paused.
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
                                                                if (!audioOrVideoFound && !ispause) {
                                                                    FragmentActivity activity = getActivity();
                                                                    if (isAdded() && activity != null) {
                                                                        FragmentTransaction childFt = getChildFragmentManager().beginTransaction();
                                                                        Fragment childFragment = new DragDropFragment();
                                                                        // commitAllowingStateLoss lets this commit go
                                                                        // through even if the host has already saved its
                                                                        // state by the time this delayed runnable runs.
                                                                        childFt.replace(R.id.Frame_Layout_child, DragDropFragment.newInstance(qdata, listDragOption)).commitAllowingStateLoss();
                                                                        textViewParentQuestion.setTextColor(getActivity().getResources().getColor(R.color.placeholderbackground));
                                                                        isFregmnetTransactionDone = true;
                                                                        Frame_Layout_child.setVisibility(View.VISIBLE);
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
                                    // Marks the activity finished on the server; the reply returns
                                    // as "SaveActivityMarkTime".
                                    SaveActivityMarkTime();
                                }

                            }
                        }


                    } else if (requester.equalsIgnoreCase("SaveActivityMarkTime")) {
                        // The save reply stops media, restores the media and image areas the reset
                        // hid, sets saveActivityMark so video is not resumed, and opens the
                        // completion dialog; isLeaderBoard chooses the leaderboard or the
                        // statistics screen there.
                        if (response.getBoolean("success")) {
                            JZVideoPlayer.releaseAllVideos();
                            stopAudio();
                            Frame_Layout_child.setVisibility(View.VISIBLE);
                            String message = response.getString("message");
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
                // With a response body, the UTF-8 text is parsed as JSON: a body with an isLogout
                // key shows nothing, otherwise its message appears in an alert while the fragment
                // is attached. Without a network response a toast reports the failure.
                Logger.d("Volly", "Volley requester " + requester);
                loadingIndicator.stopAnimating();
                if (error.networkResponse != null) {
                    String json = null;
                    if (error.networkResponse.data != null)
                        try {
                            json = new String(
                                    error.networkResponse.data, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    try {
                        JSONObject errorObj = new JSONObject(json);
                        if (errorObj.has("isLogout")) {
                            if (errorObj.getBoolean("isLogout")) {
                                errorObj.getString("message");
                            }
                        } else {
                            String message = (errorObj.getString("message"));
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

    public void loadquestionType() {
        // Sends only userActivityID; the server answers with the question to show, handled as
        // "GetActivityQuestions".
        Map<String, String> params = new HashMap<>();
        params.put("userActivityID", userActivityID);

        UploadDocumentTest documentTest = new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.GetActivityQuestions, params, mResultCallback, "GetActivityQuestions", ZamitSharedPref.getInstance(mContext).getToken());
        documentTest.postUserRequest();

        loadingIndicator.startAnimating();
    }

    //**************************  1 Type Parameters  ***************************//
    public void nextPrevious(String nextPrevious) {
        // Submits the current answer for ungrouped types and asks for the next question, whose
        // reply comes back through notifySuccess. Times use integer division: timeTaken 9500 with
        // limit 30000 sends TimeTaken 9, TimeTakenMiliSecond 7500, TimeLimit 30 and
        // AnswerTimeTaken 7.
        AppData.UniqueFileName = "";
        hidePausDialog();
        ArrayList<String> arrayList = new ArrayList<>();
        Map<String, String> params = new HashMap<>();
        params.put("UserActivityID", userActivityID);
        params.put("ActivityID", activityID);
        params.put("QuestionID", questionID);
        params.put("QuestionTypeID", questionTypeID);
        params.put("AudioPlayedTime", String.valueOf(AppData.audioPlayTime));
        params.put("nextPreviousType", nextPrevious);
        params.put("TimeTaken", String.valueOf(timeTaken / 1000));
        params.put("TimeTakenMiliSecond", String.valueOf((timeTaken - (optionVisibleTime * 1000))));
        params.put("TimeLimit", String.valueOf(timeLimit / 1000));
        params.put("AnswerTimeTaken", String.valueOf((timeTaken / 1000) - optionVisibleTime));

        count = 0;

        JSONArray jsonArray = new JSONArray();

        // paramSend is rebuilt here only for types "1" and "8". For any other type, the request
        // carries whatever paramSend the last call built, or null if none has.
        if (questionTypeID != null && questionTypeID.equalsIgnoreCase("1")) {

            // The sent answer is singleTypeAns, so a timer expiry with nothing chosen sends a
            // one-element array holding "".
            arrayList.add(SingleChoiceFromListFragmnet.answerText);//1
            jsonArray.put(singleTypeAns);//1
            paramSend = new JSONObject(params);
            try {
                paramSend.put("AnswerText", jsonArray);//1
            } catch (JSONException e) {
                e.printStackTrace();
            }//1
        } else if (questionTypeID != null && questionTypeID.equalsIgnoreCase("8")) {
            // The options picked are kept in AppData.arraylistMultiSelect by MultiQuizAdapter.
            paramSend = new JSONObject(params);
            try {
                // AppData.arraylistMultiSelect supplies the chosen options, sent as one JSON
                // array.
                paramSend.put("AnswerText", new JSONArray(AppData.arraylistMultiSelect));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Both directions post paramSend to SaveUserActivityAnswer under the
        // "GetActivityQuestions" requester, so the reply is handled as the next question.
        if (nextPrevious.equalsIgnoreCase("1")) {
            AppData.arraylistListeningTypedata.clear();
            UploadDocumentTest documentTest = new UploadDocumentTest(mContext,
                    roboto_regular, URL_Constant.SaveUserActivityAnswer, params, mResultCallback, "GetActivityQuestions", ZamitSharedPref.getInstance(mContext).getToken());
            documentTest.postUserRequestActivity(paramSend);
            loadingIndicator.startAnimating();
        } else {
            AppData.arraylistListeningTypedata.clear();
            UploadDocumentTest documentTest = new UploadDocumentTest(mContext,
                    roboto_regular, URL_Constant.SaveUserActivityAnswer, params, mResultCallback, "GetActivityQuestions", ZamitSharedPref.getInstance(mContext).getToken());
            documentTest.postUserRequestActivity(paramSend);
            loadingIndicator.startAnimating();
        }
        // Cleared after the request is built, so the next question starts with no played time.
        AppData.audioPlayTime = 0;
    }

    //**************************  11 Type Parameters  ***************************//
    public void nextPreviousQuestionElevenType(String nextPrevious) {
        // Collects answers for types 11, 1 and 4, stops the bar and the timer, and posts them.
        // Going forward with any empty answer opens a confirmation instead of posting; going back
        // posts at once.
        AppData.UniqueFileName = "";
        progressBarDrag.setProgress(0);
        hidePausDialog();
        if (myCountForProgress != null)
            myCountForProgress.cancel();
        ArrayList<String> arrayList = new ArrayList<>();
        Map<String, String> params = new HashMap<>();
        params.put("UserActivityID", userActivityID);
        params.put("ActivityID", activityID);
        params.put("QuestionID", questionID);
        params.put("QuestionTypeID", questionTypeID);
        params.put("AudioPlayedTime", String.valueOf(AppData.audioPlayTime));
        params.put("nextPreviousType", nextPrevious);

        params.put("TimeTaken", String.valueOf(timeTaken / 1000));
        params.put("TimeTakenMiliSecond", String.valueOf((timeTaken - (optionVisibleTime * 1000))));
        params.put("TimeLimit", String.valueOf(timeLimit / 1000));
        params.put("AnswerTimeTaken", String.valueOf((timeTaken / 1000) - optionVisibleTime));
        count = 0;

        JSONArray jsonArray = new JSONArray();

        // Set when any answer is left empty, so the user is asked before moving on
        boolean flagAns = false;
        if (questionTypeID != null && questionTypeID.equalsIgnoreCase("11")) {
            //Here this is using for get the value of choice type////
            Logger.e("questionTypeLoad", "===>" + questionTypeLoad.size());
            // AppData.arraylistFillValue is emptied, then each child type's static
            // getMultipleEditTextData runs before the loop reads AppData.arrayTypeElevenAnsModel,
            // which is cleared once the body is built. Each entry becomes an object with
            // QuestionID, QuestionTypeID and AnswerText.
            AppData.arraylistFillValue.clear();

            for (int k = 0; k < questionTypeLoad.size(); k++) {
                switch (questionTypeLoad.get(k)) {
                    case 3:
                        FillingTheBlankThreeTypeParagraphFraagmentNewType.getMultipleEditTextData();
                        break;
                    case 6:
                        FillingTheBlankParagraphFraagmentNewType.getMultipleEditTextData();
                        break;
                    case 8:
                        MultipleChoiceWithAudioFromListFragmnetNewType.getMultipleEditTextData();
                        break;
                }
            }

            JSONArray jsonArrayChild = new JSONArray();//11
            for (int i = 0; i < AppData.arrayTypeElevenAnsModel.size(); i++) {
                JSONObject jsonObject = new JSONObject();//11
                JSONArray jsonArrayIn = new JSONArray();//11
                 try {
                    jsonObject.put("QuestionID", "" + AppData.arrayTypeElevenAnsModel.get(i).getQuestionId());//11
                    jsonObject.put("QuestionTypeID", AppData.arrayTypeElevenAnsModel.get(i).getQuestionTypeId());//11
                    for (int j = 0; j < AppData.arrayTypeElevenAnsModel.get(i).getAnswerText().size(); j++) {
                        jsonArrayIn.put(AppData.arrayTypeElevenAnsModel.get(i).getAnswerText().get(j));//11

                        // Any empty answer text sets flagAns, so answers ["cat", ""] ask the user
                        // before moving on.
                        if ((AppData.arrayTypeElevenAnsModel.get(i).getAnswerText().get(j)).equalsIgnoreCase("") || AppData.arrayTypeElevenAnsModel.get(i).getAnswerText().size() == 0) {
                            flagAns = true;
                        }
                    }
                    jsonObject.put("AnswerText", jsonArrayIn);//11
                    jsonArrayChild.put(jsonObject);//11
                } catch (JSONException e) {
                    e.printStackTrace();
                }//11
            }
            paramSend = new JSONObject(params);
            try {
                paramSend.put("ChildQuestionAnswer", jsonArrayChild);//11
            } catch (JSONException e) {
                e.printStackTrace();
            }//11


            AppData.arrayTypeElevenAnsModel.clear();
        }
        //********************************ARRAY  1  QUESTION  FOR  SAVE  TYPE  ANSWER*****************************************//
        else if (questionTypeID != null && questionTypeID.equalsIgnoreCase("1")) {

            // This path reads the static SingleChoiceFromListFragmnet.answerText rather than
            // singleTypeAns; an empty value triggers the confirmation.
            arrayList.add(SingleChoiceFromListFragmnet.answerText);//1
            jsonArray.put(arrayList.get(0));//1
            if (SingleChoiceFromListFragmnet.answerText != null) {
                if (SingleChoiceFromListFragmnet.answerText.equalsIgnoreCase("")) {
                    flagAns = true;
                }
            }

            paramSend = new JSONObject(params);
            try {
                paramSend.put("AnswerText", jsonArray);//1
            } catch (JSONException e) {
                e.printStackTrace();
            }//1
        }
        //**********************************4 question for Listening type only  from here****//////////////////
        else if (questionTypeID != null && questionTypeID.equalsIgnoreCase("4")) {

            JSONArray jsonArrayChild = new JSONArray();
            // getListeningTypeData must run before AppData.arraylistListeningdata is read below.
            ListiningTypeFragment.getListeningTypeData();
            try {
                // Drag answers: values from hashMapDropValue sorted by key form one answer under
                // the group's questionID and questionTypeIDLocal, so keys 0, 1 and 2 holding
                // "sun", "cat" and "dog" send ["sun","cat","dog"].
                if (questionTypeIDLocal.equalsIgnoreCase("13")) {

                    JSONArray jsonArrayIn = new JSONArray();
                    JSONObject jsonObject = new JSONObject();
                    arrayListKey.clear();
                    for (Integer key : (Set<Integer>) hashMapDropValue.keySet()) {
                        Logger.e("key", "===>" + key);
                        arrayListKey.add(key);
                    }

                    Collections.sort(arrayListKey);

                    for (int k = 0; k < arrayListKey.size(); k++) {
                        String value = (String) hashMapDropValue.get(arrayListKey.get(k));
                        Logger.e("KeyValue", "===>" + "Key: " + arrayListKey.get(k) + " Value: " + value);
                        try {
                            jsonObject.put("QuestionID", questionID);
                            jsonObject.put("QuestionTypeID", questionTypeIDLocal);
                            jsonArrayIn.put(value);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    jsonObject.put("AnswerText", jsonArrayIn);
                    jsonArrayChild.put(jsonObject);
                } else {
                    // Other groups: each entry is "questionID##typeID##answer" and an entry equal
                    // to "0" is skipped. "15##1##cat" adds QuestionID "15", QuestionTypeID "1" and
                    // answer "cat", and an answer that is blank after trimming sets flagAns.
                    for (int i = 0; i < AppData.arraylistListeningdata.size(); i++) {
                        JSONArray jsonArrayIn = new JSONArray();
                        JSONObject jsonObject = new JSONObject();

                        for (int j = 0; j < AppData.arraylistListeningdata.get(i).getOptionList().size(); j++) {
                            String list = AppData.arraylistListeningdata.get(i).getOptionList().get(j);
                            if (!list.equalsIgnoreCase("0")) {
                                String[] arr = list.split("##");
                                jsonObject.put("QuestionID", arr[0]);
                                jsonObject.put("QuestionTypeID", arr[1]);
                                jsonArrayIn.put(arr[2]);
                                if (arr[2].trim().equalsIgnoreCase("")){
                                    flagAns = true;
                                }
                            }
                        }
                        jsonObject.put("AnswerText", jsonArrayIn);
                        jsonArrayChild.put(jsonObject);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            paramSend = new JSONObject(params);
            try {
                paramSend.put("ChildQuestionAnswer", jsonArrayChild);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AppData.arraylistListeningTypedata.clear();
        }

        // With flagAns set, showdialog asks first, and sendDataToServer posts paramSend if the
        // user agrees.
        if (nextPrevious.equalsIgnoreCase("1")) {
            if (flagAns) {
                showdialog();
            } else {
                AppData.arraylistListeningTypedata.clear();
                Logger.e("activityNextAns   ", "nnnnn======>    " + paramSend);
                UploadDocumentTest documentTest = new UploadDocumentTest(mContext,
                        roboto_regular, URL_Constant.SaveUserActivityAnswer, params, mResultCallback, "GetActivityQuestions", ZamitSharedPref.getInstance(mContext).getToken());
                documentTest.postUserRequestActivity(paramSend);
                loadingIndicator.startAnimating();
            }
        } else {
            AppData.arraylistListeningTypedata.clear();
            Logger.e("activityPrevious   ", "nnnnn======>    " + paramSend);
            UploadDocumentTest documentTest = new UploadDocumentTest(mContext,
                    roboto_regular, URL_Constant.SaveUserActivityAnswer, params, mResultCallback, "GetActivityQuestions", ZamitSharedPref.getInstance(mContext).getToken());
            documentTest.postUserRequestActivity(paramSend);
            loadingIndicator.startAnimating();
        }
        AppData.audioPlayTime = 0;
    }

    public void sendDataToServer() {

        // Posts the paramSend built by the last submit with an empty parameter map; the
        // empty-answer confirmation uses it.
        Map<String, String> params = new HashMap<>();
        AppData.arraylistListeningTypedata.clear();
        Logger.e("activityNextAns   ", "nnnnn======>    " + paramSend);
        UploadDocumentTest documentTest = new UploadDocumentTest(mContext,
                roboto_regular, URL_Constant.SaveUserActivityAnswer, params, mResultCallback, "GetActivityQuestions", ZamitSharedPref.getInstance(mContext).getToken());
        documentTest.postUserRequestActivity(paramSend);
        loadingIndicator.startAnimating();

    }

    private void showdialog() {
        // A dialog 95% of the screen wide, 1026 px on a 1080 px screen. No only closes it and
        // leaves the question open; OK posts the stored answers.
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.question_empty_alert_dialog);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        double width = getResources().getDisplayMetrics().widthPixels * 0.95;
        lp.width = (int) width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvDesc = dialog.findViewById(R.id.tvDesc);
        TextView tvOk = dialog.findViewById(R.id.tvOk);
        TextView tvNo = dialog.findViewById(R.id.tvNo);

        tvDesc.setText("You have unattempted questions do you want to proceed");

        tvTitle.setTypeface(roboto_mediumbold);
        tvDesc.setTypeface(roboto_regular);
        tvOk.setTypeface(roboto_mediumbold);
        tvNo.setTypeface(roboto_mediumbold);


        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendDataToServer();
                dialog.dismiss();


            }
        });
        dialog.show();

    }

    // Turns "//N//"-separated text into HTML, bolding the part between "//SB//" and "//BE//"
    public String parentQuestionWitNewLine(String question) {
        // Example: "//SB//Cat//BE// animal//N//x" becomes "<b>Cat</b>  -  animal<br>x". Each
        // segment with //SB// is bolded up to //BE// and followed by a break; segments without it
        // are appended with no break.
        String retPacagaph = "";
        String arrayNew = question;
        String[] split = arrayNew.split("//N//");

        for (int i = 0; i < split.length; i++) {
            if (split[i].contains("//SB//")) {
                String[] split1 = split[i].split("//BE//");
                split1[0] = split1[0].substring(split1[0].indexOf("//SB//") + 6);
                if (i == 0) {
                    retPacagaph = "<b>" + split1[0] + "</b>  - " + split1[1];
                } else {
                    retPacagaph += "<b>" + split1[0] + "</b>  - " + split1[1];
                }
                retPacagaph += "<br>";
            } else {
                retPacagaph += split[i];
            }
        }

        return retPacagaph;
    }

    SpannableString createIndentedText(String text, int marginFirstLine, int marginNextLines) {
        SpannableString result = new SpannableString(text);
        result.setSpan(new LeadingMarginSpan.Standard(marginFirstLine, marginNextLines), 0, text.length(), 0);
        return result;
    }

    private void setParentQuestion(String listnString_Ans) {
        // Rebuilds qustionLayout from scratch on each call. The text, with line breaks removed, is
        // split on //N// and each segment becomes a row. In "//SPI// Q 1. text" the third word
        // "1." is shown as a label and blanked inside the row; other segments become HTML text
        // views, centred when they carry text-align.
        qustionLayout.removeAllViews();
        String[] str_listQuestion = listnString_Ans.replaceAll("(\r\n|\n)", "").trim().split("//N//");

        for (int i = 0; i < str_listQuestion.length; i++) {
            LinearLayout.LayoutParams params_Linear = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params_Linear.setMargins(5, 0, 0, 0);
            HorizontalFlowLayout horizontalFlowLayout = new HorizontalFlowLayout(getActivity() );


            if (str_listQuestion[i].contains("//SPI//")) {
                LinearLayout layoutMain = new LinearLayout(getActivity());
                layoutMain.setOrientation(LinearLayout.HORIZONTAL);
                layoutMain.setMinimumHeight(dpHeightInPx);

                String[] arrQuestion = str_listQuestion[i].trim().split(" ");

                TextView tvQuesNo = new TextView(getActivity());
                tvQuesNo.setText(arrQuestion[2].trim());
                tvQuesNo.setTypeface(roboto_mediumbold);
                LinearLayout.LayoutParams params_tvQuesNo = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params_tvQuesNo.setMargins(20, 20, 0, 0);
                tvQuesNo.setLayoutParams(params_tvQuesNo);
                layoutMain.addView(tvQuesNo);

                LinearLayout.LayoutParams params_horizonal = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params_horizonal.setMargins(40, 0, 0, 0);
                HorizontalFlowLayout horizontalFlowLayout_Lecture = new HorizontalFlowLayout(getActivity());
                horizontalFlowLayout_Lecture.setLayoutParams(params_horizonal);

                for (int j = 0; j < arrQuestion.length; j++) {
                    if (j == 2) {
                        TextView editTextBlank = new TextView(getActivity());
                        editTextBlank.setText("");
                        horizontalFlowLayout_Lecture.addView(editTextBlank);
                    } else {
                        if (arrQuestion[j].trim().equalsIgnoreCase("//SPI//")) {
                            horizontalFlowLayout_Lecture.addView(putText(arrQuestion[j].trim() + " "));
                        } else {
                            if (arrQuestion[j].equalsIgnoreCase("//PIE//")) {
                                horizontalFlowLayout_Lecture.addView(putText(arrQuestion[j].trim() + " "));
                            } else {
                                horizontalFlowLayout_Lecture.addView(putText(arrQuestion[j].trim() + " "));
                            }
                        }
                    }
                }
                layoutMain.addView(horizontalFlowLayout_Lecture);
                horizontalFlowLayout.addView(layoutMain);
                qustionLayout.addView(horizontalFlowLayout);
            } else {
                str_listQuestion[i] = str_listQuestion[i].trim();

                if (!str_listQuestion[i].equalsIgnoreCase("")) {
                    // A non-empty segment after the first gets a leading //N// unless the previous
                    // segment carried text-align; replaceCustomTag then turns the tags into
                    // markup.
                    if (i != 0) {
                        if (!str_listQuestion[i - 1].contains("text-align:")) {
                            str_listQuestion[i] = "//N//" + str_listQuestion[i];
                        } else {
                            str_listQuestion[i] = str_listQuestion[i];
                        }
                    }
                    Logger.e("Utilities>  else  ", "" + str_listQuestion[i]);
                    str_listQuestion[i] = Utilities.replaceCustomTag(str_listQuestion[i].toString().trim());
                    TextView textView = new TextView(getActivity());
                    textView.setText(Html.fromHtml(str_listQuestion[i]));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize));
                    textView.setTypeface(roboto_regular);

                    if (str_listQuestion[i].contains("text-align:")) {
                        textView.setGravity(Gravity.CENTER);
                        horizontalFlowLayout.addView(textView, params_Linear);
                        qustionLayout.addView(horizontalFlowLayout);
                    } else {
                        textView.setGravity(Gravity.CENTER_VERTICAL);
                        horizontalFlowLayout.addView(textView, params_Linear);
                        qustionLayout.addView(horizontalFlowLayout);
                    }
                }
            }
        }
    }

    public TextView putText(String str) {
        // Formatting markers on their own, as listed in checkString, render as empty views, so
        // only real words show.
        TextView textView = new TextView(getActivity());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize));
        textView.setTypeface(roboto_regular);

        if (checkString(str)) {
            textView.setText("");
        } else {
            textView.setText(str);
        }

        textView.setHeight(dpHeightInPxText);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

    /**
     * Called by a blank in a child fragment: it restyles all blanks, slides up the option panel at
     * 275 dp with the options for that blank, and wires close and expand. position is the 0-based
     * blank index; noOfBlanks and currentPosition only decide whether the view scrolls to the
     * bottom.
     */
    @Override
    public void onDialogOpen(EditText editText, int position, String optionList, final int noOfBlanks, int currentPosition, List<EditText> questionMark, String type) {

        hideKeyboard(getActivity());
        HashMap<Integer, String> hashSelctedOption = new HashMap<>();
        Animation aniBottomUp = null;

        List<EditText> editTextLpaceList = FillingTheBlankThreeTypeParagraphFraagmentNewType.editTexts;
        if (editTextLpaceList != null) {
            // Disables the cursor and focus on the three-type fragment's blanks, so tapping them
            // opens this panel rather than the keyboard.
            for (int j = 0; j < FillingTheBlankThreeTypeParagraphFraagmentNewType.editTexts.size(); j++) {
                FillingTheBlankThreeTypeParagraphFraagmentNewType.editTexts.get(j).setCursorVisible(false); // DISABLE POINTER
                FillingTheBlankThreeTypeParagraphFraagmentNewType.editTexts.get(j).setFocusable(false);   // DISABLE KEYBOARD
            }
        }

        aniBottomUp = AnimationUtils.loadAnimation(mContext, R.anim.bottom_up_question_option);
        editTextCome = editText;

        // In drag mode each blank's current text is recorded so used options can be hidden. The
        // chosen blank gets the selected background, and filled blanks in drag mode show a close
        // icon instead of the pick icon.
        for (int j = 0; j < questionMark.size(); j++) {

            if (flagDragDrop) {
                hashSelctedOption.put(j, questionMark.get(j).getText().toString().trim());
            }

            if (position == j) {
                if (!questionMark.get(j).getText().toString().isEmpty() && flagDragDrop) {
                    questionMark.get(j).setBackground(getResources().getDrawable(R.drawable.edittext_selectbackground));
                    questionMark.get(j).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                } else {
                    questionMark.get(j).setBackground(getResources().getDrawable(R.drawable.edittext_selectbackground));
                    questionMark.get(j).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pick_icon, 0);
                }
            } else {
                if (!questionMark.get(j).getText().toString().isEmpty() && flagDragDrop) {
                    questionMark.get(j).setBackground(getResources().getDrawable(R.drawable.edittext_unselectbackground));
                    questionMark.get(j).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                } else {
                    questionMark.get(j).setBackground(getResources().getDrawable(R.drawable.edittext_unselectbackground));
                    questionMark.get(j).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pick_icon, 0);
                }
            }
        }

        if (noOfBlanks > currentPosition) {
            if (layoutSpace.getVisibility() != View.VISIBLE) {
                layoutSpace.startAnimation(aniBottomUp);
                layoutSpace.setVisibility(View.VISIBLE);
            }
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scroolView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }, 110);
        } else {
            if (layoutSpace.getVisibility() != View.VISIBLE) {
                layoutSpace.startAnimation(aniBottomUp);
                layoutSpace.setVisibility(View.VISIBLE);
            }
        }


        textViewList.clear();
        optionListPick.clear();

        // "withAudio" leaves the list empty, "noAudio" takes
        // FillingTheBlankParagraphFraagment.hashMapOption key 0, and any other type the new-type
        // fragment's key 0.
        if (!type.equalsIgnoreCase("withAudio")) {
            if (type.equalsIgnoreCase("noAudio")) {
                optionListPick.addAll(FillingTheBlankParagraphFraagment.hashMapOption.get(0));
            } else {
                optionListPick.addAll(FillingTheBlankParagraphFraagmentNewType.hashMapOption.get(0));
            }
        }

        if (optionLayout.getVisibility() != View.VISIBLE) {
            optionLayout.startAnimation(aniBottomUp);
            optionLayout.setVisibility(View.VISIBLE);
        }

        Utilities utilities = new Utilities(mContext);

        int pixel = Math.round(utilities.dpToPx(mContext, 275));
        optionLayout.getLayoutParams().height = pixel;

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvTitleClose = view.findViewById(R.id.tvTitleClose);
        TextView tvTitleExpand = view.findViewById(R.id.textViewExpand);
        LinearLayout dialogLayout = view.findViewById(R.id.dialogLayout);
        LinearLayout layoutExpand = view.findViewById(R.id.layoutExpand);
        ScrollView scrollViewOption = view.findViewById(R.id.scrollViewOption);

        tvTitleExpand.setVisibility(View.VISIBLE);
        tvTitleClose.setTypeface(roboto_mediumbold);
        tvTitleExpand.setTypeface(roboto_mediumbold);

        // Expand stretches the panel to full height and hides itself.
        tvTitleExpand.setOnClickListener(v -> {
            optionLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            optionLayout.requestLayout();
            tvTitleExpand.setVisibility(View.INVISIBLE);
        });


        // Titles count from 1, so blank index 0 shows "#1".
        position = position + 1;
        if (flagDragDrop) {
            tvTitle.setText("#" + position + " - Drag the Correct Option");
            tvTitleExpand.setVisibility(View.GONE);
        } else {
            tvTitle.setText("#" + position + " - Pick the Correct Option");
            tvTitleExpand.setVisibility(View.VISIBLE);
        }

        tvTitle.setTypeface(roboto_mediumbold);

        HorizontalFlowLayout horizontalFlowLayout_Option = new HorizontalFlowLayout(getActivity());
        layoutHorizontalContainer.removeAllViews();

        // In drag mode, options already in another blank are skipped; the option equal to the
        // blank's current text, ignoring case and spaces, is drawn as selected.
        for (int j = 0; j < optionListPick.size(); j++) {
            if (!hashSelctedOption.containsValue(optionListPick.get(j).trim())) {
                if (!editTextCome.getText().toString().equalsIgnoreCase("")) {
                    if (editTextCome.getText().toString().trim().equalsIgnoreCase(optionListPick.get(j).toString().trim())) {
                        horizontalFlowLayout_Option.addView(putTextInDialog(optionListPick.get(j).toString().trim() + " ", j, editText, true));
                    } else {
                        horizontalFlowLayout_Option.addView(putTextInDialog(optionListPick.get(j).toString().trim() + " ", j, editText, false));
                    }
                } else {
                    horizontalFlowLayout_Option.addView(putTextInDialog(optionListPick.get(j).toString().trim() + " ", j, editText, false));
                }
            } else {
                Logger.e("contains", "====>" + optionListPick.get(j).toString());
            }
        }

        layoutHorizontalContainer.addView(horizontalFlowLayout_Option);

        // Close slides the panel down and restores the unselected background of the open blank.
        tvTitleClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animationHide = AnimationUtils.loadAnimation(mContext, R.anim.bottom_down_question);
                optionLayout.startAnimation(animationHide);
                optionLayout.setVisibility(View.GONE);
                editTextCome.setBackground(getResources().getDrawable(R.drawable.edittext_unselectbackground));
                layoutSpace.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDialogClose(String optionList) {
        // Hides the panel and the spacer without any animation.
        optionLayout.setVisibility(View.GONE);
        layoutSpace.setVisibility(View.GONE);
    }

    public TextView putTextInDialog(String str, int j, EditText editText, boolean check) {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics());
        // Builds one option chip 40 dp high with 15 dp side padding and pixel margins. A tap
        // writes text into the open blank, resets every listed chip to the plain style and makes
        // them non-clickable, highlights this one and hides the panel after 250 ms.
        TextView textView = new TextView(getActivity());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize));
        textView.setTypeface(roboto_regular);
        textView.setText(str);
        textView.setHeight(dpHeightInPxText);
        textView.setGravity(Gravity.CENTER);

        Utilities utilities = new Utilities(mContext);

        int paddingDp = 15;
        int paddingStart = Math.round(utilities.dpToPx(mContext, paddingDp));
        int paddingEnd = Math.round(utilities.dpToPx(mContext, paddingDp));
        textView.setPadding(paddingStart, 0, paddingEnd, 0);

        int heightDefault = Math.round(utilities.dpToPx(mContext, 40));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, heightDefault);
        params.setMargins(25, 20, 25, 20);
        textView.setLayoutParams(params);
        textViewList.add(textView);

        editTextCome.getText().toString().equalsIgnoreCase("");

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editTextCome.setText(textViewList.get(j).getText().toString());

                for (int i = 0; i < textViewList.size(); i++) {
                    textViewList.get(i).setBackground(getResources().getDrawable(R.drawable.round_cornor_text));
                    textViewList.get(i).setTextColor(Color.parseColor("#383838"));
                    textViewList.get(i).setClickable(false);
                }

                textView.setBackground(getResources().getDrawable(R.drawable.round_corner_text_selected));
                textView.setTextColor(Color.parseColor("#ffffff"));


                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Animation animationHide = AnimationUtils.loadAnimation(mContext, R.anim.bottom_down_question);
                        optionLayout.startAnimation(animationHide);
                        optionLayout.setVisibility(View.GONE);
                        layoutSpace.setVisibility(View.GONE);
                        editTextCome.setBackground(getResources().getDrawable(R.drawable.edittext_unselectbackground));
                    }
                }, 250);
            }
        });

        textView.setBackground(getResources().getDrawable(R.drawable.round_cornor_text_drag));
        textView.setTextColor(Color.parseColor("#383838"));
        textView.setTypeface(roboto_regular);

        if (check) {
            textView.setBackground(getResources().getDrawable(R.drawable.round_corner_text_selected));
            textView.setTextColor(Color.parseColor("#ffffff"));
        }

        // In drag mode the chip also starts a drag on touch, with the chip as the drag's local
        // state.
        if (flagDragDrop) {
            textView.setOnTouchListener(new ChoiceTouchListener());
        }

        return textView;
    }

    public boolean checkString(String str) {
        // Returns true only for one of these markers after trimming and ignoring case, so " //N//
        // " matches and "word" does not.
        str = str.trim();

        if (str.equalsIgnoreCase("<u>") || str.equalsIgnoreCase("</u>") || str.equalsIgnoreCase("//SB//") || str.equalsIgnoreCase("//BE//") || str.equalsIgnoreCase("//SI//") || str.equalsIgnoreCase("//IE//")
                || str.equalsIgnoreCase("//SBI//") || str.equalsIgnoreCase("//SX//") || str.equalsIgnoreCase("//XE//") || str.equalsIgnoreCase("//BIE//")
                || str.equalsIgnoreCase("//SPI//") || str.equalsIgnoreCase("//PIE//") || str.equalsIgnoreCase("//N//")) {
            return true;
        }
        return false;
    }

    // Starts dragging the touched option as soon as it is pressed
    /**
     * On ACTION_DOWN, starts a drag whose local state is the option view itself. The clip data is
     * empty, so a drop target can only identify the option through DragEvent.getLocalState().
     * ACTION_MOVE is consumed and other actions fall through.
     * <p>
     * Starts a drag on touch-down, with the touched view as the local state and an empty clip.
     * Move events are consumed so they do not scroll.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                Logger.e("ACTION_SCROLL", "==>ACTION_SCROLL");
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean foundinAssests(String foldername, String filename) {

        // Looks for the file inside the assets folder "audiofiles/<foldername>", matching folder
        // and file names ignoring case. Slashes are stripped from the file name first, so "/a.mp3"
        // is searched as "a.mp3".
        if (filename.contains("/")) {
            filename = filename.replace("/", "");
        }
        AssetManager am = getActivity().getAssets();
        String[] audioorvideos = null;
        String assetFolders[] = null;
        boolean found = false;
        try {
            assetFolders = am.list("audiofiles");
        } catch (IOException e) {
            Logger.e("tag", e.getMessage());
        }


        for (String folders : assetFolders) {
            if (folders.equalsIgnoreCase(foldername)) {
                try {
                    audioorvideos = am.list("audiofiles/" + foldername);
                } catch (IOException e) {
                    Logger.e("tag", e.getMessage());

                }
                for (String file : audioorvideos) {
                    if (file.equalsIgnoreCase(filename)) {
                        found = true;

                    }
                }
                // The first matching folder ends the search whether or not the file was in it.
                break;
            }
        }
        return found;

    }

    public boolean FoundFileInFolder(String folderName, String fileName) {

        // Searches the directory named by AppData.UniqueFileName under folder; the result is true
        // when some file's name equals fileName ignoring case, and false when the directory is
        // missing.
        File dir = new File(folder.getAbsolutePath() + File.separator + AppData.UniqueFileName);
        boolean isfound = false;
        if (dir.exists()) {
            File list[] = dir.listFiles();
            for (File file1 : list) {

                String filenameArray[] = file1.getName().split("/");
                String filePath = filenameArray[filenameArray.length - 1];
                if (filePath.substring(filePath.lastIndexOf("/") + 1).equalsIgnoreCase(fileName)) {
                    isfound = true;
                    break;
                }

            }
        }
        return isfound;

    }

    @Override
    public void onupdateDrag(String method, int pos) {
        // When Constant.dragDropCount equals the number of options in qdata, for example 4 and 4,
        // the time view is shown, otherwise hidden; then the option row is rebuilt so placed
        // options disappear.
        if(qdata.size()==Constant.dragDropCount) {
            Logger.e("contains111", "====>" + Constant.dragDropCount);
            if (activityType.equalsIgnoreCase("1")) {
                MainTestActivity.tvTimeShow.setVisibility(View.VISIBLE);
            } else {
                MainTestActivity.tvTimeShow.setVisibility(View.VISIBLE);

            }
        }else{
            MainTestActivity.tvTimeShow.setVisibility(View.INVISIBLE);

        }
        setOption(pos);
    }

    public void setOption(int pos) {

        // Rebuilds the drag option row. With pos -1 every option is shown; otherwise options whose
        // trimmed text is already a value in hashMapDropValue are left out, so with "cat" dropped
        // only "dog" and "sun" remain.
        LinearLayout container = layoutHorizontalContainerDrag;
        container.removeAllViews();
        textViewListDrag.clear();

        EditText editText = new EditText(mContext);

        HorizontalFlowLayout root = new HorizontalFlowLayout(mContext);


        int limit = listDragOption.size();
        for (int i = 0; i < limit; i++ ) {

            String trim = listDragOption.get(i).trim();

            if (hashMapDropValue.containsValue(trim) && pos != -1) {
                Logger.e("contains", "====>" + listDragOption.get(i).toString());
            } else {
                root.addView(putTextInDialogDrag((listDragOption.get(i).toString().trim() + " "), i, editText,false));

            }

        }
        layoutHorizontalContainerDrag.addView(root);

    }

    public TextView putTextInDialogDrag(String text, int id, EditText editText,boolean isItemHidden) {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5.0f, getResources().getDisplayMetrics());
        // Builds a drag chip that is not clickable and starts a drag on touch; each chip is also
        // kept in textViewListDrag.
        TextView optionView = new TextView(mContext);
        optionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.drag_drop_option_textsize));
        optionView.setText(text);
        optionView.setHeight(dpHeightInPxText);
        optionView.setGravity(Gravity.CENTER);
        new Utilities(mContext);
        optionView.setPadding(Math.round(Utilities.dpToPx(mContext, 15.0f)), 0, Math.round(Utilities.dpToPx(mContext, 15.0f)), 0);
        int dpHeightInPx = Math.round(Utilities.dpToPx(mContext, 40.0f));
        // Height is fixed at 40 dp, e.g. 80 px at density 2.0, while the
        // margins are raw pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dpHeightInPx);
        layoutParams.setMargins(25, 20, 25, 20);
        optionView.setLayoutParams(layoutParams);

        textViewListDrag.add(optionView);
        optionView.setClickable(false);
        optionView.setBackground(getResources().getDrawable(R.drawable.round_cornor_text_drag));
        optionView.setTextColor(Color.parseColor("#383838"));
        if(isItemHidden){
            optionView.setBackground(getResources().getDrawable(R.drawable.round_corner_text_selected));
            optionView.setTextColor(Color.parseColor("#000000"));
        }
        optionView.setOnTouchListener(new ChoiceTouchListener());
        optionView.setTextColor(Color.parseColor("#383838"));
        return optionView;
    }

    private void startTimer(int milis) {
        // Ticks every 10 ms, and each tick updates the bar, maxValue and timeTaken.
        if (myCountForProgress != null) {
            myCountForProgress.cancel();
        }
        myCountForProgress = new MyCountForProgress(milis, 10);
        myCountForProgress.start();
    }

    private void showPausedialog() {
        // Sets the static flag first so audio that becomes ready meanwhile stays paused, cancels
        // the timer, and shows a dialog 85% wide and 45% high with Continue and Home. Media is
        // paused 300 ms after the dialog appears.
        isPauseDialogShow = true;
        if (myCountForProgress != null) {
            myCountForProgress.cancel();
        }
        dialogPause = new Dialog(mContext);
        dialogPause.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPause.setContentView(R.layout.activity_game_resume_dialog);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialogPause.getWindow().getAttributes());
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.45);
        layoutParams.gravity = Gravity.CENTER;
        dialogPause.getWindow().setAttributes(layoutParams);
        dialogPause.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvTextViewContinue = dialogPause.findViewById(R.id.tvTextViewContinue);
        TextView tvTextViewRestart = dialogPause.findViewById(R.id.tvTextViewRestart);
        TextView tvTextViewHome = dialogPause.findViewById(R.id.tvTextViewHome);
        tvTextViewRestart.setVisibility(View.GONE);
        tvTextViewContinue.setTypeface(nexa_Bold);
        tvTextViewRestart.setTypeface(nexa_Bold);
        tvTextViewHome.setTypeface(nexa_Bold);
        tvTextViewContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continue places the answer fragment when it was never placed and nothing holds
                // it back: either the question has no media, or the show-question button was
                // already used. Media and the timer then resume from maxValue.
                ispause = false;
                isPauseDialogShow = false;
                if (!isFregmnetTransactionDone && !audioOrVideoFound) {
                    if(!questionTypeID.equalsIgnoreCase("") && questionTypeIDLocal.equalsIgnoreCase("")) {
                        switchFragment(Integer.parseInt(questionTypeID));
                    }else if(!questionTypeIDLocal.equalsIgnoreCase("")){
                        switchFragment(Integer.parseInt(questionTypeIDLocal));
                    }
                }else if(clickShowQuestion && !isFregmnetTransactionDone){
                    if(questionTypeIDLocal.equalsIgnoreCase("")) {
                        switchFragment(Integer.parseInt(questionTypeID));
                    }else{
                        switchFragment(Integer.parseInt(questionTypeIDLocal));
                    }
                }
                onresumeMedia();
                dialogPause.dismiss();


            }
        });
        tvTextViewHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home keeps the flag set and asks whether to leave; the confirmation opens only
                // while the fragment is attached and the activity is not finishing or
                // MainTestActivity still has an instance.
                isPauseDialogShow = true;
                if (getActivity() != null && isAdded() && (!((Activity) mContext).isFinishing() || MainTestActivity.mainTestActivityInstance != null)) {
                    showBackDialog("Are you sure you want to exit, the progress in this activity will be lost ?");
                }
                dialogPause.dismiss();
            }
        });

        dialogPause.setCancelable(false);
        dialogPause.show();

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onpauseMedia();
            }
        }, 300);

    }

    public void showBackDialog(String s) {
        // The view in tvCancel, bound to dialogButtonChange, finishes MainTestActivity; tvChange,
        // bound to dialogButtonCancel, clears the pause flags and resumes media. Media is paused
        // again 300 ms after the dialog appears.
        Dialog dialog = new Dialog(mContext);
        Typeface nexa_boold = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Regular.ttf");

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.yes_no_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView textViewMessage = (TextView) dialog.findViewById(R.id.text_message);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.dialogButtonChange);
        TextView tvChange = (TextView) dialog.findViewById(R.id.dialogButtonCancel);
        TextView tvHeading = (TextView) dialog.findViewById(R.id.heading);
        textViewMessage.setText(s);
        tvHeading.setVisibility(View.GONE);
        tvCancel.setTypeface(nexa_boold);
        tvChange.setTypeface(nexa_boold);
        textViewMessage.setTypeface(nexa_boold);
        if (getActivity() != null && isAdded()) {
            dialog.show();
        }
        tvChange.setOnClickListener(v -> {
            ispause = false;
            isPauseDialogShow = false;
            onresumeMedia();
            dialog.dismiss();


        });
        tvCancel.setOnClickListener(v -> {
            ((MainTestActivity) mContext).finish();
            dialog.dismiss();
        });

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onpauseMedia();
            }
        }, 300);
    }

    public void SaveActivityMarkTime() {
        // Sends ActivityID, UserActivityID and ActivityType; the reply is handled under
        // "SaveActivityMarkTime" in notifySuccess.
        Map<String, String> map = new HashMap<String, String>();
        map.put("ActivityID", activityID);
        map.put("UserActivityID", userActivityID);
        map.put("ActivityType", activityType);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.SaveActivityMarkTime, map, mResultCallback, "SaveActivityMarkTime", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();

    }

    public void ShowAlertDialog(Context context, String msg, String activityTypeId, boolean isRemaining) {
        // For activity type "1" the server message is shown as HTML, isFinished is set and OK
        // finishes MainTestActivity. Otherwise a fixed completion text appears, and OK opens
        // LeaderBoardActivity when isRemaining is true, else MainTestStatisticsActivity, before
        // finishing.
        Dialog dialog = new Dialog(context);
        Typeface boldCustomFace = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
        dialog.setTitle("");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        TextView textViewHide = dialog.findViewById(R.id.text_messag);
        TextView textViewMsg = dialog.findViewById(R.id.text_message);
        TextView tvOk = (TextView) dialog.findViewById(R.id.dialogButtonChange);
        if (activityTypeId.equalsIgnoreCase("1")) {
            textViewMsg.setText(Html.fromHtml(msg));
            isFinished = true;

        } else {
            textViewMsg.setText("You have successfully completed the activity");
        }
        textViewHide.setVisibility(View.GONE);
        tvOk.setText("Ok");
        tvOk.setTypeface(boldCustomFace);
        textViewMsg.setTypeface(boldCustomFace);
        textViewHide.setTypeface(boldCustomFace);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activityTypeId.equalsIgnoreCase("1")) {
                    ((MainTestActivity) mContext).finish();
                } else {
                    if (isRemaining) {
                        Intent i = new Intent(mContext, LeaderBoardActivity.class);

                        i.putExtra("ActivityID", activityID);
                        i.putExtra("ActivityShortName", "");
                        i.putExtra("ActivityType", activityTypeId);
                        mContext.startActivity(i);
                        ((MainTestActivity) mContext).finish();
                    } else {
                        Intent statisticsIntent = new Intent(mContext, MainTestStatisticsActivity.class);
                        statisticsIntent.putExtra("ActivityID", activityID);
                        statisticsIntent.putExtra("ATypeID", activityTypeId);
                        statisticsIntent.putExtra("ActivityShortName", "");
                        mContext.startActivity(statisticsIntent);
                        ((MainTestActivity) mContext).finish();
                    }
                }
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Initialize the audio player and start streaming the given file
     */
    private void initAudioPlayer(String filePatheAudio) {
        // Does nothing while a player exists, so stopAudio has to run first for each new question.
        // Preparation is asynchronous: the spinner stays until onPrepared starts playback, sets
        // the circle's maximum to the duration and starts the progress loop.
        try {
            hidePausDialog();
            if (audioPlayer == null) {
                audioPlayer = new MediaPlayer();
                progressLayout.setVisibility(View.VISIBLE);
                isPauseDialogShow = false;
                circleProgressBar.setVisibility(View.INVISIBLE);
                playAudioButton.setVisibility(View.INVISIBLE);
                Log.d("playing..", filePatheAudio);
                audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                audioPlayer.setDataSource(filePatheAudio);
                audioPlayer.prepareAsync();

                audioPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                    @Override
                    public void onBufferingUpdate(MediaPlayer mp, int percent) {
                        Logger.e("TAG", "percent:  " + percent);
                        bufferpos = percent;
                    }
                });
                audioPlayer.setOnPreparedListener(mp -> {
                    mp.start();
                    progressLayout.setVisibility(View.INVISIBLE);
                    circleProgressBar.setVisibility(View.VISIBLE);
                    playAudioButton.setVisibility(View.VISIBLE);
                    playAudioButton.setBackgroundResource(R.mipmap.pause_audio);
                    textviewplay_status.setText("Pause");
                    textviewplay_status.setVisibility(View.VISIBLE);
                    circleProgressBar.setVisibility(View.VISIBLE);
                    circleProgressBar.setMax(mp.getDuration());
                    Logger.e("activityPause", " mp.pause()111====>" + activityPause + "////" + isPauseDialogShow);
                    // With activityPause or the pause flag set, playback is stopped right after
                    // starting; the pause flag is then cleared.
                    if (activityPause || isPauseDialogShow) {
                        mp.pause();
                        Logger.e("activityPause", " mp.pause()====>" + activityPause + "////" + isPauseDialogShow);
                    }
                    isPauseDialogShow = false;
                    updateseekbar(mp);
                });
                audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        long firstDuration = mp.getDuration();
                        long secondDuration = mp.getDuration();
                        // A completion counts only when the duration is non-zero and more than 10
                        // percent was buffered. It sets mediaFinish, switches the button to replay
                        // and reveals show-question unless the user already used it.
                        if (firstDuration != 0 && secondDuration == firstDuration) {
                            if (bufferpos > 10) {
                                mediaFinish = true;
                                textviewLestenAudio.setVisibility(View.GONE);
                                textviewplay_status.setText("Replay");
                                textviewplay_status.setVisibility(View.VISIBLE);
                                playAudioButton.setBackgroundResource(R.mipmap.replay_audio);
                                circleProgressBar.setVisibility(View.GONE);
                                textviewLestenAudio.setVisibility(View.GONE);
                                if (!clickShowQuestion) {
                                    textviewShowQuestion.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                    }
                });

            }
        } catch (IOException e) {
            Log.e("playing..", e.getMessage(), e);
        }
    }

    // work with seekbar progress
    private void updateseekbar(final MediaPlayer mp) {
        // Runs once on the UI thread and then reposts itself on mHandler every 10 ms while
        // audioPlayer is non-null; nulling the player or removing mHandler's callbacks ends the
        // loop. When a finished track sits at its end, the circle is reset to 0.
        mHandler = new Handler();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (audioPlayer != null) {
                    int mCurrentPosition = audioPlayer.getCurrentPosition();
                    int totalTime = audioPlayer.getDuration();
                    Logger.e("mCurrentPosition", "===>" + mCurrentPosition + "====" + totalTime);
                    if (mediaFinish && mCurrentPosition == totalTime && mCurrentPosition != 0) {
                        circleProgressBar.setProgress(0);
                    } else {
                        circleProgressBar.setProgress(mCurrentPosition);
                    }
                    if (mHandler != null) {
                        mHandler.postDelayed(this, 10);
                    }
                }
            }
        });
    }

    /**
     * Stop Audio
     */
    public void stopAudio() {
        // Releasing and nulling the player both lets initAudioPlayer build a new one and ends the
        // seek bar loop.
        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer.release();
            audioPlayer = null;
        }

    }

    /**
     * Play video
     */
    public void playVideo(String path, String placeholder) {

        // Clears mediaFinish and marks playback as started from this screen before setting up the
        // player; the back, tiny back and fullscreen buttons are hidden.
        mediaFinish = false;
        JZVideoPlayer.playFromActivity = true;
        mcq_video_view.setUp(path, 99);
        Glide.with(mcq_video_view.getContext())
                .load(placeholder)
                .into(mcq_video_view.thumbImageView);
        mcq_video_view.startVideo();
        mcq_video_view.backButton.setVisibility(View.GONE);
        mcq_video_view.tinyBackImageView.setVisibility(View.GONE);
        mcq_video_view.fullscreenButton.setVisibility(View.GONE);
    }

    /**
     * Pause all audio, video and the timer
     */
    public void onpauseMedia() {
        // When the video is not finished and was started from this screen, a playing or started
        // video is paused in place and one never started is released. The timer is then cancelled,
        // and audio that has started, has not finished and was not paused by the user is paused
        // with the button set to Play.
        try {
            // video stop
            if (!mediaFinish) {
                if (JZVideoPlayer.playFromActivity) {
                    if (JZVideoPlayer.playFromActivity) {
                        if (JZMediaManager.isPlaying()) {
                            JZMediaManager.pause();
                            mcq_video_view.onStatePause();
                        } else {
                            if (JZMediaManager.getCurrentPosition() > 0) {
                                JZMediaManager.pause();
                                mcq_video_view.onStatePause();
                            } else {
                                JZVideoPlayer.releaseAllVideos();
                            }
                        }
                    }
                }
            }
            if (myCountForProgress != null) {
                myCountForProgress.cancel();
            }


            if (audioPlayer.getCurrentPosition() > 0) {
                if (audioPlayer != null && !mediaFinish && !pauseAudioOclick) {

                    audioPlayer.pause();
                    textviewplay_status.setText("Play");
                    textviewplay_status.setVisibility(View.VISIBLE);
                    playAudioButton.setBackgroundResource(R.mipmap.play_audio);
                    isPause = true;
                }
            }
        } catch (Exception e) {
            Logger.e("Exception", "====>" + e);
        }
    }

    /**
     * Play all Audio,video Timer when any Dialog close if Dialog open then does not play anything audio,video,timer
     */
    public void onresumeMedia() {
        // Cancels any timer, then restarts one from maxValue, the remaining milliseconds saved on
        // each tick, when maxValue is non-zero, clickShowQuestion is set and no pause dialog
        // shows. Paused with 12000 ms left of 30000, the new timer runs 12000 ms and its ticks
        // still yield timeTaken as 30000 minus the remaining time.
        try {
            if (myCountForProgress != null) {
                myCountForProgress.cancel();
            }
            if (maxValue != 0 && clickShowQuestion) {
                if (!isPauseDialogShow) {
                    myCountForProgress = new MyCountForProgress(maxValue, 10);
                    myCountForProgress.start();
                }
            }
            if (audioPlayer != null && !mediaFinish && !isPauseDialogShow && !pauseAudioOclick) {
                audioPlayer.start();
                textviewplay_status.setText("Pause");
                playAudioButton.setBackgroundResource(R.mipmap.pause_audio);
            }
            if (filePathAudioVideo != null) {
                if (!isPauseDialogShow && !JZVideoPlayer.UserClickPauseVideo) {
                    if (!mediaFinish) {
                        if (!saveActivityMark) {
                            if (JZVideoPlayer.playFromActivity) {
                                JZMediaManager.start();
                                mcq_video_view.onStatePlaying();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public void hidePausDialog() {
        // Clears the flag even when no dialog is showing, so every caller leaves it false.
        isPauseDialogShow = false;
        if (dialogPause != null && dialogPause.isShowing()) {
            dialogPause.dismiss();
            isPauseDialogShow = false;
        }
    }

    /**
     * The answer countdown. Each tick updates the bar, maxValue and timeTaken unless ispause is
     * set, in which case the timer cancels itself. When time runs out it stops all media and, once
     * per question, submits after 10 ms.
     */
    public class MyCountForProgress extends CountDownTimer {

        public MyCountForProgress(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override

        public void onFinish() {
            mediaFinish = false;
            if (myCountForProgress != null) {
                myCountForProgress.cancel();
            }


            hidePausDialog();

            JZVideoPlayer.releaseAllVideos();
            if (audioPlayer != null) {
                audioPlayer.stop();
                audioPlayer.release();
                audioPlayer = null;
            }
            if (!nextPreviousCalled) {
                nextPreviousCalled = true;
                // Auto-submit needs drag options or a type 1 question; a group with
                // questionTypeIDLocal "13" goes through nextPreviousQuestionElevenType, everything
                // else through nextPrevious.
                if (qdata.size() > 0 || questionTypeID.equalsIgnoreCase("1")) {
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (questionTypeIDLocal != null && questionTypeIDLocal.equalsIgnoreCase("13")) {
                                nextPreviousQuestionElevenType("1");
                            } else {
                                nextPrevious("1");
                            }
                        }
                    }, 10);
                }
            }
        }

        @Override
        public void onTick(long l) {

            if (!ispause) {
                progressBarDrag.setProgress((int) l);
                maxValue = (int) l;
                Logger.e("maxValue", "====>  " + maxValue);
                timeTaken = timeLimit - (int) l;
            } else {
                if (myCountForProgress != null) {
                    myCountForProgress.cancel();
                }
            }
        }
    }

    /**
     * A delay timer whose ticks do nothing. On finish it places the answer child unless ispause or
     * activityPause is set: fregType 1 places the single-choice child and starts the answer timer
     * at once, while 13 waits another 2 s and commits the drag child with a plain commit.
     */
    public class MyCountSwitchFregment extends CountDownTimer {
        int fregType;

        public MyCountSwitchFregment(long millisInFuture, long countDownInterval, int fregType) {
            super(millisInFuture, countDownInterval);
            this.fregType = fregType;
        }

        @Override

        public void onFinish() {


            if (fregType == 1) {
                if (ispause || activityPause) {
                } else {
                    isFregmnetTransactionDone = true;
                    final FragmentActivity ctx = getActivity();
                    Logger.e("Loggerrrr  ====   After  == >  ", "" + ispause);
                    // The isAdded and activity checks keep a late finish from touching a fragment
                    // that has already been detached.
                    if (PlacmentTestFragment.this.isAdded() && ctx != null) {
                        maxValue = timeLimit - (optionVisibleTime * 1000);
                        startTimer(timeLimit - (optionVisibleTime * 1000));
                        FragmentTransaction childFragment = getChildFragmentManager().beginTransaction();
                        SingleChoiceFromListFragmnet singleChoiceFromListFragmnet = new SingleChoiceFromListFragmnet();
                        childFragment.replace(R.id.Frame_Layout_child, singleChoiceFromListFragmnet.newInstance(questionListModel, "")).commitAllowingStateLoss();
                        textViewParentQuestion.setTextColor(getActivity().getResources().getColor(R.color.placeholderbackground));
                        Frame_Layout_child.setVisibility(View.VISIBLE);
                    }
                }
            } else if (fregType == 13) {
                if (ispause || activityPause) {
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            final FragmentActivity ctx = getActivity();
                            if (PlacmentTestFragment.this.isAdded() && ctx != null) {
                                FragmentTransaction childFragment = getChildFragmentManager().beginTransaction();
                                DragDropFragment dragDropFragment = new DragDropFragment();
                                childFragment.replace(R.id.Frame_Layout_child, dragDropFragment.newInstance(qdata, listDragOption)).commit();
                                textViewParentQuestion.setTextColor(getActivity().getResources().getColor(R.color.placeholderbackground));
                                isFregmnetTransactionDone = true;
                                Frame_Layout_child.setVisibility(View.VISIBLE);
                                maxValue = timeLimit - (optionVisibleTime * 1000);
                                linear_buttom.setVisibility(View.VISIBLE);
                                startTimer(timeLimit - (optionVisibleTime * 1000));
                            }
                        }
                    }, 2000);
                }

            }
        }

        @Override
        public void onTick(long l) {

        }
    }
}
