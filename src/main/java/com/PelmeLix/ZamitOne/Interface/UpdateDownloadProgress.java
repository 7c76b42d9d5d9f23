/*
 * Callback reporting download progress for a given file URL.
 */
package com.PelmeLix.ZamitOne.Interface;

public interface UpdateDownloadProgress {
    void updateProgress(int progress, String fileUrl);
}
