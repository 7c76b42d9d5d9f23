/*
 * Shows a teacher's details, fetched from the GetTempTeacherDetails endpoint for the TeacherID
 * extra in the launching intent, and reuses the school profile layout. onCreate binds the views,
 * fonts and click handlers and stores teacherID. onResume then posts the details request each time
 * the screen comes to the front. notifySuccess fills the shared String fields, the name, short
 * address, mail and call rows and the location line. It then rebuilds the subject and class lists
 * and joins them into one card. The mail row opens an email chooser, the image opens the URL kept
 * in instituteLogo, and onPause records an analytics event.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.Board;
import com.PelmeLix.ZamitOne.Model.Subjects;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TemporaryTeacherProfileActivity extends Activity implements IResult {

    TextView tv_schoolname,tv_address,tv_school_mobileNumber,tv_school_location,title,tv_schoolwaiting,tv_school_mail,
            tv_contact_header,tv_secondtext,tv_update_info,tv_academia_header;
    private TextView tv_subject;
    LinearLayout linear_mail_school,linear_website_school,linear_call_school,linear_location_school,back_layout;

    ImageView img_myProfile;
    /**
     * Hold the last values parsed from the response. instituteLogo holds the response's
     * teacherLogo URL and stays null until the first response arrives.
     */
    String firstName,lastName,address1,address2,cityName,countryName,instituteLogo,locationName,phoneNumber,postCode,
    stateName,email,teacherID;
    Typeface roboto_mediumbold,roboto_regular,roboto_thin;
    /**
     * These hold the subject and class models with their IDs, plus parallel name lists that make
     * up the card text. Each pair is replaced only when the response carries a non-empty array for
     * it.
     */
    ArrayList<Subjects> mArraySubjects = new ArrayList<>();
    List<String> subjectlist = new ArrayList<>();
    ArrayList<Board> mArraygrade = new ArrayList<>();
    List<String> gradelist = new ArrayList<>();
    CardView subject_class_card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared school layout's view IDs are reused for teacher data; for example,
        // tv_schoolname shows the teacher's full name.
        setContentView(R.layout.temporaryschoolprofile);
        Utilities.checkApiLevel(TemporaryTeacherProfileActivity.this);

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");

        tv_schoolname = (TextView) findViewById(R.id.tv_schoolname);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_academia_header=(TextView) findViewById(R.id.tv_academia_header);
        tv_contact_header=(TextView) findViewById(R.id.tv_contact_header);
        tv_school_mobileNumber = (TextView) findViewById(R.id.tv_school_mobileNumber);
        tv_school_location = (TextView) findViewById(R.id.tv_school_location);
        title=(TextView) findViewById(R.id.title);
        tv_schoolwaiting=(TextView) findViewById(R.id.tv_schoolwaiting);
        tv_secondtext = (TextView) findViewById(R.id.tv_secondtext);
        tv_update_info=(TextView) findViewById(R.id.tv_update_info);
        tv_school_mail=(TextView) findViewById(R.id.tv_school_mail);
        tv_subject = (TextView) findViewById(R.id.tv_subject);
        subject_class_card = (CardView) findViewById(R.id.subject_class_card);

        tv_schoolwaiting.setTypeface(roboto_mediumbold);
        title.setTypeface(roboto_mediumbold);
        tv_schoolname.setTypeface(roboto_mediumbold);
        tv_contact_header.setText("Contact");
        tv_contact_header.setTypeface(roboto_mediumbold);
        tv_academia_header.setTypeface(roboto_mediumbold);

        tv_secondtext.setTypeface(roboto_regular);
        tv_address.setTypeface(roboto_regular);
        tv_school_location.setTypeface(roboto_regular);
        tv_school_mobileNumber.setTypeface(roboto_regular);
        tv_update_info.setTypeface(roboto_regular);
        tv_school_mail.setTypeface(roboto_regular);
        img_myProfile = (ImageView) findViewById(R.id.img_myProfile);

        linear_mail_school=(LinearLayout) findViewById(R.id.linear_mail_school);
        linear_website_school=(LinearLayout) findViewById(R.id.linear_website_school);
        linear_call_school=(LinearLayout) findViewById(R.id.linear_call_school);
        linear_location_school=(LinearLayout) findViewById(R.id.linear_location_school);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);

        // Only the website row is hidden up front; the mail row's visibility is set from the
        // response.
        linear_website_school.setVisibility(View.GONE);
        title.setText("Teacher Profile ");
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_update_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The update screen gets the TeacherID extra under the key ID, without the Type
                // extra the school screen sends.
                Intent nextscr = new Intent(TemporaryTeacherProfileActivity.this, UpdateTeacherProfileActivity.class);
                nextscr.putExtra("ID",getIntent().getStringExtra("TeacherID"));
                startActivity(nextscr);
            }
        });

        img_myProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipImageDialog.openDialog(TemporaryTeacherProfileActivity.this,instituteLogo);
            }
        });
        // teacherID is read once here and used by every later fetch. The update click above reads
        // the extra again directly.
        teacherID = getIntent().getStringExtra("TeacherID");
        linear_mail_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's current text becomes the recipient. Any text containing "not" (a
                // case-sensitive check) skips the intent entirely.
                String mailText = tv_school_mail.getText().toString();
                if (!mailText.contains("not")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                    // The address goes in EXTRA_EMAIL as a one-element array, with a fixed subject
                    // and body, and the intent is shown through a chooser.
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mailText});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    intent.putExtra(Intent.EXTRA_TEXT, "Mail text");
                    v.getContext().startActivity(Intent.createChooser(intent, "Send your email in:"));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume makes data edited in the update screen appear on return.
        getTemporaryTutors_details();
    }

    private void getTemporaryTutors_details() {
        Map<String, String> params = new HashMap<>();
        // teacherID is null if the launching intent had no TeacherID extra, and HashMap stores it
        // as a null value.
        params.put("TeacherID",teacherID);

        // The endpoint constant doubles as the request tag that notifySuccess compares against, so
        // both arguments must stay the same. The activity is both context and callback, and the
        // stored token is passed along.
        UploadDocumentTest apiCall = new UploadDocumentTest(TemporaryTeacherProfileActivity.this,roboto_regular,
                URL_Constant.GetTempTeacherDetails, params,
                TemporaryTeacherProfileActivity.this,URL_Constant.GetTempTeacherDetails,
                ZamitSharedPref.getInstance(this).getToken());

        apiCall.postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GetTempTeacherDetails)) {
                // A missing key makes getJSONObject or getString throw, and the catch then skips
                // every later update, including the subject card. JSON nulls come back from
                // getString as the text "null".
                JSONObject data=response.getJSONObject("data");

                firstName = data.getString("firstName");
                lastName = data.getString("lastName");
                address1 = data.getString("address1");
                address2 = data.getString("address2");
                cityName = data.getString("cityName");
                countryName = data.getString("countryName");
                instituteLogo = data.getString("teacherLogo");
                locationName = data.getString("locationName");
                phoneNumber = data.getString("phoneNumber");
                postCode = data.getString("postCode");
                stateName = data.getString("stateName");
                email = data.getString("emailID");

                tv_schoolname.setText(firstName + " " + lastName);

                // The short address is the city, then ", " and the state, chosen by isNull on the
                // raw JSON. "Pune" and "Maharashtra" give "Pune, Maharashtra", while two nulls
                // leave it empty and a single space is shown.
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
                // The mail row shows only for a non-blank address that is not the text "null"; the
                // click handler in onCreate then reads this text.
                if (email != null && email.trim().length() > 0 && !email.equalsIgnoreCase("null")) {
                    linear_mail_school.setVisibility(View.VISIBLE);
                    tv_school_mail.setText(email);
                } else {
                    linear_mail_school.setVisibility(View.GONE);
                }

                Glide.with(this).load(instituteLogo).into(img_myProfile);
                // The call row shows only for a non-blank number that is not "null", and is hidden
                // otherwise.
                if (phoneNumber != null && phoneNumber.trim().length() > 0 &&!phoneNumber.equalsIgnoreCase("null")) {
                    linear_call_school.setVisibility(View.VISIBLE);
                    tv_school_mobileNumber.setText(phoneNumber);
                } else {
                    linear_call_school.setVisibility(View.GONE);
                }

                // The location line is built in the same fixed order as the school screen. For
                // example, address1 null, address2 "Block B", locationName "null", city "Delhi",
                // postCode null, state "Delhi" and country "India" give "Block B, Delhi , Delhi,
                // India" before cleanUpCommas.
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
                CleanCommas cleanCommas = new CleanCommas();
                String asfg = cleanCommas.cleanUpCommas(complete_location_add);
                tv_school_location.setText(asfg);

                // Both arrays are read from the response root, not from data. getJSONArray throws
                // if a key is absent, which skips the card update.
                JSONArray selectedSubjectList = response.getJSONArray("selectedSubjectList");
                // The lists are replaced only when the array has entries; on an empty array they
                // keep whatever an earlier load put in them.
                if (selectedSubjectList!=null && selectedSubjectList.length()>0)
                {
                    mArraySubjects = new ArrayList<>();
                    subjectlist = new ArrayList<>();

                    // Each entry needs subjectID and subjectName strings. The name goes both into
                    // the Subjects model and into subjectlist.
                    for (int i = 0; i < selectedSubjectList.length(); i++) {
                        JSONObject jsonobj = selectedSubjectList.getJSONObject(i);
                        Subjects subjects = new Subjects();
                        subjects.setSubjectID(jsonobj.getString("subjectID"));
                        subjects.setSubject(jsonobj.getString("subjectName"));
                        subjectlist.add(jsonobj.getString("subjectName"));

                        mArraySubjects.add(subjects);
                    }
                }

                JSONArray selectedClassList = response.getJSONArray("selectedClassList");
                if (selectedClassList!=null && selectedClassList.length()>0)
                {
                    mArraygrade = new ArrayList<>();
                    gradelist = new ArrayList<>();

                    // Class entries map tClassID and className onto a Board. The name also feeds
                    // gradelist.
                    for (int i = 0; i < selectedClassList.length(); i++) {
                        JSONObject jsonobj = selectedClassList.getJSONObject(i);
                        Board board = new Board();
                        board.setTutorgradeId(jsonobj.getString("tClassID"));
                        board.setTutorgradeName(jsonobj.getString("className"));
                        gradelist.add(jsonobj.getString("className"));

                        mArraygrade.add(board);
                    }
                }

                // Classes are appended after subjects into a separate combined list, so the card
                // shows subjects first and then classes in one list.
                List<String> subjectAndClassList = new ArrayList<>(subjectlist);
                subjectAndClassList.addAll(gradelist);

                // The card is shown only when at least one subject or class name exists; otherwise
                // it is hidden.
                if (subjectAndClassList.size() > 0) {
                    subject_class_card.setVisibility(View.VISIBLE);
                    tv_subject.setText("");
                    String complete_subject = "";

                    // Every name gets a ", " prefix, so ["Maths","Physics","Class 10"] builds ",
                    // Maths, Physics, Class 10". That text, leading separator included, is what
                    // cleanUpCommas receives.
                    for (int i=0; i<subjectAndClassList.size(); i++) {
                        complete_subject = complete_subject +", "+subjectAndClassList.get(i);
                    }

                    CleanCommas cleanCommas1 = new CleanCommas();
                    String sub = cleanCommas1.cleanUpCommas(complete_subject);
                    tv_subject.setText(sub);

                } else {
                    subject_class_card.setVisibility(View.GONE);
                }
            }
        } catch (Exception e){
            // A parse error is only logged, and views updated before the failing key keep their
            // new values.
            e.printStackTrace();
        }
    }

    /**
     * Failed requests do nothing here, so the screen keeps its previous content.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

    }

    @Override
    protected void onPause() {
        super.onPause();

        // On every pause a new Utilities instance records the schoolProfilePage screen with the
        // "TempTeacherProfile" label.
        Utilities utilities = new Utilities(TemporaryTeacherProfileActivity.this);
        utilities.setFirebaseAnalytics(URL_Constant.schoolProfilePage, "TempTeacherProfile","","", TemporaryTeacherProfileActivity.this);

    }
}
