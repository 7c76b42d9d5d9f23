/*
 * Declares an empty class with no fields, methods or adapter behaviour.
 */
package com.PelmeLix.ZamitOne.Adapter.FilterAdapter;

public class NewBoardAdapter  {
}
