/*
 * Lists the signed-in user's centre reviews in a pull-to-refresh RecyclerView and logs page-visit
 * analytics. onResume and each pull call getMyReview, which sends an authenticated request whose
 * answer arrives later through notifySuccess or notifyError from IResult. notifySuccess rebuilds
 * arrayMyReviewsData and a new adapter from the response's "data" array, and refreshlistdata later
 * removes single entries from that list. setMenuVisibility brackets each visible spell: becoming
 * visible stamps an in-time through setAnalyticData, and becoming hidden stamps an out-time and
 * stores the record through insertAnalyticRecord. onResume restamps the in-time while the page is
 * visible.
 */
package com.PelmeLix.ZamitOne.Fragment.MyReview;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.UserCentreReviewListingAdapter;
import com.PelmeLix.ZamitOne.Adapter.UserSchoolReviewListingAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.ListRefreshListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.MyReviewsData;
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

public class MyCentreReviewFragment extends Fragment implements IResult,ListRefreshListener{

    RecyclerView recyclerView;
    Context mContext;
    RelativeLayout mainreiewlayout;
    TextView review_Status;
    LinearLayoutManager mLayoutManager;
    ArrayList<MyReviewsData> arrayMyReviewsData;
    LoaderControl loaderControl;
    Typeface roboto_regular,roboto_thin,roboto_mediumbold;
    SwipeRefreshLayout swipeRefreshLayout;
    UserCentreReviewListingAdapter userCentreReviewListingAdapter;
    /**
     * showloder starts true and getMyReview clears it on its first call, so the full-screen loader
     * appears only for the first fetch of this instance; later fetches show at most the swipe
     * spinner.
     */
    boolean ispulltorefresh=false,showloder=true;
    LinearLayout back_layout;

    AppAnalyticData appAnalyticData;
    /**
     * Mirrors the last value given to setMenuVisibility; onResume reads it to restart the analytic
     * in-time only when this page is the one shown.
     */
    private boolean isVisible;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View convertview=inflater.inflate(R.layout.fragment_my_centre_review, container, false);
        // The hosting activity; fonts, loader, requests, dialogs and both analytic helpers use it,
        // and it stays null until this method runs.
        mContext=getActivity();
        appAnalyticData = new AppAnalyticData();
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");

        recyclerView=(RecyclerView)convertview.findViewById(R.id.recyclerview_myReview);
        review_Status=(TextView)convertview.findViewById(R.id.review_Status);
        back_layout=(LinearLayout) convertview.findViewById(R.id.back_layout);

        mainreiewlayout=(RelativeLayout)convertview.findViewById(R.id.mainreiewlayout);

        // The loader draws over mainreiewlayout; getMyReview starts it and both result callbacks
        // stop it.
        loaderControl=new LoaderControl(mContext,mainreiewlayout);

        review_Status.setTypeface(roboto_mediumbold);

        mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);

        //assign the swipeRefreshLayout
        swipeRefreshLayout=(SwipeRefreshLayout) convertview.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        //check if swipe layout is refreshing
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {


                try{

                    ispulltorefresh=true;

                    // The spinner stays on until notifySuccess or notifyError turns it off,
                    // whichever one answers the request.
                    swipeRefreshLayout.setRefreshing(true);

                    // Empties the RecyclerView's pool of recycled row views before refetching, so
                    // rows for the rebuilt list are not taken from it.
                    recyclerView.getRecycledViewPool().clear();

                    getMyReview();

                }catch (Exception ie){}

            }
        });


        return convertview;
    }

    @Override
    public void onResume() {

        super.onResume();

        // The in-time is restamped only while this page is visible, so coming back to the app
        // starts a new visible span; the list is refetched on every resume, visible or not.
        if (isVisible) {
            setAnalyticData();
        }
        getMyReview();

    }


    /**
     * Visibility hook: true sets the in-time and logs a Firebase page event, and false writes the
     * record. Before onCreateView, appAnalyticData is null, so both analytic helpers do nothing
     * then.
     */
    @Override
    public void setMenuVisibility(boolean isVisible) {
        super.setMenuVisibility(isVisible);
        if (isVisible) {
            setAnalyticData();
            this.isVisible = true;
            Utilities utilities = new Utilities(mContext);
            utilities.setFirebaseAnalytics( URL_Constant.myReviewPage, URL_Constant.PageTypeCentres,  "",  "", mContext);
        } else {
            //close the page detail entry in sqlite db
            this.isVisible = false;
            insertAnalyticRecord();
        }
    }


    /**
     * Sends a GET to GetMyCentreReviews with no parameters and the stored session token; the tag
     * "GetMyReviews" comes back as requestType, and the reply arrives later in notifySuccess or
     * notifyError.
     */
    private void getMyReview(){


        if(showloder){
            loaderControl.start();
            showloder=false;
        }

        HashMap<String,String> params = new HashMap<String,String>();

        UploadDocumentTest up=new UploadDocumentTest(mContext,roboto_regular, URL_Constant.GetMyCentreReviews,params,this,"GetMyReviews", ZamitSharedPref.getInstance(mContext).getToken());
        up.getUserRequest();
    }



    /**
     * Both loaders stop before parsing, so the spinner ends even when success is false or parsing
     * fails. When success is false nothing else changes, and the previous list stays on screen. A
     * missing or mistyped key in any item throws JSONException, which is only printed, so no new
     * adapter is set.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);

        try {
            if (response.getBoolean("success")){

                // Each successful reply gets a new list, and refreshlistdata removes entries from
                // whichever list was built last.
                arrayMyReviewsData = new ArrayList<MyReviewsData>();

                JSONArray jsonArray = response.getJSONArray("data");

                if (jsonArray.length() > 0) {
                    review_Status.setVisibility(View.GONE);

                    recyclerView.setVisibility(View.VISIBLE);

                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject myResponse = jsonArray.getJSONObject(i);

                        MyReviewsData myReviewsData = new MyReviewsData();

                        myReviewsData.setReviewID(myResponse.getInt("reviewID"));
                        myReviewsData.setReviewDate(myResponse.getString("reviewDate"));
                        myReviewsData.setReviewComment(myResponse.getString("reviewComment"));
                        myReviewsData.setReviewBy(myResponse.getString("reviewBy"));
                        myReviewsData.setUserPhoto(myResponse.getString("userPhoto"));

                        // The centre id, name and logo go into the model's institute-named setters
                        // and its school-logo setter.
                        myReviewsData.setInstituteID(myResponse.getInt("centreID"));
                        myReviewsData.setInstituteName(myResponse.getString("centreName"));
                        myReviewsData.setLocationName(myResponse.getString("locationName"));
                        myReviewsData.setCityName(myResponse.getString("cityName"));
                        myReviewsData.setSchoolLogo(myResponse.getString("centreLogo"));

                        myReviewsData.setApproved(myResponse.getBoolean("isApproved"));
                        myReviewsData.setRejected(myResponse.getBoolean("isRejected"));

                        myReviewsData.setMine(myResponse.getBoolean("isMyReview"));

                        arrayMyReviewsData.add(myReviewsData);
                    }

                    // Each successful fetch builds a new adapter over the fresh list and passes
                    // this fragment to it as the ListRefreshListener.
                    userCentreReviewListingAdapter = new UserCentreReviewListingAdapter(mContext, arrayMyReviewsData, MyCentreReviewFragment.this,true);
                    recyclerView.setAdapter(userCentreReviewListingAdapter);

                } else {
                    recyclerView.setVisibility(View.GONE);
                    review_Status.setVisibility(View.VISIBLE);
                    review_Status.setText("No Review Found");
                }
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a networkResponse, such as on a timeout or no connection, only a toast is shown.
     * With one, the body is decoded as UTF-8 and parsed as JSON. Its "message" goes into an alert,
     * and a non-null "isLogout" adds a session-logout alert with the same message. A body that is
     * not JSON, or that lacks "message", throws JSONException, which is only printed.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);

        Logger.e("Volly","Volley requester "+requestType);

        if(error.networkResponse!=null){

            String errorString = null;

            /*
             * Get error message here
             * */
            if (error. networkResponse.data != null) {
                try {
                    errorString = new String( error. networkResponse.data, "UTF-8" );
                } catch (UnsupportedEncodingException e ) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject jsonObject = new JSONObject(errorString);
                String message=jsonObject.getString("message");
                if (getActivity()!=null&&isAdded())
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!jsonObject.isNull("isLogout")){
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            if (getActivity()!=null&&isAdded())
                ToastMessage.showToast(mContext, getString(R.string.network_msg));

        }
    }

    /**
     * Removes the entry at arrayindex from the last-built list. It then shows "No Review Found"
     * once the list is empty, or makes the status text invisible otherwise; claueindex is not
     * read. arrayindex must be in 0..size-1, or ArrayList.remove throws IndexOutOfBoundsException.
     */
    @Override
    public void refreshlistdata(int claueindex,int arrayindex) {

        arrayMyReviewsData.remove(arrayindex);

        if(arrayMyReviewsData.size()==0){
            review_Status.setVisibility(View.VISIBLE);
            review_Status.setText("No Review Found");
        }else{
            review_Status.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    /**
     * Dismisses the popup held in UserSchoolReviewListingAdapter's static field if it is still
     * showing, so it does not stay on screen after this fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();

        if(UserSchoolReviewListingAdapter.popupWindow!=null&&UserSchoolReviewListingAdapter.popupWindow.isShowing())
            UserSchoolReviewListingAdapter.popupWindow.dismiss();
    }
    /**
     * Stamps the module, page type, in-time and app version. The network label is "WIFI" on Wi-Fi,
     * the class from getNetworkClass on a mobile connection, and "NOT CONNECTED" otherwise; both
     * type checks ignore case.
     */
    void setAnalyticData(){
        if (appAnalyticData != null){
            appAnalyticData.setModulename(URL_Constant.myReviewPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeCentres);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

            String networkType = Utilities.getNetworkType(mContext);

            if (networkType.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (networkType.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic data centre review set  === >  ", "" + Utilities.getCurrentDataTime());
        }
    }
    /**
     * Adds the out-time and stores the same AppAnalyticData object as a row, so each hide writes
     * one row whose in-time is whatever setAnalyticData last set.
     */
    private void insertAnalyticRecord(){
        if (appAnalyticData != null){
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());

            CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);

            Logger.e("analytic data centre review inserted  === >  ", "" + Utilities.getCurrentDataTime());
        }
    }

}
