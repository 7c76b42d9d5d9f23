/*
 * Shows a list of feed items in rows of a single layout, each row becoming a podcast card or a
 * yes/no poll card depending on the item's type short name. For podcast rows it fills in the text
 * and thumbnail, cuts the description to three lines with a clickable "more" link, nests a comment
 * list, and wires taps for play and pause, like, share, comments and an outside "more" listener.
 * Like and poll taps post requests through UploadDocumentTest with this adapter as the IResult
 * callback, so replies come back to notifySuccess or notifyError, keyed by request type. A like
 * tap leaves the row position, feed id and count in fields that notifySuccess reads later.
 * Playback state is shared with the rest of the app through static fields on AppData, Constant and
 * PlayerConstants.
 */
package com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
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
 * Besides binding rows, the adapter receives the results of its own network requests, so every
 * request it sends names it as the callback.
 */
public class NewPodcastCommentAdapter extends RecyclerView.Adapter<NewPodcastCommentAdapter.MyViewHolder> implements IResult {

    /**
     * Loaded once in the constructor; the holder applies the fonts that never change and
     * onBindViewHolder applies the rest.
     */
    Typeface roboto_regular, roboto_thin, roboto_light, roboto_mediumbold;
    Context mContext;
    EpisodeSong episodeSong;
    EpisodeClick episodeClick;
    /**
     * Overwritten on each podcast bind with that row's type short name, so it holds the value of
     * the last bound podcast row.
     */
    String itemType;
    private List<HomePageItemModel> homePageDataList;
    DataInsertListener dataInsertListener;
    /**
     * The number of description lines kept before the text is cut and the "more" link is added.
     */
    private int MAX_LINES = 3;
    String shareitemtype;
    /**
     * The elapsedRealtime of the last play tap that was let through. It is one field for the whole
     * adapter, so a tap on any row within 1000 ms of the last accepted tap on any row is dropped.
     */
    private long mLastClickTime = 0;
    Dialog dialog;
    /**
     * Must be called before a row's more icon is tapped, because that tap calls the listener
     * directly.
     */
    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    EventListener eventListener;
    /**
     * Keeps the caller's list reference and reads it on every bind, so changes the caller makes to
     * it show up after a notify.
     */
    public NewPodcastCommentAdapter(Context mContext, ArrayList<HomePageItemModel> homePageDataList, DataInsertListener dataInsertListener, EpisodeSong episodeSong, EpisodeClick episodeClick) {
        this.mContext = mContext;
        this.homePageDataList = homePageDataList;
        this.dataInsertListener=dataInsertListener;
        this.episodeSong = episodeSong;
        this.episodeClick = episodeClick;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every item type inflates this one layout; onBindViewHolder then shows the podcast or the
        // poll section.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_podcast_item_layout, parent, false);
        return new  NewPodcastCommentAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NewPodcastCommentAdapter.MyViewHolder holder, final int position) {

        // The nested comment list is shown only when the item has a non-null, non-empty comment
        // list, and each bind gives it a new InsideItemCommentAdapter.
        if(homePageDataList.get(position).getCommentsDataModels()!=null && homePageDataList.get(position).getCommentsDataModels().size()>0) {
            holder.recycler_view.setVisibility(View.VISIBLE);
            holder.recycler_view.setAdapter(new InsideItemCommentAdapter(mContext, homePageDataList.get(position).getCommentsDataModels()));

        }
        else{
            holder.recycler_view.setVisibility(View.GONE);

        }

        // The type short name is compared without regard to case. An item that is neither
        // "Podcast" nor "Poll" gets only the comment-list step above.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Podcast")) {
            holder.polllayout.setVisibility(View.GONE);
            holder.podcastlayout.setVisibility(View.VISIBLE);
            // Any exception from stopping the video players is ignored, so binding continues.
            try {
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception e) {

            }
            itemType=homePageDataList.get(position).getTypeShortName();
            holder.tvPodType.setText(homePageDataList.get(position).getTypeName());

            holder.tvPodSeries.setText(homePageDataList.get(position).getNewsTitle());

            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.v_default_image)
                    .error(R.mipmap.v_default_image);

