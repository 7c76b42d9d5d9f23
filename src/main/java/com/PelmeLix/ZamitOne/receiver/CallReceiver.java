/*
 * Pauses playback when a phone call rings or is answered, and restarts it when the phone goes idle
 * if it was interrupted by a ringing call while a song was playing. Each broadcast re-registers
 * one PhoneStateListener with the TelephonyManager, and a static reference makes sure the previous
 * listener is unregistered first. The listener talks to the player only through Controls and reads
 * and writes the shared flags in AppData.
 */
package com.PelmeLix.ZamitOne.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Util.Controls;
import com.PelmeLix.ZamitOne.Util.Logger;

public class CallReceiver extends BroadcastReceiver {
    TelephonyManager telManager;
    Context context;
    /**
     * Static, so it outlives each receiver instance and lets a later onReceive unregister the
     * listener a previous instance added.
     */
    private static PhoneStateListener registeredListener;
    private final PhoneStateListener phoneListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                // Answering or placing a call pauses playback; the context check guards against a
                // state change arriving before onReceive has set it.
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    try {
                        if (context != null)
                    Controls.pauseControl(context);
                    } catch (Exception e) {
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    try {
                        // Marks that a ringing call interrupted playback, which the IDLE case
                        // checks before deciding whether to resume.
                        AppData.songValue = 1;
                        Controls.pauseControl(context);
                    } catch (Exception e) {
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    try {
                        // Resumes only when a ringing call happened earlier and AppData reports
                        // the song as playing; otherwise it stays paused.
                        if (AppData.songValue == 1) {
                            Logger.e("TAg", "Podcast is playing");
                            if (AppData.songPlaying) {
                                Logger.e("TAg", "Podcast is playing" + AppData.songPlaying);
                                Controls.playControl(context);
                            } else {
                                Controls.pauseControl(context);
                                Logger.e("TAg", "Podcast is playing" + AppData.songPlaying);
                            }
                        }
                    } catch (Exception e) {
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        // The application context is kept instead of the receiver's context because the listener
        // may fire long after this onReceive returns.
        this.context = context.getApplicationContext();
        telManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Without this, every broadcast would add another listener and each call state change
        // would trigger pause or play several times.
        if (registeredListener != null) {
            telManager.listen(registeredListener, PhoneStateListener.LISTEN_NONE);
        }
        registeredListener = phoneListener;
        telManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }
}
