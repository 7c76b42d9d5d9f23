/*
 * Carries the parsed team list; Gson fills the fields by name and leaves false, 0 or null for keys
 * the reply lacks. Within a team only the vote flag can change after parsing.
 */
package com.PelmeLix.ZamitOne.models;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of RestService.getEventTeam, read with Gson: the teams of an event category.
 */
public class EventTeamModel {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One team with its score, status and whether the user voted for it. Serializable because the
     * leaderboard passes it to the team screen in an Intent.
     */
    public static class DataBean implements Serializable {

        /**
         * Every field is a primitive or a String, so a whole bean serializes when the leaderboard
         * puts it into an Intent.
         */
        private int zEventID;
        private int zEventTeamID;
        private String teamName;
        private int teamScore;
        private String status;
        /**
         * Read from the reply's isVoted key. setVoted changes only this object, and a fresh
         * getEventTeam reply builds new beans, so a value set here does not outlast that reply.
         */
        private boolean isVoted;

        public int getZEventID() {
            return zEventID;
        }

        public int getZEventTeamID() {
            return zEventTeamID;
        }

        public String getTeamName() {
            return teamName;
        }

        public int getTeamScore() {
            return teamScore;
        }

        public String getStatus() {
            return status;
        }

        public boolean isVoted() {
            return isVoted;
        }

        public void setVoted(boolean voted) {
            this.isVoted = voted;
        }
    }
}
