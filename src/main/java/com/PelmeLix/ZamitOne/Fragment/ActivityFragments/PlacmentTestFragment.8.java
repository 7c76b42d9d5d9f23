package com.PelmeLix.ZamitOne.Fragment.ActivityFragments;

import android.app.Dialog;
import android.content.ClipData;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.PelmeLix.ZamitOne.Activity.CircleProgressBar;
import com.PelmeLix.ZamitOne.GameActivity.MCQ.QuizOptionsMcq;
import com.PelmeLix.ZamitOne.Interface.OnAnswerSelectionSetListener;
import com.PelmeLix.ZamitOne.Interface.OnRedoCallSetListener;
import com.PelmeLix.ZamitOne.Interface.QuestionInterface.OnDialogOpen;
import com.PelmeLix.ZamitOne.Interface.QuestionInterface.UpdateDragOption;
import com.PelmeLix.ZamitOne.Model.QuestionListModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.VideoContoler.JZMediaManager;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandardQuestion;
import com.bumptech.glide.Glide;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PlacmentTestFragment extends Fragment implements OnAnswerSelectionSetListener, OnRedoCallSetListener, OnDialogOpen, UpdateDragOption {
    public RelativeLayout progressLayout;
    /**
     * Static, so the value is shared by every instance of this fragment.
     */
    public static boolean isPauseDialogShow = false;
    MediaPlayer audioPlayer;
    TextView textviewLestenAudio, textviewplay_status;
    Button playAudioButton;
    String filePathAudioVideo;
    /**
     * Static remaining answer time in milliseconds, written on every tick and used to restart the
     * timer.
     */
    public static int maxValue = 0;
    FrameLayout Frame_Layout_child;
    JZVideoPlayerStandardQuestion mcq_video_view;
    QuestionListModel questionListModel;
    MyCountForProgress myCountForProgress;
    ProgressBar progressBarDrag;
    View view;
    Handler handler;
    int bufferpos, timeLimit;
    /**
     * In seconds; it is multiplied by 1000 wherever it is subtracted from timeLimit.
     */
    int optionVisibleTime = 2;
    Handler mHandler;
    CircleProgressBar circleProgressBar;
    boolean saveActivityMark;
    boolean clickShowQuestion, ispause;
    TextView textviewShowQuestion;
    Dialog dialogPause;
    LinearLayout linear_buttom;
    public static boolean mediaFinish;
    boolean isFregmnetTransactionDone;
    boolean activityPause;
    boolean isPause, nextPreviousCalled, pauseAudioOclick;
    String questionTypeIDLocal = "", questionTypeID = "";
    List<QuizOptionsMcq> qdata;
    int timeTaken;
    TextView textViewParentQuestion;
    ArrayList<String> listDragOption = new ArrayList<>();

    /**
     * Initialize the audio player and start streaming the given file
     */
    private void initAudioPlayer(String filePatheAudio) {
        try {
            hidePausDialog();
            // Only one player exists at a time; calling again while a player exists does nothing.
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
                        // Buffering percent from 0 to 100, checked when playback completes.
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
                    // The prepare finishes asynchronously, so the activity may have paused or the
                    // pause dialog may have opened in the meantime. In that case playback starts
                    // and is paused at once, leaving the player prepared but silent.
                    if (activityPause || isPauseDialogShow) {
                        mp.pause();
                        Logger.e("activityPause", " mp.pause()====>" + activityPause + "////" + isPauseDialogShow);
                    }
                    // The flag is cleared only after it has been checked above, so a dialog shown
                    // during buffering pauses playback exactly once.
                    isPauseDialogShow = false;
                    updateseekbar(mp);
                });
                audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        long firstDuration = mp.getDuration();
                        long secondDuration = mp.getDuration();
                        if (firstDuration != 0 && secondDuration == firstDuration) {
                            // A completion is treated as a real end only when more than 10 percent
                            // was buffered. Otherwise the replay state and the show-question
                            // prompt are not shown.
                            if (bufferpos > 10) {
                                mediaFinish = true;
                                textviewLestenAudio.setVisibility(View.GONE);
                                textviewplay_status.setText("Replay");
                                textviewplay_status.setVisibility(View.VISIBLE);
                                playAudioButton.setBackgroundResource(R.mipmap.replay_audio);
                                circleProgressBar.setVisibility(View.GONE);
                                textviewLestenAudio.setVisibility(View.GONE);
                                // The show-question prompt appears only if the user has not
                                // already pressed it.
                                if (!clickShowQuestion) {
                                    textviewShowQuestion.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                    }
                });

            }
        } catch (IOException e) {
            // A failed setDataSource is only logged. audioPlayer stays non-null, so later calls do
            // nothing until stopAudio clears it.
            Log.e("playing..", e.getMessage(), e);
        }
    }

    // work with seekbar progress
    private void updateseekbar(final MediaPlayer mp) {
        // The first pass runs through runOnUiThread and later passes are reposted to mHandler
        // every 10 ms. The loop ends once audioPlayer becomes null, as stopAudio makes it.
        mHandler = new Handler();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (audioPlayer != null) {
                    int mCurrentPosition = audioPlayer.getCurrentPosition();
                    int totalTime = audioPlayer.getDuration();
                    Logger.e("mCurrentPosition", "===>" + mCurrentPosition + "====" + totalTime);
                    // After the audio finishes, the position equals the duration, so the bar is
                    // reset to 0 instead of staying full. Progress is in milliseconds, matching
                    // the max set from getDuration.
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
        // Clearing the field lets initAudioPlayer create a fresh player, since it builds one only
        // when audioPlayer is null, and it also stops the seekbar loop.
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

        // Resetting the flag makes the pause and resume paths treat the new video as still
        // playing.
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
        try {
            // video stop
            if (!mediaFinish) {
                if (JZVideoPlayer.playFromActivity) {
                    if (JZVideoPlayer.playFromActivity) {
                        if (JZMediaManager.isPlaying()) {
                            JZMediaManager.pause();
                            mcq_video_view.onStatePause();
                        } else {
                            // A video that has started is paused so it can resume from the same
                            // spot. One still at position 0 is released instead.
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
        try {
            // CountDownTimer cannot be paused, so the old timer is cancelled and a new one is
            // built from maxValue, which onTick keeps at the remaining milliseconds. For example,
            // paused with 12000 ms left, the new timer runs 12000 ms in 10 ms ticks.
            if (myCountForProgress != null) {
                myCountForProgress.cancel();
            }
            // The answer timer is restarted only after the question has been shown and some time
            // is left.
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
                // The video resumes only if the user did not pause it themselves.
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
        // The flag is cleared even when no dialog is showing.
        isPauseDialogShow = false;
        if (dialogPause != null && dialogPause.isShowing()) {
            dialogPause.dismiss();
            isPauseDialogShow = false;
        }
    }

    /**
     * Counts down the remaining answer time in milliseconds, drives progressBarDrag, and moves to
     * the next question when it runs out.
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
            // This guard ensures the move to the next question happens at most once per fragment.
            if (!nextPreviousCalled) {
                nextPreviousCalled = true;
                // The fragment advances only when there are options or the question type is "1".
                if (qdata.size() > 0 || questionTypeID.equalsIgnoreCase("1")) {
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Type "13" questions advance through nextPreviousQuestionElevenType;
                            // all others go through nextPrevious.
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

            // When paused, the timer cancels itself from inside the tick. maxValue keeps the last
            // remaining value so onresumeMedia can restart from it.
            if (!ispause) {
                progressBarDrag.setProgress((int) l);
                maxValue = (int) l;
                Logger.e("maxValue", "====>  " + maxValue);
                // This is the elapsed time in milliseconds. For example, with timeLimit 30000 and
                // 18000 left, timeTaken is 12000.
                timeTaken = timeLimit - (int) l;
            } else {
                if (myCountForProgress != null) {
                    myCountForProgress.cancel();
                }
            }
        }
    }

    /**
     * Starts a drag on touch-down, with the touched view as the local state and an empty clip.
     * Move events are consumed so they do not scroll.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                Logger.e("ACTION_SCROLL", "==>ACTION_SCROLL");
                return true;
            }
            return false;
        }
    }

    /**
     * When finished, shows the answer child fragment for the given type (1 for single choice, 13
     * for drag and drop) and starts the answer timer.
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
                // While paused, the switch does not happen at all.
                if (ispause || activityPause) {
                } else {
                    isFregmnetTransactionDone = true;
                    final FragmentActivity ctx = getActivity();
                    Logger.e("Loggerrrr  ====   After  == >  ", "" + ispause);
                    // The timer can fire after the fragment is detached, so the child transaction
                    // runs only while it is added and has an activity.
                    if (PlacmentTestFragment.this.isAdded() && ctx != null) {
                        // The answer time is the limit minus the seconds the options were visible.
                        // For example, 30000 − 2 × 1000 = 28000 ms.
                        maxValue = timeLimit - (optionVisibleTime * 1000);
                        startTimer(timeLimit - (optionVisibleTime * 1000));
                        FragmentTransaction childFragment = getChildFragmentManager().beginTransaction();
                        SingleChoiceFromListFragmnet singleChoiceFromListFragmnet = new SingleChoiceFromListFragmnet();
                        // commitAllowingStateLoss lets this transaction go through even after the
                        // activity state has been saved.
                        childFragment.replace(R.id.Frame_Layout_child, singleChoiceFromListFragmnet.newInstance(questionListModel, "")).commitAllowingStateLoss();
                        textViewParentQuestion.setTextColor(getActivity().getResources().getColor(R.color.placeholderbackground));
                        Frame_Layout_child.setVisibility(View.VISIBLE);
                    }
                }
            } else if (fregType == 13) {
                if (ispause || activityPause) {
                } else {
                    // The drag-and-drop fragment appears a further 2000 ms after this timer ends.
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

    public class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override

        public void onFinish() {
        }

        @Override
        public void onTick(long l) {

        }
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
