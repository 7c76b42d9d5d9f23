/*
 * Collects stored feed analytics and uploads them as one request, clearing the store only after
 * the server confirms. onHandleIntent loads a read map, a scroll map and one visible record for
 * each of five feeds from Config, turns every record into a ReadHistoryBean, adds device and user
 * details and passes the request to Rest. Rest is built with this service as its Callback, so the
 * result comes back through onResponse or onFailure. Stored data is removed only when the body is
 * a FeedAnalyticModel reporting success; every other outcome leaves it for the next run.
 */
package com.PelmeLix.ZamitOne.Services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;

import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.models.FeedAnalyticModel;
import com.PelmeLix.ZamitOne.models.ReadVisibleData;
import com.PelmeLix.ZamitOne.pref.Config;
import com.PelmeLix.ZamitOne.request.RequestFeedAnalytics;
import com.PelmeLix.ZamitOne.rest.Rest;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsCountService extends IntentService implements Callback<Object> {

    /**
     * Rebuilt in every onHandleIntent, with this service as both the context and the Callback for
     * the upload.
     */
    private Rest rest;
    /**
     * Snapshots loaded from Config at the start of each onHandleIntent and overwritten by the next
     * run; read and scroll maps hold one record per string key, and each visible field is a single
     * record. Any of them may be null, in which case that source adds nothing.
     */
    HashMap<String, ReadVisibleData> allFeedReadCount;
    HashMap<String, ReadVisibleData> allFeedScrollCount;
    ReadVisibleData allFeedVisibleCount;
    HashMap<String, ReadVisibleData> newsFeedReadCount;
    HashMap<String, ReadVisibleData> newsFeedScrollCount;
    ReadVisibleData newsFeedVisibleCount;
    HashMap<String, ReadVisibleData> podCastFeedReadCount;
    HashMap<String, ReadVisibleData> podCastFeedScrollCount;
    ReadVisibleData podCastFeedVisibleCount;
    HashMap<String, ReadVisibleData> videosFeedReadCount;
    HashMap<String, ReadVisibleData> videosFeedScrollCount;
    ReadVisibleData videosFeedVisibleCount;
    HashMap<String, ReadVisibleData> eventsFeedReadCount;
    HashMap<String, ReadVisibleData> eventsFeedScrollCount;
    ReadVisibleData eventsFeedVisibleCount;

    /**
     * The String passed to IntentService names its worker thread; the no-argument constructor lets
     * the platform create the service.
     */
    public NewsCountService() {
        super("NewsCountService");
    }

    /**
     * Runs on the IntentService worker thread, one intent at a time, so loading, building and
     * sending happen in sequence and two runs never overlap here.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        rest = new Rest(this, this);
        // All fifteen sources are read up front, and only these field copies are used while the
        // request is built below.
        allFeedReadCount = Config.getAllFeedReadCount();
        allFeedScrollCount = Config.getAllFeedScrollCount();
        allFeedVisibleCount = Config.getAllFeedVisibleCount();
        newsFeedReadCount = Config.getNewsFeedReadCount();
        newsFeedScrollCount = Config.getNewsFeedScrollCount();
        newsFeedVisibleCount = Config.getNewsFeedVisibleCount();
        videosFeedReadCount = Config.getVideoFeedReadCount();
        videosFeedScrollCount = Config.getVideoFeedScrollCount();
        videosFeedVisibleCount = Config.getVideoFeedVisibleCount();
        podCastFeedReadCount = Config.getPodFeedReadCount();
        podCastFeedScrollCount = Config.getPodFeedScrollCount();
        podCastFeedVisibleCount = Config.getPodFeedVisibleCount();
        eventsFeedReadCount = Config.getEventsFeedReadCount();
        eventsFeedScrollCount = Config.getEventsFeedScrollCount();
        eventsFeedVisibleCount = Config.getEventsFeedVisibleCount();
        Logger.e("NewsCountService", "collected");
        RequestFeedAnalytics postAnalytics = new RequestFeedAnalytics();
        // Beans are appended in a fixed feed order (all, news, videos, podcasts, events) and,
        // within each feed, read entries, then scroll entries, then the visible record; inside a
        // map the order follows HashMap iteration, which is unspecified. Example: the all feed
        // holds 2 read records, 1 scroll record and a visible record while the rest are null, so
        // the list ends with 4 beans.
        ArrayList<RequestFeedAnalytics.ReadHistoryBean> readHistoryBeans = new ArrayList<>();
        // A null map is skipped and an empty map adds nothing; a key mapped to a null value would
        // fail at the first getter, so stored maps must hold non-null records.
        if (allFeedReadCount != null)
            for (String newsId : allFeedReadCount.keySet()) {
                // The map key itself is not copied into the bean, which takes its id from the
                // record.
                ReadVisibleData visibleData = allFeedReadCount.get(newsId);
                RequestFeedAnalytics.ReadHistoryBean readHistoryBean = new RequestFeedAnalytics.ReadHistoryBean();
                // The same eight-field copy repeats for every source below, so a field added to
                // ReadHistoryBean has to be set in all fifteen blocks.
                readHistoryBean.setAppVersion(visibleData.getAppVersion());
                readHistoryBean.setId(visibleData.getNewsFeedID());
                readHistoryBean.setLatitude(visibleData.getLatitude());
                readHistoryBean.setLongitude(visibleData.getLongitude());
                readHistoryBean.setNetwork(visibleData.getNetwork());
                // Renamed on copy: getNewsFeedID goes to id, getType to pageName and getTime to
                // readTime; the other five keep their names.
                readHistoryBean.setPageName(visibleData.getType());
                readHistoryBean.setReadTime(visibleData.getTime());
                readHistoryBean.setReadType(visibleData.getReadType());
                readHistoryBeans.add(readHistoryBean);
            }
        // Scroll records go out as the same bean type as reads, and nothing here marks which map
        // they came from; any distinction travels in the record's own fields.
        if (allFeedScrollCount != null)
            for (String newsId : allFeedScrollCount.keySet()) {
                ReadVisibleData visibleData = allFeedScrollCount.get(newsId);
                RequestFeedAnalytics.ReadHistoryBean readHistoryBean = new RequestFeedAnalytics.ReadHistoryBean();
                readHistoryBean.setAppVersion(visibleData.getAppVersion());
                readHistoryBean.setId(visibleData.getNewsFeedID());
                readHistoryBean.setLatitude(visibleData.getLatitude());
                readHistoryBean.setLongitude(visibleData.getLongitude());
                readHistoryBean.setNetwork(visibleData.getNetwork());
                readHistoryBean.setPageName(visibleData.getType());
                readHistoryBean.setReadTime(visibleData.getTime());
                readHistoryBean.setReadType(visibleData.getReadType());
                readHistoryBeans.add(readHistoryBean);
            }
        // The visible source is a single record, so it adds at most one bean.
        if (allFeedVisibleCount != null) {
            ReadVisibleData visibleData = allFeedVisibleCount;
            RequestFeedAnalytics.ReadHistoryBean readHistoryBean = new RequestFeedAnalytics.ReadHistoryBean();
            readHistoryBean.setAppVersion(visibleData.getAppVersion());
            readHistoryBean.setId(visibleData.getNewsFeedID());
            readHistoryBean.setLatitude(visibleData.getLatitude());
            readHistoryBean.setLongitude(visibleData.getLongitude());
            readHistoryBean.setNetwork(visibleData.getNetwork());
            readHistoryBean.setPageName(visibleData.getType());
            readHistoryBean.setReadTime(visibleData.getTime());
            readHistoryBean.setReadType(visibleData.getReadType());
            readHistoryBeans.add(readHistoryBean);
        }
        // News feed: the same three sources, appended after every all-feed entry.
        if (newsFeedReadCount != null)
            for (String newsId : newsFeedReadCount.keySet()) {
                ReadVisibleData visibleData = newsFeedReadCount.get(newsId);
                RequestFeedAnalytics.ReadHistoryBean readHistoryBean = new RequestFeedAnalytics.ReadHistoryBean();
                readHistoryBean.setAppVersion(visibleData.getAppVersion());
                readHistoryBean.setId(visibleData.getNewsFeedID());
                readHistoryBean.setLatitude(visibleData.getLatitude());
                readHistoryBean.setLongitude(visibleData.getLongitude());
                readHistoryBean.setNetwork(visibleData.getNetwork());
                readHistoryBean.setPageName(visibleData.getType());
                readHistoryBean.setReadTime(visibleData.getTime());
                readHistoryBean.setReadType(visibleData.getReadType());
                readHistoryBeans.add(readHistoryBean);
            }
        if (newsFeedScrollCount != null)
            for (String newsId : newsFeedScrollCount.keySet()) {
                ReadVisibleData visibleData = newsFeedScrollCount.get(newsId);
                RequestFeedAnalytics.ReadHistoryBean readHistoryBean = new RequestFeedAnalytics.ReadHistoryBean();
                readHistoryBean.setAppVersion(visibleData.getAppVersion());
                readHistoryBean.setId(visibleData.getNewsFeedID());
                readHistoryBean.setLatitude(visibleData.getLatitude());
                readHistoryBean.setLongitude(visibleData.getLongitude());
                readHistoryBean.setNetwork(visibleData.getNetwork());
                readHistoryBean.setPageName(visibleData.getType());
                readHistoryBean.setReadTime(visibleData.getTime());
                readHistoryBean.setReadType(visibleData.getReadType());
                readHistoryBeans.add(readHistoryBean);
            }
        if (newsFeedVisibleCount != null) {
            ReadVisibleData visibleData = newsFeedVisibleCount;
            RequestFeedAnalytics.ReadHistoryBean readHistoryBean = new RequestFeedAnalytics.ReadHistoryBean();
            readHistoryBean.setAppVersion(visibleData.getAppVersion());
            readHistoryBean.setId(visibleData.getNewsFeedID());
            readHistoryBean.setLatitude(visibleData.getLatitude());
            readHistoryBean.setLongitude(visibleData.getLongitude());
            readHistoryBean.setNetwork(visibleData.getNetwork());
            readHistoryBean.setPageName(visibleData.getType());
            readHistoryBean.setReadTime(visibleData.getTime());
            readHistoryBean.setReadType(visibleData.getReadType());
            readHistoryBeans.add(readHistoryBean);
        }
        // The video getters are named getVideoFeed*, and videos are appended before podcasts even
        // though the fields declare podcasts first.
        if (videosFeedReadCount != null)
            for (String newsId : videosFeedReadCount.keySet()) {
                ReadVisibleData visibleData = videosFeedReadCount.get(newsId);
                RequestFeedAnalytics.ReadHistoryBean readHistoryBean = new RequestFeedAnalytics.ReadHistoryBean();
                readHistoryBean.setAppVersion(visibleData.getAppVersion());
                readHistoryBean.setId(visibleData.getNewsFeedID());
                readHistoryBean.setLatitude(visibleData.getLatitude());
                readHistoryBean.setLongitude(visibleData.getLongitude());
                readHistoryBean.setNetwork(visibleData.getNetwork());
                readHistoryBean.setPageName(visibleData.getType());
                readHistoryBean.setReadTime(visibleData.getTime());
                readHistoryBean.setReadType(visibleData.getReadType());
                readHistoryBeans.add(readHistoryBean);
            }
        if (videosFeedScrollCount != null)
            for (String newsId : videosFeedScrollCount.keySet()) {
                ReadVisibleData visibleData = videosFeedScrollCount.get(newsId);
                RequestFeedAnalytics.ReadHistoryBean readHistoryBean = new RequestFeedAnalytics.ReadHistoryBean();
                readHistoryBean.setAppVersion(visibleData.getAppVersion());
                readHistoryBean.setId(visibleData.getNewsFeedID());
                readHistoryBean.setLatitude(visibleData.getLatitude());
                readHistoryBean.setLongitude(visibleData.getLongitude());
                readHistoryBean.setNetwork(visibleData.getNetwork());
                readHistoryBean.setPageName(visibleData.getType());
                readHistoryBean.setReadTime(visibleData.getTime());
                readHistoryBean.setReadType(visibleData.getReadType());
                readHistoryBeans.add(readHistoryBean);
            }
        if (videosFeedVisibleCount != null) {
            ReadVisibleData visibleData = videosFeedVisibleCount;
            RequestFeedAnalytics.ReadHistoryBean readHistoryBean = new RequestFeedAnalytics.ReadHistoryBean();
            readHistoryBean.setAppVersion(visibleData.getAppVersion());
            readHistoryBean.setId(visibleData.getNewsFeedID());
            readHistoryBean.setLatitude(visibleData.getLatitude());
            readHistoryBean.setLongitude(visibleData.getLongitude());
            readHistoryBean.setNetwork(visibleData.getNetwork());
            readHistoryBean.setPageName(visibleData.getType());
            readHistoryBean.setReadTime(visibleData.getTime());
            readHistoryBean.setReadType(visibleData.getReadType());
            readHistoryBeans.add(readHistoryBean);
        }
        // Podcast sources, appended after the video entries.
        if (podCastFeedReadCount != null)
            for (String newsId : podCastFeedReadCount.keySet()) {
                ReadVisibleData visibleData = podCastFeedReadCount.get(newsId);
                RequestFeedAnalytics.ReadHistoryBean readHistoryBean = new RequestFeedAnalytics.ReadHistoryBean();
                readHistoryBean.setAppVersion(visibleData.getAppVersion());
                readHistoryBean.setId(visibleData.getNewsFeedID());
                readHistoryBean.setLatitude(visibleData.getLatitude());
                readHistoryBean.setLongitude(visibleData.getLongitude());
                readHistoryBean.setNetwork(visibleData.getNetwork());
                readHistoryBean.setPageName(visibleData.getType());
                readHistoryBean.setReadTime(visibleData.getTime());
                readHistoryBean.setReadType(visibleData.getReadType());
                readHistoryBeans.add(readHistoryBean);
            }
        if (podCastFeedScrollCount != null)
            for (String newsId : podCastFeedScrollCount.keySet()) {
                ReadVisibleData visibleData = podCastFeedScrollCount.get(newsId);
                RequestFeedAnalytics.ReadHistoryBean readHistoryBean = new RequestFeedAnalytics.ReadHistoryBean();
                readHistoryBean.setAppVersion(visibleData.getAppVersion());
                readHistoryBean.setId(visibleData.getNewsFeedID());
                readHistoryBean.setLatitude(visibleData.getLatitude());
                readHistoryBean.setLongitude(visibleData.getLongitude());
                readHistoryBean.setNetwork(visibleData.getNetwork());
                readHistoryBean.setPageName(visibleData.getType());
                readHistoryBean.setReadTime(visibleData.getTime());
                readHistoryBean.setReadType(visibleData.getReadType());
                readHistoryBeans.add(readHistoryBean);
            }
        if (podCastFeedVisibleCount != null) {
            ReadVisibleData visibleData = podCastFeedVisibleCount;
            RequestFeedAnalytics.ReadHistoryBean readHistoryBean = new RequestFeedAnalytics.ReadHistoryBean();
            readHistoryBean.setAppVersion(visibleData.getAppVersion());
            readHistoryBean.setId(visibleData.getNewsFeedID());
            readHistoryBean.setLatitude(visibleData.getLatitude());
            readHistoryBean.setLongitude(visibleData.getLongitude());
            readHistoryBean.setNetwork(visibleData.getNetwork());
            readHistoryBean.setPageName(visibleData.getType());
            readHistoryBean.setReadTime(visibleData.getTime());
            readHistoryBean.setReadType(visibleData.getReadType());
            readHistoryBeans.add(readHistoryBean);
        }
        // Events sources come last, so their entries end the list.
        if (eventsFeedReadCount != null)
            for (String newsId : eventsFeedReadCount.keySet()) {
                ReadVisibleData visibleData = eventsFeedReadCount.get(newsId);
                RequestFeedAnalytics.ReadHistoryBean readHistoryBean = new RequestFeedAnalytics.ReadHistoryBean();
                readHistoryBean.setAppVersion(visibleData.getAppVersion());
                readHistoryBean.setId(visibleData.getNewsFeedID());
                readHistoryBean.setLatitude(visibleData.getLatitude());
                readHistoryBean.setLongitude(visibleData.getLongitude());
                readHistoryBean.setNetwork(visibleData.getNetwork());
                readHistoryBean.setPageName(visibleData.getType());
                readHistoryBean.setReadTime(visibleData.getTime());
                readHistoryBean.setReadType(visibleData.getReadType());
                readHistoryBeans.add(readHistoryBean);
            }
        if (eventsFeedScrollCount != null)
            for (String newsId : eventsFeedScrollCount.keySet()) {
                ReadVisibleData visibleData = eventsFeedScrollCount.get(newsId);
                RequestFeedAnalytics.ReadHistoryBean readHistoryBean = new RequestFeedAnalytics.ReadHistoryBean();
                readHistoryBean.setAppVersion(visibleData.getAppVersion());
                readHistoryBean.setId(visibleData.getNewsFeedID());
                readHistoryBean.setLatitude(visibleData.getLatitude());
                readHistoryBean.setLongitude(visibleData.getLongitude());
                readHistoryBean.setNetwork(visibleData.getNetwork());
                readHistoryBean.setPageName(visibleData.getType());
                readHistoryBean.setReadTime(visibleData.getTime());
                readHistoryBean.setReadType(visibleData.getReadType());
                readHistoryBeans.add(readHistoryBean);
            }
        if (eventsFeedVisibleCount != null) {
            ReadVisibleData visibleData = eventsFeedVisibleCount;
            RequestFeedAnalytics.ReadHistoryBean readHistoryBean = new RequestFeedAnalytics.ReadHistoryBean();
            readHistoryBean.setAppVersion(visibleData.getAppVersion());
            readHistoryBean.setId(visibleData.getNewsFeedID());
            readHistoryBean.setLatitude(visibleData.getLatitude());
            readHistoryBean.setLongitude(visibleData.getLongitude());
            readHistoryBean.setNetwork(visibleData.getNetwork());
            readHistoryBean.setPageName(visibleData.getType());
            readHistoryBean.setReadTime(visibleData.getTime());
            readHistoryBean.setReadType(visibleData.getReadType());
            readHistoryBeans.add(readHistoryBean);
        }
        // Device fields come from Build: MODEL for the name and VERSION.RELEASE for the OS version
        // string, with the OS itself fixed to "Android".
        postAnalytics.setDeviceName(Build.MODEL);
        postAnalytics.setDeviceOS("Android");
        postAnalytics.setDeviceVersion(Build.VERSION.RELEASE);
        // Set even when every source was null or empty, so the request then carries an empty list
        // and is still sent.
        postAnalytics.setReadHistory(readHistoryBeans);
        // The user id comes from the ZamitSharedPref singleton at send time, not from the stored
        // records.
        postAnalytics.setUserId(ZamitSharedPref.getInstance(this).getUserId());
        // Nothing is cleared here; stored data stays until onResponse sees a confirmed success, so
        // a run that fails before or during sending loses nothing.
        rest.sendNewsReadVisibleAnalytics(postAnalytics);
    }

    /**
     * Three checks must all pass before stored analytics are removed: a successful HTTP status, a
     * body that is a FeedAnalyticModel instance, and isSuccess() returning true. A successful
     * reply with another body type, a null body or a false flag falls through silently and keeps
     * the data.
     */
    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()) {
            // The body is typed Object, so its concrete class is checked at run time rather than
            // by the compiler.
            Object object = response.body();
            if (object instanceof FeedAnalyticModel) {
                if (((FeedAnalyticModel) object).isSuccess()) {
                    // Clears the fifteen stored sources by key name; each string must match the
                    // key under which Config stores that source, or that source stays stored after
                    // a successful upload.
                    Config.removeOrClearPerferance("allFeedReadCount");
                    Config.removeOrClearPerferance("allFeedScrollCount");
                    Config.removeOrClearPerferance("allFeedVisibleCount");
                    Config.removeOrClearPerferance("newsFeedReadCount");
                    Config.removeOrClearPerferance("newsFeedScrollCount");
                    Config.removeOrClearPerferance("newsFeedVisibleCount");
                    Config.removeOrClearPerferance("podCastFeedReadCount");
                    Config.removeOrClearPerferance("podCastFeedScrollCount");
                    Config.removeOrClearPerferance("podCastFeedVisibleCount");
                    Config.removeOrClearPerferance("videoFeedReadCount");
                    Config.removeOrClearPerferance("videoCastFeedScrollCount");
                    Config.removeOrClearPerferance("videoCastFeedVisibleCount");
                    Config.removeOrClearPerferance("eventsFeedReadCount");
                    Config.removeOrClearPerferance("eventsCastFeedScrollCount");
                    Config.removeOrClearPerferance("eventsCastFeedVisibleCount");
                }
            }
        } else {
            // A non-successful reply only logs its status message; the stored data stays for a
            // later run.
            Logger.e("error", response.message());
        }
    }

    /**
     * Network or request failures are only logged and nothing is cleared, so a later run builds
     * the request again from the data still stored.
     */
    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        Logger.e("error", t.getMessage());

    }
}
