/*
 * Binds bookmarked resource feed items into one shared row layout and handles the taps on each
 * row. onBindViewHolder shows the video or the audio section based on the item's type text. It
 * then attaches listeners that open ResourceComment, drive podcast playback through the
 * EpisodeSong callback, and update likes, bookmarks, polls and shares. Like, bookmark and poll
 * taps post through UploadDocumentTest with this adapter as the IResult callback, and replies come
 * back to notifySuccess or notifyError keyed by a request-type string. The adapter's fields carry
 * a tap's values (feed ID, row, counts) until its reply arrives, and playback state is shared
 * through static fields on AppData, Constant and PlayerConstants.
 */
package com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter;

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
import com.PelmeLix.ZamitOne.Activity.YoutubeVideo.YouTubeVideoPlayActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.CustomMediaControls.PercentVisibleLayout;
import com.PelmeLix.ZamitOne.Fragment.BookMarkTabFragment.MyBookamarkResourceFragment;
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
import com.android.volley.NetworkResponse;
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
 * Implements IResult so that every request built here can pass `this`. The same two callbacks then
 * receive the replies to poll, like and bookmark requests, and tell them apart by the request-type
 * string each request was created with.
 */
public class BookamarkResourceActivityAdapter extends RecyclerView.Adapter<BookamarkResourceActivityAdapter.MyViewHolder> implements IResult{

