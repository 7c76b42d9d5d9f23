/*
 * Mutable bean of four text fields for one index of a teacher, each null until set. The level
 * field is named fLevel, and its accessors keep the lower-case f as getfLevel and setfLevel.
 * levelDesc is stored apart from fLevel, and nothing derives one from the other.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * One ZQ (future readiness) index of a teacher: its id, title, level and level description.
 */
public class TeacherFRIData {

    private String indexId;
    private String title;
    private String fLevel;
    private String levelDesc;

    public String getIndexId() {
        return indexId;
    }

    public void setIndexId(String indexId) {
        this.indexId = indexId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getfLevel() {
        return fLevel;
    }

    public void setfLevel(String fLevel) {
        this.fLevel = fLevel;
    }

    public String getLevelDesc() {
        return levelDesc;
    }

    public void setLevelDesc(String levelDesc) {
        this.levelDesc = levelDesc;
    }
}
