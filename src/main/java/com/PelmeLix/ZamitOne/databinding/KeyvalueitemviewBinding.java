/*
 * Binds a small layout whose root is a RelativeLayout holding two TextViews with the key_name and
 * key_value ids. bind looks up the two text views and throws, naming the missing id, if either is
 * absent. The root itself fills both rootView and keyvalueLayout, so those two fields refer to the
 * same object.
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

public final class KeyvalueitemviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView keyName;

  @NonNull
  public final TextView keyValue;

  @NonNull
  public final RelativeLayout keyvalueLayout;

  /**
   * keyvalueLayout is passed the same object as rootView, so it exposes the root as a public field
   * alongside getRoot.
   */
  private KeyvalueitemviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView keyName,
      @NonNull TextView keyValue, @NonNull RelativeLayout keyvalueLayout) {
    this.rootView = rootView;
    this.keyName = keyName;
    this.keyValue = keyValue;
    this.keyvalueLayout = keyvalueLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyvalueitemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyvalueitemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyvalueitemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyvalueitemviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so a break reports the right name. If only key_value is
      // missing, id holds R.id.key_value when the message is built.
      id = R.id.key_name;
      TextView keyName = rootView.findViewById(id);
      if (keyName == null) {
        break missingId;
      }

      id = R.id.key_value;
      TextView keyValue = rootView.findViewById(id);
      if (keyValue == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root view itself, so this step cannot fail.
      // It still throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout keyvalueLayout = (RelativeLayout) rootView;

      return new KeyvalueitemviewBinding((RelativeLayout) rootView, keyName, keyValue,
          keyvalueLayout);
    }
    // Only the two text-view lookups can reach this line, so the message names either key_name or
    // key_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
