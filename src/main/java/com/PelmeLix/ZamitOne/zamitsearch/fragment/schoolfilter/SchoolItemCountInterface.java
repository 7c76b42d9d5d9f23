/*
 * Callback contract that receives item counts, in a one-argument form and a two-argument form.
 */
package com.PelmeLix.ZamitOne.zamitsearch.fragment.schoolfilter;

public interface SchoolItemCountInterface {
    void schoolListItemCountRemaining(int count);

    void schoolListItemCountRemainingSecond(int secondcount, int count);
}
