/*
 * Fills a search result list of resource items, each a Video or Audio entry from a shared list of
 * HomePageItemModel objects, and wires every tap on a row. Taps open the comment screen, play,
 * stop or resume audio through the EpisodeSong callback, or send like, bookmark and poll requests
 * through UploadDocumentTest with this adapter as the IResult callback. Each like or bookmark tap
 * changes the model and the row at once, then stores its row, feed id and count in adapter fields;
 * notifySuccess reads those fields when the reply comes and broadcasts the change. Static state in
 * AppData, Constant and the fragments' music controls is read and written along the way.
 */
package com.PelmeLix.ZamitOne.Adapter.SearchAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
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

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ActivityComment.ResourceComment;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.CustomMediaControls.PercentVisibleLayout;
import com.PelmeLix.ZamitOne.Fragment.MyLikeComment.MyLikeCommentPodcastFragment;
import com.PelmeLix.ZamitOne.Fragment.SearchTabFragment.SearchResourceFragment;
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
 * Implements IResult, so each request started here reports back to notifySuccess or notifyError on
 * this same instance, and the tag given to UploadDocumentTest picks the branch taken there.
 */
public class SearchResourceActivityAdapter extends RecyclerView.Adapter<SearchResourceActivityAdapter.MyViewHolder> implements IResult {

    /**
     * mContext starts activities, loads images and shows toasts and dialogs; mActivity is used
     * only for the slide transition after the comment screen opens.
     */
    Context mContext;
    Activity mActivity;
    /**
     * Assigned from the constructor argument without a copy, so the caller and this adapter share
     * one list; the click handlers change its models in place.
     */
    private List<HomePageItemModel> homePageDataList;
    /**
     * Loaded once in the constructor and reused on every bind, in the view holder, in the requests
     * and in the alert dialogs.
     */
    Typeface roboto_regular, roboto_mediumbold, roboto_thin, roboto_light;
    /**
     * insertdata is called on each comment tap, before the comment screen is opened.
     */
    DataInsertListener dataInsertListener;
    /**
     * Receives the play, stop and resume calls from the podcast frame, each with the row position.
     */
    EpisodeSong episodeSong;
    private boolean sound = false;
    /**
     * Time of the last accepted podcast tap, from SystemClock.elapsedRealtime. It is one value for
     * the whole adapter, so a tap on any row within a second of an accepted tap on another row is
     * ignored too.
     */
    private long mLastClickTime = 0l;
    /**
     * newsFeedID is the feed id of the latest bookmark tap, sent in the bookmark broadcast;
     * shareitemtype keeps the type short name of the last shared item.
     */
    String newsFeedID, shareitemtype;
    /**
     * likeCount and bookmarkcount hold the counts computed by the latest like and bookmark taps,
     * and both go into every broadcast from notifySuccess; mPosition is the row of the latest
     * bookmark tap. Before any tap all three are 0.
     */
    int likeCount, mPosition, bookmarkcount;
    // The like tap keeps its row here, so a later bookmark tap does not change the like response.
    int likePosition;
    /**
     * Feed id of the latest like tap; notifySuccess sends it in the like broadcast instead of
     * reading the list again when the reply arrives.
     */
    String likeFeedID;

