package com.PelmeLix.ZamitOne.models;

/**
 * Reply of RestService.getStudentClasses, read with Gson. The competition form tests for it but
 * reads no member.
 */
public class StudentClass {
}
