/*
 * Binds the five child views of the item_conversation_test layout to final fields of one object,
 * including a RoundedImageView from the makeramen library. inflate creates the views and calls
 * bind. bind resolves each ID in turn and returns a binding only when all five exist; otherwise it
 * throws with the missing view's resource name. getRoot exposes the ConstraintLayout passed to
 * bind.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemConversationTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSender;

  @NonNull
  public final ConstraintLayout clSenderMessageRoot;

  @NonNull
  public final RoundedImageView ivSenderImage;

  @NonNull
  public final AppCompatTextView tvSenderDate;

  @NonNull
  public final TextView tvSendermessage;

  private ItemConversationTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSender, @NonNull ConstraintLayout clSenderMessageRoot,
      @NonNull RoundedImageView ivSenderImage, @NonNull AppCompatTextView tvSenderDate,
      @NonNull TextView tvSendermessage) {
    this.rootView = rootView;
    this.clSender = clSender;
    this.clSenderMessageRoot = clSenderMessageRoot;
    this.ivSenderImage = ivSenderImage;
    this.tvSenderDate = tvSenderDate;
    this.tvSendermessage = tvSendermessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent means no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below rather than here, so the value
    // handed to bind is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.item_conversation_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // naming the view that failed.
    missingId: {
      id = R.id.clSender;
      ConstraintLayout clSender = rootView.findViewById(id);
      if (clSender == null) {
        break missingId;
      }

      id = R.id.clSenderMessageRoot;
      ConstraintLayout clSenderMessageRoot = rootView.findViewById(id);
      if (clSenderMessageRoot == null) {
        break missingId;
      }

      id = R.id.ivSenderImage;
      RoundedImageView ivSenderImage = rootView.findViewById(id);
      if (ivSenderImage == null) {
        break missingId;
      }

      id = R.id.tvSenderDate;
      AppCompatTextView tvSenderDate = rootView.findViewById(id);
      if (tvSenderDate == null) {
        break missingId;
      }

      id = R.id.tvSendermessage;
      TextView tvSendermessage = rootView.findViewById(id);
      if (tvSendermessage == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind is given a view of
      // another type.
      return new ItemConversationTestBinding((ConstraintLayout) rootView, clSender,
          clSenderMessageRoot, ivSenderImage, tvSenderDate, tvSendermessage);
    }
    // Example: if tvSendermessage is absent, id is R.id.tvSendermessage here and the exception
    // message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
