/*
 * Retrofit endpoint declarations relative to the base URL; each call returns a raw ResponseBody
 * that the caller runs and parses, and the nearby search POSTs the map as its body.
 */
package com.PelmeLix.ZamitOne.zamitsearch.utils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface APIList {
    @GET("GetIntroData")
    Call<ResponseBody> GetIntroData();

    @POST("Searchv2/GetNearByFilters")
    Call<ResponseBody> getSchoolSearchData(@Body HashMap<String, String> map);

    @GET("GetAboutDetail")
    Call<ResponseBody> getKnowAbout();

}
