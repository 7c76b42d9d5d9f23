/*
 * Callbacks from SelectYourCityPresenter for a parsed child-info result or for a missing network.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.selectyourcityactivity;

import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.ChildInfoModel;

public interface SelectYourCityInterface {
    void OnSuccessChildInfo(ChildInfoModel model);
    void OnNetworkError();
}
