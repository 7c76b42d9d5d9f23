/*
 * Callback the form adapter uses to report a submission whose required fields passed.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.addnewschool;

public interface AddNewSchoolInterface {
    void onSuccess();
}
