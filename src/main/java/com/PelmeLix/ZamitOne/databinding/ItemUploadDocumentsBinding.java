/*
 * Wraps the item_upload_documents layout, whose root is a ConstraintLayout, in an object that
 * exposes eight required child views as typed final fields. inflate builds the tree and delegates
 * to bind. bind finds each child by id in a fixed order, stops at the first one that is absent and
 * reports it by resource name, so a successful result never holds a null view. The
 * rivUploadDocument lookup needs the RoundedImageView class from the makeramen library at runtime.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemUploadDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivUploadPlaceholder;

  @NonNull
  public final LinearLayout llFileView;

  @NonNull
  public final RoundedImageView rivUploadDocument;

  @NonNull
  public final TextView textUploadDocType;

  @NonNull
  public final TextView textUploadStatus;

  @NonNull
  public final TextView tvExtension;

  @NonNull
  public final TextView tvFileName;

  /**
   * Private, so every instance comes from bind with all eight views checked non-null first.
   */
  private ItemUploadDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivUploadPlaceholder,
      @NonNull LinearLayout llFileView, @NonNull RoundedImageView rivUploadDocument,
      @NonNull TextView textUploadDocType, @NonNull TextView textUploadStatus,
      @NonNull TextView tvExtension, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivUploadPlaceholder = ivUploadPlaceholder;
    this.llFileView = llFileView;
    this.rivUploadDocument = rivUploadDocument;
    this.textUploadDocType = textUploadDocType;
    this.textUploadStatus = textUploadStatus;
    this.tvExtension = tvExtension;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_upload_documents, parent, false);
    // A true attachToParent with a null parent would fail here, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadDocumentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups run in this order: cl_root, ivUploadPlaceholder, llFileView, rivUploadDocument,
      // textUploadDocType, textUploadStatus, tvExtension, tvFileName. The first null ends the
      // search.
      id = R.id.cl_root;
      ConstraintLayout clRoot = (ConstraintLayout) rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivUploadPlaceholder;
      ImageView ivUploadPlaceholder = (ImageView) rootView.findViewById(id);
      if (ivUploadPlaceholder == null) {
        break missingId;
      }

      id = R.id.llFileView;
      LinearLayout llFileView = (LinearLayout) rootView.findViewById(id);
      if (llFileView == null) {
        break missingId;
      }

      id = R.id.rivUploadDocument;
      // The cast needs the view under this id to be a RoundedImageView or a subclass; a plain
      // ImageView here would throw ClassCastException.
      RoundedImageView rivUploadDocument = (RoundedImageView) rootView.findViewById(id);
      if (rivUploadDocument == null) {
        break missingId;
      }

      id = R.id.textUploadDocType;
      TextView textUploadDocType = (TextView) rootView.findViewById(id);
      if (textUploadDocType == null) {
        break missingId;
      }

      id = R.id.textUploadStatus;
      TextView textUploadStatus = (TextView) rootView.findViewById(id);
      if (textUploadStatus == null) {
        break missingId;
      }

      id = R.id.tvExtension;
      TextView tvExtension = (TextView) rootView.findViewById(id);
      if (tvExtension == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = (TextView) rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout means bind accepts only roots of that type.
      return new ItemUploadDocumentsBinding((ConstraintLayout) rootView, clRoot, ivUploadPlaceholder,
          llFileView, rivUploadDocument, textUploadDocType, textUploadStatus, tvExtension,
          tvFileName);
    }
    // Example: if tvExtension and tvFileName are both absent, the search stops at tvExtension, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
