/*
 * Audio callbacks to play a URL at a position, or to stop or resume it.
 */
package com.PelmeLix.ZamitOne.Interface;

public interface EpisodeSong {
    void buttonPressed(String url, int position);

    void stopAudio(int position);

    void resumeAudio(int position);
}
