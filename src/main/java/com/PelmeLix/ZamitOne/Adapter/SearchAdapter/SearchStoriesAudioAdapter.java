/*
 * RecyclerView adapter for search results that shows each HomePageItemModel either as an
 * audio-story card or as a quick poll, chosen by the item's type short name. Binding fills the
 * card and attaches click handlers. These open the comment screen, start, pause or resume playback
 * through the EpisodeSong callback, and flip likes and bookmarks in the list before posting them.
 * Every network call goes through UploadDocumentTest with this adapter as the IResult, so replies
 * come back to notifySuccess or notifyError, keyed by the request-type tag. Playback state is
 * shared with the player service and other screens through static fields in AppData, Constant and
 * PlayerConstants.
 */
package com.PelmeLix.ZamitOne.Adapter.SearchAdapter;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ActivityComment.StoriesAudioComment;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Fragment.BookMarkTabFragment.BookmarkPodcastFragment;
import com.PelmeLix.ZamitOne.Fragment.SearchTabFragment.SearchPodcastFragment;
import com.PelmeLix.ZamitOne.Fragment.SearchTabFragment.SearchStoriesAudioFragment;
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

public class SearchStoriesAudioAdapter extends RecyclerView.Adapter<SearchStoriesAudioAdapter.MyViewHolder> implements IResult {
    /**
     * Holds the SystemClock.elapsedRealtime() of the last accepted play tap. It is an adapter
     * field, so the one-second guard in the play handler applies across all rows, not per row.
     */
    private long mLastClickTime = 0;
    EpisodeClick episodeClick;
    Context mContext;
    Dialog dialog;
    /**
     * Loaded once in the constructor. They are applied to views in the holder and in binding, and
     * roboto_regular is also passed to the upload requests and alert dialogs.
     */
    Typeface roboto_mediumbold, roboto_regular, roboto_thin,roboto_light;
    /**
     * Held by reference from the constructor argument. The click handlers change entries in place
     * (like and bookmark counts and flags, poll state), so any other holder of the same list sees
     * those changes.
     */
    private List<HomePageItemModel> homePageDataList;
    EpisodeSong episodeSong;

