/*
 * Binds a list of home-page feed items into cards and sends the user's actions on those cards to
 * the server. Each row shows either an event card or a poll card, chosen by the item's type short
 * name. Taps on like, bookmark and poll change the model and the screen first, then post a request
 * through UploadDocumentTest with this adapter as the callback. Each request carries a tag, and
 * notifySuccess uses that tag to choose how to handle the reply. Fields such as likeCount,
 * bookmarkcount, mPosition and newsFeedID link a tap to its later reply, so only the most recent
 * tap of each kind is remembered.
 */
package com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.FeedComment.EventComment;
import com.PelmeLix.ZamitOne.Activity.ImageViewActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.AddEventListener;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ShareOptions;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IResult so that every request started from a row reports back to this same instance,
 * and notifySuccess and notifyError then tell the requests apart by their tag string.
 */
public class EventsCommentsAdapter extends RecyclerView.Adapter<EventsCommentsAdapter.MyViewHolder> implements IResult {

    /**
     * Count computed on the latest bookmark tap, or 0 if no bookmark has been tapped yet; the like
     * broadcasts also carry it as their last argument.
     */
    int bookmarkcount;
    Context mContext;
    Activity mActivity;
    private List<HomePageItemModel> homePageDataList;
    String itemType;
    Typeface roboto_mediumbold,roboto_regular,roboto_thin,roboto_light;
    AddEventListener addEventListener;
    DataInsertListener dataInsertListener;
    /**
     * mPosition and newsFeedID are written only by the bookmark tap and read in the bookmark
     * branch of notifySuccess, so they reflect only the most recent bookmark tap.
     */
    int mPosition;String newsFeedID;String shareingContent;String shareitemtype;
    // The like tap keeps its row here, so a later bookmark tap does not change the like response.
    int likePosition;String likeFeedID;
    Dialog dialog;
    /**
     * Count computed on the latest like tap, or 0 if no like has been tapped yet; the bookmark
     * broadcasts also carry it.
     */
    int likeCount;
    /**
     * The list is kept by reference, so the taps that change items here also change the caller's
     * list. The four typefaces are loaded once here so that each bind can reuse them.
     */
    public EventsCommentsAdapter(Context context, ArrayList<HomePageItemModel> homePageDataModelList, AddEventListener addEventListener, DataInsertListener dataInsertListener){
        mContext= context;
        this.homePageDataList =homePageDataModelList;
        this.addEventListener=addEventListener;
        this.dataInsertListener=dataInsertListener;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Light.ttf");

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row inflates the same layout, which holds both the event card and the poll card;
        // onBindViewHolder shows one of them.
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.event_comments_item_layout,viewGroup,false);

