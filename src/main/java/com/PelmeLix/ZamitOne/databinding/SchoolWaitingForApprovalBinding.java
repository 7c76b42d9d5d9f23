/*
 * Binds a small layout whose root is itself a LinearLayout holding two text views. bind treats the
 * root as one of its named views and looks up the two TextViews by id. It throws a
 * NullPointerException naming the first id not found. The inflate overloads build the view tree
 * and then delegate to bind.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class SchoolWaitingForApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFirstRate;

  @NonNull
  public final TextView tvNoRateDescOne;

  @NonNull
  public final TextView tvNoRateHead;

  private SchoolWaitingForApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFirstRate, @NonNull TextView tvNoRateDescOne,
      @NonNull TextView tvNoRateHead) {
    this.rootView = rootView;
    this.layoutFirstRate = layoutFirstRate;
    this.tvNoRateDescOne = tvNoRateDescOne;
    this.tvNoRateHead = tvNoRateHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolWaitingForApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolWaitingForApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.school_waiting_for_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolWaitingForApprovalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This named view is the root itself, obtained by a cast rather than a lookup, so it can
      // never take the missing-id path. A root that is not a LinearLayout throws a
      // ClassCastException before any lookup runs.
      LinearLayout layoutFirstRate = (LinearLayout) rootView;

      id = R.id.tvNoRateDescOne;
      TextView tvNoRateDescOne = rootView.findViewById(id);
      if (tvNoRateDescOne == null) {
        break missingId;
      }

      id = R.id.tvNoRateHead;
      TextView tvNoRateHead = rootView.findViewById(id);
      if (tvNoRateHead == null) {
        break missingId;
      }

      // The same root object fills both rootView and layoutFirstRate, so getRoot and the field
      // always refer to one view.
      return new SchoolWaitingForApprovalBinding((LinearLayout) rootView, layoutFirstRate,
          tvNoRateDescOne, tvNoRateHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
