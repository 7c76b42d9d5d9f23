/*
 * Pairs a name string with a value string; after the explicit no-argument constructor, both stay
 * null until their setters run.
 */
package com.PelmeLix.ZamitOne.Model;

public class SchoolFRI {
    private String friName;
    private String friValue;

    public SchoolFRI() {
    }

    public String getFriName() {
        return friName;
    }

    public void setFriName(String friName) {
        this.friName = friName;
    }

    public String getFriValue() {
        return friValue;
    }

    public void setFriValue(String friValue) {
        this.friValue = friValue;
    }
}
