package com.PelmeLix.ZamitOne.Fragment.ActivityFragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Activity.engagementactivities.MainTestActivity;
import com.PelmeLix.ZamitOne.Interface.OnAnswerSelectionSetListener;
import com.PelmeLix.ZamitOne.Interface.OnRedoCallSetListener;
import com.PelmeLix.ZamitOne.Interface.QuestionInterface.OnDialogOpen;
import com.PelmeLix.ZamitOne.Interface.QuestionInterface.OnQuestionChange;
import com.PelmeLix.ZamitOne.Interface.QuestionInterface.UpdateDragOption;
import com.PelmeLix.ZamitOne.Loader.LoadingIndicatorView;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.QuestionListModel;
import com.PelmeLix.ZamitOne.Model.QuestionModel.QuestionListModelNewType;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;

public class PlacmentTestFragment extends Fragment implements OnAnswerSelectionSetListener, OnRedoCallSetListener, OnDialogOpen, UpdateDragOption {

    private boolean isFinished;
    private OnFragmentInteractionListener mListener;
    public LoadingIndicatorView loadingIndicator;
    TextView textviewCounter,textViewParentQuestion;
    ImageView  arrowdown;
    LinearLayout layoutSpace,answerLayoutoption,layoutSubQuestion;
    FrameLayout Frame_Layout_child;
    public RelativeLayout mainLayout;
    MyCountSwitchFregment myCountSwitchFregment;
    MyCountForProgress myCountForProgress;
    ProgressBar progressBarDrag;
    View viewLine1;
    ScrollView scroolView;
    MediaPlayer audioPlayer;
    /**
     * This is static, so it is shared by every instance of this fragment.
     */
    public static boolean isPauseDialogShow;
    boolean activityPause, nextPreviousCalled;

    String parentSavedID = "";
    String parentID = "";
    String parentSavedIDEleven = "";
    LinearLayout optionLayout;
     Handler handler;
    /**
     * This is static and shared by all instances. onPause casts it to Activity, so it must hold an
     * Activity before the first pause.
     */
    public static Context mContext;
    String question,mQustionText,singleTypeAns,questionImageUrl;
    boolean imagePathFound;

    QuestionListModel questionListModel;
    QuestionListModelNewType questionListModelNewType;

    OnQuestionChange onQuestionChange;

    public void addViews() {
        mainLayout.addView(loadingIndicator);

    }

    public void initLayouts() {
        // View.generateViewId exists only from API 17 on. Below that, both views keep the IDs they
        // already had.
        if (Build.VERSION.SDK_INT >= 17) {
            mainLayout.setId(View.generateViewId());
            loadingIndicator.setId(View.generateViewId());

        }
        // The indicator is a square with a side of twice its radius, centred in mainLayout. For
        // example, a radius of 40 gives an 80 x 80 pixel view.
        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams((int) (loadingIndicator.radius * 2),
                (int) (loadingIndicator.radius * 2));
        rp.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingIndicator.setLayoutParams(rp);
    }

