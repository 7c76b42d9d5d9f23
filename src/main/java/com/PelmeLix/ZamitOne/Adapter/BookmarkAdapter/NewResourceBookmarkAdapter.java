/*
 * Turns a list of feed items into RecyclerView rows that all come from one shared layout. A row
 * shows its video section when the item's short type name is "Video", its podcast section for
 * "Audio", and hides those sections for any other type. onBindViewHolder fills each row and
 * attaches click handlers that open comment screens, start, pause or resume podcasts through the
 * EpisodeSong callback, toggle likes, send poll answers and share. Network requests go through
 * UploadDocumentTest with this adapter as the IResult callback, and notifySuccess tells the
 * replies apart by the string each request method passes along. The like handler stores the row
 * position, feed ID and new count in fields that notifySuccess reads later, so a reply always sees
 * the values of the latest tap. Playback and navigation state is shared with other screens through
 * static fields in AppData and Constant, which bind and the click handlers write.
 */
package com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ActivityComment.ResourceComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.EventComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.NewVideoComment;
import com.PelmeLix.ZamitOne.Activity.YoutubeVideo.YouTubeVideoPlayActivity;
import com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter.InsideItemCommentAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.CustomMediaControls.PercentVisibleLayout;
import com.PelmeLix.ZamitOne.Fragment.Feeds.HomePageFragment;
import com.PelmeLix.ZamitOne.Fragment.MyLikeComment.MyLikeCommentPodcastFragment;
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
import com.PelmeLix.ZamitOne.VideoContoler.JZUtils;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;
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
 * Implements IResult so that the requests it starts in its private helpers report back to
 * notifySuccess and notifyError on this same instance.
 */
public class NewResourceBookmarkAdapter extends RecyclerView.Adapter<NewResourceBookmarkAdapter.MyViewHolder> implements IResult {

    /**
     * Number of lines the video description may fill before it is cut and ended with "...",
     * followed by the clickable more link.
     */
    private int MAX_LINES = 2;
    /**
     * mPosition and likeCount are set by the like tap and read by notifySuccess when the reply
     * arrives. bookmarkcount is not assigned anywhere in this class, so it keeps its default 0 in
     * every broadcast sent from here.
     */
    int mPosition, likeCount, bookmarkcount;
    String newsFeedID;
    /**
     * Short type name of the item whose share control was tapped most recently. It is written on
     * each share tap.
     */
    String shareitemtype;
    EpisodeSong episodeSong;
    /**
     * Elapsed-realtime timestamp of the last podcast tap that was accepted. One value serves all
     * rows, so within one second a tap on a different row is ignored as well.
     */
    private long mLastClickTime = 0;
    /**
     * This is the same list object the caller passed in; the adapter changes like flags and like
     * counts on its items in place.
     */
    private List<HomePageItemModel> homePageDataList;
    Context mContext;
    Activity mActivity;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin, roboto_light;
    /**
     * Receives the row position when a video's or podcast's more icon is tapped. The handlers call
     * it directly, so it has to be set through setEventListener before such a tap.
     */
    EventListener eventListener;

