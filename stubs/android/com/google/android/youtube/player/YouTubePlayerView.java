// Stand-in for the unserved YouTube Android Player API library, with only the members the app calls.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view a player would draw into. There is no YouTube service on this device, so initialize
 * reports {@link YouTubeInitializationResult#SERVICE_MISSING} to the listener; as with the real
 * service, the answer comes later on the main thread, never during the initialize call.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    /**
     * Any Context is accepted here; the library's view throws unless its activity extends
     * YouTubeBaseActivity.
     */
    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationFailure(YouTubePlayerView.this,
                        YouTubeInitializationResult.SERVICE_MISSING);
            }
        });
    }
}