    /**
     * Inner, non-static class, so its constructor can read the adapter's typefaces. It looks up
     * the views of new_podcast_item_layout once per holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvPodType, tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc, tvPodPostDate, textEpisode, tvPodPreview;
        ImageView imageViewPodcast, img_share;
        TextView tv_like_number, tv_comment_number;
        LinearLayout view_like, viewComment;
        ImageView likedimage,adapterpalypause;
        LinearLayout markbookmarkLayout;
        TextView bookmarkCount;
        ImageView bookmarkimage;
        LinearLayout polllayout;
        LinearLayout podcastlayout;
        TextView quickpolltext,pollnameText,yestext,notext;
        RelativeLayout framePodcast;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvPodType = (TextView) itemView.findViewById(R.id.tvPodType);
            tvPodTitle = (TextView) itemView.findViewById(R.id.tvPodTitle);
            tvPodEpisode = (TextView) itemView.findViewById(R.id.tvPodEpisode);
            tvPodSeries = (TextView) itemView.findViewById(R.id.tvPodSeries);
            tvPodDisc = (TextView) itemView.findViewById(R.id.tvPodDisc);
            tvPodPostDate = (TextView) itemView.findViewById(R.id.tvPodPostDate);
            textEpisode = (TextView) itemView.findViewById(R.id.textEpisode);
            tvPodPreview = (TextView) itemView.findViewById(R.id.tvPodPreview);
            imageViewPodcast = (ImageView) itemView.findViewById(R.id.imageViewPodcast);
            img_share = (ImageView) itemView.findViewById(R.id.img_share);
            tv_like_number = (TextView) itemView.findViewById(R.id.tv_like_number);
            tv_comment_number = (TextView) itemView.findViewById(R.id.tv_comment_number);
            view_like = (LinearLayout) itemView.findViewById(R.id.view_like);
            viewComment = (LinearLayout) itemView.findViewById(R.id.viewComment);
            likedimage = (ImageView) itemView.findViewById(R.id.likedimage);
            adapterpalypause = (ImageView)itemView.findViewById(R.id.adapterpalypause);

            // Fonts on these labels are set here, once per inflated view, because they never
            // depend on the bound item. Binding only re-applies fonts to the count labels and the
            // poll texts.
            tvPodType.setTypeface(roboto_mediumbold);
            tvPodPreview.setTypeface(roboto_mediumbold);
            tvPodTitle.setTypeface(roboto_mediumbold);
            tvPodEpisode.setTypeface(roboto_regular);
            tvPodSeries.setTypeface(roboto_regular);
            tvPodDisc.setTypeface(roboto_regular);
            tvPodPostDate.setTypeface(roboto_regular);
            markbookmarkLayout = (LinearLayout) itemView.findViewById(R.id.markbookmark_layout);
            bookmarkCount = (TextView) itemView.findViewById(R.id.markbookmark_number);
            bookmarkimage = (ImageView) itemView.findViewById(R.id.markbookmark_image);
            polllayout = (LinearLayout)itemView.findViewById(R.id.polllayout);
            podcastlayout = (LinearLayout) itemView.findViewById(R.id.podcastlayout);
            quickpolltext = (TextView)itemView.findViewById(R.id.text_quickpoll);
            pollnameText = (TextView)itemView.findViewById(R.id.pollname);
            yestext = (TextView)itemView.findViewById(R.id.yes);
            notext = (TextView)itemView.findViewById(R.id.no);
            framePodcast = (RelativeLayout) itemView.findViewById(R.id.framePodcast);
        }
    }


    /**
     * Builds the four typefaces from the app's font assets. Typeface.createFromAsset throws a
     * RuntimeException if a file cannot be loaded, so the adapter cannot be built without these
     * fonts.
     */
    public SearchStoriesAudioAdapter(Context mContext, ArrayList<HomePageItemModel> homePageDataList, EpisodeSong episodeSong,EpisodeClick episodeClick) {
        this.mContext = mContext;
        this.homePageDataList = homePageDataList;
        this.episodeSong = episodeSong;
        this.episodeClick = episodeClick;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself. The parent is
        // still passed so the item's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_podcast_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Written during binding and share taps. Because every bind overwrites them, they hold the
     * type of the most recently bound or shared row, not the type of any particular holder.
     */
    String itemType;
    String shareingContent;
    String shareitemtype;

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {
        // Dispatches on the type short name, ignoring case. Rows that are neither StoryAudio nor
        // Poll get no binding, so a recycled holder keeps whatever it last showed. A null type
        // short name throws here.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("StoryAudio")) {
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.podcastlayout.setVisibility(View.VISIBLE);
            try {
                // Every audio-story bind stops all video players; any exception from that call is
                // swallowed.
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception ex) {

            }
            itemType = homePageDataList.get(position).getTypeShortName();
            viewHolder.tvPodType.setText(homePageDataList.get(position).getTypeName());
            viewHolder.tvPodSeries.setText(homePageDataList.get(position).getNewsTitle());

            // Duration, episode title, thumbnail and posted date come from the last feed series.
            // When that series is absent, only the duration and title are cleared.
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                // Concatenated with no space, so an episode length of "12:30" shows as
                // "Duration:12:30".
                viewHolder.tvPodEpisode.setText("Duration:" + homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());
                viewHolder.tvPodTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                Glide.with(viewHolder.imageViewPodcast.getContext())
                        .load(homePageDataList.get(position).getNewsThumb())
                        .into(viewHolder.imageViewPodcast);
                viewHolder.tvPodPostDate.setText("Posted: " + homePageDataList.get(position).getLastFeedSeries().getPostedDate());
            } else {
                viewHolder.tvPodEpisode.setText("");
                viewHolder.tvPodTitle.setText("");
            }

            if (homePageDataList.get(position).isPreview()) {
                viewHolder.tvPodPreview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvPodPreview.setVisibility(View.GONE);
            }

            viewHolder.tvPodDisc.setText(homePageDataList.get(position).getNewsDesc());
            // Counts are stored and shown as strings. The like and bookmark handlers later run
            // Integer.parseInt on them, so they must stay numeric.
            viewHolder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            viewHolder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());
            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);
            viewHolder.bookmarkCount.setTypeface(roboto_regular);

            // The play/pause icon only mirrors the model's isPodcastPlaying flag. Tapping play
            // does not change that flag here, so the icon changes only after the flag is updated
            // and the row is rebound.
            if (homePageDataList.get(position).isPodcastPlaying()) {
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pause_icon);
            } else {
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pod_play);
            }

            // Opens StoriesAudioComment scrolled to comments. Before that it records the position
            // in AppData, tells episodeClick, and closes the search-stories music control if an
            // audio player exists. The view is made unclickable for 200 ms so a double tap cannot
            // start two activities.
            viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the index captured when this row was bound. If the list changes
                    // without a rebind, the handler still uses the old index.
                    AppData.updated_listposition = position;
                    viewHolder.viewComment.setClickable(false);
                    episodeClick.onEpisodeClick(position);

                    if (SongService.audioPlayer != null) {
                        if (SearchStoriesAudioFragment.music_control != null) {
                            SearchStoriesAudioFragment.music_control.close();
                        }
                    }
                    Intent intent = new Intent(mContext, StoriesAudioComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(intent);
                    // Handler() binds to the current thread's looper; this runs on the main
                    // thread, so clickability is restored on the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });

            // Play button for the card. It first sets the analytics and page globals, then, only
            // when online and a last feed series exists, starts, pauses or resumes audio. When
            // offline nothing further happens and no message is shown.
            viewHolder.framePodcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The play record and the AppData page fields are written before the
                    // connectivity check, so they are set even when the tap ends up doing nothing.
                    Utilities.insertAnalyticPlayRecord(mContext);
                    AppData.pageName = URL_Constant.Search;
                    AppData.pageTypeName = URL_Constant.PageTypeAudioStory;
                    AppData.newsFeedID = homePageDataList.get(position).getNewsFeedID();

                    Utilities connectionDetector = new Utilities(mContext);
                    Boolean isInternetPresent = connectionDetector.isConnectedtointernet();
                    if (isInternetPresent) {
                        if (homePageDataList != null && homePageDataList.size() > 0) {
                            if (homePageDataList.get(position).getLastFeedSeries() != null) {

                                // Ignore taps that come within a second of the previous one
                                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                                    Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
                                    return;
                                }
                                // Only accepted taps move the timestamp. For example, a tap at
                                // 5000 ms is accepted, one at 5600 ms is dropped (gap 600), and
                                // one at 6100 ms is accepted (gap 1100 from 5000).
                                mLastClickTime = SystemClock.elapsedRealtime();

                                // Three cases. If the series differs from Constant.seriesId, a new
                                // track starts from its podcast path and becomes the current
                                // series. If it is the same series and playing, it pauses. If it
                                // is the same series and not playing, it resumes.
                                // equalsIgnoreCase(null) is false, so when no series has been set
                                // yet the first tap starts playback.
                                if (!homePageDataList.get(position).getLastFeedSeries().getSeriesId().equalsIgnoreCase(Constant.seriesId)) {
                                    episodeSong.buttonPressed(homePageDataList.get(position).getLastFeedSeries().getPodcastPath(), position);
                                    Constant.seriesId = homePageDataList.get(position).getLastFeedSeries().getSeriesId();
                                    AppData.songPlaying = true;
                                    AppData.songValue = 0;
                                    // playingFromApp is 2 when a new series starts and 1 on pause
                                    // or resume; songValue is 0 while playing and 2 when paused.
                                    AppData.playingFromApp = 2;
                                } else if (homePageDataList.get(position).isPodcastPlaying()) {
                                    // The global paused flag is set before the callback stops
                                    // audio, so it is already true while stopAudio runs.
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
                                // Shown when the item has no last feed series, meaning there is no
                                // podcast path to play.
                                ToastMessage.showToast(mContext, mContext.getResources().getString(R.string.url_not_found));
                            }
                        } else {
                            // Reached only when the list is empty.
                            ToastMessage.showToast(mContext, "Loading data...");
                        }
                    }
                }
            });

            // Flips the like in place: it changes the model flag and count by one, updates the
            // label and icon, then posts the new state. For example, a liked item with "4" becomes
            // "3" with the unlike icon, and IsLiked=false is sent. notifyError only shows
            // messages, so the local change stays even if the post fails.
            viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Throws NumberFormatException if the stored like count is null or not an
                    // integer.
                    int likesCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    if (homePageDataList.get(position).isIsLiked()) {
                        likesCount = likesCount - 1;
                        viewHolder.tv_like_number.setText(String.valueOf(likesCount));
                        homePageDataList.get(position).setLikeCount(String.valueOf(likesCount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        postLikeDislike(false, position);
                    } else {
                        likesCount = likesCount + 1;
                        homePageDataList.get(position).setIsLiked(true);
                        viewHolder.tv_like_number.setText(String.valueOf(likesCount));
                        homePageDataList.get(position).setLikeCount(String.valueOf(likesCount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_like);
                        postLikeDislike(true, position);
                    }
                }
            });

            // Bookmark toggle with the same pattern as likes: the flag and count change by one in
            // the model, then markunmarkbookmark posts the new state. For example, "0"
            // unbookmarked becomes "1" with the filled icon.
            viewHolder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int bookmarksCount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                    if (homePageDataList.get(position).isIsbookmarked()) {
                        bookmarksCount = bookmarksCount - 1;
                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarksCount));
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarksCount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        markunmarkbookmark(false, position);
                    } else {
                        bookmarksCount = bookmarksCount + 1;
                        homePageDataList.get(position).setIsbookmarked(true);
                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarksCount));
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarksCount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        markunmarkbookmark(true, position);
                    }
                }
            });

            // Icons are set from the model on every bind, so a recycled holder shows this row's
            // like and bookmark state rather than the previous row's.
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

            // Stores the item's type in shareitemtype and passes the whole list with the position
            // to ShareOptions.feedShare. The same 200 ms unclickable window absorbs repeated taps.
            viewHolder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

            // The episodes link shows only when there is more than one episode. INVISIBLE keeps
            // its layout space, so the card height does not change. A non-numeric episode count
            // throws here.
            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                viewHolder.textEpisode.setVisibility(View.VISIBLE);
            } else {
                viewHolder.textEpisode.setVisibility(View.INVISIBLE);
            }

            // Opens StoriesAudioComment scrolled to episodes. When an audio player exists, it
            // closes the music controls of the search-podcast and bookmark-podcast screens; the
            // comment handler closes the search-stories one instead.
            viewHolder.textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AppData.updated_listposition = position;

                    if (homePageDataList != null && homePageDataList.size() > 0) {

                        episodeClick.onEpisodeClick(position);

                        if (SongService.audioPlayer != null) {
                            if (SearchPodcastFragment.music_control != null) {
                                SearchPodcastFragment.music_control.close();
                            }

                            if (BookmarkPodcastFragment.music_control != null) {
                                BookmarkPodcastFragment.music_control.close();
                            }
                        }
                        Intent intent = new Intent(mContext, StoriesAudioComment.class);
                        intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        intent.putExtra("ScrollTo", "Episode");
                        mContext.startActivity(intent);
                    }
                }
            });
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            // Poll rows hide the podcast card and show the poll block; the ispolltogive check
            // below can hide it again.
            viewHolder.polllayout.setVisibility(View.VISIBLE);
            viewHolder.podcastlayout.setVisibility(View.GONE);
            viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
            viewHolder.pollnameText.setTypeface(roboto_mediumbold);
            viewHolder.yestext.setTypeface(roboto_regular);
            viewHolder.notext.setTypeface(roboto_regular);

            // The poll stays visible only while it has not been answered. The poll name is set
            // only in that case, so an answered poll shows nothing.
            if (homePageDataList.get(position).ispolltogive()) {
                viewHolder.polllayout.setVisibility(View.VISIBLE);
                viewHolder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            } else {
                viewHolder.polllayout.setVisibility(View.GONE);
            }

            // Clears the model's ispolltogive before sending, so later rebinds keep this poll
            // hidden. The layout is then hidden at once without waiting for the server reply.
            viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                    viewHolder.polllayout.setVisibility(View.GONE);


                }
            });
            viewHolder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                    viewHolder.polllayout.setVisibility(View.GONE);

                }
            });
        }

    }

    /**
     * Posts the poll answer ("Yes" or "No") with the session token. The request type is
     * URL_Constant.CreateNewsPoll, the one tag for which notifySuccess shows the server's message
     * as a toast.
     */
    private void sendPoll(String pollID, String answer) {
        Map<String, String> params = new HashMap();
        params.put("NewsPollID", pollID);
        params.put("AnswerText", answer);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false).postUserRequest();
    }

    /**
     * IsLiked is sent as the text "true" or "false" by string concatenation. The literal tag
     * "LikeNewsFeed" is not the poll tag, so a successful reply shows nothing.
     */
    private void postLikeDislike(boolean like, int position) {
        Map<String, String> params = new HashMap();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsLiked", like + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false).postUserRequest();
    }

    /**
     * Sending bookmark state to server
     */
    private void markunmarkbookmark(boolean bookmark, int position) {
        // IsBookmark is sent as "true" or "false". The tag is URL_Constant.CreateFeedBookmark, so
        // notifySuccess reads the message of a successful reply but does not show it.
        Map<String, String> params = new HashMap();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsBookmark", bookmark + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false).postUserRequest();
    }


    @Override
    public int getItemCount() {
        // Size of the shared list; the list must be non-null.
        return homePageDataList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        String message;
        try {

            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                if (response.getBoolean("success")) {
                    message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else {
                if (response.getBoolean("success")) {
                    message = response.getString("message");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        /**
         * Get Error message
         */
        if (error.networkResponse != null) {
            String jsonError = null;
            if (error.networkResponse != null) {
                if (error.networkResponse.data != null) {
                    try {
                        jsonError = new String(error.networkResponse.data, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
            JSONObject json = null;
            try {
                json = new JSONObject(jsonError);

                String msg = json.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                // Session expired
                if (!json.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getResources().getString(R.string.network_msg));
        }
    }
}
