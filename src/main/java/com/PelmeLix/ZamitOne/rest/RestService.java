/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation at run time.
 * Each method only returns an unsent Call; the caller must execute or enqueue it, and Gson then
 * turns the JSON reply into the named model. The paths are relative, so a method goes to whatever
 * base its Retrofit instance was built with, and each group below works only through its own
 * adapter. Every call except the analytics one passes the token unchanged as the Authorization
 * header, with no scheme prefix added.
 */
package com.PelmeLix.ZamitOne.rest;

import com.PelmeLix.ZamitOne.Activity.NewSearchActivity.CentreData.CenterData;
import com.PelmeLix.ZamitOne.Activity.NewSearchActivity.CentreData.CentreDataRequest;
import com.PelmeLix.ZamitOne.Activity.NewSearchActivity.CentreData.SearchSchoolData;
import com.PelmeLix.ZamitOne.Activity.NewSearchActivity.Cocurricular.CocurricularData;
import com.PelmeLix.ZamitOne.Activity.NewSearchActivity.Cocurricular.CocurricularRequest;
import com.PelmeLix.ZamitOne.Activity.NewSearchActivity.SchoolData.SchoolDataList;
import com.PelmeLix.ZamitOne.Activity.NewSearchActivity.Teacher.TeacherData;
import com.PelmeLix.ZamitOne.Activity.NewSearchActivity.Teacher.TeacherDataRequest;
import com.PelmeLix.ZamitOne.Model.CityListModel;
import com.PelmeLix.ZamitOne.Model.CompetitionLandingModel;
import com.PelmeLix.ZamitOne.Model.SchoolListModel;
import com.PelmeLix.ZamitOne.models.AllNewsFeedModel;
import com.PelmeLix.ZamitOne.models.CompitionUserDetailModel;
import com.PelmeLix.ZamitOne.models.CreateUserActivityModel;
import com.PelmeLix.ZamitOne.models.EventCatagoryModel;
import com.PelmeLix.ZamitOne.models.EventPlayerModel;
import com.PelmeLix.ZamitOne.models.EventTeamModel;
import com.PelmeLix.ZamitOne.models.EventType;
import com.PelmeLix.ZamitOne.models.FeedAnalyticModel;
import com.PelmeLix.ZamitOne.models.InterestModel;
import com.PelmeLix.ZamitOne.models.LiveEventModel;
import com.PelmeLix.ZamitOne.models.PresenterDetails;
import com.PelmeLix.ZamitOne.models.RequestEventPlayer;
import com.PelmeLix.ZamitOne.models.RequestEventTeam;
import com.PelmeLix.ZamitOne.models.RequestLiveEvent;
import com.PelmeLix.ZamitOne.models.RequestNewsFeed;
import com.PelmeLix.ZamitOne.models.RequestUserCompDetail;
import com.PelmeLix.ZamitOne.models.RiddleLeaderBoardModel;
import com.PelmeLix.ZamitOne.models.SendPresenterRequest;
import com.PelmeLix.ZamitOne.models.StudentClass;
import com.PelmeLix.ZamitOne.models.StudentDetail;
import com.PelmeLix.ZamitOne.models.TeacherTutorListModel;
import com.PelmeLix.ZamitOne.models.TeamVoteModel;
import com.PelmeLix.ZamitOne.models.UserCompetitionDetail;
import com.PelmeLix.ZamitOne.request.RequestFeedAnalytics;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.schoolfilter.model.SchoolDataRequest;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.schoolfilter.model.SearchSchoolModelResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The server calls made through Retrofit (see RestAdapter for the base of each group). Each path
 * is "api/" + the method name; the token goes in the Authorization header, the request model as
 * the JSON body.
 */
public interface RestService {

    // RestAdapter.getAdapter(): BASEURL_SCHOOL

    @POST("api/getAllFeedData")
    Call<AllNewsFeedModel> getAllFeedData(@Header("Authorization") String authorization, @Body RequestNewsFeed body);

    /**
     * Same body and reply type as getAllFeedData; the path alone differs, so only the server
     * decides which items come back.
     */
    @POST("api/getNewsFeedData")
    Call<AllNewsFeedModel> getNewsFeedData(@Header("Authorization") String authorization, @Body RequestNewsFeed body);

    @POST("api/getVideoFeedData")
    Call<AllNewsFeedModel> getVideoFeedData(@Header("Authorization") String authorization, @Body RequestNewsFeed body);

    @POST("api/getEventFeedData")
    Call<AllNewsFeedModel> getEventFeedData(@Header("Authorization") String authorization, @Body RequestNewsFeed body);

    @POST("api/getPodFeedData")
    Call<AllNewsFeedModel> getPodFeedData(@Header("Authorization") String authorization, @Body RequestNewsFeed body);

    /**
     * Takes its own request type and returns presenters rather than feed items.
     */
    @POST("api/getPresenterList")
    Call<PresenterDetails> getPresenterList(@Header("Authorization") String authorization, @Body SendPresenterRequest body);

    // RestAdapter.getAdapterAnalytics(): AnalyticBaseUrl

