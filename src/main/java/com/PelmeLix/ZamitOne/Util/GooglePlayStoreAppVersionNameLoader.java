/*
 * Runs the version check as an AsyncTask. doInBackground fetches the page off the UI thread and
 * extracts a version string. onPostExecute, back on the UI thread, compares that string with the
 * installed version and calls the listener once with the outcome. Any failure in the fetch becomes
 * a null version, which reports false.
 */
package com.PelmeLix.ZamitOne.Util;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.PelmeLix.ZamitOne.Interface.WSCallerVersionListener;
import com.PelmeLix.ZamitOne.connection.URL_Constant;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the version of the app that the store currently offers and tells the listener whether
 * it is newer than the installed one, so the main screen can offer an update.
 *
 * The store page is read from the app's own server (URL_Constant.SERVER + "store/version?id="
 * + the package name); the first version number in the page (digits and dots, like "2.5.7") is
 * taken as the store's version. A failed read reports no update.
 */
public class GooglePlayStoreAppVersionNameLoader extends AsyncTask<String, Void, String> {

    private static final String TAG = "StoreVersionLoader";

    private final Context mContext;
    private final WSCallerVersionListener mWsCallerVersionListener;

    public GooglePlayStoreAppVersionNameLoader(Context context, WSCallerVersionListener callback) {
        mContext = context;
        mWsCallerVersionListener = callback;
    }

    @Override
    protected String doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(URL_Constant.SERVER + "store/version?id=" + mContext.getPackageName());
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // A reply other than 200 gives null, so the listener hears false rather than an error.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            StringBuilder page = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                page.append(line).append('\n');
            }
            reader.close();
            // The pattern needs at least one dot, so a bare number in the page is not taken. In
            // "Version 2.5.7 (build 12)" it matches "2.5.7".
            Matcher matcher = Pattern.compile("\\d+(\\.\\d+)+").matcher(page);
            return matcher.find() ? matcher.group() : null;
        } catch (Exception e) {
            Log.e(TAG, "store version not read: " + e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String storeVersion) {
        String installedVersion = Utilities.getAppVersion(mContext);
        // No update is reported when the store version is unknown, equal to the installed one, or
        // older than it.
        boolean updateDue = storeVersion != null && compareVersions(storeVersion, installedVersion) > 0;
        Logger.e(TAG, "store " + storeVersion + ", installed " + installedVersion);
        mWsCallerVersionListener.onGetResponse(updateDue);
    }

    /**
     * Compares dotted version numbers part by part: "2.5.10" is newer than "2.5.9". A part that
     * is not a number counts as 0.
     */
    private static int compareVersions(String first, String second) {
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        // Runs to the end of the longer array and treats missing parts as 0, so "2.5" and "2.5.0"
        // compare equal while "2.5.1" is newer than "2.5".
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? toInt(a[i]) : 0;
            int y = i < b.length ? toInt(b[i]) : 0;
            // The first part that differs decides the result, and later parts are never looked at.
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int toInt(String part) {
        try {
            // trim allows spaces around a part, while "3a" or an empty part (as in "2..5") becomes
            // 0.
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
