/*
 * Shows search results as feed cards in a RecyclerView, filling the quote section for items whose
 * short type name is "Quotes" and wiring like, bookmark, comment, poll and share actions on every
 * row. A click first updates the item model and the row's widgets, then posts the change to the
 * server through UploadDocumentTest, passing this adapter as the IResult listener together with a
 * request tag. notifySuccess and notifyError pick their branch by comparing that tag, so each
 * request kind must keep a distinct tag. The adapter fields itemType, newsFeedID, likeCount,
 * bookmarkcount, shareitemtype and mPosition are shared by every row and are overwritten by
 * whichever bind or click ran last.
 */
package com.PelmeLix.ZamitOne.Adapter.SearchAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.FeedComment.QuoteComment;
import com.PelmeLix.ZamitOne.CustomMediaControls.PercentVisibleLayout;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CustomTypefaceSpan;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ShareOptions;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts both as the list adapter and as the callback target for its own network requests, which is
 * why it implements IResult.
 */
public class SearchQuoteAdapter extends RecyclerView.Adapter<SearchQuoteAdapter.MyViewHolder> implements IResult {
    /**
     * Scratch values shared by all rows; each click or bind rewrites them, so they only describe
     * the latest action and must not be relied on across rows.
     */
    String itemType,newsFeedID, shareitemtype;
    int likeCount, bookmarkcount;
    /**
     * Holds the caller's list by reference, so like, bookmark and poll changes made here are also
     * seen by whoever owns the list.
     */
    private List<HomePageItemModel> homePageDataList;

    Activity mActivity;
    Context mContext;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin, roboto_light;
    DataInsertListener dataInsertListener;
    int mPosition;

    /**
     * Tag for like requests, deliberately separate from the URL so notifySuccess can tell like
     * responses apart from the poll and bookmark tags.
     */
    private static final String LIKE_NEWS_FEED = "LikeNewsFeed";



    /**
     * Fonts are loaded from assets once here and reused on every bind, instead of being loaded
     * again for each row.
     */
    public SearchQuoteAdapter(Context mContext, Activity mActivity, ArrayList<HomePageItemModel> homePageDataList, DataInsertListener dataInsertListener) {
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.homePageDataList = homePageDataList;
        this.dataInsertListener = dataInsertListener;

        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");


    }




