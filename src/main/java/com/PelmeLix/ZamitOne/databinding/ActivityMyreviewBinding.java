/*
 * Binds the activity_myreview layout, a RelativeLayout root holding a RecyclerView and a status
 * TextView, to final fields. The inflate overloads inflate that layout and pass its root to bind.
 * bind casts the root, looks up the two children by ID in a fixed order, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityMyreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainreiewlayout;

  @NonNull
  public final RecyclerView recyclerviewMyReview;

  @NonNull
  public final TextView reviewStatus;

  private ActivityMyreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainreiewlayout, @NonNull RecyclerView recyclerviewMyReview,
      @NonNull TextView reviewStatus) {
    this.rootView = rootView;
    this.mainreiewlayout = mainreiewlayout;
    this.recyclerviewMyReview = recyclerviewMyReview;
    this.reviewStatus = reviewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so layout params from the XML root are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myreview, parent, false);
    // Attaching happens only after inflation with attach set to false, which keeps the returned
    // root as the inflated layout rather than the parent; parent must not be null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyreviewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root doubles as mainreiewlayout, so it is cast rather than looked up. A root of
      // another type throws ClassCastException before any ID check.
      RelativeLayout mainreiewlayout = (RelativeLayout) rootView;

      id = R.id.recyclerview_myReview;
      RecyclerView recyclerviewMyReview = rootView.findViewById(id);
      if (recyclerviewMyReview == null) {
        break missingId;
      }

      id = R.id.review_Status;
      TextView reviewStatus = rootView.findViewById(id);
      if (reviewStatus == null) {
        break missingId;
      }

      return new ActivityMyreviewBinding((RelativeLayout) rootView, mainreiewlayout,
          recyclerviewMyReview, reviewStatus);
    }
    // If the recycler view is missing, id still holds its ID at this point and the status view was
    // never looked up, so only that first missing ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
