/*
 * Shows bookmarked feed items in a RecyclerView, where each row is either a podcast card or a
 * quick poll built from one shared layout, with the unused half hidden. onBindViewHolder chooses
 * the half from the item's short type name and attaches tap handlers. Podcast handlers drive
 * playback through the EpisodeSong callback and open PodcastComment, and they write shared static
 * state in AppData, Constant and PlayerConstants. Like and bookmark taps change the model and the
 * row at once, then POST through UploadDocumentTest with this adapter as the IResult. The replies
 * come back to notifySuccess or notifyError under the request tag, and a successful like or
 * bookmark reply broadcasts the new state using fields saved at tap time.
 */
package com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter;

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

import com.PelmeLix.ZamitOne.Activity.FeedComment.PodcastComment;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Fragment.BookMarkTabFragment.BookmarkPodcastFragment;
import com.PelmeLix.ZamitOne.Fragment.SearchTabFragment.SearchPodcastFragment;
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
 * One instance is the IResult callback for every request it sends (poll answer, like, bookmark),
 * so replies are told apart only by the request type string passed to UploadDocumentTest.
 */
public class BookmarkPodcastAdapter extends RecyclerView.Adapter<BookmarkPodcastAdapter.MyViewHolder> implements IResult {

    /**
     * variable Decalration
     */

    Typeface roboto_regular, roboto_mediumbold, roboto_thin, roboto_light;
    Context mContext;
    /**
     * newsFeedID is the feed ID from the last bookmark tap, which notifySuccess puts in the
     * bookmark broadcast.
     */
    String shareingContent, newsFeedID, itemType, shareitemtype;
    Dialog dialog;
    /**
     * mPosition is the row of the last bookmark tap. likeCount and bookmarkcount keep the counts
     * worked out by the last like and last bookmark taps, and every like or bookmark broadcast
     * sends both of them.
     */
    int mPosition, likeCount, bookmarkcount;
    // The like tap keeps its row here, so a later bookmark tap does not change the like response.
    int likePosition;
    /**
     * Feed ID saved by the last like tap and sent in the like broadcast, so a later bind or
     * bookmark tap cannot change it.
     */
    String likeFeedID;
    /**
     * SystemClock.elapsedRealtime of the last accepted play tap. It starts at 0, so the first tap
     * is accepted.
     */
    private long mLastClickTime = 0;

    /**
     * Held by reference from the constructor. Taps change the model objects in place (liked and
     * bookmarked flags, counts, poll flag), so the caller's list sees those changes.
     */
    private List<HomePageItemModel> homePageDataList;
    EpisodeSong episodeSong;
    EpisodeClick episodeClick;

    /**
     * The four fonts are loaded from assets once here and reused by every bind and every view
     * holder, so mContext must be usable before any holder is made.
     */
    public BookmarkPodcastAdapter(Context context, ArrayList<HomePageItemModel> homePageDataList, EpisodeSong episodeSong, EpisodeClick episodeClick) {
        this.mContext = context;
        this.homePageDataList = homePageDataList;
        this.episodeSong = episodeSong;
        this.episodeClick = episodeClick;

        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/" + "Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/" + "Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/" + "Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/" + "Roboto-Light.ttf");
    }

