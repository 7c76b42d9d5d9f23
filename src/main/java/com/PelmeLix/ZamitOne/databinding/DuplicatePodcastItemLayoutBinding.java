/*
 * Binds the podcast list item layout, whose root is a LinearLayout, to typed fields for its
 * seventeen child views. Both inflate overloads inflate the layout resource and delegate to bind.
 * bind looks up each child by id in a fixed order, stops at the first one missing and throws, or
 * else builds the binding through the private constructor. Unlike the homepage podcast card
 * binding, no field here is filled by casting the root; podcastlayout and polllayout are found by
 * id like the others. Callers keep the returned object and use getRoot as the item's view.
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

public final class DuplicatePodcastItemLayoutBinding implements ViewBinding {
  /**
   * The inflated LinearLayout returned by getRoot; bind casts the root view to this type, so a
   * layout with a different root type throws ClassCastException.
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

  /**
   * Found by id like every other field here, not taken from the root.
   */
  @NonNull
  public final LinearLayout podcastlayout;

  @NonNull
  public final LinearLayout polllayout;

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
   * Private so that every instance comes through bind, after every lookup has succeeded.
   */
  private DuplicatePodcastItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterpalypause, @NonNull FrameLayout framePodcast,
      @NonNull ImageView imageViewPodcast, @NonNull ImageView imgNumberReview1,
      @NonNull LinearLayout linearMap, @NonNull LinearLayout podcastlayout,
      @NonNull LinearLayout polllayout, @NonNull RelativeLayout relativeMap,
      @NonNull RelativeLayout schoolLayout, @NonNull TextView tvPodDisc,
      @NonNull TextView tvPodEpisode, @NonNull TextView tvPodPostDate,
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
    return rootView;
  }

  @NonNull
  public static DuplicatePodcastItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuplicatePodcastItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the view itself; parent is still passed so
    // the root receives layout params.
    View root = inflater.inflate(R.layout.duplicate_podcast_item_layout, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView is
    // invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after attaching, so a missing view still throws even though the root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DuplicatePodcastItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block at the first one that is missing.
    int id;
    // Every lookup below stores its id in id before searching, and a null result breaks out of
    // this labelled block. The code after the block then reports that id. For example, if
    // polllayout is missing, the search ends there and relative_map onward are never checked.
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

      // findViewById also matches the view it is called on, so this search covers the root as well
      // as its descendants.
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

      // Only reached when no lookup broke out of the block, so all arguments are non-null.
      return new DuplicatePodcastItemLayoutBinding((LinearLayout) rootView, adapterpalypause,
          framePodcast, imageViewPodcast, imgNumberReview1, linearMap, podcastlayout, polllayout,
          relativeMap, schoolLayout, tvPodDisc, tvPodEpisode, tvPodPostDate, tvPodPreview,
          tvPodSeries, tvPodTitle, tvPodType, tvSchoolAddress1);
    }
    // Converts the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order, not all of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