    /**
     * The given fragment must implement OnQuestionChange. If it does not, a ClassCastException is
     * thrown with the fragment's own description in the message.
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
     * The static send time on MainTestActivity is reset when this fragment detaches, and the
     * listener is dropped.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        MainTestActivity.timeTosend = 0;

    }

    /**
     * This stops every video player through the static release, not only this fragment's, and
     * clears the shared activity-video state.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        JZVideoPlayer.releaseAllVideos();
        JZVideoPlayer.playFromActivity = false;
        AppData.foractivityvideo = "";
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            stopAudio();
            getActivity().unregisterReceiver(broadcastReceiver);
            getActivity().unregisterReceiver(broadcastReceiver1);
        } catch (Exception e) {
        }
    }



    @Override
    public void onRedoCall(String status) {
        // The status argument is not used. A redo always clears the counter text and hides the
        // scroll view.
        textviewCounter.setText("");
        scroolView.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // activityPause is set true in both onStop and onPause. Only onStart clears it, so it
        // stays true after a plain pause and resume.
        this.activityPause = true;
        Logger.e("activityPause", "onStop====>" + activityPause);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.activityPause = false;
        Logger.e("activityPause", "onStart====>" + activityPause);
    }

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
        // The pause dialog is opened only when the shared flag says none is showing and the test
        // is not finished.
        if (!isPauseDialogShow) {
            if (!((Activity) mContext).isFinishing() || MainTestActivity.mainTestActivityInstance != null) {
                if (!isFinished) {
                    showPausedialog();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.e("PauseResume", "onResume");
        onresumeMedia();


    }

    @Override
    public void onAnswerSelectData(final String answerText, boolean isRightAns) {



        // Only the first answer selection schedules an advance. Later calls only log, for as long
        // as nextPreviousCalled stays true, and nothing in this class sets it back to false.
        if(!nextPreviousCalled) {
            nextPreviousCalled = true;
            // The answer is stored inside the delayed runnable, so singleTypeAns keeps its
            // previous value for the 500 ms before nextPrevious("1") runs. The progress countdown
            // is cancelled only after the advance.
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

    public void  switchFragment(int queId ){
        optionLayout.setVisibility(View.GONE);
        layoutSpace.setVisibility(View.GONE);
        viewLine1.setVisibility(View.GONE);
        arrowdown.setVisibility(View.GONE);
        hidePausDialog();
        // mQustionText must not be null here, because equalsIgnoreCase is called on it. An empty
        // text hides the sub-question area, but cases 1, 4 and 13 below make it visible again.
        if (mQustionText.equalsIgnoreCase("")){
            layoutSubQuestion.setVisibility(View.GONE);
        }else{
            layoutSubQuestion.setVisibility(View.VISIBLE);
        }
        // If the parent ID is unchanged, the scroll view goes to the bottom. A new parent scrolls
        // it back to the top and is remembered, so only its first question starts at the top. Both
        // scrolls are posted 100 ms later, so they run after this method returns.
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
        // The saved ID is cleared on every question switch, whatever the question type.
        parentSavedIDEleven = "";
        // Cases 1 and 13 place no child fragment and only restart the countdown. The old countdown
        // is cancelled first so only one is pending. Any other ID only gets the view reset done
        // above.
        switch (queId) {
            case 1:
                answerLayoutoption.setVisibility(View.VISIBLE);
                // Case 1 forces the sub-question area visible, even when the question text is
                // empty.
                layoutSubQuestion.setVisibility(View.VISIBLE);
                if (myCountSwitchFregment != null) {
                    myCountSwitchFregment.cancel();
                }
                myCountSwitchFregment = new MyCountSwitchFregment(2000, 500, 1);
                myCountSwitchFregment.start();
                break;
            case 2:
                FragmentTransaction fragmentTransac = getChildFragmentManager().beginTransaction();
                MultipleChoiceWithAudioFromListFragmnet fragment = new MultipleChoiceWithAudioFromListFragmnet();
                // Case 2 passes an empty question string, while case 8 builds the same fragment
                // type with the question text.
                fragmentTransac.replace(R.id.Frame_Layout_child, fragment.newInstance(questionListModel,"")).commit();

                textViewParentQuestion.setTextColor(getActivity().getResources().getColor(R.color.black_color));
                answerLayoutoption.setVisibility(View.VISIBLE);
                Frame_Layout_child.setVisibility(View.VISIBLE);
                break;

            case 4:
                layoutSubQuestion.setBackgroundColor(Color.parseColor("#e6e6e6"));
                FragmentTransaction fragmentTransac4 = getChildFragmentManager().beginTransaction();
                ListiningTypeFragment fragment4 = new ListiningTypeFragment();
                fragmentTransac4.replace(R.id.Frame_Layout_child, fragment4.newInstance(questionListModel,"")).commit();
                // Cases 4, 6 and 8 colour the parent question with the placeholder colour, while
                // case 2 uses black.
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
                myCountSwitchFregment = new MyCountSwitchFregment(2000, 500,13);
                myCountSwitchFregment.start();
                Logger.e("imagePathFound","==="+"==>"+imagePathFound);

                break;
        }

    }

    /**
     * For queId 0 the child goes into Frame_Layout_child, which is also made visible. For queId 1
     * it goes into Frame_Layout_child1, whose visibility is left as it was. Any other queId or
     * subType only hides the option views and the pause dialog. Unlike switchFragment, this method
     * does not touch viewLine1 or the scroll position.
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
                // SubType 1 is built from questionListModel, while subTypes 3, 6 and 8 use
                // questionListModelNewType.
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
                FragmentTransaction fragmentTransac8 = getChildFragmentManager().beginTransaction();
                FillingTheBlankThreeTypeParagraphFraagmentNewType fragment8 = new FillingTheBlankThreeTypeParagraphFraagmentNewType();
                // SubType 3 takes no image URL, so an empty string is passed in its place.
                fragmentTransac8.replace(R.id.Frame_Layout_child, fragment8.newInstance(questionListModelNewType, question, "", queId)).commit();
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
                FragmentTransaction fragmentTransac8 = getChildFragmentManager().beginTransaction();
                FillingTheBlankThreeTypeParagraphFraagmentNewType fragment8 = new FillingTheBlankThreeTypeParagraphFraagmentNewType();
                fragmentTransac8.replace(R.id.Frame_Layout_child1, fragment8.newInstance(questionListModelNewType, question, "", queId)).commit();
                textViewParentQuestion.setTextColor(getActivity().getResources().getColor(R.color.content_moduleheading));
                answerLayoutoption.setVisibility(View.VISIBLE);

            }
        }
    }
}
