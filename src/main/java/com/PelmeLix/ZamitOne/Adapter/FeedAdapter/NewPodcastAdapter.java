/*
 * Binds feed rows of two kinds, podcasts and quick polls, into one RecyclerView item layout, and
 * picks which half of the layout to show from the item's type short name. Podcast rows show
 * artwork, the latest episode's length and title, and a description cut to two lines with an
 * orange "more" link. They also handle taps for play/pause, comments, like, share and a row menu;
 * poll rows offer Yes/No answers. Playback taps go out through the EpisodeSong and EpisodeClick
 * callbacks and the static AppData, Constant and PlayerConstants fields. Like and poll taps post
 * to the server, and the replies come back to this adapter's IResult methods, which read the tap
 * state kept in instance fields and broadcast the feed update.
 */
package com.PelmeLix.ZamitOne.Adapter.FeedAdapter;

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

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.FeedComment.NewPodcastComment;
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
 * Implements IResult so poll requests can pass this adapter directly as their reply target; like
 * requests wrap it in a RowResult instead.
 */
public class NewPodcastAdapter extends RecyclerView.Adapter<NewPodcastAdapter.MyViewHolder> implements IResult {
    /**
     * Held as the reference passed in; poll answers change its items' flags in place, and every
     * bind and tap reads rows from it by index.
     */
    private List<HomePageItemModel> homePageDataList;
    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    Typeface roboto_thin;
    Typeface roboto_light;
    Context mContext;
    /**
     * Descriptions longer than this many lines are cut, and line index MAX_LINES - 1 is the last
     * line kept before the "more" label.
     */
    private int MAX_LINES = 2;
    String shareitemtype, newsFeedID, itemType;
    /**
     * Like tap state: the like click writes mPosition, newsFeedID and likeCount, and notifySuccess
     * reads them to pick the row and the counts to broadcast.
     */
    int likeCount;
    int bookmarkcount;
    int mPosition;
    /**
     * Time of the last accepted play or like tap, from SystemClock.elapsedRealtime. Both paths
     * compare against it, so a play tap also blocks a like request within the next second, and the
     * other way round.
     */
    private long mLastClickTime = 0;
    /**
     * Receives taps on a row's more icon. It is set through setEventListener and called without a
     * null check, so it must be set before any more icon is tapped.
     */
    EventListener eventListener;
    DataInsertListener dataInsertListener;
    EpisodeClick episodeClick;
    EpisodeSong episodeSong;


    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * The four fonts are loaded from assets once here and reused by every holder and bind. The
     * three listeners are stored for the tap handlers, which call them without null checks.
     */
    public NewPodcastAdapter(Context mContext, ArrayList<HomePageItemModel> homePageItemModels, DataInsertListener dataInsertListener, EpisodeSong episodeSong, EpisodeClick episodeClick) {
        this.homePageDataList = homePageItemModels;
        this.mContext = mContext;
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
        // Every row inflates the same layout whatever the viewType; the podcast or poll half is
        // chosen on each bind.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_podcast_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {
        // Only the type short names Podcast and Poll, in any case, are handled. A row of any other
        // type leaves the holder's views as they were last bound.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Podcast")) {
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.podcastlayout.setVisibility(View.VISIBLE);
            // Any running video players are released each time a podcast row binds; exceptions
            // from that call are ignored so the bind goes on.
            try {
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception e) {
            }
            itemType = homePageDataList.get(position).getTypeShortName();

            viewHolder.tvPodType.setText(homePageDataList.get(position).getTypeName());
            viewHolder.tvPodSeries.setText(homePageDataList.get(position).getNewsTitle());

            Glide.with(viewHolder.imageViewPodcast.getContext())
                    .load(homePageDataList.get(position).getNewsThumb())
                    .apply((new RequestOptions().placeholder(R.mipmap.v_default_image)).error(R.mipmap.v_default_image))
                    .into(viewHolder.imageViewPodcast);
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                // Media length is taken as seconds and turned into milliseconds, and minutes are
                // not capped at 60. For example, 125 s gives 125000 ms, which is 2 minutes and 125
                // - 120 = 5 seconds, shown as " 02 : 05"; 3725 s shows " 62 : 05".
                long millis = homePageDataList.get(position).getLastFeedSeries().getMedialength() * 1000;
                viewHolder.tvPodEpisode.setText(" " + String.format("%02d : %02d",
                        TimeUnit.MILLISECONDS.toMinutes(millis),
                        TimeUnit.MILLISECONDS.toSeconds(millis) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
                ));

                viewHolder.tvPodTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                viewHolder.tvPodPostDate.setText("" + homePageDataList.get(position).getLastFeedSeries().getPostedDate());
            } else {
                // Without a latest episode, the length and title are cleared, but the posted date
                // keeps whatever this holder showed for its previous row.
                viewHolder.tvPodEpisode.setText("");
                viewHolder.tvPodTitle.setText("");
            }

