/*
 * Callback pair: one call passes the touched EditText with its question, row, column and type; the
 * other returns typed text.
 */
package com.PelmeLix.ZamitOne.Interface.QuestionInterface;

import android.widget.EditText;

import java.util.List;

public interface OnDialogOpen {
    void onDialogOpen(EditText touchedView, int questionPosition, String optionVal, int row, int column, List<EditText> editTextList, String type);
    void onDialogClose(String typed);
}
