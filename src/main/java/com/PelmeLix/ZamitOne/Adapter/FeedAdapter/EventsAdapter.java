/*
 * Binds a feed list in which each row shows an event, a sponsored ad or a quick poll. It picks the
 * section from the item's type short name and hides the other two. Taps change the
 * HomePageItemModel or ad model and the row's views at once, then post a request through
 * UploadDocumentTest. Replies reach notifySuccess or notifyError, either directly or through a
 * RowResult built by resultForTap. Like and bookmark taps share adapter fields for the row
 * position, feed ID and counts, which must be set before the request is built so resultForTap can
 * copy them. A successful like or bookmark reply sends an update broadcast for all feeds with
 * those counts, while a failed request shows the server message or a network toast.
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

import com.PelmeLix.ZamitOne.Activity.FeedComment.EventComment;
import com.PelmeLix.ZamitOne.Activity.ImageViewActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.AddEventListener;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.SponseredModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.RowResult;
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
 * Implements IResult so ad, ad-click and poll requests report straight to this adapter, while feed
 * like and bookmark requests are given a RowResult built around it.
 */
public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.MyViewHolder> implements IResult {

    /**
     * Holds the caller's list itself, not a copy, because the constructor replaces this empty
     * initial list. Every bind and tap reads and writes the items in it by position.
     */
    private List<HomePageItemModel> homePageDataList = new ArrayList<>();
    Context mContext;
    String itemType, shareingContent, shareitemtype;
    /**
     * Elapsed-realtime of the last accepted like tap. It is one value for the whole adapter, so a
     * like on any row blocks likes on every row for the next 2000 ms.
     */
    private long mLastClickTime = 0;
    Dialog dialog;
    String newsFeedID;
    /**
     * These hold the values from the most recent like or bookmark tap on any row. Each request
     * saves them when sent and puts them back before notifySuccess reads them.
     */
    int likeCount, bookmarkcount, mPosition;
    /**
     * Callbacks to the hosting screen: addEventListener receives an event's calendar details, and
     * dataInsertListener.insertdata() is called just before the comments screen opens from the
     * comment button.
     */
    AddEventListener addEventListener;
    DataInsertListener dataInsertListener;
    /**
     * Loaded once in the constructor and reused on every bind, so no font file is read while
     * scrolling.
     */
    Typeface roboto_mediumbold, roboto_regular, roboto_thin, roboto_light;
    Activity mActivity;

    /**
     * mContext must be an Activity for the two image taps, which cast it to start
     * ImageViewActivity with a fade transition.
     */
    public EventsAdapter(Context context, ArrayList<HomePageItemModel> homePageDataList, AddEventListener addEventListener, DataInsertListener dataInsertListener) {
        this.mContext = context;
        this.homePageDataList = homePageDataList;
        this.addEventListener = addEventListener;
        this.dataInsertListener = dataInsertListener;
        // Each font is read from the app's assets under fonts/.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }

    /**
     * Every row inflates the same event_item_layout, which holds the event, poll and ad sections.
     * getItemViewType is not overridden, so onBindViewHolder picks the section by toggling
     * visibility.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.event_item_layout, parent, false);
        return new EventsAdapter.MyViewHolder(itemView);
    }

    /**
     * Sets every listener again on each bind, so a recycled holder always acts on the position
     * given here. The listeners capture this position and the holder, not the item.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {
        // The type match ignores case, so "EVENT" and "event" both take this branch. A type other
        // than Event, Sponsored or Poll changes no section visibility and only gets the
        // view-details listener set at the end.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Event")) {
            viewHolder.eventlayout.setVisibility(View.VISIBLE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);
            // Releases any playing video each time an event row binds. Any exception from the
            // release is dropped, so binding goes on.
            try {
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception e) {
            }
            itemType = homePageDataList.get(position).getTypeShortName();
            // Thumbnail height uses one of two dimension resources, picked when
            // Constant.DeviceName equals "google" in any case. The pixel dimension is divided by
            // the screen density to get a dp figure, which goes through Utilities.dpToPx and is
            // rounded. For example, a 400 px dimension at density 2.0 passes 200 to dpToPx.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                float scaleFactor = mContext.getResources().getDisplayMetrics().density;
                int heght = Math.round(Utilities.dpToPx(mContext, (mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / scaleFactor)));
                viewHolder.event_ImageVideoLayout.getLayoutParams().height = heght;
            } else {
                float scaleFactor = mContext.getResources().getDisplayMetrics().density;
                int heght = Math.round(Utilities.dpToPx(mContext, (mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / scaleFactor)));
                viewHolder.event_ImageVideoLayout.getLayoutParams().height = heght;
            }

            viewHolder.hostText.setTypeface(roboto_regular);
            viewHolder.venueText.setTypeface(roboto_regular);

            // Type, title and post date are trimmed, so they must be non-null. The post date gets
            // a fixed "Posted : " prefix.
            viewHolder.eventType.setText(homePageDataList.get(position).getTypeName().trim());
            viewHolder.eventText.setText(homePageDataList.get(position).getNewsTitle().trim());
            viewHolder.eventpostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());

            // Host name must be non-null. An empty one hides both the host label and its value
            // instead of showing a blank line.
            if (homePageDataList.get(position).getHostName().length() > 0) {
                viewHolder.hostText.setVisibility(View.VISIBLE);
                viewHolder.eventHost.setVisibility(View.VISIBLE);
                viewHolder.eventHost.setText(homePageDataList.get(position).getHostName());
            } else {
                viewHolder.hostText.setVisibility(View.GONE);
                viewHolder.eventHost.setVisibility(View.GONE);
            }
            // The venue is shown after passing through CleanCommas, while the calendar callback
            // below still sends the raw venue name.
            String cleanVenueString = new CleanCommas().cleanUpCommas(homePageDataList.get(position).getVenueName());
            viewHolder.eventVenue.setText(cleanVenueString);
            viewHolder.eventDescripton.setText(homePageDataList.get(position).getNewsDesc());
            String startDate = "";
            // The start display date must hold at least two space-separated parts, and only the
            // first two are used. The first part picks an ordinal suffix, and the result is HTML
            // with the suffix in a small superscript. For example, "22 Mar" becomes
            // "22<sup><small>nd</small></sup> Mar". An empty display date leaves startDate empty.
            if (!homePageDataList.get(position).getStartDisplayDate().equalsIgnoreCase("")) {
                String cleanStartDate = homePageDataList.get(position).getStartDisplayDate();
                String[] separatedStartDate = cleanStartDate.split(" ");
                // Days 1, 2 and 3 (with or without a leading zero) and 21, 22, 23 and 31 get st,
                // nd or rd. Every other value, including 11, 12 and 13, falls to th.
                switch (separatedStartDate[0]) {
                    case "1":
                    case "01":
                        startDate = separatedStartDate[0] + "<sup><small>st</small></sup> " + separatedStartDate[1];
                        break;
                    case "2":
                    case "02":
                        startDate = separatedStartDate[0] + "<sup><small>nd</small></sup> " + separatedStartDate[1];
                        break;
                    case "3":
                    case "03":
                        startDate = separatedStartDate[0] + "<sup><small>rd</small></sup> " + separatedStartDate[1];
                        break;
                    case "21":
                        startDate = separatedStartDate[0] + "<sup><small>st</small></sup> " + separatedStartDate[1];
                        break;
                    case "22":
                        startDate = separatedStartDate[0] + "<sup><small>nd</small></sup> " + separatedStartDate[1];
                        break;
                    case "23":
                        startDate = separatedStartDate[0] + "<sup><small>rd</small></sup> " + separatedStartDate[1];
                        break;
                    case "31":
                        startDate = separatedStartDate[0] + "<sup><small>st</small></sup> " + separatedStartDate[1];
                        break;
                    default:
                        startDate = separatedStartDate[0] + "<sup><small>th</small></sup> " + separatedStartDate[1];
                        break;
                }
            }
            String endDate = "";
            // The end date is formatted by the same rules as the start date above, so a change to
            // the suffix table must be made in both switches.
            if (!homePageDataList.get(position).getEndDisplayDate().equalsIgnoreCase("")) {
                String cleanEndDate = homePageDataList.get(position).getEndDisplayDate();
                String[] separatedEndDate = cleanEndDate.split(" ");
                switch (separatedEndDate[0]) {
                    case "1":
                    case "01":
                        endDate = separatedEndDate[0] + "<sup><small>st</small></sup> " + separatedEndDate[1];
                        break;
                    case "2":
                    case "02":
                        endDate = separatedEndDate[0] + "<sup><small>nd</small></sup> " + separatedEndDate[1];
                        break;
                    case "3":
                    case "03":
                        endDate = separatedEndDate[0] + "<sup><small>rd</small></sup> " + separatedEndDate[1];
                        break;
                    case "21":
                        endDate = separatedEndDate[0] + "<sup><small>st</small></sup> " + separatedEndDate[1];
                        break;
                    case "22":
                        endDate = separatedEndDate[0] + "<sup><small>nd</small></sup> " + separatedEndDate[1];
                        break;
                    case "23":
                        endDate = separatedEndDate[0] + "<sup><small>rd</small></sup> " + separatedEndDate[1];
                        break;
                    case "31":
                        endDate = separatedEndDate[0] + "<sup><small>st</small></sup> " + separatedEndDate[1];
                        break;
                    default:
                        endDate = separatedEndDate[0] + "<sup><small>th</small></sup> " + separatedEndDate[1];
                        break;
                }
            }
            // Shows one date when the end is empty or formats to the same text as the start,
            // otherwise "start - end". For example, "5 Mar" and "7 Mar" give 5th Mar - 7th Mar. If
            // the start is empty but the end is not, the text begins with " - ".
            if (endDate.length() > 0) {
                if (endDate.equalsIgnoreCase(startDate)) {
                    viewHolder.eventDuration.setText(Html.fromHtml(startDate));
                } else {
                    viewHolder.eventDuration.setText(Html.fromHtml(startDate + " - " + endDate));
                }
            } else {
                viewHolder.eventDuration.setText(Html.fromHtml(startDate));
            }
            // The divider before the time shows only when there is a start time. Otherwise the
            // time text is cleared so a recycled row does not keep an old one.
            if (homePageDataList.get(position).getStartDisplayTime().length() > 0) {
                viewHolder.eventTime.setText(homePageDataList.get(position).getStartDisplayTime());
                viewHolder.timedivider.setVisibility(View.VISIBLE);
            } else {
                viewHolder.eventTime.setText("");
                viewHolder.timedivider.setVisibility(View.GONE);
            }
            // The preview badge follows the item's isPreview flag on every bind.
            if (homePageDataList.get(position).isPreview()) {
                viewHolder.event_preview.setVisibility(View.VISIBLE);
            } else {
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
            // Only a null image URL skips Glide. Any other value is loaded with the default image
            // as both placeholder and error image.
            if (homePageDataList.get(position).getNewsImage() != null) {
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image);
                Glide.with(mContext).load(homePageDataList.get(position).getNewsImage()).apply(options).into(viewHolder.event_image);
            } else {
                viewHolder.event_image.setImageResource(R.mipmap.v_default_image);
            }
            // Counts are model strings shown as they are. The like and bookmark taps later parse
            // them with Integer.parseInt, so they must hold plain integers.
            viewHolder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            viewHolder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());

            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);
            viewHolder.bookmarkCount.setTypeface(roboto_regular);

            // Stores the row position in the shared AppData field before opening EventComment with
            // ScrollTo set to "none".
            viewHolder.eventText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppData.updated_listposition = position;
                    mContext.startActivity(new Intent(mContext, EventComment.class).putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID()).putExtra("ScrollTo", "none"));
                }
            });

            // Sends the raw start and end dates and start time plus the event date models, not the
            // superscript display strings built above.
            viewHolder.addeventCalender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addEventListener.add(homePageDataList.get(position).getNewsTitle(), homePageDataList.get(position).getNewsDesc(), homePageDataList.get(position).getVenueName(), homePageDataList.get(position).getStartDate(), homePageDataList.get(position).getEndDate(), homePageDataList.get(position).getStartTime(), homePageDataList.get(position).getEventDateModels());
                }
            });

            // Calls insertdata() on the listener before opening EventComment with ScrollTo set to
            // "Comment".
            viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppData.updated_listposition = position;
                    // Clickability is off for 200 ms after the tap, so a quick second tap does not
                    // open a second comments screen. The Handler is made on the click's thread and
                    // runs the re-enable there.
                    viewHolder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    Intent i = new Intent(mContext, EventComment.class);
                    i.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    i.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(i);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });

            viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mis-clicking prevention, using threshold of 2000ms
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                        return;
                    }
                    // For example, a tap at 10,000 ms is accepted, a tap at 11,500 ms is dropped
                    // since 1,500 is under 2,000, and a tap at 12,100 ms is accepted.
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // These shared fields must be set before postLikeDislike, because resultForTap
                    // copies them at that moment for the reply to use.
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    // Updates the count, icon and model before the request is sent, and
                    // notifyError does not undo them. With a count of 5, an unlike shows 4 and a
                    // like shows 6.
                    if (homePageDataList.get(position).isIsLiked()) {
                        likeCount = likeCount - 1;
                        viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(false, position);
                    } else {
                        likeCount = likeCount + 1;
                        viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_like);
                        homePageDataList.get(position).setIsLiked(true);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(true, position);
                    }
                }
            });

            // Bookmark taps follow the same steps as likes but have no time threshold, so every
            // tap toggles the state and sends a request.
            viewHolder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Set before markunmarkbookmark for the same reason as in the like tap:
                    // resultForTap copies them when the request is built.
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                    if (homePageDataList.get(position).isIsbookmarked()) {
                        bookmarkcount = bookmarkcount - 1;
                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(false, position);

                    } else {
                        bookmarkcount = bookmarkcount + 1;
                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        homePageDataList.get(position).setIsbookmarked(true);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(true, position);
                    }
                }
            });
            // Icons are set from the model on every bind, so a recycled holder never keeps the
            // previous row's like or bookmark state.
            if (homePageDataList.get(position).isIsLiked()) {
                //Like
                viewHolder.likedimage.setImageResource(R.mipmap.v_like);
            } else {
                //Dislike
                viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
            }

            if (homePageDataList.get(position).isIsbookmarked()) {
                //BookMarked
                viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            } else {
                //UnBookMarked
                viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            }

            // Share gets the whole list and this position. The button is off for 200 ms after a
            // tap so repeated taps do nothing.
            viewHolder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.img_share.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList, position);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.img_share.setClickable(true);
                        }
                    }, 200);
                }
            });
            // Stops any video before opening the full-screen image view with the item's image URL,
            // even if that URL is null.
            viewHolder.event_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JZVideoPlayer.releaseAllVideos();
                    Intent intent = new Intent(mContext, ImageViewActivity.class);
                    intent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                    Activity activity = (Activity) mContext;
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                }
            });

        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Sponsored")) {
            // Ad rows show only the advertisement section and read their data from the item's
            // SponseredModel.
            viewHolder.advertisementlayout.setVisibility(View.VISIBLE);
            viewHolder.eventlayout.setVisibility(View.GONE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.sponsoredtext.setTypeface(roboto_mediumbold);
            viewHolder.advertisementtext.setTypeface(roboto_mediumbold);
            viewHolder.advertisement_description.setTypeface(roboto_regular);
            viewHolder.ad_likenumber.setTypeface(roboto_regular);
            viewHolder.websitetext.setTypeface(roboto_regular);
            // model may be null. The fields below are filled only when present and non-empty, and
            // every ad listener returns early on a null model. The listeners capture this local,
            // so it must stay effectively final.
            SponseredModel model = homePageDataList.get(position).getSponseredModel();

            if (model != null) {
                if (model.getAdName() != null && model.getAdName().length() > 0) {
                    viewHolder.advertisementtext.setText(model.getAdName());
                }

                if (model.getAdDesc() != null && model.getAdDesc().length() > 0) {
                    viewHolder.advertisement_description.setText(model.getAdDesc());
                }

                if (model.getLikeCount() != null && model.getLikeCount().length() > 0) {
                    viewHolder.ad_likenumber.setText(model.getLikeCount());
                }

                if (model.getImageUrl() != null && model.getImageUrl().length() > 0) {
                    RequestOptions options = new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image);
                    Glide.with(mContext).load(model.getImageUrl()).apply(options).into(viewHolder.advertisementimage);
                    viewHolder.advertisementimage.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.advertisementimage.setVisibility(View.GONE);
                }
                if (model.isLiked()) {
                    //Like
                    viewHolder.ad_likedimage.setImageResource(R.mipmap.v_like);
                } else {
                    //Dislike
                    viewHolder.ad_likedimage.setImageResource(R.mipmap.v_unlike);
                }
            }

            // Records an ad hit on every tap that has a model, before the link is checked. The
            // link opens in an ACTION_VIEW intent only if it contains "http".
            viewHolder.websitelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

            // Opens the ad image full screen. Like the event image, it needs mContext to be an
            // Activity.
            viewHolder.advertisementimage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    if (model == null) return;
                    Intent intent = new Intent(mContext, ImageViewActivity.class);
                    intent.putExtra("imageUrl", model.getImageUrl());
                    Activity activity = (Activity) mContext;
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                }
            });
            // Ad likes change only the SponseredModel and the ad views, not the feed item's own
            // like state.
            viewHolder.likeadvertisementlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ad's like count must parse as an integer; an empty one counts as 0. The
                    // toggled state and count are written back into the model so a later bind
                    // shows them. The result also goes into the shared likeCount field.
                    if (model == null) return;
                    likeCount = (model.getLikeCount() == null || model.getLikeCount().length() == 0) ? 0 : Integer.parseInt(model.getLikeCount());
                    if (model.isLiked()) {
                        likeCount = likeCount - 1;
                        model.setLiked(false);
                        model.setLikeCount(String.valueOf(likeCount));
                        viewHolder.ad_likenumber.setText(String.valueOf(likeCount));
                        viewHolder.ad_likedimage.setImageResource(R.mipmap.v_unlike);
                        // Goes through addlikedislike with this adapter as the result target, so
                        // no RowResult copy is made. Its reply takes the generic branch of
                        // notifySuccess.
                        addlikedislike(model.getAdID(), model.getAdTransID(), false);
                    } else {
                        likeCount = likeCount + 1;
                        model.setLiked(true);
                        model.setLikeCount(String.valueOf(likeCount));
                        viewHolder.ad_likenumber.setText(String.valueOf(likeCount));
                        viewHolder.ad_likedimage.setImageResource(R.mipmap.v_like);
                        addlikedislike(model.getAdID(), model.getAdTransID(), true);

                    }
                }
            });

            // Same share flow as the event row, passing this ad item's position.
            viewHolder.advertisementshare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.advertisementshare.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList, position);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.advertisementshare.setClickable(true);
                        }
                    }, 200);
                }
            });
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            // Poll rows show the poll section only while ispolltogive is true. Once the poll is
            // answered, the flag is cleared and the section stays hidden on later binds.
            viewHolder.advertisementlayout.setVisibility(View.GONE);
            viewHolder.eventlayout.setVisibility(View.GONE);
            viewHolder.polllayout.setVisibility(View.VISIBLE);
            viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
            viewHolder.pollnameText.setTypeface(roboto_mediumbold);
            viewHolder.yestext.setTypeface(roboto_regular);
            viewHolder.notext.setTypeface(roboto_regular);

            if (homePageDataList.get(position).ispolltogive()) {
                viewHolder.polllayout.setVisibility(View.VISIBLE);
                viewHolder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            } else {
                viewHolder.polllayout.setVisibility(View.GONE);
            }

            // Yes and No differ only in the answer text sent. The flag is cleared and the section
            // hidden before any reply, so the poll does not come back even if the request fails.
            viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                    viewHolder.polllayout.setVisibility(View.GONE);
                }
            });

            viewHolder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                    viewHolder.polllayout.setVisibility(View.GONE);
                }
            });
        }

        // Set outside the type branches, so every row type gets it. It is made clickable again 200
        // ms later, like the other guarded buttons.
        viewHolder.text_viewdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.text_viewdetails.setClickable(false);
                AppData.updated_listposition = position;
                mContext.startActivity(new Intent(mContext, EventComment.class).putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID()).putExtra("ScrollTo", "none"));
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.text_viewdetails.setClickable(true);
                    }
                }, 200);
            }
        });
    }

    /**
     * Sends IsLike as the text "true" or "false" built from the boolean. The request type tag is
     * URL_Constant.LikeAdWord, which notifySuccess handles in its generic branch.
     */
    private void addlikedislike(String adID, String adTransID, boolean islike) {
        Map<String, String> params = new HashMap<>();
        params.put("AdID", adID);
        params.put("AdTransID", adTransID);
        params.put("IsLike", "" + islike);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeAdWord, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.LikeAdWord, false).postUserRequest();
    }

    /**
     * Records an ad click. The reply also lands in the generic branch of notifySuccess.
     */
    private void HitAdWord(String adID, String adTransID) {
        Map<String, String> params = new HashMap<>();
        params.put("AdID", adID);
        params.put("AdTransID", adTransID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.HitAdWord, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.HitAdWord, false).postUserRequest();
    }

    /**
     * Posts the poll answer. A successful reply shows the server message as a toast in
     * notifySuccess.
     */
    private void sendPoll(String pollid, String ansewr) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsPollID", pollid);
        params.put("AnswerText", ansewr);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false).postUserRequest();
    }

    /**
     * Reads the feed ID from the list again rather than from newsFeedID. The request type tag is
     * the literal "LikeNewsFeed", the same string notifySuccess checks, so changing one means
     * changing both.
     */
    private void postLikeDislike(boolean isLike, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsLiked", "" + isLike);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, resultForTap(), ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false).postUserRequest();
    }

    /**
     * Uses URL_Constant.CreateFeedBookmark as both the URL and the request type. Like a feed like,
     * the reply goes through a RowResult copy.
     */
    private void markunmarkbookmark(boolean isBookmark, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsBookmark", "" + isBookmark);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, resultForTap(), ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false).postUserRequest();
    }

    /**
     * Copies the four shared fields into finals when the request is built and wraps a Runnable
     * that writes them back, with this adapter as the target. For example, like row 2 (likes 5 to
     * 6), then bookmark row 7 before the reply. The fields now hold row 7, but the like reply gets
     * mPosition 2 and likeCount 6 restored first.
     */
    private IResult resultForTap() {
        final int pos = mPosition, likes = likeCount, bookmarks = bookmarkcount;
        final String feedID = newsFeedID;
        return new RowResult(() -> {
            mPosition = pos;
            newsFeedID = feedID;
            likeCount = likes;
            bookmarkcount = bookmarks;
        }, EventsAdapter.this);
    }

    /**
     * Counts the shared list directly, so the caller must call a notify method after changing it.
     */
    @Override
    public int getItemCount() {
        return homePageDataList.size();
    }

    /**
     * Holds the views for all three sections of the row layout. Each findViewById runs once here,
     * and each bind only changes which section shows.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img_share, likedimage;
        TextView tv_like_number, tv_comment_number, hostText, venueText, eventType, eventText, eventpostdate, eventHost, eventVenue, eventDescripton,
                addeventText, text_viewdetails, eventDuration, eventTime, bookmarkCount, quickpolltext, pollnameText, yestext, notext, event_preview,
                sponsoredtext, advertisementtext, advertisement_description, ad_likenumber, websitetext;
        LinearLayout view_like, viewComment, addeventCalender, markbookmarkLayout, polllayout, eventlayout, likeadvertisementlayout, websitelayout;
        ImageView event_image;
        View timedivider;
        RelativeLayout event_ImageVideoLayout;
        ImageView bookmarkimage, advertisementimage, ad_likedimage, advertisementshare;
        LinearLayout advertisementlayout;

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
            advertisementimage = (ImageView) view.findViewById(R.id.advertisementimage);
            ad_likedimage = (ImageView) view.findViewById(R.id.ad_likedimage);
            advertisementshare = (ImageView) view.findViewById(R.id.advertisementshare);
        }
    }

    /**
     * Branches on the request type string, ignoring case. Any JSON error, such as a missing
     * "success" key, or a runtime error in the broadcasts is caught and printed, so a bad reply
     * changes nothing on screen.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    // Reads the item at the saved position as its liked flag stands when the
                    // response arrives. The broadcast carries the likeCount and bookmarkcount
                    // saved when this request was sent.
                    if (!homePageDataList.get(mPosition).isIsLiked()) {
                        // For likes, the first flag carries the liked state and the third flag is
                        // true. The bookmark branch below uses the second and fourth flags
                        // instead.
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, true, false, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, true, false, true, false, likeCount, bookmarkcount);
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                // Reads the bookmarked flag at the restored mPosition and sends it in the second
                // flag with the fourth flag true, along with the counts saved for this request.
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    if (!homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }
                }
            } else {
                // Ad likes, ad hits and any other type only read success and message, with no
                // visible effect.
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the request type, then shows either the server's message or a network toast. Model and
     * view changes made before the request stay as they are.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        // A missing network response, as with no connection or a timeout, means there is no server
        // body, so only the network_msg toast is shown.
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    // Decodes the error body as UTF-8. The unsupported-encoding case only prints
                    // the exception and leaves json null.
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // Couldn't properly decode data to string
                    e.printStackTrace();
                }
            }
            try {
                // The body must be JSON with a "message" key, or the JSONException is printed and
                // nothing is shown. The plain alert always shows first, and a non-null "isLogout"
                // key adds the session logout alert with the same message.
                JSONObject jsonObject = new JSONObject(json);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!jsonObject.isNull("isLogout")) {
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
