/*
 * Uploads locally stored media play analytics to the server in one request, and clears them
 * locally when the server reports success. The constructor reads the stored rows from
 * CRUD_AnalyticData. sendAnalyticDataToServer turns those rows into a JSON array, adds user and
 * device fields, and posts it through UploadDocumentTest with this object as the IResult callback.
 * notifySuccess then resets the shared play fields in AppData and deletes play data, while
 * notifyError leaves the stored rows untouched.
 */
package com.PelmeLix.ZamitOne.Util;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticPlayData;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InsertMediaPlayAnalytics implements IResult {

    private Context mContext;
    Typeface roboto_regular, roboto_light, roboto_bold, roboto_mediumbold;
    /**
     * Rows read once in the constructor; rows stored after construction are not part of this
     * instance's upload.
     */
    ArrayList<AppAnalyticPlayData> appAnalyticDatalist;

    public InsertMediaPlayAnalytics(Context mContext) {
        this.mContext = mContext;
        appAnalyticDatalist = new ArrayList<>();
        // This is the only font loaded here; it is handed to UploadDocumentTest.
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Regular.ttf");


        appAnalyticDatalist.clear();
        appAnalyticDatalist = new CRUD_AnalyticData(mContext).getAllAnalyticPlayData();
    }

    //Analytics send Data to Server
    public void sendAnalyticDataToServer() {
        // Any exception while building or posting, including a JSONException from put, is
        // swallowed, so the call then posts nothing and the rows stay stored.
        try {
            // With no stored rows nothing is posted and no callback fires.
            if (appAnalyticDatalist.size() > 0) {
                String appUserID = ZamitSharedPref
                        .getInstance(mContext)
                        .getUserId();

                String myDeviceModel = Build.MODEL;
                String myDeviceVersion = Build.VERSION.RELEASE;

                // The same map becomes the request headers and also seeds the body object below,
                // so the body carries AppName too.
                Map<String, String> mHeaders = new HashMap<String , String>();
                mHeaders.put("AppName", "ZamitApp");

                // Every record gets the same user id, device model, OS release and saved latitude
                // and longitude, read at send time rather than when the play was recorded; app
                // version and network come from each row.
                JSONArray arrayobject  = new JSONArray( );
                for (int i = 0; i < appAnalyticDatalist.size(); i++) {
                    JSONObject user_activity = new JSONObject();
                    user_activity.put("UserID", appUserID);
                    user_activity.put("id", appAnalyticDatalist.get(i).getAv_masterid());
                    user_activity.put("Keywords", appAnalyticDatalist.get(i).getAv_searchKeyword());
                    user_activity.put("PageName", appAnalyticDatalist.get(i).getPageName());
                    user_activity.put("PageTypeName", appAnalyticDatalist.get(i).getPageTypeName());
                    user_activity.put("StartTime", appAnalyticDatalist.get(i).getStartTime());
                    user_activity.put("EndTime", appAnalyticDatalist.get(i).getEndTime());
                    user_activity.put("Duration", appAnalyticDatalist.get(i).getDuration());
                    user_activity.put("PlayType", appAnalyticDatalist.get(i).getPlayType());
                    user_activity.put("DeviceName", myDeviceModel);
                    user_activity.put("DeviceOS", "Android");
                    user_activity.put("DeviceVersion", myDeviceVersion);
                    user_activity.put("AppVersion", appAnalyticDatalist.get(i).getAv_appVersion());
                    user_activity.put("Network", appAnalyticDatalist.get(i).getAv_network());
                    user_activity.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
                    user_activity.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());
                    arrayobject.put(user_activity);
                }

                final JSONObject jsonObject = new JSONObject(mHeaders);
                try {
                    jsonObject.put("UserPlayHistory",arrayobject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Logger.e("Analytic object", jsonObject.toString());

                // The request type given here is CreatePlayAnalytics, which notifySuccess compares
                // against to recognise this response.
                UploadDocumentTest mAsyncRequest = new UploadDocumentTest(mContext,
                        roboto_regular, URL_Constant.CreatePlayAnalytics,
                        mHeaders, InsertMediaPlayAnalytics.this,
                        ZamitSharedPref.getInstance(mContext).getToken(),
                        URL_Constant.CreatePlayAnalytics,false);

                mAsyncRequest.postUserRequestActivity(jsonObject);

            }
        } catch (Exception e) {
        }
    }

    @Override
    public void notifySuccess(String requestType, JSONObject obj) {

        if (requestType.equalsIgnoreCase(URL_Constant.CreatePlayAnalytics)) {
            try {
                // getBoolean throws if success is missing or not a boolean; the JSONException is
                // caught below and nothing is cleared.
                if (obj.getBoolean("success")) {

                    // Only a success response resets the in-progress play fields to empty strings
                    // and deletes play data through CRUD_AnalyticData.
                    AppData.playTime = "";
                    AppData.startTime = "";
                    AppData.endTime = "";
                    AppData.newsFeedID = "";
                    AppData.pageName = "";
                    AppData.pageTypeName = "";
                    new CRUD_AnalyticData(mContext).delete_AllPlayAnalyticData();

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Failures are ignored, so the stored rows stay as they were.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

    }


}
