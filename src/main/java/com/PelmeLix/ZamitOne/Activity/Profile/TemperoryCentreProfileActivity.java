/*
 * Shows the profile of a temporary centre, identified by the "CentreID" intent extra, using the
 * shared temporary school profile layout with its mail and website rows hidden. Each time the
 * screen resumes, it posts that ID and the stored token through UploadDocumentTest. This activity
 * is passed as the listener, and the endpoint constant is passed as the tag that notifySuccess
 * checks. notifySuccess then fills in the name, short address, phone row, logo and full address
 * from the response's "data" object. Parsed values stay in fields, so tapping the logo opens
 * SwipImageDialog with the last loaded logo, and tapping the update text opens
 * UpdateSchoolCentreInfoActivity for the same centre.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TemperoryCentreProfileActivity extends Activity implements IResult {
    ImageView img_myProfile;
    TextView tv_schoolname, tv_address, tv_school_mobileNumber, tv_school_location, tv_update_info, tv_secondtext,
            tv_contact_header, title, tv_schoolwaiting;
    LinearLayout linear_mail_school, linear_website_school, linear_call_school, linear_location_school, back_layout;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;

    /**
     * These are filled only by notifySuccess, so instituteLogo stays null until the first
     * successful response arrives.
     */
    String phoneNumber, address1, address2, locationName,instituteName,instituteLogo;
    String postCode, stateName, cityName, countryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.temporaryschoolprofile);
        Utilities.checkApiLevel(this);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
        tv_schoolname = findViewById(R.id.tv_schoolname);
        tv_address = findViewById(R.id.tv_address);
        tv_contact_header = findViewById(R.id.tv_contact_header);
        tv_school_mobileNumber = findViewById(R.id.tv_school_mobileNumber);
        tv_school_location = findViewById(R.id.tv_school_location);
        title = findViewById(R.id.title);
        tv_schoolwaiting = findViewById(R.id.tv_schoolwaiting);
        tv_secondtext = findViewById(R.id.tv_secondtext);
        tv_update_info = findViewById(R.id.tv_update_info);

        tv_schoolwaiting.setTypeface(roboto_mediumbold);
        title.setTypeface(roboto_mediumbold);
        tv_schoolname.setTypeface(roboto_mediumbold);
        // The header text is set in code because the layout is shared with the co-curricular
        // screen, which writes its own header.
        tv_contact_header.setText("Contact");
        tv_contact_header.setTypeface(roboto_mediumbold);
        tv_secondtext.setTypeface(roboto_regular);
        tv_address.setTypeface(roboto_regular);
        tv_school_location.setTypeface(roboto_regular);
        tv_school_mobileNumber.setTypeface(roboto_regular);
        tv_update_info.setTypeface(roboto_regular);

        img_myProfile = findViewById(R.id.img_myProfile);
        linear_mail_school = findViewById(R.id.linear_mail_school);
        linear_website_school = findViewById(R.id.linear_website_school);
        linear_call_school = findViewById(R.id.linear_call_school);
        linear_location_school = findViewById(R.id.linear_location_school);
        back_layout = findViewById(R.id.back_layout);

        // The response handled below has no email or website fields, so these two rows are never
        // shown on this screen.
        linear_mail_school.setVisibility(View.GONE);
        linear_website_school.setVisibility(View.GONE);
        title.setText("Centre Profile ");

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_update_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent schoolIntent = new Intent(TemperoryCentreProfileActivity.this, UpdateSchoolCentreInfoActivity.class);
                schoolIntent.putExtra("Type", "centres");
                // Forwards the same ID that was used to fetch the details, read again from the
                // launching intent, together with the "centres" type.
                schoolIntent.putExtra("ID",getIntent().getStringExtra("CentreID"));
                startActivity(schoolIntent);
            }
        });

        img_myProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipImageDialog.openDialog(TemperoryCentreProfileActivity.this, instituteLogo);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate means the details are requested again after
        // returning from the update screen, so any edits show up.
        getTemporarySchool_details();
    }

    private void getTemporarySchool_details() {
        Map<String, String> schoolDetails = new HashMap<>();
        // The request body carries only the centre ID; the auth token is handed to the request
        // helper as a separate argument.
        schoolDetails.put("CentreID", getIntent().getStringExtra("CentreID"));

        // The endpoint constant appears twice: once as the URL and once as the tag that comes back
        // in notifySuccess to identify this response.
        new UploadDocumentTest(TemperoryCentreProfileActivity.this, roboto_regular, URL_Constant.GetTempCentreDetails, schoolDetails,
                TemperoryCentreProfileActivity.this, URL_Constant.GetTempCentreDetails,
                ZamitSharedPref.getInstance(TemperoryCentreProfileActivity.this).getToken()).postUserRequest();
    }

    @Override
    public void notifySuccess(String result, JSONObject json) {
        try {
            // Callbacks tagged with any other endpoint are ignored.
            if (result.equalsIgnoreCase(URL_Constant.GetTempCentreDetails)) {
                JSONObject jsonObject = json.getJSONObject("data");
                // getString throws if a key is missing, which jumps straight to the catch and
                // leaves the later views unfilled. A JSON null comes back as the text "null",
                // which is why the checks below compare against "null".
                instituteName = jsonObject.getString("centreName");
                address1 = jsonObject.getString("address1");
                address2 = jsonObject.getString("address2");
                cityName = jsonObject.getString("cityName");
                countryName = jsonObject.getString("countryName");
                instituteLogo = jsonObject.getString("centreLogo");
                locationName = jsonObject.getString("locationName");
                phoneNumber = jsonObject.getString("phoneNumber");
                postCode = jsonObject.getString("postCode");
                stateName = jsonObject.getString("stateName");

                tv_schoolname.setText(instituteName);

                String TotalAddress = "";

                // This short line checks isNull on the JSON rather than the string value. For
                // example, city "Pune" and state "Goa" give "Pune, Goa", and a null state leaves
                // just "Pune".
                if (!jsonObject.isNull("cityName")) {
                    TotalAddress = cityName;
                }
                if (!jsonObject.isNull("stateName")) {
                    TotalAddress = TotalAddress + ", " + stateName;
                }

                if (!TotalAddress.trim().equalsIgnoreCase("")) {
                    tv_address.setText(TotalAddress);
                } else
                    tv_address.setText(" ");

                Glide.with(TemperoryCentreProfileActivity.this).load(instituteLogo).into(img_myProfile);

                // The call row is shown only for a non-blank number that is not the text "null";
                // otherwise it is hidden.
                if (phoneNumber != null && phoneNumber.trim().length() > 0 && !phoneNumber.equalsIgnoreCase("null")) {
                    linear_call_school.setVisibility(View.VISIBLE);
                    tv_school_mobileNumber.setText(phoneNumber);
                } else {
                    linear_call_school.setVisibility(View.GONE);
                }
                // Parts are appended in a fixed order, and any part equal to "null" is skipped.
                // For example, "12 Main St", "null", "Central", "Pune", "411001", "Goa", "India"
                // builds "12 Main St, Central, Pune -411001, Goa, India".
                String fullAddress = "";

                // The first three parts are trimmed before comparison, but city, postcode, state
                // and country are compared untrimmed.
                if (!address1.trim().equalsIgnoreCase("null")) {
                    fullAddress = fullAddress + address1 + ", ";
                }
                if (!address2.trim().equalsIgnoreCase("null")) {
                    fullAddress = fullAddress + address2 + ", ";
                }
                if (!locationName.trim().equalsIgnoreCase("null")) {
                    fullAddress = fullAddress + locationName + ", ";
                }
                if (!cityName.equalsIgnoreCase("null")) {
                    fullAddress = fullAddress + cityName + " ";
                }
                if (!postCode.equalsIgnoreCase("null")) {
                    fullAddress = fullAddress + "-" + postCode;
                }
                if (!stateName.equalsIgnoreCase("null")) {
                    fullAddress = fullAddress + ", " + stateName;
                }
                if (!countryName.equalsIgnoreCase("null")) {
                    fullAddress = fullAddress + ", " + countryName;
                }

                // Skipped parts can leave stray separators, such as a trailing ", " when only
                // address1 is present, so the text goes through CleanCommas before display.
                String address = new CleanCommas().cleanUpCommas(fullAddress);
                tv_school_location.setText(address);

            }

        } catch (Exception e) {
            // A parse failure is only logged, and any views already set before the failing key
            // keep their new values.
            e.printStackTrace();
        }

    }

    /**
     * A failed request changes nothing, so the screen keeps whatever it last showed, which is the
     * layout's defaults on the first load.
     */
    @Override
    public void notifyError(String result, VolleyError error) {

    }

    @Override
    protected void onPause() {
        // Each time the screen leaves the foreground, it logs an analytics event under the school
        // profile page constant with the label "TempCentreProfile".
        super.onPause();
        Utilities utilities = new Utilities(TemperoryCentreProfileActivity.this);
        utilities.setFirebaseAnalytics(URL_Constant.schoolProfilePage,
                "TempCentreProfile",
                "", "",
                TemperoryCentreProfileActivity.this);
    }

}
