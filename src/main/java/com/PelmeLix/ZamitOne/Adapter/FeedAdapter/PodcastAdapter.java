/*
 * Binds feed rows from a list of HomePageItemModel into one layout that holds both a podcast
 * section and a poll section, and shows whichever matches the row's type short name. Podcast rows
 * wire taps to start, pause or resume audio through EpisodeSong, to open PodcastComment at
 * comments or episodes, to share, and to like and bookmark toggles that change the row and model
 * at once and then post to the server. Poll answers report back to this adapter directly. Like and
 * bookmark requests report back through a RowResult built by resultForTap, which carries a
 * callback that writes the tapped row's position, feed ID and counts back into the fields
 * notifySuccess reads. A successful like or bookmark is broadcast with SendBroadCastForUpdate, and
 * errors become an alert or a toast. Several values are static and shared beyond this class:
 * AppData, Constant.seriesId, PlayerConstants.SONG_PAUSED and the two fragments' music_control.
 */
package com.PelmeLix.ZamitOne.Adapter.FeedAdapter;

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

import com.PelmeLix.ZamitOne.Activity.FeedComment.PodcastComment;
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
import com.PelmeLix.ZamitOne.Util.RowResult;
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

public class PodcastAdapter extends RecyclerView.Adapter<PodcastAdapter.MyViewHolder> implements IResult{
    /**
     * The same list object the caller passed in, with no copy made. Flag and count edits made on
     * tap are therefore seen by the caller, and the caller's changes show here once the adapter is
     * notified.
     */
    private List<HomePageItemModel> homePageDataList;
    /**
     * Both hold SystemClock.elapsedRealtime() stamps for tap throttling. mLastClickTime is shared
     * by the play tap (1000 ms window) and the bookmark tap (URL_Constant.timeInMillis window), so
     * an accepted tap on either one also blocks the other inside the window. Likes use their own
     * stamp.
     */
    private long mLastClickTime = 0,mLastClickLikeTime=0;
    Context mContext;
    /**
     * Loaded from assets once per adapter and reused by every holder and every bind, so the font
     * files are not read again while scrolling.
     */
    Typeface roboto_mediumbold,roboto_regular,roboto_thin,roboto_light;
    String newsFeedID,shareingContent,itemType,shareitemtype;
    /**
     * Scratch values for the latest like or bookmark tap, set in the click handlers just before
     * postLikeDislike or markunmarkbookmark snapshots them through resultForTap.
     */
    int mPosition,likeCount,bookmarkcount;
    Dialog dialog;
    Activity mActivity;
    DataInsertListener dataInsertListener;
    EpisodeSong episodeSong;
    EpisodeClick episodeClick;
    /**
     * The listeners are stored as given and used only from click handlers. episodeSong gets start,
     * stop and resume calls, episodeClick gets the row position before PodcastComment opens, and
     * dataInsertListener is called only from the comment tap.
     */
    public PodcastAdapter(Context mContext,
                          ArrayList<HomePageItemModel> homePageDataList, DataInsertListener dataInsertListener,EpisodeSong episodeSong,EpisodeClick episodeClick) {
        this.mContext = mContext;
        this.homePageDataList = homePageDataList;
        this.dataInsertListener = dataInsertListener;
        this.episodeSong = episodeSong;
        this.episodeClick = episodeClick;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Light.ttf");

    }

