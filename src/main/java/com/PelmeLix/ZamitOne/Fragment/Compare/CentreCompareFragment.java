/*
 * Fetches the user's compare list of centres from the server and shows up to four of them in a
 * header row of names, logos and remove icons, with a list below drawn by SchoolCompareAdapter.
 * onCreateView binds the views and starts the fetch. UploadDocumentTest then calls back into
 * notifySuccess or notifyError with a request tag, and that tag picks the branch that handles the
 * reply. Tapping a remove icon posts a removal, and a successful removal starts a fresh fetch, so
 * the header and list are rebuilt from the server's reply rather than edited in place. Page
 * visibility changes, together with onResume and onPause, open and close an analytic time window
 * that is stored in the local database.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.CompareActivity.CompareNearByActivity;
import com.PelmeLix.ZamitOne.Adapter.SchoolCompareAdapter;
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
import com.android.volley.NetworkResponse;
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
 * Implements IResult so the network helper can return the list and removal replies here, and
 * OnClickListener so that one onClick handles the header's remove and add icons.
 */
public class CentreCompareFragment extends Fragment implements IResult, View.OnClickListener {

    Context mContext;
    Typeface roboto_regular, roboto_mediumbold;
    /**
     * Holds one School per entry of the reply's "data" array, and each holds a list of centre
     * ratings. It stays null until the first successful fetch.
     */
    ArrayList<School> mCompareData;
    SchoolCompareAdapter schoolCompareAdapter;
    RecyclerView recycler_compare_list;
    LinearLayout back_layout;
    TextView tv_schoolName1, tv_schoolName2, tv_schoolName3, tv_schoolName4, tvCloseCompare;
    ImageView img_school1, img_school2, img_school3, img_school4, img_addSchool2, img_addSchool3, img_addSchool4;
    ImageView btn_scrollDown, img_remove1, img_remove2, img_remove3, img_remove4;
    NestedScrollView mainNestedScrollView, nestedScrollView;
    LoaderControl loaderControl;
    RelativeLayout mainaddtocomparelayout;
    /**
     * Set by removeCentre and read by notifySuccess when the removal reply arrives. Only one
     * pending removal is tracked, so a second tap before the reply replaces the ID.
     */
    String removedCentreID;
    String instititeId;
    CardView cardViewHeadder;
    /**
     * After parsing, holds the ratings of the last row of "data"; the header slots are filled from
     * this list in order.
     */
    ArrayList<SchoolCompareRating> schoolCompareRatings;
    /**
     * checkFirst is set in onCreateView and is not cleared anywhere here. isVisible keeps the last
     * value passed to setMenuVisibility, and onResume and onPause use it to decide whether to
     * touch the analytic window.
     */
    private boolean checkFirst, isVisible;
    JSONObject paramSend = null;
    /**
     * One record is reused: setAnalyticData fills in the start fields, and insertAnalyticRecord
     * stamps the end time and stores it.
     */
    AppAnalyticData appAnalyticData;

    public CentreCompareFragment() {
        // Required empty public constructor
    }

    /**
     * Counts rows of "data" from the last fetch, not centres in the header.
     */
    public int getCompareSize() {
        return mCompareData.size();
    }

