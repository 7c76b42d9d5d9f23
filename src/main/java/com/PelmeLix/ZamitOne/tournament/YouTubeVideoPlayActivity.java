/*
 * Plays a live event's YouTube stream and keeps its teams, scores and description updated by
 * polling the server. The event comes in the "eventTeamLive" extra. getLiveEventData requests its
 * live data with the saved token, the event ID and the live ID, and Rest, built with this activity
 * as its Retrofit callback, delivers the reply to onResponse or onFailure. The first reply with
 * data starts player initialization and derives the video ID that onInitializationSuccess loads.
 * While the event is live, each reply or failure schedules another fetch 30 seconds later, gated
 * by isAllow, which onStart sets and onPause clears. A non-live reply releases the player and
 * shows a dialog that closes the screen.
 */
package com.PelmeLix.ZamitOne.tournament;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.models.EventCatagoryModel;
import com.PelmeLix.ZamitOne.models.LiveEventModel;
import com.PelmeLix.ZamitOne.rest.Rest;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public class YouTubeVideoPlayActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener, Callback<Object> {
    String key, newString;
    Typeface roboto_regular, roboto_mediumbold;
    String url;
    /**
     * Guards player setup: true until the first reply with data, then false, so later polls update
     * only the text and never reinitialize the player.
     */
    private boolean isVideoPlay = true;
    TextView title;
    LinearLayout back_layout;
    /**
     * Event passed in by the caller; its IDs identify every poll request.
     */
    private EventCatagoryModel.LiveEventListBean liveEventListBean;
    TextView tv_scorefirst, tv_scoreSecond, tv_teamfirst, tv_teamSecond;
    private Rest rest;
    private LiveEventModel liveEventModel;
    TextView live_desc,end_live_text;
    private CountDownTimer countDownTimer;
    /**
     * True between onStart and onPause; scheduled polls fetch only while it is true.
     */
    private boolean isAllow=false;
    /**
     * Set when a scheduled poll found isAllow false; onStart then fetches again.
     */
    private boolean isPollStopped=false;
    /**
     * Request code shared by the recovery error dialog and onActivityResult.
     */
    private static final int RECOVERY_REQUEST = 1;
    private YouTubePlayerView youTubeView;
    RelativeLayout relative_main;
    private MyPlayerStateChangeListener playerStateChangeListener;
    private MyPlaybackEventListener playbackEventListener;
    LoaderControl loaderControl;
    /**
     * Set once initialization succeeds and null before that, which is why the non-live branch
     * checks it before release.
     */
    private YouTubePlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_event);
        Utilities.checkApiLevel(YouTubeVideoPlayActivity.this);
        Utilities utilities=new Utilities(this);
        utilities.setFirebaseAnalytics("ZisaRBCLLanding","","","",this);
        roboto_mediumbold = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Regular.ttf");
        rest = new Rest(this, this);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("eventTeamLive")) {
                liveEventListBean = (EventCatagoryModel.LiveEventListBean) getIntent().getExtras().getSerializable("eventTeamLive");
            }
        }
        key = "YOUR_YOUTUBE_API_KEY";
        youTubeView = (YouTubePlayerView) findViewById(R.id.youtube_view);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        tv_teamfirst=(TextView)findViewById(R.id.tv_teamfirst);
        tv_scorefirst=(TextView)findViewById(R.id.tv_scorefirst);
        tv_teamSecond=(TextView)findViewById(R.id.tv_teamSecond);
        tv_scoreSecond=(TextView)findViewById(R.id.tv_scoreSecond);
        live_desc=(TextView)findViewById(R.id.live_desc);
        end_live_text=(TextView)findViewById(R.id.end_live_text);
        relative_main=(RelativeLayout)findViewById(R.id.relative_main);
        loaderControl=new LoaderControl(this,relative_main);
        playerStateChangeListener = new MyPlayerStateChangeListener();
        playbackEventListener = new MyPlaybackEventListener();
        tv_teamfirst.setTypeface(roboto_mediumbold);
        tv_teamSecond.setTypeface(roboto_mediumbold);
        tv_scorefirst.setTypeface(roboto_mediumbold);
        tv_scoreSecond.setTypeface(roboto_mediumbold);
        title.setTypeface(roboto_mediumbold);
        end_live_text.setTypeface(roboto_regular);
        live_desc.setTypeface(roboto_regular);
        title.setText("Live Streaming");
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        isVideoPlay = true;
        // The first fetch runs from onCreate; player setup waits for its reply.
        getLiveEventData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-enables polling. If a scheduled poll was skipped and flagged while the screen was
        // paused, one fetch is sent now to restart the 30 s chain.
        isAllow=true;
        if (isPollStopped) {
            isPollStopped=false;
            getLiveEventData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only onStart sets this back to true, so scheduled polls stay idle until then.
        isAllow=false;
    }

    /**
     * Counts down 30 s with no work on each tick, then fetches once if isAllow is true; unlike
     * pollAgainLater, it sets no flag for onStart when it skips.
     */
    private void startCountDownTimer() {
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long l) {


            }

            @Override
            public void onFinish() {
                if (isAllow) {
                    getLiveEventData();
                }
            }
        }.start();
        countDownTimer.start();
    }
    /**
     * Sends the request only; the reply arrives in onResponse or onFailure, and those callbacks
     * schedule the next poll.
     */
    private void getLiveEventData() {
        rest.getLiveEventData(ZamitSharedPref.getInstance(this).getToken(),liveEventListBean.getZEventID(),liveEventListBean.getZEventLiveID());

    }


    /**
     * Keeps the player for later release, attaches both listeners, and loads the video ID in
     * newString unless the player restored its own state. newString is set by onResponse in the
     * same block that starts initialization.
     */
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        this.player = player;
        player.setPlayerStateChangeListener(playerStateChangeListener);
        player.setPlaybackEventListener(playbackEventListener);
        if (!wasRestored) {
            player.loadVideo(newString);
        }
    }

    /**
     * Errors the user can fix open the library's recovery dialog, whose result returns to
     * onActivityResult under RECOVERY_REQUEST; other errors show the formatted player_error text
     * in a long toast.
     */
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_REQUEST).show();
        } else {
            String error = String.format(getString(R.string.player_error), errorReason.toString());
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RECOVERY_REQUEST) {
            // Retry initialization after returning from the recovery dialog
            getYouTubePlayerProvider().initialize(key, this);
        }
    }

    /**
     * The view itself is the player provider, so a retry initializes the same view.
     */
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return youTubeView;
    }

    /**
     * Only successful replies carrying a LiveEventModel with isSuccess true change the screen.
     * Null data shows the not-live text and schedules no further poll. With data, the stream text
     * is shown and the player is started on the first such reply. The live flag then chooses
     * between ending the stream and polling again, and team names, description and scores are
     * updated either way. An HTTP error shows an alert unless the activity is finishing, and it
     * schedules no poll.
     */
    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()) {
            Object o = response.body();
            if (o instanceof LiveEventModel) {
                liveEventModel = (LiveEventModel) o;
                if (liveEventModel.isSuccess()) {
                    if (liveEventModel.getData() != null) {
                        end_live_text.setVisibility(View.GONE);
                        live_desc.setVisibility(View.VISIBLE);
                        if (isVideoPlay) {
                            youTubeView.initialize(key, this);
                            url = liveEventModel.getData().getLiveURL();
                            // Keeps what follows the last slash as the video ID; for example, a
                            // URL ending in "/watch/Ab12" gives "Ab12". A URL with no slash is
                            // used whole, since -1 + 1 is 0.
                            newString = url.substring(url.lastIndexOf("/") + 1);
                            isVideoPlay = false;
                        }
                        // Releases the player only if it was created, then shows the server's
                        // message; the dialog's OK button finishes the activity.
                        if (!liveEventModel.getData().isLive()) {
                            if(player!=null){
                                player.release();
                            }
                            ShowAlertDialog(this, liveEventModel.getMessage(), "OK");
                        }
                        else {
                            // Each live response schedules exactly one next poll 30 s later. The
                            // chain ends on a non-live reply; if isAllow is false when it fires,
                            // it resumes in onStart.
                            pollAgainLater();

                        }
                        tv_teamfirst.setText(
                                liveEventModel.getData().getTeam1Name()
                        );
                        tv_teamSecond.setText(liveEventModel.getData().getTeam2Name());
                        live_desc.setText(liveEventModel.getData().getDesc());
                        Log.e("TAG", "live score match" + liveEventModel.getData().getTeam1Name());
                        // Scores are shown only when the first team has a non-empty name. For
                        // example, team one "Lions" with scores 3 and 1 shows "3" and "1", while
                        // an empty name blanks both score fields.
                        if (liveEventModel.getData() != null && !liveEventModel.getData().getTeam1Name().equalsIgnoreCase("")) {
                            tv_scorefirst.setText(String.valueOf(liveEventModel.getData().getTeam1Score()));
                            tv_scoreSecond.setText(String.valueOf(liveEventModel.getData().getTeam2Score()));
                        } else {
                            tv_scorefirst.setText("");
                            tv_scoreSecond.setText("");
                        }
                    }else{
                        end_live_text.setText("This event is not live now.");
                        end_live_text.setVisibility(View.VISIBLE);
                        live_desc.setVisibility(View.GONE);
                    }

                }
            }

        } else {
            if (!isFinishing()) {
                MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, response.message(), "OK");
            }
        }
    }
    /**
     * Builds a title-less dialog from live_event_alert with a transparent window background, using
     * OpenSans for its texts. Its button finishes the activity and then dismisses the dialog;
     * touching outside only cancels the dialog and leaves the activity open.
     */
    public void ShowAlertDialog(Context context, String msg, String button) {
        final Dialog dialog = new Dialog(context);
        Typeface roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.live_event_alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        TextView text_mess = (TextView) dialog.findViewById(R.id.text_messag);
        TextView mess = (TextView) dialog.findViewById(R.id.text_message);

        TextView dialogButton = (TextView) dialog.findViewById(R.id.dialogButtonChange);
        mess.setText(msg);
        dialogButton.setText(button);
        dialogButton.setTypeface(roboto_regular);
        mess.setTypeface(roboto_regular);
        text_mess.setTypeface(roboto_regular);

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();

    }


    /**
     * Failures are logged and the next poll is still posted 30 s later.
     */
    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        Log.e("TAG", "live event request failed", t);
        pollAgainLater();
    }

    /**
     * Fetches the live data again in 30 s, or, if polling is off by then, leaves that to onStart.
     */
    private void pollAgainLater() {
        // Each call posts its own 30000 ms delayed check, so two calls schedule two separate
        // fetches.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAllow) {
                    getLiveEventData();
                } else {
                    isPollStopped = true;
                }
            }
        }, 30000);
    }

    /**
     * Attached in onInitializationSuccess; all its callbacks have empty bodies, so player state
     * changes cause no action here.
     */
    private final class MyPlayerStateChangeListener implements YouTubePlayer.PlayerStateChangeListener {

        @Override
        public void onLoading() {

        }

        @Override
        public void onLoaded(String s) {

        }

        @Override
        public void onAdStarted() {

        }

        @Override
        public void onVideoStarted() {

        }

        @Override
        public void onVideoEnded() {

        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {

        }
    }

    /**
     * Attached in onInitializationSuccess; it passes "Playing", "Paused" or "Stopped" to
     * showMessage and ignores buffering and seeks.
     */
    private final class MyPlaybackEventListener implements YouTubePlayer.PlaybackEventListener {

        @Override
        public void onPlaying() {
            showMessage("Playing");
        }

        @Override
        public void onPaused() {
            showMessage("Paused");
        }

        @Override
        public void onStopped() {
            showMessage("Stopped");
        }

        @Override
        public void onBuffering(boolean b) {

        }

        @Override
        public void onSeekTo(int i) {

        }
    }

    private void showMessage(String message) {
    }
}
