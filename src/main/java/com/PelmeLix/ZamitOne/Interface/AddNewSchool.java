/*
 * Callback asking to add a school for the given list position.
 */
package com.PelmeLix.ZamitOne.Interface;

public interface AddNewSchool {
    void addSchool(int position);
}
