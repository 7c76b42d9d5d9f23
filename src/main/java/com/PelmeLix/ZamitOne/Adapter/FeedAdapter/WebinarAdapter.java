/*
 * Renders one feed list whose items are webinar events, sponsored ads or quick polls, all from a
 * single inflated layout in which each bind shows one sub-layout chosen by the item's short type
 * name. Binding fills text, fonts and images and attaches click handlers. Like, bookmark and
 * ad-like taps change the model and the row at once, then post the change through
 * UploadDocumentTest. The adapter itself, or a wrapper from resultForTap, receives each response,
 * and notifySuccess branches on the request-type string. Registration runs as a chain of three
 * requests, each started from the previous one's success; the chain shares mPosition, newsFeedID,
 * url and the loader.
 */
package com.PelmeLix.ZamitOne.Adapter.FeedAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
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

import com.PelmeLix.ZamitOne.Activity.FeedComment.WebinarEventComment;
import com.PelmeLix.ZamitOne.Activity.ImageViewActivity;
import com.PelmeLix.ZamitOne.Activity.PresenterDetailPageActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.AddEventListener;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.SponseredModel;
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
import com.PelmeLix.ZamitOne.ZCampus.ZCampusWebViewActivity;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IResult so that every request built with this as its callback reports to
 * notifySuccess or notifyError, which pick a branch from the request-type string given when the
 * request was built.
 */
public class WebinarAdapter extends RecyclerView.Adapter<WebinarAdapter.MyViewHolder>  implements IResult {
    Context mContext;
    private List<HomePageItemModel> homePageDataList;
    AddEventListener addEventListener;
    DataInsertListener dataInsertListener;
    String shareingContent, itemType;
    /**
     * Shared by the like and bookmark handlers of every row, so a tap on either one, on any row,
     * within URL_Constant.timeInMillis of the last accepted tap is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Started by getSchedule. It is stopped when a registration step does not succeed, when the
     * final "webinar" step succeeds, in notifyError, or when a response cannot be parsed.
     */
    private LoaderControl loaderControl;
    /**
     * url keeps the thank_you_url from the second registration step until the "webinar" step reads
     * it. Its initial "" fails the contains("http") check, so no web view opens before it is set.
     */
    String shareitemtype, newsFeedID, url = "";
    /**
     * The sponsored-ad like handler also writes likeCount, without touching mPosition or
     * newsFeedID.
     */
    int likeCount,bookmarkcount;
    /**
     * mPosition, newsFeedID, likeCount and bookmarkcount hold the state of the most recent tap.
     * The network callbacks read these fields; a like or bookmark response first sets them to the
     * values of its own request.
     */
    int mPosition;
    Activity mActivity;
    /**
     * Loaded once in the constructor and reused by every bind; roboto_regular is also passed to
     * every request and alert helper.
     */
    Typeface roboto_regular, roboto_mediumbold, roboto_thin, roboto_light;
    Dialog dialog;


