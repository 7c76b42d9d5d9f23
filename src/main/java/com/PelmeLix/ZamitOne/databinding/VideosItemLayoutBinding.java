/*
 * Wraps an inflated videos_item_layout tree, whose root must be a CardView, and exposes its
 * eighteen child views as final fields so callers skip repeated findViewById calls. Both inflate
 * overloads end in bind. bind looks each child up by id in a fixed order and passes the results to
 * the private constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException that names its resource, so no binding is built with a child missing.
 * Callers then read widgets through the public fields and the top view through getRoot.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.CustomMediaControls.PercentVisibleLayout;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;

/**
 * Instances come only from bind, since the constructor is private and holds no logic of its own.
 */
public final class VideosItemLayoutBinding implements ViewBinding {
    /**
     * The top view handed to bind, cast to CardView rather than found by id; getRoot returns it.
     */
    @NonNull
    private final CardView rootView;
    @NonNull
    public final ImageView ivThumbYoutube;
    @NonNull
    public final JZVideoPlayerStandard newsVideo;
    @NonNull
    public final PercentVisibleLayout percentagell;
    @NonNull
    public final LinearLayout polllayout;
    @NonNull
    public final RelativeLayout relativeVideoLayout;
    @NonNull
    public final RelativeLayout relativeYouTubeLayout;
    @NonNull
    public final LinearLayout sourcelayout;
    @NonNull
    public final TextView sourcelink;
    @NonNull
    public final TextView sourcetext;
    @NonNull
    public final ImageView start;
    @NonNull
    public final TextView tvReadMore;
    @NonNull
    public final TextView tvVideoDisc;
    @NonNull
    public final TextView tvVideoEpisode;
    @NonNull
    public final TextView tvVideoPostDate;
    @NonNull
    public final TextView tvVideoPreview;
    @NonNull
    public final TextView tvVideoTitle;
    @NonNull
    public final TextView tvVideoType;
    public final LinearLayout videolayout;

