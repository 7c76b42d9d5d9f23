/*
 * Presenter-to-activity callbacks: loaded school-type options, or no internet connection.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfindertype;

import java.util.List;

public interface SchoolFinderTypeInterface {
    public void OnSuccess(List<SchoolTypeList> schoolList) ;
    public void OnNetworkError();
}
