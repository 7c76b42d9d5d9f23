/*
 * Gives typed access to the remove-compare popup layout: its one text view, found by ID, and the
 * root LinearLayout. The root is exposed both through getRoot and as popupElement. inflate builds
 * the root, and bind fills the holder or throws a NullPointerException if the text view is absent.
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

public final class RemoveCompareMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView one;

  /**
   * Refers to the same view as the root rather than to a nested child.
   */
  @NonNull
  public final LinearLayout popupElement;

  private RemoveCompareMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView one,
      @NonNull LinearLayout popupElement) {
    this.rootView = rootView;
    this.one = one;
    this.popupElement = popupElement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveCompareMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so the returned view is the layout root; it is added to the
   * parent only when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static RemoveCompareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remove_compare_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveCompareMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.one;
      TextView one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      // popupElement is the root itself, so it needs no ID check; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout popupElement = (LinearLayout) rootView;

      return new RemoveCompareMenuBinding((LinearLayout) rootView, one, popupElement);
    }
    // Only the text view lookup can break out of the block, so the reported name is always that of
    // R.id.one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
