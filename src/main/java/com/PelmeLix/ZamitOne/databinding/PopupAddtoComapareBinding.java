/*
 * Binds the popup_addto_comapare layout: a LinearLayout root plus three TextViews named one, two
 * and three. inflate builds the tree and calls bind. bind resolves the IDs in the order one,
 * three, two and throws a NullPointerException naming the first one absent. popupElement is the
 * root itself rather than a looked-up child.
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

public final class PopupAddtoComapareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView one;

  /**
   * Same object as rootView, set from the root in bind.
   */
  @NonNull
  public final LinearLayout popupElement;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView two;

  private PopupAddtoComapareBinding(@NonNull LinearLayout rootView, @NonNull TextView one,
      @NonNull LinearLayout popupElement, @NonNull TextView three, @NonNull TextView two) {
    this.rootView = rootView;
    this.one = one;
    this.popupElement = popupElement;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddtoComapareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddtoComapareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.popup_addto_comapare, parent, false);
    // With attachToParent true, parent must be non-null, and the attach happens before bind, so a
    // bind failure leaves the root in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddtoComapareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.one;
      TextView one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      // The cast does not update id; a non-LinearLayout root throws ClassCastException here,
      // before three and two are checked.
      LinearLayout popupElement = (LinearLayout) rootView;

      // three is looked up before two, so if both are missing, the message names three.
      id = R.id.three;
      TextView three = rootView.findViewById(id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      return new PopupAddtoComapareBinding((LinearLayout) rootView, one, popupElement, three, two);
    }
    // id holds the ID whose lookup returned null, as set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
