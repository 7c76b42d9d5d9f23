/*
 * Holds one option as a text and an int id, set by the setters.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * One draggable option of a drag-and-drop question: its text and its position in the option
 * list.
 */
public class DragOptionModel {

    private String optionName;
    /**
     * The name is used as it stands. It starts at 0, so the first option and an unset id look the
     * same.
     */
    private int optiinId;

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setOptiinId(int optiinId) {
        this.optiinId = optiinId;
    }
}
