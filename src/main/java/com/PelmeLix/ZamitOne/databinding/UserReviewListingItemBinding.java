/*
 * Turns the user_review_listing_item layout into a binding whose CardView root and twelve required
 * children are held in final public fields. inflate loads the layout and always hands the root to
 * bind. bind runs one lookup per child in a fixed order and only builds the object when every
 * lookup succeeds, so each field is non-null for the life of the instance. The first lookup that
 * comes back empty stops the chain and ends in a NullPointerException naming that resource ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class UserReviewListingItemBinding implements ViewBinding {
  /**
   * The root is a CardView, unlike the RelativeLayout roots of the other dialog and item bindings,
   * and getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout cardviewReviewItem;

  @NonNull
  public final ImageView imageAppRej;

  @NonNull
  public final ImageView imageViewReview;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final RelativeLayout relativeView;

  @NonNull
  public final TextView textSchoolName;

  @NonNull
  public final TextView tvDate;

  /**
   * Held as an ImageView, so only image methods are available on it without a cast.
   */
  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final TextView tvReviewComments;

  @NonNull
  public final TextView tvWaiting;

  /**
   * Held as a LinearLayout container, not a TextView, so text has to be set on views inside it.
   */
  @NonNull
  public final LinearLayout tvWaitingForApproval;

  /**
   * Typed only as View, so the lookup accepts any view class carrying the view1 ID.
   */
  @NonNull
  public final View view1;

  private UserReviewListingItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout cardviewReviewItem, @NonNull ImageView imageAppRej,
      @NonNull ImageView imageViewReview, @NonNull LinearLayout linearOne,
      @NonNull RelativeLayout relativeView, @NonNull TextView textSchoolName,
      @NonNull TextView tvDate, @NonNull ImageView tvMore, @NonNull TextView tvReviewComments,
      @NonNull TextView tvWaiting, @NonNull LinearLayout tvWaitingForApproval,
      @NonNull View view1) {
    this.rootView = rootView;
    this.cardviewReviewItem = cardviewReviewItem;
    this.imageAppRej = imageAppRej;
    this.imageViewReview = imageViewReview;
    this.linearOne = linearOne;
    this.relativeView = relativeView;
    this.textSchoolName = textSchoolName;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.tvReviewComments = tvReviewComments;
    this.tvWaiting = tvWaiting;
    this.tvWaitingForApproval = tvWaitingForApproval;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReviewListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a parent at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReviewListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately by addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.user_review_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReviewListingItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view missing from the layout and reports its ID.
    int id;
    // The order of lookups decides which ID is reported when several are missing: for example, if
    // tv_date and view1 were both absent, the message names tv_date and view1 is never searched.
    missingId: {
      id = R.id.cardview_reviewItem;
      RelativeLayout cardviewReviewItem = rootView.findViewById(id);
      if (cardviewReviewItem == null) {
        break missingId;
      }

      id = R.id.image_app_rej;
      ImageView imageAppRej = rootView.findViewById(id);
      if (imageAppRej == null) {
        break missingId;
      }

      id = R.id.imageView_review;
      ImageView imageViewReview = rootView.findViewById(id);
      if (imageViewReview == null) {
        break missingId;
      }

      id = R.id.linear_one;
      LinearLayout linearOne = rootView.findViewById(id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.relative_view;
      RelativeLayout relativeView = rootView.findViewById(id);
      if (relativeView == null) {
        break missingId;
      }

      id = R.id.text_school_name;
      TextView textSchoolName = rootView.findViewById(id);
      if (textSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_more;
      // findViewById is generic, so if a view of some other class carried the tv_more ID, this
      // assignment would throw ClassCastException instead of reaching the missing-ID path.
      ImageView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_review_comments;
      TextView tvReviewComments = rootView.findViewById(id);
      if (tvReviewComments == null) {
        break missingId;
      }

      id = R.id.tv_waiting;
      TextView tvWaiting = rootView.findViewById(id);
      if (tvWaiting == null) {
        break missingId;
      }

      id = R.id.tv_waitingForApproval;
      LinearLayout tvWaitingForApproval = rootView.findViewById(id);
      if (tvWaitingForApproval == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // This cast requires the layout's top view to be a CardView; otherwise it throws
      // ClassCastException after all twelve lookups have succeeded.
      return new UserReviewListingItemBinding((CardView) rootView, cardviewReviewItem, imageAppRej,
          imageViewReview, linearOne, relativeView, textSchoolName, tvDate, tvMore,
          tvReviewComments, tvWaiting, tvWaitingForApproval, view1);
    }
    // Because id was assigned just before the lookup that failed, it identifies that view;
    // getResourceName gives the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
