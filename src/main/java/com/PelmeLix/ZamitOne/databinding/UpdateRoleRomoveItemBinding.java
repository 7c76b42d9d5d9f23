/*
 * Turns the update_role_romove_item layout into a typed reference to its RelativeLayout root and
 * its single text_remove_role TextView. inflate loads the layout and passes it to bind. bind
 * either returns the binding or throws a NullPointerException naming the missing ID.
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

public final class UpdateRoleRomoveItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textRemoveRole;

  private UpdateRoleRomoveItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textRemoveRole) {
    this.rootView = rootView;
    this.textRemoveRole = textRemoveRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateRoleRomoveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateRoleRomoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so any attaching is done by addView, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.update_role_romove_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateRoleRomoveItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view missing from the layout and reports its ID.
    int id;
    missingId: {
      id = R.id.text_remove_role;
      // findViewById searches the root and its descendants, so the TextView may sit at any depth
      // in the layout.
      TextView textRemoveRole = rootView.findViewById(id);
      if (textRemoveRole == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout,
      // even when the TextView was found.
      return new UpdateRoleRomoveItemBinding((RelativeLayout) rootView, textRemoveRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
