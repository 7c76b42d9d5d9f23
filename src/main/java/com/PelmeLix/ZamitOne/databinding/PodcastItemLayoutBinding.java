/*
 * Gives typed access to the views of the podcast_item_layout layout, whose root is a LinearLayout.
 * Both inflate methods end in bind, which finds seventeen child views by id and passes them with
 * the root to the private constructor. bind can also be given a tree inflated elsewhere. No field
 * aliases the root, so it is reachable only through getRoot. An instance exists only if all
 * seventeen lookups succeed.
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

/**
 * Field names are camel-case forms of the layout ids, for example R.id.tv_school_address1 becomes
 * tvSchoolAddress1 and R.id.linear_map becomes linearMap.
 */
public final class PodcastItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the only reference to the root in this class.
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
   * Private, so the only way to get an instance is through bind.
   */
  private PodcastItemLayoutBinding(@NonNull LinearLayout rootView,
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
  public static PodcastItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated LinearLayout, not the parent; parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.podcast_item_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree passes through bind, so a missing id fails before a binding is returned.
    return bind(root);
  }

  @NonNull
  public static PodcastItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id first, so a break leaves id on the first absent view and skips the
    // rest. Example: if polllayout and tvPodTitle are both absent, the seventh lookup breaks and
    // the message names polllayout only.
    missingId: {
      id = R.id.adapterpalypause;
      // findViewById searches rootView and its descendants; a view of a different class under this
      // id makes the assignment throw ClassCastException instead of yielding null.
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

      // The root is cast to LinearLayout only here, after all seventeen lookups, so a root of
      // another class passes every check and then throws ClassCastException.
      return new PodcastItemLayoutBinding((LinearLayout) rootView, adapterpalypause, framePodcast,
          imageViewPodcast, imgNumberReview1, linearMap, podcastlayout, polllayout, relativeMap,
          schoolLayout, tvPodDisc, tvPodEpisode, tvPodPostDate, tvPodPreview, tvPodSeries,
          tvPodTitle, tvPodType, tvSchoolAddress1);
    }
    // Turns the stored id into its resource name so the message names the absent view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
