/*
 * Plain bean for one ask-an-expert category: name and description start null and checked starts
 * false. setChecked stores only this item's flag and touches no other model, so keeping a single
 * category checked is left to the caller.
 */
package com.PelmeLix.ZamitOne.models;

/**
 * One expert category of the ask-an-expert screen, with its checked state.
 */
public class ChooseCategoryModel {

    private String name;
    private String description;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
