/*
 * Binds a list of bookmarked feed items to RecyclerView rows that show either a video item or a
 * quick poll, and sends the taps on those rows to the server. Each bind fills a row from the
 * HomePageItemModel at its position and wires click handlers that change the model and the row at
 * once, then post a like, bookmark or poll request through UploadDocumentTest with this adapter as
 * the IResult callback. notifySuccess and notifyError receive those replies, tell them apart by
 * the request tag string, and read back the row, feed id and counts that the last like or bookmark
 * tap left in adapter fields. Playback in the shared video player is stopped with
 * JZVideoPlayer.releaseAllVideos when the row whose series path equals JZUtils.VIDEOURL is bound
 * again or reports a visible total of zero.
 */
package com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter;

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

import com.PelmeLix.ZamitOne.Activity.FeedComment.VideoComment;
import com.PelmeLix.ZamitOne.Activity.YoutubeVideo.YouTubeVideoPlayActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.CustomMediaControls.PercentVisibleLayout;
import com.PelmeLix.ZamitOne.Interface.AddEventListener;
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
 * Acts as both the RecyclerView adapter and the IResult callback, so the requests its rows send
 * report back into the same instance that holds the tap state.
 */
public class BookmarkVideoAdpater extends RecyclerView.Adapter<BookmarkVideoAdpater.MyViewHolder> implements IResult {


    Context mContext;
    DataInsertListener dataInsertListener;
    /**
     * Rows are read by position both during binds and when network replies come back, so the index
     * stored by a tap must still point at the same item when its reply arrives.
     */
    private List<HomePageItemModel> homePageDataList;

    String itemType, shareitemtype;
    AddEventListener addEventListener;
    Dialog dialog;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    Typeface roboto_light;
    Activity mActivity;
    /**
     * newsFeedID, mPosition and bookmarkcount hold the feed id, row and new count of the most
     * recent bookmark tap, for notifySuccess to read.
     */
    String newsFeedID;
    String shareingContent;
    int mPosition;
    // The like tap keeps its row here, so a later bookmark tap does not change the like response.
    int likePosition;
    /**
     * Feed id and new count of the most recent like tap; likeCount is also sent along with
     * bookmark broadcasts.
     */
    String likeFeedID;
    int likeCount;
    int bookmarkcount;


