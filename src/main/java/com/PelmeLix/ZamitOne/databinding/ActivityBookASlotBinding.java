/*
 * Holds typed references to the views of the activity_book_a_slot layout: two ImageViews, two
 * nested RelativeLayouts, a RecyclerView and four TextViews under a RelativeLayout root. inflate
 * creates the layout and defers to bind, which looks up nine children by id in a fixed order and
 * constructs the binding only when every one is found. The RecyclerView is bound as a plain view;
 * this class sets no layout manager or adapter on it. getRoot returns the root view for display.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityBookASlotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectDate;

  @NonNull
  public final ImageView ivSelectTime;

  @NonNull
  public final RelativeLayout relativeSelectDate;

  @NonNull
  public final RelativeLayout relativeSelectTime;

  /**
   * Typed as the androidx RecyclerView, so the element with id rv_timeRecyclerView must be that
   * class or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvTimeRecyclerView;

  @NonNull
  public final TextView tvDateAndSlot;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * Private; bind is the only caller and passes arguments it has already checked against null.
   */
  private ActivityBookASlotBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectDate, @NonNull ImageView ivSelectTime,
      @NonNull RelativeLayout relativeSelectDate, @NonNull RelativeLayout relativeSelectTime,
      @NonNull RecyclerView rvTimeRecyclerView, @NonNull TextView tvDateAndSlot,
      @NonNull TextView tvNext, @NonNull TextView tvSelectDate, @NonNull TextView tvSelectTime) {
    this.rootView = rootView;
    this.ivSelectDate = ivSelectDate;
    this.ivSelectTime = ivSelectTime;
    this.relativeSelectDate = relativeSelectDate;
    this.relativeSelectTime = relativeSelectTime;
    this.rvTimeRecyclerView = rvTimeRecyclerView;
    this.tvDateAndSlot = tvDateAndSlot;
    this.tvNext = tvNext;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectTime = tvSelectTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookASlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned binding's root is detached
    // and has no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookASlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root that bind expects;
    // the optional attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_book_a_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookASlotBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_selectDate;
      ImageView ivSelectDate = rootView.findViewById(id);
      if (ivSelectDate == null) {
        break missingId;
      }

      id = R.id.iv_selectTime;
      ImageView ivSelectTime = rootView.findViewById(id);
      if (ivSelectTime == null) {
        break missingId;
      }

      id = R.id.relative_selectDate;
      RelativeLayout relativeSelectDate = rootView.findViewById(id);
      if (relativeSelectDate == null) {
        break missingId;
      }

      id = R.id.relative_SelectTime;
      RelativeLayout relativeSelectTime = rootView.findViewById(id);
      if (relativeSelectTime == null) {
        break missingId;
      }

      // Lookups stop at the first null, so if this RecyclerView is absent, the later text views
      // are never searched and the error names rv_timeRecyclerView.
      id = R.id.rv_timeRecyclerView;
      RecyclerView rvTimeRecyclerView = rootView.findViewById(id);
      if (rvTimeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_dateAndSlot;
      TextView tvDateAndSlot = rootView.findViewById(id);
      if (tvDateAndSlot == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_selectDate;
      TextView tvSelectDate = rootView.findViewById(id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_selectTime;
      TextView tvSelectTime = rootView.findViewById(id);
      if (tvSelectTime == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned non-null views; the root cast here still
      // throws ClassCastException if the top-level element is not a RelativeLayout.
      return new ActivityBookASlotBinding((RelativeLayout) rootView, ivSelectDate, ivSelectTime,
          relativeSelectDate, relativeSelectTime, rvTimeRecyclerView, tvDateAndSlot, tvNext,
          tvSelectDate, tvSelectTime);
    }
    // id holds the failing lookup's id, turned into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