    /**
     * Only stores views that bind has already resolved and null-checked. Adding a view to the
     * layout therefore means adding a field, a parameter here and a matching lookup in bind.
     */
    private VideosItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView ivThumbYoutube,
            @NonNull JZVideoPlayerStandard newsVideo, @NonNull PercentVisibleLayout percentagell,
            @NonNull LinearLayout polllayout, @NonNull RelativeLayout relativeVideoLayout,
            @NonNull RelativeLayout relativeYouTubeLayout, @NonNull LinearLayout sourcelayout,
            @NonNull TextView sourcelink, @NonNull TextView sourcetext, @NonNull ImageView start,
            @NonNull TextView tvReadMore, @NonNull TextView tvVideoDisc, @NonNull TextView tvVideoEpisode,
            @NonNull TextView tvVideoPostDate, @NonNull TextView tvVideoPreview,
            @NonNull TextView tvVideoTitle, @NonNull TextView tvVideoType, LinearLayout videolayout) {
        this.rootView = rootView;
        this.ivThumbYoutube = ivThumbYoutube;
        this.newsVideo = newsVideo;
        this.percentagell = percentagell;
        this.polllayout = polllayout;
        this.relativeVideoLayout = relativeVideoLayout;
        this.relativeYouTubeLayout = relativeYouTubeLayout;
        this.sourcelayout = sourcelayout;
        this.sourcelink = sourcelink;
        this.sourcetext = sourcetext;
        this.start = start;
        this.tvReadMore = tvReadMore;
        this.tvVideoDisc = tvVideoDisc;
        this.tvVideoEpisode = tvVideoEpisode;
        this.tvVideoPostDate = tvVideoPostDate;
        this.tvVideoPreview = tvVideoPreview;
        this.tvVideoTitle = tvVideoTitle;
        this.tvVideoType = tvVideoType;
        this.videolayout = videolayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the same CardView on every call; it is the view to place in a container or use
        // as an item view.
        return rootView;
    }

    @NonNull
    public static VideosItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and its XML layout params are not
        // resolved against any container; the caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideosItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build the root's LayoutParams
        // from parent without adding it yet. It also makes inflate return the layout root instead
        // of parent, which bind needs.
        View root = inflater.inflate(R.layout.videos_item_layout, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideosItemLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Labeled block: a failed lookup breaks out with id still holding that view's id and skips
        // the constructor call at the end. Only the first missing view in this order is reported;
        // later ones are never checked.
        missingId: {
            id = R.id.iv_thumb_youtube;
            // findViewById searches rootView and its descendants. Its generic result is cast to
            // the declared type, so a view of another class under this id fails with
            // ClassCastException rather than at the null check.
            ImageView ivThumbYoutube = rootView.findViewById(R.id.iv_thumb_youtube);
            if (ivThumbYoutube == null) {
                break missingId;
            }

            id = R.id.news_video;
            JZVideoPlayerStandard newsVideo = rootView.findViewById(R.id.news_video);
            if (newsVideo == null) {
                break missingId;
            }

            id = R.id.percentagell;
            PercentVisibleLayout percentagell = rootView.findViewById(R.id.percentagell);
            if (percentagell == null) {
                break missingId;
            }

            id = R.id.polllayout;
            LinearLayout polllayout = rootView.findViewById(R.id.polllayout);
            if (polllayout == null) {
                break missingId;
            }

            id = R.id.relativeVideoLayout;
            RelativeLayout relativeVideoLayout = rootView.findViewById(R.id.relativeVideoLayout);
            if (relativeVideoLayout == null) {
                break missingId;
            }

            id = R.id.relativeYouTubeLayout;
            RelativeLayout relativeYouTubeLayout = rootView.findViewById(R.id.relativeYouTubeLayout);
            if (relativeYouTubeLayout == null) {
                break missingId;
            }

            id = R.id.sourcelayout;
            LinearLayout sourcelayout = rootView.findViewById(R.id.sourcelayout);
            if (sourcelayout == null) {
                break missingId;
            }

            id = R.id.sourcelink;
            TextView sourcelink = rootView.findViewById(R.id.sourcelink);
            if (sourcelink == null) {
                break missingId;
            }

            id = R.id.sourcetext;
            TextView sourcetext = rootView.findViewById(R.id.sourcetext);
            if (sourcetext == null) {
                break missingId;
            }

            id = R.id.start;
            ImageView start = rootView.findViewById(R.id.start);
            if (start == null) {
                break missingId;
            }

            id = R.id.tv_read_more;
            TextView tvReadMore = rootView.findViewById(R.id.tv_read_more);
            if (tvReadMore == null) {
                break missingId;
            }

            id = R.id.tv_videoDisc;
            TextView tvVideoDisc = rootView.findViewById(R.id.tv_videoDisc);
            if (tvVideoDisc == null) {
                break missingId;
            }

            id = R.id.tv_videoEpisode;
            TextView tvVideoEpisode = rootView.findViewById(R.id.tv_videoEpisode);
            if (tvVideoEpisode == null) {
                break missingId;
            }

            id = R.id.tv_videoPostDate;
            TextView tvVideoPostDate = rootView.findViewById(R.id.tv_videoPostDate);
            if (tvVideoPostDate == null) {
                break missingId;
            }

            id = R.id.tvVideoPreview;
            TextView tvVideoPreview = rootView.findViewById(R.id.tvVideoPreview);
            if (tvVideoPreview == null) {
                break missingId;
            }

            id = R.id.tv_videoTitle;
            TextView tvVideoTitle = rootView.findViewById(R.id.tv_videoTitle);
            if (tvVideoTitle == null) {
                break missingId;
            }

            id = R.id.tvVideoType;
            TextView tvVideoType = rootView.findViewById(R.id.tvVideoType);
            if (tvVideoType == null) {
                break missingId;
            }

            id = R.id.videolayout;
            LinearLayout videolayout = rootView.findViewById(R.id.videolayout);
            if (videolayout == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a CardView; any other root type throws
            // ClassCastException here, after every child was found.
            return new VideosItemLayoutBinding((CardView) rootView, ivThumbYoutube, newsVideo,
                    percentagell, polllayout, relativeVideoLayout, relativeYouTubeLayout,
                    sourcelayout, sourcelink, sourcetext, start, tvReadMore, tvVideoDisc,
                    tvVideoEpisode, tvVideoPostDate, tvVideoPreview, tvVideoTitle, tvVideoType,
                    videolayout);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable name
        // of the form package:id/entry, for example ending in id/news_video when that lookup
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
