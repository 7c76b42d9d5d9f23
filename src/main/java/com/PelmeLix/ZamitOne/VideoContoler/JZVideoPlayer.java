/*
 * Adapts the library player to the app. The older screen numbers given to setUp are mapped to
 * library constants, and each screen change writes currentScreen in the old numbering. Going
 * fullscreen or back sets static flags on two list activities. Starting a video records its url in
 * JZUtils.VIDEOURL, progress goes to AppData.videoPlayTime, and start-button clicks set
 * UserClickPauseVideo. The static flags here are shared by every player instance.
 */
package com.PelmeLix.ZamitOne.VideoContoler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.Activity.MyLikeCommentMainActivity;
import com.PelmeLix.ZamitOne.Model.AppData;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

/**
 * The app's video player view. Playback, controls and fullscreen are those of the JiaoZi player
 * (cn.jzvd.JzvdStd); this class keeps the names the app calls: setUp(url, screen) with the screen
 * numbers of the older player (1 list, 2 fullscreen), currentScreen in those numbers,
 * dataSourceObjects, release(), and the flags of the activity question video.
 */
public class JZVideoPlayer extends JzvdStd {

    public static final int SCREEN_LAYOUT_LIST = 1;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;
    /**
     * In the old numbering 3 means tiny, which maps to the library's SCREEN_TINY.
     */
    private static final int SCREEN_WINDOW_TINY = 3;

    /**
     * True while an engagement activity question plays its video; the question fragment then
     * pauses and resumes the player with its own dialogs.
     */
    public static boolean playFromActivity = false;
    /**
     * True when the user paused the video with the start button, false once it is started again.
     */
    public static boolean UserClickPauseVideo = false;

    /**
     * The screen in the older numbering: the value given to setUp(String, int), 2 while the player
     * is fullscreen, 3 while tiny, and 1 (list) once it is back in its place.
     */
    public int currentScreen;
    /**
     * { urls map } of the current data source, as JZUtils.dataSourceObjectsContainsUri reads it.
     */
    public Object[] dataSourceObjects;

    public JZVideoPlayer(Context context) {
        super(context);
    }

    public JZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the video url. The screen is SCREEN_LAYOUT_LIST for a list row, SCREEN_WINDOW_FULLSCREEN
     * for a player that fills the screen; any other value shows the normal controls.
     */
    public void setUp(String url, int screen) {
        // For example, setUp(url, 2) passes SCREEN_FULLSCREEN, while setUp(url, 1) or an unknown
        // number passes SCREEN_NORMAL. The title is always empty.
        setUp(url, "", screen == SCREEN_WINDOW_FULLSCREEN ? SCREEN_FULLSCREEN
                : screen == SCREEN_WINDOW_TINY ? SCREEN_TINY : SCREEN_NORMAL);
        // This is set after the library setUp, so the number given here is kept even if the
        // library changes screen during setup. An unknown value such as 5 stays 5.
        currentScreen = screen;
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen, Class mediaInterfaceClass) {
        // The wrapper is rebuilt after each setUp that leaves a data source, so it always holds
        // the newest urls map. It keeps its old value when no data source is set.
        super.setUp(jzDataSource, screen, mediaInterfaceClass);
        if (this.jzDataSource != null) {
            dataSourceObjects = new Object[]{this.jzDataSource.urlsMap};
        }
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        currentScreen = SCREEN_LAYOUT_LIST;
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        currentScreen = SCREEN_WINDOW_FULLSCREEN;
    }

    /**
     * A video of a list going full screen: back on the screens that read isvideoonFullscreen then
     * first brings it back into its list.
     */
    @Override
    public void gotoScreenFullscreen() {
        super.gotoScreenFullscreen();
        // Both flags are set on every fullscreen entry, whichever screen hosts the player.
        // gotoScreenNormal clears both.
        MainPageActivity.isvideoonFullscreen = true;
        MyLikeCommentMainActivity.isvideoonFullscreen = true;
    }

    @Override
    public void gotoScreenNormal() {
        super.gotoScreenNormal();
        MainPageActivity.isvideoonFullscreen = false;
        MyLikeCommentMainActivity.isvideoonFullscreen = false;
    }

    @Override
    public void setScreenTiny() {
        super.setScreenTiny();
        currentScreen = SCREEN_WINDOW_TINY;
    }

    @Override
    public void startVideo() {
        // The url is recorded before the library starts, so VIDEOURL already names this video
        // while it loads. This needs a data source with a current url.
        JZUtils.VIDEOURL = jzDataSource.getCurrentUrl().toString();
        super.startVideo();
    }

    @Override
    public void onClick(View v) {
        // This is checked before super.onClick, so state is still the value from before the click
        // changes it.
        if (v == startButton) {
            // A click while playing pauses; any other click starts or resumes.
            UserClickPauseVideo = state == STATE_PLAYING;
        }
        super.onClick(v);
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // whole seconds played, read by VideoPlayActivity for its play analytics
        AppData.videoPlayTime = String.valueOf(position / 1000);
    }

    /**
     * Releases the playback when this player is the one playing.
     */
    public void release() {
        // A player that is not current leaves the playing one alone. Only the current player
        // triggers the library's releaseAllVideos.
        if (CURRENT_JZVD == this) {
            releaseAllVideos();
        }
    }
}
