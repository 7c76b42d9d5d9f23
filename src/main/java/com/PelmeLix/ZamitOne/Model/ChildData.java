/*
 * Wraps one list of strings; getOptionList and setOptionList read and replace the AnsList
 * reference itself rather than a copy.
 */
package com.PelmeLix.ZamitOne.Model;

import java.util.List;

public class ChildData {
    private List<String> AnsList;

    public List<String> getOptionList() {
        return AnsList;
    }

    public void setOptionList(List<String> optionList) {
        AnsList = optionList;
    }
}
