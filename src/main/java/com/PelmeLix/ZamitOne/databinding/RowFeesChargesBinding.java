/*
 * Wraps the row_fees_charges layout so callers reach its one text view through a typed field
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind,
 * which finds the required child by id and creates the holder, or throws when that child is
 * absent.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class RowFeesChargesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvFeesCharge;

  private RowFeesChargesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvFeesCharge) {
    this.rootView = rootView;
    this.tvFeesCharge = tvFeesCharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeesChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeesChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only lends layout params. Attaching happens
    // through addView below, and only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_fees_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeesChargesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup skip the constructor. After the break, id still
    // holds the id that was not found.
    missingId: {
      id = R.id.tvFeesCharge;
      AppCompatTextView tvFeesCharge = rootView.findViewById(id);
      if (tvFeesCharge == null) {
        break missingId;
      }

      return new RowFeesChargesBinding((ConstraintLayout) rootView, tvFeesCharge);
    }
    // getResourceName yields the package:type/entry form, so a missing tvFeesCharge is reported as
    // com.PelmeLix.ZamitOne:id/tvFeesCharge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
