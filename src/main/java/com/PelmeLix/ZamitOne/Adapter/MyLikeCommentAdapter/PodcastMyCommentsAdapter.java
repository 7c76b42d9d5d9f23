/*
 * Shows the user's liked or commented feed items as RecyclerView rows, each drawn either as a
 * podcast card with its own nested list of comments or as a quick yes/no poll. Like, bookmark and
 * poll taps update the row and its model at once, then post a request through UploadDocumentTest
 * with this adapter as the IResult callback. notifySuccess tells the replies apart by their
 * request-type string and, for likes and bookmarks, broadcasts the new state using fields saved by
 * the last tap. Play taps go through EpisodeSong and update static player state in AppData,
 * Constant and PlayerConstants.
 */
package com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.FeedComment.PodcastComment;
import com.PelmeLix.ZamitOne.Activity.MyLikeCommentMainActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Fragment.MyLikeComment.MyLikeCommentPodcastFragment;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.EpisodeClick;
import com.PelmeLix.ZamitOne.Interface.EpisodeSong;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Services.SongService;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.PlayerConstants;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ShareOptions;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance receives every network reply it starts, so each request passes a request-type tag
 * that notifySuccess and notifyError match on, instead of using a callback per request.
 */
public class PodcastMyCommentsAdapter extends RecyclerView.Adapter<PodcastMyCommentsAdapter.MyViewHolder> implements IResult {

    Context mContext;
    /**
     * newsFeedID is set by a bookmark tap and read by notifySuccess for the bookmark broadcast.
     * itemType is overwritten with the type short name on every podcast bind.
     */
    String newsFeedID, itemType;
    /**
     * mPosition, newsFeedID, likeCount and bookmarkcount hold the state of the last like or
     * bookmark tap so notifySuccess can read it later (a like tap keeps its row in likePosition and
     * likeFeedID). Only one tap of each kind is kept, so a second tap of that kind before the first
     * reply arrives overwrites them.
     */
    int mPosition, likeCount, bookmarkcount;
    // The like tap keeps its row here, so a later bookmark tap does not change the like response.
    int likePosition;
    String likeFeedID;
    Dialog dialog;
    /**
     * The constructor keeps the caller's list reference, and taps change the flags and counts of
     * its items in place.
     */
    private List<HomePageItemModel> homePageDataList;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin, roboto_light;
    DataInsertListener dataInsertListener;
    EpisodeSong episodeSong;
    EpisodeClick episodeClick;
    /**
     * A single timestamp is shared by all rows, so a play tap on any row within 1000 ms of the
     * last accepted play tap on any row is ignored.
     */
    private long mLastClickTime = 0;
    String shareitemtype, shareingContent;
    Activity mActivity;

