/*
 * Binds bookmarked feed rows that are either audio stories or quick polls, inflating one layout
 * per row and showing the story part or the poll part by the item's type short name. On bind, each
 * row wires its taps: the play frame drives playback through EpisodeSong and shared AppData and
 * Constant fields, and both the comment view and the "more" link in a clipped description open
 * StoriesAudioComment. Like and poll taps post requests through UploadDocumentTest. The adapter is
 * its own IResult, so server answers come back to notifySuccess or notifyError, which pick the
 * request by its tag string. A like tap stores position, feed ID and count in adapter fields that
 * notifySuccess later reads to broadcast the change.
 */
package com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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

import com.PelmeLix.ZamitOne.Activity.ActivityComment.StoriesAudioComment;
import com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter.InsideItemCommentAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Fragment.Feeds.PodcastFragment;
import com.PelmeLix.ZamitOne.Fragment.MyLikeComment.MyLikeCommentPodcastFragment;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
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
import com.bumptech.glide.request.RequestOptions;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the list passed to the constructor itself rather than a copy, so edits made here to
 * isLiked, likeCount and ispolltogive are seen by anyone else holding that list.
 */
public class StoryAudioBookmarkAdapter extends RecyclerView.Adapter<StoryAudioBookmarkAdapter.MyViewHolder> implements IResult{
    /**
     * Time of the last accepted play or like tap, from SystemClock.elapsedRealtime; both guards
     * read and reset this one field, so a play tap also blocks a like tap within the next second,
     * and the reverse.
     */
    private long mLastClickTime = 0;
    /**
     * Number of description lines kept before the text is clipped and the more link is added.
     */
    private int MAX_LINES = 2;

    /**
     * Set by a like tap and read in notifySuccess when the answer arrives; they hold the values of
     * the latest like tap on any row.
     */
    int mPosition,likeCount,bookmarkcount;
    String itemType,newsFeedID;

    Context mContext;
    String shareitemtype;
    DataInsertListener dataInsertListener;
    EpisodeSong episodeSong;
    private List<HomePageItemModel> homePageDataList;
    EventListener eventListener;
    /**
     * Called with the row position when the row's more icon is tapped; setEventListener must be
     * called before such a tap, as the call is made without a null check.
     */
    public interface EventListener {
        void onClick(int position);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }


    Typeface roboto_mediumbold,roboto_regular,roboto_thin,roboto_light;

    /**
     * Loads the four Roboto fonts from assets/fonts once, so every row shares the same Typeface
     * objects instead of reading the files on each bind.
     */
    public StoryAudioBookmarkAdapter(Context mContext, ArrayList<HomePageItemModel> homePageDataList, DataInsertListener dataInsertListener, EpisodeSong episodeSong) {
        this.mContext = mContext;

        this.homePageDataList = homePageDataList;
        this.dataInsertListener = dataInsertListener;
        this.episodeSong = episodeSong;

        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever its type; the bind step then shows either the
        // story part or the poll part.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_podcast_item_layout, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The nested comment list is shown only for a non-null, non-empty list, and a fresh
        // InsideItemCommentAdapter is set on each bind.
        if (homePageDataList.get(position).getCommentsDataModels() != null && homePageDataList.get(position).getCommentsDataModels().size() >0){

            holder.recycler_view.setVisibility(View.VISIBLE);
            holder.recycler_view.setAdapter(new InsideItemCommentAdapter(mContext, homePageDataList.get(position).getCommentsDataModels()));
        }else {
            holder.recycler_view.setVisibility(View.GONE);
        }

        // Only the StoryAudio and Poll types change the row; for any other type neither branch
        // runs, and a recycled row keeps the views and listeners of its last bind.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("StoryAudio")) {

            holder.polllayout.setVisibility(View.GONE);
            holder.podcastlayout.setVisibility(View.VISIBLE);

            try {
                // Stops any video playback on each bind of an audio row; an exception from it is
                // ignored so the bind still completes.
                JZVideoPlayer.releaseAllVideos();
            }catch (Exception e){

            }



            holder.tvPodType.setText("Audio Stories");

            itemType = homePageDataList.get(position).getTypeShortName();

            holder.tvPodType.setText(homePageDataList.get(position).getTypeName());

            holder.tvPodSeries.setText(homePageDataList.get(position).getNewsTitle());

            // Shows the default image while loading and also when loading fails.
            Glide.with(holder.imageViewPodcast.getContext()).load(homePageDataList.get(position).getNewsThumb()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(holder.imageViewPodcast);

            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                // Media length is in seconds and is turned into milliseconds, then split into
                // whole minutes and leftover seconds. For example, 125 seconds gives 125000 ms, 2
                // minutes and 125 - 120 = 5 seconds, shown as " 02 : 05"; 6000 seconds shows as "
                // 100 : 00".
                long eventDuration = homePageDataList.get(position).getLastFeedSeries().getMedialength() * 1000;

                long durationInMillSec = eventDuration;
                holder.tvPodEpisode.setText(" " + String.format("%02d : %02d"
                        , TimeUnit.MILLISECONDS.toMinutes(durationInMillSec)
                        , TimeUnit.MILLISECONDS.toSeconds(durationInMillSec) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationInMillSec))
                ));

