/*
 * Callbacks through which the presenter hands the loaded child list, or a missing connection, back
 * to its view.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.kidselectionpopup;

import com.PelmeLix.ZamitOne.Zcas.activity.kidselection.ArrDataModel;

import java.util.List;

public interface KidSelectionInterface {

    public void OnSuccess(List<ArrDataModel> arrList);
    public void OnNetworkError();
}
