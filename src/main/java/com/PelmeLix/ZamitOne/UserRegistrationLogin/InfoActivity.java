/*
 * Shows an information screen before login and tries to record the user's location and country.
 * The location lookup runs at once if CAMERA is already granted; otherwise it runs from the
 * permission callback once the user answers the request dialog. It reads coordinates from
 * GPSTracker, reverse-geocodes them to one address, and stores the coordinates, country code and
 * country name in shared preferences, with the name also in AppData. The Got It button opens
 * NewLoginRegistrationActivity and finishes this screen.
 */
package com.PelmeLix.ZamitOne.UserRegistrationLogin;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.GPSTracker;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.databinding.ActivityInfoBinding;

import java.util.List;
import java.util.Locale;

public class InfoActivity extends Activity {
    ActivityInfoBinding activityInfoBinding;
    Typeface roboto_regular, roboto_mediumbold;

    Geocoder geocoder;
    List<Address> addresses;
    /**
     * Filled from GPSTracker; a pair of 0.0 values is treated as having no position.
     */
    double myCurrentLat, myCurrentLng;
    String countrycode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activityInfoBinding = ActivityInfoBinding.inflate(getLayoutInflater());
        setContentView(activityInfoBinding.getRoot());
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        // Only CAMERA decides whether to ask. The request covers nine permissions under request
        // code 0, which onRequestPermissionsResult matches.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(InfoActivity.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_SMS, Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
        } else {
            getcountryname();
        }

        activityInfoBinding.tvSchool.setTypeface(roboto_mediumbold);
        activityInfoBinding.tvActivity.setTypeface(roboto_mediumbold);
        activityInfoBinding.tvFutureReady.setTypeface(roboto_mediumbold);
        activityInfoBinding.tvSearch.setTypeface(roboto_regular);
        activityInfoBinding.tvActvityDetails.setTypeface(roboto_regular);
        activityInfoBinding.tvFutureDetails.setTypeface(roboto_regular);
        activityInfoBinding.tvGotIt.setTypeface(roboto_regular);
        // Set the buttons.
        activityInfoBinding.tvGotIt.setOnClickListener(v -> {
            // Disabling the button first stops a double tap from starting two login screens.
            activityInfoBinding.tvGotIt.setEnabled(false);
            startActivity(new Intent(InfoActivity.this, NewLoginRegistrationActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_left, R.anim.hold);
        });

    }

    private void getcountryname() {
        GPSTracker gpsTracker = new GPSTracker(InfoActivity.this);
        geocoder = new Geocoder(this, Locale.getDefault());
        myCurrentLat = gpsTracker.getLatitude();
        myCurrentLng = gpsTracker.getLongitude();
        // Coordinates are saved if either one is non-zero; for example, latitude 0.0 with
        // longitude 12.5 is still saved.
        if (myCurrentLat != 0.0 || myCurrentLng != 0.0) {
            ZamitSharedPref.getInstance(InfoActivity.this)
                    .saveUserLattitude(String.valueOf(myCurrentLat));
            ZamitSharedPref.getInstance(InfoActivity.this)
                    .saveUserLongitude(String.valueOf(myCurrentLng));
        }
        try {
            // Asks for at most one address. Any exception from the geocoder is swallowed, so the
            // stored country values stay as they were.
            addresses = geocoder.getFromLocation(myCurrentLat, myCurrentLng, 1);
            if (addresses.size() > 0) {
                Address address = addresses.get(0);
                // The country code and name go to preferences, and the name is also set on
                // AppData.currentCountry for other screens.
                countrycode = address.getCountryCode();
                String countryname = address.getCountryName();
                Logger.e("countryname",countryname);
                ZamitSharedPref.getInstance(InfoActivity.this)
                        .saveCountryCode(countrycode);
                ZamitSharedPref.getInstance(InfoActivity.this)
                        .saveUsercurrentCountry(countryname);

                AppData.currentCountry=countryname;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 0: {
                // The lookup runs as soon as the request answer arrives, whatever the individual
                // grant results are.
                getcountryname();
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[0 + 1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[0 + 2] == PackageManager.PERMISSION_GRANTED
                        && grantResults[0 + 3] == PackageManager.PERMISSION_GRANTED
                        && grantResults[0 + 4] == PackageManager.PERMISSION_GRANTED
                        && grantResults[0 + 5] == PackageManager.PERMISSION_GRANTED
                        && grantResults[0 + 6] == PackageManager.PERMISSION_GRANTED) {
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Logs an "InformationGotIt" analytics event each time the screen pauses.
        new Utilities(InfoActivity.this).setFirebaseAnalytics(
                "InformationGotIt","","","",this);
    }


}
