/*
 * Wraps an inflated item_conversation_receiver_image_text layout, keeping its ConstraintLayout
 * root and seven child views as final fields. Both inflate overloads inflate the layout,
 * optionally attach it, then call bind. bind finds each child by ID in field order, and if any is
 * absent it throws, naming the first one missing.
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

public final class ItemConversationReceiverImageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReceiver;

  @NonNull
  public final AppCompatImageView ivReceiverDownload;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library, so the view with this ID
   * must be that class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final RoundedImageView ivReceiverImage;

  @NonNull
  public final RoundedImageView ivReceiverSchoolImage;

  @NonNull
  public final AppCompatTextView tvReceiverImageDate;

  @NonNull
  public final AppCompatTextView tvReceiverImageMessage;

  @NonNull
  public final TextView tvReceiverImageTitle;

  /**
   * Private, so every instance comes from bind with all seven lookups already confirmed non-null.
   */
  private ItemConversationReceiverImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReceiver, @NonNull AppCompatImageView ivReceiverDownload,
      @NonNull RoundedImageView ivReceiverImage, @NonNull RoundedImageView ivReceiverSchoolImage,
      @NonNull AppCompatTextView tvReceiverImageDate,
      @NonNull AppCompatTextView tvReceiverImageMessage, @NonNull TextView tvReceiverImageTitle) {
    this.rootView = rootView;
    this.clReceiver = clReceiver;
    this.ivReceiverDownload = ivReceiverDownload;
    this.ivReceiverImage = ivReceiverImage;
    this.ivReceiverSchoolImage = ivReceiverSchoolImage;
    this.tvReceiverImageDate = tvReceiverImageDate;
    this.tvReceiverImageMessage = tvReceiverImageMessage;
    this.tvReceiverImageTitle = tvReceiverImageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationReceiverImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationReceiverImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value. A non-null parent still supplies
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_conversation_receiver_image_text, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationReceiverImageTextBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path can read the last ID tried.
    int id;
    // The first null lookup breaks out of this block and skips the remaining lookups. Example: if
    // ivReceiverImage is missing, id is R.id.ivReceiverImage and the three later IDs are never
    // looked up.
    missingId: {
      id = R.id.clReceiver;
      ConstraintLayout clReceiver = rootView.findViewById(id);
      if (clReceiver == null) {
        break missingId;
      }

      id = R.id.ivReceiverDownload;
      AppCompatImageView ivReceiverDownload = rootView.findViewById(id);
      if (ivReceiverDownload == null) {
        break missingId;
      }

      id = R.id.ivReceiverImage;
      RoundedImageView ivReceiverImage = rootView.findViewById(id);
      if (ivReceiverImage == null) {
        break missingId;
      }

      id = R.id.ivReceiverSchoolImage;
      RoundedImageView ivReceiverSchoolImage = rootView.findViewById(id);
      if (ivReceiverSchoolImage == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemConversationReceiverImageTextBinding((ConstraintLayout) rootView, clReceiver,
          ivReceiverDownload, ivReceiverImage, ivReceiverSchoolImage, tvReceiverImageDate,
          tvReceiverImageMessage, tvReceiverImageTitle);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
