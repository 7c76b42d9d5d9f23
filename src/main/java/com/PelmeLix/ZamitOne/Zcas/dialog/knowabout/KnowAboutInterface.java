package com.PelmeLix.ZamitOne.Zcas.dialog.knowabout;

/**
 * Callbacks through which the presenter delivers parsed data or reports being offline.
 */
public interface KnowAboutInterface {
    void OnSuccess(KnowAboutModel knowAboutModel);
    void OnNetworkIssue();
}
