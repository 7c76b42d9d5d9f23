/*
 * Callbacks that the activity implements for list-load results, network failure, rating lookups
 * and bookmark removal.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.newuserprocessdone;

import java.util.List;

public interface NewUserProcessDoneInterface {
    void Onsuccess(String title, String message, List<Data> data);

    void OnNetworkError();

    void getSchoolRating(String finalRate, boolean isavailalbe);

    void OnBookmarkRemove(boolean isremoved);
}
