/*
 * Shows the detail screen for one event feed item and lets the user like, bookmark, comment on,
 * share and add it to the device calendar. onCreate binds views and listeners, records the
 * analytic in-time and posts the info request. The IResult callbacks notifySuccess and notifyError
 * receive every response, told apart by the requester tag string. For the info request,
 * notifySuccess fills the shared homePageItemModel and setDataToView renders it and rewires the
 * host and calendar listeners. The like, bookmark, compare and associate actions post further
 * requests that come back through the same callbacks, and leaving through the back layout or a
 * back press stores the analytic record with its out-time.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CalendarContract;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.PelmeLix.ZamitOne.Activity.Profile.SchoolProfileActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.MarshMallowPermission;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ShareOptions;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each server call passes this activity as the IResult listener, so one pair of callbacks serves
 * the info, like, bookmark, compare and associate requests.
 */
public class EventActivity extends Activity implements IResult
{
    //Typeface
    Typeface roboto_mediumbold, roboto_regular;

    /**
     * Holds the popup built by popupWindowAddRemove; the popup's own click listeners dismiss it
     * through this field rather than a local variable.
     */
    PopupWindow popupWindow;

    Context mContext;
    //Layouts
    LinearLayout back_layout,eventdatalayout,schoolprofileview,linear_rateSchool,linear_ReviewSchool,linear_callSchool,linear_add,addeventCalender,viewBookmark;
    // new_event_activity has these as RelativeLayouts, as NewEventComment reads them.
    RelativeLayout view_like,viewComment;

    /**
     * Started only in getEventInfo but stopped at the top of both callbacks, so any response,
     * including a like or bookmark one, stops it.
     */
    LoaderControl loaderControl;

    //Textview
    TextView title,tv_bookmark_number,actionText,eventText,eventpostdate,eventHost,eventVenue,eventDescripton,eventDuration,hostinfo_text,hostinfo_textcontact,hostText,startText,venueText,contactText,enquiryText,websiteText,contact,enquiry,website,schoolName,schooladdress,tv_number_rate,tv_number_fri,tv_ratingText,tv_number_review,tv_reviewText,tv_connect,tv_add,tv_like_number,tv_comment_number,addeventText,aboutheading;
    /**
     * bookmarkimage and likedimage swap between filled and empty icons to mirror isbookmarked and
     * isLiked.
     */
    ImageView img_rate,eventImage,bookmarkimage,likedimage,img_share;
    /**
     * Only one of these two cards is shown, chosen by the hostType value in setDataToView.
     */
    CardView schooltype,notaschooltype;


    //JZVideo player
    JZVideoPlayerStandard eventVideo;

    //RelativeLayout
    RelativeLayout maineventlayout,event_ImageVideoLayout;

    //String
    String newsFeedId="",addevent_startdate,addevent_enddate,addevent_starttime,addevent_venue,addevent_title,addevent_desc;

    /**
     * Created empty with the activity and filled by notifySuccess; listeners wired in onCreate
     * read it, so they see server values only after the info response has arrived.
     */
    HomePageItemModel homePageItemModel=new HomePageItemModel();

    /**
     * Seeded from the info response, then flipped at once by add_removebookmark before its request
     * is sent.
     */
    boolean isbookmarked;
    /**
     * Seeded from the info response, but flipped only in notifySuccess after a successful
     * LikeNewsFeed reply, so the like handler always sends the opposite of the last confirmed
     * state.
     */
    boolean isLiked;


    String imageurldummy=URL_Constant.SERVER + "Content/NewsFeed/57/IMG_20180823_122232_Bokeh-23082018T123059957.jpg";
    /**
     * Set to true by getDataFromCalendarTable on a title match and never reset there; the calendar
     * click handler resets it after showing its toast, so each new check starts from false.
     */
    boolean iseventalreadyadded=false;

    /**
     * Collects module name, feed id, in-time, app version and network type on create, and the
     * out-time when the screen is left.
     */
    AppAnalyticData appAnalyticData;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // setContentView must run before any findViewById below, or every lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_event_activity);
        // Kept so the share listener can pass an activity context to ShareOptions.
        mContext=this;

        //Create the analytic record that collects in time, out time and network data
        appAnalyticData =new AppAnalyticData();
        //Check ApiLevel
        Utilities.checkApiLevel(this);
        //Get the newfeedid from home page to get data
        newsFeedId=getIntent().getStringExtra("NewsFeedID");
        //TO setAnalyticData all data here
        setAnalyticData();

        // Both typefaces are loaded before any setTypeface call and before getEventInfo, which
        // hands roboto_regular to UploadDocumentTest.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");


        //Assigned the Id to the Layouts
        title = findViewById(R.id.title);
        actionText = findViewById(R.id.text_finish);
        tv_bookmark_number = findViewById(R.id.tv_bookmark_number);
        back_layout = findViewById(R.id.back_layout);
        eventdatalayout = findViewById(R.id.eventdatalayout);
        schooltype=findViewById(R.id.hosttype_school);
        notaschooltype=findViewById(R.id.hosttype_notschool);
        schoolprofileview = findViewById(R.id.schoolprofileview);
        viewBookmark = findViewById(R.id.viewBookmark);

        title.setTypeface(roboto_mediumbold);
        actionText.setTypeface(roboto_mediumbold);

        // The right-hand action text in the shared title bar is blanked because this screen has no
        // finish action.
        actionText.setText("");
        title.setText("Event");

