/*
 * Binds the dot_item_new layout, whose LinearLayout root must contain a LinearLayout with id
 * mainLayout. With only one lookup, bind checks it directly instead of using a labeled block.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class DotItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  private DotItemNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result the new root; addView attaches it afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dot_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotItemNewBinding bind(@NonNull View rootView) {
    // findViewById also matches rootView itself, so if the root carries the mainLayout id,
    // mainLayout and rootView are the same view.
    LinearLayout mainLayout = rootView.findViewById(R.id.mainLayout);
    if (mainLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mainLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DotItemNewBinding((LinearLayout) rootView, mainLayout);
  }
}
