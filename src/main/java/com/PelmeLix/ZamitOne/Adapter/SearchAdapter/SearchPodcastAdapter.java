/*
 * Binds search results into RecyclerView rows, each showing either a podcast card or a yes/no poll
 * from one shared layout in which one section is shown and the other hidden. Podcast rows drive
 * playback through the EpisodeSong callback, using the static Constant.seriesId and several
 * AppData fields to choose between starting a new series, pausing or resuming; comment and episode
 * taps open NewPodcastComment. Like, bookmark and poll taps change the in-memory model and the
 * views at once, then send a POST through UploadDocumentTest with this adapter as the IResult
 * listener. Replies come back to notifySuccess or notifyError keyed by the request type string
 * passed with each request.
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

import com.PelmeLix.ZamitOne.Activity.FeedComment.NewPodcastComment;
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
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ShareOptions;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.NetworkResponse;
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
 * Implements IResult so that replies to the poll, like and bookmark requests fired from the row
 * click handlers are delivered back to this adapter's notifySuccess and notifyError.
 */
public class SearchPodcastAdapter extends RecyclerView.Adapter<SearchPodcastAdapter.MyViewHolder> implements IResult {

    /**
     * Stored as the caller's list object, not a copy, so the like and bookmark counts and flags
     * changed here are seen by any other holder of the same model objects.
     */
    private List<HomePageItemModel> homePageDataList;
    /**
     * Loaded once in the constructor and reused on every bind; roboto_regular is also handed to
     * UploadDocumentTest and to the alert dialogs in notifyError.
     */
    Typeface roboto_mediumbold, roboto_regular, roboto_thin, roboto_light;
    EpisodeSong episodeSong;
    EpisodeClick episodeClick;
    /**
     * Overwritten on each podcast bind, so it holds the type short name of whichever podcast row
     * was bound most recently, not of a particular row.
     */
    String itemType;
    /**
     * One timestamp for the whole adapter, so a play tap on any row within 1000 ms of the last
     * accepted play tap on any row is ignored.
     */
    private long mLastClickTime = 0;
    Dialog dialog;

    /**
     * shareitemtype is set to the tapped row's type short name just before sharing.
     */
    String shareitemtype, shareingContent;
    Context mContext;

    /**
     * The context is used to start activities, show toasts and alerts, read the session token and
     * load the four fonts from the app's assets; it must be able to start an activity.
     */
    public SearchPodcastAdapter(Context context, ArrayList<HomePageItemModel> moviesList, EpisodeSong episode, EpisodeClick episodeClick) {
        this.mContext = context;
        this.homePageDataList = moviesList;
        this.episodeSong = episode;
        this.episodeClick = episodeClick;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");

    }