    /**
     * newsFeedID, likeCount, bookmarkcount and mPosition hold the most recent like or bookmark
     * tap. notifySuccess reads them back, so only the latest tap's values are used when a reply
     * arrives (a like reply takes its row from likePosition and likeFeedID).
     */
    String newsFeedID;
    /**
     * Used to start activities, load images and resolve resources. mActivity is needed only for
     * the slide transition after opening the comment screen.
     */
    Context mContext;
    Activity mActivity;
    /**
     * elapsedRealtime of the last podcast tap that was accepted. It is shared by all rows, so a
     * tap on any podcast within 1000 ms of the previous accepted one is dropped. It starts at 0.
     */
    private long mLastClickTime = 0;
    /**
     * Held by reference as passed to the constructor. Like, bookmark and poll taps change these
     * models in place, so the caller's list sees the new state too.
     */
    private List<HomePageItemModel> homePageDataList;
    /**
     * Loaded once in the constructor, so binds and view holders reuse them instead of reading font
     * assets for every row.
     */
    Typeface roboto_mediumbold, roboto_regular,roboto_thin,roboto_light;
    /**
     * Set by the last like tap to the new count. Both like and bookmark replies broadcast it
     * together with bookmarkcount.
     */
    int likeCount;
    String shareitemtype;
    /**
     * Set by the last bookmark tap. It stays 0 until the first bookmark tap, and it is also sent
     * with like replies.
     */
    int bookmarkcount;
    int mPosition;
    // The like tap keeps its row here, so a later bookmark tap does not change the like response.
    int likePosition;
    String likeFeedID;
    /**
     * Receives play, stop and resume requests for podcast rows, each with the row's adapter
     * position.
     */
    EpisodeSong episodeSong;
    /**
     * Looks up every view of homepage_itemlayout once per holder. The layout contains sections for
     * several feed types, and each bind makes only the relevant ones visible.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img_share,iv_thumb_youtube;
        TextView tv_like_number,tv_comment_number;
        LinearLayout view_like,viewComment;
        ImageView likedimage;
        RelativeLayout newsLayout,eventLayout,quoteLayout,videoLayout,podLayout,quotetextlayout;
        View timedivider;
        JZVideoPlayerStandard eventVideo;
        LinearLayout podcastlayout,nopodcastlayout;
        JZVideoPlayerStandard news_video;
        RelativeLayout relative_news_imagevideolayout;
        TextView newsType,news_text,newspostdate,newsdesc;
        LinearLayout markbookmarkLayout;
        TextView bookmarkCount;
        ImageView bookmarkimage;
        FrameLayout framePodcast;
        ImageView imageViewPodcast,adapterpalypause;
        TextView tvPodType,tvPodTitle,tvPodEpisode,tvPodSeries,tvPodDisc,tvPodPostDate;
        RelativeLayout relativeVideoLayout,relativeYouTubeLayout;
        JZVideoPlayerStandard videoView;
        ImageView video_thumb;
        TextView tvVideoType,tv_videoTitle,tv_videoEpisode,tv_videoDisc,tv_videoPostDate;
        LinearLayout video_view_like,video_viewComment,video_BookmarkLayout;
        TextView tv_video_like_number,tv_video_comment_number,video_bookmark_number,video_textEpisode;
        ImageView video_likedimage,video_img_share,video_bookmark_image;
        LinearLayout polllayout;
        TextView quickpolltext,pollnameText,yestext,notext;
        ImageView img_audio;
        FrameLayout listenFrameLayout;
        PercentVisibleLayout percentagell;
        TextView news_preview,tvVideoPreview,tvPodPreview;
        LinearLayout advertisementlayout,likeadvertisementlayout,websitelayout,sourcelayout;
        TextView sourcetext,sourcelink;
        public MyViewHolder(View view) {
            super(view);

            img_share =  view.findViewById(R.id.img_share);
            iv_thumb_youtube =  view.findViewById(R.id.iv_thumb_youtube);
            tv_like_number =  view.findViewById(R.id.tv_like_number);
            tv_comment_number =  view.findViewById(R.id.tv_comment_number);
            view_like = view.findViewById(R.id.view_like);
            viewComment = view.findViewById(R.id.viewComment);
            likedimage =  view.findViewById(R.id.likedimage);
            newsLayout =  view.findViewById(R.id.newslayout);
            eventLayout =  view.findViewById(R.id.eventlayout);
            quoteLayout =  view.findViewById(R.id.quotelayout);
            videoLayout =  view.findViewById(R.id.videoLayout);
            podLayout =  view.findViewById(R.id.podLayout);
            quotetextlayout =  view.findViewById(R.id.quotetextlayout);
            timedivider =  view.findViewById(R.id.timedivider);
            eventVideo =  view.findViewById(R.id.event_video);
            podcastlayout =  view.findViewById(R.id.podcastlayout);
            nopodcastlayout =  view.findViewById(R.id.nopodcastlayout);
            news_video =  view.findViewById(R.id.news_video);
            relative_news_imagevideolayout =  view.findViewById(R.id.relative_news_imagevideolayout);
            newsType =  view.findViewById(R.id.news_type);
            news_text =  view.findViewById(R.id.news_text);
            newspostdate =  view.findViewById(R.id.newspostdate);
            newsdesc =  view.findViewById(R.id.newsdesc);
            markbookmarkLayout =  view.findViewById(R.id.markbookmark_layout);
            bookmarkCount =  view.findViewById(R.id.markbookmark_number);
            bookmarkimage =  view.findViewById(R.id.markbookmark_image);
            framePodcast =  view.findViewById(R.id.framePodcast);
            imageViewPodcast =  view.findViewById(R.id.imageViewPodcast);
            adapterpalypause =  view.findViewById(R.id.adapterpalypause);
            tvPodType =  view.findViewById(R.id.tvPodType);
            tvPodTitle =  view.findViewById(R.id.tvPodTitle);
            tvPodEpisode =  view.findViewById(R.id.tvPodEpisode);
            tvPodSeries =  view.findViewById(R.id.tvPodSeries);
            tvPodDisc =  view.findViewById(R.id.tvPodDisc);
            tvPodPostDate =  view.findViewById(R.id.tvPodPostDate);
            relativeVideoLayout =  view.findViewById(R.id.relativeVideoLayout);
            relativeYouTubeLayout =  view.findViewById(R.id.relativeYouTubeLayout);
            videoView =  view.findViewById(R.id.videoView);
            video_thumb =  view.findViewById(R.id.video_thumb);
            tvVideoType =  view.findViewById(R.id.tvVideoType);
            tv_videoTitle =  view.findViewById(R.id.tv_videoTitle);
            tv_videoEpisode =  view.findViewById(R.id.tv_videoEpisode);
            tv_videoDisc =  view.findViewById(R.id.tv_videoDisc);
            tv_videoPostDate =  view.findViewById(R.id.tv_videoPostDate);
            video_view_like =  view.findViewById(R.id.video_view_like);
            video_viewComment =  view.findViewById(R.id.video_viewComment);
            video_BookmarkLayout =  view.findViewById(R.id.video_BookmarkLayout);
            tv_video_like_number =  view.findViewById(R.id.tv_video_like_number);
            tv_video_comment_number =  view.findViewById(R.id.tv_video_comment_number);
            video_bookmark_number =  view.findViewById(R.id.video_bookmark_number1);
            video_textEpisode =  view.findViewById(R.id.video_textEpisode);
            video_likedimage =  view.findViewById(R.id.video_likedimage);
            video_img_share =  view.findViewById(R.id.video_img_share);
            video_bookmark_image =  view.findViewById(R.id.video_bookmark_image);
            polllayout =  view.findViewById(R.id.polllayout);
            quickpolltext = view.findViewById(R.id.text_quickpoll);
            pollnameText = view.findViewById(R.id.pollname);
            yestext = view.findViewById(R.id.yes);
            notext = view.findViewById(R.id.no);
            img_audio =  view.findViewById(R.id.img_audio);
            listenFrameLayout =  view.findViewById(R.id.listenFrameLayout);
            percentagell =  view.findViewById(R.id.percentagell);
            news_preview=  view.findViewById(R.id.news_preview);
            tvVideoPreview=  view.findViewById(R.id.tvVideoPreview);
            tvPodPreview=  view.findViewById(R.id.tvPodPreview);
            advertisementlayout=  view.findViewById(R.id.advertisementlayout);
            likeadvertisementlayout=  view.findViewById(R.id.likeadvertisementlayout);
            websitelayout=  view.findViewById(R.id.websitelayout);
            sourcelayout=  view.findViewById(R.id.sourcelayout);
            sourcetext=  view.findViewById(R.id.sourcetext);
            sourcelink=  view.findViewById(R.id.sourcelink);

            // Reads the outer adapter's typeface. The constructor has loaded it before
            // RecyclerView asks for any holder.
            sourcetext.setTypeface(roboto_regular);
            sourcelink.setTypeface(roboto_regular);

        }
    }

    /**
     * Keeps the given list, callback and context, then builds the four Roboto typefaces from the
     * app's assets.
     */
    public BookamarkResourceActivityAdapter(Context mContext, Activity mActivity, ArrayList<HomePageItemModel> homePageDataList, EpisodeSong episodeSong) {
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.homePageDataList = homePageDataList;
        this.episodeSong = episodeSong;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");

    }

