/*
 * Pairs a filter label with a selected flag that defaults to false; the flag is package-private,
 * while the label is private.
 */
package com.PelmeLix.ZamitOne.Model;

public class FilterModel {

    private String filterItem;
    boolean isSelected;


    public String getFilterItem() {
        return filterItem;
    }

    public void setFilterItem(String filterItem) {
        this.filterItem = filterItem;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
