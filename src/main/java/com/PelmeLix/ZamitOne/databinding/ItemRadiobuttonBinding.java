/*
 * Binds the item_radiobutton layout. inflate builds the layout and calls bind, which treats the
 * root ConstraintLayout itself as clRootRadio and looks up the icon and the child text by id. A
 * missing child stops bind with a NullPointerException naming that id; on success all three fields
 * and the root are non-null.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ItemRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootRadio;

  @NonNull
  public final AppCompatImageView ivRadioIcon;

  @NonNull
  public final AppCompatTextView tvChild;

  private ItemRadiobuttonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootRadio, @NonNull AppCompatImageView ivRadioIcon,
      @NonNull AppCompatTextView tvChild) {
    this.rootView = rootView;
    this.clRootRadio = clRootRadio;
    this.ivRadioIcon = ivRadioIcon;
    this.tvChild = tvChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only lets the inflater build LayoutParams for the root. Attaching happens
    // below through addView, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadiobuttonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRootRadio is the root itself rather than a lookup, so it cannot be missing. A root that
      // is not a ConstraintLayout throws ClassCastException here, before either child is searched
      // for.
      ConstraintLayout clRootRadio = (ConstraintLayout) rootView;

      id = R.id.ivRadioIcon;
      AppCompatImageView ivRadioIcon = rootView.findViewById(id);
      if (ivRadioIcon == null) {
        break missingId;
      }

      id = R.id.tvChild;
      AppCompatTextView tvChild = rootView.findViewById(id);
      if (tvChild == null) {
        break missingId;
      }

      return new ItemRadiobuttonBinding((ConstraintLayout) rootView, clRootRadio, ivRadioIcon,
          tvChild);
    }
    // Example: if ivRadioIcon exists but tvChild does not, id equals R.id.tvChild here and the
    // message names tvChild.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
