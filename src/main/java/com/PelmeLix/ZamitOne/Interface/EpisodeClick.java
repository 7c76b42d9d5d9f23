/*
 * Callback reporting which episode position was clicked.
 */
package com.PelmeLix.ZamitOne.Interface;

public interface EpisodeClick {
    void onEpisodeClick(int position);
}
