/*
 * Parses the student's profile and the class choices from one reply. data holds the single
 * student, and classList sits beside it at the top level; Gson reads each field by its key name.
 */
package com.PelmeLix.ZamitOne.models;

import java.util.List;

/**
 * Reply of RestService.getStudentDetail, read with Gson: the student's details and the classes
 * to pick from.
 */
public class StudentDetail {

    private boolean success;
    private DataBean data;
    private List<ClassListBean> classList;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public List<ClassListBean> getClassList() {
        return classList;
    }

    /**
     * The student's name, mobile number, email and date of birth.
     */
    public static class DataBean {

        private String name;
        private String mobileNo;
        private String email;
        /**
         * Kept as the server's string; nothing here parses it as a date.
         */
        private String dob;

        public String getName() {
            return name;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getEmail() {
            return email;
        }

        public String getDob() {
            return dob;
        }
    }

    /**
     * One class to pick.
     */
    public static class ClassListBean {

        /**
         * Read from the eClassID key; getEClassID returns 0 when the key is missing.
         */
        private int eClassID;
        private String className;

        public int getEClassID() {
            return eClassID;
        }

        public String getClassName() {
            return className;
        }
    }
}
