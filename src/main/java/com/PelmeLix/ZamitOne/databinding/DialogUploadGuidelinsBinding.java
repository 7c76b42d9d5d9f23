/*
 * Binds the dialog_upload_guidelins layout, a ConstraintLayout root holding an ImageView, a
 * ProgressBar, a RecyclerView and two TextViews. Both inflate overloads funnel into bind, which
 * resolves the five ids in declaration order. bind either builds the binding or throws for the
 * first id it cannot find, so holders of an instance can use each field without null checks.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class DialogUploadGuidelinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuideLinesClose;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView rvGuideLineDescription;

  @NonNull
  public final TextView textGuideDescription;

  @NonNull
  public final TextView textGuideLineTitle;

  private DialogUploadGuidelinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuideLinesClose, @NonNull ProgressBar loader,
      @NonNull RecyclerView rvGuideLineDescription, @NonNull TextView textGuideDescription,
      @NonNull TextView textGuideLineTitle) {
    this.rootView = rootView;
    this.ivGuideLinesClose = ivGuideLinesClose;
    this.loader = loader;
    this.rvGuideLineDescription = rvGuideLineDescription;
    this.textGuideDescription = textGuideDescription;
    this.textGuideLineTitle = textGuideLineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadGuidelinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadGuidelinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned value the new root, which bind needs. A given parent
    // only supplies LayoutParams, and attaching is done with addView, which throws if parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_upload_guidelins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadGuidelinsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Order matters only for reporting. If loader and textGuideLineTitle were both absent, the
    // break after the loader lookup leaves id at R.id.loader, and only that name appears in the
    // message.
    missingId: {
      id = R.id.ivGuideLinesClose;
      ImageView ivGuideLinesClose = rootView.findViewById(id);
      if (ivGuideLinesClose == null) {
        break missingId;
      }

      // R.id.loader is also looked up by the sort-and-filter binding, but findViewById searches
      // only under this rootView, so the shared id does not match views across layouts.
      id = R.id.loader;
      ProgressBar loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rvGuideLineDescription;
      RecyclerView rvGuideLineDescription = rootView.findViewById(id);
      if (rvGuideLineDescription == null) {
        break missingId;
      }

      id = R.id.textGuideDescription;
      TextView textGuideDescription = rootView.findViewById(id);
      if (textGuideDescription == null) {
        break missingId;
      }

      id = R.id.textGuideLineTitle;
      TextView textGuideLineTitle = rootView.findViewById(id);
      if (textGuideLineTitle == null) {
        break missingId;
      }

      return new DialogUploadGuidelinsBinding((ConstraintLayout) rootView, ivGuideLinesClose,
          loader, rvGuideLineDescription, textGuideDescription, textGuideLineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
