/*
 * Binds the views of the item_chat_media_documents resource to typed final fields. Either inflate
 * overload leads into bind, which finds each required id under the root. bind then builds the
 * instance through the private constructor, or throws a NullPointerException naming the first id
 * it could not find.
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

public final class ItemChatMediaDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id cl_root, separately from rootView. Because findViewById also matches the root
   * itself, both fields hold the same view if the root carries that id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivUploadPlaceholder;

  @NonNull
  public final LinearLayout llFileView;

  /**
   * The layout must use RoundedImageView, or a subclass, for id rivUploadDocument, or the cast in
   * bind fails.
   */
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
   * Private, so it is reached only from bind with views already checked non-null. Arguments are
   * matched purely by position.
   */
  private ItemChatMediaDocumentsBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChatMediaDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMediaDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind casts.
    // Attaching, when requested, happens on the next line.
    View root = inflater.inflate(R.layout.item_chat_media_documents, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMediaDocumentsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing breaks out with its id.
    int id;
    // Example: a layout without tvExtension passes the first six lookups, then sets id to
    // R.id.tvExtension. The break sends control to the throw naming that id, and tvFileName is
    // never looked up.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivUploadPlaceholder;
      ImageView ivUploadPlaceholder = rootView.findViewById(id);
      if (ivUploadPlaceholder == null) {
        break missingId;
      }

      id = R.id.llFileView;
      LinearLayout llFileView = rootView.findViewById(id);
      if (llFileView == null) {
        break missingId;
      }

      id = R.id.rivUploadDocument;
      RoundedImageView rivUploadDocument = rootView.findViewById(id);
      if (rivUploadDocument == null) {
        break missingId;
      }

      id = R.id.textUploadDocType;
      TextView textUploadDocType = rootView.findViewById(id);
      if (textUploadDocType == null) {
        break missingId;
      }

      id = R.id.textUploadStatus;
      TextView textUploadStatus = rootView.findViewById(id);
      if (textUploadStatus == null) {
        break missingId;
      }

      id = R.id.tvExtension;
      TextView tvExtension = rootView.findViewById(id);
      if (tvExtension == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after every child lookup
      // succeeds.
      return new ItemChatMediaDocumentsBinding((ConstraintLayout) rootView, clRoot,
          ivUploadPlaceholder, llFileView, rivUploadDocument, textUploadDocType, textUploadStatus,
          tvExtension, tvFileName);
    }
    // Converts the failing int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
