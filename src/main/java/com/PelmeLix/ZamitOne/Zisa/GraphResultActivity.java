/*
 * Shows graph results in three swipeable tabs, Region, State and City, each backed by its own
 * fragment in a ViewPager tied to a TabLayout. addTabs builds the pager adapter, then the tab
 * layout is attached and its tab labels get the medium font. notifySuccess repeats the same
 * sequence when a successful reply arrives. Analytic fields are filled on each resume, and Skip
 * stamps the out time, stores the record locally and opens the landing page; a Firebase event is
 * sent on every pause.
 */
package com.PelmeLix.ZamitOne.Zisa;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.PelmeLix.ZamitOne.Activity.ActivityLandingPage;
import com.PelmeLix.ZamitOne.Adapter.TabLayoutPagerAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Zisa.Fragments.CityGraphFragment;
import com.PelmeLix.ZamitOne.Zisa.Fragments.RegionGraphFragment;
import com.PelmeLix.ZamitOne.Zisa.Fragments.StateGraphFragment;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphResultActivity extends FragmentActivity implements IResult {
    TabLayoutPagerAdapter adapter;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    Toolbar toolbar;
    Context mContext;
    Typeface roboto_mediumbold, roboto_light, roboto_regular;
    AppAnalyticData appAnalyticData;
    float mLastClickTime;
    LinearLayout skipLayout;
    TextView tvSkip, title;
    /**
     * Set from a successful reply in notifySuccess.
     */
    boolean isSchoolAssociated, isTeacherAssociated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graph_result);
        mContext = this;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        Utilities.checkApiLevel(GraphResultActivity.this);
        appAnalyticData = new AppAnalyticData();
        skipLayout = findViewById(R.id.skipLayout);
        title = findViewById(R.id.title);
        tvSkip = findViewById(R.id.tvSkip);
        title.setTypeface(roboto_mediumbold);
        tvSkip.setTypeface(roboto_regular);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        viewPager = findViewById(R.id.viewPager);
        // A limit of 3 is more than the two neighbours any page of a three-page pager can have, so
        // all three fragments stay created while the user swipes.
        viewPager.setOffscreenPageLimit(3);
        // Must run before setupWithViewPager, which builds the tabs from the adapter that addTabs
        // installs.
        addTabs();
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Child 0 of the TabLayout is the strip that holds one view per tab, and the TextView
        // children of each tab view get the medium font; this works only after setupWithViewPager
        // has created those views.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(roboto_mediumbold);
                }
            }
        }

        skipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ActivityLandingPage.class);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                startActivity(intent);
                // The out time and the local insert happen only here; leaving the screen any other
                // way stores no record.
                insertAnalyticRecord();
                finish();
            }
        });

        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    private void addTabs() {
        // The names fix the tab order and are passed to addFrag with each fragment; a name
        // matching none of the three checks would add no page.
        ArrayList<String> addTempList = new ArrayList<>();
        addTempList.add("Region");
        addTempList.add("State");
        addTempList.add("City");

        // Every call makes a new adapter with new fragments, so the second call from notifySuccess
        // replaces the pager's pages instead of adding to them.
        adapter = new TabLayoutPagerAdapter(getSupportFragmentManager());

        for (int i = 0; i < addTempList.size(); i++) {
            if (addTempList.get(i).equalsIgnoreCase("Region")) {
                adapter.addFrag(new RegionGraphFragment(), addTempList.get(i));
            } else if (addTempList.get(i).equalsIgnoreCase("State")) {
                adapter.addFrag(new StateGraphFragment(), addTempList.get(i));
            } else if (addTempList.get(i).equalsIgnoreCase("City")) {
                adapter.addFrag(new CityGraphFragment(), addTempList.get(i));
            }
        }
        viewPager.setAdapter(adapter);
    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        Logger.e("Graph +++  ", response + "");
        try {
            // Both vote keys are always read by this chain, and the association keys right after
            // it, so any missing key throws JSONException, which is caught below, and the tabs
            // stay as built in onCreate.
            if (response.getBoolean("success")) {
                if (response.getBoolean("isSchoolVoted")
                        && response.getBoolean("isTeacherVoted")) {
                } else if (response.getBoolean("isSchoolVoted")) {
                } else if (response.getBoolean("isTeacherVoted")) {
                }
                isSchoolAssociated = response.getBoolean("isSchoolAssociated");
                isTeacherAssociated = response.getBoolean("isTeacherAssociated");
                // Rebuilds the pages and rewires the tab layout in the same order as onCreate,
                // because the new tab views need the font applied again.
                addTabs();
                tabLayout = (TabLayout) findViewById(R.id.tabs);
                tabLayout.setupWithViewPager(viewPager);
                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                int tabsCount = vg.getChildCount();
                for (int j = 0; j < tabsCount; j++) {
                    ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
                    int tabChildsCount = vgTab.getChildCount();
                    for (int i = 0; i < tabChildsCount; i++) {
                        View tabViewChild = vgTab.getChildAt(i);
                        if (tabViewChild instanceof TextView) {
                            ((TextView) tabViewChild).setTypeface(roboto_mediumbold);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void setAnalyticData() {
        // Fills the in-time and connection fields that insertAnalyticRecord later completes with
        // an out time.
        appAnalyticData.setPageTypeName("ZisaGraph");
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(GraphResultActivity.this));
        String networkType = Utilities.getNetworkType(GraphResultActivity.this);
        // WIFI is kept as is, a mobile connection is replaced by its network class, and anything
        // else is recorded as NOT CONNECTED.
        if (networkType.equalsIgnoreCase("WIFI"))
            appAnalyticData.setNetwork("WIFI");
        else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(GraphResultActivity.this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so a record stored by Skip carries the in-time of the latest
        // return.
        setAnalyticData();
    }

    private void insertAnalyticRecord() {
        // Stamped just before the insert; each call creates its own CRUD_AnalyticData.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crudAnalytic = new CRUD_AnalyticData(GraphResultActivity.this);
        crudAnalytic.insertData(appAnalyticData);
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Logger.e("Volly", "Volley requester " + requestType);
        // A server error body is decoded as UTF-8 and its message shown, with the logout dialog
        // added when isLogout holds a value; a body that is not JSON is only printed.
        if (error.networkResponse != null) {
            String refreshError = null;
            if (error.networkResponse.data != null) {
                try {
                    refreshError = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject errorMessage = new JSONObject(refreshError);
                MessageAlert.ShowAlertDialog(GraphResultActivity.this, "Alert", roboto_regular, errorMessage.getString("message"), "OK");
                if (!errorMessage.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(GraphResultActivity.this, "Alert", roboto_regular, errorMessage.getString("message"), "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // With no network response at all, only the generic network toast is shown.
            ToastMessage.showToast(GraphResultActivity.this, getString(R.string.network_msg));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the page name is sent; the remaining fields are passed empty.
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.ZisaGraph,"","","",mContext);
    }
}
