/*
 * Wraps one inflated item_conversation layout and keeps a direct reference to its ConstraintLayout
 * root and to 25 child views, so callers read fields instead of repeating findViewById. Both
 * inflate overloads end in bind, which looks up every ID in a fixed order and builds an instance
 * only when all of them are found. Otherwise bind throws, naming the first ID it could not find.
 * Every field is final and set once by the private constructor, and bind is the only caller of
 * that constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemConversationBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed ConstraintLayout because bind casts
   * the passed-in view to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clReceiver;

  /**
   * Declared as LinearLayoutCompat in this layout. bind assigns the lookup result to this type, so
   * the view carrying this ID must be that class or a subclass, or bind fails with
   * ClassCastException rather than reporting a missing ID.
   */
  @NonNull
  public final LinearLayoutCompat clReciveDocRoot;

  @NonNull
  public final ConstraintLayout clSender;

  @NonNull
  public final LinearLayoutCompat clSenderDoc;

  @NonNull
  public final ConstraintLayout clSenderDocRoot;

  @NonNull
  public final ConstraintLayout clSenderMessageRoot;

  @NonNull
  public final AppCompatImageView ivReceiverDocDownload;

  @NonNull
  public final AppCompatImageView ivReceiverDownload;

  @NonNull
  public final RoundedImageView ivReceiverImage;

  @NonNull
  public final RoundedImageView ivReceiverSchoolImage;

  @NonNull
  public final RoundedImageView ivSenderImage;

  @NonNull
  public final ConstraintLayout llReceiverDoc;

  /**
   * A few text fields are plain TextView while most are AppCompatTextView. The declared type
   * decides which methods callers can use without casting, and it must match the class the layout
   * gives the view.
   */
  @NonNull
  public final TextView tvDocSenderMessage;

  @NonNull
  public final AppCompatTextView tvHeader;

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

  @NonNull
  public final AppCompatTextView tvSendDocName;

  @NonNull
  public final AppCompatTextView tvSenderDate;

  @NonNull
  public final AppCompatTextView tvSenderDocDate;

  @NonNull
  public final AppCompatTextView tvSenderDocType;

  @NonNull
  public final TextView tvSendermessage;

  /**
   * Private, so an instance can only come from bind, which passes every argument only after
   * checking it is non-null.
   */
  private ItemConversationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clReceiver, @NonNull LinearLayoutCompat clReciveDocRoot,
      @NonNull ConstraintLayout clSender, @NonNull LinearLayoutCompat clSenderDoc,
      @NonNull ConstraintLayout clSenderDocRoot, @NonNull ConstraintLayout clSenderMessageRoot,
      @NonNull AppCompatImageView ivReceiverDocDownload,
      @NonNull AppCompatImageView ivReceiverDownload, @NonNull RoundedImageView ivReceiverImage,
      @NonNull RoundedImageView ivReceiverSchoolImage, @NonNull RoundedImageView ivSenderImage,
      @NonNull ConstraintLayout llReceiverDoc, @NonNull TextView tvDocSenderMessage,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvReceiverImageDate,
      @NonNull AppCompatTextView tvReceiverImageMessage, @NonNull TextView tvReceiverImageTitle,
      @NonNull AppCompatTextView tvReciveDocName, @NonNull AppCompatTextView tvReciveDocType,
      @NonNull AppCompatTextView tvSendDocName, @NonNull AppCompatTextView tvSenderDate,
      @NonNull AppCompatTextView tvSenderDocDate, @NonNull AppCompatTextView tvSenderDocType,
      @NonNull TextView tvSendermessage) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clReceiver = clReceiver;
    this.clReciveDocRoot = clReciveDocRoot;
    this.clSender = clSender;
    this.clSenderDoc = clSenderDoc;
    this.clSenderDocRoot = clSenderDocRoot;
    this.clSenderMessageRoot = clSenderMessageRoot;
    this.ivReceiverDocDownload = ivReceiverDocDownload;
    this.ivReceiverDownload = ivReceiverDownload;
    this.ivReceiverImage = ivReceiverImage;
    this.ivReceiverSchoolImage = ivReceiverSchoolImage;
    this.ivSenderImage = ivSenderImage;
    this.llReceiverDoc = llReceiverDoc;
    this.tvDocSenderMessage = tvDocSenderMessage;
    this.tvHeader = tvHeader;
    this.tvReceiverImageDate = tvReceiverImageDate;
    this.tvReceiverImageMessage = tvReceiverImageMessage;
    this.tvReceiverImageTitle = tvReceiverImageTitle;
    this.tvReciveDocName = tvReciveDocName;
    this.tvReciveDocType = tvReciveDocType;
    this.tvSendDocName = tvSendDocName;
    this.tvSenderDate = tvSenderDate;
    this.tvSenderDocDate = tvSenderDocDate;
    this.tvSenderDocType = tvSenderDocType;
    this.tvSendermessage = tvSendermessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was handed to bind on every call. Adding it to a second
    // parent without first removing it makes Android's addView throw IllegalStateException.
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_* attributes are not turned into LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. When a parent is given, it still supplies the root's LayoutParams, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    // attachToParent=true requires a non-null parent; with parent null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just returned null.
    int id;
    // Each lookup breaks out of this block on null, skipping the constructor and falling through
    // to the error path. Lookups run in field order, so only the first missing ID is reported.
    // Example: if clHeader is found but clReceiver is not, id equals R.id.clReceiver when the
    // break fires, and the exception names that resource.
    missingId: {
      id = R.id.clHeader;
      // findViewById searches rootView itself and all its descendants, returning the first match
      // it meets. A view with this ID but another class throws ClassCastException on assignment
      // instead of taking the break.
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clReceiver;
      ConstraintLayout clReceiver = rootView.findViewById(id);
      if (clReceiver == null) {
        break missingId;
      }

      id = R.id.clReciveDocRoot;
      LinearLayoutCompat clReciveDocRoot = rootView.findViewById(id);
      if (clReciveDocRoot == null) {
        break missingId;
      }

      id = R.id.clSender;
      ConstraintLayout clSender = rootView.findViewById(id);
      if (clSender == null) {
        break missingId;
      }

      id = R.id.clSenderDoc;
      LinearLayoutCompat clSenderDoc = rootView.findViewById(id);
      if (clSenderDoc == null) {
        break missingId;
      }

      id = R.id.clSenderDocRoot;
      ConstraintLayout clSenderDocRoot = rootView.findViewById(id);
      if (clSenderDocRoot == null) {
        break missingId;
      }

      id = R.id.clSenderMessageRoot;
      ConstraintLayout clSenderMessageRoot = rootView.findViewById(id);
      if (clSenderMessageRoot == null) {
        break missingId;
      }

      id = R.id.ivReceiverDocDownload;
      AppCompatImageView ivReceiverDocDownload = rootView.findViewById(id);
      if (ivReceiverDocDownload == null) {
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

      id = R.id.ivSenderImage;
      RoundedImageView ivSenderImage = rootView.findViewById(id);
      if (ivSenderImage == null) {
        break missingId;
      }

      id = R.id.llReceiverDoc;
      ConstraintLayout llReceiverDoc = rootView.findViewById(id);
      if (llReceiverDoc == null) {
        break missingId;
      }

      id = R.id.tvDocSenderMessage;
      TextView tvDocSenderMessage = rootView.findViewById(id);
      if (tvDocSenderMessage == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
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

      id = R.id.tvSendDocName;
      AppCompatTextView tvSendDocName = rootView.findViewById(id);
      if (tvSendDocName == null) {
        break missingId;
      }

      id = R.id.tvSenderDate;
      AppCompatTextView tvSenderDate = rootView.findViewById(id);
      if (tvSenderDate == null) {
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

      id = R.id.tvSendermessage;
      TextView tvSendermessage = rootView.findViewById(id);
      if (tvSendermessage == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout. Any other View, even one containing all 25
      // IDs, fails here with ClassCastException.
      return new ItemConversationBinding((ConstraintLayout) rootView, clHeader, clReceiver,
          clReciveDocRoot, clSender, clSenderDoc, clSenderDocRoot, clSenderMessageRoot,
          ivReceiverDocDownload, ivReceiverDownload, ivReceiverImage, ivReceiverSchoolImage,
          ivSenderImage, llReceiverDoc, tvDocSenderMessage, tvHeader, tvReceiverImageDate,
          tvReceiverImageMessage, tvReceiverImageTitle, tvReciveDocName, tvReciveDocType,
          tvSendDocName, tvSenderDate, tvSenderDocDate, tvSenderDocType, tvSendermessage);
    }
    // Only reached after a break. getResourceName turns the numeric ID into its package:type/entry
    // name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