    /**
     * Looks up every view of the shared card layout, whatever the item type, so any section can be
     * shown or hidden during bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView video_thumb, img_share;

        TextView tv_like_number, tv_comment_number, quoteType, quoteText, quotesaidby, quotepostdate, quote_preview,
                eventType, eventText, eventpostdate, eventHost, eventVenue, eventDescripton, addeventText,text_viewdetails, eventDuration, eventTime;
        LinearLayout view_like, viewComment, addeventCalender,podcastlayout,nopodcastlayout;
        ImageView likedimage;
        RelativeLayout newsLayout, eventLayout, quoteLayout,videoLayout,podLayout,quotetextlayout,event_ImageVideoLayout;
        TextView hostText, venueText, newsType, news_text, newspostdate, newsdesc;
        View timedivider;

        ImageView event_image, news_image,imageViewPodcast,adapterpalypause,img_audio;
        JZVideoPlayerStandard news_video,event_video,videoView;

        RelativeLayout relative_news_imagevideolayout,relativeVideoLayout;

        LinearLayout markbookmarkLayout;
        TextView bookmarkCount,tvPodType,tvPodTitle,tvPodEpisode,tvPodSeries,tvPodDisc,tvPodPostDate,tvVideoType,
                tv_videoTitle,tv_videoEpisode,tv_videoDisc,tv_videoPostDate,tv_video_like_number,tv_video_comment_number,
                video_bookmark_number,video_textEpisode,quickpolltext,pollnameText,yestext,notext;
        ImageView bookmarkimage,video_likedimage,video_bookmark_image,video_img_share;
        FrameLayout framePodcast;
        PercentVisibleLayout percentagell;
        LinearLayout video_view_like,video_viewComment,video_BookmarkLayout,polllayout;
        FrameLayout listenFrameLayout;


        public MyViewHolder(View view) {
            super(view);
            img_share = view.findViewById(R.id.img_share);
            tv_like_number = view.findViewById(R.id.tv_like_number);
            tv_comment_number = view.findViewById(R.id.tv_comment_number);
            view_like = view.findViewById(R.id.view_like);
            viewComment = view.findViewById(R.id.viewComment);
            likedimage = view.findViewById(R.id.likedimage);
            newsLayout = view.findViewById(R.id.newslayout);
            eventLayout = view.findViewById(R.id.eventlayout);
            quoteLayout = view.findViewById(R.id.quotelayout);
            videoLayout = view.findViewById(R.id.videoLayout);
            podLayout = view.findViewById(R.id.podLayout);
            quotetextlayout = view.findViewById(R.id.quotetextlayout);


            quoteType = view.findViewById(R.id.quote_type);
            quote_preview = view.findViewById(R.id.quote_preview);
            quoteText = view.findViewById(R.id.quote_text);
            quotesaidby = view.findViewById(R.id.saidby);
            quotepostdate = view.findViewById(R.id.postdate);

            hostText = view.findViewById(R.id.hosttext);
            venueText = view.findViewById(R.id.venuetext);
            eventType = view.findViewById(R.id.event_type);
            eventText = view.findViewById(R.id.event_text);
            eventpostdate = view.findViewById(R.id.eventpostdate);
            eventHost = view.findViewById(R.id.eventhost);
            eventVenue = view.findViewById(R.id.eventvenue);
            timedivider = view.findViewById(R.id.timedivider);
            eventDescripton = view.findViewById(R.id.eventdesc);
            addeventText = view.findViewById(R.id.text_addevent);
            text_viewdetails = view.findViewById(R.id.text_viewdetails);
            eventDuration = view.findViewById(R.id.eventduration);
            eventTime = view.findViewById(R.id.eventtime);
            event_image = view.findViewById(R.id.event_image);
            event_video = view.findViewById(R.id.event_video);
            event_ImageVideoLayout = view.findViewById(R.id.relative_event_imagevideolayout);
            addeventCalender = view.findViewById(R.id.addevent_calender);
            podcastlayout = view.findViewById(R.id.podcastlayout);
            nopodcastlayout = view.findViewById(R.id.nopodcastlayout);

            news_image = view.findViewById(R.id.news_image);
            news_video = view.findViewById(R.id.news_video);
            relative_news_imagevideolayout = view.findViewById(R.id.relative_news_imagevideolayout);
            newsType = view.findViewById(R.id.news_type);
            news_text = view.findViewById(R.id.news_text);
            newspostdate = view.findViewById(R.id.newspostdate);
            newsdesc = view.findViewById(R.id.newsdesc);

            markbookmarkLayout = view.findViewById(R.id.markbookmark_layout);
            bookmarkCount = view.findViewById(R.id.markbookmark_number);
            bookmarkimage = view.findViewById(R.id.markbookmark_image);
            /*podcast*/
            framePodcast=(FrameLayout)view.findViewById(R.id.framePodcast);
            imageViewPodcast=(ImageView)view.findViewById(R.id.imageViewPodcast);
            adapterpalypause=(ImageView)view.findViewById(R.id.adapterpalypause);

            tvPodType=(TextView)view.findViewById(R.id.tvPodType);
            tvPodTitle=(TextView)view.findViewById(R.id.tvPodTitle);
            tvPodEpisode=(TextView)view.findViewById(R.id.tvPodEpisode);
            tvPodSeries=(TextView)view.findViewById(R.id.tvPodSeries);
            tvPodDisc=(TextView)view.findViewById(R.id.tvPodDisc);
            tvPodPostDate=(TextView)view.findViewById(R.id.tvPodPostDate);

