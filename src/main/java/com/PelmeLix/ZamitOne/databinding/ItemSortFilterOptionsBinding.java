/*
 * Binds item_sort_filter_options, a ConstraintLayout root holding one AppCompatRadioButton,
 * rbSfOption. Inflating always ends in bind, which returns a binding only if the button is found
 * and otherwise throws, naming its id.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ItemSortFilterOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbSfOption;

  private ItemSortFilterOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbSfOption) {
    this.rootView = rootView;
    this.rbSfOption = rbSfOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortFilterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sort_filter_options, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortFilterOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rbSfOption;
      AppCompatRadioButton rbSfOption = rootView.findViewById(id);
      if (rbSfOption == null) {
        break missingId;
      }

      // Casts the given root, so calling bind on a view whose root is not a ConstraintLayout
      // fails.
      return new ItemSortFilterOptionsBinding((ConstraintLayout) rootView, rbSfOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