    /**
     * Every row inflates the same podcast_item_layout, which contains both sections. No view types
     * are declared, so onBindViewHolder alone decides what shows.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.podcast_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Branches on the type short name, compared without case. Every listener keeps the bind-time
     * position and looks the item up in the list again when tapped, so after items are inserted or
     * removed the adapter must be notified for rows to rebind with current positions.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        if(homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Podcast")){
            holder.polllayout.setVisibility(View.GONE);
            holder.podcastlayout.setVisibility(View.VISIBLE);
            try{
                // Stops any inline video players whenever a podcast row is bound. A failure here
                // is swallowed so binding still goes on.
                JZVideoPlayer.releaseAllVideos();
            }catch (Exception e){
            }
            itemType = homePageDataList.get(position).getTypeShortName();
            holder.tvPodType.setText(homePageDataList.get(position).getTypeName());
            holder.tvPodSeries.setText(homePageDataList.get(position).getNewsTitle());

            Glide.with(holder.imageViewPodcast.getContext())
                    .load(homePageDataList.get(position).getNewsThumb())
                    .into(holder.imageViewPodcast);
           // Episode length, name and posted date come from the series' latest episode. Without
           // one, length and title are blanked so a recycled holder does not keep another row's
           // text.
           if(homePageDataList.get(position).getLastFeedSeries()!=null){
               holder.tvPodEpisode.setText("Duration :"+homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());
               holder.tvPodTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
               holder.tvPodPostDate.setText("Posted: "+homePageDataList.get(position).getLastFeedSeries().getPostedDate());
           }
           else {
               holder.tvPodEpisode.setText("");
               holder.tvPodTitle.setText("");
           }
                    holder.tvPodDisc.setText(homePageDataList.get(position).getNewsDesc());


                    // Counts are shown as the model's strings. The like and bookmark taps later
                    // parse these same strings as integers.
                    holder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
                    holder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
                    holder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());

                    holder.tv_like_number.setTypeface(roboto_regular);
                    holder.tv_comment_number.setTypeface(roboto_regular);
                    holder.bookmarkCount.setTypeface(roboto_regular);



                // The icon only mirrors the model's playing flag. The play handler below does not
                // set it directly, so the icon changes when the row is bound again.
                if(homePageDataList.get(position).isPodcastPlaying()){
                    holder.adapterpalypause.setImageResource(R.mipmap.v_pause_icon);
                }else {
                    holder.adapterpalypause.setImageResource(R.mipmap.v_pod_play);
                }



                if(homePageDataList.get(position).isPreview()){
                    holder.tvPodPreview.setVisibility(View.VISIBLE);
                }else {
                    holder.tvPodPreview.setVisibility(View.GONE);
                }



                holder.viewComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The row index is stored in shared AppData and passed to both listeners
                        // before the comment screen starts.
                        AppData.updated_listposition=position;
                        // Kept unclickable for 200 ms so a quick second tap cannot start
                        // PodcastComment twice.
                        holder.viewComment.setClickable(false);
                        dataInsertListener.insertdata();
                        episodeClick.onEpisodeClick(position);
                        // Runs only while SongService has a player. At most one control is closed:
                        // PodcastFragment's when set, otherwise MyLikeCommentPodcastFragment's.
                        if(SongService.audioPlayer!=null){
                            if (PodcastFragment.music_control != null) {
                                PodcastFragment.music_control.close();
                            } else if (MyLikeCommentPodcastFragment.music_control != null) {
                                MyLikeCommentPodcastFragment.music_control.close();
                            }
                        }

                        // The episode link below opens the same screen but passes "Episode" as
                        // ScrollTo instead of "Comment".
                        Intent intent = new Intent(mContext, PodcastComment.class);
                        intent.putExtra("NewsFeedID",homePageDataList.get(position).getNewsFeedID());
                        intent.putExtra("ScrollTo","Comment");
                        mContext.startActivity(intent);

                        // new Handler() binds to the looper of the thread it runs on, here the UI
                        // thread, so re-enabling the view happens there.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder.viewComment.setClickable(true);
                            }
                        }, 200);
                    }
                });


              holder.framePodcast.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {

                      // Analytics and the shared page fields are written on every tap, before the
                      // network, list and throttle checks. They are recorded even for taps that
                      // then do nothing.
                      Utilities.insertAnalyticPlayRecord(mContext);
                      AppData.pageName = URL_Constant.homePage;
                      AppData.pageTypeName = URL_Constant.PageTypePodcast;

                      AppData.newsFeedID=homePageDataList.get(position).getNewsFeedID();
                      Logger.e("TAG", "Data inserted 1sdfsfdg");
                      Logger.e("TAG", "newsFeedID button Clicked!" + AppData.newsFeedID);
                      Utilities utilities=new Utilities(mContext);
                      boolean isConnectedToInternet=utilities.isConnectedtointernet();

                      if (isConnectedToInternet){
                          if (homePageDataList != null && homePageDataList.size() > 0) {

                              if (homePageDataList.get(position).getLastFeedSeries() != null) {
                                  // Taps under 1000 ms apart are dropped. The stamp only advances
                                  // for taps that reach this point, which needs a connection, a
                                  // non-empty list and a latest episode.
                                  if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                      Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
                                      return;
                                  }
                                  mLastClickTime = SystemClock.elapsedRealtime();

                                  // There are three cases. If the series differs from
                                  // Constant.seriesId, compared without case (a null stored id
                                  // never matches), playback starts fresh. For example, with S1
                                  // stored and this row in S2, S2 is stored and its podcast path
                                  // goes to buttonPressed. If the series is the same and the model
                                  // says playing, stopAudio pauses. Otherwise resumeAudio runs.
                                  // Three accepted taps on S2 then give start, pause and resume,
                                  // provided the model's playing flag follows.
                                  if (!homePageDataList.get(position).getLastFeedSeries().getSeriesId().equalsIgnoreCase(Constant.seriesId)) {
                                      Constant.seriesId = homePageDataList.get(position).getLastFeedSeries().getSeriesId();

                                      episodeSong.buttonPressed(homePageDataList.get(position).getLastFeedSeries().getPodcastPath(),position);
                                      // A fresh start sets playingFromApp to 2, while pause and
                                      // resume below set it to 1. songValue is 0 when playing and
                                      // 2 when paused.
                                      AppData.songPlaying = true;
                                      AppData.songValue = 0;
                                      AppData.playingFromApp=2;
                                      Logger.e("TAG","Podcast button Clicked!"+Constant.seriesId);
                                  }
                                  else if(homePageDataList.get(position).isPodcastPlaying()){
                                      PlayerConstants.SONG_PAUSED = true;
                                      AppData.songPlaying = false;
                                      AppData.songValue = 2;
                                      AppData.playingFromApp=1;
                                      Logger.e("TAG","Podcast stoped");
                                      episodeSong.stopAudio(position);
                                  } else{
                                      PlayerConstants.SONG_PAUSED = false;
                                      AppData.songPlaying = true;
                                      AppData.songValue = 0;
                                      AppData.playingFromApp=1;
                                      episodeSong.resumeAudio(position);
                                      Logger.e("TAG","Podcast is Resume");
                                  }
                              }
                              else{
                                  // A row with no latest episode has no podcast path, so only a
                                  // message is shown.
                                  ToastMessage.showToast(mContext,mContext.getString(R.string.url_not_found));
                              }

                          } else {
                              ToastMessage.showToast(mContext,"Loading data...");
                          }
                      }
                      else
                      {
                          ToastMessage.showToast(mContext,"No Internet Connection");
                      }
                    }
              });
            holder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A like tap within URL_Constant.timeInMillis of the last accepted one is
                    // dropped for every row, because the stamp belongs to the adapter.
                    if (SystemClock.elapsedRealtime() - mLastClickLikeTime < URL_Constant.timeInMillis) {
                        return;
                    }
                    mLastClickLikeTime = SystemClock.elapsedRealtime();
                    // notifySuccess reads mPosition, newsFeedID, likeCount and bookmarkcount when
                    // the response arrives, because the request tag alone does not say which row
                    // it was for; each request puts back the values it was sent with.
                    mPosition=position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // getLikeCount must hold a decimal integer, or parseInt throws. Example: "5"
                    // and not liked gives 6, the filled icon, the model set to liked with "6", and
                    // a request with IsLiked true.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());

                    // The row and model change before the server answers, which is why
                    // notifySuccess reads the new state back from the model.
                    if (homePageDataList.get(position).isIsLiked()) {
                        likeCount--;
                        holder.tv_like_number.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(false, position);


                    } else {
                        likeCount++;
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
                        if (SystemClock.elapsedRealtime() - mLastClickTime < URL_Constant.timeInMillis) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        // Only mPosition, newsFeedID and bookmarkcount are set here before
                        // resultForTap snapshots them. likeCount keeps whatever value it last had.
                        mPosition=position;
                        newsFeedID = homePageDataList.get(position).getNewsFeedID();

                         // getBookmarkCount must hold a decimal integer. Example: "3" and
                         // bookmarked gives 2, the outline icon, the model unbookmarked with "2",
                         // and a request with IsBookmark false.
                         bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());

                        if (homePageDataList.get(position).isIsbookmarked()) {
                            bookmarkcount--;
                            holder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                            holder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                            homePageDataList.get(position).setIsbookmarked(false);
                            homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                            markunmarkbookmark(false, position);

                        } else {
                            bookmarkcount++;
                            holder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                            holder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                            homePageDataList.get(position).setIsbookmarked(true);
                            homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                            markunmarkbookmark(true, position);
                        }
                    }
                });





                /*Like*/
            if (homePageDataList.get(position).isIsLiked()) {
                // Icons are set on every bind as well as in the taps, because holders are recycled
                // between rows.
                holder.likedimage.setImageResource(R.mipmap.v_like);

            } else {
                holder.likedimage.setImageResource(R.mipmap.v_unlike);

            }


