/*
 * Gives direct access to the inner ConstraintLayout, image view and text view of the
 * item_postoptions layout. inflate builds the view tree and hands its root to bind, which looks up
 * the three views by ID in order. bind returns a binding only when all three are present;
 * otherwise it throws a NullPointerException carrying the first missing view's resource name.
 * getRoot returns the outer ConstraintLayout passed to bind.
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

public final class ItemPostoptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltop;

  @NonNull
  public final AppCompatImageView ivPostOptions;

  @NonNull
  public final AppCompatTextView tvNamePostOptions;

  private ItemPostoptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltop, @NonNull AppCompatImageView ivPostOptions,
      @NonNull AppCompatTextView tvNamePostOptions) {
    this.rootView = rootView;
    this.cltop = cltop;
    this.ivPostOptions = ivPostOptions;
    this.tvNamePostOptions = tvNamePostOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostoptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout root for bind; addView
    // below performs the attach.
    View root = inflater.inflate(R.layout.item_postoptions, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostoptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any check skips the constructor and lands on the error path with id still set
    // to the failed lookup.
    missingId: {
      id = R.id.cltop;
      ConstraintLayout cltop = rootView.findViewById(id);
      if (cltop == null) {
        break missingId;
      }

      id = R.id.ivPostOptions;
      AppCompatImageView ivPostOptions = rootView.findViewById(id);
      if (ivPostOptions == null) {
        break missingId;
      }

      id = R.id.tvNamePostOptions;
      AppCompatTextView tvNamePostOptions = rootView.findViewById(id);
      if (tvNamePostOptions == null) {
        break missingId;
      }

      return new ItemPostoptionsBinding((ConstraintLayout) rootView, cltop, ivPostOptions,
          tvNamePostOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
