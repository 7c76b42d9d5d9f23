/*
 * Wraps an inflated item_conversation_receiver_doc layout, keeping its ConstraintLayout root and
 * ten child views as final fields. Both inflate overloads inflate the layout without attaching,
 * optionally add the result to the parent, then call bind. bind checks the ten IDs one by one and
 * throws on the first one absent from the view tree.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemConversationReceiverDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReceiver;

  /**
   * Declared as ConstraintLayout here, while ItemConversationBinding types a view with the same ID
   * as LinearLayoutCompat. Each binding only works with the layout it inflates, and a view of the
   * wrong class under this ID makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clReciveDocRoot;

  @NonNull
  public final AppCompatImageView ivReceiverDocDownload;

  @NonNull
  public final RoundedImageView ivReceiverSchoolImage;

  @NonNull
  public final ConstraintLayout llReceiverDoc;

  @NonNull
  public final AppCompatTextView tvReceiverImageDate;

  @NonNull
  public final AppCompatTextView tvReceiverImageMessage;

  @NonNull
  public final TextView tvReceiverImageTitle;

  @NonNull
  public final AppCompatTextView tvReciveDocName;

  @NonNull
  public final AppCompatTextView tvReciveDocType;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field is ever null.
   */
  private ItemConversationReceiverDocBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReceiver, @NonNull ConstraintLayout clReciveDocRoot,
      @NonNull AppCompatImageView ivReceiverDocDownload,
      @NonNull RoundedImageView ivReceiverSchoolImage, @NonNull ConstraintLayout llReceiverDoc,
      @NonNull AppCompatTextView tvReceiverImageDate,
      @NonNull AppCompatTextView tvReceiverImageMessage, @NonNull TextView tvReceiverImageTitle,
      @NonNull AppCompatTextView tvReciveDocName, @NonNull AppCompatTextView tvReciveDocType) {
    this.rootView = rootView;
    this.clReceiver = clReceiver;
    this.clReciveDocRoot = clReciveDocRoot;
    this.ivReceiverDocDownload = ivReceiverDocDownload;
    this.ivReceiverSchoolImage = ivReceiverSchoolImage;
    this.llReceiverDoc = llReceiverDoc;
    this.tvReceiverImageDate = tvReceiverImageDate;
    this.tvReceiverImageMessage = tvReceiverImageMessage;
    this.tvReceiverImageTitle = tvReceiverImageTitle;
    this.tvReciveDocName = tvReciveDocName;
    this.tvReciveDocType = tvReciveDocType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, unchanged.
    return rootView;
  }

  @NonNull
  public static ItemConversationReceiverDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationReceiverDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_conversation_receiver_doc, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent=true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationReceiverDocBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the code after this block. At that point id still holds the failing
    // ID, so the first missing view in field order is the one named.
    missingId: {
      id = R.id.clReceiver;
      // findViewById also matches rootView itself if it carries this ID, not only its descendants.
      ConstraintLayout clReceiver = rootView.findViewById(id);
      if (clReceiver == null) {
        break missingId;
      }

      id = R.id.clReciveDocRoot;
      ConstraintLayout clReciveDocRoot = rootView.findViewById(id);
      if (clReciveDocRoot == null) {
        break missingId;
      }

      id = R.id.ivReceiverDocDownload;
      AppCompatImageView ivReceiverDocDownload = rootView.findViewById(id);
      if (ivReceiverDocDownload == null) {
        break missingId;
      }

      id = R.id.ivReceiverSchoolImage;
      RoundedImageView ivReceiverSchoolImage = rootView.findViewById(id);
      if (ivReceiverSchoolImage == null) {
        break missingId;
      }

      id = R.id.llReceiverDoc;
      ConstraintLayout llReceiverDoc = rootView.findViewById(id);
      if (llReceiverDoc == null) {
        break missingId;
      }

      id = R.id.tvReceiverImageDate;
      AppCompatTextView tvReceiverImageDate = rootView.findViewById(id);
      if (tvReceiverImageDate == null) {
        break missingId;
      }

      id = R.id.tvReceiverImageMessage;
      AppCompatTextView tvReceiverImageMessage = rootView.findViewById(id);
      if (tvReceiverImageMessage == null) {
        break missingId;
      }

      id = R.id.tvReceiverImageTitle;
      TextView tvReceiverImageTitle = rootView.findViewById(id);
      if (tvReceiverImageTitle == null) {
        break missingId;
      }

      id = R.id.tvReciveDocName;
      AppCompatTextView tvReciveDocName = rootView.findViewById(id);
      if (tvReciveDocName == null) {
        break missingId;
      }

      id = R.id.tvReciveDocType;
      AppCompatTextView tvReciveDocType = rootView.findViewById(id);
      if (tvReciveDocType == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast requires rootView to be a ConstraintLayout.
      return new ItemConversationReceiverDocBinding((ConstraintLayout) rootView, clReceiver,
          clReciveDocRoot, ivReceiverDocDownload, ivReceiverSchoolImage, llReceiverDoc,
          tvReceiverImageDate, tvReceiverImageMessage, tvReceiverImageTitle, tvReciveDocName,
          tvReciveDocType);
    }
    // Reached only through a break. The resource name, not the raw integer, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
