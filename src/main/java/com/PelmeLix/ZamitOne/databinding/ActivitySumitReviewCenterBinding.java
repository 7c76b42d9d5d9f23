/*
 * Gives typed, non-null access to the views of the activity_sumit_review_center layout: a post
 * button, a review text field, a count label, an edit row, a review list, a scroll view, a
 * swipe-refresh container and an included header. Both inflate overloads build the view tree and
 * hand it to bind. bind finds each child by id, wraps the header in its own HeaderlayoutBinding
 * and stores everything in final fields. If any child is absent, bind throws a
 * NullPointerException naming its id, so an instance exists only when every view was found.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivitySumitReviewCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPost;

  @NonNull
  public final EditText editMyReview;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final LinearLayout linearEditView;

  @NonNull
  public final RelativeLayout mainsubmitreviewlayout;

  @NonNull
  public final RecyclerView myRecyclerReviewsPost;

  @NonNull
  public final NestedScrollView scrollViewReview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Binding of the included header, built from the view with id view_header, so the header's
   * children are reached through this object instead of being searched for again.
   */
  @NonNull
  public final HeaderlayoutBinding viewHeader;

  private ActivitySumitReviewCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPost, @NonNull EditText editMyReview, @NonNull TextView lblCount,
      @NonNull LinearLayout linearEditView, @NonNull RelativeLayout mainsubmitreviewlayout,
      @NonNull RecyclerView myRecyclerReviewsPost, @NonNull NestedScrollView scrollViewReview,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull HeaderlayoutBinding viewHeader) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.editMyReview = editMyReview;
    this.lblCount = lblCount;
    this.linearEditView = linearEditView;
    this.mainsubmitreviewlayout = mainsubmitreviewlayout;
    this.myRecyclerReviewsPost = myRecyclerReviewsPost;
    this.scrollViewReview = scrollViewReview;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySumitReviewCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container against which to resolve the root's layout
    // parameters, and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySumitReviewCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it; attaching
    // happens below instead, and with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_sumit_review_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySumitReviewCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup jumps past the return to the throw below, and id still holds the failing
    // id; for example, if btn_post is found but edit_my_review is not, id is R.id.edit_my_review
    // when the block exits.
    missingId: {
      id = R.id.btn_post;
      // findViewById searches rootView and its descendants; a view with this id but of another
      // type fails the assignment with a ClassCastException before the null check runs.
      TextView btnPost = rootView.findViewById(id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.edit_my_review;
      EditText editMyReview = rootView.findViewById(id);
      if (editMyReview == null) {
        break missingId;
      }

      id = R.id.lblCount;
      TextView lblCount = rootView.findViewById(id);
      if (lblCount == null) {
        break missingId;
      }

      id = R.id.linear_edit_view;
      LinearLayout linearEditView = rootView.findViewById(id);
      if (linearEditView == null) {
        break missingId;
      }

      // The root itself fills this field, so the cast throws ClassCastException when the layout's
      // top element is not a RelativeLayout.
      RelativeLayout mainsubmitreviewlayout = (RelativeLayout) rootView;

      id = R.id.my_recycler_reviews_post;
      RecyclerView myRecyclerReviewsPost = rootView.findViewById(id);
      if (myRecyclerReviewsPost == null) {
        break missingId;
      }

      id = R.id.scrollViewReview;
      NestedScrollView scrollViewReview = rootView.findViewById(id);
      if (scrollViewReview == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }
      // An exception raised by the header's own bind propagates from here, and no binding is
      // returned.
      HeaderlayoutBinding binding_viewHeader = HeaderlayoutBinding.bind(viewHeader);

      return new ActivitySumitReviewCenterBinding((RelativeLayout) rootView, btnPost, editMyReview,
          lblCount, linearEditView, mainsubmitreviewlayout, myRecyclerReviewsPost,
          scrollViewReview, swipeRefreshLayout, binding_viewHeader);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.PelmeLix.ZamitOne:id/btn_post".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
