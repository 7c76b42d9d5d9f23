/*
 * Callbacks that RetackPhotoPresenter uses to report a server-confirmed delete or a lack of
 * network.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.retackphotopopup;

public interface RetackPhotoInterface {
    void  onSuccess(String message);
    void  onError();

}
