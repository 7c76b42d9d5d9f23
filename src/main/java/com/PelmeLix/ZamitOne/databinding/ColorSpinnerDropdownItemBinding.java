/*
 * Binds the color_spinner_dropdown_item layout, a RelativeLayout root with an ImageView and two
 * TextViews. bind looks up greenPoint, item_size and text1 in that order and takes
 * selectSizeLayout from the root itself. It throws, naming the first id not found.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ColorSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView greenPoint;

  @NonNull
  public final TextView itemSize;

  /**
   * The same object as rootView; it is set by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout selectSizeLayout;

  @NonNull
  public final TextView text1;

  private ColorSpinnerDropdownItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView greenPoint, @NonNull TextView itemSize,
      @NonNull RelativeLayout selectSizeLayout, @NonNull TextView text1) {
    this.rootView = rootView;
    this.greenPoint = greenPoint;
    this.itemSize = itemSize;
    this.selectSizeLayout = selectSizeLayout;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.color_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first null lookup ends the block, so views after it are not searched.
    missingId: {
      id = R.id.greenPoint;
      ImageView greenPoint = rootView.findViewById(id);
      if (greenPoint == null) {
        break missingId;
      }

      id = R.id.item_size;
      TextView itemSize = rootView.findViewById(id);
      if (itemSize == null) {
        break missingId;
      }

      // Sits between lookups but never assigns id, so it cannot be named in the error; a root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout selectSizeLayout = (RelativeLayout) rootView;

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      return new ColorSpinnerDropdownItemBinding((RelativeLayout) rootView, greenPoint, itemSize,
          selectSizeLayout, text1);
    }
    // If item_size is found but text1 is not, id holds R.id.text1 at the break and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
