/*
 * Getter-only record built like the student ambassador model. Gson sets its private fields by
 * name, so subjectTeach or photoPath reads null when the JSON lacks that exact key.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * A teacher ambassador of a school profile, read with Gson from teacherAmbassdorList.
 */
public class SchoolProfileTeacherAmbassdor {

    private String firstName;
    private String lastName;
    private String subjectTeach;
    private String photoPath;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getSubjectTeach() {
        return subjectTeach;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
