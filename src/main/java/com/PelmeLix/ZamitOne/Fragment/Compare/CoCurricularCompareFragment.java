/*
 * Fetches the user's co-curricular comparison list from the server and shows it in two places: up
 * to four header slots (name, location, city and logo) and a one-column RecyclerView filled by
 * SchoolCompareAdapter. Both the fetch and the per-slot remove request go through
 * UploadDocumentTest with this fragment as the IResult callback, and notifySuccess tells them
 * apart by the request-type tag. A successful removal triggers a fresh fetch and an app-wide
 * update broadcast, so the screen is always rebuilt from server data rather than edited locally. A
 * single AppAnalyticData object is opened when the page becomes visible or resumes, and closed and
 * stored in the local database when it is hidden or paused.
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
 * Fragment shown as one page of the compare screen; it receives its own network callbacks and the
 * clicks of the seven header remove and add buttons.
 */
public class CoCurricularCompareFragment extends Fragment implements IResult, View.OnClickListener {
    Context mContext;
    RecyclerView recycler_compare_list;
    LinearLayoutManager mLayoutManager;
    /**
     * One School per element of the response's data array, each holding its own rating list; null
     * until the first successful fetch, and replaced with a new list on every later one.
     */
    ArrayList<School> mCompareData;
    LoaderControl loaderControl;
    /**
     * After parsing, this holds the rating list of the last data entry, and its size alone decides
     * which of the four header slots are filled.
     */
    ArrayList<SchoolCompareRating> schoolCompareRatings;
    RelativeLayout mainaddtocomparelayout;
    Typeface roboto_regular, roboto_mediumbold;

    ImageView
            img_school1,
            img_school2,
            img_school3,
            img_school4;

    ImageView btn_scrollDown;
    CardView cardViewHeadder;
    CardView cardViewLayout;
    NestedScrollView nestedScrollView;
    ImageView
            img_remove1,
            img_remove2,
            img_remove3,
            img_remove4,
            img_addSchool2,
            img_addSchool3,
            img_addSchool4;

    LinearLayout itemLayoutV;

    SchoolCompareAdapter schoolCompareAdapter;
    TextView
            tv_schoolName1,
            tv_schoolName2,
            tv_schoolName3,
            tv_schoolName4,
            tvCloseCompare;
    /**
     * Reused for the fragment's lifetime: the in-time is overwritten on every show or resume and
     * the out-time on every hide or pause, so each stored record spans one visible period.
     */
    AppAnalyticData appAnalyticData;
    /**
     * Mirrors the last menu-visibility call so that onResume and onPause record analytics only
     * while this page is the one on screen.
     */
    private boolean isVisible;
    /**
     * Set only in onCreateView, so the scroll reset in setMenuVisibility runs only after the view,
     * and nestedScrollView, exist.
     */
    private boolean checkFirst;

