/*
 * Exposes the views of the activity_sumit_review_tutor layout as public final, non-null fields:
 * the post button, the review text field, a count label, an edit row, the review list, a nested
 * scroll view, a swipe-refresh container and an included header binding. The inflate overloads
 * create the tree and delegate to bind. bind looks each child up by id in a fixed order and throws
 * on the first one that is missing. The root must be a RelativeLayout, because both the root field
 * and mainsubmitreviewlayout are cast from it.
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

public final class ActivitySumitReviewTutorBinding implements ViewBinding {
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
   * Header children are reached through this nested binding, created from the view_header view.
   */
  @NonNull
  public final HeaderlayoutBinding viewHeader;

  private ActivitySumitReviewTutorBinding(@NonNull RelativeLayout rootView,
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
  public static ActivitySumitReviewTutorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySumitReviewTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, while passing parent still lets its layout
    // parameters apply; a true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_sumit_review_tutor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySumitReviewTutorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out of this block with id set to the lookup that failed, so the
    // exception message names exactly that view; checks stop at the first miss, so later views are
    // not tried.
    missingId: {
      id = R.id.btn_post;
      // The typed assignment casts the found view, so a view with the right id but the wrong class
      // throws ClassCastException here instead of breaking out.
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

      // The root itself fills this field; a root that is not a RelativeLayout throws
      // ClassCastException here.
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
      // Fails through HeaderlayoutBinding's own bind if the header lacks its required children.
      HeaderlayoutBinding binding_viewHeader = HeaderlayoutBinding.bind(viewHeader);

      return new ActivitySumitReviewTutorBinding((RelativeLayout) rootView, btnPost, editMyReview,
          lblCount, linearEditView, mainsubmitreviewlayout, myRecyclerReviewsPost,
          scrollViewReview, swipeRefreshLayout, binding_viewHeader);
    }
    // The message holds the full resource name, such as
    // "com.PelmeLix.ZamitOne:id/edit_my_review".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
