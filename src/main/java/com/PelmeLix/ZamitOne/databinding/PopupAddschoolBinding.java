/*
 * Binds the popup_addschool layout: a LinearLayout root plus two TextViews, one and two. inflate
 * builds the tree and passes it to bind. bind looks up one, then two, and throws a
 * NullPointerException naming the first one missing. popupElement holds the root itself.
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

public final class PopupAddschoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView one;

  /**
   * Same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout popupElement;

  @NonNull
  public final TextView two;

  private PopupAddschoolBinding(@NonNull LinearLayout rootView, @NonNull TextView one,
      @NonNull LinearLayout popupElement, @NonNull TextView two) {
    this.rootView = rootView;
    this.one = one;
    this.popupElement = popupElement;
    this.two = two;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddschoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddschoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, if given, only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.popup_addschool, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddschoolBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.one;
      TextView one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      // The cast sits between the two lookups; a root that is not a LinearLayout throws
      // ClassCastException here before two is checked.
      LinearLayout popupElement = (LinearLayout) rootView;

      id = R.id.two;
      TextView two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      return new PopupAddschoolBinding((LinearLayout) rootView, one, popupElement, two);
    }
    // id holds the ID that was not found: R.id.one if the first lookup failed, otherwise R.id.two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
