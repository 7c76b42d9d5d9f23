/*
 * Looks up the last fix cached by LocationManager, trying GPS, then network, then passive, and
 * keeps the first one found together with its latitude and longitude. The constructor does one
 * lookup, so the getters read that snapshot until getLocation() is called again. No location
 * updates are ever requested.
 */
package com.PelmeLix.ZamitOne.Util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

/**
 * The device's position from LocationManager: the latest fix known to the GPS provider, or else
 * to the network or passive provider. Without a fix, or without location permission, latitude
 * and longitude read 0.
 */
public class GPSTracker {

    private static final String TAG = "GPSTracker";

    private final Context mContext;
    private Location location;
    private double latitude;
    private double longitude;

    public GPSTracker(Context context) {
        mContext = context;
        getLocation();
    }

    /**
     * Reads the latest known position again and returns it, or null when none is known.
     */
    public Location getLocation() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Cleared first, so a fix from an earlier call is not kept when every provider now fails.
        location = null;
        if (locationManager != null) {
            String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
                    LocationManager.PASSIVE_PROVIDER};
            for (String provider : providers) {
                try {
                    location = locationManager.getLastKnownLocation(provider);
                } catch (SecurityException | IllegalArgumentException e) {
                    Log.e(TAG, "no location from " + provider + ": " + e.getMessage());
                }
                if (location != null) {
                    break;
                }
            }
        }
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        } else {
            latitude = 0;
            longitude = 0;
        }
        return location;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
