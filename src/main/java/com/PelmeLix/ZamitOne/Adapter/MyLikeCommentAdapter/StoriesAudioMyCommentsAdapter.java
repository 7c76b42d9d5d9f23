/*
 * Shows a user's liked or commented feed items in a RecyclerView, where each row is either an
 * audio story with play, like, bookmark, share, comment and episode actions, or a yes/no poll.
 * onBindViewHolder picks the branch from each item's type short name and wires click listeners
 * that capture the bind-time position. Like and bookmark taps update the shared model and the row
 * at once, then post a request through UploadDocumentTest with this adapter as the IResult
 * callback. notifySuccess tells responses apart by their request-type tag and broadcasts the new
 * feed state, while notifyError shows server or network alerts. Playback goes through the
 * EpisodeSong callbacks and static AppData and Constant fields, with Constant.seriesId deciding
 * between starting a series and toggling the current one.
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

import com.PelmeLix.ZamitOne.Activity.ActivityComment.StoriesAudioComment;
import com.PelmeLix.ZamitOne.Activity.MyLikeCommentMainActivity;
import com.PelmeLix.ZamitOne.App.Constant;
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

/**
 * Acts as its own IResult, so poll, like and bookmark responses for every row come back to this
 * one instance and are told apart only by the tag passed to each request.
 */
public class StoriesAudioMyCommentsAdapter extends RecyclerView.Adapter<StoriesAudioMyCommentsAdapter.MyViewHolder>  implements IResult {

    /**
     * Keeps the caller's list reference, not a copy, so the isLiked, bookmark, count and poll
     * flags set by taps here are written into objects the caller also holds.
     */
    private List<HomePageItemModel> homePageDataList;
    /**
     * Loaded once in the constructor and reused for every row and for the alert dialogs in
     * notifyError.
     */
    Typeface roboto_mediumbold,roboto_regular,roboto_thin,roboto_light;
    Context mContext;
    /**
     * insertdata is called only from the comment button, just before the comment screen opens.
     */
    DataInsertListener dataInsertListener;
    /**
     * Receives the actual playback commands from the play frame: buttonPressed for a new series,
     * and stopAudio or resumeAudio for the series already in Constant.seriesId.
     */
    EpisodeSong episodeSong;
    /**
     * Told the tapped row's index before either the comment screen or the episode screen is
     * opened.
     */
    EpisodeClick episodeClick;
    /**
     * itemType is overwritten on every audio-row bind, so it holds the type of the most recently
     * bound row, not of any tapped one; shareitemtype is set on share taps; newsFeedID is set by
     * bookmark taps and read in the bookmark response.
     */
    String itemType,shareitemtype,shareingContent,newsFeedID;
    /**
     * mPosition, newsFeedID, likeCount and bookmarkcount are written on each like or bookmark tap
     * (a like tap writes likePosition and likeFeedID instead of the first two) and read later in
     * notifySuccess. If a second tap of the same kind comes before the first response, both
     * responses use the second tap's values.
     */
    int mPosition,likeCount,bookmarkcount;
    // The like tap keeps its row here, so a later bookmark tap does not change the like response.
    int likePosition;
    /**
     * Id of the feed item from the latest like tap, sent in the broadcast when a like response
     * succeeds.
     */
    String likeFeedID;
    Activity mActivity;
    Dialog dialog;
    /**
     * One timestamp for the whole adapter, so the one-second guard on the play frame also spans
     * rows: a tap on row 2 within 1000 ms of a tap on row 0 is ignored.
     */
    private long mLastClickTime = 0;

    /**
     * Each new adapter opens the four font assets again through the context's AssetManager.
     */
    public StoriesAudioMyCommentsAdapter(Context context, ArrayList<HomePageItemModel> homePageItemModelsList, DataInsertListener dataInsertListener, EpisodeSong episodeSong, EpisodeClick episodeClick) {
        this.mContext=context;
        this.homePageDataList=homePageItemModelsList;
        this.dataInsertListener=dataInsertListener;
        this.episodeSong=episodeSong;
        this.episodeClick=episodeClick;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.podcast_my_comments_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }



