/*
 * Binds the compare_list_item layout, a CardView root with two ImageViews, a RelativeLayout and
 * two TextViews. inflate builds the tree, and bind finds the five children in field order. bind
 * returns a binding only when all of them exist, and otherwise throws a NullPointerException
 * naming the first missing id. Every public field therefore refers to a live view in the tree and
 * is never null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class CompareListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewSchool;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final TextView tvAddtocompare;

  @NonNull
  public final TextView tvSchoolName;

  /**
   * Private, so the only way to get an instance is through bind, after its five lookups pass.
   */
  private CompareListItemBinding(@NonNull CardView rootView, @NonNull ImageView imageViewSchool,
      @NonNull ImageView imgRemove, @NonNull RelativeLayout relativeMain,
      @NonNull TextView tvAddtocompare, @NonNull TextView tvSchoolName) {
    this.rootView = rootView;
    this.imageViewSchool = imageViewSchool;
    this.imgRemove = imgRemove;
    this.relativeMain = relativeMain;
    this.tvAddtocompare = tvAddtocompare;
    this.tvSchoolName = tvSchoolName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompareListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as passing a null parent and false, leaving the root unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompareListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent is handled by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.compare_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompareListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups stop at the first null, so with img_remove missing, relative_main and the later ids
    // are never searched.
    missingId: {
      id = R.id.imageView_school;
      ImageView imageViewSchool = rootView.findViewById(id);
      if (imageViewSchool == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageView imgRemove = rootView.findViewById(id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = rootView.findViewById(id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.tv_addtocompare;
      TextView tvAddtocompare = rootView.findViewById(id);
      if (tvAddtocompare == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new CompareListItemBinding((CardView) rootView, imageViewSchool, imgRemove,
          relativeMain, tvAddtocompare, tvSchoolName);
    }
    // getResourceName turns the int id back into its full resource name, so the message reads
    // Missing required view with ID: followed by a name like package:id/tv_school_name when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