            // The description shows only when it is non-null and non-empty; otherwise its view is
            // hidden.
            if (homePageDataList.get(position).getNewsDesc() != null && !homePageDataList.get(position).getNewsDesc().equalsIgnoreCase("")) {
                viewHolder.tvPodDisc.setVisibility(View.VISIBLE);
                final String finalMyReallyLongText = homePageDataList.get(position).getNewsDesc();
                // Truncate the description to MAX_LINES and append a clickable "more" link
                viewHolder.tvPodDisc.post(new Runnable() {
                    @Override
                    public void run() {
                        String actionName;
                        boolean status = false;
                        actionName = mContext.getResources().getString(R.string.lbl_more);
                        // This runs inside post so the view has its width before the text is
                        // measured. The full text is set first so the line count covers the whole
                        // description.
                        viewHolder.tvPodDisc.setText(finalMyReallyLongText);
                        String text = "";
                        // When the text fits in MAX_LINES, text stays empty and status stays
                        // false, so the span step below does nothing and the full description
                        // stays shown.
                        if (viewHolder.tvPodDisc.getLineCount() > MAX_LINES) {
                            int lineEndIndex = viewHolder.tvPodDisc.getLayout().getLineVisibleEnd(MAX_LINES - 1);
                            viewHolder.tvPodDisc.setMaxLines(MAX_LINES);
                            // Cuts the text so that "..." plus the label end where line MAX_LINES
                            // ends. For example, line end 80 and a 4-char label keep 73 chars, and
                            // 73 + 3 + 4 = 80. A shorter line end keeps no characters of the text.
                            text = finalMyReallyLongText.substring(0, Math.max(0, lineEndIndex - actionName.length() - 3)) + "..." + actionName;
                            status = true;

                        } else {
                            viewHolder.tvPodDisc.setText(finalMyReallyLongText);
                            status = false;

                        }

                        SpannableString noteText = new SpannableString(text);
                        // The label's position is found by indexOf in the built string, and the
                        // span is applied there only when the text was cut.
                        final int startPosition = text.indexOf(actionName);
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View view) {

                                // The more link stores the row position, calls insertdata, then
                                // opens the comment screen for this feed, scrolled to comments. It
                                // uses the position captured when the row was bound.
                                dataInsertListener.insertdata();
                                AppData.updated_listposition = position;
                                Intent intent = new Intent(mContext, NewPodcastComment.class);
                                intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                                intent.putExtra("ScrollTo", "Comment");
                                mContext.startActivity(intent);

                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // Keeps the span's default link drawing but turns off the
                                // underline and uses the activeorange color.
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(mContext.getResources().getColor(R.color.activeorange));
                            }
                        };
                        if (status) {
                            noteText.setSpan(clickableSpan, startPosition, startPosition + actionName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            viewHolder.tvPodDisc.setText(noteText);
                            // LinkMovementMethod is what lets the ClickableSpan receive taps
                            // inside the TextView.
                            viewHolder.tvPodDisc.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }
                });
            } else {
                viewHolder.tvPodDisc.setVisibility(View.GONE);
            }


            //Like Comment share
            viewHolder.tvLikeCount.setText(homePageDataList.get(position).getLikeCount());
            // Counts are shown as the model gives them; the like count is kept as text and parsed
            // as an int only when the like button is tapped.
            viewHolder.tvCommentCount.setText(homePageDataList.get(position).getReviewCount() + " Comments");
            viewHolder.tvShareCount.setText("4 Shares");

