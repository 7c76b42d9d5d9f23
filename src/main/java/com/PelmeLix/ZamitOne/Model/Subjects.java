/*
 * Holds a subject's id, name and short code as strings, all null until set.
 */
package com.PelmeLix.ZamitOne.Model;

public class Subjects {
    /**
     * The three fields share one declaration, so a type change here applies to all of them.
     */
    private String subjectID,subject,subjectShortCode;

    public String getSubjectID() {
        return subjectID;
    }

    public void setSubjectID(String subjectID) {
        this.subjectID = subjectID;
    }

    public String getSubjectShortCode() {
        return subjectShortCode;
    }

    public void setSubjectShortCode(String subjectShortCode) {
        this.subjectShortCode = subjectShortCode;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
