/*
 * Fetches city names that match a typed keyword and hands them to the view callback. When a
 * connection is available, getCity sends the keyword to the server asynchronously. A successful
 * response is parsed with Gson into a CityListModel and passed to getCityData; failures only reach
 * the log.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderlocation;

import android.content.Context;
import android.util.Log;

import com.PelmeLix.ZamitOne.Zcas.utils.NetworkUtility;
import com.PelmeLix.ZamitOne.Zcas.utils.ResponseHandler;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class SchoolFinderLocationPresenter {

  SchoolFinderLocationInterface view;
  Context mContext;

  public SchoolFinderLocationPresenter(
      Context context, SchoolFinderLocationInterface activity) {
    mContext = context;
    view = activity;
  }

  public void getCity(String keyword) {
    // Without a connection nothing is sent and the view gets no callback, so the dropdown keeps
    // its earlier suggestions.
    if (NetworkUtility.isInternetAvailable(mContext)) {
      HashMap<String, Object> hashMap = new HashMap<>();
      // The request body is a map with the single key Keyword.
      hashMap.put("Keyword", keyword);

      Call<ResponseBody> responseBodyCall =
          NetworkUtility.getClientInterface(mContext).GetCityKeywords(hashMap);

      responseBodyCall.enqueue(
          new ResponseHandler(mContext) {
            @Override
            public void onSuccess(Call<ResponseBody> call, String result) {
              Log.d("TAG", "onSuccess: " + result);
              try {
                JSONObject jsonObject = new JSONObject(result);
                // A response whose success flag is false is dropped silently. A missing flag or
                // malformed JSON throws and ends up in the catch below.
                if (jsonObject.getBoolean("success")) {
                    // Parses the same text again with Gson to fill CityListModel.data. If the data
                    // key is absent, the model's default empty list is kept.
                    CityListModel cityListModel = new Gson().fromJson(jsonObject.toString(),CityListModel.class);
                    SchoolFinderLocationPresenter.this.view.getCityData(cityListModel);
                }
              } catch (Exception exception) {
                Log.e("TAG", "onSuccess Exp: " + exception.getLocalizedMessage());
              }
            }

            @Override
            public void onFinished() {}

            @Override
            public void onFailed(Call<ResponseBody> call, Throwable t) {}
          });
    }
  }
}
