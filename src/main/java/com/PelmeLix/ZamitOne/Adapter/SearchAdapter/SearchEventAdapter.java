/*
 * Adapts a list of search-result feed items into RecyclerView rows that show either an event card
 * or a quick-poll card from one shared layout. Binding fills the event card with text,
 * ordinal-suffixed dates rendered as HTML, and an image loaded through Glide. It also attaches
 * click handlers that open detail, comment, image and share screens. Like, bookmark and poll taps
 * change the item model and the row first, then post the change through UploadDocumentTest with
 * this adapter as the IResult callback. notifySuccess and notifyError then handle the reply
 * according to the request-type string.
 */
package com.PelmeLix.ZamitOne.Adapter.SearchAdapter;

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

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.FeedComment.EventComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.NewEventComment;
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
 * Implements IResult so that each request it starts reports back here. notifySuccess treats a
 * requestType equal to URL_Constant.CreateNewsPoll as a poll answer; any other requestType, such
 * as the literal "LikeNewsFeed" passed by the like request, takes the other branch.
 */
public class SearchEventAdapter extends RecyclerView.Adapter<SearchEventAdapter.MyViewHolder> implements IResult
 {

    /**
     * Holds the same list instance the constructor receives, not a copy. Click handlers change its
     * items in place (like and bookmark flags and counts, poll flag), so a later rebind of a row
     * shows the updated state.
     */
    private List<HomePageItemModel> homePageDataList;
    Context mContext;
    Activity mActivity;
    Typeface roboto_regular, roboto_mediumbold, roboto_thin, roboto_light;
    AddEventListener addEventListener;
    DataInsertListener dataInsertListener;
    String itemType;
    Dialog dialog;
    String shareingContent,shareitemtype;


    /**
     * Caches every view of the single item layout. That layout contains both an event section and
     * a poll section, and binding chooses which one is visible.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_share;
        TextView tv_like_number, tv_comment_number;
        LinearLayout view_like, viewComment;
        ImageView likedimage;
        TextView hostText, venueText, eventType, event_preview, eventText, eventpostdate, eventHost, eventVenue, eventDescripton, addeventText, text_viewdetails, eventDuration, eventTime;
        ImageView event_image;
        RelativeLayout event_ImageVideoLayout;
        LinearLayout addeventCalender,markbookmarkLayout;
        TextView bookmarkCount;
        ImageView bookmarkimage;
        TextView pollnameText, yestext, notext, quickpolltext;
        LinearLayout polllayout;
        LinearLayout eventlayout;
        View timedivider;



        /**
         * Looks each child view up once per holder, so binding a recycled holder only sets values
         * and does not search the view tree again.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            img_share = itemView.findViewById(R.id.img_share);
            tv_like_number = itemView.findViewById(R.id.tv_like_number);
            tv_comment_number = itemView.findViewById(R.id.tv_comment_number);
            view_like = itemView.findViewById(R.id.view_like);
            viewComment = itemView.findViewById(R.id.viewComment);
            likedimage = itemView.findViewById(R.id.likedimage);
            hostText = itemView.findViewById(R.id.hosttext);
            venueText = itemView.findViewById(R.id.venuetext);
            eventType = itemView.findViewById(R.id.event_type);
            event_preview = itemView.findViewById(R.id.event_preview);
            eventText = itemView.findViewById(R.id.event_text);
            eventpostdate = itemView.findViewById(R.id.eventpostdate);
            eventHost = itemView.findViewById(R.id.eventhost);
            eventVenue = itemView.findViewById(R.id.eventvenue);
            eventDescripton = itemView.findViewById(R.id.eventdesc);
            addeventText = itemView.findViewById(R.id.text_addevent);
            text_viewdetails = itemView.findViewById(R.id.text_viewdetails);
            eventDuration = itemView.findViewById(R.id.eventduration);
            eventTime = itemView.findViewById(R.id.eventtime);
            event_image = itemView.findViewById(R.id.event_image);
            event_ImageVideoLayout = itemView.findViewById(R.id.relative_event_imagevideolayout);
            addeventCalender = itemView.findViewById(R.id.addevent_calender);
            markbookmarkLayout = itemView.findViewById(R.id.markbookmark_layout);
            bookmarkCount = itemView.findViewById(R.id.markbookmark_number);
            bookmarkimage = itemView.findViewById(R.id.markbookmark_image);
            polllayout = itemView.findViewById(R.id.polllayout);
            eventlayout = itemView.findViewById(R.id.eventlayout);
            quickpolltext = itemView.findViewById(R.id.text_quickpoll);
            pollnameText = itemView.findViewById(R.id.pollname);
            yestext = itemView.findViewById(R.id.yes);
            notext = itemView.findViewById(R.id.no);
            timedivider = itemView.findViewById(R.id.timedivider);


        }
    }

    /**
     * Loads the four Roboto typefaces from assets once per adapter instead of once per row.
     * mContext must be an Activity, because the image click handler casts it to Activity to start
     * the viewer and set its transition.
     */
    public SearchEventAdapter(Context mContext, ArrayList<HomePageItemModel> homePageData, AddEventListener listener, DataInsertListener listener1) {
        this.mContext = mContext;
        this.homePageDataList = homePageData;
        this.addEventListener = listener;
        this.dataInsertListener = listener1;

        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }

    /**
     * Inflates the same layout for every row; no other view types are defined, so event and poll
     * rows share one holder class.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_event_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Dispatches on getTypeShortName, ignoring case: "Event" shows the event section and "Poll"
     * may show the poll section. A row of any other type changes neither section's visibility, so
     * it keeps whatever the recycled holder last showed. Listeners are attached again on each bind
     * and capture that bind's position.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Event")) {
            holder.eventlayout.setVisibility(View.VISIBLE);
            holder.polllayout.setVisibility(View.GONE);
            try {
                // Stops any playing video whenever an event row is bound; any exception is
                // swallowed so that the rest of the row still binds.
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception e) {
            }

            itemType = homePageDataList.get(position).getTypeShortName();
            // getDimension returns pixels; dividing by the display density turns that into the dp
            // value passed to Utilities.dpToPx, and the result is rounded to whole pixels. For
            // example, 540 px at density 3.0 passes 180. A separate dimension is used when
            // Constant.DeviceName is "google".
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                int dimensionEquivalentPx = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                holder.event_ImageVideoLayout.getLayoutParams().height = dimensionEquivalentPx;
            } else {
                int dimensionEquivalentPx = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                holder.event_ImageVideoLayout.getLayoutParams().height = dimensionEquivalentPx;
            }

            holder.hostText.setTypeface(roboto_regular);
            holder.venueText.setTypeface(roboto_regular);
            holder.eventType.setText(homePageDataList.get(position).getTypeName().trim());
            holder.eventText.setText(homePageDataList.get(position).getNewsTitle().trim());
            holder.eventpostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());
            // Hides the host label together with its value when the host name is empty, so that no
            // bare label is left.
            if (homePageDataList.get(position).getHostName().length() > 0) {
                holder.hostText.setVisibility(View.VISIBLE);
                holder.eventHost.setVisibility(View.VISIBLE);
                holder.eventHost.setText(homePageDataList.get(position).getHostName());
            } else {
                holder.hostText.setVisibility(View.GONE);
                holder.eventHost.setVisibility(View.GONE);
            }

            holder.eventVenue.setText(new CleanCommas().cleanUpCommas(homePageDataList.get(position).getVenueName()));
            holder.eventDescripton.setText(homePageDataList.get(position).getNewsDesc());
            // Day number gets an ordinal suffix (st/nd/rd/th) as superscript
            String startDate = "";
            if (!homePageDataList.get(position).getStartDisplayDate().equalsIgnoreCase("")) {
                // Splits on single spaces and reads separated[1] without checking, so a non-empty
                // display date must contain a space with text after it. Only the first two tokens
                // are used; anything after the second is dropped.
                String[] separated = homePageDataList.get(position).getStartDisplayDate().split(" ");
                String dd = separated[0];
                // Matches the day token as an exact string. 11, 12 and 13 fall through to "th",
                // which gives the right English suffix. A leading zero is handled only for 01 to
                // 03, and "04" and the like also reach "th". For example, a first token of 22
                // yields 22, then a superscript "nd", then the second token.
                switch (dd) {
                    case "1":
                    case "01":
                    case "21":
                    case "31":
                        startDate = separated[0] + "<sup><small>st</small></sup> " + separated[1];
                        break;
                    case "2":
                    case "02":
                    case "22":
                        startDate = separated[0] + "<sup><small>nd</small></sup> " + separated[1];
                        break;
                    case "3":
                    case "03":
                    case "23":
                        startDate = separated[0] + "<sup><small>rd</small></sup> " + separated[1];
                        break;

                    default:
                        startDate = separated[0] + "<sup><small>th</small></sup> " + separated[1];
                        break;

                }
            }
            // Formats the end date with the same suffix rules as the start date; the result stays
            // empty when the model has no end display date.
            String endDate = "";
            if (!homePageDataList.get(position).getEndDisplayDate().equalsIgnoreCase("")) {
                String[] separated = homePageDataList.get(position).getEndDisplayDate().split(" ");
                String dd = separated[0];
                switch (dd) {
                    case "1":
                    case "01":
                    case "21":
                    case "31":
                        endDate = separated[0] + "<sup><small>st</small></sup> " + separated[1];
                        break;
                    case "2":
                    case "02":
                    case "22":
                        endDate = separated[0] + "<sup><small>nd</small></sup> " + separated[1];
                        break;
                    case "3":
                    case "03":
                    case "23":
                        endDate = separated[0] + "<sup><small>rd</small></sup> " + separated[1];
                        break;

                    default:
                        endDate = separated[0] + "<sup><small>th</small></sup> " + separated[1];
                        break;

                }
            }
            // Compares the already formatted HTML strings, ignoring case. A one-day event whose
            // end equals its start therefore shows a single date instead of a range like "X - X".
            if (endDate.length() > 0) {
                if (endDate.equalsIgnoreCase(startDate)) {
                    holder.eventDuration.setText(Html.fromHtml(startDate));
                } else {
                    holder.eventDuration.setText(Html.fromHtml(startDate + " - " + endDate));
                }
            } else {
                holder.eventDuration.setText(Html.fromHtml(startDate));
            }
            // Resets the time text and hides the divider when there is no time. Without this, a
            // recycled holder would keep the previous row's time.
            if (homePageDataList.get(position).getStartDisplayTime().length() > 0) {
                holder.eventTime.setText(homePageDataList.get(position).getStartDisplayTime());
                holder.timedivider.setVisibility(View.VISIBLE);
            } else {
                holder.eventTime.setText("");
                holder.timedivider.setVisibility(View.GONE);

            }

            // Shows the preview badge only for items flagged as preview, and hides it otherwise so
            // that recycled rows do not keep it.
            if(homePageDataList.get(position).isPreview()){
                holder.event_preview.setVisibility(View.VISIBLE);
            } else {
                holder.event_preview.setVisibility(View.GONE);
            }

            holder.eventType.setTypeface(roboto_mediumbold);
            holder.event_preview.setTypeface(roboto_mediumbold);
            holder.eventText.setTypeface(roboto_mediumbold);
            holder.eventpostdate.setTypeface(roboto_mediumbold);
            holder.eventHost.setTypeface(roboto_regular);
            holder.eventVenue.setTypeface(roboto_regular);
            holder.eventDescripton.setTypeface(roboto_regular);
            holder.addeventText.setTypeface(roboto_regular);
            holder.eventDuration.setTypeface(roboto_mediumbold);
            holder.eventTime.setTypeface(roboto_mediumbold);
            holder.text_viewdetails.setTypeface(roboto_mediumbold);


            // Uses the default image both as the Glide placeholder and as the error image, so a
            // recycled row never keeps the previous row's picture while loading or after a failed
            // load. A null URL skips Glide entirely.
            holder.event_image.setVisibility(View.VISIBLE);
            if (homePageDataList.get(position).getNewsImage() != null) {
                Glide.with(mContext)
                        .load(homePageDataList.get(position).getNewsImage())
                        .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                        .into(holder.event_image);
            } else {
                holder.event_image.setImageResource(R.mipmap.v_default_image);
            }

            // Counts are stored as strings on the model. The like and bookmark handlers parse them
            // with Integer.parseInt, so they must be plain decimal integer text.
            holder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            holder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            holder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());

            holder.tv_like_number.setTypeface(roboto_regular);
            holder.tv_comment_number.setTypeface(roboto_regular);
            holder.bookmarkCount.setTypeface(roboto_regular);

            // Stores the tapped position in AppData.updated_listposition, then opens
            // NewEventComment with ScrollTo "none". Clicks stay disabled for 200 ms so that a
            // double tap cannot start the screen twice.
            holder.text_viewdetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppData.updated_listposition=position;
                    holder.text_viewdetails.setClickable(false);
                    mContext.startActivity(new Intent(mContext, NewEventComment.class).
                            putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID())

                            .putExtra("ScrollTo", "none"));

                    // A Handler created here uses the current thread's looper. Because onClick
                    // runs on the main thread, re-enabling the view also happens there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.text_viewdetails.setClickable(true);
                        }
                    }, 200);
                }
            });

            // Opens the same detail screen as the view-details link but without the 200 ms click
            // lock.
            holder.eventText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppData.updated_listposition=position;
                    mContext.startActivity(new Intent(mContext, NewEventComment.class).
                            putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID())
                            .putExtra("ScrollTo", "none"));

                }
            });
            // Passes the raw start and end date, start time and event date models to
            // AddEventListener, not the formatted display strings. The listener decides how the
            // event is added.
            holder.addeventCalender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addEventListener.add(homePageDataList.get(position).getNewsTitle(), homePageDataList.get(position).getNewsDesc(), homePageDataList.get(position).getVenueName(),
                            homePageDataList.get(position).getStartDate(), homePageDataList.get(position).getEndDate(), homePageDataList.get(position).getStartTime(),homePageDataList.get(position).getEventDateModels());
                }
            });
            // Stops all videos before opening the full-screen image viewer with the image URL,
            // then sets a fade transition. This handler casts mContext to Activity.
            holder.event_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JZVideoPlayer.releaseAllVideos();
                    Intent myintent = new Intent(mContext, ImageViewActivity.class);
                    myintent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                    Activity activity = (Activity) mContext;
                    activity.startActivity(myintent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                }
            });

            // Calls dataInsertListener.insertdata() before opening EventComment with ScrollTo
            // "Comment"; this is a different screen from the one the title and view-details open.
            // The same 200 ms click lock applies.
            holder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppData.updated_listposition=position;
                    holder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    Intent myIntent = new Intent(mContext, EventComment.class);
                    myIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    myIntent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(myIntent);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });
            // Updates the model and the row first, then posts the change, so the UI does not wait
            // for the server. For example, a count of "5" on an unliked item becomes "6", the
            // liked flag and icon are set, and IsLiked=true is sent. Success and error replies do
            // not change the model.
            holder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int likecount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    if (homePageDataList.get(position).isIsLiked()) {
                        likecount = likecount - 1;
                        holder.tv_like_number.setText(String.valueOf(likecount));
                        homePageDataList.get(position).setLikeCount(String.valueOf(likecount));
                        holder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        postLikeDislike(false, position);
                    } else {
                        int updatedlike = likecount + 1;
                        homePageDataList.get(position).setIsLiked(true);
                        holder.tv_like_number.setText(String.valueOf(updatedlike));
                        homePageDataList.get(position).setLikeCount(String.valueOf(updatedlike));
                        holder.likedimage.setImageResource(R.mipmap.v_like);
                        postLikeDislike(true, position);
                    }

                }
            });
            // Uses the same pattern as the like toggle: flip the bookmark flag, adjust the count
            // string by one, swap between v_bookmark and v_bookmarkedfilled, then post the new
            // state.
            holder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int bookmarkCount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                    if (homePageDataList.get(position).isIsbookmarked()) {
                        bookmarkCount = bookmarkCount - 1;
                        holder.bookmarkCount.setText(String.valueOf(bookmarkCount));
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkCount));
                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        markunmarkbookmark(false, position);
                    } else {
                        int updatedbookmark = bookmarkCount + 1;
                        homePageDataList.get(position).setIsbookmarked(true);
                        holder.bookmarkCount.setText(String.valueOf(updatedbookmark));
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(updatedbookmark));
                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        markunmarkbookmark(true, position);
                    }

                }
            });

            // Sets both icons from model state on every bind, because a recycled holder would
            // otherwise show the like or bookmark icon of the row it last displayed.
            if (homePageDataList.get(position).isIsLiked()) {
                holder.likedimage.setImageResource(R.mipmap.v_like);
            } else {
                holder.likedimage.setImageResource(R.mipmap.v_unlike);
            }
            if (homePageDataList.get(position).isIsbookmarked()) {
                holder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            } else {
                holder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            }



            // Records the item type and hands the whole list and position to
            // ShareOptions.feedShare, which picks the item itself. The share icon is locked for
            // 200 ms against repeated taps.
            holder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.img_share.setClickable( false);
                    shareitemtype=homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext,homePageDataList,position);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.img_share.setClickable(true);
                        }
                    }, 200);

                }
            });


        } else {
            if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
                holder.eventlayout.setVisibility(View.GONE);
                holder.polllayout.setVisibility(View.VISIBLE);
                holder.quickpolltext.setTypeface(roboto_mediumbold);
                holder.pollnameText.setTypeface(roboto_mediumbold);
                holder.yestext.setTypeface(roboto_regular);
                holder.notext.setTypeface(roboto_regular);
                if (homePageDataList.get(position).ispolltogive()) {
                    holder.polllayout.setVisibility(View.VISIBLE);
                    holder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
                } else {
                    holder.polllayout.setVisibility(View.GONE);
                }

                // Clears ispolltogive on the model before sending, so a later rebind keeps the
                // answered poll hidden. The answer text sent is exactly "Yes" or "No", and the
                // card hides immediately.
                holder.yestext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        homePageDataList.get(position).setispolltogive(false);
                        sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                        holder.polllayout.setVisibility(View.GONE);
                    }
                });
                holder.notext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        homePageDataList.get(position).setispolltogive(false);
                        sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                        holder.polllayout.setVisibility(View.GONE);
                    }
                });

            }

        }

    }

    /**
     * Posts the poll ID and the answer text with the session token from ZamitSharedPref. It passes
     * URL_Constant.CreateNewsPoll in the same argument position where the like request passes
     * "LikeNewsFeed", and notifySuccess compares requestType against CreateNewsPoll.
     */
    private void sendPoll(String pollID, String yes) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsPollID", pollID);
        params.put("AnswerText", yes);

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params,
                this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false).postUserRequest();

    }



    /**
     * String concatenation turns the flag into "true" or "false" for the IsLiked parameter; the
     * feed ID comes from the item at the captured position.
     */
    private void postLikeDislike(boolean isLike, int position) {
        Map params = new HashMap();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsLiked", "" + isLike);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params,
                this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false).postUserRequest();
    }


    /**
     * Sends the new bookmark state as "true" or "false" in IsBookmark, using the same request
     * pattern as postLikeDislike.
     */
    private void markunmarkbookmark(boolean isbookmark, int position) {
        Map params = new HashMap();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsBookmark", "" + isbookmark);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params,
                this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false).postUserRequest();
    }

    /**
     * Counts every item in the shared list, including items that are neither events nor polls,
     * which still take up a row.
     */
    @Override
    public int getItemCount() {
        return homePageDataList.size();
    }



    /**
     * Shows the server's message as a toast only for a successful poll answer. For like and
     * bookmark replies the message is read but not shown. A missing "success" or "message" key
     * throws, and the exception is printed and ignored.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A reply with a network response has its body decoded as UTF-8 and parsed as JSON so that its
     * "message" can be shown in an alert. A body that is not JSON throws JSONException, which is
     * printed. A failure with no response at all, such as no connection, shows the generic network
     * toast instead.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);

        if (error.networkResponse != null) {
            String errMsg = null;
            if (error.networkResponse.data != null) {
                try {
                    errMsg = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject obj = null;
            try {
                obj = new JSONObject(errMsg);
                String message = obj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // isNull is true both for a missing key and for a JSON null. The session-logout
                // dialog is therefore shown on top of the first alert whenever isLogout is present
                // with any non-null value, even false.
                if (!obj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }

    }
}
