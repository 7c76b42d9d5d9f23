/*
 * Shows a side-by-side comparison of up to four schools, loaded from the server, with each
 * school's name and logo in a header slot and one list row per rating criterion below it.
 * onCreateView binds the views and requests the compare list; notifySuccess parses the reply into
 * mCompareData and fills both the header and the RecyclerView. Tapping a remove icon posts a
 * removal request; its success handler broadcasts the change and reloads the list, so the screen
 * is always redrawn from a fresh server reply. Visibility changes and pause/resume open and close
 * an analytics session in appAnalyticData, which is written to the local database each time the
 * session closes.
 */
package com.PelmeLix.ZamitOne.Fragment.Compare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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
 * Receives network results through IResult, where each request's tag routes the reply. It is also
 * the single click listener for the remove and add icons.
 */
public class SchoolCompareFragment extends Fragment implements IResult, View.OnClickListener {

    Context mContext;
    RecyclerView recycler_compare_list;
    LinearLayoutManager mLayoutManager;
    Typeface roboto_regular, roboto_mediumbold;
    NestedScrollView nestedScrollView;
    LinearLayout itemLayoutV;
    CardView cardViewHeadder, cardViewLayout;
    ImageView btn_scrollDown;
    /**
     * Set only in onCreateView. It stops setMenuVisibility from scrolling nestedScrollView before
     * that view exists.
     */
    private boolean checkFirst;
    LoaderControl loaderControl;
    RelativeLayout mainaddtocomparelayout;
    /**
     * One School per criterion row from the "data" array. Each row carries one SchoolCompareRating
     * per compared school, in column order, so row 0's ratings give the institute ID for each
     * header slot. It stays null until the first successful list reply.
     */
    ArrayList<School> mCompareData;

    /**
     * Reassigned for every parsed row, so after parsing it holds the last row's ratings. The
     * header slots are filled from that last list.
     */
    ArrayList<SchoolCompareRating> schoolCompareRatings;

    ImageView img_school1;
    ImageView img_school2;
    ImageView img_school3;
    ImageView img_school4;

    /**
     * Remove icons for header slots 1 to 4, mapped in onClick to rating positions 0 to 3.
     */
    ImageView img_remove1;
    ImageView img_remove2;
    ImageView img_remove3;
    ImageView img_remove4;

    /**
     * Slot 1 has no add icon. These three are hidden as the matching slots fill.
     */
    ImageView img_addSchool2;
    ImageView img_addSchool3;
    ImageView img_addSchool4;


    TextView tv_schoolName1;
    TextView tv_schoolName2;
    TextView tv_schoolName3;
    TextView tv_schoolName4;

    TextView tvCloseCompare;

    /**
     * Tracks whether this page is the one on screen. onResume and onPause only touch analytics
     * while it is true.
     */
    private boolean isVisible;
    SchoolCompareAdapter schoolCompareAdapter;


    /**
     * One analytics session object. setAnalyticData stamps its in-time and network, and
     * insertAnalyticRecord stamps its out-time and stores it.
     */
    AppAnalyticData appAnalyticData;

    /**
     * Holds the ID of the school being removed, so notifySuccess can include it in the update
     * broadcast once the server confirms.
     */
    String InstituteID;

