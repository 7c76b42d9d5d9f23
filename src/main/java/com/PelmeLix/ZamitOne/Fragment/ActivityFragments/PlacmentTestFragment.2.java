package com.PelmeLix.ZamitOne.Fragment.ActivityFragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.GameActivity.MCQ.QuizOptionsMcq;
import com.PelmeLix.ZamitOne.GameActivity.MCQ.QuizQuestionsMcq;
import com.PelmeLix.ZamitOne.Interface.OnAnswerSelectionSetListener;
import com.PelmeLix.ZamitOne.Interface.OnRedoCallSetListener;
import com.PelmeLix.ZamitOne.Interface.QuestionInterface.OnDialogOpen;
import com.PelmeLix.ZamitOne.Interface.QuestionInterface.UpdateDragOption;
import com.PelmeLix.ZamitOne.Loader.LoadingIndicatorView;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.HorizontalFlowLayout;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandardQuestion;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that presents placement test questions with audio, video, image and option areas, and
 * Previous/Next navigation.
 */
public class PlacmentTestFragment extends Fragment implements OnAnswerSelectionSetListener, OnRedoCallSetListener, OnDialogOpen, UpdateDragOption
{
    /**
     * Static, so it is shared by all instances and outlives this fragment. It is reset to false
     * when playback resumes.
     */
    public static boolean mediaFinish;
    /**
     * Static reference set to the hosting activity on each onCreateView. The last created instance
     * wins.
     */
    public static Context mContext;
    public RelativeLayout mainLayout;
    public LoadingIndicatorView loadingIndicator;
    public RelativeLayout progressLayout,progressLayoutImage;
    FrameLayout framelayoutMedia;
    ProgressBar audioProgress,imageProgress;
    TextView textViewquestionNo, textViewquestion, textviewShowQuestion, textViewParentQuestion;
    TextView textviewplay_status, textviewLestenAudio, textviewCounter, tvPrevious, tvNext;
    LinearLayout optionLayout, header, layoutSubQuestion, layoutVideoContainer, answerLayoutoption, previusLayout, nextLayout,layoutShowQuestion;
    ImageView imageViewQuestion;
    List<QuizQuestionsMcq> qData;
    List<QuizOptionsMcq> qdata;
    ProgressDialog pDialogUpload;
    int dpHeightInPx, dpHeightInPxText;
    float scale;
    FrameLayout Frame_Layout_child1, framLayoutImage,Frame_Layout_child2,Frame_Layout_child;
    LinearLayout layoutHorizontalContainer;
    Typeface nexa_Bold;
    Button playAudioButton;
    MediaPlayer audioPlayer;
    int height;
    ImageView arrowdown;
    FrameLayout lauoitContainer;
    LinearLayout layoutQuestionHeading, layoutSelectOneFromlist,qustionLayout,linear_buttom;
    ScrollView scroolView;
    LinearLayout layoutHorizontalContainerDrag;
    HorizontalFlowLayout horizontalFlowLayout;
    View view, viewLine1;
    ProgressBar progressBarDrag;
    CircleProgressBar circleProgressBar;
    JZVideoPlayerStandardQuestion mcq_video_view;
    EditText etCheck;
    RecyclerView recyclerQuestion, recyclerPlacementQuestion;
    Typeface roboto_mediumbold,roboto_regular;
    LinearLayout layoutSpace;
    int payaTime;
    File folder;
    boolean pauseAudioOclick;
    /**
     * When non-empty, this takes priority over questionTypeID when the show-question button is
     * tapped.
     */
    String questionTypeIDLocal = "";
    String questionTypeID = "";
    boolean clickShowQuestion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_test_your_english, container, false);
        mContext = getActivity();
        // A global value written on every view creation, not per instance.
        AppData.foractivityvideo = "Placement";
        onAttachToParentFragment(getParentFragment());
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");
        etCheck = view.findViewById(R.id.etCheck);
        viewLine1 = view.findViewById(R.id.viewLine1);
        progressBarDrag = view.findViewById(R.id.pb);
        // The bar starts full, at 100 of 100.
        progressBarDrag.setMax(100);
        progressBarDrag.setProgress(100);
        circleProgressBar = view.findViewById(R.id.circleProgressBar);
        audioProgress = view.findViewById(R.id.audioProgress);
        progressLayout =  view.findViewById(R.id.progressLayout);
        progressLayoutImage =  view.findViewById(R.id.progressLayoutImage);
        imageProgress = view.findViewById(R.id.imageProgress);
        // INVISIBLE keeps the layouts' space, so showing them later does not shift surrounding
        // views.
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
        // Not cancelable, so the back key does not dismiss the wait dialog.
        pDialogUpload.setCancelable(false);
        scale = getResources().getDisplayMetrics().density;
        qData = new ArrayList<>();
        qdata = new ArrayList<>();

        // The values are truncated to whole pixels. At density 2.0 they are 40 and 60 px; at 1.5
        // they are 30 and 45 px.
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
        // Registers the receivers on the hosting activity, so they are tied to the activity rather
        // than to this fragment's view.
        getActivity().registerReceiver(broadcastReceiver, new IntentFilter("sendfile"));
        getActivity().registerReceiver(broadcastReceiver1, new IntentFilter("pause"));
        ContextWrapper contextWrapper = new ContextWrapper(getActivity().getApplicationContext());
        // getDir returns a private directory under the app's internal storage and creates it if it
        // is absent.
        folder = contextWrapper.getDir("IELTSCureData", Context.MODE_PRIVATE);
        playAudioButton = view.findViewById(R.id.btn_play);
        textviewplay_status = view.findViewById(R.id.textviewplay_status);
        textviewplay_status.setTypeface(nexa_Bold);
        textviewLestenAudio.setTypeface(nexa_Bold);
        textviewShowQuestion.setTypeface(nexa_Bold);
        // Starts with the pause icon and no status text until the user taps the button.
        playAudioButton.setBackgroundResource(R.mipmap.pause_audio);
        textviewplay_status.setVisibility(View.GONE);
        // Devices reported as "google" use the _forPixel dimension. Both branches give the
        // question image and the video container the same height.
        if (Constant.DeviceName.equalsIgnoreCase("google"))
        {
            // getDimension returns pixels, so dividing by density gives dp before dpToPx is
            // applied. For example, 300 px at density 2.0 becomes 150.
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
        loadingIndicator = new LoadingIndicatorView(mContext, dpFacun);
        // The indicator starts fully transparent.
        loadingIndicator.setAlpha(0);
        mainLayout = view.findViewById(R.id.layoutMain);
        initLayouts();
        addViews();
        initVolleyCallback();
        onAttachFragment(getTargetFragment());
        recyclerPlacementQuestion.setVisibility(View.GONE);
        // Copied once at creation, so later changes to AppData.audioPlayTime are not seen here.
        payaTime = AppData.audioPlayTime;
        textviewShowQuestion.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The button is disabled and hidden before switching, so a second tap cannot
                // trigger the switch again.
                clickShowQuestion = true;
                textviewShowQuestion.setEnabled(false);
                textviewShowQuestion.setVisibility(View.GONE);
                if (questionTypeIDLocal != null && !questionTypeIDLocal.equalsIgnoreCase(""))
                {
                    // The local type ID takes precedence when it is non-empty. Either ID must hold
                    // a decimal integer, or parseInt throws NumberFormatException.
                    switchFragment(Integer.parseInt(questionTypeIDLocal));
                }
                else
                {
                    switchFragment(Integer.parseInt(questionTypeID));
                }
            }
        });
        playAudioButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                circleProgressBar.setVisibility(View.VISIBLE);
                // This toggles playback. With no player, the tap only reveals the circle progress
                // bar, which is shown on every tap.
                if (audioPlayer != null && audioPlayer.isPlaying())
                {
                    // Records that the pause came from the user rather than from playback ending.
                    pauseAudioOclick = true;
                    audioPlayer.pause();
                    textviewplay_status.setText("Play");
                    textviewplay_status.setVisibility(View.VISIBLE);
                    playAudioButton.setBackgroundResource(R.mipmap.play_audio);
                }
                else if (audioPlayer != null)
                {
                    // Clears the shared finish flag whenever playback resumes, so a stale
                    // "finished" state from an earlier run is not kept.
                    mediaFinish = false;
                    pauseAudioOclick = false;
                    textviewplay_status.setText("Pause");
                    textviewplay_status.setVisibility(View.VISIBLE);
                    playAudioButton.setBackgroundResource(R.mipmap.pause_audio);
                    audioPlayer.start();
                }
            }
        });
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
        // INVISIBLE rather than GONE keeps the bottom row's layout stable while the button is
        // hidden.
        nextLayout.setVisibility(View.INVISIBLE);
        nextLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Hides the soft keyboard that etCheck may have opened before the next question is
                // shown.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etCheck.getWindowToken(), 0);
                optionLayout.setVisibility(View.GONE);
                layoutSpace.setVisibility(View.GONE);
                // Type "11" questions use their own navigation routine. Every other type goes
                // through nextPrevious, and both receive "1" from this button.
                if (questionTypeID.equalsIgnoreCase("11"))
                {
                    nextPreviousQuestionElevenType("1");
                }
                else
                {
                    nextPrevious("1");
                }
            }
        });
        loadquestionType();
        textViewquestionNo.setTypeface(nexa_Bold);
        textviewCounter.setTypeface(roboto_regular);
        textViewParentQuestion.setTypeface(roboto_regular);
        tvPrevious.setTypeface(roboto_regular);
        tvNext.setTypeface(roboto_regular);

        DisplayMetrics dm = new DisplayMetrics();
        // The full screen height in pixels is kept in height.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        height = dm.heightPixels;
        int width = dm.widthPixels;

        arrowdown.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Jumps straight to the top without animation.
                scroolView.scrollTo(0, 0);
            }
        });
        return view;
    }

}
