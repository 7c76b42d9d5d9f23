/*
 * Holds a title and description pair as public fields, set once by the constructor.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.sortnfilter.model;

public class MenuModel {
    public String mTitle,mDescription;

    public MenuModel(String title, String description) {
        this.mTitle = title;
        this.mDescription = description;

    }
}
