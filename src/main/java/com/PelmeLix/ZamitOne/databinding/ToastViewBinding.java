/*
 * Binds the toast_view layout, whose ConstraintLayout root also serves as the hintHeight field,
 * together with the tvMessage text view. inflate builds the tree and passes its root to bind,
 * which needs only one child lookup and throws a NullPointerException naming tvMessage if it is
 * absent.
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

public final class ToastViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout hintHeight;

  @NonNull
  public final TextView tvMessage;

  private ToastViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout hintHeight,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.hintHeight = hintHeight;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastViewBinding bind(@NonNull View rootView) {
    // The root layout doubles as the hintHeight view.
    ConstraintLayout hintHeight = (ConstraintLayout) rootView;

    // With a single required child there is no labeled block, because the id is known at the only
    // failure point. The message uses its package:type/entry name.
    int id = R.id.tvMessage;
    TextView tvMessage = rootView.findViewById(id);
    if (tvMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is passed alongside hintHeight, so the rootView and hintHeight fields refer to the
    // same object.
    return new ToastViewBinding((ConstraintLayout) rootView, hintHeight, tvMessage);
  }
}