    /**
     * Called when the page is shown or hidden; showing opens an analytics session and logs a
     * Firebase screen event, hiding closes the session and writes it to the database.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            this.isVisible = true;
            setAnalyticData();
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.compareResultPage, "CoCurricular", "", "", mContext);

            if (checkFirst) {
                // Posting the scroll with a 1 ms delay makes it run after work already queued on
                // the main thread, so the page reopens at the top.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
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


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The fragment reuses the add-to-compare layout, so every view id below must exist in that
        // layout or findViewById returns null and the later setters throw.
        View view = inflater.inflate(R.layout.activity_add_to_compare, container, false);

        // The host activity serves as the context for fonts, the loader, requests, Glide and
        // dialogs, so it must be set before any of them are created.
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();
        checkFirst = true;
        Utilities.checkApiLevel(getActivity());

        // roboto_regular is also passed to every request and to the alert dialogs in notifyError.
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        nestedScrollView = view.findViewById(R.id.mainNestedScrollView);
        itemLayoutV = view.findViewById(R.id.itemLayoutV);
        cardViewLayout = view.findViewById(R.id.cardViewLayout);

        //Init view
        recycler_compare_list = view.findViewById(R.id.recycler_compare_list);
        mainaddtocomparelayout = view.findViewById(R.id.mainaddtocomparelayout);
        btn_scrollDown = view.findViewById(R.id.btn_scrollDown);

        // The loader overlays the main layout; it is started by each fetch and stopped at the top
        // of both network callbacks.
        loaderControl = new LoaderControl(mContext, mainaddtocomparelayout);



        img_school1 = view.findViewById(R.id.img_school1);
        img_school2 = view.findViewById(R.id.img_school2);
        img_school3 = view.findViewById(R.id.img_school3);
        img_school4 = view.findViewById(R.id.img_school4);

        img_remove1 = view.findViewById(R.id.img_remove1);
        img_remove2 = view.findViewById(R.id.img_remove2);
        img_remove3 = view.findViewById(R.id.img_remove3);
        img_remove4 = view.findViewById(R.id.img_remove4);

        // Add buttons exist only for slots two to four; slot one has no add button in this
        // fragment.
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

        // All seven buttons share onClick, which dispatches on the view id.
        img_remove1.setOnClickListener(this);
        img_remove2.setOnClickListener(this);
        img_remove3.setOnClickListener(this);
        img_remove4.setOnClickListener(this);

        img_addSchool2.setOnClickListener(this);
        img_addSchool3.setOnClickListener(this);
        img_addSchool4.setOnClickListener(this);

        // The fetch is asynchronous, so the layout manager set below is in place first; the
        // success handler later replaces it with a one-column grid.
        getCoCurricularCompareData();
        tvCloseCompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // compareMainActivity is a static reference to the host compare activity; closing
                // finishes that whole activity, not just this page, and the null check covers the
                // case where it is no longer set.
                if (CompareNearByActivity.compareMainActivity != null) {
                    CompareNearByActivity.compareMainActivity.finish();
                }
            }

        });


        mLayoutManager = new LinearLayoutManager(mContext);
        recycler_compare_list.setLayoutManager(mLayoutManager);

        return view;
    }

    /**
     * Returns the number of data entries, not the number of compared institutes; it is valid only
     * after a successful fetch, since mCompareData is null until then.
     */
    public int getCompareSize() {

        return mCompareData.size();
    }


