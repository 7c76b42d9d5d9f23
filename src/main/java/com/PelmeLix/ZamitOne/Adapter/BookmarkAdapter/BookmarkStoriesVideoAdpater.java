/*
 * Binds a bookmarked feed list into RecyclerView rows of two kinds, story videos and quick polls.
 * Both kinds use one inflated layout, and each bind shows one section and hides the other. Like,
 * bookmark and poll taps change the row and its model item at once, then send a POST through
 * UploadDocumentTest with this adapter as the IResult callback. notifySuccess matches the request
 * type string and broadcasts the new feed state through SendBroadCastForUpdate, and notifyError
 * shows the server's message or a network toast. Inline playback is tied to JZVideoPlayer: the row
 * whose episode path equals JZUtils.VIDEOURL is found by a scan, and the player is released when
 * that row is rebound or scrolled to zero width.
 */
package com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ActivityComment.StoriesVideoComment;
import com.PelmeLix.ZamitOne.Activity.YoutubeVideo.YouTubeVideoPlayActivity;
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
 * Passes itself as the callback to every request it sends, so all replies for like, bookmark and
 * poll arrive in notifySuccess or notifyError and are told apart only by their request type
 * string.
 */
public class BookmarkStoriesVideoAdpater extends RecyclerView.Adapter<BookmarkStoriesVideoAdpater.MyViewHolder> implements IResult {


    /**
     * These fields record the most recent like or bookmark tap. notifySuccess reads them when a
     * response arrives, so a second tap of the same kind before the first reply replaces the
     * position, feed ID and count that get broadcast.
     */
    int mPosition, likeCount, bookmarkcount;
    // The like tap keeps its row here, so a later bookmark tap does not change the like response.
    int likePosition;
    /**
     * Feed ID of the last like tap, sent in the broadcast when a LikeNewsFeed reply succeeds.
     */
    String likeFeedID;
    /**
     * Written on every story-video bind, so it holds the type of the most recently bound row, not
     * of a tapped row.
     */
    String itemType;
    /**
     * Feed ID of the last bookmark tap, used by the CreateFeedBookmark branch of notifySuccess.
     */
    String newsFeedID;
    Context mContext;
    /**
     * Set on each share tap to the shared row's type short name.
     */
    String shareitemtype;
    /**
     * The constructor keeps this list as given. Taps change its items in place, so a rebind of the
     * same position shows the state the tap set.
     */
    private List<HomePageItemModel> homePageDataList;
    /**
     * Loaded once in the constructor and reused for every row, and also passed to the request,
     * alert and dialog helpers.
     */
    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    Typeface roboto_thin;