    /**
     * Loads the three Roboto fonts from assets once, so every bind and holder reuses the same
     * Typeface objects; the list is kept by reference, not copied.
     */
    public BookmarkVideoAdpater(Context mcontext, Activity bookmarkMyFeedsource, ArrayList<HomePageItemModel> bookmarkItemList, DataInsertListener insertListner) {
        mContext = mcontext;
        homePageDataList = bookmarkItemList;
        dataInsertListener = insertListner;
        roboto_mediumbold = Typeface.createFromAsset(mcontext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Video and poll rows inflate the same layout, and each bind hides the part it does not
        // use; false leaves attaching the view to the RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.new_videos_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {

        // Release playback once the item holding the playing video is no longer visible
        viewHolder.percentagell.setOnVisibilityPercentChangedListener(new PercentVisibleLayout.OnVisibilityPercentChanged() {
            @Override
            public void onVisibilityChange(int index, int percent, int total, int VisibilityState, int From) {


                Logger.e("totalViews:", "" + (Constant.findLastVisibleItemPosition - Constant.findFirstVisibleItemPosition));

                // Only a total of zero is acted on, and only when From equals the index
                // getClickedVideoPosition finds for JZUtils.VIDEOURL, so rows not holding the
                // current video never release anything.
                if (total == 0) {
                    if (From == getClickedVideoPosition(JZUtils.VIDEOURL))
                        try {
                            JZVideoPlayer.releaseAllVideos();
                        } catch (Exception e) {
                        }
                }
            }
        }, position);

        // Only the type names Videos and Poll, matched without case, are handled; a row of any
        // other type gets no new text, visibility or listeners from this bind.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Videos")) {


            viewHolder.videolayout.setVisibility(View.VISIBLE);
            viewHolder.polllayout.setVisibility(View.GONE);
            // A bind stops the playing video only when it binds the row that holds it; a video
            // playing in another row is left to the visibility and detach listeners.
            if (position == getClickedVideoPosition(JZUtils.VIDEOURL)) {
                try {
                    JZVideoPlayer.releaseAllVideos();
                } catch (Exception e) {
                }
            }
            // itemType is one field for the whole adapter, so it holds the type of whichever video
            // row was bound last, not of a tapped row.
            itemType = homePageDataList.get(position).getTypeShortName();

            viewHolder.tv_videoDisc.setText(homePageDataList.get(position).getNewsDesc());


            // The source link is shown only for a URL that is non-null, not the text null and not
            // empty; otherwise the block is hidden so a recycled holder loses the previous link.
            if (homePageDataList.get(position).getSourceUrl() != null && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("null") && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("")) {
                Log.e("TAG", "urlSource" + homePageDataList.get(position).getSourceUrl());
                viewHolder.sourcelayout.setVisibility(View.VISIBLE);
                viewHolder.sourcelink.setText(homePageDataList.get(position).getSourceUrl());
                viewHolder.sourcelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A source text without http anywhere is still shown but does nothing when
                        // tapped; no scheme is added to it.
                        if (homePageDataList.get(position).getSourceUrl().contains("http") || homePageDataList.get(position).getSourceUrl().contains("https")) {
                            Uri myWebLink = Uri.parse(homePageDataList.get(position).getSourceUrl());
                            Intent myWebIntent = new Intent(Intent.ACTION_VIEW, myWebLink);
                            mContext.startActivity(myWebIntent);
                        }
                    }
                });
            } else {
                viewHolder.sourcelayout.setVisibility(View.GONE);
            }


            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                // These AppData globals are rewritten on every bind of a row with a series, so
                // they describe the most recently bound series row, which need not be the one the
                // user is looking at.
                AppData.videoFeedID = homePageDataList.get(position).getNewsFeedID();
                AppData.videoPageName = URL_Constant.Bookmark;
                AppData.videoPageTypeName = URL_Constant.PageTypeVideos;

                viewHolder.tv_videoTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                // The episode line joins title and length with a spaced colon; for example Part 1
                // and 10:05 give Part 1 : 10:05.
                viewHolder.tv_videoEpisode.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeTitle() + " : " + homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());


                String videoPath = homePageDataList.get(position).getLastFeedSeries().getVideoPath();
                // A usable direct video path selects the in-app player in list layout with the
                // series thumbnail; any other value shows the YouTube thumbnail instead, whose tap
                // opens YouTubeVideoPlayActivity.
                if (videoPath != null && !videoPath.isEmpty() && !videoPath.equals("null")) {

                    viewHolder.relativeVideoLayout.setVisibility(View.VISIBLE);
                    viewHolder.relativeYouTubeLayout.setVisibility(View.GONE);
                    viewHolder.news_video.setUp(homePageDataList.get(position).getLastFeedSeries().getVideoPath(), JZVideoPlayer.SCREEN_LAYOUT_LIST);


                    Glide.with(mContext)
                            .load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(viewHolder.news_video.thumbImageView);

                } else {

                    viewHolder.relativeYouTubeLayout.setVisibility(View.VISIBLE);
                    viewHolder.relativeVideoLayout.setVisibility(View.GONE);

                    Glide.with(mContext)
                            .load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(viewHolder.iv_thumb_youtube);

                }

            } else {

                // With no series, both media blocks are hidden and the texts cleared so a recycled
                // holder does not show the previous row's title and thumbnail.
                viewHolder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                viewHolder.relativeVideoLayout.setVisibility(View.GONE);
                viewHolder.relativeYouTubeLayout.setVisibility(View.GONE);

                viewHolder.tv_videoTitle.setText("");
                viewHolder.tv_videoEpisode.setText("");
                viewHolder.tv_videoPostDate.setText("");

            }

            // getDimension returns pixels, and dividing by display density turns the value into
            // dp, which is then passed to Utilities.dpToPx and rounded to set the media height.
            // For example 600 px on a density-3 screen gives 200 before that call.
            float thumbIconwidth = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail);
            float thumbIconwidthdp = thumbIconwidth / mContext.getResources().getDisplayMetrics().density;

            // A Constant.DeviceName of google, in any case, picks the separate _forPixel
            // dimension; both media blocks always get the same height, so switching between player
            // and YouTube thumbnail keeps the row size.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                float thumbIconwidth1 = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel);
                float thumbIconwidthdp1 = thumbIconwidth1 / mContext.getResources().getDisplayMetrics().density;

                int details_height = Math.round(Utilities.dpToPx(mContext, thumbIconwidthdp1));
                viewHolder.relativeVideoLayout.getLayoutParams().height = details_height;
                viewHolder.relativeYouTubeLayout.getLayoutParams().height = details_height;
            } else {

                int details_height = Math.round(Utilities.dpToPx(mContext, thumbIconwidthdp));
                viewHolder.relativeVideoLayout.getLayoutParams().height = details_height;
                viewHolder.relativeYouTubeLayout.getLayoutParams().height = details_height;
            }
            viewHolder.news_video.setVisibility(View.VISIBLE);

            if (homePageDataList.get(position).isPreview()) {
                viewHolder.tvVideoPreview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvVideoPreview.setVisibility(View.GONE);
            }


            // Counts are stored as strings and shown as given; the like and bookmark handlers
            // parse them with Integer.parseInt, so they must hold plain integers or the tap throws
            // NumberFormatException.
            viewHolder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            viewHolder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());

            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);
            viewHolder.bookmarkCount.setTypeface(roboto_regular);
            viewHolder.tvVideoType.setTypeface(roboto_mediumbold);
            viewHolder.tvVideoPreview.setTypeface(roboto_mediumbold);
            viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The row index goes into AppData.updated_listposition before insertdata runs
                    // and VideoComment opens. The button stays unclickable until a Handler on the
                    // current looper re-enables it 200 ms later, so a second tap inside that
                    // window is ignored.
                    AppData.updated_listposition = position;
                    viewHolder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    Intent myIntent = new Intent(mContext, VideoComment.class);
                    myIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    myIntent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(myIntent);

                    final Handler handler = new Handler();
                    final Runnable r = new Runnable() {
                        public void run() {
                            viewHolder.viewComment.setClickable(true);
                        }
                    };

                    handler.postDelayed(r, 200);

                }
            });

            viewHolder.iv_thumb_youtube.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(mContext, YouTubeVideoPlayActivity.class);
                    // The player screen gets the series' embedded video path, not the direct path
                    // used by the in-app player.
                    i.putExtra("youtubeUrl", homePageDataList.get(position).getLastFeedSeries().getEmbededVideoPath());
                    mContext.startActivity(i);
                }
            });


            viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // These fields are shared by every row and are read back in notifySuccess. If
                    // a second like tap lands before the first response, the response is matched
                    // to the later tap's position, id and count.
                    likePosition = position;
                    likeFeedID = homePageDataList.get(position).getNewsFeedID();
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());

                    // Example: a liked row with count 5 drops to 4, shows v_unlike, stores false
                    // and 4 in the model, then posts IsLiked=false; an unliked row with 5 goes to
                    // 6 and posts true. The label and model change before the request is sent.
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

            viewHolder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // These three fields are all that notifySuccess sees of this tap, so a second
                    // bookmark tap before the reply replaces them.
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());

                    // Same pattern as likes: a row with count 3 that is not bookmarked goes to 4,
                    // shows v_bookmarkedfilled, stores true and posts IsBookmark=true.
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


            // Icons are set from the model on every bind, so a recycled holder shows this row's
            // liked and bookmarked state instead of the last row it displayed.
            if (homePageDataList.get(position).isIsLiked()) {
                viewHolder.likedimage.setImageResource(R.mipmap.v_like);
            } else {
                viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
            }

            if (homePageDataList.get(position).isIsbookmarked()) {
                viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            } else {
                viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            }


            viewHolder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.img_share.setClickable(false);

                    // shareitemtype only records the type; ShareOptions.feedShare gets the whole
                    // list and the index rather than one item, and the button uses the same 200 ms
                    // guard as the comment button.
                    shareitemtype = homePageDataList.get(position).getTypeShortName();

                    ShareOptions.feedShare(mContext, homePageDataList, position);

                    final Handler handler = new Handler();
                    final Runnable r = new Runnable() {
                        public void run() {
                            viewHolder.img_share.setClickable(true);
                        }
                    };

                    handler.postDelayed(r, 200);
                }
            });

            // Episode counts above 1 show the episodes link; for 1 or less it is INVISIBLE rather
            // than GONE, so the row keeps its space. The count string must parse as an integer.
            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                viewHolder.textEpisode.setVisibility(View.VISIBLE);
            } else {
                viewHolder.textEpisode.setVisibility(View.INVISIBLE);
            }

            viewHolder.textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // Opens the same VideoComment screen as the comment button but with ScrollTo
                    // set to Episode; this handler calls no insertdata and sets no delay guard.
                    AppData.updated_listposition = position;

                    Intent myIntent = new Intent(mContext, VideoComment.class);
                    myIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    myIntent.putExtra("ScrollTo", "Episode");
                    mContext.startActivity(myIntent);

                }
            });


        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {

            viewHolder.polllayout.setVisibility(View.VISIBLE);
            viewHolder.videolayout.setVisibility(View.GONE);

            viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
            viewHolder.pollnameText.setTypeface(roboto_mediumbold);
            viewHolder.yestext.setTypeface(roboto_regular);
            viewHolder.notext.setTypeface(roboto_regular);

            // The poll block shows only while ispolltogive is true, so a poll answered here stays
            // hidden on every later bind of the same item.
            if (homePageDataList.get(position).ispolltogive()) {
                viewHolder.polllayout.setVisibility(View.VISIBLE);
                viewHolder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            } else {
                viewHolder.polllayout.setVisibility(View.GONE);
            }


            viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The flag is cleared before the request is sent, so the poll stays hidden on
                    // rebinds whatever the server replies; the answer goes out as the text Yes.
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                    viewHolder.polllayout.setVisibility(View.GONE);
                }
            });

            viewHolder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    homePageDataList.get(position).setispolltogive(false);
                    // Same as the Yes handler, with the text No as the answer.
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                    viewHolder.polllayout.setVisibility(View.GONE);
                }
            });

        }


    }


    @Override
    public int getItemCount() {
        // Counts the list object handed to the constructor, so changes the caller makes to that
        // list show up here after a notify call.
        return homePageDataList.size();
    }

    /**
     * Dispatches on the tag that sendPoll, postLikeDislike and markunmarkbookmark hand to
     * UploadDocumentTest, compared without case. Any exception, such as a missing success or
     * message key, is caught and only printed, so a malformed reply changes nothing.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // Only a successful poll reply reaches the user, as a toast of the server message;
            // like and bookmark replies broadcast the new state instead.
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                boolean status = response.getBoolean("success");
                if (status) {
                    String Message = response.getString("message");

                    ToastMessage.showToast(mContext, Message);
                }

            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {

                // The like broadcast passes true and false as its third and fourth flags, the
                // bookmark one false and true. bookmarkcount sent here is whatever the last
                // bookmark tap computed, or 0 before any bookmark tap.
                boolean status = response.getBoolean("success");

                if (status) {

                    String Message = response.getString("message");


                    // The click handler flips isIsLiked, so at response time the flag already
                    // holds the new state. A false flag means the tap was an unlike, which is why
                    // this branch broadcasts liked as false. The counts sent are the ones computed
                    // in the click handler.
                    if (!homePageDataList.get(likePosition).isIsLiked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, false, false, true, false, likeCount, bookmarkcount);

                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, true, false, true, false, likeCount, bookmarkcount);
                    }

                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {

                // likeCount sent with these broadcasts comes from the last like tap on any row, or
                // 0 if there has been none.
                boolean status = response.getBoolean("success");

                if (status) {

                    String Message = response.getString("message");


                    // Same rule as for likes: isIsbookmarked already holds the new state, so false
                    // here means the feed was just unbookmarked.
                    if (!homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);

                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }


                }

            } else {


                // Any other tag only reads success and message; a missing key falls into the catch
                // below.
                boolean status = response.getBoolean("success");

                if (status) {

                    String Message = response.getString("message");

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Scans every row and keeps the last index whose series video path equals Url, so duplicates
     * resolve to the later row; it returns -1 for an empty Url, a null list or no match. Example:
     * paths a, b, a with Url a give 2.
     */
    private int getClickedVideoPosition(String Url) {
        int updatePosition = -1;
        if (homePageDataList != null) {
            for (int i = 0; i < homePageDataList.size(); i++) {
                // Rows without a series are skipped rather than compared.
                if (!Url.equals("") && homePageDataList.get(i).getLastFeedSeries() != null
                        && Url.equals(homePageDataList.get(i).getLastFeedSeries().getVideoPath())) {
                    updatePosition = i;
                }
            }
        }
        return updatePosition;
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // An error with no HTTP response, such as a failed connection, gets only the generic
        // network toast; otherwise the body is decoded as UTF-8 and parsed as JSON.
        Log.d("Volly", "Volley requester " + requestType);


        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // A body without a message key throws JSONException and no dialog appears. With a
                // message the alert always shows, and a non-null isLogout key adds a second,
                // session-logout dialog with the same text.
                JSONObject jsonObject = new JSONObject(responseBody);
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

    // Video view Holder class
    public class MyViewHolder extends RecyclerView.ViewHolder {

        JZVideoPlayerStandard news_video;  // play vide screen
        TextView tvVideoType;   //video type
        TextView tvVideoPreview;
        TextView tv_videoTitle, tv_videoEpisode, tv_videoDisc, tv_videoPostDate;
        ImageView img_share;
        ImageView iv_thumb_youtube;
        TextView tv_like_number, tv_comment_number;
        LinearLayout view_like, viewComment;
        ImageView likedimage;
        TextView textEpisode;
        LinearLayout markbookmarkLayout;
        TextView bookmarkCount;
        ImageView bookmarkimage;
        LinearLayout polllayout, videolayout;
        TextView quickpolltext, pollnameText, yestext, notext;
        PercentVisibleLayout percentagell;

        LinearLayout sourcelayout;
        TextView sourcetext, sourcelink;
        RelativeLayout relativeVideoLayout, relativeYouTubeLayout;


        /**
         * Looks up every view once per holder; as an inner class it reads the adapter's typefaces,
         * which the adapter constructor has already loaded. Fonts that never change per row are
         * set here, while the count and label fonts are set again on each bind.
         */
        public MyViewHolder(View itemView) {
            super(itemView);

            relativeVideoLayout = (RelativeLayout) itemView.findViewById(R.id.relativeVideoLayout);
            relativeYouTubeLayout = (RelativeLayout) itemView.findViewById(R.id.relativeYouTubeLayout);

            news_video = (JZVideoPlayerStandard) itemView.findViewById(R.id.news_video);
            tvVideoType = (TextView) itemView.findViewById(R.id.tvVideoType);
            tvVideoPreview = (TextView) itemView.findViewById(R.id.tvVideoPreview);
            tv_videoTitle = (TextView) itemView.findViewById(R.id.tv_videoTitle);
            tv_videoEpisode = (TextView) itemView.findViewById(R.id.tv_videoEpisode);
            tv_videoDisc = (TextView) itemView.findViewById(R.id.tv_videoDisc);
            tv_videoPostDate = (TextView) itemView.findViewById(R.id.tv_videoPostDate);
            img_share = (ImageView) itemView.findViewById(R.id.img_share);
            iv_thumb_youtube = (ImageView) itemView.findViewById(R.id.iv_thumb_youtube);
            tv_like_number = (TextView) itemView.findViewById(R.id.tv_like_number);
            tv_comment_number = (TextView) itemView.findViewById(R.id.tv_comment_number);
            view_like = (LinearLayout) itemView.findViewById(R.id.view_like);
            viewComment = (LinearLayout) itemView.findViewById(R.id.viewComment);
            likedimage = (ImageView) itemView.findViewById(R.id.likedimage);
            textEpisode = (TextView) itemView.findViewById(R.id.textEpisode);
            tv_videoTitle.setTypeface(roboto_mediumbold);
            tv_videoEpisode.setTypeface(roboto_regular);
            tv_videoDisc.setTypeface(roboto_regular);
            tv_videoPostDate.setTypeface(roboto_regular);
            markbookmarkLayout = (LinearLayout) itemView.findViewById(R.id.markbookmark_layout);
            bookmarkCount = (TextView) itemView.findViewById(R.id.markbookmark_number);
            bookmarkimage = (ImageView) itemView.findViewById(R.id.markbookmark_image);

            polllayout = (LinearLayout) itemView.findViewById(R.id.polllayout);
            videolayout = (LinearLayout) itemView.findViewById(R.id.videolayout);
            quickpolltext = (TextView) itemView.findViewById(R.id.text_quickpoll);
            pollnameText = (TextView) itemView.findViewById(R.id.pollname);
            yestext = (TextView) itemView.findViewById(R.id.yes);
            notext = (TextView) itemView.findViewById(R.id.no);

            percentagell = (PercentVisibleLayout) itemView.findViewById(R.id.percentagell);


            sourcelayout = (LinearLayout) itemView.findViewById(R.id.sourcelayout);
            sourcetext = (TextView) itemView.findViewById(R.id.sourcetext);
            sourcelink = (TextView) itemView.findViewById(R.id.sourcelink);

            sourcetext.setTypeface(roboto_regular);
            sourcelink.setTypeface(roboto_regular);

        }
    }

    /**
     * Posts the poll id and answer with the stored session token; CreateNewsPoll serves as both
     * the URL argument and the tag that notifySuccess matches for the toast.
     */
    private void sendPoll(String pollid, String answer) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsPollID", pollid);
        params.put("AnswerText", answer);


        UploadDocumentTest uploadhousingNeed = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll,
                params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        uploadhousingNeed.postUserRequest();


    }


    /**
     * Sends the requested state, not a toggle: IsLiked becomes the text true or false through
     * string concatenation, and the feed id is read from the list at pos when the request is
     * built.
     */
    private void postLikeDislike(boolean likeOrnot, int pos) {
        Map<String, String> params = new HashMap();
        params.put("NewsFeedID", homePageDataList.get(pos).getNewsFeedID());
        params.put("IsLiked", likeOrnot + "");

        // The tag is the literal LikeNewsFeed rather than the URL constant, and notifySuccess
        // compares against that same literal, so the two must change together.
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed,
                params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Same shape as postLikeDislike, with IsBookmark carrying the wanted state and
     * CreateFeedBookmark used as both URL and tag.
     */
    private void markunmarkbookmark(boolean likeOrnot, int pos) {
        Map<String, String> params = new HashMap();
        params.put("NewsFeedID", homePageDataList.get(pos).getNewsFeedID());
        params.put("IsBookmark", likeOrnot + "");

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark,
                params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        uploadDocumentTest.postUserRequest();
    }

}
