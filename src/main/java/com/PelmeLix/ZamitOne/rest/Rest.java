/*
 * Gathers the app's network requests into one helper bound to an Android Context and to one
 * Retrofit Callback given at construction. Each request method checks
 * Utilities.isConnectedtointernet, copies its arguments into a request model, gets a service from
 * one of the RestAdapter factories, sends the token as a "Bearer " header and enqueues the call.
 * Every response or failure therefore arrives asynchronously at that same shared callback. When
 * the check fails, most methods show an alert dialog instead of sending anything. The instance
 * also owns a non-cancelable ProgressDialog that callers show and dismiss around requests, and it
 * keeps the last school-search call so that a later cancel can stop it.
 */
package com.PelmeLix.ZamitOne.rest;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.PelmeLix.ZamitOne.Activity.NewSearchActivity.CentreData.CentreDataRequest;
import com.PelmeLix.ZamitOne.Activity.NewSearchActivity.CentreData.SearchSchoolData;
import com.PelmeLix.ZamitOne.Activity.NewSearchActivity.Cocurricular.CocurricularRequest;
import com.PelmeLix.ZamitOne.Activity.NewSearchActivity.Teacher.TeacherDataRequest;
import com.PelmeLix.ZamitOne.Model.SchoolListModel;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.models.CompitionUserDetailModel;
import com.PelmeLix.ZamitOne.models.RequestEventPlayer;
import com.PelmeLix.ZamitOne.models.RequestEventTeam;
import com.PelmeLix.ZamitOne.models.RequestLiveEvent;
import com.PelmeLix.ZamitOne.models.RequestNewsFeed;
import com.PelmeLix.ZamitOne.models.RequestUserCompDetail;
import com.PelmeLix.ZamitOne.models.SendPresenterRequest;
import com.PelmeLix.ZamitOne.request.RequestFeedAnalytics;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.schoolfilter.model.SchoolDataRequest;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class Rest {
    /**
     * Used only once, by init, as the dialog's first message. Each ShowDialogue call replaces it,
     * so a later show keeps the last message it was given.
     */
    private String pDialogMessage = "Loading...";
    /**
     * Raw-typed callback that receives the result of every call this instance enqueues. Its
     * callers must therefore tell responses from different endpoints apart on their own.
     */
    Callback callback;
    /**
     * Built once in init and never replaced, so every show and dismiss on this instance acts on
     * the same dialog.
     */
    public ProgressDialog dialog;
    public Context ctx;
    /**
     * Assigned only by searchSchool and read by searchSchoolCancle. The other request methods
     * declare a local variable named call that shadows this field, so they never overwrite it and
     * cannot be cancelled through it.
     */
    public Call<SchoolListModel> call = null;


    RestService restService;
    /**
     * MIME type that createPartFromString attaches to every text part it builds.
     */
    private static final String MULTIPART_FORM_DATA = "multipart/form-data";
    public static final String MULTIPARt_FORM_DATA = "multipart/form-data";


    /**
     * Stores the callback and context first, because init needs ctx to build the ProgressDialog.
     * Dialogs are built from ctx, so it must be a context that can show windows, such as an
     * Activity.
     */
    public Rest(Context ctx, Callback callback) {
        this.callback = callback;
        this.ctx = ctx;
        init();
    }

    /**
     * Routes messages through the app Logger at error level under one fixed tag.
     * dismissProgressdialog uses it to record exceptions it swallows.
     */
    public static void printLog(String message) {
        Logger.e("The Lotter", message);
    }

    /**
     * Returns the lower-cased text after the last dot of the file name, or null when there is
     * none. File.getName drops the directories first, so "/a.b/c" gives name "c" and returns null.
     * For example, "photo.JPG" gives "jpg" and "archive.tar.gz" gives "gz".
     */
    public static String getExtension(String path) {
        String extension = null;

        // Get name and path
        File file = new File(path);
        String name = file.getName();

        // Only when a dot is neither the first nor the last character
        if (name.lastIndexOf(".") > 0 && name.lastIndexOf(".") < name.length() - 1) {
            // The index rule rejects a leading dot and a trailing dot. ".bashrc" has its last dot
            // at 0 and "file." has it at length-1, so both return null.
            extension = name.substring(name.lastIndexOf(".") + 1).toLowerCase();
        }

        return extension;
    }

    /**
     * Creates the dialog with setCancelable(false), so the back button cannot close it and only an
     * explicit dismiss removes it. It also fetches a service from RestAdapter.getAdapter.
     */
    private void init() {
        dialog = new ProgressDialog(ctx);
        dialog.setMessage(pDialogMessage);
        dialog.setCancelable(false);
        restService = RestAdapter.getAdapter();


    }

    /**
     * Reports true only when an active network exists and it is both available and connected. When
     * the system returns no active network, the method returns false at once, before any property
     * is read.
     */
    public boolean isInterentAvaliable() {
        boolean isInternet = false;
        ConnectivityManager conManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo aNetworkInfo = conManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active. The later calls read its
        // properties, so this check must stay first.
        if (aNetworkInfo == null) {
            // We are not connected to network
            return isInternet;
        } else {
            if (conManager.getActiveNetworkInfo().isAvailable() && conManager.getActiveNetworkInfo().isConnected()) {
                // We are connected to network
                return true;
            } else {
                return isInternet;
            }
        }
    }

    /**
     * Shown by the request methods when the connectivity check fails. It is built from ctx, so the
     * same context rules apply as for the progress dialog.
     */
    public void AlertForInternet() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setMessage("Internet not available");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The progress dialog cannot be cancelled by the user. Pressing OK here gives a
                // way out if a caller showed it before a request that never went out.
                dismissProgressdialog();
            }
        });

        builder.show();

    }


    /**
     * Sets the message before showing, so the same non-cancelable dialog can display different
     * texts for different requests.
     */
    public void ShowDialogue(String message) {
        dialog.setMessage(message);
        dialog.show();
    }

    /**
     * Safe to call when the dialog is already hidden, because it checks isShowing first. Any
     * exception from dismiss, such as one raised after the hosting window is gone, is logged
     * through printLog and not rethrown.
     */
    public void dismissProgressdialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            printLog("" + e);
        }
    }

    /**
     * Wraps a plain string as a request body with the multipart/form-data media type, for use as a
     * text part in a Retrofit multipart request.
     */
    public RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(
                MediaType.parse(MULTIPART_FORM_DATA), descriptionString);
    }


    public void registerUser(String emailId, String fName, String lName,
                             String mobile, String contactType, String userId) {
        Utilities ucd = new Utilities(ctx);

        if (!ucd.isConnectedtointernet()) {
            AlertForInternet();
        }
    }

    /**
     * Requires all five keys in jsonObject, because org.json getString throws JSONException for a
     * missing key. That exception reaches the caller before any request is sent. The values are
     * copied into a RequestNewsFeed and posted to the general feed endpoint.
     */
    public void getAllFeedData(JSONObject jsonObject, String token) throws JSONException {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {

            String FeedType = jsonObject.getString("FeedType");
            String IsFilter = jsonObject.getString("IsFilter");
            String DeviceId = jsonObject.getString("DeviceId");
            String PageNo = jsonObject.getString("PageNo");
            String ReleaseDate = jsonObject.getString("ReleaseDate");

            RequestNewsFeed requestNewsFeed = new RequestNewsFeed();
            requestNewsFeed.setDeviceId(DeviceId);
            requestNewsFeed.setFeedType(FeedType);
            requestNewsFeed.setIsFilter(IsFilter);
            requestNewsFeed.setPageNo(PageNo);
            requestNewsFeed.setReleaseDate(ReleaseDate);

            // The token is prefixed with "Bearer " for the Authorization-style header. The call
            // runs asynchronously and reports to the shared callback, so this method returns
            // before any response.
            Call call = RestAdapter.getAdapter().getAllFeedData("Bearer " + token, requestNewsFeed);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * Builds the same five-field RequestNewsFeed as getAllFeedData with the same strict key
     * lookups, but posts it to the news-feed endpoint.
     */
    public void getNewsFeedData(JSONObject jsonObject, String token) throws JSONException {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {

            String FeedType = jsonObject.getString("FeedType");
            String IsFilter = jsonObject.getString("IsFilter");
            String DeviceId = jsonObject.getString("DeviceId");
            String PageNo = jsonObject.getString("PageNo");
            String ReleaseDate = jsonObject.getString("ReleaseDate");

            RequestNewsFeed requestNewsFeed = new RequestNewsFeed();
            requestNewsFeed.setDeviceId(DeviceId);
            requestNewsFeed.setFeedType(FeedType);
            requestNewsFeed.setIsFilter(IsFilter);
            requestNewsFeed.setPageNo(PageNo);
            requestNewsFeed.setReleaseDate(ReleaseDate);

            Call call = RestAdapter.getAdapter().getNewsFeedData("Bearer " + token, requestNewsFeed);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * Unlike the two methods above, each key is optional: a missing key becomes "", so a sparse
     * jsonObject still produces a request. It also sends a country ID and a category ID.
     */
    public void getVideoFeedData(JSONObject jsonObject, String token) throws JSONException {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {

            String FeedType = jsonObject.has("FeedType") ? jsonObject.getString("FeedType") : "";
            String IsFilter = jsonObject.has("IsFilter") ? jsonObject.getString("IsFilter") : "";
            String PageNo = jsonObject.has("PageNo") ? jsonObject.getString("PageNo") : "";
            String ReleaseDate = jsonObject.has("ReleaseDate") ? jsonObject.getString("ReleaseDate") : "";
            String DeviceId = jsonObject.has("DeviceId") ? jsonObject.getString("DeviceId") : "";
            // The lookup key is "countryID", with a lower-case c, while the other keys start with
            // a capital. A caller that sends "CountryID" gets "" here.
            String CountryID = jsonObject.has("countryID") ? jsonObject.getString("countryID") : "";
            String CategoryMasterId = jsonObject.has("CategoryMasterId") ? jsonObject.getString("CategoryMasterId") : "";

            RequestNewsFeed requestNewsFeed = new RequestNewsFeed();
            requestNewsFeed.setFeedType(FeedType);
            requestNewsFeed.setIsFilter(IsFilter);
            requestNewsFeed.setPageNo(PageNo);
            requestNewsFeed.setReleaseDate(ReleaseDate);
            requestNewsFeed.setCategoryMasterId(CategoryMasterId);
            requestNewsFeed.setCountryID(CountryID);
            requestNewsFeed.setDeviceId(DeviceId);

            // Uses the main adapter, like the other feed methods, and reports to the same
            // callback.
            Call call = RestAdapter.getAdapter().getVideoFeedData("Bearer " + token, requestNewsFeed);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * Same optional-key parsing and the same seven RequestNewsFeed fields as getVideoFeedData,
     * posted to the event-feed endpoint.
     */
    public void getEventFeedData(JSONObject jsonObject, String token) throws JSONException {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {

            String FeedType = jsonObject.has("FeedType") ? jsonObject.getString("FeedType") : "";
            String IsFilter = jsonObject.has("IsFilter") ? jsonObject.getString("IsFilter") : "";
            String PageNo = jsonObject.has("PageNo") ? jsonObject.getString("PageNo") : "";
            String ReleaseDate = jsonObject.has("ReleaseDate") ? jsonObject.getString("ReleaseDate") : "";
            String CountryID = jsonObject.has("countryID") ? jsonObject.getString("countryID") : "";
            String CategoryMasterId = jsonObject.has("CategoryMasterId") ? jsonObject.getString("CategoryMasterId") : "";
            String DeviceId = jsonObject.has("DeviceId") ? jsonObject.getString("DeviceId") : "";


            RequestNewsFeed requestNewsFeed = new RequestNewsFeed();
            requestNewsFeed.setFeedType(FeedType);
            requestNewsFeed.setIsFilter(IsFilter);
            requestNewsFeed.setPageNo(PageNo);
            requestNewsFeed.setReleaseDate(ReleaseDate);
            requestNewsFeed.setCategoryMasterId(CategoryMasterId);
            requestNewsFeed.setCountryID(CountryID);
            requestNewsFeed.setDeviceId(DeviceId);

            Call call = RestAdapter.getAdapter().getEventFeedData("Bearer " + token, requestNewsFeed);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * Same optional-key parsing and the same seven fields again, posted to the pod-feed endpoint.
     */
    public void getPodFeedData(JSONObject jsonObject, String token) throws JSONException {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {

            String FeedType = jsonObject.has("FeedType") ? jsonObject.getString("FeedType") : "";
            String IsFilter = jsonObject.has("IsFilter") ? jsonObject.getString("IsFilter") : "";
            String PageNo = jsonObject.has("PageNo") ? jsonObject.getString("PageNo") : "";
            String ReleaseDate = jsonObject.has("ReleaseDate") ? jsonObject.getString("ReleaseDate") : "";
            String CountryID = jsonObject.has("countryID") ? jsonObject.getString("countryID") : "";
            String CategoryMasterId = jsonObject.has("CategoryMasterId") ? jsonObject.getString("CategoryMasterId") : "";
            String DeviceId = jsonObject.has("DeviceId") ? jsonObject.getString("DeviceId") : "";
            RequestNewsFeed requestNewsFeed = new RequestNewsFeed();
            requestNewsFeed.setFeedType(FeedType);
            requestNewsFeed.setIsFilter(IsFilter);
            requestNewsFeed.setPageNo(PageNo);
            requestNewsFeed.setReleaseDate(ReleaseDate);
            requestNewsFeed.setCategoryMasterId(CategoryMasterId);
            requestNewsFeed.setCountryID(CountryID);
            requestNewsFeed.setDeviceId(DeviceId);
            Call call = RestAdapter.getAdapter().getPodFeedData("Bearer " + token, requestNewsFeed);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * Sends a prepared analytics payload through the separate analytics adapter. Unlike the other
     * requests, it adds no bearer token.
     */
    public void sendNewsReadVisibleAnalytics(RequestFeedAnalytics requestFeedAnalytics) {
        Utilities ucd = new Utilities(ctx);
        // There is no else branch here: when offline, the analytics event is dropped silently and
        // no alert is shown, so background tracking never interrupts the user.
        if (ucd.isConnectedtointernet()) {

            Logger.e("API Name", "CREATE_READ_HISTORY");
            Call call = RestAdapter.getAdapterAnalytics().sendNewsReadVisibleAnalytics(requestFeedAnalytics);
            call.enqueue(callback);
        }
    }


    /**
     * The event methods below all use the events adapter and take the token as a parameter instead
     * of reading it from shared preferences.
     */
    public void getEventCatagory(String token) {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {
            Call call = RestAdapter.getAdapterEvents().getEventCatagory("Bearer " + token);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * Identifies a team list by both the category ID and the event ID, sent together in one
     * RequestEventTeam.
     */
    public void getEventTeam(String token, int eventCategoryId, int eventId) {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {

            RequestEventTeam requestEventTeam = new RequestEventTeam();
            requestEventTeam.setZEventCategoryID(eventCategoryId);
            requestEventTeam.setZEventID(eventId);

            Call call = RestAdapter.getAdapterEvents().getEventTeam("Bearer " + token, requestEventTeam);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * Sends the event ID together with the team ID, so players are requested for one team within
     * one event.
     */
    public void getEventTeamPlayer(String token, int eventId, int eventTeamID) {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {

            RequestEventPlayer requestEventPlayer = new RequestEventPlayer();
            requestEventPlayer.setZEventTeamID(eventTeamID);
            requestEventPlayer.setZEventID(eventId);

            Call call = RestAdapter.getAdapterEvents().getEventTeamPlayer("Bearer " + token, requestEventPlayer);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * Sends the event ID together with the live-entry ID in a RequestLiveEvent.
     */
    public void getLiveEventData(String token, int eventId, int eventLiveID) {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {

            RequestLiveEvent requestEventPlayer = new RequestLiveEvent();
            requestEventPlayer.setZEventLiveID(eventLiveID);
            requestEventPlayer.setZEventID(eventId);
            Call call = RestAdapter.getAdapterEvents().getLiveEventData("Bearer " + token, requestEventPlayer);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * Reuses RequestLiveEvent and sets only the team ID. Its other fields stay at whatever
     * defaults that model has.
     */
    public void voteEventTeam(String token, int eventTeamID) {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {

            RequestLiveEvent requestEventPlayer = new RequestLiveEvent();
            requestEventPlayer.setZEventTeamID(eventTeamID);
            Call call = RestAdapter.getAdapterEvents().voteEventTeam("Bearer " + token, requestEventPlayer);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * Sends only the event ID, in a RequestLiveEvent, to the event-type-category endpoint.
     */
    public void GetEventCategory(String token, int eventId) {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {

            RequestLiveEvent requestEventPlayer = new RequestLiveEvent();
            requestEventPlayer.setZEventID(eventId);
            Call call = RestAdapter.getAdapterEvents().GetEventTypeCategory("Bearer " + token, requestEventPlayer);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * Sends no body, only the bearer header.
     */
    public void getEventType(String token) {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {
            Call call = RestAdapter.getAdapterEvents().getEventType("Bearer " + token);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * From here on the token is not a parameter: each method reads it from ZamitSharedPref at call
     * time, so a token stored after login is picked up without rebuilding this object.
     */
    public void getCompetitionLanding() {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {
            Call call = RestAdapter.getAdapterCompetition().getCompetitionLanding("Bearer " + ZamitSharedPref.getInstance(ctx).getToken());
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * Forwards a request model the caller has already built, unchanged, to the competition
     * adapter.
     */
    public void getCompDetail(RequestUserCompDetail requestUserCompDetail) {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {
            Call call = RestAdapter.getAdapterCompetition().getCompDetail("Bearer " + ZamitSharedPref.getInstance(ctx).getToken(), requestUserCompDetail);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * Uses its own student-classes adapter and sends only the stored token.
     */
    public void getStudentClasses() {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {
            Call call = RestAdapter.getAdapterStudentClasses().getStudentClasses("Bearer " + ZamitSharedPref.getInstance(ctx).getToken());
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * Wraps the activity ID in a CompitionUserDetailModel and posts it through the student-detail
     * adapter.
     */
    public void getStudentDetail(int activityID) {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {
            CompitionUserDetailModel compitionUserDetailModel = new CompitionUserDetailModel();
            compitionUserDetailModel.setActivityID(activityID);
            Call call = RestAdapter.getAdapterStudentDetail().getStudentDetail("Bearer " + ZamitSharedPref.getInstance(ctx).getToken(), compitionUserDetailModel);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * Uses the same single-field model as getStudentDetail, but sends it to the leaderboard
     * endpoint on the competition adapter.
     */
    public void getLeaderBoardData(int activityID) {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {
            CompitionUserDetailModel compitionUserDetailModel = new CompitionUserDetailModel();
            compitionUserDetailModel.setActivityID(activityID);
            Call call = RestAdapter.getAdapterCompetition().getRiddleLeaderBoardData("Bearer " + ZamitSharedPref.getInstance(ctx).getToken(), compitionUserDetailModel);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * Same model again, sent to the user-activity endpoint on the competition adapter.
     */
    public void createUserMainActivity(int activityID) {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {
            CompitionUserDetailModel model = new CompitionUserDetailModel();
            model.setActivityID(activityID);
            Call call = RestAdapter.getAdapterCompetition().getUserActivity("Bearer " + ZamitSharedPref.getInstance(ctx).getToken(), model);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * The search methods all use the search adapter. This one sends only the near-by type, for
     * example which kind of place is being searched.
     */
    public void getSearchData(String nearByType) {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {
            SchoolDataRequest requestBody = new SchoolDataRequest();
            requestBody.setNearByType(nearByType);
            Call call = RestAdapter.getAdapterSearch().getSearchData("Bearer " + ZamitSharedPref.getInstance(ctx).getToken(), requestBody);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * The city name goes into the keyword field, so the server treats it as search text for the
     * given near-by type.
     */
    public void getcityList(String cityName, String nearByType) {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {
            SchoolDataRequest requestBody = new SchoolDataRequest();
            requestBody.setNearByType(nearByType);
            requestBody.setKeyword(cityName);
            Call call = RestAdapter.getAdapterSearch().getcityList("Bearer " + ZamitSharedPref.getInstance(ctx).getToken(), requestBody);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * This is the only request whose Call is kept in the field, so searchSchoolCancle can abort
     * it. Each new search overwrites the field, so only the latest search can be cancelled.
     */
    public void searchSchool(String keyword, String latitude, String longitude, String nearByType, String cityName) {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {
            SchoolDataRequest requestBody = new SchoolDataRequest();
            requestBody.setNearByType(nearByType);
            requestBody.setKeyword(keyword);
            requestBody.setLatitude(latitude);
            requestBody.setLongitude(longitude);
            requestBody.setCityName(cityName);
            // Assigns the field rather than a local variable. Changing this to a local declaration
            // would leave searchSchoolCancle with nothing to cancel.
            call = RestAdapter.getAdapterSearch().searchSchool("Bearer " + ZamitSharedPref.getInstance(ctx).getToken(), requestBody);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * Cancels the search stored by searchSchool. When the connectivity check fails, it shows the
     * offline alert instead and the stored call is left as it is.
     */
    public void searchSchoolCancle() {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {
            // The field is null until the first searchSchool call, so this guard lets cancel be
            // called before any search. Cancelling a call that has already finished is allowed by
            // Retrofit.
            if (call != null) {
                call.cancel();
            }
        } else {
            AlertForInternet();
        }
    }


    /**
     * Builds the same five-field SchoolDataRequest as searchSchool, but holds the call in a local
     * variable, so it cannot be cancelled through searchSchoolCancle.
     */
    public void searchInterestArea(String keyword, String latitude, String longitude, String nearByType, String cityName) {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {
            SchoolDataRequest requestBody = new SchoolDataRequest();
            requestBody.setNearByType(nearByType);
            requestBody.setKeyword(keyword);
            requestBody.setLatitude(latitude);
            requestBody.setLongitude(longitude);
            requestBody.setCityName(cityName);
            Call call = RestAdapter.getAdapterSearch().searchInterestArea("Bearer " + ZamitSharedPref.getInstance(ctx).getToken(), requestBody);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * Same fields as searchInterestArea plus a subject name, sent to the teacher-name endpoint.
     */
    public void searchTeacherName(String keyword, String latitude, String longitude, String nearByType, String cityName, String subjectName) {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {
            SchoolDataRequest requestBody = new SchoolDataRequest();
            requestBody.setNearByType(nearByType);
            requestBody.setKeyword(keyword);
            requestBody.setLatitude(latitude);
            requestBody.setLongitude(longitude);
            requestBody.setCityName(cityName);
            requestBody.setSubjectName(subjectName);
            Call call = RestAdapter.getAdapterSearch().searchTeacherName("Bearer " + ZamitSharedPref.getInstance(ctx).getToken(), requestBody);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * Copies every argument into a SearchSchoolData and posts it to the school filter endpoint.
     * The four lists become multi-value filters, and PageNo, Rating and Distance pass through as
     * strings unchanged.
     */
    public void GetNearBySchoolList(double latitude, double longitude, String RatingOrder, String CountryName, String DeviceID,
                                    String Rating, String StateName, String IsFilter, String PageNo, String Distance, String CityName,
                                    String Name, String NearByType, List<String>BoardID,List<String>StudentMix,List<String>Level,List<String>SchoolType,String DistanceOrder) {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {
            SearchSchoolData searchSchoolData = new SearchSchoolData();
            // String concatenation uses Double.toString. 12.5 becomes "12.5", but a value below
            // 0.001, such as 0.0001, becomes "1.0E-4", which the server must be able to parse.
            searchSchoolData.setLatitude(""+latitude);
            searchSchoolData.setLongitude(""+longitude);
            searchSchoolData.setRatingOrder(RatingOrder);
            searchSchoolData.setCountryName(CountryName);
            searchSchoolData.setDeviceId(DeviceID);
            searchSchoolData.setRating(Rating);
            searchSchoolData.setStateName(StateName);
            searchSchoolData.setIsFilter(IsFilter);
            searchSchoolData.setPageNo(PageNo);
            searchSchoolData.setDistance(Distance);
            searchSchoolData.setCityName(CityName);
            searchSchoolData.setName(Name);
            searchSchoolData.setDistanceOrder(DistanceOrder);
            searchSchoolData.setNearByType(NearByType);
            searchSchoolData.setBoardID(BoardID);
            searchSchoolData.setStudentMix(StudentMix);
            searchSchoolData.setLevel(Level);
            searchSchoolData.setSchoolType(SchoolType);
            Call call = RestAdapter.getAdapterSearch().searchSchoolFilterList("Bearer " + ZamitSharedPref.getInstance(ctx).getToken(), searchSchoolData);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * Same shared location, paging and sort fields as GetNearBySchoolList, with exam and subject
     * lists in place of the school filters, posted to the centre filter endpoint.
     */
    public void GetNearByCenterList(double latitude, double longitude, String RatingOrder, String CountryName, String DeviceID,
                                    String Rating, String StateName, String IsFilter, String PageNo, String Distance, String CityName,
                                    String Name, String NearByType, List<String> ExamIds, List<String> Subject,
                                    String DistanceOrder) {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {
            CentreDataRequest centreDataRequest = new CentreDataRequest();
            centreDataRequest.setLatitude(""+latitude);
            centreDataRequest.setLongitude(""+longitude);
            centreDataRequest.setRatingOrder(RatingOrder);
            centreDataRequest.setCountryName(CountryName);
            centreDataRequest.setDeviceId(DeviceID);
            centreDataRequest.setRating(Rating);
            centreDataRequest.setStateName(StateName);
            centreDataRequest.setIsFilter(IsFilter);
            centreDataRequest.setPageNo(PageNo);
            centreDataRequest.setDistance(Distance);
            centreDataRequest.setCityName(CityName);
            centreDataRequest.setName(Name);
            centreDataRequest.setDistanceOrder(DistanceOrder);
            centreDataRequest.setNearByType(NearByType);
            // The list parameters map by position: ExamIds goes to the exam field and Subject to
            // the subject field.
            centreDataRequest.setExamId(ExamIds);
            centreDataRequest.setSubjectId(Subject);

            Call call = RestAdapter.getAdapterSearch().searchCenterFilterList("Bearer " + ZamitSharedPref.getInstance(ctx).getToken(), centreDataRequest);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }


    /**
     * Same shared fields again, with one list of co-curricular activity IDs, posted to the
     * co-curricular filter endpoint.
     */
    public void GetNearByCocurricularList(double latitude, double longitude, String RatingOrder, String CountryName, String DeviceID,
                                    String Rating, String StateName, String IsFilter, String PageNo, String Distance, String CityName,
                                    String Name, String NearByType, List<String> cocurricularIds,
                                    String DistanceOrder) {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {
            CocurricularRequest centreDataRequest = new CocurricularRequest();
            centreDataRequest.setLatitude(""+latitude);
            centreDataRequest.setLongitude(""+longitude);
            centreDataRequest.setRatingOrder(RatingOrder);
            centreDataRequest.setCountryName(CountryName);
            centreDataRequest.setDeviceId(DeviceID);
            centreDataRequest.setRating(Rating);
            centreDataRequest.setStateName(StateName);
            centreDataRequest.setIsFilter(IsFilter);
            centreDataRequest.setPageNo(PageNo);
            centreDataRequest.setDistance(Distance);
            centreDataRequest.setCityName(CityName);
            centreDataRequest.setName(Name);
            centreDataRequest.setDistanceOrder(DistanceOrder);
            centreDataRequest.setNearByType(NearByType);
            centreDataRequest.setCocurricularActivityID(cocurricularIds);

            Call call = RestAdapter.getAdapterSearch().searchCocurricularFilterList("Bearer " + ZamitSharedPref.getInstance(ctx).getToken(), centreDataRequest);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }


    /**
     * Same shared fields, with subject, grade and exam lists, posted to the teacher filter
     * endpoint.
     */
    public void GetNearByTeacherList(double latitude, double longitude, String RatingOrder, String CountryName, String DeviceID,
                                     String Rating, String StateName, String IsFilter, String PageNo, String Distance, String CityName,
                                     String Name, String NearByType, List<String> SubjectId,List<String> GradeId,List<String> ExamType,
                                     String DistanceOrder) {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {
            TeacherDataRequest teacherDataRequest = new TeacherDataRequest();
            teacherDataRequest.setLatitude(""+latitude);
            teacherDataRequest.setLongitude(""+longitude);
            teacherDataRequest.setRatingOrder(RatingOrder);
            teacherDataRequest.setCountryName(CountryName);
            teacherDataRequest.setDeviceId(DeviceID);
            teacherDataRequest.setRating(Rating);
            teacherDataRequest.setStateName(StateName);
            teacherDataRequest.setIsFilter(IsFilter);
            teacherDataRequest.setPageNo(PageNo);
            teacherDataRequest.setDistance(Distance);
            teacherDataRequest.setCityName(CityName);
            teacherDataRequest.setName(Name);
            teacherDataRequest.setDistanceOrder(DistanceOrder);
            teacherDataRequest.setNearByType(NearByType);
            teacherDataRequest.setSubjectId(SubjectId);
            teacherDataRequest.setGradeId(GradeId);
            // The parameter named ExamType fills the exam ID field of the request.
            teacherDataRequest.setExamId(ExamType);

            Call call = RestAdapter.getAdapterSearch().searchTeacherFilterList("Bearer " + ZamitSharedPref.getInstance(ctx).getToken(), teacherDataRequest);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }

    /**
     * Wraps the news-feed ID in a SendPresenterRequest and posts it through the main adapter with
     * the token stored in shared preferences.
     */
    public void getPresenterDetail(String newsFeedId) {
        Utilities ucd = new Utilities(ctx);
        if (ucd.isConnectedtointernet()) {

            SendPresenterRequest requestEventPlayer = new SendPresenterRequest();
            requestEventPlayer.setNewsFeedID(newsFeedId);

            Call call = RestAdapter.getAdapter().getPresenterList("Bearer " + ZamitSharedPref.getInstance(ctx).getToken(), requestEventPlayer);
            call.enqueue(callback);
        } else {
            AlertForInternet();
        }
    }


}
