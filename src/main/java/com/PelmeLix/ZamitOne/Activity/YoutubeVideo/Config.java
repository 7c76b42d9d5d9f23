package com.PelmeLix.ZamitOne.Activity.YoutubeVideo;

/**
 * Config class to define the API key.
 */
public final class Config {
    /**
     * API key for the YouTube player, stored in four parts.
     */

    public static final String API_KEY_1 =
            "YOUR_API_KEY_PART_1";

    public static final String API_KEY_2 =
            "YOUR_API_KEY_PART_2";

    public static final String API_KEY_3 =
            "YOUR_API_KEY_PART_3";

    public static final String API_KEY_4 =
            "YOUR_API_KEY_PART_4";


    /**
     * Private constructor, so this constants holder is never instantiated.
     */
    private Config() {
    }
}
