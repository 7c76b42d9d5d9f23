/*
 * Inflates or wraps the homepage_podcastlayout view tree and exposes final, typed references to
 * sixteen of its views: image views, frame, linear and relative layouts, and text views. The
 * inflate overloads pass the inflated root to bind, which resolves fifteen IDs one after another
 * and uses the root itself for podLayout. Only bind calls the private constructor, so a binding
 * never holds a null view. When any ID is not found, bind throws a NullPointerException naming
 * that ID's resource, and no object is built.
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

public final class HomepagePodcastlayoutBinding implements ViewBinding {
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
   * Not found by ID: bind assigns the root itself, so this is the same object getRoot returns.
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
   * Takes the views in the order bind found them; reached only when none of the fifteen lookups
   * failed.
   */
  private HomepagePodcastlayoutBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Returns the root as a RelativeLayout, so callers need no cast; it is the same instance as
   * podLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepagePodcastlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent LayoutParams until it
    // is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepagePodcastlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root; the parent contributes
    // only layout parameters here.
    View root = inflater.inflate(R.layout.homepage_podcastlayout, parent, false);
    // Attaching by hand needs a non-null parent; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so a missing view throws only after the root has been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static HomepagePodcastlayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Labeled block: a break skips the return and lands at the throw below, with id left on the
    // failed ID.
    missingId: {
      id = R.id.adapterpalypause;
      // findViewById also matches the root itself if it carries this ID. A view of a class other
      // than ImageView here throws ClassCastException.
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

      // Aliases the root without changing id; a root that is not a RelativeLayout fails here with
      // ClassCastException, before relative_map is checked.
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

      // The root is cast again for the private field; by this point the earlier cast has already
      // succeeded.
      return new HomepagePodcastlayoutBinding((RelativeLayout) rootView, adapterpalypause,
          framePodcast, imageViewPodcast, imgNumberReview1, linearMap, podLayout, relativeMap,
          schoolLayout, tvPodDisc, tvPodEpisode, tvPodPostDate, tvPodPreview, tvPodSeries,
          tvPodTitle, tvPodType, tvSchoolAddress1);
    }
    // Example: if tvPodSeries is absent and every earlier ID resolved, id equals R.id.tvPodSeries
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
