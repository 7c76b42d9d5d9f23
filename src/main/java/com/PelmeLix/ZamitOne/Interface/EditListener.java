/*
 * Callbacks to edit the item at a position or to change its review text.
 */
package com.PelmeLix.ZamitOne.Interface;

public interface EditListener {
    void clickEdit(int position);

    void editReview(int pos, String review);
}
