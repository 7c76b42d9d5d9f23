package com.PelmeLix.ZamitOne.Util;

import android.os.Handler;

/**
 * State and message handlers shared by the audio player's service (SongService), its on-screen
 * control (CustomMusicUIControl), the notification buttons and the lists that show the playing
 * episode. Each handler is installed by the side that receives its messages.
 */
public class PlayerConstants {

    /** True while nothing plays or the playing audio is paused. */
    public static boolean SONG_PAUSED = true;

    /** SongService: play or pause, obj being the play or pause string. */
    public static Handler PLAY_PAUSE_HANDLER;
    /** Player control: refresh the play/pause buttons (obj 1). */
    public static Handler updateButton;
    /** Player control: obj Integer[]{position, duration} in ms. */
    public static Handler PROGRESSBAR_HANDLER;
    /** Player control: the audio has started, so the loading state ends. */
    public static Handler CHANGE_PROGRESS;
    /** Player control: obj -1 when playback has ended. */
    public static Handler status;
    /** Player control: close the player, obj being the close string. */
    public static Handler CLOSE_NOTIFICATION_HANDLER;
    /** The podcast lists: refresh the rows' play state. */
    public static Handler PODCAST_ADAPTER_NOTIFY;
}
