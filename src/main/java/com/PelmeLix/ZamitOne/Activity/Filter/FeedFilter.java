/*
 * Shows the feed filter screen, where the user picks categories, regions and a release date. All
 * three lists come from a single server request; the results arrive through the IResult callbacks
 * into lists shared with the adapters. Items saved in ZamitSharedPref from an earlier apply are
 * marked selected, and their ids seed the static selections in AppData. Apply writes those
 * selections to preferences and raises AppData refresh and filter flags before closing. Cancel
 * drops the in-memory selections without saving, and Clear wipes both the saved and in-memory
 * filter, then reloads the lists.
 */
package com.PelmeLix.ZamitOne.Activity.Filter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.CategoriesAdapter;
import com.PelmeLix.ZamitOne.Adapter.RegionAdapter;
import com.PelmeLix.ZamitOne.Adapter.ReleaseAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.Categories;
import com.PelmeLix.ZamitOne.Model.Feed;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IResult so that the request built in getResponse reports back through notifySuccess
 * or notifyError.
 */
public class FeedFilter extends Activity implements IResult {
    TextView textCancel;
    TextView textApply;
    Context mContext;
    /**
     * The three Feed lists are handed to the adapters as the same instances, so adding to or
     * clearing a list only shows on screen after the matching adapter is notified.
     */
    private List<Feed> categoryList = new ArrayList<>();
    private List<Feed> regionList = new ArrayList<>();
    private List<Feed> releaseDateList = new ArrayList<>();
    private List<Categories> categoriesList = new ArrayList<>();
    TextView tvClearFeedFilter;
    TextView tvCategories;
    TextView tvRegion;
    TextView tvRelease;
    RecyclerView recyclerViewCategories;
    RecyclerView recyclerViewRegion;
    RecyclerView recyclerViewRelease;
    RelativeLayout mainScroll;
    LoaderControl loaderControl;
    Typeface roboto_mediumbold, roboto_regular, roboto_light;
    int paddingTop, paddingLeft;
    TextView title;
    private CategoriesAdapter categoriesAdapter;
    private RegionAdapter regionAdapter;
    private ReleaseAdapter releaseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_filter);
        mContext = this;
        Utilities.checkApiLevel(this);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        new Utilities(mContext);
        // Math.round turns the float pixel size from dpToPx into a whole pixel count stored in the
        // int fields.
        paddingTop = Math.round(Utilities.dpToPx(mContext, 7.0F));
        new Utilities(mContext);
        paddingLeft = Math.round(Utilities.dpToPx(mContext, 15.0F));
        textCancel = findViewById(R.id.textCancel);
        textApply = findViewById(R.id.textApply);
        title = findViewById(R.id.title);
        tvClearFeedFilter = findViewById(R.id.tvClearFeedFilter);
        tvCategories = findViewById(R.id.tvCategories);
        tvRegion = findViewById(R.id.tvRegion);
        tvRelease = findViewById(R.id.tvRelease);
        recyclerViewCategories = findViewById(R.id.recyclerViewCategories);
        recyclerViewRegion = findViewById(R.id.recyclerViewRegion);
        recyclerViewRelease = findViewById(R.id.recyclerViewRelease);

        textCancel.setTypeface(roboto_mediumbold);
        textApply.setTypeface(roboto_mediumbold);
        title.setTypeface(roboto_mediumbold);
        tvClearFeedFilter.setTypeface(roboto_mediumbold);
        tvCategories.setTypeface(roboto_mediumbold);
        tvRegion.setTypeface(roboto_mediumbold);
        tvRelease.setTypeface(roboto_mediumbold);
        title.setText("Filter");
        mainScroll = findViewById(R.id.mainScroll);
        // The loader covers mainScroll. getResponse and applyForFilter start it, and both request
        // callbacks stop it.
        loaderControl = new LoaderControl(FeedFilter.this, mainScroll);

        categoriesAdapter = new CategoriesAdapter(mContext, categoryList);
        recyclerViewCategories.setAdapter(categoriesAdapter);
        // Only the category and release-date lists get a horizontal LinearLayoutManager in this
        // method; the region list is given an adapter here but no layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(FeedFilter.this, RecyclerView.HORIZONTAL, false);
        recyclerViewCategories.setLayoutManager(layoutManager);

        regionAdapter = new RegionAdapter(mContext, regionList);
        recyclerViewRegion.setAdapter(regionAdapter);

        releaseAdapter = new ReleaseAdapter(mContext, releaseDateList);
        recyclerViewRelease.setAdapter(releaseAdapter);
        LinearLayoutManager layout = new LinearLayoutManager(FeedFilter.this, RecyclerView.HORIZONTAL, false);
        recyclerViewRelease.setLayoutManager(layout);

        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel clears only the in-memory AppData selections. ZamitSharedPref is left
                // untouched, so the previously applied filter is restored from preferences the
                // next time the lists load.
                AppData.selectedRegion.clear();
                AppData.selectedCategory.clear();
                AppData.ReleaseDate = "";
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
        // The request is sent only after all three adapters exist, because notifySuccess calls
        // notifyDataSetChanged on each of them.
        getResponse();

        textApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // applyForFilter calls finish, but that does not end this handler, so the three
                // screen flags below are still set after it returns.
                applyForFilter();
                AppData.filterAppliedEvent = true;
                AppData.filterAppliedHome = true;
                AppData.filterAppliedNews = true;
            }
        });

        tvClearFeedFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppData.selectedRegion.clear();
                AppData.selectedCategory.clear();
                AppData.ReleaseDate = "";
                // The selections were emptied just above, so these calls store empty values and
                // turn the saved filter flag off. The reload below then finds nothing to mark as
                // selected.
                ZamitSharedPref.getInstance(FeedFilter.this).saveSelectedRegion(AppData.selectedRegion);
                ZamitSharedPref.getInstance(FeedFilter.this).saveSelectedCategory(AppData.selectedCategory);
                ZamitSharedPref.getInstance(FeedFilter.this).saveReleaseDate(AppData.ReleaseDate);
                ZamitSharedPref.getInstance(FeedFilter.this).setIsFeedFilterApplied(false);
                AppData.refreshhomedata = false;
                AppData.refreshNewsData = false;
                AppData.refreshEventData = false;
                AppData.refreshVideoData = false;
                AppData.refreshPodData = false;
                AppData.filterAll = false;
                AppData.filterNews = false;
                AppData.filterVideos = false;
                AppData.filterPodcast = false;
                AppData.filterEvent = false;
                AppData.isFeedFilterApplied = false;
                // The lists must be emptied before getResponse, because notifySuccess only
                // appends; without this, every item would show twice. Notifying right away blanks
                // the views while the request is still pending.
                categoryList.clear();
                regionList.clear();
                releaseDateList.clear();
                getResponse();
                categoriesAdapter.notifyDataSetChanged();
                regionAdapter.notifyDataSetChanged();
                releaseAdapter.notifyDataSetChanged();

            }
        });

    }

    /**
     * Persists the current AppData selections and then clears them, and this order matters:
     * clearing first would save empty selections. The refresh and filter flags are left set for
     * other screens to read after this activity finishes. The loader is started, but this method
     * has no matching stop before finish.
     */
    private void applyForFilter() {
        loaderControl.start();
        AppData.isFeedFilterApplied = true;

        ZamitSharedPref.getInstance(FeedFilter.this).saveSelectedRegion(AppData.selectedRegion);
        ZamitSharedPref.getInstance(FeedFilter.this).saveSelectedCategory(AppData.selectedCategory);
        ZamitSharedPref.getInstance(FeedFilter.this).saveReleaseDate(AppData.ReleaseDate);
        ZamitSharedPref.getInstance(FeedFilter.this).setIsFeedFilterApplied(AppData.isFeedFilterApplied);

        AppData.refreshhomedata = true;
        AppData.refreshNewsData = true;
        AppData.refreshEventData = true;
        AppData.refreshVideoData = true;
        AppData.refreshPodData = true;
        AppData.filterAll = true;
        AppData.filterNews = true;
        AppData.filterVideos = true;
        AppData.filterPodcast = true;
        AppData.filterEvent = true;
        AppData.selectedRegion.clear();
        AppData.selectedCategory.clear();
        AppData.ReleaseDate = "";
        AppData.isComeFromFilter = true;
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }


    /**
     * Sends an empty parameter map with the saved token. The tag "GetFeedFileters" is the
     * requestType that notifySuccess checks before parsing.
     */
    private void getResponse() {

            loaderControl.start();
            HashMap<String, String> params = new HashMap<>();
            UploadDocumentTest requestQueue = new UploadDocumentTest(FeedFilter.this, roboto_regular, URL_Constant.GetFeedFileters, params, this, ZamitSharedPref.getInstance(FeedFilter.this).getToken(), "GetFeedFileters", false);
            requestQueue.getUserRequest();
    }
        @Override
        public void notifySuccess (String requestType, JSONObject response){
            // The loader is stopped before parsing, so a parse failure below still removes it.
            loaderControl.stop();
            Logger.e("response", "response" + response);
            try {

                // getBoolean throws JSONException when "success" is missing. The catch at the end
                // then swallows it, and no list is filled.
                if (requestType.equalsIgnoreCase("GetFeedFileters") && response.getBoolean("success")) {

                    // A missing "feedCategory" array throws here and skips the region and
                    // release-date sections as well, since all three share one try block.
                    JSONArray jsonArray = response.getJSONArray("feedCategory");
                    if (jsonArray.length() > 0) {
                        // Saved category ids are read once per response. When they are null, the
                        // selected state of each Feed is left as its default.
                        ArrayList<String> selectedCategory = ZamitSharedPref.getInstance(mContext).getSelectedCategory();
                        for (int i = 0; i < jsonArray.length(); i++) {

                            Feed feed = new Feed();
                            JSONObject jobj = jsonArray.getJSONObject(i);
                            feed.setCategoryMasterID(jobj.getString("categoryMasterID"));
                            feed.setCategoryName(jobj.getString("categoryName"));
                            feed.setCategoryiconPath(jobj.getString("iconPath"));
                            feed.setCategoryiconSelectedPath(jobj.getString("iconSelectedPath"));
                            if (selectedCategory != null) {
                                if (selectedCategory.contains(jobj.getString("categoryMasterID"))) {
                                    feed.setSelected(true);
                                    // Seeds the in-memory selection from preferences so that
                                    // pressing Apply without changes keeps the old filter.
                                    // Example: saved ids ["3"] and a response with ids "1" and "3"
                                    // mark only item "3" and leave AppData.selectedCategory
                                    // holding ["3"].
                                    AppData.selectedCategory.add(feed.getCategoryMasterID());
                                } else
                                    feed.setSelected(false);
                            }
                            categoryList.add(feed);

                        }
                        categoriesAdapter.notifyDataSetChanged();
                    }

                    JSONArray regionarray = response.getJSONArray("regionList");
                    if (regionarray.length() > 0) {
                        ArrayList<String> selectedRegion = ZamitSharedPref.getInstance(mContext).getSelectedRegion();
                        for (int i = 0; i < regionarray.length(); i++) {

                            Feed feed = new Feed();
                            JSONObject jobjregion = regionarray.getJSONObject(i);
                            feed.setCountryID(jobjregion.getString("countryID"));
                            feed.setCountryName(jobjregion.getString("countryName"));
                            // getBoolean requires "inActive" to be present; if any region lacks
                            // it, the rest of the parsing stops at the catch.
                            feed.setInActive(jobjregion.getBoolean("inActive"));
                            feed.setCountryflagiconpath(jobjregion.getString("iconPath"));

                            if (selectedRegion != null) {
                                if (selectedRegion.contains(jobjregion.getString("countryID"))) {
                                    feed.setSelected(true);
                                    // Same seeding as for categories: a region id found in the
                                    // saved list is marked selected and added to
                                    // AppData.selectedRegion.
                                    AppData.selectedRegion.add(feed.getCountryID());
                                } else
                                    feed.setSelected(false);
                            }

                            regionList.add(feed);
                        }
                        regionAdapter.notifyDataSetChanged();
                    }


                    JSONArray releaseDate = response.getJSONArray("releaseDate");
                    if (releaseDate.length() > 0) {
                        for (int i = 0; i < releaseDate.length(); i++) {

                            Feed feed = new Feed();
                            JSONObject jobjRelease = releaseDate.getJSONObject(i);
                            feed.setDateName(jobjRelease.getString("dateName"));
                            feed.setDateShortName(jobjRelease.getString("dateShortName"));

                            // The saved release date is compared case-insensitively with each
                            // dateShortName. equalsIgnoreCase returns false for a null argument,
                            // so no item matches when nothing was saved.
                            String releaseDate_ = ZamitSharedPref.getInstance(mContext).getReleaseDate();
                            if (feed.getDateShortName().equalsIgnoreCase(releaseDate_)) {
                                feed.setSelected(true);
                                // If several items matched, each would overwrite ReleaseDate, and
                                // the last match in array order would remain. Example: with a
                                // saved value "w", an item whose short name is "W" also matches.
                                AppData.ReleaseDate = jobjRelease.getString("dateShortName");
                            } else
                                feed.setSelected(false);
                            releaseDateList.add(feed);
                        }

                        releaseAdapter.notifyDataSetChanged();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void notifyError (String requestType, VolleyError error){
            loaderControl.stop();
            Logger.e("Volly", "Volley requester " + requestType);
            if (error.networkResponse != null) {
                String jsonError = null;
                if (error.networkResponse.data != null) {
                    try {
                        jsonError = new String(error.networkResponse.data, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }


                try {
                    JSONObject errorobj = new JSONObject(jsonError);
                    String textActionFail = errorobj.getString("message");
                    MessageAlert.ShowAlertDialog(FeedFilter.this, "Alert", roboto_regular, textActionFail, "OK");

                    // isNull is true both for a missing key and for a JSON null, so only a
                    // present, non-null "isLogout" triggers the logout dialog.
                    if (!errorobj.isNull("isLogout")) {
                        SessionLogoutAlert.ShowAlertDialog(FeedFilter.this, "Alert", roboto_regular, textActionFail, "OK");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                ToastMessage.showToast(FeedFilter.this, getString(R.string.network_msg));
            }



    }
}
