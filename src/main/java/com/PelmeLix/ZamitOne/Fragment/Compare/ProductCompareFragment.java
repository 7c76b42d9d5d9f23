/*
 * Shows a side-by-side comparison of products fetched from the server. On view creation the
 * fragment posts a request for the compare list. notifySuccess then turns the reply into School
 * entries, each with its rating list, fills up to four header slots (name, logo, remove button)
 * and hands the entries to SchoolCompareAdapter. A remove button posts a removal request for that
 * slot's provider; when it succeeds, the list is fetched again and other screens are told through
 * static AppData flags and a broadcast. Visibility changes, onResume and onPause stamp in and out
 * times on one AppAnalyticData object, and a record is stored each time the page leaves view.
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
 * Acts as the IResult receiver for both of its network requests, telling them apart by request id.
 * It is also the single click handler for the header's remove and add buttons.
 */
public class ProductCompareFragment extends Fragment implements IResult, View.OnClickListener {
    RecyclerView recycler_compare_list;
    RelativeLayout mainaddtocomparelayout;
    /**
     * One School per element of the response's data array, each holding its cTitle and the rating
     * list parsed from its spRating array. The list is replaced on every successful load and is
     * passed to the adapter as is.
     */
    ArrayList<School> mCompareData;
    /**
     * After parsing, this holds the rating list of the last data element. That list alone decides
     * how many header slots are filled and what they show.
     */
    ArrayList<SchoolCompareRating> schoolCompareRatings;
    SchoolCompareAdapter schoolCompareAdapter;
    Typeface roboto_regular;
    Typeface roboto_mediumbold;
    CardView cardViewHeadder;
    LoaderControl loaderControl;
    Context mContext;
    ImageView btn_scrollDown;
    TextView tv_schoolName1,tv_schoolName2,tv_schoolName3,tv_schoolName4,tvCloseCompare;
    ImageView img_school1, img_school2, img_school3, img_school4, img_remove1, img_remove2, img_remove3, img_remove4,
            img_addSchool2, img_addSchool3, img_addSchool4;

