/*
 * Holds direct references to the views of the toolbar_main_search_bar layout: a ConstraintLayout
 * root, one image view and two text views. Both inflate overloads build the tree from that layout
 * and pass it to bind. bind finds each child by id and hands them to the private constructor, and
 * it can also be called on a tree inflated elsewhere. The fields are final, so a binding keeps the
 * views it found when it was made.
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

public final class ToolbarMainSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivToolBarBack;

  @NonNull
  public final AppCompatTextView tvToolBarReset;

  @NonNull
  public final AppCompatTextView tvToolBarTitle;

  private ToolbarMainSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivToolBarBack, @NonNull AppCompatTextView tvToolBarReset,
      @NonNull AppCompatTextView tvToolBarTitle) {
    this.rootView = rootView;
    this.ivToolBarBack = ivToolBarBack;
    this.tvToolBarReset = tvToolBarReset;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the root is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while the
    // returned view stays the layout root; attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.toolbar_main_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainSearchBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivToolBarBack;
      AppCompatImageView ivToolBarBack = rootView.findViewById(id);
      if (ivToolBarBack == null) {
        break missingId;
      }

      id = R.id.tvToolBarReset;
      AppCompatTextView tvToolBarReset = rootView.findViewById(id);
      if (tvToolBarReset == null) {
        break missingId;
      }

      id = R.id.tvToolBarTitle;
      AppCompatTextView tvToolBarTitle = rootView.findViewById(id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      return new ToolbarMainSearchBarBinding((ConstraintLayout) rootView, ivToolBarBack,
          tvToolBarReset, tvToolBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
