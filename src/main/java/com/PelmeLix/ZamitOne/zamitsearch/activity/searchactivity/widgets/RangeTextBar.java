/*
 * Declares an empty class with no state and no behavior.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.widgets;

public class RangeTextBar {}
