/*
 * Holds typed references to the views of layout_progress_left_arrow. inflate builds the tree and
 * passes its root to bind. bind casts that root to ConstraintLayout as clProgress, then finds the
 * search-select container, the progress bar and the percent text by id. It returns only when all
 * three children are found; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class LayoutProgressLeftArrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: it is the layout root, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout clSearchSelect;

  @NonNull
  public final ProgressBar pbSearchSelectProgress;

  @NonNull
  public final TextView textSearchSelectpercent;

  private LayoutProgressLeftArrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgress, @NonNull ConstraintLayout clSearchSelect,
      @NonNull ProgressBar pbSearchSelectProgress, @NonNull TextView textSearchSelectpercent) {
    this.rootView = rootView;
    this.clProgress = clProgress;
    this.clSearchSelect = clSearchSelect;
    this.pbSearchSelectProgress = pbSearchSelectProgress;
    this.textSearchSelectpercent = textSearchSelectpercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressLeftArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressLeftArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_progress_left_arrow, parent, false);
    if (attachToParent) {
      // parent is read only when attachToParent is true, so the one-argument overload's null
      // parent is never touched.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressLeftArrowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong class throws ClassCastException
      // even when every child exists.
      ConstraintLayout clProgress = (ConstraintLayout) rootView;

      id = R.id.clSearchSelect;
      // findViewById searches the root and all its descendants. The result is cast to the local's
      // type, so a view with this id but another class throws ClassCastException.
      ConstraintLayout clSearchSelect = rootView.findViewById(id);
      if (clSearchSelect == null) {
        break missingId;
      }

      id = R.id.pbSearchSelectProgress;
      ProgressBar pbSearchSelectProgress = rootView.findViewById(id);
      if (pbSearchSelectProgress == null) {
        break missingId;
      }

      id = R.id.textSearchSelectpercent;
      TextView textSearchSelectpercent = rootView.findViewById(id);
      if (textSearchSelectpercent == null) {
        break missingId;
      }

      return new LayoutProgressLeftArrowBinding((ConstraintLayout) rootView, clProgress,
          clSearchSelect, pbSearchSelectProgress, textSearchSelectpercent);
    }
    // This line is reached only through a break, and id then holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