    /**
     * Called by the host when this page is shown or hidden. Showing it opens an analytic window
     * and scrolls back to the top, and hiding it closes the window and writes the record.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Runs on every call, whether the page is being shown or hidden.
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.compareResultPage, "Centre", "", "", mContext);
        if (menuVisible) {
            isVisible = true;
            setAnalyticData();
            if (checkFirst) {
                // checkFirst is false until onCreateView has run, so this guard also keeps
                // nestedScrollView from being used before it is bound. Posting with a 1 ms delay
                // runs the scroll after the current message, after any pending layout.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nestedScrollView.scrollTo(0, 0);
                    }
                }, 1);
            }
        } else {
            isVisible = false;
            // Leaving the page stamps the out time and saves the record opened by the matching
            // setAnalyticData call.
            insertAnalyticRecord();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // mContext is taken from the host activity here, so methods that use it (analytics,
        // requests, Glide) rely on this having run first.
        View root = inflater.inflate(R.layout.activity_add_to_compare, container, false);
        mContext = getActivity();
        // A new record per created view, so a recreated view starts a separate analytic window.
        appAnalyticData = new AppAnalyticData();
        checkFirst = true;
        Utilities.checkApiLevel(getActivity());

        roboto_regular = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        // nestedScrollView and mainNestedScrollView are looked up by the same id, so both fields
        // point to the same view.
        nestedScrollView = root.findViewById(R.id.mainNestedScrollView);
        recycler_compare_list = (RecyclerView) root.findViewById(R.id.recycler_compare_list);
        // Turning off nested scrolling lets the list scroll with the outer NestedScrollView
        // instead of on its own.
        recycler_compare_list.setNestedScrollingEnabled(false);
        mainaddtocomparelayout = (RelativeLayout) root.findViewById(R.id.mainaddtocomparelayout);
        btn_scrollDown = root.findViewById(R.id.btn_scrollDown);
        // The loader overlays the main layout; getCentreCompareData starts it and both network
        // callbacks stop it.
        loaderControl = new LoaderControl(mContext, mainaddtocomparelayout);

        mainNestedScrollView = root.findViewById(R.id.mainNestedScrollView);
        // Image
        img_school1 = (ImageView) root.findViewById(R.id.img_school1);
        img_school2 = (ImageView) root.findViewById(R.id.img_school2);
        img_school3 = (ImageView) root.findViewById(R.id.img_school3);
        img_school4 = (ImageView) root.findViewById(R.id.img_school4);
        // Remove Image
        img_remove1 = (ImageView) root.findViewById(R.id.img_remove1);
        img_remove2 = (ImageView) root.findViewById(R.id.img_remove2);
        img_remove3 = (ImageView) root.findViewById(R.id.img_remove3);
        img_remove4 = (ImageView) root.findViewById(R.id.img_remove4);
        // Add Image
        img_addSchool2 = (ImageView) root.findViewById(R.id.img_addSchool2);
        img_addSchool3 = (ImageView) root.findViewById(R.id.img_addSchool3);
        img_addSchool4 = (ImageView) root.findViewById(R.id.img_addSchool4);

        tv_schoolName1 = (TextView) root.findViewById(R.id.tv_schoolName1);
        tv_schoolName2 = (TextView) root.findViewById(R.id.tv_schoolName2);
        tv_schoolName3 = (TextView) root.findViewById(R.id.tv_schoolName3);
        tv_schoolName4 = (TextView) root.findViewById(R.id.tv_schoolName4);
        tvCloseCompare = root.findViewById(R.id.tvCloseCompare);

        tv_schoolName1.setTypeface(roboto_regular);
        tv_schoolName2.setTypeface(roboto_regular);
        tv_schoolName3.setTypeface(roboto_regular);
        tv_schoolName4.setTypeface(roboto_regular);

        // All four remove icons and three add icons go to this fragment's onClick, which tells
        // them apart by view id.
        img_remove1.setOnClickListener(this);
        img_remove2.setOnClickListener(this);
        img_remove3.setOnClickListener(this);
        img_remove4.setOnClickListener(this);

        img_addSchool2.setOnClickListener(this);
        img_addSchool3.setOnClickListener(this);
        img_addSchool4.setOnClickListener(this);

        // The request runs asynchronously, so the header stays empty until notifySuccess handles
        // the reply.
        getCentreCompareData();
        tvCloseCompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host activity is reached through a static field; the null check covers the
                // case where it is not set, and finishing it closes the whole compare screen.
                if (CompareNearByActivity.compareMainActivity != null) {
                    CompareNearByActivity.compareMainActivity.finish();
                }
            }
        });

        return root;
    }

    @Override
    public void onClick(View view) {
        // Remove icon n maps to header slot n-1, matching the order in which notifySuccess fills
        // the slots from the ratings list.
        switch (view.getId()) {
            case R.id.img_remove1:
                removeCentre(0);
                break;
            case R.id.img_remove2:
                removeCentre(1);
                break;
            case R.id.img_remove3:

                removeCentre(2);
                break;
            case R.id.img_remove4:

                removeCentre(3);
                break;
            case R.id.img_addSchool3:

                addCentreForCompare();
                break;
            case R.id.img_addSchool4:

                addCentreForCompare();
                break;
        }
    }

    private void addCentreForCompare() {
    }

    /**
     * Sends a GET with no parameters, authorised by the stored token. The reply comes back tagged
     * "CompareCentre", and notifySuccess treats any tag other than "RemoveCompareCentre" as this
     * list reply.
     */
    private void getCentreCompareData() {
        loaderControl.start();
        HashMap<String, String> params = new HashMap<>();
        UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareCentres, params, this, "CompareCentre", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocument.getUserRequest();
    }

