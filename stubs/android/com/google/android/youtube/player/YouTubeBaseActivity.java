// Stand-in for the unserved YouTube Android Player API library, with only the members the app calls.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Base of the activities that hold a {@link YouTubePlayerView}. The app only overrides Activity's
 * own lifecycle methods, so nothing is added here.
 */
public class YouTubeBaseActivity extends Activity {
}
