/*
 * Static entry points that turn player commands into Handler messages or into direct calls on
 * SongService.audioPlayer. Play, pause and close send a string resource as the message object
 * through handlers kept in PlayerConstants. Next and previous seek the shared player directly and
 * do nothing when it is null. Close is the only command with a fallback: it stops SongService
 * itself when no close handler is set.
 */
package com.PelmeLix.ZamitOne.Util;

import android.content.Context;
import android.content.Intent;

import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Services.SongService;

/**
 * The commands of the audio player, sent from the player control, the notification buttons, the
 * headset keys and incoming calls to SongService through PlayerConstants' handlers.
 */
public class Controls {

    public static void playControl(Context context) {
        sendMessage(PlayerConstants.PLAY_PAUSE_HANDLER, context.getResources().getString(R.string.play));
    }

    public static void pauseControl(Context context) {
        sendMessage(PlayerConstants.PLAY_PAUSE_HANDLER, context.getResources().getString(R.string.pause));
    }

    /**
     * A podcast has no next track here: next skips forward by Constant.seekForwardTime, as the
     * player's forward button does, stopping at the end.
     */
    public static void nextControl(Context context) {
        if (SongService.audioPlayer != null) {
            // Example, with a step of 10 000 ms: at 55 000 ms of a 60 000 ms track the target of
            // 65 000 is clamped to 60 000.
            int target = SongService.audioPlayer.getCurrentPosition() + Constant.seekForwardTime;
            SongService.audioPlayer.seekTo(Math.min(target, SongService.audioPlayer.getDuration()));
        }
    }

    /** Skips back by Constant.seekForwardTime, stopping at the start. */
    public static void previousControl(Context context) {
        if (SongService.audioPlayer != null) {
            // Previous uses the forward step in reverse; at 4 000 ms with a 10 000 ms step, the
            // target of -6 000 is clamped to 0.
            int target = SongService.audioPlayer.getCurrentPosition() - Constant.seekForwardTime;
            SongService.audioPlayer.seekTo(Math.max(target, 0));
        }
    }

    /**
     * Closes the player: the player control closes itself and stops the service. With no control
     * on screen the service is stopped here.
     */
    public static void closeControl(Context context) {
        if (PlayerConstants.CLOSE_NOTIFICATION_HANDLER != null) {
            sendMessage(PlayerConstants.CLOSE_NOTIFICATION_HANDLER, context.getResources().getString(R.string.close));
        } else {
            context.stopService(new Intent(context, SongService.class));
        }
    }

    /**
     * obtainMessage(0, message) sets what to 0 and obj to the text, and a null handler drops the
     * command silently.
     */
    private static void sendMessage(android.os.Handler handler, String message) {
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(0, message));
        }
    }
}
