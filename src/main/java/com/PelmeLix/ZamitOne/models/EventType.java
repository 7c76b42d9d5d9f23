/*
 * Holds the list of tournaments. Gson fills the fields by their names, so eventList is null, not
 * empty, when the reply has no such key.
 */
package com.PelmeLix.ZamitOne.models;

import java.util.List;

/**
 * Reply of RestService.getEventType, read with Gson: the tournaments (events) on offer.
 */
public class EventType {

    private boolean success;
    private List<EventListBean> eventList;

    public boolean isSuccess() {
        return success;
    }

    public List<EventListBean> getEventList() {
        return eventList;
    }

    /**
     * One tournament with its logo.
     */
    public static class EventListBean {

        private int zEventID;
        private String eventName;
        /**
         * Kept as the server sends it; nothing here resolves it against a base address.
         */
        private String logoPath;

        public int getZEventID() {
            return zEventID;
        }

        public String getEventName() {
            return eventName;
        }

        public String getLogoPath() {
            return logoPath;
        }
    }
}