        /*bookmark image*/

            if (homePageDataList.get(position).isIsbookmarked()) {
                holder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            } else {
                holder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            }


            holder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Kept unclickable for 200 ms so a double tap does not start two shares.
                    // ShareOptions gets the whole list plus the position.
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

            // getEpisodeCount must parse as an integer. The link shows only for more than one
            // episode. With "1" it becomes INVISIBLE, which unlike GONE keeps its space in the
            // layout.
            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                holder.textEpisode.setVisibility(View.VISIBLE);
            }else {
                holder.textEpisode.setVisibility(View.INVISIBLE);
            }

        // Unlike the comment tap, this handler has no click guard and does not call
        // dataInsertListener.
        holder.textEpisode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homePageDataList != null && homePageDataList.size() > 0) {
                    AppData.updated_listposition=position;

                    episodeClick.onEpisodeClick(position);
                    if(SongService.audioPlayer!=null){
                        if (PodcastFragment.music_control != null) {
                            PodcastFragment.music_control.close();
                        } else if (MyLikeCommentPodcastFragment.music_control != null) {
                            MyLikeCommentPodcastFragment.music_control.close();
                        }
                    }
                    Intent intent = new Intent(mContext, PodcastComment.class);
                    intent.putExtra("NewsFeedID",homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo","Episode");
                    mContext.startActivity(intent);
                }
            }
        });
        }
        else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")){
            // The poll section is shown first, then hidden again below when the item no longer
            // waits for an answer.
            holder.polllayout.setVisibility(View.VISIBLE);
            holder.podcastlayout.setVisibility(View.GONE);

            holder.quickpolltext.setTypeface(roboto_mediumbold);
            holder.pollnameText.setTypeface(roboto_mediumbold);
            holder.yestext.setTypeface(roboto_regular);
            holder.notext.setTypeface(roboto_regular);

           if (homePageDataList.get(position).ispolltogive()){
               holder.polllayout.setVisibility(View.VISIBLE);

                    holder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());

           }else {
               holder.polllayout.setVisibility(View.GONE);
           }



            holder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The flag is cleared before the request, so a later rebind keeps this poll
                    // hidden whatever the server replies.
                    homePageDataList.get(position).setispolltogive(false);

                    sendPoll(homePageDataList.get(position).getPollData().getPollID(),"Yes");
                    holder.polllayout.setVisibility(View.GONE);
                }
            });

            holder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(),"No");
                    holder.polllayout.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Posted with this adapter as the result handler and URL_Constant.CreateNewsPoll as the tag.
     * On success, notifySuccess shows the server's message as a toast.
     */
    private void sendPoll(String pollId, String answer) {

        Map<String, String> mHashmap = new HashMap<>();
        mHashmap.put("NewsPollID", pollId);
        mHashmap.put("AnswerText", answer);
        UploadDocumentTest helper = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll,mHashmap,PodcastAdapter.this,
                ZamitSharedPref.getInstance(mContext).getToken(),URL_Constant.CreateNewsPoll, false);
        helper.postUserRequest();


    }

    /**
     * IsLiked is sent as the text "true" or "false". The tag is the literal "LikeNewsFeed", which
     * is the string notifySuccess matches.
     */
    private void postLikeDislike(boolean isLike,int position) {
            Map<String, String> mHashmap=new HashMap<>();
            mHashmap.put("NewsFeedID",homePageDataList.get(position).getNewsFeedID());
            mHashmap.put("IsLiked",""+isLike);

            UploadDocumentTest helper = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed,mHashmap,resultForTap(),
                    ZamitSharedPref.getInstance(mContext).getToken(),"LikeNewsFeed", false);
            helper.postUserRequest();
        }

    /**
     * Tagged URL_Constant.CreateFeedBookmark for notifySuccess, with IsBookmark sent as "true" or
     * "false".
     */
    private void markunmarkbookmark(boolean isBookmark,int position) {
        Map<String, String> mHashmap=new HashMap<>();
        mHashmap.put("NewsFeedID",homePageDataList.get(position).getNewsFeedID());
        mHashmap.put("IsBookmark",""+isBookmark);

        UploadDocumentTest helper = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark,mHashmap,resultForTap(),
                ZamitSharedPref.getInstance(mContext).getToken(),URL_Constant.CreateFeedBookmark, false);
        helper.postUserRequest();
    }

    /**
     * Copies the scratch fields into finals at call time, while they still hold the tapped row's
     * values. It then hands RowResult a lambda that writes those values back, together with this
     * adapter. It must be called after the tap handler has set the fields.
     */
    private IResult resultForTap() {
        final int pos = mPosition, likes = likeCount, bookmarks = bookmarkcount;
        final String feedID = newsFeedID;
        return new RowResult(() -> {
            mPosition = pos;
            newsFeedID = feedID;
            likeCount = likes;
            bookmarkcount = bookmarks;
        }, PodcastAdapter.this);
    }

    /**
     * Reads the shared list's size live, so the caller must notify after changing the list.
     */
    @Override
    public int getItemCount() {
        return homePageDataList.size();
    }

    /**
     * Tags are compared without case. A missing success or message key throws JSONException, which
     * the catch below only prints, so that reply has no further effect. The like and bookmark
     * branches read the row at mPosition.
     */
    @Override
    public void notifySuccess(String requestTag, JSONObject response) {

        try {
            if(requestTag.equalsIgnoreCase(URL_Constant.CreateNewsPoll)){
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext,message);
                }
            }
            /*Like*/
            else  if (requestTag.equalsIgnoreCase("LikeNewsFeed")) {
                if (response.getBoolean("success")) {
                    response.getString("message");

                    // The tap already set isIsLiked to the new state. False means the tap was an
                    // unlike, so false is broadcast as the new liked state, together with the
                    // already adjusted likeCount.
                    if (!homePageDataList.get(mPosition).isIsLiked()){
                        // Like replies set the third boolean true and the fourth false, with the
                        // new liked state in the first. Bookmark replies swap the third and fourth
                        // and put the new state in the second.
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext,SendBroadCastForUpdate.AllFeed, newsFeedID, false,false, true, false,likeCount,bookmarkcount);

                    }else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext,SendBroadCastForUpdate.AllFeed, newsFeedID, true,false, true, false,likeCount,bookmarkcount);

                    }
                }
            }
            /*Bookmark*/
            else if (requestTag.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                if (response.getBoolean("success")) {
                    response.getString("message");
                    // Same rule as the like branch: isIsbookmarked already holds the new value, so
                    // false here means the tap removed the bookmark and false is broadcast.
                    if (!homePageDataList.get(mPosition).isIsbookmarked()){
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext,SendBroadCastForUpdate.AllFeed, newsFeedID, false,false, false, true,likeCount,bookmarkcount);

                    }else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext,SendBroadCastForUpdate.AllFeed, newsFeedID, false,true, false, true,likeCount,bookmarkcount);

                    }
                }
            }
           else {
                // Any other tag only checks success and reads message, with nothing shown.
                if (response.getBoolean("success")) {
                    response.getString("message");

                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * With a network response, the body is decoded as UTF-8 and parsed as JSON. Its message is
     * shown in an alert, and when isLogout is present and not null a session logout alert follows
     * with the same text. A body that is not JSON or has no message ends in the caught
     * JSONException with no alert. Without a response, a network-message toast is shown.
     */
    @Override
    public void notifyError(String requestTag, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestTag);
        if (error.networkResponse != null) {
            String data = null;
            if (error.networkResponse.data != null) {
                try {
                    data = new String(error.networkResponse.data,
                            "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(data);
                String errorMessage = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert",
                        roboto_regular, errorMessage, "OK");

                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert",
                            roboto_regular, errorMessage, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(mContext,
                    mContext.getString(R.string.network_msg));
        }
    }

    /**
     * An inner class rather than static, so its constructor can use the adapter's typefaces. Fonts
     * set here last for the holder's life, while bind sets the count fonts again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvPodType, tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc, tvPodPostDate, textEpisode,tvPodPreview;
        ImageView imageViewPodcast, img_share ,likedimage,adapterpalypause,bookmarkimage;
        TextView tv_like_number, tv_comment_number,bookmarkCount;
        LinearLayout view_like, viewComment,markbookmarkLayout,polllayout;
        LinearLayout podcastlayout;
        TextView quickpolltext,pollnameText,yestext,notext;
        FrameLayout framePodcast;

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
            viewComment = (LinearLayout) view.findViewById(R.id.viewComment);
            likedimage = (ImageView) view.findViewById(R.id.likedimage);
            adapterpalypause = (ImageView) view.findViewById(R.id.adapterpalypause);


            tvPodType.setTypeface(roboto_mediumbold);
            tvPodPreview.setTypeface(roboto_mediumbold);
            tvPodTitle.setTypeface(roboto_mediumbold);
            tvPodEpisode.setTypeface(roboto_mediumbold);
            tvPodSeries.setTypeface(roboto_mediumbold);
            tvPodDisc.setTypeface(roboto_regular);
            tvPodPostDate.setTypeface(roboto_mediumbold);


            markbookmarkLayout = (LinearLayout) view.findViewById(R.id.markbookmark_layout);
            bookmarkCount = (TextView) view.findViewById(R.id.markbookmark_number);
            bookmarkimage = (ImageView) view.findViewById(R.id.markbookmark_image);

            // Both sections exist in every holder, and onBindViewHolder switches their visibility
            // by row type.
            polllayout = (LinearLayout) view.findViewById(R.id.polllayout);
            podcastlayout = (LinearLayout) view.findViewById(R.id.podcastlayout);

            quickpolltext = (TextView) view.findViewById(R.id.text_quickpoll);
            pollnameText = (TextView) view.findViewById(R.id.pollname);
            yestext = (TextView) view.findViewById(R.id.yes);
            notext = (TextView) view.findViewById(R.id.no);

            framePodcast = (FrameLayout) view.findViewById(R.id.framePodcast);

        }
    }

}
