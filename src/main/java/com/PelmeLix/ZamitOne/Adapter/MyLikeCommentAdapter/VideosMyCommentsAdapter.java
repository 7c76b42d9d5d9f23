/*
 * Binds a mixed list of feed items, either videos or quick polls, into cards for the user's liked
 * or commented feed, with each card's nested list showing that item's comments. onBindViewHolder
 * picks the video or poll section from the item's type short name, fills the views, and attaches
 * click handlers that change the shared HomePageItemModel list at once. Like, bookmark and poll
 * handlers then post to the server through UploadDocumentTest, passing this adapter as the IResult
 * callback, so replies come back through notifySuccess and notifyError under the request key.
 * Click handlers also write the mPosition, newsFeedID and counter fields, and the reply handlers
 * read mPosition.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.FeedComment.VideoComment;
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

public class VideosMyCommentsAdapter extends RecyclerView.Adapter<VideosMyCommentsAdapter.MyViewHolder> implements IResult {
    /**
     * Used for inflating nested adapters, starting activities, loading assets and showing alerts,
     * so it must be a Context that can start activities.
     */
    Context mContext;
    /**
     * Loaded once in the constructor and read by every MyViewHolder, so they must be set before
     * the RecyclerView asks for the first holder.
     */
    Typeface roboto_regular, roboto_light, roboto_thin, roboto_mediumbold;
    String itemType, shareitemtype;
    private List<HomePageItemModel> homePageDataList;
    DataInsertListener dataInsertListener;
    /**
     * Last clicked row index, written by the like and bookmark handlers and read by notifySuccess;
     * with several requests in flight it holds only the most recent click.
     */
    int mPosition;
    /**
     * Scratch counters parsed from the model's string counts on each click, changed by one, and
     * written back as strings.
     */
    int likeCount, bookmarkcount;
    String newsFeedID;

    /**
     * Inner (non-static) class so its constructor can read the adapter's typefaces and mContext
     * while it looks up every view in videos_comments_item_layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_videoTitle, tv_videoEpisode, tv_videoDisc, tv_videoPostDate, textEpisode, tv_like_number, tv_comment_number, tvVideoType, sourcetext, sourcelink;
        JZVideoPlayerStandard news_video;
        LinearLayout view_like, viewComment,polllayout,videolayout,sourcelayout;
        ImageView img_share, iv_thumb_youtube, likedimage, bookmarkimage;
        RelativeLayout relativeVideoLayout, relativeYouTubeLayout;
        LinearLayout markbookmarkLayout;
        TextView bookmarkCount;
        TextView tvVideoPreview, quickpolltext, pollnameText, yestext, notext;
        PercentVisibleLayout percentagell;
        RecyclerView recycler_view;

        public MyViewHolder(View view) {
            super(view);
            relativeVideoLayout = view.findViewById(R.id.relativeVideoLayout);
            relativeYouTubeLayout = view.findViewById(R.id.relativeYouTubeLayout);
            news_video = view.findViewById(R.id.news_video);
            tvVideoType = view.findViewById(R.id.tvVideoType);
            tv_videoTitle = view.findViewById(R.id.tv_videoTitle);
            tv_videoEpisode = view.findViewById(R.id.tv_videoEpisode);
            tv_videoDisc = view.findViewById(R.id.tv_videoDisc);
            tv_videoPostDate = view.findViewById(R.id.tv_videoPostDate);
            textEpisode = view.findViewById(R.id.textEpisode);
            img_share = view.findViewById(R.id.img_share);
            iv_thumb_youtube = view.findViewById(R.id.iv_thumb_youtube);
            tv_like_number = view.findViewById(R.id.tv_like_number);
            tv_comment_number = view.findViewById(R.id.tv_comment_number);
            view_like = view.findViewById(R.id.view_like);
            viewComment = view.findViewById(R.id.viewComment);
            likedimage = view.findViewById(R.id.likedimage);

            tv_videoTitle.setTypeface(roboto_mediumbold);
            tv_videoEpisode.setTypeface(roboto_mediumbold);
            tv_videoDisc.setTypeface(roboto_regular);
            tv_videoPostDate.setTypeface(roboto_mediumbold);

            markbookmarkLayout = view.findViewById(R.id.markbookmark_layout);
            bookmarkCount = view.findViewById(R.id.markbookmark_number);
            bookmarkimage = view.findViewById(R.id.markbookmark_image);

            polllayout = view.findViewById(R.id.polllayout);
            videolayout = view.findViewById(R.id.videolayout);
            quickpolltext = view.findViewById(R.id.text_quickpoll);
            pollnameText = view.findViewById(R.id.pollname);
            yestext = view.findViewById(R.id.yes);
            notext = view.findViewById(R.id.no);
            percentagell = view.findViewById(R.id.percentagell);
            tvVideoPreview = view.findViewById(R.id.tvVideoPreview);

            // The nested list gets its own vertical LinearLayoutManager here; its adapter is set
            // later, per row, in onBindViewHolder.
            recycler_view = view.findViewById(R.id.recycler_view);
            // Fixed size lets the nested RecyclerView skip remeasuring itself when its adapter
            // content changes.
            recycler_view.setHasFixedSize(true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            recycler_view.setLayoutManager(mLayoutManager);

            sourcelayout=view.findViewById(R.id.sourcelayout);
            sourcetext=view.findViewById(R.id.sourcetext);
            sourcelink=view.findViewById(R.id.sourcelink);

            sourcetext.setTypeface(roboto_regular);
            sourcelink.setTypeface(roboto_regular);

        }
    }


    /**
     * The list is held by reference, so changes made by the click handlers (like state, counts,
     * poll flag) are visible to whoever owns the list.
     */
    public VideosMyCommentsAdapter(Context mContext, ArrayList<HomePageItemModel> homePageDataList, DataInsertListener dataInsertListener) {
        this.mContext = mContext;
        this.homePageDataList = homePageDataList;
        this.dataInsertListener = dataInsertListener;

        // All four fonts are read from the APK assets folder; a missing file makes createFromAsset
        // throw here, before any row is bound.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only so the layout params are resolved.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.videos_comments_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // A fresh InsideItemCommentAdapter is built on every bind; a null or empty comment list
        // hides the nested list so a recycled row does not show another item's comments.
        if(homePageDataList.get(position).getCommentsDataModels()!=null &&
                homePageDataList.get(position).getCommentsDataModels().size()>0) {
            RecyclerView.Adapter mAdapter = new InsideItemCommentAdapter(mContext, homePageDataList.get(position).getCommentsDataModels());
            holder.recycler_view.setAdapter(mAdapter);
            holder.recycler_view.setVisibility(View.VISIBLE);
        } else {
            holder.recycler_view.setVisibility(View.GONE);
        }


        // Registered with the row position; when the card scrolls fully out of view, playback is
        // stopped only if this row holds the video now playing.
        holder.percentagell.setOnVisibilityPercentChangedListener(new PercentVisibleLayout.OnVisibilityPercentChanged() {
            @Override
            public void onVisibilityChange(int intervalUpperLine, int intervalLowerLine, int percentVisible, int percentHidden, int visible) {

                // Difference between the last and first visible positions stored globally in
                // Constant; it is only logged here.
                int totalViews = Constant.findLastVisibleItemPosition - Constant.findFirstVisibleItemPosition;
                Logger.e("totalViews:", totalViews + "");
                if (percentVisible == 0) {
                    // getClickedVideoPosition returns -1 when no item matches JZUtils.VIDEOURL, so
                    // with no playing video no reported value can match unless the layout itself
                    // reports -1.
                    if (visible == getClickedVideoPosition(JZUtils.VIDEOURL)) {
                        try {
                            // Exceptions from the player release are swallowed so a scroll event
                            // never crashes the list.
                            JZVideoPlayer.releaseAllVideos();
                        } catch (Exception e) {
                        }
                    }
                }

            }
        }, position);

        // Type matching ignores case, so "videos" and "VIDEOS" both take this branch; any type
        // other than Videos or Poll leaves the row unconfigured.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Videos")) {

            holder.videolayout.setVisibility(View.VISIBLE);
            holder.polllayout.setVisibility(View.GONE);
            itemType = homePageDataList.get(position).getTypeShortName();
            holder.tv_videoDisc.setText(homePageDataList.get(position).getNewsDesc());

            // The source row is shown only for a URL that is not null, not the literal text "null"
            // and not empty, because the server can send "null" as a string.
            if (homePageDataList.get(position).getSourceUrl() != null && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("null") && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("")) {
                Log.e("TAG", "urlSource" + homePageDataList.get(position).getSourceUrl());
                holder.sourcelayout.setVisibility(View.VISIBLE);
                holder.sourcelink.setText(homePageDataList.get(position).getSourceUrl());
                holder.sourcelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens a browser only when the URL contains "http", which also matches
                        // https; any other text makes the tap do nothing.
                        if (homePageDataList.get(position).getSourceUrl().contains("http") || homePageDataList.get(position).getSourceUrl().contains("https")) {
                            Uri uri = Uri.parse(homePageDataList.get(position).getSourceUrl());
                            Intent openwebsite = new Intent(Intent.ACTION_VIEW, uri);
                            mContext.startActivity(openwebsite);
                        }

                    }
                });

            } else {

                holder.sourcelayout.setVisibility(View.GONE);
            }

            // Items without a last feed series get empty titles and no media section at all.
            if (homePageDataList.get(position).getLastFeedSeries() != null) {

                // These AppData globals are overwritten by every bound video row that has a
                // series, so after a scroll they describe the row bound last, not the one on
                // screen.
                AppData.videoFeedID = homePageDataList.get(position).getNewsFeedID();
                AppData.videoPageTypeName = URL_Constant.PageTypeVideos;

                // listMode 1 marks the likes list; any other value is treated as the comments
                // list.
                if (MyLikeCommentMainActivity.listMode == 1) {
                    AppData.videoPageName = URL_Constant.myLikesPage;
                } else {
                    AppData.videoPageName = URL_Constant.myCommnetPage;
                }
                holder.tv_videoTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                // Shows the posted date as the server sent it, with a "Posted: " prefix and no
                // reformatting.
                holder.tv_videoPostDate.setText("Posted: " + homePageDataList.get(position).getLastFeedSeries().getPostedDate());
                // Joins episode title and length with " : ", for example "Episode 3 : 12:40".
                holder.tv_videoEpisode.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeTitle() + " : " + homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());

                String vPath = homePageDataList.get(position).getLastFeedSeries().getVideoPath();
                // A real video path means the file plays inline in the JZ player; otherwise the
                // card falls back to a thumbnail that opens the embedded YouTube player when
                // tapped.
                if (vPath != null && !vPath.isEmpty() && !vPath.equals("null")) {

                    holder.relativeVideoLayout.setVisibility(View.VISIBLE);
                    holder.relativeYouTubeLayout.setVisibility(View.GONE);

                    // SCREEN_LAYOUT_LIST sets the player up for list mode; its thumbnail is then
                    // filled by Glide, which shows the default image while loading and on error.
                    holder.news_video.setUp(homePageDataList.get(position).getLastFeedSeries().getVideoPath(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                    //Loads Image into ImageView
                    Glide.with(mContext)
                            .load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(holder.news_video.thumbImageView);
                } else {

                    // Only the thumbnail is loaded here; the play action lives in the
                    // iv_thumb_youtube click handler set further down.
                    holder.relativeYouTubeLayout.setVisibility(View.VISIBLE);
                    holder.relativeVideoLayout.setVisibility(View.GONE);

                    Glide.with(mContext)
                            .load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(holder.iv_thumb_youtube);
                }


            } else {
                holder.relativeVideoLayout.setVisibility(View.GONE);
                holder.relativeYouTubeLayout.setVisibility(View.GONE);
                // Resets the inline player's thumbnail so a recycled holder does not keep a
                // previous item's frame if it is shown again.
                holder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                holder.tv_videoTitle.setText("");
                holder.tv_videoEpisode.setText("");
                holder.tv_videoPostDate.setText("");
            }

            int height;
            // Pixel devices, detected through Constant.DeviceName, use a separate dimension
            // resource. getDimension returns pixels, dividing by density turns that back into dp,
            // and dpToPx converts it again; for example 300px at density 2.0 gives 150, which is
            // then handed to dpToPx.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                height = Math.round(Utilities.dpToPx(mContext, ((mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel)) / mContext.getResources().getDisplayMetrics().density)));
            } else {
                height = Math.round(Utilities.dpToPx(mContext, ((mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail)) / mContext.getResources().getDisplayMetrics().density)));
            }
            // Both media containers get the same height, so the switch between inline and YouTube
            // layouts does not change the card height.
            holder.relativeVideoLayout.getLayoutParams().height = height;
            holder.relativeYouTubeLayout.getLayoutParams().height = height;
            holder.news_video.setVisibility(View.VISIBLE);
            // Counts are strings in the model and are shown as they are; the like and bookmark
            // handlers later require them to parse as integers.
            holder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            holder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            holder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());

            holder.tv_like_number.setTypeface(roboto_regular);
            holder.tv_comment_number.setTypeface(roboto_regular);
            holder.bookmarkCount.setTypeface(roboto_regular);

            holder.tvVideoType.setTypeface(roboto_mediumbold);
            holder.tvVideoPreview.setTypeface(roboto_mediumbold);

            // Preview items get an extra label; the else branch clears it on recycled rows.
            if (homePageDataList.get(position).isPreview()) {
                holder.tvVideoPreview.setVisibility(View.VISIBLE);
            } else {
                holder.tvVideoPreview.setVisibility(View.GONE);
            }

            holder.iv_thumb_youtube.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guards against rows whose series was missing at bind time, since the
                    // embedded path is read from that series.
                    if (homePageDataList.get(position).getLastFeedSeries() == null) {
                        return;
                    }
                    Intent intent = new Intent(mContext, YouTubeVideoPlayActivity.class);
                    intent.putExtra("youtubeUrl", homePageDataList.get(position).getLastFeedSeries().getEmbededVideoPath());
                    mContext.startActivity(intent);
                }
            });



            // Records the row in AppData.updated_listposition and calls insertdata on the listener
            // before opening VideoComment scrolled to the comment section.
            holder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppData.updated_listposition = position;
                    // Clicks stay disabled for 200 ms after a tap so a double tap does not open
                    // two comment screens.
                    holder.viewComment.setClickable(false);

                    dataInsertListener.insertdata();
                    Intent intent = new Intent(mContext, VideoComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(intent);
                    // Handler() binds to the looper of the calling thread, which for a click is
                    // the main thread, so re-enabling the view happens on the UI thread.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //This code is to provide delayed click to betwwen two click
                            holder.viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });


            // Updates the model and the row before the server answers; notifySuccess does not undo
            // the change, so the screen keeps the new state whatever the reply.
            holder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // getLikeCount must hold a plain decimal integer; any other text makes
                    // parseInt throw NumberFormatException inside the click handler.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());

                    // Toggle example: liked with count "5" becomes unliked with "4" and sends
                    // IsLiked false; unliked with "5" becomes liked with "6" and sends true.
                    if (homePageDataList.get(position).isIsLiked()) {

                        likeCount--;
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));

                        holder.tv_like_number.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.mipmap.v_unlike);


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


            // Same optimistic pattern as the like handler, for the bookmark state and count.
            holder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());

                    // Example: bookmarked with count "2" becomes unbookmarked with "1", the
                    // outline icon is shown and IsBookmark false is posted.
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


            // Icons are set from the model on every bind because recycled holders keep the
            // previous row's images.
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
                    // Same 200 ms click lock as the comment button, here protecting the share
                    // sheet.
                    holder.img_share.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();

                    // The whole list and the row index are handed to ShareOptions, which reads the
                    // item to share from them.
                    ShareOptions.feedShare(mContext, homePageDataList, position);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //This code is to provide delayed click to betwwen two click
                            holder.img_share.setClickable(true);
                        }
                    }, 200);
                }
            });

            // The episode link is shown only for more than one episode; INVISIBLE rather than GONE
            // keeps its space so the row layout does not shift. The count must also parse as an
            // integer.
            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                holder.textEpisode.setVisibility(View.VISIBLE);
            } else {
                holder.textEpisode.setVisibility(View.INVISIBLE);
            }
            holder.textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Opens the same VideoComment screen as the comment button, but scrolled to
                    // the episode list, and without the click lock or insertdata call.
                    AppData.updated_listposition = position;

                    Intent intent = new Intent(mContext, VideoComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Episode");
                    mContext.startActivity(intent);
                }
            });

        }//VIDEO SECTION COMPLETED

        else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {

            holder.polllayout.setVisibility(View.VISIBLE);
            holder.videolayout.setVisibility(View.GONE);

            holder.quickpolltext.setTypeface(roboto_mediumbold);
            holder.pollnameText.setTypeface(roboto_mediumbold);

            holder.yestext.setTypeface(roboto_regular);
            holder.notext.setTypeface(roboto_regular);

            // ispolltogive marks an unanswered poll; answered polls hide the whole poll layout,
            // leaving the row empty.
            if (homePageDataList.get(position).ispolltogive()) {
                holder.polllayout.setVisibility(View.VISIBLE);

                holder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());

            } else {
                holder.polllayout.setVisibility(View.GONE);
            }


            holder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clearing the flag before sending keeps the poll hidden when the row is bound
                    // again, even before the server replies.
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                    holder.polllayout.setVisibility(View.GONE);

                }
            });

            holder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    homePageDataList.get(position).setispolltogive(false);
                    // Both buttons post the same request, differing only in the answer text "Yes"
                    // or "No".
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                    holder.polllayout.setVisibility(View.GONE);

                }
            });
        }
    }

    /**
     * Posts the poll answer with the session token; the reply is routed back under the
     * CreateNewsPoll key, which notifySuccess uses to show the server's message.
     */
    private void sendPoll(String PollID, String AnswerText) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsPollID", PollID);
        params.put("AnswerText", AnswerText);

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params, VideosMyCommentsAdapter.this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        uploadDocumentTest.postUserRequest();
    }

    //Method to send LikeDisLike Information
    private void postLikeDislike(boolean isLike, int position) {

        final Map values = new HashMap();
        values.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        values.put("IsLiked", "" + isLike);

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, values, VideosMyCommentsAdapter.this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        uploadDocumentTest.postUserRequest();

    }

    /**
     * Posts the bookmark state as the text "true" or "false" under the CreateFeedBookmark key.
     */
    private void markunmarkbookmark(boolean isBookmark, int position) {

        final Map params = new HashMap();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsBookmark", "" + isBookmark);

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, VideosMyCommentsAdapter.this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        uploadDocumentTest.postUserRequest();

    }

    @Override
    public int getItemCount() {
        // Counts every item, videos and polls alike, from the shared list, so the owner must
        // notify the adapter after changing its size.
        return homePageDataList.size();
    }

    @Override
    public void notifySuccess(String key, JSONObject message) {
        try {
            if (key.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                boolean isSuccess = message.getBoolean("success");
                if (isSuccess) {
                    String getMessage = message.getString("message");
                    ToastMessage.showToast(mContext, getMessage);
                }
            } else if (key.equalsIgnoreCase("LikeNewsFeed")) {
                boolean isSuccess = message.getBoolean("success");
                if (isSuccess) {
                    String getMessage = message.getString("message");
                    // Reads the row from mPosition, the last clicked index, not from the request
                    // that produced this reply.
                    boolean isLike = homePageDataList.get(mPosition).isIsLiked();
                }
            } else if (key.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                boolean isSuccess = message.getBoolean("success");
                if (isSuccess) {
                    String getMessage = message.getString("message");
                    boolean isBookmark = homePageDataList.get(mPosition).isIsbookmarked();
                }
            } else {
                boolean isSuccess = message.getBoolean("success");
                if (isSuccess) {
                    String getMessage = message.getString("message");
                }
            }
        } catch (
                Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Scans the whole list and keeps overwriting the match, so with duplicate paths the last
     * matching index wins; for example, with the path at indices 1 and 4 it returns 4.
     */
    private int getClickedVideoPosition(String getClickedVideo) {
        int clickedPosition = -1;
        if (homePageDataList != null) {

            for (int i = 0; i < homePageDataList.size(); i++) {

                // Items without a feed series (e.g. polls) have no video path
                if (homePageDataList.get(i).getLastFeedSeries() == null) {
                    continue;
                }
                // An empty search string never matches, so no video playing returns -1 even if an
                // item has an empty path.
                if (!getClickedVideo.equals("") && getClickedVideo.equals(homePageDataList.get(i).getLastFeedSeries().getVideoPath())) {
                    clickedPosition = i;
                }

            }

        }
        return clickedPosition;
    }

    @Override
    public void notifyError(String key, VolleyError error) {
        // The key names the request that failed, matching the keys passed to UploadDocumentTest.
        Log.d("Volly", "Volley requester " + key);
        // A network response means the server answered with an error status; no response means the
        // request never reached it, which is reported as a network message toast.
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 and must be a JSON object with a
                    // "message" field; otherwise the JSONException is only printed and no dialog
                    // is shown.
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject errorObj = new JSONObject(responseBody);
                String errorMessage = errorObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMessage, "OK");
                // A non-null isLogout field shows a session logout dialog on top of the plain
                // alert, both carrying the same server message.
                if (!errorObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMessage, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }
}
