/*
 * Shows the schools or teachers linked to the user's profile and lets the user start a vote or
 * review for one of them. The intent extra read into selectType picks the adapter, the list
 * request and the list that gets filled. Responses come back through notifySuccess and
 * notifyError, keyed by the same URL constant that was sent as the request type. Tapping a row
 * arrives in onEpisodeClick, which posts a nomination check whose reply either opens the rating
 * screen or shows a dialog with a countdown or nomination code. The analytic in time is set in
 * onResume; out time and a stored row are written in onPause and on every accepted search tap.
 */
package com.PelmeLix.ZamitOne.Zisa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Interface.EpisodeClick;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zisa.Adapter.VotingSchoolAdapter;
import com.PelmeLix.ZamitOne.Zisa.Adapter.VotingTeacherAdapter;
import com.PelmeLix.ZamitOne.Zisa.Filter.ZisaFilter;
import com.PelmeLix.ZamitOne.Zisa.model.VotingSchool;
import com.PelmeLix.ZamitOne.Zisa.model.VotingTeacher;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives network results through IResult and row taps through EpisodeClick, and routes both by
 * selectType.
 */
public class SchoolTeacherVoteListingActivity extends Activity implements IResult, EpisodeClick {


    /**
     * Set in onCreate to the instance being created and never reset in this class, so getInstance
     * returns null before the first creation and still returns the last created instance after it
     * is destroyed.
     */
    public static SchoolTeacherVoteListingActivity schoolTeacherVoteList ;
    Context mContext;
    RelativeLayout mainschoollayout;
    SwipeRefreshLayout swipeRefreshLayout;
    LoaderControl loaderControl;
    RecyclerView searchRecycler;
    VotingSchoolAdapter schoollistingadapter;
    VotingTeacherAdapter teacherlistAdapter;
    /**
     * This class only ever sets the flag to false: on pull-to-refresh and after a later page
     * arrives.
     */
    public boolean loading=false;
    /**
     * Only the list that matches selectType is filled and bound to an adapter; pull-to-refresh
     * clears both lists.
     */
    ArrayList<VotingSchool> mSchoolListItem=new ArrayList<>();
    ArrayList<VotingTeacher> mTeacherListItem=new ArrayList<>();
    /**
     * ispulltorefresh is set by the refresh gesture and cleared by the first success or error,
     * which also stops the spinner. canVote and nextvotetime hold the values from the last
     * nomination response, and the dialog's OK button reads them later.
     */
    boolean ispulltorefresh=false,canVote,isVoting;
    long nextvotetime;
    /**
     * Starts at 1 and refresh sets it back to 1; the success handlers use it to choose between
     * scrolling to the top (page 1) and clearing the loading flag.
     */
    private int current_page=1;
    LinearLayout back_layout;
    Typeface roboto_light,roboto_mediumbold,roboto_regular;
    TextView title,tvSearchSchool,tv_no_record;
    LinearLayout searchIcon;
    String nominationmessage,messageVote, zamitpointmessage;
    String  selectType;
    /**
     * Holds only the most recently started countdown, which onDestroy cancels.
     */
    MyCount counter;
    // time of the last accepted click, used to ignore repeated taps within one second
    float mLastClickTime;
    /**
     * One object is reused for the whole screen: each onResume overwrites its in time and network,
     * and each insert stamps a fresh out time.
     */
    AppAnalyticData appAnalyticData;
    /**
     * Each dialog call replaces this field, and the OK handler dismisses the field, so it always
     * refers to the latest dialog.
     */
    private Dialog uploadDialog;

    /**
     * Returns the static reference assigned in onCreate; see the field for when it can be null or
     * stale.
     */
    public static SchoolTeacherVoteListingActivity getInstance(){
        return schoolTeacherVoteList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voting_list);
        Utilities.checkApiLevel(this);
        mContext=this;
        // Publishes this instance for getInstance before any request is sent.
        schoolTeacherVoteList=this;
        mainschoollayout=(RelativeLayout)findViewById(R.id.mainschoollayout);
        appAnalyticData=new AppAnalyticData();
        // The three typefaces are loaded from assets on every creation; roboto_regular is also
        // handed to each request and alert.
        roboto_mediumbold=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Medium.ttf");
        roboto_regular=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Regular.ttf");
        roboto_light=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Light.ttf");

