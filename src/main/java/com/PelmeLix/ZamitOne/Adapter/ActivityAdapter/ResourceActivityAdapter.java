/*
 * Binds a list of HomePageItemModel feed items to RecyclerView rows, all inflated from one shared
 * layout whose sections are shown or hidden for each item: a video section when the type short
 * name is Video, a podcast section when it is Audio, and, for other types, only the listeners and
 * icons set after that branch. Taps first change the model in place and update the row, then send
 * a form request through UploadDocumentTest, with this adapter as the IResult callback. The like
 * and bookmark handlers leave the tapped position, feed id and new count in adapter fields, which
 * notifySuccess reads when it broadcasts the change to other screens. Podcast taps go to the
 * EpisodeSong callback, with playback state kept in static fields of AppData, Constant and
 * PlayerConstants, and comment or episode taps open ResourceComment.
 */
package com.PelmeLix.ZamitOne.Adapter.ActivityAdapter;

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
import com.PelmeLix.ZamitOne.Fragment.EngagementTabFragment.ResourceFragment;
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

public class ResourceActivityAdapter extends RecyclerView.Adapter<ResourceActivityAdapter.MyViewHolder> implements IResult {
    /**
     * Kept by reference, not copied, so every setter a click calls on an item also changes the
     * list the caller passed in.
     */
    private List<HomePageItemModel> homePageDataList;
    Context mContext;
    Activity mActivity;
    /**
     * Told through insertdata just before a comment screen is opened from a video or podcast row.
     */
    DataInsertListener dataInsertListener;
    private boolean sound = false;
    /**
     * Elapsed-realtime stamp of the last accepted podcast tap. One value serves the whole adapter,
     * so a tap on any row within a second of an accepted tap on another row is ignored too.
     */
    private long mLastClickTime = 0;
    /**
     * Set by the most recent like or bookmark tap to the count after the change. notifySuccess
     * passes both values in its broadcast, so each broadcast carries whichever counts the latest
     * taps left here.
     */
    int likeCount, bookmarkcount;
    String newsFeedID, shareitemtype;
    /**
     * Position of the most recent like or bookmark tap. notifySuccess looks the item up by this
     * index to read its new like or bookmark state.
     */
    int mPosition;

    /**
     * Loaded once in the constructor and shared by every row, so binding never reads font assets
     * again.
     */
    Typeface roboto_mediumbold,roboto_regular,roboto_thin,roboto_light;


