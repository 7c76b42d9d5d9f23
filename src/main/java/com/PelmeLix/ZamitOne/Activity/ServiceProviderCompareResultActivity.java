/*
 * Shows a side-by-side comparison of up to four service providers. onCreate posts the provider
 * type from the launching intent to the compare endpoint, and notifySuccess parses the reply into
 * School rows for the list plus a header of four name-and-logo slots. Both network calls report
 * back through the IResult callbacks and are told apart by request tag: "CompareSchool" for
 * loading and "RemoveCompareSchool" for removal. A successful removal triggers a fresh load, so
 * header and list are rebuilt from the server. The add slots, back and close controls finish the
 * screen, and the share control sends the layout as an image; onResume starts an analytic record
 * that onPause completes and stores.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.SchoolCompareAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.Model.SchoolCompareRating;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.ScreenShot.ScreenshotUtils;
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

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceProviderCompareResultActivity extends FragmentActivity implements IResult, View.OnClickListener {

    ArrayList<String> numbers;
    JSONObject paramSend = null;
    Context mContext;
    Typeface roboto_regular, roboto_mediumbold;
    LinearLayoutManager mLayoutManager;
    private static int firstVisibleInListview;
    ImageView btn_scrollDown;
    LoaderControl loaderControl;
    AppAnalyticData appAnalyticData;
    TextView title;
    LinearLayout back_layout;
    ImageView share, img_school1, img_school2, img_school3, img_school4,
            img_remove1, img_remove2, img_remove3, img_remove4, img_addSchool2, img_addSchool3
            , img_addSchool4;
    TextView tv_schoolName1, tv_schoolName2, tv_schoolName3, tv_schoolName4, tvCloseCompare;
    RelativeLayout mainaddtocomparelayout;

    /**
     * Uptime in milliseconds of the last share tap that was acted on; the share listener drops
     * taps that arrive less than 500 ms after it. It starts at 0, so a first tap passes the check.
     */
    float mLastClickTime;
    /**
     * Holds one School per row of the compare reply, each with its "cTitle" and its own
     * per-provider rating list; it is null until the first successful load and is replaced
     * wholesale on every reload.
     */
    ArrayList<School> mCompareData;
    SchoolCompareAdapter schoolCompareAdapter;
    RecyclerView recycler_compare_list;
    /**
     * After a load, holds the rating list of the last row parsed, or an empty list when no rows
     * came back; its size decides how many header slots are filled.
     */
    ArrayList<SchoolCompareRating> schoolCompareRatings;
    /**
     * Provider type read from the launching intent under "sPType" and sent as "SPType" on every
     * load; it is null if the extra is missing.
     */
    String sPType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_to_compare);
        AppData.isComeFromCompare = true;
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        mContext = this;
        // Clears removal bookkeeping kept in static AppData, so values left there by earlier
        // screens are not seen by this one.
        AppData.removedPosition = -1;
        AppData.schoolId.clear();
        AppData.removedSchoolPosition.clear();

        roboto_regular = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Regular.ttf");

        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Medium.ttf");

        sPType = getIntent().getStringExtra("sPType");
        share = findViewById(R.id.share);

        recycler_compare_list = findViewById(R.id.recycler_compare_list);
        mainaddtocomparelayout = findViewById(R.id.mainaddtocomparelayout);
        btn_scrollDown = findViewById(R.id.btn_scrollDown);

        // The loader covers the root compare layout; getSchoolCompareData starts it, and both
        // result callbacks stop it whatever the request tag.
        loaderControl = new LoaderControl(this, mainaddtocomparelayout);

        img_school1 = findViewById(R.id.img_school1);
        img_school2 = findViewById(R.id.img_school2);
        img_school3 = findViewById(R.id.img_school3);
        img_school4 = findViewById(R.id.img_school4);

        img_remove1 = findViewById(R.id.img_remove1);
        img_remove2 = findViewById(R.id.img_remove2);
        img_remove3 = findViewById(R.id.img_remove3);
        img_remove4 = findViewById(R.id.img_remove4);

        img_addSchool2 = findViewById(R.id.img_addSchool2);
        img_addSchool3 = findViewById(R.id.img_addSchool3);
        img_addSchool4 = findViewById(R.id.img_addSchool4);

        tv_schoolName1 = findViewById(R.id.tv_schoolName1);
        tv_schoolName2 = findViewById(R.id.tv_schoolName2);
        tv_schoolName3 = findViewById(R.id.tv_schoolName3);
        tv_schoolName4 = findViewById(R.id.tv_schoolName4);
        tvCloseCompare = findViewById(R.id.tvCloseCompare);

        tv_schoolName1.setTypeface(roboto_regular);
        tv_schoolName2.setTypeface(roboto_regular);
        tv_schoolName3.setTypeface(roboto_regular);
        tv_schoolName4.setTypeface(roboto_regular);


        // All remove and add icons share this activity's onClick, which tells them apart by view
        // id.
        img_remove1.setOnClickListener(this);
        img_remove2.setOnClickListener(this);
        img_remove3.setOnClickListener(this);
        img_remove4.setOnClickListener(this);

        img_addSchool2.setOnClickListener(this);
        img_addSchool3.setOnClickListener(this);
        img_addSchool4.setOnClickListener(this);

        // Sends the first load request; the header and list views that its reply fills are all
        // bound above this call.
        getSchoolCompareData();

        back_layout = findViewById(R.id.back_layout);

        title = findViewById(R.id.title);
        title.setText("Compare");
        title.setTypeface(roboto_mediumbold);

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Debounce: a tap within 500 ms of the last accepted one returns early, so a burst
                // of taps produces a single screenshot and chooser.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                takeScreenshot();
            }
        });

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the shared static flags in the same state as the close control and
                // onBackPressed do before finishing with the same slide animation.
                AppData.refreshschooldata = true;
                Constant.isClickedStudent = false;
                Constant.isScrolledStudent = false;
                finish();
                overridePendingTransition(R.anim.slide_in_top,
                        R.anim.slide_out_top);
            }
        });

        tvCloseCompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the back control, closing inserts no analytic record here; the one from
                // onPause still runs.
                AppData.refreshschooldata = true;
                Constant.isClickedStudent = false;
                Constant.isScrolledStudent = false;
                finish();
                overridePendingTransition(R.anim.slide_in_top,
                        R.anim.slide_out_top);
            }
        });
        // Default vertical layout for the list; notifySuccess swaps it for a one-column
        // GridLayoutManager when data arrives.
        mLayoutManager = new LinearLayoutManager(mContext);
        recycler_compare_list.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The shared flags are reset here exactly as in the back and close controls.
        AppData.refreshschooldata = true;
        Constant.isClickedStudent = false;
        Constant.isScrolledStudent = false;
        finish();
        overridePendingTransition(R.anim.slide_in_top,
                R.anim.slide_out_top);
    }

    //For Sharing Screenshot of the compare layout
    private void takeScreenshot() {

        // Renders the compare root layout into a bitmap; when that yields null, only a toast is
        // shown and nothing is shared.
        Bitmap bitmap = ScreenshotUtils.getScreenShot(mainaddtocomparelayout);
        if (bitmap != null) {
            // Writes the bitmap as "screenshot.jpg" in the directory ScreenshotUtils reports for
            // this activity, then hands the file to the share chooser.
            File file = ScreenshotUtils.store(bitmap, "screenshot.jpg", ScreenshotUtils.getMainDirectoryName(this));
            shareScreenshot(file);
        } else {
            Toast.makeText(this, "Your Toast", Toast.LENGTH_SHORT).show();
        }
    }

    //For Sharing screenshot only
    private void shareScreenshot(File file) {
        // The authority string must match a FileProvider declared for the app, and the file must
        // lie under one of that provider's configured paths, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, "com.PelmeLix.ZamitOne.provider", file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "Your Text");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets whichever app the user picks read the content URI without holding storage
        // permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // createChooser shows the app picker titled "Share" instead of going straight to a default
        // handler.
        startActivity(Intent.createChooser(intent, "Share"));
    }

    private void getSchoolCompareData() {

        // Shown until notifySuccess or notifyError stops it.
        loaderControl.start();

        Map<String, String> createparam = new HashMap<>();
        createparam.put("SPType", sPType);

        // Posts the type with the stored session token; the tag "CompareSchool" routes the reply
        // to the else branch of notifySuccess, which handles every tag other than
        // "RemoveCompareSchool".
        UploadDocumentTest createComplaint = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareSP, createparam, ServiceProviderCompareResultActivity.this,
                "CompareSchool", ZamitSharedPref.getInstance(mContext).getToken());
        createComplaint.postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        Logger.e("response", "" + response);

        // The loader is stopped before parsing, so a malformed reply that ends in the catch below
        // does not leave it spinning.
        loaderControl.stop();
        try {

            // Removal reply: on success the list is reloaded from the server rather than edited
            // locally, so header and rows reflect the server's current compare set. A reply with
            // success false does nothing further.
            if (requestType.equalsIgnoreCase("RemoveCompareSchool")) {

                if (response.getBoolean("success")) {

                    AppData.refreshproviderProfile = true;

                    ToastMessage.showToast(mContext, response.getString("message"));

                    // Only a reported count of zero clears the shared compare-icon flag; any other
                    // count leaves it as it was.
                    if (response.getInt("compareCount") == 0) {
                        AppData.showCompareServiceProviderIcon = false;
                    }

                    getSchoolCompareData();
                }

            } else {

                // Load reply: each element of "data" is one row with a "cTitle" and an "spRating"
                // array holding one entry per provider.
                if (response.getBoolean("success")) {

                    JSONArray jardata = response.getJSONArray("data");

                    if (jardata.length() >= 0) {
                        // Both lists are rebuilt from scratch on each load, so a reload after
                        // removal drops rows and providers that are gone.
                        mCompareData = new ArrayList<School>();
                        schoolCompareRatings = new ArrayList<>();

                        for (int j = 0; j < jardata.length(); j++) {

                            JSONObject jobjdata = jardata.getJSONObject(j);

                            School school = new School();

                            school.setcTitle(jobjdata.getString("cTitle"));

                            JSONArray jardataSPRating = jobjdata.getJSONArray("spRating");
                            // A fresh list per row, so each School keeps its own ratings; the
                            // field ends up holding the last row's list. Example: 3 rows each
                            // naming 2 providers give mCompareData size 3 and a header list of
                            // size 2.
                            schoolCompareRatings = new ArrayList<>();
                            for (int i = 0; i < jardataSPRating.length(); i++) {

                                JSONObject jobdataSPRating = jardataSPRating.getJSONObject(i);
                                SchoolCompareRating schoolCompareRating = new SchoolCompareRating();
                                // Every key is read with getString, so a missing field throws
                                // JSONException and the outer catch abandons the whole reply
                                // before the header or adapter is touched.
                                schoolCompareRating.setInstituteID(jobdataSPRating.getString("serviceProviderID"));
                                schoolCompareRating.setSchoolName(jobdataSPRating.getString("spName"));
                                schoolCompareRating.setLocationName(jobdataSPRating.getString("locationName"));
                                schoolCompareRating.setCityName(jobdataSPRating.getString("cityName"));
                                schoolCompareRating.setSchoolLogo(jobdataSPRating.getString("tutorLogo"));
                                schoolCompareRating.setOverAllCriteriaRateValue(jobdataSPRating.getString("overAllCriteriaRateValue"));
                                schoolCompareRating.setOverAllCriteriaRateImgValue(jobdataSPRating.getString("overAllCriteriaRateImgValue"));
                                schoolCompareRating.setOverAllCriteriaMaxRateValue(jobdataSPRating.getString("overAllCriteriaMaxRateValue"));

                                schoolCompareRatings.add(schoolCompareRating);
                            }
                            school.setCompareRateData(schoolCompareRatings);
                            mCompareData.add(school);

                        }

                        // Logos are cleared first so a slot left empty after a removal does not
                        // keep the previous provider's logo; filled slots are then loaded again by
                        // Glide.
                        img_school1.setImageDrawable(null);
                        img_school2.setImageDrawable(null);
                        img_school3.setImageDrawable(null);
                        img_school4.setImageDrawable(null);

                        // Entry i of the list fills header slot i+1: its remove icon is shown, and
                        // its label is name, location and city joined by commas with no spaces,
                        // e.g. "A,B,C". A size above four matches no branch, so only the logos are
                        // cleared.
                        if (schoolCompareRatings.size() == 0) {
                            img_remove1.setVisibility(View.GONE);
                            img_remove2.setVisibility(View.GONE);
                            img_remove3.setVisibility(View.GONE);
                            img_remove4.setVisibility(View.GONE);

                            tv_schoolName1.setText("");
                            tv_schoolName2.setText("");
                            tv_schoolName3.setText("");
                            tv_schoolName4.setText("");

                        } else if (schoolCompareRatings.size() == 1) {
                            img_remove1.setVisibility(View.VISIBLE);
                            img_remove2.setVisibility(View.GONE);
                            img_remove3.setVisibility(View.GONE);
                            img_remove4.setVisibility(View.GONE);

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

                            // Each branch hides the add icons of the slots it fills; slot 1 has no
                            // add icon.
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

                        // A new adapter over the freshly built rows replaces the old one, and a
                        // one-column GridLayoutManager replaces whatever manager was set before.
                        schoolCompareAdapter = new SchoolCompareAdapter(mContext, mCompareData);
                        recycler_compare_list.setAdapter(schoolCompareAdapter);
                        recycler_compare_list.setLayoutManager(new GridLayoutManager(mContext, 1));

                    } else {
                        mCompareData.clear();
                        schoolCompareAdapter.notifyDataSetChanged();

                    }

                }
            }

        } catch (Exception e) {
            // Any JSON or runtime error is only printed; the screen keeps what it showed before.
            e.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {

        // Stopped first so the loader never outlives a failed request, whatever its tag.
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestType);
        // A server reply that has a body gets its JSON "message" shown in an alert. Without a
        // network response, for example on no connection or a timeout, only the generic network
        // toast appears.
        if (error.networkResponse != null) {

            String resBody = null;
            if (error.networkResponse.data != null) {
                try {
                    resBody = new String(error.networkResponse.data, "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    // Couldn't properly decode data to string
                    e.printStackTrace();
                }
            }
            try {
                // A body that is not JSON or lacks "message" lands in the catch, and no alert is
                // shown.
                JSONObject jsonObject = new JSONObject(resBody);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                // A present, non-null "isLogout" adds the session-logout dialog on top of the
                // plain alert, both carrying the same message.
                if (jsonObject.has("isLogout") && !jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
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

        // Remove icons map to slot indexes 0 to 3, the order in which the header was filled; the
        // three add icons all take the same action.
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
            case R.id.img_addSchool2:
                addSchoolForCompare();
                break;
            case R.id.img_addSchool3:
                addSchoolForCompare();
                break;
            case R.id.img_addSchool4:
                addSchoolForCompare();
                break;

        }
    }

    private void addSchoolForCompare() {

        // Finishing this screen is the whole add action; unlike back and close, it leaves the
        // shared refresh and student flags untouched.
        finish();
        overridePendingTransition(R.anim.slide_in_top,
                R.anim.slide_out_top);

    }

    private void removeSchool(int position) {
        try {

            // The provider ID comes from the first row's rating list at the slot index, while the
            // header was filled from the last row's list, so they agree only when every row lists
            // providers in the same order. With no load yet or an index past the list, the
            // exception is caught and nothing is sent.
            String instituteID = mCompareData.get(0).getCompareRateData().get(position).getInstituteID();

            Map<String, String> createparam = new HashMap<>();

            createparam.put("ServiceProviderID", instituteID);
            // IsAdd goes as the string "false", and the tag "RemoveCompareSchool" sends the reply
            // to the removal branch of notifySuccess, which reloads on success. No loader is
            // started for this call.
            createparam.put("IsAdd", "false");
            Logger.e("RemoveSchool", "nnnnn=====>" + createparam);

            UploadDocumentTest createComplaint = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveSPCompare, createparam, ServiceProviderCompareResultActivity.this,
                    "RemoveCompareSchool", ZamitSharedPref.getInstance(mContext).getToken());
            createComplaint.postUserRequest();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void setAnalyticData() {

        // Starts a record: module name, entry time, app version and network kind are set here, and
        // the exit time is added in onPause.
        appAnalyticData.setModulename(URL_Constant.schoolCompareResultpage);

        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String type = Utilities.getNetworkType(this);
        // Network label is "WIFI" for Wi-Fi, the mobile network class string from Utilities for
        // mobile data, and "NOT CONNECTED" for any other type.
        if (type.equalsIgnoreCase(("WIFI"))) {
            appAnalyticData.setNetwork("WIFI");
        } else if (type.equalsIgnoreCase("MOBILE")) {
            String mobileNetworkClass = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(mobileNetworkClass);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }


    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pause always writes a record.
        insertAnalyticRecord();
        // Also reports the page view to Firebase under the school compare result page and the
        // schools page type, with both extra fields empty.
        Utilities utilities = new Utilities(ServiceProviderCompareResultActivity.this);
        utilities.setFirebaseAnalytics(URL_Constant.schoolCompareResultpage,
                URL_Constant.PageTypeSchools, "", "", ServiceProviderCompareResultActivity.this);
    }

    private void insertAnalyticRecord() {
        // The exit time completes the record whose other fields setAnalyticData filled in
        // onResume; the same object is reused and refilled on each resume.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());

        new CRUD_AnalyticData(this).insertData(appAnalyticData);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume always runs before onPause, so each record that onPause inserts has its entry
        // time set.
        setAnalyticData();

    }


}
