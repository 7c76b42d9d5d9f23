/*
 * Binds a list-item layout whose RelativeLayout root holds the container relativeItem and the text
 * view tvBoard. Inflating or binding resolves both children by ID and returns typed references to
 * them, or throws an exception naming the first one that is absent.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class SchoolBoardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is found with findViewById, which also checks rootView itself, so it may be the
   * root or one of its descendants.
   */
  @NonNull
  public final RelativeLayout relativeItem;

  @NonNull
  public final TextView tvBoard;

  private SchoolBoardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeItem, @NonNull TextView tvBoard) {
    this.rootView = rootView;
    this.relativeItem = relativeItem;
    this.tvBoard = tvBoard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the root from the parent's layout
    // params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.school_board_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolBoardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.relative_item;
      RelativeLayout relativeItem = rootView.findViewById(id);
      if (relativeItem == null) {
        break missingId;
      }

      id = R.id.tv_board;
      TextView tvBoard = rootView.findViewById(id);
      if (tvBoard == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a RelativeLayout, even
      // after both lookups succeeded.
      return new SchoolBoardItemBinding((RelativeLayout) rootView, relativeItem, tvBoard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
