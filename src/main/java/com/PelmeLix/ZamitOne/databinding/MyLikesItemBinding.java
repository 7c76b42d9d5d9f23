/*
 * Binds one item of the my_likes_item layout, whose root must be a LinearLayout. It exposes
 * thirteen child views: event image, share and like icons, date, time, counts, a video player and
 * the like and comment containers. Inflating goes through the two-argument overload into bind.
 * bind checks the children one after another and builds the object only if all thirteen are
 * present; otherwise it throws for the first missing id. Each object owns references into exactly
 * one inflated tree.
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

public final class MyLikesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView likedimage;

  /**
   * This is a nested RelativeLayout inside the LinearLayout root, not the root itself.
   */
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

  /**
   * The view with the video_view id must be a JZVideoPlayerStandard or a subclass. Any other type
   * fails with ClassCastException when assigned in bind.
   */
  @NonNull
  public final JZVideoPlayerStandard videoView;

  @NonNull
  public final LinearLayout viewComment;

  @NonNull
  public final LinearLayout viewLike;

  private MyLikesItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEvent,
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
  public static MyLikesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row root gets no layout params from the list it will later be placed
    // in.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLikesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. A true attachToParent adds the root to it
    // manually, so the parent must not be null in that case.
    View root = inflater.inflate(R.layout.my_likes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLikesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups are limited to this root's subtree, so ids such as tv_time that other layouts also
      // use resolve to this item's own views.
      id = R.id.img_event;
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

      // This lookup fails only when no view has the id. A view with the id but the wrong type
      // throws ClassCastException instead of the missing-view exception.
      id = R.id.video_view;
      JZVideoPlayerStandard videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewComment;
      LinearLayout viewComment = rootView.findViewById(id);
      if (viewComment == null) {
        break missingId;
      }

      // view_like is the last check, so it is reported only when the twelve views before it were
      // all found.
      id = R.id.view_like;
      LinearLayout viewLike = rootView.findViewById(id);
      if (viewLike == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many of them are TextViews, so a
      // reordering would still compile but mix up the date, time and count labels.
      return new MyLikesItemBinding((LinearLayout) rootView, imgEvent, imgShare, likedimage,
          relativeParentView, tvActivityDetail, tvCommentNumber, tvDate, tvEventName, tvLikeNumber,
          tvTime, videoView, viewComment, viewLike);
    }
    // The message names the failed lookup. For example, a missing viewComment gives a name ending
    // in id/viewComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
