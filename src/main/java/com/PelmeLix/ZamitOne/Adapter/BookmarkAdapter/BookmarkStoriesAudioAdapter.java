/*
 * Binds bookmarked feed items into a RecyclerView, showing each row either as an audio story card
 * or as a yes/no poll, depending on the item's short type name. Taps on a row start, pause or
 * resume audio through the EpisodeSong callback. They also open the comment or episode screen, or
 * update the like, bookmark and poll state on the model first and then post it to the server.
 * Every server reply comes back to this adapter through IResult. notifySuccess then matches the
 * reply by its requester tag and broadcasts the new like or bookmark state to other feeds. That
 * broadcast reads fields the click handlers set just before posting, so each post must follow its
 * handler's field writes.
 */
package com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter;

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

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ActivityComment.StoriesAudioComment;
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

public class BookmarkStoriesAudioAdapter extends RecyclerView.Adapter<BookmarkStoriesAudioAdapter.MyViewHolder> implements IResult {
    Context mContext;
    /**
     * The list passed to the constructor, kept by reference. The click handlers change its models
     * in place, so the caller sees the new like, bookmark and poll state.
     */
    private List<HomePageItemModel> homePageDataList;
    /**
     * Loaded from assets once per adapter in the constructor and shared by every holder, instead
     * of being created on each bind.
     */
    Typeface roboto_mediumbold, roboto_regular, roboto_thin, roboto_light;
    EpisodeSong episodeSong;
    EpisodeClick episodeClick;
    /**
     * likeCount and bookmarkcount hold the counts last computed by a like or bookmark tap.
     * mPosition is the row of the last bookmark tap, read back in notifySuccess. Both counts go
     * into every broadcast, whichever kind of change it reports.
     */
    int likeCount, mPosition,bookmarkcount;
    // The like tap keeps its row here, so a later bookmark tap does not change the like response.
    int likePosition;
    String likeFeedID;
    /**
     * newsFeedID is the feed of the last bookmark tap and is used by the bookmark broadcast.
     * shareitemtype and itemType are overwritten on each share tap or bind.
     */
    String newsFeedID, shareitemtype, itemType;

    /**
     * One timestamp for the whole adapter, not one per row. A play tap on row 2 that comes 400 ms
     * after a play tap on row 1 is therefore dropped too.
     */
    private long mLastClickTime = 0;

    /**
     * The four Roboto typefaces are created here so that binding a row never loads font assets.
     */
    public BookmarkStoriesAudioAdapter(Context mContext, ArrayList<HomePageItemModel> homePageDataList, EpisodeSong episodeSong, EpisodeClick episodeClick) {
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
        // One layout holds both the podcast and the poll sections. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.podcast_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The type name is compared ignoring case. Only "StoryAudio" and "Poll" rows are filled
        // in. For any other type, the holder's views are left exactly as they were.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("StoryAudio")) {
            holder.polllayout.setVisibility(View.GONE);
            holder.podcastlayout.setVisibility(View.VISIBLE);

            try {
                // Stops any playing video each time an audio row binds. An exception from it is
                // swallowed so the bind still completes.
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception e) {

            }
            // Overwritten on every bind, so it ends up holding the type of whichever row was bound
            // last.
            itemType = homePageDataList.get(position).getTypeShortName();
            holder.tvPodType.setText(homePageDataList.get(position).getTypeName());
            holder.tvPodSeries.setText(homePageDataList.get(position).getNewsTitle());
            // The duration, episode title, thumbnail and post date come from the item's latest
            // episode. Without one, only the duration and title are cleared, and the image and
            // date keep their earlier content.
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                holder.tvPodEpisode.setText("Duration:" + homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());
                holder.tvPodTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                Glide.with(holder.imageViewPodcast.getContext()).load(homePageDataList.get(position).getNewsThumb()).into(holder.imageViewPodcast);
                holder.tvPodPostDate.setText("Posted: " + homePageDataList.get(position).getLastFeedSeries().getPostedDate());
            } else {
                holder.tvPodEpisode.setText("");
                holder.tvPodTitle.setText("");
            }