    /**
     * viewType is not consulted; every row inflates the same layout holding both the poll and the
     * podcast section, and onBindViewHolder decides which one is visible.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the item layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_podcast_item_layout, parent, false);
        MyViewHolder vh = new MyViewHolder(v);

        return vh;
    }

    /**
     * The row kind is chosen by a case-insensitive match of the type short name against "Podcast"
     * or "Poll"; a row matching neither leaves section visibility and listeners as a previous bind
     * of the reused holder set them. Every listener captures the position argument, so it acts on
     * the index the row had when it was bound.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Podcast")) {
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.podcastlayout.setVisibility(View.VISIBLE);
            // Any exception from releasing videos is swallowed so that binding this row still goes
            // on.
            try {
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception e) {
            }
            itemType = homePageDataList.get(position).getTypeShortName();
            viewHolder.tvPodType.setText(homePageDataList.get(position).getTypeName());
            viewHolder.tvPodSeries.setText(homePageDataList.get(position).getNewsTitle());

            // Only episode and title text are cleared when there is no last series; the thumbnail
            // and posted date keep whatever the reused holder showed before.
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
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
            // Counts are kept as strings in the model; the like and bookmark handlers parse them
            // with Integer.parseInt, so they must hold whole numbers.
            viewHolder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());

            viewHolder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());


            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);
            viewHolder.bookmarkCount.setTypeface(roboto_regular);

            // The icon follows the model's playing flag, which this adapter never changes; it only
            // switches when the row is bound again.
            if (homePageDataList.get(position).isPodcastPlaying()) {
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pause_icon);
            } else {
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pod_play);
            }
            // Clickability is switched off first so a quick second tap cannot start the activity
            // twice; the 200 ms Handler posted from this main-thread click restores it. The
            // position is stored in AppData.updated_listposition and passed to episodeClick before
            // the comment screen opens, and any music control from either fragment is closed while
            // an audio player exists.
            viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppData.updated_listposition = position;
                    viewHolder.viewComment.setClickable(false);
                    episodeClick.onEpisodeClick(position);
                    if (SongService.audioPlayer != null) {
                        if (SearchPodcastFragment.music_control != null) {
                            SearchPodcastFragment.music_control.close();
                        }
                        if (BookmarkPodcastFragment.music_control != null) {
                            BookmarkPodcastFragment.music_control.close();
                        }
                    }
                    Intent intent = new Intent(mContext, NewPodcastComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(intent);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });
            // Analytics and the AppData page fields are written before the connectivity check, so
            // they are recorded even when the device is offline; when offline nothing else happens
            // and no message is shown.
            viewHolder.framePodcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utilities.insertAnalyticPlayRecord(mContext);
                    AppData.newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    AppData.pageName = URL_Constant.Search;
                    AppData.pageTypeName = URL_Constant.PageTypePodcast;
                    Utilities utilities = new Utilities(mContext);
                    if (utilities.isConnectedtointernet()) {
                        if (homePageDataList != null && homePageDataList.size() > 0) {
                            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                                // ignore repeated taps within one second
                                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                    Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
                                    return;
                                }
                                mLastClickTime = SystemClock.elapsedRealtime();
                                // Example: if Constant.seriesId is "A" and this row's series is
                                // "B", buttonPressed starts B's podcast path, seriesId becomes
                                // "B", songValue 0 and playingFromApp 2. A second tap on the same
                                // row then finds "B" equal and pauses or resumes instead. A null
                                // Constant.seriesId never matches, so the first tap always starts
                                // playback.
                                if (!homePageDataList.get(position).getLastFeedSeries().getSeriesId().equalsIgnoreCase(Constant.seriesId)) {
                                    episodeSong.buttonPressed(homePageDataList.get(position).getLastFeedSeries().getPodcastPath(), position);
                                    Constant.seriesId = homePageDataList.get(position).getLastFeedSeries().getSeriesId();
                                    AppData.songPlaying = true;
                                    AppData.songValue = 0;
                                    AppData.playingFromApp = 2;

                                } else {
                                    // Pausing sets songValue 2 and songPlaying false, resuming
                                    // sets songValue 0 and songPlaying true; both set
                                    // playingFromApp to 1, unlike the 2 used when a new series
                                    // starts.
                                    if (homePageDataList.get(position).isPodcastPlaying()) {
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
                                // A podcast row with no last series has no path to play, so only a
                                // toast is shown.
                                ToastMessage.showToast(mContext, mContext.getString(R.string.url_not_found));


                            }
                        } else {
                            ToastMessage.showToast(mContext, "Loading data...");
                        }
                    }

                }
            });
            viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: count "5" on a liked row becomes 4 with the unlike icon; on an
                    // unliked row it becomes 6. The model and views change before the request is
                    // sent, and notifyError does not restore them whatever the server replies. A
                    // non-numeric count throws NumberFormatException here.
                    int likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    if (homePageDataList.get(position).isIsLiked()) {
                        likeCount--;
                        viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        postLikeDislike(false, position);
                    } else {
                        likeCount++;
                        homePageDataList.get(position).setIsLiked(true);
                        viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_like);
                        postLikeDislike(true, position);
                    }
                }
            });
            viewHolder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same toggle as the like handler: a bookmarked row with count "3" goes to 2
                    // and the outline icon, an unbookmarked one goes to 4 and the filled icon,
                    // then the new state is posted.
                    int bookmarklayout = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                    if (homePageDataList.get(position).isIsbookmarked()) {
                        bookmarklayout--;
                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarklayout));
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarklayout));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        markunmarkbookmark(false, position);

                    } else {
                        bookmarklayout++;
                        homePageDataList.get(position).setIsbookmarked(true);
                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarklayout));
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarklayout));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        markunmarkbookmark(true, position);

                    }
                }
            });


            // Icons are set on every bind from the model flags so a reused holder never shows the
            // previous row's like or bookmark state.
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


            // The share button is disabled for 200 ms to absorb double taps;
            // ShareOptions.feedShare receives the whole list together with the position rather
            // than the single item.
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
            // The episodes link appears only when the parsed count is above 1; INVISIBLE keeps its
            // space so the row layout does not shift between rows.
            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                viewHolder.textEpisode.setVisibility(View.VISIBLE);
            } else {
                viewHolder.textEpisode.setVisibility(View.INVISIBLE);

            }
            // Same steps as the comment tap, but the screen is asked to scroll to "Episode" and
            // the link is not made unclickable while it opens.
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
                        Intent intent = new Intent(mContext, NewPodcastComment.class);
                        intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        intent.putExtra("ScrollTo", "Episode");
                        mContext.startActivity(intent);
                    }
                }
            });
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            viewHolder.polllayout.setVisibility(View.VISIBLE);
            viewHolder.podcastlayout.setVisibility(View.GONE);
            viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
            viewHolder.pollnameText.setTypeface(roboto_mediumbold);
            viewHolder.yestext.setTypeface(roboto_regular);
            viewHolder.notext.setTypeface(roboto_regular);
            if (homePageDataList.get(position).ispolltogive()) {
                viewHolder.polllayout.setVisibility(View.VISIBLE);
                // getPollData must be non-null for any poll row flagged as awaiting an answer, or
                // this line throws.
                viewHolder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());

            } else {
                viewHolder.polllayout.setVisibility(View.GONE);
            }
            viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is cleared before sending so that a later rebind keeps the poll
                    // hidden; the section is hidden at once without waiting for the server reply.
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                    viewHolder.polllayout.setVisibility(View.GONE);
                }
            });
            viewHolder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                    viewHolder.polllayout.setVisibility(View.GONE);
                }
            });

        }


    }

    /**
     * The request type key is URL_Constant.CreateNewsPoll, which is the only type notifySuccess
     * answers with a toast of the server message.
     */
    private void sendPoll(String pollID, String yesOrNo) {
        Map params = new HashMap();
        params.put("NewsPollID", pollID);
        params.put("AnswerText", yesOrNo);
        UploadDocumentTest upload = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params, (IResult) SearchPodcastAdapter.this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        upload.postUserRequest();

    }

