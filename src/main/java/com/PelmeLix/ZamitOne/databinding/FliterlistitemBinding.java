/*
 * Wraps a small layout whose root is a RelativeLayout and holds one TextView and one nested
 * RelativeLayout. inflate creates the view tree and hands it to bind. bind checks that both
 * children are present before building the instance, so every public field is non-null once an
 * instance exists.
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

public final class FliterlistitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filteritemname;

  @NonNull
  public final RelativeLayout relativeItem;

  private FliterlistitemBinding(@NonNull RelativeLayout rootView, @NonNull TextView filteritemname,
      @NonNull RelativeLayout relativeItem) {
    this.rootView = rootView;
    this.filteritemname = filteritemname;
    this.relativeItem = relativeItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FliterlistitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FliterlistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the inflated root that bind casts;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fliterlistitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FliterlistitemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id keeps the ID of whichever lookup returned null, for the
    // error message.
    missingId: {
      id = R.id.filteritemname;
      TextView filteritemname = rootView.findViewById(id);
      if (filteritemname == null) {
        break missingId;
      }

      id = R.id.relative_item;
      RelativeLayout relativeItem = rootView.findViewById(id);
      if (relativeItem == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new FliterlistitemBinding((RelativeLayout) rootView, filteritemname, relativeItem);
    }
    // The resource name of the failed ID goes into the NullPointerException, so the message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