    /**
     * position is a header slot from 0 to 3. The ID is read from row 0 of mCompareData, while the
     * header is drawn from the last row, so both are taken to list the same centres in the same
     * order. For example, tapping img_remove3 passes 2 and removes the third centre shown. Remove
     * icons are shown only for filled slots, so with two centres only positions 0 and 1 can arrive
     * here.
     */
    private void removeCentre(int position) {
        removedCentreID = mCompareData.get(0).getCompareRateData().get(position).getInstituteID();
        Map<String, String> params = new HashMap<String, String>();
        params.put("CentreID", removedCentreID);
        // The same endpoint adds and removes; "IsAdd" set to "false" asks for removal.
        params.put("IsAdd", "false");
        Logger.e("RemoveSchool", "nnnnn=====>" + params);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveCentreToCompare, params, this, "RemoveCompareCentre", ZamitSharedPref.getInstance(mContext).getToken());
        // Posted with the tag "RemoveCompareCentre" so that notifySuccess handles the reply with
        // the removal branch.
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Opens an analytic window by recording the module name, the start time, the app version and
     * the network type. The null check covers calls made before onCreateView has created the
     * record.
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.schoolCompareResultpage);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

            String networkType = Utilities.getNetworkType(mContext);
            // Wi-Fi is stored as "WIFI". For mobile data, the label is replaced by the value from
            // Utilities.getNetworkClass. Any other value is stored as "NOT CONNECTED".
            if (networkType.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (networkType.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data Compare centre set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Closes the window opened by setAnalyticData and writes the record through CRUD_AnalyticData.
     * The same object is filled again the next time the page is shown.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data compare cetnre inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        Logger.e("response", "" + response);
        // Stopped before the tag is checked, so the loader ends for both list and removal replies.
        loaderControl.stop();
        // Any exception while reading the reply, such as a missing JSON key, is caught below and
        // printed, and the header keeps what it showed before.
        try {
            if (requestType.equalsIgnoreCase("RemoveCompareCentre")) {
                boolean status = response.getBoolean("success");
                if (status) {

                    // These shared flags are set here for other screens to read; a compareCount of
                    // 0 hides the compare icon and any other count shows it.
                    AppData.refreshschoolprofiledata = true;
                    if (response.getInt("compareCount") == 0) {
                        AppData.showCompareCentreIcon = false;
                    } else {
                        AppData.showCompareCentreIcon = true;
                    }
                    // Fetches the list again so the header and rows no longer include the removed
                    // centre.
                    getCentreCompareData();

                    // Tells other screens which centre left the compare list. removedCentreID was set
                    // by the removeCentre call that started this request.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.centreAction, removedCentreID, false, false, false, true, false, false);
                }
            } else {
                boolean status = response.getBoolean("success");
                if (status) {
                    // Each entry of "data" is one row, made of a title and a "centreRating" array
                    // of the centres being compared.
                    JSONArray jsonArray = response.getJSONArray("data");
                    if (jsonArray.length() >= 0) {
                        mCompareData = new ArrayList<School>();
                        schoolCompareRatings = new ArrayList<SchoolCompareRating>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            School school = new School();
                            school.setcTitle(jsonObject.getString("cTitle"));

                            JSONArray ratingJson = jsonObject.getJSONArray("centreRating");
                            // A fresh list is made for each row, so after the loop this holds the
                            // last row's centreRating list. The header below is drawn from it,
                            // while removeCentre reads row 0, so the rows are taken to list the
                            // same centres in the same order. When "data" is empty the loop never
                            // runs and the list made just above stays empty, which clears the
                            // header.
                            schoolCompareRatings = new ArrayList<SchoolCompareRating>();
                            for (int j = 0; j < ratingJson.length(); j++) {
                                JSONObject json = ratingJson.getJSONObject(j);
                                SchoolCompareRating schoolCompareRating = new SchoolCompareRating();

                                // The server's "centreID" is stored as InstituteID, which
                                // removeCentre later sends back as "CentreID".
                                schoolCompareRating.setInstituteID(json.getString("centreID"));
                                schoolCompareRating.setSchoolName(json.getString("centreName"));
                                schoolCompareRating.setLocationName(json.getString("locationName"));
                                schoolCompareRating.setCityName(json.getString("cityName"));
                                schoolCompareRating.setSchoolLogo(json.getString("centreLogo"));
                                schoolCompareRating.setOverAllCriteriaRateValue(json.getString("overAllCriteriaRateValue"));
                                schoolCompareRating.setOverAllCriteriaRateImgValue(json.getString("overAllCriteriaRateImgValue"));
                                schoolCompareRating.setOverAllCriteriaMaxRateValue(json.getString("overAllCriteriaMaxRateValue"));


                                schoolCompareRatings.add(schoolCompareRating);
                            } //sub for loop close

                            // Each School keeps the list made for its own row.
                            school.setCompareRateData(schoolCompareRatings);
                            mCompareData.add(school);

                        } //for loop close
                        // All four logos are cleared first, so a slot that was filled before and
                        // is empty now does not keep its old image.
                        img_school1.setImageDrawable(null);
                        img_school2.setImageDrawable(null);
                        img_school3.setImageDrawable(null);
                        img_school4.setImageDrawable(null);

                        // The branch is chosen by the number of centres, from 0 to 4. A count
                        // above four matches no branch, so the names and icons keep their earlier
                        // state while the logos stay cleared.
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
                            String centreDetail1 = "" + schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName();
                            String cleanedDetail1 = new CleanCommas().cleanUpCommas(centreDetail1);
                            tv_schoolName1.setText(cleanedDetail1);
                            tv_schoolName2.setText("");
                            tv_schoolName3.setText("");
                            tv_schoolName4.setText("");
                            Glide.with(mContext).load(schoolCompareRatings.get(0).getSchoolLogo()).into(img_school1);
                        } else if (schoolCompareRatings.size() == 2) {
                            img_remove1.setVisibility(View.VISIBLE);
                            img_remove2.setVisibility(View.VISIBLE);
                            img_remove3.setVisibility(View.GONE);
                            img_remove4.setVisibility(View.GONE);
                            // With two or more centres, slot 2 is filled, so its add icon is
                            // hidden.
                            img_addSchool2.setVisibility(View.GONE);
                            String centreDetail1 = "" + schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName();
                            String centreDetail2 = "" + schoolCompareRatings.get(1).getSchoolName() + "," + schoolCompareRatings.get(1).getLocationName() + "," + schoolCompareRatings.get(1).getCityName();
                            String cleanedDetail1 = new CleanCommas().cleanUpCommas(centreDetail1);
                            String cleanedDetail2 = new CleanCommas().cleanUpCommas(centreDetail2);

                            tv_schoolName1.setText(cleanedDetail1);
                            tv_schoolName2.setText(cleanedDetail2);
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
                            String centreDetail1 = "" + schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName();
                            String centreDetail2 = "" + schoolCompareRatings.get(1).getSchoolName() + "," + schoolCompareRatings.get(1).getLocationName() + "," + schoolCompareRatings.get(1).getCityName();
                            String centreDetail3 = "" + schoolCompareRatings.get(2).getSchoolName() + "," + schoolCompareRatings.get(2).getLocationName() + "," + schoolCompareRatings.get(2).getCityName();
                            String cleanedDetail1 = new CleanCommas().cleanUpCommas(centreDetail1);
                            String cleanedDetail2 = new CleanCommas().cleanUpCommas(centreDetail2);
                            String cleanedDetail3 = new CleanCommas().cleanUpCommas(centreDetail3);
                            tv_schoolName1.setText(cleanedDetail1);
                            tv_schoolName2.setText(cleanedDetail2);
                            tv_schoolName3.setText(cleanedDetail3);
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
                            String centreDetail1 = "" + schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName();
                            String centreDetail2 = "" + schoolCompareRatings.get(1).getSchoolName() + "," + schoolCompareRatings.get(1).getLocationName() + "," + schoolCompareRatings.get(1).getCityName();
                            String centreDetail3 = "" + schoolCompareRatings.get(2).getSchoolName() + "," + schoolCompareRatings.get(2).getLocationName() + "," + schoolCompareRatings.get(2).getCityName();
                            String centreDetail4 = "" + schoolCompareRatings.get(3).getSchoolName() + "," + schoolCompareRatings.get(3).getLocationName() + "," + schoolCompareRatings.get(3).getCityName();
                            String cleanedDetail1 = new CleanCommas().cleanUpCommas(centreDetail1);
                            String cleanedDetail2 = new CleanCommas().cleanUpCommas(centreDetail2);
                            String cleanedDetail3 = new CleanCommas().cleanUpCommas(centreDetail3);
                            String cleanedDetail4 = new CleanCommas().cleanUpCommas(centreDetail4);
                            tv_schoolName1.setText(cleanedDetail1);
                            tv_schoolName2.setText(cleanedDetail2);
                            tv_schoolName3.setText(cleanedDetail3);
                            tv_schoolName4.setText(cleanedDetail4);
                            Glide.with(mContext).load(schoolCompareRatings.get(0).getSchoolLogo()).into(img_school1);
                            Glide.with(mContext).load(schoolCompareRatings.get(1).getSchoolLogo()).into(img_school2);
                            Glide.with(mContext).load(schoolCompareRatings.get(2).getSchoolLogo()).into(img_school3);
                            Glide.with(mContext).load(schoolCompareRatings.get(3).getSchoolLogo()).into(img_school4);
                        }

                        // A new adapter is built over the new list on each successful fetch. A
                        // GridLayoutManager with a span count of 1 lays the rows out in a single
                        // column.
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

    private void sendBroadCast(String itemId, boolean isAddRemoveCompare, boolean isAddRemoveMySchool, boolean isAddRemoveBookmark, boolean isChangeInCompare, boolean isChangeInMySchool, boolean isChangeInBookmark) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("com.pelmelix.broadcastreceiver.SOME_ACTION");
        broadcastIntent.putExtra("removeItemId", itemId);
        broadcastIntent.putExtra("isAddRemoveCompare", isAddRemoveCompare);
        broadcastIntent.putExtra("isAddRemoveMySchool", isAddRemoveMySchool);
        broadcastIntent.putExtra("isAddRemoveBookmark", isAddRemoveBookmark);
        broadcastIntent.putExtra("isChangeInCompare", isChangeInCompare);
        broadcastIntent.putExtra("isChangeInMySchool", isChangeInMySchool);
        broadcastIntent.putExtra("isChangeInBookmark", isChangeInBookmark);

        LocalBroadcastManager.getInstance(mContext).sendBroadcast(broadcastIntent);
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // Stopped at once so a failed request does not leave the loader showing.
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestType);
        String json = null;
        // A server reply carries a body to read. Without one, for example on a timeout or with no
        // connection, only a toast is shown.
        if (error.networkResponse != null) {
            NetworkResponse response = error.networkResponse;
            if (response.data != null) {
                try {
                    // The body is decoded as UTF-8 and then parsed as JSON below.
                    json = new String(response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                // The error body must be a JSON object with a "message" key. Otherwise the
                // JSONException is printed and no alert is shown.
                JSONObject errorObj = new JSONObject(json);
                String msg = errorObj.getString("message");

                // The alert needs a live activity, so it is shown only while the fragment is
                // attached.
                if (getActivity() != null && isAdded()) {

                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }
                // Only the presence of a non-null "isLogout" is checked, and its value is not
                // read, so any non-null value brings up the session logout alert with the same
                // message.
                if (errorObj.has("isLogout")) {

                    if (!errorObj.isNull("isLogout")) {

                        SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // getString needs an attached fragment, hence the check before the toast is built.
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));

            }


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the page is already showing and the app comes back to the front, a new window is
        // opened. This pairs with onPause, which stored the previous one.
        if (isVisible) {
            setAnalyticData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A visible page that goes to the background closes and stores its window here. A hidden
        // page has already stored its record in setMenuVisibility, so it is skipped.
        if (isVisible) {
            insertAnalyticRecord();
        }
    }
}
