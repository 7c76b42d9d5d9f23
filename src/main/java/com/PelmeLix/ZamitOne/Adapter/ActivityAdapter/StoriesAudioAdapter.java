/*
 * Binds a list of HomePageItemModel rows into a RecyclerView, showing each row either as an
 * audio-story card or as a yes/no poll card, chosen by the item's type short name. Audio-story
 * taps hand playback to the EpisodeSong callbacks, and comment and episode taps open
 * StoriesAudioComment with a scroll target. Like, bookmark and poll taps update the model and the
 * row at once, then post a request through UploadDocumentTest with this adapter as the IResult
 * receiver. notifySuccess and notifyError get the replies keyed by request type, and the like and
 * bookmark replies are broadcast through SendBroadCastForUpdate. Which series is playing is shared
 * through static fields in Constant, AppData and PlayerConstants.
 */
package com.PelmeLix.ZamitOne.Adapter.ActivityAdapter;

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

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ActivityComment.StoriesAudioComment;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Fragment.EngagementTabFragment.StoriesAudioFragment;
import com.PelmeLix.ZamitOne.Fragment.Feeds.PodcastFragment;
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

public class StoriesAudioAdapter extends RecyclerView.Adapter<StoriesAudioAdapter.MyViewHolder> implements IResult {

    Activity mActivity;
    /**
     * Loaded once in the constructor and shared by every holder; roboto_regular is also passed to
     * the request and alert helpers.
     */
    Typeface roboto_mediumbold,roboto_thin,roboto_light,roboto_regular;
    private List<HomePageItemModel> homePageDataList;
    Context mContext;
    String itemType,shareitemtype;
    EpisodeSong episodeSong;
    EpisodeClick episodeClick;
    DataInsertListener dataInsertListener;
    Dialog dialog;
    /**
     * Time in elapsedRealtime milliseconds of the last accepted play tap; it is shared by all
     * rows, so a tap on a different row within a second is dropped too. Starting at 0 lets the
     * first tap through unless the device booted less than a second earlier.
     */
    private long mLastClickTime = 0;
    /**
     * newsFeedID, likeCount, bookmarkcount and mPosition are written by the like and bookmark taps
     * and read back in notifySuccess; there is one set for the whole adapter, so a reply uses
     * whatever the latest tap stored.
     */
    String shareingContent,newsFeedID;
    int likeCount,bookmarkcount,mPosition;

