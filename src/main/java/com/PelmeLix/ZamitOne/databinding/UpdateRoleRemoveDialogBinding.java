/*
 * Turns the update_role_remove_dialog layout into typed view references. Both inflate overloads
 * load the layout and pass its root to bind, which looks up the four required children by ID and
 * builds the object only when every one is found. The RelativeLayout root and the children then
 * sit in final fields. Callers can use the two image views, the RecyclerView and the TextView
 * without doing their own lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UpdateRoleRemoveDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMainCentre;

  @NonNull
  public final CircleImageView imgMainCentre2;

  @NonNull
  public final RecyclerView recyclerRole;

  @NonNull
  public final TextView tvUpdateBoth;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null before calling this.
   */
  private UpdateRoleRemoveDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMainCentre, @NonNull CircleImageView imgMainCentre2,
      @NonNull RecyclerView recyclerRole, @NonNull TextView tvUpdateBoth) {
    this.rootView = rootView;
    this.imgMainCentre = imgMainCentre;
    this.imgMainCentre2 = imgMainCentre2;
    this.recyclerRole = recyclerRole;
    this.tvUpdateBoth = tvUpdateBoth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Declared as RelativeLayout rather than View, so callers get the root's concrete type without
    // a cast.
    return rootView;
  }

  @NonNull
  public static UpdateRoleRemoveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateRoleRemoveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent only supplies layout
    // parameters here; attaching happens through addView below, which means attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.update_role_remove_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateRoleRemoveDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view missing from the layout and reports its ID.
    int id;
    // Example: if recycler_role were absent, both image lookups succeed, id is left at
    // R.id.recycler_role when the break runs, and tv_update_both is never searched.
    missingId: {
      id = R.id.img_main_centre;
      ImageView imgMainCentre = rootView.findViewById(id);
      if (imgMainCentre == null) {
        break missingId;
      }

      id = R.id.img_main_centre2;
      CircleImageView imgMainCentre2 = rootView.findViewById(id);
      if (imgMainCentre2 == null) {
        break missingId;
      }

      id = R.id.recycler_role;
      RecyclerView recyclerRole = rootView.findViewById(id);
      if (recyclerRole == null) {
        break missingId;
      }

      id = R.id.tv_update_both;
      TextView tvUpdateBoth = rootView.findViewById(id);
      if (tvUpdateBoth == null) {
        break missingId;
      }

      return new UpdateRoleRemoveDialogBinding((RelativeLayout) rootView, imgMainCentre,
          imgMainCentre2, recyclerRole, tvUpdateBoth);
    }
    // id still holds the ID that failed, because each step assigns it before searching, and
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
