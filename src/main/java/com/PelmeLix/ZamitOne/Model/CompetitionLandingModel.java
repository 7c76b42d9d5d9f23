/*
 * Holds the landing reply. Gson fills the private fields by reflection, and the adapter reads them
 * through getters only. A field whose key is absent stays null, or false for success.
 */
package com.PelmeLix.ZamitOne.Model;

import java.util.List;

/**
 * Reply of the competition landing page (RestService.getCompetitionLanding), read with Gson: the
 * competitions on offer, shown by CompetitionLandingAdapter.
 */
public class CompetitionLandingModel {

    /**
     * Callers check this before using data. A reply with success false may still carry a data
     * list.
     */
    private boolean success;
    /**
     * Null when the key is absent, so the adapter's item count has to handle null.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One competition card: title, description, dates, and its picture or video.
     */
    public static class DataBean {

        /** "Antakshari", "VideoCompetition", ... */
        private String competitionType;
        private String title;
        private String description;
        /**
         * The dates are kept exactly as the server formats them, so the card shows them without
         * parsing.
         */
        private String startDateString;
        private String endDateString;
        /**
         * A card can carry either a picture path or a video path with its thumbnail. Unused paths
         * stay null, and the adapter decides which to show.
         */
        private String imagePath;
        private String videoPath;
        private String videoThumbPath;

        public String getCompetitionType() {
            return competitionType;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getStartDateString() {
            return startDateString;
        }

        public String getEndDateString() {
            return endDateString;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public String getVideoThumbPath() {
            return videoThumbPath;
        }
    }
}
