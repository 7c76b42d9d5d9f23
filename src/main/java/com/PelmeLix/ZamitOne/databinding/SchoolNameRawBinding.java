/*
 * Binds the school_name_raw tree, a RelativeLayout root holding an image, a text view and a nested
 * RelativeLayout. inflate builds the tree and bind looks up each view by ID. bind throws a
 * NullPointerException naming the first one not found, checked in the order imgRight, tvCityTitle,
 * view.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class SchoolNameRawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgRight;

  @NonNull
  public final AppCompatTextView tvCityTitle;

  /**
   * Found with findViewById, which also checks the root itself, so this field and getRoot() are
   * the same object if the root carries R.id.view.
   */
  @NonNull
  public final RelativeLayout view;

  private SchoolNameRawBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgRight, @NonNull AppCompatTextView tvCityTitle,
      @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.tvCityTitle = tvCityTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolNameRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolNameRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; parent only supplies layout params
    // until addView attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.school_name_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolNameRawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgRight;
      // The view must be an AppCompatImageView or a subclass at runtime; any other class makes
      // this assignment throw ClassCastException instead of taking the missing-view path.
      AppCompatImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tvCityTitle;
      AppCompatTextView tvCityTitle = rootView.findViewById(id);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = R.id.view;
      RelativeLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new SchoolNameRawBinding((RelativeLayout) rootView, imgRight, tvCityTitle, view);
    }
    // Produces a name such as com.PelmeLix.ZamitOne:id/tvCityTitle, so the message names the
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
