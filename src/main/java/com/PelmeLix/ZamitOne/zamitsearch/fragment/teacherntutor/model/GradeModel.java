/*
 * Holds one grade title string, set only through the constructor.
 */
package com.PelmeLix.ZamitOne.zamitsearch.fragment.teacherntutor.model;

public class GradeModel {
    public String mTitle;

    public GradeModel(String title) {
        mTitle = title;
    }

}