                holder.tvPodTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                holder.tvPodPostDate.setText("" + homePageDataList.get(position).getLastFeedSeries().getPostedDate());

            } else {
                // Without a last series the episode and title are cleared so a recycled row does
                // not show another item's text; the post date is left as it was.
                holder.tvPodEpisode.setText("");
                holder.tvPodTitle.setText("");
            }

            // A null or empty description hides the view.
            if (homePageDataList.get(position).getNewsDesc() != null && !homePageDataList.get(position).getNewsDesc().equalsIgnoreCase("")) {
                holder.tvPodDisc.setVisibility(View.VISIBLE);
                // Held in a final local so the posted Runnable can read it later.
                final String finalMyReallyLongText = homePageDataList.get(position).getNewsDesc();

                // Posted so the text is measured after the view has its width; getLineCount and
                // getLayout only give real values once the view is laid out.
                holder.tvPodDisc.post(new Runnable() {
                    @Override
                    public void run() {
                        String more = mContext.getResources().getString(R.string.lbl_more);
                        String myReallyLongText = "";
                        // The full text is set first, so the line count and line ends are measured
                        // for the whole description.
                        holder.tvPodDisc.setText(finalMyReallyLongText);
                        boolean isEllipsized = true;
                        // A text of at most MAX_LINES lines keeps its full form; isEllipsized then
                        // becomes false and no span or link is added.
                        if (holder.tvPodDisc.getLineCount() > MAX_LINES) {
                            int lineEndIndex = holder.tvPodDisc.getLayout().getLineVisibleEnd(MAX_LINES - 1);
                            holder.tvPodDisc.setMaxLines(MAX_LINES);
                            // Leaves room for "..." plus the label so the result still ends where
                            // the second line did. For example, with a line end at 80 and a
                            // 4-character label, 73 characters are kept, then "..." and the label,
                            // 80 in total. A shorter line end keeps no characters of the
                            // description.
                            myReallyLongText = finalMyReallyLongText.substring(0, Math.max(0, lineEndIndex - more.length() - 3)) + "..." + more;

                        } else {
                            holder.tvPodDisc.setText(finalMyReallyLongText);
                            isEllipsized = false;
                        }
                        SpannableString ss = new SpannableString(myReallyLongText);
                        // Finds the first occurrence of the label in the clipped text, which the
                        // span below starts at.
                        int linkTextPosition = myReallyLongText.indexOf(more);


                        // Tapping the label calls insertdata on the listener, records the row in
                        // AppData.updated_listposition, and opens the comment screen for this feed
                        // item, asking it to scroll to the comments.
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                dataInsertListener.insertdata();

                                AppData.updated_listposition = position;
                                Intent intent = new Intent(mContext, StoriesAudioComment.class);
                                intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                                intent.putExtra("ScrollTo", "Comment");
                                mContext.startActivity(intent);

                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(mContext.getResources().getColor(R.color.activeorange));


                            }
                        };



                        // The span covers exactly the label, and LinkMovementMethod is needed for
                        // a ClickableSpan in a TextView to receive taps.
                        if (isEllipsized) {
                            ss.setSpan(clickableSpan, linkTextPosition, linkTextPosition + more.length(),
                                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            holder.tvPodDisc.setText(ss);
                            holder.tvPodDisc.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }
                });


            }else {
                holder.tvPodDisc.setVisibility(View.GONE);
            }

            // Like and comment counts come from the model on each bind; the like text also changes
            // at once on a like tap, before the server answers.
            holder.tvLikeCount.setText(homePageDataList.get(position).getLikeCount());
            holder.tvCommentCount.setText(homePageDataList.get(position).getReviewCount() + " Comments");
            holder.tvShareCount.setText("4 Shares");

            holder.tvLikeCount.setTypeface(roboto_regular);
            holder.tvCommentCount.setTypeface(roboto_regular);
            holder.tvShareCount.setTypeface(roboto_regular);
            holder.tv_like_number.setTypeface(roboto_regular);
            holder.tv_comment_number.setTypeface(roboto_regular);
            holder.bookmarkCount.setTypeface(roboto_regular);

            // The play icon follows the model's isPodcastPlaying at bind time; the play tap below
            // does not change the icon itself.
            if (homePageDataList.get(position).isPodcastPlaying()) {
                holder.adapterpalypause.setImageResource(R.mipmap.v_pause_icon);
            } else {
                holder.adapterpalypause.setImageResource(R.mipmap.v_pod_play);
            }

            holder.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the bound position to the listener set by setEventListener.
                    eventListener.onClick(position);
                }
            });


            holder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AppData.updated_listposition = position;
                    // The view is made unclickable for 200 ms so a double tap does not start the
                    // comment screen twice.
                    holder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    // Playback controls are closed only when the service holds a player, trying
                    // the PodcastFragment control first and the MyLikeCommentPodcastFragment one
                    // only if the first is null.
                    if (SongService.audioPlayer != null) {
                        if (PodcastFragment.music_control != null) {
                            PodcastFragment.music_control.close();
                        } else if (MyLikeCommentPodcastFragment.music_control != null) {
                            MyLikeCommentPodcastFragment.music_control.close();
                        }
                    }

                    Intent intent = new Intent(mContext, StoriesAudioComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(intent);


                    // The Handler is made in a click callback, so it runs on the main thread,
                    // where clickability is restored after 200 ms.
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
                public void onClick(View v) {

                    // Logs the play for analytics and stores page name, page type and feed ID in
                    // AppData before any check, so they are set even when the tap is then
                    // rejected.
                    Utilities.insertAnalyticPlayRecord(mContext);
                    AppData.pageName = URL_Constant.homePage;
                    AppData.pageTypeName = URL_Constant.PageTypePodcast;
                    AppData.newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    Logger.e("TAG", "Data inserted 1sdfsfdg");
                    Logger.e("TAG", "newsFeedID button Clicked!" + AppData.newsFeedID);

                    Utilities utilities = new Utilities(mContext);
                    boolean isInternet = utilities.isConnectedtointernet();
                    // Checks run in order: network, non-empty list, a last series on the item,
                    // then the one-second guard; a tap rejected by an earlier check does not
                    // update mLastClickTime.
                    if (isInternet) {
                        if (homePageDataList != null && homePageDataList.size() > 0) {
                            if (null != homePageDataList && homePageDataList.get(position).getLastFeedSeries() != null) {
                                // A tap within 1000 ms of the last accepted play or like tap is
                                // dropped. For example, taps at 5000 ms and 5600 ms elapsed time
                                // keep only the first.
                                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                    Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
                                    return;
                                }
                                mLastClickTime = SystemClock.elapsedRealtime();

                                // A series other than the one in Constant.seriesId becomes the
                                // current series and starts from its podcast path; tapping the
                                // current series toggles pause and resume by the item's
                                // isPodcastPlaying.
                                if (!homePageDataList.get(position).getLastFeedSeries().getSeriesId().equalsIgnoreCase(Constant.seriesId)) {
                                    Constant.seriesId = homePageDataList.get(position).getLastFeedSeries().getSeriesId();

                                    // A fresh start sets songValue to 0 and playingFromApp to 2,
                                    // while the pause and resume paths below both set
                                    // playingFromApp to 1.
                                    episodeSong.buttonPressed(homePageDataList.get(position).getLastFeedSeries().getPodcastPath(),position);
                                    AppData.songPlaying = true;
                                    AppData.songValue = 0;
                                    AppData.playingFromApp = 2;
                                    Logger.e("TAG", "Podcast button Clicked!" + Constant.seriesId);
                                } else {

                                    if (homePageDataList.get(position).isPodcastPlaying()) {
                                        // Pausing sets SONG_PAUSED and songValue 2 before calling
                                        // stopAudio; resuming clears SONG_PAUSED and sets
                                        // songValue 0 before calling resumeAudio.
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

                                }
                            } else {
                                ToastMessage.showToast(mContext, mContext.getString(R.string.url_not_found));
                            }
                        } else {
                            ToastMessage.showToast(mContext, "Loading data...");
                        }
                    } else {
                        ToastMessage.showToast(mContext, "No Internet Connection");
                    }
                }
            });

            holder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Position and feed ID are kept in fields because the answer passed to
                    // notifySuccess carries only the request tag and the response.
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();

                    // The count text and icon change at once, before the server answers. The
                    // model's isLiked and likeCount change when postLikeDislike sends the request,
                    // so a second tap before the list is refreshed reads the new state.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());

                    // For example, a liked item with count 12 shows 11 and sends false, while an
                    // unliked item with count 12 shows 13 and sends true. getLikeCount must hold a
                    // decimal integer for the parse above.
                    if (homePageDataList.get(position).isIsLiked()) {
                        likeCount = likeCount - 1;

                        holder.tvLikeCount.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.drawable.ic_feed_unlike);
                        postLikeDislike(false, position);
                    } else {
                        likeCount = likeCount + 1;

                        holder.tvLikeCount.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.drawable.ic_feed_like);
                        postLikeDislike(true, position);
                    }

                }
            });


            // Sets the like icon from the model on every bind, so a recycled row shows this item's
            // own state.
            if (homePageDataList.get(position).isIsLiked()) {
                holder.likedimage.setImageResource(R.drawable.ic_feed_like);
            } else {
                holder.likedimage.setImageResource(R.drawable.ic_feed_unlike);
            }

            holder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.img_share.setClickable(false);

                    shareitemtype = homePageDataList.get(position).getTypeShortName();

                    // Opens the app's share options for the item at this position, passing the
                    // whole list.
                    ShareOptions.feedShare(mContext, homePageDataList, position);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            holder.img_share.setClickable(true);

                        }
                    }, 200);
                }
            });


        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {

            holder.polllayout.setVisibility(View.VISIBLE);
            holder.podcastlayout.setVisibility(View.GONE);


            //polllayout
            holder.quickpolltext.setTypeface(roboto_mediumbold);
            holder.pollnameText.setTypeface(roboto_mediumbold);
            holder.yestext.setTypeface(roboto_regular);
            holder.notext.setTypeface(roboto_regular);

            // A poll already answered hides the poll part as well; the story part is already
            // hidden above, so the row then shows neither part.
            if (homePageDataList.get(position).ispolltogive()) {
                holder.polllayout.setVisibility(View.VISIBLE);
                holder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());

            } else {
                holder.polllayout.setVisibility(View.GONE);

            }

            holder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is cleared before sending, so a later bind of this row keeps the
                    // poll hidden whatever the server answers.
                    homePageDataList.get(position).setispolltogive(false);


                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");

                    holder.polllayout.setVisibility(View.GONE);

                }
            });

            holder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same steps as the Yes tap, but the answer sent is "No".
                    homePageDataList.get(position).setispolltogive(false);


                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                    holder.polllayout.setVisibility(View.GONE);

                }
            });


        }



    }



    /**
     * Posts the answer as NewsPollID and AnswerText with the user's token; CreateNewsPoll is both
     * the URL and the tag that notifySuccess matches.
     */
    private void sendPoll(String pollid, String answer){
        Map<String, String> postParam = new HashMap<String, String>();

        postParam.put("NewsPollID", pollid);
        postParam.put("AnswerText", answer);



        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, postParam,
                StoryAudioBookmarkAdapter.this,ZamitSharedPref.getInstance(mContext).getToken(),URL_Constant.CreateNewsPoll, false);
        uploadDocumentTest.postUserRequest();
    }


    /**
     * Applies the one-second guard shared with play taps. When the guard passes, it writes the new
     * liked state and the count computed by the tap into the model, then posts NewsFeedID and
     * IsLiked as "true" or "false" under the tag "LikeNewsFeed".
     */
    private void postLikeDislike(boolean islike, int postion) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        homePageDataList.get(postion).setIsLiked(islike);
        homePageDataList.get(postion).setLikeCount(String.valueOf(likeCount));
        Map<String, String> postParam = new HashMap<String, String>();

        postParam.put("NewsFeedID",homePageDataList.get(postion).getNewsFeedID());
        postParam.put("IsLiked", islike + "");

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, postParam,
                StoryAudioBookmarkAdapter.this,ZamitSharedPref.getInstance(mContext).getToken(),"LikeNewsFeed", false);
        uploadDocumentTest.postUserRequest();
    }


    @Override
    public int getItemCount() {
        // The list must be non-null, and its size is the row count.
        return homePageDataList.size();
    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Picks the request by its tag, ignoring case, and acts only when success is true; a
        // missing key or other parse error is caught and printed, so nothing thrown here leaves
        // this method.
        try {

            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                Boolean issuccess = response.getBoolean("success");
                if (issuccess) {

                    String message = response.getString("message");


                    ToastMessage.showToast(mContext, message);


                }

            }else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                Boolean success = response.getBoolean("success");
                if (success) {

                    String message = response.getString("message");

                    // The model already holds the new state, set when the request was sent. A row
                    // now unliked therefore broadcasts false, together with the decremented count.
                    if(!homePageDataList.get(mPosition).isIsLiked()) {
                        // Both calls send AllFeed with the stored feed ID and counts, and they
                        // differ only in the first boolean, which matches the model's liked state.
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false,true, false,likeCount,bookmarkcount );
                    }else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, true,false,true, false,likeCount,bookmarkcount );


                    }

                }

            }else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                Boolean success = response.getBoolean("success");
                if (success) {

                    String message = response.getString("message");


                    // These two calls differ only in the second boolean, which is true when the
                    // item is not bookmarked; both use mPosition and newsFeedID from the latest
                    // like tap.
                    if (homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false,false, false, true,likeCount,bookmarkcount );

                    }else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false,true,  false,true,likeCount,bookmarkcount );

                    }



                }

            }else {

                // Any other tag only reads success and message and has no visible effect.
                Boolean success = response.getBoolean("success");
                if (success) {

                    String message = response.getString("message");
                }

            }


        } catch (Exception ex) {
            ex.printStackTrace();

        }

    }



    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);

        if (error.networkResponse != null) {
            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    // The body is decoded as UTF-8 before it is parsed as JSON.
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {

                    e.printStackTrace();
                }
            }


            JSONObject data = null;
            try {
                data = new JSONObject(body);
                String message = data.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");


                // A present, non-null isLogout key, whatever its value, also shows the session
                // logout alert, after the message alert and with the same message.
                if (!data.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            // An error with no network response, such as a timeout or no connection, gives a
            // generic network toast.
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));

        }

    }



    /**
     * Looks up each view once per inflated row and sets the fixed fonts here, so the bind step
     * only fills in text, images and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recycler_view;
        TextView tvPodType, tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc, tvPodPostDate;
        ImageView imageViewPodcast, ivMore,img_share;
        TextView tv_like_number,tv_comment_number;
        RelativeLayout view_like,viewComment;
        ImageView likedimage,adapterpalypause;


        RelativeLayout markbookmarkLayout;
        TextView bookmarkCount;
        ImageView bookmarkimage;

        TextView quickpolltext, pollnameText, yestext, notext;
        LinearLayout polllayout, podcastlayout;

        RelativeLayout framePodcast;
        TextView tvLikeCount;
        TextView tvCommentCount;
        TextView tvShareCount;
        public MyViewHolder(View itemView) {
            super(itemView);


            recycler_view = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            // The nested comment list uses a vertical LinearLayoutManager, and fixed size tells it
            // that changes to its content do not change its own size.
            recycler_view.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            recycler_view.setLayoutManager(layoutManager);


            tvPodType = (TextView) itemView.findViewById(R.id.tvPodType);
            tvPodTitle = (TextView) itemView.findViewById(R.id.tvPodTitle);
            tvPodEpisode = (TextView) itemView.findViewById(R.id.tvPodEpisode);
            tvPodSeries = (TextView) itemView.findViewById(R.id.tvPodSeries);
            tvPodDisc = (TextView) itemView.findViewById(R.id.tvPodDisc);
            tvPodPostDate = (TextView) itemView.findViewById(R.id.tvPodPostDate);
            imageViewPodcast = (ImageView) itemView.findViewById(R.id.imageViewPodcast);
            ivMore = (ImageView) itemView.findViewById(R.id.ivMore);
            img_share = (ImageView) itemView.findViewById(R.id.img_share);

            tv_like_number = (TextView) itemView.findViewById(R.id.tv_like_number);
            tv_comment_number = (TextView) itemView.findViewById(R.id.tv_comment_number);
            view_like = (RelativeLayout) itemView.findViewById(R.id.view_like);
            viewComment = (RelativeLayout)  itemView.findViewById(R.id.viewComment);
            likedimage = (ImageView) itemView.findViewById(R.id.likedimage);
            adapterpalypause = (ImageView) itemView.findViewById(R.id.adapterpalypause);

            tvPodType.setTypeface(roboto_mediumbold);
            tvPodTitle.setTypeface(roboto_mediumbold);
            tvPodEpisode.setTypeface(roboto_mediumbold);
            tvPodSeries.setTypeface(roboto_mediumbold);
            tvPodDisc.setTypeface(roboto_regular);
            tvPodPostDate.setTypeface(roboto_mediumbold);

            // In this adapter the markbookmark layout carries the share tap set in the bind step,
            // and bookmarkCount only gets its font there.
            markbookmarkLayout = (RelativeLayout) itemView.findViewById(R.id.markbookmark_layout);
            bookmarkCount = (TextView) itemView.findViewById(R.id.markbookmark_number);
            bookmarkimage = (ImageView) itemView.findViewById(R.id.markbookmark_image);

            polllayout = (LinearLayout) itemView.findViewById(R.id.polllayout);
            podcastlayout = (LinearLayout) itemView.findViewById(R.id.podcastlayout);
            quickpolltext = (TextView) itemView.findViewById(R.id.text_quickpoll);
            pollnameText = (TextView) itemView.findViewById(R.id.pollname);
            yestext = (TextView) itemView.findViewById(R.id.yes);
            notext = (TextView) itemView.findViewById(R.id.no);

            framePodcast = (RelativeLayout) itemView.findViewById(R.id.framePodcast);
            tvLikeCount = (TextView) itemView.findViewById(R.id.tvLikeCount);
            tvCommentCount = (TextView) itemView.findViewById(R.id.tvCommentCount);
            tvShareCount = (TextView) itemView.findViewById(R.id.tvShareCount);
        }
    }
}
