/*
 * Binds the dialog_fullscreen_photo layout, a FrameLayout that holds a close image and a zoomable
 * image from the com.jsibbold.zoomage library. inflate produces the tree, and bind confirms that
 * both children exist before building the holder. An instance never carries a null field.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.jsibbold.zoomage.ZoomageView;

public final class DialogFullscreenPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivRetackClose;

  /**
   * Typed as the library's ZoomageView, so the layout must place that class at ivUploadFile. A
   * different view class there throws ClassCastException on the assignment in bind.
   */
  @NonNull
  public final ZoomageView ivUploadFile;

  private DialogFullscreenPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivRetackClose, @NonNull ZoomageView ivUploadFile) {
    this.rootView = rootView;
    this.ivRetackClose = ivRetackClose;
    this.ivUploadFile = ivUploadFile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullscreenPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullscreenPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the FrameLayout; attaching to parent happens
    // afterwards if requested.
    View root = inflater.inflate(R.layout.dialog_fullscreen_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullscreenPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivRetackClose is checked before ivUploadFile. If both are missing, only ivRetackClose
      // appears in the message.
      id = R.id.ivRetackClose;
      AppCompatImageView ivRetackClose = rootView.findViewById(id);
      if (ivRetackClose == null) {
        break missingId;
      }

      id = R.id.ivUploadFile;
      ZoomageView ivUploadFile = rootView.findViewById(id);
      if (ivUploadFile == null) {
        break missingId;
      }

      // Casting the root to FrameLayout happens after both lookups. A root of another type fails
      // here with ClassCastException.
      return new DialogFullscreenPhotoBinding((FrameLayout) rootView, ivRetackClose, ivUploadFile);
    }
    // id keeps the value from the failed lookup, so the message identifies that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
