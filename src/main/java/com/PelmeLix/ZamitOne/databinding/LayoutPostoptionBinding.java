/*
 * Holds typed references to the views of the layout_postoption layout, so callers can reach them
 * without looking each one up again. The inflate overloads build the view tree from that layout
 * and pass its root to bind. bind can also be called directly on a tree inflated elsewhere. The
 * root is cast to ConstraintLayout and serves both as getRoot() and as bottomDilogBox. bind throws
 * rather than returning a partial binding, so every public field of a returned instance is
 * non-null.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class LayoutPostoptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child with an id.
   */
  @NonNull
  public final ConstraintLayout bottomDilogBox;

  @NonNull
  public final ConstraintLayout clTunedHint;

  @NonNull
  public final LinearLayoutCompat clpostOptions;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvPostOptionList;

  @NonNull
  public final AppCompatTextView tvPostOptions;

  private LayoutPostoptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomDilogBox, @NonNull ConstraintLayout clTunedHint,
      @NonNull LinearLayoutCompat clpostOptions, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvPostOptionList, @NonNull AppCompatTextView tvPostOptions) {
    this.rootView = rootView;
    this.bottomDilogBox = bottomDilogBox;
    this.clTunedHint = clTunedHint;
    this.clpostOptions = clpostOptions;
    this.ivClose = ivClose;
    this.rvPostOptionList = rvPostOptionList;
    this.tvPostOptions = tvPostOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostoptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only lets it build layout params
    // that suit that parent, and attaching is done by the addView below, so the returned root is
    // always the inflated view itself.
    View root = inflater.inflate(R.layout.layout_postoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostoptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves the
    // id of the first missing view, and the views after it are not searched.
    missingId: {
      // The cast throws ClassCastException if bind is given a tree whose root is not a
      // ConstraintLayout.
      ConstraintLayout bottomDilogBox = (ConstraintLayout) rootView;

      id = R.id.clTunedHint;
      ConstraintLayout clTunedHint = rootView.findViewById(id);
      if (clTunedHint == null) {
        break missingId;
      }

      id = R.id.clpost_options;
      LinearLayoutCompat clpostOptions = rootView.findViewById(id);
      if (clpostOptions == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvPostOptionList;
      RecyclerView rvPostOptionList = rootView.findViewById(id);
      if (rvPostOptionList == null) {
        break missingId;
      }

      id = R.id.tv_post_options;
      AppCompatTextView tvPostOptions = rootView.findViewById(id);
      if (tvPostOptions == null) {
        break missingId;
      }

      return new LayoutPostoptionBinding((ConstraintLayout) rootView, bottomDilogBox, clTunedHint,
          clpostOptions, ivClose, rvPostOptionList, tvPostOptions);
    }
    // getResourceName returns the package:type/entry form, so a missing close icon is reported
    // with a name ending in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
