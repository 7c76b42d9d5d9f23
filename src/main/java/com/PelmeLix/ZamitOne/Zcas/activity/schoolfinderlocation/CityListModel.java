/*
 * Gson target for the city search response: a success flag and the matching city names.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderlocation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CityListModel {

  @SerializedName("success")
  public boolean success;

  @SerializedName("data")
  public ArrayList<String> data = new ArrayList<>();
}
