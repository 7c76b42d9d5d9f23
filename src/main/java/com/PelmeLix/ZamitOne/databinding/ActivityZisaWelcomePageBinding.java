/*
 * Gives typed, final access to the views of the activity_zisa_welcome_page layout, whose root is a
 * ConstraintLayout. inflate builds the tree and calls bind. bind checks eight ids in order and
 * calls the private constructor only if all are found; otherwise it throws, naming the first
 * missing id. Unlike the RelativeLayout-rooted bindings beside it, no public field refers to the
 * root view itself.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityZisaWelcomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView tvReviewSchool;

  @NonNull
  public final TextView tvReviewTeacher;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTextHeading;

  @NonNull
  public final TextView tvTextSubHeading;

  /**
   * Arguments map to fields by position. Neighbouring TextView parameters would still compile if
   * swapped, so bind's call must keep this order.
   */
  private ActivityZisaWelcomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull TextView tvReviewSchool, @NonNull TextView tvReviewTeacher, @NonNull TextView tvSkip,
      @NonNull TextView tvTextHeading, @NonNull TextView tvTextSubHeading) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.tvReviewSchool = tvReviewSchool;
    this.tvReviewTeacher = tvReviewTeacher;
    this.tvSkip = tvSkip;
    this.tvTextHeading = tvTextHeading;
    this.tvTextSubHeading = tvTextSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZisaWelcomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZisaWelcomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching stays false here and happens at most once
    // below.
    View root = inflater.inflate(R.layout.activity_zisa_welcome_page, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZisaWelcomePageBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      // Reads tv_reviewSchool, which is a different resource id from the tvReviewSchool read by
      // the award binding, although both fill a field named tvReviewSchool.
      id = R.id.tv_reviewSchool;
      TextView tvReviewSchool = rootView.findViewById(id);
      if (tvReviewSchool == null) {
        break missingId;
      }

      id = R.id.tv_reviewTeacher;
      TextView tvReviewTeacher = rootView.findViewById(id);
      if (tvReviewTeacher == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTextHeading;
      TextView tvTextHeading = rootView.findViewById(id);
      if (tvTextHeading == null) {
        break missingId;
      }

      id = R.id.tvTextSubHeading;
      TextView tvTextSubHeading = rootView.findViewById(id);
      if (tvTextSubHeading == null) {
        break missingId;
      }

      // This cast is the only check that the root is a ConstraintLayout. Any other root throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new ActivityZisaWelcomePageBinding((ConstraintLayout) rootView, cardView, imageView2,
          imageView3, tvReviewSchool, tvReviewTeacher, tvSkip, tvTextHeading, tvTextSubHeading);
    }
    // Names the first missing view in lookup order, e.g. "com.PelmeLix.ZamitOne:id/tv_skip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
