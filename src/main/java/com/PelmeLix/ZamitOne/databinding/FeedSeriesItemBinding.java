/*
 * Gives typed access to the views of the feed_series_item layout, whose root is a LinearLayout.
 * The inflate methods build the layout and pass its root to bind, which looks up eight required
 * children in a fixed order. bind returns a binding only when all eight are found; on the first
 * absent one it throws with that view's resource name.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class FeedSeriesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterpalypause;

  /**
   * Typed as plain View, so callers must cast it themselves to use anything beyond View methods.
   */
  @NonNull
  public final View feedView;

  @NonNull
  public final FrameLayout framePodcast;

  @NonNull
  public final ImageView imageViewPodcastItem;

  @NonNull
  public final RelativeLayout schoolLayout;

  @NonNull
  public final TextView tvPodEpisode;

  @NonNull
  public final TextView tvPodPostDate;

  @NonNull
  public final TextView tvPodTitle;

  /**
   * Private so that instances come only from bind, after every argument has been checked against
   * null.
   */
  private FeedSeriesItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterpalypause, @NonNull View feedView,
      @NonNull FrameLayout framePodcast, @NonNull ImageView imageViewPodcastItem,
      @NonNull RelativeLayout schoolLayout, @NonNull TextView tvPodEpisode,
      @NonNull TextView tvPodPostDate, @NonNull TextView tvPodTitle) {
    this.rootView = rootView;
    this.adapterpalypause = adapterpalypause;
    this.feedView = feedView;
    this.framePodcast = framePodcast;
    this.imageViewPodcastItem = imageViewPodcastItem;
    this.schoolLayout = schoolLayout;
    this.tvPodEpisode = tvPodEpisode;
    this.tvPodPostDate = tvPodPostDate;
    this.tvPodTitle = tvPodTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout root that contains all eight child fields.
    return rootView;
  }

  @NonNull
  public static FeedSeriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedSeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The view is attached below only if
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_series_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedSeriesItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is assigned before each search so a break leaves it naming the view that was not found.
      // For example, if only tvPodTitle is absent, all seven earlier checks pass and the message
      // names tvPodTitle.
      id = R.id.adapterpalypause;
      ImageView adapterpalypause = rootView.findViewById(id);
      if (adapterpalypause == null) {
        break missingId;
      }

      id = R.id.feed_View;
      View feedView = rootView.findViewById(id);
      if (feedView == null) {
        break missingId;
      }

      id = R.id.framePodcast;
      FrameLayout framePodcast = rootView.findViewById(id);
      if (framePodcast == null) {
        break missingId;
      }

      id = R.id.imageViewPodcastItem;
      ImageView imageViewPodcastItem = rootView.findViewById(id);
      if (imageViewPodcastItem == null) {
        break missingId;
      }

      id = R.id.school_layout;
      RelativeLayout schoolLayout = rootView.findViewById(id);
      if (schoolLayout == null) {
        break missingId;
      }

      id = R.id.tvPodEpisode;
      TextView tvPodEpisode = rootView.findViewById(id);
      if (tvPodEpisode == null) {
        break missingId;
      }

      id = R.id.tvPodPostDate;
      TextView tvPodPostDate = rootView.findViewById(id);
      if (tvPodPostDate == null) {
        break missingId;
      }

      id = R.id.tvPodTitle;
      TextView tvPodTitle = rootView.findViewById(id);
      if (tvPodTitle == null) {
        break missingId;
      }

      // Reached once all eight lookups succeed; casting the root to LinearLayout throws
      // ClassCastException for any other root type.
      return new FeedSeriesItemBinding((LinearLayout) rootView, adapterpalypause, feedView,
          framePodcast, imageViewPodcastItem, schoolLayout, tvPodEpisode, tvPodPostDate, tvPodTitle);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
