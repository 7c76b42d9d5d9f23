/*
 * Holds one board title string in a public field.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model;

public class PreferredBoardModel {

    public String mTitle;

    public PreferredBoardModel(String title) {
        this.mTitle = title;
    }
}
