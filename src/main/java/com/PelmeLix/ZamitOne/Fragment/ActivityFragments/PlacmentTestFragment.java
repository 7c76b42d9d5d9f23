package com.PelmeLix.ZamitOne.Fragment.ActivityFragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.CircleProgressBar;
import com.PelmeLix.ZamitOne.Activity.engagementactivities.MainTestActivity;
import com.PelmeLix.ZamitOne.GameActivity.MCQ.QuizOptionsMcq;
import com.PelmeLix.ZamitOne.GameActivity.MCQ.QuizQuestionsMcq;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnAnswerSelectionSetListener;
import com.PelmeLix.ZamitOne.Interface.OnRedoCallSetListener;
import com.PelmeLix.ZamitOne.Interface.QuestionInterface.OnDialogOpen;
import com.PelmeLix.ZamitOne.Interface.QuestionInterface.OnQuestionChange;
import com.PelmeLix.ZamitOne.Interface.QuestionInterface.UpdateDragOption;
import com.PelmeLix.ZamitOne.Loader.LoadingIndicatorView;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.GetActivityQuestion;
import com.PelmeLix.ZamitOne.Model.ListeningParent;
import com.PelmeLix.ZamitOne.Model.QuestionListModel;
import com.PelmeLix.ZamitOne.Model.QuestionModel.GetActivityQuestionNewType;
import com.PelmeLix.ZamitOne.Model.QuestionModel.QuestionListModelNewType;
import com.PelmeLix.ZamitOne.Util.HorizontalFlowLayout;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandardQuestion;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

/**
 * This fragment runs the placement test. It receives answer selection, redo, dialog and
 * drag-option callbacks through the implemented listeners.
 */
public class PlacmentTestFragment extends Fragment implements OnAnswerSelectionSetListener, OnRedoCallSetListener,OnDialogOpen,UpdateDragOption {
    Dialog dialogPause;
    Typeface roboto_mediumbold,roboto_regular,nexa_Bold;
    private OnFragmentInteractionListener mListener;
    String question,questionOption;
    // define view objects
    View view;
    TextView tvPrevious;
    TextView tvNext;
    TextView textViewquestion;
    TextView textViewParentQuestion;
    List<QuizQuestionsMcq> qData;
    List<QuizOptionsMcq> qdata;
    EditText etCheck;
    RecyclerView recyclerQuestion,recyclerPlacementQuestion;
    public RelativeLayout mainLayout;
    LinearLayout linear_buttom;
    /**
     * Because this map is static, all instances share it. Its values outlive this fragment until
     * they are cleared or the process ends.
     */
    public static HashMap hashMapDropValue=new HashMap();
    /**
     * This flag is static, so it is shared by every instance of this fragment.
     */
    public static boolean isPauseDialogShow=false;
    public static int maxValue;
    public static boolean audioOrVideoFound =false;

    QuestionListModel questionListModel;
    QuestionListModelNewType questionListModelNewType;
    String activityID;
    String userActivityID;
    List<Integer> questionTypeLoad;

    int timeTaken;
    int getChildAt=0;
    int optionVisibleTime=2;
    int timeLimit;

    String questionID;

    String questionTypeIDLocal="";

    public static boolean flagDragDrop=false;

    IResult mResultCallback = null;
    JSONObject paramSend=null;

    EditText editTextCome;

    LinearLayout nextLayout, previusLayout,layoutShowQuestion;

    /**
     * Because this is static, pauseMedia casts it to Activity, so it must hold an Activity.
     */
    public static Context mContext=null;

    private boolean isFinished;
    public static boolean mediaFinish=false;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    ArrayList<GetActivityQuestionNewType> listActivityQuestionNewType;
    FrameLayout Frame_Layout_child1;
    FrameLayout Frame_Layout_child2;
    ProgressDialog pDialogUpload;

    JZVideoPlayerStandardQuestion mcq_video_view;
    LinearLayout layoutSubQuestion,layoutQuestionHeading,layoutVideoContainer;
    MediaPlayer audioPlayer;
    ArrayList<ListeningParent> listeningParentList;
    String audioFilePathQuestionTypeEleven;
    public LoadingIndicatorView loadingIndicator;
    public RelativeLayout progressLayout,progressLayoutImage;
    String mQustionText;
    boolean isFregmnetTransactionDone=false;
    boolean flagQ6andQ12InQtypeFour =false;

    ImageView arrowdown;

    ScrollView scroolView;
    int height=0;
    int getHeight;
    int getScrollY,getScrollYplu,payaTime;
    TextView textviewCounter;

    TextView textviewLestenAudio=null;
    TextView textviewplay_status=null;
    LinearLayout header;
    TextView textviewShowQuestion;
    boolean videoComplete=false;
    ProgressBar audioProgress,imageProgress;
    int bufferpos,dpHeightInPx,dpHeightInPxText;

    MyCount counter;
    long count;

    boolean pauseAudioOclick=false;

    CircleProgressBar circleProgressBar;

    FrameLayout framelayoutMedia;