    /**
     * Every row uses the same layout whatever the item type. The poll and podcast sections both
     * live in it, and onBindViewHolder sets their visibility.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        /**
         * Inflating Layout
         */

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_podcast_item_layout, parent, false);

        return new MyViewHolder(view);

    }

    /**
     * Branches on getTypeShortName without regard to case. A type other than Podcast or Poll
     * leaves the recycled holder's visibility, text and listeners as an earlier bind left them.
     * Each listener captures the position passed to this bind.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {
        /**
         * adapter item's Click Event
         */

        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Podcast")) {

            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.podcastlayout.setVisibility(View.VISIBLE);

            // Any running video players are released on every podcast bind. An exception from the
            // player is swallowed so that it cannot stop the row from being filled.
            try {
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception e) {

            }


            itemType = homePageDataList.get(position).getTypeShortName();
            viewHolder.tvPodType.setText(homePageDataList.get(position).getTypeName());
            viewHolder.tvPodSeries.setText(homePageDataList.get(position).getNewsTitle());
            // The thumbnail and posted date are set only when the item has a last series.
            // Otherwise only the episode and title text are cleared, and the recycled holder keeps
            // the old image and date. For example, a length of 12:30 shows as Duration:12:30 with
            // no space.
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                viewHolder.tvPodEpisode.setText("Duration:" + homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());
                viewHolder.tvPodTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());

                Glide.with(viewHolder.imageViewPodcast.getContext()).
                        load(homePageDataList.get(position).getNewsThumb()).
                        into(viewHolder.imageViewPodcast);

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
            // The counts are model strings shown as they are. The like and bookmark taps later
            // parse these same strings as integers.
            viewHolder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            viewHolder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());
            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);
            viewHolder.bookmarkCount.setTypeface(roboto_regular);

            // The play or pause icon follows the model's isPodcastPlaying flag. This adapter never
            // sets that flag, so the icon changes only when the row is bound again after some
            // other component updates it.
            if (homePageDataList.get(position).isPodcastPlaying()) {
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pause_icon);
            } else {
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pod_play);
            }

            // The comment tap stores the row in AppData.updated_listposition and tells
            // episodeClick. It closes both fragments' music controls when a player exists, then
            // opens PodcastComment scrolled to the comments. The view is unclickable for 200 ms so
            // a double tap does not start the activity twice.
            viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppData.updated_listposition = position;
                    {
                        viewHolder.viewComment.setClickable(false);
                        episodeClick.onEpisodeClick(position);

                        // The music controls are closed only while SongService holds a player
                        // instance. Each fragment's control is checked for null on its own.
                        if (SongService.audioPlayer != null) {
                            if (SearchPodcastFragment.music_control != null) {
                                SearchPodcastFragment.music_control.close();
                            }
                            if (BookmarkPodcastFragment.music_control != null) {
                                BookmarkPodcastFragment.music_control.close();
                            }
                        }


                        Intent intent = new Intent(mContext, PodcastComment.class);
                        intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        intent.putExtra("ScrollTo", "Comment");
                        mContext.startActivity(intent);
                        // This Handler is made on the click's thread, the main thread, so the
                        // re-enable runs there 200 ms later.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewHolder.viewComment.setClickable(true);
                            }
                        }, 200);
                    }
                }
            });

            // The analytic play record and the AppData page context are written before the
            // connectivity check, so they are set even offline. When offline, the tap does nothing
            // else and shows no message.
            viewHolder.framePodcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utilities.insertAnalyticPlayRecord(mContext);
                    AppData.pageName = URL_Constant.Bookmark;
                    AppData.pageTypeName = URL_Constant.PageTypePodcast;
                    AppData.newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    new Utilities(mContext);
                    if (Utilities.isConnectedtointernet()) {
                        if (homePageDataList != null && homePageDataList.size() > 0) {
                            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                                // ignore repeated taps within one second
                                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                    Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
                                    return;
                                }
                                mLastClickTime = SystemClock.elapsedRealtime();

                                // A series other than Constant.seriesId starts fresh from its
                                // podcast path and becomes the current series. The same series
                                // instead toggles pause or resume by the row's isPodcastPlaying
                                // flag. For example, with current series A, a tap on B starts B,
                                // and a second tap on B while it plays pauses it. A null
                                // Constant.seriesId makes equalsIgnoreCase return false, so that
                                // tap starts playback.
                                if (!homePageDataList.get(position).getLastFeedSeries().getSeriesId().equalsIgnoreCase(Constant.seriesId)) {
                                    episodeSong.buttonPressed(homePageDataList.get(position).getLastFeedSeries().getPodcastPath(), position);
                                    Constant.seriesId = homePageDataList.get(position).getLastFeedSeries().getSeriesId();
                                    AppData.songPlaying = true;
                                    AppData.songValue = 0;
                                    // A new start sets playingFromApp to 2, and both toggle
                                    // branches set it to 1. songValue is 0 when playing and 2 when
                                    // paused.
                                    AppData.playingFromApp = 2;
                                } else {
                                    if (homePageDataList.get(position).isPodcastPlaying()) {
                                        // SONG_PAUSED is set before stopAudio so the player code
                                        // already sees the paused state when it stops.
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
                                }
                            } else {
                                // An item with no last series has no podcast path to play, so only
                                // a toast is shown.
                                ToastMessage.showToast(mContext, mContext.getString(R.string.url_not_found));
                            }
                        } else {
                            ToastMessage.showToast(mContext, "Loading data...");
                        }
                    }
                }
            });

        /*
            adapter item's Click Event
         */
            viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The count, icon and the model's flag and count change at once, before the
                    // server answers. A stored count of "5" on a liked item shows 4 and sends
                    // IsLiked=false. getLikeCount must
                    // hold a decimal integer, or parseInt throws NumberFormatException.
                    likePosition = position;
                    likeFeedID = homePageDataList.get(position).getNewsFeedID();
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());

                    if (homePageDataList.get(position).isIsLiked()) {
                        likeCount--;
                        viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        // postLikeDislike reads the feed ID again from the list at this position
                        // rather than from likeFeedID.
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

            // Works like the like tap: the count shows right away, the model flag and count
            // change, and the request follows. A stored count of 3 on a bookmarked item shows 2
            // and sends IsBookmark=false. getBookmarkCount must be a decimal integer, or parseInt
            // throws. mPosition and newsFeedID are kept for notifySuccess.
            viewHolder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());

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
            // The like and bookmark icons are reset from the model on every bind, so a recycled
            // holder does not show the icons of its previous row.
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


            // Passes the whole list and position to ShareOptions.feedShare. The share icon is
            // unclickable for 200 ms to absorb repeated taps.
            viewHolder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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

            // getEpisodeCount must parse as an integer. A value of 3 shows the episode link and 1
            // hides it. INVISIBLE keeps the link's space so the row layout does not shift.
            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                viewHolder.textEpisode.setVisibility(View.VISIBLE);
            } else {
                viewHolder.textEpisode.setVisibility(View.INVISIBLE);
            }

            // Does the same as the comment tap, except PodcastComment opens scrolled to Episode
            // and there is no clickable lock, so quick repeated taps can open it more than once.
            viewHolder.textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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

                        Intent intent = new Intent(mContext, PodcastComment.class);
                        intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        intent.putExtra("ScrollTo", "Episode");
                        mContext.startActivity(intent);
                    }
                }
            });
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {


            // The poll half is shown first, then hidden again below if the poll was already
            // answered. Such a row shows neither half.
            viewHolder.polllayout.setVisibility(View.VISIBLE);
            viewHolder.podcastlayout.setVisibility(View.GONE);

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

            // ispolltogive is cleared on the model before sending, so a later bind keeps the poll
            // hidden. The layout is hidden at once without waiting for the server.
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
     * The first argument is sent as NewsPollID and the second as AnswerText, which the poll
     * buttons pass as Yes or No. The request tag is URL_Constant.CreateNewsPoll, the same value
     * notifySuccess checks.
     */
    private void sendPoll(String reviewID, String pollID) {
        Map<String, String> paramsss = new HashMap<String, String>();
        paramsss.put("NewsPollID", reviewID);
        paramsss.put("AnswerText", pollID);

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, paramsss, BookmarkPodcastAdapter.this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false).postUserRequest();
    }


    /**
     * IsLiked is sent as the text true or false by string concatenation. The literal tag
     * LikeNewsFeed must match the string notifySuccess compares against, or the reply is treated
     * as an unknown type.
     */
    private void postLikeDislike(boolean islike, int cuuretnpos) {
        Map<String, String> paramsss = new HashMap<String, String>();
        paramsss.put("NewsFeedID", homePageDataList.get(cuuretnpos).getNewsFeedID());
        paramsss.put("IsLiked", islike + "");

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, paramsss, BookmarkPodcastAdapter.this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false).postUserRequest();
    }

    /**
     * IsBookmark is sent as the text true or false. URL_Constant.CreateFeedBookmark is both the
     * endpoint and the tag that notifySuccess checks.
     */
    private void markunmarkbookmark(boolean isbookmark, int currentpos) {
        Map<String, String> paramsss = new HashMap<String, String>();
        paramsss.put("NewsFeedID", homePageDataList.get(currentpos).getNewsFeedID());
        paramsss.put("IsBookmark", isbookmark + "");

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, paramsss, BookmarkPodcastAdapter.this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false).postUserRequest();
    }


    /**
     * Counts every item, poll and podcast rows alike, since both come from the same list.
     */
    @Override
    public int getItemCount() {
        return homePageDataList.size();
    }

    /**
     * Dispatches on the request tag without regard to case. A reply whose success is false changes
     * nothing, so the counts and icons changed at tap time stay as they are. A missing key or bad
     * JSON is caught and printed.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                if (response.getBoolean("success")) {
                    String message1 = response.getString("message");
                    // Only the poll branch shows the server message to the user.
                    ToastMessage.showToast(mContext, message1);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                if (response.getBoolean("success")) {
                    String message1 = response.getString("message");
                    // The model's isIsLiked flag is changed by the tap, so here it already holds
                    // the new state. An item now unliked is broadcast with false in the first
                    // flag, any other with true, along with the counts from the last tap.
                    if (!homePageDataList.get(likePosition).isIsLiked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, false, false, true, false, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, true, false, true, false, likeCount, bookmarkcount);
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                // Like broadcasts set the third flag true and bookmark broadcasts set the fourth.
                // In like replies the first flag carries the liked state, and in bookmark replies
                // the second flag carries the bookmarked state.
                if (response.getBoolean("success")) {

                    String message1 = response.getString("message");
                    // Same rule as the like branch. isIsbookmarked already holds the new state,
                    // and the broadcast carries likeCount and bookmarkcount from the last tap,
                    // whichever row it came from.
                    if (!homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);

                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }
                }

            } else {
                // Other request tags are only checked for success. The message is read but not
                // shown.
                if (response.getBoolean("success")) {
                    String message1 = response.getString("message");
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A reply with a server body has its message shown in an alert. No network response at all,
     * for example a timeout or no connection, shows the generic network toast instead.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        /*
          Get Error message sent from Server when status Code is other than 200
         */
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    // Java always supports UTF-8, so this catch is only there for the checked
                    // exception.
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // A body that is not JSON or has no message key throws JSONException, which is
                // printed, and no dialog is shown.
                JSONObject errorObj = new JSONObject(json);
                String message1 = errorObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message1, "OK");
                // isNull is true for a missing key or a JSON null, so the logout dialog appears
                // only when isLogout has a value. It then appears along with the message alert,
                // and both show the same text.
                if (!errorObj.isNull("isLogout"))
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message1, "OK");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));

    }

    /**
     * An inner, non-static class, so its constructor can use the adapter's loaded fonts. Each view
     * is looked up once per holder, and only fonts that are the same for every row are set here.
     * The count fonts are set in onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvPodType, tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc, tvPodPostDate, textEpisode, tvPodPreview, tv_like_number, tv_comment_number, bookmarkCount;
        ImageView imageViewPodcast, img_share, likedimage, adapterpalypause, bookmarkimage;
        LinearLayout view_like, viewComment, markbookmarkLayout, polllayout, podcastlayout;
        TextView quickpolltext, pollnameText, yestext, notext;
        RelativeLayout framePodcast;


        /**
         * ViewHolder Constructor
         */

        public MyViewHolder(View itemView) {
            super(itemView);
            tvPodType = itemView.findViewById(R.id.tvPodType);
            tvPodTitle = itemView.findViewById(R.id.tvPodTitle);
            tvPodEpisode = itemView.findViewById(R.id.tvPodEpisode);
            tvPodSeries = itemView.findViewById(R.id.tvPodSeries);
            tvPodDisc = itemView.findViewById(R.id.tvPodDisc);
            tvPodPostDate = itemView.findViewById(R.id.tvPodPostDate);
            textEpisode = itemView.findViewById(R.id.textEpisode);
            tvPodPreview = itemView.findViewById(R.id.tvPodPreview);
            imageViewPodcast = itemView.findViewById(R.id.imageViewPodcast);
            img_share = itemView.findViewById(R.id.img_share);
            tv_like_number = itemView.findViewById(R.id.tv_like_number);
            tv_comment_number = itemView.findViewById(R.id.tv_comment_number);
            view_like = itemView.findViewById(R.id.view_like);
            viewComment = itemView.findViewById(R.id.viewComment);
            likedimage = itemView.findViewById(R.id.likedimage);
            adapterpalypause = itemView.findViewById(R.id.adapterpalypause);
            // These fonts come from the outer adapter, which loaded them in its constructor before
            // any holder could be created.
            tvPodType.setTypeface(roboto_mediumbold);

            tvPodPreview.setTypeface(roboto_mediumbold);
            tvPodTitle.setTypeface(roboto_mediumbold);
            tvPodEpisode.setTypeface(roboto_regular);
            tvPodSeries.setTypeface(roboto_regular);
            tvPodDisc.setTypeface(roboto_regular);
            tvPodPostDate.setTypeface(roboto_regular);
            markbookmarkLayout = itemView.findViewById(R.id.markbookmark_layout);
            bookmarkCount = itemView.findViewById(R.id.markbookmark_number);
            bookmarkimage = itemView.findViewById(R.id.markbookmark_image);

            // The poll views and the podcast frame sit in the same inflated layout, so every
            // holder has both halves available.
            polllayout = itemView.findViewById(R.id.polllayout);
            podcastlayout = itemView.findViewById(R.id.podcastlayout);
            quickpolltext = itemView.findViewById(R.id.text_quickpoll);
            pollnameText = itemView.findViewById(R.id.pollname);
            yestext = itemView.findViewById(R.id.yes);
            notext = itemView.findViewById(R.id.no);
            framePodcast = itemView.findViewById(R.id.framePodcast);


        }
    }
}
