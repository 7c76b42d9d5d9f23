/*
 * Holds one photo or video of a profile as three text fields set one by one, and only the URL has
 * a getter. Instances travel whole inside Intents, so every field added here has to stay
 * serializable.
 */
package com.PelmeLix.ZamitOne.Model;

import java.io.Serializable;

/**
 * One photo or video of a profile. Serializable because the media list is passed to the
 * slideshow screens in an Intent.
 */
public class SchoolMedia implements Serializable {

    private String mediaID;
    private String mediaType;
    private String mediaURL;

    public void setMediaID(String mediaID) {
        this.mediaID = mediaID;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaURL() {
        return mediaURL;
    }

    public void setMediaURL(String mediaURL) {
        this.mediaURL = mediaURL;
    }
}
