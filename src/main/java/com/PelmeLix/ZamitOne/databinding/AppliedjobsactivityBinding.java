/*
 * Inflates or wraps the appliedjobsactivity layout and holds its views in final fields, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind. bind checks each
 * required child ID in a fixed order and throws on the first one absent, so a returned instance
 * never holds a null view. The root RelativeLayout is kept twice, as rootView for getRoot and as
 * mainhomepagelayout.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Instances exist only through bind, because the constructor is private and every field is final.
 */
public final class AppliedjobsactivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the layout root itself rather than a child found by ID, which is why bind has no
     * null check for it.
     */
    @NonNull
    public final RelativeLayout mainhomepagelayout;

    @NonNull
    public final View moduledivider;

    @NonNull
    public final RelativeLayout noeventfoundlayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout songEpisode;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayoutHome;

    @NonNull
    public final TextView tvNoResult;

    private AppliedjobsactivityBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout mainhomepagelayout, @NonNull View moduledivider,
            @NonNull RelativeLayout noeventfoundlayout, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout songEpisode,
            @NonNull SwipeRefreshLayout swipeRefreshLayoutHome, @NonNull TextView tvNoResult) {
        this.rootView = rootView;
        this.mainhomepagelayout = mainhomepagelayout;
        this.moduledivider = moduledivider;
        this.noeventfoundlayout = noeventfoundlayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.songEpisode = songEpisode;
        this.swipeRefreshLayoutHome = swipeRefreshLayoutHome;
        this.tvNoResult = tvNoResult;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppliedjobsactivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and is attached
        // to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppliedjobsactivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but unattached lets the inflater build layout params from
        // parent, while bind still receives the layout's own root. If attachToParent is true,
        // parent must be non-null, or the addView call below throws a NullPointerException.
        View root = inflater.inflate(R.layout.appliedjobsactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppliedjobsactivityBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still names the view that was not found.
        int id;
        missingId: {
            // Throws ClassCastException if the layout's root is not a RelativeLayout.
            RelativeLayout mainhomepagelayout = (RelativeLayout) rootView;
            id = R.id.moduledivider;
            // findViewById searches the root and all its descendants, so these views may sit at
            // any depth.
            View moduledivider = rootView.findViewById(id);
            if (moduledivider == null) {
                break missingId;
            }
            id = R.id.noeventfoundlayout;
            RelativeLayout noeventfoundlayout = (RelativeLayout) rootView.findViewById(id);
            if (noeventfoundlayout == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.song_episode;
            RelativeLayout songEpisode = (RelativeLayout) rootView.findViewById(id);
            if (songEpisode == null) {
                break missingId;
            }
            id = R.id.swipeRefreshLayoutHome;
            SwipeRefreshLayout swipeRefreshLayoutHome = (SwipeRefreshLayout) rootView.findViewById(id);
            if (swipeRefreshLayoutHome == null) {
                break missingId;
            }
            id = R.id.tv_no_result;
            TextView tvNoResult = (TextView) rootView.findViewById(id);
            if (tvNoResult == null) {
                break missingId;
            }

            return new AppliedjobsactivityBinding((RelativeLayout) rootView, mainhomepagelayout,
                    moduledivider, noeventfoundlayout, progressBar, recyclerView, songEpisode,
                    swipeRefreshLayoutHome, tvNoResult);
        }
        // Reached only through a break. For example, if the progress bar is absent, id is
        // R.id.progressBar and the message ends with that ID's full resource name. Only the first
        // missing view in check order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
