/*
 * Signs the user out in a fixed order. It blanks the user fields kept through ZamitSharedPref,
 * empties shared selections in AppData, clears the preference file and deletes the app's data
 * directory except lib. It then refreshes the location and country code and opens the login screen
 * in a fresh task. getcountryname runs after the wipe, so the values it saves are not removed by
 * it.
 */
package com.PelmeLix.ZamitOne.Util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;

import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.UserRegistrationLogin.NewLoginRegistrationActivity;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class LogoutController {

    Context mContext;
    SharedPreferences sharedpreferences;
    Geocoder geocoder;
    List<Address> addresses;
    double myCurrentLat;
    double myCurrentLng;
    String countrycode = "";

    public LogoutController(Context context) {
        mContext = context;
        // The same preference file name ZamitSharedPref uses, opened directly so LogOut can clear
        // every key in it.
        sharedpreferences = mContext.getSharedPreferences(ZamitSharedPref.Shared_Preference_name, Context.MODE_PRIVATE);
    }

    public void LogOut() {

        SharedPreferences.Editor editor = sharedpreferences.edit();

        ZamitSharedPref.getInstance(mContext).saveUserName("");
        ZamitSharedPref.getInstance(mContext).savePrimaryInfoId("");
        ZamitSharedPref.getInstance(mContext).saveUserId("");
        ZamitSharedPref.getInstance(mContext).saveToken("");
        ZamitSharedPref.getInstance(mContext).saveStep("");
        ZamitSharedPref.getInstance(mContext).saveMobileNumber("");
        ZamitSharedPref.getInstance(mContext).savePhoneCountryCode("");
        ZamitSharedPref.getInstance(mContext).saveISLoggedIN(false);
        ZamitSharedPref.getInstance(mContext).setisRoleUpdated(false);
        ZamitSharedPref.getInstance(mContext).setiamAIDList("");
        ZamitSharedPref.getInstance(mContext).setOfflineResponse("");
        ZamitSharedPref.getInstance(mContext).setComingFrom("");
        ZamitSharedPref.getInstance(mContext).setOfflineResponseForFilter("");
        ZamitSharedPref.getInstance(mContext).saveName("");
        ZamitSharedPref.getInstance(mContext).saveUser_FirstName("");
        ZamitSharedPref.getInstance(mContext).saveUserPhoto("");
        ZamitSharedPref.getInstance(mContext).saveLoginType("");
        ZamitSharedPref.getInstance(mContext).saveEmailID("");
        AppData.CompareSelectedCounter = 0;
        AppData.mArrayFavSchool.clear();
        AppData.mSchoolListItemURL.clear();
        AppData.mSchoolListID.clear();
        AppData.mSchoolName.clear();
        // Clearing and committing after the individual saves removes any keys still left in the
        // file; commit writes synchronously before the directory wipe below.
        editor.clear();
        editor.commit();
        clearApplicationData();
        getcountryname();
        Intent intent = new Intent(mContext, NewLoginRegistrationActivity.class);
        // Written again after the wipe, which may have deleted the file holding the earlier false
        // value.
        ZamitSharedPref.getInstance(mContext).saveISLoggedIN(false);
        // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TASK removes the
        // existing activities so Back does not return to the signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

    /**
     * The cache directory's parent is the app's data directory. Every entry in it except lib is
     * removed recursively, which takes the cache, preferences, databases and files under it as
     * well.
     */
    public void clearApplicationData() {
        File cache = mContext.getCacheDir();
        File appDir = new File(cache.getParent());
        if (appDir.exists()) {
            String[] children = appDir.list();
            for (String s : children) {
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                }
            }
        }
    }


    /**
     * Deletes depth first, children before their directory, and stops at the first failed delete,
     * returning false and leaving the rest; a plain file goes straight to delete.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }
    private void getcountryname() {
        GPSTracker gpsTracker = new GPSTracker(
                mContext);
        geocoder = new Geocoder(mContext, Locale.getDefault());
        myCurrentLat = gpsTracker.getLatitude();
        myCurrentLng = gpsTracker.getLongitude();

        // A fix of exactly 0,0 is taken as no location and leaves the saved coordinates unchanged.
        if(myCurrentLat != 0.0 || myCurrentLng != 0.0) {
            ZamitSharedPref.getInstance(mContext).saveUserLattitude(String.valueOf(myCurrentLat));
            ZamitSharedPref.getInstance(mContext).saveUserLongitude(String.valueOf(myCurrentLng));
        }

        try {
            // Asks the Geocoder for at most one address; on a lookup failure or an empty result
            // the saved country code is kept as it was.
            addresses = geocoder.getFromLocation(myCurrentLat, myCurrentLng, 1);
            if (addresses.size() > 0) {
                countrycode = addresses.get(0).getCountryCode();
                ZamitSharedPref.getInstance(mContext).saveCountryCode(countrycode);
            }
        } catch (Exception e) {

        }
    }
}
