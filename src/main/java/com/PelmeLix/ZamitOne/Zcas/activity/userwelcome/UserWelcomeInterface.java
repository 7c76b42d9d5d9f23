/*
 * Callbacks through which the presenter reports a fetched first name or no connection.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.userwelcome;

public interface UserWelcomeInterface {
    void OnSuccess(String firstName);

    void OnNetworkError();
}
