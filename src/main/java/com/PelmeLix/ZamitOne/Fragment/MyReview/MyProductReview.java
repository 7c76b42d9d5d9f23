/*
 * Lists the signed-in user's service-provider reviews of the product type in a pull-to-refresh
 * RecyclerView and logs page-visit analytics. onResume and each pull call getMyReview, which posts
 * the SPType parameter and gets its answer through notifySuccess or notifyError from IResult.
 * notifySuccess rebuilds arrayMyReviewsData and a new UserServiceProviderReviewListingAdapter from
 * the "data" array, and refreshlistdata removes single entries from that list. setAnalyticData
 * opens an analytic record when the page becomes visible, or resumes while visible.
 * insertAnalyticRecord closes and stores it both when the page is hidden and when it pauses while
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

import com.PelmeLix.ZamitOne.Adapter.UserSchoolReviewListingAdapter;
import com.PelmeLix.ZamitOne.Adapter.UserServiceProviderReviewListingAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.ListRefreshListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyProductReview extends Fragment implements IResult,ListRefreshListener {

    RecyclerView recyclerView;
    Context mContext;
    RelativeLayout mainreiewlayout;
    TextView review_Status;
    LinearLayoutManager mLayoutManager;
    ArrayList<MyReviewsData> arrayMyReviewsData;
    LoaderControl loaderControl;
    Typeface roboto_regular,roboto_thin,roboto_mediumbold;
    SwipeRefreshLayout swipeRefreshLayout;
    UserServiceProviderReviewListingAdapter userSchoolReviewListingAdapter;
    /**
     * showloder starts true and is cleared by the first getMyReview call, so only the first fetch
     * of this instance shows the full-screen loader.
     */
    boolean ispulltorefresh=false,showloder=true;
    LinearLayout back_layout;

    AppAnalyticData appAnalyticData;
    /**
     * Set from setMenuVisibility; onResume and onPause read it, so in-time stamping and record
     * writing on those lifecycle calls happen only while this page is the visible one.
     */
    private boolean isVisible;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View convertview=inflater.inflate(R.layout.fragment_my_centre_review, container, false);
        // The hosting activity, used by fonts, loader, requests, dialogs and both analytic
        // helpers; it stays null until this method runs.
        mContext=getActivity();

        appAnalyticData = new AppAnalyticData();

        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");

        recyclerView=(RecyclerView)convertview.findViewById(R.id.recyclerview_myReview);
        review_Status=(TextView)convertview.findViewById(R.id.review_Status);
        back_layout=(LinearLayout)convertview.findViewById(R.id.back_layout);

        mainreiewlayout=(RelativeLayout)convertview.findViewById(R.id.mainreiewlayout);

        // The loader covers mainreiewlayout; getMyReview starts it and both result callbacks stop
        // it.
        loaderControl=new LoaderControl(mContext,mainreiewlayout);

        review_Status.setTypeface(roboto_mediumbold);

        mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);


        //assign the swipeRefreshLayout
        swipeRefreshLayout=convertview.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        //check if swipe layout is refreshing
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                try{
                    ispulltorefresh=true;

                    // The spinner keeps turning until notifySuccess or notifyError clears it.
                    swipeRefreshLayout.setRefreshing(true);

                    // Empties the pool of recycled row views before the refetch, so rows for the
                    // rebuilt list are not reused from it.
                    recyclerView.getRecycledViewPool().clear();

                    getMyReview();

                }catch (Exception ie){}

            }
        });

        // Sets the static AppData.selectedStoreTab to "Products" each time this view is created;
        // being static, the value outlives this fragment.
        AppData.selectedStoreTab="Products";

        return convertview;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The in-time is restamped only while visible, so returning to the app opens a new span
        // after onPause closed the previous one; the list is refetched on every resume.
        if (isVisible) {
            setAnalyticData();
        }
        getMyReview();

    }

    /**
     * isVisible is set before the helper runs. Visible: stamp the in-time and log a Firebase page
     * event under PageTypeSpProduct. Hidden: write the record. Before onCreateView,
     * appAnalyticData is null, so both helpers skip their work.
     */
    @Override
    public void setMenuVisibility(boolean isVisible) {
        super.setMenuVisibility(isVisible);
        if (isVisible) {
            this.isVisible = true;
            setAnalyticData();
            Utilities utilities = new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.myReviewPage, URL_Constant.PageTypeSpProduct,  "",  "", mContext);
        } else {
            //close the page detail entry in sqlite db
            this.isVisible = false;
            insertAnalyticRecord();
        }
    }

    /**
     * Posts to GetMySPReviews with SPType set to SP_TYPE_Product and the stored session token; the
     * tag "GetMyReviews" returns as requestType in the callbacks.
     */
    private void getMyReview(){

        if(showloder){
            loaderControl.start();
            showloder=false;
        }

        Map<String,String> params = new HashMap<String,String>();

        params.put("SPType",URL_Constant.SP_TYPE_Product);

        UploadDocumentTest up=new UploadDocumentTest(mContext,roboto_regular, URL_Constant.GetMySPReviews,params,this,"GetMyReviews", ZamitSharedPref.getInstance(mContext).getToken());
        up.postUserRequest();
    }

    /**
     * The loaders stop first, so the spinner ends on every reply. If success is false, nothing
     * else changes. A missing or mistyped key in any item throws JSONException, which is only
     * printed, so no new adapter is set.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);

        try {
            if (response.getBoolean("success")){

                // A fresh list replaces the previous one on each successful reply; refreshlistdata
                // edits whichever list was built last.
                arrayMyReviewsData = new ArrayList<>();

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

                        // The provider's id, name and logo are stored through the model's
                        // institute-named setters and its school-logo setter.
                        myReviewsData.setInstituteID(myResponse.getInt("serviceProviderID"));
                        myReviewsData.setInstituteName(myResponse.getString("spName"));
                        myReviewsData.setLocationName(myResponse.getString("locationName"));
                        myReviewsData.setCityName(myResponse.getString("cityName"));
                        myReviewsData.setSchoolLogo(myResponse.getString("spLogo"));

                        myReviewsData.setApproved(myResponse.getBoolean("isApproved"));
                        myReviewsData.setRejected(myResponse.getBoolean("isRejected"));

                        myReviewsData.setMine(myResponse.getBoolean("isMyReview"));

                        arrayMyReviewsData.add(myReviewsData);
                    }
                    // The adapter gets the fresh list, this fragment as ListRefreshListener, true,
                    // and the "Product" type string; a new one is built per successful fetch.
                    userSchoolReviewListingAdapter = new UserServiceProviderReviewListingAdapter(mContext, arrayMyReviewsData, MyProductReview.this,true,"Product");
                    recyclerView.setAdapter(userSchoolReviewListingAdapter);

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
     * Without a networkResponse, such as on a timeout or no connection, a toast is shown if the
     * fragment is attached. Otherwise the body is decoded as UTF-8 and parsed as JSON. Its
     * "message" is shown in an alert, and a non-null "isLogout" adds a session-logout alert with
     * that message. A body that is not JSON or lacks "message" throws JSONException, which is only
     * printed.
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

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Removes the entry at arrayindex, then shows "No Review Found" when none remain, or makes the
     * status text invisible otherwise; claueindex is ignored. An arrayindex outside 0..size-1
     * makes ArrayList.remove throw IndexOutOfBoundsException.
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
    public void onPause() {
        super.onPause();
        // Pausing while visible closes the current analytic record, so the time spent outside the
        // app is not counted; onResume opens a new one.
        if (isVisible) {
            insertAnalyticRecord();
        }

        // Dismisses the popup held in UserSchoolReviewListingAdapter's static field if it is still
        // showing, so it does not stay up after the pause.
        if(UserSchoolReviewListingAdapter.popupWindow!=null&&UserSchoolReviewListingAdapter.popupWindow.isShowing())
            UserSchoolReviewListingAdapter.popupWindow.dismiss();

    }

    /**
     * Fills the module, page type, in-time and app version. The network is labelled "WIFI" on
     * Wi-Fi, by getNetworkClass on a mobile connection, and "NOT CONNECTED" otherwise, with case
     * ignored in both checks.
     */
    void setAnalyticData(){
        if (appAnalyticData != null){
            appAnalyticData.setModulename(URL_Constant.myReviewPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeSpProduct);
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
            Logger.e("analytic data product review set  === >  ", "" + Utilities.getCurrentDataTime());
        }
    }
    /**
     * Adds the out-time and inserts the same AppAnalyticData object as a row, so each call stores
     * the in-time last set by setAnalyticData.
     */
    private void insertAnalyticRecord(){
        if (appAnalyticData != null){
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);
            Logger.e("analytic data product review inserted  === >  ", "" + Utilities.getCurrentDataTime());
        }
    }
}
