/*
 * Gives typed access to the activity_abandon_process layout: a ConstraintLayout root holding an
 * AppCompat button, an image view and two text views. Callers get an instance only through inflate
 * or bind. bind checks the four children in a fixed order and either returns all of them or throws
 * a NullPointerException naming the first absent id.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityAbandonProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView txtProfileDis;

  @NonNull
  public final AppCompatTextView txtUser;

  /**
   * Private. Each argument has already been checked against null by bind, which keeps the NonNull
   * annotations on the public fields true.
   */
  private ActivityAbandonProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView txtProfileDis, @NonNull AppCompatTextView txtUser) {
    this.rootView = rootView;
    this.button = button;
    this.ivClose = ivClose;
    this.txtProfileDis = txtProfileDis;
    this.txtUser = txtUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbandonProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and then calling addView makes the returned view this
   * layout's own root rather than the parent. bind depends on that when it casts the root to
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityAbandonProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_abandon_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbandonProcessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each break leaves this labeled block and falls through to the shared exception below.
    // Completing the block normally always ends in its return statement.
    missingId: {
      id = R.id.button;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.txtProfileDis;
      AppCompatTextView txtProfileDis = rootView.findViewById(id);
      if (txtProfileDis == null) {
        break missingId;
      }

      id = R.id.txtUser;
      AppCompatTextView txtUser = rootView.findViewById(id);
      if (txtUser == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // four children were found.
      return new ActivityAbandonProcessBinding((ConstraintLayout) rootView, button, ivClose,
          txtProfileDis, txtUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
