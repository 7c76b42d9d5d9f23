/*
 * Shows a side-by-side comparison of service providers in up to four header columns, plus a list
 * of rows fed to SchoolCompareAdapter. onCreateView binds the views and calls
 * getProviderCompareData, which posts a request tagged CompareService; notifySuccess parses the
 * reply into mCompareData and redraws each column's logo, name and remove icon. A remove icon
 * sends an AddRemoveSPCompare request tagged RemoveCompareService. When that succeeds, shared
 * AppData flags are updated, the list is fetched again and the ID held in removedProviderID is
 * broadcast. Page visibility, pause and resume open and close an AppAnalyticData interval that
 * insertAnalyticRecord stores, while notifyError reports failed requests.
 */
package com.PelmeLix.ZamitOne.Fragment.Compare;

import android.content.Context;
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
 * Receives request results through IResult, where each reply is routed by its request tag, and
 * handles taps on the remove and add icons through View.OnClickListener.
 */
public class ServiceCompareFragment extends Fragment implements IResult, View.OnClickListener {

    RelativeLayout mainaddtocomparelayout;
    Context mContext;
    CardView cardViewHeadder;
    RecyclerView recycler_compare_list;
    NestedScrollView nestedScrollView;
    /**
     * Started before each request and stopped as the first step of both notifySuccess and
     * notifyError, so the loader hides even if parsing later throws.
     */
    LoaderControl loaderControl;

    Typeface roboto_regular, roboto_mediumbold;

    /**
     * Null until the first successful fetch, then replaced by a new list on every fetch. It holds
     * one School per element of the response's data array, each with its cTitle and its full list
     * of per-provider ratings.
     */
    ArrayList<School> mCompareData;
    /**
     * After parsing, this holds the spRating list of the last data element, or the empty list from
     * the start of parsing when data is empty. The header columns are drawn from it.
     */
    ArrayList<SchoolCompareRating> schoolCompareRatings;
    LinearLayoutManager mLayoutManager;
    ImageView img_school1, img_school2, img_school3, img_school4;
    TextView tv_schoolName1, tv_schoolName2, tv_schoolName3, tv_schoolName4;
    ImageView img_remove1, img_remove2, img_remove3, img_remove4;
    ImageView img_addSchool2, img_addSchool3, img_addSchool4;
    ImageView btn_scrollDown;
    TextView tvCloseCompare;
    SchoolCompareAdapter schoolCompareAdapter;

    AppAnalyticData appAnalyticData;
    /**
     * True while this page is shown, so onResume and onPause only open or close an analytic
     * interval for the visible page.
     */
    private boolean isVisible;
    /**
     * Defaults to false and becomes true in onCreateView, so the scroll-to-top in
     * setMenuVisibility never touches nestedScrollView before it is bound.
     */
    private boolean checkFirst;
    /**
     * Written by removeProvider before its request is sent and read back in the
     * RemoveCompareService success branch. With overlapping removals, it holds the latest tapped
     * ID.
     */
    String removedProviderID;

    /**
     * Counts rows of the comparison (data elements), not providers. It must only be called after a
     * successful fetch, because before that mCompareData is null and the call throws.
     */
    public int getCompareSize() {
        return mCompareData.size();
    }

