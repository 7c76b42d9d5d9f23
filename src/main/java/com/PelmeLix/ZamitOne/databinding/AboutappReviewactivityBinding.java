/*
 * Holds typed references to the views of the aboutapp_reviewactivity layout so callers need not
 * look them up by id. Either inflate method builds the view tree and passes its root to bind. bind
 * finds each required child and throws a NullPointerException naming the first absent id, or else
 * returns an instance whose fields never change. The root view serves as both rootView and
 * mainaskreviewlayout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class AboutappReviewactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editReview;

  @NonNull
  public final TextView finish;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final RelativeLayout mainaskreviewlayout;

  @NonNull
  public final CardView maincard;

  @NonNull
  public final LinearLayout relativePost;

  @NonNull
  public final TextView reviewText;

  /**
   * Private, so bind is the only way to get an instance, and it passes in views it has already
   * checked against null.
   */
  private AboutappReviewactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editReview, @NonNull TextView finish, @NonNull TextView lblCount,
      @NonNull RelativeLayout mainaskreviewlayout, @NonNull CardView maincard,
      @NonNull LinearLayout relativePost, @NonNull TextView reviewText) {
    this.rootView = rootView;
    this.editReview = editReview;
    this.finish = finish;
    this.lblCount = lblCount;
    this.mainaskreviewlayout = mainaskreviewlayout;
    this.maincard = maincard;
    this.relativePost = relativePost;
    this.reviewText = reviewText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutappReviewactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout parameters. Attaching happens afterwards through addView, which needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static AboutappReviewactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aboutapp_reviewactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutappReviewactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edit_review;
      EditText editReview = rootView.findViewById(id);
      if (editReview == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.lblCount;
      TextView lblCount = rootView.findViewById(id);
      if (lblCount == null) {
        break missingId;
      }

      // There is no lookup here because the root is this layout itself. If the root is not a
      // RelativeLayout, this cast throws ClassCastException rather than reaching the missing-view
      // exception.
      RelativeLayout mainaskreviewlayout = (RelativeLayout) rootView;

      id = R.id.maincard;
      CardView maincard = rootView.findViewById(id);
      if (maincard == null) {
        break missingId;
      }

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

      return new AboutappReviewactivityBinding((RelativeLayout) rootView, editReview, finish,
          lblCount, mainaskreviewlayout, maincard, relativePost, reviewText);
    }
    // Reached only by a break, with id holding the first absent view. For example, if both finish
    // and reviewText are absent, the message names finish, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
