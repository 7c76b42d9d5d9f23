/*
 * Shows a side-by-side comparison of up to four teachers, loaded as per-criterion ratings from the
 * server, and lets the user drop a teacher from it. onCreateView binds the four header slots and
 * sends a "CompareTeacher" request through UploadDocumentTest, with this fragment as the IResult
 * callback. notifySuccess then either rebuilds the comparison from that reply, or handles a
 * successful "RemoveCompareTeacher" reply by updating the compare-icon flag, reloading and
 * broadcasting the removal. Each criterion becomes a School holding SchoolCompareRating entries;
 * the list of Schools feeds SchoolCompareAdapter, and the header shows the teachers of the last
 * criterion parsed. Screen-time analytics are opened when the page becomes visible or resumes, and
 * written to the local database when it is hidden or paused.
 */
package com.PelmeLix.ZamitOne.Fragment.Compare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.CompareActivity.CompareNearByActivity;
import com.PelmeLix.ZamitOne.Adapter.SchoolCompareAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.Model.SchoolCompareRating;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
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

/**
 * ******************** TEACHER COMPARE FRAGMENT ****************************/

public class TeacherCompareFragment extends Fragment implements IResult, View.OnClickListener {
    /**
     * Set from getActivity() in onCreateView; every request, toast, Glide load, dialog and
     * database write goes through it.
     */
    Context mContext;
    /**
     * Set true in onCreateView; while true, each time the page becomes visible it is scrolled back
     * to the top.
     */
    private boolean checkFirst;
    RecyclerView recycler_compare_list;
    Typeface roboto_regular, roboto_mediumbold;
    SchoolCompareAdapter schoolCompareAdapter;
    LinearLayoutManager mLayoutManager;
    RelativeLayout mainaddtocomparelayout;
    LoaderControl loaderControl;
    /**
     * Ratings of a single criterion. After parsing it holds the teacherRating list of the last
     * criterion in data, or the empty list created before the loop when data is empty. Its size
     * picks how many header slots are filled.
     */
    ArrayList<SchoolCompareRating> schoolCompareRatings;
    /**
     * One School per criterion in the response, each carrying that criterion's title and its
     * teacher ratings. This list backs the adapter and supplies teacher IDs for removal. It stays
     * null until the first successful load.
     */
    ArrayList<School> mCompareData;
    ImageView img_school1, img_school2, img_school3, img_school4, btn_scrollDown;
    /**
     * Counts criteria, not teachers, and needs a completed load because mCompareData is only
     * assigned in notifySuccess.
     */
    public int getCompareSize() {
        return mCompareData.size();
    }
    ImageView img_remove1, img_remove2, img_remove3, img_remove4, img_addSchool2, img_addSchool3, img_addSchool4;
    TextView tv_schoolName1, tv_schoolName2, tv_schoolName3, tv_schoolName4, tvCloseCompare;
    NestedScrollView nestedScrollView;

    CardView cardViewHeadder;
    /**
     * Tracks whether this page is the one shown, so that onResume and onPause open and close
     * analytic sessions only for the visible page.
     */
    private boolean isVisible;

    /**
     * The hosting pager reports page visibility through this call. Showing the page opens an
     * analytic session and logs a Firebase page event; hiding it stamps the out-time and stores
     * the session.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            isVisible = true;
            setAnalyticData();
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.compareResultPage, "Teacher", "", "", mContext);
            if (checkFirst) {
                // Posted to the current thread's looper rather than run directly, so the scroll
                // happens after the work already queued there.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        nestedScrollView.scrollTo(0, 0);
                    }
                }, 1);
            }
        } else {
            isVisible = false;
            insertAnalyticRecord();
        }
    }

    /**
     * Holds one screen session's analytic fields. It is created in onCreateView, and both analytic
     * helpers do nothing while it is still null.
     */
    AppAnalyticData appAnalyticData;

    public TeacherCompareFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout holds four header slots (logo, name label, remove button), add buttons for
        // slots 2 to 4, and the list of criteria below them.
        View view = inflater.inflate(R.layout.activity_add_to_compare, container, false);
        mContext = getActivity();

        /* Analytic Data */
        appAnalyticData = new AppAnalyticData();
        checkFirst = true;

        Utilities.checkApiLevel(getActivity());

        // Fonts come from the app's assets. roboto_regular is also handed to the request helper
        // and to the alert dialogs.
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        nestedScrollView = view.findViewById(R.id.mainNestedScrollView);
        recycler_compare_list = view.findViewById(R.id.recycler_compare_list);
        mainaddtocomparelayout = view.findViewById(R.id.mainaddtocomparelayout);
        btn_scrollDown = view.findViewById(R.id.btn_scrollDown);

