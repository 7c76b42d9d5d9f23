/*
 * Wraps the views of the ok_cancel_dialog layout in typed final fields, so callers reach the two
 * button texts, the heading, both images and the message without repeated lookups. Either inflate
 * overload builds the layout and hands its root to bind. bind looks up each required child by id
 * and constructs the binding only when every one is found; otherwise it throws, naming the first
 * id it could not find. rootView_ and rootView end up holding the same root RelativeLayout.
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

public final class OkCancelDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView dialogButtonCancel;

  @NonNull
  public final TextView dialogButtonChange;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imgMainCentre;

  @NonNull
  public final CircleImageView imgMainCentre2;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textMessage;

  private OkCancelDialogBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView dialogButtonCancel, @NonNull TextView dialogButtonChange,
      @NonNull TextView heading, @NonNull ImageView imgMainCentre,
      @NonNull CircleImageView imgMainCentre2, @NonNull RelativeLayout rootView,
      @NonNull TextView textMessage) {
    this.rootView_ = rootView_;
    this.dialogButtonCancel = dialogButtonCancel;
    this.dialogButtonChange = dialogButtonChange;
    this.heading = heading;
    this.imgMainCentre = imgMainCentre;
    this.imgMainCentre2 = imgMainCentre2;
    this.rootView = rootView;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static OkCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to derive layout params for the
    // root; the caller places getRoot() wherever it is used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a parent only supplies layout params and bind receives
    // the layout root rather than the parent. Attaching happens in the explicit addView below,
    // which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.ok_cancel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkCancelDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this labeled block leaves id on the view
    // that was missing. For example, an absent heading leaves R.id.heading for the message built
    // below.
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

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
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

      // The root itself becomes the rootView field. This cast throws ClassCastException if the
      // layout root is not a RelativeLayout, and it runs before text_message is checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.text_message;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      return new OkCancelDialogBinding((RelativeLayout) rootView, dialogButtonCancel,
          dialogButtonChange, heading, imgMainCentre, imgMainCentre2, rootView2, textMessage);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
