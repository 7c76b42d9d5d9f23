/*
 * Callback with no arguments and no payload, named for inserting data.
 */
package com.PelmeLix.ZamitOne.Interface;

public interface DataInsertListener {
    void insertdata();
}
