/*
 * Two public strings that the filter screen uses as a menu row's title and description.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.model;

public class MenuModel {
	public String mTitle,mDescription;

	public MenuModel(String mTitle, String mDescription) {
		this.mTitle = mTitle;
		this.mDescription = mDescription;
	}
}
