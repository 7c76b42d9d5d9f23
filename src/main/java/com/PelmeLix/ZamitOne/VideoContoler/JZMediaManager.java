/*
 * Static helpers that send pause, start, the playing state, the position and the current url to
 * whichever player the JiaoZi library marks as current. Each call reads Jzvd.CURRENT_JZVD again,
 * so the helpers follow the player as it changes.
 */
package com.PelmeLix.ZamitOne.VideoContoler;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

/**
 * The media of the player that plays now (Jzvd.CURRENT_JZVD). With no such player there is
 * nothing to pause or start, nothing plays and the position is 0.
 */
public class JZMediaManager {

    public static Object getCurrentDataSource() {
        Jzvd jzvd = Jzvd.CURRENT_JZVD;
        // This is null when there is no current player or it has no data source. Otherwise it is
        // the url that its data source marks as current.
        return jzvd == null || jzvd.jzDataSource == null ? null : jzvd.jzDataSource.getCurrentUrl();
    }

    public static boolean isPlaying() {
        JZMediaInterface media = media();
        return media != null && media.isPlaying();
    }

    public static long getCurrentPosition() {
        JZMediaInterface media = media();
        return media == null ? 0 : media.getCurrentPosition();
    }

    public static void pause() {
        JZMediaInterface media = media();
        if (media != null) {
            media.pause();
        }
    }

    public static void start() {
        JZMediaInterface media = media();
        if (media != null) {
            media.start();
        }
    }

    /**
     * This is also null when the current player has no media interface set.
     */
    private static JZMediaInterface media() {
        return Jzvd.CURRENT_JZVD == null ? null : Jzvd.CURRENT_JZVD.mediaInterface;
    }
}