    /**
     * Every row inflates the same layout and getItemViewType is not overridden, so any holder can
     * be reused for a video or an audio item. That is why binding resets section visibility each
     * time.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.homepage_itemlayout, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * position is captured as a final value by every listener created here. Each tap therefore
     * reads the model at the index the row had when it was bound.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {

        // Stops the inline player when the row that holds the playing video is rebound; a video
        // playing in another row is left to the list's detach listener. Any exception is ignored
        // so the bind still continues.
        try {
            if (homePageDataList.get(position).getLastFeedSeries() != null && JZUtils.VIDEOURL.equals(homePageDataList.get(position).getLastFeedSeries().getVideoPath())) {
                JZVideoPlayer.releaseAllVideos();
            }
        }catch (Exception e){
        }
        // Only the "Video" and "Audio" types, compared without case, get their section set up. The
        // like, bookmark, poll and share wiring after both branches runs for every row.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Video"))
        {
            // Hides the podcast, poll, ad and plain-news sections, so a holder last used for
            // another type shows only the video section.
            viewHolder.nopodcastlayout.setVisibility(View.GONE);
            viewHolder.podcastlayout.setVisibility(View.VISIBLE);
            viewHolder.podLayout.setVisibility(View.GONE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.videoLayout.setVisibility(View.VISIBLE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);

            viewHolder.tvVideoType.setText(homePageDataList.get(position).getTypeName());

            if(homePageDataList.get(position).getLastFeedSeries()!=null) {
                // These static fields are overwritten by every bound video row that has a series,
                // so they describe the most recently bound video row.
                AppData.videoFeedID= homePageDataList.get(position).getNewsFeedID();
                AppData.videoPageName=URL_Constant.Bookmark;
                AppData.videoPageTypeName=URL_Constant.TeacherResource;

                viewHolder.tv_videoTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                viewHolder.tv_videoPostDate.setText("Posted: " + homePageDataList.get(position).getLastFeedSeries().getPostedDate());
                viewHolder.tv_videoEpisode.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeTitle() + " . " + homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());


                String videopath = homePageDataList.get(position).getLastFeedSeries().getVideoPath();
                // Treats the literal text "null" the same as a missing or empty path. With a real
                // path the inline player is set up; otherwise the YouTube thumbnail is shown, and
                // tapping it opens YouTubeVideoPlayActivity.
                if (videopath != null && !videopath.isEmpty() && !videopath.equals("null")) {

                    viewHolder.relativeVideoLayout.setVisibility(View.VISIBLE);
                    viewHolder.relativeYouTubeLayout.setVisibility(View.GONE);
                    viewHolder.videoView.setUp(homePageDataList.get(position).getLastFeedSeries().getVideoPath(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                    // Placeholder and error use the same default image, so a missing thumbnail URL
                    // still shows a frame.
                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(viewHolder.videoView.thumbImageView);
                } else {
                    viewHolder.relativeYouTubeLayout.setVisibility(View.VISIBLE);
                    viewHolder.relativeVideoLayout.setVisibility(View.GONE);
                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(viewHolder.iv_thumb_youtube);
                }
            }else {
                // Without a series, clears the texts and resets the thumbnail so a recycled holder
                // does not keep another row's episode data.
                viewHolder.videoView.thumbImageView.setImageResource(R.mipmap.v_default_image);
                viewHolder.tv_videoTitle.setText("");
                viewHolder.tv_videoEpisode.setText("");
                viewHolder.tv_videoPostDate.setText("");

            }

            // Chooses a different dimension resource when Constant.DeviceName is "google".
            // getDimension returns pixels, and dividing by density turns that back into dp before
            // dpToPx is called. For example, 400 px at density 2.0 passes 200. The same height is
            // given to the inline and YouTube containers, whichever is visible.
            if(Constant.DeviceName.equalsIgnoreCase("google")){
                int pixels = Math.round(Utilities.dpToPx(mContext,mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeVideoLayout.getLayoutParams().height = pixels;
                viewHolder.relativeYouTubeLayout.getLayoutParams().height = pixels;
            }
            else {
                int pixels = Math.round(Utilities.dpToPx(mContext,mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeVideoLayout.getLayoutParams().height = pixels;
                viewHolder.relativeYouTubeLayout.getLayoutParams().height = pixels;
            }
            viewHolder.tv_videoDisc.setText(homePageDataList.get(position).getNewsDesc());

            viewHolder.videoView.setVisibility(View.VISIBLE);

            // The preview badge follows the model's isPreview flag on every bind, so recycled rows
            // do not keep a stale badge.
            if (homePageDataList.get(position).isPreview()) viewHolder.tvVideoPreview.setVisibility(View.VISIBLE);
            else viewHolder.tvVideoPreview.setVisibility(View.GONE);
            viewHolder.tvVideoType.setTypeface(roboto_mediumbold);
            viewHolder.tvVideoPreview.setTypeface(roboto_mediumbold);
            viewHolder.tv_videoTitle.setTypeface(roboto_mediumbold);

            viewHolder.tv_videoEpisode.setTypeface(roboto_regular);
            viewHolder.tv_videoDisc.setTypeface(roboto_regular);
            viewHolder.tv_videoPostDate.setTypeface(roboto_regular);

            // Counts are stored as strings in the model and shown as is. The like and bookmark
            // taps later parse these same strings.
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

            viewHolder.tv_videoDisc.setText(homePageDataList.get(position).getNewsDesc());

            // The source row is shown only when the URL is non-null, not the text "null" and not
            // empty. Otherwise it is hidden so a recycled holder drops the previous link.
            if (homePageDataList.get(position).getSourceUrl() != null && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("null") && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("")) {
                Logger.e("TAG", "urlSource" + homePageDataList.get(position).getSourceUrl());
                viewHolder.sourcelayout.setVisibility(View.VISIBLE);
                viewHolder.sourcelink.setText(homePageDataList.get(position).getSourceUrl());
                viewHolder.sourcelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Re-reads the URL at tap time and opens it with ACTION_VIEW only when it
                        // contains "http", which also covers "https".
                        if(homePageDataList.get(position).getSourceUrl().contains("http") || homePageDataList.get(position).getSourceUrl().contains("https")) {
                          Uri uri = Uri.parse(homePageDataList.get(position).getSourceUrl());
                            Intent mozillaIntent =
                                    new Intent(Intent.ACTION_VIEW, uri);
                            mContext.startActivity(mozillaIntent);
                        }
                    }
                });
            } else {
                viewHolder.sourcelayout.setVisibility(View.GONE);
            }

            viewHolder.iv_thumb_youtube.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, YouTubeVideoPlayActivity.class);
                    // Passes the series' embedded video path under the key "youtubeUrl" and reads
                    // the model again when the thumbnail is tapped.
                    intent.putExtra("youtubeUrl", homePageDataList.get(position).getLastFeedSeries().getEmbededVideoPath());
                    mContext.startActivity(intent);
                }
            });

            viewHolder.video_viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Disables the comment button until the 200 ms Handler callback below runs
                    // again, so a quick second tap does not open the screen twice.
                    viewHolder.video_viewComment.setClickable(false);
                    // Records the tapped row in AppData before leaving. When SongService has a
                    // player, closes both fragments' music controls first.
                    AppData.updated_listposition = position;
                    AppData.isHomepage=true;
                    if (SongService.audioPlayer != null) {
                        if (MyBookamarkResourceFragment.music_control != null) {
                            MyBookamarkResourceFragment.music_control.close();
                        }
                        if (MyLikeCommentPodcastFragment.music_control != null) {
                            MyLikeCommentPodcastFragment.music_control.close();
                        }
                    }

                    // Both recognised types open ResourceComment with the same extras, the feed ID
                    // and ScrollTo "Comment", followed by the slide transition.
                    if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Video")) {
                        Intent intent = new Intent(mContext, ResourceComment.class);
                        intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        intent.putExtra("ScrollTo", "Comment");
                        mContext.startActivity(intent);
                        mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        final Handler handler=new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewHolder.video_viewComment.setClickable(true);
                            }
                        },200);
                    } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Audio")) {
                        Intent intent = new Intent(mContext, ResourceComment.class);
                        intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        intent.putExtra("ScrollTo", "Comment");
                        mContext.startActivity(intent);
                        mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        final Handler handler=new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewHolder.video_viewComment.setClickable(true);
                            }
                        },200);
                    }
                }
            });

            // The episode count is stored as text. For example, "3" shows the episodes link and
            // "1" or "0" hides it. INVISIBLE keeps its space in the layout. A non-numeric value
            // throws NumberFormatException here, outside the try above.
            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                viewHolder.video_textEpisode.setVisibility(View.VISIBLE);
            } else viewHolder.video_textEpisode.setVisibility(View.INVISIBLE);

            // Same preparation as the comment tap, but it opens ResourceComment with ScrollTo
            // "Episode". There is no click lock and no transition animation.
            viewHolder.video_textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppData.updated_listposition = position;
                    AppData.isHomepage=true;
                    if (SongService.audioPlayer != null) {
                        if (MyBookamarkResourceFragment.music_control != null) {
                            MyBookamarkResourceFragment.music_control.close();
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



        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Audio"))
        {
            // Audio items reuse podcastlayout but show podLayout instead of videoLayout, hiding
            // the other sections for recycled holders.
            viewHolder.nopodcastlayout.setVisibility(View.GONE);
            viewHolder.podcastlayout.setVisibility(View.VISIBLE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.podLayout.setVisibility(View.VISIBLE);
            viewHolder.videoLayout.setVisibility(View.GONE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);

            viewHolder.tvPodType.setText(homePageDataList.get(position).getTypeName());
            viewHolder.tvPodSeries.setText(homePageDataList.get(position).getNewsTitle());
            // Title, duration and date come from the last series entry, while the artwork comes
            // from the row's own news thumbnail.
            if(homePageDataList.get(position).getLastFeedSeries()!=null) {
                viewHolder.tvPodEpisode.setText("Duration:" + homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());
                viewHolder.tvPodTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                Glide.with(viewHolder.imageViewPodcast.getContext()).load(homePageDataList.get(position).getNewsThumb()).into(viewHolder.imageViewPodcast);
                viewHolder.tvPodPostDate.setText("Posted: " + homePageDataList.get(position).getLastFeedSeries().getPostedDate());
            }
            viewHolder.tvPodDisc.setText(homePageDataList.get(position).getNewsDesc());

            if (homePageDataList.get(position).isPreview()) viewHolder.tvPodPreview.setVisibility(View.VISIBLE);
            else viewHolder.tvPodPreview.setVisibility(View.GONE);
            viewHolder.tvPodType.setTypeface(roboto_mediumbold);
            viewHolder.tvPodPreview.setTypeface(roboto_mediumbold);
            viewHolder.tvPodTitle.setTypeface(roboto_mediumbold);

            viewHolder.tvPodEpisode.setTypeface(roboto_regular);
            viewHolder.tvPodSeries.setTypeface(roboto_regular);

            viewHolder.tvPodDisc.setTypeface(roboto_regular);
            viewHolder.tvPodPostDate.setTypeface(roboto_regular);

            // The audio section fills the same video_* counters and bookmark icon as the video
            // branch.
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

            // The play/pause icon follows the model's isPodcastPlaying flag. This adapter only
            // reads that flag; it never sets it.
            if (homePageDataList.get(position).isPodcastPlaying()) {
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pause_icon);
            } else viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pod_play);


            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                viewHolder.video_textEpisode.setVisibility(View.VISIBLE);
            } else viewHolder.video_textEpisode.setVisibility(View.INVISIBLE);

            // Same comment flow as in the video branch, without the type check: lock the button,
            // close music controls, open ResourceComment at the comments, and unlock after 200 ms.
            viewHolder.video_viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    viewHolder.video_viewComment.setClickable(false);
                    AppData.updated_listposition = position;
                    AppData.isHomepage=true;
                    if (SongService.audioPlayer != null){
                        if (MyBookamarkResourceFragment.music_control != null) {
                            MyBookamarkResourceFragment.music_control.close();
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
                    final Handler handler=new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.video_viewComment.setClickable(true);
                        }
                    },200);
                }
            });

            // Opens ResourceComment scrolled to the episode list, without a click lock or
            // transition.
            viewHolder.video_textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppData.updated_listposition = position;
                    AppData.isHomepage=true;
                    if (SongService.audioPlayer != null){
                        if (MyBookamarkResourceFragment.music_control != null) {
                            MyBookamarkResourceFragment.music_control.close();
                        }
                        if (MyLikeCommentPodcastFragment.music_control != null) {
                            MyLikeCommentPodcastFragment.music_control.close();
                        }
                    }
                    Intent intent = new Intent(mContext, ResourceComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Episode");
                    mContext.startActivity(intent);
                }
            });

            // Replaces the empty listener set above. The analytics record and AppData page context
            // are written before the connectivity check, so they happen even when offline. When
            // offline, nothing else happens.
            viewHolder.framePodcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utilities.insertAnalyticPlayRecord(mContext);
                    AppData.pageName=URL_Constant.Bookmark;
                    AppData.pageTypeName=URL_Constant.TeacherResource;
                    AppData.newsFeedID=homePageDataList.get(position).getNewsFeedID();
                    Utilities utilities = new Utilities(mContext);
                    if (utilities.isConnectedtointernet()) {
                    if(homePageDataList.get(position).getLastFeedSeries()!=null) {
                        // The debounce applies only after a series is found. For example, an
                        // accepted tap at 5000 ms means a tap at 5600 ms returns here, and one at
                        // 7000 ms goes through.
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();

                            // A series other than the one in Constant.seriesId starts new playback
                            // through buttonPressed with the series' podcast path and marks it as
                            // the current series. A null Constant.seriesId does not match, so the
                            // first tap starts playback.
                            if (!homePageDataList.get(position).getLastFeedSeries().getSeriesId().equalsIgnoreCase(Constant.seriesId))
                            {
                                episodeSong.buttonPressed(homePageDataList.get(position).getLastFeedSeries().getPodcastPath(), position);
                                Constant.seriesId = homePageDataList.get(position).getLastFeedSeries().getSeriesId();
                                AppData.songPlaying=true;
                                AppData.songValue = 0;
                                AppData.playingFromApp=2;

                            } else {
                                // Same series: the model's isPodcastPlaying flag decides between
                                // pausing (SONG_PAUSED set, songValue 2) and resuming (songValue
                                // 0). In both cases playingFromApp is 1, whereas a new series sets
                                // it to 2.
                                if (homePageDataList.get(position).isPodcastPlaying()) {
                                    PlayerConstants.SONG_PAUSED = true;
                                    episodeSong.stopAudio(position);
                                    AppData.songPlaying=false;
                                    AppData.songValue = 2;
                                    AppData.playingFromApp=1;

                                } else {
                                    AppData.songPlaying=true;
                                    AppData.songValue = 0;
                                    episodeSong.resumeAudio(position);
                                    AppData.playingFromApp=1;
                                }
                            }
                    }else {
                        // Shown when the row has no series entry, so there is no podcast path to
                        // play.
                        ToastMessage.showToast(mContext, mContext.getString(R.string.url_not_found));
                    }
                    }
                }
            });

        }

        // The count and icon change at once from the model's stored values, and postLikeDislike
        // stores the new ones in the model. Example: stored "5" and liked shows 4 and sends
        // IsLiked=false. notifySuccess then sees the new isLiked.
        viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The like row's position and feed ID are kept separately from the bookmark fields
                // before the request is posted, because notifySuccess looks them up only when the
                // reply arrives.
                likePosition = position;
                likeFeedID = homePageDataList.get(position).getNewsFeedID();
                // Parses the stored count at tap time. A non-numeric value throws
                // NumberFormatException inside the click handler.
                likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                if (homePageDataList.get(position).isIsLiked()) {
                    likeCount -= 1;
                    viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                    viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
                    postLikeDislike(false, position);
                } else {
                    likeCount += 1;
                    viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                    viewHolder.likedimage.setImageResource(R.mipmap.v_like);
                    postLikeDislike(true, position);
                }
            }
        });
        // Same toggle as above for the like control in the video/audio bar, updating the video_*
        // count and icon instead.
        viewHolder.video_view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                likePosition = position;
                likeFeedID = homePageDataList.get(position).getNewsFeedID();
                likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                if (homePageDataList.get(position).isIsLiked()) {
                    likeCount -= 1;
                    viewHolder.tv_video_like_number.setText(String.valueOf(likeCount));
                    viewHolder.video_likedimage.setImageResource(R.mipmap.v_unlike);
                    postLikeDislike(false, position);
                } else {
                    likeCount += 1;
                    viewHolder.tv_video_like_number.setText(String.valueOf(likeCount));
                    viewHolder.video_likedimage.setImageResource(R.mipmap.v_like);
                    postLikeDislike(true, position);
                }
            }
        });

        // Works the same way as the like tap. markunmarkbookmark stores the new isIsbookmarked and
        // count in the model, and notifySuccess relies on that.
        viewHolder.video_BookmarkLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The stored bookmark count is parsed and changed by one. For example, "0" when
                // not bookmarked shows 1, fills the icon and sends IsBookmark=true. Only the
                // video_* bookmark control has a tap listener in this adapter.
                mPosition = position;
                newsFeedID = homePageDataList.get(position).getNewsFeedID();
                bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                if (homePageDataList.get(position).isIsbookmarked()) {
                    bookmarkcount -= 1;
                    viewHolder.video_bookmark_number.setText(String.valueOf(bookmarkcount));
                    viewHolder.video_bookmark_image.setImageResource(R.mipmap.v_bookmark);
                    markunmarkbookmark(false, position);
                } else {
                    bookmarkcount += 1;
                    viewHolder.video_bookmark_number.setText(String.valueOf(bookmarkcount));
                    viewHolder.video_bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
                    markunmarkbookmark(true, position);
                }
            }
        });
        // Like and bookmark icons for both control bars are set from the model on every bind,
        // whatever the type, so a recycled holder matches this row's state.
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

        // Poll views get fonts and listeners on every bind, even though both type branches above
        // hide polllayout.
        viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
        viewHolder.pollnameText.setTypeface(roboto_mediumbold);
        viewHolder.yestext.setTypeface(roboto_regular);
        viewHolder.notext.setTypeface(roboto_regular);

        viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the model's poll flag and hides the poll immediately, without waiting for
                // the server reply. The answer is sent as the text "Yes".
                homePageDataList.get(position).setispolltogive(false);
                sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                viewHolder.polllayout.setVisibility(View.GONE);

            }
        });
        viewHolder.notext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the Yes tap, but sends the answer text "No".
                homePageDataList.get(position).setispolltogive(false);
                sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                viewHolder.polllayout.setVisibility(View.GONE);
            }
        });

        viewHolder.img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Locks the share button for 200 ms to absorb double taps. ShareOptions.feedShare
                // receives the whole list and this row's index.
                viewHolder.img_share.setClickable(false);
                shareitemtype = homePageDataList.get(position).getTypeShortName();
                ShareOptions.feedShare(mContext, homePageDataList, position);
                final Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.img_share.setClickable(true);
                    }
                },200);

            }
        });

        // Same share flow for the share control in the video/audio bar.
        viewHolder.video_img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                viewHolder.video_img_share.setClickable(false);
                shareitemtype = homePageDataList.get(position).getTypeShortName();
                ShareOptions.feedShare(mContext, homePageDataList, position);
                final Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.video_img_share.setClickable(true);
                    }
                },200);

            }
        });

    }

    /**
     * Posts the poll ID and answer text. The request type passed is CreateNewsPoll, which
     * notifySuccess matches in order to toast the server's message.
     */
    private void sendPoll(String pollID, String answerText) {
        Map<String, String> postParam = new HashMap<String, String>();
        postParam.put("NewsPollID", pollID);
        postParam.put("AnswerText", answerText);

        // Each request carries the token from ZamitSharedPref and this adapter as the callback.
        UploadDocumentTest post = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, postParam, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        post.postUserRequest();
    }

