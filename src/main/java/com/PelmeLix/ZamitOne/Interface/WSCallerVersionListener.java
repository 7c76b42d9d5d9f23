package com.PelmeLix.ZamitOne.Interface;

/**
 * Callback that receives one boolean response.
 */
public interface WSCallerVersionListener {
    void onGetResponse(boolean response);
}