    /**
     * Set by removeSchool before the request goes out. It is read again in notifySuccess to name
     * the removed provider in the update broadcast, so the two calls must stay in that order.
     */
    String InstituteID;
    AppAnalyticData appAnalyticData;
    /**
     * Reads mCompareData directly, so callers get a valid size only after the first successful
     * load has created the list.
     */
    public int getCompareSize() {
        return mCompareData.size();
    }
    LinearLayoutManager mLayoutManager;
    NestedScrollView nestedScrollView;
    /**
     * Tracks whether this page is currently shown. onResume and onPause use it so that only a
     * visible page opens and closes an analytic session.
     */
    private boolean isVisible;
    /**
     * Becomes true only in onCreateView. This keeps setMenuVisibility from touching
     * nestedScrollView before the view exists.
     */
    private boolean checkFirst;
    /**
     * The fragment's menu visibility is used as the "page shown" signal. Becoming visible starts
     * an analytic session and logs a page event; becoming hidden closes the session and stores the
     * record.
     */
    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible=true;
            setAnalyticData();

            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.compareResultPage,"Product","","",mContext);

            // The scroll to the top is posted with a 1 ms delay rather than run inline, so it
            // happens after the current layout pass. Without the delay, the scroll position could
            // be overwritten when the page becomes visible.
            if (checkFirst) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nestedScrollView.scrollTo(0, 0);
                    }
                }, 1);
            }
        }else {
            // Hiding the page writes a record with the current out-time, paired with the in-time
            // that setAnalyticData stamped when the page was shown.
            isVisible=false;
            insertAnalyticRecord();
        }

    }

    /**
     * Inflates the layout, loads the two Roboto fonts from assets, binds the four header slots,
     * wires their buttons to onClick and starts the first compare request. The request result
     * arrives later in notifySuccess, which fills the header and the list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_add_to_compare, container, false);


        mContext = getActivity();
        appAnalyticData=new AppAnalyticData();
        // Setting this flag here enables the scroll-to-top in setMenuVisibility from now on, for
        // every later visible transition.
        checkFirst=true;
        Utilities.checkApiLevel(getActivity());
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");

        nestedScrollView = view.findViewById(R.id.mainNestedScrollView);

        recycler_compare_list = view.findViewById(R.id.recycler_compare_list);
        mainaddtocomparelayout = view.findViewById(R.id.mainaddtocomparelayout);
        btn_scrollDown = view.findViewById(R.id.btn_scrollDown);

        // The loader covers the main layout. It is started by each compare request and stopped in
        // both notifySuccess and notifyError.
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
        tv_schoolName2=view.findViewById(R.id.tv_schoolName2);
        tv_schoolName3= view.findViewById(R.id.tv_schoolName3);
        tv_schoolName4= view.findViewById(R.id.tv_schoolName4);
        tvCloseCompare= view.findViewById(R.id.tvCloseCompare);
        tv_schoolName1.setTypeface(roboto_regular);
        tv_schoolName2.setTypeface(roboto_regular);
        tv_schoolName3.setTypeface(roboto_regular);
        tv_schoolName4.setTypeface(roboto_regular);

        img_remove1.setOnClickListener(this);
        img_remove2.setOnClickListener(this);
        img_remove3.setOnClickListener(this);
        img_remove4.setOnClickListener(this);

        img_addSchool2.setOnClickListener(this);
        img_addSchool3.setOnClickListener(this);
        img_addSchool4.setOnClickListener(this);
        // Called before the layout manager is set below. The request completes asynchronously, so
        // the RecyclerView already has a manager by the time notifySuccess sets the adapter.
        getSchoolCompareData();
        tvCloseCompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the hosting compare activity through its static reference, but only if
                // that reference is set; otherwise the tap does nothing.
                if(CompareNearByActivity.compareMainActivity!=null)
                    CompareNearByActivity.compareMainActivity.finish();
            }
        });
        // Only a placeholder manager; each successful load replaces it with a one-column
        // GridLayoutManager.
        mLayoutManager = new LinearLayoutManager(mContext);

        recycler_compare_list.setLayoutManager(mLayoutManager);

        return view;
    }

    /**
     * Starts the loader and posts SPType "2" with the stored session token under request id
     * "CompareProduct". Every id other than "RemoveCompareProduct" reaches the parsing branch of
     * notifySuccess, so this request lands there. It is called on view creation and again after
     * each successful removal.
     */
    private void getSchoolCompareData() {
        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        params.put("SPType", "2");
        UploadDocumentTest uploadDocumentTest;
        uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareSP, params, this, "CompareProduct", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Sets static flags shared with other screens when the view goes away: a refresh flag goes up
     * and two Constant flags are cleared, so the next screen reading them starts from a known
     * state.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppData.refreshschooldata =true;
        Constant.isClickedStudent =false;
        Constant.isScrolledStudent =false;
    }

    /**
     * Maps the four remove buttons to slot indexes 0 to 3 in the rating list. The three add
     * buttons all go to addSchoolForCompare, whatever their slot.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_addSchool2:
                addSchoolForCompare();
                break;
            case R.id.img_addSchool3:
                addSchoolForCompare();
                break;
            case R.id.img_addSchool4:
                addSchoolForCompare();
                break;

            // For example, tapping img_remove3 calls removeSchool(2), which targets the third
            // provider in the first entry's rating list.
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
        }
    }

    private void addSchoolForCompare() {
    }

    /**
     * Looks up the provider id for slot i in the rating list of the first compare entry and posts
     * it with IsAdd "false" under request id "RemoveCompareProduct". If nothing has loaded yet, or
     * slot i has no rating, the resulting exception is caught and printed and no request is sent.
     */
    private void removeSchool(int i) {
        try {
            // The id is kept in a field, not a local, because notifySuccess needs it after the
            // reply arrives.
            InstituteID = mCompareData.get(0).getCompareRateData().get(i).getInstituteID();
            Map<String, String> params = new HashMap<>();
            params.put("ServiceProviderID", InstituteID);
            // IsAdd is sent as the string "false", since all params are string-to-string.
            params.put("IsAdd","false");
            Logger.e("RemoveTutor", "nnnnn=====>" + params);
            UploadDocumentTest uploadDocumentTest;
            uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveSPCompare, params, this, "RemoveCompareProduct", ZamitSharedPref.getInstance(mContext).getToken());
            uploadDocumentTest.postUserRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens an analytic session: it stamps the module name, the in-time, the app version and the
     * network type on the shared AppAnalyticData. It does nothing before onCreateView has created
     * that object.
     */
    void setAnalyticData(){
        if(appAnalyticData!=null) {
            appAnalyticData.setModulename("product compare");
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String network = Utilities.getNetworkType(mContext);
            // Network type is recorded as WIFI, the mobile network class reported by Utilities, or
            // NOT CONNECTED for any other value, including an empty one.
            if (network.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (network.equalsIgnoreCase("MOBILE")) {
                String mobileNetwork = Utilities.getNetworkClass(mContext);
                appAnalyticData.setNetwork(mobileNetwork);
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");

            }
            Logger.e("analytic\u00a0data Rate product set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Closes the session by stamping the out-time and inserting the object into the local analytic
     * table. The same object is reused, so the next setAnalyticData overwrites its in-time for the
     * following session.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            // Each call inserts a new row, so a pause followed by a hide while visible can write
            // two records for overlapping spans.
            new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
            Logger.e("analytic\u00a0data Rate product inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Stops the loader first so it is cleared even if parsing throws. Any missing key or wrong
     * type in the JSON is caught at the end; in that case the header may be left partly updated.
     */
    @Override
    public void notifySuccess(String requestId, JSONObject response) {
        Logger.e("response", "" + response);
        loaderControl.stop();
        try {
            // A removal reply only updates flags and triggers a fresh fetch. The header and list
            // are redrawn when that fetch's own reply arrives through the other branch.
            if (requestId.equalsIgnoreCase("RemoveCompareProduct")) {
                boolean success = response.getBoolean("success");
                if (success) {
                    AppData.refreshProductProfile = true;
                    AppData.refreshProductData = true;
                    ToastMessage.showToast(mContext, response.getString("message"));
                    // compareCount in the reply decides whether the compare icon stays shown
                    // elsewhere. For example, removing the last product returns 0 and hides it.
                    if (response.getInt("compareCount") == 0) {
                        AppData.showCompareProductIcon = false;
                    } else {
                        AppData.showCompareProductIcon = true;
                    }
                    // Re-fetching restarts the loader and replaces mCompareData, so the removed
                    // provider drops out of both the header and the list.
                    getSchoolCompareData();
                    // Uses the InstituteID stored by removeSchool to tell other screens which
                    // provider was taken out of the comparison.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.productAction, InstituteID, false, false, true, false);
                }
            } else {
                boolean success = response.getBoolean("success");
                if (success) {
                    JSONArray jsonArrayData = response.getJSONArray("data");
                    if (jsonArrayData.length() >= 0) {
                        // A fresh list is built on each load, not cleared, so the adapter created
                        // below never shares a list with an earlier adapter.
                        mCompareData = new ArrayList<School>();
                        schoolCompareRatings = new ArrayList<SchoolCompareRating>();
                        for (int i = 0; i < jsonArrayData.length(); i++) {
                            JSONObject jsonObjectData = jsonArrayData.getJSONObject(i);
                            School school = new School();
                            school.setcTitle(jsonObjectData.getString("cTitle"));
                            JSONArray jsonArrayspRating = jsonObjectData.getJSONArray("spRating");
                            // The rating list is recreated for each data element and stored in
                            // that School. As a result, after the loop the field refers to the
                            // last element's ratings.
                            schoolCompareRatings = new ArrayList<SchoolCompareRating>();
                            for (int j = 0; j < jsonArrayspRating.length(); j++) {
                                JSONObject jsonObjectspRating = jsonArrayspRating.getJSONObject(j);
                                SchoolCompareRating information = new SchoolCompareRating();

                                information.setInstituteID(jsonObjectspRating.getString("serviceProviderID"));
                                information.setSchoolName(jsonObjectspRating.getString("spName"));
                                information.setLocationName(jsonObjectspRating.getString("locationName"));
                                information.setCityName(jsonObjectspRating.getString("cityName"));
                                information.setSchoolLogo(jsonObjectspRating.getString("tutorLogo"));
                                information.setOverAllCriteriaRateValue(jsonObjectspRating.getString("overAllCriteriaRateValue"));
                                information.setOverAllCriteriaRateImgValue(jsonObjectspRating.getString("overAllCriteriaRateImgValue"));
                                information.setOverAllCriteriaMaxRateValue(jsonObjectspRating.getString("overAllCriteriaMaxRateValue"));
                                schoolCompareRatings.add(information);
                            }
                            // Each School keeps its own rating list. The header reads only the
                            // last one, and removeSchool reads only the first.
                            school.setCompareRateData(schoolCompareRatings);
                            mCompareData.add(school);

                        }
                        // Clearing all four logos first means slots that are not reloaded below
                        // don't keep the image of a provider that has since been removed.
                        img_school1.setImageDrawable(null);
                        img_school2.setImageDrawable(null);
                        img_school3.setImageDrawable(null);
                        img_school4.setImageDrawable(null);
                        // The branch is chosen by rating count, from 0 to 4. More than four
                        // ratings match no branch, so the logos stay cleared while the names and
                        // remove buttons keep their earlier state.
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
                            // Each header label is "name,location,city" passed through
                            // CleanCommas. For example, "ABC", "Park Street" and "Pune" give
                            // "ABC,Park Street,Pune" before cleaning.
                            String name1 = schoolCompareRatings.get(0).getSchoolName() + "," +
                                    schoolCompareRatings.get(0).getLocationName() + ","
                                    + schoolCompareRatings.get(0).getCityName();
                            String name = new CleanCommas().cleanUpCommas(name1);
                            tv_schoolName1.setText(name);
                            tv_schoolName2.setText("");
                            tv_schoolName3.setText("");
                            tv_schoolName4.setText("");
                            Glide.with(mContext).load(schoolCompareRatings.get(0).getSchoolLogo()).into(img_school1);
                        } else if (schoolCompareRatings.size() == 2) {
                            img_remove1.setVisibility(View.VISIBLE);
                            img_remove2.setVisibility(View.VISIBLE);
                            img_remove3.setVisibility(View.GONE);
                            img_remove4.setVisibility(View.GONE);
                            // With two or more slots filled, the add buttons of the filled slots
                            // are hidden. No branch here sets them visible again.
                            img_addSchool2.setVisibility(View.GONE);
                            String name1 = schoolCompareRatings.get(0).getSchoolName() + "," +
                                    schoolCompareRatings.get(0).getLocationName() + ","
                                    + schoolCompareRatings.get(0).getCityName();
                            String name2 = schoolCompareRatings.get(1).getSchoolName() + "," +
                                    schoolCompareRatings.get(1).getLocationName() + ","
                                    + schoolCompareRatings.get(1).getCityName();
                            String name_1 = new CleanCommas().cleanUpCommas(name1);
                            String name_2 = new CleanCommas().cleanUpCommas(name2);
                            tv_schoolName1.setText(name_1);
                            tv_schoolName2.setText(name_2);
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
                            String name1 = schoolCompareRatings.get(0).getSchoolName() + "," +
                                    schoolCompareRatings.get(0).getLocationName() + ","
                                    + schoolCompareRatings.get(0).getCityName();
                            String name2 = schoolCompareRatings.get(1).getSchoolName() + "," +
                                    schoolCompareRatings.get(1).getLocationName() + ","
                                    + schoolCompareRatings.get(1).getCityName();
                            String name3 = schoolCompareRatings.get(2).getSchoolName() + "," +
                                    schoolCompareRatings.get(2).getLocationName() + ","
                                    + schoolCompareRatings.get(2).getCityName();
                            String name_1 = new CleanCommas().cleanUpCommas(name1);
                            String name_2 = new CleanCommas().cleanUpCommas(name2);
                            String name_3 = new CleanCommas().cleanUpCommas(name3);
                            tv_schoolName1.setText(name_1);
                            tv_schoolName2.setText(name_2);
                            tv_schoolName3.setText(name_3);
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
                            String name1 = schoolCompareRatings.get(0).getSchoolName() + "," +
                                    schoolCompareRatings.get(0).getLocationName() + ","
                                    + schoolCompareRatings.get(0).getCityName();
                            String name2 = schoolCompareRatings.get(1).getSchoolName() + "," +
                                    schoolCompareRatings.get(1).getLocationName() + ","
                                    + schoolCompareRatings.get(1).getCityName();
                            String name3 = schoolCompareRatings.get(2).getSchoolName() + "," +
                                    schoolCompareRatings.get(2).getLocationName() + ","
                                    + schoolCompareRatings.get(2).getCityName();
                            String name4 = schoolCompareRatings.get(3).getSchoolName() + "," +
                                    schoolCompareRatings.get(3).getLocationName() + ","
                                    + schoolCompareRatings.get(3).getCityName();
                            String name_1 = new CleanCommas().cleanUpCommas(name1);
                            String name_2 = new CleanCommas().cleanUpCommas(name2);
                            String name_3 = new CleanCommas().cleanUpCommas(name3);
                            String name_4 = new CleanCommas().cleanUpCommas(name4);
                            tv_schoolName1.setText(name_1);
                            tv_schoolName2.setText(name_2);
                            tv_schoolName3.setText(name_3);
                            tv_schoolName4.setText(name_4);
                            Glide.with(mContext).load(schoolCompareRatings.get(0).getSchoolLogo()).into(img_school1);
                            Glide.with(mContext).load(schoolCompareRatings.get(1).getSchoolLogo()).into(img_school2);
                            Glide.with(mContext).load(schoolCompareRatings.get(2).getSchoolLogo()).into(img_school3);
                            Glide.with(mContext).load(schoolCompareRatings.get(3).getSchoolLogo()).into(img_school4);
                        }
                        // A new adapter is built on every load from the freshly parsed list.
                        schoolCompareAdapter = new SchoolCompareAdapter(mContext, mCompareData);
                        recycler_compare_list.setAdapter(schoolCompareAdapter);
                        // One column, so each compare entry takes a full-width row. This manager
                        // replaces the LinearLayoutManager set in onCreateView.
                        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
                        recycler_compare_list.setLayoutManager(layoutManager);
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
        Intent message = new Intent();
        message.setAction("com.pelmelix.broadcastreceiver.SOME_ACTION");
        message.putExtra("removeItemId", removeItemId);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(message);
    }

    /**
     * Stops the loader, then chooses the message by whether the server answered. With a response
     * body, it decodes the bytes as UTF-8 and shows the JSON "message" field. Without a response,
     * it shows the network message string instead.
     */
    @Override
    public void notifyError(String requestId, VolleyError error) {
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestId);
        String errorString = null;
        // A null networkResponse means no HTTP reply was received, which leads to the toast branch
        // below.
        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                try {
                    errorString = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // A body that is not JSON, or lacks "message", throws JSONException. That is
                // caught and printed, and no dialog is shown.
                JSONObject json = new JSONObject(errorString);
                String msgg = json.getString("message");
                // Dialogs and getString need an attached fragment, so both messages are guarded by
                // getActivity and isAdded.
                if (getActivity() != null && isAdded()) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular,
                            msgg, "OK");
                }

                // When "isLogout" is present and not null, the session logout dialog is shown as
                // well, with the same message. Its value is not checked.
                if(json.has("isLogout") && !json.isNull("isLogout"))
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular,
                            msgg, "OK");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (getActivity() != null && isAdded()) {
                String message = getString(R.string.network_msg);
                ToastMessage.showToast(mContext, message);
            }
        }
    }

    /**
     * Returning to a visible page reopens the analytic session that onPause closed. A hidden page
     * is skipped, since setMenuVisibility opens its session when it is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) {
            setAnalyticData();
        }
    }

    /**
     * Pausing a visible page stores its session record. Without the isVisible check, pages that
     * were never shown would also write records.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isVisible) {
            insertAnalyticRecord();
        }
    }
}