    /**
     * Inner rather than static so the constructor can apply the adapter's typefaces and use
     * mContext for the nested list's layout manager.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvPodType, tvPodTitle, tvPodEpisode,tvPodPostDate, textEpisode,tvPodSeries, tvPodDisc;
        TextView tv_like_number;
        TextView tv_comment_number;
        TextView bookmarkCount;
        LinearLayout view_like;
        ImageView img_share;
        LinearLayout viewComment;
        LinearLayout markbookmarkLayout;
        ImageView adapterpalypause;
        ImageView likedimage,bookmarkimage;
        ImageView imageViewPodcast;
        FrameLayout framePodcast;
        TextView tvPodPreview;
        RecyclerView recycler_view;
        LinearLayout polllayout,podcastlayout;
        TextView quickpolltext,notext,yestext;
        TextView pollnameText;

        public MyViewHolder(View view) {
            super(view);
            tvPodType = view.findViewById(R.id.tvPodType);
            tvPodTitle = view.findViewById(R.id.tvPodTitle);
            tvPodEpisode = view.findViewById(R.id.tvPodEpisode);
            tvPodSeries = view.findViewById(R.id.tvPodSeries);
            tvPodDisc = view.findViewById(R.id.tvPodDisc);
            tvPodPostDate = view.findViewById(R.id.tvPodPostDate);
            textEpisode = view.findViewById(R.id.textEpisode);
            tvPodPreview = view.findViewById(R.id.tvPodPreview);
            imageViewPodcast = view.findViewById(R.id.imageViewPodcast);
            img_share = view.findViewById(R.id.img_share);
            tv_like_number = view.findViewById(R.id.tv_like_number);
            tv_comment_number = view.findViewById(R.id.tv_comment_number);
            view_like = view.findViewById(R.id.view_like);
            viewComment = view.findViewById(R.id.viewComment);
            likedimage=view.findViewById(R.id.likedimage);
            adapterpalypause=view.findViewById(R.id.adapterpalypause);
            // Fonts that never change are set once per holder here, while the count labels get
            // theirs on each bind.
            tvPodType.setTypeface(roboto_mediumbold);
            tvPodPreview.setTypeface(roboto_mediumbold);
            tvPodTitle.setTypeface(roboto_mediumbold);
            tvPodEpisode.setTypeface(roboto_mediumbold);
            tvPodSeries.setTypeface(roboto_mediumbold);
            tvPodDisc.setTypeface(roboto_regular);
            tvPodPostDate.setTypeface(roboto_mediumbold);
            markbookmarkLayout=view.findViewById(R.id.markbookmark_layout);
            bookmarkCount = view.findViewById(R.id.markbookmark_number);
            bookmarkimage=view.findViewById(R.id.markbookmark_image);
            polllayout=view.findViewById(R.id.polllayout);
            podcastlayout=view.findViewById(R.id.podcastlayout);
            quickpolltext=view.findViewById(R.id.text_quickpoll);
            pollnameText=view.findViewById(R.id.pollname);
            yestext=view.findViewById(R.id.yes);
            notext=view.findViewById(R.id.no);
            framePodcast=view.findViewById(R.id.framePodcast);
            // The nested list gets its layout manager once per holder, so binding only has to
            // attach a fresh InsideItemCommentAdapter.
            recycler_view=view.findViewById(R.id.recycler_view);
            recycler_view.setHasFixedSize(true);
            recycler_view.setLayoutManager(new LinearLayoutManager(mContext));

        }

    }



    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A new InsideItemCommentAdapter is built on every bind of a row with comments; a null or
        // empty comment list hides the nested view.
        if(homePageDataList.get(position).getCommentsDataModels() != null && homePageDataList.get(position).getCommentsDataModels().size()>0){
            holder.recycler_view.setVisibility(View.VISIBLE);
            holder.recycler_view.setAdapter(new InsideItemCommentAdapter(mContext,homePageDataList.get(position).getCommentsDataModels()));
        }else {
            holder.recycler_view.setVisibility(View.GONE);
        }


        // Listeners are attached here on each bind, replacing the ones a recycled holder had, so
        // every callback uses this bind's position.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("StoryAudio")){
            holder.polllayout.setVisibility(View.GONE);
            holder.podcastlayout.setVisibility(View.VISIBLE);
            // Every audio-row bind stops all video players, and any exception from that call is
            // swallowed.
            try {
                JZVideoPlayer.releaseAllVideos();
            }catch (Exception e){}
            itemType=homePageDataList.get(position).getTypeShortName();
            holder.tvPodType.setText(homePageDataList.get(position).getTypeName());
            holder.tvPodSeries.setText(homePageDataList.get(position).getNewsTitle());
            Glide.with(holder.imageViewPodcast.getContext())
                    .load(homePageDataList.get(position).getNewsThumb())
                    .into(holder.imageViewPodcast);
            // Duration, episode title and posted date all come from the item's last feed series;
            // without one, the duration and title are set to empty strings.
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                holder.tvPodEpisode.setText("Duration" + ":" + homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());
                holder.tvPodTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                holder.tvPodPostDate.setText("Posted: " +homePageDataList.get(position).getLastFeedSeries().getPostedDate());
            }else {
                holder.tvPodEpisode.setText("");
                holder.tvPodTitle.setText("");
            }
            holder.tvPodDisc.setText(homePageDataList.get(position).getNewsDesc());
            // Counts are stored as strings and shown as they are; the like and bookmark taps parse
            // them back to int.
            holder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            holder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            holder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());
            holder.tv_like_number.setTypeface(roboto_regular);
            holder.tv_comment_number.setTypeface(roboto_regular);
            holder.bookmarkCount.setTypeface(roboto_regular);
            // The icon shows the model's isPodcastPlaying flag at bind time, so a change in
            // playback shows only once the row is bound again.
            if (homePageDataList.get(position).isPodcastPlaying()) {
                holder.adapterpalypause.setImageResource(R.mipmap.v_pause_icon);
            } else {
                holder.adapterpalypause.setImageResource(R.mipmap.v_pod_play);
            }

            if (homePageDataList.get(position).isPreview()){
                holder.tvPodPreview.setVisibility(View.VISIBLE);
            }else {
                holder.tvPodPreview.setVisibility(View.GONE);
            }

            // Opens the item's comment screen, scrolled to the comments, after notifying both
            // listeners.
            holder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the row index in the static AppData so other code can tell which row
                    // was opened.
                    AppData.updated_listposition = position;


                    // Set before the activity starts so a second tap in the same moment does
                    // nothing until the delayed runnable below runs.
                    holder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    episodeClick.onEpisodeClick(position);

                    // When an audio player exists, only one music control is closed: the podcast
                    // fragment's if it is set, otherwise the likes-and-comments fragment's.
                    if(SongService.audioPlayer!= null){

                        if (PodcastFragment.music_control != null) {
                            PodcastFragment.music_control.close();
                        }else if(MyLikeCommentPodcastFragment.music_control!= null ){
                            MyLikeCommentPodcastFragment.music_control.close();
                        }
                    }


                    // The comment button and the episode link both open this screen; only the
                    // ScrollTo extra differs, "Comment" here and "Episode" below.
                    final Intent intent = new Intent(mContext, StoriesAudioComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(intent);

                    // Re-enable the button shortly after to block repeated taps
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });


            // Tapping the artwork frame records an analytics play and sets the page globals, then
            // starts, pauses or resumes audio depending on the series id.
            holder.framePodcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utilities.insertAnalyticPlayRecord(mContext);
                    // listMode 1 tags the play as coming from the likes page; any other value tags
                    // it as the comments page.
                    if (MyLikeCommentMainActivity.listMode == 1){
                        AppData.pageName= URL_Constant.myLikesPage;
                    }else {
                        AppData.pageName= URL_Constant.myCommnetPage;
                    }

                    AppData.pageTypeName=URL_Constant.PageTypeAudioStory;
                    // The page and feed globals are set before the connectivity check, so they
                    // change even when no playback follows.
                    AppData.newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    Utilities utilities = new Utilities(mContext);
                    // With no connection the tap ends here with no message; the analytics call and
                    // globals above have already run.
                    if (utilities.isConnectedtointernet()) {
                        if (homePageDataList != null && homePageDataList.size() > 0 ) {
                            if(homePageDataList.get(position).getLastFeedSeries() != null){
                                // Ignore taps within one second of the previous one
                                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                                    Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
                                    return;
                                }
                                mLastClickTime = SystemClock.elapsedRealtime();

                                // A different series starts new playback and becomes
                                // Constant.seriesId. With last played "A" and this row's series
                                // "B", buttonPressed runs and seriesId becomes "B"; a tap on the
                                // same row a second later reaches the else branch. If
                                // Constant.seriesId is null, equalsIgnoreCase returns false, so
                                // the first tap always starts playback.
                                if(!homePageDataList.get(position).getLastFeedSeries().getSeriesId().equalsIgnoreCase(Constant.seriesId)){
                                    episodeSong.buttonPressed(homePageDataList.get(position).getLastFeedSeries().getPodcastPath(), position);
                                    AppData.songPlaying = true;
                                    AppData.songValue = 0;
                                    // A fresh start sets playingFromApp to 2, while pause and
                                    // resume of the current series set it to 1.
                                    AppData.playingFromApp = 2;
                                    Constant.seriesId=homePageDataList.get(position).getLastFeedSeries().getSeriesId();

                                }else {
                                    // For the current series the model's isPodcastPlaying flag
                                    // picks the action: playing leads to stopAudio and marks the
                                    // song paused, otherwise resumeAudio.
                                    if(homePageDataList.get(position).isPodcastPlaying()){
                                        PlayerConstants.SONG_PAUSED = true;
                                        AppData.songPlaying = false;
                                        AppData.songValue = 2;
                                        AppData.playingFromApp = 1;
                                        episodeSong.stopAudio(position);
                                    }else {
                                        AppData.songPlaying = true;
                                        AppData.songValue = 0;
                                        AppData.playingFromApp = 1;
                                        episodeSong.resumeAudio(position);
                                    }
                                }
                            }else {
                                // A row with no last feed series has no podcast path, so a toast
                                // is shown instead of playing.
                                ToastMessage.showToast(mContext, mContext.getString(R.string.url_not_found));
                            }

                        } else{
                            // Reached only when the list is empty.
                            ToastMessage.showToast(mContext, "Loading data...");
                        }
                    }
                }
            });

            // Updates the row and the model before the request is sent, so the new state shows at
            // once. A row showing "12" that is not yet liked becomes 13 with the filled icon and
            // posts IsLiked=true. parseInt throws on a count that is not a whole number, such as
            // an empty string.
            holder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saved before the request so notifySuccess can read this row's state and id
                    // even if a bookmark tap changes mPosition and newsFeedID in between.
                    likePosition = position;
                    likeFeedID = homePageDataList.get(position).getNewsFeedID();
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    if (homePageDataList.get(position).isIsLiked()) {
                        likeCount = likeCount - 1;
                        holder.tv_like_number.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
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

            // Same optimistic pattern as likes: "5" on a bookmarked row becomes 4 with the outline
            // icon and posts IsBookmark=false; the new values go into the model and the shared
            // fields used by notifySuccess.
            holder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    bookmarkcount= Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                    if (homePageDataList.get(position).isIsbookmarked()) {
                        bookmarkcount = bookmarkcount-1;
                        holder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(false, position);

                    } else {
                        bookmarkcount = bookmarkcount+1;
                        holder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        homePageDataList.get(position).setIsbookmarked(true);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(true, position);
                    }
                }
            });

            // Icons are set from the model on every bind, so a recycled holder never keeps the
            // previous row's like or bookmark state.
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

            // Disables the share button for 200 ms while the share is started, so a double tap
            // does not start two shares.
            holder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    holder.img_share.setClickable(false);
                    shareitemtype=homePageDataList.get(position).getTypeShortName();
                    // Gets the whole list and the position, not a single item.
                    ShareOptions.feedShare(mContext,homePageDataList,position);


                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.img_share.setClickable(true);
                        }
                    }, 200);
                }});

            // The episodes link shows only for more than one episode: "3" shows it, "1" or "0"
            // hides it, and INVISIBLE keeps its space in the layout. parseInt throws on a count
            // that is not numeric.
            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1){
                holder.textEpisode.setVisibility(View.VISIBLE);
            }else {
                holder.textEpisode.setVisibility(View.INVISIBLE);
            }

            // Unlike the comment button, this calls neither insertdata nor disables itself; it
            // checks for a non-empty list, closes the music control in the same order, and opens
            // the same screen scrolled to the episodes.
            holder.textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (homePageDataList != null && homePageDataList.size() > 0) {
                        AppData.updated_listposition = position;
                        episodeClick.onEpisodeClick(position);

                        if (SongService.audioPlayer != null) {

                            if (PodcastFragment.music_control != null) {
                                PodcastFragment.music_control.close();
                            } else if (MyLikeCommentPodcastFragment.music_control != null) {
                                MyLikeCommentPodcastFragment.music_control.close();
                            }
                        }

                        final Intent intent = new Intent(mContext, StoriesAudioComment.class);
                        intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        intent.putExtra("ScrollTo", "Episode");
                        mContext.startActivity(intent);

                    }
                }
            });

        } else  if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            // Shows the poll section first, then hides it again below unless the item still awaits
            // an answer.
            holder.polllayout.setVisibility(View.VISIBLE);
            holder.podcastlayout.setVisibility(View.GONE);
            holder.quickpolltext.setTypeface(roboto_mediumbold);
            holder.pollnameText.setTypeface(roboto_mediumbold);
            holder.yestext.setTypeface(roboto_regular);
            holder.notext.setTypeface(roboto_regular);
            // ispolltogive false, for example after an answer on this screen, keeps the poll
            // hidden on later binds.
            if (homePageDataList.get(position).ispolltogive()) {
                holder.polllayout.setVisibility(View.VISIBLE);
                holder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            } else {
                holder.polllayout.setVisibility(View.GONE);
            }
            // The model is marked answered before the request so a rebind keeps the poll hidden
            // whatever the server replies; the server's message is shown from notifySuccess.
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
     * Uses URL_Constant.CreateNewsPoll as both endpoint and request tag, which is how
     * notifySuccess recognises the poll response.
     */
    private void sendPoll(String newsPollID, String who) {
        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("NewsPollID", newsPollID);
        jsonParams.put("AnswerText", who);
        UploadDocumentTest adh = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, jsonParams, this,
                ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        adh.postUserRequest();
    }

