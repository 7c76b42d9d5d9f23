/*
 * Binds the custum_view layout, a LinearLayout root with one required TextView, textOption.
 * inflate and bind give callers the same immutable holder whether they inflate fresh or reuse an
 * existing view.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class CustumViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textOption;

  private CustumViewBinding(@NonNull LinearLayout rootView, @NonNull TextView textOption) {
    this.rootView = rootView;
    this.textOption = textOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustumViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so root is the layout's own LinearLayout. If
    // attachToParent is true, it is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.custum_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustumViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textOption;
      TextView textOption = rootView.findViewById(id);
      // If textOption is absent, control jumps past the return to the exception, which names
      // R.id.textOption.
      if (textOption == null) {
        break missingId;
      }

      // The root is cast only after textOption is found. A root of another type throws
      // ClassCastException here, not the missing-view exception.
      return new CustumViewBinding((LinearLayout) rootView, textOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
