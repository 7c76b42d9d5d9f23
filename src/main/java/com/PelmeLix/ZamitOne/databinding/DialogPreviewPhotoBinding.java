/*
 * Binds the dialog_preview_photo layout into a ConstraintLayout root and thirteen required child
 * views held in public final fields. Both inflate overloads pass the new hierarchy to bind, which
 * finds each child by id in a fixed order and calls the private constructor only once all thirteen
 * are found. A binding holds views from one inflated hierarchy and no other state.
 * DialogRetackPhotoBinding looks up the same ids with the same field types against
 * dialog_retack_photo, so both layouts must declare every one of these ids for bind to succeed.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class DialogPreviewPhotoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, whose ConstraintLayout return type narrows the View that
   * ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnRetack;

  @NonNull
  public final ConstraintLayout clBottomBtn;

  @NonNull
  public final ConstraintLayout clEditDoc;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivExclamationMarkAlert;

  @NonNull
  public final AppCompatImageView ivRetackClose;

  @NonNull
  public final AppCompatImageView ivUploadFile;

  @NonNull
  public final LinearLayout llUploadGuidelines;

  @NonNull
  public final TextView textUploadGuidelines;

  @NonNull
  public final TextView tvEditDoc;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvPreviewDoc;

  /**
   * Stores the references without checks; bind has already confirmed that each one is non-null.
   */
  private DialogPreviewPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnRetack, @NonNull ConstraintLayout clBottomBtn,
      @NonNull ConstraintLayout clEditDoc, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivExclamationMarkAlert, @NonNull AppCompatImageView ivRetackClose,
      @NonNull AppCompatImageView ivUploadFile, @NonNull LinearLayout llUploadGuidelines,
      @NonNull TextView textUploadGuidelines, @NonNull TextView tvEditDoc,
      @NonNull TextView tvFileName, @NonNull TextView tvPreviewDoc) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnRetack = btnRetack;
    this.clBottomBtn = clBottomBtn;
    this.clEditDoc = clEditDoc;
    this.clRoot = clRoot;
    this.ivExclamationMarkAlert = ivExclamationMarkAlert;
    this.ivRetackClose = ivRetackClose;
    this.ivUploadFile = ivUploadFile;
    this.llUploadGuidelines = llUploadGuidelines;
    this.textUploadGuidelines = textUploadGuidelines;
    this.tvEditDoc = tvEditDoc;
    this.tvFileName = tvFileName;
    this.tvPreviewDoc = tvPreviewDoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not resolved against any container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params because false is passed here; attaching is
    // done by addView below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out past the return with id still set. For example, if ivUploadFile
    // is missing, id is R.id.ivUploadFile, the five views after it are never searched, and the
    // message names ivUploadFile.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnRetack;
      Button btnRetack = rootView.findViewById(id);
      if (btnRetack == null) {
        break missingId;
      }

      id = R.id.clBottomBtn;
      ConstraintLayout clBottomBtn = rootView.findViewById(id);
      if (clBottomBtn == null) {
        break missingId;
      }

      id = R.id.clEditDoc;
      ConstraintLayout clEditDoc = rootView.findViewById(id);
      if (clEditDoc == null) {
        break missingId;
      }

      // findViewById also checks rootView itself, so if the root carries this id, clRoot and
      // getRoot refer to the same view.
      id = R.id.clRoot;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivExclamationMarkAlert;
      ImageView ivExclamationMarkAlert = rootView.findViewById(id);
      if (ivExclamationMarkAlert == null) {
        break missingId;
      }

      id = R.id.ivRetackClose;
      AppCompatImageView ivRetackClose = rootView.findViewById(id);
      if (ivRetackClose == null) {
        break missingId;
      }

      id = R.id.ivUploadFile;
      AppCompatImageView ivUploadFile = rootView.findViewById(id);
      if (ivUploadFile == null) {
        break missingId;
      }

      id = R.id.llUploadGuidelines;
      LinearLayout llUploadGuidelines = rootView.findViewById(id);
      if (llUploadGuidelines == null) {
        break missingId;
      }

      id = R.id.textUploadGuidelines;
      TextView textUploadGuidelines = rootView.findViewById(id);
      if (textUploadGuidelines == null) {
        break missingId;
      }

      id = R.id.tvEditDoc;
      TextView tvEditDoc = rootView.findViewById(id);
      if (tvEditDoc == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvPreviewDoc;
      TextView tvPreviewDoc = rootView.findViewById(id);
      if (tvPreviewDoc == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // after all the lookups have passed.
      return new DialogPreviewPhotoBinding((ConstraintLayout) rootView, btnDelete, btnRetack,
          clBottomBtn, clEditDoc, clRoot, ivExclamationMarkAlert, ivRetackClose, ivUploadFile,
          llUploadGuidelines, textUploadGuidelines, tvEditDoc, tvFileName, tvPreviewDoc);
    }
    // Turns the numeric id into its full resource name, so the exception names the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
