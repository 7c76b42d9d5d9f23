/*
 * Binds a list of feed items into RecyclerView rows that share one layout, showing its event,
 * sponsored-ad or poll section by each item's type short name and hiding the others. Event rows
 * format dates, collapse long descriptions behind a tappable link, and send taps to comment and
 * image screens, the calendar listener, share options and a like request. Ad, poll and event-like
 * taps post form requests through UploadDocumentTest, whose replies return to notifySuccess or
 * notifyError keyed by the request tag. The fields mPosition, newsFeedID, likeCount and
 * bookmarkcount are shared by all rows, so a like tap sets them before postLikeDislike lets
 * resultForTap capture them.
 */
package com.PelmeLix.ZamitOne.Adapter.FeedAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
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
 * Implements IResult so the adapter itself receives the replies for ad like, ad hit and poll
 * requests that pass this, while event likes go through the wrapper built by resultForTap.
 */
public class NewEventsAdapter extends RecyclerView.Adapter<NewEventsAdapter.MyViewHolder> implements IResult {

    /**
     * Must be an Activity: the image taps cast it to Activity to start ImageViewActivity with a
     * fade transition, and any other context would throw ClassCastException there.
     */
    Context mContext;
    /**
     * Holds the caller's own list reference, not a copy; taps write like and poll flags straight
     * into its items, and getItemCount reads its size.
     */
    private List<HomePageItemModel> homePageDataList;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin, roboto_light;

    EventListener eventListener;
    DataInsertListener dataInsertListener;
    AddEventListener addEventListener;
    /**
     * Number of description lines shown before the text is cut and the more link is added.
     */
    private int MAX_LINES = 2;
    int mPosition;
    String newsFeedID;
    /**
     * likeCount is also overwritten by the ad like handler, so it may hold an ad's count after an
     * ad tap. bookmarkcount is only written back from resultForTap's own capture, so it keeps its
     * default of 0.
     */
    int likeCount, bookmarkcount;
    String itemType;
    String shareitemtype;
    Dialog dialog;

    Activity mActivity;
    String shareingContent;


    /**
     * Loads the four Roboto faces from the fonts assets once; Typeface.createFromAsset throws if a
     * file is missing, so construction fails instead of binding with a default face.
     */
    public NewEventsAdapter(Context mContext, ArrayList<HomePageItemModel> homePageDataList, AddEventListener listener, DataInsertListener dataInsertListener) {
        this.mContext = mContext;
        this.homePageDataList = homePageDataList;
        this.addEventListener = listener;
        this.dataInsertListener = dataInsertListener;

        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }

    /**
     * Must be set before any ivMore tap, since that handler calls eventListener directly.
     */
    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same layout whatever the view type, because getItemViewType is
        // not overridden here; onBindViewHolder picks the section by toggling visibility.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_event_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Chooses the section by comparing the item's type short name, ignoring case, with Event,
     * Sponsored and Poll; a type that matches none leaves the holder exactly as its last bind left
     * it. Click handlers capture this bind's position and look the item up again when tapped.
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        if ((homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Event"))) {
            holder.eventlayout.setVisibility(View.VISIBLE);
            holder.polllayout.setVisibility(View.GONE);
            holder.advertisementlayout.setVisibility(View.GONE);
            holder.event_ImageVideoLayout.setVisibility(View.VISIBLE);
            try {

                // Stops any playing video whenever an event row binds; errors from the player are
                // swallowed so the bind goes on.
                JZVideoPlayer.releaseAllVideos();

            } catch (Exception e) {
            }

            // Overwritten by every event bind, so it holds the type of the last bound row, not of
            // any tapped one.
            itemType = homePageDataList.get(position).getTypeShortName();
            // Devices whose name matches google, ignoring case, use a separate thumbnail
            // dimension; all others use the default one.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                // getDimension returns pixels, so dividing by density turns it back to dp before
                // Utilities.dpToPx is applied; Math.round makes the result the int layout height.
                int imageHeight = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel)
                        / mContext.getResources().getDisplayMetrics().density));
                holder.event_ImageVideoLayout.getLayoutParams().height = imageHeight;
            } else {
                int imageHeight = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail)
                        / mContext.getResources().getDisplayMetrics().density));
                holder.event_ImageVideoLayout.getLayoutParams().height = imageHeight;
            }
            // Title and feed date are trimmed, so both getters must return non-null or the bind
            // throws.
            holder.eventText.setText(homePageDataList.get(position).getNewsTitle().trim());
            holder.eventpostdate.setText(homePageDataList.get(position).getFeedDate().trim());

            CleanCommas cleanCommas = new CleanCommas();
            // The venue passes through CleanCommas before it is shown in tvLocation below.
            String venueName = cleanCommas.cleanUpCommas(homePageDataList.get(position).getVenueName());

            // Only a non-null, non-empty description is shown; otherwise the view is hidden so a
            // recycled row does not keep old text.
            if (homePageDataList.get(position).getNewsDesc() != null && !homePageDataList.get(position).getNewsDesc().equalsIgnoreCase("")) {
                holder.eventDescripton.setVisibility(View.VISIBLE);
                final String finalMyReallyLongText = homePageDataList.get(position).getNewsDesc();
                // Posted so the text is measured after layout; getLineCount and getLayout only
                // give real values once the view has its width.
                holder.eventDescripton.post(new Runnable() {
                    @Override
                    public void run() {
                        boolean isEllipsized = true;
                        String words = "...";
                        String more = mContext.getResources().getString(R.string.lbl_more);
                        String actualText = "";
                        // The full text is set first so its actual line count can be measured.
                        holder.eventDescripton.setText(finalMyReallyLongText);
                        if (holder.eventDescripton.getLineCount() > MAX_LINES) {
                            isEllipsized = true;
                            // Cut the text so that "..." and the "more" link fit on the last visible line
                            int end = holder.eventDescripton.getLayout().getLineVisibleEnd(MAX_LINES - 1);
                            holder.eventDescripton.setMaxLines(MAX_LINES);
                            // A visible end shorter than more.length() + words.length() keeps no
                            // characters of the description.
                            actualText = finalMyReallyLongText.substring(0, Math.max(0, end - more.length() - words.length()));
                            // Worked example: if the second line ends visibly at character 80 and
                            // the more text is four characters, the first 73 characters are kept,
                            // then the three dots and the more text are appended.
                            actualText = actualText + words + more;
                        } else {
                            // Short text stays as set in full and actualText stays empty, so the
                            // span below is built but never applied.
                            holder.eventDescripton.setText(finalMyReallyLongText);
                            isEllipsized = false;
                        }

                        SpannableString descriptionSpan = new SpannableString(actualText.toString());
                        // Found with indexOf, so the link covers the first occurrence of the more
                        // text in actualText.
                        int index = actualText.indexOf(more);
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                // Tapping more calls dataInsertListener.insertdata, records the
                                // row in AppData.updated_listposition, then opens EventComment
                                // with ScrollTo set to Comment.
                                dataInsertListener.insertdata();
                                AppData.updated_listposition = position;
                                Intent intent = new Intent(mContext, EventComment.class);
                                intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                                intent.putExtra("ScrollTo", "Comment");
                                mContext.startActivity(intent);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                // Drawn without underline in the activeorange color instead of the
                                // default link style.
                                ds.setColor(mContext.getResources().getColor(R.color.activeorange));
                            }
                        };
                        if (isEllipsized) {
                            descriptionSpan.setSpan(clickableSpan, index, index + more.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.eventDescripton.setText(descriptionSpan);
                            // LinkMovementMethod lets the ClickableSpan receive taps; without it
                            // the more text would only be colored.
                            holder.eventDescripton.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }
                });
            } else {
                holder.eventDescripton.setVisibility(View.GONE);
            }


            // Display dates are split on spaces and only the first two tokens are used, so a value
            // with no space throws ArrayIndexOutOfBoundsException. For example, a value whose
            // first token is 22 becomes 22, a superscript small nd, a space and the second token.
            // An empty value leaves startDate empty.
            String startDate = "";
            if (!homePageDataList.get(position).getStartDisplayDate().equalsIgnoreCase("")) {
                String[] separated = homePageDataList.get(position).getStartDisplayDate().split(" ");
                // Suffix by exact token match: 1, 21 and 31 get st, 2 and 22 get nd, 3 and 23 get
                // rd, with leading-zero forms for single digits; every other token, including 11,
                // 12 and 13, falls to th.
                switch (separated[0]) {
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
                }
            }


            String endDate = "";
            // Built the same way as startDate, from the end display date.
            if (!homePageDataList.get(position).getEndDisplayDate().equalsIgnoreCase("")) {
                String[] separated = homePageDataList.get(position).getEndDisplayDate().split(" ");
                switch (separated[0]) {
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
                }
            }


            // An empty end date, or one equal to the start ignoring case, shows only the start;
            // otherwise both are joined with a dash. Html.fromHtml renders the sup and small tags.
            if (endDate.length() > 0) {
                if (endDate.equalsIgnoreCase(startDate)) {
                    holder.tvDate.setText(android.text.Html.fromHtml(startDate));
                } else {
                    holder.tvDate.setText(android.text.Html.fromHtml(startDate + " - " + endDate));
                }
            } else {
                holder.tvDate.setText(android.text.Html.fromHtml(startDate));
            }
            // The start time follows a bar separator; a null time would be shown as the text null
            // by string concatenation.
            holder.tvHostTime.setText(" | " + homePageDataList.get(position).getStartDisplayTime());
            // The host row is hidden when the host name is null or empty.
            if (homePageDataList.get(position).getHostName() != null && !homePageDataList.get(position).getHostName().equalsIgnoreCase("")) {
                holder.tvHost.setText(homePageDataList.get(position).getHostName());
                holder.llHost.setVisibility(View.VISIBLE);
            } else {
                holder.llHost.setVisibility(View.GONE);
            }

            // Shows the comma-cleaned venue computed above.
            holder.tvLocation.setText(venueName);


            // Fonts are reapplied on every bind because any holder may be recycled from a row of
            // another type.
            holder.eventType.setTypeface(roboto_mediumbold);
            holder.eventText.setTypeface(roboto_mediumbold);
            holder.eventpostdate.setTypeface(roboto_mediumbold);
            holder.tvLikeCount.setTypeface(roboto_regular);
            holder.tvCommentCount.setTypeface(roboto_regular);
            holder.tvShareCount.setTypeface(roboto_regular);
            holder.tvDateTime.setTypeface(roboto_regular);
            holder.tvHostName.setTypeface(roboto_regular);
            holder.eventDescripton.setTypeface(roboto_regular);
            holder.tvLocationName.setTypeface(roboto_regular);
            holder.tvDate.setTypeface(roboto_regular);
            holder.tvHostTime.setTypeface(roboto_regular);
            holder.tvHost.setTypeface(roboto_regular);
            holder.tvLocation.setTypeface(roboto_regular);


            holder.event_image.setVisibility(View.VISIBLE);

            // A null image URL shows the default image directly; otherwise Glide loads it with
            // that image as both placeholder and error image.
            if (homePageDataList.get(position).getNewsImage() != null) {
                Glide.with(mContext).load(homePageDataList.get(position).getNewsImage()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(holder.event_image);
            } else {
                holder.event_image.setImageResource(R.mipmap.v_default_image);
            }


            // The stored like count string goes straight to setText, so it is shown exactly as
            // stored.
            holder.tvLikeCount.setText(homePageDataList.get(position).getLikeCount());
            // The word Comments is appended to the raw review count, giving for example 3
            // Comments.
            holder.tvCommentCount.setText(homePageDataList.get(position).getReviewCount() + " Comments");
            holder.tvLikeCount.setTypeface(roboto_regular);
            holder.tvCommentCount.setTypeface(roboto_regular);
            holder.tv_comment_number.setTypeface(roboto_regular);
            holder.bookmarkCount.setTypeface(roboto_regular);


            holder.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Delegates to the listener from setEventListener with the position this row
                    // was bound at.
                    eventListener.onClick(position);
                }
            });

            holder.eventText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the row in AppData.updated_listposition and opens EventComment with
                    // ScrollTo set to none, so the screen is not scrolled to comments.
                    AppData.updated_listposition = position;
                    mContext.startActivity(new Intent(mContext, EventComment.class)
                            .putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID())
                            .putExtra("ScrollTo", "none"));

                }
            });

            holder.tvCalendar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hands the event's title, description, venue, start and end dates, start time
                    // and event date models to the AddEventListener given at construction.
                    addEventListener.add(homePageDataList.get(position).getNewsTitle()
                            , homePageDataList.get(position).getNewsDesc()
                            , homePageDataList.get(position).getVenueName()
                            , homePageDataList.get(position).getStartDate()
                            , homePageDataList.get(position).getEndDate()
                            , homePageDataList.get(position).getStartTime()
                            , homePageDataList.get(position).getEventDateModels());

                }
            });

            holder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppData.updated_listposition = position;
                    // The button is disabled for 200 ms so a quick double tap cannot start the
                    // comment screen twice; the Handler is created on the main thread and
                    // re-enables it there.
                    holder.viewComment.setClickable(false);
                    // insertdata runs before NewEventComment starts, as with the more link.
                    dataInsertListener.insertdata();
                    Intent intent = new Intent(mContext, NewEventComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(intent);


                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            holder.viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });

            holder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // These fields are shared by all rows. notifySuccess reads mPosition,
                    // newsFeedID and likeCount, as the reply's own request set them.
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // The stored count must parse as an integer or the tap throws
                    // NumberFormatException. Example: a liked item with count 5 becomes unliked
                    // with 4, shows the unlike icon and posts IsLiked false.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    // isIsLiked and the count are set to the new state here, so the next tap reads
                    // it and notifySuccess broadcasts it.
                    if (homePageDataList.get(position).isIsLiked()) {
                        likeCount--;
                        holder.tvLikeCount.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.drawable.ic_feed_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        // The row changes before the server answers; notifyError only shows a
                        // message and leaves the flag and count as set here.
                        postLikeDislike(false, position);
                    } else {
                        likeCount++;
                        holder.tvLikeCount.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.drawable.ic_feed_like);
                        homePageDataList.get(position).setIsLiked(true);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(true, position);
                    }
                }
            });

            // Set on every bind because holders are recycled; later taps update the icon inside
            // the click handler.
            if (homePageDataList.get(position).isIsLiked()) {
                holder.likedimage.setImageResource(R.drawable.ic_feed_like);
            } else {
                holder.likedimage.setImageResource(R.drawable.ic_feed_unlike);
            }

            holder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens ShareOptions.feedShare for this row and blocks repeat taps for 200 ms.
                    holder.markbookmarkLayout.setClickable(false);

                    // Like itemType, it holds the type of the last row shared, across all rows.
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList, position);


                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            holder.markbookmarkLayout.setClickable(true);
                        }
                    }, 200);
                }
            });

            holder.event_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stops video playback before leaving for the full-screen image and passes the
                    // image URL, possibly null, as imageUrl.
                    JZVideoPlayer.releaseAllVideos();
                    Intent imageIntent = new Intent(mContext, ImageViewActivity.class);
                    imageIntent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                    // The cast requires mContext to be an Activity; overridePendingTransition then
                    // applies the fade animations to this start.
                    Activity a = (Activity) mContext;
                    a.startActivity(imageIntent);
                    a.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                }
            });


        } else if ((homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Sponsored"))) {

            // The ad section replaces the event section, the poll section and the image block.
            holder.advertisementlayout.setVisibility(View.VISIBLE);
            holder.event_ImageVideoLayout.setVisibility(View.GONE);
            holder.eventlayout.setVisibility(View.GONE);
            holder.polllayout.setVisibility(View.GONE);

            holder.sponsoredtext.setTypeface(roboto_mediumbold);
            holder.advertisementtext.setTypeface(roboto_mediumbold);
            holder.advertisement_description.setTypeface(roboto_regular);
            holder.ad_likenumber.setTypeface(roboto_regular);
            holder.websitetext.setTypeface(roboto_regular);


            // The model may be null; then no ad view is filled, and every ad handler below except
            // share returns at once.
            final SponseredModel model = homePageDataList.get(position).getSponseredModel();
            if (model != null) {
                // Each ad text, count and image is written only when the model's value is non-null
                // and non-empty.
                if (model.getAdName() != null && model.getAdName().length() > 0) {
                    holder.advertisementtext.setText(model.getAdName());
                }

                if (model.getAdDesc() != null && model.getAdDesc().length() > 0) {
                    holder.advertisement_description.setText(model.getAdDesc());
                }

                if (model.getLikeCount() != null && model.getLikeCount().length() > 0) {
                    holder.ad_likenumber.setText(model.getLikeCount());
                }

                // An empty image URL hides the ad image rather than showing the default one.
                if (model.getImageUrl() != null && model.getImageUrl().length() > 0) {

                    Glide.with(mContext).load(model.getImageUrl()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(holder.advertisementimage);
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
            holder.websitelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records an ad hit before looking at the link, so the hit is posted even when
                    // no link opens.
                    if (model == null) return;
                    HitAdWord(model.getAdID(), model.getAdTransID());
                    if (model.getLinkUrl() != null && model.getLinkUrl().length() > 0)
                        if (model.getLinkUrl().contains("http") || model.getLinkUrl().contains("https")) {
                            Uri uri = Uri.parse(model.getLinkUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            mContext.startActivity(intent);
                        }


                }
            });

            holder.advertisementimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent imageIntent = new Intent(mContext, ImageViewActivity.class);
                    if (model == null) return;
                    imageIntent.putExtra("imageUrl", model.getImageUrl());
                    Activity a = (Activity) mContext;
                    a.startActivity(imageIntent);
                    a.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                }
            });

            holder.likeadvertisementlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The ad like count must parse as an integer or be empty (0), or this handler
                    // throws NumberFormatException.
                    if (model == null) return;
                    likeCount = (model.getLikeCount() == null || model.getLikeCount().length() == 0) ? 0 : Integer.parseInt(model.getLikeCount());

                    // Example: a liked ad with count 12 becomes unliked with 11 and posts IsLike
                    // false. The request passes this adapter as the result, so its reply reaches
                    // the final branch of notifySuccess, which only reads success and message.
                    if (model.isLiked()) {
                        likeCount--;
                        model.setLiked(false);
                        model.setLikeCount("" + likeCount);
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

            holder.advertisementshare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Shares the ad row through the same ShareOptions call as event rows, with the
                    // same 200 ms tap block.
                    holder.advertisementshare.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList, position);


                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            holder.advertisementshare.setClickable(true);
                        }
                    }, 200);
                }
            });


        } else if ((homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll"))) {
            // The poll section replaces the others, and is hidden again just below when the item
            // no longer wants an answer.
            holder.advertisementlayout.setVisibility(View.GONE);
            holder.event_ImageVideoLayout.setVisibility(View.GONE);
            holder.eventlayout.setVisibility(View.GONE);
            holder.polllayout.setVisibility(View.VISIBLE);

            holder.quickpolltext.setTypeface(roboto_mediumbold);
            holder.pollnameText.setTypeface(roboto_mediumbold);
            holder.yestext.setTypeface(roboto_regular);
            holder.notext.setTypeface(roboto_regular);

            // ispolltogive is cleared when an answer is sent, so an answered poll stays hidden on
            // later binds; getPollData must be non-null whenever it is true.
            if (homePageDataList.get(position).ispolltogive()) {
                holder.polllayout.setVisibility(View.VISIBLE);
                holder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            } else {
                holder.polllayout.setVisibility(View.GONE);
            }

            holder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is cleared before posting so a rebind before the reply keeps the
                    // poll hidden; the answer is sent as Yes.
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                    holder.polllayout.setVisibility(View.GONE);
                }
            });


            holder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same as the Yes handler, sending the answer No.
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                    holder.polllayout.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Posts AdID, AdTransID and IsLike, the last as the text true or false; the tag is the
     * LikeAdWord URL constant, which notifySuccess only handles in its final branch.
     */
    private void addlikedislike(String adID, String adTransID, boolean islike) {
        Map<String, String> map = new HashMap<>();
        map.put("AdID", adID);
        map.put("AdTransID", adTransID);
        map.put("IsLike", "" + islike);


        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeAdWord, map, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.LikeAdWord, false).postUserRequest();


    }

    /**
     * Reports an ad link tap with AdID and AdTransID only; its reply also lands in the final
     * branch of notifySuccess.
     */
    private void HitAdWord(String adID, String adTransID) {
        Map<String, String> map = new HashMap<>();
        map.put("AdID", adID);
        map.put("AdTransID", adTransID);

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.HitAdWord, map, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.HitAdWord, false).postUserRequest();


    }

    /**
     * Sends the poll answer as NewsPollID and AnswerText; the CreateNewsPoll tag makes
     * notifySuccess toast the server message on success.
     */
    private void sendPoll(String pollID, String answertext) {
        Map<String, String> map = new HashMap<>();
        map.put("NewsPollID", pollID);
        map.put("AnswerText", answertext);

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, map, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false).postUserRequest();


    }


    /**
     * Uses the literal tag LikeNewsFeed, which notifySuccess matches, and routes the reply through
     * resultForTap so it carries this tap's shared fields.
     */
    private void postLikeDislike(boolean isLiked, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        map.put("IsLiked", "" + isLiked);

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, map, resultForTap(), ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false).postUserRequest();


    }

    /**
     * Posts IsBookmark for the row under the CreateFeedBookmark tag, also through resultForTap, so
     * the shared fields must be set for this row before the call.
     */
    private void markunmarkbookmark(boolean isbookmark, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        map.put("IsBookmark", "" + isbookmark);

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, map, resultForTap(), ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false).postUserRequest();


    }

    /**
     * Copies the shared fields into finals when the request is made and gives RowResult a runnable
     * that writes those copies back, along with this adapter. Example: tap row 3, then row 5
     * before row 3's reply returns; the first runnable still holds row 3's position, ID and count
     * while the fields hold row 5's.
     */
    private IResult resultForTap() {
        final int pos = mPosition, likes = likeCount, bookmarks = bookmarkcount;
        final String feedID = newsFeedID;
        return new RowResult(() -> {
            mPosition = pos;
            newsFeedID = feedID;
            likeCount = likes;
            bookmarkcount = bookmarks;
        }, NewEventsAdapter.this);
    }

    @Override
    public int getItemCount() {
        // Counts every item whatever its type, since all types share the one layout.
        return homePageDataList.size();
    }


    /**
     * Dispatches on the request tag, ignoring case; every branch needs a boolean success key, and
     * a JSON error or an mPosition outside the list is caught and printed rather than thrown.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {

                boolean isSuccess = response.getBoolean("success");
                if (isSuccess) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                boolean issuccess = response.getBoolean("success");
                if (issuccess) {

                    String message = response.getString("message");
                    // The model flag already holds the state after the tap, which the broadcast
                    // sends.
                    if (!homePageDataList.get(mPosition).isIsLiked()) {
                        // The two calls differ only in the fourth argument, which carries the
                        // item's liked state; likeCount is the count set by the tap.
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, true, false, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, true, false, true, false, likeCount, bookmarkcount);
                    }
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                boolean issuccess = response.getBoolean("success");
                if (issuccess) {

                    String message = response.getString("message");
                    // Here the fifth argument is the inverse of the item's bookmark flag, and the
                    // fourth stays false.
                    if (homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }

                }

            } else {

                // Ad likes, ad hits and any other tag only check success here; nothing is shown to
                // the user.
                boolean issuccess = response.getBoolean("success");
                if (issuccess) {

                    String message = response.getString("message");


                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Logs the tag, then shows the server's message from an error response body, or a network
     * toast when Volley received no response at all.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);

        if (error.networkResponse != null) {
            String body = null;
            //get response body and parse with appropriate encoding
            if (error.networkResponse.data != null) {
                try {
                    // Decodes the raw bytes as UTF-8 before JSON parsing.
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {

                // The body must be a JSON object with a message key; otherwise the JSONException
                // is printed and no dialog appears.
                JSONObject errorJson = new JSONObject(body);
                String message = errorJson.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                // A present, non-null isLogout key opens the session logout alert in addition to
                // the message alert already shown.
                if (!errorJson.isNull("isLogout"))
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {


            // A missing network response means no reply reached the app, as on a timeout or lost
            // connection, so the generic network message is toasted.
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));

        }

    }


    /**
     * Holds the views of all three sections of the shared layout; every lookup runs once, when the
     * row is inflated, and binds reuse them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvCalendar, tvDateTime, tvDate, tvHostName, tvHost, tvHostTime, tvLocationName, tvLocation, tvLikeCount, tvCommentCount, tvShareCount, tv_like_number, tv_comment_number, eventType, eventText, eventpostdate, eventDescripton;
        ConstraintLayout llHost;
        ImageView likedimage, event_image, img_share;
        ImageView ivMore;

        TextView bookmarkCount;
        ImageView bookmarkimage;
        LinearLayout polllayout, eventlayout;
        RelativeLayout viewComment, view_like, event_ImageVideoLayout, markbookmarkLayout;
        TextView quickpolltext, pollnameText, yestext, notext;


        ImageView advertisementimage, ad_likedimage, advertisementshare;
        LinearLayout advertisementlayout, likeadvertisementlayout, websitelayout;
        TextView sponsoredtext, advertisementtext, advertisement_description, ad_likenumber, websitetext;
        View timedivider;


        public MyViewHolder(View view) {
            super(view);
            tvCalendar = (TextView) view.findViewById(R.id.tvCalendar);
            ivMore = view.findViewById(R.id.ivMore);
            tvDateTime = (TextView) view.findViewById(R.id.tvDateTime);
            tvDate = (TextView) view.findViewById(R.id.tvDate);
            tvHostName = (TextView) view.findViewById(R.id.tvHostName);
            tvHost = (TextView) view.findViewById(R.id.tvHost);
            tvHostTime = (TextView) view.findViewById(R.id.tvHostTime);
            tvLocationName = (TextView) view.findViewById(R.id.tvLocationName);
            tvLocation = (TextView) view.findViewById(R.id.tvLocation);
            tvLikeCount = (TextView) view.findViewById(R.id.tvLikeCount);
            tvCommentCount = (TextView) view.findViewById(R.id.tvCommentCount);
            tvShareCount = (TextView) view.findViewById(R.id.tvShareCount);
            llHost = (ConstraintLayout) view.findViewById(R.id.llHost);
            img_share = (ImageView) view.findViewById(R.id.img_share);
            tv_like_number = (TextView) view.findViewById(R.id.tv_like_number);
            tv_comment_number = (TextView) view.findViewById(R.id.tv_comment_number);
            view_like = (RelativeLayout) view.findViewById(R.id.view_like);
            viewComment = (RelativeLayout) view.findViewById(R.id.viewComment);
            likedimage = (ImageView) view.findViewById(R.id.likedimage);
            eventType = (TextView) view.findViewById(R.id.event_type);
            eventText = (TextView) view.findViewById(R.id.event_text);
            eventpostdate = (TextView) view.findViewById(R.id.eventpostdate);
            eventDescripton = (TextView) view.findViewById(R.id.eventdesc);
            timedivider = view.findViewById(R.id.timedivider);
            event_image = (ImageView) view.findViewById(R.id.event_image);
            event_ImageVideoLayout = (RelativeLayout) view.findViewById(R.id.relative_event_imagevideolayout);
            markbookmarkLayout = (RelativeLayout) view.findViewById(R.id.markbookmark_layout);
            bookmarkCount = (TextView) view.findViewById(R.id.markbookmark_number);
            bookmarkimage = (ImageView) view.findViewById(R.id.markbookmark_image);
            polllayout = (LinearLayout) view.findViewById(R.id.polllayout);
            eventlayout = (LinearLayout) view.findViewById(R.id.eventlayout);
            quickpolltext = (TextView) view.findViewById(R.id.text_quickpoll);
            pollnameText = (TextView) view.findViewById(R.id.pollname);
            yestext = (TextView) view.findViewById(R.id.yes);
            notext = (TextView) view.findViewById(R.id.no);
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
     * Callback for the ivMore tap, receiving the position the row was bound with.
     */
    public interface EventListener {
        void onClick(int position);
    }
}