            if (homePageDataList.get(position).isPreview()) {
                holder.tvPodPreview.setVisibility(View.VISIBLE);
            } else {
                holder.tvPodPreview.setVisibility(View.GONE);
            }
            holder.tvPodDisc.setText(homePageDataList.get(position).getNewsDesc());
            // The counts are stored as strings and shown as they are. They are parsed only when a
            // like or bookmark tap needs arithmetic.
            holder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            holder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            holder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());
            holder.tv_like_number.setTypeface(roboto_regular);
            holder.tv_comment_number.setTypeface(roboto_regular);
            holder.bookmarkCount.setTypeface(roboto_regular);
            // The play/pause icon follows the model's isPodcastPlaying flag. This adapter reads
            // that flag but never sets it, so the icon changes only when the row is bound again.
            if (homePageDataList.get(position).isPodcastPlaying()) {
                holder.adapterpalypause.setImageResource(R.mipmap.v_pause_icon);
            } else {
                holder.adapterpalypause.setImageResource(R.mipmap.v_pod_play);
            }
            // Opens the comment screen scrolled to the comments. Before that it records the row in
            // AppData, tells episodeClick, and closes the search and bookmark music controls when
            // an audio player exists. The view is unclickable for 200 ms so a double tap does not
            // start the screen twice.
            holder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppData.updated_listposition = position;
                    holder.viewComment.setClickable(false);
                    episodeClick.onEpisodeClick(position);
                    if (SongService.audioPlayer != null) {
                        if (SearchPodcastFragment.music_control != null)
                            SearchPodcastFragment.music_control.close();
                        if (BookmarkPodcastFragment.music_control != null)
                            BookmarkPodcastFragment.music_control.close();
                    }
                    Intent intent = new Intent(mContext, StoriesAudioComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(intent);
                    // The no-argument Handler posts to the looper of the thread running the click,
                    // which here is the main thread, so the view is touched on the UI thread.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            holder.viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });

            // A play tap records an analytic play and sets the AppData page fields to the bookmark
            // audio story page before checking the connection. When there is no connection,
            // nothing further happens and no message is shown.
            holder.framePodcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utilities.insertAnalyticPlayRecord(mContext);
                    AppData.newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    AppData.pageName = URL_Constant.Bookmark;
                    AppData.pageTypeName = URL_Constant.PageTypeAudioStory;
                    new Utilities(mContext);
                    if (Utilities.isConnectedtointernet()) {
                        // An empty list shows a loading toast. An item with no latest episode
                        // shows the URL-not-found toast, because there is no podcast path to play.
                        if (homePageDataList != null && homePageDataList.size() > 0) {
                            if (homePageDataList.get(position).getLastFeedSeries() != null) {

                                // ignore taps that come within a second of the previous one
                                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                                    Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
                                    return;
                                }
                                mLastClickTime = SystemClock.elapsedRealtime();

                                // Constant.seriesId holds the series started last. A tap on a
                                // different series starts it from its podcast path and stores its
                                // id, with songValue 0 and playingFromApp 2. A tap on the same
                                // series pauses it if the model says it is playing (songValue 2)
                                // and resumes it otherwise (songValue 0). Both of these set
                                // playingFromApp to 1.
                                if (!homePageDataList.get(position).getLastFeedSeries().getSeriesId().equalsIgnoreCase(Constant.seriesId)) {
                                    episodeSong.buttonPressed(homePageDataList.get(position).getLastFeedSeries().getPodcastPath(), position);
                                    Constant.seriesId = homePageDataList.get(position).getLastFeedSeries().getSeriesId();
                                    AppData.songPlaying = true;
                                    AppData.songValue = 0;
                                    AppData.playingFromApp = 2;
                                } else {
                                    if (homePageDataList.get(position).isPodcastPlaying()) {
                                        // The global paused flag is set before stopAudio, so code
                                        // that runs during the stop already sees the song as
                                        // paused.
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
                                ToastMessage.showToast(mContext, mContext.getString(R.string.url_not_found));
                            }
                        } else {
                            ToastMessage.showToast(mContext, "Loading data...");
                        }
                    }
                }
            });

            holder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    likePosition = position;
                    likeFeedID = homePageDataList.get(position).getNewsFeedID();
                    // Like counts arrive as strings, and parseInt throws NumberFormatException
                    // unless the string is a decimal integer. The number, icon and the model's flag
                    // and count change before the server replies. For example, a liked item
                    // showing 5 shows 4 and posts IsLiked=false. The fields set here are read
                    // again in notifySuccess.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    if (homePageDataList.get(position).isIsLiked()) {
                        likeCount = likeCount - 1;
                        holder.tv_like_number.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        // Posts the state the model now holds, so the request matches what the row
                        // shows.
                        postLikeDislike(false, position);
                    } else {
                        likeCount = likeCount + 1;
                        holder.tv_like_number.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.mipmap.v_like);
                        homePageDataList.get(position).setIsLiked(true);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(true, position);
                    }

                }
            });

            holder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mirrors the like tap. For example, a bookmarked item showing 3 shows 2, gets
                    // the empty bookmark icon and posts IsBookmark=false. parseInt throws
                    // NumberFormatException on a count that is not a decimal integer. The row
                    // stays in the list even when it is un-bookmarked.
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                    if (homePageDataList.get(position).isIsbookmarked()) {
                        bookmarkcount = bookmarkcount - 1;
                        holder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(false, position);
                    } else {
                        bookmarkcount = bookmarkcount + 1;
                        holder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        homePageDataList.get(position).setIsbookmarked(true);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(true, position);
                    }

                }
            });


            // The icons are set from the model on every bind. A recycled holder therefore shows
            // this row's like and bookmark state, not the state of the row it showed before.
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
                    // Disabled for 200 ms, as with the comment tap. ShareOptions receives the
                    // whole list and the position and builds the share itself.
                    holder.img_share.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList, position);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            holder.img_share.setClickable(true);
                        }
                    }, 200);
                }
            });
            // Episode count is a string parsed on each bind. "1" hides the episodes link and "3"
            // shows it. INVISIBLE keeps its space, so the row layout does not shift.
            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                holder.textEpisode.setVisibility(View.VISIBLE);
            } else {
                holder.textEpisode.setVisibility(View.INVISIBLE);
            }
            // Opens the same comment screen but scrolled to the episode list. It also closes the
            // music controls and notifies episodeClick, but it has no clickable delay and only
            // runs when the list is non-empty.
            holder.textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppData.updated_listposition = position;
                    if (homePageDataList != null && homePageDataList.size() > 0) {
                        episodeClick.onEpisodeClick(position);
                        if (SongService.audioPlayer != null) {
                            if (SearchPodcastFragment.music_control != null)
                                SearchPodcastFragment.music_control.close();
                            if (BookmarkPodcastFragment.music_control != null)
                                BookmarkPodcastFragment.music_control.close();
                        }
                        Intent intent = new Intent(mContext, StoriesAudioComment.class);
                        intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        intent.putExtra("ScrollTo", "Episode");
                        mContext.startActivity(intent);
                    }
                }
            });

        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            holder.polllayout.setVisibility(View.VISIBLE);
            holder.podcastlayout.setVisibility(View.GONE);
            holder.quickpolltext.setTypeface(roboto_mediumbold);
            holder.pollnameText.setTypeface(roboto_mediumbold);
            holder.yestext.setTypeface(roboto_regular);
            holder.notext.setTypeface(roboto_regular);

            // ispolltogive is cleared when the user answers. Once answered, the card stays hidden
            // on every later bind.
            if (homePageDataList.get(position).ispolltogive()) {
                holder.polllayout.setVisibility(View.VISIBLE);
                holder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            } else {
                holder.polllayout.setVisibility(View.GONE);
            }


            // The flag is cleared before the answer is sent and the card is hidden at once. The
            // row stays hidden even if the post fails.
            holder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                    holder.polllayout.setVisibility(View.GONE);
                }
            });


            holder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                    holder.polllayout.setVisibility(View.GONE);
                }
            });

        }
    }

    /**
     * The requester tag is the poll URL constant itself, so notifySuccess can tell this reply
     * apart. The session token comes from shared preferences on each call.
     */
    private void sendPoll(String pollID, String answer) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsPollID", pollID);
        params.put("AnswerText", answer);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false).postUserRequest();
    }


    /**
     * The boolean is sent as the text "true" or "false". The literal tag "LikeNewsFeed" is the one
     * notifySuccess matches for likes.
     */
    private void postLikeDislike(boolean likeDisLike, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsLiked", likeDisLike + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false).postUserRequest();

    }


    /**
     * Despite its name, likeDisLike here carries the new bookmark state, sent as IsBookmark. The
     * tag is the bookmark URL constant, which notifySuccess compares against.
     */
    private void markunmarkbookmark(boolean likeDisLike, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsBookmark", likeDisLike + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false).postUserRequest();

    }


    @Override
    public int getItemCount() {
        // Counts every item, poll and audio alike, including any type that onBindViewHolder leaves
        // as it was.
        return homePageDataList.size();
    }


    @Override
    public void notifySuccess(String requester, JSONObject response) {

        try {
            if (requester.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requester.equalsIgnoreCase("LikeNewsFeed")) {
                if (response.getBoolean("success")) {
                    // The value is discarded. getString still throws JSONException when "message"
                    // is absent, which skips the broadcast below.
                    response.getString("message");
                    // The click already flipped the model before posting, so this reads the new
                    // state of the liked row.
                    if (!homePageDataList.get(likePosition).isIsLiked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, false, false, true, false, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, true, false, true, false, likeCount, bookmarkcount);
                    }
                }
            } else if (requester.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                if (response.getBoolean("success")) {
                    response.getString("message");
                    // mPosition and newsFeedID were written by the bookmark tap that sent this
                    // request. A newer bookmark tap before the reply would change them.
                    if (!homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }
                }
            } else {
                // Replies with any other tag are only checked for success and "message". Nothing
                // on screen changes.
                if (response.getBoolean("success")) {
                    response.getString("message");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requester, VolleyError error) {
        Log.d("Volly", "Volley requester " + requester);

        if (error.networkResponse != null) {
            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();

                }
            }
            try {
                JSONObject jsonObject = new JSONObject(body);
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

    /**
     * Non-static inner class, so its constructor can apply the adapter's typefaces once per
     * holder. The count fonts, by contrast, are set again on each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvPodType, tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc, tvPodPostDate, textEpisode, tvPodPreview;
        TextView tv_like_number, tv_comment_number,bookmarkCount;
        ImageView imageViewPodcast, img_share, bookmarkimage;
        ImageView likedimage, adapterpalypause;
        LinearLayout view_like, viewComment, markbookmarkLayout, polllayout, podcastlayout;
        FrameLayout framePodcast;

        TextView quickpolltext;
        TextView pollnameText;
        TextView yestext;
        TextView notext;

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

            tv_like_number = view.findViewById(R.id.tv_like_number);
            tv_comment_number = view.findViewById(R.id.tv_comment_number);
            view_like = view.findViewById(R.id.view_like);
            viewComment = view.findViewById(R.id.viewComment);
            likedimage = view.findViewById(R.id.likedimage);
            adapterpalypause = view.findViewById(R.id.adapterpalypause);

            // These fonts are fixed for the holder's lifetime, so binding does not need to set
            // them again.
            tvPodType.setTypeface(roboto_mediumbold);
            tvPodPreview.setTypeface(roboto_mediumbold);
            tvPodTitle.setTypeface(roboto_mediumbold);
            tvPodEpisode.setTypeface(roboto_regular);
            tvPodSeries.setTypeface(roboto_regular);
            tvPodDisc.setTypeface(roboto_regular);
            tvPodPostDate.setTypeface(roboto_regular);

            // The bookmark views use ids with a different naming scheme from their field names.
            // Those ids must exist in podcast_item_layout, or these lookups return null.
            markbookmarkLayout = view.findViewById(R.id.markbookmark_layout);
            bookmarkCount = view.findViewById(R.id.markbookmark_number);
            bookmarkimage = view.findViewById(R.id.markbookmark_image);

            // Both sections live in every holder, and onBindViewHolder switches between them with
            // visibility.
            polllayout = view.findViewById(R.id.polllayout);
            podcastlayout = view.findViewById(R.id.podcastlayout);

            quickpolltext = (TextView) view.findViewById(R.id.text_quickpoll);
            pollnameText = (TextView) view.findViewById(R.id.pollname);
            yestext = (TextView) view.findViewById(R.id.yes);
            notext = (TextView) view.findViewById(R.id.no);

            framePodcast = view.findViewById(R.id.framePodcast);

        }
    }
}
