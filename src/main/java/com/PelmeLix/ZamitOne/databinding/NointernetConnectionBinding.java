/*
 * Binds the nointernet_connection layout, whose root LinearLayout is also exposed as
 * mainNointernetconnection and whose retry TextView is the only child looked up. bind throws a
 * NullPointerException naming retry's id when that view is absent.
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

public final class NointernetConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout mainNointernetconnection;

  @NonNull
  public final TextView retry;

  private NointernetConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainNointernetconnection, @NonNull TextView retry) {
    this.rootView = rootView;
    this.mainNointernetconnection = mainNointernetconnection;
    this.retry = retry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NointernetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NointernetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nointernet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NointernetConnectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view is used directly instead of being looked up, so this cast happens before any
      // id is set and a non-LinearLayout root throws ClassCastException here.
      LinearLayout mainNointernetconnection = (LinearLayout) rootView;

      // retry is the only required lookup; if it fails, id already holds this value for the error
      // message.
      id = R.id.retry;
      TextView retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      return new NointernetConnectionBinding((LinearLayout) rootView, mainNointernetconnection,
          retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
