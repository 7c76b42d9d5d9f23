/*
 * Exposes the row_grade_board layout's root constraint layout and title text view as typed fields.
 * A caller either inflates a fresh row, optionally adding it to a parent, or hands an existing
 * root to bind, which checks that the title exists before building the holder.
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

public final class RowGridBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBoardRoot;

  @NonNull
  public final AppCompatTextView mTitle;

  private RowGridBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBoardRoot, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.clBoardRoot = clBoardRoot;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGridBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGridBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the explicit addView. Requesting attachment with a null
    // parent would fail there.
    View root = inflater.inflate(R.layout.row_grid_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGridBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clBoardRoot and costs no lookup, but it must be a ConstraintLayout or
      // the cast throws.
      ConstraintLayout clBoardRoot = (ConstraintLayout) rootView;

      id = R.id.mTitle;
      AppCompatTextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      return new RowGridBoardBinding((ConstraintLayout) rootView, clBoardRoot, mTitle);
    }
    // Only mTitle can be missing here, so the message reads com.PelmeLix.ZamitOne:id/mTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
