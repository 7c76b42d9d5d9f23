/*
 * Shows a temporary tutor's profile. onCreate binds views, fonts and click handlers, and every
 * onResume posts a request for the tutor named by the launching intent's "TutorID" extra. The
 * response arrives in notifySuccess, which copies the JSON "data" fields into the string fields.
 * It then fills the name, the short city/state line, the email and phone rows, the logo image and
 * the full postal address. The logo URL stored there is what the image tap later opens, the update
 * link forwards the same tutor id to UpdateTutorProfileActivity, and onPause records an analytics
 * event.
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

public class TemporaryTutorProfileActivity extends Activity implements IResult {


	TextView tv_schoolname, tv_schoolwaiting, tv_address, tv_contact_header, tv_secondtext, tv_update_info, title, tv_school_mail, tv_school_mobileNumber, tv_school_location;

	Typeface roboto_mediumbold, roboto_regular, roboto_thin;
	LinearLayout linear_mail_school, linear_call_school, linear_website_school, linear_location_school, back_layout;
	ImageView img_myProfile;
	/**
	 * Null until notifySuccess runs; instituteLogo is both loaded into img_myProfile and handed to
	 * the image dialog when the picture is tapped.
	 */
	String instituteName, instituteLogo;
	String address1, address2, cityName, countryName, locationName, phoneNumber, postCode, stateName;
	private String email;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.temporaryschoolprofile);
		Utilities.checkApiLevel(TemporaryTutorProfileActivity.this);
		roboto_mediumbold = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Medium.ttf");
		roboto_regular = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Regular.ttf");
		roboto_thin = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Thin.ttf");


		tv_schoolname = (TextView) findViewById(R.id.tv_schoolname);
		tv_address = (TextView) findViewById(R.id.tv_address);
		tv_contact_header = (TextView) findViewById(R.id.tv_contact_header);
		tv_school_mobileNumber = (TextView) findViewById(R.id.tv_school_mobileNumber);
		tv_school_location = (TextView) findViewById(R.id.tv_school_location);
		title = (TextView) findViewById(R.id.title);

		tv_schoolwaiting = (TextView) findViewById(R.id.tv_schoolwaiting);
		tv_secondtext = (TextView) findViewById(R.id.tv_secondtext);
		tv_update_info = (TextView) findViewById(R.id.tv_update_info);
		tv_school_mail = (TextView) findViewById(R.id.tv_school_mail);

		tv_schoolwaiting.setTypeface(roboto_mediumbold);
		title.setTypeface(roboto_mediumbold);
		tv_schoolname.setTypeface(roboto_mediumbold);
		tv_contact_header.setText("Contact");
		tv_contact_header.setTypeface(roboto_mediumbold);
		tv_secondtext.setTypeface(roboto_regular);
		tv_address.setTypeface(roboto_regular);
		tv_school_mail.setTypeface(roboto_regular);
		tv_school_location.setTypeface(roboto_regular);
		tv_school_mobileNumber.setTypeface(roboto_regular);
		tv_update_info.setTypeface(roboto_regular);

		img_myProfile = (ImageView) findViewById(R.id.img_myProfile);

		linear_mail_school = findViewById(R.id.linear_mail_school);
		linear_website_school = findViewById(R.id.linear_website_school);
		linear_call_school = findViewById(R.id.linear_call_school);
		linear_location_school = findViewById(R.id.linear_location_school);
		back_layout = (LinearLayout) findViewById(R.id.back_layout);


		// Nothing in this class shows the website row again; the mail row starts hidden and
		// notifySuccess decides whether to show it.
		linear_mail_school.setVisibility(View.GONE);
		linear_website_school.setVisibility(View.GONE);

		title.setText("Tutor Profile ");

		back_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				TemporaryTutorProfileActivity.this.finish();
			}
		});

		tv_update_info.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(TemporaryTutorProfileActivity.this, UpdateTutorProfileActivity.class);
				// The tutor id read from this activity's "TutorID" extra is passed on under the
				// key "ID".
				intent.putExtra("ID", getIntent().getStringExtra("TutorID"));
				startActivity(intent);
			}
		});

		img_myProfile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Until the details response has arrived instituteLogo is still null, so a tap
				// before then passes null to the dialog.
				SwipImageDialog.openDialog(TemporaryTutorProfileActivity.this, instituteLogo);
			}
		});


	}

	@Override
	protected void onResume() {
		super.onResume();
		// Requesting here rather than in onCreate reloads the details each time the screen comes
		// back to the front, for example after returning from the update screen.
		getTemporaryTutors_details();
	}

	// Requests the temporary tutor's details
	private void getTemporaryTutors_details() {
		HashMap<String, String> map = new HashMap<>();
		map.put("TutorID", getIntent().getStringExtra("TutorID"));
		// This activity is both the Context and the IResult callback, and GetTempTutorDetails
		// serves as the URL and as the request type that notifySuccess compares against.
		UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(this, roboto_regular, URL_Constant.GetTempTutorDetails, map, this, URL_Constant.GetTempTutorDetails, ZamitSharedPref.getInstance(TemporaryTutorProfileActivity.this).getToken());
		uploadDocumentTest.postUserRequest();
	}

	@Override
	public void notifySuccess(String requestType, JSONObject response) {


		try {
			if (requestType.equalsIgnoreCase(URL_Constant.GetTempTutorDetails)) {
				// getString throws when a key is absent, which jumps to the catch below; a JSON
				// null comes back as the text "null", which is why the checks further down compare
				// against that word.
				JSONObject jsonObject = response.getJSONObject("data");
				instituteName = jsonObject.getString("tutorName");
				address1 = jsonObject.getString("address1");
				address2 = jsonObject.getString("address2");
				cityName = jsonObject.getString("cityName");
				countryName = jsonObject.getString("countryName");
				instituteLogo = jsonObject.getString("tutorLogo");
				locationName = jsonObject.getString("locationName");
				phoneNumber = jsonObject.getString("phoneNumber");
				postCode = jsonObject.getString("postCode");
				stateName = jsonObject.getString("stateName");
				email = jsonObject.getString("emailID");

				tv_schoolname.setText(instituteName);

				// Short line from city and state, skipping JSON nulls via isNull: "Pune" and "MH"
				// give "Pune, MH", a null city with "MH" gives ", MH", and both null leave an
				// empty string.
				String address = "";

				if (!jsonObject.isNull("cityName")) {
					address += cityName;
				}
				if (!jsonObject.isNull("stateName")) {
					address += ", " + stateName;
				}
				if (!address.trim().equalsIgnoreCase("")) {

					tv_address.setText(address);
				} else {
					tv_address.setText(" ");
				}

				// The row is shown only for a value that is non-null, not blank and not the word
				// "null", and is hidden otherwise, so a refresh without an email removes it again.
				if (email != null && email.trim().length() > 0 && !email.equalsIgnoreCase("null")) {
					linear_mail_school.setVisibility(View.VISIBLE);
					tv_school_mail.setText(email);
				} else {
					linear_mail_school.setVisibility(View.GONE);
				}

				Glide.with(TemporaryTutorProfileActivity.this).load(instituteLogo).into(img_myProfile);

				if (phoneNumber != null && phoneNumber.trim().length() > 0 && !phoneNumber.equalsIgnoreCase("null")) {
					linear_call_school.setVisibility(View.VISIBLE);
					tv_school_mobileNumber.setText(phoneNumber);

				} else {
					linear_call_school.setVisibility(View.GONE);
				}
				// Full address in the order address1, address2, location, city, postcode, state,
				// country, skipping parts equal to "null" (the first three are trimmed first). "12
				// Main St", null, "Park", "Town", "560001", "KA", "IN" builds "12 Main St, Park,
				// Town -560001, KA, IN" before CleanCommas.
				String address_ = "";

				if (!address1.trim().equalsIgnoreCase("null")) {
					address_ += (address1 + ", ");
				}
				if (!address2.trim().equalsIgnoreCase("null")) {
					address_ += (address2 + ", ");
				}
				if (!locationName.trim().equalsIgnoreCase("null")) {
					address_ += (locationName + ", ");
				}
				if (!cityName.equalsIgnoreCase("null")) {
					address_ += (cityName + " ");
				}
				if (!postCode.equalsIgnoreCase("null")) {
					address_ += ("-" + postCode);
				}
				if (!stateName.equalsIgnoreCase("null")) {
					address_ += (", " + stateName);
				}
				if (!countryName.equalsIgnoreCase("null")) {
					address_ += (", " + countryName);
				}
				String cleanedAddress = new CleanCommas().cleanUpCommas(address_);
				tv_school_location.setText(cleanedAddress);
			}

		} catch (Exception e) {
			// A JSON error ends the update here, so views set before the failure show new values
			// and later ones keep their previous text.
			e.printStackTrace();
		}
	}

	@Override
	public void notifyError(String requestType, VolleyError error) {

	}


	@Override
	protected void onPause() {
		super.onPause();
		// Logged on every pause under the school profile page constant, with "TempTutorProfile" as
		// the label.
		Utilities utilities = new Utilities(TemporaryTutorProfileActivity.this);
		utilities.setFirebaseAnalytics(URL_Constant.schoolProfilePage, "TempTutorProfile", "", "", TemporaryTutorProfileActivity.this);
	}
}
