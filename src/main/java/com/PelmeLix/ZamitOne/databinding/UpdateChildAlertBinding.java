/*
 * Holds direct references to the views of the update_child_alert layout: a RelativeLayout root,
 * two image views, two plain views and three text views. One of the image views is a
 * CircleImageView from the hdodenhof circleimageview library. The inflate overloads create the
 * tree and pass it to bind, which finds each child by id and constructs the binding through the
 * private constructor. Callers can also bind a tree inflated elsewhere.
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

public final class UpdateChildAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogButtonChange;

  @NonNull
  public final ImageView imgMainCentre;

  /**
   * Typed as CircleImageView, so the view under img_main_centre2 must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgMainCentre2;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separatorr;

  @NonNull
  public final TextView textMessag;

  @NonNull
  public final TextView textMessage;

  private UpdateChildAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogButtonChange, @NonNull ImageView imgMainCentre,
      @NonNull CircleImageView imgMainCentre2, @NonNull View separator2, @NonNull View separatorr,
      @NonNull TextView textMessag, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.dialogButtonChange = dialogButtonChange;
    this.imgMainCentre = imgMainCentre;
    this.imgMainCentre2 = imgMainCentre2;
    this.separator2 = separator2;
    this.separatorr = separatorr;
    this.textMessag = textMessag;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateChildAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateChildAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to the next step
    // so the returned view is the root that bind expects.
    View root = inflater.inflate(R.layout.update_child_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateChildAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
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
      // findViewById is generic, so the cast to CircleImageView happens at this assignment. A view
      // of another class under this id fails here rather than through the missing-view path.
      CircleImageView imgMainCentre2 = rootView.findViewById(id);
      if (imgMainCentre2 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separatorr;
      View separatorr = rootView.findViewById(id);
      if (separatorr == null) {
        break missingId;
      }

      id = R.id.text_messag;
      TextView textMessag = rootView.findViewById(id);
      if (textMessag == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      return new UpdateChildAlertBinding((RelativeLayout) rootView, dialogButtonChange,
          imgMainCentre, imgMainCentre2, separator2, separatorr, textMessag, textMessage);
    }
    // For example, if text_messag is absent, text_message is never looked up and the message names
    // text_messag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