    public SearchResourceActivityAdapter(Context mContext, Activity mActivity, ArrayList<HomePageItemModel> homePageDataList, DataInsertListener dataInsertListener, EpisodeSong episodeSong) {
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.homePageDataList = homePageDataList;
        this.dataInsertListener = dataInsertListener;
        this.episodeSong = episodeSong;
        // The four fonts are read from the app assets once here; binds and the view holder only
        // reuse these objects.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever viewType is, and the bind then shows or hides
        // its sections; attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_homepage_itemlayout, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Every listener set here captures position, so a handler acts on the row index as it was at
     * bind time; if the list changes without a new bind, a tap reaches whatever item is now at
     * that index.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {
        // A bind of the row that holds the playing video releases the video players before this
        // holder is filled; a video playing in another row goes on. Any failure here is ignored
        // so binding continues.
        try {
            if (homePageDataList.get(position).getLastFeedSeries() != null && JZUtils.VIDEOURL.equals(homePageDataList.get(position).getLastFeedSeries().getVideoPath())) {
                JZVideoPlayer.releaseAllVideos();
            }
        } catch (Exception e) {

        }

        // Only the Video and Audio branches set the section visibility; an item of another type
        // leaves the sections as inflation or an earlier bind of this holder left them, while the
        // like, bookmark, poll and share wiring below runs for every type. A null type short name
        // throws here.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Video")) {

            // The video row shows the shared podcast layout with its video part and hides the
            // other sections, so a recycled holder does not keep another row's layout.
            viewHolder.nopodcastlayout.setVisibility(View.GONE);
            viewHolder.podcastlayout.setVisibility(View.VISIBLE);
            viewHolder.podLayout.setVisibility(View.GONE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.videoLayout.setVisibility(View.VISIBLE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);

            // getDimension returns pixels, and dividing by density turns that back into dp before
            // Utilities.dpToPx gets it; for example a 180 dp dimension at density 2.0 gives 360
            // px, so 180 is passed on. A Constant.DeviceName of google, compared without case,
            // selects the other dimension resource.
            int ht;
            if (Constant.DeviceName.equalsIgnoreCase("google"))
                ht = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
            else
                ht = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
            // The height is written straight into the existing layout params, so it applies at the
            // row's next layout pass.
            viewHolder.relativeVideoLayout.getLayoutParams().height = ht;
            viewHolder.tvVideoType.setText(homePageDataList.get(position).getTypeName());

            // Without a last feed series the row gets the default thumbnail and empty texts,
            // because a recycled holder could still show another item's episode.
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                // These statics describe the last bound video row that has a series, not
                // necessarily the one playing; each such bind overwrites them.
                AppData.videoFeedID = homePageDataList.get(position).getNewsFeedID();
                AppData.videoPageName = URL_Constant.Search;
                AppData.videoPageTypeName = URL_Constant.TeacherResource;
                viewHolder.tv_videoTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                viewHolder.tv_videoPostDate.setText("Posted: " + homePageDataList.get(position).getLastFeedSeries().getPostedDate());
                viewHolder.tv_videoEpisode.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeTitle() + " . " + homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());
                // The player is set up in list layout with the latest episode's video path.
                viewHolder.videoView.setUp(homePageDataList.get(position).getLastFeedSeries().getVideoPath(), JZVideoPlayer.SCREEN_LAYOUT_LIST);

                try {
                    // The default image shows while loading and when the load fails; any exception
                    // thrown here is ignored so the rest of the row still binds.
                    RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image);
                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath()).apply(requestOptions).into(viewHolder.videoView.thumbImageView);
                } catch (Exception e) {
                }

            } else {
                viewHolder.videoView.thumbImageView.setImageResource(R.mipmap.v_default_image);
                viewHolder.tv_videoTitle.setText("");
                viewHolder.tv_videoEpisode.setText("");
                viewHolder.tv_videoPostDate.setText("");
            }


            viewHolder.tv_videoDisc.setText(homePageDataList.get(position).getNewsDesc());

            viewHolder.videoView.setVisibility(View.VISIBLE);

            if (homePageDataList.get(position).isPreview())
                viewHolder.tvVideoPreview.setVisibility(View.VISIBLE);
            else
                viewHolder.tvVideoPreview.setVisibility(View.GONE);

            viewHolder.tvVideoType.setTypeface(roboto_mediumbold);
            viewHolder.tvVideoPreview.setTypeface(roboto_mediumbold);
            viewHolder.tv_videoTitle.setTypeface(roboto_mediumbold);
            viewHolder.tv_videoEpisode.setTypeface(roboto_regular);
            viewHolder.tv_videoDisc.setTypeface(roboto_regular);
            viewHolder.tv_videoPostDate.setTypeface(roboto_regular);
            // The counts are model strings put straight into the text views; the like and bookmark
            // taps later parse these same strings with Integer.parseInt.
            viewHolder.tv_video_like_number.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tv_video_comment_number.setText(homePageDataList.get(position).getReviewCount());
            viewHolder.video_bookmark_number.setText(homePageDataList.get(position).getBookmarkCount());
            viewHolder.tv_video_like_number.setTypeface(roboto_regular);
            viewHolder.tv_video_comment_number.setTypeface(roboto_regular);
            viewHolder.video_bookmark_number.setTypeface(roboto_regular);

            if (homePageDataList.get(position).isIsbookmarked()) {
                viewHolder.video_bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);

            } else {
                viewHolder.video_bookmark_image.setImageResource(R.mipmap.v_bookmark);

            }

            // Comment tap: the view is made unclickable and made clickable again 200 ms later by a
            // Handler on the current thread, which drops a quick second tap that would open the
            // screen twice.
            viewHolder.video_viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.video_viewComment.setClickable(false);
                    // The listener is told first, then AppData records this row and the home page
                    // flag, all before the comment screen opens.
                    dataInsertListener.insertdata();
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    // When an audio player exists, the music controls of both fragments that may
                    // show one are closed before the new screen starts.
                    if (SongService.audioPlayer != null) {
                        if (SearchResourceFragment.music_control != null) {
                            SearchResourceFragment.music_control.close();
                        }
                        if (MyLikeCommentPodcastFragment.music_control != null) {
                            MyLikeCommentPodcastFragment.music_control.close();
                        }
                    }
                    // The type is checked again at tap time; both branches open ResourceComment
                    // with ScrollTo set to Comment and this item's feed id, followed by the slide
                    // transition.
                    if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Video")) {
                        Intent intent = new Intent(mContext, ResourceComment.class);
                        intent.putExtra("ScrollTo", "Comment");
                        intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        mContext.startActivity(intent);
                        mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewHolder.video_viewComment.setClickable(true);
                            }
                        }, 200);
                    } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Audio")) {
                        Intent intent = new Intent(mContext, ResourceComment.class);
                        intent.putExtra("ScrollTo", "Comment");
                        intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        mContext.startActivity(intent);
                        mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewHolder.video_viewComment.setClickable(true);
                            }
                        }, 200);
                    }


                }
            });
            // The episode link shows only when the item has more than one episode; INVISIBLE keeps
            // its space so the row does not shift. getEpisodeCount must hold a whole number, or
            // parseInt throws.
            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                viewHolder.video_textEpisode.setVisibility(View.VISIBLE);
            } else {
                viewHolder.video_textEpisode.setVisibility(View.INVISIBLE);
            }
            // A source link shows only when the value is non-null, not the text null in any case,
            // and not empty.
            if (homePageDataList.get(position).getSourceUrl() != null && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("null") && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("")) {
                Log.e("TAG", "urlSource" + homePageDataList.get(position).getSourceUrl());
                viewHolder.sourcelayout.setVisibility(View.VISIBLE);
                viewHolder.sourcelink.setText(homePageDataList.get(position).getSourceUrl());
                viewHolder.sourcelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap opens a viewer only if the value contains http, which also
                        // matches https; any other value, such as a bare host name, does nothing.
                        if (homePageDataList.get(position).getSourceUrl().contains("http")||homePageDataList.get(position).getSourceUrl().contains("https")) {
                            Uri uri = Uri.parse(homePageDataList.get(position).getSourceUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            mContext.startActivity(intent);
                        }
                    }
                });
            } else {
                viewHolder.sourcelayout.setVisibility(View.GONE);
            }
            // Episode tap: the same preparation as the comment tap, but ScrollTo is Episode, there
            // is no slide transition or click guard, and the listener is not called.
            viewHolder.video_textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null) {
                        if (SearchResourceFragment.music_control != null) {
                            SearchResourceFragment.music_control.close();
                        }
                        if (MyLikeCommentPodcastFragment.music_control != null) {
                            MyLikeCommentPodcastFragment.music_control.close();
                        }
                    }

                    if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Video")) {
                        Intent intent = new Intent(mContext, ResourceComment.class);
                        intent.putExtra("ScrollTo", "Episode");
                        intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());

                        mContext.startActivity(intent);
                    } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Audio")) {
                        Intent intent = new Intent(mContext, ResourceComment.class);
                        intent.putExtra("ScrollTo", "Episode");
                        intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        mContext.startActivity(intent);
                    }
                }
            });

        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Audio")) {

            // The audio row shows the podcast part of the same layout; this branch does not set
            // the source link section, so that section keeps the state this holder last had.
            viewHolder.nopodcastlayout.setVisibility(View.GONE);
            viewHolder.podcastlayout.setVisibility(View.VISIBLE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.podLayout.setVisibility(View.VISIBLE);
            viewHolder.videoLayout.setVisibility(View.GONE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);
            // The header takes the item's type name and the item's own title, while the episode
            // title below comes from the last feed series.
            viewHolder.tvPodType.setText(homePageDataList.get(position).getTypeName());
            viewHolder.tvPodSeries.setText(homePageDataList.get(position).getNewsTitle());
            // Duration, episode title, image and date are filled only when a last feed series
            // exists; the image is the item's news thumbnail, not one from the series.
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                viewHolder.tvPodEpisode.setText("Duration:"+homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());
                viewHolder.tvPodTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                Glide.with(viewHolder.imageViewPodcast.getContext()).load(homePageDataList.get(position).getNewsThumb()).into(viewHolder.imageViewPodcast);
                viewHolder.tvPodPostDate.setText("Posted: " + homePageDataList.get(position).getLastFeedSeries().getPostedDate());
            }

            viewHolder.tvPodDisc.setText(homePageDataList.get(position).getNewsDesc());

            if (homePageDataList.get(position).isPreview())
                viewHolder.tvPodPreview.setVisibility(View.VISIBLE);
            else
                viewHolder.tvPodPreview.setVisibility(View.GONE);
            viewHolder.tvPodType.setTypeface(roboto_mediumbold);
            viewHolder.tvPodPreview.setTypeface(roboto_mediumbold);
            viewHolder.tvPodTitle.setTypeface(roboto_mediumbold);
            viewHolder.tvPodEpisode.setTypeface(roboto_regular);
            viewHolder.tvPodSeries.setTypeface(roboto_regular);
            viewHolder.tvPodDisc.setTypeface(roboto_regular);
            viewHolder.tvPodPostDate.setTypeface(roboto_regular);
            viewHolder.tv_video_like_number.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tv_video_comment_number.setText(homePageDataList.get(position).getReviewCount());
            viewHolder.video_bookmark_number.setText(homePageDataList.get(position).getBookmarkCount());
            viewHolder.tv_video_like_number.setTypeface(roboto_regular);
            viewHolder.tv_video_comment_number.setTypeface(roboto_regular);
            viewHolder.video_bookmark_number.setTypeface(roboto_regular);

            if (homePageDataList.get(position).isIsbookmarked()) {
                viewHolder.video_bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
            } else {
                viewHolder.video_bookmark_image.setImageResource(R.mipmap.v_bookmark);

            }

            viewHolder.framePodcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // The play or pause icon follows isPodcastPlaying on the model, which the audio tap
            // below also reads; this file does not set that flag itself.
            if (homePageDataList.get(position).isPodcastPlaying()) {
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pause_icon);
            } else {
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pod_play);
            }

            // Same episode count rule as the video row: more than one episode shows the link.
            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                viewHolder.video_textEpisode.setVisibility(View.VISIBLE);
            } else {
                viewHolder.video_textEpisode.setVisibility(View.INVISIBLE);
            }
            // The audio row wires the comment and episode taps the same way as the video row.
            viewHolder.video_viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.video_viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null) {
                        if (SearchResourceFragment.music_control != null) {
                            SearchResourceFragment.music_control.close();
                        }
                        if (MyLikeCommentPodcastFragment.music_control != null) {
                            MyLikeCommentPodcastFragment.music_control.close();
                        }
                    }
                    if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Video")) {
                        Intent intent = new Intent(mContext, ResourceComment.class);
                        intent.putExtra("ScrollTo", "Comment");
                        intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        mContext.startActivity(intent);
                        mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewHolder.video_viewComment.setClickable(true);
                            }
                        }, 200);
                    } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Audio")) {
                        Intent intent = new Intent(mContext, ResourceComment.class);
                        intent.putExtra("ScrollTo", "Comment");
                        intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        mContext.startActivity(intent);
                        mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewHolder.video_viewComment.setClickable(true);
                            }
                        }, 200);
                    }

                }
            });

            viewHolder.video_textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null) {
                        if (SearchResourceFragment.music_control != null) {
                            SearchResourceFragment.music_control.close();
                        }
                        if (MyLikeCommentPodcastFragment.music_control != null) {
                            MyLikeCommentPodcastFragment.music_control.close();
                        }
                    }

                    if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Video")) {
                        Intent intent = new Intent(mContext, ResourceComment.class);
                        intent.putExtra("ScrollTo", "Episode");
                        intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        mContext.startActivity(intent);
                    } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Audio")) {
                        Intent intent = new Intent(mContext, ResourceComment.class);
                        intent.putExtra("ScrollTo", "Episode");
                        intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        mContext.startActivity(intent);
                    }
                }
            });
            // A view keeps one click listener, so this one replaces the listener set on
            // framePodcast earlier in this branch.
            viewHolder.framePodcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The play record, page name, page type and feed id are stored before the
                    // network check, so they are updated even when the device is offline and
                    // nothing plays.
                    Utilities.insertAnalyticPlayRecord(mContext);
                    AppData.pageName = URL_Constant.Search;
                    AppData.pageTypeName = URL_Constant.TeacherResource;
                    AppData.newsFeedID = homePageDataList.get(position).getNewsFeedID();

                    // With no connection the tap does nothing further and shows no message.
                    Utilities utilities = new Utilities(mContext);
                    if (utilities.isConnectedtointernet()) {
                        if (homePageDataList.get(position).getLastFeedSeries() != null) {
                            // Ignore taps that come within a second of the previous one
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();
                            // Three cases: a series id other than Constant.seriesId starts this
                            // episode through buttonPressed and records the new series; the same
                            // series while the model says it is playing is stopped; the same
                            // series while not playing is resumed. If Constant.seriesId is null,
                            // equalsIgnoreCase returns false and the start path is taken.
                            if (!homePageDataList.get(position).getLastFeedSeries().getSeriesId().equalsIgnoreCase(Constant.seriesId)) {
                                episodeSong.buttonPressed(homePageDataList.get(position).getLastFeedSeries().getPodcastPath(), position);
                                Constant.seriesId = homePageDataList.get(position).getLastFeedSeries().getSeriesId();
                                AppData.songPlaying = true;
                                AppData.songValue = 0;
                                AppData.playingFromApp = 2;
                            } else if (homePageDataList.get(position).isPodcastPlaying()) {
                                // PlayerConstants.SONG_PAUSED is set before stopAudio is called,
                                // and AppData is updated after it.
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
                            // A row with no last feed series has no podcast path to play, so a
                            // not-found toast is shown; this path skips the one-second tap guard.
                            ToastMessage.showToast(mContext, mContext.getString(R.string.url_not_found));
                        }
                    }

                }
            });

        }


        viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // likePosition, likeFeedID and likeCount are adapter fields that notifySuccess
                // reads when the response arrives. They describe only the latest like tap, so a
                // second like tap before the first reply replaces them.
                likePosition = position;
                likeFeedID = homePageDataList.get(position).getNewsFeedID();
                likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                // Example: a stored count of "12" on a liked item becomes 11, the row shows 11,
                // the model becomes unliked with "11", and IsLiked false is posted. The row and
                // model change before the request, and notifyError does not restore them if it
                // fails.
                if (homePageDataList.get(position).isIsLiked()) {
                    likeCount = likeCount - 1;
                    viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                    viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
                    homePageDataList.get(position).setIsLiked(false);
                    homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                    postLikeDislike(false, position);
                } else {
                    likeCount = likeCount + 1;
                    viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                    viewHolder.likedimage.setImageResource(R.mipmap.v_like);
                    homePageDataList.get(position).setIsLiked(true);
                    homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                    postLikeDislike(true, position);
                }

            }
        });

        // Same toggle for the like control of the video and audio section; it writes
        // tv_video_like_number, the view both branches above fill with the like count.
        viewHolder.video_view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likePosition = position;
                likeFeedID = homePageDataList.get(position).getNewsFeedID();
                likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                if (homePageDataList.get(position).isIsLiked()) {
                    likeCount = likeCount - 1;
                    viewHolder.tv_video_like_number.setText(String.valueOf(likeCount));
                    viewHolder.video_likedimage.setImageResource(R.mipmap.v_unlike);
                    homePageDataList.get(position).setIsLiked(false);
                    homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                    postLikeDislike(false, position);
                } else {
                    likeCount = likeCount + 1;
                    viewHolder.tv_video_like_number.setText(String.valueOf(likeCount));
                    viewHolder.video_likedimage.setImageResource(R.mipmap.v_like);
                    homePageDataList.get(position).setIsLiked(true);
                    homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                    postLikeDislike(true, position);
                }

            }
        });


        viewHolder.video_BookmarkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bookmark toggle on the same scheme as likes: the tap's row goes to mPosition,
                // its feed id to newsFeedID and the new count to bookmarkcount, which
                // notifySuccess reads later. Example: "3" on an item not bookmarked becomes 4, the
                // filled icon shows, and IsBookmark true is posted.
                mPosition = position;
                newsFeedID = homePageDataList.get(position).getNewsFeedID();
                bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                if (homePageDataList.get(position).isIsbookmarked()) {
                    bookmarkcount = bookmarkcount - 1;
                    viewHolder.video_bookmark_number.setText(String.valueOf(bookmarkcount));
                    viewHolder.video_bookmark_image.setImageResource(R.mipmap.v_bookmark);
                    homePageDataList.get(position).setIsbookmarked(false);
                    homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                    markunmarkbookmark(false, position);
                } else {
                    bookmarkcount = bookmarkcount + 1;
                    viewHolder.video_bookmark_number.setText(String.valueOf(bookmarkcount));
                    viewHolder.video_bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
                    homePageDataList.get(position).setIsbookmarked(true);
                    homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                    markunmarkbookmark(true, position);
                }
            }
        });

        // The like and bookmark icons of both sections are set from the model on every bind, so a
        // recycled holder shows this item's state.
        if (homePageDataList.get(position).isIsLiked()) {
            viewHolder.likedimage.setImageResource(R.mipmap.v_like);
            viewHolder.video_likedimage.setImageResource(R.mipmap.v_like);
        } else {
            viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
            viewHolder.video_likedimage.setImageResource(R.mipmap.v_unlike);

        }
        if (homePageDataList.get(position).isIsbookmarked()) {
            viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            viewHolder.video_bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
        } else {
            viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            viewHolder.video_bookmark_image.setImageResource(R.mipmap.v_bookmark);
        }

        viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
        viewHolder.pollnameText.setTypeface(roboto_mediumbold);
        viewHolder.yestext.setTypeface(roboto_regular);
        viewHolder.notext.setTypeface(roboto_regular);

        // A Yes or No answer marks the poll as given on the model, posts the answer with the poll
        // id, and hides the poll section at once without waiting for the reply. getPollData must
        // not be null, or the tap throws.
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

        // Share tap: stores the item's type in shareitemtype, hands the whole list and the row
        // index to ShareOptions.feedShare, and blocks img_share for 200 ms.
        viewHolder.img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Same share call for the share button of the video and audio section.
        viewHolder.video_img_share.setOnClickListener(new View.OnClickListener() {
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

    }


    /**
     * Builds the poll answer request; its tag is URL_Constant.CreateNewsPoll, which notifySuccess
     * matches to show the server message as a toast. The answer is the literal Yes or No from the
     * tap.
     */
    private void sendPoll(String pollID, String answer) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsPollID", pollID);
        params.put("AnswerText", answer);
        // The token is read from the shared preferences at the moment of the call, so each request
        // uses the current one.
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Sends the new like state for the row's feed id; IsLiked is the text true or false made by
     * string concatenation. The tag is the literal LikeNewsFeed, which must match the string
     * notifySuccess compares against.
     */
    private void postLikeDislike(boolean likeDislike, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsLiked", "" + likeDislike);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        uploadDocumentTest.postUserRequest();

    }

    /**
     * Same request shape for bookmarks, with IsBookmark and the CreateFeedBookmark tag that
     * notifySuccess matches.
     */
    private void markunmarkbookmark(boolean markunmark, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsBookmark", "" + markunmark);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        uploadDocumentTest.postUserRequest();

    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's size at the moment it is asked.
        return homePageDataList.size();
    }

    /**
     * An inner class, not static, so it can read the adapter's roboto_regular when it sets the
     * source fonts; every view is looked up once here at creation.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_share, likedimage, video_likedimage, imageViewPodcast;
        FrameLayout framePodcast;
        TextView tv_like_number, tv_comment_number;
        LinearLayout view_like, viewComment;
        LinearLayout podcastlayout, nopodcastlayout, video_view_like, video_viewComment, video_BookmarkLayout;
        RelativeLayout newsLayout, eventLayout, quoteLayout, relativeVideoLayout, videoLayout, podLayout;
        JZVideoPlayerStandard eventVideo, videoView;
        ImageView adapterpalypause,video_thumb;
        RelativeLayout quotetextlayout;
        View timedivider;
        TextView tvPodType, tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc, tvPodPostDate;
        TextView tvVideoType, tv_videoTitle, tv_videoEpisode, tv_videoDisc, tv_videoPostDate;
        TextView tv_video_like_number, tv_video_comment_number, video_bookmark_number;
        JZVideoPlayerStandard news_video;
        RelativeLayout relative_news_imagevideolayout;
        TextView newsType, news_text, newspostdate, newsdesc;
        LinearLayout markbookmarkLayout;
        TextView video_textEpisode;
        TextView bookmarkCount;
        ImageView video_img_share, bookmarkimage, video_bookmark_image;
        LinearLayout polllayout;
        TextView quickpolltext, pollnameText, yestext, notext;
        ImageView img_audio;
        FrameLayout listenFrameLayout;
        PercentVisibleLayout percentagell;
        TextView news_preview, tvVideoPreview, tvPodPreview;
        LinearLayout advertisementlayout;
        LinearLayout likeadvertisementlayout;
        LinearLayout websitelayout;
        LinearLayout sourcelayout;
        TextView sourcetext;
        TextView sourcelink;

        public MyViewHolder(View view) {
            super(view);
            img_share = view.findViewById(R.id.img_share);
            tv_like_number = view.findViewById(R.id.tv_like_number);
            tv_comment_number = view.findViewById(R.id.tv_comment_number);
            view_like = view.findViewById(R.id.view_like);
            viewComment = view.findViewById(R.id.viewComment);
            likedimage = view.findViewById(R.id.likedimage);
            newsLayout = view.findViewById(R.id.newslayout);

            eventLayout = view.findViewById(R.id.eventlayout);
            quoteLayout = view.findViewById(R.id.quotelayout);
            videoLayout = view.findViewById(R.id.videoLayout);
            podLayout = view.findViewById(R.id.podLayout);
            quotetextlayout = view.findViewById(R.id.quotetextlayout);
            timedivider = view.findViewById(R.id.timedivider);

            eventVideo = view.findViewById(R.id.event_video);
            podcastlayout = view.findViewById(R.id.podcastlayout);
            nopodcastlayout = view.findViewById(R.id.nopodcastlayout);

            news_video = view.findViewById(R.id.news_video);
            relative_news_imagevideolayout = view.findViewById(R.id.relative_news_imagevideolayout);
            newsType = view.findViewById(R.id.news_type);
            news_text = view.findViewById(R.id.news_text);
            newspostdate = view.findViewById(R.id.newspostdate);
            newsdesc = view.findViewById(R.id.newsdesc);
            markbookmarkLayout = view.findViewById(R.id.markbookmark_layout);
            bookmarkCount = view.findViewById(R.id.markbookmark_number);
            bookmarkimage = view.findViewById(R.id.markbookmark_image);

            framePodcast = view.findViewById(R.id.framePodcast);
            imageViewPodcast = view.findViewById(R.id.imageViewPodcast);
            adapterpalypause = view.findViewById(R.id.adapterpalypause);
            tvPodType = view.findViewById(R.id.tvPodType);
            tvPodTitle = view.findViewById(R.id.tvPodTitle);
            tvPodEpisode = view.findViewById(R.id.tvPodEpisode);
            tvPodSeries = view.findViewById(R.id.tvPodSeries);
            tvPodDisc = view.findViewById(R.id.tvPodDisc);
            tvPodPostDate = view.findViewById(R.id.tvPodPostDate);

            relativeVideoLayout = view.findViewById(R.id.relativeVideoLayout);

            videoView = view.findViewById(R.id.videoView);
            tvVideoType = view.findViewById(R.id.tvVideoType);
            tv_videoTitle = view.findViewById(R.id.tv_videoTitle);
            tv_videoEpisode = view.findViewById(R.id.tv_videoEpisode);
            tv_videoDisc = view.findViewById(R.id.tv_videoDisc);
            tv_videoPostDate = view.findViewById(R.id.tv_videoPostDate);

            video_view_like = view.findViewById(R.id.video_view_like);
            video_viewComment = view.findViewById(R.id.video_viewComment);
            video_BookmarkLayout = view.findViewById(R.id.video_BookmarkLayout);
            tv_video_like_number = view.findViewById(R.id.tv_video_like_number);
            tv_video_comment_number = view.findViewById(R.id.tv_video_comment_number);
            video_bookmark_number = view.findViewById(R.id.video_bookmark_number1);
            video_textEpisode = view.findViewById(R.id.video_textEpisode);
            video_likedimage = view.findViewById(R.id.video_likedimage);
            video_img_share = view.findViewById(R.id.video_img_share);
            video_bookmark_image = view.findViewById(R.id.video_bookmark_image);

            polllayout = view.findViewById(R.id.polllayout);
            quickpolltext = view.findViewById(R.id.text_quickpoll);
            pollnameText = view.findViewById(R.id.pollname);
            yestext = view.findViewById(R.id.yes);
            notext = view.findViewById(R.id.no);

            img_audio = view.findViewById(R.id.img_audio);
            listenFrameLayout = view.findViewById(R.id.listenFrameLayout);
            percentagell = view.findViewById(R.id.percentagell);
            news_preview = view.findViewById(R.id.news_preview);
            tvVideoPreview = view.findViewById(R.id.tvVideoPreview);
            tvPodPreview = view.findViewById(R.id.tvPodPreview);

            advertisementlayout = view.findViewById(R.id.advertisementlayout);
            likeadvertisementlayout = view.findViewById(R.id.likeadvertisementlayout);
            websitelayout = view.findViewById(R.id.websitelayout);
            sourcelayout = view.findViewById(R.id.sourcelayout);
            sourcetext = view.findViewById(R.id.sourcetext);
            sourcelink = view.findViewById(R.id.sourcelink);
            // roboto_regular is already loaded here, because the adapter's constructor runs before
            // any holder exists.
            sourcetext.setTypeface(roboto_regular);
            sourcelink.setTypeface(roboto_regular);

        }
    }


    /**
     * Dispatches on the request tag, compared without case. Each branch first reads success, and
     * getBoolean throws when that key is missing or not a boolean, which the catch prints and
     * drops. Nothing here is tied to the particular request that replied; the branches read the
     * fields left by the latest taps.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // Poll reply: the server message is shown as a toast only when success is true.
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }

            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {

                // A like reply broadcasts to SendBroadCastForUpdate.AllFeed with the latest like
                // feed id and both stored counts.
                boolean success = response.getBoolean("success");
                if (success) {
                    // notifySuccess reads the model's isIsLiked, which the click handler already
                    // set to the new state, and the two broadcasts differ only in the fourth
                    // argument. Example: an item stored as liked was just unliked, so this branch
                    // sends false.
                    response.getString("message");
                    // likePosition points at the row of the latest like tap, not necessarily the
                    // row this reply belongs to.
                    homePageDataList.get(likePosition).getTypeShortName();
                    if (!homePageDataList.get(likePosition).isIsLiked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, false, false, true, false, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, true, false, true, false, likeCount, bookmarkcount);
                    }
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {

                // Bookmark reply: uses mPosition, newsFeedID and bookmarkcount from the latest
                // bookmark tap, while likeCount from the latest like tap goes into the same
                // broadcast.
                boolean success = response.getBoolean("success");
                if (success) {
                    response.getString("message");
                    homePageDataList.get(mPosition).getTypeShortName();
                    // Same scheme as for likes: isIsbookmarked already holds the new state, and
                    // the two broadcasts differ only in the fifth argument.
                    if (!homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }
                }

            } else {
                // A reply with any other tag only has its success flag and message read.
                boolean success = response.getBoolean("success");
                if (success) {
                    response.getString("message");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs for a failed request of any tag; the like or bookmark change the tap made locally stays
     * in the model and the row.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        // A server reply is decoded as UTF-8 and parsed as JSON: its message is shown in an alert,
        // and if the body also has a non-null isLogout field, a session logout alert with the same
        // message follows. A body that is not JSON or has no message is printed and dropped.
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();

                }
            }
            try {
                JSONObject obj = new JSONObject(responseBody);
                String err_message = obj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, err_message, "OK");

                if (!obj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, err_message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // No network response at all, as when no connection could be made, shows the generic
            // network message as a toast.
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }
}
