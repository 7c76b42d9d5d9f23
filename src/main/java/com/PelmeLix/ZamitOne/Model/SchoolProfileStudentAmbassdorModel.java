/*
 * Read-only record of one student ambassador, with getters but no setters or constructor. Gson
 * fills the private fields by reflection, matching each JSON key to a field name exactly, so
 * renaming a field leaves it null.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * A student ambassador of a school profile, read with Gson from studentAmbassdorList.
 */
public class SchoolProfileStudentAmbassdorModel {

    private String firstName;
    private String lastName;
    private String className;
    private String classSection;
    private String photoPath;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getClassName() {
        return className;
    }

    public String getClassSection() {
        return classSection;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
