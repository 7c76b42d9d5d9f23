/*
 * Callback asking to apply for the job at the given list position.
 */
package com.PelmeLix.ZamitOne.Interface;

public interface ApplyJob {
    void applyJob(int position);
}
