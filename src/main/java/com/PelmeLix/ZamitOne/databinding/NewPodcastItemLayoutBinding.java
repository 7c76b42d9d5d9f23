/*
 * Binds the views of the new_podcast_item_layout resource to typed public fields, so callers need
 * no lookups of their own. The inflate overloads build the view tree and pass its root to bind.
 * bind searches that tree for fourteen ids in a fixed order and calls the private constructor only
 * after all of them are found. The first missing id ends the search with a NullPointerException
 * that names it, so a partly filled binding is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class NewPodcastItemLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, which bind casts to LinearLayout. getRoot returns the same object that was
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterpalypause;

  @NonNull
  public final RelativeLayout framePodcast;

  @NonNull
  public final ImageView imageViewPodcast;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout podcastlayout;

  @NonNull
  public final LinearLayout polllayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout schoolLayout;

  @NonNull
  public final TextView tvPodDisc;

  @NonNull
  public final TextView tvPodEpisode;

  @NonNull
  public final TextView tvPodPostDate;

  @NonNull
  public final TextView tvPodSeries;

  @NonNull
  public final TextView tvPodTitle;

  @NonNull
  public final TextView tvPodType;

  /**
   * Private, so every instance comes from bind, which has checked every argument for null before
   * calling here. The fields are final and are set only here.
   */
  private NewPodcastItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterpalypause, @NonNull RelativeLayout framePodcast,
      @NonNull ImageView imageViewPodcast, @NonNull ImageView ivMore,
      @NonNull LinearLayout podcastlayout, @NonNull LinearLayout polllayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout schoolLayout,
      @NonNull TextView tvPodDisc, @NonNull TextView tvPodEpisode, @NonNull TextView tvPodPostDate,
      @NonNull TextView tvPodSeries, @NonNull TextView tvPodTitle, @NonNull TextView tvPodType) {
    this.rootView = rootView;
    this.adapterpalypause = adapterpalypause;
    this.framePodcast = framePodcast;
    this.imageViewPodcast = imageViewPodcast;
    this.ivMore = ivMore;
    this.podcastlayout = podcastlayout;
    this.polllayout = polllayout;
    this.recyclerView = recyclerView;
    this.schoolLayout = schoolLayout;
    this.tvPodDisc = tvPodDisc;
    this.tvPodEpisode = tvPodEpisode;
    this.tvPodPostDate = tvPodPostDate;
    this.tvPodSeries = tvPodSeries;
    this.tvPodTitle = tvPodTitle;
    this.tvPodType = tvPodType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPodcastItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPodcastItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so inflate returns the layout root that bind needs rather than the
    // parent. The parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.new_podcast_item_layout, parent, false);
    // Attaching needs a non-null parent; with a null parent, addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPodcastItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adapterpalypause;
      // findViewById checks rootView itself and then its descendants, and binds the first match if
      // an id repeats. The typed assignment casts the result, so a view with this id but another
      // class throws ClassCastException here instead of being reported as missing.
      ImageView adapterpalypause = rootView.findViewById(id);
      if (adapterpalypause == null) {
        break missingId;
      }

      id = R.id.framePodcast;
      RelativeLayout framePodcast = rootView.findViewById(id);
      if (framePodcast == null) {
        break missingId;
      }

      id = R.id.imageViewPodcast;
      ImageView imageViewPodcast = rootView.findViewById(id);
      if (imageViewPodcast == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        // Example: if only ivMore is absent, the first three lookups pass, id still holds
        // R.id.ivMore at this break, and the exception names that id.
        break missingId;
      }

      id = R.id.podcastlayout;
      LinearLayout podcastlayout = rootView.findViewById(id);
      if (podcastlayout == null) {
        break missingId;
      }

      id = R.id.polllayout;
      LinearLayout polllayout = rootView.findViewById(id);
      if (polllayout == null) {
        break missingId;
      }

      // The field is camel case but the id is recycler_view, as with school_layout below. The R.id
      // name must match the layout exactly, whatever the field is called.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.school_layout;
      RelativeLayout schoolLayout = rootView.findViewById(id);
      if (schoolLayout == null) {
        break missingId;
      }

      id = R.id.tvPodDisc;
      TextView tvPodDisc = rootView.findViewById(id);
      if (tvPodDisc == null) {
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

      id = R.id.tvPodSeries;
      TextView tvPodSeries = rootView.findViewById(id);
      if (tvPodSeries == null) {
        break missingId;
      }

      id = R.id.tvPodTitle;
      TextView tvPodTitle = rootView.findViewById(id);
      if (tvPodTitle == null) {
        break missingId;
      }

      id = R.id.tvPodType;
      TextView tvPodType = rootView.findViewById(id);
      if (tvPodType == null) {
        break missingId;
      }

      // The LinearLayout cast runs after every lookup, so a root of another class fails with
      // ClassCastException only when all fourteen ids were found.
      return new NewPodcastItemLayoutBinding((LinearLayout) rootView, adapterpalypause,
          framePodcast, imageViewPodcast, ivMore, podcastlayout, polllayout, recyclerView,
          schoolLayout, tvPodDisc, tvPodEpisode, tvPodPostDate, tvPodSeries, tvPodTitle, tvPodType);
    }
    // Turns the int id into its package:type/name form, such as
    // com.PelmeLix.ZamitOne:id/tvPodType, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
