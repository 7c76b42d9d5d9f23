/*
 * Holds typed references to the row_search_items layout: its root constraint layout, an item image
 * and an item title. inflate builds the row and hands it to bind, which casts the root and then
 * finds the image and title in that order. The first one not found is reported by resource name in
 * a NullPointerException.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class RowSearchItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchRoot;

  @NonNull
  public final AppCompatImageView ivItemImage;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  private RowSearchItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchRoot, @NonNull AppCompatImageView ivItemImage,
      @NonNull AppCompatTextView tvItemTitle) {
    this.rootView = rootView;
    this.clSearchRoot = clSearchRoot;
    this.ivItemImage = ivItemImage;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the addView call attaches, and only when attachToParent is true, so parent may be null
    // otherwise.
    View root = inflater.inflate(R.layout.row_search_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clSearchRoot is the root itself and needs no lookup. A root of another type throws
      // ClassCastException before either child is checked.
      ConstraintLayout clSearchRoot = (ConstraintLayout) rootView;

      // The image is checked before the title, so when both are absent the error names
      // ivItemImage.
      id = R.id.ivItemImage;
      AppCompatImageView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      AppCompatTextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new RowSearchItemsBinding((ConstraintLayout) rootView, clSearchRoot, ivItemImage,
          tvItemTitle);
    }
    // A missing title, for example, gives com.PelmeLix.ZamitOne:id/tvItemTitle after the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
