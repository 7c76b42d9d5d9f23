/*
 * Adds no behaviour of its own. Both constructors pass straight to JZVideoPlayer, so layouts
 * naming this type get the same player.
 */
package com.PelmeLix.ZamitOne.VideoContoler;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The player with the standard controls (thumb, back, title, bottom progress), as the layouts
 * place it.
 */
public class JZVideoPlayerStandard extends JZVideoPlayer {

    public JZVideoPlayerStandard(Context context) {
        super(context);
    }

    /**
     * This is the constructor that layout inflation calls.
     */
    public JZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