    /**
     * mContext must be an Activity, because the image click handlers cast it to Activity to call
     * overridePendingTransition. The list is kept by reference, so the click handlers below change
     * the caller's model objects directly.
     */
    public WebinarAdapter(Context mContext, ArrayList<HomePageItemModel> homePageDataList, AddEventListener addEventListener, DataInsertListener datainsert, LoaderControl loaderControl) {
        this.mContext = mContext;
        this.homePageDataList = homePageDataList;
        this.addEventListener = addEventListener;
        this.dataInsertListener = datainsert;
        this.loaderControl=loaderControl;
        roboto_mediumbold = Typeface.createFromAsset(this.mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(this.mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(this.mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every item type uses this one layout; attachToRoot is false because RecyclerView
        // attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.webinar_event_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The type match ignores case and calls getTypeShortName without a null check. An item
        // matching none of the three branches gets no visibility changes; only the view-details
        // and presenter handlers at the end of this method are set for it.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Webinar")) {

            holder.eventlayout.setVisibility(View.VISIBLE);
            holder.polllayout.setVisibility(View.GONE);
            holder.advertisementlayout.setVisibility(View.GONE);


            try {
                // All video players are released on each webinar bind; any exception from the
                // release is swallowed so binding continues.
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception ex) {
            }

            itemType = homePageDataList.get(position).getTypeShortName();
            // getDimension returns pixels, and dividing by display density turns that back into dp
            // before Utilities.dpToPx receives it. For example, a 200dp dimension on a density-3
            // screen gives 600px / 3 = 200. The rounded result sets the image area's height, and
            // only a Constant.DeviceName of "google" selects the _forPixel dimension.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                int height = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                holder.event_ImageVideoLayout.getLayoutParams().height = height;

            } else {
                int height = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                holder.event_ImageVideoLayout.getLayoutParams().height = height;
            }

            holder.hostText.setTypeface(roboto_regular);
            holder.venueText.setTypeface(roboto_regular);

            holder.eventType.setText(homePageDataList.get(position).getTypeName().trim());
            holder.eventText.setText(homePageDataList.get(position).getNewsTitle().trim());
            // The type name, title and feed date are trimmed, so each getter must return a
            // non-null string.
            holder.eventpostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());

            // A non-empty host name shows the host label, the host value and the presenter-info
            // link together; an empty one hides all three.
            if (homePageDataList.get(position).getHostName().length() > 0) {
                holder.hostText.setVisibility(View.VISIBLE);
                holder.eventHost.setVisibility(View.VISIBLE);
                holder.tv_presenter_info.setVisibility(View.VISIBLE);
                holder.eventHost.setText(homePageDataList.get(position).getHostName());
            } else {
                holder.hostText.setVisibility(View.GONE);
                holder.eventHost.setVisibility(View.GONE);
                holder.tv_presenter_info.setVisibility(View.GONE);
            }

            CleanCommas cleanCommas = new CleanCommas();
            String venueName = cleanCommas.cleanUpCommas(homePageDataList.get(position).getVenueName());
            holder.eventVenue.setText(venueName);

            // The description is set as plain text, with no HTML parsing, unlike the duration
            // below.
            holder.eventDescripton.setText(homePageDataList.get(position).getNewsDesc());

            // start and end stay "" when the matching display date is empty, which the duration
            // logic below relies on.
            String start = "", end = "";
            // The display date must hold a day number, a space and at least one more token, or
            // splitOn[1] throws. For example, "21 Mar" becomes "21<sup><small>st</small></sup>
            // Mar", which Html.fromHtml shows as 21 with a small superscript "st". Days 11, 12 and
            // 13 fall to the default and get "th".
            if (!homePageDataList.get(position).getStartDisplayDate().equalsIgnoreCase("")) {
                String date = homePageDataList.get(position).getStartDisplayDate();
                String[] splitOn = date.split(" ");
                switch (splitOn[0]) {
                    case "1":
                    case "21":
                    case "31":
                    case "01":
                        start = splitOn[0] + "<sup><small>st</small></sup> " + splitOn[1];
                        break;
                    case "2":
                    case "22":
                    case "02":
                        start = splitOn[0] + "<sup><small>nd</small></sup> " + splitOn[1];
                        break;
                    case "3":
                    case "23":
                    case "03":
                        start = splitOn[0] + "<sup><small>rd</small></sup> " + splitOn[1];
                        break;
                    default:
                        start = splitOn[0] + "<sup><small>th</small></sup> " + splitOn[1];
                        break;

                }
            }

            // The end date gets the same suffix rules and the same need for a space-separated
            // second token.
            if (!homePageDataList.get(position).getEndDisplayDate().equalsIgnoreCase("")) {
                String date = homePageDataList.get(position).getEndDisplayDate();
                String[] splitOn = date.split(" ");
                switch (splitOn[0]) {
                    case "1":
                    case "21":
                    case "31":
                    case "01":
                        end = splitOn[0] + "<sup><small>st</small></sup> " + splitOn[1];
                        break;
                    case "2":
                    case "22":
                    case "02":
                        end = splitOn[0] + "<sup><small>nd</small></sup> " + splitOn[1];
                        break;
                    case "3":
                    case "23":
                    case "03":
                        end = splitOn[0] + "<sup><small>rd</small></sup> " + splitOn[1];
                        break;
                    default:
                        end = splitOn[0] + "<sup><small>th</small></sup> " + splitOn[1];
                        break;

                }
            }

            // The comparison uses the built HTML strings, so the month token counts as well. "5
            // Jun" to "5 Jun" shows one date, and "5 Jun" to "7 Jun" shows "5th Jun - 7th Jun".
            // With no end date, only the start is shown.
            if (end.length() > 0) {
                if (end.equalsIgnoreCase(start)) {
                    holder.eventDuration.setText(Html.fromHtml(start));
                } else {
                    holder.eventDuration.setText(Html.fromHtml(start + " - " + end));
                }
            } else {
                holder.eventDuration.setText(Html.fromHtml(start));
            }

            // The text is cleared explicitly in the else branch because holders are recycled, and
            // the previous item's time would otherwise stay visible.
            if (homePageDataList.get(position).getStartDisplayTime().length() > 0) {
                holder.eventTime.setText(homePageDataList.get(position).getStartDisplayTime());
                holder.timedivider.setVisibility(View.VISIBLE);
            } else {
                holder.eventTime.setText("");
                holder.timedivider.setVisibility(View.GONE);
            }


            if (homePageDataList.get(position).isPreview()) {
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
            holder.tv_presenter_info.setTypeface(roboto_mediumbold);
            holder.textRegister.setTypeface(roboto_mediumbold);


            // The image view is made visible on every bind. A null URL sets the default image
            // directly; any other URL goes through Glide, with the same default as both
            // placeholder and error image.
            holder.event_image.setVisibility(View.VISIBLE);
            if (homePageDataList.get(position).getNewsImage() != null) {
                Glide.with(this.mContext)
                        .load(homePageDataList.get(position).getNewsImage())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.v_default_image)
                                .error(R.mipmap.v_default_image))
                        .into(holder.event_image);
            } else {
                holder.event_image.setImageResource(R.mipmap.v_default_image);
            }

            // These count strings are what the like and bookmark handlers later parse with
            // Integer.parseInt.
            holder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            holder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            holder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());
            holder.tv_like_number.setTypeface(roboto_regular);
            holder.tv_comment_number.setTypeface(roboto_regular);
            holder.bookmarkCount.setTypeface(roboto_regular);

