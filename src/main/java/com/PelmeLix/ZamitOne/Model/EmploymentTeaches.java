/*
 * Pairs a subject with a class taught, set either through the two-argument constructor or through
 * the setters.
 */
package com.PelmeLix.ZamitOne.Model;

public class EmploymentTeaches
{
    private String subject,classteach;

    public EmploymentTeaches(String subject, String classteach) {
        this.subject = subject;
        this.classteach = classteach;
    }

    /**
     * Leaves subject and classteach null until the setters run, unlike the two-argument form.
     */
    public EmploymentTeaches() {
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getClassteach() {
        return classteach;
    }

    public void setClassteach(String classteach) {
        this.classteach = classteach;
    }


}
