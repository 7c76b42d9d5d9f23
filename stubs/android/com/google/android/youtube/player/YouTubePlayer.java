// Stand-in for the unserved YouTube Android Player API library, with only the members the app calls.
package com.google.android.youtube.player;

/**
 * A player handed to {@link OnInitializedListener#onInitializationSuccess}. No YouTube service
 * exists here, so initialization always fails and no player is ever created: only the type and
 * the listener interfaces the app implements are needed.
 */
public interface YouTubePlayer {

    void loadVideo(String videoId);

    void release();

    void setPlaybackEventListener(PlaybackEventListener listener);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    /**
     * Something a player can be initialized from (the player view).
     */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    /**
     * Why a player failed. No player runs here, so no reason is ever reported.
     */
    enum ErrorReason {
    }
}