            Glide.with(holder.imageViewPodcast.getContext()).load(homePageDataList.get(position).getNewsThumb())
                    .apply(requestOptions).into(holder.imageViewPodcast);

            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                // The media length is read as seconds and turned into milliseconds. For example,
                // 125 gives 125000 ms, which is 2 minutes and 125 - 120 = 5 seconds, shown as " 02
                // : 05". Minutes are not wrapped at 60, so 3725 shows as " 62 : 05".
                long millis = (homePageDataList.get(position).getLastFeedSeries().getMedialength()) * 1000;

                String hms = String.format(" %02d : %02d",
                        TimeUnit.MILLISECONDS.toMinutes(millis),
                        TimeUnit.MILLISECONDS.toSeconds(millis) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));

                holder.tvPodEpisode.setText(hms);

                holder.tvPodTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                holder.tvPodPostDate.setText("" + homePageDataList.get(position).getLastFeedSeries().getPostedDate());
            } else {
                // Both views are cleared so that a recycled holder does not keep the episode text
                // of an earlier row.
                holder.tvPodEpisode.setText("");
                holder.tvPodTitle.setText("");
            }

            holder.tvPodDisc.setText(homePageDataList.get(position).getNewsDesc());

            // The description is kept in a final local so the posted Runnable and its span can
            // read it after bind returns.
            final String finalMyReallyLongText = homePageDataList.get(position).getNewsDesc();

            // Truncate the description after layout and append a clickable "more" link
            holder.tvPodDisc.post(new Runnable() {

                @Override
                public void run() {
                    // This runs after the TextView has been laid out, so getLineCount and
                    // getLayout reflect the full description.
                    String seeMore = mContext.getResources().getString(R.string.lbl_more);
                    String mStr;
                    if (holder.tvPodDisc.getLineCount() > MAX_LINES) {
                        // The cut point is the visible end of the third line, moved back to leave
                        // room for "..." and the link. For example, a line end of 120 and a
                        // 4-character label keep the first 113 characters. Math.max keeps the end
                        // at 0 or above when the line is shorter than that room.
                        int lineEndIndex = holder.tvPodDisc.getLayout().getLineVisibleEnd(MAX_LINES - 1);
                        holder.tvPodDisc.setMaxLines(MAX_LINES);
                        mStr = finalMyReallyLongText.substring(0, Math.max(0, lineEndIndex - seeMore.length() - 3)) + "..." + seeMore;
                    } else {
                        // Short descriptions also get "..." and the link added, so every podcast
                        // row has the link.
                        mStr = finalMyReallyLongText + "..." + seeMore;
                    }
                    SpannableString spannableStr = new SpannableString(mStr);
                    int endIndex = mStr.indexOf(seeMore);
                    // Tapping the link does the same as the comment button, without closing the
                    // player: it notifies the listener, records the position in AppData and opens
                    // NewPodcastComment scrolled to the comments.
                    spannableStr.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            dataInsertListener.insertdata();
                            AppData.updated_listposition=position;
                            Intent commentIntent = new Intent(mContext, NewPodcastComment.class);
                            commentIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                            commentIntent.putExtra("ScrollTo","Comment");
                            mContext.startActivity(commentIntent);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // The link is drawn without an underline and in the active orange
                            // color instead of the default link style.
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            ds.setColor(mContext.getResources().getColor(R.color.activeorange));
                        }
                    }, endIndex, endIndex + seeMore.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tvPodDisc.setText(spannableStr);
                    // A ClickableSpan gets taps only when the TextView has a movement method such
                    // as this one.
                    holder.tvPodDisc.setMovementMethod(LinkMovementMethod.getInstance());
                }
            });

            holder.tvLikeCount.setText(homePageDataList.get(position).getLikeCount());
            holder.tvCommentCount.setText(homePageDataList.get(position).getReviewCount() + " Comments");
            holder.tvShareCount.setText("4 Shares");

            holder.tvLikeCount.setTypeface(roboto_regular);
            holder.tvCommentCount.setTypeface(roboto_regular);
            holder.tvShareCount.setTypeface(roboto_regular);
            holder.tv_like_number.setTypeface(roboto_regular);
            holder.tv_comment_number.setTypeface(roboto_regular);

            holder.bookmarkCount.setTypeface(roboto_regular);

            // The play or pause icon comes from the model on every bind, so a recycled holder does
            // not keep another row's icon.
            if (homePageDataList.get(position).isPodcastPlaying()) {
                holder.adapterpalypause.setImageResource(R.mipmap.v_pause_icon);
            } else {
                holder.adapterpalypause.setImageResource(R.mipmap.v_pod_play);
            }

            holder.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the adapter position is passed on; the listener decides what the more
                    // icon does.
                    eventListener.onClick(position);
                }
            });
            holder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppData.updated_listposition=position;
                    // The button is disabled at once and enabled again 200 ms later, so a quick
                    // double tap does not open two comment screens.
                    holder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    episodeClick.onEpisodeClick(position);
                    // When audio is loaded, the music control is closed on whichever fragment has
                    // one, and PodcastFragment is checked first.
                    if (SongService.audioPlayer != null) {
                        if (PodcastFragment.music_control != null) {
                            PodcastFragment.music_control.close();
                        } else if (MyLikeCommentPodcastFragment.music_control != null)
                            MyLikeCommentPodcastFragment.music_control.close();
                    }

                    Intent commentIntent = new Intent(mContext,  NewPodcastComment.class);
                    commentIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    commentIntent.putExtra("ScrollTo","Comment");
                    mContext.startActivity(commentIntent);
                    // The Handler is tied to the looper of the thread that handles clicks, so the
                    // re-enable runs there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.viewComment.setClickable(true);
                        }
                    },200);
                }
            });

            holder.framePodcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Analytics and the AppData page fields are written before any check, so they
                    // are recorded even when the tap goes on to show a toast.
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
                                // Ignore repeated taps within one second
                                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                    Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
                                    return;
                                }
                                // The timestamp changes only when a tap is accepted. For example,
                                // with an accepted tap at 5000 ms, a tap at 5600 ms is dropped and
                                // a tap at 6100 ms is let through.
                                mLastClickTime = SystemClock.elapsedRealtime();

                                // A series other than the one in Constant.seriesId starts new
                                // playback and becomes the current series. A tap on the current
                                // series toggles pause or resume, based on the row's
                                // isPodcastPlaying flag.
                                if (!homePageDataList.get(position).getLastFeedSeries().getSeriesId().equalsIgnoreCase(Constant.seriesId)) {
                                    Constant.seriesId = homePageDataList.get(position).getLastFeedSeries().getSeriesId();
                                    episodeSong.buttonPressed(homePageDataList.get(position).getLastFeedSeries().getPodcastPath(), position);
                                    AppData.songPlaying = true;
                                    AppData.songValue = 0;
                                    AppData.playingFromApp = 2;
                                    Logger.e("TAG", "Podcast button Clicked!" + Constant.seriesId);
                                } else {
                                    if (homePageDataList.get(position).isPodcastPlaying()) {
                                        // The pause path sets the shared player flags before
                                        // stopAudio, and the resume path sets them before
                                        // resumeAudio, so the service and other screens read the
                                        // new state.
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
                                // A row without a last episode has no path to play, so a toast is
                                // shown instead.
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


            // The like tap updates the count and icon at once, and the model's isIsLiked and
            // count, so the next tap reads the new state. notifySuccess reads that flag to decide
            // what to broadcast.
            holder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These fields carry the tap to notifySuccess, which runs when the server
                    // replies and has no other way to learn the row, feed id or count.
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // The model's like count must be a decimal integer string. For example, "7" on
                    // a liked row becomes 6, which is shown, saved to the model and posted with
                    // IsLiked false.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    if (homePageDataList.get(position).isIsLiked()) {
                        likeCount--;
                        holder.tvLikeCount.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.drawable.ic_feed_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(false, position);
                    } else {
                        likeCount++;
                        holder.tvLikeCount.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.drawable.ic_feed_like);
                        homePageDataList.get(position).setIsLiked(true);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(true, position);

                    }

                }
            });
            // The icon is reset from the model on every bind, because holders are recycled and
            // may still show another row's state.
            if (homePageDataList.get(position).isIsLiked()) {
                holder.likedimage.setImageResource(R.drawable.ic_feed_like);
            } else {
                holder.likedimage.setImageResource(R.drawable.ic_feed_unlike);
            }

            // Despite the layout's name, this tap opens the feed share options for the row. It
            // disables img_share, not the tapped layout, for 200 ms.
            holder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.img_share.setClickable(false);
                    // Records the row's type short name in shareitemtype before the share options
                    // open.
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList,position);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.img_share.setClickable(true);
                        }
                    },200);
                }
            });

        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {

            holder.polllayout.setVisibility(View.VISIBLE);
            holder.podcastlayout.setVisibility(View.GONE);
            holder.quickpolltext.setTypeface(roboto_mediumbold);
            holder.pollnameText.setTypeface(roboto_mediumbold);
            holder.yestext.setTypeface(roboto_regular);
            holder.notext.setTypeface(roboto_regular);
            // The poll card stays visible only while the item still expects an answer, which a
            // recycled holder needs in order to hide answered polls.
            if (homePageDataList.get(position).ispolltogive()) {
                holder.polllayout.setVisibility(View.VISIBLE);
                holder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            } else {
                holder.polllayout.setVisibility(View.GONE);
            }

            holder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is cleared before the request is sent and the card is hidden at
                    // once, so the poll disappears without waiting for the server and stays hidden
                    // on later binds.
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
     * The request type is the CreateNewsPoll URL constant, so on success notifySuccess shows the
     * server's message as a toast.
     */
    private void sendPoll(String pollid, String answer) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsPollID", pollid);
        params.put("AnswerText", answer);
        // Every request sends the session token from ZamitSharedPref along with the form
        // parameters.
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        uploadDocumentTest.postUserRequest();

    }


    /**
     * The literal "LikeNewsFeed" is the request type that notifySuccess matches. The parameter
     * mPosition hides the field of the same name, and the boolean is sent as the text "true" or
     * "false".
     */
    private void postLikeDislike(boolean isFavourite, int mPosition) {
        String requestType = "LikeNewsFeed";
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", homePageDataList.get(mPosition).getNewsFeedID());
        params.put("IsLiked", isFavourite + "");
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), requestType, false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * These hold only the most recent tap's values, which notifySuccess reads when the reply
     * arrives. bookmarkcount is sent in every broadcast.
     */
    int mPosition, bookmarkcount, likeCount;

    /**
     * Posts the bookmark state under the CreateFeedBookmark request type, so the reply reaches the
     * bookmark branch of notifySuccess.
     */
    private void markunmarkbookmark(boolean isFavourite, int mPosition) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", homePageDataList.get(mPosition).getNewsFeedID());
        params.put("IsBookmark", isFavourite + "");
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * newsFeedID is set by a like tap and sent in each broadcast from notifySuccess.
     */
    String shareingContent, newsFeedID;


    @Override
    public int getItemCount() {
        // Reads the size of the shared list on each call, so it follows changes the caller makes
        // to that list.
        return homePageDataList.size();
    }

    /**
     * Views are looked up once per holder. The fonts that do not vary by row and the nested list's
     * layout manager are also set once here, not on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvPodType, tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc, tvPodPostDate;
        ImageView imageViewPodcast, ivMore,img_share;
        TextView tvLikeCount, tvCommentCount, tvShareCount, tv_like_number, tv_comment_number;
        RelativeLayout view_like, viewComment;
        ImageView likedimage, adapterpalypause, bookmarkimage;
        RecyclerView recycler_view;
        LinearLayout polllayout;
        TextView bookmarkCount;
        RelativeLayout markbookmarkLayout;
        TextView quickpolltext, pollnameText, yestext, notext;
        RelativeLayout framePodcast;
        LinearLayout podcastlayout;

        public MyViewHolder(View view) {
            super(view);
            tvPodType = view.findViewById(R.id.tvPodType);
            tvPodTitle = view.findViewById(R.id.tvPodTitle);
            tvPodEpisode = view.findViewById(R.id.tvPodEpisode);
            tvPodSeries = view.findViewById(R.id.tvPodSeries);
            tvPodDisc = view.findViewById(R.id.tvPodDisc);
            tvPodPostDate = view.findViewById(R.id.tvPodPostDate);
            recycler_view=view.findViewById(R.id.recycler_view);
            // The nested list's size is declared fixed, so changes to its adapter do not trigger a
            // new layout of the list.
            recycler_view.setHasFixedSize(true);
            RecyclerView.LayoutManager recycler_viewlayoutManager = new LinearLayoutManager(mContext);
            recycler_view.setLayoutManager(recycler_viewlayoutManager);
            imageViewPodcast = view.findViewById(R.id.imageViewPodcast);
            ivMore = view.findViewById(R.id.ivMore);

            img_share= view.findViewById(R.id.img_share);

            tv_like_number = view.findViewById(R.id.tv_like_number);
            tv_comment_number = view.findViewById(R.id.tv_comment_number);
            view_like = view.findViewById(R.id.view_like);
            viewComment = view.findViewById(R.id.viewComment);
            likedimage = view.findViewById(R.id.likedimage);
            adapterpalypause = view.findViewById(R.id.adapterpalypause);
            tvPodType.setTypeface(roboto_mediumbold);
            tvPodTitle.setTypeface(roboto_mediumbold);
            tvPodEpisode.setTypeface(roboto_mediumbold);
            tvPodSeries.setTypeface(roboto_mediumbold);
            tvPodDisc.setTypeface(roboto_regular);
            tvPodPostDate.setTypeface(roboto_mediumbold);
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

            tvLikeCount = view.findViewById(R.id.tvLikeCount);
            tvCommentCount = view.findViewById(R.id.tvCommentCount);
            tvShareCount = view.findViewById(R.id.tvShareCount);

        }
    }


    /**
     * Replies are told apart by request type, compared without case. A missing "success" or
     * "message" key throws JSONException, which is caught and printed, so no broadcast or toast
     * follows.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                boolean status = false;
                status = response.getBoolean("success");
                if (status) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext,message);
                }
            }
            else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                boolean status = false;
                status = response.getBoolean("success");
                if (status) {
                    String message = response.getString("message");
                    // A false isIsLiked here means the tap was an unlike, because the tap set the
                    // model to the state after it. The broadcast sends that liked flag, with the
                    // count from the last tap.
                    if (!homePageDataList.get(mPosition).isIsLiked())
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false,
                                true, false, likeCount, bookmarkcount);
                    else
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, true, false,
                                true, false, likeCount, bookmarkcount);

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                boolean status = false;
                status = response.getBoolean("success");
                if (status) {
                    String message = response.getString("message");

                    // The second boolean sent is false when the model is bookmarked and true
                    // otherwise; the other flags are fixed for the bookmark reply.
                    if (homePageDataList.get(mPosition).isIsbookmarked()) {

                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false,
                                false, true, likeCount, bookmarkcount);
                    } else {

                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true,
                                false, true, likeCount, bookmarkcount);
                    }
                }
            } else {
                // For any other request type, only the success flag and message are read; nothing
                // is shown.
                boolean status = false;
                status = response.getBoolean("success");

                if (status) {
                    String message = response.getString("message");

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A reply with a body is read as UTF-8 JSON, and its message is shown in an alert. With no
     * network response at all, a general network toast is shown instead.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly","Volley requester " +requestType);
        if (error.networkResponse != null) {
            String err = null;
            if (error.networkResponse.data != null) {
                try {
                    err = new String(error.networkResponse.data,"UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();                }
            }

            JSONObject object = null;
            try {
                object = new JSONObject(err);
                String message = object.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // isNull is true for a missing key or a JSON null, so the logout alert is shown
                // only when isLogout has a real value. It is shown in addition to the first alert.
                if(!object.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext,"Alert",roboto_regular,message,"OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));

        }
    }
    /**
     * Gets the adapter position of the row whose more icon was tapped.
     */
    public interface EventListener {
        void onClick(int position);
    }


}
