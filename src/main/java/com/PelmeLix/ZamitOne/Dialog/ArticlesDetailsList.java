/*
 * Holds the label and the icon resource id of one dialog option, unchanged after construction.
 */
package com.PelmeLix.ZamitOne.Dialog;

/**
 * One option of the post options dialog: its label and its icon.
 */
public class ArticlesDetailsList {

    private final String name;
    private final int image;

    public ArticlesDetailsList(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