    /**
     * Keeps the caller's list reference, so changes the caller makes to that list are what
     * getItemCount and binding see. createFromAsset throws if a font file is missing from the
     * assets fonts folder, failing construction.
     */
    public StoriesAudioAdapter(Context mContext, ArrayList<HomePageItemModel> homePageDataList, DataInsertListener dataInsertListener,
                               EpisodeSong episodeSong, EpisodeClick episodeClick) {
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

    /**
     * Every row inflates the same layout and viewType is unused; the poll and podcast sections
     * both live in it and onBindViewHolder picks one by visibility.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.duplicate_podcast_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {
        // The type match ignores case; a null short name would throw here. Items that are neither
        // "StoryAudio" nor "Poll" get no changes, so their holder keeps what the previous item
        // set.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("StoryAudio")) {
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.podcastlayout.setVisibility(View.VISIBLE);
            try {
                // Stops any playing video before an audio row is bound; any exception is swallowed
                // so binding goes on.
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception e) {

            }

            itemType = homePageDataList.get(position).getTypeShortName();

            viewHolder.tvPodType.setText(homePageDataList.get(position).getTypeName());
            viewHolder.tvPodSeries.setText(homePageDataList.get(position).getNewsTitle());

            Glide.with(viewHolder.imageViewPodcast.getContext())
                    .load(homePageDataList.get(position).getNewsThumb())
                    .into(viewHolder.imageViewPodcast);

            // The latest episode supplies duration, title and post date; with none, duration and
            // title are blanked, and the play tap later shows url_not_found for the same null.
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                viewHolder.tvPodEpisode.setText("Duration :"+ homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());
                viewHolder.tvPodTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                viewHolder.tvPodPostDate.setText("Posted: "+ homePageDataList.get(position).getLastFeedSeries().getPostedDate());
            }else {
                viewHolder.tvPodEpisode.setText("");
                viewHolder.tvPodTitle.setText("");
            }
            viewHolder.tvPodDisc.setText(homePageDataList.get(position).getNewsDesc());
            // The counts are model strings set straight as text; the like and bookmark taps later
            // run Integer.parseInt on them, so they must be decimal integers there.
            viewHolder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            viewHolder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());
            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);
            viewHolder.bookmarkCount.setTypeface(roboto_regular);

            // This adapter never sets the playing flag itself; the icon changes only when the row
            // is bound again after the flag has changed.
            if (homePageDataList.get(position).isPodcastPlaying()) {
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pause_icon);
            } else {
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pod_play);
            }

            if (homePageDataList.get(position).isPreview()) {
                viewHolder.tvPodPreview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvPodPreview.setVisibility(View.GONE);
            }


            // Disables itself for 200 ms to absorb double taps, records the position in
            // AppData.updated_listposition and calls insertdata and onEpisodeClick before opening
            // the comment screen scrolled to "Comment".
            viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppData.updated_listposition = position;
                    viewHolder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    episodeClick.onEpisodeClick(position);

                    // Only StoriesAudioFragment's control is closed here, and only while
                    // SongService has a player.
                    if (SongService.audioPlayer != null) {
                        if (StoriesAudioFragment.music_control != null) {
                            StoriesAudioFragment.music_control.close();
                        }
                    }

                    Intent commentactivity = new Intent(mContext, StoriesAudioComment.class);
                    commentactivity.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    commentactivity.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(commentactivity);

                    // The Handler binds to the looper of the thread running the click, the main
                    // thread, which re-enables the view after 200 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });

            // Play tap: checks connectivity, that data is loaded and that the item has a latest
            // episode, then either toggles the current series or starts a new one.
            viewHolder.framePodcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The analytics record and the AppData page fields are written before the
                    // connectivity check, so they are set even when the tap ends in a toast.
                    Utilities.insertAnalyticPlayRecord(mContext);

                    AppData.pageName = URL_Constant.activityListingPage;
                    AppData.pageTypeName = URL_Constant.PageTypeAudioStory;
                    AppData.newsFeedID = homePageDataList.get(position).getNewsFeedID();

                    new Utilities(mContext);
                    if (Utilities.isConnectedtointernet()) {
                        if (homePageDataList != null && homePageDataList.size() > 0) {
                            if (homePageDataList.get(position).getLastFeedSeries() != null) {

                                // ignore repeated clicks within one second
                                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                    Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
                                    return;
                                }
                                mLastClickTime = SystemClock.elapsedRealtime();

                                // if click on same podcast then toggle play/pause
                                if (homePageDataList.get(position).getLastFeedSeries().getSeriesId().equalsIgnoreCase(Constant.seriesId)) {

                                    // Constant.seriesId holds the series last started by
                                    // buttonPressed, so a match means this row's series is current
                                    // and the playing flag picks the action: playing calls
                                    // stopAudio with SONG_PAUSED true, otherwise resumeAudio with
                                    // SONG_PAUSED false.
                                    if (homePageDataList.get(position).isPodcastPlaying()) {
                                        PlayerConstants.SONG_PAUSED = true;
                                        AppData.songPlaying = false;
                                        AppData.songValue = 2;
                                        AppData.playingFromApp = 1;
                                        Logger.e("TAG", "Podcast stoped");
                                        episodeSong.stopAudio(position);
                                    } else {
                                        PlayerConstants.SONG_PAUSED = false;
                                        AppData.songPlaying = true;
                                        AppData.songValue = 0;
                                        AppData.playingFromApp = 1;
                                        episodeSong.resumeAudio(position);
                                        Logger.e("TAG", "Podcast is Resume");
                                    }

                                } else {
                                    // The id is stored before buttonPressed so the next tap on
                                    // this row takes the toggle branch; playingFromApp is 2 here
                                    // against 1 in the toggle branch.
                                    Constant.seriesId = homePageDataList.get(position).getLastFeedSeries().getSeriesId();
                                    episodeSong.buttonPressed(homePageDataList.get(position).getLastFeedSeries().getPodcastPath(), position);
                                    AppData.songPlaying = true;
                                    AppData.songValue = 0;
                                    AppData.playingFromApp = 2;
                                    Logger.e("TAG", "Podcast button Clicked!" + Constant.seriesId);
                                }
                            } else {
                                String noPodcasturl = mContext.getString(R.string.url_not_found);
                                ToastMessage.showToast(mContext, noPodcasturl);
                            }
                        } else {
                            String loadingData = "Loading data...";
                            ToastMessage.showToast(mContext, loadingData);
                        }
                    } else {
                        String internetConn = "No Internet Connection";
                        ToastMessage.showToast(mContext, internetConn);
                    }
                }
            });

            viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position and feed id are stored for notifySuccess, which uses them to
                    // broadcast the new like state for this item.
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // A count that is not an integer throws NumberFormatException here, before the
                    // row or model changes.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());

                    // The text, icon, and the model's isLiked flag and count change at once, so a
                    // second tap before the list is refreshed reads the new state.
                    if (homePageDataList.get(position).isIsLiked()) {
                        likeCount = likeCount - 1;
                        viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(false, position);
                    } else {
                        // For example a count of "12" on an unliked item becomes 13: the text
                        // shows 13, the icon turns v_like, the model holds true and "13", and
                        // postLikeDislike(true) is sent.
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
                public void onClick(View v) {
                    // Position and feed id are stored for the bookmark branch of notifySuccess.
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // Same scheme as likes: the bookmark count must parse as an integer, and the
                    // model flag and count are updated at once.
                    bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());

                    if (homePageDataList.get(position).isIsbookmarked()) {
                        bookmarkcount = bookmarkcount - 1;
                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(false, position);
                    } else {
                        // For example "4" on an unbookmarked item becomes 5, the filled icon is
                        // shown, the model holds true and "5", and markunmarkbookmark(true) is
                        // sent.
                        bookmarkcount = bookmarkcount + 1;
                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        homePageDataList.get(position).setIsbookmarked(true);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(true, position);
                    }
                }
            });

            // if isLiked...
            if (homePageDataList.get(position).isIsLiked()) {
                // Holders are recycled, so the like and bookmark icons are set from the model on
                // every bind rather than left from the previous item.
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
                    // Same 200 ms lock as the comment tap; feedShare gets the whole list and the
                    // position.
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

            // The episode link shows only for more than one episode: "3" makes it VISIBLE, "1"
            // makes it INVISIBLE, keeping its space. A non-integer count throws during binding.
            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                viewHolder.textEpisode.setVisibility(View.VISIBLE);
            } else {
                viewHolder.textEpisode.setVisibility(View.INVISIBLE);
            }

            // Unlike the comment tap, this neither calls insertdata nor locks the view; it opens
            // the same screen scrolled to "Episode".
            viewHolder.textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (homePageDataList != null && homePageDataList.size() > 0) {
                        AppData.updated_listposition = position;
                        episodeClick.onEpisodeClick(position);
                        if (SongService.audioPlayer != null) {
                            // Only the first non-null control is closed, checked in the order
                            // PodcastFragment, MyLikeCommentPodcastFragment, StoriesAudioFragment.
                            if (PodcastFragment.music_control != null) {
                                PodcastFragment.music_control.close();
                            } else if (MyLikeCommentPodcastFragment.music_control != null) {
                                MyLikeCommentPodcastFragment.music_control.close();
                            } else if (StoriesAudioFragment.music_control != null) {
                                StoriesAudioFragment.music_control.close();
                            }
                        }

                        Intent activityepisodeslist = new Intent(mContext, StoriesAudioComment.class);
                        activityepisodeslist.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        activityepisodeslist.putExtra("ScrollTo", "Episode");
                        mContext.startActivity(activityepisodeslist);
                    }
                }
            });

        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {

            // Poll rows hide the podcast card; the poll card is then shown only while the item
            // still awaits an answer.
            viewHolder.polllayout.setVisibility(View.VISIBLE);
            viewHolder.podcastlayout.setVisibility(View.GONE);

            viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
            viewHolder.pollnameText.setTypeface(roboto_mediumbold);
            viewHolder.yestext.setTypeface(roboto_regular);
            viewHolder.notext.setTypeface(roboto_regular);

            // Answering clears this flag, so a later bind of the same item keeps the poll hidden.
            if (homePageDataList.get(position).ispolltogive()) {
                viewHolder.polllayout.setVisibility(View.VISIBLE);
                viewHolder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            } else {
                viewHolder.polllayout.setVisibility(View.GONE);
            }

            viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is cleared and the card hidden without waiting for the reply, so a
                    // failed request still leaves the poll hidden for this item.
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
     * Posts the answer as NewsPollID and AnswerText with the stored token; the request type is
     * URL_Constant.CreateNewsPoll, which is how notifySuccess recognises the reply.
     */
    private void sendPoll(String PollId, String answer) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("NewsPollID", PollId);
        params.put("AnswerText", answer);

        UploadDocumentTest multipartTask = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll,
                params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        multipartTask.postUserRequest();
    }

