/*
 * Holds typed references to the views of the new_homepage_podcastlayout resource, whose top view
 * is a RelativeLayout. Both inflate methods end in bind, which finds each required child by ID in
 * a fixed order and calls the private constructor once all of them exist. podLayout is not
 * searched for: bind stores the root itself in it, so podLayout and getRoot() return one object. A
 * missing child ends the lookups with a NullPointerException that names it.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class NewHomepagePodcastlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adapterpalypause;

  @NonNull
  public final RelativeLayout framePodcast;

  @NonNull
  public final ImageView imageViewPodcast;

  @NonNull
  public final ImageView ivMorePodCast;

  /**
   * Same object as rootView; bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final RelativeLayout podLayout;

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
   * Private; only bind calls it, after every lookup has succeeded, so no field is null.
   */
  private NewHomepagePodcastlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adapterpalypause, @NonNull RelativeLayout framePodcast,
      @NonNull ImageView imageViewPodcast, @NonNull ImageView ivMorePodCast,
      @NonNull RelativeLayout podLayout, @NonNull RelativeLayout schoolLayout,
      @NonNull TextView tvPodDisc, @NonNull TextView tvPodEpisode, @NonNull TextView tvPodPostDate,
      @NonNull TextView tvPodSeries, @NonNull TextView tvPodTitle, @NonNull TextView tvPodType) {
    this.rootView = rootView;
    this.adapterpalypause = adapterpalypause;
    this.framePodcast = framePodcast;
    this.imageViewPodcast = imageViewPodcast;
    this.ivMorePodCast = ivMorePodCast;
    this.podLayout = podLayout;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static NewHomepagePodcastlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout parameters, then attaches through addView when asked;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static NewHomepagePodcastlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.new_homepage_podcastlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view already inflated from this layout; it must be a RelativeLayout carrying every ID
   * checked below.
   */
  @NonNull
  public static NewHomepagePodcastlayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id still naming the missing view; success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.adapterpalypause;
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

      id = R.id.ivMorePodCast;
      ImageView ivMorePodCast = rootView.findViewById(id);
      if (ivMorePodCast == null) {
        break missingId;
      }

      // Cast with no lookup: a root of another type throws ClassCastException here, after the
      // first four checks but before the rest.
      RelativeLayout podLayout = (RelativeLayout) rootView;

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

      // The root is cast again here, and the same object fills both rootView and podLayout.
      return new NewHomepagePodcastlayoutBinding((RelativeLayout) rootView, adapterpalypause,
          framePodcast, imageViewPodcast, ivMorePodCast, podLayout, schoolLayout, tvPodDisc,
          tvPodEpisode, tvPodPostDate, tvPodSeries, tvPodTitle, tvPodType);
    }
    // Example: if school_layout is the first missing child, id holds R.id.school_layout and the
    // message ends in a name of the form package:id/school_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
