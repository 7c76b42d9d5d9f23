/*
 * Holds one filter chip as plain fields. Each list fills its own pair and leaves the others null.
 * The flag starts false and changes only through setSelected.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * One chip of the job filter: a job type, a posted-date range, a board, a class or a subject.
 * Each list fills only its own pair of fields; selected is the chip's state.
 */
public class JobFilterModel {

    /**
     * The full job type and its short name are kept side by side, so the chip can show one while
     * the request sends the other.
     */
    private String jobType;
    private String jobTypeShortName;
    /**
     * The posted-date chips have the same name and short name pairing as the job type chips.
     */
    private String dateName;
    private String dateShortName;
    /**
     * The board, class and subject pairs match those in Board, but they live in this class.
     */
    private String boardId;
    private String boardName;
    private String classId;
    private String className;
    private String subjectId;
    private String subjectName;
    /**
     * setSelected changes only this chip, so single-choice groups clear their other chips
     * themselves.
     */
    private boolean selected;

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getJobTypeShortName() {
        return jobTypeShortName;
    }

    public void setJobTypeShortName(String jobTypeShortName) {
        this.jobTypeShortName = jobTypeShortName;
    }

    public String getDateName() {
        return dateName;
    }

    public void setDateName(String dateName) {
        this.dateName = dateName;
    }

    public String getDateShortName() {
        return dateShortName;
    }

    public void setDateShortName(String dateShortName) {
        this.dateShortName = dateShortName;
    }

    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public String getBoardName() {
        return boardName;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        // Stores the flag as given. Calling it twice with the same value has no further effect.
        this.selected = selected;
    }
}
