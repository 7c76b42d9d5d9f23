/*
 * Holds a search item's title and two int values for its active and inactive icons, set once in
 * the constructor.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model;

public class SearchItemModel {
    public String mTitle;

    public int mActiveIcon;
    public int mInActiveIcon;

    public SearchItemModel(String _title, int _activeIcon, int _inActiveIcon) {
        this.mTitle = _title;
        this.mActiveIcon = _activeIcon;
        this.mInActiveIcon = _inActiveIcon;
    }
}