            /* Video */
            relativeVideoLayout=(RelativeLayout)view.findViewById(R.id.relativeVideoLayout);
            videoView=(JZVideoPlayerStandard)view.findViewById(R.id.videoView);
            tvVideoType=(TextView)view.findViewById(R.id.tvVideoType);
            tv_videoTitle=(TextView)view.findViewById(R.id.tv_videoTitle);
            tv_videoEpisode=(TextView)view.findViewById(R.id.tv_videoEpisode);
            tv_videoDisc=(TextView)view.findViewById(R.id.tv_videoDisc);
            tv_videoPostDate=(TextView)view.findViewById(R.id.tv_videoPostDate);

            video_view_like=(LinearLayout)view.findViewById(R.id.video_view_like);
            video_viewComment=(LinearLayout)view.findViewById(R.id.video_viewComment);
            video_BookmarkLayout=(LinearLayout)view.findViewById(R.id.video_BookmarkLayout);


            tv_video_like_number=(TextView)view.findViewById(R.id.tv_video_like_number);
            tv_video_comment_number=(TextView)view.findViewById(R.id.tv_video_comment_number);
            video_bookmark_number=(TextView)view.findViewById(R.id.video_bookmark_number1);
            video_textEpisode=(TextView)view.findViewById(R.id.video_textEpisode);

            video_likedimage=(ImageView)view.findViewById(R.id.video_likedimage);
            video_img_share=(ImageView)view.findViewById(R.id.video_img_share);
            video_bookmark_image=(ImageView)view.findViewById(R.id.video_bookmark_image);



            /*Poll Layout*/

            polllayout = view.findViewById(R.id.polllayout);
            quickpolltext = view.findViewById(R.id.text_quickpoll);
            pollnameText = view.findViewById(R.id.pollname);

            yestext = view.findViewById(R.id.yes);
            notext = view.findViewById(R.id.no);

