/*
 * Shows the profile of a temporary co-curricular provider, identified by the "CocurricularID"
 * intent extra, using the shared temporary school profile layout with the mail and website rows
 * hidden. On every resume it posts that ID and the stored token through UploadDocumentTest,
 * passing this activity as the listener and the endpoint constant as the tag. notifySuccess
 * matches that tag, then fills in the name, short address, phone row, logo and full address from
 * the response's "data" object. Parsed values are kept in fields for the logo click, which opens
 * SwipImageDialog, and the update text opens UpdateSchoolCentreInfoActivity with the
 * "Cocurricular" type.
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

public class TemporaryCCProfileActivity extends Activity implements IResult {
    ImageView img_myProfile;
    TextView tv_schoolname, tv_address, tv_school_mobileNumber, tv_school_location, tv_update_info, tv_secondtext,
            tv_contact_header, title, tv_schoolwaiting;
    LinearLayout linear_mail_school, linear_website_school, linear_call_school, linear_location_school, back_layout;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;

    /**
     * These are set only by notifySuccess, so ccLogo is null until a response has been parsed.
     */
    String phoneNumber, address1, address2, locationName,ccName,ccLogo;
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

        // This screen overrides the waiting message and the contact header that the shared layout
        // is also used with on the centre screen.
        tv_schoolwaiting.setText(R.string.administrative_awaited);
        tv_schoolwaiting.setTypeface(roboto_mediumbold);
        title.setTypeface(roboto_mediumbold);
        tv_schoolname.setTypeface(roboto_mediumbold);
        tv_contact_header.setTypeface(roboto_mediumbold);
        tv_contact_header.setText("Co-Curricular Contact");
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

        // The parsed response has no email or website fields, so these rows stay hidden.
        linear_mail_school.setVisibility(View.GONE);
        linear_website_school.setVisibility(View.GONE);
        title.setText("Co-Curricular");

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_update_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ccIntent = new Intent(TemporaryCCProfileActivity.this, UpdateSchoolCentreInfoActivity.class);
                ccIntent.putExtra("Type", "Cocurricular");
                // Passes along the same ID used for the details request, read again from the
                // launching intent.
                ccIntent.putExtra("ID",getIntent().getStringExtra("CocurricularID"));
                startActivity(ccIntent);
            }
        });

        img_myProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipImageDialog.openDialog(TemporaryCCProfileActivity.this, ccLogo);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running the fetch on every resume reloads the details after the user comes back from the
        // update screen.
        getTemporarySchool_details();
    }
    private void getTemporarySchool_details() {
        Map<String, String> schoolDetails = new HashMap<>();
        // The body holds only the co-curricular ID; the token travels as a separate constructor
        // argument.
        schoolDetails.put("CocurricularID", getIntent().getStringExtra("CocurricularID"));

        // The endpoint constant serves both as the URL and as the tag that notifySuccess compares
        // against to recognise this reply.
        new UploadDocumentTest(TemporaryCCProfileActivity.this, roboto_regular, URL_Constant.GetTempCocurricularDetails, schoolDetails,
                TemporaryCCProfileActivity.this, URL_Constant.GetTempCocurricularDetails, ZamitSharedPref.getInstance(TemporaryCCProfileActivity.this).getToken()).postUserRequest();
    }

    @Override
    public void notifySuccess(String result, JSONObject json) {
        try {
            // Replies tagged with any other endpoint are ignored.
            if (result.equalsIgnoreCase(URL_Constant.GetTempCocurricularDetails)) {
                JSONObject jsonObject = json.getJSONObject("data");
                // A missing key throws and skips the rest of this block. A JSON null reads as the
                // text "null", and the checks below filter on that text.
                ccName = jsonObject.getString("cocurricularName");
                address1 = jsonObject.getString("address1");
                address2 = jsonObject.getString("address2");
                cityName = jsonObject.getString("cityName");
                countryName = jsonObject.getString("countryName");
                ccLogo = jsonObject.getString("ccLogo");
                locationName = jsonObject.getString("locationName");
                phoneNumber = jsonObject.getString("phoneNumber");
                postCode = jsonObject.getString("postCode");
                stateName = jsonObject.getString("stateName");

                tv_schoolname.setText(ccName);

                String TotalAddress = "";

                // Uses isNull on the JSON itself. City "Pune" and state "Goa" give "Pune, Goa",
                // while a null state leaves just the city.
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

                Glide.with(TemporaryCCProfileActivity.this).load(ccLogo).into(img_myProfile);

                // The phone row becomes visible only when the number is non-blank and not the text
                // "null".
                if (phoneNumber != null && phoneNumber.trim().length() > 0 && !phoneNumber.equalsIgnoreCase("null")) {
                    linear_call_school.setVisibility(View.VISIBLE);
                    tv_school_mobileNumber.setText(phoneNumber);
                } else {
                    linear_call_school.setVisibility(View.GONE);
                }
                // Parts are joined in a fixed order, and any part equal to "null" is left out. For
                // example, "12 Main St", "null", "Central", "Pune", "411001", "Goa", "India" gives
                // "12 Main St, Central, Pune -411001, Goa, India".
                String fullAddress = "";

                // Only the first three parts are trimmed before comparison; city, postcode, state
                // and country are compared as received.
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

                // Skipping parts can leave extra separators, such as a trailing ", " after a lone
                // address1, so the text is passed through CleanCommas before it is shown.
                String address = new CleanCommas().cleanUpCommas(fullAddress);
                tv_school_location.setText(address);

            }

        } catch (Exception e) {
            // Errors are only logged, and views updated before the failing key keep their new
            // text.
            e.printStackTrace();
        }

    }

    /**
     * A failed request leaves the screen unchanged, showing the layout defaults on the first load
     * or the previous data afterwards.
     */
    @Override
    public void notifyError(String result, VolleyError error) {

    }

    @Override
    protected void onPause() {
        // Each pause logs an analytics event under the school profile page constant with the label
        // "TempCoCurricularProfile".
        super.onPause();
        Utilities utilities = new Utilities(TemporaryCCProfileActivity.this);
        utilities.setFirebaseAnalytics(URL_Constant.schoolProfilePage,
                "TempCoCurricularProfile",
                "", "",
                TemporaryCCProfileActivity.this);
    }

}
