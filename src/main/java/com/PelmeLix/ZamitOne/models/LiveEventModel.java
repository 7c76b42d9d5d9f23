/*
 * Holds the state of one live match. success and message describe the reply itself, while data is
 * a single match object, not a list, and is null when absent.
 */
package com.PelmeLix.ZamitOne.models;

/**
 * Reply of RestService.getLiveEventData, read with Gson: the current state of a live match.
 */
public class LiveEventModel {

    private boolean success;
    private String message;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The match: its stream URL, whether it is live, the two teams and their scores.
     */
    public static class DataBean {

        /**
         * The stream address exactly as sent; the model does not check it.
         */
        private String liveURL;
        /**
         * Read from the isLive key and false when that key is missing, just as the two score ints
         * default to 0.
         */
        private boolean isLive;
        private String desc;
        private String team1Name;
        private int team1Score;
        private String team2Name;
        private int team2Score;

        public String getLiveURL() {
            return liveURL;
        }

        public boolean isLive() {
            return isLive;
        }

        public String getDesc() {
            return desc;
        }

        public String getTeam1Name() {
            return team1Name;
        }

        public int getTeam1Score() {
            return team1Score;
        }

        public String getTeam2Name() {
            return team2Name;
        }

        public int getTeam2Score() {
            return team2Score;
        }
    }
}
