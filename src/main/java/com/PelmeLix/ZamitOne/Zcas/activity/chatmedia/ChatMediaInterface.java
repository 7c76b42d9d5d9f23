/*
 * Callbacks that carry presenter results and preview requests back to the chat media screen.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.chatmedia;

public interface ChatMediaInterface {

    void OnSuccess(ChatMediaModel chatMediaModel);

    void OnNetworkError();

    void OnPreviewDoc(String link);
}
