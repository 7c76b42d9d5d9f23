/*
 * Search callbacks: search by name and category, by type, or from a recent entry, and set the name
 * at a position.
 */
package com.PelmeLix.ZamitOne.Interface;

public interface SuggestionListener {
     void perform_searchwithName(int position, String getname, String category);
     void globalsearchwithtype(String type);
     void performSearchfromrecent(int position, String getname, String category);
     void setName(String name, int Position);
}
