/*
 * Gives typed access to item_simplestep_cell: a circle image, two dotted-line images named for up
 * and down, a title and a description text. Callers inflate the layout or pass an existing root to
 * bind; bind resolves each child by id and throws if any is absent, so a returned binding always
 * has all five views.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ItemSimplestepCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final ImageView imgDotlineDown;

  @NonNull
  public final ImageView imgDotlineUp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDescription;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private ItemSimplestepCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCircle, @NonNull ImageView imgDotlineDown,
      @NonNull ImageView imgDotlineUp, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleDescription) {
    this.rootView = rootView;
    this.imgCircle = imgCircle;
    this.imgDotlineDown = imgDotlineDown;
    this.imgDotlineUp = imgDotlineUp;
    this.tvTitle = tvTitle;
    this.tvTitleDescription = tvTitleDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimplestepCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimplestepCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simplestep_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimplestepCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss: with imgCircle present but
    // imgDotlineDown absent, the three later views are never searched.
    missingId: {
      id = R.id.imgCircle;
      ImageView imgCircle = rootView.findViewById(id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.imgDotlineDown;
      ImageView imgDotlineDown = rootView.findViewById(id);
      if (imgDotlineDown == null) {
        break missingId;
      }

      id = R.id.imgDotlineUp;
      ImageView imgDotlineUp = rootView.findViewById(id);
      if (imgDotlineUp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDescription;
      TextView tvTitleDescription = rootView.findViewById(id);
      if (tvTitleDescription == null) {
        break missingId;
      }

      return new ItemSimplestepCellBinding((ConstraintLayout) rootView, imgCircle, imgDotlineDown,
          imgDotlineUp, tvTitle, tvTitleDescription);
    }
    // getResourceName turns the int id kept from the failed lookup into its readable
    // package:type/entry name for the message, which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
