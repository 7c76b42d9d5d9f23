/*
 * Binds the popup_edit_delete_menu layout: a LinearLayout root holding two TextViews, menuDelete
 * and menuEdit. inflate builds the tree and calls bind. bind finds menu_delete and then menu_edit,
 * and throws a NullPointerException naming the first one missing. popupElement is the root itself.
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

public final class PopupEditDeleteMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuDelete;

  @NonNull
  public final TextView menuEdit;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout popupElement;

  private PopupEditDeleteMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView menuDelete,
      @NonNull TextView menuEdit, @NonNull LinearLayout popupElement) {
    this.rootView = rootView;
    this.menuDelete = menuDelete;
    this.menuEdit = menuEdit;
    this.popupElement = popupElement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditDeleteMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditDeleteMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, when given, only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.popup_edit_delete_menu, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditDeleteMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.menu_delete;
      TextView menuDelete = rootView.findViewById(id);
      if (menuDelete == null) {
        break missingId;
      }

      id = R.id.menu_edit;
      TextView menuEdit = rootView.findViewById(id);
      if (menuEdit == null) {
        break missingId;
      }

      // Unlike the other popups, this cast runs after every lookup, so missing views are reported
      // before a wrong root type throws ClassCastException.
      LinearLayout popupElement = (LinearLayout) rootView;

      return new PopupEditDeleteMenuBinding((LinearLayout) rootView, menuDelete, menuEdit,
          popupElement);
    }
    // id holds R.id.menu_delete or R.id.menu_edit, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
