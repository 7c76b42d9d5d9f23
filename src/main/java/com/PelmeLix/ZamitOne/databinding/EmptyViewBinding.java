/*
 * Binds the empty_view layout: a ConstraintLayout root, also exposed as lyEmptyView, with a
 * refresh AppCompatButton and a message AppCompatTextView. The inflate overloads build the tree
 * and hand it to bind. Bind finds the two children by ID and, if either is absent, throws with
 * that child's resource name.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btEmptyRefresh;

  /**
   * Same object as rootView; bind takes it from the root itself.
   */
  @NonNull
  public final ConstraintLayout lyEmptyView;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  private EmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btEmptyRefresh, @NonNull ConstraintLayout lyEmptyView,
      @NonNull AppCompatTextView tvEmptyMessage) {
    this.rootView = rootView;
    this.btEmptyRefresh = btEmptyRefresh;
    this.lyEmptyView = lyEmptyView;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btEmptyRefresh;
      AppCompatButton btEmptyRefresh = rootView.findViewById(id);
      if (btEmptyRefresh == null) {
        break missingId;
      }

      // The cast runs after the button lookup and before the text lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException only once btEmptyRefresh has been found.
      ConstraintLayout lyEmptyView = (ConstraintLayout) rootView;

      id = R.id.tvEmptyMessage;
      AppCompatTextView tvEmptyMessage = rootView.findViewById(id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      return new EmptyViewBinding((ConstraintLayout) rootView, btEmptyRefresh, lyEmptyView,
          tvEmptyMessage);
    }
    // id holds R.id.btEmptyRefresh or R.id.tvEmptyMessage, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
