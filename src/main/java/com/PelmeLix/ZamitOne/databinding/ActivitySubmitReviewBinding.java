/*
 * Holds typed references to the views of the activity_submit_review layout, including an included
 * header wrapped in its own HeaderlayoutBinding. Both inflate methods end in bind, which searches
 * for each view under the root in a fixed order and builds an instance only when all of them are
 * found. Otherwise it throws, so no field of a returned instance is null. The root is a
 * RelativeLayout and is stored both as rootView and as mainsubmitreviewlayout.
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

public final class ActivitySubmitReviewBinding implements ViewBinding {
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

  /**
   * The root view itself, not a found child; bind assigns the cast root here.
   */
  @NonNull
  public final RelativeLayout mainsubmitreviewlayout;

  @NonNull
  public final RecyclerView myRecyclerReviewsPost;

  @NonNull
  public final NestedScrollView scrollViewReview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Wraps the view found under view_header. Its own fields are filled by HeaderlayoutBinding.bind.
   */
  @NonNull
  public final HeaderlayoutBinding viewHeader;

  private ActivitySubmitReviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPost,
      @NonNull EditText editMyReview, @NonNull TextView lblCount,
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
  public static ActivitySubmitReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving a parent lets the inflater derive the root's layout params, while false stops it from
   * attaching the root. addView attaches it only when attachToParent is true, and in that case
   * parent must be non-null.
   */
  @NonNull
  public static ActivitySubmitReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_submit_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout, and each listed ID must match rootView or a
   * descendant of it. Otherwise this throws NullPointerException or ClassCastException.
   */
  @NonNull
  public static ActivitySubmitReviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup leaves this block with id still holding the missing ID. The success path
    // returns inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.btn_post;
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

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout. It sets
      // no id, so it does not affect which ID a failure reports.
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
      // Called last, after every other view has been found, so any exception from the header's own
      // bind leaves this method uncaught, with that method's message rather than this one's.
      HeaderlayoutBinding binding_viewHeader = HeaderlayoutBinding.bind(viewHeader);

      // The same cast root is passed both as rootView and as mainsubmitreviewlayout.
      return new ActivitySubmitReviewBinding((RelativeLayout) rootView, btnPost, editMyReview,
          lblCount, linearEditView, mainsubmitreviewlayout, myRecyclerReviewsPost, scrollViewReview,
          swipeRefreshLayout, binding_viewHeader);
    }
    // getResourceName maps the numeric ID to its full name for the message. For example, if
    // btn_post and lblCount are both absent, the block breaks at btn_post, so only that ID is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
