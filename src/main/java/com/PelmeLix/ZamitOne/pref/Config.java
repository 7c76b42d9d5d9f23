/*
 * Stores the app's device id and per-feed reading statistics as key-value pairs in one private
 * SharedPreferences file, with the map and object values saved as JSON text through Gson. init
 * must run before any other method, because every getter reads the static preference field and
 * every setter writes through the static editor field that init fills in. Each feed type (all,
 * news, podcast, video, events) has three keys: a read-count map and a scroll-count map, both
 * keyed by string, plus one visible-count object. Every setter commits right away, so a value is
 * on disk when the call returns.
 */
package com.PelmeLix.ZamitOne.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.PelmeLix.ZamitOne.models.ReadVisibleData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

public class Config {

    /**
     * Null until init runs; getters called before then throw a NullPointerException.
     */
    private static SharedPreferences preference;
    /**
     * A single editor, created once in init, is shared by every setter and by
     * removeOrClearPerferance, so their pending edits all go through the same object.
     */
    private static SharedPreferences.Editor editor;
    private static Context mContext;

    /**
     * Name of the preferences file; changing it makes earlier stored values unreachable.
     */
    public final static String CONFIG_FILE = "Zamit_New";
    public static final String FLD_DEVICE_ID = "deviceId";
    /**
     * Each of these key strings is the storage key for one JSON value; renaming a string loses the
     * value already saved under the old name.
     */
    public static final String FLD_ALL_FEED_READ_COUNT = "allFeedReadCount";
    public static final String FLD_ALL_FEED_SCROLL_COUNT = "allFeedScrollCount";
    public static final String FLD_ALL_FEED_VISIBLE_COUNT = "allFeedVisibleCount";
    public static final String FLD_NEWS_FEED_READ_COUNT = "newsFeedReadCount";
    public static final String FLD_NEWS_FEED_SCROLL_COUNT = "newsFeedScrollCount";
    public static final String FLD_NEWS_FEED_VISIBLE_COUNT = "newsFeedVisibleCount";
    public static final String FLD_POD_FEED_READ_COUNT = "podCastFeedReadCount";
    public static final String FLD_POD_FEED_SCROLL_COUNT = "podCastFeedScrollCount";
    public static final String FLD_POD_FEED_VISIBLE_COUNT = "podCastFeedVisibleCount";
    public static final String FLD_VIDEO_FEED_READ_COUNT = "videoFeedReadCount";
    public static final String FLD_VIDEO_FEED_SCROLL_COUNT = "videoCastFeedScrollCount";
    public static final String FLD_VIDEO_FEED_VISIBLE_COUNT = "videoCastFeedVisibleCount";
    public static final String FLD_EVENTS_FEED_READ_COUNT = "eventsFeedReadCount";
    public static final String FLD_EVENTS_FEED_SCROLL_COUNT = "eventsCastFeedScrollCount";
    public static final String FLD_EVENTS_FEED_VISIBLE_COUNT = "eventsCastFeedVisibleCount";


    /**
     * Default returned when a key is missing; for the JSON getters this empty string is what Gson
     * receives as input.
     */
    public static final String INVALID_STRING = "";
    public static final boolean INVALID_BOOLEN = false;
    public static final int INVALID_INT = 0;

    /**
     * Keeps the given context and opens the preferences file and its editor; later calls to init
     * replace all three static fields.
     */
    public static void init(Context context) {
        mContext = context;
        preference = mContext.getSharedPreferences(CONFIG_FILE,
                Context.MODE_PRIVATE);
        // Reusing one editor means an uncommitted change from one setter would be written by the
        // next commit from any other setter.
        editor = preference.edit();
    }

    /**
     * Removes one key, or wipes every stored key when the key is null or blank.
     */
    public static void removeOrClearPerferance(String key) {
        // For example, a key of "   " trims to length 0, so the whole file is cleared rather than
        // one entry.
        if (key == null || key.trim().length() == 0)
            editor.clear();
        else
            editor.remove(key);
        // commit writes synchronously on the calling thread and returns a success flag that is
        // ignored here.
        editor.commit();
    }

    /**
     * Returns the empty string when no device id has been saved yet.
     */
    public static String getDeviceId() {
        return preference.getString(FLD_DEVICE_ID, INVALID_STRING);
    }

    public static void setDeviceId(String value) {
        editor.putString(FLD_DEVICE_ID, value);
        editor.commit();
    }

    /**
     * Reads the JSON text and rebuilds it as a map; when nothing is stored, Gson gets an empty
     * string and returns null, so callers must handle a null map.
     */
    public static HashMap<String, ReadVisibleData> getAllFeedReadCount() {
        String strObj = preference.getString(FLD_ALL_FEED_READ_COUNT, INVALID_STRING);
        // The anonymous TypeToken subclass keeps the generic map type at runtime so Gson builds
        // ReadVisibleData values instead of generic maps.
        Type type = new TypeToken<HashMap<String, ReadVisibleData>>() {
        }.getType();
        return new Gson().fromJson(strObj, type);
    }