        return new MyViewHolder(view);    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {

        // A new InsideItemCommentAdapter is made on every bind, so a recycled row never keeps the
        // previous item's comments. A null or empty list hides the nested list.
        if(homePageDataList.get(position).getCommentsDataModels()!=null && homePageDataList.get(position).getCommentsDataModels().size()>0) {
            viewHolder.recycler_view.setAdapter(new InsideItemCommentAdapter(mContext,homePageDataList.get(position).getCommentsDataModels()));
            viewHolder.recycler_view.setVisibility(View.VISIBLE);
        }
        else {

            viewHolder.recycler_view.setVisibility(View.GONE);
        }


        // Only "Event" and "Poll", compared without case, switch the two cards. Any other type
        // sets neither visibility, so a recycled view keeps whatever state it had before.
        if(homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Event")){
            viewHolder.eventlayout.setVisibility(View.VISIBLE);
            viewHolder.polllayout.setVisibility(View.GONE);
        // Any exception from releasing the video players is swallowed, so the card still binds.
        try {
            JZVideoPlayer.releaseAllVideos();
        }catch (Exception e){

        }
        itemType=homePageDataList.get(position).getTypeShortName();

        int imageRes = 0;

        // The dimension comes back in pixels and is divided by the screen density to get its dp
        // value, which goes to Utilities.dpToPx; the result is rounded to whole pixels. The device
        // name "google" chooses the _forPixel dimension instead of the standard one.
        if(Constant.DeviceName.equalsIgnoreCase("google")) {
            imageRes = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
            viewHolder.event_ImageVideoLayout.getLayoutParams().height = imageRes;
        }
        else{
            imageRes = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
            viewHolder.event_ImageVideoLayout.getLayoutParams().height = imageRes;

        }

        viewHolder.hostText.setTypeface(roboto_regular);
        viewHolder.venueText.setTypeface(roboto_regular);

        viewHolder.eventType.setText(homePageDataList.get(position).getTypeName().trim());
        viewHolder.eventText.setText(homePageDataList.get(position).getNewsTitle().trim());
        viewHolder.eventpostdate.setText("Posted : "+homePageDataList.get(position).getFeedDate().trim());

        if(homePageDataList.get(position).getHostName().length()>0) {
            viewHolder.hostText.setVisibility(View.VISIBLE);viewHolder.eventHost.setVisibility(View.VISIBLE);
            viewHolder.eventHost.setText(homePageDataList.get(position).getHostName());
        }
        else {viewHolder.hostText.setVisibility(View.GONE);viewHolder.eventHost.setVisibility(View.GONE);}

        // CleanCommas processes the venue string before it is shown, while the add-to-calendar tap
        // sends the raw getVenueName value.
        String venuename= homePageDataList.get(position).getVenueName();
        CleanCommas cleanCommas=new CleanCommas();
        venuename=cleanCommas.cleanUpCommas(venuename);

        viewHolder.eventVenue.setText(venuename);
        viewHolder.eventDescripton.setText(homePageDataList.get(position).getNewsDesc());

        // Day number gets an ordinal suffix (st/nd/rd/th) as superscript HTML
        String fullstartTime="";
        // The date must hold a space, because split[1] is read. For example "21 Mar" becomes
        // "21<sup><small>st</small></sup> Mar". "11", "12" and "13" match no case and fall to the
        // default, so "12 Jun" gets "th". A value with no space throws
        // ArrayIndexOutOfBoundsException.
        if(!homePageDataList.get(position).getStartDisplayDate().equalsIgnoreCase("")) {
            String startTime = homePageDataList.get(position).getStartDisplayDate();
            String[] split = startTime.split(" ");
            switch (split[0]) {

                case "1":
                case "01":
                case "21":
                case "31":

                    fullstartTime = split[0] + "<sup><small>st</small></sup>" + " " + split[1];
                    break;
                case "2":
                case "02":
                case "22":
                    fullstartTime = split[0] + "<sup><small>nd</small></sup>" + " " + split[1];
                    break;
                case "3":
                case "03":
                case "23":
                    fullstartTime = split[0] + "<sup><small>rd</small></sup>" + " " + split[1];
                    break;
                default:
                    fullstartTime = split[0] + "<sup><small>th</small></sup>" + " " + split[1];
                    break;

            }
        }

        String fullendTime="";
        // Same ordinal formatting as the start date, with the same need for a space in the value.
        if(!homePageDataList.get(position).getEndDisplayDate().equalsIgnoreCase("")){
        String endTime = homePageDataList.get(position).getEndDisplayDate();
        String[] splitEndTime = endTime.split(" ");
        switch (splitEndTime[0]) {
            case "1":
            case "01":
            case "21":
            case "31":

                fullendTime = splitEndTime[0] + "<sup><small>st</small></sup>" + " " + splitEndTime[1];
                break;
            case "2":
            case "02":
            case "22":
                fullendTime = splitEndTime[0] + "<sup><small>nd</small></sup>" + " " + splitEndTime[1];
                break;
            case "3":
            case "03":
            case "23":
                fullendTime = splitEndTime[0] + "<sup><small>rd</small></sup>" + " " + splitEndTime[1];
                break;
            default:
                fullendTime = splitEndTime[0] + "<sup><small>th</small></sup>" + " " + splitEndTime[1];
                break;

        }}

        // A single date is shown when the end is empty or equals the start, ignoring case. If the
        // start is empty but the end is not, the text becomes " - " followed by the end date.
        if(fullendTime.length()>0) {
            if (fullendTime.equalsIgnoreCase(fullstartTime))
                viewHolder.eventDuration.setText(Html.fromHtml(fullstartTime));
            else
                viewHolder.eventDuration.setText(Html.fromHtml(fullstartTime + " - " + fullendTime));
        }
        else
            viewHolder.eventDuration.setText(Html.fromHtml(fullstartTime));

        // The divider next to the time shows only when a start time exists, so an empty time
        // leaves no stray separator.
        if(homePageDataList.get(position).getStartDisplayTime().length()>0) {
            viewHolder.eventTime.setText(homePageDataList.get(position).getStartDisplayTime());
            viewHolder.timedivider.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.eventTime.setText("");
            viewHolder.timedivider.setVisibility(View.GONE);
        }
        if(homePageDataList.get(position).isPreview()){
            viewHolder.event_preview.setVisibility(View.VISIBLE);
        }else {
            viewHolder.event_preview.setVisibility(View.GONE);
        }

        viewHolder.eventType.setTypeface(roboto_mediumbold);
        viewHolder.event_preview.setTypeface(roboto_mediumbold);
        viewHolder.eventText.setTypeface(roboto_mediumbold);
        viewHolder.eventpostdate.setTypeface(roboto_mediumbold);
        viewHolder.eventHost.setTypeface(roboto_regular);
        viewHolder.eventVenue.setTypeface(roboto_regular);
        viewHolder.eventDescripton.setTypeface(roboto_regular);
        viewHolder.addeventText.setTypeface(roboto_regular);
        viewHolder.eventDuration.setTypeface(roboto_mediumbold);
        viewHolder.eventTime.setTypeface(roboto_mediumbold);
        viewHolder.text_viewdetails.setTypeface(roboto_mediumbold);

        viewHolder.event_image.setVisibility(View.VISIBLE);

        // Glide shows the default image both while loading and if the load fails; a null URL sets
        // that image directly without starting a request.
        if(homePageDataList.get(position).getNewsImage()!=null) {


            Glide.with(mContext).load(homePageDataList.get(position).getNewsImage())
                    .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(viewHolder.event_image);
        } else
            viewHolder.event_image.setImageResource(R.mipmap.v_default_image);

        // The counts are stored as strings and shown as they are; the like and bookmark taps later
        // parse them with Integer.parseInt.
        viewHolder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
        viewHolder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
        viewHolder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());

        viewHolder.tv_like_number.setTypeface(roboto_regular);
        viewHolder.tv_comment_number.setTypeface(roboto_regular);
        viewHolder.bookmarkCount.setTypeface(roboto_regular);

        // Tapping the title opens the detail screen with ScrollTo "none". It first stores the
        // bound position in AppData.updated_listposition for whatever code reads it when that
        // screen closes.
        viewHolder.eventText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppData.updated_listposition=position;
                mContext.startActivity(new Intent(mContext, EventComment.class).putExtra("NewsFeedID",homePageDataList.get(position).getNewsFeedID()).putExtra("ScrollTo","none"));

            }
        });

        // Passes the raw event fields and date models to the host through AddEventListener; the
        // calendar entry itself is made by the listener.
        viewHolder.addeventCalender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addEventListener.add(homePageDataList.get(position).getNewsTitle(), homePageDataList.get(position).getNewsDesc(), homePageDataList.get(position).getVenueName(), homePageDataList.get(position).getStartDate(), homePageDataList.get(position).getEndDate(), homePageDataList.get(position).getStartTime(), homePageDataList.get(position).getEventDateModels());
            }
        });

        // The button is turned off right away and turned back on 200 ms later through a Handler,
        // so a quick double tap cannot open the comment screen twice. insertdata runs before the
        // activity starts.
        viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AppData.updated_listposition=position;

                viewHolder.viewComment.setClickable(false);
                dataInsertListener.insertdata();
                Intent intent=new Intent(mContext, EventComment.class);
                intent.putExtra("NewsFeedID",homePageDataList.get(position).getNewsFeedID());
                intent.putExtra("ScrollTo","Comment");
                mContext.startActivity(intent);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.viewComment.setClickable(true);
                    }
                },200);
            }
        });

        // Each click listener captures the position given at bind time and reads homePageDataList
        // at that index when it runs.
        viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                likePosition=position;
                likeFeedID= homePageDataList.get(position).getNewsFeedID();
                // The count and icon change on screen before the request is sent, and the model's
                // isIsLiked and count change at once. So in notifySuccess the flag holds the new
                // state. A non-numeric like count makes Integer.parseInt throw at this point.
                likeCount=Integer.parseInt(homePageDataList.get(position).getLikeCount());
                if(homePageDataList.get(position).isIsLiked()){
                    likeCount=likeCount-1;
                    viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                    viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
                    homePageDataList.get(position).setIsLiked(false);
                    homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                    postLikeDislike(false,position);
                }
                else {
                    likeCount=likeCount+1;
                    viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                    viewHolder.likedimage.setImageResource(R.mipmap.v_like);
                    homePageDataList.get(position).setIsLiked(true);
                    homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                    postLikeDislike(true,position);
                }
            }
        });

        // Follows the same pattern as the like tap. The count is parsed, the icon and number
        // change at once, the model's flag and count are written, and then the request is posted.
        // A count of "3" on a bookmarked item becomes 2 and sends IsBookmark=false.
        viewHolder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mPosition=position;
                newsFeedID= homePageDataList.get(position).getNewsFeedID();
                bookmarkcount=Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                if(homePageDataList.get(position).isIsbookmarked()){
                    bookmarkcount=bookmarkcount-1;
                    viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                    viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                    homePageDataList.get(position).setIsbookmarked(false);
                    homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                    markunmarkbookmark(false,position);

                }
                else {
                    bookmarkcount=bookmarkcount+1;
                    viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                    viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                    homePageDataList.get(position).setIsbookmarked(true);
                    homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                    markunmarkbookmark(true,position);
                }

            }
        });

        // Icons are reset from the model on every bind, so a re-bound row shows the model state.
        if(homePageDataList.get(position).isIsLiked()) {
            viewHolder.likedimage.setImageResource(R.mipmap.v_like);
        }
        else {
            viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
        }

        if(homePageDataList.get(position).isIsbookmarked()) {
            viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
        }
        else {
            viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
        }

        // ShareOptions.feedShare receives the whole list and the index and builds the share
        // content from them. As with comments, the button is disabled for 200 ms to prevent a
        // double trigger.
        viewHolder.img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                viewHolder.img_share.setClickable(false);
                shareitemtype=homePageDataList.get(position).getTypeShortName();
                ShareOptions.feedShare(mContext,homePageDataList,position);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.img_share.setClickable(true);
                    }
                },200);
            }
        });

        // Any playing video is released before the full-screen image opens. mContext is cast to
        // Activity, so the adapter must be built with an Activity context or this tap throws
        // ClassCastException.
        viewHolder.event_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                JZVideoPlayer.releaseAllVideos();
                Intent intent=new Intent(mContext, ImageViewActivity.class);
                intent.putExtra("imageUrl",homePageDataList.get(position).getNewsImage());
                Activity activity=(Activity)mContext;
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);


            }
        });

        }

        else if(homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")){

            // The poll card is made visible here, but the ispolltogive check below can hide it
            // again, so an answered poll shows nothing in this row.
            viewHolder.eventlayout.setVisibility(View.GONE);
            viewHolder.polllayout.setVisibility(View.VISIBLE);

            viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
            viewHolder.pollnameText.setTypeface(roboto_mediumbold);
            viewHolder.yestext.setTypeface(roboto_regular);
            viewHolder.notext.setTypeface(roboto_regular);

            if(homePageDataList.get(position).ispolltogive()){

                viewHolder.polllayout.setVisibility(View.VISIBLE);
                viewHolder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            }
            else {
                viewHolder.polllayout.setVisibility(View.GONE);
            }

            // ispolltogive is cleared before the request is sent and the card is hidden at once,
            // so the poll stays hidden when the row is bound again, even if the request later
            // fails.
            viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(),"Yes");
                    viewHolder.polllayout.setVisibility(View.GONE);

                }
            });

            // Same flow as Yes, with the answer text "No".
            viewHolder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(),"No");
                    viewHolder.polllayout.setVisibility(View.GONE);
                }
            });

        }

        // This listener is set outside the type branches, so it is attached for every item type,
        // including polls.
        viewHolder.text_viewdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.text_viewdetails.setClickable(false);
                AppData.updated_listposition=position;
                mContext.startActivity(new Intent(mContext, EventComment.class).putExtra("NewsFeedID",homePageDataList.get(position).getNewsFeedID()).putExtra("ScrollTo","none"));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.text_viewdetails.setClickable(true);
                    }
                },200);
            }
        });

    }

    /**
     * The answer is posted as the literal "Yes" or "No" in AnswerText. The request tag is
     * URL_Constant.CreateNewsPoll, which notifySuccess compares against to show the server's
     * message.
     */
    private void sendPoll(String pollID, String pollType) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsPollID", pollID);
        params.put("AnswerText", pollType);

        UploadDocumentTest uploadDocumentTest=new UploadDocumentTest(mContext,roboto_regular, URL_Constant.CreateNewsPoll,params,this,ZamitSharedPref.getInstance(mContext).getToken(),URL_Constant.CreateNewsPoll,false);
        uploadDocumentTest.postUserRequest();

    }

    /**
     * IsLiked is sent as the string "true" or "false". The tag "LikeNewsFeed" is a literal here,
     * and notifySuccess checks for that exact text, so both places must change together.
     */
    private void postLikeDislike(boolean isLike,int pos) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", homePageDataList.get(pos).getNewsFeedID());
        params.put("IsLiked", String.valueOf(isLike));

        UploadDocumentTest uploadDocumentTest=new UploadDocumentTest(mContext,roboto_regular,URL_Constant.LikeNewsFeed,params,this,ZamitSharedPref.getInstance(mContext).getToken(),"LikeNewsFeed",false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Tagged with URL_Constant.CreateFeedBookmark so the reply reaches the bookmark branch of
     * notifySuccess.
     */
    private void markunmarkbookmark(boolean isbookmarked,int pos) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID",homePageDataList.get(pos).getNewsFeedID());
        params.put("IsBookmark", String.valueOf(isbookmarked));
        UploadDocumentTest uploadDocumentTest=new UploadDocumentTest(mContext,roboto_regular, URL_Constant.CreateFeedBookmark,params,this,ZamitSharedPref.getInstance(mContext).getToken(),URL_Constant.CreateFeedBookmark,false);
        uploadDocumentTest.postUserRequest();


    }

    @Override
    public int getItemCount() {
        // Counts every item, including those whose type matches neither Event nor Poll.
        return homePageDataList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if(requestType.equalsIgnoreCase("LikeNewsFeed")){
                if (response.getBoolean("success")) {


                    response.getString("message");
                    // isIsLiked already holds the new state, so false here means the tap was an
                    // unlike. The two broadcasts differ only in their first boolean, which is that
                    // flag, and both carry the likeCount computed on tap.
                    if(!homePageDataList.get(likePosition).isIsLiked()){
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext,SendBroadCastForUpdate.AllFeed,likeFeedID,false,false,true,false,likeCount,bookmarkcount);
                    }
                    else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext,SendBroadCastForUpdate.AllFeed,likeFeedID,true,false,true,false,likeCount,bookmarkcount);

                    }
                }
            }
            else if(requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)){
                if (response.getBoolean("success")) {

                    response.getString("message");
                    // As with likes, isIsbookmarked already holds the new state. The two
                    // broadcasts differ only in their second boolean, which is that flag.
                    if(!homePageDataList.get(mPosition).isIsbookmarked()){
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext,SendBroadCastForUpdate.AllFeed,newsFeedID,false,false,false,true,likeCount,bookmarkcount);
                    }
                    else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext,SendBroadCastForUpdate.AllFeed,newsFeedID,false,true,false,true,likeCount,bookmarkcount);
                    }

                }
            }

            else {

                if (response.getBoolean("success")) {
                    response.getString("message");
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String errorResponse = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 and then parsed as JSON to get the
                    // "message" field.
                    errorResponse = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                // If the body is not JSON or has no "message", the JSONException is caught and no
                // alert is shown.
                JSONObject responseObject = new JSONObject(errorResponse);
                String errorMessage = responseObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMessage, "OK");
                // The plain alert has already been shown, so a present, non-null isLogout field
                // adds the session logout alert on top. The value of the field is not checked.
                if (!responseObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMessage, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }

    /**
     * Looks up every view of both cards once per inflated row, so a bind only sets values and
     * listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        ImageView img_share;
        TextView hostText,venueText,eventType,eventText,eventpostdate,eventHost,eventVenue,eventDescripton,addeventText,text_viewdetails,eventDuration,eventTime,tv_like_number, tv_comment_number;
        View timedivider;
        ImageView event_image,likedimage,bookmarkimage;
        LinearLayout addeventCalender,view_like,viewComment,markbookmarkLayout;
        RelativeLayout  event_ImageVideoLayout;
        TextView event_preview;
        RecyclerView recycler_view;

        TextView bookmarkCount;
        LinearLayout polllayout,eventlayout;
        TextView quickpolltext,pollnameText,yestext,notext;

        public MyViewHolder(View itemView) {
            super(itemView);
            img_share=itemView.findViewById(R.id.img_share);
            tv_like_number=itemView.findViewById(R.id.tv_like_number);
            tv_comment_number=itemView.findViewById(R.id.tv_comment_number);
            view_like=itemView.findViewById(R.id.view_like);
            viewComment=itemView.findViewById(R.id.viewComment);
            likedimage=itemView.findViewById(R.id.likedimage);
            hostText=itemView.findViewById(R.id.hosttext);
            venueText=itemView.findViewById(R.id.venuetext);
            eventType=itemView.findViewById(R.id.event_type);
            eventText=itemView.findViewById(R.id.event_text);
            eventpostdate=itemView.findViewById(R.id.eventpostdate);
            eventHost=itemView.findViewById(R.id.eventhost);
            eventVenue=itemView.findViewById(R.id.eventvenue);
            eventDescripton=itemView.findViewById(R.id.eventdesc);
            addeventText=itemView.findViewById(R.id.text_addevent);
            text_viewdetails=itemView.findViewById(R.id.text_viewdetails);
            eventDuration=itemView.findViewById(R.id.eventduration);
            eventTime=itemView.findViewById(R.id.eventtime);
            timedivider=itemView.findViewById(R.id.timedivider);
            event_image=itemView.findViewById(R.id.event_image);
            event_ImageVideoLayout = itemView.findViewById(R.id.relative_event_imagevideolayout);
            addeventCalender=itemView.findViewById(R.id.addevent_calender);
            markbookmarkLayout=itemView.findViewById(R.id.markbookmark_layout);
            bookmarkCount=itemView.findViewById(R.id.markbookmark_number);
            bookmarkimage=itemView.findViewById(R.id.markbookmark_image);
            polllayout=itemView.findViewById(R.id.polllayout);
            eventlayout=itemView.findViewById(R.id.eventlayout);
            quickpolltext=itemView.findViewById(R.id.text_quickpoll);
            pollnameText=itemView.findViewById(R.id.pollname);
            yestext=itemView.findViewById(R.id.yes);
            notext=itemView.findViewById(R.id.no);
            event_preview = itemView.findViewById(R.id.event_preview);
            recycler_view =  itemView.findViewById(R.id.recycler_view);

            // The nested comment list gets a fixed size and a LinearLayoutManager built from the
            // adapter's context, which is vertical by default. It is set once here, and each bind
            // only swaps its adapter.
            recycler_view.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

            recycler_view.setLayoutManager(linearLayoutManager);
        }
    }
}
