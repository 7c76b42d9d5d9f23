/*
 * Binds home-feed items into one row layout that holds a video section and a poll section, and
 * shows whichever one matches the item's type name. Video rows show an inline player when the
 * item's last series has a direct video path, and otherwise a thumbnail that opens a YouTube
 * player screen. Like and bookmark taps change the model and the views at once and then post to
 * the server through UploadDocumentTest. Replies come back through the IResult methods here, which
 * read the shared tap fields and broadcast the new state through SendBroadCastForUpdate. Binding
 * also writes several static AppData fields, so they hold whatever the most recently bound row
 * set.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.FeedComment.VideoComment;
import com.PelmeLix.ZamitOne.Activity.YoutubeVideo.YouTubeVideoPlayActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.CustomMediaControls.PercentVisibleLayout;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.RowResult;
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
 * Implements IResult itself, so poll and bookmark requests pass this adapter as their callback.
 * Like requests pass the wrapper built by resultForTap.
 */
public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.MyViewHolder> implements IResult {


    /**
     * Holds the caller's list by reference, so the setters called in tap handlers change the same
     * model objects the caller sees, and getItemCount follows the list's current size.
     */
    private List<HomePageItemModel> homePageDataList;
    Context mContext;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin, roboto_light;
    /**
     * Shared by every row, so an accepted like tap on one row also blocks a quick like tap on any
     * other row. Only the like button reads it.
     */
    private long mLastClickTime = 0;
    /**
     * Set by the like handler to the count after the tap, for example 9 after unliking a row that
     * showed 10. notifySuccess broadcasts it.
     */
    int likeCount;
    int bookmarkcount;
    /**
     * mPosition, newsFeedID, likeCount and bookmarkcount hold only the most recent like or
     * bookmark tap. notifySuccess reads them when a reply arrives, so a second tap before a
     * bookmark reply overwrites what it is matched against; a like reply first puts back the
     * values its request was sent with.
     */
    int mPosition;
    String newsFeedID, itemType, shareingContent,shareitemtype;

    int lineCount = 0;
    Dialog dialog;
    Activity mActivity;
    DataInsertListener dataInsertListener;
    /**
     * The four typefaces are loaded from assets once per adapter and reused on every bind and in
     * every view holder, instead of being read from assets for each row.
     */
    public VideosAdapter(Context context, ArrayList<HomePageItemModel> homePageDataList,   DataInsertListener data) {
        this.mContext = context;
        this.homePageDataList = homePageDataList;
        this.dataInsertListener = data;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned item view itself.
        // Inflating against the parent still applies the layout params from the XML.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.videos_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A new listener is set on each bind and given the bind-time position. The callback
        // compares the adapterPosition it receives with the row whose video URL is in
        // JZUtils.VIDEOURL.
        holder.percentagell.setOnVisibilityPercentChangedListener(new PercentVisibleLayout.OnVisibilityPercentChanged() {
            @Override
            public void onVisibilityChange(int top, int left, int percentageBottom, int percentageTop, int adapterPosition) {
                // Logs only the span between the first and last visible positions kept in the
                // static Constant fields. It does not affect playback.
                Logger.e("totalViews:",""+(Constant.findLastVisibleItemPosition - Constant.findFirstVisibleItemPosition));
                // Stop playback once the playing item has scrolled fully out of view
                if (percentageBottom == 0 && adapterPosition == getClickedVideoPosition(JZUtils.VIDEOURL)) {
                    try {
                        // Any exception from releasing the players is caught and dropped, so
                        // scrolling goes on without it.
                        JZVideoPlayer.releaseAllVideos();
                    }catch (Exception e){}

                }
            }
        }, position);
        // pos holds the same bind-time index as position. The listeners below use the two
        // interchangeably.
        int pos = position;
        // The type name is compared without regard to case. This method handles only "Videos" and
        // "Poll"; a row of any other type gets no visibility change here and keeps whatever state
        // its recycled holder had.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Videos")) {
            holder.videolayout.setVisibility(View.VISIBLE);
            holder.polllayout.setVisibility(View.GONE);
            holder.tv_videoDisc.setText(homePageDataList.get(position).getNewsDesc());

            if (homePageDataList.get(position).getSourceUrl() != null && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("null") && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("")) {

                Logger.e("TAG","urlSource"+homePageDataList.get(position).getSourceUrl());
                holder.sourcelayout.setVisibility(View.VISIBLE);
                holder.sourcelink.setText(homePageDataList.get(position).getSourceUrl());
                holder.sourcelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The link is shown whatever it holds, but a tap opens it only when the
                        // text contains "http". ACTION_VIEW then passes the URI to whichever
                        // installed app handles it.
                        if (homePageDataList.get(position).getSourceUrl().contains("http")|| homePageDataList.get(position).getSourceUrl().contains("https")){
                            Uri page = Uri.parse(homePageDataList.get(position).getSourceUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, page);
                            mContext.startActivity(intent);
                        }
                    }
                });

            } else {

                holder.sourcelayout.setVisibility(View.GONE);
            }

            // Overwritten on every bind of a video row, so it holds the type of the last row
            // bound, not of the row being tapped.
            itemType = homePageDataList.get(position).getTypeShortName();
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                // These static fields are rewritten each time a row with a series is bound. After
                // a scroll they describe the last row bound, which need not be the one the user
                // sees or taps.
                AppData.videoFeedID = homePageDataList.get(position).getNewsFeedID();
                AppData.videoPageName = URL_Constant.homePage;
                AppData.videoPageTypeName = URL_Constant.PageTypeVideos;
                Logger.e("TAG", "VideoFeedID button Clicked!" + AppData.videoFeedID);
                holder.tv_videoTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                holder.tv_videoPostDate.setText("Posted: " + homePageDataList.get(position).getLastFeedSeries().getPostedDate());
                holder.tv_videoEpisode.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeTitle() + " : " + homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());
                String videoPath = homePageDataList.get(position).getLastFeedSeries().getVideoPath();
                // A direct video path must be non-null, non-empty and not the text "null" before
                // the inline player is used. Any other value falls through to the YouTube
                // thumbnail.
                if (videoPath != null && !videoPath.isEmpty() && !videoPath.equals("null")) {
                    holder.relativeVideoLayout.setVisibility(View.VISIBLE);
                    holder.relativeYouTubeLayout.setVisibility(View.GONE);
                    // The player gets the direct video path and the list layout mode, and the
                    // thumbnail loads into the player's own thumbImageView.
                    holder.news_video.setUp(homePageDataList.get(position).getLastFeedSeries().getVideoPath(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                    // The default image serves as both the placeholder while loading and the
                    // fallback on error, so a missing or broken thumbnail URL still shows a
                    // picture.
                    Glide.with(mContext)
                            .load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(holder.news_video.thumbImageView);
                } else {
                    holder.relativeYouTubeLayout.setVisibility(View.VISIBLE);
                    holder.relativeVideoLayout.setVisibility(View.GONE);
                    Glide.with(mContext)
                            .load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(holder.iv_thumb_youtube);
                }
            } else {
                // Without a series the thumbnail and text are reset and the player layout is
                // shown in place of the YouTube layout.
                holder.relativeVideoLayout.setVisibility(View.VISIBLE);
                holder.relativeYouTubeLayout.setVisibility(View.GONE);
                holder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                holder.tv_videoTitle.setText("");
                holder.tv_videoEpisode.setText("");
                holder.tv_videoPostDate.setText("");
            }

            // The device name picks which dimension resource is used. getDimension returns pixels,
            // and dividing by display density turns that back into dp before it goes to
            // Utilities.dpToPx. For example, 600px at density 3.0 gives 200.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                int height = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                // The same height is written to both the player layout and the YouTube layout, so
                // the row keeps one size whichever of the two is visible.
                holder.relativeVideoLayout.getLayoutParams().height = height;
                holder.relativeYouTubeLayout.getLayoutParams().height = height;
            }else {
                int height = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                holder.relativeVideoLayout.getLayoutParams().height = height;
                holder.relativeYouTubeLayout.getLayoutParams().height = height;
            }
            holder.news_video.setVisibility(View.VISIBLE);
            // The counts are stored as strings and shown as they are. Only the tap handlers parse
            // them into numbers.
            holder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            holder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            holder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());
            holder.tv_like_number.setTypeface(roboto_regular);
            holder.tv_comment_number.setTypeface(roboto_regular);
            holder.bookmarkCount.setTypeface(roboto_regular);
            holder.tvVideoType.setTypeface(roboto_mediumbold);
            holder.tvVideoPreview.setTypeface(roboto_mediumbold);
            holder.tv_read_more.setTypeface(roboto_mediumbold);
            // The preview label follows the model flag on every bind, since a recycled holder may
            // still show the label from an earlier row.
            if (homePageDataList.get(position).isPreview()){
                holder.tvVideoPreview.setVisibility(View.VISIBLE);
            }else {
                holder.tvVideoPreview.setVisibility(View.GONE);
            }
            holder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores this row's index in a static field and calls the listener before the
                    // comment screen opens. The button is disabled for 200 ms so a quick second
                    // tap cannot launch the screen twice.
                    AppData.updated_listposition = pos;
                    holder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    Intent intent = new Intent(mContext, VideoComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(pos).getNewsFeedID());
                    intent.putExtra("ScrollTo","Comment");
                    mContext.startActivity(intent);
                    new Handler().postDelayed(new Runnable() {


                        public void run() {
                            holder.viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });

            // This thumbnail is only made visible when the row has a series, and the series is
            // what this tap reads for the embedded video path.
            holder.iv_thumb_youtube.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, YouTubeVideoPlayActivity.class);
                    intent.putExtra("youtubeUrl", homePageDataList.get(pos).getLastFeedSeries().getEmbededVideoPath());
                    mContext.startActivity(intent);

                }
            });


            holder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An accepted tap starts a window of URL_Constant.timeInMillis milliseconds.
                    // Any like tap inside that window, on any row, returns here without doing
                    // anything. elapsedRealtime is used because it is not changed by wall-clock
                    // adjustments.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < URL_Constant.timeInMillis) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // The count is a string, parsed here; a non-numeric value throws
                    // NumberFormatException on tap. The new count and icon are shown before the
                    // server replies, and the model's liked flag and count are set to match.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    // For example, with a count of "10" and the item already liked, the count
                    // becomes 9, the empty icon is shown, the model flag and count are set to
                    // false and "9", and the request is posted with false.
                    if (homePageDataList.get(position).isIsLiked()) {
                        likeCount = likeCount - 1;
                        holder.tv_like_number.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        // The request is posted after mPosition, newsFeedID and likeCount have
                        // been set, because resultForTap copies those fields when postLikeDislike
                        // builds the callback.
                        postLikeDislike(false, pos);
                    } else {
                        likeCount = likeCount + 1;
                        holder.tv_like_number.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.mipmap.v_like);
                        homePageDataList.get(position).setIsLiked(true);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(true, pos);
                    }

                }
            });

            // Unlike the like button, taps here are not held back by mLastClickTime. The same flip
            // is done on the bookmark flag: an unbookmarked row showing "5" becomes 6 with the
            // filled icon, and the request is posted with true.
            holder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                    if (homePageDataList.get(position).isIsbookmarked()) {
                        bookmarkcount = bookmarkcount - 1;
                        holder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(false, pos);
                    } else {
                        bookmarkcount = bookmarkcount + 1;
                        holder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        homePageDataList.get(position).setIsbookmarked(true);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(true, pos);

                    }

                }
            });

            // The icons are refreshed from the model on every bind. Recycled holders would
            // otherwise keep the icon from the last tap on another row.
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


            holder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // The share button is disabled for 200 ms around ShareOptions.feedShare, so a
                    // double tap does not open sharing twice.
                    holder.img_share.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList, position);
                    new Handler().postDelayed(new Runnable() {

                        public void run() {
                            holder.img_share.setClickable(true);
                        }
                    }, 200);
                }
            });

            // The episode count is a string parsed on each bind. "3" shows the episodes link. "1"
            // or "0" makes it INVISIBLE, which keeps its space in the row, unlike GONE.
            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                holder.textEpisode.setVisibility(View.VISIBLE);
            } else {
                holder.textEpisode.setVisibility(View.INVISIBLE);
            }

            holder.textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the same screen as the comment button with the same feed id. Only the
                    // ScrollTo extra differs, so the screen starts at the episodes.
                    AppData.updated_listposition = pos;
                    Intent intent = new Intent(mContext, VideoComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(pos).getNewsFeedID());
                    intent.putExtra("ScrollTo","Episode");
                    mContext.startActivity(intent);
                }
            });

        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {


            // This visibility is set again just below from ispolltogive, so a poll row that has
            // already been answered still ends up hidden.
            holder.polllayout.setVisibility(View.VISIBLE);

            holder.videolayout.setVisibility(View.GONE);
            holder.quickpolltext.setTypeface(roboto_mediumbold);
            holder.pollnameText.setTypeface(roboto_mediumbold);
            holder.yestext.setTypeface(roboto_regular);
            holder.notext.setTypeface(roboto_regular);

            // The poll card shows only while the model flag says the poll is still to be given.
            // Answering clears the flag, so a later bind keeps the card hidden.
            if (homePageDataList.get(position).ispolltogive()) {
                holder.polllayout.setVisibility(View.VISIBLE);
                holder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            } else {

                holder.polllayout.setVisibility(View.GONE);
            }

            holder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The flag is cleared and the card hidden before the server replies. The poll
                    // stays hidden on rebind even if the request fails.
                    homePageDataList.get(position).setispolltogive(false);

                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                    holder.polllayout.setVisibility(View.GONE);

                }
            });

            holder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    homePageDataList.get(position).setispolltogive(false);

                    // Same as the Yes path, except the answer text is "No".
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                    holder.polllayout.setVisibility(View.GONE);

                }
            });

        }


    }

    /**
     * Posts the answer with the shared token. The URL constant doubles as the request-type tag,
     * and notifySuccess matches that tag to show the server's message as a toast.
     */
    private void sendPoll(String newsPollId, String answer) {

        Map<String, String> params = new HashMap<>();
        params.put("NewsPollID", newsPollId);
        params.put("AnswerText", answer);

        UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        uploadDocument.postUserRequest();

    }

    /**
     * IsLiked is sent as the text "true" or "false". The tag "LikeNewsFeed" differs from the URL
     * constant, and notifySuccess matches it by that literal.
     */
    private void postLikeDislike(boolean islike, int Position) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageDataList.get(Position).getNewsFeedID());
        params.put("IsLiked", "" + islike);
        UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, resultForTap(), ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        uploadDocument.postUserRequest();
    }

    /**
     * The snapshot is taken while the request is built, right after the tap handler set the
     * fields. Each like request therefore carries the row index, feed id and counts of its own
     * tap, however many taps follow before its reply.
     */
    private IResult resultForTap() {
        final int pos = mPosition, likes = likeCount, bookmarks = bookmarkcount;
        final String feedID = newsFeedID;
        return new RowResult(() -> {
            mPosition = pos;
            newsFeedID = feedID;
            likeCount = likes;
            bookmarkcount = bookmarks;
        }, VideosAdapter.this);
    }

    /**
     * The URL constant is also used as the request-type tag, and notifySuccess matches it against
     * that constant.
     */
    private void markunmarkbookmark(boolean isbookmark, int Position) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageDataList.get(Position).getNewsFeedID());
        params.put("IsBookmark", "" + isbookmark);
        UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        uploadDocument.postUserRequest();
    }


    @Override
    public int getItemCount() {
        return homePageDataList.size();
    }

    /**
     * Replies are sorted by their request-type tag. A missing "success" or "message" key throws a
     * JSONException, which is caught below and only printed. Only a poll reply shows the server
     * message.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            String message;
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                boolean success = response.getBoolean("success");
                if (success) {

                    message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                // A reply with success false sends no broadcast, so the count and icon already
                // changed on the row stay as they are.
                boolean success = response.getBoolean("success");
                if (success) {
                    message = response.getString("message");

                    // The tap handler already set the model's liked flag to the new state. False
                    // means the tap was an unlike, so the broadcast carries false and the
                    // decremented likeCount.
                    if (!homePageDataList.get(mPosition).isIsLiked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext,SendBroadCastForUpdate.AllFeed,newsFeedID,false,false,true,false,likeCount,bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext,SendBroadCastForUpdate.AllFeed,newsFeedID,true,false,true,false,likeCount,bookmarkcount);
                    }

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                boolean success = response.getBoolean("success");
                if (success) {
                    message = response.getString("message");

                    // As with likes, the model's bookmark flag already holds the new state. False
                    // means the bookmark was removed, and the counts sent are the
                    // values computed at tap time.
                    if (!homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed,newsFeedID,false,false,false,true,likeCount,bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed,newsFeedID,false,true,false,true,likeCount,bookmarkcount);
                    }

                }
            }  else {
                // Replies with any other tag are read for success and message, but nothing further
                // is done with them.
                boolean success = response.getBoolean("success");
                if (success) {
                    message = response.getString("message");

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Gives the same error handling to every request type. When there is a response body, it is
     * decoded as UTF-8, its "message" is shown in an alert, and a non-null "isLogout" key also
     * opens the session-logout alert on top. With no network response at all, a generic network
     * toast is shown.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String json = null;
            JSONObject jsonObject;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                jsonObject = new JSONObject(json);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // isNull is true both when the key is absent and when it holds JSON null. Any
                // other value, even false, triggers the logout alert.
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
     * The holder is a non-static inner class, so it can read the adapter's typefaces. Each view
     * lookup runs once per holder, not once per bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvVideoType, tv_videoTitle, tv_videoEpisode, tv_videoDisc, tv_videoPostDate, textEpisode, tv_like_number, tv_comment_number, yestext, notext, sourcetext, sourcelink;
        ImageView img_share, likedimage, bookmarkimage, iv_thumb_youtube;
        LinearLayout view_like, viewComment, polllayout, videolayout, markbookmarkLayout, sourcelayout;
        JZVideoPlayerStandard news_video;
        TextView bookmarkCount, tvVideoPreview, tv_read_more;
        TextView quickpolltext, pollnameText;
        PercentVisibleLayout percentagell;
        RelativeLayout relativeVideoLayout, relativeYouTubeLayout;

        public MyViewHolder(View itemView) {
            super(itemView);

            relativeVideoLayout = itemView.findViewById(R.id.relativeVideoLayout);
            relativeYouTubeLayout = itemView.findViewById(R.id.relativeYouTubeLayout);
            news_video = itemView.findViewById(R.id.news_video);
            tvVideoType = itemView.findViewById(R.id.tvVideoType);
            tv_videoTitle = itemView.findViewById(R.id.tv_videoTitle);
            tv_videoEpisode = itemView.findViewById(R.id.tv_videoEpisode);
            tv_videoDisc = itemView.findViewById(R.id.tv_videoDisc);
            tv_videoPostDate = itemView.findViewById(R.id.tv_videoPostDate);
            textEpisode = itemView.findViewById(R.id.textEpisode);
            img_share = itemView.findViewById(R.id.img_share);
            iv_thumb_youtube = itemView.findViewById(R.id.iv_thumb_youtube);
            tv_like_number = itemView.findViewById(R.id.tv_like_number);
            tv_comment_number = itemView.findViewById(R.id.tv_comment_number);
            view_like = itemView.findViewById(R.id.view_like);
            viewComment = itemView.findViewById(R.id.viewComment);
            likedimage = itemView.findViewById(R.id.likedimage);
            // These four text views always use the same typeface, so it is set once here.
            // Typefaces for the other views are set on every bind.
            tv_videoTitle.setTypeface(roboto_mediumbold);
            tv_videoEpisode.setTypeface(roboto_mediumbold);
            tv_videoDisc.setTypeface(roboto_regular);
            tv_videoPostDate.setTypeface(roboto_mediumbold);
            markbookmarkLayout = itemView.findViewById(R.id.markbookmark_layout);
            bookmarkCount = itemView.findViewById(R.id.markbookmark_number);
            bookmarkimage = itemView.findViewById(R.id.markbookmark_image);

            polllayout = itemView.findViewById(R.id.polllayout);
            videolayout = itemView.findViewById(R.id.videolayout);
            quickpolltext = itemView.findViewById(R.id.text_quickpoll);
            pollnameText = itemView.findViewById(R.id.pollname);

            yestext = itemView.findViewById(R.id.yes);
            notext = itemView.findViewById(R.id.no);
            percentagell = itemView.findViewById(R.id.percentagell);
            tvVideoPreview = itemView.findViewById(R.id.tvVideoPreview);
            tv_read_more = itemView.findViewById(R.id.tv_read_more);

            sourcelayout = itemView.findViewById(R.id.sourcelayout);
            sourcetext = itemView.findViewById(R.id.sourcetext);
            sourcelink = itemView.findViewById(R.id.sourcelink);

            sourcetext.setTypeface(roboto_regular);
            sourcelink.setTypeface(roboto_regular);
        }
    }

    // Returns the last list index whose video path matches the given url, or -1
    private int getClickedVideoPosition(String clickedUrl) {

        // Stays -1 when the list is null, is empty, or has no match. It also stays -1 when
        // clickedUrl is empty.
        int clickedVideoPosition = -1;
        if (homePageDataList != null) {
            for (int i = 0; i < homePageDataList.size(); i++) {
                // The loop keeps running after a match, so the last match wins. If rows 2 and 5
                // share the URL, the result is 5. The comparison is exact and case-sensitive.
                if (homePageDataList.get(i).getLastFeedSeries() != null && homePageDataList.get(i).getLastFeedSeries().getVideoPath() != null && !clickedUrl.equals("") && clickedUrl.equals(homePageDataList.get(i).getLastFeedSeries().getVideoPath())) {
                    clickedVideoPosition = i;
                }
            }
        }
        return clickedVideoPosition;
    }

}