    /**
     * Serialises the whole map and overwrites the stored value, so callers must pass the complete
     * map, not just the changed entries.
     */
    public static void setAllFeedReadCount(HashMap<String, ReadVisibleData> readCount) {
        String json = new Gson().toJson(readCount);
        editor.putString(FLD_ALL_FEED_READ_COUNT, json);
        editor.commit();
    }

    public static HashMap<String, ReadVisibleData> getAllFeedScrollCount() {
        String strObj = preference.getString(FLD_ALL_FEED_SCROLL_COUNT, INVALID_STRING);
        Type type = new TypeToken<HashMap<String, ReadVisibleData>>() {
        }.getType();
        return new Gson().fromJson(strObj, type);
    }

    public static void setAllFeedScrollCount(HashMap<String, ReadVisibleData> scrollCount) {
        String json = new Gson().toJson(scrollCount);
        editor.putString(FLD_ALL_FEED_SCROLL_COUNT, json);
        editor.commit();
    }

    /**
     * Unlike the read and scroll counts, the visible count is one ReadVisibleData object rather
     * than a map, and it is also null when nothing is saved.
     */
    public static ReadVisibleData getAllFeedVisibleCount() {
        String strObj = preference.getString(FLD_ALL_FEED_VISIBLE_COUNT, INVALID_STRING);
        return new Gson().fromJson(strObj, ReadVisibleData.class);
    }

    /**
     * Replaces the stored visible-count object with the JSON form of the argument.
     */
    public static void setAllFeedVisibleCount(ReadVisibleData visibleCount) {
        String json = new Gson().toJson(visibleCount);
        editor.putString(FLD_ALL_FEED_VISIBLE_COUNT, json);
        editor.commit();
    }

    /**
     * The news feed methods repeat the all-feed pattern under their own three keys.
     */
    public static HashMap<String, ReadVisibleData> getNewsFeedReadCount() {
        String strObj = preference.getString(FLD_NEWS_FEED_READ_COUNT, INVALID_STRING);
        Type type = new TypeToken<HashMap<String, ReadVisibleData>>() {
        }.getType();
        return new Gson().fromJson(strObj, type);
    }

    public static void setNewsFeedReadCount(HashMap<String, ReadVisibleData> readCount) {
        String json = new Gson().toJson(readCount);
        editor.putString(FLD_NEWS_FEED_READ_COUNT, json);
        editor.commit();
    }

    public static HashMap<String, ReadVisibleData> getNewsFeedScrollCount() {
        String strObj = preference.getString(FLD_NEWS_FEED_SCROLL_COUNT, INVALID_STRING);
        Type type = new TypeToken<HashMap<String, ReadVisibleData>>() {
        }.getType();
        return new Gson().fromJson(strObj, type);
    }

    public static void setNewsFeedScrollCount(HashMap<String, ReadVisibleData> scrollCount) {
        String json = new Gson().toJson(scrollCount);
        editor.putString(FLD_NEWS_FEED_SCROLL_COUNT, json);
        editor.commit();
    }

    public static ReadVisibleData getNewsFeedVisibleCount() {
        String strObj = preference.getString(FLD_NEWS_FEED_VISIBLE_COUNT, INVALID_STRING);
        return new Gson().fromJson(strObj, ReadVisibleData.class);
    }

    public static void setNewsFeedVisibleCount(ReadVisibleData visibleCount) {
        String json = new Gson().toJson(visibleCount);
        editor.putString(FLD_NEWS_FEED_VISIBLE_COUNT, json);
        editor.commit();
    }



    /**
     * Podcast feed statistics use the same map-and-object layout under the podcast keys.
     */
    public static HashMap<String, ReadVisibleData> getPodFeedReadCount() {
        String strObj = preference.getString(FLD_POD_FEED_READ_COUNT, INVALID_STRING);
        Type type = new TypeToken<HashMap<String, ReadVisibleData>>() {
        }.getType();
        return new Gson().fromJson(strObj, type);
    }

    public static void setPodFeedReadCount(HashMap<String, ReadVisibleData> readCount) {
        String json = new Gson().toJson(readCount);
        editor.putString(FLD_POD_FEED_READ_COUNT, json);
        editor.commit();
    }

    public static HashMap<String, ReadVisibleData> getPodFeedScrollCount() {
        String strObj = preference.getString(FLD_POD_FEED_SCROLL_COUNT, INVALID_STRING);
        Type type = new TypeToken<HashMap<String, ReadVisibleData>>() {
        }.getType();
        return new Gson().fromJson(strObj, type);
    }

