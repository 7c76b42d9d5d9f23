/*
 * Wraps the root of the item_application_submitted_parent layout and eleven of its children in one
 * immutable object. Callers reach it through inflate, which always finishes in bind, or through
 * bind directly on an existing view. bind resolves the ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The binding exposes a RecyclerView but
 * does not configure it.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.cunoraz.gifview.library.GifView;

public final class ItemApplicationSubmittedParentBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSchoolContent;

  @NonNull
  public final AppCompatImageView ivArrowDownUp;

  @NonNull
  public final AppCompatImageView ivCheked;

  @NonNull
  public final GifView ivMessageCounter;

  @NonNull
  public final ConstraintLayout llTotalMessage;

  @NonNull
  public final LinearLayoutCompat llViewDetail;

  /**
   * This class sets neither an adapter nor a layout manager on the list; whatever list setup it
   * needs has to be done on this field by the caller.
   */
  @NonNull
  public final RecyclerView rvViewMoreSchools;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTotalMessage;

  @NonNull
  public final AppCompatTextView tvTotalSchoolSubmit;

  @NonNull
  public final AppCompatTextView tvTotalSchools;

  /**
   * Called only from bind, once each of the eleven lookups has produced a non-null view.
   */
  private ItemApplicationSubmittedParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSchoolContent, @NonNull AppCompatImageView ivArrowDownUp,
      @NonNull AppCompatImageView ivCheked, @NonNull GifView ivMessageCounter,
      @NonNull ConstraintLayout llTotalMessage, @NonNull LinearLayoutCompat llViewDetail,
      @NonNull RecyclerView rvViewMoreSchools, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvTotalMessage, @NonNull AppCompatTextView tvTotalSchoolSubmit,
      @NonNull AppCompatTextView tvTotalSchools) {
    this.rootView = rootView;
    this.clSchoolContent = clSchoolContent;
    this.ivArrowDownUp = ivArrowDownUp;
    this.ivCheked = ivCheked;
    this.ivMessageCounter = ivMessageCounter;
    this.llTotalMessage = llTotalMessage;
    this.llViewDetail = llViewDetail;
    this.rvViewMoreSchools = rvViewMoreSchools;
    this.tvDate = tvDate;
    this.tvTotalMessage = tvTotalMessage;
    this.tvTotalSchoolSubmit = tvTotalSchoolSubmit;
    this.tvTotalSchools = tvTotalSchools;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplicationSubmittedParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicationSubmittedParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but never lets the inflater attach, so the result
    // is always the item's own root.
    View root = inflater.inflate(R.layout.item_application_submitted_parent, parent, false);
    // Requires a non-null parent when attaching, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplicationSubmittedParentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it holds the id of the first absent view.
    int id;
    // Breaking out skips the return and lands on the exception below; success returns from inside
    // the block.
    missingId: {
      id = R.id.clSchoolContent;
      ConstraintLayout clSchoolContent = (ConstraintLayout) rootView.findViewById(id);
      if (clSchoolContent == null) {
        break missingId;
      }

      id = R.id.ivArrowDownUp;
      // A view registered under this id with a class other than AppCompatImageView throws
      // ClassCastException here.
      AppCompatImageView ivArrowDownUp = (AppCompatImageView) rootView.findViewById(id);
      if (ivArrowDownUp == null) {
        break missingId;
      }

      id = R.id.ivCheked;
      AppCompatImageView ivCheked = (AppCompatImageView) rootView.findViewById(id);
      if (ivCheked == null) {
        break missingId;
      }

      id = R.id.ivMessageCounter;
      GifView ivMessageCounter = (GifView) rootView.findViewById(id);
      if (ivMessageCounter == null) {
        break missingId;
      }

      id = R.id.llTotalMessage;
      ConstraintLayout llTotalMessage = (ConstraintLayout) rootView.findViewById(id);
      if (llTotalMessage == null) {
        break missingId;
      }

      id = R.id.llViewDetail;
      LinearLayoutCompat llViewDetail = (LinearLayoutCompat) rootView.findViewById(id);
      if (llViewDetail == null) {
        break missingId;
      }

      id = R.id.rvViewMoreSchools;
      RecyclerView rvViewMoreSchools = (RecyclerView) rootView.findViewById(id);
      if (rvViewMoreSchools == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = (AppCompatTextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTotalMessage;
      AppCompatTextView tvTotalMessage = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotalMessage == null) {
        break missingId;
      }

      id = R.id.tvTotalSchoolSubmit;
      AppCompatTextView tvTotalSchoolSubmit = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotalSchoolSubmit == null) {
        break missingId;
      }

      id = R.id.tvTotalSchools;
      AppCompatTextView tvTotalSchools = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotalSchools == null) {
        break missingId;
      }

      // Reached only when every child was found. The root's cast to ConstraintLayout happens at
      // this point.
      return new ItemApplicationSubmittedParentBinding((ConstraintLayout) rootView,
          clSchoolContent, ivArrowDownUp, ivCheked, ivMessageCounter, llTotalMessage, llViewDetail,
          rvViewMoreSchools, tvDate, tvTotalMessage, tvTotalSchoolSubmit, tvTotalSchools);
    }
    // Reports the failed id by its full name, for example one ending in id/rvViewMoreSchools, so
    // the absent layout entry can be found directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
