/*
 * Plays one YouTube video whose ID is taken from the last path segment of the "youtubeUrl" intent
 * extra. onCreate starts player initialization, then builds the two listeners and works out the
 * video ID. The success callback attaches those listeners and loads the video, unless the player
 * restored its own state. A recoverable failure shows the library's error dialog under
 * RECOVERY_REQUEST, and onActivityResult retries initialization when that dialog returns. Other
 * failures show a long toast. The back row simply finishes the activity.
 */
package com.PelmeLix.ZamitOne.Activity.YoutubeVideo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class YouTubeVideoPlayActivity extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener {

    /**
     * Request code given to the recovery dialog; onActivityResult compares against it to tell that
     * result apart from any other activity result.
     */
    private static final int RECOVERY_REQUEST = 1;
    String key;
    private YouTubePlayerView youTubeView;
    private MyPlayerStateChangeListener playerStateChangeListener;
    private MyPlaybackEventListener playbackEventListener;
    String newString;
    String url;
    private YouTubePlayer player;
    LinearLayout back_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);

        Utilities.checkApiLevel(this);
        key = "YOUR_YOUTUBE_API_KEY";
        youTubeView = (YouTubePlayerView) findViewById(R.id.youtube_view);
        // Initialization reports back to onInitializationSuccess or onInitializationFailure on
        // this activity; the listeners and newString assigned further down in this method must be
        // set before that callback reads them.
        youTubeView.initialize(key, this);

        back_layout = (LinearLayout)findViewById(R.id.back_layout);
        // Initializing listeners
        playerStateChangeListener = new MyPlayerStateChangeListener();
        playbackEventListener = new MyPlaybackEventListener();

        url = getIntent().getStringExtra("youtubeUrl");
        if (url != null){
            newString =  url.substring(url.lastIndexOf("/") + 1);
        }else {
            // A missing extra leaves an empty ID, which is still what loadVideo receives later.
            newString = "";
        }

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 finish();
            }
        });
    }


    @Override
    public void onInitializationSuccess(final YouTubePlayer.Provider provider,
                                        final YouTubePlayer player, boolean wasRestored) {
        // Stored so the player is reachable outside this callback.
        this.player = player;
        player.setPlayerStateChangeListener(playerStateChangeListener);
        player.setPlaybackEventListener(playbackEventListener);
        /** Start buffering **/
        if (!wasRestored) {
            // Only a fresh player loads the video; when wasRestored is true the player brought
            // back its previous state, and loading again would replace it.
            player.loadVideo(newString);
        }
    }

    @Override
    public void onInitializationFailure(final YouTubePlayer.Provider provider,
                                        final YouTubeInitializationResult result) {
        // Recoverable errors get the library's own dialog, whose result comes back through
        // onActivityResult; anything else becomes a toast built from the player_error format
        // string and the result's text.
        if (result.isUserRecoverableError()) {
            result.getErrorDialog(this, RECOVERY_REQUEST).show();
        } else {
            String errorMessage = String.format(getString(R.string.player_error), result.toString());
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent data) {
        // Only the request code is checked, so the retry happens whatever result code the recovery
        // dialog returns.
        if (requestCode == RECOVERY_REQUEST) {
            // Retry initialization if user performed a recovery action
            getYouTubePlayerProvider().initialize(key, this);
        }
    }

    /**
     * The view itself acts as the provider, so a retry re-initializes the same view with the same
     * key.
     */
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return youTubeView;
    }

    private final class MyPlayerStateChangeListener implements YouTubePlayer.PlayerStateChangeListener {

        @Override
        public void onAdStarted() {
        }

        @Override
        public void onError(final YouTubePlayer.ErrorReason reason) {
        }

        @Override
        public void onLoaded(final String videoId) {
        }

        @Override
        public void onLoading() {
        }

        @Override
        public void onVideoEnded() {
        }

        @Override
        public void onVideoStarted() {
        }

    }

    private final class MyPlaybackEventListener implements YouTubePlayer.PlaybackEventListener {

        @Override
        public void onBuffering(final boolean isBuffering) {
        }

        @Override
        public void onPaused() {
            showMessage("Paused");
        }

        @Override
        public void onPlaying() {
            showMessage("Playing");
        }

        @Override
        public void onSeekTo(final int newPositionMillis) {
        }

        @Override
        public void onStopped() {
            showMessage("Stopped");

        }

    }

    private void showMessage(final String message) {
    }
}