    public static void setPodFeedScrollCount(HashMap<String, ReadVisibleData> scrollCount) {
        String json = new Gson().toJson(scrollCount);
        editor.putString(FLD_POD_FEED_SCROLL_COUNT, json);
        editor.commit();
    }

    public static ReadVisibleData getPodFeedVisibleCount() {
        String strObj = preference.getString(FLD_POD_FEED_VISIBLE_COUNT, INVALID_STRING);
        return new Gson().fromJson(strObj, ReadVisibleData.class);
    }

    public static void setPodFeedVisibleCount(ReadVisibleData visibleCount) {
        String json = new Gson().toJson(visibleCount);
        editor.putString(FLD_POD_FEED_VISIBLE_COUNT, json);
        editor.commit();
    }


    /**
     * Video feed statistics follow the same layout; their scroll and visible keys are the strings
     * defined in FLD_VIDEO_FEED_SCROLL_COUNT and FLD_VIDEO_FEED_VISIBLE_COUNT.
     */
    public static HashMap<String, ReadVisibleData> getVideoFeedReadCount() {
        String strObj = preference.getString(FLD_VIDEO_FEED_READ_COUNT, INVALID_STRING);
        Type type = new TypeToken<HashMap<String, ReadVisibleData>>() {
        }.getType();
        return new Gson().fromJson(strObj, type);
    }

    public static void setVideoFeedReadCount(HashMap<String, ReadVisibleData> readCount) {
        String json = new Gson().toJson(readCount);
        editor.putString(FLD_VIDEO_FEED_READ_COUNT, json);
        editor.commit();
    }

    public static HashMap<String, ReadVisibleData> getVideoFeedScrollCount() {
        String strObj = preference.getString(FLD_VIDEO_FEED_SCROLL_COUNT, INVALID_STRING);
        Type type = new TypeToken<HashMap<String, ReadVisibleData>>() {
        }.getType();
        return new Gson().fromJson(strObj, type);
    }

    public static void setVideoFeedScrollCount(HashMap<String, ReadVisibleData> scrollCount) {
        String json = new Gson().toJson(scrollCount);
        editor.putString(FLD_VIDEO_FEED_SCROLL_COUNT, json);
        editor.commit();
    }

    public static ReadVisibleData getVideoFeedVisibleCount() {
        String strObj = preference.getString(FLD_VIDEO_FEED_VISIBLE_COUNT, INVALID_STRING);
        return new Gson().fromJson(strObj, ReadVisibleData.class);
    }

    public static void setVideoFeedVisibleCount(ReadVisibleData visibleCount) {
        String json = new Gson().toJson(visibleCount);
        editor.putString(FLD_VIDEO_FEED_VISIBLE_COUNT, json);
        editor.commit();
    }



    /**
     * Events feed statistics are the last group and use the same get and set pattern.
     */
    public static HashMap<String, ReadVisibleData> getEventsFeedReadCount() {
        String strObj = preference.getString(FLD_EVENTS_FEED_READ_COUNT, INVALID_STRING);
        Type type = new TypeToken<HashMap<String, ReadVisibleData>>() {
        }.getType();
        return new Gson().fromJson(strObj, type);
    }

    public static void setEventsFeedReadCount(HashMap<String, ReadVisibleData> readCount) {
        String json = new Gson().toJson(readCount);
        editor.putString(FLD_EVENTS_FEED_READ_COUNT, json);
        editor.commit();
    }

    public static HashMap<String, ReadVisibleData> getEventsFeedScrollCount() {
        String strObj = preference.getString(FLD_EVENTS_FEED_SCROLL_COUNT, INVALID_STRING);
        Type type = new TypeToken<HashMap<String, ReadVisibleData>>() {
        }.getType();
        return new Gson().fromJson(strObj, type);
    }

    public static void setEventsFeedScrollCount(HashMap<String, ReadVisibleData> scrollCount) {
        String json = new Gson().toJson(scrollCount);
        editor.putString(FLD_EVENTS_FEED_SCROLL_COUNT, json);
        editor.commit();
    }

    /**
     * Returns null when no events visible count has been stored.
     */
    public static ReadVisibleData getEventsFeedVisibleCount() {
        String strObj = preference.getString(FLD_EVENTS_FEED_VISIBLE_COUNT, INVALID_STRING);
        return new Gson().fromJson(strObj, ReadVisibleData.class);
    }

    /**
     * Overwrites the events visible count and commits at once, like every other setter here.
     */
    public static void setEventsFeedVisibleCount(ReadVisibleData visibleCount) {
        String json = new Gson().toJson(visibleCount);
        editor.putString(FLD_EVENTS_FEED_VISIBLE_COUNT, json);
        editor.commit();
    }

}
