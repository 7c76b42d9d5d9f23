/*
 * Shows another user's public profile. onCreate binds the views, applies the fonts, hides the
 * whole content and wires the share, call, mail, website, map and back actions, then calls
 * getUserPublicProfile with the two ids taken from the launching intent. notifySuccess receives
 * the JSON response, fills the name, address, contact and about sections, and builds recycler
 * lists for children, parents, employment, student schools and user schools. The contact and share
 * actions read back the text that notifySuccess put into the views, so they carry real data only
 * after a successful response. notifyError pulls a message out of an error body and shows one or
 * two alert dialogs.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.ChildListAdapter;
import com.PelmeLix.ZamitOne.Adapter.EmploymentAdapter;
import com.PelmeLix.ZamitOne.Adapter.EmploymentTeacheAdapter;
import com.PelmeLix.ZamitOne.Adapter.ParentListAdapter;
import com.PelmeLix.ZamitOne.Adapter.StudentSchoollListingAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.Child;
import com.PelmeLix.ZamitOne.Model.EmploymentTeaches;
import com.PelmeLix.ZamitOne.Model.Parent;
import com.PelmeLix.ZamitOne.Model.ProfileSetting;
import com.PelmeLix.ZamitOne.Model.Role;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
import com.PelmeLix.ZamitOne.Util.LoadImage;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentPublicProfileActivity extends Activity implements IResult {

    /**
     * Both fields hold this activity. Adapters and dialogs receive them where they need a Context
     * or an Activity.
     */
    Context mContext;
    Activity mactivity;
    LinearLayout back_button, parent_layout;
    TextView tv_header, tv_share, tv_mySchool,
            tv_student_name, tv_student_address, tv_future_ready_header, tv_fri_parent_number,
            tv_fri_parent, tv_fri_teacher_number, tv_fri_teacher,tv_about_header,
            tv_school_details, tv_contact_header, tv_school_mobileNumber,
            tv_school_website,tv_school_mail, tv_school_location, tv_children_header,
            tv_employment_header, tv_parent_header, tv_teachHeader, tv_school_header,tv_number_FRI,tv_FRI_Student_Profile;
    ImageView img_public_profile;
    RecyclerView recycler_employment_teach, item_recycler_teacherListing, item_recycler_schoolListing,item_recycler_mySchool, item_recycler_childListing, item_recycler_parentListing;
    /**
     * These container rows are switched between VISIBLE and GONE in notifySuccess according to
     * which JSON fields are null or empty.
     */
    LinearLayout linear_mail_school,linear_website_school,linear_call_school,linear_location_school, linear_contact_school, linear_future_ready, linear_about_layout, linear_mySchoolHeader, linear_teacher_employment_listing, linear_school_listing, linear_children_listing, linear_parent_listing,friLayout;

    /**
     * These are filled from the intent extras childUserID and childPrimaryInfoID. getStringExtra
     * leaves them null when an extra is absent.
     */
    String mStringchildPrimaryInfoID, mStringchildUserID;
    /**
     * Each list is rebuilt from its JSON array in notifySuccess. mArraySchoolList is reassigned
     * for employment, studentSchoolList and userSchoolList in turn, so afterwards it refers to the
     * last of those that was present.
     */
    ArrayList<Child> mArrayChildList;
    ArrayList<School> mArraySchoolList;
    ArrayList<Parent> mArrayParentList;
    ArrayList<EmploymentTeaches> mArrayEmploymentTeach;
    /**
     * This list is created only when selectedIAMA is non-null, so it can still be null when it
     * reaches the school adapters.
     */
    ArrayList<Role> roleArrayList;
    /**
     * The list is created once in onCreate, and notifySuccess only appends to it. Its entries can
     * force the mobile and email rows visible.
     */
    ArrayList<ProfileSetting> profileSettingArrayList;
    ChildListAdapter childListAdapter;
    EmploymentAdapter employmentAdapter;
    StudentSchoollListingAdapter studentSchoollListingAdapter;
    EmploymentTeacheAdapter employmentTeacheAdapter;
    ParentListAdapter parentListAdapter;
    /**
     * Nothing in this class sets the flag to true. It is passed as-is to the child and parent
     * adapters.
     */
    boolean isMyProfile = false;
    Typeface typefaceOSansLight, typefaceOSansRegular, typefaceOSansSemibold, typefaceOSansBold;
    LinearLayoutManager mLayoutManager;
    /**
     * These hold the values read in notifySuccess. The share action reads firstName and lastName,
     * so before a response it would insert the text "null null".
     */
    String firstName, lastName, email, mobile,userPhoto;
    /**
     * These are the stored device coordinates, used as the route start in the map link built by
     * the location row.
     */
    double lattitude, longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_public_profile);
        mContext = this;
        mactivity = this;
        Utilities.checkApiLevel(StudentPublicProfileActivity.this);

        // The four Open Sans faces are loaded once from assets and reused by every text view and
        // alert dialog on this screen.
        typefaceOSansLight = Typeface.createFromAsset(this.getAssets(), "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(this.getAssets(), "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(this.getAssets(), "fonts/OpenSans-Semibold.ttf");
        typefaceOSansBold = Typeface.createFromAsset(this.getAssets(), "fonts/OpenSans-Bold.ttf");

        // Double.parseDouble throws if the stored string is null or not numeric, so these
        // preferences must hold numbers before this screen opens.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLongitude());
        profileSettingArrayList=new ArrayList<>();

        back_button = findViewById(R.id.back_button);
        parent_layout = findViewById(R.id.parent_layout);
        img_public_profile = findViewById(R.id.img_public_profile);
        tv_header = findViewById(R.id.tv_header);
        tv_number_FRI = findViewById(R.id.tv_number_FRI);
        tv_FRI_Student_Profile = findViewById(R.id.tv_FRI_Student_Profile);
        tv_share = findViewById(R.id.tv_share);
        friLayout = findViewById(R.id.friLayout);

        tv_student_name = findViewById(R.id.tv_student_name);
        tv_student_address = findViewById(R.id.tv_student_address);
        linear_future_ready = findViewById(R.id.linear_future_ready);
        tv_future_ready_header = findViewById(R.id.tv_future_ready_header);
        tv_fri_parent_number = findViewById(R.id.tv_fri_parent_number);
        tv_fri_parent = findViewById(R.id.tv_fri_parent);
        tv_fri_teacher_number = findViewById(R.id.tv_fri_teacher_number);
        tv_fri_teacher = findViewById(R.id.tv_fri_teacher);

        linear_about_layout = findViewById(R.id.linear_about_layout);
        tv_about_header = findViewById(R.id.tv_about_header);
        tv_school_details = findViewById(R.id.tv_school_details);

        linear_contact_school=findViewById(R.id.linear_contact_school);
        linear_call_school=findViewById(R.id.linear_call_school);
        linear_mail_school=findViewById(R.id.linear_mail_school);
        linear_website_school=findViewById(R.id.linear_website_school);
        linear_location_school=findViewById(R.id.linear_location_school);

        tv_contact_header = findViewById(R.id.tv_contact_header);
        tv_school_mobileNumber = findViewById(R.id.tv_school_mobileNumber);
        tv_school_mail = findViewById(R.id.tv_school_mail);
        tv_school_website = findViewById(R.id.tv_school_website);
        tv_school_location = findViewById(R.id.tv_school_location);

        linear_teacher_employment_listing = findViewById(R.id.linear_teacher_employment_listing);
        linear_school_listing = findViewById(R.id.linear_school_listing);
        linear_mySchoolHeader = findViewById(R.id.linear_mySchoolHeader);
        linear_children_listing = findViewById(R.id.linear_children_listing);
        linear_parent_listing = findViewById(R.id.linear_parent_listing);
        tv_employment_header = findViewById(R.id.tv_employment_header);
        tv_teachHeader = findViewById(R.id.tv_teachHeader);
        tv_school_header = findViewById(R.id.tv_school_header);
        tv_mySchool = findViewById(R.id.tv_mySchool);
        tv_children_header = findViewById(R.id.tv_children_header);
        tv_parent_header = findViewById(R.id.tv_parent_header);

        item_recycler_teacherListing = findViewById(R.id.item_recycler_teacherListing);
        recycler_employment_teach = findViewById(R.id.recycler_employment_teach);
        item_recycler_schoolListing = findViewById(R.id.item_recycler_schoolListing);
        item_recycler_mySchool = findViewById(R.id.item_recycler_mySchool);
        item_recycler_childListing = findViewById(R.id.item_recycler_childListing);
        item_recycler_parentListing = findViewById(R.id.item_recycler_parentListing);

        // Nested scrolling is turned off for these two lists, so they do not dispatch nested
        // scroll events of their own.
        item_recycler_schoolListing.setNestedScrollingEnabled(false);
        item_recycler_mySchool.setNestedScrollingEnabled(false);

        tv_header.setTypeface(typefaceOSansSemibold);
        tv_number_FRI.setTypeface(typefaceOSansRegular);
        tv_FRI_Student_Profile.setTypeface(typefaceOSansRegular);
        tv_share.setTypeface(typefaceOSansRegular);
        tv_student_name.setTypeface(typefaceOSansRegular);
        tv_student_address.setTypeface(typefaceOSansRegular);
        tv_future_ready_header.setTypeface(typefaceOSansRegular);
        tv_fri_parent_number.setTypeface(typefaceOSansRegular);
        tv_fri_parent.setTypeface(typefaceOSansRegular);
        tv_fri_teacher_number.setTypeface(typefaceOSansRegular);
        tv_fri_teacher.setTypeface(typefaceOSansRegular);

        tv_about_header.setTypeface(typefaceOSansRegular);
        tv_school_details.setTypeface(typefaceOSansRegular);

        tv_contact_header.setTypeface(typefaceOSansRegular);
        tv_school_mobileNumber.setTypeface(typefaceOSansRegular);
        tv_school_mail.setTypeface(typefaceOSansRegular);
        tv_school_website.setTypeface(typefaceOSansRegular);
        tv_school_location.setTypeface(typefaceOSansRegular);

        tv_employment_header.setTypeface(typefaceOSansRegular);
        tv_employment_header.setTypeface(typefaceOSansRegular);
        tv_school_header.setTypeface(typefaceOSansRegular);
        tv_mySchool.setTypeface(typefaceOSansRegular);
        tv_children_header.setTypeface(typefaceOSansRegular);
        tv_parent_header.setTypeface(typefaceOSansRegular);
        // The content stays hidden until notifySuccess sees success set to true, so a failed or
        // malformed response leaves the screen showing only the header views.
        parent_layout.setVisibility(View.GONE);

        mStringchildUserID = getIntent().getStringExtra("childUserID");
        mStringchildPrimaryInfoID = getIntent().getStringExtra("childPrimaryInfoID");

        mLayoutManager = new LinearLayoutManager(this);

        // overridePendingTransition runs right after finish so the closing screen slides out to
        // the right instead of using the default exit animation.
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

            }
        });

        // The dialog shows the static bitmap that the LoadImage task started in notifySuccess
        // fills. Whatever that field holds at tap time is what appears.
        img_public_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utilities.showImageDialog(mContext,LoadImage.imageBitmap);
            }
        });
        // The share action builds a mailto chooser with no recipient. Its body is HTML turned into
        // styled text by Html.fromHtml, combining the stored name with whatever mobile and email
        // text the contact views currently show.
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SENDTO);
                shareIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
                shareIntent.putExtra(Intent.EXTRA_EMAIL,new String[] { ""});
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<p style='font-family:calibri'><br>Profile Share:<br><br> <B> Name:</B> " + firstName+" "+lastName + "<br> <B> Mobile Number: </B> " + tv_school_mobileNumber.getText().toString() + "<br> <B> Email ID: </B> " + tv_school_mail.getText().toString() + "<br> </p>"));
                mContext.startActivity(Intent.createChooser(shareIntent, "Send your email in:"));
            }
        });


        linear_call_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without CALL_PHONE this tap only requests that permission together with fine
                // location, using request code 123, and places no call. Once the permission is
                // granted, a later tap dials.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    String[] permission = {Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION};
                    ActivityCompat.requestPermissions((Activity) mContext, permission, 123);

                } else {

                    // A mobile value can arrive as the literal text "null" because
                    // JSONObject.getString turns a JSON null into that string. That text is
                    // treated as no number.
                    if (tv_school_mobileNumber.getText().toString().equalsIgnoreCase("null")){
                        MessageAlert.ShowAlertDialog(mContext, "Alert", typefaceOSansRegular, "Number not available", "OK");
                    }else {
                        // Only the first entry of a comma-separated list is dialled. For example,
                        // the text "111,222" splits to ["111","222"] and "111" goes into the tel:
                        // URI.
                        String[] number =tv_school_mobileNumber.getText().toString().split("\\,");
                        mContext.startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel: " + number[0] + "  ")));
                    }
                }
            }
        });

        // The whole email text is passed as one recipient entry. ACTION_SENDTO with a mailto: URI
        // limits the chooser to apps that handle mailto links.
        linear_mail_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String recipientList = tv_school_mail.getText().toString();
                Intent intent = new Intent(Intent.ACTION_SENDTO); // it's not ACTION_SEND
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[] { recipientList});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                intent.putExtra(Intent.EXTRA_TEXT, "Mail text");
                view.getContext().startActivity(Intent.createChooser(intent, "Send your email in:"));

            }
        });

        linear_website_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The displayed website text is opened as a URI with ACTION_VIEW. notifySuccess
                // sets this row to GONE on every successful response.
                Uri uri = Uri.parse(tv_school_website.getText().toString());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

            }
        });

        linear_location_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link uses the device coordinates as the start and the displayed address text
                // as the destination. For example, 10.5 and 20.25 with the address "Main St" give
                // saddr=10.5,20.25&daddr=Main St.
                String direction = "http://maps.google.com/maps?saddr=" +lattitude+","+longitude+"&daddr=" + tv_school_location.getText().toString();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(direction));

                startActivity(intent);
            }
        });
            // The request starts only after every view and click handler is in place, since
            // notifySuccess and the handlers use those fields.
            getUserPublicProfile();
    }

    private void getUserPublicProfile() {

        // The map pairs the two intent ids with the stored user id under PrimaryInfoID, userID and
        // MyUserId. The first two values are null if the intent lacked them.
        HashMap<String, String> parms = new HashMap<>();
        parms.put("PrimaryInfoID", mStringchildPrimaryInfoID);
        parms.put("userID", mStringchildUserID);
        parms.put("MyUserId", ZamitSharedPref.getInstance(mContext).getUserId());
    }


    /**
     * This is the IResult callback that receives the profile response. Every field is read with
     * org.json getters that throw JSONException on a missing key or a wrong type, and the single
     * catch at the end stops parsing there. Any sections filled before the failure stay on screen,
     * because parent_layout was already made visible.
     */
    @Override
    public void notifySuccess(String result, JSONObject response) {

        JSONObject response_object, data_object;

        try {
            response_object = response;
            // Only a response whose success is true is processed. A false value leaves the content
            // hidden and the lists untouched.
            if ((response_object.getBoolean("success"))) {

                parent_layout.setVisibility(View.VISIBLE);
                // isRoleOpted and iamAIDList are required keys. They are handed unchanged to both
                // school list adapters together with roleArrayList.
                boolean isRoleOpted = response_object.getBoolean("isRoleOpted");
                String iamAIDList = response_object.getString("iamAIDList");

                // When selectedIAMA is null, roleArrayList keeps its earlier value, which is null
                // on the first response.
                if(!response_object.isNull("selectedIAMA")) {
                    JSONArray roleArray = response_object.getJSONArray("selectedIAMA");
                    Logger.e("Number of role =>", "" + roleArray);
                    // Create the roleArrayList
                    roleArrayList = new ArrayList<Role>();

                    if (roleArray.length() > 0) {
                        // Extract role value from the array of object
                        for (int j = 0; j < roleArray.length(); j++) {
                            Role roleClass = new Role();
                            JSONObject roleObject = roleArray.getJSONObject(j);
                            roleClass.setiAmAID(roleObject.getString("iAmAID"));
                            roleClass.setIamAName(roleObject.getString("iamAName"));
                            roleClass.setRoleCompleted(roleObject.getBoolean("isRoleCompleted"));
                            roleArrayList.add(roleClass);
                        }
                    }

                }
                // The profileSetting entries only add to profileSettingArrayList. Their titles are
                // matched below against MobileNo and EmailID, ignoring case.
                if (!response_object.isNull("profileSetting")) {
                    JSONArray  profileSettingArray = response_object.getJSONArray("profileSetting");
                    if (profileSettingArray.length() > 0) {
                        for (int m = 0; m < profileSettingArray.length(); m++) {

                            JSONObject mJsonObject = profileSettingArray.getJSONObject(m);

                            ProfileSetting profileSetting = new ProfileSetting();
                            profileSetting.setProfileSettingId(mJsonObject.getInt("profileSettingId"));
                            profileSetting.setSettingTitle(mJsonObject.getString("settingTitle"));
                            profileSetting.setVisible(mJsonObject.getBoolean("isVisible"));

                            profileSettingArrayList.add(profileSetting);
                        }
                    }
                }
                // The data object and every key read next must exist. getString returns the text
                // "null" for a JSON null, which is why the branches below test isNull on
                // data_object instead of comparing these strings.
                data_object = response_object.getJSONObject("data");

                firstName = data_object.getString("firstName");
                lastName = data_object.getString("lastName");
                email = data_object.getString("emailID");
                mobile = data_object.getString("mobileNo");
                userPhoto = data_object.getString("userPhoto");
                String address1 = data_object.getString("address1");
                String address2 = data_object.getString("address2");
                String postCode = data_object.getString("postCode");
                String locationName = data_object.getString("locationName");
                String cityName = data_object.getString("cityName");
                String countryName = data_object.getString("countryName");
                String userDesc = data_object.getString("userDesc");
                String fLevel = data_object.getString("fLevel");
                // The fLevel value is shown as received, including the text "null" when the field
                // is a JSON null.
                tv_number_FRI.setText(fLevel);

                // The name is built from the non-null parts. First "Ann" and last "Lee" give "Ann
                // Lee", only last "Lee" gives "Lee", and when both are null the name view keeps
                // its current text.
                String userName = "";
                if(!data_object.isNull("firstName")) {
                    userName = firstName;
                }
                if(!data_object.isNull("lastName")) {
                    if (userName.trim().equalsIgnoreCase("")) {
                        userName = lastName;
                    }else {
                        userName = userName+" "+lastName;
                    }
                }

                if(!userName.trim().equalsIgnoreCase("")) {
                    tv_student_name.setText(userName);
                }

                // City and country are joined with ", ". City "X" and country "Y" give "X, Y".
                // When both are null a single space is shown, so the view is not left empty.
                String addressLine = "";
                if(!data_object.isNull("cityName")){
                    addressLine = cityName;
                }
                if(!data_object.isNull("countryName")) {
                    if (addressLine.trim().equalsIgnoreCase("")) {
                        addressLine = countryName;
                    }else {
                        addressLine = addressLine+", "+countryName;
                    }
                }

                if(!addressLine.trim().equalsIgnoreCase("")) {
                    tv_student_address.setText(addressLine);
                }else {
                    tv_student_address.setText(" ");
                }

                // The website row is hidden for every successful response, whatever the data
                // holds.
                linear_website_school.setVisibility(View.GONE);

                // The call and mail rows follow whether mobileNo and emailID are null. When they
                // are null, the text views keep their previous content.
                if(!data_object.isNull("mobileNo")) {
                    linear_call_school.setVisibility(View.VISIBLE);
                    tv_school_mobileNumber.setText(mobile);
                }else {
                    linear_call_school.setVisibility(View.GONE);
                }
                if(!data_object.isNull("emailID")) {
                    linear_mail_school.setVisibility(View.VISIBLE);
                    tv_school_mail.setText(email);
                }else {
                    linear_mail_school.setVisibility(View.GONE);
                }

                // A profile setting can only switch a row to VISIBLE. A setting with isVisible
                // false does not hide a row that the null check already showed.
                for(int k=0;k<profileSettingArrayList.size();k++) {
                    if(profileSettingArrayList.get(k).getSettingTitle().equalsIgnoreCase("MobileNo")) {
                        if (profileSettingArrayList.get(k).isVisible()) {
                            linear_call_school.setVisibility(View.VISIBLE);
                        }
                    }
                }

                for(int k=0;k<profileSettingArrayList.size();k++) {
                    if(profileSettingArrayList.get(k).getSettingTitle().equalsIgnoreCase("EmailID")) {
                        if (profileSettingArrayList.get(k).isVisible()) {
                            linear_mail_school.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // The full location joins address1, address2, locationName, cityName and
                // countryName with ", ", then adds the post code after "- ". For example "1 Main
                // St", null, "Oldtown", "Cityville", "Land", "9999" give "1 Main St, Oldtown,
                // Cityville, Land- 9999". The result passes through CleanCommas before it is
                // shown.
                String location = "";
                if(!data_object.isNull("address1")){
                    location = address1;
                }
                if(!data_object.isNull("address2")) {
                    if (location.trim().equalsIgnoreCase("")) {
                        location = location+address2;
                    }else {
                        location = location+", "+address2;
                    }
                }
                if(!data_object.isNull("locationName")) {
                    if (location.trim().equalsIgnoreCase("")) {
                        location = location+locationName;
                    }else {
                        location = location+", "+locationName;
                    }
                }
                if(!data_object.isNull("cityName")){
                    if (location.trim().equalsIgnoreCase("")) {
                        location = location+cityName;
                    }else {
                        location = location+", "+cityName;
                    }
                }
                if(!data_object.isNull("countryName")) {
                    if (location.trim().equalsIgnoreCase("")) {
                        location = location+countryName;
                    }else {
                        location = location+", "+countryName;
                    }
                }
                if(!data_object.isNull("postCode")) {
                    if (location.trim().equalsIgnoreCase("")) {
                        location = location+postCode;
                    }else {
                        location = location+"- "+postCode;
                    }
                }

                if(!location.trim().equalsIgnoreCase("")) {
                    linear_location_school.setVisibility(View.VISIBLE);
                    tv_school_location.setText(new CleanCommas().cleanUpCommas(location));
                }else {
                    linear_location_school.setVisibility(View.GONE);
                }

                // The contact block is hidden only when all three texts are empty strings. This
                // check reads the views' current text rather than the JSON, so any row whose text
                // was not set in this pass is judged by what the view already shows.
                if(tv_school_mobileNumber.getText().toString().equalsIgnoreCase("")&&tv_school_mail.getText().toString().equalsIgnoreCase("")&&tv_school_location.getText().toString().equalsIgnoreCase("")){
                    linear_contact_school.setVisibility(View.GONE);
                }

                // The about section appears only when userDesc is non-null, and the text is shown
                // as received.
                if (data_object.isNull("userDesc")) {
                    linear_about_layout.setVisibility(View.GONE);
                } else {
                    linear_about_layout.setVisibility(View.VISIBLE);
                    tv_school_details.setText(userDesc);
                }
                //loading the image
                new LoadImage().execute(userPhoto);
                Glide.with(mContext).load(userPhoto).into(img_public_profile);

                // A non-null but empty childList leaves the section visible with no adapter set.
                // The literal text "null" for className or schoolName is stored as an empty
                // string.
                if (data_object.isNull("childList")) {
                    linear_children_listing.setVisibility(View.GONE);
                } else {
                    linear_children_listing.setVisibility(View.VISIBLE);
                    JSONArray child_array = data_object.getJSONArray("childList");
                    mArrayChildList = new ArrayList<>();

                    if (child_array.length() > 0) {
                        for (int m = 0; m < child_array.length(); m++) {
                            Child child = new Child();
                            JSONObject mJsonChildObject = child_array.getJSONObject(m);
                            child.setChild_userId(mJsonChildObject.getString("userId"));
                            child.setChildprimaryInfoID(mJsonChildObject.getString("primaryInfoID"));
                            child.setChildfirstName(mJsonChildObject.getString("firstName"));
                            child.setChildlastName(mJsonChildObject.getString("lastName"));
                            if(mJsonChildObject.getString("className").trim().equalsIgnoreCase("null")){
                                child.setClassName("");
                            }else {
                                child.setClassName(mJsonChildObject.getString("className"));
                            }
                            if(mJsonChildObject.getString("schoolName").trim().equalsIgnoreCase("null")){
                                child.setSchoolName("");
                            }else {
                                child.setSchoolName(mJsonChildObject.getString("schoolName"));
                            }
                            child.setChildPhoto(mJsonChildObject.getString("childPhoto"));
                            mArrayChildList.add(child);
                        }
                        childListAdapter = new ChildListAdapter(mContext,isMyProfile,mArrayChildList);
                        item_recycler_childListing.setAdapter(childListAdapter);
                        item_recycler_childListing.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));

                    }
                }

                // Unlike the children list, an empty parentList hides its section. A null lastName
                // becomes an empty string, while the other parent fields are stored as received.
                if (data_object.isNull("parentList")) {
                    linear_parent_listing.setVisibility(View.GONE);
                } else {
                    linear_parent_listing.setVisibility(View.VISIBLE);
                    JSONArray parent_array = data_object.getJSONArray("parentList");
                    mArrayParentList = new ArrayList<>();

                    if (parent_array.length() > 0) {
                        for (int i = 0; i < parent_array.length(); i++) {
                            Parent parent = new Parent();
                            JSONObject mJsonObject = parent_array.getJSONObject(i);
                            parent.setParentUserId(mJsonObject.getString("userId"));
                            parent.setParentPrimaryInfoID(mJsonObject.getString("primaryInfoID"));
                            parent.setParentTitle(mJsonObject.getString("pTitle"));
                            parent.setParentfirstName(mJsonObject.getString("firstName"));
                            if(!mJsonObject.isNull("lastName")) {
                                parent.setParentlastName(mJsonObject.getString("lastName"));
                            }else {
                                parent.setParentlastName("");
                            }
                            parent.setParentrelationName(mJsonObject.getString("relationName"));
                            parent.setParentPhoto(mJsonObject.getString("parentPhoto"));
                            mArrayParentList.add(parent);
                        }
                        parentListAdapter = new ParentListAdapter(mContext,isMyProfile,mArrayParentList);
                        item_recycler_parentListing.setAdapter(parentListAdapter);
                        item_recycler_parentListing.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));

                    }else {
                        linear_parent_listing.setVisibility(View.GONE);
                    }
                }

                // Each employment entry becomes a School. Each one that has employmentTeaches
                // rebuilds mArrayEmploymentTeach and replaces the adapter of the single teach
                // list, so with two such schools that list ends up showing only the second
                // school's subjects.
                if (data_object.isNull("employment")) {
                    linear_teacher_employment_listing.setVisibility(View.GONE);
                } else {
                    linear_teacher_employment_listing.setVisibility(View.VISIBLE);
                    JSONArray school_array = data_object.getJSONArray("employment");
                    mArraySchoolList = new ArrayList<>();
                    if (school_array.length() > 0) {
                        for (int m = 0; m < school_array.length(); m++) {
                            School school = new School();
                            JSONObject mJsonChildObject = school_array.getJSONObject(m);
                            school.setInstituteID(mJsonChildObject.getInt("instituteID"));
                            school.setInstituteName(mJsonChildObject.getString("instituteName"));
                            school.setAddress1(mJsonChildObject.getString("address1"));
                            school.setAddress2(mJsonChildObject.getString("address2"));
                            school.setLocationName(mJsonChildObject.getString("locationName"));
                            school.setCityName(mJsonChildObject.getString("cityName"));
                            school.setPostCode(mJsonChildObject.getString("postCode"));
                            school.setSchoolLogo(mJsonChildObject.getString("schoolLogo"));
                            school.setAssociatedSince(mJsonChildObject.getString("associatedSince"));
                            school.setReviewCount(mJsonChildObject.getString("reviewCount"));
                            school.setOverAllRateValue(mJsonChildObject.getString("overAllRateValue"));
                            school.setOverAllRateImgValue(mJsonChildObject.getString("overAllRateImgValue"));
                            school.setOverAllMaxRateValue(mJsonChildObject.getString("overAllMaxRateValue"));
                            school.setIsFavourite(mJsonChildObject.getBoolean("isFavourite"));
                            school.setOverAllFRIImgValue(mJsonChildObject.getString("overAllFRIImgValue"));

                            // The teach loop is guarded only by the null check. An empty
                            // employmentTeaches array still installs an adapter over an empty
                            // list.
                            if(!mJsonChildObject.isNull("employmentTeaches")){
                                JSONArray teach_array = mJsonChildObject.getJSONArray("employmentTeaches");
                                mArrayEmploymentTeach = new ArrayList<>();

                                for(int m1=0;m1< teach_array.length();m1++){

                                    JSONObject jsonTeachObject = teach_array.getJSONObject(m1);
                                    EmploymentTeaches employmentTeach = new EmploymentTeaches();

                                    employmentTeach.setSubject(jsonTeachObject.getString("subjectTaught"));
                                    employmentTeach.setClassteach(jsonTeachObject.getString("classesTeached"));
                                    mArrayEmploymentTeach.add(employmentTeach);

                                }
                                employmentTeacheAdapter = new EmploymentTeacheAdapter(mContext, mArrayEmploymentTeach);
                                recycler_employment_teach.setAdapter(employmentTeacheAdapter);
                                recycler_employment_teach.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));

                            }

                            mArraySchoolList.add(school);
                        }

                        // The employment list adapter is set only when the array has at least one
                        // entry. An empty array leaves the section visible without rows.
                        employmentAdapter = new EmploymentAdapter(mContext, mactivity, mArraySchoolList);
                        item_recycler_teacherListing.setAdapter(employmentAdapter);
                        item_recycler_teacherListing.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));

                    }
                }

                // For an empty studentSchoolList only the recycler is hidden, and the section's
                // header container stays visible.
                if (data_object.isNull("studentSchoolList")) {
                    linear_school_listing.setVisibility(View.GONE);
                } else {
                    linear_school_listing.setVisibility(View.VISIBLE);
                    JSONArray profile_array = data_object.getJSONArray("studentSchoolList");
                    mArraySchoolList = new ArrayList<>();

                    if (profile_array.length() > 0) {
                        for (int m = 0; m < profile_array.length(); m++) {
                            School school = new School();
                            JSONObject mJsonChildObject = profile_array.getJSONObject(m);
                            school.setInstituteID(mJsonChildObject.getInt("userInstituteID"));
                            school.setInstituteName(mJsonChildObject.getString("instituteName"));
                            school.setAddress1(mJsonChildObject.getString("address1"));
                            school.setAddress2(mJsonChildObject.getString("address2"));
                            school.setLocationName(mJsonChildObject.getString("locationName"));
                            school.setCityName(mJsonChildObject.getString("cityName"));
                            school.setPostCode(mJsonChildObject.getString("postCode"));
                            school.setInstituteID(mJsonChildObject.getInt("instituteID"));
                            school.setAssociatedSince(mJsonChildObject.getString("associatedSince"));
                            school.setSchoolLogo(mJsonChildObject.getString("schoolLogo"));
                            school.setOverAllRateImgValue(mJsonChildObject.getString("overAllRateImgValue"));
                            school.setOverAllRateValue(mJsonChildObject.getString("overAllRateValue"));
                            school.setIsFavourite(mJsonChildObject.getBoolean("isFavourite"));
                            school.setReviewCount(mJsonChildObject.getString("reviewCount"));
                            school.setOverAllFRIImgValue(mJsonChildObject.getString("overAllFRIImgValue"));
                            mArraySchoolList.add(school);

                        }
                        // This school list and the user school list below each get their own
                        // adapter instance, even though both are stored in the same field.
                        studentSchoollListingAdapter = new StudentSchoollListingAdapter(mContext, mactivity, mArraySchoolList,isRoleOpted, iamAIDList, roleArrayList);
                        item_recycler_schoolListing.setAdapter(studentSchoollListingAdapter);
                        item_recycler_schoolListing.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));

                    }else {
                        item_recycler_schoolListing.setVisibility(View.GONE);
                    }
                }

                // A non-empty userSchoolList fills the "my school" list. An empty one leaves its
                // header visible with no rows.
                if (data_object.isNull("userSchoolList")) {
                    linear_mySchoolHeader.setVisibility(View.GONE);
                } else {
                    linear_mySchoolHeader.setVisibility(View.VISIBLE);
                    JSONArray userSchool_array = data_object.getJSONArray("userSchoolList");
                    mArraySchoolList = new ArrayList<>();

                    if (userSchool_array.length() > 0) {
                        for (int m = 0; m < userSchool_array.length(); m++) {
                            School school = new School();
                            JSONObject mJsonChildObject = userSchool_array.getJSONObject(m);
                            school.setInstituteID(mJsonChildObject.getInt("instituteID"));
                            school.setInstituteName(mJsonChildObject.getString("instituteName"));
                            school.setAddress1(mJsonChildObject.getString("address1"));
                            school.setAddress2(mJsonChildObject.getString("address2"));
                            school.setLocationName(mJsonChildObject.getString("locationName"));
                            school.setCityName(mJsonChildObject.getString("cityName"));
                            school.setPostCode(mJsonChildObject.getString("postCode"));
                            school.setSchoolLogo(mJsonChildObject.getString("schoolLogo"));
                            school.setAssociatedSince(mJsonChildObject.getString("associatedSince"));
                            school.setReviewCount(mJsonChildObject.getString("reviewCount"));
                            school.setOverAllRateValue(mJsonChildObject.getString("overAllRateValue"));
                            school.setOverAllRateImgValue(mJsonChildObject.getString("overAllRateImgValue"));
                            school.setOverAllMaxRateValue(mJsonChildObject.getString("overAllMaxRateValue"));
                            school.setIsFavourite(mJsonChildObject.getBoolean("isFavourite"));
                            school.setOverAllFRIImgValue(mJsonChildObject.getString("overAllFRIImgValue"));
                            mArraySchoolList.add(school);
                        }
                        studentSchoollListingAdapter = new StudentSchoollListingAdapter(mContext, mactivity, mArraySchoolList,isRoleOpted, iamAIDList, roleArrayList);
                        item_recycler_mySchool.setAdapter(studentSchoollListingAdapter);
                        item_recycler_mySchool.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));

                    }
                }
                // When both userSchoolList and employment are present, the my-school header is
                // hidden again. This overrides the VISIBLE set just above, so the employment
                // section alone represents those schools.
                if(!data_object.isNull("userSchoolList")&&(!data_object.isNull("employment"))) {
                    linear_mySchoolHeader.setVisibility(View.GONE);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * Each pause logs an analytics event under the screen name StudentPublicProfile, so leaving
     * and returning counts every time.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Utilities mUtils = new Utilities(StudentPublicProfileActivity.this);
        mUtils.setFirebaseAnalytics("StudentPublicProfile", "", "", "", mContext);
    }

    /**
     * This is the IResult error callback. It shows dialogs only when the error carries a network
     * response. A failure with no response, such as a timeout, only logs the request type.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

        String message = null;
        Logger.e("Volly", "Volley requester " + requestType);

        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8. If the platform reports the encoding
                    // unsupported, responseBody stays null.
                    responseBody = new String(error.networkResponse.data, "UTF-8");

                } catch (UnsupportedEncodingException e) {

                    e.printStackTrace();
                }
            }
            try {
                // The body must be a JSON object with a message key. That message is also stored
                // in AppData.UserNotFound before the alert is shown.
                JSONObject jobj = new JSONObject(responseBody);

                 message = jobj.getString("message");
                AppData.UserNotFound=message;
                MessageAlert.ShowAlertDialogPunlicProfile(mactivity,mContext, "Alert", typefaceOSansRegular, message, "OK");

                // When the body has a non-null isLogout key, a session logout alert with the same
                // message follows the first alert, and the method returns.
                if (!jobj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", typefaceOSansRegular, message, "OK");
                    return;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}
