/*
 * Binds the item_checkboxs layout, a ConstraintLayout root with a checkbox and a text view, to
 * typed fields. Both inflate overloads inflate the layout and hand it to bind. bind finds each
 * child by ID in a fixed order and throws on the first one missing, so callers only receive a
 * binding whose views were all found. getRoot and clRootCheckBox return the same object.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ItemCheckboxsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbxChild;

  @NonNull
  public final ConstraintLayout clRootCheckBox;

  @NonNull
  public final AppCompatTextView tvChild;

  private ItemCheckboxsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbxChild, @NonNull ConstraintLayout clRootCheckBox,
      @NonNull AppCompatTextView tvChild) {
    this.rootView = rootView;
    this.cbxChild = cbxChild;
    this.clRootCheckBox = clRootCheckBox;
    this.tvChild = tvChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckboxsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckboxsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below gives the same result as attaching during
    // inflation, but it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_checkboxs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckboxsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Lookups run in the order cbxChild, then tvChild, and id is updated before each one so that
      // a break leaves it naming the view that failed.
      id = R.id.cbxChild;
      AppCompatCheckBox cbxChild = rootView.findViewById(id);
      if (cbxChild == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout this throws ClassCastException instead of the
      // missing-view error, but only after cbxChild has been found.
      ConstraintLayout clRootCheckBox = (ConstraintLayout) rootView;

      id = R.id.tvChild;
      AppCompatTextView tvChild = rootView.findViewById(id);
      if (tvChild == null) {
        break missingId;
      }

      return new ItemCheckboxsBinding((ConstraintLayout) rootView, cbxChild, clRootCheckBox, tvChild);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Only a
    // break from the block above reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
