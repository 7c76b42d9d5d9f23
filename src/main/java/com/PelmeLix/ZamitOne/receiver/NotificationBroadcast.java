/*
 * Turns media button presses and the player notification's custom actions into calls on Controls.
 * Headset and media keys are handled only on key-down, and play/pause toggles based on
 * PlayerConstants.SONG_PAUSED. The notification actions map one to one onto play, pause, next,
 * previous and close.
 */
package com.PelmeLix.ZamitOne.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import com.PelmeLix.ZamitOne.Util.Controls;
import com.PelmeLix.ZamitOne.Util.PlayerConstants;

public class NotificationBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // Media button intents carry the pressed key as a KeyEvent extra; all other actions fall
        // through to the notification action checks below.
        if (intent.getAction().equals(Intent.ACTION_MEDIA_BUTTON) && (intent != null)) {
                KeyEvent event = (KeyEvent) intent.getExtras().get(Intent.EXTRA_KEY_EVENT);

                // Each press sends a key-down and a key-up event; ignoring everything but key-down
                // makes one press act once.
                if ((event == null) || (event.getAction() != KeyEvent.ACTION_DOWN))
                    return;

                // Key codes other than the four listed are ignored.
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_HEADSETHOOK:
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        // The headset hook and the play/pause key both toggle: a playing song is
                        // paused, a paused one is played.
                        if(!PlayerConstants.SONG_PAUSED)
                           Controls.pauseControl(context);
                        else
                           Controls.playControl(context);
                        break;

                    case KeyEvent.KEYCODE_MEDIA_NEXT:
                        Log.d("TAG", "TAG: KEYCODE_MEDIA_NEXT");
                        Controls.nextControl(context);
                        break;

                    case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                        Log.d("TAG", "TAG: KEYCODE_MEDIA_PREVIOUS");
                        Controls.previousControl(context);
                        break;
                }
            }

        else if (intent.getAction().equals("com.PelmeLix.ZamitOne.play")) {
            Controls.playControl(context);
        } else if (intent.getAction().equals("com.PelmeLix.ZamitOne.pause")) {
            Controls.pauseControl(context);
        } else if (intent.getAction().equals("com.PelmeLix.ZamitOne.next")) {
            Controls.nextControl(context);
        } else if (intent.getAction().equals("com.PelmeLix.ZamitOne.delete")) {
            // The delete action closes the player through Controls.closeControl.
            Controls.closeControl(context);
        } else if (intent.getAction().equals("com.PelmeLix.ZamitOne.previous")) {
            Controls.previousControl(context);
        }

    }

    /**
     * Returns the fully qualified class name, for example
     * com.PelmeLix.ZamitOne.receiver.NotificationBroadcast.
     */
    public String ComponentName() {
        return getClass().getName();
    }

}
