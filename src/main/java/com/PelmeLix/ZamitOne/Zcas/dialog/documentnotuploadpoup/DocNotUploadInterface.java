/*
 * Callbacks from DocNotUploadPresenter to its view; only onSuccessApplySchool carries data.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.documentnotuploadpoup;

public interface DocNotUploadInterface {
    void onSuccess();
    void onError();
    void onSuccessApplySchool(String message);
}
