/*
 * Mutable entry with an int id (0 until set), a name and a type. type stays null for any entry
 * whose setType is never called, such as a suggestion rather than a recent search.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * One recent or suggested search entry: the id and name of the institute and, for recent
 * searches, its type.
 */
public class SearchSchoolModel {

    private int id;
    private String name;
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