    /**
     * Called by the host as this page is shown or hidden. Showing starts an analytic interval and
     * logs a page event; hiding closes the interval and stores it.
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            isVisible = true;
            // Stamps a fresh in-time on the shared appAnalyticData object, so the interval stored
            // on hide runs from this moment.
            setAnalyticData();
            Utilities utilities = new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.compareResultPage, "Service","","",mContext);

            // Only true once onCreateView has run, so the scroll below only runs when the views
            // exist.
            if(checkFirst== true) {
                Handler handler=new Handler();
                Runnable runnable = new Runnable() {
                    public void run() {
                        nestedScrollView.scrollTo(0, 0);
                    }
                };
                // Posting the scroll, even with a 1 ms delay, defers it to a later message on this
                // thread's queue instead of running it during the visibility change itself.
                handler.postDelayed(runnable,1);
            }
        } else {
            isVisible = false;
            // Closes the interval opened on show by setting the out-time and inserting the record.
            insertAnalyticRecord();

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_add_to_compare, container, false);
        // The activity context is kept for fonts, requests, Glide, dialogs and analytics,
        // including in the asynchronous callbacks below.
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();
        // Enables the scroll-to-top in setMenuVisibility from now on.
        checkFirst = true;
        Utilities.checkApiLevel(getActivity());
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");


        nestedScrollView = rootView.findViewById(R.id.mainNestedScrollView);
        recycler_compare_list = rootView.findViewById(R.id.recycler_compare_list);
        mainaddtocomparelayout = rootView.findViewById(R.id.mainaddtocomparelayout);
        btn_scrollDown = rootView.findViewById(R.id.btn_scrollDown);


        // The loader is attached to the root layout so it covers the whole comparison screen while
        // a request runs.
        loaderControl = new LoaderControl(mContext, mainaddtocomparelayout);


        img_school1 = rootView.findViewById(R.id.img_school1);
        img_school2 = rootView.findViewById(R.id.img_school2);
        img_school3 = rootView.findViewById(R.id.img_school3);
        img_school4 = rootView.findViewById(R.id.img_school4);

        img_remove1 = rootView.findViewById(R.id.img_remove1);
        img_remove2 = rootView.findViewById(R.id.img_remove2);
        img_remove3 = rootView.findViewById(R.id.img_remove3);
        img_remove4 = rootView.findViewById(R.id.img_remove4);


        img_addSchool2 = rootView.findViewById(R.id.img_addSchool2);
        img_addSchool3 = rootView.findViewById(R.id.img_addSchool3);
        img_addSchool4 = rootView.findViewById(R.id.img_addSchool4);


        tv_schoolName1 = rootView.findViewById(R.id.tv_schoolName1);
        tv_schoolName2 = rootView.findViewById(R.id.tv_schoolName2);
        tv_schoolName3 = rootView.findViewById(R.id.tv_schoolName3);
        tv_schoolName4 = rootView.findViewById(R.id.tv_schoolName4);
        tvCloseCompare = rootView.findViewById(R.id.tvCloseCompare);


        tv_schoolName1.setTypeface(roboto_regular);
        tv_schoolName2.setTypeface(roboto_regular);
        tv_schoolName3.setTypeface(roboto_regular);
        tv_schoolName4.setTypeface(roboto_regular);


        // Each remove icon maps to a header column in onClick, from index 0 for img_remove1 to
        // index 3 for img_remove4.
        img_remove1.setOnClickListener(this);
        img_remove2.setOnClickListener(this);
        img_remove3.setOnClickListener(this);
        img_remove4.setOnClickListener(this);


        img_addSchool2.setOnClickListener(this);
        img_addSchool3.setOnClickListener(this);
        img_addSchool4.setOnClickListener(this);

        // Starts the first fetch. The header and list are filled only when notifySuccess handles
        // its reply.
        getProviderCompareData();


        tvCloseCompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the comparison by finishing the activity through its static reference,
                // and does nothing when that reference is null.
                if (CompareNearByActivity.compareMainActivity != null) {
                    CompareNearByActivity.compareMainActivity.finish();
                }
            }
        });

        // This initial manager is replaced by a one-span GridLayoutManager each time data loads,
        // which still lays items out in a single column.
        mLayoutManager = new LinearLayoutManager(mContext);
        recycler_compare_list.setLayoutManager(mLayoutManager);


        return rootView;
    }

    /**
     * Shows the loader and posts the compare request. The tag CompareService does not match
     * RemoveCompareService, so its reply goes to the parsing branch of notifySuccess.
     */
    private void getProviderCompareData() {

        loaderControl.start();

        HashMap<String, String> hashMap = new HashMap<>();

        // SPType 1 is sent as a fixed value; the server decides which comparison it returns.
        hashMap.put("SPType", "1");

        // The session token comes from ZamitSharedPref and is passed with every request this
        // fragment sends.
        UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareSP, hashMap, this, "CompareService", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocument.postUserRequest();
    }