    /**
     * IsLiked is sent as the string "true" or "false" built by concatenation; the request type is
     * the literal "LikeNewsFeed", which notifySuccess handles silently.
     */
    private void postLikeDislike(boolean isLike, int position) {
        Map params = new HashMap();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsLiked", isLike + "");
        UploadDocumentTest upload = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, (IResult) SearchPodcastAdapter.this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        upload.postUserRequest();
    }

    /**
     * IsBookmark is sent as "true" or "false", keyed under URL_Constant.CreateFeedBookmark, whose
     * success reply is read but not shown.
     */
    private void markunmarkbookmark(boolean isBookmark, int position) {
        Map params = new HashMap();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsBookmark", isBookmark + "");
        UploadDocumentTest upload = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, (IResult) SearchPodcastAdapter.this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        upload.postUserRequest();
    }

    /**
     * The list passed to the constructor must not be null, since size() is called on it directly.
     */
    @Override
    public int getItemCount() {
        // return the number of items in the list
        return homePageDataList.size();
    }

    /**
     * A reply missing the "success" or "message" key throws a JSONException, which is caught and
     * printed, so the user sees nothing.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else {
                // For like and bookmark replies the message is read and then dropped; no UI change
                // follows a successful reply.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                }
            }


        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * With no network response at all, only the generic network toast is shown.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        NetworkResponse networkResponse = error.networkResponse;

        if (networkResponse != null) {
            String postResponse = null;
            if (networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 before being parsed as JSON.
                    postResponse = new String(error.networkResponse.data, "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // A body that is not JSON or lacks "message" throws JSONException, which is caught and
            // printed, so no alert appears.
            try {
                JSONObject json = new JSONObject(postResponse);
                String strErrorMsg = json.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, strErrorMsg, "OK");
                // When "isLogout" is present and not null, a session logout alert is shown on top
                // of the plain alert, both carrying the same message.
                if (!json.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, strErrorMsg, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));

        }

    }


    /**
     * An inner, non-static class so its constructor can use the adapter's typefaces; it looks up
     * the views of both sections once per holder, and the fonts for the podcast texts are set here
     * rather than on each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvPodType;
        TextView tvPodTitle;
        TextView tvPodEpisode;
        TextView tvPodSeries;
        TextView tvPodPreview;
        TextView tvPodDisc;
        TextView tvPodPostDate;
        TextView tv_like_number;
        TextView tv_comment_number;
        ImageView imageViewPodcast;
        ImageView likedimage, adapterpalypause;
        LinearLayout view_like, viewComment;
        TextView textEpisode;
        ImageView img_share;
        LinearLayout markbookmarkLayout;
        TextView bookmarkCount;
        ImageView bookmarkimage;
        LinearLayout polllayout;
        LinearLayout podcastlayout;
        TextView quickpolltext;
        TextView pollnameText;
        TextView yestext;
        TextView notext;
        RelativeLayout framePodcast;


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
            likedimage = view.findViewById(R.id.likedimage);
            adapterpalypause = view.findViewById(R.id.adapterpalypause);

            tvPodType.setTypeface(roboto_mediumbold);
            tvPodPreview.setTypeface(roboto_mediumbold);
            tvPodTitle.setTypeface(roboto_mediumbold);
            tvPodEpisode.setTypeface(roboto_regular);
            tvPodSeries.setTypeface(roboto_regular);
            tvPodDisc.setTypeface(roboto_regular);
            tvPodPostDate.setTypeface(roboto_regular);

            // The bookmark and poll views use ids that differ from the field names, so searches by
            // id must use these resource names.
            markbookmarkLayout = view.findViewById(R.id.markbookmark_layout);
            bookmarkCount = view.findViewById(R.id.markbookmark_number);
            bookmarkimage = view.findViewById(R.id.markbookmark_image);

            polllayout = view.findViewById(R.id.polllayout);
            podcastlayout = view.findViewById(R.id.podcastlayout);
            quickpolltext = view.findViewById(R.id.text_quickpoll);
            pollnameText = view.findViewById(R.id.pollname);
            yestext = view.findViewById(R.id.yes);
            notext = view.findViewById(R.id.no);
            framePodcast = view.findViewById(R.id.framePodcast);

        }
    }
}
