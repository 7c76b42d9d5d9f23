/*
 * Fetches the signed-in user's tutor ratings from the server and shows them as a grouped list,
 * where each parent rating holds its per-criterion child ratings. Both onResume and
 * pull-to-refresh call getMyRate, which sends the request with the session token. The reply comes
 * back through the IResult callbacks notifySuccess or notifyError. Each callback clears the loader
 * and the refresh spinner before it parses the data or reports the error. Page visibility,
 * reported through setMenuVisibility, drives analytics: setAnalyticData stamps an in-time when the
 * page is shown, and insertAnalyticRecord stamps an out-time and stores the record when the page
 * is hidden or paused.
 */
package com.PelmeLix.ZamitOne.Fragment.MyRates;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.SchoolRateNowActivity;
import com.PelmeLix.ZamitOne.Adapter.MyRateGroupListingAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.RateChild;
import com.PelmeLix.ZamitOne.Model.RateParent;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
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

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyTutorRateFragment extends Fragment implements IResult {

    Context mContext;


    RelativeLayout mainmyratelayout;
    RecyclerView recyclerlist_myrate;
    TextView rate_Status;
    SwipeRefreshLayout swipeRefreshLayout;


    ArrayList<RateParent>  rateList;
    AppAnalyticData appAnalyticData;
    /**
     * Set only by setMenuVisibility; onResume and onPause check it so that analytic times are
     * recorded only while this page is the one on screen.
     */
    private boolean isVisible;


    Typeface roboto_regular,roboto_thin,roboto_mediumbold;


    /**
     * True until the first fetch starts, so the full-screen loader shows once; later reloads rely
     * on the swipe spinner instead.
     */
    boolean showloder=true;

    boolean ispulltorefresh=false;

    /**
     * These values are forwarded as intent extras to SchoolRateNowActivity when a response with a
     * request type other than GetMyRatings succeeds.
     */
    String mStringSchoolName;
    String mStringRateID;

    String   IamAID;
    String   mInstituteID;

    LoaderControl loaderControl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_school_rate, container, false);

        // The hosting activity serves as the context for fonts, the loader, requests, dialogs and
        // analytics throughout the fragment.
        mContext=getActivity();
        appAnalyticData= new AppAnalyticData();

        roboto_mediumbold=Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular=Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");

        mainmyratelayout=view.findViewById(R.id.mainmyratelayout);

        // The loader is bound to the root layout here, before onResume triggers getMyRate and its
        // loaderControl.start call.
        loaderControl = new LoaderControl(mContext, mainmyratelayout);

        recyclerlist_myrate=view.findViewById(R.id.recyclerlist_myrate);

        rate_Status=view.findViewById(R.id.rate_Status);
        rate_Status.setTypeface(roboto_mediumbold);

        swipeRefreshLayout =  view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // Pull-to-refresh drops cached item views and refetches; any exception here is swallowed,
        // so a failed refresh cannot crash the page.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try
                {
                    ispulltorefresh=true;
                    swipeRefreshLayout.setRefreshing(true);
                    recyclerlist_myrate.getRecycledViewPool().clear();
                    getMyRate();
                }
                catch(Exception e)
                {
                }
            }
        });


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if(isVisible)
        {
            setAnalyticData();
        }
        // The fetch runs on every resume, not only the first, so returning from another screen
        // reloads the ratings.
        getMyRate();
    }

    @Override
    public void onPause() {
        super.onPause();

        if(isVisible)
        {
            insertAnalyticRecord();
        }
    }

    /**
     * Sends an empty parameter map; the user is identified by the stored token, and "GetMyRatings"
     * is the request type echoed back to notifySuccess to choose the parsing branch.
     */
    private void getMyRate() {
        if(showloder)
        {
            loaderControl.start();
            showloder=false;
        }

        HashMap<String, String> params = new HashMap<String, String>();
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyRatingsTutor, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "GetMyRatings", false);
        uploadDocumentTest.getUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // The indicators are stopped before parsing so that they clear even when a JSONException
        // aborts the rest.
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        try {

            if (requestType.equalsIgnoreCase("GetMyRatings"))
            {
                // The returned value is discarded; if the key is absent this throws, jumps to the
                // catch and leaves the current list unchanged.
                response.getString("success");

                if (response.getBoolean("success")==true)
                {
                    JSONArray data = response.getJSONArray("data");
                    // A fresh list on each success means a refresh replaces the shown ratings
                    // instead of appending to them.
                    rateList = new ArrayList<>();

                    // For example, two ratings where the first has three criteria produce two
                    // RateParent entries, and the first one carries a RateChild list of size
                    // three.
                    if(data.length()>0)
                    {
                        for (int k = 0; k < data.length(); k++)
                        {
                            JSONObject tutprRatingJObj = data.getJSONObject(k);

                            RateParent rateParent = new RateParent();
                            rateParent.setRateId(tutprRatingJObj.getString("ratingID"));
                            // The tutor name goes into the school-name field of the shared
                            // RateParent model; the adapter is told the list type through its
                            // "Tutor" argument.
                            rateParent.setSchoolName(tutprRatingJObj.getString("tutorName"));
                            rateParent.setLocationName(tutprRatingJObj.getString("locationName"));
                            rateParent.setCityName(tutprRatingJObj.getString("cityName"));
                            rateParent.setRateAs(tutprRatingJObj.getString("rateAs"));
                            rateParent.setRateDate(tutprRatingJObj.getString("ratedDate"));

                            rateParent.setOverAllRateValue(tutprRatingJObj.getString("overAllRateValue"));
                            rateParent.setOverAllRateImageValue(tutprRatingJObj.getString("overAllRateImgValue"));

                            // A missing key in any element throws and aborts the whole parse, so
                            // the previously set adapter stays on screen.
                            JSONArray myTutorCriteriaRating = tutprRatingJObj.getJSONArray("myTutorCriteriaRating");
                            ArrayList<RateChild> rateChildList=new ArrayList<>();

                            for (int j = 0; j < myTutorCriteriaRating.length(); j++)
                            {
                                JSONObject MyTutorCriteraRating = myTutorCriteriaRating.getJSONObject(j);
                                RateChild rateChild = new RateChild();
                                rateChild.setRateID(MyTutorCriteraRating.getString("ratingId"));
                                rateChild.setInstituteID(MyTutorCriteraRating.getString("tutorID"));
                                rateChild.setCriteriaID(MyTutorCriteraRating.getString("criteriaID"));
                                rateChild.setRateTitle(MyTutorCriteraRating.getString("cTitle"));
                                rateChild.setOverAllCriteriaRateValue(MyTutorCriteraRating.getString("overAllCriteriaRateValue"));
                                rateChild.setOverAllCriteriaRateImgValue(MyTutorCriteraRating.getString("overAllCriteriaRateImgValue"));
                                rateChildList.add(rateChild);
                            }
                            rateParent.setRateList(rateChildList);

                            rateList.add(rateParent);
                        }

                        // A new layout manager and adapter are installed on each successful load.
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                        recyclerlist_myrate.setLayoutManager(mLayoutManager);
                        MyRateGroupListingAdapter expenseListingAdapter = new MyRateGroupListingAdapter(rateList,mContext,"Tutor");
                        recyclerlist_myrate.setAdapter(expenseListingAdapter);
                        rate_Status.setText("");
                    }
                    else
                    {
                        // With an empty array the adapter is removed so that stale rows from an
                        // earlier load disappear, and the status text explains the blank list.
                        recyclerlist_myrate.setAdapter(null);
                        rate_Status.setText("No Rate Found");
                    }

                }

            }
            else
            {
                // For any other request type, the boolean "data" decides only the IsGuest extra:
                // true gives "false" and false gives "true". All other extras are the same in both
                // branches.
                if (response.getBoolean("success")==true)
                {
                    if(response.getBoolean("data"))
                    {
                        Intent i=new Intent(mContext, SchoolRateNowActivity.class);
                        i.putExtra("schoolName",mStringSchoolName);
                        i.putExtra("comeFrom","MyRate");
                        i.putExtra("IamAID",IamAID);
                        i.putExtra("InstituteID",mInstituteID);
                        i.putExtra("rateDone","false");
                        i.putExtra("reviewDone","true");
                        i.putExtra("IsGuest","false");
                        i.putExtra("ratingID",mStringRateID);

                        startActivity(i);
                    }
                    else
                    {
                        Intent i=new Intent(mContext, SchoolRateNowActivity.class);
                        i.putExtra("schoolName",mStringSchoolName);
                        i.putExtra("comeFrom","MyRate");
                        i.putExtra("IamAID",IamAID);
                        i.putExtra("InstituteID",mInstituteID);
                        i.putExtra("rateDone","false");
                        i.putExtra("reviewDone","true");
                        i.putExtra("IsGuest","true");
                        i.putExtra("ratingID",mStringRateID);

                        startActivity(i);
                    }


                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * If the server sent a body, it is parsed as JSON and its "message" is shown in an alert. With
     * no network response at all, a generic network toast is shown instead. A body that is not
     * JSON or has no message ends in the catch, and nothing is shown.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        Logger.e("Volly", "Volley requester " + requestType);
        String errorMessage=null;

        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                try {
                    errorMessage = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {

                JSONObject Jobj = new JSONObject(errorMessage);
                String msg = Jobj.getString("message");


                if (getActivity() != null && isAdded())
                {
                    MessageAlert.ShowAlertDialog(mContext,"Alert",roboto_regular,msg,"OK");
                }

                // A present, non-null isLogout key also opens the session-logout alert with the
                // same message; this call is not guarded by the isAdded check.
                if (!Jobj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext,"Alert",roboto_regular,msg,"OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else
        {
            if (getActivity() != null && isAdded())
            {
                ToastMessage.showToast(mContext,getString(R.string.network_msg));
            }

        }
    }

    /**
     * Stamps the in-time and tags the record with the network type: WIFI, the mobile network class
     * from Utilities, or NOT CONNECTED. Both onResume and setMenuVisibility(true) call it, and
     * each call overwrites the previous in-time.
     */
    void setAnalyticData()
    {
        if(appAnalyticData!=null)
        {
            appAnalyticData.setModulename(URL_Constant.myRatePage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeTutor);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String NetType = Utilities.getNetworkType(mContext);
            if (NetType.equalsIgnoreCase("WIFI"))
            {
                appAnalyticData.setNetwork("WIFI");
            }
            else if (NetType.equalsIgnoreCase("MOBILE"))
            {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            }
            else
            {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }

            Logger.e("analytic\u00a0data Rate tutor set ", ""+Utilities.getCurrentDataTime());
        }
    }

    /**
     * Stamps the out-time on the same record whose in-time was last set, then stores it in the
     * local analytics table through a new CRUD_AnalyticData.
     */
    private void insertAnalyticRecord()
    {
        if(appAnalyticData!=null)
        {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crud_analyticData=new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data Rate Tutor inserted ", ""+Utilities.getCurrentDataTime());
        }
    }

    /**
     * Shown: marks the page visible, starts the analytic timer and sends a Firebase screen event.
     * Hidden: clears the flag and saves the timed record.
     */
    @Override
    public void setMenuVisibility(boolean visible)
    {
        super.setMenuVisibility(visible);
        if (visible)
        {
            isVisible=true;
            setAnalyticData();
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.myRatePage,URL_Constant.PageTypeTutor,"","",mContext);
        }
        else
        {
            isVisible=false;
            insertAnalyticRecord();
        }
    }
}
