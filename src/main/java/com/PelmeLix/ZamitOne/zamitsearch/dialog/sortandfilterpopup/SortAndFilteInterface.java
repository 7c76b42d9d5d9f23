/*
 * Declares the callbacks that report loaded menu entries, loaded option data, loaded city data,
 * and a network problem back to the caller.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup;

import com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderlocation.CityListModel;

import java.util.List;

public interface SortAndFilteInterface {

     void onMenuSuccess(List<SortFilterMenuModel> arrMenu);
     void onOptionSuccess(SortFilterModel sfOptionmodel);
     void OnNetworkIssue();
     void getCityData(CityListModel cityData);
}
