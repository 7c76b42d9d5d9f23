/*
 * Holds typed references to the views of the fragment_my_centre_review layout: a relative layout,
 * a recycler view, a text view and a swipe-refresh layout under a FrameLayout root. inflate builds
 * the layout and hands it to bind. bind looks up each child in a fixed order and either returns a
 * fully populated binding or throws with the name of the first absent id.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class FragmentMyCentreReviewBinding implements ViewBinding {

  private final FrameLayout rootView;

  public final RelativeLayout mainreiewlayout;

  public final RecyclerView recyclerviewMyReview;

  public final TextView reviewStatus;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMyCentreReviewBinding(FrameLayout rootView, RelativeLayout mainreiewlayout,
      RecyclerView recyclerviewMyReview, TextView reviewStatus,
      SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.mainreiewlayout = mainreiewlayout;
    this.recyclerviewMyReview = recyclerviewMyReview;
    this.reviewStatus = reviewStatus;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentMyCentreReviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMyCentreReviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root is passed for layout parameters only. Attaching happens on the next lines, which need a
    // non-null root when attachToRoot is true.
    View view = inflater.inflate(R.layout.fragment_my_centre_review, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  public static FragmentMyCentreReviewBinding bind(View view) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int missingId = R.id.mainreiewlayout;
    RelativeLayout mainreiewlayout = (RelativeLayout) view.findViewById(R.id.mainreiewlayout);
    if (mainreiewlayout != null) {
      missingId = R.id.recyclerview_myReview;
      RecyclerView recyclerviewMyReview = (RecyclerView) view.findViewById(R.id.recyclerview_myReview);
      if (recyclerviewMyReview != null) {
        missingId = R.id.review_Status;
        TextView reviewStatus = (TextView) view.findViewById(R.id.review_Status);
        if (reviewStatus != null) {
          missingId = R.id.swipeRefreshLayout;
          SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
          if (swipeRefreshLayout != null) {
            // The root is cast to FrameLayout only here, after all four children are found. A top
            // view of another type therefore fails with ClassCastException rather than the
            // missing-view exception.
            return new FragmentMyCentreReviewBinding((FrameLayout) view, mainreiewlayout,
                recyclerviewMyReview, reviewStatus, swipeRefreshLayout);
          }
        }
      }
    }
    // missingId was set just before each lookup, so it names the view whose lookup returned null.
    // getResourceName turns the id into a package:type/entry string for the message.
    String missingName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
