/*
 * Binds the test_item layout, a LinearLayout root holding image views, a progress bar, a video
 * view, text views and two LinearLayout containers, to public typed fields. The inflate overloads
 * create the view and hand it to bind, which checks fourteen ids in a set order and constructs the
 * binding only when all are present. Any absent view stops it with a NullPointerException carrying
 * that view's resource name.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class TestItemBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, and both bind's final cast and getRoot's return type depend on the
   * layout keeping that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView likedimage;

  @NonNull
  public final ProgressBar progressBar;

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
  public final VideoView videoView;

  @NonNull
  public final LinearLayout viewComment;

  @NonNull
  public final LinearLayout viewLike;

  /**
   * Private: only bind calls this, after confirming each view is non-null, so the NonNull fields
   * hold by construction.
   */
  private TestItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEvent,
      @NonNull ImageView imgPlay, @NonNull ImageView imgShare, @NonNull ImageView likedimage,
      @NonNull ProgressBar progressBar, @NonNull TextView tvActivityDetail,
      @NonNull TextView tvCommentNumber, @NonNull TextView tvDate, @NonNull TextView tvEventName,
      @NonNull TextView tvLikeNumber, @NonNull TextView tvTime, @NonNull VideoView videoView,
      @NonNull LinearLayout viewComment, @NonNull LinearLayout viewLike) {
    this.rootView = rootView;
    this.imgEvent = imgEvent;
    this.imgPlay = imgPlay;
    this.imgShare = imgShare;
    this.likedimage = likedimage;
    this.progressBar = progressBar;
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

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false hands back the root, not parent, with parent only lending layout
    // params. attachToParent true relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Setting id before each lookup lets a break leave the failing view's id behind for the
    // message after the block. A full pass returns from inside the block instead.
    missingId: {
      id = R.id.img_event;
      // The generic findViewById casts to the declared type, so a view carrying this id but of
      // another class throws ClassCastException instead of reaching break.
      ImageView imgEvent = rootView.findViewById(id);
      if (imgEvent == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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
      VideoView videoView = rootView.findViewById(id);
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

      // Only reached when all fourteen lookups succeed; the cast assumes test_item's root is a
      // LinearLayout.
      return new TestItemBinding((LinearLayout) rootView, imgEvent, imgPlay, imgShare, likedimage,
          progressBar, tvActivityDetail, tvCommentNumber, tvDate, tvEventName, tvLikeNumber, tvTime,
          videoView, viewComment, viewLike);
    }
    // Reached only by break. If, say, only view_like is missing, the thirteen earlier lookups
    // passed and the message names id/view_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
