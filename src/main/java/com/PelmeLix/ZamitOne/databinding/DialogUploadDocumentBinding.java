/*
 * Binds the dialog_upload_document layout: a ConstraintLayout root with an ImageView, two
 * LinearLayouts and a Space, each looked up once in bind and held as a final field. Both inflate
 * overloads delegate to bind, which either returns an instance with every field set or throws.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class DialogUploadDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final LinearLayout llDialogCamera;

  @NonNull
  public final LinearLayout llDialogGallery;

  @NonNull
  public final Space spCell;

  private DialogUploadDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull LinearLayout llDialogCamera,
      @NonNull LinearLayout llDialogGallery, @NonNull Space spCell) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.llDialogCamera = llDialogCamera;
    this.llDialogGallery = llDialogGallery;
    this.spCell = spCell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, because inflating with true would return the
    // parent instead of the new root. addView attaches the root afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_upload_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadDocumentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The resource id here is iv_dialog_close, spelled differently from the field, so searching
      // the layout for ivDialogClose finds nothing.
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.llDialogCamera;
      LinearLayout llDialogCamera = rootView.findViewById(id);
      if (llDialogCamera == null) {
        break missingId;
      }

      id = R.id.llDialogGallery;
      LinearLayout llDialogGallery = rootView.findViewById(id);
      if (llDialogGallery == null) {
        break missingId;
      }

      id = R.id.spCell;
      // Space is a View subclass and is found like any other view; a different class under spCell
      // fails with ClassCastException.
      Space spCell = rootView.findViewById(id);
      if (spCell == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new DialogUploadDocumentBinding((ConstraintLayout) rootView, ivDialogClose,
          llDialogCamera, llDialogGallery, spCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
