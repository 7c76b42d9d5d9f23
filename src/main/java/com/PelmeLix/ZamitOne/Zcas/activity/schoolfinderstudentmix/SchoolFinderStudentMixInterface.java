/*
 * Presenter callbacks: parsed options on success, or no connectivity.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderstudentmix;

import java.util.List;

public interface SchoolFinderStudentMixInterface {
    void OnSuccess(List<MixList> mixLists);
    void OnNetworkError();

}
