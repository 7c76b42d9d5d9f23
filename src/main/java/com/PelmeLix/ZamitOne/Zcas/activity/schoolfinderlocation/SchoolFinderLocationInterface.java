/*
 * Callbacks that report fetched city lists and tapped city names to the screen.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderlocation;

public interface SchoolFinderLocationInterface {
    void getCityData(CityListModel cityListModel);

    void getClickCityData(String city);
}