    /**
     * The literal tag "LikeNewsFeed" must match the check in notifySuccess; the boolean is sent as
     * the string "true" or "false" along with the saved session token.
     */
    private void postLikeDislike(boolean isLiked, int pos) {
        Map<String, String> jsonParams = new HashMap<>();

        jsonParams.put("NewsFeedID", homePageDataList.get(pos).getNewsFeedID());
        jsonParams.put("IsLiked", isLiked + "");
        UploadDocumentTest adh = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, jsonParams, this,
                ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        adh.postUserRequest();
    }

    /**
     * Tagged with the endpoint constant itself, as the bookmark branch of notifySuccess expects.
     */
    private void markunmarkbookmark(boolean IsBookmarked, int pos) {
        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("NewsFeedID", homePageDataList.get(pos).getNewsFeedID());
        jsonParams.put("IsBookmark", IsBookmarked + "");

        UploadDocumentTest adh = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark

                , jsonParams, this,
                ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        adh.postUserRequest();
    }


    @Override
    public int getItemCount() {
        return homePageDataList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        try {
            if(requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                // Only a successful poll answer shows the server's message; a false success shows
                // nothing.
                boolean success = response.getBoolean("success");
                if(success){
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext,message);
                }
            }else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                // The click already set isIsLiked to the new state, so false here means the
                // completed request was an unlike. likeCount is the count shown after the tap:
                // "12" on a liked item is sent as 11.
                boolean success = response.getBoolean("success");
                if (success) {
                    response.getString("message");
                    // The first flag is the liked state after the tap. Liking "12" to 13 reaches
                    // the else branch with true and likeCount 13; bookmarkcount is whatever the
                    // last bookmark tap left, or 0 if there was none.
                    if (!homePageDataList.get(likePosition).isIsLiked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext,SendBroadCastForUpdate.AllFeed, likeFeedID,  false,false,true,false,likeCount,bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext,SendBroadCastForUpdate.AllFeed, likeFeedID, true,false,true,false,likeCount,bookmarkcount);
                    }
                }
            }else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)){
                boolean success = response.getBoolean("success");
                if (success){
                    response.getString("message");
                    // As with likes, isIsbookmarked already holds the new state, so false means
                    // the request just removed the bookmark. The like broadcasts set the third
                    // flag and the bookmark broadcasts set the fourth.
                    if (!homePageDataList.get(mPosition).isIsbookmarked()){
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext,SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true,likeCount,bookmarkcount);

                    }else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext,SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true,likeCount,bookmarkcount);
                    }
                }
            }
             else {
                // Any other request type only has its success flag read; nothing changes in the
                // UI.
                boolean success = response.getBoolean("success");
                if (success) {
                    response.getString("message");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String errorBody = null;

            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 before it is parsed as JSON.
                    errorBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(errorBody);

                // A body without a "message" key throws JSONException, which is caught below, so
                // no dialog is shown.
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                // isNull is true both when "isLogout" is absent and when it is JSON null, so the
                // logout alert opens only for a present, non-null value, on top of the message
                // dialog.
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
}