            img_audio=(ImageView)view.findViewById(R.id.img_audio);
            listenFrameLayout=(FrameLayout)view.findViewById(R.id.listenFrameLayout);
            percentagell=(PercentVisibleLayout)view.findViewById(R.id.percentagell);



        }
    }





    @Override
    public SearchQuoteAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout regardless of viewType; attachToRoot is false because
        // the RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_homepage_itemlayout, parent, false);

        return new SearchQuoteAdapter.MyViewHolder(itemView);
    }





    @Override
    public void onBindViewHolder(final SearchQuoteAdapter.MyViewHolder viewHolder, final int position) {

        // The type decides which section is filled; the match ignores case, so "quotes" also
        // counts, and a null type name would throw here.
        itemType = homePageDataList.get(position).getTypeShortName();
        //Quote Type
        if (itemType.equalsIgnoreCase("Quotes")) {

            // Recycled holders may still show another section, so the quote path explicitly hides
            // the podcast, poll, news and event parts and shows the quote part.
            viewHolder.nopodcastlayout.setVisibility(View.VISIBLE);
            viewHolder.podcastlayout.setVisibility(View.GONE);
            viewHolder.polllayout.setVisibility(View.GONE);

            viewHolder.newsLayout.setVisibility(View.GONE);
            viewHolder.eventLayout.setVisibility(View.GONE);
            viewHolder.quoteLayout.setVisibility(View.VISIBLE);
            viewHolder.quoteType.setText(homePageDataList.get(position).getTypeName().trim());

            viewHolder.quotesaidby.setText(homePageDataList.get(position).getQuoteBy().trim());

            // The feed date is shown as given, only trimmed and prefixed; no date parsing happens
            // here.
            viewHolder.quotepostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());

            viewHolder.quoteType.setTypeface(roboto_mediumbold);
            viewHolder.quoteText.setTypeface(roboto_mediumbold);
            viewHolder.quote_preview.setTypeface(roboto_mediumbold);
            viewHolder.quotesaidby.setTypeface(roboto_regular);
            viewHolder.quotepostdate.setTypeface(roboto_mediumbold);

            // The preview label is set in both branches because a recycled holder may still show
            // it from an earlier item.
            if (homePageDataList.get(position).isPreview()) {
                viewHolder.quote_preview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.quote_preview.setVisibility(View.GONE);
            }
            // Wrap the quote text in enlarged quotation marks
            SpannableStringBuilder str = new SpannableStringBuilder();
            // Builds the quote in three appended pieces and styles each range separately; for a
            // description "Be kind" the opening mark covers 0–1, the text 1–8 and the closing mark
            // with its trailing space 8–10.
            int strlenstart = str.length();
            str.append("\"");
            int strlenend = str.length();
            // Only the quote marks get the 1.8x size, so they appear larger than the quote text;
            // the typeface span uses an inclusive end so it carries onto text appended right after
            // it.
            str.setSpan(new RelativeSizeSpan(1.8f), strlenstart, strlenend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new ScaleXSpan(1.0f), strlenstart, strlenend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), strlenstart, strlenend, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            strlenstart = str.length();
            str.append(homePageDataList.get(position).getNewsDesc().trim());
            strlenend = str.length();
            str.setSpan(new ScaleXSpan(1.0f), strlenstart, strlenend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), strlenstart, strlenend, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            strlenstart = str.length();
            str.append("\" ");
            strlenend = str.length();
            str.setSpan(new RelativeSizeSpan(1.8f), strlenstart, strlenend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new ScaleXSpan(1.0f), strlenstart, strlenend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), strlenstart, strlenend, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            viewHolder.quoteText.setText(str);

        }


        // The counts arrive as strings, so they go through setText(CharSequence) and are not
        // mistaken for resource ids.
        viewHolder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
        viewHolder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
        viewHolder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());

        viewHolder.tv_like_number.setTypeface(roboto_regular);
        viewHolder.tv_comment_number.setTypeface(roboto_regular);
        viewHolder.bookmarkCount.setTypeface(roboto_regular);
        // Calls back to the host first, then for quote items opens QuoteComment for that feed
        // entry.
        viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs for every item type, before the type check, so the host is notified even
                // when no screen is opened.
                dataInsertListener.insertdata();
                if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Quotes")) {

                    // Stores the row position and the not-homepage flag in global AppData before
                    // the comment screen starts, so the row can be found again afterwards.
                    AppData.updated_listposition = position;
                    AppData.isHomepage = false;
                    Intent detailIntent = new Intent(mContext, QuoteComment.class);
                    detailIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(detailIntent);
                    // The slide animation must be set right after startActivity so it applies to
                    // this transition.
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 200);

            }
        });
        // Like toggle: the model and the row change at once and the server is told afterwards, so
        // the UI does not wait for the response.
        viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPosition = position;
                newsFeedID = homePageDataList.get(position).getNewsFeedID();
                // The stored count is a string; Integer.parseInt throws NumberFormatException if
                // it is not a plain integer.
                likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                // Example: a liked item with count "5" becomes unliked with "4"; an unliked item
                // with "5" becomes liked with "6".
                if (homePageDataList.get(position).isIsLiked()) {
                    // changes for like and unlike
                    likeCount--;
                    homePageDataList.get(position).setIsLiked(false);
                    homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                    viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                    viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
                    // Sends the new state rather than a toggle request, so the server receives the
                    // same value the UI now shows.
                    postLikeDislike(false, position);
                }
                else {
                    likeCount++;
                    homePageDataList.get(position).setIsLiked(true);
                    homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                    viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                    viewHolder.likedimage.setImageResource(R.mipmap.v_like);
                    postLikeDislike(true, position);
                }
            }
        });

        // Bookmark toggle follows the same pattern as likes: parse the count, flip the flag, store
        // the new count as a string, update the icon, then post.
        viewHolder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mPosition = position;
                newsFeedID = homePageDataList.get(position).getNewsFeedID();
                // Same parsing rule as likes: a non-numeric bookmark count makes parseInt throw.
                bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                if (homePageDataList.get(position).isIsbookmarked()) {
                    // changes for bookmark and unbookmark
                    bookmarkcount--;
                    homePageDataList.get(position).setIsbookmarked(false);
                    homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                    viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                    viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                    markunmarkbookmark(false, position);
                }
                else {
                    bookmarkcount++;
                    homePageDataList.get(position).setIsbookmarked(true);
                    homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                    viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                    viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                    markunmarkbookmark(true, position);

                }
            }
        });
        // Video-row version of the like toggle; it changes the same model fields but updates only
        // the video section's counter and icon.
        viewHolder.video_view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPosition = position;
                newsFeedID = homePageDataList.get(position).getNewsFeedID();
                likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                if (homePageDataList.get(position).isIsLiked()) {
                    // changes for like and unlike
                    likeCount--;
                    homePageDataList.get(position).setIsLiked(false);
                    homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                    viewHolder.tv_video_like_number.setText(String.valueOf(likeCount));
                    viewHolder.video_likedimage.setImageResource(R.mipmap.v_unlike);
                    postLikeDislike(false, position);
                }
                else {
                    likeCount++;
                    homePageDataList.get(position).setIsLiked(true);
                    homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                    viewHolder.tv_video_like_number.setText(String.valueOf(likeCount));
                    viewHolder.video_likedimage.setImageResource(R.mipmap.v_like);
                    postLikeDislike(true, position);
                }
            }
        });

        // Video-row bookmark toggle; same model fields as the card bookmark, but it updates the
        // video section's count and icon.
        viewHolder.video_BookmarkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPosition = position;
                newsFeedID = homePageDataList.get(position).getNewsFeedID();
                bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                if (homePageDataList.get(position).isIsbookmarked()) {
                    // changes for bookmark and unbookmark
                    bookmarkcount--;
                    homePageDataList.get(position).setIsbookmarked(false);
                    homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                    viewHolder.video_bookmark_number.setText(String.valueOf(bookmarkcount));
                    viewHolder.video_bookmark_image.setImageResource(R.mipmap.v_bookmark);
                    markunmarkbookmark(false, position);
                }
                else {
                    bookmarkcount++;
                    homePageDataList.get(position).setIsbookmarked(true);
                    homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                    viewHolder.video_bookmark_number.setText(String.valueOf(bookmarkcount));
                    viewHolder.video_bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
                    markunmarkbookmark(true, position);
                }

            }
        });

        // Icons are set from the model on each bind because recycled holders still carry the icons
        // of the item they showed before.
        if (homePageDataList.get(position).isIsLiked()){
            viewHolder.likedimage.setImageResource(R.mipmap.v_like);
            viewHolder.video_likedimage.setImageResource(R.mipmap.v_like);
        }
        else {
            viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
            viewHolder.video_likedimage.setImageResource(R.mipmap.v_unlike);
        }
        // Both the card icon and the video icon are refreshed so whichever section is visible
        // matches the bookmark flag.
        if (homePageDataList.get(position).isIsbookmarked()) {
            viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            viewHolder.video_bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
        } else {
            viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            viewHolder.video_bookmark_image.setImageResource(R.mipmap.v_bookmark);
        }

        // Quick poll

        viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
        viewHolder.pollnameText.setTypeface(roboto_mediumbold);
        viewHolder.yestext.setTypeface(roboto_regular);
        viewHolder.notext.setTypeface(roboto_regular);
        // A poll answer clears the item's pending-poll flag, sends "Yes" with the poll id and
        // hides the poll section at once; a null poll object would throw here.
        viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homePageDataList.get(position).setispolltogive(false);
                sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                viewHolder.polllayout.setVisibility(View.GONE);
            }
        });
        // Same as the Yes handler but answers "No".
        viewHolder.notext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homePageDataList.get(position).setispolltogive(false);
                sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                viewHolder.polllayout.setVisibility(View.GONE);
            }
        });

        // Turns sharing off for 200 ms after a tap so a quick double tap does not open the share
        // sheet twice.
        viewHolder.img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.img_share.setClickable(false);
                shareitemtype=homePageDataList.get(position).getTypeShortName();

                // Passes the whole list and the position captured at bind time, so the share reads
                // whichever item sits at that index when tapped.
                ShareOptions.feedShare(mContext,homePageDataList,position);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.img_share.setClickable(true);
                    }
                }, 200);
            }
        });

        // Share button of the video section; it hands the same list and position to
        // ShareOptions.feedShare.
        viewHolder.video_img_share.setOnClickListener(new View.OnClickListener() {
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
                }, 200);
            }
        });

    }



    /**
     * The endpoint constant also serves as the request tag, which is what notifySuccess compares
     * to show the poll toast.
     */
    private void sendPoll(String pollid, String pollansewer) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsPollID", pollid);
        params.put("AnswerText", pollansewer);
        // The session token from shared preferences is sent with the request; the final false
        // argument is passed the same way by all three request methods.
        UploadDocumentTest mDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params, this,
                ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll,false);
        mDocumentTest.postUserRequest();

    }


    @Override
    public int getItemCount() {

        // Reads the list size on every call, so items the owner adds or removes count once the
        // adapter is notified.
        return homePageDataList.size();

    }



    /**
     * Reads the feed id from the list again instead of using the shared newsFeedID field, so it
     * stays tied to the given position.
     */
    private void postLikeDislike(boolean isLiked, int position) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        // String concatenation turns the boolean into the text "true" or "false" for the form
        // parameter.
        mMap.put("IsLiked", "" + isLiked);
        UploadDocumentTest mDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed,
                mMap, this, ZamitSharedPref.getInstance(mContext).getToken(), LIKE_NEWS_FEED,false);
        mDocumentTest.postUserRequest();

    }




    /**
     * Posts the bookmark state for one feed item, with the CreateFeedBookmark constant as both
     * endpoint and tag.
     */
    private void markunmarkbookmark(boolean isBookmarked, int position) {

        Map<String, String> mMap = new HashMap<String, String>();
        mMap.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        // As with likes, the flag goes out as the text "true" or "false".
        mMap.put("IsBookmark", "" + isBookmarked);

        UploadDocumentTest mDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark,
                mMap, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark,false);
        mDocumentTest.postUserRequest();

    }



    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {

                // A toast shows the server message only after a successful poll answer.
                if (response.getBoolean("success")) {

                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);


                }
            }

            else if (requestType.equalsIgnoreCase(LIKE_NEWS_FEED)) {
                // Like and bookmark responses only read the message and show nothing, since the
                // row was already updated when it was tapped.
                if (response.getBoolean("success")) {

                    response.getString("message");

                }

            }

            else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {

                if (response.getBoolean("success")) {

                    response.getString("message");

                }

            }



            else {
                // Handles any other tag the same way as likes and bookmarks: the message is read
                // and nothing is shown.
                if (response.getBoolean("success")) {

                    response.getString("message");

                }
            }
        } catch (Exception e) {
            // Catches every exception from parsing, so a malformed response never reaches the
            // caller.
            e.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // Logs the failing request tag for debugging before the error is handled.
        Log.d("Volly", "Volley requester " + requestType);


        //Get response body and parse with appropriate encoding
        if (error.networkResponse != null) {

            String body = null;
            // A response without a body skips all dialogs, so the user sees nothing for that
            // error.
            if (error.networkResponse.data != null) {
                try {
                    // Decodes the error body as UTF-8; if decoding fails, body stays null and no
                    // dialog follows.
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                if (body != null) {
                    try {
                        // Expects a JSON object with a "message" key; if it is missing, getString
                        // throws and no alert is shown.
                        JSONObject json = new JSONObject(body);
                        String message = json.getString("message");
                        MessageAlert.ShowAlertDialog(mContext, "Alert",
                                roboto_regular,message, "OK");

                        // When "isLogout" is present and not null, a session logout alert with the
                        // same message is shown in addition to the plain alert.
                        if (!json.isNull("isLogout")) {
                            SessionLogoutAlert.ShowAlertDialog(mContext, "Alert",
                                    roboto_regular, message, "OK");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }
            }

        }
        else {
            // No network response at all means the request never got an answer, so only the
            // generic network toast is shown.
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));

        }
    }
}
