/*
 * Binds a list of feed items into rows of one inflated layout, showing an event card or a poll
 * card by switching which of the two sublayouts is visible. Binding fills event text,
 * ordinal-suffixed dates, an image and counts, and wires taps that open the detail screen, hand
 * event data to the calendar listener, share, or toggle likes and bookmarks. Toggles update the
 * item and row at once, then post to the server with the adapter itself as the result callback.
 * notifySuccess tells responses apart by their request-type string and sends a feed update
 * broadcast, and notifyError shows the server's message or a network toast.
 */
package com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter;

import android.app.Activity;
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
 * The adapter is the IResult for every request it starts, so poll, like and bookmark responses all
 * arrive at the same two callbacks and are told apart only by their requestType string.
 */
public class BookamarkEventAdapter extends RecyclerView.Adapter<BookamarkEventAdapter.MyViewHolder> implements IResult {

    /**
     * The constructor keeps the caller's list object itself, so the like, bookmark and poll flags
     * that taps write into items are seen by anything else holding that list; it must not be null
     * because getItemCount reads its size.
     */
    private List<HomePageItemModel> homePageDataList;
    Context mContext;
    /**
     * Receives an event's title, description, raw venue name, start and end dates, start time and
     * date models when the add-to-calendar area is tapped.
     */
    AddEventListener addEventListener;
    /**
     * Called with no arguments just before the comment screen is opened from a row's comment area.
     */
    DataInsertListener dataInsertListener;
    /**
     * Loaded once in the constructor and reused by every bind, so asset files are not read again
     * for each row.
     */
    Typeface roboto_mediumbold, roboto_regular,roboto_thin,roboto_light;
    /**
     * itemType is overwritten on each event bind with that row's short name; newsFeedID holds the
     * feed ID of the row last bookmarked or unbookmarked and is read back by notifySuccess for the
     * bookmark broadcast.
     */
    String itemType,newsFeedID;
    /**
     * These four fields are shared by every row and hold only the latest like or bookmark tap.
     * notifySuccess reads them back, so a bookmark response is described by whichever row was
     * tapped last.
     */
    int mPosition;
    int likeCount;
    int bookmarkcount;
    String shareitemtype;
    // The like tap keeps its row here, so a later bookmark tap does not change the like response.
    int likePosition;
    /**
     * Captured at the like tap with likePosition, so the like broadcast names the tapped item even
     * if a bookmark tap has changed newsFeedID since.
     */
    String likeFeedID;

