/*
 * Shows a list of feed items as RecyclerView rows, each filled as either an event card or a quick
 * poll depending on the item's type short name, and sends likes and poll answers to the server.
 * onBindViewHolder fills each row, gives it a nested comment list, cuts a long description to two
 * lines with a clickable "more" link, and wires taps that open the event comment screen, the image
 * viewer, share options or the caller's EventListener. Like and poll taps change the model at once
 * and then post through UploadDocumentTest, which reports back to this adapter as its IResult. The
 * like tap writes mPosition, newsFeedID and likeCount, and notifySuccess reads them later to build
 * its broadcast, so a tap and its reply share that state.
 */
package com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ShareOptions;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter is also the IResult callback for every request it starts, so notifySuccess and
 * notifyError tell the replies apart by the request type string passed to UploadDocumentTest.
 */
public class NewEventsCommentAdapter extends RecyclerView.Adapter<com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter.NewEventsCommentAdapter.MyViewHolder> implements IResult {
    /**
     * Holds the caller's ArrayList itself, not a copy, so like and poll taps that change items
     * here are seen by whoever owns the list.
     */
    private List<HomePageItemModel> homePageDataList;
    Context mContext;
    Activity mActivity;
    Dialog dialog;
    AddEventListener addEventListener;
    /**
     * Set through setEventListener and called from the row's more icon with the bound position, so
     * it has to be set before that icon is tapped.
     */
    EventListener eventListener;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin, roboto_light;
    String itemType;
    /**
     * Together with newsFeedID and mPosition, holds the values from the most recent like tap;
     * notifySuccess reads them when a LikeNewsFeed reply arrives.
     */
    int likeCount;
    String newsFeedID;
    int mPosition;
    String shareitemtype,shareingContent;
    /**
     * Passed as the last argument of each feed broadcast sent from notifySuccess.
     */
    int bookmarkcount;

    /**
     * Used both to test the description's line count and to pick the last shown line: index
     * MAX_LINES - 1, which is 1, the second line.
     */
    private int MAX_LINES=2;

    /**
     * Callback for the row's more icon; it receives the adapter position the row was bound with.
     */
    public interface EventListener {
        void onClick(int position);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }
    /**
     * Its insertdata is called just before the comment screen opens, from both the description's
     * more link and the comment area.
     */
    DataInsertListener dataInsertListener;

    /**
     * The four Roboto typefaces are loaded from assets once here, so every bind reuses the same
     * Typeface objects instead of reading font files for each row.
     */
    public NewEventsCommentAdapter(Context mContext, ArrayList<HomePageItemModel> homePageDataList,AddEventListener addEventListener,DataInsertListener dataInsertListener) {
        this.mContext = mContext;
        this.homePageDataList = homePageDataList;
        this.addEventListener = addEventListener;
        this.dataInsertListener = dataInsertListener;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");

    }

