/*
 * Binds the landinglist_itemlayout layout to six typed fields. The fields are an arrow image, an
 * item_layout container, a module image, name and short description, and mainLayout, which is the
 * root RelativeLayout itself. inflate builds the tree and calls bind. bind finds the five child
 * ids in field order and throws at the first missing one. Otherwise it passes everything to the
 * private constructor.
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

public final class LandinglistItemlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView moduleImage;

  @NonNull
  public final TextView moduleName;

  @NonNull
  public final TextView moduleShortDesc;

  /**
   * rootView and mainLayout receive the same object from bind, so either one can be used to reach
   * the root.
   */
  private LandinglistItemlayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull RelativeLayout itemLayout, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView moduleImage, @NonNull TextView moduleName,
      @NonNull TextView moduleShortDesc) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.itemLayout = itemLayout;
    this.mainLayout = mainLayout;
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
  public static LandinglistItemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandinglistItemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always this layout's root. When asked,
    // the root is then added to parent explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.landinglist_itemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandinglistItemlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The id for each lookup is stored in id before findViewById runs, so a failed lookup leaves
    // its own id there for the error message.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      // This step is taken from the root rather than looked up, which keeps the variables in field
      // order. It sets no id, because it can only fail by ClassCastException and never reaches the
      // break path.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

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

      // Built only after arrow, item_layout, module_image, module_name and module_short_desc are
      // all found. The root is cast to RelativeLayout a second time here for the private rootView
      // field.
      return new LandinglistItemlayoutBinding((RelativeLayout) rootView, arrow, itemLayout,
          mainLayout, moduleImage, moduleName, moduleShortDesc);
    }
    // The failing int id is mapped back to its resource name so the exception text says which of
    // the five ids was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
