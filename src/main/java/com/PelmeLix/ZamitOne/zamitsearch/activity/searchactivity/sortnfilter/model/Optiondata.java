/*
 * Gson-mapped option entry with "text", "value", "priority" and "realValue" keys; the one-argument
 * constructor sets only text, so the numbers stay zero.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Optiondata{
		@SerializedName("text")
		@Expose
		public String text;
		@SerializedName("value")
		@Expose
		public int value;
		@SerializedName("priority")
		@Expose
		public int priority;
		@SerializedName("realValue")
		@Expose
		public double realvalue;

		public Optiondata(String text) {
			this.text = text;
		}
	}
