/*
 * Binds the row_preferred_board layout, exposing its root constraint layout and title text view.
 * inflate builds the row and passes it to bind, which casts the root, then looks up the title and
 * throws with the title's resource name when it is absent.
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

public final class RowPreferredBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBoardRoot;

  @NonNull
  public final AppCompatTextView mTitle;

  private RowPreferredBoardBinding(@NonNull ConstraintLayout rootView,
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
  public static RowPreferredBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPreferredBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the row is added to parent once at most, through addView. A
    // null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.row_preferred_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPreferredBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clBoardRoot is the root under another name, so it cannot be reported missing. Any root
      // type other than ConstraintLayout throws ClassCastException here.
      ConstraintLayout clBoardRoot = (ConstraintLayout) rootView;

      id = R.id.mTitle;
      AppCompatTextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      return new RowPreferredBoardBinding((ConstraintLayout) rootView, clBoardRoot, mTitle);
    }
    // Only the title lookup can break out, so this message always names mTitle, as
    // com.PelmeLix.ZamitOne:id/mTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
