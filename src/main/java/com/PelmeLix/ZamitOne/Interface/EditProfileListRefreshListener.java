/*
 * Callback to refresh a list, given an item ID and a status code.
 */
package com.PelmeLix.ZamitOne.Interface;

public interface EditProfileListRefreshListener {
    void refreshlistdata(String ID, int statusCode);
}
