/*
 * Callbacks the fee presenter uses to report a loaded fee list, or an offline state, to its
 * screen.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderfee;

import java.util.List;

public interface SchoolFinderFeeInterface {

    void OnSuccess(List<FeeList> feeListList);

    void OnNetworkError();
}
