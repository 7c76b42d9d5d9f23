/*
 * Renders a mixed home feed in a RecyclerView, where every row holds the views for all card kinds
 * and binding shows only those matching the item's type short name. onBindViewHolder branches on
 * that name, fills the visible views and attaches click listeners that capture the bound position.
 * The listeners open comment, image, video and browser screens, pass text to a speak-out listener,
 * pass podcast control to an episode listener, or post requests through UploadDocumentTest.
 * Responses come back to this adapter's notifySuccess and notifyError; like taps are routed
 * through RowResult. Poll, like, ad-like and podcast taps share one mLastClickTime, so any two of
 * them within 1000 ms count as one.
 */
package com.PelmeLix.ZamitOne.Adapter.FeedAdapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.FeedComment.DidYouKnowComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.NewEventComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.NewNewsComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.NewPodcastComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.NewVideoComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.QuoteComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.TipsComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.TrendsComment;
import com.PelmeLix.ZamitOne.Activity.ImageViewActivity;
import com.PelmeLix.ZamitOne.Activity.YoutubeVideo.YouTubeVideoPlayActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.CustomMediaControls.PercentVisibleLayout;
import com.PelmeLix.ZamitOne.Fragment.Feeds.HomePageFragment;
import com.PelmeLix.ZamitOne.Fragment.MyLikeComment.MyLikeCommentPodcastFragment;
import com.PelmeLix.ZamitOne.Interface.AddEventListener;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.EpisodeSong;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.SpeakOutListener;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.SponseredModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Services.SongService;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
import com.PelmeLix.ZamitOne.Util.CustomTypefaceSpan;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.PlayerConstants;
import com.PelmeLix.ZamitOne.Util.RowResult;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ShareOptions;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.FacebookSdk;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class NewHomePageAdapter extends RecyclerView.Adapter<NewHomePageAdapter.MyViewHolder> implements IResult
{
    /**
     * Four Roboto typefaces are loaded from assets once, in the constructor. Binding applies them
     * again on every call because a recycled holder may have been styled for another card kind.
     */
    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    Typeface roboto_thin;
    Typeface roboto_light;
    /**
     * The caller's list is kept by reference and read by position on every bind and tap. Writes
     * such as setispolltogive or the sponsored model setters therefore change the caller's item
     * objects.
     */
    private List<HomePageItemModel> homePageDataList;
    /**
     * Threshold for the description preview, and the base for the line index MAX_LINES - 1 whose
     * visible end decides where the text is cut.
     */
    private int MAX_LINES = 2;
    // Context
    Context mContext;
    /**
     * Used only to set the slide transition after the comment button opens a comment screen.
     */
    Activity mActivity;
    /**
     * insertdata is called just before a comment screen is opened, both from the comment button
     * and from the "more" links in descriptions.
     */
    DataInsertListener dataInsertListener;
    /**
     * Receives a description to speak on a listen tap, or an empty string on the tap that switches
     * the current row to the mute icon.
     */
    SpeakOutListener outListener;
    /**
     * Receives podcast start, stop and resume calls, each with the bound row position.
     */
    EpisodeSong episodeSong;
    /**
     * Position of the row whose listen button started the current speech; -1 until the first
     * listen tap. One value is shared by all rows, so it records only the latest row.
     */
    int mic = -1;
    /**
     * likeCount, mPosition and newsFeedID are written by the latest like tap and read back in
     * notifySuccess. They are single fields, so each response first puts back the values its
     * request was sent with.
     */
    int likeCount;
    /**
     * Set by the feed like tap and read in notifySuccess to find the liked item for the broadcast.
     */
    int mPosition;
    int bookmarkcount;
    /**
     * Feed id of the item from the latest like tap; it is sent in the broadcast after a successful
     * like response.
     */
    String newsFeedID;
    String shareitemtype;
    /**
     * Receives the event fields when the calendar label of an event card is tapped.
     */
    AddEventListener addEventListener;
    /**
     * Called by the four "more" icons with the bound position. It must be set through
     * setEventListener before those icons can be tapped, since the handlers call it without a null
     * check.
     */
    EventListener eventListener;
    /**
     * Mute state of the row stored in mic. A listen tap on another row resets it to false.
     */
    private boolean sound = false;
    /**
     * Uses the SystemClock.elapsedRealtime base, so clock changes do not affect the 1000 ms
     * window. The poll, like, ad-like and podcast paths share this one value, so a tap on one can
     * suppress a tap on another.
     */
    private long mLastClickTime = 0;

    /**
     * Replaces the listener used by all "more" icons. Rows already bound call whichever listener
     * is stored at tap time.
     */
    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * The position passed is the adapter position captured when the row was bound, not one looked
     * up at tap time.
     */
    public interface EventListener {
        void onClick(int position);
    }

    /**
     * Stores the collaborators as given and reads four font files from the assets. The context is
     * used both for resources and, in the image-viewer taps, as an Activity.
     */
    public NewHomePageAdapter(Context mContext, Activity mActivity, ArrayList<HomePageItemModel> homePageDataList, AddEventListener addEventListener, DataInsertListener dataInsertListener,
                              SpeakOutListener outListener, EpisodeSong episodeSong) {
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.homePageDataList = homePageDataList;
        this.addEventListener = addEventListener;
        this.dataInsertListener = dataInsertListener;
        this.outListener = outListener;
        this.episodeSong = episodeSong;
        this.roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        this.roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        this.roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        this.roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }

    /**
     * viewType is ignored, and every row inflates the same layout containing all card kinds. Which
     * kind appears is decided only by visibility in onBindViewHolder.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_homepage_itemlayout, parent, false));
    }

    /**
     * Looks up every card kind's views once per inflated row. This is why one holder can be
     * rebound to any feed type by toggling container visibility.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvLikeCount, tvCommentCount, tvShareCount;
        TextView tvDateTime, tvDate, tvHostTime;
        TextView tvHostName, tvHost, tvLocationName, tvLocation;
        TextView tvCalendar;

        ConstraintLayout llHost;


        ImageView img_share, iv_thumb_youtube;
        TextView tv_like_number, tv_comment_number;
        LinearLayout advertisementlayout;
        RelativeLayout newsLayout, eventLayout, quoteLayout, videoLayout, podLayout, quotetextlayout;
        TextView quoteType, quoteText, quotesaidby, quotepostdate;
        TextView eventType, eventText, eventpostdate, eventDescripton, eventDuration, eventTime;
        View timedivider;
        ImageView eventImage;
        JZVideoPlayerStandard eventVideo;

        RelativeLayout event_ImageVideoLayout;
        LinearLayout addeventCalender;
        LinearLayout podcastlayout, nopodcastlayout;
        ImageView news_image;
        JZVideoPlayerStandard news_video;
        RelativeLayout relative_news_imagevideolayout;
        TextView newsType, news_text, newspostdate, newsdesc;
        RelativeLayout markbookmarkLayout;
        TextView bookmarkCount;
        ImageView bookmarkimage;
        RelativeLayout framePodcast;
        ImageView imageViewPodcast, adapterpalypause;
        TextView tvPodType, tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc, tvPodPostDate;
        RelativeLayout relativeVideoLayout, relativeYouTubeLayout;
        JZVideoPlayerStandard videoView;
        TextView tvVideoType, tv_videoTitle, tv_videoEpisode, tv_videoDisc, tv_videoPostDate;
        LinearLayout polllayout;
        TextView quickpolltext, pollnameText, yestext, notext;
        ImageView img_audio;
        FrameLayout listenFrameLayout;
        PercentVisibleLayout percentagell;
        TextView news_preview;
        TextView event_preview;
        TextView tvVideoPreview;
        TextView quote_preview;
        LinearLayout likeadvertisementlayout, websitelayout;
        TextView sponsoredtext, advertisementtext, advertisement_description, ad_likenumber, websitetext;
        ImageView advertisementimage, ad_likedimage, advertisementshare;
        RelativeLayout likeCommentShareLayout;
        ImageView likedimage;
        ImageView ivMore,ivMoreVideo,ivMorePodCast,ivMoreEvent;
        RelativeLayout view_like, viewComment;
        LinearLayout sourcelayout;
        TextView sourcetext;
        TextView sourcelink;

        /**
         * Only the source-link views get their typeface here; binding never sets it, so this
         * single call styles them for the holder's whole life.
         */
        public MyViewHolder(View view) {
            super(view);

            tvLikeCount = (TextView) view.findViewById(R.id.tvLikeCount);
            tvCommentCount = (TextView) view.findViewById(R.id.tvCommentCount);
            tvShareCount = (TextView) view.findViewById(R.id.tvShareCount);
            likeCommentShareLayout=(RelativeLayout) view.findViewById(R.id.likeCommentShareLayout);
            tvDateTime = (TextView) view.findViewById(R.id.tvDateTime);
            tvDate = (TextView) view.findViewById(R.id.tvDate);
            tvHostTime = (TextView) view.findViewById(R.id.tvHostTime);
            tvHostName = (TextView) view.findViewById(R.id.tvHostName);
            tvHost = (TextView) view.findViewById(R.id.tvHost);
            tvLocationName = (TextView) view.findViewById(R.id.tvLocationName);
            tvLocation = (TextView) view.findViewById(R.id.tvLocation);
            tvCalendar = (TextView) view.findViewById(R.id.tvCalendar);
            llHost = (ConstraintLayout) view.findViewById(R.id.llHost);

            img_share = (ImageView) view.findViewById(R.id.img_share);
            iv_thumb_youtube = (ImageView) view.findViewById(R.id.iv_thumb_youtube);
            tv_like_number = (TextView) view.findViewById(R.id.tv_like_number);
            tv_comment_number = (TextView) view.findViewById(R.id.tv_comment_number);

            view_like = (RelativeLayout) view.findViewById(R.id.view_like);
            viewComment = (RelativeLayout) view.findViewById(R.id.viewComment);
            advertisementlayout = (LinearLayout) view.findViewById(R.id.advertisementlayout);
            likedimage = (ImageView) view.findViewById(R.id.likedimage);

            ivMore = (ImageView) view.findViewById(R.id.ivMore);
            ivMoreVideo = (ImageView) view.findViewById(R.id.ivMoreVideo);
            ivMorePodCast = (ImageView) view.findViewById(R.id.ivMorePodCast);
            ivMoreEvent = (ImageView) view.findViewById(R.id.ivMoreEvent);

            newsLayout = (RelativeLayout) view.findViewById(R.id.newslayout);
            eventLayout = (RelativeLayout) view.findViewById(R.id.eventlayout);
            quoteLayout = (RelativeLayout) view.findViewById(R.id.quotelayout);
            videoLayout = (RelativeLayout) view.findViewById(R.id.videoLayout);
            podLayout = (RelativeLayout) view.findViewById(R.id.podLayout);
            quotetextlayout = (RelativeLayout) view.findViewById(R.id.quotetextlayout);
            quoteType = (TextView) view.findViewById(R.id.quote_type);
            quoteText = (TextView) view.findViewById(R.id.quote_text);
            quotesaidby = (TextView) view.findViewById(R.id.saidby);
            quotepostdate = (TextView) view.findViewById(R.id.postdate);
            eventType = (TextView) view.findViewById(R.id.event_type);
            eventText = (TextView) view.findViewById(R.id.event_text);
            eventpostdate = (TextView) view.findViewById(R.id.eventpostdate);
            timedivider = view.findViewById(R.id.timedivider);


            eventDescripton = (TextView) view.findViewById(R.id.eventdesc);
            eventDuration = (TextView) view.findViewById(R.id.eventduration);
            eventTime = (TextView) view.findViewById(R.id.eventtime);
            eventImage = (ImageView) view.findViewById(R.id.event_image);
            eventVideo = (JZVideoPlayerStandard) view.findViewById(R.id.event_video);
            event_ImageVideoLayout = (RelativeLayout) view.findViewById(R.id.relative_event_imagevideolayout);

            addeventCalender = (LinearLayout) view.findViewById(R.id.addevent_calender);
            podcastlayout = (LinearLayout) view.findViewById(R.id.podcastlayout);
            nopodcastlayout = (LinearLayout) view.findViewById(R.id.nopodcastlayout);
            news_image = (ImageView) view.findViewById(R.id.news_image);
            news_video = (JZVideoPlayerStandard) view.findViewById(R.id.news_video);
            relative_news_imagevideolayout = (RelativeLayout) view.findViewById(R.id.relative_news_imagevideolayout);
            newsType = (TextView) view.findViewById(R.id.news_type);
            news_text = (TextView) view.findViewById(R.id.news_text);
            newspostdate = (TextView) view.findViewById(R.id.newspostdate);
            newsdesc = (TextView) view.findViewById(R.id.newsdesc);

            markbookmarkLayout = (RelativeLayout) view.findViewById(R.id.markbookmark_layout);
            bookmarkCount = (TextView) view.findViewById(R.id.markbookmark_number);
            bookmarkimage = (ImageView) view.findViewById(R.id.markbookmark_image);
            framePodcast = (RelativeLayout) view.findViewById(R.id.framePodcast);
            imageViewPodcast = (ImageView) view.findViewById(R.id.imageViewPodcast);
            adapterpalypause = (ImageView) view.findViewById(R.id.adapterpalypause);
            tvPodType = (TextView) view.findViewById(R.id.tvPodType);
            tvPodTitle = (TextView) view.findViewById(R.id.tvPodTitle);
            tvPodEpisode = (TextView) view.findViewById(R.id.tvPodEpisode);
            tvPodSeries = (TextView) view.findViewById(R.id.tvPodSeries);
            tvPodDisc = (TextView) view.findViewById(R.id.tvPodDisc);
            tvPodPostDate = (TextView) view.findViewById(R.id.tvPodPostDate);

            relativeVideoLayout = (RelativeLayout) view.findViewById(R.id.relativeVideoLayout);
            relativeYouTubeLayout = (RelativeLayout) view.findViewById(R.id.relativeYouTubeLayout);
            videoView = (JZVideoPlayerStandard) view.findViewById(R.id.videoView);
            tvVideoType = (TextView) view.findViewById(R.id.tvVideoType);
            tv_videoTitle = (TextView) view.findViewById(R.id.tv_videoTitle);
            tv_videoEpisode = (TextView) view.findViewById(R.id.tv_videoEpisode);
            tv_videoDisc = (TextView) view.findViewById(R.id.tv_videoDisc);
            tv_videoPostDate = (TextView) view.findViewById(R.id.tv_videoPostDate);
            polllayout = (LinearLayout) view.findViewById(R.id.polllayout);
            quickpolltext = (TextView) view.findViewById(R.id.text_quickpoll);
            pollnameText = (TextView) view.findViewById(R.id.pollname);
            yestext = (TextView) view.findViewById(R.id.yes);
            notext = (TextView) view.findViewById(R.id.no);
            img_audio = (ImageView) view.findViewById(R.id.img_audio);
            listenFrameLayout = (FrameLayout) view.findViewById(R.id.listenFrameLayout);
            percentagell = (PercentVisibleLayout) view.findViewById(R.id.percentagell);
            news_preview = (TextView) view.findViewById(R.id.news_preview);
            event_preview = (TextView) view.findViewById(R.id.event_preview);
            tvVideoPreview = (TextView) view.findViewById(R.id.tvVideoPreview);

            quote_preview = (TextView) view.findViewById(R.id.quote_preview);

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

            sourcelayout = view.findViewById(R.id.sourcelayout);
            sourcetext = view.findViewById(R.id.sourcetext);
            sourcelink = view.findViewById(R.id.sourcelink);

            sourcetext.setTypeface(roboto_regular);
            sourcelink.setTypeface(roboto_regular);
        }
    }

    /**
     * Stops list videos, then chooses a branch by a case-insensitive match on getTypeShortName,
     * which must not be null. Each branch toggles the top-level containers, fills its views and
     * attaches listeners. After the branches, counts, like, comment, poll, share and event-title
     * listeners are set for every type. A name matching no branch leaves the containers as the
     * recycled holder last had them.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Every bind releases all JZ players, so scrolling a new row into view stops any video
        // playing in the list. Exceptions from the release are swallowed so binding continues.
        try {
            JZVideoPlayer.releaseAllVideos();
        } catch (Exception e) {

        }

        // News shows the non-podcast container with the news card and the like/comment/share bar;
        // the quote, event, poll and ad containers are hidden.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("News")) {
            holder.podcastlayout.setVisibility(View.GONE);
            holder.nopodcastlayout.setVisibility(View.VISIBLE);
            holder.likeCommentShareLayout.setVisibility(View.VISIBLE);
            holder.polllayout.setVisibility(View.GONE);
            holder.advertisementlayout.setVisibility(View.GONE);
            holder.quoteLayout.setVisibility(View.GONE);
            holder.eventLayout.setVisibility(View.GONE);
            holder.newsLayout.setVisibility(View.VISIBLE);

            // The media box height is a pixel dimension divided by screen density, giving its dp
            // value, which goes through Utilities.dpToPx and is rounded. For 300 px at density
            // 3.0, actualPixel is 100. A device name of "google" (any case) selects the _forPixel
            // dimension instead.
            if(Constant.DeviceName.equalsIgnoreCase("google")) {
                float yy = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel);
                float xx = mContext.getResources().getDisplayMetrics().density;
                float actualPixel = yy / xx;
                float actualDp = Utilities.dpToPx(mContext, actualPixel);
                int convert_dip_toPixel = Math.round(actualDp);
                holder.relative_news_imagevideolayout.getLayoutParams().height = convert_dip_toPixel;
            }else{
                float yy = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail);
                float xx = mContext.getResources().getDisplayMetrics().density;
                float actualPixel = yy / xx;
                float actualDp = Utilities.dpToPx(mContext, actualPixel);
                int convert_dip_toPixel = Math.round(actualDp);
                holder.relative_news_imagevideolayout.getLayoutParams().height = convert_dip_toPixel;
            }

            // The "more" icon reports this row's position to the registered EventListener.
            holder.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventListener.onClick(position);
                }
            });
            // getNewsVideo must not be null. A non-empty value picks the video player with a
            // thumbnail, and an empty one picks the still image.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                holder.news_video.setVisibility(View.VISIBLE);
                holder.news_image.setVisibility(View.GONE);
                holder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                // Glide shows the default image while loading and on failure. A null thumbnail URL
                // sets that default directly, so a recycled player never shows the previous row's
                // frame.
                if (homePageDataList.get(position).getNewsThumb() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.news_video.thumbImageView);
                } else {
                    holder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }
            } else {
                holder.news_video.setVisibility(View.GONE);
                holder.news_image.setVisibility(View.VISIBLE);
                int width = holder.news_image.getWidth();
                if (homePageDataList.get(position).getNewsImage() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.news_image);
                } else {

                    holder.news_image.setImageResource(R.mipmap.v_default_image);
                }

                // The first tap on a row (mic differs) records the row and speaks its description.
                // Later taps on the same row alternate between sending "" with the mute icon and
                // speaking again. Trace: mic -1, tap row 3 speaks; tap row 3 mutes; tap row 3
                // speaks; tap row 5 speaks row 5.
                holder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (mic == position) {
                            if (!sound) {

                                sound = true;
                                outListener.buttonPressed("");
                                holder.img_audio.setImageResource(R.mipmap.audio_mute);

                            } else {

                                sound = false;
                                String sendMessage = homePageDataList.get(position).getNewsDesc();
                                outListener.buttonPressed(sendMessage);
                                holder.img_audio.setImageResource(R.mipmap.v_audio);

                            }
                        } else {

                            sound = false;
                            mic = position;
                            String sendMessage = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(sendMessage);
                            holder.img_audio.setImageResource(R.mipmap.v_audio);

                        }


                    }
                });

                // Stops list videos before opening the full-screen image, passing the item's image
                // URL as "imageUrl".
                holder.news_image.setOnClickListener(new View.OnClickListener() {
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


            }

            // The preview badge follows isPreview on every bind, so a recycled holder does not
            // keep another item's badge.
            if (homePageDataList.get(position).isPreview()) {
                holder.news_preview.setVisibility(View.VISIBLE);
            } else {
                holder.news_preview.setVisibility(View.GONE);
            }
            holder.newsType.setText(homePageDataList.get(position).getTypeName());
            holder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            // getFeedDate must not be null, because trim is called on it.
            holder.newspostdate.setText(homePageDataList.get(position).getFeedDate().trim());
            // A null or empty description hides the view and skips the deferred truncation
            // entirely.
            if (homePageDataList.get(position).getNewsDesc() != null && !homePageDataList.get(position).getNewsDesc().equalsIgnoreCase("")) {
                holder.newsdesc.setVisibility(View.VISIBLE);
                final String finalMyReallyLongText = homePageDataList.get(position).getNewsDesc();

                // Deferred with post so the text is measured after the view has been laid out.
                // Before layout, getLineCount and getLayout would not reflect the view's real
                // width.
                holder.newsdesc.post(new Runnable() {

                    @Override
                    public void run() {
                        String moreText = mContext.getResources().getString(R.string.lbl_more);

                        boolean isEllipsized = false;
                        String twoLineText_1 = null;
                        // The full text is set first, so the line count and line ends below are
                        // measured on the whole description.
                        holder.newsdesc.setText(finalMyReallyLongText);

                        // This branch runs only when the text needs more than MAX_LINES lines.
                        // lineEndIndex is the character offset where the second visible line ends.
                        // The kept prefix is shortened by the label length plus 3, so "..." and
                        // the label take the same room. With lineEndIndex 90 and a 4-character
                        // label, characters 0 to 82 are kept and the result is 83 + 3 + 4 = 90
                        // characters. A shorter line end keeps no characters of the description.
                        if (holder.newsdesc.getLineCount() > MAX_LINES) {
                            int lineEndIndex = holder.newsdesc.getLayout().getLineVisibleEnd((MAX_LINES) - 1);
                            holder.newsdesc.setMaxLines(MAX_LINES);
                            twoLineText_1 = finalMyReallyLongText.substring(0, Math.max(0, lineEndIndex - moreText.length() - 3)) + "..." + moreText;

                        } else {
                            // Text that fits within MAX_LINES is shown as it is; the flag set here
                            // makes the span step below do nothing.
                            holder.newsdesc.setText(finalMyReallyLongText);
                            isEllipsized = true;
                            twoLineText_1 = "";


                        }
                        SpannableString ss = new SpannableString(twoLineText_1);
                        // indexOf returns the first occurrence of the label. If the kept prefix
                        // already contains the label text, the span is placed on that earlier
                        // occurrence.
                        int moreTextIndex_1 = twoLineText_1.indexOf(moreText);


                        // Tapping the orange label behaves like the comment button for this news
                        // item. It calls insertdata, stores the position in
                        // AppData.updated_listposition and opens NewNewsComment scrolled to
                        // comments.
                        ClickableSpan cs = new ClickableSpan() {
                            @Override
                            public void onClick(View textView) {
                                dataInsertListener.insertdata();
                                AppData.updated_listposition = position;
                                Intent intent_comment = new Intent(mContext, NewNewsComment.class);
                                intent_comment.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                                intent_comment.putExtra("ScrollTo", "Comment");
                                mContext.startActivity(intent_comment);

                            }

                            // Draws the label in the orange color without an underline, overriding
                            // the default link look.
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(mContext.getResources().getColor(R.color.activeorange));

                            }
                        };

                        // An empty branch: for text that fits there is no label to make clickable.
                        if (isEllipsized) {

                        } else {
                            ss.setSpan(cs, moreTextIndex_1, moreTextIndex_1 + moreText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.newsdesc.setText(ss);
                            // LinkMovementMethod is what routes touches on the text to the
                            // ClickableSpan. Without it the label would be drawn but not react.
                            holder.newsdesc.setMovementMethod(LinkMovementMethod.getInstance());

                        }
                    }

                });
            } else {
                holder.newsdesc.setVisibility(View.GONE);

            }

            // Typefaces are reapplied on every News bind, since the same views are also filled by
            // the Trends, Tips and DidYouKnow branches.
            holder.newsType.setTypeface(roboto_mediumbold);
            holder.news_text.setTypeface(roboto_mediumbold);
            holder.newspostdate.setTypeface(roboto_mediumbold);
            holder.newsdesc.setTypeface(roboto_regular);
            holder.news_preview.setTypeface(roboto_mediumbold);

        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Event")) {
            // Event shows the non-podcast container with the event card and the like/comment/share
            // bar, and hides news, quote, poll and ad.
            holder.nopodcastlayout.setVisibility(View.VISIBLE);
            holder.likeCommentShareLayout.setVisibility(View.VISIBLE);
            holder.podcastlayout.setVisibility(View.GONE);
            holder.polllayout.setVisibility(View.GONE);
            holder.quoteLayout.setVisibility(View.GONE);
            holder.newsLayout.setVisibility(View.GONE);
            holder.eventLayout.setVisibility(View.VISIBLE);
            holder.advertisementlayout.setVisibility(View.GONE);

            // Sets the height of the event media box the same way as for news: pixel dimension
            // divided by density, passed through dpToPx and rounded.
            if(Constant.DeviceName.equalsIgnoreCase("google")) {
                float yy = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel);
                float xx = mContext.getResources().getDisplayMetrics().density;
                float actualPixel = yy / xx;
                float actualDp = Utilities.dpToPx(mContext, actualPixel);
                int convert_dip_toPixel = Math.round(actualDp);
                holder.event_ImageVideoLayout.getLayoutParams().height = convert_dip_toPixel;
            }else{
                float yy = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail);
                float xx = mContext.getResources().getDisplayMetrics().density;
                float actualPixel = yy / xx;
                float actualDp = Utilities.dpToPx(mContext, actualPixel);
                int convert_dip_toPixel = Math.round(actualDp);
                holder.event_ImageVideoLayout.getLayoutParams().height = convert_dip_toPixel;
            }

            // The title and feed date are trimmed, so both must be non-null.
            holder.eventText.setText(homePageDataList.get(position).getNewsTitle().trim());
            holder.eventpostdate.setText(homePageDataList.get(position).getFeedDate().trim());
            // The venue goes through CleanCommas before display; the calendar listener further
            // down passes the raw venue name instead.
            String venue_name = new CleanCommas().cleanUpCommas(homePageDataList.get(position).getVenueName());

            // A null or empty description hides the event description view.
            if (homePageDataList.get(position).getNewsDesc() != null && !homePageDataList.get(position).getNewsDesc().equalsIgnoreCase("")) {
                holder.eventDescripton.setVisibility(View.VISIBLE);
                final String finalMyReallyLongText = homePageDataList.get(position).getNewsDesc();

                // Uses the same MAX_LINES cut and orange label as the news description, but the
                // label opens NewEventComment for this item.
                holder.eventDescripton.post(new Runnable() {

                    @Override
                    public void run() {
                        holder.eventDescripton.setText(finalMyReallyLongText);
                        String moreText = mContext.getResources().getString(R.string.lbl_more);

                        boolean isEllipsized = false;
                        String twoLineText_1 = null;


                        if (holder.eventDescripton.getLineCount() > MAX_LINES) {
                            int lineEndIndex = holder.eventDescripton.getLayout().getLineVisibleEnd((MAX_LINES) - 1);
                            holder.eventDescripton.setMaxLines(MAX_LINES);
                            twoLineText_1 = finalMyReallyLongText.substring(0, Math.max(0, lineEndIndex - moreText.length() - 3)) + "..." + moreText;

                        } else {
                            holder.eventDescripton.setText(finalMyReallyLongText);
                            isEllipsized = true;
                            twoLineText_1 = "";


                        }
                        SpannableString ss = new SpannableString(twoLineText_1);
                        int moreTextIndex_1 = twoLineText_1.indexOf(moreText);


                        // The label calls insertdata and stores the position before opening the
                        // event comment screen scrolled to comments.
                        ClickableSpan cs = new ClickableSpan() {
                            @Override
                            public void onClick(View textView) {
                                dataInsertListener.insertdata();
                                AppData.updated_listposition = position;
                                Intent intent_comment = new Intent(mContext, NewEventComment.class);
                                intent_comment.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                                intent_comment.putExtra("ScrollTo", "Comment");
                                mContext.startActivity(intent_comment);

                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(mContext.getResources().getColor(R.color.activeorange));

                            }
                        };

                        if (isEllipsized) {

                        } else {
                            ss.setSpan(cs, moreTextIndex_1, moreTextIndex_1 + moreText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.eventDescripton.setText(ss);
                            holder.eventDescripton.setMovementMethod(LinkMovementMethod.getInstance());

                        }
                    }

                });
            } else {
                holder.eventDescripton.setVisibility(View.GONE);

            }

            // Both dates start empty, so an empty display date leaves its part blank in the
            // combined label.
            String startDate = "";
            String endDate = "";
            // The start display date must have at least two space-separated tokens when not empty,
            // or reading token [1] throws ArrayIndexOutOfBoundsException.
            if (!homePageDataList.get(position).getStartDisplayDate().equalsIgnoreCase("")){
                // The day token picks an HTML superscript suffix. "21 Mar" becomes
                // 21<sup><small>st</small></sup> Mar, and "22 Mar" gets "nd". Days 11, 12 and 13,
                // like any value not listed, fall to "th".
                switch (homePageDataList.get(position).getStartDisplayDate().split(" ")[0]) {
                    case "1":
                    case "01":
                    case "21":
                    case "31":
                        startDate = homePageDataList.get(position).getStartDisplayDate().split(" ")[0] + "<sup><small>st</small></sup> " + homePageDataList.get(position).getStartDisplayDate().split(" ")[1];
                        break;
                    case "2":
                    case "02":
                    case "22":
                        startDate = homePageDataList.get(position).getStartDisplayDate().split(" ")[0] + "<sup><small>nd</small></sup> " + homePageDataList.get(position).getStartDisplayDate().split(" ")[1];
                        break;
                    case "3":
                    case "03":
                    case "23":
                        startDate = homePageDataList.get(position).getStartDisplayDate().split(" ")[0] + "<sup><small>rd</small></sup> " + homePageDataList.get(position).getStartDisplayDate().split(" ")[1];
                        break;
                    default:
                        startDate = homePageDataList.get(position).getStartDisplayDate().split(" ")[0] + "<sup><small>th</small></sup> " + homePageDataList.get(position).getStartDisplayDate().split(" ")[1];
                        break;
                }
            }

            // The end date is formatted with the same suffix rules and the same two-token
            // requirement as the start date.
            if (!homePageDataList.get(position).getEndDisplayDate().equalsIgnoreCase("")){
                switch (homePageDataList.get(position).getEndDisplayDate().split(" ")[0]) {
                    case "1":
                    case "01":
                    case "21":
                    case "31":
                        endDate = homePageDataList.get(position).getEndDisplayDate().split(" ")[0] + "<sup><small>st</small></sup> " + homePageDataList.get(position).getEndDisplayDate().split(" ")[1];
                        break;
                    case "2":
                    case "02":
                    case "22":
                        endDate = homePageDataList.get(position).getEndDisplayDate().split(" ")[0] + "<sup><small>nd</small></sup> " + homePageDataList.get(position).getEndDisplayDate().split(" ")[1];
                        break;
                    case "3":
                    case "03":
                    case "23":
                        endDate = homePageDataList.get(position).getEndDisplayDate().split(" ")[0] + "<sup><small>rd</small></sup> " + homePageDataList.get(position).getEndDisplayDate().split(" ")[1];
                        break;
                    default:
                        endDate = homePageDataList.get(position).getEndDisplayDate().split(" ")[0] + "<sup><small>th</small></sup> " + homePageDataList.get(position).getEndDisplayDate().split(" ")[1];
                        break;
                }
            }

            // An empty end date, or one equal to the start, shows only the start; otherwise the
            // label is "start - end". Html.fromHtml renders the sup and small tags as superscript
            // text.
            if(endDate.length()>0) {
                if (endDate.equalsIgnoreCase(startDate)){
                    holder.tvDate.setText(Html.fromHtml(startDate));
                } else{
                    holder.tvDate.setText(Html.fromHtml(startDate + " - " + endDate));
                }
            }else{
                holder.tvDate.setText(Html.fromHtml(startDate));
            }

            // The start time follows the date after a " | " separator in the same row.
            holder.tvHostTime.setText(" | " + homePageDataList.get(position).getStartDisplayTime());
            // The whole host row is hidden when the host name is null or empty, so a recycled
            // holder does not show another event's host.
            if(homePageDataList.get(position).getHostName() != null  && !homePageDataList.get(position).getHostName().equalsIgnoreCase("")){
                holder.tvHost.setText(homePageDataList.get(position).getHostName());
                holder.llHost.setVisibility(View.VISIBLE);
            }else{
                holder.llHost.setVisibility(View.GONE);
            }
            holder.tvLocation.setText(venue_name);

            if (homePageDataList.get(position).isPreview()) {
                holder.event_preview.setVisibility(View.VISIBLE);
            } else {
                holder.event_preview.setVisibility(View.GONE);
            }
            holder.eventType.setTypeface(roboto_mediumbold);
            holder.eventText.setTypeface(roboto_mediumbold);
            holder.eventpostdate.setTypeface(roboto_mediumbold);
            holder.eventDescripton.setTypeface(roboto_regular);
            holder.tvHostTime.setTypeface(roboto_regular);
            holder.event_preview.setTypeface(roboto_mediumbold);
            // Like the news card, a non-empty video URL picks the player and an empty one picks
            // the image. Here Glide is bound to the application context from FacebookSdk rather
            // than to mContext.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                holder.eventVideo.setVisibility(View.VISIBLE);
                holder.eventImage.setVisibility(View.GONE);
                holder.eventVideo.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                if (homePageDataList.get(position).getNewsThumb() != null) {
                    Glide.with(FacebookSdk.getApplicationContext()).load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.eventVideo.thumbImageView);
                } else {
                    holder.eventVideo.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }

            } else {
                holder.eventVideo.setVisibility(View.GONE);
                holder.eventImage.setVisibility(View.VISIBLE);
                if (homePageDataList.get(position).getNewsImage() != null) {
                    Glide.with(FacebookSdk.getApplicationContext()).load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.eventImage);
                } else {
                    holder.eventImage.setImageResource(R.mipmap.v_default_image);
                }

                // This listener is set only for a non-empty image URL. The listener after the
                // calendar handlers replaces it in every case, so a tap opens the viewer
                // regardless of the URL.
                if (homePageDataList.get(position).getNewsImage() != null && homePageDataList.get(position).getNewsImage().length() > 0) {
                    holder.eventImage.setOnClickListener(new View.OnClickListener() {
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
                }
            }
            // Passes the raw title, description, venue, start and end dates, start time and the
            // event date models to the AddEventListener when tapped.
            holder.tvCalendar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addEventListener.add(homePageDataList.get(position).getNewsTitle(), homePageDataList.get(position).getNewsDesc(),
                            homePageDataList.get(position).getVenueName(), homePageDataList.get(position).getStartDate(), homePageDataList.get(position).getEndDate(),
                            homePageDataList.get(position).getStartTime(), homePageDataList.get(position).getEventDateModels());
                }
            });
            holder.ivMoreEvent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventListener.onClick(position);
                }
            });

            // Set unconditionally for event rows, replacing any listener attached above. It stops
            // list videos and opens the image viewer with the item's image URL, even if that URL
            // is null or empty.
            holder.eventImage.setOnClickListener(new View.OnClickListener() {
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

        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Quotes")) {
            // Quotes uses the non-podcast container but hides the like/comment/share bar; the
            // counts set after the branches are still written into the hidden views.
            holder.nopodcastlayout.setVisibility(View.VISIBLE);
            holder.likeCommentShareLayout.setVisibility(View.GONE);
            holder.podcastlayout.setVisibility(View.GONE);
            holder.polllayout.setVisibility(View.GONE);
            holder.newsLayout.setVisibility(View.GONE);
            holder.eventLayout.setVisibility(View.GONE);
            holder.quoteLayout.setVisibility(View.VISIBLE);
            holder.advertisementlayout.setVisibility(View.GONE);
            // The type name, author and feed date are trimmed, so all three must be non-null for a
            // quote item.
            holder.quoteType.setText(homePageDataList.get(position).getTypeName().trim());
            holder.quotesaidby.setText(homePageDataList.get(position).getQuoteBy().trim());
            holder.quotepostdate.setText(homePageDataList.get(position).getFeedDate().trim());

            if (homePageDataList.get(position).isPreview()) {
                holder.quote_preview.setVisibility(View.VISIBLE);
            } else {
                holder.quote_preview.setVisibility(View.GONE);
            }

            holder.quoteType.setTypeface(roboto_mediumbold);
            holder.quote_preview.setTypeface(roboto_mediumbold);
            holder.quoteText.setTypeface(roboto_mediumbold);
            holder.quotesaidby.setTypeface(roboto_regular);
            holder.quotepostdate.setTypeface(roboto_mediumbold);

            // Builds "quote, body, quote, space" with the marks enlarged 1.8 times. For a body of
            // "Be kind", the opening mark covers 0–1, the body 1–8 and the closing mark with its
            // space 8–10.
            SpannableStringBuilder biggerText = new SpannableStringBuilder();
            int start_index = biggerText.length();
            biggerText.append("\"");
            int end_index = biggerText.length();

            // ScaleXSpan(1.0f) leaves the width unchanged; only RelativeSizeSpan changes the size
            // of the marks.
            biggerText.setSpan(new RelativeSizeSpan(1.8f), start_index, end_index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            biggerText.setSpan(new ScaleXSpan(1.0f), start_index, end_index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The typeface spans are EXCLUSIVE_INCLUSIVE, so each one grows over text appended at
            // its end and they overlap. All three carry the same typeface, so the rendered font is
            // the same.
            biggerText.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), start_index, end_index, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // The description is trimmed with no null check in this branch, so quote items must
            // carry a non-null description.
            biggerText.append(homePageDataList.get(position).getNewsDesc().trim());
            int end_index_d = biggerText.length();
            biggerText.setSpan(new ScaleXSpan(1.0f), end_index, end_index_d, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            biggerText.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), end_index, end_index_d, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            biggerText.append("\" ");
            int end_index_dda = biggerText.length();
            biggerText.setSpan(new RelativeSizeSpan(1.8f), end_index_d, end_index_dda, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            biggerText.setSpan(new ScaleXSpan(1.0f), end_index_d, end_index_dda, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            biggerText.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), end_index_d, end_index_dda, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.quoteText.setText(biggerText);


        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Videos")) {
            // Videos uses the podcast-side container with the video card visible and the podcast
            // card hidden.
            holder.nopodcastlayout.setVisibility(View.GONE);
            holder.podcastlayout.setVisibility(View.VISIBLE);
            holder.likeCommentShareLayout.setVisibility(View.VISIBLE);
            holder.podLayout.setVisibility(View.GONE);
            holder.polllayout.setVisibility(View.GONE);
            holder.videoLayout.setVisibility(View.VISIBLE);
            holder.advertisementlayout.setVisibility(View.GONE);

            // Both the direct-video and the YouTube containers get the same height, taken from the
            // same dimension calculation as the news media box.
            if(Constant.DeviceName.equalsIgnoreCase("google")){
                float yy = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel);
                float xx = mContext.getResources().getDisplayMetrics().density;
                float actualPixel = yy / xx;
                float actualDp = Utilities.dpToPx(mContext, actualPixel);
                int convert_dip_toPixel = Math.round(actualDp);

                holder.relativeVideoLayout.getLayoutParams().height = convert_dip_toPixel;
                holder.relativeYouTubeLayout.getLayoutParams().height = convert_dip_toPixel;
            }else{
                float yy = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail);
                float xx = mContext.getResources().getDisplayMetrics().density;
                float actualPixel = yy / xx;
                float actualDp = Utilities.dpToPx(mContext, actualPixel);
                int convert_dip_toPixel = Math.round(actualDp);

                holder.relativeVideoLayout.getLayoutParams().height = convert_dip_toPixel;
                holder.relativeYouTubeLayout.getLayoutParams().height = convert_dip_toPixel;
            }

            holder.tvVideoType.setText(homePageDataList.get(position).getTypeName());



            // These global AppData values are written on each bind of a video row with a series.
            // They end up holding the most recently bound video row, which is not necessarily the
            // one the user plays.
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                AppData.videoFeedID = homePageDataList.get(position).getNewsFeedID();
                AppData.videoPageName = URL_Constant.homePage;
                AppData.videoPageTypeName = URL_Constant.PageTypeAll;
                holder.tv_videoTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                holder.tv_videoPostDate.setText(homePageDataList.get(position).getLastFeedSeries().getPostedDate());
                String videoPath = homePageDataList.get(position).getLastFeedSeries().getVideoPath();
                // A video path that is non-null, non-empty and not the literal "null" plays in the
                // list player. Any other value shows the YouTube thumbnail, which opens the
                // embedded video on tap.
                if(videoPath != null && !videoPath.isEmpty() && !videoPath.equals("null")) {
                    holder.relativeVideoLayout.setVisibility(View.VISIBLE);
                    holder.relativeYouTubeLayout.setVisibility(View.GONE);
                    holder.videoView.setUp(homePageDataList.get(position).getLastFeedSeries().getVideoPath(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.videoView.thumbImageView);
                }else {
                    // The YouTube container reuses the series' thumbnail path, with the same
                    // placeholder and error image.
                    holder.relativeYouTubeLayout.setVisibility(View.VISIBLE);
                    holder.relativeVideoLayout.setVisibility(View.GONE);
                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.iv_thumb_youtube);
                }

            } else {
                // Without a series, the texts are cleared so a reused holder does not show the
                // previous item's episode, and the player container replaces the YouTube one.
                holder.relativeVideoLayout.setVisibility(View.VISIBLE);
                holder.relativeYouTubeLayout.setVisibility(View.GONE);
                holder.videoView.thumbImageView.setImageResource(R.mipmap.v_default_image);
                holder.tv_videoTitle.setText("");
                holder.tv_videoEpisode.setText("");
                holder.tv_videoPostDate.setText("");
            }

            // A null or empty description hides the video description; otherwise it is cut with
            // the same MAX_LINES rule.
            if (homePageDataList.get(position).getNewsDesc() != null && !homePageDataList.get(position).getNewsDesc().equalsIgnoreCase("")) {
                holder.tv_videoDisc.setVisibility(View.VISIBLE);
                final String finalMyReallyLongText = homePageDataList.get(position).getNewsDesc();

                holder.tv_videoDisc.post(new Runnable() {

                    @Override
                    public void run() {
                        String moreText = mContext.getResources().getString(R.string.lbl_more);

                        boolean isEllipsized = false;
                        String twoLineText_1 = null;
                        holder.tv_videoDisc.setText(finalMyReallyLongText);

                        // Same truncation as for news. Here the label opens NewVideoComment after
                        // calling insertdata and storing the position.
                        if (holder.tv_videoDisc.getLineCount() > MAX_LINES) {
                            int lineEndIndex = holder.tv_videoDisc.getLayout().getLineVisibleEnd((MAX_LINES) - 1);
                            holder.tv_videoDisc.setMaxLines(MAX_LINES);
                            twoLineText_1 = finalMyReallyLongText.substring(0, Math.max(0, lineEndIndex - moreText.length() - 3)) + "..." + moreText;

                        } else {
                            holder.tv_videoDisc.setText(finalMyReallyLongText);
                            isEllipsized = true;
                            twoLineText_1 = "";


                        }
                        SpannableString ss = new SpannableString(twoLineText_1);
                        int moreTextIndex_1 = twoLineText_1.indexOf(moreText);


                        // The label's tap target is the video comment screen scrolled to comments.
                        ClickableSpan cs = new ClickableSpan() {
                            @Override
                            public void onClick(View textView) {
                                dataInsertListener.insertdata();
                                AppData.updated_listposition = position;
                                Intent intent_comment = new Intent(mContext, NewVideoComment.class);
                                intent_comment.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                                intent_comment.putExtra("ScrollTo", "Comment");
                                mContext.startActivity(intent_comment);

                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(mContext.getResources().getColor(R.color.activeorange));

                            }
                        };

                        if (isEllipsized) {

                        } else {
                            ss.setSpan(cs, moreTextIndex_1, moreTextIndex_1 + moreText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.tv_videoDisc.setText(ss);
                            holder.tv_videoDisc.setMovementMethod(LinkMovementMethod.getInstance());

                        }
                    }

                });
            } else {
                holder.tv_videoDisc.setVisibility(View.GONE);

            }

            // The source row is shown only for a URL that is non-null, not the literal "null" and
            // not empty. Otherwise it is hidden so recycled holders drop an older link.
            if ((homePageDataList.get(position).getSourceUrl() != null && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("null")) && (!homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("")))
            {

                holder.sourcelayout.setVisibility(View.VISIBLE);
                holder.sourcelink.setText(homePageDataList.get(position).getSourceUrl());
                holder.sourcelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only URLs containing "http" are opened in an ACTION_VIEW intent (the
                        // "https" test is covered by the first); other URLs make the tap do
                        // nothing.
                        if (homePageDataList.get(position).getSourceUrl().contains("http") || homePageDataList.get(position).getSourceUrl().contains("https")) {

                            Uri u = Uri.parse(homePageDataList.get(position).getSourceUrl());

                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    u);

                            mContext.startActivity(intent);
                        }


                    }
                });
            } else {
                holder.sourcelayout.setVisibility(View.GONE);
            }


            // The player view is made visible even when its parent container was hidden for a
            // YouTube item.
            holder.videoView.setVisibility(View.VISIBLE);

            if (homePageDataList.get(position).isPreview()) {
                holder.tvVideoPreview.setVisibility(View.VISIBLE);
            } else {
                holder.tvVideoPreview.setVisibility(View.GONE);
            }

            holder.tvVideoType.setTypeface(roboto_mediumbold);
            holder.tvVideoPreview.setTypeface(roboto_mediumbold);
            holder.tv_videoTitle.setTypeface(roboto_mediumbold);
            holder.tv_videoDisc.setTypeface(roboto_regular);
            holder.tv_videoPostDate.setTypeface(roboto_regular);
            // These counts are written again by the common block after the branches, which also
            // replaces this share text with "4 Shares".
            holder.tvLikeCount.setText(homePageDataList.get(position).getLikeCount());
            holder.tvCommentCount.setText(homePageDataList.get(position).getReviewCount() + " Comments");
            holder.tvShareCount.setText("4 Shares  video");
            holder.tv_like_number.setTypeface(roboto_regular);
            holder.tv_comment_number.setTypeface(roboto_regular);

            // The series is read at tap time, not at bind time, for the embedded YouTube path
            // passed as "youtubeUrl".
            holder.iv_thumb_youtube.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, YouTubeVideoPlayActivity.class);
                    intent.putExtra("youtubeUrl", homePageDataList.get(position).getLastFeedSeries().getEmbededVideoPath());
                    mContext.startActivity(intent);
                }
            });

            holder.ivMoreVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventListener.onClick(position);
                }
            });

        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Podcast")) {
            // Podcast uses the podcast-side container with the podcast card visible and the video
            // card hidden.
            holder.nopodcastlayout.setVisibility(View.GONE);
            holder.podcastlayout.setVisibility(View.VISIBLE);
            holder.likeCommentShareLayout.setVisibility(View.VISIBLE);
            holder.polllayout.setVisibility(View.GONE);
            holder.podLayout.setVisibility(View.VISIBLE);
            holder.videoLayout.setVisibility(View.GONE);
            holder.advertisementlayout.setVisibility(View.GONE);

            holder.tvPodType.setText(homePageDataList.get(position).getTypeName());
            holder.tvPodSeries.setText(homePageDataList.get(position).getNewsTitle());

            // Without a series, the episode, title, image and date views are not updated and keep
            // whatever a recycled holder showed.
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                // The media length is treated as seconds and converted to milliseconds, then shown
                // as minutes and remaining seconds. For 125 the text is " 02 : 05". Minutes are
                // not wrapped at 60, so 3725 shows " 62 : 05".
                long duration = homePageDataList.get(position).getLastFeedSeries().getMedialength() * 1000;
                holder.tvPodEpisode.setText(" " + String.format("%02d : %02d",
                        TimeUnit.MILLISECONDS.toMinutes(duration),
                        TimeUnit.MILLISECONDS.toSeconds(duration) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))));

                holder.tvPodTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                // Glide uses the image view's own context here and no placeholder, unlike the
                // other card images.
                Glide.with(holder.imageViewPodcast.getContext()).load(homePageDataList.get(position).getNewsThumb()).into(holder.imageViewPodcast);
                holder.tvPodPostDate.setText(homePageDataList.get(position).getLastFeedSeries().getPostedDate());
            }
            // The full description is set right away. The deferred step below may then replace it
            // with the truncated text and the label.
            holder.tvPodDisc.setText(homePageDataList.get(position).getNewsDesc());


            // Same MAX_LINES truncation as the other cards, with the label opening
            // NewPodcastComment.
            if (homePageDataList.get(position).getNewsDesc() != null && !homePageDataList.get(position).getNewsDesc().equalsIgnoreCase("")) {
                holder.tvPodDisc.setVisibility(View.VISIBLE);
                final String finalMyReallyLongText = homePageDataList.get(position).getNewsDesc();

                holder.tvPodDisc.post(new Runnable() {

                    @Override
                    public void run() {
                        String moreText = mContext.getResources().getString(R.string.lbl_more);

                        boolean isEllipsized = false;
                        String twoLineText_1 = null;
                        holder.tvPodDisc.setText(finalMyReallyLongText);

                        if (holder.tvPodDisc.getLineCount() > MAX_LINES) {
                            int lineEndIndex = holder.tvPodDisc.getLayout().getLineVisibleEnd((MAX_LINES) - 1);
                            holder.tvPodDisc.setMaxLines(MAX_LINES);
                            twoLineText_1 = finalMyReallyLongText.substring(0, Math.max(0, lineEndIndex - moreText.length() - 3)) + "..." + moreText;

                        } else {
                            holder.tvPodDisc.setText(finalMyReallyLongText);
                            isEllipsized = true;
                            twoLineText_1 = "";


                        }
                        SpannableString ss = new SpannableString(twoLineText_1);
                        int moreTextIndex_1 = twoLineText_1.indexOf(moreText);


                        ClickableSpan cs = new ClickableSpan() {
                            @Override
                            public void onClick(View textView) {
                                dataInsertListener.insertdata();
                                AppData.updated_listposition = position;
                                Intent intent_comment = new Intent(mContext, NewPodcastComment.class);
                                intent_comment.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                                intent_comment.putExtra("ScrollTo", "Comment");
                                mContext.startActivity(intent_comment);

                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(mContext.getResources().getColor(R.color.activeorange));

                            }
                        };

                        if (isEllipsized) {

                        } else {
                            ss.setSpan(cs, moreTextIndex_1, moreTextIndex_1 + moreText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.tvPodDisc.setText(ss);
                            holder.tvPodDisc.setMovementMethod(LinkMovementMethod.getInstance());

                        }
                    }

                });
            } else {
                holder.tvPodDisc.setVisibility(View.GONE);

            }


            holder.tvPodType.setTypeface(roboto_mediumbold);
            holder.tvPodTitle.setTypeface(roboto_mediumbold);
            holder.tvPodEpisode.setTypeface(roboto_regular);
            holder.tvPodSeries.setTypeface(roboto_regular);
            holder.tvPodDisc.setTypeface(roboto_regular);
            holder.tvPodPostDate.setTypeface(roboto_regular);

            holder.tvLikeCount.setText(homePageDataList.get(position).getLikeCount());
            holder.tvCommentCount.setText(homePageDataList.get(position).getReviewCount() + " Comments");
            holder.tvShareCount.setText("4 Shares");

            holder.tv_like_number.setTypeface(roboto_regular);
            holder.tv_comment_number.setTypeface(roboto_regular);


            // The play/pause icon mirrors the item's isPodcastPlaying flag on each bind; the tap
            // handler below does not change the icon itself.
            if (homePageDataList.get(position).isPodcastPlaying()) {
                holder.adapterpalypause.setImageResource(R.mipmap.v_pause_icon);
            } else {
                holder.adapterpalypause.setImageResource(R.mipmap.v_pod_play);
            }

            holder.ivMorePodCast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventListener.onClick(position);
                }
            });

            // The analytic play record and the AppData page fields are written before the
            // connectivity and debounce checks. A tap dropped by those checks still records them.
            holder.framePodcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utilities.insertAnalyticPlayRecord(mContext);
                    AppData.pageName = URL_Constant.homePage;
                    AppData.pageTypeName = URL_Constant.PageTypeAll;
                    AppData.newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    new Utilities(mContext);
                    // When there is no connection nothing further happens and no message is shown.
                    if (Utilities.isConnectedtointernet()) {

                        if (homePageDataList.get(position).getLastFeedSeries() != null) {
                            // The shared 1000 ms window applies only after connectivity and a
                            // series are confirmed. A quick repeat tap returns here without
                            // calling the episode listener.
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();
                            // A series id equal to Constant.seriesId means this podcast is the one
                            // loaded. The tap then toggles pause or resume from the item's flag
                            // instead of starting it again.
                            if (homePageDataList.get(position).getLastFeedSeries().getSeriesId().equalsIgnoreCase(Constant.seriesId)) {

                                // When playing, the tap sets SONG_PAUSED, stops through the
                                // listener and writes songValue 2. Otherwise it resumes and writes
                                // songValue 0. Both paths set playingFromApp to 1.
                                if (homePageDataList.get(position).isPodcastPlaying()) {
                                    PlayerConstants.SONG_PAUSED = true;
                                    episodeSong.stopAudio(position);
                                    AppData.songPlaying = false;
                                    AppData.songValue = 2;
                                    AppData.playingFromApp = 1;
                                } else {
                                    AppData.songPlaying = true;
                                    AppData.songValue = 0;
                                    episodeSong.resumeAudio(position);
                                    AppData.playingFromApp = 1;
                                }


                            } else {

                                // A different series starts its podcast path and becomes the
                                // current Constant.seriesId. playingFromApp is set to 2, which
                                // distinguishes a fresh start from a toggle.
                                episodeSong.buttonPressed(homePageDataList.get(position).getLastFeedSeries().getPodcastPath(), position);
                                Constant.seriesId = homePageDataList.get(position).getLastFeedSeries().getSeriesId();
                                AppData.songPlaying = true;
                                AppData.songValue = 0;
                                AppData.playingFromApp = 2;
                            }
                        } else {
                            // An item without a series shows the "not found" toast instead of
                            // playing.
                            ToastMessage.showToast(mContext, mContext.getString(R.string.url_not_found));
                        }


                    }
                }
            });
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            // Poll hides both content containers and the like bar. The question shows only while
            // ispolltogive is true, which the yes/no taps set to false.
            holder.podcastlayout.setVisibility(View.GONE);
            holder.nopodcastlayout.setVisibility(View.GONE);
            holder.likeCommentShareLayout.setVisibility(View.GONE);
            // getPollData must not be null for a poll item, because its name is read on every
            // bind.
            holder.polllayout.setVisibility(homePageDataList.get(position).ispolltogive() ? View.VISIBLE : View.GONE);
            holder.advertisementlayout.setVisibility(View.GONE);
            holder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());

        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Sponsored")) {
            // Sponsored shows only the advertisement container; the sponsored model may be null,
            // and the click handlers below check for that.
            holder.nopodcastlayout.setVisibility(View.GONE);
            holder.podcastlayout.setVisibility(View.GONE);
            holder.likeCommentShareLayout.setVisibility(View.GONE);
            holder.polllayout.setVisibility(View.GONE);
            holder.advertisementlayout.setVisibility(View.VISIBLE);

            holder.sponsoredtext.setTypeface(roboto_mediumbold);
            holder.advertisementtext.setTypeface(roboto_mediumbold);
            holder.advertisement_description.setTypeface(roboto_regular);
            holder.ad_likenumber.setTypeface(roboto_regular);
            holder.websitetext.setTypeface(roboto_regular);
            // The model is captured once per bind and shared by all the ad listeners. Like taps
            // change this same object, so a later rebind shows the updated count.
            final SponseredModel sponseredModel = homePageDataList.get(position).getSponseredModel();
            if (sponseredModel != null) {
                // Name, description and like count are written only when non-empty. An empty value
                // leaves the text a recycled holder already had.
                if (sponseredModel.getAdName() != null && sponseredModel.getAdName().length() > 0) {
                    holder.advertisementtext.setText(sponseredModel.getAdName());
                }

                if (sponseredModel.getAdDesc() != null && sponseredModel.getAdDesc().length() > 0) {
                    holder.advertisement_description.setText(sponseredModel.getAdDesc());
                }
                if (sponseredModel.getLikeCount() != null && sponseredModel.getLikeCount().length() > 0) {
                    holder.ad_likenumber.setText(sponseredModel.getLikeCount());
                }

                // The ad image is hidden when there is no image URL, and shown with Glide's
                // placeholder and error image otherwise.
                if (sponseredModel.getImageUrl() != null && sponseredModel.getImageUrl().length() > 0) {
                    Glide.with(mContext).load(sponseredModel.getImageUrl())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.advertisementimage);
                    holder.advertisementimage.setVisibility(View.VISIBLE);
                } else {
                    holder.advertisementimage.setVisibility(View.GONE);
                }

                // The heart icon follows the model's liked flag on every bind.
                if (sponseredModel.isLiked()) {
                    holder.ad_likedimage.setImageResource(R.mipmap.v_like);
                } else {
                    holder.ad_likedimage.setImageResource(R.mipmap.v_unlike);
                }
            }

            // A tap first reports the ad hit through HitAdWord, then opens the link when it
            // contains "http". A missing handler app is caught and only logged.
            holder.websitelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sponseredModel == null) return;
                    // The hit is reported even when the link is empty or lacks "http".
                    HitAdWord(sponseredModel.getAdID(), sponseredModel.getAdTransID());
                    if (sponseredModel.getLinkUrl() != null && sponseredModel.getLinkUrl().length() > 0) {
                        if (sponseredModel.getLinkUrl().contains("http") || sponseredModel.getLinkUrl().contains("https")) {
                            try {
                                String url = sponseredModel.getLinkUrl();
                                Uri u = Uri.parse(url);

                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        u);

                                mContext.startActivity(intent);

                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });

            // Opens the ad image full screen, with no check that the image URL is set.
            holder.advertisementimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sponseredModel == null) return;
                    Intent intent = new Intent(mContext, ImageViewActivity.class);
                    intent.putExtra("imageUrl", sponseredModel.getImageUrl());
                    Activity activity = (Activity) mContext;
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                }
            });


            // The share icon is made unclickable for 200 ms around ShareOptions.feedShare, so a
            // quick double tap opens the share options only once.
            holder.advertisementshare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.advertisementshare.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList, position);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.advertisementshare.setClickable(true);
                        }
                    }, 200);
                }
            });

            holder.likeadvertisementlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLikeCount must hold an integer string or be empty (0), or parseInt throws
                    // NumberFormatException. The model and the view change at once. The request is
                    // then sent by addlikedislike, which sends nothing if called within 1000 ms of
                    // the last guarded action.
                    if (sponseredModel == null) return;
                    likeCount = (sponseredModel.getLikeCount() == null || sponseredModel.getLikeCount().length() == 0) ? 0 : Integer.parseInt(sponseredModel.getLikeCount());
                    // Trace: a count of "3" on a liked ad gives 2, marks it unliked and sends
                    // IsLike false; on an unliked ad it gives 4 and sends true.
                    if (sponseredModel.isLiked()) {
                        likeCount--;
                        sponseredModel.setLiked(false);
                        sponseredModel.setLikeCount(String.valueOf(likeCount));
                        holder.ad_likenumber.setText(String.valueOf(likeCount));
                        holder.ad_likedimage.setImageResource(R.mipmap.v_unlike);

                        addlikedislike(sponseredModel.getAdID(), sponseredModel.getAdTransID(), false);
                    } else {
                        likeCount++;
                        sponseredModel.setLiked(true);
                        sponseredModel.setLikeCount(String.valueOf(likeCount));
                        holder.ad_likenumber.setText(String.valueOf(likeCount));
                        holder.ad_likedimage.setImageResource(R.mipmap.v_like);

                        addlikedislike(sponseredModel.getAdID(), sponseredModel.getAdTransID(), true);
                    }
                }
            });
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Trends")) {
            // Trends reuses the news container and media logic. Its description is set as plain
            // full text without the deferred "more" cut, and no "more" icon listener is attached
            // here.
            holder.podcastlayout.setVisibility(View.GONE);
            holder.likeCommentShareLayout.setVisibility(View.VISIBLE);
            holder.nopodcastlayout.setVisibility(View.VISIBLE);
            holder.polllayout.setVisibility(View.GONE);
            holder.advertisementlayout.setVisibility(View.GONE);
            holder.quoteLayout.setVisibility(View.GONE);
            holder.eventLayout.setVisibility(View.GONE);
            holder.newsLayout.setVisibility(View.VISIBLE);

            if(Constant.DeviceName.equalsIgnoreCase("google")){
                float yy = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel);
                float xx = mContext.getResources().getDisplayMetrics().density;
                float actualPixel = yy / xx;
                float actualDp = Utilities.dpToPx(mContext, actualPixel);
                int convert_dip_toPixel = Math.round(actualDp);

                holder.relative_news_imagevideolayout.getLayoutParams().height = convert_dip_toPixel;
            }else{
                float yy = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail);
                float xx = mContext.getResources().getDisplayMetrics().density;
                float actualPixel = yy / xx;
                float actualDp = Utilities.dpToPx(mContext, actualPixel);
                int convert_dip_toPixel = Math.round(actualDp);

                holder.relative_news_imagevideolayout.getLayoutParams().height = convert_dip_toPixel;
            }
            // The media choice matches News: a non-empty video URL uses the player and an empty
            // one the image, loaded through mContext.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                holder.news_video.setVisibility(View.VISIBLE);
                holder.news_image.setVisibility(View.GONE);
                holder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                if (homePageDataList.get(position).getNewsThumb() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.news_video.thumbImageView);
                } else {
                    holder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }
            } else {
                holder.news_video.setVisibility(View.GONE);
                holder.news_image.setVisibility(View.VISIBLE);
                int width = holder.news_image.getWidth();
                if (homePageDataList.get(position).getNewsImage() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.news_image);
                } else {

                    holder.news_image.setImageResource(R.mipmap.v_default_image);
                }

                // Same listen toggle as the news card, sharing the one mic and sound pair with
                // every other row.
                holder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (mic == position) {
                            if (!sound) {

                                sound = true;
                                outListener.buttonPressed("");
                                holder.img_audio.setImageResource(R.mipmap.audio_mute);

                            } else {

                                sound = false;
                                String sendMessage = homePageDataList.get(position).getNewsDesc();
                                outListener.buttonPressed(sendMessage);
                                holder.img_audio.setImageResource(R.mipmap.v_audio);

                            }
                        } else {

                            sound = false;
                            mic = position;
                            String sendMessage = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(sendMessage);
                            holder.img_audio.setImageResource(R.mipmap.v_audio);

                        }


                    }
                });

                holder.news_image.setOnClickListener(new View.OnClickListener() {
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


            }

            if (homePageDataList.get(position).isPreview()) {
                holder.news_preview.setVisibility(View.VISIBLE);
            } else {
                holder.news_preview.setVisibility(View.GONE);
            }

            // Title, type, date and full description are set directly; getFeedDate must be
            // non-null for the trim.
            holder.newsType.setText(homePageDataList.get(position).getTypeName());
            holder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            holder.newspostdate.setText(homePageDataList.get(position).getFeedDate().trim());
            // No line limit is applied here, so a MAX_LINES limit set by an earlier News bind on
            // the same holder stays in effect.
            holder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());

            holder.newsType.setTypeface(roboto_mediumbold);
            holder.news_text.setTypeface(roboto_mediumbold);
            holder.newspostdate.setTypeface(roboto_mediumbold);
            holder.newsdesc.setTypeface(roboto_regular);
            holder.news_preview.setTypeface(roboto_mediumbold);

        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Tips")) {
            // Tips is handled like Trends: the news container, the same media and listen logic,
            // and the plain full description.
            holder.podcastlayout.setVisibility(View.GONE);
            holder.likeCommentShareLayout.setVisibility(View.VISIBLE);
            holder.nopodcastlayout.setVisibility(View.VISIBLE);
            holder.polllayout.setVisibility(View.GONE);
            holder.advertisementlayout.setVisibility(View.GONE);
            holder.quoteLayout.setVisibility(View.GONE);
            holder.eventLayout.setVisibility(View.GONE);
            holder.newsLayout.setVisibility(View.VISIBLE);

            if(Constant.DeviceName.equalsIgnoreCase("google")){
                float yy = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel);
                float xx = mContext.getResources().getDisplayMetrics().density;
                float actualPixel = yy / xx;
                float actualDp = Utilities.dpToPx(mContext, actualPixel);
                int convert_dip_toPixel = Math.round(actualDp);

                holder.relative_news_imagevideolayout.getLayoutParams().height = convert_dip_toPixel;
            }else{
                float yy = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail);
                float xx = mContext.getResources().getDisplayMetrics().density;
                float actualPixel = yy / xx;
                float actualDp = Utilities.dpToPx(mContext, actualPixel);
                int convert_dip_toPixel = Math.round(actualDp);

                holder.relative_news_imagevideolayout.getLayoutParams().height = convert_dip_toPixel;
            }
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                holder.news_video.setVisibility(View.VISIBLE);
                holder.news_image.setVisibility(View.GONE);
                holder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                if (homePageDataList.get(position).getNewsThumb() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.news_video.thumbImageView);
                } else {
                    holder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }
            } else {
                holder.news_video.setVisibility(View.GONE);
                holder.news_image.setVisibility(View.VISIBLE);
                int width = holder.news_image.getWidth();
                if (homePageDataList.get(position).getNewsImage() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.news_image);
                } else {

                    holder.news_image.setImageResource(R.mipmap.v_default_image);
                }

                holder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (mic == position) {
                            if (!sound) {

                                sound = true;
                                outListener.buttonPressed("");
                                holder.img_audio.setImageResource(R.mipmap.audio_mute);

                            } else {

                                sound = false;
                                String sendMessage = homePageDataList.get(position).getNewsDesc();
                                outListener.buttonPressed(sendMessage);
                                holder.img_audio.setImageResource(R.mipmap.v_audio);

                            }
                        } else {

                            sound = false;
                            mic = position;
                            String sendMessage = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(sendMessage);
                            holder.img_audio.setImageResource(R.mipmap.v_audio);

                        }


                    }
                });

                holder.news_image.setOnClickListener(new View.OnClickListener() {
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


            }

            if (homePageDataList.get(position).isPreview()) {
                holder.news_preview.setVisibility(View.VISIBLE);
            } else {
                holder.news_preview.setVisibility(View.GONE);
            }

            holder.newsType.setText(homePageDataList.get(position).getTypeName());
            holder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            holder.newspostdate.setText(homePageDataList.get(position).getFeedDate().trim());
            holder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());

            holder.newsType.setTypeface(roboto_mediumbold);
            holder.news_text.setTypeface(roboto_mediumbold);
            holder.newspostdate.setTypeface(roboto_mediumbold);
            holder.newsdesc.setTypeface(roboto_regular);
            holder.news_preview.setTypeface(roboto_mediumbold);
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("DidYouKnow")) {
            // DidYouKnow is handled like Trends as well, but loads its images through the
            // FacebookSdk application context.
            holder.podcastlayout.setVisibility(View.GONE);
            holder.likeCommentShareLayout.setVisibility(View.VISIBLE);
            holder.nopodcastlayout.setVisibility(View.VISIBLE);
            holder.polllayout.setVisibility(View.GONE);
            holder.advertisementlayout.setVisibility(View.GONE);
            holder.quoteLayout.setVisibility(View.GONE);
            holder.eventLayout.setVisibility(View.GONE);
            holder.newsLayout.setVisibility(View.VISIBLE);

            if(Constant.DeviceName.equalsIgnoreCase("google")){
                float yy = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel);
                float xx = mContext.getResources().getDisplayMetrics().density;
                float actualPixel = yy / xx;
                float actualDp = Utilities.dpToPx(mContext, actualPixel);
                int convert_dip_toPixel = Math.round(actualDp);

                holder.relative_news_imagevideolayout.getLayoutParams().height = convert_dip_toPixel;
            }else{
                float yy = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail);
                float xx = mContext.getResources().getDisplayMetrics().density;
                float actualPixel = yy / xx;
                float actualDp = Utilities.dpToPx(mContext, actualPixel);
                int convert_dip_toPixel = Math.round(actualDp);

                holder.relative_news_imagevideolayout.getLayoutParams().height = convert_dip_toPixel;
            }
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                holder.news_video.setVisibility(View.VISIBLE);
                holder.news_image.setVisibility(View.GONE);
                holder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                if (homePageDataList.get(position).getNewsThumb() != null) {
                    // Glide here is bound to the application context rather than the activity,
                    // unlike the Trends and Tips branches.
                    Glide.with(FacebookSdk.getApplicationContext()).load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.news_video.thumbImageView);
                } else {
                    holder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }
            } else {
                holder.news_video.setVisibility(View.GONE);
                holder.news_image.setVisibility(View.VISIBLE);
                int width = holder.news_image.getWidth();
                if (homePageDataList.get(position).getNewsImage() != null) {
                    Glide.with(FacebookSdk.getApplicationContext()).load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.news_image);
                } else {

                    holder.news_image.setImageResource(R.mipmap.v_default_image);
                }

                holder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (mic == position) {
                            if (!sound) {

                                sound = true;
                                outListener.buttonPressed("");
                                holder.img_audio.setImageResource(R.mipmap.audio_mute);

                            } else {

                                sound = false;
                                String sendMessage = homePageDataList.get(position).getNewsDesc();
                                outListener.buttonPressed(sendMessage);
                                holder.img_audio.setImageResource(R.mipmap.v_audio);

                            }
                        } else {

                            sound = false;
                            mic = position;
                            String sendMessage = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(sendMessage);
                            holder.img_audio.setImageResource(R.mipmap.v_audio);

                        }


                    }
                });

                holder.news_image.setOnClickListener(new View.OnClickListener() {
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

            }
            if (homePageDataList.get(position).isPreview()) {
                holder.news_preview.setVisibility(View.VISIBLE);
            } else {
                holder.news_preview.setVisibility(View.GONE);
            }

            holder.newsType.setText(homePageDataList.get(position).getTypeName());
            holder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            holder.newspostdate.setText(homePageDataList.get(position).getFeedDate().trim());
            holder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());

            holder.newsType.setTypeface(roboto_mediumbold);
            holder.news_text.setTypeface(roboto_mediumbold);
            holder.newspostdate.setTypeface(roboto_mediumbold);
            holder.newsdesc.setTypeface(roboto_regular);
            holder.news_preview.setTypeface(roboto_mediumbold);
        }


        // Runs for every type after its branch, so these values replace any count or share text a
        // branch set. getLikeCount is shown as the raw string.
        holder.tvLikeCount.setText(homePageDataList.get(position).getLikeCount());
        holder.tvCommentCount.setText(homePageDataList.get(position).getReviewCount() + " Comments");
        // The share count is the fixed text "4 Shares" for every item.
        holder.tvShareCount.setText("4 Shares");

        holder.tv_like_number.setTypeface(roboto_regular);
        holder.tv_comment_number.setTypeface(roboto_regular);
        holder.bookmarkCount.setTypeface(roboto_regular);


        // Stores the position and a home-page flag in AppData, closes both fragments' music
        // controls when a song service player exists, calls insertdata, then opens the comment
        // screen for the type. For Poll and Sponsored no screen matches, but insertdata still
        // runs.
        holder.viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppData.updated_listposition = position;
                AppData.isHomepage = true;
                // The music controls are closed only when SongService.audioPlayer is set; each
                // fragment's control is closed only if it is non-null.
                if(SongService.audioPlayer!=null)
                {
                    if (HomePageFragment.music_control!=null)
                    {
                        HomePageFragment.music_control.close();
                    }
                    if (MyLikeCommentPodcastFragment.music_control!=null)
                    {
                        MyLikeCommentPodcastFragment.music_control.close();
                    }
                }


                // insertdata runs before the comment screen starts, as in the description "more"
                // links.
                dataInsertListener.insertdata();
                String type = homePageDataList.get(position).getTypeShortName();

                if (type.equalsIgnoreCase("Quotes")) {
                    // Quotes, News, Videos, Podcast and Event pass ScrollTo "Comment". Trends,
                    // Tips and DidYouKnow send only the feed id.
                    Intent intent = new Intent(mContext, QuoteComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else if (type.equalsIgnoreCase("News")) {
                    Intent intent_comment = new Intent(mContext, NewNewsComment.class);
                    intent_comment.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent_comment.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(intent_comment);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else if (type.equalsIgnoreCase("Videos")) {
                    Intent intent_comment = new Intent(mContext, NewVideoComment.class);
                    intent_comment.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent_comment.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(intent_comment);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else if (type.equalsIgnoreCase("Podcast")) {
                    Intent intent_comment = new Intent(mContext, NewPodcastComment.class);
                    intent_comment.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent_comment.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(intent_comment);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else if (type.equalsIgnoreCase("Event")) {
                    Intent intent_comment = new Intent(mContext, NewEventComment.class);
                    intent_comment.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent_comment.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(intent_comment);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else if (type.equalsIgnoreCase("Trends")) {
                    // The last three feed types open their own comment screens without the
                    // ScrollTo extra.
                    Intent intent_comment = new Intent(mContext, TrendsComment.class);
                    intent_comment.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(intent_comment);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else if (type.equalsIgnoreCase("Tips")) {
                    Intent intent_comment = new Intent(mContext, TipsComment.class);
                    intent_comment.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(intent_comment);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else if (type.equalsIgnoreCase("DidYouKnow")) {
                    Intent intent_comment = new Intent(mContext, DidYouKnowComment.class);
                    intent_comment.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(intent_comment);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 200);
            }
        });


        // A like tap computes the new count from the stored string and sends the opposite of the
        // current liked state. For "5" when not liked, the count becomes 6 and true is sent. The
        // item's flag is not changed here; notifySuccess later reads the unchanged flag.
        holder.view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPosition = position;
                newsFeedID = homePageDataList.get(position).getNewsFeedID();
                // getLikeCount must be an integer string, or parseInt throws NumberFormatException
                // inside the click.
                likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount()); // from homepage feed list
                // These fields are overwritten even when postLikeDislike then drops the tap inside
                // its 1000 ms window.
                if (homePageDataList.get(position).isIsLiked()) {
                    likeCount--; // decrement the likecount
                    postLikeDislike(false, position);
                } else {
                    likeCount++;
                    postLikeDislike(true, position);
                }

            }
        });

        // The like icon follows the item's isIsLiked flag on each bind, so it changes only when
        // the flag is updated and the row rebinds.
        if (homePageDataList.get(position).isIsLiked()) {
            holder.likedimage.setImageResource(R.drawable.ic_feed_like);
        } else {
            holder.likedimage.setImageResource(R.drawable.ic_feed_unlike);
        }
        boolean isBookmark = homePageDataList.get(position).isIsbookmarked();

        holder.quickpolltext.setTypeface(roboto_mediumbold);
        holder.pollnameText.setTypeface(roboto_mediumbold);
        holder.yestext.setTypeface(roboto_regular);
        holder.notext.setTypeface(roboto_regular);
        // The yes/no answer flags the item so later binds hide the poll, sends the answer and
        // hides the poll now. The flag and the hiding happen even when sendPoll drops the request
        // within 1000 ms.
        holder.yestext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setispolltogive(false) is stored on the shared item, so the Poll branch hides
                // the question the next time this row binds.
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

        // Tapping the bookmark layout opens the feed share options, and the layout is unclickable
        // for 200 ms meanwhile.
        holder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.markbookmarkLayout.setClickable(false);
                shareitemtype = homePageDataList.get(position).getTypeShortName();
                ShareOptions.feedShare(mContext, homePageDataList, position);
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.markbookmarkLayout.setClickable(true);
                    }
                }, 200);
            }
        });

        // Attached for every type but acts only for events. It opens NewEventComment with ScrollTo
        // "none" and sets the AppData position and home-page flag first.
        holder.eventText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppData.updated_listposition = position;
                AppData.isHomepage = true;
                if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Event")) {
                    Intent intent_comment = new Intent(mContext, NewEventComment.class);
                    intent_comment.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent_comment.putExtra("ScrollTo", "none");
                    mContext.startActivity(intent_comment);
                }
            }
        });

    }

    /**
     * Reports an ad hit with the ad and transaction ids and the session token. The response
     * reaches notifySuccess under the HitAdWord request type, which falls to its last branch.
     */
    private void HitAdWord(String adID, String adTransID) {
        Map<String, String> map = new HashMap<>();
        map.put("AdID", adID);
        map.put("AdTransID", adTransID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.HitAdWord, map, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.HitAdWord, false).postUserRequest();

    }

    /**
     * Sends the poll answer "Yes" or "No" for the poll id. It does nothing when called within 1000
     * ms of the last guarded action.
     */
    private void sendPoll(String pollID, String yesno) {
        // The window is measured against the shared mLastClickTime, so a recent like or podcast
        // tap also suppresses a poll answer.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Map<String, String> map = new HashMap<>();
        map.put("NewsPollID", pollID);
        map.put("AnswerText", yesno);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, map, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false).postUserRequest();

    }

    /**
     * Sends the feed id and the liked state as "true" or "false", subject to the shared 1000 ms
     * window. The literal request type "LikeNewsFeed" is what notifySuccess matches.
     */
    private void postLikeDislike(boolean isLiked, int position) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // A raw map is used here, as in addlikedislike; every key and value put into it is a
        // String.
        Map map = new HashMap();
        map.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        map.put("IsLiked", "" + isLiked);

        // The callback is the wrapper from resultForTap rather than the adapter itself, so the
        // like response carries the field values of this tap.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, map, resultForTap(), ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false).postUserRequest();
    }

    /**
     * Captures the four per-tap fields as they stand when the request is built, right after the
     * like tap set them. These are paired with the adapter in a RowResult.
     */
    private IResult resultForTap() {
        final int pos = mPosition, likes = likeCount, bookmarks = bookmarkcount;
        final String feedID = newsFeedID;
        // The lambda writes the captured values back into the shared fields, so notifySuccess
        // reads this tap's row, id and count.
        return new RowResult(() -> {
            mPosition = pos;
            newsFeedID = feedID;
            likeCount = likes;
            bookmarkcount = bookmarks;
        }, NewHomePageAdapter.this);
    }

    /**
     * Sends an ad like or unlike with the ad and transaction ids, subject to the shared 1000 ms
     * window; the LikeAdWord response is not acted on.
     */
    private void addlikedislike(String adID, String adTransID, boolean isLiked) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Map map = new HashMap();
        map.put("AdID", adID);
        map.put("AdTransID", adTransID);
        // The ad like uses the key "IsLike", while the feed like uses "IsLiked".
        map.put("IsLike", isLiked + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeAdWord, map, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.LikeAdWord, false).postUserRequest();
    }

    /**
     * The count is read from the shared list on every call, so changes the caller makes must be
     * followed by a notify call on the adapter.
     */
    @Override
    public int getItemCount() {
        return (homePageDataList.size());
    }

    /**
     * Dispatches on the request type. Poll success shows the server message; like and bookmark
     * success send a feed broadcast; the other types are read but not acted on. A false "success"
     * does nothing, and JSON errors or a bad mPosition are caught and logged.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // Poll, ad-like and ad-hit types are compared with URL_Constant values, and the feed
            // like with the literal "LikeNewsFeed".
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                // The broadcast uses mPosition, newsFeedID and likeCount as restored for this
                // request, together with bookmarkcount.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    String typeShortName = homePageDataList.get(mPosition).getTypeShortName();
                    // The item's flag was not changed by the tap, so a liked item here means the
                    // tap was an unlike: it sends false in the fourth argument. An unliked item
                    // sends true.
                    if (homePageDataList.get(mPosition).isIsLiked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, true, false, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, true, false, true, false, likeCount, bookmarkcount);
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.LikeAdWord)) {

            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                // Bookmark success follows the same pattern, choosing the second broadcast flag
                // from the item's current bookmark state.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    if (homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }
                }
            } else {
                // Other request types, including the ad hit, only read the message on success.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows errors for any request type. With a server response, the UTF-8 body is parsed as JSON
     * and its "message" shown in an alert; without one, a network toast appears.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        // A missing network response means no reply arrived, which is reported as a network
        // problem, not a server message.
        if (error.networkResponse != null) {
            String responseBody = null;

            if (error.networkResponse.data != null) {
                try {
                    // The body is decoded as UTF-8; if decoding fails, the body stays null and the
                    // JSON parsing below fails and is logged.
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject obj = new JSONObject(responseBody);
                String message = obj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                // A present, non-null "isLogout" value opens the session logout alert as well as
                // the message alert.
                if (!obj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // The network message string is shown as a toast for failures without any server
            // response.
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }
}
