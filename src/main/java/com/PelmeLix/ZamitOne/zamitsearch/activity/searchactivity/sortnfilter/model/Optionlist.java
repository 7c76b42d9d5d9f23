/*
 * Groups option entries under a type label, mapped by Gson to "optionData" and "type"; the filter
 * screen keeps one per menu, with type equal to that menu's title.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Optionlist{
		@SerializedName("optionData")
		@Expose
		public List<Optiondata> optiondata=new ArrayList<>();

		@SerializedName("type")
		@Expose
		public String type;

		public Optionlist(List<Optiondata> optiondata, String type) {
			this.optiondata = optiondata;
			this.type = type;
		}
	}
