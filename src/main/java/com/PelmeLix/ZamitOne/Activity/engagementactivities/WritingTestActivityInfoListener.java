/*
 * Receives MediaRecorder info events on behalf of a WritingTestActivity, whose reference it keeps;
 * its onInfo takes no action on them.
 */
package com.PelmeLix.ZamitOne.Activity.engagementactivities;

import android.media.MediaRecorder;

class WritingTestActivityInfoListener implements MediaRecorder.OnInfoListener {

final WritingTestActivity writingTestActivity;

WritingTestActivityInfoListener(WritingTestActivity writingTestActivity) {
        this.writingTestActivity = writingTestActivity;
        }

@Override
public void onInfo(MediaRecorder mediaRecorder, int i, int i1) {
        }
}