    /**
     * Sends an empty-parameter GET request with the stored auth token; any tag other than
     * RemoveCompareSchool is routed to the list-parsing branch of notifySuccess.
     */
    private void getCoCurricularCompareData() {
        loaderControl.start();
        HashMap<String, String> params = new HashMap<>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareCoCurriculars, params, CoCurricularCompareFragment.this, "CompareSchool", ZamitSharedPref.getInstance(mContext).getToken())
                .getUserRequest();
    }

    /**
     * Resets two global flags in Constant that other screens also read and write.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Constant.isClickedStudent = false;
        Constant.isScrolledStudent = false;
    }

    /**
     * Each remove button maps to a zero-based slot index in header order, which is the order of
     * the ccRating array in the last response.
     */
    @Override
    public void onClick(View v) {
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

    private void addSchoolForCompare() {
    }

    /**
     * Holds the id of the most recent remove request; notifySuccess reads it again for the update
     * broadcast, so it must not change before the remove response arrives.
     */
    String InstituteID;

    /**
     * Looks up the id in the first data entry's rating list; if the list is empty or the position
     * is past its end, the exception is caught below and no request is sent.
     */
    private void removeSchool(int position) {
        try {

            InstituteID = mCompareData.get(0).getCompareRateData().get(position).getInstituteID();

            Map<String, String> params = new HashMap<>();
            // The add/remove endpoint receives the co-curricular id plus IsAdd set to the string
            // false.
            params.put("CocurricularID", InstituteID);
            params.put("IsAdd", "false");

            Logger.e("RemoveCoCurricular", "nnnnn=====>" + params);
            // Sent as a POST with the RemoveCompareSchool tag so that its response takes the
            // removal branch of notifySuccess.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveCocurricularToCompare, params, CoCurricularCompareFragment.this, "RemoveCompareSchool", ZamitSharedPref.getInstance(mContext).getToken())
                    .postUserRequest();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * this method is used to set analytics data in object.
     */
    void setAnalyticData() {
        // Guards against a call arriving when no analytics object has been created.
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.schoolCompareResultpage);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

            // The network label is WIFI for Wi-Fi and the mobile network class from
            // getNetworkClass for mobile; any other type, including no connection, is stored as
            // NOT CONNECTED. Matching ignores case, so "mobile" counts as MOBILE.
            String type = Utilities.getNetworkType(mContext);
            if (type.equalsIgnoreCase("WIFI")) {
                // WIFI
                appAnalyticData.setNetwork("WIFI");

            } else if (type.equalsIgnoreCase("MOBILE")) {
                // mobile network class
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }

            Logger.e("analytic\u00a0data Rate Co-cu set ", "" + Utilities.getCurrentDataTime());

        }
    }

    /**
     * this method is used to insert analytics data in db.
     */
    private void insertAnalyticRecord() {
        // The out-time is stamped just before the insert, so the stored record spans from the last
        // setAnalyticData call to this one.
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());

            new CRUD_AnalyticData(mContext).insertData(appAnalyticData);

            Logger.e("analytic\u00a0data Rate Co-cu inserted ", "" + Utilities.getCurrentDataTime());

        }
    }

    /**
     * Renders every adapter item into one tall bitmap using a single view holder of view type 0.
     * That holder is measured once with item 0, so the bitmap height is item 0's height times the
     * item count: for example, five items with a 200 px first row give a 1000 px bitmap, and each
     * row is drawn 200 px below the previous one. The view must already be laid out and the
     * adapter must hold at least one item.
     */
    public static Bitmap getRecyclerViewScreenshot(RecyclerView view) {
        int size = view.getAdapter().getItemCount();

        RecyclerView.ViewHolder holder = (view.getAdapter()).createViewHolder(view, 0);

        (view.getAdapter()).onBindViewHolder(holder, 0);
        // Exact width makes the item match the list's width, while an unspecified height lets it
        // take its natural height.
        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());

        Bitmap bigBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), holder.itemView.getMeasuredHeight()*size, Bitmap.Config.ARGB_8888);

        Canvas bigCanvas = new Canvas(bigBitmap);
        // The canvas is filled with white so that areas no row covers are not left transparent.
        bigCanvas.drawColor(Color.WHITE);

        Paint paint = new Paint();
        int iHeight = 0;

        // The drawing cache is built, drawn and then destroyed, so the next bind produces a fresh
        // snapshot instead of reusing the old one.
        holder.itemView.setDrawingCacheEnabled(true);
        holder.itemView.buildDrawingCache();
        bigCanvas.drawBitmap(holder.itemView.getDrawingCache(), 0.0F, iHeight, paint);
        holder.itemView.setDrawingCacheEnabled(false);
        holder.itemView.destroyDrawingCache();
        iHeight += holder.itemView.getMeasuredHeight();

        // The same holder is rebound for each remaining position without being measured again, so
        // every later row keeps item 0's size.
        for(int i = 1; i < size; i++) {
            (view.getAdapter()).onBindViewHolder(holder, i);
            holder.itemView.setDrawingCacheEnabled(true);
            holder.itemView.buildDrawingCache();
            bigCanvas.drawBitmap(holder.itemView.getDrawingCache(), 0.0F, iHeight, paint);
            iHeight += holder.itemView.getMeasuredHeight();

            holder.itemView.setDrawingCacheEnabled(false);
            holder.itemView.destroyDrawingCache();
        }

        return bigBitmap;
    }

    /**
     * The loader is stopped first for both request types. Any missing key or type mismatch in the
     * response throws and is caught at the end, leaving the screen as it was.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        Logger.e("response", "" + response);
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase("RemoveCompareSchool")) {
                // A successful removal marks profile data for refresh, clears the two global
                // student flags, shows the server message, updates the compare icon flag,
                // re-fetches the list and broadcasts the change.
                if (response.getBoolean("success")) {
                    AppData.refreshschoolprofiledata = true;
                    Constant.isClickedStudent = false;
                    Constant.isScrolledStudent = false;

                    ToastMessage.showToast(mContext, response.getString("message"));

                    // compareCount is the server's remaining count; 0 hides the co-curricular
                    // compare icon and any other value shows it.
                    if (response.getInt("compareCount") == 0) {
                        AppData.showCompareCurricularIcon = false;
                    } else {
                        AppData.showCompareCurricularIcon = true;
                    }
                    // Re-fetching restarts the loader and rebuilds both lists from the server
                    // instead of removing the item locally.
                    getCoCurricularCompareData();

                    // Tells other screens which id was removed so they can update their own
                    // compare state.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.curricularAction, InstituteID, false, false, false, true, false, false);
                }
            } else {
                if (response.getBoolean("success")) {
                    JSONArray jsonArray = response.getJSONArray("data");
                    if (jsonArray.length() >= 0) {
                        // New lists are created for each response so that rows from an earlier
                        // fetch are not kept.
                        mCompareData = new ArrayList<School>();
                        schoolCompareRatings = new ArrayList<SchoolCompareRating>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            School school = new School();
                            school.setcTitle(jsonObject.getString("cTitle"));

                            // Each data entry gets a new rating list built from its ccRating
                            // array, with cocurricularID stored as the institute id; every field
                            // is read as a string, and one missing key aborts the whole update.
                            JSONArray ccRatingArray = jsonObject.getJSONArray("ccRating");
                            schoolCompareRatings = new ArrayList<>();
                            for (int j = 0; j < ccRatingArray.length(); j++) {
                                JSONObject ccRatingObj = ccRatingArray.getJSONObject(j);
                                SchoolCompareRating schoolCompareRating = new SchoolCompareRating();
                                schoolCompareRating.setInstituteID(ccRatingObj.getString("cocurricularID"));
                                schoolCompareRating.setSchoolName(ccRatingObj.getString("cocurricularName"));
                                schoolCompareRating.setLocationName(ccRatingObj.getString("locationName"));
                                schoolCompareRating.setCityName(ccRatingObj.getString("cityName"));

                                schoolCompareRating.setSchoolLogo(ccRatingObj.getString("cocurricularLogo"));

                                schoolCompareRating.setOverAllCriteriaRateValue(ccRatingObj.getString("overAllCriteriaRateValue"));
                                schoolCompareRating.setOverAllCriteriaRateImgValue(ccRatingObj.getString("overAllCriteriaRateImgValue"));
                                schoolCompareRating.setOverAllCriteriaMaxRateValue(ccRatingObj.getString("overAllCriteriaMaxRateValue"));

                                schoolCompareRatings.add(schoolCompareRating);
                            }
                            // Each School keeps the list that was built for it, so entries do not
                            // share rating objects.
                            school.setCompareRateData(schoolCompareRatings);
                            mCompareData.add(school);
                        }

                        // All four logos are cleared before reloading, so a slot that is now empty
                        // does not keep a stale image.
                        img_school1.setImageDrawable(null);
                        img_school2.setImageDrawable(null);
                        img_school3.setImageDrawable(null);
                        img_school4.setImageDrawable(null);


                        // Only sizes 0 to 4 have a branch; a larger list skips the header update,
                        // leaving the old texts and buttons with the logos just cleared.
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

                            // Each label is built as name, location and city joined by commas,
                            // then passed through CleanCommas before display; for example, a blank
                            // location gives two adjacent commas before cleaning.
                            String myString = schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName();
                            String cleanString = new CleanCommas().cleanUpCommas(myString);

                            tv_schoolName1.setText(cleanString);
                            tv_schoolName2.setText("");
                            tv_schoolName3.setText("");
                            tv_schoolName4.setText("");

                            Glide.with(mContext)
                                    .load(schoolCompareRatings.get(0).getSchoolLogo())
                                    .into(img_school1);


                        } else if (schoolCompareRatings.size() == 2) {
                            img_remove1.setVisibility(View.VISIBLE);
                            img_remove2.setVisibility(View.VISIBLE);
                            img_remove3.setVisibility(View.GONE);
                            img_remove4.setVisibility(View.GONE);

                            // Add buttons are hidden for filled slots; only these branches change
                            // add-button visibility.
                            img_addSchool2.setVisibility(View.GONE);

                            String myString = schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName();
                            String myString2 = schoolCompareRatings.get(1).getSchoolName() + "," + schoolCompareRatings.get(1).getLocationName() + "," + schoolCompareRatings.get(1).getCityName();


                            String cleanString = new CleanCommas().cleanUpCommas(myString);
                            String cleanString2 = new CleanCommas().cleanUpCommas(myString2);

                            tv_schoolName1.setText(cleanString);
                            tv_schoolName2.setText(cleanString2);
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

                            String myString = schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName();
                            String myString2 = schoolCompareRatings.get(1).getSchoolName() + "," + schoolCompareRatings.get(1).getLocationName() + "," + schoolCompareRatings.get(1).getCityName();
                            String myString3 = schoolCompareRatings.get(2).getSchoolName() + "," + schoolCompareRatings.get(2).getLocationName() + "," + schoolCompareRatings.get(2).getCityName();


                            String cleanString = new CleanCommas().cleanUpCommas(myString);
                            String cleanString2 = new CleanCommas().cleanUpCommas(myString2);
                            String cleanString3 = new CleanCommas().cleanUpCommas(myString3);

                            tv_schoolName1.setText(cleanString);
                            tv_schoolName2.setText(cleanString2);
                            tv_schoolName3.setText(cleanString3);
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

                            String myString = schoolCompareRatings.get(0).getSchoolName() + "," + schoolCompareRatings.get(0).getLocationName() + "," + schoolCompareRatings.get(0).getCityName();
                            String myString2 = schoolCompareRatings.get(1).getSchoolName() + "," + schoolCompareRatings.get(1).getLocationName() + "," + schoolCompareRatings.get(1).getCityName();
                            String myString3 = schoolCompareRatings.get(2).getSchoolName() + "," + schoolCompareRatings.get(2).getLocationName() + "," + schoolCompareRatings.get(2).getCityName();
                            String myString4 = schoolCompareRatings.get(3).getSchoolName() + "," + schoolCompareRatings.get(3).getLocationName() + "," + schoolCompareRatings.get(3).getCityName();


                            String cleanString = new CleanCommas().cleanUpCommas(myString);
                            String cleanString2 = new CleanCommas().cleanUpCommas(myString2);
                            String cleanString3 = new CleanCommas().cleanUpCommas(myString3);
                            String cleanString4 = new CleanCommas().cleanUpCommas(myString4);

                            tv_schoolName1.setText(cleanString);
                            tv_schoolName2.setText(cleanString2);
                            tv_schoolName3.setText(cleanString3);
                            tv_schoolName4.setText(cleanString4);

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

                        // A new adapter is built over the full entry list on every successful
                        // fetch, shown in a one-column grid.
                        schoolCompareAdapter = new SchoolCompareAdapter(mContext, mCompareData);
                        recycler_compare_list.setAdapter(schoolCompareAdapter);

                        // single column list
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
     * Builds a local broadcast, delivered only inside this app, that carries the removed id and
     * six flags describing what changed across the compare, my-school and bookmark lists.
     */
    private void sendBroadCast(String removeItemId, boolean isAddRemoveCompare, boolean isAddRemoveMySchool, boolean isAddRemoveBookmark, boolean isChangeInCompare, boolean isChangeInMySchool, boolean isChangeInBookmark) {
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

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject data = null;
            try {
                data = new JSONObject(responseBody);
                String message = data.getString("message");
                // The attachment check keeps the dialog from opening for a fragment that has left
                // its activity.
                if (getActivity() != null && isAdded()) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                }
                if (data.has("isLogout") && !data.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // getString needs the fragment to be attached, so the toast is also guarded.
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }
    }

    /**
     * Together with onPause, this reopens and closes the analytics session when the app goes to
     * the background and returns, but only while this page is the visible one.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.isVisible) {
            setAnalyticData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.isVisible) {
            insertAnalyticRecord();
        }
    }
}
