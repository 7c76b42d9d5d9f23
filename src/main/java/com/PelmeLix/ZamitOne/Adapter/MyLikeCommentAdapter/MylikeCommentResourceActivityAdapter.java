/*
 * Binds a list of feed items into rows that each show either a video card or an audio card, with
 * like, bookmark, comment, episode and share controls and a nested list of comments. A tap on like
 * or bookmark changes the row's counter and icon at once and sends a form request through
 * UploadDocumentTest, with this adapter as the IResult callback. Because the answer arrives later,
 * the tapped row, feed id and new counts are kept in adapter fields that notifySuccess reads back
 * before it broadcasts the result through SendBroadCastForUpdate. Playback and navigation read and
 * write static state in AppData, Constant, PlayerConstants and MyLikeCommentMainActivity.listMode.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ActivityComment.ResourceComment;
import com.PelmeLix.ZamitOne.Activity.MyLikeCommentMainActivity;
import com.PelmeLix.ZamitOne.Activity.YoutubeVideo.YouTubeVideoPlayActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.CustomMediaControls.PercentVisibleLayout;
import com.PelmeLix.ZamitOne.Fragment.MyLikeComment.MyLikesCommentHomeFragment;
import com.PelmeLix.ZamitOne.Interface.AddEventListener;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.EpisodeSong;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.SpeakOutListener;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * There is only one ViewHolder type, inflated from one layout. Rows differ only in which inner
 * layouts onBindViewHolder makes visible. Every request the adapter starts reports back to its own
 * notifySuccess or notifyError.
 */
public class MylikeCommentResourceActivityAdapter extends RecyclerView.Adapter<MylikeCommentResourceActivityAdapter.MyViewHolder> implements IResult {

    int mic = -1;
    Dialog dialog;
    private List<HomePageItemModel> homePageDataList;
    Context mContext;
    Activity mActivity;
    AddEventListener addEventListener;
    DataInsertListener dataInsertListener;
    SpeakOutListener outListener;
    EpisodeSong episodeSong;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin, roboto_light;
    private boolean sound = false;
    /**
     * Count computed by the latest like tap. notifySuccess sends it in every broadcast, bookmark
     * broadcasts included, so it keeps its last value, which is 0 before any like tap.
     */
    int likeCount;
    /**
     * Feed id of the latest bookmark tap, read by the bookmark branch of notifySuccess. mPosition
     * holds that tap's row.
     */
    String newsFeedID;
    int mPosition;
    // The like tap keeps its row here, so a later bookmark tap does not change the like response.
    int likePosition;
    /**
     * Feed id taken at the like tap and passed to the like broadcast in notifySuccess.
     */
    String likeFeedID;
    /**
     * Holds the elapsedRealtime of the last accepted podcast frame tap. There is one value for the
     * whole adapter, so a tap on any row within 1000 ms of an accepted tap on another row is
     * ignored too.
     */
    private long mLastClickTime = 0;
    String shareingContent;
    String shareitemtype;
    /**
     * Count from the latest bookmark tap. Like broadcasts also send it, so before any bookmark tap
     * they carry 0.
     */
    int bookmarkcount;

    /**
     * This is the only constructor that sets addEventListener and episodeSong. The podcast frame
     * tap calls episodeSong, so audio rows need an adapter built here. The four Roboto faces are
     * read from the app's assets once per adapter and reused for every row.
     */
    public MylikeCommentResourceActivityAdapter(Context mContext, Activity mActivity, ArrayList<HomePageItemModel> homePageDataList, AddEventListener addEventListener, DataInsertListener dataInsertListener, SpeakOutListener outListener, EpisodeSong episodeSong) {
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.homePageDataList = homePageDataList;
        this.addEventListener = addEventListener;
        this.dataInsertListener = dataInsertListener;
        this.outListener = outListener;
        this.episodeSong = episodeSong;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }

