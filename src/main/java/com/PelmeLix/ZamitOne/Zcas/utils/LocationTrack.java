package com.PelmeLix.ZamitOne.Zcas.utils;

import android.content.Context;

import com.PelmeLix.ZamitOne.Util.GPSTracker;

/**
 * The school finder's position lookup: the same as the app's GPSTracker (getLocation refreshes
 * the position, getLatitude and getLongitude read it, 0 without a fix).
 */
public class LocationTrack extends GPSTracker {

    public LocationTrack(Context context) {
        super(context);
    }
}
