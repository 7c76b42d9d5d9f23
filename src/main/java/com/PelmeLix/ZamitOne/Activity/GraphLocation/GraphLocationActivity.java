/*
 * Shows where one listing is on a map and how to get there from the user's stored position.
 * onCreate reads the "Id" and "type" extras and the saved user coordinates, then getMapData posts
 * them to the endpoint chosen by type. notifySuccess fills the text views, stores the destination
 * coordinates and only then asks for the map, so onMapReady places the marker at coordinates that
 * are already set. The directions link uses geoAddressDestination, which holds null until a
 * response has set it.
 */
package com.PelmeLix.ZamitOne.Activity.GraphLocation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class GraphLocationActivity extends FragmentActivity implements OnMapReadyCallback, IResult {
    LinearLayout back_layout;
    TextView tvLocationName1, tvLocationName2, titleLocation, titleName, tvLocationDirection;
    /**
     * User's own position, parsed from shared preferences; sent with the request and used as the
     * directions origin.
     */
    double MyLatitude, MyLongitude;
    /**
     * Destination coordinates; they stay 0.0 until notifySuccess parses them, which is why the map
     * is requested only after that.
     */
    double GoLatitude, GoLongitude;
    Context mContext;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    /**
     * type picks the endpoint in getMapData; id is sent as the "Id" parameter.
     */
    String type = "", id = "";
    /**
     * Text destination for the directions URL, built from name, address parts and city in
     * notifySuccess.
     */
    private String geoAddressDestination;
    private String name;

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_graph);
        Utilities.checkApiLevel(GraphLocationActivity.this);
        mContext = GraphLocationActivity.this;

        // The launching intent must carry extras, including "type", because getMapData calls
        // equalsIgnoreCase on it.
        Bundle bd = getIntent().getExtras();
        id = bd.getString("Id");
        type = bd.getString("type");
        // parseDouble throws if the stored value is null or not numeric, so the user's coordinates
        // must be saved before this screen opens.
        MyLatitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLattitude());
        MyLongitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLongitude());

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");

        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        tvLocationName1 = (TextView) findViewById(R.id.tvLocationName1);
        tvLocationName2 = (TextView) findViewById(R.id.tvLocationName2);
        tvLocationDirection = (TextView) findViewById(R.id.tvLocationDirection);
        titleName = (TextView) findViewById(R.id.titleName);
        titleLocation = (TextView) findViewById(R.id.titleLocation);
        titleLocation.setTypeface(roboto_mediumbold);
        titleName.setTypeface(roboto_regular);
        tvLocationName1.setTypeface(roboto_mediumbold);
        tvLocationDirection.setTypeface(roboto_mediumbold);

        tvLocationDirection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Destination is the text address and origin the raw coordinates; with MyLatitude
                // 12.5 and MyLongitude 77.25 the origin part reads "origin=12.5,77.25".
                // ACTION_VIEW lets whichever app handles the link open the route.
                String url = "https://www.google.com/maps/dir/?api=1&destination=" + geoAddressDestination + "&origin=" + MyLatitude + "," + MyLongitude;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                mContext.startActivity(i);
            }
        });

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Called last so every view and typeface is ready before the response callback uses them.
        getMapData();

    }

    /**
     * Types School, Centre, Coc, SP, Tutor and Teacher are matched ignoring case; any other value
     * sends no request, so the text and map never load. Each branch passes the same constant as
     * URL and as request tag, plus the saved token.
     */
    private void getMapData() {
        Map<String, String> map = new HashMap<>();
        map.put("Id", id);
        map.put("Latitude", "" + MyLatitude);
        map.put("Longitude", "" + MyLongitude);
        if (type.equalsIgnoreCase("School")) {
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.School_GetMapData, map, this, URL_Constant.School_GetMapData, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else if (type.equalsIgnoreCase("Centre")) {
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.Centre_GetMapData, map, this, URL_Constant.Centre_GetMapData, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else if (type.equalsIgnoreCase("Coc")) {
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.Cocurricular_GetMapData, map, this, URL_Constant.Cocurricular_GetMapData, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else if (type.equalsIgnoreCase("SP")) {
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ServiceProvider_GetMapData, map, this, URL_Constant.ServiceProvider_GetMapData, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else if (type.equalsIgnoreCase("Tutor")) {
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.Tutor_GetMapData, map, this, URL_Constant.Tutor_GetMapData, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else if (type.equalsIgnoreCase("Teacher")) {
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.Teacher_GetMapData, map, this, URL_Constant.Teacher_GetMapData, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Runs only after getMapAsync in notifySuccess, so GoLatitude and GoLongitude already hold
        // the parsed destination; the marker is titled with the listing name.
        LatLng sydney = new LatLng(GoLatitude, GoLongitude);
        googleMap.addMarker(new MarkerOptions().position(sydney).title(name));

        // If neither fine nor coarse location is granted it returns after adding the marker, so
        // the my-location layer stays off and the camera is not moved to the destination.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        googleMap.setMyLocationEnabled(true);
        // Centres the camera on the destination at zoom level 15.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 15));
    }

    /**
     * Reverse-geocodes with an English locale and asks for one result; returns the first address
     * line of that result, or null when nothing is found or the geocoder throws IOException.
     */
    public static String getCompleteAddressString(Context c, double LATITUDE, double LONGITUDE) {
        String strAdd = null;
        Locale locale = new Locale("en");
        Geocoder geocoder = new Geocoder(c, locale);
        try {
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null && addresses.size() > 0) {
                Address returnedAddress = addresses.get(0);

                StringBuilder strReturnedAddress = new StringBuilder("");
                for (int i = 0; i < returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                }
                strReturnedAddress.append(returnedAddress.getLocality()).append("\n");
                strReturnedAddress.append(returnedAddress.getPostalCode()).append("\n");
                strReturnedAddress.append(returnedAddress.getCountryName());
                strAdd = returnedAddress.getAddressLine(0);
            }
        } catch (IOException e) {

        }
        return strAdd;
    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // Without a "data" object nothing on screen changes and the map is never requested.
            if (response.has("data")) {
                JSONObject jsonObject = response.getJSONObject("data");
                // Every field is read before any view is updated, so a missing key throws
                // JSONException here and leaves the screen unchanged.
                name = jsonObject.getString("name");
                String address1 = jsonObject.getString("address1");
                String address2 = jsonObject.getString("address2");
                String locationName = jsonObject.getString("locationName");
                String cityName = jsonObject.getString("cityName");
                String pinCode = jsonObject.getString("pinCode");
                String stateName = jsonObject.getString("stateName");
                String countryName = jsonObject.getString("countryName");
                String distance = jsonObject.getString("distance");
                String distanceUnit = jsonObject.getString("distanceUnit");
                String latitude = jsonObject.getString("latitude");
                String longitude = jsonObject.getString("longitude");

                titleName.setText(name);
                tvLocationName1.setText(address1 + " " + address2 + " " + locationName);
                // For name "Alpha", address1 "12 Road", address2 "Block B", locationName "Park"
                // and cityName "Pune" this gives "Alpha,12 Road Block B Park,Pune".
                geoAddressDestination = name + "," + address1 + " " + address2 + " " + locationName + "," + cityName;
                tvLocationName2.setText(cityName + "-" + pinCode + " " + stateName + "," + countryName);
                // With distance "3.2" and distanceUnit "km" the label reads "DIRECTION ~ 3.2 km".
                tvLocationDirection.setText("DIRECTION ~ " + distance + " " + distanceUnit);
                // Coordinates arrive as strings; a non-numeric value throws, is caught below, and
                // the map is not requested.
                GoLatitude = Double.parseDouble(latitude);
                GoLongitude = Double.parseDouble(longitude);

                SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.map);
                // Requested only here, after the destination is known, so onMapReady never sees
                // the 0.0 defaults.
                mapFragment.getMapAsync(this);
            }
        } catch (Exception ex) {
            // Any failure while parsing or updating views is only printed, so the screen keeps
            // whatever state it had.
            ex.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Logs the graph page analytics event each time the screen is paused, with the three
        // detail values left empty.
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.zisaGraphPage, "", "", "", mContext);
    }
}
