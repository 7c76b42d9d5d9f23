/*
 * Loads a service provider's rating criteria from the server, shows them in a list where each
 * criterion gets one of three marks, and posts the chosen marks back. onCreate reads the intent
 * extras and requests the criteria; the reply comes back through notifySuccess, which fills three
 * parallel lists and builds the adapter. The adapter reports taps through buttonPressed, which
 * updates the marks and enables the finish button. Finish posts the marks; on success the screen
 * closes or moves on to the review screen, depending on reviewDone. onResume and onPause record
 * analytics times.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.RateNowAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnRateItemClick;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.RateCriteria;
import com.PelmeLix.ZamitOne.Model.RatingNow;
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

public class ServiceProviderRateNowActivity extends Activity implements IResult, OnRateItemClick
{
    RecyclerView            recyclerViewRate;
    Typeface roboto_regular, roboto_mediumbold, roboto_thin;
    Context mContext;
    /**
     * mArrayRateCriteria, mArrayRate and mArrayRateData are filled in the same loop in
     * notifySuccess, so index i refers to the same criterion in all three.
     */
    ArrayList<RateCriteria> mArrayRateCriteria = new ArrayList<>();
    /**
     * One mark per criterion: 0 means unrated, and 1 to 3 come from the server or from the
     * adapter's taps.
     */
    ArrayList<Integer>      mArrayRate;
    ArrayList<RatingNow>    mArrayRateData     = new ArrayList<>();
    RateNowAdapter          adapter;
    View                    animView;
    int                     position;
    LinearLayout            back_layout;
    TextView                title, text_finish;
    RelativeLayout          mainschoolratingactivity;
    LinearLayout			mainratingview;
    LoaderControl           loaderControl;
    /**
     * True when a non-empty rating ID was passed in, meaning an existing rating is being edited;
     * it decides which RatingID GetSPRatingCriteria sends.
     */
    boolean                 isRateUpdate;
    String                  mStringRateID,mStringInstituteID;
    Activity                mactivity;
    AppAnalyticData    appAnalyticData;
    String             IamAID;						//External data recevid from external intent
    /**
     * Passed on to the review screen. After a successful submit, reviewDone alone decides whether
     * that screen opens.
     */
    boolean			   rateDone, reviewDone;

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_rating);

        appAnalyticData = new AppAnalyticData ();
        Utilities.checkApiLevel(this);							//Check the API Level

        mContext = this;
        mactivity=this;
        roboto_mediumbold = Typeface.createFromAsset (getAssets (), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset (getAssets (), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset (getAssets (), "fonts/Roboto-Thin.ttf");

        mArrayRate = new ArrayList<>();

        recyclerViewRate = (RecyclerView) findViewById (R.id.recyclerViewRate);
        text_finish = (TextView) findViewById (R.id.text_finish);
        mainschoolratingactivity = (RelativeLayout) findViewById (R.id.mainschoolratingactivity);
        mainratingview = (LinearLayout) findViewById(R.id.mainratingview);
        // Stays hidden until a criteria reply arrives in notifySuccess.
        mainratingview.setVisibility(View.GONE);
        loaderControl = new LoaderControl (this, mainschoolratingactivity);

        back_layout = (LinearLayout) findViewById (R.id.back_layout);
        title = (TextView) findViewById (R.id.title);
        // Stays disabled until checkratingstatus finds at least one mark above zero.
        text_finish.setEnabled (false);

        title.setText (getString(R.string.headder_rating));
        title.setTypeface (roboto_mediumbold);
        text_finish.setTypeface (roboto_mediumbold);

        mStringRateID = getIntent ().getStringExtra("ratingID");
        mStringInstituteID = getIntent().getStringExtra("InstituteID");

        IamAID		= getIntent().getStringExtra("IamAID");
        rateDone	= getIntent().getBooleanExtra("rateDone", false);
        reviewDone   = getIntent().getBooleanExtra("reviewDone", false);

        if (mStringRateID.equalsIgnoreCase (""))
        {
            isRateUpdate = false;

        }
        else
        {
            isRateUpdate = true;
        }

        GetSPRatingCriteria ();
        // Touching the back area shows a confirmation dialog through MessageAlert instead of
        // closing directly. Returning false leaves the touch event unconsumed.
        back_layout.setOnTouchListener (new View.OnTouchListener ()
        {
            @Override
            public boolean onTouch (View v, MotionEvent event)
            {

                String message = getString(R.string.leaveRating);
                MessageAlert.showBackDialog (mactivity, mContext, message,"FromZQ");
                return false;
            }
        });

        text_finish.setOnClickListener (new View.OnClickListener ()
        {
            @Override
            public void onClick (View v)
            {
                // Blocks a second tap for 200 ms (re-enabled by the Handler below), so a quick
                // double tap cannot post the rating twice.
                text_finish.setClickable (false);
                ArrayList<String> listdata = new ArrayList<String>();
                // Each entry is "criterionId,mark", so criterion "7" marked 3 becomes "7,3".
                // Unrated criteria are sent with mark 0.
                for (int i = 0; i < mArrayRate.size(); i++){
                    listdata.add(mArrayRateCriteria.get(i).getCriretiaId()+","+ mArrayRate.get(i));
                }
                Map<String, String> parameters = new HashMap<String, String>();
                parameters.put("serviceProviderID", mStringInstituteID);

                JSONArray criArray = new JSONArray();
                for (int i=0;i<listdata.size();i++)
                    criArray.put(listdata.get(i));

                // The JSON body is the map's serviceProviderID plus the CriteriaAns array. The
                // body is posted, and its reply arrives in notifySuccess under "CreateSPRating".
                paramSend = new JSONObject(parameters);
                try {
                    paramSend.put("CriteriaAns", criArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                 Logger.e("parameters",""+paramSend);
                new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateSPRating, parameters, ServiceProviderRateNowActivity.this, "CreateSPRating", ZamitSharedPref.getInstance (mContext).getToken()).postUserRequestActivity(paramSend);  //Call the Rate Submit Service

                new Handler ().postDelayed (new Runnable ()
                {
                    @Override
                    public void run ()
                    {
                        text_finish.setClickable (true);
                    }
                }, 200);
            }
        });
    }

    /**
     * Starts the loader, which notifySuccess or notifyError stops. A new rating sends RatingID
     * "0"; an update sends the stored ID, so the server can return the earlier marks for
     * pre-filling.
     */
    private void GetSPRatingCriteria ()
    {
        loaderControl.start ();
        Map<String, String> parameters = new HashMap<String, String>();
        if (isRateUpdate)
        {
            parameters.put("RatingID", "" + mStringRateID);
        } else
        {
            parameters.put("RatingID", "0");
        }
        parameters.put("ServiceProviderID", mStringInstituteID);

        Logger.e ("parameters", "" + parameters);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetSPRatingCriteria, parameters, ServiceProviderRateNowActivity.this, "GetSPRatingCriteria", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();  //Call the Getrating Service

    }


    /**
     * Enables the finish button and turns it active orange as soon as any mark is above zero, then
     * stops. For [0, 2, 0], index 0 disables it, index 1 enables it and breaks. If all marks are
     * zero, the last pass leaves it disabled. With an empty list the loop does nothing and the
     * button keeps its current state.
     */
    private void checkratingstatus ()
    {


        for (int i = 0; i < mArrayRate.size (); i++)
        {

            if (mArrayRate.get(i)>0)
            {
                text_finish.setEnabled (true);
                text_finish.setTextColor (getResources ().getColor (R.color.activeorange));
                break;
            }
            else
            {
                text_finish.setEnabled (false);
                text_finish.setTextColor (getResources ().getColor (R.color.inactiveorange));

            }

        }

    }

    /**
     * Called by RateNowAdapter when a mark is tapped. The position must be an index already
     * present in mArrayRate, since set does not grow the list.
     */
    @Override
    public void buttonPressed (int position, int result)
    {
        mArrayRate.set (position,result);
        checkratingstatus ();

    }
    /**
     * Holds the last body built by the finish button; it is used only for logging and sending.
     */
    JSONObject paramSend = null;
    @Override
    public void notifySuccess (String requestType, JSONObject response)
    {
        loaderControl.stop ();
        try
        {
            if (requestType.equalsIgnoreCase ("GetSPRatingCriteria"))
            {
                if (response.getBoolean ("success"))
                {

                    JSONArray ja_appointmentlist = response.getJSONArray ("data");

                    // Fills mArrayRate with one zero per criterion so that set(i, …) below has a
                    // slot. A criterion whose image value is not 1, 2 or 3 keeps mark 0 and no
                    // selected state.
                    mArrayRate.clear ();
                    for (int i = 0; i < ja_appointmentlist.length (); i++)
                    {
                        mArrayRate.add (	0);
                    }
                    for (int i = 0; i < ja_appointmentlist.length (); i++)
                    {

                        JSONObject jsonObject_results = ja_appointmentlist.getJSONObject (i);

                        RateCriteria rateCriteria = new RateCriteria ();
                        RatingNow     ratingNow     = new RatingNow();

                        rateCriteria.setCriretiaId (jsonObject_results.getString ("criteriaID"));
                        rateCriteria.setCriretiaTital (jsonObject_results.getString ("cTitle"));
                        rateCriteria.setOverAllCriteriaRateValue (jsonObject_results.getString ("overAllCriteriaRateValue"));

                        ratingNow.setRateOptionID(jsonObject_results.getString ("criteriaID"));
                        ratingNow.setRateOptionName(jsonObject_results.getString ("cTitle"));

                        // Maps the server's image value to the selected state and mark: "1" gives
                        // down and 1, "2" gives neutral and 2, "3" gives up and 3.
                        if (jsonObject_results.getString ("overAllCriteriaRateImgValue").equalsIgnoreCase("1"))
                        {
                            ratingNow.setRateDown (true);
                            ratingNow.setRateNatural (false);
                            ratingNow.setRateUp (false);
                            mArrayRate.set (i,1);
                        }
                        else if (jsonObject_results.getString ("overAllCriteriaRateImgValue").equalsIgnoreCase("2"))
                        {
                            ratingNow.setRateDown (false);
                            ratingNow.setRateNatural (true);
                            ratingNow.setRateUp (false);
                            mArrayRate.set (i,2);
                        }
                        else if (jsonObject_results.getString ("overAllCriteriaRateImgValue").equalsIgnoreCase("3"))
                        {
                            ratingNow.setRateDown (false);
                            ratingNow.setRateNatural (false);
                            ratingNow.setRateUp (true);
                            mArrayRate.set (i,3);
                        }
                        mArrayRateCriteria.add (rateCriteria);
                        mArrayRateData.add (ratingNow);
                    }
                    adapter = new RateNowAdapter (mArrayRateData, mContext, this);
                    final LinearLayoutManager linearLayoutManager =  new LinearLayoutManager (this);
                    recyclerViewRate.setLayoutManager (linearLayoutManager);
                    // A zero change duration makes the item animator redraw updated rows without
                    // its change animation.
                    adapter.setHasStableIds(true);
                    recyclerViewRate.setAdapter (adapter);
                    recyclerViewRate.getItemAnimator().setChangeDuration(0);
                    // Sets the finish button from any pre-filled marks, so an edited rating can be
                    // resubmitted right away.
                    checkratingstatus ();
                }
                // Shown even when success is false, so the screen appears with whatever list, if
                // any, was built.
                mainratingview.setVisibility(View.VISIBLE);
            }
            else
            {
                try
                {
                    // Clears the shared rating-position lists in AppData before the result is
                    // checked, so they are emptied whether the submit succeeded or not.
                    AppData.myRatePosition.clear ();
                    AppData.myRatePositionCheck.clear ();
                    if (response.getBoolean ("success"))
                    {
                        // Sets shared AppData flags that ask other screens to refresh their data.
                        // Any open overall-rating screen is closed.
                        AppData.refreshschooldata = true;
                        AppData.refreshschoolprofiledata = true;
                        if(OverAllServiceProviderRatingActivity.overAllServiceProviderRatingActivity != null)
                            OverAllServiceProviderRatingActivity.overAllServiceProviderRatingActivity.finish();

                        rateDone	 = true;

                        String messgae = response.getString("message");
                        ToastMessage.showToast(mContext,messgae);
                        // rateDone was set to true just above, so only reviewDone chooses between
                        // closing and opening AskServiceProviderReviewActivity. Both paths store
                        // an analytics record first.
                        if( rateDone == true && reviewDone == true)
                        {
                            insertAnalyticRecord();
                            ServiceProviderRateNowActivity.this.finish ();
                            ServiceProviderRateNowActivity.this.overridePendingTransition (R.anim.slide_from_right, R.anim.slide_to_left);
                        }
                        else
                        {
                            insertAnalyticRecord();
                            Intent intent = new Intent (this, AskServiceProviderReviewActivity.class);
                            intent.putExtra("rateDone", rateDone);
                            intent.putExtra("reviewDone", reviewDone);
                            intent.putExtra("IamAID", IamAID);
                            intent.putExtra("instituteId",mStringInstituteID);
                            startActivity(intent);
                            ServiceProviderRateNowActivity.this.finish ();
                            ServiceProviderRateNowActivity.this.overridePendingTransition (R.anim.slide_from_right, R.anim.slide_to_left);
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            }

        }
        catch (JSONException e)
        {
            e.printStackTrace ();
        }

    }
    /**
     * A reply with a body is parsed as JSON and its "message" is shown in an alert. A non-null
     * "isLogout" key also shows a session-logout alert with the same message. With no network
     * response at all, only a generic network toast appears.
     */
    @Override
    public void notifyError (String requestType, VolleyError error)
    {
        loaderControl.stop ();
        Logger.e ("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null)
        {
            String body = null;
            if (error.networkResponse.data != null)
            {
                try
                {
                    // The error body is decoded as UTF-8 text before it is parsed as JSON.
                    body = new String (error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e)
                {
                    e.printStackTrace ();
                }
            }
            JSONObject jsonObject = null;
            try
            {
                jsonObject = new JSONObject (body);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                if(!jsonObject.isNull("isLogout"))
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
            } catch (JSONException e)
            {
                e.printStackTrace ();
            }


        }else
        {
            ToastMessage.showToast(getApplicationContext(),getString(R.string.network_msg));

        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
    }

    /**
     * Stamps the out-time and stores the current record through CRUD_AnalyticData. It runs on
     * pause and again before a successful submit leaves the screen.
     */
    private void insertAnalyticRecord()
    {
        appAnalyticData.setOutTime (Utilities.getCurrentDataTime ());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData (this);
        crud_analyticData.insertData (appAnalyticData);
    }

    /**
     * Fills the analytics record's module, page type, provider ID, in-time and app version. The
     * network field is "WIFI", the mobile class from Utilities.getNetworkClass, or "NOT CONNECTED"
     * for anything else.
     */
    void setAnalyticData()
    {
        appAnalyticData.setModulename (URL_Constant.ratingPage);
        appAnalyticData.setPageTypeName (URL_Constant.PageTypeSpService);
        appAnalyticData.setMasterid (mStringInstituteID);
        appAnalyticData.setInTime (Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion (Utilities.getAppVersion(this));
        String nettype = Utilities.getNetworkType(this);
        if (nettype.equalsIgnoreCase ("WIFI"))
        {
            appAnalyticData.setNetwork ("WIFI");
        }
        else if (nettype.equalsIgnoreCase ("MOBILE"))
        {
            appAnalyticData.setNetwork (Utilities.getNetworkClass(this));
        }
        else
        {
            appAnalyticData.setNetwork ( "NOT CONNECTED");
        }
    }
    /**
     * Stores the analytics record and also reports the same page and provider ID through
     * Utilities.setFirebaseAnalytics.
     */
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        Utilities utilities = new Utilities(this);
        utilities.setFirebaseAnalytics(URL_Constant.ratingPage, URL_Constant.PageTypeSpService, mStringInstituteID+"","", this);

    }

}
