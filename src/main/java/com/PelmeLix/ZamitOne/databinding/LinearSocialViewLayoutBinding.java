/*
 * Binds the seven required children of the linear_social_view_layout layout, two LinearLayouts and
 * five TextViews, to final fields under a RelativeLayout root. inflate creates the tree and calls
 * bind, which finds each child by ID in a fixed order and creates the holder only if all are
 * present. Otherwise it throws a NullPointerException naming the first ID not found. The ID names
 * match the photo, video and text views of linear_social_view. Because R.id constants are shared
 * across layouts, both bindings use the same ID values while each searches only beneath its own
 * root.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class LinearSocialViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearPhotoView;

  @NonNull
  public final LinearLayout linearVideoView;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final TextView tvTwitter;

  @NonNull
  public final TextView tvVideos;

  @NonNull
  public final TextView tvYoutube;

  /**
   * Private so that construction goes through bind and its null checks.
   */
  private LinearSocialViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearPhotoView, @NonNull LinearLayout linearVideoView,
      @NonNull TextView tvFacebook, @NonNull TextView tvPhotos, @NonNull TextView tvTwitter,
      @NonNull TextView tvVideos, @NonNull TextView tvYoutube) {
    this.rootView = rootView;
    this.linearPhotoView = linearPhotoView;
    this.linearVideoView = linearVideoView;
    this.tvFacebook = tvFacebook;
    this.tvPhotos = tvPhotos;
    this.tvTwitter = tvTwitter;
    this.tvVideos = tvVideos;
    this.tvYoutube = tvYoutube;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearSocialViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearSocialViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; addView below attaches it only on
    // request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.linear_social_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearSocialViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linear_photo_view;
      LinearLayout linearPhotoView = (LinearLayout) rootView.findViewById(id);
      if (linearPhotoView == null) {
        break missingId;
      }

      id = R.id.linear_video_view;
      LinearLayout linearVideoView = (LinearLayout) rootView.findViewById(id);
      if (linearVideoView == null) {
        break missingId;
      }

      id = R.id.tv_facebook;
      TextView tvFacebook = (TextView) rootView.findViewById(id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tv_photos;
      TextView tvPhotos = (TextView) rootView.findViewById(id);
      if (tvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_twitter;
      TextView tvTwitter = (TextView) rootView.findViewById(id);
      if (tvTwitter == null) {
        break missingId;
      }

      id = R.id.tv_videos;
      TextView tvVideos = (TextView) rootView.findViewById(id);
      if (tvVideos == null) {
        break missingId;
      }

      id = R.id.tv_youtube;
      TextView tvYoutube = (TextView) rootView.findViewById(id);
      if (tvYoutube == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root cast here throws ClassCastException if the root is
      // not a RelativeLayout.
      return new LinearSocialViewLayoutBinding((RelativeLayout) rootView, linearPhotoView,
          linearVideoView, tvFacebook, tvPhotos, tvTwitter, tvVideos, tvYoutube);
    }
    // With tv_twitter absent but the earlier IDs present, id is R.id.tv_twitter and the message
    // ends in id/tv_twitter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
