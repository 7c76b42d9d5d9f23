// Stand-in for the unserved YouTube Android Player API library, with only the members the app calls.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Outcome of a failed player initialization. The only outcome here is SERVICE_MISSING: the device
 * has no YouTube service to play through.
 */
public enum YouTubeInitializationResult {
    SERVICE_MISSING;

    /**
     * False: the service can be neither installed nor enabled on this host, so no recovery dialog
     * could ever lead to a player.
     */
    public boolean isUserRecoverableError() {
        // The library counts SERVICE_MISSING as recoverable, its dialog offering to install
        // YouTube; here it never is.
        return false;
    }

    /**
     * A dialog telling the user why no video can be played. Nothing can be installed from it, so
     * it starts no activity for requestCode.
     */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("The YouTube service is missing on this device.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
