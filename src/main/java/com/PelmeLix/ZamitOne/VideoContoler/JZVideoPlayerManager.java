/*
 * Returns the library's current player typed as JZVideoPlayer; a current player of another type
 * counts as none.
 */
package com.PelmeLix.ZamitOne.VideoContoler;

import cn.jzvd.Jzvd;

public class JZVideoPlayerManager {

    /**
     * The player that plays now, or null when none does.
     */
    public static JZVideoPlayer getCurrentJzvd() {
        return Jzvd.CURRENT_JZVD instanceof JZVideoPlayer ? (JZVideoPlayer) Jzvd.CURRENT_JZVD : null;
    }
}