        // Loader overlay bound to the main layout. It is started by each comparison fetch and
        // stopped in both notifySuccess and notifyError.
        loaderControl = new LoaderControl(mContext, mainaddtocomparelayout);
        img_school1 = view.findViewById(R.id.img_school1);
        img_school2 = view.findViewById(R.id.img_school2);
        img_school3 = view.findViewById(R.id.img_school3);
        img_school4 = view.findViewById(R.id.img_school4);

        img_remove1 = view.findViewById(R.id.img_remove1);
        img_remove2 = view.findViewById(R.id.img_remove2);
        img_remove3 = view.findViewById(R.id.img_remove3);
        img_remove4 = view.findViewById(R.id.img_remove4);

        img_addSchool2 = view.findViewById(R.id.img_addSchool2);
        img_addSchool3 = view.findViewById(R.id.img_addSchool3);
        img_addSchool4 = view.findViewById(R.id.img_addSchool4);

        tv_schoolName1 = view.findViewById(R.id.tv_schoolName1);
        tv_schoolName2 = view.findViewById(R.id.tv_schoolName2);
        tv_schoolName3 = view.findViewById(R.id.tv_schoolName3);
        tv_schoolName4 = view.findViewById(R.id.tv_schoolName4);
        tvCloseCompare = view.findViewById(R.id.tvCloseCompare);
        tv_schoolName1.setTypeface(roboto_regular);
        tv_schoolName2.setTypeface(roboto_regular);
        tv_schoolName3.setTypeface(roboto_regular);
        tv_schoolName4.setTypeface(roboto_regular);

        // All seven header buttons share onClick, which dispatches on the view ID.
        img_remove1.setOnClickListener(this);
        img_remove2.setOnClickListener(this);
        img_remove3.setOnClickListener(this);
        img_remove4.setOnClickListener(this);
        img_addSchool2.setOnClickListener(this);
        img_addSchool3.setOnClickListener(this);
        img_addSchool4.setOnClickListener(this);