    /**
     * The context serves assets, resources, Glide, intents and dialogs; the image tap casts it to
     * Activity, so it must be an Activity for that tap to work.
     */
    public BookamarkEventAdapter(Context mContext, ArrayList<HomePageItemModel> homePageDataList, AddEventListener addEventListener,DataInsertListener dataInsertListener) {
        this.mContext = mContext;
        this.homePageDataList = homePageDataList;
        this.addEventListener = addEventListener;
        this.dataInsertListener = dataInsertListener;

        // createFromAsset reads each font from the app's assets folder and throws a
        // RuntimeException if the file is missing, which would fail adapter construction.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // viewType is ignored: every row inflates the same layout, which holds both the event and
        // poll sublayouts, and onBindViewHolder picks which one to show.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_event_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {

        // The short name chooses the card, compared without case, and must not be null; a name
        // matching neither Event nor Poll runs no branch, so a recycled row keeps whatever its
        // previous bind set.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Event")) {
            viewHolder.eventlayout.setVisibility(View.VISIBLE);
            viewHolder.polllayout.setVisibility(View.GONE);
            try {
                // Stops any playing video before binding an event row; an exception from the
                // player is swallowed so the bind continues.
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception p) {

            }
            itemType = homePageDataList.get(position).getTypeShortName();

            // The thumbnail dimension depends on the device name: getDimension returns pixels,
            // dividing by density gives a dp figure, and Utilities.dpToPx turns that into the
            // rounded height set on the image area. For example, a 300 px dimension at density 2
            // passes 150 to dpToPx.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                float dim = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel);
                float ds = mContext.getResources().getDisplayMetrics().density;
                int desired_thumbnail_img = Math.round(Utilities.dpToPx(mContext, (dim / ds)));
                viewHolder.event_ImageVideoLayout.getLayoutParams().height = desired_thumbnail_img;
            } else {
                float dim = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail);
                float ds = mContext.getResources().getDisplayMetrics().density;
                int desired_thumbnail_img = Math.round(Utilities.dpToPx(mContext, (dim / ds)));
                viewHolder.event_ImageVideoLayout.getLayoutParams().height = desired_thumbnail_img;
            }

            viewHolder.hostText.setTypeface(roboto_regular);
            viewHolder.venueText.setTypeface(roboto_regular);



            //set data
            viewHolder.eventType.setText(homePageDataList.get(position).getTypeName().trim());
            // The type name, title and feed date are trimmed, so these getters must return
            // non-null strings.
            viewHolder.eventText.setText(homePageDataList.get(position).getNewsTitle().trim());
            viewHolder.eventpostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());

            // An empty host name hides both the label and the value, so no bare "host" label is
            // left on the card.
            if (homePageDataList.get(position).getHostName().length() > 0) {
                viewHolder.hostText.setVisibility(View.VISIBLE);
                viewHolder.eventHost.setVisibility(View.VISIBLE);
                viewHolder.eventHost.setText(homePageDataList.get(position).getHostName());
            } else {
                viewHolder.hostText.setVisibility(View.GONE);
                viewHolder.eventHost.setVisibility(View.GONE);
            }

            // Commas are tidied only for the displayed venue; the calendar tap below still passes
            // the raw venue name.
            String venue = new CleanCommas().cleanUpCommas(homePageDataList.get(position).getVenueName());

            viewHolder.eventVenue.setText(venue);

            // The description is shown as given, without trimming or HTML parsing.
            viewHolder.eventDescripton.setText(homePageDataList.get(position).getNewsDesc());


            //set date
            String start_date = "";

            // The start display date is split on spaces: the first token is the day and gets an
            // English ordinal suffix in superscript HTML, the second follows it. For example, "21
            // Mar" gives "21<sup><small>st</small></sup> Mar", while "11", "12" and "13" fall to
            // the default and get "th". A value with one token throws on date[1]; tokens after the
            // second are dropped.
            if (!homePageDataList.get(position).getStartDisplayDate().equalsIgnoreCase("")){
                String date[] = homePageDataList.get(position).getStartDisplayDate().split(" ");
                switch (date[0]) {
                    case "1":
                    case "01":
                    case "21":
                    case "31":
                        start_date = date[0] + "<sup><small>st</small></sup> " + date[1];
                        break;
                    case "2":
                    case "02":
                    case "22":
                        start_date = date[0] + "<sup><small>nd</small></sup> " +  date[1];
                        break;
                    case "3":
                    case "03":
                    case "23":
                        start_date = date[0] + "<sup><small>rd</small></sup> " +  date[1];
                        break;
                    default:
                        start_date = date[0] + "<sup><small>th</small></sup> " +  date[1];
                        break;
                }
            }

            String end_date ="";

            // The end date goes through the same day-suffix switch, with the same need for at
            // least two space-separated tokens.
            if(!homePageDataList.get(position).getEndDisplayDate().equalsIgnoreCase("")){
                String enddate[] = homePageDataList.get(position).getEndDisplayDate().split(" ");

                switch (enddate[0]) {
                    case "1":
                    case "01":
                    case "21":
                    case "31":
                        end_date = enddate[0] + "<sup><small>st</small></sup> " +  enddate[1];
                        break;
                    case "2":
                    case "02":
                    case "22":
                        end_date = enddate[0] + "<sup><small>nd</small></sup> " +  enddate[1];
                        break;
                    case "3":
                    case "03":
                    case "23":
                        end_date = enddate[0] + "<sup><small>rd</small></sup> " +  enddate[1];
                        break;
                    default:
                        end_date = enddate[0] + "<sup><small>th</small></sup> " +  enddate[1];
                        break;
                }
            }
            // Equal start and end strings collapse to one date, so a start and end of "5 Jun" both
            // show as "5th Jun". An empty end shows only the start, and an empty start with a set
            // end gives " - " followed by the end. Html.fromHtml renders the superscript tags.
            if (end_date.length() > 0) {
                if (end_date.equalsIgnoreCase(start_date)) {
                    viewHolder.eventDuration.setText(Html.fromHtml(start_date));
                } else {
                    viewHolder.eventDuration.setText(Html.fromHtml(start_date + " - " + end_date));
                }
            } else {
                viewHolder.eventDuration.setText(Html.fromHtml(start_date));
            }

            // With no start time the text is cleared and the divider hidden, so a recycled row
            // shows neither an old time nor a stray divider.
            if(homePageDataList.get(position).getStartDisplayTime().length()>0){
                viewHolder.eventTime.setText(homePageDataList.get(position).getStartDisplayTime());
                viewHolder.timedivider.setVisibility(View.VISIBLE);
            }else {
                viewHolder.eventTime.setText("");
                viewHolder.timedivider.setVisibility(View.GONE);
            }

            // The preview label shows only for items flagged as preview and is hidden otherwise,
            // again resetting recycled rows.
            if (homePageDataList.get(position).isPreview()) {
                viewHolder.event_preview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.event_preview.setVisibility(View.GONE);
            }
            //typeface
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

            // The image view is made visible on every bind. A null image URL shows the default
            // image directly, and Glide uses the same default as placeholder and on load failure.
            viewHolder.event_image.setVisibility(View.VISIBLE);
            //set news image
            if (homePageDataList.get(position).getNewsImage() != null) {
                Glide.with(mContext).load(homePageDataList.get(position).getNewsImage())
                        .apply(new RequestOptions()
                        .placeholder(R.mipmap.v_default_image)
                        .error(R.mipmap.v_default_image)).into(viewHolder.event_image);

            } else {
                viewHolder.event_image.setImageResource(R.mipmap.v_default_image);
            }


            // Counts are shown straight from the model's strings; the like and bookmark taps later
            // parse these same strings as integers.
            viewHolder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            viewHolder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());

            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);
            viewHolder.bookmarkCount.setTypeface(roboto_regular);

            // Records the position in AppData, then opens the event detail screen with ScrollTo
            // "none". The view stays unclickable for 200 ms so a quick double tap does not open
            // two screens; the Handler posts to the looper of the thread running the click.
            viewHolder.text_viewdetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppData.updated_listposition = position;
                    viewHolder.text_viewdetails.setClickable(false);
                    mContext.startActivity(new Intent(mContext, EventComment.class)
                            .putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID())
                            .putExtra("ScrollTo", "none"));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.text_viewdetails.setClickable(true);
                        }
                    }, 200);
                }
            });

            // The same detail launch as view details, but without the 200 ms click lock.
            viewHolder.eventText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppData.updated_listposition = position;
                    mContext.startActivity(new Intent(mContext, EventComment.class)
                            .putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID())
                            .putExtra("ScrollTo", "none"));
                }
            });

            // Passes the item's raw fields to the listener, which decides how the calendar entry
            // is built.
            viewHolder.addeventCalender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addEventListener.add(homePageDataList.get(position).getNewsTitle(),
                            homePageDataList.get(position).getNewsDesc(),
                            homePageDataList.get(position).getVenueName(),
                            homePageDataList.get(position).getStartDate(),
                            homePageDataList.get(position).getEndDate(),
                            homePageDataList.get(position).getStartTime(),
                            homePageDataList.get(position).getEventDateModels());
                }
            });

            // Stops video playback, then opens the full-screen image viewer with the item's image
            // URL, which may be null, using a fade transition; a non-Activity context makes the
            // cast throw ClassCastException.
            viewHolder.event_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JZVideoPlayer.releaseAllVideos();
                    Intent intent = new Intent(mContext, ImageViewActivity.class);
                    intent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                    Activity mActivity = (Activity) mContext;
                    mActivity.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.fade_in,R.anim.fadeout);
                }
            });

            // insertdata runs before the detail screen opens, and ScrollTo "Comment" asks that
            // screen to open at the comments; the 200 ms click lock works as on view details.
            viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppData.updated_listposition = position;
                    viewHolder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    Intent newpage = new Intent(mContext, EventComment.class);
                    newpage.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    newpage.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(newpage);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });

            viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    likePosition = position;
                    likeFeedID = homePageDataList.get(position).getNewsFeedID();
                    // The stored count must be a plain decimal integer string, or parseInt throws.
                    // The new value is shown at once, before the server answers. For example, "4"
                    // becomes 3 when the item was liked and 5 when it was not. The text view, icon
                    // and the list item's count and flag change together.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    // Neither this handler nor notifyError reverts the toggle if the request
                    // fails, so the row and item keep the new state either way.
                    if (homePageDataList.get(position).isIsLiked() == true) {
                        likeCount = likeCount - 1;
                        viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        // The request carries the new state, false here, so the server is told to
                        // remove the like.
                        postLikeDislike(false, position);
                    } else {
                        likeCount = likeCount + 1;
                        viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_like);
                        homePageDataList.get(position).setIsLiked(true);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        // Sends true, so the server is told to add the like.
                        postLikeDislike(true, position);
                    }
                }
            });

            viewHolder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // The same rules as the like tap apply: the count string must parse as an
                    // integer, and the view and list item are updated before the request.
                    bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                    if (homePageDataList.get(position).isIsbookmarked() == true) {
                        bookmarkcount = bookmarkcount - 1;
                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        // v_bookmark is the unmarked icon and v_bookmarkedfilled the marked one,
                        // matching the choice made from the flag at bind time.
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        // Sends false to remove the bookmark; as with likes, a failed request
                        // leaves the toggled state in place.
                        markunmarkbookmark(false,position);
                    } else {
                        bookmarkcount = bookmarkcount + 1;
                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        homePageDataList.get(position).setIsbookmarked(true);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        // Sends true to add the bookmark.
                        markunmarkbookmark(true,position);
                    }
                }
            });


            // Icons are set from the flags on every bind so a recycled holder never keeps a
            // previous item's like or bookmark icon.
            if (homePageDataList.get(position).isIsLiked()) {
                viewHolder.likedimage.setImageResource(R.mipmap.v_like);
            } else {
                viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
            }

            if (homePageDataList.get(position).isIsbookmarked()) {
                viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            } else {
                viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            }

            // Records the type in shareitemtype and hands the whole list plus the position to
            // ShareOptions.feedShare, which reads the item itself; the share icon gets the same
            // 200 ms click lock.
            viewHolder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.img_share.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList, position);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.img_share.setClickable(true);
                        }
                    }, 200);
                }
            });

        } else if(homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")){
            // Poll rows hide the event sublayout; the poll sublayout's final visibility is set by
            // the flag just below.
            viewHolder.eventlayout.setVisibility(View.GONE);
            viewHolder.polllayout.setVisibility(View.VISIBLE);

            viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
            viewHolder.pollnameText.setTypeface(roboto_mediumbold);
            viewHolder.yestext.setTypeface(roboto_regular);
            viewHolder.notext.setTypeface(roboto_regular);

            // ispolltogive decides whether the poll stays shown, overriding the VISIBLE set above,
            // so an answered poll's row is hidden. getPollData must be non-null when the flag is
            // true.
            if(homePageDataList.get(position).ispolltogive()){
                viewHolder.polllayout.setVisibility(View.VISIBLE);
                viewHolder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            }else{
                viewHolder.polllayout.setVisibility(View.GONE);
            }


            // The flag is cleared first so a later rebind keeps the poll hidden, then "Yes" is
            // sent and the card hides at once without waiting for the server; a failed request
            // does not bring it back.
            viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(),"Yes");
                    viewHolder.polllayout.setVisibility(View.GONE);
                }
            });


            // Same as the Yes tap, but sends "No".
            viewHolder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(),"No");
                    viewHolder.polllayout.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Posts the poll ID and answer text, tagged with URL_Constant.CreateNewsPoll, which
     * notifySuccess matches to show the server's message as a toast.
     */
    private void sendPoll(String pollID, String answer) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsPollID", pollID);
        params.put("AnswerText",answer);

        // Each request carries the stored auth token from ZamitSharedPref.
        UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll,false);
        uploadDocument.postUserRequest();
    }

    /*............................................CALL LIKE API...............................................*/
    private void postLikeDislike(boolean isLike,int position) {
        // Sends the feed ID and IsLiked as "true" or "false" through string concatenation; the
        // request type is the literal "LikeNewsFeed", which must match the string notifySuccess
        // compares.
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsLiked", isLike + "");

        UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed",false);
        uploadDocument.postUserRequest();
    }

    /*...........................................CALL MARK BOOKMARK API ..........................................*/
    private void markunmarkbookmark(boolean isbookmark,int position) {
        // Same shape as the like request with IsBookmark, tagged with
        // URL_Constant.CreateFeedBookmark so notifySuccess can tell it from a like response.
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsBookmark", isbookmark + "");

        UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark,false);
        uploadDocument.postUserRequest();
    }

    @Override
    public int getItemCount() {
        // The row count is the list's current size; whoever changes that list must notify the
        // adapter, as RecyclerView requires.
        return homePageDataList.size();
    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Any exception while reading the response, such as a missing "success" key, is caught and
        // printed, so a malformed reply changes nothing; a success of false is ignored in every
        // branch.
        try {
            // Request types are compared without case against the tags given when each request was
            // built.
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);

                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                if (response.getBoolean("success")) {
                    // The message is read and discarded, but a missing "message" key throws
                    // JSONException and skips the broadcast below.
                    response.getString("message");
                    // The tap changes the list item's isIsLiked flag, so false here means the tap
                    // removed a like, and the first boolean is sent as false. The third
                    // boolean marks this as a like update. likeCount carries the adjusted count,
                    // while bookmarkcount keeps whatever the last bookmark tap left, or 0 if there
                    // was none.
                    if (!homePageDataList.get(likePosition).isIsLiked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, false, false, true, false, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, true, false, true, false, likeCount, bookmarkcount);
                    }

                }
            }else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                if (response.getBoolean("success")) {
                    response.getString("message");
                    // As with likes, the flag already holds its new value, so the second boolean
                    // is true only when the tap added a bookmark. The fourth boolean marks this as
                    // a bookmark update.
                    if (!homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }
                }
            }else {
                // Any other request type only reads success and message and has no visible effect.
                if (response.getBoolean("success")) {
                    response.getString("message");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {


        // Logs the failing request's type before deciding how to report the error.
        Log.d("Volly", "Volley requester " + requestType);

        // A non-null networkResponse means the server sent a reply; its body is decoded as UTF-8
        // and parsed for a message. With no reply, a generic network toast is shown instead.
        if (error.networkResponse != null) {

            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                // A body that is not JSON or lacks "message" raises JSONException, which is
                // caught, so no dialog appears.
                JSONObject obj = new JSONObject(json);
                String msg = obj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");

                // A present, non-null isLogout key adds the session logout dialog on top of the
                // message dialog, both with the same text; the key's value is not checked.
                if (!obj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }

    /**
     * Looks up every view once when the holder is created; event and poll views live in the same
     * layout, so both sets are found for every row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView hostText, venueText;
        TextView eventType, event_preview, eventText, eventpostdate, eventHost, eventVenue, eventDescripton,
                addeventText, text_viewdetails, eventDuration, eventTime;
        ImageView event_image,likedimage,bookmarkimage,img_share;
        RelativeLayout event_ImageVideoLayout;
        LinearLayout addeventCalender,markbookmarkLayout,polllayout,eventlayout,viewComment,view_like;
        TextView tv_like_number,tv_comment_number,bookmarkCount;
        TextView quickpolltext,pollnameText,yestext,notext;
        /**
         * Kept as a plain View because only its visibility changes, following whether a start time
         * exists.
         */
        View timedivider;

        public MyViewHolder(View view) {
            super(view);
            img_share = (ImageView) view.findViewById(R.id.img_share);
            tv_like_number = (TextView)view.findViewById(R.id.tv_like_number);
            tv_comment_number = (TextView)view.findViewById(R.id.tv_comment_number);
            view_like = (LinearLayout) view.findViewById(R.id.view_like);
            viewComment = (LinearLayout) view.findViewById(R.id.viewComment);
            likedimage = (ImageView)view.findViewById(R.id.likedimage);
            hostText = (TextView) view.findViewById(R.id.hosttext);
            venueText = (TextView) view.findViewById(R.id.venuetext);
            eventType = (TextView) view.findViewById(R.id.event_type);
            event_preview = (TextView) view.findViewById(R.id.event_preview);
            eventText = (TextView) view.findViewById(R.id.event_text);
            eventpostdate = (TextView) view.findViewById(R.id.eventpostdate);
            eventHost = (TextView) view.findViewById(R.id.eventhost);
            eventVenue = (TextView) view.findViewById(R.id.eventvenue);
            eventDescripton = (TextView) view.findViewById(R.id.eventdesc);
            addeventText = (TextView) view.findViewById(R.id.text_addevent);
            text_viewdetails = (TextView) view.findViewById(R.id.text_viewdetails);
            eventDuration = (TextView) view.findViewById(R.id.eventduration);
            eventTime = (TextView) view.findViewById(R.id.eventtime);
            event_image = (ImageView) view.findViewById(R.id.event_image);
            event_ImageVideoLayout = (RelativeLayout) view.findViewById(R.id.relative_event_imagevideolayout);
            addeventCalender = (LinearLayout) view.findViewById(R.id.addevent_calender);
            markbookmarkLayout = (LinearLayout) view.findViewById(R.id.markbookmark_layout);
            bookmarkCount = (TextView)view.findViewById(R.id.markbookmark_number);
            bookmarkimage = (ImageView) view.findViewById(R.id.markbookmark_image);

            polllayout = (LinearLayout)view.findViewById(R.id.polllayout);
            eventlayout = (LinearLayout)view.findViewById(R.id.eventlayout);
            quickpolltext = (TextView)view.findViewById(R.id.text_quickpoll);
            pollnameText = (TextView)view.findViewById(R.id.pollname);
            yestext = (TextView)view.findViewById(R.id.yes);
            notext = (TextView)view.findViewById(R.id.no);

            timedivider = view.findViewById(R.id.timedivider);

        }
    }
}
