/*
 * Binds the homepage_item layout, a LinearLayout root holding event images, like and comment
 * areas, date, time and count labels, a share icon and a JZVideoPlayerStandard. The inflate
 * methods create the tree and pass its root to bind. bind checks thirteen child IDs in a set order
 * and returns a binding whose every field is non-null, or throws a NullPointerException naming the
 * first ID it failed to find. getRoot returns the same LinearLayout that bind received.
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
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;

public final class HomepageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView likedimage;

  @NonNull
  public final RelativeLayout relativeParentView;

  @NonNull
  public final TextView tvActivityDetail;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final JZVideoPlayerStandard videoView;

  @NonNull
  public final LinearLayout viewComment;

  @NonNull
  public final LinearLayout viewLike;

  /**
   * Private, so bind is the only way to create a binding, and bind passes a non-null value for
   * every parameter.
   */
  private HomepageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEvent,
      @NonNull ImageView imgShare, @NonNull ImageView likedimage,
      @NonNull RelativeLayout relativeParentView, @NonNull TextView tvActivityDetail,
      @NonNull TextView tvCommentNumber, @NonNull TextView tvDate, @NonNull TextView tvEventName,
      @NonNull TextView tvLikeNumber, @NonNull TextView tvTime,
      @NonNull JZVideoPlayerStandard videoView, @NonNull LinearLayout viewComment,
      @NonNull LinearLayout viewLike) {
    this.rootView = rootView;
    this.imgEvent = imgEvent;
    this.imgShare = imgShare;
    this.likedimage = likedimage;
    this.relativeParentView = relativeParentView;
    this.tvActivityDetail = tvActivityDetail;
    this.tvCommentNumber = tvCommentNumber;
    this.tvDate = tvDate;
    this.tvEventName = tvEventName;
    this.tvLikeNumber = tvLikeNumber;
    this.tvTime = tvTime;
    this.videoView = videoView;
    this.viewComment = viewComment;
    this.viewLike = viewLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the result is a free-standing view tree that the
    // caller must add somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's own root, which bind
    // requires; with attach set to true, LayoutInflater would return the parent.
    View root = inflater.inflate(R.layout.homepage_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.img_event;
      // If the view found under this ID is not an ImageView, the assignment throws
      // ClassCastException, not the missing-view error.
      ImageView imgEvent = rootView.findViewById(id);
      if (imgEvent == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.likedimage;
      ImageView likedimage = rootView.findViewById(id);
      if (likedimage == null) {
        break missingId;
      }

      id = R.id.relative_parent_view;
      RelativeLayout relativeParentView = rootView.findViewById(id);
      if (relativeParentView == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail;
      TextView tvActivityDetail = rootView.findViewById(id);
      if (tvActivityDetail == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_like_number;
      TextView tvLikeNumber = rootView.findViewById(id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.video_view;
      // A view with this ID that is not a JZVideoPlayerStandard fails with ClassCastException
      // here.
      JZVideoPlayerStandard videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewComment;
      LinearLayout viewComment = rootView.findViewById(id);
      if (viewComment == null) {
        break missingId;
      }

      id = R.id.view_like;
      LinearLayout viewLike = rootView.findViewById(id);
      if (viewLike == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all thirteen lookups, so a wrongly typed root
      // shows up as ClassCastException only when every child exists.
      return new HomepageItemBinding((LinearLayout) rootView, imgEvent, imgShare, likedimage,
          relativeParentView, tvActivityDetail, tvCommentNumber, tvDate, tvEventName, tvLikeNumber,
          tvTime, videoView, viewComment, viewLike);
    }
    // Example: if viewComment is present but view_like is not, id still holds R.id.view_like, so
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