    /**
     * Writes the new like state and likeCount into the model before sending, so a rebind before
     * the reply already shows the new state. notifyError does not restore the old values. IsLiked
     * is sent as the text "true" or "false".
     */
    private void postLikeDislike(boolean isLike, int position) {
        Map<String, String> postParam = new HashMap<String, String>();
        postParam.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        postParam.put("IsLiked", isLike + "");
        homePageDataList.get(position).setIsLiked(isLike);
        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));

        // The request type is the literal "LikeNewsFeed". notifySuccess matches the same literal,
        // so changing one requires changing the other.
        UploadDocumentTest post = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, postParam, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        post.postUserRequest();
    }

    /**
     * Same pattern as postLikeDislike: the model takes the new bookmark flag and bookmarkcount
     * first, then the request is posted with CreateFeedBookmark as its request type.
     */
    private void markunmarkbookmark(boolean isBookMark, int position) {
        Map<String, String> postParam = new HashMap<String, String>();
        postParam.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        postParam.put("IsBookmark", isBookMark + "");
        homePageDataList.get(position).setIsbookmarked(isBookMark);
        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));

        UploadDocumentTest post = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, postParam, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        post.postUserRequest();
    }

    /**
     * Counts the shared list directly, so the caller must notify the adapter after changing that
     * list.
     */
    @Override
    public int getItemCount() {
        return homePageDataList.size();
    }



    /**
     * Dispatches on the request-type string. Any exception, such as a reply without "success", is
     * printed and swallowed. The like and bookmark branches broadcast to
     * SendBroadCastForUpdate.AllFeed with the feed ID, four flags and both stored counts. For
     * example, unliking "5" broadcasts false,false,true,false with 4 and a bookmarkcount of 0 if
     * no bookmark tap has happened yet.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                if (response.getBoolean("success")) {

                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {

                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    String newsType = homePageDataList.get(likePosition).getTypeShortName();
                    // The two calls differ only in one flag, which is the stored isLiked, meaning
                    // the state just sent. The counts are the values last computed by a tap.
                    if (!homePageDataList.get(likePosition).isIsLiked()) {
                        // The like broadcast carries the like state in the first flag and sets the
                        // third flag. The bookmark broadcast below instead uses the second and
                        // fourth flags.
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, false, false, true, false, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, true, false, true, false, likeCount, bookmarkcount);
                    }
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {

                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    String newsType = homePageDataList.get(mPosition).getTypeShortName();

                    // The bookmark reply works the same way. The state sent is the stored
                    // isIsbookmarked, and the counts are the tap's values.
                    if (!homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }
                }

            } else {

                // Replies to any other request type are only checked for success; nothing is
                // shown.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the server sent a response body, it is decoded as UTF-8 and parsed as JSON, and its
     * "message" is shown in an alert. Without a network response, only the generic network toast
     * appears.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        String json = null;
        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
        NetworkResponse response = error.networkResponse;
        if (response != null && response.data != null) {
            try {
                json = new String(response.data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        try {
            // A body that is not JSON or has no "message" raises JSONException, which is printed,
            // so no dialog appears.
            JSONObject errorObj = new JSONObject(json);
            String message = errorObj.getString("message");

                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // isNull is true both when the key is missing and when it holds JSON null. The
                // logout alert is added on top of the message alert only when isLogout has a real
                // value.
                if (!errorObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else{
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }
}
