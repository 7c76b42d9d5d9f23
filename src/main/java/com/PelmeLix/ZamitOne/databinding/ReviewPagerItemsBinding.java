/*
 * Holds the views of one review card: the user image, the comment, date and user-name text views,
 * and the card itself. inflate produces the card and passes it to bind, which checks each child by
 * ID in order. The first child that is missing is reported in a NullPointerException; the card
 * field and getRoot refer to the same CardView.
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
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ReviewPagerItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView as the root, not a nested card, because bind takes it straight from the root.
   */
  @NonNull
  public final CardView cardViewUserList;

  @NonNull
  public final ImageView imageViewUser;

  @NonNull
  public final TextView tvReviewComment;

  @NonNull
  public final TextView tvReviewDate;

  @NonNull
  public final TextView tvReviewUserName;

  private ReviewPagerItemsBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewUserList, @NonNull ImageView imageViewUser,
      @NonNull TextView tvReviewComment, @NonNull TextView tvReviewDate,
      @NonNull TextView tvReviewUserName) {
    this.rootView = rootView;
    this.cardViewUserList = cardViewUserList;
    this.imageViewUser = imageViewUser;
    this.tvReviewComment = tvReviewComment;
    this.tvReviewDate = tvReviewDate;
    this.tvReviewUserName = tvReviewUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewPagerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The card is inflated unattached so that bind gets the card rather than the parent; when
   * attachToParent is true it is added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ReviewPagerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.review_pager_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewPagerItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first and sets no ID, so a root that is not a CardView fails with
      // ClassCastException before any missing-view check. id is still assigned before every break,
      // as Java requires for its use after the block.
      CardView cardViewUserList = (CardView) rootView;

      id = R.id.imageView_user;
      ImageView imageViewUser = rootView.findViewById(id);
      if (imageViewUser == null) {
        break missingId;
      }

      id = R.id.tv_review_comment;
      TextView tvReviewComment = rootView.findViewById(id);
      if (tvReviewComment == null) {
        break missingId;
      }

      id = R.id.tv_reviewDate;
      TextView tvReviewDate = rootView.findViewById(id);
      if (tvReviewDate == null) {
        break missingId;
      }

      // The user name is checked last, so it is reported only when the image, comment and date
      // views were all found.
      id = R.id.tv_review_user_name;
      TextView tvReviewUserName = rootView.findViewById(id);
      if (tvReviewUserName == null) {
        break missingId;
      }

      return new ReviewPagerItemsBinding((CardView) rootView, cardViewUserList, imageViewUser,
          tvReviewComment, tvReviewDate, tvReviewUserName);
    }
    // A break lands here with id holding the failed lookup's ID, which is turned into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
