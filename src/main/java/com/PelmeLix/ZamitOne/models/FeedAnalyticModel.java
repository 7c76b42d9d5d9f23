/*
 * Holds only the success flag, which is false when the reply omits it.
 */
package com.PelmeLix.ZamitOne.models;

/**
 * Reply of RestService.sendNewsReadVisibleAnalytics, read with Gson.
 */
public class FeedAnalyticModel {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
