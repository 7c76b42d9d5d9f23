/*
 * Callback requesting list data starting at an offset for a given count.
 */
package com.PelmeLix.ZamitOne.Interface;

public interface ListRefreshListener {
    void refreshlistdata(int offset, int count);
}
