/*
 * Callbacks the activity implements to receive the child list or a network failure.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.kidselection;

import java.util.List;

public interface KidSelectionInterface {
    void OnSuccess(List<ArrDataModel> list);

    void OnNetworkError();
}