    @POST("api/sendNewsReadVisibleAnalytics")
    Call<FeedAnalyticModel> sendNewsReadVisibleAnalytics(@Body RequestFeedAnalytics body);

    // RestAdapter.getAdapterEvents(): BASEURL_EVENT

    @GET("api/getEventCatagory")
    Call<EventCatagoryModel> getEventCatagory(@Header("Authorization") String authorization);

    /**
     * The reply's team beans are Serializable, so they can travel in an Intent.
     */
    @POST("api/getEventTeam")
    Call<EventTeamModel> getEventTeam(@Header("Authorization") String authorization, @Body RequestEventTeam body);

    @POST("api/getEventTeamPlayer")
    Call<EventPlayerModel> getEventTeamPlayer(@Header("Authorization") String authorization, @Body RequestEventPlayer body);

    /**
     * getLiveEventData and voteEventTeam share the RequestLiveEvent body type, so changing that
     * class changes both requests.
     */
    @POST("api/getLiveEventData")
    Call<LiveEventModel> getLiveEventData(@Header("Authorization") String authorization, @Body RequestLiveEvent body);

    @POST("api/voteEventTeam")
    Call<TeamVoteModel> voteEventTeam(@Header("Authorization") String authorization, @Body RequestLiveEvent body);

    /**
     * Unlike getEventCatagory, this is a POST with a body, yet it parses into the same
     * EventCatagoryModel; the path keeps the capital G as written.
     */
    @POST("api/GetEventTypeCategory")
    Call<EventCatagoryModel> GetEventTypeCategory(@Header("Authorization") String authorization, @Body RequestLiveEvent body);

    /**
     * A GET, so only the header goes out and there is no body.
     */
    @GET("api/getEventType")
    Call<EventType> getEventType(@Header("Authorization") String authorization);

    // RestAdapter.getAdapterCompetition(), getAdapterStudentClasses(), getAdapterStudentDetail():
    // BASEURL_FRI_ACTIVITY

    @GET("api/getCompetitionLanding")
    Call<CompetitionLandingModel> getCompetitionLanding(@Header("Authorization") String authorization);

    /**
     * Its body is a RequestUserCompDetail, not the CompitionUserDetailModel that the calls below
     * send.
     */
    @POST("api/getCompDetail")
    Call<UserCompetitionDetail> getCompDetail(@Header("Authorization") String authorization, @Body RequestUserCompDetail body);

    /**
     * Parses into StudentClass, which declares no fields, so Gson keeps none of the reply's keys.
     */
    @GET("api/getStudentClasses")
    Call<StudentClass> getStudentClasses(@Header("Authorization") String authorization);

    /**
     * getStudentDetail, getRiddleLeaderBoardData and getUserActivity all send a
     * CompitionUserDetailModel body.
     */
    @POST("api/getStudentDetail")
    Call<StudentDetail> getStudentDetail(@Header("Authorization") String authorization, @Body CompitionUserDetailModel body);

    @POST("api/getRiddleLeaderBoardData")
    Call<RiddleLeaderBoardModel> getRiddleLeaderBoardData(@Header("Authorization") String authorization, @Body CompitionUserDetailModel body);

    @POST("api/getUserActivity")
    Call<CreateUserActivityModel> getUserActivity(@Header("Authorization") String authorization, @Body CompitionUserDetailModel body);

    // RestAdapter.getAdapterSearch(): BASEURL_SCHOOL_new

    @POST("api/getSearchData")
    Call<SearchSchoolModelResponse> getSearchData(@Header("Authorization") String authorization, @Body SchoolDataRequest body);

    /**
     * getcityList through searchTeacherName reuse the SchoolDataRequest body of getSearchData, and
     * each reads a different reply type.
     */
    @POST("api/getcityList")
    Call<CityListModel> getcityList(@Header("Authorization") String authorization, @Body SchoolDataRequest body);

    @POST("api/searchSchool")
    Call<SchoolListModel> searchSchool(@Header("Authorization") String authorization, @Body SchoolDataRequest body);

    /**
     * Interest areas come back as plain strings, while the teacher matches below come back as
     * beans with ids.
     */
    @POST("api/searchInterestArea")
    Call<InterestModel> searchInterestArea(@Header("Authorization") String authorization, @Body SchoolDataRequest body);

    @POST("api/searchTeacherName")
    Call<TeacherTutorListModel> searchTeacherName(@Header("Authorization") String authorization, @Body SchoolDataRequest body);

    /**
     * The four filter-list calls each take their own request class instead of SchoolDataRequest.
     */
    @POST("api/searchSchoolFilterList")
    Call<SchoolDataList> searchSchoolFilterList(@Header("Authorization") String authorization, @Body SearchSchoolData body);

    @POST("api/searchCenterFilterList")
    Call<CenterData> searchCenterFilterList(@Header("Authorization") String authorization, @Body CentreDataRequest body);

    @POST("api/searchCocurricularFilterList")
    Call<CocurricularData> searchCocurricularFilterList(@Header("Authorization") String authorization, @Body CocurricularRequest body);

    @POST("api/searchTeacherFilterList")
    Call<TeacherData> searchTeacherFilterList(@Header("Authorization") String authorization, @Body TeacherDataRequest body);
}
