/*
 * Holds a mutable label/value pair of two Strings. Both read null until set, and any value is
 * accepted, including null and keys that repeat across instances.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * A label and its value, as shown in the profile info lists and the filter type list.
 */
public class KeyValueData {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