    /**
     * The four typefaces are loaded from assets once here and reused by every row. MyViewHolder's
     * constructor reads roboto_mediumbold and roboto_regular, so they must be loaded before the
     * first holder is created.
     */
    public PodcastMyCommentsAdapter(Context mContext, ArrayList<HomePageItemModel> homePageDataList, DataInsertListener dataInsertListener, EpisodeSong episodeSong, EpisodeClick episodeClick) {
        this.mContext = mContext;
        this.homePageDataList = homePageDataList;
        this.dataInsertListener = dataInsertListener;
        this.episodeSong = episodeSong;
        this.episodeClick = episodeClick;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both podcast and poll items use this one layout. onBindViewHolder switches between
        // podcastlayout and polllayout by visibility, so the adapter has a single view type.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.podcast_my_comments_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {
        // A new InsideItemCommentAdapter is built on every bind. The inner list is hidden when the
        // comment list is null or empty.
        if(homePageDataList.get(position).getCommentsDataModels()!=null && homePageDataList.get(position).getCommentsDataModels().size()>0) {
            viewHolder.recycler_view.setVisibility(View.VISIBLE);
            viewHolder.recycler_view.setAdapter(new InsideItemCommentAdapter(mContext, homePageDataList.get(position).getCommentsDataModels()));
        } else {
            viewHolder.recycler_view.setVisibility(View.GONE);
        }

        // The type is matched ignoring case, so "podcast" and "PODCAST" also take this branch.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Podcast")) {
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.podcastlayout.setVisibility(View.VISIBLE);

            try {
                // Stops any video playback before the card is bound. Any exception from the
                // release is swallowed so binding goes on.
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception e) {
            }

            itemType = homePageDataList.get(position).getTypeShortName();
            viewHolder.tvPodType.setText(homePageDataList.get(position).getTypeName());
            viewHolder.tvPodSeries.setText(homePageDataList.get(position).getNewsTitle());
            Glide.with(viewHolder.imageViewPodcast.getContext())
                    .load(homePageDataList.get(position).getNewsThumb())
                    .into(viewHolder.imageViewPodcast);
            // Without a latest episode, the duration and title lines are blanked, and later play
            // taps on this row show the url_not_found toast.
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                viewHolder.tvPodEpisode.setText("Duration:" + homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());
                viewHolder.tvPodTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                viewHolder.tvPodPostDate.setText("Posted: " + homePageDataList.get(position).getLastFeedSeries().getPostedDate());
            } else {
                viewHolder.tvPodEpisode.setText("");
                viewHolder.tvPodTitle.setText("");
            }
            viewHolder.tvPodDisc.setText(homePageDataList.get(position).getNewsDesc());
            // The counts are strings in the model and are shown as they are. The like and bookmark
            // taps later parse them as integers.
            viewHolder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            viewHolder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());

            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);
            viewHolder.bookmarkCount.setTypeface(roboto_regular);

            // The icon reflects isPodcastPlaying at bind time. It changes only when the row is
            // bound again.
            if (homePageDataList.get(position).isPodcastPlaying())
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pause_icon);
            else
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pod_play);

            if (homePageDataList.get(position).isPreview())
                viewHolder.tvPodPreview.setVisibility(View.VISIBLE);
            else
                viewHolder.tvPodPreview.setVisibility(View.GONE);


            viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The position is stored in static AppData before navigating, and the
                    // listeners are told first so they act before PodcastComment starts. The view
                    // is made unclickable so a quick double tap cannot start the activity twice.
                    AppData.updated_listposition = position;
                    viewHolder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    episodeClick.onEpisodeClick(position);
                    // The music control is closed only when both the static audio player and the
                    // fragment's control exist.
                    if (SongService.audioPlayer != null && MyLikeCommentPodcastFragment.music_control != null) {
                        MyLikeCommentPodcastFragment.music_control.close();
                    }
                    Intent intent = new Intent(mContext, PodcastComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(intent);
                    // A Handler created in the click callback posts to the main thread's looper,
                    // and after 200 ms the comment button can be tapped again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });

            viewHolder.framePodcast.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Utilities.insertAnalyticPlayRecord(mContext);
                    // listMode 1 tags analytics with the likes page name. Any other value uses the
                    // comments page name.
                    if (MyLikeCommentMainActivity.listMode == 1)
                        AppData.pageName = URL_Constant.myLikesPage;
                    else
                        AppData.pageName = URL_Constant.myCommnetPage;

                    AppData.pageTypeName = URL_Constant.PageTypePodcast;
                    AppData.newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    Utilities PCM = new Utilities(mContext);
                    // When there is no connection the tap does nothing and shows no message,
                    // though the analytic record and page names are already set.
                    if (PCM.isConnectedtointernet()) {

                        if (homePageDataList != null && homePageDataList.size() > 0) {

                            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                                // Example: the last accepted tap was at 10000 ms. A tap at 10600
                                // gives 600 < 1000 and is dropped. A tap at 11100 is accepted and
                                // becomes the new reference, because only accepted taps update
                                // mLastClickTime.
                                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                    Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
                                    return;
                                }
                                mLastClickTime = SystemClock.elapsedRealtime();
                                // There are three cases. A series other than the one in
                                // Constant.seriesId starts fresh via buttonPressed and becomes the
                                // current series (playingFromApp 2). The same series that is
                                // playing is paused. The same series that is not playing is
                                // resumed (playingFromApp 1 for both).
                                if (!homePageDataList.get(position).getLastFeedSeries().getSeriesId().equalsIgnoreCase(Constant.seriesId)) {
                                    episodeSong.buttonPressed(homePageDataList.get(position).getLastFeedSeries().getPodcastPath(), position);

                                    AppData.songPlaying = true;
                                    AppData.songValue = 0;
                                    AppData.playingFromApp = 2;
                                    Constant.seriesId = homePageDataList.get(position).getLastFeedSeries().getSeriesId();
                                } else if (homePageDataList.get(position).isPodcastPlaying()) {
                                    // Pausing sets the static paused flag and songValue 2 before
                                    // stopAudio, so any reader of these statics sees the paused
                                    // state set by this tap.
                                    PlayerConstants.SONG_PAUSED = true;
                                    AppData.songPlaying = false;
                                    AppData.songValue = 2;
                                    AppData.playingFromApp = 1;
                                    episodeSong.stopAudio(position);

                                } else {
                                    AppData.songPlaying = true;
                                    AppData.songValue = 0;
                                    AppData.playingFromApp = 1;
                                    episodeSong.resumeAudio(position);

                                }
                            } else {
                                // Reached when the row has no latest episode, so there is no
                                // podcast path to play.
                                ToastMessage.showToast(mContext, mContext.getString(R.string.url_not_found));
                            }
                        } else {
                            // A tap on a row normally implies a non-empty list, so this toast
                            // shows only if the list was emptied after binding.
                            ToastMessage.showToast(mContext, "Loading data...");
                        }
                    }
                }
            });
            viewHolder.view_like.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The row, feed id and starting count are saved before the change so
                    // notifySuccess can build the broadcast. getLikeCount must hold a decimal
                    // integer, or parseInt throws NumberFormatException here.
                    likePosition = position;
                    likeFeedID = homePageDataList.get(position).getNewsFeedID();
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());

                    // The count and icon change before the server answers, and neither is put back
                    // if the request fails. isIsLiked and the count change in the model at once,
                    // so notifySuccess sees the new state. Example: liked with "5" shows 4 and
                    // sends IsLiked=false.
                    if (homePageDataList.get(position).isIsLiked()) {
                        likeCount--;
                        viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(false, position);
                    } else {
                        likeCount++;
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
                public void onClick(View v) {
                    // The bookmark tap saves its own row in mPosition and its feed id in
                    // newsFeedID, separate from the like fields, so each reply reads its own tap.
                    // The bookmark count must parse as an integer, as the like count must.
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                    // Same pattern as likes: count, icon and isIsbookmarked change at once.
                    if (homePageDataList.get(position).isIsbookmarked()) {
                        bookmarkcount--;
                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(false, position);
                    } else {
                        bookmarkcount++;
                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        homePageDataList.get(position).setIsbookmarked(true);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(true, position);
                    }
                }
            });

            // The like and bookmark icons are set from the model on every bind, so a recycled
            // holder does not keep the icons of its previous item.
            if (homePageDataList.get(position).isIsLiked())
                viewHolder.likedimage.setImageResource(R.mipmap.v_like);
            else
                viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);

            if (homePageDataList.get(position).isIsbookmarked())
                viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            else
                viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);

            viewHolder.img_share.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Sharing is blocked for 200 ms after a tap, the same way as the comment
                    // button. ShareOptions receives the whole list and the position, not a single
                    // item.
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

            // The episode link appears only when the episode count is above 1. INVISIBLE keeps its
            // space so the card layout does not shift. The count must parse as an integer.
            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                viewHolder.textEpisode.setVisibility(View.VISIBLE);
            } else {
                viewHolder.textEpisode.setVisibility(View.INVISIBLE);
            }
            viewHolder.textEpisode.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Opens the same screen as the comment tap, scrolled to "Episode" instead. It
                    // neither calls insertdata nor blocks double taps.
                    if (homePageDataList != null && homePageDataList.size() > 0) {
                        AppData.updated_listposition = position;
                        episodeClick.onEpisodeClick(position);
                        if (SongService.audioPlayer != null && MyLikeCommentPodcastFragment.music_control != null) {
                            MyLikeCommentPodcastFragment.music_control.close();
                        }
                        Intent intent = new Intent(mContext, PodcastComment.class);
                        intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        intent.putExtra("ScrollTo", "Episode");
                        mContext.startActivity(intent);

                    }
                }
            });
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            // Both sections are toggled here, but the check below hides the poll again when it is
            // not to be given.
            viewHolder.polllayout.setVisibility(View.VISIBLE);
            viewHolder.podcastlayout.setVisibility(View.GONE);

            viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
            viewHolder.pollnameText.setTypeface(roboto_mediumbold);
            viewHolder.yestext.setTypeface(roboto_regular);
            viewHolder.notext.setTypeface(roboto_regular);

            // ispolltogive decides whether the poll is shown at all. A row whose poll was answered
            // binds as an empty row.
            if (homePageDataList.get(position).ispolltogive()) {
                viewHolder.polllayout.setVisibility(View.VISIBLE);
                viewHolder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            } else {
                viewHolder.polllayout.setVisibility(View.GONE);
            }

            viewHolder.yestext.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The flag is cleared before sending so that a later bind keeps the poll
                    // hidden. The row hides at once without waiting for the server, and the answer
                    // is sent as the text "Yes".
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                    viewHolder.polllayout.setVisibility(View.GONE);
                }
            });
            viewHolder.notext.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Same as the Yes tap, but the answer text is "No".
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                    viewHolder.polllayout.setVisibility(View.GONE);
                }
            });

        }


    }

    /**
     * The request-type tag is URL_Constant.CreateNewsPoll, the same value as the URL.
     * notifySuccess matches on this tag to show the server message.
     */
    private void sendPoll(String pollID, String value) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsPollID", pollID);
        params.put("AnswerText", value);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params,
                this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false).postUserRequest();

    }

    /**
     * The flag is sent as the text "true" or "false". The literal tag "LikeNewsFeed" must match
     * the comparison in notifySuccess, or the like broadcast is never sent.
     */
    private void postLikeDislike(boolean flag, int postion) {
        Map<String, String> mapPrams = new HashMap<String, String>();
        mapPrams.put("NewsFeedID", homePageDataList.get(postion).getNewsFeedID());
        mapPrams.put("IsLiked", "" + flag);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, mapPrams,
                this, ZamitSharedPref.getInstance(mContext).getToken(),
                "LikeNewsFeed", false).postUserRequest();
    }

    /**
     * Uses URL_Constant.CreateFeedBookmark as both URL and request-type tag, which notifySuccess
     * compares against to send the bookmark broadcast.
     */
    private void markunmarkbookmark(boolean flag, int postion) {
        Map<String, String> mapPrams = new HashMap<String, String>();
        mapPrams.put("NewsFeedID", homePageDataList.get(postion).getNewsFeedID());
        mapPrams.put("IsBookmark", "" + flag);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, mapPrams,
                this, ZamitSharedPref.getInstance(mContext).getToken(),
                URL_Constant.CreateFeedBookmark, false).postUserRequest();
    }


    @Override
    public int getItemCount() {
        // Each item gives exactly one row, whether it is a podcast or a poll.
        return homePageDataList.size();
    }

    /**
     * Non-static so the constructor can read the adapter's typefaces and mContext.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageViewPodcast, img_share, likedimage, adapterpalypause;
        TextView tvPodType, tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc, tvPodPostDate, tvPodPreview, textEpisode;
        TextView tv_like_number, tv_comment_number;
        LinearLayout view_like;
        FrameLayout framePodcast;
        LinearLayout viewComment;
        RecyclerView recycler_view;
        LinearLayout markbookmarkLayout;
        TextView bookmarkCount;
        ImageView bookmarkimage;
        LinearLayout polllayout, podcastlayout;

        TextView quickpolltext, pollnameText, yestext, notext;

        public MyViewHolder(View view) {
            super(view);
            tvPodType = (TextView) view.findViewById(R.id.tvPodType);
            tvPodTitle = (TextView) view.findViewById(R.id.tvPodTitle);
            tvPodEpisode = (TextView) view.findViewById(R.id.tvPodEpisode);
            tvPodSeries = (TextView) view.findViewById(R.id.tvPodSeries);
            tvPodDisc = (TextView) view.findViewById(R.id.tvPodDisc);
            tvPodPostDate = (TextView) view.findViewById(R.id.tvPodPostDate);
            textEpisode = (TextView) view.findViewById(R.id.textEpisode);
            tvPodPreview = (TextView) view.findViewById(R.id.tvPodPreview);
            imageViewPodcast = (ImageView) view.findViewById(R.id.imageViewPodcast);
            img_share = (ImageView) view.findViewById(R.id.img_share);
            tv_like_number = (TextView) view.findViewById(R.id.tv_like_number);
            tv_comment_number = (TextView) view.findViewById(R.id.tv_comment_number);
            view_like = (LinearLayout) view.findViewById(R.id.view_like);
            viewComment = (LinearLayout) view.findViewById(R.id.viewComment);
            likedimage = (ImageView) view.findViewById(R.id.likedimage);
            adapterpalypause = (ImageView) view.findViewById(R.id.adapterpalypause);

            // Fonts that never change between items are set once per holder here, not on every
            // bind.
            tvPodType.setTypeface(roboto_mediumbold);
            tvPodPreview.setTypeface(roboto_mediumbold);
            tvPodTitle.setTypeface(roboto_mediumbold);
            tvPodEpisode.setTypeface(roboto_mediumbold);
            tvPodSeries.setTypeface(roboto_mediumbold);
            tvPodDisc.setTypeface(roboto_regular);
            tvPodPostDate.setTypeface(roboto_mediumbold);
            // The bookmark and poll views are found after the typefaces are set, so their fonts
            // are applied in onBindViewHolder instead.
            markbookmarkLayout = (LinearLayout) view.findViewById(R.id.markbookmark_layout);
            bookmarkCount = (TextView) view.findViewById(R.id.markbookmark_number);
            bookmarkimage = (ImageView) view.findViewById(R.id.markbookmark_image);

            polllayout = (LinearLayout) view.findViewById(R.id.polllayout);
            podcastlayout = (LinearLayout) view.findViewById(R.id.podcastlayout);
            quickpolltext = (TextView) view.findViewById(R.id.text_quickpoll);
            pollnameText = (TextView) view.findViewById(R.id.pollname);
            yestext = (TextView) view.findViewById(R.id.yes);
            notext = (TextView) view.findViewById(R.id.no);

            framePodcast = (FrameLayout) view.findViewById(R.id.framePodcast);
            recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
            // The inner comment list stacks vertically with a LinearLayoutManager and is marked
            // fixed-size because its size is set from the outer row layout.
            recycler_view.setHasFixedSize(true);
            recycler_view.setLayoutManager(new LinearLayoutManager(mContext));

        }
    }


    /**
     * Replies are told apart by request type, ignoring case. A missing or false "success" key
     * skips all handling. Any exception from reading the JSON, such as a missing key, is caught
     * and printed, so no broadcast is sent.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // For poll answers, the server's message is shown as a toast only on success.
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                // The broadcast carries likeCount as left by the tap, and bookmarkcount as left by
                // the last bookmark tap, or 0 if there has been none.
                if (response.getBoolean("success")) {

                    response.getString("message");
                    // The model already holds the new state, so a false value means the tap
                    // unliked. The broadcast then carries false with the count already lowered.
                    if (!homePageDataList.get(likePosition).isIsLiked())
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed,
                                likeFeedID, false, false, true, false,
                                likeCount, bookmarkcount);
                    else
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed,
                                likeFeedID, true, false, true, false,
                                likeCount, bookmarkcount);

                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                // The bookmark broadcast uses mPosition and newsFeedID from the last bookmark tap,
                // plus likeCount from the last like tap, or 0 if there has been none.
                if (response.getBoolean("success")) {

                    response.getString("message");
                    // A false value means the tap removed the bookmark, so the broadcast carries
                    // the unbookmarked state and the count already lowered.
                    if (!homePageDataList.get(mPosition).isIsbookmarked())
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed,
                                newsFeedID, false, false, false, true,
                                likeCount, bookmarkcount);
                    else
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed,
                                newsFeedID, false, true, false, true,
                                likeCount, bookmarkcount);

                }

            } else {
                // Any other request type only reads the success flag and the message. Nothing
                // changes on screen.
                if (response.getBoolean("success")) {
                    response.getString("message");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void notifyError(String requestType, VolleyError error) {
        // Every failure is logged with its request-type tag, whichever request it came from.
        Log.d("Volly", "Volley requester " + requestType);

        // A reply from the server means an HTTP error body to read. With no reply, such as a
        // timeout or no connection, only the network toast is shown.
        if (error.networkResponse != null) {
            String errorString = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8. If that fails, errorString stays null.
                    errorString = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(errorString);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // isNull is true for a missing key or a JSON null, so the logout alert shows only
                // when the body has a non-null "isLogout". It then appears in addition to the
                // message alert above.
                if (!jsonObject.isNull("isLogout"))
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }

    }
}
