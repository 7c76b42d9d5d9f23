/*
 * Binds the yes_no_dialog layout, which holds a heading, a message text, the dialogButtonCancel
 * and dialogButtonChange text views, and two images, one of them a CircleImageView. Both inflate
 * overloads inflate the layout without attaching it and hand it to bind. bind checks each child id
 * in turn and builds the object through the private constructor, or throws naming the first id it
 * did not find. The root is kept twice, as rootView_ for getRoot and as the public rootView field.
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

public final class YesNoDialogBinding implements ViewBinding {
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

  /**
   * The CircleImageView lookup also checks the type: a view of another class under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView imgMainCentre2;

  /**
   * The same object as rootView_; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textMessage;

  private YesNoDialogBinding(@NonNull RelativeLayout rootView_, @NonNull TextView dialogButtonCancel,
      @NonNull TextView dialogButtonChange, @NonNull TextView heading,
      @NonNull ImageView imgMainCentre, @NonNull CircleImageView imgMainCentre2,
      @NonNull RelativeLayout rootView, @NonNull TextView textMessage) {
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
  public static YesNoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YesNoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the dialog root rather than the parent; the
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.yes_no_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YesNoDialogBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id in "id".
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

      // No id check guards this field, so a root of another type fails here with
      // ClassCastException instead of the missing-view message.
      RelativeLayout rootV = (RelativeLayout) rootView;

      id = R.id.text_message;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      return new YesNoDialogBinding((RelativeLayout) rootView, dialogButtonCancel,
          dialogButtonChange, heading, imgMainCentre, imgMainCentre2, rootV, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id holds the id of the lookup that returned null, for example
    // R.id.heading if only the heading is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
