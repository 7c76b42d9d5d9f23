/*
 * Holds final references to the fourteen required children of the linear_social_view layout: six
 * LinearLayouts, a RecyclerView and seven TextViews, all under a RelativeLayout root. The inflate
 * overloads create the tree and call bind. bind resolves each child once with findViewById in a
 * fixed order and returns the holder only when all are found. The first absent ID aborts the
 * sequence and is named in a NullPointerException, so callers never receive a partly filled
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class LinearSocialViewBinding implements ViewBinding {
  /**
   * Root passed to bind and exposed through getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout facebookLayout;

  @NonNull
  public final LinearLayout instagramLayout;

  @NonNull
  public final LinearLayout linearPhotoView;

  @NonNull
  public final LinearLayout linearVideoView;

  @NonNull
  public final RecyclerView sociallist;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvInstagram;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final TextView tvSocialHeader;

  @NonNull
  public final TextView tvTwitter;

  @NonNull
  public final TextView tvVideos;

  @NonNull
  public final TextView tvYoutube;

  @NonNull
  public final LinearLayout twitterLayout;

  @NonNull
  public final LinearLayout youtubeLayout;

  /**
   * Private; bind is the single caller and has already ensured each argument is non-null.
   */
  private LinearSocialViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout facebookLayout, @NonNull LinearLayout instagramLayout,
      @NonNull LinearLayout linearPhotoView, @NonNull LinearLayout linearVideoView,
      @NonNull RecyclerView sociallist, @NonNull TextView tvFacebook,
      @NonNull TextView tvInstagram, @NonNull TextView tvPhotos, @NonNull TextView tvSocialHeader,
      @NonNull TextView tvTwitter, @NonNull TextView tvVideos, @NonNull TextView tvYoutube,
      @NonNull LinearLayout twitterLayout, @NonNull LinearLayout youtubeLayout) {
    this.rootView = rootView;
    this.facebookLayout = facebookLayout;
    this.instagramLayout = instagramLayout;
    this.linearPhotoView = linearPhotoView;
    this.linearVideoView = linearVideoView;
    this.sociallist = sociallist;
    this.tvFacebook = tvFacebook;
    this.tvInstagram = tvInstagram;
    this.tvPhotos = tvPhotos;
    this.tvSocialHeader = tvSocialHeader;
    this.tvTwitter = tvTwitter;
    this.tvVideos = tvVideos;
    this.tvYoutube = tvYoutube;
    this.twitterLayout = twitterLayout;
    this.youtubeLayout = youtubeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearSocialViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent, so the root receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearSocialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout's own top view. The attach happens
    // separately below and dereferences parent, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.linear_social_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearSocialViewBinding bind(@NonNull View rootView) {
    // Remains set to the last ID tried, which after a break is the one whose lookup failed.
    int id;
    // Every break jumps past the return to the error path; normal completion leaves through the
    // return.
    missingId: {
      id = R.id.facebook_layout;
      LinearLayout facebookLayout = (LinearLayout) rootView.findViewById(id);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.instagram_layout;
      LinearLayout instagramLayout = (LinearLayout) rootView.findViewById(id);
      if (instagramLayout == null) {
        break missingId;
      }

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

      id = R.id.sociallist;
      // findViewById searches the root and its descendants; if the view with this ID is not a
      // RecyclerView, the cast throws ClassCastException instead of reaching the null check.
      RecyclerView sociallist = (RecyclerView) rootView.findViewById(id);
      if (sociallist == null) {
        break missingId;
      }

      id = R.id.tv_facebook;
      TextView tvFacebook = (TextView) rootView.findViewById(id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tv_instagram;
      TextView tvInstagram = (TextView) rootView.findViewById(id);
      if (tvInstagram == null) {
        break missingId;
      }

      id = R.id.tv_photos;
      TextView tvPhotos = (TextView) rootView.findViewById(id);
      if (tvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_social_header;
      TextView tvSocialHeader = (TextView) rootView.findViewById(id);
      if (tvSocialHeader == null) {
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

      id = R.id.twitter_layout;
      LinearLayout twitterLayout = (LinearLayout) rootView.findViewById(id);
      if (twitterLayout == null) {
        break missingId;
      }

      id = R.id.youtube_layout;
      LinearLayout youtubeLayout = (LinearLayout) rootView.findViewById(id);
      if (youtubeLayout == null) {
        break missingId;
      }

      // The root cast is the last check, done only after all fourteen children are found.
      return new LinearSocialViewBinding((RelativeLayout) rootView, facebookLayout, instagramLayout,
          linearPhotoView, linearVideoView, sociallist, tvFacebook, tvInstagram, tvPhotos,
          tvSocialHeader, tvTwitter, tvVideos, tvYoutube, twitterLayout, youtubeLayout);
    }
    // If only youtube_layout is missing, id still holds that last ID, so the message ends in
    // id/youtube_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
