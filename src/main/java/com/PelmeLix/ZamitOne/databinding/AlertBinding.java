/*
 * Binds the alert layout to typed fields: a RelativeLayout root with two image views, two plain
 * views and three text views. One of the images is a CircleImageView from the hdodenhof
 * circleimageview library. Every child is required: bind looks each one up in field order and
 * throws a NullPointerException naming the first absent id, otherwise it builds the instance
 * through the private constructor. inflate creates the tree unattached, optionally adds it to the
 * given parent, then binds it.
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

public final class AlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogButtonChange;

  @NonNull
  public final ImageView imgMainCentre;

  /**
   * Assigned from a lookup typed as CircleImageView, so the view under img_main_centre2 must be
   * that class or a subclass. Any other class makes bind fail with a ClassCastException.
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

  private AlertBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogButtonChange, @NonNull ImageView imgMainCentre,
      @NonNull CircleImageView imgMainCentre2, @NonNull View separator2,
      @NonNull View separatorr, @NonNull TextView textMessag, @NonNull TextView textMessage) {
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
  public static AlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so bind always gets the
    // alert root. A null parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run top to bottom. For example, if separatorr and text_message are both absent, the
    // block exits at separatorr and the exception names it.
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

      // Reached only after all required lookups returned non-null. The root is cast to
      // RelativeLayout here, so a root of any other type throws a ClassCastException.
      return new AlertBinding((RelativeLayout) rootView, dialogButtonChange, imgMainCentre,
          imgMainCentre2, separator2, separatorr, textMessag, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
