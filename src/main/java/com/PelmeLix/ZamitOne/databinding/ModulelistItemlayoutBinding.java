/*
 * Binds a list row layout under a RelativeLayout root: an item container, an image holder, the
 * image, a name text and a divider. inflate builds the tree, optionally attaches it to a parent,
 * then calls bind. bind looks up all five children and constructs the binding only when none of
 * them is missing.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ModulelistItemlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final ImageView moduleImage;

  @NonNull
  public final TextView moduleName;

  @NonNull
  public final View moduledivider;

  /**
   * Only bind calls this, with all five children non-null.
   */
  private ModulelistItemlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull LinearLayout layoutImage,
      @NonNull ImageView moduleImage, @NonNull TextView moduleName, @NonNull View moduledivider) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.layoutImage = layoutImage;
    this.moduleImage = moduleImage;
    this.moduleName = moduleName;
    this.moduledivider = moduledivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulelistItemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulelistItemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here; attaching happens below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.modulelist_itemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulelistItemlayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.item_layout;
      RelativeLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      LinearLayout layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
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

      // Last check; reaching the return below means all five children were found.
      id = R.id.moduledivider;
      View moduledivider = rootView.findViewById(id);
      if (moduledivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a RelativeLayout.
      return new ModulelistItemlayoutBinding((RelativeLayout) rootView, itemLayout, layoutImage,
          moduleImage, moduleName, moduledivider);
    }
    // If, for example, module_image is the first one missing, id still holds it here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
