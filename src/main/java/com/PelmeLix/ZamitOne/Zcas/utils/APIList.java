/*
 * Declares the HTTP endpoints a Retrofit client turns into request methods; each path is relative
 * and resolved against the base URL of the Retrofit instance that creates this interface. Every
 * method returns a Call of the raw ResponseBody, so callers parse the reply themselves. POST
 * methods take a HashMap that the configured converter serialises as the request body. GET methods
 * send no body. The answer-upload endpoint is the one place that offers two request shapes, a
 * multipart form and a prebuilt body.
 */
package com.PelmeLix.ZamitOne.Zcas.utils;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Each returned Call runs once, by execute or enqueue; to repeat a request, clone it or call the
 * method again. The caller must close each ResponseBody it reads, or the underlying connection is
 * not released.
 */
public interface APIList {

    /**
     * Sends no parameters, so the server can only tell whose child profiles to return from headers
     * or interceptors set on the client.
     */
    @GET("SelectChildProfile")
    Call<ResponseBody> SelectChildProfile();

    @POST("GetCityKeywords")
    Call<ResponseBody> GetCityKeywords(@Body HashMap<String, Object> param);

    @POST("GetLocationCityKeywords")
    Call<ResponseBody> GetLocationCityKeywords(@Body HashMap<String, Object> param);

    /**
     * Maps typed String to String must have every value converted to text before the call, while
     * the Object maps used elsewhere can also carry numbers, booleans or nested structures.
     */
    @POST("CreateChildProfile")
    Call<ResponseBody> CreateChildProfile(@Body HashMap<String, String> param);

    @POST("GetZcasHome")
    Call<ResponseBody> GetZcasHome(@Body HashMap<String, Object> param);

    @GET("GetAboutDetail")
    Call<ResponseBody> getKnowAbout();

    @POST("GetSchoolListKeywords")
    Call<ResponseBody> GetSchoolListKeywords(@Body HashMap<String, Object> param);

    @POST("GetSchoolKeywords")
    Call<ResponseBody> GetSchoolKeywords(@Body HashMap<String, Object> param);

    @POST("GetNearBySchoolList")
    Call<ResponseBody> GetNearBySchoolList(@Body HashMap<String, Object> param);


    /**
     * Sends one request per institute, whereas bookmarkAll below posts to a separate list endpoint
     * so many institutes are bookmarked in one call.
     */
    @POST("AddRemoveInstituteToBookMark")
    Call<ResponseBody> AddRemoveInstituteToBookMark(@Body HashMap<String, Object> param);

    @GET("GetUploadDocGuidline")
    Call<ResponseBody> GetUploadDocGuidline();

    @POST("ApplyPromoCode")
    Call<ResponseBody> ApplyPromoCode(@Body HashMap<String, Object> param);

    @POST("AddInsListToBookMark")
    Call<ResponseBody> bookmarkAll(@Body HashMap<String, Object> param);

    @POST("GetZcasBookmarkSchool")
    Call<ResponseBody> GetZcasBookmarkSchool(@Body HashMap<String, Object> param);

    /**
     * The Zcas/ segment is part of the relative path, so these calls go to a subpath of the base
     * URL, unlike the root-level Zcas calls around them.
     */
    @POST("Zcas/GetZcasDraftApp")
    Call<ResponseBody> GetZcasDraftApp(@Body HashMap<String, Object> param);

    @POST("Zcas/GetZcasDraftAppDeatil")
    Call<ResponseBody> GetZcasDraftAppDetail(@Body HashMap<String, Object> param);

    @POST("DeleteZcasApp")
    Call<ResponseBody> removeDraftItem(@Body HashMap<String, Object> param);

    @POST("GetZcasSubmittedApp")
    Call<ResponseBody> GetZcasSubmittedApp(@Body HashMap<String, Object> param);

    @POST("GetZcasSubmittedAppDetail")
    Call<ResponseBody> GetZcasSubmittedAppDetail(@Body HashMap<String, Object> param);

    @POST("GetChatMedia")
    Call<ResponseBody> GetChatMedia(@Body HashMap<String, Object> param);

    @POST("GetSchoolContactData")
    Call<ResponseBody> GetSchoolContactData(@Body HashMap<String, Object> param);

    @POST("InitiatePayment")
    Call<ResponseBody> InitiatePayment(@Body HashMap<String, Object> param);

    @POST("GetPaymentDetail")
    Call<ResponseBody> GetPaymentDetail(@Body HashMap<String, Object> param);

    @POST("PaymentReturn")
    Call<ResponseBody> PaymentReturn(@Body HashMap<String, Object> param);

