/*
 * Gives typed access to the gps_enable_dialog layout: a RelativeLayout root with two text views
 * whose ids name cancel and change buttons, two images and a message text. bind resolves five ids
 * in a fixed order and fails on the first absent one. The binding itself sets no text, image or
 * click listener, leaving all behaviour to the caller.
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

public final class GpsEnableDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogButtonCancel;

  @NonNull
  public final TextView dialogButtonChange;

  @NonNull
  public final ImageView imgMainCentre;

  /**
   * CircleImageView comes from the de.hdodenhof library; the typed lookup means the view under
   * img_main_centre2 must be of that class or the assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgMainCentre2;

  @NonNull
  public final TextView textMessage;

  /**
   * Stores the references bind has already checked; nothing is looked up or validated here.
   */
  private GpsEnableDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogButtonCancel, @NonNull TextView dialogButtonChange,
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

  /**
   * Inflates with no parent and returns the root detached; the caller decides where it goes.
   */
  @NonNull
  public static GpsEnableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsEnableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes layout parameters; attaching happens
    // through addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.gps_enable_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsEnableDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialogButtonCancel;
      TextView dialogButtonCancel = rootView.findViewById(id);
      if (dialogButtonCancel == null) {
        break missingId;
      }

      id = R.id.dialogButtonChange;
      TextView dialogButtonChange = rootView.findViewById(id);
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

      // Example: a tree whose root is not a RelativeLayout passes all five lookups and then fails
      // here with ClassCastException.
      return new GpsEnableDialogBinding((RelativeLayout) rootView, dialogButtonCancel,
          dialogButtonChange, imgMainCentre, imgMainCentre2, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
