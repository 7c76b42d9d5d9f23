/*
 * Holds the parsed player list; Gson fills success and data from the JSON keys of the same names,
 * and a key the reply lacks leaves false or null.
 */
package com.PelmeLix.ZamitOne.models;

import java.util.List;

/**
 * Reply of RestService.getEventTeamPlayer, read with Gson: the players of a team.
 */
public class EventPlayerModel {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One player.
     */
    public static class DataBean {

        private String playerName;

        public String getPlayerName() {
            return playerName;
        }
    }
}
