/*
 * Wraps the podcast card layout so callers reach each child view through a typed field instead of
 * repeated lookups. Both inflate methods build the view tree from the layout resource and hand its
 * root to bind. bind finds every child by id and throws if any is missing; otherwise it passes
 * them all to the private constructor. The finished object holds only final references, so once
 * built it always points at the same views. getRoot returns the outer RelativeLayout that a caller
 * places on screen or in a list row.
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

public final class DuplicateHomepagePodcastlayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind also stores this same object in podLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child, so
   * changing visibility or padding here affects the whole card.
   */
  @NonNull
  public final RelativeLayout podLayout;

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
   * Private so that instances only come from bind, which has already checked that every argument
   * is non-null.
   */
  private DuplicateHomepagePodcastlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adapterpalypause, @NonNull FrameLayout framePodcast,
      @NonNull ImageView imageViewPodcast, @NonNull ImageView imgNumberReview1,
      @NonNull LinearLayout linearMap, @NonNull RelativeLayout podLayout,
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
    this.podLayout = podLayout;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuplicateHomepagePodcastlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuplicateHomepagePodcastlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's layout_ attributes,
    // while false keeps the view detached so that attaching happens in one place below.
    View root = inflater.inflate(R.layout.duplicate_homepage_podcastlayout, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuplicateHomepagePodcastlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block at the first one that is missing.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just searched, so
    // the code after it can name the first missing view. For example, if tvPodDisc is absent, the
    // message names that id and no later view is looked up.
    missingId: {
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

      // The root is cast, not looked up, so a layout whose root is not a RelativeLayout fails here
      // with ClassCastException instead of the missing-view error.
      RelativeLayout podLayout = (RelativeLayout) rootView;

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

      // Reached only when every lookup succeeded; the root is passed both as rootView and as
      // podLayout.
      return new DuplicateHomepagePodcastlayoutBinding((RelativeLayout) rootView,
          adapterpalypause, framePodcast, imageViewPodcast, imgNumberReview1, linearMap, podLayout,
          relativeMap, schoolLayout, tvPodDisc, tvPodEpisode, tvPodPostDate, tvPodPreview,
          tvPodSeries, tvPodTitle, tvPodType, tvSchoolAddress1);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
