/*
 * Wraps the activity_ask_review layout, giving typed access to its EditText, several TextViews, a
 * LinearLayout and the RelativeLayout root. inflate builds the layout and passes its root to bind,
 * which resolves each child by id and returns a complete instance or throws naming the first
 * absent id. The root appears twice: as the private rootView behind getRoot and as the public
 * field mainaskreviewlayout.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityAskReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editReview;

  @NonNull
  public final TextView lblCount;

  /**
   * Always the same object as rootView, because bind assigns it from the root rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout mainaskreviewlayout;

  @NonNull
  public final LinearLayout relativePost;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvPost;

  private ActivityAskReviewBinding(@NonNull RelativeLayout rootView, @NonNull EditText editReview,
      @NonNull TextView lblCount, @NonNull RelativeLayout mainaskreviewlayout,
      @NonNull LinearLayout relativePost, @NonNull TextView reviewText, @NonNull TextView tvLater,
      @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.editReview = editReview;
    this.lblCount = lblCount;
    this.mainaskreviewlayout = mainaskreviewlayout;
    this.relativePost = relativePost;
    this.reviewText = reviewText;
    this.tvLater = tvLater;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent;
    // attaching, when requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ask_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskReviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.edit_review;
      EditText editReview = rootView.findViewById(id);
      if (editReview == null) {
        break missingId;
      }

      id = R.id.lblCount;
      TextView lblCount = rootView.findViewById(id);
      if (lblCount == null) {
        break missingId;
      }

      // No id check happens for this field: the root itself is used, and the cast throws
      // ClassCastException if the layout's top-level element is not a RelativeLayout.
      RelativeLayout mainaskreviewlayout = (RelativeLayout) rootView;

      id = R.id.relative_post;
      LinearLayout relativePost = rootView.findViewById(id);
      if (relativePost == null) {
        break missingId;
      }

      id = R.id.reviewText;
      TextView reviewText = rootView.findViewById(id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.tv_Later;
      TextView tvLater = rootView.findViewById(id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      return new ActivityAskReviewBinding((RelativeLayout) rootView, editReview, lblCount,
          mainaskreviewlayout, relativePost, reviewText, tvLater, tvPost);
    }
    // Reached only through a break; id still holds the id whose lookup returned null, for example
    // R.id.tv_Later when edit_review, lblCount, relative_post and reviewText are found but
    // tv_Later is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
