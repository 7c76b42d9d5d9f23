/*
 * Gives read-only access to a search reply: a flag and a list of matches, each a DataBean. No
 * class here has setters, so the fields keep what they were filled with, and data is null when the
 * reply carries no list.
 */
package com.PelmeLix.ZamitOne.Model;

import java.util.List;

/**
 * Reply of the school name search (RestService.searchSchool), read with Gson: the matching
 * schools and places, and whether the typed keyword matched a place.
 */
public class SchoolListModel {

    /**
     * false when the reply leaves the flag out, since Gson leaves a missing boolean at its
     * default.
     */
    private boolean isLocationInKeyword;
    /**
     * null, not empty, when absent, so a caller must check before iterating.
     */
    private List<DataBean> data;

    public boolean isLocationInKeyword() {
        return isLocationInKeyword;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One match: a school (typeShortName "School") or a place ("Location"), with its id, name,
     * photo and where it is.
     */
    public static class DataBean {

        /**
         * 0 when the reply leaves it out, so a 0 id cannot be told apart from a missing one.
         */
        private int id;
        private String name;
        /**
         * Kept exactly as sent; a caller telling schools from places must compare the full text,
         * since no case folding happens here.
         */
        private String typeShortName;
        private String photoUrl;
        private String location;
        private String city;
        private String state;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTypeShortName() {
            return typeShortName;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getLocation() {
            return location;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }
    }
}
