/*
 * Gives typed access to the views of the item_conversation_sender_doc layout. Both inflate methods
 * build the view tree and pass its root to bind. bind looks up the six child views by ID and
 * either wraps them all in a new binding or throws, naming the first one absent. Every field is
 * final and set once, and getRoot returns the ConstraintLayout the binding was made from.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ItemConversationSenderDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSender;

  @NonNull
  public final ConstraintLayout clSenderDoc;

  @NonNull
  public final ConstraintLayout clSenderDocRoot;

  @NonNull
  public final AppCompatTextView tvSendDocName;

  @NonNull
  public final AppCompatTextView tvSenderDocDate;

  @NonNull
  public final AppCompatTextView tvSenderDocType;

  /**
   * Private, so bind is the only source of instances and each view is null-checked before it
   * reaches a field.
   */
  private ItemConversationSenderDocBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSender, @NonNull ConstraintLayout clSenderDoc,
      @NonNull ConstraintLayout clSenderDocRoot, @NonNull AppCompatTextView tvSendDocName,
      @NonNull AppCompatTextView tvSenderDocDate, @NonNull AppCompatTextView tvSenderDocType) {
    this.rootView = rootView;
    this.clSender = clSender;
    this.clSenderDoc = clSenderDoc;
    this.clSenderDocRoot = clSenderDocRoot;
    this.tvSendDocName = tvSendDocName;
    this.tvSenderDocDate = tvSenderDocDate;
    this.tvSenderDocType = tvSenderDocType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationSenderDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationSenderDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested. parent still supplies layout
    // parameters, but attaching here would make inflate return parent rather than the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.item_conversation_sender_doc, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent; otherwise this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationSenderDocBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID not found and skips
    // the remaining lookups.
    missingId: {
      id = R.id.clSender;
      ConstraintLayout clSender = rootView.findViewById(id);
      if (clSender == null) {
        break missingId;
      }

      id = R.id.clSenderDoc;
      ConstraintLayout clSenderDoc = rootView.findViewById(id);
      if (clSenderDoc == null) {
        break missingId;
      }

      id = R.id.clSenderDocRoot;
      ConstraintLayout clSenderDocRoot = rootView.findViewById(id);
      if (clSenderDocRoot == null) {
        break missingId;
      }

      id = R.id.tvSendDocName;
      AppCompatTextView tvSendDocName = rootView.findViewById(id);
      if (tvSendDocName == null) {
        break missingId;
      }

      id = R.id.tvSenderDocDate;
      AppCompatTextView tvSenderDocDate = rootView.findViewById(id);
      if (tvSenderDocDate == null) {
        break missingId;
      }

      id = R.id.tvSenderDocType;
      AppCompatTextView tvSenderDocType = rootView.findViewById(id);
      if (tvSenderDocType == null) {
        break missingId;
      }

      return new ItemConversationSenderDocBinding((ConstraintLayout) rootView, clSender, clSenderDoc,
          clSenderDocRoot, tvSendDocName, tvSenderDocDate, tvSenderDocType);
    }
    // Turns the numeric ID into its resource name, so a missing tvSenderDocType is reported by
    // that name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
