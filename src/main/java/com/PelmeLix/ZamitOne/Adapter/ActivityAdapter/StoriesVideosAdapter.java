/*
 * Binds a list of feed items to a RecyclerView, showing each as either a story-video card or a
 * yes/no poll card depending on its type short name. A video card plays a direct file in the
 * embedded player, or shows a thumbnail that opens a YouTube screen. A visibility listener stops
 * playback when the row holding the playing video scrolls away. Like, bookmark and poll taps
 * update the model and views at once, then post a request through UploadDocumentTest with this
 * adapter as the IResult callback. The like and bookmark handlers store the tapped position, feed
 * ID and counts in shared fields, which notifySuccess reads later to build an update broadcast.
 */
package com.PelmeLix.ZamitOne.Adapter.ActivityAdapter;

import android.app.Activity;
import android.app.Dialog;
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
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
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
 * Acts as its own IResult, so each request it starts reports back to notifySuccess or notifyError.
 * Those methods tell the requests apart by the request-type string passed to UploadDocumentTest.
 */
public class StoriesVideosAdapter extends RecyclerView.Adapter<StoriesVideosAdapter.MyViewHolder> implements IResult{

    /**
     * Holds the caller's list reference, not a copy. Items are changed in place (liked,
     * bookmarked, counts, poll flag), so a row rebound after scrolling shows the toggled state.
     */
    private List<HomePageItemModel> homePageDataList;

    Context mContext;
    int lineCount = 0;
    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    Typeface roboto_thin;
    Typeface roboto_light;
    Dialog dialog;
    /**
     * Set by the like and bookmark click handlers and read in notifySuccess. A second tap before
     * the first reply arrives replaces these values for both replies.
     */
    int mPosition;
    Activity mActivity;
    /**
     * Both counts go into every broadcast. A like broadcast therefore also carries the bookmark
     * count left by the last bookmark tap, or 0 if there has been none yet.
     */
    int likeCount, bookmarkcount;
    String newsFeedID;
    String shareingContent;
    String shareitemtype;
    String itemType;
    /**
     * Notified through insertdata() each time the comment area is tapped, just before the comments
     * activity is started.
     */
    DataInsertListener dataInsertListener;

