/*
 * Shared video helpers: a global url of the last started video, and a check for a url among a
 * player's data-source urls.
 */
package com.PelmeLix.ZamitOne.VideoContoler;

import java.util.LinkedHashMap;

public class JZUtils {

    /**
     * Url of the video last started by a JZVideoPlayer; "" until one starts.
     */
    public static String VIDEOURL = "";

    /**
     * True when the urls map held in dataSourceObjects (see JZVideoPlayer.dataSourceObjects)
     * contains the given url.
     */
    public static boolean dataSourceObjectsContainsUri(Object[] dataSourceObjects, Object object) {
        if (dataSourceObjects == null || dataSourceObjects.length == 0 || object == null) {
            return false;
        }
        // Only element 0 is read, and it must be a LinkedHashMap. The url is compared with equals
        // against the map's values, not its keys.
        LinkedHashMap map = (LinkedHashMap) dataSourceObjects[0];
        return map != null && map.containsValue(object);
    }
}
