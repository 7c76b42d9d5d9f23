/*
 * Callbacks that the upload-document screen implements. In the code shown, only the dialog calls
 * them, and only OnOpenGallery and OnOpenCamera.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments;

import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.SortFilterModel;

public interface UploadDocumentInterface {
    void OnOpenGallery();

    void OnOpenCamera();

    void OnDeleteSuccess(String docUri);

    void OnRetack();

    void OnUploadSuccess();

    void OnNetworkError();

    void OnGetDocSuccess(UploadDocumentModel model);

    void onOptionSuccess(SortFilterModel sortFilterModel);

    void OnPreviewDoc(String docUri);
}
