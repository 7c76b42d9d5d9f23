/*
 * Shows a side-by-side comparison of up to four tutors fetched from the server, and lets the user
 * drop one from the comparison. onCreate resets the shared compare state in AppData, binds the
 * four header slots and requests the compare data, passing this activity as the IResult callback.
 * notifySuccess handles both that response and the response to a removal request; the request-type
 * tag decides which. After a successful removal it either closes the screen, when the server
 * reports no entries left, or fetches the list again, so the header and the list are rebuilt from
 * the server's reply. onResume starts an analytics record and onPause completes and stores it.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.SchoolCompareAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.Model.SchoolCompareRating;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TutorCompareResultActivity extends FragmentActivity implements IResult, View.OnClickListener {
    LinearLayout back_layout;
    Context mContext;
    /**
     * Four header slots. Slot n shows the entry at index n-1 of schoolCompareRatings through its
     * logo, its remove button and, for slots 2 to 4, an add button.
     */
    ImageView img_school1, img_school2, img_school3, img_school4, img_remove1, img_remove2, img_remove3, img_remove4, img_addSchool2, img_addSchool3, img_addSchool4, btn_scrollDown;
    TextView title, tv_schoolName1, tv_schoolName2, tv_schoolName3, tv_schoolName4;
    Typeface roboto_regular, roboto_mediumbold;
    JSONObject paramSend = null;
    RelativeLayout mainaddtocomparelayout;
    LoaderControl loaderControl;
    RecyclerView recycler_compare_list;
    /**
     * Rebuilt for each group in the response. After parsing it holds the last group's ratings, and
     * that group is the one the header was last drawn from.
     */
    ArrayList<SchoolCompareRating> schoolCompareRatings;
    /**
     * One School per element of the response's "data" array. removeSchool reads tutor IDs from
     * element 0 only.
     */
    ArrayList<School> mCompareData;
    SchoolCompareAdapter schoolCompareAdapter;
    String instititeId;
    /**
     * Created in onCreate, given its in-time and network in onResume, and given its out-time and
     * stored in onPause.
     */
    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_to_compare);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);

        mContext = this;
        // Clears the compare selection state kept in static AppData fields, so values left by an
        // earlier screen do not apply to this one.
        AppData.removedPosition = -1;
        AppData.schoolId.clear();
        AppData.removedSchoolPosition.clear();

        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        recycler_compare_list = (RecyclerView) findViewById(R.id.recycler_compare_list);
        mainaddtocomparelayout = (RelativeLayout) findViewById(R.id.mainaddtocomparelayout);
        btn_scrollDown = (ImageView) findViewById(R.id.btn_scrollDown);
        // The loader overlays mainaddtocomparelayout. getCentreCompareData starts it, and
        // notifySuccess and notifyError both stop it first thing.
        loaderControl = new LoaderControl(TutorCompareResultActivity.this, mainaddtocomparelayout);
        img_school1 = (ImageView) findViewById(R.id.img_school1);
        img_school2 = (ImageView) findViewById(R.id.img_school2);
        img_school3 = (ImageView) findViewById(R.id.img_school3);
        img_school4 = (ImageView) findViewById(R.id.img_school4);
        img_remove1 = (ImageView) findViewById(R.id.img_remove1);
        img_remove2 = (ImageView) findViewById(R.id.img_remove2);
        img_remove3 = (ImageView) findViewById(R.id.img_remove3);
        img_remove4 = (ImageView) findViewById(R.id.img_remove4);
        img_addSchool2 = (ImageView) findViewById(R.id.img_addSchool2);
        img_addSchool3 = (ImageView) findViewById(R.id.img_addSchool3);
        img_addSchool4 = (ImageView) findViewById(R.id.img_addSchool4);
        tv_schoolName1 = (TextView) findViewById(R.id.tv_schoolName1);
        tv_schoolName2 = (TextView) findViewById(R.id.tv_schoolName2);
        tv_schoolName3 = (TextView) findViewById(R.id.tv_schoolName3);
        tv_schoolName4 = (TextView) findViewById(R.id.tv_schoolName4);
        tv_schoolName1.setTypeface(roboto_regular);
        tv_schoolName2.setTypeface(roboto_regular);
        tv_schoolName3.setTypeface(roboto_regular);
        tv_schoolName4.setTypeface(roboto_regular);

        // In onClick the remove buttons map to list positions 0 to 3, and the add buttons for
        // slots 3 and 4 close this screen.
        img_remove1.setOnClickListener(this);
        img_remove2.setOnClickListener(this);
        img_remove3.setOnClickListener(this);
        img_remove4.setOnClickListener(this);
        img_addSchool2.setOnClickListener(this);
        img_addSchool3.setOnClickListener(this);
        img_addSchool4.setOnClickListener(this);

        // The reply arrives through notifySuccess or notifyError, which UploadDocumentTest calls
        // on this activity as the IResult passed in.
        getCentreCompareData();

        /////////////   HEADER
        //////////////   Header Start /////////////////////
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        title.setText("Compare");
        title.setTypeface(roboto_mediumbold);

        ////////////    Header Work ////////
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets AppData.refreshTutorData before finishing, the same as btn_scrollDown and
                // onBackPressed, and uses the same slide-out animation.
                AppData.refreshTutorData = true;
                finish();
                overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
            }
        });

        ////////////   ACTIVITY WORK ////////

        btn_scrollDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scroll-down button is a second way to close the screen and behaves exactly
                // like the back header.
                AppData.refreshTutorData = true;
                finish();
                overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The system back key sets the same refresh flag and uses the same exit animation as the
        // header buttons.
        AppData.refreshTutorData = true;
        finish();
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
    }

    /**
     * Sends an empty parameter map with the session token. The "CompareCentre" tag is not
     * "RemoveCompare", so notifySuccess parses the reply as compare data.
     */
    private void getCentreCompareData() {
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareTutors, params, this, "CompareCentre", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.getUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        Logger.e("response", "" + response);
        // Stops the loader before parsing, so an exception caught below cannot leave the loader
        // running.
        loaderControl.stop();
        try {
            // The tag is compared without regard to case. Any tag other than "RemoveCompare" falls
            // through to the compare-data parser.
            if (requestType.equalsIgnoreCase("RemoveCompare")) {
                // A missing "success" key throws JSONException, which the catch at the end
                // absorbs. A false value does nothing further, and the screen keeps its current
                // content.
                Boolean success = response.getBoolean("success");
                if (success) {
                    AppData.refreshTutorData = true;
                    // Example: removing one of two tutors returns compareCount 1, so the list is
                    // fetched again and redrawn with one slot. Removing the last one returns 0,
                    // which hides the compare icon and closes the screen.
                    if (response.getInt("compareCount") == 0) {
                        AppData.showCompareTutorIcon = false;
                        finish();
                    } else {
                        getCentreCompareData();
                    }
                }
            } else {
                Boolean success = response.getBoolean("success");
                if (success) {
                    JSONArray centreArrarObject = response.getJSONArray("data");
                    // An empty "data" array takes the else branch below, which clears the list and
                    // closes the screen.
                    if (centreArrarObject.length() > 0) {
                        mCompareData = new ArrayList<>();
                        // Each element is a group titled by cTitle. Its tutorRating array has one
                        // entry per compared tutor, and each entry becomes a SchoolCompareRating.
                        for (int i = 0; i < centreArrarObject.length(); i++) {

                            JSONObject jObject = centreArrarObject.getJSONObject(i);
                            School school = new School();
                            school.setcTitle(jObject.getString("cTitle"));
                            JSONArray schoolRatingArray = jObject.getJSONArray("tutorRating");
                            schoolCompareRatings = new ArrayList<>();
                            for (int rateIndex = 0; rateIndex < schoolRatingArray.length(); rateIndex++) {
                                JSONObject rateObject = schoolRatingArray.getJSONObject(rateIndex);
                                SchoolCompareRating compareRating = new SchoolCompareRating();
                                compareRating.setInstituteID(rateObject.getString("tutorID"));
                                compareRating.setSchoolName(rateObject.getString("tutorName"));
                                compareRating.setLocationName(rateObject.getString("locationName"));
                                compareRating.setCityName(rateObject.getString("cityName"));
                                compareRating.setSchoolLogo(rateObject.getString("tutorLogo"));
                                compareRating.setOverAllCriteriaRateValue(rateObject.getString("overAllCriteriaRateValue"));
                                compareRating.setOverAllCriteriaRateImgValue(rateObject.getString("overAllCriteriaRateImgValue"));
                                compareRating.setOverAllCriteriaMaxRateValue(rateObject.getString("overAllCriteriaMaxRateValue"));
                                schoolCompareRatings.add(compareRating);
                            }

                            // All four logos are blanked before the new ones load, so a slot that
                            // is now empty loses its old logo. Example: going from three tutors to
                            // two clears img_school3.
                            img_school1.setImageDrawable(null);
                            img_school2.setImageDrawable(null);
                            img_school3.setImageDrawable(null);
                            img_school4.setImageDrawable(null);
                            // The branch is chosen by the number of tutors. A count of 0 or above
                            // 4 matches no branch, so remove buttons and names keep their previous
                            // state.
                            if (schoolCompareRatings.size() == 1) {

                                img_remove1.setVisibility(View.VISIBLE);
                                img_remove2.setVisibility(View.GONE);
                                img_remove3.setVisibility(View.GONE);
                                img_remove4.setVisibility(View.GONE);

                                // Each label joins name, location and city with bare commas, for
                                // example "Name,Area,City".
                                tv_schoolName1.setText(schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName());
                                tv_schoolName2.setText("");
                                tv_schoolName3.setText("");
                                tv_schoolName4.setText("");

                                Glide.with(mContext).load(schoolCompareRatings.get(0).getSchoolLogo()).into(img_school1);
                            } else if (schoolCompareRatings.size() == 2) {
                                img_remove1.setVisibility(View.VISIBLE);
                                img_remove2.setVisibility(View.VISIBLE);
                                img_remove3.setVisibility(View.GONE);
                                img_remove4.setVisibility(View.GONE);

                                // Filled slots hide their add button. Slots past the count keep
                                // whatever add-button visibility they already had.
                                img_addSchool2.setVisibility(View.GONE);

                                tv_schoolName1.setText(schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName());
                                tv_schoolName2.setText(schoolCompareRatings.get(1).getSchoolName() + "," + schoolCompareRatings.get(1).getLocationName() + "," + schoolCompareRatings.get(1).getCityName());
                                tv_schoolName3.setText("");
                                tv_schoolName4.setText("");

                                Glide.with(mContext).load(schoolCompareRatings.get(0).getSchoolLogo()).into(img_school1);
                                Glide.with(mContext).load(schoolCompareRatings.get(1).getSchoolLogo()).into(img_school2);
                            } else if (schoolCompareRatings.size() == 3) {
                                img_remove1.setVisibility(View.VISIBLE);
                                img_remove2.setVisibility(View.VISIBLE);
                                img_remove3.setVisibility(View.VISIBLE);
                                img_remove4.setVisibility(View.GONE);

                                img_addSchool2.setVisibility(View.GONE);
                                img_addSchool3.setVisibility(View.GONE);

                                tv_schoolName1.setText(schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName());
                                tv_schoolName2.setText(schoolCompareRatings.get(1).getSchoolName() + "," + schoolCompareRatings.get(1).getLocationName() + "," + schoolCompareRatings.get(1).getCityName());
                                tv_schoolName3.setText(schoolCompareRatings.get(2).getSchoolName() + "," + schoolCompareRatings.get(2).getLocationName() + "," + schoolCompareRatings.get(2).getCityName());
                                tv_schoolName4.setText("");

                                // Glide loads each logo URL into the matching slot. Slot order
                                // follows the order of entries in tutorRating.
                                Glide.with(mContext).load(schoolCompareRatings.get(0).getSchoolLogo()).into(img_school1);
                                Glide.with(mContext).load(schoolCompareRatings.get(1).getSchoolLogo()).into(img_school2);
                                Glide.with(mContext).load(schoolCompareRatings.get(2).getSchoolLogo()).into(img_school3);
                            } else if (schoolCompareRatings.size() == 4) {
                                img_remove1.setVisibility(View.VISIBLE);
                                img_remove2.setVisibility(View.VISIBLE);
                                img_remove3.setVisibility(View.VISIBLE);
                                img_remove4.setVisibility(View.VISIBLE);

                                img_addSchool2.setVisibility(View.GONE);
                                img_addSchool3.setVisibility(View.GONE);
                                img_addSchool4.setVisibility(View.GONE);

                                tv_schoolName1.setText(schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName());
                                tv_schoolName2.setText(schoolCompareRatings.get(1).getSchoolName() + "," + schoolCompareRatings.get(1).getLocationName() + "," + schoolCompareRatings.get(1).getCityName());
                                tv_schoolName3.setText(schoolCompareRatings.get(2).getSchoolName() + "," + schoolCompareRatings.get(2).getLocationName() + "," + schoolCompareRatings.get(2).getCityName());
                                tv_schoolName4.setText(schoolCompareRatings.get(3).getSchoolName() + "," + schoolCompareRatings.get(3).getLocationName() + "," + schoolCompareRatings.get(3).getCityName());

                                Glide.with(mContext).load(schoolCompareRatings.get(0).getSchoolLogo()).into(img_school1);
                                Glide.with(mContext).load(schoolCompareRatings.get(1).getSchoolLogo()).into(img_school2);
                                Glide.with(mContext).load(schoolCompareRatings.get(2).getSchoolLogo()).into(img_school3);
                                Glide.with(mContext).load(schoolCompareRatings.get(3).getSchoolLogo()).into(img_school4);
                            }
                            // Attaches this group's ratings to its School, so the adapter can draw
                            // one row per group with every tutor's values.
                            school.setCompareRateData(schoolCompareRatings);
                            mCompareData.add(school);
                        }

                        // A new adapter and layout manager are set on each successful fetch. The
                        // single-column grid stacks the groups vertically.
                        schoolCompareAdapter = new SchoolCompareAdapter(mContext, mCompareData);
                        recycler_compare_list.setAdapter(schoolCompareAdapter);
                        recycler_compare_list.setLayoutManager(new GridLayoutManager(mContext, 1));
                    } else {
                        // Nothing left to compare: clear any shown list and close
                        if (mCompareData != null) {
                            // The shown list is cleared and the adapter notified before finishing,
                            // so it does not show stale rows while the screen closes.
                            mCompareData.clear();
                        }
                        if (schoolCompareAdapter != null) {
                            schoolCompareAdapter.notifyDataSetChanged();
                        }
                        finish();
                        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
                    }


                }
            }
        } catch (Exception e) {
            // Any parse failure, such as a missing key or a wrong type, stops processing at that
            // point. Views already updated stay as they are.
            e.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // Stops the loader first, so it ends even when the error body cannot be read.
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestType);

        // Volley sets networkResponse only when the server answered. Without one, for example when
        // the device is offline, only the generic network toast is shown.
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    // Decodes the error body as UTF-8 so its JSON "message" can be shown to the
                    // user.
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject jObj = new JSONObject(json);
                // The server's "message" is shown in an alert. If "isLogout" is present and not
                // null, a session-logout dialog with the same message is shown as well; its value
                // is not checked.
                String msg = jObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                if (jObj.has("isLogout") && !jObj.isNull("isLogout")){
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    @Override
    public void onClick(View view) {
        // Maps each clicked view to a slot. The remove buttons pass the zero-based position of
        // that slot's tutor.
        switch (view.getId()) {

            case R.id.img_remove1:
                removeSchool(0);
                break;
            case R.id.img_remove2:
                removeSchool(1);
                break;
            case R.id.img_remove3:
                removeSchool(2);
                break;
            case R.id.img_remove4:
                removeSchool(3);
                break;
            case R.id.img_addSchool3:
                addSchoolForCompare();
                break;
            case R.id.img_addSchool4:
                addSchoolForCompare();
                break;
        }
    }

    /**
     * Closes the screen so the user can pick more tutors elsewhere. Unlike the back paths, it does
     * not set AppData.refreshTutorData.
     */
    private void addSchoolForCompare() {
        finish();
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
    }

    /**
     * Needs mCompareData to be loaded and position to be less than the first group's rating count.
     * Remove buttons are shown only for filled slots. Example: img_remove3 gives position 2, the
     * third tutor.
     */
    private void removeSchool(int position) {
        String instituteID = mCompareData.get(0).getCompareRateData().get(position).getInstituteID();

        Map<String, String> params = new HashMap<String, String>();
        params.put("tutorID", instituteID);
        // IsAdd "false" asks the shared add/remove endpoint to remove the tutor. The reply is
        // tagged "RemoveCompare" so notifySuccess takes the removal branch.
        params.put("IsAdd", "false");

        Logger.e("RemoveSchool", "nnnnn=====>" + params);

        UploadDocumentTest uploadAdmission = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToCompare, params, TutorCompareResultActivity.this, "RemoveCompare", ZamitSharedPref.getInstance(mContext).getToken());
        uploadAdmission.postUserRequest();
    }

    /**
     * Starts the analytics record with module name, in-time and app version. WIFI and MOBILE are
     * told apart by Utilities.getNetworkType, and mobile connections record
     * Utilities.getNetworkClass instead.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename("TutorCompareResultPage");
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(TutorCompareResultActivity.this));

        String networkstatus = Utilities.getNetworkType(this);
        if (networkstatus.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkstatus.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(TutorCompareResultActivity.this));
        } else {
            // Any other network type, including an empty one, is recorded as "NOT CONNECTED".
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Adds the out-time to the record started in onResume and inserts it into local storage
     * through CRUD_AnalyticData.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(this);
        crudAnalyticData.insertData(appAnalyticData);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with setAnalyticData in onResume, so each resume-to-pause span is stored as one
        // in/out record, and also logs a Firebase screen event.
        insertAnalyticRecord();
        Utilities utilities = new Utilities(this);
        utilities.setFirebaseAnalytics("Compare TutorResultPage", "", "", "", this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so each visible span gets a fresh in-time and the
        // current network type.
        setAnalyticData();
    }
}
