/*
 * Binds the release item layout to a holder with its inner RelativeLayout and class text view,
 * both found by ID under the root passed to bind. inflate creates that root first. A missing view
 * results in a NullPointerException that carries its resource name.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ReleaseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view found by ID lookup; findViewById also checks the view it is called on, so this is the
   * root itself only if the root carries this ID.
   */
  @NonNull
  public final RelativeLayout relativeItem;

  @NonNull
  public final TextView tvClass;

  private ReleaseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeItem, @NonNull TextView tvClass) {
    this.rootView = rootView;
    this.relativeItem = relativeItem;
    this.tvClass = tvClass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation; the root is added afterwards
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ReleaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.release_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The inner layout is checked before the text view, so if both are absent, relative_item is
      // the one reported.
      id = R.id.relative_item;
      RelativeLayout relativeItem = rootView.findViewById(id);
      if (relativeItem == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ReleaseItemBinding((RelativeLayout) rootView, relativeItem, tvClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