    @POST("GetMyBookmarkSchool")
    Call<ResponseBody> GetMyBookmarkSchool(@Body HashMap<String, Object> param);

    @POST("RemoveInstituteBookmark")
    Call<ResponseBody> RemoveInstituteBookmark(@Body HashMap<String, Object> param);

    @POST("ContactSchool")
    Call<ResponseBody> ContactSchool(@Body HashMap<String, Object> param);

    @POST("SubmitApplication")
    Call<ResponseBody> SubmitApplication(@Body HashMap<String, Object> param);

    @POST("SaveApplication")
    Call<ResponseBody> SaveApplication(@Body HashMap<String, Object> param);

    @POST("GetSubmitAppChatData")
    Call<ResponseBody> GetSubmitAppChatData(@Body HashMap<String, Object> param);

    @POST("CheckIsAllUpdated")
    Call<ResponseBody> checkIsAllUpdated(@Body HashMap<String, Object> param);

    @POST("SendMessage")
    Call<ResponseBody> SendMessage(@Body HashMap<String, Object> param);

    @POST("GetSchoolKeywordList")
    Call<ResponseBody> GetSchoolKeywordList(@Body HashMap<String, Object> param);



    /**
     * Both notification calls sit under the Notification/ subpath. The Java names describe counts,
     * but the requests go to OnAppOpen and CreateAllNotificationRead.
     */
    @POST("Notification/OnAppOpen")
    Call<ResponseBody> GetNotificationCount(@Body HashMap<String, Object> param);

    @POST("Notification/CreateAllNotificationRead")
    Call<ResponseBody> GetReadNotificationCount(@Body HashMap<String, Object> param);

    @POST("GetChildProfileData")
    Call<ResponseBody> getChildInfo(@Body HashMap<String, String> param);

    @POST("CreateParentProfile")
    Call<ResponseBody> CreateParentProfile(@Body HashMap<String, String> param);

    @POST("GetParentProfileData")
    Call<ResponseBody> getParentInfo(@Body HashMap<String, String> param);

    @POST("UpdateLetsFindScreen")
    Call<ResponseBody> UpdateLetsFindScreen(@Body HashMap<String, String> param);


    @POST("DeleteDocument")
    Call<ResponseBody> DeleteDocument(@Body HashMap<String, String> param);

    @POST("UploadDocument")
    Call<ResponseBody> UploadDocument(@Body HashMap<String, String> param);

    @POST("GetUploadDocData")
    Call<ResponseBody> GetUploadDocData(@Body HashMap<String, String> param);

    /**
     * The Java name differs from the server path: this request goes to School/GetSchoolDetail.
     */
    @POST("School/GetSchoolDetail")
    Call<ResponseBody> GetZcasSchoolRating(@Body HashMap<String, Object> param);

    @GET("GetIntroData")
    Call<ResponseBody> GetIntroData();

    @POST("GetZcasAppliedSchool")
    Call<ResponseBody> GetZcasAppliedSchool(@Body HashMap<String, Object> param);

    @POST("GetCityNameKeywords")
    Call<ResponseBody> GetCityNameKeywords(@Body HashMap<String, Object> param);

    @GET("GetNearByFilters ")
    Call<ResponseBody> GetNearByFilters();

    @POST("GetNearByFilterData")
    Call<ResponseBody> GetNearByFilterData(@Body HashMap<String, Object> param);

    /**
     * Sends a multipart form. The unnamed MultipartBody.Part must already carry its own form-data
     * name and file content, as Retrofit requires for that type. Each named RequestBody becomes a
     * form field under the given key.
     */
    @Multipart
    @POST("Activity/SaveUserActivityAnswerMpart")
    Call<ResponseBody> GetSaveUserAnswer(@Part MultipartBody.Part body,
                                         @Part("AnswerText")  RequestBody AnswerText,
                                         @Part("UserActivityID") RequestBody UserActivityID,
                                         @Part("ActivityID") RequestBody ActivityID,
                                         @Part("QuestionID") RequestBody QuestionID,
                                         @Part("QuestionTypeID") RequestBody QuestionTypeID,
                                         @Part("nextPreviousType") RequestBody nextPreviousType,
                                         @Part("TimeTakenMiliSecond") RequestBody TimeTakenMiliSecond,
                                         @Part("timeTaken") RequestBody timeTaken,
                                         @Part("IsRecord") RequestBody IsRecord);

    /**
     * Overload for the same endpoint that sends a caller-built body unchanged. For a multipart
     * server to read it, the caller must supply the complete multipart body, including its content
     * type and boundary.
     */
    @POST("Activity/SaveUserActivityAnswerMpart")
    Call<ResponseBody> GetSaveUserAnswer(@Body RequestBody file);

}
