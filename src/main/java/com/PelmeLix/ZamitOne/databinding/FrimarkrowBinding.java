/*
 * Binds the frimarkrow layout: a percentage TextView and a title TextView under a RelativeLayout
 * root, which is also exposed as rowlayout. Both inflate overloads end in bind, which looks up
 * each required child and throws naming the first id it cannot find.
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

public final class FrimarkrowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView markpercentage;

  @NonNull
  public final RelativeLayout rowlayout;

  @NonNull
  public final TextView title;

  private FrimarkrowBinding(@NonNull RelativeLayout rootView, @NonNull TextView markpercentage,
      @NonNull RelativeLayout rowlayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.markpercentage = markpercentage;
    this.rowlayout = rowlayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrimarkrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrimarkrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only gives layout params. attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.frimarkrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrimarkrowBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block. Only a complete set reaches the return.
    missingId: {
      id = R.id.markpercentage;
      TextView markpercentage = rootView.findViewById(id);
      if (markpercentage == null) {
        break missingId;
      }

      // Sits between the two lookups but does not change id, so a missing title is still reported
      // as title.
      RelativeLayout rowlayout = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView and rowlayout receive the same object.
      return new FrimarkrowBinding((RelativeLayout) rootView, markpercentage, rowlayout, title);
    }
    // Looks up the resource name of the failed id. For example, a missing markpercentage gives a
    // message ending in :id/markpercentage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