    /**
     * Marks school data for refresh and resets two static student flags in Constant when the view
     * is torn down. These globals are shared with other screens.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppData.refreshschooldata = true;
        Constant.isClickedStudent = false;
        Constant.isScrolledStudent = false;
    }

    @Override
    public void onClick(View v) {
        // Remove icons pass their column index to removeProvider, and all three add icons share
        // one handler.
        switch (v.getId()) {
            case R.id.img_remove1:
                removeProvider(0);
                break;
            case R.id.img_remove2:
                removeProvider(1);
                break;
            case R.id.img_remove3:
                removeProvider(2);
                break;
            case R.id.img_remove4:
                removeProvider(3);
                break;
            case R.id.img_addSchool2:
            case R.id.img_addSchool3:
            case R.id.img_addSchool4:
                addProviderForCompare();
                break;
        }
    }

    private void addProviderForCompare() {

    }

    /**
     * Looks up the provider shown in a header column and asks the server to drop it from the
     * comparison. Any failure, such as mCompareData still being null or an index past the list
     * end, is caught and printed, and then no request is sent.
     */
    private void removeProvider(int index) {
        try {
            // The ID is read from the first row's rating list at the column index, so that row's
            // provider order must match the order the header columns use. Example: tapping
            // img_remove3 uses get(2), which throws when the first row holds only two providers.
            removedProviderID = (mCompareData.get(0).getCompareRateData().get(index)).getInstituteID();
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("ServiceProviderID", removedProviderID);
            // The same endpoint adds or removes depending on IsAdd; false requests removal.
            hashMap.put("IsAdd", "false");
            // The RemoveCompareService tag sends the reply to the removal branch of notifySuccess.
            UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveSPCompare, hashMap, this, "RemoveCompareService", ZamitSharedPref.getInstance(mContext).getToken());
            uploadDocument.postUserRequest();
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    /**
     * Fills the shared analytic record for a new interval: module name, in-time, app version and
     * network type. It does nothing if appAnalyticData is null.
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.schoolCompareResultpage);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String netType = Utilities.getNetworkType(mContext);
            // WIFI is stored as is. MOBILE is replaced by the finer class from getNetworkClass,
            // and any other value is stored as NOT CONNECTED.
            if (netType.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (netType.equalsIgnoreCase("MOBILE")) {
                netType = Utilities.getNetworkClass(mContext);
                appAnalyticData.setNetwork(netType);
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data Rate serviceCompare set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Stamps the out-time and inserts the record through CRUD_AnalyticData. The same object is
     * reused, so the next setAnalyticData call overwrites its fields for the next interval.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
            Logger.e("analytic\u00a0data Rate serviceCompare inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Routes replies by tag: RemoveCompareService handles a removal, and any other tag is treated
     * as a compare fetch. JSON errors are caught and printed, leaving the screen as it was apart
     * from the hidden loader.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        Logger.e("response", "" + response);
        loaderControl.stop();
        try {
            // The removal branch only acts when success is true; otherwise nothing happens beyond
            // stopping the loader.
            if (requestType.equalsIgnoreCase("RemoveCompareService")) {
                if (response.getBoolean("success")) {
                    // These static flags tell the provider profile and provider list screens to
                    // reload, because the comparison set changed.
                    AppData.refreshproviderProfile = true;
                    AppData.refreshServiceProviderData = true;
                    ToastMessage.showToast(mContext, response.getString("message"));
                    // A compareCount of 0 turns the compare icon flag off; any other count turns
                    // it on.
                    if (response.getInt("compareCount") == 0)
                        AppData.showCompareServiceProviderIcon = false;
                    else
                        AppData.showCompareServiceProviderIcon = true;
                    // Refetches so the header and list reflect the removal, which starts the
                    // loader again until that reply arrives.
                    getProviderCompareData();
                    // removedProviderID is the ID set by the most recent removeProvider call, not a value
                    // taken from this response. The broadcast tells other screens which provider
                    // left the comparison.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.servicesAction, removedProviderID, false, false, true, false);
                }
            } else {
                if (response.getBoolean("success")) {
                    try {
                        // Each element of data is one row with a cTitle and an spRating array that
                        // holds one entry per compared provider.
                        JSONArray compareArray = response.getJSONArray("data");
                        if (compareArray.length() >= 0) {
                            mCompareData = new ArrayList<>();
                            schoolCompareRatings = new ArrayList<>();
                            for (int i = 0; i < compareArray.length(); i++) {
                                JSONObject object = compareArray.getJSONObject(i);
                                School mData = new School();
                                mData.setcTitle(object.getString("cTitle"));
                                JSONArray array = object.getJSONArray("spRating");
                                // A new rating list is made for every row, so each School keeps
                                // its own list and, once the loop ends, this field points at the
                                // last row's list.
                                schoolCompareRatings = new ArrayList<>();
                                for (int j = 0; j < array.length(); j++) {
                                    JSONObject jsonObject = array.getJSONObject(j);
                                    SchoolCompareRating schoolCompareRating = new SchoolCompareRating();
                                    // JSON names map onto the model's setters: serviceProviderID
                                    // goes to InstituteID, spName to SchoolName and tutorLogo to
                                    // SchoolLogo.
                                    schoolCompareRating.setInstituteID(jsonObject.getString("serviceProviderID"));
                                    schoolCompareRating.setSchoolName(jsonObject.getString("spName"));
                                    schoolCompareRating.setLocationName(jsonObject.getString("locationName"));
                                    schoolCompareRating.setCityName(jsonObject.getString("cityName"));
                                    schoolCompareRating.setSchoolLogo(jsonObject.getString("tutorLogo"));
                                    schoolCompareRating.setOverAllCriteriaRateValue(jsonObject.getString("overAllCriteriaRateValue"));
                                    schoolCompareRating.setOverAllCriteriaRateImgValue(jsonObject.getString("overAllCriteriaRateImgValue"));
                                    schoolCompareRating.setOverAllCriteriaMaxRateValue(jsonObject.getString("overAllCriteriaMaxRateValue"));
                                    schoolCompareRatings.add(schoolCompareRating);
                                }
                                mData.setCompareRateData(schoolCompareRatings);
                                mCompareData.add(mData);
                            }
                            // All four logos are cleared before a branch is chosen, so a column
                            // whose provider is gone shows no old image.
                            img_school1.setImageDrawable(null);
                            img_school2.setImageDrawable(null);
                            img_school3.setImageDrawable(null);
                            img_school4.setImageDrawable(null);
                            // The header branch follows the provider count in the last row.
                            // Example: three rows with two ratings each give size 2, so remove
                            // icons 1 and 2 are shown, 3 and 4 are hidden, and two logos are
                            // loaded.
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

                                // Name, location and city are joined with commas and passed
                                // through cleanUpCommas before display.
                                String providerDetail = schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName();
                                String cleanedupDetail = new CleanCommas().cleanUpCommas(providerDetail);
                                tv_schoolName1.setText(cleanedupDetail);
                                tv_schoolName2.setText("");
                                tv_schoolName3.setText("");
                                tv_schoolName4.setText("");

                                // Glide loads the logo URL from the rating into the first header
                                // image.
                                Glide.with(mContext).load(schoolCompareRatings.get(0).getSchoolLogo())
                                        .into(img_school1);
                            } else if (schoolCompareRatings.size() == 2) {
                                img_remove1.setVisibility(View.VISIBLE);
                                img_remove2.setVisibility(View.VISIBLE);
                                img_remove3.setVisibility(View.GONE);
                                img_remove4.setVisibility(View.GONE);

                                // With two providers the second slot is filled, so its add icon is
                                // hidden.
                                img_addSchool2.setVisibility(View.GONE);

                                String providerDetail1 = schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName();
                                String providerDetail2 = schoolCompareRatings.get(1).getSchoolName() + "," + schoolCompareRatings.get(1).getLocationName() + "," + schoolCompareRatings.get(1).getCityName();

                                String cleanedupDetail1 = new CleanCommas().cleanUpCommas(providerDetail1);
                                String cleanedupDetail2 = new CleanCommas().cleanUpCommas(providerDetail2);

                                tv_schoolName1.setText(cleanedupDetail1);
                                tv_schoolName2.setText(cleanedupDetail2);
                                tv_schoolName3.setText("");
                                tv_schoolName4.setText("");

                                Glide.with(mContext).load(schoolCompareRatings.get(0).getSchoolLogo()).into(img_school1);
                                Glide.with(mContext).load(schoolCompareRatings.get(1).getSchoolLogo()).into(img_school2);

                            } else if (schoolCompareRatings.size() == 3) {
                                img_remove1.setVisibility(View.VISIBLE);
                                img_remove2.setVisibility(View.VISIBLE);
                                img_remove3.setVisibility(View.VISIBLE);
                                img_remove4.setVisibility(View.GONE);

                                // With three providers the second and third add icons are hidden.
                                img_addSchool2.setVisibility(View.GONE);
                                img_addSchool3.setVisibility(View.GONE);

                                String providerDetail1 = schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName();
                                String providerDetail2 = schoolCompareRatings.get(1).getSchoolName() + "," + schoolCompareRatings.get(1).getLocationName() + "," + schoolCompareRatings.get(1).getCityName();
                                String providerDetail3 = schoolCompareRatings.get(2).getSchoolName() + "," + schoolCompareRatings.get(2).getLocationName() + "," + schoolCompareRatings.get(2).getCityName();

                                String cleanedupDetail1 = new CleanCommas().cleanUpCommas(providerDetail1);
                                String cleanedupDetail2 = new CleanCommas().cleanUpCommas(providerDetail2);
                                String cleanedupDetail3 = new CleanCommas().cleanUpCommas(providerDetail3);

                                tv_schoolName1.setText(cleanedupDetail1);
                                tv_schoolName2.setText(cleanedupDetail2);
                                tv_schoolName3.setText(cleanedupDetail3);
                                tv_schoolName4.setText("");

                                Glide.with(mContext).load(schoolCompareRatings.get(0).getSchoolLogo()).into(img_school1);
                                Glide.with(mContext).load(schoolCompareRatings.get(1).getSchoolLogo()).into(img_school2);
                                Glide.with(mContext).load(schoolCompareRatings.get(2).getSchoolLogo()).into(img_school3);

                            } else if (schoolCompareRatings.size() == 4) {
                                img_remove1.setVisibility(View.VISIBLE);
                                img_remove2.setVisibility(View.VISIBLE);
                                img_remove3.setVisibility(View.VISIBLE);
                                img_remove4.setVisibility(View.VISIBLE);

                                // All four slots are filled, so no add icon stays visible.
                                img_addSchool2.setVisibility(View.GONE);
                                img_addSchool3.setVisibility(View.GONE);
                                img_addSchool4.setVisibility(View.GONE);

                                String providerDetail1 = schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName();
                                String providerDetail2 = schoolCompareRatings.get(1).getSchoolName() + "," + schoolCompareRatings.get(1).getLocationName() + "," + schoolCompareRatings.get(1).getCityName();
                                String providerDetail3 = schoolCompareRatings.get(2).getSchoolName() + "," + schoolCompareRatings.get(2).getLocationName() + "," + schoolCompareRatings.get(2).getCityName();
                                String providerDetail4 = schoolCompareRatings.get(3).getSchoolName() + "," + schoolCompareRatings.get(3).getLocationName() + "," + schoolCompareRatings.get(3).getCityName();

                                String cleanedupDetail1 = new CleanCommas().cleanUpCommas(providerDetail1);
                                String cleanedupDetail2 = new CleanCommas().cleanUpCommas(providerDetail2);
                                String cleanedupDetail3 = new CleanCommas().cleanUpCommas(providerDetail3);
                                String cleanedupDetail4 = new CleanCommas().cleanUpCommas(providerDetail4);

                                tv_schoolName1.setText(cleanedupDetail1);
                                tv_schoolName2.setText(cleanedupDetail2);
                                tv_schoolName3.setText(cleanedupDetail3);
                                tv_schoolName4.setText(cleanedupDetail4);

                                Glide.with(mContext).load(schoolCompareRatings.get(0).getSchoolLogo()).into(img_school1);
                                Glide.with(mContext).load(schoolCompareRatings.get(1).getSchoolLogo()).into(img_school2);
                                Glide.with(mContext).load(schoolCompareRatings.get(2).getSchoolLogo()).into(img_school3);
                                Glide.with(mContext).load(schoolCompareRatings.get(3).getSchoolLogo()).into(img_school4);
                            }
                            // A new adapter is built on every fetch from the freshly parsed rows
                            // rather than updating the old one.
                            schoolCompareAdapter = new SchoolCompareAdapter(mContext, mCompareData);
                            recycler_compare_list.setAdapter(schoolCompareAdapter);
                            // A grid with one span lays the rows out in a single column.
                            recycler_compare_list.setLayoutManager(new GridLayoutManager(mContext, 1));
                        } else {
                            mCompareData.clear();
                            schoolCompareAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stops the loader, then shows the server's message when an HTTP response body is present, or
     * a network toast when there is no response at all.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String errorMessage = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 and is expected to be a JSON object
                    // holding a message field.
                    errorMessage = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject object = new JSONObject(errorMessage);
                String mMessage = object.getString("message");
                // The alert is shown only while the fragment is attached to an activity, so no
                // dialog is built for a detached page.
                if (getActivity() != null && isAdded()) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, mMessage, "OK");
                }
                // A present, non-null isLogout key adds a session-logout alert with the same
                // message, shown on top of any alert above.
                if (object.has("isLogout") && (!object.isNull("isLogout"))) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, mMessage, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // No network response means the request never got an HTTP reply, so a generic network
            // message is shown instead.
            if (getActivity() != null && isAdded())
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens an interval when returning to the foreground, but only if this page is the one
        // shown.
        if (isVisible) {
            setAnalyticData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes and stores the interval when leaving the foreground, pairing with the reopen in
        // onResume.
        if (isVisible) {
            insertAnalyticRecord();
        }
    }
}
