/*
 * Two callbacks for an implementer: OnNetworkError with no data, or OnSuccessChildInfo with a
 * ChildInfoModel.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.citizenshipselect;

import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.ChildInfoModel;

public interface SelectYourCitizenInterface {

    public void OnNetworkError();
    public void OnSuccessChildInfo(ChildInfoModel childInfoModel);
}
