/*
 * Shows another user's public profile, loaded from the server. onCreate binds views and fonts,
 * hides the content, reads the target ids from the launching intent and posts a profile request.
 * The reply arrives in notifySuccess, which fills the header, contact, about, children, parent,
 * employment and school sections, then posts a second request for FRI levels using the user id
 * from that reply. The FRI branch reads is_student, which only the profile branch sets, so the two
 * requests have to finish in that order. Errors go to notifyError, and the share button builds its
 * email body from the contact text already on screen.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.PelmeLix.ZamitOne.Util.LoadImage;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both network replies come back through the IResult callbacks, and each is routed by the tag
 * string passed to UploadDocumentTest.
 */
public class OtherPublicProfileActivity extends Activity implements IResult {
    Context mContext;
    /**
     * Both ids come from the launching intent and are sent as-is in the profile request; if an
     * extra is absent it stays null and is still put into the request map.
     */
    String mStringchildUserID, mStringchildPrimaryInfoID;
    LinearLayout back_button,back_layout;
    TextView title;
    LinearLayout parent_layout;
    LinearLayout linear_shareProfile;
    ImageView img_public_profile;
    TextView tv_share, tv_student_name, tv_student_address;
    TextView tv_future_ready_header, tv_fri_parent_number, tv_fri_parent, tv_fri_teacher_number, tv_fri_teacher, tv_about_header, tv_school_details, tv_number_FRI;
    TextView tv_contact_header, tv_school_mobileNumber, tv_school_mail, tv_school_website, tv_school_location;
    TextView tv_employment_header, tv_school_header, tv_mySchool, tv_children_header, tv_parent_header;
    LinearLayout linear_about_layout, friLayout, linear_contact_school, linear_call_school, linear_mail_school, linear_website_school, linear_location_school;
    LinearLayout linear_children_listing, linear_parent_listing, linear_school_listing, linear_teacher_employment_listing, linear_mySchoolHeader;
    RecyclerView item_recycler_teacherListing, recycler_employment_teach, item_recycler_schoolListing
            , item_recycler_mySchool, item_recycler_childListing, item_recycler_parentListing;
    TextView tv_teachHeader;
    EmploymentAdapter employmentAdapter;
    EmploymentTeacheAdapter employmentTeacheAdapter;
    StudentSchoollListingAdapter studentSchoollListingAdapter;
    /**
     * Shared by the employment, student-school and user-school sections. Each section gives the
     * field a new list before filling it, so reassigning it does not change a list object already
     * handed to an earlier adapter.
     */
    ArrayList<School> mArraySchoolList;
    ArrayList<EmploymentTeaches> mArrayEmploymentTeach;
    /**
     * Filled from the profileSetting array of the profile reply. Entries are appended and the list
     * is never cleared, so it is only correct for a single profile load per activity instance.
     */
    ArrayList<ProfileSetting> profileSettingArrayList;
    LinearLayoutManager mLayoutManager;
    ArrayList<Child> mArrayChildList;
    ArrayList<Role> roleArrayList;
    ArrayList<Parent> mArrayParentList;
    ChildListAdapter childListAdapter;
    ParentListAdapter parentListAdapter;
    Activity mactivity;
    Typeface roboto_mediumbold, roboto_regular;
    /**
     * Never set to true in this class, so the child and parent adapters always get false.
     */
    boolean isMyProfile = false;
    /**
     * Set from the profile reply and passed to the full-image screen; until the reply arrives it
     * is null.
     */
    String userPhoto;
    /**
     * Set from the profile reply; only firstName and lastName are read again, by the share email
     * body.
     */
    String firstName,lastName,email,mobile;
    /**
     * Set by the profile branch and read later by the FRI branch to choose which FRI fields to
     * show. It stays false until the profile reply has been handled.
     */
    boolean is_student = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_public_profile);

        Utilities.checkApiLevel(OtherPublicProfileActivity.this);
        mContext = OtherPublicProfileActivity.this;
        mactivity = OtherPublicProfileActivity.this;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Regular.ttf");
        profileSettingArrayList = new ArrayList<>();
        // The back_layout view is kept in back_button; the back_layout field itself is never
        // assigned.
        back_button = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        title.setText("Profile");
        parent_layout = (LinearLayout) findViewById(R.id.parent_layout);
        img_public_profile = (ImageView) findViewById(R.id.img_public_profile);
        tv_share = findViewById(R.id.tv_share);
        linear_shareProfile = findViewById(R.id.linear_shareProfile);
        friLayout = (LinearLayout) findViewById(R.id.friLayout);
        tv_student_name = (TextView) findViewById(R.id.tv_student_name);
        tv_student_address = (TextView) findViewById(R.id.tv_student_address);
        tv_future_ready_header = (TextView) findViewById(R.id.tv_future_ready_header);
        tv_fri_parent_number = (TextView) findViewById(R.id.tv_fri_parent_number);
        tv_fri_parent = (TextView) findViewById(R.id.tv_fri_parent);
        tv_fri_teacher_number = (TextView) findViewById(R.id.tv_fri_teacher_number);
        tv_fri_teacher = (TextView) findViewById(R.id.tv_fri_teacher);

        //About
        linear_about_layout = (LinearLayout) findViewById(R.id.linear_about_layout);
        tv_about_header = (TextView) findViewById(R.id.tv_about_header);
        tv_school_details = (TextView) findViewById(R.id.tv_school_details);
        tv_number_FRI = (TextView) findViewById(R.id.tv_number_FRI);

        //Contact
        linear_contact_school = (LinearLayout) findViewById(R.id.linear_contact_school);
        linear_call_school = (LinearLayout) findViewById(R.id.linear_call_school);
        linear_mail_school = (LinearLayout) findViewById(R.id.linear_mail_school);
        linear_website_school = (LinearLayout) findViewById(R.id.linear_website_school);
        linear_location_school = (LinearLayout) findViewById(R.id.linear_location_school);
        tv_contact_header = (TextView) findViewById(R.id.tv_contact_header);
        tv_school_mobileNumber = (TextView) findViewById(R.id.tv_school_mobileNumber);
        tv_school_mail = (TextView) findViewById(R.id.tv_school_mail);
        tv_school_website = (TextView) findViewById(R.id.tv_school_website);
        tv_school_location = (TextView) findViewById(R.id.tv_school_location);

        //Employment/School
        linear_teacher_employment_listing = (LinearLayout) findViewById(R.id.linear_teacher_employment_listing);
        linear_school_listing = (LinearLayout) findViewById(R.id.linear_school_listing);
        linear_mySchoolHeader = (LinearLayout) findViewById(R.id.linear_mySchoolHeader);
        linear_children_listing = (LinearLayout) findViewById(R.id.linear_children_listing);
        linear_parent_listing = (LinearLayout) findViewById(R.id.linear_parent_listing);
        tv_employment_header = (TextView) findViewById(R.id.tv_employment_header);
        tv_teachHeader = (TextView) findViewById(R.id.tv_teachHeader);
        tv_school_header = (TextView) findViewById(R.id.tv_school_header);
        tv_mySchool = (TextView) findViewById(R.id.tv_mySchool);
        tv_children_header = (TextView) findViewById(R.id.tv_children_header);
        tv_parent_header = (TextView) findViewById(R.id.tv_parent_header);
        item_recycler_teacherListing = (RecyclerView) findViewById(R.id.item_recycler_teacherListing);
        recycler_employment_teach = (RecyclerView) findViewById(R.id.recycler_employment_teach);
        item_recycler_schoolListing = (RecyclerView) findViewById(R.id.item_recycler_schoolListing);
        item_recycler_mySchool = (RecyclerView) findViewById(R.id.item_recycler_mySchool);
        item_recycler_childListing = (RecyclerView) findViewById(R.id.item_recycler_childListing);
        item_recycler_parentListing = (RecyclerView) findViewById(R.id.item_recycler_parentListing);

        // Turns off nested scrolling on each of the six lists.
        item_recycler_teacherListing.setNestedScrollingEnabled(false);
        recycler_employment_teach.setNestedScrollingEnabled(false);
        item_recycler_schoolListing.setNestedScrollingEnabled(false);
        item_recycler_mySchool.setNestedScrollingEnabled(false);
        item_recycler_childListing.setNestedScrollingEnabled(false);
        item_recycler_parentListing.setNestedScrollingEnabled(false);
        title.setTypeface(roboto_mediumbold);
        tv_share.setTypeface(roboto_regular);
        tv_student_name.setTypeface(roboto_regular);
        tv_student_address.setTypeface(roboto_regular);
        tv_future_ready_header.setTypeface(roboto_regular);
        tv_fri_parent_number.setTypeface(roboto_regular);
        tv_fri_parent.setTypeface(roboto_regular);
        tv_fri_teacher_number.setTypeface(roboto_regular);
        tv_fri_teacher.setTypeface(roboto_regular);

        tv_about_header.setTypeface(roboto_regular);
        tv_school_details.setTypeface(roboto_regular);

        tv_contact_header.setTypeface(roboto_regular);
        tv_school_mobileNumber.setTypeface(roboto_regular);
        tv_school_mail.setTypeface(roboto_regular);
        tv_school_website.setTypeface(roboto_regular);
        tv_school_location.setTypeface(roboto_regular);

        tv_employment_header.setTypeface(roboto_regular);
        tv_employment_header.setTypeface(roboto_regular);
        tv_employment_header.setTypeface(roboto_regular);
        tv_school_header.setTypeface(roboto_regular);
        tv_mySchool.setTypeface(roboto_regular);
        tv_children_header.setTypeface(roboto_regular);
        tv_parent_header.setTypeface(roboto_regular);

        // The whole profile stays hidden until a successful profile reply makes it visible, so a
        // failed request leaves only the header bar showing.
        parent_layout.setVisibility(View.GONE);

        // Both extras must be set by the screen that launches this one, under exactly these keys.
        mStringchildUserID = getIntent().getStringExtra("otherRoleUserID");
        mStringchildPrimaryInfoID = getIntent().getStringExtra("otherRolePrimaryInfoID");

        mLayoutManager = new LinearLayoutManager(OtherPublicProfileActivity.this);

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen and plays a slide-out animation in place of the default
                // transition.
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });

        img_public_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title passed on is whatever name text is shown at tap time, and the URL is
                // userPhoto, which is null if the profile has not loaded yet.
                startActivity(new Intent(OtherPublicProfileActivity.this, Full_ImageviewActivity.class)
                        .putExtra("title", tv_student_name.getText().toString()).putExtra("ImageUrl", userPhoto));
            }
        });

        linear_shareProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a bare mailto: URI and an empty recipient leaves the address
                // for the user to fill in the chosen mail app.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                // The four branches cover every mix of empty and non-empty mobile and email text,
                // so EXTRA_TEXT is always set. The body only includes lines whose text is
                // non-empty after trimming. Rows hidden by the profile's visibility settings have
                // their text cleared, so they drop out here. For example, with the mobile hidden
                // and the email shown, only the name and email lines go out.
                if (tv_school_mobileNumber.getText().toString().trim().length() > 0 &&
                        tv_school_mail.getText().toString().trim().length() > 0) {
                    intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<p style='font-family:calibri'>" +
                            "<br>Profile Share:<br><br> <B> Name:</B> " + firstName + " " + lastName + "<br> <B> Mobile Number: </B> " +
                            tv_school_mobileNumber.getText().toString() + "<br> <B> Email ID: </B> " +
                            tv_school_mail.getText().toString() + "<br> </p>"));
                } else if (tv_school_mobileNumber.getText().toString().trim().length() == 0 &&
                        tv_school_mail.getText().toString().trim().length() > 0) {
                    intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<p style='font-family:calibri'>" +
                            "<br>Profile Share:<br><br> <B> Name:</B> " + firstName + " " + lastName + "<br> <B> Email ID: </B> " +
                            tv_school_mail.getText().toString() + "<br> </p>"));
                } else if (tv_school_mobileNumber.getText().toString().trim().length() > 0 &&
                        tv_school_mail.getText().toString().trim().length() == 0) {
                    intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<p style='font-family:calibri'>" +
                            "<br>Profile Share:<br><br> <B> Name:</B> " + firstName + " " + lastName + "<br> <B> Mobile Number: </B> " +
                            tv_school_mobileNumber.getText().toString() + "<br> </p>"));
                } else if (tv_school_mobileNumber.getText().toString().trim().length() == 0 &&
                        tv_school_mail.getText().toString().trim().length() == 0) {
                    intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<p style='font-family:calibri'>" +
                            "<br>Profile Share:<br><br> <B> Name:</B> " + firstName + " " + lastName + "<br> </p>"));
                }
                // The chooser always appears, even if only one app can take the intent.
                mContext.startActivity(Intent.createChooser(intent, "Send your email in:"));
            }
        });
        // Started last, after every listener and view is in place, because the reply callback
        // writes into these views.
        getUserPublicProfile();
    }

    private void getUserPublicProfile() {
        // The server finds the profile from both ids; the token is read from shared preferences at
        // call time.
        Map<String, String> paramsItem = new HashMap<String, String>();
        paramsItem.put("PrimaryInfoID", mStringchildPrimaryInfoID);
        paramsItem.put("UserId", mStringchildUserID);
        // This call uses a different UploadDocumentTest constructor form from
        // getFRI_publicprofiledata: the request tag comes before the token here and after it
        // there.
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetUserPublicProfile, paramsItem, OtherPublicProfileActivity.this, "GetUserPublicProfile",
                ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Called only from the end of the profile branch, with the userId from the profile reply
     * rather than the intent extra.
     */
    private void getFRI_publicprofiledata(String userId) {
        Map params = new HashMap();
        params.put("UserId", userId);

        Logger.e("parameters", "" + params);
        // The reply is tagged GetFRIForPublicProfile so that notifySuccess can route it to the FRI
        // branch.
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetFRIForPublicProfile, params, OtherPublicProfileActivity.this, ZamitSharedPref.getInstance(mContext).getToken(), "GetFRIForPublicProfile", false);
        uploadDocumentTest.postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Any JSONException below, such as a missing key read with getString or getInt, ends the
        // whole handler. The views then stay partly filled, and in the profile branch the FRI
        // request is never sent.
        try {
            // Tags are matched without regard to case; a tag matching neither branch is ignored.
            if (requestType.equalsIgnoreCase("GetFRIForPublicProfile")) {
                boolean success = response.getBoolean("success");
                if (success) {
                    // Students get a single FRI value; everyone else gets separate parent and
                    // teacher values. Which set is filled depends on is_student from the earlier
                    // profile reply.
                    if (is_student)
                    {
                        // Both branches give the same text when the value is "-", so the student
                        // FRI view ends up showing the server string as-is.
                        if (!response.getString("friLevelStudent").equalsIgnoreCase("-")) {
                            tv_number_FRI.setText(response.getString("friLevelStudent"));
                        } else {
                            tv_number_FRI.setText("-");
                        }
                    } else {
                        // A JSON null shows as "-" rather than the text "null".
                        if (response.isNull("friLevelParent")) {
                            tv_fri_parent_number.setText("-");
                        } else {
                            String parentFRI = response.getString("friLevelParent");
                            tv_fri_parent_number.setText(parentFRI);
                        }
                        if (response.isNull("friLevelTeacher")) {
                            tv_fri_teacher_number.setText("-");
                        } else {
                            String teacherFRI = response.getString("friLevelTeacher");
                            tv_fri_teacher_number.setText(teacherFRI);
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase("GetUserPublicProfile")) {
                boolean success = response.getBoolean("success");
                if (success) {
                    // The content is shown as soon as the reply reports success, before any
                    // section is filled, so a parsing failure further down leaves a partly filled
                    // page visible.
                    parent_layout.setVisibility(View.VISIBLE);
                    if (!response.isNull("profileSetting")) {
                        JSONArray jsonArrayRole = response.getJSONArray("profileSetting");
                        // Each setting must carry profileSettingId, settingTitle and isVisible; a
                        // missing key throws and ends the handler.
                        if (jsonArrayRole != null && jsonArrayRole.length() > 0) {
                            for (int i = 0; i < jsonArrayRole.length(); i++) {
                                JSONObject jsonObjectRoleData = jsonArrayRole.getJSONObject(i);
                                ProfileSetting profileSetting = new ProfileSetting();
                                profileSetting.setProfileSettingId(jsonObjectRoleData.getInt("profileSettingId"));
                                profileSetting.setSettingTitle(jsonObjectRoleData.getString("settingTitle"));
                                profileSetting.setVisible(jsonObjectRoleData.getBoolean("isVisible"));
                                profileSettingArrayList.add(profileSetting);
                            }
                        }
                    }
                    // Every field below is read with getString, so the key must exist. A JSON null
                    // value comes back as the text null, which is why the later isNull checks, not
                    // these strings, decide what is shown.
                    JSONObject jsonObject = response.getJSONObject("data");

                    String staticUserId = jsonObject.getString("userId");
                    firstName = jsonObject.getString("firstName");
                    lastName = jsonObject.getString("lastName");
                    email = jsonObject.getString("emailID");
                    mobile = jsonObject.getString("mobileNo");
                    userPhoto = jsonObject.getString("userPhoto");
                    String address1 = jsonObject.getString("address1");
                    String address2 = jsonObject.getString("address2");
                    String postCode = jsonObject.getString("postCode");
                    String locationName = jsonObject.getString("locationName");
                    String cityName = jsonObject.getString("cityName");
                    String stateName = jsonObject.getString("stateName");
                    String countryName = jsonObject.getString("countryName");
                    String userDesc = jsonObject.getString("userDesc");
                    is_student = jsonObject.getBoolean("isStudent");
                    // The FRI block is shown only for students, matching the student-only branch
                    // in the FRI handler.
                    if(is_student)
                    {
                        friLayout.setVisibility(View.VISIBLE);
                    }else
                    {
                        friLayout.setVisibility(View.GONE);
                    }
                    // The name is built from whichever parts are not JSON null. For example,
                    // firstName "A" and lastName "B" give "A B", and a null firstName with
                    // lastName "B" gives "B". If both are null, the name view keeps its layout
                    // text.
                    String userName="";
                    if (!jsonObject.isNull("firstName")) {
                        userName = firstName;
                    }
                    if (!jsonObject.isNull("lastName")) {
                        if(userName.trim().equalsIgnoreCase("")){
                        userName = lastName;
                        }else
                        {
                            userName=userName+" "+lastName;
                        }
                    }
                    if (!userName.trim().equalsIgnoreCase("")) {
                        tv_student_name.setText(userName);
                    }
                    // City and state joined with a comma, such as "C, S", or just one of them.
                    // When both are null a single space is shown, so the line keeps its text.
                    String addressValue="";
                    if (!jsonObject.isNull("cityName")) {
                        addressValue = cityName;
                    }
                    if (!jsonObject.isNull("stateName")) {
                        if(addressValue.trim().equalsIgnoreCase("")){
                            addressValue=stateName;
                        }else
                        {
                            addressValue=addressValue+", "+stateName;
                        }
                    }
                    if (!addressValue.trim().equalsIgnoreCase("")) {
                        tv_student_address.setText(addressValue);
                    } else {
                        tv_student_address.setText(" ");
                    }

                    //Contact
                    linear_website_school.setVisibility(View.GONE);
                    // These first null checks set the rows as the data allows; the profile
                    // settings further down may still hide them when any settings exist.
                    if (!jsonObject.isNull("mobileNo")) {
                        linear_call_school.setVisibility(View.VISIBLE);
                        tv_school_mobileNumber.setText(mobile);
                    }else
                    {
                        linear_call_school.setVisibility(View.GONE);
                    }
                    if (!jsonObject.isNull("emailID")) {
                        linear_mail_school.setVisibility(View.VISIBLE);
                        tv_school_mail.setText(email);
                    }else
                    {
                        linear_mail_school.setVisibility(View.GONE);
                    }
                    // Joins address1, address2, locationName, cityName, postCode, stateName and
                    // countryName in that order with ", ", skipping parts that are JSON null or
                    // empty. For example, address1 null, address2 "12 Main", cityName "X" and
                    // postCode "400001", with the rest empty, give "12 Main, X, 400001". Emptiness
                    // here is tested without trimming, while the separator check trims, so a part
                    // made only of spaces is kept and the next part follows it with no comma.
                    String fullAddress="";
                    if (!jsonObject.isNull("address1")) {
                        if(address1.length()>0) {
                            fullAddress=address1;
                        }
                    }
                    if (!jsonObject.isNull("address2")) {
                        if(address2.length()>0){
                            if (fullAddress.trim().equalsIgnoreCase("")) {
                                fullAddress = fullAddress + address2;
                            } else {
                                fullAddress = fullAddress + ", " + address2;
                            }
                        }
                    }
                    if (!jsonObject.isNull("locationName")) {
                        if(locationName.length()>0){
                            if (fullAddress.trim().equalsIgnoreCase("")) {
                                fullAddress = fullAddress + locationName;
                            } else {
                                fullAddress = fullAddress + ", " + locationName;
                            }
                        }
                    }

                    if (!jsonObject.isNull("cityName")) {
                        if(cityName.length()>0){
                            if (fullAddress.trim().equalsIgnoreCase("")) {
                                fullAddress = fullAddress + cityName;
                            } else {
                                fullAddress = fullAddress + ", " + cityName;
                            }
                        }
                    }
                    if (!jsonObject.isNull("postCode")) {
                        if(postCode.length()>0){
                            if (fullAddress.trim().equalsIgnoreCase("")) {
                                fullAddress = fullAddress + postCode;
                            } else {
                                fullAddress = fullAddress + ", " +  postCode;
                            }
                        }
                    }
                    if (!jsonObject.isNull("stateName")) {
                        if(stateName.length()>0){
                            if (fullAddress.trim().equalsIgnoreCase("")) {
                                fullAddress = fullAddress + stateName;
                            } else {
                                fullAddress = fullAddress + ", " + stateName;
                            }
                        }
                    }
                    if (!jsonObject.isNull("countryName")) {
                        if(countryName.length()>0){
                            if (fullAddress.trim().equalsIgnoreCase("")) {
                                fullAddress = fullAddress + countryName;
                            } else {
                                fullAddress = fullAddress + ", " +  countryName;
                            }
                        }
                    }

                    // Visibility settings only override the contact rows when the profile has any
                    boolean isMobileNo = false;
                    boolean isEmailID = false;
                    boolean isAddress = false;
                    for (int i = 0; i < profileSettingArrayList.size(); i++) {
                        if (profileSettingArrayList.get(i).getSettingTitle().equalsIgnoreCase("MobileNo")) {
                            if (profileSettingArrayList.get(i).isVisible()) {
                                isMobileNo = true;
                                break;
                            } else {
                                isMobileNo = false;
                            }
                        } else {
                            isMobileNo = false;
                        }
                    }
                    // Settings only apply when the profile sent at least one. A hidden row also
                    // has its text cleared, so the share email and the empty-contact check below
                    // treat it as absent.
                    if (profileSettingArrayList.size() > 0) {
                        if (isMobileNo) {
                            linear_call_school.setVisibility(View.VISIBLE);
                        } else {
                            linear_call_school.setVisibility(View.GONE);
                            tv_school_mobileNumber.setText("");
                        }
                    }

                    for (int i = 0; i < profileSettingArrayList.size(); i++) {
                        if (profileSettingArrayList.get(i).getSettingTitle().equalsIgnoreCase("EmailID")) {
                            if (profileSettingArrayList.get(i).isVisible()) {
                                isEmailID = true;
                                break;
                            } else {
                                isEmailID = false;
                            }
                        } else {
                            isEmailID = false;
                        }
                    }
                    if (profileSettingArrayList.size() > 0) {
                        if (isEmailID) {
                            linear_mail_school.setVisibility(View.VISIBLE);
                        } else {
                            linear_mail_school.setVisibility(View.GONE);
                            tv_school_mail.setText("");
                        }
                    }

                    for (int i = 0; i < profileSettingArrayList.size(); i++) {
                        if (profileSettingArrayList.get(i).getSettingTitle().equalsIgnoreCase("Address")) {
                            if (profileSettingArrayList.get(i).isVisible()) {
                                isAddress = true;
                                break;
                            } else {
                                isAddress = false;
                            }
                        } else {
                            isAddress = false;
                        }
                    }
                    if (profileSettingArrayList.size() > 0) {
                        if (isAddress) {
                            linear_location_school.setVisibility(View.VISIBLE);
                        } else {
                            linear_location_school.setVisibility(View.GONE);
                        }
                    }

                    // This decides the address row in the end, overriding the settings block just
                    // above. The row shows only when the joined address is not blank and either no
                    // settings were sent or the Address setting is visible.
                    if (!fullAddress.trim().equalsIgnoreCase("")
                            && (profileSettingArrayList.size() == 0 || isAddress)) {
                        linear_location_school.setVisibility(View.VISIBLE);
                        tv_school_location.setText(fullAddress);
                    } else {
                        linear_location_school.setVisibility(View.GONE);
                    }


                    // The contact section is hidden only when all three texts are exactly empty.
                    // The comparison does not trim, and a text never assigned keeps whatever the
                    // layout gave it.
                    if (tv_school_mobileNumber.getText().toString().equalsIgnoreCase("") &&
                            tv_school_mail.getText().toString().equalsIgnoreCase("") && tv_school_location.getText().toString().equalsIgnoreCase("")) {
                        linear_contact_school.setVisibility(View.GONE);
                    }
                    // The about section needs userDesc to be non-null and not blank after
                    // trimming.
                    if (jsonObject.isNull("userDesc")) {
                        linear_about_layout.setVisibility(View.GONE);
                    } else if (userDesc.trim().length() > 0) {
                        linear_about_layout.setVisibility(View.VISIBLE);
                        tv_school_details.setText(userDesc);
                    } else {
                        linear_about_layout.setVisibility(View.GONE);
                    }


                    new LoadImage().execute(userPhoto);
                    // Glide loads the photo URL into the header image on its own schedule; the
                    // reply handler does not wait for it.
                    Glide.with(mContext).
                            load(userPhoto)
                            .into(img_public_profile);


                    // A JSON null childList hides the section, and an empty array also hides it
                    // after it was made visible.
                    if (jsonObject.isNull("childList")) {
                        linear_children_listing.setVisibility(View.GONE);
                    } else {
                        linear_children_listing.setVisibility(View.VISIBLE);
                        JSONArray jsonArray = jsonObject.getJSONArray("childList");
                        mArrayChildList = new ArrayList<>();
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Child child = new Child();
                                JSONObject childJson = jsonArray.getJSONObject(i);
                                child.setChild_userId(childJson.getString("userId"));
                                child.setChildprimaryInfoID(childJson.getString("primaryInfoID"));
                                child.setChildfirstName(childJson.getString("firstName"));
                                child.setChildlastName(childJson.getString("lastName"));
                                // getString returns the text null for a JSON null, so both
                                // className and schoolName are turned into empty strings in that
                                // case.
                                if (childJson.getString("className").trim().equalsIgnoreCase("null")) {
                                    child.setClassName("");
                                } else {
                                    child.setClassName(childJson.getString("className"));
                                }
                                if (childJson.getString("schoolName").trim().equalsIgnoreCase("null")) {
                                    child.setSchoolName("");
                                } else {
                                    child.setSchoolName(childJson.getString("schoolName"));
                                }
                                child.setChildPhoto(childJson.getString("childPhoto"));
                                mArrayChildList.add(child);
                            }
                            childListAdapter = new ChildListAdapter(mContext, isMyProfile, mArrayChildList);
                            item_recycler_childListing.setAdapter(childListAdapter);
                            // A grid with a span of one lays items out as a single column, the
                            // same layout used for every list on this screen.
                            item_recycler_childListing.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                        } else {
                            linear_children_listing.setVisibility(View.GONE);
                        }
                    }


                    if (jsonObject.isNull("parentList")) {
                        linear_parent_listing.setVisibility(View.GONE);
                    } else {
                        linear_parent_listing.setVisibility(View.VISIBLE);
                        JSONArray jsonArray = jsonObject.getJSONArray("parentList");
                        mArrayParentList = new ArrayList<>();
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Parent parent = new Parent();
                                JSONObject parentJson = jsonArray.getJSONObject(i);
                                parent.setParentUserId(parentJson.getString("userId"));
                                parent.setParentPrimaryInfoID(parentJson.getString("primaryInfoID"));
                                parent.setParentTitle(parentJson.getString("pTitle"));
                                parent.setParentfirstName(parentJson.getString("firstName"));
                                // Only lastName is allowed to be null here; every other parent
                                // field is read with getString and must be present.
                                if (!parentJson.isNull("lastName")) {
                                    parent.setParentlastName(parentJson.getString("lastName"));
                                } else {
                                    parent.setParentlastName("");
                                }
                                parent.setParentrelationName(parentJson.getString("relationName"));
                                parent.setParentPhoto(parentJson.getString("parentPhoto"));
                                mArrayParentList.add(parent);
                            }
                            parentListAdapter = new ParentListAdapter(mContext, isMyProfile, mArrayParentList);
                            item_recycler_parentListing.setAdapter(parentListAdapter);
                            item_recycler_parentListing.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                        } else {
                            linear_parent_listing.setVisibility(View.GONE);
                        }
                    }

                    //Teacher Employment
                    if (jsonObject.isNull("employment")) {
                        linear_teacher_employment_listing.setVisibility(View.GONE);
                    } else {
                        linear_teacher_employment_listing.setVisibility(View.VISIBLE);
                        // Each entry is one school where the user is employed; instituteID and
                        // isFavourite must be an int and a boolean, or parsing throws.
                        JSONArray jsonArray = jsonObject.getJSONArray("employment");
                        mArraySchoolList = new ArrayList<>();
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                School school = new School();
                                JSONObject employmentJson = jsonArray.getJSONObject(i);
                                school.setInstituteID(employmentJson.getInt("instituteID"));
                                school.setInstituteName(employmentJson.getString("instituteName"));
                                school.setAddress1(employmentJson.getString("address1"));
                                school.setAddress2(employmentJson.getString("address2"));
                                school.setLocationName(employmentJson.getString("locationName"));
                                school.setCityName(employmentJson.getString("cityName"));
                                school.setPostCode(employmentJson.getString("postCode"));
                                school.setSchoolLogo(employmentJson.getString("schoolLogo"));
                                school.setAssociatedSince(employmentJson.getString("associatedSince"));
                                school.setReviewCount(employmentJson.getString("reviewCount"));
                                school.setOverAllRateValue(employmentJson.getString("overAllRateValue"));
                                school.setOverAllRateImgValue(employmentJson.getString("overAllRateImgValue"));
                                school.setOverAllMaxRateValue(employmentJson.getString("overAllMaxRateValue"));
                                school.setIsFavourite(employmentJson.getBoolean("isFavourite"));
                                school.setOverAllFRIImgValue(employmentJson.getString("overAllFRIImgValue"));

                                // There is only one teaches list on screen. Each school that has
                                // employmentTeaches replaces its adapter, so after the loop it
                                // shows the subjects of the last such school.
                                if (!employmentJson.isNull("employmentTeaches")) {
                                    JSONArray jsonArrayEmp = employmentJson.getJSONArray("employmentTeaches");
                                    mArrayEmploymentTeach = new ArrayList<EmploymentTeaches>();
                                    for (int j = 0; j < jsonArrayEmp.length(); j++) {

                                        JSONObject teachesJson = jsonArrayEmp.getJSONObject(j);
                                        EmploymentTeaches employmentTeaches = new EmploymentTeaches();
                                        employmentTeaches.setSubject(teachesJson.getString("subjectTaught"));
                                        employmentTeaches.setClassteach(teachesJson.getString("classesTeached"));
                                        mArrayEmploymentTeach.add(employmentTeaches);
                                    }

                                    employmentTeacheAdapter = new EmploymentTeacheAdapter(mContext, mArrayEmploymentTeach);
                                    recycler_employment_teach.setAdapter(employmentTeacheAdapter);
                                    recycler_employment_teach.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                                }

                                mArraySchoolList.add(school);
                            }
                            employmentAdapter = new EmploymentAdapter(mContext, mactivity, mArraySchoolList);
                            item_recycler_teacherListing.setAdapter(employmentAdapter);
                            item_recycler_teacherListing.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));

                        }
                    }


                    //Student School
                    if (jsonObject.isNull("studentSchoolList")) {
                        linear_school_listing.setVisibility(View.GONE);
                    } else {
                        linear_school_listing.setVisibility(View.VISIBLE);
                        // Both userInstituteID and instituteID are read into the same setter,
                        // userInstituteID first, so both keys must be present as ints.
                        JSONArray jsonArray = jsonObject.getJSONArray("studentSchoolList");
                        mArraySchoolList = new ArrayList<>();
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                School school = new School();
                                JSONObject studentSchoolJson = jsonArray.getJSONObject(i);
                                school.setInstituteID(studentSchoolJson.getInt("userInstituteID"));
                                school.setInstituteName(studentSchoolJson.getString("instituteName"));
                                school.setAddress1(studentSchoolJson.getString("address1"));
                                school.setAddress2(studentSchoolJson.getString("address2"));
                                school.setLocationName(studentSchoolJson.getString("locationName"));
                                school.setCityName(studentSchoolJson.getString("cityName"));
                                school.setPostCode(studentSchoolJson.getString("postCode"));
                                school.setInstituteID(studentSchoolJson.getInt("instituteID"));
                                school.setAssociatedSince(studentSchoolJson.getString("associatedSince"));
                                school.setSchoolLogo(studentSchoolJson.getString("schoolLogo"));
                                school.setOverAllRateImgValue(studentSchoolJson.getString("overAllRateImgValue"));
                                school.setOverAllRateValue(studentSchoolJson.getString("overAllRateValue"));
                                school.setIsFavourite(studentSchoolJson.getBoolean("isFavourite"));
                                school.setReviewCount(studentSchoolJson.getString("reviewCount"));
                                school.setOverAllFRIImgValue(studentSchoolJson.getString("overAllFRIImgValue"));
                                mArraySchoolList.add(school);

                            }
                            // roleArrayList is never assigned in this class, so this adapter
                            // receives null for it; the same holds for the user-school adapter
                            // below.
                            studentSchoollListingAdapter = new StudentSchoollListingAdapter(mContext, mactivity, mArraySchoolList, true, "", roleArrayList);
                            item_recycler_schoolListing.setAdapter(studentSchoollListingAdapter);
                            item_recycler_schoolListing.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));

                        } else {
                            // An empty array hides only the list itself, not its header section.
                            item_recycler_schoolListing.setVisibility(View.GONE);
                        }
                    }

                    //User School List
                    if (jsonObject.isNull("userSchoolList")) {
                        linear_mySchoolHeader.setVisibility(View.GONE);
                    } else {
                        linear_mySchoolHeader.setVisibility(View.VISIBLE);
                        // Same shape as the employment entries without the teaches list, and shown
                        // in its own recycler.
                        JSONArray jsonArray = jsonObject.getJSONArray("userSchoolList");
                        mArraySchoolList = new ArrayList<>();
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                School school = new School();
                                JSONObject userSchoolJson = jsonArray.getJSONObject(i);
                                school.setInstituteID(userSchoolJson.getInt("instituteID"));
                                school.setInstituteName(userSchoolJson.getString("instituteName"));
                                school.setAddress1(userSchoolJson.getString("address1"));
                                school.setAddress2(userSchoolJson.getString("address2"));
                                school.setLocationName(userSchoolJson.getString("locationName"));
                                school.setCityName(userSchoolJson.getString("cityName"));
                                school.setPostCode(userSchoolJson.getString("postCode"));
                                school.setSchoolLogo(userSchoolJson.getString("schoolLogo"));
                                school.setAssociatedSince(userSchoolJson.getString("associatedSince"));
                                school.setReviewCount(userSchoolJson.getString("reviewCount"));
                                school.setOverAllRateValue(userSchoolJson.getString("overAllRateValue"));
                                school.setOverAllRateImgValue(userSchoolJson.getString("overAllRateImgValue"));
                                school.setOverAllMaxRateValue(userSchoolJson.getString("overAllMaxRateValue"));
                                school.setIsFavourite(userSchoolJson.getBoolean("isFavourite"));
                                school.setOverAllFRIImgValue(userSchoolJson.getString("overAllFRIImgValue"));
                                mArraySchoolList.add(school);
                            }
                            studentSchoollListingAdapter = new StudentSchoollListingAdapter(mContext, mactivity, mArraySchoolList, true, "", roleArrayList);
                            item_recycler_mySchool.setAdapter(studentSchoollListingAdapter);
                            item_recycler_mySchool.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                        }
                    }
                    // When a profile has both employment and a user school list, the user-school
                    // header is hidden again after being shown above.
                    if (!jsonObject.isNull("userSchoolList") && !jsonObject.isNull("employment")) {
                        linear_mySchoolHeader.setVisibility(View.GONE);
                    }

                    // Sent only after the profile data has been handled and is_student is set,
                    // which the FRI branch depends on.
                    getFRI_publicprofiledata(staticUserId);


                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Logger.e("Volly", "Volley requester " + requestType);
        // Only errors that carry a response body produce an alert; timeouts or errors without a
        // body are only logged.
        if (error.networkResponse != null && error.networkResponse.data != null) {
            String strResponse = null;
            try {
                strResponse = new String(error.networkResponse.data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            try {
                // The body must be a JSON object with a message key; any parse failure is caught
                // and nothing is shown.
                JSONObject errorObj = new JSONObject(strResponse);
                String message = errorObj.getString("message");
                // The server message is also stored in the shared AppData field before the alert
                // is shown.
                AppData.UserNotFound = message;
                MessageAlert.ShowAlertDialogPunlicProfile(mactivity, mContext, "Alert", roboto_regular, message, "OK");

                // When the error body has a non-null isLogout field, a second, session-logout
                // alert is shown with the same message, on top of the first one.
                if (!errorObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