    public StoriesVideosAdapter(Context mContext, ArrayList<HomePageItemModel> homePageDataList, DataInsertListener dataInsertListener) {
        this.mContext = mContext;
        this.homePageDataList = homePageDataList;
        this.dataInsertListener = dataInsertListener;

        // Fonts are loaded from assets once here rather than on each bind. MyViewHolder is an
        // inner class and reads these fields in its constructor, so they must be set before any
        // holder is created.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every item uses this one layout whatever the view type; it contains both the video and
        // poll sections, which onBindViewHolder switches by visibility. attachToRoot is false
        // because RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.stories_videos_item_layout, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {


        // A new listener is registered on every bind, with the adapter position passed in; the
        // callback compares it as rowPosition. When rectTop is 0 and this row holds the URL in
        // JZUtils.VIDEOURL, all playback is released. Any exception from the release is swallowed.
        viewHolder.percentagell.setOnVisibilityPercentChangedListener(new PercentVisibleLayout.OnVisibilityPercentChanged() {
            @Override
            public void onVisibilityChange(int visibility, int visible, int rectTop, int distTop, int rowPosition) {
                // Only logs the size of the visible range recorded in Constant; nothing below
                // depends on it.
                Logger.e("totalViews:",""+(Constant.findLastVisibleItemPosition - Constant.findFirstVisibleItemPosition));

                if (rectTop == 0) {
                    /** release playback when the row holding the playing video scrolls away **/
                    if (rowPosition == getClickedVideoPosition(JZUtils.VIDEOURL)) {

                        try {
                            JZVideoPlayer.releaseAllVideos();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        },position);



        // The type comparison ignores case. Items that are neither StoryVideo nor Poll match
        // neither branch and keep whatever visibility and content the recycled holder last had.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("StoryVideo")) {
            viewHolder.videolayout.setVisibility(View.VISIBLE);
            viewHolder.polllayout.setVisibility(View.GONE);

            Logger.e("TAG","xxxyyz value on top 1 ");
            viewHolder.tv_videoDisc.setText(homePageDataList.get(position).getNewsDesc());
            viewHolder.tvVideoType.setText(homePageDataList.get(position).getTypeName());

            itemType = homePageDataList.get(position).getTypeShortName();

            // Null, the literal text "null" and an empty string are all treated as no source,
            // which hides the source row.
            if(homePageDataList.get(position).getSourceUrl()!=null && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("null") && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("")) {
                viewHolder.sourcelayout.setVisibility(View.VISIBLE);
                viewHolder.sourcelink.setText(homePageDataList.get(position).getSourceUrl());

                viewHolder.sourcelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Logger.e("TAG","xxxyyz value on top");

                        // Only text containing "http" is opened, which already covers "https". Any
                        // other source text is shown, but tapping it does nothing.
                        if(homePageDataList.get(position).getSourceUrl().contains("http") || homePageDataList.get(position).getSourceUrl().contains("https")){
                            Uri uri = Uri.parse(homePageDataList.get(position).getSourceUrl());
                            Intent in = new Intent(Intent.ACTION_VIEW, uri);
                            mContext.startActivity(in);
                        }
                    }
                });

            }else{
                viewHolder.sourcelayout.setVisibility(View.GONE);
            }

            // With no last episode, the card falls back to an empty player and blank texts. This
            // also clears values a recycled holder kept from its previous item.
            if (homePageDataList.get(position).getLastFeedSeries() != null){

                // These globals are overwritten on every bind of an item that has an episode. They
                // hold the most recently bound item, not necessarily the one on screen or the one
                // tapped.
                AppData.videoFeedID = homePageDataList.get(position).getNewsFeedID();
                AppData.videoPageName = URL_Constant.activityListingPage;
                AppData.videoPageTypeName = URL_Constant.PageTypeVideoStory;



                viewHolder.tv_videoTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                viewHolder.tv_videoPostDate.setText("Posted: "+homePageDataList.get(position).getLastFeedSeries().getPostedDate());
                viewHolder.tv_videoEpisode.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeTitle()+"  .  "+homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());


              // A usable direct path (not null, empty or the text "null") shows the embedded
              // player. Otherwise the YouTube container is shown, and its thumbnail opens the
              // embedded-video path instead.
              if(homePageDataList.get(position).getLastFeedSeries().getVideoPath()!=null && !homePageDataList.get(position).getLastFeedSeries().getVideoPath().isEmpty() && !homePageDataList.get(position).getLastFeedSeries().getVideoPath().equals("null")){

                  viewHolder.relativeVideoLayout.setVisibility(View.VISIBLE);
                  viewHolder.relativeYouTubeLayout.setVisibility(View.GONE);

                  // getClickedVideoPosition later matches this path against JZUtils.VIDEOURL to
                  // find which row is playing.
                  viewHolder.news_video.setUp(homePageDataList.get(position).getLastFeedSeries().getVideoPath(), JZVideoPlayer.SCREEN_LAYOUT_LIST);

                  // The default image is shown both while the thumbnail loads and if it fails to
                  // load.
                  Glide.with(mContext)
                          .load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                          .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                          .into(viewHolder.news_video.thumbImageView);

              }else{

                  viewHolder.relativeYouTubeLayout.setVisibility(View.VISIBLE);
                  viewHolder.relativeVideoLayout.setVisibility(View.GONE);

                  Glide.with(mContext)
                          .load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                          .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                          .into(viewHolder.iv_thumb_youtube);


              }


            } else {
                viewHolder.relativeVideoLayout.setVisibility(View.VISIBLE);
                viewHolder.relativeYouTubeLayout.setVisibility(View.GONE);
                // An empty URL resets the player, so a recycled holder does not keep the previous
                // item's video.
                viewHolder.news_video.setUp("", JZVideoPlayer.SCREEN_LAYOUT_LIST);
                viewHolder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                viewHolder.tv_videoTitle.setText("");
                viewHolder.tv_videoEpisode.setText("");
                viewHolder.tv_videoPostDate.setText("");
            }

            // Devices whose name is "google" use a different height dimension. The same height
            // goes to both the video and YouTube containers, so switching between them keeps the
            // card the same size.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                // getDimension returns pixels and dividing by density turns that back into dp
                // before dpToPx scales it again. For example, 400 px at density 2.0 gives 200.
                // Math.round produces the int that the layout params need.
                int videoDpHeightV = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeVideoLayout.getLayoutParams().height = videoDpHeightV;
                viewHolder.relativeYouTubeLayout.getLayoutParams().height = videoDpHeightV;

            } else {
                int videoDpHeight = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeVideoLayout.getLayoutParams().height = videoDpHeight;
                viewHolder.relativeYouTubeLayout.getLayoutParams().height = videoDpHeight;
            }

            viewHolder.news_video.setVisibility(View.VISIBLE);

