/*
 * Holds one serializable result: a success flag, one EventDataBean with a header title and logo
 * path, a list of CategoryListBean entries and a list of LiveEventListBean entries. The outer
 * class and all three nested types implement Serializable. The whole tree can therefore go through
 * Java serialization together, as long as the list implementations are serializable too. Each
 * class only stores values: no method computes, checks or copies anything. Nothing ties the lists
 * to eventData or to each other beyond sharing this holder.
 */
package com.PelmeLix.ZamitOne.models;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field here or in a nested class changes it and stops older serialized instances
 * from being read back.
 */
public class EventCatagoryModel implements Serializable {
    /**
     * Stays false until setSuccess(true) runs, since boolean fields default to false.
     */
    private boolean success;
    private EventDataBean eventData;
    /**
     * Both lists are null until their setters run. getCategoryList and getLiveEventList hand back
     * this same list reference, so a change made through one caller's reference is seen by every
     * other holder of it.
     */
    private List<CategoryListBean> categoryList;
    private List<LiveEventListBean> liveEventList;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public EventDataBean getEventData() {
        return eventData;
    }

    public void setEventData(EventDataBean eventData) {
        this.eventData = eventData;
    }

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public List<LiveEventListBean> getLiveEventList() {
        return liveEventList;
    }

    public void setLiveEventList(List<LiveEventListBean> liveEventList) {
        this.liveEventList = liveEventList;
    }

    /**
     * Its two strings are kept as given; nothing here checks that logoPath is a valid path or URL.
     */
    public static class EventDataBean implements Serializable{
        private String headerTitle;
        private String logoPath;

        public String getHeaderTitle() {
            return headerTitle;
        }

        public void setHeaderTitle(String headerTitle) {
            this.headerTitle = headerTitle;
        }

        public String getLogoPath() {
            return logoPath;
        }

        public void setLogoPath(String logoPath) {
            this.logoPath = logoPath;
        }
    }

    /**
     * Each entry carries its own zEventID next to zEventCategoryID; nothing checks that it matches
     * the other entries or the holder.
     */
    public static class CategoryListBean implements Serializable{
        private int zEventCategoryID;
        private int zEventID;
        private String eventCategoryName;

        public int getZEventCategoryID() {
            return zEventCategoryID;
        }

        public void setZEventCategoryID(int zEventCategoryID) {
            this.zEventCategoryID = zEventCategoryID;
        }

        public int getZEventID() {
            return zEventID;
        }

        public void setZEventID(int zEventID) {
            this.zEventID = zEventID;
        }

        public String getEventCategoryName() {
            return eventCategoryName;
        }

        public void setEventCategoryName(String eventCategoryName) {
            this.eventCategoryName = eventCategoryName;
        }
    }

    /**
     * The two scores are plain ints that default to 0, so an entry never given scores reads as 0
     * to 0 rather than as missing.
     */
    public static class LiveEventListBean  implements Serializable{
        private int zEventLiveID;
        private int zEventID;
        private String name;
        private String team1Name;
        private String team2Name;
        private String category1Name;
        private String category2Name;
        private int team1Score;
        private int team2Score;
        /**
         * liveURL and desc are stored as given, with no format enforced.
         */
        private String liveURL;
        private String desc;
        /**
         * Read through isIsLive and written through setIsLive; defaults to false.
         */
        private boolean isLive;

        public int getZEventLiveID() {
            return zEventLiveID;
        }

        public void setZEventLiveID(int zEventLiveID) {
            this.zEventLiveID = zEventLiveID;
        }

        public int getZEventID() {
            return zEventID;
        }

        public void setZEventID(int zEventID) {
            this.zEventID = zEventID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTeam1Name() {
            return team1Name;
        }

        public void setTeam1Name(String team1Name) {
            this.team1Name = team1Name;
        }

        public String getTeam2Name() {
            return team2Name;
        }

        public void setTeam2Name(String team2Name) {
            this.team2Name = team2Name;
        }

        public String getCategory1Name() {
            return category1Name;
        }

        public void setCategory1Name(String category1Name) {
            this.category1Name = category1Name;
        }

        public String getCategory2Name() {
            return category2Name;
        }

        public void setCategory2Name(String category2Name) {
            this.category2Name = category2Name;
        }

        public int getTeam1Score() {
            return team1Score;
        }

        public void setTeam1Score(int team1Score) {
            this.team1Score = team1Score;
        }

        public int getTeam2Score() {
            return team2Score;
        }

        public void setTeam2Score(int team2Score) {
            this.team2Score = team2Score;
        }

        public String getLiveURL() {
            return liveURL;
        }

        public void setLiveURL(String liveURL) {
            this.liveURL = liveURL;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public boolean isIsLive() {
            return isLive;
        }

        public void setIsLive(boolean isLive) {
            this.isLive = isLive;
        }
    }
}