        //Set onClickListener
        back_layout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The out-time is stamped and the record stored before finish, so leaving through
                // the back layout is logged just like the system back press.
                insertAnalyticRecord();
                finish();
            }
        });
        // The loader is attached to this layout, so it must be looked up before LoaderControl is
        // built on the next line.
        maineventlayout = findViewById(R.id.maineventlayout);
        //here pass the current activity and the main layout of the loader
        loaderControl =new LoaderControl(this, maineventlayout);


        likedimage = findViewById(R.id.likedimage);
        eventText=findViewById(R.id.event_text);
        eventpostdate=findViewById(R.id.eventpostdate);
        eventHost=findViewById(R.id.host);
        eventVenue=findViewById(R.id.venue);
        eventDescripton=findViewById(R.id.event_descriptiontext);
        addeventText=findViewById(R.id.text_addevent);
        eventDuration=findViewById(R.id.time);

        schoolName = findViewById(R.id.schoolname);
        schooladdress = findViewById(R.id.schooladdress);
        tv_number_rate = findViewById(R.id.tv_number_rate);
        tv_number_fri = findViewById(R.id.tv_number_fri);
        tv_ratingText = findViewById(R.id.tv_ratingText);
        tv_number_review = findViewById(R.id.tv_number_review);
        tv_reviewText = findViewById(R.id.tv_reviewText);
        tv_connect = findViewById(R.id.tv_connect);
        tv_add = findViewById(R.id.tv_add);
        img_rate = findViewById(R.id.img_rate);
        hostinfo_text = findViewById(R.id.hostinfo_text);
        aboutheading=findViewById(R.id.aboutheading);
        hostinfo_textcontact=findViewById(R.id.hostinfo_textcontact);
        hostText=findViewById(R.id.hosttext);
        startText=findViewById(R.id.timetext);
        venueText=findViewById(R.id.venuetext);
        contactText=findViewById(R.id.contacttext);
        enquiryText=findViewById(R.id.enquirytext);
        websiteText=findViewById(R.id.websitetext);
        contact=findViewById(R.id.contact);
        enquiry=findViewById(R.id.enquiry);
        website=findViewById(R.id.website);
        linear_rateSchool = findViewById(R.id.linear_rateSchool);
        linear_add = findViewById(R.id.linear_add);
        linear_ReviewSchool = findViewById(R.id.linear_ReviewSchool);
        linear_callSchool = findViewById(R.id.linear_callSchool);
        view_like=findViewById(R.id.view_like);
        viewComment=findViewById(R.id.viewComment);
        tv_like_number=findViewById(R.id.tv_like_number);
        tv_comment_number=findViewById(R.id.tv_comment_number);
        img_share=findViewById(R.id.img_share);

        //Set type face

        aboutheading.setTypeface(roboto_mediumbold);

        hostinfo_textcontact.setTypeface(roboto_mediumbold);

        hostText.setTypeface(roboto_mediumbold);
        startText.setTypeface(roboto_mediumbold);
        venueText.setTypeface(roboto_mediumbold);
        contactText.setTypeface(roboto_mediumbold);
        enquiryText.setTypeface(roboto_mediumbold);
        websiteText.setTypeface(roboto_mediumbold);
        contact.setTypeface(roboto_mediumbold);
        enquiry.setTypeface(roboto_mediumbold);
        website.setTypeface(roboto_mediumbold);

        schoolName.setTypeface(roboto_mediumbold);
        hostinfo_text.setTypeface(roboto_mediumbold);
        schooladdress.setTypeface(roboto_regular);
        tv_number_rate.setTypeface(roboto_mediumbold);
        tv_number_fri.setTypeface(roboto_mediumbold);
        tv_ratingText.setTypeface(roboto_regular);
        tv_number_review.setTypeface(roboto_regular);
        tv_reviewText.setTypeface(roboto_regular);
        tv_connect.setTypeface(roboto_regular);
        tv_add.setTypeface(roboto_regular);

        //ImageView
        eventImage=findViewById(R.id.event_image);
        bookmarkimage=findViewById(R.id.bookmarkimage);

        //JZVideoPlayer
        eventVideo=findViewById(R.id.event_video);

        //RelativeLayout
        event_ImageVideoLayout =findViewById(R.id.relative_event_imagevideolayout);

        addeventCalender=findViewById(R.id.addevent_calender);
        // Temporary handler; setDataToView installs one with the same logic once the event data
        // has arrived, replacing this one.
        addeventCalender.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //Here we have set permission to read/write the calender
                if (ActivityCompat.checkSelfPermission(EventActivity.this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)
                {
                    // Request code 0 is the one onRequestPermissionsResult checks, but that
                    // callback takes no further action, so the event is added on the next tap
                    // after the grant.
                    ActivityCompat.requestPermissions(EventActivity.this, new String[]{Manifest.permission.READ_CALENDAR,
                            Manifest.permission.WRITE_CALENDAR}, 0);
                }
                else
                {
                    // The duplicate check must run first because it sets iseventalreadyadded,
                    // which the next line reads.
                    getDataFromCalendarTable(homePageItemModel.getNewsTitle(),EventActivity.this);
                    if (iseventalreadyadded) {
                        // Reset here because getDataFromCalendarTable only ever sets the flag to
                        // true; without this every later tap would report a duplicate.
                        iseventalreadyadded=false;
                        ToastMessage.showToast(EventActivity.this, "Event already added");
                    }
                    else
                    {
                        //here we have called the function for auto adding event to calender
                        addeventtocalender();
                    }
                }
            }
        });


        schoolprofileview.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clickability is cut and restored 20 ms later on the main thread, so a rapid
                // double tap cannot launch the profile screen twice.
                schoolprofileview.setClickable(false);
                Intent profileIntent=new Intent(EventActivity.this,SchoolProfileActivity.class);
                // The institute id comes from the host details that notifySuccess stores only when
                // the response carries a non-null school object.
                profileIntent.putExtra("instituteID",homePageItemModel.getHostdetails().getInstituteID());
                profileIntent.putExtra("CameFrom","EventActivitiy");
                startActivity(profileIntent);
                overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        schoolprofileview.setClickable(true);}
                },20L);
            }
        });

        view_like.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Sends the opposite of the current confirmed state; the icon and count are
                // updated in notifySuccess only when the server reports success.
                if(isLiked)
                {
                    postLikeDislike(false);
                }
                else
                {
                    postLikeDislike(true);
                }
            }
        });

        viewBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // add_removebookmark updates the icon and count immediately and then posts the
                // request.
                add_removebookmark();
            }
        });

        viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Same double-tap guard as the profile view, with a 200 ms delay before the view
                // is clickable again.
                viewComment.setClickable(false);
                Intent i=new Intent(EventActivity.this,CommentActivity.class);
                // The comment screen gets only the feed id read from the launching intent, not the
                // loaded model.
                i.putExtra("NewsFeedID",newsFeedId);
                startActivity(i);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewComment.setClickable(true);}
                },200L);
            }
        });

        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Blocked for 200 ms while ShareOptions builds the share from the loaded model and
                // the deep-link base URL.
                img_share.setClickable(false);
                ShareOptions.commentShare(mContext,homePageItemModel, URL_Constant.Deeplinking_URL);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        img_share.setClickable(true);}
                },200L);
            }
        });

        //Here we have call this function and pass newsfeedId for getting data from server
        getEventInfo();
    }

    /**
     * Posts a like or unlike for the current feed id under the tag "LikeNewsFeed"; it does not
     * start the loader, though notifySuccess stops it anyway.
     */
    private void postLikeDislike(boolean isLike)
    {
        //Here We WIll postLikeDislike
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", newsFeedId);
        // String concatenation turns the boolean into "true" or "false" for the form parameter.
        params.put("IsLiked", ""+isLike);

        // The "LikeNewsFeed" string is the requester tag that notifySuccess compares against to
        // route this reply.
        new UploadDocumentTest(EventActivity.this,roboto_regular,URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(EventActivity.this).getToken(), "LikeNewsFeed",false).postUserRequest();
    }

    /**
     * Requests the full event record; its reply is routed by the NewsFeedInfo constant, which is
     * passed both as the URL and as the tag.
     */
    private void getEventInfo()
    {
        // The loader covers the screen until one of the callbacks stops it.
        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID",newsFeedId);
        //Here We call the postRequester for getting the data
        new UploadDocumentTest(EventActivity.this, roboto_regular, URL_Constant.NewsFeedInfo, params,this,ZamitSharedPref.getInstance(EventActivity.this).getToken(),URL_Constant.NewsFeedInfo,false).postUserRequest();
    }

    //Here we will get the data in both success and error condition of postRequester
    @Override
    public void notifySuccess(String requester, JSONObject response)
    {
        //loaderControl,stop=loader will stop here
        loaderControl.stop();
        //Here We just call the setDataToView(homePageItemModel) and pass the HomePageItemModel object containing all data

        try
        {
            // Tags are compared case-insensitively; a reply whose tag matches no branch, such as
            // the CreateFeedBookmark bookmark reply, only stops the loader.
            if(requester.equalsIgnoreCase(URL_Constant.NewsFeedInfo))
            {
                //get the Response From the Server
                boolean success = response.getBoolean("success");
                //Get the Data and Check If Success is true
                if (success)
                {
                    // Each getString, getBoolean or getJSONObject below throws JSONException when
                    // its key is missing; the catch at the bottom then swallows it before
                    // eventdatalayout is made visible, so the data section stays hidden.
                    JSONObject data=response.getJSONObject("data");
                    {
                        homePageItemModel.setNewsFeedID(data.getString("newsFeedID"));
                        homePageItemModel.setTypeName(data.getString("typeName"));
                        homePageItemModel.setTypeShortName(data.getString("typeShortName"));
                        homePageItemModel.setNewsTitle(data.getString("newsTitle"));
                        homePageItemModel.setNewsDesc(data.getString("newsDesc"));
                        homePageItemModel.setNewsThumb(data.getString("newsThumb"));
                        homePageItemModel.setNewsImage(data.getString("newsImage"));
                        homePageItemModel.setNewsVideo(data.getString("newsVideo"));
                        homePageItemModel.setFeedDate(data.getString("feedDate"));
                        homePageItemModel.setFeedTime(data.getString("feedTime"));
                        homePageItemModel.setLikeCount(data.getString("likeCount"));
                        homePageItemModel.setReviewCount(data.getString("reviewCount"));
                        // The like and bookmark flags are written both to the model and to the
                        // fields, and the click handlers read the fields.
                        homePageItemModel.setIsLiked(data.getBoolean("isLiked"));
                        isLiked=data.getBoolean("isLiked");
                        homePageItemModel.setIsCommented(data.getBoolean("isCommented"));
                        homePageItemModel.setQuoteBy(data.getString("quoteBy"));
                        homePageItemModel.setStartDate(data.getString("startDate"));
                        homePageItemModel.setEndDate(data.getString("endDate"));
                        homePageItemModel.setStartDisplayDate(data.getString("startDisplayDate"));
                        homePageItemModel.setEndDisplayDate(data.getString("endDisplayDate"));
                        homePageItemModel.setStartTime(data.getString("startTime"));
                        homePageItemModel.setStartDisplayTime(data.getString("startDisplayTime"));
                        homePageItemModel.setHostName(data.getString("hostName"));
                        homePageItemModel.setVenueName(data.getString("venueName"));
                        homePageItemModel.setHosttype(data.getString("hostType"));
                        homePageItemModel.setContact(data.getString("mobileNo"));
                        homePageItemModel.setEnquiry(data.getString("emailId"));
                        homePageItemModel.setWebsite(data.getString("website"));
                        homePageItemModel.setIsbookmarked(data.getBoolean("isBookmarked"));
                        isbookmarked=data.getBoolean("isBookmarked");
                        homePageItemModel.setBookmarkCount(data.getString("bookmarkCount"));

                        // isNull is true for both a missing key and a JSON null, and in either
                        // case setHostdetails is not called for this response.
                        if(!data.isNull("school")) {
                            JSONObject school_obj=data.getJSONObject("school");

                            School schooldetails = new School();
                            schooldetails.setInstituteID(school_obj.getInt("instituteID"));
                            schooldetails.setInstituteName(school_obj.getString("instituteName"));
                            schooldetails.setAddress1(school_obj.getString("address1"));
                            schooldetails.setAddress2(school_obj.getString("address2"));
                            schooldetails.setCityName(school_obj.getString("cityName"));
                            schooldetails.setLocationName(school_obj.getString("locationName"));
                            schooldetails.setStateName(school_obj.getString("stateName"));
                            schooldetails.setCountryName(school_obj.getString("countryName"));
                            schooldetails.setPostCode(school_obj.getString("postCode"));
                            schooldetails.setEmail(school_obj.getString("email"));
                            schooldetails.setLongitude(school_obj.getString("longitude"));
                            schooldetails.setLatitude(school_obj.getString("latitude"));
                            schooldetails.setDistance(school_obj.getString("distance"));
                            schooldetails.setDistanceUnit(school_obj.getString("distanceUnit"));
                            schooldetails.setPhotoUrl(school_obj.getString("photoUrl"));
                            schooldetails.setWebsite(school_obj.getString("webSite"));
                            schooldetails.setTelephone(school_obj.getString("telephone"));
                            schooldetails.setReviewCount(school_obj.getString("reviewCount"));
                            schooldetails.setOverAllRateValue(school_obj.getString("overAllRateValue"));
                            schooldetails.setOverAllRateImgValue(school_obj.getString("overAllRateImgValue"));
                            schooldetails.setIsFavourite(school_obj.getBoolean("isFavourite"));
                            homePageItemModel.setHostdetails(schooldetails);
                        }

                        // Rendering happens before the data layout is made visible, so the user
                        // never sees unfilled views.
                        setDataToView(homePageItemModel);

                        eventdatalayout.setVisibility(View.VISIBLE);
                    }
                }
            }
            else if(requester.equalsIgnoreCase("AddToFavourite"))
            {
                // A successful add flips the local favourite flag, so the next popup offers
                // removal, and sets the shared AppData.refreshschooldata flag.
                if (response.getBoolean("success"))
                {
                    String Msg = response.getString("message");
                    homePageItemModel.getHostdetails().setIsFavourite(true);
                    AppData.refreshschooldata=true;
                    ToastMessage.showToast(this, Msg);
                }
            }
            else if(requester.equalsIgnoreCase("RemoveFavourite"))
            {
                if (response.getBoolean("success"))
                {
                    String Msg = response.getString("message");
                    homePageItemModel.getHostdetails().setIsFavourite(false);
                    AppData.refreshschooldata=true;
                    // The removed institute is dropped from the three AppData lists at the same
                    // index, keeping names, ids and item URLs aligned; ids are held as strings and
                    // parsed for the comparison.
                    if(AppData.mSchoolListID.size()>0){
                        for(int i=0;i<AppData.mSchoolListID.size();i++){
                            if(homePageItemModel.getHostdetails().getInstituteID()==Integer.parseInt(AppData.mSchoolListID.get(i))){
                                AppData.mSchoolName.remove(i);
                                AppData.mSchoolListID.remove(i);
                                AppData.mSchoolListItemURL.remove(i);
                            }
                        }
                    }
                    ToastMessage.showToast(this, Msg);
                }
            }
            else if(requester.equalsIgnoreCase(URL_Constant.AddAssociateSchool))
            {
                if (response.getBoolean("success"))
                {
                    AppData.refreshschooldata=true;
                    ToastMessage.showToast(this, response.getString("message"));
                }
            }
            else if(requester.equalsIgnoreCase("LikeNewsFeed"))
            {
                if (response.getBoolean("success"))
                {
                    // AppData.refreshhomedata is raised because the like state shown here has
                    // changed on the server.
                    AppData.refreshhomedata=true;
                    String Msg = response.getString("message");
                    // The toggle reads isLiked at reply time, which still holds the state before
                    // the request, so the branch taken is the one that inverts it.
                    if(isLiked)
                    {
                        isLiked = false;
                        likedimage.setImageResource(R.mipmap.v_unlike);
                        // The count is derived from the text on screen, not from the model, for
                        // example "12" becomes 11 on unlike.
                        int like=(Integer.parseInt(tv_like_number.getText().toString()))-1;
                        tv_like_number.setText(String.valueOf(like));
                    }
                    else
                    {
                        isLiked=true;
                        likedimage.setImageResource(R.mipmap.v_like);
                        // Likewise a like on a displayed "12" shows 13.
                        int like=(Integer.parseInt(tv_like_number.getText().toString()))+1;
                        tv_like_number.setText(String.valueOf(like));
                    }

                }
            }
        }
        catch (Exception e)
        {
            // Any parse or view failure is only printed; the loader has already been stopped
            // above.
            e.printStackTrace();
        }
    }

    /**
     * Called for failed requests of every tag, with the same loader stop as the success path.
     */
    @Override
    public void notifyError(String requester, VolleyError error)
    {
        //Whenever their is any error from the server
        //loaderControl.stop means loader will stop here...
        loaderControl.stop();
        //Show the Type of error
        Log.d("Volly", "Volley requester " + requester);

        // A null networkResponse means no HTTP reply came back at all, which is reported with the
        // generic network message in the else branch.
        if (error.networkResponse != null)
        {
            String json = null;
            if (error.networkResponse.data != null)
            {
                try
                {
                    // The error body is decoded as UTF-8 so the server's JSON message can be read.
                    json = new String(error.networkResponse.data,  "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject jobjError = new JSONObject(json);
                String Msg = jobjError.getString("message");
                // The server's message is always shown; when the body also has a non-null
                // isLogout, a second, session-logout alert with the same message follows.
                MessageAlert.ShowAlertDialog(EventActivity.this, "Alert", roboto_regular,Msg,"OK");

                if(!jobjError.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(EventActivity.this, "Alert", roboto_regular,Msg,"OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else
        {
            ToastMessage.showToast(this,this.getString(R.string.network_msg));
        }
    }

    /**
     * this method will set data from pojo to the view
     * @param homePageItemModel
     */
    private void setDataToView(final HomePageItemModel homePageItemModel)
    {
        // The calendar fields are copied out here because addeventtocalender reads these strings
        // rather than the model.
        addevent_title=homePageItemModel.getNewsTitle();
        addevent_desc=homePageItemModel.getNewsDesc();
        addevent_venue=homePageItemModel.getVenueName();
        addevent_startdate=homePageItemModel.getStartDate();
        addevent_enddate=homePageItemModel.getEndDate();
        addevent_starttime=homePageItemModel.getStartTime();


        if(isLiked)
        {
            likedimage.setImageResource(R.mipmap.v_like);
        }
        else
        {
            likedimage.setImageResource(R.mipmap.v_unlike);
        }

        if(isbookmarked){
            bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
        }
        else
        {
            bookmarkimage.setImageResource(R.mipmap.v_bookmark);
        }

        // The counts are shown as the raw strings from the server; the like and bookmark handlers
        // later parse them back with Integer.parseInt.
        tv_like_number.setText(homePageItemModel.getLikeCount());
        tv_comment_number.setText(homePageItemModel.getReviewCount());
        tv_bookmark_number.setText(homePageItemModel.getBookmarkCount());
        tv_like_number.setTypeface(roboto_regular);
        tv_comment_number.setTypeface(roboto_regular);

        // here we put some condition to adjust the img/video height for google and other device
        if(Constant.DeviceName.equalsIgnoreCase("google")){
            // getDimension returns pixels and dividing by the display density turns that into dp
            // before Utilities.dpToPx is applied; the branch only chooses which dimension resource
            // is used for the media height.
            int a= Math.round(Utilities.dpToPx(this, this.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / this.getResources().getDisplayMetrics().density));
            ViewGroup.LayoutParams params = event_ImageVideoLayout.getLayoutParams();
            params.height = a;
        }else{
            int a= Math.round(Utilities.dpToPx(this, this.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / this.getResources().getDisplayMetrics().density));
            ViewGroup.LayoutParams params = event_ImageVideoLayout.getLayoutParams();
            params.height = a;
        }

        // Title and post date are trimmed of surrounding whitespace before display.
        eventText.setText(""+homePageItemModel.getNewsTitle().trim());
        eventpostdate.setText(("Posted : "+homePageItemModel.getFeedDate().trim()));
        eventHost.setText(homePageItemModel.getHostName());
        eventVenue.setText(homePageItemModel.getVenueName());
        eventDescripton.setText(homePageItemModel.getNewsDesc());

        //As we have to show both start date and end date in same line so we will show in same line with proper format

        // by this line we have split start display date
        String sdd[]=homePageItemModel.getStartDisplayDate().split(" ");
        // The day token picks an ordinal suffix, for example a display date of "21 Mar" gives
        // "21<sup><small>st</small></sup> Mar"; 11, 12 and 13 fall to default and get "th". Only
        // the first two space-separated tokens are used, so the text needs at least two.
        String startdate=null;
        switch (sdd[0])
        {
            case "1":
            case "21":
            case "31":
                startdate=sdd[0]+"<sup><small>st</small></sup> "+sdd[1];
                break;
            case "2":
            case "22":
                startdate=sdd[0]+"<sup><small>nd</small></sup> "+sdd[1];
                break;
            case "3":
            case "23":
                startdate=sdd[0]+"<sup><small>rd</small></sup> "+sdd[1];
                break;
            default:
                startdate=sdd[0]+"<sup><small>th</small></sup> "+sdd[1];
                break;
        }

        // The end date goes through the same suffix rule, for example "23 Mar" gives "23rd Mar".
        String edd[]=homePageItemModel.getEndDisplayDate().split(" ");
        String enddate=null;
        switch (edd[0])
        {
            case "1":
            case "21":
            case "31":
                enddate=edd[0]+"<sup><small>st</small></sup> "+edd[1];
                break;
            case "2":
            case "22":
                enddate=edd[0]+"<sup><small>nd</small></sup> "+edd[1];
                break;
            case "3":
            case "23":
                enddate=edd[0]+"<sup><small>rd</small></sup> "+edd[1];
                break;
            default:
                enddate=edd[0]+"<sup><small>th</small></sup> "+edd[1];
                break;
        }


        // Html.fromHtml renders the sup and small tags, producing text such as "21st Mar - 23rd
        // Mar , " followed by the start display time.
        eventDuration.setText(Html.fromHtml(startdate+" - "+enddate+" , "+homePageItemModel.getStartDisplayTime()));

        eventText.setTypeface(roboto_mediumbold);
        eventpostdate.setTypeface(roboto_mediumbold);
        eventHost.setTypeface(roboto_mediumbold);
        eventVenue.setTypeface(roboto_mediumbold);
        eventDescripton.setTypeface(roboto_regular);
        addeventText.setTypeface(roboto_regular);
        eventDuration.setTypeface(roboto_mediumbold);

        // A hostType of "1" shows the plain contact card, "2" shows the school card, and any other
        // value changes neither card's visibility.
        if(homePageItemModel.getHosttype().equalsIgnoreCase("1"))
        {
            schooltype.setVisibility(View.GONE);
            notaschooltype.setVisibility(View.VISIBLE);
            contact.setText(homePageItemModel.getContact());
            enquiry.setText(homePageItemModel.getEnquiry());
            website.setText(homePageItemModel.getWebsite());

        }
        else if(homePageItemModel.getHosttype().equalsIgnoreCase("2"))
        {
            schooltype.setVisibility(View.VISIBLE);
            notaschooltype.setVisibility(View.GONE);

            // Reached only for school hosts, and reads the host details stored from the response's
            // school object.
            schoolName.setText(homePageItemModel.getHostdetails().getInstituteName() + ", " + homePageItemModel.getHostdetails().getLocationName());
            String schoolAddress=getSchoolDetailAddress(homePageItemModel);
            schooladdress.setText(schoolAddress);
            tv_number_rate.setText(homePageItemModel.getHostdetails().getOverAllRateValue() + "%");
            tv_number_review.setText(homePageItemModel.getHostdetails().getReviewCount());

            // The trimmed email and phone are captured as finals for the call listener, and their
            // emptiness decides which of the four contact paths runs.
            final String EmailID,PhoneNumber;
            EmailID = homePageItemModel.getHostdetails().getEmail().trim();
            PhoneNumber = homePageItemModel.getHostdetails().getTelephone().trim();

            linear_callSchool.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    //Check For the Internet Connection
                    MarshMallowPermission marshMallowPermission = new MarshMallowPermission(EventActivity.this);
                    // When there is no connection the tap does nothing and shows no message.
                    if (marshMallowPermission.isConnected())
                    {
                        // With both email and phone present a dialog offers both:
                        // dialogButtonChange opens email and dialogButtonCancel places a call.
                        if (EmailID.length() > 0 && PhoneNumber.length() > 0)
                        {

                            final Dialog dialog = new Dialog(EventActivity.this);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.contact_dialog);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // text
                            TextView text = dialog.findViewById(R.id.text_message);

                            // button
                            final ImageView dialogButtonChange = dialog.findViewById(R.id.dialogButtonChange);
                            ImageView dialogButtonCancel = dialog.findViewById(R.id.dialogButtonCancel);
                            text.setText("Contact with School");
                            text.setTypeface(roboto_regular);
                            dialogButtonChange.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v)
                                {
                                    // This path uses the untrimmed email from the model, not the
                                    // trimmed EmailID captured above.
                                    String schoolEmail=homePageItemModel.getHostdetails().getEmail();
                                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                                    intent.setData(Uri.parse("mailto:")); // only email apps should handle this

                                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{schoolEmail});
                                    intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                                    intent.putExtra(Intent.EXTRA_TEXT, "Mail text");
                                    // createChooser lets the user pick the mail app; the context
                                    // is taken from the tapped view.
                                    v.getContext().startActivity(Intent.createChooser(intent, "Send your email in:"));

                                    dialog.dismiss();
                                }
                            });
                            dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String schoolContactNumber=homePageItemModel.getHostdetails().getTelephone();
                                    // Without CALL_PHONE the permission is requested with code 123
                                    // and the dialog closes without calling;
                                    // onRequestPermissionsResult has no branch for 123, so the
                                    // call needs another tap.
                                    if (ContextCompat.checkSelfPermission(EventActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED){
                                        ActivityCompat.requestPermissions(EventActivity.this, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION},123);
                                    }
                                    else
                                    {
                                        // Catches a telephone field holding the literal text
                                        // "null", which passes the length check above.
                                        if(schoolContactNumber.equalsIgnoreCase("null")){
                                            MessageAlert.ShowAlertDialog(EventActivity.this, "Alert", roboto_regular, "Number not available", "OK");
                                        }else {
                                            // Only the first comma-separated number is dialled,
                                            // for example "111,222" dials 111, wrapped as "tel: "
                                            // plus the number and two spaces.
                                            String separated[] = schoolContactNumber.split("\\,");
                                            startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel: "+separated[0]+"  ")));
                                        }
                                    }
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();

                        } else if (EmailID.length() == 0 && PhoneNumber.length() == 0)
                        {
                            // Both values are empty after trimming, so only an alert is shown.
                            MessageAlert.ShowAlertDialog(EventActivity.this, "Alert", roboto_regular, "Contact is not available", "OK");
                        }
                        else if (EmailID.length() > 0 && PhoneNumber.length() == 0) {
                            // Email only: the chooser opens directly without the dialog.
                            String schoolEmail=homePageItemModel.getHostdetails().getEmail();
                            Intent intent = new Intent(Intent.ACTION_SENDTO);
                            intent.setData(Uri.parse("mailto:")); // only email apps should handle this

                            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{schoolEmail});
                            intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                            intent.putExtra(Intent.EXTRA_TEXT, "Mail text");
                            view.getContext().startActivity(Intent.createChooser(intent, "Send your email in:"));
                        }
                        else if (EmailID.length() == 0 && PhoneNumber.length() > 0)
                        {
                            // Phone only: the same permission gate and "null" check as the
                            // dialog's call button, then a direct call.
                            String schoolContactNumber=homePageItemModel.getHostdetails().getTelephone();
                            if (ContextCompat.checkSelfPermission(EventActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED){
                                ActivityCompat.requestPermissions(EventActivity.this, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION},123);
                            }else {
                                if(schoolContactNumber.equalsIgnoreCase("null")){
                                    MessageAlert.ShowAlertDialog(EventActivity.this, "Alert", roboto_regular, "Number not available", "OK");
                                }else {
                                    String separated[] = schoolContactNumber.split("\\,");
                                    startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel: "+separated[0]+"  ")));
                                }

                            }
                        }
                    }
                }
            });

            linear_rateSchool.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(final View view)
                {
                    // The rating screen gets only the institute id.
                    Intent i = new Intent(view.getContext(), OverAllSchoolRatingActivity.class);
                    i.putExtra("instituteID", homePageItemModel.getHostdetails().getInstituteID());
                    view.getContext().startActivity(i);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            });

            linear_ReviewSchool.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(final View view)
                {
                    // "Event" as CameFrom tells the review screen where it was opened from.
                    Intent i = new Intent(view.getContext(), SubmitReviewActivity.class);
                    i.putExtra("instituteID", homePageItemModel.getHostdetails().getInstituteID());
                    i.putExtra("CameFrom", "Event");
                    view.getContext().startActivity(i);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            });
            linear_add.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // popupWindowAddRemove also assigns popupWindow itself before returning it.
                    popupWindow = popupWindowAddRemove(view, homePageItemModel);
                }
            });

        }
        // A non-empty video URL shows the player with the thumbnail loaded by Glide; otherwise the
        // image view shows newsImage.
        if(homePageItemModel.getNewsVideo().length()>0)
        {
            eventVideo.setVisibility(View.VISIBLE);
            eventImage.setVisibility(View.GONE);
            eventVideo.setUp(homePageItemModel.getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
            // The thumbnail goes into the player's thumbImageView, shown until playback starts.
            Glide.with(eventVideo.getContext()).load(homePageItemModel.getNewsThumb()).into(eventVideo.thumbImageView);
        }
        else
        {
            eventVideo.setVisibility(View.GONE);
            eventImage.setVisibility(View.VISIBLE);
            // Glide is handed newsImage even when the string is empty; the click listener below is
            // added only for a non-empty image URL.
            Glide
                    .with(eventImage.getContext())
                    .load(homePageItemModel.getNewsImage())
                    .into(eventImage);

            if(homePageItemModel.getNewsImage().length()>0)
            {
                eventImage.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view) {
                        // Tapping the image stops any video that JZVideoPlayer still holds.
                        JZVideoPlayer.releaseAllVideos();
                    }
                });
            }
        }

        // Replaces the onCreate listener; by now the title and the addevent_* strings are filled
        // from the response.
        addeventCalender.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //Here we have set permission to read/write the calender
                if (ActivityCompat.checkSelfPermission(EventActivity.this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)
                {
                    ActivityCompat.requestPermissions(EventActivity.this, new String[]{Manifest.permission.READ_CALENDAR,
                            Manifest.permission.WRITE_CALENDAR}, 0);
                }
                else
                {
                    getDataFromCalendarTable(homePageItemModel.getNewsTitle(),EventActivity.this);
                    if (iseventalreadyadded) {
                        iseventalreadyadded=false;
                        ToastMessage.showToast(EventActivity.this, "Event already added");
                    }
                    else
                        //here we have called the function for auto adding event to calender
                        addeventtocalender();
                }
            }
        });
    }

    /**
     * this method will check whether event is already added to calender or not
     * @param s event title to look for
     * @param eventActivity context used to query the calendar provider
     */
    public void getDataFromCalendarTable(String s,Context eventActivity)
    {

        // Queries the calendar provider's events table directly with no selection, so events from
        // every calendar on the device are scanned.
        Uri uri = Uri.parse("content://com.android.calendar/events");

        // Only index 0, calendar_id, and index 1, title, are read from this projection.
        String[] projection = new String[] {
                "calendar_id",
                "title",
                "description",
                "dtstart",
                "dtend",
                "eventLocation"
        };
        // The query is made through the passed context's ContentResolver, not this activity's own.
        Cursor cursor = eventActivity.getContentResolver().
                query(uri, projection, null, null, null);

        // The cursor is positioned on the first row before the loop reads columns, and each pass
        // ends by moving to the next row.
        cursor.moveToFirst();
        // fetching event titles
        int size=cursor.getCount();
        String CNames[] = new String[size];
        int IDs[]=new int[cursor.getCount()];
        // Matching is on title alone, case-insensitive and not on dates, so "sports day" counts as
        // a duplicate of "Sports Day"; the loop stops at the first match.
        for (int i = 0; i < CNames.length; i++) {
            IDs[i]=cursor.getInt(0);
            CNames[i] = cursor.getString(1);
            // Rows with a null title are skipped rather than compared.
            if (CNames[i]!=null && CNames[i].equalsIgnoreCase(s)) {
                iseventalreadyadded=true;
                break;
            }
            cursor.moveToNext();
        }
        // The cursor is closed after a match or after all rows have been read.
        cursor.close();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Code 0 is used by both calendar permission requests; code 123 from the call path has no
        // branch here.
        if (requestCode == 0)
        {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                if (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)
                {

                }

            }
        }
    }

    /**
     * This method is for autoAddEvent to calender app
     */
    public void addeventtocalender()
    {
        // Builds and inserts an all-day event from the addevent_* strings copied in setDataToView.
        ContentResolver cr = getContentResolver();

        ContentValues values = new ContentValues();
        // The start date is split on "/" as day, month, year; "05", "03" and a year give day 5 and
        // Calendar month index 2, because of the minus one below.
        String startTime[] =addevent_startdate.split("/");
        String dd1=startTime[0];
        String mm1=startTime[1];
        String yyyy1=startTime[2];


        // The end date follows the same day/month/year layout and must have three parts, or the
        // index reads throw.
        String endTime[] =addevent_enddate.split("/");
        String dd2=endTime[0];
        String mm2=endTime[1];
        String yyyy2=endTime[2];


        // Both calendars are built at UTC midnight on the given days, the end being the day after
        // the end date, and the event is stored as all-day.
        Calendar startCalender = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // clear() zeroes the time fields, so the millis below are exactly midnight UTC of the
        // given day.
        startCalender.clear();
        startCalender.set(Integer.parseInt(yyyy1),Integer.parseInt(mm1)-1,Integer.parseInt(dd1));
        Calendar endCalender = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        endCalender.clear();
        endCalender.set(Integer.parseInt(yyyy2),Integer.parseInt(mm2)-1,Integer.parseInt(dd2));
        // Calendar.add rolls over month and year, so an end on the last day of a month moves to
        // the 1st of the next month.
        endCalender.add(Calendar.DATE, 1);


        values.put(CalendarContract.Events.DTSTART,    startCalender.getTimeInMillis());
        values.put(CalendarContract.Events.DTEND,    endCalender.getTimeInMillis());

        // All-day events in the calendar provider must use UTC midnight boundaries, which the two
        // calendars above and the UTC timezone below keep.
        values.put(CalendarContract.Events.ALL_DAY, true);

        values.put(CalendarContract.Events.TITLE, addevent_title);
        values.put(CalendarContract.Events.DESCRIPTION, addevent_desc);
        values.put(CalendarContract.Events.EVENT_LOCATION, addevent_venue);
        // The event always goes into the calendar whose id is 1.
        values.put(CalendarContract.Events.CALENDAR_ID, 1);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC");


        // Checked again because addeventtocalender is public and has its own gate; without the
        // permission it requests READ_CALENDAR under code 0 and inserts nothing.
        if (ActivityCompat.checkSelfPermission(EventActivity.this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(EventActivity.this, new String[]{
                    Manifest.permission.READ_CALENDAR}, 0);
        }
        else
        {
            Uri event = cr.insert(CalendarContract.Events.CONTENT_URI, values);
            // The toast follows the insert call on this path.
            ToastMessage.showToast(EventActivity.this,"Event Added Successfully");
        }
    }

    //on back button pressed
    @Override
    public void onBackPressed()
    {
        // When JZVideoPlayer.backPress() returns true the player consumes the press, the screen
        // stays open and no analytic record is written.
        if (JZVideoPlayer.backPress())
            return;
        super.onBackPressed();
        // super.onBackPressed only schedules the finish, so the record is still stored here with
        // the current out-time.
        insertAnalyticRecord();
    }

    //when Activity is paused
    @Override
    protected void onPause()
    {
        super.onPause();
        // Releasing videos on pause stops playback once the screen is hidden or another activity
        // starts.
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Builds the school address line from location, city and state.
     * @param homePageItemModel item holding the host school details
     * @return comma separated address
     */
    private String getSchoolDetailAddress(HomePageItemModel homePageItemModel)
    {
        // Joins the non-empty location, city and state with ", ", for example location "A", empty
        // city and state "C" give "A, C"; parts blank after trimming are skipped.
        String schoolAddress = "";
        if (!homePageItemModel.getHostdetails().getLocationName().trim().equalsIgnoreCase("")) {
            schoolAddress += homePageItemModel.getHostdetails().getLocationName();

        }
        if (!homePageItemModel.getHostdetails().getCityName().trim().equalsIgnoreCase("")) {
            // The separator is added only when something is already in the string, so the result
            // never starts with a comma.
            if(schoolAddress.trim().equalsIgnoreCase(""))
                schoolAddress+=homePageItemModel.getHostdetails().getCityName();
            else
                schoolAddress+=", "+homePageItemModel.getHostdetails().getCityName();
        }
        if (!homePageItemModel.getHostdetails().getStateName().trim().equalsIgnoreCase("")) {
            if(schoolAddress.trim().equalsIgnoreCase(""))
                schoolAddress+=homePageItemModel.getHostdetails().getStateName();
            else
                schoolAddress+=", "+homePageItemModel.getHostdetails().getStateName();
        }
        return schoolAddress;
    }
    /**
     * Shows the popup for adding/removing the school to compare or associating with it.
     * @param view anchor view of the popup
     * @param model item holding the host school details
     * @return the shown popup
     */
    private PopupWindow popupWindowAddRemove(View view, final HomePageItemModel model)
    {
        // The popup content is inflated without a parent because the PopupWindow becomes its
        // container.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_addremove, null);

        TextView one = popupView.findViewById(R.id.one);
        TextView two = popupView.findViewById(R.id.two);
        // The label follows the favourite flag that notifySuccess updates after each add or remove
        // reply.
        if (model.getHostdetails().getIsFavourite()) {
            one.setText("Remove from Compare     ");
        } else {
            one.setText("Add to Compare     ");
        }

        one.setTypeface(roboto_regular);
        two.setTypeface(roboto_regular);
        one.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The flag decides between "IsAdd" false under tag "RemoveFavourite" and "IsAdd"
                // true under tag "AddToFavourite", and notifySuccess routes the replies by those
                // tags.
                if (model.getHostdetails().getIsFavourite())
                {
                    Map<String, String> params = new HashMap<>();
                    params.put("InstituteID", String.valueOf(model.getHostdetails().getInstituteID()));
                    params.put("IsAdd", "false");
                    Logger.e("RemoveSchool", "nnnnn=====>" + params);
                    // This constructor takes the tag before the token, the reverse of the order
                    // used by the like, info and bookmark calls.
                    new UploadDocumentTest(EventActivity.this, roboto_regular, URL_Constant.AddRemoveInsToCompare, params, EventActivity.this, "RemoveFavourite", ZamitSharedPref.getInstance(EventActivity.this).getToken()).postUserRequest();
                    popupWindow.dismiss();
                }
                else
                {
                    Map<String, String> params = new HashMap<>();
                    params.put("InstituteID", String.valueOf(model.getHostdetails().getInstituteID()));
                    params.put("IsAdd", "true");
                    Logger.e("AddSchool", "nnnnn=====>" + params);
                    new UploadDocumentTest(EventActivity.this, roboto_regular, URL_Constant.AddRemoveInsToCompare, params, EventActivity.this, "AddToFavourite", ZamitSharedPref.getInstance(EventActivity.this).getToken()).postUserRequest();
                    popupWindow.dismiss();
                }

            }
        });
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Map<String, String> params = new HashMap<>();
                params.put("InstituteID", String.valueOf(model.getHostdetails().getInstituteID()));
                // Associates the user with this school; the AddAssociateSchool constant serves
                // both as URL and as tag.
                new UploadDocumentTest(EventActivity.this, roboto_regular, URL_Constant.AddAssociateSchool, params, EventActivity.this, URL_Constant.AddAssociateSchool, ZamitSharedPref.getInstance(EventActivity.this).getToken()).postUserRequest();
                popupWindow.dismiss();
            }
        });

        // popupWindow is assigned before the popup is shown, so the dismiss calls in the click
        // listeners find it set.
        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Focusable with outside touch enabled and a background drawable lets a tap outside close
        // the popup.
        popupWindow.setFocusable(true);
        // setElevation exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(40);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Drops the popup below the tapped view, shifted 5 pixels left.
        popupWindow.showAsDropDown(view, -5, 0);
        popupWindow.setContentView(popupView);
        return popupWindow;
    }

    /**
     * Fills the analytic record with module, feed id, in time, app version and network type
     */
    void setAnalyticData()
    {
        // Runs from onCreate after newsFeedId is read from the intent, so the master id is already
        // known here.
        appAnalyticData.setModulename(URL_Constant.EventProfilepage);
        appAnalyticData.setMasterid(newsFeedId);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());

        //App Version
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        //Network
        final String netType = Utilities.getNetworkType(this);
        // WIFI is stored as is, a mobile connection is stored as Utilities.getNetworkClass, and
        // any other type is stored as "NOT CONNECTED".
        if (netType.equalsIgnoreCase("WIFI")) {
            // This is Method is for WIFI Network //
            appAnalyticData.setNetwork("WIFI");

        } else if (netType.equalsIgnoreCase("MOBILE")) {
            //Get the Mobile Network class
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));

        } else {
            //No network
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }

    /**
     * This method will insert data to database table when the user leaves the screen...
     */
    private void insertAnalyticRecord() {
        // The out-time is stamped just before the insert, so the record covers the whole visit
        // from onCreate to leaving.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        //insert appAnalyticData object to database
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    //this function will call when we click on bookmark imagview
    private void add_removebookmark()
    {
        // The count is parsed from the model, which this method keeps in step with the screen; for
        // example "4" becomes 5 on bookmark and 3 on unbookmark.
        int bookmark=Integer.parseInt(homePageItemModel.getBookmarkCount());
        if (isbookmarked)
        {
            // The icon, count and model change before the request is sent, and the
            // CreateFeedBookmark reply matches no branch in notifySuccess, so nothing is rolled
            // back if the request fails.
            isbookmarked = false;
            bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            bookmark=bookmark-1;
            tv_bookmark_number.setText(String.valueOf(bookmark));
            homePageItemModel.setBookmarkCount(String.valueOf(bookmark));
            homePageItemModel.setIsbookmarked(false);

            Map<String, String> params = new HashMap<>();
            params.put("NewsFeedID", newsFeedId);
            params.put("IsBookmark", "false");
            new UploadDocumentTest(EventActivity.this,roboto_regular,URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(EventActivity.this).getToken(),URL_Constant.CreateFeedBookmark,false).postUserRequest();

        }
        else {
            // Mirror of the branch above: the state is set to bookmarked and "IsBookmark" is sent
            // as "true".
            isbookmarked = true;
            bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            bookmark=bookmark+1;
            tv_bookmark_number.setText(String.valueOf(bookmark));
            homePageItemModel.setBookmarkCount(String.valueOf(bookmark));
            homePageItemModel.setIsbookmarked(true);

            Map<String, String> params = new HashMap<>();
            params.put("NewsFeedID", newsFeedId);
            params.put("IsBookmark", "true");
            new UploadDocumentTest(EventActivity.this,roboto_regular,URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(EventActivity.this).getToken(),URL_Constant.CreateFeedBookmark,false).postUserRequest();
        }
    }
}
