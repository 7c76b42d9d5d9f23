/*
 * Gives typed access to the views of the podcast_comment_parent_view layout. Both inflate methods
 * end in bind, which finds eleven child views by id, uses the root RelativeLayout itself as
 * podLayout, and passes everything to the private constructor. bind can also be called on a tree
 * inflated elsewhere. An instance is built only when all eleven are found, and its fields never
 * change after that.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Fields are typed to match the layout, some as AppCompat widgets, so findViewById must find those
 * exact classes or their subclasses under each id.
 */
public final class PodcastCommentParentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cltop;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatImageView ivPlayPodcast;

  /**
   * Same object as rootView; bind sets both from the root.
   */
  @NonNull
  public final RelativeLayout podLayout;

  @NonNull
  public final LinearLayout podcastlayout;

  @NonNull
  public final TextView tvArticlesDesc;

  @NonNull
  public final AppCompatTextView tvArticlesDetail;

  @NonNull
  public final TextView tvPodPostDate;

  @NonNull
  public final TextView tvPodTitle;

  @NonNull
  public final TextView tvPodType;

  @NonNull
  public final AppCompatImageView tvPodcastImage;

  @NonNull
  public final AppCompatTextView tvPodcastTime;

  /**
   * Private: only bind calls it, after checking each view.
   */
  private PodcastCommentParentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cltop, @NonNull ImageView ivMore,
      @NonNull AppCompatImageView ivPlayPodcast, @NonNull RelativeLayout podLayout,
      @NonNull LinearLayout podcastlayout, @NonNull TextView tvArticlesDesc,
      @NonNull AppCompatTextView tvArticlesDetail, @NonNull TextView tvPodPostDate,
      @NonNull TextView tvPodTitle, @NonNull TextView tvPodType,
      @NonNull AppCompatImageView tvPodcastImage, @NonNull AppCompatTextView tvPodcastTime) {
    this.rootView = rootView;
    this.cltop = cltop;
    this.ivMore = ivMore;
    this.ivPlayPodcast = ivPlayPodcast;
    this.podLayout = podLayout;
    this.podcastlayout = podcastlayout;
    this.tvArticlesDesc = tvArticlesDesc;
    this.tvArticlesDetail = tvArticlesDetail;
    this.tvPodPostDate = tvPodPostDate;
    this.tvPodTitle = tvPodTitle;
    this.tvPodType = tvPodType;
    this.tvPodcastImage = tvPodcastImage;
    this.tvPodcastTime = tvPodcastTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastCommentParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastCommentParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the new root, not the parent; parent is still passed
    // so layout params are built for the root.
    View root = inflater.inflate(R.layout.podcast_comment_parent_view, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastCommentParentViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id set to the first absent view,
    // and later views are not checked. For example, if ivMore is absent, the search stops there
    // and tvPodTitle is never looked up.
    missingId: {
      id = R.id.cltop;
      ConstraintLayout cltop = rootView.findViewById(id);
      if (cltop == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPlayPodcast;
      AppCompatImageView ivPlayPodcast = rootView.findViewById(id);
      if (ivPlayPodcast == null) {
        break missingId;
      }

      // No lookup and no id update: the root is reused, and a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout podLayout = (RelativeLayout) rootView;

      id = R.id.podcastlayout;
      LinearLayout podcastlayout = rootView.findViewById(id);
      if (podcastlayout == null) {
        break missingId;
      }

      id = R.id.tvArticlesDesc;
      TextView tvArticlesDesc = rootView.findViewById(id);
      if (tvArticlesDesc == null) {
        break missingId;
      }

      id = R.id.tvArticlesDetail;
      AppCompatTextView tvArticlesDetail = rootView.findViewById(id);
      if (tvArticlesDetail == null) {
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

      id = R.id.tvPodType;
      TextView tvPodType = rootView.findViewById(id);
      if (tvPodType == null) {
        break missingId;
      }

      id = R.id.tvPodcastImage;
      AppCompatImageView tvPodcastImage = rootView.findViewById(id);
      if (tvPodcastImage == null) {
        break missingId;
      }

      id = R.id.tvPodcastTime;
      AppCompatTextView tvPodcastTime = rootView.findViewById(id);
      if (tvPodcastTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new PodcastCommentParentViewBinding((RelativeLayout) rootView, cltop, ivMore,
          ivPlayPodcast, podLayout, podcastlayout, tvArticlesDesc, tvArticlesDetail, tvPodPostDate,
          tvPodTitle, tvPodType, tvPodcastImage, tvPodcastTime);
    }
    // Turns the id into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
