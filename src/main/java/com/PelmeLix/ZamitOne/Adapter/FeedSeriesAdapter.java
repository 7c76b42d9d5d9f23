/*
 * Lists the episodes of one series in a RecyclerView and turns a row tap into playback. Audio
 * types drive the shared player through the EpisodeSong callback, while video types open either
 * the YouTube player or the in-app video player. The type name passed to the constructor applies
 * to every row alike and decides which thumbnail is loaded, whether the play/pause icon is set,
 * and which branch a tap takes. Taps also write global playback and page state into AppData,
 * Constant and PlayerConstants. The audio branch uses mLastClickTime, declared at the end of the
 * class, to drop repeated taps.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.VideoPlayActivity;
import com.PelmeLix.ZamitOne.Activity.YoutubeVideo.YouTubeVideoPlayActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.EpisodeSong;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.LastFeedSeries;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.PlayerConstants;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FeedSeriesAdapter extends RecyclerView.Adapter<FeedSeriesAdapter.MyViewHolder>
{
    /**
     * Kept by reference rather than copied. getItemCount reads its size, so the owner's changes
     * appear only after the owner notifies the adapter.
     */
    private List<LastFeedSeries> myLastFeedSeries;
    Typeface roboto_regular, roboto_mediumbold, roboto_thin;
    Context mContext;
    int mPosition;
    String seriesId="-1";
    private String shorttypeName="";
    /**
     * Receives audio commands: the adapter never plays audio itself but calls buttonPressed,
     * stopAudio or resumeAudio with the row position.
     */
    EpisodeSong episodeSong;

    public FeedSeriesAdapter(Context mContext, ArrayList<LastFeedSeries> lastFeedSeries, String typeName, EpisodeSong songs)
    {
        this.mContext = mContext;
        this.myLastFeedSeries = lastFeedSeries;
        this.shorttypeName=typeName;
        this.episodeSong=songs;
        // Typefaces are loaded from assets once per adapter and shared by every holder, because
        // MyViewHolder is an inner class that reads these fields when it is built.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_series_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position)
    {
        // The thumbnail source depends on the type: audio types use the podcast thumbnail and
        // video types the video thumbnail. For any other type name, TeacherResources included, no
        // image load is issued. Comparisons ignore case, so "podcast" matches "Podcast".
        if(shorttypeName.equalsIgnoreCase("Podcast")||shorttypeName.equalsIgnoreCase("StoryAudio")||shorttypeName.equalsIgnoreCase("Audio"))
        {
            Glide.with(holder.imageViewPodcastItem.getContext())
                    .load(myLastFeedSeries.get(position).getPodcastthumbpath())
                    .into(holder.imageViewPodcastItem);
        }else if(shorttypeName.equalsIgnoreCase("Videos")||shorttypeName.equalsIgnoreCase("StoryVideo")||shorttypeName.equalsIgnoreCase("Video")) {
            Glide.with(holder.imageViewPodcastItem.getContext())
                    .load(myLastFeedSeries.get(position).getVideoThumbPath())
                    .into(holder.imageViewPodcastItem);
        }
        // The icon mirrors the item's isPodcastPlaying flag and is set on every bind, since a
        // reused holder would otherwise keep the icon of the row it showed before. Video rows
        // leave it untouched.
        if(shorttypeName.equalsIgnoreCase("Podcast")||shorttypeName.equalsIgnoreCase("StoryAudio")||shorttypeName.equalsIgnoreCase("Audio"))
        {
            if(myLastFeedSeries.get(position).isPodcastPlaying())
            {
                holder.adapterpalypause.setImageResource(R.mipmap.v_pause_icon);
            }else{
                holder.adapterpalypause.setImageResource(R.mipmap.v_pod_play);
            }
        }
        holder.tvPodTitle.setText(myLastFeedSeries.get(position).getEpisodeName());
        holder.tvPodEpisode.setText("Duration:" + myLastFeedSeries.get(position).getEpisodeLength());
        holder.tvPodPostDate.setText("Posted: " + myLastFeedSeries.get(position).getPostedDate());

        // The divider is hidden only under the last row: with 5 items, position 4 hides it and
        // positions 0 to 3 show it. Both branches are needed because holders are reused across
        // positions.
        if (position == myLastFeedSeries.size() - 1)
        {
            holder.feed_View.setVisibility(View.GONE);
        }else{
            holder.feed_View.setVisibility(View.VISIBLE);
        }
        // The listener captures the position from this bind, and the list is indexed with that
        // value when the tap arrives.
        holder.framePodcast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The analytics record and page names are written for every tap, before the type
                // is checked, so even a tap that the audio branch later drops still records them.
                Utilities.insertAnalyticPlayRecord(mContext);
                AppData.pageName= URL_Constant.commentPage;
                AppData.pageTypeName=URL_Constant.PageTypePodcast;
                // Read once here for the video branches; a null value sends the tap to the in-app
                // player rather than the YouTube one.
                String youtubeurl =myLastFeedSeries.get(position).getEmbededVideoPath();
                if(shorttypeName.equalsIgnoreCase("Podcast")||shorttypeName.equalsIgnoreCase("StoryAudio")||shorttypeName.equalsIgnoreCase("Audio")) {
                    // Offline, an audio tap does nothing further, and the debounce time is not
                    // updated either.
                    if (new Utilities(mContext).isConnectedtointernet()) {
                        // Taps less than 1000 ms after the last accepted audio tap are dropped. If
                        // a tap is accepted at 5000 ms, a tap at 5600 ms (difference 600) returns
                        // here, while one at 6200 ms is accepted and becomes the new reference.
                        // mLastClickTime starts at 0 and elapsedRealtime counts from boot, so the
                        // first tap passes.
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            Logger.e("mLastClickTime" , "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                            // Constant.seriesId holds the series of the audio last started from
                            // here, and the match is on series id, not on episode. A different
                            // series starts a fresh track via buttonPressed and records the new
                            // id, while the same series toggles between pause and resume according
                            // to the item's playing flag.
                            if(!myLastFeedSeries.get(position).getSeriesId().equalsIgnoreCase(Constant.seriesId)){
                                episodeSong.buttonPressed(myLastFeedSeries.get(position).getPodcastPath(), position);
                                Constant.seriesId = myLastFeedSeries.get(position).getSeriesId();
                                AppData.songPlaying = true;
                                AppData.songValue = 0;
                                // playingFromApp is 2 for a new track and 1 for pause or resume;
                                // songValue 0 goes with playing and 2 with paused. These globals
                                // are read elsewhere, so any change must keep these pairings.
                                AppData.playingFromApp = 2;
                            }else if(myLastFeedSeries.get(position).isPodcastPlaying())
                            {
                                AppData.songPlaying = false;
                                AppData.songValue = 2;
                                // Pausing also sets PlayerConstants.SONG_PAUSED, alongside the
                                // AppData flags, before stopAudio is called.
                                PlayerConstants.SONG_PAUSED = true;
                                AppData.playingFromApp = 1;
                                episodeSong.stopAudio(position);
                            }else{

                                AppData.songPlaying = true;
                                AppData.songValue = 0;
                                AppData.playingFromApp = 1;
                                episodeSong.resumeAudio(position);
                            }
                    }
                    } else if(shorttypeName.equalsIgnoreCase("Videos")) {

                // A non-null embedded path containing "embed", such as a YouTube embed URL, opens
                // YouTubeVideoPlayActivity with that path. Anything else plays the item's own
                // video path in VideoPlayActivity. The null check comes first, so contains is not
                // reached with a null path.
                if (youtubeurl != null && myLastFeedSeries.get(position).getEmbededVideoPath().contains("embed")) {

                    Intent intent = new Intent(mContext, YouTubeVideoPlayActivity.class);
                    intent.putExtra("youtubeUrl", myLastFeedSeries.get(position).getEmbededVideoPath());
                    mContext.startActivity(intent);
                }else{
                    // The global video page name and type are set before the player starts. The
                    // video branches differ only in this type: Videos uses PageTypeVideos,
                    // StoryVideo and Video use PageTypeVideoStory, and TeacherResources uses
                    // TeacherResources.
                    AppData.videoPageName = URL_Constant.commentPage;
                    AppData.videoPageTypeName = URL_Constant.PageTypeVideos;
                    // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                    // non-Activity context, so these startActivity calls rely on mContext being an
                    // Activity.
                    Intent intent = new Intent(mContext, VideoPlayActivity.class);
                    intent.putExtra("episodeName", myLastFeedSeries.get(position).getEpisodeName());
                    intent.putExtra("videoThumb", myLastFeedSeries.get(position).getVideoThumbPath());
                    intent.putExtra("videoPath", myLastFeedSeries.get(position).getVideoPath());
                    intent.putExtra("postDate", myLastFeedSeries.get(position).getPostedDate());
                    mContext.startActivity(intent);
                }
                }else if(shorttypeName.equalsIgnoreCase("StoryVideo"))
                {
                    if (youtubeurl != null && myLastFeedSeries.get(position).getEmbededVideoPath().contains("embed")) {

                        Intent intent = new Intent(mContext, YouTubeVideoPlayActivity.class);
                        intent.putExtra("youtubeUrl", myLastFeedSeries.get(position).getEmbededVideoPath());
                        mContext.startActivity(intent);
                    }else {
                        AppData.videoPageName = URL_Constant.commentPage;
                        AppData.videoPageTypeName = URL_Constant.PageTypeVideoStory;
                        Intent intent = new Intent(mContext, VideoPlayActivity.class);
                        intent.putExtra("episodeName", myLastFeedSeries.get(position).getEpisodeName());
                        intent.putExtra("videoThumb", myLastFeedSeries.get(position).getVideoThumbPath());
                        intent.putExtra("videoPath", myLastFeedSeries.get(position).getVideoPath());
                        intent.putExtra("postDate", myLastFeedSeries.get(position).getPostedDate());
                        mContext.startActivity(intent);
                    }
                }else if(shorttypeName.equalsIgnoreCase("Video"))
                {
                    if (youtubeurl != null && myLastFeedSeries.get(position).getEmbededVideoPath().contains("embed")) {

                        Intent intent = new Intent(mContext, YouTubeVideoPlayActivity.class);
                        intent.putExtra("youtubeUrl", myLastFeedSeries.get(position).getEmbededVideoPath());
                        mContext.startActivity(intent);
                    }else {
                        AppData.videoPageName = URL_Constant.commentPage;
                        AppData.videoPageTypeName = URL_Constant.PageTypeVideoStory;
                        Intent intent = new Intent(mContext, VideoPlayActivity.class);
                        intent.putExtra("episodeName", myLastFeedSeries.get(position).getEpisodeName());
                        intent.putExtra("videoThumb", myLastFeedSeries.get(position).getVideoThumbPath());
                        intent.putExtra("videoPath", myLastFeedSeries.get(position).getVideoPath());
                        intent.putExtra("postDate", myLastFeedSeries.get(position).getPostedDate());
                        mContext.startActivity(intent);
                    }
                }else if(shorttypeName.equalsIgnoreCase("TeacherResources")){
                    if (youtubeurl != null && myLastFeedSeries.get(position).getEmbededVideoPath().contains("embed")) {

                        Intent intent = new Intent(mContext, YouTubeVideoPlayActivity.class);
                        intent.putExtra("youtubeUrl", myLastFeedSeries.get(position).getEmbededVideoPath());
                        mContext.startActivity(intent);
                    }else {
                        AppData.videoPageName = URL_Constant.commentPage;
                        AppData.videoPageTypeName = URL_Constant.TeacherResources;
                        Intent intent = new Intent(mContext, VideoPlayActivity.class);
                        intent.putExtra("episodeName", myLastFeedSeries.get(position).getEpisodeName());
                        intent.putExtra("videoThumb", myLastFeedSeries.get(position).getVideoThumbPath());
                        intent.putExtra("videoPath", myLastFeedSeries.get(position).getVideoPath());
                        intent.putExtra("postDate", myLastFeedSeries.get(position).getPostedDate());
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount()
    {
        // Returns the list size directly; an empty list shows no rows.
        return myLastFeedSeries.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView tvPodTitle, tvPodEpisode, tvPodPostDate;
        ImageView imageViewPodcastItem,adapterpalypause;
        View feed_View;
        FrameLayout framePodcast;
        /**
         * Views are looked up once per holder. The title and post date share the medium typeface,
         * and the episode length uses the regular one.
         */
        public MyViewHolder(View itemView)
        {
            super(itemView);
            imageViewPodcastItem = (ImageView) itemView.findViewById(R.id.imageViewPodcastItem);
            adapterpalypause = (ImageView) itemView.findViewById(R.id.adapterpalypause);
            tvPodTitle = (TextView) itemView.findViewById(R.id.tvPodTitle);
            tvPodEpisode = (TextView) itemView.findViewById(R.id.tvPodEpisode);
            tvPodPostDate = (TextView) itemView.findViewById(R.id.tvPodPostDate);
            feed_View = itemView.findViewById(R.id.feed_View);
            framePodcast = (FrameLayout) itemView.findViewById(R.id.framePodcast);
            tvPodTitle.setTypeface(roboto_mediumbold);
            tvPodEpisode.setTypeface(roboto_regular);
            tvPodPostDate.setTypeface(roboto_mediumbold);
        }
    }
    /**
     * One value is shared by all rows, so the one-second debounce applies across the whole list,
     * not per row.
     */
    private long mLastClickTime = 0;
}