    /**
     * Serves as the visibility callback for this page. Becoming visible starts an analytics
     * session and logs a Firebase screen event, and becoming hidden closes and stores the session.
     * It can run before onCreateView, when appAnalyticData is still null, so the analytics calls
     * do nothing then.
     */
    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);

        if (isVisibleToUser) {
            this.isVisible = true;
            setAnalyticData();
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.compareResultPage, "School", "", "", mContext);
            // Only after the view exists. Posting with a 1 ms delay pushes the scroll behind work
            // already queued on the main thread, so it resets to the top after pending layout.
            if (checkFirst) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nestedScrollView.scrollTo(0, 0);
                    }
                }, 1);
            }
        } else {
            this.isVisible = false;
            insertAnalyticRecord();
        }
    }

    /**
     * Binds every view and sets fonts and click listeners, then starts the list request before the
     * RecyclerView gets its layout manager. This works because the reply arrives later, through
     * notifySuccess.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_add_to_compare, container, false);
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();
        // Marks the views as bound, so later visibility changes may scroll nestedScrollView.
        checkFirst = true;
        Utilities.checkApiLevel(getActivity());
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");

        nestedScrollView = v.findViewById(R.id.mainNestedScrollView);
        itemLayoutV = v.findViewById(R.id.itemLayoutV);
        cardViewLayout = v.findViewById(R.id.cardViewLayout);

        recycler_compare_list = v.findViewById(R.id.recycler_compare_list);
        mainaddtocomparelayout = v.findViewById(R.id.mainaddtocomparelayout);
        btn_scrollDown = v.findViewById(R.id.btn_scrollDown);

        // The loader overlays mainaddtocomparelayout. It is started in getSchoolCompareData and
        // stopped by both result callbacks.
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


        img_remove1.setOnClickListener(this);
        img_remove2.setOnClickListener(this);
        img_remove3.setOnClickListener(this);
        img_remove4.setOnClickListener(this);

        img_addSchool2.setOnClickListener(this);
        img_addSchool3.setOnClickListener(this);
        img_addSchool4.setOnClickListener(this);


        getSchoolCompareData();


        // Close finishes the comparison host activity through its static reference. Nothing
        // happens if that reference is null.
        tvCloseCompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CompareNearByActivity.compareMainActivity != null)
                    CompareNearByActivity.compareMainActivity.finish();
            }
        });

        // Temporary layout manager. Each successful list reply replaces it with a one-column
        // GridLayoutManager.
        mLayoutManager = new LinearLayoutManager(mContext);
        recycler_compare_list.setLayoutManager(mLayoutManager);
        return v;
    }

    /**
     * Returns the number of criterion rows, not the number of schools. It throws if called before
     * the first successful list reply, while mCompareData is still null.
     */
    public int getCompareSize() {
        return mCompareData.size();
    }

    /**
     * Sends the compare-list request with an empty parameter map and the stored session token,
     * tagged "CompareSchool". The reply comes back through notifySuccess or notifyError, and both
     * stop the loader started here.
     */
    private void getSchoolCompareData() {
        loaderControl.start();
        HashMap<String, String> params = new HashMap<>();
        Logger.e("token", ZamitSharedPref.getInstance(mContext).getToken());
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareSchools, params, this, "CompareSchool", ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();

    }

    /**
     * Clears the shared student click and scroll flags when the view is torn down. The remove
     * success path clears the same flags.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Constant.isClickedStudent = false;
        Constant.isScrolledStudent = false;
    }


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

            // Each remove icon passes its slot's zero-based column. For example, img_remove3
            // removes the school at rating position 2.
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
     * Takes the institute ID at the given column from the first criterion row, then posts an
     * IsAdd=false request tagged "RemoveCompareSchool". Any exception, such as an empty list or a
     * column past the end, is caught and printed, and no request is sent. The ID is stored in a
     * field, not passed along, because the success handler reads it later.
     */
    private void removeSchool(int position) {

        try {

            InstituteID = mCompareData.get(0).getCompareRateData().get(position).getInstituteID();
            Map<String, String> mParam = new HashMap<>();
            mParam.put("InstituteID", InstituteID);
            mParam.put("IsAdd", "false");
            Logger.e("RemoveSchool", "nnnnn=====>" + mParam);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveInsToCompare, mParam, this, "RemoveCompareSchool", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts an analytics session by stamping the module name, in-time, app version and network
     * label. The label is "WIFI" on Wi-Fi, the class from getNetworkClass on mobile data, and "NOT
     * CONNECTED" for any other type.
     */
    void setAnalyticData() {

        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.schoolCompareResultpage);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

            String Network = Utilities.getNetworkType(mContext);
            if (Network.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (Network.equalsIgnoreCase("MOBILE")) {
                String networkSpeed = Utilities.getNetworkClass(mContext);
                appAnalyticData.setNetwork(networkSpeed);
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }

            Logger.e("analytic\u00a0data Rate SchoolCompare set ", "" + Utilities.getCurrentDataTime());

        }
    }

    /**
     * Closes the session with an out-time and inserts the same appAnalyticData object into the
     * local store. Each visible-to-hidden or pause transition writes one record.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
            Logger.e("analytic\u00a0data Rate SchoolCompare inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Renders every adapter item into one tall white bitmap by reusing a single view-type-0
     * holder, rebinding it for each position. The bitmap height is the first item's measured
     * height times the item count, so this assumes all rows are the same height. For example, 5
     * items with a first row of 120 px give a bitmap 600 px tall. The adapter needs at least one
     * item, since position 0 is bound first and a zero height bitmap cannot be created.
     */
    public static Bitmap getRecyclerViewScreenshot(RecyclerView view) {
        int size = view.getAdapter().getItemCount();
        RecyclerView.ViewHolder holder = view.getAdapter().createViewHolder(view, 0);

        view.getAdapter().onBindViewHolder(holder, 0);

        // Width is forced to the RecyclerView's width, and height is left unspecified so the row
        // takes its natural height.
        holder.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());


        Bitmap bigBitmap = Bitmap.createBitmap(
                view.getMeasuredWidth(),
                holder.itemView.getMeasuredHeight() * size,
                Bitmap.Config.ARGB_8888);

        Canvas bigCanvas = new Canvas(bigBitmap);
        bigCanvas.drawColor(Color.WHITE);

        Paint paint = new Paint();
        int iHeight = 0;

        // Deploy the first ViewHolder to the big canvas.
        {
            // Each row is drawn through the view's drawing cache at the running iHeight offset.
            // The cache is destroyed afterwards, so the next bind builds a fresh one.
            holder.itemView.setDrawingCacheEnabled(true);
            holder.itemView.buildDrawingCache();
            bigCanvas.drawBitmap(holder.itemView.getDrawingCache(), 0f, iHeight, paint);

            iHeight += holder.itemView.getMeasuredHeight();

            holder.itemView.setDrawingCacheEnabled(false);
            holder.itemView.destroyDrawingCache();
        }

        // Deploy other ViewHolders to the big canvas.
        for (int i = 1; i < size; i++) {
            // Rows after the first are bound into the same holder without being measured again, so
            // they keep the first row's size.
            view.getAdapter().onBindViewHolder(holder, i);
            holder.itemView.setDrawingCacheEnabled(true);
            holder.itemView.buildDrawingCache();
            bigCanvas.drawBitmap(holder.itemView.getDrawingCache(), 0f, iHeight, paint);
            iHeight += holder.itemView.getMeasuredHeight();

            holder.itemView.setDrawingCacheEnabled(false);
            holder.itemView.destroyDrawingCache();
        }

        return bigBitmap;
    }


    /**
     * Routes on the requester tag. "RemoveCompareSchool" is handled as a removal, and every other
     * tag is parsed as the compare list. The loader is stopped first, whatever the outcome. Any
     * missing key or wrong JSON type throws and is caught at the end, which leaves the screen as
     * it was.
     */
    @Override
    public void notifySuccess(String RequesterName, JSONObject response) {
        Logger.e("response", "" + response);
        loaderControl.stop();

        try {

            if(RequesterName.equalsIgnoreCase("RemoveCompareSchool")) {

                boolean success = response.getBoolean("success");

                // A confirmed removal marks the school profile for refresh and clears the student
                // flags. It shows the server message and sets the compare icon flag from
                // compareCount, so a count of 0 hides the icon.
                if (success) {
                    AppData.refreshschoolprofiledata = true;
                    Constant.isClickedStudent = false;
                    Constant.isScrolledStudent = false;
                    ToastMessage.showToast(mContext, response.getString("message"));

                    if (response.getInt("compareCount") == 0) {
                        AppData.showCompareSchoolIcon = false;
                    } else {
                        AppData.showCompareSchoolIcon = true;
                    }

                    // Reloads the list, so the header and rows show the server's new set instead
                    // of being edited locally.
                    getSchoolCompareData();

                    // Tells other screens that the school in InstituteID changed in the compare
                    // set. Only the isChangeInCompare flag is true.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.schoolAction, InstituteID,
                            false, false, false,
                            true, false, false);
                }

            } else {

                boolean success = response.getBoolean("success");

                if (success) {

                    JSONArray jsonArraySchoolWarning = response.getJSONArray("data");

                    if (jsonArraySchoolWarning.length() >= 0) {

                        // Fresh lists for every reply. If "data" is empty, schoolCompareRatings
                        // stays this empty list, and the header falls into the zero-school branch.
                        mCompareData = new ArrayList<>();
                        schoolCompareRatings = new ArrayList<>();
                        // Each array element is one criterion, given as a cTitle plus a
                        // schoolRating array with one entry per compared school.
                        for (int i = 0; i < jsonArraySchoolWarning.length(); i++) {
                            JSONObject compareData = jsonArraySchoolWarning.getJSONObject(i);

                            School cmpData = new School();
                            cmpData.setcTitle(compareData.getString("cTitle"));

                            JSONArray schoolratingdata = compareData.getJSONArray("schoolRating");
                            // Replaced for every row rather than appended to, so each School owns
                            // its own rating list.
                            schoolCompareRatings = new ArrayList<>();
                            for (int j = 0; j < schoolratingdata.length(); j++) {
                                JSONObject compareRatData = schoolratingdata.getJSONObject(j);

                                SchoolCompareRating cmpRate = new SchoolCompareRating();
                                cmpRate.setInstituteID(compareRatData.getString("instituteID"));
                                cmpRate.setSchoolName(compareRatData.getString("schoolName"));
                                cmpRate.setLocationName(compareRatData.getString("locationName"));
                                cmpRate.setCityName(compareRatData.getString("cityName"));

                                cmpRate.setSchoolLogo(compareRatData.getString("schoolLogo"));
                                cmpRate.setOverAllCriteriaRateValue(compareRatData.getString("overAllCriteriaRateValue"));
                                cmpRate.setOverAllCriteriaRateImgValue(compareRatData.getString("overAllCriteriaRateImgValue"));
                                cmpRate.setOverAllCriteriaMaxRateValue(compareRatData.getString("overAllCriteriaMaxRateValue"));

                                schoolCompareRatings.add(cmpRate);
                            }

                            cmpData.setCompareRateData(schoolCompareRatings);

                            mCompareData.add(cmpData);
                        }

                        // Clears all four logos first. Glide then loads only into filled slots, so
                        // a slot emptied by a removal does not keep its old image.
                        img_school1.setImageDrawable(null);
                        img_school2.setImageDrawable(null);
                        img_school3.setImageDrawable(null);
                        img_school4.setImageDrawable(null);


                        // The header is driven by the school count in the last row. For example, 3
                        // criteria each rating 2 schools show names and logos in slots 1 and 2,
                        // with remove icons 1 and 2 visible. Counts above four match no branch, so
                        // the header texts and remove icons keep their previous state while the
                        // logos stay cleared.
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
                            // Joins name, locality and city with commas, then runs the result
                            // through CleanCommas before display.
                            String address = schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName();

                            String cleanaddress = (new CleanCommas()).cleanUpCommas(address);

                            tv_schoolName1.setText(cleanaddress);
                            tv_schoolName2.setText("");
                            tv_schoolName3.setText("");
                            tv_schoolName4.setText("");

                            Glide.with(mContext).load(schoolCompareRatings.get(0).getSchoolLogo()).into(img_school1);
                        } else if (schoolCompareRatings.size() == 2) {
                            img_remove1.setVisibility(View.VISIBLE);
                            img_remove2.setVisibility(View.VISIBLE);
                            img_remove3.setVisibility(View.GONE);
                            img_remove4.setVisibility(View.GONE);
                            img_addSchool2.setVisibility(View.GONE);

                            String address1 = schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName();
                            String address2 = schoolCompareRatings.get(1).getSchoolName() + "," + schoolCompareRatings.get(1).getLocationName() + "," + schoolCompareRatings.get(1).getCityName();

                            String cleanaddress1 = (new CleanCommas()).cleanUpCommas(address1);
                            String cleanaddress2 = (new CleanCommas()).cleanUpCommas(address2);

                            tv_schoolName1.setText(cleanaddress1);
                            tv_schoolName2.setText(cleanaddress2);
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

                            String address1 = schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName();
                            String address2 = schoolCompareRatings.get(1).getSchoolName() + "," + schoolCompareRatings.get(1).getLocationName() + "," + schoolCompareRatings.get(1).getCityName();
                            String address3 = schoolCompareRatings.get(2).getSchoolName() + "," + schoolCompareRatings.get(2).getLocationName() + "," + schoolCompareRatings.get(2).getCityName();

                            String cleanaddress1 = (new CleanCommas()).cleanUpCommas(address1);
                            String cleanaddress2 = (new CleanCommas()).cleanUpCommas(address2);
                            String cleanaddress3 = (new CleanCommas()).cleanUpCommas(address3);

                            tv_schoolName1.setText(cleanaddress1);
                            tv_schoolName2.setText(cleanaddress2);
                            tv_schoolName3.setText(cleanaddress3);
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

                            String address1 = schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName();
                            String address2 = schoolCompareRatings.get(1).getSchoolName() + "," + schoolCompareRatings.get(1).getLocationName() + "," + schoolCompareRatings.get(1).getCityName();
                            String address3 = schoolCompareRatings.get(2).getSchoolName() + "," + schoolCompareRatings.get(2).getLocationName() + "," + schoolCompareRatings.get(2).getCityName();
                            String address4 = schoolCompareRatings.get(3).getSchoolName() + "," + schoolCompareRatings.get(3).getLocationName() + "," + schoolCompareRatings.get(3).getCityName();

                            String cleanaddress1 = (new CleanCommas()).cleanUpCommas(address1);
                            String cleanaddress2 = (new CleanCommas()).cleanUpCommas(address2);
                            String cleanaddress3 = (new CleanCommas()).cleanUpCommas(address3);
                            String cleanaddress4 = (new CleanCommas()).cleanUpCommas(address4);


                            tv_schoolName1.setText(cleanaddress1);
                            tv_schoolName2.setText(cleanaddress2);
                            tv_schoolName3.setText(cleanaddress3);
                            tv_schoolName4.setText(cleanaddress4);

                            Glide.with(mContext).load(schoolCompareRatings.get(0).getSchoolLogo()).into(img_school1);
                            Glide.with(mContext).load(schoolCompareRatings.get(1).getSchoolLogo()).into(img_school2);
                            Glide.with(mContext).load(schoolCompareRatings.get(2).getSchoolLogo()).into(img_school3);
                            Glide.with(mContext).load(schoolCompareRatings.get(3).getSchoolLogo()).into(img_school4);

                        }

                        // A new adapter is built on the freshly parsed mCompareData for every
                        // reply. The one-column grid replaces the linear manager set in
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

    /**
     * Builds a local broadcast carrying the changed item ID and three add/remove flags plus three
     * change flags, then sends it through LocalBroadcastManager for receivers registered for this
     * action within the app.
     */
    private void sendBroadCast(String removeItemId,
                               boolean isAddRemoveCompare, boolean isAddRemoveMySchool, boolean isAddRemoveBookmark,
                               boolean isChangeInCompare, boolean isChangeInMySchool, boolean isChangeInBookmark) {

        Intent intent = new Intent();
        intent.setAction("com.pelmelix.broadcastreceiver.SOME_ACTION");
        intent.putExtra("removeItemId", removeItemId);

        intent.putExtra("isAddRemoveCompare", isAddRemoveCompare);
        intent.putExtra("isAddRemoveMySchool", isAddRemoveMySchool);
        intent.putExtra("isAddRemoveBookmark", isAddRemoveBookmark);

        intent.putExtra("isChangeInCompare", isChangeInCompare);
        intent.putExtra("isChangeInMySchool", isChangeInMySchool);
        intent.putExtra("isChangeInBookmark", isChangeInBookmark);

        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }


    /**
     * Stops the loader, then reports the failure. When the server replied, its body is decoded as
     * UTF-8 and its "message" is shown. When there is no network response, a generic network toast
     * is shown instead.
     */
    @Override
    public void notifyError(String RequesterName, VolleyError error) {
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + RequesterName);

        if (error.networkResponse != null) {

            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject errorObj = new JSONObject(responseBody);
                String message = errorObj.getString("message");

                // The message dialog and the toast need the fragment to be attached, so both check
                // getActivity and isAdded.
                if (getActivity() != null && isAdded()) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

                // A present, non-null "isLogout" key also raises the session logout alert, using
                // the same message. This step does not check whether the fragment is attached.
                if (errorObj.has("isLogout") && !errorObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }

    }


    /**
     * Resuming while this page is visible starts a new analytics session, pairing with the record
     * written in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (isVisible) {
            setAnalyticData();
        }
    }

    /**
     * Pausing while visible closes and stores the current session. Hidden pages write nothing,
     * because setMenuVisibility already stored their record when they were hidden.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (isVisible) {
            insertAnalyticRecord();
        }
    }

}
