/*
 * Pairs an Id and a Name with an isChecked flag that starts false, so a list of these can record
 * selections; because it is Serializable, it can be passed in serialized form.
 */
package com.PelmeLix.ZamitOne.Model;

import java.io.Serializable;

public class MutiSelectionData implements Serializable{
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
