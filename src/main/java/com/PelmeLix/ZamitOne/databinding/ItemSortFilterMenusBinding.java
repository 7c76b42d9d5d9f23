/*
 * Holds the views of one item_sort_filter_menus row: title and description text views plus a plain
 * View named vwMenuSelected. bind looks each one up under the root and fails fast on a missing
 * one, and both inflate overloads funnel through it, so the fields are always set.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ItemSortFilterMenusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtSfMenuDescription;

  @NonNull
  public final TextView txtSfMenuTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View vwMenuSelected;

  private ItemSortFilterMenusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtSfMenuDescription, @NonNull TextView txtSfMenuTitle,
      @NonNull View vwMenuSelected) {
    this.rootView = rootView;
    this.txtSfMenuDescription = txtSfMenuDescription;
    this.txtSfMenuTitle = txtSfMenuTitle;
    this.vwMenuSelected = vwMenuSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortFilterMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortFilterMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps this call returning the layout's own root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.item_sort_filter_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortFilterMenusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for which id the error names: with both text views missing, the message
    // names txtSfMenuDescription.
    missingId: {
      id = R.id.txtSfMenuDescription;
      TextView txtSfMenuDescription = rootView.findViewById(id);
      if (txtSfMenuDescription == null) {
        break missingId;
      }

      id = R.id.txtSfMenuTitle;
      TextView txtSfMenuTitle = rootView.findViewById(id);
      if (txtSfMenuTitle == null) {
        break missingId;
      }

      id = R.id.vwMenuSelected;
      View vwMenuSelected = rootView.findViewById(id);
      if (vwMenuSelected == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, matching getRoot's return type; otherwise the
      // cast throws ClassCastException.
      return new ItemSortFilterMenusBinding((ConstraintLayout) rootView, txtSfMenuDescription,
          txtSfMenuTitle, vwMenuSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
