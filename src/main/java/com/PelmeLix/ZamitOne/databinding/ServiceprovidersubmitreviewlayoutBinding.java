/*
 * Binds the views of the serviceprovidersubmitreviewlayout layout. The inflate methods inflate it
 * and pass its root to bind, which looks up each required id in order and throws a
 * NullPointerException naming the first one absent; if none are absent, it returns an object
 * holding direct references. The root RelativeLayout is stored twice, as rootView and as
 * mainsubmitreviewlayout. viewHeader holds a nested HeaderlayoutBinding built from the header view
 * rather than a plain view.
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

public final class ServiceprovidersubmitreviewlayoutBinding implements ViewBinding {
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
   * A nested binding created by HeaderlayoutBinding.bind from the view found under view_header;
   * reach that sub-layout's views through this object.
   */
  @NonNull
  public final HeaderlayoutBinding viewHeader;

  private ServiceprovidersubmitreviewlayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ServiceprovidersubmitreviewlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceprovidersubmitreviewlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The attaching below needs a non-null parent
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.serviceprovidersubmitreviewlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceprovidersubmitreviewlayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_post;
      TextView btnPost = (TextView) rootView.findViewById(id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.edit_my_review;
      // A view with this id that is not an EditText throws ClassCastException here instead of the
      // missing-id exception.
      EditText editMyReview = (EditText) rootView.findViewById(id);
      if (editMyReview == null) {
        break missingId;
      }

      id = R.id.lblCount;
      TextView lblCount = (TextView) rootView.findViewById(id);
      if (lblCount == null) {
        break missingId;
      }

      id = R.id.linear_edit_view;
      LinearLayout linearEditView = (LinearLayout) rootView.findViewById(id);
      if (linearEditView == null) {
        break missingId;
      }

      // Taken by a cast rather than a lookup, so id keeps its previous value. A root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining lookups.
      RelativeLayout mainsubmitreviewlayout = (RelativeLayout) rootView;

      id = R.id.my_recycler_reviews_post;
      RecyclerView myRecyclerReviewsPost = (RecyclerView) rootView.findViewById(id);
      if (myRecyclerReviewsPost == null) {
        break missingId;
      }

      id = R.id.scrollViewReview;
      NestedScrollView scrollViewReview = (NestedScrollView) rootView.findViewById(id);
      if (scrollViewReview == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }
      HeaderlayoutBinding binding_viewHeader = HeaderlayoutBinding.bind(viewHeader);

      // The cast root is passed for both rootView and mainsubmitreviewlayout, so getRoot and that
      // field return the same object.
      return new ServiceprovidersubmitreviewlayoutBinding(mainsubmitreviewlayout, btnPost,
          editMyReview, lblCount, linearEditView, mainsubmitreviewlayout, myRecyclerReviewsPost,
          scrollViewReview, swipeRefreshLayout, binding_viewHeader);
    }
    // id holds the lookup that failed. For example, if btn_post is absent, id is R.id.btn_post
    // because it is checked first, and getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
