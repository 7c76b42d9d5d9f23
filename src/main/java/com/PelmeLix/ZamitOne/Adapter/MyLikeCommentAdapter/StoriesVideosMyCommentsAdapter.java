/*
 * Binds feed items from the user's liked or commented list into rows that show either a story
 * video card or a quick poll. It also sends like, bookmark and poll answers to the server.
 * onBindViewHolder picks the card from the item's type short name, fills text, thumbnails and the
 * player, and wires click handlers. Those handlers change the item model and the row first, then
 * post the change through UploadDocumentTest with this adapter as the IResult callback, so
 * notifySuccess and notifyError receive the outcome under the tag each post passed. Click handlers
 * share the mPosition, newsFeedID and counter fields, and binding writes static fields in AppData.
 */
package com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ActivityComment.StoriesVideoComment;
import com.PelmeLix.ZamitOne.Activity.MyLikeCommentMainActivity;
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

public class StoriesVideosMyCommentsAdapter extends RecyclerView.Adapter<StoriesVideosMyCommentsAdapter.MyViewHolder>  implements IResult {
    private List<HomePageItemModel> homePageDataList;
    Context mContext;
    Typeface roboto_regular, roboto_mediumbold, roboto_thin, roboto_light;
    /**
     * Scratch fields overwritten on each bind or click; itemType and shareitemtype end up holding
     * the type of the last bound or shared row.
     */
    String newsFeedID, itemType, shareitemtype;
    /**
     * mPosition is the row of the most recent like or bookmark click and is what notifySuccess
     * indexes, so two requests in flight both see the later click's row.
     */
    int likeCount, mPosition, bookmarkcount;
    DataInsertListener dataInsertListener;
    /**
     * The four Roboto typefaces are read from assets once here and reused by every holder and
     * bind. The list is kept by reference, so the caller's later edits appear once the adapter is
     * notified.
     */
    public StoriesVideosMyCommentsAdapter(Context mContext, ArrayList<HomePageItemModel> homePageModels, DataInsertListener dataInsertListener) {
        this.mContext = mContext;
        this.homePageDataList = homePageModels;
        this.dataInsertListener = dataInsertListener;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.videos_comments_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The inner comment list is shown only when the item has at least one comment; a new
        // InsideItemCommentAdapter is built on every bind, so a recycled row never keeps the
        // previous item's comments.
        if (homePageDataList.get(position).getCommentsDataModels() != null && homePageDataList.get(position).getCommentsDataModels().size() > 0) {

            holder.recycler_view.setVisibility(View.VISIBLE);
            holder.recycler_view.setAdapter(new InsideItemCommentAdapter(mContext, homePageDataList.get(position).getCommentsDataModels()));
        } else holder.recycler_view.setVisibility(View.GONE);


        // Stops playback when the row holding the playing video scrolls fully out of view. The
        // position given to the callback is compared with the index whose video path equals
        // JZUtils.VIDEOURL.
        holder.percentagell.setOnVisibilityPercentChangedListener(new PercentVisibleLayout.OnVisibilityPercentChanged() {
            @Override
            public void onVisibilityChange(int percentVisibleWidht, int widthPercent, int percentVisibleHeight, int heightPercent, int position) {
                // totalViews is derived from the shared first and last visible positions only to
                // be logged; it does not affect the release decision.
                int totalViews = Constant.findLastVisibleItemPosition - Constant.findFirstVisibleItemPosition;
                Logger.e("totalViews:", totalViews + "");
                // Both conditions must hold: zero percent of the height visible, and this row
                // being the one whose path matches the current video URL. If no row matches,
                // getClickedVideoPosition returns -1 and nothing is released.
                if (percentVisibleHeight == 0 && position == getClickedVideoPosition(JZUtils.VIDEOURL)) {
                    try {
                        // Any exception from releasing the player is swallowed so a scroll
                        // callback cannot crash the list.
                        JZVideoPlayer.releaseAllVideos();
                    } catch (Exception e) {
                    }
                }

            }
        }, position);

        // Type names are compared case-insensitively; a row that is neither StoryVideo nor Poll
        // gets no visibility changes in this method.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("StoryVideo")) {
            holder.videolayout.setVisibility(View.VISIBLE);
            holder.polllayout.setVisibility(View.GONE);
            itemType = homePageDataList.get(position).getTypeShortName();
            holder.tvVideoType.setText(homePageDataList.get(position).getTypeName());
            holder.tv_videoDisc.setText(homePageDataList.get(position).getNewsDesc());
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                // These static AppData values are written during binding, so they reflect the last
                // bound row that has a feed series, which is not necessarily the row the user
                // later taps. listMode 1 selects the likes page name; any other value selects the
                // comments page name.
                AppData.videoFeedID = homePageDataList.get(position).getNewsFeedID();
                AppData.videoPageTypeName = URL_Constant.PageTypeVideoStory;
                if(MyLikeCommentMainActivity.listMode==1){
                    AppData.videoPageName = URL_Constant.myLikesPage;
                }else {
                    AppData.videoPageName = URL_Constant.myCommnetPage;
                }


                holder.tv_videoTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                holder.tv_videoPostDate.setText("Posted: " + homePageDataList.get(position).getLastFeedSeries().getPostedDate());
                holder.tv_videoEpisode.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeTitle() + "  .  " + homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());
                String VideoPath = homePageDataList.get(position).getLastFeedSeries().getVideoPath();
                // A null, empty or literal "null" video path means the episode has no direct file,
                // so the row shows a tappable YouTube thumbnail instead of the inline player.
                if (VideoPath == null || VideoPath.isEmpty() || VideoPath.equals("null")) {
                    holder.relativeYouTubeLayout.setVisibility(View.VISIBLE);
                    holder.relativeVideoLayout.setVisibility(View.GONE);
                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath()).apply(new RequestOptions()
                            .placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(holder.iv_thumb_youtube);

                } else {
                    holder.relativeVideoLayout.setVisibility(View.VISIBLE);
                    holder.relativeYouTubeLayout.setVisibility(View.GONE);

                    // The inline player is prepared with the direct file path in list layout mode;
                    // the thumbnail is loaded into the player's own thumb view, with the default
                    // image used while loading and on error.
                    holder.news_video.setUp(homePageDataList.get(position).getLastFeedSeries().getVideoPath(), JZVideoPlayer.SCREEN_LAYOUT_LIST);

                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath()).apply(new RequestOptions()
                            .placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(holder.news_video.thumbImageView);
                }


            } else {
                // Without a latest series both media areas are hidden and the texts are cleared,
                // so a recycled holder does not show the previous row's title, episode or date.
                holder.relativeVideoLayout.setVisibility(View.GONE);
                holder.relativeYouTubeLayout.setVisibility(View.GONE);
                holder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                holder.tv_videoTitle.setText("");
                holder.tv_videoEpisode.setText("");
                holder.tv_videoPostDate.setText("");
            }

            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                // getDimension returns pixels, and dividing by display density turns that back
                // into dp before dpToPx is applied. For example, 600 px at density 3.0 passes 200.
                // The "google" device name selects a different dimension resource; both media
                // layouts get the same height.
                int heightforpixel = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                holder.relativeVideoLayout.getLayoutParams().height = heightforpixel;
                holder.relativeYouTubeLayout.getLayoutParams().height = heightforpixel;
            } else {
                int heightforPoint = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                holder.relativeVideoLayout.getLayoutParams().height = heightforPoint;
                holder.relativeYouTubeLayout.getLayoutParams().height = heightforPoint;
            }
            holder.news_video.setVisibility(View.VISIBLE);
            // Counts are stored as strings in the model and shown as they are; the click handlers
            // below parse them as ints.
            holder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            holder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            holder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());

            holder.tv_like_number.setTypeface(roboto_regular);
            holder.tv_comment_number.setTypeface(roboto_regular);
            holder.bookmarkCount.setTypeface(roboto_regular);

            holder.tvVideoType.setTypeface(roboto_mediumbold);
            holder.tvVideoPreview.setTypeface(roboto_mediumbold);
            // The preview badge shows only for items flagged as preview.
            if (homePageDataList.get(position).isPreview()) {
                holder.tvVideoPreview.setVisibility(View.VISIBLE);
            } else {
                holder.tvVideoPreview.setVisibility(View.GONE);
            }


            holder.iv_thumb_youtube.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent loadWebView = new Intent(mContext, YouTubeVideoPlayActivity.class);
                    // The embedded path comes from the same latest series that chose the YouTube
                    // layout above.
                    loadWebView.putExtra("youtubeUrl", homePageDataList.get(position).getLastFeedSeries().getEmbededVideoPath());
                    mContext.startActivity(loadWebView);
                }
            });

            holder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row index is stored in AppData before leaving. The listener's insertdata
                    // runs before the comment screen starts, and the button stays disabled for 200
                    // ms so a quick double tap cannot open the screen twice.
                    AppData.updated_listposition = position;
                    holder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    Intent intent_feed = new Intent(mContext, StoriesVideoComment.class);
                    intent_feed.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent_feed.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(intent_feed);

                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });

            holder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // Toggles the like from the model's current state. For example, count "5" with
                    // isLiked true becomes 4, the flag turns false and IsLiked "false" is posted;
                    // with isLiked false it becomes 6 and "true" is posted. The count string must
                    // parse as an int or the handler throws NumberFormatException.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    if (homePageDataList.get(position).isIsLiked()) {
                        likeCount--;

                        homePageDataList.get(position).setIsLiked(false);

                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));

                        holder.tv_like_number.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.mipmap.v_unlike);
                        // The model and row are updated before the request, so the screen shows
                        // the new state without waiting for the server.
                        postLikeDislike(false, position);
                    } else {

                        likeCount++;
                        homePageDataList.get(position).setIsLiked(true);

                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));


                        holder.tv_like_number.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.mipmap.v_like);
                        postLikeDislike(true, position);
                    }
                }

            });

            holder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // Same toggle as likes: a bookmarked item with count "2" drops to 1 and posts
                    // IsBookmark "false", otherwise it rises to 3 and posts "true". The icon
                    // switches between outline and filled.
                    bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                    if (homePageDataList.get(position).isIsbookmarked()) {
                        bookmarkcount--;

                        homePageDataList.get(position).setIsbookmarked(false);

                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));

                        holder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        markunmarkbookmark(false, position);
                    } else {

                        bookmarkcount++;
                        homePageDataList.get(position).setIsbookmarked(true);

                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));


                        holder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        markunmarkbookmark(true, position);
                    }
                }
            });


            // The source block shows only for a non-null, non-empty URL that is not the literal
            // string "null".
            if (homePageDataList.get(position).getSourceUrl() != null && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("null") && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("")) {
                Logger.e("TAG", "urlSource" + homePageDataList.get(position).getSourceUrl());
                holder.sourcelayout.setVisibility(View.VISIBLE);
                holder.sourcelink.setText(homePageDataList.get(position).getSourceUrl());
                holder.sourcelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The link is opened only if it contains "http", which also covers https;
                        // any other text does nothing on tap.
                        if (((homePageDataList.get(position).getSourceUrl()).contains("http") || (homePageDataList.get(position).getSourceUrl()).contains("https"))) {
                            Uri webpage = Uri.parse(homePageDataList.get(position).getSourceUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                            mContext.startActivity(intent);
                        }
                    }
                });
            } else {
                holder.sourcelayout.setVisibility(View.GONE);
            }


            // Icons are set from the model on every bind because holders are recycled and would
            // otherwise keep another row's like or bookmark state.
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
                public void onClick(View v) {
                    // Share is disabled for 200 ms after a tap so the share sheet is not opened
                    // twice; ShareOptions receives the whole list and the row index.
                    holder.img_share.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList, position);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.img_share.setClickable(true);
                        }
                    }, 200);
                }
            });


            // The episode link is shown only when the episode count parses to more than 1. For
            // example, "1" hides it and "3" shows it. INVISIBLE keeps its space so the row layout
            // does not shift.
            if(Integer.parseInt(homePageDataList.get(position).getEpisodeCount())>1)
                holder.textEpisode.setVisibility(View.VISIBLE);
            else
                holder.textEpisode.setVisibility(View.INVISIBLE);

            // Opens the same detail screen as the comment button but asks it to scroll to the
            // episodes instead of the comments.
            holder.textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppData.updated_listposition = position;
                    Intent intent_feed = new Intent(mContext, StoriesVideoComment.class);
                    intent_feed.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent_feed.putExtra("ScrollTo", "Episode");
                    mContext.startActivity(intent_feed);
                }
            });

        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            holder.polllayout.setVisibility(View.VISIBLE);
            holder.videolayout.setVisibility(View.GONE);
            holder.quickpolltext.setTypeface(roboto_mediumbold);
            holder.pollnameText.setTypeface(roboto_mediumbold);
            holder.yestext.setTypeface(roboto_regular);
            holder.notext.setTypeface(roboto_regular);

            // The poll card is shown only while the item still awaits an answer; answered polls
            // stay hidden when the row is rebound.
            if (homePageDataList.get(position).ispolltogive()) {
                holder.polllayout.setVisibility(View.VISIBLE);
                holder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            } else {
                holder.polllayout.setVisibility(View.GONE);
            }


            holder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is cleared before posting, so a rebind hides the poll even if the
                    // request fails; the answer is sent as the fixed text "Yes" or "No".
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
    /**
     * Posts the poll answer with the session token; the CreateNewsPoll tag passed here is the one
     * notifySuccess matches to show the server's message.
     */
    private void sendPoll(String pollID, String answer) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsPollID", pollID);
        params.put("AnswerText", answer);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        uploadDocumentTest.postUserRequest();
    }
    /**
     * The boolean is sent as the string "true" or "false"; the "LikeNewsFeed" tag routes the reply
     * to the like branch of notifySuccess.
     */
    private void postLikeDislike(boolean like, int position) {

        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsLiked", like + "");
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        uploadDocumentTest.postUserRequest();
    }
    /**
     * Posts the bookmark state as "true" or "false" under the CreateFeedBookmark tag.
     */
    private void markunmarkbookmark(boolean like, int position) {

        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsBookmark", like + "");
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        uploadDocumentTest.postUserRequest();
    }
    @Override
    public int getItemCount() {
        return homePageDataList.size();
    }


    /**
     * Routes a reply by the tag given when the request was built. Only a successful poll answer
     * shows the server's message as a toast. For likes and bookmarks the list already holds the
     * new state set by the click handler. Any JSON error, such as a missing success or message
     * key, is caught and printed.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                if (response.getBoolean("success")) {
                    response.getString("message");
                    homePageDataList.get(mPosition).isIsLiked();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                if (response.getBoolean("success")) {
                    response.getString("message");
                    homePageDataList.get(mPosition).isIsbookmarked();
                }
            } else {
                if (response.getBoolean("success")) {
                    response.getString("message");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the index of the item whose latest series video path equals url, or -1 when the list
     * is null, the url is empty or nothing matches. If several items share the path, the last one
     * wins because the loop does not stop at a match.
     */
    private int getClickedVideoPosition(String url) {
        int position = -1;
        if (homePageDataList != null) {
            for (int i = 0; i < homePageDataList.size(); i++) {
                if (!url.equals("")) {
                    // items without a feed series (e.g. polls) have no video
                    if (homePageDataList.get(i).getLastFeedSeries() != null && url.equals(homePageDataList.get(i).getLastFeedSeries().getVideoPath())) {
                        position = i;
                    }
                }
            }
        }

        return position;
    }

    /**
     * With a server response, decodes its body as UTF-8 JSON and shows its message in an alert.
     * Without a response, the failure is treated as a network problem and shown as a toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        String json = null;

        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // Couldn't properly decode data to string
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                String message = jsonObject.getString("message");
                //showing the server error message in alert dialog
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // When the error body carries a non-null isLogout key, a session-logout alert with
                // the same message follows the plain alert.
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
     * Inner, non-static holder so its constructor can use the adapter's typefaces and context,
     * which the adapter constructor has already set before any holder is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relativeVideoLayout, relativeYouTubeLayout;
        JZVideoPlayerStandard news_video;
        TextView tvVideoType, tv_videoTitle, tv_videoEpisode, tv_videoDisc, tv_videoPostDate, textEpisode, tv_like_number, tv_comment_number, bookmarkCount;
        ImageView img_share, iv_thumb_youtube, likedimage, bookmarkimage;
        LinearLayout view_like, viewComment, markbookmarkLayout, polllayout, videolayout, sourcelayout;
        TextView quickpolltext, pollnameText, yestext, notext, tvVideoPreview, sourcetext, sourcelink;
        RecyclerView recycler_view;
        PercentVisibleLayout percentagell;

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
            // Fonts that do not depend on the item are applied once per holder here rather than on
            // every bind.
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
            percentagell=(PercentVisibleLayout) itemView.findViewById(R.id.percentagell);
            tvVideoPreview = itemView.findViewById(R.id.tvVideoPreview);
            recycler_view = itemView.findViewById(R.id.recycler_view);
            // The inner comment list gets a vertical LinearLayoutManager once per holder; only its
            // adapter is replaced on each bind.
            recycler_view.setHasFixedSize(true);
            LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
            recycler_view.setLayoutManager(layoutManager);
            sourcelayout = itemView.findViewById(R.id.sourcelayout);
            sourcetext = itemView.findViewById(R.id.sourcetext);
            sourcelink = itemView.findViewById(R.id.sourcelink);


            sourcetext.setTypeface(roboto_regular);
            sourcelink.setTypeface(roboto_regular);

        }
    }
}
