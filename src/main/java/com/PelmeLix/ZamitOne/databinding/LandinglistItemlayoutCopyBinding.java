/*
 * Binds the landinglist_itemlayout_copy layout: a RelativeLayout root holding an item_layout
 * container, a module image, and name and short-description text views. inflate creates the tree
 * and hands it to bind. bind looks up the four ids in order and either throws at the first missing
 * one or builds the binding. Unlike the landinglist_itemlayout binding, this layout has no arrow
 * field and no field that aliases the root.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Immutable after construction: the root and its four children are final references fixed by bind.
 */
public final class LandinglistItemlayoutCopyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView moduleImage;

  @NonNull
  public final TextView moduleName;

  @NonNull
  public final TextView moduleShortDesc;

  private LandinglistItemlayoutCopyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView moduleImage,
      @NonNull TextView moduleName, @NonNull TextView moduleShortDesc) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.moduleImage = moduleImage;
    this.moduleName = moduleName;
    this.moduleShortDesc = moduleShortDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandinglistItemlayoutCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandinglistItemlayoutCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below with addView rather than by the inflater, so bind gets the
    // layout root instead of the parent.
    View root = inflater.inflate(R.layout.landinglist_itemlayout_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandinglistItemlayoutCopyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id records the current lookup, so a break leaves the missing id available. For example, an
      // absent module_name ends the search after two successful lookups.
      id = R.id.item_layout;
      RelativeLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.module_image;
      ImageView moduleImage = rootView.findViewById(id);
      if (moduleImage == null) {
        break missingId;
      }

      id = R.id.module_name;
      TextView moduleName = rootView.findViewById(id);
      if (moduleName == null) {
        break missingId;
      }

      id = R.id.module_short_desc;
      TextView moduleShortDesc = rootView.findViewById(id);
      if (moduleShortDesc == null) {
        break missingId;
      }

      // Reached only when all four children were found. The cast fails with ClassCastException if
      // the layout root is not a RelativeLayout.
      return new LandinglistItemlayoutCopyBinding((RelativeLayout) rootView, itemLayout,
          moduleImage, moduleName, moduleShortDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so no @NonNull field is ever left null. The
    // message names the id that getResourceName resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
