/*
 * Holds the city search reply. Gson fills the private fields by reflection, and only getters are
 * offered.
 */
package com.PelmeLix.ZamitOne.Model;

import java.util.List;

/**
 * Reply of the city search (RestService.getcityList), read with Gson: the matching cities.
 */
public class CityListModel {

    /**
     * Stays null when the reply has no data key, so callers check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One matching city with its state and country.
     */
    public static class DataBean {

        /**
         * Each DataBean field stays null if its key is absent from the JSON.
         */
        private String cityName;
        private String stateName;
        private String countryName;

        public String getCityName() {
            return cityName;
        }

        public String getStateName() {
            return stateName;
        }

        public String getCountryName() {
            return countryName;
        }
    }
}
