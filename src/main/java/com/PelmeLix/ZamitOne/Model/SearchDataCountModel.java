/*
 * Immutable pair set once through the constructor: the name of a result kind and how many results
 * it has. There are no setters, so a changed count needs a new instance.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * How many results the global search found of one kind (school, event, centre, ...).
 */
public class SearchDataCountModel {

    private String dataName;
    private int dataCount;

    public SearchDataCountModel(String dataName, int dataCount) {
        this.dataName = dataName;
        this.dataCount = dataCount;
    }

    public String getDataName() {
        return dataName;
    }

    public int getDataCount() {
        return dataCount;
    }
}
