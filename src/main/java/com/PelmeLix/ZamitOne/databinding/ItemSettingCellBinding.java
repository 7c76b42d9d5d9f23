/*
 * Binds the item_setting_cell layout to typed fields: a detail ConstraintLayout, two
 * AppCompatImageViews, a plain ImageView and a text view. inflate builds the view tree and hands
 * it to bind, which finds the five children in field order and only constructs the object once all
 * are found, so callers can use every field without null checks.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ItemSettingCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSettingDetail;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgRating;

  @NonNull
  public final ImageView imgViewline;

  @NonNull
  public final AppCompatTextView tvSettingName;

  private ItemSettingCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSettingDetail, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgRating, @NonNull ImageView imgViewline,
      @NonNull AppCompatTextView tvSettingName) {
    this.rootView = rootView;
    this.clSettingDetail = clSettingDetail;
    this.imgBack = imgBack;
    this.imgRating = imgRating;
    this.imgViewline = imgViewline;
    this.tvSettingName = tvSettingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout parameters are built for it, but attach is false, so
    // adding happens only through the branch below, and only once.
    View root = inflater.inflate(R.layout.item_setting_cell, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id left on the failing view; for
    // example, if only imgRating is absent, the first two lookups succeed and id ends as
    // R.id.imgRating.
    missingId: {
      id = R.id.clSettingDetail;
      ConstraintLayout clSettingDetail = rootView.findViewById(id);
      if (clSettingDetail == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgRating;
      AppCompatImageView imgRating = rootView.findViewById(id);
      if (imgRating == null) {
        break missingId;
      }

      id = R.id.imgViewline;
      ImageView imgViewline = rootView.findViewById(id);
      if (imgViewline == null) {
        break missingId;
      }

      id = R.id.tvSettingName;
      AppCompatTextView tvSettingName = rootView.findViewById(id);
      if (tvSettingName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type
      // throws ClassCastException.
      return new ItemSettingCellBinding((ConstraintLayout) rootView, clSettingDetail, imgBack,
          imgRating, imgViewline, tvSettingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
