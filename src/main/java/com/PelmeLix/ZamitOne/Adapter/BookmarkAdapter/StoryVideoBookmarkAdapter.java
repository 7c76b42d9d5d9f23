/*
 * Binds bookmarked feed items of two kinds, video stories and quick polls, into a RecyclerView and
 * sends the like, poll and bookmark requests those rows trigger. onBindViewHolder fills each row
 * from a HomePageItemModel and attaches click listeners that capture the bound position. The
 * tapped item's state is kept in adapter fields (likeCount, newsFeedID, mPosition), and the
 * IResult callbacks notifySuccess and notifyError read those fields when a reply arrives. Success
 * replies are turned into SendBroadCastForUpdate broadcasts, and error bodies are shown as alert
 * dialogs.
 */
package com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ActivityComment.StoriesVideoComment;
import com.PelmeLix.ZamitOne.Activity.YoutubeVideo.YouTubeVideoPlayActivity;
import com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter.InsideItemCommentAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.CustomMediaControls.PercentVisibleLayout;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ShareOptions;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZUtils;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;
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
 * Acts both as the list adapter and as the IResult receiver for every request it builds. Each
 * request passes this adapter as its callback.
 */
public class StoryVideoBookmarkAdapter extends RecyclerView.Adapter<StoryVideoBookmarkAdapter.MyViewHolder> implements IResult {

    /**
     * Used to read resources and assets, to start activities and to create the nested comment
     * adapters.
     */
    Context mContext;
    /**
     * The backing list is the one passed to the constructor, not a copy. The like and poll
     * handlers write to its items directly.
     */
    private List<HomePageItemModel> homePageDataList;
    /**
     * Loaded once in the constructor and then applied to the row views in the holder constructor
     * and on each bind.
     */
    Typeface roboto_mediumbold, roboto_regular, roboto_thin, roboto_light;
    /**
     * Time in SystemClock.elapsedRealtime milliseconds of the last like request that was let
     * through. It starts at 0, so the first tap is never blocked.
     */
    private long mLastClickTime = 0;

    /**
     * Number of description lines shown before the text is cut and the "more" link is added.
     */
    private int MAX_LINES = 2;

    /**
     * The like fields hold the state of the most recently tapped row. notifySuccess reads them
     * later, so a second tap before the first reply arrives replaces them.
     */
    int likeCount;
    String newsFeedID;
    int mPosition;
    String itemType;
    String shareitemtype;
    int bookmarkcount;

    /**
     * Receives taps on the row's more icon. It has to be set before any such tap, because the
     * click handler calls it without a null check.
     */
    EventListener eventListener;

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public interface EventListener {
        void onClick(int position);
    }

