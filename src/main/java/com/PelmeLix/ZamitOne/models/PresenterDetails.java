/*
 * Holds the presenters of one feed item. There is no success flag here, so only a null or empty
 * data shows that none came.
 */
package com.PelmeLix.ZamitOne.models;

import java.util.List;

/**
 * Reply of RestService.getPresenterList, read with Gson: the presenters of a feed item.
 */
public class PresenterDetails {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One presenter: name, description and photo.
     */
    public static class DataBean {

        private String name;
        private String desc;
        /**
         * The photo location as the server sends it.
         */
        private String filePath;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getFilePath() {
            return filePath;
        }
    }
}