    /**
     * Leaves addEventListener and episodeSong null. The list is held by reference, not copied, so
     * changes the caller makes to it show up once the adapter is notified.
     */
    public MylikeCommentResourceActivityAdapter(Context mContext, Activity mActivity, ArrayList<HomePageItemModel> homePageDataList, DataInsertListener dataInsertListener, SpeakOutListener outListener) {
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.homePageDataList = homePageDataList;
        this.dataInsertListener = dataInsertListener;
        this.outListener = outListener;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever its type. attachToRoot is false because
        // RecyclerView adds the view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.duplicate_homepage_comment_item, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Fills one row. Video and Audio rows switch their layouts and fill their texts. Every row, of
     * any type, gets the like, bookmark and share listeners and icons. Listeners keep the position
     * they were bound with; since getItemViewType gives each position its own type, a holder is
     * only ever rebound to that same position.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Stops the playing video when its own row is bound again, before this row is set up; a
        // video playing in another row goes on. Failures from the player are deliberately
        // ignored, so binding continues either way.
        try {
            if (homePageDataList.get(position).getLastFeedSeries() != null && JZUtils.VIDEOURL.equals(homePageDataList.get(position).getLastFeedSeries().getVideoPath())) {
                JZVideoPlayer.releaseAllVideos();
            }
        } catch (Exception e) {
        }


        // The nested list is created and shown only when the row has comments. Otherwise it is
        // hidden.
        if (homePageDataList.get(position).getCommentsDataModels() != null && homePageDataList.get(position).getCommentsDataModels().size() > 0) {
            // A new InsideItemCommentAdapter is built on each bind over the row's comment models.
            // The layout manager was attached once, in MyViewHolder.
            holder.recycler_view.setAdapter(new InsideItemCommentAdapter(mContext, homePageDataList.get(position).getCommentsDataModels()));
            holder.recycler_view.setVisibility(View.VISIBLE);
        } else {
            holder.recycler_view.setVisibility(View.GONE);
        }

        // The short name is compared ignoring case, and a null short name would throw here. Rows
        // whose short name is neither Video nor Audio skip both branches and keep the visibility
        // their inflated layout had.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Video")) {
            // Video and audio cards share podcastlayout. videoLayout and podLayout inside it
            // choose which card shows.
            holder.nopodcastlayout.setVisibility(View.GONE);
            holder.podcastlayout.setVisibility(View.VISIBLE);
            holder.podLayout.setVisibility(View.GONE);
            holder.polllayout.setVisibility(View.GONE);
            holder.videoLayout.setVisibility(View.VISIBLE);
            // Two dimension resources are used, one when the device name is google and one for any
            // other device. getDimension returns pixels, and dividing by density turns that back
            // into dp before dpToPx. Example: 300 px at density 2.0 passes 150 to dpToPx. The
            // rounded result becomes the height of both the player frame and the YouTube frame.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                int videowidth = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                holder.relativeVideoLayout.getLayoutParams().height = videowidth;
                holder.relativeYouTubeLayout.getLayoutParams().height = videowidth;
            } else {
                int videowidth = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                holder.relativeVideoLayout.getLayoutParams().height = videowidth;
                holder.relativeYouTubeLayout.getLayoutParams().height = videowidth;
            }
            holder.tvVideoType.setText(homePageDataList.get(position).getTypeName());
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                // These static AppData fields are rewritten on every bind of a video row with a
                // last series, so after scrolling they describe the most recently bound video row.
                // The page name follows listMode: 1 gives the likes page, any other value the
                // comments page.
                AppData.videoFeedID = homePageDataList.get(position).getNewsFeedID();
                AppData.videoPageTypeName = URL_Constant.TeacherResource;
                if (MyLikeCommentMainActivity.listMode == 1) {
                    AppData.videoPageName = URL_Constant.myLikesPage;
                } else {
                    AppData.videoPageName = URL_Constant.myCommnetPage;
                }
                holder.tv_videoTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                holder.tv_videoPostDate.setText("Posted: " + homePageDataList.get(position).getLastFeedSeries().getPostedDate());
                // The episode line is the title and the length joined by " . ". A null part
                // appears as the text null because of string concatenation.
                holder.tv_videoEpisode.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeTitle() + " . " + homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());
                String videoURL = homePageDataList.get(position).getLastFeedSeries().getVideoPath();
                // A missing path, the literal text null included, puts the thumbnail in the
                // YouTube frame, whose tap opens YouTubeVideoPlayActivity. Any other path is
                // handed to the JZ player in list layout, and the thumbnail goes into the player's
                // own thumb view.
                if (videoURL == null || videoURL.isEmpty() || videoURL.equals("null")) {
                    holder.relativeYouTubeLayout.setVisibility(View.VISIBLE);
                    holder.relativeVideoLayout.setVisibility(View.GONE);
                    // The default image is the placeholder while loading and the fallback if
                    // loading fails.
                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image))
                            .into(holder.iv_thumb_youtube);
                } else {
                    holder.relativeVideoLayout.setVisibility(View.VISIBLE);
                    holder.relativeYouTubeLayout.setVisibility(View.GONE);
                    holder.videoView.setUp(homePageDataList.get(position).getLastFeedSeries().getVideoPath(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image))
                            .into(holder.videoView.thumbImageView);
                }
            } else {
                // Without a last series, both media frames are hidden, the player thumb is set to
                // the default image and the three texts are set empty.
                holder.relativeVideoLayout.setVisibility(View.GONE);
                holder.relativeYouTubeLayout.setVisibility(View.GONE);
                holder.videoView.thumbImageView.setImageResource(R.mipmap.v_default_image);
                holder.tv_videoTitle.setText("");
                holder.tv_videoEpisode.setText("");
                holder.tv_videoPostDate.setText("");
            }
            holder.tv_videoDisc.setText(homePageDataList.get(position).getNewsDesc());
            holder.videoView.setVisibility(View.VISIBLE);

            // The preview label shows only for items the model marks as preview.
            if (homePageDataList.get(position).isPreview()) {
                holder.tvVideoPreview.setVisibility(View.VISIBLE);
            } else {
                holder.tvVideoPreview.setVisibility(View.GONE);
            }

            holder.tvVideoType.setTypeface(roboto_mediumbold);
            holder.tvVideoPreview.setTypeface(roboto_mediumbold);
            holder.tv_videoTitle.setTypeface(roboto_mediumbold);
            holder.tv_videoEpisode.setTypeface(roboto_regular);
            holder.tv_videoDisc.setTypeface(roboto_regular);
            holder.tv_videoPostDate.setTypeface(roboto_regular);
            // Counts are shown as the strings the model holds. The like, comment and bookmark
            // number views are shared by video and audio cards.
            holder.tv_video_like_number.setText(homePageDataList.get(position).getLikeCount());
            holder.tv_video_comment_number.setText(homePageDataList.get(position).getReviewCount());
            holder.video_bookmark_number.setText(homePageDataList.get(position).getBookmarkCount());

            holder.tv_video_like_number.setTypeface(roboto_regular);
            holder.tv_video_comment_number.setTypeface(roboto_regular);
            holder.video_bookmark_number.setTypeface(roboto_regular);

            if (homePageDataList.get(position).isIsbookmarked()) {
                holder.video_bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
            } else {
                holder.video_bookmark_image.setImageResource(R.mipmap.v_bookmark);
            }


            // This listener is set even when the last series is null, in which case
            // getEmbededVideoPath would fail. In that case the YouTube frame is hidden, so the
            // thumbnail cannot be tapped.
            holder.iv_thumb_youtube.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(mContext, YouTubeVideoPlayActivity.class);
                    mIntent.putExtra("youtubeUrl", homePageDataList.get(position).getLastFeedSeries().getEmbededVideoPath());
                    mContext.startActivity(mIntent);
                }
            });

            // The comment button is disabled for 200 ms so that a double tap starts
            // ResourceComment only once. insertdata runs first, and AppData.updated_listposition
            // records this row for whoever reads it next.
            holder.video_viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.video_viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    // The mini player is closed only when both the audio player and the fragment's
                    // music control exist. If either is null, this step is skipped.
                    if (SongService.audioPlayer != null && MyLikesCommentHomeFragment.music_control != null) {
                        MyLikesCommentHomeFragment.music_control.close();
                    }
                    Intent mIntent = new Intent(mContext, ResourceComment.class);
                    mIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mIntent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(mIntent);
                    // The slide animation applies to the activity that was just started.
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    // Handler() uses the current thread's looper, here the main thread, so the
                    // button is made clickable again on the UI thread 200 ms later.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            holder.video_viewComment.setClickable(true);
                        }
                    }, 200);
                }

            });


            // The episode count comes as a string, and parseInt throws NumberFormatException on a
            // non-number, which ends the bind. Example: "3" shows the episode link, while "1" or
            // "0" hides it. INVISIBLE keeps the link's space in the layout.
            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                holder.video_textEpisode.setVisibility(View.VISIBLE);
            } else {
                holder.video_textEpisode.setVisibility(View.INVISIBLE);
            }

            // Opens the same screen as the comment button but scrolled to Episode. It does not
            // call insertdata, play the transition or lock the button for 200 ms.
            holder.video_textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null && MyLikesCommentHomeFragment.music_control != null) {
                        MyLikesCommentHomeFragment.music_control.close();
                    }
                    Intent mIntent = new Intent(mContext, ResourceComment.class);
                    mIntent.putExtra("ScrollTo", "Episode");
                    mIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(mIntent);
                }
            });


        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Audio")) {
            // Audio cards show podLayout. When there is a last series, it supplies the duration,
            // episode name and post date, while the cover image comes from the news thumb. Without
            // one, those three views keep their inflated content.
            holder.nopodcastlayout.setVisibility(View.GONE);
            holder.podcastlayout.setVisibility(View.VISIBLE);
            holder.polllayout.setVisibility(View.GONE);
            holder.podLayout.setVisibility(View.VISIBLE);
            holder.videoLayout.setVisibility(View.GONE);
            holder.tvPodType.setText(homePageDataList.get(position).getTypeName());
            holder.tvPodSeries.setText(homePageDataList.get(position).getNewsTitle());
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                holder.tvPodEpisode.setText("Duration:" + homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());
                holder.tvPodTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                Glide.with(holder.imageViewPodcast.getContext()).load(homePageDataList.get(position).getNewsThumb()).into(holder.imageViewPodcast);

                holder.tvPodPostDate.setText("Posted: " + homePageDataList.get(position).getLastFeedSeries().getPostedDate());
            }
            holder.tvPodDisc.setText(homePageDataList.get(position).getNewsDesc());
            holder.tvPodType.setTypeface(roboto_mediumbold);
            holder.tvPodTitle.setTypeface(roboto_mediumbold);
            holder.tvPodEpisode.setTypeface(roboto_regular);
            holder.tvPodSeries.setTypeface(roboto_regular);
            holder.tvPodDisc.setTypeface(roboto_regular);
            holder.tvPodPostDate.setTypeface(roboto_regular);
            holder.tv_video_like_number.setText(homePageDataList.get(position).getLikeCount());
            holder.tv_video_comment_number.setText(homePageDataList.get(position).getReviewCount());
            holder.video_bookmark_number.setText(homePageDataList.get(position).getBookmarkCount());

            holder.tv_video_like_number.setTypeface(roboto_regular);
            holder.tv_video_comment_number.setTypeface(roboto_regular);
            holder.video_bookmark_number.setTypeface(roboto_regular);
            if (homePageDataList.get(position).isIsbookmarked()) {
                holder.video_bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
            } else {
                holder.video_bookmark_image.setImageResource(R.mipmap.v_bookmark);
            }

            // The play or pause icon follows the model's isPodcastPlaying flag. It changes only
            // when that flag changes and the row is bound again.
            if (homePageDataList.get(position).isPodcastPlaying()) {
                holder.adapterpalypause.setImageResource(R.mipmap.v_pause_icon);
            } else {
                holder.adapterpalypause.setImageResource(R.mipmap.v_pod_play);
            }


            // Same flow as the video card's comment button, including the 200 ms lock and the
            // transition.
            holder.video_viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.video_viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null && MyLikesCommentHomeFragment.music_control != null) {
                        MyLikesCommentHomeFragment.music_control.close();
                    }
                    Intent mIntent = new Intent(mContext, ResourceComment.class);
                    mIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mIntent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(mIntent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            holder.video_viewComment.setClickable(true);

                        }
                    }, 200);
                }

            });
            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                holder.video_textEpisode.setVisibility(View.VISIBLE);
            } else {
                holder.video_textEpisode.setVisibility(View.INVISIBLE);
            }

            holder.video_textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null && MyLikesCommentHomeFragment.music_control != null) {
                        MyLikesCommentHomeFragment.music_control.close();
                    }
                    Intent mIntent = new Intent(mContext, ResourceComment.class);
                    mIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mIntent.putExtra("ScrollTo", "Episode");
                    mContext.startActivity(mIntent);
                }
            });

            // Does nothing without an internet connection. Otherwise it records an analytics play
            // and sets AppData.newsFeedID and the page names before the debounce check. Those
            // values therefore point at this row even when the tap is then dropped.
            holder.framePodcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utilities utilities = new Utilities(mContext);
                    if (utilities.isConnectedtointernet()) {
                        utilities.insertAnalyticPlayRecord(mContext);
                        AppData.newsFeedID = homePageDataList.get(position).getNewsFeedID();
                        if (MyLikeCommentMainActivity.listMode == 1) {
                            AppData.pageName = URL_Constant.myLikesPage;
                            AppData.pageTypeName = URL_Constant.TeacherResource;
                        } else {
                            AppData.pageName = URL_Constant.myCommnetPage;
                            AppData.pageTypeName = URL_Constant.TeacherResource;
                        }
                        // A row without a last series shows the url-not-found toast. This happens
                        // before the debounce, so it neither updates nor checks mLastClickTime.
                        if (homePageDataList.get(position).getLastFeedSeries() != null) {
                            // Drops taps within 1000 ms of the last accepted one. Example: if the
                            // last tap was accepted at 10000 ms, a tap at 10400 ms gives 400,
                            // which is under 1000, so it returns. A tap at 11200 ms gives 1200 and
                            // goes through.
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();
                            // Constant.seriesId holds the series last started here, and it picks
                            // one of three cases. A different series starts fresh from its podcast
                            // path and becomes the current series. The same series pauses if this
                            // row's playing flag is set and resumes otherwise. A null seriesId
                            // never matches, because equalsIgnoreCase(null) returns false, so the
                            // first tap always starts fresh.
                            if (!homePageDataList.get(position).getLastFeedSeries().getSeriesId().equalsIgnoreCase(Constant.seriesId)) {
                                episodeSong.buttonPressed(homePageDataList.get(position).getLastFeedSeries().getPodcastPath(), position);
                                Constant.seriesId = homePageDataList.get(position).getLastFeedSeries().getSeriesId();
                                AppData.songPlaying = true;
                                AppData.songValue = 0;
                                AppData.playingFromApp = 2;
                            } else if (homePageDataList.get(position).isPodcastPlaying()) {
                                // SONG_PAUSED is set before stopAudio. This path stores songValue
                                // 2 and playingFromApp 1, where a fresh start stores 0 and 2 and a
                                // resume stores 0 and 1.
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
                        } else {
                            ToastMessage.showToast(mContext, mContext.getString(R.string.url_not_found));
                        }
                    }
                }
            });

        }

        // The shown count changes by one and the icon flips before the server answers. The model
        // is updated only when the short name is Videos, ignoring case. For other rows the model
        // keeps its old liked flag and count, and notifySuccess reads that old flag. Example: a
        // liked row with "5" shows 4 and the unlike icon, then sends IsLiked=false.
        holder.video_view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likePosition = position;
                likeFeedID = homePageDataList.get(position).getNewsFeedID();
                // The like count string must parse as an integer, otherwise the tap throws before
                // any view or request changes.
                likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                if (homePageDataList.get(position).isIsLiked()) {
                    likeCount--;
                    if (homePageDataList.get(likePosition).getTypeShortName().equalsIgnoreCase("Videos")) {
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                    }
                    holder.tv_video_like_number.setText(String.valueOf(likeCount));
                    holder.video_likedimage.setImageResource(R.mipmap.v_unlike);
                    postLikeDislike(false, position);
                } else {
                    likeCount++;
                    if (homePageDataList.get(likePosition).getTypeShortName().equalsIgnoreCase("Videos")) {
                        homePageDataList.get(position).setIsLiked(true);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                    }
                    holder.tv_video_like_number.setText(String.valueOf(likeCount));
                    holder.video_likedimage.setImageResource(R.mipmap.v_like);
                    postLikeDislike(true, position);
                }
            }
        });


        // Works like the like tap: mPosition and newsFeedID record the row for the callback, the
        // count moves by one from the model's string, and the model changes only for short name
        // Videos. Example: a row that is not bookmarked with "0" shows 1 and the filled icon, then
        // sends IsBookmark=true.
        holder.video_BookmarkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPosition = position;
                newsFeedID = homePageDataList.get(position).getNewsFeedID();
                bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                if (homePageDataList.get(position).isIsbookmarked()) {
                    bookmarkcount--;
                    if (homePageDataList.get(mPosition).getTypeShortName().equalsIgnoreCase("Videos")) {
                        homePageDataList.get(position).setIsbookmarked(false);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                    }

                    holder.video_bookmark_number.setText(String.valueOf(bookmarkcount));
                    holder.video_bookmark_image.setImageResource(R.mipmap.v_bookmark);
                    markunmarkbookmark(false, position);
                } else {
                    bookmarkcount++;
                    if (homePageDataList.get(mPosition).getTypeShortName().equalsIgnoreCase("Videos")) {
                        homePageDataList.get(position).setIsbookmarked(true);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                    }

                    holder.video_bookmark_number.setText(String.valueOf(bookmarkcount));
                    holder.video_bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
                    markunmarkbookmark(true, position);
                }
            }
        });

        // Sets the like and bookmark icons from the model for every row type. For video and audio
        // rows this runs after their branches, so these are the icons that end up shown.
        if (homePageDataList.get(position).isIsLiked()) {
            holder.video_likedimage.setImageResource(R.mipmap.v_like);
        } else {
            holder.video_likedimage.setImageResource(R.mipmap.v_unlike);
        }

        if (homePageDataList.get(position).isIsbookmarked()) {
            holder.video_bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
        } else {
            holder.video_bookmark_image.setImageResource(R.mipmap.v_bookmark);
        }


        // shareitemtype keeps the type of the last shared item. ShareOptions gets the whole list
        // and the position. The img_share view is made unclickable and is re-enabled 200 ms later
        // on the main thread.
        holder.video_img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.img_share.setClickable(false);
                shareitemtype = homePageDataList.get(position).getTypeShortName();
                ShareOptions.feedShare(mContext, homePageDataList, position);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        holder.img_share.setClickable(true);
                    }
                }, 200);
            }
        });


    }


    /**
     * Posts NewsPollID and AnswerText with the session token from ZamitSharedPref. The URL
     * constant also serves as the tag, which sends the answer to the poll branch of notifySuccess,
     * and that branch shows the server's message as a toast.
     */
    private void sendPoll(String pollID, String answerText) {
        Map<String, String> map = new HashMap<>();
        map.put("NewsPollID", pollID);
        map.put("AnswerText", answerText);
        IResult mResultCallback = this;
        UploadDocumentTest mVolleyService = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, map, mResultCallback,
                ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        mVolleyService.postUserRequest();

    }

    /**
     * Reads the feed id again from the list at pos and sends the boolean as the text true or
     * false. The tag is the literal LikeNewsFeed, not a URL constant, and notifySuccess matches
     * that literal, so changing one means changing both.
     */
    private void postLikeDislike(boolean islike, int pos) {
        Map<String, String> map = new HashMap<>();
        map.put("NewsFeedID", homePageDataList.get(pos).getNewsFeedID());
        map.put("IsLiked", "" + islike);
        IResult mResultCallback = this;
        UploadDocumentTest mVolleyService = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, map, mResultCallback,
                ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        mVolleyService.postUserRequest();

    }


    /**
     * Here islike carries the bookmark state, sent as IsBookmark with the value true or false. The
     * tag is the URL constant, as notifySuccess expects.
     */
    private void markunmarkbookmark(boolean islike, int pos) {
        Map<String, String> map = new HashMap<>();
        map.put("NewsFeedID", homePageDataList.get(pos).getNewsFeedID());
        map.put("IsBookmark", "" + islike);
        IResult mResultCallback = this;
        UploadDocumentTest mVolleyService = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, map, mResultCallback,
                ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        mVolleyService.postUserRequest();

    }


    @Override
    public int getItemCount() {
        // Follows the caller's list directly, so it stays in step with whatever the caller has put
        // in that list.
        return homePageDataList.size();
    }


    /**
     * Responses are matched by the request tag given to UploadDocumentTest, not by URL. Likes are
     * tagged with the literal "LikeNewsFeed", while polls and bookmarks use their URL constant as
     * the tag, so each branch here must match the tag its sender passes. All branches read the
     * adapter-wide likeCount and bookmarkcount, the like branch likePosition and likeFeedID, the
     * bookmark branch mPosition and newsFeedID. These fields hold the values from the most recent
     * tap of their kind, whichever request is answering.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // A missing key or a wrong type in the response throws JSONException, and a stored row
        // index past the end of the list throws as well. The catch below prints either one and
        // skips the broadcast, and the count already shown on screen stays.
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                // A response with success false shows nothing and leaves the row as the tap set
                // it.
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);

                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    // The type and liked flag are read from the model at likePosition when the
                    // answer arrives. For rows that are not Videos, the tap left the flag
                    // unchanged, so it still holds the state from before the tap.
                    String type = homePageDataList.get(likePosition).getTypeShortName();

                    // The first flag sent is the opposite of the model's liked flag, and the third
                    // and fourth are true and false on both paths. Example: an Audio row that was
                    // liked and is now unliked still reads isLiked true, so it sends false, false,
                    // true, false with the new likeCount.
                    if (homePageDataList.get(likePosition).isIsLiked()) {
                        if (!type.equalsIgnoreCase("Videos")) {
                            SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, false, false, true, false, likeCount, bookmarkcount);
                        }
                    } else {
                        if (!type.equalsIgnoreCase("Videos")) {
                            SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, true, false, true, false, likeCount, bookmarkcount);
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    // Same pattern for bookmarks: the second flag is the opposite of the model's
                    // bookmarked flag, and the third and fourth are false and true. Both counts
                    // are sent, so this broadcast carries likeCount from the last like tap, or 0
                    // if there was none.
                    String type = homePageDataList.get(mPosition).getTypeShortName();

                    if (homePageDataList.get(mPosition).isIsbookmarked()) {
                        if (!type.equalsIgnoreCase("Videos")) {
                            SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                        }
                    } else {
                        if (!type.equalsIgnoreCase("Videos")) {
                            SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                        }
                    }
                }
            } else {
                // Any other tag only checks the success flag and reads the message. Nothing is
                // shown.
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles two cases. When the server sent a response, its body is read as UTF-8 JSON and its
     * message is shown in an alert. When there is no response at all, as with a Volley timeout or
     * no connection, the network toast is shown.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        String json = null;
        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {

            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }
            try {
                // A body that is not JSON, or one that lacks message, throws JSONException. It is
                // printed and no alert appears.
                JSONObject object = new JSONObject(json);
                String message = object.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                // When isLogout is present and not JSON null, a second alert, the session-logout
                // one, follows with the same message whatever value isLogout holds.
                if (!object.isNull("isLogout")) {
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
     * Returning the position gives every row its own view type, so RecyclerView never gives a
     * holder built for one position to another. As a result, holders are not shared between rows,
     * and each new position inflates its own view.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Finds every view of the shared layout once, when the holder is created. It is an inner,
     * non-static class so that it can use the adapter's mContext for the nested list's layout
     * manager.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout view_like, viewComment, addeventCalender, polllayout, podcastlayout, nopodcastlayout, video_view_like, video_viewComment, video_BookmarkLayout, markbookmarkLayout;
        TextView tv_like_number, tv_comment_number, eventType, eventText, quoteType, quoteText, quotesaidby, quotepostdate, hostText, venueText;
        TextView eventpostdate, eventHost, eventVenue, eventDescripton, addeventText, eventDuration, eventTime, newsType, newsdesc;
        TextView news_text, newspostdate, bookmarkCount, news_preview, event_preview, quote_preview, quickpolltext, pollnameText, yestext, notext;
        TextView tv_video_like_number, tv_video_comment_number, video_bookmark_number, video_textEpisode;
        ImageView eventImage, news_image, bookmarkimage, likedimage, img_share, imageViewPodcast, adapterpalypause, video_thumb, iv_thumb_youtube, video_likedimage, video_img_share, video_bookmark_image;
        RelativeLayout newsLayout, eventLayout, quoteLayout, quotetextlayout, event_ImageVideoLayout, relative_news_imagevideolayout, framePodcast, videoLayout, relativeVideoLayout, relativeYouTubeLayout;
        JZVideoPlayerStandard eventVideo, news_video, videoView;
        TextView tvPodType, tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc, tvPodPostDate, tvVideoType, tvVideoPreview, tvPodPreview, tv_videoTitle, tv_videoEpisode, tv_videoDisc, tv_videoPostDate;
        TextView text_viewdetails;
        View timedivider;
        FrameLayout listenFrameLayout;
        ImageView img_audio;
        PercentVisibleLayout percentagell;
        RecyclerView recycler_view;
        RelativeLayout podLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            img_share = itemView.findViewById(R.id.img_share);
            iv_thumb_youtube = itemView.findViewById(R.id.iv_thumb_youtube);
            tv_like_number = itemView.findViewById(R.id.tv_like_number);
            tv_comment_number = itemView.findViewById(R.id.tv_comment_number);
            view_like = itemView.findViewById(R.id.view_like);
            viewComment = itemView.findViewById(R.id.viewComment);
            likedimage = itemView.findViewById(R.id.likedimage);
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
            hostText = itemView.findViewById(R.id.hosttext);
            venueText = itemView.findViewById(R.id.venuetext);
            eventType = itemView.findViewById(R.id.event_type);
            eventText = itemView.findViewById(R.id.event_text);
            eventpostdate = itemView.findViewById(R.id.eventpostdate);
            eventHost = itemView.findViewById(R.id.eventhost);
            eventVenue = itemView.findViewById(R.id.eventvenue);
            timedivider = itemView.findViewById(R.id.timedivider);
            eventDescripton = itemView.findViewById(R.id.eventdesc);
            addeventText = itemView.findViewById(R.id.text_addevent);
            text_viewdetails = itemView.findViewById(R.id.text_viewdetails);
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
            relativeVideoLayout = itemView.findViewById(R.id.relativeVideoLayout);
            relativeYouTubeLayout = itemView.findViewById(R.id.relativeYouTubeLayout);
            videoView = itemView.findViewById(R.id.videoView);
            video_thumb = itemView.findViewById(R.id.video_thumb);
            tvVideoType = itemView.findViewById(R.id.tvVideoType);
            tv_videoTitle = itemView.findViewById(R.id.tv_videoTitle);
            tv_videoEpisode = itemView.findViewById(R.id.tv_videoEpisode);
            tv_videoDisc = itemView.findViewById(R.id.tv_videoDisc);
            tv_videoPostDate = itemView.findViewById(R.id.tv_videoPostDate);
            video_view_like = itemView.findViewById(R.id.video_view_like);
            video_viewComment = itemView.findViewById(R.id.video_viewComment);
            video_BookmarkLayout = itemView.findViewById(R.id.video_BookmarkLayout);
            tv_video_like_number = itemView.findViewById(R.id.tv_video_like_number);
            tv_video_comment_number = itemView.findViewById(R.id.tv_video_comment_number);
            video_bookmark_number = itemView.findViewById(R.id.video_bookmark_number1);
            video_textEpisode = itemView.findViewById(R.id.video_textEpisode);
            video_likedimage = itemView.findViewById(R.id.video_likedimage);
            video_img_share = itemView.findViewById(R.id.video_img_share);
            video_bookmark_image = itemView.findViewById(R.id.video_bookmark_image);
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
            // The nested comment list gets its layout manager once, here, and its adapter is
            // replaced on each bind. setHasFixedSize tells RecyclerView that changes to the
            // adapter's content do not change the list view's own size.
            recycler_view = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            recycler_view.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            recycler_view.setLayoutManager(mLayoutManager);
        }
    }


}
