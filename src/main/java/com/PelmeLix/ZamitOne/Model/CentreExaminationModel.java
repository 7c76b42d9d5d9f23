/*
 * Pairs an id and a name with a checked flag, each behind a plain getter and setter; the fields
 * are package-private, so same-package code can bypass the accessors.
 */
package com.PelmeLix.ZamitOne.Model;

public class CentreExaminationModel {
    String Id;
    String Name;
    boolean isChecked;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