    /**
     * Sends IsLiked as "true" or "false" through string concatenation; the request type is the
     * literal "LikeNewsFeed", matched in notifySuccess.
     */
    private void postLikeDislike(boolean like, int position) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsLiked", "" + like);

        UploadDocumentTest multipartTask = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed,
                params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        multipartTask.postUserRequest();
    }

    /**
     * Sends IsBookmark as "true" or "false"; the request type is URL_Constant.CreateFeedBookmark,
     * matched in notifySuccess.
     */
    private void markunmarkbookmark(boolean bookmark, int position) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsBookmark", "" + bookmark);

        UploadDocumentTest multipartTask = new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(),
                URL_Constant.CreateFeedBookmark, false);
        multipartTask.postUserRequest();
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list each time, so items added to it show once the caller notifies
        // the adapter.
        return homePageDataList.size();
    }

    /**
     * An inner class so the constructor can read the adapter's Typeface fields; fonts for the
     * title texts are set once per holder, while the three count views get theirs on each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageViewPodcast, img_share, likedimage, adapterpalypause,bookmarkimage;
        TextView tvPodType, tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc,
                tvPodPreview, tvPodPostDate, textEpisode,
                tv_like_number, tv_comment_number,quickpolltext,pollnameText,notext,yestext,bookmarkCount;
        LinearLayout view_like,viewComment,polllayout,podcastlayout,markbookmarkLayout;
        FrameLayout framePodcast;

        public MyViewHolder(View viewHolder) {
            super(viewHolder);

            tvPodType = (TextView) viewHolder.findViewById(R.id.tvPodType);
            tvPodTitle = (TextView) viewHolder.findViewById(R.id.tvPodTitle);
            tvPodEpisode = (TextView) viewHolder.findViewById(R.id.tvPodEpisode);
            tvPodSeries = (TextView) viewHolder.findViewById(R.id.tvPodSeries);
            tvPodDisc = (TextView) viewHolder.findViewById(R.id.tvPodDisc);
            tvPodPostDate = (TextView) viewHolder.findViewById(R.id.tvPodPostDate);
            textEpisode = (TextView) viewHolder.findViewById(R.id.textEpisode);
            tvPodPreview = (TextView) viewHolder.findViewById(R.id.tvPodPreview);
            imageViewPodcast = (ImageView) viewHolder.findViewById(R.id.imageViewPodcast);
            img_share = (ImageView) viewHolder.findViewById(R.id.img_share);

            tv_like_number = (TextView) viewHolder.findViewById(R.id.tv_like_number);
            tv_comment_number = (TextView) viewHolder.findViewById(R.id.tv_comment_number);
            view_like = (LinearLayout) viewHolder.findViewById(R.id.view_like);
            viewComment = (LinearLayout) viewHolder.findViewById(R.id.viewComment);
            likedimage = (ImageView) viewHolder.findViewById(R.id.likedimage);
            adapterpalypause = (ImageView) viewHolder.findViewById(R.id.adapterpalypause);

            tvPodType.setTypeface(roboto_mediumbold);
            tvPodPreview.setTypeface(roboto_mediumbold);
            tvPodTitle.setTypeface(roboto_mediumbold);
            tvPodEpisode.setTypeface(roboto_mediumbold);
            tvPodSeries.setTypeface(roboto_mediumbold);
            tvPodDisc.setTypeface(roboto_regular);
            tvPodPostDate.setTypeface(roboto_mediumbold);


            markbookmarkLayout = viewHolder.findViewById(R.id.markbookmark_layout);
            bookmarkCount = viewHolder.findViewById(R.id.markbookmark_number);
            bookmarkimage = viewHolder.findViewById(R.id.markbookmark_image);

            polllayout = (LinearLayout) viewHolder.findViewById(R.id.polllayout);
            podcastlayout = viewHolder.findViewById(R.id.podcastlayout);
            quickpolltext = viewHolder.findViewById(R.id.text_quickpoll);
            pollnameText = viewHolder.findViewById(R.id.pollname);
            yestext = viewHolder.findViewById(R.id.yes);
            notext = viewHolder.findViewById(R.id.no);
            framePodcast = viewHolder.findViewById(R.id.framePodcast);
        }
    }

    /**
     * Dispatches on the request type given when the request was built. Any exception, such as a
     * missing key or a bad stored position, is caught and printed, so no broadcast or toast
     * follows.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
       try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    // The server's message is shown only for poll replies; for the other types it
                    // is read and dropped.
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    // The model flag already holds the new state. An unliked item here means the
                    // request just sent was an unlike, so false goes into the first flag. The
                    // count passed is the one already shown in the row.
                    if (!homePageDataList.get(mPosition).isIsLiked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID
                                , false, false, true, false, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID
                                , true, false, true, false, likeCount, bookmarkcount);
                    }

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    // Same reasoning for bookmarks: an item no longer bookmarked means this was an
                    // un-bookmark, so the second flag is false.
                    if (!homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID
                                , false, false, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID
                                , false, true, false, true, likeCount, bookmarkcount);
                    }
                }
            } else {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a server response, the body is decoded as UTF-8, parsed as JSON and its message shown
     * in an alert; without one, the network_msg toast is shown.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
            if (error.networkResponse != null) {

                String responseBody = null;
                try {
                    if (error.networkResponse.data != null) {
                            responseBody = new String(error.networkResponse.data, "UTF-8");
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                try {
                    // A body that is not JSON or has no message throws JSONException, which is
                    // caught, so no alert is shown.
                    JSONObject errors = new JSONObject(responseBody);
                    String error_message = errors.getString("message");
                    MessageAlert.ShowAlertDialog(mContext, "Alert",roboto_regular,error_message, "OK");
                    // isNull is true for a missing key or a JSON null, so any other isLogout
                    // value, even false, adds the logout dialog on top of the alert.
                    if (!errors.isNull("isLogout")) {
                        SessionLogoutAlert.ShowAlertDialog(mContext, "Alert",roboto_regular, error_message, "OK");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
            }
    }
}
