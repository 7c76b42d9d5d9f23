/*
 * Declares the callbacks a sort-and-filter view implements: a SortFilterModel, a
 * SortFilterMenuModel list, a CityListModel, or a network-issue notice.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup;

import com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderlocation.CityListModel;

import java.util.List;

public interface SortAndFilteInterface {
    void onOptionSuccess(SortFilterModel sortFilterModel);

    void onMenuSuccess(List<SortFilterMenuModel> sortFilterModel);

    void OnNetworkIssue();

    void getCityData(CityListModel cityList);
}
