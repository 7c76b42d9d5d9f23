/*
 * Binds the contact_dialog layout, with a RelativeLayout root, to typed fields for two image
 * buttons, two centre images and a message text. inflate builds the layout without attaching it,
 * adds it to a parent only when asked, then calls bind. bind finds the five children in order and
 * either returns an instance with every field set or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContactDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogButtonCancel;

  @NonNull
  public final ImageView dialogButtonChange;

  @NonNull
  public final ImageView imgMainCentre;

  /**
   * Typed as the circleimageview library's CircleImageView, so the lookup in bind throws
   * ClassCastException if img_main_centre2 is a plain ImageView in the layout.
   */
  @NonNull
  public final CircleImageView imgMainCentre2;

  @NonNull
  public final TextView textMessage;

  private ContactDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogButtonCancel, @NonNull ImageView dialogButtonChange,
      @NonNull ImageView imgMainCentre, @NonNull CircleImageView imgMainCentre2,
      @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.dialogButtonCancel = dialogButtonCancel;
    this.dialogButtonChange = dialogButtonChange;
    this.imgMainCentre = imgMainCentre;
    this.imgMainCentre2 = imgMainCentre2;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the RelativeLayout root rather than
    // parent, which bind then casts; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.contact_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactDialogBinding bind(@NonNull View rootView) {
    int id;
    // Example: if dialogButtonCancel and dialogButtonChange are found but img_main_centre is not,
    // id still holds R.id.img_main_centre at the break and that name goes into the exception; the
    // last two ids are never searched.
    missingId: {
      id = R.id.dialogButtonCancel;
      ImageView dialogButtonCancel = rootView.findViewById(id);
      if (dialogButtonCancel == null) {
        break missingId;
      }

      id = R.id.dialogButtonChange;
      ImageView dialogButtonChange = rootView.findViewById(id);
      if (dialogButtonChange == null) {
        break missingId;
      }

      id = R.id.img_main_centre;
      ImageView imgMainCentre = rootView.findViewById(id);
      if (imgMainCentre == null) {
        break missingId;
      }

      id = R.id.img_main_centre2;
      CircleImageView imgMainCentre2 = rootView.findViewById(id);
      if (imgMainCentre2 == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      return new ContactDialogBinding((RelativeLayout) rootView, dialogButtonCancel,
          dialogButtonChange, imgMainCentre, imgMainCentre2, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