    @Override
    public NewEventsCommentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_event_item_layout, parent, false);
        // Building the holder looks up every child view once and gives the nested comment list its
        // own layout manager.
        return new com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter.NewEventsCommentAdapter.MyViewHolder(itemView);
    }

    /**
     * Chooses the row layout from getTypeShortName, ignoring case: "Event" fills the event card
     * and "Poll" fills the poll; any other type changes none of the three section layouts.
     * Listeners capture the position given at bind time, so a tap acts on that index of the list.
     */
    @Override

    public void onBindViewHolder(final com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter.NewEventsCommentAdapter.MyViewHolder holder, final int position) {

        //Set Nested Recycler view
        if (homePageDataList.get(position).getCommentsDataModels() != null && homePageDataList.get(position).getCommentsDataModels().size() > 0) {
            // A new InsideItemCommentAdapter is made on every bind; the nested list is hidden when
            // the comment list is null or empty.
            holder.recycler_view.setVisibility(View.VISIBLE);
            holder.recycler_view.setAdapter(new InsideItemCommentAdapter(mContext,homePageDataList.get(position).getCommentsDataModels()));
        } else {
            holder.recycler_view.setVisibility(View.GONE);
        }

        // getTypeShortName must not be null, since equalsIgnoreCase is called on it directly.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Event")) {   //EventItem
        holder. eventlayout.setVisibility(View.VISIBLE);
        holder. polllayout.setVisibility(View.GONE);
        holder.advertisementlayout.setVisibility(View.GONE);
        try{
            // Stops any video player in the list before the event card is filled; an exception
            // here is swallowed so the rest of the bind still runs.
            JZVideoPlayer.releaseAllVideos();
        }
        catch (Exception e)
        {

        }


                // The image area's height depends on Constant.DeviceName. The pixel dimension is
                // divided by screen density and passed to Utilities.dpToPx, then rounded; for
                // example 300 px at density 2.0 passes 150.
                itemType = homePageDataList.get(position).getTypeShortName();
                if (Constant.DeviceName.equalsIgnoreCase("google")) {
                    int imagewidth = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                    // Changes the height field of the current LayoutParams object in place rather
                    // than setting new params.
                    holder.event_ImageVideoLayout.getLayoutParams().height = imagewidth;
                } else {
                    int imagewidth = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                    holder.event_ImageVideoLayout.getLayoutParams().height = imagewidth;
                }

                // trim is called on the type name, title and feed date, so each of them must be
                // non-null.
                holder.eventType.setText(homePageDataList.get(position).getTypeName().trim());
                holder.eventText.setText(homePageDataList.get(position).getNewsTitle().trim());
                holder.eventpostdate.setText(homePageDataList.get(position).getFeedDate().trim());

                // The cleaned venue string is shown in tvLocation further down this bind.
                String venue = new CleanCommas().cleanUpCommas(homePageDataList.get(position).getVenueName());
                // The full description is set first so the TextView can lay it out and report its
                // real line count inside the posted Runnable below.
                holder.eventDescripton.setText(homePageDataList.get(position).getNewsDesc());

                // Both finals hold the same description; the Runnable uses the first when the text
                // fits and the second when it has to be cut.
                final String finalMyReallyLongText = homePageDataList.get(position).getNewsDesc();
                final String finalMyReallyLongText1 = homePageDataList.get(position).getNewsDesc();

                // post runs the code after the view has been laid out, so getLineCount and
                // getLayout describe the full text; before layout getLayout can return null.
                holder.eventDescripton.post(new Runnable() {
                    @Override public void run() {
                        // Past the maximum number of lines we want to display.
                        // Replace the extra characters by the ... link.
                        String moreText=mContext.getResources().getString(R.string.lbl_more);
                        String text;
                        // Cut case: getLineVisibleEnd gives the character offset where the second
                        // line ends, and the text is shortened by the more label's length plus 3
                        // for "...". For example, a line end of 80 and a four-character label keep
                        // characters 0 to 72; Math.max keeps the end index from going below 0.
                        if (holder.eventDescripton.getLineCount() > MAX_LINES) {
                            int lineEndIndex = holder. eventDescripton.getLayout().getLineVisibleEnd(MAX_LINES - 1);
                            holder.eventDescripton.setMaxLines(MAX_LINES);
                            text = finalMyReallyLongText1.substring(0, Math.max(0, lineEndIndex - (moreText.length()+3)))  + "..."  + moreText;
                        } else {
                            // Text that fits in two lines still gets "..." and the more link
                            // appended, so each event description ends with the link.
                            text = finalMyReallyLongText + "..." + moreText;

                        }
                        SpannableString ss = new SpannableString(text);
                        // indexOf finds the first occurrence of the label, so if the description
                        // itself contains that same text earlier, the clickable span is placed
                        // over that earlier spot.
                        final int start = text.indexOf(moreText);
                        final int end = start + moreText.length();
                        ss.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // Does the same as the comment area tap: calls insertdata, records
                                // the position in AppData, and opens NewEventComment scrolled to
                                // the comments.
                                dataInsertListener.insertdata();
                                AppData.updated_listposition = position;
                                Intent i = new Intent(mContext, NewEventComment.class);
                                i.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                                i.putExtra("ScrollTo", "Comment");
                                mContext.startActivity(i);

                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(mContext.getResources().getColor(R.color.activeorange));
                            }
                        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        holder. eventDescripton.setText(ss);
                        // Without LinkMovementMethod the TextView does not pass taps to the
                        // ClickableSpan.
                        holder.eventDescripton.setMovementMethod(LinkMovementMethod.getInstance());

                    }
                });
                // Start date and host name are shown as given; unlike the title fields, they are
                // not trimmed.
                holder.tvDate.setText(homePageDataList.get(position).getStartDate());
                holder.tvHost.setText(homePageDataList.get(position).getHostName());
                holder.tvLocation.setText(venue);
                holder. eventType.setTypeface(roboto_mediumbold);
                holder.eventText.setTypeface(roboto_mediumbold);
                holder.eventpostdate.setTypeface(roboto_mediumbold);
                holder.tvLikeCount.setTypeface(roboto_regular);
                holder.tvCommentCount.setTypeface(roboto_regular);
                holder.tvShareCount.setTypeface(roboto_regular);
                holder.tvDateTime.setTypeface(roboto_regular);
                holder.tvHostName.setTypeface(roboto_regular);
                holder.eventDescripton.setTypeface(roboto_regular);
                holder.tvLocationName.setTypeface(roboto_regular);
                holder.tvDate.setTypeface(roboto_mediumbold);
                holder.tvHost.setTypeface(roboto_mediumbold);
                holder.tvLocation.setTypeface(roboto_mediumbold);


                // Glide loads the image URL with the default image as both placeholder and error
                // image; a null URL sets the default image directly, without Glide.
                holder.event_image.setVisibility(View.VISIBLE);
                if (homePageDataList.get(position).getNewsImage() != null)
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.event_image);
                else
                    holder.event_image.setImageResource(R.mipmap.v_default_image);


                // The like count is the model's string as is; the comment count adds " Comments"
                // after the review count.
                holder.tvLikeCount.setText(homePageDataList.get(position).getLikeCount());
                holder.tvCommentCount.setText(homePageDataList.get(position).getReviewCount() + " Comments");
                holder.tvLikeCount.setTypeface(roboto_regular);
                holder.tvCommentCount.setTypeface(roboto_regular);
                holder.tv_comment_number.setTypeface(roboto_regular);
                holder.bookmarkCount.setTypeface(roboto_regular);

                 // Passes the bound position to eventListener, which must already be set.
                 holder.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventListener.onClick(position);
                }
            });

                // Title tap opens the comment screen with ScrollTo "none" and does not call
                // insertdata, unlike the comment area and the more link.
                holder. eventText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppData.updated_listposition = position;
                    mContext.startActivity(new Intent(mContext, NewEventComment.class)
                            .putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID()).putExtra("ScrollTo",
                                    "none"));
                }
            });

                // The comment area is made unclickable right away and clickable again 200 ms
                // later, so a second quick tap inside that window is ignored.
                holder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppData.updated_listposition = position;
                    // Disabled before the activity starts, so a repeat tap arriving while the
                    // screen is opening has no effect.
                    holder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    Intent i = new Intent(mContext, NewEventComment.class);
                    i.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    i.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(i);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });
                holder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // These three fields are written on every like tap and read back in
                    // notifySuccess. If two likes are tapped before the first reply arrives, both
                    // replies use the second tap's values.
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();

                    // parseInt throws NumberFormatException when the stored like count is not a
                    // whole number, and the tap then stops before anything is changed.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    // The count and icon are updated right away, before the server replies. The
                    // direction is taken from the model's isIsLiked, which is then set to the new
                    // state with the new count. A like adds 1 and an unlike subtracts 1, for
                    // example 5 becomes 6 on a like.
                    if (homePageDataList.get(position).isIsLiked()) {
                        likeCount = likeCount - 1;
                        holder.tvLikeCount.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.drawable.ic_feed_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        // The server gets the new state, false here after an unlike, not the old
                        // one.
                        postLikeDislike(false,position);
                    } else {
                        likeCount = likeCount + 1;
                        holder.tvLikeCount.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.drawable.ic_feed_like);
                        homePageDataList.get(position).setIsLiked(true);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(true,position);
                    }
                }
            });
                // The icon is set from the model on every bind, so a recycled row shows this
                // item's like state and not the previous item's.
                if (homePageDataList.get(position).isIsLiked())
                    holder.likedimage.setImageResource(R.drawable.ic_feed_like);
                else
                    holder.likedimage.setImageResource(R.drawable.ic_feed_unlike);


                // Opens share options for this item through ShareOptions.feedShare and makes
                // img_share unclickable for 200 ms.
                holder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.img_share.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();


                    ShareOptions.feedShare(mContext, homePageDataList, position);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.img_share.setClickable(true);
                        }
                    }, 200);


                }
            });

                // Casts mContext to Activity, so this tap needs the adapter to be built with an
                // Activity context; it stops videos, opens ImageViewActivity with the image URL
                // and uses a fade transition.
                holder.event_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    JZVideoPlayer.releaseAllVideos();
                    Intent intent = new Intent(mContext, ImageViewActivity.class);
                    intent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                    ((Activity) mContext).startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.fade_in, R.anim.fadeout);

                }
            });

        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) { //Poll Type Item

            // Poll branch: hides the event and advertisement sections and shows the poll section,
            // then may hide it again below.
            holder.advertisementlayout.setVisibility(View.GONE);
            holder.eventlayout.setVisibility(View.GONE);
            holder.polllayout.setVisibility(View.VISIBLE);

            holder.quickpolltext.setTypeface(roboto_mediumbold);
            holder.pollnameText.setTypeface(roboto_mediumbold);

               holder. yestext.setTypeface(roboto_regular);
                holder.notext.setTypeface(roboto_regular);

                // ispolltogive decides whether the poll shows at all; when it is false the whole
                // poll section is hidden, so an answered poll stays hidden when the row is bound
                // again.
                if (homePageDataList.get(position).ispolltogive()) {
                    holder.polllayout.setVisibility(View.VISIBLE);
                    holder. pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
                } else {
                    holder.polllayout.setVisibility(View.GONE);

                }

                // Yes tap clears ispolltogive in the model before sending, so a rebind keeps the
                // poll hidden even before the server replies.
                holder. yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                    holder.polllayout.setVisibility(View.GONE);

                }
            });

                // Same as the Yes tap, but sends the answer "No".
                holder. notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                    holder.polllayout.setVisibility(View.GONE);

                }
            });


        }



    }

    /**
     * Posts NewsPollID and AnswerText with the session token; the CreateNewsPoll URL constant
     * doubles as the request type that notifySuccess matches.
     */
    private void sendPoll(String pollID,String str) {

        Map<String, String> params = new HashMap<>();
        params.put("NewsPollID", pollID);
        params.put("AnswerText", str);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll,false).postUserRequest();
    }
    /**
     * IsLiked is sent as the string "true" or "false"; the request type is the literal
     * "LikeNewsFeed", which notifySuccess compares against.
     */
    private void postLikeDislike(boolean isLike, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsLiked", isLike+"");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed",false).postUserRequest();
    }

    /**
     * Posts IsBookmark with the feed ID; the CreateFeedBookmark URL constant is used as the
     * request type matched in notifySuccess.
     */
    private void markunmarkbookmark(boolean isBookmark, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsBookmark", isBookmark+"");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark,false).postUserRequest();
    }

    /**
     * Count comes straight from the backing list, so the list passed to the constructor must not
     * be null.
     */
    @Override
    public int getItemCount() {
        return homePageDataList.size();
    }

    /**
     * Finds the views for all three sections, event, poll and advertisement, once for each
     * inflated row, so binding does no view lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        //Home Page List items
        TextView tvDateTime,tvDate,tvHostName,tvHost,tvLocationName,tvLocation;
        ImageView ivMore;
        TextView tvLikeCount, tvCommentCount, tvShareCount;
        RelativeLayout viewComment, view_like;
        ImageView img_share;
        TextView tv_like_number, tv_comment_number;
        ImageView likedimage;
        ImageView event_image;
        TextView eventType,eventText,eventpostdate,eventDescripton;
        TextView quickpolltext,pollnameText,yestext,notext,ad_likenumber,advertisementtext,websitetext,sponsoredtext,advertisement_description;
        View timedivider;
        RelativeLayout event_ImageVideoLayout,markbookmarkLayout;
        LinearLayout eventlayout,polllayout,advertisementlayout,likeadvertisementlayout,websitelayout;
        ImageView ad_likedimage,advertisementshare,advertisementimage,bookmarkimage;
        TextView bookmarkCount;
        RecyclerView recycler_view;
        public MyViewHolder(View itemView) {
            super(itemView);
            ivMore=itemView.findViewById(R.id.ivMore);
            tvDateTime=itemView.findViewById(R.id.tvDateTime);
            tvDate=itemView.findViewById(R.id.tvDate);
            tvHostName=itemView.findViewById(R.id.tvHostName);
            tvHost=itemView.findViewById(R.id.tvHost);
            tvLocationName=itemView.findViewById(R.id.tvLocationName);
            tvLocation=itemView.findViewById(R.id.tvLocation);
            recycler_view = itemView.findViewById(R.id.recycler_view);
            // Tells the nested list that changes to its adapter's content do not change its own
            // size.
            recycler_view.setHasFixedSize(true);
            // Each holder gets its own LinearLayoutManager, since a layout manager can be attached
            // to only one RecyclerView.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            recycler_view.setLayoutManager(linearLayoutManager);
            tvLikeCount = itemView.findViewById(R.id.tvLikeCount);
            tvCommentCount = itemView.findViewById(R.id.tvCommentCount);
            tvShareCount = itemView.findViewById(R.id.tvShareCount);

            img_share = itemView.findViewById(R.id.img_share);
            tv_like_number = itemView.findViewById(R.id.tv_like_number);
            tv_comment_number = itemView.findViewById(R.id.tv_comment_number);

            view_like = itemView.findViewById(R.id.view_like);
            viewComment = itemView.findViewById(R.id.viewComment);
            likedimage = itemView.findViewById(R.id.likedimage);

            eventType = itemView.findViewById(R.id.event_type);
            eventText = itemView.findViewById(R.id.event_text);
            eventpostdate = itemView.findViewById(R.id.eventpostdate);
            eventDescripton = itemView.findViewById(R.id.eventdesc);
            timedivider = itemView.findViewById(R.id.timedivider);

            event_image = itemView.findViewById(R.id.event_image);
            event_ImageVideoLayout = itemView.findViewById(R.id.relative_event_imagevideolayout);

            markbookmarkLayout = itemView.findViewById(R.id.markbookmark_layout);
            bookmarkCount = itemView.findViewById(R.id.markbookmark_number);
            bookmarkimage = itemView.findViewById(R.id.markbookmark_image);

            ////Poll
            polllayout = itemView.findViewById(R.id.polllayout);
            eventlayout=itemView.findViewById(R.id.eventlayout);
            quickpolltext = itemView.findViewById(R.id.text_quickpoll);
            pollnameText = itemView.findViewById(R.id.pollname);
            yestext = itemView.findViewById(R.id.yes);
            notext = itemView.findViewById(R.id.no);
            ///advertisement
            advertisementlayout = itemView.findViewById(R.id.advertisementlayout);
            likeadvertisementlayout = itemView.findViewById(R.id.likeadvertisementlayout);
            websitelayout = itemView.findViewById(R.id.websitelayout);
            sponsoredtext = itemView.findViewById(R.id.sponsoredtext);
            advertisementtext = itemView.findViewById(R.id.advertisementtext);
            advertisement_description=itemView.findViewById(R.id.advertisement_description);
            ad_likenumber=itemView.findViewById(R.id.ad_likenumber);
            websitetext = itemView.findViewById(R.id.websitetext);
            advertisementimage = itemView.findViewById(R.id.advertisementimage);
            ad_likedimage = itemView.findViewById(R.id.ad_likedimage);
            advertisementshare = itemView.findViewById(R.id.advertisementshare);
        }
    }

    /**
     * Picks the branch by request type, ignoring case; any exception, such as a missing "success"
     * or "message" key, is caught and printed so a bad reply does not crash the screen.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
        if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
            // The poll reply's message is shown as a toast only when success is true.
            if (response.getBoolean("success")) {
                String message = response.getString("message");
                ToastMessage.showToast(mContext, message);

            }
        }
        else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
            // Only a successful like reply sends the feed update broadcast; a failed one leaves
            // the count and icon that the tap already changed.
            if (response.getBoolean("success")) {
                String message = response.getString("message");

                // The broadcast carries the liked state stored in the model, which the tap set to
                // the state after it. For example, a stored isIsLiked of false sends false
                // together with the reduced likeCount.
                if (!homePageDataList.get(mPosition).isIsLiked()) {
                    SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, true, false, likeCount, bookmarkcount);
                } else {
                    SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, true, false, true, false, likeCount, bookmarkcount);
                }
            }
        }
        else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
            if (response.getBoolean("success")) {
                String message = response.getString("message");

                // Branches on isIsbookmarked of the item at mPosition, using the same newsFeedID,
                // likeCount and bookmarkcount fields that the like branch uses.
                if (homePageDataList.get(mPosition).isIsbookmarked()) {
                    SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                } else {
                    SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                }
            }
        }
        else {
            // Any other request type reads the message on success but does not show it.
            if (response.getBoolean("success")) {
                String message = response.getString("message");

            }
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
}

    /**
     * A reply with a network response has its body shown as a server message; no response at all,
     * such as no connection or a timeout, shows the network toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        String json = null;
        NetworkResponse response = error.networkResponse;
        if (response != null) {
            if (response.data != null) {
                try {
                    // The body is decoded as UTF-8; when the response has no data, json stays null
                    // before parsing.
                    json = new String(response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // A body that is not JSON or has no "message" key throws JSONException, which is
                // caught and printed, and then no alert is shown.
                JSONObject jsonobject = new JSONObject(json);
                String message = jsonobject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // isNull is true when the key is absent or JSON null, so the session logout alert
                // appears on top of the message alert only when the server sends a non-null
                // isLogout.
                if (!jsonobject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        else {
            // Reached only when the error has no network response.
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }
}