    /**
     * Loads the four typefaces from assets once per adapter, so that binding a row reuses them
     * instead of reading the font files again.
     */
    public NewResourceBookmarkAdapter(Context context, Activity mActivity, ArrayList<HomePageItemModel> homePageWrapperList, EpisodeSong episodeSong) {
        this.mContext = context;
        this.mActivity = mActivity;
        this.homePageDataList = homePageWrapperList;
        this.episodeSong = episodeSong;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Every item inflates the same layout, whatever its type. There is one view type, so
     * onBindViewHolder picks which sections are visible.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_homepage_itemlayout, viewGroup,
                false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {

        try {
            // Releases the JZVideoPlayer videos when the row that holds the playing video is
            // bound again; a video playing in another row goes on. Any exception thrown here is
            // ignored.
            if (homePageDataList.get(position).getLastFeedSeries() != null && JZUtils.VIDEOURL.equals(homePageDataList.get(position).getLastFeedSeries().getVideoPath())) {
                JZVideoPlayer.releaseAllVideos();
            }
        } catch (Exception e) {
        }

        // Each bind makes a new InsideItemCommentAdapter over the item's comment models. When that
        // list is null or empty, the nested list is hidden.
        if (homePageDataList.get(position).getCommentsDataModels() != null &&
                homePageDataList.get(position).getCommentsDataModels().size() > 0) {
            viewHolder.recycler_view.setVisibility(View.VISIBLE);
            viewHolder.recycler_view.setAdapter(new InsideItemCommentAdapter(mContext, homePageDataList.get(position).getCommentsDataModels()));
        } else {
            viewHolder.recycler_view.setVisibility(View.GONE);
        }


        // getTypeShortName must not be null, because equalsIgnoreCase is called on it. Matching
        // ignores case, so "video" and "VIDEO" also take this branch.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Video")) {
            viewHolder.nopodcastlayout.setVisibility(View.GONE);
            viewHolder.podcastlayout.setVisibility(View.VISIBLE);
            viewHolder.likeCommentShareLayout.setVisibility(View.VISIBLE);

            viewHolder.podLayout.setVisibility(View.GONE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.videoLayout.setVisibility(View.VISIBLE);

            viewHolder.advertisementlayout.setVisibility(View.GONE);
            // The chosen dimension in pixels is divided by the screen density, passed through
            // Utilities.dpToPx and rounded. Which dimension resource is used depends on whether
            // Constant.DeviceName equals "google", ignoring case.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                int imagevideothumbnail = Math.round(Utilities.dpToPx(mContext, mContext.
                        getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) /
                        mContext.getResources().getDisplayMetrics().density));
                // Both the inline player container and the YouTube container get the same height,
                // so the row keeps its height whichever of the two is shown.
                viewHolder.relativeVideoLayout.getLayoutParams().height = imagevideothumbnail;
                viewHolder.relativeYouTubeLayout.getLayoutParams().height = imagevideothumbnail;
            } else {
                int imagevideothumbnail = Math.round(Utilities.dpToPx(mContext, mContext.
                        getResources().getDimension(R.dimen.homepage_imagevideothumbnail) /
                        mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeVideoLayout.getLayoutParams().height = imagevideothumbnail;
                viewHolder.relativeYouTubeLayout.getLayoutParams().height = imagevideothumbnail;
            }
            viewHolder.tvVideoType.setText(homePageDataList.get(position).getTypeName());

            // These AppData fields are overwritten each time a video item with a last series is
            // bound. They therefore hold the most recently bound row, not necessarily the row the
            // user goes on to play.
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                AppData.videoFeedID = homePageDataList.get(position).getNewsFeedID();
                AppData.videoPageName = URL_Constant.homePage;
                AppData.videoPageTypeName = URL_Constant.PageTypeAll;
                viewHolder.tv_videoTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                viewHolder.tv_videoPostDate.setText("Posted: " + homePageDataList.get(position).getLastFeedSeries().getPostedDate());
                String videoPath = homePageDataList.get(position).getLastFeedSeries().getVideoPath();
                // A video path counts as missing when it is null, empty or the literal text
                // "null". In that case the YouTube thumbnail is shown, and a tap on it plays the
                // embedded path instead.
                if (videoPath != null && !videoPath.isEmpty() && !videoPath.equals("null")) {
                    viewHolder.relativeVideoLayout.setVisibility(View.VISIBLE);
                    viewHolder.relativeYouTubeLayout.setVisibility(View.GONE);

                    // Prepares the inline player in list layout. Glide puts the default image in
                    // the player's thumbnail both while loading and when the load fails.
                    viewHolder.videoView.setUp(homePageDataList.get(position).getLastFeedSeries().getVideoPath(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath()).
                            apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).
                            into(viewHolder.videoView.thumbImageView);
                } else {
                    viewHolder.relativeYouTubeLayout.setVisibility(View.VISIBLE);
                    viewHolder.relativeVideoLayout.setVisibility(View.GONE);
                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath()).
                            apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).
                            into(viewHolder.iv_thumb_youtube);
                }
            } else {
                // With no last series, both video containers are hidden and the texts cleared, so
                // a recycled holder does not go on showing the previous item's video details.
                viewHolder.relativeVideoLayout.setVisibility(View.GONE);
                viewHolder.relativeYouTubeLayout.setVisibility(View.GONE);
                viewHolder.videoView.thumbImageView.setImageResource(R.mipmap.v_default_image);
                viewHolder.tv_videoTitle.setText("");
                viewHolder.tv_videoEpisode.setText("");
                viewHolder.tv_videoPostDate.setText("");
            }
            viewHolder.tv_videoDisc.setText(homePageDataList.get(position).getNewsDesc());

            // A final local copy of the description is needed so that the posted Runnable can read
            // it after bind has returned.
            final String finalMyReallyLongText = homePageDataList.get(position).getNewsDesc();
            // Once laid out, shorten the description and append a clickable "more" link
            viewHolder.tv_videoDisc.post(new Runnable() {

                @Override
                public void run() {
                    // Example: if the link text were 4 characters long and the second line ended
                    // at index 120, the text keeps characters 0 to 112 (120 − 4 − 3 = 113 of
                    // them), then adds "..." and the link, for 120 characters in all. Math.max
                    // stops a negative end index when the first lines hold fewer characters than
                    // the suffix.
                    String linkText = mContext.getResources().getString(R.string.lbl_more);
                    String mynewText;
                    // getLineCount and getLayout only give real values once the TextView has been
                    // laid out, which is why this check runs inside post rather than straight
                    // after setText.
                    if (viewHolder.tv_videoDisc.getLineCount() > MAX_LINES) {
                        int lineEndIndex = viewHolder.tv_videoDisc.getLayout().getLineVisibleEnd(MAX_LINES - 1);
                        viewHolder.tv_videoDisc.setMaxLines(MAX_LINES);
                        String text = finalMyReallyLongText.substring(0, Math.max(0, lineEndIndex - linkText.length() - 3)) + "..." + linkText;
                        mynewText = text;
                    } else {
                        // A description that fits within MAX_LINES also gets "..." and the link
                        // added, so the more link shows on every video description.
                        mynewText = finalMyReallyLongText + "..." + linkText;
                    }

                    SpannableString linkTextSpannable = new SpannableString(mynewText);
                    // indexOf returns the first match, so the clickable span covers the earliest
                    // place the link text appears in the combined string.
                    int strIndexStone = mynewText.indexOf(linkText);
                    // A tap on the link records the row in AppData.updated_listposition and opens
                    // NewVideoComment with ScrollTo set to "Comment".
                    linkTextSpannable.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            AppData.updated_listposition = position;
                            Intent intent = new Intent(mContext, NewVideoComment.class);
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
                    }, strIndexStone, strIndexStone + linkText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    viewHolder.tv_videoDisc.setText(linkTextSpannable);
                    // Without LinkMovementMethod the TextView does not pass taps to its
                    // ClickableSpan, and the more link would do nothing.
                    viewHolder.tv_videoDisc.setMovementMethod(LinkMovementMethod.getInstance());

                }
            });


            // The source row is shown only when the URL is not null, not the text "null" and not
            // empty. Otherwise it is hidden, so a recycled holder cannot show a stale link.
            if (homePageDataList.get(position).getSourceUrl() != null && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("null") && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("")) {
                viewHolder.sourcelayout.setVisibility(View.VISIBLE);
                viewHolder.sourcelink.setText(homePageDataList.get(position).getSourceUrl());
                viewHolder.sourcelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // On a tap, a source URL that has no "http" anywhere in it does nothing.
                        // Any other is parsed and handed to ACTION_VIEW, letting the system choose
                        // an app to open it.
                        if (homePageDataList.get(position).getSourceUrl().contains("http") || homePageDataList.get(position).getSourceUrl().contains("https")) {
                            Uri uri = Uri.parse(homePageDataList.get(position).getSourceUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            mContext.startActivity(intent);
                        }
                    }
                });
            } else {
                viewHolder.sourcelayout.setVisibility(View.GONE);
            }

            viewHolder.videoView.setVisibility(View.VISIBLE);
            if (homePageDataList.get(position).isPreview()) {
                viewHolder.tvVideoPreview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvVideoPreview.setVisibility(View.GONE);
            }

            viewHolder.tvVideoType.setTypeface(roboto_mediumbold);
            viewHolder.tvVideoPreview.setTypeface(roboto_mediumbold);
            viewHolder.tv_videoTitle.setTypeface(roboto_mediumbold);
            viewHolder.tv_videoDisc.setTypeface(roboto_regular);
            viewHolder.tv_videoPostDate.setTypeface(roboto_regular);

            // The like count text comes straight from the item's string. All three count texts are
            // set again after the type branches.
            viewHolder.tvLikeCount.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tvCommentCount.setText(homePageDataList.get(position).getReviewCount() + " Comments");
            viewHolder.tvShareCount.setText("4 Shares  video");

            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);

            // The embedded path is read from the item at tap time, so the value used is the one in
            // the list at that moment.
            viewHolder.iv_thumb_youtube.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, YouTubeVideoPlayActivity.class);
                    intent.putExtra("youtubeUrl", homePageDataList.get(position).getLastFeedSeries().getEmbededVideoPath());
                    mContext.startActivity(intent);
                }
            });
            // Passes only the row's position to the listener; what the more action does is decided
            // by the listener.
            viewHolder.ivMoreVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventListener.onClick(position);
                }
            });
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Audio")) {

            viewHolder.nopodcastlayout.setVisibility(View.GONE);
            viewHolder.podcastlayout.setVisibility(View.VISIBLE);
            viewHolder.likeCommentShareLayout.setVisibility(View.VISIBLE);

            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.podLayout.setVisibility(View.VISIBLE);
            viewHolder.videoLayout.setVisibility(View.GONE);

            viewHolder.advertisementlayout.setVisibility(View.GONE);

            viewHolder.tvPodType.setText(homePageDataList.get(position).getTypeName());
            viewHolder.tvPodSeries.setText(homePageDataList.get(position).getNewsTitle());
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                // Media length is taken as seconds and multiplied by 1000 to get milliseconds.
                // Example: 125 gives 125000 ms, which is 2 whole minutes and 125 − 120 = 5
                // seconds, shown as " 02 : 05". Minutes are not wrapped at 60, so 3725 shows as "
                // 62 : 05".
                long duration = homePageDataList.get(position).getLastFeedSeries().getMedialength() * 1000;
                viewHolder.tvPodEpisode.setText(" " + String.format("%02d : %02d",
                        TimeUnit.MILLISECONDS.toMinutes(duration),
                        TimeUnit.MILLISECONDS.toSeconds(duration) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))));

                viewHolder.tvPodTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                // The podcast image comes from the item's news thumbnail, not from its last
                // series, and it is loaded only when a last series exists.
                Glide.with(viewHolder.imageViewPodcast.getContext()).
                        load(homePageDataList.get(position).getNewsThumb()).
                        into(viewHolder.imageViewPodcast);
                String postedDate = homePageDataList.get(position).getLastFeedSeries().getPostedDate();
                viewHolder.tvPodPostDate.setText(postedDate);
            }

            viewHolder.tvPodDisc.setText(homePageDataList.get(position).getNewsDesc());

            viewHolder.tvPodType.setTypeface(roboto_mediumbold);
            viewHolder.tvPodTitle.setTypeface(roboto_mediumbold);
            viewHolder.tvPodEpisode.setTypeface(roboto_regular);
            viewHolder.tvPodSeries.setTypeface(roboto_regular);
            viewHolder.tvPodDisc.setTypeface(roboto_regular);
            viewHolder.tvPodPostDate.setTypeface(roboto_regular);

            viewHolder.tvLikeCount.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tvCommentCount.setText(homePageDataList.get(position).getReviewCount() + " Comments");
            viewHolder.tvShareCount.setText("4 Shares");

            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);

            // The play or pause icon follows the item's isPodcastPlaying flag. To change the icon,
            // that flag must be updated in the list and the row bound again.
            if (homePageDataList.get(position).isPodcastPlaying())
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pause_icon);
            else
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pod_play);


            viewHolder.ivMorePodCast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventListener.onClick(position);
                }
            });

            // Each tap first records an analytics play and sets AppData's page and feed fields.
            // Playback only goes ahead when the device is online; when offline, the tap does
            // nothing further.
            viewHolder.framePodcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utilities.insertAnalyticPlayRecord(mContext);

                    AppData.pageName = URL_Constant.homePage;
                    AppData.pageTypeName = URL_Constant.PageTypeAll;
                    AppData.newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    Utilities utilities = new Utilities(mContext);
                    if (utilities.isConnectedtointernet()) {
                        if (homePageDataList.get(position).getLastFeedSeries() != null) {

                            // Ignore repeated taps within one second
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();
                            // A series different from Constant.seriesId starts a new podcast
                            // through buttonPressed and becomes the current series. For the same
                            // series, the item's playing flag decides between stopping and
                            // resuming the audio. Each path also sets the AppData playback fields
                            // to its own values.
                            if (!homePageDataList.get(position).getLastFeedSeries().getSeriesId().equalsIgnoreCase
                                    (Constant.seriesId)) {
                                episodeSong.buttonPressed(homePageDataList.get(position).getLastFeedSeries().getPodcastPath(), position);

                                Constant.seriesId = homePageDataList.get(position).getLastFeedSeries().getSeriesId();
                                AppData.songPlaying = true;
                                AppData.songValue = 0;
                                AppData.playingFromApp = 2;
                            } else {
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
                            // An item without a last series has no podcast path to play, so the
                            // user gets the URL-not-found toast.
                            ToastMessage.showToast(mContext, mContext.getString(R.string.url_not_found));
                        }
                    }
                }
            });

        } else {
            // Any other type hides the video, podcast and like-comment-share sections.
            // nopodcastlayout is left as it was set by an earlier bind of this holder.
            viewHolder.likeCommentShareLayout.setVisibility(View.GONE);
            viewHolder.podcastlayout.setVisibility(View.GONE);
            viewHolder.videoLayout.setVisibility(View.GONE);
            viewHolder.podLayout.setVisibility(View.GONE);
        }

        // Runs for every type, so these texts replace the ones set inside the branches; a video
        // row ends up showing "4 Shares" as well.
        viewHolder.tvLikeCount.setText(homePageDataList.get(position).getLikeCount());
        viewHolder.tvCommentCount.setText(homePageDataList.get(position).getReviewCount() + " Comments");
        viewHolder.tvShareCount.setText("4 Shares");

        viewHolder.tv_like_number.setTypeface(roboto_regular);
        viewHolder.tv_comment_number.setTypeface(roboto_regular);
        viewHolder.bookmarkCount.setTypeface(roboto_regular);

        // Before opening ResourceComment, the music controls of the two fragments are closed when
        // an audio player exists. The target activity then opens with the slide-from-right
        // animation.
        viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppData.updated_listposition = position;
                AppData.isHomepage = true;

                if (SongService.audioPlayer != null) {
                    if (HomePageFragment.music_control != null) {
                        HomePageFragment.music_control.close();
                    }
                    if (MyLikeCommentPodcastFragment.music_control != null) {
                        MyLikeCommentPodcastFragment.music_control.close();
                    }
                }

                Intent intent = new Intent(mContext, ResourceComment.class);
                intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                intent.putExtra("ScrollTo", "Comment");
                mContext.startActivity(intent);
                mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 200);
            }
        });

        // The item is changed before the server answers. likedimage is only set during bind, so
        // the icon changes the next time this row is bound.
        viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPosition = position;
                newsFeedID = homePageDataList.get(position).getNewsFeedID();
                // getLikeCount must be a decimal integer string, because Integer.parseInt throws
                // otherwise. The count and flag of the list item are changed here, so a second
                // tap before the list is refreshed reads the new state.
                likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                if (homePageDataList.get(position).isIsLiked()) {
                    likeCount--;
                    homePageDataList.get(position).setIsLiked(false);
                    homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                    postLikeDislike(false, position);
                } else {
                    likeCount++;
                    homePageDataList.get(position).setIsLiked(true);
                    homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                    postLikeDislike(true, position);
                }
            }
        });

        // The like icon is chosen from the item's isIsLiked flag on each bind, which undoes any
        // icon a recycled holder still shows.
        if (homePageDataList.get(position).isIsLiked()) viewHolder.likedimage.setImageResource(R.drawable.ic_feed_like);
        else viewHolder.likedimage.setImageResource(R.drawable.ic_feed_unlike);

        homePageDataList.get(position).isIsbookmarked();

        viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
        viewHolder.pollnameText.setTypeface(roboto_mediumbold);
        viewHolder.yestext.setTypeface(roboto_regular);
        viewHolder.notext.setTypeface(roboto_regular);

        // Both poll answers clear the item's poll flag, send the answer and hide the poll section
        // right away. getPollData must not be null when one of them is tapped.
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

        // This tap calls ShareOptions.feedShare with the whole list and the row position.
        // img_share is made unclickable and made clickable again 200 ms later by a Handler on the
        // current thread.
        viewHolder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.img_share.setClickable(false);
                shareitemtype = homePageDataList.get(position).getTypeShortName();
                ShareOptions.feedShare(mContext, homePageDataList, position);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.img_share.setClickable(true);
                    }
                }, 200);
            }
        });

        // The tap opens EventComment with ScrollTo set to "none", and only for items whose short
        // type name is "Event"; for other types it just records the list position.
        viewHolder.eventText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppData.updated_listposition = position;
                AppData.isHomepage = true;
                if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Event"))
                    mContext.startActivity(new Intent(mContext, EventComment.class)
                            .putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID()).putExtra("ScrollTo", "none"));
            }
        });

    }

    /**
     * Posts AdID and AdTransID to the HitAdWord endpoint, using that same constant as the reply
     * tag, so notifySuccess handles the reply in its final else branch.
     */
    private void HitAdWord(String adID, String adTransID) {
        Map<String, String> requestmap = new HashMap<>();
        requestmap.put("AdID", adID);
        requestmap.put("AdTransID", adTransID);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.HitAdWord, requestmap, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.HitAdWord, false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * The answer is sent as the text "Yes" or "No". On a reply with success true, the server's
     * message is shown as a toast.
     */
    private void sendPoll(String pollID, String answer) {
        Map<String, String> requestmap = new HashMap<>();
        requestmap.put("NewsPollID", pollID);
        requestmap.put("AnswerText", answer);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, requestmap, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * IsLiked goes out as the text "true" or "false". The tag is the literal "LikeNewsFeed", not
     * the URL constant, and notifySuccess matches on that exact literal.
     */
    private void postLikeDislike(boolean isLike, int position) {
        Map<String, String> requestmap = new HashMap<>();
        requestmap.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        requestmap.put("IsLiked", "" + isLike);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, requestmap, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Posts an ad like as AdID, AdTransID and IsLike. The matching reply branch in notifySuccess
     * has no body.
     */
    private void addlikedislike(String AdID, String AdTransID, boolean isLike) {
        Map<String, String> requestmap = new HashMap<>();
        requestmap.put("AdID", AdID);
        requestmap.put("AdTransID", AdTransID);
        requestmap.put("IsLike", "" + isLike);

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeAdWord, requestmap, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.LikeAdWord, false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * IsBookmark goes out as "true" or "false". The reply is handled by the CreateFeedBookmark
     * branch of notifySuccess.
     */
    private void markunmarkbookmark(boolean isBookmarked, int position) {
        Map<String, String> requestmap = new HashMap<>();
        requestmap.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        requestmap.put("IsBookmark", "" + isBookmarked);

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, requestmap, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Reads the size of the shared list on each call, so items added to or removed from that list
     * count as soon as the adapter is notified.
     */
    @Override
    public int getItemCount() {
        return homePageDataList.size();
    }

    /**
     * Chooses a branch by comparing the first argument, ignoring case, against the strings the
     * request helpers pass. Any exception, such as a missing "success" key, is caught and its
     * stack trace printed, so no UI change happens for that reply.
     */
    @Override
    public void notifySuccess(String url, JSONObject response) {
        try {
            if (url.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {

                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (url.equalsIgnoreCase("LikeNewsFeed")) {

                // Uses mPosition, newsFeedID and likeCount as left by the latest like tap. If two
                // rows are liked before the first reply arrives, both replies broadcast the second
                // row's values.
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");

                    homePageDataList.get(mPosition).getTypeShortName();
                    // The item's isIsLiked already holds the new state, so the broadcast sends
                    // that flag together with the adjusted likeCount.
                    if (!homePageDataList.get(mPosition).isIsLiked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext,
                                SendBroadCastForUpdate.AllFeed, newsFeedID, false, false,
                                true, false, likeCount, bookmarkcount);
                    } else
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, true, false,
                                true, false, likeCount, bookmarkcount);
                }
            } else if (url.equalsIgnoreCase(URL_Constant.LikeAdWord)) {

            } else if (url.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                // Reads mPosition and newsFeedID, which in this class are set only by the like
                // tap. The two broadcasts differ only in their second boolean argument.
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    if (homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false,
                                false, true, likeCount, bookmarkcount);
                    } else
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true,
                                false, true, likeCount, bookmarkcount);
                }
            } else {
                // Replies to any other tag are read only for their success flag and message;
                // nothing on screen changes.
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * With a network response, the body is decoded as UTF-8 and parsed as JSON, and its "message"
     * is shown in an alert. When "isLogout" is present and not null, a session logout alert
     * follows it. Without a response, a network toast is shown instead. JSON errors are caught and
     * printed.
     */
    @Override
    public void notifyError(String url, VolleyError error) {
        Log.d("Volly", "Volley requester " + url);
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }

    /**
     * Callback the host implements to handle the more icon on video and podcast rows; it gets the
     * row's adapter position.
     */
    public interface EventListener {
        void onClick(int position);
    }

    /**
     * Looks up every view the shared layout offers once per holder, so binding never has to search
     * the view tree. Some of these views are not filled in by this adapter's bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvLikeCount, tvCommentCount, tvShareCount;

        TextView tvDateTime;
        TextView tvDate;
        TextView tvHostName, tvHost;
        TextView tvLocationName, tvLocation;
        TextView tvCalendar;

        RecyclerView recycler_view;
        ImageView img_share, iv_thumb_youtube;
        TextView tv_like_number, tv_comment_number;
        RelativeLayout view_like, viewComment;
        LinearLayout advertisementlayout;
        ImageView likedimage;
        ImageView ivMore, ivMoreVideo, ivMorePodCast, ivMoreEvent;

        RelativeLayout newsLayout, eventLayout, quoteLayout, videoLayout, podLayout;
        RelativeLayout quotetextlayout;
        TextView quoteType, quoteText, quotesaidby, quotepostdate;
        TextView eventType, eventText, eventpostdate;
        View timedivider;
        TextView eventDescripton, eventDuration, eventTime;
        ImageView eventImage;
        JZVideoPlayerStandard eventVideo;
        RelativeLayout event_ImageVideoLayout;
        LinearLayout addeventCalender;
        LinearLayout podcastlayout, nopodcastlayout;
        ImageView news_image;
        JZVideoPlayerStandard news_video;
        RelativeLayout relative_news_imagevideolayout;
        TextView newsType, news_text, newspostdate, newsdesc;
        RelativeLayout markbookmarkLayout;
        TextView bookmarkCount;
        ImageView bookmarkimage;

        RelativeLayout framePodcast;
        ImageView imageViewPodcast, adapterpalypause;
        TextView tvPodType, tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc, tvPodPostDate;


        RelativeLayout likeCommentShareLayout, relativeVideoLayout, relativeYouTubeLayout;
        JZVideoPlayerStandard videoView;
        TextView tvVideoType, tv_videoTitle, tv_videoEpisode, tv_videoDisc, tv_videoPostDate;

        LinearLayout polllayout;
        TextView quickpolltext, pollnameText, yestext, notext;

        ImageView img_audio;
        FrameLayout listenFrameLayout;
        PercentVisibleLayout percentagell;

        TextView news_preview, event_preview, tvVideoPreview, quote_preview;

        LinearLayout likeadvertisementlayout, websitelayout;
        TextView sponsoredtext, advertisementtext, advertisement_description, ad_likenumber, websitetext;
        ImageView advertisementimage, ad_likedimage, advertisementshare;

        LinearLayout sourcelayout;
        TextView sourcetext, sourcelink;

        public MyViewHolder(View itemView) {
            super(itemView);

            tvLikeCount = itemView.findViewById(R.id.tvLikeCount);
            tvCommentCount = itemView.findViewById(R.id.tvCommentCount);
            tvShareCount = itemView.findViewById(R.id.tvShareCount);

            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvHostName = itemView.findViewById(R.id.tvHostName);
            tvHost = itemView.findViewById(R.id.tvHost);
            tvLocationName = itemView.findViewById(R.id.tvLocationName);
            tvLocation = itemView.findViewById(R.id.tvLocation);
            tvCalendar = itemView.findViewById(R.id.tvCalendar);

            // The nested comment list gets its own vertical LinearLayoutManager. It is marked as
            // having a fixed size, so changes to its contents do not make it lay out its parent
            // again.
            recycler_view = itemView.findViewById(R.id.recycler_view);
            recycler_view.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            recycler_view.setLayoutManager(layoutManager);

            img_share = itemView.findViewById(R.id.img_share);
            iv_thumb_youtube = itemView.findViewById(R.id.iv_thumb_youtube);
            tv_like_number = itemView.findViewById(R.id.tv_like_number);
            tv_comment_number = itemView.findViewById(R.id.tv_comment_number);
            view_like = itemView.findViewById(R.id.view_like);
            viewComment = itemView.findViewById(R.id.viewComment);
            advertisementlayout = itemView.findViewById(R.id.advertisementlayout);
            likedimage = itemView.findViewById(R.id.likedimage);
            ivMore = itemView.findViewById(R.id.ivMore);
            ivMoreVideo = itemView.findViewById(R.id.ivMoreVideo);
            ivMorePodCast = itemView.findViewById(R.id.ivMorePodCast);
            ivMoreEvent = itemView.findViewById(R.id.ivMoreEvent);
            newsLayout = itemView.findViewById(R.id.newslayout);
            eventLayout = itemView.findViewById(R.id.eventlayout);
            quoteLayout = itemView.findViewById(R.id.quotelayout);
            videoLayout = itemView.findViewById(R.id.videoLayout);
            podLayout = itemView.findViewById(R.id.podLayout);

            quotetextlayout = itemView.findViewById(R.id.quotetextlayout);
            quoteType = itemView.findViewById(R.id.quote_type);
            quoteText = itemView.findViewById(R.id.quote_text);
            quotesaidby = itemView.findViewById(R.id.saidby);
            quotepostdate = itemView.findViewById(R.id.postdate);

            eventType = itemView.findViewById(R.id.event_type);
            eventText = itemView.findViewById(R.id.event_text);
            eventpostdate = itemView.findViewById(R.id.eventpostdate);
            timedivider = itemView.findViewById(R.id.timedivider);
            eventDescripton = itemView.findViewById(R.id.eventdesc);
            eventDuration = itemView.findViewById(R.id.eventduration);
            eventTime = itemView.findViewById(R.id.eventtime);
            eventImage = itemView.findViewById(R.id.event_image);
            eventVideo = itemView.findViewById(R.id.event_video);
            event_ImageVideoLayout = itemView.findViewById(R.id.relative_event_imagevideolayout);
            addeventCalender = itemView.findViewById(R.id.addevent_calender);

            podcastlayout = itemView.findViewById(R.id.podcastlayout);
            nopodcastlayout = itemView.findViewById(R.id.nopodcastlayout);

            news_image = itemView.findViewById(R.id.news_image);
            news_video = itemView.findViewById(R.id.news_video);
            relative_news_imagevideolayout = itemView.findViewById(R.id.relative_news_imagevideolayout);
            newsType = itemView.findViewById(R.id.news_type);
            news_text = itemView.findViewById(R.id.news_text);
            newspostdate = itemView.findViewById(R.id.newspostdate);
            newsdesc = itemView.findViewById(R.id.newsdesc);
            markbookmarkLayout = itemView.findViewById(R.id.markbookmark_layout);
            bookmarkCount = itemView.findViewById(R.id.markbookmark_number);
            bookmarkimage = itemView.findViewById(R.id.markbookmark_image);

            framePodcast = itemView.findViewById(R.id.framePodcast);
            imageViewPodcast = itemView.findViewById(R.id.imageViewPodcast);
            adapterpalypause = itemView.findViewById(R.id.adapterpalypause);
            tvPodType = itemView.findViewById(R.id.tvPodType);
            tvPodTitle = itemView.findViewById(R.id.tvPodTitle);
            tvPodEpisode = itemView.findViewById(R.id.tvPodEpisode);
            tvPodSeries = itemView.findViewById(R.id.tvPodSeries);
            tvPodDisc = itemView.findViewById(R.id.tvPodDisc);
            tvPodPostDate = itemView.findViewById(R.id.tvPodPostDate);

            likeCommentShareLayout = itemView.findViewById(R.id.likeCommentShareLayout);
            relativeVideoLayout = itemView.findViewById(R.id.relativeVideoLayout);
            relativeYouTubeLayout = itemView.findViewById(R.id.relativeYouTubeLayout);
            videoView = itemView.findViewById(R.id.videoView);
            tvVideoType = itemView.findViewById(R.id.tvVideoType);
            tv_videoTitle = itemView.findViewById(R.id.tv_videoTitle);
            tv_videoEpisode = itemView.findViewById(R.id.tv_videoEpisode);
            tv_videoDisc = itemView.findViewById(R.id.tv_videoDisc);
            tv_videoPostDate = itemView.findViewById(R.id.tv_videoPostDate);

            polllayout = itemView.findViewById(R.id.polllayout);
            quickpolltext = itemView.findViewById(R.id.text_quickpoll);
            pollnameText = itemView.findViewById(R.id.pollname);
            yestext = itemView.findViewById(R.id.yes);
            notext = itemView.findViewById(R.id.no);

            img_audio = itemView.findViewById(R.id.img_audio);
            listenFrameLayout = itemView.findViewById(R.id.listenFrameLayout);
            percentagell = itemView.findViewById(R.id.percentagell);

            news_preview = itemView.findViewById(R.id.news_preview);
            event_preview = itemView.findViewById(R.id.event_preview);
            tvVideoPreview = itemView.findViewById(R.id.tvVideoPreview);
            quote_preview = itemView.findViewById(R.id.quote_preview);

            advertisementlayout = itemView.findViewById(R.id.advertisementlayout);
            likeadvertisementlayout = itemView.findViewById(R.id.likeadvertisementlayout);
            websitelayout = itemView.findViewById(R.id.websitelayout);
            sponsoredtext = itemView.findViewById(R.id.sponsoredtext);
            advertisementtext = itemView.findViewById(R.id.advertisementtext);
            advertisement_description = itemView.findViewById(R.id.advertisement_description);
            ad_likenumber = itemView.findViewById(R.id.ad_likenumber);
            websitetext = itemView.findViewById(R.id.websitetext);
            advertisementimage = itemView.findViewById(R.id.advertisementimage);
            ad_likedimage = itemView.findViewById(R.id.ad_likedimage);
            advertisementshare = itemView.findViewById(R.id.advertisementshare);

            sourcelayout = itemView.findViewById(R.id.sourcelayout);
            sourcetext = itemView.findViewById(R.id.sourcetext);
            sourcelink = itemView.findViewById(R.id.sourcelink);

            // These fonts do not depend on the item, so they are set once per holder. The outer
            // adapter's typefaces are already loaded, because holders are created only after the
            // constructor has run.
            sourcetext.setTypeface(roboto_regular);
            sourcelink.setTypeface(roboto_regular);
        }
    }

}