    /**
     * Holds every view of the single item layout. Each content type lives in that one layout, so a
     * holder is reused for any type and binding must set visibility for each section it depends
     * on.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img_share,iv_thumb_youtube;
        TextView tv_like_number, tv_comment_number;
        View timedivider;
        LinearLayout view_like, viewComment;
        ImageView likedimage;

        RelativeLayout newsLayout, eventLayout, quoteLayout, videoLayout,podLayout, quotetextlayout;

        JZVideoPlayerStandard eventVideo;

        LinearLayout podcastlayout,nopodcastlayout;

        JZVideoPlayerStandard news_video;
        ImageView video_thumb;
        RelativeLayout relative_news_imagevideolayout;
        TextView newsType,news_text, newspostdate, newsdesc;

        LinearLayout markbookmarkLayout;
        TextView bookmarkCount;
        ImageView bookmarkimage;

        FrameLayout framePodcast;
        ImageView imageViewPodcast,adapterpalypause;
        TextView tvPodType,tvPodTitle,tvPodEpisode,tvPodSeries,tvPodDisc,tvPodPostDate;

        RelativeLayout relativeVideoLayout,relativeYouTubeLayout;
        JZVideoPlayerStandard videoView;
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

            img_share = (ImageView)view.findViewById(R.id.img_share);
            iv_thumb_youtube = (ImageView)view.findViewById(R.id.iv_thumb_youtube);

            tv_like_number = (TextView) view.findViewById(R.id.tv_like_number);
            tv_comment_number = (TextView) view.findViewById(R.id.tv_comment_number);
            view_like = (LinearLayout) view.findViewById(R.id.view_like);
            viewComment = (LinearLayout) view.findViewById(R.id.viewComment);
            likedimage = (ImageView) view.findViewById(R.id.likedimage);

            newsLayout = (RelativeLayout) view.findViewById(R.id.newslayout);

            eventLayout = (RelativeLayout) view.findViewById(R.id.eventlayout);
            // Looked up through itemView, which super(view) has just set to this same view.
            eventVideo = (JZVideoPlayerStandard) itemView.findViewById(R.id.event_video);
            timedivider = view.findViewById(R.id.timedivider);

            quoteLayout = (RelativeLayout) view.findViewById(R.id.quotelayout);

            videoLayout = (RelativeLayout) view.findViewById(R.id.videoLayout);
            podLayout = (RelativeLayout) view.findViewById(R.id.podLayout);

            quotetextlayout = (RelativeLayout) view.findViewById(R.id.quotetextlayout);

            podcastlayout = (LinearLayout) view.findViewById(R.id.podcastlayout);
            nopodcastlayout = (LinearLayout) view.findViewById(R.id.nopodcastlayout);

            news_video = (JZVideoPlayerStandard) view.findViewById(R.id.news_video);
            relative_news_imagevideolayout = (RelativeLayout) view.findViewById(R.id.relative_news_imagevideolayout);
            newsType = (TextView) view.findViewById(R.id.news_type);
            news_text = (TextView) view.findViewById(R.id.news_text);
            newspostdate = (TextView) view.findViewById(R.id.newspostdate);
            newsdesc = (TextView) view.findViewById(R.id.newsdesc);

            markbookmarkLayout = (LinearLayout) view.findViewById(R.id.markbookmark_layout);
            bookmarkCount = (TextView)view.findViewById(R.id.markbookmark_number);
            bookmarkimage = (ImageView)view.findViewById(R.id.markbookmark_image);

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
            relativeYouTubeLayout = view.findViewById(R.id.relativeYouTubeLayout);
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

            polllayout = (LinearLayout)view.findViewById(R.id.polllayout);
            quickpolltext = (TextView)view.findViewById(R.id.text_quickpoll);
            pollnameText = (TextView)view.findViewById(R.id.pollname);
            yestext = (TextView) view.findViewById(R.id.yes);
            notext = (TextView)view.findViewById(R.id.no);

            img_audio = view.findViewById(R.id.img_audio);
            listenFrameLayout = view.findViewById(R.id.listenFrameLayout);
            percentagell = view.findViewById(R.id.percentagell);

            news_preview = view.findViewById(R.id.news_preview);
            tvVideoPreview = view.findViewById(R.id.tvVideoPreview);
            tvPodPreview = view.findViewById(R.id.tvPodPreview);

            /*LikeAdvertisement*/
            advertisementlayout = view.findViewById(R.id.advertisementlayout);
            likeadvertisementlayout = view.findViewById(R.id.likeadvertisementlayout);
            websitelayout = view.findViewById(R.id.websitelayout);
            sourcelayout = view.findViewById(R.id.sourcelayout);
            sourcetext = view.findViewById(R.id.sourcetext);
            sourcelink = view.findViewById(R.id.sourcelink);