        // The reply to this fetch is handled in notifySuccess or notifyError, and a successful
        // load installs its own adapter and layout manager.
        getTeacherCompareData();
        // Closes the hosting compare screen
        tvCloseCompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The compare activity is reached through a static reference; the null check skips
                // the call when that reference is unset.
                if (CompareNearByActivity.compareMainActivity != null) {
                    CompareNearByActivity.compareMainActivity.finish();
                }
            }
        });

        // Replaced by a one-column GridLayoutManager each time a comparison loads.
        mLayoutManager = new LinearLayoutManager(mContext);
        recycler_compare_list.setLayoutManager(mLayoutManager);

        return view;
    }

    /**
     * Sends an empty parameter map tagged "CompareTeacher" with the saved session token. Because
     * notifySuccess treats every tag other than "RemoveCompareTeacher" as a comparison reply, this
     * tag only has to differ from that one. It is also called after each successful removal to
     * redraw the screen.
     */
    private void getTeacherCompareData() {
        loaderControl.start();
        HashMap<String, String> mHashMap = new HashMap<>();
        Logger.e("token", ZamitSharedPref.getInstance(mContext).getToken());
        UploadDocumentTest mUploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.GetCompareTeachers, mHashMap, this, "CompareTeacher", ZamitSharedPref.getInstance(mContext).getToken());
        mUploadDocumentTest.getUserRequest();

    }

    /**
     * Resets the same two shared Constant flags that are cleared after a successful removal.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Constant.isClickedStudent = false;
        Constant.isScrolledStudent = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_addSchool2:
                addTeacherForCompare();
                break;
            case R.id.img_addSchool3:
                addTeacherForCompare();
                break;
            case R.id.img_addSchool4:
                addTeacherForCompare();
                break;
            // Remove buttons map header slots 1 to 4 onto rating indexes 0 to 3.
            case R.id.img_remove1:
                removeTeacher(0);
                break;
            case R.id.img_remove2:
                removeTeacher(1);
                break;
            case R.id.img_remove3:
                removeTeacher(2);
                break;
            case R.id.img_remove4:
                removeTeacher(3);
                break;
        }
    }

    /**
     * Kept between the removal request and its reply, because notifySuccess needs the ID for the
     * update broadcast. A second removal sent before the first reply arrives overwrites it.
     */
    String removedTeacherID;

    /**
     * Reads the teacher ID at pos from the first criterion's rating list and sends TeacherID with
     * IsAdd "false". The header labels come from the last criterion's list, so a slot and the
     * teacher removed match only when every criterion lists teachers in the same order.
     */
    private void removeTeacher(int pos) {
        try {
            // Throws before any request is sent if nothing has loaded (mCompareData null or empty)
            // or if pos is past the end of the list. The catch below only prints the stack trace.
            removedTeacherID = mCompareData.get(0).getCompareRateData().get(pos).getInstituteID();

            Map<String, String> params = new HashMap<>();
            params.put("TeacherID", removedTeacherID);
            params.put("IsAdd", "false");


            Logger.e("RemoveTeacher", "nnnnn=====>" + params);

            // Tagged "RemoveCompareTeacher" so that notifySuccess takes the removal branch, and
            // sent with postUserRequest instead of the getUserRequest used for loading.
            UploadDocumentTest mUploadDocumentTest = new UploadDocumentTest
                    (mContext, roboto_regular, URL_Constant.AddRemoveTeacherToCompare, params, TeacherCompareFragment.this,
                            "RemoveCompareTeacher", ZamitSharedPref.getInstance(mContext).getToken());
            mUploadDocumentTest.postUserRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens a session by setting the module name, in-time, app version and network. The network is
     * stored as "WIFI", as the class from Utilities.getNetworkClass for mobile, or as "NOT
     * CONNECTED" for any other type.
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.teacherCompareResultpage);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String networkType = Utilities.getNetworkType(mContext);
            // Matching ignores case, so any casing of the type returned by getNetworkType is
            // recorded as "WIFI".
            if (networkType.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (networkType.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else appAnalyticData.setNetwork("NOT CONNECTED");
            Logger.e("analytic\u00a0data Rate teacherCompare set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Closes the session with an out-time and inserts it into the local analytics table. The same
     * AppAnalyticData object is reused, so the next setAnalyticData overwrites its in-time for the
     * following session.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(mContext);
            crudAnalyticData.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data Rate teacherCompare inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * One callback serves both request tags, told apart by requestType. The loader stops first so
     * it never stays up on either path, and any JSON or view error lands in the catch, which only
     * prints a stack trace.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        Logger.e("response", "" + response);
        loaderControl.stop();
        try {

            // The tag is compared ignoring case. A removal reply whose success is false shows and
            // reloads nothing.
            if (requestType.equalsIgnoreCase("RemoveCompareTeacher")) {
                if (response.getBoolean("success")) {
                    Constant.isClickedStudent = false;
                    Constant.isScrolledStudent = false;
                    ToastMessage.showToast(mContext, response.getString("message"));
                    // The server's compareCount decides the flag: 0 sets showCompareTeacherIcon to
                    // false, and any other value sets it to true.
                    int count = response.getInt("compareCount");
                    if (count == 0) {
                        AppData.showCompareTeacherIcon = false;
                    } else {
                        AppData.showCompareTeacherIcon = true;
                    }
                    // Reloads the comparison so the header and list reflect the removal; the
                    // loader started here is stopped by that reply.
                    getTeacherCompareData();

                    // Tells other screens which teacher left the comparison, using the ID saved in
                    // removeTeacher.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.teacherAction, removedTeacherID, false, false, false, true, false, false);
                }
            } else {
                // Any other tag is treated as a comparison load. A reply whose success is false
                // leaves the current display untouched.
                if (response.getBoolean("success")) {
                    JSONArray mJsonArray = response.getJSONArray("data");
                    if (mJsonArray.length() >= 0) {
                        mCompareData = new ArrayList<School>();
                        schoolCompareRatings = new ArrayList<SchoolCompareRating>();
                        // Each data entry is one criterion: its cTitle plus a teacherRating array
                        // with one object per compared teacher. Example: two criteria with three
                        // teachers each give two Schools of three ratings each, and the header
                        // takes the three-teacher branch.
                        for (int i = 0; i < mJsonArray.length(); i++) {
                            JSONObject criterionJson = mJsonArray.getJSONObject(i);
                            School rateInfoData = new School();

                            rateInfoData.setcTitle(criterionJson.getString("cTitle"));
                            JSONArray teacherRating = criterionJson.getJSONArray("teacherRating");

                            // A fresh list for each criterion, so every School keeps its own
                            // ratings. After the loop the field points at the last criterion's
                            // list.
                            schoolCompareRatings = new ArrayList<SchoolCompareRating>();
                            for (int j = 0; j < teacherRating.length(); j++) {
                                JSONObject rates = teacherRating.getJSONObject(j);
                                SchoolCompareRating rateValueData = new SchoolCompareRating();
                                rateValueData.setInstituteID(rates.getString("teacherID"));
                                rateValueData.setSchoolName(rates.getString("teacherName"));
                                rateValueData.setLocationName(rates.getString("locationName"));
                                rateValueData.setCityName(rates.getString("cityName"));
                                rateValueData.setSchoolLogo(rates.getString("teacherLogo"));
                                rateValueData.setOverAllCriteriaRateValue(rates.getString("overAllCriteriaRateValue"));
                                rateValueData.setOverAllCriteriaRateImgValue(rates.getString("overAllCriteriaRateImgValue"));
                                rateValueData.setOverAllCriteriaMaxRateValue(rates.getString("overAllCriteriaMaxRateValue"));
                                schoolCompareRatings.add(rateValueData);
                            }
                            rateInfoData.setCompareRateData(schoolCompareRatings);
                            mCompareData.add(rateInfoData);
                        }
                        // Logos are cleared first so that a slot emptied by a removal does not
                        // keep the previous teacher's picture.
                        img_school1.setImageDrawable(null);
                        img_school2.setImageDrawable(null);
                        img_school3.setImageDrawable(null);
                        img_school4.setImageDrawable(null);

                        // The header is filled from the last criterion's ratings, one slot per
                        // teacher. A count above four matches no branch, so the labels and remove
                        // buttons keep their previous state while the logos stay cleared.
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
                            // The label is name, location and city joined by commas, for example
                            // "Name,Area,City", then passed through CleanCommas.cleanUpCommas
                            // before display.
                            String teacher1 = schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName();
                            teacher1 = new CleanCommas().cleanUpCommas(teacher1);
                            tv_schoolName1.setText(teacher1);
                            tv_schoolName2.setText("");
                            tv_schoolName3.setText("");
                            tv_schoolName4.setText("");

                            // Glide loads the logo URL from the rating into the slot's ImageView.
                            Glide.with(mContext)
                                    .load(schoolCompareRatings.get(0).getSchoolLogo())
                                    .into(img_school1);

                        } else if (schoolCompareRatings.size() == 2) {
                            img_remove1.setVisibility(View.VISIBLE);
                            img_remove2.setVisibility(View.VISIBLE);
                            img_remove3.setVisibility(View.GONE);
                            img_remove4.setVisibility(View.GONE);
                            // With two teachers the add button of slot 2 is hidden. The
                            // three-teacher branch also hides slot 3's, and the four-teacher
                            // branch hides all three.
                            img_addSchool2.setVisibility(View.GONE);
                            String teacher1 = schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName();
                            String teacher2 = schoolCompareRatings.get(1).getSchoolName() + "," + schoolCompareRatings.get(1).getLocationName() + "," + schoolCompareRatings.get(1).getCityName();
                            teacher1 = new CleanCommas().cleanUpCommas(teacher1);
                            teacher2 = new CleanCommas().cleanUpCommas(teacher2);
                            tv_schoolName1.setText(teacher1);
                            tv_schoolName2.setText(teacher2);
                            tv_schoolName3.setText("");
                            tv_schoolName4.setText("");

                            Glide.with(mContext)
                                    .load(schoolCompareRatings.get(0).getSchoolLogo())
                                    .into(img_school1);

                            Glide.with(mContext)
                                    .load(schoolCompareRatings.get(1).getSchoolLogo())
                                    .into(img_school2);

                        } else if (schoolCompareRatings.size() == 3) {
                            img_remove1.setVisibility(View.VISIBLE);
                            img_remove2.setVisibility(View.VISIBLE);
                            img_remove3.setVisibility(View.VISIBLE);
                            img_remove4.setVisibility(View.GONE);
                            img_addSchool2.setVisibility(View.GONE);
                            img_addSchool3.setVisibility(View.GONE);

                            String teacher1 = schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName();
                            String teacher2 = schoolCompareRatings.get(1).getSchoolName() + "," + schoolCompareRatings.get(1).getLocationName() + "," + schoolCompareRatings.get(1).getCityName();
                            String teacher3 = schoolCompareRatings.get(2).getSchoolName() + "," + schoolCompareRatings.get(2).getLocationName() + "," + schoolCompareRatings.get(2).getCityName();
                            teacher1 = new CleanCommas().cleanUpCommas(teacher1);
                            teacher2 = new CleanCommas().cleanUpCommas(teacher2);
                            teacher3 = new CleanCommas().cleanUpCommas(teacher3);
                            tv_schoolName1.setText(teacher1);
                            tv_schoolName2.setText(teacher2);
                            tv_schoolName3.setText(teacher3);
                            tv_schoolName4.setText("");

                            Glide.with(mContext)
                                    .load(schoolCompareRatings.get(0).getSchoolLogo())
                                    .into(img_school1);

                            Glide.with(mContext)
                                    .load(schoolCompareRatings.get(1).getSchoolLogo())
                                    .into(img_school2);

                            Glide.with(mContext)
                                    .load(schoolCompareRatings.get(2).getSchoolLogo())
                                    .into(img_school3);

                        } else if (schoolCompareRatings.size() == 4) {

                            img_remove1.setVisibility(View.VISIBLE);
                            img_remove2.setVisibility(View.VISIBLE);
                            img_remove3.setVisibility(View.VISIBLE);
                            img_remove4.setVisibility(View.VISIBLE);
                            img_addSchool2.setVisibility(View.GONE);
                            img_addSchool3.setVisibility(View.GONE);
                            img_addSchool4.setVisibility(View.GONE);
                            String teacher1 = schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName();
                            String teacher2 = schoolCompareRatings.get(1).getSchoolName() + "," + schoolCompareRatings.get(1).getLocationName() + "," + schoolCompareRatings.get(1).getCityName();
                            String teacher3 = schoolCompareRatings.get(2).getSchoolName() + "," + schoolCompareRatings.get(2).getLocationName() + "," + schoolCompareRatings.get(2).getCityName();
                            String teacher4 = schoolCompareRatings.get(3).getSchoolName() + "," + schoolCompareRatings.get(3).getLocationName() + "," + schoolCompareRatings.get(3).getCityName();
                            teacher1 = new CleanCommas().cleanUpCommas(teacher1);
                            teacher2 = new CleanCommas().cleanUpCommas(teacher2);
                            teacher3 = new CleanCommas().cleanUpCommas(teacher3);
                            teacher4 = new CleanCommas().cleanUpCommas(teacher4);
                            tv_schoolName1.setText(teacher1);
                            tv_schoolName2.setText(teacher2);
                            tv_schoolName3.setText(teacher3);
                            tv_schoolName4.setText(teacher4);

                            Glide.with(mContext)
                                    .load(schoolCompareRatings.get(0).getSchoolLogo())
                                    .into(img_school1);

                            Glide.with(mContext)
                                    .load(schoolCompareRatings.get(1).getSchoolLogo())
                                    .into(img_school2);

                            Glide.with(mContext)
                                    .load(schoolCompareRatings.get(2).getSchoolLogo())
                                    .into(img_school3);

                            Glide.with(mContext)
                                    .load(schoolCompareRatings.get(3).getSchoolLogo())
                                    .into(img_school4);
                        }


                        // A new adapter over all criteria is installed on each load, replacing the
                        // previous adapter and layout manager.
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
            e.printStackTrace();
        }
    }

    private void sendBroadCast(String removeItemId) {
        Intent intent = new Intent();
        intent.setAction("com.pelmelix.broadcastreceiver.SOME_ACTION");

        intent.putExtra("removeItemId", removeItemId);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * Stops the loader, then shows the server's message if an HTTP reply came back, or a network
     * toast if none did.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestType);
        // Volley leaves networkResponse null when no HTTP reply arrived, for example with no
        // connection or on a timeout, so that case falls to the generic network message.
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 and parsed as JSON for its message field.
                    // A body that isn't JSON or lacks message is caught below, and nothing is
                    // shown.
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(responseBody);
                String msg = jsonObject.getString("message");
                // The plain alert is shown only while the fragment is attached to an activity.
                if (getActivity() != null && isAdded())
                    MessageAlert.ShowAlertDialog(mContext,
                            "Alert",
                            roboto_regular,
                            msg,
                            "OK");

                // A present, non-null isLogout field triggers the session-logout dialog with the
                // same message, whatever the field's value, even false.
                if (jsonObject.has("isLogout")) {
                    if (!jsonObject.isNull("isLogout")) {
                        SessionLogoutAlert.ShowAlertDialog(mContext,
                                "Alert",
                                roboto_regular,
                                msg,
                                "OK");
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // getString needs an attached fragment, so the toast is skipped once the fragment has
            // been detached.
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }
    }

    private void addTeacherForCompare() {
    }


    /**
     * Returning to the app while this page is showing opens a new analytic session.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisible)
            setAnalyticData();
    }

    /**
     * Leaving the app while this page is showing closes and stores the session, pairing with
     * onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isVisible)
            insertAnalyticRecord();
    }
}
