/*
 * Binds the dialog_loading layout, whose only exposed view is its RelativeLayout root. Bind does
 * no child lookups, so it never reports a missing id; it only checks for null and casts the view
 * it is given.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mapContainer;

  private DialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mapContainer) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null, so this check is what stops a null root from
    // entering the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mapContainer is the root itself, so the field and getRoot return the same object; a root of
    // another type throws ClassCastException.
    RelativeLayout mapContainer = (RelativeLayout) rootView;

    return new DialogLoadingBinding((RelativeLayout) rootView, mapContainer);
  }
}
