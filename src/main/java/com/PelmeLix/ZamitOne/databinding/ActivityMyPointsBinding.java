/*
 * Binds activity_my_points, a screen with a total-points row, a divider, a points container and a
 * RecyclerView inside a NestedScrollView. bind looks up six IDs in order, uses the root as
 * mainLayout, and builds the instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first ID not found.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityMyPointsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearTotal;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Kept as a plain View, so bind does no cast and accepts any view type with this ID.
   */
  @NonNull
  public final View moduledivider;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final RecyclerView pointslist;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTotalPoints;

  /**
   * Argument order must match bind's final call, since several parameters share the types
   * LinearLayout and RelativeLayout.
   */
  private ActivityMyPointsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearTotal, @NonNull RelativeLayout mainLayout,
      @NonNull View moduledivider, @NonNull LinearLayout pointsLayout,
      @NonNull RecyclerView pointslist, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvTotalPoints) {
    this.rootView = rootView;
    this.linearTotal = linearTotal;
    this.mainLayout = mainLayout;
    this.moduledivider = moduledivider;
    this.pointsLayout = pointsLayout;
    this.pointslist = pointslist;
    this.scrollView = scrollView;
    this.tvTotalPoints = tvTotalPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_points, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPointsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed check breaks out with id set to the missing ID; only a full pass
    // reaches the return.
    missingId: {
      id = R.id.linearTotal;
      LinearLayout linearTotal = (LinearLayout) rootView.findViewById(id);
      if (linearTotal == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so it is the same object getRoot returns.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.moduledivider;
      View moduledivider = rootView.findViewById(id);
      if (moduledivider == null) {
        break missingId;
      }

      id = R.id.pointsLayout;
      LinearLayout pointsLayout = (LinearLayout) rootView.findViewById(id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.pointslist;
      RecyclerView pointslist = (RecyclerView) rootView.findViewById(id);
      if (pointslist == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The view under this ID must be a NestedScrollView or a subclass, or the cast throws a
      // ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_total_points;
      TextView tvTotalPoints = (TextView) rootView.findViewById(id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      return new ActivityMyPointsBinding((RelativeLayout) rootView, linearTotal, mainLayout,
          moduledivider, pointsLayout, pointslist, scrollView, tvTotalPoints);
    }
    // Example: if pointslist is absent, linearTotal, moduledivider and pointsLayout pass, id
    // equals R.id.pointslist at the break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
