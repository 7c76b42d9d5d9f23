/*
 * Callback through which the presenter hands the dialog either the parsed guideline model or an
 * error signal.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.uploadguidelinespopup;

public interface UploadDocGuideLineInterface {
    void OnSuccess(UploadGuideModel uploadGuideModel);
    void OnError();
}
