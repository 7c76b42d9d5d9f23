/*
 * Shows a school's details, fetched from the GetTempSchoolDetails endpoint for the InstituteID
 * extra in the launching intent. onCreate binds the views, fonts and click handlers once. onResume
 * then posts a details request each time the screen comes to the front. The reply reaches
 * notifySuccess, which fills the shared String fields and redraws the name, short address, call
 * row and full location line. The logo URL kept in instituteLogo is what a tap on the image later
 * opens, and onPause records an analytics event whenever the screen leaves the foreground.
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

public class TemporarySchoolProfileActivity extends Activity implements IResult{

    TextView tv_schoolname,tv_address,tv_school_mobileNumber,tv_school_location,title,tv_schoolwaiting,
            tv_contact_header,tv_secondtext,tv_update_info;
    LinearLayout linear_mail_school,linear_website_school,linear_call_school,linear_location_school,back_layout;

    ImageView img_myProfile;
    /**
     * Hold the last values parsed from the details response. They stay null until the first
     * response arrives, so a logo tap before then passes a null URL to the dialog.
     */
    String instituteName,address1,address2,cityName,countryName,instituteLogo,locationName,phoneNumber,postCode,stateName;
    Typeface roboto_mediumbold,roboto_regular,roboto_thin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.temporaryschoolprofile);
        Utilities.checkApiLevel(TemporarySchoolProfileActivity.this);

        // Typeface.createFromAsset throws if a font file is missing from the assets, which would
        // abort onCreate before any view is bound.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");

        tv_schoolname = (TextView) findViewById(R.id.tv_schoolname);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_contact_header=(TextView) findViewById(R.id.tv_contact_header);
        tv_school_mobileNumber = (TextView) findViewById(R.id.tv_school_mobileNumber);
        tv_school_location = (TextView) findViewById(R.id.tv_school_location);
        title=(TextView) findViewById(R.id.title);
        tv_schoolwaiting=(TextView) findViewById(R.id.tv_schoolwaiting);
        tv_secondtext = (TextView) findViewById(R.id.tv_secondtext);
        tv_update_info=(TextView) findViewById(R.id.tv_update_info);

        tv_schoolwaiting.setText(R.string.administrative_awaited);
        tv_schoolwaiting.setTypeface(roboto_mediumbold);
        title.setTypeface(roboto_mediumbold);
        tv_schoolname.setTypeface(roboto_mediumbold);
        tv_contact_header.setTypeface(roboto_mediumbold);

        tv_secondtext.setTypeface(roboto_regular);
        tv_address.setTypeface(roboto_regular);
        tv_school_location.setTypeface(roboto_regular);
        tv_school_mobileNumber.setTypeface(roboto_regular);
        tv_update_info.setTypeface(roboto_regular);
        img_myProfile = (ImageView) findViewById(R.id.img_myProfile);

        linear_mail_school=(LinearLayout) findViewById(R.id.linear_mail_school);
        linear_website_school=(LinearLayout) findViewById(R.id.linear_website_school);
        linear_call_school=(LinearLayout) findViewById(R.id.linear_call_school);
        linear_location_school=(LinearLayout) findViewById(R.id.linear_location_school);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);

        // The mail and website rows are hidden here and never shown again in this screen; only the
        // call row is toggled later, from the response.
        linear_mail_school.setVisibility(View.GONE);
        linear_website_school.setVisibility(View.GONE);
        title.setText("School Profile ");
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_update_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The update screen receives Type "schools" and the same InstituteID extra under
                // the key ID.
                Intent nextscr = new Intent(TemporarySchoolProfileActivity.this, UpdateSchoolCentreInfoActivity.class);
                nextscr.putExtra("Type","schools");
                nextscr.putExtra("ID",getIntent().getStringExtra("InstituteID"));
                startActivity(nextscr);
            }
        });

        img_myProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipImageDialog.openDialog(TemporarySchoolProfileActivity.this,instituteLogo);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not just after creation, so the views reload after returning
        // from the update screen or the image dialog.
        getTemporarySchool_details();
    }

    private void getTemporarySchool_details() {
        Map<String, String> params = new HashMap<>();
        // The extra is read straight from the intent; if it is absent, HashMap stores a null value
        // for InstituteID.
        params.put("InstituteID",getIntent().getStringExtra("InstituteID"));

        // The endpoint constant is passed both as the URL and as a request tag. notifySuccess
        // matches requestType against this same constant, so the two must stay in step. The
        // activity serves as both context and IResult callback, and the token from ZamitSharedPref
        // goes along with the request.
        UploadDocumentTest apiCall = new UploadDocumentTest(TemporarySchoolProfileActivity.this,roboto_regular,
                URL_Constant.GetTempSchoolDetails, params,
                TemporarySchoolProfileActivity.this,URL_Constant.GetTempSchoolDetails,
                ZamitSharedPref.getInstance(this).getToken());

        apiCall.postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        try {
            // Responses for any other request type are ignored.
            if (requestType.equalsIgnoreCase(URL_Constant.GetTempSchoolDetails)) {
                // getJSONObject and each getString throw JSONException when a key is absent. The
                // catch below then skips every later view update. A JSON null comes back from
                // org.json's getString as the text "null", which is why later checks compare
                // against that string.
                JSONObject data=response.getJSONObject("data");

                instituteName = data.getString("instituteName");
                address1 = data.getString("address1");
                address2 = data.getString("address2");
                cityName = data.getString("cityName");
                countryName = data.getString("countryName");
                instituteLogo = data.getString("instituteLogo");
                locationName = data.getString("locationName");
                phoneNumber = data.getString("phoneNumber");
                postCode = data.getString("postCode");
                stateName = data.getString("stateName");

                tv_schoolname.setText(instituteName);

                // The short address under the name is the city, then ", " and the state, decided
                // by isNull on the raw JSON values. For example, "Pune" and "Maharashtra" give
                // "Pune, Maharashtra". With both values null the string stays empty, and a single
                // space is shown instead.
                String fulladress="";
                if(!data.isNull("cityName")){
                    fulladress=cityName;
                }
                if(!data.isNull("stateName")){
                    fulladress=fulladress + ", " + stateName;
                }

                if(!fulladress.trim().equalsIgnoreCase("")){
                    tv_address.setText(fulladress);
                }else{
                    tv_address.setText(" ");
                }

                // Glide loads the logo asynchronously, tied to this activity's lifecycle.
                Glide.with(this).load(instituteLogo).into(img_myProfile);
                // The call row appears only for a non-blank number that is not the text "null".
                // Otherwise it is hidden, which also hides a row shown by an earlier load.
                if (phoneNumber != null && phoneNumber.trim().length() > 0 &&!phoneNumber.equalsIgnoreCase("null")) {
                    linear_call_school.setVisibility(View.VISIBLE);
                    tv_school_mobileNumber.setText(phoneNumber);
                } else {
                    linear_call_school.setVisibility(View.GONE);
                }

                // The full location is built in a fixed order: address1, address2, locationName,
                // city, "-postCode", state, country. Each part is skipped when null or "null". For
                // example, address1 "12 Main St", address2 null, locationName "Kothrud", city
                // "Pune", postCode "411038", state "Maharashtra" and country "India" give "12 Main
                // St, Kothrud, Pune -411038, Maharashtra, India".
                String complete_location_add="";
                if (address1!=null && !address1.trim().equalsIgnoreCase("null")) {
                    complete_location_add=complete_location_add + address1 + ", ";
                }
                if (address2!=null &&!address2.trim().equalsIgnoreCase("null")) {
                    complete_location_add=complete_location_add + address2 + ", ";
                }
                if (locationName!=null &&!locationName.trim().equalsIgnoreCase("null")) {
                    complete_location_add=complete_location_add + locationName + ", ";
                }
                // These four checks do not trim, and an empty string passes every check here,
                // still adding its separator.
                if (cityName!=null &&!cityName.equalsIgnoreCase("null")) {
                    complete_location_add=complete_location_add + cityName + " ";
                }
                if (postCode!=null &&!postCode.equalsIgnoreCase("null")) {
                    complete_location_add=complete_location_add +  "-" +postCode;
                }
                if (stateName!=null &&!stateName.equalsIgnoreCase("null")) {
                    complete_location_add=complete_location_add + ", " +stateName;
                }
                if (countryName!=null &&!countryName.equalsIgnoreCase("null")) {
                    complete_location_add = complete_location_add +", " + countryName ;
                }
                // The location row shows the result of CleanCommas.cleanUpCommas on the assembled
                // text, including any separators left around skipped or empty parts.
                CleanCommas cleanCommas = new CleanCommas();
                String asfg = cleanCommas.cleanUpCommas(complete_location_add);

                tv_school_location.setText(asfg);
            }
        } catch (Exception e){
            // A parse error is only logged. Views updated before the failing key keep their new
            // values, and the rest keep what they showed before.
            e.printStackTrace();
        }
    }

    /**
     * Failed requests do nothing here, so the screen keeps whatever it already showed.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // On every pause a new Utilities instance records the schoolProfilePage screen with the
        // "TempSchoolProfile" label.
        Utilities utilities = new Utilities(TemporarySchoolProfileActivity.this);
        utilities.setFirebaseAnalytics(URL_Constant.schoolProfilePage, "TempSchoolProfile","","", TemporarySchoolProfileActivity.this);
    }
}