            viewHolder.tvLikeCount.setTypeface(roboto_regular);
            viewHolder.tvCommentCount.setTypeface(roboto_regular);
            viewHolder.tvShareCount.setTypeface(roboto_regular);
            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);
            viewHolder.bookmarkCount.setTypeface(roboto_regular);


            // The play icon follows the model's isPodcastPlaying flag. This class never sets that
            // flag, so the icon changes only when the row is bound again after the flag is
            // changed.
            if (homePageDataList.get(position).isPodcastPlaying()) {
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pause_icon);

            } else {
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pod_play);
            }

            viewHolder.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time to the registered EventListener.
                    eventListener.onClick(position);
                }
            });

            // Comment


            viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppData.updated_listposition = position;
                    // The comment area becomes unclickable at once, and a Handler re-enables it
                    // 200 ms later, so a quick second tap does not open the comment screen twice.
                    viewHolder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    episodeClick.onEpisodeClick(position);
                    // While a player exists, its music control is closed before leaving. The
                    // PodcastFragment one is tried first, and the MyLikeCommentPodcastFragment one
                    // only when the first is null.
                    if (SongService.audioPlayer != null) {
                        if (PodcastFragment.music_control != null)
                            PodcastFragment.music_control.close();
                        else if (MyLikeCommentPodcastFragment.music_control != null)
                            MyLikeCommentPodcastFragment.music_control.close();
                    }
                    Intent intent = new Intent(mContext, NewPodcastComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(intent);

                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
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
                    // The play analytic and the AppData page and feed fields are written on every
                    // tap, before the connection, data and debounce checks below.
                    Utilities.insertAnalyticPlayRecord(mContext);
                    AppData.pageName = URL_Constant.homePage;
                    AppData.pageTypeName = URL_Constant.PageTypePodcast;
                    AppData.newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    Logger.e("TAG", "Data inserted 1sdfsfdg");
                    Logger.e("TAG", "newsFeedID button Clicked!" + AppData.newsFeedID);

                    Utilities utilities = new Utilities(mContext);
                    if (utilities.isConnectedtointernet()) {
                        if (homePageDataList != null && homePageDataList.size() > 0) {
                            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                                // A tap within 1000 ms of the last accepted tap is dropped after
                                // the gap is logged; otherwise the tap time is stored and the play
                                // action runs.
                                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                    Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
                                } else {
                                    mLastClickTime = SystemClock.elapsedRealtime();
                                    // A series other than the one in Constant.seriesId starts
                                    // fresh playback of its latest episode path through
                                    // buttonPressed, and its id is stored. The same series toggles
                                    // pause or resume from the row's isPodcastPlaying flag.
                                    if (!homePageDataList.get(position).getLastFeedSeries().getSeriesId().equalsIgnoreCase(Constant.seriesId)) {

                                        Constant.seriesId = homePageDataList.get(position).getLastFeedSeries().getSeriesId();
                                        episodeSong.buttonPressed(homePageDataList.get(position).getLastFeedSeries().getPodcastPath(), position);
                                        AppData.songPlaying = true;
                                        AppData.songValue = 0;
                                        AppData.playingFromApp = 2;
                                        Logger.e("TAG", "Podcast button Clicked!" + Constant.seriesId);
                                    } else {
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
                                    }
                                }
                            } else {
                                // A row without a latest episode has no path to play, so only a
                                // toast is shown.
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
            viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap writes the shared fields that resultForTap copies. likeCount is
                    // parsed from the model's text, so a non-numeric count throws
                    // NumberFormatException here.
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    // The count and icon flip at once from the model's current liked flag, before
                    // any reply. The model's flag and count are not changed here, so a second tap
                    // before a rebind starts from the same values.
                    if (homePageDataList.get(position).isIsLiked()) {

                        likeCount -= 1;
                        viewHolder.tvLikeCount.setText(String.valueOf(likeCount));
                        viewHolder.likedimage.setImageResource(R.drawable.ic_feed_unlike);
                        // Whether a request is actually sent depends on the 1000 ms check inside
                        // postLikeDislike; the icon and count above change either way.
                        postLikeDislike(false, position);
                    } else {

                        likeCount += 1;
                        viewHolder.tvLikeCount.setText(String.valueOf(likeCount));
                        viewHolder.likedimage.setImageResource(R.drawable.ic_feed_like);
                        postLikeDislike(true, position);
                    }
                }
            });
            // The like icon is set from the model on every bind, because a recycled holder may
            // still show the previous row's icon.
            if (homePageDataList.get(position).isIsLiked()) {
                viewHolder.likedimage.setImageResource(R.drawable.ic_feed_like);
            } else {
                viewHolder.likedimage.setImageResource(R.drawable.ic_feed_unlike);
            }

            viewHolder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This area opens the share options for the row through
                    // ShareOptions.feedShare, with the same 200 ms unclickable window as the
                    // comment tap.
                    viewHolder.markbookmarkLayout.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList, position);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.markbookmarkLayout.setClickable(true);
                        }
                    }, 200);

                }
            });

            // poll layout
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            viewHolder.polllayout.setVisibility(View.VISIBLE);
            viewHolder.podcastlayout.setVisibility(View.GONE);

            viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
            viewHolder.pollnameText.setTypeface(roboto_mediumbold);
            viewHolder.yestext.setTypeface(roboto_regular);
            viewHolder.notext.setTypeface(roboto_regular);

            // In a poll row, the poll section shows only while ispolltogive is true. Once
            // answered, it stays hidden on later binds of that item.
            if (homePageDataList.get(position).ispolltogive()) {
                viewHolder.polllayout.setVisibility(View.VISIBLE);
                viewHolder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            } else
                viewHolder.polllayout.setVisibility(View.GONE);

            viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The answer takes effect locally first: the flag is cleared and the section
                    // hidden without waiting for the server. The reply is handled in notifySuccess
                    // under CreateNewsPoll.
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
     * Posts the poll id and the Yes or No answer with the stored session token. This adapter is
     * the result target, and CreateNewsPoll serves both as the URL and as the request type that
     * notifySuccess matches on.
     */
    private void sendPoll(String pollid, String answer) {
        Map<String, String> usermap = new HashMap<>();
        usermap.put("NewsPollID", pollid);
        usermap.put("AnswerText", answer);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, usermap, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * The debounce uses the same mLastClickTime as the play tap. The request sends NewsFeedID and
     * IsLiked as the text "true" or "false", with request type LikeNewsFeed, and its reply goes
     * through a RowResult built from the current tap state.
     */
    private void postLikeDislike(boolean likeStatus, int position) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Map<String, String> usermap = new HashMap<>();
        usermap.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        usermap.put("IsLiked", "" + likeStatus);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, usermap, resultForTap(), ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        uploadDocumentTest.postUserRequest();


    }

    /**
     * Copies the tap fields now, while they still belong to this tap. It gives RowResult a
     * runnable that writes the copies back into the shared fields, together with this adapter, so
     * this request's state can be put back even if another tap has overwritten the fields since.
     */
    private IResult resultForTap() {
        final int pos = mPosition, likes = likeCount, bookmarks = bookmarkcount;
        final String feedID = newsFeedID;
        return new RowResult(() -> {
            mPosition = pos;
            newsFeedID = feedID;
            likeCount = likes;
            bookmarkcount = bookmarks;
        }, NewPodcastAdapter.this);
    }


    @Override
    public int getItemCount() {
        return homePageDataList.size();
    }


    /**
     * Non-static so the constructor can use the adapter's typefaces. The fonts of the episode and
     * description texts are set once per holder here, while the count and poll fonts are set on
     * each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvPodType, tvCommentCount, tvPodTitle, tvPodSeries, tvPodDisc, tvPodEpisode, tvPodPostDate, tvLikeCount, tvShareCount;
        ImageView imageViewPodcast, img_share, likedimage, bookmarkimage, adapterpalypause;
        ImageView ivMore;
        LinearLayout polllayout, podcastlayout;
        TextView quickpolltext, pollnameText, yestext, notext, bookmarkCount, tv_like_number, tv_comment_number;
        RelativeLayout framePodcast, viewComment, view_like, markbookmarkLayout;

        public MyViewHolder(final View view) {
            super(view);
            tvPodType = (TextView) view.findViewById(R.id.tvPodType);
            tvPodTitle = (TextView) view.findViewById(R.id.tvPodTitle);
            tvPodEpisode = (TextView) view.findViewById(R.id.tvPodEpisode);
            tvPodSeries = (TextView) view.findViewById(R.id.tvPodSeries);
            tvPodDisc = (TextView) view.findViewById(R.id.tvPodDisc);
            tvPodPostDate = (TextView) view.findViewById(R.id.tvPodPostDate);
            imageViewPodcast = (ImageView) view.findViewById(R.id.imageViewPodcast);
            ivMore = (ImageView) view.findViewById(R.id.ivMore);

            //  Like comment share...........

            img_share = (ImageView) view.findViewById(R.id.img_share);
            tv_like_number = (TextView) view.findViewById(R.id.tv_like_number);
            tv_comment_number = (TextView) view.findViewById(R.id.tv_comment_number);
            view_like = (RelativeLayout) view.findViewById(R.id.view_like);
            viewComment = (RelativeLayout) view.findViewById(R.id.viewComment);
            likedimage = (ImageView) view.findViewById(R.id.likedimage);
            adapterpalypause = (ImageView) view.findViewById(R.id.adapterpalypause);

            tvPodType.setTypeface(roboto_mediumbold);
            tvPodTitle.setTypeface(roboto_mediumbold);
            tvPodEpisode.setTypeface(roboto_mediumbold);
            tvPodSeries.setTypeface(roboto_mediumbold);
            tvPodDisc.setTypeface(roboto_regular);
            tvPodPostDate.setTypeface(roboto_mediumbold);


            markbookmarkLayout = (RelativeLayout) view.findViewById(R.id.markbookmark_layout);
            bookmarkCount = (TextView) view.findViewById(R.id.markbookmark_number);
            bookmarkimage = (ImageView) view.findViewById(R.id.markbookmark_image);


            // poll layout
            polllayout = (LinearLayout) view.findViewById(R.id.polllayout);
            podcastlayout = (LinearLayout) view.findViewById(R.id.podcastlayout);
            quickpolltext = (TextView) view.findViewById(R.id.text_quickpoll);
            pollnameText = (TextView) view.findViewById(R.id.pollname);
            yestext = (TextView) view.findViewById(R.id.yes);
            notext = (TextView) view.findViewById(R.id.no);

            framePodcast = (RelativeLayout) view.findViewById(R.id.framePodcast);
            tvLikeCount = (TextView) view.findViewById(R.id.tvLikeCount);
            tvCommentCount = (TextView) view.findViewById(R.id.tvCommentCount);
            tvShareCount = (TextView) view.findViewById(R.id.tvShareCount);

        }
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // Replies are told apart by request type, ignoring case. A missing JSON key or a bad
            // row index ends in the catch, where it is only printed.
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);

                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {

                if (response.getBoolean("success")) {
                    response.getString("message");
                    if (homePageDataList.get(mPosition).isIsLiked()) {
                        // The model's like flag is not changed in this class, so it still holds
                        // the pre-tap state; a row that was liked broadcasts false (now unliked)
                        // and vice versa. newsFeedID, likeCount and mPosition are those of the
                        // like tap this reply answers.
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, true, false, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, true, false, true, false, likeCount, bookmarkcount);
                    }
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {

                if (response.getBoolean("success")) {
                    response.getString("message");
                    // Works like the like branch but is keyed on the model's bookmark flag and
                    // sets the bookmark flags in the broadcast; mPosition and newsFeedID are
                    // whatever the last like tap left.
                    if (homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }
                }
            } else {
                // For any other request type, the message is read on success and nothing else
                // happens.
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
        Log.d("Volly", "Volley requester " + requestType);
        // An error without a network response, such as no connection or a timeout in Volley, shows
        // only the generic network toast.
        if (error.networkResponse != null) {
            String data = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 and parsed as JSON, and its message field
                    // is shown in an alert dialog.
                    data = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jObj = new JSONObject(data);
                String message = jObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // When the body has a non-null isLogout field, the session logout dialog is shown
                // as well, on top of the message alert, with the same message.
                if (!jObj.isNull("isLogout")) {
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
     * Callback for a row's more icon; it receives the position captured when the row was bound.
     */
    public interface EventListener {
        public void onClick(int position);
    }
}