            // These adapter fonts are already loaded, because the constructor runs before
            // RecyclerView asks for any holder.
            sourcetext.setTypeface(roboto_regular);
            sourcelink.setTypeface(roboto_regular);
        }
    }


    /**
     * Keeps the context, the hosting activity, the listener and the EpisodeSong receiver, then
     * creates the four Roboto typefaces from the app's assets folder. mActivity is needed apart
     * from mContext for overridePendingTransition after starting the comment screen.
     */
    public ResourceActivityAdapter(Context mContext, Activity mActivity, ArrayList<HomePageItemModel> homePageDataList, DataInsertListener dataInsertListener,EpisodeSong episodeSong) {
        this.mContext = mContext;
        this.mActivity = mActivity;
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
        // One layout for every view type: getItemViewType is not overridden, so all rows share
        // this holder class and differ only by the visibility set during binding.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.duplicate_homepage_itemlayout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, final int position) {
        try {
            // Stops the inline player when the row that holds the playing video is rebound; a
            // video playing in another row goes on. Failures are ignored so they never block
            // binding.
            if (homePageDataList.get(position).getLastFeedSeries() != null && JZUtils.VIDEOURL.equals(homePageDataList.get(position).getLastFeedSeries().getVideoPath())) {
                JZVideoPlayer.releaseAllVideos();
            }
        } catch (Exception ignored) {
        }

        // getTypeShortName must not be null, since equalsIgnoreCase is called on it. Any type
        // other than Video or Audio skips both branches and gets only the shared listeners below.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Video")) {
            viewHolder.nopodcastlayout.setVisibility(View.GONE);
            viewHolder.podcastlayout.setVisibility(View.VISIBLE);

           viewHolder.podLayout.setVisibility(View.GONE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.videoLayout.setVisibility(View.VISIBLE);

            viewHolder.advertisementlayout.setVisibility(View.GONE);

            // Devices whose Constant.DeviceName is google, in any case, take their height from a
            // separate dimension resource.
            if(Constant.DeviceName.equalsIgnoreCase("google")){
                // getDimension returns pixels, and dividing by density turns them back into dp
                // before Utilities.dpToPx is applied. For example, 200 px at density 2.0 gives 100
                // dp. The rounded result is given to both the inline player frame and the YouTube
                // frame, so the row keeps its height whichever one is shown.
                int height = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel)/ mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeVideoLayout.getLayoutParams().height = height;
                viewHolder.relativeYouTubeLayout.getLayoutParams().height = height;
            }else {
                int height = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail)/ mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeVideoLayout.getLayoutParams().height = height;
                viewHolder.relativeYouTubeLayout.getLayoutParams().height = height;
            }



            viewHolder.tvVideoType.setText(homePageDataList.get(position).getTypeName());

            if (homePageDataList.get(position).getLastFeedSeries() != null) {

                // These are static fields written during binding, so they describe the video row
                // that was bound last, not the one the user later plays.
                AppData.videoFeedID = homePageDataList.get(position).getNewsFeedID();
                AppData.videoPageName = URL_Constant.activityListingPage;
                AppData.videoPageTypeName = URL_Constant.TeacherResource;

                viewHolder.tv_videoTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());

                viewHolder.tv_videoPostDate.setText("Posted: " + homePageDataList.get(position).getLastFeedSeries().getPostedDate());
                // Builds the episode line as the title, a spaced dot, then the length, e.g. an
                // episode title followed by " . 12:30".
                viewHolder.tv_videoEpisode.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeTitle() + " . " + homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());


                String path = homePageDataList.get(position).getLastFeedSeries().getVideoPath();
                // A path counts as usable only if it is non-null, non-empty and not the literal
                // text null. Only then is the inline player used. Otherwise the YouTube thumbnail
                // is shown and tapping it plays the embedded path.
                if (path != null && !path.isEmpty() && !path.equals("null")) {

                    viewHolder.relativeVideoLayout.setVisibility(View.VISIBLE);
                    viewHolder.relativeYouTubeLayout.setVisibility(View.GONE);

                    // SCREEN_LAYOUT_LIST sets the player up in its in-list mode, with the URL it
                    // will play when started from this row.
                    viewHolder.videoView.setUp(homePageDataList.get(position).getLastFeedSeries().getVideoPath(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                    // The default image is used while loading and also when the thumbnail fails,
                    // so a recycled row never keeps the previous item's picture.
                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into((viewHolder.videoView.thumbImageView));

                }else {
                    viewHolder.relativeYouTubeLayout.setVisibility(View.VISIBLE);
                    viewHolder.relativeVideoLayout.setVisibility(View.GONE);

                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into((viewHolder.iv_thumb_youtube));
                }
            }else {
                // Without a last series there is no title, episode or date to show, so these are
                // blanked for a reused holder. Which of the two video frames is visible is left as
                // it was.
                viewHolder.videoView.thumbImageView.setImageResource(R.mipmap.v_default_image);
                viewHolder.tv_videoTitle.setText("");
                viewHolder.tv_videoEpisode.setText("");
                viewHolder.tv_videoPostDate.setText("");
            }

            viewHolder.tv_videoDisc.setText(homePageDataList.get(position).getNewsDesc());

            // The source row shows only for a URL that is non-null, non-empty and not the text
            // null, compared without case.
            if (homePageDataList.get(position).getSourceUrl() != null && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("null") && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("")) {
                viewHolder.sourcelayout.setVisibility(View.VISIBLE);
                viewHolder.sourcelink.setText(homePageDataList.get(position).getSourceUrl());
                viewHolder.sourcelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only strings containing http open a browser. Any https address already
                        // contains http, so both kinds pass, and other text is shown but does
                        // nothing on tap.
                        if (homePageDataList.get(position).getSourceUrl().contains("http") || homePageDataList.get(position).getSourceUrl().contains("https")) {
                            Uri webpage = Uri.parse(homePageDataList.get(position).getSourceUrl());
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, webpage);
                            mContext.startActivity(browserIntent);
                        }
                    }
                });
            } else {
                viewHolder.sourcelayout.setVisibility(View.GONE);
            }

            viewHolder.videoView.setVisibility(View.VISIBLE);
            // The preview badge follows the item's preview flag and is hidden again on reuse when
            // the flag is off.
            if (homePageDataList.get(position).isPreview()){
                viewHolder.tvVideoPreview.setVisibility(View.VISIBLE);
            }else {
                viewHolder.tvVideoPreview.setVisibility(View.GONE);
            }

            viewHolder.tvVideoType.setTypeface(roboto_mediumbold);
            viewHolder.tvVideoPreview.setTypeface(roboto_mediumbold);
            viewHolder.tv_videoTitle.setTypeface(roboto_mediumbold);
            viewHolder.tv_videoEpisode.setTypeface(roboto_regular);
            viewHolder.tv_videoDisc.setTypeface(roboto_regular);
            viewHolder.tv_videoPostDate.setTypeface(roboto_regular);

            // The counts are stored as strings and shown as is. The like and bookmark handlers
            // later parse them as integers.
            viewHolder.tv_video_like_number.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tv_video_comment_number.setText(homePageDataList.get(position).getReviewCount());
            viewHolder.video_bookmark_number.setText(homePageDataList.get(position).getBookmarkCount());

            viewHolder.tv_video_like_number.setTypeface(roboto_regular);
            viewHolder.tv_video_comment_number.setTypeface(roboto_regular);
            viewHolder.video_bookmark_number.setTypeface(roboto_regular);

            // The bookmark icon is set again after the branch for every type, so this value is
            // overwritten by the same result.
            if (homePageDataList.get(position).isIsbookmarked()) {
                viewHolder.video_bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
            } else {
                viewHolder.video_bookmark_image.setImageResource(R.mipmap.v_bookmark);
            }

            viewHolder.iv_thumb_youtube.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, YouTubeVideoPlayActivity.class);
                    // Sends the embedded video path under the key youtubeUrl, which the player
                    // screen reads.
                    intent.putExtra("youtubeUrl",homePageDataList.get(position).getLastFeedSeries().getEmbededVideoPath());
                    mContext.startActivity(intent);
                }
            });

            // Opens ResourceComment scrolled to the comments. The view stays unclickable from the
            // tap until 200 ms after the launch, so a double tap does not open two screens.
            viewHolder.video_viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    viewHolder.video_viewComment.setClickable(false);

                    // The listener is told first, then the list position and home-page flag are
                    // stored in AppData for the screen that opens next.
                    dataInsertListener.insertdata();
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;

                    // When a song player exists, both fragments' music controls are closed, each
                    // only when it is non-null, before leaving the list.
                    if (SongService.audioPlayer != null) {
                        if (ResourceFragment.music_control != null) {
                            ResourceFragment.music_control.close();
                        }
                        if (MyLikeCommentPodcastFragment.music_control != null) {
                            MyLikeCommentPodcastFragment.music_control.close();
                        }
                    }

                    // In this branch the type is always Video, so the first case runs. The Audio
                    // case matches the copy of this listener in the podcast branch.
                    if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Video")) {
                        Intent intent = new Intent(mContext, ResourceComment.class);
                        intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        intent.putExtra("ScrollTo", "Comment");
                        mContext.startActivity(intent);
                        // Must follow startActivity to apply the slide animation to that
                        // transition.
                        mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewHolder.video_viewComment.setClickable(true);
                            }
                        }, 200);

                    } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Audio")){
                        Intent intent = new Intent(mContext, ResourceComment.class);
                        intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        intent.putExtra("ScrollTo", "Comment");
                        mContext.startActivity(intent);
                        mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewHolder.video_viewComment.setClickable(true);
                            }
                        }, 200);
                    }

                }
            });

            // getEpisodeCount must parse as an integer or this throws. For example, "3" shows the
            // episodes link, while "1" or "0" hides it with INVISIBLE, which keeps its space in
            // the layout.
            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                viewHolder.video_textEpisode.setVisibility(View.VISIBLE);
            } else {
                viewHolder.video_textEpisode.setVisibility(View.INVISIBLE);
            }

            // Opens the same comment screen scrolled to the episode list. It is not disabled
            // between taps and uses no slide animation.
            viewHolder.video_textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;

                    if (SongService.audioPlayer != null) {
                        if (ResourceFragment.music_control != null) {
                            ResourceFragment.music_control.close();
                        }
                        if (MyLikeCommentPodcastFragment.music_control != null) {
                            MyLikeCommentPodcastFragment.music_control.close();
                        }
                    }

                    Intent intent = new Intent(mContext, ResourceComment.class);
                    intent.putExtra("ScrollTo", "Episode");
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(intent);
                }
            });
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Audio")) {

            // Shows the shared podcast and video container and, inside it, only the podcast
            // section, hiding poll, video and advertisement.
            viewHolder.nopodcastlayout.setVisibility(View.GONE);
            viewHolder.podcastlayout.setVisibility(View.VISIBLE);

            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.podLayout.setVisibility(View.VISIBLE);
            viewHolder.videoLayout.setVisibility(View.GONE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);

            viewHolder.tvPodType.setText(homePageDataList.get(position).getTypeName());
            viewHolder.tvPodSeries.setText(homePageDataList.get(position).getNewsTitle());

            // Without a last series, the episode texts and thumbnail are cleared so a recycled
            // holder does not show the previous item's episode.
            if (homePageDataList.get(position).getLastFeedSeries() != null) {

                // No space follows the label, so a length of 12:30 reads "Duration:12:30".
                viewHolder.tvPodEpisode.setText("Duration:"+homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());
                viewHolder.tvPodTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                // The podcast artwork comes from the item's news thumbnail, not from the series,
                // though it is loaded only when a series exists.
                Glide.with(viewHolder.imageViewPodcast.getContext()).load(homePageDataList.get(position).getNewsThumb()).into(viewHolder.imageViewPodcast);
                viewHolder.tvPodPostDate.setText("Posted: " + homePageDataList.get(position).getLastFeedSeries().getPostedDate());
            } else {
                Glide.with(viewHolder.imageViewPodcast.getContext()).clear(viewHolder.imageViewPodcast);
                viewHolder.tvPodEpisode.setText("");
                viewHolder.tvPodTitle.setText("");
                viewHolder.tvPodPostDate.setText("");
            }

            viewHolder.tvPodDisc.setText(homePageDataList.get(position).getNewsDesc());

            if (homePageDataList.get(position).isPreview()){
                viewHolder.tvPodPreview.setVisibility(View.VISIBLE);
            }else {
                viewHolder.tvPodPreview.setVisibility(View.GONE);
            }

            viewHolder.tvPodType.setTypeface(roboto_mediumbold);
            viewHolder.tvPodPreview.setTypeface(roboto_mediumbold);
            viewHolder.tvPodTitle.setTypeface(roboto_mediumbold);
            viewHolder.tvPodEpisode.setTypeface(roboto_regular);
            viewHolder.tvPodSeries.setTypeface(roboto_regular);
            viewHolder.tvPodDisc.setTypeface(roboto_regular);
            viewHolder.tvPodPostDate.setTypeface(roboto_regular);

            // The podcast row shows its counts and bookmark state in the same tv_video_* and
            // video_bookmark views the video branch uses.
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
                public void onClick(View view) {

                }
            });

            // The icon reflects the model's playing flag, so after playback state changes the row
            // must be rebound to show pause or play correctly.
            if (homePageDataList.get(position).isPodcastPlaying()){
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pause_icon);
            }else {
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pod_play);
            }

            // Same rule as for video: more than one episode shows the link, otherwise it is made
            // invisible. The count must be numeric.
            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                viewHolder.video_textEpisode.setVisibility(View.VISIBLE);
            } else {
                viewHolder.video_textEpisode.setVisibility(View.INVISIBLE);
            }

            // Same comment-screen flow as in the video branch. Here the type is Audio, so the
            // second case runs and the view becomes clickable again 200 ms after launch.
            viewHolder.video_viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    viewHolder.video_viewComment.setClickable(false);

                    dataInsertListener.insertdata();

                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;

                    if (SongService.audioPlayer != null) {
                        if (ResourceFragment.music_control != null) {
                            ResourceFragment.music_control.close();
                        }
                        if (MyLikeCommentPodcastFragment.music_control != null) {
                            MyLikeCommentPodcastFragment.music_control.close();
                        }
                    }

                    if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Video")) {
                        Intent intent = new Intent(mContext, ResourceComment.class);
                        intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        intent.putExtra("ScrollTo", "Comment");
                        mContext.startActivity(intent);
                        mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewHolder.video_viewComment.setClickable(true);
                            }
                        }, 200);

                    } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Audio")){
                        Intent intent = new Intent(mContext, ResourceComment.class);
                        intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        intent.putExtra("ScrollTo", "Comment");
                        mContext.startActivity(intent);
                        mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewHolder.video_viewComment.setClickable(true);
                            }
                        }, 200);
                    }

                }
            });

            // Opens the comment screen on its episode list after closing any music controls, with
            // the tapped position stored in AppData.
            viewHolder.video_textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;

                    if (SongService.audioPlayer != null) {
                        if (ResourceFragment.music_control != null) {
                            ResourceFragment.music_control.close();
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

            // Starts, pauses or resumes this row's podcast through episodeSong. An analytic play
            // record is written and the AppData page fields are set on every tap, even a tap that
            // the connection check or the debounce then drops.
            viewHolder.framePodcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utilities.insertAnalyticPlayRecord(mContext);

                    AppData.pageName = URL_Constant.activityListingPage;
                    AppData.pageTypeName = URL_Constant.TeacherResource;

                    AppData.newsFeedID = homePageDataList.get(position).getNewsFeedID();

                    Utilities utilities = new Utilities(mContext);
                    // With no connection the tap does nothing further and shows no message.
                    if (utilities.isConnectedtointernet()) {
                        if (homePageDataList.get(position).getLastFeedSeries() != null) {

                            // ignore repeated taps within one second
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();

                            // Constant.seriesId holds the series last started from the app. The
                            // series id must be non-null. A different series starts fresh playback
                            // of its podcast path, and the same series toggles pause or resume.
                            if (!homePageDataList.get(position).getLastFeedSeries().getSeriesId().equalsIgnoreCase(Constant.seriesId)) {
                                episodeSong.buttonPressed(homePageDataList.get(position).getLastFeedSeries().getPodcastPath(), position);
                                Constant.seriesId = homePageDataList.get(position).getLastFeedSeries().getSeriesId();
                                AppData.songPlaying = true;
                                AppData.songValue = 0;
                                // These AppData values mark a new start from this list, while the
                                // toggle branches below use playingFromApp 1. Other code reads
                                // them, so their pairing should be kept.
                                AppData.playingFromApp = 2;
                            } else {

                                if (homePageDataList.get(position).isPodcastPlaying()) {
                                    // The paused flag is set before stopAudio is called, and
                                    // songValue 2 records the pause.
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
                            // A row without a series has no podcast path to play, so a not-found
                            // message is shown.
                            ToastMessage.showToast(mContext, mContext.getString(R.string.url_not_found));
                        }
                    }
                }
            });
        }
        // Like toggle for the general layout's counter. It parses the stored count, moves it by
        // one, updates the text, icon and model at once, then posts the new state. For example,
        // count "12" while liked becomes 11, unliked, and false is posted. The count must parse as
        // an integer.
        viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position and feed id are saved before the request so notifySuccess can build
                // its broadcast for this item.
                mPosition = position;
                newsFeedID = homePageDataList.get(position).getNewsFeedID();
                likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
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

        // Same toggle for the video and podcast counter views. It writes the same model fields, so
        // both like views stay consistent on the next bind.
        viewHolder.video_view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPosition = position;
                newsFeedID = homePageDataList.get(position).getNewsFeedID();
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

        // Bookmark toggle, same pattern: for example, "5" while not bookmarked becomes 6 with the
        // filled icon, and true is posted. The count must parse as an integer.
        viewHolder.video_BookmarkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Runs for every type after the branch, so a reused holder's like and bookmark icons in
        // both view sets always match the current item.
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

        // Marks the poll answered in the model, sends the vote and hides the poll at once, without
        // waiting for the server. getPollData must be non-null when tapped.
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

        // Shares the tapped item through ShareOptions, which gets the whole list and the position,
        // and blocks further taps on the icon for 200 ms.
        viewHolder.img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.img_share.setClickable(false);
                shareitemtype = homePageDataList.get(position).getTypeShortName();

                ShareOptions.feedShare(mContext,homePageDataList,position);

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.img_share.setClickable(true);
                    }
                }, 200);
            }
        });

        // Same share flow for the share icon in the video and podcast section. The clickable
        // toggle here is applied to img_share.
        viewHolder.video_img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.img_share.setClickable(false);
                shareitemtype = homePageDataList.get(position).getTypeShortName();

                ShareOptions.feedShare(mContext,homePageDataList,position);

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.img_share.setClickable(true);
                    }
                }, 200);
            }
        });


    }

    /**
     * Posts the vote as the form fields NewsPollID and AnswerText with the stored user token. The
     * URL constant is also passed as the request tag that notifySuccess matches.
     */
    private void sendPoll(String pollID, String vote) {

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("NewsPollID", pollID);
        dataMap.put("AnswerText", vote);

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext,
                roboto_regular, URL_Constant.CreateNewsPoll,
                dataMap, this,
                ZamitSharedPref.getInstance(mContext).getToken(),
                URL_Constant.CreateNewsPoll, false);
        uploadDocumentTest.postUserRequest();

    }

    /**
     * Sends IsLiked as the text true or false through string concatenation. The tag LikeNewsFeed
     * is a literal here and must match the one notifySuccess checks.
     */
    private void postLikeDislike(boolean isliked, int position) {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        dataMap.put("IsLiked", "" + isliked);

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext,
                roboto_regular, URL_Constant.LikeNewsFeed,
                dataMap, this,
                ZamitSharedPref.getInstance(mContext).getToken(),
                "LikeNewsFeed", false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Sends IsBookmark as true or false text, tagged with the bookmark URL constant that
     * notifySuccess matches.
     */
    private void markunmarkbookmark(boolean isbookmark, int position) {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        dataMap.put("IsBookmark", "" + isbookmark);

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext,
                roboto_regular, URL_Constant.CreateFeedBookmark,
                dataMap, this,
                ZamitSharedPref.getInstance(mContext).getToken(),
                URL_Constant.CreateFeedBookmark, false);
        uploadDocumentTest.postUserRequest();
    }

    @Override
    public int getItemCount() {
        // The row count follows the list the caller owns. Changes made to it outside the adapter
        // need a notify call to show.
        return homePageDataList.size();
    }

    /**
     * Receives play, stop and resume requests together with the row position from the podcast
     * frame handler.
     */
    EpisodeSong episodeSong;

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    // Only the poll reply shows the server's message to the user. The other cases
                    // do not show it.
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    // Reads the item at mPosition, the last tapped row. If the list changed size
                    // since the tap, this index may refer to another item.
                    String feedtype = homePageDataList.get(mPosition).getTypeShortName();
                    // The flag read here is the item's like state, already set to the new state by
                    // the click. An unliked item therefore broadcasts false for the first flag,
                    // meaning the like was removed, along with the adjusted likeCount.
                    if (!homePageDataList.get(mPosition).isIsLiked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, true, false, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, true, false, true, false, likeCount, bookmarkcount);
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    String feedtype = homePageDataList.get(mPosition).getTypeShortName();
                    // Same rule for bookmarks: an item no longer bookmarked broadcasts the
                    // bookmark as removed, with the adjusted bookmarkcount.
                    if (!homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }
                }
            } else {
                // Any other tag, including unexpected ones, only checks success and shows nothing.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {

        Log.d("Volly", "Volley requester " + requestType);
        // A response body is present only when the server answered. Timeouts and lost connections
        // have none and take the toast branch instead.
        if (error.networkResponse != null) {
            String responseBody = null;

            if (error.networkResponse.data != null) {
                try {
                    // Decodes the body as UTF-8 text.
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject jobjError;
            try {

                // A body that is not JSON, or that lacks message, throws JSONException, which is
                // caught, so no dialog is shown.
                jobjError = new JSONObject(responseBody);
                String message = jobjError.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                // Any non-null isLogout value adds the session logout dialog with the same
                // message, on top of the plain alert already shown.
                if (!jobjError.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // Without a server response the user sees the app's generic network message.
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }
}
