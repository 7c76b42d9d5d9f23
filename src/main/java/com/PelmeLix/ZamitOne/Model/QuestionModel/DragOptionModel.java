package com.PelmeLix.ZamitOne.Model.QuestionModel;

/**
 * The drag-and-drop option of the new question types; the same option as the Model one.
 */
public class DragOptionModel extends com.PelmeLix.ZamitOne.Model.DragOptionModel {
}
