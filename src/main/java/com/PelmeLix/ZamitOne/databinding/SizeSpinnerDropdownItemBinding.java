/*
 * Binds the size_spinner_dropdown_item layout, exposing its RelativeLayout root, an ImageView and
 * two TextViews as final fields. inflate creates the view tree and hands it to bind. bind checks
 * each required child in order and throws with the resource name of the first one missing. The
 * root itself also serves as selectSizeLayout, so that field and getRoot return the same object.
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

public final class SizeSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView greenPoint;

  @NonNull
  public final TextView itemSize;

  @NonNull
  public final RelativeLayout selectSizeLayout;

  @NonNull
  public final TextView text1;

  private SizeSpinnerDropdownItemBinding(@NonNull RelativeLayout rootView,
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
  public static SizeSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.size_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      // Not looked up by id: the root is reused as selectSizeLayout, so id is left unchanged, and
      // this step can fail only by a ClassCastException when the root is not a RelativeLayout.
      RelativeLayout selectSizeLayout = (RelativeLayout) rootView;

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      return new SizeSpinnerDropdownItemBinding((RelativeLayout) rootView, greenPoint, itemSize,
          selectSizeLayout, text1);
    }
    // If text1 is the missing view, id was last set to R.id.text1, so the message names text1 even
    // though greenPoint and itemSize were already found; those found views are simply dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
