/*
 * Gives typed access to the job_filter layout: five RecyclerViews, fourteen TextViews, one
 * LinearLayout and the RelativeLayout root. inflate produces the tree and hands it to bind. bind
 * takes the root as mainScroll without a lookup, then finds the other twenty views by id in a
 * fixed order and throws on the first one that is absent. A returned instance therefore has no
 * null field, and getRoot and mainScroll refer to the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class JobFilterBinding implements ViewBinding {
  /**
   * The root view that getRoot returns; bind stores the same object in mainScroll.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled with the cast root instead of a child lookup, so it never triggers the missing-view
   * exception.
   */
  @NonNull
  public final RelativeLayout mainScroll;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * This class only finds this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewBoard;

  @NonNull
  public final RecyclerView recyclerViewClass;

  @NonNull
  public final RecyclerView recyclerViewPosted;

  @NonNull
  public final RecyclerView recyclerViewSubject;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvClearAllFilters;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFullTime;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPartTime;

  @NonNull
  public final TextView tvPostAll;

  @NonNull
  public final TextView tvPosted;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeAll;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private. The parameter order matches both the field order and the argument order in bind, so
   * adding a view means changing all three together.
   */
  private JobFilterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainScroll,
      @NonNull LinearLayout parentLayout, @NonNull RecyclerView recyclerViewBoard,
      @NonNull RecyclerView recyclerViewClass, @NonNull RecyclerView recyclerViewPosted,
      @NonNull RecyclerView recyclerViewSubject, @NonNull RecyclerView recyclerViewType,
      @NonNull TextView tvBoard, @NonNull TextView tvClass, @NonNull TextView tvClearAllFilters,
      @NonNull TextView tvFilter, @NonNull TextView tvFullTime, @NonNull TextView tvLast,
      @NonNull TextView tvMonth, @NonNull TextView tvPartTime, @NonNull TextView tvPostAll,
      @NonNull TextView tvPosted, @NonNull TextView tvSubject, @NonNull TextView tvType,
      @NonNull TextView tvTypeAll, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.mainScroll = mainScroll;
    this.parentLayout = parentLayout;
    this.recyclerViewBoard = recyclerViewBoard;
    this.recyclerViewClass = recyclerViewClass;
    this.recyclerViewPosted = recyclerViewPosted;
    this.recyclerViewSubject = recyclerViewSubject;
    this.recyclerViewType = recyclerViewType;
    this.tvBoard = tvBoard;
    this.tvClass = tvClass;
    this.tvClearAllFilters = tvClearAllFilters;
    this.tvFilter = tvFilter;
    this.tvFullTime = tvFullTime;
    this.tvLast = tvLast;
    this.tvMonth = tvMonth;
    this.tvPartTime = tvPartTime;
    this.tvPostAll = tvPostAll;
    this.tvPosted = tvPosted;
    this.tvSubject = tvSubject;
    this.tvType = tvType;
    this.tvTypeAll = tvTypeAll;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here whatever the flag says. addView below does the attaching, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.job_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Taking the root needs no id, so id stays unassigned until the parent_layout lookup. Java
      // accepts this because no break can happen before id is set.
      RelativeLayout mainScroll = (RelativeLayout) rootView;

      // The ids mix camelCase and underscores (parent_layout, tv_fullTime, tv_post_all) while the
      // fields use camelCase. A rename in the layout must be matched in the id here, not in the
      // field name.
      id = R.id.parent_layout;
      LinearLayout parentLayout = (LinearLayout) rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewBoard;
      // A view with this id that is not a RecyclerView throws ClassCastException, not the
      // missing-view exception.
      RecyclerView recyclerViewBoard = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewBoard == null) {
        break missingId;
      }

      id = R.id.recyclerViewClass;
      RecyclerView recyclerViewClass = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewClass == null) {
        break missingId;
      }

      id = R.id.recyclerViewPosted;
      RecyclerView recyclerViewPosted = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewPosted == null) {
        break missingId;
      }

      id = R.id.recyclerViewSubject;
      RecyclerView recyclerViewSubject = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewSubject == null) {
        break missingId;
      }

      id = R.id.recyclerViewType;
      RecyclerView recyclerViewType = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewType == null) {
        break missingId;
      }

      // Every lookup from here on is cast to TextView. The cast accepts subclasses, so a layout
      // that swaps one of these for any TextView subclass still binds.
      id = R.id.tvBoard;
      TextView tvBoard = (TextView) rootView.findViewById(id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = (TextView) rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvClearAllFilters;
      TextView tvClearAllFilters = (TextView) rootView.findViewById(id);
      if (tvClearAllFilters == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = (TextView) rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_fullTime;
      TextView tvFullTime = (TextView) rootView.findViewById(id);
      if (tvFullTime == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = (TextView) rootView.findViewById(id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_partTime;
      TextView tvPartTime = (TextView) rootView.findViewById(id);
      if (tvPartTime == null) {
        break missingId;
      }

      id = R.id.tv_post_all;
      TextView tvPostAll = (TextView) rootView.findViewById(id);
      if (tvPostAll == null) {
        break missingId;
      }

      id = R.id.tvPosted;
      TextView tvPosted = (TextView) rootView.findViewById(id);
      if (tvPosted == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = (TextView) rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_all;
      TextView tvTypeAll = (TextView) rootView.findViewById(id);
      if (tvTypeAll == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = (TextView) rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // The first argument and mainScroll are the same root object: one is cast in this call and
      // the other was cast at the start of bind.
      return new JobFilterBinding((RelativeLayout) rootView, mainScroll, parentLayout,
          recyclerViewBoard, recyclerViewClass, recyclerViewPosted, recyclerViewSubject,
          recyclerViewType, tvBoard, tvClass, tvClearAllFilters, tvFilter, tvFullTime, tvLast,
          tvMonth, tvPartTime, tvPostAll, tvPosted, tvSubject, tvType, tvTypeAll, tvWeek);
    }
    // Worked case: if only tv_week is missing, the nineteen earlier lookups succeed, id ends as
    // R.id.tv_week, and the message ends with id/tv_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
