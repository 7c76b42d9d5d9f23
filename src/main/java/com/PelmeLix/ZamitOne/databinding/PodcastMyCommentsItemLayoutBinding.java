/*
 * Holds typed references to the podcast_my_comments_item_layout view tree: the LinearLayout root
 * plus eighteen views looked up by ID. Instances come only from the static methods. Both inflate
 * overloads build the tree from the layout resource and end in bind. bind looks up each ID under
 * the root in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * Otherwise it passes every view to the private constructor, and since all fields are final, a
 * binding keeps pointing at the same views for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class PodcastMyCommentsItemLayoutBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterpalypause;

  @NonNull
  public final FrameLayout framePodcast;

  @NonNull
  public final ImageView imageViewPodcast;

  @NonNull
  public final ImageView imgNumberReview1;

  @NonNull
  public final LinearLayout linearMap;

  @NonNull
  public final LinearLayout podcastlayout;

  @NonNull
  public final LinearLayout polllayout;

  /**
   * A RecyclerView nested inside this layout; the binding only stores the reference, so any
   * adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeMap;

  @NonNull
  public final RelativeLayout schoolLayout;

  @NonNull
  public final TextView tvPodDisc;

  @NonNull
  public final TextView tvPodEpisode;

  @NonNull
  public final TextView tvPodPostDate;

  @NonNull
  public final TextView tvPodPreview;

  @NonNull
  public final TextView tvPodSeries;

  @NonNull
  public final TextView tvPodTitle;

  @NonNull
  public final TextView tvPodType;

  @NonNull
  public final TextView tvSchoolAddress1;

  /**
   * Private so that the only way to build one is through bind, which has already checked that
   * every argument was found under the root.
   */
  private PodcastMyCommentsItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterpalypause, @NonNull FrameLayout framePodcast,
      @NonNull ImageView imageViewPodcast, @NonNull ImageView imgNumberReview1,
      @NonNull LinearLayout linearMap, @NonNull LinearLayout podcastlayout,
      @NonNull LinearLayout polllayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeMap, @NonNull RelativeLayout schoolLayout,
      @NonNull TextView tvPodDisc, @NonNull TextView tvPodEpisode, @NonNull TextView tvPodPostDate,
      @NonNull TextView tvPodPreview, @NonNull TextView tvPodSeries, @NonNull TextView tvPodTitle,
      @NonNull TextView tvPodType, @NonNull TextView tvSchoolAddress1) {
    this.rootView = rootView;
    this.adapterpalypause = adapterpalypause;
    this.framePodcast = framePodcast;
    this.imageViewPodcast = imageViewPodcast;
    this.imgNumberReview1 = imgNumberReview1;
    this.linearMap = linearMap;
    this.podcastlayout = podcastlayout;
    this.polllayout = polllayout;
    this.recyclerView = recyclerView;
    this.relativeMap = relativeMap;
    this.schoolLayout = schoolLayout;
    this.tvPodDisc = tvPodDisc;
    this.tvPodEpisode = tvPodEpisode;
    this.tvPodPostDate = tvPodPostDate;
    this.tvPodPreview = tvPodPreview;
    this.tvPodSeries = tvPodSeries;
    this.tvPodTitle = tvPodTitle;
    this.tvPodType = tvPodType;
    this.tvSchoolAddress1 = tvSchoolAddress1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view that bind received, not a copy or a fresh lookup.
    return rootView;
  }

  @NonNull
  public static PodcastMyCommentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastMyCommentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use it for the root's
    // layout parameters without adding the root; attaching is done separately below, and only on
    // request.
    View root = inflater.inflate(R.layout.podcast_my_comments_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a required view is missing the exception is
    // thrown while the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static PodcastMyCommentsItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each ID is written to id before its lookup, so after a break id holds exactly the ID that
      // was not found; changing the order of these steps changes which ID is reported when several
      // are missing.
      id = R.id.adapterpalypause;
      ImageView adapterpalypause = rootView.findViewById(id);
      if (adapterpalypause == null) {
        break missingId;
      }

      id = R.id.framePodcast;
      FrameLayout framePodcast = rootView.findViewById(id);
      if (framePodcast == null) {
        break missingId;
      }

      id = R.id.imageViewPodcast;
      ImageView imageViewPodcast = rootView.findViewById(id);
      if (imageViewPodcast == null) {
        break missingId;
      }

      id = R.id.img_number_review1;
      ImageView imgNumberReview1 = rootView.findViewById(id);
      if (imgNumberReview1 == null) {
        break missingId;
      }

      id = R.id.linear_map;
      LinearLayout linearMap = rootView.findViewById(id);
      if (linearMap == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_map;
      RelativeLayout relativeMap = rootView.findViewById(id);
      if (relativeMap == null) {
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

      id = R.id.tvPodPreview;
      TextView tvPodPreview = rootView.findViewById(id);
      if (tvPodPreview == null) {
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

      id = R.id.tv_school_address1;
      TextView tvSchoolAddress1 = rootView.findViewById(id);
      if (tvSchoolAddress1 == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout; a root of another type
      // throws ClassCastException here, after all eighteen lookups have succeeded.
      return new PodcastMyCommentsItemLayoutBinding((LinearLayout) rootView, adapterpalypause,
          framePodcast, imageViewPodcast, imgNumberReview1, linearMap, podcastlayout, polllayout,
          recyclerView, relativeMap, schoolLayout, tvPodDisc, tvPodEpisode, tvPodPostDate,
          tvPodPreview, tvPodSeries, tvPodTitle, tvPodType, tvSchoolAddress1);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry, for
    // example one ending in id/tvPodTitle, so the message points at the view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the one successful path returns from inside the
    // labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