    String childQuestionTypeId,filePathAudioVideo,childQuestionId,activityType,timeSpend;

    float scale;
    ProgressBar progressBarDrag;



    /**
     * param1 becomes userActivityID and param2 becomes activityType when onCreate runs.
     */
    public static PlacmentTestFragment newInstance(String param1, String param2) {
        PlacmentTestFragment fragment = new PlacmentTestFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // Passing 0 requests no extra hide behaviour. A window token is needed, which is why a
        // View is created when nothing has focus.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * These static lists are shared by every instance and keep TextView references across fragment
     * recreation.
     */
    private static List<TextView> textViewList = new ArrayList<>();
    private static List<TextView> textViewListDrag = new ArrayList<>();
    TextView textViewquestionNo;
    FrameLayout Frame_Layout_child;

    HorizontalFlowLayout horizontalFlowLayout;
    LinearLayout layoutHorizontalContainer,layoutHorizontalContainerDrag;

    MyCountForProgress myCountForProgress;
    LinearLayout answerLayoutoption,layoutSpace;
    ImageView imageViewQuestion;

    Handler handler;

    FrameLayout framLayoutImage,lauoitContainer;
    boolean imagePathFound=false;
    Button playAudioButton;
    String questionImageUrl;
    boolean saveActivityMark=false;
    boolean isPause=false;
    Handler handler1;
    File folder;


    Handler mHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, userActivityID and activityType stay null.
        if (getArguments() != null) {
            userActivityID = getArguments().getString(ARG_PARAM1);
            activityType = getArguments().getString(ARG_PARAM2);

        }
    }


    String singleTypeAns;

    boolean nextPreviousCalled=false;

    String totalQues;


    /**
     * Both onTick and onFinish are empty, so running this timer has no effect inside this class.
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

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.e("received..", intent.getStringExtra("message"));
            // The play status is cleared only when the message matches AppData.UniqueFileName,
            // ignoring case. The same non-null "message" extra is required.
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
            // Every broadcast must carry a "message" extra, because equalsIgnoreCase is called on
            // it directly.
            String message = intent.getStringExtra("message");
            intent.getStringExtra("message2");
            if (message.equalsIgnoreCase("pause")) {
                Logger.e("pause", "======> pause");
            } else if (message.equalsIgnoreCase("resume")) {
                Logger.e("resume", "======> resume");
            } else if (message.equalsIgnoreCase("onPauseCall")) {
                Logger.e("onPauseResume", "======> onPauseCall");
                // The progress timer is cancelled on "onPauseCall". The "onResumeCall" branch only
                // logs and does not restart it.
                if (myCountForProgress != null) {
                    myCountForProgress.cancel();
                }
            } else if (message.equalsIgnoreCase("onResumeCall")) {
                Logger.e("onPauseResume", "======> onResumeCall");
            } else if (message.equalsIgnoreCase("Done")) {
                // nextPreviousCalled makes a repeated "Done" advance the question only once. Later
                // "Done" messages do nothing until the flag is cleared.
                if (!nextPreviousCalled) {
                    nextPreviousCalled = true;
                    nextPreviousQuestionElevenType("1");
                }
            } else if (!message.equalsIgnoreCase("onBackPress") && message.equalsIgnoreCase("videoCompleted")) {
                layoutShowQuestion.setVisibility(View.VISIBLE);
                textviewLestenAudio.setVisibility(View.GONE);
                // videoComplete makes textviewShowQuestion appear only on the first completion.
                // Later completions still reveal layoutShowQuestion and set mediaFinish.
                if (!videoComplete) {
                    videoComplete = true;
                    textviewShowQuestion.setVisibility(View.VISIBLE);
                }
                mediaFinish = true;
            }
        }
    };



    public void pauseMedia(){
        try {

            // Both branches do the same thing: mark the fragment paused and show the pause dialog.
            // The dialog is skipped only when the activity is finishing and MainTestActivity has
            // no live instance.
            if (audioPlayer!=null && mediaFinish==false){
                ispause=true;
                // The activity check runs only when mContext is non-null and holds an Activity.
                // Any exception here, including a null mContext, is caught and ignored, so no
                // dialog appears.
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

    String questionTypeID="";

    LinearLayout qustionLayout;
    ArrayList<Integer> arrayListKey = new ArrayList<>();
    ArrayList<String> optionListPick = new ArrayList<>();
    LinearLayout optionLayout;

    ArrayList<GetActivityQuestion> getActivityQuestion = new ArrayList<>();

    View viewLine1;


    /**
     * This flag is set to true by pauseMedia on every path that is reached.
     */
    boolean ispause=false;

    boolean activityPause=false;
    boolean clickShowQuestion;
    LinearLayout layoutSelectOneFromlist;
    MyCountSwitchFregment myCountSwitchFregment;
    OnQuestionChange onQuestionChange;
    String parentSavedID="";
    String parentID="";
    String parentSavedIDEleven="";
    String parentIDEleven="";
    ArrayList<String> listDragOption = new ArrayList<>();
}
