/*
 * Extends the standard player with one step: on natural completion it sends an app-wide "pause"
 * broadcast carrying "videoCompleted".
 */
package com.PelmeLix.ZamitOne.VideoContoler;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

/**
 * The video of an engagement activity question. When it has played to the end it tells the
 * question screen, which listens for "pause" broadcasts and then shows the question.
 */
public class JZVideoPlayerStandardQuestion extends JZVideoPlayerStandard {

    public JZVideoPlayerStandardQuestion(Context context) {
        super(context);
    }

    public JZVideoPlayerStandardQuestion(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAutoCompletion() {
        // The library's completion handling runs first, so the player is already in its completed
        // state when listeners react.
        super.onAutoCompletion();
        Intent intent = new Intent("pause");
        intent.putExtra("message", "videoCompleted");
        // This is an implicit broadcast sent to any receiver registered for the "pause" action.
        getContext().sendBroadcast(intent);
    }
}
