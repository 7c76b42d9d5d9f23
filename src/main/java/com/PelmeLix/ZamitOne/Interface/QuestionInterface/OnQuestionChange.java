/*
 * Callback reporting which option was selected for the question at a position.
 */
package com.PelmeLix.ZamitOne.Interface.QuestionInterface;

public interface OnQuestionChange {
    void onQuestionChange(int position, String selectedOption);
}
