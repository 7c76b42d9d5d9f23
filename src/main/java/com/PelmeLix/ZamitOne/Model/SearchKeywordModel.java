/*
 * Mutable pair of an int id and a keyword for the global search. The field and its accessors are
 * spelled keword, as getKeword and setKeword.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * One keyword suggestion of the global search, with its id.
 */
public class SearchKeywordModel {

    private int id;
    private String keword;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeword() {
        return keword;
    }

    public void setKeword(String keword) {
        this.keword = keword;
    }
}