    /**
     * Loading four asset fonts happens once per adapter, not once per row. A missing font file
     * would make construction fail.
     */
    public StoryVideoBookmarkAdapter(Context mContext, ArrayList<HomePageItemModel> homePageDataList) {
        this.mContext = mContext;
        this.homePageDataList = homePageDataList;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");

    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false, so RecyclerView can attach the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_videos_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder viewHolder, final int position) {

        // The listener is registered with this row's position. When the row becomes fully hidden
        // (visibleHeight 0) and its position is the one holding the current player URL, every
        // playing video is released, so playback stops once the row scrolls off screen.
        viewHolder.percentagell.setOnVisibilityPercentChangedListener(new PercentVisibleLayout.OnVisibilityPercentChanged() {
            @Override
            public void onVisibilityChange(int percentVisibility, int totalHeight, int visibleHeight, int percentScreenVisibility, int itemPosition) {

                Logger.e("totalViews:", "" + (Constant.findLastVisibleItemPosition - Constant.findFirstVisibleItemPosition));

                // getClickedVideoPosition returns -1 when no item matches. An item at a real
                // position therefore never matches in that case.
                if (visibleHeight == 0 && itemPosition == getClickedVideoPosition(JZUtils.VIDEOURL)) {
                    try {
                        // Any exception from releasing the players is ignored so that a scroll
                        // callback cannot crash the list.
                        JZVideoPlayer.releaseAllVideos();
                    } catch (Exception ex) {

                    }

                }
            }
        }, position);

        viewHolder.tvVideoType.setText("Video Stories");

        // A new InsideItemCommentAdapter is built on every bind. A null or empty comment list
        // hides the nested list instead.
        if (homePageDataList.get(position).getCommentsDataModels() != null && homePageDataList.get(position).getCommentsDataModels().size() > 0) {
            viewHolder.recycler_view.setVisibility(View.VISIBLE);
            viewHolder.recycler_view.setAdapter(new InsideItemCommentAdapter(mContext, homePageDataList.get(position).getCommentsDataModels()));
        } else {
            viewHolder.recycler_view.setVisibility(View.GONE);

        }

        // Rows are split by the model's type short name, compared case-insensitively: "StoryVideo"
        // shows the video block and "Poll" shows the poll block. A row of any other type is left
        // as the recycled view last showed it.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("StoryVideo")) {
            viewHolder.videolayout.setVisibility(View.VISIBLE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.tv_videoPostDate.setText(homePageDataList.get(position).getFeedDate().trim());
            viewHolder.tvVideoLayoutPostDate.setText(homePageDataList.get(position).getFeedDate().trim());


            // Both a null description and an empty one hide the description view.
            if (homePageDataList.get(position).getNewsDesc() != null && !homePageDataList.get(position).getNewsDesc().equalsIgnoreCase("")) {
                viewHolder.tv_videoDisc.setVisibility(View.VISIBLE);

                final String finalMyReallyLongText = homePageDataList.get(position).getNewsDesc();

                // Truncate long descriptions to MAX_LINES and append a clickable "more" label
                viewHolder.tv_videoDisc.post(new Runnable() {
                    @Override
                    public void run() {

                        // The text has to be measured after layout, which is why this runs in
                        // post(). getLineCount and getLayout only give real values once the
                        // TextView has been laid out.
                        final String finalMyReallyLongText3 = finalMyReallyLongText;
                        String seeMore = mContext.getResources().getString(R.string.lbl_more);

                        viewHolder.tv_videoDisc.setText(finalMyReallyLongText);
                        boolean isEllipsized = viewHolder.tv_videoDisc.getLineCount() > MAX_LINES;

                        String collapsedText = "";
                        if (isEllipsized) {
                            // getLineVisibleEnd of the last allowed line gives the character index
                            // where visible text ends. For example, if it is 80 and the label has
                            // 4 characters, the kept text is substring(0, 73) plus "..." plus the
                            // label. Math.max keeps the end index from going below zero for very
                            // short lines.
                            int ellipsisEnd = viewHolder.tv_videoDisc.getLayout().getLineVisibleEnd(MAX_LINES - 1);
                            viewHolder.tv_videoDisc.setMaxLines(MAX_LINES);
                            collapsedText = finalMyReallyLongText3.substring(0, Math.max(0, ellipsisEnd - seeMore.length() - 3)) + "..." + seeMore;
                        } else {
                            viewHolder.tv_videoDisc.setText(finalMyReallyLongText);
                        }

                        // When the text fits, collapsedText stays empty and the span is never applied,
                        // so the plain text set above remains visible.
                        SpannableString ss = new SpannableString(collapsedText);

                        // In the ellipsized case the label is always at the end of collapsedText,
                        // so indexOf finds that copy unless the kept text already contains the
                        // label earlier.
                        int startIndexOfLink = collapsedText.indexOf(seeMore);
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View view) {

                                // Tapping the "more" link opens the comment screen for this feed
                                // item, the same as the comment button. It also records the list
                                // position in AppData.updated_listposition.
                                AppData.updated_listposition = position;
                                Intent intent = new Intent(mContext, StoriesVideoComment.class);
                                intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                                intent.putExtra("ScrollTo", "Comment");
                                mContext.startActivity(intent);

                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                // The link is drawn without an underline and in the activeorange
                                // color instead of the default link style.
                                ds.setUnderlineText(false);
                                ds.setColor(mContext.getResources().getColor(R.color.activeorange));
                            }
                        };
                        if (isEllipsized) {
                            // LinkMovementMethod is needed so that taps on the ClickableSpan reach
                            // its onClick.
                            ss.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + seeMore.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            viewHolder.tv_videoDisc.setText(ss);
                            viewHolder.tv_videoDisc.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }
                });
            } else {
                viewHolder.tv_videoDisc.setVisibility(View.GONE);
            }


            // The source row is shown only when the URL is non-null, not the literal text "null"
            // and not empty.
            if (homePageDataList.get(position).getSourceUrl() != null && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("null") && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("")) {
                Logger.e("TAG", "urlSource" + homePageDataList.get(position).getSourceUrl());
                viewHolder.sourcelayout.setVisibility(View.VISIBLE);
                viewHolder.sourcelink.setText(homePageDataList.get(position).getSourceUrl());

                viewHolder.sourcelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The browser intent is sent only for URLs that contain "http". Any other
                        // text shown as a source does nothing when tapped.
                        if (homePageDataList.get(position).getSourceUrl().contains("http") || homePageDataList.get(position).getSourceUrl().contains("https")) {
                            Uri uri = Uri.parse(homePageDataList.get(position).getSourceUrl());
                            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            mContext.startActivity(intent);
                        }

                    }
                });

            } else {
                viewHolder.sourcelayout.setVisibility(View.GONE);
            }


            // itemType is written here on every bind of a video row, so it ends up holding the
            // type of the last row bound.
            itemType = homePageDataList.get(position).getTypeShortName();

            // These AppData statics are overwritten on each bind, so they end up describing the
            // last video row bound, not the one on screen.
            if (homePageDataList.get(position).getLastFeedSeries() != null) {

                AppData.videoFeedID = homePageDataList.get(position).getNewsFeedID();
                AppData.videoPageName = URL_Constant.homePage;
                AppData.videoPageTypeName = URL_Constant.PageTypeVideos;

                Logger.e("TAG", "VideoFeedID button Clicked!" + AppData.videoFeedID);


                viewHolder.tv_videoTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                String videoPath = homePageDataList.get(position).getLastFeedSeries().getVideoPath();
                // A direct video path sets up the in-list JZ player with its thumbnail. Without
                // one the row shows a YouTube thumbnail whose tap handler starts
                // YouTubeVideoPlayActivity.
                if (videoPath != null && !videoPath.isEmpty() && !videoPath.equals("null")) {

                    viewHolder.relativeVideoLayout.setVisibility(View.VISIBLE);
                    viewHolder.relativeYouTubeLayout.setVisibility(View.GONE);

                    // SCREEN_LAYOUT_LIST sets the player up for inline playback inside a list row.
                    viewHolder.news_video.setUp(homePageDataList.get(position).getLastFeedSeries().getVideoPath(), JZVideoPlayer.SCREEN_LAYOUT_LIST);

                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(viewHolder.news_video.thumbImageView);

                } else {

                    viewHolder.relativeYouTubeLayout.setVisibility(View.VISIBLE);
                    viewHolder.relativeVideoLayout.setVisibility(View.GONE);

                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(viewHolder.iv_thumb_youtube);


                }

            } else {
                // Without a last feed series both video areas are hidden and the title is cleared.
                // This keeps a recycled view from showing the previous item's media.
                viewHolder.relativeVideoLayout.setVisibility(View.GONE);
                viewHolder.relativeYouTubeLayout.setVisibility(View.GONE);
                viewHolder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                viewHolder.tv_videoTitle.setText("");
            }

            if (Constant.DeviceName.equalsIgnoreCase("google")) {

                // The dimension in pixels is divided by density to get dp and then passed to
                // Utilities.dpToPx. The device name "google" picks a different dimension resource
                // than all other devices.
                int thumbnailHeight = Math.round(Utilities.dpToPx(mContext, (mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / (mContext.getResources().getDisplayMetrics().density))));
                viewHolder.relativeVideoLayout.getLayoutParams().height = thumbnailHeight;
                viewHolder.relativeYouTubeLayout.getLayoutParams().height = thumbnailHeight;

            } else {

                int imageVideoThumbnail = Math.round(Utilities.dpToPx(mContext, (mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / (mContext.getResources().getDisplayMetrics().density))));
                viewHolder.relativeVideoLayout.getLayoutParams().height = imageVideoThumbnail;
                viewHolder.relativeYouTubeLayout.getLayoutParams().height = imageVideoThumbnail;

            }

            viewHolder.news_video.setVisibility(View.VISIBLE);

            // The like count is shown as the raw string from the model. The like handler parses
            // that same string.
            viewHolder.tvLikeCount.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tvCommentCount.setText(homePageDataList.get(position).getReviewCount() + " Comments");
            viewHolder.tvShareCount.setText("4" + " Shares");

            viewHolder.tvLikeCount.setTypeface(roboto_regular);
            viewHolder.tvCommentCount.setTypeface(roboto_regular);
            viewHolder.tvShareCount.setTypeface(roboto_regular);

            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);
            viewHolder.bookmarkCount.setTypeface(roboto_regular);

            viewHolder.tvVideoType.setTypeface(roboto_mediumbold);
            viewHolder.tvVideoPreview.setTypeface(roboto_mediumbold);

            // A preview flag shows the preview label, and any other value hides it. Setting both
            // branches matters because views are recycled.
            if (homePageDataList.get(position).isPreview() == true) {
                viewHolder.tvVideoPreview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvVideoPreview.setVisibility(View.GONE);
            }


            viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The position is stored in AppData.updated_listposition before the comment
                    // screen opens, so other code can tell which row to refresh.
                    AppData.updated_listposition = position;

                    // Clicks are turned off for 200 ms after the tap so that a fast double tap
                    // cannot start the comment activity twice.
                    viewHolder.viewComment.setClickable(false);

                    Intent intent = new Intent(mContext, StoriesVideoComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(intent);

                    new Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    viewHolder.viewComment.setClickable(true);
                                }
                            }, 200);


                }
            });

            viewHolder.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The bound position is handed to the listener, which decides what the more
                    // icon does.
                    eventListener.onClick(position);

                }
            });

            viewHolder.iv_thumb_youtube.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Rows without a last feed series have nothing to play, so the tap is ignored.
                    if (homePageDataList.get(position).getLastFeedSeries() == null) {
                        return;
                    }
                    Intent intent = new Intent(mContext, YouTubeVideoPlayActivity.class);
                    intent.putExtra("youtubeUrl", homePageDataList.get(position).getLastFeedSeries().getEmbededVideoPath());
                    mContext.startActivity(intent);

                }
            });

            viewHolder.view_like.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The tapped position and feed ID are saved in adapter fields so that
                    // notifySuccess can tell which item the reply is about.
                    mPosition = position;

                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // Integer.parseInt throws NumberFormatException if the model's count is not a
                    // plain integer, and nothing here catches it.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());

                    // The count and icon change at once, before the request is sent. For example,
                    // a liked item showing "5" becomes "4" with the unlike icon, and
                    // postLikeDislike(false) is called.
                    if (homePageDataList.get(position).isIsLiked()) {
                        likeCount = likeCount - 1;
                        viewHolder.tvLikeCount.setText(String.valueOf(likeCount));
                        viewHolder.likedimage.setImageResource(R.drawable.ic_feed_unlike);

                        postLikeDislike(false, position); // for UnLike a post
                    } else {
                        likeCount = likeCount + 1;
                        viewHolder.tvLikeCount.setText(String.valueOf(likeCount));
                        viewHolder.likedimage.setImageResource(R.drawable.ic_feed_like);
                        postLikeDislike(true, position); // for Like a post
                    }

                }
            });

            // The icon is set from the model on every bind, so a recycled row shows the correct
            // like state.
            if (homePageDataList.get(position).isIsLiked()) {
                viewHolder.likedimage.setImageResource(R.drawable.ic_feed_like);
            } else {
                viewHolder.likedimage.setImageResource(R.drawable.ic_feed_unlike);
            }

            // Tapping the bookmark area opens the share options for this item via
            // ShareOptions.feedShare and disables img_share for 200 ms. It does not call
            // markunmarkbookmark.
            viewHolder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    viewHolder.img_share.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();

                    ShareOptions.feedShare(mContext, homePageDataList, position);

                    new Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    viewHolder.img_share.setClickable(true);
                                }
                            }, 200);
                }
            });


        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            // Poll rows hide the video block. The poll block stays visible only while the item
            // still expects an answer.
            viewHolder.polllayout.setVisibility(View.VISIBLE);
            viewHolder.videolayout.setVisibility(View.GONE);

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

            viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is cleared before the request is sent, so a later bind of this item
                    // keeps the poll hidden whether or not the request succeeds.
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
    }


    /*
        POST Poll Answer
     */
    private void sendPoll(String pollID, String yesText) {

            /*UPLOAD DATA TO SERVER WITH PARAMS */

        Map<String, String> uploadLeadData = new HashMap<>();
        // The server receives the poll ID and the answer text, which is "Yes" or "No" as passed by
        // the two click handlers.
        uploadLeadData.put("NewsPollID", pollID);
        uploadLeadData.put("AnswerText", yesText);
        // The request type URL_Constant.CreateNewsPoll given here is the value notifySuccess
        // checks to show the server message as a toast.
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, uploadLeadData, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        uploadDocumentTest.postUserRequest();

    }

    /*
       POST LIKE DISLIKE REQUEST
    */
    private void postLikeDislike(boolean islike, int position) {

        // Calls less than 1000 ms after the last accepted one return at once. The model stays
        // unchanged and no request goes out, even though the click handler has already updated the
        // shown count and icon.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
            return;
        } else {
            mLastClickTime = SystemClock.elapsedRealtime();
        }
        // The model's flag and count change when the request is sent, so a second tap before the
        // list is refreshed reads the new state.
        homePageDataList.get(position).setIsLiked(islike);
        // likeCount is the adapter field set by the click handler just before this call, so this
        // method has to be called right after that field is written.
        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));

        Map<String, String> uploadLeadData = new HashMap<>();
        uploadLeadData.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        // The boolean is sent as the text "true" or "false".
        uploadLeadData.put("IsLiked", "" + islike);
        // The request type "LikeNewsFeed" is the literal that notifySuccess checks for this reply.
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, uploadLeadData, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        uploadDocumentTest.postUserRequest();
    }

    /*
       POST Bookmark Request
    */
    private void markunmarkbookmark(boolean bookmark, int position) {

        // The bookmark request sends the feed ID and "true" or "false". Its reply is handled in
        // the CreateFeedBookmark branch of notifySuccess.
        Map<String, String> uploadLeadData = new HashMap<>();
        uploadLeadData.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        uploadLeadData.put("IsBookmark", "" + bookmark);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, uploadLeadData, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        uploadDocumentTest.postUserRequest();
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so changes made to the list elsewhere need a
        // notify call to reach the view.
        return homePageDataList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        // Any exception, including JSONException when "success" or "message" is missing, is caught
        // and printed, so a malformed reply changes nothing.
        try {
            // Request types are compared case-insensitively against the same values passed when
            // each request was built.
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {

                boolean success = response.getBoolean("success");

                if (success == true) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }

            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {

                boolean success = response.getBoolean("success");

                if (success == true) {
                    String message = response.getString("message");

                    // The model's liked flag is changed when the request is sent, so it already
                    // holds the new state. The first boolean sent is that state: false when the
                    // item is now unliked, true when it is liked. The other flags are the same in
                    // both calls.
                    if (!homePageDataList.get(mPosition).isIsLiked()) {
                        // The two calls differ only in the first boolean after the feed ID. Both
                        // send the likeCount and bookmarkcount field values as they stand when the
                        // reply arrives.
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, true, false, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, true, false, true, false, likeCount, bookmarkcount);
                    }
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {

                boolean success = response.getBoolean("success");

                if (success == true) {
                    String message = response.getString("message");

                    // The bookmark state is read from the item at mPosition, the position saved by
                    // the last like tap, and the reply is broadcast with the saved newsFeedID.
                    if (homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }
                }

            } else {
                // Other request types only have their "success" and "message" read. Nothing is
                // shown or broadcast for them.
                boolean success = response.getBoolean("success");

                if (success == true) {
                    String message = response.getString("message");

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Scans the whole list and keeps the last index whose series video path equals the given URL.
     * It returns -1 for an empty URL, a null list or no match.
     */
    private int getClickedVideoPosition(String JzvdUrl) {
        int countPosition = -1;
        if (homePageDataList != null) {
            for (int i = 0; i < homePageDataList.size(); i++) {
                // The equals check on the empty string assumes JzvdUrl is not null. A null
                // argument would throw here as soon as any item has a video path.
                if (homePageDataList.get(i).getLastFeedSeries() != null && homePageDataList.get(i).getLastFeedSeries().getVideoPath() != null && !JzvdUrl.equals("") && JzvdUrl.equals(homePageDataList.get(i).getLastFeedSeries().getVideoPath())) {
                    countPosition = i;
                }
            }
        }
        return countPosition;
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);

        // A reply with a body is shown as a dialog. Without a network response, for example when
        // there is no connection, a generic network toast is shown instead.
        if (error.networkResponse != null) {

            String msg = null;

            if (error.networkResponse.data != null) {
                try {
                    // The body bytes are decoded as UTF-8. If decoding fails, msg stays null
                    // before the JSON parse.
                    msg = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject jsonObject = new JSONObject(msg);

                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // Any non-null "isLogout" value adds a session logout dialog on top of the message
                // dialog. The value itself is not checked.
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

    /**
     * Holds the views of one row, looked up once per holder so that binding does not repeat
     * findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recycler_view;
        RelativeLayout relativeVideoLayout, relativeYouTubeLayout;
        JZVideoPlayerStandard news_video;
        TextView tv_videoTitle, tvVideoType, tv_videoDisc, tv_videoPostDate, tvVideoLayoutPostDate, tvVideoPreview, tvLikeCount, tvCommentCount, tvShareCount;
        ImageView ivMore, img_share, iv_thumb_youtube, likedimage,bookmarkimage;
        RelativeLayout view_like, viewComment,markbookmarkLayout;

        LinearLayout polllayout,videolayout,sourcelayout;
        TextView quickpolltext, pollnameText, yestext, notext, sourcetext, sourcelink;
        PercentVisibleLayout percentagell;

        TextView tv_like_number, tv_comment_number, bookmarkCount;

        public MyViewHolder(View itemView) {
            super(itemView);

            /* Code for Nested Recyclerview */

            recycler_view = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            // The nested comment list gets its own vertical LinearLayoutManager. setHasFixedSize
            // tells it that content changes will not resize the nested view.
            recycler_view.setHasFixedSize(true);
            LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(mContext);
            recycler_view.setLayoutManager(recyclerViewLayoutManager);

            relativeVideoLayout = (RelativeLayout) itemView.findViewById(R.id.relativeVideoLayout);
            relativeYouTubeLayout = (RelativeLayout) itemView.findViewById(R.id.relativeYouTubeLayout);
            news_video = (JZVideoPlayerStandard) itemView.findViewById(R.id.news_video);

            tvVideoType = (TextView) itemView.findViewById(R.id.tvVideoType);
            tv_videoTitle = (TextView) itemView.findViewById(R.id.tv_videoTitle);
            tv_videoDisc = (TextView) itemView.findViewById(R.id.tv_videoDisc);
            tv_videoPostDate = (TextView) itemView.findViewById(R.id.tv_videoPostDate);
            tvVideoLayoutPostDate = (TextView) itemView.findViewById(R.id.tvVideoLayoutPostDate);
            ivMore = (ImageView) itemView.findViewById(R.id.ivMore);

            img_share = (ImageView) itemView.findViewById(R.id.img_share);
            iv_thumb_youtube = (ImageView) itemView.findViewById(R.id.iv_thumb_youtube);

            tv_like_number = (TextView) itemView.findViewById(R.id.tv_like_number);
            tv_comment_number = (TextView) itemView.findViewById(R.id.tv_comment_number);
            view_like = (RelativeLayout) itemView.findViewById(R.id.view_like);
            viewComment = (RelativeLayout) itemView.findViewById(R.id.viewComment);
            likedimage = (ImageView) itemView.findViewById(R.id.likedimage);

            // Fonts that do not depend on the item are set once here instead of on every bind.
            tv_videoTitle.setTypeface(roboto_mediumbold);
            tv_videoDisc.setTypeface(roboto_regular);
            tv_videoPostDate.setTypeface(roboto_mediumbold);
            tvVideoLayoutPostDate.setTypeface(roboto_mediumbold);

            // These IDs come from the same row layout. A missing ID would leave the field null and
            // make the typeface calls below or the bind code throw.
            markbookmarkLayout=itemView.findViewById(R.id.markbookmark_layout);
            bookmarkCount=itemView.findViewById(R.id.markbookmark_number);
            bookmarkimage=itemView.findViewById(R.id.markbookmark_image);

            polllayout = itemView.findViewById(R.id.polllayout);
            videolayout = itemView.findViewById(R.id.videolayout);
            quickpolltext = itemView.findViewById(R.id.text_quickpoll);
            pollnameText = itemView.findViewById(R.id.pollname);
            yestext = itemView.findViewById(R.id.yes);
            notext = itemView.findViewById(R.id.no);
            percentagell = itemView.findViewById(R.id.percentagell);
            tvVideoPreview = (TextView) itemView.findViewById(R.id.tvVideoPreview);

            sourcelayout = itemView.findViewById(R.id.sourcelayout);
            sourcetext = itemView.findViewById(R.id.sourcetext);
            sourcelink = itemView.findViewById(R.id.sourcelink);

            sourcetext.setTypeface(roboto_regular);
            sourcelink.setTypeface(roboto_regular);

            tvLikeCount = (TextView) itemView.findViewById(R.id.tvLikeCount);
            tvCommentCount = (TextView) itemView.findViewById(R.id.tvCommentCount);
            tvShareCount = (TextView) itemView.findViewById(R.id.tvShareCount);

        }
    }
}
