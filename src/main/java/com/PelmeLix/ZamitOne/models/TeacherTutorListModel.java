/*
 * Holds the name-search matches. Each bean keeps the numeric id alongside the name and city, and
 * data is null when the reply omits it.
 */
package com.PelmeLix.ZamitOne.models;

import java.util.List;

/**
 * Reply of RestService.searchTeacherName, read with Gson: the teachers and tutors whose name
 * matches.
 */
public class TeacherTutorListModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One match: id, name and city.
     */
    public static class DataBean {

        /**
         * 0 when the key is absent.
         */
        private int id;
        private String name;
        private String city;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCity() {
            return city;
        }
    }
}
