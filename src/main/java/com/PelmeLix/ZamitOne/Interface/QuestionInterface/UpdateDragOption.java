/*
 * Callback delivering a dragged string together with the position it belongs to.
 */
package com.PelmeLix.ZamitOne.Interface.QuestionInterface;

public interface UpdateDragOption {
    void onupdateDrag(String dragedString, int position);
}
