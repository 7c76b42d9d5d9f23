/*
 * Groups a category name with its list of Winner entries. The list field is public, so the getter,
 * the setter and direct access all share one reference.
 */
package com.PelmeLix.ZamitOne.Zisa.model;

import java.util.ArrayList;

public class CategoryModel {

	public ArrayList<Winner> getmWinnerList() {
		return mWinnerList;
	}

	public void setmWinnerList(ArrayList<Winner> mWinnerList) {
		this.mWinnerList = mWinnerList;
	}

	public String getCategoryName() {
		return categoryName;
	}
	
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public ArrayList<Winner> mWinnerList;
	String categoryName;
	
}