            // Records the tapped row in AppData.updated_listposition before opening the detail
            // screen without any scroll target.
            holder.eventText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppData.updated_listposition = position;
                    mContext.startActivity(
                            new Intent(mContext, WebinarEventComment.class)
                                    .putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID())
                                    .putExtra("ScrollTo", "none"));
                }
            });


            // Passes the raw venue name, not the comma-cleaned one shown in the row, together with
            // the start and end dates, the start time and the item's event-date models.
            holder.addeventCalender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addEventListener.add(homePageDataList.get(position).getNewsTitle(), homePageDataList.get(position).getNewsDesc(), homePageDataList.get(position).getVenueName(),
                            homePageDataList.get(position).getStartDate(), homePageDataList.get(position).getEndDate(),
                            homePageDataList.get(position).getStartTime(), homePageDataList.get(position).getEventDateModels());
                }
            });

            // dataInsertListener.insertdata() runs before the comment screen opens with ScrollTo
            // "Comment". The layout is unclickable for 200 ms, so a quick double tap cannot open
            // the screen twice.
            holder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppData.updated_listposition = position;
                    holder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    Intent intent = new Intent(mContext, WebinarEventComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(intent);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            holder.viewComment.setClickable(true);
                        }
                    }, 200);


                }
            });

            holder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ((SystemClock.elapsedRealtime() - mLastClickTime) < URL_Constant.timeInMillis) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    // These writes must happen before postLikeDislike. resultForTap copies
                    // mPosition, newsFeedID, likeCount and bookmarkcount when the request is
                    // built, and the increment or decrement below changes likeCount before that
                    // copy.
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // Integer.parseInt throws on a count that isn't plain digits, so the server
                    // must send counts as numeric strings. The displayed number changes right
                    // away, and so do the model's liked flag and count.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    // The toggle works from the model's flag. For example, count "5" while liked
                    // becomes 4, shows the unlike icon, stores false and "4", and posts
                    // IsLiked=false.
                    if (homePageDataList.get(position).isIsLiked()) {
                        likeCount--;
                        holder.tv_like_number.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(false, position);
                    } else {
                        likeCount++;
                        holder.tv_like_number.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.mipmap.v_like);
                        homePageDataList.get(position).setIsLiked(true);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(true, position);
                    }


                }
            });

            // The bookmark flow mirrors the like flow and shares the same debounce time, so a like
            // tap also blocks a bookmark tap that follows too soon.
            holder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ((SystemClock.elapsedRealtime() - mLastClickTime) < URL_Constant.timeInMillis) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    // As with likes, the tap state must be set before markunmarkbookmark builds
                    // its request, because resultForTap copies it then.
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // The count is parsed from the model on every tap, and the model's bookmark
                    // flag and count are updated here, so a second tap starts from the new state.
                    bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());


                    // For example, count "0" while not bookmarked becomes 1, shows the filled
                    // icon, stores true and "1", and posts IsBookmark=true.
                    if (homePageDataList.get(position).isIsbookmarked()) {
                        bookmarkcount--;
                        holder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(false, position);
                    } else {
                        bookmarkcount++;
                        holder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        homePageDataList.get(position).setIsbookmarked(true);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(true, position);
                    }


                }
            });


            // At bind time the icons come only from the model flags; the handlers above change the
            // flags as well, so a later rebind shows the same state.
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


            // The share target records the item's type and passes the whole list and position to
            // ShareOptions.feedShare. The icon is unclickable for 200 ms to absorb double taps.
            holder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.img_share.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext,homePageDataList,position);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            holder.img_share.setClickable(true);
                        }
                    }, 200);

                }
            });


            // Playing videos are released before the full-screen image opens. The URL is passed
            // even when it is null, and mContext is cast to Activity for the fade transition.
            holder.event_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JZVideoPlayer.releaseAllVideos();
                    Intent intent = new Intent(mContext, ImageViewActivity.class);
                    intent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                    Activity activity = (Activity) mContext;
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);

                }
            });


            // Registered items show the "view" label and unregistered ones the "register" label;
            // the same tap handler below serves both.
            if(homePageDataList.get(position).isRegistered())
            {
                holder.textRegister.setText(mContext.getString(R.string.view_));
            }else
            {
                holder.textRegister.setText(mContext.getString(R.string.register));
            }


            // The register tap disables the button, and only a rebind enables it again. The
            // notifyItemChanged calls in the registration responses and in notifyError cause that
            // rebind.
            if (!holder.textRegister.isEnabled())
                holder.textRegister.setEnabled(true);

            // Starts the registration chain with the item's own API key and webinar id. mPosition
            // and newsFeedID record which row every later step and response refers to.
            holder.textRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.textRegister.setEnabled(false);
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    getSchedule(false,homePageDataList.get(position).getZamApiKey(),homePageDataList.get(position).getZamWebinarId());
                }
            });

        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Sponsored")) {
            holder.advertisementlayout.setVisibility(View.VISIBLE);
            holder.eventlayout.setVisibility(View.GONE);
            holder.polllayout.setVisibility(View.GONE);

            holder.sponsoredtext.setTypeface(roboto_mediumbold);
            holder.advertisementtext.setTypeface(roboto_mediumbold);
            holder.advertisement_description.setTypeface(roboto_regular);
            holder.ad_likenumber.setTypeface(roboto_regular);
            holder.websitetext.setTypeface(roboto_regular);

            // When the sponsored model is null, none of its fields are set, and the website, image
            // and like handlers return at once. The share handler still runs because it reads the
            // list.
            final SponseredModel model = homePageDataList.get(position).getSponseredModel();
            if (model != null) {

                // Each ad field is written only when it is non-null and non-empty; otherwise the
                // view is left as it is.
                if (model.getAdName() != null && model.getAdName().length() > 0)
                    holder.advertisementtext.setText(model.getAdName());

                if (model.getAdDesc() != null && model.getAdDesc().length() > 0)
                    holder.advertisement_description.setText(model.getAdDesc());

                if (model.getLikeCount() != null && model.getLikeCount().length() > 0)
                    holder.ad_likenumber.setText(model.getLikeCount());

                if (model.getImageUrl() != null && model.getImageUrl().length() > 0) {
                    Glide.with(this.mContext)
                            .load(model.getImageUrl())
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image))
                            .into(holder.advertisementimage);
                    holder.advertisementimage.setVisibility(View.VISIBLE);
                } else {
                    holder.advertisementimage.setVisibility(View.GONE);
                }

                if (model.isLiked()) {
                    holder.ad_likedimage.setImageResource(R.mipmap.v_like);
                } else {
                    holder.ad_likedimage.setImageResource(R.mipmap.v_unlike);
                }
            }


            // HitAdWord is posted on every tap with a model, before the link is checked. The link
            // is opened with ACTION_VIEW only when it contains "http", which also covers https
            // links.
            holder.websitelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (model == null) return;
                    HitAdWord(model.getAdID(), model.getAdTransID());

                    if (model.getLinkUrl() != null && model.getLinkUrl().length() > 0) {
                        if (model.getLinkUrl().contains("http") || model.getLinkUrl().contains("https")) {
                            Uri uri = Uri.parse(model.getLinkUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            mContext.startActivity(intent);
                        }
                    }
                }
            });

            holder.advertisementimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (model == null) return;
                    Intent intent = new Intent(mContext, ImageViewActivity.class);
                    intent.putExtra("imageUrl", model.getImageUrl());
                    Activity activity = (Activity) mContext;
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                }
            });


            // A null or empty ad count is treated as 0, so "" while not liked becomes 1. The ad
            // model is changed in place, and addlikedislike sends the new state. Its response
            // falls into notifySuccess's last branch, which only reads success.
            holder.likeadvertisementlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (model == null) return;
                    likeCount = (model.getLikeCount() == null || model.getLikeCount().length() == 0) ? 0 : Integer.parseInt(model.getLikeCount());
                    if (model.isLiked()) {
                        likeCount--;
                        model.setLiked(false);
                        model.setLikeCount(String.valueOf(likeCount));
                        holder.ad_likenumber.setText(String.valueOf(likeCount));

                        holder.ad_likedimage.setImageResource(R.mipmap.v_unlike);
                        addlikedislike(model.getAdID(), model.getAdTransID(), false);
                    } else {
                        likeCount++;
                        model.setLiked(true);
                        model.setLikeCount(String.valueOf(likeCount));
                        holder.ad_likenumber.setText(String.valueOf(likeCount));
                        holder.ad_likedimage.setImageResource(R.mipmap.v_like);
                        addlikedislike(model.getAdID(), model.getAdTransID(), true);
                    }

                }
            });

            // Ads are shared exactly like webinar items, through ShareOptions.feedShare with the
            // whole list and position.
            holder.advertisementshare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.advertisementshare.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext,homePageDataList,position);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            holder.advertisementshare.setClickable(true);
                        }
                    }, 200);

                }
            });


        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            holder.advertisementlayout.setVisibility(View.GONE);
            holder.eventlayout.setVisibility(View.GONE);
            // The poll layout is first made visible, then hidden again below when the item has no
            // poll left to answer.
            holder.polllayout.setVisibility(View.VISIBLE);

            holder.quickpolltext.setTypeface(roboto_mediumbold);
            holder.pollnameText.setTypeface(roboto_mediumbold);
            holder.yestext.setTypeface(roboto_regular);
            holder.notext.setTypeface(roboto_regular);

            if (homePageDataList.get(position).ispolltogive()) {
                holder.polllayout.setVisibility(View.VISIBLE);
                holder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            } else
                holder.polllayout.setVisibility(View.GONE);


            // The model's poll flag is cleared before sending, so a later rebind keeps the poll
            // hidden. The CreateNewsPoll branch of notifySuccess shows the server's message as a
            // toast.
            holder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                    holder.polllayout.setVisibility(View.GONE);


                }
            });

            holder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                    holder.polllayout.setVisibility(View.GONE);
                }
            });
        }

        // This and the presenter handler are attached for every item type, outside the type
        // branches. Each holds its view unclickable for 200 ms after the tap.
        holder.text_viewdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.text_viewdetails.setClickable(false);
                AppData.updated_listposition = position;
                mContext.startActivity(
                        new Intent(mContext, WebinarEventComment.class)
                                .putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID())
                                .putExtra("ScrollTo", "none"));

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        holder.text_viewdetails.setClickable(true);
                    }
                }, 200);

            }
        });

        // Opens the presenter page for the item's feed id and records the row in
        // AppData.updated_listposition first.
        holder.tv_presenter_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.tv_presenter_info.setClickable(false);
                AppData.updated_listposition = position;
                mContext.startActivity(
                        new Intent(mContext, PresenterDetailPageActivity.class)
                                .putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID()));
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        holder.tv_presenter_info.setClickable(true);
                    }
                }, 200);

            }
        });


    }


    /**
     * IsLike is sent as "true" or "false". The request type is URL_Constant.LikeAdWord, which no
     * branch of notifySuccess names, so its response is handled by the last branch.
     */
    private void addlikedislike(String adId, String addTransId, boolean like) {
        Map<String, String> apiParams = new HashMap<String, String>();
        apiParams.put("AdID", adId);
        apiParams.put("AdTransID", addTransId);
        apiParams.put("IsLike", String.valueOf(like));
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeAdWord, apiParams, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.LikeAdWord, false).postUserRequest();
    }

    /**
     * Records an ad click with the same ad and transaction ids; its response also falls into the
     * last branch of notifySuccess.
     */
    private void HitAdWord(String adId, String addTransId) {
        Map<String, String> apiParams = new HashMap<String, String>();
        apiParams.put("AdID", adId);
        apiParams.put("AdTransID", addTransId);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.HitAdWord, apiParams, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.HitAdWord, false).postUserRequest();
    }

    /**
     * The answer is sent as the literal "Yes" or "No". The request type
     * URL_Constant.CreateNewsPoll selects the toast branch in notifySuccess.
     */
    private void sendPoll(String pollId, String answerText) {
        Map<String, String> apiParams = new HashMap<String, String>();
        apiParams.put("NewsPollID", pollId);
        apiParams.put("AnswerText", answerText);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, apiParams, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false).postUserRequest();
    }

    /**
     * Starts the loader, which stays up until the "webinar" step succeeds, a step does not succeed
     * or an error occurs.
     * isShow is passed through to the request unchanged.
     */
    private void getSchedule(boolean isShow,String api_key,String webinar_id)
    {
        Map<String, String> apiParams = new HashMap<String, String>();
        apiParams.put("api_key", api_key);
        apiParams.put("webinar_id", webinar_id);
        loaderControl.start();
        // The request type "getSchedule" selects the branch that takes the first schedule and
        // calls register.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.webinarGetSchedule, apiParams, this, ZamitSharedPref.getInstance(mContext).getToken(), "getSchedule", isShow).postUserRequest();
    }

    /**
     * Third and final registration step: only the feed id is sent, and its request type "webinar"
     * selects the branch that marks the item registered and opens the thank-you page.
     */
    private void webinarRegistration(boolean isShow,String newsfeedId)
    {
        Map<String, String> apiParams = new HashMap<String, String>();
        apiParams.put("NewsFeedID", newsfeedId);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.WebinarRegistration, apiParams, this, ZamitSharedPref.getInstance(mContext).getToken(), "webinar", isShow).postUserRequest();
    }

    /**
     * Second registration step, which sends the user's profile fields and the chosen schedule. Its
     * request type is "webinarRegistration", and the success branch for that type stores the
     * thank-you URL and calls webinarRegistration.
     */
    private void register(boolean isShow, String apiKey, String webinarId, String firstname, String lastname, String email, String schedule,String phoneCountryCode,String mobileNumber)
    {
        Map<String, String> apiParams = new HashMap<String, String>();
        apiParams.put("api_key", apiKey);
        apiParams.put("webinar_id", webinarId);
        apiParams.put("first_name", firstname);
        apiParams.put("last_name", lastname);
        apiParams.put("email", email);
        apiParams.put("schedule", schedule);
        apiParams.put("phone_country_code", phoneCountryCode);
        apiParams.put("phone", mobileNumber);


        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.webinarRegistrationURL, apiParams, this, ZamitSharedPref.getInstance(mContext).getToken(), "webinarRegistration", isShow).postUserRequest();
    }

    /**
     * The callback comes from resultForTap rather than this adapter, so the response is handled
     * with the tap state copied when this request was built.
     */
    private void postLikeDislike(boolean like, int position) {
        Map<String, String> apiParams = new HashMap<String, String>();
        apiParams.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        apiParams.put("IsLiked", String.valueOf(like));
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, apiParams, resultForTap(), ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false).postUserRequest();
    }

    /**
     * The request type here is the URL constant itself, which is the key the bookmark branch of
     * notifySuccess matches.
     */
    private void markunmarkbookmark(boolean IsBookmarked, int position) {
        Map<String, String> apiParams = new HashMap<String, String>();
        apiParams.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        apiParams.put("IsBookmark", String.valueOf(IsBookmarked));
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, apiParams, resultForTap(), ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false).postUserRequest();

    }

    /**
     * The four values are copied when the wrapper is created. On success they are put into the
     * fields for the duration of the adapter's notifySuccess call. For example, liking row 2 and
     * then bookmarking row 5 before the like response arrives still runs the like branch with
     * mPosition 2 and the like tap's count. Errors are forwarded without the swap, so notifyError
     * rebinds the latest tapped row.
     */
    private IResult resultForTap() {
        final int pos = mPosition, likes = likeCount, bookmarks = bookmarkcount;
        final String feedID = newsFeedID;
        return new IResult() {
            @Override
            public void notifySuccess(String requestType, JSONObject response) {
                // The webinar steps read mPosition and newsFeedID too, so the latest tap's values
                // are put back afterwards.
                int lastPos = mPosition, lastLikes = likeCount, lastBookmarks = bookmarkcount;
                String lastFeedID = newsFeedID;
                mPosition = pos;
                newsFeedID = feedID;
                likeCount = likes;
                bookmarkcount = bookmarks;
                WebinarAdapter.this.notifySuccess(requestType, response);
                mPosition = lastPos;
                newsFeedID = lastFeedID;
                likeCount = lastLikes;
                bookmarkcount = lastBookmarks;
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
                WebinarAdapter.this.notifyError(requestType, error);
            }
        };
    }


    @Override
    public int getItemCount() {
        // Every entry in the list is one row, whatever its type.
        return homePageDataList.size();
    }

    /**
     * Holds the views of all three sub-layouts, because the one layout contains them all; each is
     * looked up once per holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_share;
        TextView tv_like_number, tv_comment_number;
        TextView hostText, venueText, eventType, eventText, eventpostdate, eventHost, eventVenue, eventDescripton, addeventText, text_viewdetails, textRegister;
        TextView eventDuration, eventTime;
        View timedivider;
        LinearLayout view_like, viewComment, addeventCalender, markbookmarkLayout;
        ImageView likedimage, event_image, bookmarkimage;
        TextView bookmarkCount;


        RelativeLayout event_ImageVideoLayout, relativeLayout;
        LinearLayout polllayout, eventlayout;
        TextView quickpolltext, pollnameText, yestext, notext, event_preview;

        LinearLayout advertisementlayout, likeadvertisementlayout, websitelayout;
        TextView sponsoredtext, advertisementtext, advertisement_description, ad_likenumber, websitetext, tv_presenter_info;
        ImageView advertisementimage, ad_likedimage, advertisementshare;

        public MyViewHolder(View view) {
            super(view);
            img_share = (ImageView) view.findViewById(R.id.img_share);
            tv_like_number = (TextView) view.findViewById(R.id.tv_like_number);
            tv_comment_number = (TextView) view.findViewById(R.id.tv_comment_number);
            view_like = (LinearLayout) view.findViewById(R.id.view_like);
            viewComment = (LinearLayout) view.findViewById(R.id.viewComment);
            likedimage = (ImageView) view.findViewById(R.id.likedimage);
            hostText = (TextView) view.findViewById(R.id.hosttext);
            venueText = (TextView) view.findViewById(R.id.venuetext);

            eventType = (TextView) view.findViewById(R.id.event_type);
            eventText = (TextView) view.findViewById(R.id.event_text);
            eventpostdate = (TextView) view.findViewById(R.id.eventpostdate);
            eventHost = (TextView) view.findViewById(R.id.eventhost);
            eventVenue = (TextView) view.findViewById(R.id.eventvenue);
            eventDescripton = (TextView) view.findViewById(R.id.eventdesc);
            addeventText = (TextView) view.findViewById(R.id.text_addevent);
            text_viewdetails = (TextView) view.findViewById(R.id.text_viewdetails);
            eventDuration = (TextView) view.findViewById(R.id.eventduration);
            eventTime = (TextView) view.findViewById(R.id.eventtime);
            timedivider = view.findViewById(R.id.timedivider);
            event_image = (ImageView) view.findViewById(R.id.event_image);
            event_ImageVideoLayout = (RelativeLayout) view.findViewById(R.id.relative_event_imagevideolayout);
            relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout);
            addeventCalender = (LinearLayout) view.findViewById(R.id.addevent_calender);
            markbookmarkLayout = (LinearLayout) view.findViewById(R.id.markbookmark_layout);
            bookmarkCount = (TextView) view.findViewById(R.id.markbookmark_number);
            bookmarkimage = (ImageView) view.findViewById(R.id.markbookmark_image);
            polllayout = (LinearLayout) view.findViewById(R.id.polllayout);
            eventlayout = (LinearLayout) view.findViewById(R.id.eventlayout);
            quickpolltext = (TextView) view.findViewById(R.id.text_quickpoll);
            pollnameText = (TextView) view.findViewById(R.id.pollname);
            yestext = (TextView) view.findViewById(R.id.yes);
            notext = (TextView) view.findViewById(R.id.no);
            event_preview = (TextView) view.findViewById(R.id.event_preview);

            advertisementlayout = (LinearLayout) view.findViewById(R.id.advertisementlayout);
            likeadvertisementlayout = (LinearLayout) view.findViewById(R.id.likeadvertisementlayout);
            websitelayout = (LinearLayout) view.findViewById(R.id.websitelayout);
            sponsoredtext = (TextView) view.findViewById(R.id.sponsoredtext);
            advertisementtext = (TextView) view.findViewById(R.id.advertisementtext);
            advertisement_description = (TextView) view.findViewById(R.id.advertisement_description);
            ad_likenumber = (TextView) view.findViewById(R.id.ad_likenumber);
            websitetext = (TextView) view.findViewById(R.id.websitetext);
            textRegister = (TextView) view.findViewById(R.id.textRegister);

            tv_presenter_info = (TextView) view.findViewById(R.id.tv_presenter_info);
            advertisementimage = (ImageView) view.findViewById(R.id.advertisementimage);
            ad_likedimage = (ImageView) view.findViewById(R.id.ad_likedimage);
            advertisementshare = (ImageView) view.findViewById(R.id.advertisementshare);
        }
    }

    /**
     * A missing key or wrong JSON type in any branch lands in the catch at the end. The catch
     * rebinds mPosition, which re-enables its register button, and stops the loader.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // Only the poll branch shows the server's message; the like and bookmark branches read
            // the message but do not display it.
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    // The click handler already set isIsLiked to the new state. false here means
                    // the tap was an unlike, so the broadcast sends the stored flag.
                    if (!homePageDataList.get(mPosition).isIsLiked()) {
                        // likeCount and bookmarkcount here hold the values copied by resultForTap,
                        // so the broadcast carries the counts computed at tap time.
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, true, false, likeCount,bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, true, false, true, false, likeCount,bookmarkcount);
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    // Same rule as for likes: isIsbookmarked already holds the new state, so false
                    // means the tap removed the bookmark.
                    if (!homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount,bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount,bookmarkcount);
                    }
                }
            }
            else if (requestType.equalsIgnoreCase("getSchedule")) {
                    String status=response.getString("status");
                    if(status.equalsIgnoreCase("success"))
                    {
                        JSONObject webinarObject=response.getJSONObject("webinar");
                        JSONArray scheduleArray=webinarObject.getJSONArray("schedules");
                        String schedule=scheduleArray.getJSONObject(0).getString("schedule");


                        // The stored first name is split at its last space. For example, "Alpha
                        // Beta Gamma" gives the first name "Alpha Beta" and the last name "Gamma".
                        // A single word such as "Alpha" gives a zero-length split, so it stays
                        // whole with an empty last name. A name whose only space is at index 0 is
                        // also left whole.
                        String name=ZamitSharedPref.getInstance(mContext).getUser_FirstName();
                        String first_name=name;
                        String last_name="";


                        int ind = name.split("\\w+").length;
                        if(ind > 1 && name.lastIndexOf(' ') > 0){
                            last_name= name.substring(name.lastIndexOf(" ")+1);
                            first_name=first_name.substring(0, first_name.lastIndexOf(' '));
                        }
                        // The key and webinar id come from the row saved in mPosition; the email,
                        // country code and mobile number come from shared preferences.
                        register(true,homePageDataList.get(mPosition).getZamApiKey(),homePageDataList.get(mPosition).getZamWebinarId(), first_name ,last_name,ZamitSharedPref.getInstance(mContext).getEmailID(),schedule,ZamitSharedPref.getInstance(mContext).getPhoneCountryCode(),ZamitSharedPref.getInstance(mContext).getMobileNumber());
                } else {
                    // A non-success status ends the chain: the rebind re-enables the register
                    // button and the loader stops.
                    notifyItemChanged(mPosition);
                    loaderControl.stop();
                }
            }
            else if (requestType.equalsIgnoreCase("webinarRegistration")) {
                String status=response.getString("status");
                if(status.equalsIgnoreCase("success"))
                {
                    // The thank-you URL is kept in the url field because the final step's
                    // response, not this one, opens it.
                    JSONObject jsonObject=response.getJSONObject("user");
                    url=jsonObject.getString("thank_you_url");
                    webinarRegistration(true,newsFeedID);

                } else {
                    notifyItemChanged(mPosition);
                    loaderControl.stop();
                }
            }


            else if (requestType.equalsIgnoreCase("webinar")) {
                Boolean success = response.getBoolean("success");

                if (success) {

                    try{
                        loaderControl.stop();
                    }catch (Exception ex){}


                    final HomePageItemModel finalModel = homePageDataList.get(mPosition);
                    finalModel.setRegistered(true);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            notifyItemChanged(mPosition,finalModel);
                        }
                    }, 2000);

                    // The thank-you page opens only when url contains "http"; otherwise
                    // registration finishes without leaving the list.
                    if(url!=null && url.contains("http")) {
                        Intent intent = new Intent(mContext, ZCampusWebViewActivity.class);
                        intent.putExtra("webUrl", url);
                        intent.putExtra("title", "Webinar");
                        mContext.startActivity(intent);
                    }

                } else {
                    notifyItemChanged(mPosition);
                    loaderControl.stop();
                }
            }
            else{

                // Handles LikeAdWord, HitAdWord and any other request type. Only the success flag
                // is read, but a response without it still reaches the catch, which rebinds
                // mPosition and stops the loader.
                Boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                }
            }
        } catch (Exception e) {
            try{
                notifyItemChanged(mPosition);
                loaderControl.stop();
            }catch (Exception ex){}

            e.printStackTrace();
        }
    }

    /**
     * Every failed request, including like, bookmark and ad requests, first rebinds the row in
     * mPosition and stops the loader.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);

        try{
            notifyItemChanged(mPosition);
            loaderControl.stop();
        }catch (Exception ex){}

        String json = null;
        NetworkResponse response = error.networkResponse;
        // A response body is decoded as UTF-8 and its "message" is shown in an alert. Without any
        // network response, a generic network toast is shown instead.
        if (response != null) {
            if (response.data != null) {
                try {
                    json = new String(response.data, "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    // Couldn't properly decode data to string
                    e.printStackTrace();
                }
            }


            JSONObject jsonobj = null;
            try {
                jsonobj = new JSONObject(json);
                String message = jsonobj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // isNull is true both for a missing key and for a JSON null, so the logout alert
                // appears, after the message alert, only when isLogout holds a real value.
                if (!jsonobj.isNull("isLogout")) {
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
