/*
 * Gives typed access to the popup_addremove layout: a LinearLayout root plus five TextViews found
 * by ID. inflate creates the tree and calls bind. bind checks each TextView in turn, throws a
 * NullPointerException naming the first one absent, and otherwise builds the binding. In the
 * result, popupElement and getRoot return the same root object.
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

public final class PopupAddremoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addbookMark;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView mail;

  @NonNull
  public final TextView one;

  /**
   * Same object as rootView, assigned from the root in bind rather than found by a lookup.
   */
  @NonNull
  public final LinearLayout popupElement;

  @NonNull
  public final TextView two;

  private PopupAddremoveBinding(@NonNull LinearLayout rootView, @NonNull TextView addbookMark,
      @NonNull TextView call, @NonNull TextView mail, @NonNull TextView one,
      @NonNull LinearLayout popupElement, @NonNull TextView two) {
    this.rootView = rootView;
    this.addbookMark = addbookMark;
    this.call = call;
    this.mail = mail;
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
  public static PopupAddremoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddremoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens just below and only on request, so a null parent is
    // allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.popup_addremove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static PopupAddremoveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.addbookMark;
      TextView addbookMark = rootView.findViewById(id);
      if (addbookMark == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.mail;
      TextView mail = rootView.findViewById(id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      // The cast leaves id unchanged; a root that is not a LinearLayout throws ClassCastException
      // here, before the lookup for two can report a missing view.
      LinearLayout popupElement = (LinearLayout) rootView;

      id = R.id.two;
      TextView two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      return new PopupAddremoveBinding((LinearLayout) rootView, addbookMark, call, mail, one,
          popupElement, two);
    }
    // id holds the ID whose lookup returned null, because each step sets it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