        searchRecycler=(RecyclerView)findViewById(R.id.searchRecycler);
        // Nested scrolling is turned off so the list does not hand its scroll on to the parent
        // layout.
        searchRecycler.setNestedScrollingEnabled(false);
        title=(TextView) findViewById(R.id.title);
        tvSearchSchool=(TextView)findViewById(R.id.tvSearchSchool);
        back_layout=(LinearLayout)findViewById(R.id.back_layout);
        searchIcon=(LinearLayout)findViewById(R.id.searchIcon);
        swipeRefreshLayout= findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));


        loaderControl=new LoaderControl(this, mainschoollayout);
        // Expected to be "Schools" or "Teachers", compared without regard to case everywhere
        // below. The code calls methods on it directly, so the extra must be present.
        selectType=getIntent().getStringExtra(URL_Constant.ZisaSelectType);//Schools Teachers
        // Defaults to false. It switches the bottom label between "Vote" and "Review" wording and
        // is passed on to the adapters and the filter screen.
        isVoting=getIntent().getBooleanExtra("isVoting",false);


        tv_no_record=(TextView)findViewById(R.id.tv_no_record);
        // Produces titles such as "List of Schools" straight from the extra.
        title.setText("List of "+selectType);
        title.setTypeface(roboto_mediumbold);
        tv_no_record.setTypeface(roboto_mediumbold);

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the filter screen, guarded by the one-second debounce that it shares with the
        // other search label and with row taps.
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: if the last accepted tap was at 5000 ms and this one comes at 5600 ms,
                // the difference of 600 is below 1000 and the tap is dropped. The time is not
                // updated, so a tap at 6100 ms goes through.
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }else {
                    mLastClickTime = SystemClock.elapsedRealtime();

                    Intent zisaFilter=new Intent(SchoolTeacherVoteListingActivity.this,ZisaFilter.class);
                    zisaFilter.putExtra("selectedTab",selectType);
                    zisaFilter.putExtra("isVoting",isVoting);
                    startActivity(zisaFilter);
                    // Writes an analytic row with the current out time when the user leaves for
                    // the filter; onPause will then usually add a second row with the same in
                    // time.
                    insertAnalyticRecord();

                }

            }
        });
        // Same behaviour as the search icon, using the same shared debounce time.
        tvSearchSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }else {
                    mLastClickTime = SystemClock.elapsedRealtime();
                    Intent zisaFilter=new Intent(SchoolTeacherVoteListingActivity.this,ZisaFilter.class);
                    zisaFilter.putExtra("selectedTab",selectType);
                    zisaFilter.putExtra("isVoting",isVoting);
                    startActivity(zisaFilter);
                    insertAnalyticRecord();
                }
            }
        });

        // If selectType is neither value, no adapter or layout manager is set. The request below
        // then falls through to the teacher list, but its result is ignored because the success
        // branch checks for "Teachers".
        if(selectType.equalsIgnoreCase("Schools")) {
            schoollistingadapter = new VotingSchoolAdapter(this, this, mSchoolListItem, this, isVoting);
            searchRecycler.setAdapter(schoollistingadapter);
            // Fixed size tells the RecyclerView that item changes do not resize the list view
            // itself, which saves layout passes.
            searchRecycler.setHasFixedSize(true);
            searchRecycler.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
            searchRecycler.setItemAnimator(new DefaultItemAnimator());
            if(isVoting){
                tvSearchSchool.setText("Vote for another school");
            }
            else {
                tvSearchSchool.setText("Review for another school");
            }
        }
        else if(selectType.equalsIgnoreCase("Teachers")) {
            teacherlistAdapter = new VotingTeacherAdapter(this, this, mTeacherListItem, this, isVoting);
            searchRecycler.setAdapter(teacherlistAdapter);
            searchRecycler.setHasFixedSize(true);
            searchRecycler.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
            searchRecycler.setItemAnimator(new DefaultItemAnimator());
            if(isVoting){
                tvSearchSchool.setText("Vote for another teacher");
            }
            else {
                tvSearchSchool.setText("Review for another teacher");
            }
        }
        // A refresh empties the list, hides the search label and reloads from the first page.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try{
                    ispulltorefresh=true;



                    // Both lists are cleared and the adapter is notified before the request goes
                    // out, so old rows disappear at once and the response appends to an empty list
                    // instead of duplicating rows.
                    mSchoolListItem.clear();
                    mTeacherListItem.clear();
                    tvSearchSchool.setVisibility(View.GONE);
                    current_page=1;
                    loading=false;
                    swipeRefreshLayout.setRefreshing(true);
                    // Dropping the recycled view pool stops old row views from being reused after
                    // the data set has been emptied.
                    searchRecycler.getRecycledViewPool().clear();

                    if(selectType.equalsIgnoreCase("Schools")) {
                        schoollistingadapter.notifyDataSetChanged();
                    }
                    else if(selectType.equalsIgnoreCase("Teachers")) {
                        teacherlistAdapter.notifyDataSetChanged();
                    }
                    // Any exception in this block is swallowed, so a failure here leaves the
                    // spinner running until the user leaves.
                    getSearchResult();
                }catch (Exception e){}
            }
        });

        // Initial load; the loader stays visible until notifySuccess or notifyError stops it.
        getSearchResult();

        // Keeps the soft keyboard hidden when the screen opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();

    }
    /**
     * Sends a GET with an empty parameter map and the saved token. "Schools" asks for the user's
     * school list and every other selectType asks for the teacher list. The URL is also passed as
     * the request type so the callbacks can tell the replies apart.
     */
    private void getSearchResult(){

        // Started here and stopped as the first step of both notifySuccess and notifyError.
        loaderControl.start();

            if(selectType.equalsIgnoreCase("Schools")) {

                Map<String,String> q = new HashMap<String,String>();
                UploadDocumentTest userRequest = new UploadDocumentTest(mContext,roboto_regular,URL_Constant.GetUserSchoolList,q,
                        this,  URL_Constant.GetUserSchoolList, ZamitSharedPref.getInstance(mContext).getToken());
                userRequest.getUserRequest();
            }
            else{

                Map<String,String> q = new HashMap<String,String>();
                UploadDocumentTest userRequest = new UploadDocumentTest(mContext,roboto_regular,URL_Constant.GetAllAssociatedTeacherList,q,
                        this,  URL_Constant.GetAllAssociatedTeacherList, ZamitSharedPref.getInstance(mContext).getToken());
                userRequest.getUserRequest();


            }

    }
    /**
     * Dispatches on the request type sent with each request: the two list loads and the two
     * nomination checks.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        // Ends the pull-to-refresh spinner only when this response answers a refresh.
        if(ispulltorefresh){
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh=false;
        }

        loaderControl.stop();

        // The list is only used if selectType is still "Schools", so a school reply never reaches
        // the teacher adapter.
        if(requestType.equalsIgnoreCase(URL_Constant.GetUserSchoolList)){

            if(selectType.equalsIgnoreCase("Schools")) {
                try {
                    // Every key read with getInt, getString or getBoolean is required. A missing
                    // or mistyped one throws, and the empty catch then stops the loop: earlier
                    // rows stay in the list, but the adapter is not notified and the search label
                    // stays hidden.
                    JSONArray jArray = response.getJSONArray("data");
                    // There are three outcomes: a non-empty array is appended; an empty array with
                    // rows already shown keeps those rows; an empty array with nothing shown
                    // displays the no-record message.
                    if (jArray.length() > 0){
                        tv_no_record.setVisibility(View.GONE);
                        for (int i = 0; i < jArray.length(); i++) {
                            JSONObject jsonObject = jArray.getJSONObject(i);
                            VotingSchool itemlist = new VotingSchool();
                            itemlist.setInstituteID(jsonObject.getInt("instituteID"));
                            itemlist.setUserInstituteID(jsonObject.getInt("userInstituteID"));
                            itemlist.setInstituteName(jsonObject.getString("instituteName"));
                            itemlist.setAddress1(jsonObject.getString("address1"));
                            itemlist.setAddress2(jsonObject.getString("address2"));
                            itemlist.setCityName(jsonObject.getString("cityName"));
                            itemlist.setLocationName(jsonObject.getString("locationName"));
                            itemlist.setSchoolLogo(jsonObject.getString("schoolLogo"));
                            itemlist.setAverageZQ(jsonObject.getInt("averageZQ"));
                            itemlist.setOverAllRateValue(jsonObject.getInt("overAllRateValue"));
                            itemlist.setNominated(jsonObject.getBoolean("isNominated"));
                            mSchoolListItem.add(itemlist);
                        }
                        schoollistingadapter.notifyDataSetChanged();

                        if(current_page>1){
                            Logger.e("Check Check inside  : ","**** Page Number ********    "+current_page +"  Total Number of School "+mSchoolListItem.size() );
                            loading=false;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loading=false;
                                }
                            }, 1000);

                        }else {
                            // On the first page the list jumps back to the top, so a refreshed
                            // list does not keep its old scroll position.
                            searchRecycler.scrollToPosition(0);
                        }

                    }
                    else if(mSchoolListItem.size()>0){
                        tv_no_record.setVisibility(View.GONE);
                    }
                    else {
                        tv_no_record.setText("No, School is associated with your profile yet.");
                        tv_no_record.setVisibility(View.VISIBLE);
                    }

                    // Shows the label again after a refresh hid it, in all three outcomes.
                    tvSearchSchool.setVisibility(View.VISIBLE);

                }catch (Exception e){}
            }
        }
        else if (requestType.equalsIgnoreCase(URL_Constant.GetAllAssociatedTeacherList)){

            if(selectType.equalsIgnoreCase("Teachers")) {

                try {
                    // Teacher rows follow the school pattern, except that institueName, cityName,
                    // locationName, subjectOffered and classOffered may be null or absent and are
                    // only copied when present; all other keys are required.
                    JSONArray jArray = response.getJSONArray("data");
                    if (jArray.length() > 0){
                        tv_no_record.setVisibility(View.GONE);
                        for (int i = 0; i < jArray.length(); i++) {
                            JSONObject jsonObject = jArray.getJSONObject(i);
                            VotingTeacher itemlist = new VotingTeacher();
                            itemlist.setTeacherID(jsonObject.getInt("teacherID"));
                            if(!jsonObject.isNull("institueName")){
                                itemlist.setInstituteName(jsonObject.getString("institueName"));
                            }
                            itemlist.setTeacherName(jsonObject.getString("teacherName"));
                            itemlist.setAddress1(jsonObject.getString("address1"));
                            itemlist.setAddress2(jsonObject.getString("address2"));
                            if(!jsonObject.isNull("cityName")){
                                itemlist.setCityName(jsonObject.getString("cityName"));
                            }
                            if(!jsonObject.isNull("locationName")){
                                itemlist.setLocationName(jsonObject.getString("locationName"));
                            }

                            itemlist.setTeacherLogo(jsonObject.getString("teacherLogo"));
                            itemlist.setAverageRating(jsonObject.getInt("averageRating"));
                            // Here overAllRateValue is read as a string, while the school branch
                            // reads the same key as an int.
                            itemlist.setOverallAverageRating(jsonObject.getString("overAllRateValue"));
                            itemlist.setNominated(jsonObject.getBoolean("isNominated"));
                            if(!jsonObject.isNull("subjectOffered")){
                                itemlist.setSubjectOffered(jsonObject.getString("subjectOffered"));
                            }
                            if(!jsonObject.isNull("classOffered")){
                                itemlist.setClassOffered(jsonObject.getString("classOffered"));
                            }

                            mTeacherListItem.add(itemlist);
                        }
                        teacherlistAdapter.notifyDataSetChanged();

                        if(current_page>1){
                            Logger.e("Check Check inside  : ","**** Page Number ********    "+current_page +"  Total Number of School "+mSchoolListItem.size() );
                            loading=false;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loading=false;
                                }
                            }, 1000);

                        }else {
                            searchRecycler.scrollToPosition(0);
                        }

                    }
                    else if(mTeacherListItem.size()>0){
                        tv_no_record.setVisibility(View.GONE);
                    }
                    else {
                        tv_no_record.setVisibility(View.VISIBLE);
                        tv_no_record.setText("No, Teacher is associated with your profile yet.");
                    }
                    tvSearchSchool.setVisibility(View.VISIBLE);

                }catch (Exception e){}
            }
        }
        else if (requestType.equalsIgnoreCase(URL_Constant.CheckUserSchoolNomination)){

            try{
                if(response.getBoolean("success")){
                    int instituteID=response.getInt("instituteID");

                    if (response.has("canvote")){
                        canVote = response.getBoolean("canvote");
                        // Read as seconds: the dialog multiplies it by 1000, so 3600 becomes
                        // 3,600,000 ms and the first tick reads about 01:00:00.
                        nextvotetime = response.getLong("nextvotetime");

                        if(canVote){
                            messageVote = response.getString("message");
                            Intent intentAddWorkExp=new Intent(SchoolTeacherVoteListingActivity.this,VotingSchoolRateNowActivity.class);
                            // The ID is passed as a string under "instituteID", which the rating
                            // screen receives together with the selected type.
                            intentAddWorkExp.putExtra("instituteID",String.valueOf(instituteID));
                            intentAddWorkExp.putExtra(URL_Constant.ZisaSelectType,selectType);
                            startActivity(intentAddWorkExp);
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        }
                        else {
                            nominationmessage = response.getString("nominationmessage");
                            // The empty code and true flag put the dialog into countdown mode,
                            // which uses nextvotetime stored just above.
                            jobApplyProgressDialog(SchoolTeacherVoteListingActivity.this,nominationmessage,"",instituteID,true);
                        }
                    }
                    else {

                        nominationmessage = response.getString("popupmessage");
                        // Stays empty when nominationId is null or absent, so the code view shows
                        // no text.
                        String nominationCode="";
                        if(!response.isNull("nominationId")){
                            nominationCode=response.getString("nominationId");
                        }
                        jobApplyProgressDialog(SchoolTeacherVoteListingActivity.this,nominationmessage,nominationCode,instituteID,false);
                    }
                }
            }
            catch (Exception e){
            }
        }
        else if (requestType.equalsIgnoreCase(URL_Constant.TeacherNomination)){

            try{
                if(response.getBoolean("success")){
                    int instituteID=response.getInt("teacherID");
                    if (response.has("canvote")){
                        canVote = response.getBoolean("canvote");
                        nextvotetime = response.getLong("nextvotetime");
                        if(canVote){

                            messageVote = response.getString("message");
                            Intent intentAddWorkExp=new Intent(SchoolTeacherVoteListingActivity.this,VotingSchoolRateNowActivity.class);
                            intentAddWorkExp.putExtra("instituteID",String.valueOf(instituteID));
                            intentAddWorkExp.putExtra(URL_Constant.ZisaSelectType,selectType);
                            startActivity(intentAddWorkExp);
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        }
                        else {
                            nominationmessage = response.getString("nominationmessage");

                            jobApplyProgressDialog(SchoolTeacherVoteListingActivity.this,nominationmessage,"",instituteID,true);
                        }
                    }
                    else {

                        nominationmessage = response.getString("popupmessage");
                        String nominationCode="";
                        if(!response.isNull("nominationId")){
                            nominationCode=response.getString("nominationId");
                        }
                        jobApplyProgressDialog(SchoolTeacherVoteListingActivity.this,nominationmessage,nominationCode,instituteID,false);

                    }
                }
            }
            catch (Exception e){
            }
        }

    }

    /**
     * Stops the loader and any refresh spinner first. If the server sent a body, its "message" is
     * shown in an alert; with no network response at all, a generic network toast is shown
     * instead.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

        loaderControl.stop();
        if(ispulltorefresh){
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh=false;
        }
        String json = null;
        if(error.networkResponse!=null) {
            NetworkResponse response = error.networkResponse;
            if (response.data != null) {
                try {
                    // The error body is decoded as UTF-8 before it is parsed as JSON.
                    json = new String(response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject object = new JSONObject(json);

                String message = object.getString("message");
                // The alert is skipped while the activity is finishing, and a BadTokenException
                // from a window that has gone away is caught and logged.
                if (!((Activity) mContext).isFinishing()) {

                    try {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                    }catch (WindowManager.BadTokenException e){
                        Log.e("WindowManagerBad ", e.toString());
                    }
                }

                // Any non-null isLogout value, true or false, also brings up the session logout
                // alert with the same message.
                if(!object.isNull("isLogout")){

                    SessionLogoutAlert.ShowAlertDialog(mContext,"Alert",roboto_regular,message,"OK");

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }

    }

    /**
     * Each return to the screen starts a new analytic period with a fresh in time.
     */
    @Override
    protected void onResume() {
        super.onResume();

        setAnalyticData();
    }
    /**
     * Fills the shared analytic object. The network label is "WIFI", the mobile class from
     * Utilities, or "NOT CONNECTED" for any other reported type.
     */
    void setAnalyticData(){

        appAnalyticData.setModulename(URL_Constant.ZisaAssociatedList);
        appAnalyticData.setPageTypeName(selectType);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String networkType=Utilities.getNetworkType(this);
        if(networkType.equalsIgnoreCase("WIFI")){
            appAnalyticData.setNetwork("WIFI");
        }
        else if(networkType.equalsIgnoreCase("MOBILE")){
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        }
        else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }
    /**
     * Each call inserts a new row using the in time from the last onResume.
     */
    private void insertAnalyticRecord(){
        // Out time is stamped at insert time, so each row spans from the last onResume to this
        // call.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());

        CRUD_AnalyticData analyticData=new CRUD_AnalyticData(this);
        analyticData.insertData(appAnalyticData);
    }

    /**
     * Every pause writes a local analytic row and also reports the page to Firebase Analytics
     * under the same module and selected type.
     */
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        new Utilities(this).setFirebaseAnalytics(URL_Constant.ZisaAssociatedList,selectType,"",
                "",SchoolTeacherVoteListingActivity.this);
    }

    /**
     * Cancelling the countdown stops further ticks from writing into the dialog's text view after
     * the screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (counter != null) {
            counter.cancel();
        }
        super.onDestroy();
    }


    /**
     * Called with the row position, which must be a valid index into the list for the current
     * selectType. It uses the same one-second debounce as the search taps, so a row tap within a
     * second of a search tap is ignored.
     */
    @Override
    public void onEpisodeClick(int position) {

        if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
            Logger.e("ButtonListener Time    ", "  return ");
            return;
        }else {
            mLastClickTime = SystemClock.elapsedRealtime();
            // "Schools" and any other value take the school branch.
            if(selectType.equalsIgnoreCase("Teachers")) {
                getTeacherNominationResult(String.valueOf(mTeacherListItem.get(position).getTeacherID()));
            }
            else {
                getSchoolNominationResult(String.valueOf(mSchoolListItem.get(position).getInstituteID()));
            }
        }

    }
    /**
     * Posts InstituteID with the saved token; the reply arrives in notifySuccess under
     * CheckUserSchoolNomination.
     */
    private void getSchoolNominationResult(String instituteID)
    {
        Map<String, String> q = new HashMap<String, String>();
        q.put("InstituteID", instituteID);
        Logger.e("parameters Institute ",""+q);

        UploadDocumentTest userRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CheckUserSchoolNomination, q,
                this, URL_Constant.CheckUserSchoolNomination, ZamitSharedPref.getInstance(mContext).getToken());
        userRequest.postUserRequest();
    }
    /**
     * Posts TeacherID; the reply arrives in notifySuccess under TeacherNomination.
     */
    private void getTeacherNominationResult(String TeacherID)
    {
        Map<String, String> q = new HashMap<String, String>();
        q.put("TeacherID", TeacherID);
        Logger.e("parameters Teacher ",""+q);

        UploadDocumentTest userRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.TeacherNomination, q,
                this, URL_Constant.TeacherNomination, ZamitSharedPref.getInstance(mContext).getToken());
        userRequest.postUserRequest();
    }
    // countervTime: show a countdown until the next allowed vote instead of the nomination message and code
    public void jobApplyProgressDialog(final Context mContext, String nominationmessage, String nominationCode, final int instituteID, final boolean countervTime){
        uploadDialog = new Dialog(mContext);

        // These locals reload the fonts from assets and shadow the activity fields of the same
        // names inside this method.
        Typeface roboto_mediumbold=Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Medium.ttf");
        Typeface roboto_regular=Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Regular.ttf");

        uploadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        uploadDialog.setContentView(R.layout.vote_nomination_dialog);
        // Overridden by the later call that sets cancel-on-outside-touch to true, so the final
        // setting lets an outside tap dismiss the dialog.
        uploadDialog.setCanceledOnTouchOutside(false);
        uploadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvMessage = uploadDialog.findViewById(R.id.text_message);
        TextView tvCode = uploadDialog.findViewById(R.id.tvCode);
        TextView tvHeading = uploadDialog.findViewById(R.id.heading);
        TextView ok = uploadDialog.findViewById(R.id.tvOk);

        // Countdown mode swaps in the clock image and never shows the nomination code or message
        // text; the counter overwrites the message view every second.
        if(countervTime) {
            ImageView ivVote = uploadDialog.findViewById(R.id.img_main_centre);
            ivVote.setImageResource(R.mipmap.v_clock_zisa);
            // Example: nextvotetime 7200 gives a 7,200,000 ms timer ticking every 1000 ms, and the
            // first tick shows about 02:00:00.
            counter = new MyCount(1000*nextvotetime, 1000, tvMessage);
            counter.start();
        }

        else {
            ok.setText("Vote Now and Claim your Gift");
            // Converts 2 dp to pixels for extra line spacing; at a display density of 3.0 this
            // gives 6 px.
            float spacingPixels = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
            tvMessage.setLineSpacing(spacingPixels, 1);
            tvCode.setText(nominationCode);
            // The flag-taking Html.fromHtml overload exists from API 24 (N); older versions use
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvMessage.setText(Html.fromHtml(nominationmessage,Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvMessage.setText(Html.fromHtml(nominationmessage));
            }
        }


        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The countdown dialog is only shown when canVote is false, so in that mode OK
                // just dismisses it. In nomination mode OK dismisses the dialog and opens the
                // rating screen.
                if (canVote || !countervTime) {
                    uploadDialog.dismiss();
                    // Also accepts the singular "Teacher", though both branches build the same
                    // intent with the same ID and type.
                    if (selectType.equalsIgnoreCase("Teachers") || selectType.equalsIgnoreCase("Teacher")) {
                        Intent intentAddWorkExp = new Intent(SchoolTeacherVoteListingActivity.this, VotingSchoolRateNowActivity.class);
                        intentAddWorkExp.putExtra("instituteID", String.valueOf(instituteID));
                        intentAddWorkExp.putExtra(URL_Constant.ZisaSelectType, selectType);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        startActivity(intentAddWorkExp);
                    }
                    else {
                        Intent intentAddWorkExp = new Intent(SchoolTeacherVoteListingActivity.this, VotingSchoolRateNowActivity.class);
                        intentAddWorkExp.putExtra("instituteID", String.valueOf(instituteID));
                        intentAddWorkExp.putExtra(URL_Constant.ZisaSelectType, selectType);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        startActivity(intentAddWorkExp);
                    }
                }
                else uploadDialog.dismiss();

            }
        });

        tvMessage.setTypeface(roboto_regular);
        tvCode.setTypeface(roboto_regular);
        tvHeading.setTypeface(roboto_mediumbold);
        ok.setTypeface(roboto_mediumbold);

        // This final setting wins over the earlier false, so a tap outside the dialog dismisses
        // it.
        uploadDialog.setCanceledOnTouchOutside(true);
        uploadDialog.show();

    }

    /**
     * An inner class, so it holds the activity and writes into the dialog's message view every
     * second until it finishes or the screen is destroyed.
     */
    public class MyCount extends CountDownTimer {
        /**
         * The message view of the dialog that was showing when this timer was created.
         */
        TextView tvSetTime;
        /**
         * The duration and interval are in milliseconds, as for CountDownTimer.
         */
        public MyCount(long millisInFuture, long countDownInterval, TextView tvSetTime) {
            super(millisInFuture, countDownInterval);
            this.tvSetTime = tvSetTime;
        }

        @Override
        public void onFinish() {
            // Replaces the countdown text once the full time has run out.
            tvSetTime.setText("done!");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining milliseconds are turned into whole seconds by integer division, so 59,999
            // ms shows as 00:00:59.
            tvSetTime.setText("You can only vote once in 24 hrs. Please try again in "+HHMMSS((int)(millisUntilFinished/1000))+" hrs.");
        }
    }
    /**
     * Formats seconds as zero-padded hours, minutes and seconds. For example, 3725 gives h=1,
     * minutes 62 wrapped to 2, s=5, so "01:02:05". Hours are not wrapped: 90000 gives "25:00:00".
     */
    public String HHMMSS(int t)
    {
        int m = t/60;

        int s = t%60;
        m = m%60;
        // Hours come from the full total and are not limited to 24, unlike minutes, which are
        // wrapped to 0 to 59 above.
        int h = t/3600;
        return (h < 10 ? "0" + h : h + "") + ":" + (m < 10 ? "0" + m : m + "") + ":" + (s < 10 ? "0" + s : s + "");
    }

}
