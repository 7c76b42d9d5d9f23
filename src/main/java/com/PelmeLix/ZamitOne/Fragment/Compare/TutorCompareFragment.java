/*
 * Shows a screen that compares up to four tutors side by side and lets the user remove tutors from
 * the comparison. onCreateView binds the views and sends a GET request with the session token. The
 * reply comes back through the IResult callbacks notifySuccess and notifyError, and the
 * request-type string ("CompareTutor" or "RemoveCompareTutor") picks the branch. A successful
 * fetch builds School objects holding SchoolCompareRating lists, fills the four header slots and
 * sets the list adapter. A successful removal fetches the list again and broadcasts the change.
 * Analytics get an in-time when the page becomes visible or resumes, and the record is stored when
 * the page is hidden or paused.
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

public class TutorCompareFragment extends Fragment implements IResult, View.OnClickListener {

    /**
     * True while this page is the visible menu page; onResume and onPause check it so that only
     * the visible page opens and closes an analytics record.
     */
    private boolean isVisible;
    AppAnalyticData appAnalyticData;
    LoaderControl loaderControl;
    Context mContext;

    RecyclerView recycler_compare_list;
    RelativeLayout mainaddtocomparelayout;
    NestedScrollView nestedScrollView;
    SchoolCompareAdapter schoolCompareAdapter;
    LinearLayoutManager mLayoutManager;
    /**
     * One School per entry of the response's "data" array, each holding that entry's tutor
     * ratings; it stays null until the first successful fetch.
     */
    ArrayList<School> mCompareData;
    /**
     * After parsing, this holds the rating list built for the last entry of "data", and the four
     * header slots are filled from it.
     */
    ArrayList<SchoolCompareRating> schoolCompareRatings;
    TextView tv_schoolName1, tv_schoolName2, tv_schoolName3, tv_schoolName4, tvCloseCompare;
    ImageView img_school1, img_school2, img_school3, img_school4;
    ImageView img_remove1, img_remove2, img_remove3, img_remove4;
    ImageView img_addSchool2, img_addSchool3, img_addSchool4;
    CardView cardViewHeadder;
    ImageView btn_scrollDown;
    Typeface roboto_regular;
    Typeface roboto_mediumbold;
    /**
     * Tutor id of the most recent removal request; notifySuccess reads it again to broadcast which
     * tutor was removed.
     */
    String InstituteID;
    /**
     * Set true only in onCreateView, so setMenuVisibility touches nestedScrollView only after the
     * view exists.
     */
    private boolean checkFirst ;

    /**
     * mCompareData is null before the first successful response, so callers must wait for data to
     * load.
     */
    public int getCompareSize() {
        return mCompareData.size();
    }


    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            isVisible = true;
            // Before onCreateView runs, appAnalyticData is null, so setAnalyticData returns
            // without reading mContext.
            setAnalyticData();
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.compareResultPage, URL_Constant.PageTypeTutor, "", "", mContext);
            if (checkFirst) {
                // Posting the scroll with a 1 ms delay moves it to a later pass of the main loop
                // instead of running it during the visibility change.
                new Handler().postDelayed(new Runnable() {
                    @Override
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_add_to_compare, container, false);
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();
        // Enables the scroll-to-top in setMenuVisibility now that nestedScrollView will be bound.
        checkFirst = true;
        Utilities.checkApiLevel(getActivity());
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");

        nestedScrollView = v.findViewById(R.id.mainNestedScrollView);
        recycler_compare_list = v.findViewById(R.id.recycler_compare_list);
        mainaddtocomparelayout = v.findViewById(R.id.mainaddtocomparelayout);
        btn_scrollDown = v.findViewById(R.id.btn_scrollDown);

        // The loader is tied to the root layout; getSchoolCompareData starts it and both response
        // callbacks stop it.
        loaderControl = new LoaderControl(mContext, mainaddtocomparelayout);
        img_school1 = v.findViewById(R.id.img_school1);
        img_school2 = v.findViewById(R.id.img_school2);
        img_school3 = v.findViewById(R.id.img_school3);
        img_school4 = v.findViewById(R.id.img_school4);

        img_remove1 = v.findViewById(R.id.img_remove1);
        img_remove2 = v.findViewById(R.id.img_remove2);
        img_remove3 = v.findViewById(R.id.img_remove3);
        img_remove4 = v.findViewById(R.id.img_remove4);

        img_addSchool2 = v.findViewById(R.id.img_addSchool2);
        img_addSchool3 = v.findViewById(R.id.img_addSchool3);
        img_addSchool4 = v.findViewById(R.id.img_addSchool4);


        tv_schoolName1 = v.findViewById(R.id.tv_schoolName1);
        tv_schoolName2 = v.findViewById(R.id.tv_schoolName2);
        tv_schoolName3 = v.findViewById(R.id.tv_schoolName3);
        tv_schoolName4 = v.findViewById(R.id.tv_schoolName4);

        tvCloseCompare = v.findViewById(R.id.tvCloseCompare);

        tv_schoolName1.setTypeface(roboto_regular);
        tv_schoolName2.setTypeface(roboto_regular);
        tv_schoolName3.setTypeface(roboto_regular);
        tv_schoolName4.setTypeface(roboto_regular);

        // All four remove buttons and three add buttons share this fragment's onClick, which maps
        // each view id to a slot index.
        img_remove1.setOnClickListener(this);
        img_remove2.setOnClickListener(this);
        img_remove3.setOnClickListener(this);
        img_remove4.setOnClickListener(this);

        img_addSchool2.setOnClickListener(this);
        img_addSchool3.setOnClickListener(this);
        img_addSchool4.setOnClickListener(this);

        // The request is asynchronous, so the layout manager set below is in place before any
        // response can set the adapter.
        getSchoolCompareData();

        tvCloseCompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button finishes the compare activity through its static reference, and
                // only when that reference is set.
                if(CompareNearByActivity.compareMainActivity!=null){
                    CompareNearByActivity.compareMainActivity.finish();
                }
            }
    });

        mLayoutManager = new LinearLayoutManager(mContext);
        recycler_compare_list.setLayoutManager(mLayoutManager);

        return v;
    }




    /**
     * Sends the fetch through UploadDocumentTest with an empty parameter map and the stored token,
     * tagged "CompareTutor" so notifySuccess takes the parsing branch.
     */
    private void getSchoolCompareData() {
        loaderControl.start();
        HashMap<String, String> map = new HashMap<>();
        Logger.e("token", ZamitSharedPref.getInstance(mContext).getToken());
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareTutors, map, this, "CompareTutor", ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Constant.isClickedStudent = false;
        Constant.isScrolledStudent = false;
    }

    private void addSchoolForCompare() {
    }

    @Override
    public void onClick(View v) {
        // Slot buttons map to zero-based indexes: img_remove1 maps to 0 and img_remove4 maps to 3.
        switch (v.getId()) {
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

    private void removeSchool(int i) {
        // Slot index i selects the i-th tutor in the first data entry's rating list; for example,
        // index 2 sends that list's third tutorID. If data is not loaded or the index is out of
        // range, the exception is printed and no request goes out.
        try {
            InstituteID = (mCompareData.get(0).getCompareRateData().get(i)).getInstituteID();
            Map map = new HashMap();
            map.put("tutorID", InstituteID);
            // IsAdd "false" asks the endpoint to remove the tutor, and the "RemoveCompareTutor"
            // tag routes the reply to the removal branch.
            map.put("IsAdd", "false");
            Logger.e("RemoveTutor", "nnnnn=====>" + map);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToCompare, map, this, "RemoveCompareTutor", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts an analytics record with module name, in-time, app version and network type. WIFI is
     * stored as is, mobile is replaced by the finer class from getNetworkClass, and any other type
     * is stored as "NOT CONNECTED".
     */
    void setAnalyticData(){
        if(appAnalyticData != null) {
            appAnalyticData.setModulename("Tutor compare");
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

            String network = Utilities.getNetworkType(mContext);

            if (network.equalsIgnoreCase("WIFI"))
                appAnalyticData.setNetwork("WIFI");
            else if (network.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic" + (char) 160 + "data Rate tutorCompare set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Closes the record with an out-time and inserts it into the local analytics table; the same
     * object is reused, so the next setAnalyticData call overwrites its in-time.
     */
    private void insertAnalyticRecord(){
        if(appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
            Logger.e("analytic" + (char) 160 + "data Rate tutorCompare inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        Logger.e("response", "" + response);
        loaderControl.stop();
        try {
            // Removal succeeded: reset the shared flags, show the server message, set the
            // compare-icon flag from compareCount (0 hides it, anything else shows it), reload the
            // list, then broadcast the removed id for other screens.
            if (requestType.equalsIgnoreCase("RemoveCompareTutor")) {
                if (response.getBoolean("success")) {
                    Constant.isClickedStudent = false;
                    Constant.isScrolledStudent = false;
                    ToastMessage.showToast(mContext, response.getString("message"));
                    if (response.getInt("compareCount") == 0) {
                        AppData.showCompareTutorIcon = false;
                    } else {
                        AppData.showCompareTutorIcon = true;
                    }
                    getSchoolCompareData();
                    // InstituteID still holds the id set in removeSchool, because this callback
                    // runs after that request.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.tutorAction, InstituteID, false, false, false, true, false, false);
                }
            } else {
                if (response.getBoolean("success")) {
                    //for get all data we are seprate into two one is school and another in one school is lot of compare data
                    JSONArray mainData = response.getJSONArray("data");
                    // Both lists are rebuilt from scratch, so tutors removed on the server
                    // disappear rather than piling up.
                    if (mainData.length() >= 0) {
                        mCompareData = new ArrayList<>();
                        schoolCompareRatings = new ArrayList<>();
                        for (int j = 0; j < mainData.length(); j++) {
                            JSONObject mainDataObj = mainData.getJSONObject(j);
                            School school = new School();
                            school.setcTitle(mainDataObj.getString("cTitle"));
                            // Each data entry has a cTitle and a tutorRating array; every rating
                            // object must contain all eight keys read below, or getString throws
                            // and the whole parse stops in the catch.
                            JSONArray tutorRatingArray = mainDataObj.getJSONArray("tutorRating");
                                schoolCompareRatings = new ArrayList<>();
                                for (int i = 0; i < tutorRatingArray.length(); i++) {
                                    JSONObject tutorRatingObj = tutorRatingArray.getJSONObject(i);

                                    SchoolCompareRating schoolCompareRating = new SchoolCompareRating();
                                    schoolCompareRating.setInstituteID(tutorRatingObj.getString("tutorID"));
                                    schoolCompareRating.setSchoolName(tutorRatingObj.getString("tutorName"));
                                    schoolCompareRating.setLocationName(tutorRatingObj.getString("locationName"));
                                    schoolCompareRating.setCityName(tutorRatingObj.getString("cityName"));
                                    schoolCompareRating.setSchoolLogo(tutorRatingObj.getString("tutorLogo"));
                                    schoolCompareRating.setOverAllCriteriaRateValue(tutorRatingObj.getString("overAllCriteriaRateValue"));
                                    schoolCompareRating.setOverAllCriteriaRateImgValue(tutorRatingObj.getString("overAllCriteriaRateImgValue"));
                                    schoolCompareRating.setOverAllCriteriaMaxRateValue(tutorRatingObj.getString("overAllCriteriaMaxRateValue"));

                                    schoolCompareRatings.add(schoolCompareRating);
                                }
                                    school.setCompareRateData(schoolCompareRatings);
                                    mCompareData.add(school);
                        }

                        // Logos are cleared first so that a slot left empty after a removal does
                        // not keep the previous tutor's image.
                        img_school1.setImageDrawable(null);
                        img_school2.setImageDrawable(null);
                        img_school3.setImageDrawable(null);
                        img_school4.setImageDrawable(null);

                        // Branches on the number of tutors in the last-built list. For example, 2
                        // tutors make remove buttons 1 and 2 visible, hide 3 and 4, and set names
                        // in slots 1 and 2. A list longer than four matches no branch, so only the
                        // cleared logos change.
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
                            // A slot's label joins name, location and city with commas, for
                            // example "A,B,C", and runs the result through CleanCommas before
                            // display.
                            String rawName1 = schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName();
                            CleanCommas commas = new CleanCommas();
                            String displayName1 = commas.cleanUpCommas(rawName1);
                            tv_schoolName1.setText(displayName1);
                            tv_schoolName2.setText("");
                            tv_schoolName3.setText("");
                            tv_schoolName4.setText("");
                            // Glide loads the logo URL into the slot's ImageView asynchronously,
                            // after the text has been set.
                            Glide.with(mContext)
                                    .load(schoolCompareRatings.get(0).getSchoolLogo())
                                    .into(img_school1);
                        } else if (schoolCompareRatings.size() == 2) {
                            img_remove1.setVisibility(View.VISIBLE);
                            img_remove2.setVisibility(View.VISIBLE);
                            img_remove3.setVisibility(View.GONE);
                            img_remove4.setVisibility(View.GONE);
                            img_addSchool2.setVisibility(View.GONE);
                            String rawName1 = schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName();
                            String rawName2 = schoolCompareRatings.get(1).getSchoolName() + "," + schoolCompareRatings.get(1).getLocationName() + "," + schoolCompareRatings.get(1).getCityName();
                            CleanCommas commas = new CleanCommas();
                            String displayName1 = commas.cleanUpCommas(rawName1);
                            String displayName2 = commas.cleanUpCommas(rawName2);
                            tv_schoolName1.setText(displayName1);
                            tv_schoolName2.setText(displayName2);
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
                            String rawName1 = schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName();
                            String rawName2 = schoolCompareRatings.get(1).getSchoolName() + "," + schoolCompareRatings.get(1).getLocationName() + "," + schoolCompareRatings.get(1).getCityName();
                            String rawName3 = schoolCompareRatings.get(2).getSchoolName() + "," + schoolCompareRatings.get(2).getLocationName() + "," + schoolCompareRatings.get(2).getCityName();
                            CleanCommas commas = new CleanCommas();
                            String displayName1 = commas.cleanUpCommas(rawName1);
                            String displayName2 = commas.cleanUpCommas(rawName2);
                            String displayName3 = commas.cleanUpCommas(rawName3);
                            tv_schoolName1.setText(displayName1);
                            tv_schoolName2.setText(displayName2);
                            tv_schoolName3.setText(displayName3);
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
                            String rawName1 = schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName();
                            String rawName2 = schoolCompareRatings.get(1).getSchoolName() + "," + schoolCompareRatings.get(1).getLocationName() + "," + schoolCompareRatings.get(1).getCityName();
                            String rawName3 = schoolCompareRatings.get(2).getSchoolName() + "," + schoolCompareRatings.get(2).getLocationName() + "," + schoolCompareRatings.get(2).getCityName();
                            String rawName4 = schoolCompareRatings.get(3).getSchoolName() + "," + schoolCompareRatings.get(3).getLocationName() + "," + schoolCompareRatings.get(3).getCityName();
                            CleanCommas commas = new CleanCommas();
                            String displayName1 = commas.cleanUpCommas(rawName1);
                            String displayName2 = commas.cleanUpCommas(rawName2);
                            String displayName3 = commas.cleanUpCommas(rawName3);
                            String displayName4 = commas.cleanUpCommas(rawName4);
                            tv_schoolName1.setText(displayName1);
                            tv_schoolName2.setText(displayName2);
                            tv_schoolName3.setText(displayName3);
                            tv_schoolName4.setText(displayName4);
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
                        // A new adapter is built on every fetch over the fresh mCompareData, and
                        // GridLayoutManager with one span replaces the LinearLayoutManager set in
                        // onCreateView.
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
        // Sends a local-only broadcast carrying the removed item's id under the key
        // "removeItemId".
        Intent intent = new Intent();
        intent.setAction("com.pelmelix.broadcastreceiver.SOME_ACTION");
        intent.putExtra("removeItemId", removeItemId);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        String json = null;
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                try {
                    // The body is decoded as UTF-8 and must be a JSON object with a "message" key;
                    // otherwise the JSONException is printed and no dialog appears.
                    String responseBody = new String(error.networkResponse.data, "UTF-8");
                    JSONObject errorObj = new JSONObject(responseBody);

                    json = errorObj.getString("message");

                    if (getActivity() != null && isAdded()) {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, json, "OK");
                    }
                    // A present, non-null "isLogout" key also opens the session-logout dialog, so
                    // both dialogs can appear for one error.
                    if(errorObj.has("isLogout") && !errorObj.isNull("isLogout")){
                        SessionLogoutAlert.ShowAlertDialog(mContext,"Alert", roboto_regular, json, "OK");
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }
    }

    // for analytic
    @Override
    public void onResume(){
        super.onResume();
        // Resuming the visible page starts a new analytics record, which pairs with the insert
        // done in onPause.
        if (isVisible) {
            setAnalyticData();
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        // Pausing the visible page stores the open record; hidden pages skip this because
        // setMenuVisibility has already stored theirs.
        if (isVisible) {
            insertAnalyticRecord();
        }
    }



}