    /**
     * Creates the three typefaces from the app's font assets. Typeface.createFromAsset throws if a
     * font file cannot be loaded, so the adapter cannot be built without them.
     */
    public BookmarkStoriesVideoAdpater(Context context, ArrayList<HomePageItemModel> homePageAllDataModel) {
        this.mContext = context;
        this.homePageDataList = homePageAllDataModel;


        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout whatever the view type. onBindViewHolder decides
        // which section is visible.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.videos_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int pos) {

        // Registers a listener tagged with this bind's position. When the layout reports zero
        // visible width for the row that holds the playing video, all players are released, so the
        // video stops once it scrolls off screen.
        holder.percentagell.setOnVisibilityPercentChangedListener(new PercentVisibleLayout.OnVisibilityPercentChanged() {

            @Override
            public void onVisibilityChange(int top, int left, int width, int height, int position) {
                // Logs the gap between the first and last visible positions kept in Constant, for
                // example 7 - 3 logs "4". It has no effect on playback.
                Logger.e("totalViews:", (Constant.findLastVisibleItemPosition - Constant.findFirstVisibleItemPosition) + "");

                if (width == 0 && position == getClickedVideoPosition(JZUtils.VIDEOURL)) {
                    try {
                        JZVideoPlayer.releaseAllVideos();
                    } catch (Exception e) {
                    }
                }
            }
        }, pos);

        // Type short names match ignoring case. A type that is neither "StoryVideo" nor "Poll"
        // changes no section visibility, so a recycled view keeps whatever the previous bind left.
        if (homePageDataList.get(pos).getTypeShortName().equalsIgnoreCase("StoryVideo")) {
            holder.videolayout.setVisibility(View.VISIBLE);
            holder.polllayout.setVisibility(View.GONE);
            // Binding the row that holds the playing video stops it; a video playing in another
            // row is left to the visibility and detach listeners. Failures are ignored so the bind
            // still completes.
            if (pos == getClickedVideoPosition(JZUtils.VIDEOURL)) {
                try {
                    JZVideoPlayer.releaseAllVideos();
                } catch (Exception ex) {
                }
            }

            itemType = homePageDataList.get(pos).getTypeShortName();
            holder.tv_videoDisc.setText(homePageDataList.get(pos).getNewsDesc());
            holder.tvVideoType.setText(homePageDataList.get(pos).getTypeName());

            // A row without a last series hides both players and clears its texts. The AppData
            // statics are written on each bind that has a series, so they end up holding the most
            // recently bound such row, not the visible one.
            if (homePageDataList.get(pos).getLastFeedSeries() != null) {
                AppData.videoFeedID = homePageDataList.get(pos).getNewsFeedID();
                AppData.videoPageName = URL_Constant.Bookmark;
                AppData.videoPageTypeName = URL_Constant.PageTypeVideoStory;
                holder.tv_videoTitle.setText(homePageDataList.get(pos).getLastFeedSeries().getEpisodeName());
                holder.tv_videoEpisode.setText(homePageDataList.get(pos).getLastFeedSeries().getEpisodeTitle() + "  .  " + homePageDataList.get(pos).getLastFeedSeries().getEpisodeLength());

                String videoPath = homePageDataList.get(pos).getLastFeedSeries().getVideoPath();
                // A null or empty path, or the literal string "null", is treated as a YouTube
                // item. Only its thumbnail is shown, and a tap opens YouTubeVideoPlayActivity. Any
                // other path is set up in the inline player in list layout.
                if (videoPath == null || videoPath.isEmpty() || videoPath.equals("null")) {
                    //youtube video
                    holder.relativeYouTubeLayout.setVisibility(View.VISIBLE);
                    holder.relativeVideoLayout.setVisibility(View.GONE);
                    Glide.with(mContext).load(homePageDataList.get(pos).getLastFeedSeries().getVideoThumbPath()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(holder.iv_thumb_youtube);
                } else {
                    holder.relativeVideoLayout.setVisibility(View.VISIBLE);
                    holder.relativeYouTubeLayout.setVisibility(View.GONE);
                    holder.news_video.setUp(homePageDataList.get(pos).getLastFeedSeries().getVideoPath(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                    Glide.with(mContext).load(homePageDataList.get(pos).getLastFeedSeries().getVideoThumbPath()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(holder.news_video.thumbImageView);
                }

            } else {
                // Clearing here matters because holders are recycled. Without it a reused holder
                // would keep the previous row's title and episode line.
                holder.relativeVideoLayout.setVisibility(View.GONE);
                holder.relativeYouTubeLayout.setVisibility(View.GONE);
                holder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                holder.tv_videoTitle.setText("");
                holder.tv_videoEpisode.setText("");
                holder.tv_videoPostDate.setText("");
            }

            // The "google" device name picks a separate dimension. getDimension returns pixels,
            // and dividing by density gives the dp value, for example 720 px at density 3.0 gives
            // 240, which is what dpToPx receives. The rounded result becomes the fixed height of
            // both player containers.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                int maxVideoSizeForPixel = Math.round(Utilities.dpToPx(mContext, (mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density)));
                holder.relativeVideoLayout.getLayoutParams().height = maxVideoSizeForPixel;
                holder.relativeYouTubeLayout.getLayoutParams().height = maxVideoSizeForPixel;
            } else {
                int maxVideoSize = Math.round(Utilities.dpToPx(mContext, (mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density)));
                holder.relativeVideoLayout.getLayoutParams().height = maxVideoSize;
                holder.relativeYouTubeLayout.getLayoutParams().height = maxVideoSize;
            }
            holder.news_video.setVisibility(View.VISIBLE);

            // The preview label is toggled on every bind so recycled rows don't keep it.
            if (homePageDataList.get(pos).isPreview()) {
                holder.tvVideoPreview.setVisibility(View.VISIBLE);
            } else {
                holder.tvVideoPreview.setVisibility(View.GONE);
            }

            // Counts are model strings shown as they are. The like and bookmark taps parse them
            // with Integer.parseInt, so a count that is not plain digits makes the tap throw
            // NumberFormatException.
            holder.tv_like_number.setText(homePageDataList.get(pos).getLikeCount());
            holder.tv_comment_number.setText(homePageDataList.get(pos).getReviewCount());
            holder.bookmarkCount.setText(homePageDataList.get(pos).getBookmarkCount());

            holder.tv_like_number.setTypeface(roboto_regular);
            holder.tv_comment_number.setTypeface(roboto_regular);
            holder.bookmarkCount.setTypeface(roboto_regular);
            holder.tvVideoType.setTypeface(roboto_mediumbold);
            holder.tvVideoPreview.setTypeface(roboto_mediumbold);

            // Records the row in the shared AppData.updated_listposition before opening the
            // comment screen. The button is made unclickable for 200 ms so a quick double tap
            // cannot start the activity twice.
            holder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AppData.updated_listposition = pos;
                    holder.viewComment.setClickable(false);

                    Intent commentView = new Intent(mContext, StoriesVideoComment.class);
                    commentView.putExtra("NewsFeedID", homePageDataList.get(pos).getNewsFeedID());
                    commentView.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(commentView);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.viewComment.setClickable(true);
                        }
                    }, 200);


                }
            });
            // Plays the embedded path of the last series, not videoPath, and reads
            // getLastFeedSeries without a null check.
            holder.iv_thumb_youtube.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent youTubeVideoPlayActivity = new Intent(mContext, YouTubeVideoPlayActivity.class);
                    youTubeVideoPlayActivity.putExtra("youtubeUrl", homePageDataList.get(pos).getLastFeedSeries().getEmbededVideoPath());
                    mContext.startActivity(youTubeVideoPlayActivity);
                }

            });

            // pos is the position at bind time. The listener is replaced on each rebind, so it
            // matches the row as long as the adapter is notified when the list changes.
            holder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The count, icon and the model's flag and count change right away, before the
                    // server replies. The request carries the new state: true to like, false to
                    // unlike.
                    likePosition = pos;
                    likeFeedID = homePageDataList.get(pos).getNewsFeedID();
                    // Example: a count of "12" on a liked item becomes 11, the icon switches to
                    // unliked, the model stores "11" and false, and the request sends
                    // IsLiked=false.
                    likeCount = Integer.parseInt(homePageDataList.get(pos).getLikeCount());
                    if (homePageDataList.get(pos).isIsLiked()) {
                        likeCount = likeCount - 1;
                        holder.tv_like_number.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(pos).setIsLiked(false);
                        homePageDataList.get(pos).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(false, pos);
                    } else {
                        likeCount = likeCount + 1;
                        holder.tv_like_number.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.mipmap.v_like);
                        homePageDataList.get(pos).setIsLiked(true);
                        homePageDataList.get(pos).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(true, pos);
                    }
                }
            });

            // Mirrors the like tap. Example: "3" on an item that is not bookmarked becomes 4 with
            // the filled icon, and IsBookmark=true is sent. Unbookmarking only changes the icon
            // and count; the row stays in this list.
            holder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    mPosition = pos;
                    newsFeedID = homePageDataList.get(pos).getNewsFeedID();
                    bookmarkcount = Integer.parseInt(homePageDataList.get(pos).getBookmarkCount());
                    if (homePageDataList.get(pos).isIsbookmarked()) {
                        bookmarkcount = bookmarkcount - 1;
                        holder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(pos).setIsbookmarked(false);
                        homePageDataList.get(pos).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(false, pos);
                    } else {
                        bookmarkcount = bookmarkcount + 1;
                        holder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        homePageDataList.get(pos).setIsbookmarked(true);
                        homePageDataList.get(pos).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(true, pos);
                    }
                }

            });

            // The source row shows only for a URL that is non-null, non-empty and not the literal
            // "null". The click listener is set only in that case, and a tap opens an ACTION_VIEW
            // intent only when the URL contains "http".
            if (homePageDataList.get(pos).getSourceUrl() != null && !homePageDataList.get(pos).getSourceUrl().equalsIgnoreCase("null") && !homePageDataList.get(pos).getSourceUrl().equalsIgnoreCase("")) {
                Logger.e("TAG", "urlSource" + homePageDataList.get(pos).getSourceUrl());
                holder.sourcelayout.setVisibility(View.VISIBLE);
                holder.sourcelink.setText(homePageDataList.get(pos).getSourceUrl());
                holder.sourcelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (homePageDataList.get(pos).getSourceUrl().contains("http") || homePageDataList.get(pos).getSourceUrl().contains("https")) {
                            Uri uri = Uri.parse(homePageDataList.get(pos).getSourceUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            mContext.startActivity(intent);
                        }
                    }
                });
            } else {
                holder.sourcelayout.setVisibility(View.GONE);
            }

            // Icons are reset from the model flags on every bind because a recycled holder still
            // shows the previous row's icons.
            if (homePageDataList.get(pos).isIsLiked()) {
                holder.likedimage.setImageResource(R.mipmap.v_like);
            } else {
                holder.likedimage.setImageResource(R.mipmap.v_unlike);
            }
            if (homePageDataList.get(pos).isIsbookmarked()) {
                holder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            } else {
                holder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            }


            // Hands the whole list and the position to ShareOptions.feedShare. The button is
            // disabled for 200 ms to drop repeat taps.
            holder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    holder.img_share.setClickable(false);

                    shareitemtype = homePageDataList.get(pos).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList, pos);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.img_share.setClickable(true);
                        }
                    }, 200);
                }
            });

            // The episode count is parsed on every bind, so a value that is not digits throws
            // here. For example "1" hides the label and "2" shows it. INVISIBLE keeps the label's
            // space so the row layout does not shift.
            if (Integer.parseInt(homePageDataList.get(pos).getEpisodeCount()) > 1) {
                holder.textEpisode.setVisibility(View.VISIBLE);
            } else {
                holder.textEpisode.setVisibility(View.INVISIBLE);
            }


            // Opens the same comment screen as the comment button, but asks it to scroll to
            // "Episode" instead of "Comment".
            holder.textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppData.updated_listposition = pos;
                    Intent commentView = new Intent(mContext, StoriesVideoComment.class);
                    commentView.putExtra("NewsFeedID", homePageDataList.get(pos).getNewsFeedID());
                    commentView.putExtra("ScrollTo", "Episode");
                    mContext.startActivity(commentView);
                }

            });


        } else if (homePageDataList.get(pos).getTypeShortName().equalsIgnoreCase("Poll")) {
            holder.polllayout.setVisibility(View.VISIBLE);
            holder.videolayout.setVisibility(View.GONE);

            holder.quickpolltext.setTypeface(roboto_mediumbold);
            holder.pollnameText.setTypeface(roboto_mediumbold);
            holder.yestext.setTypeface(roboto_regular);
            holder.notext.setTypeface(roboto_regular);

            // Once a poll is answered the flag is false, so the poll section is hidden too and the
            // row shows neither section.
            if (homePageDataList.get(pos).ispolltogive()) {
                holder.polllayout.setVisibility(View.VISIBLE);
                holder.pollnameText.setText(homePageDataList.get(pos).getPollData().getPollName());
            } else {
                holder.polllayout.setVisibility(View.GONE);
            }

            // The flag is cleared before the request so that a later rebind keeps the poll hidden.
            // The section hides at once without waiting for the reply, and the answer goes out as
            // the text "Yes" or "No".
            holder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homePageDataList.get(pos).setispolltogive(false);
                    sendPoll(homePageDataList.get(pos).getPollData().getPollID(), "Yes");
                    holder.polllayout.setVisibility(View.GONE);
                }
            });
            holder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homePageDataList.get(pos).setispolltogive(false);
                    sendPoll(homePageDataList.get(pos).getPollData().getPollID(), "No");
                    holder.polllayout.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list's size directly, so the constructor must be given a non-null list.
        return homePageDataList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject myGetResponse) {

        try {

            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                // A successful poll reply shows the server's message as a toast.
                if (myGetResponse.getBoolean("success")) {
                    String msg = myGetResponse.getString("message");
                    ToastMessage.showToast(mContext, msg);
                }

            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {

                if (myGetResponse.getBoolean("success")) {
                    // The value is discarded, but getString still throws if "message" is missing.
                    // The catch below then swallows it and the broadcast is skipped.
                    myGetResponse.getString("message");

                    // isIsLiked is changed by the tap, so it already holds the new state. An item
                    // no longer liked therefore broadcasts as now unliked, and the reverse.
                    // likeCount and bookmarkcount go out as the values the tap already showed.
                    if (!homePageDataList.get(likePosition).isIsLiked()) {
                        // The two like calls differ only in their first boolean, which carries the
                        // new liked state. The flags after it mark this as a like update.
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, false, false, true, false, likeCount, bookmarkcount);

                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, true, false, true, false, likeCount, bookmarkcount);

                    }
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                if (myGetResponse.getBoolean("success")) {
                    myGetResponse.getString("message");

                    // Like the like branch, this uses the bookmark flag set by the tap. It is
                    // read through the shared mPosition, so it names the last bookmark tap's row.
                    if (!homePageDataList.get(mPosition).isIsbookmarked()) {
                        // The two bookmark calls differ only in their second boolean, which
                        // carries the new bookmarked state. The last flag marks this as a bookmark
                        // update.
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }
                }

            } else {
                // Any other request type that succeeds has no visible effect.
                if (myGetResponse.getBoolean("success")) {
                    myGetResponse.getString("message");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Scans the whole list without breaking, so the last row whose last-series path equals the URL
     * wins. For example, matches at rows 2 and 5 give 5. It returns -1 for an empty URL, a null
     * list or no match.
     */
    private int getClickedVideoPosition(String videoUrl) {


        int clickedVideoPosition = -1;

        if (homePageDataList != null) {

            for (int i = 0; i < homePageDataList.size(); i++) {

                if (!videoUrl.equals("")) {
                    if (homePageDataList.get(i).getLastFeedSeries() != null
                            && videoUrl.equals(homePageDataList.get(i).getLastFeedSeries().getVideoPath())) {

                        clickedVideoPosition = i;
                    }
                }

            }
        }

        return clickedVideoPosition;

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        String jsonError = null;
        Log.d("Volly", "Volley requester " + requestType);

        if (error.networkResponse != null) {

            if (error.networkResponse.data != null) {
                try {
                    jsonError = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }
            try {
                JSONObject jsonObj = new JSONObject(jsonError);
                String message = jsonObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!jsonObj.isNull("isLogout")) {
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
     * Sends the poll ID and the answer text with the token from ZamitSharedPref. The request type
     * equals the URL constant, which is what notifySuccess matches.
     */
    private void sendPoll(String pollID, String yes) {

        Map<String, String> params = new HashMap<>();
        params.put("NewsPollID", pollID);
        params.put("AnswerText", yes);

        UploadDocumentTest request = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params, this,
                ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        request.postUserRequest();

    }

    /**
     * The boolean is added as the string "true" or "false". The request type is the literal
     * "LikeNewsFeed", and it must stay equal to the string that notifySuccess checks.
     */
    private void postLikeDislike(boolean likeStatus, final int pos) {

        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageDataList.get(pos).getNewsFeedID());
        params.put("IsLiked", likeStatus + "");


        UploadDocumentTest request = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, this,
                ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        request.postUserRequest();

    }

    /**
     * Same shape as the like request, with IsBookmark. The CreateFeedBookmark constant serves as
     * both the URL and the request type.
     */
    private void markunmarkbookmark(boolean bookmarkStatus, final int pos) {

        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageDataList.get(pos).getNewsFeedID());
        params.put("IsBookmark", bookmarkStatus + "");

        UploadDocumentTest request = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this,
                ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        request.postUserRequest();

    }

    /**
     * Looks up every view once per holder. Four text fields get their typeface here; this works
     * because the adapter's constructor has already loaded the fonts before any holder is created.
     * The other fonts are set on each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        JZVideoPlayerStandard news_video;
        TextView tvVideoType, tvVideoPreview, tv_videoTitle, tv_videoEpisode, tv_videoDisc,
                tv_videoPostDate, tv_like_number, tv_comment_number, sourcelink, sourcetext;

        ImageView img_share, iv_thumb_youtube, likedimage, bookmarkimage;
        LinearLayout markbookmarkLayout, view_like, viewComment, videolayout, sourcelayout;

        RelativeLayout relativeVideoLayout, relativeYouTubeLayout;
        TextView bookmarkCount, textEpisode;

        //QuickPoll
        LinearLayout polllayout;
        TextView quickpolltext, pollnameText, yestext, notext;

        //PercentageVisibility
        PercentVisibleLayout percentagell;


        public MyViewHolder(View view) {
            super(view);

            relativeVideoLayout = view.findViewById(R.id.relativeVideoLayout);
            relativeYouTubeLayout = view.findViewById(R.id.relativeYouTubeLayout);
            news_video = view.findViewById(R.id.news_video);
            tvVideoType = view.findViewById(R.id.tvVideoType);
            tvVideoPreview = view.findViewById(R.id.tvVideoPreview);
            tv_videoTitle = view.findViewById(R.id.tv_videoTitle);
            tv_videoEpisode = view.findViewById(R.id.tv_videoEpisode);
            tv_videoDisc = view.findViewById(R.id.tv_videoDisc);
            tv_videoPostDate = view.findViewById(R.id.tv_videoPostDate);

            img_share = view.findViewById(R.id.img_share);
            iv_thumb_youtube = view.findViewById(R.id.iv_thumb_youtube);
            tv_like_number = view.findViewById(R.id.tv_like_number);
            tv_comment_number = view.findViewById(R.id.tv_comment_number);

            view_like = view.findViewById(R.id.view_like);
            viewComment = view.findViewById(R.id.viewComment);
            likedimage = view.findViewById(R.id.likedimage);

            textEpisode = view.findViewById(R.id.textEpisode);

            tv_videoTitle.setTypeface(roboto_mediumbold);
            tv_videoEpisode.setTypeface(roboto_regular);
            tv_videoDisc.setTypeface(roboto_regular);
            tv_videoPostDate.setTypeface(roboto_regular);

            markbookmarkLayout = view.findViewById(R.id.markbookmark_layout);
            bookmarkCount = view.findViewById(R.id.markbookmark_number);
            bookmarkimage = view.findViewById(R.id.markbookmark_image);

            polllayout = view.findViewById(R.id.polllayout);
            videolayout = view.findViewById(R.id.videolayout);
            quickpolltext = view.findViewById(R.id.text_quickpoll);
            pollnameText = view.findViewById(R.id.pollname);
            yestext = view.findViewById(R.id.yes);
            notext = view.findViewById(R.id.no);

            percentagell = (PercentVisibleLayout) view.findViewById(R.id.percentagell);

            sourcelayout = view.findViewById(R.id.sourcelayout);
            sourcetext = view.findViewById(R.id.sourcetext);
            sourcelink = view.findViewById(R.id.sourcelink);

        }
    }
}