            // Counts are kept as strings in the model and shown as they are. The like and bookmark
            // handlers parse them with Integer.parseInt, so they must hold plain integers.
            viewHolder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            viewHolder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());

            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);
            viewHolder.bookmarkCount.setTypeface(roboto_regular);

            viewHolder.tvVideoType.setTypeface(roboto_mediumbold);
            viewHolder.tvVideoPreview.setTypeface(roboto_mediumbold);
            viewHolder.tv_read_more.setTypeface(roboto_mediumbold);

            /** Show tvVideoPreview text only for preview items **/
            if (homePageDataList.get(position).isPreview()){
                viewHolder.tvVideoPreview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvVideoPreview.setVisibility(View.GONE);
            }

            // The embedded path is read at tap time, so getLastFeedSeries() must be non-null. This
            // holds while the thumbnail is visible, because the YouTube container is shown only in
            // the branch that has an episode.
            viewHolder.iv_thumb_youtube.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, YouTubeVideoPlayActivity.class);
                    intent.putExtra("youtubeUrl",homePageDataList.get(position).getLastFeedSeries().getEmbededVideoPath());
                    mContext.startActivity(intent);
                }
            });

            viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores the row in AppData.updated_listposition, then disables the button for
                    // 200 ms so a quick second tap cannot start a second comments screen.
                    AppData.updated_listposition = position;
                    viewHolder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();

                    Intent intent = new Intent(mContext, StoriesVideoComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Comment");

                    mContext.startActivity(intent);

                    new Handler().postDelayed(new Runnable() {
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

                    // The tap state is copied into the shared fields before the request, because
                    // notifySuccess has only these fields to build its broadcast from.
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // Example: an unliked item with count "5" shows 6, switches to the liked icon
                    // and posts IsLiked=true. The view and model change immediately, before any
                    // reply arrives.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());

                    if (homePageDataList.get(position).isIsLiked() == true){

                        likeCount = likeCount-1;

                        viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(false, position);

                    }else{
                        likeCount = likeCount+1;

                        viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_like);
                        homePageDataList.get(position).setIsLiked(true);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(true, position);
                    }

                }
            });

            viewHolder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // Same toggle as the like handler. A bookmarked item with count "3" becomes 2
                    // with the outline icon and posts IsBookmark=false. An unbookmarked one
                    // becomes 4 with the filled icon and posts true.
                    bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());

                    if (homePageDataList.get(position).isIsbookmarked() == true){

                        bookmarkcount = bookmarkcount-1;

                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(false, position);

                    }else{
                        bookmarkcount = bookmarkcount+1;

                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        homePageDataList.get(position).setIsbookmarked(true);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(true, position);
                    }

                }
            });

            // The icons are set from the model on every bind, so a recycled holder shows this
            // item's state, including toggles made by earlier taps.
            if (homePageDataList.get(position).isIsLiked() == true){
               viewHolder.likedimage.setImageResource(R.mipmap.v_like);
            }else{
                viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
            }

            if (homePageDataList.get(position).isIsbookmarked() == true){
               viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            }else{
                viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            }

            viewHolder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Disabled for 200 ms to stop double taps. ShareOptions.feedShare receives the
                    // whole list plus the position and picks the item from them.
                    viewHolder.img_share.setClickable(false);

                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList, position);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.img_share.setClickable(true);
                        }
                    }, 200);
                }
            });

            // The episode link appears only when the count is above one. INVISIBLE keeps its
            // space, so the row layout does not shift. The count string must parse as an integer.
            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                viewHolder.textEpisode.setVisibility(View.VISIBLE);
            }else{
                viewHolder.textEpisode.setVisibility(View.INVISIBLE);
            }

            viewHolder.textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the same comments activity as the comment button, but asks it to
                    // scroll to the episode list instead.
                    AppData.updated_listposition = position;
                    Intent intent = new Intent(mContext, StoriesVideoComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Episode");

                    mContext.startActivity(intent);

                }
            });

        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")){

            viewHolder.polllayout.setVisibility(View.VISIBLE);
            viewHolder.videolayout.setVisibility(View.GONE);

            viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
            viewHolder.pollnameText.setTypeface(roboto_mediumbold);

            viewHolder.yestext.setTypeface(roboto_regular);
            viewHolder.notext.setTypeface(roboto_regular);

            // An answered poll has its flag cleared, so the whole card stays hidden. Only an
            // unanswered poll shows its name.
            if(homePageDataList.get(position).ispolltogive()){
                viewHolder.polllayout.setVisibility(View.VISIBLE);
                viewHolder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            }else{
                viewHolder.polllayout.setVisibility(View.GONE);
            }

            viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is cleared before sending, so the card stays hidden on later binds
                    // even before the server replies. The answer is sent as the text "Yes" or
                    // "No".
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(),"Yes" );
                    viewHolder.polllayout.setVisibility(View.GONE);
                }
            });

            viewHolder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(),"No" );
                    viewHolder.polllayout.setVisibility(View.GONE);
                }
            });



        }


    }

    /**
     * Posts a poll answer tagged with URL_Constant.CreateNewsPoll. On a successful reply,
     * notifySuccess shows the server message as a toast.
     */
    private void sendPoll(String newsPollID, String TextName) {


        Map<String, String> params = new HashMap<>();
        params.put("NewsPollID", newsPollID);
        params.put("AnswerText", TextName);

        IResult jsonSubmitResult = this;
        UploadDocumentTest mUploadDocumentTest = new UploadDocumentTest(
                mContext, roboto_regular, URL_Constant.CreateNewsPoll, params, jsonSubmitResult, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        mUploadDocumentTest.postUserRequest();
    }

    /**
     * Posts the new like state for the item's feed ID as the text "true" or "false". It is tagged
     * with the literal "LikeNewsFeed", which is the string notifySuccess matches.
     */
    private void postLikeDislike(boolean like, int position){

        Map<String, String> params = new HashMap<String, String>();
        String newsfeedId = homePageDataList.get(position).getNewsFeedID();
        params.put("NewsFeedID", newsfeedId);
        params.put("IsLiked", like+"");

        IResult jsonResult = this;
        UploadDocumentTest mUploadDocumentsTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed /*Page Url*/,  params, jsonResult, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        mUploadDocumentsTest.postUserRequest();
    }

    /**
     * Bookmark counterpart of postLikeDislike. It is tagged with URL_Constant.CreateFeedBookmark,
     * the same value used as the URL it posts to.
     */
    private void markunmarkbookmark(boolean isBookmarked, int position) {
        Map<String, String> params = new HashMap<String, String>();
        String newsfeedId = homePageDataList.get(position).getNewsFeedID();
        params.put("NewsFeedID", newsfeedId);
        params.put("IsBookmark", isBookmarked+"");

        IResult jsonResult = this;
        UploadDocumentTest mUploadDocumentsTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark /*Page Url*/,  params, jsonResult, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        mUploadDocumentsTest.postUserRequest();
    }

    @Override
    public int getItemCount() {
        return homePageDataList.size();
    }


    /**
     * Result handling
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        // Routes each reply by the request-type tag given when its request was built. A missing
        // "success" or "message" key throws JSONException, which the catch below only prints.
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)){
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);

                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")){

                if (response.getBoolean("success")) {

                    response.getString("message");


                    // The item's liked flag already holds the new state from the click, and the
                    // first broadcast flag is that state. For example, liked with a count of "5"
                    // shows 4 and posts false, then broadcasts false with likeCount 4.
                    if (homePageDataList.get(mPosition).isIsLiked() == false){
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, true, false, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, true, false, true, false, likeCount, bookmarkcount);
                    }
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)){

                if (response.getBoolean("success")) {

                    response.getString("message");

                    // Mirrors the like branch: the bookmarked flag already holds the new state from
                    // the click, and the second broadcast flag is that state, sent with the count
                    // computed in the click handler.
                    if (homePageDataList.get(mPosition).isIsbookmarked() == false){
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }

                }

            } else {
                // Any other request type only has its success flag and message read; no toast or
                // broadcast follows.
                if (response.getBoolean("success")) {

                    response.getString("message");

                }
            }
        } catch (Exception e) {
                e.printStackTrace();
        }
    }



    /**
     * Scans the whole list and keeps the last row whose episode video path equals the URL. For
     * example, a URL matching rows 2 and 5 returns 5. Returns -1 if the list is null, the URL is
     * empty or nothing matches.
     */
    private int getClickedVideoPosition(String videoUrl) {

        int clickePostion = -1;
        /** Use video url to loop through items **/
        if (homePageDataList != null) {
            for (int i = 0; i < homePageDataList.size(); i++) {
                if(homePageDataList.get(i).getLastFeedSeries()!=null && homePageDataList.get(i).getLastFeedSeries().getVideoPath()!=null && !videoUrl.equals(""))
                    if (videoUrl.equals(homePageDataList.get(i).getLastFeedSeries().getVideoPath())) {

                        clickePostion = i;
                    }
            }
        }
        return clickePostion;
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {

        Log.d("Volly", "Volley requester " + requestType);
        // A null networkResponse means no HTTP reply came back, which is reported as a generic
        // network toast. Otherwise the reply body is expected to be JSON with a "message" key.
        if(error.networkResponse!=null){
            String body = null;

            if (error.networkResponse.data != null) {
                try {
                    // Decodes the raw reply bytes as UTF-8. If the data is null, the body stays
                    // null.
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            JSONObject responseBody = null;
            try {
                responseBody = new JSONObject(body);
                String message = responseBody.getString("message");
                // The server message is shown first. If the body also has a non-null "isLogout"
                // key, a second, session-logout dialog with the same message is shown as well.
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!responseBody.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                // A body that is not JSON, or that lacks "message", ends here with no dialog or
                // toast.
                e.printStackTrace();
            }
        }else{
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }





    /**
     * Looks up every view once per holder. As an inner class it can read the adapter's fonts, and
     * it applies here the fonts that never change per item instead of on each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        JZVideoPlayerStandard news_video;
        TextView tv_videoTitle,tv_videoEpisode, tv_videoPostDate;
        TextView tv_videoDisc;
        TextView tvVideoType;
        TextView textEpisode;
        TextView tv_read_more;
        TextView tv_like_number,tv_comment_number;
        ImageView img_share;
        ImageView likedimage, bookmarkimage;
        LinearLayout view_like;
        LinearLayout viewComment;
        LinearLayout markbookmarkLayout;
        TextView bookmarkCount;
        TextView quickpolltext, pollnameText, yestext, notext, tvVideoPreview;
        PercentVisibleLayout percentagell;

        LinearLayout polllayout;
        LinearLayout videolayout;
        RelativeLayout relativeVideoLayout;
        RelativeLayout relativeYouTubeLayout;
        ImageView iv_thumb_youtube;
        LinearLayout sourcelayout;
        TextView sourcetext;
        TextView sourcelink;

        public MyViewHolder(View itemView) {
            super(itemView);

            relativeVideoLayout = itemView.findViewById(R.id.relativeVideoLayout);
            relativeYouTubeLayout = itemView.findViewById(R.id.relativeYouTubeLayout);

            news_video = (JZVideoPlayerStandard) itemView.findViewById(R.id.news_video);
            tvVideoType = (TextView) itemView.findViewById(R.id.tvVideoType);

            tv_videoTitle = (TextView) itemView.findViewById(R.id.tv_videoTitle);
            tv_videoEpisode = (TextView) itemView.findViewById(R.id.tv_videoEpisode);
            tv_videoDisc = (TextView) itemView.findViewById(R.id.tv_videoDisc);
            tv_videoPostDate = (TextView) itemView.findViewById(R.id.tv_videoPostDate);

            textEpisode = (TextView) itemView.findViewById(R.id.textEpisode);
            img_share = (ImageView) itemView.findViewById(R.id.img_share);

            iv_thumb_youtube = itemView.findViewById(R.id.iv_thumb_youtube);

            tv_like_number = (TextView) itemView.findViewById(R.id.tv_like_number);
            tv_comment_number = (TextView) itemView.findViewById(R.id.tv_comment_number);

            view_like = (LinearLayout)itemView. findViewById(R.id.view_like);
            viewComment = (LinearLayout)itemView. findViewById(R.id.viewComment);

            likedimage = (ImageView) itemView.findViewById(R.id.likedimage);

            tv_videoTitle.setTypeface(roboto_mediumbold);
            tv_videoEpisode.setTypeface(roboto_mediumbold);
            tv_videoDisc.setTypeface(roboto_regular);
            tv_videoPostDate.setTypeface(roboto_mediumbold);

            markbookmarkLayout = (LinearLayout)itemView. findViewById(R.id.markbookmark_layout);
            bookmarkCount = (TextView) itemView.findViewById(R.id.markbookmark_number);
            bookmarkimage = (ImageView) itemView.findViewById(R.id.markbookmark_image);

            polllayout = itemView.findViewById(R.id.polllayout);
            videolayout = itemView.findViewById(R.id.videolayout);

            quickpolltext = itemView.findViewById(R.id.text_quickpoll);
            pollnameText = itemView.findViewById(R.id.pollname);
            yestext = itemView.findViewById(R.id.yes);
            notext = itemView.findViewById(R.id.no);

            percentagell = itemView.findViewById(R.id.percentagell);
            tvVideoPreview = (TextView) itemView.findViewById(R.id.tvVideoPreview);
            tv_read_more = (TextView) itemView.findViewById(R.id.tv_read_more);

            sourcelayout = itemView.findViewById(R.id.sourcelayout);
            sourcetext = itemView.findViewById(R.id.sourcetext);
            sourcelink = itemView.findViewById(R.id.sourcelink);

            sourcetext.setTypeface(roboto_regular);
            sourcelink.setTypeface(roboto_regular);


        }
    }
}
